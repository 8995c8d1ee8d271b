// Stand-in for Fabric's io.fabric.sdk.android.Kit (Fabric is not served by any registry):
// the base type of what Fabric.with is handed.
package io.fabric.sdk.android;

public abstract class Kit {
}
