package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.models.FlightInformation;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.FlightInformationCallback;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.FlightInformationProxy;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.postDataModels.GetLiveFlightInformationRequest;
import com.selmera.mconcierge.utils.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the displaying of Flight Tracker Flight Details.
 */
public class FlightTrackerFlightDetailsFragment extends BaseFragment {

    /* Logging TAG */
    private static final String TAG = "FlightDetailsFragment";

    /* Arguments */
    private static final String PARENT_AIRPORT = "BY_AIRPORT";
    /**
     * The parent argument is compared against these values to decide whether the Today/Tomorrow
     * tabs are shown.
     */
    private static final String PARENT_FLIGHT_NUMBER = "BY_FLIGHT_NUMBER";

    /* Booleans */
    private boolean tabsDisplayed = false;

    /* Date Format */
    private DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Day and month names follow the device locale.
     */
    private DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault());
    private DateFormat updatedFormat = new SimpleDateFormat("HH:mm, dd MMM yyyy", Locale.getDefault());

    /* Interface Variables */
    private LinearLayout tabsContainer;
    private Button todayTab;
    private Button tomorrowTab;

    private TextView flightNumberText;

    private TextView deptStationCodeText;
    private TextView deptStationNameText;
    private TextView deptTimeText;
    private TextView deptDateText;

    private TextView arrStationCodeText;
    private TextView arrStationNameText;
    private TextView arrTimeText;
    private TextView arrDateText;

    private TextView lastUpdatedText;

    /* Variables */
    private FlightInformation flight;
    private String currentView;
    private Date updated;

    private ArrayList<FlightInformation> flightsToday;
    private ArrayList<FlightInformation> flightsTomorrow;

    private Context context;
    private Activity activity;

    /**
     * Creates a new instance of the {@code FlightDetailsFragment} and initialises the arguments which need to be passed to it.
     *
     * @param parent        The parent fragment of this {@code FlightDetailsFragment}.
     * @param flight        The selected flight.
     * @param currentView   The selected view, Today or Tomorrow.
     *
     * @return              The new {@code FlightDetailsFragment}.
     */
    public static FlightTrackerFlightDetailsFragment newInstance(String parent, FlightInformation flight, String currentView) {
        FlightTrackerFlightDetailsFragment fragment = new FlightTrackerFlightDetailsFragment();

        Bundle data = new Bundle();
        // These keys must match the reads in onCreateView.
        data.putString("PARENT", parent);
        data.putParcelable("FLIGHT", flight);
        data.putString("CURRENT_VIEW", currentView);
        fragment.setArguments(data);

        return fragment;
    }

    /**
     * Override of the {@code BaseFragment} {@code onAttach()}.
     *
     * @param context   The current {@code Context}.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        // The attached Context may not be an Activity, so getActivity() is the fallback.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

        if (activity == null) {
            // Answers throws if Fabric was not initialised. The event is best effort and must not
            // break attaching.
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Override of the {@code BaseFragment} {@code onCreateView()}.
     *
     * @param inflater              The layout inflater used to inflate the layout for this fragment.
     * @param container             The parent of the layout for this fragment.
     * @param savedInstanceState    A bundle containing the latest saved instance of this fragment.
     *
     * @return                      The layout for this fragment.
     */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_flight_tracker_flight_details, container, false);

        /* Sets Activity Title */
        setTitle(getResources().getString(R.string.flight_status));

        /* Sets Menu Icon */
        initialiseMenuIcon();
        // Only the last-updated stamp uses the user's default zone. Flight times keep the device
        // zone.
        updatedFormat.setTimeZone(BookingApplication.getInstance().getUsersDefaultTimeZone());

        /* Fetches the Parent and Selected Flight */
        String parent = getArguments().getString("PARENT");

        // A null or unrecognised parent leaves tabsDisplayed at its current value, which is false
        // on first creation.
        if (parent != null && parent.equals(PARENT_AIRPORT)) {
            Log.i(TAG, "TABS HIDDEN - Parent BY AIRPORT");
            tabsDisplayed = false;
        } else if (parent != null && parent.equals(PARENT_FLIGHT_NUMBER)) {
            Log.i(TAG, "TABS DISPLAYED - Parent BY FLIGHT");
            tabsDisplayed = true;
        }

        currentView = getArguments().getString("CURRENT_VIEW");
        // Any value other than "TODAY" is treated as tomorrow throughout this fragment.
        if (currentView == null) {
            currentView = "TODAY";
        }

        flight = getArguments().getParcelable("FLIGHT");

        /* Adds Current Flight to either Today or Tomorrow List */
        if (currentView.equals("TODAY")) {
            flightsToday = new ArrayList<>();
            flightsToday.add(flight);
        } else {
            flightsTomorrow = new ArrayList<>();
            flightsTomorrow.add(flight);
        }

        /* Instantiates the Interface Elements */
        tabsContainer = (LinearLayout) view.findViewById(R.id.tab_container);
        todayTab = (Button) view.findViewById(R.id.tab_1);
        tomorrowTab = (Button) view.findViewById(R.id.tab_2);

        flightNumberText = (TextView) view.findViewById(R.id.txt_flight_number);

        deptStationCodeText = (TextView) view.findViewById(R.id.txt_departure_station_code);
        deptStationNameText = (TextView) view.findViewById(R.id.txt_departure_station_name);
        deptTimeText = (TextView) view.findViewById(R.id.txt_departure_time_exp);
        deptDateText = (TextView) view.findViewById(R.id.txt_departure_date);

        arrStationCodeText = (TextView) view.findViewById(R.id.txt_arrival_station_code);
        arrStationNameText = (TextView) view.findViewById(R.id.txt_arrival_station_name);
        arrTimeText = (TextView) view.findViewById(R.id.txt_arrival_time_exp);
        arrDateText = (TextView) view.findViewById(R.id.txt_arrival_date);

        lastUpdatedText = (TextView) view.findViewById(R.id.txt_last_updated);

        /* Initialises Screen */
        initialiseScreen();

        return view;
	}

    /**
     * Override of the {@code BaseFragment} {@code onResume()}.
     */
    @Override
    public void onResume() {
        super.onResume();

        /* Sets Menu Icon */
        initialiseMenuIcon();
    }

    /**
     * Override of the {@code BaseFragment} {@code onDestroy()}.
     */
    @Override
    public void onDestroy() {
        /* Dismisses any open progress dialog */
        hideProgressDialog();

        super.onDestroy();
    }

    /**
     * Initialises the Menu Icon based on the parent Activity.
     */
    private void initialiseMenuIcon() {
        /* Sets Menu Icon */
        if (activity != null) {
            // Every branch casts to MainActivity, so this fragment must be hosted by one. A null
            // activity field is covered by getActivity().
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

    /**
     * Initialises the screen with basic setup routines.
     */
    private void initialiseScreen() {
        /* Initialising By Flight Number Screen */
        if (tabsDisplayed) {
            tabsContainer.setVisibility(View.VISIBLE);

            /* Highlighting Selected View Button */
            if (currentView.equals("TODAY")) {
                highlightButton(todayTab, tomorrowTab);
            } else {
                highlightButton(tomorrowTab, todayTab);
            }

            /* Invoking Today Button Click Handler */
            todayTab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Tapping the tab already selected only logs. It does not refresh the data.
                    if (currentView.equals("TODAY")) {
                        Log.i(TAG, "Current View is TODAY");

                    } else {
                        showProgressDialog(context);
                        resetFields();

                        /* Highlighting Today Button */
                        highlightButton(todayTab, tomorrowTab);

                        /* Updating Current Flight List */
                        currentView = "TODAY";

                        /* Displaying Today or Requesting Flight Data */
                        if (flightsToday != null) {
                            populateFields(true);

                        } else {
                            // The flight shown last supplies the number. requestFlights pads it
                            // back to three digits.
                            requestFlights(flight.getShortFlightNumber());
                        }
                    }
                }
            });

            /* Invoking Tomorrow Button Click Handler */
            tomorrowTab.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (currentView.equals("TOMORROW")) {
                        Log.i(TAG, "Current View is TOMORROW");

                    } else {
                        showProgressDialog(context);
                        resetFields();

                        /* Highlighting Tomorrow Button */
                        highlightButton(tomorrowTab, todayTab);

                        /* Updating Current Flight List */
                        currentView = "TOMORROW";

                        /* Displaying Tomorrow or Requesting Flight Data */
                        if (flightsTomorrow != null) {
                            populateFields(false);

                        } else {
                            requestFlights(flight.getShortFlightNumber());
                        }
                    }
                }
            });

        } else {
            tabsContainer.setVisibility(View.GONE);
        }

        /* Populates Fields */
        populateFields();
    }

    /**
     * Sends a request to the Flight Information Proxy for all available flights for a specified Flight Number.
     *
     * @param flightNumber  The Flight Number to search all available flights for.
     */
    private void requestFlights(String flightNumber) {
        try {
            showProgressDialog(context);

            /* Splitting into Airline ID and Number */
            String airportId = flightNumber.substring(0,2);
            String number = flightNumber.substring(2);

            /* Pads a two-digit Number Component with a leading zero */
            if (number.length() == 2) {
                number = "0" + number;
                flightNumber = airportId + number;
            }

            /* Building the Get Live Flight Information Java Object */
            GetLiveFlightInformationRequest getLiveFlightInformationRequestObject = new GetLiveFlightInformationRequest(
                    getResources().getString(R.string.flight_information_proxy_mim_username),
                    getResources().getString(R.string.flight_information_proxy_mim_password),
                    flightNumber);

            /* Converts the Get Live Flight Information Java Object to JSON */
            JSONObject getLiveFlightInformationRequestJSON = getLiveFlightInformationRequestObject.GetJSONObject();

            /* Creating the Flight Information Proxy Callback */
            FlightInformationCallback flightInformationCallback = new FlightInformationCallback() {

                /**
                 * Overrides the Flight Information Proxy Callback {@code serverDidReturnData()}.
                 *
                 * @param serviceName       The Name of the Service the request was sent to.
                 * @param response          The String response data from the Flight Information Proxy request.
                 */
                @Override
                public void serverDidReturnData(String serviceName, String response) {
                    // A reply that comes after the screen was left has no screen to show it on.
                    if (!isAdded()) return;

                    // This must be set before createFlight, which copies this field into every
                    // parsed flight as its last-updated time.
                    updated = new Date();

                    Log.i(TAG, "Get Live Flight Information (By Flight Number) Response: " + response);


                    try {
                        /* Converting Response String into JSONArray */
                        JSONArray responseJSON = new JSONArray(response);

                        /* Converting JSON to Flight Objects */
                        ArrayList<FlightInformation> allFlights = createFlight(responseJSON);

                        /* Splitting Flights to Today and Tomorrow Lists */
                        flightsToday = getFlights(allFlights, true);
                        // One response fills both days. Later tab switches reuse these lists and
                        // send no request unless the list is null.
                        flightsTomorrow = getFlights(allFlights, false);

                        /* Displaying Current View */
                        if (currentView.equals("TODAY")) {
                            populateFields(true);

                        } else {
                            populateFields(false);
                        }

                    } catch (JSONException e) {
                        // A response that is not a JSON array is reported as "no flights" rather
                        // than as a server error.
                        if (getResources().getBoolean(R.bool.isLiveNavitaire))
                            Crashlytics.logException(e);

                        e.printStackTrace();
                        hideProgressDialog();
                        Log.e(TAG, "Unable to convert response data to JSON Array");
                        showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                    }
                }

                /**
                 * Overrides the Flight Information Proxy Callback {@code serverRequestDidFailWithError()}.
                 *
                 * @param error     The error returned if the Request to the Flight Information Proxy Service fails.
                 */
                @Override
                public void serverRequestDidFailWithError(Exception error) {
                    if (!isAdded()) return;
                    if (getResources().getBoolean(R.bool.isLiveNavitaire))
                        Crashlytics.logException(error);

                    error.printStackTrace();

                    hideProgressDialog();
                    Log.e(TAG, error.getMessage());
                    showErrorDialog(getResources().getString(R.string.unable_to_reach_server_error), activity);
                }
            };

            /* Executing the Get Live Flight Information Request */
            FlightInformationProxy.getInstance().sendHttpPostRequestFormData(
                    getResources().getString(R.string.flight_information_proxy_mim_username),
                    getResources().getString(R.string.flight_information_proxy_mim_password),
                    "GetLiveFlightInformation", getLiveFlightInformationRequestJSON,
                    flightInformationCallback, getResources().getBoolean(R.bool.flight_information_secure));

        } catch (Exception e) {
            if (getResources().getBoolean(R.bool.isLiveNavitaire))
                Crashlytics.logException(e);

            e.printStackTrace();
            hideProgressDialog();
            Log.e(TAG, "Unable to convert request into JSON Object");
            showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
        }
    }

    /**
     * Splits the passed in Flight List into Today or Tomorrow.
     *
     * @param flights   The passed in Flight List.
     * @param today     Whether to split and get flights for Today or Tomorrow.
     *
     * @return          The Flight List for either Today or Tomorrow.
     */
    private ArrayList<FlightInformation> getFlights(ArrayList<FlightInformation> flights, boolean today) {
        ArrayList<FlightInformation> dailyFlight = new ArrayList<>();

        /* Today Flights */
        if (today) {
            /* Today */
            Date today2 = new Date();
            // The "today" boundary is taken when this is called, so a screen left open past
            // midnight keeps the old split until new data arrives.
            today2 = setTimeToMidnight(today2);

            /* Finding All Flights For Today */
            for (FlightInformation f : flights) {

                // Flights are grouped by the calendar day of their ETA, not their departure, in
                // the device time zone. A flight arriving at 00:10 goes into the next day's list
                // even if it left the evening before.
                Date etaDate = setTimeToMidnight(f.getETA());

                if (etaDate.compareTo(today2) == 0) {
                    dailyFlight.add(f);
                }
            }

            /* Null if no Flights for Today */
            if (dailyFlight.size() == 0) {
                // An empty day becomes null rather than an empty list. The tab handlers treat null
                // as "not loaded yet" and send a new request, so a day with no flights is
                // requested again each time its tab is selected.
                dailyFlight = null;
            }

        /* Tomorrow Flights */
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());

            /* Increasing Date */
            c.add(Calendar.DATE, 1);

            /* Tomorrow */
            Date tomorrow = c.getTime();
            // Calendar.add rolls over month and year, so the last day of a month plus one gives
            // the first of the next.
            tomorrow = setTimeToMidnight(tomorrow);

            /* Finding All Flights For Tomorrow */
            for (FlightInformation f : flights) {

                Date etaDate = setTimeToMidnight(f.getETA());

                if (etaDate.compareTo(tomorrow) == 0) {
                    dailyFlight.add(f);
                }
            }

            /* Null if no Flights for Tomorrow */
            if (dailyFlight.size() == 0) {
                dailyFlight = null;
            }
        }

        return dailyFlight;
    }

    /**
     * Set the passed in Date Object's Time to 00:00 (Midnight).
     *
     * @param date  The passed in Date to adjust the time of.
     *
     * @return      The adjusted Date Object.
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
     * Creates the Flights from the JSONArray response from the Flight Information Proxy.
     *
     * @param responseJSON      The JSONArray response from the Flight Information Proxy.
     *
     * @return                  The Flights created from the JSONArray.
     */
    private ArrayList<FlightInformation> createFlight(JSONArray responseJSON) {
        /* Date Format */
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);

        /* Created Flights */
        ArrayList<FlightInformation> flights = new ArrayList<>();

        for (int i = 0; i < responseJSON.length(); i++) {
            try {
                /* Flight Index */
                JSONObject flight = responseJSON.getJSONObject(i);

                /* Full Flight Number */
                String flightNumber = flight.getString("Flight_Number");

                /* Remove Unnecessary Zero */
                String shortFlightNumber = removeUnnecessaryZero(flightNumber);

                /* Updated */
                Date updated1 = updated;

                /* ETD and ETA Dates */
                Date departure = format.parse(flight.getString("STD"));
                Date expectedDeparture = format.parse(flight.getString("ETD"));

                Date arrival = format.parse(flight.getString("STA"));
                Date expectedArrival = format.parse(flight.getString("ETA"));

                /* Airports */
                String departingAirport = flight.getString("From_Code");
                String arrivingAirport = flight.getString("To_Code");

                /* Flight Direction */
                int flightDirection = FlightInformation.ARRIVAL;

                /* Flight Information */
                int flightInformation = FlightInformation.ON_TIME;

                /* Flight Status */
                String departureStatus = flight.getString("ArrivalStatus");

                /* New Flight Information */
                FlightInformation f = new FlightInformation(
                        flightNumber, shortFlightNumber, updated1,
                        departure, expectedDeparture, arrival, expectedArrival,
                        departingAirport, arrivingAirport, departureStatus,
                        flightInformation, flightDirection
                );

                flights.add(f);
            } catch (JSONException j) {
                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                    Crashlytics.logException(j);

                j.printStackTrace();
                Log.e(TAG, "Error parsing flight JSON");

            } catch (ParseException e) {
                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                    Crashlytics.logException(e);

                e.printStackTrace();
                Log.e(TAG, "Error parsing flight date string");
            }
        }

        return flights;
    }

    /**
     * Removes an unnecessary zero from a passed in Flight Number {@code String}.
     *
     * @param flightNumber  The passed in Flight Number where the zero should be removed from.
     *
     * @return              The Flight Number without the Unnecessary Zero.
     */
    private String removeUnnecessaryZero(String flightNumber) {
        Log.i(TAG, "Original Flight Number: " + flightNumber);

        /* Removes all Spaces from Flight Number */
        flightNumber = flightNumber.replaceAll("\\s","");

        /* Splits into Airline ID and Number */
        String airportId = flightNumber.substring(0,2);
        String number = flightNumber.substring(2);

        /* Removes leading zeros from the Number, keeping at least one digit */
        String convertedNumber = number.replaceFirst("^0+(?!$)", "");
        String shortenedFlight = airportId + convertedNumber;

        Log.i(TAG, "Shortened Flight Number: " + shortenedFlight);

        return shortenedFlight;
    }

    /**
     * Populates the Flight Details Fields from the Flight List to specific fields (Today/Tomorrow).
     *
     * @param today     Whether to populate Today's or Tomorrow's Flight information.
     */
    private void populateFields(boolean today) {
        if (today) {
            if (flightsToday != null) {

                if (flightsToday.size() > 0) {
                    // Only the first flight of the day is shown, in the order the response listed
                    // them.
                    this.flight = flightsToday.get(0);

                    /* Populate Full Flight Details */
                    populateFields();

                } else {
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                }

            } else {
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
            }

        } else {
            if (flightsTomorrow != null) {

                if (flightsTomorrow.size() > 0) {
                    this.flight = flightsTomorrow.get(0);

                    /* Populate Full Flight Details */
                    populateFields();

                } else {
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                }

            } else {
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
            }
        }
    }

    /**
     * Populates the Flight Details View Fields with the current {@code flight}.
     */
    private void populateFields() {
        AirportMNext departureAirport = MNextAirportDBHandler.getInstance(context)
                .getAirportWithCode(flight.getDepartureStationCode());

        AirportMNext arrivalAirport = MNextAirportDBHandler.getInstance(context)
                .getAirportWithCode(flight.getArrivalStationCode());

        /* Header Text */
        flightNumberText.setText(getResources().getString(R.string.monarch_flight_number, flight.getShortFlightNumber()));

        /* Departure Time and Date */
        deptTimeText.setText(timeFormat.format(flight.getETD()));
        deptDateText.setText(dateFormat.format(flight.getETD()));

        /* Arrival Time and Date */
        arrTimeText.setText(timeFormat.format(flight.getETA()));
        arrDateText.setText(dateFormat.format(flight.getETA()));

        /* Departure Information */
        if (departureAirport == null) {
            deptStationCodeText.setText(flight.getDepartureStationCode());
            deptStationNameText.setText("");
        } else {
            deptStationCodeText.setText(departureAirport.getAirportCode());
            deptStationNameText.setText(departureAirport.getAirportName());
        }

        /* Arrival Information */
        if (arrivalAirport == null) {
            arrStationCodeText.setText(flight.getArrivalStationCode());
            arrStationNameText.setText("");
        } else {
            arrStationCodeText.setText(arrivalAirport.getAirportCode());
            arrStationNameText.setText(arrivalAirport.getAirportName());
        }

        lastUpdatedText.setText(getResources().getString(R.string.last_updated, updatedFormat.format(flight.getUpdated())));

        // Every successful display path ends here, so any progress dialog shown by a tab switch or
        // request is dismissed. A tab switch that needs a request calls showProgressDialog twice,
        // once in the click handler and once in requestFlights.
        hideProgressDialog();
        hideProgressDialog();
    }

    /**
     * Resets all fields to default values.
     */
    private void resetFields() {
        /* Header Text */
        flightNumberText.setText("- - - - - -");

        /* Departure Information */
        deptStationCodeText.setText("---");
        deptStationNameText.setText("");
        deptTimeText.setText("--:--");
        deptDateText.setText("");

        /* Arrival Information */
        arrStationCodeText.setText("---");
        arrStationNameText.setText("");
        arrTimeText.setText("--:--");
        arrDateText.setText("");

        lastUpdatedText.setText("");
    }

    /**
     * Highlights the Today/Tomorrow button.
     *
     * @param buttonToHighlight     The button to highlight.
     * @param buttonToUnhighlight   The button to unhighlight.
     */
    private void highlightButton(Button buttonToHighlight, Button buttonToUnhighlight) {
        // The selected tab gets the primary text colour on a solid background. The other tab gets
        // a translucent background.
        buttonToHighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        buttonToHighlight.setTextColor(ContextCompat.getColor(context, R.color.primary));

        buttonToUnhighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        buttonToUnhighlight.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }
}
