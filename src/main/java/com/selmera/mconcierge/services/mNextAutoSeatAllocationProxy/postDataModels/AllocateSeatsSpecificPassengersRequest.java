/*
 * Builds the JSON body for allocating seats to chosen passengers in one booking. GetJSONObject
 * copies the stored passenger numbers into a JSON array and places it beside the booking reference
 * and the sector label, "Outbound" or "Inbound".
 */
package com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy.postDataModels;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllocateSeatsSpecificPassengersRequest
{
    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String PNR;
    private ArrayList<Integer> passengerNumbers;
    private String sector;

    public AllocateSeatsSpecificPassengersRequest(String mim_Username, String mim_Password, String PNR, ArrayList<Integer> passengerNumbers, boolean isOutbound)
    {
        this.PNR = PNR;
        // The list is kept by reference, so changes made to it before GetJSONObject runs appear in
        // the output.
        this.passengerNumbers = passengerNumbers;

        sector = isOutbound ? "Outbound" : "Inbound";
    }

    public JSONObject GetJSONObject() throws JSONException
    {
        JSONObject obj = new JSONObject();

        JSONArray arr = new JSONArray();

        // Order is kept. An empty list sends an empty array, and a null list throws
        // NullPointerException here.
        for (Integer passengerNumber : passengerNumbers)
        {
            arr.put(passengerNumber);
        }

        obj.put(mim_Username, mim_Username);
        obj.put(mim_Password, mim_Password);
        obj.put("Pnr", PNR);
        obj.put("Sector", sector);
        obj.put("PassengerNumbersToAllocateASeat", arr);

        return obj;
    }
}
