/*
 * Keeps one boolean in a private preferences file that says whether the flights screen is shown
 * for the first time. It reads true until invalidateFirstDisplay writes false, and
 * resetPreferences sets it back to true.
 */
package com.selmera.mconcierge.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class MyFlightsDisplayer {
    private final static String PREFERENCES_NAME = "MyFlightsPref";
    private final static String IS_FIRST_DISPLAY = "FirstDisplayOfMyFLights";

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public MyFlightsDisplayer(Context context) {
        int PRIVATE_MODE = 0;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, PRIVATE_MODE);
        // One editor is made here and reused by both writers, and apply saves asynchronously.
        this.editor = preferences.edit();
    }

    public void resetPreferences() {
        editor.putBoolean(IS_FIRST_DISPLAY, true);
        editor.apply();
    }

    public boolean isFirstDisplay() {
        return preferences.getBoolean(IS_FIRST_DISPLAY, true);
    }

    public void invalidateFirstDisplay() {
        editor.putBoolean(IS_FIRST_DISPLAY, false);
        editor.apply();
    }
}
