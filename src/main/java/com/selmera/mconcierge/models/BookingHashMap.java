/*
 * Groups boarding passes by a booking key, keeping one BookingBoardingPasses per key in a HashMap.
 * addBooking creates the entry on the first pass for a key and adds to it on later calls.
 */
package com.selmera.mconcierge.models;

import java.util.HashMap;

public class BookingHashMap {

    private HashMap<String, BookingBoardingPasses> bookingHashMap = new HashMap<String, BookingBoardingPasses>();

    /**
     * The key comes from the caller, not from the pass's booking reference, so the grouping
     * depends on the caller passing a matching key; HashMap also accepts a null key.
     */
    public void addBooking( String PNR, BoardingPass bookingBoardingPass ) {
        // The field is initialised where it is declared, so this only recreates the map if it has
        // been set to null.
        if( bookingHashMap == null ) bookingHashMap = new HashMap<String, BookingBoardingPasses>();
        // A repeated key adds the pass to that key's existing groups instead of replacing them.
        if( bookingHashMap.containsKey( PNR ) ) {
            BookingBoardingPasses tempBookingBoardingPasses = bookingHashMap.get( PNR );
            tempBookingBoardingPasses.addBookingBoardingPass( bookingBoardingPass );
            bookingHashMap.put( PNR, tempBookingBoardingPasses );
        } else {
            BookingBoardingPasses tempBookingBoardingPasses = new BookingBoardingPasses( bookingBoardingPass );
            bookingHashMap.put( PNR, tempBookingBoardingPasses );
        }
    }

    /**
     * Returns the live map, so changes made by a caller show up in later addBooking calls.
     */
    public HashMap<String, BookingBoardingPasses> getBookingHashMap() {
        return bookingHashMap;
    }
}
