/*
 * Builds a seat-map entry for a given row by passing fixed values to Seat, and reports AISLE as
 * its item type.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGEnums;

import java.math.BigDecimal;

public class Aisle extends Seat {

	public Aisle(int rowNumber) {
		super(BKGEnums.SeatAvailability.Unmapped, false, false, false, false, false, false, rowNumber, 'X',
				"", new BigDecimal(0), 0, 2);
	}

	@Override
	public int itemType() {
		return AISLE;
	}

}
