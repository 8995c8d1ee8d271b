/*
 * Shows live arrivals or departures for one airport, picked by the station code the fragment is
 * created with, and opens a flight's details when its row is tapped. onCreateView looks the
 * airport up and builds the list and tabs, then initialiseScreen loads the chosen tab. Each load
 * clears the shared adapter and sends a request through FlightInformationProxy. The callback turns
 * the JSON reply into FlightInformation rows and adds them to the adapter. selectedView records
 * the tab the user asked for and currentView the tab last loaded, and the tab buttons compare
 * against currentView to skip reloading the tab already shown.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.FlightInformationAdapter;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.models.FlightInformation;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.FlightInformationCallback;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.FlightInformationProxy;
import com.selmera.mconcierge.services.mNextFlightInformationProxy.postDataModels.GetLiveFlightInformationRequest;
import com.selmera.mconcierge.utils.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FlightTrackerByAirportResultsFragment extends BaseFragment {

    private static final String TAG = "By Airport - Result";

    private Context context;
    private Activity activity;

    private RecyclerView resultsRecyclerView;
    private FlightInformationAdapter adapter;

    /**
     * Set when a reply arrives and copied into every flight built from that reply as its
     * last-update time, so all rows of one load share one timestamp.
     */
    private Date updated;

    /**
     * Both are "ARRIVALS" or "DEPARTURES". Fields survive view re-creation, so coming back from
     * the details screen reopens the tab last chosen rather than the default.
     */
    private String selectedView;
    private String currentView;
    private TextView stationNameText;
    private TextView directionText;
    private TextView expectedText;

    private AirportMNext selectedAirport;

    private Button arrivalsButton;
    private Button departuresButton;

    public FlightTrackerByAirportResultsFragment() {}

    /**
     * The code is stored under "STATION_CODE" and read back in onCreateView to load the airport
     * from the database, so creating the fragment any other way leaves getArguments() null there.
     */
    public static FlightTrackerByAirportResultsFragment newInstance(String stationCode) {
        FlightTrackerByAirportResultsFragment fragment = new FlightTrackerByAirportResultsFragment();

        Bundle data = new Bundle();
        data.putString("STATION_CODE", stationCode);
        fragment.setArguments(data);

        return fragment;
    }

    /**
     * Keeps the activity for dialogs and the menu, falling back to getActivity() when the context
     * is not an activity. A null result is only reported to Answers, and if that call throws, an
     * info line is logged instead.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
        if (context instanceof Activity){
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

        if (this.activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_flight_tracker_by_airport_result, container, false);

        setTitle(getResources().getString(R.string.flight_status));
        initialiseMenu();

        MainActivity mActivity = (MainActivity) getActivity();
        mActivity.hideAllMenuOptions();
        mActivity.showMenuItem(R.id.action_navigation);
        // selectedAirport is dereferenced in initialiseScreen and fetchFlights without a null
        // check, so the stored code must match an airport in the database.
        selectedAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(getArguments().getString("STATION_CODE"));

        stationNameText = (TextView) view.findViewById(R.id.airport_name_text);
        directionText = (TextView) view.findViewById(R.id.arr_dept);
        expectedText = (TextView) view.findViewById(R.id.exp_time);

        arrivalsButton = (Button) view.findViewById(R.id.tab_1);
        departuresButton = (Button) view.findViewById(R.id.tab_2);
        resultsRecyclerView = (RecyclerView) view.findViewById(R.id.rv_results);

        // The adapter starts empty and is reused for both tabs; the callback attaches it to the
        // RecyclerView after the first successful reply.
        adapter = new FlightInformationAdapter(context, new ArrayList<FlightInformation>());
        // The tap listener is added once per view; each load of either tab only refills the
        // adapter it reads from.
        resultsRecyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {

                // The position indexes adapter.flights directly, so it refers to whichever tab's
                // rows are currently loaded.
                FlightInformation selectedItem = adapter.flights.get(position);
                Log.i(TAG, "User Clicked: " + selectedItem.toString());

                FlightTrackerFlightDetailsFragment f = FlightTrackerFlightDetailsFragment.newInstance("BY_AIRPORT", selectedItem, null);
                // Replacing with a back-stack entry lets Back return to this list.
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // has saved its state.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, f, "FlightTrackerFlightDetailsFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        }));

        // Defaults to arrivals only on first creation; a value kept from an earlier view is left
        // as is.
        if (selectedView == null) {
            selectedView = "ARRIVALS";
        }

        initialiseScreen();

        return view;
    }

    /**
     * Each branch does the same thing: hide every menu option and show only navigation. It prefers
     * the activity kept from onAttach and otherwise casts getActivity(), which must then be a
     * MainActivity.
     */
    private void initialiseMenu() {
        if (this.activity != null) {
            if (this.activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            } else {
                MainActivity activity = (MainActivity) getActivity();
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            }
        } else {
            MainActivity activity = (MainActivity) getActivity();
            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Reapplied on resume because another screen may have changed the shared activity's menu while
     * this one was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        initialiseMenu();
    }

    /**
     * Closes any progress dialog still showing, for example while a request is pending, so it does
     * not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        hideProgressDialog();

        super.onDestroy();
    }

    /**
     * Sets the header and column labels to match selectedView, starts the first load, then wires
     * the tab buttons. It must run after the views and selectedAirport are set in onCreateView.
     */
    private void initialiseScreen() {
        stationNameText.setText(selectedAirport.getAirportName());

        if (selectedView.equals("ARRIVALS")) {
            highlightButton(arrivalsButton, departuresButton);
            directionText.setText(getResources().getString(R.string.arriving_from));
            expectedText.setText(getResources().getString(R.string.expected_arrival));
            // Cleared before fetching so rows from an earlier load are not shown under the new
            // labels while the reply is pending.
            adapter.removeAllItems();
            initialiseArrivals();
        } else {
            highlightButton(departuresButton, arrivalsButton);
            directionText.setText(getResources().getString(R.string.departing_for));
            expectedText.setText(getResources().getString(R.string.expected_departure));
            adapter.removeAllItems();
            initialiseDepartures();
        }

        arrivalsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedView = "ARRIVALS";

                // currentView is always set by the time a tab can be tapped, because
                // initialiseScreen loads a tab before the listeners are set. Tapping the tab
                // already loaded only logs and does not fetch again.
                if (currentView.equals("ARRIVALS")) {
                    Log.i(TAG, "Already on arrivals view");
                } else {
                    adapter.removeAllItems();
                    directionText.setText(getResources().getString(R.string.arriving_from));
                    expectedText.setText(getResources().getString(R.string.expected_arrival));
                    highlightButton(arrivalsButton, departuresButton);
                    initialiseArrivals();
                }
            }
        });

        departuresButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedView = "DEPARTURES";

                if (currentView.equals("DEPARTURES")) {
                    Log.i(TAG, "Already on departures view");
                } else {
                    adapter.removeAllItems();
                    directionText.setText(getResources().getString(R.string.departing_for));
                    expectedText.setText(getResources().getString(R.string.expected_departure));
                    highlightButton(departuresButton, arrivalsButton);
                    initialiseDepartures();
                }
            }
        });
    }

    /**
     * currentView is set right after the request is sent, so a second tap on the same tab is
     * ignored even before any reply.
     */
    private void initialiseArrivals() {
        Log.i(TAG, "ARRIVALS");
        showProgressDialog(context);
        fetchFlights(true);
        currentView = "ARRIVALS";
    }

    private void initialiseDepartures() {
        Log.i(TAG, "DEPARTURES");
        showProgressDialog(context);
        fetchFlights(false);
        currentView = "DEPARTURES";
    }

    /**
     * Builds the request for the chosen direction and sends it with a callback that fills the
     * adapter. Any exception while building or sending is logged and reported with the no-flights
     * dialog.
     */
    private void fetchFlights(final boolean arrival) {

        try {
            showProgressDialog(context);

            // The last argument is the negation of arrival, so it is true when the departures tab
            // is loading. Username and password come from string resources.
            JSONObject requestData = new GetLiveFlightInformationRequest(getResources().getString(R.string.flight_information_proxy_mim_username), getResources().getString(R.string.flight_information_proxy_mim_password), selectedAirport.getAirportCode(), !arrival).GetJSONObject();

            FlightInformationCallback callback = new FlightInformationCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    // A reply that comes after the screen was left has no screen to show it on.
                    if (!isAdded()) return;

                    Log.i(TAG, "Get Live Flight Information (By Airport) Response: " + responseData);

                    updated = new Date();

                    // Only a reply containing a brace is parsed, so an empty array "[]" or a
                    // plain-text message goes to the no-flights dialog. A reply with braces that
                    // is not a JSON array fails in the constructor and takes the same path.
                    if (responseData.contains("{")) {
                        try {
                            final JSONArray responseJSON = new JSONArray(responseData);

                            ArrayList<FlightInformation> flights = createFlights(responseJSON, arrival);
                            // A new vertical layout manager and the adapter are set on every
                            // successful reply; the adapter already holds the new rows when it is
                            // attached.
                            LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);
                            recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                            adapter.addItems(flights);

                            resultsRecyclerView.setLayoutManager(recyclerLayoutManager);
                            resultsRecyclerView.setAdapter(adapter);

                            hideProgressDialog();
                        } catch (JSONException e) {
                            if (getResources().getBoolean(R.bool.isLiveNavitaire)) Crashlytics.logException(e);
                            e.printStackTrace();
                            hideProgressDialog();
                            Log.e(TAG, "Unable to convert response data to JSON Array");
                            showErrorDialog(getResources().getString(R.string.no_available_flights_for_airport), activity);
                        }
                    } else {
                        hideProgressDialog();
                        Log.e(TAG, "Unable to convert response data to JSON Array");
                        showErrorDialog(getResources().getString(R.string.no_available_flights_for_airport), activity);
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception e) {
                    // Same guard for failures: getResources() and the dialogs need the fragment to
                    // still be attached.
                    if (!isAdded()) return;
                    if (getResources().getBoolean(R.bool.isLiveNavitaire)) Crashlytics.logException(e);
                    e.printStackTrace();
                    hideProgressDialog();
                    Log.e(TAG, e.getMessage());
                    showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                }
            };

            // The reply comes back through serverDidReturnData or serverRequestDidFailWithError,
            // and the secure flag is read from a boolean resource.
            FlightInformationProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.flight_information_proxy_mim_username), getResources().getString(R.string.flight_information_proxy_mim_password), "GetLiveFlightInformation", requestData, callback, getResources().getBoolean(R.bool.flight_information_secure));
        } catch (Exception e) {
            // Crash reports are sent only when the isLiveNavitaire resource is true, here and in
            // every other catch block.
            if (getResources().getBoolean(R.bool.isLiveNavitaire)) Crashlytics.logException(e);
            e.printStackTrace();
            hideProgressDialog();
            Log.e(TAG, "Unable to convert request into JSON Object");
            showErrorDialog(getResources().getString(R.string.no_available_flights_for_airport), activity);
        }
    }

    /**
     * Turns each array element into one FlightInformation. Times are parsed as local wall-clock
     * times in the device's default time zone, and the direction decides which estimate and status
     * are used.
     */
    private ArrayList<FlightInformation> createFlights(JSONArray responseJSON, boolean arrival) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);

        ArrayList<FlightInformation> flights = new ArrayList<>();
        for (int i = 0; i < responseJSON.length(); i++) {
            try {

                JSONObject flightJson = responseJSON.getJSONObject(i);

                String flightNumber = flightJson.getString("Flight_Number");
                String shortFlightNumber = removeUnnecessaryZero(flightNumber);
                // Every flight in one reply gets the same timestamp, set in serverDidReturnData
                // just before parsing.
                Date lastUpdate = updated;
                // All four times must be present and match the pattern; a missing key or bad time
                // drops only this flight.
                Date std = format.parse(flightJson.getString("STD"));
                Date etd = format.parse(flightJson.getString("ETD"));
                Date sta = format.parse(flightJson.getString("STA"));
                Date eta = format.parse(flightJson.getString("ETA"));
                String fromAirport = flightJson.getString("From_Code");
                String toAirport = flightJson.getString("To_Code");

                int direction;
                if (arrival) direction = FlightInformation.ARRIVAL;
                else direction = FlightInformation.DEPARTURE;

                int information;
                String status;
                // Arrivals compare ETA with STA and read ArrivalStatus; departures compare ETD
                // with STD and read DepartureStatus.
                if (arrival) {
                    information = calculateExtraInfo(eta, sta);
                    status = flightJson.getString("ArrivalStatus");
                } else {
                    information = calculateExtraInfo(etd, std);
                    status = flightJson.getString("DepartureStatus");
                }

                flights.add(new FlightInformation(flightNumber, shortFlightNumber, lastUpdate, std, etd, sta, eta, fromAirport, toAirport, status,information,direction));
            } catch (JSONException e) {
                // A bad element is logged and skipped, so the list can be shorter than the reply,
                // and empty if every element fails.
                if (getResources().getBoolean(R.bool.isLiveNavitaire)) Crashlytics.logException(e);
                e.printStackTrace();
                Log.e(TAG, "Error parsing flight JSON");
            } catch (ParseException e) {
                if (getResources().getBoolean(R.bool.isLiveNavitaire)) Crashlytics.logException(e);
                e.printStackTrace();
                Log.e(TAG, "Error parsing flight date string");
            }
        }

        return flights;
    }

    /**
     * For example "BA 0012" becomes "BA0012", then provider "BA" and number "0012", then "12",
     * giving "BA12". The regex keeps a final zero, so "000" becomes "0". Input must have at least
     * two characters after spaces are removed, or substring throws
     * StringIndexOutOfBoundsException.
     */
    private String removeUnnecessaryZero(String flightNumber) {
        Log.i(TAG, "Original Flight Number: " + flightNumber);

        //remove all whitespace
        String trimmed = flightNumber.replaceAll("\\s","");
        //grab the airline prefix letters
        String provider = trimmed.substring(0, 2);
        //grab the numerical part of the flight (skip airline)
        String number = trimmed.substring(2);
        //remove leading zero(s)
        String noZero = number.replaceFirst("^0+(?!$)", "");

        //Add stripped down flight number
        String shortFlightNumber = provider + noZero;

        Log.i(TAG, "Shortened Flight Number: " + shortFlightNumber);

        return shortFlightNumber;
    }

    /**
     * A flight is delayed when the estimate is 15 minutes (900000 ms) or more after the schedule.
     * For example, scheduled 10:00 and estimated 10:15 gives exactly 900000 ms, so DELAYED, while
     * 10:14 gives ON_TIME. An early estimate gives a negative duration and is ON_TIME.
     */
    private int calculateExtraInfo(Date estimated, Date scheduled) {
        int information;

        final long MAX_DURATION = TimeUnit.MILLISECONDS.convert(15, TimeUnit.MINUTES);
        final long duration = estimated.getTime() - scheduled.getTime();
        if(duration >= MAX_DURATION){
            information = FlightInformation.DELAYED;
        } else {
            information = FlightInformation.ON_TIME;
        }

        return information;
    }

    /**
     * The chosen tab gets the text_icons background with primary text, and the other tab gets a
     * translucent background with text_icons text, so the two show opposite colours.
     */
    private void highlightButton(Button buttonToHighlight, Button buttonToUnhighlight) {
        buttonToHighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        buttonToHighlight.setTextColor(ContextCompat.getColor(context, R.color.primary));

        buttonToUnhighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        buttonToUnhighlight.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }
}
