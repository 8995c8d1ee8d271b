/*
 * Failure path: receives the exception for a check-in proxy request that did not succeed.
 */
package com.selmera.mconcierge.services.mNextCheckInProxy;

public interface CheckInProxyErrorCallback
{
    void serverRequestDidFailWithError(Exception ex);
}
