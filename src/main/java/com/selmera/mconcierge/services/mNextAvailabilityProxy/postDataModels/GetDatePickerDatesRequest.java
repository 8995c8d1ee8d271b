/*
 * Holds a route and a date range for a date-picker query and turns them into a JSON body. The
 * constructor fills in the airports and dates, and GetJSONObject writes them with the credential
 * fields into a new JSONObject.
 */
package com.selmera.mconcierge.services.mNextAvailabilityProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDatePickerDatesRequest {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String fromAirportCode;
    private String toAirportCode;
    private String startDate;
    private String endDate;

    public GetDatePickerDatesRequest(String MIMUsername, String MIMPassword, String fromAirportCode, String toAirportCode, String startDate, String endDate)
    {
        this.fromAirportCode = fromAirportCode;
        this.toAirportCode = toAirportCode;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Dates go out as the strings given, with no parsing or checking here. With org.json, putting
     * a null value removes the key, so a null date or airport code is left out of the body.
     */
    public JSONObject GetJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("MIMUsername", this.mim_Username);
        object.put("MIMPassword", this.mim_Password);
        object.put("From", this.fromAirportCode);
        object.put("To", this.toAirportCode);
        object.put("StartDate", this.startDate);
        object.put("EndDate", this.endDate);
        return object;
    }
}
