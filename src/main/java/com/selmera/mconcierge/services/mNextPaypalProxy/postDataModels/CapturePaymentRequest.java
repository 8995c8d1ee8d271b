/*
 * Carries an amount, a currency, an authorization id and a booking reference, and writes them with
 * the two credential fields as a capture JSON body.
 */
package com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class CapturePaymentRequest {
	
	private String paypal_Transaction_Id;
	private String navitaire_Booking_Reference;
	private double paypal_Amount;
	private String paypal_Currency;
	
	private String user_Username = "MIMUsername";
	private String user_Password = "MIMPassword";
	
	public CapturePaymentRequest(String mim_Username, String mim_Password,
			double amount, String currency, String transaction_id, String booking_reference) {
		this.paypal_Amount = amount;
		this.paypal_Currency = currency;
		this.paypal_Transaction_Id = transaction_id;
		this.navitaire_Booking_Reference = booking_reference;
	}
	
	public JSONObject GetJSONObject() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("MIMUsername", this.user_Username);
		obj.put("MIMPassword", this.user_Password);
		// A NaN or infinite amount makes put throw JSONException.
		obj.put("Amount", this.paypal_Amount);
		obj.put("Currency", this.paypal_Currency);
		// The transaction id goes out under the key AuthorizationId.
		obj.put("AuthorizationId", this.paypal_Transaction_Id);
		obj.put("BookingReference", this.navitaire_Booking_Reference);
		return obj;
	}
}
