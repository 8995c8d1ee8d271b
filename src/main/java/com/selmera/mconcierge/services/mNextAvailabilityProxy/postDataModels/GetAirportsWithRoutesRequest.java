/*
 * Builds the JSON body for an airport-and-routes request. A constructor stores the culture code,
 * then GetJSONObject copies the credential fields and culture code into a new JSONObject under the
 * keys the service reads.
 */
package com.selmera.mconcierge.services.mNextAvailabilityProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAirportsWithRoutesRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String cultureCode;

    public GetAirportsWithRoutesRequest(String MIMUsername, String MIMPassword, String cultureCode)
    {
        this.cultureCode = cultureCode;
    }

    public GetAirportsWithRoutesRequest(String MIMUsername, String MIMPassword)
    {
        // The two-argument form falls back to the "en-GB" culture code, so this path never leaves
        // CultureCode unset.
        this.cultureCode = "en-GB";
    }

    /**
     * Each call builds a new JSONObject, so a caller may change the result without touching this
     * request.
     */
    public JSONObject GetJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("MIMUsername", this.mim_Username);
        object.put("MIMPassword", this.mim_Password);
        object.put("CultureCode", this.cultureCode);

        return object;
    }
}
