/*
 * Builds the JSON body for fetching travel documents: the PNR passed in is written under the PNR
 * key together with the fixed MIMUsername and MIMPassword values.
 */
package com.selmera.mconcierge.services.mNextTravelDocumentsProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTravelDocumentsRequest
{
	private String mim_Username = "MIMUsername";
	private String mim_Password = "MIMPassword";

	private String PNR;

	public GetTravelDocumentsRequest (String username, String password, String PNR)
	{
		this.PNR = PNR;
	}

	public JSONObject GetJSONObject() throws JSONException
	{
		JSONObject obj = new JSONObject ();

		obj.put ("MIMUsername", mim_Username);
		obj.put ("MIMPassword", mim_Password);
		obj.put ("PNR", PNR);

		return obj;
	}
}
