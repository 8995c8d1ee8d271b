/*
 * Feeds a ViewPager with one flight-selection page per day of a journey search result. For each
 * page it takes that day's journeys and drops any whose adult charge total is not above zero. The
 * rest go, with the click listener, into a new page fragment. A day given as a NoAvailableFlight
 * gets a NoAvailableJourneys list in place of its journeys.
 */
package com.selmera.mconcierge.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenrovex.navitaire.booking.BKGArrayOfBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGArrayOfFare;
import com.zenrovex.navitaire.booking.BKGArrayOfJourney;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxFare;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGFare;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGPaxFare;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.fragments.PagerSelectFlightFragment;
import com.selmera.mconcierge.handlers.OnSelectFlightButtonClickedListener;
import com.selmera.mconcierge.models.NoAvailableFlight;
import com.selmera.mconcierge.models.NoAvailableJourneys;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;
import java.util.ArrayList;

public class FlightPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "FlightPagerAdapter";
    private ArrayList<BKGJourneyDateMarket> flights;
    private OnSelectFlightButtonClickedListener listener;
    private Activity activity;
    private Context context;

    public FlightPagerAdapter(Activity activity, Context context, FragmentManager fm,
                              ArrayList<BKGJourneyDateMarket> flights, OnSelectFlightButtonClickedListener listener) {
        super(fm);
        this.flights = flights;
        this.listener = listener;
        this.activity = activity;
        this.context = context;

    }

    @Override
    public Fragment getItem(int position) {
        // Runs when the pager first asks for this page, so the filtering happens then and not at
        // construction.
        BKGArrayOfJourney dailyFlights;
        if (flights.get(position) instanceof NoAvailableFlight) {
            dailyFlights = new NoAvailableJourneys();
        } else {
            dailyFlights = flights.get(position).Journeys;
        }
        BKGArrayOfJourney dailyFlightsFinal = new BKGArrayOfJourney();

        for (BKGJourney journey : dailyFlights) {
            BigDecimal journeyTotal = calculateTotalForJourney(journey);
            // Only a total above zero keeps a journey; zero or less, such as when no adult pax
            // fare is found, is logged as sold out and dropped.
            if (journeyTotal.compareTo(BigDecimal.ZERO) > 0) {
                dailyFlightsFinal.add(journey);
            } else {
                Log.i(TAG, "This journey is SOLD OUT");
            }
        }

        return PagerSelectFlightFragment.newInstance(activity, context, R.layout.fragment_pager_select_flight,
                dailyFlightsFinal, listener);
    }

    /**
     * Walks segments, then fares, then pax fares. For each pax fare of type ADT it sums the Amount
     * of its service charges and stores that sum as the journey total. The total starts at zero,
     * so a journey with no ADT pax fare returns zero.
     */
    private BigDecimal calculateTotalForJourney(BKGJourney journey) {
        BigDecimal totalForJourney = new BigDecimal(0);
        for (BKGSegment segment : journey.Segments) {
            BKGArrayOfFare fares = segment.Fares;
            for (BKGFare fare : fares) {
                BKGArrayOfPaxFare paxFares = fare.PaxFares;
                for (BKGPaxFare paxFare : paxFares) {
                    if (paxFare.PaxType.equals("ADT")) {
                        BKGArrayOfBookingServiceCharge serviceCharges = paxFare.ServiceCharges;
                        BigDecimal totalForFare = new BigDecimal(0);
                        for (BKGBookingServiceCharge serviceCharge : serviceCharges) {
                            totalForFare = totalForFare.add(serviceCharge.Amount);
                        }
                        totalForJourney = totalForFare;
                    }
                }
            }
        }
        return totalForJourney;
    }

    @Override
    public int getCount() {
        // One page per day entry, placeholders for days without flights included.
        return flights.size();
    }
}
