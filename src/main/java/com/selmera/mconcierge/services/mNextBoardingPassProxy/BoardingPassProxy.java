/*
 * Sends boarding-pass API calls. Callers take the single instance from getInstance and call
 * sendHttpPostRequestFormData, which builds the request URL from the configured host and the API
 * name. It then creates a BoardingPassProxyAsyncTask with the credentials, URL, callback and
 * serialized body, and starts it with execute.
 */
package com.selmera.mconcierge.services.mNextBoardingPassProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

/**
 * This class connects to the mNext proxy server
 */
public class BoardingPassProxy {

    private static BoardingPassProxy mInstance;
    private static final String TAG = "BoardingPassProxy:: ";
    private Context mContext;
    private BoardingPassProxyCallback mCallback;
    /**
     * The host name is read once from ConnectionsConfigurator when the instance is created, so
     * later changes to that configuration are not picked up by this object.
     */
    private String mProxyHostName = ConnectionsConfigurator.getInstance().getPaypalServerHostName();
    private String mProxyPort = ConnectionsConfigurator.getInstance().getPaypalServerPort();
    private BoardingPassProxyAsyncTask mProxyAsyncTask;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BoardingPassProxy getInstance() {
        if(mInstance == null)
        {
            mInstance = new BoardingPassProxy();
        }
        return mInstance;
    }


    public void setProxyCallBack(BoardingPassProxyCallback callback)
    {
        this.mCallback = callback;
    }

    /**
     * Fucntion to try and send a post request over to the mNext api Proxy

     * @param postData Post Data Object
     * @param callback Callback Object
     */
    public void sendHttpPostRequestFormData(String mNextUsername, String mNextPassword, String apiName, JSONObject postData, BoardingPassProxyCallback callback, boolean shouldUseSSL)
    {
        // The callback passed here replaces any set through setProxyCallBack, so the task gets the
        // one from the latest call.
        mCallback = callback;
        String apiRequestUrl;

        if(shouldUseSSL)
        {
            String httpProtocol = "https";
            apiRequestUrl = httpProtocol + "://" + this.mProxyHostName + "/api/BoardingPass/" + apiName;
        }

        else
        {
            String httpProtocol = "http";
            apiRequestUrl = httpProtocol + "://" + this.mProxyHostName + "/api/BoardingPass/" + apiName;
        }

        // postData is serialized at this point, so later changes to the JSONObject do not reach
        // the request, and a null postData throws before any task is created.
        mProxyAsyncTask = new BoardingPassProxyAsyncTask(mNextUsername, mNextPassword, apiName, apiRequestUrl, mCallback, postData.toString());
        mProxyAsyncTask.execute();
    }

}
