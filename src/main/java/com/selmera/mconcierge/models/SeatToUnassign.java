/*
 * Mutable holder for a booked passenger seat to be removed, together with the passenger number and
 * an outbound flag. toString prints all three fields, rendering the seat through BKGPaxSeat's own
 * toString.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGPaxSeat;

/*
Class that stores the information for a seat unassignment:
the BKGPaxSeat to remove, the passenger and whether it is outbound.
 */
public class SeatToUnassign {
    private BKGPaxSeat seat;
    private int passengerNumber;
    private boolean isOutbound;

    /**
     * Values are stored as given with no checks; a null seat prints as "null" in toString.
     */
    public SeatToUnassign(BKGPaxSeat seat, int passengerNumber, boolean isOutbound) {
        this.seat = seat;
        this.passengerNumber = passengerNumber;
        this.isOutbound = isOutbound;
    }

    public BKGPaxSeat getSeat() {
        return seat;
    }

    public void setSeat(BKGPaxSeat seat) {
        this.seat = seat;
    }

    public boolean isOutbound() {
        return isOutbound;
    }

    public void setIsOutbound(boolean outbound) {
        isOutbound = outbound;
    }

    public int getPassengerNumber() {
        return passengerNumber;
    }

    public void setPassengerNumber(int passengerNumber) {
        this.passengerNumber = passengerNumber;
    }

    @Override
    public String toString() {
        // Fields are printed in the order seat, isOutbound, passengerNumber, which is not their
        // declaration order.
        return "SeatToUnassign{" +
                "seat=" + seat +
                ", isOutbound=" + isOutbound +
                ", passengerNumber=" + passengerNumber +
                '}';
    }
}
