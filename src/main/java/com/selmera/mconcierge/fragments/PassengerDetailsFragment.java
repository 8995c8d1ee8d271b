/*
 * Collects one passenger's title, names, date of birth, age group, baggage and sports equipment
 * per screen, stepping through the booking's passengers by position. Each continue press validates
 * the form and saves the passenger to the local user database. It then records user, baggage and
 * ID against the position in the BookingManager singleton, and either opens a new instance of this
 * fragment for position + 1 or, after the last one, runs UpdatePassengers, ProcessBaggageSSRs and
 * InfantSSRSell before opening seat selection. Infant age-limit or INFT failures in that chain go
 * through cancelINFTSSRs. The running total panel is rebuilt from earlier positions' saved baggage
 * plus the current selections whenever SSR prices arrive. Position and infant count travel in the
 * fragment arguments, so instances must come from newInstance.
 */
package com.selmera.mconcierge.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.AlertDialogListAdapter;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.handlers.OnTitleSelectedListener;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.AlertDialogListItem;
import com.selmera.mconcierge.models.Baggage;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.RunningTotal;
import com.selmera.mconcierge.widgets.Tooltip;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class PassengerDetailsFragment extends ParentPassengerDetailsFragment implements OnTitleSelectedListener {
    private static final String TAG = "PassengerDetails";
    private static final String POSITION = "position";
    private static final String INFANT_COUNT = "infantCount";
    /**
     * Sports equipment codes; initialiseDataVariables opens the sports section when any of these
     * is among the saved selections for this position.
     */
    private static final String[] sportsEquipmentSSRS = {"SKIS", "GOLF", "SPEQ"};
    private static final String[] baggageSSRS = {"1B20", "1B23", "1B26", "2B40"};
    /**
     * Set true once the login tooltip's delayed dismiss has run, or at once for a logged-in user,
     * so later resumes after that point skip the tooltip.
     */
    private boolean tooltipDisplayed;
    private UserSessionInformation userSessionInformation;
    /**
     * Captured in onAttach and used for dialogs and menu calls from the asynchronous callbacks,
     * with getActivity as the fallback wherever it is null.
     */
    private Activity activity;
    private Context context;
    /**
     * True when BookingManager already holds baggage data for this position, meaning this
     * passenger was filled in before; onResume then leaves the running total collapsed at position
     * 0 instead of expanding it.
     */
    private boolean isResumed;
    /**
     * Header height measured on the first layout pass at position 0 and handed to the expand
     * animation.
     */
    private int m_viewHeight;
    /**
     * True once the continue flow has been re-run after an SSR cancel, so it is re-run only once
     * per continue press.
     */
    private boolean infantSSRRetried;

    /**
     * First step of the last-passenger chain, passed to UpdatePassengers in progressInBookingFlow.
     * Success hands over to selling baggage SSRs with sellSSRRequestCallback as the next step; the
     * progress dialog stays up across the steps and each ending path hides it.
     */
    BookingManager.BookingManagerCallback updatePassengersRequestCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            Log.i(TAG, "Passengers Updated. Preparing so sell Baggage SSRs");
            BookingManager.getInstance().ProcessBaggageSSRs(context, sellSSRRequestCallback);
        }

        @Override
        public void Error(String errorMessage) {

            // An infant age-limit rejection is handled through cancelINFTSSRs, which offers to
            // amend the booking or change the DOB, instead of the generic update error.
            if (errorMessage.contains("outside the age limit of 24 month(s)")) {

                cancelINFTSSRs(errorMessage);

            } else {

                hideProgressDialog();
                handleNavitaireError(errorMessage, getResources().getString(R.string.unable_to_update_passenger_details),
                        activity, context, "SEARCH");
            }
        }

        @Override
        public void SessionTimeout() {

            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    /**
     * Second step: after baggage SSRs are sold, infant SSRs are sold for infantCount infants, and
     * only if that succeeds is seat selection opened. Infant failures mentioning the age limit or
     * the INFT SSR go to cancelINFTSSRs; any other failure ends the flow with a try-again error.
     */
    BookingManager.BookingManagerCallback sellSSRRequestCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            Log.i(TAG, "Baggage SSRs have been added to booking. ");

            BookingManager.getInstance().InfantSSRSell(context, new BookingManager.BookingManagerCallback() {
                @Override
                public void Success() {
                    hideProgressDialog();
                    // Seat selection gets the full passenger type list, infants included, and is
                    // pushed on the back stack so back returns to this last passenger screen.
                    SelectSeatsFragment newFragment = SelectSeatsFragment.newInstance(true,
                            0, passengers);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, newFragment, "SelectSeatsFragment")
                            .addToBackStack(null)
                            .commit();
                }

                @Override
                public void Error(String errorMessage) {

                    if (errorMessage.contains("outside the age limit of 24 month(s)")) {

                        cancelINFTSSRs(errorMessage);

                    } else if (errorMessage.contains("SSR (INFT)")) {

                        cancelINFTSSRs(errorMessage);

                    } else {

                        hideProgressDialog();
                        handleNavitaireError(errorMessage, getResources().getString(R.string.default_try_again_error), activity, context, "SEARCH");

                    }
                }

                @Override
                public void SessionTimeout() {

                    hideProgressDialog();
                    showSessionExpiredError(activity, context, "SEARCH");
                }
            }, infantCount);
        }

        @Override
        public void Error(String errorMessage) {

            hideProgressDialog();
            handleNavitaireError(errorMessage, getResources().getString(R.string.default_try_again_error), activity, context, "SEARCH");
        }

        @Override
        public void SessionTimeout() {

            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    /**
     * Cancels the booking's SSRs after an infant SSR sale or passenger update fails. For an infant
     * age-limit message it then shows a choice dialog: "amend booking" goes back to search,
     * "change DOB" stays here. Any other message re-runs progressInBookingFlow once per continue
     * press, which validates, saves and on the last screen calls UpdatePassengers again; a second
     * such failure shows the error.
     */
    private void cancelINFTSSRs(String message) {
        // CancelSSRs is called before either outcome, so the dialog or the retry only happens
        // after the cancel reports success; a failed cancel ends with the generic try-again error
        // instead.
        BookingManager.getInstance().CancelSSRs(context, new BookingManager.BookingManagerCallback() {
            @Override
            public void Success() {

                // This check uses the same phrase the callers test for. An "SSR (INFT)" message
                // takes the else branch and re-runs the whole continue flow once after the cancel.
                if (message.contains("outside the age limit of 24 month(s)")) {
                    hideProgressDialog();

                    // Non-cancelable, so the user must pick one of the two buttons; the message
                    // text from the failed call becomes the body.
                    final Dialog dialog = new Dialog(activity);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_choice);
                    dialog.show();

                    TextView title = (TextView) dialog.findViewById(R.id.title);
                    title.setText(getResources().getString(R.string.invalid_infant_dob));

                    TextView content = (TextView) dialog.findViewById(R.id.content);
                    content.setText(message);

                    Button negative = (Button) dialog.findViewById(R.id.btn_negative);
                    negative.setText(getResources().getString(R.string.amend_booking));
                    negative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            if (activity instanceof MainActivity) {
                                MainActivity mainActivity = (MainActivity) activity;
                                // Amend booking unwinds the back stack to the search screen; if
                                // the host is not MainActivity the dialog just closes.
                                mainActivity.popBackstackToBAFSearch();
                            }
                        }
                    });

                    Button positive = (Button) dialog.findViewById(R.id.btn_positive);
                    positive.setText(getResources().getString(R.string.change_dob));
                    positive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Change DOB only closes the dialog, leaving the user on this form to
                            // edit the date and press continue again.
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (!infantSSRRetried) {
                        infantSSRRetried = true;
                        // The re-run validates and saves this passenger again and, on the last
                        // position, calls UpdatePassengers, restarting the whole chain; the
                        // progress dialog from the original press is still showing.
                        progressInBookingFlow();
                    } else {
                        hideProgressDialog();
                        handleNavitaireError(message, getResources().getString(R.string.default_try_again_error), activity, context, "SEARCH");
                    }
                }
            }

            @Override
            public void Error(String errorMessage) {

                hideProgressDialog();
                handleNavitaireError(errorMessage, getResources().getString(R.string.default_try_again_error), activity, context, "SEARCH");
            }

            @Override
            public void SessionTimeout() {

                hideProgressDialog();
                showSessionExpiredError(activity, context, "SEARCH");
            }
        });
    }

    /**
     * Used from onCreateView on a revisited screen at or past the cancel threshold: on success the
     * progress dialog is hidden and the running total is redrawn from the extras maps held in this
     * fragment.
     */
    BookingManager.BookingManagerCallback cancelSSRRequestCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            Log.i(TAG, "SSRs Cancelled.");
            hideProgressDialog();
            runningTotal.SetUpDataWithExtras(BookingManager.getInstance().getOutboundJourney(),
                    BookingManager.getInstance().getInboundJourney(), extrasOutbound, extrasInbound, "Running Total");
        }

        @Override
        public void Error(String errorMessage) {

            hideProgressDialog();
            handleNavitaireError(errorMessage, getResources().getString(R.string
                    .default_try_again_error), activity, context, "SEARCH");
        }

        @Override
        public void SessionTimeout() {

            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    /**
     * Position indexes into the passenger type list built by initialisePassengers; infantCount
     * decides how many infant entries are appended and which adults carry an infant. Both are
     * stored as arguments so onCreateView reads them back whenever the view is built.
     */
    public static PassengerDetailsFragment newInstance(int infantCount, int position) {
        PassengerDetailsFragment fragment = new PassengerDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(INFANT_COUNT, infantCount);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the context and a resolved activity for callbacks that fire after asynchronous booking
     * calls. If no activity can be found an analytics event is logged; the catch covers the
     * analytics kit not being initialised, so the attach still completes.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        if (context instanceof Activity) {
            activity = (Activity) context;

        } else {

            activity = getActivity();
        }

        if (activity == null) {
            try {

                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));

            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // UserSessionInformation instance
        userSessionInformation = new UserSessionInformation(context);

        // Set Title
        setTitle(getResources().getString(R.string.passenger_details));
        // setMenuOptions reads userSessionInformation, so the session object must be created
        // first.
        setMenuOptions();

        // Get the passenger position
        position = getArguments().getInt(POSITION);
        // Position and infantCount must be set before initialisePassengers: it reads position to
        // restore saved baggage and infantCount to append the infant entries.
        infantCount = getArguments().getInt(INFANT_COUNT);
        // Not-born and age-group flags are reset each time the view is built.
        infantNotBorn = false;
        twoEleven = false;
        twelveFifteen = false;

        initialisePassengers();

        // Adults and children come first in segment order and infants last, so with two adults,
        // one child and one infant, position 3 yields INFANT.
        currentPassenger = passengers.get(position);

        // Check if there are accompanying infants
        accompanyingInfant = isAccompanyingInfant();

        // Fetch all the UI elements
        fetchUI();

        // Set up the containers for the passenger type
        initialise(isReturn);

        // Set up the age note for the passenger type
        initialiseView(currentPassenger);

        // Set baggage text for selected baggage
        setSelectedBaggageText(selectedBaggageOut, flyingOutSelectedBaggageText);

        if (isReturn) {

            setSelectedBaggageText(selectedBaggageBack, flyingBackSelectedBaggageText);
        }

        // Baggage data reaches this position only if this passenger was saved before. Example:
        // after three passengers were saved the size is 3, so positions 0 to 2 count as resumed.
        if (BookingManager.getInstance().getBaggageDataSize() - 1 >= position) {

            isResumed = true;

            int count = passengersSizeIgnoringInfants();

            // SSRs are cancelled only from the position where position + 1 reaches the value
            // returned by passengersSizeIgnoringInfants; if it returns 2, position 0 keeps them
            // while position 1 and later cancel them.
            if ((position + 1) < count) {
                Log.i(TAG, "Don't cancel SSRs");
            } else {

                showProgressDialog(context);
                BookingManager.getInstance().CancelSSRs(context, cancelSSRRequestCallback);
            }
        }

        assert view != null;
        runningTotal = (RunningTotal) view.findViewById(R.id.running_total);
        // Tapping the header toggles the panel, expanding to the header view's current height and
        // switching the title between running total and passenger details.
        runningTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.v(TAG, "Clicked Running Total Header");

                int targetHeight = running_total_header_view.getHeight();

                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.running_total));
                    runningTotal.RunShowAnimation(targetHeight);
                } else {
                    setTitle(getResources().getString(R.string.passenger_details));
                    runningTotal.RunHideAnimation();
                }
            }
        });
        running_total_header_view = view.findViewById(R.id.running_total_header_view);

        // This is the running total's own button, which only toggles the panel like the header;
        // the form's continueButton field is wired separately in setContinueButtonOnClickListener.
        Button continueButton = (Button) runningTotal.findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.v(TAG, "Clicked Continue Button");

                int targetHeight = running_total_header_view.getHeight();

                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.running_total));
                    runningTotal.RunShowAnimation(targetHeight);
                } else {
                    setTitle(getResources().getString(R.string.passenger_details));
                    runningTotal.RunHideAnimation();
                }
            }
        });

        return view;

    }

    /**
     * Every branch ends the same way: all menu items hidden and the login item shown only to a
     * guest. The branches differ only in whether the stored activity or getActivity supplies the
     * MainActivity.
     */
    private void setMenuOptions() {

        if (activity != null) {

            if (activity instanceof MainActivity) {

                MainActivity mainActivity = (MainActivity) activity;

                if (userSessionInformation.isLoggedIn()) {

                    mainActivity.hideAllMenuOptions();

                } else {

                    mainActivity.hideAllMenuOptions();
                    mainActivity.showMenuItem(R.id.action_login);
                }

            } else {

                MainActivity mainActivity = (MainActivity) getActivity();

                if (userSessionInformation.isLoggedIn()) {

                    mainActivity.hideAllMenuOptions();

                } else {

                    mainActivity.hideAllMenuOptions();
                    mainActivity.showMenuItem(R.id.action_login);
                }
            }
        } else {

            MainActivity mainActivity = (MainActivity) getActivity();

            if (userSessionInformation.isLoggedIn()) {

                mainActivity.hideAllMenuOptions();

            } else {

                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_login);
            }
        }
    }

    /**
     * Leaving the screen puts back the navigation item that setMenuOptions hid.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (activity != null) {

            if (activity instanceof MainActivity) {

                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);

            } else {

                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
        } else {

            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.hideAllMenuOptions();
            mainActivity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Runs on every return to the screen: refills the form from the saved passenger, applies the
     * logged-in profile to the first passenger, shows the login tooltip, sets the running total
     * state, then refreshes SSR prices and totals from the server and logs analytics.
     */
    @Override
    public void onResume() {
        super.onResume();

        setTitle(getResources().getString(R.string.passenger_details));
        setMenuOptions();

        // A saved passenger exists when this position was completed before. Adults and children
        // get their title and names back; infants have no title field and get their DOB back
        // through setDOBText instead.
        if (BookingManager.getInstance().getPassengerUser(position) != null) {

            User user = BookingManager.getInstance().getPassengerUser(position);

            if (currentPassenger == ADULT || currentPassenger == CHILD) {

                titleText.setText(user.getTitle());
                firstnameText.setText(user.getFirstName());
                lastnameText.setText(user.getSurname());

            } else {

                firstnameText.setText(user.getFirstName());
                lastnameText.setText(user.getSurname());
                setDOBText(user.getDob());
            }

        }

        // For a logged-in user's first passenger the profile takes part. With a saved passenger, a
        // profile value is used only when it matches the saved one ignoring case, e.g. profile
        // "Mr" shown over saved "MR"; otherwise the saved value stays. Without one, each non-empty
        // profile value is filled in.
        if (position == 0 && userSessionInformation.isLoggedIn()) {

            HashMap<String, String> userDetails = userSessionInformation.getUserDetails();

            if (BookingManager.getInstance().getPassengerUser(0) != null) {
                User user = BookingManager.getInstance().getPassengerUser(0);
                if (userDetails.containsKey("title")) {
                    if (userDetails.get("title").length() > 0 && userDetails.get("title").equalsIgnoreCase(user.getTitle())) {
                        titleText.setText(userDetails.get("title"));
                    } else {
                        titleText.setText(user.getTitle());
                    }
                }

                if (userDetails.containsKey("firstName")) {
                    if (userDetails.get("firstName").length() > 0 && userDetails.get("firstName").equalsIgnoreCase(user.getFirstName())) {
                        firstnameText.setText(userDetails.get("firstName"));
                    } else {
                        firstnameText.setText(user.getFirstName());
                    }
                }

                if (userDetails.containsKey("lastname")) {
                    if (userDetails.get("lastname").length() > 0 && userDetails.get("lastname").equalsIgnoreCase(user.getSurname())) {
                        lastnameText.setText(userDetails.get("lastname"));
                    } else {
                        lastnameText.setText(user.getSurname());
                    }
                }
            } else {

                if (userDetails.containsKey("title") && userDetails.get("title").length() > 0) {
                    titleText.setText(userDetails.get("title"));
                }
                if (userDetails.containsKey("firstName") && userDetails.get("firstName").length() > 0) {
                    firstnameText.setText(userDetails.get("firstName"));
                }
                if (userDetails.containsKey("lastname") && userDetails.get("lastname").length() > 0) {
                    lastnameText.setText(userDetails.get("lastname"));
                }

            }

        }

        // The tooltip needs its anchor view; since tooltipDisplayed is only set when the delayed
        // dismiss runs, a resume before then shows it again.
        if (position == 0 && !tooltipDisplayed && tooltipLocation != null) {

            if (!userSessionInformation.isLoggedIn()) {

                // Display the login tooltip and dismiss it 3 seconds later
                final Tooltip tooltip = new Tooltip(activity, getResources().getString(R.string.login_tooltip_prompt));

                tooltip.show(tooltipLocation);

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tooltipDisplayed = true;
                        tooltip.dismiss();
                    }
                }, TOOLTIP_DELAY);
            } else {

                tooltipDisplayed = true;
            }
        }

        // The first passenger's screen opens the panel when it is first shown and not resumed;
        // other positions collapse it if it was left open.
        if (position == 0) {

            if (runningTotal.isExpanded()) {

                Log.v(TAG, "Running Total is expanded, do nothing");
                runningTotal.setArrowResource();

            } else {

                if (isResumed) {

                    Log.v(TAG, "Resumed screen do not expand running total.....");
                    runningTotal.setArrowResource();

                } else {
                    // Runs once the layout has been measured
                    running_total_header_view.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onGlobalLayout() {
                                    // The header height is only known after layout, so the expand
                                    // waits for the first global layout pass; the listener then
                                    // removes itself so it fires once.
                                    m_viewHeight = running_total_header_view.getHeight();
                                    runningTotal.RunShowAnimation(m_viewHeight);
                                    runningTotal.continueButton.setVisibility(View.VISIBLE);
                                    setTitle(getResources().getString(R.string.running_total));

                                    try {
                                        // removeOnGlobalLayoutListener exists only from API 16;
                                        // older platforms throw NoSuchMethodError and fall back to
                                        // the deprecated removeGlobalOnLayoutListener.
                                        running_total_header_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    } catch (NoSuchMethodError error) {
                                        //noinspection deprecation
                                        running_total_header_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    }
                                }
                            });
                }
            }
        } else {

            if (runningTotal.isExpanded()) {

                // The collapse is deferred to the next layout pass and the listener then removes
                // itself, so it fires once per resume.
                running_total_header_view.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @SuppressLint("NewApi")
                            @Override
                            public void onGlobalLayout() {

                                runningTotal.RunHideAnimation();
                                setTitle(getResources().getString(R.string.passenger_details));

                                try {
                                    running_total_header_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } catch (NoSuchMethodError error) {
                                    //noinspection deprecation
                                    running_total_header_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                            }
                        }
                );
            } else {

                Log.v(TAG, "Running Total is Collapsed, do nothing");
                runningTotal.setArrowResource();
            }

        }

        // SSR prices are fetched on every resume; on success the amounts, the extras maps and the
        // running total are rebuilt and the baggage and sports totals recalculated. An error only
        // logs and hides the progress dialog, leaving the earlier totals in place.
        showProgressDialog(context);
        BookingManager.getInstance().GetSSRAvailabilityForBooking(context, new BookingManager.BookingManagerCallback() {

            @Override
            public void Success() {

                Log.i(TAG, "SUCCESS: Obtained SSRLists");
                updateSSRAmounts();
                generateExtrasHashMap();
                runningTotal.SetUpDataWithExtras(BookingManager.getInstance().getOutboundJourney(),
                        BookingManager.getInstance().getInboundJourney(), extrasOutbound,
                        extrasInbound, "Running Total");
                calculateBaggageTotal();
                calculateSportsEquipmentTotal();
                hideProgressDialog();

            }

            @Override
            public void Error(String errorMessage) {

                Log.e("SSRAvailabilityForBkg", "ERROR: " + errorMessage);

                hideProgressDialog();
            }

            @Override
            public void SessionTimeout() {

                hideProgressDialog();
                showSessionExpiredError(activity, context, "SEARCH");
            }
        });

        // More than one journey is reported as a return trip; position + 1 gives a 1-based
        // passenger number for the event.
        if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
            try {

                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                        .putCustomAttribute("Type", "Return")
                        .putCustomAttribute("Screen", "Passenger Details")
                        .putCustomAttribute("CurrentPassenger", position + 1)
                        .putCustomAttribute("TotalPassengers", passengers.size()));

            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }

        } else {
            try {

                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                        .putCustomAttribute("Type", "One-Way")
                        .putCustomAttribute("Screen", "Passenger Details")
                        .putCustomAttribute("CurrentPassenger", position + 1)
                        .putCustomAttribute("TotalPassengers", passengers.size()));

            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }

        }

        BookingApplication.getInstance().trackScreenView("Book A Flight - Passenger Details");
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog still shown by a pending booking call before the fragment goes
        // away.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Fills the DOB field from a stored date and copies day, month and year into the dob fields
     * used by progressInBookingFlow and the back handlers. Both dates are cut to midnight so any
     * time today compares equal; today is what progressInBookingFlow stores for an infant marked
     * N/A, so such a DOB shows as empty.
     */
    private void setDOBText(Date mSelectedDOB) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(mSelectedDOB);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        // Set this date to current date and time of day to 0:0:0
        Calendar todaysDate = Calendar.getInstance();
        todaysDate.set(Calendar.HOUR_OF_DAY, 0);
        todaysDate.set(Calendar.MINUTE, 0);
        todaysDate.set(Calendar.SECOND, 0);
        todaysDate.set(Calendar.MILLISECOND, 0);

        // If they have the same time date then leave blank
        // otherwise set text
        if (cal.getTime().equals(todaysDate.getTime())) {

            //Ignore date of birth set to today
            Log.i(TAG, "Ignore DOB set to today");
            dob.setText("");

        } else {

            int year = cal.get(Calendar.YEAR);

            int monthZero = cal.get(Calendar.MONTH);
            // Calendar months are zero-based; the dob fields hold 1 to 12 and the savers subtract
            // 1 again.
            int month = monthZero + 1;

            int day = cal.get(Calendar.DAY_OF_MONTH);

            dobDay = day;
            dobMonth = month;
            dobYear = year;

            // Each branch pads a single-digit day or month with one zero: day 5, month 3 gives
            // "05/03/" then the year, while day 12, month 11 gives "12/11/".
            if (day < 10 && month < 10) {
                dob.setText(String.format("0%d/0%d/%d", day, month, year));
            } else if (day < 10) {
                dob.setText(String.format("0%d/%d/%d", day, month, year));
            } else if (month < 10) {
                dob.setText(String.format("%d/0%d/%d", day, month, year));
            } else {
                dob.setText(String.format("%d/%d/%d", day, month, year));
            }
        }
    }

    /**
     * Infants are paired with adults by position: with infantCount 2, adults at positions 0 and 1
     * carry an infant and an adult at position 2 does not. Also writes the accompanyingInfant
     * field as it goes.
     */
    @Override
    protected boolean isAccompanyingInfant() {
        if (currentPassenger == ADULT) {
            accompanyingInfant = infantCount > 0 && position < infantCount;
            if (accompanyingInfant) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the titles as a single-choice list. The adapter gets this fragment as its
     * OnTitleSelectedListener, and titleSelected dismisses the same dialog field, so that field
     * must still hold this dialog when a title is picked.
     */
    @Override
    protected void displayTitlesDialog(String[] titles) {

        ArrayList<AlertDialogListItem> list = new ArrayList<>();
        AlertDialogListItem listItem;
        for (String title : titles) {
            listItem = new AlertDialogListItem(title);
            list.add(listItem);
        }

        AlertDialogListAdapter arrayAdapter = new AlertDialogListAdapter(context, this, list);

        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_alert_single_choice_list);

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        ListView titlesList = (ListView) dialog.findViewById(R.id.dialog_list_view);
        ImageView closeButton;

        closeButton = (ImageView) dialog.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogTitle.setText(getResources().getString(R.string.choose_title));
        dialogTitle.setTextColor(ContextCompat.getColor(context, R.color.primary));
        titlesList.setAdapter(arrayAdapter);
        dialog.show();

    }

    /**
     * count includes infants. With count 3, positions 0 and 1 show next passenger and position 2
     * shows continue; a single passenger always sees continue.
     */
    @Override
    protected void setContinueButtonText() {
        if (count == 1) {
            continueButton.setText(getResources().getString(R.string.continue_btn));
        } else {
            if (position + 1 == count) {
                continueButton.setText(getResources().getString(R.string.continue_btn));
            } else {
                continueButton.setText(getResources().getString(R.string.next_passenger));
            }
        }
    }

    @Override
    protected void setContinueButtonOnClickListener() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            /* Continue if information is correct/complete
             * Proceed to next passenger's details
             */
            public void onClick(View v) {
                // Cleared on each press so cancelINFTSSRs may re-run the flow once for this press.
                // The progress dialog opened here is hidden by whichever path ends the flow.
                infantSSRRetried = false;
                showProgressDialog(context);
                progressInBookingFlow();
            }
        });
    }

    /**
     * Validates, saves this passenger and moves on. It expects the progress dialog to be showing:
     * each failure path here hides it, while the last passenger's path leaves it up for the
     * UpdatePassengers chain.
     */
    private void progressInBookingFlow() {

        // Placeholder email, formatted as 'firstname.lastname@test.com'
        String email = firstnameText.getText().toString().trim() + "." + lastnameText.getText().toString().trim() + "@test.com";

        if (validateForm()) {
            Date dateofBirth = null;
            Calendar c = Calendar.getInstance();
            // Only infants get a DOB; adults and children are saved with null. A real DOB is built
            // at midnight from the 1-based dob fields, so dobMonth 3 becomes Calendar month 2; N/A
            // stores the current moment, which setDOBText later shows as empty.
            if (currentPassenger == INFANT) {

                if (!dob.getText().toString().trim().equals("N/A")) {
                    c.set(dobYear, dobMonth - 1, dobDay);
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 0);
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                    dateofBirth = c.getTime();
                } else {
                    dateofBirth = new Date();
                }

            }

            User newUser;

            // Db handler
            User existingUser = UserDBHandler.getInstance(context).searchUser(firstnameText.getText().toString().trim(),
                    lastnameText.getText().toString().trim());

            // A stored user with the same trimmed names lends phone, email, password and address
            // fields; otherwise the generated email is used. The last argument records the
            // twelveFifteen age group.
            if (existingUser != null) {

                if (twelveFifteen) {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), dateofBirth, existingUser.getPhoneNo(),
                            existingUser.getEmail(), existingUser.getPassword(), existingUser.getAddress1(),
                            existingUser.getAddress2(), existingUser.getTown(), existingUser.getCountry(),
                            existingUser.getPostcode(), currentPassenger, true);
                } else {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), dateofBirth, existingUser.getPhoneNo(),
                            existingUser.getEmail(), existingUser.getPassword(), existingUser.getAddress1(),
                            existingUser.getAddress2(), existingUser.getTown(), existingUser.getCountry(),
                            existingUser.getPostcode(), currentPassenger, false);
                }
            } else {

                if (twelveFifteen) {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), dateofBirth, email, currentPassenger, true);
                } else {
                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), dateofBirth, email, currentPassenger, false);
                }
            }

            // The save is asynchronous; only on success are the user, baggage and ID recorded at
            // this position, each added the first time and replaced on a revisit.
            UserDBHandler.getInstance(context).addUser(newUser, new UserDBHandler.UserDBCallback() {
                @Override
                public void Success(User returnedUser) {

                    // If the user was successfully added to the database
                    // then their Baggage can be stored
                    Baggage baggage;
                    // One-way trips store outbound baggage and equipment only.
                    if (isReturn) {
                        baggage = new Baggage(returnedUser.getID(), selectedBaggageOut, selectedBaggageBack, sportsEquipmentOut, sportsEquipmentBack);
                    } else {
                        baggage = new Baggage(returnedUser.getID(), selectedBaggageOut, sportsEquipmentOut);
                    }

                    // And their Id can be added to arrays keeping track
                    // of who has had their details added
                    if (BookingManager.getInstance().getPassengerUser(position) == null) {

                        BookingManager.getInstance().addPassengerUser(position, returnedUser);
                    } else {

                        BookingManager.getInstance().replacePassengerUser(position, returnedUser);
                    }

                    if (BookingManager.getInstance().getBaggageData(position) == null) {

                        BookingManager.getInstance().addBaggageData(position, baggage);
                    } else {

                        BookingManager.getInstance().replaceBaggageData(position, baggage);
                    }

                    if (BookingManager.getInstance().getPassengerID(position) == null) {

                        BookingManager.getInstance().addPassengerID(position, returnedUser.getID());
                    } else {

                        BookingManager.getInstance().replacePassengerID(position, returnedUser.getID());
                    }

                    // This checks if the current position is equal to
                    // or over the amount of passengers needed
                    // If not, it will progress to the next passenger's details screen
                    // Else it will update the passengers with navitaire and proceed to the seat selection screen
                    if ((position + 1) < passengers.size()) {
                        // There are still passengers who need their details added
                        hideProgressDialog();

                        // Positions run over the whole type list including infants: three adults
                        // and one infant give positions 0 to 3, and only position 3 reaches
                        // UpdatePassengers. The next screen is a fresh instance with the same
                        // infantCount.
                        PassengerDetailsFragment f = newInstance(infantCount, (position + 1));

                        getActivity().getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, f, "PassengerDetailsFragment")
                                .addToBackStack(null)
                                .commit();
                    } else {

                        // Starts the last-passenger chain; the progress dialog stays up until seat
                        // selection or an error.
                        BookingManager.getInstance().UpdatePassengers(context, updatePassengersRequestCallback);
                    }
                }

                @Override
                public void Error(String errorMessage) {
                    Log.e(TAG, "Error: " + errorMessage);
                    // A failed save stops here: nothing is recorded in BookingManager and the user
                    // stays on this screen.
                    hideProgressDialog();
                }
            });
        } else {

            Log.e(TAG, "Errors in form");
            hideProgressDialog();
        }
    }

    /*
     * Run when this fragment's view is created
     */
    @Override
    protected void initialisePassengers() {

        // passengers is null before the type list is built; that path resets the form state,
        // restores any saved baggage, builds the list and fetches SSR prices. Otherwise only the
        // previous-selection strings are cleared and the rest of the state is kept.
        if (passengers == null) {
            isResumed = false;
            initialiseDataVariables();
            // Falls back to the booking's first journey; with no booking the outbound journey
            // stays null.
            if (outboundJourney == null) {
                BKGBooking booking = BookingManager.getInstance().getBooking();
                if (booking != null)
                    outboundJourney = booking.Journeys.get(0);
            }
            initialisePassengers(outboundJourney);
            showProgressDialog(context);
            // This first fetch rebuilds the amounts, extras and running total but does not
            // recalculate the baggage and sports totals as the onResume fetch does. An error only
            // logs here.
            BookingManager.getInstance().GetSSRAvailabilityForBooking(context, new BookingManager.BookingManagerCallback() {
                @Override
                public void Success() {
                    Log.i(TAG, "SUCCESS: Obtained SSRLists");
                    updateSSRAmounts();
                    generateExtrasHashMap();
                    runningTotal.SetUpDataWithExtras(BookingManager.getInstance().getOutboundJourney(),
                            BookingManager.getInstance().getInboundJourney(),
                            extrasOutbound, extrasInbound, "Running Total");
                    hideProgressDialog();
                }

                @Override
                public void Error(String errorMessage) {

                    Log.e("SSRAvailabilityForBkg", "ERROR: " + errorMessage);
                }

                @Override
                public void SessionTimeout() {

                    hideProgressDialog();
                    showSessionExpiredError(activity, context, "SEARCH");
                }
            });
        } else {
            prevSelectedBaggageOut = "";
            prevSelectedBaggageBack = "";
        }
    }

    /**
     * Resets the per-passenger selections: DOB fields to today with a 1-based month, baggage
     * section open, sports closed, no bags and empty equipment lists. Saved baggage for this
     * position then overrides them, inbound parts only on return trips.
     */
    private void initialiseDataVariables() {
        tooltipDisplayed = false;
        dobDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        dobMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        dobYear = Calendar.getInstance().get(Calendar.YEAR);
        mBaggageExpanded = true;
        mSportsExpanded = false;
        prevSelectedBaggageOut = "";
        prevSelectedBaggageBack = "";
        selectedBaggageOut = "";
        selectedBaggageBack = "";
        sportsEquipmentOut = new ArrayList<>();
        sportsEquipmentBack = new ArrayList<>();

        ssrAmountsOutbound = new HashMap<>();
        ssrAmountsInbound = new HashMap<>();
        if (BookingManager.getInstance().getBaggageData(position) != null) {
            Baggage prevSelectedBaggage = BookingManager.getInstance().getBaggageData(position);
            selectedBaggageOut = prevSelectedBaggage.getBagsOutbound();
            sportsEquipmentOut = prevSelectedBaggage.getSportsEquipmentOutbound();
            if (isReturn) {
                selectedBaggageBack = prevSelectedBaggage.getBagsInbound();
                sportsEquipmentBack = prevSelectedBaggage.getSportsEquipmentInbound();
            }
        }
        // The sports section opens when any known equipment code is selected in either direction,
        // outbound only for one-way trips.
        if (isReturn) {
            for (String ssr : sportsEquipmentSSRS) {
                if (sportsEquipmentOut.contains(ssr) || sportsEquipmentBack.contains(ssr)) {
                    mSportsExpanded = true;
                }
            }
        } else {
            for (String ssr : sportsEquipmentSSRS) {
                if (sportsEquipmentOut.contains(ssr)) {
                    mSportsExpanded = true;
                }
            }
        }
    }

    /**
     * Maps a bag code to its summary text; the empty string means no bags, and an unknown code
     * also shows the no-bags text.
     */
    private void setSelectedBaggageText(String selectedSSR, TextView selectionText) {

        switch (selectedSSR) {
            case "":
                selectionText.setText(NO_BAGS_SELECTED_TEXT);
                break;
            case "1B20":
                selectionText.setText(ONE_BAG_20_SELECTED_TEXT);
                break;
            case "1B23":
                selectionText.setText(ONE_BAG_23_SELECTED_TEXT);
                break;
            case "1B26":
                selectionText.setText(ONE_BAG_26_SELECTED_TEXT);
                break;
            case "2B40":
                selectionText.setText(TWO_BAG_40_SELECTED_TEXT);
                break;
            default:
                selectionText.setText(NO_BAGS_SELECTED_TEXT);
                break;
        }

    }

    /*
     * Creates a list of passenger types
     * Where 1 = an Adult, 2 = a Child, 3 = an Infant
     */
    private void initialisePassengers(BKGJourney flightJourney) {
        // Builds the type list from the journey's first segment: each pax segment's
        // PassengerNumber indexes booking.Passengers, ADT becomes ADULT and CHD becomes CHILD.
        // count rises for each pax segment, while the list grows only for those two types. Two
        // ADT, one CHD and infantCount 1 give ADULT, ADULT, CHILD, INFANT with count 4.
        BKGJourney outboundJourney = flightJourney;
        int adults = 0, children = 0, infants = 0;
        count = 0;
        passengers = new ArrayList<>();

        BKGBooking booking = BookingManager.getInstance().getBooking();

        if (outboundJourney == null && booking != null) {
            outboundJourney = booking.Journeys.get(0);
        }

        // Null segments end in a dialog that sends the user back to search; an empty segment list
        // just leaves the list without adults or children.
        if (outboundJourney.Segments != null) {

            if (outboundJourney.Segments.size() > 0) {

                for (BKGPaxSegment paxSegment : outboundJourney.Segments.get(0).PaxSegments) {

                    BKGPassenger bkgPassenger = booking.Passengers.get(paxSegment.PassengerNumber);

                    count++;

                    if (bkgPassenger.PassengerTypeInfo.PaxType.equals("ADT")) {

                        adults++;
                        passengers.add(ADULT);
                    } else if (bkgPassenger.PassengerTypeInfo.PaxType.equals("CHD")) {

                        children++;
                        passengers.add(CHILD);
                    }

                }

            }

        } else {
            displayErrorDialogEject(getResources().getString(R.string.default_error));
        }

        // Add all infants to passengers list
        if (infantCount > 0) {

            // Infants always go at the end, after every adult and child, and each adds one to
            // count.
            count += infantCount;

            for (int i = 0; i < infantCount; i++) {
                infants++;
                passengers.add(INFANT);
            }
        }
    }

    /**
     * Shows a non-cancelable message whose button leaves this screen: MainActivity returns to
     * search, another host gets a generic error dialog, and a detached fragment tries to pop its
     * back stack. With no activity but still added, only the error dialog is shown.
     */
    private void displayErrorDialogEject(String message) {

        if (activity != null) {

            final Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_info);
            dialog.show();

            TextView content = (TextView) dialog.findViewById(R.id.content);
            Button positive = (Button) dialog.findViewById(R.id.btn_positive);

            content.setText(message);
            positive.setText(getString(R.string.got_it));
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The activity is read again at click time, as the fragment can be detached
                    // while the dialog is open.
                    Activity activity = getActivity();
                    if (activity != null && isAdded()) {
                        if (activity instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) activity;
                            mainActivity.popBackstackToBAFSearch();
                        } else {
                            showErrorDialog(getResources().getString(R.string.default_error), activity);
                        }
                    } else {

                        try {
                            getFragmentManager().popBackStackImmediate();
                        } catch (Exception e) {
                            Log.e(TAG, "Activity no longer attached");
                        }
                    }
                }
            });
        } else if (isAdded()) {

            try {
                showErrorDialog(getResources().getString(R.string.default_error), activity);
            } catch (Exception e) {
                Log.e(TAG, "Not attached to activity");
            }

        } else {
            Log.e(TAG, "Not attached to activity");
        }
    }

    /**
     * Sets the heading and age description for the passenger type, with getCount supplying the
     * number in the heading. Only an adult carrying an infant sees the infant extra baggage box,
     * and an infant gets the accompanying adult text.
     */
    @Override
    protected void initialiseView(int currentPassenger) {

        switch (currentPassenger) {
            case ADULT:
                setAgeNote(getResources().getString(R.string.adult_passenger, "" + getCount(ADULT)), getResources().getString(R.string.adult_age_description));
                if (accompanyingInfant) {
                    infantExtraBaggageContainer.setVisibility(View.VISIBLE);
                }
                break;
            case CHILD:
                setAgeNote(getResources().getString(R.string.child_passenger, "" + getCount(CHILD)), getResources().getString(R.string.child_age_description));
                break;
            case INFANT:
                setAgeNote(getResources().getString(R.string.infant_passenger, "" + getCount(INFANT)), getResources().getString(R.string.infant_age_description));
                setAccompanyingAdultText(getCount(INFANT));
                break;
        }
    }

    /*
     * Sets up the UI to its default state for the current passenger type
     */
    @Override
    protected void initialise(boolean isReturn) {

        // Adults and children get bag and sports sections and no DOB; only children get the age
        // group picker. Infants instead get the accompanied-by and not-born sections, without
        // title, age or sports.
        if (currentPassenger == ADULT || currentPassenger == CHILD) {

            // Adult or child view
            hideDOBContainer();
            if (currentPassenger == CHILD) {
                showAgeContainer();
            } else {
                hideAgeContainer();
            }
            hideInfantBaggageContainer();

            // This is for return flights
            if (isReturn) {
                flyingOutBaggage.setVisibility(View.VISIBLE);
                flyingBackBaggage.setVisibility(View.VISIBLE);

                // Sports rows appear only when equipment was already chosen in either direction.
                if (sportsEquipmentOut.size() > 0 || sportsEquipmentBack.size() > 0) {

                    flyingOutSportsEquip.setVisibility(View.VISIBLE);
                    flyingBackSportsEquip.setVisibility(View.VISIBLE);

                } else {

                    flyingOutSportsEquip.setVisibility(View.GONE);
                    flyingBackSportsEquip.setVisibility(View.GONE);
                }

            } else {

                flyingOutBaggage.setVisibility(View.VISIBLE);

                flyingBackBaggage.setVisibility(View.GONE);
                flyingBackSportsEquip.setVisibility(View.GONE);

                int mAnimatedHeight = flyingOutBaggage.getLayoutParams().height;
                // One-way trips shrink the outbound baggage block with collapseMarginAnimation
                // from its current layout height.
                collapseMarginAnimation(141, 226, mAnimatedHeight, flyingOutBaggage);

                if (sportsEquipmentOut.size() > 0) {
                    flyingOutSportsEquip.setVisibility(View.VISIBLE);
                } else {
                    flyingOutSportsEquip.setVisibility(View.GONE);
                }
            }

            setBaggage();
            setSportsEquip();

            // Re-marks stored equipment choices; true marks the outbound row, false the inbound
            // one.
            for (String ssr : sportsEquipmentOut) {
                setSelected(ssr, true);
            }

            for (String ssr : sportsEquipmentBack) {
                setSelected(ssr, false);
            }

            Log.i(TAG, "UI Initialised");

        } else {

            // Infant view
            hideAdultChildBaggageContainer();
            showAccompaniedByContainer();
            hideTitleField();
            hideAgeContainer();
            showNotBornContainer();
            hideSportsContainers();

            // This is for return flights
            if (isReturn) {
                outBaggageSelectionInfant.setVisibility(View.VISIBLE);
                backBaggageSelectionInfant.setVisibility(View.VISIBLE);

            } else {
                outBaggageSelectionInfant.setVisibility(View.VISIBLE);
                flyingBackBaggage.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Recomputes the extras from scratch: the saved choices of each earlier position, one infant
     * fee per infant per direction, then this screen's choices, then pushes them into the running
     * total. Each position below this one needs baggage data to read, which progressInBookingFlow
     * saves before moving on.
     */
    @Override
    protected void generateExtrasHashMap() {
        extrasOutbound = new HashMap<>();
        extrasInbound = new HashMap<>();

        for (int i = 0; i < position; i++) {

            Baggage tempBaggage = BookingManager.getInstance().getBaggageData(i);
            generateFareData(tempBaggage.getBagsOutbound(), "BAG", true);

            if (tempBaggage.getSportsEquipmentOutbound().size() > 0) {

                for (String ssr : tempBaggage.getSportsEquipmentOutbound()) {
                    generateFareData(ssr, "EQUIP", true);
                }
            }

            if (isReturn) {

                generateFareData(tempBaggage.getBagsInbound(), "BAG", false);

                if (tempBaggage.getSportsEquipmentInbound().size() > 0) {
                    for (String ssr : tempBaggage.getSportsEquipmentInbound()) {
                        generateFareData(ssr, "EQUIP", false);
                    }
                }
            }
        }

        // Example on a return trip, infantCount 1, position 2: passengers 0 and 1 add bags out and
        // back, INFT is added once per direction, then the current bags for each direction.
        for (int i = 0; i < infantCount; i++) {

            generateFareData("INFT", "INFANT", true);

            if (isReturn) {

                generateFareData("INFT", "INFANT", false);
            }
        }

        generateFareData(selectedBaggageOut, "BAG", true);

        if (sportsEquipmentOut.size() > 0) {
            for (String ssr : sportsEquipmentOut) {
                generateFareData(ssr, "EQUIP", true);
            }
        }

        if (isReturn) {

            generateFareData(selectedBaggageBack, "BAG", false);

            if (sportsEquipmentBack.size() > 0) {
                for (String ssr : sportsEquipmentBack) {
                    generateFareData(ssr, "EQUIP", false);
                }
            }
        }

        runningTotal.SetUpDataWithExtras(BookingManager.getInstance().getOutboundJourney(),
                BookingManager.getInstance().getInboundJourney(), extrasOutbound, extrasInbound, "Running Total");
    }

    /**
     * Checks each field, marks failing ones through setError and shows one dialog for the problem;
     * returns true only when every check passes.
     */
    private boolean validateForm() {
        boolean titleValid = true;
        boolean firstnameValid = true;
        boolean lastnameValid = true;
        boolean dobValid = true;
        boolean ageValid = true;
        String errorMessage = "error";

        // Only for adults and children
        if (currentPassenger != INFANT) {
            // After trimming, the title must be one of the listed honorifics, in any letter case.
            if (!(titleText.getText().toString().trim().matches("(?i:MR|MRS|MISS|MSTR|DR|LORD|LADY|SIR|DAME|PROF|REV|MS)"))) {

                titleValid = setError(titleError, titleText);
            }
        }

        // A name is runs of letters joined by single spaces, apostrophes or hyphens: "Ann-Lee" and
        // "O'Hara" pass, "Jo2" or a doubled hyphen fail.
        if (!(firstnameText.getText().toString().trim().matches("[a-zA-Z]+([ '-][a-zA-Z]+)*"))) {

            firstnameValid = setError(firstnameError, firstnameText);
        }

        if (!(lastnameText.getText().toString().trim().matches("[a-zA-Z]+([ '-][a-zA-Z]+)*"))) {

            lastnameValid = setError(lastnameError, lastnameText);
        }


        if (!(titleValid && firstnameValid && lastnameValid)) {

            errorMessage = getResources().getString(R.string.check_title_firstname_lastname_fields);
        }

        // N/A is valid; a filled DOB or a non-infant passes; only an infant with an empty DOB who
        // is not marked not-born is in error. A DOB error leaves the message unchanged, so on its
        // own it shows no dialog.
        if (dob.getText().toString().trim().equals("N/A")) {

            dobValid = true;

        } else if ((dob.getText() != null && !dob.getText().toString().equals("")) || currentPassenger != INFANT) {
            Log.i(TAG, "ADULT & CHILD DON'T HAVE DOB");
        } else {

            if (!infantNotBorn) {

                dobValid = setError(dobError, dob);
            }
        }

        // Check a passenger age option is selected for children
        if (currentPassenger == CHILD) {

            // A child must pick one of the two age groups; this message replaces the name message
            // when both fail.
            if (twoEleven || twelveFifteen) {
                ageValid = true;
            } else {
                ageValid = setError(ageError);
                errorMessage = getResources().getString(R.string.select_age_group);
            }
        } else {
            Log.i(TAG, "ADULT & INFANT DO NOT HAVE AGE SETTING");
        }

        // "error" is the no-message sentinel, so the dialog appears only when a title, name or age
        // check set a real message.
        if (!errorMessage.equals("error")) {
            showErrorDialog(errorMessage, activity);
        }

        return titleValid && firstnameValid && lastnameValid && dobValid && ageValid;
    }

    /**
     * Saves the form before leaving, without validation, so the values come back when this
     * position is reopened. An open running total is only collapsed and false is returned. Only
     * user and baggage are recorded here, not the passenger ID.
     */
    @Override
    public boolean onBackPressed() {

        if (runningTotal.isExpanded()) {

            runningTotal.RunHideAnimation();
            setTitle(getResources().getString(R.string.passenger_details));

            return false;
        }

        // Placeholder email, formatted as 'firstname.lastname@test.com'
        String email = firstnameText.getText().toString().trim() + "." + lastnameText.getText().toString().trim() + "@test.com";
        Calendar c = Calendar.getInstance();

        if (currentPassenger == ADULT) {
            // Adults are saved with a fixed DOB; others use the dob fields unless N/A, when the
            // calendar keeps the current moment.
            c.set(1992, 0, 17);
        } else {
            if (!dob.getText().toString().trim().equals("N/A")) {
                c.set(dobYear, dobMonth - 1, dobDay);
            }
        }

        if(firstnameText.getText().toString() != null && lastnameText.getText().toString() != null) {
            
            User newUser;

            // Db handler
            User existingUser = UserDBHandler.getInstance(context).searchUser(firstnameText.getText().toString().trim(),
                    lastnameText.getText().toString().trim());

            if (existingUser != null) {

                if (twelveFifteen) {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), existingUser.getPhoneNo(),
                            existingUser.getEmail(), existingUser.getPassword(), existingUser.getAddress1(),
                            existingUser.getAddress2(), existingUser.getTown(), existingUser.getCountry(),
                            existingUser.getPostcode(), currentPassenger, true);
                } else {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), existingUser.getPhoneNo(),
                            existingUser.getEmail(), existingUser.getPassword(), existingUser.getAddress1(),
                            existingUser.getAddress2(), existingUser.getTown(), existingUser.getCountry(),
                            existingUser.getPostcode(), currentPassenger, false);
                }
            } else {

                if (twelveFifteen) {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), email, currentPassenger, true);
                } else {
                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), email, currentPassenger, false);
                }
            }

            UserDBHandler.getInstance(context).addUser(newUser, new UserDBHandler.UserDBCallback() {
                @Override
                public void Success(User returnedUser) {

                    // If the user was successfully added to the database
                    // then their Baggage can be stored
                    Baggage baggage;
                    if (isReturn) {
                        baggage = new Baggage(returnedUser.getID(), selectedBaggageOut, selectedBaggageBack, sportsEquipmentOut, sportsEquipmentBack);
                    } else {
                        baggage = new Baggage(returnedUser.getID(), selectedBaggageOut, sportsEquipmentOut);
                    }

                    // And their Id can be added to arrays keeping track
                    // of who has had their details added
                    if (BookingManager.getInstance().getPassengerUser(position) == null) {

                        BookingManager.getInstance().addPassengerUser(position, returnedUser);
                    } else {

                        BookingManager.getInstance().replacePassengerUser(position, returnedUser);
                    }

                    if (BookingManager.getInstance().getBaggageData(position) == null) {

                        BookingManager.getInstance().addBaggageData(position, baggage);
                    } else {

                        BookingManager.getInstance().replaceBaggageData(position, baggage);
                    }

                }

                @Override
                public void Error(String errorMessage) {
                    Log.e(TAG, "Error: " + errorMessage);
                    hideProgressDialog();
                }
            });
        }

        return true;
    }

    /**
     * Same save-before-leaving steps as onBackPressed, for a back request raised through the
     * fragment.
     */
    @Override
    public boolean onFragmentRequestGoBack() {

        if (runningTotal.isExpanded()) {

            runningTotal.RunHideAnimation();
            setTitle(getResources().getString(R.string.passenger_details));

            return false;
        }

        // Placeholder email, formatted as 'firstname.lastname@test.com'
        String email = firstnameText.getText().toString().trim() + "." + lastnameText.getText().toString().trim() + "@test.com";
        Calendar c = Calendar.getInstance();

        if (currentPassenger == ADULT) {
            c.set(1992, 0, 17);
        } else {
            if (!dob.getText().toString().trim().equals("N/A")) {
                c.set(dobYear, dobMonth - 1, dobDay);
            }
        }

        if(firstnameText.getText().toString() != null && lastnameText.getText().toString() != null) {
            // Db handler
            User newUser;

            User existingUser = UserDBHandler.getInstance(context).searchUser(firstnameText.getText().toString().trim(),
                    lastnameText.getText().toString().trim());

            if (existingUser != null) {

                if (twelveFifteen) {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), existingUser.getPhoneNo(),
                            existingUser.getEmail(), existingUser.getPassword(), existingUser.getAddress1(),
                            existingUser.getAddress2(), existingUser.getTown(), existingUser.getCountry(),
                            existingUser.getPostcode(), currentPassenger, true);
                } else {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), existingUser.getPhoneNo(),
                            existingUser.getEmail(), existingUser.getPassword(), existingUser.getAddress1(),
                            existingUser.getAddress2(), existingUser.getTown(), existingUser.getCountry(),
                            existingUser.getPostcode(), currentPassenger, false);
                }
            } else {

                if (twelveFifteen) {

                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), email, currentPassenger, true);
                } else {
                    newUser = new User(titleText.getText().toString().toUpperCase(), firstnameText.getText().toString(),
                            lastnameText.getText().toString(), c.getTime(), email, currentPassenger, false);
                }
            }

            UserDBHandler.getInstance(context).addUser(newUser, new UserDBHandler.UserDBCallback() {
                @Override
                public void Success(User returnedUser) {

                    // If the user was successfully added to the database
                    // then their Baggage can be stored
                    Baggage baggage;
                    if (isReturn) {
                        baggage = new Baggage(returnedUser.getID(), selectedBaggageOut, selectedBaggageBack, sportsEquipmentOut, sportsEquipmentBack);
                    } else {
                        baggage = new Baggage(returnedUser.getID(), selectedBaggageOut, sportsEquipmentOut);
                    }

                    // And their Id can be added to arrays keeping track
                    // of who has had their details added
                    if (BookingManager.getInstance().getPassengerUser(position) == null) {

                        BookingManager.getInstance().addPassengerUser(position, returnedUser);
                    } else {

                        BookingManager.getInstance().replacePassengerUser(position, returnedUser);
                    }

                    if (BookingManager.getInstance().getBaggageData(position) == null) {

                        BookingManager.getInstance().addBaggageData(position, baggage);
                    } else {

                        BookingManager.getInstance().replaceBaggageData(position, baggage);
                    }

                }

                @Override
                public void Error(String errorMessage) {
                    Log.e(TAG, "Error: " + errorMessage);
                    hideProgressDialog();
                }
            });
        }

        return true;
    }

    /**
     * Called by the titles list adapter; moves focus to the first name with the keyboard up and
     * closes the dialog opened by displayTitlesDialog.
     */
    @Override
    public void titleSelected(String title) {

        // Set Title label
        titleText.setText(title);

        // Set cursor to firstname editText
        titleText.clearFocus();
        firstnameText.requestFocus();
        showKeyboard(getContext());

        // Dismiss the dialog
        dialog.dismiss();
    }

    /**
     * Each outbound bag button's tag holds its bag code, passed to luggageWeightClick.
     */
    @Override
    protected void xSmallBagOutOnClickListener() {

        xSmallBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                luggageWeightClick(xSmallBagOut.getTag().toString());
            }
        });

    }

    @Override
    protected void smallBagOutOnClickListener() {

        smallBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                luggageWeightClick(smallBagOut.getTag().toString());
            }
        });

    }

    @Override
    protected void mediumBagOutOnClickListener() {

        mediumBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                luggageWeightClick(mediumBagOut.getTag().toString());
            }
        });

    }

    @Override
    protected void largeBagOutOnClickListener() {

        largeBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                luggageWeightClick(largeBagOut.getTag().toString());
            }
        });

    }

    @Override
    protected void noBagOutOnClickListener() {

        noBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty string means no bag selected
                luggageWeightClick("");
            }
        });

    }

    /**
     * Inbound bag buttons clear the inbound tag views first, then pass their tag code to
     * luggageWeightClickBack.
     */
    @Override
    protected void xSmallBagBackOnClickListener() {

        xSmallBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset the inbound tag views before selecting the new one
                resetInboundTagViews();
                luggageWeightClickBack(xSmallBagBack.getTag().toString());

            }
        });

    }

    @Override
    protected void smallBagBackOnClickListener() {

        smallBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset the inbound tag views before selecting the new one
                resetInboundTagViews();
                luggageWeightClickBack(smallBagBack.getTag().toString());

            }
        });

    }

    @Override
    protected void mediumBagBackOnClickListener() {

        mediumBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset the inbound tag views before selecting the new one
                resetInboundTagViews();
                luggageWeightClickBack(mediumBagBack.getTag().toString());
            }

        });

    }

    @Override
    protected void largeBagBackOnClickListener() {

        largeBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset the inbound tag views before selecting the new one
                resetInboundTagViews();
                luggageWeightClickBack(largeBagBack.getTag().toString());
            }
        });

    }

    @Override
    protected void noBagBackOnClickListener() {

        noBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The empty code means no inbound bag, matching the empty case in
                // setSelectedBaggageText.
                resetInboundTagViews();
                luggageWeightClickBack("");
            }
        });

    }

    /**
     * The clickable row and the view holding the code differ: the tag is read from skiEquipOut and
     * passed to sportsEquipmentClick for the outbound choice.
     */
    @Override
    protected void skiOutOnClickListener() {

        skiOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sportsEquipmentClick(skiEquipOut.getTag().toString());
            }
        });

    }

    @Override
    protected void golfOutOnClickListener() {

        golfOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sportsEquipmentClick(golfEquipOut.getTag().toString());
            }
        });

    }

    @Override
    protected void otherOutOnClickListener() {

        otherOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sportsEquipmentClick(otherEquipOut.getTag().toString());
            }
        });

    }

    /**
     * Inbound equipment rows do the same with the Back tag views and sportsEquipmentBackClick.
     */
    @Override
    protected void skiBackOnClickListener() {

        skiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sportsEquipmentBackClick(skiEquipBack.getTag().toString());
            }
        });

    }

    @Override
    protected void golfBackOnClickListener() {

        golfBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sportsEquipmentBackClick(golfEquipBack.getTag().toString());
            }
        });

    }

    @Override
    protected void otherBackOnClickListener() {

        otherBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sportsEquipmentBackClick(otherEquipBack.getTag().toString());
            }
        });

    }
}
