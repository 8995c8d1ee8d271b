/*
 * Runs a PayPal checkout in an embedded WebView and then settles the result with the booking. The
 * WebView loads the approval URL. When PayPal redirects to the app's paypalreturn URL, the token
 * is read from it and a chain of asynchronous callbacks follows: authorize through the payment
 * proxy, add the payment to the booking, re-fetch the booking until its newest payment is Approved
 * or Declined, commit the booking, then capture. Unexpected results from adding the payment up to
 * and including the commit send a CancelPayment void, which ends on an error dialog that pops
 * back. The fields amount, currency, token and transactionId carry values between steps, so
 * transactionId must come from the authorize response before any commit, capture or void request
 * is built.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGAddPaymentToBookingResponseData;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.paypal.PayPalInformation;
import com.selmera.mconcierge.services.mNextPaypalProxy.PaypalProxy;
import com.selmera.mconcierge.services.mNextPaypalProxy.PaypalProxyCallback;
import com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels.AuthorizePaymentTransactionRequest;
import com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels.CapturePaymentRequest;
import com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels.DoVoidRequest;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public class PayPalFragment extends BaseFragment {

    /**
     * Host activity resolved in onAttach. showErrorDialog builds its Dialog on it and the
     * session-timeout void passes it to showSessionExpiredError, so those calls need it non-null.
     */
    private Activity activity;
    /**
     * Context saved in onAttach and reused for PayPalInformation, the progress dialog and the
     * BookingManager calls, including ones made from callbacks long after onCreateView.
     */
    private Context context;

    private static final String TAG = "PayPalActivity";
    /**
     * Bundle keys for the four values newInstance stores and onCreateView reads back; the key
     * strings only need to match between those two methods.
     */
    private static final String URL = "URL";
    private static final String TOKEN = "TOKEN";
    private static final String AMOUNT = "AMOUNT";
    private static final String CURRENCY = "CURRENCY";
    /** Argument: opened from ManageFlightPaymentFragment (a change to a booking), not from a new booking. */
    public static final String MANAGE_FLIGHT = "MANAGE_FLIGHT";

    /**
     * The WebView that shows the PayPal pages; assigned in onCreateView before setUpWebView
     * configures it.
     */
    private WebView wv;
    /**
     * Created in onCreateView; its session is flushed once an approval token has been read from
     * the return URL.
     */
    private PayPalInformation payPalInformation;
    /**
     * Payment total from the arguments, sent as a double in both the authorize and capture
     * requests. The amount added to the booking comes from the authorize response instead.
     */
    private BigDecimal amount;
    /**
     * Starts as the TOKEN argument and is overwritten by the token in PayPal's return URL before
     * authorizing. It is set to null after a void the proxy confirms.
     */
    private String token;
    /**
     * Currency code from the arguments, sent with the authorize, capture and void requests.
     */
    private String currency;
    /**
     * Authorization id taken from the authorize response's TransactionId. The commit note and the
     * capture and void requests all read it, and the void callbacks compare the proxy's
     * AuthorizationId against it. It is cleared only when they match.
     */
    private String transactionId;

    /**
     * Builds the fragment with its arguments; the BigDecimal goes in via putSerializable because
     * Bundle has no BigDecimal setter. MANAGE_FLIGHT is not set here, and Bundle.getBoolean reads
     * an absent key as false, so showConfirmation picks the new-booking page unless a caller adds
     * that flag to the arguments.
     */
    public static PayPalFragment newInstance(String url, BigDecimal amount, String currency, String token) {

        PayPalFragment f = new PayPalFragment();
        Bundle b = new Bundle();
        b.putString(URL, url);
        b.putSerializable(AMOUNT, amount);
        b.putString(CURRENCY, currency);
        b.putString(TOKEN, token);
        f.setArguments(b);
        return f;

    }

    /**
     * Saves the context and resolves the activity, preferring the context itself and falling back
     * to getActivity(). When both give null, only a custom Answers event is logged. The catch
     * keeps an uninitialised Fabric from throwing out of onAttach, so attach continues with a null
     * activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

        if (context instanceof Activity)
            activity = (Activity) context;
        else
            activity = this.getActivity();

        if (activity == null) {
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", "PayPalActivity"));
            } catch (Exception ex) {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Reads every argument here, so getArguments() must be non-null, as it is when the fragment
     * comes from newInstance. The fields are filled before setUpWebView, so the WebView client and
     * later callbacks find amount, currency and token set. setNavigationMenu casts the host to
     * MainActivity, so any other host throws ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_paypal_payment, container, false);
        final String url = this.getArguments().getString(URL);
        this.amount = (BigDecimal) this.getArguments().getSerializable(AMOUNT);
        this.currency = getArguments().getString(CURRENCY);
        this.token = getArguments().getString(TOKEN);

        wv = (WebView) view.findViewById(R.id.webview);

        this.payPalInformation = new PayPalInformation(this.context);

        setTitle(getResources().getString(R.string.paypal_payment));
        setNavigationMenu();
        setUpWebView(url);

        return view;
    }

    @Override
    public void onDestroy() {
        // Closes any progress dialog the payment callbacks left open before the fragment is
        // destroyed.
        hideProgressDialog();
        super.onDestroy();
    }

    private void setUpWebView(final String url) {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv.loadUrl(url);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Routes each navigation. URLs on PayPal's live or sandbox host are loaded into
                // this WebView with cookies accepted, and the method returns false. The app's
                // paypalreturn URL is consumed here. Any other URL falls through with false, and
                // the WebView loads it itself.
                boolean returnValue = false;
                if(url.startsWith("https://www.sandbox.paypal.com") || url.startsWith("https://www.paypal.com")) {
                    view.loadUrl(url);
                    CookieManager.getInstance().setAcceptCookie(true);
                    returnValue = false;
                }
                else if(url.startsWith("monarch://com.selmera.mconcierge.paypalreturn")) {

                    // If the URL is the return from PayPal. Check if cancelled or approved...
                    if (url.contains("cancel")) {
                        // Any return URL containing "cancel" anywhere counts as cancelled; the
                        // dialog's button then pops this page off the back stack.
                        Log.e(TAG, "PayPal Payment Cancelled/Failed");
                        showErrorDialog(getResources().getString(R.string.paypal_payment_cancelled));
                    }
                    else {
                        //pull out the TOKEN
                        String[] tokenSplit = url.split("token=");
                        // Keeps the text between "token=" and the next "&". Example:
                        // "...paypalreturn?token=ABC&PayerID=XYZ" splits to ["...paypalreturn?",
                        // "ABC&PayerID=XYZ"], then to ["ABC", "PayerID=XYZ"], so token becomes
                        // "ABC". The approved return URL must contain "token=", because element 1
                        // of the first split is read directly.
                        String[] tokenSplit2 = tokenSplit[1].split("&");

                        token = tokenSplit2[0];
                        // The session is flushed only after the new token is stored and before the
                        // authorize call starts.
                        payPalInformation.flushSession();

                        showProgressDialog(context);
                        authorizePaymentTransaction();
                    }
                    // Returning true stops the WebView from loading the return URL, whether the
                    // payment was approved or cancelled.
                    returnValue = true;
                }
                return returnValue;
            }
        });

        // Give the web view focus on touch
        wv.requestFocus(View.FOCUS_DOWN);
        // Requests focus on press and release so fields in the PayPal page can take keyboard
        // input. Returning false leaves the WebView to handle the touch itself.
        wv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        if (!v.hasFocus()) {
                            v.requestFocus();
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Every branch ends in hideAllMenuOptions on a MainActivity, whether reached through the saved
     * activity or through getActivity(). The host must be a MainActivity, or the cast throws
     * ClassCastException.
     */
    private void setNavigationMenu() {
        // Hide all menu items
        if (activity != null)
        {
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity)activity;
                mainActivity.hideAllMenuOptions();
            }
            else {
                MainActivity mainActivity = (MainActivity)this.getActivity();
                mainActivity.hideAllMenuOptions();
            }
        }
        else {
            MainActivity mainActivity = (MainActivity)this.getActivity();
            mainActivity.hideAllMenuOptions();
        }
    }

    private void showErrorDialog(String errorMessage) {
        // Uses the activity field saved in onAttach. The dialog is not cancelable, so its single
        // button is the only way out.
        final Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        TextView content = (TextView) dialog.findViewById(R.id.content);
        content.setText(errorMessage);

        Button positive = (Button) dialog.findViewById(R.id.btn_positive);
        positive.setText(getString(R.string.got_it));
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // popBackStackImmediate leaves the PayPal page at once. A cancelled return, every
                // authorize failure and every void path end here.
                getFragmentManager().popBackStackImmediate();
            }
        });
    }

    // MARK: - mNext PayPal Proxy Server API Calls

    private void authorizePaymentTransaction() {
        // Asks the proxy to authorize the approved PayPal order. The request carries the proxy
        // credentials from string resources, the amount field as a double, the currency and the
        // token from the return URL, and the reply goes to authorizePaymentTransactionCallback. No
        // authorization exists yet at this stage, so failures here show the error dialog without a
        // void.
        showProgressDialog(context);

        try {
            JSONObject apiPostData = new AuthorizePaymentTransactionRequest(getResources().getString(R.string.paypal_proxy_mim_username)
                    , getResources().getString(R.string.paypal_proxy_mim_password)
                    , amount.doubleValue()
                    , currency
                    , token).GetJSONObject();

            // "AuthorizePaymentTransaction" names the proxy operation. The final flag comes from
            // the paypal_secure boolean resource and is passed the same way in every proxy call in
            // this class.
            PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username)
                    , getResources().getString(R.string.paypal_proxy_mim_password)
                    , "AuthorizePaymentTransaction"
                    , apiPostData
                    , authorizePaymentTransactionCallback
                    , getResources().getBoolean(R.bool.paypal_secure));

        } catch (JSONException e) {
            // Reached only if the request JSON cannot be built; the progress dialog is closed
            // before the error dialog.
            Log.e(TAG, "Unable to create AuthorizePaymentTransactionRequest JSON object");
            hideProgressDialog();
            showErrorDialog(getResources().getString(R.string.default_try_again_error));
        }
    }

    /**
     * Only PaymentStatus "Pending" with PendingReason "authorization" continues. Example:
     * {"PaymentStatus":"Pending","PendingReason":"authorization","TransactionId":"T1","Amt":12.5,"CurrencyCode":"GBP"}
     * stores T1 and adds 12.5 GBP to the booking, while "Completed" or a PendingReason of "other"
     * ends on the error dialog. A body missing any of these keys throws JSONException inside
     * getString or getDouble and lands in the catch below with the same dialog.
     */
    PaypalProxyCallback authorizePaymentTransactionCallback =
            new PaypalProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {

                    Log.i(TAG, "SUCCESS Response from " + callingAPI + ":\n" + responseData);

                    // An empty body is treated as a failed authorization; the progress dialog is
                    // closed before the error shows.
                    if (responseData.equals("")) {
                        // The JSON Response back from AuthorizePaymentTransaction is unexpected...
                        Log.e(TAG, "JSON Response from " + callingAPI + " was unexpected. Response: " + responseData);
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.default_try_again_error));
                    } else {

                        // We have a JSON Response.
                        // Check the response Data and proceed based on the callingAPI

                        try {
                            JSONObject responseJSON = new JSONObject(responseData);
                            String paymentStatus = responseJSON.getString("PaymentStatus");
                            String paymentReason = responseJSON.getString("PendingReason");
                            // Stored before the status checks, so transactionId holds the proxy's
                            // id even when the status turns out to be unexpected.
                            transactionId = responseJSON.getString("TransactionId");

                            if (paymentStatus.equals("Pending")) {
                                if (paymentReason.equals("authorization")) {

                                    // Response from AuthTxn successful. Proceed to AddPayPalPayment...

                                    BigDecimal paymentAmount = BigDecimal.valueOf(responseJSON.getDouble("Amt"));
                                    // The amount added to the booking is the proxy's Amt, not the
                                    // amount field. BigDecimal.valueOf uses the double's shortest
                                    // string form, so 12.5 becomes 12.5 rather than a long binary
                                    // expansion.
                                    String currencyCode = responseJSON.getString("CurrencyCode");

                                    // Add the PayPal payment to the booking
                                    BookingManager.getInstance().AddPayPalPaymentToBooking(context, addPayPalPaymentCallback, paymentAmount, currencyCode);
                                }
                                else {

                                    // Unexpected pending reason. Stop and "dead-end" user to error...
                                    Log.e(TAG, "Unexpected response back from " + callingAPI + ". Pending Reason is not 'authorization'.\n" + responseData);
                                    hideProgressDialog();
                                    showErrorDialog(getResources().getString(R.string.default_try_again_error));
                                }
                            }
                            else {

                                // Unexpected payment status. Stop and "dead-end" user to error...
                                Log.e(TAG, "Unexpected response back from " + callingAPI + ". Payment Status is not 'Pending'.\n" + responseData);
                                hideProgressDialog();
                                showErrorDialog(getResources().getString(R.string.default_try_again_error));

                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "Unable to convert " + callingAPI + " response to a JSON object");
                            hideProgressDialog();
                            showErrorDialog(getResources().getString(R.string.default_try_again_error));
                        }
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    // A failed authorize request shows the same retry error as an unexpected
                    // reply.
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.default_try_again_error));
                }
            };

    /**
     * Handles the result of adding the PayPal payment to the booking. Polling starts only when
     * there are no PaymentValidationErrors, PaymentAddedToState is true and the payment status is
     * not Declined, Unknown or PendingCustomerAction. Every other outcome voids the authorization,
     * including a result of another type and a plain Success() without data. SessionTimeout and
     * the "012:: Session Expired" error use the timeout void.
     */
    private BookingManager.BookingManagerCallbackWithData addPayPalPaymentCallback = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void SuccessWithData(BKGOperationResult Result) {

            if(Result.Result instanceof BKGAddPaymentToBookingResponseData) {

                BKGAddPaymentToBookingResponseData apiResponse = (BKGAddPaymentToBookingResponseData)Result.Result;

                // Status is read before the validation check, from the same
                // ValidationPayment.Payment object the branches below inspect.
                BKGEnums.BookingPaymentStatus status = ((BKGAddPaymentToBookingResponseData)Result.Result).ValidationPayment.Payment.Status;

                // If there are any PaymentValidationErrors then we have something unexpected!
                if (apiResponse.ValidationPayment.PaymentValidationErrors.size() > 0) {
                    // Even a single validation error counts as a failed payment and releases the
                    // authorization.
                    Log.e("AddPayPalPayment", "Payment FAILED");
                    performDoVoidMethod();
                }
                else if(apiResponse.ValidationPayment.Payment.PaymentAddedToState) {

                    // Each of these three statuses leads to the same performDoVoidMethod call.
                    if(status == BKGEnums.BookingPaymentStatus.Declined || status == BKGEnums.BookingPaymentStatus.Unknown || status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {

                        Log.e("AddPayPalPayment", "Payment failed for unknown reason");
                        if(status == BKGEnums.BookingPaymentStatus.Declined) {
                            performDoVoidMethod();
                        }
                        else if (status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
                            performDoVoidMethod();
                        }
                        else {
                            performDoVoidMethod();
                        }


                    }
                    else {

                        // No special handling required. Call GetBooking and do the normal stuff with it...
                        BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                            // Refreshes the booking from state, then starts polling with
                            // awaitBookingApprovedDeclinedCallbackPayPal. Success and Error of
                            // this refresh both start the same poll, so a failed refresh does not
                            // stop the flow. Only SessionTimeout here voids, using the timeout
                            // variant.
                            @Override
                            public void Success() {
                                BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallbackPayPal );
                            }

                            @Override
                            public void Error(String message) {
                                BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallbackPayPal );
                            }

                            @Override
                            public void SessionTimeout() {
                                performDoVoidMethodSessionTimeout();
                            }
                        });
                    }
                }
                else {
                    // Unknown Flow Under here
                    Log.e("AddPayPalPayment", "Unknown Flow DCC (FALSE) TDS (FALSE) & Payment NOT added to state");
                    // Validation passed but the payment was not added to state, so the
                    // authorization is released.
                    performDoVoidMethod();
                }
            }
            else {
                // Unknown Flow Under here
                // The API result wasn't the type of object expected? Not sure what happened here...
                Log.e("AddPayPalPayment", "Unknown API Response type: " + Result.Result.getClass().getSimpleName());
                // Result.Result was not a BKGAddPaymentToBookingResponseData; its class name is
                // logged before the void.
                performDoVoidMethod();
            }
        }

        @Override
        public void Success() {
            // A plain Success carries no payment data to check, so it is handled like a failure.
            performDoVoidMethod();
        }

        @Override
        public void Error(String message) {

            // Only this exact message selects the session-timeout void. Any other error text voids
            // without the session-expired screen.
            if(message.equals("012:: Session Expired")) {
                performDoVoidMethodSessionTimeout();
            }
            else {
                performDoVoidMethod();
            }
        }

        @Override
        public void SessionTimeout() {
            performDoVoidMethodSessionTimeout();
        }
    };

    /**
     * Decides on the newest entry in the booking's Payments list. Approved commits and then
     * captures, and Declined voids. Any other status fetches the booking again by RecordLocator
     * with this same callback, so polling repeats until a final status, an error or a timeout,
     * with no retry count or delay in this code. Payments must hold at least one entry, since
     * get(size()-1) on an empty list throws IndexOutOfBoundsException.
     */
    private BookingManager.BookingManagerCallbackWithData awaitBookingApprovedDeclinedCallbackPayPal = new BookingManager.BookingManagerCallbackWithData()
    {
        @Override
        public void SuccessWithData(BKGOperationResult Result)
        {
            // Only a BKGBooking result is inspected. Any other result type re-fetches using the
            // RecordLocator of the booking cached in BookingManager.
            if (Result.Result instanceof BKGBooking)
            {
                BKGBooking theBooking = (BKGBooking)Result.Result;

                // Example: Payments [Approved, Pending] reads index 1, Pending, and fetches again.
                // Once that entry turns Approved, the commit starts.
                if (theBooking.Payments.get(theBooking.Payments.size()-1).Status == BKGEnums.BookingPaymentStatus.Approved)
                {
                    // Commit the booking before capturing the PayPal payment
                    payPalCommitBookingBeforeCapturePayment(theBooking);
                }
                else if(theBooking.Payments.get(theBooking.Payments.size()-1).Status == BKGEnums.BookingPaymentStatus.Declined)
                {
                    Log.e("AddPaymentToBooking", "Payment Declined");
                    performDoVoidMethod();
                }

                else
                {
                    // Not yet approved, try again!
                    BookingManager.getInstance().GetBookingByBookingReference(context, this, theBooking.RecordLocator);
                }
            }
            else
            {
                // Either the booking payment(s) hasn't yet been approved or we have some sort of error here...
                BookingManager.getInstance().GetBookingByBookingReference(context, this, BookingManager.getInstance().getBooking().RecordLocator);
            }
        }

        @Override
        public void Success()
        {
            // Success without data falls back to the booking cached in BookingManager and applies
            // the same three-way decision as SuccessWithData.
            BKGBooking theBooking = BookingManager.getInstance().getBooking();

            if (theBooking.Payments.get(theBooking.Payments.size()-1).Status == BKGEnums.BookingPaymentStatus.Approved)
            {
                // Commit the booking before capturing the PayPal payment
                payPalCommitBookingBeforeCapturePayment(theBooking);
            }
            else if(theBooking.Payments.get(theBooking.Payments.size()-1).Status == BKGEnums.BookingPaymentStatus.Declined)
            {
                Log.e("AddPaymentToBooking", "Payment Declined");
                performDoVoidMethod();
            }

            else
            {
                // Not yet approved, try again!
                BookingManager.getInstance().GetBookingByBookingReference(context, this, theBooking.RecordLocator);
            }
        }

        @Override
        public void Error(String message)
        {
            // Same exact-string test as in addPayPalPaymentCallback: that message uses the timeout
            // void, anything else the plain void.
            if(message.equals("012:: Session Expired")) {
                performDoVoidMethodSessionTimeout();
            }
            else {
                performDoVoidMethod();
            }
        }

        @Override
        public void SessionTimeout()
        {
            performDoVoidMethodSessionTimeout();
        }
    };

    /**
     * Commits the booking before capture, with a note that carries transactionId and the
     * RecordLocator of the booking passed in. CommitBooking must succeed before CapturePayment is
     * sent. A commit error or timeout voids the authorization, just as the earlier steps do.
     */
    private void payPalCommitBookingBeforeCapturePayment(final BKGBooking booking) {

        BookingManager.BookingManagerCallbackWithData commitBookingCallback = new BookingManager.BookingManagerCallbackWithData() {
            // The commit's returned data is not used; both success forms continue into the same
            // capture step.
            @Override
            public void SuccessWithData(BKGOperationResult Result) {
                // Before we Capture the payment, CommitBooking needs to be called using the Booking
                Success();
            }

            @Override
            public void Success() {

                // Call the CapturePayment API and show success/failure screen...
                BKGBooking theBooking = BookingManager.getInstance().getBooking();

                // Builds the capture request from the amount field, currency, transactionId and
                // the RecordLocator of the booking cached in BookingManager, rather than from the
                // booking passed in.
                try {
                    JSONObject apiPostData = new CapturePaymentRequest(getResources().getString(R.string.paypal_proxy_mim_username)
                            , getResources().getString(R.string.paypal_proxy_mim_password)
                            , amount.doubleValue()
                            , currency
                            , transactionId
                            , theBooking.RecordLocator).GetJSONObject();

                    // Capture goes through the same proxy and credentials as the authorize call;
                    // the result is handled by capturePaymentCallback.
                    PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username)
                            , getResources().getString(R.string.paypal_proxy_mim_password)
                            , "CapturePayment"
                            , apiPostData
                            , capturePaymentCallback
                            , getResources().getBoolean(R.bool.paypal_secure));

                } catch (JSONException e) {
                    // The booking is already committed here, so a request that cannot be built
                    // shows the confirmation with isPayPalQueue true instead of voiding.
                    hideProgressDialog();
                    Log.e(TAG, "Unable to create CapturePaymentRequest JSON object");
                    showConfirmation(true);

                    hideProgressDialog();
                }
            }

            @Override
            public void Error(String message) {
                // A failed commit leaves nothing to capture, so the authorization is released.
                performDoVoidMethod();
            }

            @Override
            public void SessionTimeout() {
                performDoVoidMethodSessionTimeout();
            }
        };

        // Commit the Booking for PayPal...
        BookingManager.getInstance().CommitBooking(commitBookingCallback, "PayPal TransactionID = " + transactionId, booking.RecordLocator);
    }

    /**
     * After capture no path voids the authorization, since the booking is already committed. Every
     * outcome replaces this fragment with the confirmation (showConfirmation). Only a "Completed" capture
     * passes false; every other case passes true.
     */
    private PaypalProxyCallback capturePaymentCallback =
            new PaypalProxyCallback() {
                // Example: {"PaymentSuccess":"true","PaymentStatus":"Completed"} shows the
                // confirmation with false, while a PaymentStatus of "Pending" or an empty body
                // shows it with true. A missing key throws JSONException and also gives true.
                @Override
                public void serverDidReturnData (String callingAPI, String responseData){
                    Log.i(TAG, "SUCCESS Response from " + callingAPI + ":\n" + responseData);

                    if (responseData.equals("")) {
                        hideProgressDialog();
                        Log.e(TAG, "JSON Response from " + callingAPI + " was unexpected. Response: " + responseData);
                        showConfirmation(true);

                    } else {
                        // We have a JSON Response.
                        // Check the response Data and proceed based on the callingAPI
                        try {
                            JSONObject responseJSON = new JSONObject(responseData);

                            // Android's org.json getString coerces a JSON boolean true to "true",
                            // so either a string or a boolean value passes the equals check.
                            String paymentSuccess = responseJSON.getString("PaymentSuccess");
                            String paymentStatus = responseJSON.getString("PaymentStatus");

                            // If payment was collected and it's marked as Completed the show success page...
                            if(paymentSuccess.equals("true") && paymentStatus.equals("Completed")) {

                                hideProgressDialog();
                                showConfirmation(false);

                            }
                            else {
                                hideProgressDialog();
                                showConfirmation(true);
                            }
                        } catch (JSONException e) {
                            hideProgressDialog();
                            Log.e(TAG, "Unable to convert " + callingAPI + " response to a JSON object");
                            showConfirmation(true);
                        }
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    hideProgressDialog();
                    Log.e(TAG, "Error when requesting response from CapturePayment API endpoint.");
                    showConfirmation(true);
                }
            };

    /** Replaces this page with the confirmation of the booking flow that opened it. */
    private void showConfirmation(boolean isPayPalQueue) {
        // An absent MANAGE_FLIGHT key reads as false and selects PaymentConfirmationFragment.
        // getActivity() must be non-null when the capture reply arrives. The chosen page replaces
        // whatever is in fragment_container, and addToBackStack(null) records the replacement so
        // Back can reverse it.
        boolean manageFlight = getArguments().getBoolean(MANAGE_FLIGHT);
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,
                manageFlight ? ManageFlightPaymentConfirmationFragment.newInstance(isPayPalQueue) : PaymentConfirmationFragment.newInstance(isPayPalQueue),
                manageFlight ? "MFPaymentConfirmationFragment" : "PaymentConfirmationFragment").addToBackStack(null).commit();
    }

    // ** mNext DoVoid Request **
    private void performDoVoidMethod() {

        // Releases the PayPal authorization through the proxy's CancelPayment operation, using
        // transactionId, a fixed reason note and the currency. Every outcome, success included,
        // closes the progress dialog and ends on the retry error dialog, which pops this page.
        // Only a reply whose AuthorizationId equals transactionId clears transactionId and token.
        // Blank replies, mismatches, bad JSON and request failures keep both fields and log a
        // custom Answers event, each wrapped so an uninitialised Fabric only writes a log line.
        try {
            // Generate a DoVoid request to release the authorized PayPal payment
            JSONObject requestData = new DoVoidRequest(getResources().getString(R.string.paypal_proxy_mim_username)
                    , getResources().getString(R.string.paypal_proxy_mim_password)
                    , transactionId
                    , "DoVoid to release authorized fees"
                    , currency).GetJSONObject();

            // Create the proxy callback
            PaypalProxyCallback doVoidCallback = new PaypalProxyCallback() {
                @Override
                public void serverDidReturnData(String apiToCall, String responseData) {
                    // An empty body is treated as an unconfirmed void.
                    if (responseData.equals("")) {

                        hideProgressDialog();

                        try {
                            Answers.getInstance().logCustom(new CustomEvent("DoVoid: Blank Response"));
                        } catch(Exception ex) {
                            Log.i(TAG, "Fabric not initialised");
                        }

                        showErrorDialog(getResources().getString(R.string.default_try_again_error));
                    } else {
                        // An successful response from mNext DoVoid...

                        // Convert the response from a string to a JSONObject
                        JSONObject mNextResponse = null;
                        try {
                            mNextResponse = new JSONObject(responseData);
                            // A reply without AuthorizationId throws JSONException and takes the
                            // catch path below.
                            String responseAuthorizationID = mNextResponse.getString("AuthorizationId");

                            // Check that the authorized ID returned from the mNext Payments server matches our transactionID (AuthID) sent to PayPal...
                            if (responseAuthorizationID.equals(transactionId)) {

                                // If they AuthorizationIDs match, then successfully removed payment
                                Log.i(TAG, "Successfully released authorized payment fee.");

                                // Example: a transactionId of "A1" and the reply
                                // {"AuthorizationId":"A1"} clear both fields, while a reply of
                                // "B2" leaves "A1" in place.
                                transactionId = null;
                                token = null;

                                hideProgressDialog();

                                // The void succeeded but the payment did not, so the user still
                                // gets the retry error and leaves the page.
                                showErrorDialog(getResources().getString(R.string.default_try_again_error));
                            } else {

                                Log.e(TAG, "Response AuthorizationID doesn't match local AuthorizationID");
                                hideProgressDialog();
                                try {
                                    Answers.getInstance().logCustom(new CustomEvent("DoVoid: AuthorizationID's Don't Match"));
                                } catch(Exception ex) {
                                    Log.i(TAG, "Fabric not initialised");
                                }

                                showErrorDialog(getResources().getString(R.string.default_try_again_error));
                            }

                        } catch (JSONException e) {
                            Log.e(TAG, "JSON Exception when converting response from mNext DoVoid to JSONObject. Unable to release authorized fees for customer.");
                            e.printStackTrace();
                            hideProgressDialog();
                            try {
                                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Response Object"));
                            } catch(Exception ex) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            showErrorDialog(getResources().getString(R.string.default_try_again_error));
                        }
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    Log.e(TAG, "Exception when performing mNext DoVoid request data. Unable to release authorized fees for customer.");
                    Error.printStackTrace();
                    hideProgressDialog();

                    try {
                        Answers.getInstance().logCustom(new CustomEvent("DoVoid: Server Error"));
                    } catch(Exception ex) {
                        Log.i(TAG, "Fabric not initialised");
                    }

                    showErrorDialog(getResources().getString(R.string.default_try_again_error));
                }
            };

            // Both void methods use the same operation name and proxy flag; only the follow-up
            // after the dialog differs.
            PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username)
                    , getResources().getString(R.string.paypal_proxy_mim_password)
                    , "CancelPayment"
                    , requestData
                    , doVoidCallback
                    , getResources().getBoolean(R.bool.paypal_secure));

        } catch (JSONException e) {
            // Reached only when the DoVoid request JSON cannot be built, so no CancelPayment call
            // is sent at all.
            Log.e(TAG, "JSON Exception when creating mNext DoVoid request data. Unable to release authorized fees for customer.");
            e.printStackTrace();
            hideProgressDialog();
            try {
                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Request Object"));
            } catch(Exception ex) {
                Log.i(TAG, "Fabric not initialised");
            }

            showErrorDialog(getResources().getString(R.string.default_try_again_error));
        }
    }

    /**
     * Sends the same CancelPayment request and makes the same reply checks as performDoVoidMethod,
     * for the paths where the booking session has expired. After the retry error dialog, each
     * outcome also calls showSessionExpiredError with the activity, the context and "SEARCH", so
     * both are raised.
     */
    private void performDoVoidMethodSessionTimeout() {

        try {
            // Generate a DoVoid request to release the authorized PayPal payment
            JSONObject requestData = new DoVoidRequest(getResources().getString(R.string.paypal_proxy_mim_username)
                    , getResources().getString(R.string.paypal_proxy_mim_password)
                    , transactionId
                    , "DoVoid to release authorized fees"
                    , currency).GetJSONObject();

            // Create the proxy callback
            PaypalProxyCallback doVoidCallback = new PaypalProxyCallback() {
                @Override
                public void serverDidReturnData(String apiToCall, String responseData) {
                    // On a blank reply the void is unconfirmed and the ids stay set, but the
                    // session-expired error still follows the dialog.
                    if (responseData.equals("")) {

                        hideProgressDialog();

                        try {
                            Answers.getInstance().logCustom(new CustomEvent("DoVoid: Blank Response"));
                        } catch(Exception ex) {
                            Log.i(TAG, "Fabric not initialised");
                        }

                        showErrorDialog(getResources().getString(R.string.default_try_again_error));

                        showSessionExpiredError(activity, context, "SEARCH");

                    } else {
                        // An successful response from mNext DoVoid...

                        // Convert the response from a string to a JSONObject
                        JSONObject mNextResponse = null;
                        try {
                            mNextResponse = new JSONObject(responseData);
                            String responseAuthorizationID = mNextResponse.getString("AuthorizationId");

                            // Check that the authorized ID returned from the mNext Payments server matches our transactionID (AuthID) sent to PayPal...
                            if (responseAuthorizationID.equals(transactionId)) {

                                // If they AuthorizationIDs match, then successfully removed payment
                                Log.i(TAG, "Successfully released authorized payment fee.");

                                // Cleared only on a matching AuthorizationId, exactly as in
                                // performDoVoidMethod.
                                transactionId = null;
                                token = null;

                                hideProgressDialog();

                                showErrorDialog(getResources().getString(R.string.default_try_again_error));

                                // On the confirmed path too, the session-expired call follows the
                                // retry dialog, so every branch of this method ends with the same
                                // two calls.
                                showSessionExpiredError(activity, context, "SEARCH");
                            } else {

                                Log.e(TAG, "Response AuthorizationID doesn't match local AuthorizationID");
                                hideProgressDialog();
                                try {
                                    Answers.getInstance().logCustom(new CustomEvent("DoVoid: AuthorizationID's Don't Match"));
                                } catch(Exception ex) {
                                    Log.i(TAG, "Fabric not initialised");
                                }

                                showErrorDialog(getResources().getString(R.string.default_try_again_error));
                                showSessionExpiredError(activity, context, "SEARCH");
                            }

                        } catch (JSONException e) {
                            Log.e(TAG, "JSON Exception when converting response from mNext DoVoid to JSONObject. Unable to release authorized fees for customer.");
                            e.printStackTrace();
                            hideProgressDialog();
                            try {
                                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Response Object"));
                            } catch(Exception ex) {
                                Log.i(TAG, "Fabric not initialised");
                            }

                            showErrorDialog(getResources().getString(R.string.default_try_again_error));
                            showSessionExpiredError(activity, context, "SEARCH");
                        }
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    Log.e(TAG, "Exception when performing mNext DoVoid request data. Unable to release authorized fees for customer.");
                    Error.printStackTrace();
                    hideProgressDialog();

                    try {
                        Answers.getInstance().logCustom(new CustomEvent("DoVoid: Server Error"));
                    } catch(Exception ex) {
                        Log.i(TAG, "Fabric not initialised");
                    }

                    showErrorDialog(getResources().getString(R.string.default_try_again_error));
                    // A request failure also ends with the session-expired call after the dialog.
                    showSessionExpiredError(activity, context, "SEARCH");
                }
            };

            PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username)
                    , getResources().getString(R.string.paypal_proxy_mim_password)
                    , "CancelPayment"
                    , requestData
                    , doVoidCallback
                    , getResources().getBoolean(R.bool.paypal_secure));

        } catch (JSONException e) {
            Log.e(TAG, "JSON Exception when creating mNext DoVoid request data. Unable to release authorized fees for customer.");
            e.printStackTrace();
            hideProgressDialog();
            try {
                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Request Object"));
            } catch(Exception ex) {
                Log.i(TAG, "Fabric not initialised");
            }

            showErrorDialog(getResources().getString(R.string.default_try_again_error));
            // Even when no request could be built, the session-expired error is shown after the
            // dialog.
            showSessionExpiredError(activity, context, "SEARCH");
        }
    }
}
