/*
 * Decides whether the stored user session can still be used, then either hands its signature to a
 * callback or reports a timeout. getSignature answers synchronously and calls exactly one of the
 * callback's two methods on every path.
 */
package com.selmera.mconcierge.managers.accounts;

import android.content.Context;

import com.selmera.mconcierge.utils.Log;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AccountRequestSessionManager {
    private static final String TAG = "ACCRequestManager";
    private static AccountRequestSessionManager mInstance;
    /**
     * Thirty minutes expressed in milliseconds, which is 1,800,000.
     */
    private final long MAX_DURATION = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);

    public static AccountRequestSessionManager getInstance() {
        if (mInstance == null) {
            mInstance = new AccountRequestSessionManager();
        }
        return mInstance;
    }

    public void getSignature(Context context, AccountRequestSessionManagerCallback listener) {

        String sessionID = UserSessionManager.getInstance(context).getUserSessionSignature();

        // A null or empty signature counts as no session. Otherwise the session expires 30 minutes
        // after its last update: at 29 minutes elapsed the signature is returned, and at exactly
        // 30 minutes or more a timeout is reported.
        if (sessionID != null) {
            if (sessionID.equals("")) {
                listener.sessionTimeout();
            }
			else {
                Date lastRequest = UserSessionManager.getInstance(context).getUpdated();
                Date now = new Date();

                long duration = now.getTime() - lastRequest.getTime();

                if (duration >= MAX_DURATION) {
                    listener.sessionTimeout();
                }
				else {
                    Log.i(TAG, "Returning Signature (User)");
                    listener.getSignature(UserSessionManager.getInstance(context).getUserSessionSignature());
                }
            }
        }
		else {
            listener.sessionTimeout();
        }
    }
}
