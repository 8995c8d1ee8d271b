package com.zenrovex.navitaire.booking;

import java.util.ArrayList;
import java.util.Arrays;
import org.kxml2.kdom.Element;

public class BKGBasicHttpBinding_IBookingManager
{

    /**
     * Splits one SOAP call into two steps handed to execute. CreateSoapEnvelope builds the
     * outgoing request, and ProcessResult turns the raw response into the typed return value. Each
     * web method supplies both as an anonymous class.
     */
    interface BKGIWcfMethod
	{
		BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
		Object ProcessResult(BKGExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
	}


    /**
     * This is WebMethod
     *
     * @param UpdateSourcePointOfSaleRequest  BKGUpdateSourcePointOfSaleRequest object
     * @param ContractVersion java.lang.Integer object
     * @param Signature java.lang.String object
     *
     * @return Returns BKGBookingUpdateResponseData
     */
	public BKGBookingUpdateResponseData ChangeSourcePointOfSale(final BKGUpdateSourcePointOfSaleRequest UpdateSourcePointOfSaleRequest, final java.lang.Integer ContractVersion, final java.lang.String Signature) throws Exception
	{
		// A fresh profile is created for every call and passed to execute unchanged; no settings
		// are applied to it here.
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile __profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		// The Object from execute is cast to the operation's response type. ProcessResult must
		// produce that same type or this cast throws ClassCastException. The action URI passed
		// with it names the operation being invoked.
		return (BKGBookingUpdateResponseData)execute(new BKGIWcfMethod()
		{
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				// headerOut is null when the envelope carries no headers yet; both branches end
				// with a mutable list.
				if (__envelope.headerOut == null)
				{
					__headers = new ArrayList<Element>();
				}
				else
				{
					// Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
					// before the two headers are appended. Headers already on the envelope are
					// kept and stay ahead of ContractVersion and Signature.
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				// A null ContractVersion or Signature becomes NullNilElement. The header element
				// is still sent, marked nil, rather than left out as the body fields are with
				// NullSkip.
				__headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				// The merged list replaces headerOut as an array, so these two headers are sent
				// with every call of this operation.
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpdateSourcePointOfSaleRequest", new BKGUpdateSourcePointOfSaleRequest().getClass());
				// The body wrapper here is in the ServiceContracts namespace under a name ending
				// in "Request". The two move operations use the DataContracts namespace and names
				// ending in "RequestData".
				org.ksoap2.serialization.SoapObject __soapReq = new org.ksoap2.serialization.SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ChangeSourcePointOfSaleRequest");
				__envelope.setOutputSoapObject(__soapReq);

				org.ksoap2.serialization.PropertyInfo __info = new org.ksoap2.serialization.PropertyInfo();
				// The request is placed in the Booking data-contract namespace, while the wrapper
				// element above uses the service-contract namespace.
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "UpdateSourcePointOfSaleRequest";
				__info.type = BKGUpdateSourcePointOfSaleRequest.class;
				// The request value is set as given, with no NullSkip substitution, so a null here
				// is not turned into an omitted element the way the body fields of the move
				// operations are.
				__info.setValue(UpdateSourcePointOfSaleRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// getResult receives the expected class and the response element name
				// "BookingUpdateResponseData".
				return (BKGBookingUpdateResponseData)getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}

		}, "http://schemas.navitaire.com/WebServices/IBookingManager/ChangeSourcePointOfSale", __profile);
	}

	/**
     * This is WebMethod
     *
     * @param UpdateSourcePointOfSaleRequest  BKGUpdateSourcePointOfSaleRequest object
     * @param ContractVersion java.lang.Integer object
     * @param Signature java.lang.String object
     *
     * @return Returns AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>>
     */
	public android.os.AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> ChangeSourcePointOfSaleAsync(final BKGUpdateSourcePointOfSaleRequest UpdateSourcePointOfSaleRequest, final java.lang.Integer ContractVersion, final java.lang.String Signature)
	{
		// Wraps the blocking ChangeSourcePointOfSale call for executeAsync, which delivers its
		// outcome as a BKGOperationResult from the returned AsyncTask. The parameters are final so
		// the anonymous function can capture them.
		return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>()
		{
			public BKGBookingUpdateResponseData Func() throws Exception
			{
				// Arguments are forwarded unchanged, including the header values.
				return ChangeSourcePointOfSale(UpdateSourcePointOfSaleRequest, ContractVersion, Signature);
			}
		});
	}


    /**
     * This is WebMethod
     *
     * @param FromJourney  BKGJourney object
     * @param ToJourneys  BKGArrayOfJourney object
     * @param RecordLocators  BKGArrayOfstring object
     * @param ChangeReasonCode java.lang.String object
     * @param KeepWaitListStatus java.lang.Boolean object
     * @param EffectedSegment  BKGSegment object
     * @param ToleranceMinutes java.lang.Integer object
     * @param AddAdHocConnection java.lang.Boolean object
     * @param AdHocIsForGeneralUse java.lang.Boolean object
     * @param BookingComment java.lang.String object
     * @param MovePassengerJourneyType BKGEnums.MovePassengerJourneyType object
     * @param BoardingSequenceOffset java.lang.Integer object
     * @param IgnorePNRsWithInvalidFromJourney java.lang.Boolean object
     * @param ContractVersion java.lang.Integer object
     * @param Signature java.lang.String object
     *
     * @return Returns BKGArrayOfMoveBookingResult
     */
	public BKGArrayOfMoveBookingResult MoveJourneyBookings(final BKGJourney FromJourney, final BKGArrayOfJourney ToJourneys, final BKGArrayOfstring RecordLocators, final java.lang.String ChangeReasonCode, final java.lang.Boolean KeepWaitListStatus, final BKGSegment EffectedSegment, final java.lang.Integer ToleranceMinutes, final java.lang.Boolean AddAdHocConnection, final java.lang.Boolean AdHocIsForGeneralUse, final java.lang.String BookingComment, final BKGEnums.MovePassengerJourneyType MovePassengerJourneyType, final java.lang.Integer BoardingSequenceOffset, final java.lang.Boolean IgnorePNRsWithInvalidFromJourney, final java.lang.Integer ContractVersion, final java.lang.String Signature) throws Exception
	{
		// Sends thirteen optional body fields plus the ContractVersion and Signature headers. Any
		// body argument left null is omitted from the request.
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile __profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (BKGArrayOfMoveBookingResult)execute(new BKGIWcfMethod()
		{
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null)
				{
					__headers = new ArrayList<Element>();
				}
				else
				{
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				// Binds element names in the Booking data-contract namespace to local classes so
				// the envelope can handle the complex arguments. Simple fields such as strings and
				// booleans need no mapping.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FromJourney", new BKGJourney().getClass());
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "ToJourneys", new BKGArrayOfJourney().getClass());
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "RecordLocators", new BKGArrayOfstring().getClass());
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "EffectedSegment", new BKGSegment().getClass());
				// The body elements of this operation all share the Booking data-contract
				// namespace of their wrapper.
				org.ksoap2.serialization.SoapObject __soapReq = new org.ksoap2.serialization.SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveJourneyBookingsRequestData");
				__envelope.setOutputSoapObject(__soapReq);

				org.ksoap2.serialization.PropertyInfo __info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "FromJourney";
				__info.type = BKGJourney.class;
				// A null argument becomes NullSkip, which leaves its element out of the request
				// entirely. The server then sees the field as absent, not as an explicit nil.
				__info.setValue(FromJourney != null ? FromJourney : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				// Properties are written in the order they are added, so FromJourney through
				// IgnorePNRsWithInvalidFromJourney go out in this sequence. Reordering these
				// blocks changes the element order in the XML.
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToJourneys";
				// Array parameters are declared with VECTOR_CLASS so they are written as a list of
				// child items rather than as one nested object.
				__info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
				__info.setValue(ToJourneys != null ? ToJourneys : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "RecordLocators";
				__info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
				__info.setValue(RecordLocators != null ? RecordLocators : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ChangeReasonCode";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// Strings pass through as given; only null is replaced, so an empty string is
				// still sent as an element.
				__info.setValue(ChangeReasonCode != null ? ChangeReasonCode : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "KeepWaitListStatus";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(KeepWaitListStatus != null ? KeepWaitListStatus : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "EffectedSegment";
				__info.type = BKGSegment.class;
				__info.setValue(EffectedSegment != null ? EffectedSegment : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToleranceMinutes";
				__info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				__info.setValue(ToleranceMinutes != null ? ToleranceMinutes : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "AddAdHocConnection";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(AddAdHocConnection != null ? AddAdHocConnection : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "AdHocIsForGeneralUse";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(AdHocIsForGeneralUse != null ? AdHocIsForGeneralUse : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "BookingComment";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				__info.setValue(BookingComment != null ? BookingComment : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "MovePassengerJourneyType";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// The enum travels as its toString() text under STRING_CLASS. Whatever string that
				// yields is exactly what the server receives.
				__info.setValue(MovePassengerJourneyType != null ? MovePassengerJourneyType.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "BoardingSequenceOffset";
				__info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				__info.setValue(BoardingSequenceOffset != null ? BoardingSequenceOffset : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "IgnorePNRsWithInvalidFromJourney";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(IgnorePNRsWithInvalidFromJourney != null ? IgnorePNRsWithInvalidFromJourney : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// The response element is "MoveBookingResult", and the value is returned as the
				// array type BKGArrayOfMoveBookingResult, holding one entry per result element.
				return (BKGArrayOfMoveBookingResult)getResult(BKGArrayOfMoveBookingResult.class, __result, "MoveBookingResult", __envelope);
			}

		}, "http://schemas.navitaire.com/WebServices/IBookingManager/MoveJourneyBookings", __profile);
	}

	/**
     * This is WebMethod
     *
     * @param FromJourney  BKGJourney object
     * @param ToJourneys  BKGArrayOfJourney object
     * @param RecordLocators  BKGArrayOfstring object
     * @param ChangeReasonCode java.lang.String object
     * @param KeepWaitListStatus java.lang.Boolean object
     * @param EffectedSegment  BKGSegment object
     * @param ToleranceMinutes java.lang.Integer object
     * @param AddAdHocConnection java.lang.Boolean object
     * @param AdHocIsForGeneralUse java.lang.Boolean object
     * @param BookingComment java.lang.String object
     * @param MovePassengerJourneyType BKGEnums.MovePassengerJourneyType object
     * @param BoardingSequenceOffset java.lang.Integer object
     * @param IgnorePNRsWithInvalidFromJourney java.lang.Boolean object
     * @param ContractVersion java.lang.Integer object
     * @param Signature java.lang.String object
     *
     * @return Returns AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfMoveBookingResult>>
     */
	public android.os.AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfMoveBookingResult>> MoveJourneyBookingsAsync(final BKGJourney FromJourney, final BKGArrayOfJourney ToJourneys, final BKGArrayOfstring RecordLocators, final java.lang.String ChangeReasonCode, final java.lang.Boolean KeepWaitListStatus, final BKGSegment EffectedSegment, final java.lang.Integer ToleranceMinutes, final java.lang.Boolean AddAdHocConnection, final java.lang.Boolean AdHocIsForGeneralUse, final java.lang.String BookingComment, final BKGEnums.MovePassengerJourneyType MovePassengerJourneyType, final java.lang.Integer BoardingSequenceOffset, final java.lang.Boolean IgnorePNRsWithInvalidFromJourney, final java.lang.Integer ContractVersion, final java.lang.String Signature)
	{
		// Runs the same blocking MoveJourneyBookings call with the captured arguments, so the
		// request built is identical to the synchronous one.
		return executeAsync(new BKGFunctions.IFunc<BKGArrayOfMoveBookingResult>()
		{
			public BKGArrayOfMoveBookingResult Func() throws Exception
			{
				return MoveJourneyBookings(FromJourney, ToJourneys, RecordLocators, ChangeReasonCode, KeepWaitListStatus, EffectedSegment, ToleranceMinutes, AddAdHocConnection, AdHocIsForGeneralUse, BookingComment, MovePassengerJourneyType, BoardingSequenceOffset, IgnorePNRsWithInvalidFromJourney, ContractVersion, Signature);
			}
		});
	}


    /**
     * This is WebMethod
     *
     * @param FromJourneySellKeys  BKGSellKeyList object
     * @param ToJourneySellKeys  BKGSellKeyList object
     * @param ToJourneyActionStatusCode java.lang.String object
     * @param MoveType BKGEnums.MovePassengerJourneyType object
     * @param ChangeReasonCode java.lang.String object
     * @param KeepWaitListStatus java.lang.Boolean object
     * @param IgnoreClosedFlightStatus java.lang.Boolean object
     * @param IgnoreLiftStatus  BKGEnums.IgnoreLiftStatus object
     * @param ChangeStatus java.lang.Boolean object
     * @param Oversell java.lang.Boolean object
     * @param BoardingSequenceOffset java.lang.Integer object
     * @param Commit java.lang.Boolean object
     * @param CollectedCurrencyCode java.lang.String object
     * @param ContractVersion java.lang.Integer object
     * @param Signature java.lang.String object
     *
     * @return Returns BKGBookingUpdateResponseData
     */
	public BKGBookingUpdateResponseData MoveJourney(final BKGSellKeyList FromJourneySellKeys, final BKGSellKeyList ToJourneySellKeys, final java.lang.String ToJourneyActionStatusCode, final BKGEnums.MovePassengerJourneyType MoveType, final java.lang.String ChangeReasonCode, final java.lang.Boolean KeepWaitListStatus, final java.lang.Boolean IgnoreClosedFlightStatus, final BKGEnums.IgnoreLiftStatus IgnoreLiftStatus, final java.lang.Boolean ChangeStatus, final java.lang.Boolean Oversell, final java.lang.Integer BoardingSequenceOffset, final java.lang.Boolean Commit, final java.lang.String CollectedCurrencyCode, final java.lang.Integer ContractVersion, final java.lang.String Signature) throws Exception
	{
		// Sends thirteen optional body fields plus the two headers. A null argument is omitted,
		// and the result is read as BookingUpdateResponseData.
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile __profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (BKGBookingUpdateResponseData)execute(new BKGIWcfMethod()
		{
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				if (__envelope.headerOut == null)
				{
					__headers = new ArrayList<Element>();
				}
				else
				{
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				__headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				// Both sell-key lists map to the same class under two element names. Each name
				// needs its own mapping.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FromJourneySellKeys", new BKGSellKeyList().getClass());
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "ToJourneySellKeys", new BKGSellKeyList().getClass());
				// The body element is MoveJourneyByKeyRequestData. Journeys are identified by sell
				// key lists here instead of the journey objects that MoveJourneyBookings sends.
				org.ksoap2.serialization.SoapObject __soapReq = new org.ksoap2.serialization.SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveJourneyByKeyRequestData");
				__envelope.setOutputSoapObject(__soapReq);

				org.ksoap2.serialization.PropertyInfo __info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "FromJourneySellKeys";
				__info.type = BKGSellKeyList.class;
				__info.setValue(FromJourneySellKeys != null ? FromJourneySellKeys : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToJourneySellKeys";
				__info.type = BKGSellKeyList.class;
				__info.setValue(ToJourneySellKeys != null ? ToJourneySellKeys : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToJourneyActionStatusCode";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				__info.setValue(ToJourneyActionStatusCode != null ? ToJourneyActionStatusCode : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "MoveType";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// MoveType is the same MovePassengerJourneyType enum that MoveJourneyBookings
				// sends, here under a different element name.
				__info.setValue(MoveType != null ? MoveType.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ChangeReasonCode";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				__info.setValue(ChangeReasonCode != null ? ChangeReasonCode : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "KeepWaitListStatus";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(KeepWaitListStatus != null ? KeepWaitListStatus : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "IgnoreClosedFlightStatus";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(IgnoreClosedFlightStatus != null ? IgnoreClosedFlightStatus : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "IgnoreLiftStatus";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// IgnoreLiftStatus is sent as its toString() text, like the other enum fields.
				__info.setValue(IgnoreLiftStatus != null ? IgnoreLiftStatus.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ChangeStatus";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(ChangeStatus != null ? ChangeStatus : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "Oversell";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(Oversell != null ? Oversell : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "BoardingSequenceOffset";
				__info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				__info.setValue(BoardingSequenceOffset != null ? BoardingSequenceOffset : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "Commit";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(Commit != null ? Commit : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "CollectedCurrencyCode";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				__info.setValue(CollectedCurrencyCode != null ? CollectedCurrencyCode : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				return (BKGBookingUpdateResponseData)getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}

		}, "http://schemas.navitaire.com/WebServices/IBookingManager/MoveJourney", __profile);
	}

   
}
