/*
 * Wraps an AirportMNext as a list row that reports TYPE_ALL_AIRPORT_WITH_DISTANCE_AND_COUNTRY. It
 * copies the airport's code, name and country name and turns the distance into a short miles
 * label.
 */
package com.selmera.mconcierge.models;

import com.selmera.mconcierge.database.models.AirportMNext;

public class AllAirportsWithDistanceAndCountryListItem extends ListItem {

	private String airportCode;
	private String airportName;
	private String country;
	private AirportMNext airport;
	private double distance;
	private String distanceMiles;

	public AllAirportsWithDistanceAndCountryListItem(AirportMNext airport, double distance) {
		this.airport = airport;
		this.distance = distance;
		this.airportCode = airport.getAirportCode();
		this.airportName = airport.getAirportName();
		this.country = airport.getAirportCountryName();
		// Distances above 99 become "99+ mls". Other distances are rounded, so 99.0 gives "99
		// mls", 99.6 gives "99+ mls" and 42.5 rounds to "43 mls".
		if (distance > 99) {
			this.distanceMiles = "99+ mls";
		} else {
			this.distanceMiles = Math.round(distance) + " mls";
		}
	}

	@Override
	public int itemType() {
		return TYPE_ALL_AIRPORT_WITH_DISTANCE_AND_COUNTRY;
	}

	public String getAirportCode() {
		return airportCode;
	}

	public String getAirportName() {
		return airportName;
	}

	public String getCountry() {
		return country;
	}

	public String getDistanceMiles() {
		return distanceMiles;
	}

}
