/*
 * Builds the JSON body for a countries lookup: GetJSONObject writes the stored culture code as
 * CultureCode beside the fixed MIMUsername and MIMPassword values; a null code leaves CultureCode
 * out, since org.json drops a key put with null.
 */
package com.selmera.mconcierge.services.mNextStaticProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class StaticGetCountriesRequest
{
	private String mim_Username = "MIMUsername";
	private String mim_Password = "MIMPassword";

	private String culture_code;

	public StaticGetCountriesRequest (String username, String password, String culture_code)
	{
		this.culture_code = culture_code;
	}

	public JSONObject GetJSONObject() throws JSONException
	{
		JSONObject obj = new JSONObject ();

		obj.put ("MIMUsername", mim_Username);
		obj.put ("MIMPassword", mim_Password);
		obj.put ("CultureCode", culture_code);

		return obj;
	}
}
