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
 * SOAP client for the IBookingManager service. Each operation has a blocking method and an *Async
 * twin. Every call sends the ContractVersion and Signature headers in the WebServices namespace.
 */
public class BKGBasicHttpBinding_IBookingManager {

    /**
     * Functional interface capturing a wsdl-defined method
     */
    interface BKGIWcfMethod{
        /**
         * Builds the outgoing envelope: headers, type mappings and the request body.
         */
        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        /**
         * Turns the raw response object into the operation's return value. It receives the same
         * envelope that was used for the call.
         */
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object result) throws Exception;
    }

    /**
     * The sell keys and flags are handed to MoveJourney in the same positional order. Because
     * several parameters share a type (Boolean, String), a reordering would still compile but send
     * wrong values.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> MoveJourneyAsync(final BKGSellKeyList FromJourneySellKeys, final BKGSellKeyList ToJourneySellKeys, final String ToJourneyActionStatusCode, final BKGEnums.MovePassengerJourneyType MoveType, final String ChangeReasonCode, final Boolean KeepWaitListStatus, final Boolean IgnoreClosedFlightStatus, final BKGEnums.IgnoreLiftStatus IgnoreLiftStatus, final Boolean ChangeStatus, final Boolean Oversell, final Integer BoardingSequenceOffset, final Boolean Commit, final String CollectedCurrencyCode, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return MoveJourney(FromJourneySellKeys, ToJourneySellKeys, ToJourneyActionStatusCode, MoveType, ChangeReasonCode, KeepWaitListStatus, IgnoreClosedFlightStatus, IgnoreLiftStatus, ChangeStatus, Oversell, BoardingSequenceOffset, Commit, CollectedCurrencyCode, ContractVersion, Signature);
            }
        });
    }

    /**
     * Blocking call; it must not run on the Android main thread. The SOAP action string passed to
     * execute selects the operation.
     */
    public Boolean GetPostCommitResults(final Integer ContractVersion, final String Signature) throws Exception {
        // A new WS_Profile is created for every call and shared by nothing else.
        WS_Profile __profile = new WS_Profile();

        Boolean __result = (Boolean) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                // This operation adds headers only and sets no output SOAP object on the envelope.
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    // Headers already set on the envelope are copied so they are kept. The two
                    // per-call headers are appended after them.
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                // A null ContractVersion or Signature is not dropped: ksoap2's NullNilElement
                // still writes the header, as an element marked nil. Both headers are therefore
                // always present, ContractVersion first and Signature second.
                __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                // Java arrays have a fixed length, so the merged list replaces headerOut as a new
                // array rather than being added to the old one.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // The server's answer for this operation is read as a single primitive value.
                SoapPrimitive primitive = (SoapPrimitive) __result;
                // new Boolean(String) yields true only for "true" in any letter case. Any other
                // text, such as "1", yields false. If the response is not a SoapPrimitive, the
                // cast throws ClassCastException.
                return (Boolean)new Boolean(primitive.toString());
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetPostCommitResults", __profile);

        return __result;
    }

    /**
     * Runs GetPostCommitResults inside the task built by executeAsync, with the same arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Boolean>> GetPostCommitResultsAsync(final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Boolean>() {
            public Boolean Func() throws Exception {
                return GetPostCommitResults(ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends a record locator and returns nothing. Success is known only by the absence of an
     * exception.
     */
    public void SendItinerary(final String RecordLocatorReqData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();

        execute(new BKGIWcfMethod() {
                    public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
                    {
                        BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                        ArrayList<Element> __headers;
                        if (__envelope.headerOut == null) {
                            __headers = new ArrayList<Element>();
                        } else {
                            __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                        }
                        __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                        __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                        __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                        // Here the body's root object and its single property both carry the name
                        // RecordLocatorReqData in the WebServices namespace. The other operations
                        // instead use a *Request wrapper in the BookingService namespace.
                        SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices", "RecordLocatorReqData");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo __info;

                        __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices";
                        __info.name = "RecordLocatorReqData";
                        __info.type = PropertyInfo.STRING_CLASS;
                        // A null record locator is still sent, as a nil RecordLocatorReqData
                        // element.
                        __info.setValue(((RecordLocatorReqData != null) ? RecordLocatorReqData : SoapPrimitive.NullNilElement));
                        __soapReq.addProperty(__info);


                        return __envelope;
                    }

                    public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
                    {
                        // This operation has no return value. Only a failure in execute, which
                        // surfaces as an exception, tells the caller anything.
                        return null;
                    }
                }
        , "http://schemas.navitaire.com/WebServices/IBookingManager/SendItinerary", __profile);

        // will throw exception if there's an error
    }

    /**
     * The IFunc returns null because Void has no other value. Completion alone carries the result.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Void>> SendItineraryAsync(final String RecordLocatorReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Void>() {
            public Void Func() throws Exception {
                SendItinerary(RecordLocatorReqData, ContractVersion, Signature);
                return null;
            }
        });
    }

    /**
     * Blocking call that returns the equipment properties for the given request.
     */
    public BKGEquipmentListResponse GetEquipmentProperties(final BKGEquipmentListRequest EquipmentListRequest, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();

        BKGEquipmentListResponse __result = (BKGEquipmentListResponse) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // The mapping ties this namespace and name to BKGEquipmentListRequest so the
                // envelope can serialize it. It uses the same namespace and name as the
                // PropertyInfo below; if one is changed, the other must change with it.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking",
                        "EquipmentListRequest", new BKGEquipmentListRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetEquipmentPropertiesRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "EquipmentListRequest";
                __info.type = BKGEquipmentListRequest.class;
                // EquipmentListRequest is passed as given, null included, with no NullSkip or
                // NullNilElement substitution.
                __info.setValue(EquipmentListRequest);
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // The response is read through getResult under the element name
                // "EquipmentListResponse". That name must match what the service returns for the
                // cast to succeed.
                return (BKGEquipmentListResponse) getResult(BKGEquipmentListResponse.class, __result, "EquipmentListResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetEquipmentProperties", __profile);

        return __result;
    }

    /**
     * Async twin of GetEquipmentProperties with identical arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGEquipmentListResponse>> GetEquipmentPropertiesAsync(final BKGEquipmentListRequest EquipmentListRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGEquipmentListResponse>() {
            public BKGEquipmentListResponse Func() throws Exception {
                return GetEquipmentProperties(EquipmentListRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Blocking call; the fee request is wrapped in an OverrideFeeRequest element.
     */
    public BKGOverrideFeeResponse OverrideFee(final BKGFeeRequest FeeRequest, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();

        BKGOverrideFeeResponse __result = (BKGOverrideFeeResponse) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService",
                        "FeeRequest", new BKGFeeRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "OverrideFeeRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "FeeRequest";
                __info.type = BKGFeeRequest.class;
                // ksoap2's NullSkip leaves a null FeeRequest out of the request body entirely.
                // This differs from the nil element that null headers produce.
                __info.setValue(((FeeRequest != null) ? FeeRequest : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                return (BKGOverrideFeeResponse) getResult(BKGOverrideFeeResponse.class, __result, "OverrideFeeResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/OverrideFee", __profile);

        return __result;
    }

    /**
     * Async twin of OverrideFee with identical arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGOverrideFeeResponse>> OverrideFeeAsync(final BKGFeeRequest FeeRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGOverrideFeeResponse>() {
            public BKGOverrideFeeResponse Func() throws Exception {
                return OverrideFee(FeeRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Blocking call; it returns the booking update reported by the service after the passengers
     * are changed.
     */
    public BKGBookingUpdateResponseData UpdatePassengers(final BKGUpdatePassengersRequestData updatePassengersRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();

        BKGBookingUpdateResponseData __result = (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService",
                        "updatePassengersRequestData", new BKGUpdatePassengersRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdatePassengersRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "updatePassengersRequestData";
                __info.type = BKGUpdatePassengersRequestData.class;
                // A null updatePassengersRequestData is omitted from the body through NullSkip, as
                // with the other *RequestData parameters.
                __info.setValue(((updatePassengersRequestData != null) ? updatePassengersRequestData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdatePassengers", __profile);

        return __result;
    }

    /**
     * Async twin of UpdatePassengers with identical arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdatePassengersAsync(final BKGUpdatePassengersRequestData updatePassengersRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdatePassengers(updatePassengersRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Blocking call that updates special service requests and returns the resulting booking
     * update.
     */
    public BKGBookingUpdateResponseData UpdateSSR(final BKGSSRRequest SSRRequest, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();

        BKGBookingUpdateResponseData __result = (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // The SSRRequest mapping and property use the DataContracts/Booking namespace,
                // while the wrapper UpdateSSRRequest stays in BookingService.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking",
                        "SSRRequest", new BKGSSRRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateSSRRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "SSRRequest";
                __info.type = BKGSSRRequest.class;
                // SSRRequest is passed as given, null included, with no NullSkip or NullNilElement
                // substitution.
                __info.setValue(SSRRequest);
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);

            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateSSR", __profile);

        return __result;
    }

    /**
     * Async twin of UpdateSSR with identical arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdateSSRAsync(final BKGSSRRequest SSRRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdateSSR(SSRRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Blocking call that reprices the booking and returns the resulting booking update.
     */
    public BKGBookingUpdateResponseData UpdatePrice(final BKGPriceRequestData PriceRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();

        BKGBookingUpdateResponseData __result = (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService",
                        "PriceRequestData", new BKGPriceRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdatePriceRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "PriceRequestData";
                __info.type = BKGPriceRequestData.class;
                // A null PriceRequestData is omitted from the body through NullSkip.
                __info.setValue(((PriceRequestData != null) ? PriceRequestData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdatePrice", __profile);

        return __result;
    }

    /**
     * Async twin of UpdatePrice with identical arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdatePriceAsync(final BKGPriceRequestData PriceRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdatePrice(PriceRequestData, ContractVersion, Signature);
            }
        });
    }
}
