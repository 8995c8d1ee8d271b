/*
 * Keeps the latest PayPal result in a private SharedPreferences file: an availability flag, a
 * response string and, on success, a token and payer ID. One editor, created in the constructor,
 * is reused by every write, and each write applies asynchronously. Readers take values straight
 * from the preferences, and flushSession removes everything in the file.
 */
package com.selmera.mconcierge.managers.paypal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.selmera.mconcierge.utils.Log;

import java.util.HashMap;

public class PayPalInformation {

	public static final String KEY_RESPONSE = "response";
	public static final String KEY_TOKEN = "token";
	public static final String KEY_PAYER_ID = "payerID";

	private static final String TAG = "PayPalInformation::";
	private static final String PREFERENCES_NAME = "PayPalResponse";
	private static final String IS_PAYPAL_RESPONSE_AVAILABLE = "IsPayPalResponseAvailable";

	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	@SuppressLint("CommitPrefEdits")
	public PayPalInformation(Context _context) {

		int PRIVATE_MODE = Context.MODE_PRIVATE;

		this.preferences = _context.getSharedPreferences(PREFERENCES_NAME, PRIVATE_MODE);
		this.editor = preferences.edit();
	}

	/**
	 * Token and payer ID are masked in the log entry and stored as given.
	 */
	public void createPayPalResponseSuccess(String _response, String _paypalToken, String _paypalPayerID) {
		Log.i(TAG, "Writing to shared preferences: \n"
				+ "{\tPayPal Response Available : TRUE," + "\tPayPal Response : SUCCESS," + "\tPayPal Token : ***" + ",\tPayPal PayerID : ***" + "," + "}");

		setIsPaypalResponseAvailable(true);

		this.editor.putBoolean(IS_PAYPAL_RESPONSE_AVAILABLE, true);
		this.editor.putString(KEY_RESPONSE, _response);
		this.editor.putString(KEY_TOKEN, _paypalToken);
		this.editor.putString(KEY_PAYER_ID, _paypalPayerID);
		this.editor.apply();
	}

	/**
	 * Writes only the flag and response, so a token and payer ID from an earlier success stay
	 * stored and are still returned by getPaypalResponse.
	 */
	public void createPayPalResponse(String _paypalResponse) {
		Log.i(TAG, "Writing to shared preferences: \n"
				+ "{\tPayPal Response Available : TRUE," + "\tPayPal Response : FAILURE," + "}");

		setIsPaypalResponseAvailable(true);

		this.editor.putBoolean(IS_PAYPAL_RESPONSE_AVAILABLE, true);
		this.editor.putString(KEY_RESPONSE, _paypalResponse);
		this.editor.apply();
	}

	public boolean isPaypalResponseAvailable() {
		// Reads false when nothing has been written yet or after flushSession.
		boolean isPayPalResponseAvailable = preferences.getBoolean(IS_PAYPAL_RESPONSE_AVAILABLE, false);
		return isPayPalResponseAvailable;
	}

	public void setIsPaypalResponseAvailable(boolean _isPaypalResponseAvailable) {
		this.editor.putBoolean(IS_PAYPAL_RESPONSE_AVAILABLE, _isPaypalResponseAvailable);
		this.editor.apply();
	}

	/**
	 * The map always has these three keys; any value never written is null.
	 */
	public HashMap<String, String> getPaypalResponse() {
		HashMap<String, String> paypalResponse = new HashMap<String, String>();

		paypalResponse.put(KEY_RESPONSE, preferences.getString(KEY_RESPONSE, null));
		paypalResponse.put(KEY_TOKEN, preferences.getString(KEY_TOKEN, null));
		paypalResponse.put(KEY_PAYER_ID, preferences.getString(KEY_PAYER_ID, null));

		return paypalResponse;
	}

	/**
	 * Clears every key in this preferences file, including the availability flag.
	 */
	public void flushSession() {
		this.editor.clear();
		this.editor.apply();
	}
}
