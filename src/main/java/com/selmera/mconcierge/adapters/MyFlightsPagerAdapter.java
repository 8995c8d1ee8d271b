/*
 * Pages through the user's bookings, one page per booking, each built by PagerMyFlightsFragment
 * from its position plus the full booking and button-status lists.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.fragments.PagerMyFlightsFragment;
import com.selmera.mconcierge.models.Booking;
import com.selmera.mconcierge.models.ManageFlightButtonStatus;

import java.util.ArrayList;
import java.util.HashMap;

public class MyFlightsPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Booking> flights;
    private ArrayList<ManageFlightButtonStatus> buttonStatuses;
    private Context context;


    public MyFlightsPagerAdapter(Context context, FragmentManager fm, ArrayList<Booking> flights,
                                 ArrayList<ManageFlightButtonStatus> buttonStatuses) {
        super(fm);
        this.buttonStatuses = buttonStatuses;
        this.flights = flights;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return PagerMyFlightsFragment.newInstance(context, position, flights, buttonStatuses,
                R.layout.fragment_pager_my_flights);
    }

    @Override
    public int getCount() {
        // Dividing by 1 leaves one page per booking, e.g. 3 bookings give ceil(3.0 / 1) = 3; a
        // null list gives no pages.
        return flights == null ? 0 : (int) Math.ceil((float) flights.size() / 1);
    }

    /**
     * Passes an empty map to a static setter on PagerMyFlightsFragment, so the reset is not tied
     * to any one page fragment.
     */
    public void resetPNRCounter() {
        PagerMyFlightsFragment.setProcessFlightReferences(new HashMap<>());
    }
}
