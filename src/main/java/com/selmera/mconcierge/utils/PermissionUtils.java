package com.selmera.mconcierge.utils;

import android.content.pm.PackageManager;

public class PermissionUtils {
    /**
     * Checks the dynamically-controlled permission and returns the result
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            // A single denial fails the whole set, wherever it appears.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
