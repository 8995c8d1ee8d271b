// Stand-in for PayPal's com.paypal.android.lib.riskcomponent.checker.RootAccessChecker (not published
// under this name by any registry): a device counts as rooted when an su binary is present.
package com.paypal.android.lib.riskcomponent.checker;

import java.io.File;
import java.io.IOException;

public class RootAccessChecker {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"
    };

    public static boolean isRooted() throws IOException {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
