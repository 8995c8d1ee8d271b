/*
 * Lets the user request a password reset email. The continue button builds a ResetPasswordRequest
 * from the trimmed email field and two credential strings from resources, then posts it as the
 * ResetPassword call through the CustomerProxy singleton. The callback reads the reply's Status
 * field and routes it to ShowAlert or showErrorDialog. ShowAlert's button pops the back stack,
 * returning to the screen that pushed this one. The activity and context fields captured in
 * onAttach are used later by the dialogs, the font loading and the keyboard handling, so those
 * paths need the fragment to have been attached first.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.ResetPasswordRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.MiMEditText;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgottenPasswordFragment extends BaseFragment {
    private final static String TAG = "ForgotPasswordFrag^";
    private Button continueButton;
    private MiMEditText emailText;

    private Activity activity;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so onCreateView can load the button font from the assets.
        this.context = context;
        // The attached context is preferred as the host activity, and getActivity() is the
        // fallback. A null result is only reported as an analytics event. The try block keeps a
        // failing analytics call from breaking attachment.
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
        View view = inflater.inflate(R.layout.fragment_forgotten_password,container, false);

        // setup emailText
        emailText = (MiMEditText) view.findViewById(R.id.email_text);
        emailText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware key such as Enter arrives with a KeyEvent and moves focus to the
                // continue button. A soft keyboard action arrives with a null event and keeps
                // focus on the email field.
                if (event != null) {
                    continueButton.requestFocus();
                } else {
                    emailText.requestFocus();

                    // Only actionId 6 closes the soft keyboard. Other null-event actions just keep
                    // focus where it is.
                    if (actionId == 6) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(emailText.getWindowToken(), 0);
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling for it
                // still runs.
                return false;
            }
        });

        // Setup continueButton
        continueButton = (Button) view.findViewById(R.id.btn_continue);
        continueButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The email is trimmed, so surrounding spaces never reach the server; an empty
                    // field is still sent. If building the JSON throws, the outer catch shows the
                    // generic failure alert.
                    JSONObject apiRequest = new ResetPasswordRequest(
                            getResources().getString(R.string.customer_proxy_mim_username),
                            getResources().getString(R.string.customer_proxy_mim_password),
                            emailText.getText().toString().trim()).GetJSONObject();

                    CustomerProxyCallback resetPasswordListener = new CustomerProxyCallback() {
                        @Override
                        public void serverDidReturnData(String callingAPI, String responseData) {
                            // A reply can arrive after the fragment is detached. This check
                            // returns early before getResources() and the dialogs are used,
                            // because they need an attached fragment.
                            if (!isAdded()) return;
                            JSONObject response;

                            try {
                                response = new JSONObject(responseData);
                                // Status OK shows the reset-email confirmation. Status FAIL with a
                                // Message containing "No password found" shows the no-account
                                // text, and any other FAIL shows the server message as sent. Any
                                // other status ends in the generic alert, as does a reply missing
                                // Status, or a FAIL missing Message, because getString throws into
                                // the catch below.
                                if (response.getString("Status").equals("OK")) {
                                    ShowAlert(getResources().getString(R.string.password_reset_email_alert));
                                } else if (response.getString("Status").equals("FAIL")) {
                                    if (response.getString("Message").contains("No password found")){
                                        showErrorDialog(getResources().getString(R.string.no_account_found_error), activity);
                                    } else {
                                        showErrorDialog(response.getString("Message"), activity);
                                    }
                                } else {
                                    ShowAlert(getResources().getString(R.string.unable_to_reset_password));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ShowAlert(getResources().getString(R.string.unable_to_reset_password));
                            }
                        }

                        @Override
                        public void serverRequestDidFailWithError(Exception Error) {
                            // This is logged before the isAdded() check, so a failure is recorded
                            // even after the screen is gone.
                            Log.e(TAG, Error.getMessage());
                            if (!isAdded()) return;
                            ShowAlert(Error.getMessage());
                        }
                    };

                    // The last argument is a boolean resource passed through as the proxy's secure
                    // flag.
                    CustomerProxy.getInstance().sendHttpPostRequestFormData(
                            getResources().getString(R.string.customer_proxy_mim_username),
                            getResources().getString(R.string.customer_proxy_mim_password),
                            "ResetPassword", apiRequest, resetPasswordListener, getResources().getBoolean(R.bool.customer_secure));

                } catch (JSONException e) {
                    // The exception reaches crash reporting only when the isLiveNavitaire resource
                    // is true. The user sees the generic failure alert either way.
                    if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
                        Crashlytics.logException(e);
                    }
                    ShowAlert(getResources().getString(R.string.unable_to_reset_password));
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog before the fragment is torn down.
        hideProgressDialog();
        super.onDestroy();
    }

    /**
     * Every path of the reset request ends here or in showErrorDialog, except a reply that comes
     * after the user has left the screen, which shows nothing. The progress dialog is hidden first
     * so it never sits over the alert.
     */
    private void ShowAlert(String message){
        hideProgressDialog();

        final Dialog dialog = new Dialog(activity);
        // Not cancelable, so the button is the only way out, and it also leaves this screen.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        final TextView content = (TextView) dialog.findViewById(R.id.content);
        Button positive = (Button) dialog.findViewById(R.id.btn_positive);

        content.setText(message);

        positive.setText(getResources().getString(R.string.got_it));

        // The fragment manager is fetched here, while the fragment is attached, and captured for
        // the click handler.
        final FragmentManager fm = getActivity().getSupportFragmentManager();
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Runs after every alert, success or failure, so dismissing always takes the user
                // back from the reset screen.
                fm.popBackStack();
            }
        });
    }
}
