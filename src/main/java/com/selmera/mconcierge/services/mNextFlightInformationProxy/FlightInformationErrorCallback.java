/*
 * Single notice that a server request failed, carrying the exception raised.
 */
package com.selmera.mconcierge.services.mNextFlightInformationProxy;

public interface FlightInformationErrorCallback {

	public void serverRequestDidFailWithError(Exception e);

}
