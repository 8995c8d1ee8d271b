/*
 * Builds the JSON body that asks for every boarding pass on one leg of a booking, identified by
 * PNR and email address. GetJSONObject writes those, the sector name and the credential fields
 * into a new JSONObject.
 */
package com.selmera.mconcierge.services.mNextBoardingPassProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllBoardingPassesForSectorRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String emailAddress;
    private String PNR;
    private String sector;

    public GetAllBoardingPassesForSectorRequest(String pnr, String EmailAddress, boolean isOutbound, String MIMUsername, String MIMPassword)
    {
        this.emailAddress = EmailAddress;
        this.PNR = pnr;
        // The boolean becomes the literal sector name the service reads: true gives "Outbound" and
        // false gives "Inbound".
        this.sector = isOutbound ? "Outbound" : "Inbound";
    }

    public JSONObject GetJSONObject() throws JSONException
    {
        JSONObject object = new JSONObject();
        object.put("Pnr", this.PNR);
        object.put("EmailAddress", this.emailAddress);
        object.put("Sector", sector);
        object.put("MIMUsername", mim_Username);
        object.put("MIMPassword", mim_Password);

        return object;
    }
}
