/*
 * Holds one of three live-flight queries, chosen by constructor, and turns it into the JSON body a
 * proxy sends as postData. The airport constructor records a code and a direction word, and the
 * flight-number constructor records only the number. GetJSONObject then picks the keys to write
 * from request_type.
 */
package com.selmera.mconcierge.services.mNextFlightInformationProxy.postDataModels;

import org.json.JSONObject;

public class GetLiveFlightInformationRequest {


	private String mim_username = "MIMUsername";

	private String mim_password = "MIMPassword";

	private String airport_code;
	private String flight_number;
	private String dept_or_arr;
	private int request_type;
	
	/**
	 * Codes kept in request_type; each constructor sets exactly one of them.
	 */
	private static final int GET_ARRIVALS_FOR_AIRPORT = 0;
	private static final int GET_DEPARTURES_FOR_AIRPORT = 1;
	private static final int GET_INFO_FOR_FLIGHT_NUMBER = 2;


	public GetLiveFlightInformationRequest(String mim_username,
			String mim_password, String airport_code, boolean isDepartures) {
		this.airport_code = airport_code;
		
		// true gives type 1 with the word Departures; false gives type 0 with Arrivals.
		if (isDepartures){
			this.dept_or_arr = "Departures";
			request_type = GET_DEPARTURES_FOR_AIRPORT;
		} else {
			this.dept_or_arr = "Arrivals";
			request_type = GET_ARRIVALS_FOR_AIRPORT;
		}
	}

	public GetLiveFlightInformationRequest(String mim_username,
			String mim_password, String flight_number) {
		// airport_code and dept_or_arr stay null on this path.
		this.flight_number = flight_number;
		request_type = GET_INFO_FOR_FLIGHT_NUMBER;
	}

	public JSONObject GetJSONObject() throws Exception {
		JSONObject obj = new JSONObject();
		// Example: airport code ABC with isDepartures true yields MIMUsername, MIMPassword,
		// AirportCode ABC and DeparturesOrArrivals Departures; both airport types write the same
		// four keys.
		switch(request_type){
		case GET_ARRIVALS_FOR_AIRPORT:
			obj.put("MIMUsername", this.mim_username);
			obj.put("MIMPassword", this.mim_password);
			obj.put("AirportCode", this.airport_code);
			obj.put("DeparturesOrArrivals", this.dept_or_arr);
			break;
		case GET_DEPARTURES_FOR_AIRPORT:
			obj.put("MIMUsername", this.mim_username);
			obj.put("MIMPassword", this.mim_password);
			obj.put("AirportCode", this.airport_code);
			obj.put("DeparturesOrArrivals", this.dept_or_arr);
			break;
		case GET_INFO_FOR_FLIGHT_NUMBER:
			obj.put("MIMUsername", this.mim_username);
			obj.put("MIMPassword", this.mim_password);
			obj.put("FlightNumber", this.flight_number);
			break;
		default:
			throw new Exception("Invalid Flight Information Request");

	}
		return obj;
	}
}
