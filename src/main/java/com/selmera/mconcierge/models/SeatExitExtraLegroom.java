/*
 * Models a seat that is both an exit-row and an extra-legroom seat: it reports
 * SEAT_EXIT_EXTRA_LEGROOM as its item type and passes its data to Seat with grid position fixed at
 * 0.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGEnums;

import java.math.BigDecimal;

public class SeatExitExtraLegroom extends Seat {

    /**
     * Both flags start true and have no setter or getter in this class.
     */
    boolean extraLegroom = true;
    boolean exitRow = true;

    public SeatExitExtraLegroom(BKGEnums.SeatAvailability seatAvailability, boolean available, boolean selected, boolean selectedConfirmed, boolean infantFriendly, boolean noChildren, boolean blankSpace, int rowNumber, char seatLetter, String seatDesignator, BigDecimal price, int seatGroup) {
        super(seatAvailability, available, selected, selectedConfirmed, infantFriendly, noChildren, blankSpace, rowNumber, seatLetter, seatDesignator, price, 0, seatGroup);
    }

    @Override
    public int itemType(){
        return SEAT_EXIT_EXTRA_LEGROOM;
    }
}
