/*
 * Shows one form row per passenger's travel document details in a RecyclerView: first, middle and
 * last name, gender, birth date, document type and number, issuing country and expiry date, each
 * with a status icon. onBindViewHolder fills a row from its entry in the shared list and labels
 * the passenger by type and place, using getPassengerPosition for adults and children and
 * getInfantPosition for infants. It then attaches listeners that write each edit back into that
 * same list entry and call notifyDataSetChanged, so every row is rebound and its icons recomputed.
 * When an entry is not editable, its fields are disabled and its buttons get listeners that only
 * log. The list passed to setCountries feeds both the issuing-country picker dialog and the check
 * that marks a chosen code as valid, and getApisDetailsArrayList hands the edited list back to the
 * caller.
 */
package com.selmera.mconcierge.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.models.APISDetails;
import com.selmera.mconcierge.models.AlertDialogCountryListItem;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.ClearDialog;
import com.selmera.mconcierge.widgets.DayMonthYearPicker;
import com.selmera.mconcierge.widgets.MiMEditText;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class APISDetailsRecyclerAdapter extends RecyclerView.Adapter<APISDetailsRecyclerAdapter.MyViewHolder> {

    private static final String TAG = "APISAdapter";
    /**
     * These codes are the values getPassengerPosition records for ADT and CHD passengers, and they
     * are also passed to DayMonthYearPicker for adults and children.
     */
    private static final int ADULT = 1;
    private static final int CHILD = 2;

    /**
     * Row models, one per list position. Listeners mutate these entries in place, so this list
     * always holds the latest edits.
     */
    private ArrayList<APISDetails> apisDetailsArrayList;
    /**
     * Used as the owner of every dialog this adapter opens, including DayMonthYearPicker, the
     * expiry DatePickerDialog and ClearDialog.
     */
    private Activity activity;
    /**
     * Used for strings, colours, drawables, font assets and the input method service.
     */
    private Context context;
    private BKGBooking booking;
    /**
     * Chooses the journey whose first segment orders adults and children. "INBOUND" selects
     * Journeys index 1, and any other value selects index 0.
     */
    private String sector;
    /**
     * Starts empty, so until setCountries is called the picker dialog lists nothing and any
     * non-empty issuing country code shows the error icon.
     */
    private ArrayList<AlertDialogCountryListItem> countries = new ArrayList<>();

    public APISDetailsRecyclerAdapter(Activity activity, Context context, ArrayList<APISDetails> apisDetailsArrayList, BKGBooking booking, String sector) {
        this.activity = activity;
        this.context = context;
        this.apisDetailsArrayList = apisDetailsArrayList;
        this.booking = booking;
        this.sector = sector;
    }

    /**
     * Caches every view of an apis_details_row layout so that binding does not search the view
     * tree again. Its TextWatcher methods are empty.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        TextView passengerPosition,
                detailsMatchPrompt,
                male,
                female,
                dob,
                passport,
                idCard,
                country,
                expDate;
        MiMEditText firstNameInputField,
                middleNameInputField,
                lastNameInputField,
                documentNumberInputField;
        ImageView firstNameIcon,
                lastNameIcon,
                genderIcon,
                dobIcon,
                documentTypeIcon,
                documentNumberIcon,
                issuingCountryIcon,
                expiryDateIcon;

        /**
         * Each findViewById here expects the ids from apis_details_row. A missing id leaves the
         * field null, and binding would then fail on it.
         */
        MyViewHolder(View view) {
            super(view);

            passengerPosition = (TextView) view.findViewById(R.id.passenger_position);
            detailsMatchPrompt = (TextView) view.findViewById(R.id.details_must_match_prompt);

            firstNameInputField = (MiMEditText) view.findViewById(R.id.txt_first_name);
            firstNameIcon = (ImageView) view.findViewById(R.id.first_name_icon);

            middleNameInputField = (MiMEditText) view.findViewById(R.id.txt_middle_name);

            lastNameInputField = (MiMEditText) view.findViewById(R.id.txt_last_name);
            lastNameIcon = (ImageView) view.findViewById(R.id.last_name_icon);

            male = (TextView) view.findViewById(R.id.gender_male);
            female = (TextView) view.findViewById(R.id.gender_female);
            genderIcon = (ImageView) view.findViewById(R.id.gender_icon);

            dob = (TextView) view.findViewById(R.id.txt_dob);
            dobIcon = (ImageView) view.findViewById(R.id.dob_icon);

            passport = (TextView) view.findViewById(R.id.document_type_passport);
            idCard = (TextView) view.findViewById(R.id.document_type_id_card);
            documentTypeIcon = (ImageView) view.findViewById(R.id.document_type_icon);

            documentNumberInputField = (MiMEditText) view.findViewById(R.id.txt_document_number);
            documentNumberIcon = (ImageView) view.findViewById(R.id.document_number_icon);

            country = (TextView) view.findViewById(R.id.txt_issuing_country);
            issuingCountryIcon = (ImageView) view.findViewById(R.id.issuing_country_icon);

            expDate = (TextView) view.findViewById(R.id.txt_expiry_date);
            expiryDateIcon = (ImageView) view.findViewById(R.id.expiry_date_icon);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with attachToRoot set to false, because RecyclerView attaches the row itself
        // while the parent still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.apis_details_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list, so any add or remove must be followed by a notify
        // call.
        return apisDetailsArrayList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are recycled, so every branch below must set each view state and listener again.
        // Otherwise a row would keep the state of whatever passenger it showed before.
        final APISDetails passengerAPISDetails = apisDetailsArrayList.get(position);

        // Passenger type, sector, gender and document type are used in String switches, which
        // throw NullPointerException on null, so the model must never return null for them.
        String type = passengerAPISDetails.getPassengerType();
        int passengerPosition = 0;
        BKGJourney journey;

        switch (sector) {
            case "OUTBOUND":
                journey = booking.Journeys.get(0);
                break;
            case "INBOUND":
                journey = booking.Journeys.get(1);
                break;
            default:
                journey = booking.Journeys.get(0);
                break;
        }

        // Adults and children are numbered by their order on the booking's first segment. Infants
        // are numbered by their order in this adapter's own list.
        switch (type) {
            case "Adult":
                // getPassengerNumber is used as a count of earlier pax segments, so it must not
                // exceed the number of pax segments on that first segment.
                passengerPosition = getPassengerPosition(ADULT, passengerAPISDetails.getPassengerNumber(), journey);
                holder.passengerPosition.setText(context.getString(R.string.adult_with_position, passengerPosition + ""));
                break;
            case "Child":
                passengerPosition = getPassengerPosition(CHILD, passengerAPISDetails.getPassengerNumber(), journey);
                holder.passengerPosition.setText(context.getString(R.string.child_with_position, passengerPosition + ""));
                break;
            case "Infant":
                passengerPosition = getInfantPosition(position);
                holder.passengerPosition.setText(context.getString(R.string.infant_with_position, passengerPosition + ""));
                break;
            // An unrecognised type is shown with position 0 and then rewritten to "Adult" in the
            // model. The next rebind therefore labels it and numbers it as an adult.
            default:
                Log.e(TAG, "UNKNOWN PASSENGER TYPE");
                holder.passengerPosition.setText(context.getString(R.string.unknown_with_position, passengerPosition + ""));
                passengerAPISDetails.setPassengerType("Adult");
                break;
        }

        // Only the first row shows the matching-details prompt. INVISIBLE keeps its space in the
        // other rows, so all rows keep the same layout.
        if (position == 0) {
            holder.detailsMatchPrompt.setVisibility(View.VISIBLE);
        } else {
            holder.detailsMatchPrompt.setVisibility(View.INVISIBLE);
        }

        // setFocusableInTouchMode(true) also makes the field focusable, which undoes
        // setFocusable(false) left over from a locked row that this holder showed earlier.
        if (passengerAPISDetails.isEditable()) {
            holder.middleNameInputField.setEnabled(true);
            holder.middleNameInputField.setFocusableInTouchMode(true);

            // Gaining focus raises the keyboard. Losing focus commits the typed middle name to
            // this row's model, hides the keyboard and rebinds every row.
            holder.middleNameInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        showKeyboard(context);
                    } else {
                        // The field's text is read only here, when focus is lost; no TextWatcher
                        // is attached, so text that stays in a focused field is not yet in the
                        // model.
                        String middleName = ((TextView) view).getText().toString();

                        // set stores back the same instance that get returned, so the model
                        // already holds the change before that call.
                        APISDetails apisDetails = apisDetailsArrayList.get(position);
                        apisDetails.setMiddleName(middleName);
                        apisDetailsArrayList.set(position, apisDetails);

                        hideKeyboard(context, holder.middleNameInputField);

                        // Focus can be lost while the RecyclerView is computing a layout, and
                        // notifyDataSetChanged then throws. That failure is logged and the rebind
                        // is skipped.
                        try {
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.i(TAG, "Unable to notify that data set has changed");
                        }
                    }
                }
            });

            // Commits the middle name when the soft keyboard's action button is pressed, for the
            // same row position captured at bind time.
            holder.middleNameInputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Android passes a null KeyEvent for IME actions and a non-null one for a
                    // hardware Enter key, so only soft-keyboard actions commit here.
                    if(event == null) {
                        String middleName = v.getText().toString();

                        APISDetails apisDetails = apisDetailsArrayList.get(position);
                        apisDetails.setMiddleName(middleName);
                        apisDetailsArrayList.set(position, apisDetails);

                        notifyDataSetChanged();

                        // On a Next action, focus jumps to the date of birth field instead of
                        // following the default focus order.
                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            hideKeyboard(context, holder.middleNameInputField);
                            holder.middleNameInputField.clearFocus();
                            holder.dob.requestFocus();
                        }
                    }
                    // Returning false lets the framework still apply its default handling of the
                    // action.
                    return false;
                }
            });
        } else {
            // A locked entry disables the field and removes focusability, but the focus and editor
            // listeners attached for an earlier editable row on this holder are left in place.
            holder.middleNameInputField.setEnabled(false);
            holder.middleNameInputField.setFocusable(false);
        }

        // Names are filled in after the listeners are attached. Only focus and editor listeners
        // exist, so setText does not write back into the model.
        holder.firstNameInputField.setText(passengerAPISDetails.getFirstName());
        holder.middleNameInputField.setText(passengerAPISDetails.getMiddleName());
        holder.lastNameInputField.setText(passengerAPISDetails.getLastName());

        // Same commit pattern as the middle name, applied to the document number. A Next action
        // moves focus on to the expiry date.
        if (passengerAPISDetails.isEditable()) {
            holder.documentNumberInputField.setEnabled(true);
            holder.documentNumberInputField.setFocusableInTouchMode(true);

            // Losing focus commits the document number, hides the keyboard and rebinds, and a
            // rebind that throws is only logged.
            holder.documentNumberInputField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        showKeyboard(context);
                    } else {
                        String documentNumber = ((TextView) view).getText().toString();

                        APISDetails apisDetails = apisDetailsArrayList.get(position);
                        apisDetails.setDocumentNumber(documentNumber);
                        apisDetailsArrayList.set(position, apisDetails);

                        hideKeyboard(context, holder.documentNumberInputField);

                        try {
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            Log.i(TAG, "Unable to notify that data set has changed");
                        }
                    }
                }
            });

            holder.documentNumberInputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // As with the middle name, only soft-keyboard actions (null event) commit the
                    // document number.
                    if(event == null) {
                        String documentNumber = v.getText().toString();

                        APISDetails apisDetails = apisDetailsArrayList.get(position);
                        apisDetails.setDocumentNumber(documentNumber);
                        apisDetailsArrayList.set(position, apisDetails);

                        notifyDataSetChanged();

                        if (actionId == EditorInfo.IME_ACTION_NEXT) {
                            hideKeyboard(context, holder.documentNumberInputField);
                            holder.documentNumberInputField.clearFocus();
                            holder.expDate.requestFocus();
                        }
                    }
                    return false;
                }
            });

        } else {
            holder.documentNumberInputField.setEnabled(false);
            holder.documentNumberInputField.setFocusable(false);
        }

        // The highlight helpers colour the buttons and return the matching label, which is written
        // back into the model. The model and the highlighted button therefore always agree after a
        // bind.
        switch (passengerAPISDetails.getGender()) {
            case "Male":
                passengerAPISDetails.setGender(highlightMaleButton(holder.male, holder.female));
                enableGenderButtons(holder.male, holder.female);
                break;
            case "Female":
                passengerAPISDetails.setGender(highlightFemaleButton(holder.male, holder.female));
                enableGenderButtons(holder.male, holder.female);
                break;
            // Any gender other than "Male" or "Female" is stored as "Male" here. The gender icon
            // stays an error until isGenderSelected is true, which only a button tap sets.
            default:
                passengerAPISDetails.setGender(highlightMaleButton(holder.male, holder.female));
                enableGenderButtons(holder.male, holder.female);
                break;
        }

        // Each tap stores the chosen gender and marks it selected, and the rebind that follows
        // turns the gender icon valid.
        if (passengerAPISDetails.isEditable()) {
            holder.male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    APISDetails apisDetails = apisDetailsArrayList.get(position);
                    apisDetails.setGender(highlightMaleButton(holder.male, holder.female));
                    apisDetails.setGenderSelected(true);
                    apisDetailsArrayList.set(position, apisDetails);
                    notifyDataSetChanged();
                }
            });

            holder.female.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    APISDetails apisDetails = apisDetailsArrayList.get(position);
                    apisDetails.setGender(highlightFemaleButton(holder.male, holder.female));
                    apisDetails.setGenderSelected(true);
                    apisDetailsArrayList.set(position, apisDetails);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Locked rows still get listeners, so a recycled holder cannot keep the editing
            // listeners of a previous row.
            holder.male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Do Nothing - APIS Editing is locked");
                }
            });

            holder.female.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Do Nothing - APIS Editing is locked");
                }
            });
        }

        // A null date shows the "select" prompt and a set date shows as dd/MM/yyyy; see
        // setDOBText.
        setDOBText(passengerAPISDetails.getDOB(), holder.dob);

        // Mirrors the gender handling: an unknown document type is stored as "Passport", and the
        // icon stays an error until isDocumentTypeSelected is set by a tap.
        switch (passengerAPISDetails.getDocumentType()) {
            case "Passport":
                passengerAPISDetails.setDocumentType(highlightPassportButton(holder.passport, holder.idCard));
                enableDocumentTypeButtons(holder.passport, holder.idCard);
                break;
            case "IDCard":
                passengerAPISDetails.setDocumentType(highlightIDCardButton(holder.passport, holder.idCard));
                enableDocumentTypeButtons(holder.passport, holder.idCard);
                break;
            default:
                passengerAPISDetails.setDocumentType(highlightPassportButton(holder.passport, holder.idCard));
                enableDocumentTypeButtons(holder.passport, holder.idCard);
                break;
        }

        holder.documentNumberInputField.setText(passengerAPISDetails.getDocumentNumber());

        // getIssuingCountryCode must not be null, because equals is called on it. An empty code
        // shows the "select" prompt in the secondary colour and regular font; any other code is
        // shown as it is.
        if (passengerAPISDetails.getIssuingCountryCode().equals("")) {
            holder.country.setText(context.getResources().getString(R.string.select));
            holder.country.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            holder.country.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Regular.otf"));
        } else {
            holder.country.setText(passengerAPISDetails.getIssuingCountryCode());
            holder.country.setTextColor(ContextCompat.getColor(context, R.color.primary));
            holder.country.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        }

        setEXPText(passengerAPISDetails.getEXP(), holder.expDate);

        // A tap stores the chosen document type and marks it selected, so the document type icon
        // can turn valid on the next bind.
        if (passengerAPISDetails.isEditable()) {
            holder.passport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    APISDetails passengerAPISDetails = apisDetailsArrayList.get(position);
                    passengerAPISDetails.setDocumentType(highlightPassportButton(holder.passport, holder.idCard));
                    passengerAPISDetails.setDocumentTypeSelected(true);
                    apisDetailsArrayList.set(position, passengerAPISDetails);
                    notifyDataSetChanged();
                }
            });

            holder.idCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    APISDetails passengerAPISDetails = apisDetailsArrayList.get(position);
                    passengerAPISDetails.setDocumentType(highlightIDCardButton(holder.passport, holder.idCard));
                    passengerAPISDetails.setDocumentTypeSelected(true);
                    apisDetailsArrayList.set(position, passengerAPISDetails);
                    notifyDataSetChanged();
                }
            });
        } else {
            // Locked rows replace the document type listeners so that recycled holders cannot
            // edit.
            holder.passport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Do Nothing - APIS Editing is locked");
                }
            });

            holder.idCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Do Nothing - APIS Editing is locked");
                }
            });
        }

        // Opens a day, month and year picker that starts at the stored birth date, or at today's
        // date when none is set. The chosen date, at midnight, is then stored in the model.
        if (passengerAPISDetails.isEditable()) {
            holder.dob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    final APISDetails passengerAPISDetails = apisDetailsArrayList.get(position);

                    // Calendar.getInstance starts at the current moment, which is the date the
                    // picker shows when the passenger has no birth date yet.
                    Calendar cal = Calendar.getInstance();

                    if (passengerAPISDetails.getDOB() != null) {
                        cal.setTime(passengerAPISDetails.getDOB());
                    }

                    // Calendar months run from 0, so one is added to give the picker a month from
                    // 1 to 12. For example, March is held as 2 and passed as 3.
                    int year = cal.get(Calendar.YEAR);
                    int monthOfYear = cal.get(Calendar.MONTH) + 1;
                    int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                    DayMonthYearPicker dialog;

                    // The passenger type chooses the constant passed to the picker: ADULT, CHILD,
                    // or 3 for any other type.
                    switch (passengerAPISDetails.getPassengerType()) {
                        case "Adult":
                            dialog = new DayMonthYearPicker(
                                    activity,
                                    dayOfMonth,
                                    monthOfYear,
                                    year,
                                    ADULT);
                            break;
                        case "Child":
                            dialog = new DayMonthYearPicker(
                                    activity,
                                    dayOfMonth,
                                    monthOfYear,
                                    year,
                                    CHILD);
                            break;
                        default:
                            dialog = new DayMonthYearPicker(
                                    activity,
                                    dayOfMonth,
                                    monthOfYear,
                                    year,
                                    3);
                            break;
                    }

                    dialog.setListener(new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view,
                                              int selectedYear,
                                              int selectedMonth,
                                              int selectedDay) {
                            // Calendar.getInstance keeps any field that is not set here, so all
                            // time fields are cleared to midnight. Otherwise the stored date would
                            // carry the current clock time.
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, selectedYear);
                            // The picker reports a 1-based month, so one is subtracted. For
                            // example, 3 becomes Calendar.MONTH 2, which is March.
                            calendar.set(Calendar.MONTH, selectedMonth - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);

                            // The entry is read again from the list at the captured position
                            // rather than through the enclosing local, so the write reaches
                            // whatever instance that index now holds.
                            APISDetails passengerAPISDetails = apisDetailsArrayList.get(position);
                            passengerAPISDetails.setDob(calendar.getTime());
                            apisDetailsArrayList.set(position, passengerAPISDetails);

                            notifyDataSetChanged();
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            // The log runs at bind time. Clicks on locked rows only log as well.
            Log.i(TAG, "DOB Button is disabled");
            holder.dob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Do nothing - APIS Editing is locked");
                }
            });
        }

        // The country picker builds a new filtering adapter over the current countries each time
        // it opens, so a later setCountries call takes effect at the next tap.
        if (passengerAPISDetails.isEditable()) {

            holder.country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final AlertDialogSearchRecyclerViewAdapter recyclerViewAdapter = new AlertDialogSearchRecyclerViewAdapter(context, countries);
                    // ClearDialog is given the activity so it can attach to that window.
                    // setCancelable(false) below means only the close button or picking a country
                    // dismisses it.
                    final Dialog dialog = new ClearDialog(activity);

                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_alert_single_choice_list_search);

                    final LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);

                    recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                    ImageView closeButton = (ImageView) dialog.findViewById(R.id.close_button);
                    // The row position is copied here for the item-click callback that runs later,
                    // inside the dialog.
                    final int mainAdapterPosition = position;

                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing without picking still rebinds every row, which refreshes all
                            // of their icons.
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);

                    RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.dialog_recycler_view);
                    recyclerView.setLayoutManager(recyclerLayoutManager);
                    recyclerView.setAdapter(recyclerViewAdapter);
                    recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int recyclerViewAdapterClickPosition) {
                            APISDetails passengerAPISDetails = apisDetailsArrayList.get(mainAdapterPosition);
                            // The clicked index refers to the filtered list shown on screen, so
                            // the item is read from filteredCountries and not from countries.
                            AlertDialogCountryListItem countryListItem = recyclerViewAdapter.filteredCountries.get(recyclerViewAdapterClickPosition);

                            // Only the country code is stored. The rebind that follows shows it
                            // and checks it against countries to choose the icon.
                            passengerAPISDetails.setIssuingCountryCode(countryListItem.getCode());
                            apisDetailsArrayList.set(mainAdapterPosition, passengerAPISDetails);

                            notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }));

                    final EditText searchText = (EditText) dialog.findViewById(R.id.search_text);
                    searchText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            // Each change to the search text refilters the list shown in the
                            // dialog.
                            recyclerViewAdapter.getFilter().filter(charSequence.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                    // The keyboard is hidden when the search box loses focus.
                    searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View view, boolean b) {
                            if (!b) {
                                hideKeyboard(context, searchText);
                            }
                        }
                    });

                    // Runs the filter once with the search box's current text before the dialog
                    // appears, so the shown list starts in step with the box.
                    recyclerViewAdapter.getFilter().filter(searchText.getText().toString());

                    dialogTitle.setText(context.getResources().getString(R.string.choose_country));
                    dialogTitle.setTextColor(ContextCompat.getColor(context, R.color.primary));

                    dialog.show();

                }
            });
        } else {
            Log.i(TAG, "Country Button is disabled");
            holder.country.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Do Nothing - APIS Editing is locked");
                }
            });
        }

        // Works like the birth date picker, but uses the app's own DatePickerDialog with a fixed
        // title instead of a per-type picker.
        if (passengerAPISDetails.isEditable()) {
            holder.expDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final APISDetails apisDetails = apisDetailsArrayList.get(position);

                    Calendar cal = Calendar.getInstance();

                    // With no stored expiry date, the picker opens on today's date.
                    if (apisDetails.getEXP() != null) {
                        cal.setTime(apisDetails.getEXP());
                    }

                    int year = cal.get(Calendar.YEAR);
                    int monthOfYear = cal.get(Calendar.MONTH) + 1;
                    int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

                    com.selmera.mconcierge.widgets.DatePickerDialog dialog = new com.selmera.mconcierge.widgets.DatePickerDialog(
                            activity,
                            dayOfMonth,
                            monthOfYear,
                            year,
                            "Select Expiry Date:");
                    // Like the birth date, the chosen expiry date is normalised to midnight and
                    // its month is converted from 1-based to the 0-based Calendar month before it
                    // is stored.
                    dialog.setListener(new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view,
                                              int selectedYear,
                                              int selectedMonth,
                                              int selectedDay) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.YEAR, selectedYear);
                            calendar.set(Calendar.MONTH, selectedMonth - 1);
                            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            calendar.set(Calendar.MILLISECOND, 0);

                            APISDetails passengerAPISDetails = apisDetailsArrayList.get(position);
                            passengerAPISDetails.setExp(calendar.getTime());
                            apisDetailsArrayList.set(position, passengerAPISDetails);

                            notifyDataSetChanged();
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            // Locked rows replace the expiry click listener with one that only logs.
            Log.i(TAG, "EXP Button is disabled");
            holder.expDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, "Do Nothing - APIS Editing is locked");
                }
            });
        }

        // The status icons are worked out on every bind. Each locked row shows the lock icon for
        // all fields; editable rows show valid or error based on the model.
        if (passengerAPISDetails.isEditable()) {
            // The name fields were just filled from the model, so their length reflects the stored
            // name. A non-empty name shows the lock icon and an empty one shows the error icon.
            if(holder.firstNameInputField.getText().length() > 0) {
                holder.firstNameIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
            }else{
                holder.firstNameIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.firstNameIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }

        if (passengerAPISDetails.isEditable()) {
            if(holder.lastNameInputField.getText().length() > 0) {
                holder.lastNameIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
            }else{
                holder.lastNameIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.lastNameIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }

        // A gender only counts as valid once it has been chosen by a tap. The default "Male"
        // written during binding leaves isGenderSelected unchanged.
        if (passengerAPISDetails.isEditable()) {
            if ((passengerAPISDetails.getGender().equals("Male") || passengerAPISDetails.getGender().equals("Female")) &&
                    passengerAPISDetails.isGenderSelected()) {
                holder.genderIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
            } else {
                holder.genderIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.genderIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }

        // The birth date is valid whenever one is set; no age range is checked here.
        if (passengerAPISDetails.isEditable()) {
            if (passengerAPISDetails.getDOB() != null) {
                holder.dobIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
            } else {
                holder.dobIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.dobIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }

        // As with gender, the document type needs isDocumentTypeSelected, not just the default
        // "Passport" label written during binding.
        if (passengerAPISDetails.isEditable()) {
            if ((passengerAPISDetails.getDocumentType().equals("Passport") || passengerAPISDetails.getDocumentType().equals("IDCard")) &&
                    passengerAPISDetails.isDocumentTypeSelected()) {
                holder.documentTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
            } else {
                holder.documentTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.documentTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }

        if (passengerAPISDetails.isEditable()) {
            // A valid document number has 1 to 35 characters. For example, an empty string or a
            // 36-character string shows the error icon.
            if (passengerAPISDetails.getDocumentNumber().length() > 0 && passengerAPISDetails.getDocumentNumber().length() <= 35) {
                holder.documentNumberIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
            } else {
                holder.documentNumberIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.documentNumberIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }

        // A non-empty code counts as valid only if it matches, exactly and case-sensitively, the
        // code of some item in countries. An empty countries list therefore marks every code as an
        // error.
        if (passengerAPISDetails.isEditable()) {
            if (passengerAPISDetails.getIssuingCountryCode().length() > 0) {
                boolean countryFound = false;
                for (AlertDialogCountryListItem countryListItem : countries) {
                    if (countryListItem.getCode().equals(passengerAPISDetails.getIssuingCountryCode())) {
                        countryFound = true;
                        break;
                    }
                }
                if (countryFound) {
                    holder.issuingCountryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
                } else {
                    holder.issuingCountryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
                }
            } else {
                holder.issuingCountryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.issuingCountryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }

        // The expiry date is valid whenever one is set; the date's value itself is not checked.
        if (passengerAPISDetails.isEditable()) {
            if (passengerAPISDetails.getEXP() != null) {
                holder.expiryDateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
            } else {
                holder.expiryDateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        } else {
            holder.expiryDateIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.lock_icon));
        }
    }

    /**
     * Only clickability is set here. Whether a click edits the model depends on the listener
     * attached for the row's editable state.
     */
    private void enableGenderButtons(TextView male, TextView female) {
        male.setClickable(true);
        female.setClickable(true);
    }

    private void enableDocumentTypeButtons(TextView passport, TextView idCard) {
        passport.setClickable(true);
        idCard.setClickable(true);
    }

    /**
     * Shows a date as dd/MM/yyyy using the device's default time zone, or the "select" prompt in
     * the secondary colour and regular font when it is null.
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    private void setDOBText(Date date, TextView dob) {
        if (date != null) {

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            int year = cal.get(Calendar.YEAR);
            int monthOfYear = cal.get(Calendar.MONTH) + 1;
            int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

            // Each part under 10 gets a leading zero. For example, day 5 and month 3 give "05/03/"
            // followed by the year, while day 15 and month 11 give "15/11/" followed by the year.
            dob.setText((dayOfMonth < 10 &&
                    monthOfYear < 10) ? String.format("0%d/0%d/%d", dayOfMonth, monthOfYear, year) :
                    (dayOfMonth < 10) ? String.format("0%d/%d/%d", dayOfMonth, monthOfYear, year) :
                            (monthOfYear < 10) ? String.format("%d/0%d/%d", dayOfMonth, monthOfYear, year) :
                                    String.format("%d/%d/%d", dayOfMonth, monthOfYear, year));
            dob.setTextColor(ContextCompat.getColor(context, R.color.primary));
            dob.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        } else {
            dob.setText(context.getString(R.string.select));
            dob.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            dob.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Regular.otf"));
        }
    }

    /**
     * Same formatting and styling as setDOBText, applied to the expiry date field.
     */
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    private void setEXPText(Date date, TextView exp) {
        if (date != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            int year = cal.get(Calendar.YEAR);
            int monthOfYear = cal.get(Calendar.MONTH) + 1;
            int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);

            exp.setText((dayOfMonth < 10 &&
                    monthOfYear < 10) ? String.format("0%d/0%d/%d", dayOfMonth, monthOfYear, year) :
                    (dayOfMonth < 10) ? String.format("0%d/%d/%d", dayOfMonth, monthOfYear, year) :
                            (monthOfYear < 10) ? String.format("%d/0%d/%d", dayOfMonth, monthOfYear, year) :
                                    String.format("%d/%d/%d", dayOfMonth, monthOfYear, year));
            exp.setTextColor(ContextCompat.getColor(context, R.color.primary));
            exp.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        } else {
            exp.setText(context.getString(R.string.select));
            exp.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
            exp.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Regular.otf"));
        }
    }

    /**
     * Draws the selected button in text_icons on primary and the other the reverse, then returns
     * the label that is stored in the model.
     */
    private String highlightPassportButton(TextView passport, TextView idCard) {
        passport.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        passport.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        idCard.setTextColor(ContextCompat.getColor(context, R.color.primary));
        idCard.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        return "Passport";
    }

    private String highlightIDCardButton(TextView passport, TextView idCard) {
        idCard.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        idCard.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        passport.setTextColor(ContextCompat.getColor(context, R.color.primary));
        passport.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        return "IDCard";
    }

    /**
     * The returned label is exactly what the bind-time switch and the gender icon check compare
     * against, so changing it breaks both.
     */
    private String highlightMaleButton(TextView male, TextView female) {
        male.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        male.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        female.setTextColor(ContextCompat.getColor(context, R.color.primary));
        female.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        return "Male";
    }

    private String highlightFemaleButton(TextView male, TextView female) {
        female.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        female.setBackgroundColor(ContextCompat.getColor(context, R.color.primary));
        male.setTextColor(ContextCompat.getColor(context, R.color.primary));
        male.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        return "Female";
    }

    /**
     * Returns 1 plus the number of infant rows before this position in the adapter list. For
     * example, with rows [Adult, Infant, Adult, Infant], position 3 gives 2.
     */
    private int getInfantPosition(int position) {
        int passengerPosition = 1;

        for (int i = 0; i < position; i++) {
            APISDetails thisAPISDetails = apisDetailsArrayList.get(i);
            if (thisAPISDetails.getPassengerType().equals("Infant")) {
                passengerPosition++;
            }
        }

        return passengerPosition;
    }

    /**
     * Returns the 1-based place of a passenger among passengers of the same type on the journey's
     * first segment. For example, with segment types [adult, child, adult] and
     * currentPassengerPosition 2, one adult comes before, so the result is 2.
     * currentPassengerPosition must not exceed the number of segments, or passengers.get throws.
     */
    private int getPassengerPosition(int passengerType, int currentPassengerPosition, BKGJourney journey) {
        // One entry is added per pax segment, in segment order, and these entries are what the
        // loop below counts over.
        ArrayList<Integer> passengers = new ArrayList<>();

        BKGArrayOfPaxSegment paxSegments = ((BKGSegment) journey.Segments.get(0)).PaxSegments;

        for (BKGPaxSegment paxSegment : paxSegments) {
            // PassengerNumber is used directly as an index into booking.Passengers, so it must lie
            // within that list.
            BKGPassenger passenger = booking.Passengers.get(paxSegment.PassengerNumber);

            // ADT and CHD are recorded as 1 and 2, matching the ADULT and CHILD constants that
            // callers pass as passengerType. Any other pax type is recorded as 0, so each entry
            // keeps the index of its PassengerNumber.
            if (passenger.PassengerTypeInfo.PaxType.equals("ADT")) {
                passengers.add(1);
            } else if (passenger.PassengerTypeInfo.PaxType.equals("CHD")) {
                passengers.add(2);
            } else {
                passengers.add(0);
            }
        }

        // Counts same-type entries strictly before currentPassengerPosition, so the passenger's
        // own entry is never included.
        int typePosition = 0;

        for (int i = 0; i < currentPassengerPosition; i++) {
            if (passengers.get(i) == passengerType) {
                typePosition++;
            }
        }

        return typePosition + 1;
    }

    /**
     * Returns the live list that the row listeners edit, so the caller reads every committed
     * change without copying.
     */
    public ArrayList<APISDetails> getApisDetailsArrayList() {
        return apisDetailsArrayList;
    }

    /**
     * Hiding uses the window token of the given field, so that field must be attached to a window
     * for the call to have effect.
     */
    private void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling it while the keyboard is already
        // showing hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Only the reference is replaced and no rebind is triggered. Rows already on screen keep their
     * country icons until the next notify or bind.
     */
    public void setCountries(ArrayList<AlertDialogCountryListItem> countries) {
        this.countries = countries;
    }

}
