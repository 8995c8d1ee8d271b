/*
 * Runs a sign-up screen. onResume binds the form's text boxes and status icons, and each edit
 * re-runs validateForm, which copies every trimmed value into a field, sets a validity flag and
 * swaps that field's icon between valid and error. Pressing the create button re-validates and,
 * only when all eight flags are true, saves or reuses a local User record and then posts a
 * create-account request through CustomerProxy. An OK reply stores the returned customer number
 * locally and logs the user on through UserSessionManager, after which the fragment pops itself
 * off the back stack. Every failure path hides the progress dialog and shows an error dialog; most
 * network callbacks skip the dialog once the fragment is no longer added.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.crashlytics.android.answers.SignUpEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.AlertDialogListAdapter;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.handlers.OnTitleSelectedListener;
import com.selmera.mconcierge.managers.accounts.UserSessionManager;
import com.selmera.mconcierge.models.AlertDialogListItem;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.CreateAccountRequest;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateAccountFragment extends BaseFragment implements OnTitleSelectedListener, TextWatcher
{
    private static final String TAG = "CreateAccount";

    /**
     * String.matches tests the whole string, so this needs no anchors: "MR" passes, but "MRX" or
     * "MR." fails. The value is upper-cased before matching, so "dr" typed by hand also passes.
     */
    private static final String TITLE_PATTERN = "(MR|MRS|MISS|MSTR|DR|LORD|LADY|SIR|DAME|PROF|REV|MS)";
    /**
     * Any 1 to 32 characters after trimming, so an empty or all-space name fails and a
     * 33-character name fails.
     */
    private static final String FIRSTNAME_PATTERN = "^.{1,32}$";
    private static final String LASTNAME_PATTERN = "^.{1,32}$";
    private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    private static final String MOBILE_PATTERN = "^.{1,20}$";
    /**
     * Any non-empty value after trimming counts as a valid password; length and content are not
     * checked further.
     */
    private static final String PASSWORD_PATTERN = "^.{1,}$";

    /**
     * Created anew on each tap of the title box and dismissed in titleSelected.
     */
    private Dialog titles_dialog;
    /**
     * Root view from onCreateView; every findViewById in the initialise methods depends on it, so
     * they must run after onCreateView.
     */
    private View view;
    private Context context;
    private Activity activity;
    private EditText txt_title, txt_firstname, txt_lastname, txt_mobile, txt_email, txt_confirmEmail, txt_password, txt_confirmPassword;
    private Button btn_createAccount;
    private ImageView ic_title, ic_firstname, ic_lastname, ic_mobile, ic_email, ic_confirmEmail, ic_password, ic_confirmPassword;
    private ScrollView scrollView;
    private String[] titles;

    /**
     * Latest trimmed form values, rewritten by validateForm on every edit;
     * sendCreateAccountRequest and logInToUserAccount read email and password from here, not from
     * the saved User.
     */
    private String title, firstname, lastname, mobile, email, confirmEmail, password, confirmPassword;
    /**
     * One flag per form field; submission goes ahead only when all eight are true.
     */
    private boolean titleValid, firstnameValid, lastnameValid, mobileValid, emailValid, confirmEmailValid, passwordValid, confirmPasswordValid;

    public CreateAccountFragment() { }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        this.context = context;

        // Prefers the attaching context as the Activity and falls back to getActivity(), which may
        // still be null this early.
        if(context instanceof Activity)
        {
            this.activity = (Activity)context;
        }
        else {
            this.activity = getActivity();
        }

        if(activity == null)
        {
            // The analytics call throws if the analytics library was never set up, so it is
            // wrapped and only logged locally.
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));
            } catch (Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflates without attaching to the container; the host adds the view itself.
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.fragment_create_account, container, false);

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Clears the screen title; the form heading comes from the layout.
        this.setTitle("");
        initialiseMenuIcon();
        // Runs on every resume, so views and listeners are looked up again each time the screen
        // returns to the front.
        initialiseVariables();

        BookingApplication.getInstance().trackScreenView("Create Account");
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Resets the menu to the navigation-only state on pause as well, as on resume.
        initialiseMenuIcon();
    }

    @Override
    public void onDestroy()
    {
        // Hides the dialog before super.onDestroy so a dialog left from a pending request does not
        // outlive the fragment.
        hideProgressDialog();
        super.onDestroy();
    }

    private void initialiseVariables()
    {
        // Clears all flags first, so a field whose check does not run can't keep a stale true
        // value.
        invalidateForm();

        // The titles array must load before the dialog is first shown, and every field must be
        // bound before validateForm reads them.
        initialiseTitlesArray();
        initialiseScrollView();
        initialiseTitle();
        initialiseFirstName();
        initialiseLastName();
        initialiseMobile();
        initialiseEmail();
        initialiseConfirmEmail();
        initialisePassword();
        initialiseConfirmPassword();
        initialiseCreateAccountButton();

        // Sets the icons to match any text already in the boxes, e.g. after returning to the
        // screen.
        validateForm();
    }

    private void initialiseScrollView()
    {
        this.scrollView = (ScrollView)view.findViewById(R.id.scroll_view);
    }

    private void initialiseCreateAccountButton()
    {
        btn_createAccount = (Button)view.findViewById(R.id.btn_create_account);
        btn_createAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The progress dialog stays up until a callback below hides it, or until logon
                // finishes on the success path.
                showProgressDialog(context);

                // A title shorter than two characters after trimming becomes "", which then fails
                // TITLE_PATTERN.
                String t = txt_title.getText().toString().trim().length() < 2 ? "": txt_title.getText().toString().toUpperCase().trim();
                String f = txt_firstname.getText().toString().trim().length() < 1 ? "": txt_firstname.getText().toString().trim();
                String l = txt_lastname.getText().toString().trim().length() < 1 ? "": txt_lastname.getText().toString().trim();
                String m = txt_mobile.getText().toString().trim().length() < 1 ? "": txt_mobile.getText().toString().trim();
                String e = txt_email.getText().toString().trim().toLowerCase();
                String c = txt_confirmEmail.getText().toString().trim().toLowerCase();
                String p = txt_password.getText().toString().trim().length() < 1 ? "": txt_password.getText().toString().trim();
                String cp = txt_confirmPassword.getText().toString().trim().length() < 1 ? "": txt_confirmPassword.getText().toString().trim();

                title = t;
                firstname = f;
                lastname = l;
                mobile = m;
                email = e;
                confirmEmail = c;
                password = p;
                confirmPassword = cp;

                // validateForm reads every box again and overwrites the values just assigned, so
                // the flags checked next come from its own reading.
                validateForm();

                if(titleValid && firstnameValid && lastnameValid && mobileValid && emailValid && confirmEmailValid && passwordValid && confirmPasswordValid) {

                    // Looks up an existing local record by first and last name; if one is found it
                    // is reused as is instead of building a new one from the form.
                    User newUser = UserDBHandler.getInstance(context).searchUser(firstname, lastname);

                    if(newUser == null) {
                        // New records get the epoch as their date, empty strings for the fields
                        // the form does not collect, and the form's mobile, email and password.
                        newUser = new User(title, firstname, lastname, new Date(0), mobile, email, password, "", "", "", "", "" , 1, false);
                    }

                    // Copied into a final local so the anonymous callback below can capture it.
                    final User user = newUser;

                    // Add the user to the local database, and then attempt to create account over mConcierge API.
                    UserDBHandler.getInstance(context).addUser(user, new UserDBHandler.UserDBCallback()
                    {
                        @Override
                        public void Success(User user)
                        {
                            // Only a successful local save leads to the remote request; the remote
                            // call then updates this same record by its ID.
                            sendCreateAccountRequest(user);
                        }

                        @Override
                        public void Error(String errorMessage)
                        {
                            hideProgressDialog();
                            // A local save failure stops here, so no remote account is requested.
                            showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
                        }
                    });
                }
                else
                {
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.something_missing_error), activity);
                }
            }
        });
    }

    /**
     * Requests that the mNextCustomerProxy create a new customer account record.
     * @param user the locally stored user that receives the returned customer number
     */
    private void sendCreateAccountRequest(final User user)
    {
        try
        {
            // Account credentials come from string resources; the nulls fill the optional request
            // fields this form does not collect, and only email, password, title, names and mobile
            // are sent.
            CreateAccountRequest createAccountRequest = new CreateAccountRequest(
                    getResources().getString(R.string.customer_proxy_mim_username),
                    getResources().getString(R.string.customer_proxy_mim_password),
                    this.email,
                    this.password,
                    this.title,
                    this.firstname,
                    this.lastname,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    this.mobile,
                    null,
                    null);

            // May throw JSONException, which the outer catch turns into the default error dialog.
            JSONObject apiPostData = createAccountRequest.GetJSONObject();

            // The final argument, read from a boolean resource, is passed to the proxy along with
            // the credentials, operation name "CreateAccount" and JSON body.
            CustomerProxy.getInstance().sendHttpPostRequestFormData(
                    getResources().getString(R.string.customer_proxy_mim_username),
                    getResources().getString(R.string.customer_proxy_mim_password),
                    "CreateAccount",
                    apiPostData,
                    new CustomerProxyCallback()
            {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData)
                {
                    Log.i(TAG, "response: " + responseData);
                    try {
                        // The reply must be a JSON object with both "Status" and "Message"; a
                        // missing key throws JSONException and falls to the default error below.
                        JSONObject responseJSON = new JSONObject(responseData);
                        String status = responseJSON.getString("Status");
                        String message = responseJSON.getString("Message");

                        if(status.equals("OK"))
                        {
                            try
                            {
                                Answers.getInstance().logSignUp(new SignUpEvent()
                                        .putMethod("CreateAccount")
                                        .putSuccess(true));
                            }
                            catch (Exception e) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            // The returned message includes the account number and a "." - remove the dots and take only the last 10 characters.
                            message = message.replace(".", "");
                            // Example: a message "Created 0012345678." becomes "Created
                            // 0012345678", and its last ten characters give "0012345678".
                            String custNumber = message.substring(message.length() - 10);

                            // Store the account number against the newly created user in the local DB.
                            UserDBHandler.getInstance(getContext()).updateCustomerNumber(user.getID(), custNumber);

                            // The logon step uses the activity and context, so it is skipped once
                            // the fragment is detached; the customer number is already saved by
                            // then.
                            if (!isAdded()) return;
                            // The progress dialog is left showing; logInToUserAccount hides it
                            // once logon succeeds or fails.
                            logInToUserAccount();
                        }
                        else if(status.equals("FAIL"))
                        {
                            // Account already exists in the mConcierge system. Show an error message and clear the password fields.
                            if(message.contains("already exists"))
                            {
                                // Both password boxes are cleared so the user must re-enter them;
                                // each change re-runs validateForm and marks both passwords
                                // invalid.
                                txt_password.setText("");
                                txt_confirmPassword.setText("");

                                hideProgressDialog();
                                if (!isAdded()) return;

                                showErrorDialog(getResources().getString(R.string.account_already_exists_error), activity);
                            }
                            else
                            {
                                hideProgressDialog();
                                if (!isAdded()) return;
                                // Any other FAIL message from the server is shown to the user word
                                // for word.
                                showErrorDialog(message, activity);
                            }
                        }
                        else
                        {
                            hideProgressDialog();
                            if (!isAdded()) return;
                            // Statuses other than OK and FAIL are handled the same way, showing
                            // the server's message.
                            showErrorDialog(message, activity);
                        }

                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();

                        hideProgressDialog();
                        if (!isAdded()) return;
                        showErrorDialog(getResources().getString(R.string.default_error), activity);
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error)
                {
                    // Network or transport failures land here rather than in serverDidReturnData.
                    Error.printStackTrace();

                    hideProgressDialog();
                    if (!isAdded()) return;
                    showErrorDialog(getResources().getString(R.string.default_error), activity);
                }
            }, getResources().getBoolean(R.bool.customer_secure));

        }
        catch (JSONException e) {
            e.printStackTrace();

            hideProgressDialog();
            showErrorDialog(getResources().getString(R.string.default_error), activity);
        }
    }

    /**
     * Log in the the newly created user account.
     */
    private void logInToUserAccount()
    {
        // Logs on with the email and password held in the fragment's fields, the same values just
        // sent to create the account.
        UserSessionManager.getInstance(getContext()).Logon(
                activity,
                context,
                new UserSessionManager.UserSessionManagerCallback()
        {
            @Override
            public void logonSuccess()
            {
                try
                {
                    // Analytics logging is best effort; a failure here does not block the rest of
                    // logon handling.
                    Answers.getInstance().logLogin(new LoginEvent()
                            .putMethod("CreateAccount")
                            .putSuccess(true));
                }
                catch (Exception e) {
                    Log.i(TAG, "Fabric not initialised");
                }

                hideProgressDialog();

                // Return to the previous screen.
                if (!isAdded()) return;
                // Pops this fragment off the back stack at once, taking the user back to the
                // screen that opened sign-up.
                getFragmentManager().popBackStackImmediate();
            }

            @Override
            public void logoffSuccess()
            {
                // Not used in this callback.
            }

            @Override
            public void transferSessionSuccess()
            {
                // Not used in this callback.
            }

            @Override
            public void error(String exception)
            {
                hideProgressDialog();
                if (!isAdded()) return;
                // Any logon error shows a generic message; the account already exists remotely and
                // its customer number is saved locally at this point.
                showErrorDialog(getResources().getString(R.string.default_error), activity);
            }
        }, this.email, this.password);
    }

    /**
     * Run on every text change and on submit. Email must be read before confirmEmail, and password
     * before confirmPassword, because each confirm check compares against the field value just
     * set.
     */
    private void validateForm()
    {
        // getText().toString() returns a non-null string, so each block below runs on every call.
        if(txt_title.getText().toString().toUpperCase() != null)
        {
            title = txt_title.getText().toString().toUpperCase().trim();
            titleValid = validate(title, TITLE_PATTERN, ic_title);
        }
        if(txt_firstname.getText().toString() != null)
        {
            firstname = txt_firstname.getText().toString().trim();
            firstnameValid = validate(firstname, FIRSTNAME_PATTERN, ic_firstname);
        }
        if(txt_lastname.getText().toString() != null) {
            lastname = txt_lastname.getText().toString().trim();
            lastnameValid = validate(lastname, LASTNAME_PATTERN, ic_lastname);
        }
        if(txt_mobile.getText().toString() != null) {
            mobile = txt_mobile.getText().toString().trim();
            mobileValid = validate(mobile, MOBILE_PATTERN, ic_mobile);
        }
        if(txt_email.getText().toString() != null) {
            email = txt_email.getText().toString().trim().toLowerCase();
            emailValid = validate(email, EMAIL_PATTERN, ic_email);
        }
        if(txt_confirmEmail.getText().toString() != null) {
            confirmEmail = txt_confirmEmail.getText().toString().trim().toLowerCase();
            confirmEmailValid = validateMatch(confirmEmail, email, ic_confirmEmail);
        }
        if(txt_password.getText().toString() != null) {
            password = txt_password.getText().toString().trim();
            passwordValid = validate(password, PASSWORD_PATTERN, ic_password);
        }
        if(txt_confirmPassword.getText().toString() != null) {
            confirmPassword = txt_confirmPassword.getText().toString().trim();
            confirmPasswordValid = validateMatch(confirmPassword, password, ic_confirmPassword);
        }
    }

    private void initialiseConfirmPassword()
    {
        ic_confirmPassword = (ImageView)view.findViewById(R.id.confirm_password_icon);
        txt_confirmPassword = (EditText)view.findViewById(R.id.confirm_password_text);
        txt_confirmPassword.addTextChangedListener(this);

        // Handles the soft keyboard's Done key on the last field by checking the match, closing
        // the keyboard and moving to the button.
        txt_confirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means the action came from the soft keyboard's action key rather
                // than a hardware key.
                if (event == null) {
                    String textValue = v.getText().toString();
                    if (actionId == EditorInfo.IME_ACTION_DONE){
                        // Capture the 'Done' key, and then also hide the keyboard!

                        confirmPasswordValid = validateMatch(textValue.trim(), txt_password.getText().toString().trim(), ic_confirmPassword);
                        hideKeyboard(context, txt_confirmPassword);
                        // Scrolls to the bottom so the create button is visible once the keyboard
                        // closes.
                        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        btn_createAccount.requestFocus();
                    }
                }
                // Returning false lets the default editor action run as well.
                return false;
            }
        });
    }

    private void initialisePassword()
    {
        ic_password = (ImageView)view.findViewById(R.id.password_icon);
        txt_password = (EditText)view.findViewById(R.id.password_text);
        txt_password.addTextChangedListener(this);
    }

    private void initialiseConfirmEmail()
    {
        ic_confirmEmail = (ImageView)view.findViewById(R.id.confirm_email_icon);
        txt_confirmEmail = (EditText)view.findViewById(R.id.confirm_email_text);
        txt_confirmEmail.addTextChangedListener(this);
    }

    private void initialiseEmail()
    {
        ic_email = (ImageView)view.findViewById(R.id.email_icon);
        txt_email = (EditText)view.findViewById(R.id.email_text);
        txt_email.addTextChangedListener(this);
    }

    private void initialiseMobile()
    {
        ic_mobile = (ImageView)view.findViewById(R.id.mobile_icon);
        txt_mobile = (EditText)view.findViewById(R.id.mobile_text);
        txt_mobile.addTextChangedListener(this);
    }

    private void initialiseLastName()
    {
        ic_lastname = (ImageView)view.findViewById(R.id.lastname_icon);
        txt_lastname = (EditText)view.findViewById(R.id.lastname_text);
        txt_lastname.addTextChangedListener(this);
    }

    private void initialiseFirstName()
    {
        ic_firstname = (ImageView)view.findViewById(R.id.firstname_icon);
        txt_firstname = (EditText)view.findViewById(R.id.firstname_text);
        txt_firstname.addTextChangedListener(this);
    }

    private void initialiseTitle()
    {
        ic_title = (ImageView)view.findViewById(R.id.title_icon);
        txt_title = (EditText)view.findViewById(R.id.title_text);
        // The title box opens a picker on tap instead of being typed into, and it gets no text
        // watcher, so changing it does not by itself trigger validateForm.
        txt_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(context, txt_title);
                displayTitlesDialog();
                // Sets the text and hint to the primary colour once the box has been tapped.
                txt_title.setTextColor(ContextCompat.getColor(context, R.color.primary));
                txt_title.setHintTextColor(ContextCompat.getColor(context, R.color.primary));
            }
        });
    }

    private void displayTitlesDialog()
    {
        ArrayList<AlertDialogListItem> items = new ArrayList<>();
        AlertDialogListItem listItem;
        // Wraps each title from the string array resource as a list item for the dialog's adapter.
        for (String title : titles) {
            listItem = new AlertDialogListItem(title);
            items.add(listItem);
        }

        // Passes this fragment as the OnTitleSelectedListener, so a choice comes back through
        // titleSelected.
        AlertDialogListAdapter arrayAdapter = new AlertDialogListAdapter(context, this, items);

        titles_dialog = new Dialog(activity);
        // Back presses and outside taps can't close the picker; in this code it is dismissed only
        // in titleSelected.
        titles_dialog.setCancelable(false);
        titles_dialog.setContentView(R.layout.dialog_alert_single_choice_list);
        TextView dialogTitle = (TextView) titles_dialog.findViewById(R.id.title);
        ListView titlesList = (ListView) titles_dialog.findViewById(R.id.dialog_list_view);

        dialogTitle.setText(getResources().getString(R.string.choose_title));
        dialogTitle.setTextColor(ContextCompat.getColor(context, R.color.primary));
        titlesList.setAdapter(arrayAdapter);
        titles_dialog.show();
    }

    private void initialiseTitlesArray()
    {
        titles = getResources().getStringArray(R.array.titles);
    }

    private void invalidateForm()
    {
        titleValid = false;
        firstnameValid = false;
        lastnameValid = false;
        mobileValid = false;
        emailValid = false;
        confirmEmailValid = false;
        passwordValid = false;
        confirmPasswordValid = false;
    }

    private void initialiseMenuIcon()
    {
        // Every branch casts the host to MainActivity and shows only the navigation menu item; the
        // branches differ only in which Activity reference they use.
        if(activity != null)
        {
            if (activity instanceof MainActivity)
            {
                MainActivity mainActivity = (MainActivity)activity;
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
            else
            {
                MainActivity mainActivity = (MainActivity)getActivity();
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
        }
        else {
            MainActivity mainActivity = (MainActivity)getActivity();
            mainActivity.hideAllMenuOptions();
            mainActivity.showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Matches the whole input against the pattern and switches the icon to valid or error; it
     * returns the result and does not set any flag itself.
     */
    private boolean validate(String input, String pattern, ImageView validationIcon)
    {
        boolean result = false;
        if (input.matches(pattern)) {
            // The input is valid!
            result = true;
            validationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
        } else {
            // Show the error icon
            validationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
        }

        return result;
    }

    private boolean validateMatch(String value1, String value2, ImageView validationIcon)
    {
        boolean result = false;

        // Both strings must be equal and non-empty, so two empty boxes count as a mismatch and
        // show the error icon.
        if (value1.equals(value2) && value2.length() > 0) {
            result = true;
            // Made visible in both branches, so the icon shows as soon as the match is first
            // checked.
            validationIcon.setVisibility(View.VISIBLE);
            validationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
        } else {
            validationIcon.setVisibility(View.VISIBLE);
            validationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
        }

        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Any keystroke in any watched box re-validates every field, which refreshes all eight
        // icons at once.
        validateForm();
    }

    @Override
    public void titleSelected(String selectedTitle) {
        // Sets the icon straight to valid; titleValid itself changes only on the next validateForm
        // run, such as another edit or the submit.
        title = selectedTitle;
        ic_title.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
        txt_title.setText(title);
        // Setting the text above happens before dismissal, so the chosen title is in the box when
        // the picker closes.
        titles_dialog.dismiss();
    }
}
