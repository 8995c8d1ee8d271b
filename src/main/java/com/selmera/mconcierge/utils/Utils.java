/*
 * Converts between dp and pixels using the screen density, which is read from the first context
 * passed and kept in a static field.
 */
package com.selmera.mconcierge.utils;

import android.content.Context;

public class Utils {

    private static float DIP_SCALE = -1;

    public static int dpToPx(int dp, Context ctx) {
        if (DIP_SCALE == -1) {
            DIP_SCALE = ctx.getResources().getDisplayMetrics().density;
        }
        // Adding 0.5 before truncating rounds to the nearest pixel: dp 3 at density 1.5 gives 4.5
        // + 0.5, which is 5.
        return (int) (dp * DIP_SCALE + 0.5f);
    }

    public static int pxToDp(int px, Context ctx) {
        if (DIP_SCALE == -1) {
            DIP_SCALE = ctx.getResources().getDisplayMetrics().density;
        }
        return (int) (px / DIP_SCALE + 0.5f);
    }
}
