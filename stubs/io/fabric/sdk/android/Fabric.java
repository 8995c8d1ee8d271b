// Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served by any registry): with(Context, Kit...)
// sets the kits up once and logs them; nothing leaves the device.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static final String TAG = "Fabric";

    private static Fabric singleton;

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                Log.i(TAG, "Initialised " + kit.getClass().getSimpleName());
            }
        }
        return singleton;
    }
}
