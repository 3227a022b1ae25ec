/*
 * Fetches a URL with a plain GET on a background thread and hands the body text to a
 * DetectListener on the UI thread. doInBackground passes its first argument to readGet, which
 * reads the response line by line and ends each line with a newline. readGet returns null on an
 * I/O error, a missing stream or an empty body. onPostExecute passes the result to
 * detectListener.getResponse and also prints it.
 */
package com.welmerix.sozluk_az.connection;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welmerix.sozluk_az.listener.DetectListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class GoogleTranslateApi extends AsyncTask<String, Void, String>
{
    private static final String LOG_TAG = "GoogleTranslateApi";
    Context context;
    private DetectListener<String> detectListener;

    public GoogleTranslateApi(Context context, DetectListener<String> detectListener) {
        this.context = context;
        this.detectListener=detectListener;
    }

    @Override
    protected String doInBackground(String... strings)
    {
        // Only the first argument is read, and it is the full URL; calling execute with no
        // argument throws ArrayIndexOutOfBoundsException.
        return readGet(strings[0]);
    }



    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The listener is called even when result is null, so it has to handle that case itself.
        detectListener.getResponse(result);
        System.out.println(result);
    }

    private String readGet(String urlIp) {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        try {

            URL url = new URL(urlIp);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");

                urlConnection.connect();
                InputStream inStream = urlConnection.getInputStream();

                StringBuffer buffer = new StringBuffer();
                if (inStream == null) {
                    // Nothing to do.
                    return null;
                }

                reader = new BufferedReader(new InputStreamReader(inStream));

                String line;
                while ((line = reader.readLine()) != null) {
                    // Keep the line breaks so the completed buffer is easier to read when debugging.
                    buffer.append(line + "\n");
                }

                if (buffer.length() == 0) {
                    // Stream was empty.  No point in parsing.
                    return null;
                }
                return buffer.toString();
            } catch (IOException e) {
                Log.e("PlaceholderFragment", "Error ", e);
                return null;
            } finally{
                // The finally block runs on every exit, including the early null returns, so the
                // connection is always disconnected and the reader is closed if it was opened.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException e) {
                        Log.e("PlaceholderFragment", "Error closing stream", e);
                    }
                }
            }
        }
    }
