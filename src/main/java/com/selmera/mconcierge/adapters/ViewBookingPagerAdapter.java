/*
 * Supplies one booking-detail page per passenger, each a PagerViewBookingFragment built from the
 * page position, the whole booking and its passenger list. The passenger list is read from the
 * booking once, in the constructor.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zenrovex.navitaire.booking.BKGArrayOfPassenger;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.fragments.PagerViewBookingFragment;

public class ViewBookingPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "ViewBookingAdapter";
    private Context context;
    private BKGBooking booking;
    private BKGArrayOfPassenger passengers;
    /**
     * Holds only the fragment from the latest getItem call; FragmentPagerAdapter calls getItem
     * only when a page's fragment is not already in the manager.
     */
    PagerViewBookingFragment f;

    public ViewBookingPagerAdapter(Context context, FragmentManager fm, BKGBooking booking) {
        super(fm);
        this.context = context;
        this.booking = booking;
        this.passengers = booking.Passengers;
    }

    @Override
    public Fragment getItem(int position) {
        f = PagerViewBookingFragment.newInstance(context, position, passengers, booking, R.layout.fragment_pager_view_booking);
        return f;
    }

    @Override
    public int getCount() {
        // Dividing by 1.0 and taking the ceiling yields the passenger count itself, so 3
        // passengers give 3 pages and a null list gives none.
        return passengers == null ? 0 : (int)Math.ceil(passengers.size() / 1.0f);
    }

}
