/*
 * Builds a Navitaire check-in request for the selected passengers on one leg of a booking and
 * sends it asynchronously, reporting the outcome to a caller-supplied listener. CheckInPassengers
 * stores the listener, builds one passenger entry per selected passenger from that passenger's
 * last travel document, and keys the request on the first segment of the outbound or return
 * journey. It then asks OperationsRequestSessionManager for a session signature and only sends the
 * request once one arrives. The service reports back through Starting and Completed on this same
 * object, and Completed hands the result to the listener stored by the most recent call.
 */
package com.selmera.mconcierge.managers.operations;

import android.content.Context;

import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingName;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerTravelDocument;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.zenrovex.navitaire.operations.OPSArrayOfCheckInMultiplePassengerRequest;
import com.zenrovex.navitaire.operations.OPSArrayOfCheckInPaxRequest;
import com.zenrovex.navitaire.operations.OPSBasicHttpBinding_IOperationManager;
import com.zenrovex.navitaire.operations.OPSCheckInMultiplePassengerRequest;
import com.zenrovex.navitaire.operations.OPSCheckInPassengersRequestData;
import com.zenrovex.navitaire.operations.OPSCheckInPassengersResponseData;
import com.zenrovex.navitaire.operations.OPSCheckInPaxRequest;
import com.zenrovex.navitaire.operations.OPSEnums;
import com.zenrovex.navitaire.operations.OPSIServiceEvents;
import com.zenrovex.navitaire.operations.OPSInventoryLegKey;
import com.zenrovex.navitaire.operations.OPSName;
import com.zenrovex.navitaire.operations.OPSOperationResult;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.Log;

import java.util.ArrayList;

public class OperationsManager implements OPSIServiceEvents {

	private static final String TAG = "OperationsManager";
	/**
	 * The service is built with this object as its event sink, so its Starting and Completed
	 * events arrive here; resetOperationsManager sets it to null.
	 */
	private OPSIServiceEvents callback = this;
	/**
	 * Overwritten by each CheckInPassengers call, so a second call made before the first completes
	 * redirects the first call's result to the newer listener.
	 */
	private OperationsManagerCallback listener;
	@SuppressWarnings("unused")
	private Context context;

	private static OperationsManager mInstance;

	public OperationsManagerCallbackWithData checkInResponse;

	/**
	 * Error carries a message, Success carries no data, and SessionTimeout is raised when no
	 * usable signature could be obtained.
	 */
	public interface OperationsManagerCallback {
		void Error(String message);

		void Success();
		void SessionTimeout();
	}

	public interface OperationsManagerCallbackWithData extends OperationsManagerCallback {
		void SuccessWithData(OPSOperationResult result);
	}

	/**
	 * Dropping the static instance makes the next getInstance build a fresh manager.
	 */
	public void resetOperationsManager() {
		// Set Default Values
		listener = null;
		callback = null;
		context = null;

		mInstance = null;
		checkInResponse = null;
	}

	public static OperationsManager getInstance() {
		if (mInstance == null) {
			mInstance = new OperationsManager();
		}

		return mInstance;
	}

	/**
	 * Returns before any network result; the outcome arrives later through Completed or the
	 * listener's SessionTimeout. The booking must have at least one journey, or two when
	 * isOutbound is false, whose first segment exists.
	 */
	public void CheckInPassengers(Context context, final OperationsManagerCallbackWithData _listener, BKGBooking booking, ArrayList<Integer> passengersToCheckIn, boolean isOutbound) {

		this.context = context;
		this.listener = _listener;

		// Selects the journey index: outbound reads booking.Journeys.get(0), return reads
		// booking.Journeys.get(1).
		final int flightDirection;
		if (isOutbound) {
			flightDirection = 0;
		} else {
			flightDirection = 1;
		}

		final OPSCheckInPassengersRequestData requestData = new OPSCheckInPassengersRequestData();
		final OPSArrayOfCheckInMultiplePassengerRequest arrayOfCheckInMultiplePassengerRequest = new OPSArrayOfCheckInMultiplePassengerRequest();
		final OPSArrayOfCheckInPaxRequest checkInPaxRequests = new OPSArrayOfCheckInPaxRequest();

		for (BKGPassenger passenger : booking.Passengers) {
			// passengersToCheckIn holds PassengerNumber values; unselected passengers and
			// passengers without travel documents are skipped with a log, so the request can end
			// up with no passengers.
			if (passengersToCheckIn.contains(passenger.PassengerNumber)) {
				if (passenger.PassengerTravelDocuments.size() > 0) {
					// Uses the most recently added document, e.g. with three documents it reads
					// index 2; the document must have at least one name.
					int lastPosition = passenger.PassengerTravelDocuments.size() - 1;
					BKGPassengerTravelDocument passengerTravelDocument = passenger.PassengerTravelDocuments.get(lastPosition);

					OPSCheckInPaxRequest checkInPaxRequest = new OPSCheckInPaxRequest();

					OPSName checkInName = new OPSName();
					// Falls back to the title of the passenger's first booking name when the
					// document name has no title.
					checkInName.Title = (passengerTravelDocument.Names.get(0).Title != null) ? passengerTravelDocument.Names.get(0).Title : passenger.Names.get(0).Title;
					checkInName.FirstName = passengerTravelDocument.Names.get(0).FirstName;

					// MiddleName is copied only when present, leaving the OPSName default
					// otherwise.
					if (passengerTravelDocument.Names.get(0).MiddleName != null) {
						checkInName.MiddleName = passengerTravelDocument.Names.get(0).MiddleName;
					}

					checkInName.LastName = passengerTravelDocument.Names.get(0).LastName;
					checkInPaxRequest.Name = checkInName;

					checkInPaxRequests.add(checkInPaxRequest);
				} else {
					Log.e(TAG, "Passenger does not have Travel Document Information");
				}
			} else {
				Log.i(TAG, "Passenger not selected for check in at this time");
			}
		}

		// Only the first segment of the chosen journey is keyed, so later segments of a connecting
		// journey are not part of this request.
		BKGSegment segment = booking.Journeys.get(flightDirection).Segments.get(0);

		OPSInventoryLegKey legKey = new OPSInventoryLegKey();
		OPSCheckInMultiplePassengerRequest multiplePassengerRequest = new OPSCheckInMultiplePassengerRequest();

		multiplePassengerRequest.RecordLocator = booking.RecordLocator;
		legKey.DepartureStation = segment.DepartureStation;
		legKey.ArrivalStation = segment.ArrivalStation;
		// The scheduled departure time fills both DepartureDate and
		// InventoryLegKeyDepartureDateTime below.
		legKey.DepartureDate = segment.STD;
		legKey.CarrierCode = segment.FlightDesignator.CarrierCode;
		legKey.FlightNumber = segment.FlightDesignator.FlightNumber;

		multiplePassengerRequest.InventoryLegKey = legKey;
		// Asks for a CheckedIn lift status with boarding zones returned and downline IATCI
		// processing turned off.
		multiplePassengerRequest.LiftStatus_2 = OPSEnums.LiftStatus.CheckedIn;
		multiplePassengerRequest.RetrieveBoardingZone = true;
		multiplePassengerRequest.InventoryLegKeyDepartureDateTime = segment.STD;
		multiplePassengerRequest.ProcessDownlineIATCI = false;
		multiplePassengerRequest.CheckInPaxRequestList = checkInPaxRequests;

		// Exactly one leg request is sent, holding every passenger entry built above.
		arrayOfCheckInMultiplePassengerRequest.add(multiplePassengerRequest);

		requestData.CheckInMultiplePassengerRequestList = arrayOfCheckInMultiplePassengerRequest;

		// The second constructor argument comes from the isLiveNavitaire boolean resource.
		final OPSBasicHttpBinding_IOperationManager service = new OPSBasicHttpBinding_IOperationManager(callback, context.getResources().getBoolean(R.bool.isLiveNavitaire));

		// On timeout the listener is told and no check-in request is sent.
		OperationsRequestSessionManagerCallback signatureListener = new OperationsRequestSessionManagerCallback() {
			@Override
			public void getSignature(String signature) {
				// The contract version is read from an integer resource and passed with the
				// signature on every call.
				service.CheckInPassengersAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
			}

			@Override
			public void sessionTimeout() {
				_listener.SessionTimeout();
			}
		};
		OperationsRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
	}


	@Override
	public void Starting() {
		Log.i(TAG, "Starting Navitaire OPS Service");
	}

	@Override
	public void Completed(OPSOperationResult result) {
		// Three outcomes: a check-in response counts as success, an attached exception is reported
		// by its message, and anything else is reported as an unknown response type.
		if (result.Result instanceof OPSCheckInPassengersResponseData) {

			Log.i(TAG, "Response is expected type of OPSCheckInPassengersResponseData");
			
			// In the shown flow the listener is always set from a
			// OperationsManagerCallbackWithData, so this branch passes the full result.
			if (listener instanceof OperationsManagerCallbackWithData) {
				((OperationsManagerCallbackWithData) listener).SuccessWithData(result);
			} else {
				checkInResponse = (OperationsManagerCallbackWithData) result.Result;
				listener.Success();
			}
		} else if (result.Exception != null) {
			listener.Error(result.Exception.getMessage());
		} else {
			listener.Error("Unknown response type");
		}
	}
}
