/*
 * Landing screen that decides where the app goes next, based on the "ACTION" string argument.
 * "NONE" or a missing value shows buttons for book-a-flight, login, find-my-booking and
 * continue-as-guest. "RESUMING" goes to the offers screen with a my-flights redirect when the user
 * is logged in or bookings are stored, and to plain offers otherwise. "BOOK_A_FLIGHT" and
 * "MY_FLIGHTS" go to offers with the matching "OPEN_FRAGMENT" code, and any other value opens the
 * offline flights screen. Every route replaces this fragment in fragment_container without a
 * back-stack entry, so back does not return here.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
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
import com.selmera.mconcierge.database.handlers.BookingDBHandler;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.models.Fragment;
import com.selmera.mconcierge.utils.Log;

public class OpenFragment extends BaseFragment {

    private static final String TAG = "OpenFragment";
    private Context context;
    private Activity activity;

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "MENU_ACCESSIBLE" is broadcast.
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        // A missing "isAccessible" extra reads as false; when true, the host from getActivity() is
        // cast to MainActivity and all its menu options are hidden.
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isAccessible = intent.getBooleanExtra("isAccessible", false);
            if (isAccessible) {
                MainActivity activity = (MainActivity) OpenFragment.this.getActivity();
                activity.hideAllMenuOptions();
            }
        }
    };

    public OpenFragment() {
        // Required empty public constructor
    }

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
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", OpenFragment.TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "onCreate()");

        // Register to receive messages.
        // We are registering an observer (mMessageReceiver) to receive Intents
        // with actions named "MENU_ACCESSIBLE".
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver,
                new IntentFilter("MENU_ACCESSIBLE"));

        View view;

        view = inflater.inflate(R.layout.fragment_open, container, false);

        // Set an empty title
        setTitle("");

        // The caller must always set an arguments bundle; only "ACTION" is read, and a missing key
        // gives null.
        String state = getArguments().getString("ACTION");

        // A null action takes the same path as "NONE" and shows the buttons.
        if (state != null) {
            if (state.equals("NONE")) {
                this.fetchVariables(view);
            } else if (state.equals("RESUMING")) {
                // Either condition is enough: for example, a logged-out user with two stored
                // bookings still lands on the offers screen with the my-flights redirect.
                UserSessionInformation userSessionInformation = new UserSessionInformation(this.getContext());
                if (userSessionInformation.isLoggedIn() || (BookingDBHandler.getInstance(this.context).getBookingCount() > 0)) {
                    OffersFragment newFragment = new OffersFragment();
                    Bundle args = new Bundle();
                    args.putInt("OPEN_FRAGMENT", Fragment.MY_FLIGHTS);
                    newFragment.setArguments(args);
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // There is no back-stack entry, so back from the next screen does not return
                    // to this landing view.
                    ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
                } else {
                    // If we are not logged in and we dont have anything from the database then resume
                    OffersFragment newFragment = new OffersFragment();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
                }
            } else if (state.equals("BOOK_A_FLIGHT")) {
                OffersFragment newFragment = new OffersFragment();
                Bundle args = new Bundle();
                args.putInt("OPEN_FRAGMENT", Fragment.BOOK_A_FLIGHT);
                newFragment.setArguments(args);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
            } else if (state.equals("MY_FLIGHTS")) {
                OffersFragment newFragment = new OffersFragment();
                Bundle args = new Bundle();
                args.putInt("OPEN_FRAGMENT", Fragment.MY_FLIGHTS);
                newFragment.setArguments(args);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
            } else {
                // Any other non-null value, for example an unrecognised string, falls through to
                // the offline flights screen.
                Log.i(TAG, "Open OFFLINE MY FLIGHTS screen");
                MyFlightOfflineFragment offlineFlightsFragment = new MyFlightOfflineFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, offlineFlightsFragment, "MyFlightOfflineFragment").commit();
            }
        } else {
            this.fetchVariables(view);
        }

        return view;
    }

    /**
     * Wires the landing buttons, and each one replaces this fragment with an OffersFragment. The
     * "OPEN_FRAGMENT" code carried by that fragment decides where it redirects on its first view
     * creation.
     */
    private void fetchVariables(View view) {
        // Any initialisation and setting variables goes here
        Button btn_BookAFlight = (Button) view
                .findViewById(R.id.btn_book_a_flight);
        btn_BookAFlight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OffersFragment newFragment = new OffersFragment();
                Bundle args = new Bundle();
                args.putInt("OPEN_FRAGMENT", Fragment.BOOK_A_FLIGHT);
                newFragment.setArguments(args);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
            }
        });

        Button btn_Login = (Button) view
                .findViewById(R.id.btn_login);
        btn_Login.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OffersFragment newFragment = new OffersFragment();
                Bundle args = new Bundle();
                args.putInt("OPEN_FRAGMENT", Fragment.LOGIN);
                newFragment.setArguments(args);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
            }
        });

        Button btn_FindMyBooking = (Button) view
                .findViewById(R.id.btn_find_my_booking);
        btn_FindMyBooking.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OffersFragment newFragment = new OffersFragment();
                Bundle args = new Bundle();
                args.putInt("OPEN_FRAGMENT", Fragment.FIND_MY_BOOKING);
                newFragment.setArguments(args);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
            }
        });

        // Check to see if the find my booking button should be visible
        if (this.getResources().getBoolean(R.bool.isFindMyBookingAvailable)) {
            btn_FindMyBooking.setVisibility(View.VISIBLE);
        } else {
            btn_FindMyBooking.setVisibility(View.GONE);
        }

        Button btn_ContinueAsGuest = (Button) view
                .findViewById(R.id.btn_continue_as_guest);
        btn_ContinueAsGuest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OffersFragment newFragment = new OffersFragment();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Unlike commit on the other buttons, commitAllowingStateLoss does not throw when
                // the activity has already saved its state.
                ft.replace(R.id.fragment_container, newFragment, "OffersFragment").commitAllowingStateLoss();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, not only on first display.
        BookingApplication.getInstance().trackScreenView("Open Screen");
    }

    @Override
    public void onDestroyView() {
        // Unregister since the view is about to be destroyed.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }
}
