/*
 * Runs the payment step of a flight booking. It shows the amount to pay for each method (PayPal,
 * debit card, and credit card with an optional surcharge), checks the card details the user
 * enters, and hands the payment to BookingManager or to PaypalProxy. A card payment passes through
 * a chain of BookingManager callbacks: add the payment, decline a DCC offer if one applies,
 * commit, then poll the booking until its latest payment is Approved or Declined. A PayPal payment
 * starts with a setup call and a Custom Tab. onResume then reads the stored PayPal result and
 * continues with authorize, add to booking, poll, commit and capture, and it voids the
 * authorization through CancelPayment when a step before the commit fails. The fields token,
 * transactionId, amount and currency carry state between these asynchronous steps.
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
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPayment;
import com.zenrovex.navitaire.booking.BKGSegment;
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
import com.selmera.mconcierge.models.PriceBreakdownData;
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
import com.selmera.mconcierge.widgets.PriceBreakdownDialog;
import com.paypal.android.lib.riskcomponent.RiskComponent;
import com.paypal.android.lib.riskcomponent.SourceApp;

import java.math.BigDecimal;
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

/*
* 'Payment' screen.
*
*
* Create a new instance of this fragment with:
*
*	PaymentFragment.newInstance(userId);
*
*/

public class PaymentFragment extends BaseFragment {

	/**
	 * Set in onAttach. Used for resources, drawables, colours, progress dialogs and BookingManager
	 * calls throughout the fragment and its callbacks.
	 */
	private Context context;
	/**
	 * Host activity that receives dialogs and the Custom Tab. onAttach fills it from the attached
	 * context, or from getActivity() when that context is not an Activity.
	 */
	private Activity activity;
	private static final String USER_ID = "USER_ID";
	/**
	 * The three values selectedView can hold. initialise() switches on them, and the card flow
	 * uses them to choose between debit and credit card type codes.
	 */
	private static final int PAYPAL = 0;
	private static final int DEBIT_CARD = 1;
	private static final int CREDIT_CARD = 2;
	private static final String TAG = "PaymentFragment";

	/**
	 * Made and bound in onCreateView and unbound in onPause. setUpCustomTabsHelper replaces it
	 * with a new instance before PayPal opens its tab.
	 */
	private CustomTabActivityHelper mCustomTabActivityHelper;
	/**
	 * Rebuilt by generateListOfSSRSForAnalytics each time a confirm or checkout button passes the
	 * terms check. logSSRSToAnalytics reads it once a booking is reported as paid.
	 */
	private ArrayList<SSR> SSRSToSell;
	/**
	 * Payable sum for both journeys, rounded to 2 decimals and set in initialiseTabs. The tab
	 * amounts and every purchase analytics event use it. The PayPal checkout button computes its
	 * own local total instead.
	 */
	private BigDecimal total;

	/**
	 * Factory that stores the user id in the fragment arguments under USER_ID, so the value
	 * survives fragment recreation by the framework.
	 */
	public static PaymentFragment newInstance(int UserID) {
		PaymentFragment f = new PaymentFragment();
		Bundle data = new Bundle();
		data.putInt(USER_ID, UserID);
		f.setArguments(data);
		return f;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;

		// Prefers the attached context as the host. getActivity() is only the fallback, and it may
		// itself be null at this point.
		if (context instanceof Activity) {
			activity = (Activity) context;
		} else {
			activity = getActivity();
		}

		// A null host is only reported to Answers here. The exception catch keeps an analytics
		// failure from breaking attachment.
		if (this.activity == null) {
			try {
				Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", "PaymentFragment"));
			} catch (Exception e){
				Log.i(TAG, "Fabric not initialised");
			}
		}

	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_payment, container, false);

		// Fee codes matched exactly against passenger fees in generateListOfSSRSForAnalytics. Only
		// fees whose code is in this list are counted for analytics.
		SSRS_OF_INTEREST.add("1B20");
		SSRS_OF_INTEREST.add("1B23");
		SSRS_OF_INTEREST.add("1B26");
		SSRS_OF_INTEREST.add("2B40");
		SSRS_OF_INTEREST.add("SKIS");
		SSRS_OF_INTEREST.add("GOLF");
		SSRS_OF_INTEREST.add("SPEQ");
		SSRS_OF_INTEREST.add("STF");

		// Binds the Custom Tabs service early so the later PayPal redirect can open faster.
		// onPause calls the matching unbind.
		mCustomTabActivityHelper = new CustomTabActivityHelper();
		mCustomTabActivityHelper.bindCustomTabsService(activity);

		setTitle(getResources().getString(R.string.payment_options));
		setNavigationMenu();

        Button seeBreakdownButton = (Button) view.findViewById(R.id.btn_see_breakdown);
        seeBreakdownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The breakdown dialog is only offered when an outbound journey exists. The
                // inbound journey is passed even when it is null, which covers one-way bookings.
                if(BookingManager.getInstance().getOutboundJourney() != null) {
                    PriceBreakdownDialog priceBreakdownDialog = new PriceBreakdownDialog(activity);
                    priceBreakdownDialog.PopulateData(BookingManager.getInstance().getOutboundJourney(), BookingManager.getInstance().getInboundJourney());
                    priceBreakdownDialog.show();
                }
            }
        });

		// Looked up before initialise() runs, because every branch of initialise() changes this
		// form's visibility.
		noChargePaymentForm = (RelativeLayout) view.findViewById(R.id.no_charge_payment_form);

		// Order matters. initialiseTabs sets total, currencyCode and the tab views.
		// initialisePaypal and initialiseCards look up the forms and checkboxes. initialise() then
		// uses all of these to show the selected tab, so calling it earlier would hit null views.
		initialiseTabs(view);
		initialisePaypal(view);
		initialiseCards(view);
		initialise();

        return view;
    }

	@Override
	public void onResume() {
		super.onResume();
		setTitle(getResources().getString(R.string.payment_options));
		setNavigationMenu();

		// Stores a fresh price breakdown in BookingManager on every resume, so other screens can
		// read it without building the dialog themselves.
		if(BookingManager.getInstance().getOutboundJourney() != null) {
			PriceBreakdownDialog priceBreakdownDialog = new PriceBreakdownDialog(activity);
			PriceBreakdownData breakdown = priceBreakdownDialog.GetBreakdown(BookingManager.getInstance().getOutboundJourney(), BookingManager.getInstance().getInboundJourney());
			BookingManager.getInstance().SetBreakdownData(breakdown);
		}

        // When the user comes back from the PayPal Custom Tab, PayPalInformation holds the
        // redirect result. It is flushed on every branch, so one result is handled once, on the
        // first resume after the redirect.
        PayPalInformation payPalInformation = new PayPalInformation(context);
        boolean informationAvailable = payPalInformation.isPaypalResponseAvailable();
        if(informationAvailable){
            HashMap<String, String> paypalInformationResponse = payPalInformation.getPaypalResponse();
            String paypalResponse = paypalInformationResponse.get("response");
            if(paypalResponse != null) {
                // "SUCCESS" carries the PayPal token that authorizePaymentTransaction needs. That
                // call also uses the amount and currency fields, which only the checkout button
                // sets, so the checkout must run on this same instance first.
                if (paypalResponse.equals("SUCCESS")) {
                    this.token = paypalInformationResponse.get("token");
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

		// Tags the Answers event as Return when the booking holds more than one journey, and as
		// One-Way otherwise.
		if(BookingManager.getInstance().getBooking().Journeys.size() > 1){
			try {
				Answers.getInstance().logCustom(new CustomEvent("Booking Process").putCustomAttribute("Type", "Return").putCustomAttribute("Screen", "Payment"));
			} catch (Exception e){
				Log.i(TAG, "Fabric not initialised");
			}
		} else {
			try {
				Answers.getInstance().logCustom(new CustomEvent("Booking Process").putCustomAttribute("Type", "One-Way").putCustomAttribute("Screen", "Payment"));
			} catch (Exception e){
				Log.i(TAG, "Fabric not initialised");
			}
		}

		BookingApplication.getInstance().trackScreenView("Book A Flight - Payment");
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the bind in onCreateView. It runs on every pause, including when the PayPal
		// Custom Tab covers this screen.
		mCustomTabActivityHelper.unbindCustomTabsService(activity);
	}

    @Override
    public void onDestroy() {
        // Dismisses any progress dialog still shown by an unfinished asynchronous step before the
        // fragment goes away.
        hideProgressDialog();
        super.onDestroy();
    }

	/**
	 * Every branch ends in a cast to MainActivity, so the host activity must be MainActivity or a
	 * ClassCastException is thrown.
	 */
	private void setNavigationMenu(){
		if(this.activity != null){
			if(this.activity instanceof MainActivity){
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
	 * Shows the form that belongs to selectedView and hides the others. It also brings the
	 * checkbox icon of the shown form in line with the shared tcAccepted flag. Tab clicks and
	 * onCreateView call it.
	 */
	private void initialise(){
		switch(selectedView){
			case PAYPAL:
				highlightTab(paypalTab, paypalAmount, paypalTag,
							debitCardTab, debitCardAmount, debitCardTag,
							creditCardTab, creditCardAmount, creditCardTag);
				selectedView = PAYPAL;
				cardPaymentForm.setVisibility(View.GONE);
				creditCardFeeText.setVisibility(View.GONE);
				paypalForm.setVisibility(View.VISIBLE);
				acceptedCards.setVisibility(View.GONE);
				noChargePaymentForm.setVisibility(View.GONE);
				// One tcAccepted flag is shared by both checkboxes. If the user ticks on the card
				// form and then switches to PayPal, the PayPal icon is redrawn here to show the
				// same state.
				paypalAcceptTC.setImageResource(tcAccepted ? R.drawable.ic_check_on : R.drawable.ic_check);
				break;
			case DEBIT_CARD:
				highlightTab(debitCardTab, debitCardAmount, debitCardTag,
							paypalTab, paypalAmount, paypalTag,
							creditCardTab, creditCardAmount, creditCardTag);
				selectedView = DEBIT_CARD;
				cardPaymentForm.setVisibility(View.VISIBLE);
				creditCardFeeText.setVisibility(View.GONE);
				paypalForm.setVisibility(View.GONE);
				// The card logo strip includes the American Express logo only when the
				// isAMEXEnabled resource is true. checkCardType and the CVV length rule read the
				// same flag.
				if(getResources().getBoolean(R.bool.isAMEXEnabled)){
					acceptedCards.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accepted_card_types_with_amex));
				} else {
					acceptedCards.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accepted_card_types));
				}
				acceptedCards.setVisibility(View.VISIBLE);
				noChargePaymentForm.setVisibility(View.GONE);
				cardAcceptTC.setImageResource(!tcAccepted ? R.drawable.ic_check : R.drawable.ic_check_on);
				break;
			case CREDIT_CARD:
				highlightTab(creditCardTab, creditCardAmount, creditCardTag,
							paypalTab, paypalAmount, paypalTag,
							debitCardTab, debitCardAmount, debitCardTag);
				selectedView = CREDIT_CARD;
				cardPaymentForm.setVisibility(View.VISIBLE);
				// The fee text is shown in both cases. When isCreditFeeEnabled is false, its text
				// is first replaced with the credit_card_fee_text string. When true, the layout's
				// own text stays.
				if(getResources().getBoolean(R.bool.isCreditFeeEnabled)) {
					creditCardFeeText.setVisibility(View.VISIBLE);
				}
				else {
					creditCardFeeText.setText(getResources().getString(R.string.credit_card_fee_text));
					creditCardFeeText.setVisibility(View.VISIBLE);
				}

				if(getResources().getBoolean(R.bool.isAMEXEnabled)){
					acceptedCards.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accepted_card_types_with_amex));
				} else {
					acceptedCards.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accepted_card_types));
				}
				acceptedCards.setVisibility(View.VISIBLE);
				paypalForm.setVisibility(View.GONE);
				noChargePaymentForm.setVisibility(View.GONE);
				cardAcceptTC.setImageResource(!tcAccepted ? R.drawable.ic_check : R.drawable.ic_check_on);
				break;
			// Any other selectedView value falls back to the debit card layout and resets
			// selectedView to DEBIT_CARD.
			default:
				highlightTab(debitCardTab, debitCardAmount, debitCardTag,
							paypalTab, paypalAmount, paypalTag,
							creditCardTab, creditCardAmount, creditCardTag);
				selectedView = DEBIT_CARD;
				cardPaymentForm.setVisibility(View.VISIBLE);
				creditCardFeeText.setVisibility(View.GONE);
				paypalForm.setVisibility(View.GONE);
				if(getResources().getBoolean(R.bool.isAMEXEnabled)){
					acceptedCards.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accepted_card_types_with_amex));
				} else {
					acceptedCards.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.accepted_card_types));
				}
				acceptedCards.setVisibility(View.VISIBLE);
				noChargePaymentForm.setVisibility(View.GONE);
				cardAcceptTC.setImageResource(!tcAccepted ? R.drawable.ic_check : R.drawable.ic_check_on);
				break;
		}
	}

	/**
	 * The first triple gets a white background and primary-coloured text. The other two triples
	 * are dimmed to translucent white with icon-coloured text. Argument order alone decides which
	 * tab looks selected.
	 */
	private void highlightTab(LinearLayout layoutToHighlight, TextView amountTextToHighlight, TextView tagTextToHighlight,
							  LinearLayout layoutToDim1, TextView amountTextDim1, TextView tagTextDim1,
							  LinearLayout layoutToDim2, TextView amountTextDim2, TextView tagTextDim2) {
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
	 * Looks up the card form views and wires hint taps, focus moves, input formatting, card type
	 * detection and the confirm button that starts the card payment chain.
	 */
	private void initialiseCards(View view) {

		cardPaymentForm = (RelativeLayout) view.findViewById(R.id.card_payment_form);
		creditCardFeeText = (TextView) view.findViewById(R.id.credit_card_fee_text);
		acceptedCards = (ImageView) view.findViewById(R.id.iv_accepted_cards);

		LinearLayout termsAndConditionsContainer = (LinearLayout) view.findViewById(R.id.terms_and_conditions_container);
		TextView cardTermsConditions = (TextView) view.findViewById(R.id.t_and_c);
		// Underlines the whole terms text. The span covers index 0 up to its length, so an empty
		// string gets an empty span.
		SpannableString tcContent = new SpannableString(cardTermsConditions.getText().toString());
		tcContent.setSpan(new UnderlineSpan(), 0, tcContent.length(), 0);
		cardTermsConditions.setText(tcContent);

		// Opens the terms page in a TermsAndConditionsFragment added to the back stack, so Back
		// returns to this payment screen.
		termsAndConditionsContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "http://www.airline.example/terms/flights";
				String title = "Terms & Conditions";
				TermsAndConditionsFragment f =  TermsAndConditionsFragment.newInstance(url, title);
				getActivity().getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
						.addToBackStack(null)
						.commit();
			}
		});

		cardAcceptTC = (ImageButton) view.findViewById(R.id.btn_confirm_t_and_c);
		// Toggles the shared tcAccepted flag and this checkbox's icon. Both confirm buttons check
		// the flag before they do anything else.
		cardAcceptTC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!tcAccepted) {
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
		// Inserts a space after each group of 4 digits as the user types, then updates the card
		// logo from the digits without spaces.
		cardNumberText.addTextChangedListener(new TextWatcher() {

			// Length of the text after the previous pass. Comparing it with the current length
			// tells whether the user added or removed a character.
			private int count = 0;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			@Override
			public void afterTextChanged(Editable s) {

				int currentLength = cardNumberText.getText().toString().length();
				String currentString = cardNumberText.getText().toString();

				// Growth branch. Typing the 4th digit gives "1234", so count 3 <= 4 and the text
				// becomes "1234 ". setText re-enters this watcher at length 5, which matches
				// nothing. Spaces end up at indexes 4, 9 and 14, so 16 digits read as 19
				// characters.
				if(count <= currentLength && (currentLength==4 || currentLength==9 || currentLength==14)){
					cardNumberText.setText(currentString+" ");
					int pos = cardNumberText.getText().length();
					cardNumberText.setSelection(pos);
				}
				else if(count >= currentLength && (currentLength==4 || currentLength==9 || currentLength==14)){
					cardNumberText.setText(currentString.substring(0,currentString.length()-1));
					int pos = cardNumberText.getText().length();
					cardNumberText.setSelection(pos);
				}

				// Read after any setText above, so the next pass compares against the text as this
				// pass left it.
				count = cardNumberText.getText().toString().length();

				// Type detection works on the digits only. An empty field yields UNKNOWN and the
				// default card image.
				String cardNumberTextNoSpaces = cardNumberText.getText().toString().replaceAll("\\s","");
				cardType = checkCardType(cardNumberTextNoSpaces.trim());
				if(cardType == CardType.VISA.getCardType()){
					cardImage.setImageResource(R.drawable.visa);
				} else if(cardType == CardType.VISA_ELECTRON.getCardType()){
					cardImage.setImageResource(R.drawable.visa_electron);
				} else if(cardType == CardType.MASTERCARD.getCardType()){
					cardImage.setImageResource(R.drawable.mastercard);
				} else if(cardType == CardType.MAESTRO.getCardType()){
					cardImage.setImageResource(R.drawable.maestro);
				} else if(cardType == CardType.DELTA.getCardType()){
					cardImage.setImageResource(R.drawable.delta);
				} else if(cardType == CardType.AMERICAN_EXPRESS.getCardType()){
					// checkCardType already returns UNKNOWN for American Express when AMEX is
					// disabled, so the else here is a second guard tied to the same resource flag.
					if(getResources().getBoolean(R.bool.isAMEXEnabled)) {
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
		// The cursor is hidden after IME "next". Touching the field shows it again, and returning
		// false lets the EditText still handle the touch.
		cardNameText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				cardNameText.setCursorVisible(true);
				return false;
			}
		});
		// IME "next" moves focus to the expiry button and closes the keyboard, because expiry is
		// chosen in a picker, not typed. Returning true consumes every editor action.
		cardNameText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_NEXT){
					hideKeyboard(context, cardNameText);
					cardNameText.setCursorVisible(false);
					expireButton.requestFocus();
				} else {
					cardNameText.setCursorVisible(true);
				}
				return true;
			}
		});

		// Tapping the expiry hint acts like tapping the button, but also hides the keyboard first
		// so the picker is not covered.
		TextView expDateHint = (TextView) view.findViewById(R.id.exp_date_hint);
		expDateHint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				expireButton.requestFocus();
				hideKeyboard(context, cardNumberText);
				MonthYearPicker picker = new MonthYearPicker(activity);
				picker.setListener(new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// Zero-pads months below 10, so month 3 of year 2030 shows as "03/2030".
						// This matches the "MM/yyyy" pattern parsed when the booking is confirmed.
						expireButton.setText(monthOfYear < 10 ? String.format("0%d/%d", monthOfYear, year): String.format("%d/%d", monthOfYear, year));
						ccvText.requestFocus();
						showKeyboard(context);
					}
				});
				picker.show();
			}
		});
		// Same picker as the hint tap. After a date is chosen, focus moves to the CVV field and
		// the keyboard opens.
		expireButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MonthYearPicker picker = new MonthYearPicker(activity);
				picker.setListener(new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						expireButton.setText(monthOfYear < 10 ? String.format("0%d/%d", monthOfYear, year): String.format("%d/%d", monthOfYear, year));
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
		// IME "done" closes the keyboard and moves focus to the terms checkbox. Other actions are
		// consumed without any effect.
		ccvText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_DONE){
					hideKeyboard(context, ccvText);
					ccvText.setCursorVisible(false);
					cardAcceptTC.requestFocus();
				}
				return true;
			}
		});
		ccvText.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				ccvText.setCursorVisible(true);
				return false;
			}
		});

		// Starts the card payment. It runs the checks in order and only the first failing check
		// shows its error, then it calls AddPaymentToBooking with addPaymentCallback.
		Button confirmBookingButton = (Button) view.findViewById(R.id.btn_confirm_booking);
		confirmBookingButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
		confirmBookingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The terms must be accepted before anything else. The SSR analytics list is built
				// even when a later check fails.
				if(tcAccepted) {
					generateListOfSSRSForAnalytics();
					String cardNumberTextNoSpaces = cardNumberText.getText().toString().replaceAll("\\s","");
					// Only the length is checked here, with spaces removed. 11 digits fail, and
					// any 12 or more pass to the next checks.
					if(cardNumberTextNoSpaces.length() < 12){
						showErrorDialog(getResources().getString(R.string.invalid_card_number_error), activity);
					}
					else if(cardNameText.getText().toString().length() == 0) {
						showErrorDialog(getResources().getString(R.string.invalid_card_holder_name_error), activity);
					}
					else if(expireButton.getText().toString().equalsIgnoreCase("PLEASE SELECT")){
						showErrorDialog(getResources().getString(R.string.invalid_card_expiry_date_error), activity);
					}
					else if (getResources().getBoolean(R.bool.isAMEXEnabled) ? (ccvText.getText().toString().length() < 3 || ccvText.getText().toString().length() > 4) : (ccvText.getText().toString().length() < 3 || ccvText.getText().toString().length() > 3)){
						showErrorDialog(getResources().getString(R.string.invalid_cvv_error), activity);
					}
					else {

						// Parses the picked "MM/yyyy" text and moves the date to the last day of
						// that month, so a card is treated as valid through the whole expiry
						// month.
						SimpleDateFormat format = new SimpleDateFormat("MM/yyyy", Locale.ENGLISH);
						Date convertedDate = null;
						Date expireDate = null;
						try {
							convertedDate = format.parse(expireButton.getText().toString());
							Calendar c = Calendar.getInstance();
							c.setTime(convertedDate);
							// getActualMaximum follows the parsed month. "04/2030" gives day 30,
							// and a February in a leap year gives day 29.
							c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
							expireDate = c.getTime();
						} catch (ParseException e) {

							// A parse failure is only logged. expireDate stays null and is still
							// passed to AddPaymentToBooking.
							if(getResources().getBoolean(R.bool.isLiveNavitaire)){
								Crashlytics.logException(e);
							}

							e.printStackTrace();
						}

						// Maps the detected card type and the selected tab to the payment method
						// code. Visa, Visa Electron and Delta give "DL" on the debit tab and "VI"
						// otherwise. Mastercard gives "MD" or "MC". Maestro gives "MU" on either
						// tab. American Express gives "AX" only when AMEX is enabled.
						String type = null;
						if(cardType == CardType.VISA.getCardType()){
							type = selectedView == DEBIT_CARD ? "DL" : "VI";
						}
						else if(cardType == CardType.VISA_ELECTRON.getCardType()){
							type = selectedView == DEBIT_CARD ? "DL" : "VI";
						}
						else if(cardType == CardType.MASTERCARD.getCardType()){
							type = selectedView == DEBIT_CARD ? "MD" : "MC";
						}
						else if(cardType == CardType.MAESTRO.getCardType()){
							type = "MU";
						}
						else if(cardType == CardType.DELTA.getCardType()){
							type = selectedView == DEBIT_CARD ? "DL" : "VI";
						}
						else if(cardType == CardType.AMERICAN_EXPRESS.getCardType()){
							if(getResources().getBoolean(R.bool.isAMEXEnabled)) {
								type = "AX";
							}
						}

						// UNKNOWN cards, and American Express with AMEX disabled, leave type null.
						// They are rejected with the invalid card number message even though they
						// passed the length check.
						if(type == null){
							showErrorDialog(getResources().getString(R.string.invalid_card_number_error), activity);
						} else {

							// Address, phone and email for the payment come from the last booking
							// contact. An empty contact list makes get(-1) throw.
							int bookingContactsSize = BookingManager.getInstance().getBooking().BookingContacts.size();
							BKGBookingContact bookingContact = BookingManager.getInstance().getBooking().BookingContacts.get(bookingContactsSize-1);

							String customerAddress1 = bookingContact.AddressLine1;
							String customerAddress2 = bookingContact.AddressLine2;
							String customerAddressTownCity = bookingContact.City;
							String customerAddressPostCode = bookingContact.PostalCode;
							String customerAddressCountry = bookingContact.CountryCode;
							String customerMobileNumber = bookingContact.HomePhone;
							String customerEmailAddress = bookingContact.EmailAddress;

							showProgressDialog(context);
							// The boolean marks a credit card payment when the credit tab is
							// selected. The result arrives in addPaymentCallback, which owns
							// hiding the progress dialog shown just before.
							BookingManager.getInstance().AddPaymentToBooking(activity, cardNumberTextNoSpaces, ccvText.getText().toString(), cardNameText.getText().toString(), expireDate, type, (selectedView == CREDIT_CARD), addPaymentCallback, false, customerAddress1, customerAddress2, customerAddressTownCity, customerAddressPostCode, customerAddressCountry, customerMobileNumber, customerEmailAddress);
						}
					}
				}
				else {
					showErrorDialog(getResources().getString(R.string.accept_terms_and_conditions_error), activity);
				}
			}
		});
	}

	/**
	 * Sends one Answers event per collected SSR, with its code, currencyCode and summed cost. A
	 * null list sends nothing and an empty list only logs.
	 */
	private void logSSRSToAnalytics(String itemID) {
		if (SSRSToSell != null) {
			if (SSRSToSell.size() > 0) {
				for (SSR ssr : SSRSToSell) {
					try {
						Answers.getInstance().logCustom(new CustomEvent("SSR: " + ssr.getSsrCode())
								.putCustomAttribute("Type", "Book A Flight")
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
	 * Wires the PayPal form: the FAQ, user agreement and terms links, the shared terms checkbox,
	 * and the checkout button that starts the PayPal setup call.
	 */
	private void initialisePaypal(View view) {

		paypalForm = (LinearLayout) view.findViewById(R.id.paypal_payment_form);

		MiMTextView paypalFAQsText = (MiMTextView) view.findViewById(R.id.paypal_faqs);
		SpannableString faqContent = new SpannableString(paypalFAQsText.getText().toString());
		faqContent.setSpan(new UnderlineSpan(), 0, faqContent.length(), 0);
		paypalFAQsText.setText(faqContent);
		paypalFAQsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "http://www.airline.example/faq/flights/booking/paypal-faqs";
				String title = "PayPal FAQs";
				TermsAndConditionsFragment f = TermsAndConditionsFragment.newInstance(url, title);
				getActivity().getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
						.addToBackStack(null)
						.commit();
			}
		});

		MiMTextView paypalUserAgreementText = (MiMTextView) view.findViewById(R.id.paypal_user_agreement_text);
		SpannableString uaContent = new SpannableString(paypalUserAgreementText.getText().toString());
		// Underlines only the fixed character range 73 to 94 of the agreement text. setSpan throws
		// if that text is shorter than 94 characters.
		uaContent.setSpan(new UnderlineSpan(), 73, 94, 0);
		paypalUserAgreementText.setText(uaContent);
		paypalUserAgreementText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String url = "https://www.paypal.com/uk/webapps/mpp/ua/useragreement-full?locale.x=en_GB";
				String title = "PayPal User Agreement";
				TermsAndConditionsFragment f =  TermsAndConditionsFragment.newInstance(url, title);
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
				String url = "http://www.airline.example/terms/flights/post-28-october-2014";
				String title = "Terms & Conditions";
				TermsAndConditionsFragment f =  TermsAndConditionsFragment.newInstance(url, title);
				getActivity().getSupportFragmentManager().beginTransaction()
						.replace(R.id.fragment_container, f, "TermsAndConditionsFragment")
						.addToBackStack(null)
						.commit();
			}
		});

		// Same toggle as the card checkbox and on the same tcAccepted flag, so accepting on either
		// form counts for both.
		paypalAcceptTC = (ImageButton) view.findViewById(R.id.btn_confirm_t_and_c_paypal);
		paypalAcceptTC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(!tcAccepted) {
					paypalAcceptTC.setImageResource(R.drawable.ic_check_on);
					tcAccepted = true;
				} else {
					paypalAcceptTC.setImageResource(R.drawable.ic_check);
					tcAccepted = false;
				}
			}
		});

		// Starts PayPal checkout. It computes the amount, calls SetupPaymentInformation through
		// PaypalProxy, and on success opens the returned URL in a Custom Tab. The result comes
		// back later through onResume.
		Button checkoutPaypalButton = (Button) view.findViewById(R.id.btn_checkout_with_paypal);
		checkoutPaypalButton.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf"));
		checkoutPaypalButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(tcAccepted) {

					generateListOfSSRSForAnalytics();

					// Sums the outbound and optional inbound journey totals the same way
					// initialiseTabs does, but into a local variable, not the total field.
					BookingPrice outboundBookingPrice = BookingPriceCalculator.calculateJourneyTotal(context, BookingManager.getInstance().getOutboundJourney());
					BigDecimal total = outboundBookingPrice.getTotal();

					if(BookingManager.getInstance().getInboundJourney() != null) {
						BookingPrice inboundBookingPrice = BookingPriceCalculator.calculateJourneyTotal(context, BookingManager.getInstance().getInboundJourney());
						total = total.add(inboundBookingPrice.getTotal());
					}
					// Half-even rounding to cents: 10.125 becomes 10.12 and 10.135 becomes 10.14.
					total = total.setScale(2, BigDecimal.ROUND_HALF_EVEN);

					// Stored in fields because the authorize, capture and void requests built
					// later reuse amount and currency. Converting to double means the later
					// requests carry a double, not the BigDecimal.
					amount = total.doubleValue();
					currency = BookingManager.getInstance().getCurrencyCodeForBooking();

					String successURL;
					String failureURL;
					// The isLiveMNext resource chooses the live or test redirect URLs. The setup
					// call sends them to the proxy for the success and failure returns.
					if(getResources().getBoolean(R.bool.isLiveMNext)){
						successURL = "https://api.airline.example/api/Redirect/Success";
						failureURL = "https://api.airline.example/api/Redirect/Failure";

					} else {
						successURL = "http://api.airline-uat.example/api/Redirect/Success";
						failureURL = "http://api.airline-uat.example/api/Redirect/Failure";
					}

					try {

						// Builds the setup request from the proxy credentials in string resources
						// plus amount, currency and the two redirect URLs. Building the JSON can
						// throw JSONException, which is handled at the end of this click handler.
						JSONObject apiPostData = new SetupPaymentInformationRequest(getResources().getString(R.string.paypal_proxy_mim_username),
								getResources().getString(R.string.paypal_proxy_mim_password),
								amount,
								currency,
								successURL,
								failureURL).GetJSONObject();

						// Handles the setup response. Every failure hides progress and shows
						// default_try_again_error. Success goes on to risk pairing and opening the
						// PayPal page.
						final PaypalProxyCallback setupCallback = new PaypalProxyCallback() {
							@Override
							public void serverDidReturnData(String callingAPI, String responseData) {
								// An empty body counts as a failed setup. Any other body must
								// parse as JSON with Token, Ack and Url.
								if (responseData.equals("")) {
									hideProgressDialog();
									showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);

								} else {
									Log.i("PayPal", "SUCCESS:: " + callingAPI);
									try {
										JSONObject responseJSON = new JSONObject(responseData);

										// getString throws JSONException when a key is missing,
										// which sends the flow to the catch below. The token is
										// kept in the field for authorizePaymentTransaction.
										token = responseJSON.getString("Token");
										String ack = responseJSON.getString("Ack");
										String url = responseJSON.getString("Url");

										// Only an Ack of exactly "Success" continues. Any other
										// value, such as a failure with a token, ends with the
										// retry error.
										if(ack.equals("Success") && token != null && url != null){

											hideProgressDialog();
											// initialiseMagnesLibrary sets riskPairingId from the
											// risk component, or null if the package info is
											// missing. The null check below reads that result.
											initialiseMagnesLibrary();

											if(riskPairingId == null) {
												hideProgressDialog();
												showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
											} else {

												// Replaces the id from init with a pairing id
												// generated for this PayPal token. A null result
												// stops the checkout before the page opens.
												riskPairingId = RiskComponent.getInstance().generatePairingId(token);

												if(riskPairingId == null){
													hideProgressDialog();
													showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
												} else {
													// Preloads the PayPal URL through a new helper, then
													// opens it in a Custom Tab with the PayPal toolbar
													// colour and a hiding URL bar.
													setUpCustomTabsHelper(url);

													CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
													intentBuilder.setToolbarColor(ContextCompat.getColor(context, R.color.paypal_custom_tab_title));
													intentBuilder.setShowTitle(true);
													intentBuilder.enableUrlBarHiding();
													// WebViewFallback is used when no Custom Tabs
													// browser is available. Amount, currency and token
													// go with the request so the helper has the payment
													// details for that page.
													CustomTabActivityHelper.openCustomTab(
															activity, intentBuilder.build(), Uri.parse(url), new WebViewFallback(), amount, currency, token);
												}
											}

										} else {
											hideProgressDialog();
											showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
										}

									} catch (JSONException e) {
										if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
											Crashlytics.logException(e);
										}

										hideProgressDialog();
										Log.e("PayPal", "Unable to parse response to JSON");
										e.printStackTrace();
										showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
									}
								}
							}

							@Override
							public void serverRequestDidFailWithError(Exception Error) {
								Log.e("PayPal", "Error making PayPal SetupPaymentInformation API request");
								Error.printStackTrace();

								hideProgressDialog();
								showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
							}
						};

						// The last boolean comes from the paypal_secure resource and is passed to
						// every PaypalProxy request in this fragment.
						PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username),
								getResources().getString(R.string.paypal_proxy_mim_password),
								"SetupPaymentInformation",
								apiPostData,
								setupCallback,
								getResources().getBoolean(R.bool.paypal_secure));

					} catch (JSONException e) {
						// Reached only when building the request JSON fails. The Crashlytics
						// report is limited to builds with isLiveNavitaire set.
						if(getResources().getBoolean(R.bool.isLiveNavitaire)){
							Crashlytics.logException(e);
						}

						hideProgressDialog();
						e.printStackTrace();
						showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
					}

				} else {
					showErrorDialog(getResources().getString(R.string.accept_terms_and_conditions_error), activity);
				}
			}
		});
	}

	/**
	 * Collects the purchased extras for analytics. For each passenger it keeps fees whose code is
	 * in SSRS_OF_INTEREST and whose ActionStatusCode is "KK", and tags each with the passenger
	 * number.
	 */
	private void generateListOfSSRSForAnalytics(){
		SSRSToSell = new ArrayList<>();
		BKGBooking booking = BookingManager.getInstance().getBooking();

		BKGArrayOfPassenger passengers = booking.Passengers;
		for(BKGPassenger passenger : passengers){
			int passengerNumber = passenger.PassengerNumber;
			for(BKGPassengerFee fee : passenger.PassengerFees){
				// equals is called on ActionStatusCode, so a fee with a null status throws here.
				if (SSRS_OF_INTEREST.contains(fee.FeeCode) && fee.ActionStatusCode.equals("KK")){

					String code = fee.FeeCode;

					// A fee's cost is the sum of its service charges. Charges of 10.00 and 2.50
					// give 12.50, and a fee with no charges gives 0.
					BigDecimal amount = new BigDecimal(0);
					for(BKGBookingServiceCharge charge : fee.ServiceCharges){
						amount = amount.add(charge.Amount);
					}

					SSRSToSell.add(new SSR(code, amount, passengerNumber));
				}
			}
		}
	}

	/**
	 * Initialises the PayPal RiskComponent with the app's version name. The returned value goes
	 * into riskPairingId, and a missing package leaves it null so the checkout callback stops.
	 */
	private void initialiseMagnesLibrary(){
		try {
			riskPairingId = RiskComponent.getInstance().init(context, SourceApp.UNKNOWN, activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName, null);
		} catch (PackageManager.NameNotFoundException e) {
			if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
				Crashlytics.logException(e);
			}

			e.printStackTrace();
			riskPairingId = null;
		}
	}

	/**
	 * Builds a fresh helper with the logging connection callback and asks it to preload the URL.
	 * The two null arguments pass no extra data or other likely URLs.
	 */
	private void setUpCustomTabsHelper(String url){
		mCustomTabActivityHelper = new CustomTabActivityHelper();
		mCustomTabActivityHelper.setConnectionCallback(mConnectionCallback);
		mCustomTabActivityHelper.mayLaunchUrl(Uri.parse(url), null, null);
	}

	/**
	 * Computes the payable total, checks it against the booking's balance due, and either fills
	 * the three tabs with formatted amounts and click handlers, or shows a blocking error that
	 * leaves the screen.
	 */
	private void initialiseTabs(View view) {

		BKGBooking currentBookingInState = BookingManager.getInstance().getBooking();

		// Same outbound plus inbound sum and half-even rounding as the PayPal checkout. The result
		// stays in the total field.
		BookingPrice outboundBookingPrice = BookingPriceCalculator.calculateJourneyTotal(context, BookingManager.getInstance().getOutboundJourney());
		total = outboundBookingPrice.getTotal();

		if(BookingManager.getInstance().getInboundJourney() != null) {
			BookingPrice inboundBookingPrice = BookingPriceCalculator.calculateJourneyTotal(context, BookingManager.getInstance().getInboundJourney());
			total = total.add(inboundBookingPrice.getTotal());
		}

		total = total.setScale(2, BigDecimal.ROUND_HALF_EVEN);

		// df always prints two decimals without grouping, so 1234.5 becomes "1234.50".
		// noDecimalsDF prints whole numbers, so 1200 becomes "1200". The decimal mark follows the
		// default locale.
		final DecimalFormat noDecimalsDF = new DecimalFormat("0");
		final DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);

		// compareTo ignores scale, so a balance of 100.0 equals a total of 100.00. Any difference
		// in value sends the user to the error dialog in the else branch.
		if(currentBookingInState.BookingSum.BalanceDue.compareTo(total) == 0){

			BKGJourney outboundJourney = BookingManager.getInstance().getBooking().Journeys.get(0);
			BKGSegment outboundJourneyFirstSegment = outboundJourney.Segments.get(0);
			// The display currency comes from the departure station of the first segment of the
			// first journey. A station missing from the local airport table falls back to GBP.
			AirportMNext departureAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(outboundJourneyFirstSegment.DepartureStation);

			if (departureAirport == null) {
				currencyCode = "GBP"; //Fall back to GBP
			} else {
				currencyCode = departureAirport.getCurrencyCode();
			}

			paypalTab = (LinearLayout) view.findViewById(R.id.paypal_tab);

			// The PayPal tab is hidden for SEK bookings, leaving only the two card tabs.
			if(currencyCode.equals("SEK")){
				paypalTab.setVisibility(View.GONE);
			}

			paypalAmount = (TextView) view.findViewById(R.id.paypal_amount_text);
			// GBP and USD use their symbol prefixes, SEK uses a "kr" suffix, and any other
			// currency code gets the euro sign.
			switch (currencyCode) {
				case "GBP":
					paypalAmount.setText(String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total)));
					break;
				case "USD":
					paypalAmount.setText(String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total)));
					break;
				case "SEK":
					// For SEK a whole total prints without decimals, so 1200.00 becomes "1200kr".
					// 1200.50 keeps them as "1200.50kr".
					if(isWholeNumber(total)){
						paypalAmount.setText(String.format("%s%s", noDecimalsDF.format(total), "kr"));
					} else {
						paypalAmount.setText(String.format("%s%s", df.format(total), "kr"));
					}
					break;
				default:
					paypalAmount.setText(String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total)));
					break;
			}

			paypalTag = (TextView) view.findViewById(R.id.paypal_tag_text);

			debitCardTab = (LinearLayout) view.findViewById(R.id.debit_card_tab);
			debitCardAmount = (TextView) view.findViewById(R.id.debit_card_amount_text);
			switch(currencyCode) {
				case "GBP":
					debitCardAmount.setText(String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total)));
					break;
				case "USD":
					debitCardAmount.setText(String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total)));
					break;
				case "SEK":
					if(isWholeNumber(total)){
						debitCardAmount.setText(String.format("%s%s", noDecimalsDF.format(total), "kr"));
					} else {
						debitCardAmount.setText(String.format("%s%s", df.format(total), "kr"));
					}
					break;
				default:
					debitCardAmount.setText(String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total)));
					break;
			}
			debitCardTag = (TextView) view.findViewById(R.id.debit_card_tag_text);

			//3% credit card surcharge
			BigDecimal c = total.divide(BigDecimal.valueOf(100.0), BigDecimal.ROUND_HALF_EVEN).multiply(BigDecimal.valueOf(3.0));
			creditCardTab = (LinearLayout) view.findViewById(R.id.credit_card_tab);
			creditCardAmount = (TextView) view.findViewById(R.id.credit_card_amount_text);
			// c is 3% of total: the division keeps total's 2-decimal scale, then the product is
			// scaled by 3.0. For 123.45, 123.45/100 rounds to 1.23, times 3.0 gives 3.690, and
			// 123.45 + 3.690 prints "127.14". Without isCreditFeeEnabled, the plain total is
			// shown.
			switch(currencyCode) {
				case "GBP":
					creditCardAmount.setText(getResources().getBoolean(R.bool.isCreditFeeEnabled) ? String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total.add(c))) : String.format("%s%s", getContext().getText(R.string.pound_sign), df.format(total)));
					break;
				case "USD":
					creditCardAmount.setText(getResources().getBoolean(R.bool.isCreditFeeEnabled) ? String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total.add(c))) : String.format("%s%s", getContext().getText(R.string.dollar_sign), df.format(total)));
					break;
				case "SEK":
					// For SEK the whole-number test is made on total plus surcharge. That result
					// then picks the format for whichever amount is displayed.
					BigDecimal ccTotal = total.add(c);
					if(isWholeNumber(ccTotal)){
						if(getResources().getBoolean(R.bool.isCreditFeeEnabled)) {
							creditCardAmount.setText(String.format("%s%s", noDecimalsDF.format(ccTotal), "kr"));
						} else {
							creditCardAmount.setText(String.format("%s%s", noDecimalsDF.format(total), "kr"));
						}
					} else {
						if(getResources().getBoolean(R.bool.isCreditFeeEnabled)) {
							creditCardAmount.setText(String.format("%s%s", df.format(ccTotal), "kr"));
						} else {
							creditCardAmount.setText(String.format("%s%s", df.format(total), "kr"));
						}
					}
					break;
				default:
					creditCardAmount.setText(getResources().getBoolean(R.bool.isCreditFeeEnabled) ? String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total.add(c))) : String.format("%s%s", getContext().getText(R.string.euro_sign), df.format(total)));
					break;
			}
			creditCardTag = (TextView) view.findViewById(R.id.credit_card_tag_text);

			// Each tab highlights itself, records its constant in selectedView, and calls
			// initialise() to swap the visible form.
			paypalTab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					highlightTab(paypalTab, paypalAmount, paypalTag,
							debitCardTab, debitCardAmount, debitCardTag,
							creditCardTab, creditCardAmount, creditCardTag);
					selectedView = PAYPAL;
					initialise();
				}
			});
			debitCardTab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					highlightTab(debitCardTab, debitCardAmount, debitCardTag,
							paypalTab, paypalAmount, paypalTag,
							creditCardTab, creditCardAmount, creditCardTag);
					selectedView = DEBIT_CARD;
					initialise();
				}
			});
			creditCardTab.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					highlightTab(creditCardTab, creditCardAmount, creditCardTag,
							paypalTab, paypalAmount, paypalTag,
							debitCardTab, debitCardAmount, debitCardTag);
					selectedView = CREDIT_CARD;
					initialise();
				}
			});
		} else {
			// Mismatch branch: the tab views are still looked up so initialise(), which runs after
			// this method, can use them. No amounts or click handlers are set.
			paypalTab = (LinearLayout) view.findViewById(R.id.paypal_tab);
			paypalAmount = (TextView) view.findViewById(R.id.paypal_amount_text);
			paypalTag = (TextView) view.findViewById(R.id.paypal_tag_text);

			debitCardTab = (LinearLayout) view.findViewById(R.id.debit_card_tab);
			debitCardAmount = (TextView) view.findViewById(R.id.debit_card_amount_text);
			debitCardTag = (TextView) view.findViewById(R.id.debit_card_tag_text);
			creditCardTab = (LinearLayout) view.findViewById(R.id.credit_card_tab);
			creditCardAmount = (TextView) view.findViewById(R.id.credit_card_amount_text);
			creditCardTag = (TextView) view.findViewById(R.id.credit_card_tag_text);


			// A non-cancelable dialog: the only way out is its button, which leaves the payment
			// screen.
			final Dialog dialog = new Dialog(activity);
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.dialog_redirect);
			dialog.show();

			TextView title = (TextView) dialog.findViewById(R.id.title);
			TextView content = (TextView) dialog.findViewById(R.id.content);
			Button positive = (Button) dialog.findViewById(R.id.btn_positive);

			positive.setText(getString(R.string.got_it));
			title.setText(getString(R.string.application_error));
			content.setText(getResources().getString(R.string.eject_error));
			positive.setText(getString(R.string.got_it));

			// Dismisses the dialog and moves away from payment. Logged-in users go to their
			// flights and others go back to offers. getActivity() must be a MainActivity for the
			// cast.
			positive.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					MainActivity activity = (MainActivity) getActivity();
					UserSessionInformation userSessionInformation = new UserSessionInformation(context);

					// In live builds the report includes both amounts and the whole booking text,
					// for diagnosing the mismatch.
					if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
						Crashlytics.logException(new Exception("Error in Payment Addition. App got: £" + total.toString() + ". Navitaire got: £" +  currentBookingInState.BookingSum.BalanceDue.toString() + ". \n\n Booking:\n" + currentBookingInState.toString()));
					}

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
	 * remainder(ONE) keeps the fractional part with its sign, so 1200.00 gives 0.00 and passes,
	 * while 1200.50 gives 0.50 and fails.
	 */
	private boolean isWholeNumber(BigDecimal number) {
		return number.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
	}

	/**
	 * Matches the digits-only card number against the brand patterns in a fixed order. Any number
	 * starting with 4 and at least 4 digits long stops at the Visa branch, so no later pattern
	 * sees it.
	 */
	private int checkCardType(String cardText){
		// String.matches needs the whole input to match. Inside the Visa branch the Visa Electron
		// and Delta patterns are therefore tested on the full digit string, and a number matching
		// neither stays plain VISA.
		if(cardText.matches(VISA_TEST)){
			if(cardText.matches(VISA_ELECTRON_TEST))
				return CardType.VISA_ELECTRON.getCardType();
			else if(cardText.matches(DELTA_TEST))
				return CardType.DELTA.getCardType();
			else
				return CardType.VISA.getCardType();
		}
		else if(cardText.matches(MASTERCARD_TEST)){
			// MASTERCARD_TEST demands exactly 16 digits, so while a Mastercard number is still
			// being typed this branch does not match.
			return CardType.MASTERCARD.getCardType();
		}
		else if(cardText.matches(MAESTRO_TEST)){
			return CardType.MAESTRO.getCardType();
		}
		else if(cardText.matches(AMERICAN_EXPRESS_TEST)){
			if(getResources().getBoolean(R.bool.isAMEXEnabled)) {
				return CardType.AMERICAN_EXPRESS.getCardType();
			} else {
				return CardType.UNKNOWN.getCardType();
			}
		} else {
			return CardType.UNKNOWN.getCardType();
		}
	}

	/**
	 * Only logs connect and disconnect events. setUpCustomTabsHelper attaches it to the helper
	 * used for preloading the PayPal URL.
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

	/**
	 * Second PayPal step, run from onResume after a successful redirect. It sends
	 * AuthorizePaymentTransaction with the stored amount, currency and token, and
	 * authorizePaymentTransactionCallback handles the reply.
	 */
	private void authorizePaymentTransaction(){
		showProgressDialog(context);
		try {
			JSONObject apiPostData = new AuthorizePaymentTransactionRequest(getResources().getString(R.string.paypal_proxy_mim_username),
					getResources().getString(R.string.paypal_proxy_mim_password),
					amount,
					currency,
					token).GetJSONObject();

			PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username),
					getResources().getString(R.string.paypal_proxy_mim_password),
					"AuthorizePaymentTransaction",
					apiPostData,
					authorizePaymentTransactionCallback,
					getResources().getBoolean(R.bool.paypal_secure));

		} catch (JSONException e) {
			Log.e(TAG, "Unable to create AuthorizePaymentTransactionRequest JSON object");
			hideProgressDialog();
			showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
		}
	}

	/**
	 * Expects an authorization that is still pending. It stores transactionId and passes the
	 * authorised amount and currency code to BookingManager.AddPayPalPaymentToBooking.
	 */
	PaypalProxyCallback authorizePaymentTransactionCallback = new PaypalProxyCallback() {
		@Override
		public void serverDidReturnData(String callingAPI, String responseData) {
			Log.i(TAG, "SUCCESS Response from " + callingAPI + ":\n" + responseData);
			if (responseData.equals("")){
				Log.e(TAG, "JSON Response from " + callingAPI + " was unexpected. Response: " + responseData);
				hideProgressDialog();
				showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
			} else {
				//mNext Response Received.
				try {
					JSONObject responseJSON = new JSONObject(responseData);

					String paymentStatus = responseJSON.getString("PaymentStatus");
					String paymentReason = responseJSON.getString("PendingReason");
					transactionId = responseJSON.getString("TransactionId");

					// Only the pair PaymentStatus "Pending" and PendingReason "authorization"
					// continues. A response missing either key goes to the JSONException catch.
					if(paymentStatus.equals("Pending")){
						if(paymentReason.equals("authorization")){

							// Uses the amount and currency that the proxy says were authorised,
							// not the local fields, when adding the payment to the booking.
							BigDecimal amount = BigDecimal.valueOf(responseJSON.getDouble("Amt"));
							String currencyCode = responseJSON.getString("CurrencyCode");

							BookingManager.getInstance().AddPayPalPaymentToBooking(context, addPayPalPaymentCallback, amount, currencyCode);

						} else {
							Log.e(TAG, "Unexpected response back from " + callingAPI + ". Pending Reason is not 'authorization'.\n" + responseData);
							hideProgressDialog();
							showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
						}
					} else {
						Log.e(TAG, "Unexpected response back from " + callingAPI + ". Payment Status is not 'Pending'.\n" + responseData);
						hideProgressDialog();
						showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
					}

				} catch (JSONException e) {
					Log.e(TAG, "Unable to convert " + callingAPI + " response to a JSON object");
					hideProgressDialog();
					showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
				}
			}
		}

		// No void is attempted on a transport failure, because transactionId is set only after a
		// parsed response.
		@Override
		public void serverRequestDidFailWithError(Exception Error) {
			hideProgressDialog();
			showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
		}
	};

	/**
	 * PayPal counterpart of addPaymentCallback. A rejected or unclear add-payment result calls
	 * performDoVoidMethod to release the authorization, because PayPal already holds the funds.
	 */
	private BookingManager.BookingManagerCallbackWithData addPayPalPaymentCallback = new BookingManager.BookingManagerCallbackWithData() {

		@Override
		public void SuccessWithData(BKGOperationResult result) {

			if (result.Result instanceof BKGAddPaymentToBookingResponseData) {
				BKGAddPaymentToBookingResponseData apiResponse = (BKGAddPaymentToBookingResponseData) result.Result;
				BKGEnums.BookingPaymentStatus status = ((BKGAddPaymentToBookingResponseData) result.Result).ValidationPayment.Payment.Status;

				// Any validation error means the booking did not take the payment, so the
				// authorization is voided.
				if (apiResponse.ValidationPayment.PaymentValidationErrors.size() > 0) {
					Log.e("AddPayPalPayment", "Payment FAILED");
					performDoVoidMethod();
				} else if (apiResponse.ValidationPayment.Payment.PaymentAddedToState) {

					// Declined, Unknown and PendingCustomerAction each lead to the same void. Any
					// other status continues to the booking refresh.
					if (status == BKGEnums.BookingPaymentStatus.Declined ||
							status == BKGEnums.BookingPaymentStatus.Unknown ||
							status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {

						Log.e("AddPayPalPayment", "Payment failed for unknown reason");

						if (status == BKGEnums.BookingPaymentStatus.Declined) {
							performDoVoidMethod();
						} else if (status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
							performDoVoidMethod();
						} else {
							performDoVoidMethod();
						}

					} else {

						// Refreshes the booking state, then in both Success and Error refreshes
						// again with awaitBookingApprovedDeclinedCallbackPayPal, which waits for
						// the payment's final status. Only a session timeout breaks off, with the
						// timeout void.
						BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
							@Override
							public void Success() {
								BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallbackPayPal);
							}

							@Override
							public void Error(String error) {
								BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallbackPayPal);
							}

							@Override
							public void SessionTimeout() {
								performDoVoidMethodSessionTimeout();
							}
						});

					}
				} else {
					// The payment was not added to the booking state, so the authorization is
					// voided.
					Log.e("AddPayPalPayment", "Unknown Flow DCC (FALSE) TDS (FALSE) & Payment NOT added to state");
					performDoVoidMethod();
				}

			} else {
				Log.e("AddPayPalPayment", "Unknown API Response type: " + result.Result.getClass().getSimpleName());
				performDoVoidMethod();
			}
		}

		// Success without data does not carry the add-payment response this flow needs, so it is
		// handled as a failure.
		@Override
		public void Success() {
			performDoVoidMethod();
		}

		@Override
		public void Error(String error) {
			// This exact error text is handled as a session expiry, so the user also sees the
			// session-expired message after the void.
			if(error.equals("012:: Session Expired")){
				performDoVoidMethodSessionTimeout();
			} else {
				performDoVoidMethod();
			}
		}

		@Override
		public void SessionTimeout() {
			performDoVoidMethodSessionTimeout();
		}
	};

	/**
	 * Waits for the booking's latest payment to reach a final status. Approved moves on to commit
	 * and capture, Declined voids, and any other status fetches the booking again by its record
	 * locator and checks once more.
	 */
	private BookingManager.BookingManagerCallbackWithData awaitBookingApprovedDeclinedCallbackPayPal = new BookingManager.BookingManagerCallbackWithData() {
		@Override
		public void SuccessWithData(BKGOperationResult result) {

			if(result.Result instanceof BKGBooking) {

				BKGBooking booking = (BKGBooking) result.Result;
				// The payment just added is taken to be the last entry in Payments. An empty list
				// makes get(-1) throw.
				BKGPayment latestPayment = booking.Payments.get(booking.Payments.size() - 1);

				if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Approved) {

					payPalCommitBookingBeforeCapturePayment(booking);

				} else if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Declined) {

					Log.e("AddPaymentToBooking", "Payment Declined");
					performDoVoidMethod();

				} else {

					// Re-queries with this same callback, so the check repeats until Approved,
					// Declined, an error or a session timeout ends it.
					BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
				}
			}
			else {
				// A result that is not a BKGBooking is not checked. The booking is fetched again
				// using the record locator held in BookingManager.
				BookingManager.getInstance().GetBookingByBookingReference(context, this, BookingManager.getInstance().getBooking().RecordLocator);
			}
		}

		// Without data, the booking held in BookingManager is checked with the same rules as
		// SuccessWithData.
		@Override
		public void Success() {
			BKGBooking booking = BookingManager.getInstance().getBooking();
			BKGPayment latestPayment = booking.Payments.get(booking.Payments.size() - 1);

			if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Approved) {

				payPalCommitBookingBeforeCapturePayment(booking);

			} else if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Declined) {

				Log.e("AddPaymentToBooking", "Payment Declined");
				performDoVoidMethod();

			} else {

				BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
			}
		}

		@Override
		public void Error(String error) {
			if(error.equals("012:: Session Expired")){
				performDoVoidMethodSessionTimeout();
			} else {
				performDoVoidMethod();
			}
		}

		@Override
		public void SessionTimeout() {
			performDoVoidMethodSessionTimeout();
		}
	};

	/**
	 * Releases the PayPal authorization with CancelPayment for transactionId. On every outcome it
	 * ends with progress hidden and the retry error shown, because the booking was not paid.
	 */
	private void performDoVoidMethod(){
		try {
			JSONObject requestData = new DoVoidRequest(getResources().getString(R.string.paypal_proxy_mim_username),
					getResources().getString(R.string.paypal_proxy_mim_password),
					transactionId,
					"DoVoid to release authorized fees",
					currency).GetJSONObject();

			// The void only counts as confirmed when the returned AuthorizationId equals the
			// stored transactionId. Blank, mismatched or unparsable responses and transport errors
			// are reported to Answers under separate event names.
			PaypalProxyCallback doVoidCallback = new PaypalProxyCallback() {
				@Override
				public void serverDidReturnData(String callingAPI, String responseData) {
					if(responseData.equals("")){
						hideProgressDialog();
						//Blank response from mNext DoVoid.
						try {
							Answers.getInstance().logCustom(new CustomEvent("DoVoid: Blank Response"));
						} catch (Exception e){
							Log.i(TAG, "Fabric not initialised");
						}
						showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
					} else {

						try {
							JSONObject responseJSON = new JSONObject(responseData);
							String authorizationId = responseJSON.getString("AuthorizationId");

							// On a confirmed void, token, transactionId and riskPairingId are
							// cleared so a later checkout starts fresh. amount and currency are
							// kept until the next checkout overwrites them.
							if(authorizationId.equals(transactionId)){
								//DoVoid Method Worked completely.
								Log.i(TAG, "Successfully released authorized payment fee.");
								transactionId = null;
								riskPairingId = null;
								token = null;

								hideProgressDialog();
								showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
							} else {
								//AuthorizationId's Don't Match!
								Log.e(TAG, "Response AuthorizationID doesn't match local AuthorizationID");
								hideProgressDialog();
								try {
									Answers.getInstance().logCustom(new CustomEvent("DoVoid: AuthorizationID's Don't Match"));
								} catch (Exception e){
									Log.i(TAG, "Fabric not initialised");
								}
								showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
							}

						} catch (JSONException e) {
							//DoVoid failed for some reason.
							Log.e(TAG, "JSON Exception when converting response from mNext DoVoid to JSONObject. Unable to release authorized fees for customer.");
							e.printStackTrace();

							hideProgressDialog();
							try {
								Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Response Object"));
							} catch (Exception e2){
								Log.i(TAG, "Fabric not initialised");
							}
							showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
						}
					}
				}

				@Override
				public void serverRequestDidFailWithError(Exception Error) {
					//DoVoid failed for some reason.
					Log.e(TAG, "Exception when performing mNext DoVoid request data. Unable to release authorized fees for customer.");
					Error.printStackTrace();

					hideProgressDialog();
					try {
						Answers.getInstance().logCustom(new CustomEvent("DoVoid: Server Error"));
					} catch (Exception e){
						Log.i(TAG, "Fabric not initialised");
					}
					showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
				}
			};

			// The proxy operation name sent is "CancelPayment", with the DoVoidRequest body built
			// above.
			PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username),
					getResources().getString(R.string.paypal_proxy_mim_password),
					"CancelPayment",
					requestData,
					doVoidCallback,
					getResources().getBoolean(R.bool.paypal_secure));

		} catch (JSONException e) {
			//DoVoid failed for some reason.
			Log.e(TAG, "JSON Exception when creating mNext DoVoid request data. Unable to release authorized fees for customer.");
			e.printStackTrace();

			hideProgressDialog();
			try {
				Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Request Object"));
			} catch (Exception e2){
				Log.i(TAG, "Fabric not initialised");
			}
			showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
		}
	}

	/**
	 * Same void as performDoVoidMethod, but every outcome is followed by the session-expired
	 * handling with "SEARCH", so the user is sent back to start a new search.
	 */
	private void performDoVoidMethodSessionTimeout(){
		try {
			JSONObject requestData = new DoVoidRequest(getResources().getString(R.string.paypal_proxy_mim_username),
					getResources().getString(R.string.paypal_proxy_mim_password),
					transactionId,
					"DoVoid to release authorized fees",
					currency).GetJSONObject();

			PaypalProxyCallback doVoidCallback = new PaypalProxyCallback() {
				@Override
				public void serverDidReturnData(String callingAPI, String responseData) {
					if(responseData.equals("")){
						hideProgressDialog();
						//Blank response from mNext DoVoid.
						try {
							Answers.getInstance().logCustom(new CustomEvent("DoVoid: Blank Response"));
						} catch (Exception e){
							Log.i(TAG, "Fabric not initialised");
						}
						showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
						// The retry error is shown first, then the session-expired handling runs.
						// Both are called on each exit path of this callback.
						showSessionExpiredError(activity, context, "SEARCH");
					} else {

						try {
							JSONObject responseJSON = new JSONObject(responseData);
							String authorizationId = responseJSON.getString("AuthorizationId");

							if(authorizationId.equals(transactionId)){
								//DoVoid Method Worked completely.
								Log.i(TAG, "Successfully released authorized payment fee.");
								transactionId = null;
								riskPairingId = null;
								token = null;

								hideProgressDialog();
								showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
								showSessionExpiredError(activity, context, "SEARCH");
							} else {
								//AuthorizationId's Don't Match!
								Log.e(TAG, "Response AuthorizationID doesn't match local AuthorizationID");
								hideProgressDialog();
								try {
									Answers.getInstance().logCustom(new CustomEvent("DoVoid: AuthorizationID's Don't Match"));
								} catch (Exception e){
									Log.i(TAG, "Fabric not initialised");
								}
								showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
								showSessionExpiredError(activity, context, "SEARCH");
							}

						} catch (JSONException e) {
							//DoVoid failed for some reason.
							Log.e(TAG, "JSON Exception when converting response from mNext DoVoid to JSONObject. Unable to release authorized fees for customer.");
							e.printStackTrace();

							hideProgressDialog();
							try {
								Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Response Object"));
							} catch (Exception e2){
								Log.i(TAG, "Fabric not initialised");
							}
							showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
							showSessionExpiredError(activity, context, "SEARCH");
						}
					}
				}

				@Override
				public void serverRequestDidFailWithError(Exception Error) {
					//DoVoid failed for some reason.
					Log.e(TAG, "Exception when performing mNext DoVoid request data. Unable to release authorized fees for customer.");
					Error.printStackTrace();

					hideProgressDialog();
					try {
						Answers.getInstance().logCustom(new CustomEvent("DoVoid: Server Error"));
					} catch (Exception e){
						Log.i(TAG, "Fabric not initialised");
					}
					showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
					showSessionExpiredError(activity, context, "SEARCH");
				}
			};

			PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username),
					getResources().getString(R.string.paypal_proxy_mim_password),
					"CancelPayment",
					requestData,
					doVoidCallback,
					getResources().getBoolean(R.bool.paypal_secure));

		} catch (JSONException e) {
			//DoVoid failed for some reason.
			Log.e(TAG, "JSON Exception when creating mNext DoVoid request data. Unable to release authorized fees for customer.");
			e.printStackTrace();

			hideProgressDialog();
			try {
				Answers.getInstance().logCustom(new CustomEvent("DoVoid: JSON Exception Creating Request Object"));
			} catch (Exception e2){
				Log.i(TAG, "Fabric not initialised");
			}
			showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
			showSessionExpiredError(activity, context, "SEARCH");
		}
	}

	/**
	 * Final PayPal steps after approval: commit the booking with a note that holds the transaction
	 * id, then capture the authorised PayPal payment for that record locator. A failed commit
	 * voids the authorization.
	 */
	private void payPalCommitBookingBeforeCapturePayment(BKGBooking booking){
		BookingManager.BookingManagerCallbackWithData commitBookingCallback = new BookingManager.BookingManagerCallbackWithData() {
			@Override
			public void SuccessWithData(BKGOperationResult result) {
				// Both success forms lead to the same capture step, which reads the booking from
				// BookingManager rather than from the result.
				Success();
			}

			@Override
			public void Success() {
				BKGBooking booking = BookingManager.getInstance().getBooking();

				// The capture sends the amount and currency from checkout, the authorised
				// transactionId and the committed booking's record locator.
				try {
					JSONObject apiPostData = new CapturePaymentRequest(getResources().getString(R.string.paypal_proxy_mim_username),
							getResources().getString(R.string.paypal_proxy_mim_password),
							amount,
							currency,
							transactionId,
							booking.RecordLocator).GetJSONObject();

					PaypalProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.paypal_proxy_mim_username),
							getResources().getString(R.string.paypal_proxy_mim_password),
							"CapturePayment",
							apiPostData,
							capturePaymentCallback,
							getResources().getBoolean(R.bool.paypal_secure));

				} catch (JSONException e) {

					// The booking is already committed, so even when the capture request cannot be
					// built, the purchase is logged and the confirmation screen opens with its
					// flag set to true.
					try {
						Answers.getInstance().logPurchase(
								new PurchaseEvent()
										.putItemPrice(total)
										.putCurrency(Currency.getInstance(currencyCode))
										.putItemName("Mobile Booking")
										.putItemType("Book Flight")
										.putItemId("PAYPAL")
										.putSuccess(true));
					} catch (Exception ex){
						Log.i(TAG, "Fabric not initialised");
					}

					logSSRSToAnalytics("PAYPAL");

					hideProgressDialog();
					Log.e(TAG, "Unable to create CapturePaymentRequest JSON object");
					PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(true);
					getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();
				}
			}

			@Override
			public void Error(String error) {
				performDoVoidMethod();
			}

			@Override
			public void SessionTimeout() {
				performDoVoidMethodSessionTimeout();
			}
		};

		// The note text records the PayPal transaction id on the booking, so the booking can be
		// matched to its PayPal authorization.
		BookingManager.getInstance().CommitBooking(commitBookingCallback, "PayPal TransactionID = " + transactionId, booking.RecordLocator);
	}

	/**
	 * Every outcome here opens PaymentConfirmationFragment, because the booking was committed
	 * first. Only a confirmed capture passes false and logs the item id "ITPAYC". Every other
	 * outcome passes true and logs "PAYPAL".
	 */
	private PaypalProxyCallback capturePaymentCallback = new PaypalProxyCallback() {
		@Override
		public void serverDidReturnData(String callingAPI, String responseData) {
			Log.i(TAG, "SUCCESS Response from " + callingAPI + ":\n" + responseData);
			// Empty body: the capture is treated as not confirmed, but the committed booking is
			// still shown as confirmed.
			if (responseData.equals("")) {
				// Call to CapturePayment API hasn't worked.
				// However, the commit to Navi has worked.

				try {
					Answers.getInstance().logPurchase(
							new PurchaseEvent()
									.putItemPrice(total)
									.putCurrency(Currency.getInstance(currencyCode))
									.putItemName("Mobile Booking")
									.putItemType("Book Flight")
									.putItemId("PAYPAL")
									.putSuccess(true));
				} catch (Exception e){
					Log.i(TAG, "Fabric not initialised");
				}

				logSSRSToAnalytics("PAYPAL");

				hideProgressDialog();
				Log.e(TAG, "JSON Response from " + callingAPI + " was unexpected. Response: " + responseData);
				PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(true);
				getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();
			} else {
				try {
					JSONObject responseJSON = new JSONObject(responseData);

					String paymentSuccess = responseJSON.getString("PaymentSuccess");
					String paymentStatus = responseJSON.getString("PaymentStatus");

					// Both values are compared as strings. PaymentSuccess must be the text "true"
					// and PaymentStatus exactly "Completed".
					if (paymentSuccess.equals("true") && paymentStatus.equals("Completed")) {

						try {
							Answers.getInstance().logPurchase(
									new PurchaseEvent()
											.putItemPrice(total)
											.putCurrency(Currency.getInstance(currencyCode))
											.putItemName("Mobile Booking")
											.putItemType("Book Flight")
											.putItemId("ITPAYC")
											.putSuccess(true));
						} catch (Exception e){
							Log.i(TAG, "Fabric not initialised");
						}

						logSSRSToAnalytics("ITPAYC");

						hideProgressDialog();
						// false selects the fully confirmed view. The other branches of this
						// callback pass true to mark a booking that was committed without a
						// confirmed capture.
						PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(false);
						getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();

					} else {
						// Call to CapturePayment API hasn't worked.
						// However, the commit to Navi has worked.

						try {
							Answers.getInstance().logPurchase(
									new PurchaseEvent()
											.putItemPrice(total)
											.putCurrency(Currency.getInstance(currencyCode))
											.putItemName("Mobile Booking")
											.putItemType("Book Flight")
											.putItemId("PAYPAL")
											.putSuccess(true));
						} catch (Exception e){
							Log.i(TAG, "Fabric not initialised");
						}

						logSSRSToAnalytics("PAYPAL");

						hideProgressDialog();
						PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(true);
						getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();
					}
				} catch (JSONException e) {
					// Call to CapturePayment API hasn't worked.
					// However, the commit to Navi has worked.
					try {
						Answers.getInstance().logPurchase(
								new PurchaseEvent()
										.putItemPrice(total)
										.putCurrency(Currency.getInstance(currencyCode))
										.putItemName("Mobile Booking")
										.putItemType("Book Flight")
										.putItemId("PAYPAL")
										.putSuccess(true));
					} catch (Exception ex){
						Log.i(TAG, "Fabric not initialised");
					}

					logSSRSToAnalytics("PAYPAL");

					hideProgressDialog();
					Log.e(TAG, "Unable to convert " + callingAPI + " response to a JSON object");
					PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(true);
					getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();
				}
			}
		}

		// A transport failure of the capture call ends like an unconfirmed capture: the purchase
		// is logged and the confirmation screen opens with its flag set to true.
		@Override
		public void serverRequestDidFailWithError(Exception Error) {
			// Call to CapturePayment API hasn't worked.
			// However, the commit to Navi has worked.
			try {
				Answers.getInstance().logPurchase(
						new PurchaseEvent()
								.putItemPrice(total)
								.putCurrency(Currency.getInstance(currencyCode))
								.putItemName("Mobile Booking")
								.putItemType("Book Flight")
								.putItemId("PAYPAL")
								.putSuccess(true));
			} catch (Exception e){
				Log.i(TAG, "Fabric not initialised");
			}

			logSSRSToAnalytics("PAYPAL");

			hideProgressDialog();
			Log.e(TAG, "Error when requesting response from CapturePayment API endpoint.");
			PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(true);
			getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();
		}
	};

	/*
		Callbacks for normal Debit/Credit card flow.
	 */
	private BookingManager.BookingManagerCallbackWithData addPaymentCallback =  new BookingManager.BookingManagerCallbackWithData() {

		// Handles the first card payment result. A payment added to the booking with an acceptable
		// status goes on to commit. A payment that was not added but has a DCC offer goes to
		// DeclineDCCOffer. Each other case hides progress and shows an error with its own code.
		@Override
		public void SuccessWithData(BKGOperationResult result) {

			if (result.Result instanceof BKGAddPaymentToBookingResponseData) {
				BKGAddPaymentToBookingResponseData apiResponse = (BKGAddPaymentToBookingResponseData) result.Result;
				BKGEnums.BookingPaymentStatus status = ((BKGAddPaymentToBookingResponseData) result.Result).ValidationPayment.Payment.Status;

				// Validation errors map to na03_error, and no commit is attempted.
				if (apiResponse.ValidationPayment.PaymentValidationErrors.size() > 0) {
					Log.e("AddPaymentToBooking", "Payment FAILED");
					hideProgressDialog();
					showErrorDialog(getResources().getString(R.string.na03_error), activity);
				} else if (apiResponse.ValidationPayment.Payment.PaymentAddedToState) {

					// Declined shows na01_error, while Unknown and PendingCustomerAction both show
					// na04_error.
					if (status == BKGEnums.BookingPaymentStatus.Declined ||
							status == BKGEnums.BookingPaymentStatus.Unknown ||
							status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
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
						// The booking state is refreshed first, and the commit runs whether the
						// refresh succeeds or fails. Only a session timeout stops the chain here.
						BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
							@Override
							public void Success() {
								BKGBooking booking = BookingManager.getInstance().getBooking();
								BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
							}

							@Override
							public void Error(String error) {
								BKGBooking booking = BookingManager.getInstance().getBooking();
								BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
							}

							@Override
							public void SessionTimeout() {
								hideProgressDialog();
								showSessionExpiredError(activity, context, "SEARCH");
							}
						});
					}
				} else {
					// Payment not yet added: a DCC offer takes priority over a 3-D Secure flag,
					// and a payment with neither shows na05_error.
					BKGPayment paymentResponse = apiResponse.ValidationPayment.Payment;
					if (paymentResponse.DCC.ValidationDCCApplicable) {
						// Declines the currency conversion offer. declineDCCOfferCallback then
						// adds the returned in-process payment to the booking.
						BookingManager.getInstance().DeclineDCCOffer(context, declineDCCOfferCallback, paymentResponse);
					} else if (paymentResponse.ThreeDSecure.ValidationTDSApplicable) {
						//3DS flow is only reported, not handled.
						if (getResources().getBoolean(R.bool.isLiveNavitaire)) {
							Crashlytics.logException(new Exception("Customer reached TDS Flow"));
						}
						hideProgressDialog();
						showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);

					} else {
						Log.e("AddPaymentToBooking", "Unknown Flow DCC (FALSE) TDS (FALSE) & Payment NOT added to state");
						hideProgressDialog();
						showErrorDialog(getResources().getString(R.string.na05_error), activity);
					}
				}
			} else {
				Log.e("AddPaymentToBooking", "Unknown API Response type");
				hideProgressDialog();
				showErrorDialog(getResources().getString(R.string.na06_error), activity);
			}
		}

		// A plain Success carries no add-payment response, so the outcome is unknown and the user
		// sees na06_error.
		@Override
		public void Success() {
			hideProgressDialog();
			showErrorDialog(getResources().getString(R.string.na06_error), activity);
		}

		@Override
		public void Error(String error) {
			hideProgressDialog();
			// Errors go to the shared error handler with na07_error as the message and "SEARCH" as
			// the destination.
			handleNavitaireError(error, getResources().getString(R.string.na07_error), activity, context, "SEARCH");
		}

		@Override
		public void SessionTimeout() {
			hideProgressDialog();
			showSessionExpiredError(activity, context, "SEARCH");
		}
	};

	/**
	 * Expects the DeclineDCCOffer result as a BKGPayment and passes it to
	 * AddInProcessPaymentToBooking. Any other result shows na08_error.
	 */
	private BookingManager.BookingManagerCallbackWithData declineDCCOfferCallback =  new BookingManager.BookingManagerCallbackWithData() {
		@Override
		public void SuccessWithData(BKGOperationResult result) {
			if (result.Result instanceof BKGPayment) {
				BKGPayment response = (BKGPayment) result.Result;
				Log.i("DeclineDCCOffer", "API Response Received");
				// The progress dialog stays shown, because addInProcessPaymentToBookingCallback
				// takes over the chain.
				BookingManager.getInstance().AddInProcessPaymentToBooking(context, addInProcessPaymentToBookingCallback, response);
			} else {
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
		public void Error(String error) {
			hideProgressDialog();
			handleNavitaireError(error, getResources().getString(R.string.na09_error), activity, context, "SEARCH");
		}

		@Override
		public void SessionTimeout() {
			hideProgressDialog();
			showSessionExpiredError(activity, context, "SEARCH");
		}
	};

	/**
	 * Same decision tree as addPaymentCallback for the payment added after declining DCC, with
	 * error codes na10 to na16. There is no DCC or 3-D Secure branch here.
	 */
	private BookingManager.BookingManagerCallbackWithData addInProcessPaymentToBookingCallback =  new BookingManager.BookingManagerCallbackWithData() {

		@Override
		public void Success() {
			Log.e("AddInProcessPayment", "Unknown Response from Navitaire");
			hideProgressDialog();
			showErrorDialog(getResources().getString(R.string.na10_error), activity);
		}

		@Override
		public void Error(String error) {
			hideProgressDialog();
			handleNavitaireError(error, getResources().getString(R.string.na11_error), activity, context, "SEARCH");
		}

		@Override
		public void SuccessWithData(BKGOperationResult result) {
			if (result.Result instanceof BKGAddPaymentToBookingResponseData) {

				BKGAddPaymentToBookingResponseData response = (BKGAddPaymentToBookingResponseData) result.Result;
				Log.i("AddInProcessPayment", "Got API Response");

				// Checks run in the same order as the first add-payment result: validation errors,
				// then added-to-state status, then not added.
				if (response.ValidationPayment.PaymentValidationErrors.size() > 0) {
					Log.e("AddInProcessPayment", "Payment FAILED");
					hideProgressDialog();
					showErrorDialog(getResources().getString(R.string.na12_error), activity);
				} else if (response.ValidationPayment.Payment.PaymentAddedToState) {

					BKGEnums.BookingPaymentStatus status = response.ValidationPayment.Payment.Status;

					if (status == BKGEnums.BookingPaymentStatus.Declined ||
							status == BKGEnums.BookingPaymentStatus.Unknown ||
							status == BKGEnums.BookingPaymentStatus.PendingCustomerAction) {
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
						// Refresh then commit, with the same rule as the first add: the commit
						// runs after both success and failure of the refresh.
						BookingManager.getInstance().GetBookingByState(context, new BookingManager.BookingManagerCallback() {
							@Override
							public void Success() {
								BKGBooking booking = BookingManager.getInstance().getBooking();
								BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
							}

							@Override
							public void Error(String error) {
								BKGBooking booking = BookingManager.getInstance().getBooking();
								BookingManager.getInstance().CommitBooking(BookingProcessCompleted, null, booking.RecordLocator);
							}

							@Override
							public void SessionTimeout() {
								hideProgressDialog();
								showSessionExpiredError(activity, context, "SEARCH");
							}
						});
					}
				} else {
					Log.e("AddInProcessPayment", "Payment not added to state");
					hideProgressDialog();
					showErrorDialog(getResources().getString(R.string.na15_error), activity);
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
			showSessionExpiredError(activity, context, "SEARCH");
		}
	};

	/**
	 * Commit result for card payments. A successful commit in either form fetches the booking
	 * state with awaitBookingApprovedDeclinedCallback to learn the final payment status.
	 */
	private BookingManager.BookingManagerCallbackWithData BookingProcessCompleted = new BookingManager.BookingManagerCallbackWithData() {
		@Override
		public void SuccessWithData(BKGOperationResult result) {
			Success();
		}

		@Override
		public void Success() {
			// getContext() can be null if the fragment is detached by the time the commit returns.
			BookingManager.getInstance().GetBookingByState(getContext(), awaitBookingApprovedDeclinedCallback);
		}

		@Override
		public void Error(String error) {
			hideProgressDialog();
			handleNavitaireError(error, getResources().getString(R.string.na17_error), activity, context, "SEARCH");
		}

		@Override
		public void SessionTimeout() {
			hideProgressDialog();
			showSessionExpiredError(activity, context, "SEARCH");
		}
	};

	/**
	 * Card counterpart of the PayPal waiting callback. Approved logs the purchase and opens the
	 * confirmation screen with false, Declined shows na01_error, and any other status fetches the
	 * booking again.
	 */
	private BookingManager.BookingManagerCallbackWithData awaitBookingApprovedDeclinedCallback = new BookingManager.BookingManagerCallbackWithData() {

		@Override
		public void SuccessWithData(BKGOperationResult result) {

			if(result.Result instanceof BKGBooking) {

				BKGBooking booking = (BKGBooking) result.Result;
				BKGPayment latestPayment = booking.Payments.get(booking.Payments.size() - 1);

				// Approved is the only status that counts as paid. The purchase event uses the
				// total field and currencyCode from initialiseTabs.
				if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Approved) {

					try {
						Answers.getInstance().logPurchase(
								new PurchaseEvent()
										.putItemPrice(total)
										.putCurrency(Currency.getInstance(currencyCode))
										.putItemName("Mobile Booking")
										.putItemType("Book Flight")
										.putItemId("ITPAYC")
										.putSuccess(true));
					} catch (Exception e){
						Log.i(TAG, "Fabric not initialised");
					}

					logSSRSToAnalytics("ITPAYC");

					hideProgressDialog();
					PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(false);
					getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();
				} else if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Declined) {
					Log.e("AddPaymentToBooking", "Payment Declined");
					hideProgressDialog();
					showErrorDialog(getResources().getString(R.string.na01_error), activity);
				} else {
					// Polls with this same callback using the booking's record locator until the
					// status is final, or an error or session timeout ends it.
					BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
				}
			}
			else {
				BookingManager.getInstance().GetBookingByBookingReference(context, this, BookingManager.getInstance().getBooking().RecordLocator);
			}
		}

		// Applies the same status rules to the booking held in BookingManager. The purchase event
		// logged here carries the item id "PAYPAL".
		@Override
		public void Success() {
			BKGBooking booking = BookingManager.getInstance().getBooking();
			BKGPayment latestPayment = booking.Payments.get(booking.Payments.size() - 1);

			if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Approved) {

				try {
					Answers.getInstance().logPurchase(
							new PurchaseEvent()
									.putItemPrice(total)
									.putCurrency(Currency.getInstance(currencyCode))
									.putItemName("Mobile Booking")
									.putItemType("Book Flight")
									.putItemId("PAYPAL")
									.putSuccess(true));
				} catch (Exception e){
					Log.i(TAG, "Fabric not initialised");
				}

				logSSRSToAnalytics("PAYPAL");

				hideProgressDialog();
				PaymentConfirmationFragment f = PaymentConfirmationFragment.newInstance(false);
				getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, f, "PaymentConfirmationFragment").addToBackStack(null).commit();
			} else if (latestPayment.Status == BKGEnums.BookingPaymentStatus.Declined) {
				Log.e("AddPaymentToBooking", "Payment Declined");
				hideProgressDialog();
				showErrorDialog(getResources().getString(R.string.na01_error), activity);
			} else {
				BookingManager.getInstance().GetBookingByBookingReference(context, this, booking.RecordLocator);
			}
		}

		@Override
		public void Error(String error) {
			hideProgressDialog();
			handleNavitaireError(error, getResources().getString(R.string.na02_error), activity, context, "SEARCH");
		}

		@Override
		public void SessionTimeout() {
			hideProgressDialog();
			showSessionExpiredError(activity, context, "SEARCH");
		}
	};

	/**
	 * Filled with fee codes in onCreateView and read by generateListOfSSRSForAnalytics through
	 * contains().
	 */
	ArrayList<String> SSRS_OF_INTEREST = new ArrayList<>();
	/**
	 * The int values are what checkCardType returns and what the cardType field stores. Detection
	 * and card type code mapping compare against getCardType(), not the enum constants.
	 */
	private enum CardType {
		UNKNOWN(-1), VISA_ELECTRON(0), VISA(1), MASTERCARD(2), MAESTRO(3), DELTA(4), AMERICAN_EXPRESS(5);
		private final int cardType;
		CardType(int cardType) {this.cardType = cardType;}
		public int getCardType() {return cardType;}
	}
	/**
	 * All patterns are applied with String.matches to the card number without spaces. A value only
	 * matches when the whole string fits the pattern.
	 */
	private static final String DELTA_TEST = "(4462)+$";
	/**
	 * Needs a leading 4 and at least 3 more digits: "4111" matches and "411" does not.
	 */
	private static final String VISA_TEST = "^4[0-9]{3,}$";
	private static final String VISA_ELECTRON_TEST = "(4026|417500|4405|4508|4844|4913|4917)+$";
	/**
	 * A prefix of 51–55 or 2221–2720, followed by exactly 12 digits. A 16-digit number starting 51
	 * matches, and the same number with 15 digits does not.
	 */
	private static final String MASTERCARD_TEST = "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$";
	/**
	 * One of the listed four-digit prefixes followed by any number of digits, so the prefix alone
	 * already matches.
	 */
	private static final String MAESTRO_TEST = "^(5018|5020|5038|5612|5893|6304|6759|6761|6762|6763|0604|6390)[0-9]*$";
	/**
	 * 34 or 37 followed by 13 digits, 15 digits in all.
	 */
	private static final String AMERICAN_EXPRESS_TEST = "^3[47][0-9]{13}";

	private LinearLayout debitCardTab, creditCardTab;
	private TextView debitCardTag, debitCardAmount, creditCardTag, creditCardAmount;

	/**
	 * Starts on DEBIT_CARD, so the first initialise() shows the debit card form.
	 */
	private int selectedView = DEBIT_CARD;

	private RelativeLayout cardPaymentForm, noChargePaymentForm;

	private ImageView cardImage, acceptedCards;
	/**
	 * Updated by the card number watcher on every change. The confirm button reads it to choose
	 * the payment method code.
	 */
	private int cardType;

	private TextView creditCardFeeText;

	/**
	 * Shared by the card and PayPal checkboxes. Both confirm buttons require it, and initialise()
	 * redraws the visible checkbox from it.
	 */
	private boolean tcAccepted = false;
	private ImageButton cardAcceptTC;

	private LinearLayout paypalForm;
	private ImageButton paypalAcceptTC;
	private LinearLayout paypalTab;
	private TextView paypalTag;
	private TextView paypalAmount;
	/**
	 * Set by initialiseMagnesLibrary, then replaced by the pairing id for the current token.
	 * Cleared after a confirmed void.
	 */
	private String riskPairingId;
	/**
	 * PayPal token from the setup response, or from the stored redirect result in onResume.
	 * authorizePaymentTransaction sends it.
	 */
	private String token;
	/**
	 * Set from the authorize response. CommitBooking's note, the capture request and both void
	 * requests use it.
	 */
	private String transactionId;
	/**
	 * Checkout amount as a double, reused by the authorize and capture requests.
	 */
	private double amount;
	/**
	 * Currency from BookingManager for the PayPal requests. currencyCode below is the display
	 * currency taken from the departure airport, and analytics use that one.
	 */
	private String currency;
	private String currencyCode;

}
