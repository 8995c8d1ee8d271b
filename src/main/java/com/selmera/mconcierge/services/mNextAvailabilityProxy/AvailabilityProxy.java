/*
 * Same shape as the seat allocation proxy but aimed at the availability endpoints. It builds the
 * URL from the shared host, then starts an async task that carries the JSON body and the callback.
 * The host is read from ConnectionsConfigurator when the shared instance is first created, so
 * later host changes do not reach it.
 */
package com.selmera.mconcierge.services.mNextAvailabilityProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

public class AvailabilityProxy
{
	private static final String TAG = "CustomerProxy:: ";
	private AvailabilityProxyCallback mCallback;
	private Context mContext;
	private AvailabilityProxyAsyncTask mProxyAsyncTask;
	private String mProxyHostName = ConnectionsConfigurator.getInstance().getPaypalServerHostName();
	private String mProxyPort = ConnectionsConfigurator.getInstance().getPaypalServerPort();

    private static AvailabilityProxy mInstance;

    public static AvailabilityProxy getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new AvailabilityProxy();
        }

        return mInstance;
    }
	
	public void setProxyCallBack(AvailabilityProxyCallback callback)
	{
		mCallback = callback;
	}
	
	public void sendHttpPostRequestFormData(String mNextUsername, String mNextPassword, String apiName, JSONObject postData, AvailabilityProxyCallback callback, boolean isSecure) {
		mCallback = callback;

		String httpProtocol;
		String apiRequestUrl;

		if (isSecure) {
			httpProtocol = "https";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/api/Availability/" + apiName;
		} else {
			httpProtocol = "http";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/api/Availability/" + apiName;
		}

		mProxyAsyncTask = new AvailabilityProxyAsyncTask(mNextUsername, mNextPassword, apiName, apiRequestUrl, mCallback, postData.toString());
		mProxyAsyncTask.execute();
	}
}
