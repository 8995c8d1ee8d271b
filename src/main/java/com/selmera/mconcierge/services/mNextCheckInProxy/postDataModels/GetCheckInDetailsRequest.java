/*
 * Builds the JSON body for the check-in details of one leg of a booking: PNR, email address and a
 * sector name. GetJSONObject writes these with the credential fields into a new JSONObject.
 */
package com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCheckInDetailsRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String emailAddress;
    private String PNR;
    private String sector;

    public GetCheckInDetailsRequest(String MIMUsername, String MIMPassword, String PNR, String emailAddress, boolean isOutbound)
    {
        this.emailAddress = emailAddress;
        this.PNR = PNR;
        // true maps to "Outbound" and false to "Inbound", whereas CheckInPassenger takes the
        // sector string directly.
        this.sector = isOutbound ? "Outbound" : "Inbound";
    }

    public JSONObject GetJSONObject() throws JSONException
    {
        JSONObject object = new JSONObject();
        object.put("MIMUsername", mim_Username);
        object.put("MIMPassword", mim_Password);
        object.put("PNR", this.PNR);
        object.put("EmailAddress", this.emailAddress);
        object.put("Sector", sector);

        return object;
    }
}
