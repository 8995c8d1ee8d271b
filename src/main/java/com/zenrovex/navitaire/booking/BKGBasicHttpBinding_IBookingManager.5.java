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
 * Client for the booking manager SOAP service. Each operation has a blocking method that builds an
 * envelope and maps the reply, plus an Async variant that runs that same method through
 * executeAsync. ContractVersion and Signature always travel as SOAP headers, never in the body.
 */
public class BKGBasicHttpBinding_IBookingManager {
    /**
     * The two halves of one call, handed to execute: how to build the outgoing envelope, and how
     * to turn the raw reply into the typed return value.
     */
    interface BKGIWcfMethod {
        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        /**
         * Gets the envelope as well as the raw result. The implementations here pass both on to
         * getResult.
         */
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }

    /**
     * The arguments are captured as finals, and the blocking UpdateContacts runs inside Func. The
     * caller gets back the AsyncTask, typed with BKGOperationResult.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdateContactsAsync(final BKGUpdateContactsRequestData updateContactsRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdateContacts(updateContactsRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends the request under the UpdateBookingComponentData SOAP action and returns the parsed
     * BookingUpdateResponseData.
     */
    public BKGBookingUpdateResponseData UpdateBookingComponentData(final BKGUpdateBookingComponentDataRequestData UpdateBookingComponentDataRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        // A new profile is created on every call rather than kept on the instance.
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // Copy any headers createEnvelope already set so they survive. headerOut is a
                // fixed array, so it is rebuilt as a list, extended, then written back.
                ArrayList<Element> __headers = __envelope.headerOut == null ? new ArrayList<Element>() : new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                // Null becomes NullNilElement, so the header is still sent, marked as explicit
                // nil, rather than left out. The filtered lookups do the opposite for body fields:
                // they use NullSkip, so a null argument leaves no element at all.
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // Without this write-back the two headers added above would never reach the
                // request.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // Registers the request class under its namespace and element name so the
                // serializer writes it with that type. The class needs a no-argument constructor,
                // since an instance is built here only to read its class.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpdateBookingComponentDataRequestData", new BKGUpdateBookingComponentDataRequestData().getClass());
                // Wrapper element in the service-contract namespace. The request data goes inside
                // it as its only child.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateBookingComponentDataRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "UpdateBookingComponentDataRequestData";
                __info.type = BKGUpdateBookingComponentDataRequestData.class;
                // The request is set as given, with no NullSkip substitution, unlike the fields of
                // the filtered lookups.
                __info.setValue(UpdateBookingComponentDataRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Reads the reply element named BookingUpdateResponseData as this class. The name
                // must match the element the service returns, or the mapping finds nothing.
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateBookingComponentData", __profile);
    }

    /**
     * Wraps UpdateBookingComponentData. The arguments are captured unchanged and the headers are
     * built when the task runs.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdateBookingComponentDataAsync(final BKGUpdateBookingComponentDataRequestData UpdateBookingComponentDataRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdateBookingComponentData(UpdateBookingComponentDataRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Same shape as UpdateBookingComponentData; only the request type, element names and SOAP
     * action differ.
     */
    public BKGBookingUpdateResponseData TravelCommerceSell(final BKGTravelCommerceSellRequestData TravelCommerceSellRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers = __envelope.headerOut == null ? new ArrayList<Element>() : new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TravelCommerceSellRequestData", new BKGTravelCommerceSellRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "TravelCommerceSellRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "TravelCommerceSellRequestData";
                __info.type = BKGTravelCommerceSellRequestData.class;
                __info.setValue(TravelCommerceSellRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/TravelCommerceSell", __profile);
    }

    /**
     * Wraps TravelCommerceSell with the same arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> TravelCommerceSellAsync(final BKGTravelCommerceSellRequestData TravelCommerceSellRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return TravelCommerceSell(TravelCommerceSellRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Same envelope pattern, but the request type comes from the TravelCommerce data contracts.
     */
    public BKGBookingUpdateResponseData TravelCommerceCancelService(final BKGServiceCancelRequest ServiceCancelRequest, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers = __envelope.headerOut == null ? new ArrayList<Element>() : new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // This request contract lives in the TravelCommerce namespace, not Booking. The
                // mapping here and the property namespace below must agree.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce", "ServiceCancelRequest", new BKGServiceCancelRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "TravelCommerceCancelServiceRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                // Same namespace as the mapping above. If either one changes alone, the type no
                // longer resolves.
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce";
                __info.name = "ServiceCancelRequest";
                __info.type = BKGServiceCancelRequest.class;
                __info.setValue(ServiceCancelRequest);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/TravelCommerceCancelService", __profile);
    }

    /**
     * Wraps TravelCommerceCancelService with the same arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> TravelCommerceCancelServiceAsync(final BKGServiceCancelRequest ServiceCancelRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return TravelCommerceCancelService(ServiceCancelRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Stateless lookup. Any of the four arguments may be null, and a null one is simply omitted
     * from the request. Which one the service uses is left to GetBookingStatelessFilteredBy and
     * the service.
     */
    public BKGBooking GetBookingStatelessFiltered(final BKGEnums.GetBookingFilteredBy GetBookingStatelessFilteredBy, final BKGGetByRecordLocator GetByRecordLocator, final BKGGetByID GetByID, final BKGGetBookingFilter GetBookingFilter, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBooking) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers = __envelope.headerOut == null ? new ArrayList<Element>() : new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // One mapping per complex child. The enum needs none, since it is sent as a
                // string.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetByRecordLocator", new BKGGetByRecordLocator().getClass());
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetByID", new BKGGetByID().getClass());
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingFilter", new BKGGetBookingFilter().getClass());
                // Unlike the single-request calls, the root element here is the data contract
                // itself, in the Booking data-contract namespace with no service-contract wrapper.
                // The four arguments below are its direct children.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingStatelessFilteredRequestData");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "GetBookingStatelessFilteredBy";
                __info.type = PropertyInfo.STRING_CLASS;
                // The enum goes out as its toString() text, typed as a plain string. A null
                // selector is skipped rather than sent as nil.
                __info.setValue(GetBookingStatelessFilteredBy != null ? GetBookingStatelessFilteredBy.toString() : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
                // Children are written in the order they are added, so keep this sequence when
                // adding or moving fields.
                PropertyInfo __info1 = new PropertyInfo();
                __info1.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info1.name = "GetByRecordLocator";
                __info1.type = BKGGetByRecordLocator.class;
                __info1.setValue(GetByRecordLocator != null ? GetByRecordLocator : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info1);
                PropertyInfo __info2 = new PropertyInfo();
                __info2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info2.name = "GetByID";
                __info2.type = BKGGetByID.class;
                __info2.setValue(GetByID != null ? GetByID : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info2);
                PropertyInfo __info3 = new PropertyInfo();
                __info3.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info3.name = "GetBookingFilter";
                __info3.type = BKGGetBookingFilter.class;
                __info3.setValue(GetBookingFilter != null ? GetBookingFilter : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info3);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Reads the reply element named Booking as BKGBooking.
                BKGBooking __retVal = (BKGBooking) getResult(BKGBooking.class, __result, "Booking", __envelope);
                return (BKGBooking) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingStatelessFiltered", __profile);
    }

    /**
     * Wraps GetBookingStatelessFiltered; all six arguments are passed through unchanged.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBooking>> GetBookingStatelessFilteredAsync(final BKGEnums.GetBookingFilteredBy GetBookingStatelessFilteredBy, final BKGGetByRecordLocator GetByRecordLocator, final BKGGetByID GetByID, final BKGGetBookingFilter GetBookingFilter, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBooking>() {
            @Override
            public BKGBooking Func() throws Exception {
                return GetBookingStatelessFiltered(GetBookingStatelessFilteredBy, GetByRecordLocator, GetByID, GetBookingFilter, ContractVersion, Signature);
            }
        });
    }

    /**
     * Lookup with only a filter. A null filter is skipped, leaving the request element with no
     * children.
     */
    public BKGBooking GetBookingFromStateFiltered(final BKGGetBookingFilter GetBookingFilter, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBooking) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers = __envelope.headerOut == null ? new ArrayList<Element>() : new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingFilter", new BKGGetBookingFilter().getClass());
                // Root is the data contract itself, as in the stateless lookup.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingFromStateFilteredRequestData");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "GetBookingFilter";
                __info.type = BKGGetBookingFilter.class;
                __info.setValue(GetBookingFilter != null ? GetBookingFilter : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Reads the reply element named Booking as BKGBooking.
                BKGBooking __retVal = (BKGBooking) getResult(BKGBooking.class, __result, "Booking", __envelope);
                return (BKGBooking) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingFromStateFiltered", __profile);
    }

    /**
     * Wraps GetBookingFromStateFiltered with the same arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBooking>> GetBookingFromStateFilteredAsync(final BKGGetBookingFilter GetBookingFilter, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBooking>() {
            @Override
            public BKGBooking Func() throws Exception {
                return GetBookingFromStateFiltered(GetBookingFilter, ContractVersion, Signature);
            }
        });
    }

    /**
     * Same shape as UpdateBookingComponentData; the request is set without a null check.
     */
    public BKGBookingUpdateResponseData RemovePaymentFromBooking(final BKGRemovePaymentFromBookingRequestData RemovePaymentFromBookingRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers = __envelope.headerOut == null ? new ArrayList<Element>() : new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "RemovePaymentFromBookingRequestData", new BKGRemovePaymentFromBookingRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "RemovePaymentFromBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "RemovePaymentFromBookingRequestData";
                __info.type = BKGRemovePaymentFromBookingRequestData.class;
                __info.setValue(RemovePaymentFromBookingRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/RemovePaymentFromBooking", __profile);
    }

    /**
     * Wraps RemovePaymentFromBooking with the same arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> RemovePaymentFromBookingAsync(final BKGRemovePaymentFromBookingRequestData RemovePaymentFromBookingRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return RemovePaymentFromBooking(RemovePaymentFromBookingRequestData, ContractVersion, Signature);
            }
        });
    }

}
