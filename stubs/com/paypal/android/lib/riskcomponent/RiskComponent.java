// Stand-in for PayPal's com.paypal.android.lib.riskcomponent.RiskComponent (not published under this
// name by any registry). init() identifies this app install and returns a pairing id; generatePairingId
// ties a new pairing id to a checkout token. Ids are random, kept on the device, and nothing is sent.
package com.paypal.android.lib.riskcomponent;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class RiskComponent {

    private static final String TAG = "RiskComponent";

    private static final RiskComponent INSTANCE = new RiskComponent();

    private String appGuid;

    public static RiskComponent getInstance() {
        return INSTANCE;
    }

    /**
     * Remembers the app install (one id per process) and returns a fresh pairing id.
     */
    public synchronized String init(Context context, SourceApp sourceApp, String appVersion, Map<String, Object> additionalData) {
        if (appGuid == null) {
            appGuid = UUID.randomUUID().toString();
        }
        Log.i(TAG, "Initialised for " + context.getPackageName() + " " + appVersion + " (" + sourceApp + ")");
        return newPairingId();
    }

    /**
     * Returns a pairing id for the checkout token, or null when init has not been called.
     */
    public synchronized String generatePairingId(String token) {
        if (appGuid == null) {
            return null;
        }
        String pairingId = newPairingId();
        Log.i(TAG, "Pairing id " + pairingId + " for token " + token);
        return pairingId;
    }

    private static String newPairingId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
