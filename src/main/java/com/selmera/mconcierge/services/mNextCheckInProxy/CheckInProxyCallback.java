package com.selmera.mconcierge.services.mNextCheckInProxy;

/**
 * Success path: gets the name of the API call and the raw response string.
 */
public interface CheckInProxyCallback extends CheckInProxyErrorCallback
{
    void serverDidReturnData(String callingAPI, String responseData);
}
