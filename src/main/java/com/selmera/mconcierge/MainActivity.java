/*
 * Hosts the app's single fragment container, toolbar and navigation drawer, and turns drawer
 * picks, menu items, back presses and push data into fragment transactions. Most routes clear the
 * back stack and first make OffersFragment the base screen, then push the target on top, so back
 * returns to offers. On each resume it picks the start screen from the experience extra, a
 * first-run preference and any pending push notification. It also asks for location, calendar and
 * Bluetooth permissions and takes a one-shot fused location fix. It can open calendar insert
 * screens for a booking and reacts to connectivity changes. Fields such as menu, experience and
 * the seat price data are set by one callback and read by another, so menu helpers do nothing
 * until onCreateOptionsMenu has run.
 */
package com.selmera.mconcierge;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.database.handlers.BookingDBHandler;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.fragments.BoardingPassFragment;
import com.selmera.mconcierge.fragments.BookAFlightSearchFragment;
import com.selmera.mconcierge.fragments.CheckInFragment;
import com.selmera.mconcierge.fragments.ContactDetailsFragment;
import com.selmera.mconcierge.fragments.FeedbackFragment;
import com.selmera.mconcierge.fragments.FindMyBookingFragment;
import com.selmera.mconcierge.fragments.FlightExtrasFragment;
import com.selmera.mconcierge.fragments.FlightTrackerFragment;
import com.selmera.mconcierge.fragments.LoginFragmentBasic;
import com.selmera.mconcierge.fragments.MyFlightFragment;
import com.selmera.mconcierge.fragments.NavigationDrawerFragment;
import com.selmera.mconcierge.fragments.OffersFragment;
import com.selmera.mconcierge.fragments.OpenFragment;
import com.selmera.mconcierge.fragments.PaymentConfirmationFragment;
import com.selmera.mconcierge.handlers.BaseFragmentListener;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.accounts.UserSessionManager;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.managers.urbanairship.UAPushNotificationInformation;
import com.selmera.mconcierge.models.SeatPrices;
import com.selmera.mconcierge.utils.ConnectivityReceiver;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.utils.PermissionUtils;
import com.selmera.mconcierge.utils.Utils;
import com.selmera.mconcierge.widgets.ClearDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Registered as the listener for the drawer, fragments, back stack, Google API client, location
 * updates, NavitaireManager, permission results and the connectivity receiver, so all of those
 * events arrive on this activity's own methods.
 */
public class MainActivity extends AppCompatActivity implements NavigationDrawerFragment.FragmentDrawerListener, BaseFragmentListener, FragmentManager.OnBackStackChangedListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, NavitaireManager.NavitaireManagerCallback, ActivityCompat.OnRequestPermissionsResultCallback, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Request codes passed to ActivityCompat.requestPermissions and matched one by one in
     * onRequestPermissionsResult, so the three values must stay distinct.
     */
    public final static int REQUEST_LOCATION = 0;
    public final static int REQUEST_WRITE_CALENDAR = 1;
    public final static int REQUEST_BLUETOOTH = 2;

    private static final String TAG = "MainActivity";
    private Activity activity;
    public Menu menu;
    /**
     * Last fragment that reported itself through onFragmentResumed.
     */
    private BaseFragment mCurrentFragment;
    private Toolbar mToolbar;
    private NavigationDrawerFragment drawerFragment;
    private TextView title;
    /**
     * Read to decide whether the drawer's SPECIAL item logs in or logs off, and whether back from
     * a home MyFlightFragment keeps the user on My Flights.
     */
    private UserSessionInformation userSessionInformation;
    /**
     * Set true only in the open-screen branch of onResume; once true, later resumes skip
     * OpenFragment and only act on a pending push notification.
     */
    private boolean applicationResuming = false;
    /**
     * Null until setSeatPrices is called; while null the seat key dialog shows placeholder prices.
     */
    private SeatPrices seatPrices = null;
    /**
     * Passenger index handed to SeatPrices.getSeatPrices when the seat key dialog is built.
     */
    private int passengerNumber = 0;
    /**
     * Null is formatted the same way as "GBP" in displaySeatKeyDialog.
     */
    private String currencyCode;
    private String experience;
    /**
     * Any non-null launch intent action; onResume passes it to OpenFragment as its ACTION argument
     * in place of "RESUMING".
     */
    private String pushNotificationLaunch;

    //For Location
    private boolean requestingLocationUpdates = false;
    /**
     * Public so other code can read the fix; stays null until getLastLocation or the first
     * location update returns one.
     */
    public Location mCurrentLocation;
    /**
     * Built in startLocationServices before the client connects, then used by startLocationUpdates
     * once onConnected runs.
     */
    private LocationRequest locationRequest;
    /**
     * Replaced by a new client on every startLocationServices call, after the old one is
     * disconnected.
     */
    private GoogleApiClient mGoogleApiClient;

    //For Calendar
    private BKGBooking mBookingToAddToCalendar;

    //For Progress Dialog
    protected Dialog mProgressDialog;

    //Permissions
    private View mLayout;
    /**
     * Both location permissions are requested together, and onRequestPermissionsResult checks the
     * whole result array for this request.
     */
    private static String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private static String[] PERMISSIONS_CALENDAR = {Manifest.permission.WRITE_CALENDAR};
    private static String[] PERMISSIONS_BLUETOOTH = {Manifest.permission.BLUETOOTH};
    /**
     * Stops onResume from starting a second Bluetooth request while one is in progress, since the
     * system permission dialog itself pauses and resumes the activity; cleared only when the
     * REQUEST_BLUETOOTH result arrives.
     */
    private boolean requestingBluetoothPermissions = false;

    /**
     * Runs in order: layout, launch extras, toolbar, drawer. The view lookups need setContentView
     * first, and drawerFragment.setUp needs the toolbar found before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Intent startingIntent = getIntent();

        // Compared with "ONLINE" and "OFFLINE" in onResume and onNetworkConnectionChanged. Only SplashActivity sets
        // it; the deep link and the PayPal return start the online app.
        experience = startingIntent.hasExtra("EXPERIENCE") ? startingIntent.getStringExtra("EXPERIENCE") : "ONLINE";
        // Endpoint setup is done on every create of this activity, not only from SplashActivity.
        SplashActivity.initialiseEndpoints(this);

        // Kept only when the intent carries an action; a null action leaves the field null and
        // onResume then uses "RESUMING" or "NONE".
        if(startingIntent.getAction() != null) {
            pushNotificationLaunch = startingIntent.getAction();
        }

        mLayout = findViewById(R.id.drawer_layout);

        activity = this;

        // Does nothing while menu is still null; it takes effect once onCreateOptionsMenu has
        // stored the menu and onResume calls it again.
        setNavigationMenu();

        userSessionInformation = new UserSessionInformation(getApplicationContext());

        if (Build.VERSION.SDK_INT >= 16)   /* Lay out behind the status bar */ {
            // On API 16 and above the content is laid out behind the status bar, so the layout
            // itself must leave room for it.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's custom title view; this class's setTitle(String) writes to it instead of
        // the action bar title.
        title = (TextView) mToolbar.findViewById(R.id.title_text);
        title.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),  "fonts/Bariol_Bold.otf"));
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Hides the built-in action bar title so only the custom title TextView is seen.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mToolbar.setTitle("");
            mToolbar.setSubtitle("");
        }

        // A string literal picks this class's setTitle(String) overload, which clears the custom
        // title view.
        setTitle("");

        applicationResuming = false;
        // onBackStackChanged then toggles the up arrow each time a transaction changes the back
        // stack.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);

        // The drawer is wired to the toolbar and then locked closed, so it cannot be swiped open;
        // the navigation menu item opens it through drawerFragment.toggleDrawer().
        drawerFragment.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), mToolbar);
        drawerFragment.setDrawerListener(this);
        ((DrawerLayout) findViewById(R.id.drawer_layout)).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Drawable myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_book_a_flight_48dp);
        int color = ContextCompat.getColor(getApplicationContext(), R.color.primary);
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // drawables loaded from the same resource.
        myIcon = myIcon.mutate();
        myIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Lets the drawer rebuild its items from current state; onOptionsItemSelected calls it just
     * before toggling the drawer.
     */
    public void updateNavDrawer() {
        drawerFragment.updateNavDrawer();
    }
    /**
     * Registers this activity for connectivity changes on every resume, then splits on the
     * experience value: online builds the start screen and asks for permissions, offline hides the
     * menu and shows OpenFragment with "OFFLINE".
     */
    @Override
    protected void onResume() {
        super.onResume();

        BookingApplication.getInstance().setConnectivityListener(this);

        if(experience.equals("ONLINE")) {
            setNavigationMenu();

            initialiseLocationServices();
            // Location permission has no such guard, so it is checked on every online resume.
            if (!requestingBluetoothPermissions) {
                initialiseBluetoothPermission();
            }

            // Clears the action bar title; a missing action bar throws NullPointerException, which
            // is only printed.
            try {
                getSupportActionBar().setTitle(null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // Example: when the open screen is enabled, the first launch finds the preference
            // false, writes true and shows OpenFragment with "NONE". Later launches show it with
            // the push action or "RESUMING". Every later resume of the same activity goes to the
            // push-notification branch instead.
            if (!applicationResuming) {
                // When the open screen is disabled, applicationResuming is never set, so every
                // resume replaces the container with OpenFragment again.
                if (!getResources().getBoolean(R.bool.isOpenScreenVisible)) {
                    if (pushNotificationLaunch != null) {
                        UAPushNotificationInformation pushNotificationInformation = new UAPushNotificationInformation(getApplicationContext());
                        // Stored push data is flushed before OpenFragment handles the launch
                        // action, so the push branch below will not act on it again.
                        pushNotificationInformation.flushSession();
                        goToOpenFragment(pushNotificationLaunch);
                    } else {
                        goToOpenFragment("RESUMING");
                    }
                } else {
                    applicationResuming = true;
                    // The preference file and its key are both "previously_started"; absent means
                    // first run.
                    boolean previouslyOpened = getSharedPreferences("previously_started", Context.MODE_PRIVATE).getBoolean("previously_started", false);
                    if (previouslyOpened) {
                        if (pushNotificationLaunch != null) {
                            UAPushNotificationInformation pushNotificationInformation = new UAPushNotificationInformation(getApplicationContext());
                            pushNotificationInformation.flushSession();
                            goToOpenFragment(pushNotificationLaunch);
                        } else {
                            goToOpenFragment("RESUMING");
                        }
                    } else {
                        SharedPreferences.Editor editor = getSharedPreferences("previously_started", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("previously_started", true);
                        // apply() writes in the background; the flag is only read on later
                        // launches, so it need not be on disk yet.
                        editor.apply();
                        goToOpenFragment("NONE");
                    }
                }
            } else {
                //From a Push Notification
                UAPushNotificationInformation pushNotificationInformation = new UAPushNotificationInformation(getApplicationContext());
                // Each branch below flushes the stored notification, so a notification is acted on
                // at most once; with nothing stored, the current screen stays as it is.
                boolean informationAvailable = pushNotificationInformation.isPushNotificationAvailable();

                if (informationAvailable) {
                    String destinationFragment = (String) pushNotificationInformation.getPushNotification().get("Destination_Fragment");
                    if (destinationFragment.equals("BOOK_A_FLIGHT")) {
                        pushNotificationInformation.flushSession();
                        goToBookAFlightSearch();
                    } else if (destinationFragment.equals("MY_FLIGHTS")) {
                        pushNotificationInformation.flushSession();
                        goToMyFlights();
                    } else {
                        //Unknown fragment
                        pushNotificationInformation.flushSession();
                        Log.e(TAG, "UNKNOWN Destination Fragment");
                    }
                }
            }
        } else {
            // Offline mode shows no menu items and never starts location or Bluetooth requests.
            hideAllMenuOptions();

            try {
                getSupportActionBar().setTitle(null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            goToOpenFragment("OFFLINE");
        }
    }

    /**
     * Only asks when the permission is missing; if it is already granted,
     * requestingBluetoothPermissions stays false.
     */
    private void initialiseBluetoothPermission(){
        if(ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED){
            requestBluetoothPermission();
        }
    }

    private void requestBluetoothPermission() {
        Log.i(TAG, "Bluetooth permissions (BLUETOOTH) have NOT been granted. Requesting permissions.");
        // Set before either branch runs. If the indefinite rationale Snackbar is never tapped, no
        // result comes back and the flag stays true, so onResume will not ask again for the life
        // of this activity.
        requestingBluetoothPermissions = true;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.BLUETOOTH)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Log.i(TAG, "Displaying bluetooth permission rationale to provide additional context.");
            Snackbar.make(mLayout, R.string.permission_bluetooth_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_BLUETOOTH,
                                    REQUEST_BLUETOOTH);
                        }
                    })
                    .show();
        } else {

            // Bluetooth permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, PERMISSIONS_BLUETOOTH, REQUEST_BLUETOOTH);
        }
    }

    /**
     * Leaves only the drawer toggle visible; any fragment-specific items such as seat key or login
     * are hidden first.
     */
    private void setNavigationMenu() {
        if (menu != null) {
            hideAllMenuOptions();
            showMenuItem(R.id.action_navigation);
        }
    }

    /**
     * Both coarse and fine location must be granted; if either is missing, both are requested
     * together.
     */
    private void initialiseLocationServices() {
        // Check the location permissions are available.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // now we have the required permission
            startLocationServices();

        } else {
            requestLocationPermission();
        }
    }

    private void requestLocationPermission() {
        Log.i(TAG, "Location permissions (ACCESS_COARSE & ACCESS_FINE) have NOT been granted. Requesting permissions.");
        // The rationale is shown when either permission qualifies for it; the OK action sends the
        // same request, whose result reaches onRequestPermissionsResult and starts location
        // services on success.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Log.i(TAG, "Displaying location permission rationale to provide additional context.");
            Snackbar.make(mLayout, R.string.permission_location_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_LOCATION,
                                    REQUEST_LOCATION);
                        }
                    })
                    .show();
        } else {

            // Location permissions have not been granted yet. Request them directly.
            ActivityCompat.requestPermissions(this, PERMISSIONS_LOCATION, REQUEST_LOCATION);
        }
    }

    /**
     * Builds the request, with a 5000 ms interval, 1000 ms fastest interval and balanced power
     * accuracy, and then a fresh client. Connecting is asynchronous, so the location work
     * continues in onConnected.
     */
    private void startLocationServices() {
        // Create the location request
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(5000)
                .setFastestInterval(1000);

        // Disconnects the previous client first, so an older client does not keep running and
        // delivering callbacks alongside the new one.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        buildGoogleApiClient();

        // A client that has just been built is not connected yet, so this always starts the
        // connection.
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Entry point for callers: when WRITE_CALENDAR is missing, the booking is parked in
     * mBookingToAddToCalendar and inserted later from the permission result; otherwise the insert
     * screens open at once.
     */
    public void addFlightDetailsToCalendar(BKGBooking bookingToAddToCalendar) {
        if(ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            mBookingToAddToCalendar = bookingToAddToCalendar;
            requestCalendarPermission();
        } else {
            putFlightDetailsInCalendar(bookingToAddToCalendar);
        }
    }

    private void requestCalendarPermission() {
        Log.i(TAG, "Calendar permissions (WRITE_CALENDAR) have NOT been granted. Requesting permissions.");
        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, Manifest.permission.WRITE_CALENDAR)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // For example if the user has previously denied the permission.
            Log.i(TAG, "Displaying calendar permission rationale to provide additional context.");
            Snackbar.make(mLayout, R.string.permission_calendar_rationale,
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_CALENDAR,
                                    REQUEST_WRITE_CALENDAR);
                        }
                    }).show();
        } else {

            // Calendar permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(this, PERMISSIONS_CALENDAR, REQUEST_WRITE_CALENDAR);
        }
    }

    /**
     * Makes one calendar insert screen per journey, built from the first segment only. Example: a
     * journey A to B to C gives an event from A's STD to B's STA. Journeys and the first journey's
     * Segments must not be empty, or get(0) throws.
     */
    private void putFlightDetailsInCalendar(BKGBooking bookingToAddToCalendar) {
        BKGJourney outboundJourney = bookingToAddToCalendar.Journeys.get(0);

        // Station codes are resolved to airport records through the local airport table, and the
        // records' names fill the location and description text.
        AirportMNext departureAirportOutbound = MNextAirportDBHandler.getInstance(this).getAirportWithCode(((BKGSegment) outboundJourney.Segments.get(0)).DepartureStation);
        AirportMNext arrivalAirportOutbound = MNextAirportDBHandler.getInstance(this).getAirportWithCode(((BKGSegment) outboundJourney.Segments.get(0)).ArrivalStation);

        Intent calIntent = new Intent(Intent.ACTION_INSERT);
        // ACTION_INSERT with the single event MIME type opens the calendar app's event editor
        // prefilled, and the user saves it there.
        calIntent.setType("vnd.android.cursor.item/event");
        calIntent.putExtra(CalendarContract.Events.TITLE, getResources().getString(R.string.calendar_event_title, bookingToAddToCalendar.RecordLocator));
        calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, getResources().getString(R.string.calendar_event_location, departureAirportOutbound.getAirportName()));
        calIntent.putExtra(CalendarContract.Events.DESCRIPTION, getResources().getString(R.string.calendar_event_description, departureAirportOutbound.getAirportName(), arrivalAirportOutbound.getAirportName()));
        calIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
        // STD and STA are Date values, turned into epoch milliseconds as the calendar extras
        // require.
        calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ((BKGSegment) outboundJourney.Segments.get(0)).STD.getTime());
        calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ((BKGSegment) outboundJourney.Segments.get(0)).STA.getTime());
        // Marks the event private and busy.
        calIntent.putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE);
        calIntent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        // When two journeys exist, both screens start one after the other, so the return event
        // editor shows first and the outbound one appears after it is closed.
        startActivity(calIntent);

        //If it's a return flight, show two calendar events
        if(bookingToAddToCalendar.Journeys.size() > 1){
            // The second journey is treated as the return; journeys after the second are not
            // added.
            BKGJourney inboundJourney = bookingToAddToCalendar.Journeys.get(1);

            AirportMNext departureAirportReturn = MNextAirportDBHandler.getInstance(this).getAirportWithCode(((BKGSegment) inboundJourney.Segments.get(0)).DepartureStation);
            AirportMNext arrivalAirportReturn = MNextAirportDBHandler.getInstance(this).getAirportWithCode(((BKGSegment) inboundJourney.Segments.get(0)).ArrivalStation);

            Intent calIntent2 = new Intent(Intent.ACTION_INSERT);
            calIntent2.setType("vnd.android.cursor.item/event");
            calIntent2.putExtra(CalendarContract.Events.TITLE, getResources().getString(R.string.calendar_event_title_return, bookingToAddToCalendar.RecordLocator));
            calIntent2.putExtra(CalendarContract.Events.EVENT_LOCATION, getResources().getString(R.string.calendar_event_location, departureAirportReturn.getAirportName()));
            calIntent2.putExtra(CalendarContract.Events.DESCRIPTION, getResources().getString(R.string.calendar_event_description, departureAirportReturn.getAirportName(), arrivalAirportReturn.getAirportName()));
            calIntent2.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
            calIntent2.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ((BKGSegment) inboundJourney.Segments.get(0)).STD.getTime());
            calIntent2.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ((BKGSegment) inboundJourney.Segments.get(0)).STA.getTime());
            calIntent2.putExtra(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_PRIVATE);
            calIntent2.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
            startActivity(calIntent2);
        }

    }

    /**
     * Adds nothing to the superclass; the location client is rebuilt in onResume, not here.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnecting here ends any fix still pending; onResume builds and connects a new client
        // through initialiseLocationServices.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only removes updates that startLocationUpdates registered, since the flag is set only
        // there.
        if (requestingLocationUpdates) {
            stopLocationUpdates();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //Make sure the progress dialog is dismissed
        hideProgressDialog();

        // The Logoff call passes this activity as its NavitaireManager callback, whose methods
        // below only log.
        NavitaireManager.getInstance().Logoff(this, this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.main, menu);

        //Display only the navigation menu item
        hideMenuItem(R.id.action_seat_key);
        // Seat key and login items start hidden; fragments turn them on when needed, and
        // onBackPressed hides them again.
        hideMenuItem(R.id.action_login);

        //Send broadcast to make the menu accessible to fragments
        Intent menuAccessible = new Intent("MENU_ACCESSIBLE");
        menuAccessible.putExtra("isAccessible", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(menuAccessible);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        LoginFragmentBasic newFragment;

        // The navigation item refreshes and toggles the drawer, seat key opens the price dialog,
        // the up arrow runs the same logic as onFragmentRequestGoBack, and login pushes a
        // LoginFragmentBasic onto the back stack. Unknown ids go to the superclass; handled ones
        // return true.
        switch(id) {
            case (R.id.action_navigation):
                updateNavDrawer();
                drawerFragment.toggleDrawer();
                break;
            case (R.id.action_seat_key):
                displaySeatKeyDialog();
                break;
            case (android.R.id.home):
                this.onFragmentRequestGoBack();
                break;
            case (R.id.action_login):
                newFragment = LoginFragmentBasic.newInstance("ContactDetails");
                FragmentManager fragmentManager = getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, newFragment, "LoginFragmentBasic")
                        .addToBackStack(null).commit();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Each item is looked up and hidden on its own, so a menu without one of them is skipped and
     * does not throw.
     */
    public void hideAllMenuOptions() {
        if (menu != null) {
            MenuItem navigation = menu.findItem(R.id.action_navigation);
            MenuItem seatKey = menu.findItem(R.id.action_seat_key);
            MenuItem login = menu.findItem(R.id.action_login);

            if (navigation != null) {
                navigation.setVisible(false);
            }

            if (seatKey != null) {
                seatKey.setVisible(false);
            }

            if (login != null) {
                login.setVisible(false);
            }
        }
    }

    public void hideMenuItem(int menuItem) {
        if (menu != null) {
            MenuItem item = menu.findItem(menuItem);
            if(item != null) {
                item.setVisible(false);
            }
        }
    }

    /**
     * Only checks that the menu exists, so menuItem must be an id present in R.menu.main.
     */
    public void showMenuItem(int menuItem) {
        if (menu != null) {
            menu.findItem(menuItem).setVisible(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Location success starts location services. Calendar success inserts the booking parked
        // by addFlightDetailsToCalendar. Bluetooth clears requestingBluetoothPermissions whether
        // granted or not. Every outcome shows a short Snackbar, and other codes go to the
        // superclass.
        if (requestCode == REQUEST_LOCATION) {
            Log.i(TAG, "Received response for ACCESS_COARSE_LOCATION && ACCESS_FINE_LOCATION");
            // Check if all the requested permissions have been granted
            if (PermissionUtils.verifyPermissions(grantResults)) {
                // Location permission has been granted
                Snackbar.make(mLayout, R.string.permision_available_location,
                        Snackbar.LENGTH_SHORT).show();
                startLocationServices();
            } else {
                Log.i(TAG, "Location permissions were NOT granted.");
                Snackbar.make(mLayout, R.string.permissions_not_granted,
                        Snackbar.LENGTH_SHORT).show();
            }

        } else if (requestCode == REQUEST_WRITE_CALENDAR) {
            Log.i(TAG, "Received response for WRITE_CALENDAR");
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calendar permission has been granted
                Log.i(TAG, "CAMERA permission has now been granted. Showing preview.");
                Snackbar.make(mLayout, R.string.permision_available_calendar,
                        Snackbar.LENGTH_SHORT).show();
                // mBookingToAddToCalendar was set just before the calendar request was sent.
                putFlightDetailsInCalendar(mBookingToAddToCalendar);
            } else {
                Log.i(TAG, "CAMERA permission was NOT granted.");
                Snackbar.make(mLayout, R.string.permissions_not_granted,
                        Snackbar.LENGTH_SHORT).show();

            }
        } else if (requestCode == REQUEST_BLUETOOTH) {
            Log.i(TAG, "Received response for BLUETOOTH");
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Bluetooth permission has been granted
                Log.i(TAG, "BLUETOOTH permission has now been granted. Showing preview.");
                Snackbar.make(mLayout, R.string.permision_available_bluetooth,
                        Snackbar.LENGTH_SHORT).show();
                requestingBluetoothPermissions = false;

            } else {
                Log.i(TAG, "BLUETOOTH permission was NOT granted.");
                Snackbar.make(mLayout, R.string.permissions_not_granted,
                        Snackbar.LENGTH_SHORT).show();
                requestingBluetoothPermissions = false;
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Drawer rows are told apart by view tag. CLASSIC rows are matched by their displayed
     * nav_subtitle text against string resources, so the labels themselves pick the destination.
     * SPECIAL is the login or logoff row, chosen by the current session state.
     */
    @Override
    public void onDrawerItemSelected(View view, int position) {
        //Update the Screen
        TextView title = (TextView) view.findViewById(R.id.nav_subtitle);

        if (view.getTag().equals("CLASSIC")) {
            title.getText().toString();
            if (title.getText().equals(getResources().getString(R.string.nav_item_special_offers))) {
                Log.i(TAG, "User clicked SPECIAL OFFERS");
                // Scans the FragmentManager's list from the end down to index 1 and takes the
                // first non-null entry; when it is PaymentConfirmationFragment, SPECIAL OFFERS
                // leads to My Flights instead of offers.
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                Fragment myFragment = null;
                for (int i = fragments.size() - 1; i > 0; --i) {
                    myFragment = fragments.get(i);
                    if (myFragment != null) {
                        myFragment = (BaseFragment) myFragment;
                        break;
                    }
                }
                if (myFragment != null) {
                    if (myFragment instanceof PaymentConfirmationFragment) {
                        goToMyFlightsFromPaymentConfirmation();
                    } else {
                        goToOffersFragment();
                    }
                } else {
                    goToOffersFragment();
                }

            } else if (title.getText().equals(getResources().getString(R.string.nav_item_book_a_flight))) {
                Log.i(TAG, "User clicked BOOK A FLIGHT");
                goToBookAFlightSearch();
            } else if (title.getText().equals(getResources().getString(R.string.nav_item_my_flights))) {
                Log.i(TAG, "User clicked MY FLIGHTS");
                goToMyFlights();
            } else if (title.getText().equals(getResources().getString(R.string.nav_item_find_my_booking))) {
                goToFindMyBooking();
            } else if (title.getText().equals(getResources().getString(R.string.nav_item_mplayer))) {
                Log.i(TAG, "User clicked MPLAYER");
            } else if (title.getText().equals(getResources().getString(R.string.nav_item_flight_tracker))) {
                Log.i(TAG, "User clicked FLIGHT TRACKER");
                goToFlightTracker();
            } else if (title.getText().equals(getResources().getString(R.string.nav_item_feedback))) {
                Log.i(TAG, "User clicked FEEDBACK");
                goToFeedback();
            } else if (title.getText().equals(getResources().getString(R.string.nav_item_travel_extras))) {
                goToTravelExtras();
            } else {
                Log.e(TAG, "Unknown CLASSIC Menu Item");
            }


        }else if (view.getTag().equals("SPECIAL")) {
            if (!userSessionInformation.isLoggedIn()) {
                goToLoginFragment();
            } else {
                // The progress dialog cannot be cancelled, so each logoff callback path must call
                // hideProgressDialog.
                showProgressDialog();
                UserSessionManager.UserSessionManagerCallback logoffListener = new UserSessionManager.UserSessionManagerCallback() {
                    @Override
                    public void logonSuccess() {

                    }

                    @Override
                    public void logoffSuccess() {
                        Log.i(TAG, "Successfully Logged Off");

                        // After logoff, a MyFlightFragment found by the same backward scan is
                        // replaced by offers; any other screen stays as it is.
                        List<Fragment> fragments = getSupportFragmentManager().getFragments();
                        Fragment myFragment = null;
                        for (int i = fragments.size() - 1; i > 0; --i) {
                            myFragment = fragments.get(i);
                            if (myFragment != null) {
                                if (myFragment instanceof MyFlightFragment) {
                                    hideProgressDialog();
                                    goToOffersFragment();
                                } else {
                                    hideProgressDialog();
                                }
                                break;
                            }
                        }
                    }

                    @Override
                    public void transferSessionSuccess() {

                    }

                    @Override
                    public void error(String message) {
                        Log.e(TAG, "Error Logging Off");

                        //Destroy the progress Dialog
                        hideProgressDialog();

                        // The error path shows a toast and then moves the user the same way as the
                        // success path.
                        Toast.makeText(activity, getResources().getString(R.string.unable_to_logoff_error), Toast.LENGTH_LONG).show();

                        List<Fragment> fragments = getSupportFragmentManager().getFragments();
                        Fragment myFragment = null;
                        for (int i = fragments.size() - 1; i > 0; --i) {
                            myFragment = fragments.get(i);
                            if (myFragment != null) {
                                if (myFragment instanceof MyFlightFragment) {
                                    hideProgressDialog();
                                    goToOffersFragment();
                                } else {
                                    hideProgressDialog();
                                }
                                break;
                            }
                        }
                    }
                };

                // Here `this` is the activity, not the anonymous callback, because the call sits
                // outside the callback class.
                UserSessionManager.getInstance(getApplicationContext()).Logoff(this, getApplicationContext(), logoffListener);
            }
        }

    }

    /**
     * Dismisses any earlier dialog first, so mProgressDialog always refers to the one on screen.
     * It shows a 50 dp indeterminate spinner that back cannot cancel.
     */
    private void showProgressDialog() {
        hideProgressDialog();
        mProgressDialog = new ClearDialog(this);
        ProgressBar pbar = new ProgressBar(this);
        pbar.setLayoutParams(new ViewGroup.LayoutParams(Utils.dpToPx(50, this),Utils.dpToPx(50, this)));
        pbar.setIndeterminate(true);
        pbar.setIndeterminateDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.progress_indeterminate));
        mProgressDialog.addContentView(pbar,pbar.getLayoutParams());
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Safe to call when nothing is showing; the field keeps its reference after dismissal, and
     * showProgressDialog replaces it.
     */
    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onFragmentResumed(BaseFragment fragment) {
        mCurrentFragment = fragment;
    }

    /**
     * The first visible fragment in the list gets the first say. When it returns true, or none is
     * visible, the activity decides: from payment confirmation it rebuilds offers then pushes My
     * Flights; contact details are removed and popped. With one stack entry over a home
     * MyFlightFragment, it goes to My Flights if the user is logged in or has stored bookings,
     * else to offers. Otherwise it pops one entry.
     */
    @Override
    public boolean onFragmentRequestGoBack() {
        Log.i(TAG, "User clicked back button");
        BaseFragment myFragment = null;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment frag : fragments) {
            if (frag != null && frag.isVisible()) {
                myFragment = (BaseFragment) frag;
                break;
            }
        }

        if (myFragment == null || myFragment.onFragmentRequestGoBack()) {
            PaymentConfirmationFragment paymentConfirmationFragment = (PaymentConfirmationFragment) getSupportFragmentManager().findFragmentByTag("PaymentConfirmationFragment");
            if (paymentConfirmationFragment != null && paymentConfirmationFragment.isVisible()) {
                popBackstackToOffers();

                MyFlightFragment newFragment = new MyFlightFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, newFragment, "MyFlightFragment").addToBackStack(null).commit();
            } else {
                Fragment contactDetailsFragment = getSupportFragmentManager().findFragmentByTag("ContactDetailsFragment");
                if (contactDetailsFragment != null && contactDetailsFragment.isVisible()) {
                    // executePendingTransactions runs the removal at once, so the pop that follows
                    // acts on a stack without contact details.
                    getSupportFragmentManager().beginTransaction().remove(contactDetailsFragment).commit();
                    getSupportFragmentManager().executePendingTransactions();
                    getSupportFragmentManager().popBackStack();
                } else {
                    int count = getSupportFragmentManager().getBackStackEntryCount();

                    if (count == 1) {
                        Fragment homeFragment = fragments.get(1);
                        if (homeFragment instanceof MyFlightFragment) {

                            //If the user has bookings or has logged in, go to MyFlights
                            if(userSessionInformation.isLoggedIn() || BookingDBHandler.getInstance(getApplicationContext()).getBookingCount()>0) {
                                goToMyFlights();
                            } else {
                                goToOffersFragment();
                            }
                        } else {
                            //Always load the Offers fragment
                            goToOffersFragment();
                        }
                    } else {
                        getSupportFragmentManager().popBackStack();
                    }
                    return true;
                }
            }
        }

        return true;
    }

    @Override
    public void onBackStackChanged() {
        // A shown MyFlightFragment counts as a home screen and gets no up arrow; any other screen
        // with a back stack gets the up arrow with the back drawable. An empty stack clears the
        // title and hides the arrow.
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count >= 1) {
                for (int i = fragments.size() - 1; i > 0; --i) {
                    Fragment myFragment = fragments.get(i);
                    if (myFragment != null && myFragment.isVisible()) {
                        if (myFragment instanceof MyFlightFragment) {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        } else {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            mToolbar.setNavigationIcon(R.drawable.back);
                        }
                        break;
                    }
                }

            } else {
                setTitle("");
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        } catch (NullPointerException e) {
            // A missing action bar throws NullPointerException; it is reported to Crashlytics only
            // when the isLiveNavitaire resource is true, and always printed.
            if(getResources().getBoolean(R.bool.isLiveNavitaire)) {
                Crashlytics.logException(e);
            }
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always resets the menu to only the drawer toggle, so fragment items like seat key
        // or login vanish before the next screen shows.
        if(menu==null){
            Log.i(TAG, "Menu has not been created yet");
        } else {
            hideAllMenuOptions();
            showMenuItem(R.id.action_navigation);
        }
        BaseFragment myFragment = null;
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment frag : fragments) {
            if (frag != null && frag.isVisible()) {
                // A visible fragment that is not a BaseFragment stops the search but leaves
                // myFragment null, so the activity handles back itself.
                if (frag instanceof BaseFragment) {
                    myFragment = (BaseFragment) frag;
                }
                break;
            }
        }

        if (myFragment == null || myFragment.onBackPressed()) {

            PaymentConfirmationFragment paymentConfirmationFragment = (PaymentConfirmationFragment) getSupportFragmentManager().findFragmentByTag("PaymentConfirmationFragment");
            if (paymentConfirmationFragment != null && paymentConfirmationFragment.isVisible()) {
                popBackstackToOffers();

                MyFlightFragment newFragment = new MyFlightFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, newFragment, "MyFlightFragment").addToBackStack(null).commit();
            } else {
                Fragment contactDetailsFragment = getSupportFragmentManager().findFragmentByTag("ContactDetailsFragment");
                if (contactDetailsFragment != null && contactDetailsFragment.isVisible()) {
                    getSupportFragmentManager().beginTransaction().remove(contactDetailsFragment).commit();
                    getSupportFragmentManager().executePendingTransactions();
                    getSupportFragmentManager().popBackStack();
                } else {
                    int count = getSupportFragmentManager().getBackStackEntryCount();

                    // With one entry left, a shown MyFlightFragment is the home screen, so back
                    // does nothing; any other shown screen pops back to the home screen. An empty
                    // back stack closes the activity.
                    if (count == 1) {
                        // The fragment now in the container decides, rather than the list position
                        // used by onFragmentRequestGoBack. Example: goToFeedback leaves Feedback
                        // over an offers base with one entry, so the first back pops to offers.
                        // With no entries left, the next back finishes the activity.
                        Fragment homeViewFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                        if(homeViewFragment != null) {
                            if (homeViewFragment instanceof MyFlightFragment) {
                                Log.i(TAG, "MyFlights fragment is also a HOME fragment. Cannot go further back");
                            } else {
                                getSupportFragmentManager().popBackStack();
                            }
                        } else {
                            // No fragment in the container: falls back to list index 1 and reopens
                            // offers only if that entry is an OffersFragment.
                            Fragment homeFragment = fragments.get(1);
                            if(homeFragment instanceof OffersFragment) {
                                goToOffersFragment();
                            }
                        }
                    } else if (count > 1) {
                        getSupportFragmentManager().popBackStack();
                    } else if (count == 0){
                        this.finish();
                    }
                }
            }
        }
    }

    /**
     * Pops the whole stack at once (null name with the inclusive flag), then reuses a
     * CheckInFragment still found by tag if there is one. PNR and isOutbound are only used for a
     * new instance, so a reused fragment keeps its own arguments. IllegalStateException, thrown
     * when transactions run after state is saved, is printed and leaves the stack as it is.
     */
    public void popBackstackToCheckIn(String PNR, boolean isOutbound) {
        try{
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            CheckInFragment newFragment = (CheckInFragment) getSupportFragmentManager().findFragmentByTag("CheckInFragment");

            //Make sure it's initiated and visible
            if (newFragment != null && newFragment.isVisible()) {
                return;
            }

            if (newFragment == null) {
                newFragment = CheckInFragment.newInstance(PNR, isOutbound);
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment, "CheckInFragment").addToBackStack(null).commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


    }

    /**
     * Same pattern as popBackstackToCheckIn: clears the stack, removes any contact details
     * fragment, then shows an existing or new MyFlightFragment and leaves one stack entry.
     */
    public void popBackstackToMyFlights() {
        try{
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ContactDetailsFragment contactDetailsFragment = (ContactDetailsFragment) getSupportFragmentManager().findFragmentByTag("ContactDetailsFragment");
            if(contactDetailsFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(contactDetailsFragment).commit();
                try{
                    getSupportFragmentManager().executePendingTransactions();
                }catch(IllegalStateException e){
                    e.printStackTrace();
                }
            }
            MyFlightFragment newFragment = (MyFlightFragment) getSupportFragmentManager().findFragmentByTag("MyFlightFragment");

            //Make sure it's initiated and visible
            if (newFragment != null && newFragment.isVisible()) {
                return;
            }

            if (newFragment == null) {
                newFragment = new MyFlightFragment();
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment, "MyFlightFragment").addToBackStack(null).commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Pops every entry at once; the container goes back to what it held before the first
     * back-stacked transaction, such as OpenFragment or a base OffersFragment.
     */
    public void popBackStack() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * OffersFragment is committed here without a back stack entry, so it becomes the base that
     * later pops return to. Most goTo methods call this first and then push their target, which
     * leaves one entry over offers.
     */
    public void popBackstackToOffers() {
        //Pops the backstack to the home fragment
        try{
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ContactDetailsFragment contactDetailsFragment = (ContactDetailsFragment) getSupportFragmentManager().findFragmentByTag("ContactDetailsFragment");
            if(contactDetailsFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(contactDetailsFragment).commit();
                getSupportFragmentManager().executePendingTransactions();
            }
            OffersFragment newFragment = (OffersFragment) getSupportFragmentManager().findFragmentByTag("OffersFragment");

            //Make sure it's initiated and visible
            if (newFragment != null && newFragment.isVisible()) {
                return;
            }

            if (newFragment == null) {
                newFragment = new OffersFragment();
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment, "OffersFragment").commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Pops back to the entry named "BookAFlightSearchFragment" and keeps it, since flag 0 is not
     * inclusive; only goToBookAFlightSearch adds that name. The queued pop and the contact details
     * removal both run inside executePendingTransactions, in that order.
     */
    public void popBackstackToBAFSearch() {
        //Pops the backstack to the book a flight search fragment
        try{
            getSupportFragmentManager().popBackStack("BookAFlightSearchFragment", 0);
            ContactDetailsFragment contactDetailsFragment = (ContactDetailsFragment) getSupportFragmentManager().findFragmentByTag("ContactDetailsFragment");
            if(contactDetailsFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(contactDetailsFragment).commit();
                getSupportFragmentManager().executePendingTransactions();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers this activity for connection results; only the location services API is added.
     */
    private void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Permissions are checked again because they can be revoked between the request and the
        // connection.
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // One known location is enough: a cached fix ends the connection at once, and updates
            // are only requested when no fix exists.
            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mCurrentLocation == null && mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            } else {
                //Disconnect if not necessary
                mGoogleApiClient.disconnect();
            }
        } else {
            requestLocationPermission();
        }

    }

    /**
     * Registers this activity for fused updates using the request built in startLocationServices;
     * the flag makes onPause remove them later.
     */
    private void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
            requestingLocationUpdates = true;
        } else {
            requestLocationPermission();
        }
    }

    /**
     * On a disconnected client nothing is removed and requestingLocationUpdates stays true.
     */
    private void stopLocationUpdates() {
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            requestingLocationUpdates = false;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        //Only update once
        mCurrentLocation = location;
        // Updates are removed before the disconnect, as removeLocationUpdates needs a connected
        // client.
        stopLocationUpdates();
        mGoogleApiClient.disconnect();
    }

    /**
     * Nothing is retried here; the next onResume builds and connects a new client.
     */
    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }


    /**
     * Clears the stack and any contact details fragment, then shows a MyFlightFragment above
     * whatever base the container had, reusing one found by tag. The commit allows state loss, so
     * it does not throw after onSaveInstanceState, but the transaction can be lost if the activity
     * is then restored.
     */
    public void goToMyFlights() {
           getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            ContactDetailsFragment contactDetailsFragment = (ContactDetailsFragment) getSupportFragmentManager().findFragmentByTag("ContactDetailsFragment");
            if(contactDetailsFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(contactDetailsFragment).commit();
                getSupportFragmentManager().executePendingTransactions();
            }
            MyFlightFragment newFragment = (MyFlightFragment) getSupportFragmentManager().findFragmentByTag("MyFlightFragment");

            //Only replace it if it isn't already initiated and visible
            if (newFragment == null || !newFragment.isVisible()) {
                if (newFragment == null) {
                    newFragment = new MyFlightFragment();
                }

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, newFragment, "MyFlightFragment")
                        .addToBackStack(null).commitAllowingStateLoss();
            }

    }

    /**
     * Rebuilds offers as the base and always pushes a new MyFlightFragment; unlike the payment and
     * feedback variants, the commit allows state loss.
     */
    public void goToMyFlightsFromFindMyBooking(){
        popBackstackToOffers();

        MyFlightFragment newFragment = new MyFlightFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "MyFlightFragment")
                .addToBackStack(null).commitAllowingStateLoss();
    }

    /**
     * Rebuilds offers as the base and pushes a new MyFlightFragment, so back from it returns to
     * offers.
     */
    public void goToMyFlightsFromPaymentConfirmation(){
        popBackstackToOffers();

        MyFlightFragment newFragment = new MyFlightFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "MyFlightFragment")
                .addToBackStack(null).commit();
    }

    /**
     * Same route as the payment confirmation variant: offers base, then a new MyFlightFragment on
     * top.
     */
    public void goToMyFlightsFromFeedback(){
        popBackstackToOffers();

        MyFlightFragment newFragment = new MyFlightFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "MyFlightFragment")
                .addToBackStack(null).commit();
    }

    /**
     * The "NavigationDrawer" argument tells FindMyBookingFragment where it was opened from.
     */
    private void goToFindMyBooking() {
        popBackstackToOffers();

        FindMyBookingFragment newFragment = FindMyBookingFragment.newInstance("NavigationDrawer");
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "FindMyBookingFragment")
                .addToBackStack(null).commit();
    }

    /**
     * Replaces the container without a back stack entry, making OpenFragment the base screen. The
     * ACTION argument is one of a launch intent action, "RESUMING", "NONE" or "OFFLINE".
     */
    private void goToOpenFragment(String action) {
        Bundle arguments = new Bundle();

        arguments.putString("ACTION", action);
        OpenFragment newFragment = new OpenFragment();
        newFragment.setArguments(arguments);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "OpenFragment").commit();
    }

    /**
     * Unlike popBackstackToOffers, this adds a back stack entry. Back from offers then pops it and
     * shows whatever the container held beneath it.
     */
    public void goToOffersFragment() {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ContactDetailsFragment contactDetailsFragment = (ContactDetailsFragment) getSupportFragmentManager().findFragmentByTag("ContactDetailsFragment");
        if(contactDetailsFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(contactDetailsFragment).commit();
            getSupportFragmentManager().executePendingTransactions();
        }
        OffersFragment newFragment = (OffersFragment) getSupportFragmentManager().findFragmentByTag("OffersFragment");

        //Only replace it if it isn't already initiated and visible
        if (newFragment == null || !newFragment.isVisible()) {
            if (newFragment == null) {
                newFragment = new OffersFragment();
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment, "OffersFragment").addToBackStack(null).commit();
        }
    }

    /**
     * Offers already visible: the search screen is pushed straight on top. Otherwise offers is
     * rebuilt as the base first. The entry is named so popBackstackToBAFSearch can return to it.
     */
    public void goToBookAFlightSearch() {
        OffersFragment myFragment = (OffersFragment) getSupportFragmentManager().findFragmentByTag("OffersFragment");
        if (myFragment != null) {
            if (myFragment.isVisible()) {
                BookAFlightSearchFragment newFragment = new BookAFlightSearchFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, newFragment, "BookAFlightSearchFragment")
                        .addToBackStack("BookAFlightSearchFragment").commit();
            } else {
                popBackstackToOffers();
                BookAFlightSearchFragment newFragment = new BookAFlightSearchFragment();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container, newFragment, "BookAFlightSearchFragment")
                        .addToBackStack("BookAFlightSearchFragment").commit();
            }
        } else {
            popBackstackToOffers();
            BookAFlightSearchFragment newFragment = new BookAFlightSearchFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newFragment, "BookAFlightSearchFragment")
                    .addToBackStack("BookAFlightSearchFragment").commit();
        }
    }

    /**
     * Offers base, then the flight tracker pushed on top.
     */
    private void goToFlightTracker() {
        popBackstackToOffers();

        FlightTrackerFragment newFragment = new FlightTrackerFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "FlightTrackerFragment")
                .addToBackStack(null).commit();
    }

    /**
     * Pushes onto the current stack without resetting it to offers first.
     */
    private void goToBoardingPass() {
        BoardingPassFragment newFragment = new BoardingPassFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.fragment_container, newFragment, "BoardingPassFragment").addToBackStack(null).commit();
    }

    /**
     * Shows a top-aligned dialog with the standard and extra legroom prices for the current
     * passenger, using the seat groups from integer resources. Prices of zero or below, or missing
     * seat price data, show a placeholder. Examples: GBP 12.5 gives "£12.50"; zero gives "£ -.--".
     */
    private void displaySeatKeyDialog() {
        Log.i(TAG, "User clicked info menu item on SelectSeatsFragment");
        final Dialog dialog = new ClearDialog(this);
        // The dialog cannot be cancelled by back or an outside tap; only the close button
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_seat_key);

        final Window window = dialog.getWindow();
        WindowManager.LayoutParams window_layoutParams = window.getAttributes();
        window_layoutParams.gravity = Gravity.TOP;
        window.setAttributes(window_layoutParams);
        dialog.show();


        // Two fixed patterns: "0.00" always shows two decimals, while "0" is used only for SEK
        // whole amounts.
        final DecimalFormat formatter = new DecimalFormat("0.00");
        final DecimalFormat noDecimalsFormatter = new DecimalFormat("0");
        //Initialise buttons
        ImageView close = (ImageView) dialog.findViewById(R.id.btn_close);
        TextView standardSeatPriceText = (TextView) dialog.findViewById(R.id.standard_seat_price);
        TextView extraLegroomSeatPriceText = (TextView) dialog.findViewById(R.id.extra_legroom_seat_price);

        // Both prices come from the same passenger entry; with seatPrices null they are zero and
        // fall to the placeholders.
        BigDecimal standardSeatPrice = (seatPrices == null)? new BigDecimal(0) : seatPrices.getSeatPrices(passengerNumber).getSeatPrice(getApplicationContext().getResources().getInteger(R.integer.standard_seat_group));
        BigDecimal extraLegroomSeatPrice = (seatPrices == null)? new BigDecimal(0) : seatPrices.getSeatPrices(passengerNumber).getSeatPrice(getApplicationContext().getResources().getInteger(R.integer.premium_seat_group));


        // Null currency is shown like GBP, and any code other than GBP, USD or SEK is shown with
        // the euro sign.
        if(currencyCode != null){
            if(currencyCode.equals("GBP")) {
                standardSeatPriceText.setText((standardSeatPrice.compareTo(BigDecimal.ZERO) > 0) ? "£" + formatter.format(standardSeatPrice) : "£ -.--");
                extraLegroomSeatPriceText.setText((extraLegroomSeatPrice.compareTo(BigDecimal.ZERO) > 0) ? "£" + formatter.format(extraLegroomSeatPrice) : "£ -.--");
            }else if(currencyCode.equals("USD")){
                standardSeatPriceText.setText((standardSeatPrice.compareTo(BigDecimal.ZERO) > 0) ? "$" + formatter.format(standardSeatPrice) : "$ -.--");
                extraLegroomSeatPriceText.setText((extraLegroomSeatPrice.compareTo(BigDecimal.ZERO) > 0) ? "$" + formatter.format(extraLegroomSeatPrice) : "$ -.--");
            }else if(currencyCode.equals("SEK")){
                // SEK puts "kr" after the amount and drops decimals for whole values. Example: 150
                // gives "150kr", 149.5 gives "149.50kr", and zero gives "----kr".
                if(standardSeatPrice.compareTo(BigDecimal.ZERO)>0) {
                    standardSeatPriceText.setText(isWholeNumber(standardSeatPrice) ? noDecimalsFormatter.format(standardSeatPrice) + "kr" : formatter.format(standardSeatPrice) + "kr");
                }else{
                    standardSeatPriceText.setText("----kr");
                }
                if(extraLegroomSeatPrice.compareTo(BigDecimal.ZERO)>0) {
                    extraLegroomSeatPriceText.setText(isWholeNumber(extraLegroomSeatPrice) ? noDecimalsFormatter.format(extraLegroomSeatPrice) + "kr" : formatter.format(extraLegroomSeatPrice) + "kr");
                }else{
                    extraLegroomSeatPriceText.setText("----kr");
                }
            }else {
                standardSeatPriceText.setText((standardSeatPrice.compareTo(BigDecimal.ZERO) > 0) ? "€" + formatter.format(standardSeatPrice) : "€ -.--");
                extraLegroomSeatPriceText.setText((extraLegroomSeatPrice.compareTo(BigDecimal.ZERO) > 0) ? "€" + formatter.format(extraLegroomSeatPrice) : "€ -.--");
            }
        } else {
            standardSeatPriceText.setText((standardSeatPrice.compareTo(BigDecimal.ZERO) > 0)? "£" + formatter.format(standardSeatPrice) : "£ -.--");
            extraLegroomSeatPriceText.setText((extraLegroomSeatPrice.compareTo(BigDecimal.ZERO) > 0)? "£" + formatter.format(extraLegroomSeatPrice): "£ -.--");
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * compareTo ignores scale, so 150.00 leaves a remainder of 0.00 that counts as zero and
     * returns true, while 149.50 leaves 0.50 and returns false.
     */
    private boolean isWholeNumber(BigDecimal value){
        return value.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Pushes onto the current stack without resetting it to offers; "NavigationDrawer" records
     * where login was opened from.
     */
    private void goToLoginFragment() {
        LoginFragmentBasic newFragment = LoginFragmentBasic.newInstance("NavigationDrawer");
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, newFragment, "LoginFragmentBasic")
                .addToBackStack(null).commit();
    }

    /**
     * Offers base, then a new FeedbackFragment pushed on top.
     */
    private void goToFeedback() {
        popBackstackToOffers();

        FeedbackFragment newFragment = new FeedbackFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "FeedbackFragment")
                .addToBackStack(null).commit();
    }

    /**
     * Pushes onto the current stack without resetting it to offers, passing null for both factory
     * arguments.
     */
    private void goToTravelExtras(){
        FlightExtrasFragment newFragment = FlightExtrasFragment.newInstance(null,null);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, newFragment, "FlightExtrasFragment")
                .addToBackStack(null).commit();
    }

    //Navitaire Manager Callbacks
    @Override
    public void logonSuccess() {
        // NavitaireManager callbacks for this activity; the Logoff in onDestroy passes it as the
        // listener, so these only log.
        Log.i(TAG, "Logged On Successfully");
    }

    @Override
    public void logoffSuccess() {
        Log.i(TAG, "Logged Off Successfully");
    }

    @Override
    public void transferSessionSuccess() {

    }

    /**
     * The message is ignored and nothing is shown.
     */
    @Override
    public void error(String message) {

    }

    /**
     * These three setters only store values; displaySeatKeyDialog reads them each time it opens,
     * so changes apply from the next opening.
     */
    public void setCurrentPassenger(int passengerNumber){
        this.passengerNumber = passengerNumber;
    }

    public void setSeatPrices(SeatPrices seatPrices) {
        this.seatPrices = seatPrices;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * text must not be null, since equals is called on it; an empty string clears the view. Titles
     * longer than 22 characters use 16sp, otherwise 20sp. Example: "Manchester to Barcelona" has
     * 23 characters, so it gets 16sp. The font asset is loaded again on every call.
     */
    public void setTitle(String text){
        //Update the title
        if(title != null ) {//The title could be null which is fine
            if(text.equals("")){
                title.setText(null);
            }else {
                if(text.length() > 22){
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    title.setText(text);
                    title.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),  "fonts/Bariol_Bold.otf"));
                }else {
                    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    title.setText(text);
                    title.setTypeface(Typeface.createFromAsset(getApplicationContext().getAssets(),  "fonts/Bariol_Bold.otf"));
                }
            }

        }
    }

    /**
     * Rebuilds offers as the base and resets BookingManager before the check-in screen is created,
     * then pushes CheckInFragment above offers.
     */
    public void goToCheckInFromPaymentConfirmation(String recordLocator, boolean isOutboundCheckIn) {
        popBackstackToOffers();
        BookingManager.getInstance().resetBookingManager();
        CheckInFragment newFragment = CheckInFragment.newInstance(recordLocator, isOutboundCheckIn);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tagged "CheckInFragment", the tag popBackstackToCheckIn looks it up by.
        transaction.replace(R.id.fragment_container, newFragment, "CheckInFragment")
                .addToBackStack(null).commit();
    }


    /**
     * Losing the connection only matters while MyFlightFragment is visible: a dialog sends the
     * user back to SplashActivity. Regaining it only matters in the OFFLINE experience, where the
     * user may choose to restart through SplashActivity. Every other case is ignored. isFinishing
     * guards against showing a dialog on an activity that is closing.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if(!isConnected){
            MyFlightFragment newFragment = (MyFlightFragment) getSupportFragmentManager().findFragmentByTag("MyFlightFragment");
            if (newFragment != null && newFragment.isVisible()) {
                if(!isFinishing()) {
                    final Dialog alertDialog = new ClearDialog(this);
                    alertDialog.setCancelable(false);
                    alertDialog.setContentView(R.layout.dialog_redirect);
                    alertDialog.show();
                    TextView heading = (TextView) alertDialog.findViewById(R.id.title);
                    TextView content = (TextView) alertDialog.findViewById(R.id.content);
                    final Button okButton = (Button) alertDialog.findViewById(R.id.btn_positive);
                    okButton.setText(getString(R.string.got_it));
                    heading.setText(getResources().getString(R.string.connection_lost));
                    content.setText(getResources().getString(R.string.connection_lost_error));
                    okButton.setText(getResources().getString(R.string.got_it));
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            Intent intent = new Intent(activity, SplashActivity.class);
                            // NEW_TASK with TASK_ON_HOME starts SplashActivity in a task that
                            // returns to the home screen on back, and this activity is then
                            // finished.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                            startActivity(intent);
                            activity.finish();
                        }
                    });
                }
            }
        } else {
            if(experience.equals("OFFLINE")) {
                if(!isFinishing()) {
                    // Yes restarts through SplashActivity the same way as the lost-connection
                    // dialog; No only closes the dialog and keeps the offline experience.
                    final Dialog alertDialog = new Dialog(this);
                    alertDialog.setCancelable(false);
                    alertDialog.setContentView(R.layout.dialog_choice);
                    alertDialog.show();
                    TextView heading = (TextView) alertDialog.findViewById(R.id.title);
                    TextView content = (TextView) alertDialog.findViewById(R.id.content);
                    final Button okButton = (Button) alertDialog.findViewById(R.id.btn_positive);
                    final Button cancelButton = (Button) alertDialog.findViewById(R.id.btn_negative);
                    heading.setText(getResources().getString(R.string.network_found));
                    content.setText(getResources().getString(R.string.network_found_message));
                    okButton.setText(getResources().getString(R.string.yes));
                    cancelButton.setText(getResources().getString(R.string.no));
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i(TAG, "User clicked YES");
                            alertDialog.dismiss();
                            Intent intent = new Intent(activity, SplashActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
                            startActivity(intent);
                            activity.finish();

                        }
                    });

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.i(TAG, "User clicked NO");
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        }
    }
}
