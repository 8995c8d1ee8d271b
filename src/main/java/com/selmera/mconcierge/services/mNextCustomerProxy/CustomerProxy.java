/*
 * Builds the URL for a customer-account API call from a host read from ConnectionsConfigurator,
 * then hands the credentials, URL, callback and serialized JSON body to a new
 * CustomerProxyAsyncTask and starts it. Callers take the shared instance from getInstance and call
 * sendHttpPostRequestFormData with a CustomerProxyCallback, which adds serverDidReturnData to the
 * inherited serverRequestDidFailWithError. The callback given to each call is stored on the shared
 * instance and passed on to the task.
 */
package com.selmera.mconcierge.services.mNextCustomerProxy;

import android.content.Context;

import com.selmera.mconcierge.services.ConnectionsConfigurator;

import org.json.JSONObject;

public class CustomerProxy {
    private static final String TAG = "CustomerProxy:: ";
    /**
     * Created lazily by getInstance and stays null until the first call.
     */
    private static CustomerProxy mInstance = null;
    private Context mContext;
    private CustomerProxyCallback mCallback;
    private String mProxyHostName ;
    private String mProxyPort ;
    private CustomerProxyAsyncTask mProxyAsyncTask;


    public static CustomerProxy getInstance(){

        if(mInstance == null){
            mInstance = new CustomerProxy();
        }

        return mInstance;
    }

    public CustomerProxy(){

        // The host is read once here, so the instance returned by getInstance keeps whatever
        // ConnectionsConfigurator gave at first creation and does not see later configuration
        // changes.
        mProxyHostName = ConnectionsConfigurator.getInstance().getPaypalServerHostName();
        mProxyPort = ConnectionsConfigurator.getInstance().getPaypalServerPort();
    }

    public void setProxyCallBack(CustomerProxyCallback callback){
        mCallback = callback;
    }

    /**
     * Each call replaces mCallback and mProxyAsyncTask, so the shared instance holds only the most
     * recent request's callback and task.
     */
    public void sendHttpPostRequestFormData(String mNextUsername
                                    , String mNextPassword
                                    , String apiName
                                    , JSONObject postData
                                    , CustomerProxyCallback callback
                                    , boolean isSecure){

        //The URL to make requests to for the Proxy Module
        mCallback = callback;
        String apiRequestUrl ;

        if(isSecure){
            String httpProtocol = "https";
            apiRequestUrl = httpProtocol  + "://"
                    + mProxyHostName
                    + "/api/CustomerAccount/"
                    + apiName;
        } else {
            String httpProtocol = "http";
            apiRequestUrl = httpProtocol  + "://"
                    + mProxyHostName
                    + "/api/CustomerAccount/"
                    + apiName;
        }

        //AsyncTask to make request to mNext - Customer Proxy Module
        mProxyAsyncTask = new CustomerProxyAsyncTask (mNextUsername
                                            , mNextPassword
                                            , apiName
                                            , apiRequestUrl
                                            , mCallback
                                            , postData.toString());
        // postData is turned into a string above, before the task exists, so a null postData
        // throws NullPointerException there and nothing is started.
        mProxyAsyncTask.execute();
    }

}
