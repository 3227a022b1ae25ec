package com.welmerix.sozluk_az.application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: gives FirstPreference its context and the screens their analytics tracker.
 */
public class App extends Application {

    private static final String TRACKING_ID = "YOUR_TRACKING_ID";
    private static App instance;
    private Tracker mTracker;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The tracker is created on first use and shared by every screen.
     */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID);
        }
        return mTracker;
    }
}
