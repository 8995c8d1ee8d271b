/*
 * Runs the seat-change pages for an existing booking, one fragment per passenger and leg: outbound
 * passengers in order, then inbound passengers on a return trip, then payment, skipping infant
 * entries. On each resume a page requests the leg's seat map and lays out a grid of seats and
 * aisles. It colours that grid from shared BookingManager maps of each passenger's paid seat and
 * current pick, which the pages read and rewrite. The continue button stores the page's pick. The
 * trip's last page sends the picks that differ from paid seats in one assignment call, reloads and
 * checks the booking, then overrides seat fees one request at a time so a cheaper or same-group
 * seat is charged at the paid amount. Taps are refused while the passenger is checked in or the
 * flight is judged closed, which an asynchronous check-in status request decides, with a
 * departure-time fallback.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfEquipmentProperty;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerFee;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSeat;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGCompartmentInfo;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGEquipmentInfo;
import com.zenrovex.navitaire.booking.BKGEquipmentProperty;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGOverrideFeeResponse;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPaxSeat;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSeatAvailabilityResponse;
import com.zenrovex.navitaire.booking.BKGSeatInfo;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.SeatRecyclerViewAdapter;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.Aisle;
import com.selmera.mconcierge.models.FeeToOverride;
import com.selmera.mconcierge.models.NavitaireSeatInfo;
import com.selmera.mconcierge.models.Seat;
import com.selmera.mconcierge.models.SeatExitExtraLegroom;
import com.selmera.mconcierge.models.SeatExitRow;
import com.selmera.mconcierge.models.SeatExtraLegroom;
import com.selmera.mconcierge.models.SeatLetter;
import com.selmera.mconcierge.models.SeatToAssign;
import com.selmera.mconcierge.models.SeatToUnassign;
import com.selmera.mconcierge.models.comparators.ChainedSeatInfoComparator;
import com.selmera.mconcierge.models.comparators.SeatLetterComparator;
import com.selmera.mconcierge.models.comparators.SeatRowComparator;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxy;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxyCallback;
import com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels.GetCheckInDetailsRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.SeatSpacingDecoration;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ManageFlightSelectSeatsFragment handles selecting a seat for the customer with outbound and inbound flight in return
 */
public class ManageFlightSelectSeatsFragment extends ParentSelectSeatsFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreateView. Writer and reader must use
     * the same keys; a missing key reads as false, 0 or a null list, and the page then opens for
     * the wrong leg or passenger.
     */
    private static final String IS_OUTBOUND_FLIGHT = "IsOutboundFlight";
    private static final String PASSENGER_NUMBER = "PassengerNumber";
    private static final String PASSENGERS = "Passengers";
    /**
     * Also sent as the Fragment attribute of the analytics event in onAttach, so renaming it
     * changes what that event reports.
     */
    private static final String TAG = "MF:SelectSeatFrag";

    /**
     * Index into feesToOverride of the next fee-override request. validateSeatAssignment resets it
     * to 0 before a chain starts, and overrideFeeCallback advances it once per reply until it
     * equals feeOverrideCount.
     */
    private int count = 0;
    /**
     * Seat rows of the outbound first segment, taken in onCreateView from the manage-flight
     * booking rather than the current booking. prepareSeatMap copies rows that match grid cells
     * into the paid-seat map, and the tap handler refuses any seat listed here for another
     * passenger.
     */
    private BKGArrayOfPaxSeat paidOutboundJourneySeats;
    /**
     * The same segment's seat rows from the current booking. prepareSeatMap resolves each row
     * against the stored picks to mark seats taken or to restore this passenger's seat. The field
     * stays null when the page is for the inbound leg.
     */
    private BKGArrayOfPaxSeat selectedOutboundJourneySeats;
    /**
     * Inbound counterpart of paidOutboundJourneySeats, read from journey 1. It is set only for the
     * inbound leg of a return trip.
     */
    private BKGArrayOfPaxSeat paidInboundJourneySeats;
    /**
     * Inbound counterpart of selectedOutboundJourneySeats, read from journey 1 of the current
     * booking. It stays null on outbound pages.
     */
    private BKGArrayOfPaxSeat selectedInboundJourneySeats;
    /**
     * Length of the current fee-override chain. It is set from feesToOverride.size() just before
     * the first request, and the chain finishes when count reaches it.
     */
    private int feeOverrideCount = 0;
    /**
     * Current booking captured in onCreateView. The closed and checked-in checks read departure
     * times, the record locator, the first contact's email and per-passenger segment status from
     * this copy.
     */
    private BKGBooking booking;
    /**
     * Set while the checked-in dialog is on screen so that repeated taps do not stack dialogs. The
     * dialog's button clears it, and so does onCreateView for a recreated view.
     */
    private boolean isCheckedInDialogShowing = false;
    /**
     * Context and activity are kept from onAttach and used for every dialog and request this page
     * starts, including those started from asynchronous callbacks.
     */
    private Context context;
    private Activity activity;
    /**
     * The root view that prepareSeatMap last finished. Comparing it with view keeps decorations
     * and the touch listener from being attached again when the same view is rebuilt on a later
     * onResume.
     */
    private View preparedView;
    /**
     * Kept so that a checked-in dialog still on screen can be dismissed before a new one is shown.
     */
    private AlertDialog checkedInDialog;
    /**
     * Written by finishChecksForPassengerCheckedIn after the asynchronous status check. While it
     * is false, including the time before the answer arrives, taps go through the normal checks.
     */
    private boolean isCheckedIn;
    /**
     * Set from the check-in proxy answer or from the departure time. When true, every valid tap
     * shows the closed dialog instead of changing seats.
     */
    private boolean isFlightClosed;
    /**
     * Kept so that a closed dialog still showing can be dismissed before another is created.
     */
    private AlertDialog flightClosedDialog;
    /**
     * The seats sent in the last AssignSeat batch. validateSeatAssignment looks up each
     * passenger's new seat for a leg in this list when it decides on fee overrides.
     */
    private ArrayList<SeatToAssign> seatsToAssign;
    /**
     * Overrides built by validateSeatAssignment. overrideFeeCallback sends them one at a time, in
     * list order, indexed by count.
     */
    private ArrayList<FeeToOverride> feesToOverride;
    /**
     * The seat that prepareSeatMap restored for this passenger on the outbound leg from the
     * booking. When it is non-null, the continue button refuses to skip a paid seat, and refused
     * taps re-select this seat.
     */
    private Seat previousOutboundSeat;
    /**
     * Inbound counterpart of previousOutboundSeat, used the same way on inbound pages.
     */
    private Seat previousInboundSeat;
    /**
     * Both lists are replaced with empty lists on each prepareSeatMap that has equipment data.
     */
    ArrayList<String> highlightedSeatsOutbound;
    ArrayList<String> highlightedSeatsInbound;

    /**
     * Builds the page for one passenger on one leg. passengers holds a type code for each
     * passenger by index; passengerNumber indexes into it, and proceedToNextPassenger skips
     * entries whose code marks an infant. The same list is passed to every later page.
     */
    public static ManageFlightSelectSeatsFragment newInstance(final boolean isOutbound, final int passengerNumber, final ArrayList<Integer> passengers) {
        ManageFlightSelectSeatsFragment fragment = new ManageFlightSelectSeatsFragment();
        Bundle data = new Bundle();
        data.putBoolean(IS_OUTBOUND_FLIGHT, isOutbound);
        data.putInt(PASSENGER_NUMBER, passengerNumber);
        data.putIntegerArrayList(PASSENGERS, passengers);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Handles the RequestSeatMap sent from every onResume. Prices are stored before prepareSeatMap
     * runs because restoring a seat there goes through handleValidSeatSelection, which reads the
     * currency code from seatPrices. prepareSeatMap closes the progress dialog on success, and the
     * two failure paths close it here.
     */
    BookingManager.BookingManagerCallback seatMapRequestCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            seatPrices = BookingManager.getInstance().getSeatPrices();
            if (seatPrices != null) {
                setPricesForSeatInfoDialog();
            }
            // This runs even when no prices came back. A restored seat will then reach
            // handleValidSeatSelection with seatPrices as left by any earlier load.
            prepareSeatMap();
        }

        @Override
        public void Error(final String Error) {
            hideProgressDialog();
            handleNavitaireError(Error, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context,"MY_FLIGHTS");
        }
    };

    /**
     * Handles the single AssignSeat batch sent from continueInProcess. On success the booking is
     * reloaded and checked, and fees are adjusted in validateSeatAssignment before the flow moves
     * to the next page.
     */
    BookingManager.BookingManagerCallback assignSeatsCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            // The flag is set before validation, so it stays true even if validation later finds
            // the seats missing and shows an error.
            seatsAssigned = true;
            hideProgressDialog();
            // Passes the same list that was sent, so validation matches new seats by passenger and
            // direction against exactly what was requested.
            validateSeatAssignment(seatsToAssign);
        }

        @Override
        public void Error(String Error) {
            hideProgressDialog();
            handleNavitaireError(Error, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context,"MY_FLIGHTS");
        }
    };

    /**
     * Runs a chain of OverrideFee requests, one per entry of feesToOverride. Example with three
     * fees: validateSeatAssignment sends index 0; the replies raise count to 1 and then 2 and send
     * that index each time; the reply that makes count 3, equal to feeOverrideCount, reloads the
     * booking and continues the flow.
     */
    BookingManager.BookingManagerCallbackWithData overrideFeeCallback = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void SuccessWithData(BKGOperationResult response) {
            // A reply carrying any other result type is only logged. No further request is sent,
            // and the flow does not move on from this page.
            if (response.Result instanceof BKGOverrideFeeResponse) {
                count++;
                if (count == feeOverrideCount) {
                    // The booking is reloaded so that the copy used by later pages and by payment
                    // holds the overridden fees. A reload error still proceeds, because the
                    // overrides themselves have already been accepted.
                    BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                        @Override
                        public void Success() {
                            proceedInBookingProcess();
                        }

                        @Override
                        public void Error(String Error) {
                            proceedInBookingProcess();
                        }

                        @Override
                        public void SessionTimeout() {
                            hideProgressDialog();
                            showSessionExpiredError(activity, context,"MY_FLIGHTS");
                        }
                    });
                } else {
                    // The next fee is sent only after the previous reply, so the requests never
                    // overlap and the order of feesToOverride is kept.
                    BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                }
            } else {
                // getClass() is called on the result, so a null Result would throw here rather
                // than log.
                Log.e(TAG, "Unexpected Response from OverrideFeeRequest. Expected BKGOverrideFeeResponse, Got: " + response.Result.getClass().getSimpleName());
            }
        }

        // A reply without data advances the chain exactly as SuccessWithData does; the two paths
        // must stay in step or fees would be skipped or sent twice.
        @Override
        public void Success() {
            count++;
            if(count == feeOverrideCount) {
                BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                    @Override
                    public void Success() {
                        proceedInBookingProcess();
                    }

                    @Override
                    public void Error(String Error) {
                        proceedInBookingProcess();
                    }

                    @Override
                    public void SessionTimeout() {
                        hideProgressDialog();
                        showSessionExpiredError(activity, context,"MY_FLIGHTS");
                    }
                });
            } else {
                BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
            }
        }

        // Any failed override ends the chain. Fees later in feesToOverride are not sent, and the
        // shared error handler decides where the user goes.
        @Override
        public void Error(String Error) {
            Log.e(TAG, "Override Fee ERROR: " + Error);
            hideProgressDialog();
            handleNavitaireError(Error, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
        }

        // Every request callback in this page handles a session timeout the same way: close the
        // progress dialog and show the expired-session message that leads back to the flights
        // list.
        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context,"MY_FLIGHTS");
        }
    };


    /**
     * Stores the context and activity used by every later dialog and request. If no Activity can
     * be found, a custom analytics event is logged. Any exception thrown while logging it is
     * caught and written only to the local log, so attaching never fails because of analytics.
     */
    @Override
    public void onAttach(Context newContext) {
        super.onAttach(newContext);
        context = newContext;
        // When the context is an Activity, it is used directly. Otherwise the host is fetched with
        // getActivity(), which can still be null this early.
        if (newContext instanceof Activity) {
            activity = (Activity) newContext;
        } else {
            activity = getActivity();
        }

        if (activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Arguments are read again every time the view is created, so a page returning from the back
     * stack gets back its passenger and leg. The manage-flight booking and the current booking
     * must both already be loaded in BookingManager, or the journey lookups below throw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the parent class is kept in view, and the rest of the page,
        // including prepareSeatMap, uses that reference.
        view = super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getResources().getString(R.string.choose_a_seat));
        initialiseMenu();

        // A recreated view has no checked-in dialog, so the flag is cleared. Otherwise the first
        // tap on a checked-in passenger would show nothing.
        if (isCheckedInDialogShowing) {
            isCheckedInDialogShowing = false;
        }

        // isOutboundFlight chooses the leg for everything on the page: the journey index (0 or 1),
        // the BookingManager maps, and which seat availability response prepareSeatMap reads.
        isOutboundFlight = getArguments().getBoolean(IS_OUTBOUND_FLIGHT);
        passengerNumber = getArguments().getInt(PASSENGER_NUMBER);
        passengers = getArguments().getIntegerArrayList(PASSENGERS);

        final BKGBooking manageFlightBooking = BookingManager.getInstance().getManageFlightBooking();
        booking = BookingManager.getInstance().getBooking();

        // setup tooltip
        tooltipLocation = view.findViewById(R.id.tooltip_locator);
        // Marking the tooltip as already shown skips the delayed dismiss at the end of
        // prepareSeatMap.
        tooltipDisplayed = true;

        // The outbound leg always reads journey 0. The inbound leg reads journey 1 only when
        // isReturn is set; otherwise both inbound lists stay null.
        if (isOutboundFlight) {
            paidOutboundJourneySeats = manageFlightBooking.Journeys.get(0).Segments.get(0).PaxSeats;
            selectedOutboundJourneySeats = booking.Journeys.get(0).Segments.get(0).PaxSeats;
        } else if (isReturn) {
            paidInboundJourneySeats = manageFlightBooking.Journeys.get(1).Segments.get(0).PaxSeats;
            selectedInboundJourneySeats = booking.Journeys.get(1).Segments.get(0).PaxSeats;
        }

        // initialiseView comes from the parent class; the grid itself is built later, from
        // seatMapRequestCallback.
        initialiseView();
        return view;
    }

    /**
     * Restores the title, menu and prompt, then requests the seat map again on every resume. The
     * grid is therefore rebuilt from the latest availability and the shared maps each time the
     * page comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getResources().getString(R.string.choose_a_seat));
        initialiseMenu();
        if (isOutboundFlight) {
            selectionHint.setText(getResources().getString(R.string.select_outbound_seats_prompt));
            // selectedSeat survives a return from the back stack, so the earlier choice shows at
            // once. The arrival of the seat map refreshes it.
            if (selectedSeat != null) {
                seatSelectedUIUpdate();
            } else {
                hideShowInitialScreen();
            }
            BookingApplication.getInstance().trackScreenView("Manage Flight - Choose Seats - Outbound");
        } else {
            selectionHint.setText(getResources().getString(R.string.select_return_seats_prompt));
            if (selectedSeat != null) {
                seatSelectedUIUpdate();
            } else {
                hideShowInitialScreen();
            }
            BookingApplication.getInstance().trackScreenView("Manage Flight - Choose Seats - Return");
        }

        // Prices from an earlier load are pushed into the seat info dialog straight away; the
        // request below replaces them when it succeeds.
        if (seatPrices != null) {
            setPricesForSeatInfoDialog();
        }

        // The progress dialog stays open until prepareSeatMap finishes or an error callback closes
        // it, so taps cannot reach a half-built grid.
        showProgressDialog(context);
        BookingManager.getInstance().RequestSeatMap(context, seatMapRequestCallback, isOutboundFlight);
    }

    /**
     * Closing the dialog before the parent's teardown keeps it from outliving the page while a
     * request is still running.
     */
    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Every branch ends by casting to MainActivity, so the page needs a MainActivity host; any
     * other host throws ClassCastException. Only the seat-key menu item is left visible.
     */
    private void initialiseMenu() {
        if (activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_seat_key);
            } else {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_seat_key);
            }
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.hideAllMenuOptions();
            mainActivity.showMenuItem(R.id.action_seat_key);
        }
    }

    /**
     * Opens payment for the first passenger's user, taken from BookingManager or, failing that,
     * from a database lookup by that passenger's ID. If neither gives a user, only an error is
     * logged and the page stays where it is; proceedInBookingProcess has already closed the
     * progress dialog.
     */
    private void goToManageFlightPaymentScreen() {
        // Index 0 is used whichever passenger's page reaches payment, so payment is always opened
        // for the first passenger's account.
        User user = BookingManager.getInstance().getPassengerUser(0);
        if (user != null) {
            ManageFlightPaymentFragment f = ManageFlightPaymentFragment.newInstance(user.getID());
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentFragment").addToBackStack(null).commit();
        } else {
            int userID = BookingManager.getInstance().getPassengerID(0);
            User dbUser = UserDBHandler.getInstance(context).searchUser(userID);
            if (dbUser != null) {
                ManageFlightPaymentFragment f = ManageFlightPaymentFragment.newInstance(dbUser.getID());
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentFragment").addToBackStack(null).commit();
            } else {
                Log.e(TAG, "Unable to find User for Passenger");
            }
        }
    }

    /**
     * Continue button. It stores this passenger's pick for the current leg in BookingManager, or
     * forgets an earlier pick, and then continueInProcess decides whether to send seats or only
     * move on. The progress dialog opens first, and whichever path ends the step closes it.
     */
    @Override
    protected void setContinueButtonOnClickListener() {
        nextPassengerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog(context);

                if (selectedSeat != null) { // User Selected a seat

                    if (isOutboundFlight) {
                        BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
                        // SeatToAssign carries the pick together with the segment's stations and
                        // direction. Keying the map by passengerNumber means a later pick for the
                        // same passenger replaces this one.
                        SeatToAssign seatToAssign = new SeatToAssign(selectedSeat, journeySegment.ArrivalStation, journeySegment.DepartureStation, passengerNumber, isOutboundFlight);
                        BookingManager.getInstance().addMFSelectedSeatOutbound(passengerNumber, seatToAssign);
                        continueInProcess();
                    } else {
                        // A trip with a single journey has no inbound segment, so the pick is
                        // dropped, an error is logged, and the flow continues.
                        if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                            BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
                            SeatToAssign seatToAssign = new SeatToAssign(selectedSeat, journeySegment.ArrivalStation, journeySegment.DepartureStation, passengerNumber, isOutboundFlight);
                            BookingManager.getInstance().addMFSelectedSeatInbound(passengerNumber, seatToAssign);
                            continueInProcess();
                        } else {
                            Log.e(TAG, "Shouldn't be accessing return flights");
                            continueInProcess();
                        }
                    }
                } else { // User didn't select a seat (check for ability to skip)
                    if (isOutboundFlight) {
                        // previousOutboundSeat is set only when prepareSeatMap restored a seat for
                        // this passenger from the booking.
                        if (previousOutboundSeat != null) {
                            // Skipping is refused only when the restored seat is also a paid one.
                            // A restored seat with no paid record lets the passenger continue
                            // without a choice.
                            if (BookingManager.getInstance().MFPaidSeatsOutbound.containsKey(passengerNumber)) {
                                // User must select a seat if they previously had one
                                hideProgressDialog();
                                showErrorDialog(getResources().getString(R.string.please_select_seat_error), activity);
                            } else {
                                continueInProcess();
                            }
                        } else {
                            // With nothing restored and nothing picked, any earlier pick for this
                            // passenger is forgotten, so the last page does not send it.
                            if (BookingManager.getInstance().MFSelectedSeatsOutbound.containsKey(passengerNumber)) {
                                BookingManager.getInstance().MFSelectedSeatsOutbound.remove(passengerNumber);
                            }
                            continueInProcess();
                        }
                    } else {
                        // The inbound branch mirrors the outbound one, using previousInboundSeat
                        // and the inbound maps, and it runs only when the booking has a second
                        // journey.
                        if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                            if (previousInboundSeat != null) {
                                if (BookingManager.getInstance().MFPaidSeatsInbound.containsKey(passengerNumber)) {
                                    // User must select a seat if they previously had one
                                    hideProgressDialog();
                                    showErrorDialog(getResources().getString(R.string.please_select_seat_error), activity);
                                } else {
                                    continueInProcess();
                                }
                            } else {
                                if (BookingManager.getInstance().MFSelectedSeatsInbound.containsKey(passengerNumber)) {
                                    BookingManager.getInstance().MFSelectedSeatsInbound.remove(passengerNumber);
                                }
                                continueInProcess();
                            }
                        } else {
                            Log.e(TAG, "Shouldn't be accessing return flights");
                            continueInProcess();
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs after each continue press. Only the trip's last page sends anything: the last inbound
     * passenger on a return trip, or the last passenger on a one-way trip. That page collects
     * every stored pick, drops those that match a paid seat or are already on the booking, and
     * sends the rest in one AssignSeat call. Every other page, or a last page with nothing left to
     * send, moves straight on.
     */
    private void continueInProcess() {
        if (isReturn) {
            if (!isOutboundFlight && isLastPassenger) {
                HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().MFSelectedSeatsOutbound;
                HashMap<Integer, SeatToAssign> inboundSeats = BookingManager.getInstance().MFSelectedSeatsInbound;
                HashMap<Integer, SeatToAssign> prevOutboundSeats = BookingManager.getInstance().MFPaidSeatsOutbound;
                HashMap<Integer, SeatToAssign> prevInboundSeats = BookingManager.getInstance().MFPaidSeatsInbound;
                // Outbound and inbound candidates are filtered separately, because each must be
                // compared with its own journey's seat rows on the booking.
                seatsToAssign = manageFlightCreateSeatsToAssign(prevOutboundSeats, outboundSeats);

                // Make sure that the seat hasn't already been assigned to the booking
                if (seatsToAssign.size() > 0) {
                    // The second argument chooses journey 0. Reassigning seatsToAssign here
                    // matters, because validateSeatAssignment later reads the field to find each
                    // passenger's new seat.
                    seatsToAssign = checkIfSeatHasAlreadyBeenAssignedToBooking(seatsToAssign, true);
                }

                ArrayList<SeatToAssign> inboundSeatsToAssign = new ArrayList<>();
                inboundSeatsToAssign.addAll(manageFlightCreateSeatsToAssign(prevInboundSeats, inboundSeats));

                // Make sure that the seat hasn't already been assigned to the booking
                if (inboundSeatsToAssign.size() > 0) {
                    inboundSeatsToAssign = checkIfSeatHasAlreadyBeenAssignedToBooking(inboundSeatsToAssign, false);
                }

                // Inbound candidates are appended after the outbound ones, so the batch and the
                // later fee lookup see both legs in one list.
                if (inboundSeatsToAssign.size() > 0) {
                    seatsToAssign.addAll(inboundSeatsToAssign);
                }

                if (seatsToAssign.size() <= 0) {
                    proceedInBookingProcess();
                } else {
                    // The assignment request is made once for the whole trip, and its callback
                    // reaches validateSeatAssignment with this list.
                    BookingManager.getInstance().AssignSeat(context, assignSeatsCallback, seatsToAssign);
                }
            } else {
                proceedInBookingProcess();
            }
        } else {
            // One-way trip: the same filtering, but for the outbound leg only.
            if (isLastPassenger) {
                HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().MFSelectedSeatsOutbound;
                HashMap<Integer, SeatToAssign> prevOutboundSeats = BookingManager.getInstance().MFPaidSeatsOutbound;
                seatsToAssign = manageFlightCreateSeatsToAssign(prevOutboundSeats, outboundSeats);

                // Make sure that the seat hasn't already been assigned to the booking
                if (seatsToAssign.size() > 0) {
                    seatsToAssign = checkIfSeatHasAlreadyBeenAssignedToBooking(seatsToAssign, true);
                }

                if (seatsToAssign.size() <= 0) {
                    proceedInBookingProcess();
                } else {
                    BookingManager.getInstance().AssignSeat(context, assignSeatsCallback, seatsToAssign);
                }
            } else {
                proceedInBookingProcess();
            }
        }
    }

    /**
     * Filters candidates against the seat rows already on the booking for the leg (journey 0 or 1,
     * first segment). Example for candidate 14C, passenger 0, departing station S: a row 14C/0/S
     * means the seat is already held, so it is dropped; a row 12A/0/S means the passenger is
     * moving seat, so it is kept; rows for other passengers or stations are ignored; no row for
     * passenger 0 at S keeps it as a new seat.
     */
    private ArrayList<SeatToAssign> checkIfSeatHasAlreadyBeenAssignedToBooking(ArrayList<SeatToAssign> allSeats, boolean isOutbound) {
        ArrayList<SeatToAssign> seatsNeedingAssigning = new ArrayList<>();

        // Retrieve the seat information from the booking for this journey
        BKGSegment journeySegment;
        if (isOutbound) {
            journeySegment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
        } else {
            journeySegment = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
        }

        // Loop through all the seats to assign to check it hasn't already been assigned to passenger for this journey
        for (SeatToAssign seatToAssign : allSeats) {
            // The designator, passenger number and departure station together identify a
            // passenger's seat on a sector; all three must match for a candidate to count as
            // already assigned.
            String newSeatDesignator = seatToAssign.getSeat().getSeatDesignator();
            int newPaxNumber = seatToAssign.getPassengerNumber();
            String newDepartureStation = seatToAssign.getDepartureStation();

            // With an empty seat list every candidate is kept unchanged.
            if (journeySegment.PaxSeats.size() > 0) {
                boolean seatForPaxOnThisSectorFound = false;
                // Loop through the PaxSeats list from the booking to determine if the seat has already been assigned
                for (BKGPaxSeat paxSeat : journeySegment.PaxSeats) {
                    String paxSeatDesignator = paxSeat.UnitDesignator;
                    int paxNumber = paxSeat.PassengerNumber;
                    String depStation = paxSeat.DepartureStation;

                    // An exact match only sets the flag. The candidate is not added, which is what
                    // removes it from the batch.
                    if (newSeatDesignator.equals(paxSeatDesignator) && newPaxNumber == paxNumber && newDepartureStation.equals(depStation)) {
                        Log.i(TAG, "Seat has already been assigned to booking");
                        seatForPaxOnThisSectorFound = true;
                    } else if (newPaxNumber != paxNumber) {
                        Log.i(TAG, "Seat is not for this passenger");
                    } else if (!newDepartureStation.equals(depStation)) {
                        Log.i(TAG, "Seat is not for this sector");
                    } else {
                        // This is reached when the same passenger has a different seat on the same
                        // sector, so the candidate is a change and must be sent.
                        seatsNeedingAssigning.add(seatToAssign);
                        seatForPaxOnThisSectorFound = true;
                    }
                }

                // No row for this passenger and sector matched any branch that sets the flag, so
                // the seat is new to the booking and is sent.
                if (!seatForPaxOnThisSectorFound) {
                    Log.i(TAG, "NEW Seat for passenger. Add it.");
                    seatsNeedingAssigning.add(seatToAssign);
                }

            } else { // no seats on the booking for this journey yet
                seatsNeedingAssigning.add(seatToAssign);
            }
        }

        return seatsNeedingAssigning;
    }

    /**
     * Returns the picks whose designator differs from every paid seat's designator on the leg. The
     * comparison is across all passengers, not per passenger. Example: paid {0: 12A, 1: 12B} and
     * picks {0: 14C, 1: 12B} give [14C for passenger 0]. An empty picks map gives an empty list,
     * and the order follows HashMap iteration.
     */
    private ArrayList<SeatToAssign> manageFlightCreateSeatsToAssign(HashMap<Integer, SeatToAssign> mfPreviousSeats, HashMap<Integer, SeatToAssign> mfSelectedSeats) {
        ArrayList<SeatToAssign> seatsToAssign = new ArrayList<>();
        for (Map.Entry<Integer, SeatToAssign> entry : mfSelectedSeats.entrySet()) {
            SeatToAssign seatToAssign = entry.getValue();
            boolean entryFound = false;

            for (Map.Entry<Integer, SeatToAssign> paidEntry : mfPreviousSeats.entrySet()) {
                SeatToAssign paidSeatToAssign = paidEntry.getValue();

                // Only the designator string is compared, exactly; the stations and direction
                // carried by SeatToAssign play no part here.
                if (paidSeatToAssign.getSeat().getSeatDesignator().equals(seatToAssign.getSeat().getSeatDesignator())) {
                    entryFound = true;
                }
            }

            if (!entryFound) {
                seatsToAssign.add(seatToAssign);
            }
        }

        return seatsToAssign;
    }

    /**
     * Closes the progress dialog and routes to the next page by trip type, leg and whether this is
     * the last passenger. The next index passed on may point at an infant, which
     * proceedToNextPassenger skips.
     */
    @Override
    protected void proceedInBookingProcess() {
        hideProgressDialog();

        if (isReturn) {
            if (isOutboundFlight && isLastPassenger) {
                // This is the outbound, last passenger - proceed to inbound, first pax
                proceedToNextPassenger(0, false);
            } else {
                if (isOutboundFlight) {
                    // This is the outbound, but not the last passenger - proceed to next outbound passenger
                    proceedToNextPassenger(passengerNumber + 1, true);
                } else if (!isOutboundFlight && isLastPassenger) {
                    // This is the inbound, last passenger - proceed to payment screen
                    goToManageFlightPaymentScreen();
                } else {
                    // This is the inbound, not the last passenger - proceed to next inbound passenger
                    proceedToNextPassenger(passengerNumber + 1, false);
                }
            }
        } else {
            if (isOutboundFlight && isLastPassenger) {
                // This is the only flight, last passenger - proceed to payment screen
                goToManageFlightPaymentScreen();
            } else {
                // This is not the last passenger - proceed to next passenger
                proceedToNextPassenger(passengerNumber + 1, true);
            }
        }
    }

    /**
     * Opens the page for newPassengerNumber, skipping entries equal to 3, which are infants who
     * cannot hold seats. Running past the end of the list moves from outbound to return passenger
     * 0 on a return trip, and otherwise to payment. Example: with types [x, 3, y] on a return
     * trip, the outbound pages are 0 then 2, then return page 0.
     */
    @Override
    protected void proceedToNextPassenger(int newPassengerNumber, boolean isOutboundSeatSelection) {

        // Ignore any passengers who are INF as they can't reserve seats.
        if (newPassengerNumber < passengers.size() && passengers.get(newPassengerNumber) == ParentPassengerDetailsFragment.INFANT) {
            // Infants are skipped by recursing with the next index. Reaching the end of the list
            // while skipping leads to the same destinations as an index past the end.
            Log.i(TAG, "NextPassenger is an Infant. Skip to Next Passenger");
            if (newPassengerNumber + 1 < passengers.size()) {
                proceedToNextPassenger(newPassengerNumber + 1, isOutboundSeatSelection);
            } else {
                if (isOutboundSeatSelection && isReturn) {
                    proceedToNextPassenger(0, false);
                } else {
                    goToManageFlightPaymentScreen();
                }
            }
        } else if ((isReturn && newPassengerNumber < passengers.size()) || (!isReturn && isOutboundFlight && newPassengerNumber < passengers.size())) {
            // Each page is a new fragment added to the back stack, so back returns to the previous
            // page, and its onResume rebuilds the grid from the shared maps.
            ManageFlightSelectSeatsFragment newFragment = ManageFlightSelectSeatsFragment.newInstance(isOutboundSeatSelection, newPassengerNumber, passengers);
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, newFragment, "ManageFlightSelectSeatsFragment").addToBackStack(null).commit();
        } else if (newPassengerNumber >= passengers.size()) {
            if (isOutboundSeatSelection && isReturn) {
                proceedToNextPassenger(0, false);
            } else {
                goToManageFlightPaymentScreen();
            }
        }
    }

    /**
     * Builds both grids from the leg's seat availability response, then layers on the state held
     * in BookingManager and the booking. The order is: collect assignable seats; derive rows and
     * letters; build the letter header with aisles; add each seat with its availability and type;
     * resolve booked and paid seats cell by cell; scroll to this passenger's seat; start the
     * closed and checked-in check. With no response or no equipment data, only a log line is
     * written.
     */
    @Override
    protected void prepareSeatMap() {
        Log.i(TAG, "Preparing seat map...");
        ArrayList<Character> seatLetters = new ArrayList<>();

        ArrayList<NavitaireSeatInfo> seats = new ArrayList<>();
        BKGSeatAvailabilityResponse response;

        // Each leg reads its own stored response. RequestSeatMap was called with the same flag in
        // onResume, so the response matches the page's leg.
        if (isOutboundFlight) {
            response = BookingManager.getInstance().getSeatAvailabilityResponseOutbound();
        } else {
            response = BookingManager.getInstance().getSeatAvailabilityResponseInbound();
        }

        // The highest row number seen. Together with the seat count per row it sizes the grid that
        // populateMissingSeats fills with blanks.
        int maxRow = 0;

        if (response != null) {
            if (response.EquipmentInfos != null) {
                highlightedSeatsOutbound = new ArrayList<>();
                highlightedSeatsInbound = new ArrayList<>();
                for (BKGEquipmentInfo info : response.EquipmentInfos) {
                    for (BKGCompartmentInfo compartment : info.Compartments) {
                        for (int i = 0; i < compartment.Seats.size(); i++) {
                            BKGSeatInfo seat = compartment.Seats.get(i);

                            // Unassignable seats never reach the grid. The cells they would have
                            // used are left for populateMissingSeats.
                            if (seat.Assignable) {
                                String seatIdentifier = seat.SeatDesignator;
                                // Splits at runs of other characters and at every digit/letter
                                // boundary, so "12A" gives ["12", "A"] and "7-C" gives ["7", "C"].
                                // The designator must start with the row digits and contain a
                                // letter part; otherwise parseInt throws NumberFormatException, or
                                // seatParts[1] is out of bounds.
                                String[] seatParts = seatIdentifier.split("[^A-Z0-9]+|(?<=[A-Z])(?=[0-9])|(?<=[0-9])(?=[A-Z])");
                                int rowNumber = Integer.parseInt(seatParts[0]);
                                // Only the first character of the letter part is kept, so the
                                // letter set and the grid columns are single characters.
                                char seatLetter = seatParts[1].charAt(0);

                                if (rowNumber > maxRow) {
                                    maxRow = rowNumber;
                                }

                                // The distinct letters across every compartment and equipment
                                // entry decide the column layout below.
                                if (!seatLetters.contains(seatLetter)) {
                                    seatLetters.add(seatLetter);
                                }

                                seats.add(new NavitaireSeatInfo(seat.Assignable, true, seat.SeatAvailability_2, seat.TerminalDisplayCharacter, seat.SeatDesignator, seat.SeatGroup, seat.Priority, rowNumber, seatLetter, seat.PropertyList));
                            }
                        }
                    }
                }

                // Letters are sorted alphabetically and seats by row and then letter. Adding seats
                // in this order fills the grid row by row, left to right.
                Collections.sort(seatLetters);
                Collections.sort(seats, new ChainedSeatInfoComparator(new SeatRowComparator(), new SeatLetterComparator()));

                // The header row uses the same Seat type as the grid, so aisles can be inserted
                // between letters as ordinary cells.
                ArrayList<Seat> seatLettersForAdapter = new ArrayList<>();
                for (Character c : seatLetters) {
                    seatLettersForAdapter.add(new SeatLetter(c));
                }

                int numberOfSeats;
                int left_seats = 0;
                int right_seats = 0;
                int middle_seats = 0;
                int gridColumns = 0;

                // The cabin layout is inferred from the letter count alone. 6 letters → 3 + aisle
                // + 3 (7 columns); 7 letters → 2 + aisle + 3 + aisle + 2 (9 columns). Any other
                // count is logged and gets one column per letter, with no aisle.
                if (seatLetters.size() == 6) {
                    left_seats = 3;
                    right_seats = 3;
                    // seats plus one aisle
                    gridColumns = left_seats + right_seats + 1;

                    // Example with letters A to F: the aisle goes in at index 3, giving A B C,
                    // aisle, D E F.
                    seatLettersForAdapter.add(left_seats, new Aisle(0));
                } else if (seatLetters.size() == 7) {
                    left_seats = 2;
                    middle_seats = 3;
                    right_seats = 2;
                    // seats plus two aisles
                    gridColumns = left_seats + middle_seats + right_seats + 2;
                    // Example with letters A to G: the first aisle goes in at index 2, and the
                    // second at index 6, which is 2 + 3 + 1 because of the aisle already inserted.
                    // The result is A B, aisle, C D E, aisle, F G.
                    seatLettersForAdapter.add(left_seats, new Aisle(0));
                    seatLettersForAdapter.add(left_seats + middle_seats + 1, new Aisle(0));
                } else {
                    // Unknown layouts still render, with one column per letter, and no aisle cells
                    // are added.
                    Log.e(TAG, "Unknown Aeroplane Configuration");
                    left_seats = seatLetters.size();
                    gridColumns = left_seats;
                }
                // Seats per row, not counting aisles: 6, 7, or the letter count for other layouts.
                // The adapters take this count alongside the column count.
                numberOfSeats = left_seats + middle_seats + right_seats;

                // The header and the seat grid get the same column count, so each letter lines up
                // above its seats.
                GridLayoutManager letterGridLayoutManager = new GridLayoutManager(context, gridColumns);
                letterGrid = (RecyclerView) view.findViewById(R.id.letter_recycler_grid_view);
                // RecyclerView keeps every decoration added to it, so adding one on each onResume
                // for the same view would multiply the spacing. preparedView limits this to once
                // per view.
                if (preparedView != view) letterGrid.addItemDecoration(new SeatSpacingDecoration(3));
                letterGrid.setLayoutManager(letterGridLayoutManager);
                // The header adapter gets one row; the seat adapter below gets maxRow rows.
                adapterLetters = new SeatRecyclerViewAdapter(context, seatLettersForAdapter, numberOfSeats, 1);
                letterGrid.setAdapter(adapterLetters);

                // populate missing seats with blanks
                populateMissingSeats(numberOfSeats, maxRow, seats);

                // The adapter starts empty, and seats are appended below once their state is
                // known. populateMissingSeats has already added blanks to seats.
                ArrayList<Seat> seatsForAdapter = new ArrayList<>();
                seatGridLayoutManager = new GridLayoutManager(context, gridColumns);
                adapter = new SeatRecyclerViewAdapter(context, seatsForAdapter, numberOfSeats, maxRow);
                // Clearing the selection on a new adapter means only the booking overlay below and
                // later taps decide which seat is highlighted.
                adapter.deselectAllSeats();
                seatsGrid = (RecyclerView) view.findViewById(R.id.seat_recycler_grid_view);
                if (preparedView != view) seatsGrid.addItemDecoration(new SeatSpacingDecoration(3));
                seatsGrid.setLayoutManager(seatGridLayoutManager);
                seatsGrid.setAdapter(adapter);

                // The touch listener is attached once per view. It reads adapter, selectedSeat and
                // the state flags when a tap happens, so it always sees the adapter from the
                // latest prepareSeatMap. Checks run in this order: invalid position, checked in,
                // flight closed, seat held by another passenger on the original booking,
                // downgrade, tapping the current choice (deselect), aisle, seat taken, seat
                // unavailable, infant needs, and then the seat types.
                if (preparedView != view) seatsGrid.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, final int position) {
                        // A negative position means the tap did not land on a cell, and the tap is
                        // only logged.
                        if (position < 0) {
                            Log.i(TAG, "Invalid Position Selected");
                        } else if (isCheckedIn) {
                            displayNoChangesDialogForCheckedInPassenger();
                        } else if (isFlightClosed) {
                            displayFlightClosedDialog();
                        } else {
                            Log.i(TAG, "position: " + position);
                            // check if available
                            final Seat clickedSeat = adapter.seats.get(position);

                            // Any row for another passenger in the original booking blocks the
                            // tap, whatever that passenger has picked since. Their paid seat
                            // therefore stays theirs on every page.
                            boolean seatSelectedByPassenger = false;
                            if (isOutboundFlight) {
                                for (BKGPaxSeat paxSeat : paidOutboundJourneySeats) {
                                    if (paxSeat.UnitDesignator.equals(clickedSeat.getSeatDesignator()) && paxSeat.PassengerNumber.intValue() != passengerNumber) {
                                        seatSelectedByPassenger = true;
                                    }
                                }
                            } else {
                                for (BKGPaxSeat paxSeat : paidInboundJourneySeats) {
                                    if (paxSeat.UnitDesignator.equals(clickedSeat.getSeatDesignator()) && paxSeat.PassengerNumber.intValue() != passengerNumber) {
                                        seatSelectedByPassenger = true;
                                    }
                                }
                            }

                            if (seatSelectedByPassenger) {
                                showErrorDialog(getResources().getString(R.string.unable_to_select_seat), activity);
                            } else {

                                // Every highlight is cleared before the branches below. Refused
                                // taps then bring back the restored seat through
                                // reselectPreviouslySelectedSeat.
                                adapter.deselectAllSeats();

                                // Check to see if they are downgrading
                                SeatToAssign paidSeatForPassenger = null;
                                if (isOutboundFlight) {
                                    if (BookingManager.getInstance().getMFPaidSeatsOutbound().containsKey(passengerNumber)) {
                                        paidSeatForPassenger = BookingManager.getInstance().getMFPaidSeatsOutbound().get(passengerNumber);
                                    }
                                } else {
                                    if (BookingManager.getInstance().getMFPaidSeatsInbound().containsKey(passengerNumber)) {
                                        paidSeatForPassenger = BookingManager.getInstance().getMFPaidSeatsInbound().get(passengerNumber);
                                    }
                                }

                                // A seat group number larger than the paid seat's counts as a
                                // downgrade. Example: with a paid seat in group 1, a tap on group
                                // 2 is refused; with a paid seat in group 2, a tap on group 1 is
                                // allowed and priced as the difference in
                                // handleValidSeatSelection.
                                if (paidSeatForPassenger != null && (paidSeatForPassenger.getSeat().getSeatGroup() < clickedSeat.getSeatGroup())) {
                                    // Downgrading so prevent them doing this
                                    resetSeatPrompt();
                                    showErrorDialog(getResources().getString(R.string.unable_to_downgrade_seat), activity);
                                    reselectPreviouslySelectedSeat();
                                } else {
                                    // Tapping the current choice again deselects it. A passenger
                                    // with a paid seat on this leg may not drop it. Otherwise
                                    // every seat row for the passenger on the booking's leg is
                                    // released, fees first and then the seats, and the stored
                                    // picks for the passenger are forgotten.
                                    if (selectedSeat != null && selectedSeat.getSeatDesignator().equals(clickedSeat.getSeatDesignator())) {
                                        // deselect a seat selected in MF
                                        if (isOutboundFlight) {
                                            HashMap<Integer, SeatToAssign> paidSeats = BookingManager.getInstance().getMFPaidSeatsOutbound();
                                            if (paidSeats.containsKey(passengerNumber)) {
                                                // cannot downgrade this value
                                                resetSeatPrompt();
                                                showErrorDialog(getResources().getString(R.string.unable_to_downgrade_seat), activity);
                                                reselectPreviouslySelectedSeat();
                                            } else {
                                                // This local booking hides the field of the same
                                                // name. It is read fresh from BookingManager at tap
                                                // time, so seats assigned since the page opened are
                                                // included.
                                                BKGBooking booking = BookingManager.getInstance().getBooking();
                                                BKGArrayOfPaxSeat seatsToProcess = booking.Journeys.get(0).Segments.get(0).PaxSeats;
                                                ArrayList<SeatToUnassign> seatsToUnassign = new ArrayList<>();
                                                for (BKGPaxSeat seat : seatsToProcess) {
                                                    if (seat.PassengerNumber.equals(passengerNumber)) {
                                                        seatsToUnassign.add(new SeatToUnassign(seat, passengerNumber, true));
                                                    }
                                                }

                                                // The fees must be released before the seats: the
                                                // seat call is made only from the fee call's
                                                // success, and a failure at either step restores the
                                                // restored seat with an error.
                                                if (seatsToUnassign.size() > 0) {
                                                    showProgressDialog(context);
                                                    BookingManager.getInstance().UnassignSeatFees(context, new BookingManager.BookingManagerCallback() {
                                                        @Override
                                                        public void Success() {
                                                            BookingManager.getInstance().UnassignSeat(context, new BookingManager.BookingManagerCallback() {
                                                                @Override
                                                                public void Success() {
                                                                    hideProgressDialog();
                                                                    // Both the selected map and the seats-to-assign map
                                                                    // are cleared, so neither a later rebuild nor the
                                                                    // last page treats the seat as this passenger's.
                                                                    if (BookingManager.getInstance().MFSelectedSeatsOutbound.containsKey(passengerNumber)) {
                                                                        BookingManager.getInstance().MFSelectedSeatsOutbound.remove(passengerNumber);
                                                                    }
                                                                    if (BookingManager.getInstance().MFSeatsToAssignOutbound.containsKey(passengerNumber)) {
                                                                        BookingManager.getInstance().MFSeatsToAssignOutbound.remove(passengerNumber);
                                                                    }
                                                                    resetSeatPrompt();
                                                                }

                                                                @Override
                                                                public void Error(String Error) {
                                                                    hideProgressDialog();
                                                                    resetSeatPrompt();
                                                                    showErrorDialog(getResources().getString(R.string.unable_to_unassign_seat_error), activity);
                                                                    reselectPreviouslySelectedSeat();
                                                                }

                                                                @Override
                                                                public void SessionTimeout() {
                                                                    hideProgressDialog();
                                                                    showSessionExpiredError(activity, context,"MY_FLIGHTS");
                                                                }
                                                            }, seatsToUnassign);
                                                        }

                                                        @Override
                                                        public void Error(String Error) {
                                                            hideProgressDialog();
                                                            resetSeatPrompt();
                                                            showErrorDialog(getResources().getString(R.string.unable_to_unassign_seat_fees_error), activity);
                                                            reselectPreviouslySelectedSeat();
                                                        }

                                                        @Override
                                                        public void SessionTimeout() {
                                                            hideProgressDialog();
                                                            showSessionExpiredError(activity, context,"MY_FLIGHTS");
                                                        }
                                                    }, seatsToUnassign);
                                                } else {
                                                    // Nothing is on the booking for this passenger yet,
                                                    // so no request is made and only the stored picks
                                                    // are dropped.
                                                    if (BookingManager.getInstance().MFSelectedSeatsOutbound.containsKey(passengerNumber)) {
                                                        BookingManager.getInstance().MFSelectedSeatsOutbound.remove(passengerNumber);
                                                    }
                                                    if (BookingManager.getInstance().MFSeatsToAssignOutbound.containsKey(passengerNumber)) {
                                                        BookingManager.getInstance().MFSeatsToAssignOutbound.remove(passengerNumber);
                                                    }
                                                    resetSeatPrompt();
                                                }
                                            }
                                        } else {
                                            // The inbound branch uses journey 1 and the inbound
                                            // maps, and it shows a different message when the paid
                                            // seat cannot be dropped.
                                            HashMap<Integer, SeatToAssign> paidSeats = BookingManager.getInstance().getMFPaidSeatsInbound();
                                            if (paidSeats.containsKey(passengerNumber)) {
                                                // cannot reduce this value
                                                resetSeatPrompt();
                                                showErrorDialog(getResources().getString(R.string.unable_to_reduce_value), activity);
                                                reselectPreviouslySelectedSeat();
                                            } else {
                                                BKGBooking booking = BookingManager.getInstance().getBooking();
                                                BKGArrayOfPaxSeat seatsToProcess = booking.Journeys.get(1).Segments.get(0).PaxSeats;
                                                ArrayList<SeatToUnassign> seatsToUnassign = new ArrayList<>();
                                                for (BKGPaxSeat seat : seatsToProcess) {
                                                    if (seat.PassengerNumber.equals(passengerNumber)) {
                                                        seatsToUnassign.add(new SeatToUnassign(seat, passengerNumber, false));
                                                    }
                                                }

                                                if (seatsToUnassign.size() > 0) {
                                                    showProgressDialog(context);
                                                    BookingManager.getInstance().UnassignSeatFees(context, new BookingManager.BookingManagerCallback() {
                                                        @Override
                                                        public void Success() {
                                                            BookingManager.getInstance().UnassignSeat(context, new BookingManager.BookingManagerCallback() {
                                                                @Override
                                                                public void Success() {
                                                                    hideProgressDialog();
                                                                    if (BookingManager.getInstance().MFSelectedSeatsInbound.containsKey(passengerNumber)) {
                                                                        BookingManager.getInstance().MFSelectedSeatsInbound.remove(passengerNumber);
                                                                    }
                                                                    if (BookingManager.getInstance().MFSeatsToAssignInbound.containsKey(passengerNumber)) {
                                                                        BookingManager.getInstance().MFSeatsToAssignInbound.remove(passengerNumber);
                                                                    }
                                                                    resetSeatPrompt();
                                                                }

                                                                @Override
                                                                public void Error(String Error) {
                                                                    hideProgressDialog();
                                                                    resetSeatPrompt();
                                                                    showErrorDialog(getResources().getString(R.string.unable_to_unassign_seat_error), activity);
                                                                    reselectPreviouslySelectedSeat();
                                                                }

                                                                @Override
                                                                public void SessionTimeout() {
                                                                    hideProgressDialog();
                                                                    showSessionExpiredError(activity, context,"MY_FLIGHTS");
                                                                }
                                                            }, seatsToUnassign);
                                                        }

                                                        @Override
                                                        public void Error(String Error) {
                                                            hideProgressDialog();
                                                            resetSeatPrompt();
                                                            showErrorDialog(getResources().getString(R.string.unable_to_unassign_seat_fees_error), activity);
                                                            reselectPreviouslySelectedSeat();
                                                        }

                                                        @Override
                                                        public void SessionTimeout() {
                                                            hideProgressDialog();
                                                            showSessionExpiredError(activity, context,"MY_FLIGHTS");
                                                        }
                                                    }, seatsToUnassign);
                                                } else {
                                                    if (BookingManager.getInstance().MFSelectedSeatsInbound.containsKey(passengerNumber)) {
                                                        BookingManager.getInstance().MFSelectedSeatsInbound.remove(passengerNumber);
                                                    }
                                                    if (BookingManager.getInstance().MFSeatsToAssignInbound.containsKey(passengerNumber)) {
                                                        BookingManager.getInstance().MFSeatsToAssignInbound.remove(passengerNumber);
                                                    }
                                                    resetSeatPrompt();
                                                }
                                            }
                                        }
                                    } else if (clickedSeat instanceof Aisle) {
                                        // if aisle selected, ignore click so that previous selection is maintained.
                                        resetSeatPrompt();
                                        reselectPreviouslySelectedSeat();
                                    } else if (clickedSeat.isSelectedConfirmed()) {
                                        // if the seat was already selected by another passenger, display message
                                        resetSeatPrompt();
                                        // A seat taken by another passenger's stored pick is
                                        // refused even when the server still reports it open.
                                        showErrorDialog(getResources().getString(R.string.unavailable_seat_error), activity);
                                        reselectPreviouslySelectedSeat();
                                    } else if (!clickedSeat.isAvailable()) {
                                        // if other seat selected and not available, ignore click and maintain previous selection. display error dialog
                                        resetSeatPrompt();
                                        showErrorDialog(getResources().getString(R.string.unavailable_seat_error), activity);
                                        reselectPreviouslySelectedSeat();
                                    } else if (hasInfant && !clickedSeat.isInfantFriendly()) {
                                        // if is an infant and unable to choose
                                        resetSeatPrompt();
                                        // hasInfant and isInfantFriendly gate the tap before the
                                        // type branches, so an infant-carrying passenger can only
                                        // reach seats flagged INFANT.
                                        showErrorDialog(getResources().getString(R.string.infant_friendly_seat_error), activity);
                                        reselectPreviouslySelectedSeat();
                                    } else if (clickedSeat instanceof SeatExitRow) {
                                        // if exit row seat, handle ui and popup warning dialog
                                        handleExitRowSeatClick(getResources().getString(R.string.exit_row_seat_selected), position, clickedSeat);
                                    } else if (clickedSeat instanceof SeatExitExtraLegroom) {
                                        // if exit seat with extra legroom -
                                        // handle business logic here
                                        if (isChild) {
                                            // must have a seat on either side of chosen seat to be valid
                                            Seat leftSeat = adapter.seats.get(position - 1);
                                            // Neighbours are read by grid index, and a cell whose
                                            // letter is 'X' is treated as a separator, so the seat
                                            // beyond it is used instead. Example: for a seat at
                                            // position 10 with a separator at 11, the right
                                            // neighbour is read from 12.
                                            if (leftSeat.getSeatLetter() == 'X') {
                                                // if separator, check seat to the left.
                                                leftSeat = adapter.seats.get(position - 2);
                                            }
                                            Seat rightSeat = adapter.seats.get(position + 1);
                                            if (rightSeat.getSeatLetter() == 'X') {
                                                // if separator, check seat to the right.
                                                rightSeat = adapter.seats.get(position + 2);
                                            }

                                            // The under-sixteen rule is checked in both outcomes,
                                            // so an under-sixteen child always gets the exit-row
                                            // error on this seat type.
                                            if (checkSeatForChild(clickedSeat, leftSeat, rightSeat)) {
                                                if (isUnderSixteen) {
                                                    // cannot sit in exit row
                                                    resetSeatPrompt();
                                                    showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                                                } else {
                                                    // can sit in exit row
                                                    setSeatDescription(clickedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                    handleValidSeatSelection(position, clickedSeat);
                                                }
                                            } else {
                                                if (isUnderSixteen) {
                                                    // cannot sit in exit row
                                                    resetSeatPrompt();
                                                    showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                                                } else {
                                                    // seat is invalid for a child
                                                    // TODO : PROMPT MESSAGE FOR THIS ERROR
                                                    resetSeatPrompt();
                                                    showErrorDialog(getResources().getString(R.string.default_seat_error), activity);
                                                }
                                            }
                                        } else {
                                            // An adult passenger flagged under sixteen is refused
                                            // the same way, and the restored seat is then
                                            // re-selected.
                                            if (isUnderSixteen) {
                                                // cannot sit in exit row
                                                resetSeatPrompt();
                                                showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                                                reselectPreviouslySelectedSeat();
                                            } else {
                                                // can sit in exit row
                                                setSeatDescription(clickedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                handleValidSeatSelection(position, clickedSeat);
                                            }
                                        }
                                    } else if (clickedSeat instanceof SeatExtraLegroom) {
                                        // display extra legroom warning
                                        handleSeatClick(getResources().getString(R.string.extra_legroom_seat_selected), position, clickedSeat);
                                    } else {
                                        // else normal seat
                                        handleSeatClick(getResources().getString(R.string.standard_seat_selected), position, clickedSeat);
                                    }
                                }
                            }
                        }
                    }
                }));
                // This is recorded after the one-time decorations and listener are attached, so
                // the next prepareSeatMap on this view skips them, while a new view from
                // onCreateView gets its own.
                preparedView = view;

                // Second pass: builds each Seat from its server data. Only a property Value of
                // exactly "True" sets a flag, and a later property with the same TypeCode
                // overwrites an earlier one.
                for (NavitaireSeatInfo seat : seats) {
                    if (seat.isAssignable()) {
                        BKGArrayOfEquipmentProperty propertyList = seat.getPropertyList();

                        boolean isLegroom = false;
                        boolean isExitSeat = false;
                        boolean isInfantFriendly = false;
                        boolean isBlocked = false;
                        boolean noChildren = false;
                        boolean isBlank = false;
                        for (BKGEquipmentProperty property : propertyList) {
                            if (property.TypeCode.equals("EXITROW")) {
                                isExitSeat = property.Value.equals("True");
                            }
                            if (property.TypeCode.equals("LEGROOM")) {
                                isLegroom = property.Value.equals("True");
                            }
                            if (property.TypeCode.equals("INFANT")) {
                                isInfantFriendly = property.Value.equals("True");
                            }
                            if (property.TypeCode.equals("NCHILD")) {
                                noChildren = property.Value.equals("True");
                            }
                            if (property.TypeCode.equals("BLOCKED")) {
                                isBlocked = property.Value.equals("True");
                            }
                            if (property.TypeCode.equals("BLANK")) {
                                isBlank = property.Value.equals("True");
                            }
                        }

                        // Base availability is Open or HeldForThisSession. The stored picks then
                        // override it, and BLOCKED is applied last, so a blocked seat is
                        // unavailable even when it is this passenger's own pick.
                        boolean isAvailable = (seat.getSeatAvailability() == BKGEnums.SeatAvailability.Open) || (seat.getSeatAvailability() == BKGEnums.SeatAvailability.HeldForThisSession);
                        boolean isSelected = false;
                        boolean isSelectedConfirmed = false;
                        final int seatGroup = seat.getSeatGroup();
                        int rowNumber = seat.getSeatRow();
                        char seatLetter = seat.getSeatLetter();
                        // calculatePrice is keyed by seat group, so every seat in a group carries
                        // the same price. That price feeds the label and the fee rules.
                        BigDecimal price = calculatePrice(seat.getSeatGroup());

                        HashMap<Integer, SeatToAssign> selectedMFSeatsOutbound = BookingManager.getInstance().getMFSelectedSeatsOutbound();
                        HashMap<Integer, SeatToAssign> selectedMFSeatsInbound = BookingManager.getInstance().getMFSelectedSeatsInbound();

                        // The designator as received is compared with stored SeatToAssign designators.
                        final String seatDesignator = seat.getSeatDesignator();
                        // If any passenger's stored pick uses this seat, this passenger's own pick
                        // shows available and selected, while anyone else's shows taken
                        // (selectedConfirmed), and the tap handler refuses taken seats.
                        if (isOutboundFlight) {
                            boolean alreadySelected = checkIfSeatSelected(selectedMFSeatsOutbound, seatDesignator);
                            if (alreadySelected) {
                                if (selectedMFSeatsOutbound.containsKey(passengerNumber)) {
                                    if (selectedMFSeatsOutbound.get(passengerNumber).getSeat().getSeatDesignator().equals(seatDesignator)) {
                                        isAvailable = true;
                                        isSelectedConfirmed = false;
                                        isSelected = true;
                                    } else {
                                        isAvailable = false;
                                        isSelectedConfirmed = true;
                                    }
                                } else {
                                    isAvailable = false;
                                    isSelectedConfirmed = true;
                                }
                            }
                        } else {
                            boolean alreadySelected = checkIfSeatSelected(selectedMFSeatsInbound, seatDesignator);
                            if (alreadySelected) {
                                if (selectedMFSeatsInbound.containsKey(passengerNumber)) {
                                    if (selectedMFSeatsInbound.get(passengerNumber).getSeat().getSeatDesignator().equals(seatDesignator)) {
                                        isAvailable = true;
                                        isSelectedConfirmed = false;
                                        isSelected = true;
                                    } else {
                                        isAvailable = false;
                                        isSelectedConfirmed = true;
                                    }
                                } else {
                                    isAvailable = false;
                                    isSelectedConfirmed = true;
                                }
                            }
                        }

                        // Applied after the pick overrides, so a blocked seat stays unavailable
                        // whatever the stored picks say.
                        if (isAvailable && isBlocked) {
                            isAvailable = false;
                        }

                        // Types are chosen in this order: exit row with legroom, then legroom,
                        // then exit row, then standard. The subclass created decides which tap
                        // branch, description and child checks apply.
                        if (isLegroom && isExitSeat) {
                            adapter.add(createSeat(Seat.SEAT_EXIT_EXTRA_LEGROOM, seat.getSeatAvailability(), isAvailable, isSelected, isSelectedConfirmed, isInfantFriendly, noChildren, isBlank, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                        } else if (isLegroom) {
                            adapter.add(createSeat(Seat.SEAT_EXTRA_LEGROOM, seat.getSeatAvailability(), isAvailable, isSelected, isSelectedConfirmed, isInfantFriendly, noChildren, isBlank, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                        } else if (isExitSeat) {
                            adapter.add(createSeat(Seat.SEAT_EXIT_ROW, seat.getSeatAvailability(), isAvailable, isSelected, isSelectedConfirmed, isInfantFriendly, noChildren, isBlank, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                        } else {
                            adapter.add(createSeat(Seat.SEAT_STANDARD, seat.getSeatAvailability(), isAvailable, isSelected, isSelectedConfirmed, isInfantFriendly, noChildren, isBlank, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                        }
                    }
                }

                // Loop through the seats in the grid and populate the 'paid' or 'pending' seats
                for (int position = 0; position < adapter.getSeats().size(); position++) {
                    // Third pass: each grid cell is resolved against the booking. Cells with no
                    // Seat are skipped.
                    Seat seat = adapter.getSeat(position);

                    if (seat != null) {
                        if (isOutboundFlight) {
                            // The guard tests the current booking's list, while the first loop
                            // below walks the paid list from the manage-flight booking.
                            if (selectedOutboundJourneySeats != null) {
                                // prepare HashMap of Seats I have already paid for (if any)
                                for (BKGPaxSeat paxSeat : paidOutboundJourneySeats) {
                                    // Every paid row whose designator matches the cell is recorded
                                    // in the paid map, whichever passenger holds it. The downgrade
                                    // check, the price difference and the fee overrides read that
                                    // map.
                                    if (paxSeat.UnitDesignator.equals(seat.getSeatDesignator())) {
                                        String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).ArrivalStation;
                                        String departureStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation;
                                        SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, true);
                                        // Entries are keyed by passenger, so each rebuild
                                        // overwrites the same keys with the freshly built Seat,
                                        // including its grid position.
                                        BookingManager.getInstance().addMFPaidSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                    }
                                }

                                // prepare 'SeatsToAssign' for seats I need to pay for (if any)
                                HashMap<Integer, SeatToAssign> mfSelectedSeats = BookingManager.getInstance().getMFSelectedSeatsOutbound();
                                HashMap<Integer, SeatToAssign> mfPaidSeats = BookingManager.getInstance().getMFPaidSeatsOutbound();
                                for (BKGPaxSeat paxSeat : selectedOutboundJourneySeats) {

                                    // Only rows whose designator matches this cell are considered,
                                    // so each booked seat is resolved once, at its own cell.
                                    if (paxSeat.UnitDesignator.equals(seat.getSeatDesignator())) {
                                        // did the seat belong to the selected passenger, or a different one
                                        if (paxSeat.PassengerNumber.intValue() == passengerNumber) {
                                            // this seat belongs to the selected passenger
                                            SeatToAssign selectedSeat = null;
                                            SeatToAssign paidSeat = null;

                                            // The local names selectedSeat and paidSeat hide the
                                            // inherited field, which is why the page's current
                                            // choice is written this.selectedSeat in this block.
                                            // Each is looked up by the row's passenger number.
                                            if (mfSelectedSeats.containsKey(paxSeat.PassengerNumber)) {
                                                selectedSeat = mfSelectedSeats.get(paxSeat.PassengerNumber);
                                            }

                                            if (mfPaidSeats.containsKey(paxSeat.PassengerNumber)) {
                                                paidSeat = mfPaidSeats.get(paxSeat.PassengerNumber);
                                            }

                                            // Cases for this passenger's own booked seat: if the
                                            // pick equals the paid seat, it is restored as the
                                            // page's choice; if the pick differs, only the display
                                            // state changes; if there is no pick but a paid seat,
                                            // it is restored and stored as the pick; if there is
                                            // neither, it is only logged.
                                            if (paidSeat != null && selectedSeat != null) {
                                                // there is a paid, and there is a selected seat
                                                if (paidSeat.getSeat().getSeatDesignator().equals(selectedSeat.getSeat().getSeatDesignator())) {
                                                    seat.setAvailable(true);
                                                    seat.setSelectedConfirmed(false);
                                                    seat.setSelected(true);
                                                    seat.setPositionInGrid(position);

                                                    // If no previous Seat Selected, set this seat as previous selected
                                                    if (this.selectedSeat == null) {
                                                        // An existing choice, kept across a back-stack
                                                        // return, wins over the booked seat, so a newer pick
                                                        // stays on screen.
                                                        this.selectedSeat = seat;
                                                    }

                                                    // Set this as the previousSelectedSeat (if user was to press back without proceeding)
                                                    previousOutboundSeat = seat;

                                                    // Running the selection path fills in the seat and
                                                    // price labels and records the grid position. The
                                                    // description chosen below mirrors the type branches
                                                    // of the tap handler.
                                                    handleValidSeatSelection(position, this.selectedSeat);
                                                    if (this.selectedSeat instanceof SeatExitRow) {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_seat_selected));
                                                    } else if (this.selectedSeat instanceof SeatExitExtraLegroom) {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                    } else if (this.selectedSeat instanceof SeatExtraLegroom) {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.extra_legroom_seat_selected));
                                                    } else {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.standard_seat_selected));
                                                    }

                                                    String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).ArrivalStation;
                                                    String departureStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation;
                                                    // Storing the booked seat as both previous and
                                                    // current pick means that pressing continue without
                                                    // a tap keeps it. Because it equals the paid seat,
                                                    // manageFlightCreateSeatsToAssign later drops it and
                                                    // nothing is sent.
                                                    SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, true);
                                                    // Set this as the previousSelectedSeat (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                    BookingManager.getInstance().addPreviousSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                    // Set this as the MFSeatToAssignOutbound (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                    BookingManager.getInstance().addMFSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                } else {
                                                    // the passenger has since selected a different seat, so only the display state is updated here
                                                    Log.i(TAG, "Don't do anything - selection has been updated.");
                                                    // A seat held for this session still shows as
                                                    // selected even though the stored pick is elsewhere;
                                                    // otherwise the old seat is shown free and
                                                    // unselected.
                                                    if (seat.getSeatAvailability() == BKGEnums.SeatAvailability.HeldForThisSession) {
                                                        seat.setAvailable(true);
                                                        seat.setSelectedConfirmed(false);
                                                        seat.setSelected(true);
                                                        seat.setPositionInGrid(position);
                                                    } else {
                                                        seat.setAvailable(true);
                                                        seat.setSelectedConfirmed(false);
                                                        seat.setSelected(false);
                                                        seat.setPositionInGrid(position);
                                                    }
                                                }
                                            } else if (selectedSeat == null && paidSeat != null) {
                                                // user has now deselected it, so we want it to be green and selected
                                                seat.setAvailable(true);
                                                // When the map holds no pick yet, the paid seat
                                                // recorded just above becomes this passenger's
                                                // restored choice and stored pick.
                                                seat.setSelectedConfirmed(false);
                                                seat.setSelected(true);
                                                seat.setPositionInGrid(position);

                                                // If no previous Seat Selected, set this seat as previous selected
                                                if (this.selectedSeat == null) {
                                                    this.selectedSeat = seat;
                                                }

                                                // Set this as the previousSelectedSeat (if user was to press back without proceeding)
                                                previousOutboundSeat = seat;

                                                handleValidSeatSelection(position, this.selectedSeat);
                                                if (this.selectedSeat instanceof SeatExitRow) {
                                                    setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_seat_selected));
                                                } else if (this.selectedSeat instanceof SeatExitExtraLegroom) {
                                                    setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                } else if (this.selectedSeat instanceof SeatExtraLegroom) {
                                                    setSeatDescription(this.selectedSeat, getResources().getString(R.string.extra_legroom_seat_selected));
                                                } else {
                                                    setSeatDescription(this.selectedSeat, getResources().getString(R.string.standard_seat_selected));
                                                }

                                                String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).ArrivalStation;
                                                String departureStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation;
                                                SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, true);
                                                // Set this as the previousSelectedSeat (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                BookingManager.getInstance().addPreviousSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                // Set this as the MFSeatToAssignOutbound (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                BookingManager.getInstance().addMFSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                            } else {
                                                // With neither a pick nor a paid seat, the cell
                                                // keeps the state computed in the second pass.
                                                Log.e(TAG, "Don't know how to handle the case where paidSeat == null && selectedSeat == null");
                                            }
                                        } else {
                                            // this seat belongs to a different passenger
                                            SeatToAssign selectedSeat = null;
                                            // Another passenger's booked seat shows as taken while
                                            // it is still their paid seat or current pick. Once
                                            // their pick has moved, it is freed unless it is held
                                            // for this session and some stored pick still uses it.
                                            SeatToAssign paidSeat = null;

                                            if (mfSelectedSeats.containsKey(paxSeat.PassengerNumber)) {
                                                selectedSeat = mfSelectedSeats.get(paxSeat.PassengerNumber);
                                            }

                                            if (mfPaidSeats.containsKey(paxSeat.PassengerNumber)) {
                                                paidSeat = mfPaidSeats.get(paxSeat.PassengerNumber);
                                            }

                                            if (paidSeat != null && selectedSeat != null) {
                                                // there is a paid, and there is a selected seat
                                                if (paidSeat.getSeat().getSeatDesignator().equals(selectedSeat.getSeat().getSeatDesignator())) {
                                                    // The seat selected by this passenger keep it as unavailable!
                                                    seat.setAvailable(false);
                                                    // Their pick equals their paid seat, so it is stored
                                                    // as both previous and current pick and shows as
                                                    // taken on every later page.
                                                    seat.setSelectedConfirmed(true);

                                                    String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).ArrivalStation;
                                                    String departureStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation;
                                                    SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, true);
                                                    BookingManager.getInstance().addPreviousSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                    BookingManager.getInstance().addMFSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                } else {
                                                    // unavailable only if a passenger has currently selected this seat
                                                    Log.i(TAG, "The seat selected by this passenger has already been highlighted");
                                                    if (seat.getSeatAvailability() == BKGEnums.SeatAvailability.HeldForThisSession) {
                                                        String seat1SeatDesignator = seat.getSeatDesignator();
                                                        boolean paxSeatFound = false;
                                                        // Example: passenger 1 paid for 12B but now picks
                                                        // 14C. Cell 12B, held for this session, is freed
                                                        // unless some stored pick is 12B.
                                                        for (Map.Entry<Integer, SeatToAssign> mfSeat : mfSelectedSeats.entrySet()) {
                                                            String seat2SeatDesignator = mfSeat.getValue().getSeat().getSeatDesignator();
                                                            if (seat2SeatDesignator.equals(seat1SeatDesignator)) {
                                                                paxSeatFound = true;
                                                            }
                                                        }

                                                        if (paxSeatFound) {
                                                            seat.setAvailable(false);
                                                            seat.setSelectedConfirmed(true);
                                                        } else {
                                                            seat.setAvailable(true);
                                                            seat.setSelectedConfirmed(false);
                                                        }
                                                    } else {
                                                        seat.setAvailable(true);
                                                        seat.setSelectedConfirmed(false);
                                                    }

                                                    String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).ArrivalStation;
                                                    String departureStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation;
                                                    SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, true);
                                                    // Only the previous-seat record is written here, so
                                                    // the passenger's newer pick in the selected map is
                                                    // left untouched.
                                                    BookingManager.getInstance().addPreviousSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                }
                                            } else if (paidSeat != null && selectedSeat == null) {
                                                // The seat selected by this passenger keep it as unavailable!
                                                seat.setAvailable(false);
                                                // A paid seat with no newer pick is stored as their
                                                // pick, keeping it taken and making it part of the
                                                // final comparison with paid seats.
                                                seat.setSelectedConfirmed(true);

                                                String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).ArrivalStation;
                                                String departureStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation;
                                                SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, true);
                                                BookingManager.getInstance().addPreviousSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                BookingManager.getInstance().addMFSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                            } else { // paidSeat == null
                                                // The seat selected by this passenger keep it as unavailable!
                                                seat.setAvailable(false);
                                                // The seat is on the current booking but has no paid
                                                // record for that passenger. It is still stored as
                                                // their pick and shown taken, so nobody else can tap
                                                // it.
                                                seat.setSelectedConfirmed(true);

                                                String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).ArrivalStation;
                                                String departureStation = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation;
                                                SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, true);
                                                BookingManager.getInstance().addPreviousSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                                BookingManager.getInstance().addMFSelectedSeatOutbound(paxSeat.PassengerNumber, thisSeat);
                                            }
                                        }

                                        // Update the seat in the grid to match the changes that have been made above.
                                        adapter.setSeat(position, seat);
                                        // The whole grid is refreshed after each matched cell.
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            // if there is an inbound flight
                            if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                                // The inbound overlay mirrors the outbound one using journey 1 and
                                // the inbound maps, and it is skipped on a one-way trip.
                                if (selectedInboundJourneySeats != null) {
                                    // prepare HashMap of Seats I have already paid for (if any)
                                    for (BKGPaxSeat paxSeat : paidInboundJourneySeats) {
                                        if (paxSeat.UnitDesignator.equals(seat.getSeatDesignator())) {
                                            String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).ArrivalStation;
                                            String departureStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).DepartureStation;
                                            SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, false);
                                            // The direction flag false marks these entries as
                                            // inbound, which validateSeatAssignment relies on when
                                            // it matches new seats by isOutbound().
                                            BookingManager.getInstance().addMFPaidSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                        }
                                    }

                                    // prepare 'SeatsToAssign' for seats I need to pay for (if any)
                                    HashMap<Integer, SeatToAssign> mfSelectedSeats = BookingManager.getInstance().getMFSelectedSeatsInbound();
                                    HashMap<Integer, SeatToAssign> mfPaidSeats = BookingManager.getInstance().getMFPaidSeatsInbound();
                                    for (BKGPaxSeat paxSeat : selectedInboundJourneySeats) {

                                        if (paxSeat.UnitDesignator.equals(seat.getSeatDesignator())) {
                                            // did the seat belong to the selected passenger, or a different one
                                            if (paxSeat.PassengerNumber.intValue() == passengerNumber) {
                                                // this seat belongs to the selected passenger
                                                SeatToAssign selectedSeat = null;
                                                // Same resolution as the outbound own-seat block.
                                                // previousInboundSeat set here is what the continue
                                                // button and reselect use on inbound pages.
                                                SeatToAssign paidSeat = null;

                                                if (mfSelectedSeats.containsKey(paxSeat.PassengerNumber)) {
                                                    selectedSeat = mfSelectedSeats.get(paxSeat.PassengerNumber);
                                                }

                                                if (mfPaidSeats.containsKey(paxSeat.PassengerNumber)) {
                                                    paidSeat = mfPaidSeats.get(paxSeat.PassengerNumber);
                                                }

                                                if (paidSeat != null && selectedSeat != null) {
                                                    // there is a paid, and there is a selected seat
                                                    if (paidSeat.getSeat().getSeatDesignator().equals(selectedSeat.getSeat().getSeatDesignator())) {
                                                        seat.setAvailable(true);
                                                        seat.setSelectedConfirmed(false);
                                                        seat.setSelected(true);
                                                        seat.setPositionInGrid(position);

                                                        // If no previous Seat Selected, set this seat as previous selected
                                                        if (this.selectedSeat == null) {
                                                            this.selectedSeat = seat;
                                                        }

                                                        // Set this as the previousSelectedSeat (if user was to press back without proceeding)
                                                        previousInboundSeat = seat;

                                                        handleValidSeatSelection(position, this.selectedSeat);
                                                        if (this.selectedSeat instanceof SeatExitRow) {
                                                            setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_seat_selected));
                                                        } else if (this.selectedSeat instanceof SeatExitExtraLegroom) {
                                                            setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                        } else if (this.selectedSeat instanceof SeatExtraLegroom) {
                                                            setSeatDescription(this.selectedSeat, getResources().getString(R.string.extra_legroom_seat_selected));
                                                        } else {
                                                            setSeatDescription(this.selectedSeat, getResources().getString(R.string.standard_seat_selected));
                                                        }

                                                        String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).ArrivalStation;
                                                        String departureStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).DepartureStation;
                                                        SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, false);
                                                        // Set this as the previousSelectedSeat (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                        BookingManager.getInstance().addPreviousSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                        // Set this as the MFSeatToAssignInbound (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                        BookingManager.getInstance().addMFSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                    } else {
                                                        // the passenger has since selected a different seat, so only the display state is updated here
                                                        Log.i(TAG, "Don't do anything - selection has been updated.");
                                                        if (seat.getSeatAvailability() == BKGEnums.SeatAvailability.HeldForThisSession) {
                                                            seat.setAvailable(true);
                                                            seat.setSelectedConfirmed(false);
                                                            seat.setSelected(true);
                                                            seat.setPositionInGrid(position);
                                                        } else {
                                                            seat.setAvailable(true);
                                                            seat.setSelectedConfirmed(false);
                                                            seat.setSelected(false);
                                                            seat.setPositionInGrid(position);
                                                        }
                                                    }
                                                } else if (selectedSeat == null && paidSeat != null) {
                                                    // user has now deselected it, so we want it to be green and selected
                                                    seat.setAvailable(true);
                                                    seat.setSelectedConfirmed(false);
                                                    seat.setSelected(true);
                                                    seat.setPositionInGrid(position);

                                                    // If no previous Seat Selected, set this seat as previous selected
                                                    if (this.selectedSeat == null) {
                                                        this.selectedSeat = seat;
                                                    }

                                                    // Set this as the previousSelectedSeat (if user was to press back without proceeding)
                                                    previousInboundSeat = seat;

                                                    handleValidSeatSelection(position, this.selectedSeat);
                                                    if (this.selectedSeat instanceof SeatExitRow) {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_seat_selected));
                                                    } else if (this.selectedSeat instanceof SeatExitExtraLegroom) {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                    } else if (this.selectedSeat instanceof SeatExtraLegroom) {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.extra_legroom_seat_selected));
                                                    } else {
                                                        setSeatDescription(this.selectedSeat, getResources().getString(R.string.standard_seat_selected));
                                                    }

                                                    String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).ArrivalStation;
                                                    String departureStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).DepartureStation;
                                                    SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, false);
                                                    // Set this as the previousSelectedSeat (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                    BookingManager.getInstance().addPreviousSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                    // Set this as the MFSeatToAssignInbound (if user was to process without re-selecting - could happen as this is the 'selected' seat
                                                    BookingManager.getInstance().addMFSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                } else {
                                                    Log.e(TAG, "Don't know how to handle the case where paidSeat == null && selectedSeat == null");
                                                }
                                            } else {
                                                // this seat belongs to a different passenger
                                                SeatToAssign selectedSeat = null;
                                                // Same rules as the outbound block for another
                                                // passenger's seat, written to the inbound maps.
                                                SeatToAssign paidSeat = null;

                                                if (mfSelectedSeats.containsKey(paxSeat.PassengerNumber)) {
                                                    selectedSeat = mfSelectedSeats.get(paxSeat.PassengerNumber);
                                                }

                                                if (mfPaidSeats.containsKey(paxSeat.PassengerNumber)) {
                                                    paidSeat = mfPaidSeats.get(paxSeat.PassengerNumber);
                                                }

                                                if (paidSeat != null && selectedSeat != null) {
                                                    // there is a paid, and there is a selected seat
                                                    if (paidSeat.getSeat().getSeatDesignator().equals(selectedSeat.getSeat().getSeatDesignator())) {
                                                        // The seat selected by this passenger keep it as unavailable!
                                                        seat.setAvailable(false);
                                                        seat.setSelectedConfirmed(true);

                                                        String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).ArrivalStation;
                                                        String departureStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).DepartureStation;
                                                        SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, false);
                                                        BookingManager.getInstance().addPreviousSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                        BookingManager.getInstance().addMFSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                    } else {
                                                        // unavailable only if a passenger has currently selected this seat
                                                        Log.i(TAG, "The seat selected by this passenger has already been highlighted");

                                                        if (seat.getSeatAvailability() == BKGEnums.SeatAvailability.HeldForThisSession) {
                                                            String seat1SeatDesignator = seat.getSeatDesignator();
                                                            boolean paxSeatFound = false;
                                                            for (Map.Entry<Integer, SeatToAssign> mfSeat : mfSelectedSeats.entrySet()) {
                                                                String seat2SeatDesignator = mfSeat.getValue().getSeat().getSeatDesignator();
                                                                if (seat2SeatDesignator.equals(seat1SeatDesignator)) {
                                                                    paxSeatFound = true;
                                                                }
                                                            }

                                                            if (paxSeatFound) {
                                                                seat.setAvailable(false);
                                                                seat.setSelectedConfirmed(true);
                                                            } else {
                                                                seat.setAvailable(true);
                                                                seat.setSelectedConfirmed(false);
                                                            }
                                                        } else {
                                                            seat.setAvailable(true);
                                                            seat.setSelectedConfirmed(false);
                                                        }

                                                        String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).ArrivalStation;
                                                        String departureStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).DepartureStation;
                                                        SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, false);
                                                        BookingManager.getInstance().addPreviousSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                    }
                                                } else if (paidSeat != null && selectedSeat == null) {
                                                    // The seat selected by this passenger keep it as unavailable!
                                                    seat.setAvailable(false);
                                                    seat.setSelectedConfirmed(true);

                                                    String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).ArrivalStation;
                                                    String departureStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).DepartureStation;
                                                    SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, false);
                                                    BookingManager.getInstance().addPreviousSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                    BookingManager.getInstance().addMFSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                } else { // paidSeat == null
                                                    // The seat selected by this passenger keep it as unavailable!
                                                    seat.setAvailable(false);
                                                    seat.setSelectedConfirmed(true);

                                                    String arrivalStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).ArrivalStation;
                                                    String departureStation = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).DepartureStation;
                                                    SeatToAssign thisSeat = new SeatToAssign(seat, arrivalStation, departureStation, paxSeat.PassengerNumber, false);
                                                    BookingManager.getInstance().addPreviousSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                    BookingManager.getInstance().addMFSelectedSeatInbound(paxSeat.PassengerNumber, thisSeat);
                                                }
                                            }

                                            // Update the seat in the grid to match the changes that have been made above.
                                            adapter.setSeat(position, seat);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Finally, whichever seat we are selecting for this passenger needs to be centered (for UX)
                if (isOutboundFlight) {
                    // The stored pick's seat holds the position set during the overlay or by
                    // handleValidSeatSelection. scrollToPositionWithOffset places that cell 300
                    // pixels from the start of the list.
                    if (BookingManager.getInstance().MFSelectedSeatsOutbound.containsKey(passengerNumber)) {
                        SeatToAssign prevSelectedPassengerSeat = BookingManager.getInstance().MFSelectedSeatsOutbound.get(passengerNumber);
                        if (seatGridLayoutManager != null) {
                            seatGridLayoutManager.scrollToPositionWithOffset(prevSelectedPassengerSeat.getSeat().getPositionInGrid(), 300);
                        }
                    }
                } else {
                    if (BookingManager.getInstance().MFSelectedSeatsInbound.containsKey(passengerNumber)) {
                        SeatToAssign prevSelectedPassengerSeat = BookingManager.getInstance().MFSelectedSeatsInbound.get(passengerNumber);
                        if (seatGridLayoutManager != null) {
                            seatGridLayoutManager.scrollToPositionWithOffset(prevSelectedPassengerSeat.getSeat().getPositionInGrid(), 300);
                        }
                    }
                }
            } else {
                Log.i(TAG, "Equipment Infos was NULL, Unable to display seat map");
            }
        } else {
            Log.i(TAG, "SeatAvailability Response was NULL, Unable to display seat map");
        }
        // Closes the dialog opened in onResume, whether or not a grid was built.
        hideProgressDialog();

        // This runs only while tooltipDisplayed is false. Setting the flag before dismissing means
        // the dismiss happens once. The Handler posts to the looper of the thread running this
        // method.
        if (!tooltipDisplayed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltipDisplayed = true;
                    tooltip.dismiss();
                }
            }, TOOLTIP_DELAY);
        }

        // Calculate if the check in window is open for this passenger
        if (isOutboundFlight) {
            // Both flags are cleared before the asynchronous check starts, so taps are accepted
            // until the answer arrives. The departure time is the STD of the leg's first segment.
            isCheckedIn = false;
            isFlightClosed = false;
            final Date departureDate = booking.Journeys.get(0).Segments.get(0).STD;
            determineIfFlightIsClosed(true, departureDate);
        } else {
            isCheckedIn = false;
            isFlightClosed = false;
            final Date departureDate = booking.Journeys.get(1).Segments.get(0).STD;
            determineIfFlightIsClosed(false, departureDate);
        }
    }

    /**
     * Asks the check-in proxy about the leg, sending the record locator, the first contact's email
     * and the direction. Only a GetCheckInDetails reply containing JSON with a CheckInStatus
     * decides directly. An empty or non-JSON body, JSON without that key, a reply for another API,
     * a failed request, or a failure building the request falls back to calculateIfFlightClosed.
     * Every path then runs finishChecksForPassengerCheckedIn.
     */
    private void determineIfFlightIsClosed(final boolean isOutbound, final Date departureDate) {
        try {
            // Get JSON Object from check in proxy request data
            GetCheckInDetailsRequest getCheckInDetailsRequest = new GetCheckInDetailsRequest(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), booking.RecordLocator, booking.BookingContacts.get(0).EmailAddress, isOutbound);
            JSONObject getCheckInDetailsRequestAsJSON = getCheckInDetailsRequest.GetJSONObject();
            CheckInProxyCallback getCheckInDetailsCallback = new CheckInProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    // use the proxy response to discover if the check in window is open, otherwise calculate it from the departure time
                    if (callingAPI.equals("GetCheckInDetails")) {
                        // An empty body carries no status, so the time rule decides.
                        if (responseData.equals("")) {
                            isFlightClosed = calculateIfFlightClosed(departureDate);
                            finishChecksForPassengerCheckedIn(isOutbound);
                        } else {
                            // A body without '{' is treated as not being JSON and also falls back
                            // to the time rule.
                            if (responseData.contains("{")) {
                                try {
                                    JSONObject response = new JSONObject(responseData);
                                    String checkInStatus = response.getString("CheckInStatus");
                                    // Only the exact text "Closed" blocks changes; any other
                                    // status value leaves isFlightClosed false.
                                    isFlightClosed = checkInStatus.equals("Closed");
                                    finishChecksForPassengerCheckedIn(isOutbound);
                                } catch (JSONException e) {
                                    // A missing CheckInStatus key or malformed JSON throws
                                    // JSONException here, which leads to the time-based fallback.
                                    isFlightClosed = calculateIfFlightClosed(departureDate);
                                    finishChecksForPassengerCheckedIn(isOutbound);
                                }
                            } else {
                                isFlightClosed = calculateIfFlightClosed(departureDate);
                                finishChecksForPassengerCheckedIn(isOutbound);
                            }
                        }
                    } else {
                        isFlightClosed = calculateIfFlightClosed(departureDate);
                        finishChecksForPassengerCheckedIn(isOutbound);
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception error) {
                    isFlightClosed = calculateIfFlightClosed(departureDate);
                    finishChecksForPassengerCheckedIn(isOutbound);
                }
            };
            // The username, password and secure flag come from app resources. The callback above
            // handles every outcome, so this call does not report its result through the method's
            // return.
            CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), "GetCheckInDetails", getCheckInDetailsRequestAsJSON, getCheckInDetailsCallback, getResources().getBoolean(R.bool.checkin_secure));
        } catch (JSONException e) {
            // Building the request JSON failed, so no request is sent and the time rule decides at
            // once.
            isFlightClosed = calculateIfFlightClosed(departureDate);
            finishChecksForPassengerCheckedIn(isOutbound);
        }
    }

    /**
     * Sets isCheckedIn when any passenger segment for this passenger on the leg's first segment is
     * CheckedIn or Boarded. It only ever sets the flag to true; prepareSeatMap resets it before
     * each check.
     */
    private void finishChecksForPassengerCheckedIn(boolean isOutbound) {
        if (isOutbound) {
            // Calculate if the passenger is checked in for the outbound flight
            int currentPassengerNumber = passengerNumber;
            BKGArrayOfPaxSegment paxSegments = booking.Journeys.get(0).Segments.get(0).PaxSegments;
            for (BKGPaxSegment paxSegment : paxSegments) {
                int paxSegmentPassengerNumber = paxSegment.PassengerNumber;

                if (paxSegmentPassengerNumber == currentPassengerNumber) {
                    // Determine whether this passenger is checked in
                    BKGEnums.LiftStatus paxSegmentLiftStatus = paxSegment.LiftStatus_2;
                    if (paxSegmentLiftStatus == BKGEnums.LiftStatus.CheckedIn || paxSegmentLiftStatus == BKGEnums.LiftStatus.Boarded) {
                        isCheckedIn = true;
                    }
                }
            }
        } else {
            // Calculate if the passenger is checked in for the inbound flight
            BKGArrayOfPaxSegment paxSegments = booking.Journeys.get(1).Segments.get(0).PaxSegments;
            int currentPassengerNumber = passengerNumber;
            for (BKGPaxSegment paxSegment : paxSegments) {
                int paxSegmentPassengerNumber = paxSegment.PassengerNumber;

                if (paxSegmentPassengerNumber == currentPassengerNumber) {
                    // Determine whether this passenger is checked in
                    BKGEnums.LiftStatus paxSegmentLiftStatus = paxSegment.LiftStatus_2;
                    if (paxSegmentLiftStatus == BKGEnums.LiftStatus.CheckedIn || paxSegmentLiftStatus == BKGEnums.LiftStatus.Boarded) {
                        isCheckedIn = true;
                    }
                }
            }
        }
    }

    /**
     * A closed dialog still on screen is dismissed first, so only one shows. The dialog cannot be
     * cancelled by back or by an outside tap, and its button only closes it.
     */
    private void displayFlightClosedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.check_in_closed_title))
                .setMessage(getResources().getString(R.string.unable_to_make_changes))
                .setPositiveButton(getResources().getString(R.string.got_it), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        if (flightClosedDialog != null && flightClosedDialog.isShowing()) {
            flightClosedDialog.dismiss();
        }
        flightClosedDialog = builder.create();
        flightClosedDialog.setCancelable(false);
        flightClosedDialog.setCanceledOnTouchOutside(false);
        flightClosedDialog.show();
    }

    /**
     * The flight counts as closed when departure is less than 6 h 10 min away, which is 21,600,000
     * + 600,000 = 22,200,000 ms. Example: departing in 5 h gives closed and in 7 h gives open; a
     * past departure gives a negative duration and so counts as closed.
     */
    private boolean calculateIfFlightClosed(Date departureTime) {
        Date currentTime = new Date();

        long MAX_HOURS = TimeUnit.MILLISECONDS.convert(6, TimeUnit.HOURS);
        long MAX_MINUTES = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);
        long MAX_DURATION = MAX_HOURS + MAX_MINUTES;

        // Both times are epoch milliseconds, so the difference does not depend on time zone.
        long duration = departureTime.getTime() - currentTime.getTime();

        return duration < MAX_DURATION;
    }

    /**
     * Show a dialog with an error message about that a passenger has checked in and no changes are allowed.
     */
    private void displayNoChangesDialogForCheckedInPassenger() {
        // The flag stays set until the dialog's button is pressed, so a burst of taps shows a
        // single dialog.
        if (isCheckedInDialogShowing) {
            Log.i(TAG, "Checked in dialog already created and showing");
        } else {
            isCheckedInDialogShowing = true;
            showCheckedInDialogSimple();
        }
    }

    /**
     * Follows the same one-dialog pattern as the closed dialog. Pressing the button clears
     * isCheckedInDialogShowing so that the next tap can show the dialog again.
     */
    private void showCheckedInDialogSimple() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.checked_in))
                .setMessage(getResources().getString(R.string.checked_in_no_changes_seats))
                .setPositiveButton(getResources().getString(R.string.got_it), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        isCheckedInDialogShowing = false;
                    }
                });
        if (checkedInDialog != null && checkedInDialog.isShowing()) {
            checkedInDialog.dismiss();
        }
        checkedInDialog = builder.create();
        checkedInDialog.setCancelable(false);
        checkedInDialog.setCanceledOnTouchOutside(false);
        checkedInDialog.show();
    }

    /**
     * Returns true when any passenger's stored pick uses the designator; an empty map gives false.
     * The comparison is exact string equality and does not stop at the first match.
     */
    private boolean checkIfSeatSelected(HashMap<Integer, SeatToAssign> seatsToCheckAgainst, String seatDesignator) {
        boolean isSeatSelected = false;

        for (Map.Entry<Integer, SeatToAssign> entry : seatsToCheckAgainst.entrySet()) {
            SeatToAssign value = entry.getValue();

            if (value.getSeat().getSeatDesignator().equals(seatDesignator)) {
                isSeatSelected = true;
            }
        }

        return isSeatSelected;
    }

    /**
     * Replays the page's restored seat (previousOutboundSeat or previousInboundSeat) through the
     * same handlers as a tap, so the highlight and labels come back after a refused tap. The
     * infant, taken and availability checks are not repeated. With no restored seat nothing is
     * re-selected, and the grid stays cleared.
     */
    private void reselectPreviouslySelectedSeat() {
        Seat previouslySelectedSeat;

        if (isOutboundFlight) {
            previouslySelectedSeat = previousOutboundSeat;
        } else {
            previouslySelectedSeat = previousInboundSeat;
        }

        if (previouslySelectedSeat != null) {
            // reselect without checking
            // Error dialog is shown prior to this.
            // Basically this re-sends it through the system as if they had just clicked the grid position.
            // + some UI checks will be bypassed (e.g infant check)

            if (previouslySelectedSeat instanceof SeatExitRow) { // if exit row seat
                // The stored grid position is reused, so it must still match the current adapter.
                // prepareSeatMap refreshes it on every rebuild.
                handleExitRowSeatClick(getResources().getString(R.string.exit_row_seat_selected), previouslySelectedSeat.getPositionInGrid(), previouslySelectedSeat); // handle ui and popup warning dialog
            } else if (previouslySelectedSeat instanceof SeatExtraLegroom) { // if extra leg room seat
                handleSeatClick(getResources().getString(R.string.extra_legroom_seat_selected), previouslySelectedSeat.getPositionInGrid(), previouslySelectedSeat);
            } else if (previouslySelectedSeat instanceof SeatExitExtraLegroom) { // if exit seat with extra legroom
                if (isChild) { // if child, apply extra checks
                    // The child neighbour rule is the same as in the tap handler: a cell with
                    // letter 'X' is a separator, and the seat beyond it is checked instead.
                    Seat leftSeat = adapter.seats.get(previouslySelectedSeat.getPositionInGrid() - 1);
                    if (leftSeat.getSeatLetter() == 'X') { // if separator, check to the left
                        leftSeat = adapter.seats.get(previouslySelectedSeat.getPositionInGrid() - 2);
                    }
                    Seat rightSeat = adapter.seats.get(previouslySelectedSeat.getPositionInGrid() + 1);
                    if (rightSeat.getSeatLetter() == 'X') { // if separator, check to the right
                        rightSeat = adapter.seats.get(previouslySelectedSeat.getPositionInGrid() + 2);
                    }
                    if (checkSeatForChild(previouslySelectedSeat, leftSeat, rightSeat)) { // if this seat is valid for a child
                        if (isUnderSixteen) { // if under sixteen, cannot be in exit row
                            resetSeatPrompt();
                            showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                        } else { // if not under sixteen child, can be in exit row
                            setSeatDescription(previouslySelectedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                            handleValidSeatSelection(previouslySelectedSeat.getPositionInGrid(), previouslySelectedSeat);
                        }
                    } else { // seat is invalid for a child
                        if (isUnderSixteen) { // if under sixteen, cannot be in exit row
                            resetSeatPrompt();
                            showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                        } else { // not under sixteen, but seat is still invalid for a child
                            // TODO : PROMPT MESSAGE FOR THIS ERROR
                            resetSeatPrompt();
                            showErrorDialog(getResources().getString(R.string.default_seat_error), activity);
                        }
                    }
                } else if (isUnderSixteen) { // if adult under sixteen
                    resetSeatPrompt();
                    showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                } else { // not child && not under sixteen
                    setSeatDescription(previouslySelectedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                    handleValidSeatSelection(previouslySelectedSeat.getPositionInGrid(), previouslySelectedSeat);
                }
            } else { // standard seat
                handleSeatClick(getResources().getString(R.string.standard_seat_selected), previouslySelectedSeat.getPositionInGrid(), previouslySelectedSeat);
            }
        }
    }

    /**
     * Child and adult paths run the same two steps: set the description, then mark the selection.
     */
    @Override
    protected void handleSeatClick(String confirmationMessage, int position, Seat clickedSeat) {
        //TODO check if the seat is around a child
        if (isChild) {
            setSeatDescription(clickedSeat, confirmationMessage);
            handleValidSeatSelection(position, clickedSeat);
        } else {
            setSeatDescription(clickedSeat, confirmationMessage);
            handleValidSeatSelection(position, clickedSeat);
        }
    }

    /**
     * Marks the cell, shows the seat and price labels, and records the choice in selectedSeat
     * together with its grid position. The price shown is the extra cost over the passenger's paid
     * seat on this leg. Example: a tapped seat at 25.00 in group 1 with a paid 10.00 seat in group
     * 2 shows 15.00; the same group shows 0.00; with no paid seat it shows the full 25.00; a
     * negative result shows 0.00.
     */
    @Override
    protected void handleValidSeatSelection(int position, Seat clickedSeat) {
        // Other cells are not cleared here. The tap path clears them first with deselectAllSeats,
        // while the restore path in prepareSeatMap relies on the adapter having just been built.
        adapter.seats.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
        Log.i(TAG, "User selected seat: " + clickedSeat.getRowNumber() + clickedSeat.getSeatLetter());
        chooseSeatPrompt.setVisibility(View.INVISIBLE);
        seatTitle.setVisibility(View.VISIBLE);
        priceTitle.setVisibility(View.VISIBLE);
        // The label text comes from a format resource taking the row number and seat letter, so 12
        // and 'A' fill its two placeholders.
        seatPosition.setText(getString(R.string.seatPosition, clickedSeat.getRowNumber(), clickedSeat.getSeatLetter()));

        BigDecimal differenceInPrice = clickedSeat.getPrice();
        HashMap<Integer, SeatToAssign> paidSeatsOutbound = BookingManager.getInstance().getMFPaidSeatsOutbound();
        HashMap<Integer, SeatToAssign> paidSeatsInbound = BookingManager.getInstance().getMFPaidSeatsInbound();


        if (isOutboundFlight) {
            // Only a paid seat for this passenger on this leg changes the amount; otherwise the
            // full seat price stands.
            if (paidSeatsOutbound.size() > 0 && paidSeatsOutbound.containsKey(passengerNumber)) {
                // prepare the difference in price for outbound
                // work out the difference
                SeatToAssign paidSeatOutbound = paidSeatsOutbound.get(passengerNumber);
                BigDecimal paidOutboundPrice = paidSeatOutbound.getSeat().getPrice();
                int paidSeatGroup = paidSeatOutbound.getSeat().getSeatGroup();

                // The same group means the passenger already paid for this kind of seat, so
                // nothing extra is shown.
                if (paidSeatGroup == clickedSeat.getSeatGroup()) {
                    // no change in price
                    Log.i(TAG, "User has selected seat in the same group. Set price difference to £0");
                    differenceInPrice = new BigDecimal(0);
                } else if (paidSeatGroup > clickedSeat.getSeatGroup()) {
                    Log.i(TAG, "User has selected to UPGRADE their seat from Group 2 (STANDARD) to Group 1 (PREMIUM)");
                    differenceInPrice = differenceInPrice.subtract(paidOutboundPrice);
                } else { // paid seat group is lower than the clicked seat group
                    // A higher group number keeps the full price. The tap handler refuses that
                    // case before it reaches here.
                    Log.e(TAG, "User should not be able to DOWNGRADE their seat selection!");
                }
            }
        } else if (!isOutboundFlight && BookingManager.getInstance().getBooking().Journeys.size() > 1) {
            // prepare the difference in price for inbound
            if (paidSeatsInbound.size() > 0 && paidSeatsInbound.containsKey(passengerNumber)) {
                // work out the difference
                SeatToAssign paidSeatInbound = paidSeatsInbound.get(passengerNumber);
                BigDecimal paidInboundPrice = paidSeatInbound.getSeat().getPrice();
                int paidSeatGroup = paidSeatInbound.getSeat().getSeatGroup();

                if (paidSeatGroup == clickedSeat.getSeatGroup()) {
                    // no change in price
                    Log.i(TAG, "User has selected seat in the same group. Set price difference to £0");
                    differenceInPrice = new BigDecimal(0);
                } else if (paidSeatGroup > clickedSeat.getSeatGroup()) {
                    Log.i(TAG, "User has selected to UPGRADE their seat from Group 2 (STANDARD) to Group 1 (PREMIUM)");
                    differenceInPrice = differenceInPrice.subtract(paidInboundPrice);
                } else { // paid seat group is lower than the clicked seat group
                    Log.e(TAG, "User should not be able to DOWNGRADE their seat selection!");
                }
            }
        }

        // The amount is clamped at zero, so a new seat priced below the paid one never shows as a
        // refund.
        if (differenceInPrice.signum() == -1) {
            Log.i(TAG, "There is a negative difference of: " + differenceInPrice.doubleValue());
            Log.i(TAG, "Overriding difference to be £0.00");
            differenceInPrice = new BigDecimal(0);
        } else {
            if (isOutboundFlight) {
                if (previousOutboundSeat != null) {
                    Log.i(TAG, "No negative fee amount for PENDING £" + clickedSeat.getPrice().doubleValue() + " - PAID £" + previousOutboundSeat.getPrice().doubleValue());
                } else {
                    Log.i(TAG, "No negative fee amount");
                }
            } else {
                if (previousInboundSeat != null) {
                    Log.i(TAG, "No negative fee amount for PENDING £" + clickedSeat.getPrice().doubleValue() + " - PAID £" + previousInboundSeat.getPrice().doubleValue());
                } else {
                    Log.i(TAG, "No negative fee amount");
                }
            }
        }

        // Depending on the currency, we want to decide the print format and text format of total cost shown to user
        // Display the text to the user based on their passenger number and currency code and prices.
        if (seatPrices.getCurrencyCode(passengerNumber).equals("GBP")) {
            // The currency is read from seatPrices for this passenger, so seatPrices must be set,
            // which seatMapRequestCallback does. DecimalFormat rounds half-even by default, so
            // 12.345 shows as 12.34. SEK drops decimals for whole amounts: 150.00 shows as 150kr
            // and 149.50 as 149.50kr. Any other code uses the euro string.
            priceText.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("0.00").format(differenceInPrice)));
        } else if (seatPrices.getCurrencyCode(passengerNumber).equals("USD")) {
            priceText.setText(getResources().getString(R.string.totalCostDollars, new DecimalFormat("0.00").format(differenceInPrice)));
        } else if (seatPrices.getCurrencyCode(passengerNumber).equals("SEK")) {
            if (isWholeNumber(differenceInPrice)) {
                priceText.setText(String.format("%skr", new DecimalFormat("0").format(differenceInPrice)));
            } else {
                priceText.setText(String.format("%skr", new DecimalFormat("0.00").format(differenceInPrice)));
            }
        } else {
            priceText.setText(getResources().getString(R.string.totalCostEuro, new DecimalFormat("0.00").format(differenceInPrice)));
        }

        seatPosition.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.VISIBLE);
        // The position is stored on the seat, so reselect and the scroll after a rebuild can find
        // the cell again.
        clickedSeat.setPositionInGrid(position);
        // Setting selectedSeat last means a tap on this seat is seen as a deselect, and the
        // continue button stores this seat as the pick.
        selectedSeat = clickedSeat;
    }


    /**
     * The remainder after dividing by one is compared with compareTo, so scale is ignored: 150.00
     * counts as whole and 149.50 does not.
     */
    private boolean isWholeNumber(BigDecimal value) {
        return (value.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0);
    }

    /**
     * Reloads the booking, checks through checkForSeats that the queued seats for each leg are
     * present, then builds fee overrides for passengers with a paid seat. If either leg fails the
     * check, an error dialog is shown and the flow stops on this page. The success and error
     * outcomes of the reload run the same logic; the error path works on the booking as it was
     * before the reload.
     */
    private void validateSeatAssignment(final ArrayList<SeatToAssign> seatsToAssign) {
        BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
            @Override
            public void Success() {
                BKGArrayOfPaxSeat outboundSeats = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).PaxSeats;
                // The outbound leg is checked first. The inbound leg is checked only when the
                // booking has a second journey and the outbound check has passed.
                if (checkForSeats(outboundSeats, BookingManager.getInstance().OutboundSeatsToAssign)) {
                    if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                        BKGArrayOfPaxSeat inboundSeats = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).PaxSeats;
                        if (checkForSeats(inboundSeats, BookingManager.getInstance().InboundSeatsToAssign)) {
                            HashMap<Integer, HashMap<String, BigDecimal>> outboundPaidFees = BookingManager.getInstance().getMFPaidFeesOutbound();
                            HashMap<Integer, SeatToAssign> outboundPaidSeats = BookingManager.getInstance().getMFPaidSeatsOutbound();

                            HashMap<Integer, HashMap<String, BigDecimal>> inboundPaidFees = BookingManager.getInstance().getMFPaidFeesInbound();
                            HashMap<Integer, SeatToAssign> inboundPaidSeats = BookingManager.getInstance().getMFPaidSeatsInbound();

                            // Overrides are built only when paid-fee data exists for at least one
                            // leg. Otherwise the new fees stand as charged and the flow moves on.
                            if (outboundPaidFees.size() > 0 || inboundPaidFees.size() > 0) {
                                feesToOverride = new ArrayList<>();

                                if (outboundPaidFees.size() > 0) {
                                    // prepare fees to override for outbound see hashmap
                                    for (BKGPassenger passenger : BookingManager.getInstance().getBooking().Passengers) {
                                        int passengerNumber = passenger.PassengerNumber;

                                        // Passengers without a paid seat on this leg are skipped,
                                        // because there is no earlier fee to hold them to.
                                        if (outboundPaidSeats.containsKey(passengerNumber)) {
                                            // check the prices and if they're the same, if so -- don't do anything.
                                            // else  -- override it with the paid price.
                                            HashMap<String, BigDecimal> passengerPaidFees = outboundPaidFees.get(passengerNumber);

                                            SeatToAssign passengerPaidSeat = outboundPaidSeats.get(passengerNumber);
                                            // The paid amount comes from the fee map under the
                                            // code "STF". A passenger with a paid seat is expected
                                            // to have an entry there.
                                            BigDecimal passengersPaidSTFPrice = passengerPaidFees.get("STF");

                                            BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
                                            // The sector key joins the departure and arrival
                                            // codes, so stations ABC and XYZ give "ABCXYZ". It is
                                            // matched as a substring of each fee's
                                            // FlightReference.
                                            String journeyReference = journeySegment.DepartureStation + "" + journeySegment.ArrivalStation;

                                            SeatToAssign passengerNewSeatSelection = null;
                                            BKGPassengerFee passengerFeeToOverride = null;

                                            // find the passenger seat selection for this flight sector
                                            for (SeatToAssign seatToAssign : seatsToAssign) {
                                                // If the list holds several outbound entries for the
                                                // passenger, the last one wins.
                                                if (seatToAssign.getPassengerNumber() == passengerNumber && seatToAssign.isOutbound()) {
                                                    passengerNewSeatSelection = seatToAssign;
                                                }
                                            }

                                            // find the passenger seat fee for this flight sector (if one exists)
                                            BKGArrayOfPassengerFee feesOnBooking = passenger.PassengerFees;
                                            for (BKGPassengerFee fee : feesOnBooking) {
                                                // The fee must have code STF, the sector key and
                                                // action status KK. When several match, the last one
                                                // is the fee that gets overridden.
                                                if (fee.FeeCode.equals("STF") && fee.FlightReference.contains(journeyReference) && fee.ActionStatusCode.equals("KK")) {
                                                    passengerFeeToOverride = fee;
                                                }
                                            }

                                            // Example with a paid STF of 10.00: a new seat at 8.00
                                            // gives −2.00 and an override to 10.00; at 10.00
                                            // nothing changes; at 12.00 in the same group the fee
                                            // is overridden to 10.00; at 12.00 in another group
                                            // the 12.00 fee stands. A passenger with no new pick
                                            // for the leg, or no matching fee, is skipped.
                                            if (passengerNewSeatSelection != null && passengerFeeToOverride != null) {
                                                // process if there is a price difference
                                                BigDecimal passengerSelectedSeatPrice = passengerNewSeatSelection.getSeat().getPrice();
                                                BigDecimal difference = passengerSelectedSeatPrice.subtract(passengersPaidSTFPrice);
                                                if (difference.signum() == -1) {
                                                    // there's a negative difference -- override fee
                                                    Log.i(TAG, "Negative difference, seat fee must be overridden to match paid seat fee");
                                                    // The override carries the fee number and the
                                                    // currency of the fee's first service charge, so
                                                    // that fee must have at least one charge.
                                                    feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                } else {
                                                    // there may be a difference -- check if it's the same seat group
                                                    Log.i(TAG, "Positive difference, check to see if SeatGroup is the same...");
                                                    if (difference.compareTo(BigDecimal.ZERO) == 0) {
                                                        Log.i(TAG, "There is no difference, difference is £0!");
                                                    } else if (passengerPaidSeat.getSeat().getSeatGroup() == passengerNewSeatSelection.getSeat().getSeatGroup()) {
                                                        // seat will be same as paid seat, set fee must be overridden
                                                        Log.i(TAG, "Seat group is the same, set fee must be overridden to get it to match paid seat fee");
                                                        feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                    } else {
                                                        // seat will be a different price to the paid seat
                                                        Log.i(TAG, "Seat group is different, allow extra charge");
                                                    }
                                                }
                                            } else {
                                                // Passengers who kept their seat reach this point,
                                                // because their unchanged pick was never sent and so
                                                // is missing from seatsToAssign.
                                                Log.e(TAG, "New seat selection is NULL. Not expected - ignoring chance for seat fee override!");
                                            }
                                        } else {
                                            Log.i(TAG, "No previously paid seat for this passenger [" + passengerNumber + "], so no need to override any fees!");
                                        }
                                    }
                                }

                                // now do same thing again for inbound...
                                // but only if there is fees specified
                                if (inboundPaidFees.size() > 0) {
                                    // prepare fees to override for inbound see hashmap
                                    for (BKGPassenger passenger : BookingManager.getInstance().getBooking().Passengers) {
                                        // The inbound rules are the same as the outbound ones,
                                        // using journey 1, the inbound maps, and entries whose
                                        // isOutbound() is false.
                                        int passengerNumber = passenger.PassengerNumber;

                                        if (inboundPaidSeats.containsKey(passengerNumber)) {
                                            // check the prices and if they're the same, if so -- don't do anything.
                                            // else  -- override it with the paid price.
                                            HashMap<String, BigDecimal> passengerPaidFees = inboundPaidFees.get(passengerNumber);

                                            SeatToAssign passengerPaidSeat = inboundPaidSeats.get(passengerNumber);
                                            BigDecimal passengersPaidSTFPrice = passengerPaidFees.get("STF");

                                            BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
                                            String journeyReference = journeySegment.DepartureStation + "" + journeySegment.ArrivalStation;

                                            SeatToAssign passengerNewSeatSelection = null;
                                            BKGPassengerFee passengerFeeToOverride = null;

                                            // find the passenger seat selection for this flight sector
                                            for (SeatToAssign seatToAssign : seatsToAssign) {
                                                if (seatToAssign.getPassengerNumber() == passengerNumber && !seatToAssign.isOutbound()) {
                                                    passengerNewSeatSelection = seatToAssign;
                                                }
                                            }

                                            // find the passenger seat fee for this flight sector (if one exists)
                                            BKGArrayOfPassengerFee feesOnBooking = passenger.PassengerFees;
                                            for (BKGPassengerFee fee : feesOnBooking) {
                                                if (fee.FeeCode.equals("STF") && fee.FlightReference.contains(journeyReference) && fee.ActionStatusCode.equals("KK")) {
                                                    passengerFeeToOverride = fee;
                                                }
                                            }

                                            if (passengerNewSeatSelection != null && passengerFeeToOverride != null) {
                                                // process if there is a price difference
                                                BigDecimal passengerSelectedSeatPrice = passengerNewSeatSelection.getSeat().getPrice();
                                                BigDecimal difference = passengerSelectedSeatPrice.subtract(passengersPaidSTFPrice);
                                                if (difference.signum() == -1) {
                                                    // there's a negative difference -- override fee
                                                    Log.i(TAG, "Negative difference, seat fee must be overridden to match paid seat fee");
                                                    feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                } else {
                                                    // there may be a difference -- check if it's the same seat group
                                                    if (difference.compareTo(BigDecimal.ZERO) == 0) {
                                                        Log.i(TAG, "There is no difference, difference is £0!");
                                                    } else {
                                                        Log.i(TAG, "Positive difference, check to see if SeatGroup is the same...");
                                                        if (passengerPaidSeat.getSeat().getSeatGroup() == passengerNewSeatSelection.getSeat().getSeatGroup()) {
                                                            // seat will be same as paid seat, set fee must be overridden
                                                            Log.i(TAG, "Seat group is the same, set fee must be overridden to get it to match paid seat fee");
                                                            feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                        } else {
                                                            // seat will be a different price to the paid seat
                                                            Log.i(TAG, "Seat group is different, allow extra charge");
                                                        }
                                                    }
                                                }
                                            } else {
                                                Log.e(TAG, "New seat selection is NULL. Not expected - ignoring chance for seat fee override!");
                                            }
                                        } else {
                                            Log.i(TAG, "No previously paid seat for this passenger [" + passengerNumber + "], so no need to override any fees!");
                                        }
                                    }

                                }

                                // The overrides go out one at a time through overrideFeeCallback,
                                // starting at index 0. The final reply reloads the booking and
                                // moves on.
                                if (feesToOverride.size() > 0) {
                                    Log.i(TAG, "There are fees to be overridden!");
                                    feeOverrideCount = feesToOverride.size();
                                    count = 0;
                                    BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                                } else {
                                    Log.i(TAG, "No fees to override... Proceeding");
                                    proceedInBookingProcess();
                                }
                            } else {
                                // no fees paid
                                proceedInBookingProcess();
                            }
                        } else {
                            // The inbound seats were not found. The progress dialog was already
                            // closed by assignSeatsCallback, so the user stays on this page with
                            // the error.
                            showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                        }
                    } else {
                        // One-way trip: only the outbound leg is considered.
                        HashMap<Integer, HashMap<String, BigDecimal>> outboundPaidFees = BookingManager.getInstance().getMFPaidFeesOutbound();
                        HashMap<Integer, SeatToAssign> outboundPaidSeats = BookingManager.getInstance().getMFPaidSeatsOutbound();

                        if (outboundPaidFees.size() > 0) {
                            feesToOverride = new ArrayList<>();

                            // prepare fees to override for outbound see hashmap
                            for (BKGPassenger passenger : BookingManager.getInstance().getBooking().Passengers) {
                                int passengerNumber = passenger.PassengerNumber;

                                if (outboundPaidSeats.containsKey(passengerNumber)) {
                                    // check the prices and if they're the same, if so -- don't do anything.
                                    // else  -- override it with the paid price.
                                    HashMap<String, BigDecimal> passengerPaidFees = outboundPaidFees.get(passengerNumber);

                                    SeatToAssign passengerPaidSeat = outboundPaidSeats.get(passengerNumber);
                                    BigDecimal passengersPaidSTFPrice = passengerPaidFees.get("STF");

                                    BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
                                    String journeyReference = journeySegment.DepartureStation + "" + journeySegment.ArrivalStation;

                                    SeatToAssign passengerNewSeatSelection = null;
                                    BKGPassengerFee passengerFeeToOverride = null;

                                    // find the passenger seat selection for this flight sector
                                    for (SeatToAssign seatToAssign : seatsToAssign) {
                                        if (seatToAssign.getPassengerNumber() == passengerNumber && seatToAssign.isOutbound()) {
                                            passengerNewSeatSelection = seatToAssign;
                                        }
                                    }

                                    // find the passenger seat fee for this flight sector (if one exists)
                                    for (BKGPassengerFee fee : passenger.PassengerFees) {
                                        // Unlike the return-trip branch, this fee search does not
                                        // require action status KK, so the last STF fee for the
                                        // sector is taken whatever its status.
                                        if (fee.FeeCode.equals("STF") && fee.FlightReference.contains(journeyReference)) {
                                            passengerFeeToOverride = fee;
                                        }
                                    }

                                    // The same override rule as on a return trip: negative, or
                                    // positive within the same group, means the fee is reset to
                                    // the paid amount.
                                    if (passengerNewSeatSelection != null && passengerFeeToOverride != null) {
                                        // process if there is a price difference
                                        BigDecimal passengerSelectedSeatPrice = passengerNewSeatSelection.getSeat().getPrice();
                                        BigDecimal difference = passengerSelectedSeatPrice.subtract(passengersPaidSTFPrice);
                                        if (difference.signum() == -1) {
                                            // there's a negative difference -- override fee
                                            Log.i(TAG, "Negative difference, seat fee must be overridden to match paid seat fee");
                                            feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                        } else {
                                            // there may be a difference -- check if it's the same seat group
                                            if (difference.compareTo(BigDecimal.ZERO) == 0) {
                                                Log.i(TAG, "There is no difference, difference is £0!");
                                            } else {
                                                Log.i(TAG, "Positive difference, check to see if SeatGroup is the same...");
                                                if (passengerPaidSeat.getSeat().getSeatGroup() == passengerNewSeatSelection.getSeat().getSeatGroup()) {
                                                    // seat will be same as paid seat, set fee must be overridden
                                                    Log.i(TAG, "Seat group is the same, set fee must be overridden to get it to match paid seat fee");
                                                    feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                } else {
                                                    // seat will be a different price to the paid seat
                                                    Log.i(TAG, "Seat group is different, allow extra charge");
                                                }
                                            }
                                        }
                                    } else {
                                        Log.e(TAG, "New seat selection is NULL. Not expected - ignoring chance for seat fee override!");
                                    }
                                } else {
                                    Log.i(TAG, "No previously paid seat for this passenger [" + passengerNumber + "], so no need to override any fees!");
                                }
                            }


                            // The chain starts exactly as on the return-trip path, with count
                            // reset so that overrideFeeCallback begins at the first fee.
                            if (feesToOverride.size() > 0) {
                                Log.i(TAG, "There are fees to be overridden!");
                                feeOverrideCount = feesToOverride.size();
                                count = 0;
                                BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                            } else {
                                Log.i(TAG, "No fees to override... Proceeding");
                                proceedInBookingProcess();
                            }

                        } else {
                            proceedInBookingProcess();
                        }
                    }
                } else {
                    // The outbound seats were not found on the booking, so nothing is overridden
                    // and the flow does not continue.
                    showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                }
            }

            // The reload failed, so the same checks and overrides run against the booking already
            // held, which may not yet show the newly assigned seats.
            @Override
            public void Error(String Error) {
                BKGArrayOfPaxSeat outboundSeats = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).PaxSeats;
                if (checkForSeats(outboundSeats, BookingManager.getInstance().OutboundSeatsToAssign)) {
                    if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                        BKGArrayOfPaxSeat inboundSeats = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).PaxSeats;
                        if (checkForSeats(inboundSeats, BookingManager.getInstance().InboundSeatsToAssign)) {
                            HashMap<Integer, HashMap<String, BigDecimal>> outboundPaidFees = BookingManager.getInstance().getMFPaidFeesOutbound();
                            HashMap<Integer, SeatToAssign> outboundPaidSeats = BookingManager.getInstance().getMFPaidSeatsOutbound();

                            HashMap<Integer, HashMap<String, BigDecimal>> inboundPaidFees = BookingManager.getInstance().getMFPaidFeesInbound();
                            HashMap<Integer, SeatToAssign> inboundPaidSeats = BookingManager.getInstance().getMFPaidSeatsInbound();

                            // These are the same return-trip override rules as in the success
                            // path, with the same KK filter on both legs.
                            if (outboundPaidFees.size() > 0 || inboundPaidFees.size() > 0) {
                                feesToOverride = new ArrayList<>();

                                if (outboundPaidFees.size() > 0) {
                                    // prepare fees to override for outbound see hashmap
                                    for (BKGPassenger passenger : BookingManager.getInstance().getBooking().Passengers) {
                                        int passengerNumber = passenger.PassengerNumber;

                                        if (outboundPaidSeats.containsKey(passengerNumber)) {
                                            // check the prices and if they're the same, if so -- don't do anything.
                                            // else  -- override it with the paid price.
                                            HashMap<String, BigDecimal> passengerPaidFees = outboundPaidFees.get(passengerNumber);

                                            SeatToAssign passengerPaidSeat = outboundPaidSeats.get(passengerNumber);
                                            BigDecimal passengersPaidSTFPrice = passengerPaidFees.get("STF");

                                            BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
                                            String journeyReference = journeySegment.DepartureStation + "" + journeySegment.ArrivalStation;

                                            SeatToAssign passengerNewSeatSelection = null;
                                            BKGPassengerFee passengerFeeToOverride = null;

                                            // find the passenger seat selection for this flight sector
                                            for (SeatToAssign seatToAssign : seatsToAssign) {
                                                if (seatToAssign.getPassengerNumber() == passengerNumber && seatToAssign.isOutbound()) {
                                                    passengerNewSeatSelection = seatToAssign;
                                                }
                                            }

                                            // find the passenger seat fee for this flight sector (if one exists)
                                            BKGArrayOfPassengerFee feesOnBooking = passenger.PassengerFees;
                                            for (BKGPassengerFee fee : feesOnBooking) {
                                                if (fee.FeeCode.equals("STF") && fee.FlightReference.contains(journeyReference) && fee.ActionStatusCode.equals("KK")) {
                                                    passengerFeeToOverride = fee;
                                                }
                                            }

                                            if (passengerNewSeatSelection != null && passengerFeeToOverride != null) {
                                                // process if there is a price difference
                                                BigDecimal passengerSelectedSeatPrice = passengerNewSeatSelection.getSeat().getPrice();
                                                BigDecimal difference = passengerSelectedSeatPrice.subtract(passengersPaidSTFPrice);
                                                if (difference.signum() == -1) {
                                                    // there's a negative difference -- override fee
                                                    Log.i(TAG, "Negative difference, seat fee must be overridden to match paid seat fee");
                                                    feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                } else {
                                                    // there may be a difference -- check if it's the same seat group
                                                    Log.i(TAG, "Positive difference, check to see if SeatGroup is the same...");
                                                    if (difference.compareTo(BigDecimal.ZERO) == 0) {
                                                        Log.i(TAG, "There is no difference, difference is £0!");
                                                    } else if (passengerPaidSeat.getSeat().getSeatGroup() == passengerNewSeatSelection.getSeat().getSeatGroup()) {
                                                        // seat will be same as paid seat, set fee must be overridden
                                                        Log.i(TAG, "Seat group is the same, set fee must be overridden to get it to match paid seat fee");
                                                        feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                    } else {
                                                        // seat will be a different price to the paid seat
                                                        Log.i(TAG, "Seat group is different, allow extra charge");
                                                    }
                                                }
                                            } else {
                                                Log.e(TAG, "New seat selection is NULL. Not expected - ignoring chance for seat fee override!");
                                            }
                                        } else {
                                            Log.i(TAG, "No previously paid seat for this passenger [" + passengerNumber + "], so no need to override any fees!");
                                        }
                                    }
                                }

                                // now do same thing again for inbound...
                                // but only if there is fees specified
                                if (inboundPaidFees.size() > 0) {
                                    // prepare fees to override for inbound see hashmap
                                    for (BKGPassenger passenger : BookingManager.getInstance().getBooking().Passengers) {
                                        int passengerNumber = passenger.PassengerNumber;

                                        if (inboundPaidSeats.containsKey(passengerNumber)) {
                                            // check the prices and if they're the same, if so -- don't do anything.
                                            // else  -- override it with the paid price.
                                            HashMap<String, BigDecimal> passengerPaidFees = inboundPaidFees.get(passengerNumber);

                                            SeatToAssign passengerPaidSeat = inboundPaidSeats.get(passengerNumber);
                                            BigDecimal passengersPaidSTFPrice = passengerPaidFees.get("STF");

                                            BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
                                            String journeyReference = journeySegment.DepartureStation + "" + journeySegment.ArrivalStation;

                                            SeatToAssign passengerNewSeatSelection = null;
                                            BKGPassengerFee passengerFeeToOverride = null;

                                            // find the passenger seat selection for this flight sector
                                            for (SeatToAssign seatToAssign : seatsToAssign) {
                                                if (seatToAssign.getPassengerNumber() == passengerNumber && !seatToAssign.isOutbound()) {
                                                    passengerNewSeatSelection = seatToAssign;
                                                }
                                            }

                                            // find the passenger seat fee for this flight sector (if one exists)
                                            for (BKGPassengerFee fee : passenger.PassengerFees) {
                                                if (fee.FeeCode.equals("STF") && fee.FlightReference.contains(journeyReference) && fee.ActionStatusCode.equals("KK")) {
                                                    passengerFeeToOverride = fee;
                                                }
                                            }

                                            if (passengerNewSeatSelection != null && passengerFeeToOverride != null) {
                                                // process if there is a price difference
                                                BigDecimal passengerSelectedSeatPrice = passengerNewSeatSelection.getSeat().getPrice();
                                                BigDecimal difference = passengerSelectedSeatPrice.subtract(passengersPaidSTFPrice);
                                                if (difference.signum() == -1) {
                                                    // there's a negative difference -- override fee
                                                    Log.i(TAG, "Negative difference, seat fee must be overridden to match paid seat fee");
                                                    feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                } else {
                                                    // there may be a difference -- check if it's the same seat group
                                                    if (difference.compareTo(BigDecimal.ZERO) == 0) {
                                                        Log.i(TAG, "There is no difference, difference is £0!");
                                                    } else {
                                                        Log.i(TAG, "Positive difference, check to see if SeatGroup is the same...");
                                                        if (passengerPaidSeat.getSeat().getSeatGroup() == passengerNewSeatSelection.getSeat().getSeatGroup()) {
                                                            // seat will be same as paid seat, set fee must be overridden
                                                            Log.i(TAG, "Seat group is the same, set fee must be overridden to get it to match paid seat fee");
                                                            feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                        } else {
                                                            // seat will be a different price to the paid seat
                                                            Log.i(TAG, "Seat group is different, allow extra charge");
                                                        }
                                                    }
                                                }
                                            } else {
                                                Log.e(TAG, "New seat selection is NULL. Not expected - ignoring chance for seat fee override!");
                                            }
                                        } else {
                                            Log.i(TAG, "No previously paid seat for this passenger [" + passengerNumber + "], so no need to override any fees!");
                                        }
                                    }

                                }

                                if (feesToOverride.size() > 0) {
                                    Log.i(TAG, "There are fees to be overridden!");
                                    feeOverrideCount = feesToOverride.size();
                                    count = 0;
                                    BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                                } else {
                                    Log.i(TAG, "No fees to override... Proceeding");
                                    proceedInBookingProcess();
                                }
                            } else {
                                // no fees paid
                                proceedInBookingProcess();
                            }
                        } else {
                            showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                        }
                    } else {
                        // On a one-way trip the error path also drops the KK filter when it picks
                        // the fee to override.
                        HashMap<Integer, HashMap<String, BigDecimal>> outboundPaidFees = BookingManager.getInstance().getMFPaidFeesOutbound();
                        HashMap<Integer, SeatToAssign> outboundPaidSeats = BookingManager.getInstance().getMFPaidSeatsOutbound();

                        if (outboundPaidFees.size() > 0) {
                            feesToOverride = new ArrayList<>();

                            // prepare fees to override for outbound see hashmap
                            for (BKGPassenger passenger : BookingManager.getInstance().getBooking().Passengers) {
                                int passengerNumber = passenger.PassengerNumber;

                                if (outboundPaidSeats.containsKey(passengerNumber)) {
                                    // check the prices and if they're the same, if so -- don't do anything.
                                    // else  -- override it with the paid price.
                                    HashMap<String, BigDecimal> passengerPaidFees = outboundPaidFees.get(passengerNumber);

                                    SeatToAssign passengerPaidSeat = outboundPaidSeats.get(passengerNumber);
                                    BigDecimal passengersPaidSTFPrice = passengerPaidFees.get("STF");

                                    BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
                                    String journeyReference = journeySegment.DepartureStation + "" + journeySegment.ArrivalStation;

                                    SeatToAssign passengerNewSeatSelection = null;
                                    BKGPassengerFee passengerFeeToOverride = null;

                                    // find the passenger seat selection for this flight sector
                                    for (SeatToAssign seatToAssign : seatsToAssign) {
                                        if (seatToAssign.getPassengerNumber() == passengerNumber && seatToAssign.isOutbound()) {
                                            passengerNewSeatSelection = seatToAssign;
                                        }
                                    }

                                    // find the passenger seat fee for this flight sector (if one exists)
                                    for (BKGPassengerFee fee : passenger.PassengerFees) {
                                        if (fee.FeeCode.equals("STF") && fee.FlightReference.contains(journeyReference)) {
                                            passengerFeeToOverride = fee;
                                        }
                                    }

                                    if (passengerNewSeatSelection != null && passengerFeeToOverride != null) {
                                        // process if there is a price difference
                                        BigDecimal passengerSelectedSeatPrice = passengerNewSeatSelection.getSeat().getPrice();
                                        BigDecimal difference = passengerSelectedSeatPrice.subtract(passengersPaidSTFPrice);
                                        if (difference.signum() == -1) {
                                            // there's a negative difference -- override fee
                                            Log.i(TAG, "Negative difference, seat fee must be overridden to match paid seat fee");
                                            feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                        } else {
                                            // there may be a difference -- check if it's the same seat group
                                            if (difference.compareTo(BigDecimal.ZERO) == 0) {
                                                Log.i(TAG, "There is no difference, difference is £0!");
                                            } else {
                                                Log.i(TAG, "Positive difference, check to see if SeatGroup is the same...");
                                                if (passengerPaidSeat.getSeat().getSeatGroup() == passengerNewSeatSelection.getSeat().getSeatGroup()) {
                                                    // seat will be same as paid seat, set fee must be overridden
                                                    Log.i(TAG, "Seat group is the same, set fee must be overridden to get it to match paid seat fee");
                                                    feesToOverride.add(new FeeToOverride(passengerNumber, passengerFeeToOverride.FeeNumber, passengersPaidSTFPrice, passengerFeeToOverride.ServiceCharges.get(0).CurrencyCode));
                                                } else {
                                                    // seat will be a different price to the paid seat
                                                    Log.i(TAG, "Seat group is different, allow extra charge");
                                                }
                                            }
                                        }
                                    } else {
                                        Log.e(TAG, "New seat selection is NULL. Not expected - ignoring chance for seat fee override!");
                                    }
                                } else {
                                    Log.i(TAG, "No previously paid seat for this passenger [" + passengerNumber + "], so no need to override any fees!");
                                }
                            }


                            if (feesToOverride.size() > 0) {
                                Log.i(TAG, "There are fees to be overridden!");
                                feeOverrideCount = feesToOverride.size();
                                count = 0;
                                BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                            } else {
                                Log.i(TAG, "No fees to override... Proceeding");
                                proceedInBookingProcess();
                            }

                        } else {
                            proceedInBookingProcess();
                        }
                    }
                } else {
                    showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                }
            }

            // A session timeout is the one outcome that checks nothing; it closes the dialog and
            // sends the user to the expired-session message.
            @Override
            public void SessionTimeout() {
                hideProgressDialog();
                showSessionExpiredError(activity, context, "MY_FLIGHTS");
            }
        });
    }
}
