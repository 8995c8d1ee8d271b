/*
 * Sends check-in API calls. Callers take the single instance from getInstance and call
 * sendHttpPostRequestFormData, which builds the URL from the configured host and the API name. It
 * then creates a CheckInProxyAsyncTask with the credentials, URL, callback and serialized body,
 * and starts it with execute.
 */
package com.selmera.mconcierge.services.mNextCheckInProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

/**
 * This class connects to the mNext proxy server
 */
public class CheckInProxy {

    private static CheckInProxy mInstance;
    private static final String TAG = "CheckInProxy:: ";
    private Context mContext;
    private CheckInProxyCallback mCallback;
    /**
     * The host name is read once when the instance is created, so later configuration changes are
     * not picked up by this object.
     */
    private String mProxyHostName = ConnectionsConfigurator.getInstance().getPaypalServerHostName();
    private String mProxyPort = ConnectionsConfigurator.getInstance().getPaypalServerPort();
    private CheckInProxyAsyncTask mProxyAsyncTask;

    public static CheckInProxy getInstance() {
        if(mInstance == null)
        {
            mInstance = new CheckInProxy();
        }
        return mInstance;
    }


    public void setProxyCallBack(CheckInProxyCallback callback)
    {
        this.mCallback = callback;
    }

    /**
     * Fucntion to try and send a post request over to the mNext api Proxy

     * @param postData Post Data Object
     * @param callback Callback Object
     */
    public void sendHttpPostRequestFormData(String mNextUsername, String mNextPassword, String apiName, JSONObject postData, CheckInProxyCallback callback, boolean shouldUseSSL)
    {
        // This replaces any callback set through setProxyCallBack, so the new task gets the
        // callback from the latest call.
        mCallback = callback;
        String apiRequestUrl;

        if(shouldUseSSL)
        {
            String httpProtocol = "https";
            apiRequestUrl = httpProtocol + "://" + this.mProxyHostName + "/api/CheckIn/" + apiName;
        }

        else
        {
            String httpProtocol = "http";
            apiRequestUrl = httpProtocol + "://" + this.mProxyHostName + "/api/CheckIn/" + apiName;
        }

        // The body is serialized here. Each call creates a new task and overwrites
        // mProxyAsyncTask, so the field only refers to the most recent task.
        mProxyAsyncTask = new CheckInProxyAsyncTask(mNextUsername, mNextPassword, apiName, apiRequestUrl, mCallback, postData.toString());
        mProxyAsyncTask.execute();
    }

}
