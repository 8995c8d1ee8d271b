/*
 * Home offers screen, which shows banner adverts for the "Home Screen" slot from the banner
 * database in a pager with a circle indicator, plus a book-a-flight button. On its first view
 * creation, an "OPEN_FRAGMENT" argument can instead send the user to login, find-my-booking,
 * flight search or my flights. The argumentsRead flag makes that redirect happen only once, so
 * when the view is rebuilt after coming back from the back stack the offers are shown. The menu is
 * reset to show only the navigation item on view creation, on resume and on a "MENU_ACCESSIBLE"
 * broadcast. The receiver is registered in onCreateView and unregistered in onDestroyView.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.MainAdvertAdapter;
import com.selmera.mconcierge.database.handlers.BannerDBHandler;
import com.selmera.mconcierge.database.models.Banner;
import com.selmera.mconcierge.models.Fragment;
import com.selmera.mconcierge.utils.Log;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;

public class OffersFragment extends BaseFragment {

    private static final String TAG = "OffersFragment";
    private Context context;
    private Activity activity;
    /**
     * Stays true for the life of this instance once the arguments are read, which is why a view
     * recreated after a back-stack pop skips the redirect and shows the offers.
     */
    private boolean argumentsRead = false;
    /**
     * Assigned in onCreateView and again in prepareOffersScreen; both calls go through getInstance
     * with the same context.
     */
    private BannerDBHandler bannerDBHandler;

    public OffersFragment() {
        // Required empty public constructor
    }

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "MENU_ACCESSIBLE" is broadcast.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as false, so such broadcasts do nothing.
            boolean isAccessible = intent.getBooleanExtra("isAccessible", false);
            if (isAccessible) {
                // The isAdded check keeps a detached fragment from changing the menu; when the
                // cached activity is unusable, getActivity() is tried, but only if it is a
                // MainActivity.
                if (OffersFragment.this.activity != null && OffersFragment.this.isAdded() && OffersFragment.this.activity instanceof MainActivity) {
                    ((MainActivity) OffersFragment.this.activity).hideAllMenuOptions();
                    ((MainActivity) OffersFragment.this.activity).showMenuItem(R.id.action_navigation);
                } else if (OffersFragment.this.getActivity() instanceof MainActivity) {
                    MainActivity activity = (MainActivity) OffersFragment.this.getActivity();
                    if (activity != null && OffersFragment.this.isAdded()) {
                        activity.hideAllMenuOptions();
                        activity.showMenuItem(R.id.action_navigation);
                    }
                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = this.getActivity();
        }

        if (this.activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", OffersFragment.TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }

    }

    @Override
    @Nullable
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "MENU_ACCESSIBLE".
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("MENU_ACCESSIBLE"));

        // Runs before inflation, so the menu is already correct while the layout is built.
        this.setMenuIcon();

        View view = inflater.inflate(R.layout.fragment_main, container, false);

        this.bannerDBHandler = BannerDBHandler.getInstance(this.context);

        // Redirect arguments are honoured only on the first view creation; any later creation just
        // fills the offers view.
        if (!this.argumentsRead) {
            // Fetch this AFTER the view has been made
            Bundle args = getArguments();
            if (args == null) {
                Log.i(TAG, "Just opening Main Fragment no linked fragment to open");
                this.argumentsRead = true;
                this.prepareOffersScreen(view);
            } else {
                // getInt returns 0 when the key is missing, so a bundle without "OPEN_FRAGMENT"
                // takes the case 0 path; a value that matches no case leaves the returned view
                // unfilled.
                int fragmentToOpen = getArguments().getInt("OPEN_FRAGMENT");
                this.argumentsRead = true;

                switch (fragmentToOpen) {
                    case 0:
                        Log.i(TAG, "Just opening Main Fragment no linked fragment to open");
                        this.prepareOffersScreen(view);
                        break;
                    case Fragment.LOGIN:
                        Log.i(TAG, "Opening linked fragment LOGIN");
                        // The view is not filled here, since the screen is leaving for login.
                        this.goToLogin();
                        break;
                    case Fragment.FIND_MY_BOOKING:
                        Log.i(TAG, "Opening linked fragment FIND MY BOOKING");

                        FindMyBookingFragment newFragment = FindMyBookingFragment.newInstance("NavigationDrawer");

                        // Added to the back stack, so pressing back returns to this fragment;
                        // because argumentsRead is now true, the rebuilt view shows the offers.
                        getFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, newFragment, "FindMyBookingFragment")
                                .addToBackStack(null)
                                .commit();

                        break;
                    case Fragment.BOOK_A_FLIGHT:
                        Log.i(TAG, "Opening linked fragment BOOK A FLIGHT");

                        // A MainActivity host handles the navigation itself; any other host gets a
                        // direct replace with a named back-stack entry.
                        if (this.activity instanceof MainActivity) {
                            ((MainActivity) this.activity).goToBookAFlightSearch();
                        } else {
                            BookAFlightSearchFragment newFragment2 = new BookAFlightSearchFragment();

                            getFragmentManager()
                                    .beginTransaction()
                                    .replace(R.id.fragment_container, newFragment2, "BookAFlightSearchFragment")
                                    .addToBackStack("BookAFlightSearchFragment")
                                    .commit();
                        }


                        break;
                    case Fragment.MY_FLIGHTS:
                        Log.i(TAG, "Opening linked fragment MY FLIGHTS");
                        // Also added to the back stack, so back returns to the offers view.
                        MyFlightFragment myFlightFragment = new MyFlightFragment();
                        getFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, myFlightFragment, "MyFlightFragment")
                                .addToBackStack(null)
                                .commit();
                        break;
                }
            }
        } else {
            // We are not opening a new fragment so view should still exist fill it with data
            this.prepareOffersScreen(view);
        }

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resetting the menu here covers a return from another screen that changed the menu
        // options.
        this.setMenuIcon();
        BookingApplication.getInstance().trackScreenView("Offers Screen");
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * When the cached activity is not a MainActivity, getActivity() is used only if it is one, and
     * otherwise the menu is left alone; when the cached activity is null, getActivity() is cast
     * directly.
     */
    private void setMenuIcon() {
        if (this.activity != null) {
            if (this.activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            } else if (this.getActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.getActivity();
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            }
        } else {
            MainActivity activity = (MainActivity) this.getActivity();
            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Fills the inflated view with an empty title, the banners for the "Home Screen" slot and a
     * book-a-flight handler. It needs the fragment attached, because it reads the display through
     * getActivity().
     */
    private void prepareOffersScreen(View view) {
        setTitle("");

        this.setMenuIcon();

        // Instantiate DB
        this.bannerDBHandler = BannerDBHandler.getInstance(this.context);

        ArrayList<Banner> banners = this.bannerDBHandler.getBannersForScreen("Home Screen");

        // Get screen dimensions to hand off to adapter
        Display display = this.getActivity().getWindowManager().getDefaultDisplay();
        // getSize writes the display width and height in pixels into the Point; only the width is
        // passed on, for the adapter to size its pages.
        Point size = new Point();
        display.getSize(size);
        final int screenWidthPX = size.x;

        ViewPager advertPager = (ViewPager) view.findViewById(R.id.advert_pager);
        CirclePageIndicator indicator = (CirclePageIndicator) view
                .findViewById(R.id.indicator);

        // The banners go to the adapter as returned by the handler, and the pages are nested
        // fragments under the child fragment manager.
        MainAdvertAdapter mAdapter = new MainAdvertAdapter(this.activity, this.context, getChildFragmentManager(), banners, screenWidthPX);
        advertPager.setAdapter(mAdapter);

        // Bound after the adapter is set so that the indicator reflects the banner count.
        indicator.setViewPager(advertPager);
        indicator.setFillColor(ContextCompat.getColor(this.context, R.color.text_icons));
        indicator.setStrokeColor(ContextCompat.getColor(this.context, R.color.text_icons));

        // Modify the Book a flight button listener
        Button bookAFlightButton = (Button) view.findViewById(R.id.btn_book_a_flight);

        // Uses the same routing as the BOOK_A_FLIGHT argument case: it delegates to a MainActivity
        // host, otherwise it replaces this fragment and keeps it on the back stack.
        bookAFlightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (OffersFragment.this.activity instanceof MainActivity) {
                    ((MainActivity) OffersFragment.this.activity).goToBookAFlightSearch();
                } else {
                    BookAFlightSearchFragment newFragment = new BookAFlightSearchFragment();

                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, newFragment, "BookAFlightSearchFragment")
                            .addToBackStack("BookAFlightSearchFragment")
                            .commit();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregister since the view is about to be destroyed.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        // Unregistering first pairs with the registration in onCreateView, so every view creation
        // holds exactly one registration.
        super.onDestroyView();
    }
}
