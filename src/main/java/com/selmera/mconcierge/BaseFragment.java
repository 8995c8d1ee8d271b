/*
 * Base fragment that wires each screen to its host activity and supplies shared dialog, keyboard
 * and navigation helpers. onAttach stores the host as a BaseFragmentListener, and onResume reports
 * each resume back through it. Booking errors go through handleNavitaireError, which routes to a
 * plain error dialog or, for an expired session, to showSessionExpiredError; that method logs on
 * again and then shows a dialog whose button can pop the host's back stack. The progress spinner
 * is held in mProgressDialog, so showProgressDialog and hideProgressDialog must be paired.
 */
package com.selmera.mconcierge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmera.mconcierge.fragments.LoginFragment;
import com.selmera.mconcierge.handlers.BaseFragmentListener;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.utils.Utils;
import com.selmera.mconcierge.widgets.ClearDialog;

public class BaseFragment extends Fragment {

    private final static String TAG = "BaseFragment";
    protected static final int TOOLTIP_DELAY = 3000;

    /**
     * Host activity cast to the listener type in onAttach; it stays null when the attaching
     * context is not an Activity.
     */
    protected BaseFragmentListener mListener;
    protected Dialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {

            final Activity activity = (Activity) context;
            try {
                // A host that does not implement BaseFragmentListener fails here, and the rethrown
                // exception names that activity.
                mListener = (BaseFragmentListener)activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement listeners!");
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        // Uses the listener assigned in onAttach, so it can only report to an activity host.
        super.onResume();
        // Let the holding activity know this fragment has been resumed
        mListener.onFragmentResumed(BaseFragment.this);
    }

    /**
     * This is called by the holding Activity when the native back button is pressed
     *
     * @return TRUE | FALSE - consume the backPressed event or not.
     */
    public boolean onBackPressed() {

        // by default, consume the backPressed event for this Fragment
        return true;
    }

    /**
     * Called when the fragment is asked to go back. Consumes the event by default;
     * override and return false where the holding activity should not act on it.
     *
     * @return TRUE | FALSE - consume the event or not.
     */
    public boolean onFragmentRequestGoBack() {

        return true;
    }

    /**
     * Sets the header title when hosted in MainActivity.
     *
     * @param title
     */
    protected void setTitle(String title)
    {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setTitle(title);
        } else {
            Log.e(TAG, "Unable to set header title, not in MainActivity");
        }
    }

    /**
     * Picks the message by matching errorMessage: an exact session-expired string triggers a fresh
     * logon, two transport failures (matched case-insensitively as substrings) show the generic
     * resolve_issue_error text, any other text is shown as is, and null falls back to
     * errorMessageToDefault.
     */
    protected void handleNavitaireError(String errorMessage, String errorMessageToDefault, Activity activity, Context context, String sessionExpiredDirection)
    {
        if (errorMessage != null) {
            // The match is exact and case-sensitive, so a variant such as "012:: session expired"
            // falls through to the raw-message branch.
            if (errorMessage.equals("012:: Session Expired")) {
                showSessionExpiredError(activity, context, sessionExpiredDirection);
            }
            else if (errorMessage.toLowerCase().contains("unexpected end of stream"))
            {
                showErrorDialog(activity.getResources().getString(R.string.resolve_issue_error), activity);
            }
            else if (errorMessage.toLowerCase().contains("failed to connect to mob3ga")) {
                showErrorDialog(activity.getResources().getString(R.string.resolve_issue_error), activity);
            }
            else {
                showErrorDialog(errorMessage, activity);
            }
        } else {
            showErrorDialog(errorMessageToDefault, activity);
        }
    }

    /**
     * Shows a dialog that cannot be dismissed by back or an outside tap; only the "got it" button
     * closes it.
     */
    protected void showErrorDialog(String errorMessage, final Activity activityParameter)
    {
        final Dialog dialog = new Dialog(activityParameter);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        // 1. Find views and create references
        TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(errorMessage);

        Button positive = (Button) dialog.findViewById(R.id.btn_positive);
        positive.setText(activityParameter.getResources().getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Whichever of the four callbacks fires, even the error one, the same timeout dialog is shown,
     * so the user always sees it once the logon call answers; nothing is shown before that.
     */
    protected void showSessionExpiredError(final Activity activity, Context context, final String direction)
    {
        NavitaireManager.getInstance().Logon(context, new NavitaireManager.NavitaireManagerCallback() {
            @Override
            public void logonSuccess() {
                Log.e(TAG, "Successfully Reset User Session");
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }

            @Override
            public void logoffSuccess() {
                Log.e(TAG, "Incorrectly reached Logoff Success");
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }

            @Override
            public void transferSessionSuccess() {
                Log.e(TAG, "Incorrectly reached TransferSession Success");
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }

            @Override
            public void error(String errorMessage) {
                Log.e(TAG, "Session LOGON Error: " + errorMessage);
                Log.i(TAG, "Displaying Session Timeout Dialog");
                displayDialog(activity, direction);
            }
        });
    }

    /**
     * direction chooses where the button sends the user: "MY_FLIGHTS" pops back to My Flights,
     * "SEARCH" pops back to search, and any other value only dismisses. Hosts other than
     * MainActivity also only dismiss.
     */
    private void displayDialog(final Activity activity, final String direction)
    {
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        // 1. Find views and create references
        TextView content = (TextView) dialog.findViewById(R.id.content);
        Button positive = (Button) dialog.findViewById(R.id.btn_positive);
        content.setText(activity.getResources().getString(R.string.session_expired));
        positive.setText(activity.getResources().getString(R.string.got_it));

        positive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (activity instanceof MainActivity)
                {
                    MainActivity mainActivity = (MainActivity)activity;

                    if (direction.equals("MY_FLIGHTS"))
                    {
                        mainActivity.popBackstackToMyFlights();
                    }
                    else if (direction.equals("SEARCH"))
                    {
                        mainActivity.popBackstackToBAFSearch();
                    }
                    else
                    {
                        Log.i(TAG, "Do nothing. Just dismiss dialog");
                    }
                }
            }
        });
    }

    /**
     * Show the progress spinner
     */
    protected void showProgressDialog(Context context)
    {
        // Hide any existing dialog
        hideProgressDialog();

        Activity activity = getActivity();
        if (activity != null) {
            // Create a fresh dialog
            mProgressDialog = new ClearDialog(activity);

            ProgressBar pbar = new ProgressBar(context);
            // The bar is a 50dp square, converted to pixels for the given context.
            pbar.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    Utils.dpToPx(50, context),
                    Utils.dpToPx(50, context)));

            pbar.setIndeterminate(true);
            pbar.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.progress_indeterminate));
            mProgressDialog.addContentView(pbar, pbar.getLayoutParams());
            // Not cancelable, so the spinner stays until hideProgressDialog is called.
            mProgressDialog.setCancelable(false);

            // Show the progress dialog.
            mProgressDialog.show();

        } else {
            Log.e(TAG, "Unable to create progress dialog on NULL Context");
        }
    }

    /**
     * Hides the spinner.
     */
    protected void hideProgressDialog()
    {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    protected void hideKeyboard(Context context, EditText editText) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's window token, so the field must be attached to a window for the
        // keyboard to be hidden.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    protected void showKeyboard(Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard rather than only showing it, with SHOW_FORCED.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Replaces whatever is in fragment_container with a new LoginFragment tagged "LoginFragment";
     * the transaction is not added to the back stack. getActivity() must be non-null when this
     * runs.
     */
    protected void goToLogin() {

        Log.i(TAG, "User clicked LOGIN");

        Fragment newFragment;

        newFragment = new LoginFragment();

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, newFragment, "LoginFragment")
                .commit();
    }
}
