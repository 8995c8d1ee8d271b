/*
 * Fetches a booking by record locator through the booking service and reports the outcome to the
 * caller's callback. One shared instance stores the caller's context and listener and asks
 * AccountRequestSessionManager for a session signature. Only once it has the signature does it
 * send the asynchronous request. The service reports back through this object's Completed method,
 * which maps the result to Success, SuccessWithData or Error. Because listener is a single field,
 * each new request replaces the callback that Completed will use.
 */
package com.selmera.mconcierge.managers.accounts;

import android.content.Context;

import com.zenrovex.navitaire.booking.BKGBasicHttpBinding_IBookingManager;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGGetBookingRequestData;
import com.zenrovex.navitaire.booking.BKGGetByRecordLocator;
import com.zenrovex.navitaire.booking.BKGIServiceEvents;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.Log;

public class AccountManager implements BKGIServiceEvents {

    private static final String TAG = "AccountManager";

    private Context context;
    private static AccountManager mInstance;
    private AccountManagerCallback listener;

    /**
     * Passed to the service so that its events arrive at Starting and Completed below.
     */
    private BKGIServiceEvents callback = this;

	/**
	 * Clears the stored listener and context, and GetBookingByBookingReference sets both again.
	 */
	public void resetAccountManager() {
		listener = null;
		context = null;
	}

	public interface AccountManagerCallback {
        void Success();

        void Error(String error);

        void SessionTimeout();
    }

    public interface AccountManagerCallbackWithData extends AccountManagerCallback{
        void SuccessWithData(BKGOperationResult operationResult);
    }

    /**
     * Lazily creates the one shared instance on first use.
     */
    public static AccountManager getInstance() {
        if (mInstance == null) {
            mInstance = new AccountManager();
        }
        return mInstance;
    }

    public void GetBookingByBookingReference(Context context, AccountManagerCallbackWithData listener, String bookingReference) {

        this.context = context;
        this.listener = listener;

        final BKGGetByRecordLocator recordLocator = new BKGGetByRecordLocator();
        recordLocator.RecordLocator = bookingReference;

        final BKGGetBookingRequestData requestData = new BKGGetBookingRequestData();
        requestData.GetBookingBy_2 = BKGEnums.GetBookingBy.RecordLocator;
        requestData.GetByRecordLocator = recordLocator;

        // The second argument is read from a boolean resource.
        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(callback, context.getResources().getBoolean(R.bool.isLiveNavitaire));

        // If the session has timed out, no request is sent and the caller only gets
        // SessionTimeout. Otherwise the request goes out with the contract version from the
        // resources and the returned signature.
        AccountRequestSessionManagerCallback signatureListener = new AccountRequestSessionManagerCallback() {
            @Override
            public void getSignature(String sessionSignature) {
                service.GetBookingAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), sessionSignature);
            }

			@Override
			public void sessionTimeout() {
				listener.SessionTimeout();
			}
		};

        AccountRequestSessionManager.getInstance().getSignature(context, signatureListener);

    }

    @Override
    public void Starting() {

    }

    @Override
    public void Completed(BKGOperationResult operationResult) {
        // A null Result means the call failed, so the exception's message goes to Error. A Result
        // of any type other than BKGBooking is logged by class name and reported as an unknown
        // response.
        if (operationResult.Result != null) {

            if (operationResult.Result instanceof BKGBooking) {
                // Callers registered through GetBookingByBookingReference get SuccessWithData with
                // the full result, while a plain AccountManagerCallback gets Success without data.
                if (listener instanceof AccountManagerCallbackWithData) {
                    ((AccountManagerCallbackWithData) listener).SuccessWithData(operationResult);
                }
				else {
                    listener.Success();
                }
            }
			else {
                Log.e(TAG, "Unknown Response Type: " + operationResult.Result.getClass().getSimpleName());
                listener.Error("Unknown Response Type");
            }

        }
		else {
            listener.Error(operationResult.Exception.getMessage());
        }
    }
}
