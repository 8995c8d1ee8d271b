package com.selmera.mconcierge.services.monarchProxy;

import com.selmera.mconcierge.services.HttpProxyAsyncTask;

/**
 * POSTs one form-encoded request to the CMS, or GETs the URL when the form data is null, and hands
 * the callback the API name and the reply body, or the failure.
 */
public class MonarchProxyAsyncTask extends HttpProxyAsyncTask
{
	private MonarchProxyCallBack callback;

	public MonarchProxyAsyncTask (String apiName, String apiRequestUrl, MonarchProxyCallBack callback, String postData)
	{
		super (null, null, apiName, apiRequestUrl, postData, CONTENT_TYPE_FORM);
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
