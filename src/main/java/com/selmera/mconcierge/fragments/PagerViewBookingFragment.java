/*
 * Fills one pager page with a single passenger's booking details: the name, an infant section or a
 * date of birth depending on passenger type, and the baggage, seat and check-in state for the
 * outbound journey. When the booking has a second journey, the same details are filled for the
 * inbound one. newInstance packs the passenger list, the booking, the position and a layout id
 * into the arguments bundle, and onCreateView reads them back. onCreateView then binds widgets
 * through fetchUI and fills them in order: passenger section, fees, seats, lift status. The
 * position also serves as the passenger number matched against the seat and segment records.
 */
package com.selmera.mconcierge.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGArrayOfPassenger;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerFee;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingName;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPassengerInfant;
import com.zenrovex.navitaire.booking.BKGPaxSeat;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PagerViewBookingFragment extends Fragment {

    /**
     * Shared by every instance and written only by setContext, so the most recent newInstance call
     * decides its value for all pages.
     */
    private static Context mContext;

    private static final String TAG = "Pager:ViewBooking";

    private EditText passengerName;
    private LinearLayout accompanyingInfantContainer;
    private CheckBox accompanyingInfant, notAccompanyingInfant;
    private RelativeLayout dobContainer, infantNameContainer;
    private EditText dob, infantName;

    private TextView inboundTitle, inboundBaggage, inboundSeat, outboundTitle, outboundBaggage, outboundSeat;

    private CheckBox checkedInInbound, checkedInOutbound;
    private LinearLayout inboundCheckedInContainer;

    /**
     * Sports-equipment SSR codes. These are only scanned when a fee matched no baggage code, and
     * only the single-journey branch displays a match.
     */
    private static final String[] sportsEquipmentSSRS = {"SKIS", "GOLF", "SPEQ"};
    /**
     * Baggage SSR codes. In the return-trip branch each is turned into a readable label, e.g. 1B23
     * becomes "1 Bag 23KG" and 2B40 becomes "2 Bags 40KG".
     */
    private static final String[] baggageSSRS = {"1B20", "1B23", "1B26", "2B40"};

    /**
     * Everything the page needs is stored in the arguments bundle so onCreateView can read it
     * back. The context goes into the static field instead, so it is shared rather than kept per
     * page.
     */
    public static PagerViewBookingFragment newInstance(Context context, int position,
                                                       BKGArrayOfPassenger passengers, BKGBooking booking,
                                                       int layoutId) {
        PagerViewBookingFragment f = new PagerViewBookingFragment();
        Bundle data = new Bundle();
        data.putSerializable("PASSENGERS", passengers);
        data.putSerializable("BOOKING", booking);
        data.putInt("POSITION", position);
        data.putInt("LAYOUT_ID", layoutId);
        f.setArguments(data);
        setContext(context);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // These keys exist only when the fragment was built through newInstance. Creating it any
        // other way leaves getArguments() without them.
        BKGArrayOfPassenger mPassengers = (BKGArrayOfPassenger) getArguments().getSerializable("PASSENGERS");
        BKGBooking mBooking = (BKGBooking) getArguments().getSerializable("BOOKING");
        int mPosition = getArguments().getInt("POSITION");
        int mLayoutId = getArguments().getInt("LAYOUT_ID");

        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the pager's container.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pager_view_booking, null);
        fetchUI(view);

        // The inbound section is made visible first. The single-journey branch below turns it back
        // off, so each booking type ends in the right state.
        showInboundViews();

        // The pager position indexes the passenger list and is also compared with PassengerNumber
        // on seats and segments. The list order must therefore match the booking's passenger
        // numbering for seats and check-in to land on the right page.
        BKGPassenger currentPassenger = mPassengers.get(mPosition);
        final int passengerNumber = mPosition;
        // Only the first Names entry is shown. Title, first and last name are joined with single
        // spaces, e.g. "MR John Smith".
        BKGBookingName name = currentPassenger.Names.get(0);
        String title = name.Title;
        String firstName = name.FirstName;
        String lastName = name.LastName;
        passengerName.setText("" + title + " " + firstName + " " + lastName);
        String paxType = currentPassenger.PassengerTypeInfo.PaxType;
        // ADT shows the infant section and hides the date of birth, and CHD does the reverse. Any
        // other type is logged and both sections stay as inflated. A null PaxType would throw,
        // since a Java string switch does not accept null.
        switch (paxType) {
            case "ADT": {
                hideDOB();
                populateAccompanyingInfant(currentPassenger);
                break;
            }
            case "CHD": {
                hideAccompanyingInfant();
                Date dateOfBirth = currentPassenger.PassengerTypeInfo.DOB;
                if (dateOfBirth != null) {
                    // Two-digit day and month with a four-digit year, separated by slashes.
                    DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                    String dobString = df.format(dateOfBirth);
                    dob.setText(dobString);
                } else {
                    dob.setText(" ");
                }
                break;
            }
            default: {
                Log.e(TAG, "Unknown Pax Type");
            }
        }

        // More than one journey is treated as a return trip. Journey 0 is outbound and journey 1
        // is inbound, and only the first segment of each is read.
        if (mBooking.Journeys.size() > 1) {
            BKGSegment outboundSegment = mBooking.Journeys.get(0).Segments.get(0);
            BKGSegment inboundSegment = mBooking.Journeys.get(1).Segments.get(0);
            // Each leg's key is its departure and arrival station codes joined, e.g. LGW and AMS
            // give "LGWAMS". A fee belongs to a leg when its FlightReference contains that text.
            String outboundFlightReference = outboundSegment.DepartureStation + outboundSegment.ArrivalStation;
            String inboundFlightReference = inboundSegment.DepartureStation + inboundSegment.ArrivalStation;

            BKGArrayOfPassengerFee currentPassengerFees = currentPassenger.PassengerFees;
            // Outbound is tested before inbound, so a reference containing both keys counts as
            // outbound. When several baggage fees match one leg, each overwrites the text and the
            // last one in list order is what remains.
            for (BKGPassengerFee fee : currentPassengerFees) {
                // Fees without a flight reference cannot be tied to a leg and are passed over.
                if (fee.FlightReference == null) {
                    continue;
                } else if (fee.FlightReference.contains(outboundFlightReference)) {
                    // Seat fees are not shown as baggage. Seats come from the segment's PaxSeats
                    // in the loops further down.
                    if (fee.FeeType_2 == BKGEnums.FeeType.SeatFee) {
                        Log.i(TAG, "Skip seats, will get handled after");
                        continue;
                    }
                    String feeCode = fee.SSRCode;
                    boolean matchesBaggage = false, matchesSports = false;
                    // The whole list is scanned even after a match, so the result is the same
                    // whatever the order of the codes.
                    for (String baggageCode : baggageSSRS) {
                        if (baggageCode.equals(feeCode)) {
                            matchesBaggage = true;
                        }
                    }
                    // Sports codes are only checked when no baggage code matched. In this branch
                    // only a baggage match changes the display.
                    if (!matchesBaggage) {
                        for (String sportsEqCode : sportsEquipmentSSRS) {
                            if (sportsEqCode.equals(feeCode)) {
                                matchesSports = true;
                            }
                        }
                    }
                    if (matchesBaggage) {
                        switch (feeCode) {
                            case "1B20": {
                                outboundBaggage.setText("1 Bag 20KG");
                                break;
                            }
                            case "1B23": {
                                outboundBaggage.setText("1 Bag 23KG");
                                break;
                            }
                            case "1B26": {
                                outboundBaggage.setText("1 Bag 26KG");
                                break;
                            }
                            case "2B40": {
                                outboundBaggage.setText("2 Bags 40KG");
                                break;
                            }
                            default: {
                                outboundBaggage.setText(feeCode);
                            }
                        }
                    }
                } else if (fee.FlightReference.contains(inboundFlightReference)) {
                    if (fee.FeeType_2 == BKGEnums.FeeType.SeatFee) {
                        Log.i(TAG, "Skip seats, will get handled after");
                        continue;
                    }
                    String feeCode = fee.SSRCode;
                    boolean matchesBaggage = false, matchesSports = false;
                    for (String baggageCode : baggageSSRS) {
                        if (baggageCode.equals(feeCode)) {
                            matchesBaggage = true;
                        }
                    }
                    if (!matchesBaggage) {
                        for (String sportsEqCode : sportsEquipmentSSRS) {
                            if (sportsEqCode.equals(feeCode)) {
                                matchesSports = true;
                            }
                        }
                    }
                    if (matchesBaggage) {
                        switch (feeCode) {
                            case "1B20": {
                                inboundBaggage.setText("1 Bag 20KG");
                                break;
                            }
                            case "1B23": {
                                inboundBaggage.setText("1 Bag 23KG");
                                break;
                            }
                            case "1B26": {
                                inboundBaggage.setText("1 Bag 26KG");
                                break;
                            }
                            case "2B40": {
                                inboundBaggage.setText("2 Bags 40KG");
                                break;
                            }
                            default: {
                                inboundBaggage.setText(feeCode);
                            }
                        }
                    }
                } else {
                    // A fee matching neither leg is only logged and changes nothing on screen.
                    Log.e(TAG, "Unknown Flight Reference");
                }
            }

            // Seats are matched on PassengerNumber against the pager position. With several
            // matches the last one is shown, and with none the seat text keeps its layout default.
            for (BKGPaxSeat seat : outboundSegment.PaxSeats) {
                if (seat.PassengerNumber == passengerNumber) {
                    outboundSeat.setText(seat.UnitDesignator);
                }
            }

            // Same seat lookup for the inbound segment, using the same passenger number.
            for (BKGPaxSeat seat : inboundSegment.PaxSeats) {
                if (seat.PassengerNumber == passengerNumber) {
                    inboundSeat.setText(seat.UnitDesignator);
                }
            }

            // CheckedIn or Boarded ticks the outbound box, and every other lift status clears it.
            // If no segment carries this passenger number, the box keeps its inflated state.
            for (BKGPaxSegment segment : outboundSegment.PaxSegments) {
                if (segment.PassengerNumber == passengerNumber) {
                    if (segment.LiftStatus_2 == BKGEnums.LiftStatus.CheckedIn
                            || segment.LiftStatus_2 == BKGEnums.LiftStatus.Boarded) {
                        checkedInOutbound.setChecked(true);
                    } else if (segment.LiftStatus_2 == BKGEnums.LiftStatus.Default) {
                        checkedInOutbound.setChecked(false);
                    } else {
                        checkedInOutbound.setChecked(false);
                    }
                }
            }

            // Same lift-status rule applied to the inbound segment's checkbox.
            for (BKGPaxSegment segment : inboundSegment.PaxSegments) {
                if (segment.PassengerNumber == passengerNumber) {
                    if (segment.LiftStatus_2 == BKGEnums.LiftStatus.CheckedIn
                            || segment.LiftStatus_2 == BKGEnums.LiftStatus.Boarded) {
                        checkedInInbound.setChecked(true);
                    } else if (segment.LiftStatus_2 == BKGEnums.LiftStatus.Default) {
                        checkedInInbound.setChecked(false);
                    } else {
                        checkedInInbound.setChecked(false);
                    }
                }
            }

        } else {
            // Single-journey booking: the inbound widgets become INVISIBLE, which keeps their
            // space in the layout, and only the outbound leg is filled. This requires at least one
            // journey with at least one segment.
            hideInboundViews();
            BKGSegment outboundSegment = mBooking.Journeys.get(0).Segments.get(0);
            String outboundFlightReference = outboundSegment.DepartureStation + outboundSegment.ArrivalStation;

            BKGArrayOfPassengerFee currentPassengerFees = currentPassenger.PassengerFees;
            for (BKGPassengerFee fee : currentPassengerFees) {
                if (fee.FlightReference == null) {
                    continue;
                } else if (fee.FlightReference.contains(outboundFlightReference)) {
                    // Here fees are not filtered by fee type. A matching baggage or sports code is
                    // shown raw, e.g. "GOLF" or "1B23", with the last match winning.
                    String feeCode = fee.SSRCode;
                    boolean matchesBaggage = false, matchesSports = false;
                    for (String baggageCode : baggageSSRS) {
                        if (baggageCode.equals(feeCode)) {
                            matchesBaggage = true;
                        }
                    }
                    if (!matchesBaggage) {
                        for (String sportsEqCode : sportsEquipmentSSRS) {
                            if (sportsEqCode.equals(feeCode)) {
                                matchesSports = true;
                            }
                        }
                    }
                    if (matchesBaggage || matchesSports) {
                        outboundBaggage.setText(feeCode);
                    }
                } else {
                    Log.e(TAG, "Unknown Flight Reference");
                }
            }

            // Seat lookup identical to the return-trip branch, for the outbound segment only.
            for (BKGPaxSeat seat : outboundSegment.PaxSeats) {
                if (seat.PassengerNumber == passengerNumber) {
                    outboundSeat.setText(seat.UnitDesignator);
                }
            }

            // Same CheckedIn/Boarded rule as above, applied only to the outbound checkbox.
            for (BKGPaxSegment segment : outboundSegment.PaxSegments) {
                if (segment.PassengerNumber == passengerNumber) {
                    if (segment.LiftStatus_2 == BKGEnums.LiftStatus.CheckedIn
                            || segment.LiftStatus_2 == BKGEnums.LiftStatus.Boarded) {
                        checkedInOutbound.setChecked(true);
                    } else if (segment.LiftStatus_2 == BKGEnums.LiftStatus.Default) {
                        checkedInOutbound.setChecked(false);
                    } else {
                        checkedInOutbound.setChecked(false);
                    }
                }
            }

        }



        return view;
    }

    /**
     * The two checkboxes are always set as opposites. With an infant, the first Names entry fills
     * the infant name field. Without one, the name row is removed with GONE.
     */
    private void populateAccompanyingInfant(BKGPassenger currentPassenger) {
        if (currentPassenger.Infant != null) {
            accompanyingInfant.setChecked(true);
            notAccompanyingInfant.setChecked(false);
            BKGPassengerInfant infant = currentPassenger.Infant;
            String firstName = infant.Names.get(0).FirstName;
            String lastName = infant.Names.get(0).LastName;
            infantName.setText("" + firstName + " " + lastName);
        } else {
            infantNameContainer.setVisibility(View.GONE);
            accompanyingInfant.setChecked(false);
            notAccompanyingInfant.setChecked(true);
        }
    }

    /**
     * Must run before any show, hide or populate call, because those methods use the fields bound
     * here. Every lookup is on the freshly inflated page view.
     */
    private void fetchUI(View view) {
        passengerName = (EditText) view.findViewById(R.id.txt_passenger_name);
        accompanyingInfantContainer = (LinearLayout) view.findViewById(R.id.accomapnying_infant_container);
        accompanyingInfant = (CheckBox) view.findViewById(R.id.accompanying_infant);
        notAccompanyingInfant = (CheckBox) view.findViewById(R.id.not_accompanying_infant);
        dobContainer = (RelativeLayout) view.findViewById(R.id.dob_container);
        dob = (EditText) view.findViewById(R.id.txt_dob);
        inboundCheckedInContainer = (LinearLayout) view.findViewById(R.id.inbound_checked_in_container);
        checkedInOutbound = (CheckBox) view.findViewById(R.id.outbound_checked_in);
        checkedInInbound = (CheckBox) view.findViewById(R.id.inbound_checked_in);
        infantNameContainer = (RelativeLayout) view.findViewById(R.id.infant_name_container);
        infantName = (EditText) view.findViewById(R.id.txt_infant_name);
        inboundTitle = (TextView) view.findViewById(R.id.inbound_title);
        inboundBaggage = (TextView) view.findViewById(R.id.inbound_baggage);
        inboundSeat = (TextView) view.findViewById(R.id.inbound_seats);
        outboundTitle = (TextView) view.findViewById(R.id.outbound_title);
        outboundBaggage = (TextView) view.findViewById(R.id.outbound_baggage);
        outboundSeat = (TextView) view.findViewById(R.id.outbound_seats);
    }

    /**
     * INVISIBLE keeps the hidden widgets' space, unlike hideDOB and hideAccompanyingInfant, which
     * use GONE and collapse their rows.
     */
    private void hideInboundViews() {
        inboundCheckedInContainer.setVisibility(View.INVISIBLE);
        inboundTitle.setVisibility(View.INVISIBLE);
        inboundBaggage.setVisibility(View.INVISIBLE);
        inboundSeat.setVisibility(View.INVISIBLE);
    }

    private void showInboundViews() {
        inboundCheckedInContainer.setVisibility(View.VISIBLE);
        inboundTitle.setVisibility(View.VISIBLE);
        inboundBaggage.setVisibility(View.VISIBLE);
        inboundSeat.setVisibility(View.VISIBLE);
    }

    private void hideDOB() {
        dobContainer.setVisibility(View.GONE);
    }

    /**
     * Used for children: removes both the infant checkbox row and the infant name row.
     */
    private void hideAccompanyingInfant() {
        accompanyingInfantContainer.setVisibility(View.GONE);
        infantNameContainer.setVisibility(View.GONE);
    }

    /**
     * Keeps the application context, which outlives any single activity. A null argument clears
     * the stored value.
     */
    public static void setContext(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
    }
}
