// Stand-in for com.crashlytics.android.Crashlytics (Crashlytics is not served by any registry):
// a Fabric kit whose logException writes the throwable to the device log instead of a crash server.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "Logged exception", throwable);
    }
}
