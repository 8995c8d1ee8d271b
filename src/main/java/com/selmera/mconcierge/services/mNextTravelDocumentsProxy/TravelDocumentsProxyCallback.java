/*
 * Success hook: receives the API name and the raw response text.
 */
package com.selmera.mconcierge.services.mNextTravelDocumentsProxy;

public interface TravelDocumentsProxyCallback extends TravelDocumentsProxyErrorCallback
{
	void serverDidReturnData(String apiName, String dataString);
}
