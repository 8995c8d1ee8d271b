/*
 * Carries an amount, a currency and success and failure addresses, and writes them with the two
 * credential fields as a JSON body for setting up a payment.
 */
package com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class SetupPaymentInformationRequest {

	private double paypal_Amount;
	private String paypal_Currency;
	private String paypal_Failure;
	private String paypal_Success;

	private String user_Username = "MIMUsername";
	private String user_Password = "MIMPassword";

	/**
	 * Arguments come success then failure; swapping them at a call site would swap the two URLs
	 * sent.
	 */
	public SetupPaymentInformationRequest(String mim_Username,
			String mim_Password, double amount, String currency, String success, String failure) {
		this.paypal_Amount = amount;
		this.paypal_Currency = currency;
		this.paypal_Success = success;
		this.paypal_Failure = failure;
	}
	
	public JSONObject GetJSONObject() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("MIMUsername", this.user_Username);
		obj.put("MIMPassword", this.user_Password);
		// A NaN or infinite amount makes put throw JSONException.
		obj.put("Amount", this.paypal_Amount);
		obj.put("Currency", this.paypal_Currency);
		obj.put("SuccessURL", this.paypal_Success);
		obj.put("FailureURL", this.paypal_Failure);
		return obj;
	}

}
