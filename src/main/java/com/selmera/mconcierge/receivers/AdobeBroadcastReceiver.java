/*
 * Receives broadcast intents and hands each one, with its context, to Adobe Mobile Analytics
 * referrer processing.
 */
package com.selmera.mconcierge.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.mobile.Analytics;

public class AdobeBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Analytics.processReferrer(context, intent);
    }
}
