package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/*
 * SOAP client for the booking manager service.
 */
public class BKGBasicHttpBinding_IBookingManager {

    // Builds the request envelope for one service call and converts its raw result.
    interface BKGIWcfMethod {
        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception;
    }

    /**
     * Extra HTTP headers handed to the transport on every call. The field is passed as-is,
     * including when it is null.
     */
    public List<HeaderProperty> httpHeaders;

    /**
     * Transport timeout in milliseconds as ksoap2 takes it; 60000 is 60 s.
     */
    int timeOut = 60000;
    public boolean enableLogging = false;

    BKGIServiceEvents callback;
    String url;

    /**
     * Leaves url and callback null, so url must be assigned before any call can build a transport.
     */
    public BKGBasicHttpBinding_IBookingManager()
    {
    }
    
    public BKGBasicHttpBinding_IBookingManager(BKGIServiceEvents callback, String url)
    {
    	this.callback = callback;
    	this.url = url;
    }
    
    public BKGBasicHttpBinding_IBookingManager(BKGIServiceEvents callback,String url,int timeOut)
    {
    	this.callback = callback;
    	this.url = url;
    	this.timeOut = timeOut;
    }
    
    /**
     * Picks the live or test endpoint and keeps the default 60 s timeout.
     */
    public BKGBasicHttpBinding_IBookingManager(BKGIServiceEvents callback, boolean isLive)
    {
    	this.callback = callback;
    	if(isLive)
    	{
    		url = "https://api-live.airline.example/BookingManager.svc";
    	}
    	else
    	{
    		url = "https://api-test.airline.example/BookingManager.svc";
    	}
    	
    }

   

    /**
     * Builds a new transport on each call from url and timeOut, so changes to either field apply
     * to the next request.
     */
    protected Transport createTransport() {
        Transport transport = null;
        try {
            URI uri = new URI(url);

            if (uri.getScheme().equalsIgnoreCase("https")) {
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                transport = new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
            } else {
                // For a non-https scheme the whole URL string is handed to the transport unparsed.
                transport = new AdvancedHttpTransportSE(url, timeOut);
            }
        } catch (URISyntaxException e) {

        }

        return transport;
    }

    protected BKGExtendedSoapSerializationEnvelope createEnvelope() {
        // Every call uses SOAP 1.1 envelopes.
        final BKGExtendedSoapSerializationEnvelope __envelope = new BKGExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        return __envelope;
    }

    protected List sendRequest(String methodName, BKGExtendedSoapSerializationEnvelope envelope, Transport transport, final WS_Profile profile)
            throws Exception {
        // Any transport that is not an AdvancedHttpTransportSE is cast to
        // AdvancedHttpsTransportSE, so only these two types may be passed. The same httpHeaders
        // list and profile go to either one.
        return transport instanceof AdvancedHttpTransportSE ? ((AdvancedHttpTransportSE) transport).call(methodName, envelope, httpHeaders, null, profile) : ((AdvancedHttpsTransportSE) transport).call(
                methodName, envelope, httpHeaders, null, profile);
    }

    /**
     * Converts a reply into destObj and returns null when source is null or no name matches. For a
     * SoapObject a child property named resultName is tried before the object's own name. So a
     * wrapper holding a BookingUpdateResponseData child yields that child, while an element itself
     * named BookingUpdateResponseData is converted whole.
     */
    Object getResult(Class destObj, Object source, String resultName, BKGExtendedSoapSerializationEnvelope __envelope) throws Exception {
        Object instanceResult = null;
        if (source != null) {
            // A primitive reply is converted only when its own name equals resultName; otherwise
            // the result stays null.
            if (source instanceof SoapPrimitive) {
                SoapPrimitive soap = (SoapPrimitive) source;
                if (soap.getName().equals(resultName)) {
                    instanceResult = __envelope.get(source, destObj);
                }
            } else {
                SoapObject soap = (SoapObject) source;
                // A child property that is present but null gives null rather than falling through
                // to the own-name check below.
                if (soap.hasProperty(resultName)) {
                    Object j = soap.getProperty(resultName);
                    if (j != null) {
                        instanceResult = __envelope.get(j, destObj);
                    }
                } else if (soap.getName().equals(resultName)) {
                    instanceResult = __envelope.get(source, destObj);
                }
            }
        }

        return instanceResult;
    }

    /**
     * Blocking call. It sends one UpdateFeeStatusRequest with the SOAPAction given as the
     * last-but-one argument to execute, and returns the parsed Boolean.
     */
    public Boolean UpdateFeeStatus(final BKGUpdateFeeStatusRequestData UpdateFeeStatusReqData, final Integer ContractVersion, final String Signature)
            throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (Boolean) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    // The headers already on the envelope are copied so they are kept, and
                    // ContractVersion and Signature are appended after them in that order.
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                // A null ContractVersion or Signature still produces a header, sent as
                // NullNilElement, so both header elements are always present.
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // The mapping namespace and name must match the PropertyInfo set below, or the
                // serializer will not tie the element to BKGUpdateFeeStatusRequestData. This
                // operation uses the ServiceContracts namespace for its data element, not
                // DataContracts/Booking.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateFeeStatusReqData", new BKGUpdateFeeStatusRequestData().getClass());

                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateFeeStatusRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "UpdateFeeStatusReqData";
                __info.type = BKGUpdateFeeStatusRequestData.class;

                // Unlike the other operations, a null request body here is passed as NullSkip
                // rather than as a plain null value.
                __info.setValue(UpdateFeeStatusReqData != null ? UpdateFeeStatusReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The reply must be a SoapPrimitive, or the cast throws ClassCastException. new
                // Boolean(String) yields true only for "true" in any letter case, and false for
                // any other text.
                SoapPrimitive j = (SoapPrimitive) __result;
                return new Boolean(j.toString());
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateFeeStatus", __profile);
    }

    /**
     * Delegates to the blocking UpdateFeeStatus, so the synchronous and asynchronous paths build
     * identical envelopes.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Boolean>> UpdateFeeStatusAsync(final BKGUpdateFeeStatusRequestData UpdateFeeStatusReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Boolean>() {
            @Override
            public Boolean Func() throws Exception {
                return UpdateFeeStatus( UpdateFeeStatusReqData,  ContractVersion,  Signature);
            }
        });

    }
    public BKGBookingUpdateResponseData UpdateTickets(final BKGTicketRequest TicketRequest, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // TicketRequest is sent as-is even when null, with no NullSkip substitution.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TicketRequest", new BKGTicketRequest().getClass());

                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateTicketsRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "TicketRequest";
                __info.type = BKGTicketRequest.class;

                __info.setValue(TicketRequest);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // The reply is looked up under the name BookingUpdateResponseData, and the result
                // is null if no element of that name is found.
                BKGBookingUpdateResponseData instanceResult = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateTickets", __profile);
    }

    /**
     * Delegates to the blocking UpdateTickets with the same three arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdateTicketsAsync(final BKGTicketRequest TicketRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdateTickets( TicketRequest,  ContractVersion,  Signature);
            }
        });

    }
    public BKGBookingUpdateResponseData Upgrade(final BKGUpgradeRequestData UpgradeRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpgradeRequestData", new BKGUpgradeRequestData().getClass());

                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpgradeRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "UpgradeRequestData";
                __info.type = BKGUpgradeRequestData.class;

                __info.setValue(UpgradeRequestData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                BKGBookingUpdateResponseData instanceResult = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Upgrade", __profile);
    }

    /**
     * Delegates to the blocking Upgrade with the same three arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpgradeAsync(final BKGUpgradeRequestData UpgradeRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Upgrade( UpgradeRequestData,  ContractVersion,  Signature);
            }
        });

    }
    public BKGBookingUpdateResponseData Downgrade(final BKGDowngradeRequestData DowngradeRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "DowngradeRequestData", new BKGDowngradeRequestData().getClass());

                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "DowngradeRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "DowngradeRequestData";
                __info.type = BKGDowngradeRequestData.class;

                __info.setValue(DowngradeRequestData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                BKGBookingUpdateResponseData instanceResult = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Downgrade", __profile);
    }

    /**
     * Delegates to the blocking Downgrade with the same three arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> DowngradeAsync(final BKGDowngradeRequestData DowngradeRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Downgrade( DowngradeRequestData,  ContractVersion,  Signature);
            }
        });

    }
    public BKGUpgradeAvailabilityResponse GetUpgradeAvailability(final BKGUpgradeAvailabilityRequest UpgradeAvailabilityRequest, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGUpgradeAvailabilityResponse) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpgradeAvailabilityRequest", new BKGUpgradeAvailabilityRequest().getClass());

                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetUpgradeAvailabilityRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "UpgradeAvailabilityRequest";
                __info.type = BKGUpgradeAvailabilityRequest.class;

                __info.setValue(UpgradeAvailabilityRequest);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // The reply is looked up under UpgradeAvailabilityResponse, which is a different
                // name from the one the booking-update operations use.
                BKGUpgradeAvailabilityResponse instanceResult = (BKGUpgradeAvailabilityResponse) getResult(BKGUpgradeAvailabilityResponse.class, __result, "UpgradeAvailabilityResponse", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetUpgradeAvailability", __profile);
    }

    /**
     * Delegates to the blocking GetUpgradeAvailability with the same three arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGUpgradeAvailabilityResponse>> GetUpgradeAvailabilityAsync(final BKGUpgradeAvailabilityRequest UpgradeAvailabilityRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGUpgradeAvailabilityResponse>() {
            @Override
            public BKGUpgradeAvailabilityResponse Func() throws Exception {
                return GetUpgradeAvailability( UpgradeAvailabilityRequest,  ContractVersion,  Signature);
            }
        });

    }
    /**
     * Sends only the two headers, with no body object. The reply is discarded, and the method
     * returns nothing.
     */
    public void Clear(final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // Clear has no result to convert, so null is returned whatever the reply holds.
                return null;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Clear", __profile);
    }

    /**
     * Delegates to the blocking Clear, and the task's value is always null.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Void>> ClearAsync(final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Void>() {
            @Override
            public Void Func() throws Exception {
                Clear( ContractVersion,  Signature);return null;
            }
        });

    }

}
