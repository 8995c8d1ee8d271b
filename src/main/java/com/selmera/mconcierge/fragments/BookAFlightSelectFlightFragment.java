/*
 * Builds the flight-selection screen for one leg of a booking from the trip availability response
 * held by BookingManager. onCreateView turns the searched date range into one entry per day. Each
 * entry gets a strip title and either that day's market or a NoAvailableFlight placeholder, and
 * the entries feed a horizontal date RecyclerView and a ViewPager backed by FlightPagerAdapter.
 * The strip and the pager stay in step through currentPosition, allPixels and disabledPositions,
 * with the scroll, click and page listeners routing through recursiveExpectedPosition and
 * scrollListToPosition so disabled days are stepped over. Choosing a flight either opens a second
 * instance of this fragment for the return leg or asks BookingManager to sell the journeys, and
 * Success, Error and SessionTimeout receive the outcome. onResume asks BookingManager to cancel
 * journeys already on the booking while the session is still valid.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfArrayOfJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGArrayOfBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGArrayOfFare;
import com.zenrovex.navitaire.booking.BKGArrayOfJourney;
import com.zenrovex.navitaire.booking.BKGArrayOfJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxFare;
import com.zenrovex.navitaire.booking.BKGArrayOfSegment;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGFare;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGPaxFare;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.zenrovex.navitaire.booking.BKGTripAvailabilityResponse;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.FlightPagerAdapter;
import com.selmera.mconcierge.adapters.SelectFlightDateRecyclerAdapter;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.handlers.OnSelectFlightButtonClickedListener;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.models.NoAvailableFlight;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.ClearDialog;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Fragment that lets the user select a flight for one leg of their journey.
 * Finds the Journeys available to the Station user has selected to travel from
 * and formats the ViewPager and RecyclerViews with the Date/Journey information
 * to give the user an intuitive way of selecting their preferred flight
 */
public class BookAFlightSelectFlightFragment
        extends BaseFragment
        implements OnSelectFlightButtonClickedListener, BookingManager.BookingManagerCallback {
    /**
     * Also sent as the "Fragment" attribute of the analytics event logged from onAttach.
     */
    private static final String TAG = "SelectFlightFragment";

    //User Variables
    private DateFormat dateFormatDay = new SimpleDateFormat("E");
    /**
     * Together with dateFormatDay these give the three lines of each strip title; they use the
     * default locale and are switched to UTC in onCreateView before any use, so labels follow the
     * UTC calendar day.
     */
    private DateFormat dateFormatDayMonth = new SimpleDateFormat("d MMM");
    private DateFormat dateFormatYear = new SimpleDateFormat("yyyy");
    /**
     * Date index shown by both the pager and the strip; scrollListToPosition writes it, and
     * recursiveExpectedPosition and scrollListToPosition compare against it to learn the direction
     * of travel.
     */
    private int currentPosition = 0;
    /**
     * Filled from the return-range arguments only on the outbound leg of a return booking, then
     * handed to the return-leg fragment as its departure range.
     */
    private Date inboundDate, inboundDateMin, inboundDateMax;
    private ViewPager flightPager;
    /**
     * Set by onPageSelected; onResume uses it to re-lay the strip and the pager, then clears it.
     */
    private boolean entered;
    private RecyclerView titlesList;
    private SelectFlightDateRecyclerAdapter titlesListAdapter;
    private LinearLayoutManager titlesLayoutManager;
    /**
     * Date indices that hold a NoAvailableFlight placeholder; the positioning methods step over
     * them and the highlighting methods colour them differently.
     */
    private ArrayList<Integer> disabledPositions;
    /**
     * Running sum of the dx values passed to onScrolled, i.e. how far the strip is scrolled in
     * pixels; scroll targets are expressed as index times itemWidth minus this value.
     */
    private float allPixels;
    /**
     * Half of the screen width left over after one item, e.g. (1080 - 216) / 2 = 432 pixels on a
     * 1080-pixel-wide display.
     */
    private float padding;
    /**
     * One fifth of the screen width, so five date items span the display.
     */
    private float itemWidth;
    /**
     * On the return leg, the outbound journey picked on the previous screen; it disables earlier
     * return days and is stored on BookingManager again before the sale.
     */
    private BKGJourney selectedOutboundJourney = null;

    //Business Logic Variables
    private boolean isReturn, isOutbound;
    /**
     * Read from the arguments and passed on unchanged to the return-leg fragment and to
     * PassengerDetailsFragment.
     */
    private int infantCount;

    //Fragment Specific Variables
    private static final String DEPT_DATE = "userSelectedDepartureDate";
    /**
     * Bundle keys written by the two newInstance overloads and read in onCreateView. Only the
     * overload with six dates writes the return-range keys, and the outbound journey is stored
     * under its own literal key.
     */
    private static final String RTN_DATE = "userSelectedReturnDate";
    private static final String START_DEPT_DATE = "startDepartureDateRange";
    private static final String END_DEPT_DATE = "endDepartureDateRange";
    private static final String START_RTN_DATE = "startReturnDateRange";
    private static final String END_RTN_DATE = "endReturnDateRange";
    private static final String IS_OUTBOUND = "outboundJourney";
    private static final String INFANT_COUNT = "infantCount";
    private Activity activity;
    private Context context;
    private BookingManager.BookingManagerCallback listener;

    /**
     * Default constructor
     */
    public BookAFlightSelectFlightFragment() {

    }

    /**
     * newInstance method to create instance of the SelectFlightFragment
     *
     * @param startDepartureDate     Start of range for departure date of flight
     * @param userSelectedDate       Selected departure date of flight
     * @param endDepartureDate       End of range for departure date of flight
     * @param isOutboundJourney      Value for Book A Flight screen that is being searched
     * @param infantCount            Number of infants booking contains
     * @param selectedOutboundJourney Outbound journey selected for a return journey
     * @return The SelectFlightFragment
     */
    public static BookAFlightSelectFlightFragment newInstance(
            Date startDepartureDate, Date userSelectedDate, Date endDepartureDate,
            boolean isOutboundJourney, int infantCount, BKGJourney selectedOutboundJourney) {
        // This overload is used by onSelectFlightButtonClicked to open the return leg. The return
        // range goes into the departure keys, with isOutboundJourney false.
        BookAFlightSelectFlightFragment f = new BookAFlightSelectFlightFragment();
        Bundle data = new Bundle();
        data.putSerializable(START_DEPT_DATE, startDepartureDate);
        data.putSerializable(DEPT_DATE, userSelectedDate);
        data.putSerializable(END_DEPT_DATE, endDepartureDate);
        data.putBoolean(IS_OUTBOUND, isOutboundJourney);
        data.putInt(INFANT_COUNT, infantCount);
        // BKGJourney travels in the Bundle as a Serializable, and onCreateView reads it back with
        // the same literal key.
        data.putSerializable("OUTBOUND_JOURNEY",selectedOutboundJourney);
        f.setArguments(data);
        return f;
    }

    /**
     * newInstance method to create instance of the SelectFlightFragment
     * This constructor is for RETURN bookings
     *
     * @param startDepartureDate Start of range for departure date of flight
     * @param userSelectedDate   Selected departure date of flight
     * @param endDepartureDate   End of range for departure date of flight
     * @param startReturnDate    Start of range for return date of flight
     * @param userRtnDate        Selected return date of flight
     * @param endReturnDate      End of range for return date of flight
     * @param isOutboundJourney  Value for Book A Flight screen that is being searched
     * @param infantCount        Number of infants booking contains
     * @return The SelectFlightFragment
     */
    public static BookAFlightSelectFlightFragment newInstance(
            Date startDepartureDate, Date userSelectedDate, Date endDepartureDate,
            Date startReturnDate, Date userRtnDate, Date endReturnDate,
            boolean isOutboundJourney, int infantCount) {
        // No outbound journey is stored here, so onCreateView reads null for it and treats every
        // future day with a market as selectable.
        BookAFlightSelectFlightFragment f = new BookAFlightSelectFlightFragment();
        Bundle data = new Bundle();
        data.putSerializable(START_DEPT_DATE, startDepartureDate);
        data.putSerializable(DEPT_DATE, userSelectedDate);
        data.putSerializable(END_DEPT_DATE, endDepartureDate);
        data.putSerializable(START_RTN_DATE,startReturnDate);
        data.putSerializable(RTN_DATE,userRtnDate);
        data.putSerializable(END_RTN_DATE,endReturnDate);
        data.putBoolean(IS_OUTBOUND, isOutboundJourney);
        data.putInt(INFANT_COUNT, infantCount);
        f.setArguments(data);
        return f;
    }

    @Override
    public void onAttach(Context context) {
        // The context may not be an Activity, so getActivity is the fallback. When both give null,
        // the attach still goes ahead and the case is only reported to analytics.
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        if (activity == null) {
            try {
                // The analytics call sits in a try block so a failure is logged and cannot abort
                // the attach.
                Answers.getInstance().logCustom(
                        new CustomEvent("Activity is NULL in onAttach()")
                                .putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_select_flight, container, false);

        //Set timezone to UTC as we are only working with days/months/years and not times.
        dateFormatDay.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormatDayMonth.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateFormatYear.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Passed to SellFlights so sale results come back to Success, Error or SessionTimeout on
        // this fragment.
        listener = this;
        // The arguments come from newInstance; a fragment built with the bare constructor has
        // none, and these reads would fail.
        isOutbound = getArguments().getBoolean(IS_OUTBOUND);
        infantCount = getArguments().getInt(INFANT_COUNT);
        selectedOutboundJourney = (BKGJourney) getArguments().get("OUTBOUND_JOURNEY");
        // Only the outbound leg reads the return range, and only when BookingManager reports a
        // return booking. onSelectFlightButtonClicked later forwards that range.
        if(isOutbound){
            setTitle(getResources().getString(R.string.choose_outbound_flight));
            isReturn = BookingManager.getInstance().isReturn();
            //For return bookings
            if (isReturn) {
                inboundDateMin = (Date) getArguments().getSerializable(START_RTN_DATE);
                inboundDate = (Date) getArguments().getSerializable(RTN_DATE);
                inboundDateMax = (Date) getArguments().getSerializable(END_RTN_DATE);
            }
        }else{
            setTitle(getResources().getString(R.string.choose_return_flight));
            // Clears any inbound journey chosen earlier, so backing out to this screen never
            // leaves a stale return flight on BookingManager.
            BookingManager.getInstance().setInboundJourney(null);
        }

        //Retrieving booking response.
        final BKGTripAvailabilityResponse flightsResponse = BookingManager.getInstance().getTripAvailabilityResponse();
        // Without an availability response the screen shows a non-cancelable error dialog whose
        // button leads back to the search. The returned view is then left as inflated, with no
        // strip or pager set up.
        if (flightsResponse == null) {
            final ClearDialog dialog = new ClearDialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_redirect);
            dialog.show();
            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView content = (TextView) dialog.findViewById(R.id.content);
            Button positive = (Button) dialog.findViewById(R.id.btn_positive);
            title.setText(getResources().getString(R.string.application_error));
            content.setText(getResources().getString(R.string.application_error_message));
            positive.setText(getString(R.string.got_it));
            positive.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                    MainActivity activity = (MainActivity) getActivity();
                    // The cast requires the host activity to be MainActivity.
                    activity.popBackstackToBAFSearch();
                }
            });
        } else {
            //Setting header names of selected departure airport and arrival airport
            String journeyDepartureStation;
            // Schedules index 0 holds the outbound markets and index 1 the inbound ones, so an
            // inbound screen needs a response with at least two schedule lists.
            if(isOutbound){
                journeyDepartureStation = flightsResponse.Schedules.get(0).get(0).DepartureStation;
            }else{
                journeyDepartureStation = flightsResponse.Schedules.get(1).get(0).DepartureStation;
            }
            String journeyArrivalStation;
            if(isOutbound){
                journeyArrivalStation = flightsResponse.Schedules.get(0).get(0).ArrivalStation;
            }else{
                journeyArrivalStation = flightsResponse.Schedules.get(1).get(0).ArrivalStation;
            }

            // The lookups use the station codes, and their results are used without a null check,
            // so both codes are expected to exist in the airport table.
            AirportMNext departureAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(journeyDepartureStation);
            AirportMNext arrivalAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(journeyArrivalStation);

            String journeyDeptStationName = departureAirport.getAirportName();
            String journeyArrStationName = arrivalAirport.getAirportName();
            // For the return leg these keys hold the return range, because
            // onSelectFlightButtonClicked passes the inbound dates in the departure slots.
            Date journeyDateMin = (Date) getArguments().getSerializable(START_DEPT_DATE);
            Date journeyDateMax = (Date) getArguments().getSerializable(END_DEPT_DATE);
            BKGArrayOfArrayOfJourneyDateMarket requests = flightsResponse.Schedules;
            // Keeps only the markets of schedules that start at this leg's departure station, in
            // their original order. The day loop below relies on that order.
            final ArrayList<BKGJourneyDateMarket> journeyFlights = prepareJourneyFlights(requests,journeyDepartureStation);

            TextView txt1A = (TextView) view.findViewById(R.id.txt_1a);
            TextView txt1B = (TextView) view.findViewById(R.id.txt_1b);
            TextView txt2A = (TextView) view.findViewById(R.id.txt_2a);
            TextView txt2B = (TextView) view.findViewById(R.id.txt_2b);

            // The header codes come from the first kept market, while the names beside them come
            // from the airport table.
            BKGJourneyDateMarket temp = journeyFlights.get(0);
            txt1A.setText(temp.DepartureStation);
            txt1B.setText(journeyDeptStationName);
            txt2A.setText(temp.ArrivalStation);
            txt2B.setText(journeyArrStationName);

            //Creating ArrayLists for Date Titles and Journey Information
            final ArrayList<String> tabTitles = new ArrayList<>();
            // Rebuilt on every onCreateView, in step with tabTitles and availableFlights, so
            // indices in all three lists refer to the same day.
            disabledPositions = new ArrayList<>();
            // The current moment; days at or before it are disabled below.
            Calendar currentDate = Calendar.getInstance();
            currentDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar start = Calendar.getInstance();
            start.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar end = Calendar.getInstance();
            end.setTimeZone(TimeZone.getTimeZone("UTC"));

            // A missing start or end leaves that calendar at the current time, so a null range
            // collapses around today.
            if (journeyDateMin != null) {
                start.setTime(journeyDateMin);
            }
            if (journeyDateMax != null) {
                end.setTime(journeyDateMax);
            }
            // Pushing end one day later makes the last day inclusive. For a range of day D to day
            // D+2, end becomes D+3 and the loop visits D, D+1 and D+2, giving three positions.
            end.add(Calendar.DATE, 1);
            // i counts strip positions and rises every day. j indexes journeyFlights and rises
            // only for days that matched a market. journeyFlights.get(j) is therefore this day's
            // market as long as journeyFlights holds one market per matching day, in date order.
            int i = 0;
            int j = 0;
            ArrayList<BKGJourneyDateMarket> availableFlights = new ArrayList<>();
            // Each iteration uses the time of day of the range start, not midnight.
            Date date = start.getTime();
            while (start.before(end)) {
                boolean valid = false;
                for (BKGJourneyDateMarket journeyDate : journeyFlights) {
                    // A day matches a market when both format to the same weekday, month and day
                    // of month in UTC.
                    SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd");
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String formattedJourneyDate = format.format(journeyDate.DepartureDate);
                    String formattedCurrentDate = format.format(date);
                    if (formattedJourneyDate.equals(formattedCurrentDate)) {
                        Log.v(TAG,"Date is valid in array");
                        valid = true;
                        break;
                    }
                }
                // Builds the weekday, day-month and year parts that make up every title below.
                Calendar item = Calendar.getInstance();
                item.setTimeZone(TimeZone.getTimeZone("UTC"));
                item.setTime(date);
                String dayOfWeek = dateFormatDay.format(item.getTime());
                String month = dateFormatDayMonth.format(item.getTime());
                String year = dateFormatYear.format(item.getTime());
                if(valid) {
                    Date current = currentDate.getTime();
                    // A day that has a market but is not after the current moment is disabled. j
                    // still advances so later days stay aligned with their markets.
                    if (date.before(current) || date.equals(current)) {
                        String title = dayOfWeek + "\n " + month + "\n" + year;
                        tabTitles.add(title);
                        disabledPositions.add(i);
                        availableFlights.add(new NoAvailableFlight());
                        ++j;
                    } else {
                        // The fare path applies to the outbound leg, or to a return leg opened
                        // without an outbound journey.
                        if (isOutbound || selectedOutboundJourney == null) {
                            // calculateCheapestFare returns zero when the market has no adult
                            // fares, and this condition sends that case to the sold-out title.
                            BigDecimal cheapestFare = calculateCheapestFare(journeyFlights.get(j));
                            if (cheapestFare.compareTo(BigDecimal.ZERO) > 0) {
                                // Fractions round up to pence, e.g. 50.501 becomes 50.51, which
                                // "0.00" then formats as "50.51".
                                cheapestFare = cheapestFare.setScale(2, BigDecimal.ROUND_UP);
                                DecimalFormat noDecimalsDF = new DecimalFormat("0");
                                DecimalFormat df = new DecimalFormat("0.00");
                                String cheapestFareString = df.format(cheapestFare);
                                String currencyCode;
                                // The currency comes from the first service charge of the first
                                // fare on the first segment of the market's first journey. A
                                // market with no journeys, or whose first segment has no fares,
                                // falls back to "GBP".
                                if(journeyFlights.size() > j) {
                                    BKGJourneyDateMarket flights = journeyFlights.get(j);
                                    if (flights.Journeys.size() > 0) {
                                        BKGSegment segment = flights.Journeys.get(0).Segments.get(0);
                                        if (segment.Fares.size() > 0) {
                                            currencyCode = segment.Fares.get(0).PaxFares.get(0).ServiceCharges.get(0).CurrencyCode;
                                        } else {
                                            currencyCode = "GBP";
                                        }
                                    } else {
                                        currencyCode = "GBP";
                                    }
                                } else{
                                    currencyCode = "GBP";
                                }
                                // Swedish kronor drop the decimals when the fare is whole, e.g.
                                // 120.00 becomes "120".
                                if(currencyCode.equals("SEK")) {
                                    if (isWholeNumber(cheapestFare)) {
                                        cheapestFareString = noDecimalsDF.format(cheapestFare);
                                    }
                                }

                                String title;
                                // GBP and USD put their symbol character before the amount, SEK
                                // appends "kr", and any other code gets the symbol character used
                                // in the default branch.
                                switch(currencyCode){
                                    case "GBP":
                                        title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + (char) 0xa3 + cheapestFareString;
                                        break;
                                    case "USD":
                                        title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + (char) 0x24 + cheapestFareString;
                                        break;
                                    case "SEK":
                                        title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + cheapestFareString + "kr";
                                        break;
                                    default:
                                        title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + (char) 0x20ac + cheapestFareString;
                                        break;
                                }
                                tabTitles.add(title);
                                availableFlights.add(journeyFlights.get(j));

                            } else {
                                // A sold-out day keeps its market and is not added to
                                // disabledPositions, so its page can still be scrolled to.
                                String title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + getResources().getString(R.string.sold_out);
                                tabTitles.add(title);
                                availableFlights.add(journeyFlights.get(j));
                            }
                            // Advances past the market consumed for this day.
                            ++j;
                        } else {
                            //Return dates before the selected outbound departure cannot be chosen
                            if (date.before(selectedOutboundJourney.Segments.get(0).STD)) {
                                String title = dayOfWeek + "\n " + month + "\n" + year;
                                tabTitles.add(title);
                                disabledPositions.add(i);
                                availableFlights.add(new NoAvailableFlight());
                                // The day is disabled but did consume a market, so j moves on with
                                // it.
                                ++j;
                            } else {
                                // Same fare, currency and title rules as the outbound branch
                                // above.
                                BigDecimal cheapestFare = calculateCheapestFare(journeyFlights.get(j));
                                if (cheapestFare.compareTo(BigDecimal.ZERO) > 0) {
                                    cheapestFare = cheapestFare.setScale(2, BigDecimal.ROUND_UP);
                                    DecimalFormat noDecimalsDF = new DecimalFormat("0");
                                    DecimalFormat df = new DecimalFormat("0.00");
                                    String cheapestFareString = df.format(cheapestFare);
                                    String currencyCode;
                                    if(journeyFlights.size() > j) {
                                        BKGJourneyDateMarket flights = journeyFlights.get(j);
                                        if (flights.Journeys.size() > 0) {
                                            BKGSegment segment = flights.Journeys.get(0).Segments.get(0);
                                            if (segment.Fares.size() > 0) {
                                                currencyCode = segment.Fares.get(0).PaxFares.get(0).ServiceCharges.get(0).CurrencyCode;
                                            } else {
                                                currencyCode = "GBP";
                                            }
                                        } else {
                                            currencyCode = "GBP";
                                        }
                                    } else{
                                        currencyCode = "GBP";
                                    }
                                    if(currencyCode.equals("SEK")) {
                                        if (isWholeNumber(cheapestFare)) {
                                            cheapestFareString = noDecimalsDF.format(cheapestFare);
                                        }
                                    }

                                    String title;
                                    switch(currencyCode){
                                        case "GBP":
                                            title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + (char) 0xa3 + cheapestFareString;
                                            break;
                                        case "USD":
                                            title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + (char) 0x24 + cheapestFareString;
                                            break;
                                        case "SEK":
                                            title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + cheapestFareString + "kr";
                                            break;
                                        default:
                                            title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + (char) 0x20ac + cheapestFareString;
                                            break;
                                    }
                                    tabTitles.add(title);
                                    availableFlights.add(journeyFlights.get(j));

                                } else {
                                    // This sold-out label is a fixed English text rather than the
                                    // string resource used above.
                                    String title = dayOfWeek.toUpperCase() + "\n " + month + "\nSOLD OUT";
                                    tabTitles.add(title);
                                    availableFlights.add(journeyFlights.get(j));
                                }
                                ++j;
                            }
                        }
                    }
                }else{
                    // No market on this day: the date is disabled and shows the year in place of a
                    // price. j stays put because no market was consumed.
                    String title = dayOfWeek.toUpperCase() + "\n " + month + "\n" + year;
                    tabTitles.add(title);
                    disabledPositions.add(i);
                    availableFlights.add(new NoAvailableFlight());
                }
                // i rises every day, so i equals the index of this day in tabTitles,
                // availableFlights and the pager.
                ++i;
                start.add(Calendar.DATE, 1);
                date = start.getTime();
            }

            //Setting dimensions of date shown at top
            final ImageView indicator = (ImageView) view.findViewById(R.id.date_indicator);
            // The display width sizes the strip. For a width of 1080, itemWidth is 216 and padding
            // is 432.
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // The division is done in int before it is stored as a float, so any remainder is
            // dropped; 1082 / 5 also gives 216.
            itemWidth = size.x / 5;
            padding = (size.x - itemWidth) / 2;
            allPixels = 0;
            // The indicator is one item wide less the margin on both sides and sits centred,
            // marking the middle slot of the five on screen.
            int dateItemMargin = Math.round(getResources().getDimension(R.dimen.select_flight_date_item_margin))*2;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Math.round(itemWidth) - dateItemMargin, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            indicator.setLayoutParams(params);

            //Setting up the strip of dates shown at the top
            titlesList = (RecyclerView) view.findViewById(R.id.rv_tabs_container);
            titlesLayoutManager = new LinearLayoutManager(context);
            titlesLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            titlesList.setLayoutManager(titlesLayoutManager);

            //Add a listener to calculate the position of the user's finger relative to the date strip
            titlesList.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    synchronized (this) {
                        // Only when the strip stops moving is it snapped to a whole item. The
                        // snap's own smoothScrollBy ends idle again, and that later pass normally
                        // finds no pixels left to move and stops.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            calculatePositionAndScroll(recyclerView);
                            resetHighlightedColours();
                            highlightCurrentPosition(currentPosition);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // dx is negative when scrolling back, so allPixels tracks the net offset from
                    // the strip's start.
                    allPixels+=dx;
                }
            });

            //Add listener for single item clicks
            titlesList.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Set the item as selected to manage highlights
                    int i = position - 1;
                    // Adapter positions are one ahead of date indices, so i is the tapped date
                    // index; recursiveExpectedPosition then moves it off a disabled day.
                    Log.i(TAG, "User clicked on position " + i);
                    scrollListToPosition(titlesList, recursiveExpectedPosition(i, false));
                }
            }));

            //Set adapter and tell it how to show data
            titlesListAdapter = new SelectFlightDateRecyclerAdapter(context, tabTitles, display);
            titlesList.setAdapter(titlesListAdapter);
            //Instantiate the ViewPager to hold all the flight information
            flightPager = (ViewPager)view.findViewById(R.id.flight_pager);

            // The pager gets one page per entry of availableFlights. This fragment is passed as
            // the listener that a page's select button reports to.
            FlightPagerAdapter adapter = new FlightPagerAdapter(activity, context, getChildFragmentManager(), availableFlights, this);
            flightPager.setAdapter(adapter);
            flightPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Marks that the pager has moved, so onResume knows to restore the strip
                    // offset and page.
                    entered = true;
                    // A swipe onto a disabled page is redirected, and scrollListToPosition moves
                    // both the strip and the pager to the chosen index.
                    int expectedPosition = recursiveExpectedPosition(position, false);
                    scrollListToPosition(titlesList, expectedPosition);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageScrollStateChanged(int state) {}
            });

            // The starting day is index 5. If it is disabled, the code walks back until it finds
            // an enabled day or reaches 0. If that search also fails, it walks forward, up to the
            // last index. With {3, 4, 5} disabled the start is 2. With 0 to 5 all disabled the
            // start becomes 6.
            int startPosition = 5;
            if (disabledPositions.contains(startPosition)) {
                do  {
                    --startPosition;
                    Log.v(TAG,"- -");
                } while(disabledPositions.contains(startPosition) && startPosition > 0);
                if(disabledPositions.contains(startPosition)) {
                    do {
                        ++startPosition;
                        Log.v(TAG, "+ +");
                    } while (disabledPositions.contains(startPosition) && startPosition < tabTitles.size()-1);
                }
                // Both branches set the pager and currentPosition to the same start; the strip
                // itself is not scrolled here.
                flightPager.setCurrentItem(startPosition);
                currentPosition = startPosition;
            } else {
                flightPager.setCurrentItem(startPosition);
                currentPosition = startPosition;
            }
        }
        return view;
    }

    /**
     * Checks if a number is a whole number
     *
     * @param n Number to check whether it is a whole number
     * @return True if whole number
     *         False if not
     */
    private boolean isWholeNumber(BigDecimal n) {
        // compareTo ignores scale, so 120.00 counts as whole even though its remainder carries two
        // decimal places.
        return n.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Prepares journey flight information based on originating station
     *
     * @param requests                Requests of the journey flight information
     * @param journeyDepartureStation originating station of user journey
     * @return ArrayList with journey flight information
     */
    private ArrayList<BKGJourneyDateMarket> prepareJourneyFlights(BKGArrayOfArrayOfJourneyDateMarket requests,String journeyDepartureStation){
        // Each schedule list whose first market departs from the given station adds all its
        // markets in order. The other lists, such as the opposite leg of a return, are skipped.
        ArrayList<BKGJourneyDateMarket> journeyFlights = new ArrayList<>();
        for(BKGArrayOfJourneyDateMarket request : requests){
            BKGJourneyDateMarket journeyInfo = request.firstElement();
            String journeyDeptStation = journeyInfo.DepartureStation;

            if(journeyDeptStation.equals(journeyDepartureStation)){
                for ( BKGJourneyDateMarket journey : request){
                    journeyFlights.add(journey);
                }
            }
        }
        return journeyFlights;
    }

    /**
     * Calculates the cheapest fare for a given journey to be shown in the date strip
     *
     * @param dateJourneyDetails Date specific Journey Information
     * @return Calculated fare for a selected journey
     */
    private BigDecimal calculateCheapestFare(BKGJourneyDateMarket dateJourneyDetails){
        // Collects one total per adult passenger fare across every journey, segment and fare of
        // the day, then returns the smallest.
        BKGArrayOfJourney flights = dateJourneyDetails.Journeys;
        ArrayList<BigDecimal> calculatedFares = new ArrayList<>();
        for(BKGJourney flight : flights){
            BKGArrayOfSegment segments = flight.Segments;
            for(BKGSegment segment : segments){
                BKGArrayOfFare fares = segment.Fares;
                for(BKGFare fare : fares){
                    BKGArrayOfPaxFare paxFares = fare.PaxFares;
                    for(BKGPaxFare paxFare : paxFares){
                        // Only adult ("ADT") passenger fares are priced, so the strip shows an
                        // adult price.
                        if(paxFare.PaxType.equals("ADT")) {
                            BKGArrayOfBookingServiceCharge serviceCharges = paxFare.ServiceCharges;
                            // A fare's total is the sum of its service charges, e.g. 40.00 + 10.50
                            // gives 50.50.
                            BigDecimal totalForFare = new BigDecimal(0);
                            for (BKGBookingServiceCharge serviceCharge : serviceCharges) {
                                totalForFare = totalForFare.add(serviceCharge.Amount);
                            }
                            calculatedFares.add(totalForFare);
                        }
                    }
                }
            }
        }
        BigDecimal decimal;
        // With totals of 50.50 and 55.00 the result is 50.50. With no adult fares the result is
        // zero, which onCreateView shows as sold out.
        if (calculatedFares.size()>0) {
            decimal = calculatedFares.get(0);
            for (BigDecimal fare : calculatedFares) {
                if (fare.compareTo(decimal) == -1){
                    decimal = fare;
                }
            }
        } else {
            decimal = new BigDecimal(0);
        }
        return decimal;
    }

    /**
     * Calculates the current position of the date strip when the user stops dragging
     * Aligns the date strip based on the position of the user's finger on the strip
     *
     * @param view View of the RecyclerView
     */
    private void calculatePositionAndScroll(RecyclerView view){
        // The nearest whole item to the current offset, e.g. allPixels 500 with itemWidth 216
        // gives round(2.31) = 2.
        int expectedPosition = Math.round((allPixels + padding - padding) / itemWidth);
        // An offset rounding to -1 is pulled back to 0. An index of itemCount - 2 or more is
        // lowered by one; with 16 adapter items, 14 becomes 13.
        if(expectedPosition == -1){
            expectedPosition = 0;
        }else if(expectedPosition >= view.getAdapter().getItemCount()-2){
            expectedPosition = expectedPosition - 1;
        }
        // The snapped index is moved off disabled days before the strip and pager are set to it.
        expectedPosition = recursiveExpectedPosition(expectedPosition, false);
        scrollListToPosition(view, expectedPosition);
    }

    /**
     * Scroll the RecyclerView to the position.
     * If its a disabled item, determines where to scroll to
     *
     * @param view View of the RecyclerView that needs scrolling
     * @param expectedPosition Position to scroll to
     */
    private void scrollListToPosition(RecyclerView view, int expectedPosition){
        // A disabled index steps further in the direction of travel until it reaches an enabled
        // day. If the index equals currentPosition, it is left as it is.
        if (disabledPositions.contains(expectedPosition)) {
            if (currentPosition < expectedPosition) {
                do {
                    expectedPosition += 1;
                } while(disabledPositions.contains(expectedPosition));
            } else if (currentPosition > expectedPosition) {
                do {
                    expectedPosition -= 1;
                } while(disabledPositions.contains(expectedPosition));
            }
            // The strip is scrolled only by the difference, e.g. index 3 at itemWidth 216 targets
            // 648 pixels, and with allPixels at 500 it scrolls by 148.
            float targetScrollPos = expectedPosition * itemWidth;
            float missingPx = targetScrollPos - allPixels;
            // Moving the pager here also keeps its page equal to the strip's index.
            // currentPosition is written only after this call.
            flightPager.setCurrentItem(expectedPosition, true);
            currentPosition = expectedPosition;
            if (missingPx != 0) {
                view.smoothScrollBy((int) missingPx, 0);
            }
        } else {
            float targetScrollPos = expectedPosition * itemWidth;
            float missingPx = targetScrollPos - allPixels;
            flightPager.setCurrentItem(expectedPosition, true);
            currentPosition = expectedPosition;
            if (missingPx != 0) {
                view.smoothScrollBy((int) missingPx, 0);
            }
        }
    }

    /**
     * Determines where to scroll to based on the disabled positions
     *
     * @param position Position that is being moved to
     * @param isOverridden Used to identify when the recursive method has looped around
     * @return The position that the RecyclerView scrolls to
     */
    private int recursiveExpectedPosition(int position, boolean isOverridden) {
        // A disabled index moves away in the direction of travel. On hitting index 0 going back,
        // or the last date index going forward, it reverses and keeps stepping the other way. For
        // example, with currentPosition 4, a target of 2 and {0, 1, 2} disabled, it goes 2, 1, 0,
        // then turns and returns 3. An index equal to currentPosition is returned unchanged.
        if (disabledPositions.contains(position)) {
            if (currentPosition > position) {
                if (position == 0) {
                    position += 1;
                    position = recursiveExpectedPosition(position, true);
                } else if (isOverridden) {
                    position += 1;
                    position = recursiveExpectedPosition(position, true);
                } else {
                    position -= 1;
                    position = recursiveExpectedPosition(position, false);
                }
            } else if (currentPosition < position) {
                // itemCount - 3 is the last date index, given the one-position offset between
                // adapter items and dates that the other methods use.
                if (position == titlesListAdapter.getItemCount() - 3) {
                    position -= 1;
                    position = recursiveExpectedPosition(position, true);
                } else if (isOverridden) {
                    position -= 1;
                    position = recursiveExpectedPosition(position, true);
                } else {
                    position += 1;
                    position = recursiveExpectedPosition(position, false);
                }
            }
        }
        return position;
    }

    /**
     * Loops through all visible children and resets their highlighted state
     */
    private void resetHighlightedColours() {
        // Adapter items 1 to itemCount - 2 map to date indices 0 onward. Items not laid out have
        // no view holder, so only items on screen are restyled.
        for (int i = 1; i < titlesListAdapter.getItemCount()-1; i++) {
            if (titlesList.findViewHolderForAdapterPosition(i) != null) {
                // Disabled days get primary-coloured text and enabled days get text_icons-coloured
                // text, both on the same translucent background.
                if (disabledPositions.contains(i - 1)) {
                    SelectFlightDateRecyclerAdapter.DateViewHolder childView = (SelectFlightDateRecyclerAdapter.DateViewHolder) titlesList.findViewHolderForAdapterPosition(i);
                    if (childView != null) {
                        TextView title = childView.getTitle();
                        title.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                        title.setTextColor(ContextCompat.getColor(context, R.color.primary));
                        childView.setTitle(title);
                    }
                } else {
                    SelectFlightDateRecyclerAdapter.DateViewHolder childView = (SelectFlightDateRecyclerAdapter.DateViewHolder) titlesList.findViewHolderForAdapterPosition(i);
                    if (childView != null) {
                        TextView title = childView.getTitle();
                        title.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                        title.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                        childView.setTitle(title);
                    }
                }
            } else {
                Log.v(TAG,"View is outside screen bounds");
            }
        }
    }

    /**
     * Highlighted the current position view
     *
     * @param position Position that needs to be highlighted
     */
    private void highlightCurrentPosition(int position) {
        // Converts the date index to its adapter position, which is one higher.
        int i = position;
        i++;
        // Clears every visible item first, so only this position keeps the selected style.
        resetHighlightedColours();
        if (titlesList.findViewHolderForAdapterPosition(i) != null) {
            if (disabledPositions.contains(i - 1)) {
                SelectFlightDateRecyclerAdapter.DateViewHolder childView = (SelectFlightDateRecyclerAdapter.DateViewHolder) titlesList.findViewHolderForAdapterPosition(i);
                if (childView != null) {
                    TextView title = childView.getTitle();
                    if (title != null) {
                        title.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                        title.setTextColor(ContextCompat.getColor(context, R.color.primary));
                        childView.setTitle(title);
                    }
                }
            } else {
                SelectFlightDateRecyclerAdapter.DateViewHolder childView = (SelectFlightDateRecyclerAdapter.DateViewHolder) titlesList.findViewHolderForAdapterPosition(i);
                if (childView != null) {
                    TextView title = childView.getTitle();
                    if (title != null) {
                        // The selected enabled day inverts the normal style: a text_icons
                        // background with primary-coloured text.
                        title.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
                        title.setTextColor(ContextCompat.getColor(context, R.color.primary));
                        childView.setTitle(title);
                    }
                }
            }
        } else {
            Log.v(TAG,"View has not been created yet");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // scrollToPositionWithOffset is used so the strip is placed at the offset allPixels
        // already holds. Scrolling by a difference would count the old offset twice.
        if (entered) {
            // A layout moves the strip without passing through onScrolled, so the strip is laid out
            // at the offset allPixels holds: where it was when the view was kept, its start when the
            // view has just been created.
            titlesLayoutManager.scrollToPositionWithOffset(0, -Math.round(allPixels));
            flightPager.setCurrentItem(currentPosition);
            entered = false;
        }

        // Any journeys still on the booking are cancelled through BookingManager. Its Success
        // callback then finds no journeys and only logs, so no navigation happens.
        if (BookingManager.getInstance().getBooking() != null) {
            if (BookingManager.getInstance().getBooking().Journeys.size() != 0) {
                // A non-empty signature and a non-null update time are read as a live session;
                // otherwise nothing is cancelled.
                if (NavitaireManager.getInstance().getSig().length() > 0 && NavitaireManager.getInstance().getUpdated() != null) {
                    showProgressDialog(context);
                    BookingManager.getInstance().CancelFlightSelection(context, this);
                } else {
                    Log.i(TAG, "Session Timeout");
                }
            } else {
                Log.i(TAG, "No Flights have been sold");
            }
        } else {
            Log.i(TAG, "No Booking has been made yet");
        }

        // The outbound screen reports itself as "Return" only when the booking already holds more
        // than one journey, and as "One-Way" in every other case.
        if(isOutbound) {
            if (BookingManager.getInstance().getBooking() != null
                    && BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                try {
                    Answers.getInstance().logCustom(
                            new CustomEvent("Booking Process")
                                    .putCustomAttribute("Type", "Return")
                                    .putCustomAttribute("Screen", "Select Flight Outbound"));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }
            } else {
                try {
                    Answers.getInstance().logCustom(
                            new CustomEvent("Booking Process")
                                    .putCustomAttribute("Type", "One-Way")
                                    .putCustomAttribute("Screen", "Select Flight Outbound"));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }
            }
            BookingApplication.getInstance().trackScreenView("Book A Flight - Results - Outbound");
        }else{
            try {
                Answers.getInstance().logCustom(
                        new CustomEvent("Booking Process")
                                .putCustomAttribute("Type", "Return")
                                .putCustomAttribute("Screen", "Select Flight Inbound"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
            BookingApplication.getInstance().trackScreenView("Book A Flight - Results - Return");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog still showing from a sale or cancellation, so it does not
        // outlive the fragment.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public void onSelectFlightButtonClicked(BKGJourney journey) {
        Log.i(TAG, "User has selected flight: ");
        Log.i(TAG,""+journey.JourneySellKey);
        showProgressDialog(context);
        if(isOutbound) {
            // A one-way outbound choice is sold straight away, and the result arrives in Success,
            // Error or SessionTimeout.
            if (!isReturn) {
                BookingManager.getInstance().setOutboundJourney(journey);
                selectedOutboundJourney = journey;
                BookingManager.getInstance().SellFlights(context, listener);
            } else {
                // On a return booking nothing is sold yet. The outbound choice is stored, and a
                // return-leg instance opens with the inbound range and the chosen journey.
                hideProgressDialog();
                BookingManager.getInstance().setOutboundJourney(journey);
                selectedOutboundJourney = journey;
                BookAFlightSelectFlightFragment f;
                f = BookAFlightSelectFlightFragment.newInstance(
                        inboundDateMin,
                        inboundDate,
                        inboundDateMax,
                        false,
                        infantCount,
                        journey);
                // Adding to the back stack lets back navigation return here. onResume then runs
                // the cancellation check again.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, f, "BookAFlightSelectFlightFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }else{
            // The return leg sells both journeys together, storing the outbound journey again from
            // the one this instance was created with.
            BookingManager.getInstance().setInboundJourney(journey);
            BookingManager.getInstance().setOutboundJourney(selectedOutboundJourney);
            BookingManager.getInstance().SellFlights(context, listener);
        }
    }

    @Override
    public void Success() {
        hideProgressDialog();
        // Sale results can arrive after the fragment is detached, when resources and the activity
        // are unavailable, so such late results are dropped.
        if (!isAdded()) return;
        // A non-empty booking means a sale went through and passenger details come next. An empty
        // one is the result of the cancellation started in onResume.
        if (BookingManager.getInstance().getBooking().Journeys.size() > 0) {
            PassengerDetailsFragment f = PassengerDetailsFragment.newInstance(infantCount, 0);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            if (fm != null) {
                // The callback can arrive after the activity has saved its state, when commit
                // would throw; commitAllowingStateLoss lets the transaction go ahead.
                fm.beginTransaction()
                        .replace(R.id.fragment_container, f, "PassengerDetailsFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                showErrorDialog(getResources().getString(R.string.default_error),activity);
            }
        } else {
            Log.i(TAG, "Selected Flights have been successfully cancelled");
        }
    }

    @Override
    public void Error(String errorMessage) {
        hideProgressDialog();
        if (!isAdded()) return;
        // "SEARCH" is passed as the destination for the shared Navitaire error handling.
        handleNavitaireError(errorMessage, getResources().getString(R.string.default_error), activity, context, "SEARCH");
    }

    @Override
    public void SessionTimeout() {
        hideProgressDialog();
        // The session-expired dialog is shown with the same "SEARCH" destination as
        // handleNavitaireError.
        showSessionExpiredError(activity, context, "SEARCH");
    }
}
