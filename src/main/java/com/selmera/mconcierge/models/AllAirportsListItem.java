/*
 * Wraps an AirportMNext as a list row that reports TYPE_ALL_AIRPORT. It copies the airport's code,
 * name and country name when built.
 */
package com.selmera.mconcierge.models;

import com.selmera.mconcierge.database.models.AirportMNext;

public class AllAirportsListItem extends ListItem {

	private String airportCode;
	private String airportName;
	private String country;
	private AirportMNext airport;

	/**
	 * The three strings are read once here, while getAirportID asks the airport on every call. A
	 * null airport throws at the first getter call.
	 */
	public AllAirportsListItem(AirportMNext airport) {
		this.airport = airport;
		this.airportCode = airport.getAirportCode();
		this.airportName = airport.getAirportName();
		this.country = airport.getAirportCountryName();
	}

	public AirportMNext getAirport() {
		return airport;
	}

	@Override
	public int itemType() {
		return TYPE_ALL_AIRPORT;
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

	public int getAirportID() {
		return airport.getId();
	}

}
