/*
 * Builds the JSON body that saves travel documents for a PNR. GetJSONObject turns each APISDetails
 * in the list into one TravelDocuments entry with dates, document fields, passenger number and
 * type, and a nested PassengerName object. It then wraps the array with the PNR and the fixed
 * MIMUsername and MIMPassword values.
 */
package com.selmera.mconcierge.services.mNextTravelDocumentsProxy.postDataModels;

import android.annotation.SuppressLint;

import com.selmera.mconcierge.models.APISDetails;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetTravelDocumentsRequest
{
	private String mim_Username = "MIMUsername";
	private String mim_Password = "MIMPassword";

	private String PNR;
	private ArrayList<APISDetails> apisDetails;

    /**
     * Dates are written without a zone, in the device's default time zone; midnight on 7 March
     * 1985 becomes 1985-03-07T00:00:00.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss");

	public SetTravelDocumentsRequest (String username, String password, String PNR, ArrayList<APISDetails> apisDetails)
	{
		this.apisDetails = apisDetails;
		this.PNR = PNR;
	}

	/**
	 * Entries keep the list's order; an empty list gives an empty TravelDocuments array.
	 */
	public JSONObject GetJSONObject() throws JSONException
	{
        JSONArray arr = new JSONArray ();

		for (APISDetails details : apisDetails)
		{
			JSONObject arrObj = new JSONObject ();
			if(details.getDOB () != null)
			{
				String dobString = dateFormat.format (details.getDOB ());
				arrObj.put ("DateOfBirth", dobString);
			}
			else
			{
				// Android's org.json removes a key put with null, so a missing date leaves
				// DateOfBirth out of the entry rather than sending a JSON null; ExpirationDate
				// below behaves the same way.
				arrObj.put ("DateOfBirth", null);
			}
			arrObj.put ("Gender", details.getGender ());
			arrObj.put ("DocumentType", details.getDocumentType ());
			arrObj.put ("DocumentNumber", details.getDocumentNumber ());
			arrObj.put ("IssuingCountryCode", details.getIssuingCountryCode ());
			if(details.getEXP () != null)
			{
				String expString = dateFormat.format (details.getEXP ());
				arrObj.put ("ExpirationDate", expString);
			}
			else
			{
				arrObj.put ("ExpirationDate", null);
			}
			arrObj.put ("PassengerNumber", details.getPassengerNumber ());
			arrObj.put ("IsInfantTravelDocument", details.isInfantTravelDocument ());

			JSONObject nameObj = new JSONObject ();
			nameObj.put ("Title", details.getTitle ());
			nameObj.put ("FirstName", details.getFirstName ());
			nameObj.put ("MiddleName", details.getMiddleName ());
			nameObj.put ("LastName", details.getLastName ());
			arrObj.put ("PassengerName", nameObj);

			arrObj.put ("PassengerType", details.getPassengerType ());

			arr.put (arrObj);
		}

		JSONObject obj = new JSONObject ();

		obj.put ("PNR", PNR);
		obj.put ("TravelDocuments", arr);
		obj.put ("MIMUsername", mim_Username);
		obj.put ("MIMPassword", mim_Password);

		return obj;
	}
}
