/*
 * Shows a booking's boarding passes for one direction of travel, fetched online, in a swipeable
 * pager with a dot indicator. newInstance packs the PNR, booking and direction into arguments.
 * onCreateView reads them and binds an adapter to an empty list, and each onResume posts a
 * GetBoardingPass request through the shared proxy. The callback parses the JSON array into that
 * same list and saves it to the local database, and only when the database handler reports back
 * does it hide the progress dialog and refresh the pager. Each error branch hides the progress
 * dialog and shows a blocking dialog that leaves the screen.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.BoardingPassAdapter;
import com.selmera.mconcierge.database.handlers.BoardingPassDBHandler;
import com.selmera.mconcierge.models.BoardingPass;
import com.selmera.mconcierge.services.mNextBoardingPassProxy.BoardingPassProxy;
import com.selmera.mconcierge.services.mNextBoardingPassProxy.BoardingPassProxyCallback;
import com.selmera.mconcierge.services.mNextBoardingPassProxy.postDataModels.GetAllBoardingPassesForSectorRequest;
import com.selmera.mconcierge.utils.Log;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BoardingPassFragment extends BaseFragment {

    private final static String TAG = "BoardingPassFragment";

    /**
     * Parses server times written as a four-digit year, month and day, a literal T, then 24-hour
     * time with seconds; the pattern has no zone, so values are read in the device's default time
     * zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Cached in onAttach and possibly null there, which is why the back handlers fall back to
     * getActivity().
     */
    private Activity activity;
    private Context context;

    private BKGBooking currentBooking;
    private String PNR;
    private boolean isOutbound;
    private BoardingPassAdapter boardingPassAdapter;
    /**
     * The one list shared with boardingPassAdapter; the callback refills it in place, so the
     * adapter sees new passes once it is notified.
     */
    private ArrayList<BoardingPass> boardingPasses;

    public BoardingPassFragment() {
    }

    /**
     * The values go into the arguments Bundle so the system can recreate the fragment with them;
     * the booking travels as a Serializable.
     */
    public static BoardingPassFragment newInstance (String PNR, BKGBooking booking, boolean isOutbound) {
        BoardingPassFragment f = new BoardingPassFragment();

        Bundle args = new Bundle();
        args.putString("PNR", PNR);
        args.putSerializable("BOOKING", booking);
        args.putBoolean("IS_OUTBOUND", isOutbound);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach(context);
        this.context = context;

        // onAttach may receive a context that is not an Activity. In that case getActivity() is
        // tried, and a null result is only reported to analytics, not treated as fatal.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

        if (activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "BoardingPassFragment"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_boarding_pass, container, false);

        this.setTitle(getResources().getString(R.string.boarding_pass));

        // Arguments are read on every view creation, so a recreated view gets the same PNR,
        // direction and booking.
        PNR = this.getArguments().getString("PNR");
        isOutbound = this.getArguments().getBoolean("IS_OUTBOUND");
        currentBooking = (BKGBooking) this.getArguments().getSerializable("BOOKING");

        // The host must be a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        activity.hideAllMenuOptions();
        activity.showMenuItem(R.id.action_navigation);

        // A new empty list is made each time the view is created; passes arrive only later, from
        // the request started in onResume.
        boardingPasses = new ArrayList<>();

        // Pages go through the child fragment manager, tying them to this fragment's lifecycle.
        boardingPassAdapter = new BoardingPassAdapter(activity, context, getChildFragmentManager(), boardingPasses);

        ViewPager boardingPassPager = (ViewPager) view.findViewById(R.id.boarding_pass_pager);
        boardingPassPager.setAdapter(boardingPassAdapter);

        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
        indicator.setViewPager(boardingPassPager);

        indicator.setFillColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.text_icons));
        indicator.setStrokeColor(ContextCompat.getColor(getActivity().getApplicationContext(), R.color.text_icons));

        return view;
    }

    @Override
    public void onResume () {
        super.onResume();

        // Tracking and the fetch both run on every resume, so coming back to this screen fetches
        // the passes again.
        BookingApplication.getInstance().trackScreenView("Boarding Passes (ONLINE)");
        try {
            Answers.getInstance().logCustom(new CustomEvent("Entered Boarding Passes"));
        } catch (Exception e) {
            Log.i(TAG, "Fabric not initialised");
        }

        initialiseBoardingPasses();
    }


    @Override
    public void onPause () {
        super.onPause();
    }

    @Override
    public void onDestroy () {
        // Hides the progress dialog so it does not outlive the fragment while a request is still
        // pending.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public boolean onFragmentRequestGoBack () {
        // Both back routes return to the flights list rather than the previous back-stack entry.
        // They prefer the cached activity and fall back to getActivity().
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.popBackstackToMyFlights();
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.popBackstackToMyFlights();
        }
        return false;
    }

    @Override
    public boolean onBackPressed () {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.popBackstackToMyFlights();
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.popBackstackToMyFlights();
        }
        return false;
    }

    /*********************
     * BoardingPassProxy *
     *********************/

    private void initialiseBoardingPasses () {
        // Starts the fetch. The dialog shown here stays up until a callback error branch or the
        // database callback hides it.
        showProgressDialog(context);

        try {
            // The request carries the PNR, the email of the first booking contact, the direction,
            // and credential strings from resources.
            GetAllBoardingPassesForSectorRequest getBoardingPassesForSectorRequest = new GetAllBoardingPassesForSectorRequest(
                    this.PNR,
                    ((BKGBookingContact) currentBooking.BookingContacts.get(0)).EmailAddress,
                    this.isOutbound,
                    getResources().getString(R.string.boarding_pass_proxy_mim_username),
                    getResources().getString(R.string.boarding_pass_proxy_mim_password));
            // Serialising can throw JSONException, which the catch below handles.
            JSONObject data = getBoardingPassesForSectorRequest.GetJSONObject();

            // The API name GetBoardingPass is what the callback checks to recognise its own reply.
            // The same credentials go both in the body and to the proxy, and a boolean resource
            // chooses the secure setting.
            BoardingPassProxy.getInstance().sendHttpPostRequestFormData(
                    getResources().getString(R.string.boarding_pass_proxy_mim_username),
                    getResources().getString(R.string.boarding_pass_proxy_mim_password),
                    "GetBoardingPass", data, getBoardingPassCallback,
                    getResources().getBoolean(R.bool.boarding_pass_secure));

        } catch (JSONException e) { // shouldn't happen but if it does - error message
            hideProgressDialog();
            Log.e(TAG, "Unable to make mNext request to GetBoardingPasses as JSON is malformed");
            // No isAdded() check is needed here because this runs from onResume, while the
            // fragment is attached.
            displayErrorDialogEject(getResources().getString(R.string.default_error));
        }
    }

    /**
     * The proxy may call back after the fragment is detached. Each branch therefore hides the
     * dialog first and checks isAdded() before getResources() or showing a dialog, since both need
     * the fragment attached.
     */
    private BoardingPassProxyCallback getBoardingPassCallback = new BoardingPassProxyCallback() {
        @Override
        public void serverDidReturnData (String callingAPI, String responseData) {
            if (callingAPI.equals("GetBoardingPass")) { // GetBoardingPass calling API
                if (responseData.equals("")) { // response was BLANK (successful but no contents)
                    Log.e(TAG, "Response is BLANK");
                    hideProgressDialog();
                    // When detached, only the progress dialog is hidden and nothing else is done.
                    if (!isAdded()) return;
                    displayErrorDialogEject(getResources().getString(R.string.default_error));
                } else if (responseData.contains("[")) {
                    // response is usable
                    try {
                        //Boarding Passes are returned as a JSON Array of boarding passes

                        JSONArray responseArray = new JSONArray(responseData);
                        // Any reply containing "[" is parsed as an array, and anything that fails
                        // parsing lands in the JSONException branch. An empty array "[]" counts as
                        // success but has no passes, so the user gets the no-boarding-passes
                        // message instead of a blank pager.
                        if (responseArray.length() == 0) {
                            hideProgressDialog();
                            Log.i(TAG, "No Boarding Passes to display");
                            if (!isAdded()) return;
                            displayErrorDialogEject(context.getResources().getString(R.string.no_boarding_passes_error));
                        } else {
                            // A refetch replaces the passes in the list the adapter and its pages
                            // hold.
                            boardingPasses.clear();
                            // Every listed key must be present, because getString and getBoolean
                            // throw JSONException for a missing key. That abandons the rest of the
                            // batch and shows the default error.
                            for (int i = 0; i < responseArray.length(); i++) {
                                JSONObject boardingPassJSON = responseArray.getJSONObject(i);

                                String fromAirport = boardingPassJSON.getString("FromAirport");
                                String fromAirportCode = boardingPassJSON.getString("FromAirportCode");
                                String fromAirportTerminal = boardingPassJSON.getString("FromAirportTerminal");
                                String toAirport = boardingPassJSON.getString("ToAirport");
                                String toAirportCode = boardingPassJSON.getString("ToAirportCode");
                                String toAirportTerminal = boardingPassJSON.getString("ToAirportTerminal");
                                String sector = boardingPassJSON.getString("Sector");
                                String firstName = boardingPassJSON.getString("FirstName");
                                String middleName = boardingPassJSON.getString("MiddleName");
                                String lastName = boardingPassJSON.getString("LastName");
                                String bookingReference = boardingPassJSON.getString("BookingReference");
                                String passportOrIDCardNumber = boardingPassJSON.getString("PassportOrIDCardNumber");
                                String sequenceNumber = boardingPassJSON.getString("SequenceNumber");
                                String travelDate = boardingPassJSON.getString("TravelDate");
                                String flightNumber = boardingPassJSON.getString("FlightNumber");
                                String barcodeFlightNumber = boardingPassJSON.getString("BarcodeFlightNumber");
                                String gateCloses = boardingPassJSON.getString("GateCloses");
                                String flightDeparts = boardingPassJSON.getString("FlightDeparts");
                                // The server's GateClosesDateIfDifferent field is kept under the
                                // name gateClosesPrevDay.
                                String gateClosesPrevDay = boardingPassJSON.getString("GateClosesDateIfDifferent");
                                String seatNumber = boardingPassJSON.getString("SeatNumber");
                                String bagAllowance = boardingPassJSON.getString("BagAllowance");
                                String displayName = boardingPassJSON.getString("DisplayName");
                                String barcodeContent = boardingPassJSON.getString("BarCodeContent");
                                boolean isInfant = boardingPassJSON.getBoolean("IsInfant");
                                boolean isPriorityBoarding = boardingPassJSON.getBoolean("PriorityBoarding");

                                // The Date values start null and stay null when parsing fails.
                                // Parsing stops at the first bad string, so a bad GateCloses
                                // leaves both the gate-close and departure dates null while the
                                // travel date is already set.
                                Date dateOfTravel = null;
                                Date dateGateCloses = null;
                                Date dateFlightDeparts = null;
                                Date dateGateClosesPrevDay = null;
                                try {
                                    dateOfTravel = dateFormat.parse(travelDate);
                                    dateGateCloses = dateFormat.parse(gateCloses);
                                    dateFlightDeparts = dateFormat.parse(flightDeparts);
                                    // org.json's getString turns a JSON null into the text "null",
                                    // which is why that text is checked as well as a null
                                    // reference.
                                    if (gateClosesPrevDay != null && !gateClosesPrevDay.equals("null")) { // might be null
                                        dateGateClosesPrevDay = dateFormat.parse(gateClosesPrevDay);
                                    }
                                } catch (ParseException pE) {
                                    pE.printStackTrace();
                                    Log.e(TAG, "Unable to parse Date String -> Date");
                                }

                                // Raw strings and parsed Date values are both passed, so a pass is
                                // still built when parsing left a Date null.
                                BoardingPass boardingPass = new BoardingPass(fromAirport, fromAirportCode, fromAirportTerminal, toAirport, toAirportCode, toAirportTerminal,
                                        sector, firstName, middleName, lastName, displayName, bookingReference, passportOrIDCardNumber, sequenceNumber, flightNumber,
                                        barcodeFlightNumber, travelDate, gateCloses, flightDeparts, gateClosesPrevDay, dateOfTravel, dateGateCloses, dateFlightDeparts,
                                        dateGateClosesPrevDay, seatNumber, bagAllowance, isInfant, isPriorityBoarding, barcodeContent);

                                boardingPasses.add(boardingPass);
                            }

                            try {
                                // The pass count is sent as a string attribute.
                                Answers.getInstance().logCustom(new CustomEvent("Displaying Boarding Passes")
                                        .putCustomAttribute("Number of Boarding Passes for Booking", "" + boardingPasses.size()));
                            } catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            // The pager is refreshed only when the database handler calls Complete
                            // or Error, so saving for offline use comes before display. A failed
                            // save still shows the passes, and the per-pass Success callback does
                            // nothing here.
                            BoardingPassDBHandler.getInstance(context).addBoardingPass(boardingPasses, new BoardingPassDBHandler.BoardingPassDBCallback() {
                                @Override
                                public void Complete () {
                                    Log.i(TAG, "Boarding Passes all accessible offline");
                                    hideProgressDialog();
                                    boardingPassAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void Success (BoardingPass boardingPass) {

                                }

                                @Override
                                public void Error (String errorMessage) {
                                    Log.i(TAG, "One or more boarding passes was not added to the Database to be accessible offline, but can still proceed!");
                                    hideProgressDialog();
                                    boardingPassAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    } catch (JSONException jE) {
                        // Passes added before the bad element stay in boardingPasses, but the
                        // error dialog leaves the screen anyway.
                        hideProgressDialog();
                        Log.e(TAG, "Unable to parse JSON response: " + responseData);
                        if (!isAdded()) return;
                        displayErrorDialogEject(getResources().getString(R.string.default_error));
                    }
                } else {
                    // Non-empty text with no "[" in it is treated as an unexpected reply.
                    hideProgressDialog();
                    Log.e(TAG, "Unexpected response data: " + responseData);
                    if (!isAdded()) return;
                    displayErrorDialogEject(getResources().getString(R.string.default_error));
                }
            } else {
                // A reply tagged with any API name other than GetBoardingPass is treated as an
                // error.
                hideProgressDialog();
                Log.e(TAG, "Unexpected Responding API");
                if (!isAdded()) return;
                displayErrorDialogEject(getResources().getString(R.string.default_error));
            }
        }

        @Override
        public void serverRequestDidFailWithError (Exception Error) {
            hideProgressDialog();
            Log.e(TAG, "mNext request for GetBoardingPass encountered error: " + Error.getMessage());
            if (!isAdded()) return;
            // A failed request gets a more specific message than the default error.
            displayErrorDialogEject(getResources().getString(R.string.unable_to_retrieve_boarding_passes_error));
        }
    };

    /*****************
     * Error Methods *
     *****************/

    private void displayErrorDialogEject (String errorMessage) {
        // With a cached activity, a dialog is shown that the user must confirm before leaving.
        // Without one, the dialog is skipped and the back stack is popped at once.
        if (activity != null) {
            final Dialog dialog = new Dialog(activity);
            // Non-cancelable, so back presses and outside touches cannot dismiss it; only the
            // button closes it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_info);
            dialog.show();

            // The views are looked up from the dialog after setContentView has inflated them.
            TextView content = (TextView) dialog.findViewById(R.id.content);
            Button positive = (Button) dialog.findViewById(R.id.btn_positive);

            content.setText(errorMessage);
            positive.setText(getString(R.string.got_it));
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View v) {
                    dialog.dismiss();

                    // The host is fetched again at click time, because the fragment may have been
                    // detached while the dialog was open.
                    Activity activity = getActivity();

                    if (activity != null && isAdded()) {
                        // A MainActivity host returns to the flights list; any other host pops one
                        // back-stack entry.
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).popBackstackToMyFlights();
                        } else {
                            try {
                                // getFragmentManager() returns null once the fragment is detached;
                                // that NullPointerException is caught here.
                                getFragmentManager().popBackStackImmediate();
                            } catch (NullPointerException E) {
                                showErrorDialog(getResources().getString(R.string.default_error), activity);
                            }
                        }

                    } else {
                        try {
                            getFragmentManager().popBackStackImmediate();
                        } catch (NullPointerException E) {
                            Log.e(TAG, "Activity no longer attached");
                        }
                    }
                }
            });
        } else {
            try {
                getFragmentManager().popBackStackImmediate();
            } catch (NullPointerException E) {
                showErrorDialog(getResources().getString(R.string.default_error), getActivity());
            }
        }
    }

}
