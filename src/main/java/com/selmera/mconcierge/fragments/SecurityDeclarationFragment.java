/*
 * Runs the security-declaration step of online check-in, where the user must tick the declaration
 * before the selected passengers can be checked in. On confirmation with auto seat allocation
 * enabled, it finds the selected passengers who have no seat on the first segment of each chosen
 * journey and asks the allocation service to seat them before calling the check-in service;
 * otherwise it calls check-in directly. Requests are chained through callback fields: for both
 * journeys, outbound allocation precedes inbound allocation, and outbound check-in precedes
 * inbound check-in. After an error-free check-in the booking is reloaded, then queued, and the
 * user goes to the boarding pass screen if every passenger on the relevant segments is checked in,
 * or back to the check-in screen if not. The sector string, passenger list and booking come once
 * from the fragment arguments and are shared by every step.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSeat;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGPaxSeat;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.controllers.CustomTabActivityHelperBasic;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.bookings.queue.QueueManager;
import com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy.AutoSeatAllocationProxy;
import com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy.AutoSeatAllocationProxyCallback;
import com.selmera.mconcierge.services.mNextAutoSeatAllocationProxy.postDataModels.AllocateSeatsSpecificPassengersRequest;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxy;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxyCallback;
import com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels.CheckInPassenger;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be created through newInstance, because onCreateView reads every argument without checking
 * that the bundle exists. Menu setup and navigation cast the host to MainActivity, so that is the
 * expected host.
 */
public class SecurityDeclarationFragment extends BaseFragment {

    /**
     * Used as the log tag and as the "Fragment" attribute of the analytics event raised when no
     * activity is found on attach.
     */
    private static final String TAG = "SecurityFragment";

    /**
     * Set in onAttach and used as the owner of the dialogs built in this class, as the launcher
     * for custom tabs and as the navigation target, so those calls assume the fragment is still
     * attached.
     */
    private Activity activity;

    /**
     * Declaration checkbox state, toggled by acceptSecurityConditionsBtn and checked before any
     * network call; it lives on the fragment instance, so it outlasts a recreated view.
     */
    private boolean tcAccepted = false;

    private ImageButton acceptSecurityConditionsBtn;

    private String PNR;
    /**
     * "OUTBOUND" and "INBOUND" select one journey; every other value takes the both-journeys path,
     * and "BOTH" is the value compared when confirming inbound check-in and when choosing the
     * boarding pass direction.
     */
    private String sectorToCheckIn;
    private boolean isAutoAllocateSeatsAvailable;
    /**
     * Passenger numbers chosen on the previous screen; checkInPassengers sorts this list in place
     * before building requests.
     */
    private ArrayList<Integer> passengerNumbersToCheckIn;

    /**
     * Rebuilt on every confirm tap and read later by asynchronous callbacks: the both-sectors
     * allocation callback reads the inbound list only after the outbound request has returned.
     */
    private ArrayList<Integer> passengerNumbersWithoutASeatSelectionOutbound;
    private ArrayList<Integer> passengerNumbersWithoutASeatSelectionInbound;

    /**
     * Booking snapshot passed in the arguments, used for seat lookups, the record locator,
     * queueing and the boarding pass; the booking reloaded after check-in is not written back
     * here.
     */
    private BKGBooking currentBooking;

    /**
     * Kept for the progress dialog, colours and BookingManager and QueueManager calls made from
     * callbacks after onCreateView.
     */
    private Context context;

    /**
     * Packs the inputs into arguments under the keys onCreateView reads back, so a renamed key
     * must change in both places; the booking travels as a Serializable and is read back as an
     * instance separate from the caller's object.
     */
    public static SecurityDeclarationFragment newInstance(String PNR, BKGBooking currentBooking,
                                                          ArrayList<Integer> passengerNumbersToCheckIn,
                                                          String sectorToCheckIn,
                                                          boolean isAutoAllocateSeatsAvailable) {
        SecurityDeclarationFragment fragment = new SecurityDeclarationFragment();
        Bundle data = new Bundle();
        data.putString("PNR", PNR);
        data.putSerializable("BOOKING", currentBooking);
        data.putIntegerArrayList("PASSENGER_NUMBERS", passengerNumbersToCheckIn);
        data.putString("TO_CHECK_IN", sectorToCheckIn);
        data.putBoolean("AUTO_ALLOCATE_SEATS", isAutoAllocateSeatsAvailable);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Records both the context and, where possible, the activity, so later callbacks don't depend
     * on getActivity() at the time they run.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // A context that is not an Activity falls back to getActivity(), which may still be null
        // at this stage.
        if (context instanceof Activity){
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        // A missing activity is only reported, not handled; the analytics call sits in a try block
        // because Answers throws when it has not been set up, and that must not crash attach.
        if(activity == null){
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Builds the declaration screen and wires four controls: two link texts, the declaration
     * checkbox and the check-in button that starts the allocation and check-in chain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.i(TAG, "Creating CHECK-IN View");
        View view = inflater.inflate(R.layout.fragment_security_declaration, container, false);

        // All five arguments are read here, not in onCreate, so every view recreation reloads
        // them; a missing boolean key yields false, which skips auto allocation.
        PNR = getArguments().getString("PNR");
        sectorToCheckIn = getArguments().getString("TO_CHECK_IN");
        passengerNumbersToCheckIn = getArguments().getIntegerArrayList("PASSENGER_NUMBERS");
        currentBooking = (BKGBooking) getArguments().getSerializable("BOOKING");
        isAutoAllocateSeatsAvailable = getArguments().getBoolean("AUTO_ALLOCATE_SEATS");

        // Called before the view is returned, so it relies on the activity captured in onAttach or
        // on getActivity() being a MainActivity.
        initialiseMenu();

        setTitle(getResources().getString(R.string.security_declaration));

        TextView dangerousGoodsText = (TextView) view.findViewById(R.id.dangerous_goods);
        // From API 24 the flag-taking overload of Html.fromHtml is used; older releases only have
        // the single-argument form. The link label string is substituted into the sentence before
        // parsing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            dangerousGoodsText.setText(Html.fromHtml(getResources().getString(R.string.read_carriage_of_dangerous_goods, getResources().getString(R.string.carriage_of_dangerous_goods)),Html.FROM_HTML_MODE_LEGACY));
        } else {
            dangerousGoodsText.setText(Html.fromHtml(getResources().getString(R.string.read_carriage_of_dangerous_goods, getResources().getString(R.string.carriage_of_dangerous_goods))));
        }
        // Link colour is set separately because the HTML text only marks the span; without it the
        // theme's default link colour applies.
        dangerousGoodsText.setLinkTextColor(ContextCompat.getColor(context, R.color.primary_dark));

        TextView baggageLimitationsText = (TextView) view.findViewById(R.id.baggage_limitations);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            baggageLimitationsText.setText(Html.fromHtml(getResources().getString(R.string.baggage_limitations, getResources().getString(R.string.click_here)),Html.FROM_HTML_MODE_LEGACY));
        } else {
            baggageLimitationsText.setText(Html.fromHtml(getResources().getString(R.string.baggage_limitations, getResources().getString(R.string.click_here))));
        }
        baggageLimitationsText.setLinkTextColor(ContextCompat.getColor(context, R.color.primary_dark));

        // Opens the dangerous-goods page in a Custom Tab coloured with the app's primary colour,
        // with its title shown and the URL bar hiding on scroll.
        dangerousGoodsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uriURL = Uri.parse("http://www.airline.example/terms/flights/carriage-of-dangerous-goods");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                builder.setShowTitle(true);
                builder.enableUrlBarHiding();
                CustomTabsIntent customTabsIntent = builder.build();
                // The fallback given to the helper replaces the fragment container with
                // TermsAndConditionsFragment for the same URI and title, and adds the transaction
                // to the back stack so Back returns to this declaration.
                CustomTabActivityHelperBasic.openCustomTab(activity, customTabsIntent, uriURL, new CustomTabActivityHelperBasic.CustomTabFallback() {

                    @Override
                    public void openUri(Activity activity, Uri uri, String title) {
                        TermsAndConditionsFragment fragment = TermsAndConditionsFragment.newInstance(uri.toString(), title);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "TermsAndConditionsFragment").addToBackStack(null).commit();
                    }
                }, getResources().getString(R.string.carriage_of_dangerous_goods_title));
            }
        });

        // Same flow as the dangerous-goods link, for the hold-baggage page with its own title
        // string.
        baggageLimitationsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uriURL = Uri.parse("http://www.airline.example/faq/flights/baggage/hold-baggage-zb");
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary));
                builder.setShowTitle(true);
                builder.enableUrlBarHiding();
                CustomTabsIntent customTabsIntent = builder.build();
                CustomTabActivityHelperBasic.openCustomTab(activity, customTabsIntent, uriURL, new CustomTabActivityHelperBasic.CustomTabFallback() {

                    @Override
                    public void openUri(Activity activity, Uri uri, String title) {
                        TermsAndConditionsFragment fragment = TermsAndConditionsFragment.newInstance(uri.toString(), title);
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "TermsAndConditionsFragment").addToBackStack(null).commit();
                    }
                }, getResources().getString(R.string.baggage_limitations_title));
            }
        });

        acceptSecurityConditionsBtn = (ImageButton) view.findViewById(R.id.btn_confirm_security_declaration);
        // Each tap flips tcAccepted and swaps the tick image to match; the image is restored again
        // in onResume.
        acceptSecurityConditionsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tcAccepted){
                    acceptSecurityConditionsBtn.setImageResource(R.drawable.ic_check_on);
                    tcAccepted = true;
                } else {
                    acceptSecurityConditionsBtn.setImageResource(R.drawable.ic_check);
                    tcAccepted = false;
                }
            }
        });

        Button checkInPassengersBtn = (Button) view.findViewById(R.id.btn_security_declaration);
        // Entry point of the whole chain: with the declaration unticked only an alert appears and
        // nothing is sent.
        checkInPassengersBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tcAccepted){

                    // Log to Fabric
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Security Declaration Accepted"));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                    
                    // With auto allocation off, no seat lists are built and no progress dialog is
                    // shown here before checkInPassengers.
                    if (isAutoAllocateSeatsAvailable){

                        // Fresh lists drop passengers collected on an earlier tap. Example with
                        // sector "OUTBOUND", passengers [1, 2, 3] and outbound seats held by 1 and
                        // 3: the outbound list becomes [2] and the inbound list stays empty.
                        passengerNumbersWithoutASeatSelectionOutbound = new ArrayList<>();
                        passengerNumbersWithoutASeatSelectionInbound = new ArrayList<>();

                        // Go through each selected passenger
                        for (int passengerNumber:passengerNumbersToCheckIn){

                            // Check whether the passenger has a seat selection
                            switch (sectorToCheckIn){

                                // Outbound
                                case "OUTBOUND":
                                    // Get array of seats from booking
                                    BKGArrayOfPaxSeat outboundSeats = currentBooking.Journeys.get(0).Segments.get(0).PaxSeats;
                                    // Does the passenger have a seat on the booking?
                                    boolean passengerHasSeatSelectionOutbound = doesPassengerHaveSeatSelection(outboundSeats, passengerNumber);

                                    // Passenger did not have a seat, add to list to auto allocate seats
                                    if (!passengerHasSeatSelectionOutbound){

                                        // Passenger has not selected a seat
                                        passengerNumbersWithoutASeatSelectionOutbound.add(passengerNumber);

                                    }
                                    break;

                                // Inbound
                                case "INBOUND":
                                    // Get array of seats from booking
                                    BKGArrayOfPaxSeat inboundSeats = currentBooking.Journeys.get(1).Segments.get(0).PaxSeats;
                                    // Does the passenger have a seat on the booking?
                                    boolean passengerHasSeatSelection = false;

                                    // Same match as doesPassengerHaveSeatSelection, written inline
                                    // against journey 1, segment 0; a booking without a second
                                    // journey throws on the lookup above.
                                    for (BKGPaxSeat ps:inboundSeats){
                                        if (ps.PassengerNumber == passengerNumber){
                                            // Passenger DID have a seat
                                            passengerHasSeatSelection = true;
                                        }
                                    }

                                    // Passenger did not have a seat, add to list to auto allocate seats
                                    if (!passengerHasSeatSelection){

                                        // Passenger has not selected a seat
                                        passengerNumbersWithoutASeatSelectionInbound.add(passengerNumber);
                                    }
                                    break;

                                // Both
                                default:
                                    // Get array of seats from booking
                                    BKGArrayOfPaxSeat bookingSeatsOutbound = currentBooking.Journeys.get(0).Segments.get(0).PaxSeats;
                                    // Does the passenger have a seat on the booking?
                                    boolean passengerHasSeatSelectionOutbound2 = false;

                                    // Any sector value besides OUTBOUND and INBOUND checks both
                                    // journeys, so one passenger may land in both lists, either
                                    // list or neither.
                                    for (BKGPaxSeat ps:bookingSeatsOutbound){
                                        if (ps.PassengerNumber == passengerNumber){
                                            // Passenger DID have a seat
                                            passengerHasSeatSelectionOutbound2 = true;
                                        }
                                    }

                                    // Passenger did not have a seat, add to list to auto allocate seats
                                    if (!passengerHasSeatSelectionOutbound2){

                                        // Passenger has not selected a seat
                                        passengerNumbersWithoutASeatSelectionOutbound.add(passengerNumber);
                                    }

                                    // Get array of seats from booking
                                    BKGArrayOfPaxSeat bookingSeatsInbound = currentBooking.Journeys.get(1).Segments.get(0).PaxSeats;
                                    // Does the passenger have a seat on the booking?
                                    boolean passengerHasSeatSelectionInbound2 = false;

                                    // Inbound half of the both-journeys check, again against
                                    // segment 0 only, so seats on later segments of a journey are
                                    // not examined.
                                    for (BKGPaxSeat ps:bookingSeatsInbound){
                                        if (ps.PassengerNumber == passengerNumber){
                                            // Passenger DID have a seat
                                            passengerHasSeatSelectionInbound2 = true;
                                        }
                                    }

                                    // Passenger did not have a seat, add to list to auto allocate seats
                                    if (!passengerHasSeatSelectionInbound2){

                                        // Passenger has not selected a seat
                                        passengerNumbersWithoutASeatSelectionInbound.add(passengerNumber);
                                    }
                                    break;

                            }

                        }

                        // Log to Fabric
                        try {
                            // Raised once per tap, before any allocation request, whichever sector
                            // is chosen.
                            Answers.getInstance().logCustom(new CustomEvent("Attempting Auto Seat Allocation"));
                        } catch (Exception e) {
                            Log.i(TAG, "Fabric not initialised");
                        }

                        // The progress dialog stays up through allocation, check-in, booking
                        // reload and queueing; each failure path and the final queue callbacks
                        // hide it.
                        showProgressDialog(context);
                        // Auto Allocate the seats before checking in
                        switch (sectorToCheckIn){
                            // Sends only the inbound list, paired with false; the request is sent
                            // even when the list is empty, and a Result of
                            // AllPassengersAlreadyHaveSeats is accepted by the callback.
                            case "INBOUND":
                                try {

                                    // Get the JSON data from the helper
                                    AllocateSeatsSpecificPassengersRequest requestHelper = new AllocateSeatsSpecificPassengersRequest(
                                            getResources().getString(R.string.auto_seat_allocation_proxy_mim_username),
                                            getResources().getString(R.string.auto_seat_allocation_proxy_mim_password),
                                            currentBooking.RecordLocator,
                                            passengerNumbersWithoutASeatSelectionInbound,
                                            false);

                                    // Building the JSON body is the only step inside this try that
                                    // the catch handles; a JSONException here means no request
                                    // went out.
                                    JSONObject requestData = requestHelper.GetJSONObject();

                                    // Send an async request
                                    AutoSeatAllocationProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.auto_seat_allocation_proxy_mim_username), getResources().getString(R.string.auto_seat_allocation_proxy_mim_password), "AutoAllocateSeats", requestData, oneSectorAutoAllocateSeatsCallback, getResources().getBoolean(R.bool.auto_seat_allocation_secure));
                                } catch (JSONException e) {
                                    // Nothing is pending at this point, so the dialog is hidden
                                    // and the user stays on the declaration to retry.
                                    hideProgressDialog();
                                    e.printStackTrace();
                                    Log.e(TAG, "Unable to send AutoAllocateSpecificSeats request: INBOUND. JSONException");
                                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                                }
                                break;
                            // Sends only the outbound list, paired with true, and finishes in the
                            // single-sector callback that goes on to check-in.
                            case "OUTBOUND":
                                try {

                                    // Get the JSON data from the helper
                                    AllocateSeatsSpecificPassengersRequest requestHelper = new AllocateSeatsSpecificPassengersRequest(
                                            getResources().getString(R.string.auto_seat_allocation_proxy_mim_username),
                                            getResources().getString(R.string.auto_seat_allocation_proxy_mim_password),
                                            currentBooking.RecordLocator,
                                            passengerNumbersWithoutASeatSelectionOutbound,
                                            true);

                                    JSONObject requestData = requestHelper.GetJSONObject();

                                    // Send an async request
                                    AutoSeatAllocationProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.auto_seat_allocation_proxy_mim_username), getResources().getString(R.string.auto_seat_allocation_proxy_mim_password), "AutoAllocateSeats", requestData, oneSectorAutoAllocateSeatsCallback, getResources().getBoolean(R.bool.auto_seat_allocation_secure));
                                } catch (JSONException e) {
                                    hideProgressDialog();
                                    e.printStackTrace();
                                    Log.e(TAG, "Unable to send AutoAllocateSpecificSeats request: OUTBOUND. JSONException");
                                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                                }
                                break;
                            // Only the outbound list is sent here, handled by
                            // bothSectorsAutoAllocateSeatsCallback, which sends the inbound list
                            // once outbound allocation succeeds.
                            default:
                                try {

                                    // Get the JSON data from the helper
                                    AllocateSeatsSpecificPassengersRequest requestHelper = new AllocateSeatsSpecificPassengersRequest(
                                            getResources().getString(R.string.auto_seat_allocation_proxy_mim_username),
                                            getResources().getString(R.string.auto_seat_allocation_proxy_mim_password),
                                            currentBooking.RecordLocator,
                                            passengerNumbersWithoutASeatSelectionOutbound,
                                            true);

                                    JSONObject requestData = requestHelper.GetJSONObject();

                                    // Send an async request
                                    AutoSeatAllocationProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.auto_seat_allocation_proxy_mim_username), getResources().getString(R.string.auto_seat_allocation_proxy_mim_password), "AutoAllocateSeats", requestData, bothSectorsAutoAllocateSeatsCallback, getResources().getBoolean(R.bool.auto_seat_allocation_secure));
                                } catch (JSONException e) {
                                    hideProgressDialog();
                                    e.printStackTrace();
                                    Log.e(TAG, "Unable to send AutoAllocateSpecificSeats request: OUTBOUND. JSONException");
                                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                                }
                                break;
                        }
                    } else {
                        // Skips seat checks entirely; check-in results such as NoAssignedSeat are
                        // then reported per passenger by the check-in callbacks.
                        checkInPassengers();
                    }
                } else {
                    // The alert cannot be cancelled by tapping outside, so the user must press its
                    // button to return.
                    ShowAlert(getResources().getString(R.string.accept_security_conditions_error));
                }
            }
        });

        return view;
    }

    /* Life Cycle */
    @Override
    public void onResume() {
        // Runs again each time the fragment returns to the foreground, including after a custom
        // tab or the terms fragment is closed.
        super.onResume();
        BookingApplication.getInstance().trackScreenView("Check-In: Security Declaration");
        // onCreateView recreates the checkbox with the layout's default image while tcAccepted
        // keeps its value, so the image is synced here to match the stored state.
        acceptSecurityConditionsBtn.setImageResource(tcAccepted ? R.drawable.ic_check_on : R.drawable.ic_check);
    }

    @Override
    public void onPause() {
        super.onPause(); // Always call the superclass method first
    }

    @Override
    public void onDestroy(){
        // Hidden before the superclass teardown so a progress dialog started by a pending request
        // doesn't outlive the fragment.
        hideProgressDialog();
        super.onDestroy();
    }

    /* AutoAllocateSpecificSeats Handler */
    AutoSeatAllocationProxyCallback oneSectorAutoAllocateSeatsCallback = new AutoSeatAllocationProxyCallback() {
        // Last allocation step, reached for outbound-only, inbound-only, or inbound after outbound
        // on the both-journeys path; success leads on to checkInPassengers.
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {
            // The proxy echoes the name passed with the request; any other name is treated as a
            // failed allocation.
            if (callingAPI.equals("AutoAllocateSeats")) {
                // An empty body ends the chain with a retry message before any parse is attempted.
                if (responseData.equals("")) {
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                } else if (responseData.contains("{")) {
                    // Only bodies containing a brace are parsed; a missing "Result" key makes
                    // getString throw and lands in the parse-error branch below.
                    try {
                        JSONObject responseJSON = new JSONObject(responseData);
                        String result = responseJSON.getString("Result");
                        // Both accepted results go on to check-in, so a request for passengers who
                        // already hold seats is not an error.
                        if (result.equals("Success") || result.equals("AllPassengersAlreadyHaveSeats")) {

                            // Log to Fabric
                            try {
                                Answers.getInstance().logCustom(new CustomEvent("Auto Seat Allocation Successful"));
                            } catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            // Check-in the passengers
                            checkInPassengers();
                        } else {
                            // Any other result ends the chain with the eject dialog, which sends
                            // the user back to the check-in screen.
                            hideProgressDialog();
                            // Log an error
                            Log.e(TAG, "AutoAllocateSeats was not successful.\n\n" + responseData);
                            showEjectErrorDialog(getResources().getString(R.string.unable_to_allocate_best_available_seats));
                        }
                    } catch (JSONException e1) {
                        // Covers both malformed JSON and a missing "Result" field.
                        hideProgressDialog();
                        e1.printStackTrace();
                        Log.e(TAG, "Error parsing JSON response from mNext AutoAllocateSeatsSpecific: OUTBOUND");
                        Log.e(TAG, responseData);
                        showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                    }

                } else {
                    // A non-empty body with no brace is taken as a non-JSON reply and shown as a
                    // generic retry error.
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                }
            } else {
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
            }
        }

        // Transport failures end the chain on this screen; the declaration stays ticked, so the
        // user can tap again.
        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            hideProgressDialog();
            Error.printStackTrace();
            Log.e(TAG, "Unable to AUTO ALLOCATE SEATS: OUTBOUND");
            showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
        }
    };

    /* AutoAllocateSpecificSeats Handler */
    AutoSeatAllocationProxyCallback bothSectorsAutoAllocateSeatsCallback = new AutoSeatAllocationProxyCallback() {
        // First half of the both-journeys allocation: the outbound result decides whether the
        // inbound request is sent at all.
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {
            if (callingAPI.equals("AutoAllocateSeats")) {
                if (responseData.equals("")) {
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                } else if (responseData.contains("{")) {
                    try {
                        JSONObject responseJSON = new JSONObject(responseData);
                        String result = responseJSON.getString("Result");
                        // On outbound success the inbound list built on the tap is sent next, with
                        // the single-sector callback finishing the chain into check-in.
                        if (result.equals("Success") || result.equals("AllPassengersAlreadyHaveSeats")) {

                            // Log to Fabric
                            try {
                                Answers.getInstance().logCustom(new CustomEvent("Auto Seat Allocation Successful"));
                            } catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            // Now allocate inbound
                            try {

                                // Get the JSON data from the helper
                                AllocateSeatsSpecificPassengersRequest requestHelper = new AllocateSeatsSpecificPassengersRequest(
                                        getResources().getString(R.string.auto_seat_allocation_proxy_mim_username),
                                        getResources().getString(R.string.auto_seat_allocation_proxy_mim_password),
                                        currentBooking.RecordLocator,
                                        passengerNumbersWithoutASeatSelectionInbound,
                                        false);

                                // A JSONException while building the inbound body stops here with
                                // the outbound seats already allocated and no check-in attempted.
                                JSONObject requestData = requestHelper.GetJSONObject();

                                // Send an async request
                                AutoSeatAllocationProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.auto_seat_allocation_proxy_mim_username), getResources().getString(R.string.auto_seat_allocation_proxy_mim_password), "AutoAllocateSeats", requestData, oneSectorAutoAllocateSeatsCallback, getResources().getBoolean(R.bool.auto_seat_allocation_secure));
                            } catch (JSONException e) {
                                hideProgressDialog();
                                e.printStackTrace();
                                Log.e(TAG, "Unable to send AutoAllocateSpecificSeats request: INBOUND. JSONException");
                                showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                            }
                        } else {
                            // A rejected outbound allocation ends the chain before any inbound
                            // request or check-in.
                            hideProgressDialog();
                            // Log an error
                            Log.e(TAG, "AutoAllocateSeats was not successful.\n\n" + responseData);
                            showEjectErrorDialog(getResources().getString(R.string.unable_to_allocate_best_available_seats));
                        }
                    } catch (JSONException e1) {
                        hideProgressDialog();
                        e1.printStackTrace();
                        Log.e(TAG, "Error parsing JSON response from mNext AutoAllocateSeatsSpecific: OUTBOUND");
                        Log.e(TAG, responseData);
                        showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                    }

                } else {
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                }
            } else {
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
            }
        }

        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            hideProgressDialog();
            Error.printStackTrace();
            Log.e(TAG, "Unable to AUTO ALLOCATE SEATS: OUTBOUND");
            showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
        }
    };

    /**
     *
     * Check whether the passenger has a seat or not
     * @param bookingSeats - The BKGArrayOfPaxSeat from the booking (e.g. Booking.Journeys.Segments.PaxSeats)
     * @param passengerNumber - The passenger number of the passenger we're checking
     * @return True if the passenger has a seat, false if not
     */
    private boolean doesPassengerHaveSeatSelection(BKGArrayOfPaxSeat bookingSeats, int passengerNumber){
        // Scans the whole array without stopping at the first match, so duplicate entries give the
        // same answer and an empty array gives false. Example: seats for passengers 0 and 2, asked
        // about 1, returns false.
        boolean passengerHasSeatSelection = false;
        for (BKGPaxSeat ps:bookingSeats){
            if (ps.PassengerNumber == passengerNumber){
                // Passenger DID have a seat
                passengerHasSeatSelection = true;
            }
        }
        return passengerHasSeatSelection;
    }

    private void checkInPassengers(){
        // Sorting mutates the argument list, so the later inbound request on the both-journeys
        // path reuses the same ascending order. Example: [3, 1, 2] becomes [1, 2, 3].
        Log.i(TAG, "Checking-In selected passengers");

        // Sort the array in ascending order
        Collections.sort(passengerNumbersToCheckIn);

        // Log to Fabric
        try {
            // Logged once per check-in attempt, before the sector is known to the server.
            Answers.getInstance().logCustom(new CustomEvent("Attempting Check-In"));
        } catch (Exception e) {
            Log.i(TAG, "Fabric not initialised");
        }

        // The catch below covers only body construction; server and transport errors arrive
        // through the callbacks.
        try {

            // Every branch sends the whole selected passenger list, including passengers just
            // seated by auto allocation.
            switch (sectorToCheckIn){

                // Check-in OUTBOUND
                case "OUTBOUND":


                    // Get the JSON data from the helper
                    CheckInPassenger requestHelper = new CheckInPassenger(
                            getResources().getString(R.string.check_in_proxy_mim_username),
                            getResources().getString(R.string.check_in_proxy_mim_password),
                            PNR,
                            "Outbound",
                            passengerNumbersToCheckIn);

                    // Journey is named by the literal "Outbound"; this request finishes in
                    // outboundCheckInCallback.
                    JSONObject requestData = requestHelper.GetJSONObject();

                    // Send an async request for outbound only
                    CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), "MIMCheckInPassenger", requestData, outboundCheckInCallback, getResources().getBoolean(R.bool.checkin_secure));
                    break;

                // Check-in INBOUND
                case "INBOUND":


                    // Get the JSON data from the helper
                    CheckInPassenger requestHelper2 = new CheckInPassenger(
                            getResources().getString(R.string.check_in_proxy_mim_username),
                            getResources().getString(R.string.check_in_proxy_mim_password),
                            PNR,
                            "Inbound",
                            passengerNumbersToCheckIn);

                    // Inbound-only check-in, finishing in inboundCheckInCallback, which also
                    // handles the second half of the both-journeys chain.
                    JSONObject requestData2 = requestHelper2.GetJSONObject();

                    // Send an async request for inbound only
                    CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), "MIMCheckInPassenger", requestData2, inboundCheckInCallback, getResources().getBoolean(R.bool.checkin_secure));
                    break;

                // Check-in BOTH
                default:


                    // Get the JSON data from the helper
                    CheckInPassenger requestHelper3 = new CheckInPassenger(
                            getResources().getString(R.string.check_in_proxy_mim_username),
                            getResources().getString(R.string.check_in_proxy_mim_password),
                            PNR,
                            "Outbound",
                            passengerNumbersToCheckIn);

                    // Any sector other than OUTBOUND or INBOUND checks in outbound first;
                    // bothCheckInCallback sends the inbound request only if the outbound reply
                    // carries no per-passenger errors.
                    JSONObject requestData3 = requestHelper3.GetJSONObject();

                    // Send an async request for outbound
                    CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), "MIMCheckInPassenger", requestData3, bothCheckInCallback, getResources().getBoolean(R.bool.checkin_secure));
                    break;

            }

        } catch (JSONException e) {
            // The dialog is shown with the default error text and the flow stops on this screen.
            showErrorDialog(getResources().getString(R.string.default_error), activity);
        }
    }

    /* CheckIn Handlers */

    CheckInProxyCallback outboundCheckInCallback = new CheckInProxyCallback() {
        // Reads per-passenger outcomes for an outbound-only check-in and, when all are acceptable,
        // reloads the booking to decide where to go next.
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {

            if (callingAPI.equals("MIMCheckInPassenger")){

                try {

                    // Collects one block of text per failed passenger; its length alone decides
                    // between the error dialog and the booking reload.
                    StringBuilder errorMessage = new StringBuilder();

                    // Parse the response
                    JSONObject responseJSON = new JSONObject(responseData);
                    // Expects CheckInStatus to map passenger-number keys to arrays of status
                    // codes; a missing or differently shaped field throws JSONException.
                    JSONObject checkInStatusJSON = responseJSON.getJSONObject("CheckInStatus");

                    // Go through each key
                    Iterator<String> iter = checkInStatusJSON.keys();
                    // Keys are visited in JSONObject iteration order, so passenger blocks need not
                    // appear in numeric order.
                    while (iter.hasNext()) {
                        String currentPassengerNumber = iter.next();
                        // Example reply
                        // {"CheckInStatus":{"1":["Success"],"2":["NoApisData","NoAssignedSeat"]}}
                        // yields a block only for passenger 2, holding both messages in order.
                        JSONArray currentPassengerJSON = checkInStatusJSON.getJSONArray(currentPassengerNumber);
                        StringBuilder passengerErrorMessage = new StringBuilder();
                        boolean errorFound = false;

                        // Go through each passenger JSON array and pull out the error code
                        for (int i = 0; i < currentPassengerJSON.length(); i++){
                            String errorCode = currentPassengerJSON.getString(i);
                            // Success and AlreadyCheckedIn both count as checked in; any other
                            // code marks the passenger as failed.
                            if (!errorCode.equals("Success") && !errorCode.equals("AlreadyCheckedIn")){
                                errorFound = true;
                                switch (errorCode){
                                    case "NoApisData":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_apis_found));
                                        break;
                                    case "NoInfantApisData":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_apis_found_infant));
                                        break;
                                    case "NoAssignedSeat":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_seat_assignment));
                                        break;
                                    case "NoAdultsCheckedIn":
                                        passengerErrorMessage.append(getResources().getString(R.string.children_cannot_check_in_without_an_adult));
                                        break;
                                    // Unrecognised codes still mark the passenger as failed, shown
                                    // with the default error text.
                                    default:
                                        passengerErrorMessage.append(getResources().getString(R.string.default_error));
                                }
                            }
                        }

                        // Block layout: passenger label, passenger key, reason text, the collected
                        // messages, the outbound journey suffix, then a blank line before the next
                        // block.
                        if (errorFound) {
                            // Build error message with correct passenger number
                            errorMessage.append(getResources().getString(R.string.passenger));
                            errorMessage.append(currentPassengerNumber);
                            errorMessage.append(getResources().getString(R.string.not_checked_in_reason));
                            errorMessage.append(passengerErrorMessage.toString());
                            errorMessage.append(getResources().getString(R.string.for_outbound_journey));
                            errorMessage.append("\n\n");
                        }
                    }

                    // Any failed passenger stops the flow in a cancellable dialog and skips the
                    // reload; with no failures the progress dialog stays up while
                    // outboundCheckInConfirmedCallback handles the reloaded booking.
                    if (errorMessage.length() > 0){
                        hideProgressDialog();
                        showScrollingErrorDialog(errorMessage.toString());
                    } else {
                        // Refresh their booking to update change their layout
                        BookingManager.getInstance().GetBookingByBookingReference(context, outboundCheckInConfirmedCallback, PNR);
                    }

                } catch (JSONException e) {
                    // A reply that isn't the expected JSON shape ends the chain with the default
                    // error.
                    hideProgressDialog();
                    e.printStackTrace();
                    showErrorDialog(getResources().getString(R.string.default_error), activity);
                }

            } else {
                // A reply for a different API name is treated the same as a failure.
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.default_error), activity);
            }
        }

        // Transport failures end the chain with the default error; no reload is attempted.
        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            hideProgressDialog();
            Error.printStackTrace();
            showErrorDialog(getResources().getString(R.string.default_error), activity);
        }
    };

    /**
     * Handles inbound-only check-in and the second request of the both-journeys chain; on success
     * inboundCheckInConfirmedCallback decides by the sector value which segments to check.
     */
    CheckInProxyCallback inboundCheckInCallback = new CheckInProxyCallback() {
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {

            if (callingAPI.equals("MIMCheckInPassenger")){

                try {

                    StringBuilder errorMessage = new StringBuilder();

                    // Parse the response
                    JSONObject responseJSON = new JSONObject(responseData);
                    JSONObject checkInStatusJSON = responseJSON.getJSONObject("CheckInStatus");

                    // Go through each key
                    Iterator<String> iter = checkInStatusJSON.keys();
                    while (iter.hasNext()) {
                        String currentPassengerNumber = iter.next();
                        JSONArray currentPassengerJSON = checkInStatusJSON.getJSONArray(currentPassengerNumber);
                        StringBuilder passengerErrorMessage = new StringBuilder();
                        boolean errorFound = false;

                        // Go through each passenger JSON array and pull out the error code
                        for (int i = 0; i < currentPassengerJSON.length(); i++){
                            String errorCode = currentPassengerJSON.getString(i);
                            // Same accepted codes as the outbound callback: Success and
                            // AlreadyCheckedIn.
                            if (!errorCode.equals("Success") && !errorCode.equals("AlreadyCheckedIn")){
                                errorFound = true;
                                switch (errorCode){
                                    case "NoApisData":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_apis_found));
                                        break;
                                    case "NoInfantApisData":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_apis_found_infant));
                                        break;
                                    case "NoAssignedSeat":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_seat_assignment));
                                        break;
                                    case "NoAdultsCheckedIn":
                                        passengerErrorMessage.append(getResources().getString(R.string.children_cannot_check_in_without_an_adult));
                                        break;
                                    // Here the default text is followed by a line break, keeping
                                    // several unknown codes for one passenger on separate lines.
                                    default:
                                        passengerErrorMessage.append(getResources().getString(R.string.default_error));
                                        passengerErrorMessage.append("\n");
                                }
                            }
                        }

                        if (errorFound) {
                            // Build error message with correct passenger number
                            errorMessage.append(getResources().getString(R.string.passenger));
                            errorMessage.append(currentPassengerNumber);
                            errorMessage.append(getResources().getString(R.string.not_checked_in_reason));
                            errorMessage.append(passengerErrorMessage.toString());
                            // The inbound suffix labels these blocks, since this callback only
                            // ever receives inbound replies.
                            errorMessage.append(getResources().getString(R.string.for_inbound_journey));
                            errorMessage.append("\n\n");
                        }
                    }

                    // With no failures the booking is reloaded and judged by
                    // inboundCheckInConfirmedCallback, which keeps the progress dialog up until
                    // queueing ends.
                    if (errorMessage.length() > 0){
                        hideProgressDialog();
                        showScrollingErrorDialog(errorMessage.toString());
                    } else {
                        // Refresh their booking to update change their layout
                        BookingManager.getInstance().GetBookingByBookingReference(context, inboundCheckInConfirmedCallback, PNR);
                    }

                } catch (JSONException e) {
                    hideProgressDialog();
                    e.printStackTrace();
                    showErrorDialog(getResources().getString(R.string.default_error), activity);
                }

            } else {
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.default_error), activity);
            }
        }

        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            hideProgressDialog();
            Error.printStackTrace();
            showErrorDialog(getResources().getString(R.string.default_error), activity);
        }
    };

    /**
     * Handles the outbound reply of the both-journeys chain; success sends the inbound request
     * instead of reloading the booking.
     */
    CheckInProxyCallback bothCheckInCallback = new CheckInProxyCallback() {
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {

            if (callingAPI.equals("MIMCheckInPassenger")){

                try {

                    // Built the same way as in outboundCheckInCallback, and any block stops the
                    // chain before inbound.
                    StringBuilder errorMessage = new StringBuilder();

                    // Parse the response
                    JSONObject responseJSON = new JSONObject(responseData);
                    JSONObject checkInStatusJSON = responseJSON.getJSONObject("CheckInStatus");

                    // Go through each key
                    Iterator<String> iter = checkInStatusJSON.keys();
                    while (iter.hasNext()) {
                        String currentPassengerNumber = iter.next();
                        JSONArray currentPassengerJSON = checkInStatusJSON.getJSONArray(currentPassengerNumber);
                        StringBuilder passengerErrorMessage = new StringBuilder();
                        boolean errorFound = false;

                        // Go through each passenger JSON array and pull out the error code
                        for (int i = 0; i < currentPassengerJSON.length(); i++){
                            String errorCode = currentPassengerJSON.getString(i);
                            if (!errorCode.equals("Success") && !errorCode.equals("AlreadyCheckedIn")){
                                errorFound = true;
                                switch (errorCode){
                                    case "NoApisData":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_apis_found));
                                        break;
                                    case "NoInfantApisData":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_apis_found_infant));
                                        break;
                                    case "NoAssignedSeat":
                                        passengerErrorMessage.append(getResources().getString(R.string.no_seat_assignment));
                                        break;
                                    case "NoAdultsCheckedIn":
                                        passengerErrorMessage.append(getResources().getString(R.string.children_cannot_check_in_without_an_adult));
                                        break;
                                    default:
                                        passengerErrorMessage.append(getResources().getString(R.string.default_error));
                                        passengerErrorMessage.append("\n");
                                }
                            }
                        }

                        if (errorFound) {
                            // Build error message with correct passenger number
                            errorMessage.append(getResources().getString(R.string.passenger));
                            errorMessage.append(currentPassengerNumber);
                            errorMessage.append(getResources().getString(R.string.not_checked_in_reason));
                            errorMessage.append(passengerErrorMessage.toString());
                            // Labelled as the outbound journey because this reply always comes
                            // from the outbound half of the chain.
                            errorMessage.append(getResources().getString(R.string.for_outbound_journey));
                            errorMessage.append("\n\n");
                        }
                    }

                    // A failure on any outbound passenger means no inbound check-in is attempted
                    // for anyone in this tap.
                    if (errorMessage.length() > 0){
                        hideProgressDialog();
                        showScrollingErrorDialog(errorMessage.toString());
                    } else {
                        // Now check-in the passengers for the inbound
                        try {
                            // Get the JSON data from the helper
                            CheckInPassenger requestHelper = new CheckInPassenger(
                                    getResources().getString(R.string.check_in_proxy_mim_username),
                                    getResources().getString(R.string.check_in_proxy_mim_password),
                                    PNR,
                                    "Inbound",
                                    passengerNumbersToCheckIn);

                            // Inbound request with the same sorted passenger list; its reply goes
                            // to inboundCheckInCallback, which reloads and judges both segments
                            // when the sector is "BOTH".
                            JSONObject requestData = requestHelper.GetJSONObject();

                            // Send an async request
                            CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), "MIMCheckInPassenger", requestData, inboundCheckInCallback, getResources().getBoolean(R.bool.checkin_secure));
                        } catch (JSONException e) {
                            // If the inbound body can't be built, the user is told the return
                            // sector failed, and the booking is still reloaded through the
                            // outbound confirmation so the outbound result is acted on.
                            hideProgressDialog();
                            e.printStackTrace();
                            showErrorDialog(getResources().getString(R.string.unable_to_check_in_for_return_sector), activity);
                            BookingManager.getInstance().GetBookingByBookingReference(context, outboundCheckInConfirmedCallback, PNR);
                        }
                    }

                } catch (JSONException e) {
                    hideProgressDialog();
                    e.printStackTrace();
                    showErrorDialog(getResources().getString(R.string.default_error), activity);
                }

            } else {
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.default_error), activity);
            }
        }

        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            hideProgressDialog();
            Error.printStackTrace();
            showErrorDialog(getResources().getString(R.string.default_error), activity);
        }
    };

    /* BookingManager Callbacks */
    BookingManager.BookingManagerCallbackWithData outboundCheckInConfirmedCallback = new BookingManager.BookingManagerCallbackWithData() {
        // Judges only outbound journey 0, segment 0 of the reloaded booking and chooses between
        // the boarding pass and the return to the check-in screen.
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            // When the result carries no booking, Success() reads the booking held by
            // BookingManager instead, applying the same rules.
            if (result.Result instanceof BKGBooking){
                BKGBooking updatedBooking = (BKGBooking) result.Result;

                // Example: three passenger segments with lift statuses CheckedIn, CheckedIn,
                // Default give false, so the partial path is taken.
                boolean allPassengersCheckedInOutbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(0).Segments.get(0));

                // Update Layout
                if (allPassengersCheckedInOutbound){
                    BookingApplication.getInstance().trackScreenView("Check-In: Outbound - Complete");

                    // Log to Fabric
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                        Answers.getInstance().logCustom(new CustomEvent("All Passengers Checked-In - Outbound"));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }

                    // Complete outbound: queue the booking, then open the boarding pass for the
                    // outbound journey.
                    sendBookingToCheckInQueue();
                } else {
                    // Log to Fabric
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                    // Partial outbound: queue the booking, then pop back to the check-in screen so
                    // the remaining passengers can be handled.
                    BookingApplication.getInstance().trackScreenView("Check-In: Outbound - Partial");
                    sendBookingToCheckInQueueReturn();
                }

            } else {
                Success();
            }
        }

        @Override
        public void Success() {
            // Relies on BookingManager already holding the reloaded booking from
            // GetBookingByBookingReference.
            BKGBooking updatedBooking = BookingManager.getInstance().getBooking();

            boolean allPassengersCheckedInOutbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(0).Segments.get(0));

            // Update Layout
            if (allPassengersCheckedInOutbound){
                BookingApplication.getInstance().trackScreenView("Check-In: Outbound - Complete");

                // Log to Fabric
                try {
                    Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                    Answers.getInstance().logCustom(new CustomEvent("All Passengers Checked-In - Outbound"));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }

                sendBookingToCheckInQueue();
            } else {
                BookingApplication.getInstance().trackScreenView("Check-In: Outbound - Partial");
                // Log to Fabric
                try {
                    Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }
                sendBookingToCheckInQueueReturn();
            }
        }

        @Override
        public void Error(String message) {
            // Passes the outbound-specific message to the inherited error handler; the progress
            // dialog is not hidden in this method.
            handleNavitaireError(message, getResources().getString(R.string.unable_to_check_in_outbound_error), activity, context, "");
        }

        @Override
        public void SessionTimeout() {
            // Hides the spinner before the session-expired dialog so the two don't stack.
            hideProgressDialog();
            showSessionExpiredError(activity, context, "");
        }
    };

    BookingManager.BookingManagerCallbackWithData inboundCheckInConfirmedCallback = new BookingManager.BookingManagerCallbackWithData() {
        // Confirms an inbound-only check-in or the end of the both-journeys chain, using the
        // sector value to pick which segments must be complete.
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            if (result.Result instanceof BKGBooking) {
                BKGBooking updatedBooking = (BKGBooking) result.Result;

                // Only the exact string "BOTH" checks both segments; any other value reaching
                // here, including INBOUND, checks only journey 1, segment 0.
                if (sectorToCheckIn.equals("BOTH")) {
                    // All passengers
                    boolean allPassengersCheckedInOutbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(0).Segments.get(0));
                    // Both journeys must be fully checked in for the complete path; either one
                    // partial gives the partial path and a return to the check-in screen.
                    boolean allPassengersCheckedInInbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(1).Segments.get(0));

                    // Has BOTH Outbound and Inbound Passengers been checked-in
                    if (allPassengersCheckedInOutbound && allPassengersCheckedInInbound) {
                        BookingApplication.getInstance().trackScreenView("Check-In: Outbound & Inbound - Complete");

                        // Log to Fabric
                        try {
                            Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                            Answers.getInstance().logCustom(new CustomEvent("All Passengers Checked-In - Outbound & Inbound"));
                        } catch (Exception e) {
                            Log.i(TAG, "Fabric not initialised");
                        }

                        sendBookingToCheckInQueue();
                    } else {
                        BookingApplication.getInstance().trackScreenView("Check-In: Outbound & Inbound - Partial");
                        // Log to Fabric
                        try {
                            Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                        } catch (Exception e) {
                            Log.i(TAG, "Fabric not initialised");
                        }
                        sendBookingToCheckInQueueReturn();
                    }
                } else {
                    // Only selected passengers
                    boolean allPassengersCheckedInInbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(1).Segments.get(0));

                    // Inbound-only: the outbound segment's status plays no part in this choice.
                    if (allPassengersCheckedInInbound) {
                        // Log to Fabric
                        try {
                            Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                            Answers.getInstance().logCustom(new CustomEvent("All Passengers Checked-In - Inbound"));
                        } catch (Exception e) {
                            Log.i(TAG, "Fabric not initialised");
                        }
                        BookingApplication.getInstance().trackScreenView("Check-In: Inbound - Complete");
                        sendBookingToCheckInQueue();
                    } else {
                        BookingApplication.getInstance().trackScreenView("Check-In: Inbound - Partial");
                        // Log to Fabric
                        try {
                            Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                        } catch (Exception e) {
                            Log.i(TAG, "Fabric not initialised");
                        }
                        sendBookingToCheckInQueueReturn();
                    }

                }

            } else {
                // Same fallback as the outbound confirmation: the booking is taken from
                // BookingManager when the result carries none.
                Success();
            }
        }

        @Override
        public void Success() {
            BKGBooking updatedBooking = BookingManager.getInstance().getBooking();

            // Mirrors SuccessWithData, with the booking read from BookingManager instead of the
            // operation result.
            if (sectorToCheckIn.equals("BOTH")) {
                // All passengers
                boolean allPassengersCheckedInOutbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(0).Segments.get(0));
                boolean allPassengersCheckedInInbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(1).Segments.get(0));

                // Has BOTH Outbound and Inbound Passengers been checked-in
                if (allPassengersCheckedInOutbound && allPassengersCheckedInInbound) {
                    BookingApplication.getInstance().trackScreenView("Check-In: Outbound & Inbound - Complete");
                    // Log to Fabric
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                        Answers.getInstance().logCustom(new CustomEvent("All Passengers Checked-In - Outbound & Inbound"));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                    sendBookingToCheckInQueue();
                } else {
                    BookingApplication.getInstance().trackScreenView("Check-In: Outbound & Inbound - Partial");
                    // Log to Fabric
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                    sendBookingToCheckInQueueReturn();
                }
            } else {
                // Only selected passengers
                boolean allPassengersCheckedInInbound = allPassengersCheckedInForSegment(updatedBooking.Journeys.get(1).Segments.get(0));

                if (allPassengersCheckedInInbound) {
                    BookingApplication.getInstance().trackScreenView("Check-In: Inbound - Complete");
                    // Log to Fabric
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                        Answers.getInstance().logCustom(new CustomEvent("All Passengers Checked-In - Inbound"));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                    sendBookingToCheckInQueue();
                } else {
                    BookingApplication.getInstance().trackScreenView("Check-In: Inbound - Partial");
                    // Log to Fabric
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Check-In Successful"));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                    sendBookingToCheckInQueueReturn();
                }

            }
        }

        @Override
        public void Error(String message) {
            // The spinner is hidden before handing the generic flight message to the inherited
            // error handler.
            hideProgressDialog();
            handleNavitaireError(message, getResources().getString(R.string.unable_to_check_in_flight_error), activity, context, "");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "");
        }
    };

    /**
     *
     * Loop through each passenger and work out whether the whole segment has been checked in
     * @param segment - The segment you want to check Lift Status for
     * @return True if all passengers have been checked-in, false if not
     */
    private boolean allPassengersCheckedInForSegment(BKGSegment segment){
        // Starts true and clears on any passenger segment not CheckedIn, so a segment with no
        // passenger segments counts as fully checked in; the loop always visits the whole list.
        boolean allPassengersCheckedIn = true;

        for (BKGPaxSegment ps:segment.PaxSegments){
            // Compares LiftStatus_2 against the enum by reference, which is how Java enum
            // constants compare.
            if (ps.LiftStatus_2 != BKGEnums.LiftStatus.CheckedIn){
                allPassengersCheckedIn = false;
            }
        }
        return allPassengersCheckedIn;
    }

    /**
     * Queues the original booking, then returns to the check-in screen whether queueing succeeds,
     * fails or the session expires, so a queue problem never blocks navigation.
     */
    private void sendBookingToCheckInQueueReturn() {

        // Call the QueueManager to send an email
        QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback() {
            @Override
            public void Success() {
                // The progress dialog started on the confirm tap is hidden here, at the very end
                // of the partial-check-in chain.
                Log.i(TAG, "CHECK-IN Email sent!");
                hideProgressDialog();
                goBackToCheckInFragment();
            }

            @Override
            public void Error(String err) {
                // A queue error is only logged; the user still leaves this screen.
                Log.e(TAG, "Unable to send CHECK-IN email because of error: " + err);
                hideProgressDialog();
                goBackToCheckInFragment();
            }

            @Override
            public void SessionTimeout() {
                // A session timeout is handled like any other queue error: logged, then navigation
                // continues.
                Log.e(TAG, "Unable to send CHECK-IN email because of error: SESSION TIMEOUT");
                hideProgressDialog();
                goBackToCheckInFragment();
            }
        }, currentBooking, false, false, true, false);
    }

    /**
     * popBackstackToCheckIn receives false only for INBOUND; OUTBOUND, BOTH and any other sector
     * pass true.
     */
    private void goBackToCheckInFragment(){
            // Both branches make the same call; the second reaches the host through getActivity(),
            // assuming it is a MainActivity.
            if (activity instanceof MainActivity){
                // Pop the back stack until your fragment is top
                if (sectorToCheckIn.equals("INBOUND")){
                    ((MainActivity)activity).popBackstackToCheckIn(PNR, false);
                } else {
                    ((MainActivity)activity).popBackstackToCheckIn(PNR, true);
                }
            } else {
                // Pop the back stack until your fragment is top
                if (sectorToCheckIn.equals("INBOUND")){
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.popBackstackToCheckIn(PNR, false);
                } else {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    mainActivity.popBackstackToCheckIn(PNR, true);
                }
            }
    }

    /**
     * Same queueing as the partial path, but every outcome continues to the boarding pass screen.
     */
    private void sendBookingToCheckInQueue() {

        // Call the QueueManager to send an email
        QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback() {
            @Override
            public void Success() {
                Log.i(TAG, "CHECK-IN Email sent!");
                hideProgressDialog();
                goToBoardingPassFragment();
            }

            @Override
            public void Error(String err) {
                Log.e(TAG, "Unable to send CHECK-IN email because of error: " + err);
                hideProgressDialog();
                goToBoardingPassFragment();
            }

            @Override
            public void SessionTimeout() {
                Log.e(TAG, "Unable to send CHECK-IN email because of error: SESSION TIMEOUT");
                hideProgressDialog();
                goToBoardingPassFragment();
            }
        }, currentBooking, false, false, true, false);
    }

    /**
     * Clears BookingManager's state before leaving, so later screens load the booking afresh.
     */
    private void goToBoardingPassFragment(){
        BookingManager.getInstance().resetBookingManager();

        // The boarding pass opens on the outbound journey for OUTBOUND and BOTH; INBOUND and any
        // other value open inbound.
        boolean isOutbound = sectorToCheckIn.equals("OUTBOUND") || sectorToCheckIn.equals("BOTH");
        // Uses the booking passed in the arguments, not the reloaded one, and adds the transaction
        // to the back stack.
        BoardingPassFragment fragment = BoardingPassFragment.newInstance(currentBooking.RecordLocator, currentBooking, isOutbound);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "BoardingPassFragment").addToBackStack(null).commit();
    }

    /* Menu Handler */
    private void initialiseMenu() {
        // Every branch hides all menu options and shows only the navigation item; the cast
        // branches assume the host is a MainActivity.
        if (activity != null){
            if (activity instanceof MainActivity){
                ((MainActivity)activity).hideAllMenuOptions();
                ((MainActivity)activity).showMenuItem(R.id.action_navigation);
            } else {
                MainActivity parentActivity = (MainActivity) getActivity();
                parentActivity.hideAllMenuOptions();
                parentActivity.showMenuItem(R.id.action_navigation);
            }
        } else {
            MainActivity parentActivity = (MainActivity) getActivity();
            parentActivity.hideAllMenuOptions();
            parentActivity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Shown when seat allocation is rejected; it cannot be cancelled, so the button is the only
     * way out, and it leads back to the check-in screen.
     */
    private void showEjectErrorDialog(String errorMessage){

        final Dialog dialog = new Dialog(activity);
        // Non-cancellable so the user can't stay on this screen after a rejected allocation by
        // tapping outside.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        // Set content
        TextView contentTV = (TextView) dialog.findViewById(R.id.content);
        contentTV.setText(errorMessage);

        // Set button text
        Button positiveBTN = (Button) dialog.findViewById(R.id.btn_positive);
        positiveBTN.setText(getString(R.string.got_it));
        positiveBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Navigation happens only when the stored activity is a MainActivity; otherwise
                // the dialog just closes. The direction rule matches the boarding pass one:
                // OUTBOUND and BOTH count as outbound.
                if (activity instanceof MainActivity){
                    boolean isOutbound = sectorToCheckIn.equals("OUTBOUND") || sectorToCheckIn.equals("BOTH");
                    ((MainActivity)activity).popBackstackToCheckIn(currentBooking.RecordLocator, isOutbound);
                }
            }
        });
    }

    /**
     * Shows the combined per-passenger check-in failures in a scrollable body, since many
     * passengers with several codes each can exceed one screen.
     */
    private void showScrollingErrorDialog(String error){
        final Dialog dialog = new Dialog(activity);
        // Cancellable and without navigation, so the user stays on the declaration and can retry
        // after fixing the reported problems.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_scrollable_content);
        dialog.show();

        // Set Title
        TextView titleTV = (TextView) dialog.findViewById(R.id.title);
        TextView contentTV = (TextView) dialog.findViewById(R.id.content);
        Button positiveBTN = (Button) dialog.findViewById(R.id.btn_positive);

        titleTV.setText(getResources().getString(R.string.application_error));
        contentTV.setText(error);
        positiveBTN.setText(getString(R.string.got_it));
        positiveBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Log.i(TAG, "User clicked GOT IT");
            }
        });
    }

    /**
     * Simple modal notice used when the declaration is unticked; closing it leaves every state
     * unchanged.
     */
    private void ShowAlert(String message) {
        final Dialog dialog = new Dialog(activity);
        // Cannot be dismissed by tapping outside, so the user must press the button.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        // Set content
        TextView contentTV = (TextView) dialog.findViewById(R.id.content);
        Button positiveBTN = (Button) dialog.findViewById(R.id.btn_positive);

        contentTV.setText(message);
        positiveBTN.setText(getString(R.string.got_it));
        positiveBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

}
