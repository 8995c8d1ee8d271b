package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.ArrayList;
import java.util.Arrays;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.kdom.Element;

// Booking manager operations: each one builds a SOAP request carrying the contract version and
// signature headers and reads the typed result; the Async variants run them in the background.
@SuppressWarnings("all")
public class BKGBasicHttpBinding_IBookingManager {

    /**
     * Wraps GetRecordLocatorList for background execution; its outcome arrives as a
     * BKGOperationResult of BKGArrayOfstring.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfstring>> GetRecordLocatorListAsync(final BKGRecordLocatorListRequest RecordLocatorRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGArrayOfstring>() {
            @Override
            public BKGArrayOfstring Func() throws Exception {
                return GetRecordLocatorList(RecordLocatorRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Cancel sends one CancelRequestData with the ContractVersion and Signature headers, then
     * reads BookingUpdateResponseData from the reply. This method blocks, so use CancelAsync off
     * the main thread.
     */
    public BKGBookingUpdateResponseData Cancel(final BKGCancelRequestData CancelRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        // A fresh WS_Profile is made for each call and passed to execute together with the SOAP
        // action.
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                // Headers already on the fresh envelope are kept: they are copied into a list, and
                // the two headers below are appended after them. When there are none, the list
                // starts empty.
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                // A null ContractVersion is still sent as a nil header element, never dropped. The
                // header keeps this name and namespace whether or not a value is given.
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                // Signature follows ContractVersion, and a null Signature also goes out as a nil
                // element rather than being omitted.
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                // headerOut is an array, so the grown list has to be written back for the added
                // headers to be sent.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // new X().getClass() gives the same class as X.class, so every mapped request type
                // needs a usable no-argument constructor. The element name must equal __info.name
                // below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "CancelRequestData", new BKGCancelRequestData().getClass());
                // The request wrapper is named after the operation plus "Request" in the
                // BookingService contract namespace; the single request object becomes its only
                // child property.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CancelRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "CancelRequestData";
                __info.type = BKGCancelRequestData.class;
                // The caller's object is sent unchanged, null included; there is no NullSkip here,
                // unlike GetBookingPayments and ApplyPromotion.
                __info.setValue(CancelRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            // Turns the raw result into the typed response, looked up by the element name
            // BookingUpdateResponseData.
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Cancel", __profile);
    }

    /**
     * Runs Cancel through executeAsync with the same three arguments, and the result comes back
     * wrapped in a BKGOperationResult.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> CancelAsync(final BKGCancelRequestData CancelRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Cancel(CancelRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Same envelope layout as Cancel, but the body element is DivideRequest holding DivideReqData,
     * and the reply is BookingUpdateResponseData.
     */
    public BKGBookingUpdateResponseData Divide(final BKGDivideRequestData DivideReqData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // The element name DivideReqData is shorter than its type name; the mapping and
                // the property must use this exact spelling.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "DivideReqData", new BKGDivideRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "DivideRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "DivideReqData";
                __info.type = BKGDivideRequestData.class;
                __info.setValue(DivideReqData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Divide", __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> DivideAsync(final BKGDivideRequestData DivideReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Divide(DivideReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Same layout as Cancel, with a FareOverrideRequest body. A null request object is passed
     * through without NullSkip.
     */
    public BKGBookingUpdateResponseData FareOverride(final BKGFareOverrideRequestData FareOverrideRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FareOverrideRequestData", new BKGFareOverrideRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "FareOverrideRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "FareOverrideRequestData";
                __info.type = BKGFareOverrideRequestData.class;
                __info.setValue(FareOverrideRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/FareOverride", __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> FareOverrideAsync(final BKGFareOverrideRequestData FareOverrideRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return FareOverride(FareOverrideRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Reads payments for a booking. Unlike the update operations, its namespaces and null handling
     * differ; see the request mapping and value below.
     */
    public BKGGetBookingPaymentResponseData GetBookingPayments(final BKGGetBookingPaymentsRequestData GetBookingPaymentsReqData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGGetBookingPaymentResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // This mapping and the property namespace below use the
                // ServiceContracts/BookingService namespace, not DataContracts/Booking as Cancel,
                // Divide and FareOverride do. Keep both lines in step, or the request element goes
                // out under a namespace that does not match its mapping.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingPaymentsReqData", new BKGGetBookingPaymentsRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingPaymentsRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                // Must match the mapping namespace above.
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "GetBookingPaymentsReqData";
                __info.type = BKGGetBookingPaymentsRequestData.class;
                // A null request is sent as NullSkip, so the request element is left out rather
                // than sent as nil. Only this operation and ApplyPromotion do this; the other
                // operations pass their request object through as is.
                __info.setValue((GetBookingPaymentsReqData != null ? GetBookingPaymentsReqData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result element name starts with a lowercase g, unlike the other operations'
                // result names. It has to match the name in the reply as written here.
                return (BKGGetBookingPaymentResponseData) getResult(BKGGetBookingPaymentResponseData.class, __result, "getBookingPaymentRespData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingPayments", __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGGetBookingPaymentResponseData>> GetBookingPaymentsAsync(final BKGGetBookingPaymentsRequestData GetBookingPaymentsReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGGetBookingPaymentResponseData>() {
            @Override
            public BKGGetBookingPaymentResponseData Func() throws Exception {
                return GetBookingPayments(GetBookingPaymentsReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Adds a payment described by addPaymentToBookingReqData, whose lowercase first letter is part
     * of the element name sent.
     */
    public BKGAddPaymentToBookingResponseData AddPaymentToBooking(final BKGAddPaymentToBookingRequestData addPaymentToBookingReqData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGAddPaymentToBookingResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "addPaymentToBookingReqData", new BKGAddPaymentToBookingRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddPaymentToBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "addPaymentToBookingReqData";
                __info.type = BKGAddPaymentToBookingRequestData.class;
                __info.setValue(addPaymentToBookingReqData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result is read from BookingPaymentResponse, not from a name that mirrors the
                // type. AddInProcessPaymentToBooking reads the same element.
                return (BKGAddPaymentToBookingResponseData) getResult(BKGAddPaymentToBookingResponseData.class, __result, "BookingPaymentResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AddPaymentToBooking", __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGAddPaymentToBookingResponseData>> AddPaymentToBookingAsync(final BKGAddPaymentToBookingRequestData addPaymentToBookingReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGAddPaymentToBookingResponseData>() {
            @Override
            public BKGAddPaymentToBookingResponseData Func() throws Exception {
                return AddPaymentToBooking(addPaymentToBookingReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends a bare Payment, not a request wrapper, under AddInProcessPaymentToBookingRequest, and
     * reads the same response as AddPaymentToBooking.
     */
    public BKGAddPaymentToBookingResponseData AddInProcessPaymentToBooking(final BKGPayment Payment, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGAddPaymentToBookingResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // The body property is named Payment and sits in the DataContracts/Booking
                // namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "Payment", new BKGPayment().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddInProcessPaymentToBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "Payment";
                __info.type = BKGPayment.class;
                __info.setValue(Payment);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // This shares its response type and result element name with AddPaymentToBooking,
                // so a change to one name likely belongs in both.
                return (BKGAddPaymentToBookingResponseData) getResult(BKGAddPaymentToBookingResponseData.class, __result, "BookingPaymentResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AddInProcessPaymentToBooking", __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGAddPaymentToBookingResponseData>> AddInProcessPaymentToBookingAsync(final BKGPayment Payment, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGAddPaymentToBookingResponseData>() {
            @Override
            public BKGAddPaymentToBookingResponseData Func() throws Exception {
                return AddInProcessPaymentToBooking(Payment, ContractVersion, Signature);
            }
        });
    }

    /**
     * Applies a promotion and returns BookingUpdateResponseData.
     */
    public BKGBookingUpdateResponseData ApplyPromotion(final BKGApplyPromotionRequestData ApplyPromotionReqData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // Like GetBookingPayments, the request element is mapped in the
                // ServiceContracts/BookingService namespace. The property namespace below must
                // stay the same.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ApplyPromotionReqData", new BKGApplyPromotionRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ApplyPromotionRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "ApplyPromotionReqData";
                __info.type = BKGApplyPromotionRequestData.class;
                // A null promotion request is left out of the body via NullSkip rather than sent
                // as an empty element.
                __info.setValue((ApplyPromotionReqData != null ? ApplyPromotionReqData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/ApplyPromotion", __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> ApplyPromotionAsync(final BKGApplyPromotionRequestData ApplyPromotionReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return ApplyPromotion(ApplyPromotionReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Each operation supplies one of these to execute: the first method builds the complete
     * request envelope, and the second converts the raw reply into the typed response.
     */
    interface BKGIWcfMethod {
        /**
         * Has to set the output SOAP object and all headers before returning.
         */
        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        /**
         * resultObj is the raw reply object; implementations cast the typed value they return.
         */
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object resultObj) throws Exception;
    }
}
