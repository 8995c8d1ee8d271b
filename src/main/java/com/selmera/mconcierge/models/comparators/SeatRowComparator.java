/*
 * Orders NavitaireSeatInfo objects by ascending row by subtracting the int row values: row 3
 * against row 12 gives -9, so row 3 comes first.
 */
package com.selmera.mconcierge.models.comparators;

import com.selmera.mconcierge.models.NavitaireSeatInfo;

import java.util.Comparator;

public class SeatRowComparator implements Comparator<NavitaireSeatInfo> {

    @Override
    public int compare(NavitaireSeatInfo seat1, NavitaireSeatInfo seat2) {
        return seat1.getSeatRow().intValue() - seat2.getSeatRow().intValue();
    }

}
