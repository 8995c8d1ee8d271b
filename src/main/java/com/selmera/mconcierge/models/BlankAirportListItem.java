/*
 * A list row with no data that only reports TYPE_BLANK_AIRPORT as its item type.
 */
package com.selmera.mconcierge.models;

public class BlankAirportListItem extends ListItem {

	@Override
	public int itemType() {
		return TYPE_BLANK_AIRPORT;
	}

}
