// Stand-in for com.google.android.gms.analytics.GoogleAnalytics (the only served build, 8.4.0, cannot
// load beside play-services-basement 16, which location needs): makes trackers that log their hits
// to the device log; nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
