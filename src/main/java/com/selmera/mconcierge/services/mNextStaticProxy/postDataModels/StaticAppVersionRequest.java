/*
 * Builds the JSON body for an application-version lookup: the constructor keeps the application
 * name, and GetJSONObject writes it as ApplicationName beside the fixed MIMUsername and
 * MIMPassword values.
 */
package com.selmera.mconcierge.services.mNextStaticProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class StaticAppVersionRequest
{
	private String mim_Username = "MIMUsername";
	private String mim_Password = "MIMPassword";

	private String application_name;

	public StaticAppVersionRequest (String username, String password, String application_name)
	{
		this.application_name = application_name;
	}

	public JSONObject GetJSONObject() throws JSONException
	{
		JSONObject obj = new JSONObject ();

		obj.put ("MIMUsername", mim_Username);
		obj.put ("MIMPassword", mim_Password);
		obj.put ("ApplicationName", application_name);

		return obj;
	}
}
