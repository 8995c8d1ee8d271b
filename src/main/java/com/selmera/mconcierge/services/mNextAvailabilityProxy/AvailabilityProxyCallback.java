/*
 * Listener for the availability proxy; adds a success hook to the inherited failure hook.
 */
package com.selmera.mconcierge.services.mNextAvailabilityProxy;

public interface AvailabilityProxyCallback extends AvailabilityProxyErrorCallback
{
	public void serverDidReturnData(String callingAPI, String responseData);
}
