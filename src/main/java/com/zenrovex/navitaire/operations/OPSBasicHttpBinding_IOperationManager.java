/*
 * Wraps each remote operation of a SOAP 1.1 service in a blocking method and an AsyncTask method,
 * built on the ksoap2 transports. Each blocking method passes execute an anonymous OPSIWcfMethod:
 * CreateSoapEnvelope fills a fresh envelope with the ContractVersion and Signature headers, type
 * mappings and the request body, and ProcessResult turns the reply into the declared return type,
 * mostly through getResult. execute builds a new transport for each call, sends the envelope under
 * the operation's action string, logs dumps when asked and throws on a SOAP fault. Each Async
 * method reruns its blocking twin inside executeAsync, which reports progress through the
 * callback.
 */
package com.zenrovex.navitaire.operations;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/**
 * The only state kept between calls is in the fields url, timeOut, enableLogging, httpHeaders and
 * callback. Every operation builds its own transport, envelope and profile, so no request data
 * carries over from one call to the next.
 */
public class OPSBasicHttpBinding_IOperationManager {
	/**
	 * Endpoint that createTransport parses on every call. It must hold an absolute URL with a
	 * scheme before any operation runs, because createTransport calls getScheme() on it. The
	 * no-argument constructor leaves it unset.
	 */
	String url;
	/**
	 * Passed to both transport constructors. With the millisecond unit that the ksoap2 transports
	 * take, the default of 60000 is 60 seconds. Only the three-argument constructor changes it.
	 */
	int timeOut = 60000;
	/**
	 * Copied into the transport's debug flag at the start of each execute call. When it is true,
	 * execute writes the raw request and response XML to the Android log, and it does so even when
	 * the call throws.
	 */
	public boolean enableLogging = false;
	/**
	 * Receives Starting and Completed from every task that executeAsync builds. The Async methods
	 * dereference it, so an instance made without a callback can use only the blocking methods.
	 */
	OPSIServiceEvents callback;

	/**
	 * Per-operation strategy that execute drives. CreateSoapEnvelope runs once before any network
	 * I/O. ProcessResult runs only after a reply whose body is not a SoapFault, and it receives
	 * that body as its result argument together with the same envelope.
	 */
	interface OPSIWcfMethod {
		OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope()
				throws Exception;

		Object ProcessResult(OPSExtendedSoapSerializationEnvelope envelope,
				Object result) throws Exception;
	}

	/**
	 * Leaves url, callback and httpHeaders unset and keeps the default timeOut of 60000. Code in
	 * this package has to assign url before the first call.
	 */
	public OPSBasicHttpBinding_IOperationManager() {
	}

	/**
	 * Keeps the default timeOut of 60000.
	 */
	public OPSBasicHttpBinding_IOperationManager(OPSIServiceEvents callback,
			String url) {
		this.callback = callback;
		this.url = url;
	}

	/**
	 * The only constructor that overrides the default timeout.
	 */
	public OPSBasicHttpBinding_IOperationManager(OPSIServiceEvents callback,
			String url, int timeOut) {
		this.callback = callback;
		this.url = url;
		this.timeOut = timeOut;
	}

	/**
	 * Picks one of two fixed endpoint strings: the first when isLive is true, the other otherwise.
	 * timeOut keeps its default.
	 */
	public OPSBasicHttpBinding_IOperationManager(OPSIServiceEvents callback,
			boolean isLive) {
		this.callback = callback;
		if (isLive) {
			this.url = "https://live.example/OperationManager.svc";
		} else {
			this.url = "https://test.example/OperationManager.svc";
		}

	}

	/**
	 * Extra HTTP headers passed unchanged to every transport call made by this instance. It may
	 * stay null. Async calls read it from the background thread at send time, because sendRequest
	 * runs inside doInBackground.
	 */
	public List<HeaderProperty> httpHeaders;

	/**
	 * Builds a new transport for each call from url. For https, only the host, port and path reach
	 * AdvancedHttpsTransportSE. Any other scheme passes the whole url string to
	 * AdvancedHttpTransportSE. A malformed url comes out as an unchecked IllegalArgumentException
	 * that wraps the URISyntaxException, so callers see it as a runtime error from the operation
	 * method.
	 */
	protected Transport createTransport() {
		Transport retTransport = null;
		try {
			URI uri = new URI(this.url);
			// The scheme is compared with equalsIgnoreCase, so HTTPS in capitals also selects the
			// secure transport.
			if (uri.getScheme().equalsIgnoreCase("https")) {
				// URI.getPort() returns -1 when the URL has no explicit port, and then 443 is
				// used. An explicit port such as 8443 is greater than zero, so it is kept.
				int port = uri.getPort() > 0 ? uri.getPort() : 443;
				retTransport = new AdvancedHttpsTransportSE(uri.getHost(),
						port, uri.getPath(), this.timeOut);
			} else {
				retTransport = new AdvancedHttpTransportSE(this.url,
						this.timeOut);
			}
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);

		}
		return retTransport;
	}

	/**
	 * Each operation starts from a new SOAP 1.1 envelope, so the headers, mappings and body from
	 * one call never reach another. The operations copy any headerOut already present on the
	 * returned envelope, so an override that presets headers keeps them, ahead of the two added
	 * per call.
	 */
	protected OPSExtendedSoapSerializationEnvelope createEnvelope() {
		OPSExtendedSoapSerializationEnvelope retSoapEnvelope = new OPSExtendedSoapSerializationEnvelope(
				SoapEnvelope.VER11);
		return retSoapEnvelope;

	}

	/**
	 * Sends the call through whichever of the two transport types createTransport made, passing
	 * the shared httpHeaders and the per-call profile. Any transport that is not an
	 * AdvancedHttpTransportSE is cast to AdvancedHttpsTransportSE, so an override of
	 * createTransport must return one of these two types or this throws ClassCastException.
	 * execute ignores the returned list and reads the reply from the envelope instead.
	 */
	protected List sendRequest(String methodName,
			OPSExtendedSoapSerializationEnvelope envelope,
			Transport transport, WS_Profile currentProfile) throws Exception {
		if (transport instanceof AdvancedHttpTransportSE) {
			return ((AdvancedHttpTransportSE) transport).call(methodName,
					envelope, this.httpHeaders, null, currentProfile);
		} else {
			return ((AdvancedHttpsTransportSE) transport).call(methodName,
					envelope, this.httpHeaders, null, currentProfile);
		}

	}

	/**
	 * get the result data
	 * 
	 * @param returnObjectClass
	 * @param resultObj
	 * @param instanceName
	 * @param __envelope
	 * @return
	 * @throws Exception
	 */
	Object getResult(@SuppressWarnings("rawtypes") Class returnObjectClass,
			Object resultObj, String instanceName,
			OPSExtendedSoapSerializationEnvelope __envelope) throws Exception {
		// The value named instanceName is found in one of three ways. A primitive reply is decoded
		// only when its own name matches. An object reply first looks for a child property with
		// that name and decodes the child. Failing that, the object itself is decoded if its name
		// matches. Anything else gives null, as does a null reply. For example, with instanceName
		// Manifest, a reply holding a Manifest child returns the decoded child, and a reply
		// element that is itself named Manifest is decoded whole.
		Object retObj = null;
		if (resultObj != null) {
			if (resultObj instanceof SoapPrimitive) {
				SoapPrimitive soap = (SoapPrimitive) resultObj;
				if (soap.getName().equals(instanceName)) {
					retObj = (Object) __envelope.get(resultObj,
							returnObjectClass);
				}
			} else {
				// Any reply that is not a SoapPrimitive is cast to SoapObject, so a reply of
				// another type would throw ClassCastException here.
				SoapObject soap = (SoapObject) resultObj;
				if (soap.hasProperty(instanceName)) {
					Object j = soap.getProperty(instanceName);
					// A child that is present but null returns null, and the code does not go on
					// to the check of the object's own name.
					if (j != null) {
						retObj = (Object) __envelope.get(j, returnObjectClass);
					}
				} else if (soap.getName().equals(instanceName)) {
					retObj = (Object) __envelope.get(resultObj,
							returnObjectClass);
				}
			}
		}
		return retObj;
	}

	/**
	 * Unlike the single-object operations, this one builds the AssignSeatsAtCheckinReqData body
	 * field by field from its arguments. The body root sits in the Operation namespace and the
	 * fields in the Booking namespace. A null argument becomes the NullSkip marker instead of a
	 * null value, while a null ContractVersion or Signature becomes NullNilElement. The reply is
	 * decoded from the seatSellRespData element, so the method returns null when getResult does
	 * not find it.
	 */
	public OPSSeatSellResponseData AssignSeatsAtCheckin(
			final String RecordLocator, final OPSEnums.UnitHoldType BlockType,
			final Boolean SameSeatRequiredOnThruLegs,
			final Boolean AssignNoSeatIfAlreadyTaken,
			final Boolean IgnoreSeatSSRs,
			final OPSArrayOfSegmentSeatRequest SegmentSeatRequests,
			final OPSArrayOfEquipmentDeviation EquipmentDeviations,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		// A new, unconfigured profile for each call. This class only passes it through execute to
		// the transport call.
		WS_Profile __profile = new WS_Profile();

		return (OPSSeatSellResponseData) this.execute(new OPSIWcfMethod() {

			@Override
			public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				// The envelope is built inside CreateSoapEnvelope, so execute has already created
				// the transport by the time this runs.
				OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
						.createEnvelope();

				ArrayList<Element> __headers;

				// Copying through a list keeps any headers already on the envelope and places
				// ContractVersion and Signature after them.
				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(
							Arrays.asList(__envelope.headerOut));
				}
				// ContractVersion and Signature go out as SOAP headers, not body fields, and
				// OPSHelper.convertToHeader turns each value into a header Element in the shared
				// WebServices namespace. A null value is replaced by the NullNilElement marker.
				__headers.add(OPSHelper.convertToHeader(
						ContractVersion != null ? ContractVersion
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices",
						"ContractVersion"));
				__headers.add(OPSHelper.convertToHeader(
						Signature != null ? Signature
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices", "Signature"));
				// headerOut is an array, so the list is turned back into one and assigned.
				// Changing the list alone would not reach the envelope.
				__envelope.headerOut = __headers.toArray(new Element[__headers
						.size()]);

				// ksoap2 addMapping binds an element name and namespace to a Java class for the
				// serializer. These two calls cover the array arguments. The class comes from a
				// throwaway instance, so each mapped type needs an accessible no-argument
				// constructor.
				__envelope
						.addMapping(
								"http://schemas.navitaire.com/WebServices/DataContracts/Booking",
								"SegmentSeatRequests",
								new OPSArrayOfSegmentSeatRequest().getClass());

				__envelope
						.addMapping(
								"http://schemas.navitaire.com/WebServices/DataContracts/Booking",
								"EquipmentDeviations",
								new OPSArrayOfEquipmentDeviation().getClass());

				// The body root is the request-data object itself, not a wrapper around a single
				// argument. This is why each argument below becomes its own property.
				SoapObject __soapReq = new SoapObject(
						"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
						"AssignSeatsAtCheckinReqData");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;

				// SoapObject serializes properties in the order they are added, so this sequence
				// fixes the element order of the request. A new PropertyInfo is made for each
				// field because addProperty keeps the instance passed in.
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "RecordLocator";
				__info.type = PropertyInfo.STRING_CLASS;
				__info.setValue(RecordLocator != null ? RecordLocator
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "BlockType";
				__info.type = PropertyInfo.STRING_CLASS;
				// The enum is sent as its toString text and declared as STRING_CLASS.
				__info.setValue(BlockType != null ? BlockType.toString()
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "SameSeatRequiredOnThruLegs";
				__info.type = PropertyInfo.BOOLEAN_CLASS;
				// Boxed Boolean arguments allow three states. null becomes NullSkip, and true or
				// false are passed as they are under BOOLEAN_CLASS.
				__info.setValue(SameSeatRequiredOnThruLegs != null ? SameSeatRequiredOnThruLegs
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "AssignNoSeatIfAlreadyTaken";
				__info.type = PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(AssignNoSeatIfAlreadyTaken != null ? AssignNoSeatIfAlreadyTaken
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "IgnoreSeatSSRs";
				__info.type = PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(IgnoreSeatSSRs != null ? IgnoreSeatSSRs
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "SegmentSeatRequests";
				// The array wrapper is declared as VECTOR_CLASS, the ksoap2 type for list values.
				// The mapping registered above names its class for the same element.
				__info.type = PropertyInfo.VECTOR_CLASS;
				__info.setValue(SegmentSeatRequests != null ? SegmentSeatRequests
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "EquipmentDeviations";
				__info.type = PropertyInfo.VECTOR_CLASS;
				__info.setValue(EquipmentDeviations != null ? EquipmentDeviations
						: SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			// Decodes the seatSellRespData element into OPSSeatSellResponseData. A reply without
			// it gives null rather than an exception.
			@Override
			public Object ProcessResult(
					OPSExtendedSoapSerializationEnvelope __envelope,
					Object __result) throws Exception {
				return (OPSSeatSellResponseData) getResult(
						OPSSeatSellResponseData.class, __result,
						"seatSellRespData", __envelope);
			}

		},
				"http://schemas.navitaire.com/WebServices/IOperationManager/AssignSeatsAtCheckin",
				__profile);
	}

	/**
	 * Captures the arguments as finals and reruns AssignSeatsAtCheckin on a background thread. The
	 * returned task has already been started. Its outcome reaches callback.Completed with either
	 * Result or Exception set, and it is not thrown to the caller.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSSeatSellResponseData>> AssignSeatsAtCheckinAsync(
			final String RecordLocator, final OPSEnums.UnitHoldType BlockType,
			final Boolean SameSeatRequiredOnThruLegs,
			final Boolean AssignNoSeatIfAlreadyTaken,
			final Boolean IgnoreSeatSSRs,
			final OPSArrayOfSegmentSeatRequest SegmentSeatRequests,
			final OPSArrayOfEquipmentDeviation EquipmentDeviations,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSSeatSellResponseData>() {

			@Override
			public OPSSeatSellResponseData Func() throws Exception {
				return AssignSeatsAtCheckin(RecordLocator, BlockType,
						SameSeatRequiredOnThruLegs, AssignNoSeatIfAlreadyTaken,
						IgnoreSeatSSRs, SegmentSeatRequests,
						EquipmentDeviations, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Single-object pattern: the whole request-data object goes as the only field of a
	 * CheckInBaggageRequest wrapper in the ServiceContracts namespace, after a mapping for its
	 * type is registered. The argument is set without a null check, so a null request is passed to
	 * the serializer as null and not replaced by NullSkip. The reply is read from
	 * checkInBaggageRespData.
	 */
	public OPSCheckInBaggageResponseData CheckInBaggage(
			final OPSCheckInBaggageRequestData CheckInBaggageRequestData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSCheckInBaggageResponseData) this.execute(new OPSIWcfMethod() {

			@Override
			public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
						.createEnvelope();

				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(
							Arrays.asList(__envelope.headerOut));
				}
				__headers.add(OPSHelper.convertToHeader(
						ContractVersion != null ? ContractVersion
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices",
						"ContractVersion"));
				__headers.add(OPSHelper.convertToHeader(
						Signature != null ? Signature
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers
						.size()]);

				// This mapping uses the same namespace and name as the property added below, which
				// ties the field's element to OPSCheckInBaggageRequestData.
				__envelope
						.addMapping(
								"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
								"CheckInBaggageRequestData",
								new OPSCheckInBaggageRequestData().getClass());

				SoapObject __soapReq = new SoapObject(
						"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
						"CheckInBaggageRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
				__info.name = "CheckInBaggageRequestData";
				__info.type = OPSCheckInBaggageRequestData.class;
				// Passed as the request object itself, with its fields serialized through the
				// mapped class.
				__info.setValue(CheckInBaggageRequestData);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(
					OPSExtendedSoapSerializationEnvelope __envelope,
					Object __result) throws Exception {
				// Looks for checkInBaggageRespData first as a child of the reply and then as the
				// reply's own name, and returns null if neither matches.
				return (OPSCheckInBaggageResponseData) getResult(
						OPSCheckInBaggageResponseData.class, __result,
						"checkInBaggageRespData", __envelope);
			}

		},
				"http://schemas.navitaire.com/WebServices/IOperationManager/CheckInBaggage",
				__profile);
	}

	/**
	 * Runs CheckInBaggage off the UI thread. Faults and transport errors end up in the result's
	 * Exception field and are not thrown.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSCheckInBaggageResponseData>> CheckInBaggageAsync(
			final OPSCheckInBaggageRequestData CheckInBaggageRequestData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSCheckInBaggageResponseData>() {

			@Override
			public OPSCheckInBaggageResponseData Func() throws Exception {
				return CheckInBaggage(CheckInBaggageRequestData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Sends a single string field named airport in the Operation namespace. No type mapping is
	 * needed because the value is a plain string. A null airport becomes NullNilElement here,
	 * unlike the NullSkip used for flattened fields in other operations. The list of printers
	 * comes back from the BagTagPrinters element.
	 */
	public OPSArrayOfBagTagPrinter GetBagTagPrinters(final String airport,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSArrayOfBagTagPrinter) this.execute(new OPSIWcfMethod() {

			@Override
			public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
						.createEnvelope();

				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(
							Arrays.asList(__envelope.headerOut));
				}
				__headers.add(OPSHelper.convertToHeader(
						ContractVersion != null ? ContractVersion
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices",
						"ContractVersion"));
				__headers.add(OPSHelper.convertToHeader(
						Signature != null ? Signature
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers
						.size()]);

				// Both the body root and its field use the Operation data-contract namespace, and
				// no ServiceContracts wrapper is used.
				SoapObject __soapReq = new SoapObject(
						"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
						"airport");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
				__info.name = "airport";
				__info.type = PropertyInfo.STRING_CLASS;
				__info.setValue(airport != null ? airport
						: SoapPrimitive.NullNilElement);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(
					OPSExtendedSoapSerializationEnvelope __envelope,
					Object __result) throws Exception {
				// Decodes BagTagPrinters into the array type OPSArrayOfBagTagPrinter, or gives
				// null when no such element is found.
				return (OPSArrayOfBagTagPrinter) getResult(
						OPSArrayOfBagTagPrinter.class, __result,
						"BagTagPrinters", __envelope);
			}

		},
				"http://schemas.navitaire.com/WebServices/IOperationManager/GetBagTagPrinters",
				__profile);
	}

	/**
	 * Background version of GetBagTagPrinters, reported through callback.Starting and
	 * callback.Completed.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSArrayOfBagTagPrinter>> GetBagTagPrintersAsync(
			final String airport, final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSArrayOfBagTagPrinter>() {

			@Override
			public OPSArrayOfBagTagPrinter Func() throws Exception {
				return GetBagTagPrinters(airport, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Same single-object pattern as CheckInBaggage: BoardingPassRequest is wrapped in
	 * GetBarCodedBoardingPassesRequest in the ServiceContracts namespace, and its class is mapped
	 * first. A null request is passed on as null. The array of passes is read from the
	 * BarCodedBoardingPasses element.
	 */
	public OPSArrayOfBarCodedBoardingPass GetBarCodedBoardingPasses(
			final OPSBoardingPassRequest BoardingPassRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSArrayOfBarCodedBoardingPass) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Registers OPSBoardingPassRequest for the BoardingPassRequest
								// element, which matches the property name and namespace set
								// below.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"BoardingPassRequest",
												new OPSBoardingPassRequest()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetBarCodedBoardingPassesRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "BoardingPassRequest";
								__info.type = OPSBoardingPassRequest.class;
								__info.setValue(BoardingPassRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// The result element is named BarCodedBoardingPasses and the
								// declared type is the array wrapper. getResult returns null when
								// neither lookup matches.
								return (OPSArrayOfBarCodedBoardingPass) getResult(
										OPSArrayOfBarCodedBoardingPass.class,
										__result, "BarCodedBoardingPasses",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetBarCodedBoardingPasses",
						__profile);
	}

	/**
	 * Reruns GetBarCodedBoardingPasses in an AsyncTask. Only the wrapped result or exception
	 * reaches the callback.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSArrayOfBarCodedBoardingPass>> GetBarCodedBoardingPassesAsync(
			final OPSBoardingPassRequest BoardingPassRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSArrayOfBarCodedBoardingPass>() {

			@Override
			public OPSArrayOfBarCodedBoardingPass Func() throws Exception {
				return GetBarCodedBoardingPasses(BoardingPassRequest,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps flightInformationRequest in GetFlightInformationRequest after mapping
	 * OPSFlightInformationRequestData to that field name. A null request goes to the serializer
	 * unchanged. The reply is decoded from FlightInformationResponseData.
	 */
	public OPSFlightInformationResponseData GetFlightInformation(
			final OPSFlightInformationRequestData flightInformationRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSFlightInformationResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// The mapping key is the parameter name flightInformationRequest,
								// the same name given to the property below.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"flightInformationRequest",
												new OPSFlightInformationRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetFlightInformationRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "flightInformationRequest";
								__info.type = OPSFlightInformationRequestData.class;
								__info.setValue(flightInformationRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded FlightInformationResponseData element, or
								// null when the reply has neither a child nor its own name
								// matching it.
								return (OPSFlightInformationResponseData) getResult(
										OPSFlightInformationResponseData.class,
										__result,
										"FlightInformationResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetFlightInformation",
						__profile);
	}

	/**
	 * Async twin of GetFlightInformation. Exceptions are caught in doInBackground and returned in
	 * the result object.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSFlightInformationResponseData>> GetFlightInformationAsync(
			final OPSFlightInformationRequestData flightInformationRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSFlightInformationResponseData>() {

			@Override
			public OPSFlightInformationResponseData Func() throws Exception {
				return GetFlightInformation(flightInformationRequest,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps flightSummarizedRequest in GetFlightSummarizedRequest and reads an OPSFlightSummary
	 * from the FlightSummary element. It follows the same header, mapping and null rules as the
	 * other single-object operations.
	 */
	public OPSFlightSummary GetFlightSummarized(
			final OPSFlightSummarizedRequestData flightSummarizedRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSFlightSummary) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"flightSummarizedRequest",
												new OPSFlightSummarizedRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetFlightSummarizedRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "flightSummarizedRequest";
								__info.type = OPSFlightSummarizedRequestData.class;
								__info.setValue(flightSummarizedRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// The result element FlightSummary differs from the method's name,
								// so getResult searches for that exact name.
								return (OPSFlightSummary) getResult(
										OPSFlightSummary.class, __result,
										"FlightSummary", __envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetFlightSummarized",
						__profile);
	}

	/**
	 * Runs GetFlightSummarized on a background thread and hands OPSOperationResult to
	 * callback.Completed.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSFlightSummary>> GetFlightSummarizedAsync(
			final OPSFlightSummarizedRequestData flightSummarizedRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSFlightSummary>() {

			@Override
			public OPSFlightSummary Func() throws Exception {
				return GetFlightSummarized(flightSummarizedRequest,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Sends a single OPSFlightKey under GetWBPaxSummaryRequest and decodes
	 * GetWBPaxSummaryResponseData from the reply. The key is mapped by the element name flightKey
	 * before it is added.
	 */
	public OPSGetWBPaxSummaryResponseData GetWBPaxSummary(
			final OPSFlightKey flightKey, final Integer ContractVersion,
			final String Signature) throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSGetWBPaxSummaryResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Registers OPSFlightKey for the flightKey element in the
								// Operation namespace.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"flightKey", new OPSFlightKey()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetWBPaxSummaryRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "flightKey";
								__info.type = OPSFlightKey.class;
								__info.setValue(flightKey);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes GetWBPaxSummaryResponseData, or returns null when it is
								// not found.
								return (OPSGetWBPaxSummaryResponseData) getResult(
										OPSGetWBPaxSummaryResponseData.class,
										__result, "GetWBPaxSummaryResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetWBPaxSummary",
						__profile);
	}

	/**
	 * Async form of GetWBPaxSummary. The three captured arguments are read again only when the
	 * task runs.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSGetWBPaxSummaryResponseData>> GetWBPaxSummaryAsync(
			final OPSFlightKey flightKey, final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSGetWBPaxSummaryResponseData>() {

			@Override
			public OPSGetWBPaxSummaryResponseData Func() throws Exception {
				return GetWBPaxSummary(flightKey, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps getFlightsReqData in GetFlightsRequest and reads the reply from getFlightsRespData.
	 * Note the lower-case initial in that result name, which getResult compares exactly.
	 */
	public OPSGetFlightsResponseData GetFlights(
			final OPSGetFlightsRequestData getFlightsReqData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSGetFlightsResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// The mapping name getFlightsReqData must stay equal to the
								// property name below for the serializer to use
								// OPSGetFlightsRequestData for it.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"getFlightsReqData",
												new OPSGetFlightsRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetFlightsRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "getFlightsReqData";
								__info.type = OPSGetFlightsRequestData.class;
								__info.setValue(getFlightsReqData);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes getFlightsRespData into OPSGetFlightsResponseData, or
								// returns null when it is not found.
								return (OPSGetFlightsResponseData) getResult(
										OPSGetFlightsResponseData.class,
										__result, "getFlightsRespData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetFlights",
						__profile);
	}

	/**
	 * Background version of GetFlights with the usual Starting and Completed callbacks.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSGetFlightsResponseData>> GetFlightsAsync(
			final OPSGetFlightsRequestData getFlightsReqData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSGetFlightsResponseData>() {

			@Override
			public OPSGetFlightsResponseData Func() throws Exception {
				return GetFlights(getFlightsReqData, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps manifestRequest in GetManifestRequest and decodes an OPSManifest from the Manifest
	 * element. A null request is passed to the serializer as null.
	 */
	public OPSManifest GetManifest(final OPSManifestRequestData manifestRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSManifest) this.execute(new OPSIWcfMethod() {

			@Override
			public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
						.createEnvelope();

				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(
							Arrays.asList(__envelope.headerOut));
				}
				__headers.add(OPSHelper.convertToHeader(
						ContractVersion != null ? ContractVersion
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices",
						"ContractVersion"));
				__headers.add(OPSHelper.convertToHeader(
						Signature != null ? Signature
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers
						.size()]);

				// Maps OPSManifestRequestData to the manifestRequest element so the request object
				// can be serialized.
				__envelope
						.addMapping(
								"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
								"manifestRequest",
								new OPSManifestRequestData().getClass());

				SoapObject __soapReq = new SoapObject(
						"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
						"GetManifestRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
				__info.name = "manifestRequest";
				__info.type = OPSManifestRequestData.class;
				__info.setValue(manifestRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(
					OPSExtendedSoapSerializationEnvelope __envelope,
					Object __result) throws Exception {
				// The reply element is named Manifest. A SoapPrimitive reply is decoded only if it
				// carries that name.
				return (OPSManifest) getResult(OPSManifest.class, __result,
						"Manifest", __envelope);
			}

		},
				"http://schemas.navitaire.com/WebServices/IOperationManager/GetManifest",
				__profile);
	}

	/**
	 * Async twin of GetManifest, started as soon as it is returned.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSManifest>> GetManifestAsync(
			final OPSManifestRequestData manifestRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSManifest>() {

			@Override
			public OPSManifest Func() throws Exception {
				return GetManifest(manifestRequest, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Shares the return type and the Manifest result element with GetManifest. Only the wrapper
	 * GetManifestFilteredRequest, the field name manifestFilteredRequest, its type and the action
	 * string differ.
	 */
	public OPSManifest GetManifestFiltered(
			final OPSManifestFilteredRequestData manifestFilteredRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSManifest) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps OPSManifestFilteredRequestData for the
								// manifestFilteredRequest element used below.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"manifestFilteredRequest",
												new OPSManifestFilteredRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetManifestFilteredRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "manifestFilteredRequest";
								__info.type = OPSManifestFilteredRequestData.class;
								__info.setValue(manifestFilteredRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// The same Manifest lookup as GetManifest, so both methods decode
								// replies in the same way.
								return (OPSManifest) getResult(
										OPSManifest.class, __result,
										"Manifest", __envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetManifestFiltered",
						__profile);
	}

	/**
	 * Runs GetManifestFiltered in the background. Errors are returned in the result, not thrown.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSManifest>> GetManifestFilteredAsync(
			final OPSManifestFilteredRequestData manifestFilteredRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSManifest>() {

			@Override
			public OPSManifest Func() throws Exception {
				return GetManifestFiltered(manifestFilteredRequest,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Sends one stationCode string in the Operation namespace, with null replaced by
	 * NullNilElement, and needs no type mapping. Unlike most operations, its ProcessResult does
	 * not use getResult: it expects a bare primitive reply and converts its text into a Date.
	 */
	public Date GetStationLocalTime(final String stationCode,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (Date) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// The body root and the single field share the Operation
								// data-contract namespace.
								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"stationCode");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "stationCode";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(stationCode != null ? stationCode
										: SoapPrimitive.NullNilElement);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {

								// The reply must be a SoapPrimitive, and any other reply type
								// throws ClassCastException here. Its text, not its element name,
								// is what OPSHelper.ConvertFromWebService turns into a Date, so
								// the element's name is never checked.
								Date retItem = null;
								SoapPrimitive __envelope_soapPrimitive = (SoapPrimitive) __result;

								retItem = OPSHelper.ConvertFromWebService(__envelope_soapPrimitive
										.toString());

								return retItem;
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetStationLocalTime",
						__profile);
	}

	/**
	 * Reruns GetStationLocalTime on a background thread and delivers the Date or the exception
	 * through callback.Completed.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<Date>> GetStationLocalTimeAsync(
			final String stationCode, final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<Date>() {

			@Override
			public Date Func() throws Exception {
				return GetStationLocalTime(stationCode, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * Builds the RemoveBaggageRequestData body from seventeen arguments. ContractVersion and
	 * Signature become headers, and the other fifteen become body fields, with null ones replaced
	 * by NullSkip. The first six paging-style fields use the Common namespace and the rest use
	 * Operation. The reply is read as a bare primitive and parsed into a Boolean.
	 */
	public Boolean RemoveBaggage(final Boolean ActiveOnly,
			final Integer PageSize, final Long LastID, final String LastCode,
			final String CultureCode, final Boolean GetTotalCount,
			final String RecordLocator, final OPSName Name,
			final Date FlightDate, final String DepartureStation,
			final Long BaggageID, final String OSTag,
			final OPSEnums.BSMMessageType BSMMessageType,
			final OPSFlightDesignator FlightDesignator,
			final Boolean SuppressIATCIBTM, final Integer ContractVersion,
			final String Signature) throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (Boolean) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// OPSName and OPSFlightDesignator are the only complex field types
								// here, so they are the only ones mapped. The other fields are
								// strings, numbers, booleans or preformatted text.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"Name", new OPSName().getClass());

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"FlightDesignator",
												new OPSFlightDesignator()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"RemoveBaggageRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								// ActiveOnly through GetTotalCount are declared in the Common
								// namespace. Moving one of them to Operation would change the
								// qualified element name that the serializer writes.
								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
								__info.name = "ActiveOnly";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(ActiveOnly != null ? ActiveOnly
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
								__info.name = "PageSize";
								__info.type = PropertyInfo.INTEGER_CLASS;
								__info.setValue(PageSize != null ? PageSize
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
								__info.name = "LastID";
								// Long values use LONG_CLASS, and a null Long becomes NullSkip
								// like the other fields.
								__info.type = PropertyInfo.LONG_CLASS;
								__info.setValue(LastID != null ? LastID
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
								__info.name = "LastCode";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(LastCode != null ? LastCode
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
								__info.name = "CultureCode";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(CultureCode != null ? CultureCode
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
								__info.name = "GetTotalCount";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(GetTotalCount != null ? GetTotalCount
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "RecordLocator";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(RecordLocator != null ? RecordLocator
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								// Complex fields are declared with their own class, which the
								// mapping above binds to the element name Name.
								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "Name";
								__info.type = OPSName.class;
								__info.setValue(Name != null ? Name
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "FlightDate";
								__info.type = PropertyInfo.STRING_CLASS;
								// A Date is formatted to text with OPSHelper.getDateTimeFormat and
								// sent as a string. A null date is skipped through NullSkip and
								// never formatted.
								__info.setValue(FlightDate != null ? OPSHelper
										.getDateTimeFormat().format(FlightDate)
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "DepartureStation";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(DepartureStation != null ? DepartureStation
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "BaggageID";
								__info.type = PropertyInfo.LONG_CLASS;
								__info.setValue(BaggageID != null ? BaggageID
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "OSTag";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(OSTag != null ? OSTag
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "BSMMessageType";
								__info.type = PropertyInfo.STRING_CLASS;
								// The BSMMessageType enum is sent as its toString text under
								// STRING_CLASS.
								__info.setValue(BSMMessageType != null ? BSMMessageType
										.toString()
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "FlightDesignator";
								__info.type = OPSFlightDesignator.class;
								__info.setValue(FlightDesignator != null ? FlightDesignator
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "SuppressIATCIBTM";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(SuppressIATCIBTM != null ? SuppressIATCIBTM
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {

								// Boolean(String) gives true only for the text true in any letter
								// case, so a reply of 1 would give false. A reply that is not a
								// SoapPrimitive throws ClassCastException on the cast below.
								Boolean retItem = false;
								SoapPrimitive __envelope_soapPrimitive = (SoapPrimitive) __result;

								retItem = new Boolean(__envelope_soapPrimitive
										.toString());

								return retItem;
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/RemoveBaggage",
						__profile);
	}

	/**
	 * Captures all seventeen arguments and reruns RemoveBaggage in an AsyncTask. The Boolean
	 * outcome or the exception is delivered through the callback.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<Boolean>> RemoveBaggageAsync(
			final Boolean ActiveOnly, final Integer PageSize,
			final Long LastID, final String LastCode,
			final String CultureCode, final Boolean GetTotalCount,
			final String RecordLocator, final OPSName Name,
			final Date FlightDate, final String DepartureStation,
			final Long BaggageID, final String OSTag,
			final OPSEnums.BSMMessageType BSMMessageType,
			final OPSFlightDesignator FlightDesignator,
			final Boolean SuppressIATCIBTM, final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<Boolean>() {

			@Override
			public Boolean Func() throws Exception {
				return RemoveBaggage(ActiveOnly, PageSize, LastID, LastCode,
						CultureCode, GetTotalCount, RecordLocator, Name,
						FlightDate, DepartureStation, BaggageID, OSTag,
						BSMMessageType, FlightDesignator, SuppressIATCIBTM,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps flightNumberManifestReqData in GetFlightNumberManifestRequest and decodes an
	 * OPSFlightNumberManifest from the FlightNumberManifest element. The request object is mapped
	 * first and added without a null check.
	 */
	public OPSFlightNumberManifest GetFlightNumberManifest(
			final OPSFlightNumberManifestRequestData flightNumberManifestReqData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSFlightNumberManifest) this.execute(new OPSIWcfMethod() {

			@Override
			public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
						.createEnvelope();

				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(
							Arrays.asList(__envelope.headerOut));
				}
				__headers.add(OPSHelper.convertToHeader(
						ContractVersion != null ? ContractVersion
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices",
						"ContractVersion"));
				__headers.add(OPSHelper.convertToHeader(
						Signature != null ? Signature
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers
						.size()]);

				// Maps OPSFlightNumberManifestRequestData to the element name used by the property
				// below.
				__envelope
						.addMapping(
								"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
								"flightNumberManifestReqData",
								new OPSFlightNumberManifestRequestData()
										.getClass());

				SoapObject __soapReq = new SoapObject(
						"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
						"GetFlightNumberManifestRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
				__info.name = "flightNumberManifestReqData";
				__info.type = OPSFlightNumberManifestRequestData.class;
				__info.setValue(flightNumberManifestReqData);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(
					OPSExtendedSoapSerializationEnvelope __envelope,
					Object __result) throws Exception {
				// Returns the decoded FlightNumberManifest, or null when neither lookup in
				// getResult matches.
				return (OPSFlightNumberManifest) getResult(
						OPSFlightNumberManifest.class, __result,
						"FlightNumberManifest", __envelope);
			}

		},
				"http://schemas.navitaire.com/WebServices/IOperationManager/GetFlightNumberManifest",
				__profile);
	}

	/**
	 * Async twin of GetFlightNumberManifest, reporting through callback.Starting and
	 * callback.Completed.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSFlightNumberManifest>> GetFlightNumberManifestAsync(
			final OPSFlightNumberManifestRequestData flightNumberManifestReqData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSFlightNumberManifest>() {

			@Override
			public OPSFlightNumberManifest Func() throws Exception {
				return GetFlightNumberManifest(flightNumberManifestReqData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * The action string is GenerateAPISMessage, but the body wrapper is SendAPISRequest and the
	 * result element is sendAPISRespData. A rename must keep all three as they are. The request is
	 * mapped and passed without a null check.
	 */
	public OPSSendAPISResponseData GenerateAPISMessage(
			final OPSSendAPISRequestData sendAPISRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSSendAPISResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps OPSSendAPISRequestData for the sendAPISRequest element.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"sendAPISRequest",
												new OPSSendAPISRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"SendAPISRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "sendAPISRequest";
								__info.type = OPSSendAPISRequestData.class;
								__info.setValue(sendAPISRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes sendAPISRespData into OPSSendAPISResponseData, or
								// returns null when it is not found.
								return (OPSSendAPISResponseData) getResult(
										OPSSendAPISResponseData.class,
										__result, "sendAPISRespData", __envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GenerateAPISMessage",
						__profile);
	}

	/**
	 * Runs GenerateAPISMessage on a background thread. Faults arrive as result.Exception.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSSendAPISResponseData>> GenerateAPISMessageAsync(
			final OPSSendAPISRequestData sendAPISRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSSendAPISResponseData>() {

			@Override
			public OPSSendAPISResponseData Func() throws Exception {
				return GenerateAPISMessage(sendAPISRequest, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * Builds FlightNumberClosureRequestData from five simple fields, all in the Operation
	 * namespace, so no type mapping is registered. DepartureDate is sent as formatted text, and
	 * any null field becomes NullSkip. The closed legs come back as an array read from the
	 * ClosedLegs element.
	 */
	public OPSArrayOfFlightNumberClosureResponseData CloseFlightNumber(
			final Boolean AutoBoard, final String CarrierCode,
			final Date DepartureDate, final String DepartureStation,
			final String FlightNumber, final Integer ContractVersion,
			final String Signature) throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSArrayOfFlightNumberClosureResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"FlightNumberClosureRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "AutoBoard";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(AutoBoard != null ? AutoBoard
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "CarrierCode";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(CarrierCode != null ? CarrierCode
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "DepartureDate";
								__info.type = PropertyInfo.STRING_CLASS;
								// A Date is formatted through OPSHelper.getDateTimeFormat before
								// sending, and a null date is skipped without being formatted.
								__info.setValue(DepartureDate != null ? OPSHelper
										.getDateTimeFormat().format(
												DepartureDate)
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "DepartureStation";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(DepartureStation != null ? DepartureStation
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "FlightNumber";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(FlightNumber != null ? FlightNumber
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// The result element is ClosedLegs, not a name derived from the
								// return type. getResult returns null when it is absent.
								return (OPSArrayOfFlightNumberClosureResponseData) getResult(
										OPSArrayOfFlightNumberClosureResponseData.class,
										__result, "ClosedLegs", __envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/CloseFlightNumber",
						__profile);
	}

	/**
	 * Async twin of CloseFlightNumber, capturing the five fields and both header values.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSArrayOfFlightNumberClosureResponseData>> CloseFlightNumberAsync(
			final Boolean AutoBoard, final String CarrierCode,
			final Date DepartureDate, final String DepartureStation,
			final String FlightNumber, final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSArrayOfFlightNumberClosureResponseData>() {

			@Override
			public OPSArrayOfFlightNumberClosureResponseData Func()
					throws Exception {
				return CloseFlightNumber(AutoBoard, CarrierCode, DepartureDate,
						DepartureStation, FlightNumber, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * Wraps SeatAvailabilityRequest in GetSeatAvailabilityAtCheckinRequest. The mapping and the
	 * field both use the Booking namespace rather than Operation, so this is the namespace the
	 * serializer pairs with OPSSeatAvailabilityRequest. The reply is read from
	 * SeatAvailabilityResponse.
	 */
	public OPSSeatAvailabilityResponse GetSeatAvailabilityAtCheckin(
			final OPSSeatAvailabilityRequest SeatAvailabilityRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSSeatAvailabilityResponse) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// The Booking namespace here has to match the namespace set on the
								// property below, or the mapping would not apply to that element.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Booking",
												"SeatAvailabilityRequest",
												new OPSSeatAvailabilityRequest()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetSeatAvailabilityAtCheckinRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
								__info.name = "SeatAvailabilityRequest";
								__info.type = OPSSeatAvailabilityRequest.class;
								__info.setValue(SeatAvailabilityRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes SeatAvailabilityResponse. GetStatelessSeatAvailability
								// reads the same element into the same type.
								return (OPSSeatAvailabilityResponse) getResult(
										OPSSeatAvailabilityResponse.class,
										__result, "SeatAvailabilityResponse",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetSeatAvailabilityAtCheckin",
						__profile);
	}

	/**
	 * Runs GetSeatAvailabilityAtCheckin in the background with the usual callback reporting.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSSeatAvailabilityResponse>> GetSeatAvailabilityAtCheckinAsync(
			final OPSSeatAvailabilityRequest SeatAvailabilityRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSSeatAvailabilityResponse>() {

			@Override
			public OPSSeatAvailabilityResponse Func() throws Exception {
				return GetSeatAvailabilityAtCheckin(SeatAvailabilityRequest,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Returns the same OPSSeatAvailabilityResponse as the check-in variant, but sends an
	 * OPSStatelessSeatAvailabilityRequest in the Operation namespace under
	 * GetStatelessSeatAvailabilityRequest, with its own action string.
	 */
	public OPSSeatAvailabilityResponse GetStatelessSeatAvailability(
			final OPSStatelessSeatAvailabilityRequest StatelessSeatAvailabilityRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSSeatAvailabilityResponse) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps OPSStatelessSeatAvailabilityRequest for its element in the
								// Operation namespace.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"StatelessSeatAvailabilityRequest",
												new OPSStatelessSeatAvailabilityRequest()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetStatelessSeatAvailabilityRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "StatelessSeatAvailabilityRequest";
								__info.type = OPSStatelessSeatAvailabilityRequest.class;
								__info.setValue(StatelessSeatAvailabilityRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// The same SeatAvailabilityResponse lookup as
								// GetSeatAvailabilityAtCheckin.
								return (OPSSeatAvailabilityResponse) getResult(
										OPSSeatAvailabilityResponse.class,
										__result, "SeatAvailabilityResponse",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetStatelessSeatAvailability",
						__profile);
	}

	/**
	 * Async twin of GetStatelessSeatAvailability.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSSeatAvailabilityResponse>> GetStatelessSeatAvailabilityAsync(
			final OPSStatelessSeatAvailabilityRequest StatelessSeatAvailabilityRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSSeatAvailabilityResponse>() {

			@Override
			public OPSSeatAvailabilityResponse Func() throws Exception {
				return GetStatelessSeatAvailability(
						StatelessSeatAvailabilityRequest, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * Wraps GeneratePNRGovMessageRequestData in GeneratePNRGovMessageRequest and decodes
	 * GeneratePNRGovMessageResponseData. Here the element name matches the type name minus the OPS
	 * prefix.
	 */
	public OPSGeneratePNRGovMessageResponseData GeneratePNRGovMessage(
			final OPSGeneratePNRGovMessageRequestData GeneratePNRGovMessageRequestData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSGeneratePNRGovMessageResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps the request type to the GeneratePNRGovMessageRequestData
								// element in the Operation namespace.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"GeneratePNRGovMessageRequestData",
												new OPSGeneratePNRGovMessageRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GeneratePNRGovMessageRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "GeneratePNRGovMessageRequestData";
								__info.type = OPSGeneratePNRGovMessageRequestData.class;
								__info.setValue(GeneratePNRGovMessageRequestData);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded response data, or null when getResult finds
								// no matching element.
								return (OPSGeneratePNRGovMessageResponseData) getResult(
										OPSGeneratePNRGovMessageResponseData.class,
										__result,
										"GeneratePNRGovMessageResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GeneratePNRGovMessage",
						__profile);
	}

	/**
	 * Background form of GeneratePNRGovMessage. Exceptions are captured, not thrown.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSGeneratePNRGovMessageResponseData>> GeneratePNRGovMessageAsync(
			final OPSGeneratePNRGovMessageRequestData GeneratePNRGovMessageRequestData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSGeneratePNRGovMessageResponseData>() {

			@Override
			public OPSGeneratePNRGovMessageResponseData Func() throws Exception {
				return GeneratePNRGovMessage(GeneratePNRGovMessageRequestData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Builds TailNbrAssignmentRequestData from three fields: the tail number text, a boxed flag
	 * and a list of inventory leg IDs. Null fields become NullSkip. Only the list type is mapped,
	 * because the other two are simple values.
	 */
	public OPSTailNbrAssignmentResponseData AssignTailNumber(
			final String TailNumber, final Boolean IgnoreEquipmentDiff,
			final OPSArrayOflong InventoryLegIDList,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSTailNbrAssignmentResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps OPSArrayOflong for the InventoryLegIDList element so the
								// list can be serialized.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"InventoryLegIDList",
												new OPSArrayOflong().getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"TailNbrAssignmentRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "TailNumber";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(TailNumber != null ? TailNumber
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "IgnoreEquipmentDiff";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(IgnoreEquipmentDiff != null ? IgnoreEquipmentDiff
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "InventoryLegIDList";
								__info.type = PropertyInfo.VECTOR_CLASS;
								// The ID list is declared VECTOR_CLASS, as the other array
								// wrappers in this class are.
								__info.setValue(InventoryLegIDList != null ? InventoryLegIDList
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes TailNbrAssignmentResponseData, or returns null when it
								// is not found.
								return (OPSTailNbrAssignmentResponseData) getResult(
										OPSTailNbrAssignmentResponseData.class,
										__result,
										"TailNbrAssignmentResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/AssignTailNumber",
						__profile);
	}

	/**
	 * Async twin of AssignTailNumber.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSTailNbrAssignmentResponseData>> AssignTailNumberAsync(
			final String TailNumber, final Boolean IgnoreEquipmentDiff,
			final OPSArrayOflong InventoryLegIDList,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSTailNbrAssignmentResponseData>() {

			@Override
			public OPSTailNbrAssignmentResponseData Func() throws Exception {
				return AssignTailNumber(TailNumber, IgnoreEquipmentDiff,
						InventoryLegIDList, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Builds EquipmentSwapRequestData from a leg list and two boxed flags, with nulls replaced by
	 * NullSkip. The reply is an array read from the EquipmentSwapPassengerList element.
	 */
	public OPSArrayOfEquipmentSwapPassenger EquipmentSwap(
			final OPSArrayOfEquipmentSwapLeg LegList,
			final Boolean PreserveAUs, final Boolean PreserveInventoryLid,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSArrayOfEquipmentSwapPassenger) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Only the list type needs a mapping. The two flags are plain
								// booleans.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"LegList",
												new OPSArrayOfEquipmentSwapLeg()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"EquipmentSwapRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "LegList";
								__info.type = PropertyInfo.VECTOR_CLASS;
								__info.setValue(LegList != null ? LegList
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "PreserveAUs";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(PreserveAUs != null ? PreserveAUs
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "PreserveInventoryLid";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(PreserveInventoryLid != null ? PreserveInventoryLid
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// The result element EquipmentSwapPassengerList is decoded into
								// the array type OPSArrayOfEquipmentSwapPassenger.
								return (OPSArrayOfEquipmentSwapPassenger) getResult(
										OPSArrayOfEquipmentSwapPassenger.class,
										__result, "EquipmentSwapPassengerList",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/EquipmentSwap",
						__profile);
	}

	/**
	 * Runs EquipmentSwap on a background thread and reports the array or the exception through the
	 * callback.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSArrayOfEquipmentSwapPassenger>> EquipmentSwapAsync(
			final OPSArrayOfEquipmentSwapLeg LegList,
			final Boolean PreserveAUs, final Boolean PreserveInventoryLid,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSArrayOfEquipmentSwapPassenger>() {

			@Override
			public OPSArrayOfEquipmentSwapPassenger Func() throws Exception {
				return EquipmentSwap(LegList, PreserveAUs,
						PreserveInventoryLid, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Builds BoardPassengerRequestData from six flattened fields: record locator, name, passenger
	 * ID, two boxed flags and the inventory leg key. Each null becomes NullSkip. The two complex
	 * types are mapped first. The reply is decoded from BoardPassengerResponseData.
	 */
	public OPSBoardPassengerResponseData BoardPassenger(
			final String RecordLocator, final OPSName Name,
			final Long PassengerID, final Boolean SkipSecurityChecks,
			final Boolean OverrideESTARequirement,
			final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSBoardPassengerResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// OPSName and OPSInventoryLegKey are mapped to the element names
								// used by the matching properties below.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"Name", new OPSName().getClass());

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"InventoryLegKey",
												new OPSInventoryLegKey()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"BoardPassengerRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "RecordLocator";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(RecordLocator != null ? RecordLocator
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "Name";
								__info.type = OPSName.class;
								__info.setValue(Name != null ? Name
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "PassengerID";
								__info.type = PropertyInfo.LONG_CLASS;
								__info.setValue(PassengerID != null ? PassengerID
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "SkipSecurityChecks";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(SkipSecurityChecks != null ? SkipSecurityChecks
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "OverrideESTARequirement";
								__info.type = PropertyInfo.BOOLEAN_CLASS;
								__info.setValue(OverrideESTARequirement != null ? OverrideESTARequirement
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "InventoryLegKey";
								__info.type = OPSInventoryLegKey.class;
								__info.setValue(InventoryLegKey != null ? InventoryLegKey
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes BoardPassengerResponseData, or returns null when it is
								// not found.
								return (OPSBoardPassengerResponseData) getResult(
										OPSBoardPassengerResponseData.class,
										__result, "BoardPassengerResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/BoardPassenger",
						__profile);
	}

	/**
	 * Async twin of BoardPassenger, carrying all six fields and both header values.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSBoardPassengerResponseData>> BoardPassengerAsync(
			final String RecordLocator, final OPSName Name,
			final Long PassengerID, final Boolean SkipSecurityChecks,
			final Boolean OverrideESTARequirement,
			final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSBoardPassengerResponseData>() {

			@Override
			public OPSBoardPassengerResponseData Func() throws Exception {
				return BoardPassenger(RecordLocator, Name, PassengerID,
						SkipSecurityChecks, OverrideESTARequirement,
						InventoryLegKey, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Sends only an inventory leg key inside BoardAllPassengersRequestData. Unlike the
	 * single-object operations, a null key is replaced by NullSkip, so the body can go out with no
	 * fields. The reply is read from BoardAllPassengersResponseData.
	 */
	public OPSBoardAllPassengersResponseData BoardAllPassengers(
			final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSBoardAllPassengersResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"InventoryLegKey",
												new OPSInventoryLegKey()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"BoardAllPassengersRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "InventoryLegKey";
								__info.type = OPSInventoryLegKey.class;
								__info.setValue(InventoryLegKey != null ? InventoryLegKey
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded BoardAllPassengersResponseData, or null when
								// it is not found.
								return (OPSBoardAllPassengersResponseData) getResult(
										OPSBoardAllPassengersResponseData.class,
										__result,
										"BoardAllPassengersResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/BoardAllPassengers",
						__profile);
	}

	/**
	 * Runs BoardAllPassengers in the background and delivers the outcome through
	 * callback.Completed.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSBoardAllPassengersResponseData>> BoardAllPassengersAsync(
			final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSBoardAllPassengersResponseData>() {

			@Override
			public OPSBoardAllPassengersResponseData Func() throws Exception {
				return BoardAllPassengers(InventoryLegKey, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * Mirrors BoardPassenger with four of its fields and returns the same
	 * OPSBoardPassengerResponseData type. The reply element is UnBoardPassengerResponseData, so
	 * the two methods must not share a result name.
	 */
	public OPSBoardPassengerResponseData UnBoardPassenger(
			final String RecordLocator, final OPSName Name,
			final Long PassengerID, final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSBoardPassengerResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"Name", new OPSName().getClass());

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"InventoryLegKey",
												new OPSInventoryLegKey()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"UnBoardPassengerRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "RecordLocator";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(RecordLocator != null ? RecordLocator
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "Name";
								__info.type = OPSName.class;
								__info.setValue(Name != null ? Name
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "PassengerID";
								__info.type = PropertyInfo.LONG_CLASS;
								__info.setValue(PassengerID != null ? PassengerID
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "InventoryLegKey";
								__info.type = OPSInventoryLegKey.class;
								__info.setValue(InventoryLegKey != null ? InventoryLegKey
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Looks up UnBoardPassengerResponseData but decodes it with the
								// same class that BoardPassenger uses.
								return (OPSBoardPassengerResponseData) getResult(
										OPSBoardPassengerResponseData.class,
										__result,
										"UnBoardPassengerResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/UnBoardPassenger",
						__profile);
	}

	/**
	 * Async twin of UnBoardPassenger.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSBoardPassengerResponseData>> UnBoardPassengerAsync(
			final String RecordLocator, final OPSName Name,
			final Long PassengerID, final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSBoardPassengerResponseData>() {

			@Override
			public OPSBoardPassengerResponseData Func() throws Exception {
				return UnBoardPassenger(RecordLocator, Name, PassengerID,
						InventoryLegKey, ContractVersion, Signature);
			}
		});

	}

	/**
	 * Like BoardAllPassengers, this sends only an inventory leg key, with null replaced by
	 * NullSkip, inside UnBoardAllPassengersRequestData. It decodes
	 * UnBoardAllPassengersResponseData.
	 */
	public OPSUnBoardAllPassengersResponseData UnBoardAllPassengers(
			final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSUnBoardAllPassengersResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"InventoryLegKey",
												new OPSInventoryLegKey()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"UnBoardAllPassengersRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "InventoryLegKey";
								__info.type = OPSInventoryLegKey.class;
								__info.setValue(InventoryLegKey != null ? InventoryLegKey
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded UnBoardAllPassengersResponseData, or null
								// when it is not found.
								return (OPSUnBoardAllPassengersResponseData) getResult(
										OPSUnBoardAllPassengersResponseData.class,
										__result,
										"UnBoardAllPassengersResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/UnBoardAllPassengers",
						__profile);
	}

	/**
	 * Runs UnBoardAllPassengers on a background thread.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSUnBoardAllPassengersResponseData>> UnBoardAllPassengersAsync(
			final OPSInventoryLegKey InventoryLegKey,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSUnBoardAllPassengersResponseData>() {

			@Override
			public OPSUnBoardAllPassengersResponseData Func() throws Exception {
				return UnBoardAllPassengers(InventoryLegKey, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * Builds UnassignSeatsAtCheckinRequestData from a record locator and a list of per-segment
	 * requests, both in the Operation namespace. Null fields become NullSkip. The reply is read
	 * from UnassignSeatsAtCheckinResponseData.
	 */
	public OPSUnassignSeatsAtCheckinResponseData UnassignSeatsAtCheckin(
			final String RecordLocator,
			final OPSArrayOfSegmentUnassignSeatRequest SegmentUnassignSeatRequestList,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSUnassignSeatsAtCheckinResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps the list type for SegmentUnassignSeatRequestList. Unlike
								// AssignSeatsAtCheckin, this one uses the Operation namespace.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"SegmentUnassignSeatRequestList",
												new OPSArrayOfSegmentUnassignSeatRequest()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"UnassignSeatsAtCheckinRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "RecordLocator";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(RecordLocator != null ? RecordLocator
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "SegmentUnassignSeatRequestList";
								__info.type = PropertyInfo.VECTOR_CLASS;
								__info.setValue(SegmentUnassignSeatRequestList != null ? SegmentUnassignSeatRequestList
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes UnassignSeatsAtCheckinResponseData, or returns null when
								// it is not found.
								return (OPSUnassignSeatsAtCheckinResponseData) getResult(
										OPSUnassignSeatsAtCheckinResponseData.class,
										__result,
										"UnassignSeatsAtCheckinResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/UnassignSeatsAtCheckin",
						__profile);
	}

	/**
	 * Async twin of UnassignSeatsAtCheckin.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSUnassignSeatsAtCheckinResponseData>> UnassignSeatsAtCheckinAsync(
			final String RecordLocator,
			final OPSArrayOfSegmentUnassignSeatRequest SegmentUnassignSeatRequestList,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSUnassignSeatsAtCheckinResponseData>() {

			@Override
			public OPSUnassignSeatsAtCheckinResponseData Func()
					throws Exception {
				return UnassignSeatsAtCheckin(RecordLocator,
						SegmentUnassignSeatRequestList, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * Builds exactly the same envelope as ProcessBaggage, with the same wrapper, mapping, field
	 * and result element. Only the action string passed to execute differs, so that string alone
	 * selects this operation on the service side.
	 */
	public OPSProcessBaggageResponseData ProcessBaggageWithIATCI(
			final OPSProcessBaggageRequestData ProcessBaggageRequestData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSProcessBaggageResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"ProcessBaggageRequestData",
												new OPSProcessBaggageRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"ProcessBaggageRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "ProcessBaggageRequestData";
								__info.type = OPSProcessBaggageRequestData.class;
								__info.setValue(ProcessBaggageRequestData);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// The same ProcessBaggageResponseData lookup as ProcessBaggage.
								return (OPSProcessBaggageResponseData) getResult(
										OPSProcessBaggageResponseData.class,
										__result, "ProcessBaggageResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/ProcessBaggageWithIATCI",
						__profile);
	}

	/**
	 * Runs ProcessBaggageWithIATCI in the background with the usual callback reporting.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSProcessBaggageResponseData>> ProcessBaggageWithIATCIAsync(
			final OPSProcessBaggageRequestData ProcessBaggageRequestData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSProcessBaggageResponseData>() {

			@Override
			public OPSProcessBaggageResponseData Func() throws Exception {
				return ProcessBaggageWithIATCI(ProcessBaggageRequestData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps ProcessBaggageRequestData in ProcessBaggageRequest after mapping its type, without a
	 * null check, and decodes ProcessBaggageResponseData from the reply.
	 */
	public OPSProcessBaggageResponseData ProcessBaggage(
			final OPSProcessBaggageRequestData ProcessBaggageRequestData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSProcessBaggageResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"ProcessBaggageRequestData",
												new OPSProcessBaggageRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"ProcessBaggageRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "ProcessBaggageRequestData";
								__info.type = OPSProcessBaggageRequestData.class;
								__info.setValue(ProcessBaggageRequestData);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded ProcessBaggageResponseData, or null when it
								// is not found.
								return (OPSProcessBaggageResponseData) getResult(
										OPSProcessBaggageResponseData.class,
										__result, "ProcessBaggageResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/ProcessBaggage",
						__profile);
	}

	/**
	 * Async twin of ProcessBaggage.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSProcessBaggageResponseData>> ProcessBaggageAsync(
			final OPSProcessBaggageRequestData ProcessBaggageRequestData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSProcessBaggageResponseData>() {

			@Override
			public OPSProcessBaggageResponseData Func() throws Exception {
				return ProcessBaggage(ProcessBaggageRequestData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Builds UpdateVerifiedTravelDocRequestData from six flattened fields, with FlightDate
	 * formatted as text and nulls replaced by NullSkip. The reply is not passed through getResult.
	 * Instead the method reads the VerifiedDocs child of the reply object and returns it as a
	 * String.
	 */
	public String UpdateVerifiedTravelDocs(final String RecordLocator,
			final OPSName Name, final Date FlightDate,
			final OPSFlightDesignator FlightDesignator,
			final String DepartureStation, final String VerifiedDocs,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (String) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps the two complex field types, OPSName and
								// OPSFlightDesignator, before the body is built.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"Name", new OPSName().getClass());

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"FlightDesignator",
												new OPSFlightDesignator()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
										"UpdateVerifiedTravelDocRequestData");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "RecordLocator";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(RecordLocator != null ? RecordLocator
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "Name";
								__info.type = OPSName.class;
								__info.setValue(Name != null ? Name
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "FlightDate";
								__info.type = PropertyInfo.STRING_CLASS;
								// The flight date goes through OPSHelper.getDateTimeFormat, and a
								// null date is skipped before formatting.
								__info.setValue(FlightDate != null ? OPSHelper
										.getDateTimeFormat().format(FlightDate)
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "FlightDesignator";
								__info.type = OPSFlightDesignator.class;
								__info.setValue(FlightDesignator != null ? FlightDesignator
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "DepartureStation";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(DepartureStation != null ? DepartureStation
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "VerifiedDocs";
								__info.type = PropertyInfo.STRING_CLASS;
								__info.setValue(VerifiedDocs != null ? VerifiedDocs
										: SoapPrimitive.NullSkip);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {

								String retItem = null;
								// The reply must be a SoapObject. A bare primitive reply would
								// throw ClassCastException here.
								SoapObject __result_soap = (SoapObject) __result;

								Object __result_soap_VerifiedDocs = __result_soap
										.hasProperty("VerifiedDocs") ? __result_soap
										.getProperty("VerifiedDocs") : null;

								// The class comparison is exact, so only a plain SoapPrimitive
								// takes this branch. A String value is returned as it is, and any
								// other type or a missing property gives null.
								if (__result_soap_VerifiedDocs != null
										&& __result_soap_VerifiedDocs.getClass()
												.equals(SoapPrimitive.class)) {
									SoapPrimitive __envelope_soapPrimitive = (SoapPrimitive) __result_soap_VerifiedDocs;
									retItem = __envelope_soapPrimitive
											.toString();
								} else if (__result_soap_VerifiedDocs != null
										&& __result_soap_VerifiedDocs instanceof String) {
									retItem = (String) __result_soap_VerifiedDocs;
								} else {
									retItem = null;
								}

								return retItem;
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/UpdateVerifiedTravelDocs",
						__profile);
	}

	/**
	 * Runs UpdateVerifiedTravelDocs on a background thread and delivers the String or the
	 * exception through the callback.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<String>> UpdateVerifiedTravelDocsAsync(
			final String RecordLocator, final OPSName Name,
			final Date FlightDate, final OPSFlightDesignator FlightDesignator,
			final String DepartureStation, final String VerifiedDocs,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<String>() {

			@Override
			public String Func() throws Exception {
				return UpdateVerifiedTravelDocs(RecordLocator, Name, FlightDate,
						FlightDesignator, DepartureStation, VerifiedDocs,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps GetBarCodedBoardingPassesMultipleRequestData in
	 * GetBarCodedBoardingPassesMultipleRequest and decodes the response data element of the
	 * matching name. The request object is mapped and passed without a null check.
	 */
	public OPSGetBarCodedBoardingPassesMultipleResponseData GetBarCodedBoardingPassesMultiple(
			final OPSGetBarCodedBoardingPassesMultipleRequestData GetBarCodedBoardingPassesMultipleRequestData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSGetBarCodedBoardingPassesMultipleResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								// Maps the request type for its element in the Operation
								// namespace.
								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"GetBarCodedBoardingPassesMultipleRequestData",
												new OPSGetBarCodedBoardingPassesMultipleRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"GetBarCodedBoardingPassesMultipleRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "GetBarCodedBoardingPassesMultipleRequestData";
								__info.type = OPSGetBarCodedBoardingPassesMultipleRequestData.class;
								__info.setValue(GetBarCodedBoardingPassesMultipleRequestData);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded
								// GetBarCodedBoardingPassesMultipleResponseData, or null when it
								// is not found.
								return (OPSGetBarCodedBoardingPassesMultipleResponseData) getResult(
										OPSGetBarCodedBoardingPassesMultipleResponseData.class,
										__result,
										"GetBarCodedBoardingPassesMultipleResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/GetBarCodedBoardingPassesMultiple",
						__profile);
	}

	/**
	 * Async twin of GetBarCodedBoardingPassesMultiple.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSGetBarCodedBoardingPassesMultipleResponseData>> GetBarCodedBoardingPassesMultipleAsync(
			final OPSGetBarCodedBoardingPassesMultipleRequestData GetBarCodedBoardingPassesMultipleRequestData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSGetBarCodedBoardingPassesMultipleResponseData>() {

			@Override
			public OPSGetBarCodedBoardingPassesMultipleResponseData Func()
					throws Exception {
				return GetBarCodedBoardingPassesMultiple(
						GetBarCodedBoardingPassesMultipleRequestData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps checkInRequest in CheckInPassengerRequest and decodes OPSCheckInResponseData from the
	 * checkInResponse element. It follows the same header and mapping steps as the other
	 * single-object operations.
	 */
	public OPSCheckInResponseData CheckInPassenger(
			final OPSCheckInRequestData checkInRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSCheckInResponseData) this.execute(new OPSIWcfMethod() {

			@Override
			public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
						.createEnvelope();

				ArrayList<Element> __headers;

				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(
							Arrays.asList(__envelope.headerOut));
				}
				__headers.add(OPSHelper.convertToHeader(
						ContractVersion != null ? ContractVersion
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices",
						"ContractVersion"));
				__headers.add(OPSHelper.convertToHeader(
						Signature != null ? Signature
								: SoapPrimitive.NullNilElement,
						"http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers
						.size()]);

				__envelope
						.addMapping(
								"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
								"checkInRequest",
								new OPSCheckInRequestData().getClass());

				SoapObject __soapReq = new SoapObject(
						"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
						"CheckInPassengerRequest");
				__envelope.setOutputSoapObject(__soapReq);
				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
				__info.name = "checkInRequest";
				__info.type = OPSCheckInRequestData.class;
				__info.setValue(checkInRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(
					OPSExtendedSoapSerializationEnvelope __envelope,
					Object __result) throws Exception {
				// The result name checkInResponse starts with a lower-case letter, and getResult
				// compares names exactly.
				return (OPSCheckInResponseData) getResult(
						OPSCheckInResponseData.class, __result,
						"checkInResponse", __envelope);
			}

		},
				"http://schemas.navitaire.com/WebServices/IOperationManager/CheckInPassenger",
				__profile);
	}

	/**
	 * Runs CheckInPassenger in the background. Faults are reported in result.Exception.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSCheckInResponseData>> CheckInPassengerAsync(
			final OPSCheckInRequestData checkInRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSCheckInResponseData>() {

			@Override
			public OPSCheckInResponseData Func() throws Exception {
				return CheckInPassenger(checkInRequest, ContractVersion,
						Signature);
			}
		});

	}

	/**
	 * The field is named CheckInMultiplePassengersRequest although its type is
	 * OPSCheckInPassengersRequestData. The mapping below uses that field name, so the two must
	 * change together. The reply is read from CheckInPassengersResponseData.
	 */
	public OPSCheckInPassengersResponseData CheckInPassengers(
			final OPSCheckInPassengersRequestData CheckInMultiplePassengersRequest,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSCheckInPassengersResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"CheckInMultiplePassengersRequest",
												new OPSCheckInPassengersRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"CheckInPassengersRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "CheckInMultiplePassengersRequest";
								__info.type = OPSCheckInPassengersRequestData.class;
								__info.setValue(CheckInMultiplePassengersRequest);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Decodes CheckInPassengersResponseData, or returns null when it
								// is not found.
								return (OPSCheckInPassengersResponseData) getResult(
										OPSCheckInPassengersResponseData.class,
										__result,
										"CheckInPassengersResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/CheckInPassengers",
						__profile);
	}

	/**
	 * Async twin of CheckInPassengers.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSCheckInPassengersResponseData>> CheckInPassengersAsync(
			final OPSCheckInPassengersRequestData CheckInMultiplePassengersRequest,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSCheckInPassengersResponseData>() {

			@Override
			public OPSCheckInPassengersResponseData Func() throws Exception {
				return CheckInPassengers(CheckInMultiplePassengersRequest,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps UndoCheckInPassengersRequestData in UndoCheckInPassengersRequest and decodes
	 * UndoCheckInPassengersResponseData. A null request is passed to the serializer unchanged.
	 */
	public OPSUndoCheckInPassengersResponseData UndoCheckInPassengers(
			final OPSUndoCheckInPassengersRequestData UndoCheckInPassengersRequestData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSUndoCheckInPassengersResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"UndoCheckInPassengersRequestData",
												new OPSUndoCheckInPassengersRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"UndoCheckInPassengersRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "UndoCheckInPassengersRequestData";
								__info.type = OPSUndoCheckInPassengersRequestData.class;
								__info.setValue(UndoCheckInPassengersRequestData);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded UndoCheckInPassengersResponseData, or null
								// when it is not found.
								return (OPSUndoCheckInPassengersResponseData) getResult(
										OPSUndoCheckInPassengersResponseData.class,
										__result,
										"UndoCheckInPassengersResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/UndoCheckInPassengers",
						__profile);
	}

	/**
	 * Runs UndoCheckInPassengers on a background thread.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSUndoCheckInPassengersResponseData>> UndoCheckInPassengersAsync(
			final OPSUndoCheckInPassengersRequestData UndoCheckInPassengersRequestData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSUndoCheckInPassengersResponseData>() {

			@Override
			public OPSUndoCheckInPassengersResponseData Func() throws Exception {
				return UndoCheckInPassengers(UndoCheckInPassengersRequestData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Wraps IsFlightIATCIEligibleRequestData in IsFlightIATCIEligibleRequest and decodes the
	 * response data element of the matching name.
	 */
	public OPSIsFlightIATCIEligibleResponseData IsFlightIATCIEligible(
			final OPSIsFlightIATCIEligibleRequestData IsFlightIATCIEligibleRequestData,
			final Integer ContractVersion, final String Signature)
			throws Exception {

		WS_Profile __profile = new WS_Profile();

		return (OPSIsFlightIATCIEligibleResponseData) this
				.execute(
						new OPSIWcfMethod() {

							@Override
							public OPSExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
								OPSExtendedSoapSerializationEnvelope __envelope = OPSBasicHttpBinding_IOperationManager.this
										.createEnvelope();

								ArrayList<Element> __headers;

								if (__envelope.headerOut == null) {
									__headers = new ArrayList<Element>();
								} else {
									__headers = new ArrayList<Element>(
											Arrays.asList(__envelope.headerOut));
								}
								__headers.add(OPSHelper
										.convertToHeader(
												ContractVersion != null ? ContractVersion
														: SoapPrimitive.NullNilElement,
												"http://schemas.navitaire.com/WebServices",
												"ContractVersion"));
								__headers
										.add(OPSHelper
												.convertToHeader(
														Signature != null ? Signature
																: SoapPrimitive.NullNilElement,
														"http://schemas.navitaire.com/WebServices",
														"Signature"));
								__envelope.headerOut = __headers
										.toArray(new Element[__headers.size()]);

								__envelope
										.addMapping(
												"http://schemas.navitaire.com/WebServices/DataContracts/Operation",
												"IsFlightIATCIEligibleRequestData",
												new OPSIsFlightIATCIEligibleRequestData()
														.getClass());

								SoapObject __soapReq = new SoapObject(
										"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService",
										"IsFlightIATCIEligibleRequest");
								__envelope.setOutputSoapObject(__soapReq);
								PropertyInfo __info;

								__info = new PropertyInfo();
								__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
								__info.name = "IsFlightIATCIEligibleRequestData";
								__info.type = OPSIsFlightIATCIEligibleRequestData.class;
								__info.setValue(IsFlightIATCIEligibleRequestData);
								__soapReq.addProperty(__info);

								return __envelope;
							}

							@Override
							public Object ProcessResult(
									OPSExtendedSoapSerializationEnvelope __envelope,
									Object __result) throws Exception {
								// Returns the decoded IsFlightIATCIEligibleResponseData, or null
								// when it is not found.
								return (OPSIsFlightIATCIEligibleResponseData) getResult(
										OPSIsFlightIATCIEligibleResponseData.class,
										__result,
										"IsFlightIATCIEligibleResponseData",
										__envelope);
							}

						},
						"http://schemas.navitaire.com/WebServices/IOperationManager/IsFlightIATCIEligible",
						__profile);
	}

	/**
	 * Async twin of IsFlightIATCIEligible, the last of the wrappers that all go through
	 * executeAsync.
	 */
	public AsyncTask<Void, Void, OPSOperationResult<OPSIsFlightIATCIEligibleResponseData>> IsFlightIATCIEligibleAsync(
			final OPSIsFlightIATCIEligibleRequestData IsFlightIATCIEligibleRequestData,
			final Integer ContractVersion, final String Signature) {

		return executeAsync(new OPSFunctions.IFunc<OPSIsFlightIATCIEligibleResponseData>() {

			@Override
			public OPSIsFlightIATCIEligibleResponseData Func() throws Exception {
				return IsFlightIATCIEligible(IsFlightIATCIEligibleRequestData,
						ContractVersion, Signature);
			}
		});

	}

	/**
	 * Shared blocking path for every operation. It creates the transport, builds the envelope
	 * through the strategy, sends it, and then looks at envelope.bodyIn. A SoapFault body becomes
	 * a thrown Exception, and any other body goes to ProcessResult. Transport or parsing errors
	 * from sendRequest pass through unchanged. Example: a fault with faultstring Invalid signature
	 * throws an Exception with that message, and ProcessResult never runs.
	 */
	protected Object execute(OPSIWcfMethod wcfMethod, String methodName,
			WS_Profile profile) throws Exception {
		Transport __httpTransport = this.createTransport();
		// The debug flag has to be set before sending, because the transport fills requestDump and
		// responseDump only while debug is on.
		__httpTransport.debug = this.enableLogging;

		OPSExtendedSoapSerializationEnvelope __envelope = wcfMethod
				.CreateSoapEnvelope();
		// The finally block logs the dumps even when sendRequest throws, so a failed call can
		// still be inspected in the log.
		try {
			this.sendRequest(methodName, __envelope, __httpTransport, profile);
		} finally {
			if (__httpTransport.debug) {
				if (__httpTransport.requestDump != null) {
					Log.i("requestDump", __httpTransport.requestDump);
				}
				if (__httpTransport.responseDump != null) {
					Log.i("responseDump", __httpTransport.responseDump);
				}
			}
		}
		// The reply is read from the envelope's bodyIn, which the transport fills. The list that
		// sendRequest returns is not used.
		Object __retObj = __envelope.bodyIn;
		if (__retObj instanceof SoapFault) {
			SoapFault __fault = (SoapFault) __retObj;

			// convertToException keeps only the fault string, so callers cannot tell a fault from
			// other failures by exception type.
			Exception __result = convertToException(__fault, __envelope);
			throw __result;
		} else {
			return wcfMethod.ProcessResult(__envelope, __retObj);
		}
	}

	/**
	 * Creates an AsyncTask and starts it at once through execute(). Android requires this to be
	 * called from the UI thread. onPreExecute and onPostExecute call the callback on that thread,
	 * and func runs in doInBackground. Because exceptions are caught there, a failed call still
	 * ends in Completed, with Exception set and Result left at its default.
	 */
	protected <T> AsyncTask<Void, Void, OPSOperationResult<T>> executeAsync(
			final OPSFunctions.IFunc<T> func) {
		return new AsyncTask<Void, Void, OPSOperationResult<T>>() {

			@Override
			protected void onPreExecute() {
				// Runs before the background work starts. A null callback throws
				// NullPointerException here, on the calling thread.
				callback.Starting();
			}

			@Override
			protected OPSOperationResult<T> doInBackground(Void... params) {
				OPSOperationResult<T> result = new OPSOperationResult<T>();
				// The blocking operation, including network I/O, runs here off the UI thread.
				try {
					result.Result = func.Func();
				} catch (Exception ex) {
					// The stack trace is printed and the exception is stored instead of rethrown,
					// so doInBackground always returns a result object.
					ex.printStackTrace();
					result.Exception = ex;
				}
				return result;
			}

			@Override
			protected void onPostExecute(OPSOperationResult<T> result) {
				// Delivers the result object whether the call succeeded or failed. The receiver
				// has to check Exception before using Result.
				callback.Completed(result);
			}

		}.execute();
	}

	/**
	 * Builds a plain Exception from faultstring alone. The fault code, the detail and the envelope
	 * argument are not used, so the thrown exception has no cause.
	 */
	Exception convertToException(SoapFault fault,
			OPSExtendedSoapSerializationEnvelope envelope) {
		return new Exception(fault.faultstring);
	}

}
