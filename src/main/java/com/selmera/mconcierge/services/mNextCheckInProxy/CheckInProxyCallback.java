package com.selmera.mconcierge.services.mNextCheckInProxy;

/**
 * Success path: gets the raw response string and the name of the API call.
 */
public interface CheckInProxyCallback extends CheckInProxyErrorCallback
{
    void serverDidReturnData(String response, String apiCall);
}
