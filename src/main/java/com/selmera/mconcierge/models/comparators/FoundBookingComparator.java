/*
 * Orders Booking objects by ascending flight date, using the natural ordering of the date values.
 */
package com.selmera.mconcierge.models.comparators;

import com.selmera.mconcierge.models.Booking;

import java.util.Comparator;

public class FoundBookingComparator implements Comparator<Booking> {

    @Override
    public int compare(Booking booking1, Booking booking2) {
        return booking1.getFlightDate().compareTo(booking2.getFlightDate());
    }
}
