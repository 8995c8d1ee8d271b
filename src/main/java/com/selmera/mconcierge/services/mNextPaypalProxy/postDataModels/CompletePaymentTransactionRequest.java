/*
 * Carries a token, an amount and a currency for a completion call, and writes them with the two
 * credential fields as a JSON body whose keys match the authorize request.
 */
package com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class CompletePaymentTransactionRequest {

	private String paypal_Token;
	private double paypal_Amount;
	private String paypal_Currency;

	private String user_Username = "MIMUsername";
	private String user_Password = "MIMPassword";

	public CompletePaymentTransactionRequest(String mim_Username,
			String mim_Password, double amount, String currency, String token) {
		
		this.paypal_Amount = amount;
		this.paypal_Currency = currency;
		this.paypal_Token = token;
		
	}

	public JSONObject GetJSONObject() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("MIMUsername", this.user_Username);
		obj.put("MIMPassword", this.user_Password);
		obj.put("Token", this.paypal_Token);
		// A NaN or infinite amount makes put throw JSONException.
		obj.put("Amount", this.paypal_Amount);
		obj.put("Currency", this.paypal_Currency);
		return obj;
		
	}

}
