/*
 * Builds a PayPal API URL under /api/PayPal/ from the configured host and an API name, and starts
 * a new PaypalProxyAsyncTask with the credentials, that URL, the callback and the JSON body as a
 * string. A lazily created shared instance keeps the host, the last callback and the last task.
 */
package com.selmera.mconcierge.services.mNextPaypalProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

public class PaypalProxy {
	
	private static final String TAG = "PaypalProxy:: ";
	private static PaypalProxy mInstance;
	private Context mContext;
	private PaypalProxyCallback mCallback;
	private PaypalProxyAsyncTask mProxyAsyncTask;
	private String mProxyHostName = ConnectionsConfigurator.getInstance().getPaypalServerHostName();
	private String mProxyPort = ConnectionsConfigurator.getInstance().getPaypalServerPort();
	
	public static PaypalProxy getInstance(){
		if (mInstance == null){
			
			mInstance = new PaypalProxy();
		}
		return mInstance;
	}
	
	public void setProxyCallBack(PaypalProxyCallback callback){
		mCallback = callback;
	}
	
	public void sendHttpPostRequestFormData(String mim_Username, String mim_Password, String api_name, JSONObject postData, PaypalProxyCallback callback, boolean isSecure) {
		// This callback replaces one set through setProxyCallBack, and each call also replaces
		// mProxyAsyncTask.
		mCallback = callback; 
		String apiRequestUrl = "";
		String httpProtocol = "";
		if (isSecure){
			httpProtocol = "https";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/api/PayPal/" + api_name;
		}else{
			httpProtocol = "http";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/api/PayPal/" + api_name;
		}
		// postData must not be null, or toString() throws NullPointerException.
		mProxyAsyncTask = new  PaypalProxyAsyncTask(mim_Username, mim_Password,
				api_name, apiRequestUrl, mCallback, postData.toString());
		mProxyAsyncTask.execute();
	}
	

	
}
