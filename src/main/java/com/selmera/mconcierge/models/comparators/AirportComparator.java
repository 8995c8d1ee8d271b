/*
 * Orders AirportMNext objects by the natural ordering of their airport names. A null name on the
 * first airport throws NullPointerException.
 */
package com.selmera.mconcierge.models.comparators;

import com.selmera.mconcierge.database.models.AirportMNext;

import java.util.Comparator;

public class AirportComparator implements Comparator<AirportMNext> {

    @Override
    public int compare(AirportMNext airport1, AirportMNext airport2) {
        return airport1.getAirportName().compareTo (airport2.getAirportName());
    }
}
