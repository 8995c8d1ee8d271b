/*
 * Single notice that a static-data server request failed, carrying the exception raised.
 */
package com.selmera.mconcierge.services.mNextStaticProxy;

public interface StaticProxyErrorCallback {

	public void serverRequestDidFailWithError(Exception e);

}
