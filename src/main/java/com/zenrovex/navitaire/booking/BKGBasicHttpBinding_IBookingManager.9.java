package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the booking manager SOAP operations. Each operation has a blocking method that builds
 * an envelope, runs it under a SOAP action through execute and returns the typed result. Each also
 * has an Async twin that only wraps the blocking call in executeAsync.
 */
public class BKGBasicHttpBinding_IBookingManager {

    /**
     * The callback pair handed to execute. The first method builds the outgoing envelope; the
     * second turns the raw response into the operation's return type.
     */
    interface BKGIWcfMethod {

        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Operations with no response value return null here, as AcceptScheduleChanges does.
         */
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object resultObject) throws Exception;

    }


    /**
     * Arguments are forwarded to FindBooking strictly by position. LastID, PageSize and
     * ContractVersion are all Integer, so swapping any two of them still compiles but sends the
     * wrong values.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGFindBookingResponseData>> FindBookingAsync(final BKGEnums.FindBookingBy FindBookingBy, final BKGFindByContact FindByContact, final BKGFindByRecordLocator FindByRecordLocator, final BKGFindByThirdPartyRecordLocator FindByThirdPartyRecordLocator, final BKGFindByName FindByName, final BKGFindByAgentID FindByAgentID, final BKGFindByAgentName FindByAgentName, final BKGFindByAgencyNumber FindByAgencyNumber, final BKGFindByEmailAddress FindByEmailAddress, final BKGFindByPhoneNumber FindByPhoneNumber, final BKGFindByCreditCardNumber FindByCreditCardNumber, final BKGFindByCustomerNumber FindByCustomerNumber, final BKGFindByContactCustomerNumber FindByContactCustomerNumber, final BKGFindByCustomer FindByCustomer, final BKGFindByBagTag FindByBagTag, final BKGFindByTravelDocument FindByTravelDocument, final BKGFindByBookingDate FindByBookingDate, final Integer LastID, final Integer PageSize, final Boolean SearchArchive, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGFindBookingResponseData>() {
            @Override
            public BKGFindBookingResponseData Func() throws Exception {
                // Keep this list in the same order as the parameter list above. The search
                // criteria types are distinct, but the trailing Integer, Boolean and String values
                // are matched only by position.
                return FindBooking(FindBookingBy, FindByContact, FindByRecordLocator, FindByThirdPartyRecordLocator, FindByName, FindByAgentID, FindByAgentName, FindByAgencyNumber, FindByEmailAddress, FindByPhoneNumber, FindByCreditCardNumber, FindByCustomerNumber, FindByContactCustomerNumber, FindByCustomer, FindByBagTag, FindByTravelDocument, FindByBookingDate, LastID, PageSize, SearchArchive, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetBookingRequest with the request data as its only body property and returns the
     * response's "Booking" element. ContractVersion and Signature travel as SOAP headers, not in
     * the body.
     */
    public BKGBooking GetBooking(final BKGGetBookingRequestData GetBookingReqData, final Integer ContractVersion, final String Signature) throws Exception {

        // A fresh profile is made for each call, so no profile object is shared between requests
        // made through this method.
        final WS_Profile __profile = new WS_Profile();

        // The SOAP action passed to execute after this callback must name the same operation as
        // the request element built inside it.
        return (BKGBooking) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                java.util.ArrayList<org.kxml2.kdom.Element> __headers;
                // The envelope from createEnvelope may already carry headers. They are copied
                // first so the two headers added below come after them instead of replacing them.
                if (__envelope.headerOut == null) {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>();
                } else {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>(java.util.Arrays.asList(__envelope.headerOut));
                }
                // A null version or signature is still sent, as a nil element, so both headers are
                // always present, ContractVersion before Signature. Example: with 2 headers
                // already on the envelope, headerOut ends up with 4, and these two are the last.
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // Java arrays cannot grow, so the list is turned back into an array and the field
                // reassigned. Adding to the list alone would leave the envelope's headers
                // unchanged.
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                // Registers the request class under this element name so the serializer writes it
                // as that type. This namespace must match the property namespace set below.
                // Building an instance only to read its class requires the class to keep a
                // no-argument constructor.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingReqData", (new BKGGetBookingRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "GetBookingReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGGetBookingRequestData.class;
                // A null request is set to NullSkip, so the property is left out of the body. The
                // headers above send nil elements instead.
                __info.setValue(GetBookingReqData != null ? GetBookingReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result is read from the response child named "Booking", which has to match
                // the element name the server returns.
                return (BKGBooking) getResult(BKGBooking.class, __result, "Booking", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBooking", __profile);
    }


    /**
     * Runs GetBooking through executeAsync with the same arguments. Exceptions thrown inside Func
     * are left to executeAsync to handle.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBooking>> GetBookingAsync(final BKGGetBookingRequestData GetBookingReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBooking>() {
            @Override
            public BKGBooking Func() throws Exception {
                return GetBooking(GetBookingReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Takes no request data. The body is an empty GetBookingFromStateRequest, and only the two
     * headers accompany it.
     */
    public BKGBooking GetBookingFromState(final Integer ContractVersion, final String Signature) throws Exception {

        final WS_Profile __profile = new WS_Profile();

        return (BKGBooking) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                java.util.ArrayList<org.kxml2.kdom.Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>();
                } else {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>(java.util.Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                // Unlike the other requests, this element sits in the base WebServices namespace
                // rather than the BookingService contract namespace.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices", "GetBookingFromStateRequest");
                __envelope.setOutputSoapObject(__soapReq);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Same return type as GetBooking, but read from an element named "BookingData"
                // rather than "Booking".
                return (BKGBooking) getResult(BKGBooking.class, __result, "BookingData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingFromState", __profile);
    }


    public AsyncTask<Void, Void, BKGOperationResult<BKGBooking>> GetBookingFromStateAsync(final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBooking>() {
            @Override
            public BKGBooking Func() throws Exception {
                return GetBookingFromState(ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetBookingHistoryRequest with one body property and returns the
     * "GetBookingHistoryResponseData" element.
     */
    public BKGGetBookingHistoryResponseData GetBookingHistory(final BKGGetBookingHistoryRequestData GetBookingHistoryReqData, final Integer ContractVersion, final String Signature) throws Exception {

        final WS_Profile __profile = new WS_Profile();

        return (BKGGetBookingHistoryResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                java.util.ArrayList<org.kxml2.kdom.Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>();
                } else {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>(java.util.Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingHistoryReqData", (new BKGGetBookingHistoryRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingHistoryRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "GetBookingHistoryReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGGetBookingHistoryRequestData.class;
                __info.setValue(GetBookingHistoryReqData != null ? GetBookingHistoryReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGGetBookingHistoryResponseData) getResult(BKGGetBookingHistoryResponseData.class, __result, "GetBookingHistoryResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingHistory", __profile);
    }


    public AsyncTask<Void, Void, BKGOperationResult<BKGGetBookingHistoryResponseData>> GetBookingHistoryAsync(final BKGGetBookingHistoryRequestData GetBookingHistoryReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGGetBookingHistoryResponseData>() {
            @Override
            public BKGGetBookingHistoryResponseData Func() throws Exception {
                return GetBookingHistory(GetBookingHistoryReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetBookingBaggageRequest and returns the passenger bag list from the "PassengerBags"
     * element.
     */
    public BKGArrayOfPassengerBag GetBookingBaggage(final BKGGetBookingBaggageRequestData GetBookingBaggageReqData, final Integer ContractVersion, final String Signature) throws Exception {

        final WS_Profile __profile = new WS_Profile();

        return (BKGArrayOfPassengerBag) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                java.util.ArrayList<org.kxml2.kdom.Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>();
                } else {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>(java.util.Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                // For this operation the request data is mapped in the DataContracts/Booking
                // namespace, while the wrapping request element stays in the BookingService
                // namespace. The property namespace below matches the mapping, not the wrapper.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingBaggageReqData", (new BKGGetBookingBaggageRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingBaggageRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "GetBookingBaggageReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGGetBookingBaggageRequestData.class;
                // The value is set as given. A null argument is not replaced with NullSkip here,
                // so how it is written is left to the serializer.
                __info.setValue(GetBookingBaggageReqData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGArrayOfPassengerBag) getResult(BKGArrayOfPassengerBag.class, __result, "PassengerBags", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingBaggage", __profile);
    }


    public AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfPassengerBag>> GetBookingBaggageAsync(final BKGGetBookingBaggageRequestData GetBookingBaggageReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGArrayOfPassengerBag>() {
            @Override
            public BKGArrayOfPassengerBag Func() throws Exception {
                return GetBookingBaggage(GetBookingBaggageReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * The response value is discarded, so a failure reaches the caller only as an exception from
     * execute.
     */
    public void AcceptScheduleChanges(final BKGAcceptScheduleChangesRequestData AcceptScheduleChangesRequestData, final Integer ContractVersion, final String Signature) throws Exception {

        final WS_Profile __profile = new WS_Profile();

        execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                java.util.ArrayList<org.kxml2.kdom.Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>();
                } else {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>(java.util.Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "AcceptScheduleChangesRequestData", (new BKGAcceptScheduleChangesRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AcceptScheduleChangesRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "AcceptScheduleChangesRequestData";
                __info.type = com.zenrovex.navitaire.booking.BKGAcceptScheduleChangesRequestData.class;
                __info.setValue(AcceptScheduleChangesRequestData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // This operation has no response value, so nothing is read from the reply.
                return null;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AcceptScheduleChanges", __profile);
    }


    /**
     * The wrapped function returns null because the operation has no value to report.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Void>> AcceptScheduleChangesAsync(final BKGAcceptScheduleChangesRequestData AcceptScheduleChangesRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Void>() {
            @Override
            public Void Func() throws Exception {
                AcceptScheduleChanges(AcceptScheduleChangesRequestData, ContractVersion, Signature);
                return null;
            }
        });
    }

    /**
     * Sends AddBookingCommentsRequest and returns the update response from the
     * "BookingUpdateResponseData" element.
     */
    public BKGBookingUpdateResponseData AddBookingComments(final BKGAddBookingCommentsRequestData AddBookingCommentsReqData, final Integer ContractVersion, final String Signature) throws Exception {

        final WS_Profile __profile = new WS_Profile();

        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                java.util.ArrayList<org.kxml2.kdom.Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>();
                } else {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>(java.util.Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddBookingCommentsReqData", (new BKGAddBookingCommentsRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddBookingCommentsRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "AddBookingCommentsReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGAddBookingCommentsRequestData.class;
                __info.setValue(AddBookingCommentsReqData != null ? AddBookingCommentsReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AddBookingComments", __profile);
    }


    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> AddBookingCommentsAsync(final BKGAddBookingCommentsRequestData AddBookingCommentsReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return AddBookingComments(AddBookingCommentsReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Returns the record locator strings from the "RecordLocatorList" element. As with
     * GetBookingBaggage, the request data is mapped in the DataContracts/Booking namespace.
     */
    public BKGArrayOfstring GetRecordLocatorList(final BKGRecordLocatorListRequest RecordLocatorRequest, final Integer ContractVersion, final String Signature) throws Exception {

        final WS_Profile __profile = new WS_Profile();

        return (BKGArrayOfstring) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                java.util.ArrayList<org.kxml2.kdom.Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>();
                } else {
                    __headers = new java.util.ArrayList<org.kxml2.kdom.Element>(java.util.Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "RecordLocatorRequest", (new BKGRecordLocatorListRequest()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetRecordLocatorListRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "RecordLocatorRequest";
                __info.type = com.zenrovex.navitaire.booking.BKGRecordLocatorListRequest.class;
                // As in GetBookingBaggage, a null request is set as is rather than replaced with
                // NullSkip.
                __info.setValue(RecordLocatorRequest);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGArrayOfstring) getResult(BKGArrayOfstring.class, __result, "RecordLocatorList", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetRecordLocatorList", __profile);
    }


}
