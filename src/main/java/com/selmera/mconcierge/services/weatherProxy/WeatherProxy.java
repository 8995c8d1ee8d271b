/*
 * Process-wide sender of background GET requests to the configured weather host.
 * sendHttpGetRequest joins scheme, host and a relative url. It then starts a new
 * WeatherProxyAsyncTask carrying the request label and the callback last given to
 * setProxyCallBack, which receives the outcome.
 */
package com.selmera.mconcierge.services.weatherProxy;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

public class WeatherProxy
{
	private static WeatherProxy mInstance = null;

	private static final String TAG = "WeatherProxy:: ";

	private String mProxyHostName = ConnectionsConfigurator.getInstance().getWeatherServerHostName();

	private WeatherProxyAsyncTask mProxyAsyncTask;
	private WeatherProxyCallback mCallback;

	public static WeatherProxy getInstance()
	{
		if (mInstance == null)
			mInstance = new WeatherProxy ();

		return mInstance;
	}

	public void setProxyCallBack (WeatherProxyCallback callback)
	{
		this.mCallback = callback;
	}

	public void sendHttpGetRequest(String request, String url, boolean isSecure)
	{
		String apiRequestUrl;
		String httpProtocol;

		if(isSecure)
			httpProtocol = "https";
		else
			httpProtocol = "http";

		apiRequestUrl = httpProtocol + "://" + mProxyHostName + "/" + url;

		mProxyAsyncTask = new WeatherProxyAsyncTask (request, apiRequestUrl, mCallback);
		mProxyAsyncTask.execute ();
	}
}
