/*
 * Keeps one shared user session with the booking session service: it logs an agent on, exchanges a
 * session token, logs off and decides whether the stored signature is still fresh. Each public
 * call stores the caller's context and callback, then starts an asynchronous service request whose
 * outcome returns through Completed, which tells the three requests apart by the type of the
 * result. A successful logon stores the signature and a time stamp, asks the customer proxy for
 * profile details, records the login session and starts a timer that keeps re-sending a booking
 * request to refresh that time stamp. checkAlive compares the time stamp with a thirty-minute
 * limit and clears the signature once it has lapsed.
 */
package com.selmera.mconcierge.managers.accounts;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.zenrovex.navitaire.booking.BKGBasicHttpBinding_IBookingManager;
import com.zenrovex.navitaire.booking.BKGIServiceEvents;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.session.SESBasicHttpBinding_ISessionManager;
import com.zenrovex.navitaire.session.SESEnums;
import com.zenrovex.navitaire.session.SESIServiceEvents;
import com.zenrovex.navitaire.session.SESLogonRequestData;
import com.zenrovex.navitaire.session.SESOperationResult;
import com.zenrovex.navitaire.session.SESTokenRequest;
import com.zenrovex.navitaire.session.SESTransferSessionResponseData;
import com.selmera.mconcierge.MainActivity;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxy;
import com.selmera.mconcierge.services.mNextCustomerProxy.CustomerProxyCallback;
import com.selmera.mconcierge.services.mNextCustomerProxy.postDataModels.GetCustomerDetailsRequest;
import com.selmera.mconcierge.utils.Log;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This instance is passed as the events receiver to every session request, so the listener,
 * activity and credentials held in fields are those of the most recent public call, and a result
 * is reported to whoever called last.
 */
public class UserSessionManager implements SESIServiceEvents
{
    private static final String TAG = "UserSessionManager:: ";

    /**
     * Thirty minutes in milliseconds (1,800,000); a last update this old or older counts as
     * expired.
     */
    private final long MAX_DURATION = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);
    /**
     * Created on first use; getInstance only uses the context from that first call.
     */
    private static UserSessionManager mInstance = null;

    private Activity activity;
    private Context context;
    /**
     * Empty means no session: Logon sends a request only while it is empty, and Logoff only while
     * it is not.
     */
    private String userSessionSignature = "";
    /**
     * Timer driving the periodic heartbeat; startHeartBeat replaces it each time it runs.
     */
    private Timer heartbeat;
    /**
     * Time of the last logon or successful heartbeat; null before logon and after logoff, which
     * checkAlive treats as expired.
     */
    private Date updated;

    private UserSessionInformation userSessionInformation;
    private UserSessionManagerCallback listener;

    /**
     * Kept from Logon because Completed needs them for error text, the customer details request
     * and the stored login session.
     */
    private String username;
    private String password;

    public interface UserSessionManagerCallback
    {
        void logonSuccess();
        void transferSessionSuccess();
        void logoffSuccess();
        void error(String message);
    }

    /**
     * Builds an instance separate from the one getInstance shares; its update time starts as null,
     * so it reports expired until a logon completes.
     */
    public UserSessionManager(Context _context)
    {
        userSessionInformation = new UserSessionInformation(_context);
    }

    public static UserSessionManager getInstance(Context _context)
    {
        if (mInstance == null)
        {
            mInstance = new UserSessionManager(_context);
            // With no update time, the first checkAlive reports the session expired and clears any
            // signature.
            mInstance.updated = null;
        }

        return mInstance;
    }

    public void Logon(Activity _activity, Context _context, UserSessionManagerCallback _listener, String _username, String _password)
    {
        this.activity = _activity;
        this.context = _context;
        this.listener = _listener;
        this.username = _username;
        this.password = _password;

        // checkAlive clears the signature and marks the user logged out whenever it returns false,
        // so this branch starts from an empty signature.
        if (!checkAlive())
        {
            if (userSessionSignature.length() == 0)
            {
                // The boolean resource picks the live or non-live service; because this manager is
                // the events receiver, the logon result arrives in Completed.
                SESBasicHttpBinding_ISessionManager session = new SESBasicHttpBinding_ISessionManager(this, _context.getResources().getBoolean(R.bool.isLiveNavitaire));
                SESLogonRequestData loginRequest = new SESLogonRequestData();
                // Same fixed domain code on every logon request.
                loginRequest.DomainCode = "WWW";
                loginRequest.AgentName = _username;
                loginRequest.Password = _password;

                Log.i("Logon", "Logon request for agent: " + loginRequest.AgentName + " (domain " + loginRequest.DomainCode + ")");
                session.LogonAsync(loginRequest, _context.getResources().getInteger(R.integer.navitaire_contract_version));
            }
        }
        else
        {
            Log.i(TAG, "There is an already existing User Session");
            // A session still under thirty minutes old is reported as logged on at once, with no
            // service call.
            _listener.logonSuccess();
        }
    }

    public void Logoff(Activity _activity, Context _context, UserSessionManagerCallback _listener)
    {
        this.activity = _activity;
        this.context = _context;
        this.listener = _listener;

        // A lapsed or missing session counts as already logged off; checkAlive has already marked
        // the user logged out, so no request is sent.
        if (!checkAlive())
        {
            Log.i(TAG, "User session is already expired");
            _listener.logoffSuccess();
        }
        else
        {
            if (userSessionSignature.length() > 0)
            {
                SESBasicHttpBinding_ISessionManager session = new SESBasicHttpBinding_ISessionManager(this, _context.getResources().getBoolean(R.bool.isLiveNavitaire));
                // Completed recognises this logoff by a result that is neither transfer data nor a
                // String.
                session.LogoutAsync(_context.getResources().getInteger(R.integer.navitaire_contract_version), userSessionSignature);
            }
        }
    }

    /**
     * Exchanges a session token for a signature; Completed stores it through
     * setUserSessionSignature, which leaves the update time as it was, so this does not change
     * what checkAlive reports.
     */
    public void TransferSession(Context _context, UserSessionManagerCallback _listener, String _sessionToken)
    {
        this.context = _context;
        this.listener = _listener;

        Log.i(TAG, "Navitaire Manager Signature: " + NavitaireManager.getInstance().getSig());
        Log.i(TAG, "User Session Manager Signature: " + getUserSessionSignature());

        SESTokenRequest sessionTransferRequest = new SESTokenRequest();
        sessionTransferRequest.Token = _sessionToken;
        // No terminal details; the channel and system types mark the request as coming through the
        // web services API.
        sessionTransferRequest.TerminalInfo = null;
        sessionTransferRequest.ChannelType_2 = SESEnums.ChannelType.API;
        sessionTransferRequest.SystemType_2 = SESEnums.SystemType.WebServicesAPI;

        SESBasicHttpBinding_ISessionManager session = new SESBasicHttpBinding_ISessionManager(this, _context.getResources().getBoolean(R.bool.isLiveNavitaire));
        session.TransferSessionAsync(sessionTransferRequest, _context.getResources().getInteger(R.integer.navitaire_contract_version));
    }

    /**
     * Apart from recording the context, checkAlive may clear the signature and mark the user
     * logged out as a side effect of asking.
     */
    public boolean IsSessionAlive(Context _context)
    {
        this.context = _context;

        return checkAlive();
    }

    /**
     * Example: an update 29 minutes ago gives a difference of 1,740,000 ms, below 1,800,000, so
     * true; at exactly 30 minutes the difference equals the limit and the session expires.
     */
    private boolean checkAlive()
    {
        boolean result = false;
        Date today = new Date();

        if (updated != null)
        {
            long diff = today.getTime() - updated.getTime();

            if (diff >= MAX_DURATION)
            {
                setUserSessionSignature("");
                userSessionInformation.setLoggedIn(false);
            }
            else
            {
                result = true;
            }
        }
        else
        {
            setUserSessionSignature("");
            userSessionInformation.setLoggedIn(false);
        }

        return result;
    }

    /**
     * Nothing needs doing when a session request begins.
     */
    @Override
    public void Starting()
    {

    }

    /**
     * Errors are handled first and mapped to user-facing messages by matching text in the
     * exception message, whichever request produced them.
     */
    @Override
    public void Completed(SESOperationResult response)
    {
        if (response.Exception != null)
        {
            if (response.Exception.getMessage() != null)
            {
                if (response.Exception.getMessage().contains("No agent found"))
                {
                    // The message names the username given at logon, shown on its own line.
                    listener.error("No account found for email address:\n" + username);
                }
                else if (response.Exception.getMessage().contains("must reset their password"))
                {
                    // The listener receives the fixed prefix followed by the password entered at
                    // logon.
                    listener.error("Reset Password:" + password);
                }
                else
                {
                    listener.error(response.Exception.getMessage());
                }
            }
            else
            {
                // An exception with no message gets this generic login text even when the failed
                // request was a transfer or a logoff.
                listener.error("Application encountered an error while trying to log you in\n\nPlease try again later");
            }
        }
        else
        {
            // A transfer is told apart by its response data type.
            if (response.Result instanceof SESTransferSessionResponseData)
            {
                SESTransferSessionResponseData transferSessionResponseData = (SESTransferSessionResponseData)response.Result;

                // The other manager's signature is blanked before this manager takes the returned
                // one.
                NavitaireManager.getInstance().setSig("");
                setUserSessionSignature(transferSessionResponseData.Signature);
                listener.transferSessionSuccess();
            }
            else if (response.Result instanceof String)
            {
                // A String result is the logon signature; the time stamp is set here, before the
                // details request, so checkAlive counts the session alive while details are still
                // being fetched.
                userSessionSignature = response.Result.toString();
                updated = new Date();

                // ==========================================================================================================================
                // GetCustomerDetails ============================================================================================
                // ==========================================================================================================================

                try
                {
                    // Combines the proxy's configured credentials with the user's own; building
                    // the JSON can throw JSONException, which is handled by the outer catch.
                    JSONObject postData = new GetCustomerDetailsRequest(context.getResources().getString(R.string.customer_proxy_mim_username), context.getResources().getString(R.string.customer_proxy_mim_password), username, password).GetJSONObject();

                    CustomerProxyCallback customerListener = new CustomerProxyCallback()
                    {
                        @Override
                        public void serverDidReturnData(String callingAPI, String response)
                        {
                            Log.i(TAG, "Success: " + callingAPI);
                            Log.i(TAG, "GetCustomerDetails Response: " + response);

                            // Only a response containing a brace is parsed as JSON; any other text
                            // falls to the branch that logs on with blank names.
                            if (response.contains("{"))
                            {
                                try
                                {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getString throws JSONException when a key is absent, so a
                                    // reply missing any of these five fields takes the blank-name
                                    // fallback.
                                    String title = jsonObject.getString("Title");
                                    String firstname = jsonObject.getString("FirstName");
                                    String lastname = jsonObject.getString("LastName");
                                    String email = jsonObject.getString("EmailAddress");
                                    String customerNumber = jsonObject.getString("CustomerNumber");

                                    // Store the customer number for the matching local user
                                    // ==============================================================================================
                                    User authenticatedUser = UserDBHandler.getInstance(context).searchUser(email);
                                    // The customer number is saved only when a local user with the
                                    // returned email address exists.
                                    if (authenticatedUser != null)
                                    {
                                        UserDBHandler.getInstance(context).updateCustomerNumber(authenticatedUser.getID(), customerNumber);
                                    }

                                    String name = firstname + " " + lastname;
                                    // The display name joins first and last name with one space,
                                    // so "Ann" and "Lee" give "Ann Lee".
                                    userSessionInformation.createLoginSession(title, firstname, lastname, name, username, userSessionSignature, password);

                                    if (activity instanceof MainActivity)
                                    {
                                        MainActivity mainActivity = (MainActivity)activity;
                                        mainActivity.updateNavDrawer();
                                    }

                                    listener.logonSuccess();
                                    Log.i(TAG, "User Session Signature: " + userSessionSignature);

                                    // The heartbeat starts only after the listener has been told
                                    // of success.
                                    startHeartBeat();
                                }
                                catch (JSONException e)
                                {
                                    Log.e(TAG, "Unable to parse response to JSON");
                                    e.printStackTrace();

                                    // A reply that cannot be parsed still completes the logon,
                                    // with empty title and names.
                                    userSessionInformation.createLoginSession("", "", "", "", username, userSessionSignature, password);

                                    if (activity instanceof MainActivity)
                                    {
                                        MainActivity mainActivity = (MainActivity)activity;
                                        mainActivity.updateNavDrawer();
                                    }

                                    listener.logonSuccess();
                                    Log.i(TAG, "User Session Signature: " + userSessionSignature);

                                    startHeartBeat();
                                }
                            }
                            else
                            {
                                Log.i(TAG, "Server didn't return JSON");

                                userSessionInformation.createLoginSession("", "", "", "", username, userSessionSignature, password);

                                if (activity instanceof MainActivity)
                                {
                                    MainActivity mainActivity = (MainActivity)activity;
                                    mainActivity.updateNavDrawer();
                                }

                                listener.logonSuccess();
                                Log.i(TAG, "User Session Signature: " + userSessionSignature);

                                startHeartBeat();
                            }
                        }

                        @Override
                        public void serverRequestDidFailWithError(Exception exception)
                        {
                            // A failed details request does not fail the logon: the session is
                            // stored with empty profile fields and success is still reported.
                            userSessionInformation.createLoginSession("", "", "", "", username, userSessionSignature, password);

                            if (activity instanceof MainActivity)
                            {
                                MainActivity mainActivity = (MainActivity)activity;
                                mainActivity.updateNavDrawer();
                            }

                            listener.logonSuccess();
                            Log.i(TAG, "User Session Signature: " + userSessionSignature);

                            startHeartBeat();
                        }
                    };

                    CustomerProxy.getInstance().sendHttpPostRequestFormData(context.getResources().getString(R.string.customer_proxy_mim_username), context.getResources().getString(R.string.customer_proxy_mim_password), "GetCustomerDetails", postData, customerListener, context.getResources().getBoolean(R.bool.customer_secure));
                }
                catch (JSONException e)
                {
                    // Failure to build the request JSON takes the same path: empty profile fields
                    // and a successful logon.
                    e.printStackTrace();

                    userSessionInformation.createLoginSession("", "", "", "", username, userSessionSignature, password);

                    if (activity instanceof MainActivity)
                    {
                        MainActivity mainActivity = (MainActivity)activity;
                        mainActivity.updateNavDrawer();
                    }

                    listener.logonSuccess();
                    Log.i(TAG, "User Session Signature: " + userSessionSignature);

                    startHeartBeat();
                }
            }
            else
            {
                // Any other successful result is taken as a completed logoff: session information,
                // signature and time stamp are all cleared, so checkAlive reports expired.
                userSessionInformation.flushSession();
                userSessionSignature = "";
                updated = null;

                if (activity instanceof MainActivity)
                {
                    MainActivity mainActivity = (MainActivity)activity;
                    mainActivity.updateNavDrawer();
                }

                listener.logoffSuccess();

                // Cancels the timer that startHeartBeat created, ending the periodic booking
                // requests.
                stopHeartBeat();
            }
        }
    }

    private void stopHeartBeat()
    {
        heartbeat.cancel();
    }

    private void startHeartBeat()
    {
        // A Handler made with no arguments is bound to the looper of the thread running this
        // method; the timer thread posts to it so each request is started on that thread.
        final Handler handler = new Handler();
        // Cancelling an earlier timer keeps a single heartbeat running across repeated logons.
        if (heartbeat != null)
        {
            heartbeat.cancel();
        }
        heartbeat = new Timer();
        TimerTask sendHeartBeat = new TimerTask()
        {
            @Override
            public void run()
            {
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(new BKGIServiceEvents()
                        {
                            @Override
                            public void Starting()
                            {
                                Log.i(TAG, "Sending Heartbeat...");
                            }

                            @Override
                            public void Completed(BKGOperationResult response)
                            {
                                // A failed heartbeat leaves the time stamp unchanged, so the
                                // session lapses thirty minutes after the last success.
                                if (response.Exception != null)
                                {
                                    return;
                                }
                                // A successful heartbeat moves the time stamp forward, keeping the
                                // session within MAX_DURATION.
                                updated = new Date();
                                Log.i(TAG, "Heartbeat received");
                            }
                        }, context.getResources().getBoolean(R.bool.isLiveNavitaire));

                        // Reads the signature at each tick, so a signature taken from a later
                        // transfer is used by the following heartbeats.
                        service.GetBookingFromStateAsync(context.getResources().getInteger(R.integer.navitaire_contract_version), getUserSessionSignature());
                    }
                });
            }

        };
        // First run with no delay, then every 900,000 ms (15 minutes), half of MAX_DURATION, so a
        // successful beat renews the time stamp well before the limit.
        heartbeat.schedule(sendHeartBeat,0,900000);
    }

    public Date getUpdated()
    {
        return updated;
    }

    /**
     * Lets callers set freshness directly; setting null makes the next check report expired and
     * clear the signature.
     */
    public void setUpdated(Date updated)
    {
        this.updated = updated;
    }

    public String getUserSessionSignature()
    {
        return userSessionSignature;
    }

    /**
     * Changes only the signature; the time stamp that checkAlive uses is left as it was.
     */
    public void setUserSessionSignature(String userSessionSignature)
    {
        this.userSessionSignature = userSessionSignature;
    }
}
