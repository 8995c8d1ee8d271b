/*
 * Adds a success notice, with the called API name and response string, to the error callback.
 */
package com.selmera.mconcierge.services.mNextFlightInformationProxy;

public interface FlightInformationCallback extends FlightInformationErrorCallback {

	public void serverDidReturnData(String callingAPI, String responseData);

}
