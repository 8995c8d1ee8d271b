/*
 * A subclass is built with everything the request needs and then executed. doInBackground ignores
 * its arguments and runs httpConnectGetResponse, which opens the connection, sends the request,
 * checks the status and reads the reply through readAll. Any exception is kept in the error field,
 * and onPostExecute reads it on the UI thread to decide which of the two abstract callbacks to
 * call.
 */
package com.selmera.mconcierge.services;

import android.os.AsyncTask;
import android.util.Base64;

import com.selmera.mconcierge.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One HTTP request per instance; an AsyncTask can be executed only once. The body is POSTed with the
 * given content type, or a GET is made when the body is null. With a username, the request carries it
 * and the password as HTTP Basic authorisation. On the UI thread the subclass is handed either the
 * API name and the reply body of a 2xx answer, or the exception (any other status counts as failure).
 */
public abstract class HttpProxyAsyncTask extends AsyncTask<String, Void, String>
{
	private static final String TAG = "HttpProxyAsyncTask:: ";
	/**
	 * Sixty seconds, applied separately to connecting and to each read.
	 */
	private static final int TIMEOUT_MS = 60000;

	public static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";
	public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=utf-8";

	private String username;
	private String password;
	private String apiName;
	private String URL;
	private String body;
	private String contentType;

	private Exception error;

	protected HttpProxyAsyncTask (String username, String password, String apiName, String apiRequestUrl, String body, String contentType)
	{
		this.username = username;
		this.password = password;
		this.apiName = apiName;
		this.URL = apiRequestUrl;
		this.body = body;
		this.contentType = contentType;
	}

	protected abstract void serverDidReturnData (String apiName, String responseData);

	protected abstract void serverRequestDidFailWithError (Exception ex);

	@Override
	protected String doInBackground (String... params)
	{
		try
		{
			return httpConnectGetResponse ();
		}
		catch (Exception e)
		{
			Log.e (TAG, "Error making HTTP Request for " + apiName);
			// Stored instead of thrown so that onPostExecute, which AsyncTask runs after this
			// method returns, can pass it on; the null result is then ignored.
			error = e;
			return null;
		}
	}

	@Override
	protected void onPostExecute (String response)
	{
		if (error != null)
			serverRequestDidFailWithError (error);
		else
			serverDidReturnData (apiName, response);
	}

	private String httpConnectGetResponse () throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) new URL (URL).openConnection ();
		try
		{
			conn.setConnectTimeout (TIMEOUT_MS);
			conn.setReadTimeout (TIMEOUT_MS);
			conn.setRequestProperty ("Accept", "application/json");
			if (username != null)
			{
				// For example, username "user" with a null password gives "user:", which is
				// encoded as UTF-8. NO_WRAP keeps the Base64 text on one line, as a header value
				// needs.
				String credentials = username + ":" + (password != null ? password : "");
				conn.setRequestProperty ("Authorization", "Basic " + Base64.encodeToString (credentials.getBytes (StandardCharsets.UTF_8), Base64.NO_WRAP));
			}

			if (body != null)
			{
				byte[] bodyBytes = body.getBytes (StandardCharsets.UTF_8);
				conn.setRequestMethod ("POST");
				conn.setDoOutput (true);
				conn.setRequestProperty ("Content-Type", contentType);
				// The length is the UTF-8 byte count, not the string's char count: a body of "é"
				// sends 2 bytes. A fixed length also lets the body stream out without being
				// buffered.
				conn.setFixedLengthStreamingMode (bodyBytes.length);
				OutputStream outputStream = conn.getOutputStream ();
				try
				{
					outputStream.write (bodyBytes);
				}
				finally
				{
					outputStream.close ();
				}
			}
			else
			{
				conn.setRequestMethod ("GET");
			}

			int responseCode = conn.getResponseCode ();
			// Any status outside 200–299, such as 304 or 404, throws. The error body is read into
			// the message so the failure callback sees what the server returned.
			if (responseCode < 200 || responseCode > 299)
			{
				Log.e ("HTTP error code", responseCode + "");
				throw new IOException ("HTTP " + responseCode + " from " + apiName + ": " + readAll (conn.getErrorStream ()));
			}
			return readAll (conn.getInputStream ());
		}
		finally
		{
			// Runs on success and after any exception, so the connection is released either way.
			conn.disconnect ();
		}
	}

	private static String readAll (InputStream inputStream) throws IOException
	{
		// getErrorStream can return null when the server sent no error body; returning an empty
		// string lets the exception message still be built.
		if (inputStream == null)
			return "";

		StringBuilder builder = new StringBuilder ();
		Reader reader = new InputStreamReader (inputStream, StandardCharsets.UTF_8);
		try
		{
			char[] buffer = new char[4096];
			int count;
			while ((count = reader.read (buffer)) != -1)
				builder.append (buffer, 0, count);
		}
		finally
		{
			reader.close ();
		}
		return builder.toString ();
	}
}
