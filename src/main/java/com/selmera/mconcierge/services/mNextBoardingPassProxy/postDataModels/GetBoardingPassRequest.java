/*
 * Builds the JSON body for one passenger's boarding pass: the booking's PNR and email address, the
 * leg as a sector name, and the passenger number. GetJSONObject writes these with the credential
 * fields into a new JSONObject.
 */
package com.selmera.mconcierge.services.mNextBoardingPassProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBoardingPassRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String emailAddress;
    private String PNR;
    private String sector;
    private int passengerNumber;

    public GetBoardingPassRequest(String pnr, String EmailAddress, boolean isOutbound, int passengerNumber, String MIMUsername, String MIMPassword)
    {
        this.emailAddress = EmailAddress;
        this.PNR = pnr;
        // Stored as given, with no range check, and sent as a JSON number: for example, 2 becomes
        // "PassengerNumber":2.
        this.passengerNumber = passengerNumber;
        this.sector = isOutbound ? "Outbound" : "Inbound";
    }

    public JSONObject GetJSONObject() throws JSONException
    {
        JSONObject object = new JSONObject();
        object.put("Pnr", this.PNR);
        object.put("EmailAddress", this.emailAddress);
        object.put("Sector", sector);
        object.put("PassengerNumber", passengerNumber);
        object.put("MIMUsername", mim_Username);
        object.put("MIMPassword", mim_Password);

        return object;
    }
}
