/*
 * Models an extra-legroom seat that reports SEAT_EXTRA_LEGROOM as its item type and passes its
 * data to Seat with grid position 0.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGEnums;

import java.math.BigDecimal;

public class SeatExtraLegroom extends Seat{

    boolean extraLegroom = true;

    /**
     * Unlike Seat and the other subclasses, this constructor takes blankSpace before noChildren
     * and hands them to Seat in the correct order, so callers must pass them in this order.
     */
    public SeatExtraLegroom(BKGEnums.SeatAvailability seatAvailability, boolean available, boolean selected, boolean selectedConfirmed, boolean infantFriendly, boolean blankSpace, boolean noChildren, int rowNumber, char seatLetter, String seatDesignator, BigDecimal price, int seatGroup) {
        super(seatAvailability, available, selected, selectedConfirmed, infantFriendly, noChildren, blankSpace, rowNumber, seatLetter, seatDesignator, price, 0, seatGroup);
    }

    @Override
    public int itemType(){
        return SEAT_EXTRA_LEGROOM;
    }

}
