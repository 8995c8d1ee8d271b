/*
 * Base row type whose itemType returns TYPE_UNKNOWN (-1); subclasses such as HeaderListItem
 * override it to return another constant, like TYPE_HEADER.
 */
package com.selmera.mconcierge.models;

public class ListItem {

    public static final int TYPE_NEAREST_AIRPORT = 1,
            TYPE_ALL_AIRPORT = 2,
            TYPE_ALL_AIRPORT_WITH_DISTANCE_AND_COUNTRY = 3,
            TYPE_UNKNOWN = -1,
            TYPE_HEADER = 0,
            TYPE_BLANK_AIRPORT = 4;

    public int itemType() {
        return TYPE_UNKNOWN;
    }

}
