/*
 * Runs the confirmation step after a paid flight change: onCreateView starts a booking lookup,
 * bookingListener reads the newest payment, and bookingLookup repeats the lookup every three
 * seconds while that payment is pending. On approval through SuccessWithData, a logged-in user's
 * booking goes through a CustomerProxy association request and any other booking goes through
 * cacheBooking; each branch then calls initialise and queues the booking with the same flags.
 * initialise fills the leg views and starts a check-in status request for the outbound sector,
 * which in several outcomes hands over to a second request for the inbound sector. onAttach must
 * run first, since the callbacks read the context and activity it stores.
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
import com.zenrovex.navitaire.booking.BKGEnums;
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
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.bookings.queue.QueueManager;
import com.selmera.mconcierge.models.Booking;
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

/**
 * Final screen after paying for changes to a flight. It polls the booking until its latest payment
 * is approved, and stops with a message if it is declined. It then links the booking to the
 * logged-in account, or caches it on the device when nobody is logged in. After that it queues the
 * booking, shows the outbound and return legs, and sets the check-in button from the status the
 * check-in proxy reports.
 */
public class ManageFlightPaymentConfirmationFragment extends BaseFragment
{
    /**
     * Used as the tag for every Log call here and as the "Fragment" attribute of the custom event
     * sent from onAttach when no activity is found.
     */
    private static final String TAG = "MFPaymentConfirmation";
    private TextView bookingReferenceText;
    private TextView outboundDateText;

    /**
     * Set once in onAttach and may stay null when neither the attaching context nor getActivity()
     * is an activity. Navigation code tests its type and otherwise falls back to getActivity();
     * dialogs and session errors receive it as it is.
     */
    private Activity activity;
    private TextView outboundDepartureStationCode;
    private TextView outboundDepartureStationName;
    private TextView outboundDepartureTime;
    private TextView outboundDestinationStationCode;
    private TextView outboundDestinationStationName;
    private TextView outboundArrivalTime;
    /**
     * Holds the return-leg views; initialise makes it VISIBLE or INVISIBLE depending on
     * BookingManager.isReturn().
     */
    private LinearLayout inboundContainer;
    private TextView returnDateText;
    private TextView inboundDepartureStationCode;
    private TextView inboundDepartureStationName;
    private TextView inboundDepartureTime;
    private TextView inboundDestinationStationCode;
    private TextView inboundDestinationStationName;
    private TextView inboundArrivalTime;

    /**
     * Its look and click handling are set only after a check-in status reply, by
     * setCheckInAvailable, setCheckInDisabled or setCheckInUnavailable; until then it keeps
     * whatever the layout gives it.
     */
    private MiMClearButton checkinButton;
    private MiMClearButton myFlightsButton;
    private MiMClearButton addToCalendarButton;

    /**
     * Stored in onAttach and read by the database, queue and dialog calls, including callbacks
     * that may arrive after the fragment has been detached.
     */
    private Context context;
    /**
     * Formats a leg's scheduled departure as the full weekday name, a two-digit day, the full
     * month name and a four-digit year, with UK English names whatever the device locale is.
     */
    private DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
    /**
     * 24-hour clock with two-digit hours and minutes, so a departure at five past seven in the
     * evening is shown as 19:05 inside the departs or arrives string.
     */
    private DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);
    /**
     * Captured once in onCreateView from BookingManager. Its RecordLocator drives every booking
     * lookup, and setCheckInAvailable is handed this booking, not the refreshed one returned by
     * the lookup, for check-in navigation.
     */
    private BKGBooking paymentBooking;
    /**
     * Created in onCreateView; its logged-in state decides between account association and local
     * caching, and whether the My Flights button is enabled.
     */
    private UserSessionInformation userSessionInformation;

    /**
     * Read from the "PAYPAL_QUEUE" argument. Every queue call passes it as the last flag and its
     * negation as the third argument, so those two arguments are never both true.
     */
    private boolean addToPayPalQueue;

    /**
     * Stores the flag in the argument bundle rather than in a field, so it is still there when the
     * system recreates the fragment from its arguments; onCreateView reads it back under the same
     * "PAYPAL_QUEUE" key.
     */
    public static ManageFlightPaymentConfirmationFragment newInstance(boolean addToPayPalQueue)
    {
        ManageFlightPaymentConfirmationFragment f = new ManageFlightPaymentConfirmationFragment();
        Bundle data = new Bundle();
        data.putBoolean("PAYPAL_QUEUE", addToPayPalQueue);
        f.setArguments(data);

        return f;
    }

    /**
     * Keeps the context for later calls and resolves the host activity, preferring the context
     * itself when it is an activity. When no activity can be found, a custom analytics event is
     * logged; any exception from that analytics call is caught and logged, so attaching goes on
     * regardless.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        this.context = context;

        Activity activity;
        if (context instanceof Activity)
        {
            activity = (Activity) context;
        }
        else
        {
            activity = getActivity();
        }

        if (activity == null)
        {
            try
            {
                Answers.getInstance().logCustom(new CustomEvent("Activity is NULL in onAttach()").putCustomAttribute("Fragment", TAG));
            }
            catch (Exception e)
            {
                Log.i(TAG, "Fabric not initialised");
            }
        }

        // Assigned even when null, which is why later navigation code checks the field's type
        // before casting it.
        this.activity = activity;
    }

    /**
     * Steps are ordered so the argument flag, session information and progress dialog exist before
     * the first booking lookup starts; the view references are looked up afterwards and are filled
     * in only from the lookup's callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_payment_confirmation, container, false);

        // getArguments() is non-null only when the fragment was built through newInstance, which
        // this line requires.
        addToPayPalQueue = getArguments().getBoolean("PAYPAL_QUEUE");

        setTitle(getResources().getString(R.string.confirmation));
        // Hides the activity's menu options for this screen; onResume does it again so they stay
        // hidden after the user comes back to it.
        setNavigationMenu();

        userSessionInformation = new UserSessionInformation(context);

        // The dialog stays up until a queue callback, a declined payment, Error or SessionTimeout
        // hides it. onDestroy hides it as well, in case the fragment goes away first.
        showProgressDialog(context);
        // BookingManager must already hold the booking being paid for; its record locator is
        // captured here and reused by every later lookup through bookingLookup.
        paymentBooking = BookingManager.getInstance().getBooking();
        BookingManager.getInstance().GetBookingByBookingReference(context, bookingListener, paymentBooking.RecordLocator);

        bookingReferenceText = (TextView) view.findViewById(R.id.booking_ref_text);

        outboundDateText = (TextView) view.findViewById(R.id.outbound_date);
        outboundDepartureStationCode = (TextView) view.findViewById(R.id.outbound_dept_station_code);
        outboundDepartureStationName = (TextView) view.findViewById(R.id.outbound_dept_station_name);
        outboundDepartureTime = (TextView) view.findViewById(R.id.outbound_dept_time);
        outboundDestinationStationCode = (TextView) view.findViewById(R.id.outbound_dest_station_code);
        outboundDestinationStationName = (TextView) view.findViewById(R.id.outbound_dest_station_name);
        outboundArrivalTime = (TextView) view.findViewById(R.id.outbound_dest_time);

        inboundContainer = (LinearLayout) view.findViewById(R.id.inbound_container);
        returnDateText = (TextView) view.findViewById(R.id.return_date);
        inboundDepartureStationCode = (TextView) view.findViewById(R.id.inbound_dept_station_code);
        inboundDepartureStationName = (TextView) view.findViewById(R.id.inbound_dept_station_name);
        inboundDepartureTime = (TextView) view.findViewById(R.id.inbound_dept_time);
        inboundDestinationStationCode = (TextView) view.findViewById(R.id.inbound_dest_station_code);
        inboundDestinationStationName = (TextView) view.findViewById(R.id.inbound_dest_station_name);
        inboundArrivalTime = (TextView) view.findViewById(R.id.inbound_dest_time);

        myFlightsButton = (MiMClearButton) view.findViewById(R.id.btn_my_flights);

        addToCalendarButton = (MiMClearButton) view.findViewById(R.id.btn_add_to_calendar);

        checkinButton = (MiMClearButton) view.findViewById(R.id.btn_checkin);

        try
        {
            // Reported as soon as the view is built, before the payment has been confirmed; an
            // analytics failure is only logged.
            Answers.getInstance().logCustom(new CustomEvent("Booking Process Completed"));
        }
        catch (Exception e)
        {
            Log.i(TAG, "Fabric not initialised");
        }

        return view;
    }

    /**
     * Runs on every return to the screen, so the screen view is reported once per resume rather
     * than once per fragment.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        setNavigationMenu();

        BookingApplication.getInstance().trackScreenView("Manage Flight - Payment Confirmation");
    }

    @Override
    public void onDestroy()
    {
        // Dismisses any dialog still showing when the fragment is destroyed while a lookup or
        // queue call is outstanding.
        hideProgressDialog();

        super.onDestroy();
    }

    /**
     * Both branches pop the back stack to My Flights and return false. The activity from onAttach
     * is used when it is a MainActivity; otherwise getActivity() is cast, so the host must be a
     * MainActivity.
     */
    @Override
    public boolean onFragmentRequestGoBack()
    {
        if (activity instanceof MainActivity)
        {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.popBackstackToMyFlights();
        }
        else
        {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.popBackstackToMyFlights();
        }

        return false;
    }

    /**
     * Same behaviour as onFragmentRequestGoBack, so the system back key and the in-app back action
     * both leave for My Flights instead of returning to the payment screens.
     */
    @Override
    public boolean onBackPressed()
    {
        if (activity instanceof MainActivity)
        {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.popBackstackToMyFlights();
        }
        else
        {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.popBackstackToMyFlights();
        }

        return false;
    }

    /**
     * Asks for the booking again, posted three seconds after a lookup found its latest payment
     * still pending, unless the screen has gone in the meantime. Uses the record locator captured
     * in onCreateView, not the one on the returned booking, so every repeat targets the booking
     * that was current when the screen opened.
     */
    private Runnable bookingLookup = new Runnable()
    {
        @Override
        public void run()
        {
            // Without this check a lookup posted before the user left would start a new request,
            // and with it a new round of polling, for a screen that no longer exists.
            if (!isAdded()) return;

            BookingManager.getInstance().GetBookingByBookingReference(context, bookingListener, paymentBooking.RecordLocator);
        }
    };

    /**
     * Receives every answer to the booking lookup. SuccessWithData and Success both branch on the
     * newest payment's status, but only SuccessWithData links or caches the booking; Success shows
     * and queues it straight away. Error and SessionTimeout end the polling, because neither posts
     * another lookup.
     */
    private BookingManager.BookingManagerCallbackWithData bookingListener = new BookingManager.BookingManagerCallbackWithData()
    {
        @Override
        public void SuccessWithData(BKGOperationResult result)
        {
            // The operation result must carry a BKGBooking, otherwise this cast throws.
            final BKGBooking booking = (BKGBooking) result.Result;

            // Only the most recent payment decides the outcome, so Payments must hold at least one
            // entry. While that payment is neither Approved nor Declined, the same booking is
            // requested again after a pause with this same listener. This callback therefore keeps
            // firing until approval or decline, or until Error or SessionTimeout arrives.
            if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Approved)
            {
                // Taken from the refreshed booking, so the reference shown and sent to the
                // customer proxy is the one the server returned.
                final String bookingReference = booking.RecordLocator;

                Log.i(TAG, "Booking Ref: " + bookingReference);

                // Shown at once, before the association or caching step finishes, while the leg
                // details wait for initialise.
                bookingReferenceText.setText(bookingReference);

                // Decides how the approved booking is kept: a logged-in user gets a server-side
                // association with their account, anyone else gets a copy in the local database
                // through cacheBooking.
                if (userSessionInformation.isLoggedIn())
                {

                    // The map is read under the "email" and "password" keys; a missing key yields
                    // null for that request argument.
                    HashMap<String, String> userCredentials = userSessionInformation.getUserCredentials();

                    try
                    {
                        // Builds the association request from the app's proxy credentials in
                        // resources, the user's stored credentials and the booking reference. If
                        // building the JSON throws, the catch below still shows and queues the
                        // booking, only without associating it.
                        JSONObject assignmentRequestData = new AssociateBookingWithCustomerRequest(context.getResources().getString(R.string.customer_proxy_mim_username),
                                context.getResources().getString(R.string.customer_proxy_mim_password),
                                userCredentials.get("email"),
                                userCredentials.get("password"),
                                bookingReference).GetJSONObject();

                        // All four outcomes, an "OK" status, any other status, an unparsable reply
                        // and a failed request, end the same way with initialise and an identical
                        // queue call, so the association result changes only what is logged and
                        // reported.
                        CustomerProxyCallback associationCallback = new CustomerProxyCallback()
                        {
                            @Override
                            public void serverDidReturnData(String callingAPI, String PostURLResponse)
                            {
                                try
                                {
                                    // A reply that is not a JSON object, or that lacks the
                                    // "Status" or "Message" key, throws JSONException and lands in
                                    // the catch below.
                                    JSONObject associationResponseJSONObject = new JSONObject(PostURLResponse);

                                    // The comparison is exact and case-sensitive; any other value,
                                    // including "ok", is handled as a failed association.
                                    if (associationResponseJSONObject.getString("Status").equals("OK"))
                                    {
                                        Log.i(TAG, associationResponseJSONObject.getString("Message"));

                                        initialise(booking);

                                        // Flags traced from addToPayPalQueue: when it is false the
                                        // call passes false, true, false, false after the booking;
                                        // when it is true it passes false, false, false, true.
                                        QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                                        {
                                            @Override
                                            public void Success()
                                            {
                                                // On the approved path only the queue callbacks hide
                                                // the dialog, so the spinner covers the whole
                                                // association, display and queue sequence.
                                                hideProgressDialog();

                                                Log.i(TAG, "Email sent");
                                            }

                                            @Override
                                            public void Error(String message)
                                            {
                                                // The dialog is hidden before the isAdded check so
                                                // it is dismissed even for a detached fragment,
                                                // while the check itself is needed because
                                                // getResources() throws once the fragment is
                                                // detached.
                                                hideProgressDialog();
                                                if (!isAdded()) return;

                                                showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                                            }

                                            @Override
                                            public void SessionTimeout()
                                            {
                                                // Hides the dialog and hands the session error to
                                                // the base class with "MY_FLIGHTS" as its
                                                // destination.
                                                hideProgressDialog();

                                                showSessionExpiredError(activity, context, "MY_FLIGHTS");
                                            }
                                        }, booking, false, !addToPayPalQueue, false, addToPayPalQueue);
                                    }
                                    else
                                    {
                                        // The server answered but refused the association; the
                                        // booking is still displayed and queued, just not linked
                                        // to the account.
                                        Log.e(TAG, "Unable to associate booking with logged in User");

                                        initialise(booking);

                                        QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                                        {
                                            @Override
                                            public void Success()
                                            {
                                                hideProgressDialog();

                                                Log.i(TAG, "Email sent");
                                            }

                                            @Override
                                            public void Error(String message)
                                            {
                                                hideProgressDialog();
                                                if (!isAdded()) return;

                                                showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                                            }

                                            @Override
                                            public void SessionTimeout()
                                            {
                                                hideProgressDialog();

                                                showSessionExpiredError(activity, context, "MY_FLIGHTS");
                                            }
                                        }, booking, false, !addToPayPalQueue, false, addToPayPalQueue);
                                    }
                                }
                                catch (JSONException error)
                                {
                                    // The exception goes to Crashlytics only when the
                                    // isLiveNavitaire resource flag is true; in either case the
                                    // booking still goes on to display and queueing.
                                    if (context.getResources().getBoolean(R.bool.isLiveNavitaire)) Crashlytics.logException(error);

                                    Log.e(TAG, "Unable to associate booking with logged in User");

                                    initialise(booking);

                                    QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                                    {
                                        @Override
                                        public void Success()
                                        {
                                            hideProgressDialog();

                                            Log.i(TAG, "Email sent");
                                        }

                                        @Override
                                        public void Error(String message)
                                        {
                                            hideProgressDialog();
                                            if (!isAdded()) return;

                                            showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                                        }

                                        @Override
                                        public void SessionTimeout()
                                        {
                                            hideProgressDialog();

                                            showSessionExpiredError(activity, context, "MY_FLIGHTS");
                                        }
                                    }, booking, false, !addToPayPalQueue, false, addToPayPalQueue);

                                    // Printed after the queue call has been started, so the stack
                                    // trace does not hold up display or queueing.
                                    error.printStackTrace();
                                }
                            }

                            // Transport failure of the association request; handled the same way
                            // as a refused association.
                            @Override
                            public void serverRequestDidFailWithError(Exception Error)
                            {
                                Log.e(TAG, "Unable to associate booking with logged in User");

                                initialise(booking);

                                QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                                {
                                    @Override
                                    public void Success()
                                    {
                                        hideProgressDialog();

                                        Log.i(TAG, "Email sent");
                                    }

                                    @Override
                                    public void Error(String message)
                                    {
                                        hideProgressDialog();
                                        if (!isAdded()) return;

                                        showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                                    }

                                    @Override
                                    public void SessionTimeout()
                                    {
                                        hideProgressDialog();

                                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                                    }
                                }, booking, false, !addToPayPalQueue, false, addToPayPalQueue);
                            }
                        };

                        // Sends the association as form data under the
                        // "AssociateBookingWithRegisteredCustomer" operation, with the final
                        // argument taken from the customer_secure boolean resource; the answer
                        // comes back through associationCallback.
                        CustomerProxy.getInstance().sendHttpPostRequestFormData(context.getResources().getString(R.string.customer_proxy_mim_username), context.getResources().getString(R.string.customer_proxy_mim_password), "AssociateBookingWithRegisteredCustomer", assignmentRequestData, associationCallback, context.getResources().getBoolean(R.bool.customer_secure));
                    }
                    catch (JSONException error)
                    {
                        // Reached only when the request JSON could not be built, so no association
                        // request was sent.
                        if (context.getResources().getBoolean(R.bool.isLiveNavitaire)) Crashlytics.logException(error);

                        error.printStackTrace();

                        initialise(booking);

                        QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                        {
                            @Override
                            public void Success()
                            {
                                hideProgressDialog();

                                Log.i(TAG, "Email sent");
                            }

                            @Override
                            public void Error(String message)
                            {
                                hideProgressDialog();
                                if (!isAdded()) return;

                                showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                            }

                            @Override
                            public void SessionTimeout()
                            {
                                hideProgressDialog();

                                showSessionExpiredError(activity, context, "MY_FLIGHTS");
                            }
                        }, booking, false, !addToPayPalQueue, false, addToPayPalQueue);
                    }
                }
                else
                {
                    // cacheBooking calls initialise and queues the booking itself, so this branch
                    // needs no queue call of its own.
                    cacheBooking(booking);
                }
            }
            else if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Declined)
            {
                // A declined payment ends the flow here: the dialog is hidden, no leg details are
                // shown, nothing is queued and no further lookup is posted.
                hideProgressDialog();
                if (!isAdded()) return;

                showErrorDialog(getResources().getString(R.string.na08_error), activity);
            }
            else
            {
                // The Handler binds to the looper of the thread delivering this callback, and
                // bookingLookup runs 3000 ms later. Example: two pending answers followed by an
                // approved one mean three requests and about six seconds of waiting before the
                // approved branch runs.
                new Handler().postDelayed(bookingLookup, 3000);
            }
        }

        // Answer without result data: the booking is read back from BookingManager instead. On
        // approval it goes straight to display and queueing with neither account association nor
        // local caching, using the same three-way status branch and three-second repeat as
        // SuccessWithData.
        @Override
        public void Success()
        {
            // BookingManager must hold a booking with at least one payment, because the newest
            // payment is read at index size() - 1.
            final BKGBooking booking = BookingManager.getInstance().getBooking();

            if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Approved)
            {
                final String bookingReference = booking.RecordLocator;

                Log.i(TAG, "Booking Ref: " + bookingReference);

                bookingReferenceText.setText(bookingReference);

                initialise(booking);

                QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                {
                    @Override
                    public void Success()
                    {
                        hideProgressDialog();

                        Log.i(TAG, "Email sent");
                    }

                    @Override
                    public void Error(String message)
                    {
                        hideProgressDialog();
                        if (!isAdded()) return;

                        showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                    }

                    @Override
                    public void SessionTimeout()
                    {
                        hideProgressDialog();

                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                    }
                }, booking, false, !addToPayPalQueue, false, addToPayPalQueue);

            }
            else if (booking.Payments.get(booking.Payments.size() - 1).Status == BKGEnums.BookingPaymentStatus.Declined)
            {
                hideProgressDialog();
                if (!isAdded()) return;

                showErrorDialog(getResources().getString(R.string.na08_error), activity);
            }
            else
            {
                new Handler().postDelayed(bookingLookup, 3000);
            }
        }

        @Override
        public void Error(String message)
        {
            // Hides the dialog and only logs the message: the user sees no error, the leg views
            // stay unfilled and, since nothing is posted, polling stops.
            hideProgressDialog();

            Log.e(TAG, "Error: " + message);
        }

        @Override
        public void SessionTimeout()
        {
            // Ends polling like Error, but also shows the session-expired error with "MY_FLIGHTS"
            // as its destination.
            hideProgressDialog();

            showSessionExpiredError(activity, context, "MY_FLIGHTS");
        }
    };

    /**
     * Each of the three branches ends the same way: a MainActivity whose menu field is non-null
     * has all its menu options hidden, and one whose menu is still null is left alone. The
     * activity field is preferred; otherwise getActivity() is cast, so the host must be a
     * MainActivity.
     */
    private void setNavigationMenu()
    {
        if (activity != null)
        {
            if (activity instanceof MainActivity)
            {
                MainActivity mainActivity = (MainActivity) activity;

                if (mainActivity.menu != null)
                {
                    mainActivity.hideAllMenuOptions();
                }
            }
            else
            {
                MainActivity mainActivity = (MainActivity) getActivity();

                if (mainActivity.menu != null)
                {
                    mainActivity.hideAllMenuOptions();
                }
            }
        }
        else
        {
            MainActivity mainActivity = (MainActivity) getActivity();

            if (mainActivity.menu != null)
            {
                mainActivity.hideAllMenuOptions();
            }
        }
    }

    /**
     * Whether the return leg is shown follows BookingManager.isReturn(), not the journey count,
     * and when it is true Journeys must hold at least two entries. INVISIBLE keeps the inbound
     * block's space in the layout. Once the screen has gone it shows nothing, while the callers
     * still cache and queue the booking.
     */
    private void initialise(BKGBooking booking)
    {
        if (!isAdded()) return;

        if (BookingManager.getInstance().isReturn())
        {
            inboundContainer.setVisibility(View.VISIBLE);

            initialiseOutbound(booking);

            initialiseInbound(booking);

            initialiseButtons(booking);
        }
        else
        {
            inboundContainer.setVisibility(View.INVISIBLE);

            initialiseOutbound(booking);

            initialiseButtons(booking);
        }
    }

    /**
     * Reads only the first segment of the first journey, so for a journey with connections the
     * arrival station and time shown are those of its first segment. Each station code must exist
     * in the airport database, because the airport found is dereferenced for its name.
     */
    private void initialiseOutbound(BKGBooking booking)
    {
        BKGJourney outboundJourney = booking.Journeys.get(0);

        // The leg's date comes from the scheduled departure STD, formatted with dateFormat.
        outboundDateText.setText(dateFormat.format(outboundJourney.Segments.get(0).STD));

        outboundDepartureStationCode.setText(outboundJourney.Segments.get(0).DepartureStation);
        outboundDepartureStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode((outboundJourney.Segments.get(0).DepartureStation)).getAirportName());
        // The time is inserted into the departs_time string resource; for example an STD at 19:05
        // fills that string's placeholder with "19:05". The arrival line does the same with STA
        // and arrives_time.
        outboundDepartureTime.setText(getResources().getString(R.string.departs_time, timeFormat.format(outboundJourney.Segments.get(0).STD)));

        outboundDestinationStationCode.setText(outboundJourney.Segments.get(0).ArrivalStation);
        outboundDestinationStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode((outboundJourney.Segments.get(0).ArrivalStation)).getAirportName());
        outboundArrivalTime.setText(getResources().getString(R.string.arrives_time, timeFormat.format(outboundJourney.Segments.get(0).STA)));
    }

    /**
     * Mirrors initialiseOutbound for the journey at index 1 and the inbound views, again taking
     * the date, station names and times from that journey's first segment only.
     */
    private void initialiseInbound(BKGBooking booking)
    {
        BKGJourney inboundJourney = booking.Journeys.get(1);

        returnDateText.setText(dateFormat.format(inboundJourney.Segments.get(0).STD));

        inboundDepartureStationCode.setText(inboundJourney.Segments.get(0).DepartureStation);
        inboundDepartureStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode((inboundJourney.Segments.get(0).DepartureStation)).getAirportName());
        inboundDepartureTime.setText(getResources().getString(R.string.departs_time, timeFormat.format(inboundJourney.Segments.get(0).STD)));

        inboundDestinationStationCode.setText(inboundJourney.Segments.get(0).ArrivalStation);
        inboundDestinationStationName.setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode((inboundJourney.Segments.get(0).ArrivalStation)).getAirportName());
        inboundArrivalTime.setText(getResources().getString(R.string.arrives_time, timeFormat.format(inboundJourney.Segments.get(0).STA)));
    }

    /**
     * Wires the My Flights and calendar buttons, then asks the check-in proxy for the booking's
     * sector status. The check-in button is not touched here; one of the reply handlers, or the
     * inbound follow-up it may start, sets its final state.
     */
    private void initialiseButtons(final BKGBooking booking)
    {
        myFlightsButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cast at click time rather than taken from the activity field, so the host at
                // that moment must be a MainActivity.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.goToMyFlightsFromPaymentConfirmation();
            }
        });

        // Enables My Flights according to login state and the number of locally cached bookings.
        initialiseMyFlights();

        addToCalendarButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the activity captured in onAttach; when it is not a MainActivity the click
                // only logs an error.
                if (activity instanceof MainActivity)
                {
                    MainActivity mainActivity = (MainActivity) activity;
                    mainActivity.addFlightDetailsToCalendar(booking);
                }
                else
                {
                    Log.e(TAG, "Unexpected Activity type. Not MainActivity.");
                }
            }
        });

        try
        {
            // The request identifies the booking by record locator plus the first booking
            // contact's email, so BookingContacts must hold at least one entry.
            JSONObject getCheckInDetailsBookingRequestData = new GetCheckInDetailsForBookingRequest(getResources().getString(R.string.check_in_proxy_mim_username),
                    getResources().getString(R.string.check_in_proxy_mim_password),
                    booking.RecordLocator,
                    booking.BookingContacts.get(0).EmailAddress).GetJSONObject();

            // Handles the outbound status reply. Empty replies, replies without an object, replies
            // for another operation and failed requests all hand over to the inbound check with
            // "NO_REASON"; only a parsable array reaches the decision below.
            CheckInProxyCallback checkInProxyCallBack = new CheckInProxyCallback()
            {
                @Override
                public void serverDidReturnData(String callingAPI, String PostURLResponse)
                {
                    // The handler calls getResources() and updates views, which cannot be done
                    // once the fragment is detached, so a late reply is dropped.
                    if (!isAdded()) return;
                    if (callingAPI.equals("MIMGetCheckInDetailsForBooking"))
                    {
                        // An empty body gives no status at all, so the inbound sector is tried
                        // with no reason to fall back on.
                        if (PostURLResponse.equals(""))
                        {
                            checkIfCheckInIsAvailableForInboundFlight(booking, "NO_REASON");
                        }
                        else if (PostURLResponse.contains("{"))
                        {
                            // A body containing "{" is parsed as an array of sector objects.
                            // Example: "[]" contains no "{" and goes to the final else, while a
                            // single object not wrapped in an array makes the JSONArray
                            // constructor throw and disables the button in the catch.
                            try
                            {
                                JSONArray sectorsJSONArray = new JSONArray(PostURLResponse);

                                // The defaults settle the case of a reply with no "Outbound"
                                // entry: with check-in on, isCheckInEnabled, isCheckedIn, isClosed
                                // and isAvailable all stay false, so the inbound check runs with
                                // "AIRPORT".
                                boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                boolean isAvailable = false;
                                boolean isMobileAvailable = false;
                                boolean isCheckedIn = false;
                                boolean isClosed = false;
                                int daysUntilCheckIn = 0;
                                int hoursUntilCheckIn = 0;
                                int minutesUntilCheckIn = 0;
                                boolean isCheckInEnabled = false;

                                // Only the "Outbound" entry is read. If several entries carry that
                                // sector, the last one wins because each overwrites the same
                                // locals.
                                for (int JSONArrayIterator = 0; JSONArrayIterator < sectorsJSONArray.length(); JSONArrayIterator++)
                                {
                                    try
                                    {
                                        // Fields are assigned in order, so a missing key part-way
                                        // through an entry leaves the earlier ones set. Example:
                                        // without "MobileBoardingPassAllowed", the countdown,
                                        // isAvailable and isClosed are updated but
                                        // isMobileAvailable, isCheckedIn and isCheckInEnabled keep
                                        // their previous values, and the entry is only logged.
                                        JSONObject sectorJSONObject = sectorsJSONArray.getJSONObject(JSONArrayIterator);

                                        String sector = sectorJSONObject.getString("Sector");

                                        String checkInStatus = sectorJSONObject.getString("CheckInStatus");

                                        if (sector.equals("Outbound"))
                                        {
                                            daysUntilCheckIn = sectorJSONObject.getInt("DaysUntilCheckIn");

                                            hoursUntilCheckIn = sectorJSONObject.getInt("HoursUntilCheckIn");
                                            minutesUntilCheckIn = sectorJSONObject.getInt("MinutesUntilCheckIn");

                                            // Open and NotOpen count as available, NotAvailable
                                            // and Closed as not; any other status leaves
                                            // isAvailable at its earlier value, which is false
                                            // unless a previous Outbound entry set it.
                                            switch (checkInStatus)
                                            {
                                                case "Open":
                                                    isAvailable = true;
                                                    break;
                                                case "NotOpen":
                                                    isAvailable = true;
                                                    break;
                                                case "NotAvailable":
                                                    isAvailable = false;
                                                    break;
                                                case "Closed":
                                                    isAvailable = false;
                                                    break;
                                            }
                                            isClosed = checkInStatus.equals("Closed");

                                            isMobileAvailable = sectorJSONObject.getBoolean("MobileBoardingPassAllowed");

                                            isCheckedIn = sectorJSONObject.getBoolean("AllPassengersCheckedIn");

                                            // Check-in is enabled only when the sector is Open and
                                            // not every passenger is already checked in.
                                            if (checkInStatus.equals("Open") && !isCheckedIn)
                                            {
                                                isCheckInEnabled = true;
                                            }
                                            else
                                            {
                                                isCheckInEnabled = false;
                                            }
                                        }
                                        else
                                        {
                                            Log.i(TAG, "Ignore Return sector, only interested in Outbound");
                                        }
                                    }
                                    catch (JSONException error)
                                    {
                                        Log.e(TAG, "Return sector is NULL");
                                    }
                                }

                                // Outbound decision. Examples with check-in switched on: Open with
                                // mobile boarding passes allowed and nobody checked in makes the
                                // button available for the outbound leg; Open without mobile
                                // boarding passes tries the inbound leg with "WEBSITE"; NotOpen
                                // with 1 day and 3 hours to go shows "OPENING_SOON" with those
                                // numbers; Closed shows "CLOSED".
                                if (isCheckInOn)
                                {
                                    if (isCheckInEnabled)
                                    {
                                        if (isCheckedIn)
                                        {
                                            setCheckInDisabled(checkinButton, isCheckedIn, isCheckInOn);
                                        }
                                        else
                                        {
                                            if (!isMobileAvailable)
                                            {
                                                // The inbound leg may still allow check-in on the
                                                // device; "WEBSITE" is what the button shows if the
                                                // inbound reply turns out empty.
                                                checkIfCheckInIsAvailableForInboundFlight(booking, "WEBSITE");
                                            }
                                            else if (!isAvailable)
                                            {
                                                checkIfCheckInIsAvailableForInboundFlight(booking, "AIRPORT");
                                            }
                                            else
                                            {
                                                // Passes paymentBooking rather than the booking this
                                                // method received, with isOutbound true.
                                                setCheckInAvailable(checkinButton, paymentBooking, true);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // Order matters: a checked-in sector shows as checked in
                                        // even when it is also Closed, and Closed is tested before
                                        // availability, so a Closed sector never reaches the
                                        // inbound check from this branch.
                                        if (isCheckedIn)
                                        {
                                            setCheckInDisabled(checkinButton, true, true);
                                        }
                                        else if (isClosed)
                                        {
                                            setCheckInUnavailable(checkinButton, "CLOSED", 0, 0, 0);
                                        }
                                        else if (!isAvailable)
                                        {
                                            // NotAvailable on the outbound sector: the inbound leg
                                            // gets a chance, with "AIRPORT" as the fallback
                                            // message.
                                            checkIfCheckInIsAvailableForInboundFlight(booking, "AIRPORT");
                                        }
                                        else if (!isMobileAvailable)
                                        {
                                            checkIfCheckInIsAvailableForInboundFlight(booking, "WEBSITE");
                                        }
                                        else
                                        {
                                            // What is left is a sector that is available, not
                                            // enabled, not closed and allows mobile boarding
                                            // passes, which for the listed statuses means NotOpen,
                                            // so the button counts down to opening with the three
                                            // values read from the reply.
                                            setCheckInUnavailable(checkinButton, "OPENING_SOON", daysUntilCheckIn, hoursUntilCheckIn, minutesUntilCheckIn);
                                        }
                                    }
                                }
                                else
                                {
                                    // With the check-in feature switched off by resource,
                                    // setCheckInDisabled shows the plain check_in_all_caps label
                                    // whatever isCheckedIn holds.
                                    setCheckInDisabled(checkinButton, isCheckedIn, false);
                                }
                            }
                            catch (JSONException error)
                            {
                                // The body looked like JSON but was not a valid array, so the
                                // button is disabled without trying the inbound sector.
                                Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                                boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                setCheckInDisabled(checkinButton, false, isCheckInOn);
                            }
                        }
                        else
                        {
                            // A body without "{", such as an empty array "[]", carries no sector
                            // and is handled like an empty reply.
                            checkIfCheckInIsAvailableForInboundFlight(booking, "NO_REASON");
                        }
                    }
                    else
                    {
                        // A reply tagged with a different operation name is not used for status.
                        checkIfCheckInIsAvailableForInboundFlight(booking, "NO_REASON");
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error)
                {
                    // Request failure: the inbound check is tried with no fallback reason, so the
                    // button ends up disabled if that check also yields nothing.
                    if (!isAdded()) return;
                    checkIfCheckInIsAvailableForInboundFlight(booking, "NO_REASON");
                }
            };

            // Sent under the "MIMGetCheckInDetailsForBooking" operation, the same name the
            // callback checks for; the last argument comes from the checkin_secure boolean
            // resource.
            CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username),
                    getResources().getString(R.string.check_in_proxy_mim_password),
                    "MIMGetCheckInDetailsForBooking",
                    getCheckInDetailsBookingRequestData,
                    checkInProxyCallBack,
                    getResources().getBoolean(R.bool.checkin_secure));
        }
        catch (JSONException error)
        {
            // Building the request failed, so no reply will come; the button is disabled at once,
            // its look depending on the isCheckInAvailable resource.
            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

            boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
            setCheckInDisabled(checkinButton, false, isCheckInOn);
        }
    }

    /**
     * Second, inbound-only look at check-in status, reached when the outbound sector gave no
     * usable or device-friendly answer. It sends the same request as initialiseButtons and reads
     * only the "Inbound" entry. initialReason is applied only when the reply body is empty. A
     * booking with one journey is disabled at once, so a one-way booking whose outbound sector
     * lacked mobile boarding passes shows a disabled button, not the website message.
     */
    private void checkIfCheckInIsAvailableForInboundFlight(BKGBooking booking, String initialReason)
    {
        if (booking.Journeys.size() > 1)
        {
            try
            {
                // Same record locator and first contact email as the outbound request, so
                // BookingContacts must still be non-empty.
                JSONObject getCheckInDetailsBookingRequestData = new GetCheckInDetailsForBookingRequest(getResources().getString(R.string.check_in_proxy_mim_username),
                        getResources().getString(R.string.check_in_proxy_mim_password),
                        booking.RecordLocator,
                        booking.BookingContacts.get(0).EmailAddress).GetJSONObject();

                CheckInProxyCallback checkInInboundProxyCallback = new CheckInProxyCallback()
                {
                    @Override
                    public void serverDidReturnData(String callingAPI, String PostURLResponse)
                    {
                        if (!isAdded()) return;
                        if (callingAPI.equals("MIMGetCheckInDetailsForBooking"))
                        {
                            // Only an empty body falls back to the outbound result, through
                            // handleInitialReasonForSecondCheck.
                            if (PostURLResponse.equals(""))
                            {
                                handleInitialReasonForSecondCheck(initialReason);
                            }
                            else if (PostURLResponse.contains("{"))
                            {
                                try
                                {
                                    JSONArray sectorsJSONArray = new JSONArray(PostURLResponse);

                                    boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                    boolean isAvailable = false;
                                    boolean isMobileAvailable = false;
                                    boolean isCheckedIn = false;
                                    boolean isClosed = false;
                                    boolean isCheckInEnabled = false;

                                    // Same per-entry parsing as the outbound loop, but no
                                    // countdown values are read, since the inbound decision never
                                    // shows an opening time.
                                    for (int JSONArrayIterator = 0; JSONArrayIterator < sectorsJSONArray.length(); JSONArrayIterator++)
                                    {
                                        try
                                        {
                                            JSONObject sectorJSONObject = sectorsJSONArray.getJSONObject(JSONArrayIterator);

                                            String sector = sectorJSONObject.getString("Sector");

                                            String checkInStatus = sectorJSONObject.getString("CheckInStatus");

                                            // Only the "Inbound" entry counts; with several, the
                                            // last one wins, and with none every flag stays false.
                                            if (sector.equals("Inbound"))
                                            {
                                                switch (checkInStatus)
                                                {
                                                    case "Open":
                                                        isAvailable = true;
                                                        break;
                                                    case "NotOpen":
                                                        isAvailable = true;
                                                        break;
                                                    case "NotAvailable":
                                                        isAvailable = false;
                                                        break;
                                                    case "Closed":
                                                        isAvailable = false;
                                                        break;
                                                }
                                                isClosed = checkInStatus.equals("Closed");

                                                isMobileAvailable = sectorJSONObject.getBoolean("MobileBoardingPassAllowed");

                                                isCheckedIn = sectorJSONObject.getBoolean("AllPassengersCheckedIn");

                                                if (checkInStatus.equals("Open") && !isCheckedIn)
                                                {
                                                    isCheckInEnabled = true;
                                                }
                                                else
                                                {
                                                    isCheckInEnabled = false;
                                                }
                                            }
                                            else
                                            {
                                                Log.i(TAG, "Ignore Outbound Sector - it isn't available");
                                            }
                                        }
                                        catch (JSONException error)
                                        {
                                            Log.e(TAG, "Return sector is NULL");
                                        }
                                    }

                                    // Inbound decision, reported directly with no further
                                    // fallback. Unlike the outbound table, an available inbound
                                    // sector makes the button available with isOutbound false, and
                                    // an available sector that is not open disables the button
                                    // instead of counting down. Example: a reply without an
                                    // "Inbound" entry, with check-in on, reaches the !isAvailable
                                    // branch and shows "AIRPORT".
                                    if (isCheckInOn)
                                    {
                                        if (isCheckInEnabled)
                                        {
                                            if (isCheckedIn)
                                            {
                                                setCheckInDisabled(checkinButton, isCheckedIn, true);
                                            }
                                            else
                                            {
                                                if (!isMobileAvailable)
                                                {
                                                    // Open but without mobile boarding passes: the
                                                    // button points the user to the website.
                                                    setCheckInUnavailable(checkinButton, "WEBSITE", 0, 0, 0);
                                                }
                                                else if (!isAvailable)
                                                {
                                                    setCheckInUnavailable(checkinButton, "AIRPORT", 0, 0, 0);
                                                }
                                                else
                                                {
                                                    // paymentBooking is passed again; isOutbound false
                                                    // is what goToCheckInFromPaymentConfirmation
                                                    // receives on a click.
                                                    setCheckInAvailable(checkinButton, paymentBooking, false);
                                                }
                                            }
                                        }
                                        else
                                        {
                                            if (isCheckedIn)
                                            {
                                                setCheckInDisabled(checkinButton, true, true);
                                            }
                                            else if (isClosed)
                                            {
                                                setCheckInUnavailable(checkinButton, "CLOSED", 0, 0, 0);
                                            }
                                            else if (!isAvailable)
                                            {
                                                setCheckInUnavailable(checkinButton, "AIRPORT", 0, 0, 0);
                                            }
                                            else if (!isMobileAvailable)
                                            {
                                                setCheckInUnavailable(checkinButton, "WEBSITE", 0, 0, 0);
                                            }
                                            else
                                            {
                                                // Available but not open on the inbound side: the
                                                // button is disabled with the plain check-in label,
                                                // since no countdown values were read here.
                                                setCheckInDisabled(checkinButton, false, true);
                                            }
                                        }
                                    }
                                    else
                                    {
                                        // Check-in feature switched off by resource: disabled with
                                        // the plain label.
                                        setCheckInDisabled(checkinButton, isCheckedIn, false);
                                    }
                                }
                                catch (JSONException error)
                                {
                                    // Array-looking body that would not parse: disabled, as on the
                                    // outbound side.
                                    Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                                    boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                    setCheckInDisabled(checkinButton, false, isCheckInOn);
                                }
                            }
                            else
                            {
                                // A non-empty body without "{" disables the button here; unlike
                                // the empty case, initialReason is not consulted.
                                Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                                boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                                setCheckInDisabled(checkinButton, false, isCheckInOn);
                            }
                        }
                        else
                        {
                            // Reply for a different operation: disabled rather than falling back
                            // to initialReason.
                            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                            boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                            setCheckInDisabled(checkinButton, false, isCheckInOn);
                        }
                    }

                    @Override
                    public void serverRequestDidFailWithError(Exception Error)
                    {
                        if (!isAdded()) return;
                        Error.printStackTrace();

                        // Request failure on the inbound check: the button is disabled and
                        // initialReason is dropped.
                        Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                        boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                        setCheckInDisabled(checkinButton, false, isCheckInOn);
                    }
                };

                CheckInProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.check_in_proxy_mim_username),
                        getResources().getString(R.string.check_in_proxy_mim_password),
                        "MIMGetCheckInDetailsForBooking",
                        getCheckInDetailsBookingRequestData,
                        checkInInboundProxyCallback,
                        getResources().getBoolean(R.bool.checkin_secure));
            }
            catch (JSONException error)
            {
                error.printStackTrace();

                // The inbound request could not be built, so no reply will arrive and the button
                // is settled here.
                Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

                boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
                setCheckInDisabled(checkinButton, false, isCheckInOn);
            }
        }
        else
        {
            // Only one journey, so there is no inbound sector to ask about; initialReason is
            // dropped and the button is disabled.
            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

            boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
            setCheckInDisabled(checkinButton, false, isCheckInOn);
        }
    }

    /**
     * Applies the outbound result when the inbound reply is empty. "NO_REASON" disables the
     * button; any other reason, "WEBSITE" or "AIRPORT" from the shown callers, is shown as that
     * unavailable message with zero countdown values.
     */
    private void handleInitialReasonForSecondCheck(String initialReason)
    {
        if (initialReason.equals("NO_REASON"))
        {
            Log.e(TAG, "Unable to get Check-In status for booking. Auto Disable button.");

            boolean isCheckInOn = getResources().getBoolean(R.bool.isCheckInAvailable);
            setCheckInDisabled(checkinButton, false, isCheckInOn);
        }
        else
        {
            setCheckInUnavailable(checkinButton, initialReason, 0, 0, 0);
        }
    }

    /**
     * Makes the button visible, clickable and styled as available. A click logs an analytics
     * event, catching any failure, then opens check-in for currentBooking's record locator and the
     * given direction through MainActivity, cast from getActivity() at click time.
     */
    private void setCheckInAvailable(MiMClearButton checkinButton, final BKGBooking currentBooking, final boolean isOutbound)
    {
        checkinButton.setVisibility(View.VISIBLE);
        checkinButton.setClickable(true);
        checkinButton.setAvailable(context, getResources().getString(R.string.check_in_all_caps));
        checkinButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    Answers.getInstance().logCustom(new CustomEvent("Going To CHECK-IN from Manage Flight PAYMENT CONFIRMATION"));
                }
                catch (Exception e)
                {
                    Log.i(TAG, "Fabric not initialised");
                }

                Log.i(TAG, "Going to Check-In");

                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.goToCheckInFromPaymentConfirmation(currentBooking.RecordLocator, isOutbound);
            }
        });
    }

    /**
     * Shows the button but makes it unclickable. With check-in on, the label is
     * checked_in_all_caps when isCheckedIn and check_in_all_caps otherwise, both with true as the
     * last setDisabled argument; with check-in off, the label is check_in_all_caps and that
     * argument is false.
     */
    private void setCheckInDisabled(MiMClearButton checkInButton, boolean isCheckedIn, boolean isCheckInOn)
    {
        checkInButton.setVisibility(View.VISIBLE);
        checkInButton.setClickable(false);

        if (isCheckInOn)
        {
            if (isCheckedIn)
            {
                checkInButton.setDisabled(context, getResources().getString(R.string.checked_in_all_caps), true);
            }
            else
            {
                checkInButton.setDisabled(context, getResources().getString(R.string.check_in_all_caps), true);
            }
        }
        else
        {
            checkInButton.setDisabled(context, getResources().getString(R.string.check_in_all_caps), false);
        }
    }

    /**
     * Builds the button's main text and subtext from status. WEBSITE and AIRPORT share the
     * unavailable title, CLOSED uses the closed title with the airport subtext, and OPENING_SOON
     * builds a countdown. Examples: 2 days 5 hours gives "2 Days 5 Hours"; 2 days 0 hours gives "2
     * Days", dropping minutes; 0 days 3 hours 15 minutes gives "3 Hours 15 Minutes"; all zero
     * gives "0 Minutes".
     */
    private void setCheckInUnavailable(MiMClearButton checkInButton, String status, int daysUntilCheckIn, int hoursUntilCheckIn, int minutesUntilCheckIn)
    {
        checkInButton.setVisibility(View.VISIBLE);
        checkInButton.setClickable(false);

        String buttonTextValue = "";
        String buttonSubtextValue = "";

        switch (status)
        {
            case "OPENING_SOON":
                buttonTextValue = getResources().getString(R.string.check_in_opens_in_all_caps);

                if (daysUntilCheckIn > 0)
                {
                    if (hoursUntilCheckIn > 0)
                    {
                        buttonSubtextValue = daysUntilCheckIn + " Days " + hoursUntilCheckIn + " Hours";
                    }
                    else
                    {
                        buttonSubtextValue = daysUntilCheckIn + " Days";
                    }
                }
                else if (hoursUntilCheckIn > 0)
                {
                    if (minutesUntilCheckIn > 0)
                    {
                        buttonSubtextValue = hoursUntilCheckIn + " Hours " + minutesUntilCheckIn + " Minutes";
                    }
                    else
                    {
                        buttonSubtextValue = hoursUntilCheckIn + " Hours";
                    }
                }
                else
                {
                    buttonSubtextValue = minutesUntilCheckIn + " Minutes";
                }

                break;
            case "WEBSITE":
                buttonTextValue = getResources().getString(R.string.check_in_unavailable_all_caps);
                buttonSubtextValue = getResources().getString(R.string.check_in_on_website_all_caps);
                break;
            case "AIRPORT":
                buttonTextValue = getResources().getString(R.string.check_in_unavailable_all_caps);
                buttonSubtextValue = getResources().getString(R.string.check_in_at_airport_all_caps);
                break;
            case "CLOSED":
                buttonTextValue = getResources().getString(R.string.check_in_closed_all_caps);
                buttonSubtextValue = getResources().getString(R.string.check_in_at_airport_all_caps);
                break;
            // Unrecognised statuses fall through to the same countdown as OPENING_SOON, built from
            // whatever numbers were passed.
            default:
                buttonTextValue = getResources().getString(R.string.check_in_opens_in_all_caps);

                if (daysUntilCheckIn > 0)
                {
                    if (hoursUntilCheckIn > 0)
                    {
                        buttonSubtextValue = daysUntilCheckIn + " Days " + hoursUntilCheckIn + " Hours";
                    }
                    else
                    {
                        buttonSubtextValue = daysUntilCheckIn + " Days";
                    }
                }
                else if (hoursUntilCheckIn > 0)
                {
                    if (minutesUntilCheckIn > 0)
                    {
                        buttonSubtextValue = hoursUntilCheckIn + " Hours " + minutesUntilCheckIn + " Minutes";
                    }
                    else
                    {
                        buttonSubtextValue = hoursUntilCheckIn + " Hours";
                    }
                }
                else
                {
                    buttonSubtextValue = minutesUntilCheckIn + " Minutes";
                }
        }

        checkInButton.setUnavailable(context, buttonTextValue, buttonSubtextValue);
    }

    /**
     * Logged-in users can always open My Flights; for anyone else it is enabled only when the
     * local database holds at least one booking, so a guest's first cached booking enables it once
     * cacheBooking has written it.
     */
    private void initialiseMyFlights()
    {
        if (userSessionInformation.isLoggedIn())
        {
            myFlightsButton.setEnabled(true);
        }
        else
        {
            if (BookingDBHandler.getInstance(context).getBookingCount() > 0)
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
     * Writes one row per leg to the local database, then shows and queues the booking whether or
     * not the write succeeded; the result changes only what is logged. initialiseMyFlights runs
     * after initialise and still runs when initialise has returned early for a detached fragment.
     */
    private void cacheBooking(final BKGBooking booking)
    {
        ArrayList<Booking> bookingsToCache = createBookings(booking);

        // Always true here, so the queue's third argument works out to !addToPayPalQueue, the same
        // value the association path passes.
        boolean sendEmail = true;

        if (BookingDBHandler.getInstance(context).addBooking(bookingsToCache))
        {
            Log.i(TAG, "Successfully cached booking");

            initialise(booking);

            initialiseMyFlights();

            QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
            {
                @Override
                public void Success()
                {
                    hideProgressDialog();

                    Log.i(TAG, "Email sent");
                }

                @Override
                public void Error(String message)
                {
                    hideProgressDialog();
                    if (!isAdded()) return;

                    showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                }

                @Override
                public void SessionTimeout()
                {
                    hideProgressDialog();

                    showSessionExpiredError(activity, context, "MY_FLIGHTS");
                }
            }, booking, false, addToPayPalQueue ? false : sendEmail, false, addToPayPalQueue);

        }
        else
        {
            // A failed first write is followed by up to ten immediate retries on the calling
            // thread with no delay, eleven writes in all; the loop stops at the first success.
            boolean success = false;
            int attempts = 0;

            // Retry the database write a limited number of times
            while (!success && attempts < 10)
            {
                success = BookingDBHandler.getInstance(context).addBooking(bookingsToCache);
                attempts++;
            }

            if (success)
            {
                Log.i(TAG, "Successfully cached booking");

                initialise(booking);

                initialiseMyFlights();

                QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                {
                    @Override
                    public void Success()
                    {
                        hideProgressDialog();

                        Log.i(TAG, "Email sent");
                    }

                    @Override
                    public void Error(String message)
                    {
                        hideProgressDialog();
                        if (!isAdded()) return;

                        showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                    }

                    @Override
                    public void SessionTimeout()
                    {
                        hideProgressDialog();

                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                    }
                }, booking, false, addToPayPalQueue ? false : sendEmail, false, addToPayPalQueue);
            }
            else
            {
                // Even after every write failed, the booking is displayed and queued; only the log
                // differs, and My Flights stays disabled for a guest with no other cached
                // bookings.
                Log.e(TAG, "Failed to cache booking");

                initialise(booking);

                initialiseMyFlights();

                QueueManager.getInstance().AddBookingToBookingQueue(context, new QueueManager.QueueManagerCallback()
                {
                    @Override
                    public void Success()
                    {
                        hideProgressDialog();

                        Log.i(TAG, "Email sent");
                    }

                    @Override
                    public void Error(String message)
                    {
                        hideProgressDialog();
                        if (!isAdded()) return;

                        showErrorDialog(getResources().getString(R.string.unable_to_send_updated_confirmation_email_error), activity);
                    }

                    @Override
                    public void SessionTimeout()
                    {
                        hideProgressDialog();

                        showSessionExpiredError(activity, context, "MY_FLIGHTS");
                    }
                }, booking, false, addToPayPalQueue ? false : sendEmail, false, addToPayPalQueue);
            }
        }
    }

    /**
     * The outbound row is always added and the inbound row only when the booking has more than one
     * journey; journeys past the second are not cached. This tests the journey count, whereas
     * initialise decides from BookingManager.isReturn().
     */
    private ArrayList<Booking> createBookings(BKGBooking booking)
    {
        ArrayList<Booking> bookings = new ArrayList<>();

        Booking outboundBookingToCache = createBooking(booking, true);
        bookings.add(outboundBookingToCache);

        if (booking.Journeys.size() > 1)
        {
            Booking inboundBookingToCache = createBooking(booking, false);
            bookings.add(inboundBookingToCache);
        }

        return bookings;
    }

    /**
     * Turns one leg into a cache row: journey index 0 with sector type 1 named "Outbound" for the
     * outbound leg, index 1 with type 2 named "Inbound" for the return. Like the display code, it
     * reads only the leg's first segment.
     */
    private Booking createBooking(BKGBooking booking, boolean isOutbound)
    {
        int flightDirection;
        if (isOutbound)
        {
            flightDirection = 0;
        }
        else
        {
            flightDirection = 1;
        }

        BKGSegment segment = booking.Journeys.get(flightDirection).Segments.get(0);

        // Both station codes must exist in the airport database, since the results are
        // dereferenced below for code and name.
        AirportMNext originAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation);
        AirportMNext destinationAirport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation);

        String bookingReference = booking.RecordLocator;
        String flightNumber;

        String bookingsFlightNumber = segment.FlightDesignator.FlightNumber;
        // Pads the number so the result is six characters long for numbers of two to four digits:
        // "12" becomes "ZB  12", "123" becomes "ZB 123", "1234" becomes "ZB1234". Any other length
        // is only prefixed, so "5" gives "ZB5".
        if (bookingsFlightNumber.length() == 2)
        {
            flightNumber = "ZB  " + bookingsFlightNumber;
        }
        else if (bookingsFlightNumber.length() == 3)
        {
            flightNumber = "ZB " + bookingsFlightNumber;
        }
        else
        {
            flightNumber = "ZB" + bookingsFlightNumber;
        }
        // Codes are taken from the airport records found for the segment's stations, not copied
        // from the segment itself.
        String originAirportCode = originAirport.getAirportCode();
        String originAirportName = originAirport.getAirportName();
        Date flightDate = segment.STD;
        String destinationAirportCode = destinationAirport.getAirportCode();
        String destinationAirportName = destinationAirport.getAirportName();
        Date arrivalDate = segment.STA;

        int sectorType;
        String sectorTypeName;
        if (isOutbound)
        {
            sectorType = 1;
            sectorTypeName = "Outbound";
        }
        else
        {
            sectorType = 2;
            sectorTypeName = "Inbound";
        }

        // First booking contact's email, as in the check-in requests.
        String contactEmailAddress = booking.BookingContacts.get(0).EmailAddress;

        // The argument order puts each airport's name before its code, and the departure date
        // before the destination's name.
        return new Booking(bookingReference, flightNumber, originAirportName, originAirportCode, flightDate, destinationAirportName, destinationAirportCode, arrivalDate, sectorType, sectorTypeName, contactEmailAddress);
    }
}
