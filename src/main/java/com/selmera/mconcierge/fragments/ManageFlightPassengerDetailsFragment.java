/*
 * Drives the manage-booking step where a passenger's checked bag and sports equipment are changed
 * for each leg. Creating the view loads the booking and its SSR availability through the
 * BookingManager singleton. The availability callback fills the running total and asks the
 * check-in proxy whether each leg is closed. The passenger's lift status then sets the checked-in
 * flags, which every tap handler tests first. Taps compare the chosen code with the paid one and
 * redraw the buttons, totals and extras. Continue stores the choices in BookingManager by
 * position. It then opens the next passenger, or cancels and sells SSRs and overrides fees before
 * seat selection.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.FeeToOverride;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxy;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxyCallback;
import com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels.GetCheckInDetailsRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.ClearDialog;
import com.selmera.mconcierge.widgets.RunningTotal;
import com.zenrovex.navitaire.booking.BKGArrayOfPassenger;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerFee;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSSR;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGArrayOfPayment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGBookingName;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGOverrideFeeResponse;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPassengerInfant;
import com.zenrovex.navitaire.booking.BKGPaxSSR;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGPayment;
import com.zenrovex.navitaire.booking.BKGSegment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manage-flight version of the passenger details screen. It builds each passenger's baggage and
 * sports equipment changes, stores them in BookingManager, and cancels and re-sells SSRs. Where a
 * re-sold bag would cost less than the passenger already paid, its fee is overridden.
 *
 * Passenger details step when managing an existing booking. Each passenger gets its own instance,
 * indexed by position, and the next passenger is pushed as a new instance on the back stack.
 *
 * Manage-flight version of the passenger details screen. Each bag option may be selected only if
 * it is not a downgrade from the bag already paid for on that leg. Sports equipment already paid
 * for cannot be changed. Every handler first checks whether the passenger is checked in, then
 * whether the flight is closed, and only then looks at what was paid.
 *
 * This is the passenger details screen for managing an existing booking. Sports equipment taps are
 * refused for checked-in passengers, closed flights and items already paid for.
 */
public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment{

    /**
     * These hold the same key strings that newInstance writes and onCreateView reads, but both of
     * those spell the keys out as literals. A change of key has to be made in all three places.
     */
    private final static String BOOKING = "BOOKING";
    private final static String POSITION = "POSITION";
    /**
     * Log tag used by the availability and fee-override callbacks. Most other log calls in the
     * class pass the literal "MF::PassengerDetails" instead, so filtering by this constant alone
     * misses them.
     */
    private final static String TAG = "MF::PassengerDetails";
    /**
     * baggageSSRS is ordered from smallest to largest. The paid-booking loop lets later codes
     * overwrite earlier ones, and the inbound check below accepts a paid inbound code only if it
     * is not after the chosen one. Reordering it changes both.
     *
     * Codes here are classed as EQUIP before the baggage list is checked. The baggage codes are
     * also written out literally at the add-list checks in performCancelAndSellOfSSRS, so both
     * places must change together.
     */
    private final static String[] sportsEquipmentSSRS = {"SKIS", "GOLF", "SPEQ"};
    // Baggage and Sports Equipment codes.
    private final static String[] baggageSSRS = {"1B20", "1B23", "1B26", "2B40"};

    /**
     * Set in onAttach, either from the attaching context when it is an Activity or from
     * getActivity otherwise. The AlertDialog builders and ClearDialog use it as their owner, and
     * setMenuOptions prefers it to getActivity.
     */
    private Activity activity;
    /**
     * The context handed to onAttach. BookingManager, UserDBHandler, CheckInProxy and the progress
     * dialog all receive it, so it is null until the fragment is attached.
     */
    private Context context;

    /**
     * Snapshot of the booking passed through the arguments and read in onCreateView. Names,
     * passenger fees, payments and journeys for titles come from it. The SSR diffs, the baggage
     * total's inbound check and the running-total journeys prefer the live booking from
     * BookingManager.getBooking().
     */
    private BKGBooking currentBooking;
    private UserSessionInformation userSessionInformation;

    /**
     * Rebuilt in the sell-success callback with one entry per re-sold bag whose pending fee is
     * lower than the amount paid for the bag it replaced. overrideFeeCallback then walks it in
     * order, using the shared count field as the index.
     */
    private ArrayList<FeeToOverride> feesToOverride;
    /**
     * Inbound bag code already paid for, with "" meaning none. The inbound bag listeners switch on
     * it and generateBaggageSSRSellOutClick compares against it, so it must be non-null before any
     * tap. initialiseDefaultVariables sets it to "" before either seeding path runs.
     */
    private String paidBaggageBack;
    // Baggage
    /**
     * Outbound bag SSR already paid for, or "" when none. The bag click listeners switch on it, so
     * it must not be null.
     *
     * Code of the outbound bag already paid for, with "" meaning none. Codes run from X-Small
     * 1B20, Small 1B23, Medium 1B26 up to Large 2B40. It must not be null when a handler runs,
     * because a Java switch on a null String throws NullPointerException.
     */
    private String paidBaggageOut;
    /**
     * Every SSR code that the stored manage-flight booking lists for this position on the first
     * segment of a leg, built by generatePaidSSRS. The paid bag and sports defaults are derived by
     * scanning these lists. The inbound list is filled only on return bookings and is read only on
     * the return branches.
     */
    private ArrayList<String> paidSSRSInbound;
    private ArrayList<String> paidSSRSOutbound;
    /**
     * Inbound sports codes already paid for. On one-way bookings it stays the empty list created
     * by initialiseDefaultVariables, because neither seeding path writes the inbound lists in its
     * one-way branch.
     */
    private ArrayList<String> paidSportsEquipmentBack;
    // Sports equipment
    /**
     * SSR codes of outbound sports equipment already paid for. Selected codes found here add no
     * charge to the running total.
     *
     * Tags of the outbound sports equipment already paid for, matched with String equality. It
     * must be non-null before the ski handler runs.
     *
     * These hold the tags of sports equipment already paid for, one list per direction. The click
     * handlers read them, so they must be set before any tap.
     */
    private ArrayList<String> paidSportsEquipmentOut;

    //flag to determine if passenger has been checked in
    /**
     * When true, every outbound (or, for the next flag, inbound) handler shows the checked-in
     * dialog and changes nothing. This test comes before the flight-closed test, so a passenger
     * who is checked in on a closed flight sees the checked-in dialog.
     *
     * All flags start false, so every item stays editable until a flag is set.
     */
    private boolean isCheckedInOutbound = false;
    private boolean isCheckedInInbound = false;
    /**
     * Gate for displayNoChangesDialogForCheckedInPassenger, so repeated taps on a checked-in leg
     * open one dialog. The dialog's button clears it, and onCreateView clears it again whenever
     * the view is rebuilt.
     */
    private boolean isCheckedInDialogShowing = false;
    /**
     * Last dialog built by showCheckedInDialog. A copy still on screen is dismissed before a new
     * one replaces the reference.
     */
    private AlertDialog checkedInDialog;

    //flag to determine if flight is closed
    private boolean isFlightClosedOutbound = false;
    /**
     * Written only by determineIfFlightIsClosed for the inbound leg, and reset by the availability
     * callback on return trips. Inbound tap handlers test it after the checked-in flag and before
     * looking at what was paid.
     */
    private boolean isFlightClosedInbound = false;
    private boolean isFlightClosedDialogShowing = false;
    /**
     * No showing flag gates this dialog. Each tap on a closed leg dismisses any visible copy and
     * shows a fresh one, so at most one is on screen at a time.
     */
    private AlertDialog flightClosedDialog;

    /**
     * Called once SSR availability has arrived. It refreshes the SSR amounts and extras, loads the
     * running total with no inbound journey on one-way trips, and hides the progress dialog. It
     * then clears the closed and checked-in flags and starts one closed-check per leg. Each of
     * those checks later calls finishChecksForPassengerCheckedIn, which sets the checked-in flags
     * anew.
     */
    BookingManager.BookingManagerCallback getSSRAvailabilityCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            Log.i(TAG, "SUCCESS: Obtained SSRLists");
            updateSSRAmounts();
            generateExtrasHashMap();

            if (isReturn) {
                runningTotal.SetUpDataWithExtras(currentBooking.Journeys.get(0), currentBooking.Journeys.get(1),
                        extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            } else {
                runningTotal.SetUpDataWithExtras(currentBooking.Journeys.get(0), null, extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            }

            hideProgressDialog();

            // The flags are cleared before the checks start, so results from an earlier load do
            // not linger. Until the proxy answers, taps are judged as if the leg were open and the
            // passenger not checked in.
            if (isReturn) {
                isCheckedInOutbound = false;
                isCheckedInInbound = false;
                isFlightClosedOutbound = false;
                isFlightClosedInbound = false;

                // Each leg is judged by the scheduled departure of its first segment. The same
                // Date is the fallback passed to calculateIfFlightClosed whenever the proxy gives
                // no usable status.
                Date departureDateOutbound = currentBooking.Journeys.get(0).Segments.get(0).STD;
                Date departureDateInbound = currentBooking.Journeys.get(1).Segments.get(0).STD;

                // Both legs are checked independently. Each reply separately reruns the checked-in
                // scan of both legs, so the order in which the replies arrive does not change the
                // final flags.
                determineIfFlightIsClosed(true, departureDateOutbound);
                determineIfFlightIsClosed(false, departureDateInbound);
            } else {
                isCheckedInOutbound = false;
                isFlightClosedOutbound = false;

                Date departureDateOutbound = currentBooking.Journeys.get(0).Segments.get(0).STD;
                determineIfFlightIsClosed(true, departureDateOutbound);
            }
        }

        @Override
        public void Error(String errorMessage) {
            Log.e("SSRAvailabilityForBKG", "ERROR: " + errorMessage);
            hideProgressDialog();
            handleNavitaireError(errorMessage, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Used only by initialisePassengers on a fresh instance, after the booking is reloaded by
     * record locator. The data variant ignores the result payload and requests SSR availability,
     * whose callback finishes loading the screen. The plain Success callback is empty, so a plain
     * success leaves the progress dialog up with nothing further requested.
     */
    BookingManager.BookingManagerCallbackWithData getBookingByPNRCallback = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            // fetch the SSR availability for the booking
            BookingManager.getInstance().GetSSRAvailabilityForBooking(context, getSSRAvailabilityCallback);
        }

        @Override
        public void Success() {

        }

        @Override
        public void Error(String errorMessage) {
            hideProgressDialog();
            handleNavitaireError(errorMessage, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Shared counter with two uses. initialisePassengerCounts counts passengers with it.
     * performCancelAndSellOfSSRS then resets it to zero before the fee-override chain uses it as
     * the index of the next fee to send.
     */
    private int count = 0;
    /**
     * Number of fees queued in the current override chain. The chain ends, and the booking is
     * reloaded, when count reaches this value.
     */
    private int feeOverrideCount = 0;

    // overrides the fees one after another; once all are done the booking is reloaded and seat selection opens
    BookingManager.BookingManagerCallbackWithData overrideFeeCallback = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            // A result of any other type is only logged. count does not move, and neither the next
            // override nor seat selection follows from this branch.
            if (result.Result instanceof BKGOverrideFeeResponse) {
                count++;
                if (count == feeOverrideCount) {
                    // Before seat selection the booking is reloaded by state. A reload error still
                    // goes on to seat selection; only a session timeout stops the flow and shows
                    // the expired-session error.
                    BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                        @Override
                        public void Success() {
                            goToManageFlightSelectSeats();
                        }

                        @Override
                        public void Error(String errorMessage) {
                            goToManageFlightSelectSeats();
                        }

                        @Override
                        public void SessionTimeout() {
                            hideProgressDialog();
                            showSessionExpiredError(activity, context, "MY_FLIGHTS");
                        }
                    });
                } else {
                    // count has already been incremented, so it now indexes the first fee not yet
                    // sent.
                    BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                }
            } else {
                Log.e(TAG, "Unexpected Response from OverrideFeeRequest. Expected BKGOverrideFeeResponse, Got: "
                        + result.Result.getClass().getSimpleName());
            }
        }

        @Override
        public void Success() {
            // A plain success counts the same as a typed one, so a chain that mixes both callback
            // kinds still reaches feeOverrideCount.
            count++;
            if (count == feeOverrideCount) {
                BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                    @Override
                    public void Success() {
                        BookingManager.getInstance().getBooking();
                        goToManageFlightSelectSeats();
                    }

                    @Override
                    public void Error(String errorMessage) {
                        goToManageFlightSelectSeats();
                    }

                    @Override
                    public void SessionTimeout() {
                        hideProgressDialog();
                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                    }
                });
            } else {
                BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
            }
        }

        @Override
        public void Error(String errorMessage) {
            Log.e(TAG, "Override Fee ERROR: " + errorMessage);
            hideProgressDialog();
            handleNavitaireError(errorMessage, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Asks the check-in proxy for one leg's check-in status, identified by record locator, first
     * contact's email and direction. A JSON reply whose CheckInStatus is "Closed" marks the leg
     * closed, and any other status marks it open. An empty, non-JSON or unparsable reply falls
     * back to calculateIfFlightClosed on the departure time. So do a reply for another API, a
     * failed request and a failure to build the payload. Every one of these paths ends with a
     * single call to finishChecksForPassengerCheckedIn.
     */
    private void determineIfFlightIsClosed(final boolean isOutbound, final Date departureDate) {
        try {
            // BookingContacts.get(0) is read here, so the booking needs at least one contact. The
            // proxy credentials come from string resources.
            GetCheckInDetailsRequest payload = new GetCheckInDetailsRequest(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), currentBooking.RecordLocator, currentBooking.BookingContacts.get(0).EmailAddress, isOutbound);
            JSONObject formData = payload.GetJSONObject();
            CheckInProxyCallback getCheckInDetailsCallback = new CheckInProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String Response) {
                    // The reply is tagged with the name of the API that produced it. A reply for
                    // any name other than GetCheckInDetails is treated the same as no reply.
                    if (callingAPI.equals("GetCheckInDetails")) {
                        // Empty response: fall back to comparing the departure time with now
                        if (Response.equals("")) {
                            if (isOutbound) {
                                isFlightClosedOutbound = calculateIfFlightClosed(departureDate);
                            } else {
                                isFlightClosedInbound = calculateIfFlightClosed(departureDate);
                            }

                            finishChecksForPassengerCheckedIn();
                        } else if (Response.contains("{")) {
                            // Response is JSON
                            try {
                                JSONObject response = new JSONObject(Response);
                                String status = response.getString("CheckInStatus");

                                // The comparison is exact and case-sensitive. A status of "closed"
                                // or "Open" therefore counts as open, as does any value other than
                                // "Closed".
                                if (status.equals("Closed")) {
                                    if (isOutbound) {
                                        isFlightClosedOutbound = true;
                                    } else {
                                        isFlightClosedInbound = true;
                                    }
                                } else {
                                    if (isOutbound) {
                                        isFlightClosedOutbound = false;
                                    } else {
                                        isFlightClosedInbound = false;
                                    }
                                }

                                finishChecksForPassengerCheckedIn();
                            } catch (JSONException e) {
                                if (isOutbound) {
                                    isFlightClosedOutbound = calculateIfFlightClosed(departureDate);
                                } else {
                                    isFlightClosedInbound = calculateIfFlightClosed(departureDate);
                                }

                                finishChecksForPassengerCheckedIn();
                            }
                        } else {
                            // Response is not JSON
                            if (isOutbound) {
                                isFlightClosedOutbound = calculateIfFlightClosed(departureDate);
                            } else {
                                isFlightClosedInbound = calculateIfFlightClosed(departureDate);
                            }

                            finishChecksForPassengerCheckedIn();
                        }
                    } else {
                        if (isOutbound) {
                            isFlightClosedOutbound = calculateIfFlightClosed(departureDate);
                        } else {
                            isFlightClosedInbound = calculateIfFlightClosed(departureDate);
                        }

                        finishChecksForPassengerCheckedIn();
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    if (isOutbound) {
                        isFlightClosedOutbound = calculateIfFlightClosed(departureDate);
                    } else {
                        isFlightClosedInbound = calculateIfFlightClosed(departureDate);
                    }
                    finishChecksForPassengerCheckedIn();
                }
            };

            // The credentials go out twice, once inside formData and once as separate arguments,
            // together with the checkin_secure flag from resources. Results arrive only through
            // the callback above.
            CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username),
                    getResources().getString(R.string.check_in_proxy_mim_password), "GetCheckInDetails",
                    formData, getCheckInDetailsCallback, getResources().getBoolean(R.bool.checkin_secure));
        } catch (JSONException e) {
            // Building the JSON payload can throw JSONException. The leg is then judged by
            // departure time alone, and the checked-in scan still runs.
            if (isOutbound) {
                isFlightClosedOutbound = calculateIfFlightClosed(departureDate);
            } else {
                isFlightClosedInbound = calculateIfFlightClosed(departureDate);
            }
            finishChecksForPassengerCheckedIn();
        }
    }

    /**
     * Finds the current passenger's pax segment on the first segment of each leg. It sets that
     * leg's checked-in flag when the lift status is CheckedIn or Boarded, and only ever sets the
     * flags to true; clearing them is left to the availability callback and onCreateView. A
     * checked-in leg gets the checked-in baggage caption and a visible sports notice. The method
     * runs once per closed-check, so on a return trip it runs twice.
     */
    private void finishChecksForPassengerCheckedIn() {
        if (isReturn) {
            BKGArrayOfPaxSegment paxSegmentsOutbound = currentBooking.Journeys.get(0).Segments.get(0).PaxSegments;
            BKGArrayOfPaxSegment paxSegmentsInbound = currentBooking.Journeys.get(1).Segments.get(0).PaxSegments;
            int currentPassengerNumber = position;

            // When currentPassenger is INFANT, the passenger number comes from getCount(INFANT) minus one
            // instead of position. For example, a count of 2 gives passenger number 1.
            if (currentPassenger == INFANT) {
                int infantCount = getCount(INFANT);
                currentPassengerNumber = infantCount - 1;
            }

            // Every pax segment with a matching number is examined, and any one that is checked in
            // or boarded is enough. Example: passenger number 1 with lift status Boarded on the
            // outbound segment sets isCheckedInOutbound and leaves the inbound flag alone.
            for (BKGPaxSegment paxSegment : paxSegmentsOutbound) {
                if (paxSegment.PassengerNumber == currentPassengerNumber) {
                    if (paxSegment.LiftStatus_2 == BKGEnums.LiftStatus.CheckedIn || paxSegment.LiftStatus_2 == BKGEnums.LiftStatus.Boarded) {
                        isCheckedInOutbound = true;
                    }
                }
            }

            for (BKGPaxSegment paxSegment : paxSegmentsInbound) {
                if (paxSegment.PassengerNumber == currentPassengerNumber) {
                    if (paxSegment.LiftStatus_2 == BKGEnums.LiftStatus.CheckedIn || paxSegment.LiftStatus_2 == BKGEnums.LiftStatus.Boarded) {
                        isCheckedInInbound = true;
                    }
                }
            }

            // setLuggageSelectionText receives the current selection only so that its switch can
            // run. On a checked-in leg every case writes CHECKED_IN_TEXT, whatever the code.
            if (isCheckedInOutbound) {
                setLuggageSelectionText(selectedBaggageOut, true);
                noSportsEquipOut.setText(CHECKED_IN_SPORTS_EQUIP_TEXT);
                noSportsEquipOut.setVisibility(View.VISIBLE);
            }

            // The inbound leg is handled independently. A passenger checked in on one leg can
            // still change bags and equipment on the other.
            if (isCheckedInInbound) {
                setLuggageSelectionText(selectedBaggageBack, false);
                noSportsEquipBack.setText(CHECKED_IN_SPORTS_EQUIP_TEXT);
                noSportsEquipBack.setVisibility(View.VISIBLE);
            }
        } else {
            // One-way bookings read only the first journey, and this branch leaves the inbound
            // flag untouched.
            BKGArrayOfPaxSegment paxSegmentsOutbound = currentBooking.Journeys.get(0).Segments.get(0).PaxSegments;
            int currentPassengerNumber = position;

            if (currentPassenger == INFANT) {
                int infantCount = getCount(INFANT);
                currentPassengerNumber = infantCount - 1;
            }

            for (BKGPaxSegment paxSegment : paxSegmentsOutbound) {
                if (paxSegment.PassengerNumber == currentPassengerNumber) {
                    if (paxSegment.LiftStatus_2 == BKGEnums.LiftStatus.CheckedIn || paxSegment.LiftStatus_2 == BKGEnums.LiftStatus.Boarded) {
                        isCheckedInOutbound = true;
                    }
                }
            }

            if (isCheckedInOutbound) {
                setLuggageSelectionText(selectedBaggageOut, true);
                noSportsEquipOut.setText(CHECKED_IN_SPORTS_EQUIP_TEXT);
                noSportsEquipOut.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The limit is 21,600,000 ms plus 600,000 ms, or 22,200,000 ms. A departure 6 hours away gives
     * 21,600,000, which is below the limit, so the leg counts as closed. A departure 7 hours away
     * gives 25,200,000, so it is open. A departure already in the past gives a negative gap and
     * also counts as closed. The gap is measured against the device clock.
     */
    private boolean calculateIfFlightClosed(Date departureTime) {
        // the flight counts as closed when it departs in less than 6 hours and 10 minutes

        Date currentTime = new Date();
        long MAX_HOURS = TimeUnit.MILLISECONDS.convert(6, TimeUnit.HOURS);
        long MAX_MINUTES = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);

        long MAX_DURATION = MAX_HOURS + MAX_MINUTES;
        long duration  = departureTime.getTime() - currentTime.getTime();

        return duration < MAX_DURATION;
    }

    /**
     * The checked-in dialog opens at most once at a time. The flag set here is cleared only by the
     * dialog's button, so further taps just log until the user dismisses it.
     */
    private void displayNoChangesDialogForCheckedInPassenger() {
        if (isCheckedInDialogShowing) {
            // don't create another alert dialog
            Log.i(TAG, "Checked in dialog already created and showing");
        } else {
            isCheckedInDialogShowing = true;
            showCheckedInDialog(getResources().getString(R.string.got_it));
        }
    }

    /**
     * Built fresh on every call, with a button that does nothing. Because the dialog is neither
     * cancelable nor closed by an outside touch, the user can close it only through that button.
     */
    private void displayFlightClosedDialog() {
        // display a message dialog to indicate that check-in is currently closed for the flight
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder
                .setTitle(getResources().getString(R.string.check_in_closed_title))
                .setMessage(getResources().getString(R.string.unable_to_make_changes))
                .setPositiveButton(getResources().getString(R.string.got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // A copy left on screen by an earlier tap is dismissed first, so two closed-flight dialogs
        // never stack.
        if (flightClosedDialog != null && flightClosedDialog.isShowing()) {
            flightClosedDialog.dismiss();
        }

        flightClosedDialog = builder.create();
        flightClosedDialog.setCancelable(false);
        flightClosedDialog.setCanceledOnTouchOutside(false);
        flightClosedDialog.show();
    }

    @Override
    public boolean onFragmentRequestGoBack() {
        if (this.runningTotal.isExpanded()) {
            this.runningTotal.RunHideAnimation();
            // passenger types: 1 = adult, 2 = child, 3 = infant
            if(currentPassenger == ADULT || currentPassenger == CHILD) {
                final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
                String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                this.setTitle(passengerName);
            } else {
                final int infantCount = getCount(INFANT);
                final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                BKGPassengerInfant passenger = passengerFormatted.Infant;
                String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                this.setTitle(passengerName);
            }
            return false;
        }
        return true;
    }

    /**
     * The button label is passed in. Its click clears isCheckedInDialogShowing, so the next tap on
     * a checked-in leg can open the dialog again.
     */
    private void showCheckedInDialog(String dismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(
                getResources().getString(
                        R.string.checked_in))
                .setMessage(
                        getResources().getString(
                                R.string.checked_in_no_changes))
                .setPositiveButton(dismiss, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isCheckedInDialogShowing = false;
                    }
                });
        // Same single-copy rule as the closed-flight dialog: a visible checked-in dialog is
        // dismissed before the new one is created and shown.
        if (checkedInDialog != null && checkedInDialog.isShowing()) {
            checkedInDialog.dismiss();
        }
        checkedInDialog = builder.create();
        checkedInDialog.setCancelable(false);
        checkedInDialog.setCanceledOnTouchOutside(false);
        checkedInDialog.show();
    }

    private void proceedInBookingProcess() {
        //Check if passenger exists in database
        showProgressDialog(context);
        String passengerFirstName;
        String passengerLastName;
        String passengerTitle;
        Date DOB;
        String email;

        if(currentPassenger == ADULT || currentPassenger == CHILD) {
            final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
            passengerFirstName = passenger.Names.get(0).FirstName;
            passengerLastName = passenger.Names.get(0).LastName;
        } else {
            final int infantCount = getCount(INFANT);
            final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
            BKGPassengerInfant passenger = passengerFormatted.Infant;
            passengerFirstName = passenger.Names.get(0).FirstName;
            passengerLastName = passenger.Names.get(0).LastName;
        }

        User bookingPassenger = UserDBHandler.getInstance(context).searchUser(passengerFirstName, passengerLastName);

        if(bookingPassenger != null) {
            performOnClickLogic(bookingPassenger);
        } else {
            if(currentPassenger == ADULT || currentPassenger == CHILD) {
                final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
                passengerTitle = passenger.Names.get(0).Title.toUpperCase();
                email = passengerFirstName + "." + passengerLastName + "@test.com";
                DOB = passenger.PassengerTypeInfo.DOB;
            } else {
                final int infantCount = getCount(INFANT);
                final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                BKGPassengerInfant passenger = passengerFormatted.Infant;
                passengerTitle = passenger.Names.get(0).Title;
                email = passengerFirstName + "." + passengerLastName + "@test.com";
                DOB = passengerFormatted.Infant.DOB;
            }

            User user;
            if(currentPassenger == CHILD) {
                final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
                if(!passenger.PassengerTypeInfo.PaxType.equals("CHD")){
                    user = new User(passengerTitle, passengerFirstName, passengerLastName, DOB, email, currentPassenger, true);
                } else {
                    user = new User(passengerTitle, passengerFirstName, passengerLastName, DOB, email, currentPassenger, false);
                }
            } else {
                user = new User(passengerTitle, passengerFirstName, passengerLastName, DOB, email, currentPassenger, false);
            }

            UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                @Override
                public void Success(User user) {
                    performOnClickLogic(user);
                }

                @Override
                public void Error(String message) {
                    Log.e("MF::PassengerDetails", "Error: " + message);
                    hideProgressDialog();
                }
            });
        }
    }

    /**
     * The booking travels as a Serializable argument and comes back through getArguments in
     * onCreateView. position indexes the passengers list, in which every adult and child comes
     * before the infants.
     */
    public static ManageFlightPassengerDetailsFragment newInstance(BKGBooking booking, int position) {
        ManageFlightPassengerDetailsFragment fragment = new ManageFlightPassengerDetailsFragment();
        Bundle data = new Bundle();
        data.putSerializable("BOOKING", booking);
        data.putInt("POSITION", position);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity){
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        try {
            if(this.activity == null) {
                Answers.getInstance().logCustom(
                        new CustomEvent("Activity is NULL in onAttach()")
                                .putCustomAttribute("Fragment", "MF::PassengerDetails"));
            }
        } catch(Exception er) {
            Log.i("MF::PassengerDetails", "Fabric not initialised");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        userSessionInformation = new UserSessionInformation(context);

        currentBooking = (BKGBooking) getArguments().getSerializable("BOOKING");
        // Bundle.getInt returns 0 when the key is missing. An instance created without a position
        // therefore acts as the first passenger and seeds shared state.
        this.position = getArguments().getInt("POSITION");

        // The checked-in flags are cleared on every view creation, including a return from the
        // back stack. The closed-check replies set them again once the proxy answers.
        isCheckedInOutbound = false;
        isCheckedInInbound = false;

        if(isCheckedInDialogShowing) {
            isCheckedInDialogShowing = false;
        }

        // Only the first passenger seeds shared state. A manage-flight booking that is already set
        // is kept, so later passengers read paid SSRs from the same snapshot.
        if (this.position == 0) {
            if (BookingManager.getInstance().getManageFlightBooking() == null) {
                BookingManager.getInstance().setManageFlightBooking(currentBooking);
            }
            // The paid-fee maps are built only while the outbound map is empty, which makes them a
            // one-time record of what was paid. The inbound map is built only for bookings with
            // more than one journey. Every later baggage total, extras rebuild and override check
            // reads these maps.
            if(BookingManager.getInstance().getMFPaidFeesOutbound().size() == 0) {
                HashMap<Integer, HashMap<String, BigDecimal>> manageBookingPaidFeesOutbound = generatePaidFees(currentBooking, true);
                BookingManager.getInstance().setMFPaidFeesOutbound(manageBookingPaidFeesOutbound);
                if (currentBooking.Journeys.size() > 1) {
                    HashMap<Integer, HashMap<String, BigDecimal>> manageBookingPaidFeesInbound = generatePaidFees(currentBooking, false);
                    BookingManager.getInstance().setMFPaidFeesInbound(manageBookingPaidFeesInbound);
                }
            }
        }

        // Any journey count other than one counts as a return trip. Only journeys 0 and 1 are ever
        // read after that.
        this.isReturn = (currentBooking.Journeys.size() != 1);
        initialisePassengers();
        // passengers is indexed by position, so position must lie inside it. The entry found there
        // picks the adult, child or infant layout and naming branch.
        currentPassenger = passengers.get(this.position);
        accompanyingInfant = isAccompanyingInfant();
        // Adults and children are titled from the first name entry of the booking passenger at
        // position. Infants are titled from the branch below.
        if(currentPassenger == ADULT || currentPassenger == CHILD) {
            final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
            String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            this.setTitle(passengerName);
            this.setMenuOptions();
        } else {
            // Infants have no entry of their own in Passengers. Their name is read from the Infant
            // of the passenger at index getCount(INFANT) - 1.
            final int infantCount = getCount(INFANT);
            final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
            BKGPassengerInfant passenger = passengerFormatted.Infant;
            String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            this.setTitle(passengerName);
            this.setMenuOptions();
        }
        this.fetchUI();
        this.initialise(isReturn);
        this.initialiseView(currentPassenger);

        assert view != null;

        this.runningTotal = ((RunningTotal) view.findViewById(R.id.running_total));

        // Tapping the header expands the panel to the header view's current height and shows the
        // additional-total title. A second tap collapses it and restores the passenger's name as
        // the title.
        this.runningTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("MF::PassengerDetails", "Clicked Running Total Header");
                int height = running_total_header_view.getHeight();
                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.additional_total));
                    runningTotal.RunShowAnimation(height);
                } else {
                    String passengerName;

                    if(currentPassenger == ADULT || currentPassenger == CHILD) {
                        final BKGPassenger passenger = currentBooking.Passengers.get(position);
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    } else {
                        final int infantCount = getCount(INFANT);
                        final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                        BKGPassengerInfant passenger = passengerFormatted.Infant;
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    }

                    runningTotal.RunHideAnimation();
                }
            }
        });

        // running_total_header_view is looked up after the header listener is attached. That is
        // enough because the listener reads it only when tapped.
        this.running_total_header_view = view.findViewById(R.id.running_total_header_view);
        final Button btnContinue = (Button) runningTotal.findViewById(R.id.btn_continue);
        // The continue button inside the running total only toggles the panel, exactly like the
        // header. It does not save choices or move to the next passenger.
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("MF::PassengerDetails", "Clicked Continue Button");
                int height = running_total_header_view.getHeight();
                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.additional_total));
                    runningTotal.RunShowAnimation(height);
                } else {
                    String passengerName;
                    if(currentPassenger == ADULT || currentPassenger == CHILD) {
                        final BKGPassenger passenger = currentBooking.Passengers.get(position);
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    } else {
                        final int infantCount = getCount(INFANT);
                        final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                        BKGPassengerInfant passenger = passengerFormatted.Infant;
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    }

                    runningTotal.RunHideAnimation();
                }
            }
        });
        return view;
    }

    /**
     * Builds, per passenger number, a map from fee code to the sum of that fee's service charges.
     * Only fees whose FlightReference contains the leg's first-segment departure and arrival
     * stations are taken. A fee with no FlightReference goes to the inbound map on a return
     * booking and to the outbound map on a one-way booking. Example: fee code 1B23 with charges
     * 20.00 and 4.00 is stored as 24.00, and a later fee with the same code on that leg replaces
     * it.
     */
    private HashMap<Integer, HashMap<String, BigDecimal>> generatePaidFees(BKGBooking booking, boolean outbound){
        HashMap<Integer, HashMap<String, BigDecimal>> allPassengerFees = new HashMap<>();

        BKGArrayOfPassenger arrayOfPassengers = booking.Passengers;

        BKGSegment segment;
        if(outbound){
            segment = booking.Journeys.get(0).Segments.get(0);
        } else {
            segment = booking.Journeys.get(1).Segments.get(0);
        }
        // Lookups later use position as the passenger key and the SSR code as the fee key. An
        // amount is found only where PassengerNumber matches position and FeeCode matches the SSR
        // code.
        String flightReference = segment.DepartureStation + segment.ArrivalStation;

        // Passengers with no fees on the leg still get an empty map. A lookup by any booked
        // passenger number therefore returns a map, never null.
        for(BKGPassenger passenger : arrayOfPassengers){
            HashMap<String, BigDecimal> passengerFees = new HashMap<>();
            Integer passengerKey = passenger.PassengerNumber;
            BKGArrayOfPassengerFee passengerServiceCharges = passenger.PassengerFees;
            for(BKGPassengerFee fee : passengerServiceCharges){
                if(fee.FlightReference == null){
                    Log.i("MF::PassengerDetails", "Fee is neither associated to outbound or inbound journey. Placing fee in last journey...");
                    if(booking.Journeys.size() > 1){
                        if(!outbound){
                            String txnCode = fee.FeeCode;
                            BigDecimal autoAddCharge = new BigDecimal(0);
                            for(BKGBookingServiceCharge servicecharge : fee.ServiceCharges){
                                BigDecimal price = servicecharge.Amount;
                                autoAddCharge = autoAddCharge.add(price);
                            }
                            passengerFees.put(txnCode, autoAddCharge);
                        } else {
                            Log.i("MF::PassengerDetails", "Waiting to add to RETURN journey...");
                        }
                    } else {
                        String txnCode = fee.FeeCode;
                        BigDecimal autoAddCharge = new BigDecimal(0);
                        for(BKGBookingServiceCharge servicecharge : fee.ServiceCharges){
                            BigDecimal price = servicecharge.Amount;
                            autoAddCharge = autoAddCharge.add(price);
                        }
                        passengerFees.put(txnCode, autoAddCharge);
                    }
                } else {
                    // contains lets a longer reference match as long as it holds the station pair
                    // somewhere in it.
                    if(fee.FlightReference.contains(flightReference)){
                        String code = fee.FeeCode;
                        BigDecimal price= new BigDecimal(0);
                        for(BKGBookingServiceCharge sc : fee.ServiceCharges){
                            price = price.add(sc.Amount);
                        }
                        passengerFees.put(code, price);
                    }
                }
            }
            allPassengerFees.put(passengerKey, passengerFees);
        }
        return allPassengerFees;
    }

    /**
     * Shows the infant's accompanying adult, taken from index getCount(INFANT) - 1, together with the
     * bag state for each leg. An empty bag SSR string means no bag was chosen for that leg.
     */
    private void initialiseInfantLayout() {
        final int infantCount = getCount(INFANT);

        // The accompanying adult's baggage data must already be stored here. The flow reaches
        // infants only through Continue on every adult and child page, and each of those pages
        // stores its data.
        ManageFlightBaggage manageFlightBaggage = BookingManager.getInstance().getManageFlightBaggageData(infantCount - 1);

        // The label shows the accompanying adult's number as getCount(INFANT), one higher than the
        // index used for lookup.
        accompanyingAdultText.setText(getResources().getString(R.string.accompanied_by, "" + infantCount));

        // getPassengerUser must return a stored user for this index; updateBookingManager saves
        // one each time an adult presses Continue.
        User user = BookingManager.getInstance().getPassengerUser(infantCount - 1);
        String name = user.getTitle() + " " + user.getFirstName() + " " + user.getSurname();
        accompanyingAdultName.setText(name);

        if (isReturn) {

            String outboundBagSSR = manageFlightBaggage.getBagsOutbound();
            String returnBagSSR = manageFlightBaggage.getBagsInbound();

            // An infant's bag row follows the adult's selected bag on that leg. Any non-empty code
            // shows the selected style. An empty code shows the unselected style, which also
            // receives the count and the adult's name.
            if (!outboundBagSSR.equals("")) {
                infantBagsSelected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut);
            } else {
                infantBagsUnselected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut, infantCount, name);
            }

            if (!returnBagSSR.equals("")) {
                infantBagsSelected(infantBaggageDescriptionBack, infantBagBack, infantWeightBack, infantTagBack);
            } else {
                infantBagsUnselected(infantBaggageDescriptionBack, infantBagBack, infantWeightBack, infantTagBack, infantCount, name);
            }

        } else {

            String outboundBagSSR = manageFlightBaggage.getBagsOutbound();

            if (!outboundBagSSR.equals("")) {
                infantBagsSelected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut);
            } else {
                infantBagsUnselected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut, infantCount, name);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BookingApplication.getInstance().trackScreenView("Manage Flight - Passenger Details");
        String passengerName;

        if(currentPassenger == ADULT || currentPassenger == CHILD) {
            final BKGPassenger passenger = currentBooking.Passengers.get(position);
            passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            setTitle(passengerName);
        } else {
            final int infantCount = getCount(INFANT);
            final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
            BKGPassengerInfant passenger = passengerFormatted.Infant;
            passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            setTitle(passengerName);
        }

        this.setMenuOptions();

        calculateBaggageTotalForManageFlights();
        calculateSportsEquipmentTotalForManageFlights();
        if (BookingManager.getInstance().getBooking() != null) {
            showProgressDialog(context);
            BookingManager.getInstance().GetSSRAvailabilityForBooking(context, this.getSSRAvailabilityCallback);
        }
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Every branch does the same thing: it hides all menu items and, for a logged-out user, shows
     * only the navigation item. The branches differ only in whether the stored activity or
     * getActivity() supplies the MainActivity.
     */
    private void setMenuOptions() {
        if(this.activity != null) {
            if(this.activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) this.activity;
                if(userSessionInformation.isLoggedIn()) {
                    mainActivity.hideAllMenuOptions();
                } else {
                    mainActivity.hideAllMenuOptions();
                    mainActivity.showMenuItem(R.id.action_navigation);
                }
            } else {
                MainActivity mainActivity = (MainActivity) getActivity();
                if(userSessionInformation.isLoggedIn()) {
                    mainActivity.hideAllMenuOptions();
                } else {
                    mainActivity.hideAllMenuOptions();
                    mainActivity.showMenuItem(R.id.action_navigation);
                }
            }
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            if(userSessionInformation.isLoggedIn()) {
                mainActivity.hideAllMenuOptions();
            } else {
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
        }
    }

    /**
     * Rebuilds passengers with one entry per booking passenger, ADULT for PaxType "ADT" and CHILD
     * for any other type. One INFANT entry follows for each passenger that carries an Infant.
     * Example: ADT, ADT with an infant and CHD give [ADULT, ADULT, CHILD, INFANT], count 4 and
     * infantCount 1. The method reuses the shared count field, which the fee-override chain resets
     * before its own use.
     */
    private void initialisePassengerCounts() {
        count = 0;
        this.infantCount = 0;
        passengers = new ArrayList<>();
        for (BKGPassenger passenger : currentBooking.Passengers) {
            if(passenger.Infant != null) {
                this.infantCount++;
            }
            count++;
            if(passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                passengers.add(Integer.valueOf(ADULT));
            } else {
                passengers.add(Integer.valueOf(CHILD));
            }
        }

        if(this.infantCount > 0) {
            count += this.infantCount;

            for(int i = 0; i < this.infantCount; i++) {
                passengers.add(Integer.valueOf(INFANT));
            }
        }

        int adultCount = 0;
        int childCount = 0;
        int infantCount = 0;
        if(count == passengers.size()) {
            for (Integer passenger : passengers) {
                if (passenger.intValue() == ADULT) {
                    adultCount++;
                } else if (passenger.intValue() == CHILD) {
                    childCount++;
                } else {
                    infantCount++;
                }
            }
        }
    }

    /**
     * Initialise variable defaults.
     */
    private void initialiseDataVariables() {

        // Paid SSRs are read from the manage-flight booking that the first passenger stored, not
        // from BookingManager.getBooking(). Each leg is represented by its first segment, as in
        // every other lookup in this class.
        BKGBooking booking = BookingManager.getInstance().getManageFlightBooking();

        paidSSRSOutbound = generatePaidSSRS(((BKGSegment) ((BKGJourney) booking.Journeys.get(0)).Segments.get(0)).PaxSSRs);

        // initialise inbound
        if (isReturn) {
            paidSSRSInbound = generatePaidSSRS(((BKGSegment) ((BKGJourney) booking.Journeys.get(1)).Segments.get(0)).PaxSSRs);
        }

        // Defaults must run first. They create the empty lists and "" codes that the paid-booking
        // path appends to and that the restore path overwrites.
        initialiseDefaultVariables();

        // Check if Baggage data has already been populated on a previous slide.
        if (BookingManager.getInstance().getManageFlightBaggageData().size() > position) {
            ManageFlightBaggage manageFlightBaggage = (ManageFlightBaggage) BookingManager.getInstance().getManageFlightBaggageData().get(position);
            initialiseVariableFromBaggageData(manageFlightBaggage);
        } else {
            initialiseVariablesFromPaidBooking();
        }
    }

    /**
     * Collects the code of every pax SSR whose PassengerNumber equals position, in booking order
     * with duplicates kept. Non-bag codes are kept as well; they never match the bag or sports
     * arrays scanned afterwards.
     */
    private ArrayList<String> generatePaidSSRS(BKGArrayOfPaxSSR paxSSRs) {

        ArrayList<String> paidSSRS = new ArrayList<>();

        for (BKGPaxSSR ssr : paxSSRs) {
            if (ssr.PassengerNumber.intValue() == position) {
                paidSSRS.add(ssr.SSRCode);
            }
        }

        return paidSSRS;
    }

    /**
     * Resets every choice to nothing chosen and nothing paid. The "" codes keep the String
     * switches in the tap handlers from meeting null. The baggage section starts expanded and the
     * sports section collapsed, and both price maps start empty here.
     */
    private void initialiseDefaultVariables() {

        mBaggageExpanded = true;
        mSportsExpanded = false;

        prevSelectedBaggageOut = "";
        prevSelectedBaggageBack = "";
        selectedBaggageOut = "";
        paidBaggageOut = "";
        selectedBaggageBack = "";
        paidBaggageBack = "";


        sportsEquipmentOut = new ArrayList<>();
        paidSportsEquipmentOut = new ArrayList<>();
        sportsEquipmentBack = new ArrayList<>();
        paidSportsEquipmentBack = new ArrayList<>();

        ssrAmountsOutbound = new HashMap<>();
        ssrAmountsInbound = new HashMap<>();

    }

    /**
     * Restores a saved page. On return trips the link is on only when both legs hold the same
     * code, so "" on both legs also links them. One-way trips are linked and leave the inbound
     * fields at their defaults.
     */
    private void initialiseVariableFromBaggageData(ManageFlightBaggage manageFlightBaggage) {
        // Use BookingManager Baggage Data to set the selectedBaggage array.
        if (isReturn) {
            selectedBaggageOut = manageFlightBaggage.getBagsOutbound();
            selectedBaggageBack = manageFlightBaggage.getBagsInbound();
            paidBaggageOut = manageFlightBaggage.getPaidBagsOutbound();
            paidBaggageBack = manageFlightBaggage.getPaidBagsInbound();
            mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);
            sportsEquipmentOut = manageFlightBaggage.getSportsEquipmentOutbound();
            sportsEquipmentBack = manageFlightBaggage.getSportsEquipmentInbound();
            paidSportsEquipmentOut = manageFlightBaggage.getPaidSportsEquipmentOutbound();
            paidSportsEquipmentBack = manageFlightBaggage.getPaidSportsEquipmentInbound();
        } else {
            mBaggageLinked = true;
            selectedBaggageOut = manageFlightBaggage.getBagsOutbound();
            paidBaggageOut = manageFlightBaggage.getPaidBagsOutbound();
            sportsEquipmentOut = manageFlightBaggage.getSportsEquipmentOutbound();
            paidSportsEquipmentOut = manageFlightBaggage.getPaidSportsEquipmentOutbound();
        }
    }

    /**
     * Derives the starting choice from what is paid. On a return trip the loop walks bag codes
     * from smallest to largest. The first code paid on both legs links them and stops the loop,
     * and with no bag paid on either leg it stops at once, linked. Otherwise each code paid on one
     * leg sets that leg. Example: outbound 1B20 and inbound 1B26 paid give out 1B20, back 1B26,
     * unlinked. Paid sports codes are selected and marked paid per leg.
     */
    private void initialiseVariablesFromPaidBooking() {

        if (isReturn) {
            for (String ssr : baggageSSRS) {

                if (paidSSRSOutbound.contains(ssr)) {
                    if (paidSSRSInbound.contains(ssr)) {
                        mBaggageLinked = true;
                        selectedBaggageOut = ssr;
                        selectedBaggageBack = ssr;
                        paidBaggageOut = ssr;
                        paidBaggageBack = ssr;
                        break;
                    }
                }

                // Check whether any baggage has been paid on either leg.
                boolean hasPaidBaggage = false;
                // hasPaidBaggage does not depend on the current ssr, so it gives the same answer
                // on every pass. When it is false, the first pass exits.
                for (String ssrCode : baggageSSRS) {
                    if (paidSSRSOutbound.contains(ssrCode)) hasPaidBaggage = true;
                    if (paidSSRSInbound.contains(ssrCode)) hasPaidBaggage = true;
                }

                if (!hasPaidBaggage) {
                    // No paid baggage on either leg - keep linked and exit the loop.
                    mBaggageLinked = true;
                    break;
                }

                // The legs carry different baggage, so the link is broken.
                mBaggageLinked = false;

                // Check if Outbound Leg includes this baggageSSR.
                if (paidSSRSOutbound.contains(ssr)) {
                    selectedBaggageOut = ssr;
                    paidBaggageOut = ssr;
                }
                // Check if Inbound Leg includes this baggageSSR.
                else if (paidSSRSInbound.contains(ssr)) {
                    selectedBaggageBack = ssr;
                    paidBaggageBack = ssr;
                }
            }

            // Add any sports equipment paid on either leg.
            for (String equipment : sportsEquipmentSSRS) {
                // A code paid on either leg expands the sports section. Each leg's lists then
                // receive the code only if it was paid on that leg.
                if (paidSSRSOutbound.contains(equipment) || paidSSRSInbound.contains(equipment)) {

                    // Expand the sports equipment view.
                    mSportsExpanded = true;

                    if (paidSSRSOutbound.contains(equipment)) {
                        sportsEquipmentOut.add(equipment);
                        paidSportsEquipmentOut.add(equipment);
                    }

                    if (paidSSRSInbound.contains(equipment)) {
                        sportsEquipmentBack.add(equipment);
                        paidSportsEquipmentBack.add(equipment);
                    }
                }
            }
        } else {
            // One-way bookings stay linked, so an outbound tap also writes the same code into the
            // unused inbound selection.
            mBaggageLinked = true;

            for (String ssr : baggageSSRS) {
                if (paidSSRSOutbound.contains(ssr)) {
                    selectedBaggageOut = ssr;
                    paidBaggageOut = ssr;
                }
            }

            // Add any SSRS currently paid.
            for (String equipment : sportsEquipmentSSRS) {
                if (paidSSRSOutbound.contains(equipment)) {

                    // Expand the sports equipment view.
                    mSportsExpanded = true;

                    sportsEquipmentOut.add(equipment);
                    paidSportsEquipmentOut.add(equipment);
                }
            }
        }
    }

    /**
     * Shows error in the event that user tries to downgrade baggage.
     */
    private void showNoRefundErrorBag() {
        Log.e("MF::PassengerDetails", "User cannot reduce booking price, can only add to it.");
        String error = getResources().getString(R.string.unable_to_downgrade_bag);
        displayErrorDialog(error);
    }

    /**
     * Shows error in the event that user tries to downgrade sports equipment.
     */
    private void showNoRefundErrorSportsEquipment() {
        Log.e("MF::PassengerDetails", "User cannot reduce booking price, can only add to it.");
        String error = getResources().getString(R.string.unable_to_downgrade_equip);
        displayErrorDialog(error);
    }

    /**
     * Shows a non-cancelable info dialog whose one action is the got-it button that dismisses it.
     * The content and button views are found in the layout set just before show.
     */
    private void displayErrorDialog(String error) {
        final ClearDialog dialog = new ClearDialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        TextView content = (TextView) dialog.findViewById(R.id.content);
        Button btn = (Button) dialog.findViewById(R.id.btn_positive);

        content.setText(error);
        btn.setText(activity.getString(R.string.got_it));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("MF::PassengerDetails", "User clicked GOT IT");
                dialog.dismiss();
            }
        });
    }

    /**
     * Updates the data variables when the outbound luggagessr buttons are clicked.
     *
     * @param ssr - the luggagessr code
     */
    private void updatedDataVariablesLuggageOutClick(String ssr) {
        // Update booking variables.

        // The link reflects the selections as they stood before this click, and is recomputed
        // once the click is applied. Example:
        // out 1B23, back 1B23, click 1B26 gives both 1B26. Out 1B20, back 1B26, click 1B26 changes
        // only out; the legs are then equal, so the next click moves both.
        if (mBaggageLinked) {
            selectedBaggageOut = ssr;
            selectedBaggageBack = ssr;
        } else {
            selectedBaggageOut = ssr;
        }
        mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);
    }

    /**
     * Sets the appropriate views to selected.
     *
     * @param ssr - the baggage SSR code.
     */
    private void generateBaggageSSRSellOutClick(String ssr) {

        // Generate appropriate views based on baggage SSR code.  Reset previous selection to default.
        resetLuggageAll();
        resetOutboundTagViews();
        resetInboundTagViews();

        // Fetch views for view manipulation and boolean values to send to setLuggageSelected method. Fetch from paidBaggage
        // if the SSR code is not one of the known baggage codes.
        ImageView bagOut;
        TextView amountOut;
        boolean isTwoItemsOut;
        boolean isNoBagsOut;
        ImageView bagBack;
        TextView amountBack;
        boolean isTwoItemsBack;
        boolean isNoBagsBack;

        // Picks the outbound views for the tapped code. When linked, the inbound views are the
        // same size; when not linked they follow selectedBaggageBack. A code outside the four
        // known bags and "" takes both legs' views from the paid codes.
        switch (ssr) {
            case "":
                bagOut = noBagOut;
                amountOut = noneTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = true;

                if (mBaggageLinked) {
                    bagBack = noBagBack;
                    amountBack = noneTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = true;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "1B20":
                bagOut = xSmallBagOut;
                amountOut = xSmallTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = xSmallBagBack;
                    amountBack = xSmallTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "1B23":
                bagOut = smallBagOut;
                amountOut = smallTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = smallBagBack;
                    amountBack = smallTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "1B26":
                bagOut = mediumBagOut;
                amountOut = mediumTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = mediumBagBack;
                    amountBack = mediumTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "2B40":
                bagOut = largeBagOut;
                amountOut = largeTagOut;
                isTwoItemsOut = true;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = largeBagBack;
                    amountBack = largeTagBack;
                    isTwoItemsBack = true;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            default:
                bagOut = fetchImageViewForSSR(paidBaggageOut, true);
                amountOut = fetchTextViewForSSR(paidBaggageOut, true);
                isTwoItemsOut = fetchIsTwoBags(paidBaggageOut);
                isNoBagsOut = fetchIsNoBags(paidBaggageOut);

                bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                isNoBagsBack = fetchIsNoBags(paidBaggageBack);
                break;
        }

        // If isReturn and Baggage linked, change both Inbound and Outbound views.
        if (isReturn) {
            if (mBaggageLinked) {

                // Update Outbound views.
                setLuggageSelected(bagOut, amountOut, isTwoItemsOut, isNoBagsOut);

                // Do not change the view if the SSR matches the paid inbound baggage.  Else, deal with all possibilities.
                if (paidBaggageBack.equals(ssr)) {
                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                } else {
                    // Each case accepts the paid inbound codes at or below the tapped size, in
                    // baggageSSRS order. Adding a bag code means adding a case here and adding the
                    // new code to the accepted lists of every larger size.
                    switch (ssr) {
                        case "":
                            // No Bags on a linked outbound leg leaves inbound at none only when
                            // nothing is paid inbound. A paid inbound bag breaks the link and
                            // stays selected.
                            if (paidBaggageBack.equals("")) {
                                setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                            } else {

                                // User must be trying to deselect something which has previously been paid for.
                                // Set link to false and reselect previous baggage.
                                mBaggageLinked = false;
                                selectedBaggageBack = paidBaggageBack;

                                bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                // Update Inbound views.
                                setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                            }
                            break;

                        case "1B20":
                            switch (paidBaggageBack) {
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        case "1B23":
                            switch (paidBaggageBack) {
                                case "1B23":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        case "1B26":
                            switch (paidBaggageBack) {
                                case "1B26":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B23":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        case "2B40":
                            switch (paidBaggageBack) {
                                case "2B40":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B26":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B23":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        // Any other SSR code uses the views fetched from the paid baggage.
                        default:
                            setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                            break;
                    }
                }
            } else {
                // Unlinked legs redraw the inbound button from selectedBaggageBack as it stands,
                // because resetLuggageAll cleared it.
                setLuggageSelected(bagOut, amountOut, isTwoItemsOut, isNoBagsOut);

                bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                isNoBagsBack = fetchIsNoBags(selectedBaggageBack);

                setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
            }
        }
        // If not return, update outbound only.
        else {
            setLuggageSelected(bagOut, amountOut, isTwoItemsOut, isNoBagsOut);
        }
        // Every outbound bag tap that reaches this point refreshes the captions, the baggage total
        // and the running-total extras, in that order.
        setLuggageSelectionText();
        calculateBaggageTotalForManageFlights();
        generateExtrasHashMap();
    }

    /**
     * Returns the view based on the baggage SSR code.
     *
     * @param ssr - LuggageSSR Code
     * @param outbound - if view is outbound
     * @return the view
     */
    private ImageView fetchImageViewForSSR(String ssr, boolean outbound) {
        ImageView bag;
        // Any code other than 1B20, 1B23, 1B26 and "" maps to the large button, so 2B40 and
        // unknown codes share one view.
        switch (ssr) {
            case "1B20":
                if (outbound) {
                    bag = xSmallBagOut;
                } else {
                    bag = xSmallBagBack;
                }
                break;
            case "1B23":
                if (outbound) {
                    bag = smallBagOut;
                } else {
                    bag = smallBagBack;
                }
                break;
            case "1B26":
                if (outbound) {
                    bag = mediumBagOut;
                } else {
                    bag = mediumBagBack;
                }
                break;
            case "":
                if (outbound) {
                    bag = noBagOut;
                } else {
                    bag = noBagBack;
                }
                break;
            default:
                if (outbound) {
                    bag = largeBagOut;
                } else {
                    bag = largeBagBack;
                }
                break;
        }
        return bag;
    }

    /**
     * Returns the view based on the baggage SSR code.
     *
     * @param ssr - LuggageSSR Code
     * @param outbound - if view is outbound
     * @return the view
     */
    private TextView fetchTextViewForSSR(String ssr, boolean outbound) {
        TextView tag;
        // Same mapping as fetchImageViewForSSR, but for the price tags. The two switches must stay
        // in step so that a button and its tag always match.
        switch (ssr) {
            case "1B20":
                if (outbound) {
                    tag = xSmallTagOut;
                } else {
                    tag = xSmallTagBack;
                }
                break;
            case "1B23":
                if (outbound) {
                    tag = smallTagOut;
                } else {
                    tag = smallTagBack;
                }
                break;
            case "1B26":
                if (outbound) {
                    tag = mediumTagOut;
                } else {
                    tag = mediumTagBack;
                }
                break;
            case "":
                if (outbound) {
                    tag = noneTagOut;
                } else {
                    tag = noneTagBack;
                }
                break;
            default:
                if (outbound) {
                    tag = largeTagOut;
                } else {
                    tag = largeTagBack;
                }
                break;
        }
        return tag;
    }

    /**
     * Returns true if two items of bags.
     *
     * @param ssr - BagSSRs
     * @return true if two items of baggage.
     */
    private boolean fetchIsTwoBags(String ssr) {
        return ssr.equals("2B40");
    }

    /**
     * Returns true if no bags selected.
     *
     * @param ssr - BagSSRs
     * @return true if no baggage selected.
     */
    private boolean fetchIsNoBags(String ssr) {
        return ssr.equals("");
    }
    /**
     * Charges, per leg, the price of the selected bag less what was paid for the paid bag, never
     * below zero. An unchanged choice, a "" selection or an unpriced code adds nothing. Example:
     * 1B26 priced 30.00 against 1B23 paid at 25.00 adds 5.00. 1B20 priced 15.00 against the same
     * payment would give -10.00 and adds 0.00. The inbound leg counts only when the live booking
     * has more than one journey.
     */
    private void calculateBaggageTotalForManageFlights()
    {
        BigDecimal total = new BigDecimal(0);

        if (selectedBaggageOut.equals("1B20") || selectedBaggageOut.equals("1B23") ||
                selectedBaggageOut.equals("1B26") || selectedBaggageOut.equals("2B40"))
        {
                if (paidBaggageOut.equals(selectedBaggageOut))
                {
                    //SSR Paid - Don't add to total
                    Log.i("MF::PassengerDetails", "SSR already PAID:: Add Nothing");
                }
                else
                {
                    //SSR Not Paid - Add the difference to the total
                    BigDecimal ssrPrice = ssrAmountsOutbound.get(selectedBaggageOut);

                    BigDecimal paidAmount;

                    if (!paidBaggageOut.equals(""))
                    {
                        // The paid amount is looked up by position and then by paid code in the
                        // map that generatePaidFees built when the first passenger opened.
                        HashMap<Integer, HashMap<String, BigDecimal>> paidFeesMapOutbound = BookingManager.getInstance().getMFPaidFeesOutbound();
                        HashMap<String, BigDecimal> paidFeesForPaxOutbound = paidFeesMapOutbound.get(position);
                        paidAmount = paidFeesForPaxOutbound.get(paidBaggageOut);
                    }
                    else
                    {
                        paidAmount = new BigDecimal(0);
                    }
                    if (ssrPrice != null)
                    {
                        ssrPrice = ssrPrice.subtract(paidAmount);
                    }
                    // A null price, meaning the availability amounts hold nothing for the code,
                    // adds zero instead of failing.
                    if (ssrPrice == null || ssrPrice.signum() == -1)
                    {
                        total = total.add(new BigDecimal(0));
                    }
                    else
                    {
                        total = total.add(ssrPrice);
                    }
            }
        }

        // Inbound is read only when BookingManager holds a live booking with two or more journeys.
        // Before the live booking is loaded, the total covers the outbound leg alone.
        if (BookingManager.getInstance().getBooking() != null)
        {
            if (BookingManager.getInstance().getBooking().Journeys.size() > 1)
            {
                if (selectedBaggageBack.equals("1B20") || selectedBaggageBack.equals("1B23") ||
                        selectedBaggageBack.equals("1B26") || selectedBaggageBack.equals("2B40"))
                {
                if (paidBaggageBack.equals(selectedBaggageBack))
                {
                    //SSR Paid - Don't add to total
                    Log.i("MF::PassengerDetails", "SSR already PAID:: Add Nothing");
                }
                else
                {

                    //SSR Not Paid - Add the difference to the total
                    BigDecimal ssrPriceBack = ssrAmountsInbound.get(selectedBaggageBack);

                    BigDecimal paidAmountBack;

                    if (!paidBaggageBack.equals(""))
                    {
                        HashMap<Integer, HashMap<String, BigDecimal>> paidFeesMapInbound = BookingManager.getInstance().getMFPaidFeesInbound();
                        HashMap<String, BigDecimal> paidFeesForPaxInbound = paidFeesMapInbound.get(position);

                        paidAmountBack = paidFeesForPaxInbound.get(paidBaggageBack);
                    }
                    else
                    {
                        paidAmountBack = new BigDecimal(0);
                    }

                    if (ssrPriceBack != null)
                    {
                        ssrPriceBack = ssrPriceBack.subtract(paidAmountBack);
                    }
                    if (ssrPriceBack == null || ssrPriceBack.signum() == -1)
                    {
                        if (ssrPriceBack == null)
                        {
                            total = total.add(new BigDecimal(0));
                        }
                        else
                        {
                            total = total.add(new BigDecimal(0));
                        }

                    } else
                        {
                            if (ssrPriceBack == null) {
                                total = total.add(new BigDecimal(0));
                            }
                            else
                            {
                                total = total.add(ssrPriceBack);
                            }
                        }
                    }
                }
            }
        }

        // currencyCode is refreshed here from the booking's last payment and reused later by the
        // sports total. GBP, USD and SEK have their own formats, and the default branch still
        // matches only codes no case names. SEK drops decimals for whole amounts, so 25.00 shows
        // as 25kr and 25.50 as 25.50kr. A null code formats as pounds.
        currencyCode = getCurrencyCodeForManageBooking();

        if(currencyCode != null)
        {
            switch (currencyCode)
            {
                case "GBP":
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
                    break;
                default:
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostEuro,new DecimalFormat("0.00").format(total)));
                    break;
                case "USD":
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostDollars,new DecimalFormat("0.00").format(total)));
                    break;
                case "SEK":
                    if (isWholeNumber(total)){
                        baggageSectionTotal.setText(String.format("%skr", (new DecimalFormat("0").format(total))));
                    }
                    else {
                        baggageSectionTotal.setText(String.format("%skr", (new DecimalFormat("0.00").format(total))));
                    }
                    break;
            }
        }
        else
        {
            baggageSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
        }

    }


    /**
     * Applies an inbound tap. It sets selectedBaggageBack, recomputes the link, resets only the
     * inbound buttons and tags, and selects the tapped one. Callers check the paid inbound bag
     * first, so this method accepts any code. Example: out 1B23 and an inbound tap on 1B23 relink
     * the legs, so the next outbound tap moves both.
     */
    private void generateBaggageSSRSellBackClick(String ssr)
    {
        selectedBaggageBack = ssr;
        mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);
        resetLuggageBack();
        resetInboundTagViews();
        ImageView imageView = fetchImageViewForSSR(ssr, false);
        TextView textView = fetchTextViewForSSR(ssr, false);
        boolean isTwoBags = fetchIsTwoBags(ssr);
        boolean isNoBags = fetchIsNoBags(ssr);
        setLuggageSelected(imageView, textView, isTwoBags, isNoBags);

        setLuggageSelectionText();
        calculateBaggageTotalForManageFlights();
        generateExtrasHashMap();
    }


    /**
     * Refreshes both captions on a return trip and the outbound caption alone on a one-way trip.
     */
    private void setLuggageSelectionText()
    {
        if (isReturn)
        {
            setLuggageSelectionText(selectedBaggageOut, true);
            setLuggageSelectionText(selectedBaggageBack, false);
        }
        else
        {
            setLuggageSelectionText(selectedBaggageOut, true);
        }
    }

    /**
     * Caption for one leg. A checked-in leg shows the checked-in text whatever the code. Otherwise
     * each of the four bag codes has its own text, and "" or any unknown code shows the no-bags
     * text.
     */
    private void setLuggageSelectionText(String selectedBaggageSSR, boolean outbound)
    {
        switch (selectedBaggageSSR)
        {
            case "":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                break;
            case "1B20":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                    }
                }
                break;
            case "1B23":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                    }
                }
                break;
            case "1B26":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                    }
                }
                break;
            case "2B40":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                    }
                }
                break;
            default:
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                break;
        }
    }

    /**
     * Toggles one outbound sports code. A present code is removed and drawn translucent, and an
     * absent one is added and drawn selected; remove drops only the first equal entry. Callers
     * recompute the total and extras afterwards, while this method only redraws through
     * setSportsEquip.
     */
    private void sportsEquipmentOutClickManageFlight(String ssr)
    {
        if (sportsEquipmentOut.contains(ssr))
        {
            //Remove from array list
            sportsEquipmentOut.remove(ssr);
            setTranslucent(ssr, true);
        }
        else
        {
            //Add to array list
            sportsEquipmentOut.add(ssr);
            setSelected(ssr, true);
        }

        setSportsEquip();
    }

    /**
     * Inbound twin of the outbound toggle. The tap handlers call it only on return trips, after
     * the paid check has passed.
     */
    private void sportsEquipmentBackClickManageFlight(String ssr)
    {
        if (sportsEquipmentBack.contains(ssr))
        {
            //Remove from array list
            sportsEquipmentBack.remove(ssr);
            setTranslucent(ssr, false);
        }
        else
        {
            //Add to array list
            sportsEquipmentBack.add(ssr);
            setSelected(ssr, false);
        }

        setSportsEquip();
    }

    /**
     * Sums, per leg, the prices of the selected sports codes that are not already paid, with
     * unpriced codes adding nothing. Example: outbound SKIS at 40.00 unpaid plus GOLF already paid
     * adds 40.00. The inbound list counts when the booking snapshot has more than one journey.
     * Formatting uses currencyCode as last set by the baggage total and falls back to pounds while
     * it is null.
     */
    private void calculateSportsEquipmentTotalForManageFlights()
    {
        BigDecimal total = new BigDecimal(0);

        for (String ssr : sportsEquipmentOut)
        {
            if(!paidSportsEquipmentOut.contains(ssr))
            {
                BigDecimal ssrPrice = ssrAmountsOutbound.get(ssr);

                if (ssrPrice == null)
                {
                    total = total.add(new BigDecimal(0));
                }
                else
                {
                    total = total.add(ssrPrice);
                }
            }
        }

        if(currentBooking.Journeys.size() > 1)
        {
            for (String ssr : sportsEquipmentBack)
            {
                if(!paidSportsEquipmentBack.contains(ssr))
                {
                    BigDecimal ssrPrice = ssrAmountsInbound.get(ssr);

                    if (ssrPrice == null)
                    {
                        total = total.add(new BigDecimal(0));
                    }
                    else
                    {
                        total = total.add(ssrPrice);
                    }
                }
            }
        }

        if(currencyCode != null)
        {
            switch (currencyCode)
            {
                case "GBP":
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
                    break;
                default:
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostEuro,new DecimalFormat("0.00").format(total)));
                    break;
                case "USD":
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostDollars,new DecimalFormat("0.00").format(total)));
                    break;
                case "SEK":
                    if (isWholeNumber(total)){
                        sportsSectionTotal.setText(String.format("%skr", (new DecimalFormat("0").format(total))));
                    }
                    else {
                        sportsSectionTotal.setText(String.format("%skr", (new DecimalFormat("0.00").format(total))));
                    }
                    break;
            }
        }
        else
        {
            sportsSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
        }


    }

    /**
     * compareTo ignores scale, so 25.00 leaves a remainder of 0.00, which compares equal to zero
     * and counts as whole. 25.50 leaves 0.50 and does not.
     */
    private boolean isWholeNumber(BigDecimal number)
    {
        return number.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Adults and children save their choices into BookingManager; infant pages save nothing. Any
     * page before the last opens the next passenger. The last page diffs the stored choices of
     * every non-infant passenger against the live booking, leg by leg. With nothing to cancel or
     * sell on any leg it goes straight to seat selection; otherwise it runs the cancel, sell and
     * override stages. One-way trips pass null for both inbound maps.
     */
    private void performOnClickLogic(User user)
    {
        if (currentPassenger == ADULT || currentPassenger == CHILD)
        {
            ManageFlightBaggage baggage = createManageFlightBaggage(user);
            updateBookingManager(user, baggage);
        }

        // This test holds on every page but the last. Infants sit at the end of passengers, so
        // whenever the booking has one, the last page belongs to an infant.
        if (position + 1 < passengers.size())
        {
            goToNextPassenger();
        }
        else
        {
            if(isReturn) {

                // The diffs read stored baggage data for every non-infant index. Each such
                // passenger must therefore have passed through Continue during this flow.
                HashMap<Integer, ArrayList<String>> ssrsToCancelOutbound = generateSSRsToCancelOutbound();
                HashMap<Integer, ArrayList<String>> ssrsToCancelInbound = generateSSRsToCancelInbound();
                HashMap<Integer, ArrayList<String>> ssrsToSellOutbound = generateSSRSToSellOutbound();
                HashMap<Integer, ArrayList<String>> ssrsToSellInbound = generateSSRSToSellInbound();

                if (ssrsToCancelOutbound.size() == 0 && ssrsToCancelInbound.size() == 0 && ssrsToSellOutbound.size() == 0 && ssrsToSellInbound.size() == 0) {
                    goToManageFlightSelectSeats();
                } else {
                    performCancelAndSellOfSSRS(ssrsToCancelOutbound, ssrsToCancelInbound, ssrsToSellOutbound, ssrsToSellInbound);
                }
            }
            else
            {
                HashMap<Integer, ArrayList<String>> ssrsToCancelOutbound = generateSSRsToCancelOutbound();
                HashMap<Integer, ArrayList<String>> ssrsToSellOutbound = generateSSRSToSellOutbound();

                if (ssrsToCancelOutbound.size() == 0 && ssrsToSellOutbound.size() == 0)
                {
                    goToManageFlightSelectSeats();
                }
                else
                {
                    performCancelAndSellOfSSRS(ssrsToCancelOutbound, null, ssrsToSellOutbound,null);
                }

            }
        }
    }

    /**
     * For each non-infant passenger, collects the selected outbound codes that the live booking's
     * first outbound segment does not already hold. A passenger with nothing to sell gets no key,
     * so an empty map means nothing to sell. Example: booked 1B23 and SKIS with selected 1B26 and
     * SKIS gives passenger 0 a list holding 1B26.
     */
    private HashMap<Integer, ArrayList<String>> generateSSRSToSellOutbound()
    {
        HashMap<Integer, ArrayList<String>> totalSSRSToSell = new HashMap<>();
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(0)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToSell = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerOutbound(passengerNum);
            for (String selectedSSRCode : selectedSSRs)
            {
                if (bookedSSRs.contains(selectedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is already contained in booking");
                }
                else
                {
                    Log.i("MF::PassengerDetails", "SSR needs to be added to booking");
                    ssrsToSell.add(selectedSSRCode);
                }
            }

            if (ssrsToSell.size() > 0)
            {
                totalSSRSToSell.put(passengerNum, ssrsToSell);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to sell OUTBOUND for Passenger: " + passengerNum);
            }
        }
        return totalSSRSToSell;
    }


    /**
     * Mirror of the sell diff: the booked outbound codes that are no longer selected. With the
     * example above, passenger 0's cancel list holds 1B23. A passenger with nothing to cancel gets
     * no key.
     */
    private HashMap<Integer, ArrayList<String>> generateSSRsToCancelOutbound()
    {
        HashMap<Integer, ArrayList<String>> totalSSRsToCancel = new HashMap<>();
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(0)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToCancel = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerOutbound(passengerNum);

            for (String bookedSSRCode : bookedSSRs)
            {
                if (selectedSSRs.contains(bookedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is still selected");
                }
                else
                {
                    // The selected list only ever holds bag and sports codes, so any other code,
                    // such as INFT, would always look unselected. Only bag and sports codes are
                    // cancelled here.
                    if (isBagOrSportsSSR(bookedSSRCode))
                    {
                        Log.i("MF::PassengerDetails", "SSR has been unselected from booking");
                        ssrsToCancel.add(bookedSSRCode);
                    }
                }
            }

            if (ssrsToCancel.size() > 0)
            {
                totalSSRsToCancel.put(passengerNum, ssrsToCancel);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to cancel OUTBOUND for Passenger: " + passengerNum);
            }
        }
        return totalSSRsToCancel;
    }

    /**
     * Inbound version of the sell diff, read from the first segment of the second journey. Only
     * return bookings reach it.
     */
    private HashMap<Integer, ArrayList<String>> generateSSRSToSellInbound()
    {

        HashMap<Integer, ArrayList<String>> totalSSRSToSell = new HashMap<>();
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(1)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToSell = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerInbound(passengerNum);

            for (String selectedSSRCode : selectedSSRs)
            {
                if (bookedSSRs.contains(selectedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is already contained in booking");
                }
                else
                {
                    Log.i("MF::PassengerDetails", "SSR needs to be added to booking");
                    ssrsToSell.add(selectedSSRCode);
                }
            }

            if (ssrsToSell.size() > 0)
            {
                totalSSRSToSell.put(passengerNum, ssrsToSell);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to sell INBOUND for Passenger: " + passengerNum);
            }
        }
        return totalSSRSToSell;
    }

    /**
     * Inbound version of the cancel diff, with the same bag-and-sports filter and the same
     * omission of passengers with nothing to cancel.
     */
    private HashMap<Integer, ArrayList<String>> generateSSRsToCancelInbound()
    {
        HashMap<Integer, ArrayList<String>> totalSSRsToCancel = new HashMap<>();
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(1)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToCancel = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerInbound(passengerNum);

            for (String bookedSSRCode : bookedSSRs)
            {
                if (selectedSSRs.contains(bookedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is still selected");
                }
                else
                {
                    if (isBagOrSportsSSR(bookedSSRCode))
                    {
                        Log.i("MF::PassengerDetails", "SSR has been unselected from booking");
                        ssrsToCancel.add(bookedSSRCode);
                    }
                }
            }

            if (ssrsToCancel.size() > 0)
            {
                totalSSRsToCancel.put(passengerNum, ssrsToCancel);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to cancel INBOUND for Passenger: " + passengerNum);
            }
        }

        return totalSSRsToCancel;
    }

    /**
     * Selected outbound codes from the stored data: the bag first when one is chosen, then the
     * sports codes in selection order. A "" bag is left out, so choosing no bags shows up in the
     * diffs only as a cancel.
     */
    private ArrayList<String> getSelectedSSRsForPassengerOutbound(int passengerNum)
    {
        ArrayList<String> selectedSSRs = new ArrayList<>();
        ManageFlightBaggage baggageData = BookingManager.getInstance().getManageFlightBaggageData(passengerNum);

        if (!baggageData.getBagsOutbound().equals(""))
        {
            selectedSSRs.add(baggageData.getBagsOutbound());
        }
        for (String sportsEquipmentSSR : baggageData.getSportsEquipmentOutbound())
        {
            selectedSSRs.add(sportsEquipmentSSR);
        }
        return selectedSSRs;
    }

    /**
     * Linear match against both code arrays. The cancel diffs use it so that only bag and sports
     * codes are ever cancelled.
     */
    private boolean isBagOrSportsSSR(String ssrCode)
    {
        for (String code : baggageSSRS)
        {
            if (code.equals(ssrCode)) return true;
        }
        for (String code : sportsEquipmentSSRS)
        {
            if (code.equals(ssrCode)) return true;
        }
        return false;
    }

    private ArrayList<String> getSelectedSSRsForPassengerInbound(int passengerNum)
    {
        ArrayList<String> selectedSSRs = new ArrayList<>();
        ManageFlightBaggage baggageData = BookingManager.getInstance().getManageFlightBaggageData(passengerNum);

        if (!baggageData.getBagsInbound().equals(""))
        {
            selectedSSRs.add(baggageData.getBagsInbound());
        }
        for (String sportsEquipmentSSR : baggageData.getSportsEquipmentInbound())
        {
            selectedSSRs.add(sportsEquipmentSSR);
        }
        return selectedSSRs;
    }

    /**
     * Codes of every pax SSR on the segment for one passenger number, in booking order with
     * duplicates kept, so that contains checks see each booked code.
     */
    private ArrayList<String> getBookedSSRsForPassenger(BKGArrayOfPaxSSR bookingSSRs, int passengerNum)
    {
        ArrayList<String> bookedSSRs = new ArrayList<>();

        for (BKGPaxSSR ssr : bookingSSRs)
        {
            if (ssr.PassengerNumber.intValue() == passengerNum)
            {
                bookedSSRs.add(ssr.SSRCode);
            }
        }
        return bookedSSRs;
    }

    /**
     * Packs this page's choices and the amounts already paid into a ManageFlightBaggage. The
     * amounts come from this passenger's SSR fees whose flight reference ends with a leg's station
     * pair. A fee for the paid bag code gives that leg's bag amount, and fees for paid sports
     * codes fill the per-code maps. Each amount is the fee's first service charge, and a bag with
     * no matching fee leaves its amount null. One-way trips use the shorter constructor.
     */
    private ManageFlightBaggage createManageFlightBaggage(User nextUser) {
        ManageFlightBaggage manageFlightBaggage = null;
        BigDecimal bagsOutAmountPaid = null;
        BigDecimal bagsBackAmountPaid = null;
        if (isReturn) {
            HashMap<String, BigDecimal> sportsOutAmountPaid = new HashMap<String, BigDecimal>();
            HashMap<String, BigDecimal> sportsBackAmountPaid = new HashMap<String, BigDecimal>();
            // Paid fees
            String outboundRef = currentBooking.Journeys.get(0).Segments.get(0).DepartureStation + currentBooking.Journeys.get(0).Segments.get(0).ArrivalStation;
            String inboundRef = currentBooking.Journeys.get(1).Segments.get(0).DepartureStation + currentBooking.Journeys.get(1).Segments.get(0).ArrivalStation;
            // Fees are read from the booking snapshot's passenger at this position.
            for (BKGPassengerFee fee : currentBooking.Passengers.get(position).PassengerFees) {
                if (fee.FlightReference != null) {
                    if (fee.FeeType_2.getCode() == BKGEnums.FeeType.SSRFee.getCode()) {
                        // Only the trailing departure + arrival station codes are compared
                        String flightReferenceCheck = fee.FlightReference.substring(fee.FlightReference.length() - 6);
                        if (flightReferenceCheck.equals(outboundRef)) {
                            // OUTBOUND
                            if (fee.SSRCode.equals(this.paidBaggageOut)) {
                                // When the bag code matches, the sports codes are not checked for
                                // that fee. Several fees for the same bag code leave the amount of
                                // the last one.
                                bagsOutAmountPaid = fee.ServiceCharges.get(0).Amount;
                            } else {
                                for (String sportsEquip : this.paidSportsEquipmentOut) {
                                    if (fee.SSRCode.equals(sportsEquip)) {
                                        sportsOutAmountPaid.put(sportsEquip, fee.ServiceCharges.get(0).Amount);
                                    }
                                }
                            }
                        } else if (flightReferenceCheck.equals(inboundRef)) {
                            // INBOUND
                            if (fee.SSRCode.equals(this.paidBaggageBack)) {
                                bagsBackAmountPaid = fee.ServiceCharges.get(0).Amount;
                            } else if (this.paidSportsEquipmentBack != null) {
                                for (String sportsEquip : this.paidSportsEquipmentBack) {
                                    if (fee.SSRCode.equals(sportsEquip)) {
                                        sportsBackAmountPaid.put(sportsEquip, fee.ServiceCharges.get(0).Amount);
                                    }
                                }
                            }
                        } else {
                            if (fee.FlightReference == null) {
                                Log.e("MF::PassengerDetails", "FlightReference for PassengerFee is NULL");
                            } else {
                                Log.i("MF::PassengerDetails", "Fee is not an SSR Fee");
                            }
                        }
                    } else {
                        Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
                    }
                } else {
                    Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
                }
            }

            manageFlightBaggage = new ManageFlightBaggage(nextUser.getID(), this.selectedBaggageOut, this.selectedBaggageBack, this.sportsEquipmentOut, this.sportsEquipmentBack, this.paidBaggageOut, bagsOutAmountPaid, this.paidBaggageBack, bagsBackAmountPaid, this.paidSportsEquipmentOut, sportsOutAmountPaid, this.paidSportsEquipmentBack, sportsBackAmountPaid);
        } else {
            HashMap<String, BigDecimal> sportsOutAmountPaid = new HashMap<String, BigDecimal>();
            // Paid fees
            String outboundRef = currentBooking.Journeys.get(0).Segments.get(0).DepartureStation + currentBooking.Journeys.get(0).Segments.get(0).ArrivalStation;
            for (BKGPassengerFee fee : currentBooking.Passengers.get(position).PassengerFees) {
                if (fee.FlightReference != null) {
                    if (fee.FeeType_2.getCode() == BKGEnums.FeeType.SSRFee.getCode()) {
                        // Only the trailing departure + arrival station codes are compared
                        String flightReferenceCheck = fee.FlightReference.substring(fee.FlightReference.length() - 6);
                        if (flightReferenceCheck.equals(outboundRef)) {
                            // OUTBOUND
                            if (fee.SSRCode.equals(this.paidBaggageOut)) {
                                bagsOutAmountPaid = fee.ServiceCharges.get(0).Amount;
                            } else {
                                for (String sportsEquip : this.paidSportsEquipmentOut) {
                                    if (fee.SSRCode.equals(sportsEquip)) {
                                        sportsOutAmountPaid.put(sportsEquip, fee.ServiceCharges.get(0).Amount);
                                    }
                                }
                            }
                        } else {
                            if (fee.FlightReference == null) {
                                Log.e("MF::PassengerDetails", "FlightReference for PassengerFee is NULL");
                            } else {
                                Log.i("MF::PassengerDetails", "Fee is not an SSR Fee");
                            }
                        }
                    } else {
                        Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
                    }
                } else {
                    Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
                }
            }
            manageFlightBaggage = new ManageFlightBaggage(nextUser.getID(), this.selectedBaggageOut, this.sportsEquipmentOut, this.paidBaggageOut, bagsOutAmountPaid, this.paidSportsEquipmentOut, sportsOutAmountPaid);
        }
        return manageFlightBaggage;
    }

    /**
     * Stores the user, the baggage data and the user's ID at this position. Each is added when the
     * slot is empty and replaced otherwise, so pressing Continue again on the same page overwrites
     * the earlier choice.
     */
    private void updateBookingManager(User nextUser, ManageFlightBaggage manageFlightBaggage) {
        User manageUser = BookingManager.getInstance().getPassengerUser(this.position);
        if (manageUser == null) {
            BookingManager.getInstance().addPassengerUser(this.position, nextUser);
        } else {
            BookingManager.getInstance().replacePassengerUser(this.position, nextUser);
        }
        // BUILD MANAGE FLIGHT CHANGES
        ManageFlightBaggage mfBaggage = BookingManager.getInstance().getManageFlightBaggageData(this.position);
        if (mfBaggage == null) {
            BookingManager.getInstance().addManageFlightBaggageData(this.position, manageFlightBaggage);
        } else {
            BookingManager.getInstance().replaceManageFlightBaggageData(this.position, manageFlightBaggage);
        }
        Integer passengerID = BookingManager.getInstance().getPassengerID(this.position);
        if (passengerID == null) {
            BookingManager.getInstance().addPassengerID(this.position, nextUser.getID());
        } else {
            BookingManager.getInstance().replacePassengerID(this.position, nextUser.getID());
        }
    }

    /**
     * Runs three stages in order: cancel the unselected SSRs, sell the new ones, then override
     * fees. Each stage starts only in the success callback of the one before it. After the sale,
     * for each passenger with a cancelled bag on a leg, the new bag's pending fee is compared with
     * what was paid for the cancelled bag. A lower pending fee is queued to be overridden to the
     * paid amount. Example: cancelled 1B23 paid 30.00 against new 1B26 pending 28.00 gives -2.00,
     * so the override sets 30.00.
     */
    private void performCancelAndSellOfSSRS(final HashMap<Integer, ArrayList<String>> ssrsToCancelOutbound, final HashMap<Integer, ArrayList<String>> ssrsToCancelInbound, final HashMap<Integer, ArrayList<String>> outboundNewSSRSToSell, final HashMap<Integer, ArrayList<String>> inboundNewSSRSToSell) {
        BookingManager.getInstance().CancelSSRs(context, new BookingManager.BookingManagerCallback() {

            @Override
            public void Success() {
                Log.i("MF::PassengerDetails", "Previous SSRs Cancelled. Selling NEW SSRS");
                // CANCEL SUCCESSFUL - SEND RESELECTED SSRS
                BookingManager.getInstance().SellSSRs(context, new BookingManager.BookingManagerCallback() {

                    @Override
                    public void Success() {
                        Log.i("MF::PassengerDetails", "New SSRs Sold. Going to Choose Seats.");
                        // The live booking supplies the passengers and the pending fees compared
                        // below.
                        BKGBooking booking = BookingManager.getInstance().getBooking();
                        // Iterate through passengers and use passengerFees to check a re-sold bag does not cost less than what was already paid
                        feesToOverride = new ArrayList<FeeToOverride>();
                        for (BKGPassenger passenger : booking.Passengers) {
                            Integer passengerNumber = passenger.PassengerNumber;
                            // Passenger numbers from the live booking are matched against the diff
                            // keys, which are passenger indexes starting at zero, so the two must
                            // agree.
                            if (ssrsToCancelOutbound.size() > 0) {
                                if (ssrsToCancelOutbound.containsKey(passengerNumber)) {
                                    boolean matchingBagSSRFound = false;
                                    String matchingBagSSR = "";
                                    // The station pair is joined with no separator, the same form
                                    // generatePaidFees used for the paid amounts.
                                    BKGSegment segment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
                                    String flightReference = segment.DepartureStation + "" + segment.ArrivalStation;
                                    // A passenger with cancels but no sales on this leg gets an
                                    // empty add list, so no bag match is found and nothing is
                                    // queued.
                                    ArrayList<String> addSSRS = outboundNewSSRSToSell.containsKey(passengerNumber) ? outboundNewSSRSToSell.get(passengerNumber) : new ArrayList<String>();
                                    ArrayList<String> removeSSRS = ssrsToCancelOutbound.get(passengerNumber);
                                    // The paid amounts come from the map built when the first
                                    // passenger opened, keyed by passenger number.
                                    HashMap<String, BigDecimal> paidFees = BookingManager.getInstance().getMFPaidFeesOutbound().get(passengerNumber);
                                    for (String SSR : removeSSRS) {
                                        String SSRType = null;
                                        for (String sportsEquipSSR : sportsEquipmentSSRS) {
                                            if (sportsEquipSSR.equals(SSR)) {
                                                SSRType = "EQUIP";
                                            }
                                        }
                                        if (SSRType == null) {
                                            for (String baggageSSR : baggageSSRS) {
                                                if (baggageSSR.equals(SSR)) {
                                                    SSRType = "BAG";
                                                }
                                            }
                                        }
                                        if (SSRType == null) {
                                            SSRType = "MISC";
                                        }
                                        if (SSRType.equals("BAG")) {
                                            // Get corresponding SSR from add List
                                            for (String addSSR : addSSRS) {
                                                // If the add list holds several bag codes, the last
                                                // one becomes matchingBagSSR.
                                                if (addSSR.equals("1B20") || addSSR.equals("1B23") || addSSR.equals("1B26") || addSSR.equals("2B40")) {
                                                    matchingBagSSRFound = true;
                                                    matchingBagSSR = addSSR;
                                                }
                                            }
                                            if (matchingBagSSRFound) {
                                                BigDecimal pendingPaymentAmount = findSSRFeeAmount(matchingBagSSR, passenger.PassengerFees, flightReference);
                                                BKGPassengerFee pendingPaymentFee = findFee(matchingBagSSR, passenger.PassengerFees, flightReference);
                                                // A pending amount of zero is treated as no fee
                                                // found, so a free re-sold bag is not overridden.
                                                if (pendingPaymentAmount.compareTo(BigDecimal.ZERO) == 0) {
                                                    Log.e("MF::PassengerDetails", "Unable to find pending payment amount for SSR: " + matchingBagSSR);
                                                } else {
                                                    // Only a paid amount stored under the cancelled code
                                                    // can be compared; without one, nothing is queued
                                                    // for this bag.
                                                    if (paidFees.containsKey(SSR)) {
                                                        BigDecimal paidPaymentAmount = paidFees.get(SSR);
                                                        // difference is pending minus paid, so only a
                                                        // negative value queues an override.
                                                        BigDecimal difference = pendingPaymentAmount.subtract(paidPaymentAmount);
                                                        if (difference.signum() == -1) {
                                                            Log.i("MF::PassengerDetails", "There is a negative difference of: " + difference.doubleValue());
                                                            if (pendingPaymentFee != null) {
                                                                // The override carries the passenger number, the
                                                                // pending fee's number, the paid amount as the new
                                                                // value and the currency of the fee's first service
                                                                // charge.
                                                                feesToOverride.add(new FeeToOverride(passengerNumber, pendingPaymentFee.FeeNumber, paidPaymentAmount, pendingPaymentFee.ServiceCharges.get(0).CurrencyCode));
                                                            } else {
                                                                Log.e("MF::PassengerDetails", "PendingPaymentFee is NULL...expected value");
                                                            }
                                                        } else {
                                                            Log.i("MF::PassengerDetails", "No negative fee amount for PENDING £" + pendingPaymentAmount + " - PAID £" + paidPaymentAmount.doubleValue());
                                                        }
                                                    } else {
                                                        Log.i("MF::PassengerDetails", "No Paid Matching SSR for : [" + matchingBagSSR + "]");
                                                    }
                                                }
                                            } else {
                                                Log.i("MF::PassengerDetails", "No Paid Matching SSR for SSR Type : [BAG]");
                                            }
                                        } else {
                                            // NOT BAGGAGE
                                            Log.i("MF::PassengerDetails", "SPORTS EQUIP SSR - Do nothing");
                                        }
                                    }
                                } else {
                                    Log.i("MF::PassengerDetails", "No SSRs to Cancel OUTBOUND for Passenger Number: " + passengerNumber);
                                }
                            } else {
                                Log.i("MF::PassengerDetails", "No SSRs to Cancel OUTBOUND");
                            }
                            // ssrsToCancelInbound is null on one-way trips, and the inbound stage
                            // is then skipped for every passenger.
                            if (ssrsToCancelInbound != null) {
                                if (ssrsToCancelInbound.size() > 0) {
                                    if (ssrsToCancelInbound.containsKey(passengerNumber)) {
                                        boolean matchingBagSSRFound = false;
                                        String matchingBagSSR = "";
                                        BKGSegment segment = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
                                        String flightReference = segment.DepartureStation + "" + segment.ArrivalStation;
                                        ArrayList<String> addSSRS = inboundNewSSRSToSell.containsKey(passengerNumber) ? inboundNewSSRSToSell.get(passengerNumber) : new ArrayList<String>();
                                        ArrayList<String> removeSSRS = ssrsToCancelInbound.get(passengerNumber);
                                        HashMap<String, BigDecimal> paidFees = BookingManager.getInstance().getMFPaidFeesInbound().get(passengerNumber);
                                        for (String SSR : removeSSRS) {
                                            String SSRType = null;
                                            for (String sportsEquipSSR : sportsEquipmentSSRS) {
                                                if (sportsEquipSSR.equals(SSR)) {
                                                    SSRType = "EQUIP";
                                                }
                                            }
                                            if (SSRType == null) {
                                                for (String baggageSSR : baggageSSRS) {
                                                    if (baggageSSR.equals(SSR)) {
                                                        SSRType = "BAG";
                                                    }
                                                }
                                            }
                                            if (SSRType == null) {
                                                SSRType = "MISC";
                                            }
                                            if (SSRType.equals("BAG")) {
                                                // Get corresponding SSR from add List
                                                for (String addSSR : addSSRS) {
                                                    if (addSSR.equals("1B20") || addSSR.equals("1B23") || addSSR.equals("1B26") || addSSR.equals("2B40")) {
                                                        matchingBagSSRFound = true;
                                                        matchingBagSSR = addSSR;
                                                    }
                                                }
                                                if (matchingBagSSRFound) {
                                                    BigDecimal pendingPaymentAmount = findSSRFeeAmount(matchingBagSSR, passenger.PassengerFees, flightReference);
                                                    BKGPassengerFee pendingPaymentFee = findFee(matchingBagSSR, passenger.PassengerFees, flightReference);
                                                    if (pendingPaymentAmount.compareTo(BigDecimal.ZERO) == 0) {
                                                        Log.e("MF::PassengerDetails", "Unable to find pending payment amount for SSR: " + SSR);
                                                    } else {
                                                        if (paidFees.containsKey(SSR)) {
                                                            BigDecimal paidPaymentAmount = paidFees.get(SSR);
                                                            BigDecimal difference = pendingPaymentAmount.subtract(paidPaymentAmount);
                                                            if (difference.signum() == -1) {
                                                                Log.i("MF::PassengerDetails", "There is a negative difference of: " + difference.doubleValue());
                                                                if (pendingPaymentFee != null) {
                                                                    feesToOverride.add(new FeeToOverride(passengerNumber, pendingPaymentFee.FeeNumber, paidPaymentAmount, pendingPaymentFee.ServiceCharges.get(0).CurrencyCode));
                                                                } else {
                                                                    Log.e("MF::PassengerDetails", "PendingPaymentFee is NULL...expected value");
                                                                }
                                                            } else {
                                                                Log.i("MF::PassengerDetails", "No negative fee amount for PENDING £" + pendingPaymentAmount + " - PAID £" + paidPaymentAmount.doubleValue());
                                                            }
                                                        } else {
                                                            Log.i("MF::PassengerDetails", "No Paid Matching SSR for : [" + matchingBagSSR + "]");
                                                        }
                                                    }
                                                } else {
                                                    Log.i("MF::PassengerDetails", "No Paid Matching SSR for SSR Type : [BAG]");
                                                }
                                            } else {
                                                // NOT BAGGAGE
                                                Log.i("MF::PassengerDetails", "SPORTS EQUIP SSR - Do nothing");
                                            }
                                        }
                                    } else {
                                        Log.i("MF::PassengerDetails", "No SSRs to Cancel INBOUND for Passenger Number: " + passengerNumber);
                                    }
                                } else {
                                    Log.i("MF::PassengerDetails", "No SSRs to Cancel INBOUND");
                                }
                            } else {
                                Log.i("MF::PassengerDetails", "SSRs to Cancel INBOUND == NULL");
                            }
                        }
                        // The shared count is reset here so overrideFeeCallback indexes
                        // feesToOverride from the start. With nothing queued, the flow goes
                        // straight to seat selection.
                        if (feesToOverride.size() > 0) {
                            // PERFORM FEE OVERRIDES NOW
                            feeOverrideCount = feesToOverride.size();
                            count = 0;
                            BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                        } else {
                            goToManageFlightSelectSeats();
                        }
                    }

                    @Override
                    public void Error(String message) {
                        hideProgressDialog();
                        handleNavitaireError(message, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
                    }

                    @Override
                    public void SessionTimeout() {
                        hideProgressDialog();
                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                    }
                }, outboundNewSSRSToSell, inboundNewSSRSToSell);
            }

            @Override
            public void Error(String message) {
                // A failed cancel shows a local error dialog and stays on this page, so nothing is
                // sold or overridden.
                hideProgressDialog();
                displayErrorDialog(getResources().getString(R.string.error_cancelling_ssr));
            }

            @Override
            public void SessionTimeout() {
                hideProgressDialog();
                showSessionExpiredError(activity, context, "MY_FLIGHTS");
            }
        }, ssrsToCancelOutbound, ssrsToCancelInbound);
    }

    /**
     * Returns the last SSR fee on the given leg whose SSR code matches, or null when none does.
     * The leg test is a contains check on the flight reference.
     */
    private BKGPassengerFee findFee(String SSRCode, BKGArrayOfPassengerFee listOfFees, String flightReference){
        BKGPassengerFee btnFee = null;
        for (BKGPassengerFee fee : listOfFees) {
            if (fee.FlightReference != null && fee.FlightReference.contains(flightReference) && fee.FeeType_2 == BKGEnums.FeeType.SSRFee && fee.SSRCode.equals(SSRCode)) {
                btnFee = fee;
            }
        }
        return btnFee;
    }

    /**
     * Sums every service charge of the first matching SSR fee on the leg and returns at once. With
     * no match it returns zero, which the caller reads as not found. Example: charges of 25.00 and
     * 3.00 give 28.00.
     */
    private BigDecimal findSSRFeeAmount(String SSRCode, BKGArrayOfPassengerFee listOfFees, String flightReference){
        BigDecimal fee = new BigDecimal(0);
        for (BKGPassengerFee passengerFee : listOfFees) {
            if (passengerFee.FlightReference != null && passengerFee.FlightReference.contains(flightReference) && passengerFee.FeeType_2 == BKGEnums.FeeType.SSRFee && passengerFee.SSRCode.equals(SSRCode)) {
                for (BKGBookingServiceCharge charge : passengerFee.ServiceCharges) {
                    fee = fee.add(charge.Amount);
                }
                return fee;
            }
        }

        return fee;
    }

    /**
     * Replaces this page with a fresh instance for position + 1 and keeps this one on the back
     * stack. Back returns to this instance, whose view is rebuilt with its fields kept.
     */
    private void goToNextPassenger () {
        hideProgressDialog();
        ManageFlightPassengerDetailsFragment manageFlightPassengerDetailsFragment = ManageFlightPassengerDetailsFragment.newInstance(currentBooking, position + 1);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, manageFlightPassengerDetailsFragment, "MFPassengerDetailsFragment").addToBackStack(null).commit();
    }

    /**
     * Opens seat selection with the passengers list; the transaction is also added to the back
     * stack.
     */
    private void goToManageFlightSelectSeats() {
        hideProgressDialog();
        ManageFlightSelectSeatsFragment selectSeatsFragment = ManageFlightSelectSeatsFragment.newInstance(true, 0, passengers);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, selectSeatsFragment, "ManageFlightSelectSeatsFragment").addToBackStack(null).commit();
    }

    @Override
    protected void setContinueButtonOnClickListener() {

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog(context);
                String firstName;
                String lastName;

                //Check the Database for a user with the same name
                if (currentPassenger == ADULT || currentPassenger == CHILD) {
                    BKGPassenger passenger = currentBooking.Passengers.get(position);
                    firstName = ((BKGBookingName) passenger.Names.get(0)).FirstName;
                    lastName = ((BKGBookingName) passenger.Names.get(0)).LastName;
                } else {
                    // An infant's name is read from the Infant of the booking passenger at
                    // getCount(INFANT) - 1, not from the entry at position.
                    int index = getCount(INFANT);
                    BKGPassenger passenger = currentBooking.Passengers.get(index - 1);
                    BKGPassengerInfant currentInfant = passenger.Infant;
                    firstName = ((BKGBookingName) currentInfant.Names.get(0)).FirstName;
                    lastName = ((BKGBookingName) currentInfant.Names.get(0)).LastName;
                }

                // The lookup matches on first and last name only.
                User user = UserDBHandler.getInstance(context).searchUser(firstName, lastName);
                if (user != null) {
                    performOnClickLogic(user);
                } else {
                    String title;
                    String email;
                    Date dateOfBirth;
                    //User is not in the database so lets create the details
                    if (currentPassenger == ADULT || currentPassenger == CHILD) {
                        BKGPassenger passenger = currentBooking.Passengers.get(position);
                        title = ((BKGBookingName) passenger.Names.get(0)).Title.toUpperCase();
                        email = firstName + "." + lastName + "@test.com";
                        dateOfBirth = passenger.PassengerTypeInfo.DOB;
                    } else {
                        int index = getCount(INFANT);
                        BKGPassenger passenger = currentBooking.Passengers.get(index - 1);
                        BKGPassengerInfant currentInfant = passenger.Infant;
                        title = ((BKGBookingName) currentInfant.Names.get(0)).Title;
                        email = firstName + "." + lastName + "@test.com";
                        dateOfBirth = currentInfant.DOB;
                    }
                    User userToAdd;

                    // For a CHILD whose PaxType is not "CHD", the last constructor argument is
                    // true. Every other passenger gets false.
                    if (currentPassenger == CHILD) {
                        BKGPassenger passenger = currentBooking.Passengers.get(position);
                        if (!passenger.PassengerTypeInfo.PaxType.equals("CHD")) {
                            userToAdd = new User(title, firstName, lastName, dateOfBirth, email, currentPassenger, true);
                        } else {
                            userToAdd = new User(title, firstName, lastName, dateOfBirth, email, currentPassenger, false);
                        }
                    } else {
                        userToAdd = new User(title, firstName, lastName, dateOfBirth, email, currentPassenger, false);
                    }

                    UserDBHandler.getInstance(context).addUser(userToAdd, new UserDBHandler.UserDBCallback() {
                        @Override
                        public void Success(User user) {
                            performOnClickLogic(user);
                        }

                        @Override
                        public void Error(String message) {
                            Log.e("MF::PassengerDetails", "Error: " + message);
                            hideProgressDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void setContinueButtonText() {
        // The last position shows the continue label and every earlier one the next-passenger
        // label. Example: with four entries, positions 0 to 2 say next passenger and position 3
        // says continue.
        if (position + 1 >= passengers.size()) {
            continueButton.setText(getResources().getString(R.string.continue_btn));
        } else {
            continueButton.setText(getResources().getString(R.string.next_passenger));
        }
    }

    @Override
    protected void generateExtrasHashMap(){

        // Fresh maps each time, so a choice undone since the last rebuild drops out of the panel.
        extrasOutbound = new HashMap<>();
        extrasInbound = new HashMap<>();

        //Setting up extras according to what has already been chosen by passenger before current.
        for(int i = 0; i < position; i++){
            ManageFlightBaggage data = BookingManager.getInstance().getManageFlightBaggageData(i);
            // Infant positions store no baggage data.
            if (data == null) {
                continue;
            }

            //Out bound bags and equipment
            if(!data.getBagsOutbound().equals(data.getPaidBagsOutbound())){
                generateFareDataManageFlight(data.getBagsOutbound(), data.getPaidBagsOutbound(), "BAG", true, i);
            }
            if(data.getSportsEquipmentOutbound().size() > 0){
                for(String ssr : data.getSportsEquipmentOutbound()){
                    if(!data.getPaidSportsEquipmentOutbound().contains(ssr)){
                        generateFareDataManageFlight(ssr, "", "EQUIP", true, i);
                    }
                }
            }

            //Return journey bags and equipment
            if(isReturn){
                if(!data.getBagsInbound().equals(data.getPaidBagsInbound())){
                    generateFareDataManageFlight(data.getBagsInbound(), data.getPaidBagsInbound(), "BAG", false, i);
                }
                if(data.getSportsEquipmentInbound().size() > 0){
                    for(String ssr : data.getSportsEquipmentInbound()){
                        if(!data.getPaidSportsEquipmentInbound().contains(ssr)){
                            generateFareDataManageFlight(ssr, "", "EQUIP", false, i);
                        }
                    }
                }
            }
        }

        //Out bound bag and equipment
        if(!selectedBaggageOut.equals(paidBaggageOut)){
            // The current page's outbound bag counts only when it differs from the paid code; the
            // paid code is passed along with it.
            generateFareDataManageFlight(selectedBaggageOut, paidBaggageOut, "BAG", true, position);
        }

        if(sportsEquipmentOut.size() > 0){
            for(String ssr : sportsEquipmentOut){
                if(!(paidSportsEquipmentOut.contains(ssr))){
                    generateFareDataManageFlight(ssr, "", "EQUIP", true, position);
                }
            }
        }

        //Return journey baggage and equipment
        if(isReturn){
            if(!selectedBaggageBack.equals(paidBaggageBack)){
                generateFareDataManageFlight(selectedBaggageBack, paidBaggageBack, "BAG", false, position);
            }
            if(sportsEquipmentBack.size() > 0){
                for(String ssr : sportsEquipmentBack){
                    if(!(paidSportsEquipmentBack.contains(ssr))){
                        generateFareDataManageFlight(ssr, "", "EQUIP", false, position);
                    }
                }
            }
        }

        BKGJourney journeyOut;
        BKGJourney journeyBack;

        if(isReturn) {
            try {
                journeyOut = BookingManager.getInstance().getBooking().Journeys.get(0);
                journeyBack = BookingManager.getInstance().getBooking().Journeys.get(1);
            } catch (NullPointerException e) {
                Log.i("MF::PassengerDetails", "Unable to get Journey from BookingManager, using current journey");
                journeyOut = currentBooking.Journeys.get(0);
                journeyBack = currentBooking.Journeys.get(1);
            }
            try{
                runningTotal.SetUpDataWithExtras(journeyOut, journeyBack, extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            }
            catch (Exception ex){
                Log.e("MF::PassengerDetails", "Not attached to activity");
            }
        } else {
            try {
                journeyOut = BookingManager.getInstance().getBooking().Journeys.get(0);
            } catch (NullPointerException e) {
                Log.i("MF::PassengerDetails", "Unable to get Journey from BookingManager, using current journey");
                journeyOut = currentBooking.Journeys.get(0);
            }
            try{
                runningTotal.SetUpDataWithExtras(journeyOut, null, extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            }
            catch (Exception ex){
                Log.e("MF::PassengerDetails", "Not attached to activity");
            }
        }
    }

    @Override
    protected void initialisePassengers() {
        // passengers is null only on a fresh instance. That first creation seeds the choices,
        // builds the passenger list and reloads the booking by record locator, whose callback then
        // fetches SSR availability. A view rebuilt from the back stack keeps its fields and only
        // refetches availability. initialiseDataVariables runs before initialisePassengerCounts,
        // so it must not read passengers.
        if (passengers == null) {
            initialiseDataVariables();
            initialisePassengerCounts();

            showProgressDialog(context);
            BookingManager.getInstance().GetBookingByBookingReference(context, getBookingByPNRCallback, currentBooking.RecordLocator);
        } else {
            Log.i("MF::PassengerDetails", "Passengers have already been initialised!!");
            BookingManager.getInstance().GetSSRAvailabilityForBooking(context, getSSRAvailabilityCallback);
        }
    }

    @Override
    protected boolean isAccompanyingInfant() {
        if (currentPassenger == ADULT) {
            accompanyingInfant = (infantCount > 0 && position < infantCount);
            if (accompanyingInfant) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void initialise(boolean isReturn) {

        if (currentPassenger == ADULT || currentPassenger == CHILD) {
            /*
             * Passenger is an Adult or a Child
             */
            passengerInputDetailsContainer.setVisibility(View.GONE);
            hideInfantBaggageContainer();

            flyingOutBaggage.setVisibility(View.VISIBLE);
            if (isReturn) {
                flyingBackBaggage.setVisibility(View.VISIBLE);

                if (sportsEquipmentOut.size() > 0 || sportsEquipmentBack.size() > 0) {
                    flyingOutSportsEquip.setVisibility(View.VISIBLE);
                    flyingBackSportsEquip.setVisibility(View.VISIBLE);
                } else {
                    flyingOutSportsEquip.setVisibility(View.GONE);
                    flyingBackSportsEquip.setVisibility(View.GONE);
                }
            } else {
                flyingBackBaggage.setVisibility(View.GONE);
                flyingBackSportsEquip.setVisibility(View.GONE);
                final int startingHeight = flyingOutBaggage.getLayoutParams().height;
                collapseMarginAnimation(141, 226, startingHeight, flyingOutBaggage);
                if (sportsEquipmentOut.size() > 0) {
                    flyingOutSportsEquip.setVisibility(View.VISIBLE);
                } else {
                    flyingOutSportsEquip.setVisibility(View.GONE);
                }
            }

            //After layout has been set up initialise sport equipment and baggage
            setBaggage();
            setSportsEquip();
            // Each chosen sports code, paid or not, is drawn selected on its leg.
            for (String SSRCode : sportsEquipmentOut) {
                setSelected(SSRCode, true);
            }
            for (String SSRCode : sportsEquipmentBack) {
                setSelected(SSRCode, false);
            }

            //Set the text displayed on the baggage buttons
            setLuggageSelectionText();

        } else {
            /*
             * Passenger is an Infant
             */
            passengerInputDetailsContainer.setVisibility(View.GONE);
            hideAdultChildBaggageContainer();
            hideSportsContainers();
            showAccompaniedByContainer();

            // Infant bag rows are shown per leg; one-way trips also hide the inbound baggage
            // block.
            if (isReturn) {
                outBaggageSelectionInfant.setVisibility(View.VISIBLE);
                backBaggageSelectionInfant.setVisibility(View.VISIBLE);
            } else {
                outBaggageSelectionInfant.setVisibility(View.VISIBLE);
                flyingBackBaggage.setVisibility(View.GONE);
            }


        }
    }

    @Override
    protected void xSmallBagOutOnClickListener() {
        // Taps are refused when the passenger is checked in or the leg is closed. With nothing or
        // 1B20 paid the tap applies, and every branch inside the 1B20 case applies the same
        // update. Any other paid bag is larger, so the tap shows the no-downgrade error and
        // selectedBaggageOut returns to its previous value. The button's tag must hold 1B20,
        // because the update uses the tag while the check uses the literal.
        xSmallBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInOutbound) {
                    if (!isFlightClosedOutbound) {
                        String temp = selectedBaggageOut;
                        selectedBaggageOut = "1B20";
                        switch (paidBaggageOut) {
                            // No Baggage added to journey
                            case ("") :
                                updatedDataVariablesLuggageOutClick(xSmallBagOut.getTag().toString());
                                generateBaggageSSRSellOutClick(xSmallBagOut.getTag().toString());
                                break;
                            // 1B20 already added to journey
                            case ("1B20"):
                                if (temp.equals(selectedBaggageOut)) {
                                    if (selectedBaggageOut.equals(paidBaggageOut)){
                                        Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                                        updatedDataVariablesLuggageOutClick(xSmallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(xSmallBagOut.getTag().toString());
                                    } else {
                                        updatedDataVariablesLuggageOutClick(xSmallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(xSmallBagOut.getTag().toString());
                                    }
                                } else {
                                    updatedDataVariablesLuggageOutClick(xSmallBagOut.getTag().toString());
                                    generateBaggageSSRSellOutClick(xSmallBagOut.getTag().toString());
                                }
                                break;
                            default:
                                showNoRefundErrorBag();
                                selectedBaggageOut = temp;
                                break;
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void smallBagOutOnClickListener() {
        // The tap applies when nothing, 1B20 or 1B23 is paid, and is refused when 1B26 or 2B40 is
        // paid. In the 1B20 case the selection is already 1B23, so the equality test is false and
        // the tap applies.
        smallBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInOutbound){
                    if (!isFlightClosedOutbound) {
                        String temp = selectedBaggageOut;
                        selectedBaggageOut = "1B23";
                        switch (paidBaggageOut) {
                            case (""):
                                updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                break;
                            case ("1B20"):
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                                } else {
                                    updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                    generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                }
                                break;
                            case ("1B23"):
                                if (temp.equals(selectedBaggageOut)) {
                                    if (selectedBaggageOut.equals(paidBaggageOut)){
                                        Log.i("MF::PassengerDetails", "User has already selected 1B23 SSR (Do Nothing)");
                                        updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                    } else {
                                        updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                    }
                                } else {
                                    updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                    generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                }
                                break;
                            default:
                                showNoRefundErrorBag();
                                selectedBaggageOut = temp;
                                break;
                        }
                    } else {
                         displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void mediumBagOutOnClickListener() {
        mediumBagOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInOutbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedOutbound) {

                        /* Save the current selected SSR so it can be restored if the selection is refused */
                        String currentSelected = selectedBaggageOut;

                        /* User has selected Medium Bag 1B26 Baggage SSR */
                        selectedBaggageOut = "1B26";

                        /* Check if there is an SSR that the User has paid for */
                        switch(paidBaggageOut) {

                            /* CASE #1 - no SSR has been paid for */
                            case "": {
                                /* Update Data Variables */
                                updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                /* Sell Baggage SSR */
                                generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                break;
                            }

                            /* CASE #2 - user has paid for X-Small Bag already */
                            case "1B20": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B20 == 1B20) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                }
                                break;
                            }

                            /* CASE #3 - user has paid for Small Bag already */
                            case "1B23": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B23 == 1B23) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B23 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                }
                                break;
                            }

                            /* CASE #4 - user has paid for Medium Bag already */
                            case "1B26": {
                                /* Check if the previously selected SSR is the newly selected one (i.e. Medium Bag re-selected) */
                                if (currentSelected.equals(selectedBaggageOut)) {
                                    /* Check if the selected SSR is the same as the paid SSR (i.e. 1B26 == 1B26) */
                                    if (selectedBaggageOut.equals(paidBaggageOut)) {
                                        Log.i("MF::PassengerDetails", "User has already selected 1B26 SSR (Do Nothing)");

                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                    } else {
                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                    }
                                } else {
                                    // Reached when 1B26 is paid but another option was selected
                                    // before this click. The selection returns to the paid 1B26.
                                    updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());
                                    generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                }
                                break;
                            }

                            /* CASE #5 - user has paid for a different SSR than the one they're trying to select i.e. paid = 2B40 but selected 1B26 -> show error message */
                            default: {
                                /* Show the no refund error message */
                                showNoRefundErrorBag();

                                /* Restore the previously selected SSR */
                                selectedBaggageOut = currentSelected;
                            }
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void largeBagOutOnClickListener() {
        largeBagOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInOutbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedOutbound) {

                        /* Save the current selected SSR so it can be restored if the selection is refused */
                        String currentSelected = selectedBaggageOut;

                        /* User has selected Large Bag 2B40 Baggage SSR */
                        selectedBaggageOut = "2B40";

                        /* Check if there is an SSR that the User has paid for */
                        switch(paidBaggageOut) {

                            /* CASE #1 - no SSR has been paid for */
                            case "": {
                                /* Update Data Variables */
                                updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                /* Sell Baggage SSR */
                                generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                break;
                            }

                            /* CASE #2 - user has paid for X-Small Bag already */
                            case "1B20": {
                            /* Check if the selected SSR is the same as the paid SSR (i.e. 1B20 == 1B20) */
                            if (selectedBaggageOut.equals(paidBaggageOut)) {
                                Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                            } else {
                                /* Update Data Variables */
                                updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                /* Sell Baggage SSR */
                                generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                            }
                            break;
                        }

                            /* CASE #3 - user has paid for Small bag already */
                            case "1B23": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B23 == 1B23) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B23 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                }
                                break;
                            }
                            /* CASE #4 - user has paid for Medium Bag already */
                            case "1B26": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B26 == 1B26) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B26 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                }
                                break;
                            }

                            /* CASE #5 - user has paid for 2B40 Bag already */
                            case "2B40": {
                                /* Check if the previously selected SSR is the newly selected one (i.e. Large Bag re-selected) */
                                if (currentSelected.equals(selectedBaggageOut)) {
                                    /* Check if the selected SSR is the same as the paid SSR (i.e. 2B40 == 2B40) */
                                    if (selectedBaggageOut.equals(paidBaggageOut)) {
                                        Log.i("MF::PassengerDetails", "User has already selected 2B40 SSR (Do Nothing)");

                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                    } else {
                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                    }
                                } else {
                                    Log.i("MF::PassengerDetails", "User has already selected 2B40 SSR (Do Nothing)");
                                }
                                break;
                            }

                            /* CASE #6 - user has paid for an SSR not handled above -> show error message */
                            default: {
                                /* Show the no refund error message */
                                showNoRefundErrorBag();

                                /* Restore the previously selected SSR */
                                selectedBaggageOut = currentSelected;
                            }
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void noBagOutOnClickListener() {
        noBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInOutbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedOutbound) {

                        /* Save the current selected SSR so it can be restored if the selection is refused */
                        String currentSelected = selectedBaggageOut;

                        /* User has selected No Bags Option */
                        selectedBaggageOut = "";

                        /* Check if there is an SSR that the User has paid for */
                        switch(paidBaggageOut) {

                            /* CASE #1 - no SSR has been paid for */
                            case "": {
                                /* Check if the previously selected SSR is the newly selected one (i.e. No Bags re-selected) */
                                if (currentSelected.equals(selectedBaggageOut)) {
                                    /* Check if the selected SSR is the same as the paid SSR (i.e. "" == "") */
                                    if (selectedBaggageOut.equals(paidBaggageOut)) {
                                        Log.i("MF::PassengerDetails", "User has already selected NO BAGS (Do Nothing)");

                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick("");

                                        /* Sell "" Baggage SSR */
                                        generateBaggageSSRSellOutClick("");
                                    } else {
                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick("");

                                        /* Sell "" Baggage SSR */
                                        generateBaggageSSRSellOutClick("");
                                    }
                                } else {
                                    // Switching from an unpaid bag to No Bags.
                                    updatedDataVariablesLuggageOutClick("");
                                    generateBaggageSSRSellOutClick("");
                                }
                                break;
                            }

                            /* CASE #2 - user has paid for an SSR but is trying to select NO BAG -> show error message */
                            default: {
                                /* Show the no refund error message */
                                showNoRefundErrorBag();

                                /* Restore the previously selected SSR */
                                selectedBaggageOut = currentSelected;
                            }
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void xSmallBagBackOnClickListener() {
        // Inbound taps do not save the previous choice. A refused tap changes nothing before
        // showing the error, and generateBaggageSSRSellBackClick sets the code only on acceptance.
        // Here the tap applies when nothing or 1B20 is paid inbound.
        xSmallBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInInbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedInbound) {

                        /* Ensure this is a RETURN flight */
                        if (isReturn) {
                            /* Check if there is an SSR that the User has paid for */
                            switch(paidBaggageBack) {

                                /* There is no SSR Paid - user can select X-Small Bag SSR */
                                case "": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(xSmallBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for X-Small Bag SSR - user can re-select X-Small Bag SSR */
                                case "1B20": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(xSmallBagBack.getTag().toString());
                                    break;
                                }

                                /* There is a different SSR paid for than the one selected -> display error message*/
                                default: {
                                    showNoRefundErrorBag();
                                }
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void smallBagBackOnClickListener() {
        smallBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInInbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedInbound) {

                        /* Ensure this is a RETURN flight */
                        if (isReturn) {
                            /* Check if there is an SSR that the User has paid for */
                            switch(paidBaggageBack) {

                                /* There is no SSR Paid - user can select Small Bag SSR */
                                case "": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(smallBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for X-Small Bag SSR - user can select Small Bag SSR */
                                case "1B20": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(smallBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for Small Bag SSR - user can re-select Small Bag SSR */
                                case "1B23": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(smallBagBack.getTag().toString());
                                    break;
                                }

                                /* There is a different SSR paid for than the one selected -> display error message*/
                                default: {
                                    showNoRefundErrorBag();
                                }
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void mediumBagBackOnClickListener() {
        mediumBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInInbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedInbound) {

                        /* Ensure this is a RETURN flight */
                        if (isReturn) {
                            /* Check if there is an SSR that the User has paid for */
                            switch(paidBaggageBack) {

                                /* There is no SSR Paid - user can select Medium Bag SSR */
                                case "": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for X-Small Bag SSR - user can select Medium Bag SSR */
                                case "1B20": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for Small Bag SSR - user can select Medium Bag SSR */
                                case "1B23": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for Medium Bag SSR - user can re-select Medium Bag SSR */
                                case "1B26": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* There is a different SSR paid for than the one selected -> display error message*/
                                default: {
                                    showNoRefundErrorBag();
                                }
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void largeBagBackOnClickListener() {
        // Every known bag code is at or below 2B40, so default here is reached only by a paid
        // inbound code outside the four.
        largeBagBack.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                /* Check if the User is currently checked in or not */
                                                if (!isCheckedInInbound) {

                                                    /* Check if the flight is now closed or not */
                                                    if (!isFlightClosedInbound) {

                                                        /* Ensure this is a RETURN flight */
                                                        if (isReturn) {
                                                            /* Check if there is an SSR that the User has paid for */
                                                            switch (paidBaggageBack) {

                                                                /* There is no SSR Paid - user can select Large Bag SSR */
                                                                case "": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for X-Small Bag SSR - user can select Large Bag SSR */
                                                                case "1B20": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for Small Bag SSR - user can select Large Bag SSR */
                                                                case "1B23": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for Medium Bag SSR - user can select Large Bag SSR */
                                                                case "1B26": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for Large Bag SSR - user can re-select Large Bag SSR */
                                                                case "2B40": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                    /* There is a different SSR paid for than the one selected -> display error message*/
                                                                default: {
                                                                    showNoRefundErrorBag();
                                                                }
                                                            }
                                                        } else {
                                                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                                                        }
                                                    } else {

                                                        /* The flight is closed - show the flight closed dialog */
                                                        displayFlightClosedDialog();
                                                    }
                                                } else {
                                                    /* If the User is already checked in, they won't be able to change their SSRs */
                                                    displayNoChangesDialogForCheckedInPassenger();
                                                }
                                            }
                                        });
    }

    @Override
    protected void noBagBackOnClickListener() {
        // Only a leg with nothing paid can go back to No Bags. The link is then recomputed, so
        // choosing none on both legs relinks them.
        noBagBack.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                /* Check if the User is currently checked in or not */
                                                if (!isCheckedInInbound) {

                                                    /* Check if the flight is now closed or not */
                                                    if (!isFlightClosedInbound) {

                                                        /* Ensure this is a RETURN flight */
                                                        if (isReturn) {
                                                            /* Check if there is an SSR that the User has paid for */
                                                            switch (paidBaggageBack) {

                                                                /* There is no SSR Paid - user can select No Bags */
                                                                case "": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick("");
                                                                    break;
                                                                }

                                                                /* There is an SSR paid for -> display error message*/
                                                                default: {
                                                                    showNoRefundErrorBag();
                                                                }
                                                            }
                                                        } else {
                                                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                                                        }
                                                    } else {

                                                        /* The flight is closed - show the flight closed dialog */
                                                        displayFlightClosedDialog();
                                                    }
                                                } else {
                                                    /* If the User is already checked in, they won't be able to change their SSRs */
                                                    displayNoChangesDialogForCheckedInPassenger();
                                                }
                                            }
                                        });
    }

    @Override
    protected void skiOutOnClickListener() {
        skiOut.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            /* Check if the User is currently checked in or not */
                                            if (!isCheckedInOutbound) {

                                                /* Check if the flight is now closed or not */
                                                if (!isFlightClosedOutbound) {

                                                    /* Check if this is a sports equipment that has already been paid for */
                                                    if (paidSportsEquipmentOut.contains(skiEquipOut.getTag().toString())) {
                                                        /* The User has already paid for this sports equipment, so it cannot be changed */
                                                        showNoRefundErrorSportsEquipment();
                                                    } else {

                                                        /* Update Data Variables */
                                                        sportsEquipmentOutClickManageFlight(skiEquipOut.getTag().toString());

                                                        /* Update Extras Total */
                                                        calculateSportsEquipmentTotalForManageFlights();

                                                        /* Generate Extras HashMap */
                                                        generateExtrasHashMap();
                                                    }
                                                } else {

                                                    /* The flight is closed - show the flight closed dialog */
                                                    displayFlightClosedDialog();
                                                }
                                            } else {
                                                /* If the User is already checked in, they won't be able to change their SSRs */
                                                displayNoChangesDialogForCheckedInPassenger();
                                            }
                                        }
                                    });
    }

    @Override
    protected void golfOutOnClickListener() {
        // Same order as the ski tap: checked-in, then closed, then paid, then toggle, total and
        // extras.
        golfOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isCheckedInOutbound) {
                    if (!isFlightClosedOutbound) {
                        if(paidSportsEquipmentOut.contains(golfEquipOut.getTag().toString())) {
                            showNoRefundErrorSportsEquipment();
                        } else {
                            sportsEquipmentOutClickManageFlight(golfEquipOut.getTag().toString());
                            calculateSportsEquipmentTotalForManageFlights();
                            generateExtrasHashMap();
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void otherOutOnClickListener() {
        // Same flow again for the third sports option; its tag supplies the code.
        otherOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isCheckedInOutbound) {
                    if (!isFlightClosedOutbound) {
                        if(paidSportsEquipmentOut.contains(otherEquipOut.getTag().toString())) {
                            showNoRefundErrorSportsEquipment();
                        } else {
                            sportsEquipmentOutClickManageFlight(otherEquipOut.getTag().toString());
                            calculateSportsEquipmentTotalForManageFlights();
                            generateExtrasHashMap();
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void skiBackOnClickListener() {
        // Inbound sports taps also require a return booking. On a one-way booking they only log.
        skiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInInbound) {
                    if (!isFlightClosedInbound) {
                        if (isReturn) {
                            if(paidSportsEquipmentBack.contains(skiEquipBack.getTag().toString())) {
                                showNoRefundErrorSportsEquipment();
                            } else {
                                sportsEquipmentBackClickManageFlight(skiEquipBack.getTag().toString());
                                calculateSportsEquipmentTotalForManageFlights();
                                generateExtrasHashMap();
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access Sports Equipment BACK");
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void golfBackOnClickListener() {
        // Golf counterpart of the inbound ski tap, with the same order of checks.
        golfBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInInbound) {
                    if (!isFlightClosedInbound) {
                        if (isReturn) {
                            if(paidSportsEquipmentBack.contains(golfEquipBack.getTag().toString())) {
                                showNoRefundErrorSportsEquipment();
                            } else {
                                sportsEquipmentBackClickManageFlight(golfEquipBack.getTag().toString());
                                calculateSportsEquipmentTotalForManageFlights();
                                generateExtrasHashMap();
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access Sports Equipment BACK");
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void otherBackOnClickListener() {
        // Inbound counterpart of the third sports option, with the same order of checks.
        otherBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInInbound) {
                    if (!isFlightClosedInbound) {
                        if (isReturn) {
                            if(paidSportsEquipmentBack.contains(otherEquipBack.getTag().toString())) {
                                showNoRefundErrorSportsEquipment();
                            } else {
                                sportsEquipmentBackClickManageFlight(otherEquipBack.getTag().toString());
                                calculateSportsEquipmentTotalForManageFlights();
                                generateExtrasHashMap();
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access Sports Equipment BACK");
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void initialiseView(int flowPassengerType) {
        // ADULT shows the infant baggage section only when an infant travels with the passenger.
        // INFANT builds the infant layout, and any other type changes nothing.
        switch (flowPassengerType) {
            case ADULT:
                if (accompanyingInfant) {
                    infantExtraBaggageContainer.setVisibility(View.VISIBLE);
                }
                break;
            case INFANT:
                initialiseInfantLayout();
                break;
            default:
                break;
        }
    }

    @Override
    protected void displayTitlesDialog(String[] titleDialogTitles) {

    }

    /**
     * Takes the currency of the last entry in the snapshot's Payments, so the booking needs at
     * least one payment. The result may be null, which both totals format as pounds.
     */
    public String getCurrencyCodeForManageBooking() {
        BKGArrayOfPayment payments = currentBooking.Payments;
        BKGPayment last = currentBooking.Payments.get(payments.size() - 1);
        String codeForManageBooking = last.CurrencyCode;
        return codeForManageBooking;
    }
}
