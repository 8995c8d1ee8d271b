package com.selmera.mconcierge.services.mNextPaypalProxy;

import com.selmera.mconcierge.services.HttpProxyAsyncTask;

/**
 * POSTs one JSON request to the mNext PayPal module with the MIM username and password, and hands
 * the callback the API name and the reply body, or the failure.
 */
public class PaypalProxyAsyncTask extends HttpProxyAsyncTask
{
	private PaypalProxyCallback callback;

	public PaypalProxyAsyncTask (String mimUsername, String mimPassword, String apiName, String apiRequestUrl, PaypalProxyCallback callback, String postData)
	{
		super (mimUsername, mimPassword, apiName, apiRequestUrl, postData, CONTENT_TYPE_JSON);
		this.callback = callback;
	}

	@Override
	protected void serverDidReturnData (String apiName, String responseData)
	{
		callback.serverDidReturnData (apiName, responseData);
	}

	@Override
	protected void serverRequestDidFailWithError (Exception ex)
	{
		callback.serverRequestDidFailWithError (ex);
	}
}
