/*
 * Builds one page of a swipeable My Flights pager: the booking reference, flight number and date,
 * both airports with their current weather, expected times when the flight is today or tomorrow,
 * and the manage-booking, check-in, boarding-pass and extras buttons. newInstance stores the page
 * position and two parallel lists, one of bookings and one of button statuses, and sets a static
 * Context that every later step uses for strings, resources and database access. onCreateView
 * draws the fixed fields first. For a flight departing today or tomorrow it sends a live flight
 * information request and leaves button and weather setup to that request's callback; for any
 * other day it sets them up at once. Button clicks reload the booking through the shared
 * BookingManager and replace the main fragment container with the matching screen. Errors and
 * session timeouts end in non-cancelable info dialogs.
 */
package com.selmera.mconcierge.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.models.Booking;
import com.selmera.mconcierge.models.FlightInformation;
import com.selmera.mconcierge.models.ManageFlightButtonStatus;
import com.selmera.mconcierge.models.weather.Weather;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.FlightInformationCallback;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.FlightInformationProxy;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.postDataModels.GetLiveFlightInformationRequest;
import com.selmera.mconcierge.services.weatherProxy.WeatherProxy;
import com.selmera.mconcierge.services.weatherProxy.WeatherProxyCallback;
import com.selmera.mconcierge.utils.JSONWeatherParser;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.MiMClearButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance renders only the booking at its POSITION argument, while the static fields below
 * are shared by every page of the pager.
 */
public class PagerMyFlightsFragment extends Fragment {

    private static final String TAG = "Pager: MyFlights";

    //region Class Variables
    public static HashMap<String, Integer> processFlightReferences = new HashMap<>();
    /**
     * Written by newInstance and setContext and read by almost every method and callback below, so
     * it must be set before onCreateView runs; the latest page created sets it for all pages.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context mContext;
    /**
     * Becomes true when the page at position 0 builds its view, and goes back to false whenever
     * setProcessFlightReferences installs a new map.
     */
    private static boolean positionZeroCreated = false;
    /**
     * Time the latest live flight response arrived; it is set before createFlight runs, so each
     * FlightInformation built from that response carries this value as its last-update time.
     */
    private Date updated;
    //endregion

    //region Static Methods
    public static void setProcessFlightReferences(HashMap<String, Integer> processFlightReferences) {
        // Replaces the map for all pages at once and clears the position-zero flag, so the next
        // build of the first page sets the flag again.
        PagerMyFlightsFragment.processFlightReferences = processFlightReferences;
        PagerMyFlightsFragment.positionZeroCreated = false;
    }

    /**
     * flights and buttonStatuses are read at the same index in onCreateView, so element i of each
     * list must describe the same booking and position must be a valid index in both.
     */
    public static PagerMyFlightsFragment newInstance(Context context, int position, ArrayList<Booking> flights, ArrayList<ManageFlightButtonStatus> buttonStatuses, int layoutId) {
        PagerMyFlightsFragment f = new PagerMyFlightsFragment();  // Creates a Blank Fragment
        Bundle data = new Bundle();  // Bundle to store the arguments
        data.putParcelableArrayList("STATUS", buttonStatuses);
        data.putParcelableArrayList("FLIGHTS", flights);
        data.putInt("POSITION", position);
        data.putInt("LAYOUT_ID", layoutId);
        f.setArguments(data);  // Store the Bundle in the Fragment as Arguments
        // The context goes into a static field rather than the Bundle, so it is shared by every
        // page and is not restored from the arguments.
        setContext(context);
        return f;
    }

    /**
     * Overwrites the Context used by every instance, including pages already created.
     */
    public static void setContext(Context context) {
        mContext = context;
    }
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Guards against setProcessFlightReferences having been given null, so the shared map is
        // never null once a page has been built.
        if (processFlightReferences == null) {
            processFlightReferences = new HashMap<>();
        }

        // Get the Data
        int mPosition = getArguments().getInt("POSITION");
        // Both lists are indexed by mPosition below; an index outside either list throws before
        // any view is set up.
        ArrayList<Booking> mFlights = getArguments().getParcelableArrayList("FLIGHTS");
        ArrayList<ManageFlightButtonStatus> mButtonStatuses = (ArrayList<ManageFlightButtonStatus>) getArguments().getSerializable("STATUS");

        // Infalte the View
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pager_my_flights, null);

        // Setup the View
        final Booking currentBooking = mFlights.get(mPosition);

        // A null booking entry leaves the inflated layout as it is: no text, no buttons and no
        // weather for that page.
        if (currentBooking != null) {

            final ManageFlightButtonStatus currentButtonStatuses = mButtonStatuses.get(mPosition);

            // Date Formatter
            final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);
            // Locale.UK fixes the day and month names to English whatever the device language, and
            // HH gives a 24-hour clock, so half past two in the afternoon shows as 14:30.
            final DateFormat dateFormat = new SimpleDateFormat("EEE dd MMM yyyy", Locale.UK);

            // Only the first page raises the shared flag; pages at other positions leave it
            // unchanged.
            if (mPosition == 0) {
                PagerMyFlightsFragment.positionZeroCreated = true;
            }

            // Setup Booking Reference
            String bookingRef = currentBooking.getBookingReference();
            Log.i(TAG, "Booking Ref: " + bookingRef);
            TextView bookingReferenceText = view.findViewById(R.id.booking_ref_text);
            // The reference is inserted as the argument of the booking_reference_variable format
            // string.
            bookingReferenceText.setText(mContext.getString(R.string.booking_reference_variable, bookingRef));

            // Flight Number and Date
            TextView bookingRefDateText = view.findViewById(R.id.booking_ref_date);

            // These three views are captured as finals because the live-information callback
            // writes to them after onCreateView has already returned.
            final LinearLayout expectedContainer = view.findViewById(R.id.exp_times_container);
            final TextView expectedDepartureTime = view.findViewById(R.id.exp_departure);
            final TextView expectedArrivalTime = view.findViewById(R.id.exp_arrival);

            final Date departureDate = currentBooking.getFlightDate();
            // Shows the flight number, a dash and the departure day as formatted by dateFormat.
            bookingRefDateText.setText(currentBooking.getFlightNumber() + " - " + dateFormat.format(departureDate));

            // Hide the Expected times until live flight information is available.
            expectedContainer.setVisibility(View.INVISIBLE);

            // Set the Date 'tool' to allow checking if the displayed booking is Today, Tomorrow or some other day.
            Date today = new Date();

            // Calendar.add rolls over month and year ends, so on the last day of a month tomorrow
            // becomes the first day of the next month.
            Calendar cTomorrow = Calendar.getInstance();
            cTomorrow.add(Calendar.DATE, 1);

            Date tomorrow = cTomorrow.getTime();

            // Remove the Time from the Dates to compare them
            final Date deptMidnight = setTimeToMidnight(departureDate);
            // Truncating all three values to midnight in the device time zone lets equals compare
            // calendar days: a 09:30 departure and a check made at 23:10 on the same day both
            // reduce to the same instant.
            final Date todayMidnight = setTimeToMidnight(today);
            final Date tomorrowMidnight = setTimeToMidnight(tomorrow);

            // Get Live Flight Information to update the expected departure and arrival times.
            if (deptMidnight.equals(todayMidnight) || deptMidnight.equals(tomorrowMidnight)) {

                // Construct the Request
                String flightNumber = currentBooking.getFlightNumber();

                // Any exception thrown while building or sending the request is caught below; on
                // that path neither the buttons nor the weather are set up for this page.
                try {
                    String flightInformationMNextUsername = getResources().getString(R.string.flight_information_proxy_mim_username);
                    String flightInformationMNextPassword = getResources().getString(R.string.flight_information_proxy_mim_password);

                    // The username and password come from string resources; they are put into the
                    // JSON request and also passed separately to the proxy call below.
                    JSONObject requestData = new GetLiveFlightInformationRequest(
                            flightInformationMNextUsername,
                            flightInformationMNextPassword,
                            flightNumber).GetJSONObject();

                    // Both callback methods end by setting up the buttons and fetching the
                    // weather, so on this branch those two steps follow the live lookup whether it
                    // succeeds or fails.
                    FlightInformationCallback callback = new FlightInformationCallback() {
                        @Override
                        public void serverDidReturnData(String callingAPI, String responseData) {
                            // Stamped before parsing so that createFlight can copy the same time
                            // into every FlightInformation it builds.
                            updated = new Date();
                            Log.i(TAG, "Get Live Flight Information (By Flight Number) Response: " + responseData);

                            try {
                                JSONArray responseJSON = new JSONArray(responseData);

                                // Elements that fail to parse are skipped inside createFlight, so
                                // flightsAll can hold fewer entries than the JSON array.
                                ArrayList<FlightInformation> flightsAll = createFlight(responseJSON);

                                if (flightsAll.size() > 0) {
                                    ArrayList<FlightInformation> flights;

                                    // The first flight's ETD alone picks the target day. If it
                                    // falls today, getFlights keeps the flights whose ETA is
                                    // today; otherwise it keeps those whose ETA is tomorrow.
                                    Date deptMidnight = setTimeToMidnight(flightsAll.get(0).getETD());
                                    Date todayMidnight = setTimeToMidnight(new Date());

                                    if (deptMidnight.equals(todayMidnight)) {
                                        flights = getFlights(flightsAll, true);
                                    } else {
                                        flights = getFlights(flightsAll, false);
                                    }

                                    if (flights.size() > 0) {
                                        // Every matching flight writes to the same two TextViews,
                                        // so when several flights match, the ETD and ETA of the
                                        // last one stay on screen.
                                        for (FlightInformation flight : flights) {

                                            expectedContainer.setVisibility(View.VISIBLE);
                                            expectedDepartureTime.setText(timeFormat.format(flight.getETD()));
                                            expectedArrivalTime.setText(timeFormat.format(flight.getETA()));
                                        }
                                    } else {
                                        // No flight arrives on the target day, so the container
                                        // stays hidden as it was set in onCreateView.
                                        expectedContainer.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    // An empty or fully unparseable response leaves the expected
                                    // times hidden; the buttons and weather below are still set
                                    // up.
                                    Log.e(TAG, "Unable to get flights using requested flight number");
                                }
                            } catch (JSONException e) {
                                // Exceptions go to Crashlytics only when the isLiveNavitaire
                                // resource is true; otherwise they are just printed and logged.
                                if (mContext.getResources().getBoolean(R.bool.isLiveNavitaire)) {
                                    Crashlytics.logException(e);
                                }
                                e.printStackTrace();
                                Log.e(TAG, "Unable to convert response data to JSON Array");
                            }

                            // Setup the Buttons
                            initialiseButtons(view, currentBooking, currentButtonStatuses);

                            // Fetch the Weather
                            getWeatherForBooking(currentBooking, view);
                        }

                        @Override
                        public void serverRequestDidFailWithError(Exception e) {
                            // A failed lookup is logged and the expected times stay hidden; the
                            // buttons and the weather are set up as on success.
                            if (mContext.getResources().getBoolean(R.bool.isLiveNavitaire)) {
                                Crashlytics.logException(e);
                            }
                            e.printStackTrace();
                            // The expected-times container was hidden in onCreateView and nothing
                            // here shows it.
                            Log.e(TAG, e.getMessage());

                            initialiseButtons(view, currentBooking, currentButtonStatuses);
                            getWeatherForBooking(currentBooking, view);
                        }
                    };

                    // The final argument sets the proxy's secure flag from the
                    // flight_information_secure resource; the operation name
                    // GetLiveFlightInformation tells the proxy which call to make.
                    FlightInformationProxy.getInstance().sendHttpPostRequestFormData(
                            flightInformationMNextUsername,
                            flightInformationMNextPassword,
                            "GetLiveFlightInformation",
                            requestData,
                            callback,
                            getResources().getBoolean(R.bool.flight_information_secure));
                } catch (Exception e) {
                    // Here the fragment's own getResources is used instead of the static context,
                    // which is valid because onCreateView runs while the fragment is attached.
                    if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
                        Crashlytics.logException(e);
                    }
                    e.printStackTrace();
                    Log.e(TAG, "Unable to convert request into JSON Object");
                }
            } else {
                // Setup the Buttons
                initialiseButtons(view, currentBooking, currentButtonStatuses);

                // Fetch the Weather
                getWeatherForBooking(currentBooking, view);
            }
        }

        // The view is returned straight away; on the live-information branch the buttons and
        // weather are filled in later, once the callback runs.
        return view;
    }

    /**
     * Only logs and hands over to the superclass.
     */
    @Override
    public void onDestroyView() {
        Log.i(TAG, "Removing Callbacks for Handlers");
        super.onDestroyView();
    }

    /**
     * Keeps the flights whose ETA falls today when isToday is true, or tomorrow when it is false,
     * comparing midnight-truncated dates. Input order is kept, and an empty input gives an empty
     * list.
     */
    private ArrayList<FlightInformation> getFlights(ArrayList<FlightInformation> flights, boolean isToday) {
        ArrayList<FlightInformation> dailyFlights = new ArrayList<>();

        if (isToday) {
            Date today = setTimeToMidnight(new Date());

            for (FlightInformation flight : flights) {
                Date etaDate = setTimeToMidnight(flight.getETA());

                // compareTo returns 0 only when both values are the same midnight, which means the
                // same calendar day in the device time zone.
                if (etaDate.compareTo(today) == 0) {
                    dailyFlights.add(flight);
                }
            }
        } else {

            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            // For example, a call made at 23:50 gives a time on the next day, and
            // setTimeToMidnight then reduces it to that day's 00:00.
            c.add(Calendar.DATE, 1);

            Date tomorrow = setTimeToMidnight(c.getTime());

            for (FlightInformation flight : flights) {
                Date etaDate = setTimeToMidnight(flight.getETA());

                if (etaDate.compareTo(tomorrow) == 0) {
                    dailyFlights.add(flight);
                }
            }
        }

        return dailyFlights;
    }

    /**
     * Runs either from onCreateView or from the asynchronous live-information callback, so the
     * fragment may already have been detached by the time it is called.
     */
    private void initialiseButtons(View view, final Booking currentBooking, final ManageFlightButtonStatus currentButtonStatus) {

        // Return if this fragment is no longer attached to the Activity
        if (!isAdded()) {
            // Returning here keeps getResources further down from being called on a detached
            // fragment, which would throw IllegalStateException.
            return;
        }

        // Setup the boolean flag to remove the need to continuously call currentBooking.getSectorTypeName().equals("Outbound")
        boolean isOutbound = currentBooking.getSectorTypeName().equals("Outbound");

        // Manage Booking Button
        MiMClearButton changeBookingButton = view.findViewById(R.id.btn_view_change_booking);

        // For the booking's direction, a manage flag that is off gives a plain non-clickable
        // button, a flag that is on but not enabled gives the disabled style, and only
        // on-and-enabled attaches a click handler.
        if (isOutbound) {
            if (currentButtonStatus.isManageBookingOnOutbound()) {
                if (currentButtonStatus.isManageBookingEnabledOutbound()) {
                    setManageBookingButtonAvailable(changeBookingButton, currentBooking.getBookingReference());
                } else {
                    setManageBookingButtonDisabled(changeBookingButton);
                }
            } else {
                setManageBookingButtonUnavailable(changeBookingButton);
            }
        } else {
            if (currentButtonStatus.isManageBookingOnInbound()) {
                if (currentButtonStatus.isManageBookingEnabledInbound()) {
                    setManageBookingButtonAvailable(changeBookingButton, currentBooking.getBookingReference());
                } else {
                    setManageBookingButtonDisabled(changeBookingButton);
                }
            } else {
                setManageBookingButtonUnavailable(changeBookingButton);
            }
        }

        // Check-In Button
        MiMClearButton checkInButton = view.findViewById(R.id.btn_checkin_now);

        if (isOutbound) {
            if (currentButtonStatus.isCheckInOnOutbound()) {
                if (currentButtonStatus.isCheckInEnabledOutbound()) {
                    // We are after the Check-In Button to be Enabled here but still need to check if the Button will be openable or not.
                    if (currentButtonStatus.isAllPassengersCheckedInOutbound()) {
                        // If all passengers have been checked in, we want to display the 'Checked In' button in the disabled state.
                        setCheckInDisabled(checkInButton, currentButtonStatus.isAllPassengersCheckedInOutbound(), currentButtonStatus.isCheckInOnOutbound());
                    } else {
                        // Outbound, enabled and not everyone checked in: mobile passes and online
                        // check-in both supported gives an active button, mobile without online
                        // shows check in at the airport, and no mobile support shows check in on
                        // the website.
                        if (currentButtonStatus.isMobileBoardingPassesSupportedOutbound()) {
                            if (currentButtonStatus.isOnlineCheckInSupportedOutbound()) {
                                setCheckInAvailable(checkInButton, currentBooking.getBookingReference(), true);
                            } else {
                                setCheckInUnavailable(checkInButton, "AIRPORT", 0, 0, 0);
                            }
                        } else {
                            setCheckInUnavailable(checkInButton, "WEBSITE", 0, 0, 0);
                        }
                    }
                } else {
                    // We need to display the Check-In Button as Disabled here.
                    // Check if all passengers are checked in.
                    if (currentButtonStatus.isAllPassengersCheckedInOutbound()) {
                        // If all passengers have been checked in, we want to display the 'Checked In' button in the disabled state.
                        setCheckInDisabled(checkInButton, currentButtonStatus.isAllPassengersCheckedInOutbound(), currentButtonStatus.isCheckInOnOutbound());
                    } else {
                        // When check-in is not yet enabled, a closed check-in is tested first;
                        // then the support flags choose between a countdown (online and mobile),
                        // the website (online only) or the airport (no online support).
                        if (currentButtonStatus.isCheckInClosedOutbound()) {
                            setCheckInUnavailable(checkInButton, "CLOSED", 0, 0, 0);
                        } else {
                            if (currentButtonStatus.isOnlineCheckInSupportedOutbound()) {
                                if (currentButtonStatus.isMobileBoardingPassesSupportedOutbound()) {
                                    // The countdown values come from the status object; for
                                    // example 0 days, 2 hours and 15 minutes are shown as hours
                                    // and minutes by setCheckInUnavailable.
                                    setCheckInUnavailable(checkInButton, "OPENING_SOON", currentButtonStatus.getCountdownDaysOutbound(), currentButtonStatus.getCountdownHoursOutbound(), currentButtonStatus.getCountdownMinutesOutbound());
                                } else {
                                    setCheckInUnavailable(checkInButton, "WEBSITE", 0, 0, 0);
                                }
                            } else {
                                setCheckInUnavailable(checkInButton, "AIRPORT", 0, 0, 0);
                            }
                        }
                    }
                }
            } else {
                // With check-in switched off for this direction, setCheckInDisabled receives
                // checkInOn as false and shows the plain check-in text in the disabled style.
                setCheckInDisabled(checkInButton, currentButtonStatus.isAllPassengersCheckedInOutbound(), currentButtonStatus.isCheckInOnOutbound());
            }
        } else {
            if (currentButtonStatus.isCheckInOnInbound()) {
                if (currentButtonStatus.isCheckInEnabledInbound()) {
                    // We are after the Check-In Button to be Enabled here but still need to check if the Button will be openable or not.
                    if (currentButtonStatus.isAllPassengersCheckedInInbound()) {
                        // If all passengers have been checked in, we want to display the 'Checked In' button in the disabled state.
                        setCheckInDisabled(checkInButton, currentButtonStatus.isAllPassengersCheckedInInbound(), currentButtonStatus.isCheckInOnInbound());
                    } else {
                        // Inbound tests online support before mobile support: both supported gives
                        // an active button, online without mobile shows the website text, and no
                        // online support shows the airport text whatever the mobile flag says.
                        if (currentButtonStatus.isOnlineCheckInSupportedInbound()) {
                            if (currentButtonStatus.isMobileBoardingPassesSupportedInbound()) {
                                setCheckInAvailable(checkInButton, currentBooking.getBookingReference(), false);
                            } else {
                                setCheckInUnavailable(checkInButton, "WEBSITE", 0, 0, 0);
                            }
                        } else {
                            setCheckInUnavailable(checkInButton, "AIRPORT", 0, 0, 0);
                        }
                    }
                } else {
                    // We need to display the Check-In Button as Disabled here.
                    // Check if all passengers are checked in.
                    if (currentButtonStatus.isAllPassengersCheckedInInbound()) {
                        // If all passengers have been checked in, we want to display the 'Checked In' button in the disabled state.
                        setCheckInDisabled(checkInButton, currentButtonStatus.isAllPassengersCheckedInInbound(), currentButtonStatus.isCheckInOnInbound());
                    } else {
                        // Same order as the outbound case: closed first, then countdown, website
                        // or airport from the inbound support flags.
                        if (currentButtonStatus.isCheckInClosedInbound()) {
                            setCheckInUnavailable(checkInButton, "CLOSED", 0, 0, 0);
                        } else {
                            if (currentButtonStatus.isOnlineCheckInSupportedInbound()) {
                                if (currentButtonStatus.isMobileBoardingPassesSupportedInbound()) {
                                    setCheckInUnavailable(checkInButton, "OPENING_SOON", currentButtonStatus.getCountdownDaysInbound(), currentButtonStatus.getCountdownHoursInbound(), currentButtonStatus.getCountdownMinutesInbound());
                                } else {
                                    setCheckInUnavailable(checkInButton, "WEBSITE", 0, 0, 0);
                                }
                            } else {
                                setCheckInUnavailable(checkInButton, "AIRPORT", 0, 0, 0);
                            }
                        }
                    }
                }
            } else {
                setCheckInDisabled(checkInButton, currentButtonStatus.isAllPassengersCheckedInInbound(), currentButtonStatus.isCheckInOnInbound());
            }
        }

        // Boarding Passes Button
        MiMClearButton boardingPassButton = view.findViewById(R.id.btn_boarding_pass);

        // When boarding passes are on and enabled, both check-in-closed branches give the same
        // result: active if any passenger is checked in, disabled otherwise. When on but not
        // enabled, a checked-in passenger gets an unavailable button asking them to print the
        // pass.
        if (isOutbound) {
            if (currentButtonStatus.isBoardingPassesOnOutbound()) {
                if (currentButtonStatus.isBoardingPassesEnabledOutbound()) {
                    if (currentButtonStatus.isCheckInClosedOutbound()) {
                        if (currentButtonStatus.isAnyPassengersCheckedInOutbound()) {
                            setBoardingPassAvailable(boardingPassButton, currentBooking.getBookingReference(), true);
                        } else {
                            setBoardingPassDisabled(boardingPassButton);
                        }
                    } else {
                        if (currentButtonStatus.isAnyPassengersCheckedInOutbound()) {
                            setBoardingPassAvailable(boardingPassButton, currentBooking.getBookingReference(), true);
                        } else {
                            setBoardingPassDisabled(boardingPassButton);
                        }
                    }
                } else {
                    if (currentButtonStatus.isAnyPassengersCheckedInOutbound()) {
                        setBoardingPassButtonUnavailable(boardingPassButton, mContext.getString(R.string.boarding_pass_unavailable), mContext.getString(R.string.please_print_boarding_pass));
                    } else {
                        setBoardingPassDisabled(boardingPassButton);
                    }
                }
            } else {
                // Boarding passes switched off for this direction: the button is visible and
                // non-clickable, with its style left as it is.
                setBoardingPassButtonUnavailable(boardingPassButton);
            }
        } else {
            if (currentButtonStatus.isBoardingPassesOnInbound()) {
                if (currentButtonStatus.isBoardingPassesEnabledInbound()) {
                    if (currentButtonStatus.isCheckInClosedInbound()) {
                        if (currentButtonStatus.isAnyPassengersCheckedInInbound()) {
                            setBoardingPassAvailable(boardingPassButton, currentBooking.getBookingReference(), false);
                        } else {
                            setBoardingPassDisabled(boardingPassButton);
                        }
                    } else {
                        if (currentButtonStatus.isAnyPassengersCheckedInInbound()) {
                            setBoardingPassAvailable(boardingPassButton, currentBooking.getBookingReference(), false);
                        } else {
                            setBoardingPassDisabled(boardingPassButton);
                        }
                    }
                } else {
                    if (currentButtonStatus.isAnyPassengersCheckedInInbound()) {
                        setBoardingPassButtonUnavailable(boardingPassButton, mContext.getString(R.string.boarding_pass_unavailable), mContext.getString(R.string.please_print_boarding_pass));
                    } else {
                        setBoardingPassDisabled(boardingPassButton);
                    }
                }
            } else {
                setBoardingPassButtonUnavailable(boardingPassButton);
            }
        }

        MiMClearButton flightExtrasButton = view.findViewById(R.id.btn_extras);

        // The extras button shows only when the isExtrasAvailable resource is true; GONE takes it
        // out of the layout instead of leaving an empty gap.
        int isVisible = getResources().getBoolean(R.bool.isExtrasAvailable) ? View.VISIBLE : View.GONE;
        flightExtrasButton.setVisibility(isVisible);

        // The listener is attached even when the button is GONE, where it cannot be tapped.
        flightExtrasButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Unlike the manage-booking and boarding-pass listeners, this one calls
                // GetBookingByBookingReference without calling resetBookingManager first.
                BookingManager.getInstance().GetBookingByBookingReference(mContext, new BookingManager.BookingManagerCallbackWithData() {
                    @Override
                    public void SuccessWithData(BKGOperationResult result) {
                        // The result argument is not used; Success reads the loaded booking back
                        // from the BookingManager singleton.
                        Success();
                    }

                    @Override
                    public void Success() {
                        BKGBooking navitaireBooking = BookingManager.getInstance().getBooking();
                        if (navitaireBooking != null) {

                            try {
                                Answers.getInstance().logCustom(new CustomEvent("Going To MANAGE BOOKING"));
                            } catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            FlightExtrasFragment fragment = FlightExtrasFragment.newInstance(navitaireBooking.RecordLocator, navitaireBooking);
                            // The fetch finishes asynchronously, so the transaction is committed
                            // only if the fragment is still attached; otherwise the loaded booking
                            // is not shown.
                            if (isAdded()) {
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "FlightExtrasFragment").addToBackStack(null).commit();
                            }
                        } else {
                            // A successful call that leaves no booking in the manager shows the
                            // generic default_error text.
                            showErrorDialog(mContext.getString(R.string.default_error), getActivity());
                        }
                    }

                    @Override
                    public void Error(String message) {
                        // Errors go through handleNavitaireError with MY_FLIGHTS, so if the
                        // session has expired, dismissing the dialog pops the back stack to My
                        // Flights.
                        handleNavitaireError(message, mContext.getString(R.string.default_error), getActivity(), mContext, "MY_FLIGHTS");
                    }

                    @Override
                    public void SessionTimeout() {
                        showSessionExpiredError(getActivity(), mContext, "MY_FLIGHTS");
                    }
                }, currentBooking.getBookingReference());
            }
        });
    }

    /**
     * Fills the departure and destination panels from the local airport database, then asks
     * WeatherProxy for the current weather at each airport's coordinates. Temperatures and icons
     * come only from those responses.
     */
    private void getWeatherForBooking(Booking currentBooking, View view) {

        // Date Formatter
        DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);

        // Departure Information Elements
        final TextView deptStationCode = view.findViewById(R.id.dept_station_code);
        final TextView deptStationTemp = view.findViewById(R.id.current_temperature_dept);
        final ImageView deptStationWeather = view.findViewById(R.id.iv_dept_weather);
        final TextView deptStationName = view.findViewById(R.id.dept_station_name);
        final TextView deptTime = view.findViewById(R.id.dept_time);

        // Destination Information Elements
        final TextView destStationCode = view.findViewById(R.id.dest_station_code);
        final TextView destStationTemp = view.findViewById(R.id.current_temperature_dest);
        final ImageView destStationWeather = view.findViewById(R.id.iv_dest_weather);
        final TextView destStationName = view.findViewById(R.id.dest_station_name);
        final TextView destTime = view.findViewById(R.id.dest_time);

        // Ensure the Weather images are not visible
        deptStationWeather.setVisibility(View.INVISIBLE);
        // The icons stay hidden until a matching weather response arrives, so a failed or missing
        // response never shows a stale image.
        destStationWeather.setVisibility(View.INVISIBLE);

        // Looks up the origin code; a null result blanks the code and name but still shows the
        // departure time, and also skips the departure weather request below.
        AirportMNext deptAirport = MNextAirportDBHandler.getInstance(mContext).getAirportWithCode(currentBooking.getOriginAirportCode());
        if (deptAirport != null) {
            deptStationCode.setText(deptAirport.getAirportCode());
            // Names longer than 14 characters drop from 14sp to 12sp to fit the panel: a
            // 15-character name gets 12sp, while a 14-character name keeps 14sp.
            if (deptAirport.getAirportName().length() > 14) {
                deptStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                deptStationName.setText(deptAirport.getAirportName());
            } else {
                deptStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                deptStationName.setText(deptAirport.getAirportName());
            }
            // The departure time shown here is the booking's scheduled flight date, not the live
            // ETD.
            deptTime.setText(mContext.getString(R.string.departs_time, timeFormat.format(currentBooking.getFlightDate())));
        } else {
            deptStationCode.setText(mContext.getString(R.string.blank));
            deptStationName.setText(mContext.getString(R.string.blank));
            deptTime.setText(mContext.getString(R.string.departs_time, timeFormat.format(currentBooking.getFlightDate())));
        }

        AirportMNext destAirport = MNextAirportDBHandler.getInstance(mContext).getAirportWithCode(currentBooking.getDestinationAirportCode());
        if (destAirport != null) {
            destStationCode.setText(destAirport.getAirportCode());
            if (destAirport.getAirportName().length() > 14) {
                destStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
                destStationName.setText(destAirport.getAirportName());
            } else {
                destStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
                destStationName.setText(destAirport.getAirportName());
            }
            // The arrival time comes from the booking's arrival date, formatted as HH:mm like the
            // departure.
            destTime.setText(mContext.getString(R.string.arrives_time, timeFormat.format(currentBooking.getArrivalDate())));
        } else {
            destStationCode.setText(mContext.getString(R.string.blank));
            destStationName.setText(mContext.getString(R.string.blank));
            destTime.setText(mContext.getString(R.string.arrives_time, timeFormat.format(currentBooking.getArrivalDate())));
        }

        // Set the Proxy Callback. This needs to be done prior to creating the request to ensure the callback is ready before the request is made
        WeatherProxy.getInstance().setProxyCallBack(new WeatherProxyCallback() {

            // Responses are told apart only by the request tag: DEPT fills the departure panel,
            // and any other tag fills the destination panel.
            @Override
            public void serverDidReturnString(String request, String response) {
                try {
                    // A JSONException from parsing is caught by the outer handler below and leaves
                    // that panel's temperature and icon unchanged.
                    Weather weather = JSONWeatherParser.getWeather(response);

                    if (request.equals("DEPT")) {

                        // The temperature arrives in kelvin; subtracting 273.15 converts it to
                        // Celsius before rounding, so 295.15 gives 22.0 and shows as 22℃.
                        deptStationTemp.setText((Math.round(weather.temperature.getTemperature() - 273.15)) + "℃");

                        try {
                            Resources resources = mContext.getResources();
                            // The drawable is looked up by name, weather_ followed by the icon
                            // code; getIdentifier returns 0 when there is no such drawable.
                            final int resourceID = resources.getIdentifier("weather_" + weather.currentCondition.getIcon(), "drawable", mContext.getPackageName());
                            deptStationWeather.setImageResource(resourceID);
                            deptStationWeather.setVisibility(View.VISIBLE);
                        } catch (IllegalStateException e) {
                            // Only IllegalStateException is caught here, and the icon then stays
                            // hidden while the temperature set above still shows.
                            Log.e(TAG, "Unable to fetch image resources");
                        }
                    } else {
                        try {
                            // On the destination side the temperature is also set inside this try,
                            // so the same catch covers it.
                            destStationTemp.setText((Math.round(weather.temperature.getTemperature() - 273.15)) + "℃");

                            Resources resources = mContext.getResources();
                            final int resourceID = resources.getIdentifier("weather_" + weather.currentCondition.getIcon(), "drawable", mContext.getPackageName());
                            destStationWeather.setImageResource(resourceID);
                            destStationWeather.setVisibility(View.VISIBLE);
                        } catch (IllegalStateException e) {
                            Log.e(TAG, "Unable to fetch image resources");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failed weather requests are ignored: the icons stay hidden and the temperatures keep
            // whatever text the layout gives them.
            @Override
            public void serverRequestDidFailWithError(Exception error) {

            }
        });

        // Departure Weather
        if (deptAirport != null) {
            // The path is relative to the proxy's base address and carries the airport's latitude,
            // longitude and the key from the weather_app_key resource.
            String departureWeatherURL = "data/2.5/weather?lat=" + String.valueOf(deptAirport.getLat()) + "&lon=" + String.valueOf(deptAirport.getLon()) + "&APPID=" + mContext.getResources().getString(R.string.weather_app_key);

            // The DEPT tag here is what serverDidReturnString receives as request, so it must
            // match the string tested in that callback.
            WeatherProxy.getInstance().sendHttpGetRequest("DEPT", departureWeatherURL, false);
        }

        // Destination Weather
        if (destAirport != null) {
            String destinationWeatherURL = "data/2.5/weather?lat=" + String.valueOf(destAirport.getLat()) + "&lon=" + String.valueOf(destAirport.getLon()) + "&APPID=" + mContext.getResources().getString(R.string.weather_app_key);

            // The DEST tag is handled by the callback's non-DEPT branch, which fills the
            // destination panel.
            WeatherProxy.getInstance().sendHttpGetRequest("DEST", destinationWeatherURL, false);
        }
    }

    //region Button Setups

    //region Manage Booking
    private void setManageBookingButtonAvailable(MiMClearButton changeBookingButton, final String bookingReference) {
        // Makes the button live: a click resets the BookingManager, reloads the booking by
        // reference and, on success, opens the passenger details screen on top of the back stack.
        changeBookingButton.setVisibility(View.VISIBLE);
        changeBookingButton.setClickable(true);

        changeBookingButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Log the Manage Flight Action
                Log.i(TAG, "Going to Manage Flight");

                // Reset Booking Manager
                BookingManager.getInstance().resetBookingManager();
                // resetBookingManager runs before the fetch, and Success later reads the booking
                // back from the same singleton.
                BookingManager.getInstance().GetBookingByBookingReference(mContext, new BookingManager.BookingManagerCallbackWithData() {
                    @Override
                    public void SuccessWithData(BKGOperationResult result) {
                        Success();
                    }

                    @Override
                    public void Success() {
                        BKGBooking navitaireBooking = BookingManager.getInstance().getBooking();
                        if (navitaireBooking != null) {

                            try {
                                Answers.getInstance().logCustom(new CustomEvent("Going To MANAGE BOOKING"));
                            } catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            // The reloaded booking and index 0 are passed to the passenger details
                            // screen.
                            ManageFlightPassengerDetailsFragment fragment = ManageFlightPassengerDetailsFragment.newInstance(navitaireBooking, 0);
                            if (isAdded()) {
                                // Committed only while attached, because this callback can arrive
                                // after the user has left the page.
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "MFPassengerDetailsFragment").addToBackStack(null).commit();
                            }
                        } else {
                            showErrorDialog(mContext.getString(R.string.default_error), getActivity());
                        }
                    }

                    @Override
                    public void Error(String message) {
                        handleNavitaireError(message, mContext.getString(R.string.default_error), getActivity(), mContext, "MY_FLIGHTS");
                    }

                    @Override
                    public void SessionTimeout() {
                        showSessionExpiredError(getActivity(), mContext, "MY_FLIGHTS");
                    }
                }, bookingReference);
            }
        });
    }

    /**
     * Blocks clicks and leaves the button's style as it is, unlike the disabled variant below.
     */
    private void setManageBookingButtonUnavailable(MiMClearButton changeBookingButton) {
        changeBookingButton.setVisibility(View.VISIBLE);
        changeBookingButton.setClickable(false);
    }

    /**
     * Blocks clicks and also restyles the button through setDisabled, with the add_bags_and_seats
     * text and false as the last argument.
     */
    private void setManageBookingButtonDisabled(MiMClearButton changeBookingButton) {
        changeBookingButton.setVisibility(View.VISIBLE);
        changeBookingButton.setClickable(false);
        changeBookingButton.setDisabled(mContext, mContext.getString(R.string.add_bags_and_seats), false);
    }
    //endregion

    //region Boarding Pass
    private void setBoardingPassAvailable(MiMClearButton boardingPassButton, final String bookingReference, final boolean isOutbound) {
        // Same reload flow as the manage-booking button; isOutbound and the reference are passed
        // on to BoardingPassFragment with the reloaded booking.
        boardingPassButton.setVisibility(View.VISIBLE);
        boardingPassButton.setClickable(true);

        boardingPassButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reset Booking Manager
                BookingManager.getInstance().resetBookingManager();
                BookingManager.getInstance().GetBookingByBookingReference(mContext, new BookingManager.BookingManagerCallbackWithData() {
                    @Override
                    public void SuccessWithData(BKGOperationResult result) {
                        Success();
                    }

                    @Override
                    public void Success() {
                        BKGBooking navitaireBooking = BookingManager.getInstance().getBooking();
                        if (navitaireBooking != null) {

                            try {
                                Answers.getInstance().logCustom(new CustomEvent("Going To BOARDING PASSES"));
                            } catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            BoardingPassFragment fragment = BoardingPassFragment.newInstance(bookingReference, navitaireBooking, isOutbound);
                            if (isAdded()) {
                                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "BoardingPassFragment").addToBackStack(null).commit();
                            }
                        } else {
                            showErrorDialog(mContext.getString(R.string.default_error), getActivity());
                        }
                    }

                    @Override
                    public void Error(String message) {
                        handleNavitaireError(message, mContext.getString(R.string.default_error), getActivity(), mContext, "MY_FLIGHTS");
                    }

                    @Override
                    public void SessionTimeout() {
                        showSessionExpiredError(getActivity(), mContext, "MY_FLIGHTS");
                    }
                }, bookingReference);
            }
        });
    }

    /**
     * This form restyles the button with the given title and subtitle; the one-argument form below
     * only makes it visible and non-clickable.
     */
    private void setBoardingPassButtonUnavailable(MiMClearButton boardingPassButton, String buttonText, String buttonSubText) {
        boardingPassButton.setVisibility(View.VISIBLE);
        boardingPassButton.setClickable(false);
        boardingPassButton.setUnavailable(mContext, buttonText, buttonSubText);
    }

    private void setBoardingPassButtonUnavailable(MiMClearButton boardingPassButton) {
        boardingPassButton.setVisibility(View.VISIBLE);
        boardingPassButton.setClickable(false);
    }

    /**
     * Disabled style with the boarding_pass text; the false last argument matches
     * setCheckInDisabled when check-in is off.
     */
    private void setBoardingPassDisabled(MiMClearButton boardingPassButton) {
        boardingPassButton.setVisibility(View.VISIBLE);
        boardingPassButton.setClickable(false);
        boardingPassButton.setDisabled(mContext, mContext.getString(R.string.boarding_pass), false);
    }
    //endregion

    //region Check-In
    private void setCheckInUnavailable(MiMClearButton checkInButton, String reason, int days, int hours, int minutes) {
        // Maps a reason code to a title and subtitle. OPENING_SOON builds a countdown from days,
        // hours and minutes, while WEBSITE, AIRPORT and CLOSED ignore the numbers, which their
        // callers pass as 0.
        checkInButton.setVisibility(View.VISIBLE);
        checkInButton.setClickable(false);

        String buttonText;
        String buttonSubText;

        switch (reason) {
            case "OPENING_SOON": {
                buttonText = mContext.getString(R.string.check_in_opens_in_all_caps);

                // The countdown shows at most two units. Days 0, hours 2, minutes 15 gives hours
                // and minutes; days 1, hours 5 gives days and hours with minutes dropped; days 3,
                // hours 0 gives days only.
                if (days <= 0) {
                    if (hours <= 0) {
                        // With days and hours both at or below 0, the minutes are shown as given,
                        // so a value of 0 shows as 0 minutes.
                        buttonSubText = mContext.getString(R.string.minutes, "" + minutes);
                    } else {
                        if (minutes <= 0) {
                            buttonSubText = mContext.getString(R.string.hours, "" + hours);
                        } else {
                            buttonSubText = mContext.getString(R.string.hours_minutes, "" + hours, "" + minutes);
                        }
                    }
                } else {
                    if (hours <= 0) {
                        buttonSubText = mContext.getString(R.string.days, "" + days);
                    } else {
                        buttonSubText = mContext.getString(R.string.days_hours, "" + days, "" + hours);
                    }
                }
            }
            break;
            case "WEBSITE":
                buttonText = mContext.getString(R.string.check_in_unavailable_all_caps);
                buttonSubText = mContext.getString(R.string.check_in_on_website_all_caps);
                break;
            case "AIRPORT":
                buttonText = mContext.getString(R.string.check_in_unavailable_all_caps);
                buttonSubText = mContext.getString(R.string.check_in_at_airport_all_caps);
                break;
            case "CLOSED":
                buttonText = mContext.getString(R.string.check_in_closed_all_caps);
                // Closed check-in uses its own title but the same airport subtitle as the AIRPORT
                // case.
                buttonSubText = mContext.getString(R.string.check_in_at_airport_all_caps);
                break;
            // Any reason not listed above is shown exactly like OPENING_SOON.
            default: {
                buttonText = mContext.getString(R.string.check_in_opens_in_all_caps);

                if (days <= 0) {
                    if (hours <= 0) {
                        buttonSubText = mContext.getString(R.string.minutes, "" + minutes);
                    } else {
                        if (minutes <= 0) {
                            buttonSubText = mContext.getString(R.string.hours, "" + hours);
                        } else {
                            buttonSubText = mContext.getString(R.string.hours_minutes, "" + hours, "" + minutes);
                        }
                    }
                } else {
                    if (hours <= 0) {
                        buttonSubText = mContext.getString(R.string.days, "" + days);
                    } else {
                        buttonSubText = mContext.getString(R.string.days_hours, "" + days, "" + hours);
                    }
                }
            }
            break;
        }

        checkInButton.setUnavailable(mContext, buttonText, buttonSubText);
    }

    /**
     * Unlike the other buttons, a click opens CheckInFragment straight away with the reference and
     * direction, without fetching the booking first.
     */
    private void setCheckInAvailable(MiMClearButton checkinButton, final String bookingReference, final boolean isOutbound) {
        checkinButton.setVisibility(View.VISIBLE);
        checkinButton.setClickable(true);
        checkinButton.setAvailable(mContext, mContext.getString(R.string.check_in_all_caps));

        checkinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "Going to Check-In");
                // The manager is reset before the check-in screen opens; the fetch, if any, is
                // left to the next screen.
                BookingManager.getInstance().resetBookingManager();

                try {
                    Answers.getInstance().logCustom(new CustomEvent("Going To CHECK-IN from MY FLIGHTS"));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }

                CheckInFragment fragment = CheckInFragment.newInstance(bookingReference, isOutbound);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "CheckInFragment").addToBackStack(null).commit();
            }
        });
    }

    /**
     * Three outcomes: check-in on and everyone checked in shows the checked-in text, check-in on
     * otherwise shows the check-in text, both with true as the last argument of setDisabled;
     * check-in off shows the check-in text with false.
     */
    private void setCheckInDisabled(MiMClearButton checkInButton, boolean allPassengersCheckedIn, boolean checkInOn) {
        checkInButton.setVisibility(View.VISIBLE);
        checkInButton.setClickable(false);

        if (checkInOn) {
            if (allPassengersCheckedIn) {
                checkInButton.setDisabled(mContext, mContext.getString(R.string.checked_in_all_caps), true);
            } else {
                checkInButton.setDisabled(mContext, mContext.getString(R.string.check_in_all_caps), true);
            }
        } else {
            checkInButton.setDisabled(mContext, mContext.getString(R.string.check_in_all_caps), false);
        }
    }
    //endregion

    //endregion

    //region Flight Creation

    private ArrayList<FlightInformation> createFlight(JSONArray responseJSON) {
        // The pattern has no time zone, and the formatter uses the device default zone, so these
        // times are read as local clock values.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);

        ArrayList<FlightInformation> flights = new ArrayList<>();

        // Each element is parsed inside its own try, so a missing field or a bad date drops only
        // that element and the loop carries on.
        for (int i = 0; i < responseJSON.length(); i++) {
            try {
                // Flight_Number needs at least two characters once whitespace is removed, or
                // removeUnnecessaryZero throws StringIndexOutOfBoundsException, which these
                // catches do not handle.
                JSONObject flightJson = responseJSON.getJSONObject(i);

                // Get the Full Flight Number
                String flightNumber = flightJson.getString("Flight_Number");

                // Remove leading '0' from Flight Number
                String shortFlightNumber = removeUnnecessaryZero(flightNumber);

                // Get the last updated date
                Date lastUpdate = updated;

                // Get the Flight Dates
                Date std = format.parse(flightJson.getString("STD"));
                Date etd = format.parse(flightJson.getString("ETD"));
                Date sta = format.parse(flightJson.getString("STA"));
                Date eta = format.parse(flightJson.getString("ETA"));

                // Get the Airports
                String fromAirport = flightJson.getString("From_Code");
                String toAirport = flightJson.getString("To_Code");

                // Create the Direction
                int direction = FlightInformation.ARRIVAL;

                // Create the Flight Information
                int information = FlightInformation.ON_TIME;

                // Create the Flight Status
                String status = flightJson.getString("ArrivalStatus");

                // Direction is always ARRIVAL and information always ON_TIME here; the only live
                // status is the ArrivalStatus text, and both the full and shortened numbers are
                // kept.
                FlightInformation flightInformation = new FlightInformation(flightNumber, shortFlightNumber, lastUpdate, std, etd, sta, eta, fromAirport, toAirport, status, information, direction);
                flights.add(flightInformation);

            } catch (JSONException e) {
                if (mContext.getResources().getBoolean(R.bool.isLiveNavitaire)) {
                    Crashlytics.logException(e);
                }
                e.printStackTrace();
                Log.e(TAG, "Error parsing flight JSON");
            } catch (ParseException e) {
                if (mContext.getResources().getBoolean(R.bool.isLiveNavitaire)) {
                    Crashlytics.logException(e);
                }
                e.printStackTrace();
                Log.e(TAG, "Error parsing flight date string");
            }
        }
        return flights;
    }
    //endregion

    //region Utilities
    private String removeUnnecessaryZero(String flightNumber) {
        // Removes all whitespace, keeps the first two characters as the carrier prefix and strips
        // leading zeros from the rest: AB 0123 becomes AB0123, then AB plus 123, giving AB123.
        Log.i(TAG, "Original Flight Number: " + flightNumber);
        String s = flightNumber.replaceAll("\\s", "");

        String provider = s.substring(0, 2);
        // The lookahead keeps one zero when the number is all zeros, so 000 becomes 0 instead of
        // an empty string, giving AB0.
        String number = s.substring(2).replaceFirst("^0+(?!$)", "");

        String s1 = provider + number;

        Log.i(TAG, "Shortened Flight Number: " + s1);
        return s1;
    }

    /**
     * Returns a new Date at 00:00:00.000 of the same day in the device time zone; only the
     * Calendar is changed, so the Date passed in is left as it is.
     */
    private Date setTimeToMidnight(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * A null message shows defaultMessage; the session-expiry text triggers a new logon and the
     * session dialog; the two connection messages show resolve_issue_error; any other message is
     * shown as it is.
     */
    private void handleNavitaireError(String message, String defaultMessage, Activity activity, Context context, String sessionExpiredDirection) {
        if (message != null) {
            // The session-expiry text must match exactly, while the two connection messages only
            // need to appear somewhere in the message.
            if (message.equals("012:: Session Expired")) {
                showSessionExpiredError(activity, context, sessionExpiredDirection);
            } else if (message.contains("unexpected end of stream")) {
                showErrorDialog(mContext.getString(R.string.resolve_issue_error), activity);
            } else if (message.contains("failed to connect to mob3ga")) {
                showErrorDialog(mContext.getString(R.string.resolve_issue_error), activity);
            } else {
                showErrorDialog(message, activity);
            }
        } else {
            showErrorDialog(defaultMessage, activity);
        }
    }

    private void showSessionExpiredError(final Activity activity, Context context, final String direction) {
        // Logs on again and shows the session-expired dialog whichever callback fires, error
        // included, so the user sees the dialog once the logon attempt completes.
        NavitaireManager.getInstance().Logon(context, new NavitaireManager.NavitaireManagerCallback() {
            @Override
            public void logonSuccess() {
                Log.e(TAG, "Successfully Reset User Session");
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }

            @Override
            public void logoffSuccess() {
                Log.e(TAG, "Incorrectly reached Logoff Success");
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }

            @Override
            public void transferSessionSuccess() {
                Log.e(TAG, "Incorrectly reached TransferSession Success");
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }

            @Override
            public void error(String message) {
                Log.e(TAG, "Session LOGON Error: " + message);
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so the button is the only way out. Its click dismisses the
     * dialog and, for a MainActivity, pops the back stack to My Flights or to search as direction
     * says; other directions or activities only dismiss.
     */
    private void displayDialog(final Activity activity, final String direction) {
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        TextView content = dialog.findViewById(R.id.content);
        Button positive = dialog.findViewById(R.id.btn_positive);

        // Uses the fragment's own getResources and getString, so the fragment must still be
        // attached when this dialog is built.
        content.setText(getResources().getString(R.string.session_expired));
        positive.setText(getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;

                    // Pop the BackStack to the point indicated by the direction variable set in the calling fragment
                    switch (direction) {
                        case "MY_FLIGHTS":
                            mainActivity.popBackstackToMyFlights();
                            break;
                        case "SEARCH":
                            mainActivity.popBackstackToBAFSearch();
                            break;
                        default:
                            Log.i(TAG, "Do nothing. Just dismiss dialog");
                            break;
                    }
                }
            }
        });
    }

    /**
     * Shows the given text with a single got_it button that only dismisses the dialog; like
     * displayDialog it calls the fragment's getString, so the fragment must still be attached.
     */
    private void showErrorDialog(String errorMessage, Activity activityParameter) {
        final Dialog dialog = new Dialog(activityParameter);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        TextView content = dialog.findViewById(R.id.content);
        content.setText(errorMessage);

        Button positive = dialog.findViewById(R.id.btn_positive);
        positive.setText(getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    //endregion
}
