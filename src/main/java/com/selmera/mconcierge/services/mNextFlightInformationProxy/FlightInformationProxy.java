/*
 * Builds a live-flight-information URL from the configured host and an API name, then starts a new
 * FlightInformationAsyncTask with the credentials, that URL, the callback and the JSON body as a
 * string. One lazily created shared instance holds the host and the last callback given.
 */
package com.selmera.mconcierge.services.mNextFlightInformationProxy;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

public class FlightInformationProxy {

	private static FlightInformationProxy mInstance;
	private FlightInformationCallback mCallback;
	/**
	 * Taken from the configurator's PayPal server host setting once, when the shared instance is
	 * built; later configurator changes do not reach it.
	 */
	private String mProxyHostName = ConnectionsConfigurator.getInstance()
			.getPaypalServerHostName();

	private String mProxyPort = ConnectionsConfigurator.getInstance()
			.getPaypalServerPort();

	public static FlightInformationProxy getInstance() {
		if (mInstance == null) {

			mInstance = new FlightInformationProxy();
		}
		return mInstance;
	}

	public void setProxyCallBack(FlightInformationCallback callback) {
		mCallback = callback;
	}

	public void sendHttpPostRequestFormData(String mim_Username,
			String mim_Password, String api_name, JSONObject postData,
			FlightInformationCallback callback, boolean isSecure) {
		// The callback passed here replaces any set through setProxyCallBack, so the task always
		// gets this one.
		mCallback = callback;
		String apiRequestUrl = "";
		String httpProtocol = "";
		if (isSecure) {
			httpProtocol = "https";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName
					+ "/api/LiveFlightInformation/" + api_name;
		} else {
			httpProtocol = "http";
			apiRequestUrl = httpProtocol + "://" + mProxyHostName
					+ "/api/LiveFlightInformation/" + api_name;
		}
		// postData must not be null, since calling toString() on null throws NullPointerException
		// before any task is made.
		FlightInformationAsyncTask mProxyAsyncTask = new FlightInformationAsyncTask(
				mim_Username, mim_Password, api_name, apiRequestUrl,
				mCallback, postData.toString());
		mProxyAsyncTask.execute();

	}

}
