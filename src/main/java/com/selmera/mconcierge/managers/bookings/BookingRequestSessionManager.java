/*
 * Hands callers a Navitaire session signature through BookingRequestSessionManagerCallback,
 * reusing the signature cached in the NavitaireManager singleton while it is younger than 30
 * minutes. getSignature reads the cached signature and its timestamp. A null or empty signature
 * starts loginToNavitaire, which delivers the new signature from the logon callback. A signature
 * that has aged past the limit is reported as sessionTimeout and is not renewed. Results reach the
 * caller only through the listener, either during the call or after the asynchronous logon
 * completes.
 */
package com.selmera.mconcierge.managers.bookings;

import android.content.Context;

import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.utils.Log;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class BookingRequestSessionManager {
    /**
     * 30 minutes expressed in milliseconds: 30 × 60 × 1000 = 1,800,000.
     */
    private final long MAX_DURATION = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);
    private static final String TAG = "BKGRequestManager";
    private static BookingRequestSessionManager mInstance;
    private UserSessionInformation userSessionInformation;


    /**
     * Lazily creates one shared instance; only the context of the first call builds it, and
     * contexts passed later are ignored.
     */
    public static BookingRequestSessionManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new BookingRequestSessionManager(context);
        }

        return mInstance;
    }

    public BookingRequestSessionManager(Context context) {
        userSessionInformation = new UserSessionInformation(context);
    }

    public void getSignature(final Context context, final BookingRequestSessionManagerCallback listener) {
        String signature = NavitaireManager.getInstance().getSig();

        // If signature is null, log into Navitaire and get a signature
        if (signature != null) {
            // If signature is empty, log into Navitaire and get a signature
            if (signature.equals("")) {
                Log.i(TAG, "Creating a new Session for Navitaire");
                loginToNavitaire(context, listener);

            // Else, calculate if the session is within 30 minutes
            } else {
                Date lastUpdate = NavitaireManager.getInstance().getUpdated();
                Date now = new Date();
                // Milliseconds since the last successful logon stamped by
                // NavitaireManager.Completed; for example, a signature obtained 31 minutes ago
                // gives 1,860,000, which is at least MAX_DURATION and so counts as a timeout.
                long duration  = now.getTime() - lastUpdate.getTime();

                // If the session is over 30 minutes, report a session timeout
                if (duration >= MAX_DURATION) {
                    listener.sessionTimeout();

                // Else, return the current signature
                } else {
                    Log.i(TAG, "Returning Signature (Navitaire)");
                    listener.getSignature(NavitaireManager.getInstance().getSig());
                }
            }

        // Else, log into Navitaire and get a signature
        } else {
            Log.i(TAG, "Creating a new Session for Navitaire");
            loginToNavitaire(context, listener);
        }
    }

    /**
     * Logon stores this anonymous callback as the manager's only listener, so a later Logon,
     * Logoff or TransferSession from elsewhere replaces it before this one can fire; any logon
     * error reaches the caller as sessionTimeout.
     */
    private void loginToNavitaire(final Context context, final BookingRequestSessionManagerCallback listener) {
        NavitaireManager.getInstance().Logon(context, new NavitaireManager.NavitaireManagerCallback() {
            @Override
            public void logonSuccess() {
                Log.i(TAG, "Returning Signature (Navitaire)");
                // Reads the signature that Completed stored just before it called logonSuccess.
                listener.getSignature(NavitaireManager.getInstance().getSig());
            }

            @Override
            public void logoffSuccess() {
            }

            @Override
            public void transferSessionSuccess() {
            }

            @Override
            public void error(String error) {
                Log.e(TAG, "Error Logging into Navitaire");
                listener.sessionTimeout();
            }
        });
    }
}
