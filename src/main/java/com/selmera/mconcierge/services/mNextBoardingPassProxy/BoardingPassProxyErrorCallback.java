/*
 * Failure path: receives the exception for a boarding-pass proxy request that did not succeed.
 */
package com.selmera.mconcierge.services.mNextBoardingPassProxy;

public interface BoardingPassProxyErrorCallback
{
    void serverRequestDidFailWithError(Exception ex);
}
