/*
 * Drives the flight check-in screen: on every resume it reloads the booking for the stored
 * reference, fills a flight header with airports, times and weather, then asks the check-in proxy
 * for each passenger's status on the chosen journey and splits them into a to-check-in list and a
 * checked-in list. The chain runs initialiseScreen, the BookingManager callback,
 * initialiseBookingDetailsContainer, for a directly returned outbound return booking
 * determineVisibilityOfAutoCheckInReturn, and finally getCheckInDetailsForFlight, whose shared
 * callback fills checkInPassengerHashMap and calls populateScreen. The passenger adapter reports
 * ticks through checkInSelectionPassengerUpdate into passengersToCheckIn. The proceed button reads
 * that map to pick a sector, check seats and the adult/child rules, and open APISDetailsFragment.
 * isAutoSeatAllocationAvailable and autoCheckInReturnSelected are set by the proxy responses and
 * the Now/Later toggles, and the proceed click reads the values they leave behind.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSeat;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPaxSeat;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.CheckInPassengersAdapter;
import com.selmera.mconcierge.adapters.CheckedInPassengersAdapter;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.handlers.CheckInFragmentListener;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.mNextModels.CheckInPassenger;
import com.selmera.mconcierge.models.weather.Weather;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxy;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxyCallback;
import com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels.GetCheckInDetailsRequest;
import com.selmera.mconcierge.services.weatherProxy.WeatherProxy;
import com.selmera.mconcierge.services.weatherProxy.WeatherProxyCallback;
import com.selmera.mconcierge.utils.JSONWeatherParser;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CheckInFragmentListener so that CheckInPassengersAdapter, which receives this
 * fragment in its constructor, can report each passenger's selection change back here; the
 * fragment keeps all check-in state itself and rebuilds the lists on each onResume.
 */
public class CheckInFragment extends BaseFragment implements CheckInFragmentListener {

    private static final String TAG = "CheckInFragment";

    private Context context;
    /**
     * Taken from the context in onAttach when that context is an Activity, otherwise from
     * getActivity(); used as the owner of every Dialog built here and for the MainActivity menu
     * and back-stack calls.
     */
    private Activity activity;
    /**
     * Root of the inflated layout, kept so initialiseBookingDetailsContainer can look up the
     * header views after the asynchronous booking load, long after onCreateView has returned.
     */
    private View view;

    //Booking Information
    private String PNR;
    /**
     * Read from the IS_OUTBOUND argument; true selects Journeys index 0 and the outbound sector,
     * false selects index 1 when the booking has two journeys. It is also sent as the last flag of
     * the main check-in details request.
     */
    private boolean isOutbound;
    private TextView bookingReferenceAndDateText;

    //Check-In Passengers Box
    private TextView checkInPassengersTitle;
    private RecyclerView checkInPassengersRecyclerView;

    //Auto Check-In Return
    private LinearLayout autoCheckInReturn;
    private TextView autoCheckInNow;
    private TextView autoCheckInLater;
    /**
     * Whether the return sector is to be checked in together with the outbound one.
     * initialiseScreen clears it, determineVisibilityOfAutoCheckInReturn sets it when the return
     * offer is shown, and the Now and Later labels toggle it; the proceed click turns true into
     * the BOTH sector.
     */
    private boolean autoCheckInReturnSelected;

    //Checked-In Passengers
    private TextView checkedInPassengersTitle;
    private RecyclerView checkedInPassengersRecyclerView;

    //Check-In Button
    private Button btnProceedToCheckIn;
    /**
     * Tracks whether the proceed button is shown, so updateCheckInButtonStyle animates only on a
     * change. It starts true, so the first ticked passenger causes no fade-in, while clearing the
     * last tick fades the button out.
     */
    private boolean proceedButtonShowing = true;

    //Booking Objects
    private HashMap<Integer, CheckInPassenger> checkInPassengerHashMap;
    /**
     * Null until the BookingManager callback in initialiseScreen assigns it; the adapters receive
     * it through setCurrentBooking at that point rather than at construction.
     */
    private BKGBooking currentBooking;
    /**
     * The journey shown on this screen: Journeys index 0 for outbound, index 1 for inbound on a
     * two-journey booking. It is not assigned for an inbound request on a single-journey booking.
     */
    private BKGJourney currentFlight;

    //Check-In Details Data
    private ArrayList<CheckInPassenger> passengersToCheckInArray;
    /**
     * Backing list of the checked-in adapter; populateCheckedInContainer appends to it and onPause
     * swaps in a new empty list.
     */
    private ArrayList<CheckInPassenger> passengersCheckedInArray;
    /**
     * Passenger number to selected flag, as reported by checkInSelectionPassengerUpdate. Only
     * passengers the adapter has reported appear here, and an untick stores false rather than
     * removing the key, so false entries become the not-selected list in the proceed click. It is
     * created in onCreateView and not cleared on pause or resume.
     */
    private HashMap<Integer, Boolean> passengersToCheckIn;
    /**
     * Adapter for the to-check-in list; it is given this fragment as its CheckInFragmentListener,
     * which is how ticks reach passengersToCheckIn.
     */
    private CheckInPassengersAdapter checkInPassengersAdapter;
    private CheckedInPassengersAdapter checkedInPassengersAdapter;

    //Select Seats Data
    private boolean isAutoSeatAllocationAvailable;
    /**
     * One of OUTBOUND, INBOUND or BOTH, set by the proceed click and read again by
     * proceedToAutoSeatAllocation once the user accepts the seat dialog, which is why it lives in
     * a field.
     */
    private String sectorToCheckIn;
    /**
     * Passenger numbers ticked at the last proceed click, rebuilt on each click and passed on to
     * APISDetailsFragment.
     */
    private ArrayList<Integer> passengerNumbersToCheckIn;
    /**
     * Passenger numbers whose latest reported selection was false; passengers never reported by
     * the adapter are in neither this list nor the ticked list.
     */
    private ArrayList<Integer> passengerNumbersNotSelectedForCheckIn;

    /**
     * Builds the fragment with its booking reference and direction stored in the arguments bundle,
     * which onCreateView reads back; a fragment created without these arguments has getArguments()
     * return null and fails on the first read in onCreateView.
     */
    public static CheckInFragment newInstance(String PNR, boolean isOutbound) {
        CheckInFragment CheckInFragment = new CheckInFragment();

        Bundle data = new Bundle();
        // These keys must match the getString and getBoolean calls in onCreateView.
        data.putString("PNR", PNR);
        data.putBoolean("IS_OUTBOUND", isOutbound);
        CheckInFragment.setArguments(data);

        return CheckInFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both references are kept because the dialogs and menu calls below need an Activity, and
        // the context passed in is not guaranteed to be one.
        this.context = context;
        if (context instanceof Activity){
            this.activity =(Activity) context;
        } else {
            this.activity = getActivity();
        }

        // A missing activity is only reported as an analytics event and the fragment carries on.
        // The try/catch covers Answers being called before its framework has been started, which
        // the catch logs as not initialised.
        if (this.activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "CheckInFragment"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        Log.i(TAG, "Creating CHECK-IN View");

        view = inflater.inflate(R.layout.fragment_check_in, container, false);

        PNR = getArguments().getString("PNR");
        isOutbound = getArguments().getBoolean("IS_OUTBOUND");

        // Hides every menu option of the host MainActivity except navigation before the screen
        // title is set.
        initialiseMenu();
        setTitle(getResources().getString(R.string.flight_check_in));

        // Created here and only ever added to; entries are keyed by passenger number, so each
        // reload overwrites the same keys instead of duplicating them.
        checkInPassengerHashMap = new HashMap<>();

        bookingReferenceAndDateText = (TextView) view.findViewById(R.id.txt_booking_ref_date);
        checkInPassengersTitle = (TextView) view.findViewById(R.id.title_select_to_check_in);
        checkInPassengersRecyclerView = (RecyclerView) view.findViewById(R.id.rv_passengers_to_check_in);
        autoCheckInReturn = (LinearLayout) view.findViewById(R.id.auto_return_check_in_container);
        autoCheckInNow = (TextView) view.findViewById(R.id.now);
        autoCheckInLater = (TextView) view.findViewById(R.id.later);
        checkedInPassengersTitle = (TextView) view.findViewById(R.id.title_checked_in);
        checkedInPassengersRecyclerView = (RecyclerView) view.findViewById(R.id.rv_passengers_checked_in);
        btnProceedToCheckIn = (Button) view.findViewById(R.id.btn_proceed_check_in);

        passengersToCheckIn = new HashMap<>();

        RecyclerView.LayoutManager mLayoutManagerCheckIn = new LinearLayoutManager(context);
        RecyclerView.LayoutManager mLayoutManagerCheckedIn = new LinearLayoutManager(context);

        passengersToCheckInArray = new ArrayList<>();
        // currentBooking and currentFlight are still null on first creation; initialiseScreen
        // pushes the real objects into both adapters through their setters once the booking
        // arrives.
        checkInPassengersAdapter = new CheckInPassengersAdapter(context, passengersToCheckInArray, currentBooking, currentFlight, this);
        checkInPassengersRecyclerView.setLayoutManager(mLayoutManagerCheckIn);
        checkInPassengersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        checkInPassengersRecyclerView.setAdapter(checkInPassengersAdapter);

        passengersCheckedInArray = new ArrayList<>();
        checkedInPassengersAdapter = new CheckedInPassengersAdapter(context, passengersCheckedInArray, currentBooking, currentFlight);
        checkedInPassengersRecyclerView.setLayoutManager(mLayoutManagerCheckedIn);
        checkedInPassengersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        checkedInPassengersRecyclerView.setAdapter(checkedInPassengersAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        BookingApplication.getInstance().trackScreenView("Check-In");
        // The click listener and the whole data load are redone on every resume, including when
        // the user comes back from APISDetailsFragment through the back stack, so the lists are
        // rebuilt from fresh server data.
        initialiseProceedToCheckInButton();
        initialiseScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Replaces the lists and adapters with empty ones because populateCheckedInContainer and
        // populateCheckInContainer append to these lists; without the reset, the reload in the
        // next onResume would show every passenger twice. The new adapters receive whatever
        // booking and flight are current.
        passengersToCheckInArray = new ArrayList<>();
        passengersCheckedInArray = new ArrayList<>();
        checkInPassengersAdapter = new CheckInPassengersAdapter(context, passengersToCheckInArray, currentBooking, currentFlight, this);
        checkedInPassengersAdapter = new CheckedInPassengersAdapter(context, passengersCheckedInArray, currentBooking, currentFlight);
        checkInPassengersRecyclerView.setAdapter(checkInPassengersAdapter);
        checkedInPassengersRecyclerView.setAdapter(checkedInPassengersAdapter);
    }

    @Override
    public void onDestroy() {
        // Dismisses the progress dialog opened by initialiseScreen in case the fragment is
        // destroyed while a request is still outstanding.
        hideProgressDialog();
        super.onDestroy();
    }

    //region Initialisation Functions

    private void initialiseMenu(){
        // Each branch hides all MainActivity menu options and shows only the navigation item; the
        // branches differ only in where the reference comes from, and the host must be a
        // MainActivity for the cast to succeed.
        if (activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            } else {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.hideAllMenuOptions();
            mainActivity.showMenuItem(R.id.action_navigation);
        }
    }

    private void initialiseProceedToCheckInButton(){
        // Runs the whole proceed decision: stop if nothing is ticked, work out the sector, split
        // ticked and unticked passenger numbers, check seats, and then either offer automatic seat
        // allocation, show an adult/child error, ask the user to buy seats, or open
        // APISDetailsFragment.
        btnProceedToCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty map, or one holding only false values, leaves this false and the click
                // only logs.
                boolean anyPassengersSelectedForCheckIn = false;
                Iterator iterator = passengersToCheckIn.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry pair = (Map.Entry) iterator.next();
                    boolean selectedToCheckIn = (boolean) pair.getValue();
                    if (selectedToCheckIn) {
                        anyPassengersSelectedForCheckIn = true;
                    }
                }

                if (anyPassengersSelectedForCheckIn) {
                    // Sector choice: outbound with the return offer accepted gives BOTH, outbound
                    // alone gives OUTBOUND, and an inbound screen gives INBOUND whatever
                    // autoCheckInReturnSelected holds. For example, an outbound screen after
                    // tapping Later gives OUTBOUND.
                    if (isOutbound) {
                        if (autoCheckInReturnSelected) {
                            sectorToCheckIn = "BOTH";
                        } else {
                            sectorToCheckIn = "OUTBOUND";
                        }
                    } else {
                        sectorToCheckIn = "INBOUND";
                    }

                    //Get list of passengers we've requested to check-in
                    passengerNumbersToCheckIn = new ArrayList<>();
                    passengerNumbersNotSelectedForCheckIn = new ArrayList<>();

                    // A second pass over the same map splits keys by their flag; HashMap iteration
                    // order is unspecified, so neither list is ordered by passenger number.
                    iterator = passengersToCheckIn.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry pair = (Map.Entry) iterator.next();
                        boolean selectedToCheckIn = (boolean) pair.getValue();
                        if (selectedToCheckIn) {
                            passengerNumbersToCheckIn.add((Integer) pair.getKey());
                        } else {
                            passengerNumbersNotSelectedForCheckIn.add((Integer) pair.getKey());
                        }
                    }

                    // Starts true and is cleared by any ticked passenger missing a seat on any
                    // journey the sector covers; it decides below whether the auto allocation
                    // dialog is offered.
                    boolean allPassengersHaveSeatSelections = true;

                    // BOTH needs a seat on both journeys, checked one journey at a time; with
                    // passenger 2 seated on the outbound only, sector BOTH clears the flag through
                    // the INBOUND check.
                    for (int passengerNumber : passengerNumbersToCheckIn) {
                        switch (sectorToCheckIn) {
                            case "OUTBOUND":
                                if (!doesPassengerHaveSeatSelection(passengerNumber, "OUTBOUND")) {
                                    allPassengersHaveSeatSelections = false;
                                }
                                break;
                            case "INBOUND":
                                if (!doesPassengerHaveSeatSelection(passengerNumber, "INBOUND")) {
                                    allPassengersHaveSeatSelections = false;
                                }
                                break;
                            case "BOTH":
                            default:
                                if (!doesPassengerHaveSeatSelection(passengerNumber, "OUTBOUND")) {
                                    allPassengersHaveSeatSelections = false;
                                }

                                if (!doesPassengerHaveSeatSelection(passengerNumber, "INBOUND")) {
                                    allPassengersHaveSeatSelections = false;
                                }
                                break;
                        }
                    }

                    if (isAutoSeatAllocationAvailable && !allPassengersHaveSeatSelections) {
                        // If Auto Seat Allocation is TRUE then ask the user whether seats may be allocated automatically.
                        Log.i(TAG, "Auto Seat Allocation is TRUE, so any passenger can proceed");

                        // Not cancelable, so the user must pick Yes or No; No just closes the
                        // dialog and leaves the selection unchanged.
                        final Dialog dialog = new Dialog(activity);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.dialog_choice);
                        dialog.show();
                        TextView title = (TextView) dialog.findViewById(R.id.title);
                        TextView content = (TextView) dialog.findViewById(R.id.content);
                        Button positive = (Button) dialog.findViewById(R.id.btn_positive);
                        Button negative = (Button) dialog.findViewById(R.id.btn_negative);
                        title.setText(getResources().getString(R.string.seat_assignment));
                        content.setText(getResources().getString(R.string.seats_auto_allocated_message));
                        positive.setText(getResources().getString(R.string.yes_seat_allocation));
                        negative.setText(getResources().getString(R.string.no));

                        positive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i(TAG, "User clicked YES");
                                dialog.dismiss();
                                // The dialog is dismissed first, then the adult/child and seat
                                // rules for the auto allocation route are applied to the sector
                                // and numbers stored by this click.
                                proceedToAutoSeatAllocation();
                            }
                        });

                        negative.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.i(TAG, "User clicked NO");
                                dialog.dismiss();
                            }
                        });
                    } else {
                        //If Auto Seat Allocation is FALSE then only passengers with Seat Selections can proceed
                        Log.i(TAG, "Auto Seat Allocation is FALSE, so only passengers with selected seats can proceed");

                        // This branch is also reached when auto allocation is available but every
                        // ticked passenger already has seats for the sector, so the checks below
                        // run in both cases.
                        boolean allPassengersSelectedHaveSeatSelections = true;
                        // Unlike the per-sector check above, this looks only at the first segment
                        // of currentFlight: a ticked passenger counts as seated when any PaxSeat
                        // there carries their number, and a null seat array marks every ticked
                        // passenger unseated.
                        BKGArrayOfPaxSeat sectorSeats = currentFlight.Segments.get(0).PaxSeats;

                        iterator = passengersToCheckIn.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry pair = (Map.Entry) iterator.next();
                            boolean selectedToCheckIn = (boolean) pair.getValue();
                            if (selectedToCheckIn) {
                                int passengerNumber = (int) pair.getKey();
                                boolean passengerHasSeat = false;
                                if (sectorSeats != null) {
                                    for (BKGPaxSeat seat : sectorSeats) {
                                        if (seat.PassengerNumber == passengerNumber) {
                                            passengerHasSeat = true;
                                        }
                                    }
                                }
                                if (passengerHasSeat == false) {
                                    allPassengersSelectedHaveSeatSelections = false;
                                }
                            }
                        }

                        // With seats present, two adult/child rules follow: the ticked group needs
                        // an adult, and the passengers left behind must not be children on their
                        // own.
                        if (allPassengersSelectedHaveSeatSelections) {
                            //Check to make sure we're not trying to check in children without an adult
                            boolean onlyCHDPaxSelected = areOnlyCHDPaxSelected(passengerNumbersToCheckIn);

                            // areOnlyCHDPaxSelected treats any type other than ADT as a child, so
                            // a ticked group with no ADT passenger is refused here.
                            if (onlyCHDPaxSelected) {
                                //Only CHD passengers are selected for Check-In
                                try {
                                    Answers.getInstance().logCustom(new CustomEvent("Check-In Unavailable - Attempt to Check-In Unaccompanied Child"));
                                } catch (Exception e) {
                                    Log.i(TAG, "Fabric not initialised");
                                }
                                showErrorDialog(getResources().getString(R.string.children_check_in), activity);
                            } else {
                                //Check we're not leaving only CHD passengers behind without an adult
                                boolean onlyCHDPaxLeftToCheckIn = areOnlyCHDPaxNotCheckedIn(passengerNumbersNotSelectedForCheckIn);

                                // Example: adult 0 ticked and child 1 unticked puts 1 in the
                                // not-selected list with no adult, so this error is shown; if
                                // child 1 was never reported by the adapter, that list is empty
                                // and check-in proceeds.
                                if (onlyCHDPaxLeftToCheckIn) {
                                    try {
                                        Answers.getInstance().logCustom(new CustomEvent("Check-In Unavailable - Attempt to Check-In Last Adult Passenger leaving Unaccompanied Child"));
                                    } catch (Exception e) {
                                        Log.i(TAG, "Fabric not initialised");
                                    }
                                    showErrorDialog(getResources().getString(R.string.unaccompanied_children_check_in), activity);
                                } else {
                                    try {
                                        Answers.getInstance().logCustom(new CustomEvent("Check-In Entered - Seats Pre-Selected"));
                                    } catch (Exception e) {
                                        Log.i(TAG, "Fabric not initialised");
                                    }

                                    // The final false tells APISDetailsFragment that seats are
                                    // already chosen; the mixed-group auto allocation route passes
                                    // true instead.
                                    APISDetailsFragment fragment = APISDetailsFragment.newInstance(currentBooking.RecordLocator, currentBooking, passengerNumbersToCheckIn, sectorToCheckIn, false);
                                    // Replaced rather than added, with a back-stack entry, so Back
                                    // returns here and onResume reloads the passengers.
                                    getActivity().getSupportFragmentManager().beginTransaction()
                                            .replace(R.id.fragment_container, fragment, "APISDetailsFragment")
                                            .addToBackStack(null)
                                            .commit();
                                }
                            }
                        } else {
                            try {
                                Answers.getInstance().logCustom(new CustomEvent("Check-In Unavailable - User Must Pre-Purchase Seats"));
                            } catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            // Shown when some ticked passenger has no seat on the first segment of
                            // currentFlight; the dialog only informs and closes, leaving the
                            // selection as it was.
                            final Dialog dialog = new Dialog(activity);
                            dialog.setContentView(R.layout.dialog_prompt_buy_seats);
                            Button gotItButton= (Button) dialog.findViewById(R.id.btn_positive);
                            gotItButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    }
                } else {
                    Log.i(TAG, "No passengers selected to Check-In: DO NOTHING");
                }
            }
        });
    }

    /**
     * Called only from the Yes button of the auto allocation dialog, so passengerNumbersToCheckIn
     * and sectorToCheckIn hold the values of that proceed click.
     */
    private void proceedToAutoSeatAllocation(){
        // A ticked group with no ADT passenger is not sent to automatic allocation; it may
        // continue only if every ticked passenger already has a seat for the sector, and then goes
        // on as a pre-selected booking.
        boolean onlyCHDPaxSelected = areOnlyCHDPaxSelected(passengerNumbersToCheckIn);

        if (onlyCHDPaxSelected) {
            //We are trying to CheckIn CHD Pax only - do they all have Seat Allocation? If so display APIS details screen
            boolean allCHDHaveSeatSelection = doAllCHDPassengersHaveSeatSelection(passengerNumbersToCheckIn,sectorToCheckIn);

            if (allCHDHaveSeatSelection) {
                //All CHD passengers selected have a seat selection - Display APIS details
                try {
                    Answers.getInstance().logCustom(new CustomEvent("Check-In Entered - Seats Pre-Selected"));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }

                APISDetailsFragment fragment = APISDetailsFragment.newInstance(currentBooking.RecordLocator, currentBooking, passengerNumbersToCheckIn, sectorToCheckIn, false);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment, "APISDetailsFragment")
                        .addToBackStack(null)
                        .commit();

            } else {
                //CHD passengers do not have a seat selection - prevent Check-In
                try {
                    Answers.getInstance().logCustom(new CustomEvent("Check-In Entered - Seats Pre-Selected"));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }
                showErrorDialog(getResources().getString(R.string.children_check_in), activity);
            }
        } else {
            //We have a mix of CHD and ADT passengers so display APIS details with auto seat allocation
            try {
                Answers.getInstance().logCustom(new CustomEvent("Check-In Entered - Auto Seat Allocation"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }

            // Any group with at least one ADT passenger goes on with the final flag true, telling
            // APISDetailsFragment to allocate seats automatically.
            APISDetailsFragment fragment = APISDetailsFragment.newInstance(currentBooking.RecordLocator, currentBooking, passengerNumbersToCheckIn, sectorToCheckIn, true);
            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment, "APISDetailsFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Applies no passenger-type filter; callers pass only groups without an ADT passenger. It
     * fails when any listed number matches a booking passenger who lacks a seat for the sector;
     * numbers with no matching booking passenger are ignored, and an empty list returns true.
     */
    private boolean doAllCHDPassengersHaveSeatSelection(ArrayList<Integer> passengerNumbersToCheckIn, String sectorToCheckIn){
        boolean allCHDHaveSeatSelection = true;
        for (int i = 0; i < passengerNumbersToCheckIn.size(); i++) {
            for (BKGPassenger passenger : currentBooking.Passengers) {
                if (passenger.PassengerNumber == passengerNumbersToCheckIn.get(i) && !doesPassengerHaveSeatSelection(passenger.PassengerNumber, sectorToCheckIn)) {
                    allCHDHaveSeatSelection = false;
                }
            }
        }

        return allCHDHaveSeatSelection;
    }

    /**
     * Returns true unless some listed number belongs to a booking passenger with PaxType ADT; an
     * empty list returns true and numbers not in the booking are ignored. Example: [1, 2] with
     * both typed CHD returns true; adding adult 0 makes it false.
     */
    private boolean areOnlyCHDPaxSelected(ArrayList<Integer> passengerNumbersToCheckIn){
        boolean onlyCHDPaxSelected = true;
        for (int i = 0; i < passengerNumbersToCheckIn.size(); i++) {
            for (BKGPassenger passenger : currentBooking.Passengers) {
                if (passenger.PassengerNumber == passengerNumbersToCheckIn.get(i) && passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                    onlyCHDPaxSelected = false;
                }
            }
        }

        return onlyCHDPaxSelected;
    }

    /**
     * Returns true only when the not-selected list is non-empty and contains no ADT passenger.
     * Example: [3] where 3 is CHD returns true, [3, 0] with 0 an ADT returns false, and [] returns
     * false.
     */
    private boolean areOnlyCHDPaxNotCheckedIn(ArrayList<Integer> passengerNumbersNotSelectedForCheckIn){
        boolean onlyCHDPaxLeftToCheckIn = true;

        if (passengerNumbersNotSelectedForCheckIn.size() < 1) {
            //We are CheckingIn all pax so DO NOT display error
            onlyCHDPaxLeftToCheckIn = false;
        } else {
            for (int i = 0; i < passengerNumbersNotSelectedForCheckIn.size(); i++) {
                for (BKGPassenger passenger : currentBooking.Passengers) {
                    if (passenger.PassengerNumber == passengerNumbersNotSelectedForCheckIn.get(i) && passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                        onlyCHDPaxLeftToCheckIn = false;
                    }
                }
            }
        }

        return onlyCHDPaxLeftToCheckIn;
    }

    /**
     * Looks the passenger number up in the PaxSeats of a journey's first segment: index 1 for
     * INBOUND, index 0 for OUTBOUND, and for any other string both journeys when the booking has
     * two, otherwise index 0 only. A null PaxSeats counts as no seat, and later segments of a
     * journey are never examined.
     */
    private boolean doesPassengerHaveSeatSelection(Integer passengerNumber, String sectorToCheckIn){
        boolean seatFoundForPassengerInbound = false;
        boolean seatFoundForPassengerOutbound = false;

        switch (sectorToCheckIn) {
            case "INBOUND":
                // INBOUND reads Journeys index 1, so the booking must have at least two journeys.
                if (currentBooking.Journeys.get(1).Segments.get(0).PaxSeats != null){
                    BKGArrayOfPaxSeat segmentSeats = currentBooking.Journeys.get(1).Segments.get(0).PaxSeats;
                    for (BKGPaxSeat seat : segmentSeats) {
                        if (seat.PassengerNumber == passengerNumber) {
                            seatFoundForPassengerInbound = true;
                        }
                    }
                }
                return seatFoundForPassengerInbound;
            // OUTBOUND breaks out of the switch and returns the outbound flag after it.
            case "OUTBOUND":
                if (currentBooking.Journeys.get(0).Segments.get(0).PaxSeats != null) {
                    BKGArrayOfPaxSeat segmentSeats = currentBooking.Journeys.get(0).Segments.get(0).PaxSeats;
                    for (BKGPaxSeat seat : segmentSeats) {
                        if (seat.PassengerNumber == passengerNumber) {
                            seatFoundForPassengerOutbound = true;
                        }
                    }
                }

                break;
            default:
                // Two-journey booking: the first segments of both journeys must seat the
                // passenger. Example: a passenger seated on journey 0 only returns false.
                if (currentBooking.Journeys.size() > 1) {
                    if (currentBooking.Journeys.get(0).Segments.get(0).PaxSeats != null){
                        BKGArrayOfPaxSeat segmentSeats = currentBooking.Journeys.get(0).Segments.get(0).PaxSeats;
                        for (BKGPaxSeat seat : segmentSeats) {
                            if (seat.PassengerNumber == passengerNumber) {
                                seatFoundForPassengerOutbound = true;
                            }
                        }
                    }

                    if (currentBooking.Journeys.get(1).Segments.get(0).PaxSeats != null){
                        BKGArrayOfPaxSeat segmentSeats = currentBooking.Journeys.get(1).Segments.get(0).PaxSeats;
                        for (BKGPaxSeat seat : segmentSeats) {
                            if (seat.PassengerNumber == passengerNumber) {
                                seatFoundForPassengerInbound = true;
                            }
                        }
                    }

                    return seatFoundForPassengerOutbound && seatFoundForPassengerInbound;
                } else {
                    if (currentBooking.Journeys.get(0).Segments.get(0).PaxSeats != null){
                        BKGArrayOfPaxSeat segmentSeats = currentBooking.Journeys.get(0).Segments.get(0).PaxSeats;
                        for (BKGPaxSeat seat : segmentSeats) {
                            if (seat.PassengerNumber == passengerNumber) {
                                seatFoundForPassengerOutbound = true;
                            }
                        }
                    }
                }

                return seatFoundForPassengerOutbound;
        }

        return seatFoundForPassengerOutbound;
    }

    /**
     * Starts the load chain: clears the return choice, shows a progress dialog that later steps
     * hide, resets the shared BookingManager and fetches the booking for PNR. Each callback except
     * a session timeout ends by calling getCheckInDetailsForFlight, directly or through
     * determineVisibilityOfAutoCheckInReturn.
     */
    private void initialiseScreen(){
        // Cleared first so a return choice from an earlier load does not carry over when the offer
        // is not shown again.
        autoCheckInReturnSelected = false;
        showProgressDialog(context);

        BookingManager.getInstance().resetBookingManager();
        BookingManager.getInstance().GetBookingByBookingReference(context, new BookingManager.BookingManagerCallbackWithData() {

            @Override
            public void SuccessWithData(BKGOperationResult result) {
                // A result that is not a BKGBooking falls back to Success(), which reads the
                // booking held by BookingManager instead.
                if (result.Result instanceof BKGBooking){
                    currentBooking = (BKGBooking) result.Result;

                    checkInPassengersAdapter.setCurrentBooking(currentBooking);
                    checkedInPassengersAdapter.setCurrentBooking(currentBooking);

                    // Only this direct-result path, with an outbound screen and a two-journey
                    // booking, checks whether to offer the return sector; the details request then
                    // comes from that check.
                    if (isOutbound) {
                        currentFlight = currentBooking.Journeys.get(0);
                        checkInPassengersAdapter.setCurrentFlight(currentFlight);
                        checkedInPassengersAdapter.setCurrentFlight(currentFlight);

                        initialiseBookingDetailsContainer();

                        if (currentBooking.Journeys.size() > 1){
                            //Are we a return check-in customer? If so check whether to offer the return sector
                            determineVisibilityOfAutoCheckInReturn();
                        } else {
                            initialiseBookingDetailsContainer();
                            getCheckInDetailsForFlight();
                        }
                    } else {
                        // Inbound on a two-journey booking shows Journeys index 1; on a
                        // single-journey booking currentFlight is left unassigned and the header
                        // falls back to index 0.
                        if (currentBooking.Journeys.size() > 1) {
                            currentFlight = currentBooking.Journeys.get(1);
                            checkInPassengersAdapter.setCurrentFlight(currentFlight);
                            checkedInPassengersAdapter.setCurrentFlight(currentFlight);

                            initialiseBookingDetailsContainer();

                            getCheckInDetailsForFlight();
                        } else {
                            initialiseBookingDetailsContainer();
                            getCheckInDetailsForFlight();
                        }
                    }
                } else {
                    Success();
                }
            }

            @Override
            public void Success() {
                // Reads whatever booking BookingManager now holds; if it is null, the details
                // request still runs and, lacking booking contacts, ends in the try-again dialog.
                currentBooking = BookingManager.getInstance().getBooking();

                checkInPassengersAdapter.setCurrentBooking(currentBooking);
                checkedInPassengersAdapter.setCurrentBooking(currentBooking);

                if (currentBooking != null) {
                    // Unlike SuccessWithData, this path does not offer the return sector, even for
                    // a two-journey outbound booking.
                    if (isOutbound) {
                        currentFlight = currentBooking.Journeys.get(0);
                        checkInPassengersAdapter.setCurrentFlight(currentFlight);
                        checkedInPassengersAdapter.setCurrentFlight(currentFlight);

                        initialiseBookingDetailsContainer();

                        getCheckInDetailsForFlight();
                    } else {
                        if (currentBooking.Journeys.size() > 1) {
                            currentFlight = currentBooking.Journeys.get(1);
                            checkInPassengersAdapter.setCurrentFlight(currentFlight);
                            checkedInPassengersAdapter.setCurrentFlight(currentFlight);

                            initialiseBookingDetailsContainer();

                            getCheckInDetailsForFlight();
                        } else {
                            initialiseBookingDetailsContainer();
                            getCheckInDetailsForFlight();
                        }
                    }
                } else {
                    Log.e(TAG, "Unable to get Booking to populate Flight Details section");
                    getCheckInDetailsForFlight();
                }
            }

            @Override
            public void Error(String message) {
                // A failed booking load still attempts the details request; if no booking has been
                // loaded, building the request throws and the caught exception shows the try-again
                // dialog.
                Log.e(TAG, "Unable to get Booking to populate Flight Details section");
                getCheckInDetailsForFlight();
            }

            @Override
            public void SessionTimeout() {
                // Session expiry stops the chain here; showSessionExpiredError receives MY_FLIGHTS
                // as its target.
                showSessionExpiredError(activity, context, "MY_FLIGHTS");
            }
        }, PNR);
    }

    /**
     * Asks the check-in proxy about the return for an outbound two-journey booking and shows the
     * Now/Later section when check-in is open, mobile boarding passes are allowed, not every
     * passenger is already checked in for the return, and either every passenger has a seat or
     * automatic allocation is available. Every outcome then calls getCheckInDetailsForFlight, so
     * this sits in the load chain between the header and the main details request.
     */
    private void determineVisibilityOfAutoCheckInReturn(){
        JSONObject requestData;

        try {
            // Built like the main request but with the last argument false; on this path
            // isOutbound is true, so that flag is what separates this query from the main one. A
            // null booking throws here and is caught at the bottom.
            GetCheckInDetailsRequest getCheckInDetailsRequest = new GetCheckInDetailsRequest(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), PNR, currentBooking.BookingContacts.get(0).EmailAddress, false);
            requestData = getCheckInDetailsRequest.GetJSONObject();

            CheckInProxyCallback getCheckInDetailsReturnSectorCallback = new CheckInProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    // Replies for another API name, empty bodies, text without a brace, or JSON
                    // errors all skip the offer and continue to the main details request with the
                    // flag cleared.
                    if (callingAPI.equals("MIMGetCheckInDetails")) {
                        if (responseData.equals("")) {
                            Log.e(TAG, "Unable to determine if ALL passengers have selected seats for RETURN sector");
                            getCheckInDetailsForFlight();
                            autoCheckInReturnSelected = false;
                        } else if (responseData.contains("{")) {
                            try {
                                JSONObject responseJSON = new JSONObject(responseData);

                                String checkInStatus = responseJSON.getString("CheckInStatus");

                                if (checkInStatus.equals("Open")) {
                                    boolean mobileBoardingPassAllowed = responseJSON.getBoolean("MobileBoardingPassAllowed");

                                    if (mobileBoardingPassAllowed) {
                                        boolean allPassengersHaveSeatsSelected = true;

                                        // A SeatAllocation of N/A for any passenger marks the
                                        // group as not fully seated; any other value counts as a
                                        // seat, and an empty Passengers array leaves the group
                                        // counted as seated.
                                        JSONArray passengersArray = responseJSON.getJSONArray("Passengers");
                                        final int passengersLength = passengersArray.length();

                                        for (int i = 0; i < passengersLength; i++) {
                                            JSONObject passengerObject = passengersArray.getJSONObject(i);

                                            String seatAllocation = passengerObject.getString("SeatAllocation");

                                            if (seatAllocation.equals("N/A")) {
                                                allPassengersHaveSeatsSelected = false;
                                            }
                                        }

                                        // Read from the local booking rather than the response:
                                        // true when every pax segment of the return's first
                                        // segment has LiftStatus_2 CheckedIn.
                                        boolean allPassengersAlreadyCheckedInForReturn = determineIfAllPassengersHaveCheckedInForReturnSector();

                                        boolean autoSeatAllocationEnabled = responseJSON.getBoolean("AutoSeatAllocationAvailable");

                                        // Example: one passenger N/A, auto allocation true and the
                                        // return not fully checked in gives the offer; the same
                                        // data with auto allocation false gives the not-seated log
                                        // and no offer.
                                        if (!allPassengersAlreadyCheckedInForReturn & (allPassengersHaveSeatsSelected || autoSeatAllocationEnabled)) {
                                            // The offer starts selected, so the section slides
                                            // into view and an untouched proceed click checks in
                                            // the BOTH sector.
                                            autoCheckInReturnSelected = true;
                                            displayAutoCheckInReturnSection();

                                            // Now and Later swap the primary and text_icons
                                            // colours between the two labels so the chosen one is
                                            // highlighted, then reveal or retract the section;
                                            // these listeners are attached only when the offer is
                                            // made.
                                            autoCheckInNow.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    autoCheckInNow.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                                                    autoCheckInNow.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
                                                    autoCheckInLater.setTextColor(ContextCompat.getColor(context, R.color.primary));
                                                    autoCheckInLater.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));

                                                    autoCheckInReturnSelected = true;
                                                    displayAutoCheckInReturnSection();
                                                }
                                            });

                                            autoCheckInLater.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    autoCheckInLater.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                                                    autoCheckInLater.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
                                                    autoCheckInNow.setTextColor(ContextCompat.getColor(context, R.color.primary));
                                                    autoCheckInNow.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));

                                                    autoCheckInReturnSelected = false;

                                                    hideAutoCheckInReturnSection();
                                                }
                                            });

                                            // The main details request runs after the listeners
                                            // are wired, while the offer is already on screen.
                                            getCheckInDetailsForFlight();
                                        } else {
                                            Log.e(TAG, "Not all passengers have seats selected for RETURN sector");
                                            getCheckInDetailsForFlight();
                                            autoCheckInReturnSelected = false;
                                        }
                                    } else {
                                        Log.e(TAG, "Check-In must be completed via WEBSITE for RETURN sector");
                                        getCheckInDetailsForFlight();
                                        autoCheckInReturnSelected = false;
                                    }
                                } else {
                                    Log.e(TAG, "Check-In NOT OPEN for RETURN sector");
                                    getCheckInDetailsForFlight();
                                    autoCheckInReturnSelected = false;
                                }
                            } catch (JSONException e) {
                                Log.e(TAG, "Unable to determine if ALL passengers have selected seats for RETURN sector");
                                getCheckInDetailsForFlight();
                                autoCheckInReturnSelected = false;
                            }
                        } else {
                            Log.e(TAG, "Unable to determine if ALL passengers have selected seats for RETURN sector");
                            getCheckInDetailsForFlight();
                            autoCheckInReturnSelected = false;
                        }
                    } else {
                        Log.e(TAG, "Unable to determine if ALL passengers have selected seats for RETURN sector");
                        getCheckInDetailsForFlight();
                        autoCheckInReturnSelected = false;
                    }
                }

                // A transport failure skips the offer; autoCheckInReturnSelected keeps the false
                // set by initialiseScreen.
                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    Log.e(TAG, "Unable to determine if ALL passengers have selected seats for RETURN sector");
                    getCheckInDetailsForFlight();
                }
            };

            // Sent through the shared CheckInProxy singleton with credentials from resources; the
            // last argument comes from the checkin_secure boolean resource.
            CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), "MIMGetCheckInDetails", requestData, getCheckInDetailsReturnSectorCallback, getResources().getBoolean(R.bool.checkin_secure));
        } catch (JSONException | NullPointerException e) {
            // JSON or null failures while building the request skip the offer without an error
            // dialog and still continue the chain.
            Log.e(TAG, "Unable to determine if ALL passengers have selected seats for RETURN sector");

            getCheckInDetailsForFlight();
        }
    }

    /**
     * Returns true for a single-journey booking and for a return whose first segment has no pax
     * segments; otherwise any pax segment whose LiftStatus_2 is not CheckedIn makes it false.
     */
    private boolean determineIfAllPassengersHaveCheckedInForReturnSector(){
        boolean allPassengersHaveCheckedInForReturnSector = true;

        if (currentBooking.Journeys.size() > 1) {
            BKGArrayOfPaxSegment paxSegments = currentBooking.Journeys.get(1).Segments.get(0).PaxSegments;

            for (BKGPaxSegment paxSegment : paxSegments) {
                if (paxSegment.LiftStatus_2 != BKGEnums.LiftStatus.CheckedIn){
                    allPassengersHaveCheckedInForReturnSector = false;
                }
            }
        }

        return allPassengersHaveCheckedInForReturnSector;
    }

    /**
     * Reveals the return section by animating its bottom margin from 0 to 41 dp while fading it in
     * from fully transparent. Nothing happens when the margin already equals the 41 dp value, so
     * repeated taps on Now do not replay the animation.
     */
    private void displayAutoCheckInReturnSection(){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) autoCheckInReturn.getLayoutParams();
        final int newBottomMargin = Utils.dpToPx(41, context);
        final int oldBottomMargin = Utils.dpToPx(0, context);

        if (params.bottomMargin == newBottomMargin) {
            //Do Nothing
            Log.v(TAG, "Do Nothing");
        } else {
            // Interpolates the margin linearly in pixels; at density 2.0 the target is 82 px, so
            // halfway through the margin is 41 px. The params object is reassigned each frame so
            // the view lays out again with the new margin.
            Animation margin = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    params.bottomMargin = (int) (oldBottomMargin + (newBottomMargin - oldBottomMargin) * interpolatedTime);
                    autoCheckInReturn.setLayoutParams(params);
                }
            };

            autoCheckInReturn.setVisibility(View.VISIBLE);

            Animation alpha = new AlphaAnimation(0, 1);

            // Passing true makes both child animations share the set's interpolator, so margin and
            // alpha advance together.
            AnimationSet anim = new AnimationSet(true);
            anim.addAnimation(margin);
            anim.addAnimation(alpha);

            // Duration is the layout height converted to dp, truncated to an int, times 10 ms: a
            // 300 px height at density 3.0 is 100 dp, giving 1000 ms. It reads the height stored
            // in the layout params, not a measured height.
            anim.setDuration((int) ((autoCheckInReturn.getLayoutParams().height / context.getResources().getDisplayMetrics().density)) * 10);
            autoCheckInReturn.startAnimation(anim);
        }
    }

    /**
     * Reverses the reveal by animating the bottom margin from 41 dp back to 0, without a fade and
     * without changing visibility; nothing happens if the margin is already 0.
     */
    private void hideAutoCheckInReturnSection(){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) autoCheckInReturn.getLayoutParams();
        final int newBottomMargin = Utils.dpToPx(0, context);
        final int oldBottomMargin = Utils.dpToPx(41, context);

        if (params.bottomMargin == newBottomMargin) {
            //Do Nothing
            Log.v(TAG, "Do Nothing");
        } else {
            Animation margin = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    params.bottomMargin = (int) (oldBottomMargin + (newBottomMargin - oldBottomMargin) * interpolatedTime);
                    autoCheckInReturn.setLayoutParams(params);
                }
            };

            final AnimationSet anim = new AnimationSet(true);
            anim.addAnimation(margin);

            anim.setDuration((int) ((autoCheckInReturn.getLayoutParams().height / context.getResources().getDisplayMetrics().density)) * 10);

            // The margin animation starts half a second later on a Handler bound to the calling
            // thread's looper, which is the main thread for these click handlers.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoCheckInReturn.startAnimation(anim);
                }
            }, 500);
        }
    }

    /**
     * Fills the flight header for the first segment of the shown journey: airport codes and names
     * from the local airport database, departure and arrival times, the flight line under the
     * booking reference, and current weather for both airports. currentBooking must be set, and
     * Journeys index 0 or 1 is read as flightDirection decides.
     */
    @SuppressWarnings("deprecation")
    private void initialiseBookingDetailsContainer(){
        // Both formats use Locale.UK, so weekday and month names stay English whatever the device
        // locale: times as 24-hour HH:mm, the date as abbreviated weekday, two-digit day,
        // abbreviated month and four-digit year.
        DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);
        DateFormat dateFormat = new SimpleDateFormat("EEE dd MMM yyyy", Locale.UK);

        TextView deptStationCode = (TextView) view.findViewById(R.id.dept_station_code);
        TextView deptStationTemp = (TextView) view.findViewById(R.id.current_temperature_dept);
        final ImageView deptStationWeather = (ImageView) view.findViewById(R.id.iv_dept_weather);
        TextView deptStationName = (TextView) view.findViewById(R.id.dept_station_name);
        TextView deptTime = (TextView) view.findViewById(R.id.dept_time);

        TextView destStationCode = (TextView) view.findViewById(R.id.dest_station_code);
        final TextView destStationTemp = (TextView) view.findViewById(R.id.current_temperature_dest);
        final ImageView destStationWeather = (ImageView) view.findViewById(R.id.iv_dest_weather);
        TextView destStationName = (TextView) view.findViewById(R.id.dest_station_name);
        TextView destTime = (TextView) view.findViewById(R.id.dest_time);

        // The weather icons stay invisible until a weather response for that airport arrives, so a
        // failed request leaves no stale icon.
        deptStationWeather.setVisibility(View.INVISIBLE);
        destStationWeather.setVisibility(View.INVISIBLE);

        // Outbound, or a booking with a single journey, shows Journeys index 0, and inbound
        // otherwise shows index 1. Only the first segment of that journey is displayed.
        int flightDirection = (isOutbound || currentBooking.Journeys.size() < 2) ? 0 : 1;

        // Looked up by the segment's station code; a null result shows --- placeholders but still
        // shows the scheduled time.
        AirportMNext deptAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode((currentBooking.Journeys.get(flightDirection).Segments.get(0)).DepartureStation);

        if (deptAirport != null){
            deptStationCode.setText(deptAirport.getAirportCode());
            // Names longer than 14 characters drop to 12 sp to fit; the departure name otherwise
            // keeps its current size, while the destination name is set back to 14 sp.
            if (deptAirport.getAirportName().length() > 14) {
                deptStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                deptStationName.setText(deptAirport.getAirportName());
            }
            else{
                deptStationName.setText(deptAirport.getAirportName());
            }
            deptTime.setText(getResources().getString(R.string.departs_time, timeFormat.format(currentBooking.Journeys.get(flightDirection).Segments.get(0).STD)));
        }
        else{
            deptStationCode.setText("---");
            deptStationName.setText("---");
            deptTime.setText(getResources().getString(R.string.departs_time, timeFormat.format(currentBooking.Journeys.get(flightDirection).Segments.get(0).STD)));
        }

        AirportMNext destAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(currentBooking.Journeys.get(flightDirection).Segments.get(0).ArrivalStation);

        if (destAirport != null){
            destStationCode.setText(destAirport.getAirportCode());
            if (destAirport.getAirportName().length() > 14) {
                destStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                destStationName.setText(destAirport.getAirportName());
            }
            else{
                destStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                destStationName.setText(destAirport.getAirportName());
            }
            destTime.setText(getResources().getString(R.string.arrives_time, timeFormat.format(currentBooking.Journeys.get(flightDirection).Segments.get(0).STA)));
        }
        else{
            destStationCode.setText("---");
            destStationName.setText("---");
            destTime.setText(getResources().getString(R.string.arrives_time, timeFormat.format(currentBooking.Journeys.get(flightDirection).Segments.get(0).STA)));
        }

        // The flight line is the literal ZB followed by the first segment's flight number and the
        // formatted STD date.
        if (flightDirection == 1) {
            if (currentBooking.Journeys.size() > 1) {
                //Return Flight
                bookingReferenceAndDateText.setText("ZB" + currentBooking.Journeys.get(flightDirection).Segments.get(0).FlightDesignator.FlightNumber + " - " + dateFormat.format(currentBooking.Journeys.get(flightDirection).Segments.get(0).STD));
            }
            else{
                //One-Way Outbound Flight
                bookingReferenceAndDateText.setText("ZB" + currentBooking.Journeys.get(0).Segments.get(0).FlightDesignator.FlightNumber + " - " + dateFormat.format(currentBooking.Journeys.get(0).Segments.get(0).STD));
            }
        }
        else{
            //Outbound Flight
            bookingReferenceAndDateText.setText("ZB" + currentBooking.Journeys.get(flightDirection).Segments.get(0).FlightDesignator.FlightNumber + " - " + dateFormat.format(currentBooking.Journeys.get(flightDirection).Segments.get(0).STD));
        }

        // WeatherProxy is a singleton with one callback, set here before either request is sent;
        // the tag passed to sendHttpGetRequest tells the two responses apart. Failures are
        // ignored, which leaves the icon hidden.
        WeatherProxy.getInstance().setProxyCallBack(new WeatherProxyCallback() {
            @Override
            public void serverRequestDidFailWithError(Exception error) {

            }

            @Override
            public void serverDidReturnString(String request, String response) {
                try {
                    Weather weather = JSONWeatherParser.getWeather(response);

                    // Any tag other than DEPT is treated as the destination.
                    if (request.equals("DEPT")) {
                        // The temperature is taken as kelvin and converted to whole degrees
                        // Celsius: 288.15 minus 273.15 rounds to 15, shown as 15 followed by the
                        // degree Celsius sign.
                        deptStationTemp.setText(Math.round((weather.temperature.getTemperature() - 273.15)) + "\u2103");
                        Resources resources = context.getResources();
                        // Builds a drawable name from the weather_ prefix and the icon code in the
                        // response and looks it up at run time; getIdentifier returns 0 when no
                        // such drawable exists.
                        int resourceId = resources.getIdentifier("weather_" + weather.currentCondition.getIcon(), "drawable", context.getPackageName());
                        deptStationWeather.setImageResource(resourceId);
                        deptStationWeather.setVisibility(View.VISIBLE);
                    } else {
                        destStationTemp.setText(Math.round((weather.temperature.getTemperature() - 273.15)) + "\u2103");
                        Resources resources = context.getResources();
                        int resourceId = resources.getIdentifier("weather_" + weather.currentCondition.getIcon(), "drawable", context.getPackageName());
                        destStationWeather.setImageResource(resourceId);
                        destStationWeather.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

        if (deptAirport != null){
            // A relative path built from the airport's latitude and longitude and an app key from
            // resources; no request is sent for an airport missing from the local table.
            String departureWeatherURL = "data/2.5/weather?lat=" + String.valueOf(deptAirport.getLat()) + "&lon=" + String.valueOf(deptAirport.getLon()) + "&APPID=" + getResources().getString(R.string.weather_app_key);

            WeatherProxy.getInstance().sendHttpGetRequest("DEPT", departureWeatherURL, false);
        }

        if (destAirport != null){
            String destinationWeatherURL = "data/2.5/weather?lat=" + String.valueOf(destAirport.getLat()) + "&lon=" + String.valueOf(destAirport.getLon()) + "&APPID=" + getResources().getString(R.string.weather_app_key);

            WeatherProxy.getInstance().sendHttpGetRequest("DEST", destinationWeatherURL, false);
        }
    }

    //endregion

    //region CheckInDetails Functions

    private void getCheckInDetailsForFlight(){
        // Sends the main check-in details request for the shown direction; the response goes to
        // getCheckInDetailsCallback, which builds the passenger lists.
        JSONObject requestData;
        try {
            // Uses the first booking contact's email together with the booking reference; a null
            // currentBooking throws a NullPointerException here, which the catch below handles.
            GetCheckInDetailsRequest getCheckInDetailsRequest = new GetCheckInDetailsRequest(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), PNR, currentBooking.BookingContacts.get(0).EmailAddress, isOutbound);
            requestData = getCheckInDetailsRequest.GetJSONObject();

            CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), "MIMGetCheckInDetails", requestData, getCheckInDetailsCallback, getResources().getBoolean(R.bool.checkin_secure));
        } catch (JSONException | NullPointerException e) {
            // A request that cannot be built hides the progress dialog and shows the try-again
            // message, whose button calls popBackstackToMyFlights.
            hideProgressDialog();
            displayErrorDialogEject(getResources().getString(R.string.default_try_again_error));
        }
    }

    //region CallBacks

    CheckInProxyCallback getCheckInDetailsCallback = new CheckInProxyCallback() {
        // Shared callback for every main details request. Only an MIMGetCheckInDetails reply whose
        // body contains a brace, parses as JSON and has status Open fills the lists; other replies
        // end in an error dialog that leaves the screen.
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {
            if (callingAPI.equals("MIMGetCheckInDetails")) {
                if (responseData.equals("")) {
                    Log.e(TAG, "Invalid mNext Response");
                    hideProgressDialog();
                    displayErrorDialogEject(getResources().getString(R.string.default_error));
                }
                else if (responseData.contains("{")){
                    try {
                        JSONObject responseJSON = new JSONObject(responseData);

                        String checkInStatus = responseJSON.getString("CheckInStatus");

                        // Open is the only status that builds passengers; NotAvailable, NotOpen
                        // and Closed map to their own messages, and any other status uses the
                        // closed message.
                        if (checkInStatus.equals("Open")) {
                            boolean mobileBoardingPassAllowed = responseJSON.getBoolean("MobileBoardingPassAllowed");
                            // Stored in the field because the proceed click reads it later to
                            // decide whether the auto allocation dialog can be offered.
                            isAutoSeatAllocationAvailable = responseJSON.getBoolean("AutoSeatAllocationAvailable");

                            JSONArray passengersArray = responseJSON.getJSONArray("Passengers");
                            final int passengersLength = passengersArray.length();

                            // Each passenger object must carry every field read below except
                            // InfantName; any other missing field throws JSONException and ends
                            // the screen with the default error.
                            for (int i = 0; i < passengersLength; i++) {
                                JSONObject passengerObject = passengersArray.getJSONObject(i);

                                //Extract Passenger Variables
                                String title = passengerObject.getString("Title");
                                String firstName = passengerObject.getString("FirstName");
                                String middleName = passengerObject.getString("MiddleName");
                                String lastName = passengerObject.getString("LastName");
                                String fullName = passengerObject.getString("FullName");
                                int passengerNumber = passengerObject.getInt("PassengerNumber");
                                boolean checkedIn = passengerObject.getBoolean("CheckedIn");
                                String seatAllocation = passengerObject.getString("SeatAllocation");
                                String passengerType = passengerObject.getString("PassengerType");
                                boolean hasInfant = passengerObject.getBoolean("HasInfant");
                                String infantFullName = null;

                                // InfantName is optional; when it is absent the infant name stays
                                // null.
                                try {
                                    infantFullName = passengerObject.getString("InfantName");
                                }catch(JSONException e){
                                    //Do Nothing
                                }

                                if (currentBooking != null){
                                    try {
                                        // The passenger number is used as an index into
                                        // currentBooking.Passengers, so the match relies on the
                                        // list order following passenger numbers. An out-of-range
                                        // number or any other exception falls back to a
                                        // CheckInPassenger built only from the response fields.
                                        BKGPassenger bkgPassenger = currentBooking.Passengers.get(passengerNumber);
                                        CheckInPassenger checkInPassenger = new CheckInPassenger(bkgPassenger, title, firstName, middleName, lastName, fullName, seatAllocation, passengerType, passengerNumber, checkedIn, mobileBoardingPassAllowed, isAutoSeatAllocationAvailable, hasInfant, infantFullName);
                                        checkInPassengerHashMap.put(passengerNumber, checkInPassenger);
                                    } catch (Exception e) {
                                        //Failure only, just use details returned from GetCheckInDetails call
                                        Log.e(TAG, "Unable to fetch requested Passenger Number - not in array");

                                        CheckInPassenger checkInPassenger = new CheckInPassenger(title, firstName, middleName, lastName, fullName, seatAllocation, passengerType, passengerNumber, checkedIn, mobileBoardingPassAllowed, isAutoSeatAllocationAvailable, hasInfant, infantFullName);
                                        checkInPassengerHashMap.put(passengerNumber, checkInPassenger);
                                    }
                                } else {
                                    //Failure only, just use details returned from GetCheckInDetails call
                                    CheckInPassenger checkInPassenger = new CheckInPassenger(title, firstName, middleName, lastName, fullName, seatAllocation, passengerType, passengerNumber, checkedIn, mobileBoardingPassAllowed, isAutoSeatAllocationAvailable, hasInfant, infantFullName);
                                    checkInPassengerHashMap.put(passengerNumber, checkInPassenger);
                                }
                            }

                            // Runs once every passenger is in checkInPassengerHashMap; it also
                            // hides the progress dialog.
                            populateScreen();
                        } else {
                            switch (checkInStatus){
                                case "NotAvailable":
                                    displayErrorDialogEject(getResources().getString(R.string.check_in_unavailable_airport));
                                    break;
                                case "NotOpen":
                                    displayErrorDialogEject(getResources().getString(R.string.check_in_not_open));
                                    break;
                                case "Closed":
                                default:
                                    displayErrorDialogEject(getResources().getString(R.string.check_in_closed));
                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "Unable to convert response from mNext to JSON");
                        e.printStackTrace();
                        hideProgressDialog();
                        displayErrorDialogEject(getResources().getString(R.string.default_error));
                    }
                }
                else{
                    Log.e(TAG, "Unknown mNext Response");
                    hideProgressDialog();
                    displayErrorDialogEject(getResources().getString(R.string.default_error));
                }
            } else {
                Log.i(TAG, "Unknown mNext Response");
                hideProgressDialog();
                displayErrorDialogEject(getResources().getString(R.string.default_error));
            }
        }

        // Transport failure of the main request hides the progress dialog and shows the try-again
        // message before leaving the screen.
        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            hideProgressDialog();
            displayErrorDialogEject(getResources().getString(R.string.default_try_again_error));
        }
    };

    //endregion

    //endregion

    private void displayErrorDialogEject(String errorMessage){
        // Not cancelable, so the only way out is its button, which dismisses the dialog and, when
        // the stored activity is a MainActivity, pops the back stack to My Flights.
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();
        TextView content = (TextView) dialog.findViewById(R.id.content);
        Button positive = (Button) dialog.findViewById(R.id.btn_positive);
        content.setText(errorMessage);
        positive.setText(getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (activity instanceof MainActivity) {
                    if (activity == null) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.popBackstackToMyFlights();
                    } else {
                        MainActivity mainActivity = (MainActivity) activity;
                        mainActivity.popBackstackToMyFlights();
                    }
                }
            }
        });
    }

    //region mNext Helper Functions

    private void populateScreen(){
        // Shows the checked-in list whenever any passenger is checked in, and the to-check-in list
        // unless all are. Example: three passengers with one checked in shows both lists; all
        // three checked in shows only the checked-in list; none checked in shows only the
        // to-check-in list.
        hideProgressDialog();

        boolean isCheckedInPassengers = determineIfAnyCheckedInPassengers();

        if (isCheckedInPassengers) {
            boolean allPassengersCheckedIn = determineIfAllPassengersCheckedIn();

            int visibility = allPassengersCheckedIn ? View.GONE : View.VISIBLE;
            checkedInPassengersRecyclerView.setVisibility(View.VISIBLE);
            checkedInPassengersTitle.setVisibility(View.VISIBLE);
            checkInPassengersRecyclerView.setVisibility(visibility);
            checkInPassengersTitle.setVisibility(visibility);

            if (allPassengersCheckedIn) {
                populateCheckedInContainer();
            } else {
                populateCheckedInContainer();
                populateCheckInContainer();
            }
        } else {
            checkedInPassengersRecyclerView.setVisibility(View.GONE);
            checkedInPassengersTitle.setVisibility(View.GONE);
            checkInPassengersRecyclerView.setVisibility(View.VISIBLE);
            checkInPassengersTitle.setVisibility(View.VISIBLE);
            populateCheckInContainer();
        }
    }

    /**
     * Appends every checked-in passenger from the map and reverses the result; HashMap iteration
     * order is unspecified, so the shown order follows that reversed iteration rather than
     * passenger number.
     */
    private void populateCheckedInContainer(){
        Collection<CheckInPassenger> passengers = checkInPassengerHashMap.values();

        for (CheckInPassenger passenger : passengers) {
            if (passenger.isCheckedIn()) {
                passengersCheckedInArray.add(passenger);
            }
        }

        Collections.reverse(passengersCheckedInArray);

        checkedInPassengersAdapter.notifyDataSetChanged();
    }

    /**
     * Appends every passenger not yet checked in, then orders them by type and number before the
     * adapter is told to redraw.
     */
    private void populateCheckInContainer(){
        Collection<CheckInPassenger> passengers = checkInPassengerHashMap.values();

        for (CheckInPassenger passenger: passengers) {
            if (!passenger.isCheckedIn()) {
                passengersToCheckInArray.add(passenger);
            }
        }

        Collections.reverse(passengersToCheckInArray);

        // Sorts by passenger type string, then by passenger number ascending: ADT sorts before
        // CHD, so adult 3 comes before child 1, while adults 0 and 2 stay in number order.
        // Collections.sort is stable, so entries comparing equal keep their reversed order.
        Collections.sort(passengersToCheckInArray, new Comparator<CheckInPassenger>() {
            @Override
            public int compare(CheckInPassenger obj1, CheckInPassenger obj2) {
                if (obj1.getPassengerType().equals(obj2.getPassengerType())){
                    return obj1.getPassengerNumber() - obj2.getPassengerNumber();
                }
                else{
                    return obj1.getPassengerType().compareTo(obj2.getPassengerType());
                }
            }
        });

        checkInPassengersAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when no entry is unchecked, including for an empty map; populateScreen calls it
     * only after finding at least one checked-in passenger.
     */
    private boolean determineIfAllPassengersCheckedIn(){
        boolean isAllPassengerCheckedIn = true;

        Iterator iterator = checkInPassengerHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            CheckInPassenger checkInPassenger = (CheckInPassenger) pair.getValue();

            if (!checkInPassenger.isCheckedIn()){
                isAllPassengerCheckedIn = false;
            }
        }

        return isAllPassengerCheckedIn;
    }

    /**
     * Returns true when at least one passenger in the map is checked in, and false for an empty
     * map.
     */
    private boolean determineIfAnyCheckedInPassengers(){
        boolean isCheckInPassengers = false;

        Iterator iterator = checkInPassengerHashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry) iterator.next();
            CheckInPassenger checkInPassenger = (CheckInPassenger) pair.getValue();

            if (checkInPassenger.isCheckedIn()){
                isCheckInPassengers = true;
            }
        }

        return isCheckInPassengers;
    }

    //endregion

    //region CheckInFragmentListener Functions

    @Override
    public void checkInSelectionPassengerUpdate(int passengerNumber, boolean isSelectedForCheckIn){
        // The adapter reports every tick and untick; the latest value per passenger number
        // replaces the earlier one, then the proceed button is shown or hidden to match.
        passengersToCheckIn.put(passengerNumber, isSelectedForCheckIn);
        updateCheckInButtonStyle();
    }

    /**
     * Fades the proceed button in when at least one passenger is ticked and out when none is,
     * acting only when proceedButtonShowing differs from the wanted state, so repeated updates do
     * not replay the fade.
     */
    private void updateCheckInButtonStyle(){
        boolean passengerSelectedForCheckIn = false;

        Iterator iterator = passengersToCheckIn.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry pair = (Map.Entry)iterator.next();
            boolean selected = (boolean) pair.getValue();

            if (selected){
                passengerSelectedForCheckIn = true;
            }
        }

        if (passengerSelectedForCheckIn){
            if (!proceedButtonShowing){
                proceedButtonShowing = true;
                final Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);

                // The same fade-in animation object is also started on the return section when the
                // return is selected, and both views are made visible when it ends.
                fadeInAnimation.setAnimationListener(new Animation.AnimationListener()
                {
                    public void onAnimationEnd(Animation animation)
                    {
                        btnProceedToCheckIn.setVisibility(View.VISIBLE);
                        autoCheckInReturn.setVisibility(View.VISIBLE);
                    }

                    public void onAnimationStart(Animation animation)
                    {
                        if (autoCheckInReturnSelected) {
                            autoCheckInReturn.startAnimation(fadeInAnimation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                btnProceedToCheckIn.startAnimation(fadeInAnimation);
            }
        }
        else{
            if (proceedButtonShowing) {
                proceedButtonShowing = false;
                final Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);

                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener(){
                    public void onAnimationEnd(Animation animation)
                    {
                        btnProceedToCheckIn.setVisibility(View.INVISIBLE);
                        autoCheckInReturn.setVisibility(View.INVISIBLE);
                    }

                    // On fade-out, a selected return section fades with the button; otherwise it
                    // is hidden at once, and both views are made invisible when the animation
                    // ends.
                    public void onAnimationStart(Animation animation)
                    {
                        if (autoCheckInReturnSelected) {
                            autoCheckInReturn.startAnimation(fadeOutAnimation);
                        } else {
                            autoCheckInReturn.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                btnProceedToCheckIn.startAnimation(fadeOutAnimation);
            }
        }
    }

    //endregion
}
