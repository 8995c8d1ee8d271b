/*
 * Puts a booking on a Navitaire booking queue chosen by the kind of change being made.
 * AddBookingToBookingQueue picks a queue code from its flags and builds the queue record. It then
 * asks BookingRequestSessionManager for a signature and commits only once one arrives; a timeout
 * goes straight to the caller. The commit's outcome comes back through Completed, which reports to
 * the listener stored by the most recent call.
 */
package com.selmera.mconcierge.managers.bookings.queue;

import android.content.Context;

import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGPayment;
import com.zenrovex.navitaire.queue.QUEBasicHttpBinding_IQueueManager;
import com.zenrovex.navitaire.queue.QUEBookingQueue;
import com.zenrovex.navitaire.queue.QUEIServiceEvents;
import com.zenrovex.navitaire.queue.QUEOperationResult;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.managers.bookings.BookingRequestSessionManager;
import com.selmera.mconcierge.managers.bookings.BookingRequestSessionManagerCallback;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class QueueManager implements QUEIServiceEvents {
    private final long MAX_DURATION = TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES);
    private static final String TAG = "QueueManager";
    private QUEIServiceEvents callback = this;
    private static QueueManager mInstance;
    private Context context;
    private QueueManagerCallback listener;

    public static QueueManager getInstance() {
        if (mInstance == null) {
            mInstance = new QueueManager();
        }

        return mInstance;
    }

    public void AddBookingToBookingQueue(final Context context, final QueueManagerCallback listener, final BKGBooking booking, boolean isPayment, boolean isFlightChange, boolean isCheckIn, boolean isPayPal) {
        this.context = context;
        this.listener = listener;

        final Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is February; the milliseconds field is
        // not set and keeps its current value.
        cal.set(1970, 1, 1, 0, 0, 0);

        final QUEBookingQueue bookingQueue = new QUEBookingQueue();
        bookingQueue.RecordLocator = booking.RecordLocator;
        bookingQueue.CallStatusReset = cal.getTime();
        // Priority is the moment of the call.
        bookingQueue.PriorityDate = Calendar.getInstance().getTime();

        // The flags are tested in order: isPayment takes precedence over all the others, a flight
        // change paid with PayPal goes to PAYPAL, and with none set the caller gets an Error and
        // nothing is sent. For example, isFlightChange and isCheckIn both true gives ITAMND.
        if (isPayment) {
            int paymentsSize = booking.Payments.size();
            // Expects at least one payment; the last entry is taken as the most recent one, and
            // its approval status picks the queue.
            BKGPayment recentPayment = booking.Payments.get(paymentsSize - 1);

            if (recentPayment.Status == BKGEnums.BookingPaymentStatus.Approved) {
                bookingQueue.QueueCode = "ITPAYC";
            } else {
                bookingQueue.QueueCode = "ITPAYP";
            }
        } else if (isFlightChange && isPayPal) {
            bookingQueue.QueueCode = "PAYPAL";
        } else if (isFlightChange) {
            bookingQueue.QueueCode = "ITAMND";
        } else if (isCheckIn) {
            bookingQueue.QueueCode = "ITCKIN";
        } else if (isPayPal) {
            bookingQueue.QueueCode = "PAYPAL";
        } else {
            listener.Error("Unknown Queue Code");
            return;
        }

        // The service is built before the signature request so the callback below can commit with
        // it; its events go to this singleton's Completed.
        final QUEBasicHttpBinding_IQueueManager service = new QUEBasicHttpBinding_IQueueManager(callback, context.getResources().getBoolean(R.bool.isLiveNavitaire));

        BookingRequestSessionManagerCallback signatureCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.CommitBookingQueueAsync(bookingQueue, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        // When a fresh signature is cached, the commit starts before this call returns; otherwise
        // it waits for the logon.
        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureCallback);
    }

    @Override
    public void Starting() {

    }

    @Override
    public void Completed(QUEOperationResult res) {
        // Both result branches report Success. If Result and Exception are both set, Success and
        // then Error fire; if both are null, the listener hears nothing.
        if (res.Result != null) {
            if (res.Result instanceof QUEBookingQueue) {
                listener.Success();
            } else {
                listener.Success();
            }
        }

        if (res.Exception != null) {
            listener.Error(res.Exception.getMessage());
        }
    }

    /**
     * SessionTimeout is sent only when no signature could be obtained; failures of the commit
     * itself arrive as Error.
     */
    public interface QueueManagerCallback {
        void Error(String message);
        void Success();
        void SessionTimeout();
    }
}
