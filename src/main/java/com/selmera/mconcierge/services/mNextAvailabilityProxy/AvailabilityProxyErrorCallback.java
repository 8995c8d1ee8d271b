/*
 * Failure hook for the availability proxy; it takes the exception that stopped a request.
 */
package com.selmera.mconcierge.services.mNextAvailabilityProxy;

public interface AvailabilityProxyErrorCallback
{
	public void serverRequestDidFailWithError(Exception ex);
}
