/*
 * Builds the JSON body for a password reset, which carries only the account email besides the
 * MIMUsername and MIMPassword entries.
 */
package com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPasswordRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String acc_EmailAddress;

    public ResetPasswordRequest(String mim_Username, String mim_Password, String acc_EmailAddress){
        this.acc_EmailAddress = acc_EmailAddress;
    }

    /**
     * There is no password field, so the body has at most three keys.
     */
    public JSONObject GetJSONObject() throws JSONException{
        JSONObject obj = new JSONObject();
        obj.put("MIMUsername", mim_Username);
        obj.put("MIMPassword", mim_Password);
        obj.put("EmailAddress", acc_EmailAddress);
        return obj;
    }

}
