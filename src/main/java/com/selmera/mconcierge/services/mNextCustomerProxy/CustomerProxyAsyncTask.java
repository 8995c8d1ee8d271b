package com.selmera.mconcierge.services.mNextCustomerProxy;

import com.selmera.mconcierge.services.HttpProxyAsyncTask;

/**
 * POSTs one JSON request to the mNext CustomerAccount module with the MIM username and password, and hands
 * the callback the API name and the reply body, or the failure.
 */
public class CustomerProxyAsyncTask extends HttpProxyAsyncTask
{
	private CustomerProxyCallback callback;

	public CustomerProxyAsyncTask (String mimUsername, String mimPassword, String apiName, String apiRequestUrl, CustomerProxyCallback callback, String postData)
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
