/*
 * Lets a user look up a booking by email address and six-character booking reference, then either
 * store it on the device or link it to their signed-in account. Typing in either field revalidates
 * both fields against regexes and updates their icons. The find button sends an asynchronous
 * record-locator request, logging on to the booking service first when no signature is held, and
 * the answer arrives in Completed. Completed accepts the booking only when one of its contacts has
 * the entered email. It then either saves its first two journeys through BookingDBHandler or, for
 * a signed-in user whose own email matches that contact, offers to associate it through
 * CustomerProxy before going to My Flights.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGArrayOfBookingContact;
import com.zenrovex.navitaire.booking.BKGBasicHttpBinding_IBookingManager;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGGetBookingRequestData;
import com.zenrovex.navitaire.booking.BKGGetByRecordLocator;
import com.zenrovex.navitaire.booking.BKGIServiceEvents;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.BookingDBHandler;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.accounts.UserSessionManager;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.models.Booking;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.AssociateBookingWithCustomerRequest;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the TextWatcher for both input fields and as the BKGIServiceEvents listener for the
 * booking lookup, so validation and the lookup result both come back to this fragment.
 */
public class FindMyBookingFragment extends BaseFragment implements TextWatcher, BKGIServiceEvents 
{

	private static final String TAG = "FindMyBooking";
	
	private EditText emailText, bookingReferenceText;
	private Activity activity;
	private Context context;
	/**
	 * Holds this fragment as a BKGIServiceEvents reference, so the anonymous click listener can
	 * pass it to the service; inside that listener, this would mean the listener itself.
	 */
	private BKGIServiceEvents callback;
	/**
	 * Both flags start false and are only set by validateForm, so the find button refuses to
	 * search until each field has passed its pattern at least once.
	 */
	private boolean emailValid, bookingRefValid;
	/**
	 * Captured at click time and compared in Completed, so later edits to the fields do not change
	 * which contact email the result is matched against.
	 */
	private String enteredEmailAddress;
	private String enteredPNR;
	private ImageView emailValidationIcon, bookingReferenceValidationIcon;
	/**
	 * Needs a local part of letters, digits, underscore, hyphen or plus, optional dot-separated
	 * parts, an @, a host label, and a final dot followed by at least two letters; a value with no
	 * dot after the @ fails that last group.
	 */
	private static final String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
	/**
	 * Exactly six upper-case letters or digits; input is upper-cased before matching, so ab12cd
	 * passes as AB12CD, while AB12C or AB12CD7 fail.
	 */
	private static final String BOOKING_REF_PATTERN = "^[A-Z0-9]{6}$";
	private UserSessionInformation userSessions;
	private String callingFragment;
	/**
	 * Kept as a field so the button listeners created in Completed can dismiss the same choice
	 * dialog they belong to.
	 */
	private Dialog dialog;
	
	/**
	 * Stores the caller's tag under CALLING_FRAGMENT; onCreateView reads it back and
	 * setNavigationMenu uses it to pick which menu items stay visible.
	 */
	public static FindMyBookingFragment newInstance(String callingFragment)
	{
		FindMyBookingFragment fragment = new FindMyBookingFragment();
		Bundle args = new Bundle();
		args.putString("CALLING_FRAGMENT", callingFragment);
		fragment.setArguments(args);
		
		return fragment;
	}
	
	/**
	 * Keeps both the context and an Activity, falling back to getActivity when the context is not
	 * an Activity. A null result is only reported to Answers, whose failure is caught and logged,
	 * so attaching never fails here.
	 */
	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		
		this.context = context;
		if(context instanceof Activity)
		{
			this.activity = (Activity) context;
		}
		else 
		{
			this.activity = getActivity();
		}
		if(activity == null)
		{
			try
			{
				Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", "FindMyBooking"));
			}
			catch(Exception ex)
			{
				Log.i(TAG, "Fabric not initialised");
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		
		callback = this;
		userSessions = new UserSessionInformation(context);
		
		// Inflate the layout for this fragment
		final View view = inflater.inflate(R.layout.fragment_find_my_booking, container, false);
		// Must be read before setNavigationMenu on the next line, because that method switches on
		// this value.
		callingFragment = getArguments().getString("CALLING_FRAGMENT");
		setNavigationMenu();
		setTitle("");
		
		emailValidationIcon = (ImageView) view.findViewById(R.id.email_icon);
		emailText = (EditText) view.findViewById(R.id.email_text);
		
		bookingReferenceText = (EditText) view.findViewById(R.id.booking_ref_text);
		
		// The same watcher is added to both fields, so any edit in either field revalidates both
		// and refreshes both icons.
		emailText.addTextChangedListener(this);
		emailText.requestFocus();
		
		bookingReferenceValidationIcon = (ImageView) view.findViewById(R.id.booking_ref_icon);
		
		bookingReferenceText.addTextChangedListener(this);
		
		/*
		 * If the user is logged in, we will pre-populate the email field
		 */
		if(userSessions.isLoggedIn())
		{
			// Setting the stored email below fires afterTextChanged, because both listeners are
			// already attached; the pre-filled email gets its icon right away, while the empty
			// reference field shows the error icon.
			String userEmail;
			HashMap<String, String> userMap = userSessions.getUserDetails();
			userEmail = userMap.get("email");
			if(userEmail.length() > 0)
			{
				emailText.setText(userEmail.toLowerCase());
			}
		}
		
		Button findMyFlightButton = (Button) view.findViewById(R.id.btn_find_my_flight);
		findMyFlightButton.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				// Relies on the flags set by the last validation rather than rechecking the text
				// here.
				if(emailValid && bookingRefValid)
				{
					// Uses the same trimming and case rules as validateForm, so the values sent
					// and compared are the ones that passed validation.
					enteredEmailAddress = emailText.getText().toString().trim().toLowerCase();
					enteredPNR = bookingReferenceText.getText().toString().toUpperCase().trim();
					
					try
					{
						Answers.getInstance().logCustom(new CustomEvent("Attempting to Find Booking"));
					}
					catch(Exception ex)
					{
						Log.i(TAG, "Fabric not initialised");
					}
					
					showProgressDialog(context);
					
					BKGGetByRecordLocator recordLocator = new BKGGetByRecordLocator();
					recordLocator.RecordLocator = enteredPNR;
					
					final BKGGetBookingRequestData data = new BKGGetBookingRequestData();
					data.GetBookingBy_2 = BKGEnums.GetBookingBy.RecordLocator;
					data.GetByRecordLocator = recordLocator;
					
					// A new service is built on every click, with this fragment as the listener,
					// and the isLiveNavitaire resource chooses which environment it targets.
					final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(callback, (getResources().getBoolean(R.bool.isLiveNavitaire)));
					
					// A signed-in user's own session signature is used; guests go through the
					// shared NavitaireManager session instead.
					if (userSessions.isLoggedIn())
					{
						String sig = UserSessionManager.getInstance(context).getUserSessionSignature();
						Log.i(TAG, "Get Booking By Booking Reference");
						service.GetBookingAsync(data, getResources().getInteger(R.integer.navitaire_contract_version), sig);
					}
					else
					{
						// Used only when a logon is needed; on success it reads the new signature
						// and sends the same request that a held signature would send directly.
						NavitaireManager.NavitaireManagerCallback listener = new NavitaireManager.NavitaireManagerCallback() 
						{
							
							@Override
							public void transferSessionSuccess() {
								// NOTHING IN HERE
								
							}
							
							@Override
							public void logoffSuccess() {
								// NOTHING IN HERE
								
							}
							
							@Override
							public void logonSuccess() 
							{
								String sig = NavitaireManager.getInstance().getSig();
								Log.i(TAG, "Get Booking By Booking Reference");
								service.GetBookingAsync(data, getResources().getInteger(R.integer.navitaire_contract_version), sig);
							}
							
							@Override
							public void error(String errorCode)
							{
								// On logon failure the progress dialog is hidden and an error is shown; no request is sent.
								Log.e(TAG, "Navitaire LOGON: " + errorCode);
								hideProgressDialog();
								showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
							}
						};
						
						// A null or empty signature means there is no usable session, so both
						// cases log on first and the request waits for logonSuccess.
						if(NavitaireManager.getInstance().getSig() != null)
						{
							if(NavitaireManager.getInstance().getSig().length() <= 0)
							{
								NavitaireManager.getInstance().Logon(context, listener);
							}
							else 
							{
								String sig = NavitaireManager.getInstance().getSig();
								Log.i(TAG, "Get Booking By Booking Reference");
								service.GetBookingAsync(data, getResources().getInteger(R.integer.navitaire_contract_version), sig);
							}
						}
						else 
						{
							NavitaireManager.getInstance().Logon(context, listener);
						}						
					}
				}
				else 
				{
					// Shown when either field last failed validation; no request is made and the
					// progress dialog is never shown.
					showErrorDialog(getResources().getString(R.string.invalid_details_find_booking_error), activity);
				}
			}
		});
				
		return view;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Set up the navigation menu
		setNavigationMenu();

		// Track the screen view
		BookingApplication.getInstance().trackScreenView("Find My Booking");
	}

	
	@Override
	public void onDestroy()
	{
		// Hides any progress dialog from a lookup still in flight, so it is not left on screen
		// after the fragment is destroyed.
		hideProgressDialog();
		
		super.onDestroy();
	}

	
	/**
	 * Called from onCreateView and again from onResume, so the menu is reset whenever this screen
	 * comes back. Only the OpenFragment caller hides the navigation action; NavigationDrawer, any
	 * other value and null all show it.
	 */
	private void setNavigationMenu()
	{
		MainActivity mainActivity = (MainActivity) getActivity();
		
		if (callingFragment != null)
		{
			switch (callingFragment) 
			{
				case "NavigationDrawer":
					mainActivity.hideAllMenuOptions();
					mainActivity.showMenuItem(R.id.action_navigation);
					break;
				
				case "OpenFragment":
					mainActivity.hideAllMenuOptions();
					break;
					
				default:
					mainActivity.hideAllMenuOptions();
					mainActivity.showMenuItem(R.id.action_navigation);
					break;
			}
		} 
		else 
		{
			mainActivity.hideAllMenuOptions();
			mainActivity.showMenuItem(R.id.action_navigation);
		}
	}
	
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) 
	{
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) 
	{
		
	}

	/**
	 * Validates on every edit; the two empty callbacks above exist only to satisfy TextWatcher.
	 */
	@Override
	public void afterTextChanged(Editable s) 
	{
		validateForm();
	}
	
	private void validateForm()
	{
		// Email
		emailValid = validate(emailText.getText().toString().trim().toLowerCase(),EMAIL_PATTERN , emailValidationIcon);
		
		// Booking Reference/PNR
		bookingRefValid = validate(bookingReferenceText.getText().toString().toUpperCase().trim(), BOOKING_REF_PATTERN, bookingReferenceValidationIcon);
	}
	
	/**
	 * Sets the valid or error icon as a side effect and returns whether the whole string matched,
	 * since String.matches needs a full match.
	 */
	private boolean validate(String enteredText, String regex, ImageView validationIcon)
	{
		boolean returnValue = false;
		
		if(enteredText.matches(regex))
		{
			validationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.valid_icon));
			returnValue = true;
		}
		else 
		{
			validationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.error_icon));
			returnValue = false;
		}
		
		return returnValue;
	}
	
	@Override
	public void Starting() 
	{
		
	}

	/**
	 * Receives the lookup result. A null result, a non-booking result, or a booking whose contact
	 * list is null or empty each hide the progress dialog, log to Answers and show the generic
	 * not-found message. A booking whose contacts all lack the entered email takes the same path.
	 */
	@Override
	public void Completed(BKGOperationResult result) 
	{
		/*
		 * Check if the response is null
		 */
		if(result.Result != null)
		{			
			Log.i(TAG, "Result: " + result.Result.getClass().getSimpleName());
			/*
			 * Check if the response is a BKGBooking object
			 */
			if(result.Result instanceof BKGBooking)
			{
				BKGBooking booking = (BKGBooking) result.Result;
				/*
				 * Check that the booking has contacts associated to it, and that the array is not empty
				 */
				if(booking.BookingContacts != null)
				{
					BKGArrayOfBookingContact contacts = booking.BookingContacts;
					if(contacts.size() > 0)
					{
						int indexOfContact = -1;
						boolean foundContactEmailAddress = false;
						
						// Check to see if the email addresses match
						for(int i = 0; i < contacts.size(); i++)
						{							
							BKGBookingContact contact = contacts.get(i);
							String contactEmail = contact.EmailAddress;
							if(contactEmail != null)
							{								
								if(contact.EmailAddress.toLowerCase().equals(enteredEmailAddress))
								{
									indexOfContact = i;
									foundContactEmailAddress = true;
									break;
								}
							}
						}
						
						
						// Both conditions are set together inside the loop, so reaching this
						// branch means a matching contact was found.
						if(foundContactEmailAddress && (indexOfContact != -1))
						{
							BKGBookingContact contact = contacts.get(indexOfContact);
							
							// Check if the found email matches what is on the booking
							if(contact.EmailAddress.toLowerCase().equals(enteredEmailAddress))
							{
								try
								{
									Answers.getInstance().logCustom(new CustomEvent("Found Booking"));
								}
								catch(Exception ex)
								{
									Log.i(TAG, "Fabric not initialised");
								}
								
								// Check if the user is logged in
								if(userSessions.isLoggedIn())
								{
									
									String userEmail;
									HashMap<String, String> userMap = userSessions.getUserDetails();
									userEmail = userMap.get("email");
									
									// Check if the user's email is the same as the email on the booking
									if(contact.EmailAddress.equalsIgnoreCase(userEmail))
									{
										hideProgressDialog();
										
										// Ask if they would like to attach the booking to their account
										dialog = new Dialog(activity);
									    dialog.setCancelable(false);
										dialog.setContentView(R.layout.dialog_choice);
										dialog.show();
									    
									    // Get Views
									    TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
									    TextView dialogMessage = (TextView) dialog.findViewById(R.id.content);
									    Button positiveButton = (Button) dialog.findViewById(R.id.btn_positive);
									    Button negativeButton = (Button) dialog.findViewById(R.id.btn_negative);
									    
									    dialogTitle.setText(getString(R.string.associateDialogTitle));
									    dialogMessage.setText(getString(R.string.associateDialogContent));
									    positiveButton.setText(getString(R.string.associatePositive));
									    negativeButton.setText(getString(R.string.associateNegative));
									    
									    // Yes re-shows progress and asks the server to link the
									    // booking to the account, without saving it locally on
									    // this path.
									    positiveButton.setOnClickListener(new View.OnClickListener() 
									    {
											@Override
											public void onClick(View v)
											{
												Log.i(TAG, "User clicked YES");
												dialog.dismiss();
												showProgressDialog(context);
												associateBookingWithUser(booking);
											}
										});
									    
									    // No re-shows progress and takes the same local save path
									    // as a guest.
									    negativeButton.setOnClickListener(new View.OnClickListener() 
									    {
											@Override
											public void onClick(View v)
											{
												Log.i(TAG, "User clicked NO");
												dialog.dismiss();
												showProgressDialog(context);
												cacheBooking(booking);
											}
										});
									}
									else 
									{
										cacheBooking(booking);
									}
									
								}
								else 
								{
									cacheBooking(booking);
								}
							}
							else 
							{
								hideProgressDialog();
								logUnmatchedContactEmailAddressToAnswers();
								// Show a Generic Error Message
								showError();
							}
							
						}
						else  // Doesn't contain the contact we've found
						{
							hideProgressDialog();
							logUnmatchedContactEmailAddressToAnswers();
							// Show a Generic Error Message
							showError();
						}
						
						
					}
					else 
					{
						hideProgressDialog();
						// We've entered a booking with no contacts associated to it
						logBookingHasNoContactsErrorToAnswers();
						// Show a Generic Error Message
						showError();
					}
				}
				else 
				{
					hideProgressDialog();
					// We've entered a booking with no contacts associated to it
					logBookingHasNoContactsErrorToAnswers();
					// Show a Generic Error Message
					showError();
				}
				
			}
			else 
			{
				hideProgressDialog();
				logErrorToAnswers();
				/*
				 * The response was not a booking
				 */
				// Show a Generic Error Message
				showError();
				
			}
		}
		else 
		{
			hideProgressDialog();
			logErrorToAnswers();
			// Show a Generic Error Message
			showError();
		}
	}
	
	private void logBookingHasNoContactsErrorToAnswers()
	{
		try
		{
			Answers.getInstance().logCustom(new CustomEvent("No Contacts associated with Booking"));
		}
		catch(Exception ex)
		{
			Log.i(TAG, "Fabric not initialised");
		}
	}
	
	private void logUnmatchedContactEmailAddressToAnswers()
	{
		try
		{
			Answers.getInstance().logCustom(new CustomEvent("Found Booking, but Contact Details do not match"));
		}
		catch(Exception ex)
		{
			Log.i(TAG, "Fabric not initialised");
		}
	}
	
	private void logErrorToAnswers()
	{
		try
		{
			Answers.getInstance().logCustom(new CustomEvent("Unable to Find Booking"));
		}
		catch(Exception ex)
		{
			Log.i(TAG, "Fabric not initialised");
		}
	}
	
	
	/*************************************
	 * SHOW AN ERROR TO THE USER
	 *************************************/
	private void showError()
	{
		// Show a Generic Error Message
		showErrorDialog("We did not find any bookings with reference '" + bookingReferenceText.getText().toString() + 
				"' associated to the email address '" + emailText.getText().toString().toLowerCase() + "'", activity);
	}
	
	
	
	/*************************************************
	 * ADD THE BOOKING TO THE DATABASE
	 ************************************************/
	private void cacheBooking(BKGBooking booking)
	{
		/* 
		 * Build one Booking per journey, then insert them into the Database.
		 */
		ArrayList<Booking> tempBookings = createBookings(booking);
		// Counts retries only; the first addBooking call below is not counted.
		int count = 0;
		
		// Check that every journey could be converted
		boolean nullBooking = false;
		// A null entry means createBooking could not find one of the airports locally; nothing is
		// saved in that case, and the same cache error as a failed insert is shown.
		for(Booking b: tempBookings)
		{
			if(b == null) nullBooking = true;
		}
		
		if(nullBooking)
		{
			hideProgressDialog();
			showErrorDialog(getResources().getString(R.string.unable_to_cache_error), activity);
		}
		else 
		{
			boolean cachedSuccessfully = BookingDBHandler.getInstance(context).addBooking(tempBookings);
			
			/* 
			 * Before we go to the next fragment, we want to ensure we cache the booking offline.
			 * Therefore we will retry up to 10 times.
			 */
			while(!cachedSuccessfully && count < 10)
			{
				cachedSuccessfully = BookingDBHandler.getInstance(context).addBooking(tempBookings);
				count++;
			}
			
			if(cachedSuccessfully)
			{
				hideProgressDialog();
				goToMyFlights();
			}
			else 
			{
				hideProgressDialog();
				showErrorDialog(getResources().getString(R.string.unable_to_cache_error), activity);
			}
		}
	}
	
	/*******************************************************
	 * CREATE THE BOOKING
	 ****************************************************/
	private ArrayList<Booking> createBookings(BKGBooking booking)
	{
		// Create our new ArrayList of Bookings
		ArrayList<Booking> tempBookingArray = new ArrayList<>();
		
		/*
		 * Create the first booking and add it to the array list
		 */
		Booking tempBooking1 = createBooking(booking, true);
		// The first journey is always converted, so the list always has at least one entry,
		// possibly null.
		tempBookingArray.add(tempBooking1);
		
		/*
		 * Create the second booking (if it exists) and add it to the array list
		 */
		if(booking.Journeys.size() > 1)
		{
			// Only the second journey is read; any journeys beyond two are not converted.
			Booking tempBooking2 = createBooking(booking, false);
			tempBookingArray.add(tempBooking2);
		}
		
		return tempBookingArray;
	}
	
	/**
	 * Builds one Booking from the first segment of journey 0 (true) or journey 1 (false). It
	 * returns null when either the departure or the arrival code is missing from the local airport
	 * table.
	 */
	private Booking createBooking(BKGBooking booking, boolean aSingleBookingNotReturn)
	{
		Booking bookingToCache = null;
		
		BKGJourney journey;
		if(aSingleBookingNotReturn)
		{
			journey = booking.Journeys.get(0);
		}
		else 
		{
			journey = booking.Journeys.get(1);
		}
		
		// Only the first segment is used, so its departure station, flight designator and
		// scheduled departure time describe the whole journey.
		BKGSegment segment = journey.Segments.get(0);
		
		AirportMNext originAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation);
		AirportMNext destinationAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation);
		
		if(originAirport != null && destinationAirport != null)
		{
			String bookingRef = booking.RecordLocator;
			String flightNumber = segment.FlightDesignator.FlightNumber;
			
			/*
			 * Prefix the flight number with ZB, padding shorter numbers with spaces
			 */
			if(flightNumber.length() == 2)
			{
				// Pads to a fixed width: 12 becomes ZB  12 and 123 becomes ZB 123, while 1234
				// becomes ZB1234 with no padding.
				flightNumber = "ZB  " + flightNumber;
			}
			else if (flightNumber.length() == 3)
			{
				flightNumber = "ZB " + flightNumber;
			}
			else 
			{
				flightNumber = "ZB" + flightNumber;
			}
			
			String originAirportCode = originAirport.getAirportCode();
			String originAirportName = originAirport.getAirportName();
			Date departureDate = segment.STD;
			String destinationAirportCode = destinationAirport.getAirportCode();
			String destinationAirportName = destinationAirport.getAirportName();
			Date arrivalDate = segment.STA;
			
			/*
			 * Use the email address of the first contact on the booking
			 */
			String emailAddress = booking.BookingContacts.get(0).EmailAddress;
			
			// The outbound journey gets sector 1 and the second journey gets sector 2.
			int bookingSectorId;
			String bookingSectorDescription;
			if(aSingleBookingNotReturn)
			{
				bookingSectorId = 1;
				bookingSectorDescription = "Outbound";
			}
			else 
			{
				bookingSectorId = 2;
				bookingSectorDescription = "Inbound";
			}
			
			// The email stored is the first contact's, which need not be the contact that matched
			// the entered address in Completed.
			bookingToCache = new Booking(bookingRef, flightNumber, originAirportName, originAirportCode, departureDate, destinationAirportName, destinationAirportCode, arrivalDate, bookingSectorId, bookingSectorDescription, emailAddress);
		}
		
		return bookingToCache;
	}
	
	
	
	/*************************************************************************
	 * ASSOCIATE THE BOOKING WITH THE USER
	 *************************************************************************/
	private void associateBookingWithUser(final BKGBooking bkgBooking)
	{
		/*
		 * Pull user credentials
		 */
		HashMap<String, String> userDetails = userSessions.getUserCredentials();
		
		// Builds the request from the proxy credentials in resources, the stored user email and
		// password, and the booking's record locator. A JSONException from building it lands in
		// the outer catch, which hides progress and shows the association error.
		try
		{
			JSONObject postData = new AssociateBookingWithCustomerRequest(
					getResources().getString(R.string.customer_proxy_mim_username), 
					getResources().getString(R.string.customer_proxy_mim_password), 
					userDetails.get("email"), 
					userDetails.get("password"), 
					bkgBooking.RecordLocator).GetJSONObject();
			
			CustomerProxyCallback callback = new CustomerProxyCallback() 
			{
				
				@Override
				public void serverDidReturnData(String callingAPI, String data) 
				{
					Log.i(TAG, "Associate Booking Response: " + data);
					
					/*
					 * Determine if the response is JSON
					 */
					if(data.contains("{"))
					{
						// Any reply containing a brace is parsed as JSON; if parsing fails, or a
						// Status key is missing, the catch below shows the association error.
						try
						{
							// The Status value picks the branch: Success or OK counts as success.
							// BookingNotFound gets a not-found message, while
							// CustomerAlreadyCheckedIn and CustomerNotPassengerOnBooking share the
							// log-out message. Failure gets try-again, and any other value gets
							// the association error.
							JSONObject response = new JSONObject(data);
							
							// The success branch also reads Message; without that key getString
							// throws and the catch shows the association error.
							if(response.getString("Status").equals("Success") || response.getString("Status").equals("OK"))
							{
								Log.i(TAG, response.getString("Message"));
								
								/*
								 * Remove the existing cached bookings
								 */
								if(BookingDBHandler.getInstance(context).deleteBooking(bookingReferenceText.getText().toString().toUpperCase().trim()))
								{
									// On this path the booking was never cached, and rows already
									// stored under the typed reference are removed. Both outcomes
									// of the delete navigate, and a failed delete is only logged.
									hideProgressDialog();
									goToMyFlights();
								}
								else 
								{
									Log.e(TAG, "Error removing cached duplicate from DB");
									hideProgressDialog();
									goToMyFlights();
								}
								
							}
							else if(response.getString("Status").equals("BookingNotFound"))
							{
								// Fills the string resource with the raw reference text and the
								// lower-cased email from the fields.
								hideProgressDialog();
								// Show a Generic Error Message
								showErrorDialog(getResources().getString(R.string.no_found_booking_booking_reference_email, bookingReferenceText.getText().toString(), emailText.getText().toString().toLowerCase()), activity);
							}
							else if(response.getString("Status").equals("CustomerAlreadyCheckedIn"))
							{
								hideProgressDialog();
								// Show a Generic Error Message
								showErrorDialog(getResources().getString(R.string.please_log_out_error), activity);
							}
							else if(response.getString("Status").equals("CustomerNotPassengerOnBooking"))
							{
								hideProgressDialog();
								// Show a Generic Error Message
								showErrorDialog(getResources().getString(R.string.please_log_out_error), activity);
							}
							else if(response.getString("Status").equals("Failure"))
							{
								Log.e(TAG, "Status is not OK");
								hideProgressDialog();
								// Show a Generic Error Message
								showErrorDialog(getResources().getString(R.string.default_try_again_error), activity);
							}
							else 
							{
								Log.e(TAG, "Status is not OK");
								hideProgressDialog();
								// Show a Generic Error Message
								showErrorDialog(getResources().getString(R.string.unable_to_associate_error), activity);
							}
						}
						catch(JSONException ex)
						{
							// Covers malformed JSON and missing keys alike, so the user sees the
							// association error instead of the screen getting stuck behind the
							// progress dialog.
							Log.e(TAG, "Status is not OK");
							hideProgressDialog();
							ex.printStackTrace();
							
							// Show a Generic Error Message
							showErrorDialog(getResources().getString(R.string.unable_to_associate_error), activity);
						}
					}
					else 
					{
						// A reply without any brace is treated as unusable and never parsed.
						Log.e(TAG, "AssociateWithCustomerReturned invalid JSON");
						hideProgressDialog();
						showErrorDialog(getResources().getString(R.string.unable_to_associate_error), activity);
					}
				}
				
				@Override
				public void serverRequestDidFailWithError(Exception e) 
				{
					// Network or transport failures get the same association error as a bad reply.
					hideProgressDialog();
					e.printStackTrace();
					
					// Show a Generic Error Message
					showErrorDialog(getResources().getString(R.string.unable_to_associate_error), activity);
				}
			};
			
			// The action name chooses the server operation, and the customer_secure resource is
			// passed as the last argument; the reply goes to the callback above.
			CustomerProxy.getInstance().sendHttpPostRequestFormData(
					getResources().getString(R.string.customer_proxy_mim_username), 
					getResources().getString(R.string.customer_proxy_mim_password), 
					"AssociateBookingWithRegisteredCustomer", 
					postData, 
					callback, 
					getResources().getBoolean(R.bool.customer_secure));
		}
		catch(JSONException ex)
		{
			// Reached only when building the request JSON fails, before anything is sent.
			hideProgressDialog();
			ex.printStackTrace();
			// Show a Generic Error Message
			showErrorDialog(getResources().getString(R.string.unable_to_associate_error), activity);
		}
	}
	
	/*************************************************
	 * NAVIGATE THE USER TO MY FLIGHTS FRAGMENT
	 */
	private void goToMyFlights()
	{
		// getActivity can be null once the fragment is detached, which is why the Activity saved
		// in onAttach is tried second.
		MainActivity mainActivity = (MainActivity) getActivity();
		
		// Prefers the current host activity and falls back to the one saved in onAttach.
		// Navigation happens only while the fragment is added; otherwise the failure is only logged.
		if(mainActivity != null && isAdded())
		{
			mainActivity.goToMyFlightsFromFindMyBooking();
		}
		else if(activity != null && isAdded()) 
		{
			if(activity instanceof MainActivity)
			{
				((MainActivity) activity).goToMyFlightsFromFindMyBooking();
			}
			else
			{
				// Shown when the saved Activity is not a MainActivity, so it has no My Flights
				// navigation to call.
				showErrorDialog(getResources().getString(R.string.default_error), activity);
			}
		}
		else 
		{
			// Nothing is shown to the user here, because without an added fragment there may be no
			// window to show a dialog in.
			Log.e(TAG, "Unable to navigate to My Flights: fragment not added");
		}
	}
}
