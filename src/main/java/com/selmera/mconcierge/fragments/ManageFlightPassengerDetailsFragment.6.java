package com.selmera.mconcierge.fragments;
import android.content.Context;
import android.view.View;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerFee;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingName;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPassengerInfant;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Passenger details step when managing an existing booking. Each passenger gets its own instance,
 * indexed by position, and the next passenger is pushed as a new instance on the back stack.
 */
public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment {
    /**
     * SSR codes of outbound sports equipment already paid for. Selected codes found here add no
     * charge to the running total.
     */
    private ArrayList<String> paidSportsEquipmentOut;
    private ArrayList<String> paidSportsEquipmentBack;
    /**
     * Outbound bag SSR already paid for, or "" when none. The bag click listeners switch on it, so
     * it must not be null.
     */
    private String paidBaggageOut;
    private String paidBaggageBack;
    private BKGBooking currentBooking;

    //flag to determine if passenger has been checked in
    private boolean isCheckedInOutbound = false;
    //flag to determine if flight is closed
    private boolean isFlightClosedOutbound = false;

    private Context context;

    /**
     * Keeps scanning after a match, so the last matching SSR fee wins. Returns null when none
     * matches. The flight reference only has to be contained in the fee's reference, not equal to
     * it.
     */
    private BKGPassengerFee findFee(String SSRCode, BKGArrayOfPassengerFee listOfFees, String flightReference){
        BKGPassengerFee btnFee = null;
        for (BKGPassengerFee fee : listOfFees) {
            if (fee.FlightReference != null && fee.FlightReference.contains(flightReference) && fee.FeeType_2 == BKGEnums.FeeType.SSRFee && fee.SSRCode.equals(SSRCode)) {
                btnFee = fee;
            }
        }
        return btnFee;
    }

    /**
     * Unlike findFee, this stops at the first matching fee and sums only its service charges. For
     * example, charges of 10.00 and 2.50 give 12.50. It returns zero when nothing matches.
     */
    private BigDecimal findSSRFeeAmount(String SSRCode, BKGArrayOfPassengerFee listOfFees, String flightReference){
        BigDecimal fee = new BigDecimal(0);
        for (BKGPassengerFee passengerFee : listOfFees) {
            if (passengerFee.FlightReference != null && passengerFee.FlightReference.contains(flightReference) && passengerFee.FeeType_2 == BKGEnums.FeeType.SSRFee && passengerFee.SSRCode.equals(SSRCode)) {
                for (BKGBookingServiceCharge charge : passengerFee.ServiceCharges) {
                    fee = fee.add(charge.Amount);
                }
                return fee;
            }
        }

        return fee;
    }

    private void goToNextPassenger () {
        hideProgressDialog();
        // The next passenger is a fresh instance at position + 1. Adding it to the back stack lets
        // Back return to the previous passenger.
        ManageFlightPassengerDetailsFragment manageFlightPassengerDetailsFragment = ManageFlightPassengerDetailsFragment.newInstance(currentBooking, position + 1);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, manageFlightPassengerDetailsFragment, "MFPassengerDetailsFragment").addToBackStack(null).commit();
    }

    private void goToManageFlightSelectSeats() {
        hideProgressDialog();
        // Seat selection starts at index 0 with the full passenger list.
        ManageFlightSelectSeatsFragment selectSeatsFragment = ManageFlightSelectSeatsFragment.newInstance(true, 0, passengers);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, selectSeatsFragment, "ManageFlightSelectSeatsFragment").addToBackStack(null).commit();
    }

    @Override
    protected void setContinueButtonOnClickListener() {

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until performOnClickLogic moves on or the add fails.
                showProgressDialog(context);
                String firstName;
                String lastName;

                //Check the Database for a user with the same name
                if (currentPassenger == 1 || currentPassenger == 2) {
                    BKGPassenger passenger = currentBooking.Passengers.get(position);
                    firstName = ((BKGBookingName) passenger.Names.get(0)).FirstName;
                    lastName = ((BKGBookingName) passenger.Names.get(0)).LastName;
                } else {
                    // An infant's name is read from the Infant of the booking passenger at
                    // getCount(3) - 1, not from the entry at position.
                    int index = getCount(3);
                    BKGPassenger passenger = currentBooking.Passengers.get(index - 1);
                    BKGPassengerInfant currentInfant = passenger.Infant;
                    firstName = ((BKGBookingName) currentInfant.Names.get(0)).FirstName;
                    lastName = ((BKGBookingName) currentInfant.Names.get(0)).LastName;
                }

                // Looks up a stored user by first and last name only, so two passengers with the
                // same name resolve to the same user.
                User user = UserDBHandler.getInstance(context).searchUser(firstName, lastName);
                if (user != null) {
                    performOnClickLogic(user);
                } else {
                    String title;
                    String email;
                    Date dateOfBirth;
                    //User is not in the database so lets create the details
                    if (currentPassenger == 1 || currentPassenger == 2) {
                        BKGPassenger passenger = currentBooking.Passengers.get(position);
                        // Only adult and child titles are upper-cased. An infant title is stored
                        // as the booking returns it.
                        title = ((BKGBookingName) passenger.Names.get(0)).Title.toUpperCase();
                        email = firstName + "." + lastName + "@test.com";
                        dateOfBirth = passenger.PassengerTypeInfo.DOB;
                    } else {
                        int index = getCount(3);
                        BKGPassenger passenger = currentBooking.Passengers.get(index - 1);
                        BKGPassengerInfant currentInfant = passenger.Infant;
                        title = ((BKGBookingName) currentInfant.Names.get(0)).Title;
                        email = firstName + "." + lastName + "@test.com";
                        dateOfBirth = currentInfant.DOB;
                    }
                    User userToAdd;

                    // The last User flag is true only for type 2 passengers whose PaxType is not
                    // "CHD". All other passengers get false.
                    if (currentPassenger == 2) {
                        BKGPassenger passenger = currentBooking.Passengers.get(position);
                        if (!passenger.PassengerTypeInfo.PaxType.equals("CHD")) {
                            userToAdd = new User(title, firstName, lastName, dateOfBirth, email, currentPassenger, true);
                        } else {
                            userToAdd = new User(title, firstName, lastName, dateOfBirth, email, currentPassenger, false);
                        }
                    } else {
                        userToAdd = new User(title, firstName, lastName, dateOfBirth, email, currentPassenger, false);
                    }

                    UserDBHandler.getInstance(context).addUser(userToAdd, new UserDBHandler.UserDBCallback() {
                        @Override
                        public void Success(User user) {
                            performOnClickLogic(user);
                        }

                        @Override
                        public void Error(String message) {
                            Log.e("MF::PassengerDetails", "Error: " + message);
                            // No navigation follows a failed add, so the dialog has to be hidden
                            // here.
                            hideProgressDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void setContinueButtonText() {
        // The last passenger shows "continue" and earlier ones show "next passenger". For example,
        // with 3 passengers, position 2 gives 2 + 1 >= 3.
        if (position + 1 >= passengers.size()) {
            continueButton.setText(getResources().getString(R.string.continue_btn));
        } else {
            continueButton.setText(getResources().getString(R.string.next_passenger));
        }
    }

    @Override
    protected void generateExtrasHashMap(){

        // The maps are rebuilt from scratch on every call, so the total never double-counts extras
        // from an earlier call.
        extrasOutbound = new HashMap<>();
        extrasInbound = new HashMap<>();

        //Setting up extras according to what has already been chosen by passenger before current.
        for(int i = 0; i < position; i++){
            ManageFlightBaggage data = BookingManager.getInstance().getManageFlightBaggageData(i);

            //Out bound bags and equipment
            if(!data.getBagsOutbound().equals(data.getPaidBagsOutbound())){
                generateFareDataManageFlight(data.getBagsOutbound(), data.getPaidBagsOutbound(), "BAG", true, i);
            }
            if(data.getSportsEquipmentOutbound().size() > 0){
                for(String ssr : data.getSportsEquipmentOutbound()){
                    // Equipment already paid for is skipped. New equipment is passed with "" as
                    // its paid value.
                    if(!data.getPaidSportsEquipmentOutbound().contains(ssr)){
                        generateFareDataManageFlight(ssr, "", "EQUIP", true, i);
                    }
                }
            }

            //Return journey bags and equipment
            if(isReturn){
                if(!data.getBagsInbound().equals(data.getPaidBagsInbound())){
                    generateFareDataManageFlight(data.getBagsInbound(), data.getPaidBagsInbound(), "BAG", false, i);
                }
                if(data.getSportsEquipmentInbound().size() > 0){
                    for(String ssr : data.getSportsEquipmentInbound()){
                        if(!data.getPaidSportsEquipmentInbound().contains(ssr)){
                            generateFareDataManageFlight(ssr, "", "EQUIP", false, i);
                        }
                    }
                }
            }
        }

        //Out bound bag and equipment
        if(!selectedBaggageOut.equals(paidBaggageOut)){
            generateFareDataManageFlight(selectedBaggageOut, paidBaggageOut, "BAG", true, position);
        }

        if(sportsEquipmentOut.size() > 0){
            for(String ssr : sportsEquipmentOut){
                if(!(paidSportsEquipmentOut.contains(ssr))){
                    generateFareDataManageFlight(ssr, "", "EQUIP", true, position);
                }
            }
        }

        //Return journey baggage and equipment
        if(isReturn){
            if(!selectedBaggageBack.equals(paidBaggageBack)){
                generateFareDataManageFlight(selectedBaggageBack, paidBaggageBack, "BAG", false, position);
            }
            if(sportsEquipmentBack.size() > 0){
                for(String ssr : sportsEquipmentBack){
                    if(!(paidSportsEquipmentBack.contains(ssr))){
                        generateFareDataManageFlight(ssr, "", "EQUIP", false, position);
                    }
                }
            }
        }

        BKGJourney journeyOut;
        BKGJourney journeyBack;

        // A return booking needs both Journeys.get(0) and Journeys.get(1). A one-way booking uses
        // only the first.
        if(isReturn) {
            try {
                journeyOut = BookingManager.getInstance().getBooking().Journeys.get(0);
                journeyBack = BookingManager.getInstance().getBooking().Journeys.get(1);
            } catch (NullPointerException e) {
                Log.i("MF::PassengerDetails", "Unable to get Journey from BookingManager, using current journey");
                journeyOut = currentBooking.Journeys.get(0);
                journeyBack = currentBooking.Journeys.get(1);
            }
            // getResources throws once the fragment is detached from its activity. In that case
            // the running total is left as it was and only a log is written.
            try{
                runningTotal.SetUpDataWithExtras(journeyOut, journeyBack, extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            }
            catch (Exception ex){
                Log.e("MF::PassengerDetails", "Not attached to activity");
            }
        } else {
            try {
                journeyOut = BookingManager.getInstance().getBooking().Journeys.get(0);
            } catch (NullPointerException e) {
                Log.i("MF::PassengerDetails", "Unable to get Journey from BookingManager, using current journey");
                journeyOut = currentBooking.Journeys.get(0);
            }
            try{
                // The inbound journey is null for one-way trips. extrasInbound is still passed,
                // but it holds no entries because inbound extras are added only when isReturn is
                // set.
                runningTotal.SetUpDataWithExtras(journeyOut, null, extrasOutbound, extrasInbound, getResources().getString(R.string.additional_costs));
            }
            catch (Exception ex){
                Log.e("MF::PassengerDetails", "Not attached to activity");
            }
        }
    }

    @Override
    protected void initialisePassengers() {
        // A null list means this is the first run, so the booking is fetched again by its record
        // locator. Later runs only refresh SSR availability.
        if (passengers == null) {
            initialiseDataVariables();
            initialisePassengerCounts();

            showProgressDialog(context);
            BookingManager.getInstance().GetBookingByBookingReference(context, getBookingByPNRCallback, currentBooking.RecordLocator);
        } else {
            Log.i("MF::PassengerDetails", "Passengers have already been initialised!!");
            BookingManager.getInstance().GetSSRAvailabilityForBooking(context, getSSRAvailabilityCallback);
        }
    }

    @Override
    protected boolean isAccompanyingInfant() {
        // Only passenger type 1 can accompany an infant. The first infantCount positions are
        // paired with infants. For example, with infantCount 2, positions 0 and 1 return true and
        // position 2 returns false. This also updates the accompanyingInfant field.
        if (currentPassenger == 1) {
            accompanyingInfant = (infantCount > 0 && position < infantCount);
            if (accompanyingInfant) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void initialise(boolean isReturn) {

        if (currentPassenger == 1 || currentPassenger == 2) {
            /*
             * Passenger is an Adult or a Child
             */
            passengerInputDetailsContainer.setVisibility(View.GONE);
            hideInfantBaggageContainer();

            flyingOutBaggage.setVisibility(View.VISIBLE);
            if (isReturn) {
                flyingBackBaggage.setVisibility(View.VISIBLE);

                if (sportsEquipmentOut.size() > 0 || sportsEquipmentBack.size() > 0) {
                    flyingOutSportsEquip.setVisibility(View.VISIBLE);
                    flyingBackSportsEquip.setVisibility(View.VISIBLE);
                } else {
                    flyingOutSportsEquip.setVisibility(View.GONE);
                    flyingBackSportsEquip.setVisibility(View.GONE);
                }
            } else {
                flyingBackBaggage.setVisibility(View.GONE);
                flyingBackSportsEquip.setVisibility(View.GONE);
                final int startingHeight = flyingOutBaggage.getLayoutParams().height;
                collapseMarginAnimation(141, 226, startingHeight, flyingOutBaggage);
                if (sportsEquipmentOut.size() > 0) {
                    flyingOutSportsEquip.setVisibility(View.VISIBLE);
                } else {
                    flyingOutSportsEquip.setVisibility(View.GONE);
                }
            }

            //After layout has been set up initialise sport equipment and baggage
            setBaggage();
            setSportsEquip();
            // Marks each chosen SSR: true means outbound and false means inbound.
            for (String SSRCode : sportsEquipmentOut) {
                setSelected(SSRCode, true);
            }
            for (String SSRCode : sportsEquipmentBack) {
                setSelected(SSRCode, false);
            }

            //Set the text displayed on the baggage buttons
            setLuggageSelectionText();

        } else {
            /*
             * Passenger is an Infant
             */
            passengerInputDetailsContainer.setVisibility(View.GONE);
            hideAdultChildBaggageContainer();
            hideSportsContainers();
            showAccompaniedByContainer();

            if (isReturn) {
                outBaggageSelectionInfant.setVisibility(View.VISIBLE);
                backBaggageSelectionInfant.setVisibility(View.VISIBLE);
            } else {
                outBaggageSelectionInfant.setVisibility(View.VISIBLE);
                flyingBackBaggage.setVisibility(View.GONE);
            }


        }
    }

    @Override
    protected void xSmallBagOutOnClickListener() {
        xSmallBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes are refused once the passenger is checked in or the outbound flight is
                // closed, and a dialog is shown instead.
                if (!isCheckedInOutbound) {
                    if (!isFlightClosedOutbound) {
                        // Keeps the previous selection so it can be restored if the change is
                        // refused.
                        String temp = selectedBaggageOut;
                        selectedBaggageOut = "1B20";
                        // With no bag paid, any choice is sold. Paid "1B20" keeps this size. Any
                        // other paid bag would be a downgrade, so it shows the no-refund error and
                        // restores the previous selection.
                        switch (paidBaggageOut) {
                            // No Baggage added to journey
                            case ("") :
                                updatedDataVariablesLuggageOutClick(xSmallBagOut.getTag().toString());
                                generateBaggageSSRSellOutClick(xSmallBagOut.getTag().toString());
                                break;
                            // 1B20 already added to journey
                            case ("1B20"):
                                if (temp.equals(selectedBaggageOut)) {
                                    if (selectedBaggageOut.equals(paidBaggageOut)){
                                        Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                                        updatedDataVariablesLuggageOutClick(xSmallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(xSmallBagOut.getTag().toString());
                                    } else {
                                        updatedDataVariablesLuggageOutClick(xSmallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(xSmallBagOut.getTag().toString());
                                    }
                                } else {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                                }
                                break;
                            default:
                                showNoRefundErrorBag();
                                selectedBaggageOut = temp;
                                break;
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void smallBagOutOnClickListener() {
        smallBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInOutbound){
                    if (!isFlightClosedOutbound) {
                        String temp = selectedBaggageOut;
                        selectedBaggageOut = "1B23";
                        // Paid "" or "1B20" can move up to "1B23". Paid "1B23" keeps this size.
                        // Any other paid bag shows the no-refund error and restores the previous
                        // selection.
                        switch (paidBaggageOut) {
                            case (""):
                                updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                break;
                            case ("1B20"):
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                                } else {
                                    updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                    generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                }
                                break;
                            case ("1B23"):
                                if (temp.equals(selectedBaggageOut)) {
                                    if (selectedBaggageOut.equals(paidBaggageOut)){
                                        Log.i("MF::PassengerDetails", "User has already selected 1B23 SSR (Do Nothing)");
                                        updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                    } else {
                                        updatedDataVariablesLuggageOutClick(smallBagOut.getTag().toString());
                                        generateBaggageSSRSellOutClick(smallBagOut.getTag().toString());
                                    }
                                } else {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B23 SSR (Do Nothing)");
                                }
                                break;
                            default:
                                showNoRefundErrorBag();
                                selectedBaggageOut = temp;
                                break;
                        }
                    } else {
                         displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }
}
