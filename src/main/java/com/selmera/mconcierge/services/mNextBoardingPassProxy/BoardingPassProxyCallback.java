package com.selmera.mconcierge.services.mNextBoardingPassProxy;

/**
 * Success path: gets the name of the API call and the raw response string.
 */
public interface BoardingPassProxyCallback extends BoardingPassProxyErrorCallback
{
    void serverDidReturnData(String callingAPI, String responseData);
}
