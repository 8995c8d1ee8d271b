package com.selmera.mconcierge.models;

import com.zenrovex.navitaire.booking.BKGJourneyDateMarket;

/**
 * Used to indicate no availability on a particular leg.
 * Has the same properties as a normal zenrovex Flight object but these may be left blank
 */
public class NoAvailableFlight extends BKGJourneyDateMarket {

}
