/*
 * Singleton around the Navitaire session service that holds the current signature and the time it
 * was obtained. Logon, Logoff and TransferSession each store the caller's context and listener,
 * then start an asynchronous call with this object as the event sink. Completed later reads the
 * result and updates the shared state. A String result is taken as a new signature and stamps
 * updated, a transfer response only notifies, and any other non-exception result clears the
 * session as a logoff. Because the listener field is shared, overlapping calls notify only the
 * most recent caller.
 */
package com.selmera.mconcierge.managers.bookings.navitaire;

import android.content.Context;

import com.zenrovex.navitaire.session.SESBasicHttpBinding_ISessionManager;
import com.zenrovex.navitaire.session.SESEnums;
import com.zenrovex.navitaire.session.SESIServiceEvents;
import com.zenrovex.navitaire.session.SESLogonRequestData;
import com.zenrovex.navitaire.session.SESOperationResult;
import com.zenrovex.navitaire.session.SESTokenRequest;
import com.zenrovex.navitaire.session.SESTransferSessionResponseData;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.Log;

import java.util.Date;
import java.util.Timer;

public class NavitaireManager implements SESIServiceEvents {
    private final static String TAG = "NavitaireManager";

    /**
     * An empty value means no session: Logon and Logoff branch on its length, and Completed resets
     * it to empty on logoff or on a token authentication failure.
     */
    private String mSig = "";
    private Timer heartbeat;
    private static NavitaireManager mInstance;
    private Context context;
    private NavitaireManagerCallback listener;
    /**
     * Time of the last successful logon, or null when there is no session;
     * BookingRequestSessionManager reads it for its 30-minute age check.
     */
    private Date updated;

    public static NavitaireManager getInstance() {
        if (mInstance == null) {
            mInstance = new NavitaireManager();
            mInstance.updated = null;
        }

        return mInstance;
    }

    public NavitaireManager() {

    }

    public String getSig() {
        return mSig;
    }

    public void setSig(String sig) {
        mSig = sig;
    }

    public void setUpdated(Date updated) {this.updated = updated;}

    public Date getUpdated() {return updated;}

    /**
     * Both branches send the same credential request and do not send the existing signature, so a
     * refresh is a full new logon whose result replaces mSig in Completed. Credentials and the
     * contract version come from app resources, and the isLiveNavitaire flag is passed to the
     * binding.
     */
    public void Logon(Context c, NavitaireManagerCallback listener) {
        context = c;
        this.listener = listener;

        if (mSig.length() == 0) {
            SESBasicHttpBinding_ISessionManager session = new SESBasicHttpBinding_ISessionManager(this, c.getResources().getBoolean(R.bool.isLiveNavitaire));
            SESLogonRequestData logonRequestData = new SESLogonRequestData();
            logonRequestData.DomainCode = context.getResources().getString(R.string.logon_DomainCode);
            logonRequestData.AgentName = context.getResources().getString(R.string.logon_AgentName);
            logonRequestData.Password = context.getResources().getString(R.string.logon_Password);
            Log.i("Logon", logonRequestData.toString());
            session.LogonAsync(logonRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version));
        } else {
            Log.i(TAG, "Refreshing current Navitaire Session!");
            SESBasicHttpBinding_ISessionManager session = new SESBasicHttpBinding_ISessionManager(this, c.getResources().getBoolean(R.bool.isLiveNavitaire));
            SESLogonRequestData logonRequestData = new SESLogonRequestData();
            logonRequestData.DomainCode = context.getResources().getString(R.string.logon_DomainCode);
            logonRequestData.AgentName = context.getResources().getString(R.string.logon_AgentName);
            logonRequestData.Password = context.getResources().getString(R.string.logon_Password);
            Log.i("Logon", logonRequestData.toString());
            session.LogonAsync(logonRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version));
        }
    }

    /**
     * With no signature stored, this reports logoffSuccess at once and contacts nothing; otherwise
     * Completed clears the state when the service's non-String result arrives.
     */
    public void Logoff(Context c, NavitaireManagerCallback listener) {
        context = c;
        this.listener = listener;

        if (mSig.length() > 0) {
            SESBasicHttpBinding_ISessionManager session = new SESBasicHttpBinding_ISessionManager(this, c.getResources().getBoolean(R.bool.isLiveNavitaire));
            session.LogoutAsync(context.getResources().getInteger(R.integer.navitaire_contract_version), mSig);
        } else {
            listener.logoffSuccess();
        }
    }

    /**
     * The transfer request carries the given token with the API channel and web-services system
     * type; on success Completed only notifies and leaves mSig and updated unchanged.
     */
    public void TransferSession(Context context, NavitaireManagerCallback listener, String sessionToken) {
        this.context = context;
        this.listener = listener;
        Log.i(TAG, "Transferring Navitaire Session");

        final SESTokenRequest sessionTransferRequest = new SESTokenRequest();
        sessionTransferRequest.Token = sessionToken;
        sessionTransferRequest.TerminalInfo = "";
        sessionTransferRequest.ChannelType_2 = SESEnums.ChannelType.API;
        sessionTransferRequest.SystemType_2 = SESEnums.SystemType.WebServicesAPI;

        SESBasicHttpBinding_ISessionManager session = new SESBasicHttpBinding_ISessionManager(this, context.getResources().getBoolean(R.bool.isLiveNavitaire));
        session.TransferSessionAsync(sessionTransferRequest, context.getResources().getInteger(R.integer.navitaire_contract_version));
    }

    @Override
    public void Starting() {

    }

    @Override
    public void Completed(SESOperationResult res) {

        // Every path through Completed invokes exactly one listener method.
        if (res.Exception != null) {
            if (res.Exception.getMessage() != null) {
                // The match ignores case; clearing the signature and timestamp makes the next
                // getSignature log on again and not reuse the rejected signature.
                if (res.Exception.getMessage().toLowerCase().contains("session token authentication failure")) {
                    mSig = "";
                    updated = null;
                    listener.error(context.getResources().getString(R.string.session_expired));
                } else {
                    listener.error(res.Exception.getMessage());
                }
            } else {
                // Here the exception has no message, so the listener receives null.
                listener.error(res.Exception.getMessage());
            }
        } else {
            // The order of the type checks matters: a transfer response is tested first, then a
            // String as a logon signature, and anything else, including a null result, is treated
            // as a completed logoff that clears the session.
            if (res.Result instanceof SESTransferSessionResponseData) {
                listener.transferSessionSuccess();
            } else {
                if (res.Result instanceof String) {
                    mSig = res.Result.toString();
                    updated = new Date();
                    listener.logonSuccess();
                    Log.i(TAG, "Navitaire Signature received");
                } else {
                    mSig = "";
                    updated = null;
                    listener.logoffSuccess();
                }
            }
        }
    }

    /**
     * Logon, Logoff and TransferSession report through this interface; Completed chooses the
     * method to call from the type of the result or from the exception.
     */
    public interface NavitaireManagerCallback {
        void logonSuccess();
        void logoffSuccess();
        void transferSessionSuccess();
        void error(String message);
    }
}
