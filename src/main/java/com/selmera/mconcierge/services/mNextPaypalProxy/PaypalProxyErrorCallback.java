/*
 * Single notice that a PayPal server request failed, carrying the exception raised.
 */
package com.selmera.mconcierge.services.mNextPaypalProxy;

public interface PaypalProxyErrorCallback {
	
	public void serverRequestDidFailWithError(Exception e);

}
