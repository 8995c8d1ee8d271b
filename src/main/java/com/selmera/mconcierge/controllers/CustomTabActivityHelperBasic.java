package com.selmera.mconcierge.controllers;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;

/**
 * Opens a page in a Custom Tab of a browser that supports them, or hands it, with its title, to a
 * fallback when none does.
 */
public class CustomTabActivityHelperBasic {

    /**
     * Opens the page, under the given title, when no browser can show a Custom Tab.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri, String title);
    }

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, CustomTabFallback fallback, String title) {
        String packageName = CustomTabsClient.getPackageName(activity, null);

        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri, title);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }
}
