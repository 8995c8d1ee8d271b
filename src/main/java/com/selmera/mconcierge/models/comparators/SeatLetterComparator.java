/*
 * Orders NavitaireSeatInfo objects by the natural ordering of their seat letters, so seat A sorts
 * before seat C.
 */
package com.selmera.mconcierge.models.comparators;

import com.selmera.mconcierge.models.NavitaireSeatInfo;

import java.util.Comparator;

public class SeatLetterComparator implements Comparator<NavitaireSeatInfo> {

    @Override
    public int compare(NavitaireSeatInfo seat1, NavitaireSeatInfo seat2) {
        return seat1.getSeatLetter().compareTo(seat2.getSeatLetter());
    }
}
