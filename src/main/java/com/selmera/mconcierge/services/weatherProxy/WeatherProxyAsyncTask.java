/*
 * Runs one HTTP GET on a background thread and reports on the UI thread. doInBackground fetches
 * the whole body through httpConnectGetResponse and keeps any exception in the error field.
 * onPostExecute then treats an empty string as failure and anything else as success.
 */
package com.selmera.mconcierge.services.weatherProxy;

import android.os.AsyncTask;

import com.selmera.mconcierge.utils.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class WeatherProxyAsyncTask extends AsyncTask<String, Void, String>
{
	private static final String TAG = "WeatherProxy:: ";

	private String URL;

	private String request;
	private WeatherProxyCallback callback;
	/**
	 * Written on the background thread and read in onPostExecute, which AsyncTask runs only after
	 * doInBackground finishes.
	 */
	private Exception error;

	public WeatherProxyAsyncTask (String request, String apiRequestUrl, WeatherProxyCallback callback)
	{
		this.URL = apiRequestUrl;
		this.callback = callback;
		this.request = request;
	}

	@Override
	protected String doInBackground (String... params)
	{
		String response = "";
		try
		{
			String returnedData = httpConnectGetResponse ();
			if (!returnedData.isEmpty ())
				response = returnedData;
		}
		catch (Exception e)
		{
			Log.e (TAG, "Error making HTTP Request");

			error = e;
		}

		return response;
	}

	@Override
	protected void onPostExecute (String response)
	{
		// Any non-empty body counts as success, even one read from the error stream of a non-200
		// response; an empty body with no stored exception gets a generic one.
		if (!response.isEmpty ())
			callback.serverDidReturnString (request, response);
		else
			callback.serverRequestDidFailWithError (error != null ? error : new Exception ("HTTP Response Failed"));
	}

	private String httpConnectGetResponse() throws Exception
	{
		URL url = new URL(URL);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection ();
		conn.setRequestMethod("GET");
		conn.setDoInput(true);
		conn.setDoOutput(false);
		conn.connect ();

		BufferedReader br = null;
		try
		{

		// Non-200 responses still have their body read from the error stream; br stays null only
		// when the chosen stream is null, which becomes an exception naming the status code.
		if (conn.getResponseCode() == 200)
		{
			Log.e("HTTP success code", conn.getResponseCode()+"");
			InputStream inputStream = conn.getInputStream();
			if (inputStream != null)
			{
				br = new BufferedReader (
						new InputStreamReader(inputStream));
			}
		}
		else
		{
			Log.e("HTTP error code", conn.getResponseCode()+"");
			InputStream inputStream = conn.getErrorStream();
			if (inputStream != null)
			{
				br = new BufferedReader (
						new InputStreamReader(inputStream));
			}
		}

		if (br == null)
			throw new Exception ("HTTP response code " + conn.getResponseCode ());

		String output;
		StringBuilder builder = new StringBuilder();
		// readLine strips line breaks, so a multi-line body comes back as one joined line.
		while ((output = br.readLine()) != null)
		{
            builder.append(output);
		}

		return builder.toString ();
		}
		finally
		{
			if (br != null)
				br.close ();
			conn.disconnect ();
		}
	}
}
