package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker: logs each hit with the current screen name.
 */
public class Tracker {

    private static final String LOG_TAG = "Tracker";
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i(LOG_TAG, trackingId + " screen=" + screenName + " " + hit);
    }
}
