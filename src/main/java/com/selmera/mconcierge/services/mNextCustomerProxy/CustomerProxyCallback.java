package com.selmera.mconcierge.services.mNextCustomerProxy;

/*
    High Level Callback for Customer Proxy Module
    Defines Contract between calling object and CustomerProxy Service
 */
public interface CustomerProxyCallback extends CustomerProxyErrorCallback {
    void serverDidReturnData(String apiName, String dataReturn);
}
