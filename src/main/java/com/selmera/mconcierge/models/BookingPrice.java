/*
 * Pairs a booking's total as a BigDecimal with a fare breakdown that maps String keys to FareData.
 */
package com.selmera.mconcierge.models;

import java.math.BigDecimal;
import java.util.HashMap;

public class BookingPrice {
    private BigDecimal mTotal;
    private HashMap<String, FareData> mFareBreakDown;

    /**
     * Stores both references as given, so a map the caller changes later is also changed here.
     */
    public BookingPrice(BigDecimal total, HashMap<String, FareData> fareBreakDown) {
        mTotal = total;
        mFareBreakDown = fareBreakDown;
    }

    public final BigDecimal getTotal() {
        return mTotal;
    }

    /**
     * Returns the same map that was passed to the constructor; final only stops subclasses from
     * overriding the getter.
     */
    public final HashMap<String, FareData> getFareBreakDown() {
        return mFareBreakDown;
    }

}
