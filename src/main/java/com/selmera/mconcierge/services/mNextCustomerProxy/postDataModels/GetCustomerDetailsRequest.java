/*
 * Builds the JSON body for reading a customer's details: the MIMUsername and MIMPassword entries
 * plus the customer's login and password.
 */
package com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCustomerDetailsRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String user_Username;
    private String user_Password;

    public GetCustomerDetailsRequest(String mim_Username, String mim_Password, String user_Username, String user_Password){
        this.user_Username = user_Username;
        this.user_Password = user_Password;
    }

    public JSONObject GetJSONObject() throws JSONException{
        JSONObject obj = new JSONObject();
        obj.put("MIMUsername", mim_Username);
        obj.put("MIMPassword", mim_Password);
        // The login name goes under EmailAddress, and unlike GetCustomerBookingsRequest no
        // FutureOnly flag is added.
        obj.put("EmailAddress", user_Username);
        obj.put("Password", user_Password);
        return obj;
    }



}
