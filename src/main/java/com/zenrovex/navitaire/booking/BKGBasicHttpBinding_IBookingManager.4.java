package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.kdom.Element;

/**
 * Client for the booking service's SOAP operations. Each operation has a blocking method and, for
 * most, an Async variant that runs the same blocking call through executeAsync.
 */
public class BKGBasicHttpBinding_IBookingManager  {

	/**
	 * Two-step contract handed to execute: build the request envelope, then turn the raw response
	 * into the typed return value.
	 */
	interface BKGIWcfMethod {
		BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		Object ProcessResult(BKGExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
	}
	
	/**
	 * Sends the baggage event as a single element in the Booking data-contract namespace and
	 * returns the typed response, or whatever getResult yields for the
	 * "CaptureBaggageEventResponseData" element.
	 */
	public BKGCaptureBaggageEventResponseData CaptureBaggageEvent(
			final BKGCaptureBaggageEventRequestData CaptureBaggageEventRequestData, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		// A fresh, unconfigured profile is made for every call and passed to execute along with
		// the SOAPAction string.
		final WS_Profile __profile = new WS_Profile();
		return (BKGCaptureBaggageEventResponseData) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					// Any headers already on the envelope are copied first, so ContractVersion and
					// Signature are appended after them rather than replacing them.
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					// A null ContractVersion or Signature is still sent, as a nil header element.
					// The body parameters elsewhere are instead omitted when null.
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					__envelope.headerOut = __headers;
				}

				// Registers the request class under its element name and namespace so the
				// serializer can map it. Building a throwaway instance only to get its class
				// requires the type to have a no-argument constructor.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "CaptureBaggageEventRequestData", new BKGCaptureBaggageEventRequestData().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CaptureBaggageEventRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "CaptureBaggageEventRequestData";
				__info.type = BKGCaptureBaggageEventRequestData.class;
				// A null request is set as a plain null value. It is not marked NullSkip as in
				// UpdateContacts.
				__info.setValue(CaptureBaggageEventRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				return getResult(BKGCaptureBaggageEventResponseData.class, __result, "CaptureBaggageEventResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/CaptureBaggageEvent", __profile);
	}


	/**
	 * Wraps the blocking call. The arguments are captured as finals and read when the task runs,
	 * not when this method returns.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGCaptureBaggageEventResponseData>> CaptureBaggageEventAsync(
			final BKGCaptureBaggageEventRequestData CaptureBaggageEventRequestData, 
			final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new BKGFunctions.IFunc<BKGCaptureBaggageEventResponseData>() {
			@Override
			public BKGCaptureBaggageEventResponseData Func() throws Exception {
				return CaptureBaggageEvent(CaptureBaggageEventRequestData, ContractVersion, Signature);
			}

		});
	}
	
	/**
	 * Unlike the other operations, the parameters are not wrapped in one request object. They are
	 * added as separate child elements of a "FindBaggageEventRequestData" element, in the
	 * data-contract namespace.
	 */
	public BKGArrayOfBaggageEvent FindBaggageEvent(
			final String OSTag, 
			final Date OSTagStartDate, 
			final Date OSTagEndDate, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		final WS_Profile __profile = new WS_Profile();
		return (BKGArrayOfBaggageEvent) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					__envelope.headerOut = __headers;
				}

				SoapObject __soapReq;
				// The ksoap2 SoapObject writes properties in the order they are added, so the
				// elements go out as OSTag, OSTagStartDate, then OSTagEndDate.
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindBaggageEventRequestData");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "OSTag";
				__info.type = PropertyInfo.STRING_CLASS;
				// NullSkip leaves the element out entirely when the value is null, so any of the
				// three filters can be omitted.
				__info.setValue(OSTag == null ? SoapPrimitive.NullSkip : OSTag);
				__soapReq.addProperty(__info);
				
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "OSTagStartDate";
				__info.type = PropertyInfo.STRING_CLASS;
				// Dates are sent as text in the pattern returned by BKGHelper.getDateTimeFormat,
				// which is why the property type is STRING_CLASS rather than a date type.
				__info.setValue(OSTagStartDate == null ? SoapPrimitive.NullSkip : BKGHelper.getDateTimeFormat().format(OSTagStartDate));
				__soapReq.addProperty(__info);
				
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "OSTagEndDate";
				__info.type = PropertyInfo.STRING_CLASS;
				__info.setValue(OSTagEndDate == null ? SoapPrimitive.NullSkip : BKGHelper.getDateTimeFormat().format(OSTagEndDate));
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The response element name is "FindBaggageEvents", plural, which differs from the
				// operation name.
				return getResult(BKGArrayOfBaggageEvent.class, __result, "FindBaggageEvents", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/FindBaggageEvent", __profile);
	}


	public AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfBaggageEvent>> FindBaggageEventAsync(
			final String OSTag, 
			final Date OSTagStartDate, 
			final Date OSTagEndDate, 
			final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new BKGFunctions.IFunc<BKGArrayOfBaggageEvent>() {
			@Override
			public BKGArrayOfBaggageEvent Func() throws Exception {
				return FindBaggageEvent(OSTag, OSTagStartDate, OSTagEndDate, ContractVersion, Signature);
			}

		});
	}
	
	/**
	 * Returns the response's "Succeeded" flag, or null when it cannot be read as a boolean.
	 */
	public Boolean CalculateGuestValues(
			final BKGGuestValuesRequest GuestValuesRequest, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		final WS_Profile __profile = new WS_Profile();
		return (Boolean) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					__envelope.headerOut = __headers;
				}

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GuestValuesRequest", new BKGGuestValuesRequest().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CalculateGuestValuesRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "GuestValuesRequest";
				__info.type = BKGGuestValuesRequest.class;
				__info.setValue(GuestValuesRequest);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The raw result is cast to SoapObject. Any other result type throws
				// ClassCastException here instead of returning null.
				Object __retVal = ((SoapObject)__result).getProperty("Succeeded");
				Boolean __instance = null;
				if(__retVal != null) {
					// This is an exact class match, not instanceof. A subclass of SoapPrimitive
					// falls through to the Boolean check and ends as null.
					if (__retVal.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) __retVal;
						// Boolean(String) is true only for "true" in any letter case. Any other
						// text, including "1" or empty, gives false, not null.
						__instance = new Boolean(j.toString());
					} else if (__retVal instanceof Boolean) {
						__instance = (Boolean) __retVal;
					}
				}
				// Null when "Succeeded" is absent as a value or is neither a SoapPrimitive nor a
				// Boolean.
				return __instance;
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/CalculateGuestValues", __profile);
	}

	public AsyncTask<Void, Void, BKGOperationResult<Boolean>> CalculateGuestValuesAsync(
			final BKGGuestValuesRequest GuestValuesRequest, 
			final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new BKGFunctions.IFunc<Boolean>() {
			@Override
			public Boolean Func() throws Exception {
				return CalculateGuestValues(GuestValuesRequest, ContractVersion, Signature);
			}

		});
	}
	
	public BKGPassengerScoresResponse ScorePassengers(
			final BKGPassengerScoresRequest PassengerScoresRequest, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		final WS_Profile __profile = new WS_Profile();
		return (BKGPassengerScoresResponse) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					__envelope.headerOut = __headers;
				}

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PassengerScoresRequest", new BKGPassengerScoresRequest().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ScorePassengersRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "PassengerScoresRequest";
				__info.type = BKGPassengerScoresRequest.class;
				__info.setValue(PassengerScoresRequest);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The response element is named "GetPassengerScoresResponse", not after this
				// operation. getResult must be given that exact name.
				return getResult(BKGPassengerScoresResponse.class, __result, "GetPassengerScoresResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/ScorePassengers", __profile);
	}

	public AsyncTask<Void, Void, BKGOperationResult<BKGPassengerScoresResponse>> ScorePassengersAsync(
			final BKGPassengerScoresRequest PassengerScoresRequest, 
			final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new BKGFunctions.IFunc<BKGPassengerScoresResponse>() {
			@Override
			public BKGPassengerScoresResponse Func() throws Exception {
				return ScorePassengers(PassengerScoresRequest, ContractVersion, Signature);
			}

		});
	}
	
	/**
	 * Commits the booking. The result is read from the "BookingUpdateResponseData" element, the
	 * same shape ResellSSR and UpdateContacts return.
	 */
	public BKGBookingUpdateResponseData BookingCommit(
			final BKGBookingCommitRequestData BookingCommitRequestData, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		final WS_Profile __profile = new WS_Profile();
		return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					__envelope.headerOut = __headers;
				}

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "BookingCommitRequestData", new BKGBookingCommitRequestData().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "BookingCommitRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "BookingCommitRequestData";
				__info.type = BKGBookingCommitRequestData.class;
				__info.setValue(BookingCommitRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				return getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/BookingCommit", __profile);
	}

	public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> BookingCommitAsync(
			final BKGBookingCommitRequestData BookingCommitRequestData, 
			final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
			@Override
			public BKGBookingUpdateResponseData Func() throws Exception {
				return BookingCommit(BookingCommitRequestData, ContractVersion, Signature);
			}

		});
	}
	
	/**
	 * The request parameter has the same name as this method. Java keeps method and variable names
	 * apart, so both still resolve.
	 */
	public BKGBookingUpdateResponseData ResellSSR(
			final BKGResellSSR ResellSSR, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		final WS_Profile __profile = new WS_Profile();
		return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					__envelope.headerOut = __headers;
				}

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "ResellSSR", new BKGResellSSR().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ResellSSRRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ResellSSR";
				__info.type = BKGResellSSR.class;
				__info.setValue(ResellSSR);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				return getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/ResellSSR", __profile);
	}

	public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> ResellSSRAsync(
			final BKGResellSSR ResellSSR, 
			final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
			@Override
			public BKGBookingUpdateResponseData Func() throws Exception {
				// ResellSSR is both a method and a parameter name. In call position it resolves to
				// the outer blocking method, and the argument is the captured parameter.
				return ResellSSR(ResellSSR, ContractVersion, Signature);
			}

		});
	}
	
	/**
	 * Differs from the sibling operations: the mapping and the property use the service-contract
	 * namespace, the element name begins lower-case, and a null request is omitted rather than
	 * sent as null.
	 */
	public BKGBookingUpdateResponseData UpdateContacts(
			final BKGUpdateContactsRequestData updateContactsRequestData, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		final WS_Profile __profile = new WS_Profile();
		return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					__envelope.headerOut = __headers;
				}

				// The mapped name "updateContactsRequestData" must match the property name set
				// below for the serializer to pair them.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "updateContactsRequestData", new BKGUpdateContactsRequestData().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateContactsRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
				__info.name = "updateContactsRequestData";
				__info.type = BKGUpdateContactsRequestData.class;
				// NullSkip drops the element when no request data is given, so the request wrapper
				// goes out empty.
				__info.setValue(updateContactsRequestData == null ? SoapPrimitive.NullSkip : updateContactsRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				return getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateContacts", __profile);
	}


}
