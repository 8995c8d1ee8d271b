/*
 * Abstract base fragment that walks a booking's passengers one at a time through seat choice on
 * the outbound leg and, for return bookings, the inbound leg. onCreateView binds the header views
 * and sets isReturn from the journey count. initialiseView then fills the header for the passenger
 * at passengerNumber, sets the child, infant and age flags and the next-button text, and last
 * hands the button to the subclass's listener. Seat maps are padded with blank cells by
 * populateMissingSeats, and createSeat turns type codes into Seat objects. Selection checks and
 * display read the BookingManager singleton's booking and its OutboundSeatsToAssign and
 * InboundSeatsToAssign maps. validateSeatAssignment compares the reloaded booking against those
 * maps before calling proceedInBookingProcess.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfEquipmentProperty;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSeat;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGEquipmentProperty;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.SeatRecyclerViewAdapter;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.Aisle;
import com.selmera.mconcierge.models.NavitaireSeatInfo;
import com.selmera.mconcierge.models.Seat;
import com.selmera.mconcierge.models.SeatExitExtraLegroom;
import com.selmera.mconcierge.models.SeatExitRow;
import com.selmera.mconcierge.models.SeatExtraLegroom;
import com.selmera.mconcierge.models.SeatPrices;
import com.selmera.mconcierge.models.SeatToAssign;
import com.selmera.mconcierge.models.SeatToUnassign;
import com.selmera.mconcierge.models.comparators.ChainedSeatInfoComparator;
import com.selmera.mconcierge.models.comparators.SeatLetterComparator;
import com.selmera.mconcierge.models.comparators.SeatRowComparator;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.Tooltip;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the seat map, the click handling and the flow steps. They must set passengers,
 * passengerNumber, isOutboundFlight, adapter and seatPrices before the helpers here read them,
 * because none of those fields is null-checked in this class.
 */
public abstract class ParentSelectSeatsFragment extends BaseFragment {

    /**
     * Used both as the log tag and as the "Fragment" attribute of the analytics event in onAttach.
     */
    private static final String TAG = "PARENT Seats";
    /**
     * Stored in onAttach and used for database handlers, asset fonts and animation loading.
     */
    private Context context;
    /**
     * Either the attached context itself or getActivity(). It is passed to the error dialogs and
     * may be null if neither gives an Activity.
     */
    private Activity activity;
    protected View view;

    // Grid View

    protected RecyclerView seatsGrid;
    /**
     * seatSelectedUIUpdate marks the chosen seat's grid position through this adapter, so it must
     * be set before any seat is selected.
     */
    protected SeatRecyclerViewAdapter adapter;
    protected GridLayoutManager seatGridLayoutManager;

    // Letter Grid
    protected RecyclerView letterGrid;
    protected SeatRecyclerViewAdapter adapterLetters;

    //Passengers
    protected int passengerNumber;
    /**
     * Passenger type codes (ADULT, CHILD, INFANT from ParentPassengerDetailsFragment) in booking
     * order, indexed by passengerNumber. getCount and setButtonText scan this list.
     */
    protected ArrayList<Integer> passengers;
    protected ArrayList<Integer> passengersMinusInfants;

    // Seats assigned

    protected ArrayList<SeatToUnassign> seatsToUnassign;

    //List of all the letters of the alphabet to fill in blank spaces
    protected static final char[] arrayAlphabet = new char[]{'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K'};

    //Top header type of craft.
    protected View tooltipLocation;

    // Selected Seat;
    protected Seat selectedSeat;

    //Animation field
    protected ImageView planeImage;

    // Initial Header Layout
    protected TextView text1;
    /**
     * Departure and arrival airport names. playTextAnimation shrinks and regrows them when the
     * return leg starts.
     */
    protected TextView text2;
    /**
     * Shows the outbound or the return selection prompt, depending on isOutboundFlight.
     */
    protected TextView selectionHint;
    protected TextView passengerTitle;
    protected TextView passengerName;
    protected TextView chooseSeatPrompt;
    /**
     * Cleared for each new passenger and by resetSeatPrompt. It is filled by seatSelectedUIUpdate
     * or setSeatDescription.
     */
    protected TextView seatDescription;

    // Selected Header Layout
    protected TextView seatTitle;
    /**
     * Holds "row + letter" once a seat is chosen and stays INVISIBLE until then.
     */
    protected TextView seatPosition;
    protected TextView priceTitle;
    /**
     * Its currency format depends on the departure airport, as worked out in seatSelectedUIUpdate.
     */
    protected TextView priceText;

    //Dialog related fields
    protected Dialog dialog;
    protected Tooltip tooltip;

    //Button
    protected Button nextPassengerBtn;

    //Fields to indicate program flow
    protected boolean chooseSeatPromptDisplayed = false;
    protected boolean tooltipDisplayed;
    /**
     * Chooses the journey shown in the header, which SeatsToAssign map checkSeatForChild reads,
     * and whether the last passenger's button leads to the return leg. This class never assigns
     * it.
     */
    protected boolean isOutboundFlight;
    /**
     * True when the booking has more than one journey, e.g. 2 journeys give true. If there is no
     * booking at onCreateView time, it keeps its previous value (false by default).
     */
    protected boolean isReturn;
    protected boolean seatsAssigned = false;


    //object containing seat prices per passenger.
    protected SeatPrices seatPrices = null;

    //Passenger properties
    protected boolean isLastPassenger = false;
    /**
     * Recomputed per passenger in initialiseView: true only when PaxType is "CHD".
     */
    protected boolean isChild = false;
    /**
     * True only for a non-"CHD" passenger whose Infant field is non-null.
     */
    protected boolean hasInfant = false;

    // Property indicating a person is under 16.
    protected boolean isUnderSixteen = false;


    /**
     * Runs before onCreateView, so context and activity are ready for the later view and dialog
     * code.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            activity = (Activity)context;

        }
        else
        {
            activity = getActivity();
        }
        // With no Activity, a custom analytics event is sent. Any exception from the analytics
        // call only falls back to a local info log, so attaching never fails here.
        if(activity == null)
        {
            try{
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", TAG));
            }
            catch(Exception e)
            {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_select_seats, container, false);
        //Determine if this booking is a return flight.
        if (BookingManager.getInstance().getBooking() != null) {
            // Only the journey count is checked, so a booking with two or more journeys is treated
            // as a return trip.
            isReturn = BookingManager.getInstance().getBooking().Journeys.size() > 1;
        }

        //Retrieve initial header UI elements
        text1 = (TextView) view.findViewById(R.id.txt_1);
        text2 = (TextView) view.findViewById(R.id.txt_2);
        planeImage = (ImageView) view.findViewById(R.id.img_plane);
        selectionHint = (TextView) view.findViewById(R.id.select_seat_hint);
        passengerTitle = (TextView) view.findViewById(R.id.passenger_title);
        passengerName = (TextView) view.findViewById(R.id.passenger_name);
        seatDescription = (TextView)view.findViewById(R.id.seat_description);

        // Selected Header Layout
        seatTitle = (TextView) view.findViewById(R.id.seat_title);
        seatPosition = (TextView) view.findViewById(R.id.seat);
        priceTitle = (TextView) view.findViewById(R.id.price_title);
        priceText = (TextView) view.findViewById(R.id.price);

        //Initialise the prompt, that tells the user to select a seat.
        chooseSeatPrompt = (TextView) view.findViewById(R.id.choose_seat_text);

        //Retrieve continue button
        nextPassengerBtn = (Button) view.findViewById(R.id.btn_next_passenger);

        return view;
    }

    /**
     * Sets the header text, passenger name and seat availability hint text views
     */
    protected void initialiseView() {
        //If current journey is outbound populate screen fields with data relating to the outgoing flight.
        if (isOutboundFlight) {
            // The outbound header uses only the first segment of the outbound journey. Both
            // station codes must exist in the local airport table, because the results are
            // dereferenced directly.
            selectionHint.setText(getResources().getString(R.string.select_outbound_seats_prompt));
            // For a multi-segment journey, the header shows the first segment's departure and
            // arrival, not the final destination.
            BKGSegment segment = BookingManager.getInstance().getOutboundJourney().Segments.get(0);
            AirportMNext deptAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation);
            AirportMNext destAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation);
            text1.setText(deptAirport.getAirportName());
            text2.setText(destAirport.getAirportName());
        } else {
            // Only play animation for the first passenger of the return leg
            if(passengerNumber == 0)
            {
                // Passenger 0 on the inbound leg is the first screen of the return pass. Only that
                // screen plays the plane rotation and the header text swap.
                playAnimation(true);
            }

            selectionHint.setText(getResources().getString(R.string.select_return_seats_prompt));
            // Same lookup as the outbound branch, but on the inbound journey's first segment.
            BKGSegment segment = BookingManager.getInstance().getInboundJourney().Segments.get(0);
            AirportMNext deptAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation);
            AirportMNext destAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation);
            text1.setText(deptAirport.getAirportName());
            text2.setText(destAirport.getAirportName());
        }

        //Populate seat and passenger title fields with relevant passenger information,
        // i.e. Adult 1
        //n.b. both fields are hidden at this stage
        switch (passengers.get(passengerNumber)) {
            // The label is a 1-based ordinal within the type. For passengers [ADULT, CHILD, ADULT]
            // with passengerNumber 2, getCount(ADULT) gives 2, so the label is "Adult 2". A code
            // matching no case leaves the title unchanged.
            case ParentPassengerDetailsFragment.ADULT:
                int adultCount = getCount(ParentPassengerDetailsFragment.ADULT);
                passengerTitle.setText(getResources().getString(R.string.adult_with_position, adultCount + ""));
                break;
            case ParentPassengerDetailsFragment.CHILD:
                int childCount = getCount(ParentPassengerDetailsFragment.CHILD);
                passengerTitle.setText(getResources().getString(R.string.child_with_position, childCount + ""));
                break;
            case ParentPassengerDetailsFragment.INFANT:
                int infantCount = getCount(ParentPassengerDetailsFragment.INFANT);
                passengerTitle.setText(getResources().getString(R.string.infant_with_position, infantCount + ""));
                break;
        }

        //This variable holds the current passengers' user ID
        final int passengerUserID = (Integer) BookingManager.getInstance().getPassengerID().get(passengerNumber);

        // The user ID comes from BookingManager's passenger ID list at the same index, so that
        // list must follow the same order as passengers. The user lookup result is used without a
        // null check.
        final User currentUser = UserDBHandler.getInstance(context).searchUser(passengerUserID);
        passengerName.setText(getString(R.string.passengerName, currentUser.getFirstName(), currentUser.getSurname()));
        // The typeface is created from the asset each time this runs.
        passengerName.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        seatDescription.setText("");
        seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));


        //Determine if passenger is a child or has an infant
        BKGPassenger passenger = BookingManager.getInstance().getBooking().Passengers.get(passengerNumber);

        // The booking's Passengers list is read at the same index as passengers. PaxType "CHD"
        // marks a child; any other type with an attached Infant marks an infant carrier.
        if(passenger.PassengerTypeInfo.PaxType.equals("CHD"))
        {
            isChild = true;
            hasInfant = false;
        }
        else
        {
            if(passenger.Infant != null)
            {
                isChild = false;
                hasInfant = true;
            }
            else
            {
                isChild = false;
                hasInfant = false;
            }
        }


        // calculateAge returns true for every type other than "ADT", so children count as under
        // sixteen too.
        isUnderSixteen = calculateAge(passenger);






        //Setup view for current passenger
        //Seat title and seat position to be hidden until a seat has been chosen, i.e.
        //Seat title = Selected Seat (hidden) ->Selected Seat: (8C / now visible). 8C indicates actual seat selection.
        //Seat position = 8C
        //Played with visibility as it doesn't alter position/dimensions in UI.
        chooseSeatPrompt.setVisibility(View.VISIBLE);
        // Resets the header to its "no seat chosen" state for each new passenger, matching
        // hideShowInitialScreen.
        chooseSeatPrompt.setText(getResources().getString(R.string.choose_seat));
        passengerTitle.setVisibility(View.VISIBLE);
        passengerName.setVisibility(View.VISIBLE);

        // Seat and Price layout
        seatTitle.setVisibility(View.INVISIBLE);
        seatPosition.setVisibility(View.INVISIBLE);
        priceTitle.setVisibility(View.INVISIBLE);
        priceText.setVisibility(View.INVISIBLE);

        //If there is more than one passenger in this booking
        if (passengers.size() > 1) {
            //If the current passenger is not the last passenger
            if (passengerNumber+1 < passengers.size()) {
                //Set the Next Button text to reflect the next passenger
                setButtonText(passengerNumber+1);
            }

            //Otherwise, if current passenger is last passenger
            else {
                //If booking contains a return flight and seat assignment process is currently
                //for outbound flight
                //Then alter button text to inform user they are about to select seats for return flight.
                //Else, the current passenger is the last passenger and this is the final seat assignment for this
                //booking. Change button text to the simple 'Continue'.
                if (isReturn && isOutboundFlight) {
                    // The last passenger of the outbound leg on a return booking: the button leads
                    // to the return leg, so isLastPassenger stays false and the flow continues.
                    nextPassengerBtn.setText(getResources().getString(R.string.select_seats_for_return_flight));
                    isLastPassenger = false;
                } else {
                    // The last passenger of the inbound leg, or of a one-way booking, ends seat
                    // selection.
                    nextPassengerBtn.setText(getResources().getString(R.string.continue_btn));
                    isLastPassenger = true;
                }

            }
        }
        //Otherwise if there is only one passenger in this booking
        else {
            //If the current booking contains a return flight and seat assignment process is currently
            //for outbound flight
            //Then alter button text to inform user they are about to select seats for return flight.
            //Else, the current passenger is the last passenger and this is the final seat assignment for this
            //booking. Change button text to the simple 'Continue'.
            if (isReturn) {
                // The single-passenger case follows the same rule: only the outbound leg of a
                // return booking is not last.
                if (isOutboundFlight) {
                    nextPassengerBtn.setText(getResources().getString(R.string.select_seats_for_return_flight));
                    isLastPassenger = false;
                } else {
                    nextPassengerBtn.setText(getResources().getString(R.string.continue_btn));
                    isLastPassenger = true;
                }
            } else {
                // A single passenger on a one-way booking is always the last.
                nextPassengerBtn.setText(getResources().getString(R.string.continue_btn));
                isLastPassenger = true;
            }
        }

        //Attach an onClickListener to the 'Next Button, that determines display view when button
        // is being clicked.
        setContinueButtonOnClickListener();
    }

    /**
     * Both directions also run the header text swap. In this class it is only called with true,
     * from the inbound branch of initialiseView.
     */
    private void playAnimation(boolean isReturnAnimation)
    {
        if(isReturnAnimation)
        {
            planeImage.startAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.rotate_360_clockwise));
            playTextAnimation();
        }
        else
        {
            planeImage.startAnimation(AnimationUtils.loadAnimation(context,
                    R.anim.rotate_360_anticlockwise));
            playTextAnimation();
        }
    }

    /**
     * The current texts shrink first. The grow animations start once the shrink finishes, so the
     * two never overlap on the same view.
     */
    private void playTextAnimation()
    {
        final Animation scaleUpAnimationFromLeft = AnimationUtils.loadAnimation(context, R.anim.scale_text_appear_left);
        final Animation scaleUpAnimationFromRight = AnimationUtils.loadAnimation(context, R.anim.scale_text_appear_right);

        final Animation scaleDownAnimationToLeft = AnimationUtils.loadAnimation(context, R.anim.scale_text_gone_left);
        final Animation scaleDownAnimationToRight = AnimationUtils.loadAnimation(context, R.anim.scale_text_gone_right);

        text1.startAnimation(scaleDownAnimationToRight);
        text2.startAnimation(scaleDownAnimationToLeft);

        // The delay is the duration of the shrink animation just started on text1. For example, a
        // 300 ms shrink schedules the grow at 300 ms.
        long animDelay = text1.getAnimation().getDuration();
        // Handler() binds to the calling thread's Looper. That is the main thread here, so the
        // Runnable can touch the views.
        Handler newHandler = new Handler();
        newHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Log.v(TAG, "Show New Text");

                text1.startAnimation(scaleUpAnimationFromRight);
                text2.startAnimation(scaleUpAnimationFromLeft);
            }
        }, animDelay);
    }

    /**
     * Only the passenger type is checked, not a date: any PaxType other than "ADT" returns true.
     */
    private boolean calculateAge(BKGPassenger passenger)
    {
        return !passenger.PassengerTypeInfo.PaxType.equals("ADT");
    }

    /**
     * This method sets the text of the next button.
     * @param newPassengerNumber index of the next passenger
     */
    protected void setButtonText(int newPassengerNumber) {
        //If the next passenger is an infant
        if(passengers.get(newPassengerNumber) == ParentPassengerDetailsFragment.INFANT)
        {
            // Infants get no screen of their own, so the button text is decided by the next
            // non-infant passenger. For [ADULT, INFANT, ADULT] from passenger 0, the method
            // recurses to index 2 and shows "next passenger". For [ADULT, INFANT], it runs off the
            // end and uses the last-passenger rule.
            Log.i(TAG, "Next passenger is an infant. Updating Button Text");
            //If the infant is not the last entry in the passenger array, check the following passenger.
            if(newPassengerNumber+1 < passengers.size())
            {
                // Recurses until it reaches a non-infant passenger or the end of the list.
                setButtonText(newPassengerNumber+1);
            }
            else
            {
                if (isReturn && isOutboundFlight) {
                    nextPassengerBtn.setText(getResources().getString(R.string.select_seats_for_return_flight));
                    isLastPassenger = false;
                } else {
                    nextPassengerBtn.setText(getResources().getString(R.string.continue_btn));
                    isLastPassenger = true;
                }
            }
        }
        else
        {
            //Next passenger is less than the last passenger, i.e. The current passenger is not
            // the last passenger (excluding infant).
            if (newPassengerNumber < passengers.size()) {
                // A non-infant passenger still follows, so the flow is not finished.
                nextPassengerBtn.setText(getResources().getString(R.string.next_passenger));
                isLastPassenger = false;
            }
            //Otherwise, the current passenger is the last passenger. If there is a return flight after
            //this outbound flight. we set the next button to inform the user they are about to select
            //seats for their return flight.
            // Otherwise set the next button to continue, signalling the end of the seat assignment process.
            else {

                if (isReturn && isOutboundFlight) {
                    nextPassengerBtn.setText(getResources().getString(R.string.select_seats_for_return_flight));
                    isLastPassenger = false;
                } else {
                    nextPassengerBtn.setText(getResources().getString(R.string.continue_btn));
                    isLastPassenger = true;
                }
            }
        }

    }

    /**
     * This method iterates over the list of bookable passengers and calculates the passenger index
     * within the passenger type, i.e. ADT 2.
     *
     * @param passengerType ID for passenger type, i.e. Adult/Child/Infant
     * @return the current position of index of the current passenger within the provided passenger type, i.e. `Child 1'
     */
    protected int getCount(int passengerType) {
        // Counts passengers of the same type before the current one, then adds one. For [CHILD,
        // ADULT, CHILD] at index 2, one earlier CHILD gives 2. The list holds Integer values,
        // which are unboxed for the == comparison.
        int count = 0;
        for (int i = 0; i < passengerNumber; i++) {
            if (passengers.get(i) == passengerType) {
                count++;
            }
        }
        return ++count;
    }



    /**
     * Restores the prompt state. Unlike resetSeatPrompt, it does not clear seatDescription or
     * selectedSeat.
     */
    protected void hideShowInitialScreen() {
        //Hide things not relevant to the initial screen prompt, i.e. Seat information
        passengerTitle.setVisibility(View.VISIBLE);
        passengerName.setVisibility(View.VISIBLE);

        chooseSeatPrompt.setVisibility(View.VISIBLE);
        chooseSeatPrompt.setText(getResources().getString(R.string.choose_seat));

        //Seat Information fields

        seatTitle.setVisibility(View.INVISIBLE);
        seatPosition.setVisibility(View.INVISIBLE);
        priceTitle.setVisibility(View.INVISIBLE);
        priceText.setVisibility(View.INVISIBLE);
    }

    /**
     * Requires selectedSeat and adapter to be set. The instanceof checks run in this order and the
     * first match picks the description. A seat of none of the three subclasses is treated as
     * standard.
     */
    protected void seatSelectedUIUpdate() {

        adapter.setSelected(selectedSeat.getPositionInGrid());

        if(selectedSeat instanceof SeatExitRow){
            if(selectedSeat.isInfantFriendly()) {
                seatDescription.setText(getResources().getString(R.string.infant_friendly_exit_row_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
            else
            {
                seatDescription.setText(getResources().getString(R.string.exit_row_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
        } else if(selectedSeat instanceof SeatExitExtraLegroom) {
            if(selectedSeat.isInfantFriendly()) {
                seatDescription.setText(getResources().getString(R.string.infant_friendly_exit_row_extra_legroom_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
            else
            {
                seatDescription.setText(getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
        } else if(selectedSeat instanceof SeatExtraLegroom) {
            if(selectedSeat.isInfantFriendly()) {
                seatDescription.setText(getResources().getString(R.string.infant_friendly_extra_legroom_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
            else
            {
                seatDescription.setText(getResources().getString(R.string.extra_legroom_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
        } else
        {
            if(selectedSeat.isInfantFriendly()) {
                seatDescription.setText(getResources().getString(R.string.infant_friendly_standard_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
            else
            {
                seatDescription.setText(getResources().getString(R.string.standard_seat_selected));
                seatDescription.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

            }
        }

        //Update UI as seat has now been selected
        Log.i(TAG, "User selected seat: " + selectedSeat.getRowNumber() + selectedSeat.getSeatLetter());
        // The prompt is hidden and the seat and price titles are shown once a seat exists.
        chooseSeatPrompt.setVisibility(View.INVISIBLE);
        seatTitle.setVisibility(View.VISIBLE);
        priceTitle.setVisibility(View.VISIBLE);
        // The seat position is shown as row then letter, e.g. row 8 and letter C give "8C" through
        // the seatPosition string.
        seatPosition.setText(getString(R.string.seatPosition, selectedSeat.getRowNumber(), selectedSeat.getSeatLetter()));

        // Retrieving departure airport from database to determine currency to show for display
        AirportMNext departureAirport;
        // The currency always comes from the departure station of the first journey's first
        // segment, even when the seat is on the inbound leg.
        departureAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(((BKGSegment)BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0)).DepartureStation);

        // If the airport is not in the local table, the price is shown in pounds.
        if(departureAirport == null)
        {
            priceText.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("#.00").format(selectedSeat.getPrice())));
        }
        else
        {
            // A "GB" country code also shows pounds. Otherwise the airport code picks the format.
            if(departureAirport.getAirportCountryCode().equals("GB"))
            {
                priceText.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("#.00").format(selectedSeat.getPrice())));
            }
            else{
                switch (departureAirport.getAirportCode())
                {
                    // "ARN" prices get a "kr" suffix and drop the decimals when whole. For
                    // example, 150.00 gives "150kr" and 150.5 gives "150.50kr".
                    case "ARN":
                        if(isWholeNumber(selectedSeat.getPrice()))
                        {
                            priceText.setText(String.format("%skr", new DecimalFormat("0").format(selectedSeat.getPrice())));
                        }
                        else
                        {
                            priceText.setText(String.format("%skr", new DecimalFormat("#.00").format(selectedSeat.getPrice())));
                        }


                        break;
                    // These two codes show dollars. Every other non-GB airport shows euros.
                    case "VDA":
                    case "TLV":
                        priceText.setText(getResources().getString(R.string.totalCostDollars, new DecimalFormat("#.00").format(selectedSeat.getPrice())));
                        break;
                    default:
                        priceText.setText(getResources().getString(R.string.totalCostEuro, new DecimalFormat("#.00").format(selectedSeat.getPrice())));
                        break;
                }
            }
        }



        // The seat and price values are revealed only after their text has been set.
        seatPosition.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.VISIBLE);

    }

    /**
     * compareTo ignores scale, so 150.00 with remainder 0.00 counts as whole. equals would not
     * treat 0.00 and 0 as equal.
     */
    private boolean isWholeNumber(BigDecimal number)
    {
        return number.remainder(BigDecimal.ONE).compareTo( BigDecimal.ZERO ) == 0;
    }

    /**
     * Passes the current passenger index, the price table and that passenger's currency code to
     * the host, so the host must be a MainActivity. seatPrices must be non-null.
     */
    protected void setPricesForSeatInfoDialog()
    {
        ((MainActivity) getActivity()).setCurrentPassenger(passengerNumber);
        ((MainActivity) getActivity()).setSeatPrices(seatPrices);
        ((MainActivity) getActivity()).setCurrencyCode(seatPrices.getCurrencyCode(passengerNumber));
    }

    /**
     * Looks up the price for the seat group in the current passenger's own price table inside
     * seatPrices.
     */
    protected BigDecimal calculatePrice(Integer seatGroup)
    {
        return seatPrices.getSeatPrices(passengerNumber).getSeatPrice(seatGroup);
    }

    protected abstract void prepareSeatMap();
    protected abstract void setContinueButtonOnClickListener();


    /**
     * Maps a seat type code to the matching Seat subclass. A standard seat gets an extra 0
     * argument before seatGroup. Any unknown type yields Aisle(0), which ignores all the other
     * arguments.
     */
    protected Seat createSeat(int seatType, BKGEnums.SeatAvailability availability, boolean available, boolean isSelected, boolean isSelectedConfirmed, boolean isInfantFriendly, boolean isNoChildrenAllowed, boolean isBlankSpace, int rowNumber, char seatLetter, String seatIdentifier, BigDecimal seatPrice, int seatGroup) {
        Seat seat;
        switch (seatType) {
            case Seat.SEAT_EXTRA_LEGROOM:
                seat = new SeatExtraLegroom(availability, available, isSelected, isSelectedConfirmed, isInfantFriendly, isNoChildrenAllowed, isBlankSpace, rowNumber, seatLetter, seatIdentifier, seatPrice, seatGroup);
                break;
            case Seat.SEAT_EXIT_ROW:
                seat = new SeatExitRow(availability, available, isSelected, isSelectedConfirmed, isInfantFriendly, isNoChildrenAllowed, isBlankSpace, rowNumber, seatLetter, seatIdentifier, seatPrice, seatGroup);
                break;
            case Seat.SEAT_EXIT_EXTRA_LEGROOM:
                seat = new SeatExitExtraLegroom(availability, available, isSelected, isSelectedConfirmed, isInfantFriendly, isNoChildrenAllowed, isBlankSpace, rowNumber, seatLetter, seatIdentifier, seatPrice, seatGroup);
                break;
            case Seat.SEAT_STANDARD:
                seat = new Seat(availability, available, isSelected, isSelectedConfirmed, isInfantFriendly, isNoChildrenAllowed, isBlankSpace, rowNumber, seatLetter, seatIdentifier, seatPrice, 0, seatGroup);
                break;
            default:
                seat = new Aisle(0);
                break;
        }


        return seat;
    }

    /**
     * Preconditions: seatColumnWidth is between 1 and 11 (the arrayAlphabet length), and every
     * seat letter falls within the first seatColumnWidth letters. Otherwise the array index fails.
     * Letters outside A to K are ignored. Rows are filled from 1 to maxRow.
     */
    protected void populateMissingSeats(int seatColumnWidth, int maxRow, ArrayList<NavitaireSeatInfo> seatsToBePrinted) {

        // One list per column letter, e.g. index 0 holds A seats and index 1 holds B seats.
        ArrayList<NavitaireSeatInfo>[] seats = new ArrayList[seatColumnWidth]; //Used for displaying the letters on each column, i.e. A B C D

        int index;
        //Initialise all ArrayLists.
        for (index = 0; index < seatColumnWidth; index++) {
            seats[index] = new ArrayList<>();
        }

        //For each row
        for (int i = 0; i < maxRow + 1; i++) {
            //Run through every seat, checking if the seat is on the current row
            for (NavitaireSeatInfo seat : seatsToBePrinted) {
                char seatLetter = seat.getSeatLetter();
                // Rows are scanned in ascending order, so each column list ends up sorted by row.
                // addSeatsToColumn relies on this ordering.
                int row = seat.getSeatRow();
                if (row == i) { //If current seat on current row, add seat to appropriate column.

                    for (int j = 0; j < arrayAlphabet.length; j++) {
                        if (arrayAlphabet[j] == seatLetter) {
                            seats[j].add(seat);
                        }
                    }
                }
            }
        }

        // For each 0-based row index, every column is checked for a seat at that row, and a blank
        // is added where none is found.
        for (int rowIndex = 0; rowIndex < maxRow; rowIndex++) {
            addMissingSeats(seats, rowIndex, seatsToBePrinted);
        }



        // Blanks were appended at the end of the list, so it is re-sorted by row and then letter.
        // This gives the grid its row-major order.
        Collections.sort(seatsToBePrinted, new ChainedSeatInfoComparator(new SeatRowComparator(), new SeatLetterComparator()));
        // Logs the last column letter, e.g. a width of 6 logs "A-F".
        Log.i(TAG, "A-" + arrayAlphabet[seatColumnWidth-1]);
    }

    /**
     * The parameter named column carries the row index. Each column array index i is paired with
     * arrayAlphabet[i] as its letter.
     */
    private void addMissingSeats(List<NavitaireSeatInfo>[] array, int column, List<NavitaireSeatInfo> seatsToBePrinted) {

        for (int i = 0; i < array.length; i++) {
            addSeatsToColumn(column, array[i], seatsToBePrinted, arrayAlphabet[i]);
        }
    }

    /**
     * Converts the 0-based index to a 1-based row. Take column rows [1, 2, 4] with maxRow 4: at
     * row 3, get(2) is row 4, so a blank 3 is added and the column becomes [1, 2, 3, 4]. Then at
     * row 4, get(3) matches.
     */
    private void addSeatsToColumn(int row, List<NavitaireSeatInfo> column, List<NavitaireSeatInfo> seatsToPrint, char i) {
        row++;
        Log.v(TAG, row + "");
        // A column with fewer entries than the row number cannot contain that row, so it gets a
        // blank directly. For example, [1] gets a blank 2 when checked at row 2.
        if (row <= column.size()) {

            if (column.get(row - 1).getSeatRow() != row) {
                addBlankSeat(row, i, column, seatsToPrint);
            }
        } else {
            addBlankSeat(row, i, column, seatsToPrint);
        }
    }

    /**
     * The blank is marked with Blocked availability and a "BLANK" property set to "True", and its
     * identifier is the row and letter, e.g. "3B".
     */
    private void addBlankSeat(int row, char i, List<NavitaireSeatInfo> column, List<NavitaireSeatInfo> seatsToPrint) {
        //Convert seat letter from char to string
        String seatLetter = String.valueOf(i);

        //Create a blank properties and add a new property, to indicate a blank space / no seat to exist.
        BKGArrayOfEquipmentProperty properties = new BKGArrayOfEquipmentProperty();
        BKGEquipmentProperty property = new BKGEquipmentProperty();
        property.TypeCode = "BLANK";
        property.Value = "True";
        properties.add(property);

        //Create the desired blank seat, add it to the first seat grid
        column.add(new NavitaireSeatInfo(true, true, BKGEnums.SeatAvailability.Blocked, "-", (row + seatLetter), 1, 1, row, i, properties));
        //Create the desired blank seat, add it to the second, exact seat grid
        seatsToPrint.add(new NavitaireSeatInfo(true, true, BKGEnums.SeatAvailability.Blocked, "-", (row + seatLetter), 1, 1, row, i, properties));
        //Now that the new 'seat' has been added to the list, sort the seats based on their row numbers once again
        Collections.sort(column, new ChainedSeatInfoComparator(new SeatRowComparator()));
    }

    /**
     * Also nulls the selectedSeat field, so no seat is considered chosen after a rejected click.
     */
    protected void resetSeatPrompt() {
        chooseSeatPrompt.setVisibility(View.VISIBLE);
        chooseSeatPrompt.setText(getResources().getString(R.string.choose_seat));
        seatTitle.setVisibility(View.INVISIBLE);
        seatPosition.setVisibility(View.INVISIBLE);
        priceTitle.setVisibility(View.INVISIBLE);
        priceText.setVisibility(View.INVISIBLE);
        seatDescription.setText("");
        selectedSeat = null;
    }

    /**
     * Both branches apply the same rule: any passenger flagged under sixteen, i.e. any non-"ADT"
     * type, is refused an exit row and the prompt is reset. The selectedSeat and passengerNumber
     * parameters shadow the fields of the same names. resetSeatPrompt clears only the field.
     */
    protected void handleExitRowSeatClick(String outboundExitRow, final int passengerNumber, final Seat selectedSeat) {
        if(isChild) {
            // Is not allowed exit row
            if(isUnderSixteen) {
                resetSeatPrompt();
                showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
            }
            else
            {
                setSeatDescription(selectedSeat, outboundExitRow);
                handleValidSeatSelection(passengerNumber, selectedSeat);
            }
        } else {
            // Is not allowed exit row
            if(isUnderSixteen) {
                resetSeatPrompt();
                showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
            }
            else
            {
                setSeatDescription(selectedSeat, outboundExitRow);
                handleValidSeatSelection(passengerNumber, selectedSeat);
            }
        }
    }

    /**
     * The text is the optional infant-friendly label, then a space, then exitRowText. Without the
     * label, the text begins with that space.
     */
    protected void setSeatDescription(final Seat selectedSeat, final String exitRowText)
    {
        StringBuilder builder = new StringBuilder();
        if(selectedSeat.isInfantFriendly())
        {
            builder.append(getResources().getString(R.string.infant_friendly));
        }
        builder.append(" ").append(exitRowText);
        seatDescription.setText(builder.toString());
    }

    protected abstract void handleSeatClick(String exitRowText, int position, Seat seat);
    protected abstract void handleValidSeatSelection(int position, Seat seat);

    /**
     * A seat is valid for a child only if a neighbour in the same row is already in the current
     * leg's SeatsToAssign map, held by an "ADT" passenger. The adult must therefore choose first.
     * With both neighbours null, or neighbours only in other rows, the result is false. For
     * example, a child picking 5B next to an adult's 5A passes, while a neighbour 4F in row 4 is
     * ignored.
     */
    protected boolean checkSeatForChild(final Seat selectedSeat, Seat leftSeat, Seat rightSeat){
        boolean isValidChildSeat = false;

        if((leftSeat != null) || (rightSeat != null)) {
            if(rightSeat == null) {
                if(leftSeat.getRowNumber() == selectedSeat.getRowNumber()) {
                    if(isOutboundFlight) {
                        HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().OutboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(outboundSeats, leftSeat);
                    } else {
                        HashMap<Integer, SeatToAssign> inboundSeats = BookingManager.getInstance().InboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(inboundSeats, leftSeat);
                    }
                }
            } else if(leftSeat == null) {
                if(rightSeat.getRowNumber() == selectedSeat.getRowNumber()) {
                    if(isOutboundFlight) {
                        HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().OutboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(outboundSeats, rightSeat);
                    } else {
                        HashMap<Integer, SeatToAssign> inboundSeats = BookingManager.getInstance().InboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(inboundSeats, rightSeat);
                    }
                }
            } else {
                // When both neighbours share the row, either one held by an adult is enough.
                if((leftSeat.getRowNumber() == selectedSeat.getRowNumber()) && (rightSeat.getRowNumber() == selectedSeat.getRowNumber())) {
                    if(isOutboundFlight) {
                        HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().OutboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(outboundSeats, leftSeat, rightSeat);
                    } else {
                        HashMap<Integer, SeatToAssign> inboundSeats = BookingManager.getInstance().InboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(inboundSeats, leftSeat, rightSeat);
                    }
                } else if(leftSeat.getRowNumber() == selectedSeat.getRowNumber()) {
                    if(isOutboundFlight) {
                        HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().OutboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(outboundSeats, leftSeat);
                    } else {
                        HashMap<Integer, SeatToAssign> inboundSeats = BookingManager.getInstance().InboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(inboundSeats, leftSeat);
                    }
                } else if(rightSeat.getRowNumber() == selectedSeat.getRowNumber()) {
                    if(isOutboundFlight) {
                        HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().OutboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(outboundSeats, rightSeat);
                    } else {
                        HashMap<Integer, SeatToAssign> inboundSeats = BookingManager.getInstance().InboundSeatsToAssign;
                        isValidChildSeat = checkIfValidChildSeat(inboundSeats, rightSeat);
                    }
                }
            }
        }

        return isValidChildSeat;
    }

    // Method overload
    private boolean checkIfValidChildSeat(final HashMap<Integer, SeatToAssign> seats, final Seat leftSeat, final Seat rightSeat) {
        boolean isValidChildSeat = false;
        for (Map.Entry<Integer, SeatToAssign> entry : seats.entrySet()) {
            Seat seat = entry.getValue().getSeat();

            if(seat.getSeatDesignator().equals(leftSeat.getSeatDesignator())) {
                int passengerNumber = entry.getKey();

                BKGPassenger currentPassenger = BookingManager.getInstance().getBooking().Passengers.get(passengerNumber);
                if(currentPassenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                    isValidChildSeat = true;
                }
            } else if(seat.getSeatDesignator().equals(rightSeat.getSeatDesignator())) {
                int passengerNumber = entry.getKey();

                BKGPassenger currentPassenger = BookingManager.getInstance().getBooking().Passengers.get(passengerNumber);
                if(currentPassenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                    isValidChildSeat = true;
                }
            }
        }
        return isValidChildSeat;
    }

    // Method overload
    private boolean checkIfValidChildSeat(final HashMap<Integer, SeatToAssign> seats, final Seat querySeat) {
        boolean isValidChildSeat = false;
        for (Map.Entry<Integer, SeatToAssign> entry : seats.entrySet()) {
            Seat seat = entry.getValue().getSeat();

            if(seat.getSeatDesignator().equals(querySeat.getSeatDesignator())) {
                int passengerNumber = entry.getKey();

                BKGPassenger currentPassenger = BookingManager.getInstance().getBooking().Passengers.get(passengerNumber);
                if(currentPassenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                    isValidChildSeat = true;
                }
            }
        }
        return isValidChildSeat;
    }

    /**
     * Copies the map's values into a list. The order follows HashMap iteration, not passenger
     * order.
     */
    protected ArrayList<SeatToAssign> createSeatsToAssign(HashMap<Integer, SeatToAssign> assignedSeats)
    {
        ArrayList<SeatToAssign> listOfSeats = new ArrayList<>();

        for (Map.Entry<Integer, SeatToAssign> entry : assignedSeats.entrySet()) {
            SeatToAssign newSeatToAssign = entry.getValue();
            listOfSeats.add(newSeatToAssign);
        }

        return listOfSeats;
    }

    /**
     * Reloads the booking from the server and checks that each leg's saved seat count matches what
     * was requested. On an Error callback, the same checks run against whatever booking
     * BookingManager already holds.
     */
    protected void validateSeatAssignment() {
        BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
            @Override
            public void Success() {
                // Only the first segment of each journey is compared.
                BKGArrayOfPaxSeat outboundSeats = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).PaxSeats;
                boolean outboundValid = checkForSeats(outboundSeats, BookingManager.getInstance().OutboundSeatsToAssign);
                if(outboundValid) {
                    if(BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                        BKGArrayOfPaxSeat inboundSeats = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).PaxSeats;
                        boolean inboundValid = checkForSeats(inboundSeats, BookingManager.getInstance().InboundSeatsToAssign);
                        if(inboundValid) {
                            proceedInBookingProcess();
                        } else {
                            showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                        }
                    } else {
                        proceedInBookingProcess();
                    }
                } else {
                    showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                }
            }

            @Override
            public void Error(String message) {
                BKGArrayOfPaxSeat outboundSeats = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).PaxSeats;
                boolean outboundValid = checkForSeats(outboundSeats, BookingManager.getInstance().OutboundSeatsToAssign);
                if(outboundValid) {
                    // Here the return test uses BookingManager.isReturn(), where Success uses the
                    // journey count.
                    if(BookingManager.getInstance().isReturn()) {
                        BKGArrayOfPaxSeat inboundSeats = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0).PaxSeats;
                        boolean inboundValid = checkForSeats(inboundSeats, BookingManager.getInstance().InboundSeatsToAssign);
                        if(inboundValid) {
                            proceedInBookingProcess();
                        } else {
                            showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                        }
                    } else {
                        proceedInBookingProcess();
                    }
                } else {
                    showErrorDialog(getResources().getString(R.string.unable_to_book_seat), activity);
                }
            }

            @Override
            public void SessionTimeout() {
                // The progress dialog is hidden before the session-expired error is shown.
                hideProgressDialog();
                showSessionExpiredError(activity, context,"SEARCH");
            }
        });
    }

    /**
     * An empty request map counts as valid whatever the booking holds. Otherwise only the counts
     * are compared, not the designators. For example, 2 seats requested with 1 in PaxSeats gives
     * false.
     */
    protected boolean checkForSeats(BKGArrayOfPaxSeat paxSeats, HashMap<Integer,SeatToAssign> seatsAssigned)
    {
        boolean seatsValid = false;

        if(seatsAssigned.size() > 0)
        {
            seatsValid = paxSeats.size() == seatsAssigned.size();
            if(seatsValid) {
                Log.i(TAG, "Valid");
            }
            else
            {
                Log.e(TAG, "Error in seat assignment");
            }
        }
        else
        {
            seatsValid = true;
            Log.i(TAG, "No Seats assigned");
        }


        return seatsValid;
    }

    /**
     * Called only after both legs pass checkForSeats in validateSeatAssignment.
     */
    protected abstract void proceedInBookingProcess();

    /**
     * Declared for subclasses to advance the flow. It takes the isLastPassenger value that
     * setButtonText and initialiseView compute.
     */
    protected abstract void proceedToNextPassenger(int passengerNumber, boolean isLastPassenger);
}
