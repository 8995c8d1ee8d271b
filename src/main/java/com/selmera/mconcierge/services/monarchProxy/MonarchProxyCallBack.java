/*
 * Success hook: receives the API name and the raw response text.
 */
package com.selmera.mconcierge.services.monarchProxy;

public interface MonarchProxyCallBack extends MonarchProxyErrorCallback
{
	void serverDidReturnData(String apiName, String dataString);
}
