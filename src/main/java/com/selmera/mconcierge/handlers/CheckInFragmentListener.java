/*
 * Reports a passenger's check-in selection being ticked or unticked.
 */
package com.selmera.mconcierge.handlers;

public interface CheckInFragmentListener {
    public void checkInSelectionPassengerUpdate(int passengerNumber, boolean isUntickedAction);
}
