package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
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
import com.selmera.mconcierge.models.HeaderListItem;
import com.selmera.mconcierge.models.ListItem;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * BookAFlightFlyingToFragment
 * Fragment that shows a list of destination airports from which
 * a user is able select an airport listed in a RecyclerView with the ability to
 * filter the list using keywords from a search text field
 */

public class BookAFlightFlyingToFragment extends BaseFragment
{

     /*********************************************************
     Fragment Tag
     *********************************************************/
    private static final String TAG = "FlyingToFragment";
    /**
     * Tags every selection from this screen as the flying-to choice; the origin screen uses 0.
     */
    private static final int ID = 1;

     /*********************************************************
     Class-Wide Variables / Constants
     *********************************************************/
    /** Context */
    private Context context;

    /** Activity */
    private Activity activity;

    /** Origin Airport ID */
    private int originAirportID;

    /** Origin Airport Code */
    private String originAirportCode;

    /** OnInformationSelectedListener */
    private OnInformationSelectedListener listener;

    /** Search Text */
    private EditText mSearchText;

    /** Airports RecyclerView Adapter */
    private AirportsRecyclerAdapter recyclerViewAdapter;

    /*********************************************************
     Static Initialiser Methods
     *********************************************************/

    /**
     * Create a new Instance of the BookAFlightFlyingToFragment
     * @param originAirportID Origin Airport ID
     * @param originAirportCode Origin Airport Code
     * @return BookAFlightFlyingToFragment Instance
     */
    public static BookAFlightFlyingToFragment newInstance(int originAirportID, String originAirportCode)
    {
        BookAFlightFlyingToFragment fragment = new BookAFlightFlyingToFragment();

        Bundle data = new Bundle();
        // These keys must match the ones read back in onCreateView.
        data.putInt("ORIGIN_AIRPORT_ID", originAirportID);
        data.putString("ORIGIN_AIRPORT_CODE", originAirportCode);

        // Arguments survive the fragment being recreated by the system, unlike values passed to a
        // constructor.
        fragment.setArguments(data);

        return fragment;
    }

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

        // Debug
        Log.i(TAG, "onCreate()");

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_book_a_flight_flying_to, container, false);

        // Set the Title
        setTitle(getResources().getString(R.string.flying_to));

        // Set the Navigation Menu
        setNavigationMenu();

        // Initialise Variables
        context = getActivity().getApplicationContext();
        // Arguments are only set by newInstance, so a fragment built any other way has none to
        // read here.
        originAirportID = getArguments().getInt("ORIGIN_AIRPORT_ID");
        originAirportCode = getArguments().getString("ORIGIN_AIRPORT_CODE");

        // Initialise Search Text
        mSearchText = (EditText) rootView.findViewById(R.id.search_text);
        // Filters on every keystroke. The adapter is assigned further down, which works because
        // nothing can be typed before the view is returned.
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
                if ( !hasFocus )
                {
                    // Hides the soft keyboard when the search field loses focus.
                    hideKeyboard(context, mSearchText);
                }
            }
        });

        //Set Recycler Layout Manager
        final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);

        //Set the orientation
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Set reference to the recyclerView
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_all_airports);

        //Set the LinearLayoutManager
        recyclerView.setLayoutManager(recyclerLayoutManager);

        // Set a click listener for the RecyclerView
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener()
        {
            // The position indexes filteredAirports, not the full list, so it follows the current
            // search. The choice is sent tagged with ID, then this screen is popped straight away.
            @Override
            public void onItemClick(View view, int position)
            {
                // Get the airport
                ListItem selectedItem = recyclerViewAdapter.filteredAirports.get(position);

                // Pass the selected airport to the listener as the flying to selection
                listener.onDestinationSelected(selectedItem, ID);

                // Return to previous screen
                getFragmentManager().popBackStackImmediate();
            }
        })
        );

        // Set the Adapter
        recyclerViewAdapter = new AirportsRecyclerAdapter(context, new ArrayList<ListItem>());
        // The adapter and mSearchText must both exist before populating, because the list is
        // written into the adapter and then filtered by the search text.
        recyclerView.setAdapter(recyclerViewAdapter);

        // Populate the ArrayList of Airports
        populateArrayListOfAirports();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Set the Navigation Menu
        setNavigationMenu();
    }

    @Override
    public void onDestroy() {
        // Ensure Progress Dialog is hidden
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
        // and onResume so the menu options are hidden again when the user comes back.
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

    /**
     * Sets the OnInformationSelectedListener.
     * This will be used to return the selected airport.
     * @param listener OnInformationSelectedListener listener
     */
    public void setListener(OnInformationSelectedListener listener) {
        this.listener = listener;
    }

    /*********************************************************
     Populate Handling Methods
     *********************************************************/

    /**
     * Populate ArrayList of Airports
     */
    private void populateArrayListOfAirports()
    {

        // Add Select Destination Airport header to recyclerView
        recyclerViewAdapter.add(new HeaderListItem(getResources().getString(R.string.select_destination_airport) ));

        ArrayList<AirportMNext> airports;

        // The full list is used only when both values are at their unset form. If either is set,
        // destinations are looked up by the code alone; the ID plays no part in the lookup.
        if ( (originAirportID == 0) && (originAirportCode.equals("")) )
        {
            // Get all airports in database
            airports = MNextAirportDBHandler.getInstance(context).getAllAirports();

        } else {
            // Get airports for selected origin airport
            airports = MNextAirportDBHandler.getInstance(context).getAllDestinationAirportsForAirport(originAirportCode);
        }

        // Sort the AirportMNext objects by name
        Collections.sort(airports, new Comparator<AirportMNext>() {
            @Override
            public int compare(AirportMNext airport1, AirportMNext airport2) {
                // compareTo is case-sensitive, so "Zurich" sorts before "aberdeen". The header
                // added earlier stays above the sorted rows.
                return airport1.getAirportName().compareTo(airport2.getAirportName());
            }
        });

        // Create new list item object and add to RecyclerView
        for (AirportMNext airport : airports)
        {
            // Inactive airports are dropped after sorting. The closing filter call then applies
            // any search text already typed.
            if (airport.isActive())
            {
                recyclerViewAdapter.add(new AllAirportsListItem(airport));
            }
        }

        // Filter adapter
        recyclerViewAdapter.getFilter().filter(mSearchText.getText().toString());

    }
}
