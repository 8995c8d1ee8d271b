/*
 * Shows a two-tab flight status screen. One tab lists active airports from the local database and
 * filters them by typed text; when the host activity has a current location, each airport also
 * carries a converted distance. The other tab takes a flight number, normalises it and posts a
 * live-flight lookup through the flight information proxy. The open tab is kept in currentView,
 * and onResume rebuilds the content area from it each time the screen returns. Picking an airport
 * opens a results screen for its code, while a lookup response is parsed into FlightInformation
 * objects, narrowed to today's or tomorrow's arrivals and opened in a details screen.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.AirportsRecyclerAdapter;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.models.AllAirportsListItem;
import com.selmera.mconcierge.models.AllAirportsWithDistanceAndCountryListItem;
import com.selmera.mconcierge.models.FlightInformation;
import com.selmera.mconcierge.models.ListItem;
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
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity is expected to be a MainActivity, since the menu setup and the airport list
 * both cast to it. The fragment lifecycle runs onAttach before onCreateView, so the stored context
 * is ready for inflating and colouring the tabs.
 */
public class FlightTrackerFragment extends BaseFragment {

    private static final String TAG = "FlightTracker";

    /**
     * Stored in onAttach and used for inflation, colours, the database handler, assets and dialogs
     * for the rest of the fragment's life.
     */
    private Context context;
    /**
     * Taken from the attach context when that is an Activity, otherwise from getActivity(). It can
     * stay null, and then populateArrayListOfAirports adds no airports.
     */
    private Activity activity;

    /**
     * Holds either "BY_AIRPORT" or "BY_FLIGHT_NUMBER". The tab listeners set it and onResume reads
     * it, so coming back to this fragment from the back stack shows the tab that was last open.
     */
    private String currentView = "BY_AIRPORT";

    // User interface objects:
    private View view;
    private Button leftTab;
    private Button rightTab;
    /**
     * Holds one inflated tab layout at a time; every tab switch removes all its children before
     * adding the new layout.
     */
    private FrameLayout content;
    /**
     * Reassigned each time the by-airport layout is inflated; populateArrayListOfAirports reads
     * its text to re-apply the current filter.
     */
    private EditText airportSearch;
    /**
     * A new adapter is made on each byAirport call. The text watcher and the item click listener
     * read this field when they fire, so they act on the adapter currently in the list.
     */
    private AirportsRecyclerAdapter recyclerViewAdapter;

    /**
     * Stamped when a lookup response arrives, then copied by createFlight into each
     * FlightInformation as its last-updated time.
     */
    private Date updated;

    /**
     * When no activity can be found, a custom analytics event is logged. Any exception from the
     * analytics call is caught and logged as the SDK not being initialised, so attaching does not
     * fail here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity){
            this.activity =(Activity) context;
        }
        else {
            this.activity = getActivity();
        }

        if(activity == null) {

            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "FlightTracker"));
            }
            catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }

        }
    }

    /**
     * Inflates the tab shell, binds the two tabs and the content frame, then lets initialiseScreen
     * put the by-airport layout in place. onResume then rebuilds the content again from
     * currentView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_flight_tracker, container, false);

        // Set the page title:
        setTitle(getResources().getString(R.string.flight_status));

        leftTab = view.findViewById(R.id.tab_1);
        rightTab = view.findViewById(R.id.tab_2);
        content = view.findViewById(R.id.container);

        initialiseScreen();

        return view;
    }

    /**
     * Shows a progress dialog before rebuilding the tab. The rebuild dismisses it:
     * populateArrayListOfAirports does so on the airport tab, and the end of byFlight does so on
     * the flight tab. A screen view is recorded only on this path; switching tabs by tapping
     * records none.
     */
    @Override
    public void onResume() {
        super.onResume();

        showProgressDialog(context);
        initialiseMenuIcon();

        if (currentView.equals("BY_AIRPORT")) {
            content.removeAllViews();
            view = LayoutInflater.from(context).inflate(R.layout.flight_tracker_by_airport, content, false);
            content.addView(view);
            byAirport(view);
            highlightButton(leftTab, rightTab);
            currentView = "BY_AIRPORT";
            BookingApplication.getInstance().trackScreenView("Flight Tracker - By Airport");
        }

        else {
            content.removeAllViews();
            view = LayoutInflater.from(context).inflate(R.layout.flight_tracker_by_flight, content, false);
            content.addView(view);
            byFlight(view);
            highlightButton(rightTab, leftTab);
            currentView = "BY_FLIGHT_NUMBER";
            BookingApplication.getInstance().trackScreenView("Flight Tracker - By Flight");
        }
    }

    /**
     * The dialog is hidden before super.onDestroy, so one still open when the fragment goes away,
     * for example while a lookup is pending, is dismissed.
     */
    @Override
    public void onDestroy() {
        // Dispose of progress dialog:
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Every branch does the same thing: it hides all menu options and shows only the navigation
     * action. Each branch casts to MainActivity, so the host must be one.
     */
    private void initialiseMenuIcon() {
        if (activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
            else {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
        }
        else {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.hideAllMenuOptions();
            mainActivity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Sets the tab labels, selects the airport tab, shows its layout and then wires both tabs.
     * Tapping the tab already shown only logs, so its list and typed text are not rebuilt.
     */
    private void initialiseScreen() {
        // Set default view to 'by airport'
        leftTab.setText(getResources().getString(R.string.by_airport));
        rightTab.setText(getResources().getString(R.string.by_flight));

        highlightButton(leftTab, rightTab);

        content.removeAllViews();
        view = LayoutInflater.from(context).inflate(R.layout.flight_tracker_by_airport, content, false);
        content.addView(view);
        byAirport(view);

        // For on click listener for 'by airport'
        leftTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(currentView.equals("BY_AIRPORT")) {
                    Log.i(TAG, "Already displaying by airport");
                }

                else {
                    // A switch replaces the content with a freshly inflated layout, so text typed
                    // on the other tab is not kept.
                    content.removeAllViews();
                    view = LayoutInflater.from(context).inflate(R.layout.flight_tracker_by_airport, content, false);
                    content.addView(view);
                    byAirport(view);
                    highlightButton(leftTab, rightTab);
                    currentView = "BY_AIRPORT";
                }
            }
        });

        // For on click listener for 'by flight'
        rightTab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (currentView.equals("BY_FLIGHT_NUMBER")) {
                    Log.i(TAG, "Already displaying by flight number");
                }

                else {
                    content.removeAllViews();
                    view = LayoutInflater.from(context).inflate(R.layout.flight_tracker_by_flight, content, false);
                    content.addView(view);
                    byFlight(view);
                    highlightButton(rightTab, leftTab);
                    currentView = "BY_FLIGHT_NUMBER";
                }
            }
        });
    }

    /**
     * The selected tab gets a text_icons background with primary-coloured text. The other tab gets
     * a translucent_white_30 background with text_icons text, so the two tabs swap looks on each
     * switch.
     */
    private void highlightButton(Button buttonToHighlight, Button buttonToUnhighlight) {
        buttonToHighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        buttonToHighlight.setTextColor(ContextCompat.getColor(context, R.color.primary));
        buttonToUnhighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_30));
        buttonToUnhighlight.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }

    /**
     * Wires search, focus and item taps for the airport list, installs an empty adapter and then
     * fills it. The adapter must be set before populateArrayListOfAirports runs, because that
     * method clears recyclerViewAdapter, adds to it and re-applies the search filter.
     */
    private void byAirport(View view) {
        airportSearch = view.findViewById(R.id.search_text);

        airportSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each change re-filters the adapter with the whole current text, not just the
                // characters that changed.
                recyclerViewAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        airportSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the keyboard so it does not stay over the list.
                if(!hasFocus)
                    hideKeyboard(context, airportSearch);
            }
        });

        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        RecyclerView airportsRecyclerView = view.findViewById(R.id.rv_airports);
        airportsRecyclerView.setLayoutManager(recyclerLayoutManager);
        // Tap positions index filteredAirports, the list after the search filter, not the full
        // list. A position past its end is ignored.
        airportsRecyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Find the specific item in the list that the user has chosen:
                if(position < recyclerViewAdapter.filteredAirports.size()) {
                    ListItem selectedItem = recyclerViewAdapter.filteredAirports.get(position);

                    String stationCode;

                    // populateArrayListOfAirports adds only two item types: AllAirportsListItem
                    // when no location is known, and the distance variant otherwise. Anything that
                    // is not the first type is therefore cast to the second.
                    if (selectedItem instanceof AllAirportsListItem) {
                        AllAirportsListItem currentItem = (AllAirportsListItem) selectedItem;
                        stationCode = currentItem.getAirportCode();
                    }

                    else {
                        AllAirportsWithDistanceAndCountryListItem currentItem = (AllAirportsWithDistanceAndCountryListItem) selectedItem;
                        stationCode = currentItem.getAirportCode();
                    }

                    Log.i(TAG, "User Clicked: " + stationCode);

                    FlightTrackerByAirportResultsFragment f = FlightTrackerByAirportResultsFragment.newInstance(stationCode);
                    // Replaces this fragment in fragment_container and adds the change to the back
                    // stack, so Back returns here and onResume rebuilds the airport tab.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "FlightTrackerByAirportResultsFragment").addToBackStack(null).commit();

                }
            }
        }));

        // Pass the RecyclerView Adapter a blank array (populated below):
        recyclerViewAdapter = new AirportsRecyclerAdapter(context, new ArrayList<ListItem>());
        airportsRecyclerView.setAdapter(recyclerViewAdapter);

        populateArrayListOfAirports();
    }

    /**
     * Sets up the by-flight tab. Nothing is loaded here, so the progress dialog shown by onResume
     * is dismissed at the end.
     */
    private void byFlight(View view) {

        final EditText flightNumberText = view.findViewById(R.id.flight_number_text);

        flightNumberText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
               // Only a DONE action with a null key event, as the soft keyboard sends, hides the
               // keyboard. Returning false leaves the action unconsumed, so the default handling
               // still runs.
               if(event==null && actionId == EditorInfo.IME_ACTION_DONE) {
                   hideKeyboard(context, flightNumberText);
               }
               return false;
            }
        });

        Button findFlightBtn = view.findViewById(R.id.btn_find_flight);
        // The typeface is loaded from assets again each time this tab is built.
        findFlightBtn.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        findFlightBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The length check runs on the trimmed number, spaces removed. The
                // number is then split after two characters, and the numeric part is left-padded
                // to four digits: "ZB12" becomes "ZB0012". After padding, the whole string is
                // always at least six characters.
                String flightNumber = flightNumberText.getText().toString().trim().replace(" ", "");
                // Two characters or fewer leaves nothing after the airline prefix, so an error
                // shows straight away; this click has not shown a progress dialog on that path.
                if(flightNumber.length() > 2) {
                    String flightProvider = flightNumber.substring(0,2);
                    String flightCode = flightNumber.substring(2);
                    while(flightCode.length() < 4) {
                        flightCode = "0"+flightCode;
                    }
                    flightNumber=flightProvider+flightCode;

                    // Because the padded string is at least six long, a number without "ZB" passes
                    // only as a prefix plus one to four digits. For example, "AB123" pads to
                    // "AB0123" and passes, while "AB12345" stays seven long and fails.
                    if (validateFlightNumber(flightNumber)){
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeZone(TimeZone.getTimeZone("UTC"));

                        // Strip the leading zeros from the numeric part of the flight number
                        flightNumber = removeUnnecessaryZero(flightNumber);

                        // After stripping, the numeric part keeps at least one digit. A two-digit
                        // result is padded back to three; one digit, or three or more, is left
                        // alone. For example, "ZB0012" becomes "ZB12" and then "ZB012", "ZB0007"
                        // becomes "ZB7", and "ZB1234" is unchanged.
                        String flightCompanyCode = flightNumber.substring(0, 2);
                        String flightNumberCode = flightNumber.substring(2);

                        if (flightNumberCode.length() == 2) {
                            flightNumberCode = "0" + flightNumberCode;
                            flightNumber = flightCompanyCode + flightNumberCode;
                        }

                        // Create HTTP request:
                        JSONObject requestData;

                        try {
                            // Shown before the request is built. While the fragment is still
                            // added, each later outcome hides it again: a match, no match, a parse
                            // failure or a network failure.
                            showProgressDialog(context);
                            // Credentials come from string resources, and the flight number is
                            // upper-cased, so a typed "zb012" is sent as "ZB012".
                            requestData = new GetLiveFlightInformationRequest(
                                    getResources().getString(R.string.flight_information_proxy_mim_username),
                                    getResources().getString(R.string.flight_information_proxy_mim_password),
                                    flightNumber.toUpperCase()).GetJSONObject();

                            FlightInformationCallback callback = new FlightInformationCallback() {
                                @Override
                                public void serverDidReturnData(String callingAPI, String responseData) {
                                    // A reply that comes after the screen was left has no
                                    // screen to show it on.
                                    if (!isAdded()) return;
                                    // Set before createFlight runs, because createFlight copies
                                    // this field into each flight as its last-updated time.
                                    updated = new Date();

                                    Log.i(TAG, "Get Live Flight Information (By Flight Number) Response: " + responseData);

                                    try {
                                        // The response body must be a JSON array. Anything else
                                        // lands in the JSONException branch below and shows the
                                        // no-flights error.
                                        JSONArray responseJSON = new JSONArray(responseData);

                                        // Create a list to hold all flights found for the particular flight number specified by user
                                        ArrayList<FlightInformation> flightsAll = createFlight(responseJSON);

                                        // Create a date for today's date, and a date for tomorrow's date
                                        Date today = new Date();
                                        Calendar tomorrow = Calendar.getInstance();
                                        tomorrow.add(Calendar.DATE, 1);

                                        // If there are any flights available for the flight number specified by user
                                        if(flightsAll.size() > 0) {
                                            // Get the departure date for the first flight listed
                                            Date departure = flightsAll.get(0).getETD();
                                            // Get the date for departure date at midnight
                                            departure = setTimeToMidnight(departure);
                                            // Get the date for todays date at midnight
                                            Date todaysDate = setTimeToMidnight(today);

                                            // If departure is today's date
                                            if (departure.equals(todaysDate)) {
                                                // Create a list of the flights arriving that day
                                                ArrayList<FlightInformation> flights = getFlights(flightsAll, true);
                                                // If a flight has been found for the day
                                                if (flights.size() > 0) {
                                                    // Dismiss the progress dialog
                                                    hideProgressDialog();
                                                    // Create an instance of the Flight Tracker Flight Details Fragment, and add it to the backstack
                                                    FlightTrackerFlightDetailsFragment f = FlightTrackerFlightDetailsFragment.newInstance("BY_FLIGHT_NUMBER", flights.get(0), "TODAY");
                                                    // Only the first match in response order is opened,
                                                    // and it is passed to the details screen with the
                                                    // "TODAY" label.
                                                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "FlightTrackerFlightDetailsFragment").addToBackStack(null).commit();
                                                }

                                                else {
                                                    // Else an alert dialog stating that there are no available flights for the specified flight number

                                                    // Remove the progress dialog
                                                    hideProgressDialog();
                                                    // Show the appropriate error message
                                                    showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                                                }
                                            }

                                            else {
                                                // Reached when the first flight's ETD falls on any
                                                // date other than today, earlier or later, and the
                                                // list is then filtered for arrivals tomorrow. The
                                                // branch is picked by departure date, but getFlights
                                                // matches on arrival date. For example, if the first
                                                // flight leaves today and arrives after local
                                                // midnight, the today branch finds no arrival today
                                                // and shows the no-flights error.
                                                ArrayList<FlightInformation> flights = getFlights(flightsAll, false);

                                                // If a flight has been found for the day
                                                if (flights.size() > 0) {
                                                    // Dismiss the progress dialog
                                                    hideProgressDialog();
                                                    // Create an instance of the Flight Tracker Flight Details Fragment, and add it to the backstack
                                                    FlightTrackerFlightDetailsFragment f = FlightTrackerFlightDetailsFragment.newInstance("BY_FLIGHT_NUMBER", flights.get(0), "TOMORROW");
                                                    // As in the today branch, only the first matching
                                                    // flight is opened, here with the "TOMORROW" label.
                                                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "FlightTrackerFlightDetailsFragment").addToBackStack(null).commit();
                                                }

                                                else {
                                                    // Else an alert dialog stating that there are no available flights for the specified flight number

                                                    // Remove the progress dialog
                                                    hideProgressDialog();
                                                    // Show the appropriate error message
                                                    showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                                                }
                                            }
                                        }
                                        
                                        else {
                                            // Reached by an empty array, or by one whose entries
                                            // all failed to parse in createFlight, since
                                            // createFlight skips those entries.
                                            hideProgressDialog();
                                            showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                                        }
                                    }

                                    catch(JSONException e) {
                                        // Reports to Crashlytics only when the isLiveNavitaire
                                        // flag resource is true; the log and the error dialog
                                        // follow either way.
                                        if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                        {
                                            Crashlytics.logException(e);
                                        }
                                        e.printStackTrace();
                                        hideProgressDialog();
                                        Log.e(TAG, "Unable to convert response data to JSON Array");
                                        showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                                    }
                                }

                                @Override
                                public void serverRequestDidFailWithError(Exception e) {
                                    // The same isAdded guard as above: getResources() and the
                                    // dialogs need a fragment that is still attached.
                                    if (!isAdded()) return;
                                    if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                    {
                                        Crashlytics.logException(e);
                                    }
                                    e.printStackTrace();
                                    hideProgressDialog();
                                    Log.e(TAG, e.getMessage());
                                    // A transport failure gets the unreachable-server message,
                                    // which is separate from the no-flights message used for empty
                                    // or unparsable data.
                                    showErrorDialog(getResources().getString(R.string.unable_to_reach_server_error), activity);
                                }
                            };

                            // Sends the request body with the same resource credentials, the API
                            // name "GetLiveFlightInformation" and the flight_information_secure
                            // flag. The result is delivered to the callback above.
                            FlightInformationProxy.getInstance().sendHttpPostRequestFormData(
                                    getResources().getString(R.string.flight_information_proxy_mim_username),
                                    getResources().getString(R.string.flight_information_proxy_mim_password),
                                    "GetLiveFlightInformation", requestData, callback, getResources().getBoolean(R.bool.flight_information_secure));

                        }

                        catch(Exception e) {
                            // Catches anything thrown while building the request or starting the
                            // send; the log and the dialog treat it as a failure to build the
                            // request.
                            if (getResources().getBoolean(R.bool.isLiveNavitaire))
                            {
                                Crashlytics.logException(e);
                            }
                            e.printStackTrace();
                            hideProgressDialog();
                            Log.e(TAG, "Unable to convert request into JSON Object");
                            showErrorDialog(getResources().getString(R.string.no_available_flights_for_flight_number_error), activity);
                        }
                    }
                    else {
                        Log.e(TAG, "Invalid Flight Number");
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.invalid_flight_number_error), activity);
                    }
                }
                else {
                    showErrorDialog(getResources().getString(R.string.invalid_flight_number_error), activity);
                }
            }
        });

        hideProgressDialog();
    }

    // Gets the flights arriving today, or the flights arriving tomorrow
    private ArrayList<FlightInformation> getFlights(ArrayList<FlightInformation> flights, boolean today) {
        // Keeps the input order, so the caller's first match is the first qualifying entry in the
        // response.
        ArrayList<FlightInformation> dailyFlights = new ArrayList<>();

        // If the specified date to find flights is today's date
        if (today) {

            // Create a date for today's date at midnight
            Date todaysDate = new Date();
            // Both sides are cut to local midnight, so only the calendar day of the ETA matters.
            // An ETA at 00:00 and one at 23:59 on the same day both match.
            todaysDate = setTimeToMidnight(todaysDate);

            // Loop through all flights in the list of flights specified, and check if the arrival date is equal to the date at midnight for today
            for (FlightInformation flight : flights) {
                // Get the arrival date of the flight
                Date arrival = flight.getETA();
                // Get the arrival date at midnight
                Date arrivalMidnight = setTimeToMidnight(arrival);

                // Compare both dates and if the result is equal, add the flight to the daily flights ArrayList
                if(arrivalMidnight.compareTo(todaysDate) == 0){
                    dailyFlights.add(flight);
                }
            }
        }

        // Else if the specified date is tomorrow's date
        else {

            // Create a date for tomorrow's date at midnight
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.setTime(new Date());
            // Adding one DATE through Calendar rolls over month and year as needed, so tomorrow
            // after the last day of a month is the first day of the next.
            tomorrow.add(Calendar.DATE, 1);
            Date tomorrowsDate = tomorrow.getTime();
            tomorrowsDate = setTimeToMidnight(tomorrowsDate);

            // Loop through all flights in the list of flights specified, and check if the arrival date is equal to the date at midnight for tomorrowsDate date
            for (FlightInformation flight : flights) {
                // Get the arrival date of the flight
                Date arrival = flight.getETA();
                // Get the arrival date at midnight
                Date arrivalMidnight = setTimeToMidnight(arrival);

                // Compare both dates and if the result is equal, add the flight to the daily flights ArrayList
                if(arrivalMidnight.compareTo(tomorrowsDate) == 0){
                    dailyFlights.add(flight);
                }
            }
        }

        // An empty list means no arrival fell on the requested day, and the caller then shows the
        // no-flights error.
        return dailyFlights;
    }

    // Sets Hour, Minutes, Seconds, Milliseconds to zero in order to bring date to midnight
    private Date setTimeToMidnight(Date date) {
        // Uses Calendar.getInstance(), so midnight is taken in the device's default time zone. Two
        // dates compare equal after this only when they fall on the same local day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    // Creates a list of flights from the response JSON
    private ArrayList<FlightInformation> createFlight(JSONArray responseJSON) {
        // The pattern has no zone, so times are read in the device's default time zone. Locale.UK
        // keeps parsing the same whatever the device language, and parse(String) ignores any text
        // after the seconds.
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
        // Create a list to hold all flights found for the particular flight number specified by user
        ArrayList<FlightInformation> flights = new ArrayList<>();
        // Loop through all flights for the flight number specified by user, and create an instance of the FlightInformation class for each flight
        // and add that flight to the list
        for (int i = 0; i < responseJSON.length(); i++) {
            // Each entry is parsed in its own try, so a bad entry is logged and skipped while the
            // rest are still returned. A missing required key makes getString throw JSONException.
            try {
                JSONObject flight = responseJSON.getJSONObject(i);
                String flightNumberLong = flight.getString("Flight_Number");
                // Keeps both forms of the number: the raw Flight_Number and a shortened one
                // without leading zeros in its numeric part, such as "ZB0012" and "ZB12".
                String flightNumber = removeUnnecessaryZero(flightNumberLong);
                Date lastUpdated = updated;
                Date STD = dateFormatter.parse(flight.getString("STD"));
                Date ETD = dateFormatter.parse(flight.getString("ETD"));
                Date STA = dateFormatter.parse(flight.getString("STA"));
                Date ETA = dateFormatter.parse(flight.getString("ETA"));
                String departureStation = flight.getString("From_Code");
                String arrivalStation = flight.getString("To_Code");
                // Every parsed flight is marked as an arrival with ON_TIME status; the free-text
                // ArrivalStatus is carried separately as its information.
                int type = FlightInformation.ARRIVAL;
                int status = FlightInformation.ON_TIME;
                String information = flight.getString("ArrivalStatus");
                FlightInformation flightInfo = new FlightInformation(flightNumberLong, flightNumber, lastUpdated, STD, ETD, STA, ETA, departureStation, arrivalStation, information, status, type);
                flights.add(flightInfo);
            }

            catch (JSONException e) {
                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                {
                    Crashlytics.logException(e);
                }
                e.printStackTrace();
                Log.e(TAG, "Error parsing flight JSON");
            }

            catch(ParseException e) {
                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                {
                    Crashlytics.logException(e);
                }
                e.printStackTrace();
                Log.e(TAG,"Error parsing flight date string");
            }
        }
        return flights;
    }

    /**
     * Removes all whitespace, keeps the first two characters as the airline part and drops leading
     * zeros from the rest. The lookahead keeps one zero when the rest is all zeros, so "ZB 0012"
     * gives "ZB12" and "ZB0000" gives "ZB0". The input needs at least two characters after
     * whitespace removal, or substring throws.
     */
    private String removeUnnecessaryZero(String flightNumberLong) {
        Log.i(TAG, "Original Flight Number: " + flightNumberLong);
        flightNumberLong = flightNumberLong.replaceAll("\\s", ""); // remove all whitespace
        String flightNumberCompanyCode = flightNumberLong.substring(0, 2);
        String flightNumberCode = flightNumberLong.substring(2);
        flightNumberCode = flightNumberCode.replaceFirst("^0+(?!$)", "");
        flightNumberLong = flightNumberCompanyCode + flightNumberCode;
        Log.i(TAG, "Shortened Flight Number: " + flightNumberLong);
        return flightNumberLong;
    }

    /**
     * Any string containing "ZB" anywhere, in any case, is valid whatever its length; any other
     * string passes only at length five or six. For example, "ZB00123" passes and "AB00123" fails.
     */
    private boolean validateFlightNumber(String flightNumber) {
        boolean isValid = true;
        if (!flightNumber.toUpperCase().contains("ZB")) {
            if(flightNumber.toUpperCase().length() != 6 && flightNumber.toUpperCase().length() != 5) {
                isValid = false;
            }
        }
        return isValid;
    }

    /**
     * Adds nothing when onAttach found no activity, but still hides the progress dialog at the
     * end. Otherwise it clears the adapter before adding, so the list is built from scratch.
     */
    private void populateArrayListOfAirports() {
        if (activity != null) {
            MainActivity mainActivity = (MainActivity) activity;

            recyclerViewAdapter.clear();

            // Without a location, the list holds every active airport in the order the database
            // handler returns them, with no distance.
            if (mainActivity.mCurrentLocation == null) {
                // mNext Database Handler instance (used for all readable and writable actions on the database):
                ArrayList<AirportMNext> mNextAirports = MNextAirportDBHandler.getInstance(context).getAllAirports();

                for (AirportMNext airport : mNextAirports) {
                    if (airport.isActive()) {
                        recyclerViewAdapter.add(new AllAirportsListItem(airport));
                    }
                }
                recyclerViewAdapter.getFilter().filter(airportSearch.getText().toString());
            }

            else {
                // With a location, the total airport count goes to getNearestAirports along with
                // it, and inactive airports are skipped as in the other branch.
                int airportCount = MNextAirportDBHandler.getInstance(context).getAirportCount();
                ArrayList<AirportMNext> nearestAirports = MNextAirportDBHandler.getInstance(context).getNearestAirports(mainActivity.mCurrentLocation, airportCount);

                for (AirportMNext a : nearestAirports) {
                    if (a.isActive()) {
                        // Multiplied by 0.62137 below before being stored with the item, so a
                        // distance of 10 becomes 6.2137.
                        double distance = a.getDistanceFromUser();

                        // Convert the current distance to a distance in miles:
                        distance = (distance * 0.62137);
                        recyclerViewAdapter.add(new AllAirportsWithDistanceAndCountryListItem(a, distance));
                    }
                }

                // Re-filters with the text already in the search box, so a query typed earlier
                // still applies to the newly added items.
                recyclerViewAdapter.getFilter().filter(airportSearch.getText().toString());
            }
        }
        hideProgressDialog();
    }
}
