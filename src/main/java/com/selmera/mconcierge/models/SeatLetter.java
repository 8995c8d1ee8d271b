/*
 * Models a non-seat grid cell that shows a column letter: it is unavailable, unselected, priced at
 * zero, in row 0 with an empty designator and seat group 2.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGEnums;

import java.math.BigDecimal;

public class SeatLetter extends Seat {

    public SeatLetter(char letter){
        super(BKGEnums.SeatAvailability.Unmapped, false, false, false, false, false, false, 0, letter, "", new BigDecimal(0), 0, 2);
    }

    @Override
    public int itemType(){
        return Seat.SEAT_LETTER;
    }
}
