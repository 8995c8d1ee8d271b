/*
 * Mutable holder that pairs a chosen Seat with a passenger number, departure and arrival stations,
 * and an outbound flag. Every value comes in through the constructor and has a getter and a
 * setter. Nothing is validated, so null seats or stations are stored as given.
 */
package com.selmera.mconcierge.models;

/*
Class that stores the information for a seat assignment:
the seat, the departure and arrival stations and the passenger.
 */
public class SeatToAssign {
    private Seat seat;
    private String arrivalStation;
    private String departureStation;
    private int passengerNumber;
    private boolean isOutbound;

    /**
     * Arrival comes before departure in this signature, so swapped station arguments would compile
     * and be stored without any error.
     */
    public SeatToAssign(Seat seat, String arrivalStation, String departureStation, int passengerNumber, boolean isOutbound) {
        this.seat = seat;
        this.arrivalStation = arrivalStation;
        this.departureStation = departureStation;
        this.passengerNumber = passengerNumber;
        this.isOutbound = isOutbound;
    }

    public Seat getSeat() {
        return seat;
    }

    public boolean isOutbound() {
        return isOutbound;
    }

    public String getArrivalStation() {
        return arrivalStation;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public int getPassengerNumber() {
        return passengerNumber;
    }

    /**
     * Only the reference is replaced. Seat is itself mutable, so changes made to the same Seat
     * elsewhere also show here.
     */
    public void setSeat(Seat seat) {
        this.seat = seat;
    }

    /**
     * The setter is named setIsOutbound, while the getter is isOutbound.
     */
    public void setIsOutbound(boolean outbound) {
        isOutbound = outbound;
    }

    public void setArrivalStation(String arrivalStation) {
        this.arrivalStation = arrivalStation;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setPassengerNumber(int passengerNumber) {
        this.passengerNumber = passengerNumber;
    }
}
