/*
 * Each call asks ConnectivityManager for the active network anew, so the answer reflects the state
 * at that moment.
 */
package com.welmerix.sozluk_az.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class ConnectionDetector {

    private Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The null check comes first: with no active network there is no info object.
        return networkInfo != null && networkInfo.isConnected();
    }
}
