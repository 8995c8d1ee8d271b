package com.selmera.mconcierge.services.mNextBoardingPassProxy;

/**
 * Success path: gets the raw response string and the name of the API call.
 */
public interface BoardingPassProxyCallback extends BoardingPassProxyErrorCallback
{
    void serverDidReturnData(String response, String apiCall);
}
