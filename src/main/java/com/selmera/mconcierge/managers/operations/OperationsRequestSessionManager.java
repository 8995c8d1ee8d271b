/*
 * Supplies a Navitaire session signature to callers through a callback. A signature held by
 * NavitaireManager is reused while it is under 30 minutes old and reported as a session timeout
 * once older. A null or empty signature triggers a logon, after which the new signature is passed
 * on. The callback runs immediately for a cached signature, or after logon completes.
 */
package com.selmera.mconcierge.managers.operations;

import android.content.Context;

import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.utils.Log;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class OperationsRequestSessionManager {

	private static final String TAG = "OPSRequestManager";
	private static OperationsRequestSessionManager mInstance;

	@SuppressWarnings("unused")
	private UserSessionInformation userSessionInformation;

	/**
	 * 30 minutes expressed in milliseconds, i.e. 1,800,000.
	 */
	private final long MAX_DURATION = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);

	public OperationsRequestSessionManager(Context _applicationContext) {
		this.userSessionInformation = new UserSessionInformation(_applicationContext);
	}

	public static OperationsRequestSessionManager getInstance(Context _applicationContext) {
		if (mInstance == null) {
			mInstance = new OperationsRequestSessionManager(_applicationContext);
		}
		return mInstance;
	}

	/**
	 * Example: a signature updated 29 minutes ago gives 1,740,000 ms, below the limit, so it is
	 * returned; at exactly 30 minutes the duration equals the limit and sessionTimeout is called
	 * instead. An expired signature leads to sessionTimeout rather than a fresh logon.
	 */
	public void getSignature(Context context, OperationsRequestSessionManagerCallback listener) {
		String signature = NavitaireManager.getInstance().getSig();
		if (signature != null) {
			// Empty signature: no session yet
			if (signature.equals("")) {
				Log.i(TAG + "", "Creating a new Session for Navitaire");
				loginToNavitaire(context, listener);
			}
			// Check if Session is still active
			else {
				Date lastUpdate = NavitaireManager.getInstance().getUpdated();
				Date now = new Date();
				// Requires NavitaireManager to hold an update time whenever it holds a non-empty
				// signature.
				long duration = now.getTime() - lastUpdate.getTime();

				if (duration >= MAX_DURATION) {
					listener.sessionTimeout();
				} else {
					Log.i(TAG + "", "Returning Signature (Navitaire)");
					listener.getSignature(NavitaireManager.getInstance().getSig());
				}
			}
		}
		// Is Null
		else {
			Log.i(TAG + "", "Creating a new Session for Navitaire");
			loginToNavitaire(context, listener);
		}
	}

	/**
	 * A logon error is reported as sessionTimeout, so callers handle failed logon the same way as
	 * an expired session; logoff and transfer events are ignored.
	 */
	private void loginToNavitaire(final Context context, final OperationsRequestSessionManagerCallback listener) {
		NavitaireManager.getInstance().Logon(context, new NavitaireManager.NavitaireManagerCallback() {

			@Override
			public void logonSuccess() {
				Log.i(TAG + "", "Returning Signature (Navitaire)");
				listener.getSignature(NavitaireManager.getInstance().getSig());
			}

			@Override
			public void logoffSuccess() {

			}

			@Override
			public void transferSessionSuccess() {

			}

			@Override
			public void error(String message) {
				Log.e(TAG + "", "Error Logging into Navitaire");
				listener.sessionTimeout();
			}
		});
	}
}
