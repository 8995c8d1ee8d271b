/*
 * Stores the logged-in user's profile, credentials, session ID and logged-in flag in one private
 * SharedPreferences file and reads them back. Every write goes through a single editor created in
 * the constructor and is saved with apply. Changes are therefore visible to reads at once, while
 * the disk write happens in the background.
 */
package com.selmera.mconcierge.managers.accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class UserSessionInformation {
    private static final String TAG = "UserSessionInfo:: ";
    private static final String PREFERENCES_NAME = "MonarchBookingPref";
    private static final String IS_LOGGED_IN = "IsLoggedIn";

    public static final String KEY_TITLE = "title";
    public static final String KEY_FIRSTNAME = "firstName";
    public static final String KEY_LASTNAME = "lastname";
    public static final String KEY_NAME = "name";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_SESSION_ID = "sessionID";

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * CommitPrefEdits is suppressed because the editor is kept as a field and each write method
     * calls apply on it.
     */
    @SuppressLint("CommitPrefEdits")
    public UserSessionInformation(Context context) {
        // 0 is the value of Context.MODE_PRIVATE, so the file is private to this app.
        int PRIVATE_MODE = 0;
        preferences = context.getSharedPreferences(PREFERENCES_NAME, PRIVATE_MODE);
        editor = preferences.edit();
    }

    /**
     * Sets the logged-in flag and overwrites all seven string keys in one apply. A null argument
     * given to putString removes that key from the file.
     */
    public void createLoginSession(String title, String name, String surname, String fullName, String email, String sessionID, String password) {

        editor.putBoolean(IS_LOGGED_IN, true);

        editor.putString(KEY_TITLE, title);
        editor.putString(KEY_FIRSTNAME, name);
        editor.putString(KEY_LASTNAME, surname);
        editor.putString(KEY_NAME, fullName);
        editor.putString(KEY_EMAIL, email);
        editor.putString(KEY_PASSWORD, password);
        editor.putString(KEY_SESSION_ID, sessionID);

        editor.apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean(IS_LOGGED_IN, false);
    }

    public void setLoggedIn(boolean loggedIn) {
        editor.putBoolean(IS_LOGGED_IN, loggedIn);

        editor.apply();
    }

    /**
     * Keys missing from the file map to null, so the returned map always holds all seven keys,
     * even before any login.
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<>();

        user.put(KEY_TITLE, preferences.getString(KEY_TITLE, null));
        user.put(KEY_FIRSTNAME, preferences.getString(KEY_FIRSTNAME, null));
        user.put(KEY_LASTNAME, preferences.getString(KEY_LASTNAME, null));
        user.put(KEY_NAME, preferences.getString(KEY_NAME, null));
        user.put(KEY_EMAIL, preferences.getString(KEY_EMAIL, null));
        user.put(KEY_PASSWORD, preferences.getString(KEY_PASSWORD, null));
        user.put(KEY_SESSION_ID, preferences.getString(KEY_SESSION_ID, null));

        return user;
    }

    /**
     * Returns only email and password, either of which is null if it was never stored.
     */
    public HashMap<String, String> getUserCredentials() {

        HashMap<String, String> user = new HashMap<>();

        user.put(KEY_EMAIL, preferences.getString(KEY_EMAIL, null));
        user.put(KEY_PASSWORD, preferences.getString(KEY_PASSWORD, null));

        return user;
    }

    public String getSessionID() {
        return preferences.getString(KEY_SESSION_ID, null);
    }

    /**
     * Clears every key in the file, the logged-in flag included, so isLoggedIn returns false
     * afterwards.
     */
    public void flushSession() {
        editor.clear();
        editor.apply();
    }
}
