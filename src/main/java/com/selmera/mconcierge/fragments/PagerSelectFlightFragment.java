/*
 * Shows one day's flights as a list in a pager. newInstance serialises the day's journeys and a
 * layout id into the arguments and keeps the listener, activity and context in fields.
 * onCreateView inflates the layout, recovers any missing fields from the host, and binds the
 * journeys to SelectFlightListAdapter. A NoAvailableJourneys value becomes a single
 * NoAvailableJourney row. If the argument can't be cast to BKGArrayOfJourney, an error dialog is
 * shown, and its button returns to the flight search through MainActivity.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGArrayOfJourney;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.SelectFlightListAdapter;
import com.selmera.mconcierge.handlers.OnSelectFlightButtonClickedListener;
import com.selmera.mconcierge.models.NoAvailableJourney;
import com.selmera.mconcierge.models.NoAvailableJourneys;
import com.selmera.mconcierge.widgets.ClearDialog;

import java.util.ArrayList;

public class PagerSelectFlightFragment extends Fragment {
    private final static String LAYOUT_KEY = "layoutResourceID";
    private final static String FLIGHTS_KEY = "flights";
    private Activity activity;
    private Context context;
    private OnSelectFlightButtonClickedListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    public static PagerSelectFlightFragment newInstance(Activity activity,
                                                        Context context,
                                                        int layoutResourceID,
                                                        BKGArrayOfJourney dailyFlights,
                                                        OnSelectFlightButtonClickedListener listener) {
        PagerSelectFlightFragment f = new PagerSelectFlightFragment();

        Bundle data = new Bundle();
        data.putInt(LAYOUT_KEY, layoutResourceID);
        data.putSerializable(FLIGHTS_KEY, dailyFlights);
        f.setArguments(data);
        // The listener, activity and context are held only in fields, so they are set through
        // newInstance, or taken from the host when the fragment is recreated.
        f.setListener(listener);
        f.setActivity(activity, context);

        return f;
    }

    /**
     * Public so a host can attach a new listener to a recreated fragment, whose field starts out
     * null.
     */
    public void setListener(OnSelectFlightButtonClickedListener listener) {
        this.listener = listener;
    }

    private void setActivity(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layoutResourceID = getArguments().getInt(LAYOUT_KEY);

        Activity currentActivity = getActivity();
        View view = null;
        // Inflation uses the live activity while attached; otherwise it falls back to the activity
        // stored by newInstance.
        if (currentActivity != null && isAdded()) {
            view = LayoutInflater.from(currentActivity).inflate(layoutResourceID, null);

        } else {
            view = LayoutInflater.from(activity).inflate(layoutResourceID, null);
        }
        // The host is only adopted when no activity was stored, and context follows it so the
        // adapter receives one.
        if (activity == null && currentActivity != null) {
            activity = currentActivity;
            context = currentActivity;
        }
        // The parent fragment is tried before the activity. If neither implements the interface,
        // the listener stays null and the adapter gets null.
        if (listener == null) {
            if (getParentFragment() instanceof OnSelectFlightButtonClickedListener) {
                listener = (OnSelectFlightButtonClickedListener) getParentFragment();
            } else if (activity instanceof OnSelectFlightButtonClickedListener) {
                listener = (OnSelectFlightButtonClickedListener) activity;
            }
        }
        try {

            // getSerializable returns a Serializable, and a wrong type throws the
            // ClassCastException handled below. A missing argument casts to null, and the for-each
            // loop then throws NullPointerException, which that catch does not handle.
            BKGArrayOfJourney dailyFlights = (BKGArrayOfJourney) getArguments().getSerializable(FLIGHTS_KEY);
            ArrayList<BKGJourney> availableFlights = new ArrayList<>();
            // This check means the list gets one NoAvailableJourney row instead of staying empty.
            if (dailyFlights instanceof NoAvailableJourneys) {
                availableFlights.add(new NoAvailableJourney());
            } else {
                for (BKGJourney journey : dailyFlights) {
                    availableFlights.add(journey);
                }
            }

            // Bind the flights to the ListView
            SelectFlightListAdapter adapter =
                    new SelectFlightListAdapter(context, availableFlights, listener);

            ListView lvFlights = (ListView) view.findViewById(R.id.lv_flights);
            lvFlights.setAdapter(adapter);
        } catch (ClassCastException e) {
            // The flights argument is not a journey list: show an error
            // and go back to the search
            final ClearDialog dialog = new ClearDialog(activity);
            // Non-cancelable means Back and outside touches don't close the dialog, so the button
            // is the only way out.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_redirect);

            dialog.show();
            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView content = (TextView) dialog.findViewById(R.id.content);
            Button positive = (Button) dialog.findViewById(R.id.btn_positive);

            title.setText(getResources().getString(R.string.application_error));
            content.setText(getResources().getString(R.string.application_error_message));
            positive.setText(getResources().getString(R.string.got_it));
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The cast requires the host to be MainActivity; any other host throws
                    // ClassCastException when the button is tapped.
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.popBackstackToBAFSearch();

                }
            });
        }

        return view;
    }
}
