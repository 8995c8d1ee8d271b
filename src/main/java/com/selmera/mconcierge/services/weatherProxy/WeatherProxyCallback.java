/*
 * Success hook: receives the request label and the response text.
 */
package com.selmera.mconcierge.services.weatherProxy;

public interface WeatherProxyCallback extends WeatherProxyErrorCallback
{
	void serverDidReturnString(String request, String dataString);
}
