/*
 * Shows the boarding passes stored on the device in a swipeable pager with a circle indicator, for
 * use when offline. Each time the fragment resumes, it hides the host's menu options and asks the
 * boarding-pass database handler to clean its store. When that cleaning completes or fails, the
 * fragment reads every stored pass and groups the passes by booking reference. It then splits each
 * booking into its outbound and inbound sectors, sorts the sectors by departure and hands them to
 * the pager adapter. onPause swaps in an empty adapter, so the next resume rebuilds the pages from
 * the database. A local "MENU_ACCESSIBLE" receiver, registered with the view and unregistered with
 * it, hides the menu options again on request.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.OfflineMyFlightsPagerAdapter;
import com.selmera.mconcierge.database.handlers.BoardingPassDBHandler;
import com.selmera.mconcierge.models.BoardingPass;
import com.selmera.mconcierge.models.BookingBoardingPasses;
import com.selmera.mconcierge.models.BookingHashMap;
import com.selmera.mconcierge.models.BookingSectorBoardingPasses;
import com.selmera.mconcierge.utils.Log;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyFlightOfflineFragment extends BaseFragment {

    /**
     * Used as the log tag and as the "Fragment" attribute of the analytics event sent when no
     * activity is found on attach.
     */
    private static final String TAG = "OFFLINE_MY_FLIGHTS";
    /**
     * Captured in onAttach and used later for the broadcast manager, the database handler and
     * colour lookups, so it must not be used before attach.
     */
    private Context context;
    /**
     * Preferred host reference for initialiseMenu; may stay null, in which case getActivity() is
     * used instead.
     */
    private Activity activity;
    private ViewPager myFlightsOfflinePager;
    private CirclePageIndicator myFlightsOfflineIndicator;
    /**
     * Passes read by the last load; onPause replaces it with an empty list, and
     * getBoardingPassesAndSort refills it.
     */
    private ArrayList<BoardingPass> allBoardingPasses;
    /**
     * Rebuilt on every load that finds at least one pass.
     */
    private OfflineMyFlightsPagerAdapter adapter;

    public MyFlightOfflineFragment() {
        // Required empty public constructor
    }

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "MENU_ACCESSIBLE" is broadcast.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra reads as false, so it leaves the menu untouched.
            boolean isAccessible = intent.getBooleanExtra("isAccessible", false);
            if (isAccessible) {
                MyFlightOfflineFragment.this.initialiseMenu();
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
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", MyFlightOfflineFragment.TAG));
            } catch (Exception e) {
                Log.i(MyFlightOfflineFragment.TAG, "Fabric not initialised");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(MyFlightOfflineFragment.TAG, "Creating MY FLIGHTS View");

        View view;

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        view = inflater.inflate(R.layout.fragment_my_flights_offline, container,
                false);

        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "MENU_ACCESSIBLE".
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("MENU_ACCESSIBLE"));

        // The pager and the indicator are kept in fields because the database callback in onResume
        // fills them later, after this method has returned.
        myFlightsOfflinePager = (ViewPager) view.findViewById(R.id.pager);
        myFlightsOfflineIndicator = (CirclePageIndicator) view
                .findViewById(R.id.indicator);

        setTitle(getResources().getString(R.string.my_flights));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initialiseMenu();
        setTitle(getResources().getString(R.string.my_flights));

        // Records a screen view under a name that tells this offline screen apart from the online
        // flights screen.
        BookingApplication.getInstance().trackScreenView("My Flights (OFFLINE)");

        // Clean the boarding pass database
        BoardingPassDBHandler.getInstance(context).cleanBoardingPassDB(new BoardingPassDBHandler.BoardingPassDBCallback() {
            // Per-pass success callbacks are ignored; this screen only acts once cleaning has
            // finished or failed.
            @Override
            public void Success(BoardingPass boardingPass) {

            }

            // Loading waits for completion, so passes removed by the cleaning step are never
            // shown.
            @Override
            public void Complete() {
                MyFlightOfflineFragment.this.getBoardingPassesAndSort();
            }

            @Override
            public void Error(String errorMessage) {
                Log.i(MyFlightOfflineFragment.TAG, "Expired/Old Boarding Passes could not be cleared from Database");

                // Cleaning failed, still show the stored boarding passes
                MyFlightOfflineFragment.this.getBoardingPassesAndSort();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i(MyFlightOfflineFragment.TAG, "Pausing MyFlights - OFFLINE screen");

        // Remove adapter from view pagers
        this.myFlightsOfflinePager.setAdapter(new OfflineMyFlightsPagerAdapter(this.context, this.getFragmentManager(), new ArrayList<BookingSectorBoardingPasses>()));
        // Together with the empty adapter above, this drops the old pages, so a later resume
        // starts from a fresh database read rather than stale data.
        this.allBoardingPasses = new ArrayList<BoardingPass>();
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog from the base fragment before the fragment is torn down.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Unregister since the view is about to be destroyed.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        // Pairs with the registration in onCreateView, so each created view holds exactly one
        // registration.
        super.onDestroyView();
    }

    /**
     * Reads all passes synchronously, then groups, flattens and sorts them before binding. For
     * example, two passes with reference ABC and one with XYZ give two bookings, which yield up to
     * four sectors depending on the outbound and inbound legs each booking holds.
     */
    private void getBoardingPassesAndSort() {
        // Fetch the boarding passes from the database and sort them by departure date
        this.allBoardingPasses = BoardingPassDBHandler.getInstance(context).getAllBoardingPasses();

        // With no stored passes, nothing is bound, so the pager keeps whatever adapter it already
        // had and the indicator stays unattached.
        if (this.allBoardingPasses.size() > 0) {

            // Group boarding passes by booking reference
            BookingHashMap bookingHashMap = new BookingHashMap();
            for (BoardingPass boardingPass : this.allBoardingPasses) {
                bookingHashMap.addBooking(boardingPass.getBookingReference(), boardingPass);
            }

            // The flattened order follows HashMap iteration, which has no defined order, so the
            // sort on the next line decides what the user sees.
            ArrayList<BookingSectorBoardingPasses> uniqueBoardingPasses = this.createArrayListFromHashMap(bookingHashMap.getBookingHashMap());
            ArrayList<BookingSectorBoardingPasses> offlineBoardingPasses = this.sortBoardingPasses(uniqueBoardingPasses);

            // The child fragment manager is used because the pages are fragments nested inside
            // this one.
            this.adapter = new OfflineMyFlightsPagerAdapter(context, getChildFragmentManager(), offlineBoardingPasses);

            myFlightsOfflinePager.setAdapter(adapter);

            // The indicator is bound after the adapter is set so that it reads the correct page
            // count.
            myFlightsOfflineIndicator.setViewPager(myFlightsOfflinePager);
            myFlightsOfflineIndicator.setFillColor(ContextCompat.getColor(context, R.color.text_icons));
            myFlightsOfflineIndicator.setStrokeColor(ContextCompat.getColor(context, R.color.text_icons));
        }
    }

    /**
     * Each booking adds zero, one or two sectors, outbound before inbound, and skips any null leg;
     * a one-way booking adds one entry and a return booking adds two.
     */
    private ArrayList<BookingSectorBoardingPasses> createArrayListFromHashMap(HashMap<String, BookingBoardingPasses> map) {
        ArrayList<BookingSectorBoardingPasses> boardingPasses = new ArrayList<BookingSectorBoardingPasses>();
        for (Map.Entry<String, BookingBoardingPasses> pair : map.entrySet()) {
            BookingBoardingPasses bookingBoardingPasses = pair.getValue();

            BookingSectorBoardingPasses outboundSectorBoardingPasses = bookingBoardingPasses.getOutboundBoardingPasses();
            BookingSectorBoardingPasses inboundSectorBoardingPasses = bookingBoardingPasses.getInboundBoardingPasses();

            if (outboundSectorBoardingPasses != null) {
                boardingPasses.add(outboundSectorBoardingPasses);
            }

            if (inboundSectorBoardingPasses != null) {
                boardingPasses.add(inboundSectorBoardingPasses);
            }
        }

        return boardingPasses;
    }

    /**
     * Called on resume and on a "MENU_ACCESSIBLE" broadcast with isAccessible true; it uses the
     * cached activity when that is a MainActivity and otherwise casts getActivity(), so the host
     * is expected to be a MainActivity.
     */
    private void initialiseMenu() {
        if (this.activity != null) {
            if (this.activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
            } else {
                MainActivity activity = (MainActivity) this.getActivity();
                activity.hideAllMenuOptions();
            }
        } else {
            MainActivity activity = (MainActivity) this.getActivity();
            activity.hideAllMenuOptions();
        }
    }


    /**
     * Sorts the given list in place and returns that same list, earliest departure first. Each
     * sector is keyed only by the departure date of the first pass in its list. Collections.sort
     * is stable, so sectors that depart at the same time keep their flattened order.
     */
    private ArrayList<BookingSectorBoardingPasses> sortBoardingPasses(ArrayList<BookingSectorBoardingPasses> boardingPasses) {
        //Using the ArrayList/Collections.sort() method
        Collections.sort(boardingPasses, new Comparator<BookingSectorBoardingPasses>() {
            public int compare(BookingSectorBoardingPasses boardingPass1, BookingSectorBoardingPasses boardingPass2) {

                Date boardingPass1_DepartureDate = boardingPass1.getBoardingPasses().get(0).getDateFlightDeparts();
                Date boardingPass2_DepartureDate = boardingPass2.getBoardingPasses().get(0).getDateFlightDeparts();

                return boardingPass1_DepartureDate.compareTo(boardingPass2_DepartureDate);
            }
        });


        return boardingPasses;
    }

}
