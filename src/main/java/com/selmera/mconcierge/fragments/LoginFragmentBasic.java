/*
 * Runs a login screen that sends the trimmed email and password to UserSessionManager.Logon, with
 * the shared listener receiving the result. On success it pops the back stack, or returns to My
 * Flights when the screen was opened from there. On error it maps known error text to string
 * resources; for a "Reset Password" error it opens a change-password dialog whose two fields are
 * checked by this fragment's TextWatcher as the user types. A valid change is posted to
 * CustomerProxy as "ChangePassword", and an "OK" status logs on again with the new password
 * through the same listener. onAttach must run before onCreateView, since fonts and dialogs use
 * the context and activity it caches.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.LoginEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.accounts.UserSessionManager;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.ChangePasswordRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.MiMButton;
import com.selmera.mconcierge.widgets.MiMEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TextWatcher so the fragment itself can be registered on both password fields of the
 * change-password dialog; only afterTextChanged does work.
 */
public class LoginFragmentBasic extends BaseFragment implements TextWatcher
{
    private static final String TAG = "LoginFragmentBasic";

    /**
     * emailText is read again when the change-password button is pressed, so the username sent
     * with that request is whatever the field holds at that moment.
     */
    EditText emailText;
    EditText passwordText;

    Button forgottenPassword;
    Button createAccount;
    Button login;

    TextView promptText;
    TextView titleText;

    /**
     * These dialog views are reassigned each time displayChangePasswordDialog runs, so
     * afterTextChanged and validatePassword always act on the most recently built dialog.
     */
    MiMButton changePasswordButton;
    ImageView newPasswordError;
    MiMEditText newPassword;
    ImageView confirmNewPasswordError;
    MiMEditText confirmNewPassword;

    /**
     * Written by afterTextChanged and by the DONE action on the confirm field, and read by the
     * change-password button; it starts false, so the button does nothing until the two fields
     * have matched.
     */
    boolean confirmPasswordValid = false;

    /**
     * Cached in onAttach and used by the callbacks below, which can run after the view was built.
     */
    private Context context;
    private Activity activity;
    /**
     * Read from the arguments in onCreateView; logonSuccess compares it with "MyFlights" and
     * setMenuIcon switches on it.
     */
    String callingFragment;


    /**
     * Shared by the login button and by the re-logon after a successful password change, so both
     * paths end in the same navigation and error handling.
     */
    UserSessionManager.UserSessionManagerCallback listener = new UserSessionManager.UserSessionManagerCallback() {
        @Override
        public void logonSuccess() {
            try
            {
                // The catch lets navigation below go ahead even when the analytics call throws.
                Answers.getInstance().logLogin(new LoginEvent()
                            .putMethod("LoginBasicScreen")
                            .putSuccess(true));
            }
            catch (Exception ex)
            {
                Log.i(TAG, "Fabric not initialised");
            }
            Log.i(TAG, "Successfully logged on: " + UserSessionManager.getInstance(context).getUserSessionSignature());
            // Closes the progress dialog opened by the login button or by the change-password
            // button.
            hideProgressDialog();

            // From "MyFlights" the code prefers MainActivity.popBackstackToMyFlights, trying
            // getActivity() first and then the activity cached in onAttach; any other case falls
            // back to a single immediate pop.
            if (LoginFragmentBasic.this.callingFragment.equals("MyFlights")) {
                Activity activity = getActivity();
                if(activity instanceof MainActivity && isAdded()) {
                    ((MainActivity) activity).popBackstackToMyFlights();
                } else if(LoginFragmentBasic.this.activity != null && isAdded()) {
                    // Reached when getActivity() is not a MainActivity or the fragment is not
                    // added, but an activity was cached in onAttach.
                    if(LoginFragmentBasic.this.activity instanceof MainActivity) {
                        ((MainActivity) LoginFragmentBasic.this.activity).popBackstackToMyFlights();
                    } else {
                        try
                        {
                            // popBackStackImmediate throws IllegalStateException once the activity
                            // has saved its state; the catch only logs, so the screen stays where
                            // it is.
                            getFragmentManager().popBackStackImmediate();
                        }
                        catch (IllegalStateException e)
                        {
                            Log.e(TAG, "Unable to pop back stack");
                        }
                    }
                } else {
                    try
                    {
                        getFragmentManager().popBackStackImmediate();
                    }
                    catch (IllegalStateException e)
                    {
                        Log.e(TAG, "Unable to pop back stack");
                    }
                }
            } else {
                try
                {
                    // Callers other than "MyFlights" simply go back one step.
                    getFragmentManager().popBackStackImmediate();
                }
                catch (IllegalStateException e)
                {
                    Log.e(TAG, "Unable to pop back stack");
                }
            }
        }

        // Logoff and session-transfer results are ignored on this screen.
        @Override
        public void logoffSuccess() {

        }

        @Override
        public void transferSessionSuccess() {

        }

        @Override
        public void error(String exception) {
            // The error text is matched by substring in this order and the first match wins; for
            // example "User was not authenticated" shows the incorrect-password string, and text
            // matching nothing is shown as it stands.
            hideProgressDialog();

            if (exception.contains("Reset Password")) {
                // The error text is split on the first ':' and the rest is used as the current
                // password for the change request. For example "Reset Password:abc" gives "abc";
                // any further colon is kept as part of the password.
                String[] parts = exception.split(":", 2);
                String originalPassword = parts.length > 1 ? parts[1] : "";
                // The extracted text becomes the current password sent with the change request.
                displayChangePasswordDialog(originalPassword);
            } else if (exception.contains("was not authenticated")){
                showErrorDialog(context.getResources().getString(R.string.incorrect_password_error), activity);
            } else if (exception.contains("No account found")){
                showErrorDialog(context.getResources().getString(R.string.no_account_found_error), activity);
            } else if (exception.contains("empty, but is not optional")){
                showErrorDialog(context.getResources().getString(R.string.please_enter_details_error), activity);
            } else if (exception.contains("failed to connect to mob3ga")){
                showErrorDialog(context.getResources().getString(R.string.resolve_issue_error), activity);
            } else {
                showErrorDialog(exception, activity);
            }

        }
    };

    /**
     * Stores the caller name under "CALLING_FRAGMENT" in the arguments; "NavigationDrawer",
     * "MyFlights" and "ContactDetails" get their own menu handling, and any other name gets the
     * default.
     */
    public static LoginFragmentBasic newInstance(String callingFragment){
        LoginFragmentBasic loginFragmentBasic = new LoginFragmentBasic();

        Bundle bundle = new Bundle();
        bundle.putString("CALLING_FRAGMENT", callingFragment);
        loginFragmentBasic.setArguments(bundle);

        return loginFragmentBasic;
    }

    @Override
    public void onAttach(Context context) {
        // Caches the context, falls back to getActivity() when the context is not an Activity, and
        // records a guarded analytics event when no activity can be found.
        super.onAttach(context);

        this.context = context;
        if (context instanceof Activity)
        {
            this.activity = (Activity) context;
        }
        else
        {
            this.activity = getActivity();
        }

        if (this.activity == null) {
            try
            {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", "LoginFragmentBasic"));
            }
            catch (Exception ex)
            {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_login_basic, container, false);

        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance or otherwise be given arguments.
        this.callingFragment = getArguments().getString("CALLING_FRAGMENT");

        // Called after callingFragment is set so the menu switch sees the caller name.
        setMenuIcon();
        setTitle("");

        titleText = (TextView) rootView.findViewById(R.id.login_title_text);
        titleText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Bariol_Bold.otf"));
        promptText = (TextView) rootView.findViewById(R.id.full_functionality_prompt);
        promptText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Bariol_Bold.otf"));
        promptText.setVisibility(View.VISIBLE);

        emailText = (EditText) rootView.findViewById(R.id.email_text);
        // The email field takes initial focus.
        emailText.requestFocus();
        // Both branches move focus to the password field, so any editor action on the email field
        // goes there; returning false lets the default action handling run as well.
        emailText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null)
                {
                    passwordText.requestFocus();
                }
                else
                {
                    passwordText.requestFocus();
                }

                return false;
            }
        });


        passwordText = (EditText) rootView.findViewById(R.id.password_text);
        passwordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only soft-keyboard actions (null event) are handled; DONE hides the keyboard but
                // does not log on, so the login button must still be pressed.
                if (event == null)
                {
                    passwordText.requestFocus();
                    if (actionId == EditorInfo.IME_ACTION_DONE)
                    {
                        InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(passwordText.getWindowToken(), 0);
                    }
                }

                return false;
            }
        });

        forgottenPassword = (Button) rootView.findViewById(R.id.btn_forgotten_password);
        // OR-ing the underline bit keeps the button's existing paint flags.
        forgottenPassword.setPaintFlags(forgottenPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        forgottenPassword.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Bariol_Regular.otf"));
        forgottenPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ForgottenPasswordFragment forgottenPasswordFragment = new ForgottenPasswordFragment();
                // Adding the replacement to the back stack lets Back return to this login screen.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, forgottenPasswordFragment, "ForgottenPasswordFragment")
                        .addToBackStack(null).commit();
            }
        });

        createAccount = (Button) rootView.findViewById(R.id.btn_create_account);
        createAccount.setPaintFlags(createAccount.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        createAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateAccountFragment createAccountFragment = new CreateAccountFragment();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, createAccountFragment, "CreateAccountFragment")
                        .addToBackStack(null).commit();
            }
        });

        login = (Button) rootView.findViewById(R.id.btn_login);
        login.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Bariol_Bold.otf"));
        // Shows a progress dialog that stays up until the listener's logonSuccess or error hides
        // it.
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgressDialog(context);

                // Both values are trimmed, so "  abc " is sent as "abc" and leading or trailing
                // spaces can never be part of a password.
                String username = emailText.getText().toString().trim();
                String password = passwordText.getText().toString().trim();
                UserSessionManager.getInstance(context).Logon(activity, context, listener, username, password);
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        setMenuIcon();

        UserSessionInformation userSessionInformation = new UserSessionInformation(this.context);
        if (userSessionInformation.isLoggedIn())
        {
            showLoggedInDialog();
        }
        BookingApplication.getInstance().trackScreenView("Login");
    }

    @Override
    public void onDestroy()
    {
        // Closes any progress dialog still open from a pending logon or change request before the
        // fragment is destroyed.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out; it dismisses and pops the
     * back stack, leaving the login screen.
     */
    private void showLoggedInDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        // The content view is set before show(), so findViewById below finds the dialog's text and
        // button.
        dialog.show();

        TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(getString(R.string.already_logged_in));
        Button positive = (Button) dialog.findViewById(R.id.btn_positive);
        positive.setText(getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                getFragmentManager().popBackStackImmediate();
            }
        });

    }

    /**
     * Maps the caller name to an option: "NavigationDrawer" gives 0, "MyFlights" 1,
     * "ContactDetails" 2, anything else -1. Options 1 and 2 only hide all menu items; 0, -1 and a
     * null name also show the navigation item. For example "MyFlights" leaves the menu empty. The
     * three outer branches apply the same mapping and differ only in which activity reference they
     * use.
     */
    private void setMenuIcon() {
        if(activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                if (this.callingFragment != null) {
                    // Stays -1 for an unrecognised name, which falls to the default case.
                    int menuOption = -1;
                    switch (this.callingFragment) {
                        case "NavigationDrawer":
                            menuOption = 0;
                            break;
                        case "MyFlights":
                            menuOption = 1;
                            break;
                        case "ContactDetails":
                            menuOption = 2;
                            break;
                    }

                    switch (menuOption) {
                        case 0:
                            ((MainActivity) activity).hideAllMenuOptions();
                            ((MainActivity) activity).showMenuItem(R.id.action_navigation);
                            break;
                        case 1:
                            ((MainActivity) activity).hideAllMenuOptions();
                            break;
                        case 2:
                            ((MainActivity) activity).hideAllMenuOptions();
                            break;
                        default:
                            ((MainActivity) activity).hideAllMenuOptions();
                            ((MainActivity) activity).showMenuItem(R.id.action_navigation);
                            break;
                    }
                } else {
                    ((MainActivity) activity).hideAllMenuOptions();
                    ((MainActivity) activity).showMenuItem(R.id.action_navigation);
                }
            } else {
                // The cached activity is not a MainActivity, so the current activity from
                // getActivity() is cast instead.
                MainActivity mainActivity = (MainActivity) getActivity();
                if (this.callingFragment != null) {
                    int menuOption = -1;
                    switch (this.callingFragment) {
                        case "NavigationDrawer":
                            menuOption = 0;
                            break;
                        case "MyFlights":
                            menuOption = 1;
                            break;
                        case "ContactDetails":
                            menuOption = 2;
                            break;
                    }

                    switch (menuOption) {
                        case 0:
                            mainActivity.hideAllMenuOptions();
                            mainActivity.showMenuItem(R.id.action_navigation);
                            break;
                        case 1:
                            mainActivity.hideAllMenuOptions();
                            break;
                        case 2:
                            mainActivity.hideAllMenuOptions();
                            break;
                        default:
                            mainActivity.hideAllMenuOptions();
                            mainActivity.showMenuItem(R.id.action_navigation);
                            break;
                    }
                } else {
                    mainActivity.hideAllMenuOptions();
                    mainActivity.showMenuItem(R.id.action_navigation);
                }
            }
        } else {
            // No activity was cached in onAttach, so getActivity() is used.
            MainActivity mainActivity = (MainActivity) getActivity();
            if (this.callingFragment != null) {
                int menuOption = -1;
                switch (this.callingFragment) {
                    case "NavigationDrawer":
                        menuOption = 0;
                        break;
                    case "MyFlights":
                        menuOption = 1;
                        break;
                    case "ContactDetails":
                        menuOption = 2;
                        break;
                }

                switch (menuOption) {
                    case 0:
                        mainActivity.hideAllMenuOptions();
                        mainActivity.showMenuItem(R.id.action_navigation);
                        break;
                    case 1:
                        mainActivity.hideAllMenuOptions();
                        break;
                    case 2:
                        mainActivity.hideAllMenuOptions();
                        break;
                    default:
                        mainActivity.hideAllMenuOptions();
                        mainActivity.showMenuItem(R.id.action_navigation);
                        break;
                }
            } else {
                mainActivity.hideAllMenuOptions();
                mainActivity.showMenuItem(R.id.action_navigation);
            }
        }
    }

    /**
     * monarchPassword is the current password taken from the "Reset Password" error text. The
     * dialog cannot be cancelled; it closes only after a change request returns, fails, or cannot
     * be built. Both status icons start hidden.
     */
    private void displayChangePasswordDialog(final String monarchPassword)
    {

        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_change_password);

        changePasswordButton = (MiMButton) dialog.findViewById(R.id.change_password_button);
        changePasswordButton.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Bariol_Bold.otf"));

        newPasswordError = (ImageView) dialog.findViewById(R.id.new_password_icon);
        newPasswordError.setVisibility(View.GONE);

        newPassword = (MiMEditText) dialog.findViewById(R.id.new_password);
        // Both fields share this fragment's afterTextChanged, so typing in either re-runs
        // validation; the result is always shown on confirmNewPasswordError, and newPasswordError
        // stays hidden.
        newPassword.addTextChangedListener(this);

        confirmNewPasswordError = (ImageView) dialog.findViewById(R.id.confirm_password_icon);
        confirmNewPasswordError.setVisibility(View.GONE);

        confirmNewPassword = (MiMEditText) dialog.findViewById(R.id.new_password_confirm);
        confirmNewPassword.addTextChangedListener(this);
        // DONE on the confirm field validates once more and moves focus to the change button.
        confirmNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null)
                {
                    String text = v.getText().toString();
                    if(actionId == EditorInfo.IME_ACTION_DONE)
                    {
                        confirmPasswordValid = validatePassword(text.trim(), newPassword.getText().toString().trim(), confirmNewPasswordError);
                        changePasswordButton.requestFocus();
                    }
                }
                return false;
            }
        });

        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The username comes from the login screen's email field, and the new password
                // from the confirm field, which equals the new-password field whenever
                // confirmPasswordValid is true.
                final String username = emailText.getText().toString().trim();
                final String newPassword = confirmNewPassword.getText().toString().trim();

                // When the fields do not match, the click does nothing and the dialog stays open.
                if (confirmPasswordValid)
                {
                    showProgressDialog(context);

                    try
                    {
                        // The request carries the proxy credentials from resources, the user's
                        // email, the current password and the new password; building the JSON can
                        // throw JSONException, handled below.
                        JSONObject apiRequestData = new ChangePasswordRequest(
                                getResources().getString(R.string.customer_proxy_mim_username),
                                getResources().getString(R.string.customer_proxy_mim_password),
                                username,
                                monarchPassword,
                                newPassword
                        ).GetJSONObject();

                        // A response of {"Status":"OK"} closes the dialog and logs on again; any
                        // other status closes it and shows the response's "Message" through
                        // ShowAlert. A missing "Status" or "Message" key throws JSONException and
                        // goes to the catch.
                        CustomerProxyCallback changePasswordCallback = new CustomerProxyCallback() {
                            @Override
                            public void serverDidReturnData(String callingAPI, String responseData) {
                                Log.i(TAG, "Success:: " + callingAPI + " " + responseData);

                                try
                                {
                                    JSONObject response = new JSONObject(responseData);
                                    if(response.getString("Status").equals("OK")){

                                        dialog.dismiss();
                                        // The progress dialog is left open here; the shared
                                        // listener hides it when the new logon succeeds or fails.
                                        UserSessionManager.getInstance(context).Logon(activity, context, listener, username, newPassword);

                                    } else {
                                        hideProgressDialog();
                                        dialog.dismiss();
                                        ShowAlert(response.getString("Message"));
                                    }

                                }
                                catch (JSONException jsonEx)
                                {
                                    // Parse failures are reported to Crashlytics only when the
                                    // isLiveNavitaire flag is set. Either way the dialog is closed
                                    // without retrying and an error message is shown.
                                    if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                    {
                                        Crashlytics.logException(jsonEx);
                                    }
                                    hideProgressDialog();
                                    jsonEx.printStackTrace();
                                    dialog.dismiss();
                                    showErrorDialog(getResources().getString(R.string.resolve_issue_error), activity);
                                }
                            }

                            @Override
                            public void serverRequestDidFailWithError(Exception error) {
                                // On a transport failure the dialog is closed and an error
                                // message is shown to the user.
                                hideProgressDialog();
                                Log.e(TAG, error.getMessage());
                                error.printStackTrace();
                                dialog.dismiss();
                                showErrorDialog(getResources().getString(R.string.resolve_issue_error), activity);
                            }
                        };

                        // Sent as "ChangePassword" with the same proxy credentials, and with the
                        // secure flag read from the customer_secure resource.
                        CustomerProxy.getInstance().sendHttpPostRequestFormData(
                                getResources().getString(R.string.customer_proxy_mim_username),
                                getResources().getString(R.string.customer_proxy_mim_password),
                                "ChangePassword", apiRequestData, changePasswordCallback,
                                getResources().getBoolean(R.bool.customer_secure));
                    }
                    catch (JSONException jsonEx)
                    {
                        // When the request JSON cannot be built, the dialog is closed without
                        // showing any message to the user.
                        if (getResources().getBoolean(R.bool.isLiveNavitaire))
                        {
                            Crashlytics.logException(jsonEx);
                        }
                        hideProgressDialog();
                        jsonEx.printStackTrace();
                        dialog.dismiss();
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        confirmPasswordValid = validatePassword(
                confirmNewPassword.getText().toString().trim(),
                newPassword.getText().toString().trim(),
                confirmNewPasswordError
        );
    }

    /**
     * Both empty gives false with the icon hidden; equal and non-empty gives true with the valid
     * icon; anything else gives false with the error icon. For example "abc"/"abc" is true, while
     * "abc"/"" and "abc"/"abd" are false with the error icon. Callers trim first, so " abc"
     * matches "abc".
     */
    private boolean validatePassword(String confirmPasswordText, String passwordText, ImageView icon)
    {
        boolean valid;

        // Two empty fields hide the icon but do not count as valid.
        if ((passwordText.length() == 0) && (confirmPasswordText.length() == 0))
        {
            icon.setVisibility(View.GONE);
            valid = false;
        }
        else
        {
            if(confirmPasswordText.equals(passwordText) && (passwordText.length() > 0))
            {
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
                valid = true;
            }
            else
            {
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Hides the progress dialog again and shows the server's message in a dialog that cannot be
     * cancelled; its button dismisses it and asks for a back-stack pop, which popBackStack runs
     * asynchronously, so the user leaves the login screen.
     */
    private void ShowAlert(String message)
    {
        hideProgressDialog();
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        TextView content = (TextView) dialog.findViewById(R.id.content);
        Button positive = (Button) dialog.findViewById(R.id.btn_positive);

        content.setText(message);
        positive.setText(getResources().getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }
}
