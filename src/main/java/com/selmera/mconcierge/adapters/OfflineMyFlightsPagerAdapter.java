/*
 * Gives a view pager one offline boarding-pass page per entry in a list of
 * BookingSectorBoardingPasses. Each page is built by PagerMyFlightsOfflineFragment.newInstance,
 * which gets the whole list together with the page position and a fixed layout.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.fragments.PagerMyFlightsOfflineFragment;
import com.selmera.mconcierge.models.BookingSectorBoardingPasses;

import java.util.ArrayList;

public class OfflineMyFlightsPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<BookingSectorBoardingPasses> offlineBoardingPasses;
    private Context context;

    public OfflineMyFlightsPagerAdapter(Context context, FragmentManager fm, ArrayList<BookingSectorBoardingPasses> offlineBoardingPasses) {
        super(fm);
        this.context = context;
        this.offlineBoardingPasses = offlineBoardingPasses;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment receives the full list and its own position rather than a single entry, so
        // it is up to the fragment to pick its entry.
        return PagerMyFlightsOfflineFragment.newInstance(this.context, position, offlineBoardingPasses, R.layout.fragment_pager_my_flights_offline);
    }

    @Override
    public int getCount() {
        if (offlineBoardingPasses == null)
            return 0;

        // Dividing by 1.0f and rounding up gives exactly the list size, for example 3 passes give
        // ceil(3.0) = 3 pages; a null list gives no pages.
        return (int) Math.ceil(offlineBoardingPasses.size() / 1.0f);
    }
}
