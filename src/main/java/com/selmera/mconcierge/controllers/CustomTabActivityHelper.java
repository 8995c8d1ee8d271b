package com.selmera.mconcierge.controllers;

import android.app.Activity;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsClient;
import android.support.customtabs.CustomTabsIntent;
import android.support.customtabs.CustomTabsServiceConnection;
import android.support.customtabs.CustomTabsSession;

import java.util.List;

/**
 * Opens a page in a Custom Tab of a browser that supports them, or hands it to a fallback when none
 * does. An instance can also keep such a browser's service bound, so that it warms up and can be told
 * of a page about to be opened.
 */
public class CustomTabActivityHelper {

    private CustomTabsSession mCustomTabsSession;
    private CustomTabsClient mClient;
    private CustomTabsServiceConnection mConnection;
    private ConnectionCallback mConnectionCallback;

    /**
     * Opens the page when no browser can show a Custom Tab. The amount, currency and token belong to
     * the PayPal checkout the page is for.
     */
    public interface CustomTabFallback {
        void openUri(Activity activity, Uri uri, double amount, String currency, String token);
    }

    /**
     * Told when the browser's Custom Tabs service is bound and when it goes away.
     */
    public interface ConnectionCallback {
        void onCustomTabsConnected();

        void onCustomTabsDisconnected();
    }

    /**
     * Opens the uri in a Custom Tab, or hands it to the fallback (when there is one) if no browser
     * on the device supports Custom Tabs.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, CustomTabFallback fallback, double amount, String currency, String token) {
        String packageName = CustomTabsClient.getPackageName(activity, null);

        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(activity, uri, amount, currency, token);
            }
        } else {
            customTabsIntent.intent.setPackage(packageName);
            customTabsIntent.launchUrl(activity, uri);
        }
    }

    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.mConnectionCallback = connectionCallback;
    }

    /**
     * Binds the Custom Tabs service of the browser that would open pages, if there is one.
     */
    public void bindCustomTabsService(Activity activity) {
        if (mClient != null) {
            return;
        }

        String packageName = CustomTabsClient.getPackageName(activity, null);
        if (packageName == null) {
            return;
        }

        mConnection = new CustomTabsServiceConnection() {
            @Override
            public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
                mClient = client;
                mClient.warmup(0L);
                if (mConnectionCallback != null) {
                    mConnectionCallback.onCustomTabsConnected();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mClient = null;
                mCustomTabsSession = null;
                if (mConnectionCallback != null) {
                    mConnectionCallback.onCustomTabsDisconnected();
                }
            }
        };
        if (!CustomTabsClient.bindCustomTabsService(activity, packageName, mConnection)) {
            mConnection = null;
        }
    }

    public void unbindCustomTabsService(Activity activity) {
        if (mConnection == null) {
            return;
        }
        activity.unbindService(mConnection);
        mClient = null;
        mCustomTabsSession = null;
        mConnection = null;
    }

    /**
     * Tells the bound browser the uri is likely to be opened next. Returns false when no service is
     * bound.
     */
    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> otherLikelyBundles) {
        if (mClient == null) {
            return false;
        }

        if (mCustomTabsSession == null) {
            mCustomTabsSession = mClient.newSession(null);
        }

        return mCustomTabsSession != null && mCustomTabsSession.mayLaunchUrl(uri, extras, otherLikelyBundles);
    }
}
