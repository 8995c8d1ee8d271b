/*
 * Runs the payment step when managing a booking: it shows the balance due on PayPal, debit-card
 * and credit-card tabs, validates card entry, and drives a card or PayPal flow through
 * BookingManager. The card flow adds the payment, may decline a currency-conversion offer,
 * commits, and re-reads the booking until its last payment is Approved or Declined. The PayPal
 * flow sets up a payment through PaypalProxy, opens a custom tab, authorizes when onResume finds
 * the return result, adds and commits the payment, then captures it, voiding the authorization
 * when the booking side fails or declines. A zero balance shows a no-charge form that only
 * commits.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.zenrovex.navitaire.booking.BKGAddPaymentToBookingResponseData;
import com.zenrovex.navitaire.booking.BKGArrayOfPassenger;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPayment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.controllers.CustomTabActivityHelper;
import com.selmera.mconcierge.controllers.WebViewFallback;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.paypal.PayPalInformation;
import com.selmera.mconcierge.models.BookingPrice;
import com.selmera.mconcierge.models.SSR;
import com.selmera.mconcierge.services.mNextPaypalProxy.PaypalProxy;
import com.selmera.mconcierge.services.mNextPaypalProxy.PaypalProxyCallback;
import com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels.AuthorizePaymentTransactionRequest;
import com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels.CapturePaymentRequest;
import com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels.DoVoidRequest;
import com.selmera.mconcierge.services.mNextPaypalProxy.postDataModels.SetupPaymentInformationRequest;
import com.selmera.mconcierge.utils.BookingPriceCalculator;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.MiMTextView;
import com.selmera.mconcierge.widgets.MonthYearPicker;
import com.selmera.mconcierge.widgets.PriceBreakdown;
import com.selmera.mconcierge.widgets.PriceBreakdownDialog;
import com.paypal.android.lib.riskcomponent.RiskComponent;
import com.paypal.android.lib.riskcomponent.SourceApp;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below are mutable state shared by many anonymous callbacks that run when network
 * replies arrive. selectedView and tcAccepted decide which form is shown and whether submit is
 * allowed. total and currencyCode come from initialiseTabs and feed the labels and analytics.
 * token, amount, currency, transactionId and riskPairingId carry PayPal progress from setup
 * through authorize to capture or void. Those callbacks call getResources(), getActivity() and the
 * dialog helpers directly.
 */
@SuppressWarnings("ALL")
public class ManageFlightPaymentFragment extends BaseFragment {
    // Static strings
    private static final String TAG = "MFPaymentFragment";
    /**
     * Argument key under which newInstance stores the user id in the fragment's Bundle.
     */
    private static final String USER_ID = "USER_ID";

    // Card Types
    private static final String VISA_TEST = "^4[0-9]{3,}$";
    /**
     * Tried by checkCardType only after VISA_TEST has matched. String.matches must match the whole
     * input, so the number has to consist entirely of one or more of the listed blocks. For
     * example "4026" alone is classed as VISA_ELECTRON, while a longer number that merely begins
     * with 4026 falls through to the DELTA test and then to plain VISA.
     */
    private static final String VISA_ELECTRON_TEST = "(4026|417500|4405|4508|4844|4913|4917)+$";
    /**
     * Needs a four-digit prefix from the listed ranges followed by exactly 12 more digits. Only a
     * complete 16-digit number therefore matches, and shorter input typed so far is tested against
     * the later patterns instead.
     */
    private static final String MASTERCARD_TEST = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$";
    /**
     * One of the listed four-digit prefixes followed by any number of digits, so this matches as
     * soon as the first four digits are typed and keeps matching as more are added.
     */
    private static final String MAESTRO_TEST = "^(5018|5020|5038|5612|5893|6304|6759|6761|6762|6763|0604|6390)[0-9]*$";
    /**
     * Same whole-string rule as VISA_ELECTRON_TEST: the input must be one or more repetitions of
     * the single block, and it is only consulted after the VISA and VISA_ELECTRON tests.
     */
    private static final String DELTA_TEST = "(4462)+$";
    /**
     * A 3, then 4 or 7, then exactly 13 digits, so only a full 15-digit number matches.
     * checkCardType reports a match here as UNKNOWN unless the isAMEXEnabled resource is true.
     */
    private static final String AMERICAN_EXPRESS_TEST = "^3[47][0-9]{13}";
    /**
     * The int codes, not the enum constants, are stored in the cardType field and compared by
     * value. UNKNOWN (-1) is what checkCardType returns for empty input or input that no pattern
     * accepts, and processPayment then rejects the card.
     */
    private enum CardType {
        UNKNOWN(-1), VISA_ELECTRON(0), VISA(1), MASTERCARD(2), MAESTRO(3), DELTA(4), AMERICAN_EXPRESS(5);

        private final int cardType;

        CardType(int cardType) {
            this.cardType = cardType;
        }

        public int getCardType() {
            return cardType;
        }
    }

    // Payment Options
    private static final int PAYPAL = 0;
    /**
     * Tab ids held in selectedView. initialise() switches on them to pick the visible form.
     * processPayment compares against DEBIT_CARD to choose between two card type codes, and passes
     * selectedView == CREDIT_CARD as the credit flag to AddPaymentToBooking.
     */
    private static final int DEBIT_CARD = 1;
    private static final int CREDIT_CARD = 2;

    // Current View
    private int selectedView = DEBIT_CARD;

    // Tabs Containers
    private LinearLayout paypalTab;
    /**
     * Each tab has a container plus amount and tag texts. highlightTab and deselectAllTabs
     * recolour all three together, so a new tab must be added to every call of both.
     */
    private LinearLayout debitCardTab;
    private LinearLayout creditCardTab;

    // Tab Text
    private TextView paypalAmount;
    private TextView paypalTag;
    private TextView debitCardAmount;
    private TextView debitCardTag;
    private TextView creditCardAmount;
    private TextView creditCardTag;

    // Payment Forms
    private RelativeLayout noChargePaymentForm;
    /**
     * initialise() and initialiseViewForNoCharge() keep exactly one of these three forms visible
     * and set the other two to GONE.
     */
    private RelativeLayout cardPaymentForm;
    private LinearLayout paypalForm;
    /**
     * Hidden for a zero balance, because the no-charge form embeds its own PriceBreakdown view.
     */
    private Button seeBreakdownButton;

    // Credit Card Image
    private ImageView cardImage;
    /**
     * Last result of checkCardType. It is refreshed on every edit of the card number field and
     * read later by processPayment, so it reflects the text after the latest keystroke, not a
     * fresh check at submit time.
     */
    private int cardType;

    // Card Payment Views
    private TextView creditCardFeeText;
    private ImageView acceptedCards;
    private ImageButton cardAcceptTC;
    /**
     * A single flag is shared by the card checkbox and the PayPal checkbox. Tapping either one
     * flips it. initialise() redraws the checkbox of the newly shown form from this flag, so
     * ticking on one tab counts as ticked on the other.
     */
    private boolean tcAccepted = false;

    // PayPal Views
    private ImageButton paypalAcceptTC;
    /**
     * Set from the SetupPaymentInformation response, overwritten in onResume from the stored
     * return data, sent with the authorize request, and cleared to null after a void whose
     * AuthorizationId matches.
     */
    private String token;
    /**
     * Holds the risk component's init result and then the pairing id generated from the token. The
     * checkout flow stops with an error if either value is null.
     */
    private String riskPairingId;
    /**
     * PayPal total as a double, fixed to two decimals in the checkout click. Authorize and capture
     * reuse it, so all three requests carry the same figure.
     */
    private double amount;
    private String currency;
    /**
     * Id from the authorize response. It is used by the capture request, the commit note and both
     * void requests. A void clears it only when the response AuthorizationId equals it.
     */
    private String transactionId;

    // Custom Tabs
    private CustomTabActivityHelper mCustomTabActivityHelper;
    /**
     * Only logs connection changes; it is attached to a fresh helper in setUpCustomTabsHelper
     * before the PayPal page is preloaded.
     */
    private CustomTabActivityHelper.ConnectionCallback mConnectionCallback = new CustomTabActivityHelper.ConnectionCallback() {
        @Override
        public void onCustomTabsConnected() {
            Log.i(TAG, "Custom Tabs > CONNECTED");
        }

        @Override
        public void onCustomTabsDisconnected() {
            Log.i(TAG, "Custom Tabs > DISCONNECTED");
        }
    };

    // Context
    private Activity activity;
    /**
     * Kept from onAttach because callbacks need a Context for dialogs, fonts, colours and
     * BookingManager calls after the network replies.
     */
    private Context context;

    // Value of Baskets
    private BigDecimal total;
    /**
     * Chosen in initialiseTabs from the departure airport of the first segment of the first
     * journey. It picks the currency sign on the tabs and is the currency logged with analytics
     * events. The PayPal requests use the separate currency field instead.
     */
    private String currencyCode;

    /********* SSRS *******/
    private ArrayList<SSR> SSRSToSell;
    /**
     * Fee codes whose confirmed sales are reported to analytics. onCreateView appends them each
     * time a view is built, so repeats can accumulate, but the list is only read through
     * contains(), which is unaffected.
     */
    ArrayList<String> SSRS_OF_INTEREST = new ArrayList<>();

    /*
     * Creates a new instance of the ManageFlightPaymentFragment with the given user id
     * @param UserID (int)
     * @return ManageFlightPaymentFragment
     */
    public static ManageFlightPaymentFragment newInstance(int UserID) {
        ManageFlightPaymentFragment f = new ManageFlightPaymentFragment();
        Bundle data = new Bundle();
        data.putInt(USER_ID, UserID);
        f.setArguments(data);
        return f;
    }

    /**
     * Keeps the context and derives an Activity, because later callbacks pass activity to the
     * dialog helpers. When the context is not an Activity it falls back to getActivity(). A
     * still-null result is reported as a custom analytics event, and any exception from an
     * uninitialised analytics kit is logged and ignored.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity){
            activity = (Activity) context;
        } else {
            activity = getActivity();
        }
        if (activity == null){
            try {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", TAG));
            } catch (Exception e){
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_payment, container, false);

        // Fee codes counted by generateListOfSSRSForAnalytics.
        SSRS_OF_INTEREST.add("1B20");
        SSRS_OF_INTEREST.add("1B23");
        SSRS_OF_INTEREST.add("1B26");
        SSRS_OF_INTEREST.add("2B40");
        SSRS_OF_INTEREST.add("SKIS");
        SSRS_OF_INTEREST.add("GOLF");
        SSRS_OF_INTEREST.add("SPEQ");
        SSRS_OF_INTEREST.add("STF");

        // Bound here so the custom tab service can connect early. setUpCustomTabsHelper later
        // replaces this helper with a new one for the PayPal page.
        mCustomTabActivityHelper = new CustomTabActivityHelper();
        mCustomTabActivityHelper.bindCustomTabsService(activity);

        // Runs again in onResume, so the title and hidden menu are restored when returning from
        // another fragment or the custom tab.
        setTitle(getResources().getString(R.string.payment_options));
        setNavigationMenu();

        seeBreakdownButton = (Button) view.findViewById(R.id.btn_see_breakdown);
        seeBreakdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The breakdown dialog needs at least an outbound journey. The inbound journey may
                // be null and is passed through as is.
                if(BookingManager.getInstance().getOutboundJourney() != null){
                    PriceBreakdownDialog priceBreakdownDialog = new PriceBreakdownDialog(activity);
                    priceBreakdownDialog.PopulateManageFlightData(BookingManager.getInstance().getOutboundJourney(),
                            BookingManager.getInstance().getInboundJourney(), BookingManager.getInstance().getManageFlightBaggageData());
                    priceBreakdownDialog.show();
                }
            }
        });

        // Order matters. initialiseTabs sets total, which is read on the next check. The three
        // form initialisers look up every view that initialise() touches, so initialise() must run
        // last and would hit null views if moved earlier.
        initialiseTabs(view);
        initialiseNoCharge(view);
        initialisePaypal(view);
        initialiseCards(view);
        initialise();

        // A balance of zero, at any scale because compareTo ignores scale (0.00 equals 0),
        // replaces the selected form with the no-charge form and disables the tabs.
        if(total.compareTo(BigDecimal.ZERO) == 0)
            initialiseViewForNoCharge();

        return view;
    }

    /**
     * Also the point where the PayPal flow resumes. The custom tab hands its outcome to
     * PayPalInformation, and this method reads it when the fragment becomes visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        setTitle(getResources().getString(R.string.payment_options));
        setNavigationMenu();

        // Check for PayPal Payment
        PayPalInformation payPalInformation = new PayPalInformation(context);
        boolean informationAvailable = payPalInformation.isPaypalResponseAvailable();

        // With no stored PayPal result, onResume only refreshes the title, the menu and the screen
        // tracking.
        if (informationAvailable) {
            HashMap<String, String> paypalInformationResponse = payPalInformation.getPaypalResponse();
            String paypalResponse = paypalInformationResponse.get("response");
            if (paypalResponse != null) {
                // Only the exact string SUCCESS continues the flow. Any other value shows pa01,
                // and a missing response key shows pa02.
                if (paypalResponse.equals("SUCCESS")) {
                    token = paypalInformationResponse.get("token");

                    // Flushed before authorizing so that a later resume does not authorize the
                    // same return result a second time.
                    payPalInformation.flushSession();
                    showProgressDialog(context);
                    authorizePaymentTransaction();
                } else {
                    Log.e(TAG, "PayPal Payment Cancelled/Failed");
                    payPalInformation.flushSession();
                    showErrorDialog(getResources().getString(R.string.pa01_error), activity);
                }
            } else {
                Log.e(TAG, "PayPal Payment Status UNKNOWN");
                payPalInformation.flushSession();
                showErrorDialog(getResources().getString(R.string.pa02_error), activity);
            }
        }
        BookingApplication.getInstance().trackScreenView("Manage Flight - Payment");
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }

    // Call PaypalProxyCallback Interface method serverDidReturnData onSuccess and serverRequestDidFailWithError Exception onFailure
    PaypalProxyCallback authorizePaymentTransactionCallback = new PaypalProxyCallback() {
        // Handles the AuthorizePaymentTransaction reply. Only a Pending status with PendingReason
        // authorization moves on, to AddPayPalPaymentToBooking. A blank body, other values, a
        // missing key or unparsable JSON all hide the progress dialog and show the generic
        // try-again error.
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {
            Log.i(TAG, "SUCCESS Response from " + callingAPI + ":\n" + responseData);
            if (responseData.equals("")) {
                Log.e(TAG, "JSON Response from " + callingAPI + " was unexpected. Response: " + responseData);
                hideProgressDialog();
                showErrorDialog(
                        getResources().getString(R.string.default_try_again_error),
                        activity
                );
            } else {
                try {
                    // JSONObject.getString throws JSONException when a key is absent, so a reply
                    // lacking any of these three fields ends in the catch below.
                    JSONObject responseJSON = new JSONObject(responseData);
                    String paymentStatus = responseJSON.getString("PaymentStatus");
                    String paymentReason = responseJSON.getString("PendingReason");
                    // Stored before the status checks, so the id is already available to the void
                    // calls that later steps make when the booking side fails.
                    transactionId = responseJSON.getString("TransactionId");

                    if (paymentStatus.equals("Pending")) {
                        if (paymentReason.equals("authorization")) {
                            // The amount and currency added to the booking come from this reply,
                            // not from the amount and currency fields sent in the request.
                            BigDecimal amount2 = BigDecimal.valueOf(responseJSON.getDouble("Amt"));
                            String currencyCode2 = responseJSON.getString("CurrencyCode");

                            BookingManager.getInstance().AddPayPalPaymentToBooking(
                                    context,
                                    addPayPalPaymentCallback,
                                    amount2,
                                    currencyCode2
                            );
                        } else {
                            Log.e(TAG, "Unexpected response back from " + callingAPI + ". Pending Reason is not 'authorization'.\n" + responseData);
                            hideProgressDialog();
                            showErrorDialog(
                                    getResources().getString(R.string.default_try_again_error),
                                    activity
                            );
                        }
                    } else {
                        Log.e(TAG, "Unexpected response back from " + callingAPI + ". Payment Status is not 'Pending'.\n" + responseData);
                        hideProgressDialog();
                        showErrorDialog(
                                getResources().getString(R.string.default_try_again_error),
                                activity
                        );
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Unable to convert " + callingAPI + " response to a JSON object");
                    hideProgressDialog();
                    showErrorDialog(
                            getResources().getString(R.string.default_try_again_error),
                            activity
                    );
                }
            }
        }

        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            hideProgressDialog();
            showErrorDialog(
                    getResources().getString(R.string.default_try_again_error),
                    activity
            );
        }
    };

    /**
     * Sends the authorize request built from the amount and currency saved at checkout and the
     * token restored in onResume. A JSONException while building the body is shown as the
     * try-again error without any request being sent.
     */
    private void authorizePaymentTransaction(){
        showProgressDialog(context);

        try {
            // Create JSON to send
            JSONObject apiPostData = new AuthorizePaymentTransactionRequest(
                    getResources().getString(R.string.paypal_proxy_mim_username),
                    getResources().getString(R.string.paypal_proxy_mim_password),
                    amount,
                    currency,
                    token
            ).GetJSONObject();
            // The proxy credentials come from string resources, the third argument names the proxy
            // operation, and paypal_secure is passed as a flag to the proxy.
            PaypalProxy.getInstance().sendHttpPostRequestFormData(
                    getResources().getString(R.string.paypal_proxy_mim_username),
                    getResources().getString(R.string.paypal_proxy_mim_password),
                    "AuthorizePaymentTransaction",
                    apiPostData,
                    authorizePaymentTransactionCallback,
                    getResources().getBoolean(R.bool.paypal_secure)
            );
        } catch (JSONException e){
            Log.e(TAG, "Unable to create AuthorizePaymentTransactionRequest JSON object");
            hideProgressDialog();
            showErrorDialog(
                    getResources().getString(R.string.default_try_again_error),
                    activity
            );
        }
    }

    /**
     * Hides every menu option on the host. Each branch casts to MainActivity, so a host of any
     * other type throws ClassCastException here. The fallback to getActivity() covers the case
     * where onAttach did not get an Activity.
     */
    private void setNavigationMenu() {
        if (activity != null) {
            if (activity instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.activity;
                activity.hideAllMenuOptions();
            } else {
                MainActivity activity = (MainActivity) getActivity();
                activity.hideAllMenuOptions();
            }
        } else {
            MainActivity activity = (MainActivity) getActivity();
            activity.hideAllMenuOptions();
        }
    }

    /**
     * Fixes total to two decimals, then either fills the three tab labels and wires the tab
     * clicks, or, when the rounded value differs from the booking's balance, shows a blocking
     * error dialog. In the error branch the labels stay empty and no tab listeners are set.
     */
    private void initialiseTabs(View view) {
        final BKGBooking currentBookingInState = BookingManager.getInstance().getBooking();
        // BalanceDue is rescaled with HALF_EVEN. For example 12.5 becomes 12.50 and 10.505 becomes
        // 10.50, because the discarded 5 rounds towards the even digit 0.
        total = currentBookingInState.BookingSum.BalanceDue;
        total = total.setScale(2, RoundingMode.HALF_EVEN);

        // noDecimalsDF prints whole krona amounts without decimals. df always prints exactly two
        // decimals without grouping, so 1234.5 is shown as 1234.50, not 1,234.50.
        final DecimalFormat noDecimalsDF = new DecimalFormat("0");
        final DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        df.setGroupingUsed(false);

        // compareTo ignores scale, so a balance of 12.5 equals its rounded 12.50 and takes this
        // branch. A balance of 10.505 rounds to 10.50, compares unequal, and goes to the error
        // dialog below.
        if(currentBookingInState.BookingSum.BalanceDue.compareTo(total) == 0) {
            // Assumes the booking has at least one journey with one segment. An airport missing
            // from the local database defaults the display currency to GBP.
            AirportMNext airport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0).DepartureStation);
            if (airport == null)
                currencyCode = "GBP"; // default to pounds
            else
                currencyCode = airport.getCurrencyCode();

            paypalTab = (LinearLayout) view.findViewById(R.id.paypal_tab);
            // PayPal is not offered for SEK, so its tab is hidden, though its amount label is
            // still filled below.
            if (currencyCode.equals("SEK"))
                paypalTab.setVisibility(View.GONE);
            paypalAmount = (TextView) view.findViewById(R.id.paypal_amount_text);

            // GBP and USD use their currency signs, SEK puts "kr" after the amount, and any other
            // code falls back to the euro sign. The same switch is repeated for each tab.
            switch (currencyCode) {
                case "GBP":
                    paypalAmount.setText(String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total)));
                    break;
                case "USD":
                    paypalAmount.setText(String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total)));
                    break;
                case "SEK":
                    // Krona amounts drop the decimals when whole, so 150.00 shows as 150kr and
                    // 150.50 as 150.50kr.
                    if (isWholeNumber(total))
                        paypalAmount.setText(String.format("%skr", new DecimalFormat("0").format(total)));
                    else
                        paypalAmount.setText(String.format("%skr", df.format(total)));
                    break;
                default:
                    paypalAmount.setText(String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total)));
                    break;
            }

            paypalTag = (TextView) view.findViewById(R.id.paypal_tag_text);

            debitCardTab = (LinearLayout) view.findViewById(R.id.debit_card_tab);
            debitCardAmount = (TextView) view.findViewById(R.id.debit_card_amount_text);

            switch (currencyCode) {
                case "GBP":
                    debitCardAmount.setText(String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total)));
                    break;
                case "USD":
                    debitCardAmount.setText(String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total)));
                    break;
                case "SEK":
                    if (isWholeNumber(total))
                        debitCardAmount.setText(String.format("%skr", new DecimalFormat("0").format(total)));
                    else
                        debitCardAmount.setText(String.format("%skr", df.format(total)));
                    break;
                default:
                    debitCardAmount.setText(String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total)));
                    break;
            }

            debitCardTag = (TextView) view.findViewById(R.id.debit_card_tag_text);

            // Three percent of total. divide keeps total's scale of 2 with HALF_EVEN, and the
            // multiply then adds one more decimal place. For 50.00 this gives 0.50 times 3.0,
            // which is 1.500, so the credit label shows 51.50. For 12.34 the quotient rounds to
            // 0.12, the fee is 0.360, and the label shows 12.70.
            BigDecimal c = total.divide(BigDecimal.valueOf(100.0), RoundingMode.HALF_EVEN).multiply(BigDecimal.valueOf(3.0));

            creditCardTab = (LinearLayout) view.findViewById(R.id.credit_card_tab);
            creditCardAmount = (TextView) view.findViewById(R.id.credit_card_amount_text);

            // The surcharge only appears in the label when isCreditFeeEnabled is true. Otherwise
            // the credit tab shows the same amount as the debit tab.
            switch (currencyCode) {
                case "GBP":
                    creditCardAmount.setText(
                            getResources().getBoolean(R.bool.isCreditFeeEnabled)
                                    ? String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total.add(c)))
                                    : String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total))
                    );
                    break;
                case "USD":
                    creditCardAmount.setText(
                            getResources().getBoolean(R.bool.isCreditFeeEnabled)
                                    ? String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total.add(c)))
                                    : String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total))
                    );
                    break;
                case "SEK":
                    // The whole-number test uses the surcharged total even when the fee is
                    // disabled. For example, with total 100.00 the sum 103.000 is whole, so
                    // noDecimalsDF prints 100kr; with total 101.00 the sum 104.030 is not whole,
                    // so df prints 101.00kr.
                    BigDecimal ccTotal = total.add(c);
                    if (isWholeNumber(ccTotal)) {
                        if (getResources().getBoolean(R.bool.isCreditFeeEnabled))
                            creditCardAmount.setText(String.format("%s%s", noDecimalsDF.format(ccTotal), "kr"));
                        else
                            creditCardAmount.setText(String.format("%s%s", noDecimalsDF.format(total), "kr"));
                    } else {
                        if (getResources().getBoolean(R.bool.isCreditFeeEnabled))
                            creditCardAmount.setText(String.format("%s%s", df.format(ccTotal), "kr"));
                        else
                            creditCardAmount.setText(String.format("%s%s", df.format(total), "kr"));
                    }
                    break;
                default:
                    creditCardAmount.setText(
                            getResources().getBoolean(R.bool.isCreditFeeEnabled)
                                    ? String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total.add(c)))
                                    : String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total))
                    );
                    break;
            }

            creditCardTag = (TextView) view.findViewById(R.id.credit_card_tag_text);

            // Each tab highlights itself, dims the other two, records its id and re-runs
            // initialise() to swap the visible form.
            paypalTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highlightTab(paypalTab, paypalAmount, paypalTag, debitCardTab, debitCardAmount, debitCardTag, creditCardTab, creditCardAmount, creditCardTag);
                    selectedView = PAYPAL;
                    initialise();
                }
            });

            debitCardTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highlightTab(debitCardTab, debitCardAmount, debitCardTag, paypalTab, paypalAmount, paypalTag, creditCardTab, creditCardAmount, creditCardTag);
                    selectedView = DEBIT_CARD;
                    initialise();
                }
            });

            creditCardTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    highlightTab(creditCardTab, creditCardAmount, creditCardTag, paypalTab, paypalAmount, paypalTag, debitCardTab, debitCardAmount, debitCardTag);
                    selectedView = CREDIT_CARD;
                    initialise();
                }
            });
        } else {
            // Reached when the balance has more than two significant decimals. The views are still
            // bound so that later view code finds them, and a non-cancelable dialog forces the
            // user off this screen.
            paypalTab = (LinearLayout) view.findViewById(R.id.paypal_tab);
            paypalAmount = (TextView) view.findViewById(R.id.paypal_amount_text);
            paypalTag = (TextView) view.findViewById(R.id.paypal_tag_text);

            debitCardTab = (LinearLayout) view.findViewById(R.id.debit_card_tab);
            debitCardAmount = (TextView) view.findViewById(R.id.debit_card_amount_text);
            debitCardTag = (TextView) view.findViewById(R.id.debit_card_tag_text);

            creditCardTab = (LinearLayout) view.findViewById(R.id.credit_card_tab);
            creditCardAmount = (TextView) view.findViewById(R.id.credit_card_amount_text);
            creditCardTag = (TextView) view.findViewById(R.id.credit_card_tag_text);

            // setCancelable(false) blocks the back key and outside taps, so the only way out is
            // the button wired below.
            final Dialog dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_redirect);
            dialog.show();

            TextView title = (TextView) dialog.findViewById(R.id.title);
            TextView content = (TextView) dialog.findViewById(R.id.content);
            final Button positive = (Button) dialog.findViewById(R.id.btn_positive);

            positive.setText(getString(R.string.got_it));
            title.setText(getString(R.string.application_error));
            content.setText(getResources().getString(R.string.eject_error));
            positive.setText(getString(R.string.got_it));

            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    MainActivity activity = (MainActivity) getActivity();
                    UserSessionInformation userSessionInformation = new UserSessionInformation(context);

                    // The mismatch, including both amounts and the whole booking, is reported to
                    // crash logging only when isLiveNavitaire is true.
                    if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
                        Crashlytics.logException(new Exception(
                                "Error in Payment Addition. App got: " + (char) 163 + total.toString() + ". " +
                                        "Navitaire got: " + (char) 163 + currentBookingInState.BookingSum.BalanceDue.toString() + ". \n\n Booking:\n" +
                                        currentBookingInState.toString()
                        ));
                    }

                    // Logged-in users are taken to their flights; everyone else goes back to the
                    // offers screen.
                    if (userSessionInformation.isLoggedIn()) {
                        activity.goToMyFlightsFromPaymentConfirmation();
                    } else {
                        activity.popBackstackToOffers();
                    }
                }
            });
        }
    }

    /**
     * True when there is no fractional part. For example 120.00 leaves a remainder of 0.00, which
     * compares equal to zero, while 120.50 leaves 0.50.
     */
    private boolean isWholeNumber(BigDecimal number) {
        return number.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Used after initialise() for a zero balance. It clears every tab highlight, makes the tabs
     * unclickable so initialise() cannot be re-run by a tap, and shows only the no-charge form.
     */
    private void initialiseViewForNoCharge() {
        deselectAllTabs();
        disableTabClicks();
        acceptedCards.setVisibility(View.GONE);
        seeBreakdownButton.setVisibility(View.GONE);
        cardPaymentForm.setVisibility(View.GONE);
        paypalForm.setVisibility(View.GONE);
        noChargePaymentForm.setVisibility(View.VISIBLE);
    }

    private void disableTabClicks() {
        paypalTab.setClickable(false);
        debitCardTab.setClickable(false);
        creditCardTab.setClickable(false);
    }

    /**
     * Paints every tab in the dimmed colours that highlightTab uses for unselected tabs.
     */
    private void deselectAllTabs() {
        paypalTab.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        paypalAmount.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        paypalTag.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        creditCardTab.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        creditCardAmount.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        creditCardTag.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        debitCardTab.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        debitCardAmount.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        debitCardTag.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }

    /**
     * Makes the form for selectedView visible, hides the others, swaps the accepted-cards image
     * based on isAMEXEnabled, and syncs the visible checkbox with tcAccepted. Any unknown id falls
     * into the default branch, which behaves like DEBIT_CARD and resets selectedView to it.
     */
    private void initialise() {
        switch (selectedView) {
            case PAYPAL:
                highlightTab(paypalTab, paypalAmount, paypalTag, debitCardTab, debitCardAmount, debitCardTag, creditCardTab, creditCardAmount, creditCardTag);
                selectedView = PAYPAL;
                cardPaymentForm.setVisibility(View.GONE);
                noChargePaymentForm.setVisibility(View.GONE);
                creditCardFeeText.setVisibility(View.GONE);
                paypalForm.setVisibility(View.VISIBLE);
                // The image is set even though the next line hides it for PayPal, so it is already
                // correct when a card tab is chosen next.
                acceptedCards.setImageDrawable(
                        getResources().getBoolean(R.bool.isAMEXEnabled)
                                ? ContextCompat.getDrawable(context, R.drawable.accepted_card_types_with_amex)
                                : ContextCompat.getDrawable(context, R.drawable.accepted_card_types)
                );
                acceptedCards.setVisibility(View.GONE);
                // Redraws the PayPal checkbox from the shared flag, in case it was toggled on a
                // card tab.
                paypalAcceptTC.setImageResource((tcAccepted) ? R.drawable.ic_check_on : R.drawable.ic_check);
                break;
            case DEBIT_CARD:
                highlightTab(debitCardTab, debitCardAmount, debitCardTag, paypalTab, paypalAmount, paypalTag, creditCardTab, creditCardAmount, creditCardTag);
                selectedView = DEBIT_CARD;
                cardPaymentForm.setVisibility(View.VISIBLE);
                noChargePaymentForm.setVisibility(View.GONE);
                creditCardFeeText.setVisibility(View.GONE);
                paypalForm.setVisibility(View.GONE);
                acceptedCards.setImageDrawable(
                        getResources().getBoolean(R.bool.isAMEXEnabled)
                                ? ContextCompat.getDrawable(context, R.drawable.accepted_card_types_with_amex)
                                : ContextCompat.getDrawable(context, R.drawable.accepted_card_types)
                );
                acceptedCards.setVisibility(View.VISIBLE);
                cardAcceptTC.setImageResource((tcAccepted) ? R.drawable.ic_check_on : R.drawable.ic_check);
                break;
            case CREDIT_CARD:
                highlightTab(creditCardTab, creditCardAmount, creditCardTag, paypalTab, paypalAmount, paypalTag, debitCardTab, debitCardAmount, debitCardTag);
                selectedView = CREDIT_CARD;
                cardPaymentForm.setVisibility(View.VISIBLE);
                noChargePaymentForm.setVisibility(View.GONE);
                // The fee text is shown in both cases. When the fee is disabled, the layout's text
                // is first replaced by the credit_card_fee_text string; when enabled, the layout's
                // own text is kept.
                if (getResources().getBoolean(R.bool.isCreditFeeEnabled)) {
                    creditCardFeeText.setVisibility(View.VISIBLE);
                } else {
                    creditCardFeeText.setText(getResources().getString(R.string.credit_card_fee_text));
                    creditCardFeeText.setVisibility(View.VISIBLE);
                }
                acceptedCards.setImageDrawable(
                        getResources().getBoolean(R.bool.isAMEXEnabled)
                                ? ContextCompat.getDrawable(context, R.drawable.accepted_card_types_with_amex)
                                : ContextCompat.getDrawable(context, R.drawable.accepted_card_types)
                );
                acceptedCards.setVisibility(View.VISIBLE);
                paypalForm.setVisibility(View.GONE);
                cardAcceptTC.setImageResource((tcAccepted) ? R.drawable.ic_check_on : R.drawable.ic_check);
                break;
            default:
                highlightTab(debitCardTab, debitCardAmount, debitCardTag, paypalTab, paypalAmount, paypalTag, creditCardTab, creditCardAmount, creditCardTag);
                selectedView = DEBIT_CARD;
                cardPaymentForm.setVisibility(View.VISIBLE);
                creditCardFeeText.setVisibility(View.GONE);
                noChargePaymentForm.setVisibility(View.GONE);
                paypalForm.setVisibility(View.GONE);
                acceptedCards.setImageDrawable(
                        getResources().getBoolean(R.bool.isAMEXEnabled)
                                ? ContextCompat.getDrawable(context, R.drawable.accepted_card_types_with_amex)
                                : ContextCompat.getDrawable(context, R.drawable.accepted_card_types)
                );
                acceptedCards.setVisibility(View.VISIBLE);
                cardAcceptTC.setImageResource((tcAccepted) ? R.drawable.ic_check_on : R.drawable.ic_check);
                break;
        }
    }

    /**
     * The first three arguments get the selected colours; the next two groups of three get the
     * dimmed ones. Callers must pass each tab's container, amount and tag together, in that order.
     */
    private void highlightTab(LinearLayout layoutToHighlight, TextView amountTextToHighlight, TextView tagTextToHighlight, LinearLayout layoutToDim1, TextView amountTextDim1, TextView tagTextDim1, LinearLayout layoutToDim2, TextView amountTextDim2, TextView tagTextDim2) {
        layoutToHighlight.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
        amountTextToHighlight.setTextColor(ContextCompat.getColor(context, R.color.primary));
        tagTextToHighlight.setTextColor(ContextCompat.getColor(context, R.color.primary));

        layoutToDim1.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        amountTextDim1.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        tagTextDim1.setTextColor(ContextCompat.getColor(context, R.color.text_icons));

        layoutToDim2.setBackgroundColor(ContextCompat.getColor(context, R.color.translucent_white_40));
        amountTextDim2.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
        tagTextDim2.setTextColor(ContextCompat.getColor(context, R.color.text_icons));
    }

    /**
     * Fills the embedded price breakdown from the journeys and baggage data, and wires the confirm
     * button. That button commits the booking directly, with no payment step, since nothing is
     * owed.
     */
    private void initialiseNoCharge(View view) {
        noChargePaymentForm = (RelativeLayout) view.findViewById(R.id.no_charge_payment_form);
        PriceBreakdown priceBreakdown = (PriceBreakdown) view.findViewById(R.id.breakdown);
        BookingManager.getInstance().getBooking();
        priceBreakdown.SetUpManageFlightData(BookingManager.getInstance().getOutboundJourney(),
                BookingManager.getInstance().getInboundJourney(), BookingManager.getInstance().getManageFlightBaggageData());

        Button confirmBookingButton = (Button) view.findViewById(R.id.btn_no_charge_confirm_booking);
        confirmBookingButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

        confirmBookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up until one of the three callback methods hides it.
                showProgressDialog(context);
                BKGBooking booking = BookingManager.getInstance().getBooking();
                BookingManager.BookingManagerCallback CommitBookingCallback = new BookingManager.BookingManagerCallback() {

                    @Override
                    public void Success() {
                        Log.i(TAG, "Booking has been successfully Committed.");
                        try {
                            Answers.getInstance().logPurchase(new PurchaseEvent()
                                    .putItemPrice(total)
                                    .putCurrency(Currency.getInstance(currencyCode))
                                    .putItemName("Manage Booking")
                                    .putItemType("Manage Flight")
                                    .putItemId("ITPAYC")
                                    .putSuccess(true));
                        } catch (Exception e){
                            Log.i(TAG, "Fabric not initialised");
                        }

                        // SSRSToSell is only built by the card and PayPal submit handlers, so on
                        // this path it is usually null and nothing is logged.
                        logSSRSToAnalytics("ITPAYC");

                        hideProgressDialog();
                        ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(false);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                                .addToBackStack(null)
                                .commit();
                    }

                    @SuppressWarnings("StringConcatenationMissingWhitespace")
                    @Override
                    public void Error(String message) {
                        // Commit failures keep the user on this screen with the save-changes
                        // error.
                        Log.e(TAG, "Error Committing Booking: " + message);
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.unable_to_save_booking_changes_error), activity);
                    }

                    @Override
                    public void SessionTimeout() {
                        // A session timeout sends the user to the session-expired flow, targeted
                        // at MY_FLIGHTS.
                        hideProgressDialog();
                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                    }
                };
                // The null second argument means no note is added to the commit; the PayPal path
                // passes its transaction id there instead.
                BookingManager.getInstance().CommitBooking(CommitBookingCallback, null, booking.RecordLocator);
            }
        });
    }

    /**
     * Binds the card form: the terms link and checkbox, the card number field with live formatting
     * and type detection, the name, expiry and CVV fields with keyboard hand-offs, and the confirm
     * button that validates input before calling processPayment.
     */
    private void initialiseCards(View view) {
        cardPaymentForm = (RelativeLayout) view.findViewById(R.id.card_payment_form);

        creditCardFeeText = (TextView) view.findViewById(R.id.credit_card_fee_text);

        acceptedCards = (ImageView) view.findViewById(R.id.iv_accepted_cards);

        TextView cardTermsConditions = (TextView) view.findViewById(R.id.t_and_c);
        // Underlines the whole layout text so it reads as a link.
        SpannableString tcContent = new SpannableString(cardTermsConditions.getText().toString());
        tcContent.setSpan(new UnderlineSpan(), 0, tcContent.length(), 0);
        cardTermsConditions.setText(tcContent);
        cardTermsConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page inside the app as a new fragment on the back stack, so back
                // returns here with the form views intact.
                TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance("http://www.carrier.example/terms/flights/post-28-october-2014", "Terms & Conditions");
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        cardAcceptTC = (ImageButton) view.findViewById(R.id.btn_confirm_t_and_c);
        // Flips the shared tcAccepted flag, so the same choice applies on the PayPal tab.
        cardAcceptTC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tcAccepted) {
                    cardAcceptTC.setImageResource(R.drawable.ic_check_on);
                    tcAccepted = true;
                } else {
                    cardAcceptTC.setImageResource(R.drawable.ic_check);
                    tcAccepted = false;
                }
            }
        });

        cardImage = (ImageView) view.findViewById(R.id.card_image);

        final EditText cardNumberText = (EditText) view.findViewById(R.id.card_number_text);

        TextView cardNumberHint = (TextView) view.findViewById(R.id.card_number_hint);
        cardNumberHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardNumberText.requestFocus();
                showKeyboard(context);
            }
        });

        // Inserts group separators and updates the card logo as the user types. setText inside
        // afterTextChanged re-enters this watcher, and the nested call sees the new length and
        // changes nothing further.
        cardNumberText.addTextChangedListener(new TextWatcher() {
            // Length of the text after the previous edit, used to tell growth from deletion. It
            // shadows the count parameter only in beforeTextChanged and onTextChanged.
            private int count = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentLength = cardNumberText.getText().toString().length();
                String currentString = cardNumberText.getText().toString();
                // Separators sit at lengths 4, 9 and 14, giving "1234 5678 9012 ". Typing the
                // fourth digit grows 3 to 4, so a space is appended. Backspacing "1234 " to "1234"
                // finds count 5 at least 4, so the last character is removed and "123" remains.
                // Input whose length jumps past 4, 9 or 14 in a single edit, such as a paste, gets
                // no separators.
                if (count <= currentLength && (currentLength == 4 || currentLength == 9 || currentLength == 14)) {
                    cardNumberText.setText(currentString + " ");
                    int pos = cardNumberText.getText().length();
                    cardNumberText.setSelection(pos);
                } else if (count >= currentLength && (currentLength == 4 || currentLength == 9 || currentLength == 14)) {
                    cardNumberText.setText(currentString.substring(0, currentString.length() - 1));
                    int pos = cardNumberText.getText().length();
                    cardNumberText.setSelection(pos);
                }
                // Read from the field after any setText above, so the next edit compares against
                // the text as displayed.
                count = cardNumberText.getText().toString().length();

                // Spaces are removed before matching, so the patterns see digits only.
                String cardNumberTextNoSpaces = cardNumberText.getText().toString().replaceAll("\\s", "");
                cardType = checkCardType(cardNumberTextNoSpaces.trim());

                // An AMEX number only shows its logo when isAMEXEnabled is true; checkCardType
                // already returns UNKNOWN otherwise, so the inner else is the usual path in that
                // case.
                if (cardType == CardType.VISA.getCardType()) {
                    cardImage.setImageResource(R.drawable.visa);
                } else if (cardType == CardType.VISA_ELECTRON.getCardType()) {
                    cardImage.setImageResource(R.drawable.visa_electron);
                } else if (cardType == CardType.MASTERCARD.getCardType()) {
                    cardImage.setImageResource(R.drawable.mastercard);
                } else if (cardType == CardType.MAESTRO.getCardType()) {
                    cardImage.setImageResource(R.drawable.maestro);
                } else if (cardType == CardType.DELTA.getCardType()) {
                    cardImage.setImageResource(R.drawable.delta);
                } else if (cardType == CardType.AMERICAN_EXPRESS.getCardType()) {
                    if (getResources().getBoolean(R.bool.isAMEXEnabled)) {
                        cardImage.setImageResource(R.drawable.amex);
                    } else {
                        cardImage.setImageResource(R.drawable.default_card);
                    }
                } else {
                    cardImage.setImageResource(R.drawable.default_card);
                }
            }
        });

        final EditText cardNameText = (EditText) view.findViewById(R.id.name_on_card_text);
        final Button expireButton = (Button) view.findViewById(R.id.expire_button);
        final EditText ccvText = (EditText) view.findViewById(R.id.cvv_text);

        TextView cardNameHint = (TextView) view.findViewById(R.id.name_on_card_hint);
        cardNameHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cardNameText.requestFocus();
                showKeyboard(context);
            }
        });

        // Returning false lets the EditText handle the touch normally after the cursor is shown
        // again.
        cardNameText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                cardNameText.setCursorVisible(true);
                return false;
            }
        });

        // The Next action hides the keyboard and moves focus to the expiry button. Returning true
        // marks every action as handled, so the system default for other actions does not run.
        cardNameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    hideKeyboard(context, cardNameText);
                    cardNameText.setCursorVisible(false);
                    expireButton.requestFocus();
                } else {
                    cardNameText.setCursorVisible(true);
                }
                return true;
            }
        });

        TextView expDateHint = (TextView) view.findViewById(R.id.exp_date_hint);
        // Tapping the hint opens the same month-year picker as the expiry button. The keyboard is
        // hidden first because the picker is a dialog.
        expDateHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expireButton.requestFocus();
                hideKeyboard(context, cardNumberText);

                final MonthYearPicker picker = new MonthYearPicker(activity);
                picker.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Months below 10 are zero-padded, so month 3 becomes "03/" followed by
                        // the year. processPayment parses this text back with MM/yyyy.
                        expireButton.setText((monthOfYear < 10) ? String.format("0%d/%d", monthOfYear, year) : String.format("%d/%d", monthOfYear, year));
                        ccvText.requestFocus();
                        showKeyboard(context);
                    }
                });
                picker.show();
            }
        });

        expireButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MonthYearPicker picker = new MonthYearPicker(activity);
                picker.setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        expireButton.setText((monthOfYear < 10) ? String.format("0%d/%d", monthOfYear, year) : String.format("%d/%d", monthOfYear, year));
                        ccvText.requestFocus();
                        showKeyboard(context);
                    }
                });
                picker.show();
            }
        });

        TextView cvvHint = (TextView) view.findViewById(R.id.cvv_hint);
        cvvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ccvText.requestFocus();
                showKeyboard(context);
            }
        });

        // On Done the keyboard closes and focus moves to the terms checkbox, the last step before
        // confirming. Other actions are consumed without doing anything.
        ccvText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard(context, ccvText);
                    ccvText.setCursorVisible(false);
                    cardAcceptTC.requestFocus();
                }
                return true;
            }
        });

        // Returning false lets the field handle the touch normally after the cursor is shown
        // again.
        ccvText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ccvText.setCursorVisible(true);
                return false;
            }
        });

        Button confirmBookingButton = (Button) view.findViewById(R.id.btn_confirm_booking);
        confirmBookingButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));

        // With terms accepted it shows progress and rebuilds the SSR list, then validates in
        // order: at least 12 digits after removing spaces, a non-empty name, an expiry chosen, and
        // a CVV length. The first failure hides progress and shows its error. Without acceptance
        // only the terms error is shown.
        confirmBookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check t&c accepted
                if (tcAccepted) {
                    showProgressDialog(context);
                    generateListOfSSRSForAnalytics();

                    // Check valid input
                    // Card Number
                    String cardNumberTextNoSpaces = cardNumberText.getText().toString().replaceAll("\\s", "");

                    // The expiry counts as not chosen while the button text equals PLEASE SELECT,
                    // ignoring case, so the layout's initial text must match that string for the
                    // check to work.
                    if (cardNumberTextNoSpaces.length() < 12) {
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.invalid_card_number_error), activity);
                    } else {
                        // Card Holder Name
                        if (cardNameText.getText().toString().length() == 0) {
                            hideProgressDialog();
                            showErrorDialog(getResources().getString(R.string.invalid_card_holder_name_error), activity);
                        } else {
                            // Expiry Date
                            if (expireButton.getText().toString().equalsIgnoreCase("PLEASE SELECT")) {
                                hideProgressDialog();
                                showErrorDialog(getResources().getString(R.string.invalid_card_expiry_date_error), activity);
                            } else {
                                // CVV
                                if (getResources().getBoolean(R.bool.isAMEXEnabled)) {
                                    // With AMEX enabled, a CVV of 3 or 4 characters is accepted.
                                    if (ccvText.getText().toString().length() < 3 || ccvText.getText().toString().length() > 4) {
                                        hideProgressDialog();
                                        showErrorDialog(getResources().getString(R.string.invalid_cvv_error), activity);
                                    } else {
                                        processPayment(cardNumberText, cardNumberTextNoSpaces, cardNameText, expireButton, ccvText);
                                    }
                                } else {
                                    // Without AMEX, exactly 3 characters are required.
                                    if (ccvText.getText().toString().length() < 3 || ccvText.getText().toString().length() > 3) {
                                        hideProgressDialog();
                                        showErrorDialog(getResources().getString(R.string.invalid_cvv_error), activity);
                                    } else {
                                        processPayment(cardNumberText, cardNumberTextNoSpaces, cardNameText, expireButton, ccvText);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    showErrorDialog(getResources().getString(R.string.accept_terms_and_conditions_error), activity);
                }
            }
        });
    }

    /**
     * Turns the expiry text into a date, maps cardType and the selected tab to a card type code,
     * takes the address and contact details from the booking's last contact, and sends everything
     * to AddPaymentToBooking. The reply goes to addPaymentCallback, which hides the progress
     * dialog on every failure path.
     */
    private void processPayment(EditText cardNumberText, String cardNumberTextNoSpaces, EditText cardNameText, Button expireButton, EditText ccvText) {
        // All fields are good
        DateFormat format = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH);
        // Stays null if the text cannot be parsed as MM/yyyy. The parse error is logged, to crash
        // logging only on live, and null is then passed on as the expiry.
        Date expireDate = null;
        try {
            Date convertedDate = format.parse(expireButton.getText().toString());
            Calendar c = Calendar.getInstance();
            c.setTime(convertedDate);
            // Moves the date to the last day of the chosen month. For example 04 gives day 30, and
            // 02 gives 28 or 29 depending on the year.
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            expireDate = c.getTime();
        } catch (ParseException e) {
            if (getResources().getBoolean(R.bool.isLiveNavitaire))
                Crashlytics.logException(e);
            e.printStackTrace();
        }

        // VISA, VISA_ELECTRON and DELTA share one pair of codes and MASTERCARD has its own pair;
        // in each pair the debit tab picks the first code and any other tab the second. MAESTRO
        // gets one code whichever tab is selected. AMERICAN_EXPRESS gets a code only when
        // isAMEXEnabled is true.
        String type = null;

        if (cardType == CardType.VISA.getCardType()) {
            if (selectedView == DEBIT_CARD)
                type = "DL";
            else
                type = "VI";
        } else if (cardType == CardType.VISA_ELECTRON.getCardType()) {
            if (selectedView == DEBIT_CARD)
                type = "DL";
            else
                type = "VI";
        } else if (cardType == CardType.MASTERCARD.getCardType()) {
            if (selectedView == DEBIT_CARD)
                type = "MD";
            else
                type = "MC";
        } else if (cardType == CardType.MAESTRO.getCardType()) {
            type = "MU";
        } else if (cardType == CardType.DELTA.getCardType()) {
            if (selectedView == DEBIT_CARD)
                type = "DL";
            else
                type = "VI";
        } else if (cardType == CardType.AMERICAN_EXPRESS.getCardType()) {
            if (getResources().getBoolean(R.bool.isAMEXEnabled)) {
                type = "AX";
            }
        }

        // Null means UNKNOWN, or AMEX while disabled. This is reported with the same
        // invalid-number error as a number that is too short.
        if (type == null) {
            hideProgressDialog();
            showErrorDialog(getResources().getString(R.string.invalid_card_number_error), activity);
        } else {
            // The most recently listed contact supplies the billing details. An empty
            // BookingContacts list would make get(-1) throw IndexOutOfBoundsException.
            int bookingContactsSize = BookingManager.getInstance().getBooking().BookingContacts.size();

            BKGBookingContact bookingContact = BookingManager.getInstance().getBooking().BookingContacts.get(bookingContactsSize - 1);

            String customerAddress1 = bookingContact.AddressLine1;
            String customerAddress2 = bookingContact.AddressLine2;
            String customerAddressTownCity = bookingContact.City;
            String customerAddressPostCode = bookingContact.PostalCode;
            String customerAddressCountry = bookingContact.CountryCode;
            String customerMobileNumber = bookingContact.HomePhone;
            String customerEmailAddress = bookingContact.EmailAddress;

            // The card number is sent without spaces. The boolean after the type is true only on
            // the credit tab. HomePhone is sent in the mobile-number position.
            BookingManager.getInstance().AddPaymentToBooking(
                    activity,
                    cardNumberTextNoSpaces,
                    ccvText.getText().toString(),
                    cardNameText.getText().toString(),
                    expireDate,
                    type,
                    selectedView == CREDIT_CARD,
                    addPaymentCallback,
                    true,
                    customerAddress1,
                    customerAddress2,
                    customerAddressTownCity,
                    customerAddressPostCode,
                    customerAddressCountry,
                    customerMobileNumber,
                    customerEmailAddress
            );
        }
    }

    /**
     * Rebuilds SSRSToSell from the current booking on each submit, so it reflects the fees present
     * at the time of payment.
     */
    private void generateListOfSSRSForAnalytics() {
        SSRSToSell = new ArrayList<>();

        BKGBooking booking = BookingManager.getInstance().getBooking();
        BKGArrayOfPassenger passengers = booking.Passengers;
        for (BKGPassenger passenger : passengers) {
            int passengerNumber = passenger.PassengerNumber;
            for (BKGPassengerFee fee : passenger.PassengerFees) {
                // Only fees whose code is in SSRS_OF_INTEREST and whose status code equals KK are
                // counted.
                if (SSRS_OF_INTEREST.contains(fee.FeeCode) && fee.ActionStatusCode.equals("KK")) {
                    String code = fee.FeeCode;
                    // Sums all service charges of the fee. For example, charges of 10.00 and 2.50
                    // record an SSR of 12.50 for that passenger number.
                    BigDecimal amount = new BigDecimal(0);
                    for (BKGBookingServiceCharge charge : fee.ServiceCharges) {
                        amount = amount.add(charge.Amount);
                    }

                    SSRSToSell.add(new SSR(code, amount, passengerNumber));
                }
            }
        }
    }

    /**
     * Tests run in a fixed order. VISA_TEST first, and inside it VISA_ELECTRON, then DELTA, else
     * plain VISA; then MASTERCARD, MAESTRO and AMEX. For example "41234" matches VISA_TEST but
     * neither block test, so it is VISA. A number matching several patterns takes the first. AMEX
     * becomes UNKNOWN when disabled.
     */
    private int checkCardType(String cardText) {
        return cardText.matches(VISA_TEST)
                ? cardText.matches(VISA_ELECTRON_TEST)
                ? CardType.VISA_ELECTRON.getCardType()
                : cardText.matches(DELTA_TEST)
                ? CardType.DELTA.getCardType()
                : CardType.VISA.getCardType()
                : cardText.matches(MASTERCARD_TEST)
                ? CardType.MASTERCARD.getCardType()
                : cardText.matches(MAESTRO_TEST)
                ? CardType.MAESTRO.getCardType()
                : cardText.matches(AMERICAN_EXPRESS_TEST)
                ? getResources().getBoolean(R.bool.isAMEXEnabled)
                ? CardType.AMERICAN_EXPRESS.getCardType()
                : CardType.UNKNOWN.getCardType()
                : CardType.UNKNOWN.getCardType();
    }

    /**
     * Handles the AddPaymentToBooking reply for cards. Validation errors, declined or unresolved
     * statuses and unexpected types each hide progress and show their own error code. An accepted
     * payment goes on to refresh and commit, and a payment offered currency conversion goes to
     * DeclineDCCOffer.
     */
    private BookingManager.BookingManagerCallbackWithData addPaymentCallback = new BookingManager.BookingManagerCallbackWithData() {
        @SuppressWarnings("StringConcatenationMissingWhitespace")
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            // Any other result type shows na06. The class name is logged so the unexpected type
            // can be identified.
            if (result.Result instanceof BKGAddPaymentToBookingResponseData) {
                BKGAddPaymentToBookingResponseData apiResponse = (BKGAddPaymentToBookingResponseData) result.Result;
                BKGEnums.BookingPaymentStatus status = ((BKGAddPaymentToBookingResponseData) result.Result).ValidationPayment.Payment.Status;
                // Any validation error outweighs every status or state flag in the reply.
                boolean errorMetadata = apiResponse.ValidationPayment.PaymentValidationErrors.size() > 0;
                if (errorMetadata) {
                    Log.e("AddPaymentToBooking", "Payment FAILED");
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.na03_error), activity);
                } else {
                    if (apiResponse.ValidationPayment.Payment.PaymentAddedToState) {
                        // Declined shows na01. PendingCustomerAction and Unknown both show na04.
                        if (status == BKGEnums.BookingPaymentStatus.Declined || status == BKGEnums.BookingPaymentStatus.Unknown || status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
                            Log.e("AddPaymentToBooking", "Payment failed for unknown reason");
                            hideProgressDialog();
                            if (status == BKGEnums.BookingPaymentStatus.Declined) {
                                showErrorDialog(getResources().getString(R.string.na01_error), activity);
                            } else if (status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
                                showErrorDialog(getResources().getString(R.string.na04_error), activity);
                            } else {
                                showErrorDialog(getResources().getString(R.string.na04_error), activity);
                            }
                        } else {
                            // The booking state is refreshed before committing. The commit goes
                            // ahead whether the refresh succeeds or errors, and only a session
                            // timeout stops the flow.
                            BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                                @Override
                                public void Success() {
                                    BKGBooking booking = BookingManager.getInstance().getBooking();
                                    BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
                                }

                                @Override
                                public void Error(String message) {
                                    BKGBooking booking = BookingManager.getInstance().getBooking();
                                    BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
                                }

                                @Override
                                public void SessionTimeout() {
                                    hideProgressDialog();
                                    showSessionExpiredError(activity, context, "MY_FLIGHTS");
                                }
                            });
                        }
                    } else {
                        // A payment not yet in state is examined for conversion and secure-check
                        // flags in that order. Conversion is declined automatically; a payment
                        // needing the secure check cannot be completed here and shows na05.
                        BKGPayment paymentResponse = apiResponse.ValidationPayment.Payment;
                        if (paymentResponse.DCC.ValidationDCCApplicable) {
                            BookingManager.getInstance().DeclineDCCOffer(context, declineDCCOfferCallback, paymentResponse);
                        } else if (paymentResponse.ThreeDSecure.ValidationTDSApplicable) {
                            if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                Crashlytics.logException(new Exception("Customer reached TDS Flow"));
                            hideProgressDialog();
                            showErrorDialog(getResources().getString(R.string.na05_error), activity);
                        } else {
                            Log.e("AddPaymentToBooking", "Unknown Flow DCC (FALSE) TDS (FALSE) & Payment NOT added to state");
                            hideProgressDialog();
                            showErrorDialog(getResources().getString(R.string.na05_error), activity);
                        }
                    }
                }
            } else {
                Log.e("AddPaymentToBooking", "Unknown API Response type: " + result.Result.getClass().getSimpleName());
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.na06_error), activity);
            }
        }

        // A reply without data counts as unexpected and shows na06.
        @Override
        public void Success() {
            hideProgressDialog();
            showErrorDialog(getResources().getString(R.string.na06_error), activity);
        }

        @Override
        public void Error(String message) {
            hideProgressDialog();
            handleNavitaireError(message, getResources().getString(R.string.na07_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Handles DeclineDCCOffer. The updated payment it returns is re-submitted through
     * AddInProcessPaymentToBooking. A missing or different result type shows na08, and an error
     * goes to the base handler with na09.
     */
    private BookingManager.BookingManagerCallbackWithData declineDCCOfferCallback = new BookingManager.BookingManagerCallbackWithData() {
        @SuppressWarnings("StringConcatenationMissingWhitespace")
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            if (result.Result instanceof BKGPayment) {
                BKGPayment response = (BKGPayment) result.Result;

                Log.i("DeclineDCCOffer", "API Response Received");

                BookingManager.getInstance().AddInProcessPaymentToBooking(
                        context,
                        addInProcessPaymentToBookingCallback,
                        response
                );

            } else {
                Log.i("DeclineDCCOffer", "Unknown API Response type: " + result.Result.getClass().getSimpleName());
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.na08_error), activity);
            }
        }

        @Override
        public void Success() {
            Log.i("DeclineDCCOffer", "Unknown API Response Received");
            hideProgressDialog();
            showErrorDialog(getResources().getString(R.string.na08_error), activity);
        }

        @Override
        public void Error(String message) {
            hideProgressDialog();
            handleNavitaireError(message, getResources().getString(R.string.na09_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Mirrors addPaymentCallback for the re-submitted payment, with its own error codes: na12 for
     * validation errors, na13 for declined, na14 for pending or unknown, na15 when not added to
     * state, na16 for an unexpected type, na10 for no data and na11 for errors. Success likewise
     * refreshes state and commits through BookingProcessCompleted.
     */
    private BookingManager.BookingManagerCallbackWithData addInProcessPaymentToBookingCallback = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void Success() {
            Log.e("AddInProcessPayment", "Unknown Response from Navitaire");
            hideProgressDialog();
            showErrorDialog(getResources().getString(R.string.na10_error), activity);
        }

        @Override
        public void Error(String message) {
            hideProgressDialog();
            handleNavitaireError(message, getResources().getString(R.string.na11_error), activity, context, "MY_FLIGHTS");
        }

        @SuppressWarnings("StringConcatenationMissingWhitespace")
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            if (result.Result instanceof BKGAddPaymentToBookingResponseData) {
                BKGAddPaymentToBookingResponseData response = (BKGAddPaymentToBookingResponseData) result.Result;
                Log.i("AddInProcessPayment", "Got API Response");
                // Validation errors are checked before the state flag and status.
                boolean errorMetadata = response.ValidationPayment.PaymentValidationErrors.size() > 0;
                if (errorMetadata) {
                    Log.e("AddInProcessPayment", "Payment FAILED");
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.na12_error), activity);
                } else {
                    if (response.ValidationPayment.Payment.PaymentAddedToState) {
                        BKGEnums.BookingPaymentStatus status = response.ValidationPayment.Payment.Status;
                        if (status == BKGEnums.BookingPaymentStatus.Declined || status == BKGEnums.BookingPaymentStatus.Unknown || status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
                            Log.e("AddInProcessPayment", "Payment Status Invalid");
                            hideProgressDialog();
                            if (status == BKGEnums.BookingPaymentStatus.Declined) {
                                showErrorDialog(getResources().getString(R.string.na13_error), activity);
                            } else if (status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
                                showErrorDialog(getResources().getString(R.string.na14_error), activity);
                            } else {
                                showErrorDialog(getResources().getString(R.string.na14_error), activity);
                            }
                        } else {
                            // The commit runs after the state refresh even if the refresh errors;
                            // only a timeout stops it.
                            BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                                @Override
                                public void Success() {
                                    BKGBooking booking = BookingManager.getInstance().getBooking();
                                    BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
                                }

                                @Override
                                public void Error(String message) {
                                    BKGBooking booking = BookingManager.getInstance().getBooking();
                                    BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
                                }

                                @Override
                                public void SessionTimeout() {
                                    hideProgressDialog();
                                    showSessionExpiredError(activity, context, "MY_FLIGHTS");
                                }
                            });
                        }
                    } else {
                        // There is no conversion or secure-check branch here; a payment still not
                        // in state ends with na15.
                        Log.e("AddInProcessPayment", "Payment not added to state");
                        hideProgressDialog();
                        showErrorDialog(getResources().getString(R.string.na15_error), activity);
                    }
                }
            } else {
                Log.e("AddInProcessPayment", "Unknown API Response type: " + result.Result.getClass().getSimpleName());
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.na16_error), activity);
            }
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Called when CommitBooking finishes for a card payment. Success with or without data starts
     * polling the booking through awaitBookingApprovedDeclinedCallback, because the payment status
     * may not be final at commit time.
     */
    private BookingManager.BookingManagerCallbackWithData BookingProcessCompleted = new BookingManager.BookingManagerCallbackWithData() {

        @Override
        public void SuccessWithData(BKGOperationResult result) {
            Success();
        }

        @Override
        public void Success() {
            // getContext() is used here instead of the stored context field.
            BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallback);
        }

        @SuppressWarnings("StringConcatenationMissingWhitespace")
        @Override
        public void Error(String message) {
            Log.e("CommitBooking", "Error: " + message);
            hideProgressDialog();
            showErrorDialog(getResources().getString(R.string.na17_error), activity);
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Polls until the booking's last payment is final. Approved logs the purchase and opens the
     * confirmation fragment with false. Declined shows na01. Any other status re-requests the
     * booking by record locator with this same callback, so the loop continues until a final
     * status, an error or a timeout arrives.
     */
    private BookingManager.BookingManagerCallbackWithData awaitBookingApprovedDeclinedCallback = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            if (result.Result instanceof BKGBooking) {
                BKGBooking booking = (BKGBooking) result.Result;
                // Only the last entry of Payments is checked, taken to be the payment just added.
                // An empty list would throw IndexOutOfBoundsException.
                if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Approved) {
                    try {
                        Answers.getInstance().logPurchase(new PurchaseEvent()
                                .putItemPrice(total)
                                .putCurrency(Currency.getInstance(currencyCode))
                                .putItemName("Manage Booking")
                                .putItemType("Manage Flight")
                                .putItemId("ITPAYC")
                                .putSuccess(true));
                    } catch (Exception e){
                        Log.i(TAG, "Fabric not initialised");
                    }

                    logSSRSToAnalytics("ITPAYC");

                    hideProgressDialog();
                    ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(false);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                            .addToBackStack(null)
                            .commit();
                } else if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Declined) {
                    Log.e("AddPaymentToBooking", "Payment Declined");
                    hideProgressDialog();
                    showErrorDialog(getResources().getString(R.string.na01_error), activity);
                } else {
                    // Passing this re-enters SuccessWithData or Success with the refreshed
                    // booking. This callback itself sets no delay or retry limit.
                    BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
                }
            } else {
                // When the reply is not a BKGBooking, the record locator of the booking held by
                // BookingManager is used for the next request.
                BKGBooking booking = BookingManager.getInstance().getBooking();
                BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
            }
        }

        // Same decision as SuccessWithData, but it reads the booking stored in BookingManager
        // because no result is passed.
        @Override
        public void Success() {
            BKGBooking booking = BookingManager.getInstance().getBooking();
            if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Approved) {
                try {
                    Answers.getInstance().logPurchase(new PurchaseEvent()
                            .putItemPrice(total)
                            .putCurrency(Currency.getInstance(currencyCode))
                            .putItemName("Manage Booking")
                            .putItemType("Manage Flight")
                            .putItemId("ITPAYC")
                            .putSuccess(true));
                } catch (Exception e){
                    Log.i(TAG, "Fabric not initialised");
                }

                logSSRSToAnalytics("ITPAYC");

                hideProgressDialog();
                ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(false);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                        .addToBackStack(null)
                        .commit();
            } else if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Declined) {
                Log.e("AddPaymentToBooking", "Payment Declined");
                hideProgressDialog();
                showErrorDialog(getResources().getString(R.string.na01_error), activity);
            } else {
                BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
            }
        }

        @Override
        public void Error(String message) {
            // Errors while polling use na02 as the fallback text for the base handler.
            hideProgressDialog();
            handleNavitaireError(message, getResources().getString(R.string.na02_error), activity, context, "MY_FLIGHTS");
        }

        @Override
        public void SessionTimeout() {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    ////////////////////////// PayPal Methods ///////////////////////////////

    private void initialisePaypal(View view) {
        // Binds the PayPal form: three in-app links, the shared terms checkbox, and the checkout
        // button, which prices the journeys, asks the proxy to set up a payment, generates a risk
        // pairing id and opens the approval page in a custom tab.
        paypalForm = (LinearLayout) view.findViewById(R.id.paypal_payment_form);

        MiMTextView paypalFAQsText = (MiMTextView) view.findViewById(R.id.paypal_faqs);
        // Underlines the whole layout text of the link so it reads as a link.
        SpannableString faqContent = new SpannableString(paypalFAQsText.getText().toString());
        faqContent.setSpan(new UnderlineSpan(), 0, faqContent.length(), 0);
        paypalFAQsText.setText(faqContent);
        paypalFAQsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance("http://www.carrier.example/faq/flights/booking/paypal-faqs", "PayPal FAQs");
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        MiMTextView userAgreementText = (MiMTextView) view.findViewById(R.id.paypal_user_agreement_text);
        SpannableString uaContent = new SpannableString(userAgreementText.getText().toString());
        // Only characters 73 up to 94 of the layout text are underlined. SpannableString.setSpan
        // throws IndexOutOfBoundsException if the string resource is shorter than 94 characters.
        uaContent.setSpan(new UnderlineSpan(), 73, 94, 0);
        userAgreementText.setText(uaContent);
        userAgreementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance("https://www.paypal.com/uk/webapps/mpp/ua/useragreement-full?locale.x=en_GB", "PayPal User Agreement");
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        TextView paypalTermsConditions = (TextView) view.findViewById(R.id.t_and_c_paypal);
        SpannableString tcContent = new SpannableString(paypalTermsConditions.getText().toString());
        tcContent.setSpan(new UnderlineSpan(), 0, tcContent.length(), 0);
        paypalTermsConditions.setText(tcContent);
        paypalTermsConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance("http://www.carrier.example/terms/flights/post-28-october-2014", "Terms & Conditions");
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        paypalAcceptTC = (ImageButton) view.findViewById(R.id.btn_confirm_t_and_c_paypal);
        // Shares tcAccepted with the card form, so accepting on either tab counts for both.
        paypalAcceptTC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tcAccepted) {
                    paypalAcceptTC.setImageResource(R.drawable.ic_check_on);
                    tcAccepted = true;
                } else {
                    paypalAcceptTC.setImageResource(R.drawable.ic_check);
                    tcAccepted = false;
                }
            }
        });

        Button checkoutPaypalButton = (Button) view.findViewById(R.id.btn_checkout_with_paypal);
        checkoutPaypalButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
        // Requires the shared terms flag. This path does not show a progress dialog itself; the
        // hideProgressDialog calls in its callbacks only matter if one is already showing.
        checkoutPaypalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tcAccepted) {
                    // Built before checkout so the capture callbacks can report the SSRs after
                    // payment.
                    generateListOfSSRSForAnalytics();

                    // This local total shadows the field. The PayPal amount is priced from the
                    // journeys and baggage data, not from the booking balance shown on the tabs.
                    // The field total, used in analytics, is left unchanged.
                    BookingPrice outboundBookingPrice = BookingPriceCalculator.calculateJourneyTotalManageFlight(context, BookingManager.getInstance().getOutboundJourney(), BookingManager.getInstance().getManageFlightBaggageData(), true);
                    BigDecimal total = outboundBookingPrice.getTotal();

                    if (BookingManager.getInstance().getInboundJourney() != null) {
                        BookingPrice inboundBookingPrice = BookingPriceCalculator.calculateJourneyTotalManageFlight(context, BookingManager.getInstance().getInboundJourney(), BookingManager.getInstance().getManageFlightBaggageData(), false);
                        total = total.add(inboundBookingPrice.getTotal());
                    }

                    // Rounded HALF_EVEN to two decimals before conversion to double. For example
                    // 45.675 becomes 45.68 and 45.665 becomes 45.66.
                    total = total.setScale(2, RoundingMode.HALF_EVEN);

                    amount = total.doubleValue();
                    // The PayPal currency comes from BookingManager, separately from the
                    // airport-derived currencyCode used for labels and analytics.
                    currency = BookingManager.getInstance().getCurrencyCodeForBooking();

                    String successURL;
                    String failureURL;
                    // isLiveMNext chooses the live or test redirect pair that the proxy sends back
                    // to after approval or cancellation.
                    if (getResources().getBoolean(R.bool.isLiveMNext)) {
                        successURL = "https://api.carrier.example/api/Redirect/Success";
                        failureURL = "https://api.carrier.example/api/Redirect/Failure";
                    } else {
                        successURL = "http://api-uat.carrier.example/api/Redirect/Success";
                        failureURL = "http://api-uat.carrier.example/api/Redirect/Failure";
                    }

                    try {
                        // The success and failure redirect addresses are sent with the amount and
                        // currency. The reply is expected to carry a Token, an Ack and a Url.
                        JSONObject apiPostData = new SetupPaymentInformationRequest(
                                getResources().getString(R.string.paypal_proxy_mim_username),
                                getResources().getString(R.string.paypal_proxy_mim_password),
                                amount,
                                currency,
                                successURL,
                                failureURL
                        ).GetJSONObject();
                        PaypalProxyCallback setupCallback = new PaypalProxyCallback() {
                            @Override
                            public void serverDidReturnData(String callingAPI, String responseData) {
                                // An empty body is treated as a failed setup.
                                if (responseData.equals("")) {
                                    hideProgressDialog();
                                    showErrorDialog(
                                            getResources().getString(R.string.default_try_again_error),
                                            activity
                                    );
                                } else {
                                    Log.i("PayPal", "SUCCESS:: " + callingAPI);
                                    try {
                                        JSONObject responseJSON = new JSONObject(responseData);
                                        // The token is stored before Ack is checked. getString
                                        // throws for missing keys, which leads to the
                                        // JSONException branch below.
                                        token = responseJSON.getString("Token");
                                        String ack = responseJSON.getString("Ack");
                                        String url = responseJSON.getString("Url");

                                        // getString never returns null, so in practice only Ack
                                        // equal to Success decides this branch.
                                        if (ack.equals("Success") && token != null && url != null) {
                                            // API returned everything we needed
                                            // Initialise Magnes Library
                                            hideProgressDialog();
                                            // Initialises the risk component, which sets
                                            // riskPairingId. A null result, for example after a
                                            // package lookup failure, ends the flow with the
                                            // try-again error before any pairing id is generated.
                                            initialiseMagnesLibrary();

                                            // Check if riskPairingId was generated
                                            if (riskPairingId == null) {
                                                // Display Oops Error
                                                hideProgressDialog();
                                                showErrorDialog(
                                                        getResources().getString(R.string.default_try_again_error),
                                                        activity
                                                );
                                            } else {
                                                // Generate pairingId
                                                riskPairingId = RiskComponent.getInstance().generatePairingId(token);
                                                // The init result in riskPairingId is replaced by a
                                                // pairing id generated from the token. A null id
                                                // stops here and the custom tab is never opened.
                                                if (riskPairingId == null) {
                                                    // Display Oops Error
                                                    hideProgressDialog();
                                                    showErrorDialog(
                                                            getResources().getString(R.string.default_try_again_error),
                                                            activity
                                                    );
                                                } else {
                                                    // Build & Display CustomTabWidget
                                                    setUpCustomTabsHelper(url);
                                                    // The tab gets the PayPal title colour, shows the
                                                    // page title, and hides the URL bar on scroll.
                                                    CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

                                                    intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.paypal_custom_tab_title));
                                                    intentBuilder.setShowTitle(true);
                                                    intentBuilder.enableUrlBarHiding();

                                                    // The amount, currency and token are passed along
                                                    // with the tab, and onResume continues the flow when
                                                    // the user comes back.
                                                    CustomTabActivityHelper.openCustomTab(
                                                            activity,
                                                            intentBuilder.build(),
                                                            Uri.parse(url),
                                                            new WebViewFallback(),
                                                            amount,
                                                            currency,
                                                            token
                                                    );
                                                }
                                            }
                                        } else {
                                            // The API wasn't successful
                                            hideProgressDialog();
                                            showErrorDialog(
                                                    getResources().getString(R.string.default_try_again_error),
                                                    activity
                                            );
                                        }
                                    } catch (JSONException e) {
                                        if (getResources().getBoolean(R.bool.isLiveNavitaire))
                                            Crashlytics.logException(e);
                                        hideProgressDialog();
                                        Log.e("PayPal", "Unable to parse response to JSON");
                                        e.printStackTrace();
                                        showErrorDialog(
                                                getResources().getString(R.string.default_try_again_error),
                                                activity
                                        );
                                    }
                                }
                            }

                            @Override
                            public void serverRequestDidFailWithError(Exception Error) {
                                Log.e("PayPal", "Error making PayPal SetupPaymentInformation API request");
                                Error.printStackTrace();
                                hideProgressDialog();
                                showErrorDialog(
                                        getResources().getString(R.string.default_try_again_error),
                                        activity
                                );
                            }
                        };
                        // Sent through the same proxy as authorize, capture and void, under the
                        // SetupPaymentInformation operation name.
                        PaypalProxy.getInstance().sendHttpPostRequestFormData(
                                getResources().getString(R.string.paypal_proxy_mim_username),
                                getResources().getString(R.string.paypal_proxy_mim_password),
                                "SetupPaymentInformation",
                                apiPostData,
                                setupCallback,
                                getResources().getBoolean(R.bool.paypal_secure)
                        );
                    } catch (JSONException e) {
                        if (getResources().getBoolean(R.bool.isLiveNavitaire))
                            Crashlytics.logException(e);
                        hideProgressDialog();
                        e.printStackTrace();
                        showErrorDialog(
                                getResources().getString(R.string.default_try_again_error),
                                activity
                        );
                    }
                } else {
                    showErrorDialog(getResources().getString(R.string.accept_terms_and_conditions_error), activity);
                }
            }
        });
    }

    /**
     * Initialises the risk component with the app's version name from PackageManager. If the
     * package cannot be found, riskPairingId is set to null, which the checkout handler treats as
     * a failure.
     */
    private void initialiseMagnesLibrary() {
        try {
            riskPairingId = RiskComponent.getInstance().init(
                    context,
                    SourceApp.UNKNOWN,
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName,
                    null
            );
        } catch (PackageManager.NameNotFoundException e) {
            if (getResources().getBoolean(R.bool.isLiveNavitaire))
                Crashlytics.logException(e);
            e.printStackTrace();
            riskPairingId = null;
        }

    }

    /**
     * Creates a fresh helper with the logging connection callback and passes the PayPal URL to
     * mayLaunchUrl so the page can load before the tab opens.
     */
    private void setUpCustomTabsHelper(String url) {
        mCustomTabActivityHelper = new CustomTabActivityHelper();
        mCustomTabActivityHelper.setConnectionCallback(mConnectionCallback);
        mCustomTabActivityHelper.mayLaunchUrl(Uri.parse(url), null, null);
    }

    /**
     * Logs one custom analytics event per SSR with the type, currencyCode and summed cost. A null
     * list logs nothing, and an empty list only writes a local log line.
     */
    private void logSSRSToAnalytics(String itemID){
        if (SSRSToSell != null) {
            if (SSRSToSell.size() > 0) {
                for (SSR ssr : SSRSToSell) {
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("SSR: " + ssr.getSsrCode())
                                .putCustomAttribute("Type", "Manage Booking")
                                .putCustomAttribute("Currency Code", currencyCode)
                                .putCustomAttribute("Cost", ssr.getAmount()));
                    } catch (Exception e){
                        Log.i(TAG, "Fabric not initialised");
                    }
                }
            } else {
                Log.i(TAG, "No SSRs To Sell");
            }
        }
    }

    /**
     * Handles the final CapturePayment reply. Only PaymentSuccess "true" together with
     * PaymentStatus "Completed" logs the ITPAYC purchase and opens the confirmation with false. A
     * blank body, any other values, unparsable JSON or a transport error all log a PAYPAL purchase
     * and open the confirmation with true, so no outcome keeps the user on this screen.
     */
    private PaypalProxyCallback capturePaymentCallback = new PaypalProxyCallback() {
        @SuppressWarnings("StringConcatenationMissingWhitespace")
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {
            Log.i(TAG, "SUCCESS Response from " + callingAPI + ":\n" + responseData);

            // A blank body still leaves the screen, because the booking was already committed
            // before capture was requested.
            if (responseData.equals("")) {
                // Response is unexpected
                try {
                    Answers.getInstance().logPurchase(new PurchaseEvent()
                            .putItemPrice(total)
                            .putCurrency(Currency.getInstance(currencyCode))
                            .putItemName("Manage Booking")
                            .putItemType("Manage Flight")
                            .putItemId("PAYPAL")
                            .putSuccess(true));
                } catch (Exception e){
                    Log.i(TAG, "Fabric not initialised");
                }

                logSSRSToAnalytics("PAYPAL");

                hideProgressDialog();
                Log.e(TAG, "JSON Response from " + callingAPI + " was unexpected. Response: " + responseData);
                ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(true);
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                        .addToBackStack(null)
                        .commit();
            } else {
                // Response is expected
                try {
                    JSONObject responseJSON = new JSONObject(responseData);
                    // Both values are compared as strings, so a JSON boolean true matches only
                    // because getString converts it to the text "true".
                    String paymentSuccess = responseJSON.getString("PaymentSuccess");
                    String paymentStatus = responseJSON.getString("PaymentStatus");

                    // Check PayPal Payment was successful & complete
                    if (paymentSuccess.equals("true") && paymentStatus.equals("Completed")) {
                        try {
                            Answers.getInstance().logPurchase(new PurchaseEvent()
                                    .putItemPrice(total)
                                    .putCurrency(Currency.getInstance(currencyCode))
                                    .putItemName("Manage Booking")
                                    .putItemType("Manage Flight")
                                    .putItemId("ITPAYC")
                                    .putSuccess(true));
                        } catch (Exception e){
                            Log.i(TAG, "Fabric not initialised");
                        }

                        logSSRSToAnalytics("ITPAYC");

                        // Payment is successful and complete
                        hideProgressDialog();
                        ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(false);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                                .addToBackStack(null)
                                .commit();
                    } else {
                        // Payment was unsuccessful for some reason
                        try {
                            Answers.getInstance().logPurchase(new PurchaseEvent()
                                    .putItemPrice(total)
                                    .putCurrency(Currency.getInstance(currencyCode))
                                    .putItemName("Manage Booking")
                                    .putItemType("Manage Flight")
                                    .putItemId("PAYPAL")
                                    .putSuccess(true));
                        } catch (Exception e){
                            Log.i(TAG, "Fabric not initialised");
                        }

                        logSSRSToAnalytics("PAYPAL");

                        hideProgressDialog();
                        ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(true);
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                } catch (JSONException e) {
                    // Json conversion failed
                    try {
                        Answers.getInstance().logPurchase(new PurchaseEvent()
                                .putItemPrice(total)
                                .putCurrency(Currency.getInstance(currencyCode))
                                .putItemName("Manage Booking")
                                .putItemType("Manage Flight")
                                .putItemId("PAYPAL")
                                .putSuccess(true));
                    } catch (Exception e2){
                        Log.i(TAG, "Fabric not initialised");
                    }

                    logSSRSToAnalytics("PAYPAL");

                    hideProgressDialog();
                    Log.e(TAG, "Unable to convert " + callingAPI + " response to a JSON object");

                    ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(true);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                            .addToBackStack(null)
                            .commit();
                }
            }
        }

        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            try {
                Answers.getInstance().logPurchase(new PurchaseEvent()
                        .putItemPrice(total)
                        .putCurrency(Currency.getInstance(currencyCode))
                        .putItemName("Manage Booking")
                        .putItemType("Manage Flight")
                        .putItemId("PAYPAL")
                        .putSuccess(true));
            } catch (Exception e){
                Log.i(TAG, "Fabric not initialised");
            }

            logSSRSToAnalytics("PAYPAL");

            hideProgressDialog();
            Log.e(TAG, "Error when requesting response from CapturePayment API endpoint.");

            ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(true);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                    .addToBackStack(null)
                    .commit();
        }
    };

    /**
     * Handles AddPayPalPaymentToBooking after PayPal has authorized the funds. Every failure,
     * whether validation errors, a declined or unresolved status, a payment not added to state, an
     * unexpected type or a data-less reply, calls the void, and session problems use the timeout
     * variant. Only an accepted payment goes on to refresh and poll.
     */
    private BookingManager.BookingManagerCallbackWithData addPayPalPaymentCallback = new BookingManager.BookingManagerCallbackWithData() {
        @SuppressWarnings("StringConcatenationMissingWhitespace")
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            if (result.Result instanceof BKGAddPaymentToBookingResponseData) {
                BKGAddPaymentToBookingResponseData apiResponse = (BKGAddPaymentToBookingResponseData) result.Result;
                BKGEnums.BookingPaymentStatus status = ((BKGAddPaymentToBookingResponseData) result.Result).ValidationPayment.Payment.Status;
                boolean errorMetadata = apiResponse.ValidationPayment.PaymentValidationErrors.size() > 0;
                // Unlike the card path, no dialog is shown here; the void's callback hides
                // progress and shows the error once the authorization has been released or the
                // release has failed.
                if (errorMetadata) {
                    Log.e("AddPayPalPayment", "Payment FAILED");
                    performDoVoidMethod(); // Get funds back
                } else {
                    if (apiResponse.ValidationPayment.Payment.PaymentAddedToState) {
                        if (status == BKGEnums.BookingPaymentStatus.Declined || status == BKGEnums.BookingPaymentStatus.Unknown || status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
                            Log.e("AddPayPalPayment", "Payment failed for unknown reason");
                            if (status == BKGEnums.BookingPaymentStatus.Declined) {
                                performDoVoidMethod(); // Get funds back
                            } else if (status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
                                performDoVoidMethod(); // Get funds back
                            } else {
                                performDoVoidMethod(); // Get funds back
                            }
                        } else {
                            // The state refresh is followed by polling with the PayPal variant,
                            // even if the refresh errors. A timeout voids and then shows the
                            // session-expired screen.
                            BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
                                @Override
                                public void Success() {
                                    BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallbackPayPal);
                                }

                                @Override
                                public void Error(String message) {
                                    BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallbackPayPal);
                                }

                                @Override
                                public void SessionTimeout() {
                                    performDoVoidMethodSessionTimeout(); // Get funds back
                                }
                            });
                        }
                    } else {
                        Log.e("AddPayPalPayment", "Unknown Flow DCC (FALSE) TDS (FALSE) & Payment NOT added to state");
                        performDoVoidMethod(); // Get funds back
                    }
                }
            } else {
                Log.e("AddPayPalPayment", "Unknown API Response type: " + result.Result.getClass().getSimpleName());
                performDoVoidMethod(); // Get funds back
            }
        }

        @Override
        public void Success() {
            performDoVoidMethod(); // Get funds back
        }

        // This exact message text is treated like a session timeout, so the user also sees the
        // session-expired screen after the void.
        @Override
        public void Error(String message) {
            if (message.equals("012:: Session Expired")) {
                performDoVoidMethodSessionTimeout(); // Get funds back
            } else {
                performDoVoidMethod(); // Get funds back
            }
        }

        @Override
        public void SessionTimeout() {
            performDoVoidMethodSessionTimeout(); // Get funds back
        }
    };

    /**
     * Polls like awaitBookingApprovedDeclinedCallback, but an Approved payment leads to commit and
     * capture instead of straight to the confirmation. Declined voids the authorization, any other
     * status re-requests the booking with this callback, and errors void, using the timeout
     * variant for expired sessions.
     */
    private BookingManager.BookingManagerCallbackWithData awaitBookingApprovedDeclinedCallbackPayPal = new BookingManager.BookingManagerCallbackWithData() {
        @Override
        public void SuccessWithData(BKGOperationResult result) {
            if (result.Result instanceof BKGBooking) {
                BKGBooking booking = (BKGBooking) result.Result;
                // Only the last payment entry is checked; an empty Payments list would throw
                // IndexOutOfBoundsException.
                if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Approved) {
                    payPalCommitBookingBeforeCapturePayment(booking);
                } else if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Declined) {
                    Log.e("AddPaymentToBooking", "Payment Declined");
                    performDoVoidMethod(); // Get funds back
                } else {
                    BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
                }
            } else {
                BKGBooking booking = BookingManager.getInstance().getBooking();
                BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
            }
        }

        @Override
        public void Success() {
            BKGBooking booking = BookingManager.getInstance().getBooking();
            if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Approved) {
                payPalCommitBookingBeforeCapturePayment(booking);
            } else if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Declined) {
                Log.e("AddPaymentToBooking", "Payment Declined");
                performDoVoidMethod(); // Get funds back
            } else {
                BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
            }
        }

        @Override
        public void Error(String message) {
            if (message.equals("012:: Session Expired")) {
                performDoVoidMethodSessionTimeout(); // Get funds back
            } else {
                performDoVoidMethod(); // Get funds back
            }
        }

        @Override
        public void SessionTimeout() {
            performDoVoidMethodSessionTimeout(); // Get funds back
        }
    };

    /**
     * Commits the booking with the PayPal transaction id as the note, and only after that captures
     * the authorized funds. A failed or timed-out commit voids instead, so the funds are not
     * captured for an uncommitted booking.
     */
    private void payPalCommitBookingBeforeCapturePayment(BKGBooking booking) {
        BookingManager.BookingManagerCallbackWithData commitBookingCallback = new BookingManager.BookingManagerCallbackWithData() {

            @Override
            public void SuccessWithData(BKGOperationResult result) {
                Success();
            }

            @Override
            public void Success() {
                // Commit Booking Success

                BKGBooking booking = BookingManager.getInstance().getBooking();

                // Capture reuses amount, currency and transactionId from authorization and adds
                // the committed booking's record locator.
                try {
                    // Call Paypal to Capture Payment
                    JSONObject apiPostData = new CapturePaymentRequest(
                            getResources().getString(R.string.paypal_proxy_mim_username),
                            getResources().getString(R.string.paypal_proxy_mim_password),
                            amount,
                            currency,
                            transactionId,
                            booking.RecordLocator
                    ).GetJSONObject();
                    PaypalProxy.getInstance().sendHttpPostRequestFormData(
                            getResources().getString(R.string.paypal_proxy_mim_username),
                            getResources().getString(R.string.paypal_proxy_mim_password),
                            "CapturePayment",
                            apiPostData,
                            capturePaymentCallback,
                            getResources().getBoolean(R.bool.paypal_secure)
                    );
                } catch (JSONException e) {
                    // API Request error
                    try {
                        // A capture request that cannot be built still leads to the confirmation
                        // with true, because the booking is already committed; it is logged as a
                        // PAYPAL purchase.
                        Answers.getInstance().logPurchase(new PurchaseEvent()
                                .putItemPrice(total)
                                .putCurrency(Currency.getInstance(currencyCode))
                                .putItemName("Manage Booking")
                                .putItemType("Manage Flight")
                                .putItemId("PAYPAL")
                                .putSuccess(true));
                    } catch (Exception e2){
                        Log.i(TAG, "Fabric not initialised");
                    }

                    logSSRSToAnalytics("PAYPAL");

                    hideProgressDialog();
                    Log.e(TAG, "Unable to create CapturePaymentRequest JSON object");
                    ManageFlightPaymentConfirmationFragment f = ManageFlightPaymentConfirmationFragment.newInstance(true);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, f, "MFPaymentConfirmationFragment")
                            .addToBackStack(null)
                            .commit();
                }
            }

            @SuppressWarnings("StringConcatenationMissingWhitespace")
            @Override
            public void Error(String message) {
                // A failed commit releases the authorization, and the void's callback shows the
                // error.
                performDoVoidMethod(); // Get funds back
            }

            @Override
            public void SessionTimeout() {
                performDoVoidMethodSessionTimeout(); // Get funds back
            }
        };

        // The note ties the committed booking to the PayPal transaction.
        BookingManager.getInstance().CommitBooking(commitBookingCallback, "PayPal TransactionID = " + transactionId, booking.RecordLocator);
    }

    /**
     * Asks the proxy's CancelPayment operation to release the authorization in transactionId,
     * using the currency field. Every outcome hides progress and shows the try-again error. A
     * matching AuthorizationId in the reply also clears transactionId, riskPairingId and token so
     * the next checkout starts fresh. Mismatches, blank bodies and errors are reported as custom
     * analytics events.
     */
    private void performDoVoidMethod() {
        try {
            JSONObject requestData = new DoVoidRequest(
                    getResources().getString(R.string.paypal_proxy_mim_username),
                    getResources().getString(R.string.paypal_proxy_mim_password),
                    transactionId,
                    "DoVoid to release authorized fees",
                    currency
            ).GetJSONObject();
            PaypalProxyCallback doVoidCallback = new PaypalProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    // An empty body cannot confirm the release, so the ids are kept and a custom
                    // event records it.
                    if (responseData.equals("")) {
                        // Blank response
                        hideProgressDialog();
                        try {
                            Answers.getInstance().logCustom(new CustomEvent("DoVoid: Blank Response"));
                        } catch (Exception e){
                            Log.i(TAG, "Fabric not initialised");
                        }
                        showErrorDialog(
                                getResources().getString(R.string.default_try_again_error),
                                activity
                        );
                    } else {
                        // Check the void was for the correct AuthorizationID
                        try {
                            // getString throws when AuthorizationId is missing, which is handled
                            // by the JSON catch below.
                            JSONObject responseData2 = new JSONObject(responseData);
                            String authorizationId = responseData2.getString("AuthorizationId");
                            if (authorizationId.equals(transactionId)) {
                                // The authorized payment has been released
                                Log.i(TAG, "Successfully released authorized payment fee.");

                                // Cleared only after the proxy confirms this exact authorization
                                // was voided, so a failed void keeps the ids.
                                transactionId = null;
                                riskPairingId = null;
                                token = null;

                                hideProgressDialog();
                                showErrorDialog(
                                        getResources().getString(R.string.default_try_again_error),
                                        activity
                                );
                            } else {
                                // AuthorizationID's don't match
                                Log.e(TAG, "Response AuthorizationID doesn't match local AuthorizationID");
                                hideProgressDialog();
                                try {
                                    Answers.getInstance().logCustom(new CustomEvent("DoVoid: AuthorizationID's Don't Match"));
                                } catch (Exception e){
                                    Log.i(TAG, "Fabric not initialised");
                                }
                                showErrorDialog(
                                        getResources().getString(R.string.default_try_again_error),
                                        activity
                                );
                            }
                        } catch (JSONException e) {
                            // Couldn't convert to JSON object
                            Log.e(TAG, "JSON Exception when converting response from mNext DoVoid to JSONObject. Unable to release authorized fees for customer.");
                            e.printStackTrace();
                            hideProgressDialog();
                            try {
                                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Response Object"));
                            } catch (Exception e2){
                                Log.i(TAG, "Fabric not initialised");
                            }
                            showErrorDialog(
                                    getResources().getString(R.string.default_try_again_error),
                                    activity
                            );
                        }
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    // Server Request Exception
                    Log.e(TAG, "Exception when performing mNext DoVoid request data. Unable to release authorized fees for customer.");
                    Error.printStackTrace();
                    hideProgressDialog();
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("DoVoid: Server Error"));
                    } catch (Exception e){
                        Log.i(TAG, "Fabric not initialised");
                    }
                    showErrorDialog(
                            getResources().getString(R.string.default_try_again_error),
                            activity
                    );
                }
            };
            // The void uses the same proxy credentials and secure flag as the other PayPal
            // requests.
            PaypalProxy.getInstance().sendHttpPostRequestFormData(
                    getResources().getString(R.string.paypal_proxy_mim_username),
                    getResources().getString(R.string.paypal_proxy_mim_password),
                    "CancelPayment",
                    requestData,
                    doVoidCallback,
                    getResources().getBoolean(R.bool.paypal_secure)
            );
        } catch (JSONException e) {
            // API Request Exception
            Log.e(TAG, "JSON Exception when creating mNext DoVoid request data. Unable to release authorized fees for customer.");
            // A request body that cannot be built means nothing is sent, so the authorization
            // stays in place.
            e.printStackTrace();
            hideProgressDialog();
            try {
                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Request Object"));
            } catch (Exception e2){
                Log.i(TAG, "Fabric not initialised");
            }
            showErrorDialog(
                    getResources().getString(R.string.default_try_again_error),
                    activity
            );
        }
    }

    /**
     * Same request and outcome handling as performDoVoidMethod, but every path also shows the
     * session-expired screen, targeted at MY_FLIGHTS, after the try-again dialog. The
     * session-timeout branches of the PayPal callbacks use this version.
     */
    private void performDoVoidMethodSessionTimeout() {
        try {
            JSONObject requestData = new DoVoidRequest(
                    getResources().getString(R.string.paypal_proxy_mim_username),
                    getResources().getString(R.string.paypal_proxy_mim_password),
                    transactionId,
                    "DoVoid to release authorized fees",
                    currency
            ).GetJSONObject();
            PaypalProxyCallback doVoidCallback = new PaypalProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    if (responseData.equals("")) {
                        // Blank response
                        hideProgressDialog();
                        try {
                            Answers.getInstance().logCustom(new CustomEvent("DoVoid: Blank Response"));
                        } catch (Exception e){
                            Log.i(TAG, "Fabric not initialised");
                        }
                        showErrorDialog(
                                getResources().getString(R.string.default_try_again_error),
                                activity
                        );
                        // Each branch shows both dialogs, the try-again error first and the
                        // session-expired one after it.
                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                    } else {
                        // Check the void was for the correct AuthorizationID
                        try {
                            JSONObject responseData2 = new JSONObject(responseData);
                            String authorizationId = responseData2.getString("AuthorizationId");
                            if (authorizationId.equals(transactionId)) {
                                // The authorized payment has been released
                                Log.i(TAG, "Successfully released authorized payment fee.");

                                transactionId = null;
                                riskPairingId = null;
                                token = null;

                                hideProgressDialog();
                                showErrorDialog(
                                        getResources().getString(R.string.default_try_again_error),
                                        activity
                                );
                                showSessionExpiredError(activity, context, "MY_FLIGHTS");
                            } else {
                                // AuthorizationID's don't match
                                Log.e(TAG, "Response AuthorizationID doesn't match local AuthorizationID");
                                hideProgressDialog();
                                try {
                                    Answers.getInstance().logCustom(new CustomEvent("DoVoid: AuthorizationID's Don't Match"));
                                } catch (Exception e){
                                    Log.i(TAG, "Fabric not initialised");
                                }
                                showErrorDialog(
                                        getResources().getString(R.string.default_try_again_error),
                                        activity
                                );
                                showSessionExpiredError(activity, context, "MY_FLIGHTS");
                            }
                        } catch (JSONException e) {
                            // Couldn't convert to JSON object
                            Log.e(TAG, "JSON Exception when converting response from mNext DoVoid to JSONObject. Unable to release authorized fees for customer.");
                            e.printStackTrace();
                            hideProgressDialog();
                            try {
                                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Response Object"));
                            } catch (Exception e2){
                                Log.i(TAG, "Fabric not initialised");
                            }
                            showErrorDialog(
                                    getResources().getString(R.string.default_try_again_error),
                                    activity
                            );
                            showSessionExpiredError(activity, context, "MY_FLIGHTS");
                        }
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    // Server Request Exception
                    Log.e(TAG, "Exception when performing mNext DoVoid request data. Unable to release authorized fees for customer.");
                    Error.printStackTrace();
                    hideProgressDialog();
                    try {
                        Answers.getInstance().logCustom(new CustomEvent("DoVoid: Server Error"));
                    } catch (Exception e){
                        Log.i(TAG, "Fabric not initialised");
                    }
                    showErrorDialog(
                            getResources().getString(R.string.default_try_again_error),
                            activity
                    );
                    showSessionExpiredError(activity, context, "MY_FLIGHTS");
                }
            };
            PaypalProxy.getInstance().sendHttpPostRequestFormData(
                    getResources().getString(R.string.paypal_proxy_mim_username),
                    getResources().getString(R.string.paypal_proxy_mim_password),
                    "CancelPayment",
                    requestData,
                    doVoidCallback,
                    getResources().getBoolean(R.bool.paypal_secure)
            );
        } catch (JSONException e) {
            // API Request Exception
            Log.e(TAG, "JSON Exception when creating mNext DoVoid request data. Unable to release authorized fees for customer.");
            e.printStackTrace();
            hideProgressDialog();
            try {
                Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Request Object"));
            } catch (Exception e2){
                Log.i(TAG, "Fabric not initialised");
            }
            showErrorDialog(
                    getResources().getString(R.string.default_try_again_error),
                    activity
            );
            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    }
}
