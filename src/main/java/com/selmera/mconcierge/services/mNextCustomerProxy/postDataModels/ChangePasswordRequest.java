/*
 * Holds the JSON body for a password change: the MIMUsername and MIMPassword entries, the account
 * email, and the old and new passwords.
 */
package com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String acc_EmailAddress;
    private String acc_OldPassword;
    private String acc_NewPassword;


    public ChangePasswordRequest(String mim_Username, String mim_Password, String acc_EmailAddress, String acc_OldPassword, String acc_NewPassword){
        this.acc_EmailAddress = acc_EmailAddress;
        this.acc_OldPassword = acc_OldPassword;
        this.acc_NewPassword = acc_NewPassword;
    }

    public JSONObject GetJSONObject() throws JSONException{
        JSONObject obj = new JSONObject();
        obj.put("MIMUsername", mim_Username);
        obj.put("MIMPassword", mim_Password);
        obj.put("EmailAddress", acc_EmailAddress);
        // The old password is sent as OriginalPassword and the new one as NewPassword, so these
        // two keys must not be swapped when the fields are edited.
        obj.put("OriginalPassword", acc_OldPassword);
        obj.put("NewPassword", acc_NewPassword);
        return obj;
    }
}
