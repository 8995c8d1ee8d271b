/*
 * Builds the JSON body for checking passengers in on one sector of a booking. GetJSONObject writes
 * the PNR, the sector string as passed in and the credential fields, then adds the passenger
 * numbers as a JSON array.
 */
package com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInPassenger {

    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String PNR;
    private String sector;
    private ArrayList<Integer> passengerNumbersToCheckIn;

    public CheckInPassenger(String mim_Username, String mim_Password, String PNR, String sector, ArrayList<Integer> passengerNumbersToCheckIn) {
        this.PNR = PNR;
        this.sector = sector;
        // The list is stored by reference, not copied, so any edits the caller makes before
        // GetJSONObject runs show up in the body.
        this.passengerNumbersToCheckIn = passengerNumbersToCheckIn;
    }

    public JSONObject GetJSONObject() throws JSONException
    {
        JSONObject object = new JSONObject();
        object.put("MIMUsername", mim_Username);
        object.put("MIMPassword", mim_Password);
        object.put("PNR", this.PNR);
        object.put("Sector", this.sector);

        JSONArray arr = new JSONArray();

        // Each Integer is unboxed into i, so a null entry throws a NullPointerException. For
        // example, [1, 3] gives "PassengerNumber":[1,3], an empty list gives [], and a null list
        // throws.
        for (int i : passengerNumbersToCheckIn) {
            arr.put(i);
        }
        object.put("PassengerNumber", arr);

        return object;
    }
}
