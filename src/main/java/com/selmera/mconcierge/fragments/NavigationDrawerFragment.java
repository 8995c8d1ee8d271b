package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.NavigationDrawerAdapter;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.models.NavDrawerItem;

import java.util.ArrayList;

/**
 * The navigation drawer of MainActivity. Row 0 (SPECIAL) logs in or, with the user's name, logs out;
 * the other rows (CLASSIC) show the nav_item_* destinations, which MainActivity matches by their text.
 * The drawer stays locked closed for swipes and is opened and closed through toggleDrawer.
 */
public class NavigationDrawerFragment extends Fragment {

    /**
     * Told of the tapped row; the view carries the row's tag (SPECIAL or CLASSIC) and its nav_subtitle.
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

    private Context context;
    private RecyclerView recyclerView;
    private NavigationDrawerAdapter adapter;
    private DrawerLayout mDrawerLayout;
    private View containerView;
    private FragmentDrawerListener drawerListener;

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        ArrayList<NavDrawerItem> data = getData();
        // Every row gets an equal share of the screen height, so the whole list fits in the drawer.
        int itemHeight = getResources().getDisplayMetrics().heightPixels / data.size();

        recyclerView = rootView.findViewById(R.id.drawer_list);
        adapter = new NavigationDrawerAdapter(context, data, itemHeight);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (drawerListener != null) {
                    drawerListener.onDrawerItemSelected(view, position);
                }
                if (mDrawerLayout != null) {
                    mDrawerLayout.closeDrawer(containerView);
                }
            }
        }));

        return rootView;
    }

    /**
     * Row 0 reflects the log-in state at the time of the call; the other rows are fixed.
     */
    private ArrayList<NavDrawerItem> getData() {
        ArrayList<NavDrawerItem> data = new ArrayList<>();

        UserSessionInformation userSessionInformation = new UserSessionInformation(context);
        if (userSessionInformation.isLoggedIn()) {
            String name = userSessionInformation.getUserDetails().get(UserSessionInformation.KEY_NAME);
            data.add(new NavDrawerItem(name != null ? name : "", getString(R.string.nav_item_log_out), android.R.drawable.ic_menu_myplaces));
        } else {
            data.add(new NavDrawerItem(getString(R.string.nav_item_guest), getString(R.string.login), android.R.drawable.ic_menu_myplaces));
        }

        data.add(new NavDrawerItem(getString(R.string.nav_item_special_offers), android.R.drawable.ic_menu_gallery));
        data.add(new NavDrawerItem(getString(R.string.nav_item_book_a_flight), R.drawable.ic_book_a_flight_48dp));
        data.add(new NavDrawerItem(getString(R.string.nav_item_my_flights), android.R.drawable.ic_menu_agenda));
        if (getResources().getBoolean(R.bool.isFindMyBookingAvailable)) {
            data.add(new NavDrawerItem(getString(R.string.nav_item_find_my_booking), android.R.drawable.ic_menu_search));
        }
        data.add(new NavDrawerItem(getString(R.string.nav_item_mplayer), android.R.drawable.ic_media_play));
        data.add(new NavDrawerItem(getString(R.string.nav_item_flight_tracker), android.R.drawable.ic_menu_mylocation));
        data.add(new NavDrawerItem(getString(R.string.nav_item_travel_extras), R.drawable.ic_car_hire));
        data.add(new NavDrawerItem(getString(R.string.nav_item_feedback), android.R.drawable.ic_menu_edit));

        return data;
    }

    /**
     * fragmentId is this fragment's id in the activity layout, the drawer view DrawerLayout opens.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        Activity activity = getActivity();
        containerView = activity.findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
    }

    /**
     * Rebuilds the rows, so that row 0 follows a log-in or log-out.
     */
    public void updateNavDrawer() {
        if (adapter != null) {
            adapter.setDataList(getData());
        }
    }

    public void toggleDrawer() {
        if (mDrawerLayout.isDrawerOpen(containerView)) {
            mDrawerLayout.closeDrawer(containerView);
        } else {
            mDrawerLayout.openDrawer(containerView);
        }
    }
}
