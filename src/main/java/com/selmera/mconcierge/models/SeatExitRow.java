/*
 * Models an exit-row seat that reports SEAT_EXIT_ROW as its item type and passes its data to Seat
 * with grid position 0.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGEnums;

import java.math.BigDecimal;

public class SeatExitRow extends Seat {

    /**
     * Starts true and has no setter, so isExitRow always returns true for these seats.
     */
    boolean exitRow = true;

    public SeatExitRow(BKGEnums.SeatAvailability seatAvailability, boolean available, boolean selected, boolean selectedConfirmed, boolean infantFriendly, boolean noChildren, boolean blankSpace, int rowNumber, char seatLetter, String seatDesignator, BigDecimal price, int seatGroup) {
        super(seatAvailability, available, selected, selectedConfirmed, infantFriendly, noChildren, blankSpace, rowNumber, seatLetter, seatDesignator, price, 0, seatGroup);
    }

    @Override
    public int itemType(){
        return SEAT_EXIT_ROW;
    }
    public boolean isExitRow() {
        return exitRow;
    }

}
