package com.selmera.mconcierge.models;

/**
 * Store the fragments that can be entered from the navigation
 */
public class Fragment {

    /**
     * Navigation target IDs. Each value must stay distinct so a selection maps to one screen.
     */
    public static final int FIND_MY_BOOKING = 13;
    public static final int LOGIN = 8;
    public static final int BOOK_A_FLIGHT = 24;
    public static final int MY_FLIGHTS = 48;
}
