/*
 * Packs an account's email, password and booking reference, plus the MIMUsername and MIMPassword
 * entries, into the JSON body for linking a booking to a customer account.
 */
package com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels;

import com.selmera.mconcierge.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class AssociateBookingWithCustomerRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String acc_EmailAddress;
    private String acc_Password;
    private String acc_bookingReference;


    public AssociateBookingWithCustomerRequest(String mim_Username, String mim_Password, String acc_EmailAddress, String acc_Password, String acc_bookingReference){
        this.acc_EmailAddress = acc_EmailAddress;
        this.acc_Password = acc_Password;
        this.acc_bookingReference = acc_bookingReference;
    }

    public JSONObject GetJSONObject() throws JSONException{
        JSONObject obj = new JSONObject();
        obj.put("MIMUsername", mim_Username);
        obj.put("MIMPassword", mim_Password);
        obj.put("EmailAddress", acc_EmailAddress);
        obj.put("Password", acc_Password);
        // The booking reference goes out under the key PNR, not under a name matching its field.
        obj.put("PNR", acc_bookingReference);

        // Passes only the email and the booking reference to Log.i, so neither password reaches
        // the log line.
        Log.i("AssociateBookingRequest", "EmailAddress: "+acc_EmailAddress + ", PNR : "+acc_bookingReference);
        return obj;
    }
}
