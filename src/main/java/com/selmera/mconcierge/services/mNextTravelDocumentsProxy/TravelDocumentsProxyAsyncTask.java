package com.selmera.mconcierge.services.mNextTravelDocumentsProxy;

import com.selmera.mconcierge.services.HttpProxyAsyncTask;

/**
 * POSTs one JSON request to the mNext TravelDocuments module with the MIM username and password, and hands
 * the callback the API name and the reply body, or the failure.
 */
public class TravelDocumentsProxyAsyncTask extends HttpProxyAsyncTask
{
	private TravelDocumentsProxyCallback callback;

	public TravelDocumentsProxyAsyncTask (String mimUsername, String mimPassword, String apiName, String apiRequestUrl, TravelDocumentsProxyCallback callback, String postData)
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
