/*
 * Failure hook, handed the exception that stopped a weather request.
 */
package com.selmera.mconcierge.services.weatherProxy;

public interface WeatherProxyErrorCallback
{
	void serverRequestDidFailWithError(Exception ex);
}
