/*
 * Shows one booking sector as a page of the offline "my flights" pager. newInstance stores the
 * list of sectors and the page position in the arguments. onCreateView takes the sector at that
 * position and shows its first boarding pass's booking reference, airports, terminals, gate and
 * departure times and travel date. The times come as strings and are parsed with dateFormat, then
 * reformatted for display. A button replaces the pager with BoardingPassOfflineFragment for every
 * pass in that sector.
 */
package com.selmera.mconcierge.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.models.BoardingPass;
import com.selmera.mconcierge.models.BookingSectorBoardingPasses;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.MiMClearButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PagerMyFlightsOfflineFragment extends Fragment {
    private static final String TAG = "Pager: MyFlightsOffline";

    private static Context mContext;
    /**
     * Parses timestamps such as one ending "T06:45:00", which timeFormat then prints as "06:45".
     * These formats use the default locale, so day and month names follow the device.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private static final SimpleDateFormat bookingRefDateFormat = new SimpleDateFormat("EEE dd MMM yyyy");
    private static final SimpleDateFormat departsDateFormat = new SimpleDateFormat("EEEE dd MMM yyyy");
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public static PagerMyFlightsOfflineFragment newInstance(Context context, int position, ArrayList<BookingSectorBoardingPasses> offlineBoardingPasses, int layoutId){
        PagerMyFlightsOfflineFragment f = new PagerMyFlightsOfflineFragment();

        Bundle data = new Bundle();
        data.putParcelableArrayList("BOARDING_PASSES",offlineBoardingPasses);
        data.putInt("POSITION",position);
        data.putInt("LAYOUT_ID",layoutId);
        f.setArguments(data);

        f.setContext(context);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int mPosition = getArguments().getInt("POSITION");
        final ArrayList<BookingSectorBoardingPasses> mOfflineBoardingPasses = getArguments().getParcelableArrayList("BOARDING_PASSES");

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pager_my_flights_offline, null);

        // The position must be in range and the sector must hold at least one pass, since get(0)
        // throws on an empty list. The first pass supplies all the flight details shown on the
        // page.
        final BookingSectorBoardingPasses offlineBoardingPass = mOfflineBoardingPasses.get(mPosition);
        BoardingPass currentBoardingPass = offlineBoardingPass.getBoardingPasses().get(0);

        TextView bookingReferenceText = (TextView)view.findViewById(R.id.booking_ref_text);
        bookingReferenceText.setText(getString(R.string.booking_reference_variable,
                currentBoardingPass.getBookingReference()));
        TextView departureStationCode = (TextView)view.findViewById(R.id.dept_station_code);
        departureStationCode.setText(currentBoardingPass.getFromAirportCode());
        final TextView departureStationName = (TextView)view.findViewById(R.id.dept_station_name);
        // Names longer than 14 characters drop to 12sp and others use 14sp; for example, a
        // 15-character name gets 12sp. getFromAirport must not return null.
        if(currentBoardingPass.getFromAirport().length() > 14) {
            departureStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            departureStationName.setText(currentBoardingPass.getFromAirport());
        }
        else {
            departureStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            departureStationName.setText(currentBoardingPass.getFromAirport());
        }

        TextView departureStationTerminal = (TextView)view.findViewById(R.id.dept_station_terminal);
        // The terminal is cleared both when it is null and when it is the literal text "null".
        if (currentBoardingPass.getFromAirportTerminal() != null) {
            if (currentBoardingPass.getFromAirportTerminal().equals("null")) {
                departureStationTerminal.setText("");
            } else {
                departureStationTerminal.setText(currentBoardingPass.getFromAirportTerminal());
            }
        } else {
            departureStationTerminal.setText("");
        }
        TextView destinationStationCode = (TextView)view.findViewById(R.id.dest_station_code);
        destinationStationCode.setText(currentBoardingPass.getToAirportCode());

        final TextView destinationStationName = (TextView)view.findViewById(R.id.dest_station_name);
        if(currentBoardingPass.getToAirport().length() > 14) {
            destinationStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            destinationStationName.setText(currentBoardingPass.getToAirport());
        }
        else {
            destinationStationName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            destinationStationName.setText(currentBoardingPass.getToAirport());
        }

        TextView destinationStationTerminal = (TextView)view.findViewById(R.id.dest_station_terminal);
        if (currentBoardingPass.getToAirportTerminal() != null) {
            if (currentBoardingPass.getToAirportTerminal().equals("null")) {
                destinationStationTerminal.setText("");
            } else {
                destinationStationTerminal.setText(currentBoardingPass.getToAirportTerminal());
            }
        } else {
            destinationStationTerminal.setText("");
        }
        TextView gateCloses = (TextView)view.findViewById(R.id.gate_closes);
        // Each timestamp is parsed in its own try, so a bad value only replaces its own field with
        // "--:--" and leaves the others intact.
        try {
            Date gateClosesDate = dateFormat.parse(currentBoardingPass.getGateCloses());
            gateCloses.setText(timeFormat.format(gateClosesDate));
        } catch (ParseException e) {
            e.printStackTrace();
            gateCloses.setText("--:--");
        }
        TextView departureTime = (TextView)view.findViewById(R.id.departure_time);

        try {
            Date departureDate = dateFormat.parse(currentBoardingPass.getFlightDeparts());
            departureTime.setText(timeFormat.format(departureDate));
        } catch (ParseException e) {
            e.printStackTrace();
            departureTime.setText("--:--");
        }

        TextView flightNumberDate = (TextView)view.findViewById(R.id.booking_ref_date);

        // If the travel date can't be parsed, only the flight number is shown, without the " - "
        // date suffix.
        try {
            Date departureDate = dateFormat.parse(currentBoardingPass.getTravelDate());
            flightNumberDate.setText(currentBoardingPass.getFlightNumber() + " - " +
                    bookingRefDateFormat.format(departureDate));
        } catch (ParseException e) {
            e.printStackTrace();
            flightNumberDate.setText(currentBoardingPass.getFlightNumber());
        }

        // Set boarding passes button
        final MiMClearButton boardingPassesButton = (MiMClearButton)view.findViewById(R.id.btn_boarding_pass);
        // The button is made visible and clickable here regardless of how the layout declares it.
        boardingPassesButton.setVisibility(View.VISIBLE);
        boardingPassesButton.setClickable(true);
        boardingPassesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "Going to Boarding Passes OFFLINE...");
                // Create Boarding Pass Fragment
                BoardingPassOfflineFragment fragment = BoardingPassOfflineFragment.newInstance(offlineBoardingPass.getBookingReference(), offlineBoardingPass.getBoardingPasses());
                // The replace is added to the back stack, so Back returns to the pager. The tag
                // lets the new fragment be found by name, and getActivity() is only non-null while
                // the fragment is attached.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment, "OfflineBoardingPassFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        return view;
    }

    /**
     * Stores the context in a static field, so a call here affects every instance of this class.
     */
    public static void setContext(Context context){
        mContext = context;
    }
}
