/*
 * Shows the user's upcoming flights as pages of a ViewPager, and pairs each booking with check-in,
 * manage-booking and boarding-pass button states. On resume it loads cached bookings from the
 * local database and, for a logged-in user, merges in the bookings fetched for the account. It
 * then drops flights dated before yesterday, orders the rest by flight date, and sends one
 * check-in details request per booking. The shared counters numberOfActualBookings and
 * buttonStatusFound decide when the pager is built: the adapter is created and polling started
 * only once the response count equals the booking count. Pausing stops polling and clears every
 * shared list and counter, so each resume starts from scratch.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.MyFlightsPagerAdapter;
import com.selmera.mconcierge.database.handlers.BookingDBHandler;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.models.Booking;
import com.selmera.mconcierge.models.ManageFlightButtonStatus;
import com.selmera.mconcierge.models.comparators.FoundBookingComparator;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxy;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxyCallback;
import com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels.GetCheckInDetailsForBookingRequest;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.GetCustomerBookingsRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.utils.MyFlightsDisplayer;
import com.selmera.mconcierge.widgets.ClearDialog;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its lists and counters are shared by the lifecycle methods and the network callbacks below. The
 * callbacks read them whenever a response arrives, so they must be reset and refilled in the order
 * onPause and onResume use.
 */
@SuppressWarnings("deprecation")
public class MyFlightFragment extends BaseFragment {
    /**
     * Used as the log tag, as the attribute value in the analytics event from onAttach, and as the
     * argument passed to LoginFragmentBasic.newInstance.
     */
    private static final String TAG = "MyFlights";
    private Activity activity;
    private Context context;
    /**
     * Static, so its value outlives this instance and is shared by every instance of the class. It
     * is set true when the user picks log in from the prompt, and false when they decline or
     * acknowledge the redirect dialog.
     */
    private static boolean loginPrompted = false;

    private MyFlightsPagerAdapter adapter;
    private ViewPager myFlightsPager;
    private CirclePageIndicator myFlightsIndicator;
    private FragmentManager fragmentManager;
    private UserSessionInformation userSessionInformation;
    /**
     * Kept as fields so the display methods can see whether a dialog of the same kind is already
     * showing and avoid stacking a second one.
     */
    private Dialog errorDialog, ejectDialog, redirectDialog;
    private MyFlightsDisplayer myFlightsDisplayer;

    /**
     * Both are kept so that onPause and onDestroyView can remove the pending polling callback.
     * Without that, the runnable would keep reposting itself after the screen is gone.
     */
    private Handler buttonStatusHandler;
    private Runnable buttonStatusRunnable;

    /**
     * The working list of bookings. The filter and sort helpers read this field and return new
     * lists, and the callers assign the result back. The list held at the moment the first full
     * set of statuses arrives is the one handed to the adapter.
     */
    private ArrayList<Booking> foundBookings = new ArrayList<>();
    private ArrayList<Booking> actualBookings = new ArrayList<>();

    /**
     * One entry per check-in details response. The same list instance is given to the adapter, and
     * polling refills it in place so the adapter sees the new contents when notified. onPause
     * swaps in a fresh list.
     */
    private ArrayList<ManageFlightButtonStatus> buttonStatuses = new ArrayList<>();

    /**
     * numberOfActualBookings is set to foundBookings.size() before any status request goes out,
     * and buttonStatusFound counts the responses parsed. For example, with 3 bookings the third
     * parsed response makes them equal and builds the pager.
     */
    private int numberOfActualBookings = 0, buttonStatusFound = 0;

    @SuppressWarnings("all")
    CheckInProxyCallback getCheckInDetailsCallback = new CheckInProxyCallback() {
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {

            // Any other API name, an empty body, or a body without JSON objects leads to the eject
            // dialog, which sends the user back to the offers screen.
            if(callingAPI.equals("MIMGetCheckInDetailsForBooking")){
                if(responseData.equals("")) {
                    // getResources throws when the fragment is no longer attached. Catching here
                    // means a late empty response after detachment is only printed.
                    try {
                        displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // A cheap check that the body holds JSON objects at all. A plain-text body
                    // skips parsing and goes straight to the eject dialog.
                    if(responseData.contains("{")){
                        try {
                            JSONArray responseJSON = new JSONArray(responseData);
                            // Ends up holding the PNR of the last sector parsed. It stays as the
                            // initial value if the array is empty or every sector fails to parse.
                            String bookingPNR = "";

                            // These feature flags come from bool resources and are the same for
                            // both directions. They are passed beside the per-sector "Enabled"
                            // flags, which are computed from the response.
                            boolean manageFlightOutboundOn = getResources().getBoolean(R.bool.isManageBookingAvailable),
                                    checkInOutboundOn = getResources().getBoolean(R.bool.isCheckInAvailable),
                                    boardingPassesOutboundOn = getResources().getBoolean(R.bool.isBoardingPassAvailable);
                            boolean manageFlightInboundOn = getResources().getBoolean(R.bool.isManageBookingAvailable),
                                    checkInInboundOn = getResources().getBoolean(R.bool.isCheckInAvailable),
                                    boardingPassesInboundOn = getResources().getBoolean(R.bool.isBoardingPassAvailable);

                            // These defaults (false and 0) are what a direction with no sector in
                            // the response gets. For example, a booking whose array holds only an
                            // Outbound sector sends all-default inbound values.
                            boolean onlineCheckInSupportedOutbound = false, onlineCheckInSupportedInbound = false,
                                    mobileBoardingPassesSupportedOutbound = false, mobileBoardingPassesSupportedInbound = false,
                                    allPassengersCheckedInOutbound = false, allPassengersCheckedInInbound = false,
                                    anyPassengersCheckedInOutbound = false, anyPassengersCheckedInInbound = false,
                                    isCheckInClosedOutbound = false, isCheckInClosedInbound = false;

                            int countdownDaysOutbound = 0, countdownHoursOutbound = 0, countdownMinutesOutbound = 0,
                                    countdownDaysInbound = 0, countdownHoursInbound = 0, countdownMinutesInbound = 0;

                            boolean manageFlightEnabledOutbound = false, manageFlightEnabledInbound = false,
                                    checkInEnabledOutbound = false, checkInEnabledInbound = false,
                                    boardingPassesEnabledOutbound = false, boardingPassesEnabledInbound = false;

                            // Each element describes one sector. If two elements name the same
                            // direction, the later one overwrites the earlier values.
                            for (int i = 0; i < responseJSON.length(); i++) {
                                // The try is per element. A malformed sector is logged and
                                // skipped, its direction keeps whatever values it had, and the
                                // remaining elements are still parsed.
                                try {
                                    JSONObject sectorJSON = responseJSON.getJSONObject(i);

                                    bookingPNR = sectorJSON.getString("PNR");

                                    String sector = sectorJSON.getString("Sector");
                                    String checkInStatus = sectorJSON.getString("CheckInStatus");

                                    // Any Sector value other than exactly "Outbound" is treated as
                                    // inbound.
                                    if (sector.equals("Outbound")) {
                                        countdownDaysOutbound = sectorJSON.getInt("DaysUntilCheckIn");
                                        countdownHoursOutbound = sectorJSON.getInt("HoursUntilCheckIn");
                                        countdownMinutesOutbound = sectorJSON.getInt("MinutesUntilCheckIn");

                                        // "NotAvailable" and "Closed" give false, while "Open" and
                                        // "NotOpen" give true. A status outside these four leaves
                                        // the previous value in place.
                                        switch (checkInStatus) {
                                            case "NotAvailable":
                                                onlineCheckInSupportedOutbound = false;
                                                break;
                                            case "Closed":
                                                onlineCheckInSupportedOutbound = false;
                                                break;
                                            case "Open":
                                                onlineCheckInSupportedOutbound = true;
                                                break;
                                            case "NotOpen":
                                                onlineCheckInSupportedOutbound = true;
                                                break;
                                        }

                                        // Closed is tracked separately because the supported flag
                                        // above is false for both "NotAvailable" and "Closed", so
                                        // it alone cannot tell the two apart.
                                        isCheckInClosedOutbound = checkInStatus.equals("Closed");

                                        mobileBoardingPassesSupportedOutbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                        allPassengersCheckedInOutbound = sectorJSON.getBoolean("AllPassengersCheckedIn");
                                        anyPassengersCheckedInOutbound = sectorJSON.getBoolean("AnyPassengersCheckedIn");

                                        // Manage-flight turns off once check-in is closed or every
                                        // passenger is checked in. For example, status "Open" with
                                        // AllPassengersCheckedIn true gives manage false and,
                                        // below, check-in false.
                                        if(checkInStatus.equals("Closed") || allPassengersCheckedInOutbound) {
                                            manageFlightEnabledOutbound = false;
                                        } else {
                                            manageFlightEnabledOutbound = true;
                                        }

                                        // Check-in is enabled only for the exact status "Open"
                                        // while someone is still not checked in. "NotOpen"
                                        // therefore gives supported true but enabled false.
                                        if(checkInStatus.equals("Open") && !allPassengersCheckedInOutbound) {
                                            checkInEnabledOutbound = true;
                                        } else {
                                            checkInEnabledOutbound = false;
                                        }

                                        // Enabled here is the same key as the supported flag read
                                        // above, so for boarding passes the two values always
                                        // match.
                                        boardingPassesEnabledOutbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                    }else{
                                        // Mirror of the outbound branch, with the same status
                                        // rules applied to the inbound fields.
                                        countdownDaysInbound = sectorJSON.getInt("DaysUntilCheckIn");
                                        countdownHoursInbound = sectorJSON.getInt("HoursUntilCheckIn");
                                        countdownMinutesInbound = sectorJSON.getInt("MinutesUntilCheckIn");

                                        switch (checkInStatus) {
                                            case "NotAvailable":
                                                onlineCheckInSupportedInbound = false;
                                                break;
                                            case "Closed":
                                                onlineCheckInSupportedInbound = false;
                                                break;
                                            case "Open":
                                                onlineCheckInSupportedInbound = true;
                                                break;
                                            case "NotOpen":
                                                onlineCheckInSupportedInbound = true;
                                                break;
                                        }

                                        isCheckInClosedInbound = checkInStatus.equals("Closed");

                                        mobileBoardingPassesSupportedInbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                        allPassengersCheckedInInbound = sectorJSON.getBoolean("AllPassengersCheckedIn");
                                        anyPassengersCheckedInInbound = sectorJSON.getBoolean("AnyPassengersCheckedIn");

                                        if(checkInStatus.equals("Closed") || allPassengersCheckedInInbound) {
                                            manageFlightEnabledInbound = false;
                                        } else {
                                            manageFlightEnabledInbound = true;
                                        }

                                        if(checkInStatus.equals("Open") && !allPassengersCheckedInInbound) {
                                            checkInEnabledInbound = true;
                                        } else {
                                            checkInEnabledInbound = false;
                                        }

                                        boardingPassesEnabledInbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                    }
                                }catch (JSONException e){
                                    // The message mentions a null sector, but the catch covers any
                                    // missing key or wrong value type in this element.
                                    Log.e(TAG, "Return sector is NULL");
                                }
                            }

                            // The arguments are positional and most share the types boolean or
                            // int. Their order must match the constructor exactly, because
                            // swapping two booleans would still compile.
                            ManageFlightButtonStatus buttonStatusForBooking = new ManageFlightButtonStatus(
                                    bookingPNR, onlineCheckInSupportedOutbound, onlineCheckInSupportedInbound,
                                    mobileBoardingPassesSupportedOutbound, mobileBoardingPassesSupportedInbound,
                                    anyPassengersCheckedInOutbound, anyPassengersCheckedInInbound,
                                    allPassengersCheckedInOutbound, allPassengersCheckedInInbound,
                                    isCheckInClosedOutbound, isCheckInClosedInbound,
                                    countdownDaysOutbound, countdownDaysInbound, countdownHoursOutbound, countdownHoursInbound,
                                    countdownMinutesOutbound, countdownMinutesInbound,
                                    manageFlightOutboundOn, manageFlightEnabledOutbound,
                                    checkInOutboundOn, checkInEnabledOutbound,
                                    boardingPassesOutboundOn, boardingPassesEnabledOutbound,
                                    manageFlightInboundOn, manageFlightEnabledInbound,
                                    checkInInboundOn, checkInEnabledInbound,
                                    boardingPassesInboundOn, boardingPassesEnabledInbound);

                            // Statuses are appended in the order responses arrive, which need not
                            // be the order the requests were sent. Each status carries its own
                            // PNR.
                            buttonStatuses.add(buttonStatusForBooking);
                            buttonStatusFound++;

                            // Equality can hold only once per load. If any request takes an error
                            // path instead of reaching here, the count stays short and this block
                            // does not run.
                            if(buttonStatusFound == numberOfActualBookings){
                                // The child fragment manager is passed here, so the pages belong
                                // to this fragment rather than to the activity.
                                adapter = new MyFlightsPagerAdapter(context, getChildFragmentManager(), foundBookings, buttonStatuses);
                                adapter.resetPNRCounter();

                                myFlightsPager.setAdapter(adapter);

                                // The indicator is bound only after setAdapter, because it reads
                                // its page count from the pager's adapter.
                                myFlightsIndicator.setViewPager(myFlightsPager);
                                myFlightsIndicator.setFillColor(ContextCompat.getColor(context, R.color.text_icons));
                                myFlightsIndicator.setStrokeColor(ContextCompat.getColor(context, R.color.text_icons));

                                // Polling starts only after the first complete set of statuses has
                                // been shown.
                                startPollingForButtonUpdates();

                                hideProgressDialog();
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                            displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                        }
                    }else{
                        displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                    }
                }
            }else{
                displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
            }
        }

        // A transport failure on any single booking's request ejects the whole screen, even if the
        // other bookings succeed.
        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
        }
    };


    /**
     * Re-requests check-in details for each entry in foundBookings every 500000 ms, which is 500
     * s or 8 min 20 s. The Handler binds to the looper of the calling thread, and a thread without
     * a looper throws.
     */
    private void startPollingForButtonUpdates(){
        // A new Handler is created each time the pager is built. Older pending callbacks are
        // cleared only by onPause and onDestroyView.
        buttonStatusHandler = new Handler();
        // The runnable reposts itself at the end of each run, which turns a single postDelayed
        // into a repeating loop.
        buttonStatusRunnable = new Runnable(){
            public void run() {
                // This round's statuses are collected apart, so the pages keep the full list until
                // the round's last response replaces its contents.
                final ArrayList<ManageFlightButtonStatus> polledButtonStatuses = new ArrayList<>();
                // Resets the same shared counter the initial callback used, so each round counts
                // up from 0 to numberOfActualBookings again.
                buttonStatusFound = 0;

                // A new callback is made each round so that it captures only this round's
                // polledButtonStatuses list.
                CheckInProxyCallback getPolledCheckInStatusUpdatesCallback = new CheckInProxyCallback() {
                    @Override
                    public void serverDidReturnData(String callingAPI, String responseData) {

                        // The validation and eject rules are the same as in the initial callback,
                        // so a failed poll also sends the user to the offers screen.
                        if (callingAPI.equals("MIMGetCheckInDetailsForBooking")) {
                            if (responseData.equals("")) {
                                displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                            } else {
                                if (responseData.contains("{")) {
                                    try {
                                        JSONArray responseJSON = new JSONArray(responseData);
                                        String bookingPNR = "";

                                        boolean manageFlightOutboundOn = getResources().getBoolean(R.bool.isManageBookingAvailable),
                                                checkInOutboundOn = getResources().getBoolean(R.bool.isCheckInAvailable),
                                                boardingPassesOutboundOn = getResources().getBoolean(R.bool.isBoardingPassAvailable);
                                        boolean manageFlightInboundOn = getResources().getBoolean(R.bool.isManageBookingAvailable),
                                                checkInInboundOn = getResources().getBoolean(R.bool.isCheckInAvailable),
                                                boardingPassesInboundOn = getResources().getBoolean(R.bool.isBoardingPassAvailable);

                                        boolean onlineCheckInSupportedOutbound = false, onlineCheckInSupportedInbound = false,
                                                mobileBoardingPassesSupportedOutbound = false, mobileBoardingPassesSupportedInbound = false,
                                                anyPassengersCheckedInOutbound = false, anyPassengersCheckedInInbound = false,
                                                allPassengersCheckedInOutbound = false, allPassengersCheckedInInbound = false,
                                                isCheckInClosedOutbound = false, isCheckInClosedInbound = false;

                                        int countdownDaysOutbound = 0, countdownHoursOutbound = 0, countdownMinutesOutbound = 0,
                                                countdownDaysInbound = 0, countdownHoursInbound = 0, countdownMinutesInbound = 0;

                                        boolean manageFlightEnabledOutbound = false, manageFlightEnabledInbound = false,
                                                checkInEnabledOutbound = false, checkInEnabledInbound = false,
                                                boardingPassesEnabledOutbound = false, boardingPassesEnabledInbound = false;

                                        // The sector parsing rules and defaults are identical to
                                        // the initial callback, so any change to one must be made
                                        // in both places.
                                        for (int i = 0; i < responseJSON.length(); i++) {
                                            try {
                                                JSONObject sectorJSON = responseJSON.getJSONObject(i);

                                                bookingPNR = sectorJSON.getString("PNR");

                                                String sector = sectorJSON.getString("Sector");

                                                String checkInStatus = sectorJSON.getString("CheckInStatus");

                                                if (sector.equals("Outbound")) {
                                                    countdownDaysOutbound = sectorJSON.getInt("DaysUntilCheckIn");
                                                    countdownHoursOutbound = sectorJSON.getInt("HoursUntilCheckIn");
                                                    countdownMinutesOutbound = sectorJSON.getInt("MinutesUntilCheckIn");

                                                    switch (checkInStatus) {
                                                        case "NotAvailable":
                                                            onlineCheckInSupportedOutbound = false;
                                                            break;
                                                        case "Closed":
                                                            onlineCheckInSupportedOutbound = false;
                                                            break;
                                                        case "Open":
                                                            onlineCheckInSupportedOutbound = true;
                                                            break;
                                                        case "NotOpen":
                                                            onlineCheckInSupportedOutbound = true;
                                                            break;
                                                    }

                                                    isCheckInClosedOutbound = checkInStatus.equals("Closed");

                                                    mobileBoardingPassesSupportedOutbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                                    allPassengersCheckedInOutbound = sectorJSON.getBoolean("AllPassengersCheckedIn");
                                                    anyPassengersCheckedInOutbound = sectorJSON.getBoolean("AnyPassengersCheckedIn");

                                                    if (checkInStatus.equals("Closed") || allPassengersCheckedInOutbound) {
                                                        manageFlightEnabledOutbound = false;
                                                    } else {
                                                        manageFlightEnabledOutbound = true;
                                                    }

                                                    if (checkInStatus.equals("Open") && !allPassengersCheckedInOutbound) {
                                                        checkInEnabledOutbound = true;
                                                    } else {
                                                        checkInEnabledOutbound = false;
                                                    }

                                                    boardingPassesEnabledOutbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                                } else {
                                                    countdownDaysInbound = sectorJSON.getInt("DaysUntilCheckIn");
                                                    countdownHoursInbound = sectorJSON.getInt("HoursUntilCheckIn");
                                                    countdownMinutesInbound = sectorJSON.getInt("MinutesUntilCheckIn");

                                                    switch (checkInStatus) {
                                                        case "NotAvailable":
                                                            onlineCheckInSupportedInbound = false;
                                                            break;
                                                        case "Closed":
                                                            onlineCheckInSupportedInbound = false;
                                                            break;
                                                        case "Open":
                                                            onlineCheckInSupportedInbound = true;
                                                            break;
                                                        case "NotOpen":
                                                            onlineCheckInSupportedInbound = true;
                                                            break;
                                                    }

                                                    isCheckInClosedInbound = checkInStatus.equals("Closed");

                                                    mobileBoardingPassesSupportedInbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                                    allPassengersCheckedInInbound = sectorJSON.getBoolean("AllPassengersCheckedIn");
                                                    anyPassengersCheckedInInbound = sectorJSON.getBoolean("AnyPassengersCheckedIn");

                                                    if (checkInStatus.equals("Closed") || allPassengersCheckedInInbound) {
                                                        manageFlightEnabledInbound = false;
                                                    } else {
                                                        manageFlightEnabledInbound = true;
                                                    }

                                                    if (checkInStatus.equals("Open") && !allPassengersCheckedInInbound) {
                                                        checkInEnabledInbound = true;
                                                    } else {
                                                        checkInEnabledInbound = false;
                                                    }

                                                    boardingPassesEnabledInbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                                }
                                            } catch (JSONException e) {
                                                Log.e(TAG, "Return sector is NULL");
                                            }
                                        }

                                        ManageFlightButtonStatus buttonStatusForBooking = new ManageFlightButtonStatus(
                                                bookingPNR, onlineCheckInSupportedOutbound, onlineCheckInSupportedInbound,
                                                mobileBoardingPassesSupportedOutbound, mobileBoardingPassesSupportedInbound,
                                                anyPassengersCheckedInOutbound, anyPassengersCheckedInInbound,
                                                allPassengersCheckedInOutbound, allPassengersCheckedInInbound,
                                                isCheckInClosedOutbound, isCheckInClosedInbound,
                                                countdownDaysOutbound, countdownDaysInbound, countdownHoursOutbound, countdownHoursInbound,
                                                countdownMinutesOutbound, countdownMinutesInbound,
                                                manageFlightOutboundOn, manageFlightEnabledOutbound,
                                                checkInOutboundOn, checkInEnabledOutbound,
                                                boardingPassesOutboundOn, boardingPassesEnabledOutbound,
                                                manageFlightInboundOn, manageFlightEnabledInbound,
                                                checkInInboundOn, checkInEnabledInbound,
                                                boardingPassesInboundOn, boardingPassesEnabledInbound);

                                        polledButtonStatuses.add(buttonStatusForBooking);
                                        buttonStatusFound++;

                                        // On the round's last response, the shared list is
                                        // refilled in place rather than replaced. The adapter
                                        // keeps its reference and only needs notifyDataSetChanged
                                        // to redraw.
                                        if (buttonStatusFound == numberOfActualBookings) {
                                            buttonStatuses.clear();
                                            buttonStatuses.addAll(polledButtonStatuses);
                                            adapter.notifyDataSetChanged();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                                    }
                                } else {
                                    displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                                }
                            }
                        } else {
                            displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                        }
                    }

                    @Override
                    public void serverRequestDidFailWithError(Exception Error) {
                        Error.printStackTrace();
                        displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                    }
                };

                // One request per booking shown, as numberOfActualBookings counts them.
                for (Booking booking : foundBookings) {
                    // A failure building one request shows the eject dialog, but the loop goes on
                    // to send requests for the remaining bookings.
                    try {
                        JSONObject getCheckInDetailsBookingRequestData = new GetCheckInDetailsForBookingRequest(getResources().getString(R.string.check_in_proxy_mim_username),
                                getResources().getString(R.string.check_in_proxy_mim_password),
                                booking.getBookingReference(),
                                booking.getContactEmailAddress()).GetJSONObject();

                        CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username),
                                getResources().getString(R.string.check_in_proxy_mim_password), "MIMGetCheckInDetailsForBooking",
                                getCheckInDetailsBookingRequestData, getPolledCheckInStatusUpdatesCallback, getResources().getBoolean(R.bool.checkin_secure));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
                    }
                }

                // The next round is scheduled as soon as the requests are sent, without waiting
                // for their responses. If responses are slow, two rounds can overlap.
                buttonStatusHandler.postDelayed(buttonStatusRunnable, 500000);
            }
        };

        // The first poll runs one full interval after the pager is built, not straight away.
        buttonStatusHandler.postDelayed(buttonStatusRunnable, 500000);
    }


    private HashMap<String, ArrayList<BKGBooking>> navitaireBookings = new HashMap<>();

    private int count = 0;

    // Re-initialises the menu once it reports being accessible
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An intent without the extra defaults to false and is ignored.
            boolean isAccessible = intent.getBooleanExtra("isAccessible", false );

            if(isAccessible){
                initialiseMenu();
            }
        }
    };


    /**
     * Stores the context and takes the activity from it when the context is one, otherwise from
     * getActivity. A null activity is reported as an analytics event, and any exception from that
     * call is caught and logged, so attaching never fails because of it.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (context instanceof Activity){
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }

        if(activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Inflates the layout, registers the menu receiver and wires the book-a-flight button. Loading
     * the bookings is left to onResume.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Log.i(TAG, "Creating MY FLIGHTS View");

        View view = inflater.inflate(R.layout.fragment_my_flights, container, false);

        // Kept for later replace transactions started from dialogs and network callbacks.
        // getActivity would throw here if the fragment were not attached.
        fragmentManager = getActivity().getSupportFragmentManager();
        userSessionInformation = new UserSessionInformation(context);

        // Registered here and unregistered in onDestroyView, so exactly one registration lives for
        // each view lifetime.
        LocalBroadcastManager.getInstance(context).registerReceiver(mMessageReceiver, new IntentFilter("MENU_ACCESSIBLE"));

        myFlightsPager = view.findViewById(R.id.pager);
        myFlightsIndicator = view.findViewById(R.id.indicator);

        Button bookAFlightButton = view.findViewById(R.id.btn_book_a_flight);
        bookAFlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity handles this navigation itself. Any other host gets a back-stack
                // transaction, so Back returns to this screen.
                if(activity instanceof MainActivity){
                    ((MainActivity) activity).goToBookAFlightSearch();
                }else {
                    BookAFlightSearchFragment newFragment = new BookAFlightSearchFragment();

                    getFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, newFragment, "BookAFlightSearchFragment")
                            .addToBackStack("BookAFlightSearchFragment")
                            .commit();
                }
            }
        });

        // The menu is also set again in onResume and whenever the MENU_ACCESSIBLE broadcast says
        // it is accessible.
        initialiseMenu();

        setTitle(getResources().getString(R.string.my_flights));

        return view;
    }

    /**
     * Chooses the loading path: a logged-in user goes through the account fetch, with or without
     * cache, and a logged-out user uses only cached bookings. For example, 2 cached bookings while
     * logged out, one of them three days old, leaves 1 booking, so numberOfActualBookings is 1 and
     * one status request is sent.
     */
    public void onResume() {
        super.onResume();
        initialiseMenu();
        setTitle(getResources().getString(R.string.my_flights));

        // A new displayer is made on every resume. Its first-display flag is read by onPause and
        // by the account-fetch branch that has no bookings.
        myFlightsDisplayer = new MyFlightsDisplayer(context);

        count = 0;

        BookingApplication.getInstance().trackScreenView("My Flights");

        // Reloaded from the database each time because onPause emptied the list.
        foundBookings = BookingDBHandler.getInstance(context).getAllBookings();

        if(foundBookings.size() > 0) {
            if(userSessionInformation.isLoggedIn()) {
                showProgressDialog(context);
                // Passing true tells the account fetch that cached bookings existed. That changes
                // which dialog appears when nothing usable is found.
                fetchBookingsAssociatedWithCustomerAccount(true);
            }else{
                showProgressDialog(context);

                foundBookings = removeBookingsBeforeYesterday();
                foundBookings = sortFoundBookings();

                // When every cached flight is too old, the user gets the login prompt as if there
                // were no cache.
                if(foundBookings.size() == 0){
                    hideProgressDialog();
                    showLoginPromptDialog();
                    return;
                }

                // Must be set before the requests go out, since each response compares the counter
                // against it.
                numberOfActualBookings = foundBookings.size();

                setTitle(getResources().getString(R.string.my_flights));

                fetchButtonStatusForBookings();
            }
        }else{
            // No cache and logged out leads straight to the login prompt without any network call.
            if(!userSessionInformation.isLoggedIn()) {
                showLoginPromptDialog();
            }else {
                showProgressDialog(context);
                fetchBookingsAssociatedWithCustomerAccount(false);
            }
        }
    }

    /**
     * Stops polling, swaps in an empty adapter and resets every shared list and counter, so the
     * next onResume rebuilds everything from the database.
     */
    public void onPause(){
        super.onPause();

        Log.i(TAG, "Pausing MyFlights screen");

        // Clears the displayer's first-display flag once the screen has been seen. This is the
        // same flag the account-fetch branch checks before choosing between the offers screen and
        // the redirect dialog.
        if(myFlightsDisplayer.isFirstDisplay()){
            myFlightsDisplayer.invalidateFirstDisplay();
        }

        if(buttonStatusHandler != null){
            // A null token removes every pending callback and message, which ends the
            // self-reposting poll loop.
            buttonStatusHandler.removeCallbacksAndMessages(null);
        }

        // An empty adapter replaces the current one, so the pager shows no pages until the next
        // resume builds a new adapter.
        myFlightsPager.setAdapter(new MyFlightsPagerAdapter(context, getFragmentManager(), new ArrayList<Booking>(), new ArrayList<ManageFlightButtonStatus>()));

        navitaireBookings = new HashMap<>();
        foundBookings = new ArrayList<>();

        count = 0;
        numberOfActualBookings = 0;
        buttonStatusFound = 0;
        // A fresh list is created rather than cleared, so the adapter built on the next resume
        // does not share entries with the old one.
        buttonStatuses = new ArrayList<>();
        actualBookings = new ArrayList<>();
    }

    /**
     * Unregisters the receiver and stops polling before calling super. This matches the
     * registration in onCreateView.
     */
    public void onDestroyView() {
        //Unregister message receiver
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mMessageReceiver);

        if(buttonStatusHandler != null) {
            buttonStatusHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    public void onDestroy() {
        // Hides the progress dialog, which a still-pending network path may have left open, so it
        // does not outlive the fragment.
        hideProgressDialog();
        super.onDestroy();
    }

    @SuppressWarnings("all")
    private void fetchBookingsAssociatedWithCustomerAccount(final boolean hasCachedBookings) {
        // The map is read with the keys "email" and "password". A missing key yields null, and
        // that value goes into the request as it is.
        HashMap<String, String> userDetails = userSessionInformation.getUserCredentials();

        String username = userDetails.get("email"),
                password = userDetails.get("password");

        try {
            JSONObject apiPostData = new GetCustomerBookingsRequest(getResources().getString(R.string.customer_proxy_mim_username),
                    getResources().getString(R.string.customer_proxy_mim_password),
                    username, password).GetJSONObject();

            CustomerProxyCallback getBookingsListener = new CustomerProxyCallback() {

                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    Log.i(TAG, "Success: " + callingAPI);

                    // An empty body is treated like a failed request: the cached bookings are
                    // filtered and used, and if none remain the offers screen is loaded.
                    if (responseData.equals("")) {
                        Log.e(TAG, "Error retrieving customer bookings (GetCustomerBookings)");

                        foundBookings = removeBookingsBeforeYesterday();
                        if(foundBookings.size() > 0){
                            foundBookings = sortFoundBookings();

                            numberOfActualBookings = foundBookings.size();

                            setTitle(getResources().getString(R.string.my_flights));

                            fetchButtonStatusForBookings();
                        }else {
                            loadOffersScreen();
                        }
                    } else {
                        try {
                            JSONObject requestJSON = new JSONObject(responseData);

                            JSONArray bookings = requestJSON.getJSONArray("Bookings");

                            // This branch runs only when the server list is empty and the database
                            // also holds no bookings. For example, 0 from the server with 2 in the
                            // database goes to the else branch, which adds nothing and uses the
                            // cached list.
                            if(bookings.length() == 0 && BookingDBHandler.getInstance(context).getBookingCount() <= 0) {
                                if(foundBookings.size() > 0){
                                    foundBookings = removeBookingsBeforeYesterday();
                                    foundBookings = sortFoundBookings();

                                    numberOfActualBookings = foundBookings.size();

                                    setTitle(getResources().getString(R.string.my_flights));

                                    fetchButtonStatusForBookings();
                                }else {
                                    // When bookings were cached but none survived, the redirect
                                    // dialog is shown. Without a cache, the first display goes
                                    // quietly to offers and later displays show the redirect.
                                    if(hasCachedBookings){
                                        showRedirect(getResources().getString(R.string.no_bookings_associated_with_account), getResources().getString(R.string.select_find_my_booking));
                                    }else {
                                        if (myFlightsDisplayer.isFirstDisplay()) {
                                            myFlightsDisplayer.invalidateFirstDisplay();
                                            loadOffersScreen();
                                        } else {
                                            showRedirect(getResources().getString(R.string.no_bookings_associated_with_account), getResources().getString(R.string.select_find_my_booking));
                                        }
                                    }
                                }
                            }else{
                                // Copies the JSON array into a list for createFoundBookings. A
                                // non-object element makes getJSONObject throw, which goes to the
                                // catch below and loads the offers screen.
                                ArrayList<JSONObject> bookingArray = new ArrayList<>();

                                for(int i = 0; i < bookings.length(); i++){
                                    bookingArray.add(bookings.getJSONObject(i));
                                }

                                // Returns only future bookings that are not already in
                                // foundBookings, matched by PNR and sector type, so the append
                                // below adds no cached duplicates.
                                ArrayList<Booking> tempUserAssocBookings = createFoundBookings(bookingArray);

                                for(Booking booking : tempUserAssocBookings){
                                    foundBookings.add(booking);
                                }

                                // This order is replaced by sortFoundBookings two lines down. The
                                // final order is outbound and inbound merged by flight date.
                                Collections.sort(foundBookings, new FoundBookingComparator());

                                foundBookings = removeBookingsBeforeYesterday();
                                foundBookings = sortFoundBookings();

                                numberOfActualBookings = foundBookings.size();

                                setTitle(getResources().getString(R.string.my_flights));

                                fetchButtonStatusForBookings();
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "Error parsing JSON from GetCustomerBookings request");
                            e.printStackTrace();
                            loadOffersScreen();
                        }
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    Log.e(TAG, "GetCustomerBookings returned error");
                    if(foundBookings.size() > 0) {
                        foundBookings = removeBookingsBeforeYesterday();
                        foundBookings = sortFoundBookings();

                        numberOfActualBookings = foundBookings.size();

                        setTitle(getResources().getString(R.string.my_flights));

                        fetchButtonStatusForBookings();
                    } else {
                        hideProgressDialog();
                        displayErrorDialog(getResources().getString(R.string.unable_to_retrieve_booking));
                    }
                }
            };

            // The progress dialog shown by onResume stays up until one of the callback paths hides
            // it through the pager build, a dialog or the offers screen.
            CustomerProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.customer_proxy_mim_username),
                    getResources().getString(R.string.customer_proxy_mim_password), "GetCustomerBookings",
                    apiPostData, getBookingsListener, getResources().getBoolean(R.bool.customer_secure));
        } catch (JSONException e) {
            // A failure building the request JSON is handled like a transport failure, except that
            // the error dialog uses the default message.
            if(foundBookings.size() > 0){
                foundBookings = removeBookingsBeforeYesterday();
                foundBookings = sortFoundBookings();

                numberOfActualBookings = foundBookings.size();

                setTitle(getResources().getString(R.string.my_flights));

                fetchButtonStatusForBookings();
            }else {
                hideProgressDialog();
                displayErrorDialog(getResources().getString(R.string.default_error));
            }
        }
    }

    /**
     * Reads the foundBookings field and returns a new list, so callers must assign the result. The
     * cutoff is the current time minus one day, not the start of yesterday. For example, at 10:00
     * today a flight at 09:00 yesterday is dropped and one at 11:00 yesterday is kept.
     */
    private ArrayList<Booking> removeBookingsBeforeYesterday(){
        ArrayList<Booking> finalFoundBookings = new ArrayList<>();

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        for(Booking booking : foundBookings){
            Calendar bookingDate = Calendar.getInstance();
            bookingDate.setTime(booking.getFlightDate());

            // A flight exactly at the cutoff is not before it, so it is kept.
            if(bookingDate.getTime().before(yesterday.getTime())){
                Log.i(TAG, "Booking is from BEFORE yesterday - IGNORE");
            }else{
                Log.i(TAG, "Booking is from YESTERDAY onward - INCLUDE");
                finalFoundBookings.add(booking);
            }
        }

        return finalFoundBookings;
    }

    /**
     * Splits foundBookings by sector type name, sorts each part by flight date and merges them. A
     * booking whose type is neither "Outbound" nor "Inbound" is logged and left out of the result,
     * so numberOfActualBookings does not count it.
     */
    private ArrayList<Booking> sortFoundBookings(){
        ArrayList<Booking> actualBookingsOutbound = new ArrayList<>();
        ArrayList<Booking> actualBookingsInbound = new ArrayList<>();

        for(Booking booking : foundBookings) {
            switch (booking.getSectorTypeName()) {
                case "Outbound":
                    actualBookingsOutbound.add(booking);
                    break;
                case "Inbound":
                    actualBookingsInbound.add(booking);
                    break;
                default:
                    Log.e(TAG, "Booking Sector Type is UNKNOWN [" + booking.getSectorTypeName() + "]");
                    break;
            }
        }

        actualBookingsOutbound = sortBookingArrayRefactored(actualBookingsOutbound);
        actualBookingsInbound = sortBookingArrayRefactored(actualBookingsInbound);

        return mergeSortedArraysRefactored(actualBookingsOutbound, actualBookingsInbound);
    }

    @SuppressWarnings("all")
    private void fetchButtonStatusForBookings() {
        for (Booking booking : foundBookings) {
            try {
                JSONObject getCheckInDetailsBookingRequestData = new GetCheckInDetailsForBookingRequest(getResources().getString(R.string.check_in_proxy_mim_username),
                        getResources().getString(R.string.check_in_proxy_mim_password),
                        booking.getBookingReference(),
                        booking.getContactEmailAddress()).GetJSONObject();

                CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username),
                        getResources().getString(R.string.check_in_proxy_mim_password), "MIMGetCheckInDetailsForBooking",
                        getCheckInDetailsBookingRequestData, getCheckInDetailsCallback, getResources().getBoolean(R.bool.checkin_secure));
            } catch (JSONException e) {
                // When a request cannot be built, its response never arrives, so the callback's
                // counter cannot reach the total for this load.
                e.printStackTrace();
                displayErrorDialogEject(getResources().getString(R.string.unable_to_generate_my_flights));
            }
        }
    }

    // Sorts the given bookings by flight date
    private ArrayList<Booking> sortBookingArrayRefactored(ArrayList<Booking> bookings) {
        Collections.sort(bookings, new Comparator<Booking>() {
            public int compare(Booking booking1, Booking booking2) {
                // Ascending by flight date. Collections.sort is stable, so bookings with equal
                // dates keep their input order.
                return booking1.getFlightDate().compareTo(booking2.getFlightDate());
            }
        });

        return bookings;
    }

    /**
     * A standard two-way merge of lists already in ascending order, giving a single list in date
     * order. For example, outbound flights on days 1 and 5 and an inbound flight on day 3 merge as
     * 1, 3, 5.
     */
    private ArrayList<Booking> mergeSortedArraysRefactored(ArrayList<Booking> actualBookingsOutbound, ArrayList<Booking> actualBookingsInbound) {
        // create a new array to hold the sorted bookings
        ArrayList<Booking> answer = new ArrayList<>(actualBookingsOutbound.size() + actualBookingsInbound.size());
        // k always equals answer.size(), so each add(k, ...) appends to the end.
        int i = 0, j = 0, k = 0;

        // iterate over the arrays
        while (i < actualBookingsOutbound.size() && j < actualBookingsInbound.size()) {
            // if OBO date is before INB date, put OBO in the new array - OR put INB
            if (actualBookingsOutbound.get(i).getFlightDate().before(actualBookingsInbound.get(j).getFlightDate())) {
                answer.add(k, actualBookingsOutbound.get(i));
                i++;
            }else{
                answer.add(k, actualBookingsInbound.get(j));
                j++;
            }

            // regardless of the array, everything needs to be moved along by 1
            k++;
        }

        // if there are extra spaces on either of the new shorter arrays, just add them to the list.
        while (i < actualBookingsOutbound.size()) {
            answer.add(k, actualBookingsOutbound.get(i));
            i++;
            k++;
        }

        while (j < actualBookingsInbound.size()) {
            answer.add(k, actualBookingsInbound.get(j));
            j++;
            k++;
        }

        return answer;
    }

    /**
     * Hides the progress dialog and leaves for the offers screen. commitAllowingStateLoss is used
     * because this can run from a network callback after the activity has saved its state, where a
     * plain commit would throw.
     */
    private void loadOffersScreen() {
        Log.i(TAG, "User has no flights");

        hideProgressDialog();

        Activity currentActivity = getActivity();

        if(currentActivity != null && isAdded()) {
            if (currentActivity instanceof MainActivity) {
                ((MainActivity) currentActivity).popBackstackToOffers();
            } else {
                OffersFragment newFragment = new OffersFragment();
                Bundle args = new Bundle();

                newFragment.setArguments(args);

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "OffersFragment")
                        .commitAllowingStateLoss();
            }
        }else{
            // When the fragment is no longer added, the error dialog is given currentActivity,
            // which may be null here.
            showErrorDialog(getResources().getString(R.string.unable_to_redirect_to_home), currentActivity);
        }
    }

    /**
     * Only one redirect dialog is tracked at a time. The field is reset to null when the button is
     * tapped, so a later call can show it again. The dialog is not cancelable, so the button is
     * its only way out, and that button leads to offers.
     */
    private void showRedirect(String titleMessage, String redirectMessage) {
        hideProgressDialog();

        if(redirectDialog != null) {
            Log.i(TAG, "Redirect dialog is already displayed");
        }else{
            redirectDialog = new Dialog(activity);

            redirectDialog.setCancelable(false);
            redirectDialog.setContentView(R.layout.dialog_redirect);

            redirectDialog.show();

            TextView title = redirectDialog.findViewById(R.id.title),
                    content = redirectDialog.findViewById(R.id.content);
            Button positive = redirectDialog.findViewById(R.id.btn_positive);

            title.setText(titleMessage);
            title.setTextColor(ContextCompat.getColor(context, R.color.primary));
            content.setText(redirectMessage);

            positive.setText(R.string.got_it);
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginPrompted = false;
                    redirectDialog.dismiss();
                    redirectDialog = null;
                    loadOffersScreen();
                }
            });
        }
    }

    /**
     * Offers two exits: log in, which opens LoginFragmentBasic on the back stack, or not now,
     * which loads the offers screen. Back cancel is disabled, so one of the two buttons must be
     * chosen.
     */
    private void showLoginPromptDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_login_prompt);
        dialog.show();

        TextView title = dialog.findViewById(R.id.title),
                content = dialog.findViewById(R.id.content);
        Button positive = dialog.findViewById(R.id.btn_positive),
                negative = dialog.findViewById(R.id.btn_negative);

        title.setText(getResources().getString(R.string.no_bookings_title));
        content.setText(getResources().getString(R.string.no_bookings_found));
        positive.setText(getResources().getString(R.string.login));
        negative.setText(getResources().getString(R.string.not_now));

        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "User clicked LOG-IN");
                loginPrompted = true;
                dialog.dismiss();

                // addToBackStack means Back returns to this screen, whose view is recreated and
                // whose onResume runs the load again.
                LoginFragmentBasic newFragment = LoginFragmentBasic.newInstance(TAG);

                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "LoginFragmentBasic")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        });

        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "User clicked NOT NOW");
                loginPrompted = false;
                dialog.dismiss();
                loadOffersScreen();
            }
        });
    }

    /**
     * Every branch ends by hiding all menu options and showing only the navigation item. The casts
     * require the host to be a MainActivity.
     */
    private void initialiseMenu() {
        if(activity != null) {
            if(activity instanceof MainActivity){
                MainActivity activity = (MainActivity) this.activity;

                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            }else{
                MainActivity activity = (MainActivity) getActivity();

                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            }
        }else{
            MainActivity activity = (MainActivity) getActivity();

            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * A new dialog is created only when none exists yet or the previous one has been dismissed.
     * This keeps repeated errors from stacking.
     */
    private void displayErrorDialog(final String errorMessage) {
        if(errorDialog == null){
            createNewErrorDialog(errorMessage);
        }else{
            if(errorDialog.isShowing()){
                Log.i(TAG, "Error message is already being displayed.");
            }else{
                createNewErrorDialog(errorMessage);
            }
        }
    }

    /**
     * The button only dismisses the dialog, and the user stays on this screen, unlike with the
     * eject dialog.
     */
    private void createNewErrorDialog(final String errorMessage) {
        errorDialog = new ClearDialog(activity);
        errorDialog.setCancelable(false);
        errorDialog.setContentView(R.layout.dialog_info);
        errorDialog.show();

        TextView content = errorDialog.findViewById(R.id.content);
        Button positive = errorDialog.findViewById(R.id.btn_positive);

        content.setText(errorMessage);

        positive.setText(getString(R.string.got_it));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "User clicked GOT IT");
                errorDialog.dismiss();
            }
        });
    }

    /**
     * Hides the progress dialog first. While an eject dialog is showing, further failures from the
     * same round are only logged, so several failing requests produce a single dialog.
     */
    private void displayErrorDialogEject(final String errorMessage) {
        hideProgressDialog();

        if(ejectDialog == null){
            createNewEjectDialog(errorMessage);
        }else {
            if (ejectDialog.isShowing()) {
                Log.e(TAG, "Eject Dialog is already showing. Should only show it once.");
            }else {
                createNewEjectDialog(errorMessage);
            }
        }
    }

    /**
     * The button dismisses the dialog and then navigates to offers in the same way
     * loadOffersScreen does.
     */
    private void createNewEjectDialog(final String errorMessage) {
        ejectDialog = new Dialog(activity);
        ejectDialog.setCancelable(false);
        ejectDialog.setContentView(R.layout.dialog_info);
        ejectDialog.show();

        TextView content = ejectDialog.findViewById(R.id.content);
        Button positive = ejectDialog.findViewById(R.id.btn_positive);

        content.setText(errorMessage);

        positive.setText(getString(R.string.got_it));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "User clicked GOT IT");
                ejectDialog.dismiss();

                // Uses a fresh getActivity rather than the stored field, because the tap may come
                // after the fragment has been detached.
                Activity activity = getActivity();
                if (activity != null && isAdded()) {
                    if (activity instanceof MainActivity) {
                        ((MainActivity) activity).popBackstackToOffers();
                    } else {
                        OffersFragment newFragment = new OffersFragment();
                        Bundle args = new Bundle();

                        newFragment.setArguments(args);

                        fragmentManager.beginTransaction()
                                .replace(R.id.fragment_container, newFragment, "OffersFragment")
                                .commitAllowingStateLoss();
                    }
                }else {
                    if(isAdded()) {
                        showErrorDialog(getResources().getString(R.string.unable_to_redirect_to_home), activity);
                    }else{
                        Log.e(TAG, "No longer attached to Activity");
                    }
                }
            }
        });
    }

    /**
     * Builds Booking objects from the account response. It skips flights that are already past and
     * any that duplicate a booking in foundBookings. A booking that fails to parse is skipped on
     * its own, and it is reported to Crashlytics only when the R.bool flag checked in the catch is
     * true.
     */
    private ArrayList<Booking> createFoundBookings(ArrayList<JSONObject> bookingArray) {
        ArrayList<Booking> newFoundBookings = new ArrayList<>();

        // This is the current moment, not midnight. A flight earlier today that has already
        // departed is therefore dropped here, even though removeBookingsBeforeYesterday would have
        // kept it.
        Date today = Calendar.getInstance().getTime();

        for(JSONObject booking : bookingArray){
            try {
                String originAirportName = booking.getString("OriginAirport"),
                        originAirportCode = booking.getString("Origin"),
                        destinationAirportName = booking.getString("DestinationAirport"),
                        destinationAirportCode = booking.getString("Destination"),
                        flightNumber = booking.getString("FlightNumber"),
                        bookingReference = booking.getString("PNR"),
                        sectorTypeName = booking.getString("SectorTypeName");

                int sectorType = booking.getInt("SectorType");

                String flightDateString = booking.getString("FlightDate"),
                        arrivalDateString = booking.getString("ArrivalDate"),
                        contactEmailAddress = booking.getString("EmailAddress");

                // The pattern has no zone field, so the strings are read in the device's default
                // time zone. A value that does not match the pattern throws ParseException, which
                // the catch below handles.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                Date flightDate = dateFormat.parse(flightDateString), arrivalDate = dateFormat.parse(arrivalDateString);

                // A flight exactly at the current moment is not before it, so it is kept.
                if(!flightDate.before(today)){
                    Booking foundBooking = new Booking(bookingReference, flightNumber, originAirportName, originAirportCode,
                            flightDate, destinationAirportName, destinationAirportCode, arrivalDate, sectorType, sectorTypeName, contactEmailAddress);

                    boolean bookingDuplicate = false;

                    for(Booking bookingCheck : foundBookings){
                        // A match needs the same PNR and the same sector type number, so the
                        // outbound and inbound legs of one PNR count as different bookings.
                        // Entries within this response are not checked against each other.
                        if(bookingCheck.getBookingReference().equals(bookingReference) && bookingCheck.getSectorType() == sectorType){
                            bookingDuplicate = true;
                        }
                    }

                    if(bookingDuplicate){
                        Log.i(TAG, "Booking is a duplicate from cache");
                    }else{
                        newFoundBookings.add(foundBooking);
                    }
                }
            } catch (JSONException | ParseException e) {
                if(getResources().getBoolean(R.bool.isLiveNavitaire)) {
                    Crashlytics.logException(e);
                }
                e.printStackTrace();
            }
        }

        return newFoundBookings;
    }
}
