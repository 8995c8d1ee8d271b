/*
 * Base screen for entering one passenger's details during a booking: name, title, date of birth,
 * age bracket and an infant-not-born option, plus a checked-bag choice and sports-equipment items
 * for the outbound flight and, on return bookings, the inbound flight. Subclasses supply the click
 * handlers, the continue button and the extras rebuild through the abstract methods. This class
 * holds the shared state: selected bag codes, equipment lists, SSR price maps per direction and
 * FareData maps per fare type. Each pick redraws its views, recomputes a section total in the
 * booking currency, then calls generateExtrasHashMap. Call order is onAttach, onCreateView, then
 * fetchUI.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfAvailablePaxSSR;
import com.zenrovex.navitaire.booking.BKGAvailablePaxSSR;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPaxSSRPrice;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.Baggage;
import com.selmera.mconcierge.models.FareData;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.utils.Utils;
import com.selmera.mconcierge.widgets.DayMonthYearPicker;
import com.selmera.mconcierge.widgets.RunningTotal;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclasses must set selectedBaggageOut, selectedBaggageBack, sportsEquipmentOut,
 * sportsEquipmentBack and ssrAmountsOutbound before fetchUI runs. fetchUI computes both section
 * totals and draws the bag options at once, and those steps dereference each of these fields.
 * ssrAmountsInbound is also needed as soon as a return booking has an inbound bag or equipment
 * code selected.
 */
public abstract class ParentPassengerDetailsFragment extends BaseFragment {

    /**
     * Used as the log tag and as the fragment attribute of the analytics event sent from onAttach.
     */
    private static final String TAG = "PARENT Passenger:: ";

    /**
     * Section ids passed to the expand and collapse helpers. Only BAGGAGE can trigger the
     * sports-title margin animation; SPORTS never moves it.
     */
    protected static final int BAGGAGE = 0;
    protected static final int SPORTS = 2;

    /**
     * Passenger type codes held in passengers. getCount matches against them, and
     * passengersSizeIgnoringInfants counts only ADULT and CHILD.
     */
    protected static final int ADULT = 1;
    protected static final int CHILD = 2;
    protected static final int INFANT = 3;

    /**
     * Animation modes. FADE makes the view visible and fades it in or out. INSTANT keeps the view
     * INVISIBLE while only its height changes.
     */
    protected static final int FADE = 1;
    protected static final int INSTANT = 0;

    /**
     * Filled from string resources in onCreateView. They are static, so all instances share the
     * last values loaded. fetchUI, setLuggageOut and setLuggageBack read them, so onCreateView
     * must have run first.
     */
    protected static String NO_BAGS_SELECTED_TEXT;
    protected static String ONE_BAG_20_SELECTED_TEXT;
    protected static String ONE_BAG_23_SELECTED_TEXT;
    protected static String ONE_BAG_26_SELECTED_TEXT;
    protected static String TWO_BAG_40_SELECTED_TEXT;
    protected static String CHECKED_IN_SPORTS_EQUIP_TEXT;
    protected static String CHECKED_IN_TEXT;

    /**
     * Per-direction maps from fare type to an accumulated FareData. The two generateFareData
     * methods add to the existing entry for a fare type rather than replace it, so the maps keep
     * growing until something clears them.
     */
    protected HashMap<String, FareData> extrasOutbound = new HashMap<>();
    protected HashMap<String, FareData> extrasInbound = new HashMap<>();

    /**
     * Passenger type code for each booking position. getCount and passengersSizeIgnoringInfants
     * read it, so it must be set before either runs.
     */
    protected ArrayList<Integer> passengers;

    protected boolean mBaggageExpanded;
    /**
     * mBaggageLinked is true while the outbound and inbound bag codes are equal. While it holds,
     * an outbound pick also sets and highlights the inbound pick and its summary text.
     */
    protected boolean mBaggageLinked, mSportsExpanded;
    /**
     * Age bracket flags. The click listeners keep at most one of the two true, and both may be
     * false.
     */
    protected boolean twoEleven;
    protected boolean twelveFifteen;
    protected boolean isReturn;
    /**
     * When accompanyingInfant is set, the baggage expand and collapse sequences also animate the
     * extra infant-baggage container. infantNotBorn is flipped by the not-born toggle, which
     * replaces the date with N/A and disables the field.
     */
    protected boolean accompanyingInfant;
    protected boolean infantNotBorn;

    protected TextView passengerHeaderTitle, passengerAgeNote, accompanyingAdultText, accompanyingAdultName, flyingOutSelectedBaggageText, flyingBackSelectedBaggageText,
            baggageSectionTotal, baggageSectionTitle, infantBaggageDescriptionOut, infantWeightOut, infantTagOut, infantBaggageDescriptionBack, infantWeightBack, infantTagBack, xSmallTagOut, smallTagOut,
            mediumTagOut, largeTagOut, xSmallWeightOut, smallWeightOut, mediumWeightOut, largeWeightOut, noneTagOut, noWeightOut, noneTagBack, noWeightBack, xSmallWeightBack, smallWeightBack, mediumWeightBack,
            largeWeightBack, xSmallTagBack, smallTagBack, mediumTagBack, largeTagBack, sportsSectionTitle, sportsSectionTotal, noSportsEquipOut, skiEquipOutText, golfEquipOutText, otherEquipOutText,
            noSportsEquipBack, skiEquipBackText, golfEquipBackText, otherEquipBackText;

    protected EditText dob, titleText, firstnameText, lastnameText;

    protected ImageView xSmallBagOut, smallBagOut, mediumBagOut, largeBagOut, noBagOut, infantBagOut, xSmallBagBack, smallBagBack, mediumBagBack, largeBagBack, noBagBack, infantBagBack, titleError, skiEquipOut,
            golfEquipOut, otherEquipOut, skiEquipBack, golfEquipBack, otherEquipBack, firstnameError, lastnameError, ageError, dobError;

    protected LinearLayout accompanyingAdultContainer, outBaggageSelection, backBaggageSelection, baggageTitleToggle, baggageOptionsContainer, flyingOutBaggage, flyingBackBaggage, flyingBackSportsEquip,
            backBaggageSelectionInfant, sportsTitleToggle, flyingOutSportsEquip, skiOut, golfOut, otherOut, skiBack, golfBack, otherBack, infantNotBornContainer, outBaggageSelectionInfant, sportsSection,
            infantExtraBaggageContainer, passengerDetailsForm, passengerInputDetailsContainer;

    protected RelativeLayout titleContainer, dobContainer, baggageSportsSelection, ageContainer;

    protected BKGJourney outboundJourney;
    /**
     * Maps from SSR code to price for each direction, built by ssrAmounts. The generateFareData
     * methods build them on first use if they are still null. The total calculations read them
     * directly and do not build them.
     */
    protected HashMap<String, BigDecimal> ssrAmountsOutbound;
    protected HashMap<String, BigDecimal> ssrAmountsInbound;
    protected RunningTotal runningTotal;

    protected ImageButton sportsEquipmentToggleButton, baggageToggleButton, infantNotBornToggle, twoElevenToggle, twelveFifteenToggle;

    protected Activity activity;
    protected Context context;

    protected ArrayList<String> sportsEquipmentOut, sportsEquipmentBack;
    /**
     * Bag codes are "1B20", "1B23", "1B26", "2B40", or "" for no bags. calculateBaggageTotal calls
     * equals on them and setLuggageOut switches on them, so they must never be null.
     */
    protected String selectedBaggageOut, selectedBaggageBack, prevSelectedBaggageOut, prevSelectedBaggageBack, currencyCode;

    /**
     * dobDay, dobMonth and dobYear seed the date picker, and each picked date overwrites them.
     * position indexes passengers for getCount.
     */
    protected int count, position, currentPassenger, infantCount, dobDay, dobMonth, dobYear;
    protected Button continueButton;

    protected View passenger_form, tooltipLocation, running_total_header_view;
    protected ScrollView scrollView;

    protected Dialog dialog;

    /**
     * Stores the context and resolves the host activity, using getActivity when the context is not
     * itself an Activity. A null activity is only reported, as a custom analytics event. The try
     * block stops an uninitialised analytics library from throwing here; in that case the code
     * logs a message instead.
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

    /**
     * Inflates the form and reads the return flag, the outbound journey and the currency from the
     * booking manager. It looks up no child views; fetchUI does that and must run afterwards,
     * because it needs the static texts and currency set here. passenger_form and
     * passengerDetailsForm refer to the same view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_passenger_details, container, false);

        tooltipLocation = view.findViewById(R.id.tooltip_locator);
        passenger_form = view.findViewById(R.id.passenger_form);
        passengerDetailsForm = (LinearLayout) view.findViewById(R.id.passenger_form);

        isReturn = BookingManager.getInstance().isReturn();
        outboundJourney = BookingManager.getInstance().getOutboundJourney();
        // Needs the context from onAttach, because the airport database handler is obtained with
        // it.
        currencyCode = getCurrencyCodeForBooking();

        CHECKED_IN_SPORTS_EQUIP_TEXT = getResources().getString(R.string.checked_in_equip_selected);
        CHECKED_IN_TEXT = getResources().getString(R.string.checked_in_equip_selected);
        NO_BAGS_SELECTED_TEXT = getResources().getString(R.string.no_bags_selected_text);
        ONE_BAG_20_SELECTED_TEXT = getResources().getString(R.string.one_bag_twenty_selected);
        ONE_BAG_23_SELECTED_TEXT = getResources().getString(R.string.one_bag_twenty_three_selected);
        ONE_BAG_26_SELECTED_TEXT = getResources().getString(R.string.one_bag_twenty_six_selected);
        TWO_BAG_40_SELECTED_TEXT = getResources().getString(R.string.two_bags_forty_selected);

        return view;
    }

    /**
     * Takes the departure station of the first segment of the first journey and asks the airport
     * database for that airport's currency code. With no booking, or with no airport row for that
     * station, the result is "GBP". A booking whose first journey or segment list is empty throws
     * here, because get(0) is called on each.
     */
    protected String getCurrencyCodeForBooking() {
        BKGBooking booking = BookingManager.getInstance().getBooking();
        String currencyCode = "GBP";
        if (booking != null) {
            MNextAirportDBHandler airportDBHandler = MNextAirportDBHandler.getInstance(context);
            AirportMNext airport = airportDBHandler.getAirportWithCode(((BKGSegment) ((BKGJourney) booking.Journeys.get(0)).Segments.get(0)).DepartureStation);
            currencyCode = airport == null ? "GBP" : airport.getCurrencyCode();
        }
        return currencyCode;
    }

    // Initialisation of UI
//    ************************************************************************************************************************************************************************************

    protected void fetchUI() {
        // Looks up every form view under passengerDetailsForm, sets its starting visibility and
        // text, and attaches listeners. Each abstract listener method runs just after the view it
        // needs is found. Both total calculations run just after their total views are found.
        // Moving a lookup below its use would leave that use with a null field. The title, name
        // and date error icons start hidden.
        scrollView = (ScrollView) passengerDetailsForm.findViewById(R.id.scroll_view);
        passengerInputDetailsContainer = (LinearLayout) passengerDetailsForm.findViewById(R.id.input_details_container);

        passengerHeaderTitle = (TextView) passengerDetailsForm.findViewById(R.id.passenger_header_title);
        passengerAgeNote = (TextView) passengerDetailsForm.findViewById(R.id.passenger_age_note);

        // region Accompanying Adult Container
        // -------------------------------------------------------------------------------------------
        accompanyingAdultContainer = (LinearLayout) passengerDetailsForm.findViewById(R.id.infant_adult_container);
        accompanyingAdultText = (TextView) passengerDetailsForm.findViewById(R.id.accompanied_by_text);
        accompanyingAdultName = (TextView) passengerDetailsForm.findViewById(R.id.accompanied_by_name);
        // -------------------------------------------------------------------------------------------
        // endregion

        // region Full Details Entry
        // -------------------------------------------------------------------------------------------
        titleError = (ImageView) passengerDetailsForm.findViewById(R.id.title_error);
        titleError.setVisibility(View.GONE);
        titleContainer = (RelativeLayout) passengerDetailsForm.findViewById(R.id.title_container);
        titleContainer.setVisibility(View.VISIBLE);

        firstnameError = (ImageView) passengerDetailsForm.findViewById(R.id.firstname_error);
        firstnameError.setVisibility(View.GONE);

        lastnameError = (ImageView) passengerDetailsForm.findViewById(R.id.lastname_error);
        lastnameError.setVisibility(View.GONE);

        ageContainer = (RelativeLayout) passengerDetailsForm.findViewById(R.id.age_container);
        ageError = (ImageView) passengerDetailsForm.findViewById(R.id.age_error);
        dobContainer = (RelativeLayout) passengerDetailsForm.findViewById(R.id.dob_container);
        dobContainer.setVisibility(View.VISIBLE);
        dob = (EditText) passengerDetailsForm.findViewById(R.id.dob);
        dobError = (ImageView) passengerDetailsForm.findViewById(R.id.dob_error);
        // A tap clears the date error state, then opens the picker seeded with the last picked
        // day, month and year and the current passenger. Reopening the picker therefore starts
        // from the previous choice.
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initialiseEditTexts(dobError, dob);
                DayMonthYearPicker datePicker = new DayMonthYearPicker(activity, dobDay, dobMonth, dobYear, currentPassenger);
                datePicker.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        dobDay = dayOfMonth;
                        dobMonth = monthOfYear;
                        dobYear = year;

                        // Day and month are zero-padded separately to two digits. For example, day
                        // 5 and month 11 give "05/11/" followed by the year. The month is written
                        // exactly as the listener receives it.
                        String date = "";
                        if (dayOfMonth < 10 && monthOfYear < 10) {
                            date = String.format("0%d/0%d/%d", dayOfMonth, monthOfYear, year);
                        } else if (dayOfMonth < 10) {
                            date = String.format("0%d/%d/%d", dayOfMonth, monthOfYear, year);
                        } else if (monthOfYear < 10) {
                            date = String.format("%d/0%d/%d", dayOfMonth, monthOfYear, year);
                        } else {
                            date = String.format("%d/%d/%d", dayOfMonth, monthOfYear, year);
                        }
                        dob.setText(date);
                    }
                });

                datePicker.show();
            }
        });

        titleText = (EditText) passengerDetailsForm.findViewById(R.id.title_text);
        // The titles are read once and captured by the click listener, which hands the array to
        // the subclass dialog.
        final String[] titles = getResources().getStringArray(R.array.titles);
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the dialog is requested, and the title error state
                // is cleared afterwards.
                hideKeyboard(context, titleText);
                displayTitlesDialog(titles);
                initialiseEditTexts(titleError, titleText);
            }
        });

        firstnameText = (EditText) passengerDetailsForm.findViewById(R.id.firstname_text);
        // Any edit to the first name clears its error icon and red colouring straight away. The
        // before and after callbacks do nothing; the last-name watcher below works the same way.
        firstnameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                initialiseEditTexts(firstnameError, firstnameText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        lastnameText = (EditText) passengerDetailsForm.findViewById(R.id.lastname_text);
        lastnameText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                initialiseEditTexts(lastnameError, lastnameText);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // -------------------------------------------------------------------------------------------
        // endregion

        // region Age Verification Container
        // -------------------------------------------------------------------------------------------
        twoElevenToggle = (ImageButton) passengerDetailsForm.findViewById(R.id.btn_two_eleven);
        twelveFifteenToggle = (ImageButton) passengerDetailsForm.findViewById(R.id.btn_twelve_fifteen);

        // Each bracket toggle flips its own flag and icon, and switches the other bracket off if
        // it was on, so at most one bracket is selected. Tapping the selected bracket again leaves
        // both off. Example: with twoEleven on, tapping twelveFifteen sets twelveFifteen true and
        // twoEleven false. Every tap also hides the age error icon.
        twoElevenToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initialiseError(ageError);
                if (twoEleven) {
                    twoElevenToggle.setImageResource(R.drawable.ic_check);
                    twoEleven = false;
                } else {
                    twoElevenToggle.setImageResource(R.drawable.ic_check_on);
                    twoEleven = true;
                }
                if (twelveFifteen) {
                    twelveFifteenToggle.setImageResource(R.drawable.ic_check);
                    twelveFifteen = false;
                }
            }
        });

        twelveFifteenToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initialiseError(ageError);
                if (twelveFifteen) {
                    twelveFifteenToggle.setImageResource(R.drawable.ic_check);
                    twelveFifteen = false;
                } else {
                    twelveFifteenToggle.setImageResource(R.drawable.ic_check_on);
                    twelveFifteen = true;
                }
                if (twoEleven) {
                    twoElevenToggle.setImageResource(R.drawable.ic_check);
                    twoEleven = false;
                }
            }
        });
        // -------------------------------------------------------------------------------------------
        // endregion

        // region Infant Not Born Container
        // -------------------------------------------------------------------------------------------
        infantNotBornContainer = (LinearLayout) passengerDetailsForm.findViewById(R.id.infant_not_born_container);
        infantNotBornToggle = (ImageButton) passengerDetailsForm.findViewById(R.id.btn_infant_not_born);
        // Switching on shows N/A in the date field and disables it, so the picker cannot open.
        // Switching off empties the field and re-enables it, so any earlier date must be picked
        // again. dobDay, dobMonth and dobYear keep their last values either way, so the picker
        // reopens at the old date.
        infantNotBornToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initialiseEditTexts(dobError, dob);
                if (infantNotBorn) {
                    infantNotBornToggle.setImageResource(R.drawable.ic_check);
                    dob.setText("");
                    dob.setClickable(true);
                    dob.setEnabled(true);
                    infantNotBorn = false;
                } else {
                    infantNotBornToggle.setImageResource(R.drawable.ic_check_on);
                    dob.setText("N/A");
                    dob.setClickable(false);
                    dob.setEnabled(false);
                    infantNotBorn = true;
                }
            }
        });
        // -------------------------------------------------------------------------------------------
        // endregion

        // region Baggage Container
        // -------------------------------------------------------------------------------------------
        baggageSportsSelection = (RelativeLayout) passengerDetailsForm.findViewById(R.id.baggage_sports_selection);
        baggageSportsSelection.setVisibility(View.VISIBLE);
        baggageTitleToggle = (LinearLayout) passengerDetailsForm.findViewById(R.id.baggage_clickable_title);
        baggageSectionTitle = (TextView) passengerDetailsForm.findViewById(R.id.baggage_section_title);
        baggageSectionTotal = (TextView) passengerDetailsForm.findViewById(R.id.baggage_section_total);
        baggageToggleButton = (ImageButton) passengerDetailsForm.findViewById(R.id.baggage_toggle);
        // The flag is flipped after the animation chain starts. After a collapse the header shows
        // the plus icon with light text. After an expand it shows the minus icon with accent text.
        baggageTitleToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBaggageExpanded) {
                    collapseBaggage();

                    setToggleExpand(baggageToggleButton, baggageSectionTotal, baggageSectionTitle);
                    mBaggageExpanded = false;
                } else {
                    expandBaggage();

                    setToggleCollapse(baggageToggleButton, baggageSectionTotal, baggageSectionTitle);
                    mBaggageExpanded = true;
                }
            }
        });

        // Runs as soon as the total view exists, so the header shows the price of the current
        // selection before the section is ever expanded.
        calculateBaggageTotal();

        infantBaggageDescriptionOut = (TextView) passengerDetailsForm.findViewById(R.id.infant_baggage_text_out);
        infantBagOut = (ImageView) passengerDetailsForm.findViewById(R.id.infant_baggage_icon_out);
        infantWeightOut = (TextView) passengerDetailsForm.findViewById(R.id.infant_weight_amount_out);
        infantTagOut = (TextView) passengerDetailsForm.findViewById(R.id.infant_baggage_tag_out);
        infantBaggageDescriptionBack = (TextView) passengerDetailsForm.findViewById(R.id.infant_baggage_text_back);
        infantBagBack = (ImageView) passengerDetailsForm.findViewById(R.id.infant_baggage_icon_back);
        infantWeightBack = (TextView) passengerDetailsForm.findViewById(R.id.infant_weight_amount_back);
        infantTagBack = (TextView) passengerDetailsForm.findViewById(R.id.infant_baggage_tag_back);

        baggageOptionsContainer = (LinearLayout) passengerDetailsForm.findViewById(R.id.baggage_options_container);

        infantExtraBaggageContainer = (LinearLayout) passengerDetailsForm.findViewById(R.id.extra_infant_baggage_container);
        outBaggageSelection = (LinearLayout) passengerDetailsForm.findViewById(R.id.out_baggage_selection);
        outBaggageSelectionInfant = (LinearLayout) passengerDetailsForm.findViewById(R.id.out_baggage_selection_infant);
        backBaggageSelection = (LinearLayout) passengerDetailsForm.findViewById(R.id.back_baggage_selection);
        backBaggageSelectionInfant = (LinearLayout) passengerDetailsForm.findViewById(R.id.back_baggage_selection_infant);

        // -------------------------------------------------------------------------------------------
        // region Baggage Out
        flyingOutBaggage = (LinearLayout) passengerDetailsForm.findViewById(R.id.flying_out_baggage);
        flyingOutSelectedBaggageText = (TextView) passengerDetailsForm.findViewById(R.id.flying_out_selection_text);
        xSmallBagOut = (ImageView) passengerDetailsForm.findViewById(R.id.out_x_small);
        xSmallBagOutOnClickListener();
        smallBagOut = (ImageView) passengerDetailsForm.findViewById(R.id.out_small);
        smallBagOutOnClickListener();
        mediumBagOut = (ImageView) passengerDetailsForm.findViewById(R.id.out_medium);
        mediumBagOutOnClickListener();
        largeBagOut = (ImageView) passengerDetailsForm.findViewById(R.id.out_large);
        largeBagOutOnClickListener();
        noBagOut = (ImageView) passengerDetailsForm.findViewById(R.id.out_none);
        noBagOutOnClickListener();
        xSmallWeightOut = (TextView) passengerDetailsForm.findViewById(R.id.out_x_small_weight);
        smallWeightOut = (TextView) passengerDetailsForm.findViewById(R.id.out_small_weight);
        mediumWeightOut = (TextView) passengerDetailsForm.findViewById(R.id.out_medium_weight);
        largeWeightOut = (TextView) passengerDetailsForm.findViewById(R.id.out_large_weight);
        noWeightOut = (TextView) passengerDetailsForm.findViewById(R.id.out_none_weight);

        // Weight labels pair with options in order: none with zero, extra-small with twenty, small
        // with twenty-three, medium with twenty-six, large with forty. Among the tags, only the
        // large option carries the two-bags text.
        noWeightOut.setText(getResources().getString(R.string.zero_kg));
        xSmallWeightOut.setText(getResources().getString(R.string.twenty_kg));
        smallWeightOut.setText(getResources().getString(R.string.twenty_three_kg));
        mediumWeightOut.setText(getResources().getString(R.string.twenty_six_kg));
        largeWeightOut.setText(getResources().getString(R.string.forty_kg));


        xSmallTagOut = (TextView) passengerDetailsForm.findViewById(R.id.out_one_bag_x_small);
        smallTagOut = (TextView) passengerDetailsForm.findViewById(R.id.out_one_bag_small);
        mediumTagOut = (TextView) passengerDetailsForm.findViewById(R.id.out_one_bag_medium);
        largeTagOut = (TextView) passengerDetailsForm.findViewById(R.id.out_two_bags);
        noneTagOut = (TextView) passengerDetailsForm.findViewById(R.id.out_no_bags);

        noneTagOut.setText(getResources().getString(R.string.no_bags));
        xSmallTagOut.setText(getResources().getString(R.string.one_bag));
        smallTagOut.setText(getResources().getString(R.string.one_bag));
        mediumTagOut.setText(getResources().getString(R.string.one_bag));
        largeTagOut.setText(getResources().getString(R.string.two_bags));
        // endregion
        // -------------------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------------------
        // region Baggage Back
        flyingBackBaggage = (LinearLayout) passengerDetailsForm.findViewById(R.id.flying_back_baggage);
        flyingBackSelectedBaggageText = (TextView) passengerDetailsForm.findViewById(R.id.flying_back_selection_text);
        xSmallBagBack = (ImageView) passengerDetailsForm.findViewById(R.id.back_x_small);
        xSmallBagBackOnClickListener();
        smallBagBack = (ImageView) passengerDetailsForm.findViewById(R.id.back_small);
        smallBagBackOnClickListener();
        mediumBagBack = (ImageView) passengerDetailsForm.findViewById(R.id.back_medium);
        mediumBagBackOnClickListener();
        largeBagBack = (ImageView) passengerDetailsForm.findViewById(R.id.back_large);
        largeBagBackOnClickListener();
        noBagBack = (ImageView) passengerDetailsForm.findViewById(R.id.back_none);
        noBagBackOnClickListener();
        xSmallWeightBack = (TextView) passengerDetailsForm.findViewById(R.id.back_x_small_weight);
        smallWeightBack = (TextView) passengerDetailsForm.findViewById(R.id.back_small_weight);
        mediumWeightBack = (TextView) passengerDetailsForm.findViewById(R.id.back_medium_weight);
        largeWeightBack = (TextView) passengerDetailsForm.findViewById(R.id.back_large_weight);
        noWeightBack = (TextView) passengerDetailsForm.findViewById(R.id.back_none_weight);

        noWeightBack.setText(getResources().getString(R.string.zero_kg));
        xSmallWeightBack.setText(getResources().getString(R.string.twenty_kg));
        smallWeightBack.setText(getResources().getString(R.string.twenty_three_kg));
        mediumWeightBack.setText(getResources().getString(R.string.twenty_six_kg));
        largeWeightBack.setText(getResources().getString(R.string.forty_kg));


        xSmallTagBack = (TextView) passengerDetailsForm.findViewById(R.id.back_one_bag_x_small);
        smallTagBack = (TextView) passengerDetailsForm.findViewById(R.id.back_one_bag_small);
        mediumTagBack = (TextView) passengerDetailsForm.findViewById(R.id.back_one_bag_medium);
        largeTagBack = (TextView) passengerDetailsForm.findViewById(R.id.back_two_bags);
        noneTagBack = (TextView) passengerDetailsForm.findViewById(R.id.back_no_bags);

        noneTagBack.setText(getResources().getString(R.string.no_bags));
        xSmallTagBack.setText(getResources().getString(R.string.one_bag));
        smallTagBack.setText(getResources().getString(R.string.one_bag));
        mediumTagBack.setText(getResources().getString(R.string.one_bag));
        largeTagBack.setText(getResources().getString(R.string.two_bags));
        // endregion
        // -------------------------------------------------------------------------------------------

        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
        flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
        setLuggageOut(selectedBaggageOut);
        setLuggageBack(selectedBaggageBack);
        // -------------------------------------------------------------------------------------------
        // endregion

        // region Sports Container
        // -------------------------------------------------------------------------------------------
        sportsSection = (LinearLayout) passengerDetailsForm.findViewById(R.id.sports_title);
        sportsTitleToggle = (LinearLayout) passengerDetailsForm.findViewById(R.id.sports_clickable_title);
        sportsSectionTitle = (TextView) passengerDetailsForm.findViewById(R.id.sports_section_title);
        sportsSectionTotal = (TextView) passengerDetailsForm.findViewById(R.id.sports_section_total);
        sportsEquipmentToggleButton = (ImageButton) passengerDetailsForm.findViewById(R.id.sports_section_toggle);
        // Same toggle pattern as the baggage header, but the flag is flipped before the icon and
        // colours change. The sports section never animates a margin.
        sportsTitleToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSportsExpanded) {
                    collapseSports();

                    mSportsExpanded = false;

                    setToggleExpand(sportsEquipmentToggleButton, sportsSectionTotal, sportsSectionTitle);
                } else {
                    expandSports();

                    mSportsExpanded = true;

                    setToggleCollapse(sportsEquipmentToggleButton, sportsSectionTotal, sportsSectionTitle);
                }
            }
        });

        // Runs once the sports total view exists, so the header shows the price of any equipment
        // already selected.
        calculateSportsEquipmentTotal();

        // -------------------------------------------------------------------------------------------
        // region Sports Equipment Out
        flyingOutSportsEquip = (LinearLayout) passengerDetailsForm.findViewById(R.id.flying_out_sports_equip_container);
        noSportsEquipOut = (TextView) passengerDetailsForm.findViewById(R.id.out_no_equip_selected_text);
        skiOut = (LinearLayout) passengerDetailsForm.findViewById(R.id.ski_container);
        skiEquipOut = (ImageView) passengerDetailsForm.findViewById(R.id.iv_ski);
        skiEquipOutText = (TextView) passengerDetailsForm.findViewById(R.id.ski_text);
        skiOutOnClickListener();
        golfOut = (LinearLayout) passengerDetailsForm.findViewById(R.id.golf_container);
        golfEquipOut = (ImageView) passengerDetailsForm.findViewById(R.id.iv_golf);
        golfEquipOutText = (TextView) passengerDetailsForm.findViewById(R.id.golf_text);
        golfOutOnClickListener();
        otherOut = (LinearLayout) passengerDetailsForm.findViewById(R.id.other_container);
        otherEquipOut = (ImageView) passengerDetailsForm.findViewById(R.id.iv_other);
        otherEquipOutText = (TextView) passengerDetailsForm.findViewById(R.id.other_text);
        otherOutOnClickListener();
        // endregion
        // -------------------------------------------------------------------------------------------

        // -------------------------------------------------------------------------------------------
        // region Sports Equipment Back
        flyingBackSportsEquip = (LinearLayout) passengerDetailsForm.findViewById(R.id.flying_back_sports_equip_container);
        noSportsEquipBack = (TextView) passengerDetailsForm.findViewById(R.id.back_no_equip_selected_text);
        skiBack = (LinearLayout) passengerDetailsForm.findViewById(R.id.ski_container_back);
        skiEquipBack = (ImageView) passengerDetailsForm.findViewById(R.id.iv_back_ski);
        skiEquipBackText = (TextView) passengerDetailsForm.findViewById(R.id.ski_text_back);
        skiBackOnClickListener();
        golfBack = (LinearLayout) passengerDetailsForm.findViewById(R.id.golf_container_back);
        golfEquipBack = (ImageView) passengerDetailsForm.findViewById(R.id.iv_back_golf);
        golfEquipBackText = (TextView) passengerDetailsForm.findViewById(R.id.golf_text_back);
        golfBackOnClickListener();
        otherBack = (LinearLayout) passengerDetailsForm.findViewById(R.id.other_container_back);
        otherEquipBack = (ImageView) passengerDetailsForm.findViewById(R.id.iv_back_other);
        otherEquipBackText = (TextView) passengerDetailsForm.findViewById(R.id.other_text_back);
        otherBackOnClickListener();
        // endregion
        // -------------------------------------------------------------------------------------------
        // endregion

        continueButton = (Button) passengerDetailsForm.findViewById(R.id.btn_continue);
        // The subclass sets the continue button text and handler last, when every other view has
        // been found.
        setContinueButtonText();
        setContinueButtonOnClickListener();
    }

    /**
     * Hides both infant extra-bag selection rows; the adult rows are left as they are.
     */
    protected void hideInfantBaggageContainer() {
        outBaggageSelectionInfant.setVisibility(View.GONE);
        backBaggageSelectionInfant.setVisibility(View.GONE);
    }

    /**
     * Hides only the icon, for inputs with no text field, such as the age brackets.
     */
    protected void initialiseError(ImageView error) {
        error.setVisibility(View.GONE);
    }

    /**
     * Returns a field to its normal state: hides its error icon and sets text and hint to the
     * primary colour, undoing setError.
     */
    protected void initialiseEditTexts(ImageView error, EditText text) {
        error.setVisibility(View.GONE);
        text.setTextColor(ContextCompat.getColor(context, R.color.primary));
        text.setHintTextColor(ContextCompat.getColor(context, R.color.primary));
    }

    // endregion
    // !--------------------------------------------!
    // region Expand / Collapse animations
    // !--------------------------------------------!

    protected void expandVisible(final View view, int section, boolean expandMargin) {
        // Starts a FADE expand and posts a scroll to the bottom of the form. The posted scroll
        // runs once the current work on the main thread is done.
        expandAnimation(view, section, FADE, expandMargin);
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * FADE collapse counterpart of expandVisible; unlike the expand, it does not scroll.
     */
    protected void collapseVisible(final View view, int section, boolean collapseMargin) {
        collapseAnimation(view, section, FADE, collapseMargin);
    }

    /**
     * Starts from the height stored in the layout params. expandExtraInfantText leaves a pixel
     * value there, so this expects an expand to have run first. The height shrinks linearly to 0
     * while the alpha goes from 1 to 0.
     */
    protected void collapseExtraInfantText() {

        int origHeightExtraWeight = infantExtraBaggageContainer.getLayoutParams().height;

        Animation a;
        a = new AlphaAnimation(1.00f, 0.00f);

        final int endHeight = origHeightExtraWeight;
        Animation linear = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the container is set to height 0 and GONE, then its old height
                // is written back without another layout request. The next expand can then read
                // the size again.
                if (interpolatedTime == 1) {
                    infantExtraBaggageContainer.getLayoutParams().height = 0;
                    infantExtraBaggageContainer.setVisibility(View.GONE);
                    infantExtraBaggageContainer.requestLayout();
                    infantExtraBaggageContainer.getLayoutParams().height = endHeight;
                } else {
                    infantExtraBaggageContainer.getLayoutParams().height = endHeight - (int) (endHeight * interpolatedTime);
                    infantExtraBaggageContainer.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }

        };

        // The set shares one interpolator and one duration between the height animation and the
        // fade.
        AnimationSet anim = new AnimationSet(true);
        anim.addAnimation(linear);
        anim.addAnimation(a);
        // 2ms per dp of height
        anim.setDuration((int) (endHeight / infantExtraBaggageContainer.getContext().getResources().getDisplayMetrics().density) * 2);
        // Duration example: 301 px at density 2.0 is 150.5 dp, cut to 150, so 300 ms. A stored
        // height of 0 gives a zero-length animation.
        infantExtraBaggageContainer.startAnimation(anim);
    }

    /**
     * FADE fades the view out while its height shrinks. INSTANT hides the view at once and
     * only shrinks the space it takes up. Either way the view ends GONE, with its layout height
     * set back to the starting value so the next expand can read it.
     */
    protected void collapseAnimation(final View view, final int section, final int mode, final boolean collapseMargin) {
        // The start height comes straight from the layout params, as in collapseExtraInfantText.
        // It must already be a pixel value, such as the one expandAnimation leaves behind.
        final int origHeight = view.getLayoutParams().height;

        Animation a;
        if (mode == FADE) {
            view.setVisibility(View.VISIBLE);
            a = new AlphaAnimation(1.00f, 0.00f);
        } else {
            view.setVisibility(View.INVISIBLE);
            a = new AlphaAnimation(0.00f, 0.00f);
        }

        final int endHeight = origHeight;
        Animation linear = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view and restores its layout height, so a later
                // expandAnimation finds a positive height to grow to.
                if (interpolatedTime == 1) {
                    view.getLayoutParams().height = 0;
                    view.setVisibility(View.GONE);
                    view.requestLayout();
                    view.getLayoutParams().height = endHeight;
                } else {
                    // Example: a 200 px view at interpolated time 0.25 is set to 200 - 50 = 150
                    // px.
                    view.getLayoutParams().height = endHeight - (int) (endHeight * interpolatedTime);
                    view.requestLayout();
                    if (mode == FADE) {
                        Log.v(TAG, "Do Nothing (COLLAPSE)");
                    }
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        AnimationSet anim = new AnimationSet(true);
        anim.addAnimation(linear);
        anim.addAnimation(a);
        // 2ms per dp of height
        anim.setDuration((int) (origHeight / view.getContext().getResources().getDisplayMetrics().density) * 2);
        // Duration example: 400 px at density 2.0 is 200 dp, so 400 ms.
        view.startAnimation(anim);

        // Only FADE collapses of the baggage section that ask for it move the sports title up. The
        // starting margin in dp depends on whether the booking is a return; the end margin is the
        // same for both. The margin animation runs beside the collapse with the same duration.
        if (mode == FADE && section == BAGGAGE && collapseMargin) {
            if (isReturn) {
                final int oldMargin = 236;
                final int newMargin = 58;
                collapseMarginAnimation(newMargin, oldMargin, origHeight, view);
            } else {
                final int oldMargin = 151;
                final int newMargin = 58;
                collapseMarginAnimation(newMargin, oldMargin, origHeight, view);
            }
        }
    }

    /**
     * Converts both dp margins to pixels. Unless the title already sits at the target, it animates
     * the top margin linearly from the old value to the new one. Example at density 2.0: 236 dp to
     * 58 dp is 472 px to 116 px, so halfway the margin is 472 + (116 - 472) * 0.5 = 294 px. The
     * animation always starts from oldTop, not from the current margin.
     */
    protected void collapseMarginAnimation(final int newTopMargin, final int oldTopMargin, int origHeight, final View view) {
        // This animates the title for sports equipment container into position when the baggage container is collapsed
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sportsSection.getLayoutParams();

        final int newTop = Utils.dpToPx(newTopMargin, context);
        final int oldTop = Utils.dpToPx(oldTopMargin, context);

        if (params.topMargin == newTop) {
            Log.v(TAG, "Do Nothing");
        } else {
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    params.topMargin = (int) (oldTop + (newTop - oldTop) * interpolatedTime);
                    sportsSection.setLayoutParams(params);
                }
            };
            // Uses the collapsing view's height for the duration, so the title moves in step with
            // the container.
            a.setDuration((int) (origHeight / view.getContext().getResources().getDisplayMetrics().density) * 2);
            sportsSection.startAnimation(a);
        }
    }

    // Animate extra info text into view
//    ************************************************************************************************************************************************************************************

    protected void expandExtraInfantText() {

        // Get the container's full height
        int origHeightExtraWeight = 0;
        // A params height of zero or less means no fixed pixel size, so the current on-screen
        // height is used instead. Otherwise the pixel height stored by an earlier collapse is
        // used. The container is then set to 0 and made visible, so it grows from nothing.
        if (infantExtraBaggageContainer.getLayoutParams().height <= 0) {
            origHeightExtraWeight = infantExtraBaggageContainer.getHeight();
        } else {
            origHeightExtraWeight = infantExtraBaggageContainer.getLayoutParams().height;
        }

        infantExtraBaggageContainer.getLayoutParams().height = 0;
        infantExtraBaggageContainer.setVisibility(View.VISIBLE);

        Animation a = new AlphaAnimation(0.00f, 1.00f);

        final int targetHeight = origHeightExtraWeight;
        Animation linear = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Every frame but the last sets a share of the target height and scrolls to the
                // bottom, keeping the growing content in view. The last frame sets the exact
                // target, which stays in the params for the next collapse.
                if (interpolatedTime < 1.0f) {
                    infantExtraBaggageContainer.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
                    infantExtraBaggageContainer.requestLayout();
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                } else {
                    infantExtraBaggageContainer.getLayoutParams().height = targetHeight;
                    infantExtraBaggageContainer.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        AnimationSet anim = new AnimationSet(true);
        anim.addAnimation(linear);
        anim.addAnimation(a);
        // 2ms per dp of height
        anim.setDuration((int) (origHeightExtraWeight / infantExtraBaggageContainer.getContext().getResources().getDisplayMetrics().density) * 2);
        // Example: a 400 px target at density 2.0 is 200 dp, so 400 ms.
        infantExtraBaggageContainer.startAnimation(anim);
    }

    // Animate any container into view
//    ************************************************************************************************************************************************************************************

    protected void expandAnimation(final View view, final int section, final int mode, final boolean expandMargin) {

        // Get the container's full height
        int origHeight = 0;
        // Same height rule as expandExtraInfantText. A view with no fixed height must already have
        // been laid out, or its height reads as 0 and the expand has neither size nor duration.
        // The height is zeroed before the visibility change, so the view never shows a frame at
        // full size.
        if (view.getLayoutParams().height <= 0) {
            origHeight = view.getHeight();
        } else {
            origHeight = view.getLayoutParams().height;
        }

        view.getLayoutParams().height = 0;
        Animation a;
        if (mode == FADE) {
            view.setVisibility(View.VISIBLE);
            a = new AlphaAnimation(0.00f, 1.00f);
        } else {
            view.setVisibility(View.INVISIBLE);
            a = new AlphaAnimation(0.00f, 0.00f);
        }

        final int targetHeight = origHeight;
        Animation linear = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Example: a 300 px target at time 0.5 is set to 150 px. In FADE mode every frame
                // also scrolls the form to the bottom.
                if (interpolatedTime < 1.0f) {
                    view.getLayoutParams().height = (int) (targetHeight * interpolatedTime);
                    view.requestLayout();
                    if (mode == FADE) {
                        Log.v(TAG, "Do Nothing (EXPAND)");
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                } else {
                    // The final height stays in the params, which is what collapseAnimation reads
                    // as its start height.
                    view.getLayoutParams().height = targetHeight;
                    view.requestLayout();
                    if (mode == FADE) {
                        Log.e(TAG, "Unknown section");
                    }
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        AnimationSet anim = new AnimationSet(true);
        anim.addAnimation(linear);
        anim.addAnimation(a);
        // 2ms per dp of height
        anim.setDuration((int) (origHeight / view.getContext().getResources().getDisplayMetrics().density) * 2);
        view.startAnimation(anim);

        // Only FADE expands of the baggage section that ask for it push the sports title down. The
        // start margin is the same for both booking kinds; a return booking uses a larger end
        // margin than a one-way booking.
        if (mode == FADE && section == BAGGAGE && expandMargin) {
            if (isReturn) {
                final int oldMargin = 58;
                final int newMargin = 236;
                expandMarginAnimation(newMargin, oldMargin, origHeight, view);
            } else {
                final int oldMargin = 58;
                final int newMargin = 151;
                expandMarginAnimation(newMargin, oldMargin, origHeight, view);
            }
        }
    }

    /**
     * Mirror of collapseMarginAnimation that also requests a layout each frame. Example at density
     * 2.0 for a one-way booking: 58 dp to 151 dp is 116 px to 302 px, so at time 0.5 the margin is
     * 116 + 186 * 0.5 = 209 px.
     */
    protected void expandMarginAnimation(final int newTopMargin, final int oldTopMargin, int origHeight, final View view) {
        // This animates the title for sports equipment container into position when the baggage container is expanded
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) sportsSection.getLayoutParams();

        final int newTop = Utils.dpToPx(newTopMargin, context);
        final int oldTop = Utils.dpToPx(oldTopMargin, context);

        if (params.topMargin == newTop) {
            Log.v(TAG, "Do Nothing");
        } else {
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    params.topMargin = (int) (oldTop + (newTop - oldTop) * interpolatedTime);
                    sportsSection.setLayoutParams(params);
                    sportsSection.requestLayout();
                }
            };
            a.setDuration((int) (origHeight / view.getContext().getResources().getDisplayMetrics().density) * 2);
            sportsSection.startAnimation(a);
        }
    }

    /**
     * Header state shown while a section is closed: plus icon, with title and total in the
     * text_icons colour.
     */
    protected void setToggleExpand(ImageButton button, TextView total, TextView title) {
        button.setImageResource(R.drawable.plus_white);
        total.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        title.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }

    /**
     * Header state shown while a section is open: minus icon, with title and total in the accent
     * colour.
     */
    protected void setToggleCollapse(ImageButton button, TextView total, TextView title) {
        button.setImageResource(R.drawable.minus);
        total.setTextColor(ContextCompat.getColor(context, R.color.accent_color));
        title.setTextColor(ContextCompat.getColor(context, R.color.accent_color));
    }

    // Calculate selected weight total
//    ************************************************************************************************************************************************************************************

    protected void calculateBaggageTotal() {
        // Adds the outbound price of the outbound code and, on a return booking, the inbound price
        // of the inbound code. Only the four bag codes are priced; "" or any other code adds
        // nothing, and a code missing from its map counts as zero. Example: outbound 1B20 at 15.00
        // and inbound 2B40 at 40.00 give 55.00. The return check comes from the booking manager
        // rather than the isReturn field.
        BigDecimal total = new BigDecimal(0);

        if (selectedBaggageOut.equals("1B20") || selectedBaggageOut.equals("1B23") || selectedBaggageOut.equals("1B26") || selectedBaggageOut.equals("2B40")) {
            BigDecimal value = ssrAmountsOutbound.get(selectedBaggageOut);
            if (value == null) {
                total = total.add(new BigDecimal(0));
            } else {
                total = total.add(value);
            }
        }

        if (BookingManager.getInstance().isReturn()) {
            if (selectedBaggageBack.equals("1B20") || selectedBaggageBack.equals("1B23") || selectedBaggageBack.equals("1B26") || selectedBaggageBack.equals("2B40")) {
                BigDecimal value = ssrAmountsInbound.get(selectedBaggageBack);
                if (value == null) {
                    total = total.add(new BigDecimal(0));
                } else {
                    total = total.add(value);
                }
            }
        }

        // Format the total for the booking currency
        if (currencyCode != null) {
            // GBP, USD and any other code use their string resources with two decimals, so 55
            // shows as 55.00. SEK drops the decimals for whole amounts: 55.00 gives "55kr" and
            // 55.50 gives "55.50kr". A null currency uses the pounds string.
            switch (currencyCode) {
                case "GBP":
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("0.00").format(total)));
                    break;
                case "USD":
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostDollars, new DecimalFormat("0.00").format(total)));
                    break;
                case "SEK":
                    if (isWholeNumber(total)) {
                        baggageSectionTotal.setText(String.format("%skr", new DecimalFormat("0").format(total)));
                    } else {
                        baggageSectionTotal.setText(String.format("%skr", new DecimalFormat("0.00").format(total)));
                    }
                    break;
                default:
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostEuro, new DecimalFormat("0.00").format(total)));
                    break;
            }
        } else {
            baggageSectionTotal.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("0.00").format(total)));
        }
    }

    /**
     * Sums the outbound price of every selected outbound item and, on a return, of every inbound
     * item. Codes with no price count as zero. Example: SKIS 30.00 and GOLF 25.00 outbound plus
     * SKIS 30.00 inbound give 85.00. A code listed twice counts twice. Formatting follows
     * calculateBaggageTotal.
     */
    protected void calculateSportsEquipmentTotal() {
        BigDecimal total = new BigDecimal(0);

        for (String sportsEquipmentCode : sportsEquipmentOut) {
            BigDecimal value = ssrAmountsOutbound.get(sportsEquipmentCode);
            if (value == null) {
                total = total.add(new BigDecimal(0));
            } else {
                total = total.add(value);
            }
        }

        if (BookingManager.getInstance().isReturn()) {
            for (String sportsEquipmentCode : sportsEquipmentBack) {
                BigDecimal value = ssrAmountsInbound.get(sportsEquipmentCode);
                if (value == null) {
                    total = total.add(new BigDecimal(0));
                } else {
                    total = total.add(value);
                }
            }
        }

        // Format the total for the booking currency
        if (currencyCode != null) {
            switch (currencyCode) {
                case "GBP":
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("0.00").format(total)));
                    break;
                case "USD":
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostDollars, new DecimalFormat("0.00").format(total)));
                    break;
                case "SEK":
                    if (isWholeNumber(total)) {
                        sportsSectionTotal.setText(String.format("%skr", new DecimalFormat("0").format(total)));
                    } else {
                        sportsSectionTotal.setText(String.format("%skr", new DecimalFormat("0.00").format(total)));
                    }
                    break;
                default:
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostEuro, new DecimalFormat("0.00").format(total)));
                    break;
            }
        } else {
            sportsSectionTotal.setText(getResources().getString(R.string.totalCostPounds, new DecimalFormat("0.00").format(total)));
        }
    }

    /**
     * compareTo ignores scale, so 40.00 and 40 both count as whole. 40.50 leaves a remainder of
     * 0.50 and does not.
     */
    private boolean isWholeNumber(BigDecimal number) {
        return number.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    // Set Luggage selected / unselected
//    ************************************************************************************************************************************************************************************

    protected void setLuggageSelected(ImageView view, TextView textView, boolean isTwoBags, boolean isNoBags) {
        // Two-bag options use their own selected drawable. Every other option, including none,
        // uses the single-bag selected drawable. The label switches to the text_icons colour.
        if (isTwoBags) {
            view.setImageResource(R.drawable.bkg_baggage_weight_selected_two);
        } else if (isNoBags) {
            view.setImageResource(R.drawable.bkg_baggage_weight_selected);
        } else {
            view.setImageResource(R.drawable.bkg_baggage_weight_selected);
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }

    /**
     * Dims every outbound tag label without touching the bag icons. luggageWeightClick calls it
     * before setLuggageOut highlights the chosen option again.
     */
    public void resetOutboundTagViews() {
        xSmallTagOut.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        smallTagOut.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        mediumTagOut.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        largeTagOut.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        noneTagOut.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
    }

    /**
     * Inbound counterpart of resetOutboundTagViews, used when a linked pick changes both sides.
     */
    public void resetInboundTagViews() {
        xSmallTagBack.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        smallTagBack.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        mediumTagBack.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        largeTagBack.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        noneTagBack.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
    }

    /**
     * Mirror of setLuggageSelected, using the unselected drawables and the 40% white label colour.
     */
    protected void setLuggageUnselected(ImageView view, TextView textView, boolean isTwoBags, boolean isNoBags) {
        if (isTwoBags) {
            view.setImageResource(R.drawable.bkg_baggage_weight_unselected_two);
        } else if (isNoBags) {
            view.setImageResource(R.drawable.bkg_baggage_weight_unselected);
        } else {
            view.setImageResource(R.drawable.bkg_baggage_weight_unselected);
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
    }

    // General weight selection for both flights
//    ************************************************************************************************************************************************************************************

    protected void resetLuggageAll() {
        // Clears every outbound option, giving the large option the two-bag drawable. It clears
        // the inbound options only while the sides are linked, so an unlinked inbound choice stays
        // highlighted.
        setLuggageUnselected(xSmallBagOut, xSmallTagOut, false, false);
        setLuggageUnselected(smallBagOut, smallTagOut, false, false);
        setLuggageUnselected(mediumBagOut, mediumTagOut, false, false);
        setLuggageUnselected(largeBagOut, largeTagOut, true, false);
        setLuggageUnselected(noBagOut, noneTagOut, false, true);

        if (mBaggageLinked) {
            resetLuggageBack();
        }
    }

    // Reset luggage weight for inbound
    protected void resetLuggageBack() {
        // Clears the inbound options on a return booking. On a one-way booking it only logs,
        // because the inbound views are not shown there.
        if (isReturn) {
            setLuggageUnselected(xSmallBagBack, xSmallTagBack, false, false);
            setLuggageUnselected(smallBagBack, smallTagBack, false, false);
            setLuggageUnselected(mediumBagBack, mediumTagBack, false, false);
            setLuggageUnselected(largeBagBack, largeTagBack, true, false);
            setLuggageUnselected(noBagBack, noneTagBack, false, true);
        } else {
            Log.e(TAG, "Passenger cannot access luggage weight for return journey as they are flying ONE WAY");
        }
    }

    /**
     * Brings the baggage header icon and colours into line with mBaggageExpanded without animating
     * anything.
     */
    protected void setBaggage() {
        if (mBaggageExpanded) {
            setToggleCollapse(baggageToggleButton, baggageSectionTotal, baggageSectionTitle);
        } else {
            setToggleExpand(baggageToggleButton, baggageSectionTotal, baggageSectionTitle);
        }
    }

    /**
     * Brings the sports header into line with mSportsExpanded. It then shows or hides the
     * no-equipment line for outbound and, on a return, for inbound.
     */
    protected void setSportsEquip() {
        setSportsToggle();

        showHideNoSportsEquipmentText(sportsEquipmentOut, noSportsEquipOut);
        if (isReturn) {
            setSportsToggle();

            showHideNoSportsEquipmentText(sportsEquipmentBack, noSportsEquipBack);
        }
    }

    /**
     * Sports counterpart of setBaggage: chooses the header look from mSportsExpanded alone.
     */
    protected void setSportsToggle() {
        if (mSportsExpanded) {
            setToggleCollapse(sportsEquipmentToggleButton, sportsSectionTotal, sportsSectionTitle);
        } else {
            setToggleExpand(sportsEquipmentToggleButton, sportsSectionTotal, sportsSectionTitle);
        }
    }

    /**
     * Hides the hint when the list holds at least one of SKIS, GOLF or SPEQ. An empty list, or one
     * holding only other codes, shows it.
     */
    protected void showHideNoSportsEquipmentText(ArrayList<String> selectedSportsEquip, TextView view) {
        // Show / Hide no sports equipment selected text
        if (selectedSportsEquip.contains("SKIS") || selectedSportsEquip.contains("GOLF") || selectedSportsEquip.contains("SPEQ")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    // Generate FareData items for individual SSRs
//    ************************************************************************************************************************************************************************************

    protected void generateFareData(String SSRCode, String fareType, boolean isOutbound) {
        // Adds one SSR to the running FareData for fareType in the chosen direction. If that
        // direction's price map is still null, updateSSRAmounts builds it first; that call fills
        // the inbound map only when the booking has more than one journey. An empty SSRCode adds
        // nothing.
        HashMap<String, BigDecimal> ssrAmounts;

        if (isOutbound) {
            ssrAmounts = ssrAmountsOutbound;
        } else {
            ssrAmounts = ssrAmountsInbound;
        }

        // Load the SSR amounts if they haven't been set yet
        if (ssrAmounts == null) {
            if (isOutbound) {
                updateSSRAmounts();
                ssrAmounts = ssrAmountsOutbound;
            } else {
                updateSSRAmounts();
                ssrAmounts = ssrAmountsInbound;
            }
        }

        FareData fareData = null;
        if (isOutbound) {
            if (extrasOutbound.containsKey(fareType)) {
                fareData = extrasOutbound.get(fareType);
            }
        } else {
            if (extrasInbound.containsKey(fareType)) {
                fareData = extrasInbound.get(fareType);
            }
        }

        // Add a new FareData object for the fare type or update the existing one, i.e., BAGS, SEATS, SSRs, etc
        if (!SSRCode.equals("")) {
            BigDecimal SSRAmount = ssrAmounts.get(SSRCode);

            // A new entry starts at quantity one, or two for 2B40, with a zero total. An existing
            // entry gains the same amount. Example: 1B20 at 15.00 then 2B40 at 40.00 under one
            // fare type leaves quantity 3 and total 55.00. A code with no price raises the
            // quantity but not the total.
            if (fareData == null) {
                fareData = new FareData();
                fareData.FareType = fareType;

                // SSRCode 2B40 has a quantity of two as it involves two bags
                if (SSRCode.equals("2B40")) {
                    fareData.FareQuantity = 2;
                } else {
                    fareData.FareQuantity = 1;
                }

                fareData.FareTotal = new BigDecimal(0);
            } else {
                if (SSRCode.equals("2B40")) {
                    fareData.FareQuantity++;
                    fareData.FareQuantity++;
                } else {
                    fareData.FareQuantity++;
                }
            }

            if (SSRAmount != null) {
                fareData.FareTotal = fareData.FareTotal.add(SSRAmount);
            } else {
                fareData.FareTotal = fareData.FareTotal.add(new BigDecimal(0));
            }

            // Putting the entry back matters only for a new FareData; an existing one was already
            // changed in place.
            if (isOutbound) {
                extrasOutbound.put(fareType, fareData);
            } else {
                extrasInbound.put(fareType, fareData);
            }
        }
    }

    /**
     * Like generateFareData, but charges only the difference between the SSR's current price and
     * what the passenger already paid for SSRCodePaid in this direction. Paid fees come from the
     * booking manager, keyed first by passenger position and then by SSR code. An empty
     * SSRCodePaid means nothing was paid.
     */
    protected void generateFareDataManageFlight(String SSRCode, String SSRCodePaid, String fareType, boolean isOutbound, int passengerPosition) {
        HashMap<String, BigDecimal> ssrAmounts;
        if (isOutbound) {
            ssrAmounts = ssrAmountsOutbound;
        } else {
            ssrAmounts = ssrAmountsInbound;
        }

        if (ssrAmounts == null) {
            if (isOutbound) {
                updateSSRAmounts();
                ssrAmounts = ssrAmountsOutbound;
            } else {
                updateSSRAmounts();
                ssrAmounts = ssrAmountsInbound;
            }
        }

        FareData fareData = null;
        if (isOutbound) {
            if (extrasOutbound.containsKey(fareType)) {
                fareData = extrasOutbound.get(fareType);
            }
        } else {
            if (extrasInbound.containsKey(fareType)) {
                fareData = extrasInbound.get(fareType);
            }
        }

        if (!SSRCode.equals("")) {
            BigDecimal SSRAmount = ssrAmounts.get(SSRCode);
            BigDecimal SSRAmountPaid;
            if (SSRCodePaid.equals("")) {
                SSRAmountPaid = new BigDecimal(0);
            } else {
                HashMap<Integer, HashMap<String, BigDecimal>> paidFees;
                if (isOutbound) {
                    paidFees = BookingManager.getInstance().getMFPaidFeesOutbound();
                } else {
                    paidFees = BookingManager.getInstance().getMFPaidFeesInbound();
                }
                // The position must exist in the paid-fees map, because its per-passenger map is
                // dereferenced at once. If the paid code is missing from that map, the paid amount
                // is null and the full price is used.
                HashMap<String, BigDecimal> passengerPaidFees = paidFees.get(passengerPosition);
                SSRAmountPaid = passengerPaidFees.get(SSRCodePaid);
            }
            // Example: a current price of 40.00 with 15.00 already paid gives 25.00.
            if (SSRAmount != null && SSRAmountPaid != null) {
                SSRAmount = SSRAmount.subtract(SSRAmountPaid);
            }

            if (fareData == null) {
                fareData = new FareData();
                fareData.FareType = fareType;
                if (SSRCode.equals("2B40")) {
                    fareData.FareQuantity = 2;
                } else {
                    fareData.FareQuantity = 1;
                }
                fareData.FareTotal = new BigDecimal(0);
            } else {
                if (SSRCode.equals("2B40")) {
                    fareData.FareQuantity++;
                    fareData.FareQuantity++;
                } else {
                    fareData.FareQuantity++;
                }
            }

            if (SSRAmount != null) {
                // A negative difference adds zero rather than a refund. A current price of 15.00
                // against 40.00 paid gives -25.00, so the total stays the same while the quantity
                // still rises.
                if (SSRAmount.signum() == -1) {
                    fareData.FareTotal = fareData.FareTotal.add(new BigDecimal(0));
                } else {
                    fareData.FareTotal = fareData.FareTotal.add(SSRAmount);
                }
            } else {
                fareData.FareTotal = fareData.FareTotal.add(new BigDecimal(0));
            }

            if (isOutbound) {
                extrasOutbound.put(fareType, fareData);
            } else {
                extrasInbound.put(fareType, fareData);
            }
        }
    }

    // Passenger Form UI manipulation
//    ************************************************************************************************************************************************************************************

    // Update the UI when Sports Equipment item is selected
//    ************************************************************************************************************************************************************************************

    protected void sportsEquipmentClick(String tag) {
        // Toggles the code in the outbound list, so a second tap removes it. It then recolours
        // that item, refreshes the header and hint, recomputes the total and asks the subclass to
        // rebuild the extras. remove drops the first matching entry.
        if (sportsEquipmentOut.contains(tag)) {
            sportsEquipmentOut.remove(tag);
            setTranslucent(tag, true);
        } else {
            sportsEquipmentOut.add(tag);
            setSelected(tag, true);
        }
        setSportsEquip();

        calculateSportsEquipmentTotal();
        generateExtrasHashMap();
    }

    /**
     * Inbound counterpart of sportsEquipmentClick. Equipment lists are separate per direction,
     * with no linking as there is for bags.
     */
    protected void sportsEquipmentBackClick(String tag) {
        if (sportsEquipmentBack.contains(tag)) {
            sportsEquipmentBack.remove(tag);
            setTranslucent(tag, false);
        } else {
            sportsEquipmentBack.add(tag);
            setSelected(tag, false);
        }
        setSportsEquip();

        calculateSportsEquipmentTotal();
        generateExtrasHashMap();
    }

    /**
     * Maps SKIS, GOLF and SPEQ to the ski, golf and other views of the chosen direction, and shows
     * the unselected icon with dim text. Any other code is only logged.
     */
    protected void setTranslucent(String tag, boolean isOutbound) {
        switch (tag) {
            case "SKIS":
                if (isOutbound) {
                    skiEquipOut.setImageResource(R.drawable.ski_equip_unselected);
                    skiEquipOutText.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                } else {
                    skiEquipBack.setImageResource(R.drawable.ski_equip_unselected);
                    skiEquipBackText.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                }
                break;
            case "GOLF":
                if (isOutbound) {
                    golfEquipOut.setImageResource(R.drawable.golf_equip_unselected);
                    golfEquipOutText.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                } else {
                    golfEquipBack.setImageResource(R.drawable.golf_equip_unselected);
                    golfEquipBackText.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                }
                break;
            case "SPEQ":
                if (isOutbound) {
                    otherEquipOut.setImageResource(R.drawable.other_equip_unselected);
                    otherEquipOutText.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                } else {
                    otherEquipBack.setImageResource(R.drawable.other_equip_unselected);
                    otherEquipBackText.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
                }
                break;
            default:
                Log.e(TAG, "Unknown Sports Equipment SSR selected");
                break;
        }
    }

    /**
     * Mirror of setTranslucent, using the selected drawables and the text_icons colour. The click
     * handlers call one or the other so the list and the highlight stay in step.
     */
    protected void setSelected(String tag, boolean isOutbound) {
        switch (tag) {
            case "SKIS":
                if (isOutbound) {
                    skiEquipOut.setImageResource(R.drawable.ski_equip_selected);
                    skiEquipOutText.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                } else {
                    skiEquipBack.setImageResource(R.drawable.ski_equip_selected);
                    skiEquipBackText.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                }
                break;
            case "GOLF":
                if (isOutbound) {
                    golfEquipOut.setImageResource(R.drawable.golf_equip_selected);
                    golfEquipOutText.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                } else {
                    golfEquipBack.setImageResource(R.drawable.golf_equip_selected);
                    golfEquipBackText.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                }
                break;
            case "SPEQ":
                if (isOutbound) {
                    otherEquipOut.setImageResource(R.drawable.other_equip_selected);
                    otherEquipOutText.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                } else {
                    otherEquipBack.setImageResource(R.drawable.other_equip_selected);
                    otherEquipBackText.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
                }
                break;
            default:
                Log.e(TAG, "Unknown Sports Equipment SSR selected");
                break;
        }
    }

    // Update the UI when Luggage item is selected
//    ************************************************************************************************************************************************************************************

    protected void luggageWeightClickBack(String tag) {
        // Stores the inbound code, then works out the link flag again after the change. Picking on
        // the inbound side the code already chosen outbound re-links them: outbound 1B23 with an
        // inbound tap on 1B23 gives linked. Only the inbound views and text are redrawn.
        selectedBaggageBack = tag;
        mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);

        setLuggageBack(tag);

        calculateBaggageTotal();
        generateExtrasHashMap();
    }

    /**
     * The link flag is measured before the change. If both sides held the same code, both take the
     * new one; otherwise only outbound changes, and the flag stays false for this update even if
     * the new code now equals the inbound one. Example: both 1B23, tap 2B40, and both become 2B40.
     * With outbound 1B23 and inbound "", tapping 2B40 changes only outbound.
     */
    protected void luggageWeightClick(String tag) {
        mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);

        if (mBaggageLinked) {
            selectedBaggageOut = tag;
            selectedBaggageBack = tag;

            resetOutboundTagViews();
            resetInboundTagViews();
        } else {
            selectedBaggageOut = tag;

            resetOutboundTagViews();
        }

        // Run method to set luggage views
        setLuggageOut(tag);

        // On every pick the views are updated first, then the total, then the subclass extras.
        calculateBaggageTotal();
        generateExtrasHashMap();
    }

    // Method to hide or show the containers
//    ************************************************************************************************************************************************************************************

    protected void collapseBaggage() {
        // On a return, the inbound rows collapse first. The outbound rows follow after the inbound
        // duration, then the infant text if needed. Each stage waits for the previous one through
        // a posted delay read from the running animation. Only the outbound collapse moves the
        // sports title. On one-way the inbound rows are hidden at once.
        if (isReturn) {
            collapseVisible(flyingBackBaggage, BAGGAGE, false);
            // getAnimation is read right after the collapse started, so it returns that animation
            // set and its duration.
            final long delayBack = flyingBackBaggage.getAnimation().getDuration();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.v(TAG, "Collapse Baggage Out");
                    collapseVisible(flyingOutBaggage, BAGGAGE, true);
                    long delayOut = flyingOutBaggage.getAnimation().getDuration();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (accompanyingInfant) {
                                collapseExtraInfantText();
                            }
                        }
                    }, delayOut);
                }
            }, delayBack);
        } else {
            flyingBackBaggage.setVisibility(View.GONE);
            collapseVisible(flyingOutBaggage, BAGGAGE, true);
            long delayOut = flyingOutBaggage.getAnimation().getDuration();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (accompanyingInfant) {
                        collapseExtraInfantText();
                    }
                }
            }, delayOut);
        }
    }

    /**
     * Opens in the reverse order of collapseBaggage. The infant text goes first when
     * accompanyingInfant is set, then the outbound rows, then the inbound rows on a return, each
     * waiting out the previous duration. The outbound expand pushes the sports title down; the
     * inbound one does not. On one-way the inbound rows are forced GONE.
     */
    protected void expandBaggage() {
        // Extra baggage text is animated beforehand for out and back IF infant with extra baggage is an accompanying infant
        if (accompanyingInfant) {
            expandExtraInfantText();
            long delayExtraWeight = infantExtraBaggageContainer.getAnimation().getDuration();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isReturn) {
                        expandVisible(flyingOutBaggage, BAGGAGE, true);
                        long delayOut = flyingOutBaggage.getAnimation().getDuration();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.v(TAG, "Expand Baggage Back");
                                expandVisible(flyingBackBaggage, BAGGAGE, false);
                            }
                        }, delayOut);
                    } else {
                        flyingBackBaggage.setVisibility(View.GONE);
                        expandVisible(flyingOutBaggage, BAGGAGE, true);
                    }
                }
            }, delayExtraWeight);
        } else if (isReturn) {
            expandVisible(flyingOutBaggage, BAGGAGE, true);
            long delayOut = flyingOutBaggage.getAnimation().getDuration();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.v(TAG, "Expand Baggage Back");
                    expandVisible(flyingBackBaggage, BAGGAGE, false);
                }
            }, delayOut);
        } else {
            flyingBackBaggage.setVisibility(View.GONE);
            expandVisible(flyingOutBaggage, BAGGAGE, true);
        }
    }

    /**
     * Same back-then-out order as collapseBaggage, with no margin move and no infant step.
     */
    protected void collapseSports() {
        if (isReturn) {
            collapseVisible(flyingBackSportsEquip, SPORTS, false);
            long delayBack = flyingBackSportsEquip.getAnimation().getDuration();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.v(TAG, "Collapse Sports Equip Out");
                    collapseVisible(flyingOutSportsEquip, SPORTS, false);
                }
            }, delayBack);
        } else {
            flyingBackSportsEquip.setVisibility(View.GONE);
            collapseVisible(flyingOutSportsEquip, SPORTS, false);
        }
    }

    /**
     * Opens the outbound rows, then the inbound rows after the outbound duration on a return. Each
     * direction's no-equipment hint is updated as its rows start to open.
     */
    protected void expandSports() {
        if (isReturn) {
            expandVisible(flyingOutSportsEquip, SPORTS, false);
            showHideNoSportsEquipmentText(sportsEquipmentOut, noSportsEquipOut);
            long delayOut = flyingOutSportsEquip.getAnimation().getDuration();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.v(TAG, "Expand Sports Equip Back");
                    expandVisible(flyingBackSportsEquip, SPORTS, false);
                    showHideNoSportsEquipmentText(sportsEquipmentBack, noSportsEquipBack);
                }
            }, delayOut);
        } else {
            flyingBackSportsEquip.setVisibility(View.GONE);
            expandVisible(flyingOutSportsEquip, SPORTS, false);
            showHideNoSportsEquipmentText(sportsEquipmentOut, noSportsEquipOut);
        }
    }

    // Methods for setting luggage view states
//    ************************************************************************************************************************************************************************************

    // Luggage weight for the outbound flight
    protected void setLuggageOut(String tag) {
        // Maps a code to its option views: 1B20 to extra-small, 1B23 to small, 1B26 to medium,
        // 2B40 to large with the two-bag drawable, and "" or any other code to none.
        // setLuggageSelection highlights the outbound option, plus the matching inbound one when
        // linked on a return. The summary text follows the same rule. A null tag throws, because a
        // switch on a null string does.
        switch (tag) {
            case "1B20":
                setLuggageSelection(xSmallBagOut, xSmallTagOut, false, false, xSmallBagBack, xSmallTagBack, false, false);
                if (isReturn) {
                    if (mBaggageLinked) {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                        flyingBackSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                    } else {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                    }
                } else {
                    flyingOutSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                }
                break;
            case "1B23":
                setLuggageSelection(smallBagOut, smallTagOut, false, false, smallBagBack, smallTagBack, false, false);
                if (isReturn) {
                    if (mBaggageLinked) {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                        flyingBackSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                    } else {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                    }
                } else {
                    flyingOutSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                }
                break;
            case "1B26":
                setLuggageSelection(mediumBagOut, mediumTagOut, false, false, mediumBagBack, mediumTagBack, false, false);
                if (isReturn) {
                    if (mBaggageLinked) {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                        flyingBackSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                    } else {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                    }
                } else {
                    flyingOutSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                }
                break;
            case "2B40":
                setLuggageSelection(largeBagOut, largeTagOut, true, false, largeBagBack, largeTagBack, true, false);
                if (isReturn) {
                    if (mBaggageLinked) {
                        flyingOutSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                        flyingBackSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                    } else {
                        flyingOutSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                    }
                } else {
                    flyingOutSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                }
                break;
            case "":
                setLuggageSelection(noBagOut, noneTagOut, false, true, noBagBack, noneTagBack, false, true);
                if (isReturn) {
                    if (mBaggageLinked) {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                        flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    } else {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                } else {
                    flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                }
                break;
            default:
                // Any other code is shown as no bags
                setLuggageSelection(noBagOut, noneTagOut, false, true, noBagBack, noneTagBack, false, true);
                if (isReturn) {
                    if (mBaggageLinked) {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                        flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    } else {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                } else {
                    flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                }
                break;
        }
    }

    // Luggage weight for the inbound flight
    protected void setLuggageBack(String tag) {
        // Same mapping for the inbound side only. The summary text is set even on a one-way
        // booking, where setLuggageSelectionBack highlights nothing.
        switch (tag) {
            case "1B20":
                setLuggageSelectionBack(xSmallBagBack, xSmallTagBack, false, false);
                flyingBackSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                break;
            case "1B23":
                setLuggageSelectionBack(smallBagBack, smallTagBack, false, false);
                flyingBackSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                break;
            case "1B26":
                setLuggageSelectionBack(mediumBagBack, mediumTagBack, false, false);
                flyingBackSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                break;
            case "2B40":
                setLuggageSelectionBack(largeBagBack, largeTagBack, true, false);
                flyingBackSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                break;
            case "":
                setLuggageSelectionBack(noBagBack, noneTagBack, false, true);
                flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                break;
            default:
                // Any other code is shown as no bags
                setLuggageSelectionBack(noBagBack, noneTagBack, false, true);
                flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                break;
        }
    }

    // Reset views selection states and select the given views
    protected void setLuggageSelection(ImageView viewOut, TextView textViewOut, boolean outIsTwoBags, boolean outIsNoBags, ImageView viewBack, TextView textViewBack, boolean backIsTwoBags, boolean backIsNoBags) {
        // Because resetLuggageAll clears outbound, and inbound too while linked, only the one or
        // two chosen options are left highlighted afterwards.
        resetLuggageAll();
        if (isReturn) {
            if (mBaggageLinked) {
                setLuggageSelected(viewOut, textViewOut, outIsTwoBags, outIsNoBags);
                setLuggageSelected(viewBack, textViewBack, backIsTwoBags, backIsNoBags);
            } else {
                setLuggageSelected(viewOut, textViewOut, outIsTwoBags, outIsNoBags);
            }
        } else {
            setLuggageSelected(viewOut, textViewOut, outIsTwoBags, outIsNoBags);
        }
    }

    // Update inbound views selection states
    protected void setLuggageSelectionBack(ImageView view, TextView textViewBack, boolean isTwoBags, boolean isNoBags) {
        // On a return booking, clears the inbound options and highlights the chosen one.
        if (isReturn) {
            resetLuggageBack();
            setLuggageSelected(view, textViewBack, isTwoBags, isNoBags);
        } else {
            // The inbound views are not shown if the journey isn't a return
            resetLuggageBack();
        }
    }

    /**
     * Builds the outbound price map from the manager's outbound SSR list and stores it back with
     * the manager. The inbound map is built and stored only when the booking has more than one
     * journey, so on one-way it stays as it was. A booking must be loaded.
     */
    protected void updateSSRAmounts() {
        BKGArrayOfAvailablePaxSSR outboundSSRs = BookingManager.getInstance().getOutboundSSRs();

        ssrAmounts(true, outboundSSRs);
        BookingManager.getInstance().setOutboundSSRValues(ssrAmountsOutbound);

        if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
            BKGArrayOfAvailablePaxSSR inboundSSRs = BookingManager.getInstance().getInboundSSRs();
            ssrAmounts(false, inboundSSRs);
            BookingManager.getInstance().setInboundSSRValues(ssrAmountsInbound);
        }
    }

    /**
     * An SSR's price is the sum of the service charges in its first price entry. For example,
     * charges of 12.50 and 2.50 give 15.00. Later price entries are ignored. If a code appears
     * twice, the later one overwrites the first. The target map is created if missing. The list
     * and each first price entry must exist.
     */
    protected void ssrAmounts(boolean outbound, BKGArrayOfAvailablePaxSSR ssrs) {
        if (outbound && ssrAmountsOutbound == null) {
            ssrAmountsOutbound = new HashMap<>();
        } else if (!outbound && ssrAmountsInbound == null) {
            ssrAmountsInbound = new HashMap<>();
        }
        // The map is never cleared, so entries for codes missing from this list survive from
        // earlier calls. The two branches differ only in which map they fill.
        for (BKGAvailablePaxSSR ssr : ssrs) {
            if (outbound) {
                BigDecimal amount = new BigDecimal(0);
                for (BKGBookingServiceCharge charge : ((BKGPaxSSRPrice) ssr.PaxSSRPriceList.get(0)).PaxFee.ServiceCharges) {
                    amount = amount.add(charge.Amount);
                }
                ssrAmountsOutbound.put(ssr.SSRCode, amount);
            } else {
                BigDecimal amount = new BigDecimal(0);
                for (BKGBookingServiceCharge charge : ((BKGPaxSSRPrice) ssr.PaxSSRPriceList.get(0)).PaxFee.ServiceCharges) {
                    amount = amount.add(charge.Amount);
                }
                ssrAmountsInbound.put(ssr.SSRCode, amount);
            }
        }
    }

    /**
     * infantCount is one-based: infant n is paired with the passenger and baggage record at index
     * n - 1, so the second infant shows the title and names at index 1. For each direction shown,
     * the infant gets a free bag when that adult's bag code is non-empty. Otherwise it shows the
     * not-qualified text naming the infant number and the adult.
     */
    protected void setAccompanyingAdultText(int infantCount) {
        accompanyingAdultText.setText(getResources().getString(R.string.accompanied_by, "" + infantCount));

        User accompanyingAdult = BookingManager.getInstance().getPassengerUser(infantCount - 1);
        String accompanyingAdultTitle = accompanyingAdult.getTitle() + " " + accompanyingAdult.getFirstName() + " " + accompanyingAdult.getSurname();

        accompanyingAdultName.setText(accompanyingAdultTitle);

        // Infant baggage depends on the accompanying adult's baggage
        Baggage accompanyingAdultBaggage = BookingManager.getInstance().getBaggageData(infantCount - 1);
        if (isReturn) {
            if (!accompanyingAdultBaggage.getBagsOutbound().equals("")) {
                infantBagsSelected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut);
            } else {
                infantBagsUnselected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut, infantCount, accompanyingAdultTitle);
            }
            if (!accompanyingAdultBaggage.getBagsInbound().equals("")) {
                infantBagsSelected(infantBaggageDescriptionBack, infantBagBack, infantWeightBack, infantTagBack);
            } else {
                infantBagsUnselected(infantBaggageDescriptionBack, infantBagBack, infantWeightBack, infantTagBack, infantCount, accompanyingAdultTitle);
            }
        } else {
            if (!accompanyingAdultBaggage.getBagsOutbound().equals("")) {
                infantBagsSelected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut);
            } else {
                infantBagsUnselected(infantBaggageDescriptionOut, infantBagOut, infantWeightOut, infantTagOut, infantCount, accompanyingAdultTitle);
            }
        }
    }

    /**
     * Shows the qualified text, the selected single-bag icon, the ten-kilogram label and a bright
     * one-bag tag.
     */
    protected void infantBagsSelected(TextView description, ImageView bag, TextView weightText, TextView tag) {
        description.setText(getResources().getString(R.string.free_baggage_qualified));
        bag.setImageResource(R.drawable.bkg_baggage_weight_selected);
        weightText.setText(getResources().getString(R.string.ten_kg));
        tag.setText(getResources().getString(R.string.one_bag));
        tag.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }

    /**
     * The not-qualified string is rendered as HTML. From Android N the flag-taking overload is
     * used with flag 0, the legacy mode; older versions use the deprecated one-argument overload.
     * The row then shows zero weight and a dim no-bags tag.
     */
    @SuppressWarnings("deprecation")
    protected void infantBagsUnselected(TextView description, ImageView bag, TextView weightText, TextView tag, int infantCount, String accompanyingAdult) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description.setText(Html.fromHtml(getResources().getString(R.string.free_baggage_not_qualified, "" + infantCount, accompanyingAdult), 0));
        } else {
            description.setText(Html.fromHtml(getResources().getString(R.string.free_baggage_not_qualified, "" + infantCount, accompanyingAdult)));
        }
        bag.setImageResource(R.drawable.bkg_baggage_weight_unselected);
        weightText.setText(getResources().getString(R.string.zero_kg));
        tag.setText(getResources().getString(R.string.no_bags));
        tag.setTextColor(ContextCompat.getColor(context, R.color.translucent_white_40));
    }

    /**
     * Sets the header title and the age note beneath it.
     */
    protected void setAgeNote(String person, String description) {
        passengerHeaderTitle.setText(person);
        passengerAgeNote.setText(description);
    }

    /**
     * Returns the one-based rank of the current passenger among passengers of the same type: it
     * counts matches before position and adds one. Example: with ADULT, CHILD, ADULT, INFANT,
     * position 2 and type ADULT give 2. position must not exceed the list size.
     */
    protected int getCount(int passengerType) {
        int count = 0;
        for (int j = 0; j < position; j++) {
            if (passengers.get(j) == passengerType) {
                count++;
            }
        }
        count++;
        return count;
    }

    // The following methods are to show or hide different containers or elements on the view when the user is on a certain type of passenger form (Accompanying Adult, Infant, Child)
    protected void showAccompaniedByContainer() {
        // This and the helpers below only change visibility. Subclasses choose which to call for
        // each passenger type's form.
        accompanyingAdultContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the adult and child bag rows for both directions and both summary lines.
     */
    protected void hideAdultChildBaggageContainer() {
        outBaggageSelection.setVisibility(View.GONE);
        backBaggageSelection.setVisibility(View.GONE);

        flyingOutSelectedBaggageText.setVisibility(View.GONE);
        flyingBackSelectedBaggageText.setVisibility(View.GONE);
    }

    protected void showNotBornContainer() {
        infantNotBornContainer.setVisibility(View.VISIBLE);
    }

    protected void hideTitleField() {
        titleContainer.setVisibility(View.GONE);
    }

    protected void hideDOBContainer() {
        dobContainer.setVisibility(View.GONE);
    }

    protected void hideAgeContainer() {
        ageContainer.setVisibility(View.GONE);
    }

    protected void showAgeContainer() {
        ageContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the sports title and both direction containers together.
     */
    protected void hideSportsContainers() {
        sportsSection.setVisibility(View.GONE);
        flyingOutSportsEquip.setVisibility(View.GONE);
        flyingBackSportsEquip.setVisibility(View.GONE);
    }

    /*
     * Sets error state for UI
     */
    protected boolean setError(ImageView error, EditText text) {
        // Shows the icon and turns text and hint red. It always returns false, so a validation
        // step can assign the result straight to its validity flag. initialiseEditTexts undoes it.
        error.setVisibility(View.VISIBLE);
        text.setTextColor(ContextCompat.getColor(context, R.color.error_red));
        text.setHintTextColor(ContextCompat.getColor(context, R.color.error_red));

        return false;
    }

    /**
     * Icon-only variant for inputs without a text field, such as the age brackets; it also always
     * returns false.
     */
    protected boolean setError(ImageView error) {
        error.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Example: ADULT, CHILD, ADULT, INFANT gives 3. Any code other than ADULT or CHILD is skipped.
     */
    protected int passengersSizeIgnoringInfants() {
        int count = 0;
        for (int i = 0; i < passengers.size(); i++) {
            if (passengers.get(i) == ADULT || passengers.get(i) == CHILD) {
                count++;
            }
        }
        return count;
    }

    // endregion
    // !--------------------------------------------!
    // region Abstract declarations
    // !--------------------------------------------!

    protected abstract void initialisePassengers();

    /**
     * Called near the end of fetchUI, just before the button's click handler is set.
     */
    protected abstract void setContinueButtonText();

    protected abstract void setContinueButtonOnClickListener();

    protected abstract void initialise(boolean updateBaggageUI);

    protected abstract void initialiseView(int position);

    protected abstract boolean isAccompanyingInfant();

    /**
     * Each listener method is called from fetchUI right after its view is found, so it can attach
     * a handler to that field.
     */
    protected abstract void xSmallBagOutOnClickListener();

    protected abstract void smallBagOutOnClickListener();

    protected abstract void mediumBagOutOnClickListener();

    protected abstract void largeBagOutOnClickListener();

    protected abstract void noBagOutOnClickListener();

    protected abstract void xSmallBagBackOnClickListener();

    protected abstract void smallBagBackOnClickListener();

    protected abstract void mediumBagBackOnClickListener();

    protected abstract void largeBagBackOnClickListener();

    protected abstract void noBagBackOnClickListener();

    protected abstract void skiOutOnClickListener();

    protected abstract void golfOutOnClickListener();

    protected abstract void otherOutOnClickListener();

    protected abstract void skiBackOnClickListener();

    protected abstract void golfBackOnClickListener();

    protected abstract void otherBackOnClickListener();

    /**
     * Called after every bag or equipment change, once the section total has been recomputed; the
     * subclass rebuilds the extras maps here.
     */
    protected abstract void generateExtrasHashMap();

    /**
     * Called from the title field's click handler with the titles string array.
     */
    protected abstract void displayTitlesDialog(String[] titles);
}
