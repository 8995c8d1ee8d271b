/*
 * Collects a flight search and turns it into one or two Navitaire availability requests: origin
 * and destination airports, an outbound date and an optional return date, plus adult, child and
 * infant counts. Picker fragments opened from this screen report back through
 * onDestinationSelected and the date callbacks, which only store the choice; onResume then redraws
 * the form from those fields. Pressing Find Flights logs off, logs on and fetches booking state,
 * and only then validates the form and requests availability over a window around each date. A
 * non-empty result opens the flight selection screen with the date windows and the infant count.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfArrayOfJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGArrayOfJourneyDateMarket;
import com.zenrovex.navitaire.booking.BKGArrayOfJourneySortKey;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxPriceType;
import com.zenrovex.navitaire.booking.BKGArrayOfstring;
import com.zenrovex.navitaire.booking.BKGAvailabilityRequest;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGPaxPriceType;
import com.zenrovex.navitaire.booking.BKGTripAvailabilityResponse;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.handlers.OnDateSelectedListener;
import com.selmera.mconcierge.handlers.OnInformationSelectedListener;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.models.AllAirportsListItem;
import com.selmera.mconcierge.models.CalendarGridItem;
import com.selmera.mconcierge.models.CalendarItem;
import com.selmera.mconcierge.models.ListItem;
import com.selmera.mconcierge.models.NearestAirportListItem;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Acts as its own OnInformationSelectedListener and OnDateSelectedListener, so the airport and
 * date picker fragments hand their results straight back to this instance.
 */
public class BookAFlightSearchFragment extends BaseFragment implements OnInformationSelectedListener, OnDateSelectedListener {
    /**
     * Duration in milliseconds of the code-built weight animations. In the weight formula it is
     * multiplied and divided out, so it changes timing only, never the final weights.
     */
    private static final int ANIMATION_TIME = 500;
    private static final String TAG = "BookAFlightSearchFragment";
    /**
     * Ids that the airport pickers pass to onDestinationSelected to say which end of the route was
     * chosen; any other value is logged and ignored.
     */
    private static final int DEPARTURE_ID = 0;
    private static final int DESTINATION_ID = 1;

    /**
     * Context captured in onAttach and used for colours, database lookups and Navitaire calls,
     * including those made later from async callbacks.
     */
    private Context context;

    private LinearLayout departureAirportSelectedContainer;
    private LinearLayout destinationAirportSelectedContainer;
    private TextView chooseADepartureAirport;
    private TextView chooseADestinationAirport;
    /**
     * Both listener fields point at this fragment and are set in onCreateView, before any click
     * handler can open a picker.
     */
    private OnInformationSelectedListener listener;

    /**
     * Chosen airports, each either a NearestAirportListItem or an AllAirportsListItem; null means
     * not chosen yet. These fields outlive the view, which is destroyed whenever a picker replaces
     * this fragment, and onResume rebuilds the airport views from them.
     */
    private ListItem selectedDepartureAirport = null;
    private ListItem selectedDestinationAirport = null;
    private TextView chooseDepartureDate;
    private TextView chooseReturnDate;
    private OnDateSelectedListener dateListener;
    /**
     * Dates reported by the calendar screen. The grid items are handed back to the calendar in
     * goToCalendar so it can show the earlier selection again.
     */
    private CalendarItem departureDate = null;
    private CalendarItem returnDate = null;
    private CalendarGridItem departureDateGridItem = null;
    private CalendarGridItem returnDateGridItem = null;

    /**
     * isReturn decides the search type sent to the server. showingOneWay records which layout the
     * tab animations last produced, so repeated taps on an already selected tab do not replay an
     * animation.
     */
    private boolean isReturn = true;
    private ImageView outboundDateError;
    private ImageView returnDateError;

    /**
     * Search windows and exact dates computed in getBookingCallback and read later by
     * goToSelectFlights. The inbound fields are only written during a return search and are not
     * cleared for a later one-way search.
     */
    private Date endDateOutbound = null;
    private Date startDateOutbound = null;
    private Date endDateInbound = null;
    private Date startDateInbound = null;
    private Date deptDate;
    private Date rtnDate;

    private View paddingContainer;
    private Button returnButton;
    private Button oneWayButton;
    private LinearLayout returnDateContainer;
    private Animation animSlideUp;
    private Animation animSlideDown;
    private boolean showingOneWay = false;

    private TextView adults;
    private TextView children;
    private TextView infants;
    /**
     * Counter values kept within the plus and minus handlers' bounds: adults 1 to 15, children 0
     * to 15, infants 0 to 7.
     */
    private int selectedAdults = 1;
    private int selectedChildren = 0;
    private int selectedInfants = 0;
    private Activity activity;
    private ImageView destination1Error;
    private ImageView destination2Error;
    /**
     * Infant count parsed when the search is submitted. Infants are not part of the availability
     * request and are passed to the flight selection screen instead.
     */
    private int infantCount;

    /**
     * Keeps the context and resolves the host activity, falling back to getActivity when the
     * context passed in is not an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity){
            activity = (Activity) context;
        }else{
            activity = getActivity();
        }

        // A null activity is only reported as an analytics event. The dialog helpers later fall
        // back to a toast or to a log line when activity is null.
        if(activity == null){
            // Any exception thrown by the Answers call is caught and only logged, so analytics can
            // never break attachment.
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "BookAFlightSearchFragment"));
            }catch(Exception e){
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Inflates the form, sets the title and menu, and builds the slide animations before the views
     * so the tab handlers can use them. It then wires the Find Flights button, which starts the
     * whole search chain.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_book_a_flight_search, container, false);

        setTitle(getResources().getString(R.string.book_a_flight));
        setNavigationMenu();

        // Points the listener fields at this fragment; picker fragments created later in click
        // handlers call back through them.
        listener = this;
        dateListener = this;

        RelativeLayout passengerSelectionContainer = (RelativeLayout)view.findViewById(R.id.passenger_container);
        // The animations must exist before initialiseUIElements runs, because the tab click
        // handlers it attaches start them.
        initialiseAnimations(passengerSelectionContainer);
        initialiseUIElements(view);

        Button findFlightsButton = (Button)view.findViewById(R.id.btn_find_flights);
        findFlightsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up through the whole chain of network calls. Every
                // terminal branch below, and in the two booking callbacks, hides it again.
                showProgressDialog(context);

                // Clears any earlier booking state, then forces a fresh Navitaire session. The
                // order is Logoff, then Logon on its success, then GetBookingByState, whose result
                // continues in getBookingCallback.
                BookingManager.getInstance().resetBookingManager();
                NavitaireManager.getInstance().Logoff(context, new NavitaireManager.NavitaireManagerCallback() {
                    // Only logoffSuccess matters for this Logoff call; the other success callbacks
                    // are deliberately empty.
                    @Override
                    public void logonSuccess() {/*Do nothing*/}

                    @Override
                    public void logoffSuccess() {
                        NavitaireManager.getInstance().Logon(context, new NavitaireManager.NavitaireManagerCallback() {
                            @Override
                            public void logonSuccess() {
                                BookingManager.getInstance().GetBookingByState(context, getBookingCallback);
                            }

                            @Override
                            public void logoffSuccess() {/*Do nothing*/}

                            @Override
                            public void transferSessionSuccess() {/*Do nothing*/}

                            @Override
                            public void error(String message) {
                                // A failed logon ends the chain here and goes through the shared
                                // Navitaire error handling.
                                hideProgressDialog();
                                handleNavitaireError(message, "Oops...Something went wrong", activity, context, "SEARCH");
                            }
                        });
                    }

                    @Override
                    public void transferSessionSuccess() {/*Do nothing*/}

                    @Override
                    public void error(String message) {
                        // A failed logoff also ends the chain, and no logon is attempted.
                        hideProgressDialog();
                        handleNavitaireError(message, "Oops...Something went wrong", activity, context, "SEARCH");
                    }
                });
            }
        });

        return view;
    }

    /**
     * Requires the host to be a MainActivity, since the cast fails otherwise. When the options
     * menu already exists, it hides every option except the navigation action.
     */
    private void setNavigationMenu() {
        MainActivity activity = (MainActivity)getActivity();
        if (activity.menu != null) {
            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Looks up every form view, hides all four error icons and restores the one-way layout if
     * needed. It then attaches the click handlers for airports, tabs, swap, dates and passenger
     * counters.
     */
    private void initialiseUIElements(View view) {
        returnButton = (Button)view.findViewById(R.id.return_tab);
        oneWayButton = (Button)view.findViewById(R.id.one_way_tab);

        returnDateContainer = (LinearLayout)view.findViewById(R.id.return_date_container);
        paddingContainer = (View)view.findViewById(R.id.table_padding);

        // The error icons start hidden; setError shows them when validation fails, and the prompt
        // click handlers hide them again.
        destination1Error = (ImageView)view.findViewById(R.id.destination1_error);
        destination1Error.setVisibility(View.GONE);
        destination2Error = (ImageView)view.findViewById(R.id.destination2_error);
        destination2Error.setVisibility(View.GONE);
        outboundDateError = (ImageView)view.findViewById(R.id.date1_error);
        outboundDateError.setVisibility(View.GONE);
        returnDateError = (ImageView)view.findViewById(R.id.date2_error);
        returnDateError.setVisibility(View.GONE);

        // When the view is rebuilt while one-way is selected, the return-date row is collapsed at
        // once. It gets the same weights the slide-up animation ends on, with no animation.
        if (!isReturn) {
            returnDateContainer.setVisibility(View.INVISIBLE);
            highlightButton(oneWayButton, returnButton);

            float oldTopMargin = 0.5f;
            // This is the slide-up formula at interpolatedTime 1: 0.5 / 500 * 500 = 0.5. The
            // return row therefore gets weight 0 and the padding row gets 0.5.
            float paddingWeight = (oldTopMargin / ANIMATION_TIME) * ANIMATION_TIME;
            TableLayout.LayoutParams params = (TableLayout.LayoutParams) returnDateContainer.getLayoutParams();
            params.weight = oldTopMargin - paddingWeight;
            returnDateContainer.setLayoutParams(params);

            TableLayout.LayoutParams params1 = (TableLayout.LayoutParams) paddingContainer.getLayoutParams();
            params1.weight = paddingWeight;
            paddingContainer.setLayoutParams(params1);
        }

        // Tapping an already shown departure airport reopens the departure picker. addToBackStack
        // lets the back button return to this form.
        departureAirportSelectedContainer = (LinearLayout)view.findViewById(R.id.selected_departure_airport_container);
        departureAirportSelectedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookAFlightFlyingFromFragment newFragment = new BookAFlightFlyingFromFragment();
                newFragment.setListener(listener);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "BookAFlightFlyingFromFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        // The destination picker is given the departure airport's id and station code when one is
        // chosen. With no origin chosen, it gets 0 and an empty code instead.
        destinationAirportSelectedContainer = (LinearLayout)view.findViewById(R.id.selected_destination_airport_container);
        destinationAirportSelectedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookAFlightFlyingToFragment newFragment;
                if (selectedDepartureAirport != null) {
                    newFragment = BookAFlightFlyingToFragment.newInstance(getAirportID(selectedDepartureAirport), getAirportStationCode(selectedDepartureAirport));
                }else{
                    newFragment = BookAFlightFlyingToFragment.newInstance(0, "");
                }
                newFragment.setListener(listener);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "BookAFlightFlyingToFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        // Return tab: isReturn is always set to true, but the row is only shown and animated back
        // in when the one-way layout is currently showing.
        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = true;
                if (showingOneWay) {
                    showingOneWay = false;
                    // The row is made visible before sliding down, because the one-way setup in
                    // this method may have left it INVISIBLE.
                    returnDateContainer.setVisibility(View.VISIBLE);
                    returnDateContainer.startAnimation(animSlideDown);
                    highlightButton(returnButton, oneWayButton);
                }
            }
        });

        // One-way tab: the slide-up animation's listener shrinks the return row's weight to 0, and
        // this handler does not change the row's visibility itself.
        oneWayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isReturn = false;
                if (!showingOneWay) {
                    showingOneWay = true;
                    returnDateContainer.startAnimation(animSlideUp);
                    highlightButton(oneWayButton, returnButton);
                }
            }
        });

        // Prompt shown while no departure airport is chosen. Tapping it clears the error icon and
        // red text, then opens the departure picker.
        chooseADepartureAirport = (TextView)view.findViewById(R.id.hint_choose_a_destination1);
        resetText(chooseADepartureAirport, R.string.choose_dept_airport_hint);
        chooseADepartureAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destination1Error.setVisibility(View.GONE);
                resetText(chooseADepartureAirport, R.string.choose_dept_airport_hint);
                BookAFlightFlyingFromFragment newFragment = new BookAFlightFlyingFromFragment();
                newFragment.setListener(listener);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "BookAFlightFlyingFromFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        // Prompt shown while no destination is chosen. Tapping it clears its error state and opens
        // the destination picker, which is told about the origin when there is one.
        chooseADestinationAirport = (TextView)view.findViewById(R.id.hint_choose_a_destination2);
        resetText(chooseADestinationAirport, R.string.choose_dest_airport_hint);
        chooseADestinationAirport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destination2Error.setVisibility(View.GONE);
                resetText(chooseADestinationAirport, R.string.choose_dest_airport_hint);
                BookAFlightFlyingToFragment newFragment;

                if (selectedDepartureAirport != null) {
                    newFragment = BookAFlightFlyingToFragment.newInstance(getAirportID(selectedDepartureAirport), getAirportStationCode(selectedDepartureAirport));
                }else{
                    newFragment = BookAFlightFlyingToFragment.newInstance(0, "");
                }
                newFragment.setListener(listener);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "BookAFlightFlyingToFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        // Swaps origin and destination. swap() moves a side from prompt to filled container when
        // handed that side's prompt TextView, and only refills when handed the container.
        // swapAirports shows the prompt again when that side's airport has become null.
        ImageButton swapButton = (ImageButton)view.findViewById(R.id.btn_swap);
        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedDepartureAirport == null && selectedDestinationAirport == null) {
                    Log.i(TAG, "Nothing to swap");
                }else if (selectedDepartureAirport == null) {
                    selectedDepartureAirport = selectedDestinationAirport;
                    selectedDestinationAirport = null;

                    swapViewsDestinationAirport(destinationAirportSelectedContainer);
                    swapViewsDepartureAirport(chooseADepartureAirport);
                }else if (selectedDestinationAirport == null) {
                    selectedDestinationAirport = selectedDepartureAirport;
                    selectedDepartureAirport = null;

                    swapViewsDepartureAirport(departureAirportSelectedContainer);
                    swapViewsDestinationAirport(chooseADestinationAirport);
                }else{
                    ListItem tempCopy = selectedDepartureAirport;
                    selectedDepartureAirport = selectedDestinationAirport;
                    selectedDestinationAirport = tempCopy;

                    swapViewsDepartureAirport(departureAirportSelectedContainer);
                    swapViewsDestinationAirport(destinationAirportSelectedContainer);
                }
            }
        });

        // A date can only be picked once both airports are chosen, because the calendar screen is
        // given both airport codes and names.
        chooseDepartureDate = (TextView)view.findViewById(R.id.hint_choose_a_date1);
        resetText(chooseDepartureDate, R.string.choose_date_hint);
        chooseDepartureDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedDepartureAirport != null && selectedDestinationAirport != null) {
                    goToCalendar();
                }else{ displayDialog(getResources().getString(R.string.select_dept_and_dest_airport_first_error)); }
            }
        });

        chooseReturnDate = (TextView)view.findViewById(R.id.hint_choose_a_date2);
        resetText(chooseReturnDate, R.string.choose_date_hint);
        // The return date additionally requires a departure date to be chosen first; otherwise a
        // dialog explains why.
        chooseReturnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedDepartureAirport != null && selectedDestinationAirport != null) {
                    if (departureDate == null) {
                        displayDialog(getResources().getString(R.string.select_dept_date_error));
                    }else{ goToCalendar(); }
                }else{ displayDialog(getResources().getString(R.string.select_dept_and_dest_airport_first_error)); }
            }
        });

        // The adult counter starts at 1. onResume later rewrites all three counters from the int
        // fields using counter_text.
        adults = (TextView)view.findViewById(R.id.txt_number_adults);
        adults.setText("1");

        TextView adultDescription = (TextView)view.findViewById(R.id.adult_age);
        adultDescription.setText(getResources().getString(R.string.adults_range_short));

        ImageView plusAdultButton = (ImageView)view.findViewById(R.id.btn_adult_plus);
        plusAdultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus is ignored at 15 adults, so 15 is the upper bound.
                if (selectedAdults + 1 <= 15) {
                    selectedAdults++;
                    adults.setText(getResources().getString(R.string.counter_text, "" + selectedAdults));
                }
            }
        });

        ImageView minusAdultButton = (ImageView)view.findViewById(R.id.btn_adult_minus);
        minusAdultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is ignored at 1, so the buttons can never bring the adult count below one.
                if (selectedAdults == 1) {
                    Log.i(TAG, "Do Nothing");
                }else {
                    selectedAdults--;
                    adults.setText(getResources().getString(R.string.counter_text, "" + selectedAdults));
                }
            }
        });

        // The children and infant counters get their first text in onResume, not here.
        children = (TextView)view.findViewById(R.id.txt_number_children);

        TextView childrenDescription = (TextView)view.findViewById(R.id.child_age);
        childrenDescription.setText(getResources().getString(R.string.children_range_short));

        ImageView plusChildrenButton = (ImageView)view.findViewById(R.id.btn_children_plus);
        plusChildrenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Children are capped at 15, in the same way as adults.
                if (selectedChildren + 1 <= 15) {
                    selectedChildren++;
                    children.setText(getResources().getString(R.string.counter_text, "" + selectedChildren));
                }
            }
        });

        ImageView minusChildrenButton = (ImageView)view.findViewById(R.id.btn_children_minus);
        minusChildrenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is ignored at 0, so the children count never goes negative.
                if (selectedChildren == 0) {
                    Log.i(TAG, "Do Nothing");
                }else {
                    selectedChildren--;
                    children.setText(getResources().getString(R.string.counter_text, "" + selectedChildren));
                }
            }
        });

        infants = (TextView)view.findViewById(R.id.txt_number_infants);

        TextView infantDescription = (TextView)view.findViewById(R.id.infant_age);
        infantDescription.setText(getResources().getString(R.string.infants_range_short));

        ImageView plusInfantButton = (ImageView)view.findViewById(R.id.btn_infant_plus);
        plusInfantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Infants are capped at 7. Separately, validateInput requires that there are no
                // more infants than adults.
                if (selectedInfants + 1 <= 7) {
                    selectedInfants++;
                    infants.setText(getResources().getString(R.string.counter_text, "" + selectedInfants));
                }
            }
        });

        ImageView minusInfantButton = (ImageView)view.findViewById(R.id.btn_infant_minus);
        minusInfantButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedInfants == 0) {
                    Log.i(TAG, "Do Nothing");
                }else {
                    selectedInfants--;
                    infants.setText(getResources().getString(R.string.counter_text, "" + selectedInfants));
                }
            }
        });
    }

    /**
     * Builds the two tab animations. When each XML animation starts, its listener launches a
     * second, code-built animation on the passenger container. That animation's
     * applyTransformation re-weights the return-date row and the padding row on every frame, while
     * the passenger container only supplies the frame callbacks.
     */
    private void initialiseAnimations(final RelativeLayout passengerSelectionContainer) {
        animSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Animation slideAnimation = new Animation() {
                        @Override
                        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                            float oldTopMargin = 0.5f;
                            // paddingWeight grows linearly from 0 to 0.5 with interpolatedTime, so
                            // the two weights always sum to 0.5. For example, at 0.4 it is 0.5 /
                            // 500 * 200 = 0.2, which leaves the return row at 0.3.
                            float paddingWeight = (oldTopMargin / ANIMATION_TIME) * (ANIMATION_TIME*interpolatedTime);

                            // setLayoutParams is called again on each frame so the changed weight
                            // triggers a relayout.
                            TableLayout.LayoutParams params = (TableLayout.LayoutParams) returnDateContainer.getLayoutParams();
                            params.weight = oldTopMargin - paddingWeight;
                            returnDateContainer.setLayoutParams(params);

                            TableLayout.LayoutParams params1 = (TableLayout.LayoutParams) paddingContainer.getLayoutParams();
                            params1.weight = paddingWeight;
                            paddingContainer.setLayoutParams(params1);
                        }
                    };
                    // Both code-built animations run for ANIMATION_TIME, that is 500 ms.
                    slideAnimation.setDuration(ANIMATION_TIME);
                    passengerSelectionContainer.startAnimation(slideAnimation);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //Do nothing
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    //Do nothing
                }
            });

        // Mirror of slide-up: the return row grows from weight 0 to 0.5 while the padding row
        // shrinks from 0.5 to 0.
        animSlideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        animSlideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Animation slideAnimation = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation transformation) {

                        float oldTopMargin = 0.5f;
                        // At interpolatedTime 0.4 this gives the return row 0.2 and the padding
                        // row 0.3.
                        float paddingWeight = (oldTopMargin / ANIMATION_TIME) * (ANIMATION_TIME*interpolatedTime);

                        TableLayout.LayoutParams params = (TableLayout.LayoutParams) returnDateContainer.getLayoutParams();
                        params.weight = paddingWeight;
                        returnDateContainer.setLayoutParams(params);

                        TableLayout.LayoutParams params1 = (TableLayout.LayoutParams) paddingContainer.getLayoutParams();
                        params1.weight = oldTopMargin - paddingWeight;
                        paddingContainer.setLayoutParams(params1);
                    }
                };
                slideAnimation.setDuration(ANIMATION_TIME);
                passengerSelectionContainer.startAnimation(slideAnimation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //Do nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //Do nothing
            }
        });
    }

    /**
     * Checks every field instead of stopping at the first failure, so all missing fields are
     * marked at once. Each missing field gets a visible error icon and red prompt text through
     * setError, which always returns false.
     */
    private boolean validateInput(boolean isReturn) {
        boolean valid = true;

        if (selectedDepartureAirport == null) {
            valid = setError(destination1Error, chooseADepartureAirport);
        }
        if (selectedDestinationAirport == null) {
            valid = setError(destination2Error, chooseADestinationAirport);
        }
        if (departureDate == null) {
            valid = setError(outboundDateError, chooseDepartureDate);
        }
        // The return date is only required for a return search.
        if (isReturn) {
            if (returnDate == null) {
                valid = setError(returnDateError, chooseReturnDate);
            }
        }

        // Passenger counts are re-read from the counter text views. counter_text must therefore
        // render a bare integer, or parseInt throws NumberFormatException.
        int numAdult = Integer.parseInt(adults.getText().toString());
        int numChildren = Integer.parseInt(children.getText().toString());
        int numInfants = Integer.parseInt(infants.getText().toString());

        // "error" is a sentinel meaning no passenger rule failed, and only a real message opens a
        // dialog. Later checks overwrite earlier messages, so the dialog shows the last failing
        // rule. With 0 adults, 2 children and 1 infant, the infant message is replaced by the
        // unaccompanied-children message.
        String errorMessage = "error";
        if (numAdult <= 0 && numChildren <= 0 && numInfants <= 0) {
            errorMessage = getResources().getString(R.string.select_more_passengers_error);
            valid = false;
        }else{
            if (numInfants > 0) {
                // Each infant needs an adult: 2 adults with 3 infants fails, while 2 adults with 2
                // infants passes.
                if (numInfants > numAdult) {
                    errorMessage = getResources().getString(R.string.adults_to_infants_error);
                    valid = false;
                }
            }
            if (numAdult <= 0 && numChildren > 0) {
                errorMessage = getResources().getString(R.string.unaccompanied_children_error);
                valid = false;
            }
        }

        // Missing airports and dates only show icons and red text; a dialog appears only for the
        // passenger rules.
        if (!errorMessage.equals("error")) { displayDialog(errorMessage); }
        return valid;
    }

        /**
         * Marks a field as invalid and returns false, so callers can assign the result straight to
         * their valid flag.
         */
        private boolean setError(ImageView error, TextView text) {
        error.setVisibility(View.VISIBLE);
        text.setTextColor(ContextCompat.getColor(context, R.color.error_red));
        return false;
    }

    /**
     * Puts a prompt back to its hint text and hint colour, undoing both setError and setDateText.
     */
    private void resetText(TextView datePrompt, int prompt) {
        datePrompt.setText(prompt);
        datePrompt.setTextColor(ContextCompat.getColor(context, R.color.hint_text_baf_search));
    }

    /**
     * Builds one availability request for a single direction over the startDate to endDate window.
     * Only adults and children are counted and priced; infants are left out of both PaxCount and
     * PaxPriceTypes.
     */
    private BKGAvailabilityRequest generateRequest(String deptStation, String arrStation, Date startDate, Date endDate, int adultCount, int childCount, boolean isReturnJourney) {
        // For 2 adults and 1 child, PaxCount is 3 and PaxPriceTypes holds ADT, ADT, CHD in that
        // order.
        int passengerCount = adultCount + childCount;

        BKGArrayOfstring fareTypes = new BKGArrayOfstring();
        fareTypes.add("R");
        BKGArrayOfPaxPriceType priceTypes = new BKGArrayOfPaxPriceType();
        for (int i = 0; i < adultCount; i++) {
            BKGPaxPriceType price = new BKGPaxPriceType();
            price.PaxType = "ADT";
            priceTypes.add(price);
        }
        for (int i = 0; i < childCount; i++) {
            BKGPaxPriceType price = new BKGPaxPriceType();
            price.PaxType = "CHD";
            priceTypes.add(price);
        }
        BKGArrayOfJourneySortKey sortKeys = new BKGArrayOfJourneySortKey();
        sortKeys.add(BKGEnums.JourneySortKey.EarliestDeparture);

        BKGAvailabilityRequest request = new BKGAvailabilityRequest();
        request.DepartureStation = deptStation;
        request.ArrivalStation = arrStation;
        request.Dow = BKGEnums.DOW.Daily;
        request.FlightType_2 = BKGEnums.FlightType.All;
        // The currency airport is the searched origin for both legs. The inbound call passes the
        // stations swapped with isReturnJourney true, so its arrStation is the original departure.
        // For a route A to B, outbound looks up A via deptStation and inbound looks up A via
        // arrStation.
        AirportMNext airport;
        if (isReturnJourney) {
            airport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(arrStation);
        }else{
            airport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(deptStation);
        }
        if(airport != null){
            // Any airport in country GB prices in GBP. Otherwise a few listed airport codes get
            // their own currency, and every other airport falls back to EUR.
            if (airport.getAirportCountryCode().equals("GB")) {
                request.CurrencyCode = "GBP";
            } else {
                switch (airport.getAirportCode()) {
                    case "ARN":
                        request.CurrencyCode = "SEK";
                        break;
                    case "TLV":
                    case "VDA":
                        request.CurrencyCode = "USD";
                        break;
                    case "GIB":
                        request.CurrencyCode = "GBP";
                        break;
                    default:
                        request.CurrencyCode = "EUR";
                        break;
                }
            }
        }else {
            // When the airport is not in the local database, the request falls back to GBP.
            Log.i(TAG, "Departure Airport not found");
            request.CurrencyCode = "GBP";
        }

        // BeginDate and EndDate are the window from calculateStartDate and calculateEndDate, not
        // the chosen day itself.
        request.BeginDate = startDate;
        request.EndDate = endDate;
        request.CarrierCode = "ZB";
        request.MaximumConnectingFlights = 3;
        // The display currency is always GBP, whatever pricing currency was chosen above.
        request.DisplayCurrencyCode = "GBP";
        request.AvailabilityFilter_2 = BKGEnums.AvailabilityFilter.Default;
        request.MinimumFarePrice = new BigDecimal(0);
        request.MaximumFarePrice = new BigDecimal(0);
        request.SSRCollectionsMode_2 = BKGEnums.SSRCollectionsMode.None;
        request.InboundOutbound_2 = BKGEnums.InboundOutbound.Both;
        request.PaxCount = passengerCount;
        request.FareTypes = fareTypes;
        request.PaxPriceTypes = priceTypes;
        request.JourneySortKeys = sortKeys;
        request.IncludeTaxesAndFees = true;
        request.IncludeAllotments = false;
        request.FareRuleFilter_2 = BKGEnums.FareRuleFilter.Default;
        request.LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.MonetaryOnly;

        return request;
    }

    /**
     * Runs each time the user comes back from a picker or the calendar, since those replace this
     * fragment and its view is rebuilt. It redraws the form from the stored fields, then makes
     * sure a Navitaire session exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        setNavigationMenu();

        // Passing the prompt TextView makes swap() hide the prompt and show the filled airport
        // container.
        if (selectedDepartureAirport != null) { swapViewsDepartureAirport(chooseADepartureAirport); }
        if (selectedDestinationAirport != null) { swapViewsDestinationAirport(chooseADestinationAirport); }
        // Null dates show the hint text, while set dates show the day name, day number and month
        // through setDateText.
        if (departureDate == null) { chooseDepartureDate.setText(R.string.choose_date_hint); }
        if (returnDate == null) { chooseReturnDate.setText(R.string.choose_date_hint); }
        if (departureDate != null) { setDateText(departureDate, chooseDepartureDate); }
        if (returnDate != null) { setDateText(returnDate, chooseReturnDate); }

        adults.setText(getString(R.string.counter_text, ""+selectedAdults));
        children.setText(getString(R.string.counter_text, ""+selectedChildren));
        infants.setText(getString(R.string.counter_text, ""+selectedInfants));

        // A non-empty signature together with an update time is treated as an existing session and
        // renewed by a logoff then a logon. Otherwise a plain logon is made.
        if (NavitaireManager.getInstance().getSig().length()>0 && NavitaireManager.getInstance().getUpdated() != null) {
            resetNavitaireManager();
        }else{
            // A successful logon is only logged; errors go through the shared Navitaire error
            // handler.
            NavitaireManager.getInstance().Logon(context, new NavitaireManager.NavitaireManagerCallback() {
                @Override
                public void logonSuccess() {
                    Log.i(TAG, "Successfully logged onto Navitaire");
                }

                @Override
                public void logoffSuccess() {/*Do nothing*/}

                @Override
                public void transferSessionSuccess() {/*Do nothing*/}

                @Override
                public void error(String message) {
                    hideProgressDialog();
                    handleNavitaireError(message, "Oops...Something went wrong", activity,context, "SEARCH");
                }
            });
        }

        BookingApplication.getInstance().trackScreenView("Book A Flight - Search");
    }

    /**
     * Hides any progress dialog still open so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Renews the Navitaire session: Logoff first, then Logon on its success, with resetCallback
     * handling the logon result.
     */
    private void resetNavitaireManager() {
        // Built before the Logoff call so the logoff success callback can hand it to Logon.
        final NavitaireManager.NavitaireManagerCallback resetCallback = new NavitaireManager.NavitaireManagerCallback() {
            @Override
            public void logonSuccess() {
                hideProgressDialog();
                Log.i(TAG, "Successfully reset Navitaire");
            }

            @Override
            public void logoffSuccess() {/*Do nothing*/}

            @Override
            public void transferSessionSuccess() {/*Do nothing*/}

            @Override
            public void error(String message) {
                hideProgressDialog();
                handleNavitaireError(message, "Oops...Something went wrong", activity,context, "SEARCH");
            }
        };

        NavitaireManager.getInstance().Logoff(context, new NavitaireManager.NavitaireManagerCallback() {
            @Override
            public void logonSuccess() {/*Do nothing*/}

            @Override
            public void logoffSuccess() {
                NavitaireManager.getInstance().Logon(context, resetCallback);
            }

            @Override
            public void transferSessionSuccess() {/*Do nothing*/}

            // A failed logoff only hides the progress dialog; no logon follows and no message is
            // shown.
            @Override
            public void error(String message) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Shows a chosen date as day name, day number and month name, in the primary colour instead of
     * the hint colour.
     */
    private void setDateText(CalendarItem date, TextView datePrompt) {
        String dateString = date.getDayString() + " " + date.getDay() + " " + date.getMonthString();
        datePrompt.setText(dateString);
        datePrompt.setTextColor(ContextCompat.getColor(context, R.color.primary));
    }

    /**
     * Finds the destination side's code and name views and hands the current view to swap(), which
     * decides the visibility change from its type.
     */
    private void swapViewsDestinationAirport(View currentView) {
        TextView airportCode = (TextView) destinationAirportSelectedContainer.findViewById(R.id.txt_2a);
        TextView airportName = (TextView) destinationAirportSelectedContainer.findViewById(R.id.txt_2b);

        swap(currentView, selectedDestinationAirport, airportCode, airportName, chooseADestinationAirport, destinationAirportSelectedContainer);
    }

    /**
     * Same as the destination version, for the departure side's code and name views.
     */
    private void swapViewsDepartureAirport(View currentView) {
        TextView airportCode = (TextView) departureAirportSelectedContainer.findViewById(R.id.txt_1a);
        TextView airportName = (TextView) departureAirportSelectedContainer.findViewById(R.id.txt_1b);

        swap(currentView, selectedDepartureAirport, airportCode, airportName, chooseADepartureAirport, departureAirportSelectedContainer);
    }

    /**
     * A TextView argument means the prompt is currently shown, so it is hidden and the container
     * shown before filling. A LinearLayout argument means the container is already shown, so it is
     * only refilled. Any other view type does nothing.
     */
    private void swap(View currentView, ListItem selectedItem, TextView airportCode, TextView airportName, TextView promptText, LinearLayout container) {
        if (currentView instanceof TextView) {
            promptText.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            swapAirports(selectedItem, airportCode, airportName, promptText, container);
        } else if (currentView instanceof LinearLayout) {
            swapAirports(selectedItem, airportCode, airportName, promptText, container);
        }
    }

    /**
     * Copies the code and name from either list item subtype; any other subtype leaves the texts
     * unchanged. A null airport shows the prompt and hides the container, which is how a side is
     * cleared after a swap.
     */
    private void swapAirports(ListItem selectedAirport, TextView airportCode, TextView airportName, TextView promptText, LinearLayout container) {
        if (selectedAirport != null) {
            if (selectedAirport instanceof AllAirportsListItem) {
                AllAirportsListItem item = (AllAirportsListItem)selectedAirport;

                airportCode.setText(item.getAirportCode());
                airportName.setText(item.getAirportName());
            } else if (selectedAirport instanceof NearestAirportListItem) {
                NearestAirportListItem item = (NearestAirportListItem)selectedAirport;

                airportCode.setText(item.getAirportCode());
                airportName.setText(item.getAirportName());
            }
        }else{
            promptText.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    /**
     * The selected tab gets the text_icons colour as background and primary-coloured text. The
     * other tab gets the translucent_white_40 background and text_icons text.
     */
    private void highlightButton(Button buttonToHighlight, Button buttonToUnhighlight) {
        buttonToHighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        buttonToHighlight.setTextColor(ContextCompat.getColor(context, R.color.primary));

        buttonToUnhighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        buttonToUnhighlight.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }

    /**
     * Shows a non-cancelable dialog saying no flights are available. Without an activity a toast
     * is tried instead, and any exception there is only logged.
     */
    private void displayNoJourneysForRoute() {
        if (activity != null) {
            final Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_info);
            dialog.show();

            TextView content = (TextView) dialog.findViewById(R.id.content);
            content.setText(getResources().getString(R.string.no_available_flights));

            Button positive = (Button) dialog.findViewById(R.id.btn_positive);
            positive.setText(getString(R.string.got_it));
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "User clicked GOT IT");
                    dialog.dismiss();
                }
            });
        }else{
            try {
                Toast.makeText(context, getResources().getString(R.string.no_available_flights), Toast.LENGTH_SHORT).show();
            }catch (Exception e){
                Log.e(TAG, "Unable to display toast");
            }
        }
    }

    /**
     * Uses the same dialog layout with the caller's text. With no activity, nothing is shown and
     * only a log line is written.
     */
    private void displayDialog(String contentText) {
        if (activity != null) {
            final Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_info);
            dialog.show();

            TextView content = (TextView) dialog.findViewById(R.id.content);
            content.setText(contentText);
            Button positive = (Button) dialog.findViewById(R.id.btn_positive);
            positive.setText(getString(R.string.got_it));
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "User clicked GOT IT");
                    dialog.dismiss();
                }
            });
        }else {
            Log.e(TAG, "Do Nothing");
        }
    }

    /**
     * Logs the committed search type to Answers, hides the progress dialog and opens the flight
     * selection screen. That screen receives the windows computed in getBookingCallback and the
     * infant count.
     */
    private void goToSelectFlights() {
        if (isReturn) {
            HashMap<String, Object> contextData = new HashMap<>();
            contextData.put("monarch.android.search.type", "Return");
            contextData.put("monarch.android.search.origin", getAirportStationCode(selectedDepartureAirport));
            contextData.put("monarch.android.search.destination", getAirportStationCode(selectedDestinationAirport));

            try {
                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                        .putCustomAttribute("Type", "Return")
                        .putCustomAttribute("Screen", "Search Committed"));
            }catch(Exception e){
                Log.i(TAG, "Fabric not initialised");
            }
        }else {
            HashMap<String, Object> contextData = new HashMap<>();
            contextData.put("monarch.android.search.type", "One-Way");
            contextData.put("monarch.android.search.origin", getAirportStationCode(selectedDepartureAirport));
            contextData.put("monarch.android.search.destination", getAirportStationCode(selectedDestinationAirport));

            try {
                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                        .putCustomAttribute("Type", "One-Way")
                        .putCustomAttribute("Screen", "Search Committed"));
            }catch(Exception e){
                Log.i(TAG, "Fabric not initialised");
            }
        }

        hideProgressDialog();

        // Return searches pass both windows and both exact dates. One-way searches pass only the
        // outbound values, with null as the last argument.
        BookAFlightSelectFlightFragment selectFlightFragment;
        if (isReturn)
            selectFlightFragment = BookAFlightSelectFlightFragment.newInstance(startDateOutbound, deptDate, endDateOutbound, startDateInbound, rtnDate, endDateInbound, true, infantCount);
        else
            selectFlightFragment = BookAFlightSelectFlightFragment.newInstance(startDateOutbound, deptDate, endDateOutbound, true, infantCount, null);

        // This runs from an async callback, so the fragment may already be detached. Navigation
        // only happens while the fragment is added to a MainActivity; otherwise a default error
        // dialog is shown.
        Activity currentActivity = getActivity();
        if (currentActivity != null && isAdded()) {
            // commitAllowingStateLoss lets the transaction go through even when the activity has
            // already saved its state, which a late network reply can run into.
            if (currentActivity instanceof MainActivity) {
                ((MainActivity) currentActivity).getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, selectFlightFragment, "BookAFlightSelectFlightFragment")
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            } else {
                showErrorDialog(getResources().getString(R.string.default_error), activity);
            }
        }else{
            showErrorDialog(getResources().getString(R.string.default_error), activity);
        }
    }

    /**
     * Opens the date picker with both airports and any earlier date selection. "- - -" and empty
     * names are sent when an airport is not one of the two known list item types.
     */
    private void goToCalendar() {
        String selectedDestinationAirportCode = "- - -";
        String selectedDestinationAirportName = "";
        String selectedDepartureAirportCode = "- - -";
        String selectedDepartureAirportName = "";

        if (selectedDepartureAirport instanceof NearestAirportListItem) {
            NearestAirportListItem airport = (NearestAirportListItem) selectedDepartureAirport;
            selectedDepartureAirportCode = airport.getAirportCode();
            selectedDepartureAirportName = airport.getAirportName();
        } else if (selectedDepartureAirport instanceof AllAirportsListItem) {
            AllAirportsListItem airport = (AllAirportsListItem) selectedDepartureAirport;
            selectedDepartureAirportCode = airport.getAirportCode();
            selectedDepartureAirportName = airport.getAirportName();
        }
        if (selectedDestinationAirport instanceof NearestAirportListItem) {
            NearestAirportListItem airport = (NearestAirportListItem) selectedDestinationAirport;
            selectedDestinationAirportCode = airport.getAirportCode();
            selectedDestinationAirportName = airport.getAirportName();
        } else if (selectedDestinationAirport instanceof AllAirportsListItem) {
            AllAirportsListItem airport = (AllAirportsListItem) selectedDestinationAirport;
            selectedDestinationAirportCode = airport.getAirportCode();
            selectedDestinationAirportName = airport.getAirportName();
        }

        // Prompts and error icons are reset before leaving; onResume then shows whatever dates the
        // calendar reports back.
        resetText(chooseDepartureDate, R.string.choose_date_hint);
        outboundDateError.setVisibility(View.GONE);
        resetText(chooseReturnDate, R.string.choose_date_hint);
        returnDateError.setVisibility(View.GONE);

        BookAFlightSelectDatesFragment newFragment = BookAFlightSelectDatesFragment.newInstance(selectedDepartureAirportCode, selectedDepartureAirportName, selectedDestinationAirportCode, selectedDestinationAirportName, departureDate, departureDateGridItem, returnDate, returnDateGridItem, isReturn);
        // The calendar reports back through dateListener, that is through departureDateSelected,
        // returnDateSelected and dateSelectionCleared on this fragment.
        newFragment.setListener(dateListener);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, newFragment, "BookAFlightSelectDatesFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /**
     * Called by the airport pickers. It only stores the item; onResume updates the views when this
     * fragment is shown again.
     */
    @Override
    public void onDestinationSelected(ListItem selectedItem, int id) {
        if (id == DEPARTURE_ID) {
            selectedDepartureAirport = selectedItem;
        }else if(id == DESTINATION_ID) {
            selectedDestinationAirport = selectedItem;
        } else {Log.e(TAG, "Unknown select item ID returned"); }
    }

    @Override
    public void departureDateSelected(CalendarItem departureDate, CalendarGridItem departureDateGridItem) {
        this.departureDate = departureDate;
        this.departureDateGridItem = departureDateGridItem;
    }

    @Override
    public void returnDateSelected(CalendarItem returnDate, CalendarGridItem returnDateGridItem) {
        this.returnDate = returnDate;
        this.returnDateGridItem = returnDateGridItem;
    }

    /**
     * Clears both chosen dates so that validation and the return-date prompt treat them as unset.
     * The grid items keep their values.
     */
    @Override
    public void dateSelectionCleared() {
        departureDate = null;
        returnDate = null;
    }

    /**
     * Start of the search window, five days before the given date: a departure on day 10 of a
     * month gives a start on day 5. Adding a negative DAY_OF_MONTH rolls back into the previous
     * month when needed.
     */
    private Date calculateStartDate(Date date) {
        Calendar calStart = Calendar.getInstance();
        calStart.setTimeZone(TimeZone.getTimeZone("UTC"));
        calStart.setTime(date);
        calStart.add(Calendar.DAY_OF_MONTH, -5);
        return calStart.getTime();
    }

    /**
     * End of the window, five days after the given date: day 10 gives day 15, rolling into the
     * next month when needed. The request therefore spans 11 calendar days centred on the chosen
     * date.
     */
    private Date calculateEndDate(Date date) {
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTimeZone(TimeZone.getTimeZone("UTC"));
        calEnd.setTime(date);
        calEnd.add(Calendar.DAY_OF_MONTH, 5);
        return calEnd.getTime();
    }

    /**
     * Handles the availability reply. Schedules index 0 holds the outbound journeys and, for
     * return searches, index 1 holds the inbound ones. An empty list shows the no-flights dialog;
     * otherwise navigation continues in goToSelectFlights.
     */
    BookingManager.BookingManagerCallback getAvailabilityCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            try {
                BKGTripAvailabilityResponse flightAvailability = BookingManager.getInstance().getTripAvailabilityResponse();
                BKGArrayOfArrayOfJourneyDateMarket schedules = flightAvailability.Schedules;

                if (isReturn) {
                    BKGArrayOfJourneyDateMarket outbound = schedules.get(0);
                    BKGArrayOfJourneyDateMarket inbound = schedules.get(1);

                    // A return search with flights in only one direction is treated the same as no
                    // availability at all.
                    if (outbound.size() == 0 || inbound.size() == 0) {
                        hideProgressDialog();
                        displayNoJourneysForRoute();
                    }else {
                        goToSelectFlights();
                    }
                }else {
                    BKGArrayOfJourneyDateMarket outbound = schedules.get(0);

                    if (outbound.size() == 0) {
                        hideProgressDialog();
                        displayNoJourneysForRoute();
                    }else {
                        goToSelectFlights();
                    }
                }
            }catch (NullPointerException e){
                // A null response or null Schedules surfaces as a NullPointerException and ends in
                // the default error dialog.
                Log.e(TAG, "Error ArrayOfArrayOfJourneyDateMarket is NULL");
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.default_error), activity);
            }
        }

        @Override
        public void Error(String text) {
            hideProgressDialog();
            handleNavitaireError(text, "Oops...Something went wrong", activity,context, "SEARCH");
        }

        // An expired session gets its own message instead of the generic Navitaire error handling.
        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    /**
     * Station code from either list item type; any other type, or null, gives an empty string.
     */
    private String getAirportStationCode(ListItem selectedAirport) {
        String arrStation = "";

        if (selectedAirport instanceof NearestAirportListItem) {
            NearestAirportListItem airport = (NearestAirportListItem) selectedAirport;
            arrStation = airport.getAirportCode();
        } else if (selectedAirport instanceof AllAirportsListItem) {
            AllAirportsListItem airport = (AllAirportsListItem) selectedAirport;
            arrStation = airport.getAirportCode();
        }
        return arrStation;
    }

    /**
     * Airport id from either list item type; otherwise 0, the same value the destination picker
     * gets when no departure is chosen.
     */
    private int getAirportID(ListItem selectedAirport) {
        int id = 0;

        if (selectedAirport instanceof NearestAirportListItem) {
            NearestAirportListItem airport = (NearestAirportListItem) selectedAirport;
            id = airport.getAirportID();
        } else if (selectedAirport instanceof AllAirportsListItem) {
            AllAirportsListItem airport = (AllAirportsListItem) selectedAirport;
            id = airport.getAirportID();
        }
        return id;
    }

    /**
     * Continues the Find Flights chain after GetBookingByState succeeds. Validation runs only now,
     * after the session calls, so an invalid form still costs the logoff and logon round trips
     * before its errors appear.
     */
    BookingManager.BookingManagerCallback getBookingCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            if (validateInput(isReturn)) {
                String deptStation = getAirportStationCode(selectedDepartureAirport);
                String arrStation = getAirportStationCode(selectedDestinationAirport);

                // CalendarItem months are treated as 1-based and converted to the 0-based month
                // GregorianCalendar expects, so month 3 becomes 2.
                GregorianCalendar deptDateCalendar = new GregorianCalendar(departureDate.getYear(), departureDate.getMonth()-1, departureDate.getDay());
                deptDateCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                deptDate = deptDateCalendar.getTime();
                startDateOutbound = calculateStartDate(deptDate);
                endDateOutbound = calculateEndDate(deptDate);

                // Inbound dates and windows are only computed for return searches.
                if (isReturn) {
                    GregorianCalendar rtnDateCalendar = new GregorianCalendar(returnDate.getYear(), returnDate.getMonth()-1, returnDate.getDay());
                    rtnDateCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                    rtnDate = rtnDateCalendar.getTime();
                    startDateInbound = calculateStartDate(rtnDate);
                    endDateInbound = calculateEndDate(rtnDate);
                }

                int adultCount = Integer.parseInt(adults.getText().toString());
                int childCount = Integer.parseInt(children.getText().toString());
                infantCount = Integer.parseInt(infants.getText().toString());

                // For a return search both windows must exist. Both requests then go in one
                // GetAvailabilityRequest call, with the inbound one built with the stations
                // swapped.
                if (isReturn && startDateInbound != null && startDateOutbound != null && endDateInbound != null && endDateOutbound != null) {
                    BKGAvailabilityRequest outboundRequest = generateRequest(deptStation, arrStation, startDateOutbound, endDateOutbound, adultCount, childCount, false);
                    BKGAvailabilityRequest inboundRequest = generateRequest(arrStation, deptStation, startDateInbound, endDateInbound, adultCount, childCount, true);

                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Route")
                                .putCustomAttribute("State", "Searched")
                                .putCustomAttribute("Type", "Return")
                                .putCustomAttribute("Origin", deptStation)
                                .putCustomAttribute("Destination", arrStation));
                    }catch(Exception e){
                        Log.i(TAG, "Fabric not initialised");
                    }

                    BookingManager.getInstance().GetAvailabilityRequest(context, getAvailabilityCallback, outboundRequest, inboundRequest);
                }else if(!isReturn && startDateOutbound != null && endDateOutbound != null) {
                    BKGAvailabilityRequest outboundRequest = generateRequest(deptStation, arrStation, startDateOutbound, endDateOutbound, adultCount, childCount, false);

                    try {
                        Answers.getInstance().logCustom(new CustomEvent("Route")
                                .putCustomAttribute("State", "Searched")
                                .putCustomAttribute("Type", "One-Way")
                                .putCustomAttribute("Origin", deptStation)
                                .putCustomAttribute("Destination", arrStation));
                    }catch(Exception e){
                        Log.i(TAG, "Fabric not initialised");
                    }

                    BookingManager.getInstance().GetAvailabilityRequest(context, getAvailabilityCallback, outboundRequest);
                }else{
                    if (isReturn) {
                        hideProgressDialog();
                        Log.e(TAG, "Check startDateOutbound OR endDateOutbound OR startDateInbound OR endDateInbound as may be NULL");
                    }else{
                        hideProgressDialog();
                        Log.e(TAG, "Check startDateOutbound OR endDateOutbound as may be NULL");
                    }
                }
            } else {
                // The invalid fields have already been marked by validateInput, so only the
                // progress dialog is dismissed here.
                Log.e(TAG, "Errors in form");
                hideProgressDialog();
            }
        }

        @Override
        public void Error(String text) {
            hideProgressDialog();
            handleNavitaireError(text, "Oops...Something went wrong", activity,context, "SEARCH");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };
}
