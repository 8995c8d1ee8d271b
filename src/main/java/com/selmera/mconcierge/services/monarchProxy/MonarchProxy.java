/*
 * Process-wide sender of background requests, reporting through the callback set with
 * setProxyCallBack. Both send methods build a URL, create a new MonarchProxyAsyncTask with the
 * callback held at that moment and start it. The POST path passes a body string; the GET path
 * passes null. setProxyCallBack should therefore be called before sending, since a later change
 * does not reach a task already created.
 */
package com.selmera.mconcierge.services.monarchProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;
import com.selmera.mconcierge.utils.Log;

import java.util.HashMap;

public class MonarchProxy
{
	private static MonarchProxy mInstance = null;

	private static final String TAG = "MonarchProxy:: ";

	private String mProxyHostName = ConnectionsConfigurator.getInstance().getMonarchServerHostName();

	private Context mContext;
	private MonarchProxyAsyncTask mProxyAsyncTask;
	private MonarchProxyCallBack mCallback;

	public static MonarchProxy getInstance()
	{
		if (mInstance == null)
			mInstance = new MonarchProxy ();

		return mInstance;
	}

	public void setProxyCallBack (MonarchProxyCallBack callback)
	{
		this.mCallback = callback;
	}

	public void sendHttpPostRequestFormData(String apiName, String url, String postData, boolean isSecure)
	{
		String apiRequestUrl;
		String httpProtocol;

		if(isSecure)
			httpProtocol = "https";
		else
			httpProtocol = "http";

		// The path is placed between slashes on the configured host: url bookings/search gives
		// /bookings/search/, with the trailing slash always added.
		apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/" + url + "/";

		mProxyAsyncTask = new MonarchProxyAsyncTask (apiName, apiRequestUrl, mCallback, postData);
		mProxyAsyncTask.execute ();
	}

	public void sendHttpGetRequest(String apiName, HashMap<String, String> getParams, boolean isSecure)
	{
		String apiRequestUrl;
		String httpProtocol;

		if(isSecure)
			httpProtocol = "https";
		else
			httpProtocol = "http";

		// Only GET_AVAILABLE_DATES is handled; it reads DEPT_STATION and DEST_STATION from
		// getParams and places them in a fixed external URL instead of the configured host. Any
		// other name only logs an error, so no task starts and no callback fires.
		if(apiName.equals ("GET_AVAILABLE_DATES"))
		{
			String departureStation = getParams.get ("DEPT_STATION");
			String destinationStation = getParams.get ("DEST_STATION");
			apiRequestUrl = httpProtocol + "://airline.example/services/DestinationsService.svc/GetFutureDateAvailability?prodType=flight&departure=" + departureStation + "&destination=" + destinationStation + "&region=&resort";

			mProxyAsyncTask = new MonarchProxyAsyncTask (apiName, apiRequestUrl, mCallback, null);
			mProxyAsyncTask.execute ();
		}
		else
		{
			Log.e (TAG, "Unknown API GET Request for Monarch Proxy");
		}
	}
}
