/*
 * Adds a success notice, with the called API name and response string, to the error callback.
 */
package com.selmera.mconcierge.services.mNextStaticProxy;

public interface StaticProxyCallback extends StaticProxyErrorCallback {

	public void serverDidReturnData(String callingAPI, String responseData);

}
