package com.google.firebase.appindexing;

import android.util.Log;

/**
 * Stand-in for Firebase App Indexing's FirebaseAppIndex, which no registry here serves: logs each
 * document that it is given and indexes nothing.
 */
public class FirebaseAppIndex {

    private static final String LOG_TAG = "FirebaseAppIndex";
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public void update(Indexable... indexables) {
        for (Indexable indexable : indexables) {
            Log.i(LOG_TAG, "update " + indexable);
        }
    }
}
