/*
 * Turns a JSON body and an API name into a POST to the auto seat allocation endpoints, then starts
 * an async task that carries the request and the caller's callback. A shared instance is reached
 * through getInstance. The host name is copied from ConnectionsConfigurator once, when that
 * instance is created.
 */
package com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

public class AutoSeatAllocationProxy
{
	private static final String TAG = "CheckInProxy:: ";
	private AutoSeatAllocationProxyCallback mCallback;
	private Context mContext;
	private AutoSeatAllocationProxyAsyncTask mProxyAsyncTask;
	private String mProxyHostName = ConnectionsConfigurator.getInstance().getPaypalServerHostName();
	private String mProxyPort = ConnectionsConfigurator.getInstance().getPaypalServerPort();

    private static AutoSeatAllocationProxy mInstance;

    public static AutoSeatAllocationProxy getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new AutoSeatAllocationProxy();
        }

        return mInstance;
    }
	
	public void setProxyCallBack(AutoSeatAllocationProxyCallback callback)
	{
		mCallback = callback;
	}
	
	public void sendHttpPostRequestFormData(String mNextUsername, String mNextPassword, String apiName, JSONObject postData, AutoSeatAllocationProxyCallback callback, boolean isSecure) {
		mCallback = callback;

		String httpProtocol;
		String apiRequestUrl;

		if (isSecure) {
			httpProtocol = "https";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/api/AutoSeatAllocation/" + apiName;
		} else {
			httpProtocol = "http";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/api/AutoSeatAllocation/" + apiName;
		}

		mProxyAsyncTask = new AutoSeatAllocationProxyAsyncTask(mNextUsername, mNextPassword, apiName, apiRequestUrl, mCallback, postData.toString());
		mProxyAsyncTask.execute();
	}
}
