/*
 * Failure hook for the seat allocation proxy; it takes the exception that stopped a request.
 */
package com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy;

public interface AutoSeatAllocationProxyErrorCallback
{
	public void serverRequestDidFailWithError(Exception ex);
}
