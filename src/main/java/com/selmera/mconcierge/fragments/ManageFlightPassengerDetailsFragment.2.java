package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfPassenger;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerFee;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPassengerInfant;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.RunningTotal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment {

    private Activity activity;
    private BKGBooking currentBooking;
    private UserSessionInformation userSessionInformation;
    private Context context;

    private boolean isCheckedInOutbound = false;
    private boolean isCheckedInInbound = false;
    private boolean isCheckedInDialogShowing = false;
    private AlertDialog checkedInDialog;
    private int count = 0;

    @Override
    public boolean onFragmentRequestGoBack() {
        // While the running total is expanded, back collapses it and restores the passenger title.
        // Returning false keeps the back press from leaving the screen. Returning true lets it
        // proceed.
        if (this.runningTotal.isExpanded()) {
            this.runningTotal.RunHideAnimation();
            // passenger types: 1 = adult, 2 = child, 3 = infant
            if(currentPassenger == 1 || currentPassenger == 2) {
                final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
                String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                this.setTitle(passengerName);
            } else {
                final int infantCount = getCount(3);
                final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                BKGPassengerInfant passenger = passengerFormatted.Infant;
                String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                this.setTitle(passengerName);
            }
            return false;
        }
        return true;
    }

    private void showCheckedInDialog(String dismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(
                getResources().getString(
                        R.string.checked_in))
                .setMessage(
                        getResources().getString(
                                R.string.checked_in_no_changes))
                .setPositiveButton(dismiss, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isCheckedInDialogShowing = false;
                    }
                });
        // Any dialog still showing is dismissed first, so at most one checked-in dialog is ever on
        // screen.
        if (checkedInDialog != null && checkedInDialog.isShowing()) {
            checkedInDialog.dismiss();
        }
        checkedInDialog = builder.create();
        // The dialog cannot be cancelled, so isCheckedInDialogShowing is cleared only by the
        // positive button.
        checkedInDialog.setCancelable(false);
        checkedInDialog.setCanceledOnTouchOutside(false);
        checkedInDialog.show();
    }

    /**
     * Looks the passenger up in the local user database by first and last name. If no match is
     * found, a user is created from the booking before continuing. A progress dialog is shown
     * first. The add-user error path hides it again.
     */
    private void proceedInBookingProcess() {
        //Check if passenger exists in database
        showProgressDialog(context);
        String passengerFirstName;
        String passengerLastName;
        String passengerTitle;
        Date DOB;
        String email;

        if(currentPassenger == 1 || currentPassenger == 2) {
            final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
            passengerFirstName = passenger.Names.get(0).FirstName;
            passengerLastName = passenger.Names.get(0).LastName;
        } else {
            final int infantCount = getCount(3);
            final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
            BKGPassengerInfant passenger = passengerFormatted.Infant;
            passengerFirstName = passenger.Names.get(0).FirstName;
            passengerLastName = passenger.Names.get(0).LastName;
        }

        User bookingPassenger = UserDBHandler.getInstance(context).searchUser(passengerFirstName, passengerLastName);

        if(bookingPassenger != null) {
            performOnClickLogic(bookingPassenger);
        } else {
            if(currentPassenger == 1 || currentPassenger == 2) {
                final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
                // The title is upper-cased for adults and children only. Infant titles are kept as
                // given.
                passengerTitle = passenger.Names.get(0).Title.toUpperCase();
                email = passengerFirstName + "." + passengerLastName + "@test.com";
                DOB = passenger.PassengerTypeInfo.DOB;
            } else {
                final int infantCount = getCount(3);
                final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                BKGPassengerInfant passenger = passengerFormatted.Infant;
                passengerTitle = passenger.Names.get(0).Title;
                email = passengerFirstName + "." + passengerLastName + "@test.com";
                DOB = passengerFormatted.Infant.DOB;
            }

            User user;
            // Type 2 covers every non-"ADT" PaxType. The last constructor flag is true only for
            // those whose PaxType is not "CHD".
            if(currentPassenger == 2) {
                final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
                if(!passenger.PassengerTypeInfo.PaxType.equals("CHD")){
                    user = new User(passengerTitle, passengerFirstName, passengerLastName, DOB, email, currentPassenger, true);
                } else {
                    user = new User(passengerTitle, passengerFirstName, passengerLastName, DOB, email, currentPassenger, false);
                }
            } else {
                user = new User(passengerTitle, passengerFirstName, passengerLastName, DOB, email, currentPassenger, false);
            }

            UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                @Override
                public void Success(User user) {
                    performOnClickLogic(user);
                }

                @Override
                public void Error(String message) {
                    Log.e("MF::PassengerDetails", "Error: " + message);
                    hideProgressDialog();
                }
            });
        }
    }

    /**
     * The booking travels in the fragment arguments, so BKGBooking has to be Serializable. The
     * position selects the entry in the passengers type list.
     */
    public static ManageFlightPassengerDetailsFragment newInstance(BKGBooking booking, int position) {
        ManageFlightPassengerDetailsFragment fragment = new ManageFlightPassengerDetailsFragment();
        Bundle data = new Bundle();
        data.putSerializable("BOOKING", booking);
        data.putInt("POSITION", position);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Prefers the attached context when it is an Activity and falls back to getActivity()
        // otherwise. A null result is reported through Answers.
        if (context instanceof Activity){
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }
        // The catch covers Answers being unavailable. That case is only logged as Fabric not
        // initialised.
        try {
            if(this.activity == null) {
                Answers.getInstance().logCustom(
                        new CustomEvent("Activity is NULL in onAttach()")
                                .putCustomAttribute("Fragment", "MF::PassengerDetails"));
            }
        } catch(Exception er) {
            Log.i("MF::PassengerDetails", "Fabric not initialised");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        userSessionInformation = new UserSessionInformation(context);

        currentBooking = (BKGBooking) getArguments().getSerializable("BOOKING");
        this.position = getArguments().getInt("POSITION");

        isCheckedInOutbound = false;
        isCheckedInInbound = false;

        // The flags are reset on every view creation, since the fragment instance can outlive its
        // view.
        if(isCheckedInDialogShowing) {
            isCheckedInDialogShowing = false;
        }

        // Only the first passenger's screen seeds the shared BookingManager state. Later positions
        // rely on it already being there.
        if (this.position == 0) {
            if (BookingManager.getInstance().getManageFlightBooking() == null) {
                BookingManager.getInstance().setManageFlightBooking(currentBooking);
            }
            // Paid fees are generated only while the outbound map is empty. This keeps a revisit
            // from overwriting the maps. The inbound map is filled only when the booking has more
            // than one journey.
            if(BookingManager.getInstance().getMFPaidFeesOutbound().size() == 0) {
                HashMap<Integer, HashMap<String, BigDecimal>> manageBookingPaidFeesOutbound = generatePaidFees(currentBooking, true);
                BookingManager.getInstance().setMFPaidFeesOutbound(manageBookingPaidFeesOutbound);
                if (currentBooking.Journeys.size() > 1) {
                    HashMap<Integer, HashMap<String, BigDecimal>> manageBookingPaidFeesInbound = generatePaidFees(currentBooking, false);
                    BookingManager.getInstance().setMFPaidFeesInbound(manageBookingPaidFeesInbound);
                }
            }
        }

        // Any journey count other than 1 is treated as a return trip.
        this.isReturn = (currentBooking.Journeys.size() != 1);
        initialisePassengers();
        // initialisePassengers must run first, because position indexes into the passengers list
        // it fills.
        currentPassenger = passengers.get(this.position);
        accompanyingInfant = isAccompanyingInfant();
        if(currentPassenger == 1 || currentPassenger == 2) {
            final BKGPassenger passenger = currentBooking.Passengers.get(this.position);
            String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            this.setTitle(passengerName);
            this.setMenuOptions();
        } else {
            // Infants have no entry of their own in Passengers. Their name is read from the Infant
            // of the passenger at index getCount(3) - 1.
            final int infantCount = getCount(3);
            final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
            BKGPassengerInfant passenger = passengerFormatted.Infant;
            String passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            this.setTitle(passengerName);
            this.setMenuOptions();
        }
        this.fetchUI();
        this.initialise(isReturn);
        this.initialiseView(currentPassenger);

        assert view != null;

        this.runningTotal = ((RunningTotal) view.findViewById(R.id.running_total));

        this.runningTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("MF::PassengerDetails", "Clicked Running Total Header");
                int height = running_total_header_view.getHeight();
                // The header toggles the running total. Expanding it replaces the title with the
                // additional total label. Collapsing it restores the passenger's name.
                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.additional_total));
                    runningTotal.RunShowAnimation(height);
                } else {
                    String passengerName;

                    if(currentPassenger == 1 || currentPassenger == 2) {
                        final BKGPassenger passenger = currentBooking.Passengers.get(position);
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    } else {
                        final int infantCount = getCount(3);
                        final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                        BKGPassengerInfant passenger = passengerFormatted.Infant;
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    }

                    runningTotal.RunHideAnimation();
                }
            }
        });

        // The click listeners above read running_total_header_view only when clicked, so assigning
        // it here, after they are set, is enough.
        this.running_total_header_view = view.findViewById(R.id.running_total_header_view);
        final Button btnContinue = (Button) runningTotal.findViewById(R.id.btn_continue);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("MF::PassengerDetails", "Clicked Continue Button");
                int height = running_total_header_view.getHeight();
                // The continue button toggles the panel exactly as the header does.
                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.additional_total));
                    runningTotal.RunShowAnimation(height);
                } else {
                    String passengerName;
                    if(currentPassenger == 1 || currentPassenger == 2) {
                        final BKGPassenger passenger = currentBooking.Passengers.get(position);
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    } else {
                        final int infantCount = getCount(3);
                        final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
                        BKGPassengerInfant passenger = passengerFormatted.Infant;
                        passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
                        setTitle(passengerName);
                    }

                    runningTotal.RunHideAnimation();
                }
            }
        });
        return view;
    }

    /**
     * Builds, for one journey, a map from PassengerNumber to a map of fee code to amount paid.
     * Only the first segment of the journey is used. Fees are matched when their FlightReference
     * contains the departure station code followed by the arrival station code. For example, a LGW
     * to MAD segment gives "LGWMAD".
     */
    private HashMap<Integer, HashMap<String, BigDecimal>> generatePaidFees(BKGBooking booking, boolean outbound){
        HashMap<Integer, HashMap<String, BigDecimal>> allPassengerFees = new HashMap<>();

        BKGArrayOfPassenger arrayOfPassengers = booking.Passengers;

        BKGSegment segment;
        if(outbound){
            segment = booking.Journeys.get(0).Segments.get(0);
        } else {
            segment = booking.Journeys.get(1).Segments.get(0);
        }
        String flightReference = segment.DepartureStation + segment.ArrivalStation;

        for(BKGPassenger passenger : arrayOfPassengers){
            HashMap<String, BigDecimal> passengerFees = new HashMap<>();
            Integer passengerKey = passenger.PassengerNumber;
            BKGArrayOfPassengerFee passengerServiceCharges = passenger.PassengerFees;
            for(BKGPassengerFee fee : passengerServiceCharges){
                // A fee with no FlightReference belongs to the last journey. With two or more
                // journeys it is counted only in the inbound map. With one journey it is counted
                // in that journey's map.
                if(fee.FlightReference == null){
                    Log.i("MF::PassengerDetails", "Fee is neither associated to outbound or inbound journey. Placing fee in last journey...");
                    if(booking.Journeys.size() > 1){
                        if(!outbound){
                            String txnCode = fee.FeeCode;
                            BigDecimal autoAddCharge = new BigDecimal(0);
                            // A fee's amount is the sum of its service charges, so charges of
                            // 10.00 and 2.50 give 12.50. A fee with no service charges gives 0.
                            for(BKGBookingServiceCharge servicecharge : fee.ServiceCharges){
                                BigDecimal price = servicecharge.Amount;
                                autoAddCharge = autoAddCharge.add(price);
                            }
                            // put replaces any earlier total under the same fee code, so only the
                            // last fee with a given code for this passenger and journey is kept.
                            passengerFees.put(txnCode, autoAddCharge);
                        } else {
                            Log.i("MF::PassengerDetails", "Waiting to add to RETURN journey...");
                        }
                    } else {
                        String txnCode = fee.FeeCode;
                        BigDecimal autoAddCharge = new BigDecimal(0);
                        for(BKGBookingServiceCharge servicecharge : fee.ServiceCharges){
                            BigDecimal price = servicecharge.Amount;
                            autoAddCharge = autoAddCharge.add(price);
                        }
                        passengerFees.put(txnCode, autoAddCharge);
                    }
                } else {
                    if(fee.FlightReference.contains(flightReference)){
                        String code = fee.FeeCode;
                        BigDecimal price= new BigDecimal(0);
                        for(BKGBookingServiceCharge sc : fee.ServiceCharges){
                            price = price.add(sc.Amount);
                        }
                        passengerFees.put(code, price);
                    }
                }
            }
            // Every passenger gets an entry, even when no fee matched. In that case the inner map
            // is empty.
            allPassengerFees.put(passengerKey, passengerFees);
        }
        return allPassengerFees;
    }

    /**
     * Shows the infant's accompanying adult, taken from index getCount(3) - 1, together with the
     * bag state for each leg. An empty bag SSR string means no bag was chosen for that leg.
     */
    private void initialiseInfantLayout() {
        final int infantCount = getCount(3);

        ManageFlightBaggage manageFlightBaggage = BookingManager.getInstance().getManageFlightBaggageData(infantCount - 1);

        // The label shows the accompanying adult's number as getCount(3), one higher than the
        // index used for lookup.
        accompanyingAdultText.setText(getResources().getString(R.string.accompanied_by, "" + infantCount));

        User user = BookingManager.getInstance().getPassengerUser(infantCount - 1);
        String name = user.getTitle() + " " + user.getFirstName() + " " + user.getSurname();
        accompanyingAdultName.setText(name);

        // The inbound bag is checked only on return trips. One-way bookings show only the outbound
        // leg.
        if (isReturn) {

            String outboundBagSSR = manageFlightBaggage.getBagsOutbound();
            String returnBagSSR = manageFlightBaggage.getBagsInbound();

            if (!outboundBagSSR.equals("")) {
                infantBagsSelected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut);
            } else {
                infantBagsUnselected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut, infantCount, name);
            }

            if (!returnBagSSR.equals("")) {
                infantBagsSelected(infantBaggageDescriptionBack, infantBagBack, infantWeightBack, infantTagBack);
            } else {
                infantBagsUnselected(infantBaggageDescriptionBack, infantBagBack, infantWeightBack, infantTagBack, infantCount, name);
            }

        } else {

            String outboundBagSSR = manageFlightBaggage.getBagsOutbound();

            if (!outboundBagSSR.equals("")) {
                infantBagsSelected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut);
            } else {
                infantBagsUnselected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut, infantCount, name);
            }
        }
    }

    /**
     * The title and menu are set again on resume, because another screen may have changed them
     * while this one was hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        BookingApplication.getInstance().trackScreenView("Manage Flight - Passenger Details");
        String passengerName;

        if(currentPassenger == 1 || currentPassenger == 2) {
            final BKGPassenger passenger = currentBooking.Passengers.get(position);
            passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            setTitle(passengerName);
        } else {
            final int infantCount = getCount(3);
            final BKGPassenger passengerFormatted = currentBooking.Passengers.get(infantCount - 1);
            BKGPassengerInfant passenger = passengerFormatted.Infant;
            passengerName = passenger.Names.get(0).FirstName + " " + passenger.Names.get(0).LastName;
            setTitle(passengerName);
        }

        this.setMenuOptions();

        // The baggage and sports equipment totals are recalculated before the SSR availability
        // request.
        calculateBaggageTotalForManageFlights();
        calculateSportsEquipmentTotalForManageFlights();
        // SSR availability is requested only when BookingManager holds a booking. The progress
        // dialog is shown before the asynchronous call starts.
        if (BookingManager.getInstance().getBooking() != null) {
            showProgressDialog(context);
            BookingManager.getInstance().GetSSRAvailabilityForBooking(context, this.getSSRAvailabilityCallback);
        }
    }

    /**
     * Hides the progress dialog so that one left open by a pending request does not outlive the
     * fragment.
     */
    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * All menu options are hidden, and the navigation item is shown again only to users who are
     * not logged in. When the stored activity is null or not a MainActivity, getActivity() is cast
     * instead.
     */
    private void setMenuOptions() {
        if(this.activity != null) {
            if(this.activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) this.activity;
                if(userSessionInformation.isLoggedIn()) {
                    mainActivity.hideAllMenuOptions();
                } else {
                    mainActivity.hideAllMenuOptions();
                    mainActivity.showMenuItem(R.id.action_navigation);
                }
            } else {
                MainActivity mainActivity = (MainActivity) getActivity();
                if(userSessionInformation.isLoggedIn()) {
                    mainActivity.hideAllMenuOptions();
                } else {
                    mainActivity.hideAllMenuOptions();
                    mainActivity.showMenuItem(R.id.action_navigation);
                }
            }
        } else {
            MainActivity mainActivity = (MainActivity) getActivity();
            if(userSessionInformation.isLoggedIn()) {
                mainActivity.hideAllMenuOptions();
            } else {
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
        }
    }

    /**
     * Rebuilds the type list that position indexes into. It holds one entry per booking passenger,
     * in booking order: 1 for "ADT" and 2 for any other PaxType. After those comes one 3 per
     * passenger carrying an Infant. For example, two adults, one of them with an infant, and one
     * child give [1, 1, 2, 3] and count 4.
     */
    private void initialisePassengerCounts() {
        count = 0;
        this.infantCount = 0;
        passengers = new ArrayList<>();
        for (BKGPassenger passenger : currentBooking.Passengers) {
            if(passenger.Infant != null) {
                this.infantCount++;
            }
            count++;
            if(passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                passengers.add(Integer.valueOf(1));
            } else {
                passengers.add(Integer.valueOf(2));
            }
        }

        if(this.infantCount > 0) {
            count += this.infantCount;

            for(int i = 0; i < this.infantCount; i++) {
                passengers.add(Integer.valueOf(3));
            }
        }

        int adultCount = 0;
        int childCount = 0;
        int infantCount = 0;
        if(count == passengers.size()) {
            for (Integer passenger : passengers) {
                if (passenger.intValue() == 1) {
                    adultCount++;
                } else if (passenger.intValue() == 2) {
                    childCount++;
                } else {
                    infantCount++;
                }
            }
        }
    }
}
