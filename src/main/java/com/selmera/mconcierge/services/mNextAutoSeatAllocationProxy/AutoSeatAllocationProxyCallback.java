/*
 * Listener for the seat allocation proxy; adds a success hook to the inherited failure hook.
 */
package com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy;

public interface AutoSeatAllocationProxyCallback extends AutoSeatAllocationProxyErrorCallback
{
	public void serverDidReturnData(String callingAPI, String responseData);
}
