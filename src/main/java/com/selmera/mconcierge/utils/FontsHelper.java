/*
 * Loads every font in the assets fonts folder into a map keyed by its file name without extension,
 * for later lookup through getTypeface; getInstance hands out one shared helper.
 */
package com.selmera.mconcierge.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontsHelper {

    private final String TAG = "FontsHelper";
    private HashMap<String, Typeface> mFonts;

    private static FontsHelper _instance = null;

    public static FontsHelper getInstance() {
        if (null == _instance) {
            _instance = new FontsHelper();
        }
        return _instance;
    }

    public FontsHelper() {
        mFonts = new HashMap<String, Typeface>();
    }

    public void LoadFonts(Context context) {
        try {
            String[] list_names = context.getResources().getAssets().list("fonts");

            for (String font : list_names) {
                Log.v("names", font);
                Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + font);
                // Cuts at the first dot, so Roboto-Bold.ttf becomes Roboto-Bold; a file name
                // without a dot throws here, and the catch below then stops loading the remaining
                // files.
                String name = font.substring(0, font.indexOf("."));
                mFonts.put(name, tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Typeface getTypeface(String font, Context context) {
        // Returns null for a name that was not loaded; the context argument is not used.
        return mFonts.get(font);
    }
}
