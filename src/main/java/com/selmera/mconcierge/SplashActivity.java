/*
 * Runs the launch screen, which on every resume checks connectivity and asks a static service for
 * the current app version. A mismatch blocks the user with an update dialog. A match moves on: the
 * stored user is logged on again, or the session is cleared. The server's airports-and-routes hash
 * is then compared with the local one, the airport table is rebuilt if they differ, and banners
 * are fetched before MainActivity is opened in online mode. Failures in the airport and banner
 * steps still move on to the next step. Failures of the version check lead to the offline screen
 * or a blocking error dialog.
 */
package com.selmera.mconcierge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.selmera.mconcierge.database.handlers.BannerDBHandler;
import com.selmera.mconcierge.database.handlers.BoardingPassDBHandler;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.database.models.Banner;
import com.selmera.mconcierge.database.models.DestinationAirportMNext;
import com.selmera.mconcierge.managers.accounts.UserSessionInformation;
import com.selmera.mconcierge.managers.accounts.UserSessionManager;
import com.selmera.mconcierge.services.ConnectionsConfigurator;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.AvailabilityProxy;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.AvailabilityProxyCallback;
import com.selmera.mconcierge.services.mNextAvailabilityProxy.postDataModels.GetAirportsWithRoutesRequest;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxy;
import com.selmera.mconcierge.services.mNextStaticProxy.StaticProxyCallback;
import com.selmera.mconcierge.services.mNextStaticProxy.postDataModels.StaticAppVersionRequest;
import com.selmera.mconcierge.services.monarchProxy.MonarchProxy;
import com.selmera.mconcierge.services.monarchProxy.MonarchProxyCallBack;
import com.selmera.mconcierge.utils.ConnectivityReceiver;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.utils.MyFlightsDisplayer;
import com.selmera.mconcierge.utils.Utils;
import com.selmera.mconcierge.widgets.ClearDialog;
import com.selmera.mconcierge.widgets.MiMClearButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash Entry Point to the app
 * Performs initial checks and connection configiration
 * Forwards the user to the MainActivity
 */
public class SplashActivity extends AppCompatActivity implements ConnectivityReceiver.ConnectivityReceiverListener {

    private static final String TAG = "SplashActivity";
    /**
     * Sent as the calling-API tag with the banner request and matched in bannersCallback, so the
     * callback can tell the banner response apart from any other reply.
     */
    private static final String POST_BANNERS = "post_all_banners";

    /**
     * Kept so code inside anonymous listeners, where this is the listener, can still build dialogs
     * and start activities from this screen.
     */
    private Activity activity;
    /**
     * Application context, used for database and boarding-pass lookups that should not hold on to
     * the activity.
     */
    private Context context;
    private String appPackageName;

    /**
     * Shared database singletons, cached once in onCreate and used by the airport and banner
     * refresh steps.
     */
    private MNextAirportDBHandler mNextAirportDBHandler;
    private BannerDBHandler bannerDBHandler;

    /**
     * Null whenever no loading dialog is showing; hideProgressDialog resets it to null on every
     * call.
     */
    private Dialog mProgressDialog;
    /**
     * Both offline views are hidden at the start of each initialiseScreen and shown only by
     * showOfflineInformation.
     */
    private TextView offlineMessage;
    private MiMClearButton myFlightsButton;

    /**
     * Both hold System.nanoTime values; timeStart is reset on every resume, so the logged duration
     * covers only the latest attempt.
     */
    private long timeStart;
    private long timeEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Lay the content out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Fields are filled here, before onResume starts the network chain that reads them.
        activity = this;
        context = getApplicationContext();
        appPackageName = getPackageName();
        mNextAirportDBHandler = MNextAirportDBHandler.getInstance(getApplicationContext());
        bannerDBHandler = BannerDBHandler.getInstance(getApplicationContext());
        offlineMessage = (TextView) findViewById(R.id.offline_message);
        myFlightsButton = (MiMClearButton) findViewById(R.id.btn_my_flights);

        // INITIALISE BOOKING ENGINE ENDPOINTS:
        initialiseEndpoints(this);
    }

    /**
     * Also called by MainActivity, which a deep link starts in a new process without this screen.
     */
    static void initialiseEndpoints(Context context) {
        // The configurator is a shared singleton, so the hosts and ports must be set before any
        // proxy request goes out; onCreate does this before onResume sends the first one.
        ConnectionsConfigurator.getInstance().setMonarchServerHostName(context.getResources().getString(R.string.server_hostname));
        ConnectionsConfigurator.getInstance().setCmsServerHostName(context.getResources().getString(R.string.cms_server_hostname));
        ConnectionsConfigurator.getInstance().setCmsServerPort(context.getResources().getString(R.string.csm_server_port));
        ConnectionsConfigurator.getInstance().setWeatherServerHostName(context.getResources().getString(R.string.weather_server_hostname));
        ConnectionsConfigurator.getInstance().setPaypalServerHostName(context.getResources().getString(R.string.paypal_server_hostname));
        ConnectionsConfigurator.getInstance().setPaypalServerPort(context.getResources().getString(R.string.paypal_server_port));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered only while resumed, and onPause clears it, so connectivity
        // changes restart the flow only on a visible screen.
        BookingApplication.getInstance().setConnectivityListener(this);
        timeStart = System.nanoTime();
        // The whole check runs on every resume, not just at launch, so returning from the store or
        // another app repeats it.
        initialiseScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BookingApplication.getInstance().setConnectivityListener(null);
    }

    /**
     * Performs the Service calls needed to grab:
     * App Version
     * Airports / Routes Data
     * Banners
     */
    private void initialiseScreen() {
        // Resets the offline views so an earlier offline result does not stay visible while a new
        // attempt runs.
        offlineMessage.setVisibility(View.INVISIBLE);
        myFlightsButton.setVisibility(View.INVISIBLE);

        if (isNetworkAvailable()) {
            // The loading dialog stays up through the version, logon, airport and banner steps
            // until proceed or a failure branch hides it.
            showProgressDialog();
            // check for a new App Version
            try {
                // Builds the version request from resource credentials and the platform name; a
                // JSONException here skips the request and goes to the outer catch.
                JSONObject postData = new StaticAppVersionRequest(getResources().getString(R.string.static_proxy_mim_username), getResources().getString(R.string.static_proxy_mim_password), "Android").GetJSONObject();
                // The response arrives in the callback below; the final argument picks the
                // transport mode from a resource flag.
                StaticProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.static_proxy_mim_username), getResources().getString(R.string.static_proxy_mim_password), "GetCurrentAppVersion", postData, new StaticProxyCallback() {
                    @Override
                    public void serverDidReturnData(String callingAPI, String responseData) {
                        Log.i(TAG, responseData);
                        try {
                            JSONObject responseJSON = new JSONObject(responseData);
                            // getString throws if "Version" is missing, which sends control to the
                            // catch below and so to the offline or error path.
                            String appStoreVersion = responseJSON.getString("Version");
                            // Reads the installed versionName, e.g. "1.8.2", for an exact string
                            // comparison with the server's value.
                            String appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;

                            Log.i(TAG, "App Store Current Version (NAME): " + appStoreVersion);
                            Log.i(TAG, "User Device Current Version (NAME): " + appVersion);

                            // CHECK AVERSION -- use version NAME e.g. "1.8.2"
                            if (appVersion.equals(appStoreVersion)) {
                                // Only on an exact match, e.g. "1.8.2" against "1.8.2", does the
                                // flow go on; any other pair, a newer local build included, shows
                                // the update dialog.
                                Log.i(TAG, "App Version is up to date");
                                String airportsAndRoutesVersionHashServer = responseJSON.getString("AirportsWithRoutesVersionHash"); // HASH for AIRPORTS/ROUTES
                                // The local hash comes from the airport table; checkDatabases
                                // compares it with the server's hash to decide whether to download
                                // airports.
                                String airportsAndRoutesVersionHashLocal = MNextAirportDBHandler.getInstance(context).getVersionHash();

                                checkIfUserSessionShouldBeLoggedIn(airportsAndRoutesVersionHashLocal, airportsAndRoutesVersionHashServer);
                            } else {
                                // The loading dialog is hidden first so the update dialog is not
                                // shown beneath it.
                                hideProgressDialog();
                                showUpdateDialog();
                            }
                        } catch (JSONException | PackageManager.NameNotFoundException e) {
                            // A malformed reply or a failed package lookup is treated like a
                            // failed request: offline screen if boarding passes are enabled, error
                            // dialog otherwise.
                            e.printStackTrace();
                            hideProgressDialog();
                            if (getResources().getBoolean(R.bool.isBoardingPassAvailable)) {
                                showOfflineInformation();
                            } else {
                                showErrorDialog(getResources().getString(R.string.no_network_connection_error));
                            }
                        }
                    }

                    @Override
                    public void serverRequestDidFailWithError(Exception Error) {
                        // Reached when the version request itself fails; the same boarding-pass
                        // flag decides between the offline screen and the error dialog.
                        Log.e(TAG, "Unable to check latest API Version: " + Error.getMessage());
                        Error.printStackTrace();
                        hideProgressDialog();
                        if (getResources().getBoolean(R.bool.isBoardingPassAvailable)) {
                            showOfflineInformation();
                        } else {
                            showErrorDialog(getResources().getString(R.string.no_network_connection_error));
                        }
                    }
                }, getResources().getBoolean(R.bool.static_secure));
            } catch (JSONException e) {
                // Reached only if the request body could not be built; no request was sent, so the
                // loading dialog is hidden here.
                e.printStackTrace();
                hideProgressDialog();
                if (getResources().getBoolean(R.bool.isBoardingPassAvailable)) {
                    showOfflineInformation();
                } else {
                    showErrorDialog(getResources().getString(R.string.no_network_connection_error));
                }
            }
        }
        else {
            // no network connectivity
            if (getResources().getBoolean(R.bool.isBoardingPassAvailable)) {
                // No loading dialog was shown on this branch, so nothing needs hiding before the
                // offline screen or error dialog.
                showOfflineInformation();
            }
            else{
                showErrorDialog(getResources().getString(R.string.no_network_connection_error));
            }
        }
    }

    /**
     * If the user is already logged on:
     *      Clear my flights services
     *      Log on the user again
     *      Check the dbs once the logon has finished
     * Else reset the session and just check the dbs
     * @param airportsAndRoutesVersionHashLocal local version
     * @param airportsAndRoutesVersionHashServer server version
     */
    private void checkIfUserSessionShouldBeLoggedIn(final String airportsAndRoutesVersionHashLocal, final String airportsAndRoutesVersionHashServer) {
        // Session state is read afresh on each call, so a logon or flush made elsewhere is seen
        // here.
        UserSessionInformation userSessionInformation = new UserSessionInformation(getApplicationContext());
        boolean isLoggedIn = userSessionInformation.isLoggedIn();
        if (isLoggedIn) {
            MyFlightsDisplayer myFlightsDisplayer = new MyFlightsDisplayer(getApplicationContext());
            // My Flights preferences are reset on both branches before the database check runs.
            myFlightsDisplayer.resetPreferences();
            // If the user is currently logged in (i.e. they might not have sync'ed yet) then re-attempt logon
            HashMap<String, String> cred = userSessionInformation.getUserCredentials();
            // Credentials are read under the keys "email" and "password" from the stored session.
            String username = cred.get("email");
            String password = cred.get("password");

            // Only logonSuccess and error continue to checkDatabases; the logoff and transfer
            // callbacks are empty, so the chain moves on only if Logon reports one of the first
            // two.
            UserSessionManager.UserSessionManagerCallback listener = new UserSessionManager.UserSessionManagerCallback() {
                @Override
                public void logonSuccess() {
                    checkDatabases(airportsAndRoutesVersionHashLocal, airportsAndRoutesVersionHashServer);
                }

                @Override
                public void logoffSuccess() {

                }

                @Override
                public void transferSessionSuccess() {

                }

                @Override
                public void error(String exception) {
                    checkDatabases(airportsAndRoutesVersionHashLocal, airportsAndRoutesVersionHashServer);
                }
            };

            // The database check waits until this asynchronous logon reports back; logon failure
            // does not stop startup.
            UserSessionManager.getInstance(getApplicationContext()).Logon(this, getApplicationContext(), listener,
                    username, password);
        } else {
            // When logged out, first-display state is invalidated and the session flushed before
            // the databases are checked.
            MyFlightsDisplayer myFlightsDisplayer = new MyFlightsDisplayer(getApplicationContext());
            myFlightsDisplayer.resetPreferences();
            myFlightsDisplayer.invalidateFirstDisplay();
            userSessionInformation.flushSession();
            checkDatabases(airportsAndRoutesVersionHashLocal, airportsAndRoutesVersionHashServer);
        }
    }

    /**
     * Shows the Update Required message
     * Forwards the user to the PlayStore if requested
     */
    private void showUpdateDialog() {
        // Built on the activity rather than the application context, because an AlertDialog needs
        // an activity window.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getResources().getString(R.string.update_required))
                .setMessage(getResources().getString(R.string.update_message))
                .setPositiveButton(getResources().getString(R.string.got_it), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // Tries the store app first; if no app handles that scheme,
                            // ActivityNotFoundException leads to the web page instead.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.selmera.mconcierge")));
                        } catch (ActivityNotFoundException anfe) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.selmera.mconcierge")));
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        // Back presses and outside taps do not close it, so the only way on is the button; on
        // return, onResume runs the version check again.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shows the offline message and the My Flights button if boarding passes are stored,
     * otherwise shows the no network error dialog
     */
    private void showOfflineInformation() {
        // The offline entry point is offered only when at least one boarding pass is stored
        // locally.
        int boardingPassCount = BoardingPassDBHandler.getInstance(context).getBoardingPassCount();
        if (boardingPassCount > 0) {
            offlineMessage.setVisibility(View.VISIBLE);
            myFlightsButton.setVisibility(View.VISIBLE);
            // The listener is set again on each offline result and replaces any earlier one on the
            // same button.
            myFlightsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedOffline();
                }
            });
        } else {
            // With no stored boarding passes there is nothing to show offline, so the blocking
            // error dialog is used instead.
            showErrorDialog(getResources().getString(R.string.no_network_connection_error));
        }
    }

    /**
     * Helper method to check if an internet connect is available
     * @return true if there is an internet connection
     */
    private boolean isNetworkAvailable() {
        // Only the current active network is checked, so this reflects connectivity at the moment
        // of the call.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline here.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows a generic error dialog to the user
     *      forces the user to either close the app to reload
     * @param message - The message to display
     */
    private void showErrorDialog(String message) {
        // No buttons are set and the dialog cannot be cancelled, so no code in this class closes
        // it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message).setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Helper method to perform the callback functions for MNExt and Benner DB's
     * @param airportsAndRoutesVersionHashLocal
     * @param airportsAndRoutesVersionHashServer
     */
    private void checkDatabases(final String airportsAndRoutesVersionHashLocal, final String airportsAndRoutesVersionHashServer) {
        // Equal hashes, e.g. "a1" against "a1", skip the airport download and go straight to
        // banners; otherwise the table is refreshed first, and both paths end in checkBanners.
        if (airportsAndRoutesVersionHashLocal.equals(airportsAndRoutesVersionHashServer)) {
            checkBanners(bannersCallback);
        } else {
            checkAirportDB();
        }
    }

    /**
     * Sets the callback and then performs a call
     * @param bannersCallback
     */
    private void checkBanners(MonarchProxyCallBack bannersCallback) {
        // These values are joined into a form-encoded body of key=value pairs separated by "&".
        String appKey = "YOUR_APP_KEY";
        String token = "abcdef";
        String deviceName = Build.MODEL;
        String filename = "banners.json";
        String postData = "appKey=" + appKey + "&token=" + token + "&device=" + deviceName + "&filename=" + filename;

        // The callback is registered on the shared proxy before sending, because the send call
        // below takes no callback argument.
        MonarchProxy.getInstance().setProxyCallBack(bannersCallback);
        // POST_BANNERS is sent as the calling-API tag and comes back to bannersCallback, where it
        // is matched.
        MonarchProxy.getInstance().sendHttpPostRequestFormData(POST_BANNERS, "mconcierge/data/v4", postData, true);
    }

    /**
     * Callback for comparing the Banners DB
     */
    MonarchProxyCallBack bannersCallback = new MonarchProxyCallBack() {
        // Every branch here calls proceed exactly once, so once banners are requested the splash
        // always moves to MainActivity, whether or not the data parsed.
        @Override
        public void serverDidReturnData(String callingAPI, String responseData) {
            Log.i(TAG, responseData);
            if (callingAPI.equals(POST_BANNERS)) {
                // A quick check for JSON: a reply without "{", e.g. an empty string, is not parsed
                // and startup just continues.
                if (responseData.contains("{")) {
                    try {
                        JSONObject responseDataJSON = new JSONObject(responseData);
                        Log.i(TAG, "SUCCESS HTTP POST for Banners");
                        // handleJSONBannerResponse catches its own JSON errors, so proceed runs
                        // after it either way.
                        handleJSONBannerResponse(responseDataJSON);
                        proceed();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        proceed();
                    }
                } else {
                    // empty data!
                    proceed();
                }
            } else {
                // Unexpected Callback Occurred
                proceed();
            }
        }

        @Override
        public void serverRequestDidFailWithError(Exception Error) {
            // A failed banner request leaves the existing banner table as it is and continues
            // startup.
            Log.e(TAG, Error.getMessage());
            Log.e(TAG, "Failed to update Banners DB");
            proceed();
        }
    };

    /**
     * Performs the check against the Server and then adds all the Airports to the DB
     */
    private void checkAirportDB() {
        try {
            // The request body uses the availability credentials from resources; a JSONException
            // here is caught at the end and goes straight to banners.
            JSONObject requestData = new GetAirportsWithRoutesRequest(getResources().getString(R.string.availability_proxy_mim_username), getResources().getString(R.string.availability_proxy_mim_password)).GetJSONObject();
            AvailabilityProxyCallback airportsCallback = new AvailabilityProxyCallback() {
                @Override
                public void serverDidReturnData(String callingAPI, String responseData) {
                    // Replies are accepted only under the API name sent below; any other name
                    // skips parsing and moves on to banners.
                    if (callingAPI.equals("GetVersionedAirportsWithRoutes")) {
                        if (responseData.contains("{")) {
                            try {
                                JSONObject responseDataJSON = new JSONObject(responseData);
                                JSONArray airportsWithRoutesArray = responseDataJSON.getJSONArray("AirportsWithRoutes");
                                String airportsWithRoutesVersionHash = responseDataJSON.getString("AirportsWithRoutesVersionHash");
                                Log.i(TAG, "mNext Availability GET_AIRPORTS_WITH_ROUTES Success!");
                                // The server hash read here is stored with each airport row, so
                                // the next launch can compare it with the server again.
                                handleAirportsResponseJSONArray(airportsWithRoutesArray, airportsWithRoutesVersionHash);
                                checkBanners(bannersCallback);
                            } catch (JSONException e) {
                                Log.e(TAG, "Unable to convert GET_AIRPORTS_WITH_ROUTES String response into JSON");
                                e.printStackTrace();
                                checkBanners(bannersCallback);
                            }
                        } else if (responseData.equals("")) {
                            Log.e(TAG, "GET_AIRPORTS_WITH_ROUTES Response was NULL/EMPTY");
                            checkBanners(bannersCallback);
                        } else {
                            Log.e(TAG, "Unexpected GET_AIRPORTS_WITH_ROUTES Response: " + responseData);
                            checkBanners(bannersCallback);
                        }
                    } else {
                        Log.e(TAG, "Received response from unexpected Availability API");
                        checkBanners(bannersCallback);
                    }
                }

                @Override
                public void serverRequestDidFailWithError(Exception Error) {
                    Log.e(TAG, "Unable to check for updates to Airports DB");
                    checkBanners(bannersCallback);
                }
            };
            // The API name passed here must match the one checked in the callback above; the last
            // argument picks the transport mode from a resource flag.
            AvailabilityProxy.getInstance().sendHttpPostRequestFormData(getResources().getString(R.string.availability_proxy_mim_username), getResources().getString(R.string.availability_proxy_mim_password), "GetVersionedAirportsWithRoutes", requestData, airportsCallback, getResources().getBoolean(R.bool.availability_secure));
        } catch (JSONException e1) {
            // If the request cannot be built, the airports already stored are kept and banners are
            // checked next.
            Log.i(TAG, "Unable to check Airports for updates. Use already present Database");
            checkBanners(bannersCallback);
        }
    }

    /**
     * Displays the loading animation
     */
    private void showProgressDialog() {
        // Any earlier dialog is dismissed first, so a repeated resume does not leave an orphaned
        // dialog on screen.
        hideProgressDialog();
        mProgressDialog = new ClearDialog(this);
        ProgressBar pbar = new ProgressBar(this);
        // Sizes the spinner as a 50dp square converted to pixels for this device.
        pbar.setLayoutParams(new ViewGroup.LayoutParams(Utils.dpToPx(50, getApplicationContext()), Utils.dpToPx(50, getApplicationContext())));
        pbar.setIndeterminate(true);
        pbar.setIndeterminateDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.progress_indeterminate));
        mProgressDialog.addContentView(pbar, pbar.getLayoutParams());
        // Not cancellable, so the user cannot dismiss the spinner while the startup requests are
        // in flight.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    /**
     * Hides the loading animation
     */
    protected void hideProgressDialog() {
        // Any exception from dismissing is swallowed, and finally clears the field, so later calls
        // work on a clean state.
        try {
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
        } finally {
            mProgressDialog = null;
        }
    }

    /**
     * Moves to the Main Activity - Online
     */
    private void proceed() {
        // Elapsed time since the latest onResume, e.g. 2,500,000,000 ns becomes 2.5 seconds.
        timeEnd = System.nanoTime();
        long duration = timeEnd - timeStart;
        double durationSeconds = ((double) duration / 1000000000.0);
        try {
            // The duration is logged as a string attribute on a custom analytics event.
            Answers.getInstance().logCustom(new CustomEvent("SplashLoading")
                    .putCustomAttribute("Duration (seconds)", "" + durationSeconds));
        }
        catch(Exception e) {
            // Any analytics failure is caught so that navigation below still happens.
            Log.i(TAG, "Fabric not initialised");
        }

        hideProgressDialog();
        Intent intent = new Intent(this, MainActivity.class);
        // The "EXPERIENCE" extra tells MainActivity it was opened in online mode.
        intent.putExtra("EXPERIENCE", "ONLINE");
        startActivity(intent);
        // finish removes the splash from the back stack, so Back in MainActivity does not return
        // here.
        finish();
    }

    /**
     * Moves to the Main Activity - Offline
     */
    private void proceedOffline() {
        // Unlike proceed, no timing event is logged; the extra is set to "OFFLINE".
        hideProgressDialog();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("EXPERIENCE", "OFFLINE");
        startActivity(intent);
        finish();
    }

    /**
     * Wipes the Airport and Routes Database and re-populates
     * @param responseData
     * @param airportsWithRoutesVersionHash
     */
    private void handleAirportsResponseJSONArray(JSONArray responseData, String airportsWithRoutesVersionHash) {
        // The table is wiped before inserting, so it holds only this response's airports; if every
        // entry fails to parse, it ends up empty.
        mNextAirportDBHandler.refreshDatabase();
        addAirportsToAirportDatabase(responseData, airportsWithRoutesVersionHash);
    }

    /**
     * FOR EACH Airport in the response, add it to the DB
     * @param responseData
     * @param airportsWithRoutesVersionHash
     */
    private void addAirportsToAirportDatabase(JSONArray responseData, String airportsWithRoutesVersionHash) {
        // Each entry has its own try, so a malformed airport is logged and skipped while the rest
        // are still added.
        for (int i = 0; i < responseData.length(); i++) {
            try {
                JSONObject airportJSON = responseData.getJSONObject(i);
                JSONObject airport = airportJSON.getJSONObject("Airport");
                JSONObject routes = airportJSON.getJSONObject("Routes");
                String airportCode = airport.getString("IataCode");
                String airportName = airport.getString("Name");
                boolean airportIsPopular = airport.getBoolean("IsPopular");
                String airportCityCode = airport.getString("CityCode");
                String airportCountryCode = airport.getString("CountryCode");
                String airportCurrencyCode;
                // CurrencyCode is optional in the response; when it is absent, the code is derived
                // from the airport and country codes.
                try {
                    airportCurrencyCode = airport.getString("CurrencyCode");
                } catch (JSONException e) {
                    airportCurrencyCode = determineCurrencyCode(airportCode, airportCountryCode);
                }
                String airportCountryName = airport.getString("Country");
                boolean airportIsActive = airport.getBoolean("Active");
                // Coordinates arrive as strings and are parsed into doubles.
                double airportLatitude = Double.parseDouble(airport.getString("Latitude"));
                double airportLongitude = Double.parseDouble(airport.getString("Longitude"));
                boolean airportSupportsOnlineCheckIn = airport.getBoolean("OnlineCheckinAvailable");
                boolean airportSupportsMobileBoardingPasses = airport.getBoolean("MobileBoardingPassAvailable");
                String airportVersionHash = airportsWithRoutesVersionHash;
                ArrayList<DestinationAirportMNext> airportsOnRoute = new ArrayList<DestinationAirportMNext>();
                // Each key of the Routes object names a destination object; only its IataCode and
                // Name are kept, and the key itself is ignored.
                Iterator<String> route = routes.keys();
                while (route.hasNext()) {
                    JSONObject routeAirport = routes.getJSONObject(route.next());
                    String routeAirportCode = routeAirport.getString("IataCode");
                    String routeAirportName = routeAirport.getString("Name");
                    DestinationAirportMNext destinationAirport = new DestinationAirportMNext(routeAirportName, routeAirportCode);
                    airportsOnRoute.add(destinationAirport);
                }

                // Every row gets the same response-wide version hash, which is later read back as
                // the local hash.
                AirportMNext airportForDB = new AirportMNext(airportIsActive, airportIsPopular, airportSupportsOnlineCheckIn, airportSupportsMobileBoardingPasses, airportCode, airportName, airportCountryCode, airportCountryName, airportCityCode, airportsOnRoute, airportLatitude, airportLongitude, airportVersionHash, airportCurrencyCode);

                mNextAirportDBHandler.addAirport(airportForDB);
            } catch (JSONException e) {
                Log.e(TAG, "Error extracting Airport from response JSONArray");
            }
        }
    }

    /**
     * Returns EUR, GBP, USD or SEK based on the airport code and country
     * @param airportCode airport identifier
     * @param airportCountryCode country code to base this on
     * @return the currenncy code based on the airport and country supplied
     */
    private String determineCurrencyCode(String airportCode, String airportCountryCode) {
        // The country check runs first, so any GB airport maps to GBP before the airport-code
        // cases are tried.
        if (airportCountryCode.equalsIgnoreCase("GB")) {
            return "GBP";
        }

        // Per-airport exceptions: e.g. "ARN" gives SEK and "TLV" gives USD; any code not listed
        // falls through to EUR.
        switch (airportCode){
            case "TLV":
            case "VDA":
                return "USD";

            case "GIB":
                return "GBP";

            case "ARN":
                return "SEK";
        }

        // Default for all other airports, e.g. an unlisted code with country "FR" gives EUR.
        return "EUR";
    }

    /**
     * Handles the response to see if changes are needed to the DB
     * @param responseData (Banner Objects)
     */
    private void handleJSONBannerResponse(JSONObject responseData) {
        // Banner DB Exists, check version = current API Version
        if (bannerDBHandler.getBannerCount() != 0) {
            // Every stored row gets the same header version on insert, so the first banner stands
            // for the whole table.
            try {
                // Grab the api version header
                JSONObject headerJson = responseData;
                headerJson = headerJson.getJSONObject("header");
                // The header version arrives as a string and is parsed to an int for comparison.
                int currentApiVersion = Integer.parseInt(headerJson.getString("version"));

                Banner firstBanner = bannerDBHandler.getFirstBanner();
                // E.g. stored version 3 against header "4" wipes the table and re-inserts; equal
                // versions leave it untouched.
                if (firstBanner.getApiVersion() != currentApiVersion) {
                    Log.i(TAG, "Banner Table in DB is out of date. Updating......");
                    bannerDBHandler.refreshDatabase();
                    insertAllBannersToDB(responseData);
                } else {
                    Log.i(TAG, "Banner Table in DB is up to date!");
                }
            } catch (JSONException e) {
                // A JSON error here leaves the existing banners in place.
                e.printStackTrace();
            }
        }
        // DB is empty, just populate it
        else {
            // An empty table is filled without any version comparison.
            insertAllBannersToDB(responseData);
        }
    }

    /**
     * Ensures that all Banners are persisted into the database
     * @param responseData
     */
    private void insertAllBannersToDB(JSONObject responseData) {
        // The header version is stamped on every banner inserted here; handleJSONBannerResponse
        // compares against it later.
        try {
            JSONObject headerJson = responseData;
            headerJson = headerJson.getJSONObject("header");
            int apiVersion = Integer.parseInt(headerJson.getString("version"));

            JSONArray jsonArray = responseData.getJSONArray("banners");
            // One try wraps the whole loop, so a missing field stops the loop and banners already
            // added stay in the table.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject bannerJson = jsonArray.getJSONObject(i);
                String name = bannerJson.getString("bannername");
                String location = bannerJson.getString("loc");
                String type = bannerJson.getString("type");
                String link = bannerJson.getString("link");
                // Only the exact status "live" gives 1; any other value gives 0.
                int isLive = bannerJson.getString("status").equals("live") ? 1 : 0;
                String image = bannerJson.getString("image");
                String image540x960 = bannerJson.getString("image540x960");
                String image640x1138 = bannerJson.getString("image640x1138");
                String image720x1281 = bannerJson.getString("image720x1281");
                String image750x1334 = bannerJson.getString("image750x1334");
                String image1080x1921 = bannerJson.getString("image1080x1921");
                String image1242x2209 = bannerJson.getString("image1242x2209");
                String image1440x2561 = bannerJson.getString("image1440x2561");
                String timestamp = bannerJson.getString("bannertimestamp");

                Banner banner = new Banner();
                banner.setApiVersion(apiVersion);
                banner.setStatus(isLive);
                banner.setName(name);
                banner.setLocation(location);
                banner.setType(type);
                banner.setLink(link);
                banner.setImage(image);
                banner.setTimestamp(timestamp);
                banner.setImage540x960(image540x960);
                banner.setImage640x1138(image640x1138);
                banner.setImage720x1281(image720x1281);
                banner.setImage750x1334(image750x1334);
                banner.setImage1080x1921(image1080x1921);
                banner.setImage1242x2209(image1242x2209);
                banner.setImage1440x2561(image1440x2561);
                bannerDBHandler.addBanner(banner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Both states re-run initialiseScreen, which checks connectivity again itself and takes
        // the online or offline path.
        if (!isConnected) {
            initialiseScreen();
        } else {
            initialiseScreen();
        }
    }
}
