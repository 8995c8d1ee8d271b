/*
 * Shows a scrolling month-by-month calendar where the user picks a departure date and, for return
 * trips, a return date, then hands the picks to a listener and pops itself off the back stack.
 * onCreateView reads the route and any earlier picks from the arguments and asks the availability
 * proxy for outbound dates. For return trips the outbound callback chains a second request for the
 * reverse route, and the inbound callback then builds the calendar. Error paths build the calendar
 * over a default range of today to one year seven months ahead. The adapter reports taps back
 * through the OnDateSelectedListener methods, which update the picks, swap the header with an
 * animation, show the nights count and toggle the continue button.
 */
package com.selmera.mconcierge.fragments;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.CalendarListViewAdapter;
import com.selmera.mconcierge.handlers.OnDateSelectedListener;
import com.selmera.mconcierge.models.CalendarGridItem;
import com.selmera.mconcierge.models.CalendarItem;
import com.selmera.mconcierge.models.Month;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.AvailabilityProxy;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.AvailabilityProxyCallback;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.postDataModels.GetDatePickerDatesRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.MiMButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnDateSelectedListener so it can pass itself to CalendarListViewAdapter and receive
 * the user's taps.
 */
public class BookAFlightSelectDatesFragment extends BaseFragment implements OnDateSelectedListener {


    private String departureAirportName;
    private String destinationAirportName;
    private LinearLayout datesDetailContainer;
    private Animation animSlideUp;
    private Animation animSlideDown;
    private TextView numberOfNights;
    private TextView datesSpan;
    private TextView text1a;
    private TextView text1b;
    private TextView text2a;
    private TextView text2b;
    private ImageView planeImage;
    private RelativeLayout detailsContainer;

    private static final String TAG = "BAF: SelectDates";

    private String departureAirportCode;
    private String destinationAirportCode;
    /**
     * Read from the "return" argument; true means two dates (departure and return) are picked,
     * false means only a departure date.
     */
    private boolean isReturn;
    private OnDateSelectedListener listener;
    /**
     * True while the header shows the reversed route for the return leg. playTextAnimation sets it
     * only after its delay, and the listener callbacks reset it.
     */
    private boolean swapped = false;
    /**
     * Carries state from one day cell to the next in createCalendarYearArray. It is true after the
     * departure cell has been marked and before the return cell, so the cells between are
     * highlighted. Because it is a field, a range that crosses a month boundary keeps highlighting
     * into the next month.
     */
    private boolean deptSelected = false;

    /**
     * The dates come from the Bundle. The two grid items are set directly by newInstance and are
     * not written to the arguments, so they live only on this instance.
     */
    private CalendarItem selectedDepartureDate = null;
    private CalendarGridItem selectedDepartureDateGridItem = null;
    private CalendarItem selectedReturnDate = null;
    private CalendarGridItem selectedReturnDateGridItem = null;

    private MiMButton continueButton;
    private ListView calendarListView;

    private Context context;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * The same pattern formats the day keys in initialiseCalendar and parses the server's last
     * date. A server string matches a key only if it is exactly equal, including the time part.
     */
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
    /**
     * Each array holds the available-date strings from one response. It stays null until that
     * response is parsed. A null array means no availability map is passed to the adapter for that
     * leg.
     */
    private JSONArray outboundDates;
    private JSONArray inboundDates;

    /**
     * Packs the codes, names, dates and return flag into the argument Bundle, which onCreateView
     * reads back under the same keys. The grid items bypass the Bundle through the private
     * setters.
     */
    public static BookAFlightSelectDatesFragment newInstance(String departureAirportCode, String departureAirportName,
                                                             String destinationAirportCode, String destinationAirportName,
                                                             CalendarItem departureDate, CalendarGridItem departureDateGridItem,
                                                             CalendarItem returnDate, CalendarGridItem returnDateGridItem,
                                                             boolean isReturn) {
        BookAFlightSelectDatesFragment f = new BookAFlightSelectDatesFragment();
        Bundle data = new Bundle();
        data.putString("dept_code", departureAirportCode);
        data.putString("dept_name", departureAirportName);
        data.putString("dest_code", destinationAirportCode);
        data.putString("dest_name", destinationAirportName);
        data.putParcelable("dept_date", departureDate);
        data.putParcelable("return_date", returnDate);
        data.putBoolean("return", isReturn);
        f.setArguments(data);
        f.setDepartureGridItem(departureDateGridItem);
        f.setReturnGridItem(returnDateGridItem);
        return f;
    }

    private void setReturnGridItem(CalendarGridItem returnDateGridItem) {
        this.selectedReturnDateGridItem = returnDateGridItem;
    }

    private void setDepartureGridItem(CalendarGridItem departureDateGridItem) {
        this.selectedDepartureDateGridItem = departureDateGridItem;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        departureAirportCode = getArguments().getString("dept_code");
        departureAirportName = getArguments().getString("dept_name");
        destinationAirportCode = getArguments().getString("dest_code");
        destinationAirportName = getArguments().getString("dest_name");
        isReturn = getArguments().getBoolean("return");
        selectedDepartureDate = (CalendarItem) getArguments().getParcelable("dept_date");
        selectedReturnDate = (CalendarItem) getArguments().getParcelable("return_date");


        View view = inflater.inflate(R.layout.fragment_select_departure_date, container, false);
        setTitle(getResources().getString(R.string.choose_departure_date));

        // The cast assumes the host activity is MainActivity. Any other host throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) getActivity();
        activity.hideAllMenuOptions();

        // The application context is kept and reused for animations, fonts, colours and the
        // adapter.
        context = getActivity().getApplicationContext();

        showProgressDialog(context);

        animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        animSlideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);

        datesDetailContainer = (LinearLayout) view.findViewById(R.id.selected_dates_detail_container);
        detailsContainer = (RelativeLayout) view.findViewById(R.id.details_container);
        numberOfNights = (TextView) view.findViewById(R.id.txt_number_of_nights);
        datesSpan = (TextView) view.findViewById(R.id.txt_dates_span);

        //Hide details container until selection has been made
        if (selectedReturnDate == null) datesDetailContainer.startAnimation(animSlideUp);

        text1a = (TextView) view.findViewById(R.id.txt_1a);
        text1b = (TextView) view.findViewById(R.id.txt_1b);

        text2a = (TextView) view.findViewById(R.id.txt_2a);
        text2b = (TextView) view.findViewById(R.id.txt_2b);

        planeImage = (ImageView) view.findViewById(R.id.img_plane);

        // swapped is false at this point, so the header starts on the outbound direction with the
        // departure title.
        setTextFields(swapped);

        continueButton = (MiMButton) view.findViewById(R.id.btn_continue);
        continueButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        // Stays hidden until a selection callback or onResume finds the picks complete.
        continueButton.setVisibility(View.GONE);

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The four branches cover every combination of isReturn and the two dates, so each
                // tap pops the back stack. Only the first two notify the listener, and in the
                // return case departure is reported before return. The listener must already be
                // set through setListener.
                if (isReturn && selectedDepartureDate != null && selectedReturnDate != null) {

                    //Return Flight path
                    listener.departureDateSelected(selectedDepartureDate, selectedDepartureDateGridItem);
                    listener.returnDateSelected(selectedReturnDate, selectedReturnDateGridItem);

                    getFragmentManager().popBackStackImmediate();
                } else if (!isReturn && selectedDepartureDate != null) {

                    //One-way Flight path
                    listener.departureDateSelected(selectedDepartureDate, selectedDepartureDateGridItem);

                    getFragmentManager().popBackStackImmediate();
                } else if (isReturn && (selectedDepartureDate == null || selectedReturnDate == null)) {

                    //Missing departure or return date
                    Log.e(TAG, "RETURN FLIGHT:: Departure Date OR Return Date is NULL");

                    getFragmentManager().popBackStackImmediate();
                } else if (!isReturn) {

                    //Missing departure date
                    Log.e(TAG, "ONE-WAY FLIGHT:: Departure Date is NULL");

                    getFragmentManager().popBackStackImmediate();
                }

            }
        });

        calendarListView = (ListView) view.findViewById(R.id.lv_calendar);

        //------What month should the calendar start on?------//
        startDate = Calendar.getInstance();
        startDate.set(Calendar.MILLISECOND, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.HOUR_OF_DAY, 0);

        //-----What month should the calendar end on?-----//
        endDate = Calendar.getInstance();
        endDate.set(Calendar.MILLISECOND, 0);
        endDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.MINUTE, 0);
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.add(Calendar.YEAR, 1);
        endDate.add(Calendar.MONTH, 7);



        // The returned values are unused. Calling getTime only makes each Calendar resolve its
        // pending field changes.
        startDate.getTime();
        endDate.getTime();


        try {

            // Outbound request for the departure-to-destination route from today's midnight, with
            // no end date given. The credentials come from string resources.
            JSONObject requestData = new GetDatePickerDatesRequest(
                    getResources().getString(R.string.availability_proxy_mim_username),
                    getResources().getString(R.string.availability_proxy_mim_password),
                    departureAirportCode,
                    destinationAirportCode,
                    dateFormatter.format(startDate.getTime()),
                    null
            ).GetJSONObject();

            // The method name passed here is the one both callbacks compare callingAPI against.
            // The reply arrives in getDatePickerDatesOutboundCallback.
            AvailabilityProxy.getInstance().sendHttpPostRequestFormData(
                    getResources().getString(R.string.availability_proxy_mim_username),
                    getResources().getString(R.string.availability_proxy_mim_password),
                    "GetDatePickerDates",
                    requestData,
                    getDatePickerDatesOutboundCallback,
                    getResources().getBoolean(R.bool.availability_secure));

        } catch (JSONException e) {
            // If the request cannot be built, the calendar is built at once over the default
            // range. Both date arrays are still null on this path, so no availability maps are
            // used.
            Log.e(TAG, "Unable to get Date Picker Dates using mNext method");
            e.printStackTrace();
            initialiseCalendar(startDate, endDate);

        }

        return view;

    }
    /**
     * Handles the outbound reply. For one-way trips it builds the calendar up to the last
     * available date. For return trips it starts the reverse-route request instead. Every
     * unexpected reply or error falls back to the default startDate to endDate range.
     */
    private AvailabilityProxyCallback getDatePickerDatesOutboundCallback = new AvailabilityProxyCallback(){
        @Override
        public void serverDidReturnData(String callingAPI, String responseData){
            final String methodName = "GetDatePickerDates";
            if(callingAPI.equals(methodName)){
                // An empty reply leaves outboundDates null, so the default calendar is built
                // without an outbound map.
                if(responseData.equals("")){
                    Log.e(TAG, "Unexpected blank response from " + methodName + " mNext Request");
                    initialiseCalendar(startDate, endDate);
                }else if(responseData.contains("[")){ //We will be expecting a JSON array as a response
                    try {
                        // The field is assigned before the last entry is read. An empty array
                        // therefore throws at the next line with outboundDates already set, and
                        // the fallback builds a map in which every day is false.
                        outboundDates = new JSONArray(responseData);
                        // The last entry of the array becomes the calendar's end date.
                        String endDateString = outboundDates.getString(outboundDates.length() - 1);
                        Date customEndDate = BookAFlightSelectDatesFragment.dateFormatter.parse(endDateString);

                        Calendar customCalendar = Calendar.getInstance();
                        customCalendar.setTime(customEndDate);

                        // For one-way trips the calendar ends at the month of the last outbound
                        // date. Return trips wait for the inbound reply, and that reply alone
                        // decides the end.
                        if (!isReturn)
                            initialiseCalendar(startDate, customCalendar);
                        else {
                            // The reverse route from destination to departure, bounded by today
                            // and the default end date.
                            JSONObject requestData = new GetDatePickerDatesRequest(
                                    getResources().getString(R.string.availability_proxy_mim_username),
                                    getResources().getString(R.string.availability_proxy_mim_password),
                                    destinationAirportCode,
                                    departureAirportCode,
                                    dateFormatter.format(startDate.getTime()),
                                    dateFormatter.format(endDate.getTime())
                            ).GetJSONObject();

                            AvailabilityProxy.getInstance().sendHttpPostRequestFormData(
                                    getResources().getString(R.string.availability_proxy_mim_username),
                                    getResources().getString(R.string.availability_proxy_mim_password),
                                    "GetDatePickerDates",
                                    requestData,
                                    getDatePickerDatesInboundCallback,
                                    getResources().getBoolean(R.bool.availability_secure));

                        }

                    } catch (JSONException e) {
                        Log.e(TAG, "Received malformed JSON from mNext: " + responseData);
                        e.printStackTrace();
                        initialiseCalendar(startDate, endDate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                        initialiseCalendar(startDate, endDate);

                    }
                }else{ //Non-blank response without a "["
                    Log.e(TAG, "Unexpected responseData {" + responseData + "} expected JSONArray");
                    initialiseCalendar(startDate, endDate);

                }
            }else{ //callingAPI != "GetDatePickerDates"
                Log.e(TAG, "Unexpected callingAPI {" + callingAPI + "} expected " + methodName);
                initialiseCalendar(startDate, endDate);
            }
        }
        @Override
        public void serverRequestDidFailWithError(Exception Error){
            Log.e(TAG, "Error from mNext GetDatePickerDates request:");
            Error.printStackTrace();
            initialiseCalendar(startDate, endDate);
        }
    };
    /**
     * Handles the reverse-route reply in the same way as the outbound callback. outboundDates from
     * the first reply is still set, so both maps are built here, or only the outbound one on the
     * fallback paths.
     */
    private AvailabilityProxyCallback getDatePickerDatesInboundCallback = new AvailabilityProxyCallback(){
        @Override
        public void serverDidReturnData(String callingAPI, String responseData){
            final String methodName = "GetDatePickerDates";
            if(callingAPI.equals(methodName)){
                if(responseData.equals("")){
                    Log.e(TAG, "Unexpected blank response from " + methodName + " mNext Request");
                    initialiseCalendar(startDate, endDate);
                }else if(responseData.contains("[")){ //We will be expecting a JSON array as a response
                    try {
                        inboundDates = new JSONArray(responseData);
                        // The last inbound date sets the end of the calendar for the whole return
                        // trip.
                        String endDateString = inboundDates.getString(inboundDates.length() - 1);
                        Date customEndDate = BookAFlightSelectDatesFragment.dateFormatter.parse(endDateString);

                        Calendar customCalendar = Calendar.getInstance();
                        customCalendar.setTime(customEndDate);

                        initialiseCalendar(startDate, customCalendar);
                    } catch (JSONException e) {
                        Log.e(TAG, "Received malformed JSON from mNext: " + responseData);
                        e.printStackTrace();
                        initialiseCalendar(startDate, endDate);

                    } catch (ParseException e) {
                        e.printStackTrace();
                        initialiseCalendar(startDate, endDate);

                    }
                }else{ //Non-blank response without a "["
                    Log.e(TAG, "Unexpected responseData {" + responseData + "} expected JSONArray");
                    initialiseCalendar(startDate, endDate);

                }
            }else{ //callingAPI != "GetDatePickerDates"
                Log.e(TAG, "Unexpected callingAPI {" + callingAPI + "} expected " + methodName);
                initialiseCalendar(startDate, endDate);
            }
        }
        @Override
        public void serverRequestDidFailWithError(Exception Error){
            Log.e(TAG, "Error from mNext GetDatePickerDates request:");
            Error.printStackTrace();
            initialiseCalendar(startDate,endDate);
        }
    };
    /**
     * Builds the availability maps, the month grid and the adapter, then scrolls to the departure
     * month and hides the progress dialog. It is reached exactly once per request chain, from a
     * success or a fallback path.
     */
    private void initialiseCalendar(Calendar start, Calendar end){
        start.getTime();
        end.getTime();
        HashMap<String,Boolean> outboundAvailableDates = null;
        HashMap<String,Boolean> inboundAvailableDates = null;

        // Copies are stepped through the days, so start and end stay unchanged for
        // createCalendarYearArray below.
        Calendar startOutbound = Calendar.getInstance();
        startOutbound.setTime(start.getTime());
        Calendar endOutbound = Calendar.getInstance();
        endOutbound.setTime(end.getTime());
        Calendar startInbound = Calendar.getInstance();
        startInbound.setTime(start.getTime());
        Calendar endInbound = Calendar.getInstance();
        endInbound.setTime(end.getTime());

        //Set up outbound map
        if(outboundDates != null) {
            outboundAvailableDates = new HashMap<>();
            ArrayList<String> validDates = new ArrayList<>();
            // Entries that cannot be read as strings are logged and skipped, so they never mark a
            // day available.
            for(int i = 0; i < outboundDates.length(); i++){
                try {
                    validDates.add(outboundDates.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Date date = startOutbound.getTime();
            // Walks one key per day from start inclusive to end exclusive, because before() is
            // false once they are equal. With a server end date, that last day gets no entry. A
            // span from midnight to midnight three days later yields three keys.
            while (startOutbound.before(endOutbound)) {
                String formattedDate = dateFormatter.format(date);
                if (validDates.contains(formattedDate)) {
                    outboundAvailableDates.put(formattedDate, true);
                } else {
                    Log.i(TAG, "Date is disabled for route");
                    outboundAvailableDates.put(formattedDate, false);
                }

                // add() rolls over month and year ends, so the loop crosses month boundaries
                // without extra handling.
                startOutbound.add(Calendar.DAY_OF_MONTH, 1);
                date = startOutbound.getTime();
            }
        }

        //Set up inbound map
        if(inboundDates != null) {
            inboundAvailableDates = new HashMap<>();
            ArrayList<String> validDates = new ArrayList<>();
            for(int i = 0; i < inboundDates.length(); i++){
                try {
                    validDates.add(inboundDates.getString(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Date date = startInbound.getTime();
            while (startInbound.before(endInbound)) {
                String formattedDate = dateFormatter.format(date);
                if (validDates.contains(formattedDate)) {
                    inboundAvailableDates.put(formattedDate, true);
                } else {
                    Log.i(TAG, "Date is disabled for route");
                    inboundAvailableDates.put(formattedDate, false);
                }

                startInbound.add(Calendar.DAY_OF_MONTH, 1);
                date = startInbound.getTime();
            }
        }


        Month[] calendarArray = createCalendarYearArray(start, end);
        // Passes this fragment as the adapter's listener, together with the current picks and the
        // two maps. Either map is null when its reply never arrived.
        CalendarListViewAdapter listViewAdapter = new CalendarListViewAdapter(context, getActivity(), calendarArray, isReturn, this, selectedDepartureDate, selectedReturnDate, selectedDepartureDateGridItem, selectedReturnDateGridItem, outboundAvailableDates, inboundAvailableDates);
        calendarListView.setAdapter(listViewAdapter);

        // setSelection is applied after the list has been laid out, so it can jump to the row
        // given by the departure date's getPositionInParent.
        calendarListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (selectedDepartureDate != null) {
                    calendarListView.setSelection(selectedDepartureDate.getPositionInParent());
                }

                // Once the selection is set, the layout listener is removed.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    calendarListView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    calendarListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        hideProgressDialog();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * When both dates are already known, for example when they were passed in as arguments, this
     * restores the nights text and the continue button.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedDepartureDate != null && selectedReturnDate != null) {
            int deptDate = selectedDepartureDate.getDay();
            setDateSpanText(deptDate);
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Hides the dialog in case the fragment is destroyed before any callback reaches
        // initialiseCalendar.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Spins the plane clockwise when moving to the return leg and anticlockwise when going back,
     * then runs the matching header text swap.
     */
    private void playAnimation(boolean isReturnAnimation) {

        if (isReturnAnimation) {
            planeImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_360_clockwise));
            playTextAnimation(true);
        } else {
            planeImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_360_anticlockwise));
            playTextAnimation(false);
        }

    }

    /**
     * Fades the details background from text_icons to accent_color over 500 ms while the four
     * header texts shrink or fade out. After a delay it swaps the text, animates it back in and
     * fades the background back.
     */
    private void playTextAnimation(final boolean isReturnAnimation) {

        final int colorFrom = ContextCompat.getColor(context, R.color.text_icons);
        final int colorTo = ContextCompat.getColor(context, R.color.accent_color);
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
        colorAnimation.setDuration(500);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                detailsContainer.setBackgroundColor((Integer) animator.getAnimatedValue());
            }

        });
        colorAnimation.start();

        final Animation scaleUpAnimationFromLeft = AnimationUtils.loadAnimation(context, R.anim.scale_text_appear_left);
        final Animation scaleUpAnimationFromRight = AnimationUtils.loadAnimation(context, R.anim.scale_text_appear_right);
        final Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        final Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        final Animation scaleDownAnimationToLeft = AnimationUtils.loadAnimation(context, R.anim.scale_text_gone_left);
        final Animation scaleDownAnimationToRight = AnimationUtils.loadAnimation(context, R.anim.scale_text_gone_right);

        text1a.startAnimation(scaleDownAnimationToRight);
        text1b.startAnimation(fadeOut);
        text2a.startAnimation(scaleDownAnimationToLeft);
        text2b.startAnimation(fadeOut);

        // The delay is the duration of the scale-down animation just started on text1a, so the new
        // text appears as the old text finishes.
        long animDelay = text1a.getAnimation().getDuration();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                Log.v(TAG, "Show New Text");

                // swapped changes only here, after the delay, so a callback arriving during the
                // delay still sees the old value.
                swapped = isReturnAnimation;
                setTextFields(isReturnAnimation);

                text1a.startAnimation(scaleUpAnimationFromRight);
                text1b.startAnimation(fadeIn);

                text2a.startAnimation(scaleUpAnimationFromLeft);
                text2b.startAnimation(fadeIn);

                final int colorFrom = ContextCompat.getColor(context, R.color.accent_color);
                final int colorTo = ContextCompat.getColor(context, R.color.text_icons);
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(500);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        detailsContainer.setBackgroundColor((Integer) animator.getAnimatedValue());
                    }

                });
                colorAnimation.start();
            }
        }, animDelay);
    }

    /**
     * false shows departure to destination with the departure title. true shows the reversed route
     * with the return title.
     */
    private void setTextFields(boolean swapped) {
        if (!swapped)
            setText(departureAirportCode, departureAirportName, destinationAirportCode, destinationAirportName, true);
        else
            setText(destinationAirportCode, destinationAirportName, departureAirportCode, departureAirportName, false);
    }

    private void setText(String departureAirportCode, String departureAirportName, String arrivalAirportCode, String arrivalAirportName, boolean outbound) {
        text1a.setText(departureAirportCode);
        text1b.setText(departureAirportName);
        text2a.setText(arrivalAirportCode);
        text2b.setText(arrivalAirportName);
        setTitle(outbound ? getResources().getString(R.string.choose_departure_date) : getResources().getString(R.string.choose_return_date));
    }

    /**
     * Builds one Month per calendar month from start's month to end's month inclusive. Each month
     * holds whole weeks of CalendarItems, padded with blank cells. The grid itself is stepped from
     * a fresh calendar set to the current time, not from start, and start and end are used only to
     * count months.
     */
    private Month[] createCalendarYearArray(Calendar start, Calendar end) {

        GregorianCalendar calendar = (GregorianCalendar) GregorianCalendar.getInstance(TimeZone.getDefault(), Locale.UK);
        // Sunday-first weeks make DAY_OF_WEEK 1 the first column, which the blank counts below
        // rely on.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);

        // Changes the default locale for the whole process, not only for this method.
        Locale.setDefault(Locale.UK);
        // Splitting this pattern on "-" gives the parts as day name, year, month and day of month.
        DateFormat dateFormat = new SimpleDateFormat("EEEE-yyyy-MM-dd", Locale.UK);

        int startMonth = start.get(Calendar.MONTH);
        int startYear = start.get(Calendar.YEAR);
        int endMonth = end.get(Calendar.MONTH);
        int endYear = end.get(Calendar.YEAR);

        //Calculate the number of months in the overall year span
        int monthCount = (endYear - startYear) * 12 + endMonth - startMonth + 1;

        //Create an array for them all to live in
        Month[] yearArray = new Month[monthCount];

        //FOR EACH MONTH (by index)
        for (int i = 0; i < monthCount; i++) {

            //Get the month as a string, purely for display purposes
            String monthText = (String) android.text.format.DateFormat.format("MMMM yyyy", calendar);
            String s = (String) android.text.format.DateFormat.format("dd MMMM yyyy", calendar);

            //Reset the calendar reference to the first day of the current month
            calendar.set(Calendar.DATE, 1);

            //Get a clone of the calendar reference and add one month to the clone, giving the
            //first day of the next month
            GregorianCalendar nextMonth = (GregorianCalendar) calendar.clone();
            nextMonth.add(Calendar.MONTH, 1);
            Log.v(TAG, "Next month is: " + android.text.format.DateFormat.format("MMMM yyyy", nextMonth));


            int lastDay; // Day of the week (1-7) of the last day of the current month
            int firstDay; // Day of the week (1-7) of the first day of the current month

            //Check if the first day on the next month is a Sunday
            if (nextMonth.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {

                //The current month ends on a Saturday, filling its last row
                lastDay = 7;
            } else {

                //Otherwise the current month ends on the day before
                lastDay = nextMonth.get(Calendar.DAY_OF_WEEK) - 1;
            }

            //Get the day of the week (1-7) for the first day of the current month
            firstDay = calendar.get(Calendar.DAY_OF_WEEK);

            //Track the day of the week for the first day of the month
            int firstWeekdayOfMonth = calendar.get(Calendar.DAY_OF_WEEK);

            //Number of grid cells needed for the month, rounded up to whole weeks
            int maxMonthLength = ((calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + (firstWeekdayOfMonth) + 5) / 7) * 7;

            //Number of blank spaces at the beginning of the calendar
            int startBlanks = firstDay - 1;

            //Number of blank spaces at the end of the calendar
            int endBlanks = 7 - lastDay;

            //Create a Month item and Calendar Item Array
            Month monthItem = new Month();
            CalendarItem[] days = new CalendarItem[maxMonthLength];

            //FOR EACH DAY (by index)

            for (int k = 0; k < maxMonthLength; k++) {

                //Check if we are still within the starting blanks
                if (k < startBlanks) {
                    //Create a blank calendar item and add it to the Calendar Item Array
                    CalendarItem counter = new CalendarItem(0, 0, 0, "", "", i, k);
                    days[k] = counter;

                }
                //Passed the blanks and not yet starting the ending blanks
                else if (k >= startBlanks && k < (maxMonthLength - endBlanks)) {

                    // The day cells are filled from the live calendar, which is advanced one day
                    // per cell below.
                    String array[] = dateFormat.format(calendar.getTime()).split("-");

                    int dayTemp = Integer.parseInt(array[3]);
                    int monthTemp = Integer.parseInt(array[2]);
                    int yearTemp = Integer.parseInt(array[1]);
                    String dayStringTemp = array[0];
                    CalendarItem counter = new CalendarItem(dayTemp, monthTemp, yearTemp, monthText, dayStringTemp, i, k);
                    days[k] = counter;


                    // In return mode, the departure cell is flagged as the start, the return cell
                    // as the end and every real day between them as highlighted.
                    if (isReturn) {

                        // With at most one date picked, only a departure cell can be marked.
                        // deptSelected is set, but no end cell exists to clear it.
                        if (selectedDepartureDate == null || selectedReturnDate == null) {

                            if (selectedDepartureDate != null) {

                                if (counter.getDay() == selectedDepartureDate.getDay() && counter.getMonth() == selectedDepartureDate.getMonth() && counter.getYear() == selectedDepartureDate.getYear()) {

                                    counter.setSelected(true);
                                    counter.setSelectedStart(true);

                                    deptSelected = true;

                                }

                            }

                        } else {

                            if (!deptSelected) {

                                // Departure and return on the same day: one cell is both start and
                                // end, and deptSelected stays false so nothing after it is
                                // highlighted.
                                if (counter.getDay() == selectedDepartureDate.getDay() && counter.getMonth() == selectedDepartureDate.getMonth() && counter.getYear() == selectedDepartureDate.getYear() &&
                                        counter.getDay() == selectedReturnDate.getDay() && counter.getMonth() == selectedReturnDate.getMonth() && counter.getYear() == selectedReturnDate.getYear()) {
                                    counter.setSelected(true);
                                    counter.setSelectedStart(true);
                                    counter.setSelectedEnd(true);

                                    deptSelected = false;

                                } else {

                                    // Marks the start of the range. Setting deptSelected makes
                                    // every following real day highlighted until the return cell
                                    // is reached.
                                    if (counter.getDay() == selectedDepartureDate.getDay() && counter.getMonth() == selectedDepartureDate.getMonth() && counter.getYear() == selectedDepartureDate.getYear()) {

                                        counter.setSelected(true);
                                        counter.setSelectedStart(true);

                                        deptSelected = true;

                                    }

                                }

                            } else {

                                // The return cell closes the range and clears deptSelected. Blank
                                // cells are never highlighted because they take a separate branch.
                                if (counter.getDay() == selectedReturnDate.getDay() && counter.getMonth() == selectedReturnDate.getMonth() && counter.getYear() == selectedReturnDate.getYear()) {
                                    counter.setSelected(true);
                                    counter.setSelectedEnd(true);

                                    deptSelected = false;

                                } else {

                                    counter.setHighlighted(true);
                                }

                            }

                        }

                    } else {

                        // One-way mode only flags the departure cell, with no start, end or
                        // highlight state.
                        if (selectedDepartureDate != null && counter.getDay() == selectedDepartureDate.getDay() && counter.getMonth() == selectedDepartureDate.getMonth() && counter.getYear() == selectedDepartureDate.getYear()) {
                            counter.setSelected(true);
                        }

                    }

                    // The calendar advances only on real-day cells. After the last day it sits on
                    // the 1st of the next month, ready for the next outer pass.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);

                } else {

                    //We have started the ending blanks
                    CalendarItem counter = new CalendarItem(0, 0, 0, "", "", i, k);


                    days[k] = counter;

                }
            }

            //Deposit our assembled CalendarItems array into the Months Item and position it into the year array
            monthItem.setDays(days);
            monthItem.setPositionInYear(i);
            yearArray[i] = monthItem;
        }

        return yearArray;
    }

    /**
     * Must be called before the continue button is tapped, because the click handler calls the
     * listener without a null check.
     */
    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void departureDateSelected(CalendarItem departureDate, CalendarGridItem departureDateGridItem) {
        selectedDepartureDate = departureDate;
        selectedDepartureDateGridItem = departureDateGridItem;
        if (!isReturn && selectedDepartureDate != null) {

            continueButton.setVisibility(View.VISIBLE);

        } else if (!isReturn)

            continueButton.setVisibility(View.GONE);

        else {

            if (selectedDepartureDate != null) {

                playAnimation(true);

            } else {

                if (swapped) {
                    swapped = false;
                    setTextFields(swapped);
                }

                continueButton.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void returnDateSelected(CalendarItem returnDate, CalendarGridItem returnDateGridItem) {
        selectedReturnDate = returnDate;
        selectedReturnDateGridItem = returnDateGridItem;

        if (isReturn && selectedReturnDate != null) {

            continueButton.setVisibility(View.VISIBLE);

            if (selectedDepartureDate != null) {

                int deptDate = selectedDepartureDate.getDay();

                if (selectedReturnDate != null) {
                    setDateSpanText(deptDate);
                    datesDetailContainer.startAnimation(animSlideDown);
                }

            }

        } else if (isReturn) {

            if (swapped) {
                swapped = false;
                setTextFields(swapped);
            }

            continueButton.setVisibility(View.GONE);
            datesDetailContainer.startAnimation(animSlideUp);

        }

    }

    /**
     * Counts nights from the day, month and year fields of both picks and writes the nights and
     * date-span texts. Both picks must be non-null, because every field is read without a check.
     */
    private void setDateSpanText(int deptDate) {
        int rtnDate = selectedReturnDate.getDay();
        int deptMonth = selectedDepartureDate.getMonth();
        int rtnMonth = selectedReturnDate.getMonth();
        int deptYear = selectedDepartureDate.getYear();
        int rtnYear = selectedReturnDate.getYear();
        int nights;

        // Same month: departing on the 3rd and returning on the 10th gives 7 nights.
        if ((rtnDate >= deptDate) && (rtnMonth == deptMonth) && (rtnYear == deptYear)) {

            //Still within the same month
            nights = rtnDate - deptDate;

        } else {

            //Need to work out how many nights there are and what dates are being used

            int deptMonthLength = calculateMonthLength(deptMonth);
            // Whole-month difference across years. December to January of the next year gives 12*1
            // + 1 - 12 = 1.
            int differenceBetweenMonths = (rtnYear - deptYear) * 12 + rtnMonth - deptMonth;

            // Next month: departing on the 28th of a 30-day month and returning on the 2nd gives
            // 30 - 28 + 2 = 4 nights.
            if (differenceBetweenMonths == 1) {

                //Next month
                nights = deptMonthLength - deptDate;

                nights += rtnDate;

            } else {

                //Several months
                nights = deptMonthLength - deptDate;

                // Adds the full length of each month strictly between the two. Departing on 30
                // January and returning on 2 March adds February, so a non-leap year gives 1 + 28
                // + 2 = 31 nights.
                for (int i = 1; i < differenceBetweenMonths; i++) {

                    // Maps the 1-based month forward by i and wraps after December. Month 12 with
                    // i = 1 gives (12 % 12) + 1 = 1.
                    int month = (deptMonth + i - 1) % 12 + 1;

                    int monthLength = calculateMonthLength(month);
                    nights += monthLength;

                }

                nights += rtnDate;

            }

        }


        // Zero nights, meaning the same day, leaves the text blank. One night uses the singular
        // word and any other count the plural, both through the travel_duration format.
        if (nights == 0) {
            //SAME DAY
            numberOfNights.setText("");
        } else if (nights == 1)
            //ONE NIGHT
            numberOfNights.setText(getResources().
                    getString(R.string.travel_duration, nights + "", getString(R.string.night)));
        //SEVERAL NIGHTS
        else numberOfNights.setText(getResources().
                getString(R.string.travel_duration, nights + "", getString(R.string.nights)));

        String deptMonthString = selectedDepartureDate.getMonthString();
        // Keeps at most the first three characters. For a month string such as the "MMMM yyyy"
        // text passed to CalendarItem above, this gives the abbreviated month, and shorter strings
        // are kept whole.
        String shortDeptMonth = deptMonthString.substring(0, Math.min(deptMonthString.length(), 3));

        String rtnMonthString = selectedReturnDate.getMonthString();
        String shortRtnMonth = rtnMonthString.substring(0, Math.min(rtnMonthString.length(), 3));

        datesSpan.setText(getString(R.string.travel_date_span,
                selectedDepartureDate.getDay() + " " + shortDeptMonth + " " + selectedDepartureDate.getYear(),
                selectedReturnDate.getDay() + " " + shortRtnMonth + " " + selectedReturnDate.getYear()));
    }

    @Override
    public void dateSelectionCleared() {

        selectedDepartureDate = null;
        selectedReturnDate = null;

        if (isReturn) {
            continueButton.setVisibility(View.GONE);
            datesDetailContainer.startAnimation(animSlideUp);
        }

        playAnimation(false);

    }

    /**
     * Takes a 1-based month and returns its length. An unknown number is logged and returns 0. For
     * February, leap years follow the Gregorian rule applied to the departure year, whichever year
     * the February falls in. A year divisible by 100 but not by 400 gives 28.
     */
    private int calculateMonthLength(int month) {

        Integer[] days_30 = {9, 4, 6, 11};
        Integer[] days_31 = {1, 3, 5, 7, 8, 10, 12};
        Integer[] days_28_29 = {2};
        int monthMax = 0;

        if (Arrays.asList(days_30).contains(month)) {

            monthMax = 30;

        } else if (Arrays.asList(days_31).contains(month)) {

            monthMax = 31;
        } else if (Arrays.asList(days_28_29).contains(month)) {

            int year = selectedDepartureDate.getYear();
            if ((year % 400 == 0) || ((year % 4 == 0) && (year % 100 != 0))) {
                Log.v(TAG, "Year " + year + " is a leap year");
                monthMax = 29;
            } else {
                Log.v(TAG, "Year " + year + " is not a leap year");
                monthMax = 28;

            }

        } else {

            Log.e(TAG, "Unknown Month");

        }

        return monthMax;

    }


}
