/*
 * Keeps a pending push-notification destination in a private SharedPreferences file so it outlives
 * the moment the push arrives. createUAPushNotification sets the availability flag and stores the
 * destination, isPushNotificationAvailable reads the flag, getPushNotification returns the stored
 * destination, and flushSession wipes both. One editor is created in the constructor and shared by
 * every write method.
 */
package com.selmera.mconcierge.managers.urbanairship;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.selmera.mconcierge.utils.Log;

import java.util.HashMap;

public class UAPushNotificationInformation {

    public static final String KEY_DESTINATION = "Destination_Fragment";

    private static final String TAG = "UAPushNotification";

    private static final String PREFERENCES_NAME = "UAPushNotificationInformation";

    private static final String IS_PUSH_NOTIFICATION_AVAILABLE = "IsPushNotificationAvailable";

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * The editor is opened here but applied later in other methods, which this lint warning does
     * not see.
     */
    @SuppressLint("CommitPrefEdits")
    public UAPushNotificationInformation(Context context) {

        // Zero is the value of Context.MODE_PRIVATE, so only this app can read the file.
        int PRIVATE_MODE = 0;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, PRIVATE_MODE);
        editor = preferences.edit();
    }

    public void createUAPushNotification(String destinationFragment) {
        Log.i(TAG, ("Writing to shared preferences: \n{" +
                "\tDestination_Fragment : " + destinationFragment + ",}"));

        setIsPushNotificationAvailable(true);

        editor.putBoolean(IS_PUSH_NOTIFICATION_AVAILABLE, true);
        editor.putString(KEY_DESTINATION, destinationFragment);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later isPushNotificationAvailable call already sees true.
        editor.apply();
    }

    public boolean isPushNotificationAvailable(){

        // Defaults to false when the flag was never written or has been cleared.
        boolean isPushNotificationAvailable = preferences.getBoolean(IS_PUSH_NOTIFICATION_AVAILABLE, false);

        return isPushNotificationAvailable;

    }

    public void setIsPushNotificationAvailable(boolean responseAvailable){

        editor.putBoolean(IS_PUSH_NOTIFICATION_AVAILABLE, responseAvailable);
        editor.apply();

    }

    public HashMap<String, String> getPushNotification() {
        HashMap<String, String> pushNotificationResponse = new HashMap<String, String>();
        // The value is null if nothing was ever stored or after flushSession.
        pushNotificationResponse.put(KEY_DESTINATION, preferences.getString(KEY_DESTINATION, null));
        return pushNotificationResponse;
    }

    public void flushSession() {
        // clear also removes the availability flag, so afterwards isPushNotificationAvailable
        // returns false.
        editor.clear();
        editor.apply();
    }

}
