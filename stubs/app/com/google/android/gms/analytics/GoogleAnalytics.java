package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics, which no registry here serves: hands out Trackers that log what
 * they are given and send nothing.
 */
public class GoogleAnalytics {

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
