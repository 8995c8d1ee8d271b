/*
 * Builds the JSON body for a seat allocation call covering a whole booking. It holds a booking
 * reference and a sector label, and each GetJSONObject call puts them into a new object together
 * with two fixed entries taken from fields.
 */
package com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy.postDataModels;

import org.json.JSONException;
import org.json.JSONObject;

public class AllocateSeatsRequest
{
    private String mim_Username = "MIMUsername";
    private String mim_Password = "MIMPassword";
    private String PNR;
    private String sector;

    public AllocateSeatsRequest(String mim_Username, String mim_Password, String PNR, boolean isOutbound)
    {
        this.PNR = PNR;

        // true gives "Outbound" and false gives "Inbound", so no other sector value can be sent.
        sector = isOutbound ? "Outbound" : "Inbound";
    }

    public JSONObject GetJSONObject() throws JSONException
    {
        JSONObject obj = new JSONObject();

        obj.put(mim_Username, mim_Username);
        obj.put(mim_Password, mim_Password);
        obj.put("Pnr", PNR);
        obj.put("Sector", sector);

        return obj;
    }
}
