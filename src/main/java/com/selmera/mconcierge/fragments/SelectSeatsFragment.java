/*
 * Runs the seat-map step of a booking, one fragment per passenger and direction. On resume it asks
 * BookingManager for the seat map. When the last passenger's screen is revisited, it first
 * unassigns the seats already submitted. The map callback stores prices, and prepareSeatMap builds
 * a letter header and a seat grid from the seat-availability response. Clicks are checked against
 * availability, other passengers' choices, and the infant, child and exit-row rules. Continue
 * stores the choice in BookingManager's per-direction maps keyed by passenger number. At the last
 * passenger it submits all of them in one assign request, then opens the next passenger's fragment
 * or contact details.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfEquipmentProperty;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSeat;
import com.zenrovex.navitaire.booking.BKGCompartmentInfo;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGEquipmentInfo;
import com.zenrovex.navitaire.booking.BKGEquipmentProperty;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPaxSeat;
import com.zenrovex.navitaire.booking.BKGSeatAvailabilityResponse;
import com.zenrovex.navitaire.booking.BKGSeatInfo;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.SeatRecyclerViewAdapter;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.Aisle;
import com.selmera.mconcierge.models.NavitaireSeatInfo;
import com.selmera.mconcierge.models.Seat;
import com.selmera.mconcierge.models.SeatExitExtraLegroom;
import com.selmera.mconcierge.models.SeatExitRow;
import com.selmera.mconcierge.models.SeatExtraLegroom;
import com.selmera.mconcierge.models.SeatLetter;
import com.selmera.mconcierge.models.SeatToAssign;
import com.selmera.mconcierge.models.SeatToUnassign;
import com.selmera.mconcierge.models.comparators.ChainedSeatInfoComparator;
import com.selmera.mconcierge.models.comparators.SeatLetterComparator;
import com.selmera.mconcierge.models.comparators.SeatRowComparator;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.SeatSpacingDecoration;
import com.selmera.mconcierge.widgets.Tooltip;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Seat selection screen with the seat map.
 */

public class SelectSeatsFragment extends ParentSelectSeatsFragment {

    /**
     * Tag passed to every Log call in this class; the analytics event in onAttach writes the same
     * text as a literal instead of using it.
     */
    private static final String TAG = "SelectSeatFrag";
    /**
     * Argument keys: newInstance writes these three into the arguments Bundle and onCreateView
     * reads them back with the same keys, so a renamed key has to change in both places.
     */
    private static final String IS_OUTBOUND_FLIGHT = "IsOutboundFlight";
    private static final String PASSENGER_NUMBER = "PassengerNumber";
    private static final String PASSENGERS = "Passengers";

    /**
     * Set in onAttach and kept for the BookingManager requests, progress dialogs and database
     * lookups that run later from click listeners and callbacks.
     */
    private Context context;
    /**
     * Host activity as found at attach time: the attach context when it is an Activity, otherwise
     * getActivity(). It can stay null, so the menu code falls back to getActivity() itself.
     */
    private Activity activity;
    /**
     * The view that prepareSeatMap last set up. Comparing it with the current view makes the item
     * decorations and the touch listener get added once per view, not once per seat-map request,
     * so repeated requests don't stack spacing or fire clicks twice.
     */
    private View preparedView;

    /**
     * Builds the fragment for one passenger and one direction. passengerNumber indexes into
     * passengers, and proceedToNextPassenger hands the same passengers list on to every next
     * fragment it creates.
     */
    public static SelectSeatsFragment newInstance(boolean isOutboundFlight, int passengerNumber, ArrayList<Integer> passengers) {
        SelectSeatsFragment fragment = new SelectSeatsFragment();
        Bundle data = new Bundle();
        data.putBoolean(IS_OUTBOUND_FLIGHT, isOutboundFlight);
        data.putInt(PASSENGER_NUMBER, passengerNumber);
        data.putIntegerArrayList(PASSENGERS, passengers);
        fragment.setArguments(data);
        return fragment;
    }

    /* DEFAULT CONSTRUCTOR */
    public SelectSeatsFragment() {
    }

    /**
     * Caches the context and host activity before any view work. When no activity can be found, an
     * analytics event is logged. If the analytics library isn't initialised, the exception it
     * throws is caught and only logged, so attaching never fails for that reason.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        if (context instanceof Activity) activity = (Activity) context;
        else activity = getActivity();

        // A null activity is only reported here; later code that uses activity for dialogs runs
        // with whatever value was cached.
        if (activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", "SelectSeatFrag"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        view = super.onCreateView(inflater, container, savedInstanceState);

        // Set the title of the Activity and initialise the menu
        setTitle(getResources().getString(R.string.choose_a_seat));
        initialiseMenu();

        // The arguments are read again on every view creation, so a fragment brought back from the
        // back stack keeps its passenger and direction even though its view is rebuilt.
        isOutboundFlight = getArguments().getBoolean(IS_OUTBOUND_FLIGHT);
        passengerNumber = getArguments().getInt(PASSENGER_NUMBER);
        passengers = getArguments().getIntegerArrayList(PASSENGERS);

        // Locator View use for positioning the tooltip
        tooltipLocation = view.findViewById(R.id.tooltip_locator);

        // Only display tooltip if it is Outbound flight and first passenger
        tooltipDisplayed = (!isOutboundFlight) || (passengerNumber != 0);

        // The seat grids are not built here; that waits for the seat-map request made in onResume
        // or from the dialog's Yes button, whose callback calls prepareSeatMap.
        initialiseView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set the title of the Activity
        setTitle(getResources().getString(R.string.choose_a_seat));

        // Initialise the menu
        initialiseMenu();

        // If tooltip has not been displayed yet, show it
        if (!tooltipDisplayed && tooltipLocation != null) {
            // The tooltip made here is dismissed by the timer that prepareSeatMap posts at its
            // end. That timer also sets tooltipDisplayed, so later resumes of this fragment don't
            // show it again.
            tooltip = new Tooltip(activity, "Click here to view Seat Key");
            tooltip.show(tooltipLocation);
        }

        // Set Google Analytics screen view and Screen based on Outbound Flight or Inbound Flight
        if (isOutboundFlight) {
            // Runs on every resume, so coming back to an earlier passenger drops the choices
            // already stored for the passengers after it; the method itself decides which maps and
            // ranges are cleared.
            removeAllSelectionsForNextPassengers();

            selectionHint.setText(getResources().getString(R.string.select_outbound_seats_prompt));

            // selectedSeat lives as long as the fragment instance, so returning to this screen
            // restores the chosen-seat panel instead of the empty prompt.
            if (selectedSeat != null) {
                seatSelectedUIUpdate();
            } else {
                hideShowInitialScreen();
            }

            // Set current screen to track in Google Analytics
            BookingApplication.getInstance().trackScreenView("Book A Flight - Choose Seats - Outbound");
        } else {
            selectionHint.setText(getResources().getString(R.string.select_return_seats_prompt));

            removeAllSelectionsForNextPassengers();

            if (selectedSeat != null) {
                seatSelectedUIUpdate();
            } else {
                hideShowInitialScreen();
            }

            // Set current screen to track in Google Analytics
            BookingApplication.getInstance().trackScreenView("Book A Flight - Choose Seats - Return");
        }

        // seatPrices stays null until the first successful seat-map response. On a first resume
        // the dialog prices are therefore set later, by seatMapRequestCallback.
        if (seatPrices != null) {
            setPricesForSeatInfoDialog();
        }

        // The yes/no dialog appears only for the first outbound passenger, and only once per
        // fragment instance because the flag is set before the dialog shows. Every other resume
        // goes straight to the seat-map request in the else branch.
        if (isOutboundFlight && passengerNumber == 0 && !chooseSeatPromptDisplayed) {
            chooseSeatPromptDisplayed = true;

            dialog = new Dialog(activity);
            // Not cancelable, so back press or an outside touch can't close it; the user must pick
            // one of the two buttons.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_choose_seats);
            dialog.show();

            TextView title = (TextView) dialog.findViewById(R.id.title);
            Button positive = (Button) dialog.findViewById(R.id.btn_positive);
            Button negative = (Button) dialog.findViewById(R.id.btn_negative);

            title.setText(getString(R.string.choose_seats_dialog_prompt));
            positive.setText(getString(R.string.yes));
            negative.setText(getString(R.string.no));

            // Yes: only now is the seat map requested. The progress dialog stays up until
            // prepareSeatMap or one of the callback error paths hides it.
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "User clicked YES");
                    dialog.dismiss();
                    showProgressDialog(context);
                    BookingManager.getInstance().RequestSeatMap(context, seatMapRequestCallback, isOutboundFlight);
                }
            });

            // No: seat selection is skipped for the whole booking and the screen is replaced by
            // contact details for passenger 0. This replace adds no back-stack entry, unlike
            // createContactDetailsFragment.
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "User clicked NOT NOW");
                    tooltip.dismiss();

                    // Passenger details come from the in-memory user first, then from the database
                    // by passenger id. If both are missing, only an error is logged and the dialog
                    // stays open.
                    User user = BookingManager.getInstance().getPassengerUser(0);
                    if (user != null) {
                        String passengerTitleString = user.getTitle();
                        String passengerFirstName = user.getFirstName();
                        String passengerLastName = user.getSurname();

                        ContactDetailsFragment f = ContactDetailsFragment.newInstance(passengerTitleString, passengerFirstName, passengerLastName);

                        Activity currentActivity = getActivity();
                        // The transaction runs only while the fragment is added and hosted by a
                        // MainActivity; otherwise the default error dialog is shown and no
                        // navigation happens.
                        if (currentActivity != null
                                && isAdded()
                                && currentActivity instanceof MainActivity) {
                            ((MainActivity) currentActivity).getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, f, "ContactDetailsFragment")
                                    .commit();
                            dialog.dismiss();
                        } else {
                            showErrorDialog(getResources().getString(R.string.default_error), activity);
                            dialog.dismiss();
                        }
                    } else {

                        int userID = BookingManager.getInstance().getPassengerID(0);
                        User dbUser = UserDBHandler.getInstance(context).searchUser(userID);

                        if (dbUser != null) {

                            String passengerTitleString = dbUser.getTitle();
                            String passengerFirstName = dbUser.getFirstName();
                            String passengerLastName = dbUser.getSurname();

                            ContactDetailsFragment f = ContactDetailsFragment.newInstance(passengerTitleString, passengerFirstName, passengerLastName);

                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, f, "ContactDetailsFragment")
                                    .commit();
                            dialog.dismiss();

                        } else {
                            Log.e(TAG, "Unable to find User for Passenger");
                        }
                    }
                }
            });
        } else {
            // Shown before either request path. prepareSeatMap hides it, as do the error and
            // timeout paths of each callback, and unassignSeats when there is nothing to unassign.
            showProgressDialog(context);

            if (isLastPassenger && seatsAssigned) {
                // If seats have already been previously assigned, then we have navigated back
                // to this fragment, unassign the seats and re-request the seat map
                unassignSeats();
            } else {
                BookingManager.getInstance().RequestSeatMap(context, seatMapRequestCallback, isOutboundFlight);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog left from a request still in flight before the fragment is
        // torn down, so it doesn't stay on screen after the fragment is gone.
        hideProgressDialog();
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Going back from the first passenger clears the stored seat selections; back press is always allowed
        if (passengerNumber == 0 && isOutboundFlight) {
            // Leaving the first outbound passenger abandons the whole selection, so both direction
            // maps are replaced with new empty maps rather than cleared in place.
            BookingManager.getInstance().OutboundSeatsToAssign = new HashMap<>();
            BookingManager.getInstance().InboundSeatsToAssign = new HashMap<>();
        }

        // On a return trip, leaving the first inbound passenger drops only the inbound choices;
        // the stored outbound choices are kept.
        if (BookingManager.getInstance().isReturn()) {
            if (passengerNumber == 0 && !isOutboundFlight) {
                BookingManager.getInstance().InboundSeatsToAssign = new HashMap<>();
            }
        }

        return true;
    }

    /**
     * Applies the same clearing rules as onBackPressed; if either method changes, the two must be
     * kept in step.
     */
    @Override
    public boolean onFragmentRequestGoBack() {
        // Going back from the first passenger clears the stored seat selections; going back is always allowed
        if (passengerNumber == 0 && isOutboundFlight) {
            BookingManager.getInstance().OutboundSeatsToAssign = new HashMap<>();
            BookingManager.getInstance().InboundSeatsToAssign = new HashMap<>();
        }

        if (BookingManager.getInstance().isReturn()) {
            if (passengerNumber == 0 && !isOutboundFlight) {
                BookingManager.getInstance().InboundSeatsToAssign = new HashMap<>();
            }
        }

        return true;
    }

    /**
     * Removes the stored seat selections of the passengers after the current one.
     * <p/>
     * On an Outbound flight the outbound selections of the next passengers are removed and, on a Return trip,
     * the inbound selections from the current passenger onwards as well.
     * <p/>
     * On an Inbound flight the inbound selections of the next passengers are removed.
     */
    private void removeAllSelectionsForNextPassengers() {
        // The upper bound is the booking's PaxCount, not the size of the passengers list. Example
        // with PaxCount 3 on a return trip: outbound passenger 1 drops outbound key 2 and inbound
        // keys 1 and 2, while inbound passenger 1 drops inbound key 2 only.
        int paxCount = BookingManager.getInstance().getBooking().PaxCount;
        if (isOutboundFlight) {
            for (int i = (passengerNumber + 1); i < paxCount; i++) {
                if (BookingManager.getInstance().OutboundSeatsToAssign.containsKey(i)) {
                    // Remove from Stored Outbound Seats to Assign
                    BookingManager.getInstance().OutboundSeatsToAssign.remove(i);
                }
            }

            if (BookingManager.getInstance().isReturn()) {
                // The inbound loop starts at passengerNumber rather than the next passenger, so
                // revisiting a passenger's outbound screen also drops that passenger's own inbound
                // choice.
                for (int i = passengerNumber; i < paxCount; i++) {
                    if (BookingManager.getInstance().InboundSeatsToAssign.containsKey(i)) {
                        // Remove from Stored Inbound Seats to Assign
                        BookingManager.getInstance().InboundSeatsToAssign.remove(i);
                    }
                }
            }
        } else {
            for (int i = (passengerNumber + 1); i < paxCount; i++) {
                if (BookingManager.getInstance().InboundSeatsToAssign.containsKey(i)) {
                    // Remove from Stored Inbound Seats to Assign
                    BookingManager.getInstance().InboundSeatsToAssign.remove(i);
                }
            }
        }
    }

    /**
     * Leaves only the seat key menu item visible. Every branch casts to MainActivity, so the host
     * must be one; when the cached activity isn't a MainActivity, getActivity() is cast instead.
     */
    private void initialiseMenu() {
        if (activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;

                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_seat_key);
            } else {
                MainActivity activity = (MainActivity) getActivity();

                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_seat_key);
            }
        } else {
            MainActivity activity = (MainActivity) getActivity();

            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_seat_key);
        }
    }

    /**
     * Reverses initialiseMenu when the screen stops by bringing back the navigation item, with the
     * same requirement that the host is a MainActivity.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;

                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            } else {
                MainActivity activity = (MainActivity) getActivity();

                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_navigation);
            }
        } else {
            MainActivity activity = (MainActivity) getActivity();

            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_navigation);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The continue button stores or clears this passenger's choice in BookingManager's map for the
     * current direction, keyed by passengerNumber. The seat service is only called from the last
     * passenger's screen.
     */
    @Override
    protected void setContinueButtonOnClickListener() {
        nextPassengerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shown before any branch runs; proceedInBookingProcess and every
                // assignSeatsCallback path hide it again.
                showProgressDialog(context);

                if (selectedSeat != null) {
                    if (isOutboundFlight) {
                        // Only the first segment of journey 0 (outbound) or journey 1 (inbound)
                        // supplies the stations. A later put for the same passenger replaces that
                        // passenger's earlier choice.
                        BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
                        SeatToAssign seatToAssign = new SeatToAssign(selectedSeat, journeySegment.ArrivalStation, journeySegment.DepartureStation, passengerNumber, isOutboundFlight);
                        BookingManager.getInstance().OutboundSeatsToAssign.put(passengerNumber, seatToAssign);
                    } else {
                        BKGSegment journeySegment = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
                        SeatToAssign seatToAssign = new SeatToAssign(selectedSeat, journeySegment.ArrivalStation, journeySegment.DepartureStation, passengerNumber, isOutboundFlight);
                        BookingManager.getInstance().InboundSeatsToAssign.put(passengerNumber, seatToAssign);
                    }
                } else {
                    // No seat chosen: any stored choice for this passenger is removed so that an
                    // earlier pick isn't submitted at the end.
                    if (isOutboundFlight) {
                        if (BookingManager.getInstance().OutboundSeatsToAssign.containsKey(passengerNumber)) {
                            // Remove from Stored Outbound Seats to Assign
                            BookingManager.getInstance().OutboundSeatsToAssign.remove(passengerNumber);
                        }
                    } else {
                        if (BookingManager.getInstance().InboundSeatsToAssign.containsKey(passengerNumber)) {
                            // Remove from Stored Inbound Seats to Assign
                            BookingManager.getInstance().InboundSeatsToAssign.remove(passengerNumber);
                        }
                    }
                }

                // Only the final inbound screen of a return trip, or the final outbound screen of
                // a one-way trip, submits anything; every other screen just moves on. In the
                // combined list the outbound entries come first, then the inbound ones.
                if (BookingManager.getInstance().isReturn()) {
                    // If Return
                    if (!isOutboundFlight && isLastPassenger) {
                        // If Inbound flight seat selection and Last passenger assign all outbound and inbound seats
                        // Assign Seats
                        HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().OutboundSeatsToAssign;
                        // createSeatsToAssign in the parent converts a stored map into a list; the
                        // inbound result is appended to this outbound list.
                        ArrayList<SeatToAssign> seatsToAssign = createSeatsToAssign(outboundSeats);

                        HashMap<Integer, SeatToAssign> inboundSeats = BookingManager.getInstance().InboundSeatsToAssign;
                        seatsToAssign.addAll(createSeatsToAssign(inboundSeats));

                        // With no choices stored for anyone, the assign request is skipped and the
                        // flow moves on directly; otherwise assignSeatsCallback continues it.
                        if (seatsToAssign.size() <= 0) {
                            proceedInBookingProcess();
                        } else {
                            BookingManager.getInstance().AssignSeat(context, assignSeatsCallback, seatsToAssign);
                        }
                    } else {
                        proceedInBookingProcess();
                    }
                } else {
                    // If not return and the passenger is the last then get all outbound seat selections from
                    // the stored outbound seats objects and put it in seats to assign
                    if (isLastPassenger) {
                        // Assign Seats
                        HashMap<Integer, SeatToAssign> outboundSeats = BookingManager.getInstance().OutboundSeatsToAssign;
                        ArrayList<SeatToAssign> seatsToAssign = createSeatsToAssign(outboundSeats);

                        if (seatsToAssign.size() <= 0) {
                            proceedInBookingProcess();
                        } else {
                            BookingManager.getInstance().AssignSeat(context, assignSeatsCallback, seatsToAssign);
                        }
                    } else {
                        proceedInBookingProcess();
                    }
                }
            }
        });
    }

    /**
     * Builds both grids from the availability response for this direction. It parses and sorts the
     * assignable seats, picks a column layout from the count of distinct letters, and fills the
     * header and seat adapters. It then adds two filler rows, scrolls, and hides the progress
     * dialog. It is called from seatMapRequestCallback, after seatPrices has been set.
     */
    @Override
    protected void prepareSeatMap() {
        Log.i(TAG, "Preparing seat map...");

        ArrayList<Character> seatLetters = new ArrayList<>();
        ArrayList<NavitaireSeatInfo> seats = new ArrayList<>();
        BKGSeatAvailabilityResponse response;

        // The response is the one BookingManager stored during the seat-map request for this
        // direction; the loop below reads its equipment and compartments.
        if (isOutboundFlight) {
            response = BookingManager.getInstance().getSeatAvailabilityResponseOutbound();
        } else {
            response = BookingManager.getInstance().getSeatAvailabilityResponseInbound();
        }

        // Highest row number seen; it is passed to the seat adapter and places the two filler rows
        // after the last real row.
        int maxRow = 0;

        // loop through all the assignable seats and calculate values to display the seat map
        for (BKGEquipmentInfo info : response.EquipmentInfos) {
            for (BKGCompartmentInfo compartment : info.Compartments) {
                for (int i = 0; i < compartment.Seats.size(); i++) {
                    BKGSeatInfo seat = compartment.Seats.get(i);

                    // Seats that are not Assignable are left out entirely: they take no cell, add
                    // no letter and don't raise maxRow.
                    if (seat.Assignable) {
                        String seatIdentifier = seat.SeatDesignator; // Can be 24E or 24 E or even 24-E
                        // Splits on any run of characters that are not uppercase letters or
                        // digits, and at each boundary between a letter and a digit, so 24E, 24 E
                        // and 24-E all give [24, E]. Each designator must start with the row
                        // number and contain a letter part; otherwise the parse or the index below
                        // throws.
                        String[] seatParts = seatIdentifier.split("[^A-Z0-9]+|(?<=[A-Z])(?=[0-9])|(?<=[0-9])(?=[A-Z])");

                        int rowNumber = Integer.parseInt(seatParts[0]);
                        char seatLetter = seatParts[1].charAt(0);

                        if (rowNumber > maxRow) {
                            maxRow = rowNumber;
                        }

                        // Each letter is collected once across all compartments. Their count
                        // chooses the layout below; for example, letters A to F give 6.
                        if (!seatLetters.contains(seatLetter)) {
                            seatLetters.add(seatLetter);
                        }

                        // Row and letter are stored already parsed so the comparators can sort on
                        // them. The raw designator is kept for matching against the stored
                        // selections.
                        seats.add(new NavitaireSeatInfo(seat.Assignable, true, seat.SeatAvailability_2, seat.TerminalDisplayCharacter, seat.SeatDesignator, seat.SeatGroup, seat.Priority,
                                rowNumber, seatLetter,
                                seat.PropertyList));
                    }
                }
            }
        }

        // Sort in alphabetical order
        Collections.sort(seatLetters);
        // Seats end up ordered by row, then by letter within a row. That is the order in which
        // they are added to the adapter and laid out in the grid.
        Collections.sort(seats, new ChainedSeatInfoComparator(new SeatRowComparator(), new SeatLetterComparator()));

        ArrayList<Seat> seatLettersForAdapter = new ArrayList<>();

        for (Character c : seatLetters) {
            seatLettersForAdapter.add(new SeatLetter(c));
        }

        int gridColumns = 0;
        int leftSeats = 0;
        int right_seats = 0;
        int middle_seats = 0;

        // Six letters give three seats, an aisle cell and three seats: 7 columns, with the header
        // reading A B C aisle D E F.
        if (seatLetters.size() == 6) {
            leftSeats = 3;
            right_seats = 3;
            gridColumns = right_seats + 4;

            seatLettersForAdapter.add(3, new Aisle(0));
        } else if (seatLetters.size() == 7) {
            leftSeats = 2;
            right_seats = 2;
            middle_seats = 3;
            gridColumns = right_seats + 7;

            seatLettersForAdapter.add(2, new Aisle(0));
            seatLettersForAdapter.add(6, new Aisle(0));
        } else {
            // Any other letter count gets one column per letter and no aisle cells; no filler rows
            // are added for it later either.
            Log.e(TAG, "Unknown Aeroplane Configuration");
            leftSeats = seatLetters.size();
            gridColumns = leftSeats;
        }

        // numberOfSeats counts real seats per row without aisle cells: 6 or 7 for the two known
        // layouts, and the letter count, in one column each with no aisle, for any other.
        int numberOfSeats = leftSeats + right_seats + middle_seats;

        // The header and seat grids use the same column count so that each letter lines up above
        // its seats.
        GridLayoutManager letterGridLayoutManager = new GridLayoutManager(context, gridColumns);
        letterGrid = (RecyclerView) view.findViewById(R.id.letter_recycler_grid_view);
        if (preparedView != view) letterGrid.addItemDecoration(new SeatSpacingDecoration(3));
        letterGrid.setLayoutManager(letterGridLayoutManager);

        // The header adapter gets the letter and aisle list with a row count of 1.
        adapterLetters = new SeatRecyclerViewAdapter(context, seatLettersForAdapter, numberOfSeats, 1);
        letterGrid.setAdapter(adapterLetters);

        // populateMissingSeats in the parent runs on the sorted list before the loop below turns
        // that list into adapter seats.
        populateMissingSeats(numberOfSeats, maxRow, seats);

        ArrayList<Seat> seatsForAdapter = new ArrayList<>();

        seatGridLayoutManager = new GridLayoutManager(context, gridColumns);
        // The seat adapter starts empty and is filled through adapter.add below. A new adapter
        // replaces the old one on every request, and the click listener reads the adapter field,
        // so clicks always see the current one.
        adapter = new SeatRecyclerViewAdapter(context, seatsForAdapter, numberOfSeats, maxRow);
        adapter.deselectAllSeats();
        seatsGrid = (RecyclerView) view.findViewById(R.id.seat_recycler_grid_view);
        if (preparedView != view) seatsGrid.addItemDecoration(new SeatSpacingDecoration(3));
        seatsGrid.setLayoutManager(seatGridLayoutManager);
        seatsGrid.setAdapter(adapter);

        // Add item click listener on the seat map
        if (preparedView != view) seatsGrid.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
            // The listener is attached only once per view. It reads fields such as adapter,
            // selectedSeat and the passenger flags rather than copies, so it stays valid after
            // later rebuilds of the map.
            @Override
            public void onItemClick(View view, int position) {
                Log.i(TAG, "position: " + position);

                try {
                    Seat clickedSeat = adapter.seats.get(position);

                    // All seats are cleared first. Every branch that accepts the click marks the
                    // seat again through handleValidSeatSelection, while a rejecting branch leaves
                    // nothing selected.
                    adapter.deselectAllSeats();

                    // Matching is done on the designator string, not on the Seat object, so it
                    // still works after a rebuild has replaced the Seat objects in the adapter.
                    if (selectedSeat != null && selectedSeat.getSeatDesignator().equals(clickedSeat.getSeatDesignator())) {
                        // Deselect the seat if it was already selected
                        resetSeatPrompt();
                    } else {
                        // If seat was not already selected continue

                        // If clicked seat is an Aisle, display the prompt tooltip
                        if (clickedSeat instanceof Aisle) {
                            resetSeatPrompt();
                        } else {
                            // If seat is already selected by another passenger then show error
                            if (clickedSeat.isSelectedConfirmed()) {
                                // selectedConfirmed marks a seat held by another passenger in the
                                // stored map; it is set in the loop further below and checked
                                // before general availability.
                                resetSeatPrompt();
                                showErrorDialog(getResources().getString(R.string.unavailable_seat_error), activity);
                            } else {
                                /**
                                 *  ***********************************************************************************************************************
                                 *  OPEN = Available
                                 *  HELD_FOR_THIS_SESSION = Available
                                 * ***********************************************************************************************************************
                                 */
                                // If user clicks on unavailable seat show error
                                if (!clickedSeat.isAvailable()) {
                                    resetSeatPrompt();
                                    showErrorDialog(getResources().getString(R.string.unavailable_seat_error), activity);
                                } else {
                                    // Check if passenger has an Infant and if the selected seat is Infant friendly
                                    if (hasInfant && !clickedSeat.isInfantFriendly()) {
                                        resetSeatPrompt();
                                        showErrorDialog(getResources().getString(R.string.infant_friendly_seat_error), activity);
                                    } else {
                                        // If selected seat is an Exit Row seat handle by:
                                        // If <i>Is child</i> then validate again seat, based on the seat selection rules. If it can be
                                        // assigned then it is valid seat otherwise throw error. If passenger is <i>Under 16</i> then
                                        // only a non exit row seat can be assigned.
                                        if (clickedSeat instanceof SeatExitRow) {
                                            // Plain exit-row seats are handled by
                                            // handleExitRowSeatClick in the parent, with their own
                                            // message.
                                            handleExitRowSeatClick(getResources().getString(R.string.exit_row_seat_selected), position, clickedSeat);
                                        } else {
                                            if (clickedSeat instanceof SeatExitExtraLegroom) {

                                                // For a child, both neighbours are fetched for
                                                // checkSeatForChild. A neighbour whose letter is 'X'
                                                // is skipped one more cell over; for example, a
                                                // click at position 10 with 'X' at 9 checks position
                                                // 8 on the left. Under-sixteen passengers are
                                                // refused this seat type in every branch, whatever
                                                // the check returns.
                                                if (isChild) {
                                                    Seat leftSeat = adapter.seats.get(position - 1);
                                                    if (leftSeat.getSeatLetter() == 'X') {
                                                        leftSeat = adapter.seats.get(position - 2);
                                                    }

                                                    Seat rightSeat = adapter.seats.get(position + 1);
                                                    if (rightSeat.getSeatLetter() == 'X') {
                                                        rightSeat = adapter.seats.get(position + 2);
                                                    }

                                                    if (checkSeatForChild(clickedSeat, leftSeat, rightSeat)) {
                                                        if (isUnderSixteen) {
                                                            resetSeatPrompt();
                                                            showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                                                        } else {
                                                            setSeatDescription(clickedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                            handleValidSeatSelection(position, clickedSeat);
                                                        }
                                                    } else {
                                                        if (isUnderSixteen) {
                                                            resetSeatPrompt();
                                                            showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                                                        } else {
                                                            resetSeatPrompt();
                                                            showErrorDialog(getResources().getString(R.string.default_seat_error), activity);
                                                        }
                                                    }
                                                } else {
                                                    if (isUnderSixteen) {
                                                        resetSeatPrompt();
                                                        showErrorDialog(getResources().getString(R.string.under_sixteen_exit_row_error), activity);
                                                    } else {
                                                        setSeatDescription(clickedSeat, getResources().getString(R.string.exit_row_extra_legroom_seat_selected));
                                                        handleValidSeatSelection(position, clickedSeat);
                                                    }
                                                }
                                            } else {
                                                // In case the selected seat is either a special seat or a standard seat then display different message
                                                // when the seat is correctly selected
                                                if (clickedSeat instanceof SeatExtraLegroom) {
                                                    // Extra-legroom and standard seats share
                                                    // handleSeatClick and differ only in the message
                                                    // shown.
                                                    handleSeatClick(getResources().getString(R.string.extra_legroom_seat_selected), position, clickedSeat);
                                                } else {
                                                    handleSeatClick(getResources().getString(R.string.standard_seat_selected), position, clickedSeat);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    Log.e(TAG, "Index out of bounds");
                }
            }
        }));
        preparedView = view;

        // Turns each parsed seat into an adapter Seat in the sorted order, so adapter positions
        // follow row, then letter.
        for (NavitaireSeatInfo seat : seats) {
            if (seat.isAssignable()) {
                BKGArrayOfEquipmentProperty propertyList = seat.getPropertyList();

                boolean legroom = false;
                boolean exitrow = false;
                boolean infant = false;
                boolean blocked = false;
                boolean noChildren = false;
                boolean blankSpace = false;

                // A property counts only when its value is exactly True, compared
                // case-sensitively. If a type code repeats, the last one wins, and unknown type
                // codes are ignored.
                for (BKGEquipmentProperty property : propertyList) {
                    if (property.TypeCode.equals("EXITROW")) {
                        exitrow = property.Value.equals("True");
                    }

                    if (property.TypeCode.equals("LEGROOM")) {
                        legroom = property.Value.equals("True");
                    }

                    if (property.TypeCode.equals("INFANT")) {
                        infant = property.Value.equals("True");
                    }

                    if (property.TypeCode.equals("NCHILD")) {
                        noChildren = property.Value.equals("True");
                    }

                    if (property.TypeCode.equals("BLOCKED")) {
                        blocked = property.Value.equals("True");
                    }

                    if (property.TypeCode.equals("BLANK")) {
                        blankSpace = property.Value.equals("True");
                    }
                }

                boolean available;
                boolean selected = false;
                boolean selectedConfirmed = false;
                int seatGroup = seat.getSeatGroup();
                int rowNumber = seat.getSeatRow();
                char seatLetter = seat.getSeatLetter();
                // The price depends only on the seat group, through calculatePrice in the parent.
                BigDecimal price = calculatePrice(seat.getSeatGroup());

                // Seat is available only if it is OPEN or HELD_FOR_THIS_SESSION
                available = seat.getSeatAvailability() == BKGEnums.SeatAvailability.Open || seat.getSeatAvailability() == BKGEnums.SeatAvailability.HeldForThisSession;

                // The designator as received is compared against the designators stored in the
                // seats-to-assign maps.
                String seatDesignator = seat.getSeatDesignator();

                // Check if seat has been selected by another passenger
                // If seat has been selected then check if it selected by the current passenger
                // If seat has been selected by the current passenger then mark it as available and selected
                // otherwise if selected by another passenger mark it unavailable.
                if (isOutboundFlight) {
                    // Example: passenger 1 stored 12A and passenger 0 stored 12B. On passenger 1's
                    // map, 12A shows as available and selected, and 12B as unavailable and
                    // selectedConfirmed. Passenger 2's map shows both as unavailable, because
                    // there is no entry for key 2.
                    if (checkIfSeatSelected(BookingManager.getInstance().OutboundSeatsToAssign, seatDesignator)) {
                        if (BookingManager.getInstance().OutboundSeatsToAssign.containsKey(passengerNumber)) {
                            if (BookingManager.getInstance().OutboundSeatsToAssign.get(passengerNumber).getSeat().getSeatDesignator().equals(seatDesignator)) {
                                available = true;
                                selectedConfirmed = false;
                                selected = true;
                            } else {
                                available = false;
                                selectedConfirmed = true;
                            }
                        } else {
                            available = false;
                            selectedConfirmed = true;
                        }
                    }
                } else {
                    if (checkIfSeatSelected(BookingManager.getInstance().InboundSeatsToAssign, seatDesignator)) {
                        if (BookingManager.getInstance().InboundSeatsToAssign.containsKey(passengerNumber)) {
                            if (BookingManager.getInstance().InboundSeatsToAssign.get(passengerNumber).getSeat().getSeatDesignator().equals(seatDesignator)) {
                                available = true;
                                selectedConfirmed = false;
                                selected = true;
                            } else {
                                available = false;
                                selectedConfirmed = true;
                            }
                        } else {
                            available = false;
                            selectedConfirmed = true;
                        }
                    }
                }

                // Blocked is applied after the stored-selection check, so a blocked seat is
                // unavailable even when it is this passenger's own stored choice.
                if (available && blocked) {
                    available = false;
                }

                // Legroom plus exit row comes first, then legroom alone, then exit row alone, then
                // standard. The type chosen here decides which click branch handles the seat.
                if (legroom && exitrow) {
                    adapter.add(createSeat(Seat.SEAT_EXIT_EXTRA_LEGROOM, seat.getSeatAvailability(), available, selected, selectedConfirmed, infant, noChildren, blankSpace, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                } else {
                    if (legroom) {
                        adapter.add(createSeat(Seat.SEAT_EXTRA_LEGROOM, seat.getSeatAvailability(), available, selected, selectedConfirmed, infant, noChildren, blankSpace, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                    } else {
                        if (exitrow) {
                            adapter.add(createSeat(Seat.SEAT_EXIT_ROW, seat.getSeatAvailability(), available, selected, selectedConfirmed, infant, noChildren, blankSpace, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                        } else {
                            adapter.add(createSeat(Seat.SEAT_STANDARD, seat.getSeatAvailability(), available, selected, selectedConfirmed, infant, noChildren, blankSpace, rowNumber, seatLetter, seat.getSeatDesignator(), price, seatGroup));
                        }
                    }
                }
            }
        }

        // Two filler rows follow the last real row; for example, maxRow 30 gives rows 31 and 32
        // with designators 31A to 32F.
        int firstAdditionalRow = maxRow + 1;
        int secondAdditionalRow = maxRow + 2;

        // Add blank seats to make it more real looking
        if (seatLetters.size() == 6) {
            // Filler seats are created as not available, blocked, no-children and blank, with a
            // price of zero in group 2, and come after every real seat in the adapter.
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'A', firstAdditionalRow + "A", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'B', firstAdditionalRow + "B", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'C', firstAdditionalRow + "C", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'D', firstAdditionalRow + "D", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'E', firstAdditionalRow + "E", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'F', firstAdditionalRow + "F", new BigDecimal(0), 2));

            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'A', secondAdditionalRow + "A", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'B', secondAdditionalRow + "B", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'C', secondAdditionalRow + "C", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'D', secondAdditionalRow + "D", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'E', secondAdditionalRow + "E", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'F', secondAdditionalRow + "F", new BigDecimal(0), 2));

        } else if (seatLetters.size() == 7) {
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'A', firstAdditionalRow + "A", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'B', firstAdditionalRow + "B", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'C', firstAdditionalRow + "C", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'D', firstAdditionalRow + "D", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'E', firstAdditionalRow + "E", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'F', firstAdditionalRow + "F", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, firstAdditionalRow, 'G', firstAdditionalRow + "G", new BigDecimal(0), 2));

            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'A', secondAdditionalRow + "A", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'B', secondAdditionalRow + "B", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'C', secondAdditionalRow + "C", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'D', secondAdditionalRow + "D", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'E', secondAdditionalRow + "E", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'F', secondAdditionalRow + "F", new BigDecimal(0), 2));
            adapter.add(createSeat(Seat.SEAT_STANDARD, BKGEnums.SeatAvailability.Blocked, false, false, false, false, true, true, secondAdditionalRow, 'G', secondAdditionalRow + "G", new BigDecimal(0), 2));
        } else {
            Log.e(TAG, "Unknown Aeroplane Configuration");
        }

        // Scroll to the previous passenger's seat selection, if there is one
        if (isOutboundFlight) {
            // If Outbound
            if (BookingManager.getInstance().OutboundSeatsToAssign.containsKey(passengerNumber - 1)) {
                // passengerNumber - 1 is -1 for the first passenger, and the continue button only
                // stores keys from passengerNumber upward, so nothing scrolls in that case. The
                // offset of 300 leaves room above the target seat.
                SeatToAssign prevPassengerSeat = BookingManager.getInstance().OutboundSeatsToAssign.get(passengerNumber - 1);
                if (seatGridLayoutManager != null) {
                    seatGridLayoutManager.scrollToPositionWithOffset(prevPassengerSeat.getSeat().getPositionInGrid(), 300);
                }
            }
        } else {
            // If Inbound
            if (BookingManager.getInstance().InboundSeatsToAssign.containsKey(passengerNumber - 1)) {
                SeatToAssign prevPassengerSeat = BookingManager.getInstance().InboundSeatsToAssign.get(passengerNumber - 1);
                if (seatGridLayoutManager != null) {
                    seatGridLayoutManager.scrollToPositionWithOffset(prevPassengerSeat.getSeat().getPositionInGrid(), 300);
                }
            }
        }

        // Scroll to the current selected seat
        if (selectedSeat != null && seatGridLayoutManager != null) {
            // Runs after the previous-passenger scroll, so when both apply, the current
            // passenger's own seat wins.
            seatGridLayoutManager.scrollToPositionWithOffset(selectedSeat.getPositionInGrid(), 300);
        }

        // The progress dialog shown before the seat-map request closes here, once both grids are
        // filled.
        hideProgressDialog();

        // Display tooltip message for 3 seconds
        if (!tooltipDisplayed) {
            // The Handler posts on the thread that builds the map. When the delay ends, the
            // tooltip created in onResume is dismissed and the flag is set.
            final Handler timerHandler = new Handler();
            timerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltipDisplayed = true;
                    tooltip.dismiss();
                }
            }, TOOLTIP_DELAY);
        }
    }

    /**
     * Unassigns the seats previously assigned for all passengers, after which the seat map
     * is requested again.
     */
    private void unassignSeats() {
        // Kept in the seatsToUnassign field because the fees call and the seat call that follows
        // in unassignSeatFeesCallback must use the same list.
        seatsToUnassign = createSeatsToUnassign();

        // With nothing to unassign, only the progress dialog is hidden. The chain that ends in a
        // new seat-map request starts only for a non-empty list.
        if (seatsToUnassign.size() > 0) {
            BookingManager.getInstance().UnassignSeatFees(context, unassignSeatFeesCallback, seatsToUnassign);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Create seats to unassign list based on the seats retrieved
     * for inbound and outbound segments of a passenger.
     *
     * @return List holding the seat other information that will be used
     * for unassigning the seat.
     */
    private ArrayList<SeatToUnassign> createSeatsToUnassign() {
        // Collects every PaxSeat on the first segment of each journey, flagging outbound ones true
        // and inbound ones false. Each entry carries the current passengerNumber rather than a
        // number read from the PaxSeat.
        ArrayList<SeatToUnassign> seatsToUnassign = new ArrayList<>();
        BKGSegment segment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);

        BKGArrayOfPaxSeat paxSeats = segment.PaxSeats;
        for (BKGPaxSeat seat : paxSeats) {
            SeatToUnassign seatToUnassign = new SeatToUnassign(seat, passengerNumber, true);
            seatsToUnassign.add(seatToUnassign);
        }

        if (BookingManager.getInstance().isReturn()) {
            BKGSegment segment1 = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
            for (BKGPaxSeat seat : segment1.PaxSeats) {
                SeatToUnassign seatToUnassign = new SeatToUnassign(seat, passengerNumber, false);
                seatsToUnassign.add(seatToUnassign);
            }
        }

        return seatsToUnassign;
    }

    /**
     * Goes to Contact Details Screen and creates a new fragment
     * for contact details screen
     */
    private void goToContactDetailsScreen() {
        // Looks up passenger 0 in memory, then in the database by passenger id. When neither finds
        // a user, only an error is logged and the screen stays as it is.
        User user = BookingManager.getInstance().getPassengerUser(0);
        if (user != null) {
            createContactDetailsFragment(user);
        } else {

            int userID = BookingManager.getInstance().getPassengerID(0);
            User dbUser = UserDBHandler.getInstance(context).searchUser(userID);

            if (dbUser != null) {

                createContactDetailsFragment(dbUser);

            } else {
                Log.e(TAG, "Unable to find User for Passenger");
            }
        }
    }

    /**
     * Creates a new fragment for the contact details screen.
     *
     * @param user User information of the first passenger
     */
    private void createContactDetailsFragment(User user) {
        String passengerTitleString = user.getTitle();
        String passengerFirstName = user.getFirstName();
        String passengerLastName = user.getSurname();

        ContactDetailsFragment f = ContactDetailsFragment.newInstance(passengerTitleString, passengerFirstName, passengerLastName);

        // Unlike the dialog's No path, this replace is added to the back stack, so pressing back
        // returns to this seat screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, f, "ContactDetailsFragment")
                .addToBackStack(null)
                .commit();
    }

    /**
     * Check if the seat is already selected by a passenger by checking the selected seats HashMap.
     *
     * @param seats          List of the different seats that passengers selected
     * @param seatDesignator Seat Designator
     * @return True if seat has been selected by a passenger
     */
    private boolean checkIfSeatSelected(HashMap<Integer, SeatToAssign> seats, String seatDesignator) {
        // Scans every entry with no early exit. Matching is exact string equality on the
        // designator, so the result is true if any passenger, the current one included, has stored
        // this seat.
        boolean selected = false;
        for (Map.Entry<Integer, SeatToAssign> entry : seats.entrySet()) {
            SeatToAssign value = entry.getValue();
            if (value.getSeat().getSeatDesignator().equals(seatDesignator)) {
                selected = true;
            }
        }
        return selected;
    }

    @Override
    protected void handleSeatClick(String seatTypeMessage, int position, Seat clickedSeat) {
        // Both branches select the seat the same way; only non-child passengers also get the
        // scroll adjustment. Positions below 46 scroll to the start and positions above 215 scroll
        // to the last item, while anything in between leaves the scroll alone; for example,
        // position 30 scrolls to 0.
        if (isChild) {
            setSeatDescription(clickedSeat, seatTypeMessage);
            handleValidSeatSelection(position, clickedSeat);
        } else {
            setSeatDescription(clickedSeat, seatTypeMessage);
            handleValidSeatSelection(position, clickedSeat);

            if (seatGridLayoutManager != null) {
                int positionInGrid = clickedSeat.getPositionInGrid();
                if (positionInGrid < 46) {
                    seatGridLayoutManager.scrollToPositionWithOffset(0, 0);
                } else if (positionInGrid > 215) {
                    seatGridLayoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
                }
            }
        }
    }

    @Override
    protected void handleValidSeatSelection(int position, Seat clickedSeat) {
        // Marks the seat at this position, after the click listener has cleared all the others;
        // notifyDataSetChanged then redraws the whole grid.
        adapter.seats.get(position).setSelected(true);
        adapter.notifyDataSetChanged();

        // Update UI
        Log.i(TAG, "User selected seat: " + clickedSeat.getRowNumber() + clickedSeat.getSeatLetter());
        chooseSeatPrompt.setVisibility(View.INVISIBLE);
        seatTitle.setVisibility(View.VISIBLE);
        priceTitle.setVisibility(View.VISIBLE);
        seatPosition.setText(getString(R.string.seatPosition, clickedSeat.getRowNumber(), clickedSeat.getSeatLetter()));

        // The currency code is looked up per passenger in seatPrices, which the seat-map callback
        // must set before any click. GBP, USD and unlisted codes use a string resource with two
        // decimals. SEK appends kr and drops the decimals for whole amounts, so 150.00 gives 150kr
        // and 149.50 gives 149.50kr.
        if (seatPrices.getCurrencyCode(passengerNumber).equals("GBP")) {
            priceText.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("0.00").format(clickedSeat.getPrice())));
        } else if (seatPrices.getCurrencyCode(passengerNumber).equals("USD")) {
            priceText.setText(getResources().getString(R.string.totalCostDollars, new DecimalFormat("0.00").format(clickedSeat.getPrice())));
        } else if (seatPrices.getCurrencyCode(passengerNumber).equals("SEK")) {
            if (isWholeNumber(clickedSeat.getPrice())) {
                priceText.setText(String.format("%skr", new DecimalFormat("0").format(clickedSeat.getPrice())));
            } else {
                priceText.setText(String.format("%skr", new DecimalFormat("0.00").format(clickedSeat.getPrice())));
            }
        } else {
            priceText.setText(getResources().getString(R.string.totalCostEuro, new DecimalFormat("0.00").format(clickedSeat.getPrice())));
        }

        seatPosition.setVisibility(View.VISIBLE);
        priceText.setVisibility(View.VISIBLE);
        // The grid index is saved on the seat so the next passenger's screen and later rebuilds
        // can scroll back to it.
        clickedSeat.setPositionInGrid(position);

        // Mark current seat a selected
        selectedSeat = clickedSeat;
    }

    private boolean isWholeNumber(BigDecimal number) {
        // compareTo, unlike equals, ignores scale, so 150.00 counts as whole; 12.50 leaves a
        // remainder of 0.50, so it does not.
        return number.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * On a return trip, the last outbound passenger goes to inbound passenger 0 and the other
     * outbound ones go to the next outbound passenger. The last inbound passenger goes to contact
     * details and the other inbound ones go to the next inbound passenger. On a one-way trip, the
     * last passenger goes to contact details and the others go to the next outbound passenger.
     */
    @Override
    protected void proceedInBookingProcess() {
        hideProgressDialog();

        if (BookingManager.getInstance().isReturn()) {
            if (isOutboundFlight && isLastPassenger) {
                proceedToNextPassenger(0, false);
            } else {
                if (isOutboundFlight) {
                    proceedToNextPassenger((passengerNumber + 1), true);
                } else {
                    if (isLastPassenger) {
                        goToContactDetailsScreen();
                    } else {
                        proceedToNextPassenger((passengerNumber + 1), false);
                    }
                }
            }
        } else {
            if (isOutboundFlight && isLastPassenger) {
                goToContactDetailsScreen();
            } else {
                proceedToNextPassenger((passengerNumber + 1), true);
            }
        }
    }

    @Override
    protected void proceedToNextPassenger(int newPassengerNumber, boolean isOutboundSeatSelection) {
        // An entry equal to 3 in passengers is skipped, as the log says it is an infant, and this
        // recurses to the following passenger. If entry 1 is 3, moving on from passenger 0 opens
        // the fragment for passenger 2. Running off the end moves on to the first inbound
        // passenger after outbound selection on a return trip, and to contact details otherwise.
        if (newPassengerNumber < passengers.size() && passengers.get(newPassengerNumber) == ParentPassengerDetailsFragment.INFANT) {
            Log.i(TAG, "NextPassenger is an Infant. Skip to Next Passenger");
            if (newPassengerNumber + 1 < passengers.size()) {
                proceedToNextPassenger(newPassengerNumber + 1, isOutboundSeatSelection);
            } else {
                if (isOutboundSeatSelection && isReturn) {
                    proceedToNextPassenger(0, false);
                } else {
                    goToContactDetailsScreen();
                }
            }
        } else {
            // A new fragment is pushed only for an index inside passengers, either on a return
            // trip or on an outbound one-way screen. It is added to the back stack so that back
            // returns to this passenger.
            if ((isReturn && newPassengerNumber < passengers.size()) || (!isReturn && isOutboundFlight && newPassengerNumber < passengers.size())) {
                SelectSeatsFragment newFragment = SelectSeatsFragment.newInstance(isOutboundSeatSelection, newPassengerNumber, passengers);

                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "SelectSeatsFragment")
                        .addToBackStack(null)
                        .commit();
            } else {
                if (newPassengerNumber >= passengers.size()) {
                    if (isOutboundSeatSelection && isReturn) {
                        proceedToNextPassenger(0, false);
                    } else {
                        goToContactDetailsScreen();
                    }
                }
            }
        }
    }

    /**
     * First step of unassigning, the fees call. On success, the seats themselves are unassigned
     * using the same seatsToUnassign list, and the chain continues in unassignSeatsCallback.
     */
    BookingManager.BookingManagerCallback unassignSeatFeesCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            BookingManager.getInstance().UnassignSeat(context, unassignSeatsCallback, seatsToUnassign);
        }

        @Override
        public void Error(String error) {
            // Each error path hides the progress dialog, then hands the error and a fallback
            // message to handleNavitaireError in the parent with the SEARCH tag.
            hideProgressDialog();
            handleNavitaireError(error, getResources().getString(R.string.removing_seat_selection_error), activity, context, "SEARCH");
        }

        @Override
        public void SessionTimeout() {
            // Session expiry also hides the dialog, then shows the expired-session error with the
            // same SEARCH tag.
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    BookingManager.BookingManagerCallback unassignSeatsCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            // Clearing seatsAssigned before the new request means a later resume requests the map
            // directly instead of unassigning again.
            seatsAssigned = false;
            BookingManager.getInstance().RequestSeatMap(context, seatMapRequestCallback, isOutboundFlight);
        }

        @Override
        public void Error(String error) {
            hideProgressDialog();
            handleNavitaireError(error, getResources().getString(R.string.removing_seat_selection_error), activity, context, "SEARCH");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    /**
     * Seat-map success logs a booking-process event, then stores seatPrices and sets the dialog
     * prices before prepareSeatMap runs, because click handling reads seatPrices for the currency.
     */
    BookingManager.BookingManagerCallback seatMapRequestCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            if (isOutboundFlight) {
                // More than one journey counts as a return trip; the inbound screen is always
                // reported as Return.
                if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                                .putCustomAttribute("Type", "Return")
                                .putCustomAttribute("Screen", "Select Seats Outbound")
                                .putCustomAttribute("CurrentPassenger", passengerNumber)
                                .putCustomAttribute("TotalPassengers", passengers.size()));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                } else {
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                                .putCustomAttribute("Type", "One-Way")
                                .putCustomAttribute("Screen", "Select Seats Outbound")
                                .putCustomAttribute("CurrentPassenger", passengerNumber)
                                .putCustomAttribute("TotalPassengers", passengers.size()));
                    } catch (Exception e) {
                        Log.i(TAG, "Fabric not initialised");
                    }
                }
            } else {
                try {
                    Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                            .putCustomAttribute("Type", "Return")
                            .putCustomAttribute("Screen", "Select Seats Inbound")
                            .putCustomAttribute("CurrentPassenger", passengerNumber)
                            .putCustomAttribute("TotalPassengers", passengers.size()));
                } catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }
            }

            seatPrices = BookingManager.getInstance().getSeatPrices();

            setPricesForSeatInfoDialog();

            prepareSeatMap();
        }

        @Override
        public void Error(String error) {
            hideProgressDialog();
            handleNavitaireError(error, getResources().getString(R.string.unable_to_display_seat_map_error), activity, context, "SEARCH");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    BookingManager.BookingManagerCallback assignSeatsCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            // seatsAssigned makes a later resume of this last-passenger screen unassign the seats
            // before requesting the map again. validateSeatAssignment in the parent takes the flow
            // on from here.
            seatsAssigned = true;
            hideProgressDialog();
            validateSeatAssignment();
        }

        @Override
        public void Error(String error) {
            hideProgressDialog();
            handleNavitaireError(error, getResources().getString(R.string.unable_to_allocate_seat_selection_error), activity, context, "SEARCH");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };
}
