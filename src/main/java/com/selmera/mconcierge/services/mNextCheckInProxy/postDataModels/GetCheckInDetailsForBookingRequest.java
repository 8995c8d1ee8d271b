/*
 * Builds the JSON body for the check-in details of a whole booking, keyed by PNR and email address
 * with no sector. GetJSONObject writes these with the credential fields into a new JSONObject.
 */
package com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCheckInDetailsForBookingRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String emailAddress;
    private String PNR;

    public GetCheckInDetailsForBookingRequest(String MIMUsername, String MIMPassword, String PNR, String emailAddress)
    {
        this.emailAddress = emailAddress;
        this.PNR = PNR;
    }

    /**
     * This body uses the key "PNR", while the boarding-pass requests use "Pnr".
     */
    public JSONObject GetJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("MIMUsername", mim_Username);

        object.put("MIMPassword", mim_Password);
        object.put("PNR", this.PNR);
        object.put("EmailAddress", this.emailAddress);

        return object;
    }
}
