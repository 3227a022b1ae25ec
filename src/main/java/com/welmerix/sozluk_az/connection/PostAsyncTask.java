/*
 * Sends a JSON body by HTTP POST on a background thread and reports the outcome to registered
 * listeners on the UI thread. execute takes the base URL and the call name, and readPostFeed posts
 * to their concatenation. readPostFeed records the call name, the arrival and status flags, the
 * error text and the stream in fields; fireResponseEvent then copies these into a
 * ResponseEventModel. ErrorHelper's parse of the body decides whether each BasePostListener gets
 * onPostCommit or setError, while ErrorListeners hear only of failures where serviceStatus stayed
 * false. An optional ProgressDialog is shown before the request and dismissed after dispatch.
 */
package com.welmerix.sozluk_az.connection;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.welmerix.sozluk_az.R;
import com.welmerix.sozluk_az.error.ErrorHelper;
import com.welmerix.sozluk_az.error.ErrorListener;
import com.welmerix.sozluk_az.error.ErrorModel;
import com.welmerix.sozluk_az.listener.base.BasePostListener;
import com.welmerix.sozluk_az.listener.model.ResponseEventModel;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

public class PostAsyncTask<T> extends AsyncTask<String, Void, String>
{
    private static final String LOG_TAG = "PostAsyncTask";
    /**
     * Set true when the server answered 200 or 400, even if reading the body later fails.
     */
    boolean isArrived;
    /**
     * Set true only after a 200 or 400 body was read in full; fireResponseEvent branches on it.
     */
    boolean serviceStatus;
    private List<BasePostListener<T>> postListeners = new ArrayList<BasePostListener<T>>();
    private List<ErrorListener> errorlisteners = new ArrayList<ErrorListener>();
    /**
     * Failure text is appended, not replaced, so both catch blocks in readPostFeed can add to it.
     */
    private String errorMessage = "";
    private String serviceName="";
    private String methodName="";
    private String sendData ="";
    /**
     * Sent as UTF-8 bytes. A null body fails inside readPostFeed's try and ends as an empty
     * response with serviceStatus false.
     */
    private String requestBody;
    /**
     * Kept as a field so the event model can carry it, but readPostFeed closes it before
     * returning, so listeners receive an already closed stream.
     */
    private InputStream inputStream;
    private Context context;
    /**
     * Null when the three-argument constructor is used; each use is null-checked.
     */
    private ProgressDialog progressDialog;


    public PostAsyncTask(Context context,ProgressDialog progressDialog,String serviceName, String requestBody) {
        this.context = context;
        this.serviceName=serviceName;
        this.requestBody=requestBody;
        this.progressDialog=progressDialog;
    }

    public PostAsyncTask(Context context,String serviceName, String requestBody) {
        this.context = context;
        this.serviceName=serviceName;
        this.requestBody=requestBody;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (progressDialog != null) {
            progressDialog.setMessage(context.getString(R.string.postAsync_loading));
            progressDialog.show();
            // The user cannot dismiss the dialog, so it stays up until onPostExecute dismisses it.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
    }



    @Override
    protected String doInBackground(String... params) {
        String response = "";
        try {
            publishProgress();
            // params[0] is the base URL and params[1] the call name. Fewer than two params throws
            // inside the try, and the response stays empty.
            response = readPostFeed(params[0], params[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never null here: readPostFeed returns "" on failure, so onPostExecute's null check
        // passes and fireResponseEvent runs for failures too.
        return response;
    }

    @Override
    public void onPostExecute(String content) {
        if (content != null) {
            fireResponseEvent(content);
        }
       // The dialog is dismissed only after every listener has been notified.
       if(progressDialog!=null) progressDialog.dismiss();
    }
    /**
     * Gets the data from the server
     * */
    public  String readPostFeed(String path, String callName) throws Exception {
        String response = "";
        Log.v(LOG_TAG, "method name "+callName);
        methodName=callName;
        // Plain concatenation, so path must end with its separator: "base/" and "search" give
        // "base/search".
        String urlServer = path+callName;
        Log.v(LOG_TAG, " send "+urlServer);
        int respCode = -1;
        URL url = new URL(urlServer);

        HttpURLConnection conn=null;
        try {
            //open a connection
            conn= (HttpURLConnection)  url.openConnection();
            // Both timeouts are 12 seconds. A timeout before a status arrives lands in the outer
            // catch with respCode still -1.
            conn.setConnectTimeout(12000);
            conn.setReadTimeout(12000);
            conn.setUseCaches(true);
            conn.setDefaultUseCaches(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setRequestMethod("POST");
            Log.v(LOG_TAG, "starting");

            conn.connect();
            OutputStream out=conn.getOutputStream();
            out.write(requestBody.getBytes("UTF-8"));
            out.close();

            respCode =conn.getResponseCode();
            Log.v(LOG_TAG, "code : "+respCode);
            // A 400 response also counts as arrived; its body comes through the error stream. Any
            // other code leaves isArrived and serviceStatus false and the response empty.
            if(respCode==HttpURLConnection.HTTP_OK || respCode==HttpURLConnection.HTTP_BAD_REQUEST)
            {
                isArrived=true;
                try {
                    // HttpURLConnection.getInputStream throws for a 400, so the error stream is
                    // read for that code.
                    inputStream = new BufferedInputStream(respCode == HttpURLConnection.HTTP_OK ? conn.getInputStream() : conn.getErrorStream());
                    response=IOUtils.toString(inputStream,"UTF-8");
                    // A readable 400 body therefore also sets serviceStatus true, and ErrorHelper
                    // judges its content.
                    serviceStatus=true;
                } catch (Exception e) {
                    Log.e(LOG_TAG,"status code"+respCode +" "+ e.getMessage()+" service status : "+serviceStatus);
                    // The message records serviceStatus, which is still false at this point.
                    errorMessage+= respCode +" "+ e.getMessage()+" service status : "+serviceStatus;

                }
            }
        } catch (Exception ex) {
            Log.e(LOG_TAG, respCode + " " + ex.getMessage()+" service status : "+serviceStatus);
            errorMessage+= respCode + " " + ex.getMessage()+" service status : "+serviceStatus;
        }
        // Cleanup runs after both catch paths. If close throws, the exception reaches
        // doInBackground and the body read so far is lost.
        if(inputStream!=null)
            inputStream.close();
        if(conn!=null)
            conn.disconnect();

        return response;
    }

    /**
     * Handles the incoming server data.
     * Fills a <code>ResponseEventModel</code> with the request state and notifies the listeners.
     *
     * @param responseData incoming server data
     */
    private synchronized void fireResponseEvent(String responseData) {


        Log.v(LOG_TAG, "response data :"+responseData);
        // The model is filled from fields that readPostFeed set, so this has to run after
        // readPostFeed has finished.
        ResponseEventModel responseEventModel=new ResponseEventModel<>(this);
        responseEventModel.setServiceName(serviceName);
        Log.v(LOG_TAG,"Test getAsyncTaskSL 1 "+serviceName);
        responseEventModel.setSendData(sendData);
        Log.v(LOG_TAG,"Test getAsyncTaskSL 2 "+sendData);
        responseEventModel.setErrorMessage(errorMessage);
        Log.v(LOG_TAG,"Test getAsyncTaskSL 3 "+errorMessage+"4");
        responseEventModel.setStream(inputStream) ;
        Log.v(LOG_TAG, "Test getAsyncTaskSL 4 "+inputStream);
        responseEventModel.setIsArrived(isArrived);
        Log.v(LOG_TAG, "Test getAsyncTaskSL 5 "+isArrived);
        responseEventModel.setServiceStatus(serviceStatus);
        Log.v(LOG_TAG,"Test getAsyncTaskSL 6 "+serviceStatus);
        responseEventModel.setMethodName(methodName);
        Log.v(LOG_TAG,"Test getAsyncTaskSL 7 "+methodName);
        responseEventModel.setResponseData(responseData);
        Log.v(LOG_TAG,"Test  response data "+responseData);

        // When serviceStatus is false, every listener gets the generic busy message.
        if(serviceStatus) {
            ErrorHelper errorHelper =new ErrorHelper();
            // The error field of the parsed model picks the branch: "true" is a user error and the
            // string "null" is success. Any other value matches no branch, and no listener is
            // notified.
            ErrorModel errorModel=errorHelper.getServiceErrorModel(responseEventModel.getResponseData());
            // Server ulaşmış olmasına rağmen çökmüş olabilir.
            // A null model means the body gave no ErrorModel. Each listener then gets a generic
            // busy message.
            if (errorModel == null) {
                for (BasePostListener<T> listener : postListeners) {
                    ErrorModel serverFail=errorHelper.getServerBusyModel();
                    Log.e(LOG_TAG,"ERROR SERVER "+serverFail.getMessage());
                    listener.setError(serverFail);
                }
            } else if (errorModel.getError().equalsIgnoreCase("true")) {
                // Kullanıcı ile ilgili bir sorun var.
                Log.v(LOG_TAG,"ERROR MODEL not null");
                for (BasePostListener<T> listener : postListeners) {
                    Log.e(LOG_TAG,"USER ERROR");
                    listener.setError(errorModel);
                }
            } else if (errorModel.getError().equalsIgnoreCase("null")) {
                // İşlem başarıyla sonlandı
                for (BasePostListener<T> listener : postListeners) {
                    Log.v(LOG_TAG,"SUCCESSFUL "+errorModel.getMessage());
                    // On success, listeners get the whole event model with responseData and the
                    // state flags, not the ErrorModel.
                    listener.onPostCommit(responseEventModel);
                }
            }

        } else {
            // One busy model is shared here. ErrorListeners are called only in this branch, so a
            // user error or an unparsable body reaches BasePostListeners alone.
            ErrorModel serverFail = new ErrorHelper().getServerBusyModel();
            for (BasePostListener<T> listener : postListeners) {
                listener.setError(serverFail);
            }
            for (ErrorListener listener : errorlisteners) {
                listener.onError(serverFail);
            }
        }
    }


    /**
     * add error listener
     * @param listener Listener to register
     */
    public synchronized void addErrorServiceClientListener(ErrorListener listener) {
        // Duplicates aren't checked, so a listener added twice is notified twice. The method is
        // synchronized, like fireResponseEvent, so adding a listener and dispatching never
        // interleave.
        errorlisteners.add(listener);

    }

    /**
     * add service event listener
     * @param listener Listener to register
     */
    public synchronized void addServiceClientListener(BasePostListener<T> listener) {
        // Listeners have to be added before onPostExecute runs, or they miss the event.
        postListeners.add(listener);
    }

}
