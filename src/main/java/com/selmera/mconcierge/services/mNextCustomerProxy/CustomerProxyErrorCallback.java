package com.selmera.mconcierge.services.mNextCustomerProxy;

/*
    Error Callback Defines Contract between calling object and CustomerProxy for Error Handling
 */
public interface CustomerProxyErrorCallback {
    void serverRequestDidFailWithError(Exception exception);
}
