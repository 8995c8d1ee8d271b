/*
 * Runs the login screen. The login button passes the trimmed email and password to
 * UserSessionManager.Logon, and on success the container is replaced with MyFlightFragment. The
 * other buttons open guest offers, password reset or account creation. Logon reports back through
 * the loginCallback field, whose error handler maps server messages to dialogs, except that a
 * message containing "Reset Password" opens a change-password dialog instead. That dialog shares
 * the newPassword, confirmNewPassword, confirmNewPasswordError and confirmPasswordValid fields
 * with this fragment's TextWatcher methods, which revalidate on every edit. A successful
 * ChangePassword call logs on again with the new password through the same callback.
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

public class LoginFragment extends BaseFragment implements TextWatcher {

    private final static String TAG = "LoginFragment";
    private EditText emailText;
    private EditText passwordText;
    private Button continueAsGuest;

    private MiMButton changePasswordButton;
    private MiMEditText newPassword;
    private MiMEditText confirmNewPassword;
    private ImageView confirmNewPasswordError;

    /**
     * Written only by validatePassword, called from afterTextChanged or from the confirm field's
     * editor action. While it is false, the change-password button sends nothing.
     */
    private boolean confirmPasswordValid = false;

    private Activity activity;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for fonts, resources, the progress dialog and UserSessionManager lookups later on.
        this.context = context;
        // The attached context is preferred as the activity, with getActivity() as the fallback. A
        // null result is only reported to analytics, inside a try so a failing analytics call
        // cannot break attachment.
        if (context instanceof Activity){
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        if(activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()")
                        .putCustomAttribute("Fragment", TAG));
            }
            catch(Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_login, container, false);

        // Hides the host's menu options when the view is built. onResume repeats this each time
        // the screen comes back.
        setNavigationMenu();

        // Setup emailText
        emailText = (EditText) view.findViewById(R.id.email_text);
        // The email field starts with focus, so typing begins there.
        emailText.requestFocus();
        emailText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both branches move focus to the password field, so any editor action on the
                // email field advances to it.
                if (event != null) {
                    passwordText.requestFocus();
                } else {
                    passwordText.requestFocus();
                }
                return false;
            }
        });
        // Setup passwordText
        passwordText = (EditText) view.findViewById(R.id.password_text);
        passwordText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware key event moves focus to the guest button. A soft keyboard action
                // keeps focus on the password field, and actionId 6 also hides the keyboard.
                if (event != null) {
                    continueAsGuest.requestFocus();
                } else {
                    passwordText.requestFocus();

                    if (actionId == 6) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(passwordText.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        // Setup "Continue as Guest" button
        continueAsGuest = (Button) view.findViewById(R.id.btn_continueGuest);
        continueAsGuest.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        continueAsGuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guest mode replaces the container without addToBackStack, so Back does not
                // return to login. commitAllowingStateLoss lets the commit go through even after
                // state has been saved.
                OffersFragment newFragment = new OffersFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "OffersFragment")
                        .commitAllowingStateLoss();
            }
        });

        // Needed to make the "Create Account" and "Forgotten Password" button underlined
        @SuppressWarnings("UnnecessaryLocalVariable") int paint = Paint.UNDERLINE_TEXT_FLAG;
        // Setup "Forgotten Password" button
        Button forgottenPassword = (Button) view.findViewById(R.id.btn_forgotten_password);
        forgottenPassword.setPaintFlags(forgottenPassword.getPaintFlags() | paint);
        forgottenPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Added to the back stack, so the reset screen's alert button pops back to this
                // login screen.
                ForgottenPasswordFragment newFragment = new ForgottenPasswordFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "ForgottenPasswordFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        // Setup "Create Account" button
        Button createAccount = (Button) view.findViewById(R.id.btn_create_account);
        createAccount.setPaintFlags(createAccount.getPaintFlags() | paint);
        createAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateAccountFragment newFragment = new CreateAccountFragment();
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "CreateAccountFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        // Setup "Login" button
        Button login = (Button) view.findViewById(R.id.btn_login);
        login.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog shown here is hidden by whichever loginCallback method Logon
                // calls.
                showProgressDialog(context);

                // Both values are trimmed, so a password with leading or trailing spaces is sent
                // without them.
                String username = emailText.getText().toString().trim();
                String password = passwordText.getText().toString().trim();

                UserSessionManager.getInstance(context).Logon(activity, context, loginCallback, username, password);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setNavigationMenu();
        // If a session already exists when the screen resumes, the user is told, and the dialog's
        // button pops the back stack to leave this screen.
        UserSessionInformation userSessionInformation = new UserSessionInformation(context);
        if(userSessionInformation.isLoggedIn()){

            showLoggedInDialog();
        }
        BookingApplication.getInstance().trackScreenView("Login");
    }

    private void showLoggedInDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        final TextView content = (TextView) dialog.findViewById(R.id.content);
        Button positive = (Button) dialog.findViewById(R.id.btn_positive);
        content.setText(R.string.already_logged_in);
        positive.setText(getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // popBackStackImmediate pops synchronously. If the back stack is empty nothing is
                // popped and the screen stays.
                getFragmentManager().popBackStackImmediate();
            }
        });
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    private void setNavigationMenu() {
        MainActivity activity;
        // Uses the activity from onAttach when it is a MainActivity, and otherwise getActivity().
        // Every branch casts the result to MainActivity, so this screen must be hosted by one.
        if (this.activity != null){
            if (this.activity instanceof MainActivity){
                activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
            } else {
                activity = (MainActivity) getActivity();
                activity.hideAllMenuOptions();
            }
        } else {
            activity = (MainActivity) getActivity();
            activity.hideAllMenuOptions();
        }
    }

    /**
     * Shared by the login button and by the logon after a password change, so the success and
     * error routing below applies to both paths.
     */
    UserSessionManager.UserSessionManagerCallback loginCallback = new UserSessionManager.UserSessionManagerCallback() {
        @Override
        public void logonSuccess() {
            try {
                Answers.getInstance().logLogin(new LoginEvent()
                        .putMethod("LoginScreen")
                        .putSuccess(true));
            }
            catch(Exception e) {
                Log.i(TAG, "Fabric not initialised");
            }
            hideProgressDialog();
            Log.i("Login","Login SUCCESS");
            Log.i("Login","Session: "+UserSessionManager.getInstance(context).getUserSessionSignature());
            MyFlightFragment newFragment = new MyFlightFragment();

            // Replaces the login screen without adding it to the back stack.
            // commitAllowingStateLoss lets the callback commit even if it fires after state was
            // saved.
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, newFragment, "MyFlightFragment")
                    .commitAllowingStateLoss();
        }

        @Override
        public void error(String exception) {
            hideProgressDialog();
            // The checks run in order and the first substring match wins; anything unmatched is
            // shown as sent. For example, a message containing both "was not authenticated" and
            // "No account found" shows the incorrect-password text.
            if (exception.contains("Reset Password")){
                // Takes the text after the first colon as the current password. That value, not
                // the password field, is what the ChangePassword request sends as the old password.
                String[] parts = exception.split(":", 2);
                String originalPassword = parts.length > 1 ? parts[1] : "";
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
            // Every other message is logged at error level. The Reset Password message, which
            // carries the password part, is not logged.
            if (!exception.contains("Reset Password")) {
                Log.e(TAG, exception);
            }
        }

        @Override
        public void logoffSuccess() {

        }

        @Override
        public void transferSessionSuccess() {

        }
    };

    /**
     * Builds and shows the change-password dialog. monarchPassword is sent as the old password,
     * the username is read from the email field at click time, and the new password comes from the
     * confirm field.
     */
    private void displayChangePasswordDialog(final String monarchPassword){
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_change_password);

        // The button, the fields and the icon are stored in fields so the TextWatcher methods and
        // the editor listener can reach them.
        changePasswordButton = (MiMButton) dialog.findViewById(R.id.change_password_button);
        changePasswordButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

        ImageView newPasswordError = (ImageView) dialog.findViewById(R.id.new_password_icon);
        // This icon is hidden and nothing shows it again. Only the confirm icon reflects
        // validation.
        newPasswordError.setVisibility(View.GONE);

        newPassword = (MiMEditText) dialog.findViewById(R.id.new_password);
        // Both fields use this fragment as their TextWatcher, so typing in either one revalidates
        // the pair.
        newPassword.addTextChangedListener(this);

        confirmNewPasswordError = (ImageView) dialog.findViewById(R.id.confirm_password_icon);
        confirmNewPasswordError.setVisibility(View.GONE);

        confirmNewPassword = (MiMEditText) dialog.findViewById(R.id.new_password_confirm);
        confirmNewPassword.addTextChangedListener(this);
        confirmNewPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a soft keyboard action with actionId 6 validates and moves focus to the
                // change button. Hardware key events do nothing here.
                if (event == null) {
                    String text = v.getText().toString();
                    if (actionId == 6) {

                        confirmPasswordValid = validatePassword(
                                text.trim(), newPassword.getText().toString().trim(), confirmNewPasswordError);

                        changePasswordButton.requestFocus();

                    }
                }
                return false;
            }
        });

        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String username = emailText.getText().toString().trim();
                // The confirm field is sent as the new password. Validation has already required
                // it to equal the first field once both are trimmed.
                final String newPassword = confirmNewPassword.getText().toString().trim();

                // When the pair is invalid, the click does nothing and shows no message.
                if (confirmPasswordValid) {

                    showProgressDialog(context);

                    try {
                        JSONObject apiRequestData = new ChangePasswordRequest(
                                getResources().getString(R.string.customer_proxy_mim_username),
                                getResources().getString(R.string.customer_proxy_mim_password),
                                username,
                                monarchPassword,
                                newPassword).GetJSONObject();

                        CustomerProxyCallback changePasswordCallback = new CustomerProxyCallback() {
                            @Override
                            public void serverDidReturnData(String callingAPI, String responseData) {
                                Log.i(TAG, "Success:: " + callingAPI + " " + responseData);
                                JSONObject response;
                                try {
                                    response = new JSONObject(responseData);
                                    // Status OK closes the dialog and logs on again with the new
                                    // password through loginCallback, leaving the progress dialog
                                    // for that callback to hide. Any other status shows the server
                                    // Message through ShowAlert. A reply missing Status or Message
                                    // throws and lands in the catch.
                                    if (response.getString("Status").equals("OK")) {
                                        dialog.dismiss();
                                        UserSessionManager.getInstance(context).Logon(activity, context, loginCallback, username, newPassword);
                                    } else {
                                        hideProgressDialog();
                                        dialog.dismiss();
                                        ShowAlert(response.getString("Message"));
                                    }
                                } catch (JSONException e) {
                                    if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
                                        Crashlytics.logException(e);
                                    }
                                    // Parse errors and request failures both close the change
                                    // dialog and show an error message to the user.
                                    hideProgressDialog();
                                    e.printStackTrace();
                                    dialog.dismiss();
                                    showErrorDialog(getResources().getString(R.string.resolve_issue_error), activity);
                                }
                            }

                            @Override
                            public void serverRequestDidFailWithError(Exception Error) {
                                // A failed request ends like a parse error: progress hidden,
                                // dialog closed, generic resolve-issue message shown.
                                hideProgressDialog();
                                Log.e(TAG, Error.getMessage());
                                Error.printStackTrace();
                                dialog.dismiss();
                                showErrorDialog(getResources().getString(R.string.resolve_issue_error), activity);
                            }
                        };

                        CustomerProxy.getInstance().sendHttpPostRequestFormData(
                                getResources().getString(R.string.customer_proxy_mim_username),
                                getResources().getString(R.string.customer_proxy_mim_password),
                                "ChangePassword", apiRequestData, changePasswordCallback, getResources().getBoolean(R.bool.customer_secure));

                    } catch (JSONException e) {
                        // A request that cannot be built closes the dialog without showing any
                        // message.
                        if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
                            Crashlytics.logException(e);
                        }
                        hideProgressDialog();
                        e.printStackTrace();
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
        // Runs after each edit of either field and reads both through the fields. Both are
        // assigned in displayChangePasswordDialog before the dialog is shown, so they are set
        // before any typing can happen.
        confirmPasswordValid = validatePassword(
                confirmNewPassword.getText().toString().trim(), newPassword.getText().toString().trim(), confirmNewPasswordError);
    }

    /**
     * Compares the trimmed texts, so spaces at the ends never cause a mismatch. As a side effect
     * it sets the visibility and image of the icon it is given.
     */
    private boolean validatePassword(String confirmPasswordText, String passwordText, ImageView icon) {

        boolean passwordValid;

        // Both fields empty counts as invalid, with the icon hidden. Example: "abc" and "abc" is
        // valid with the valid icon, "abc" and "" is invalid with the error icon, and "" and "" is
        // invalid with no icon.
        if ((passwordText.length() == 0) && (confirmPasswordText.length() == 0)) {
            icon.setVisibility(View.GONE);
            passwordValid = false;
        } else {
            if (confirmPasswordText.equals(passwordText) && (passwordText.length() > 0)) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
                passwordValid = true;

            } else {

                icon.setVisibility(View.VISIBLE);
                icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
                passwordValid = false;
            }
        }
        return passwordValid;
    }


    /**
     * Used when ChangePassword returns a status other than OK. The button dismisses the dialog and
     * pops the back stack, so the user also leaves the login screen when it was pushed.
     */
    private void ShowAlert(String message){
        hideProgressDialog();

        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        final TextView content = (TextView) dialog.findViewById(R.id.content);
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
