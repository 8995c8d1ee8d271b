/*
 * Process-wide entry point that sends one travel-documents call in the background per request.
 * sendHttpPostRequestFormData stores the given callback and builds the URL from the configured
 * host and the API name. It then hands credentials, URL, callback and the serialized JSON body to
 * a new TravelDocumentsProxyAsyncTask and starts it at once.
 */
package com.selmera.mconcierge.services.mNextTravelDocumentsProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

public class TravelDocumentsProxy
{
	private static TravelDocumentsProxy mInstance = null;

	private static final String TAG = "TravelDocumentsProxy:: ";

	/**
	 * Read once, when the single instance is created by getInstance.
	 */
	private String mProxyHostName = ConnectionsConfigurator.getInstance().getPaypalServerHostName();

	private Context mContext;
	private TravelDocumentsProxyAsyncTask mProxyAsyncTask;
	private TravelDocumentsProxyCallback mCallback;

	public static TravelDocumentsProxy getInstance()
	{
		if (mInstance == null)
			mInstance = new TravelDocumentsProxy ();

		return mInstance;
	}

	public void setProxyCallBack (TravelDocumentsProxyCallback callback)
	{
		this.mCallback = callback;
	}

	public void sendHttpPostRequestFormData(String username, String password, String apiName, JSONObject postData, TravelDocumentsProxyCallback callback, boolean isSecure)
	{
		String apiRequestUrl;
		String httpProtocol;

		// The callback passed here replaces any set through setProxyCallBack and is the one this
		// request's task receives.
		this.mCallback = callback;

		if(isSecure)
			httpProtocol = "https";
		else
			httpProtocol = "http";

		// For example, apiName GetTravelDocuments with isSecure true gives the path
		// /api/TravelDocuments/GetTravelDocuments on the configured host over https.
		apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/api/TravelDocuments/" + apiName;

		mProxyAsyncTask = new TravelDocumentsProxyAsyncTask (username, password, apiName, apiRequestUrl, mCallback, postData.toString());
		mProxyAsyncTask.execute ();
	}
}
