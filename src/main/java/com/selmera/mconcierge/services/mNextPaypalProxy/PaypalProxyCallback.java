/*
 * Adds a success notice, with the called API name and response string, to the error callback.
 */
package com.selmera.mconcierge.services.mNextPaypalProxy;

public interface PaypalProxyCallback extends PaypalProxyErrorCallback{
	
	public void serverDidReturnData(String callingAPI, String responseData);

}
