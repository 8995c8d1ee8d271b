/*
 * Carries an authorization id, a note and a currency code, and writes them with the two credential
 * fields as a void JSON body.
 */
package com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class DoVoidRequest {
	
	private String mim_Username = "MIMUsername";
	private String mim_Password = "MIMPassword";
	private String authorizationId;
	private String note;
	private String currencyCode;
	
	public DoVoidRequest(String mim_Username, String mim_Password,
			String authorizationId, String note, String currencyCode) {
		this.authorizationId = authorizationId;
		this.note = note;
		this.currencyCode = currencyCode;
	}
	
	public JSONObject GetJSONObject() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("MIMUsername", this.mim_Username);
		obj.put("MIMPassword", this.mim_Password);
		obj.put("AuthorizationId", this.authorizationId);
		obj.put("Note", this.note);
		// The currency goes out as CurrencyCode here, unlike the Currency key of the other PayPal
		// requests.
		obj.put("CurrencyCode", this.currencyCode);
		return obj;
	}

}
