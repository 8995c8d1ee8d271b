/*
 * Failure hook, handed the exception that stopped a travel-documents request.
 */
package com.selmera.mconcierge.services.mNextTravelDocumentsProxy;

public interface TravelDocumentsProxyErrorCallback
{
	void serverRequestDidFailWithError(Exception ex);
}
