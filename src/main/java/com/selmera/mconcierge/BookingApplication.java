/*
 * Application subclass that sets up process-wide state once at launch before any activity runs. It
 * keeps a static instance, saves the device time zone and then switches the JVM default to UTC,
 * loads fonts, locks all activities to portrait, and installs crash handling and analytics. Other
 * code reaches these through getInstance, the Google Analytics tracker accessors and the
 * connectivity listener setter.
 */
package com.selmera.mconcierge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selmera.mconcierge.utils.AnalyticsTrackers;
import com.selmera.mconcierge.utils.ConnectivityReceiver;
import com.selmera.mconcierge.utils.FontsHelper;
import com.selmera.mconcierge.utils.Log;

import io.fabric.sdk.android.Fabric;

import java.util.TimeZone;

import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formUri = "")
public class BookingApplication extends Application {

    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static BookingApplication mInstance;
    /**
     * The device time zone captured before the default is switched to UTC, kept so screens can
     * still show local times.
     */
    private TimeZone usersDefaultTimeZone;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Installs MultiDex support.
     *
     * @param base
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so secondary dex files are loaded before onCreate or any other
        // app code that may need them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        mInstance = this;

        usersDefaultTimeZone = TimeZone.getDefault();
        // From here on, date and calendar code that relies on the default zone works in UTC;
        // getUsersDefaultTimeZone returns the earlier zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));

        // Load main fonts into helper for easier access
        FontsHelper.getInstance().LoadFonts(this);

        // Force portrait orientation on all activities
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

            @Override
            public void onActivityStarted(Activity activity) { activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

            @Override
            public void onActivityResumed(Activity activity) { activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

            @Override
            public void onActivityPaused(Activity activity) { activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

            @Override
            public void onActivityStopped(Activity activity) { activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }

            @Override
            public void onActivityDestroyed(Activity activity) { activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); }
        });

        // Crash screen settings are applied before install: details are hidden, ErrorActivity is
        // shown, and a restart relaunches SplashActivity.
        CustomActivityOnCrash.setShowErrorDetails(false);
        CustomActivityOnCrash.setEnableAppRestart(true);
        CustomActivityOnCrash.setErrorActivityClass(ErrorActivity.class);
        CustomActivityOnCrash.setEventListener(new CustomEventListener());
        CustomActivityOnCrash.setRestartActivityClass(SplashActivity.class);
        CustomActivityOnCrash.setDefaultErrorActivityDrawable(R.drawable.placeholder);
        // Must come after the setters above so the handler it installs uses them.
        CustomActivityOnCrash.install(this);

        if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
            // Crashlytics is only enabled on live builds
            Fabric.with(this, new Crashlytics());
        }

        // Initialise analytics
        AnalyticsTrackers.initialize(this);
        // Get default tracker from analytics container
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    private void initialiseAdobeAnalytics()
    {
    }

    public static synchronized BookingApplication getInstance() { return mInstance; }

    /**
     * Returns the shared APP tracker; AnalyticsTrackers.initialize in onCreate must have run
     * first.
     */
    public synchronized Tracker getGoogleAnalyticsTracker() {
        AnalyticsTrackers analyticsTrackers = AnalyticsTrackers.getInstance();
        return analyticsTrackers.get(AnalyticsTrackers.Target.APP);
    }

    /***
     * Tracking screen view
     *
     * @param screenName screen name to be displayed on GA dashboard
     */
    public void trackScreenView(String screenName) {

        // Every screen view uses the one shared tracker; the screen name set here stays on it for
        // later hits.
        Tracker t = getGoogleAnalyticsTracker();

        // Set screen name.
        t.setScreenName(screenName);

        // Send a screen view.
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public TimeZone getUsersDefaultTimeZone() { return usersDefaultTimeZone; }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        // Writes a static field, so only one listener is held at a time and each call replaces the
        // previous one.
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

    /**
     * Crash screen callbacks that log each step and record restart or close choices as custom
     * events.
     */
    static class CustomEventListener implements CustomActivityOnCrash.EventListener {

        @Override
        public void onLaunchErrorActivity() {
            Log.i("BookingApp", "onLaunchErrorActivity()");
        }

        @Override
        public void onRestartAppFromErrorActivity() {
            Log.i("BookingApp", "onRestartAppFromErrorActivity()");

            try {
                // Fabric.with runs only on live builds, so any exception from Answers here is
                // caught and logged instead of propagating.
                Answers.getInstance().logCustom(new CustomEvent("Restart After Crash"));
            } catch (Exception e) {
                Log.i("Application", "Fabric not initialised");
            }
        }

        @Override
        public void onCloseAppFromErrorActivity() {
            Log.i("BookingApp", "onCloseAppFromErrorActivity()");

            try {
                Answers.getInstance().logCustom(new CustomEvent("Close After Crash"));
            } catch (Exception e) {
                Log.i("Application", "Fabric not initialised");
            }
        }
    }
}
