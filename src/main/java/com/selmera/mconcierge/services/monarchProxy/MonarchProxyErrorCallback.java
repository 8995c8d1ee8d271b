/*
 * Failure hook, handed the exception that stopped a request.
 */
package com.selmera.mconcierge.services.monarchProxy;

public interface MonarchProxyErrorCallback
{
	void serverRequestDidFailWithError(Exception ex);
}
