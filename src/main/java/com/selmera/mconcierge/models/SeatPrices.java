/*
 * Builds one SeatPrice and one currency code for each passenger from a list of seat-group fees.
 * For each fee entry, the amounts of its service charges are summed and stored under the entry's
 * seat group for the passenger it names. The currency comes from the entry's first charge.
 * Passengers are zero-based array indices taken from PassengerNumber, and the getters read those
 * arrays directly.
 */
package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGArrayOfSeatGroupPassengerFee;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGSeatGroupPassengerFee;

import java.math.BigDecimal;
import java.util.HashMap;

// Stores seat group prices and currency codes per passenger
public class SeatPrices {

    private SeatPrice[] seatPricesArray;
    private String[] currencyCode;

    public SeatPrices(int numberOfPassengers, BKGArrayOfSeatGroupPassengerFee seatGroupFees){

        // Both arrays are sized by numberOfPassengers, so a fee entry whose PassengerNumber is at
        // or above that count throws ArrayIndexOutOfBoundsException during construction.
        seatPricesArray = new SeatPrice[numberOfPassengers];
        currencyCode = new String[numberOfPassengers];
        initialiseArrayOfPrices(seatGroupFees);

    }

    private void initialiseArrayOfPrices(BKGArrayOfSeatGroupPassengerFee seatGroupFees){

        // Initialise an empty entry for each passenger
        for (int i = 0; i < seatPricesArray.length; i++){
            // Each passenger first gets an empty map and an empty currency, so a passenger with no
            // fee entries returns zero prices and "" instead of null.
            seatPricesArray[i] = new SeatPrice(new HashMap<Integer, BigDecimal>());
            currencyCode[i] = "";
        }

        // Add each price to the correct seat group of each passenger's map
        for (int i = 0; i < seatGroupFees.size(); i++){
            // Charges of 10.00 and 2.50 on one entry add up to 12.50, which is stored under that
            // entry's seat group.
            BigDecimal price = new BigDecimal(0);
            for (BKGBookingServiceCharge c: ((BKGSeatGroupPassengerFee) seatGroupFees.get(i)).PassengerFee.ServiceCharges){
                price = price.add(c.Amount);
            }
            // A later entry for the same passenger and seat group overwrites the earlier price.
            seatPricesArray[((BKGSeatGroupPassengerFee) seatGroupFees.get(i)).PassengerNumber.intValue()].addSeatPrice(((BKGSeatGroupPassengerFee) seatGroupFees.get(i)).SeatGroup, price);
            // When a passenger has several entries, the currency from the last one processed is
            // kept.
            currencyCode[((BKGSeatGroupPassengerFee) seatGroupFees.get(i)).PassengerNumber.intValue()] = ((BKGBookingServiceCharge) ((BKGSeatGroupPassengerFee) seatGroupFees.get(i)).PassengerFee.ServiceCharges.get(0)).CurrencyCode;
        }
    }
    /**
     * Returns the stored SeatPrice itself, so addSeatPrice on the result changes this object's
     * data.
     */
    public SeatPrice getSeatPrices(int passengerNumber){
        return seatPricesArray[passengerNumber];
    }
    public String getCurrencyCode(int passengerNumber){
        return currencyCode[passengerNumber];
    }

}
