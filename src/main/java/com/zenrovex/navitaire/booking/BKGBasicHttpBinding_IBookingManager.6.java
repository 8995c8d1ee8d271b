package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.ArrayList;
import java.util.Arrays;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.kdom.Element;

/**
 * SOAP client for the booking service. Each operation has a blocking method that builds a fresh
 * envelope and calls execute, plus an Async twin that calls the blocking method through
 * executeAsync.
 */
public class BKGBasicHttpBinding_IBookingManager {

	/**
	 * Callback pair handed to execute. CreateSoapEnvelope builds the outgoing request, and
	 * ProcessResult turns the raw result into the typed response.
	 */
	interface BKGIWcfMethod {
		BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		Object ProcessResult(BKGExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
	}


	/**
	 * Blocking call: it returns only once execute has produced a result, and any exception from
	 * building or processing propagates to the caller.
	 */
	public BKGBookingUpdateResponseData CancelSegment(BKGCancelSegmentRequestData CancelSegmentRequestData, Integer ContractVersion, String Signature) throws Exception {
		// A new profile is made per call, so no state carries over between operations.
		WS_Profile __profile = new WS_Profile();

		// The last argument to execute is the SOAPAction URI for this operation; it must pair with
		// the request element built below.
		return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					// headerOut is a fixed-size array, so it is copied into a list before
					// appending. Any headers already put there by createEnvelope are kept, and the
					// two below go after them.
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				// A null ContractVersion or Signature is sent as a nil element rather than left
				// out, so both headers are always present. Header order is ContractVersion, then
				// Signature.
				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				// The list is written back because the additions above only touched the copy, not
				// the envelope.
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				// This registers the request class under the DataContracts namespace, so the
				// payload is written with that element name and type.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "CancelSegmentRequestData", new BKGCancelSegmentRequestData().getClass());

				// The wrapper element sits in the ServiceContracts namespace while the payload
				// inside it uses the DataContracts namespace. Both strings must match the service
				// contract exactly.
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CancelSegmentRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				// The property name must equal the name mapped with addMapping above, or the
				// payload is not written under the registered type.
				__info.name = "CancelSegmentRequestData";
				__info.type = BKGCancelSegmentRequestData.class;

				__info.setValue(CancelSegmentRequestData);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The cast is safe only if getResult honours the class passed in; the element name
				// given must match the response body.
				return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/CancelSegment", __profile);
	}

	/**
	 * Parameters are final because the anonymous class captures them. The task uses the values as
	 * they were when this method was called.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> CancelSegmentAsync(final BKGCancelSegmentRequestData CancelSegmentRequestData, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
			@Override
			public BKGBookingUpdateResponseData Func() throws Exception {
				return CancelSegment(CancelSegmentRequestData, ContractVersion, Signature);
			}
		});
	}


	public BKGTripAvailabilityWithSSRResponse GetTripAvailabilityWithSSR(BKGTripAvailabilityWithSSRRequest TripAvailabilityWithSSRRequest, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

		// Same sequence as CancelSegment: headers, mapping, wrapper, payload. Only the names and
		// types differ.
		return (BKGTripAvailabilityWithSSRResponse) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TripAvailabilityWithSSRRequest", new BKGTripAvailabilityWithSSRRequest().getClass());

				// The wrapper is named after the operation with a "Request" suffix; the payload
				// keeps its own element name.
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetTripAvailabilityWithSSRRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "TripAvailabilityWithSSRRequest";
				__info.type = BKGTripAvailabilityWithSSRRequest.class;

				__info.setValue(TripAvailabilityWithSSRRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The response element name here matches the class name, unlike the availability
				// calls below.
				return (BKGTripAvailabilityWithSSRResponse) getResult(BKGTripAvailabilityWithSSRResponse.class, __result, "TripAvailabilityWithSSRResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetTripAvailabilityWithSSR", __profile);
	}

	/**
	 * Async twin of GetTripAvailabilityWithSSR; it takes the same three arguments and delegates to
	 * it unchanged.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGTripAvailabilityWithSSRResponse>> GetTripAvailabilityWithSSRAsync(final BKGTripAvailabilityWithSSRRequest TripAvailabilityWithSSRRequest, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGTripAvailabilityWithSSRResponse>() {
			@Override
			public BKGTripAvailabilityWithSSRResponse Func() throws Exception {
				return GetTripAvailabilityWithSSR(TripAvailabilityWithSSRRequest, ContractVersion, Signature);
			}
		});
	}


	/**
	 * Uses the same request and response types as GetAvailability; only the wrapper element and
	 * SOAPAction tell the two apart.
	 */
	public BKGTripAvailabilityResponse GetStandByAvailability(BKGTripAvailabilityRequest TripAvailabilityRequest, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

		return (BKGTripAvailabilityResponse) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TripAvailabilityRequest", new BKGTripAvailabilityRequest().getClass());

				// This wrapper name is what makes the server treat the call as stand-by rather
				// than plain availability.
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetStandByAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "TripAvailabilityRequest";
				__info.type = BKGTripAvailabilityRequest.class;

				__info.setValue(TripAvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// Stand-by and plain availability share BKGTripAvailabilityRequest/Response, and
				// both read the "GetTripAvailabilityResponse" element. The element name comes from
				// this literal, not from the class or method name.
				return (BKGTripAvailabilityResponse) getResult(BKGTripAvailabilityResponse.class, __result, "GetTripAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetStandByAvailability", __profile);
	}

	/**
	 * Async twin of GetStandByAvailability with the same arguments.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGTripAvailabilityResponse>> GetStandByAvailabilityAsync(final BKGTripAvailabilityRequest TripAvailabilityRequest, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGTripAvailabilityResponse>() {
			@Override
			public BKGTripAvailabilityResponse Func() throws Exception {
				return GetStandByAvailability(TripAvailabilityRequest, ContractVersion, Signature);
			}
		});
	}


	/**
	 * Same payload and result types as GetStandByAvailability, but sent as
	 * "GetAvailabilityRequest" with its own SOAPAction.
	 */
	public BKGTripAvailabilityResponse GetAvailability(BKGTripAvailabilityRequest TripAvailabilityRequest, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

		return (BKGTripAvailabilityResponse) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TripAvailabilityRequest", new BKGTripAvailabilityRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "TripAvailabilityRequest";
				__info.type = BKGTripAvailabilityRequest.class;

				__info.setValue(TripAvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				return (BKGTripAvailabilityResponse) getResult(BKGTripAvailabilityResponse.class, __result, "GetTripAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetAvailability", __profile);
	}

	/**
	 * Async twin of GetAvailability with the same arguments.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGTripAvailabilityResponse>> GetAvailabilityAsync(final BKGTripAvailabilityRequest TripAvailabilityRequest, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGTripAvailabilityResponse>() {
			@Override
			public BKGTripAvailabilityResponse Func() throws Exception {
				return GetAvailability(TripAvailabilityRequest, ContractVersion, Signature);
			}
		});
	}


	/**
	 * The request and response types are BKGAvailabilityRequest/Response, not the trip
	 * availability types used by GetAvailability.
	 */
	public BKGAvailabilityResponse GetLowFareAvailability(BKGAvailabilityRequest AvailabilityRequest, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

		return (BKGAvailabilityResponse) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "AvailabilityRequest", new BKGAvailabilityRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetLowFareAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "AvailabilityRequest";
				__info.type = BKGAvailabilityRequest.class;

				__info.setValue(AvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The result is looked up under "GetAvailabilityResponse", not a name built from
				// GetLowFareAvailability. Changing this literal changes which element is
				// unwrapped.
				return (BKGAvailabilityResponse) getResult(BKGAvailabilityResponse.class, __result, "GetAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetLowFareAvailability", __profile);
	}

	/**
	 * Async twin of GetLowFareAvailability with the same arguments.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGAvailabilityResponse>> GetLowFareAvailabilityAsync(final BKGAvailabilityRequest AvailabilityRequest, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGAvailabilityResponse>() {
			@Override
			public BKGAvailabilityResponse Func() throws Exception {
				return GetLowFareAvailability(AvailabilityRequest, ContractVersion, Signature);
			}
		});
	}


	/**
	 * Follows the shared pattern; the request and response element names equal their class names.
	 */
	public BKGLowFareAVSMessageResponse GetLowFareAVSMessage(BKGLowFareAVSMessageRequest LowFareAVSMessageRequest, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

		return (BKGLowFareAVSMessageResponse) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "LowFareAVSMessageRequest", new BKGLowFareAVSMessageRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetLowFareAVSMessageRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "LowFareAVSMessageRequest";
				__info.type = BKGLowFareAVSMessageRequest.class;

				__info.setValue(LowFareAVSMessageRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				return (BKGLowFareAVSMessageResponse) getResult(BKGLowFareAVSMessageResponse.class, __result, "LowFareAVSMessageResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetLowFareAVSMessage", __profile);
	}

	/**
	 * Async twin of GetLowFareAVSMessage with the same arguments.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGLowFareAVSMessageResponse>> GetLowFareAVSMessageAsync(final BKGLowFareAVSMessageRequest LowFareAVSMessageRequest, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGLowFareAVSMessageResponse>() {
			@Override
			public BKGLowFareAVSMessageResponse Func() throws Exception {
				return GetLowFareAVSMessage(LowFareAVSMessageRequest, ContractVersion, Signature);
			}
		});
	}


	/**
	 * Follows the shared pattern with the low-fare trip types; the response element
	 * "LowFareTripAvailabilityResponse" matches its class.
	 */
	public BKGLowFareTripAvailabilityResponse GetLowFareTripAvailability(BKGLowFareTripAvailabilityRequest LowFareTripAvailabilityRequest, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

		return (BKGLowFareTripAvailabilityResponse) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "LowFareTripAvailabilityRequest", new BKGLowFareTripAvailabilityRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetLowFareTripAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "LowFareTripAvailabilityRequest";
				__info.type = BKGLowFareTripAvailabilityRequest.class;

				__info.setValue(LowFareTripAvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				return (BKGLowFareTripAvailabilityResponse) getResult(BKGLowFareTripAvailabilityResponse.class, __result, "LowFareTripAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetLowFareTripAvailability", __profile);
	}

	/**
	 * Async twin of GetLowFareTripAvailability with the same arguments.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGLowFareTripAvailabilityResponse>> GetLowFareTripAvailabilityAsync(final BKGLowFareTripAvailabilityRequest LowFareTripAvailabilityRequest, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGLowFareTripAvailabilityResponse>() {
			@Override
			public BKGLowFareTripAvailabilityResponse Func() throws Exception {
				return GetLowFareTripAvailability(LowFareTripAvailabilityRequest, ContractVersion, Signature);
			}
		});
	}

}
