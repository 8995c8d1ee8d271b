/*
 * Maps seat-group numbers to one passenger's seat price. A lookup for a group with no entry
 * returns zero rather than null. Adding a price for an existing group replaces the old one. The
 * map passed in is kept as is, not copied, so changes made through either reference are shared.
 */
package com.selmera.mconcierge.models;

import java.math.BigDecimal;
import java.util.HashMap;

// Stores the HashMap of seatGroups and prices for each passenger
public class SeatPrice {

    private HashMap<Integer, BigDecimal> seatPrices;

    public SeatPrice(HashMap<Integer, BigDecimal> map){
        seatPrices = map;
    }

    public BigDecimal getSeatPrice(int seatGroup){

        if (seatPrices.containsKey(seatGroup)){
            return seatPrices.get(seatGroup);
        } else {
            return new BigDecimal(0);
        }
    }
    public void addSeatPrice(int groupNumber, BigDecimal price){
        seatPrices.put(groupNumber, price);
    }
}
