package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGOverrideFeeResponse;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.FeeToOverride;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxy;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxyCallback;
import com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels.GetCheckInDetailsRequest;
import com.selmera.mconcierge.utils.Log;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment{
    private final static String BOOKING = "BOOKING";
    private final static String POSITION = "POSITION";
    private final static String TAG = "MF::PassengerDetails";
    private final static String[] sportsEquipmentSSRS = {"SKIS", "GOLF", "SPEQ"};
    private final static String[] baggageSSRS = {"1B20", "1B23", "1B26", "2B40"};

    private Activity activity;
    private Context context;

    private BKGBooking currentBooking;
    private UserSessionInformation userSessionInformation;

    private ArrayList<FeeToOverride> feesToOverride;
    private String paidBaggageBack;
    private String paidBaggageOut;
    private ArrayList<String> paidSSRSInbound;
    private ArrayList<String> paidSSRSOutbound;
    private ArrayList<String> paidSportsEquipmentBack;
    private ArrayList<String> paidSportsEquipmentOut;

    private boolean isCheckedInOutbound = false;
    private boolean isCheckedInInbound = false;
    private boolean isCheckedInDialogShowing = false;
    private AlertDialog checkedInDialog;

    private boolean isFlightClosedOutbound = false;
    private boolean isFlightClosedInbound = false;
    private boolean isFlightClosedDialogShowing = false;
    private AlertDialog flightClosedDialog;

    /**
     * Runs after the booking has been loaded. It refreshes the SSR amounts and extras, fills the
     * running total, and then starts the check-in and closure checks for each journey.
     */
    BookingManager.BookingManagerCallback getSSRAvailabilityCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            Log.i(TAG, "SUCCESS: Obtained SSRLists");
            updateSSRAmounts();
            generateExtrasHashMap();

            // A return booking needs Journeys index 1. A one-way booking passes null for the
            // inbound journey.
            if (isReturn) {
                runningTotal.SetUpDataWithExtras(currentBooking.Journeys.get(0), currentBooking.Journeys.get(1),
                        extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            } else {
                runningTotal.SetUpDataWithExtras(currentBooking.Journeys.get(0), null, extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            }

            hideProgressDialog();

            // The check-in flags are reset before the checks run because
            // finishChecksForPassengerCheckedIn only ever sets them to true. Without the reset, an
            // earlier result would stick.
            if (isReturn) {
                isCheckedInOutbound = false;
                isCheckedInInbound = false;
                isFlightClosedOutbound = false;
                isFlightClosedInbound = false;

                Date departureDateOutbound = currentBooking.Journeys.get(0).Segments.get(0).STD;
                Date departureDateInbound = currentBooking.Journeys.get(1).Segments.get(0).STD;

                // Each call answers asynchronously and runs finishChecksForPassengerCheckedIn on
                // its own. For a return booking the passenger checks therefore run twice, and the
                // second run gives the same result as the first.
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
     * Only the data variant carries on to the SSR availability fetch. A plain Success does
     * nothing.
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
     * count is the index of the fee being overridden in feesToOverride. feeOverrideCount is how
     * many fees the chain has to send before it stops.
     */
    private int count = 0;
    private int feeOverrideCount = 0;

    // overrides the fees one after another; once all are done the booking is reloaded and seat selection opens
    BookingManager.BookingManagerCallbackWithData overrideFeeCallback = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            // Only a BKGOverrideFeeResponse moves the chain forward. Any other result is logged
            // and nothing further is sent.
            if (result.Result instanceof BKGOverrideFeeResponse) {
                count++;
                // After the last fee, the booking is reloaded from state so that seat selection
                // sees the overridden fees.
                if (count == feeOverrideCount) {
                    BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                        @Override
                        public void Success() {
                            goToManageFlightSelectSeats();
                        }

                        // A failed reload still opens seat selection. Only a session timeout stops
                        // the flow.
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
                    // Sends the next fee. Its reply re-enters this same callback, so the fees go
                    // out strictly one at a time and in list order.
                    BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
                }
            } else {
                Log.e(TAG, "Unexpected Response from OverrideFeeRequest. Expected BKGOverrideFeeResponse, Got: "
                        + result.Result.getClass().getSimpleName());
            }
        }

        // The variant without data follows the same chain rules as SuccessWithData.
        @Override
        public void Success() {
            count++;
            if (count == feeOverrideCount) {
                BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                    @Override
                    public void Success() {
                        // The return value is not used here.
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

        // An error ends the chain. The remaining fees are not sent.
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
     * Works out whether check-in is closed for one direction and stores it in
     * isFlightClosedOutbound or isFlightClosedInbound. Every path ends in exactly one call to
     * finishChecksForPassengerCheckedIn. Any failure (building the payload, a transport error, an
     * unexpected API name, a non-JSON reply, or JSON missing CheckInStatus) falls back to the
     * local departure-time rule.
     */
    private void determineIfFlightIsClosed(final boolean isOutbound, final Date departureDate) {
        try {
            // Needs at least one booking contact, because the email address of the first contact
            // goes into the request.
            GetCheckInDetailsRequest payload = new GetCheckInDetailsRequest(getResources().getString(R.string.check_in_proxy_mim_username), getResources().getString(R.string.check_in_proxy_mim_password), currentBooking.RecordLocator, currentBooking.BookingContacts.get(0).EmailAddress, isOutbound);
            JSONObject formData = payload.GetJSONObject();
            CheckInProxyCallback getCheckInDetailsCallback = new CheckInProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String Response) {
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
                                // getString throws JSONException when the key is missing, so that
                                // case drops into the local time fallback below.
                                String status = response.getString("CheckInStatus");

                                // Only the exact status "Closed" marks the flight closed. Any
                                // other value, including a different case, counts as open.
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

            CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username),
                    getResources().getString(R.string.check_in_proxy_mim_password), "GetCheckInDetails",
                    formData, getCheckInDetailsCallback, getResources().getBoolean(R.bool.checkin_secure));
        } catch (JSONException e) {
            if (isOutbound) {
                isFlightClosedOutbound = calculateIfFlightClosed(departureDate);
            } else {
                isFlightClosedInbound = calculateIfFlightClosed(departureDate);
            }
            finishChecksForPassengerCheckedIn();
        }
    }

    /**
     * Marks a direction as checked in when this passenger's pax segment on the first segment of
     * that journey has lift status CheckedIn or Boarded. It then swaps the baggage and sports
     * equipment areas for the checked-in text.
     */
    private void finishChecksForPassengerCheckedIn() {
        if (isReturn) {
            BKGArrayOfPaxSegment paxSegmentsOutbound = currentBooking.Journeys.get(0).Segments.get(0).PaxSegments;
            BKGArrayOfPaxSegment paxSegmentsInbound = currentBooking.Journeys.get(1).Segments.get(0).PaxSegments;
            int currentPassengerNumber = position;

            // When currentPassenger is 3, the passenger number comes from getCount(3) minus one
            // instead of position. For example, a count of 2 gives passenger number 1.
            if (currentPassenger == 3) {
                int infantCount = getCount(3);
                currentPassengerNumber = infantCount - 1;
            }

            // Only the first segment of each journey is inspected. Any matching pax segment sets
            // the flag, and nothing here clears it.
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

            if (isCheckedInOutbound) {
                setLuggageSelectionText(selectedBaggageOut, true);
                noSportsEquipOut.setText(CHECKED_IN_SPORTS_EQUIP_TEXT);
                noSportsEquipOut.setVisibility(View.VISIBLE);
            }

            if (isCheckedInInbound) {
                setLuggageSelectionText(selectedBaggageBack, false);
                noSportsEquipBack.setText(CHECKED_IN_SPORTS_EQUIP_TEXT);
                noSportsEquipBack.setVisibility(View.VISIBLE);
            }
        } else {
            BKGArrayOfPaxSegment paxSegmentsOutbound = currentBooking.Journeys.get(0).Segments.get(0).PaxSegments;
            int currentPassengerNumber = position;

            if (currentPassenger == 3) {
                int infantCount = getCount(3);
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
     * Compares milliseconds: 6 h = 21,600,000 and 10 min = 600,000, so the limit is 22,200,000. A
     * departure 6 h 5 min away gives 21,900,000 and counts as closed. A departure already in the
     * past gives a negative duration and also counts as closed.
     */
    private boolean calculateIfFlightClosed(Date departureTime) {
        // the flight counts as closed when it departs in less than 6 hours and 10 minutes

        Date currentTime = new Date();
        long MAX_HOURS = TimeUnit.MILLISECONDS.convert(6, TimeUnit.HOURS);
        long MAX_MINUTES = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);

        long MAX_DURATION = MAX_HOURS + MAX_MINUTES;
        long duration  = departureTime.getTime() - currentTime.getTime();

        // A departure exactly at the limit is not closed, because the comparison is strict.
        return duration < MAX_DURATION;
    }

    /**
     * The flag stops a second checked-in dialog from opening on top of one that is already
     * showing.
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

        // Dismisses any earlier dialog before the reference is replaced, so a previous dialog is
        // not left on screen with no way to close it.
        if (flightClosedDialog != null && flightClosedDialog.isShowing()) {
            flightClosedDialog.dismiss();
        }

        flightClosedDialog = builder.create();
        // The dialog can't be cancelled or closed by touching outside, so it only closes through
        // its button. An AlertDialog button dismisses the dialog on its own, which is why the
        // click handler can stay empty.
        flightClosedDialog.setCancelable(false);
        flightClosedDialog.setCanceledOnTouchOutside(false);
        flightClosedDialog.show();
    }

}
