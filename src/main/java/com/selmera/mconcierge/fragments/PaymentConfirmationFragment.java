/*
 * Shows the result of a flight booking payment. onCreateView re-reads the booking by record
 * locator and looks it up again every three seconds until its latest payment is Approved or
 * Declined. Once approved, a logged-in user's booking is linked to their account and a guest's
 * booking is saved to the local database; then the outbound and return panels are filled, the
 * buttons are wired and the confirmation is queued, and the queue's answer closes the progress
 * dialog. The check-in button's state comes from a check-in proxy request that reads the Outbound
 * sector, and may send a second request that reads the Inbound sector and carries over a reason
 * from the first. onAttach must run before onCreateView, since the lookup, the dialogs and the
 * database handlers all use the context and activity it captures.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGPayment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.BookingApplication;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.BookingDBHandler;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.bookings.queue.QueueManager;
import com.selmera.mconcierge.models.Booking;
import com.selmera.mconcierge.models.PriceBreakdownData;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxy;
import com.selmera.mconcierge.services.mNextCheckInProxy.CheckInProxyCallback;
import com.selmera.mconcierge.services.mNextCheckInProxy.postDataModels.GetCheckInDetailsForBookingRequest;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.AssociateBookingWithCustomerRequest;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.MiMClearButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConfirmationFragment extends BaseFragment
{
    /**
     * Used as the log tag and as the "Fragment" attribute of the analytics event sent when no
     * activity is available in onAttach.
     */
    private static final String TAG = "PaymentConfirmation";

    /**
     * Set in onAttach and used later by the lookups, the database handlers, the dialogs and the
     * button styling, so none of those can run before the fragment is attached.
     */
    private Context context;
    /**
     * Either the attach context itself, when it is an Activity, or getActivity(). It can stay
     * null, and setNavigationMenu and the dialogs receive it as it is.
     */
    private Activity activity;
    /**
     * Read from the arguments in onCreateView. addBookingToConfirmationQueue passes it negated in
     * one slot and unchanged in the last slot.
     */
    private boolean addToPayPalQueue;
    /**
     * The booking BookingManager holds when the view is created. Its RecordLocator drives every
     * poll, and setCheckInAvailable is given this object rather than the polled result, so the
     * check-in navigation uses this record locator.
     */
    private BKGBooking paymentBooking;
    private TextView bookingReferenceText;
    private TextView outboundDateText;
    private TextView outboundDepartureStationCode;
    private TextView outboundDepartureStationName;
    private TextView outboundDepartureTime;
    private TextView outboundDestinationStationCode;
    private TextView outboundDestinationStationName;
    private TextView outboundArrivalTime;
    private LinearLayout inboundContainer;
    private TextView returnDateText;
    private TextView inboundDepartureStationCode;
    private TextView inboundDepartureStationName;
    private TextView inboundDepartureTime;
    private TextView inboundDestinationStationCode;
    private TextView inboundDestinationStationName;
    private TextView inboundArrivalTime;
    private MiMClearButton myFlightsButton;
    private MiMClearButton addToCalendarButton;
    private MiMClearButton checkinButton;

    /**
     * Full weekday name, two-digit day, full month name and four-digit year in UK English. The
     * outbound and return date labels use it with each first segment's scheduled departure.
     */
    private DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
    /**
     * 24-hour clock with leading zeros: a departure at five past nine in the evening is shown as
     * "21:05", then placed into the departs_time or arrives_time string.
     */
    private DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);
    /**
     * Built in onCreateView. It decides whether an approved booking is linked to an account or
     * cached locally, and whether the My Flights button starts enabled.
     */
    private UserSessionInformation userSessionInformation;
    private PriceBreakdownData breakdownData;

    /**
     * The flag goes into the arguments Bundle under "PAYPAL_QUEUE" rather than into a field, so
     * the framework restores it if it recreates the fragment. onCreateView calls getArguments()
     * without a null check, so instances must come from this factory.
     */
    public static PaymentConfirmationFragment newInstance(boolean addToPayPalQueue)
    {
        PaymentConfirmationFragment paymentConfirmationFragment = new PaymentConfirmationFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("PAYPAL_QUEUE", addToPayPalQueue) ;
        paymentConfirmationFragment.setArguments(bundle);

        return paymentConfirmationFragment;
    }

    /**
     * Captures the context and resolves an activity for later dialogs and menu changes. When no
     * activity can be found, it reports that to analytics and carries on.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;

        // The host activity is usually the context passed in. getActivity() is the fallback for
        // any other kind of context.
        if(context instanceof Activity)
        {
            this.activity = (Activity) context;
        }
        else
        {
            this.activity = getActivity();
        }

        // Analytics calls sit in try/catch throughout this class, so an analytics library that is
        // not set up, or that throws, is logged at info level and never stops the screen.
        if(this.activity == null)
        {
            try
            {
                Answers.getInstance().logCustom(new CustomEvent(   "Activity is NULL in onAttach()")
                                                                .putCustomAttribute("Fragment", TAG));
            }
            catch (Exception e)
            {
                Log.i(TAG, "Fabric not initialised");
            }
        }
    }

    /**
     * Order matters here. The flag is read, the menus are hidden and the session is created before
     * the progress dialog opens, and the dialog opens before the first booking lookup so that each
     * ending of the polling chain or the confirmation queue can close it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_payment_confirmation, container, false);

        addToPayPalQueue = getArguments().getBoolean("PAYPAL_QUEUE");

        setTitle(getResources().getString(R.string.confirmation));
        setNavigationMenu();

        userSessionInformation = new UserSessionInformation(context);

        showProgressDialog(context);

        // The booking must be present with a RecordLocator and at least one journey that has a
        // first segment, because the lookup and the analytics code below read these without
        // checks.
        paymentBooking = BookingManager.getInstance().getBooking();
        BookingManager.getInstance().GetBookingByBookingReference(context, bookingListener, paymentBooking.RecordLocator);

        bookingReferenceText = view.findViewById(R.id.booking_ref_text);
        outboundDateText = view.findViewById(R.id.outbound_date);
        outboundDepartureStationCode = view.findViewById(R.id.outbound_dept_station_code);
        outboundDepartureStationName = view.findViewById(R.id.outbound_dept_station_name);
        outboundDepartureTime = view.findViewById(R.id.outbound_dept_time);
        outboundDestinationStationCode = view.findViewById(R.id.outbound_dest_station_code);
        outboundDestinationStationName = view.findViewById(R.id.outbound_dest_station_name);
        outboundArrivalTime = view.findViewById(R.id.outbound_dest_time);
        inboundContainer = view.findViewById(R.id.inbound_container);
        returnDateText = view.findViewById(R.id.return_date);
        inboundDepartureStationCode = view.findViewById(R.id.inbound_dept_station_code);
        inboundDepartureStationName = view.findViewById(R.id.inbound_dept_station_name);
        inboundDepartureTime = view.findViewById(R.id.inbound_dept_time);
        inboundDestinationStationCode = view.findViewById(R.id.inbound_dest_station_code);
        inboundDestinationStationName = view.findViewById(R.id.inbound_dest_station_name);
        inboundArrivalTime = view.findViewById(R.id.inbound_dest_time);

        myFlightsButton = view.findViewById(R.id.btn_my_flights);
        addToCalendarButton = view.findViewById(R.id.btn_add_to_calendar);
        checkinButton = view.findViewById(R.id.btn_checkin);

        // Fabric Answers Tracking
        if(paymentBooking.Journeys.size() > 1)
        {
            // Origin and destination come from the first segment of the first journey only. For an
            // outbound trip A→B→C the event reports Origin A and Destination B.
            String origin = paymentBooking.Journeys.get(0).Segments.get(0).DepartureStation;
            String destination = paymentBooking.Journeys.get(0).Segments.get(0).ArrivalStation;

            try
            {
                // A booking with more than one journey counts as "Return". Two events are sent:
                // one marks the booking process completed, and one records the completed route
                // with its type and stations.
                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                                                        .putCustomAttribute("Type", "Return")
                                                        .putCustomAttribute("Screen", "Booking Completed"));

                Answers.getInstance().logCustom(new CustomEvent("Route")
                                                        .putCustomAttribute("State", "Completed")
                                                        .putCustomAttribute("Type", "Return")
                                                        .putCustomAttribute("Origin", origin)
                                                        .putCustomAttribute("Destination", destination));
            }
            catch (Exception e)
            {
                Log.i(TAG, "Fabric not initialised");
            }

        }
        else
        {
            // The one-way branch sends the same pair of events typed "One-Way". It also reads
            // journey 0, so a booking with no journeys would throw here.
            String origin = paymentBooking.Journeys.get(0).Segments.get(0).DepartureStation;
            String destination = paymentBooking.Journeys.get(0).Segments.get(0).ArrivalStation;

            try
            {
                Answers.getInstance().logCustom(new CustomEvent("Booking Process")
                                                        .putCustomAttribute("Type", "One-Way")
                                                        .putCustomAttribute("Screen", "Booking Completed"));

                Answers.getInstance().logCustom(new CustomEvent("Route")
                                                        .putCustomAttribute("State", "Completed")
                                                        .putCustomAttribute("Type", "One-Way")
                                                        .putCustomAttribute("Origin", origin)
                                                        .putCustomAttribute("Destination", destination));
            }
            catch (Exception e)
            {
                Log.i(TAG, "Fabric not initialised");
            }

        }

        breakdownData = BookingManager.getInstance().GetBreakdownData();

        return view;
    }

    /**
     * The menu options are hidden again on every resume, not only at view creation. A fixed screen
     * name is reported for analytics each time the screen comes back into view.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        setNavigationMenu();

        BookingApplication.getInstance().trackScreenView("Book A Flight - Payment Confirmation");
    }

    /**
     * Closes the progress dialog before teardown, in case a lookup or the confirmation queue is
     * still pending when the fragment is destroyed.
     */
    @Override
    public void onDestroy()
    {
        hideProgressDialog();

        super.onDestroy();
    }

    /**
     * Both branches cast to MainActivity, so the host must be a MainActivity. The captured
     * activity is used when it is one; otherwise the current getActivity() is used.
     */
    private void setNavigationMenu()
    {
        if(activity != null)
        {
            if (activity instanceof MainActivity)
            {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.hideAllMenuOptions();
            } else
            {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.hideAllMenuOptions();
            }
        }
        else
        {

            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.hideAllMenuOptions();

        }
    }

    /**
     * Asks for the booking again, posted three seconds after a lookup found its latest payment
     * still pending, unless the screen has gone in the meantime.
     */
    private Runnable bookingLookup = new Runnable()
    {
        @Override
        public void run()
        {
            // The runnable fires three seconds after it was posted. If the fragment has been
            // removed in that time, it returns, and this ends the polling chain without another
            // request.
            if (!isAdded()) return;

            // Passing the same bookingListener keeps the chain going: each non-final answer posts
            // this runnable again.
            BookingManager.getInstance().GetBookingByBookingReference(context, bookingListener, paymentBooking.RecordLocator);
        }
    };

    /**
     * Keeps polling until the booking shows an approved payment. Each result whose last payment is
     * neither Approved nor Declined starts another lookup by the same record locator with this same
     * listener three seconds later, so the progress dialog stays up until one comes back Approved
     * or Declined or an error or timeout ends the chain.
     */
    private BookingManager.BookingManagerCallbackWithData bookingListener = new BookingManager.BookingManagerCallbackWithData()
    {
        @Override
        public void SuccessWithData(BKGOperationResult result)
        {
            // The result must carry at least one payment. The last entry counts as the latest:
            // with three payments, index 2 is read. An empty list would throw on get(-1).
            final BKGBooking booking = (BKGBooking) result.Result;
            BKGPayment latestPayment = booking.Payments.get(booking.Payments.size() - 1);

            // Only these checks decide when the booking is final. A declined payment ends the wait
            // with a message; any other status short of Approved triggers another lookup.
            if(latestPayment.Status == BKGEnums.BookingPaymentStatus.Declined)
            {
                // The dialog is closed before the isAdded check, so it is dismissed even when the
                // fragment has already been detached and no error can be shown.
                hideProgressDialog();
                if (!isAdded()) return;
                showErrorDialog(getResources().getString(R.string.na08_error), activity);
            }
            else if(latestPayment.Status != BKGEnums.BookingPaymentStatus.Approved)
            {
                // new Handler() binds to the Looper of the calling thread, so this callback must
                // arrive on a thread that has one for the delayed lookup to run.
                new Handler().postDelayed(bookingLookup, 3000);
            }
            else
            {
                // The reference label is filled as soon as payment is approved, before the slower
                // account link or local save and before the flight panels.
                final String bookingReference = booking.RecordLocator;
                Log.i(TAG, "Booking Ref: " + bookingReference);
                bookingReferenceText.setText(bookingReference);

                // Both routes end by calling initialise and addBookingToConfirmationQueue.
                // associateBookingWithAccount does so after the customer proxy answers, and
                // cacheBooking does so after the database save.
                if(userSessionInformation.isLoggedIn())
                {
                    // Now associate booking with customer account
                    associateBookingWithAccount(bookingReference, booking);
                }
                else
                {
                    cacheBooking(booking);
                }
            }
        }

        // Used when the lookup returns no result object. The booking is then read back from
        // BookingManager. On approval this path goes straight to initialise and the queue, without
        // linking the booking to an account or saving it locally.
        @Override
        public void Success()
        {
            final BKGBooking booking = BookingManager.getInstance().getBooking();
            BKGPayment latestPayment = booking.Payments.get(booking.Payments.size() - 1);

            if(latestPayment.Status == BKGEnums.BookingPaymentStatus.Declined)
            {
                hideProgressDialog();
                if (!isAdded()) return;
                showErrorDialog(getResources().getString(R.string.na08_error), activity);
            }
            else if(latestPayment.Status != BKGEnums.BookingPaymentStatus.Approved)
            {
                new Handler().postDelayed(bookingLookup, 3000);
            }
            else
            {
                final String bookingReference = booking.RecordLocator;
                Log.i(TAG, "Booking Ref: " + bookingReference);
                bookingReferenceText.setText(bookingReference);

                initialise(booking);

                addBookingToConfirmationQueue(booking);
            }
        }

        // Ends polling. The dialog closes first; then, if the fragment is still attached, the
        // message is passed to the shared Navitaire error handler with the default error text and
        // the "SEARCH" argument.
        @Override
        public void Error(String message)
        {
            hideProgressDialog();
            if (!isAdded()) return;

            handleNavitaireError(message, getResources().getString(R.string.default_error), activity, context, "SEARCH");
        }

        // Also ends polling. It closes the dialog and shows the shared session-expired error using
        // the captured activity and context.
        @Override
        public void SessionTimeout()
        {
            hideProgressDialog();
            showSessionExpiredError(activity, context, "SEARCH");
        }
    };

    /**
     * Links the paid booking to the logged-in customer through the customer proxy operation
     * "AssociateBookingWithRegisteredCustomer". Each outcome the callback or the catch handles,
     * whether it succeeds or fails, still shows the booking and queues its confirmation, so
     * linking never blocks the confirmation.
     */
    private void associateBookingWithAccount(final String bookingReference, final BKGBooking booking)
    {
        // Expected to hold "email" and "password" entries from the stored session. A missing key
        // puts null into the request.
        HashMap<String, String> userCredentials = userSessionInformation.getUserCredentials();

        try
        {
            // The first two arguments are the service credentials from string resources. The
            // customer's own email and password and the booking reference follow.
            AssociateBookingWithCustomerRequest associateBookingWithCustomerRequest = new AssociateBookingWithCustomerRequest(   context.getResources().getString(R.string.customer_proxy_mim_username),
                                                                                                                                context.getResources().getString(R.string.customer_proxy_mim_password),
                                                                                                                                userCredentials.get("email"),
                                                                                                                                userCredentials.get("password"),
                                                                                                                                bookingReference);

            // GetJSONObject can throw JSONException. The outer catch handles that without sending
            // any request.
            JSONObject apiRequest = associateBookingWithCustomerRequest.GetJSONObject();

            CustomerProxyCallback associateCallback = new CustomerProxyCallback()
            {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData)
                {
                    try
                    {
                        // The response must be a JSON object with a "Status" string. A missing
                        // field or non-object text throws JSONException, and the catch below still
                        // shows and queues the booking.
                        JSONObject responseJSON = new JSONObject(responseData);

                        // "Success" and "OK" both count as linked. getString("Message") must also
                        // exist, or the catch path runs initialise and the queue instead, so each
                        // is still called once.
                        if(responseJSON.getString("Status").equals("Success") || responseJSON.getString("Status").equals("OK"))
                        {
                            Log.i(TAG, responseJSON.getString("Message"));

                            initialise(booking);

                            addBookingToConfirmationQueue(booking);
                        }
                        else
                        {
                            // BookingNotFound, CustomerAlreadyCheckedIn,
                            // CustomerNotPassengerOnBooking, Failure, unrecognised statuses, parse
                            // errors and request failures all still populate the screen and queue
                            // the confirmation. A failed account link does not stop the user
                            // seeing their booking in these cases.
                            if (responseJSON.getString("Status").equals("BookingNotFound"))
                            {
                                Log.e(TAG, "This passenger-booking combination does not exist");

                                initialise(booking);

                                addBookingToConfirmationQueue(booking);
                            }
                            else
                            {
                                if (responseJSON.getString("Status").equals("CustomerAlreadyCheckedIn"))
                                {
                                    Log.e(TAG, "Unable to associate booking when customer has already checked-in");

                                    initialise(booking);

                                    addBookingToConfirmationQueue(booking);
                                }
                                else if (responseJSON.getString("Status").equals("CustomerNotPassengerOnBooking"))
                                {
                                    Log.e(TAG, "This passenger-booking combination does not exist");
                                    Log.e(TAG, "Unable to associate booking with account");

                                    initialise(booking);

                                    addBookingToConfirmationQueue(booking);
                                }
                                else if (responseJSON.getString("Status").equals("Failure"))
                                {
                                    Log.e(TAG, "Unable to associate booking with account");

                                    initialise(booking);

                                    addBookingToConfirmationQueue(booking);
                                }
                                else
                                {
                                    Log.e(TAG, "Unable to associate this booking with your account at this time");

                                    initialise(booking);

                                    addBookingToConfirmationQueue(booking);
                                }
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        // Exceptions go to Crashlytics only when the isLiveNavitaire resource flag
                        // is true. The local log and the stack trace are written either way.
                        if(context.getResources().getBoolean(R.bool.isLiveNavitaire))
                        {
                            Crashlytics.logException(e);
                        }

                        Log.e(TAG, "Unable to associate booking with logged in User");

                        initialise(booking);

                        addBookingToConfirmationQueue(booking);

                        e.printStackTrace();
                    }
                }

                // A transport-level failure is treated the same as a rejected link: logged, then
                // the booking is shown and queued.
                @Override
                public void serverRequestDidFailWithError(Exception Error)
                {
                    Log.e(TAG, "Unable to associate booking with logged in User");

                    initialise(booking);

                    addBookingToConfirmationQueue(booking);
                }
            };

            // The proxy gets the same service credentials again, the operation name, the request
            // body and the callback. The last argument comes from the customer_secure resource
            // flag.
            CustomerProxy.getInstance().sendHttpPostRequestFormData( context.getResources().getString(R.string.customer_proxy_mim_username),
                                                                     context.getResources().getString(R.string.customer_proxy_mim_password),
                                                                     "AssociateBookingWithRegisteredCustomer",
                                                                     apiRequest,
                                                                     associateCallback,
                                                                     context.getResources().getBoolean(R.bool.customer_secure));
        }
        catch(JSONException e)
        {
            if(context.getResources().getBoolean(R.bool.isLiveNavitaire))
            {
                Crashlytics.logException(e);
            }

            e.printStackTrace();

            initialise(booking);

            addBookingToConfirmationQueue(booking);
        }
    }

    /**
     * Whether the return panel is filled depends on BookingManager.isReturn(), not on the number
     * of journeys. A return booking must therefore have a journey at index 1, or initialiseInbound
     * throws.
     */
    private void initialise(BKGBooking completedBooking)
    {
        // Once the screen has gone there is nothing to show; the callers still cache the booking
        // and queue its confirmation.
        if (!isAdded()) return;

        if(BookingManager.getInstance().isReturn())
        {
            inboundContainer.setVisibility(View.VISIBLE);

            initialiseOutbound(completedBooking);
            initialiseInbound(completedBooking);
            initialiseButtons(completedBooking);
        }
        else
        {
            // INVISIBLE hides the return panel but keeps its layout space, so the buttons below
            // stay where they are.
            inboundContainer.setVisibility(View.INVISIBLE);

            initialiseOutbound(completedBooking);
            initialiseButtons(completedBooking);
        }
    }

    /**
     * Reads only the first segment of the first journey. For a connecting outbound, both times and
     * both stations describe the first leg. Station names come from looking up each code in the
     * local airport database.
     */
    private void initialiseOutbound(BKGBooking completedBooking)
    {
        BKGJourney outboundJourney = completedBooking.Journeys.get(0);

        outboundDateText.setText(dateFormat.format(outboundJourney.Segments.get(0).STD));
        outboundDepartureStationCode.setText(outboundJourney.Segments.get(0).DepartureStation);
        outboundDepartureStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation).getAirportName());
        outboundDepartureTime.setText(getResources().getString(R.string.departs_time, timeFormat.format(outboundJourney.Segments.get(0).STD)));
        outboundDestinationStationCode.setText(outboundJourney.Segments.get(0).ArrivalStation);
        outboundDestinationStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(outboundJourney.Segments.get(0).ArrivalStation).getAirportName());
        outboundArrivalTime.setText(getResources().getString(R.string.arrives_time, timeFormat.format(outboundJourney.Segments.get(0).STA)));
    }

    /**
     * Same as the outbound panel but for journey index 1, again reading only its first segment.
     */
    private void initialiseInbound(BKGBooking completedBooking)
    {
        BKGJourney inboundJourney = completedBooking.Journeys.get(1);

        returnDateText.setText(dateFormat.format(inboundJourney.Segments.get(0).STD));
        inboundDepartureStationCode.setText(inboundJourney.Segments.get(0).DepartureStation);
        inboundDepartureStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(inboundJourney.Segments.get(0).DepartureStation).getAirportName());
        inboundDepartureTime.setText(getResources().getString(R.string.departs_time, timeFormat.format(inboundJourney.Segments.get(0).STD)));
        inboundDestinationStationCode.setText(inboundJourney.Segments.get(0).ArrivalStation);
        inboundDestinationStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(inboundJourney.Segments.get(0).ArrivalStation).getAirportName());
        inboundArrivalTime.setText(getResources().getString(R.string.arrives_time, timeFormat.format(inboundJourney.Segments.get(0).STA)));
    }

    /**
     * Wires My Flights and Add to Calendar immediately. It then asks the check-in proxy about the
     * Outbound sector, and the check-in button stays in its layout default state until that
     * answer, or a failure, sets it.
     */
    private void initialiseButtons(final BKGBooking completedBooking)
    {
        myFlightsButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.goToMyFlightsFromPaymentConfirmation();
            }
        });
        // Sets whether My Flights is enabled. cacheBooking calls it again after saving, so a
        // guest's first saved booking can enable it.
        initialiseMyFlights();

        addToCalendarButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // The calendar entry is built from the same approved booking this method received.
                // Any other activity type is logged and nothing is added.
                if(activity instanceof MainActivity)
                {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.addFlightDetailsToCalendar(completedBooking);
                }
                else
                {
                    Log.e(TAG, "Unexpected Activity type. Not MainActivity.");
                }
            }
        });

        try
        {
            // Request body: check-in proxy credentials from resources, the record locator, and the
            // email of the first booking contact. BookingContacts must have at least one entry.
            GetCheckInDetailsForBookingRequest getCheckInDetailsBookingRequest = new GetCheckInDetailsForBookingRequest(getResources().getString(R.string.check_in_proxy_mim_username),
                                                                                                                        getResources().getString(R.string.check_in_proxy_mim_password),
                                                                                                                        completedBooking.RecordLocator, completedBooking.BookingContacts.get(0).EmailAddress);
            JSONObject getCheckInDetailsBookingRequestData = getCheckInDetailsBookingRequest.GetJSONObject();

            CheckInProxyCallback checkInStatusCallback = new CheckInProxyCallback()
            {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData)
                {
                    // getResources() needs the fragment to be attached, so answers that arrive
                    // after the screen has gone are dropped before any resource or button is
                    // touched.
                    if (!isAdded()) return;
                    // Only answers tagged with the requested operation name are parsed. Any other
                    // tag falls through to the inbound check with "NO_REASON".
                    if(callingAPI.equals("MIMGetCheckInDetailsForBooking"))
                    {
                        // An empty body gives no outbound data. The inbound check runs with
                        // "NO_REASON", and a one-way booking then disables the button there.
                        if(!responseData.equals(""))
                        {
                            // A non-empty body without "{" is treated as having no sector data. A
                            // return booking tries the inbound sector; a one-way booking disables
                            // the button.
                            if(responseData.contains("{"))
                            {
                                try
                                {
                                    // Expected to be an array of sector objects, each with Sector,
                                    // CheckInStatus, the three countdown integers,
                                    // MobileBoardingPassAllowed and AllPassengersCheckedIn.
                                    JSONArray responseJSON = new JSONArray(responseData);

                                    // Resource switch for the check-in feature. When it is false,
                                    // the button ends up disabled whatever the sectors say.
                                    boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                    boolean onlineCheckInSupportedOutbound = false;
                                    boolean mobileBoardingPassesSupportedOutbound = false;
                                    boolean allPassengersCheckedInOutbound = false;
                                    boolean isCheckInClosedOutbound = false;
                                    boolean checkInEnabledOutbound = false;
                                    int countdownDaysOutbound = 0;
                                    int countdownHoursOutbound = 0;
                                    int countdownMinutesOutbound = 0;

                                    // Each entry is parsed in its own try, so a malformed sector
                                    // is logged and skipped. If two entries are marked Outbound,
                                    // the later one overwrites the earlier values.
                                    for(int i = 0; i < responseJSON.length(); i++)
                                    {
                                        try
                                        {
                                            JSONObject sectorJSON = responseJSON.getJSONObject(i);
                                            String sector = sectorJSON.getString("Sector");
                                            String checkInStatus = sectorJSON.getString("CheckInStatus");

                                            if(sector.equals("Outbound"))
                                            {
                                                countdownDaysOutbound = sectorJSON.getInt("DaysUntilCheckIn");
                                                countdownHoursOutbound = sectorJSON.getInt("HoursUntilCheckIn");
                                                countdownMinutesOutbound = sectorJSON.getInt("MinutesUntilCheckIn");

                                                // Open and NotOpen count as supporting online
                                                // check-in; NotAvailable and Closed do not. Any
                                                // other status leaves the previous value, which
                                                // starts as false.
                                                switch (checkInStatus)
                                                {
                                                    case "NotAvailable":
                                                    case "Closed":
                                                        onlineCheckInSupportedOutbound = false;
                                                        break;
                                                    case "Open":
                                                    case "NotOpen":
                                                        onlineCheckInSupportedOutbound = true;
                                                        break;
                                                }

                                                if(checkInStatus.equals("Closed"))
                                                    isCheckInClosedOutbound = true;
                                                else
                                                    isCheckInClosedOutbound = false;

                                                mobileBoardingPassesSupportedOutbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                                allPassengersCheckedInOutbound = sectorJSON.getBoolean("AllPassengersCheckedIn");

                                                // Check-in counts as enabled only when the status is
                                                // Open and some passengers still need to check in.
                                                if (checkInStatus.equals("Open") && !allPassengersCheckedInOutbound)
                                                    checkInEnabledOutbound = true;
                                                else
                                                    checkInEnabledOutbound = false;
                                            }
                                            else
                                            {
                                                Log.i(TAG, "Ignore Return sector, only interested in Outbound");
                                            }
                                        }
                                        catch (JSONException e)
                                        {
                                            Log.e(TAG, "Return sector is NULL");
                                        }
                                    }


                                    // Worked case: status NotOpen, mobile passes allowed, 2 days
                                    // and 5 hours left. Not enabled, not closed and online
                                    // supported lead to OPENING_SOON, which shows "2 Days 5
                                    // Hours".
                                    if (checkInOn)
                                    {
                                        if (checkInEnabledOutbound)
                                        {
                                            if (allPassengersCheckedInOutbound)
                                            {
                                                setCheckInDisabled(checkinButton, allPassengersCheckedInOutbound, true);
                                            }
                                            else if (!mobileBoardingPassesSupportedOutbound)
                                            {
                                                // In the enabled branch, a missing mobile boarding
                                                // pass is checked before online support. Either one
                                                // defers to the inbound sector with a reason that is
                                                // shown only if the inbound answer is empty.
                                                checkIfCheckInIsAvailableForInboundFlight(completedBooking, "WEBSITE");
                                            }
                                            else if (!onlineCheckInSupportedOutbound)
                                            {
                                                checkIfCheckInIsAvailableForInboundFlight(completedBooking, "AIRPORT");
                                            }
                                            else
                                            {
                                                // Outbound check-in opens from this screen. The
                                                // record locator comes from paymentBooking, and the
                                                // direction flag is true.
                                                setCheckInAvailable(checkinButton, paymentBooking, true);
                                            }
                                        }
                                        else
                                        {
                                            // In the not-enabled branch the order is: all checked
                                            // in, then closed, then no online check-in
                                            // ("AIRPORT"), then no mobile pass ("WEBSITE"). The
                                            // opening countdown is shown only when none of these
                                            // apply.
                                            if (allPassengersCheckedInOutbound)
                                            {
                                                setCheckInDisabled(checkinButton, allPassengersCheckedInOutbound, true);
                                            }
                                            else if (isCheckInClosedOutbound)
                                            {
                                                setCheckInUnavailable(checkinButton, "CLOSED", 0, 0, 0);
                                            }
                                            else if (!onlineCheckInSupportedOutbound)
                                            {
                                                checkIfCheckInIsAvailableForInboundFlight(completedBooking, "AIRPORT");
                                            }
                                            else if (!mobileBoardingPassesSupportedOutbound)
                                            {
                                                checkIfCheckInIsAvailableForInboundFlight(completedBooking, "WEBSITE");
                                            }
                                            else
                                            {
                                                setCheckInUnavailable(checkinButton, "OPENING_SOON", countdownDaysOutbound, countdownHoursOutbound, countdownMinutesOutbound);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // With the feature switched off, the button is disabled
                                        // and styled as off, and the passengers' checked-in state
                                        // does not affect the label.
                                        setCheckInDisabled(checkinButton, allPassengersCheckedInOutbound, false);
                                    }
                                }
                                catch(JSONException e)
                                {
                                    // A body containing "{" that is not a JSON array disables the
                                    // button, with the feature switch deciding its style.
                                    Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                                    boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                    setCheckInDisabled(checkinButton, false, checkInOn);
                                }
                            }
                            else
                            {
                                // Return bookings get a second chance through the inbound sector.
                                // One-way bookings have nothing else to ask, so the button is
                                // disabled.
                                if(completedBooking.Journeys.size() > 1)
                                {
                                    checkIfCheckInIsAvailableForInboundFlight(completedBooking, "NO_REASON");
                                }
                                else
                                {
                                    Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                                    boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                    setCheckInDisabled(checkinButton, false, checkInOn);
                                }
                            }
                        }
                        else
                        {
                            checkIfCheckInIsAvailableForInboundFlight(completedBooking, "NO_REASON");
                        }
                    }
                    else
                    {
                        checkIfCheckInIsAvailableForInboundFlight(completedBooking, "NO_REASON");
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error)
                {
                    if (!isAdded()) return;
                    // A failed request is handled like an unusable answer: return bookings query
                    // the inbound sector, and one-way bookings disable the button.
                    if(completedBooking.Journeys.size() > 1)
                    {
                        checkIfCheckInIsAvailableForInboundFlight(completedBooking, "NO_REASON");
                    }
                    else
                    {
                        Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                        boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                        setCheckInDisabled(checkinButton, false, checkInOn);
                    }
                }
            };
            // The callback above parses only answers whose callingAPI equals this same operation
            // name. The last argument comes from the checkin_secure resource flag.
            CheckInProxy.getInstance().sendHttpPostRequestFormData(  getResources().getString(R.string.check_in_proxy_mim_username),
                                                                     getResources().getString(R.string.check_in_proxy_mim_password),
                                                                     "MIMGetCheckInDetailsForBooking",
                                                                     getCheckInDetailsBookingRequestData,
                                                                     checkInStatusCallback,
                                                                     getResources().getBoolean(R.bool.checkin_secure));
        }
        catch (JSONException e)
        {
            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

            boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
            setCheckInDisabled(checkinButton, false, checkInOn);
        }
    }

    /**
     * Sends the same check-in request again, but reads the Inbound sector. initialReason is
     * "WEBSITE", "AIRPORT" or "NO_REASON" from the outbound decision, and it is used only when
     * this second answer comes back empty.
     */
    private void checkIfCheckInIsAvailableForInboundFlight(BKGBooking booking, final String initialReason)
    {
        // Bookings with a single journey have no inbound sector, so the button is disabled without
        // a request.
        if(booking.Journeys.size() > 1)
        {
            try
            {
                GetCheckInDetailsForBookingRequest getCheckInDetailsBookingRequest = new GetCheckInDetailsForBookingRequest(getResources().getString(R.string.check_in_proxy_mim_username),
                        getResources().getString(R.string.check_in_proxy_mim_password),
                        booking.RecordLocator, booking.BookingContacts.get(0).EmailAddress);
                JSONObject getCheckInDetailsBookingRequestData = getCheckInDetailsBookingRequest.GetJSONObject();

                CheckInProxyCallback inboundCallback = new CheckInProxyCallback()
                {
                    @Override
                    public void serverDidReturnData(String callingAPI, String responseData)
                    {
                        // Dropped once the fragment is detached, because resources and the button
                        // cannot be used safely after that.
                        if (!isAdded()) return;
                        if (callingAPI.equals("MIMGetCheckInDetailsForBooking"))
                        {
                            if (!responseData.equals(""))
                            {
                                if (responseData.contains("{"))
                                {
                                    try
                                    {
                                        JSONArray responseJSON = new JSONArray(responseData);

                                        boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                        boolean onlineCheckInSupportedInbound = false;
                                        boolean mobileBoardingPassesSupportedInbound = false;
                                        boolean allPassengersCheckedInInbound = false;
                                        boolean isCheckInClosedInbound = false;
                                        boolean checkInEnabledInbound = false;

                                        // As in the outbound parse, each entry has its own try.
                                        // Only entries marked Inbound change the flags, and a
                                        // later Inbound entry overwrites an earlier one.
                                        for (int i = 0; i < responseJSON.length(); i++)
                                        {
                                            try
                                            {
                                                JSONObject sectorJSON = responseJSON.getJSONObject(i);
                                                String sector = sectorJSON.getString("Sector");
                                                String checkInStatus = sectorJSON.getString("CheckInStatus");

                                                if (sector.equals("Inbound"))
                                                {
                                                    switch (checkInStatus)
                                                    {
                                                        case "NotAvailable":
                                                        case "Closed":
                                                            onlineCheckInSupportedInbound = false;
                                                            break;
                                                        case "Open":
                                                        case "NotOpen":
                                                            onlineCheckInSupportedInbound = true;
                                                            break;
                                                    }

                                                    if (checkInStatus.equals("Closed"))
                                                        isCheckInClosedInbound = true;
                                                    else
                                                        isCheckInClosedInbound = false;

                                                    mobileBoardingPassesSupportedInbound = sectorJSON.getBoolean("MobileBoardingPassAllowed");
                                                    allPassengersCheckedInInbound = sectorJSON.getBoolean("AllPassengersCheckedIn");

                                                    if (checkInStatus.equals("Open") && !allPassengersCheckedInInbound)
                                                        checkInEnabledInbound = true;
                                                    else
                                                        checkInEnabledInbound = false;
                                                }
                                                else
                                                {
                                                    Log.i(TAG, "Ignore Outbound Sector - it isn't available");
                                                }
                                            }
                                            catch (JSONException e)
                                            {
                                                Log.e(TAG, "Return sector is NULL");
                                            }
                                        }

                                        // Unlike the outbound decision, none of these branches
                                        // defers to another request. An unusable inbound state
                                        // sets the button directly, and no countdown is shown.
                                        if (checkInOn)
                                        {
                                            if (checkInEnabledInbound)
                                            {
                                                if (allPassengersCheckedInInbound)
                                                {
                                                    setCheckInDisabled(checkinButton, allPassengersCheckedInInbound, true);
                                                }
                                                else if (!mobileBoardingPassesSupportedInbound)
                                                {
                                                    setCheckInUnavailable(checkinButton, "WEBSITE", 0, 0, 0);
                                                }
                                                else if (!onlineCheckInSupportedInbound)
                                                {
                                                    setCheckInUnavailable(checkinButton, "AIRPORT", 0, 0, 0);
                                                }
                                                else
                                                {
                                                    // Inbound check-in opens from this screen, with
                                                    // false as the direction flag.
                                                    setCheckInAvailable(checkinButton, paymentBooking, false);
                                                }
                                            }
                                            else
                                            {
                                                if (allPassengersCheckedInInbound)
                                                {
                                                    setCheckInDisabled(checkinButton, allPassengersCheckedInInbound, true);
                                                }
                                                else if (isCheckInClosedInbound)
                                                {
                                                    setCheckInUnavailable(checkinButton, "CLOSED", 0, 0, 0);
                                                }
                                                else if (!onlineCheckInSupportedInbound)
                                                {
                                                    setCheckInUnavailable(checkinButton, "AIRPORT", 0, 0, 0);
                                                }
                                                else if (!mobileBoardingPassesSupportedInbound)
                                                {
                                                    setCheckInUnavailable(checkinButton, "WEBSITE", 0, 0, 0);
                                                }
                                                else
                                                {
                                                    // An inbound sector that is not open yet, but
                                                    // supports online check-in and mobile passes, leaves
                                                    // the button disabled rather than showing a
                                                    // countdown.
                                                    setCheckInDisabled(checkinButton, allPassengersCheckedInInbound, true);
                                                }
                                            }
                                        }
                                        else
                                        {
                                            setCheckInDisabled(checkinButton, allPassengersCheckedInInbound, false);
                                        }
                                    }
                                    catch(JSONException e)
                                    {
                                        Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                                        boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                        setCheckInDisabled(checkinButton, false, checkInOn);
                                    }
                                }
                                else
                                {
                                    // A non-empty inbound answer without "{" disables the button.
                                    // The outbound reason is not used in this case.
                                    Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                                    boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                    setCheckInDisabled(checkinButton, false, checkInOn);
                                }
                            }
                            else
                            {
                                // Only an empty inbound answer falls back to the reason found for
                                // the outbound sector.
                                handleInitialReasonForSecondCheck(initialReason);
                            }
                        }
                        else
                        {
                            // An answer tagged with a different operation name disables the button
                            // instead of using the outbound reason.
                            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                            boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                            setCheckInDisabled(checkinButton, false, checkInOn);
                        }
                    }

                    @Override
                    public void serverRequestDidFailWithError(Exception Error)
                    {
                        if (!isAdded()) return;
                        Error.printStackTrace();
                        Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                        boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                        setCheckInDisabled(checkinButton, false, checkInOn);
                    }
                };
                CheckInProxy.getInstance().sendHttpPostRequestFormData( getResources().getString(R.string.check_in_proxy_mim_username),
                                                                        getResources().getString(R.string.check_in_proxy_mim_password),
                                                                        "MIMGetCheckInDetailsForBooking",
                                                                        getCheckInDetailsBookingRequestData,
                                                                        inboundCallback,
                                                                        getResources().getBoolean(R.bool.checkin_secure));
            }
            catch (JSONException e)
            {
                e.printStackTrace();

                Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                setCheckInDisabled(checkinButton, false, checkInOn);
            }
        }
        else
        {
            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

            boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
            setCheckInDisabled(checkinButton, false, checkInOn);
        }
    }

    /**
     * "NO_REASON" means the outbound check found nothing to show, so the button is disabled.
     * "WEBSITE" or "AIRPORT" is shown as an unavailable reason with a zero countdown.
     */
    private void handleInitialReasonForSecondCheck(String initialReason)
    {
        if (initialReason.equals("NO_REASON"))
        {
            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

            boolean checkInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
            setCheckInDisabled(checkinButton, false, checkInOn);
        }
        else
        {
            setCheckInUnavailable(checkinButton, initialReason, 0, 0, 0);
        }
    }

    /**
     * The button is visible but not clickable. The reason picks the title and subtitle strings,
     * and the countdown numbers are used only for "OPENING_SOON" and for unrecognised reasons.
     */
    private void setCheckInUnavailable(MiMClearButton checkInButton, String reason, int days, int hours, int minutes)
    {
        checkInButton.setVisibility(View.VISIBLE);
        checkInButton.setClickable(false);

        String buttonText;
        String buttonSubText;

        switch (reason)
        {
            case "OPENING_SOON":
                buttonText = getResources().getString(R.string.check_in_opens_in_all_caps);

                // Days override minutes: 2 days, 4 hours and 30 minutes shows "2 Days 4 Hours"; 1
                // day and 0 hours shows "1 Days". Without days, 3 hours and 0 minutes shows "3
                // Hours". All zeros shows "0 Minutes".
                if(days > 0)
                {
                    if(hours > 0)
                    {
                        buttonSubText = days + " Days " + hours + " Hours";
                    }
                    else
                    {
                        buttonSubText = days + " Days";
                    }
                }
                else if (hours > 0)
                {
                    if(minutes > 0)
                    {
                        buttonSubText = hours + " Hours " + minutes + " Minutes";
                    }
                    else
                    {
                        buttonSubText = hours + " Hours";
                    }
                }
                else
                {
                    buttonSubText = minutes + " Minutes";
                }
                break;
            case "WEBSITE":
                buttonSubText = getResources().getString(R.string.check_in_on_website_all_caps);
                buttonText = getResources().getString(R.string.check_in_unavailable_all_caps);
                break;
            case "AIRPORT":
                buttonSubText = getResources().getString(R.string.check_in_at_airport_all_caps);
                buttonText = getResources().getString(R.string.check_in_unavailable_all_caps);
                break;
            // Closed uses the same subtitle as AIRPORT and differs only in its title.
            case "CLOSED":
                buttonSubText = getResources().getString(R.string.check_in_at_airport_all_caps);
                buttonText = getResources().getString(R.string.check_in_closed_all_caps);
                break;
            // Any other reason is formatted like OPENING_SOON. With the zero countdowns passed by
            // the reason-based callers, its subtitle would read "0 Minutes".
            default:
                buttonText = getResources().getString(R.string.check_in_opens_in_all_caps);

                if(days > 0)
                {
                    if(hours > 0)
                    {
                        buttonSubText = days + " Days " + hours + " Hours";
                    }
                    else
                    {
                        buttonSubText = days + " Days";
                    }
                }
                else if (hours > 0)
                {
                    if(minutes > 0)
                    {
                        buttonSubText = hours + " Hours " + minutes + " Minutes";
                    }
                    else
                    {
                        buttonSubText = hours + " Hours";
                    }
                }
                else
                {
                    buttonSubText = minutes + " Minutes";
                }
                break;
        }

        checkInButton.setUnavailable(context, buttonText, buttonSubText);
    }

    /**
     * The only path that makes the button clickable. It sets the check-in label and, on click,
     * logs an analytics event and hands the record locator and direction flag to MainActivity.
     */
    private void setCheckInAvailable(MiMClearButton checkinButton, BKGBooking currentBooking, boolean isOutbound)
    {
        checkinButton.setVisibility(View.VISIBLE);
        checkinButton.setClickable(true);

        checkinButton.setAvailable(context, getResources().getString(R.string.check_in_all_caps));
        checkinButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Log.i(TAG, "Going to Check-In");

                try
                {
                    Answers.getInstance().logCustom(new CustomEvent("Going To CHECK-IN from Book A Flight PAYMENT CONFIRMATION"));
                }
                catch (Exception e)
                {
                    Log.i(TAG, "Fabric not initialised");
                }

                // The current host must be a MainActivity when the click happens.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.goToCheckInFromPaymentConfirmation(currentBooking.RecordLocator, isOutbound);
            }
        });
    }

    /**
     * Label and style table: feature on and everyone checked in gives "CHECKED IN" styled on;
     * feature on otherwise gives "CHECK-IN" styled on; feature off gives "CHECK-IN" styled off.
     * The button is never clickable here.
     */
    private void setCheckInDisabled(MiMClearButton checkInButton, boolean allPassengersCheckedIn, boolean checkInOn)
    {
        checkInButton.setVisibility(View.VISIBLE);
        checkInButton.setClickable(false);

        if(checkInOn)
        {
            if(allPassengersCheckedIn)
                checkInButton.setDisabled(context, "CHECKED IN", true);
            else
                checkInButton.setDisabled(context, "CHECK-IN", true);
        }
        else
        {
            checkInButton.setDisabled(context, "CHECK-IN", false);
        }
    }

    private void initialiseMyFlights()
    {
        if(userSessionInformation.isLoggedIn())
        {
            myFlightsButton.setEnabled(true);
        }
        else
        {
            // For a guest, My Flights is enabled only when the local database holds at least one
            // saved booking.
            if(BookingDBHandler.getInstance(context).getBookingCount() > 0)
            {
                myFlightsButton.setEnabled(true);
            }
            else
            {
                myFlightsButton.setEnabled(false);
            }
        }
    }

    /**
     * Guest path. It saves one row per direction and then, whether or not the save succeeded,
     * shows the booking, refreshes My Flights and queues the confirmation.
     */
    private void cacheBooking(final BKGBooking booking)
    {
        // Save booking for unregistered user...
        ArrayList<Booking> bookingsToCache = createBookings(booking);

        boolean success = BookingDBHandler.getInstance(context).addBooking(bookingsToCache);

        // At most 11 save calls: the first plus up to 10 retries, with no delay between them. If
        // the first three fail and the next succeeds, the loop ends with attempts at 3 after four
        // calls.
        int attempts = 0;
        // If fails to save initially, try again up to 10 times
        while(!success && attempts < 10)
        {
            success = BookingDBHandler.getInstance(context).addBooking(bookingsToCache);
            attempts++;
        }

        // Success and failure differ only in the log line, so a failed save never hides the
        // confirmation from the user.
        if(success)
        {
            Log.i(TAG, "Successfully cached booking");

            initialise(booking);
            initialiseMyFlights();

            addBookingToConfirmationQueue(booking);
        }
        else
        {
            Log.e(TAG, "Failed to cache booking");
            initialise(booking);
            initialiseMyFlights();

            addBookingToConfirmationQueue(booking);
        }
    }

    private ArrayList<Booking> createBookings(BKGBooking booking)
    {
        ArrayList<Booking> bookings = new ArrayList<>();

        Booking outboundBookingToCache = createBooking(booking, true);
        bookings.add(outboundBookingToCache);

        // The inbound row is added only for bookings with more than one journey. Any journeys
        // after the second are not saved.
        if(booking.Journeys.size() > 1)
        {
            Booking inboundBookingToCache = createBooking(booking, false);
            bookings.add(inboundBookingToCache);
        }

        return bookings;
    }

    private Booking createBooking(BKGBooking booking, boolean isOutbound)
    {
        // Journey index 0 is the outbound and 1 the inbound. Only the first segment of that
        // journey is stored.
        int flightDirection = (isOutbound) ? 0 : 1;

        BKGSegment segment = booking.Journeys.get(flightDirection).Segments.get(0);

        // Both airport codes must be in the local airport database, because their code and name
        // are read without checks below.
        AirportMNext originAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation);
        AirportMNext destinationAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation);

        String bookingReference = booking.RecordLocator;

        String flightNumber = segment.FlightDesignator.FlightNumber;
        String formattedFlightNumber;

        // The padding gives six characters for two- to four-digit numbers: "12" becomes "ZB  12",
        // "123" becomes "ZB 123", and "1234" becomes "ZB1234". A single digit "7" gives "ZB7".
        if(flightNumber.length() == 2)
        {
            formattedFlightNumber = "ZB  " + flightNumber;
        }
        else if(flightNumber.length() == 3)
        {
            formattedFlightNumber = "ZB " + flightNumber;
        }
        else
        {
            // Flight numbers of any other length are not padded
            formattedFlightNumber = "ZB" + flightNumber;
        }

        String originAirportCode = originAirport.getAirportCode();
        String originAirportName = originAirport.getAirportName();
        Date flightDate = segment.STD;
        String destinationAirportCode = destinationAirport.getAirportCode();
        String destinationAirportName = destinationAirport.getAirportName();
        Date arrivalDate = segment.STA;
        int sectorType;
        String sectorTypeName;

        // Outbound rows are stored with sector type 1 and inbound rows with type 2, each with the
        // matching name.
        if(isOutbound)
        {
            sectorType = 1;
            sectorTypeName = "Outbound";
        }
        else
        {
            sectorType = 2;
            sectorTypeName = "Inbound";
        }

        // The contact email is taken from the first booking contact, as in the check-in request.
        String contactEmailAddress = booking.BookingContacts.get(0).EmailAddress;

        return new Booking( bookingReference, formattedFlightNumber, originAirportName, originAirportCode, flightDate,
                            destinationAirportName, destinationAirportCode, arrivalDate, sectorType,
                            sectorTypeName, contactEmailAddress);
    }

    /**
     * Queues the booking's confirmation, on the PayPal queue when this screen follows a PayPal
     * payment, and hides the progress dialog when the queue answers.
     */
    private void addBookingToConfirmationQueue(BKGBooking booking)
    {
        // The booking, then four booleans. The PayPal flag goes in negated as the first and
        // unchanged as the last, so exactly one of those two is true. The middle two are false.
        QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
        {
            @Override
            public void Success()
            {
                // The normal end of the progress dialog opened in onCreateView.
                hideProgressDialog();
                Log.i(TAG, "Email sent");
            }

            @Override
            public void Error(String message)
            {
                // The dialog closes even after detachment. The error is shown only while the
                // fragment is still attached.
                hideProgressDialog();
                if (!isAdded()) return;
                showErrorDialog(getResources().getString(R.string.unable_to_send_confirmation_email_error), activity);
            }

            @Override
            public void SessionTimeout()
            {
                // A session timeout while queueing closes the dialog and shows the shared
                // session-expired error with the captured activity and context.
                hideProgressDialog();
                showSessionExpiredError(activity, context, "SEARCH");
            }
        }, booking, !addToPayPalQueue, false, false, addToPayPalQueue);
    }
}
