package com.selmera.mconcierge.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGBookingName;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.AlertDialogListAdapter;
import com.selmera.mconcierge.adapters.AlertDialogSearchRecyclerViewAdapter;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.handlers.OnTitleSelectedListener;
import com.selmera.mconcierge.handlers.RecyclerViewItemClickListener;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.accounts.UserSessionManager;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.AlertDialogCountryListItem;
import com.selmera.mconcierge.models.AlertDialogListItem;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.CreateAccountRequest;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.GetCustomerDetailsRequest;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.UpdateCustomerDetailsRequest;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxy;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxyCallback;
import com.selmera.mconcierge.services.mNextStaticProxy.postDataModels.StaticGetCountriesRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.RunningTotal;
import com.selmera.mconcierge.widgets.Tooltip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactDetailsFragment extends BaseFragment implements OnTitleSelectedListener, TextWatcher {
    /**
     * Log tag, also sent as the "Fragment" attribute of the analytics event that onAttach logs
     * when it finds no activity.
     */
    private static final String TAG = "ContactDetailsFrag";
    /**
     * String.matches must match the whole input, so this unanchored alternation accepts exactly
     * one of these titles. Callers trim and uppercase first, so "mr " becomes "MR" and passes,
     * while "MR." or "Mister" fail.
     */
    private static final String TITLE_PATTERN = "(MR|MRS|MISS|MSTR|DR|LORD|LADY|SIR|DAME|PROF|REV|MS)";
    private static final String FIRSTNAME_PATTERN = "^.{1,32}$";
    private static final String LASTNAME_PATTERN = "^.{1,32}$";
    private static final String ADDRESS_1_PATTERN = "^.{1,52}$";
    private static final String TOWN_CITY_PATTERN = "^.{1,32}$";
    private static final String POSTCODE_PATTERN = "^.{1,10}$";
    private static final String MOBILE_PATTERN = "^.{1,20}$";
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    /**
     * Created in onCreateView. It supplies isLoggedIn plus the stored credential and detail maps
     * used throughout, so onCreateView must run before onResume or the back handlers touch it.
     */
    private UserSessionInformation userSessionInformation;
    private View view;
    /**
     * Anchor view for the login tooltip; onResume skips its tooltip logic when this is null.
     */
    private View tooltipLocation;
    /**
     * Tooltip shown from onResume, kept in this field so onDestroy can dismiss it.
     */
    private Tooltip tooltip;
    private ScrollView scrollView;
    private ImageView titleIcon;
    private EditText titleText;
    private ImageView firstnameIcon;
    private EditText firstNameText;
    private ImageView lastnameIcon;
    private EditText lastNameText;
    private ImageView address1Icon;
    private EditText address1Text;
    private EditText address2Text;
    private ImageView townCityIcon;
    private EditText townCityText;
    private ImageView countryIcon;
    private EditText countryText;
    private ImageView postcodeIcon;
    private EditText postcodeText;
    private ImageView mobileIcon;
    private EditText mobileText;
    private ImageView emailIcon;
    private EditText emailText;
    private ImageView confirmPasswordIcon;
    private EditText confirmPasswordText;
    private EditText passwordText;
    private Button continueButton;
    /**
     * The User assembled by the last continue click. The asynchronous callbacks and
     * modifyContactDetailsCallback read this field when they run, not a snapshot, so a second
     * click before they finish changes what they see.
     */
    private User user;
    /**
     * Prefill values read by initialiseVariables. fetchSavedVariables fills them only when the
     * user is logged out. A null leaves the matching field untouched and unvalidated at that step.
     */
    String passengerTitle, passengerFirstName, passengerLastName, address1, address2, town, country, postcode, mobile, email;
    /**
     * Choices for the country picker and the only names validateCountry accepts.
     * initialiseVariables fills it once per instance. The GetCountries callbacks replace the whole
     * list with a new one rather than editing it.
     */
    ArrayList<AlertDialogCountryListItem> countries = new ArrayList<>();
    /**
     * Per-field results of the last validation, read by the continue button; confirmPasswordValid
     * is only recomputed while createAccountVisible is true. tooltipDisplayed limits the login
     * tooltip to one showing per fragment instance. After initialiseVariables,
     * createAccountVisible is true exactly when the user is logged out.
     */
    private boolean titleValid, firstnameValid, lastnameValid, address1Valid, townCityValid, countryValid, postcodeValid, mobileValid, emailValid, confirmPasswordValid, tooltipDisplayed, createAccountVisible;
    /**
     * The title or country dialog opened last. titleSelected, the close button and a country pick
     * each dismiss whichever dialog this holds.
     */
    private Dialog dialog;
    /**
     * Set in onAttach and used for resources, colours, keyboard helpers and the database handler.
     */
    private Context context;
    private Activity activity;
    /**
     * Collapsible summary widget bound in initialiseVariables. onResume and both back handlers
     * call isExpanded on it, so initialiseVariables must have run first.
     */
    private RunningTotal runningTotal;
    private View running_total_header_view;
    private Button runningTotalContinueButton;
    /**
     * Parsed GetCustomerDetails reply. While it is null, populateContactDetails sends the request;
     * once it is set, populateContactDetails fills empty fields from this object instead. The
     * logged-in continue path uses it to decide whether to send UpdateCustomerDetails.
     */
    private JSONObject userDetailsJSON = null;
    /**
     * Country whose code goes to ModifyContactDetails and UpdateCustomerDetails. It is set by a
     * name match on continue or in initialiseVariables, by a code match in populateContactDetails,
     * or by a picker tap. initialiseVariables resets it to null when the country field is empty,
     * and the name-match loops leave it unchanged when nothing matches.
     */
    private AlertDialogCountryListItem selectedCountry;

    /**
     * Shared by every ModifyContactDetails call in this class. Each caller hides the progress
     * dialog before making that call, so these handlers run with no progress dialog showing.
     */
    BookingManager.BookingManagerCallback modifyContactDetailsCallback = new BookingManager.BookingManagerCallback() {
        @Override
        public void Success() {
            // Reads the booking after the modification to confirm that the new contact is in it.
            BKGBooking booking = BookingManager.getInstance().getBooking();

            // An empty contact list is the only case that shows the save error. If contacts exist
            // but none matches, neither navigation nor a dialog follows.
            if(booking.BookingContacts.size() > 0) {
                for (BKGBookingContact contact : booking.BookingContacts) {
                    // A contact counts as this one when its AddressLine1 equals the trimmed
                    // address field and the FirstName of its first Names entry equals the trimmed
                    // first-name field. Both comparisons are case-sensitive. Names must hold at
                    // least one entry, which is cast to BKGBookingName.
                    if (contact.AddressLine1.equals(address1Text.getText().toString().trim())) {
                        if (((BKGBookingName) contact.Names.get(0)).FirstName.equals(firstNameText.getText().toString().trim())) {
                            // Passes the ID of the user field set by the continue click. One
                            // replace transaction is committed for each matching contact.
                            PaymentFragment f = PaymentFragment.newInstance(user.getID());
                            // commitAllowingStateLoss lets the replace go ahead when the reply
                            // arrives after the activity has saved its state; plain commit would
                            // throw IllegalStateException there. The cost is that this transaction
                            // can be lost if the activity is restored. addToBackStack(null) lets
                            // back return to this form.
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, f, "PaymentFragment")
                                    .addToBackStack(null)
                                    .commitAllowingStateLoss();
                        }
                    }
                }
            } else {
                showErrorDialog(getResources().getString(R.string.unable_to_save_contact_details_error), activity);
            }
        }

        @Override
        public void Error(String message) {
            // Only this exact text counts as an expired session, which sends the user back to
            // search. The two substring checks below catch a truncated-stream message and a
            // failed-connect message and both show resolve_issue_error; anything else gets the
            // save error.
            if (message.equals("012:: Session Expired")) {
                showSessionExpiredError(activity, context, "SEARCH");
            } else if(message.contains("unexpected end of stream")) {
                showErrorDialog(getResources().getString(R.string.resolve_issue_error), activity);
            } else if(message.contains("failed to connect to server.example")) {
                showErrorDialog(getResources().getString(R.string.resolve_issue_error), activity);
            } else {
                showErrorDialog(getResources().getString(R.string.unable_to_save_contact_details_error), activity);
            }
        }

        @Override
        public void SessionTimeout() {
            // Hides the progress dialog before showing the expiry dialog, in case one is still up.
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    /**
     * Stores the passenger's title and names under TITLE, FIRST_NAME and LAST_NAME.
     * fetchSavedVariables reads them only when BookingManager has neither a contact user nor a
     * first passenger.
     */
    public static ContactDetailsFragment newInstance(String passengerTitle, String passengerFirstName, String passengerLastName) {
        ContactDetailsFragment f = new ContactDetailsFragment();

        Bundle data = new Bundle();
        data.putString("TITLE", passengerTitle);
        data.putString("FIRST_NAME", passengerFirstName);
        data.putString("LAST_NAME", passengerLastName);
        f.setArguments(data);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            this.activity = getActivity();
        }

        // A null activity is only reported as an analytics event and execution continues. Dialogs
        // built later with new Dialog(activity) rely on this field.
        if (this.activity == null) {
            // Any exception from the analytics call is taken to mean Fabric is not initialised and
            // is only logged. The same try/catch wraps every Answers call in this class.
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
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_contact_details, container, false);

        userSessionInformation = new UserSessionInformation(context);
        setTitle(getResources().getString(R.string.contact_details));
        displayMenuIcon();

        scrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        tooltipLocation = view.findViewById(R.id.tooltip_locator);

        // Requests, or reuses from the cache, the logged-in customer's saved details to prefill
        // the form.
        if (userSessionInformation.isLoggedIn()) {
            populateContactDetails();
        }

        continueButton = (Button) view.findViewById(R.id.btn_continue);
        // This listener's fields are overwritten on each click and hold the cleaned form values
        // for the current submission.
        continueButton.setOnClickListener(new View.OnClickListener() {
            String title;
            String firstName;
            String lastName;
            String address1;
            String address2;
            String town;
            String country;
            String postalCode;
            String mobile;

            @Override
            public void onClick(View v) {
                // Each branch below hides this dialog before it shows an error or alert or starts
                // ModifyContactDetails. The exception is a database callback that returns a null
                // user.
                showProgressDialog(context);

                // The email is trimmed and lowercased for the User and the server calls, while
                // emailValid was computed on the trimmed text as typed. The pattern accepts both
                // cases, so lowercasing cannot turn a valid address into an invalid one.
                final String emailAddress = emailText.getText().toString().trim().toLowerCase();
                // A title under two characters after trimming becomes empty; otherwise it is
                // uppercased and trimmed, so " dr " gives "DR" and "x" gives "". The other fields
                // become empty when blank after trimming and are otherwise the trimmed text, the
                // same result trim alone would give.
                if (titleText.getText().toString().trim().length() < 2) title = "";
                else title = titleText.getText().toString().toUpperCase().trim();
                if (firstNameText.getText().toString().trim().length() < 1) firstName = "";
                else firstName = firstNameText.getText().toString().trim();
                if (lastNameText.getText().toString().trim().length() < 1) lastName = "";
                else lastName = lastNameText.getText().toString().trim();
                if (address1Text.getText().toString().trim().length() < 1) address1 = "";
                else address1 = address1Text.getText().toString().trim();
                if (address2Text.getText().toString().trim().length() < 1) address2 = "";
                else address2 = address2Text.getText().toString().trim();
                if (townCityText.getText().toString().trim().length() < 1) town = "";
                else town = townCityText.getText().toString().trim();
                if (countryText.getText().toString().trim().length() < 1) country = "";
                else country = countryText.getText().toString().trim();
                if (postcodeText.getText().toString().trim().length() < 1) postalCode = "";
                else postalCode = postcodeText.getText().toString().trim();
                if (mobileText.getText().toString().trim().length() < 1) mobile = "";
                else mobile = mobileText.getText().toString().trim();

                // These final copies capture this click's values for the asynchronous callbacks
                // below. The listener fields would change under those callbacks if the button were
                // pressed again.
                final String finalFirstName = firstName;
                final String finalLastName = lastName;
                final String finalTitle = title;
                final String finalAddress1 = address1;
                final String finalAddress2 = address2;
                final String finalTown = town;
                final String finalPostalCode = postalCode;
                final String finalCountry = country;
                final String finalMobile = mobile;

                // Looks the typed country name up in the current list. The last exact match wins,
                // and no match leaves selectedCountry as it was. validateCountry compares the same
                // names, so when countryValid is true the name was present at the last validation.
                for (AlertDialogCountryListItem countryItem : countries) {
                    if (countryItem.getName().equals(country)) {
                        selectedCountry = countryItem;
                    }
                }

                // createAccountVisible is true when the user is logged out, so this branch also
                // requires the password pair to check out. The logged-in branch in the else does
                // not look at it.
                if (createAccountVisible) {
                    if (titleValid && firstnameValid && lastnameValid && address1Valid && townCityValid && countryValid && postcodeValid && mobileValid && emailValid && confirmPasswordValid) {
                        // An empty password means no account is created. validatePassword accepts
                        // an empty pair, so the form can still pass and fall into the local-only
                        // branch further down.
                        String password = passwordText.getText().toString().trim();

                        if (password.length() > 0) {
                            // With no contact user yet, the first passenger object is reused and
                            // only its address, phone, email and password are replaced. Its own
                            // title and names are kept, with no name comparison here, unlike in
                            // the no-password branch. A fresh User is built only when there is no
                            // first passenger.
                            if (BookingManager.getInstance().getContactUser() == null) {
                                if (BookingManager.getInstance().getPassengerUser(0) != null) {
                                    user = BookingManager.getInstance().getPassengerUser(0);

                                    user.setAddress1(address1);
                                    user.setAddress2(address2);
                                    user.setTown(town);
                                    user.setCountry(country);
                                    user.setPostcode(postalCode);
                                    user.setPhoneNo(mobile);
                                    user.setEmail(emailAddress);
                                    user.setPassword(password);
                                } else {
                                    user = new User(title, firstName, lastName, new Date(0), mobile, emailAddress, password, address1, address2, town, country, postalCode, 1, false);
                                }
                            } else {
                                // An existing contact user has every typed field written onto it,
                                // including title and names.
                                user = BookingManager.getInstance().getContactUser();

                                user.setTitle(title);
                                user.setFirstName(firstName);
                                user.setSurname(lastName);
                                user.setAddress1(address1);
                                user.setAddress2(address2);
                                user.setTown(town);
                                user.setCountry(country);
                                user.setPostcode(postalCode);
                                user.setPhoneNo(mobile);
                                user.setEmail(emailAddress);
                                user.setPassword(password);
                            }

                            // The user is saved locally first. The account request is sent only
                            // once this callback returns a non-null user, so a null result ends
                            // the flow here with the progress dialog still showing.
                            UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                                @Override
                                public void Success(User returnedUser) {
                                    if (returnedUser != null) {
                                        final User createdUser = returnedUser;
                                        try {
                                            // The request carries the proxy's own credentials from
                                            // resources plus the account fields, and the nulls
                                            // fill parameters this form does not collect. The
                                            // country goes out as the typed display name, whereas
                                            // the later UpdateCustomerDetails call sends
                                            // selectedCountry's code.
                                            JSONObject apiPostData = new CreateAccountRequest(
                                                    getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password),
                                                    emailAddress, password, finalTitle, finalFirstName, finalLastName, finalAddress1, finalAddress2, null, finalTown, null, finalPostalCode, finalCountry, finalMobile, null, null).GetJSONObject();

                                            // The arguments are the proxy username, proxy
                                            // password, API name, payload, callback and the
                                            // customer_secure resource flag. Every customer proxy
                                            // call in this class uses this shape.
                                            CustomerProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password),
                                                    "CreateAccount",
                                                    apiPostData,
                                                    new CustomerProxyCallback() {
                                                        @Override
                                                        public void serverDidReturnData(String callingAPI, String responseData) {
                                                            Log.i(TAG, "response: " + responseData);
                                                            JSONObject responseJSON;

                                                            try {
                                                                // A reply without Status or Message throws
                                                                // JSONException. The catch below then continues with
                                                                // the contact update as if the account step had been
                                                                // skipped.
                                                                responseJSON = new JSONObject(responseData);
                                                                String status = responseJSON.getString("Status");
                                                                String message = responseJSON.getString("Message");

                                                                // "OK" completes sign-up and is the only status that
                                                                // goes on to ModifyContactDetails. "FAIL" and any
                                                                // other status only show the server's message.
                                                                switch (status) {
                                                                    case "OK":
                                                                        try {
                                                                            Answers.getInstance().logSignUp(new SignUpEvent()
                                                                                    .putMethod("ContactDetails")
                                                                                    .putSuccess(true));
                                                                        } catch (Exception e) {
                                                                            Log.i(TAG, "Fabric not initialised");
                                                                        }

                                                                        // Update the newly created user with the CustomerNumber returned from server
                                                                        message = message.replace(".", "");
                                                                        // After the dots are removed, the last ten
                                                                        // characters are taken as the customer number. "Your
                                                                        // number is 0123456789." becomes "Your number is
                                                                        // 0123456789" and yields "0123456789". A message
                                                                        // shorter than ten characters makes substring throw
                                                                        // StringIndexOutOfBoundsException, which the
                                                                        // JSONException handler below does not catch.
                                                                        String custNumber = message.substring(message.length() - 10);
                                                                        // Stores the number against the ID of the user saved
                                                                        // by the earlier addUser.
                                                                        UserDBHandler.getInstance(getContext()).updateCustomerNumber(createdUser.getID(), custNumber);

                                                                        // Logs on with the new email and password, the last
                                                                        // two arguments. The profile update below reads the
                                                                        // session's credentials, so it runs only from
                                                                        // logonSuccess.
                                                                        UserSessionManager.getInstance(getContext()).Logon(activity, context, new UserSessionManager.UserSessionManagerCallback() {
                                                                            @Override
                                                                            public void logonSuccess() {
                                                                                try {
                                                                                    Answers.getInstance().logLogin(new LoginEvent()
                                                                                            .putMethod("ContactDetails")
                                                                                            .putSuccess(true));
                                                                                } catch (Exception e) {
                                                                                    Log.i(TAG, "Fabric not initialised");
                                                                                }

                                                                                // The credential keys are "email" and "password".
                                                                                // The detail keys are "title", "firstName" and
                                                                                // "lastname", with a lower-case n, matching the
                                                                                // lookups elsewhere in this class.
                                                                                HashMap<String, String> userCred = userSessionInformation.getUserCredentials();
                                                                                HashMap<String, String> userDetails = userSessionInformation.getUserDetails();

                                                                                try {
                                                                                    JSONObject updateRequestJSON;
                                                                                    // The title and names come from the session and the
                                                                                    // address fields from this click. selectedCountry
                                                                                    // must be non-null here, because getCode is called
                                                                                    // on it directly.
                                                                                    updateRequestJSON = new UpdateCustomerDetailsRequest(getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password),
                                                                                            userCred.get("email"), userCred.get("password"),
                                                                                            userDetails.get("title"), userDetails.get("firstName"), userDetails.get("lastname"),
                                                                                            finalAddress1, finalAddress2, null, finalTown, null, finalPostalCode, selectedCountry.getCode(), finalMobile, null, null).GetJSONObject();

                                                                                    // The reply body is not inspected. Success and
                                                                                    // failure both save returnedUser locally again and
                                                                                    // then continue with ModifyContactDetails.
                                                                                    CustomerProxyCallback updateListener = new CustomerProxyCallback() {
                                                                                        @Override
                                                                                        public void serverDidReturnData(String callingAPI, String responseData) {
                                                                                            // Update local user after updating CustomerProxy
                                                                                            UserDBHandler.getInstance(context).addUser(returnedUser, new UserDBHandler.UserDBCallback() {
                                                                                                @Override
                                                                                                public void Success(User newlyAddedUser) {
                                                                                                    // A null result stops here without hiding the
                                                                                                    // progress dialog or continuing.
                                                                                                    if (newlyAddedUser != null) {
                                                                                                        hideProgressDialog();
                                                                                                        BookingManager.getInstance().setContactUser(createdUser);
                                                                                                        BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                                                                    }
                                                                                                }

                                                                                                // A failed local save still continues, with the
                                                                                                // in-memory user as the contact.
                                                                                                @Override
                                                                                                public void Error(String errorMessage) {
                                                                                                    hideProgressDialog();
                                                                                                    BookingManager.getInstance().setContactUser(createdUser);
                                                                                                    BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                                                                }
                                                                                            });
                                                                                        }

                                                                                        @Override
                                                                                        public void serverRequestDidFailWithError(Exception Error) {
                                                                                            // A failed update request is handled the same way as
                                                                                            // a successful one.
                                                                                            UserDBHandler.getInstance(context).addUser(returnedUser, new UserDBHandler.UserDBCallback() {
                                                                                                @Override
                                                                                                public void Success(User newlyAddedUser) {
                                                                                                    if (newlyAddedUser != null) {
                                                                                                        hideProgressDialog();
                                                                                                        BookingManager.getInstance().setContactUser(createdUser);
                                                                                                        BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                                                                    }
                                                                                                }

                                                                                                @Override
                                                                                                public void Error(String errorMessage) {
                                                                                                    hideProgressDialog();
                                                                                                    Log.e(TAG, "Error: " + errorMessage);
                                                                                                    BookingManager.getInstance().setContactUser(createdUser);
                                                                                                    BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                                                                }
                                                                                            });
                                                                                        }
                                                                                    };

                                                                                    CustomerProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password),
                                                                                            "UpdateCustomerDetails", updateRequestJSON,
                                                                                            updateListener, getResources().getBoolean(R.bool.customer_secure));
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                    Log.e(TAG, "Unable to update user contact details at this time");
                                                                                    hideProgressDialog();

                                                                                    BookingManager.getInstance().setContactUser(createdUser);
                                                                                    BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void transferSessionSuccess() {
                                                                            }

                                                                            // A failed logon still lets the booking continue
                                                                            // with the created user; only the profile update is
                                                                            // skipped.
                                                                            @Override
                                                                            public void error(String exception) {
                                                                                hideProgressDialog();
                                                                                Log.e(TAG, "Logon Error: " + exception);
                                                                                BookingManager.getInstance().setContactUser(createdUser);
                                                                                BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                                            }

                                                                            @Override
                                                                            public void logoffSuccess() {

                                                                            }
                                                                        }, emailAddress, password);
                                                                        break;
                                                                    case "FAIL":
                                                                        // A duplicate account clears both password fields.
                                                                        // Those setText calls run validateForm, which now
                                                                        // sees an empty pair and sets confirmPasswordValid
                                                                        // to true, so the next continue takes the no-account
                                                                        // path unless a password is typed again.
                                                                        if (message.contains("already exists")) {
                                                                            passwordText.setText("");
                                                                            confirmPasswordText.setText("");
                                                                            // ShowAlert hides the progress dialog itself.
                                                                            ShowAlert(getResources().getString(R.string.account_already_exists_error));
                                                                        } else
                                                                            ShowAlert(message);
                                                                        break;
                                                                    default:
                                                                        ShowAlert(message);
                                                                        break;
                                                                }
                                                            } catch (JSONException e) {
                                                                // Crashlytics reporting is limited to builds where
                                                                // the isLiveNavitaire resource flag is true. Every
                                                                // Crashlytics call in this class has the same guard
                                                                // except the one in onResume's layout listener.
                                                                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                                                    Crashlytics.logException(e);
                                                                hideProgressDialog();
                                                                e.printStackTrace();
                                                                BookingManager.getInstance().setContactUser(createdUser);
                                                                BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                            }
                                                        }

                                                        @Override
                                                        public void serverRequestDidFailWithError(Exception Error) {
                                                            // A network failure during account creation
                                                            // continues with the locally saved user, the same
                                                            // object as createdUser.
                                                            hideProgressDialog();
                                                            Log.e(TAG, Error.getMessage());

                                                            BookingManager.getInstance().setContactUser(returnedUser);
                                                            BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                        }
                                                    }, getResources().getBoolean(R.bool.customer_secure));
                                        } catch (JSONException e) {
                                            // Thrown while building CreateAccountRequest. No
                                            // request is sent, and the booking continues with the
                                            // local user.
                                            hideProgressDialog();
                                            e.printStackTrace();
                                            BookingManager.getInstance().setContactUser(createdUser);
                                            BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                        }
                                    }
                                }

                                @Override
                                public void Error(String errorMessage) {
                                    // If the local save fails, the user field built above becomes
                                    // the contact and no account is attempted.
                                    hideProgressDialog();
                                    Log.e(TAG, "Error: " + errorMessage);
                                    BookingManager.getInstance().setContactUser(user);
                                    BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                }
                            });
                        } else {
                            // No password, so only a local contact is recorded and no server
                            // account is created. Here the first passenger is reused only when
                            // title, first name and surname all match ignoring case: "MR JO
                            // BLOGGS" typed for "Mr Jo Bloggs" reuses it, while "Ms Jo Bloggs"
                            // builds a new User.
                            if (BookingManager.getInstance().getContactUser() == null) {
                                boolean isPassengerSame = false;

                                if (BookingManager.getInstance().getPassengerUser(0) != null) {
                                    User adult1User = BookingManager.getInstance().getPassengerUser(0);

                                    if (adult1User.getTitle().equalsIgnoreCase(title) &&
                                            adult1User.getFirstName().equalsIgnoreCase(firstName) &&
                                            adult1User.getSurname().equalsIgnoreCase(lastName)) {
                                        isPassengerSame = true;
                                    }

                                    if (isPassengerSame) {
                                        user = BookingManager.getInstance().getPassengerUser(0);

                                        user.setAddress1(address1);
                                        user.setAddress2(address2);
                                        user.setTown(town);
                                        user.setCountry(country);
                                        user.setPostcode(postalCode);
                                        user.setPhoneNo(mobile);
                                        user.setEmail(emailAddress);
                                        // The password is empty on this path, so an empty password
                                        // is stored on the reused passenger.
                                        user.setPassword(password);
                                    } else {
                                        user = new User(title, firstName, lastName, new Date(0), mobile, emailAddress, password, address1, address2, town, country, postalCode, 1, false);
                                    }
                                } else {
                                    user = new User(title, firstName, lastName, new Date(0), mobile, emailAddress, password, address1, address2, town, country, postalCode, 1, false);
                                }
                            } else {
                                user = BookingManager.getInstance().getContactUser();

                                user.setTitle(title);
                                user.setFirstName(firstName);
                                user.setSurname(lastName);
                                user.setAddress1(address1);
                                user.setAddress2(address2);
                                user.setTown(town);
                                user.setCountry(country);
                                user.setPostcode(postalCode);
                                user.setPhoneNo(mobile);
                                user.setEmail(emailAddress);
                                user.setPassword(password);
                            }

                            // On success, the user returned by the database, not the field,
                            // becomes the contact. On failure the in-memory user is used and the
                            // error is reported.
                            UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                                @Override
                                public void Success(User newlyAddedUser) {
                                    if (newlyAddedUser != null) {
                                        hideProgressDialog();
                                        BookingManager.getInstance().setContactUser(newlyAddedUser);
                                        BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                    }
                                }

                                @Override
                                public void Error(String errorMessage) {
                                    hideProgressDialog();
                                    if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                        Crashlytics.logException(new Throwable("Error adding user to the local DB, using user detailed entered to create a contact user. Error details: " + errorMessage));
                                    Log.e(TAG, "Error: " + errorMessage);
                                    BookingManager.getInstance().setContactUser(user);
                                    BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                }
                            });
                        }
                    } else {
                        // Logged-out validation failures show something_missing_error; the
                        // logged-in branch shows invalid_contact_details_error instead.
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.something_missing_error), activity);
                        Log.i(TAG, "TITLE: " + titleValid + "; FIRSTNAME: " + firstnameValid + "; LASTNAME: " + lastnameValid + "; ADDRESS_1: " + address1Valid + "; TOWN_CITY: " + townCityValid + "; COUNTRY: " + countryText + "; POSTCODE: " + postcodeValid + "; MOBILE: " + mobileValid + "; EMAIL: " + emailValid);
                    }
                } else {
                    // Logged-in users have no password fields, so confirmPasswordValid is not
                    // required.
                    if (titleValid && firstnameValid && lastnameValid && address1Valid && townCityValid && countryValid && postcodeValid && mobileValid && emailValid) {
                        // Same user selection as the no-password branch above, but every path here
                        // sets an empty password.
                        if (BookingManager.getInstance().getContactUser() == null) {

                            boolean isPassengerSame = false;

                            if (BookingManager.getInstance().getPassengerUser(0) != null) {
                                User adult1User = BookingManager.getInstance().getPassengerUser(0);

                                if (adult1User.getTitle().equalsIgnoreCase(title) &&
                                        adult1User.getFirstName().equalsIgnoreCase(firstName) &&
                                        adult1User.getSurname().equalsIgnoreCase(lastName)) {
                                    isPassengerSame = true;
                                }

                                if (isPassengerSame) {
                                    user = BookingManager.getInstance().getPassengerUser(0);

                                    user.setAddress1(address1);
                                    user.setAddress2(address2);
                                    user.setTown(town);
                                    user.setCountry(country);
                                    user.setPostcode(postalCode);
                                    user.setPhoneNo(mobile);
                                    user.setEmail(emailAddress);
                                    user.setPassword("");
                                } else {
                                    user = new User(title, firstName, lastName, new Date(0), mobile, emailAddress, "", address1, address2, town, country, postalCode, 1, false);
                                }

                            } else {
                                user = new User(title, firstName, lastName, new Date(0), mobile, emailAddress, "", address1, address2, town, country, postalCode, 1, false);
                            }

                        } else {
                            user = BookingManager.getInstance().getContactUser();

                            user.setTitle(title);
                            user.setFirstName(firstName);
                            user.setSurname(lastName);
                            user.setAddress1(address1);
                            user.setAddress2(address2);
                            user.setTown(town);
                            user.setCountry(country);
                            user.setPostcode(postalCode);
                            user.setPhoneNo(mobile);
                            user.setEmail(emailAddress);
                            user.setPassword("");
                        }

                        // A cached profile means the customer's saved details were fetched.
                        // Without it, the user goes straight to BookingManager with no database
                        // save and no server update.
                        if (userDetailsJSON != null) {
                            try {
                                if (emailAddress.equals(userDetailsJSON.getString("EmailAddress")) &&
                                        firstName.equalsIgnoreCase(userDetailsJSON.getString("FirstName")) &&
                                        lastName.equalsIgnoreCase(userDetailsJSON.getString("LastName"))) {
                                    HashMap<String, String> userCred = userSessionInformation.getUserCredentials();

                                    // The title and names are sent from the stored profile, so
                                    // only the address, country, postcode and mobile values come
                                    // from the form. selectedCountry must be non-null here.
                                    JSONObject updateRequestJSON = new UpdateCustomerDetailsRequest(getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password),
                                            userCred.get("email"), userCred.get("password"),
                                            userDetailsJSON.getString("Title"), userDetailsJSON.getString("FirstName"), userDetailsJSON.getString("LastName"),
                                            address1, address2, null, town, null, postalCode, selectedCountry.getCode(), mobile, null, null).GetJSONObject();

                                    // The reply content is ignored. Success and failure both save
                                    // the user locally and continue.
                                    CustomerProxyCallback updateListener = new CustomerProxyCallback() {
                                        @Override
                                        public void serverDidReturnData(String callingAPI, String responseData) {
                                            UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                                                @Override
                                                public void Success(User newlyAddedUser) {
                                                    if (newlyAddedUser != null) {
                                                        hideProgressDialog();

                                                        BookingManager.getInstance().setContactUser(newlyAddedUser);
                                                        BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                    }
                                                }

                                                @Override
                                                public void Error(String errorMessage) {
                                                    hideProgressDialog();
                                                    if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                                        Crashlytics.logException(new Throwable("Error updating user details, using user detailed entered to create a contact user. Error details: " + errorMessage));

                                                    Log.e(TAG, "Error: " + errorMessage);
                                                    BookingManager.getInstance().setContactUser(user);
                                                    BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                }
                                            });
                                        }

                                        @Override
                                        public void serverRequestDidFailWithError(Exception Error) {
                                            UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                                                @Override
                                                public void Success(User newlyAddedUser) {
                                                    if (newlyAddedUser != null) {
                                                        hideProgressDialog();

                                                        BookingManager.getInstance().setContactUser(newlyAddedUser);
                                                        BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                    }
                                                }

                                                @Override
                                                public void Error(String errorMessage) {
                                                    hideProgressDialog();
                                                    Log.e(TAG, "Error: " + errorMessage);
                                                    BookingManager.getInstance().setContactUser(user);
                                                    BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                                }
                                            });
                                        }
                                    };

                                    CustomerProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password),
                                            "UpdateCustomerDetails", updateRequestJSON,
                                            updateListener, getResources().getBoolean(R.bool.customer_secure));
                                } else {
                                    // A different email or name means the form describes someone
                                    // other than the account holder. The saved profile is left
                                    // alone, and only a local record is made.
                                    Log.i(TAG, "User is using an alternate contact from Adult 1 or their logged in user");
                                    UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                                        @Override
                                        public void Success(User newlyAddedUser) {
                                            if (newlyAddedUser != null) {
                                                hideProgressDialog();

                                                BookingManager.getInstance().setContactUser(newlyAddedUser);
                                                BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                            }
                                        }

                                        @Override
                                        public void Error(String errorMessage) {
                                            hideProgressDialog();
                                            Log.e(TAG, "Error: " + errorMessage);
                                            BookingManager.getInstance().setContactUser(user);
                                            BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                // A missing key in the cached profile also falls back to a
                                // local-only save, and the cached object's text goes into the
                                // crash report.
                                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                    Crashlytics.logException(new Throwable("Unable to parse UserDetailsJSON: " + userDetailsJSON.toString() + " due to error: " + e.getMessage()));
                                e.printStackTrace();
                                UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback() {
                                    @Override
                                    public void Success(User newlyAddedUser) {
                                        if (newlyAddedUser != null) {
                                            hideProgressDialog();

                                            BookingManager.getInstance().setContactUser(newlyAddedUser);
                                            BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                        }
                                    }

                                    @Override
                                    public void Error(String errorMessage) {
                                        hideProgressDialog();
                                        Log.e(TAG, "Error: " + errorMessage);
                                        BookingManager.getInstance().setContactUser(user);
                                        BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                                    }
                                });
                            }
                        } else {
                            // With no profile there is no database save; the in-memory user
                            // becomes the contact directly.
                            hideProgressDialog();

                            User createdUser = user;
                            BookingManager.getInstance().setContactUser(createdUser);
                            BookingManager.getInstance().ModifyContactDetails(context, modifyContactDetailsCallback, selectedCountry);
                        }
                    } else {
                        // Nothing is sent; the flags are logged to help diagnosis.
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.invalid_contact_details_error), activity);
                        Log.i(TAG, "TITLE: " + titleValid + "; FIRSTNAME: " + firstnameValid + "; LASTNAME: " + lastnameValid + "; ADDRESS_1: " + address1Valid + "; TOWN_CITY: " + townCityValid + "; COUNTRY: " + countryText + "; POSTCODE: " + postcodeValid + "; MOBILE: " + mobileValid + "; EMAIL: " + emailValid);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Fills the form for a logged-in user. The request object is built every time but sent only
     * when no profile is cached; otherwise the cached profile fills just the empty fields, so
     * edits typed before a resume survive. The EditText fields it writes to are the ones bound in
     * initialiseVariables.
     */
    private void populateContactDetails() {
        showProgressDialog(context);

        HashMap<String, String> userCredentials = userSessionInformation.getUserCredentials();

        try {
            // Sends the session's stored email and password as the customer's credentials,
            // alongside the proxy's own credentials.
            JSONObject apiPostData = new GetCustomerDetailsRequest(getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password), userCredentials.get("email"), userCredentials.get("password")).GetJSONObject();

            CustomerProxyCallback getCustomerAccountDetailsCallback = new CustomerProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    Log.i(TAG, "GetUserDetails Response: " + responseData);

                    try {
                        // The parsed reply is cached before its keys are read. A reply missing one
                        // of the keys still stays cached, and later reads of it fail into their
                        // JSONException handlers.
                        userDetailsJSON = new JSONObject(responseData);

                        String email = userDetailsJSON.getString("EmailAddress");
                        String title = userDetailsJSON.getString("Title");
                        String firstName = userDetailsJSON.getString("FirstName");
                        String lastName = userDetailsJSON.getString("LastName");
                        String addressOne = userDetailsJSON.getString("AddressLineOne");
                        String addressTwo = userDetailsJSON.getString("AddressLineTwo");
                        String town = userDetailsJSON.getString("Town");
                        String country = userDetailsJSON.getString("Country");
                        String postCode = userDetailsJSON.getString("PostalCode");
                        String mobile = userDetailsJSON.getString("Mobile");
                        String customerNumber = userDetailsJSON.getString("CustomerNumber");

                        // Finds the local user by email and records the server's customer number
                        // on it; an unknown email skips this step.
                        User user = UserDBHandler.getInstance(context).searchUser(email);

                        if (user != null) {
                            UserDBHandler.getInstance(context).updateCustomerNumber(user.getID(), customerNumber);
                        }

                        // JSONObject.getString returns the text "null" for a JSON null, so that
                        // text is mapped to an empty field. The cached path below maps it the
                        // same way.
                        titleText.setText(title.equals("null") ? "" : title);
                        firstNameText.setText(firstName.equals("null") ? "" : firstName);
                        lastNameText.setText(lastName.equals("null") ? "" : lastName);
                        address1Text.setText(addressOne.equals("null") ? "" : addressOne);
                        address2Text.setText(addressTwo.equals("null") ? "" : addressTwo);
                        townCityText.setText(town.equals("null") ? "" : town);
                        // Postcodes are shown uppercased.
                        postcodeText.setText(postCode.equals("null") ? "" : postCode.toUpperCase());
                        mobileText.setText(mobile.equals("null") ? "" : mobile);
                        emailText.setText(email.equals("null") ? "" : email);

                        // The profile stores a country code, so the list is searched by code to
                        // show the display name. With no match the country field keeps its text.
                        // Before GetCountries answers, only the staple countries can match.
                        for (AlertDialogCountryListItem countryItem : countries) {
                            if (countryItem.getCode().equals(country)) {
                                selectedCountry = countryItem;
                                countryText.setText(countryItem.getName());
                            }
                        }

                        // Runs after all fields and the country have been set, so the flags and
                        // icons reflect the final contents.
                        validateForm();
                        hideProgressDialog();
                    } catch (JSONException e) {
                        // All keys are read before any field is written, so a missing key leaves
                        // the form untouched.
                        hideProgressDialog();

                        Log.e(TAG, "Unable to populate Contact Details screen for logged in user at this time (3)");
                        e.printStackTrace();
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    // On failure the form stays as initialiseVariables left it.
                    hideProgressDialog();

                    Log.e(TAG, "Unable to populate Contact Details screen for logged in user at this time (2)");
                    Error.printStackTrace();
                }
            };

            // With a cached profile there is no network call, only a merge into empty fields.
            if (userDetailsJSON == null) {
                CustomerProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.customer_proxy_mim_username), getResources().getString(R.string.customer_proxy_mim_password),
                        "GetCustomerDetails",
                        apiPostData,
                        getCustomerAccountDetailsCallback,
                        getResources().getBoolean(R.bool.customer_secure));
            } else {
                // These reads throw JSONException on a missing key, which is caught below before
                // any field changes.
                String email = userDetailsJSON.getString("EmailAddress");
                String title = userDetailsJSON.getString("Title");
                String firstName = userDetailsJSON.getString("FirstName");
                String lastName = userDetailsJSON.getString("LastName");
                String addressOne = userDetailsJSON.getString("AddressLineOne");
                String addressTwo = userDetailsJSON.getString("AddressLineTwo");
                String town = userDetailsJSON.getString("Town");
                String country = userDetailsJSON.getString("Country");
                String postCode = userDetailsJSON.getString("PostalCode");
                String mobile = userDetailsJSON.getString("Mobile");
                String customerNumber = userDetailsJSON.getString("CustomerNumber");

                User user = UserDBHandler.getInstance(context).searchUser(email);

                if (user != null) {
                    UserDBHandler.getInstance(context).updateCustomerNumber(user.getID(), customerNumber);
                }

                // Only fill fields the user has left empty
                if (titleText.getText().toString().length() == 0)
                    titleText.setText(title.equals("null") ? "" : title);
                if (firstNameText.getText().toString().length() == 0)
                    firstNameText.setText(firstName.equals("null") ? "" : firstName);
                if (lastNameText.getText().toString().length() == 0)
                    lastNameText.setText(lastName.equals("null") ? "" : lastName);
                if (address1Text.getText().toString().length() == 0)
                    address1Text.setText(addressOne.equals("null") ? "" : addressOne);
                if (address2Text.getText().toString().length() == 0)
                    address2Text.setText(addressTwo.equals("null") ? "" : addressTwo);
                if (townCityText.getText().toString().length() == 0)
                    townCityText.setText(town.equals("null") ? "" : town);
                if (postcodeText.getText().toString().length() == 0)
                    postcodeText.setText(postCode.equals("null") ? "" : postCode.toUpperCase());
                if (mobileText.getText().toString().length() == 0)
                    mobileText.setText(mobile.equals("null") ? "" : mobile);
                if (emailText.getText().toString().length() == 0)
                    emailText.setText(email.equals("null") ? "" : email);

                // The country is filled only when its field is blank, again matched by code.
                if (countryText.getText().toString().length() == 0) {
                    for (AlertDialogCountryListItem countryItem : countries) {
                        if (countryItem.getCode().equals(country)) {
                            selectedCountry = countryItem;
                            countryText.setText(countryItem.getName());
                        }
                    }
                }

                hideProgressDialog();
            }
        } catch (JSONException e) {
            // Covers both a failure to build the request and a missing key in the cached profile.
            if (getResources().getBoolean(R.bool.isLiveNavitaire))
                Crashlytics.logException(e);
            hideProgressDialog();
            Log.e(TAG, "Unable to populate Contact Details screen for logged in user at this time (1)");
            e.printStackTrace();
        }
    }

    /**
     * Leaves only the login menu item visible. Every branch casts to MainActivity, so the host
     * must be a MainActivity. The activity field is preferred, with getActivity as the fallback.
     */
    private void displayMenuIcon() {
        if (this.activity != null) {
            if (this.activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_login);
            } else {
                MainActivity activity = (MainActivity) getActivity();
                activity.hideAllMenuOptions();
                activity.showMenuItem(R.id.action_login);
            }
        } else {
            MainActivity activity = (MainActivity) getActivity();
            activity.hideAllMenuOptions();
            activity.showMenuItem(R.id.action_login);
        }
    }

    @Override
    public void onResume() {
        // Order matters here. initialiseVariables binds the views and runningTotal and rebuilds
        // validation before populateContactDetails writes into the fields and before isExpanded is
        // called below.
        super.onResume();

        displayMenuIcon();
        initialiseVariables();

        if (userSessionInformation.isLoggedIn()) {
            populateContactDetails();
        }

        // When the user is logged in, the tooltip is only marked as shown and never appears for
        // this instance.
        if (!tooltipDisplayed && tooltipLocation != null) {
            if (userSessionInformation.isLoggedIn()) {
                tooltipDisplayed = true;
            } else {
                tooltip = new Tooltip(activity, getResources().getString(R.string.login_tooltip_prompt));
                tooltip.show(tooltipLocation);

                // The Handler posts to the main thread's looper. It dismisses the tooltip after
                // TOOLTIP_DELAY milliseconds and marks it as shown.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        tooltipDisplayed = true;
                        tooltip.dismiss();
                    }
                }, TOOLTIP_DELAY);
            }
        }

        if (runningTotal.isExpanded()) {
            // Wait until the header view has been laid out before collapsing the running total
            running_total_header_view.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        // NewApi is suppressed because removeOnGlobalLayoutListener only exists on
                        // newer API levels; the catch below handles older ones.
                        @SuppressLint("NewApi")
                        @Override
                        public void onGlobalLayout() {
                            // Collapses the summary and restores this screen's title once the
                            // header has a size.
                            runningTotal.RunHideAnimation();
                            setTitle(getResources().getString(R.string.contact_details));

                            try {
                                // Removing the listener makes it run once; left registered, it
                                // would collapse the summary and reset the title on every later
                                // layout pass. Platforms without this method throw
                                // NoSuchMethodError, which is logged and answered with the older
                                // removeGlobalOnLayoutListener.
                                running_total_header_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } catch (NoSuchMethodError x) {
                                Crashlytics.logException(x);
                                running_total_header_view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
        } else {
            Log.i(TAG, "Running Total is Collapsed, do nothing");
            // Refreshes the arrow icon for the collapsed state.
            runningTotal.setArrowResource();
        }

        // More than one journey is reported as a return trip, otherwise as one-way. getBooking
        // must be non-null here.
        if (BookingManager.getInstance().getBooking().Journeys.size() > 1) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                        .putCustomAttribute("Type", "Return")
                        .putCustomAttribute("Screen", "Contact Details"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        } else {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                        .putCustomAttribute("Type", "One-Way")
                        .putCustomAttribute("Screen", "Contact Details"));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }

        // Screen name for the app's own tracking.
        BookingApplication.getInstance().trackScreenView("Book A Flight - Contact Details");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps only the login item visible while the fragment is paused.
        displayMenuIcon();
    }

    @Override
    public void onDestroy() {
        // Switches the menu to the navigation item for the screen that follows.
        displayMenuIconNav();
        // Only the onResume tooltip is held in this field. The one from initialiseVariables is
        // dismissed by its own timer.
        if(tooltip != null) tooltip.dismiss();
        // Hides any progress dialog left by an unfinished request so it does not outlive the
        // fragment.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Same casting rules as displayMenuIcon, but leaves only the navigation item visible.
     */
    private void displayMenuIconNav() {
        if (this.activity != null) {
            if (this.activity instanceof MainActivity) {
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
    public boolean onBackPressed() {
        if (runningTotal.isExpanded()) {
            runningTotal.RunHideAnimation();
            setTitle(getResources().getString(R.string.contact_details));
            return false;
        } else {
            // Without a first passenger nothing is saved.
            if (BookingManager.getInstance().getPassengerUser(0) != null) {

                User adult1User = BookingManager.getInstance().getPassengerUser(0);
                User contactUser = BookingManager.getInstance().getContactUser();

                String title = titleText.getText().toString().toUpperCase().trim();
                String firstName = firstNameText.getText().toString().trim();
                String lastName = lastNameText.getText().toString().trim();

                if (userSessionInformation.isLoggedIn()) {
                    // The session details use the keys "title", "firstName" and "lastname".
                    HashMap<String, String> loggedInUserDetails = userSessionInformation.getUserDetails();

                    // Looks up the logged-in user locally by the session's names, not by email.
                    User loggedInUser = UserDBHandler.getInstance(context).searchUser(loggedInUserDetails.get("firstName"), loggedInUserDetails.get("lastname"));

                    if (loggedInUser == null) {
                        // With no local record of the logged-in user, title, first name and
                        // surname must all match adult 1 before adult 1 is overwritten.
                        if (title.equals(adult1User.getTitle()) && firstName.equals(adult1User.getFirstName()) && lastName.equals(adult1User.getSurname())) {
                            adult1User.setTitle(titleText.getText().toString().toUpperCase().trim());
                            adult1User.setFirstName(firstNameText.getText().toString().trim());
                            adult1User.setSurname(lastNameText.getText().toString().trim());
                            adult1User.setAddress1(address1Text.getText().toString().trim());
                            adult1User.setAddress2(address2Text.getText().toString().trim());
                            adult1User.setTown(townCityText.getText().toString().trim());
                            adult1User.setCountry(countryText.getText().toString().trim());
                            adult1User.setPostcode(postcodeText.getText().toString().trim());
                            adult1User.setPhoneNo(mobileText.getText().toString().trim());
                            adult1User.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().replacePassengerUser(0, adult1User);
                            BookingManager.getInstance().setContactUser(adult1User);

                            UserDBHandler.getInstance(getContext()).updateUser(adult1User.getID(), adult1User);
                        } else {
                            // With no contact yet, a blank User is created. Its title and names
                            // come from the session rather than the form, and its address fields
                            // come from the form.
                            if (contactUser == null) contactUser = new User();

                            contactUser.setTitle(loggedInUserDetails.get("title"));
                            contactUser.setFirstName(loggedInUserDetails.get("firstName"));
                            contactUser.setSurname(loggedInUserDetails.get("lastname"));
                            contactUser.setAddress1(address1Text.getText().toString().trim());
                            contactUser.setAddress2(address2Text.getText().toString().trim());
                            contactUser.setTown(townCityText.getText().toString().trim());
                            contactUser.setCountry(countryText.getText().toString().trim());
                            contactUser.setPostcode(postcodeText.getText().toString().trim());
                            contactUser.setPhoneNo(mobileText.getText().toString().trim());
                            contactUser.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().setContactUser(contactUser);

                            UserDBHandler.getInstance(getContext()).updateUser(contactUser.getID(), contactUser);
                        }
                    } else {
                        // When the typed names match the local account, that record becomes the
                        // contact unchanged; address edits made on this screen are not copied into
                        // it before the save.
                        if (title.equals(loggedInUser.getTitle()) && firstName.equals(loggedInUser.getFirstName()) && lastName.equals(loggedInUser.getSurname())) {
                            BookingManager.getInstance().setContactUser(loggedInUser);

                            UserDBHandler.getInstance(getContext()).updateUser(loggedInUser.getID(), loggedInUser);
                        } else {
                            // Entered name does not match the logged in user
                            adult1User.setTitle(titleText.getText().toString().toUpperCase().trim());
                            adult1User.setFirstName(firstNameText.getText().toString().trim());
                            adult1User.setSurname(lastNameText.getText().toString().trim());
                            adult1User.setAddress1(address1Text.getText().toString().trim());
                            adult1User.setAddress2(address2Text.getText().toString().trim());
                            adult1User.setTown(townCityText.getText().toString().trim());
                            adult1User.setCountry(countryText.getText().toString().trim());
                            adult1User.setPostcode(postcodeText.getText().toString().trim());
                            adult1User.setPhoneNo(mobileText.getText().toString().trim());
                            adult1User.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().replacePassengerUser(0, adult1User);
                            BookingManager.getInstance().setContactUser(adult1User);

                            UserDBHandler.getInstance(getContext()).updateUser(adult1User.getID(), adult1User);
                        }
                    }
                } else {
                    // Logged out: the form goes to the first passenger when its title and names
                    // match exactly, otherwise to an existing contact user.
                    if (title.equals(adult1User.getTitle()) && firstName.equals(adult1User.getFirstName()) && lastName.equals(adult1User.getSurname())) {
                        adult1User.setTitle(titleText.getText().toString().toUpperCase().trim());
                        adult1User.setFirstName(firstNameText.getText().toString().trim());
                        adult1User.setSurname(lastNameText.getText().toString().trim());
                        adult1User.setAddress1(address1Text.getText().toString().trim());
                        adult1User.setAddress2(address2Text.getText().toString().trim());
                        adult1User.setTown(townCityText.getText().toString().trim());
                        adult1User.setCountry(countryText.getText().toString().trim());
                        adult1User.setPostcode(postcodeText.getText().toString().trim());
                        adult1User.setPhoneNo(mobileText.getText().toString().trim());
                        adult1User.setEmail(emailText.getText().toString().trim());

                        BookingManager.getInstance().replacePassengerUser(0, adult1User);
                        BookingManager.getInstance().setContactUser(adult1User);

                        UserDBHandler.getInstance(getContext()).updateUser(adult1User.getID(), adult1User);
                    } else {
                        // With no contact user nothing is saved here, yet the method still returns
                        // true below.
                        if (contactUser == null) {
                            Log.e(TAG, "Both Adult 1 User & Contact User are null");
                        } else {
                            contactUser.setTitle(titleText.getText().toString().toUpperCase().trim());
                            contactUser.setFirstName(firstNameText.getText().toString().trim());
                            contactUser.setSurname(lastNameText.getText().toString().trim());
                            contactUser.setAddress1(address1Text.getText().toString().trim());
                            contactUser.setAddress2(address2Text.getText().toString().trim());
                            contactUser.setTown(townCityText.getText().toString().trim());
                            contactUser.setCountry(countryText.getText().toString().trim());
                            contactUser.setPostcode(postcodeText.getText().toString().trim());
                            contactUser.setPhoneNo(mobileText.getText().toString().trim());
                            contactUser.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().setContactUser(contactUser);

                            UserDBHandler.getInstance(getContext()).updateUser(contactUser.getID(), contactUser);
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean onFragmentRequestGoBack() {
        if (runningTotal.isExpanded()) {
            runningTotal.RunHideAnimation();
            setTitle(getResources().getString(R.string.contact_details));
            return false;
        } else {
            if (BookingManager.getInstance().getPassengerUser(0) != null) {
                User adult1User = BookingManager.getInstance().getPassengerUser(0);
                User contactUser = BookingManager.getInstance().getContactUser();

                // Only the names are compared here, case-sensitively after trimming.
                String firstName = firstNameText.getText().toString().trim();
                String lastName = lastNameText.getText().toString().trim();

                if (userSessionInformation.isLoggedIn()) {
                    HashMap<String, String> loggedInUserDetails = userSessionInformation.getUserDetails();

                    User loggedInUser = UserDBHandler.getInstance(context).searchUser(loggedInUserDetails.get("firstName"), loggedInUserDetails.get("lastname"));

                    if (loggedInUser == null) {
                        // This is the same rule as onBackPressed, except that the title is not
                        // compared here. Both first name and surname must equal adult 1's.
                        if (firstName.equals(adult1User.getFirstName()) && lastName.equals(adult1User.getSurname())) {
                            adult1User.setTitle(titleText.getText().toString().toUpperCase().trim());
                            adult1User.setFirstName(firstNameText.getText().toString().trim());
                            adult1User.setSurname(lastNameText.getText().toString().trim());
                            adult1User.setAddress1(address1Text.getText().toString().trim());
                            adult1User.setAddress2(address2Text.getText().toString().trim());
                            adult1User.setTown(townCityText.getText().toString().trim());
                            adult1User.setCountry(countryText.getText().toString().trim());
                            adult1User.setPostcode(postcodeText.getText().toString().trim());
                            adult1User.setPhoneNo(mobileText.getText().toString().trim());
                            adult1User.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().replacePassengerUser(0, adult1User);
                            BookingManager.getInstance().setContactUser(adult1User);

                            UserDBHandler.getInstance(getContext()).updateUser(adult1User.getID(), adult1User);
                        } else {
                            if (contactUser == null) contactUser = new User();

                            contactUser.setTitle(loggedInUserDetails.get("title"));
                            contactUser.setFirstName(loggedInUserDetails.get("firstName"));
                            contactUser.setSurname(loggedInUserDetails.get("lastname"));
                            contactUser.setAddress1(address1Text.getText().toString().trim());
                            contactUser.setAddress2(address2Text.getText().toString().trim());
                            contactUser.setTown(townCityText.getText().toString().trim());
                            contactUser.setCountry(countryText.getText().toString().trim());
                            contactUser.setPostcode(postcodeText.getText().toString().trim());
                            contactUser.setPhoneNo(mobileText.getText().toString().trim());
                            contactUser.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().setContactUser(contactUser);

                            UserDBHandler.getInstance(getContext()).updateUser(contactUser.getID(), contactUser);
                        }
                    } else {
                        // The logged-in record is chosen on names alone, whatever title was typed.
                        if (firstName.equals(loggedInUser.getFirstName()) && lastName.equals(loggedInUser.getSurname())) {
                            BookingManager.getInstance().setContactUser(loggedInUser);

                            UserDBHandler.getInstance(getContext()).updateUser(loggedInUser.getID(), loggedInUser);
                        } else {
                            // Entered name does not match the logged in user
                            adult1User.setTitle(titleText.getText().toString().toUpperCase().trim());
                            adult1User.setFirstName(firstNameText.getText().toString().trim());
                            adult1User.setSurname(lastNameText.getText().toString().trim());
                            adult1User.setAddress1(address1Text.getText().toString().trim());
                            adult1User.setAddress2(address2Text.getText().toString().trim());
                            adult1User.setTown(townCityText.getText().toString().trim());
                            adult1User.setCountry(countryText.getText().toString().trim());
                            adult1User.setPostcode(postcodeText.getText().toString().trim());
                            adult1User.setPhoneNo(mobileText.getText().toString().trim());
                            adult1User.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().replacePassengerUser(0, adult1User);
                            BookingManager.getInstance().setContactUser(adult1User);

                            UserDBHandler.getInstance(getContext()).updateUser(adult1User.getID(), adult1User);
                        }
                    }
                } else {
                    // Logged out: a names-only match sends the form to the first passenger,
                    // otherwise to an existing contact user.
                    if (firstName.equals(adult1User.getFirstName()) && lastName.equals(adult1User.getSurname())) {
                        adult1User.setTitle(titleText.getText().toString().toUpperCase().trim());
                        adult1User.setFirstName(firstNameText.getText().toString().trim());
                        adult1User.setSurname(lastNameText.getText().toString().trim());
                        adult1User.setAddress1(address1Text.getText().toString().trim());
                        adult1User.setAddress2(address2Text.getText().toString().trim());
                        adult1User.setTown(townCityText.getText().toString().trim());
                        adult1User.setCountry(countryText.getText().toString().trim());
                        adult1User.setPostcode(postcodeText.getText().toString().trim());
                        adult1User.setPhoneNo(mobileText.getText().toString().trim());
                        adult1User.setEmail(emailText.getText().toString().trim());

                        BookingManager.getInstance().replacePassengerUser(0, adult1User);
                        BookingManager.getInstance().setContactUser(adult1User);

                        UserDBHandler.getInstance(getContext()).updateUser(adult1User.getID(), adult1User);
                    } else {
                        if (contactUser == null) {
                            Log.e(TAG, "Both Adult 1 User & Contact User are null");
                        } else {
                            contactUser.setTitle(titleText.getText().toString().toUpperCase().trim());
                            contactUser.setFirstName(firstNameText.getText().toString().trim());
                            contactUser.setSurname(lastNameText.getText().toString().trim());
                            contactUser.setAddress1(address1Text.getText().toString().trim());
                            contactUser.setAddress2(address2Text.getText().toString().trim());
                            contactUser.setTown(townCityText.getText().toString().trim());
                            contactUser.setCountry(countryText.getText().toString().trim());
                            contactUser.setPostcode(postcodeText.getText().toString().trim());
                            contactUser.setPhoneNo(mobileText.getText().toString().trim());
                            contactUser.setEmail(emailText.getText().toString().trim());

                            BookingManager.getInstance().setContactUser(contactUser);

                            UserDBHandler.getInstance(getContext()).updateUser(contactUser.getID(), contactUser);
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Picks the prefill source in this order: the contact user, then the first passenger, then the
     * factory arguments. It is called only when the user is logged out. The arguments supply only
     * title and names, so the address fields keep whatever they held.
     */
    private void fetchSavedVariables() {
        if (BookingManager.getInstance().getContactUser() == null) {
            if (BookingManager.getInstance().getPassengerUser(0) != null) {
                populateFieldsWithUser(BookingManager.getInstance().getPassengerUser(0));
            } else {
                // getArguments is non-null only for instances made by newInstance.
                passengerTitle = getArguments().getString("TITLE");
                passengerFirstName = getArguments().getString("FIRST_NAME");
                passengerLastName = getArguments().getString("LAST_NAME");
            }
        } else {
            populateFieldsWithUser(BookingManager.getInstance().getContactUser());
        }
    }

    /**
     * Copies the user's details into the prefill fields read by initialiseVariables. getEmail must
     * return non-null.
     */
    private void populateFieldsWithUser(User user) {
        passengerTitle = user.getTitle();
        passengerFirstName = user.getFirstName();
        passengerLastName = user.getSurname();
        address1 = user.getAddress1();
        address2 = user.getAddress2();
        town = user.getTown();
        country = user.getCountry();
        postcode = user.getPostcode();
        mobile = user.getPhoneNo();

        // Addresses containing "@test.com" are not offered as prefill. email stays null, so the
        // email field is left as it is.
        if (user.getEmail().contains("@test.com")) {
            email = null;
        } else {
            email = user.getEmail();
        }
    }

    /**
     * Runs on every resume. It fetches countries once per instance, then resets the flags and
     * binds every view and listener, and prefills the form when logged out. It then shows the
     * login tooltip if not yet shown, sets up the running total and validates the whole form.
     */
    private void initialiseVariables() {
        // A non-empty list means an earlier resume already filled it, so no second request is
        // sent.
        if (countries.size() > 0) {
            Log.i(TAG, "Countries have already been retrieved");
        } else {
            Log.i(TAG, "Adding temp countries");

            // The staple countries go in first so the picker and validateCountry work before, or
            // without, a server reply.
            countries.addAll(generateStapleCountries());

            try {
                JSONObject postData = new StaticGetCountriesRequest(getResources().getString(R.string.static_proxy_mim_username), getResources().getString(R.string.static_proxy_mim_password), "en-GB").GetJSONObject();

                StaticProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.static_proxy_mim_username), getResources().getString(R.string.static_proxy_mim_password),
                        "GetCountries",
                        postData,
                        new StaticProxyCallback() {
                            @Override
                            public void serverDidReturnData(String callingAPI, String responseData) {
                                // An empty reply is treated as a failure, and the list returns to
                                // the staple countries.
                                if (responseData.equals("")) {
                                    Log.e(TAG, "GetCountries Response should not be BLANK");
                                    countries = new ArrayList<>();
                                    countries.addAll(generateStapleCountries());
                                    validateForm();
                                } else {
                                    JSONArray responseJSON;
                                    try {
                                        responseJSON = new JSONArray(responseData);
                                        // A new list replaces the staple one. A parse error
                                        // partway through discards the partial list in the catch
                                        // below.
                                        countries = new ArrayList<>();

                                        for (int i = 0; i < responseJSON.length(); i++) {
                                            JSONObject country = responseJSON.getJSONObject(i);
                                            // Each entry needs "Name" and "Code"; the "en-GB"
                                            // locale matches the request.
                                            AlertDialogCountryListItem countryItem = new AlertDialogCountryListItem(country.getString("Name"), country.getString("Code"), "en-GB");

                                            // GB is moved to the top and the other countries keep
                                            // the server's order: [FR, GB, DE] becomes [GB, FR,
                                            // DE].
                                            if (countryItem.getCode().equals("GB")) countries.add(0, countryItem);
                                            else countries.add(countryItem);
                                        }

                                        // Revalidates so the country flag and icon follow the new
                                        // list. A name accepted against the staple list can now
                                        // fail if the server spells it differently.
                                        validateForm();
                                    } catch (JSONException e) {
                                        countries = new ArrayList<>();
                                        if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                            Crashlytics.logException(e);
                                        Log.e(TAG, e.getMessage());
                                        e.printStackTrace();
                                        countries.addAll(generateStapleCountries());
                                        validateForm();
                                    }
                                }
                            }

                            @Override
                            public void serverRequestDidFailWithError(Exception Error) {
                                // On a network failure the list goes back to the staple countries
                                // and the error is reported.
                                countries = new ArrayList<>();
                                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                    Crashlytics.logException(Error);
                                Log.e(TAG, Error.getMessage());
                                Error.printStackTrace();
                                countries.addAll(generateStapleCountries());
                                validateForm();
                            }
                        }, getResources().getBoolean(R.bool.static_secure));
            } catch (JSONException e) {
                // Thrown while building the request, before anything is sent.
                countries = new ArrayList<>();
                if (getResources().getBoolean(R.bool.isLiveNavitaire))
                    Crashlytics.logException(e);
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
                countries.addAll(generateStapleCountries());
                validateForm();
            }
        }

        // The flags start false and are recomputed by validateForm at the end.
        // confirmPasswordValid and tooltipDisplayed are not reset here.
        titleValid = false;
        firstnameValid = false;
        lastnameValid = false;
        address1Valid = false;
        townCityValid = false;
        countryValid = false;
        postcodeValid = false;
        mobileValid = false;
        emailValid = false;
        createAccountVisible = false;

        // The titles for the picker come from a resource array.
        final String[] titles = getResources().getStringArray(R.array.titles);

        titleIcon = (ImageView) view.findViewById(R.id.title_icon);
        titleText = (EditText) view.findViewById(R.id.title_text);
        // The title field has no text watcher. It changes through the picker, whose titleSelected
        // callback sets the flag.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard and opens the picker; the colour change marks the field as
                // active.
                hideKeyboard(context, titleText);
                displayTitlesDialog(titles);
                titleText.setTextColor(ContextCompat.getColor(context, R.color.primary));
                titleText.setHintTextColor(ContextCompat.getColor(context, R.color.primary));
            }
        });

        firstnameIcon = (ImageView) view.findViewById(R.id.firstname_icon);
        firstNameText = (EditText) view.findViewById(R.id.firstname_text);
        // The fragment itself is the watcher, so each change runs validateForm over all fields.
        firstNameText.addTextChangedListener(this);

        lastnameIcon = (ImageView) view.findViewById(R.id.lastname_icon);
        lastNameText = (EditText) view.findViewById(R.id.lastname_text);
        lastNameText.addTextChangedListener(this);

        address1Icon = (ImageView) view.findViewById(R.id.address1_icon);
        address1Text = (EditText) view.findViewById(R.id.address1_text);
        address1Text.addTextChangedListener(this);

        address2Text = (EditText) view.findViewById(R.id.address2_text);

        townCityIcon = (ImageView) view.findViewById(R.id.town_city_icon);
        townCityText = (EditText) view.findViewById(R.id.town_city_text);
        townCityText.addTextChangedListener(this);

        countryIcon = (ImageView) view.findViewById(R.id.country_icon);
        countryText = (EditText) view.findViewById(R.id.country_text);
        countryText.addTextChangedListener(this);
        // Both a tap and gaining focus open the country picker with the keyboard hidden, so the
        // text is normally set from a pick. The field's watcher still validates it.
        countryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(context, countryText);
                displayCountryDialog(countries);

                countryText.setTextColor(ContextCompat.getColor(context, R.color.primary));
                countryText.setHintTextColor(ContextCompat.getColor(context, R.color.primary));
            }
        });
        countryText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    hideKeyboard(context, countryText);
                    displayCountryDialog(countries);

                    countryText.setTextColor(ContextCompat.getColor(context, R.color.primary));
                    countryText.setHintTextColor(ContextCompat.getColor(context, R.color.primary));
                }
            }
        });
        // An empty country clears the selection. Otherwise the selection is matched by name
        // against whatever list is current, keeping the previous value when nothing matches.
        if (countryText.getText().toString().length() == 0) {
            selectedCountry = null;
        } else {
            for (AlertDialogCountryListItem country : countries) {
                if (country.getName().equals(countryText.getText().toString().trim())) {
                    selectedCountry = country;
                }
            }
        }

        postcodeIcon = (ImageView) view.findViewById(R.id.postcode_icon);
        postcodeText = (EditText) view.findViewById(R.id.postcode_text);
        postcodeText.addTextChangedListener(this);
        // Focus moves here after a country pick, and this brings the keyboard back up.
        postcodeText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(context);
                }
            }
        });

        mobileIcon = (ImageView) view.findViewById(R.id.mobile_icon);
        mobileText = (EditText) view.findViewById(R.id.mobile_text);
        mobileText.addTextChangedListener(this);

        emailIcon = (ImageView) view.findViewById(R.id.email_icon);
        emailText = (EditText) view.findViewById(R.id.email_text);
        emailText.addTextChangedListener(this);
        emailText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null when the soft keyboard sends an editor action rather than a key
                // press. On Done, the email is checked, the keyboard hidden, the form scrolled to
                // the bottom and focus moved to the continue button. Returning false lets the
                // default handling run as well.
                if (event == null) {
                    String text = v.getText().toString();
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        emailValid = validate(text.trim(), EMAIL_PATTERN, emailIcon);
                        hideKeyboard(context, emailText);
                        scrollView.fullScroll(View.FOCUS_DOWN);
                        continueButton.requestFocus();
                    }
                }

                return false;
            }
        });

        LinearLayout createMonarchAccountContainer = (LinearLayout) view.findViewById(R.id.create_monarch_account_container);
        // The container is shown first and then settled by login state: hidden for logged-in
        // users, who are not offered an account, and visible otherwise. createAccountVisible
        // follows it and decides which continue branch runs.
        createMonarchAccountContainer.setVisibility(View.VISIBLE);
        createAccountVisible = true;

        if (userSessionInformation.isLoggedIn()) {
            createMonarchAccountContainer.setVisibility(View.GONE);
            createAccountVisible = false;
        } else {
            createMonarchAccountContainer.setVisibility(View.VISIBLE);
            createAccountVisible = true;
        }

        passwordText = (EditText) view.findViewById(R.id.password_text);
        passwordText.addTextChangedListener(this);

        confirmPasswordIcon = (ImageView) view.findViewById(R.id.confirm_password_icon);
        confirmPasswordText = (EditText) view.findViewById(R.id.confirm_password_text);
        confirmPasswordText.addTextChangedListener(this);
        // On Done the pair is checked and focus moves to the running total's continue button,
        // which is bound further down this method.
        confirmPasswordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null) {
                    String text = v.getText().toString();
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        confirmPasswordValid = validatePassword(text.trim(), passwordText.getText().toString().trim(), confirmPasswordIcon);
                        runningTotalContinueButton.requestFocus();
                    }
                }
                return false;
            }
        });

        // Logged-in users are prefilled from the customer profile instead.
        if (!userSessionInformation.isLoggedIn()) {
            fetchSavedVariables();
        }

        // Each prefill value is validated before it is written. The title is uppercased only for
        // the check and is shown as stored.
        if (passengerTitle != null) {
            titleValid = validate(passengerTitle.toUpperCase(), TITLE_PATTERN, titleIcon);
            titleText.setText(passengerTitle);
        }
        if (passengerFirstName != null) {
            firstnameValid = validate(passengerFirstName, FIRSTNAME_PATTERN, firstnameIcon);
            firstNameText.setText(passengerFirstName);
        }
        if (passengerLastName != null) {
            lastnameValid = validate(passengerLastName, LASTNAME_PATTERN, lastnameIcon);
            lastNameText.setText(passengerLastName);
        }

        if (address1 != null) {
            address1Valid = validate(address1Text.getText().toString().trim(), ADDRESS_1_PATTERN, address1Icon);
            address1Text.setText(address1);
        }
        if (address2 != null) address2Text.setText(address2);
        if (town != null) {
            townCityValid = validate(town, TOWN_CITY_PATTERN, townCityIcon);
            townCityText.setText(town);
        }
        // Here the first name match wins and the loop stops.
        if (country != null) {
            for (AlertDialogCountryListItem countryItem : countries) {
                if (countryItem.getName().equals(country)) {
                    selectedCountry = countryItem;
                    break;
                }
            }

            // validateCountry checks the same names, so an unknown saved name shows the error icon
            // but is still written to the field.
            countryValid = validateCountry(country, countryIcon);
            countryText.setText(country);
        }
        if (postcode != null) {
            postcodeValid = validate(postcode, POSTCODE_PATTERN, postcodeIcon);
            postcodeText.setText(postcode);
        }
        if (mobile != null) {
            mobileValid = validate(mobile, MOBILE_PATTERN, mobileIcon);
            mobileText.setText(mobile);
        }
        if (email != null) {
            emailValid = validate(email, EMAIL_PATTERN, emailIcon);
            emailText.setText(email);
        }

        // Runs before onResume's own tooltip check and sets tooltipDisplayed first, so logged-out
        // users see the tooltip from here. The tooltip is held in a local variable and is
        // dismissed only by the delayed runnable.
        if(!userSessionInformation.isLoggedIn() && !tooltipDisplayed) {
            tooltipDisplayed = true;
            final Tooltip tooltip = new Tooltip(activity, getResources().getString(R.string.login_tooltip_prompt));
            tooltip.show(view.findViewById(R.id.tooltip_locator));

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tooltip.dismiss();
                }
            }, TOOLTIP_DELAY);
        }

        // The summary is built from the outbound and inbound journeys held by BookingManager.
        runningTotal = (RunningTotal) view.findViewById(R.id.running_total);
        runningTotal.SetUpData(BookingManager.getInstance().getOutboundJourney(), BookingManager.getInstance().getInboundJourney(), getResources().getString(R.string.running_total));
        running_total_header_view = view.findViewById(R.id.running_total_header_view);
        // Tapping the summary toggles it, expanding it to the header's current height and swapping
        // the screen title.
        runningTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "Clicked it");

                int targetHeight = running_total_header_view.getHeight();
                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.running_total));
                    runningTotal.RunShowAnimation(targetHeight);
                } else {
                    setTitle(getResources().getString(R.string.contact_details));
                    runningTotal.RunHideAnimation();
                }
            }
        });

        // Looked up inside the running total, so this is the widget's own continue button, not the
        // form's. Its click toggles the summary just like tapping the widget and does not submit
        // the form.
        runningTotalContinueButton = (Button) runningTotal.findViewById(R.id.btn_continue);

        runningTotalContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "Clicked Continue");
                int targetHeight = running_total_header_view.getHeight();
                if (!runningTotal.isExpanded()) {
                    setTitle(getResources().getString(R.string.running_total));
                    runningTotal.RunShowAnimation(targetHeight);
                } else {
                    setTitle(getResources().getString(R.string.contact_details));
                    runningTotal.RunHideAnimation();
                }
            }
        });

        // Validates once all prefill values are in place.
        validateForm();
    }

    /**
     * Builds the eight fallback countries, with names from string resources and fixed codes,
     * sorted by name ignoring case. GB is not forced to the top here, unlike in the server list.
     */
    private ArrayList<AlertDialogCountryListItem> generateStapleCountries() {
        final ArrayList<AlertDialogCountryListItem> countries = new ArrayList<>();
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.great_britian), "GB", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.france), "FR", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.germany), "DE", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.ireland), "IE", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.israel), "IL", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.italy), "IT", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.portugal), "PT", "en-GB"));
        countries.add(new AlertDialogCountryListItem(getResources().getString(R.string.spain), "ES", "en-GB"));

        Collections.sort(countries, new Comparator<AlertDialogCountryListItem>() {
            @Override
            public int compare(AlertDialogCountryListItem s1, AlertDialogCountryListItem s2) {
                return s1.getName().compareToIgnoreCase(s2.getName());
            }
        });

        return countries;
    }

    /**
     * A country is valid only when its exact, case-sensitive name is in the current list, so an
     * empty string or a name differing only in case fails. Sets the matching icon and returns the
     * result.
     */
    private boolean validateCountry(String selectedCountry, ImageView countryIcon) {
        boolean valid = false;

        for (AlertDialogCountryListItem country : countries) {
            if (country.getName().equals(selectedCountry)) {
                valid = true;
                break;
            }
        }

        if (valid) {
            countryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
        } else {
            countryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
        }

        return valid;
    }

    /**
     * Builds a non-cancelable list dialog whose adapter reports the choice to this fragment
     * through titleSelected, which is what closes it.
     */
    private void displayTitlesDialog(String[] titles) {
        ArrayList<AlertDialogListItem> items = new ArrayList<>();

        for (String title : titles) {
            AlertDialogListItem item = new AlertDialogListItem(title);
            items.add(item);
        }

        AlertDialogListAdapter arrayAdapter = new AlertDialogListAdapter(context, this, items);

        // Stored in dialog so titleSelected can dismiss it.
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_alert_single_choice_list);

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        ListView titlesList = (ListView) dialog.findViewById(R.id.dialog_list_view);

        dialogTitle.setText(getResources().getString(R.string.choose_title));
        dialogTitle.setTextColor(ContextCompat.getColor(context, R.color.primary));

        titlesList.setAdapter(arrayAdapter);

        dialog.show();
    }

    /**
     * Opens a non-cancelable, searchable country list that closes on the close button or on a
     * pick.
     */
    private void displayCountryDialog(ArrayList<AlertDialogCountryListItem> countries) {
        final AlertDialogSearchRecyclerViewAdapter recyclerViewAdapter = new AlertDialogSearchRecyclerViewAdapter(context, countries);

        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_alert_single_choice_list_search);

        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);
        recyclerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ImageView closeButton = (ImageView) dialog.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.dialog_recycler_view);
        recyclerView.setLayoutManager(recyclerLayoutManager);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.addOnItemTouchListener(new RecyclerViewItemClickListener(context, new RecyclerViewItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap reads from the adapter's filtered list, so the position matches the row on
                // screen after searching.
                selectedCountry = recyclerViewAdapter.filteredCountries.get(position);

                // The icon is set valid directly, and setText also runs validateForm through the
                // field's watcher.
                countryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
                countryText.setText(selectedCountry.getName());
                dialog.dismiss();

                // Focus leaves the country field and moves to the postcode, whose focus listener
                // shows the keyboard.
                countryText.clearFocus();
                postcodeText.requestFocus();
            }
        }));

        final EditText searchText = (EditText) dialog.findViewById(R.id.search_text);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke refilters the list by the search text.
                recyclerViewAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the keyboard when the search box loses focus.
                if (!hasFocus) {
                    hideKeyboard(context, searchText);
                }
            }
        });

        // Applies the initial empty filter so the list is populated before any typing.
        recyclerViewAdapter.getFilter().filter(searchText.getText().toString());
        dialogTitle.setText(getResources().getString(R.string.choose_country));
        dialogTitle.setTextColor(ContextCompat.getColor(context, R.color.primary));
        dialog.show();
    }

    @Override
    public void titleSelected(String title) {
        // This sets the valid icon directly and sets titleValid from the title pattern, as
        // validateForm would.
        titleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
        titleText.setText(title);
        titleValid = title.trim().toUpperCase().matches(TITLE_PATTERN);
        // Closes the dialog held in the shared field, normally the title picker that called this
        // method.
        dialog.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change to a watched field, whether typed or set in code, revalidates the whole
        // form.
        validateForm();
    }

    /**
     * Recomputes every flag and icon from the current text and needs the views bound by
     * initialiseVariables. While the user is logged in, confirmPasswordValid keeps its last value.
     */
    private void validateForm() {
        titleValid = validate(titleText.getText().toString().trim().toUpperCase(), TITLE_PATTERN, titleIcon);
        firstnameValid = validate(firstNameText.getText().toString().trim(), FIRSTNAME_PATTERN, firstnameIcon);
        lastnameValid = validate(lastNameText.getText().toString().trim(), LASTNAME_PATTERN, lastnameIcon);
        address1Valid = validate(address1Text.getText().toString().trim(), ADDRESS_1_PATTERN, address1Icon);
        townCityValid = validate(townCityText.getText().toString().trim(), TOWN_CITY_PATTERN, townCityIcon);
        countryValid = validateCountry(countryText.getText().toString().trim(), countryIcon);
        postcodeValid = validate(postcodeText.getText().toString().trim(), POSTCODE_PATTERN, postcodeIcon);
        mobileValid = validate(mobileText.getText().toString().trim(), MOBILE_PATTERN, mobileIcon);
        emailValid = validate(emailText.getText().toString().trim(), EMAIL_PATTERN, emailIcon);

        if(createAccountVisible) confirmPasswordValid = validatePassword(confirmPasswordText.getText().toString().trim(), passwordText.getText().toString().trim(), confirmPasswordIcon);
    }

    /**
     * Uses a whole-string match through String.matches, sets the valid or error icon and returns
     * the result.
     */
    private boolean validate(String text, String regexPattern, ImageView icon) {
        if (text.matches(regexPattern)) {
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
            return true;
        } else {
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            return false;
        }
    }

    /**
     * Takes the confirmation first, then the password. Both empty returns true, and equal
     * non-empty values return true with the valid icon. Anything else, such as "" against "abc" or
     * "abc" against "abd", returns false with the error icon. No length or strength rule applies.
     */
    private boolean validatePassword(String confirmPasswordText, String passwordText, ImageView icon) {
        if(passwordText.length() == 0 && confirmPasswordText.length() == 0) {
            // No password entered means no account is created, which is allowed
            icon.setVisibility(View.GONE);
            return true;
        } else {
            if (confirmPasswordText.equals(passwordText) && passwordText.length() > 0) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
                return true;
            } else {
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
            }
        }

        return false;
    }

    /**
     * Hides the progress dialog, then shows the message in a non-cancelable info dialog that only
     * its button closes.
     */
    private void ShowAlert(String message) {
        hideProgressDialog();
        final Dialog dialog = new Dialog(activity);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        final TextView content = (TextView) dialog.findViewById(R.id.content);
        final Button positive = (Button) dialog.findViewById(R.id.btn_positive);

        content.setText(message);
        positive.setText(getResources().getString(R.string.got_it));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
