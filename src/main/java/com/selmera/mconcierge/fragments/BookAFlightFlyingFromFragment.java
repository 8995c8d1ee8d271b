package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.AirportsRecyclerAdapter;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.handlers.OnInformationSelectedListener;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.models.AllAirportsListItem;
import com.selmera.mconcierge.models.BlankAirportListItem;
import com.selmera.mconcierge.models.HeaderListItem;
import com.selmera.mconcierge.models.ListItem;
import com.selmera.mconcierge.models.NearestAirportListItem;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * BookAFlightFlyingFromFragment
 * Fragment that shows a list of airports from which a user is able
 * to select an airport listed in a RecyclerView with the ability
 * to filter the list using keywords from a search text field
 */

public class BookAFlightFlyingFromFragment extends BaseFragment
{

    /**
     * Fragment Tag
     */
    private static final String TAG = "FlyingFromFragment";

    /**
     * Passed with every selection so the listener can tell this flying-from choice (0) apart from
     * the flying-to choice, which uses 1.
     */
    private static final int ID = 0;

    /**
     * Activity
     */
    private Activity activity;

    /**
     * Context
     */
    private Context context;

    /**
     * Listener
     */
    private OnInformationSelectedListener listener;

    /**
     * Search Text
     */
    private EditText mSearchText;

    /**
     * Airports RecyclerView Adapter
     */
    private AirportsRecyclerAdapter recyclerViewAdapter;

    /*********************************************************
     Fragment Lifecycle Methods
     *********************************************************/

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        this.context = context;

        // Set the Activity
        if (context instanceof Activity)
        {
            // The context handed in is preferred; getActivity() is only a fallback when that
            // context is not an Activity.
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }

        // Check we have an Activity
        if (activity == null)
        {

            // Log Crashlytics Custom Event
            try
            {
                // Logging is wrapped so that an analytics setup that is not initialised only
                // writes a log line and never stops the fragment from attaching.
                Answers.getInstance().logCustom( new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));

            } catch(Exception e){
                // Catch Fabric Exception
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_book_a_flight_flying_from, container, false);

        // Set the Title
        setTitle(getResources().getString(R.string.flying_from));

        // Set the Navigation Menu
        setNavigationMenu();

        // Initialise Search Text
        mSearchText = (EditText) rootView.findViewById(R.id.search_text);
        // Filters on every keystroke. The adapter is only assigned further down, which works
        // because nothing can be typed before the view is returned.
        mSearchText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Engage Filter Adapter
                recyclerViewAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSearchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // Hides the soft keyboard as soon as the search field loses focus.
                    hideKeyboard(context, mSearchText);
                }
            }
        });

        // Set Layout Manager
        final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);

        // Set reference to the RecyclerView
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_airports);

        // Set LinearLayoutManager on the RecyclerView
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener()
        {
            // The position indexes filteredAirports, not the full list, so with a term typed
            // position 0 is the first match. The choice is sent tagged with ID, then this screen
            // is popped straight away.
            @Override
            public void onItemClick(View view, int position)
            {
                // Get the airport
                ListItem selectedItem = recyclerViewAdapter.filteredAirports.get(position);

                // Pass the selected airport to the listener as the flying from selection
                listener.onDestinationSelected(selectedItem, ID);

                // Return to previous screen
                getFragmentManager().popBackStackImmediate();
            }
        })
        );

        // Set the Adapter
        recyclerViewAdapter = new AirportsRecyclerAdapter(context, new ArrayList<ListItem>());
        // The adapter and mSearchText must both be set before populating, because addAllAirports
        // writes into the adapter and then reads the search text.
        recyclerView.setAdapter(recyclerViewAdapter);

        // Populate ArrayList of Airports
        populateArrayListOfAirports();

        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Set the Navigation Menu
        setNavigationMenu();
    }

    @Override
    public void onDestroy()
    {
        // Ensure ProgressDialog is closed
        hideProgressDialog();

        super.onDestroy();
    }

    /*********************************************************
     Menu Methods
     *********************************************************/

    /** Set the Navigation Menu */
    private void setNavigationMenu()
    {
        // The host must be a MainActivity, or the cast throws. This runs from both onCreateView
        // and onResume so the menu options are hidden again when the user returns to this screen.
        if (activity != null)
        {
            if (activity instanceof MainActivity)
            {
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
            } else {
                MainActivity activity = (MainActivity)getActivity();
                activity.hideAllMenuOptions();
            }
        } else {
            MainActivity activity = (MainActivity)getActivity();
            activity.hideAllMenuOptions();
        }
    }

    /*********************************************************
     Accessor Methods
     *********************************************************/

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Set OnInformationSelectedListener
     * @param listener OnInformationSelectedListener
     */
    public void setListener(OnInformationSelectedListener listener) {
        this.listener = listener;
    }


    /*********************************************************
     Airport List Handling Methods
     *********************************************************/

    private void populateArrayListOfAirports()
    {

        // If the user's location obtained, list the 5 nearest airports first
        MainActivity parentActivity;

        // Same host lookup as setNavigationMenu, but here parentActivity may end up null, and then
        // the list falls back to popular airports.
        if (activity != null) {
            if (this.activity instanceof MainActivity) {
                parentActivity = (MainActivity) this.activity;
            } else {
                parentActivity = (MainActivity) getActivity();
            }
        } else {
            parentActivity = (MainActivity) getActivity();
        }

        if (parentActivity != null)
        {
            // Without a location the top section lists popular airports, and with one it lists the
            // nearest airports. The full list always follows, so an airport can appear in both
            // sections. addAllAirports runs last because its closing filter call covers every
            // section.
            if (parentActivity.mCurrentLocation == null )
            {
                // Put in popular airports and all airports
                addPopularAirports();
                addAllAirports();
            } else {

                // Get nearest airports
                addNearestAirports(parentActivity.mCurrentLocation);

                // Get all airports
                addAllAirports();
            }

        } else {


            // Put in popular airports and all airports
            addPopularAirports();
            addAllAirports();

        }

    }

    /** Add Popular Airports to List */
    private void addPopularAirports()
    {
        // Get list of Popular Airports ("GB") from Database
        ArrayList<AirportMNext> airports = MNextAirportDBHandler.getInstance(context).getAirportsForCountryCode("GB");

        // Add Popular Airports header to RecyclerView
        recyclerViewAdapter.add(new HeaderListItem(getResources().getString(R.string.popular_airports)));

        // Loop through popular airports adding active ones, except Gibraltar, to RecyclerView
        for (AirportMNext airport : airports)
        {
            // Only active airports are shown, in the order the handler returns them. Gibraltar is
            // matched by its exact, case-sensitive name, so any other spelling would still be
            // listed.
            if ( airport.isActive() && (!airport.getAirportName().equals("Gibraltar")) )
            {
                recyclerViewAdapter.add(new AllAirportsListItem(airport));
            }
        }
    }

    /**
     * Add Nearest Airports to List
     * @param mCurrentLocation User's Current Location
     */
    private void addNearestAirports( Location mCurrentLocation )
    {
        // Get nearest 5 airports ( Location will only be provided here if nearest airports required )
        ArrayList<AirportMNext> airports = MNextAirportDBHandler.getInstance(context).getNearestAirports(mCurrentLocation, 5);

        // Add Nearest Airports header to RecyclerView
        recyclerViewAdapter.add(new HeaderListItem(getResources().getString(R.string.nearest_airports)));

        // Loop through nearest 5 airports adding to RecyclerView
        for (AirportMNext airport : airports)
        {
            // Five airports are requested, but inactive ones are skipped, so fewer than five rows
            // can appear.
            if ( airport.isActive() )
            {
                // 0.621370 converts kilometres to miles. For example, 10 km shows as 6.2137 miles.
                double miles = airport.getDistanceFromUser() * 0.621370;

                recyclerViewAdapter.add(new NearestAirportListItem(airport, miles));
            }
        }
    }

    /** Add All Airports to List */
    private void addAllAirports()
    {

        // Add Blank line to RecyclerView
        recyclerViewAdapter.add(new BlankAirportListItem());

        // Add All Airports header to RecyclerView
        recyclerViewAdapter.add(new HeaderListItem(getResources().getString(R.string.all_airports)));

        // Get all airports
        ArrayList<AirportMNext> airports = MNextAirportDBHandler.getInstance(context).getAllAirports();

        // Sort the AirportMNext objects by name
        Collections.sort(airports, new Comparator<AirportMNext>() {
            @Override
            public int compare(AirportMNext A1, AirportMNext A2) {
                // compareTo is case-sensitive, so upper-case initials sort before lower-case ones:
                // "Zurich" comes before "aberdeen". Sorting happens before inactive airports are
                // dropped.
                return A1.getAirportName().compareTo(A2.getAirportName());
            }
        });

        // Loop through the airports and add to RecyclerView
        for (AirportMNext airport : airports)
        {
            // After the loop the current search text is applied again, so the shown rows match
            // whatever is already in the search box.
            if ( airport.isActive() )
            {
                recyclerViewAdapter.add(new AllAirportsListItem(airport));
            }
        }

        // Engage the filter with the current search text
        recyclerViewAdapter.getFilter().filter(mSearchText.getText().toString());

    }
}
