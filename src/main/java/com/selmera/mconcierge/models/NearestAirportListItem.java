/*
 * A list row for one airport and its distance; the code, name and a rounded miles label are read
 * from the AirportMNext once, at construction.
 */
package com.selmera.mconcierge.models;

import com.selmera.mconcierge.database.models.AirportMNext;

public class NearestAirportListItem extends ListItem {
	
	private AirportMNext airport;
	private String airportCode;
	private String airportName;
	private String distanceMiles;
	private double distance;
	
	/**
	 * aAirport must be non-null, since its getters are called at once.
	 */
	public NearestAirportListItem(AirportMNext aAirport, double aDistance) {
		airport = aAirport;
		distance = aDistance;
		airportCode = aAirport.getAirportCode();
		airportName = aAirport.getAirportName();
		// Math.round on a double returns a long, so 12.5 gives "13 mls" and 12.4 gives "12 mls".
		distanceMiles = Math.round(aDistance) + " mls";
	}

	public String getAirportCode() {
		return airportCode;
	}

	public String getAirportName() {
		return airportName;
	}

	public String getDistanceMiles() {
		return distanceMiles;
	}
	
	@Override
	public int itemType() {
		return TYPE_NEAREST_AIRPORT;
	}
	
	/**
	 * Reads the id from the stored airport on each call instead of caching it.
	 */
	public int getAirportID() {
		return airport.getId();
	}
}
