/*
 * Calls the booking manager SOAP service from Android, with one public method per remote
 * operation. Each blocking operation hands an anonymous BKGIWcfMethod to execute. execute opens a
 * transport from url and timeOut, gets a fresh SOAP 1.1 envelope carrying the ContractVersion and
 * Signature headers plus the request body, and sends it under the operation's SOAP action. It then
 * either throws the fault string or lets ProcessResult map the body, usually through getResult.
 * Each Async twin runs its blocking method on an AsyncTask through executeAsync and reports to
 * callback. url, timeOut, enableLogging, httpHeaders and callback are shared by all calls; a new
 * transport, envelope and WS_Profile are made per call.
 */
package com.zenrovex.navitaire.booking;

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

/*
 * SOAP client for the booking manager service.
 */
// Booking manager operations: each one builds a SOAP request carrying the contract version and
// signature headers and reads the typed result; the Async variants run them in the background.
/**
 * SOAP client for the IBookingManager service. Each operation has a blocking method and an *Async
 * twin. Every call sends the ContractVersion and Signature headers in the WebServices namespace.
 *
 * Client for the booking service's SOAP operations. Each operation has a blocking method and, for
 * most, an Async variant that runs the same blocking call through executeAsync.
 *
 * Client for the booking manager SOAP service. Each operation has a blocking method that builds an
 * envelope and maps the reply, plus an Async variant that runs that same method through
 * executeAsync. ContractVersion and Signature always travel as SOAP headers, never in the body.
 *
 * SOAP client for the booking service. Each operation has a blocking method that builds a fresh
 * envelope and calls execute, plus an Async twin that calls the blocking method through
 * executeAsync.
 *
 * Binding for the booking manager web service. Its operation methods build SOAP requests, send them
 * and convert the responses; the asynchronous variants run the same operations in the background.
 *
 * Client for the booking manager SOAP operations. Each operation has a blocking method that builds
 * an envelope, runs it under a SOAP action through execute and returns the typed result. Each also
 * has an Async twin that only wraps the blocking call in executeAsync.
 *
 * Client for the IBookingManager SOAP operations. Each operation has a blocking method, which
 * throws on failure, and an Async twin that runs the blocking method through executeAsync. Every
 * call sends ContractVersion and Signature as SOAP headers in the WebServices namespace.
 *
 * Client for the booking manager SOAP service. Each operation builds its request through a
 * BKGIWcfMethod and runs it through execute. The plain method blocks and throws. The Async variant
 * runs the same call on an AsyncTask and reports to callback.
 */
@SuppressWarnings("all")
public class BKGBasicHttpBinding_IBookingManager {

    // Builds the request envelope for one service call and converts its raw result.
    /**
     * Splits one SOAP call into two steps handed to execute. CreateSoapEnvelope builds the
     * outgoing request, and ProcessResult turns the raw response into the typed return value. Each
     * web method supplies both as an anonymous class.
     *
     * Functional interface capturing a wsdl-defined method
     *
     * Two-step contract handed to execute: build the request envelope, then turn the raw response
     * into the typed return value.
     *
     * The two halves of one call, handed to execute: how to build the outgoing envelope, and how
     * to turn the raw reply into the typed return value.
     *
     * Callback pair handed to execute. CreateSoapEnvelope builds the outgoing request, and
     * ProcessResult turns the raw result into the typed response.
     *
     * This interface is one operation as execute sees it. CreateSoapEnvelope builds the complete
     * request, and ProcessResult turns the raw result from the envelope into the operation's typed
     * response.
     *
     * Contract for one service call: CreateSoapEnvelope builds the outgoing request and
     * ProcessResult turns the raw reply into the typed result that the calling method casts.
     *
     * The callback pair handed to execute. The first method builds the outgoing envelope; the
     * second turns the raw response into the operation's return type.
     *
     * Each operation supplies one of these to execute: the first method builds the complete
     * request envelope, and the second converts the raw reply into the typed response.
     *
     * Splits a call into two steps that execute runs in order: build the outgoing envelope, then
     * turn the raw result into the value the public method returns.
     *
     * This is one SOAP operation: CreateSoapEnvelope builds the request, and ProcessResult turns a
     * non-fault response body into the typed result.
     */
    interface BKGIWcfMethod {
        /**
         * Builds the outgoing envelope: headers, type mappings and the request body.
         *
         * Has to set the output SOAP object and all headers before returning.
         */
        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        /**
         * Turns the raw response object into the operation's return value. It receives the same
         * envelope that was used for the call.
         *
         * Gets the envelope as well as the raw result. The implementations here pass both on to
         * getResult.
         *
         * Operations with no response value return null here, as AcceptScheduleChanges does.
         *
         * resultObj is the raw reply object; implementations cast the typed value they return.
         *
         * Whatever this returns is what execute hands back, so its type must match the cast in the
         * calling method.
         */
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception;
    }

    /**
     * Extra HTTP headers handed unchanged to every transport call in sendRequest. Nothing in this
     * class assigns it, so it stays null until a caller sets it. Because it is read at send time,
     * a change made between calls applies to the next request sent.
     */
    public List<HeaderProperty> httpHeaders;

    /**
     * Transport timeout handed to both transport constructors in createTransport. The value 60000
     * applies to the no-argument, two-argument and isLive constructors; only the three-argument
     * constructor replaces it.
     */
    int timeOut = 60000;
    /**
     * Copied onto the transport's debug flag at the start of every execute. When true, execute
     * logs the raw request and response dumps under the tags requestDump and responseDump, and it
     * does so inside a finally block, so the dumps appear even when the call fails.
     */
    public boolean enableLogging = false;

    /**
     * Told Starting before and Completed after each task made by executeAsync. The no-argument
     * constructor and the field itself leave it null, and executeAsync calls it without a check,
     * so it must be set before any Async method is used.
     */
    BKGIServiceEvents callback;
    /**
     * Endpoint of every call. createTransport parses it again on each request, so assigning a new
     * value takes effect on the next operation. It is package-visible and left null by the
     * no-argument constructor.
     */
    String url;

    /**
     * Leaves url and callback null and timeOut at 60000. url must be assigned before any operation
     * runs, because createTransport parses it at the start of every execute.
     */
    public BKGBasicHttpBinding_IBookingManager()
    {
    }
    
    /**
     * Uses the given endpoint and callback, keeping the default timeOut of 60000.
     */
    public BKGBasicHttpBinding_IBookingManager(BKGIServiceEvents callback, String url)
    {
    	// Stored for executeAsync, which calls it from the UI-thread hooks of each task.
    	this.callback = callback;
    	// Not checked here; a malformed value only surfaces when createTransport parses it during
    	// the first call.
    	this.url = url;
    }
    
    /**
     * Same as the two-argument constructor, but the third argument replaces the default transport
     * timeout for every call made through this instance.
     */
    public BKGBasicHttpBinding_IBookingManager(BKGIServiceEvents callback,String url,int timeOut)
    {
    	this.callback = callback;
    	this.url = url;
    	// Read by createTransport on each call, so every later request uses this value.
    	this.timeOut = timeOut;
    }
    
    /**
     * Chooses between two fixed endpoints: isLive true selects the live service and false the test
     * service. timeOut keeps its default of 60000.
     */
    public BKGBasicHttpBinding_IBookingManager(BKGIServiceEvents callback, boolean isLive)
    {
    	this.callback = callback;
    	// Both choices use the https scheme and no explicit port, so createTransport always builds
    	// the secure transport on port 443 for instances made here.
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
     * Builds a new transport for each call from the current url. For an https scheme it splits the
     * URI into host, port and path for AdvancedHttpsTransportSE. Any other scheme gets
     * AdvancedHttpTransportSE with the whole url string. Nothing is cached, so url and timeOut
     * changes take effect on the next call.
     */
    protected Transport createTransport() {
        Transport transport = null;
        try {
            // Parsing happens before the envelope is built in execute, so a malformed url fails
            // the call before any request work is done.
            URI uri = new URI(url);

            // The comparison ignores case, so HTTPS and https both take the secure branch; http
            // and every other scheme fall to the plain transport.
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // URI.getPort() returns -1 when the url has no explicit port, so the test against
                // 0 falls back to 443. Example: the fixed endpoints carry no port and get 443,
                // while a url with :8443 keeps 8443.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                // Only the host, the chosen port and the path reach the secure transport; any
                // query string or fragment in url is not part of these arguments.
                transport = new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
            } else {
                // The plain transport receives the url string as given, port and query included,
                // instead of separate parts.
                transport = new AdvancedHttpTransportSE(url, timeOut);
            }
        } catch (URISyntaxException e) {
            // A syntax error becomes an unchecked IllegalArgumentException with the same message,
            // and the original exception is kept as the cause, so a stack trace still shows the
            // parse position.
            throw new IllegalArgumentException(e.getMessage(), e);
        }

        // Never null on return: either one branch assigned a transport or the catch threw.
        return transport;
    }

    /**
     * Gives each call its own SOAP 1.1 envelope, so the headers, type mappings and body set for
     * one operation never carry over to another. Every CreateSoapEnvelope in this class starts
     * from here.
     */
    protected BKGExtendedSoapSerializationEnvelope createEnvelope() {
        final BKGExtendedSoapSerializationEnvelope __envelope = new BKGExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        return __envelope;
    }

    /**
     * Sends the envelope with methodName as the SOAP action. The transport is cast to the concrete
     * class createTransport made: AdvancedHttpTransportSE for plain urls, otherwise
     * AdvancedHttpsTransportSE. httpHeaders and profile go along unchanged, and the fourth
     * argument is always null. execute ignores the returned list and reads the reply from
     * envelope.bodyIn instead.
     */
    protected List sendRequest(String methodName, BKGExtendedSoapSerializationEnvelope envelope, Transport transport, final WS_Profile profile)
            throws Exception {
        return transport instanceof AdvancedHttpTransportSE ? ((AdvancedHttpTransportSE) transport).call(methodName, envelope, httpHeaders, null, profile) : ((AdvancedHttpsTransportSE) transport).call(
                methodName, envelope, httpHeaders, null, profile);
    }

    /**
     * Finds the named result inside a raw reply and converts it to destObj through the envelope's
     * type mappings. A null source gives null. A SoapPrimitive is converted only when its own name
     * equals resultName. A SoapObject is first searched for a child named resultName; failing
     * that, it is converted whole if it carries that name itself. Any other shape returns null
     * rather than throwing.
     */
    Object getResult(Class destObj, Object source, String resultName, BKGExtendedSoapSerializationEnvelope __envelope) throws Exception {
        Object instanceResult = null;
        if (source != null) {
            // A bare primitive reply, for example a single text value, is handled by name instead
            // of by child lookup.
            if (source instanceof SoapPrimitive) {
                SoapPrimitive soap = (SoapPrimitive) source;
                // The name check keeps an unrelated primitive from being converted; on a mismatch
                // instanceResult stays null.
                if (soap.getName().equals(resultName)) {
                    instanceResult = __envelope.get(source, destObj);
                }
            } else {
                // Anything that is not a SoapPrimitive is treated as a SoapObject here.
                SoapObject soap = (SoapObject) source;
                // The usual case: the reply wrapper holds the result as a child. Example: a body
                // holding a child named Booking, asked for with resultName Booking, converts only
                // that child.
                if (soap.hasProperty(resultName)) {
                    Object j = soap.getProperty(resultName);
                    // A child that exists but holds null is returned as null without calling the
                    // converter.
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
     * Sends UpdateFeeStatus with the request object wrapped in an UpdateFeeStatusRequest element,
     * and returns the service's Boolean answer. It throws when the transport fails or the service
     * returns a SOAP fault. A null request is sent as the NullSkip marker instead of the object.
     */
    public Boolean UpdateFeeStatus(final BKGUpdateFeeStatusRequestData UpdateFeeStatusReqData, final Integer ContractVersion, final String Signature)
            throws Exception {
        // A fresh profile for this one call. execute passes it to sendRequest, which hands it to
        // the transport.
        WS_Profile __profile = new WS_Profile();
        // execute runs the two callbacks in order, CreateSoapEnvelope and then ProcessResult; the
        // cast matches the Boolean ProcessResult builds.
        return (Boolean) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                // Starts from the blank SOAP 1.1 envelope that createEnvelope builds for every
                // call.
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                // Keeps any headers the envelope already holds and appends the two service headers
                // after them; when headerOut is null the list starts empty.
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                // A null ContractVersion is swapped for SoapPrimitive.NullNilElement, so
                // convertToHeader always gets a value and the ContractVersion header is still
                // added.
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                // Signature gets the same null substitution. The order is always ContractVersion
                // first, then Signature.
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // headerOut is an array, so the list is copied back into a new array of exactly
                // the list's size, replacing whatever was there.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // Registers the request class under its element name so the serializer can map
                // BKGUpdateFeeStatusRequestData. Here the mapping uses the BookingService
                // service-contract namespace, the same one the property below uses.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateFeeStatusReqData", new BKGUpdateFeeStatusRequestData().getClass());

                // The body root is the UpdateFeeStatusRequest wrapper element, and the request
                // object becomes its only child.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateFeeStatusRequest");
                // Sets the outgoing body; execute sends whatever body the envelope holds once this
                // method returns.
                __envelope.setOutputSoapObject(__soapReq);
                // Describes the single child element. Its namespace, name and type must agree with
                // the mapping above for the object to be written as UpdateFeeStatusReqData.
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "UpdateFeeStatusReqData";
                __info.type = BKGUpdateFeeStatusRequestData.class;

                // A null request is replaced with the SoapPrimitive.NullSkip marker rather than
                // being stored as null.
                __info.setValue(UpdateFeeStatusReqData != null ? UpdateFeeStatusReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The reply body is cast straight to SoapPrimitive, so this operation expects a
                // bare primitive rather than a wrapper object; getResult is not used.
                SoapPrimitive j = (SoapPrimitive) __result;
                // Boolean(String) yields true only for the text true in any letter case. Example:
                // true and True give true, while 1 or false give false.
                return new Boolean(j.toString());
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateFeeStatus", __profile);
    }

    /**
     * Runs UpdateFeeStatus on an AsyncTask through executeAsync. The returned task has already
     * been started, and its outcome reaches callback.Completed as a BKGOperationResult holding
     * either the Boolean or the exception.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Boolean>> UpdateFeeStatusAsync(final BKGUpdateFeeStatusRequestData UpdateFeeStatusReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Boolean>() {
            @Override
            public Boolean Func() throws Exception {
                // The three arguments are captured as finals and passed unchanged to the blocking
                // method on the background thread.
                return UpdateFeeStatus( UpdateFeeStatusReqData,  ContractVersion,  Signature);
            }
        });

    }
    /**
     * Sends UpdateTickets with the BKGTicketRequest as the TicketRequest child of an
     * UpdateTicketsRequest wrapper. Returns the BookingUpdateResponseData found in the reply, or
     * null when getResult finds no element of that name.
     */
    public BKGBookingUpdateResponseData UpdateTickets(final BKGTicketRequest TicketRequest, final Integer ContractVersion, final String Signature) throws Exception {
        // Per-call profile, as in every operation here; nothing is shared between calls except the
        // instance fields.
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

                // Same header rule as every operation in this class: ContractVersion then
                // Signature, with nulls replaced by NullNilElement.
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement,
                        "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // Here both the mapping and the child use the Booking data-contract namespace,
                // while UpdateFeeStatus uses the service-contract namespace. Keep the mapping and
                // the property in the same namespace when editing either.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TicketRequest", new BKGTicketRequest().getClass());

                // The wrapper itself stays in the service-contract namespace even though its child
                // is a data contract.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateTicketsRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "TicketRequest";
                __info.type = BKGTicketRequest.class;

                // No NullSkip substitution is made here: the request object is stored exactly as
                // passed.
                __info.setValue(TicketRequest);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // getResult looks for a child named BookingUpdateResponseData first, then accepts
                // the body itself if it bears that name; otherwise the result is null.
                BKGBookingUpdateResponseData instanceResult = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateTickets", __profile);
    }

    /**
     * Background twin of UpdateTickets; callback.Completed receives the response or the exception
     * in a BKGOperationResult.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdateTicketsAsync(final BKGTicketRequest TicketRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                // Runs on the AsyncTask worker thread, so the network call happens off the thread
                // that called UpdateTicketsAsync.
                return UpdateTickets( TicketRequest,  ContractVersion,  Signature);
            }
        });

    }
    /**
     * Sends Upgrade with BKGUpgradeRequestData as the UpgradeRequestData child of an
     * UpgradeRequest wrapper. The reply is read the same way as in UpdateTickets, as
     * BookingUpdateResponseData.
     */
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
                // Maps UpgradeRequestData in the Booking data-contract namespace, which matches
                // the property namespace set below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpgradeRequestData", new BKGUpgradeRequestData().getClass());

                // Wrapper element named UpgradeRequest in the service-contract namespace.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpgradeRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "UpgradeRequestData";
                __info.type = BKGUpgradeRequestData.class;

                // Stored as passed; a null argument gets no NullSkip substitution.
                __info.setValue(UpgradeRequestData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // Returns null if the reply holds neither a child nor a body named
                // BookingUpdateResponseData.
                BKGBookingUpdateResponseData instanceResult = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Upgrade", __profile);
    }

    /**
     * Background twin of Upgrade; the returned AsyncTask is already executing.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpgradeAsync(final BKGUpgradeRequestData UpgradeRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Upgrade( UpgradeRequestData,  ContractVersion,  Signature);
            }
        });

    }
    /**
     * Sends Downgrade with BKGDowngradeRequestData inside a DowngradeRequest wrapper and returns
     * the BookingUpdateResponseData from the reply. A SOAP fault surfaces as an Exception carrying
     * the fault string.
     */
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
                // The DowngradeRequestData mapping and the child property share the Booking
                // data-contract namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "DowngradeRequestData", new BKGDowngradeRequestData().getClass());

                // Wrapper element DowngradeRequest, in the service-contract namespace like the
                // other single-object requests.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "DowngradeRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "DowngradeRequestData";
                __info.type = BKGDowngradeRequestData.class;

                // The argument is stored unchanged, without a NullSkip substitution.
                __info.setValue(DowngradeRequestData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // Converted through getResult with the result name BookingUpdateResponseData.
                BKGBookingUpdateResponseData instanceResult = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Downgrade", __profile);
    }

    /**
     * Background twin of Downgrade, reporting through callback.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> DowngradeAsync(final BKGDowngradeRequestData DowngradeRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Downgrade( DowngradeRequestData,  ContractVersion,  Signature);
            }
        });

    }
    /**
     * Sends GetUpgradeAvailability with the request as the UpgradeAvailabilityRequest child of a
     * GetUpgradeAvailabilityRequest wrapper, and returns the reply element named
     * UpgradeAvailabilityResponse.
     */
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
                // Registers BKGUpgradeAvailabilityRequest under the element name
                // UpgradeAvailabilityRequest in the Booking data-contract namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpgradeAvailabilityRequest", new BKGUpgradeAvailabilityRequest().getClass());

                // The wrapper name is the operation name followed by Request.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetUpgradeAvailabilityRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "UpgradeAvailabilityRequest";
                __info.type = BKGUpgradeAvailabilityRequest.class;

                // The argument is stored unchanged, without a NullSkip substitution.
                __info.setValue(UpgradeAvailabilityRequest);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // The result element name matches the response type's name without its BKG prefix.
                BKGUpgradeAvailabilityResponse instanceResult = (BKGUpgradeAvailabilityResponse) getResult(BKGUpgradeAvailabilityResponse.class, __result, "UpgradeAvailabilityResponse", __envelope);
                return instanceResult;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetUpgradeAvailability", __profile);
    }

    /**
     * Background twin of GetUpgradeAvailability.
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
     * Sends Clear with only the two headers and no request object. Nothing is returned, so success
     * shows only as the absence of an exception from execute.
     */
    public void Clear(final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        // The return value of execute is discarded because ProcessResult always returns null here.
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
                // The envelope is returned with headers alone; no setOutputSoapObject call is made
                // for this operation.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {

                // The reply body is ignored. A SOAP fault has already been turned into an
                // exception by execute before this runs.
                return null;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Clear", __profile);
    }

    /**
     * Func returns null because Void has no instances, so result.Result is always null and callers
     * learn the outcome from result.Exception alone.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Void>> ClearAsync(final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Void>() {
            @Override
            public Void Func() throws Exception {
                // Clear throws on failure, and executeAsync catches that into result.Exception.
                Clear( ContractVersion,  Signature);return null;
            }
        });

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
		// Sends ChangeSourcePointOfSale with the BKGUpdateSourcePointOfSaleRequest as the
		// UpdateSourcePointOfSaleRequest child of a ChangeSourcePointOfSaleRequest wrapper. The
		// profile is created here and passed through execute to the transport.
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile __profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (BKGBookingUpdateResponseData)execute(new BKGIWcfMethod()
		{
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				// A missing header array starts an empty list; otherwise the existing headers come
				// first.
				if (__envelope.headerOut == null)
				{
					__headers = new ArrayList<Element>();
				}
				else
				{
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}
				// Header values follow the same rule as every operation here: a null becomes
				// NullNilElement before conversion.
				__headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				// The element name registered here is UpdateSourcePointOfSaleRequest, the name the
				// property below uses.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpdateSourcePointOfSaleRequest", new BKGUpdateSourcePointOfSaleRequest().getClass());
				// The wrapper sits in the service-contract namespace while its child uses the
				// Booking data-contract namespace.
				org.ksoap2.serialization.SoapObject __soapReq = new org.ksoap2.serialization.SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ChangeSourcePointOfSaleRequest");
				__envelope.setOutputSoapObject(__soapReq);

				org.ksoap2.serialization.PropertyInfo __info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "UpdateSourcePointOfSaleRequest";
				__info.type = BKGUpdateSourcePointOfSaleRequest.class;
				// The argument is stored unchanged, without a NullSkip substitution.
				__info.setValue(UpdateSourcePointOfSaleRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// getResult looks for BookingUpdateResponseData as a child and then as the body
				// itself; any other reply gives null.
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
		// Runs ChangeSourcePointOfSale in the background; the already started task reports through
		// callback.
		return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>()
		{
			public BKGBookingUpdateResponseData Func() throws Exception
			{
				// The captured final arguments are passed straight through.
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
		// Sends MoveJourneyBookings with its request data flattened into thirteen arguments plus
		// the two header values. The body root is the MoveJourneyBookingsRequestData data contract
		// itself, with one child element per argument. The result is read as the element
		// MoveBookingResult.
		com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile __profile = new com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile();
		return (BKGArrayOfMoveBookingResult)execute(new BKGIWcfMethod()
		{
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
			{
				BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				ArrayList<Element> __headers;
				// Existing headers, if any, are kept ahead of the two service headers.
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

				// Each complex argument's class is registered under its element name; the string,
				// Boolean, Integer and enum fields need no mapping.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FromJourney", new BKGJourney().getClass());
				// ToJourneys and RecordLocators are collection types, registered here and typed
				// VECTOR_CLASS below.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "ToJourneys", new BKGArrayOfJourney().getClass());
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "RecordLocators", new BKGArrayOfstring().getClass());
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "EffectedSegment", new BKGSegment().getClass());
				// Unlike the single-object operations, there is no service-contract wrapper. The
				// root is the data-contract element in the Booking namespace, and every field
				// becomes a direct child.
				org.ksoap2.serialization.SoapObject __soapReq = new org.ksoap2.serialization.SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveJourneyBookingsRequestData");
				// Children are added in the order of the addProperty calls below, so that order is
				// the element order sent; keep it when inserting a field.
				__envelope.setOutputSoapObject(__soapReq);

				// A fresh PropertyInfo is built for each field rather than reusing one object.
				org.ksoap2.serialization.PropertyInfo __info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "FromJourney";
				__info.type = BKGJourney.class;
				// Null complex arguments become the NullSkip marker; so do null simple ones
				// further down.
				__info.setValue(FromJourney != null ? FromJourney : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToJourneys";
				// Typed VECTOR_CLASS so the list type is written as a collection; RecordLocators
				// below gets the same type.
				__info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
				__info.setValue(ToJourneys != null ? ToJourneys : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "RecordLocators";
				__info.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
				// Null gives NullSkip; otherwise the BKGArrayOfstring is stored as given.
				__info.setValue(RecordLocators != null ? RecordLocators : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ChangeReasonCode";
				// Plain strings use STRING_CLASS.
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				__info.setValue(ChangeReasonCode != null ? ChangeReasonCode : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "KeepWaitListStatus";
				// Boolean fields use BOOLEAN_CLASS, and null means NullSkip rather than false.
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				__info.setValue(KeepWaitListStatus != null ? KeepWaitListStatus : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "EffectedSegment";
				// A single BKGSegment, typed by its own class and mapped above under
				// EffectedSegment.
				__info.type = BKGSegment.class;
				__info.setValue(EffectedSegment != null ? EffectedSegment : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToleranceMinutes";
				// Integer fields use INTEGER_CLASS; null gives NullSkip rather than zero.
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
				// Free-text comment field, sent as a string or skipped when null.
				__info.setValue(BookingComment != null ? BookingComment : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "MovePassengerJourneyType";
				// The enum is sent as text, so the type is STRING_CLASS rather than the enum
				// class.
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// The enum goes out as its toString() text; a null enum becomes NullSkip instead,
				// so toString() is never called on null.
				__info.setValue(MovePassengerJourneyType != null ? MovePassengerJourneyType.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "BoardingSequenceOffset";
				__info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				// Same Integer handling as ToleranceMinutes above.
				__info.setValue(BoardingSequenceOffset != null ? BoardingSequenceOffset : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "IgnorePNRsWithInvalidFromJourney";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				// The last child; it is the final element of the request body.
				__info.setValue(IgnorePNRsWithInvalidFromJourney != null ? IgnorePNRsWithInvalidFromJourney : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				// The envelope now holds both headers, four mappings and a root with thirteen
				// children.
				return __envelope;
			}

			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// The result element name MoveBookingResult differs from the return type's name,
				// BKGArrayOfMoveBookingResult.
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
		// Background twin of MoveJourneyBookings; all fifteen arguments are captured and forwarded
		// in the same order.
		return executeAsync(new BKGFunctions.IFunc<BKGArrayOfMoveBookingResult>()
		{
			public BKGArrayOfMoveBookingResult Func() throws Exception
			{
				// Argument order must match the blocking signature exactly, since several
				// neighbouring parameters share a type and would compile in the wrong order.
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
		// Sends MoveJourney with its request flattened into thirteen fields plus the two headers.
		// The root element is the MoveJourneyByKeyRequestData data contract, and the result is
		// read as BookingUpdateResponseData.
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
				// ContractVersion header; a null value becomes NullNilElement.
				__headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : org.ksoap2.serialization.SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				// Both sell-key arguments share the class BKGSellKeyList but get separate
				// mappings, one per element name.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FromJourneySellKeys", new BKGSellKeyList().getClass());
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "ToJourneySellKeys", new BKGSellKeyList().getClass());
				// Data-contract root in the Booking namespace with the fields as direct children,
				// in the order added below.
				org.ksoap2.serialization.SoapObject __soapReq = new org.ksoap2.serialization.SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveJourneyByKeyRequestData");
				__envelope.setOutputSoapObject(__soapReq);

				org.ksoap2.serialization.PropertyInfo __info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "FromJourneySellKeys";
				__info.type = BKGSellKeyList.class;
				// Null sell-key lists are sent as NullSkip.
				__info.setValue(FromJourneySellKeys != null ? FromJourneySellKeys : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToJourneySellKeys";
				__info.type = BKGSellKeyList.class;
				// Typed by its class, not VECTOR_CLASS, unlike the list arguments of
				// MoveJourneyBookings.
				__info.setValue(ToJourneySellKeys != null ? ToJourneySellKeys : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ToJourneyActionStatusCode";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// Plain string field; null gives NullSkip.
				__info.setValue(ToJourneyActionStatusCode != null ? ToJourneyActionStatusCode : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "MoveType";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// MoveType is an enum sent as its toString() text; a null value is skipped rather
				// than converted.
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
				// Boolean fields keep null distinct from false by sending NullSkip.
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
				// Second enum field, converted to text the same way as MoveType.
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
				// Integer field; null gives NullSkip rather than zero.
				__info.setValue(BoardingSequenceOffset != null ? BoardingSequenceOffset : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "Commit";
				__info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				// Commit is a plain Boolean field in the request body; this method sends no
				// separate commit call.
				__info.setValue(Commit != null ? Commit : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				__info = new org.ksoap2.serialization.PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "CollectedCurrencyCode";
				__info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
				// The last child added, so it is the last element in the body.
				__info.setValue(CollectedCurrencyCode != null ? CollectedCurrencyCode : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
			{
				// Converted through getResult by the name BookingUpdateResponseData.
				return (BKGBookingUpdateResponseData)getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}

		}, "http://schemas.navitaire.com/WebServices/IBookingManager/MoveJourney", __profile);
	}

    /**
     * Background twin of MoveJourney, forwarding all fifteen captured arguments in order.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> MoveJourneyAsync(final BKGSellKeyList FromJourneySellKeys, final BKGSellKeyList ToJourneySellKeys, final String ToJourneyActionStatusCode, final BKGEnums.MovePassengerJourneyType MoveType, final String ChangeReasonCode, final Boolean KeepWaitListStatus, final Boolean IgnoreClosedFlightStatus, final BKGEnums.IgnoreLiftStatus IgnoreLiftStatus, final Boolean ChangeStatus, final Boolean Oversell, final Integer BoardingSequenceOffset, final Boolean Commit, final String CollectedCurrencyCode, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                // Several neighbouring parameters share the Boolean or String type, so only their
                // position keeps them apart.
                return MoveJourney(FromJourneySellKeys, ToJourneySellKeys, ToJourneyActionStatusCode, MoveType, ChangeReasonCode, KeepWaitListStatus, IgnoreClosedFlightStatus, IgnoreLiftStatus, ChangeStatus, Oversell, BoardingSequenceOffset, Commit, CollectedCurrencyCode, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetPostCommitResults with headers only and returns the Boolean carried by the reply
     * body. The result is held in a local before returning, which behaves the same as returning
     * the execute value directly.
     */
    public Boolean GetPostCommitResults(final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();

        Boolean __result = (Boolean) execute(new BKGIWcfMethod() {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                } else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                // The extra parentheses do not change the null rule: a null ContractVersion
                // becomes NullNilElement.
                __headers.add(BKGHelper.convertToHeader(((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(((Signature != null) ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // No body object is set for this operation, only the two headers.
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // The reply must be a bare primitive; it is cast directly, without getResult.
                SoapPrimitive primitive = (SoapPrimitive) __result;
                // Example: a reply text of True gives Boolean.TRUE; any text other than true in
                // some letter case gives FALSE.
                return (Boolean)new Boolean(primitive.toString());
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetPostCommitResults", __profile);

        return __result;
    }

    /**
     * Background twin of GetPostCommitResults.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Boolean>> GetPostCommitResultsAsync(final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Boolean>() {
            public Boolean Func() throws Exception {
                return GetPostCommitResults(ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends SendItinerary with a single string and returns nothing. The call succeeds when execute
     * returns without throwing.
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

                        // Here the body root and its single child are both named
                        // RecordLocatorReqData, and both sit in the WebServices namespace rather
                        // than a contract namespace.
                        SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices", "RecordLocatorReqData");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo __info;

                        __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices";
                        __info.name = "RecordLocatorReqData";
                        // Sent as a plain string, so no type mapping is registered for this
                        // operation.
                        __info.type = PropertyInfo.STRING_CLASS;
                        // Unlike the string fields elsewhere in this class, a null here becomes
                        // NullNilElement, the marker the headers use, instead of NullSkip.
                        __info.setValue(((RecordLocatorReqData != null) ? RecordLocatorReqData : SoapPrimitive.NullNilElement));
                        __soapReq.addProperty(__info);


                        return __envelope;
                    }

                    public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
                    {
                        // Nothing is read from the reply; execute has already thrown if it was a
                        // fault.
                        return null;
                    }
                }
        , "http://schemas.navitaire.com/WebServices/IBookingManager/SendItinerary", __profile);

        // will throw exception if there's an error
    }

    /**
     * Background twin of SendItinerary; result.Result is always null.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Void>> SendItineraryAsync(final String RecordLocatorReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<Void>() {
            public Void Func() throws Exception {
                // Any exception from the blocking call propagates into executeAsync, which stores
                // it in result.Exception.
                SendItinerary(RecordLocatorReqData, ContractVersion, Signature);
                return null;
            }
        });
    }

    /**
     * Sends GetEquipmentProperties with the BKGEquipmentListRequest inside a
     * GetEquipmentPropertiesRequest wrapper, and returns the reply element named
     * EquipmentListResponse.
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

                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking",
                        "EquipmentListRequest", new BKGEquipmentListRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetEquipmentPropertiesRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "EquipmentListRequest";
                __info.type = BKGEquipmentListRequest.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(EquipmentListRequest);
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // Returns null if no element named EquipmentListResponse is found.
                return (BKGEquipmentListResponse) getResult(BKGEquipmentListResponse.class, __result, "EquipmentListResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetEquipmentProperties", __profile);

        // The local holds the same object that ProcessResult returned.
        return __result;
    }

    /**
     * Background twin of GetEquipmentProperties.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGEquipmentListResponse>> GetEquipmentPropertiesAsync(final BKGEquipmentListRequest EquipmentListRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGEquipmentListResponse>() {
            public BKGEquipmentListResponse Func() throws Exception {
                return GetEquipmentProperties(EquipmentListRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends OverrideFee with the BKGFeeRequest inside an OverrideFeeRequest wrapper, and returns
     * the reply element named OverrideFeeResponse.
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

                // Here the mapping and the child use the service-contract namespace, not the
                // Booking data-contract one.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService",
                        "FeeRequest", new BKGFeeRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "OverrideFeeRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "FeeRequest";
                __info.type = BKGFeeRequest.class;
                // A null fee request is replaced by the NullSkip marker.
                __info.setValue(((FeeRequest != null) ? FeeRequest : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // The result name matches the response class's name without its prefix.
                return (BKGOverrideFeeResponse) getResult(BKGOverrideFeeResponse.class, __result, "OverrideFeeResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/OverrideFee", __profile);

        return __result;
    }

    /**
     * Background twin of OverrideFee.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGOverrideFeeResponse>> OverrideFeeAsync(final BKGFeeRequest FeeRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGOverrideFeeResponse>() {
            public BKGOverrideFeeResponse Func() throws Exception {
                return OverrideFee(FeeRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends UpdatePassengers with the request inside an UpdatePassengersRequest wrapper, and
     * returns the BookingUpdateResponseData from the reply.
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

                // The element name starts with a lower-case letter. Mapping, property and service
                // must agree on this exact spelling for the object to be matched.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService",
                        "updatePassengersRequestData", new BKGUpdatePassengersRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdatePassengersRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "updatePassengersRequestData";
                __info.type = BKGUpdatePassengersRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue(((updatePassengersRequestData != null) ? updatePassengersRequestData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // Read by name through getResult; a reply without that element gives null.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdatePassengers", __profile);

        return __result;
    }

    /**
     * Background twin of UpdatePassengers.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdatePassengersAsync(final BKGUpdatePassengersRequestData updatePassengersRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdatePassengers(updatePassengersRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends UpdateSSR with the BKGSSRRequest inside an UpdateSSRRequest wrapper, and returns the
     * BookingUpdateResponseData from the reply.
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

                // Mapped under the element name SSRRequest in the Booking data-contract namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking",
                        "SSRRequest", new BKGSSRRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateSSRRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "SSRRequest";
                __info.type = BKGSSRRequest.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(SSRRequest);
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // Same result name as the other booking-update operations.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);

            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateSSR", __profile);

        return __result;
    }

    /**
     * Background twin of UpdateSSR.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdateSSRAsync(final BKGSSRRequest SSRRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdateSSR(SSRRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends UpdatePrice with the BKGPriceRequestData inside an UpdatePriceRequest wrapper, and
     * returns the BookingUpdateResponseData from the reply.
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

                // Uses the service-contract namespace for both mapping and property, as
                // OverrideFee does.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService",
                        "PriceRequestData", new BKGPriceRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdatePriceRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info;

                __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "PriceRequestData";
                __info.type = BKGPriceRequestData.class;
                // A null price request becomes NullSkip.
                __info.setValue(((PriceRequestData != null) ? PriceRequestData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);


                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception
            {
                // Converted through getResult; a missing element gives null.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdatePrice", __profile);

        return __result;
    }

    /**
     * Background twin of UpdatePrice.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UpdatePriceAsync(final BKGPriceRequestData PriceRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UpdatePrice(PriceRequestData, ContractVersion, Signature);
            }
        });
    }

	/**
	 * Sends CaptureBaggageEvent with its request inside a CaptureBaggageEventRequest wrapper, and
	 * returns the reply element named CaptureBaggageEventResponseData.
	 */
	public BKGCaptureBaggageEventResponseData CaptureBaggageEvent(
			final BKGCaptureBaggageEventRequestData CaptureBaggageEventRequestData, 
			final Integer ContractVersion,
			final String Signature) throws Exception 
	{
		// Declared final here, though only execute reads it; the anonymous class does not capture
		// it.
		final WS_Profile __profile = new WS_Profile();
		return (BKGCaptureBaggageEventResponseData) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {

				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
				
				// headers
				Element[] __headers; {
					// Same existing-headers-first rule as the other operations, written with the
					// test reversed.
					ArrayList<Element> __headerElements;
					if(__envelope.headerOut == null)
						__headerElements = new ArrayList<Element>();
					else
						__headerElements = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
					// Equal conditions with the branches swapped: a null ContractVersion still
					// becomes NullNilElement.
					__headerElements.add(BKGHelper.convertToHeader(ContractVersion == null ? SoapPrimitive.NullNilElement : ContractVersion, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
					__headerElements.add(BKGHelper.convertToHeader(Signature == null ? SoapPrimitive.NullNilElement : Signature, "http://schemas.navitaire.com/WebServices", "Signature"));
					__headers = __headerElements.toArray(new Element[__headerElements.size()]);
					// The new array fully replaces headerOut; the local copy is not used
					// afterwards.
					__envelope.headerOut = __headers;
				}

				// Mapped under CaptureBaggageEventRequestData in the Booking data-contract
				// namespace, matching the property below.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "CaptureBaggageEventRequestData", new BKGCaptureBaggageEventRequestData().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CaptureBaggageEventRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "CaptureBaggageEventRequestData";
				__info.type = BKGCaptureBaggageEventRequestData.class;
				// Stored as passed, without a NullSkip substitution.
				__info.setValue(CaptureBaggageEventRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// Returns getResult's Object without a cast here; the cast to
				// BKGCaptureBaggageEventResponseData happens in the enclosing method.
				return getResult(BKGCaptureBaggageEventResponseData.class, __result, "CaptureBaggageEventResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/CaptureBaggageEvent", __profile);
	}


	/**
	 * Background twin of CaptureBaggageEvent.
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
	 * Sends FindBaggageEvent with a tag string and two optional dates, and returns the array of
	 * baggage events found in the reply under FindBaggageEvents.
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
				// No wrapper: the root is the FindBaggageEventRequestData data contract, and the
				// three fields are its children in the order added.
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindBaggageEventRequestData");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "OSTag";
				__info.type = PropertyInfo.STRING_CLASS;
				// A null tag is sent as NullSkip.
				__info.setValue(OSTag == null ? SoapPrimitive.NullSkip : OSTag);
				__soapReq.addProperty(__info);
				
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "OSTagStartDate";
				// Dates travel as formatted strings, so the type is STRING_CLASS rather than a
				// date class.
				__info.type = PropertyInfo.STRING_CLASS;
				// The date is turned into text by BKGHelper's date-time format; a null date
				// becomes NullSkip, so format is never called with null.
				__info.setValue(OSTagStartDate == null ? SoapPrimitive.NullSkip : BKGHelper.getDateTimeFormat().format(OSTagStartDate));
				__soapReq.addProperty(__info);
				
				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "OSTagEndDate";
				__info.type = PropertyInfo.STRING_CLASS;
				// Same formatting and null rule as the start date.
				__info.setValue(OSTagEndDate == null ? SoapPrimitive.NullSkip : BKGHelper.getDateTimeFormat().format(OSTagEndDate));
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The result name FindBaggageEvents differs from the return type's name,
				// BKGArrayOfBaggageEvent.
				return getResult(BKGArrayOfBaggageEvent.class, __result, "FindBaggageEvents", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/FindBaggageEvent", __profile);
	}


	/**
	 * Background twin of FindBaggageEvent.
	 */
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
	 * Sends CalculateGuestValues with the request inside a CalculateGuestValuesRequest wrapper,
	 * and returns the Succeeded flag from the reply rather than a response object.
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

				// Mapped under GuestValuesRequest in the Booking data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GuestValuesRequest", new BKGGuestValuesRequest().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CalculateGuestValuesRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "GuestValuesRequest";
				__info.type = BKGGuestValuesRequest.class;
				// Stored as passed, without a NullSkip substitution.
				__info.setValue(GuestValuesRequest);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The reply is cast to SoapObject and its Succeeded child is read directly,
				// without getResult. A reply without that child gives null.
				Object __retVal = ((SoapObject)__result).hasProperty("Succeeded") ? ((SoapObject)__result).getProperty("Succeeded") : null;
				Boolean __instance = null;
				if(__retVal != null) {
					// The check is on the exact class: a SoapPrimitive child is parsed from its
					// text.
					if (__retVal.getClass().equals(SoapPrimitive.class)) {
						SoapPrimitive j =(SoapPrimitive) __retVal;
						// Example: a Succeeded text of true or TRUE gives true; false or any other
						// text gives false.
						__instance = new Boolean(j.toString());
					} else if (__retVal instanceof Boolean) {
						// A child that is already a Boolean is returned as it is.
						__instance = (Boolean) __retVal;
					}
				}
				// Null when Succeeded was absent, null, or of any other type.
				return __instance;
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/CalculateGuestValues", __profile);
	}

	/**
	 * Background twin of CalculateGuestValues.
	 */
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
	
	/**
	 * Sends ScorePassengers with the BKGPassengerScoresRequest inside a ScorePassengersRequest
	 * wrapper, and returns the reply element named GetPassengerScoresResponse.
	 */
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

				// Mapped under PassengerScoresRequest in the Booking data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PassengerScoresRequest", new BKGPassengerScoresRequest().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ScorePassengersRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "PassengerScoresRequest";
				__info.type = BKGPassengerScoresRequest.class;
				// Stored as passed, without a NullSkip substitution.
				__info.setValue(PassengerScoresRequest);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The result name GetPassengerScoresResponse is not the class name; getResult
				// matches on the name string only.
				return getResult(BKGPassengerScoresResponse.class, __result, "GetPassengerScoresResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/ScorePassengers", __profile);
	}

	/**
	 * Background twin of ScorePassengers.
	 */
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
	 * Sends BookingCommit with the BKGBookingCommitRequestData inside a BookingCommitRequest
	 * wrapper, and returns the BookingUpdateResponseData from the reply.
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

				// Mapped under BookingCommitRequestData in the Booking data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "BookingCommitRequestData", new BKGBookingCommitRequestData().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "BookingCommitRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "BookingCommitRequestData";
				__info.type = BKGBookingCommitRequestData.class;
				// Stored as passed, without a NullSkip substitution.
				__info.setValue(BookingCommitRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The Object from getResult is cast in the enclosing method.
				return getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/BookingCommit", __profile);
	}

	/**
	 * Background twin of BookingCommit.
	 */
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
	 * Sends ResellSSR with the BKGResellSSR inside a ResellSSRRequest wrapper, and returns the
	 * BookingUpdateResponseData from the reply.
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

				// The element name ResellSSR is also the operation and parameter name; only its
				// namespace and wrapper set it apart.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "ResellSSR", new BKGResellSSR().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ResellSSRRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "ResellSSR";
				__info.type = BKGResellSSR.class;
				// Stored as passed, without a NullSkip substitution.
				__info.setValue(ResellSSR);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// Same result handling as the other booking-update operations.
				return getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/ResellSSR", __profile);
	}

	/**
	 * Background twin of ResellSSR.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> ResellSSRAsync(
			final BKGResellSSR ResellSSR, 
			final Integer ContractVersion,
			final String Signature) {

		return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
			@Override
			public BKGBookingUpdateResponseData Func() throws Exception {
				// The parameter ResellSSR does not hide the method of the same name, because Java
				// keeps method and variable names apart; the call still reaches the blocking
				// method.
				return ResellSSR(ResellSSR, ContractVersion, Signature);
			}

		});
	}
	
	/**
	 * Sends UpdateContacts with the request inside an UpdateContactsRequest wrapper, and returns
	 * the BookingUpdateResponseData from the reply.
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

				// Lower-case element name in the service-contract namespace; the property below
				// repeats both exactly.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "updateContactsRequestData", new BKGUpdateContactsRequestData().getClass());
				SoapObject __soapReq;
				__soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateContactsRequest");
				__envelope.setOutputSoapObject(__soapReq);
				
				PropertyInfo __info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
				__info.name = "updateContactsRequestData";
				__info.type = BKGUpdateContactsRequestData.class;
				// A null request becomes NullSkip; the condition is written reversed but has the
				// same effect.
				__info.setValue(updateContactsRequestData == null ? SoapPrimitive.NullSkip : updateContactsRequestData);
				__soapReq.addProperty(__info);
				return __envelope;
			} 

			@Override
			public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// Converted through getResult by the name BookingUpdateResponseData.
				return getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateContacts", __profile);
	}

    /**
     * Background twin of UpdateContacts.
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
     * Sends UpdateBookingComponentData with its request inside an
     * UpdateBookingComponentDataRequest wrapper, and returns the BookingUpdateResponseData from
     * the reply.
     */
    public BKGBookingUpdateResponseData UpdateBookingComponentData(final BKGUpdateBookingComponentDataRequestData UpdateBookingComponentDataRequestData, final Integer ContractVersion, final String Signature) throws Exception {
        WS_Profile __profile = new WS_Profile();
        return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // One-line form of the existing-headers-first rule: a new empty list when
                // headerOut is null, otherwise a copy of it.
                ArrayList<Element> __headers = __envelope.headerOut == null ? new ArrayList<Element>() : new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "UpdateBookingComponentDataRequestData", new BKGUpdateBookingComponentDataRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UpdateBookingComponentDataRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "UpdateBookingComponentDataRequestData";
                __info.type = BKGUpdateBookingComponentDataRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(UpdateBookingComponentDataRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The second cast on return repeats the first and changes nothing.
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/UpdateBookingComponentData", __profile);
    }

    /**
     * Background twin of UpdateBookingComponentData.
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
     * Sends TravelCommerceSell with its request inside a TravelCommerceSellRequest wrapper, and
     * returns the BookingUpdateResponseData from the reply.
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
                // Mapped under TravelCommerceSellRequestData in the Booking data-contract
                // namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TravelCommerceSellRequestData", new BKGTravelCommerceSellRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "TravelCommerceSellRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "TravelCommerceSellRequestData";
                __info.type = BKGTravelCommerceSellRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(TravelCommerceSellRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Returns null when no element of that name is in the reply.
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/TravelCommerceSell", __profile);
    }

    /**
     * Background twin of TravelCommerceSell.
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
     * Sends TravelCommerceCancelService with the BKGServiceCancelRequest inside a
     * TravelCommerceCancelServiceRequest wrapper, and returns the BookingUpdateResponseData from
     * the reply.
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
                // The only operation here that maps its request in the TravelCommerce
                // data-contract namespace; the property below must use the same one.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce", "ServiceCancelRequest", new BKGServiceCancelRequest().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "TravelCommerceCancelServiceRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                // Matches the mapping namespace above rather than the Booking one.
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce";
                __info.name = "ServiceCancelRequest";
                __info.type = BKGServiceCancelRequest.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(ServiceCancelRequest);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The reply is still a booking update, read under the usual name.
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/TravelCommerceCancelService", __profile);
    }

    /**
     * Background twin of TravelCommerceCancelService.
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
     * Sends GetBookingStatelessFiltered with the filter choice and up to three lookup objects, and
     * returns the element named Booking from the reply. Arguments left null are sent as NullSkip.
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
                // The three complex lookup arguments each get a mapping under their own element
                // name.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetByRecordLocator", new BKGGetByRecordLocator().getClass());
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetByID", new BKGGetByID().getClass());
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingFilter", new BKGGetBookingFilter().getClass());
                // No wrapper: the root is the GetBookingStatelessFilteredRequestData data
                // contract, with the four fields as direct children.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingStatelessFilteredRequestData");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "GetBookingStatelessFilteredBy";
                __info.type = PropertyInfo.STRING_CLASS;
                // The enum is sent as its toString() text; a null value becomes NullSkip.
                __info.setValue(GetBookingStatelessFilteredBy != null ? GetBookingStatelessFilteredBy.toString() : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
                // Separate variables per field; each is added right after it is filled, so the
                // order of addition is the element order.
                PropertyInfo __info1 = new PropertyInfo();
                __info1.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info1.name = "GetByRecordLocator";
                __info1.type = BKGGetByRecordLocator.class;
                // Null lookup objects are skipped, so a caller can fill only the one matching the
                // chosen filter.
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
                // Filter object, last in element order; null gives NullSkip.
                __info3.setValue(GetBookingFilter != null ? GetBookingFilter : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info3);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Read by the name Booking, either as a child or as the body itself.
                BKGBooking __retVal = (BKGBooking) getResult(BKGBooking.class, __result, "Booking", __envelope);
                return (BKGBooking) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingStatelessFiltered", __profile);
    }

    /**
     * Background twin of GetBookingStatelessFiltered, forwarding the six arguments in order.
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
     * Sends GetBookingFromStateFiltered with only a filter and returns the element named Booking
     * from the reply.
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
                // No wrapper: the root is the GetBookingFromStateFilteredRequestData data
                // contract, whose single child is the filter.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingFromStateFilteredRequestData");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "GetBookingFilter";
                __info.type = BKGGetBookingFilter.class;
                // A null filter becomes NullSkip, which leaves the root with a skipped child.
                __info.setValue(GetBookingFilter != null ? GetBookingFilter : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Same Booking lookup as GetBookingStatelessFiltered.
                BKGBooking __retVal = (BKGBooking) getResult(BKGBooking.class, __result, "Booking", __envelope);
                return (BKGBooking) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingFromStateFiltered", __profile);
    }

    /**
     * Background twin of GetBookingFromStateFiltered.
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
     * Sends RemovePaymentFromBooking with its request inside a RemovePaymentFromBookingRequest
     * wrapper, and returns the BookingUpdateResponseData from the reply.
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
                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "RemovePaymentFromBookingRequestData", new BKGRemovePaymentFromBookingRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "RemovePaymentFromBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "RemovePaymentFromBookingRequestData";
                __info.type = BKGRemovePaymentFromBookingRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(RemovePaymentFromBookingRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Converted through getResult by the usual booking-update name.
                BKGBookingUpdateResponseData __retVal = (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
                return (BKGBookingUpdateResponseData) __retVal;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/RemovePaymentFromBooking", __profile);
    }

    /**
     * Background twin of RemovePaymentFromBooking.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> RemovePaymentFromBookingAsync(final BKGRemovePaymentFromBookingRequestData RemovePaymentFromBookingRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return RemovePaymentFromBooking(RemovePaymentFromBookingRequestData, ContractVersion, Signature);
            }
        });
    }

	/**
	 * Sends CancelSegment with its request inside a CancelSegmentRequest wrapper, and returns the
	 * BookingUpdateResponseData from the reply. The parameters are not declared final but are
	 * captured by the anonymous class, so they must not be reassigned in this method.
	 */
	public BKGBookingUpdateResponseData CancelSegment(BKGCancelSegmentRequestData CancelSegmentRequestData, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

		return (BKGBookingUpdateResponseData) execute(new BKGIWcfMethod() {
			@Override
			public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				final BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

				// HEADER
				ArrayList<Element> __headers;

				// An envelope without headers starts an empty list; otherwise its headers are kept
				// first.
				if (__envelope.headerOut == null) {
					__headers = new ArrayList<Element>();
				} else {
					__headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
				}

				// A null value becomes NullNilElement so the header is still produced.
				__headers.add(BKGHelper.convertToHeader((ContractVersion != null) ?  ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
				__headers.add(BKGHelper.convertToHeader((Signature != null) ?  Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));

				__envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

				// Mapped under CancelSegmentRequestData in the Booking data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "CancelSegmentRequestData", new BKGCancelSegmentRequestData().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CancelSegmentRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "CancelSegmentRequestData";
				__info.type = BKGCancelSegmentRequestData.class;

				// Stored as passed, without a NullSkip substitution.
				__info.setValue(CancelSegmentRequestData);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// A missing BookingUpdateResponseData element gives null.
				return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/CancelSegment", __profile);
	}

	/**
	 * Background twin of CancelSegment; here the parameters are declared final for capture.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> CancelSegmentAsync(final BKGCancelSegmentRequestData CancelSegmentRequestData, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
			@Override
			public BKGBookingUpdateResponseData Func() throws Exception {
				return CancelSegment(CancelSegmentRequestData, ContractVersion, Signature);
			}
		});
	}


	/**
	 * Sends GetTripAvailabilityWithSSR with its request inside a GetTripAvailabilityWithSSRRequest
	 * wrapper, and returns the TripAvailabilityWithSSRResponse element. The parameters are
	 * captured by the anonymous class, so they must stay unassigned.
	 */
	public BKGTripAvailabilityWithSSRResponse GetTripAvailabilityWithSSR(BKGTripAvailabilityWithSSRRequest TripAvailabilityWithSSRRequest, Integer ContractVersion, String Signature) throws Exception {
		WS_Profile __profile = new WS_Profile();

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

				// Mapped under TripAvailabilityWithSSRRequest in the Booking data-contract
				// namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TripAvailabilityWithSSRRequest", new BKGTripAvailabilityWithSSRRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetTripAvailabilityWithSSRRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "TripAvailabilityWithSSRRequest";
				__info.type = BKGTripAvailabilityWithSSRRequest.class;

				// Stored as passed, without a NullSkip substitution.
				__info.setValue(TripAvailabilityWithSSRRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The result name matches the response class's name without its prefix.
				return (BKGTripAvailabilityWithSSRResponse) getResult(BKGTripAvailabilityWithSSRResponse.class, __result, "TripAvailabilityWithSSRResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetTripAvailabilityWithSSR", __profile);
	}

	/**
	 * Background twin of GetTripAvailabilityWithSSR.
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
	 * Sends GetStandByAvailability with a BKGTripAvailabilityRequest inside a
	 * GetStandByAvailabilityRequest wrapper, and returns a BKGTripAvailabilityResponse.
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

				// Same request type and element name as GetAvailability; only the wrapper and the
				// SOAP action differ.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TripAvailabilityRequest", new BKGTripAvailabilityRequest().getClass());

				// The wrapper name is what tells this request apart from GetAvailability's in the
				// body.
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetStandByAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "TripAvailabilityRequest";
				__info.type = BKGTripAvailabilityRequest.class;

				// Stored as passed, without a NullSkip substitution.
				__info.setValue(TripAvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// Read under GetTripAvailabilityResponse, the same name GetAvailability uses.
				return (BKGTripAvailabilityResponse) getResult(BKGTripAvailabilityResponse.class, __result, "GetTripAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetStandByAvailability", __profile);
	}

	/**
	 * Background twin of GetStandByAvailability.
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
	 * Sends GetAvailability with a BKGTripAvailabilityRequest inside a GetAvailabilityRequest
	 * wrapper, and returns a BKGTripAvailabilityResponse.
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

				// Registers the same mapping GetStandByAvailability uses; it applies only to this
				// call's envelope.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "TripAvailabilityRequest", new BKGTripAvailabilityRequest().getClass());

				// The body wrapper is GetAvailabilityRequest, while the result below is looked up
				// as GetTripAvailabilityResponse.
				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "TripAvailabilityRequest";
				__info.type = BKGTripAvailabilityRequest.class;

				// Stored as passed, without a NullSkip substitution.
				__info.setValue(TripAvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The result name differs from both the operation and the class name; getResult
				// matches only this string.
				return (BKGTripAvailabilityResponse) getResult(BKGTripAvailabilityResponse.class, __result, "GetTripAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetAvailability", __profile);
	}

	/**
	 * Background twin of GetAvailability.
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
	 * Sends GetLowFareAvailability with a BKGAvailabilityRequest inside a
	 * GetLowFareAvailabilityRequest wrapper, and returns a BKGAvailabilityResponse.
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

				// Mapped under AvailabilityRequest in the Booking data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "AvailabilityRequest", new BKGAvailabilityRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetLowFareAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "AvailabilityRequest";
				__info.type = BKGAvailabilityRequest.class;

				// Stored as passed, without a NullSkip substitution.
				__info.setValue(AvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// Read under the name GetAvailabilityResponse, which is not the same name as the
				// GetAvailability operation's result.
				return (BKGAvailabilityResponse) getResult(BKGAvailabilityResponse.class, __result, "GetAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetLowFareAvailability", __profile);
	}

	/**
	 * Background twin of GetLowFareAvailability.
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
	 * Sends GetLowFareAVSMessage with its request inside a GetLowFareAVSMessageRequest wrapper,
	 * and returns the LowFareAVSMessageResponse element.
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

				// Mapped under LowFareAVSMessageRequest in the Booking data-contract namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "LowFareAVSMessageRequest", new BKGLowFareAVSMessageRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetLowFareAVSMessageRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "LowFareAVSMessageRequest";
				__info.type = BKGLowFareAVSMessageRequest.class;

				// Stored as passed, without a NullSkip substitution.
				__info.setValue(LowFareAVSMessageRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// The result name matches the class name without its prefix.
				return (BKGLowFareAVSMessageResponse) getResult(BKGLowFareAVSMessageResponse.class, __result, "LowFareAVSMessageResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetLowFareAVSMessage", __profile);
	}

	/**
	 * Background twin of GetLowFareAVSMessage.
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
	 * Sends GetLowFareTripAvailability with its request inside a GetLowFareTripAvailabilityRequest
	 * wrapper, and returns the LowFareTripAvailabilityResponse element.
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

				// Mapped under LowFareTripAvailabilityRequest in the Booking data-contract
				// namespace.
				__envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "LowFareTripAvailabilityRequest", new BKGLowFareTripAvailabilityRequest().getClass());

				SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetLowFareTripAvailabilityRequest");
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo __info;

				__info = new PropertyInfo();
				__info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
				__info.name = "LowFareTripAvailabilityRequest";
				__info.type = BKGLowFareTripAvailabilityRequest.class;

				// Stored as passed, without a NullSkip substitution.
				__info.setValue(LowFareTripAvailabilityRequest);
				__soapReq.addProperty(__info);

				return __envelope;
			}

			@Override
			public Object ProcessResult(final BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
				// Returns null when the reply has no element of that name.
				return (BKGLowFareTripAvailabilityResponse) getResult(BKGLowFareTripAvailabilityResponse.class, __result, "LowFareTripAvailabilityResponse", __envelope);
			}
		}, "http://schemas.navitaire.com/WebServices/IBookingManager/GetLowFareTripAvailability", __profile);
	}

	/**
	 * Background twin of GetLowFareTripAvailability.
	 */
	public AsyncTask<Void, Void, BKGOperationResult<BKGLowFareTripAvailabilityResponse>> GetLowFareTripAvailabilityAsync(final BKGLowFareTripAvailabilityRequest LowFareTripAvailabilityRequest, final Integer ContractVersion, final String Signature) {
		return executeAsync(new BKGFunctions.IFunc<BKGLowFareTripAvailabilityResponse>() {
			@Override
			public BKGLowFareTripAvailabilityResponse Func() throws Exception {
				return GetLowFareTripAvailability(LowFareTripAvailabilityRequest, ContractVersion, Signature);
			}
		});
	}

   /**
    * Sends GetMoveAvailability with its request inside a GetMoveAvailabilityRequest wrapper, and
    * returns the MoveAvailabilityResponse element. Outer-class members are reached through the
    * qualified this, which behaves the same as the unqualified calls elsewhere.
    */
   public BKGMoveAvailabilityResponse GetMoveAvailability(final BKGMoveAvailabilityRequest MoveAvailabilityRequest, final Integer ContractVersion, final String Signature) throws Exception
   {
      // Fresh per-call profile, passed to execute.
      WS_Profile __profile = new WS_Profile();
      
      return (BKGMoveAvailabilityResponse)this.execute(
         new BKGIWcfMethod()
         {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
               // The qualified this names the enclosing binding, whose createEnvelope is the same
               // one the other operations use.
               BKGExtendedSoapSerializationEnvelope __envelope = BKGBasicHttpBinding_IBookingManager.this.createEnvelope();
               
               ArrayList<Element> __headers;
               if (__envelope.headerOut == null) {
                  __headers = new ArrayList<Element>();
               } else {
                  __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
               }
               
               // Null header values become NullNilElement, as in every operation here.
               __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
               __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
               
               __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
               
               // Mapped under MoveAvailabilityRequest in the Booking data-contract namespace.
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveAvailabilityRequest", new BKGMoveAvailabilityRequest().getClass());
               SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetMoveAvailabilityRequest");
               __envelope.setOutputSoapObject(__soapReq);
               PropertyInfo __info = new PropertyInfo();
               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info.name = "MoveAvailabilityRequest";
               __info.type = BKGMoveAvailabilityRequest.class;
               // Stored as passed, without a NullSkip substitution.
               __info.setValue(MoveAvailabilityRequest);
               __soapReq.addProperty(__info);
               return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
               // getResult of the enclosing binding, looked up under MoveAvailabilityResponse.
               return (BKGMoveAvailabilityResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGMoveAvailabilityResponse.class, __result, "MoveAvailabilityResponse", __envelope);
            }
         }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetMoveAvailability"
         , __profile);         
   }
   
   /**
    * Background twin of GetMoveAvailability.
    */
   public AsyncTask<Void, Void, BKGOperationResult<BKGMoveAvailabilityResponse>> GetMoveAvailabilityAsync(final BKGMoveAvailabilityRequest MoveAvailabilityRequest, final Integer ContractVersion, final String Signature) {
      return this.executeAsync(
         new BKGFunctions.IFunc<BKGMoveAvailabilityResponse>()
         {
            public BKGMoveAvailabilityResponse Func() throws Exception {
               // The qualified call reaches the blocking method of this binding from inside the
               // anonymous Func.
               return BKGBasicHttpBinding_IBookingManager.this.GetMoveAvailability(MoveAvailabilityRequest, ContractVersion, Signature);
            }
         });
   }
   
   /**
    * Sends GetMoveFeePrice with its request inside a GetMoveFeePriceRequest wrapper, and returns
    * the MoveFeePriceResponse element.
    */
   public BKGMoveFeePriceResponse GetMoveFeePrice(final BKGMoveFeePriceRequest MoveFeePriceRequest, final Integer ContractVersion, final String Signature) throws Exception
   {
      WS_Profile __profile = new WS_Profile();
      
      return (BKGMoveFeePriceResponse)this.execute(
         new BKGIWcfMethod()
         {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
               BKGExtendedSoapSerializationEnvelope __envelope = BKGBasicHttpBinding_IBookingManager.this.createEnvelope();
               
               ArrayList<Element> __headers;
               if (__envelope.headerOut == null) {
                  __headers = new ArrayList<Element>();
               } else {
                  __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
               }
               
               __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
               __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
               
               __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
               
               // Mapped under MoveFeePriceRequest in the Booking data-contract namespace.
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveFeePriceRequest", new BKGMoveFeePriceRequest().getClass());
               SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetMoveFeePriceRequest");
               __envelope.setOutputSoapObject(__soapReq);
               PropertyInfo __info = new PropertyInfo();
               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info.name = "MoveFeePriceRequest";
               __info.type = BKGMoveFeePriceRequest.class;
               // Stored as passed, without a NullSkip substitution.
               __info.setValue(MoveFeePriceRequest);
               __soapReq.addProperty(__info);
               return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
               // Looked up under MoveFeePriceResponse; a miss gives null.
               return (BKGMoveFeePriceResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGMoveFeePriceResponse.class, __result, "MoveFeePriceResponse", __envelope);
            }
         }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetMoveFeePrice"
         , __profile);         
   }
   
   /**
    * Background twin of GetMoveFeePrice.
    */
   public AsyncTask<Void, Void, BKGOperationResult<BKGMoveFeePriceResponse>> GetMoveFeePriceAsync(final BKGMoveFeePriceRequest MoveFeePriceRequest, final Integer ContractVersion, final String Signature) {
      return this.executeAsync(
         new BKGFunctions.IFunc<BKGMoveFeePriceResponse>()
         {
            public BKGMoveFeePriceResponse Func() throws Exception {
               return BKGBasicHttpBinding_IBookingManager.this.GetMoveFeePrice(MoveFeePriceRequest, ContractVersion, Signature);
            }
         });
   }
   
   /**
    * Sends SeparateSegmentByEquipment with a segment flattened into twenty-five fields plus the
    * two headers, and returns the nested leg array found under LegList. Null arguments are sent as
    * NullSkip; dates are formatted to text and enums sent as their toString().
    */
   public BKGArrayOfArrayOfLeg SeparateSegmentByEquipment(final BKGEnums.MessageState State, final String ActionStatusCode, final String ArrivalStation, final String CabinOfService, final String ChangeReasonCode, final String DepartureStation, final String PriorityCode, final String SegmentType, final Date STA, final Date STD, final Boolean International, final BKGFlightDesignator FlightDesignator, final BKGFlightDesignator XrefFlightDesignator, final BKGArrayOfFare Fares, final BKGArrayOfLeg Legs, final BKGArrayOfPaxBag PaxBags, final BKGArrayOfPaxSeat PaxSeats, final BKGArrayOfPaxSSR PaxSSRs, final BKGArrayOfPaxSegment PaxSegments, final BKGArrayOfPaxTicket PaxTickets, final BKGArrayOfPaxSeatPreference PaxSeatPreferences, final Date SalesDate, final String SegmentSellKey, final BKGArrayOfPaxScore PaxScores, final BKGEnums.ChannelType ChannelType, final Integer ContractVersion, final String Signature) throws Exception
   {
      // Fresh per-call profile, passed through execute.
      WS_Profile __profile = new WS_Profile();
      
      return (BKGArrayOfArrayOfLeg)this.execute(
         new BKGIWcfMethod()
         {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
               BKGExtendedSoapSerializationEnvelope __envelope = BKGBasicHttpBinding_IBookingManager.this.createEnvelope();
               
               ArrayList<Element> __headers;
               if (__envelope.headerOut == null) {
                  __headers = new ArrayList<Element>();
               } else {
                  __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
               }
               
               // ContractVersion header first, then Signature, with nulls replaced by
               // NullNilElement.
               __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
               __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
               
               __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
               
               // FlightDesignator and XrefFlightDesignator share BKGFlightDesignator but need one
               // mapping per element name.
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FlightDesignator", new BKGFlightDesignator().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "XrefFlightDesignator", new BKGFlightDesignator().getClass());
               // Each collection field gets a mapping under its element name; these are typed
               // VECTOR_CLASS below.
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "Fares", new BKGArrayOfFare().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "Legs", new BKGArrayOfLeg().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxBags", new BKGArrayOfPaxBag().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSeats", new BKGArrayOfPaxSeat().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSSRs", new BKGArrayOfPaxSSR().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSegments", new BKGArrayOfPaxSegment().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxTickets", new BKGArrayOfPaxTicket().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSeatPreferences", new BKGArrayOfPaxSeatPreference().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxScores", new BKGArrayOfPaxScore().getClass());
               // No wrapper: the root is the SegmentRequest data contract, and all twenty-five
               // fields become its children in the order added.
               SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "SegmentRequest");
               __envelope.setOutputSoapObject(__soapReq);
               PropertyInfo __info = new PropertyInfo();
               // State is the one field placed in the Common data-contract namespace; every other
               // field here uses the Booking namespace.
               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
               __info.name = "State";
               __info.type = PropertyInfo.STRING_CLASS;
               // The enum is sent as its toString() text; a null enum becomes NullSkip.
               __info.setValue(State != null ? State.toString() : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info);
               PropertyInfo __info1 = new PropertyInfo();
               __info1.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info1.name = "ActionStatusCode";
               __info1.type = PropertyInfo.STRING_CLASS;
               // Each string field sends its value or NullSkip when null.
               __info1.setValue(ActionStatusCode != null ? ActionStatusCode : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info1);
               PropertyInfo __info2 = new PropertyInfo();
               __info2.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info2.name = "ArrivalStation";
               __info2.type = PropertyInfo.STRING_CLASS;
               __info2.setValue(ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info2);
               PropertyInfo __info3 = new PropertyInfo();
               __info3.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info3.name = "CabinOfService";
               __info3.type = PropertyInfo.STRING_CLASS;
               __info3.setValue(CabinOfService != null ? CabinOfService : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info3);
               PropertyInfo __info4 = new PropertyInfo();
               __info4.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info4.name = "ChangeReasonCode";
               __info4.type = PropertyInfo.STRING_CLASS;
               __info4.setValue(ChangeReasonCode != null ? ChangeReasonCode : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info4);
               PropertyInfo __info5 = new PropertyInfo();
               __info5.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info5.name = "DepartureStation";
               __info5.type = PropertyInfo.STRING_CLASS;
               __info5.setValue(DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info5);
               PropertyInfo __info6 = new PropertyInfo();
               __info6.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info6.name = "PriorityCode";
               __info6.type = PropertyInfo.STRING_CLASS;
               __info6.setValue(PriorityCode != null ? PriorityCode : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info6);
               PropertyInfo __info7 = new PropertyInfo();
               __info7.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info7.name = "SegmentType";
               __info7.type = PropertyInfo.STRING_CLASS;
               __info7.setValue(SegmentType != null ? SegmentType : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info7);
               PropertyInfo __info8 = new PropertyInfo();
               __info8.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info8.name = "STA";
               __info8.type = PropertyInfo.STRING_CLASS;
               // The arrival time is formatted with BKGHelper's date-time format and sent as a
               // string; null gives NullSkip.
               __info8.setValue(STA != null ? BKGHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info8);
               PropertyInfo __info9 = new PropertyInfo();
               __info9.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info9.name = "STD";
               __info9.type = PropertyInfo.STRING_CLASS;
               // Departure time, formatted the same way as STA.
               __info9.setValue(STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info9);
               PropertyInfo __info10 = new PropertyInfo();
               __info10.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info10.name = "International";
               __info10.type = PropertyInfo.BOOLEAN_CLASS;
               // Boolean field; null gives NullSkip rather than false.
               __info10.setValue(International != null ? International : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info10);
               PropertyInfo __info11 = new PropertyInfo();
               __info11.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info11.name = "FlightDesignator";
               __info11.type = BKGFlightDesignator.class;
               // Typed by its own class and mapped above.
               __info11.setValue(FlightDesignator != null ? FlightDesignator : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info11);
               PropertyInfo __info12 = new PropertyInfo();
               __info12.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info12.name = "XrefFlightDesignator";
               __info12.type = BKGFlightDesignator.class;
               __info12.setValue(XrefFlightDesignator != null ? XrefFlightDesignator : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info12);
               PropertyInfo __info13 = new PropertyInfo();
               __info13.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info13.name = "Fares";
               // Collection fields are typed VECTOR_CLASS so each list is written as a sequence of
               // items.
               __info13.type = PropertyInfo.VECTOR_CLASS;
               __info13.setValue(Fares != null ? Fares : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info13);
               PropertyInfo __info14 = new PropertyInfo();
               __info14.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info14.name = "Legs";
               __info14.type = PropertyInfo.VECTOR_CLASS;
               __info14.setValue(Legs != null ? Legs : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info14);
               PropertyInfo __info15 = new PropertyInfo();
               __info15.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info15.name = "PaxBags";
               __info15.type = PropertyInfo.VECTOR_CLASS;
               __info15.setValue(PaxBags != null ? PaxBags : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info15);
               PropertyInfo __info16 = new PropertyInfo();
               __info16.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info16.name = "PaxSeats";
               __info16.type = PropertyInfo.VECTOR_CLASS;
               __info16.setValue(PaxSeats != null ? PaxSeats : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info16);
               PropertyInfo __info17 = new PropertyInfo();
               __info17.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info17.name = "PaxSSRs";
               __info17.type = PropertyInfo.VECTOR_CLASS;
               __info17.setValue(PaxSSRs != null ? PaxSSRs : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info17);
               PropertyInfo __info18 = new PropertyInfo();
               __info18.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info18.name = "PaxSegments";
               __info18.type = PropertyInfo.VECTOR_CLASS;
               __info18.setValue(PaxSegments != null ? PaxSegments : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info18);
               PropertyInfo __info19 = new PropertyInfo();
               __info19.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info19.name = "PaxTickets";
               __info19.type = PropertyInfo.VECTOR_CLASS;
               __info19.setValue(PaxTickets != null ? PaxTickets : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info19);
               PropertyInfo __info20 = new PropertyInfo();
               __info20.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info20.name = "PaxSeatPreferences";
               __info20.type = PropertyInfo.VECTOR_CLASS;
               __info20.setValue(PaxSeatPreferences != null ? PaxSeatPreferences : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info20);
               PropertyInfo __info21 = new PropertyInfo();
               __info21.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info21.name = "SalesDate";
               __info21.type = PropertyInfo.STRING_CLASS;
               // The sale date uses the same date-time formatting as STA and STD.
               __info21.setValue(SalesDate != null ? BKGHelper.getDateTimeFormat().format(SalesDate) : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info21);
               PropertyInfo __info22 = new PropertyInfo();
               __info22.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info22.name = "SegmentSellKey";
               __info22.type = PropertyInfo.STRING_CLASS;
               __info22.setValue(SegmentSellKey != null ? SegmentSellKey : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info22);
               PropertyInfo __info23 = new PropertyInfo();
               __info23.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info23.name = "PaxScores";
               __info23.type = PropertyInfo.VECTOR_CLASS;
               // The last collection field, mapped above under PaxScores.
               __info23.setValue(PaxScores != null ? PaxScores : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info23);
               PropertyInfo __info24 = new PropertyInfo();
               __info24.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info24.name = "ChannelType";
               __info24.type = PropertyInfo.STRING_CLASS;
               // ChannelType is an enum sent as text; it is the last child in the body.
               __info24.setValue(ChannelType != null ? ChannelType.toString() : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info24);
               return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
               // The result name LegList differs from the return type's name,
               // BKGArrayOfArrayOfLeg.
               return (BKGArrayOfArrayOfLeg)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGArrayOfArrayOfLeg.class, __result, "LegList", __envelope);
            }
         }, "http://schemas.navitaire.com/WebServices/IBookingManager/SeparateSegmentByEquipment"
         , __profile);         
   }

    /**
     * Background twin of SeparateSegmentByEquipment, forwarding all twenty-seven captured
     * arguments in order.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfArrayOfLeg>> SeparateSegmentByEquipmentAsync(final BKGEnums.MessageState State, final String ActionStatusCode, final String ArrivalStation, final String CabinOfService, final String ChangeReasonCode, final String DepartureStation, final String PriorityCode, final String SegmentType, final Date STA, final Date STD, final Boolean International, final BKGFlightDesignator FlightDesignator, final BKGFlightDesignator XrefFlightDesignator, final BKGArrayOfFare Fares, final BKGArrayOfLeg Legs, final BKGArrayOfPaxBag PaxBags, final BKGArrayOfPaxSeat PaxSeats, final BKGArrayOfPaxSSR PaxSSRs, final BKGArrayOfPaxSegment PaxSegments, final BKGArrayOfPaxTicket PaxTickets, final BKGArrayOfPaxSeatPreference PaxSeatPreferences, final Date SalesDate, final String SegmentSellKey, final BKGArrayOfPaxScore PaxScores, final BKGEnums.ChannelType ChannelType, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGArrayOfArrayOfLeg>() {
            
            public BKGArrayOfArrayOfLeg Func() throws Exception {
                // Many neighbouring parameters share the String, Date or array types, so only the
                // argument order keeps them apart.
                return SeparateSegmentByEquipment(State, ActionStatusCode, ArrivalStation, CabinOfService, ChangeReasonCode, DepartureStation, PriorityCode, SegmentType, STA, STD, International, FlightDesignator, XrefFlightDesignator, Fares, Legs, PaxBags, PaxSeats, PaxSSRs, PaxSegments, PaxTickets, PaxSeatPreferences, SalesDate, SegmentSellKey, PaxScores, ChannelType, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetSSRAvailability with its request inside a GetSSRAvailabilityRequest wrapper, and
     * returns the SSRAvailabilityResponse element.
     */
    public BKGSSRAvailabilityResponse GetSSRAvailability(final BKGSSRAvailabilityRequest SSRAvailabilityRequest, final Integer ContractVersion, final String Signature) throws Exception {
        final WS_Profile __profile = new WS_Profile();
        return (BKGSSRAvailabilityResponse)execute(new BKGIWcfMethod() {
            
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                // An envelope without headers starts an empty list; existing headers are otherwise
                // kept first.
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                }
                else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // The inner braces below only limit variable scope; they do not change the order
                // of steps.
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                {
                    // Mapped under SSRAvailabilityRequest in the Booking data-contract namespace.
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "SSRAvailabilityRequest", new BKGSSRAvailabilityRequest().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetSSRAvailabilityRequest");
                    __envelope.setOutputSoapObject(__soapReq);
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "SSRAvailabilityRequest";
                        __info.type = BKGSSRAvailabilityRequest.class;
                        // Stored as passed, without a NullSkip substitution.
                        __info.setValue(SSRAvailabilityRequest);
                        __soapReq.addProperty(__info);
                    }
                }
                return __envelope;
            }
            
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Looked up under SSRAvailabilityResponse.
                return (BKGSSRAvailabilityResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGSSRAvailabilityResponse.class, __result, "SSRAvailabilityResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetSSRAvailability", __profile);
    }
    
    
    /**
     * Background twin of GetSSRAvailability.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGSSRAvailabilityResponse>> GetSSRAvailabilityAsync(final BKGSSRAvailabilityRequest SSRAvailabilityRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGSSRAvailabilityResponse>() {
            
            public BKGSSRAvailabilityResponse Func() throws Exception {
                return GetSSRAvailability(SSRAvailabilityRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetSSRAvailabilityForBooking with its request inside a
     * GetSSRAvailabilityForBookingRequest wrapper, and returns the
     * SSRAvailabilityForBookingResponse element.
     */
    public BKGSSRAvailabilityForBookingResponse GetSSRAvailabilityForBooking(final BKGSSRAvailabilityForBookingRequest SSRAvailabilityForBookingRequest, final Integer ContractVersion, final String Signature) throws Exception {
        final WS_Profile __profile = new WS_Profile();
        return (BKGSSRAvailabilityForBookingResponse)execute(new BKGIWcfMethod() {
            
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                }
                else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                {
                    // Mapped in the Booking data-contract namespace, matching the property below.
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "SSRAvailabilityForBookingRequest", new BKGSSRAvailabilityForBookingRequest().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetSSRAvailabilityForBookingRequest");
                    __envelope.setOutputSoapObject(__soapReq);
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "SSRAvailabilityForBookingRequest";
                        __info.type = BKGSSRAvailabilityForBookingRequest.class;
                        // Stored as passed, without a NullSkip substitution.
                        __info.setValue(SSRAvailabilityForBookingRequest);
                        __soapReq.addProperty(__info);
                    }
                }
                return __envelope;
            }
            
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result name matches the class name without its prefix.
                return (BKGSSRAvailabilityForBookingResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGSSRAvailabilityForBookingResponse.class, __result, "SSRAvailabilityForBookingResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetSSRAvailabilityForBooking", __profile);
    }
    
    

    /**
     * Background twin of GetSSRAvailabilityForBooking.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGSSRAvailabilityForBookingResponse>> GetSSRAvailabilityForBookingAsync(final BKGSSRAvailabilityForBookingRequest SSRAvailabilityForBookingRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGSSRAvailabilityForBookingResponse>() {
            
            public BKGSSRAvailabilityForBookingResponse Func() throws Exception {
                return GetSSRAvailabilityForBooking(SSRAvailabilityForBookingRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends FindBooking with a search-mode enum, sixteen optional search objects, two Integer
     * fields and an archive flag, all as children of a FindBookingRequestData root. Every null
     * argument is sent as NullSkip, so a caller can fill just the search object that matches
     * FindBookingBy. The result is read under FindBookingRespData.
     */
    public BKGFindBookingResponseData FindBooking(final BKGEnums.FindBookingBy FindBookingBy, final BKGFindByContact FindByContact, final BKGFindByRecordLocator FindByRecordLocator, final BKGFindByThirdPartyRecordLocator FindByThirdPartyRecordLocator, final BKGFindByName FindByName, final BKGFindByAgentID FindByAgentID, final BKGFindByAgentName FindByAgentName, final BKGFindByAgencyNumber FindByAgencyNumber, final BKGFindByEmailAddress FindByEmailAddress, final BKGFindByPhoneNumber FindByPhoneNumber, final BKGFindByCreditCardNumber FindByCreditCardNumber, final BKGFindByCustomerNumber FindByCustomerNumber, final BKGFindByContactCustomerNumber FindByContactCustomerNumber, final BKGFindByCustomer FindByCustomer, final BKGFindByBagTag FindByBagTag, final BKGFindByTravelDocument FindByTravelDocument, final BKGFindByBookingDate FindByBookingDate, final Integer LastID, final Integer PageSize, final Boolean SearchArchive, final Integer ContractVersion, final String Signature) throws Exception {
        // Fresh per-call profile, passed through execute.
        final WS_Profile __profile = new WS_Profile();
        return (BKGFindBookingResponseData)execute(new BKGIWcfMethod() {
            
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                }
                else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                // Header null rule as elsewhere: NullNilElement stands in for a missing value.
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                {
                    // Each of the sixteen search classes is registered under its element name in
                    // the Booking data-contract namespace.
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByContact", new BKGFindByContact().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByRecordLocator", new BKGFindByRecordLocator().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByThirdPartyRecordLocator", new BKGFindByThirdPartyRecordLocator().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByName", new BKGFindByName().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByAgentID", new BKGFindByAgentID().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByAgentName", new BKGFindByAgentName().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByAgencyNumber", new BKGFindByAgencyNumber().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByEmailAddress", new BKGFindByEmailAddress().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByPhoneNumber", new BKGFindByPhoneNumber().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByCreditCardNumber", new BKGFindByCreditCardNumber().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByCustomerNumber", new BKGFindByCustomerNumber().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByContactCustomerNumber", new BKGFindByContactCustomerNumber().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByCustomer", new BKGFindByCustomer().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByBagTag", new BKGFindByBagTag().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByTravelDocument", new BKGFindByTravelDocument().getClass());
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindByBookingDate", new BKGFindByBookingDate().getClass());
                    // No service-contract wrapper: the data contract is the root, and the fields
                    // below are added in element order.
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindBookingRequestData");
                    __envelope.setOutputSoapObject(__soapReq);
                    {
                        // Each field is built in its own block, so the same variable name is
                        // reused without sharing the object.
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindBookingBy";
                        __info.type = PropertyInfo.STRING_CLASS;
                        // The search mode is sent as the enum's toString() text; a null mode
                        // becomes NullSkip.
                        __info.setValue((FindBookingBy != null) ? FindBookingBy.toString() : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByContact";
                        __info.type = BKGFindByContact.class;
                        // A null search object becomes NullSkip; the same rule applies to every
                        // search object below.
                        __info.setValue((FindByContact != null) ? FindByContact : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByRecordLocator";
                        __info.type = BKGFindByRecordLocator.class;
                        __info.setValue((FindByRecordLocator != null) ? FindByRecordLocator : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByThirdPartyRecordLocator";
                        __info.type = BKGFindByThirdPartyRecordLocator.class;
                        __info.setValue((FindByThirdPartyRecordLocator != null) ? FindByThirdPartyRecordLocator : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByName";
                        __info.type = BKGFindByName.class;
                        __info.setValue((FindByName != null) ? FindByName : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByAgentID";
                        __info.type = BKGFindByAgentID.class;
                        __info.setValue((FindByAgentID != null) ? FindByAgentID : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByAgentName";
                        __info.type = BKGFindByAgentName.class;
                        __info.setValue((FindByAgentName != null) ? FindByAgentName : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByAgencyNumber";
                        __info.type = BKGFindByAgencyNumber.class;
                        __info.setValue((FindByAgencyNumber != null) ? FindByAgencyNumber : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByEmailAddress";
                        __info.type = BKGFindByEmailAddress.class;
                        __info.setValue((FindByEmailAddress != null) ? FindByEmailAddress : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByPhoneNumber";
                        __info.type = BKGFindByPhoneNumber.class;
                        __info.setValue((FindByPhoneNumber != null) ? FindByPhoneNumber : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByCreditCardNumber";
                        __info.type = BKGFindByCreditCardNumber.class;
                        __info.setValue((FindByCreditCardNumber != null) ? FindByCreditCardNumber : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByCustomerNumber";
                        __info.type = BKGFindByCustomerNumber.class;
                        __info.setValue((FindByCustomerNumber != null) ? FindByCustomerNumber : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByContactCustomerNumber";
                        __info.type = BKGFindByContactCustomerNumber.class;
                        __info.setValue((FindByContactCustomerNumber != null) ? FindByContactCustomerNumber : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByCustomer";
                        __info.type = BKGFindByCustomer.class;
                        __info.setValue((FindByCustomer != null) ? FindByCustomer : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByBagTag";
                        __info.type = BKGFindByBagTag.class;
                        __info.setValue((FindByBagTag != null) ? FindByBagTag : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByTravelDocument";
                        __info.type = BKGFindByTravelDocument.class;
                        __info.setValue((FindByTravelDocument != null) ? FindByTravelDocument : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByBookingDate";
                        __info.type = BKGFindByBookingDate.class;
                        __info.setValue((FindByBookingDate != null) ? FindByBookingDate : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "LastID";
                        __info.type = PropertyInfo.INTEGER_CLASS;
                        // Integer field; null gives NullSkip rather than zero.
                        __info.setValue((LastID != null) ? LastID : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "PageSize";
                        __info.type = PropertyInfo.INTEGER_CLASS;
                        // Integer field handled like LastID.
                        __info.setValue((PageSize != null) ? PageSize : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "SearchArchive";
                        __info.type = PropertyInfo.BOOLEAN_CLASS;
                        // Boolean flag; null gives NullSkip rather than false.
                        __info.setValue((SearchArchive != null) ? SearchArchive : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                }
                return __envelope;
            }
            
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result name is the abbreviated FindBookingRespData, not the class name.
                return (BKGFindBookingResponseData)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGFindBookingResponseData.class, __result, "FindBookingRespData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/FindBooking", __profile);
    }

    /**
     * Background twin of FindBooking, forwarding all twenty-two captured arguments in order.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGFindBookingResponseData>> FindBookingAsync(final BKGEnums.FindBookingBy FindBookingBy, final BKGFindByContact FindByContact, final BKGFindByRecordLocator FindByRecordLocator, final BKGFindByThirdPartyRecordLocator FindByThirdPartyRecordLocator, final BKGFindByName FindByName, final BKGFindByAgentID FindByAgentID, final BKGFindByAgentName FindByAgentName, final BKGFindByAgencyNumber FindByAgencyNumber, final BKGFindByEmailAddress FindByEmailAddress, final BKGFindByPhoneNumber FindByPhoneNumber, final BKGFindByCreditCardNumber FindByCreditCardNumber, final BKGFindByCustomerNumber FindByCustomerNumber, final BKGFindByContactCustomerNumber FindByContactCustomerNumber, final BKGFindByCustomer FindByCustomer, final BKGFindByBagTag FindByBagTag, final BKGFindByTravelDocument FindByTravelDocument, final BKGFindByBookingDate FindByBookingDate, final Integer LastID, final Integer PageSize, final Boolean SearchArchive, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGFindBookingResponseData>() {
            @Override
            public BKGFindBookingResponseData Func() throws Exception {
                // Many search parameters have distinct types, but LastID, PageSize and
                // ContractVersion are all Integer, so their order matters.
                return FindBooking(FindBookingBy, FindByContact, FindByRecordLocator, FindByThirdPartyRecordLocator, FindByName, FindByAgentID, FindByAgentName, FindByAgencyNumber, FindByEmailAddress, FindByPhoneNumber, FindByCreditCardNumber, FindByCustomerNumber, FindByContactCustomerNumber, FindByCustomer, FindByBagTag, FindByTravelDocument, FindByBookingDate, LastID, PageSize, SearchArchive, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetBooking with its request inside a GetBookingRequest wrapper, and returns the
     * element named Booking from the reply.
     */
    public BKGBooking GetBooking(final BKGGetBookingRequestData GetBookingReqData, final Integer ContractVersion, final String Signature) throws Exception {

        // Fresh per-call profile, passed through execute.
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
                // Both headers are added with null values replaced by NullNilElement.
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                // Mapped in the service-contract namespace, the same one the property below uses.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingReqData", (new BKGGetBookingRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "GetBookingReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGGetBookingRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue(GetBookingReqData != null ? GetBookingReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Looked up under Booking as a child or as the body itself.
                return (BKGBooking) getResult(BKGBooking.class, __result, "Booking", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBooking", __profile);
    }


    /**
     * Background twin of GetBooking.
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
     * Sends GetBookingFromState with headers and an empty root element, and returns the booking
     * read under BookingData.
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
                // Header values follow the same null rule as the other operations.
                __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new org.kxml2.kdom.Element[__headers.size()]);
                // The root GetBookingFromStateRequest is in the WebServices namespace and gets no
                // children.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices", "GetBookingFromStateRequest");
                __envelope.setOutputSoapObject(__soapReq);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result name is BookingData here, not Booking as in GetBooking.
                return (BKGBooking) getResult(BKGBooking.class, __result, "BookingData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingFromState", __profile);
    }


    /**
     * Background twin of GetBookingFromState.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBooking>> GetBookingFromStateAsync(final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBooking>() {
            @Override
            public BKGBooking Func() throws Exception {
                return GetBookingFromState(ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetBookingHistory with its request inside a GetBookingHistoryRequest wrapper, and
     * returns the GetBookingHistoryResponseData element.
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
                // Mapped in the service-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingHistoryReqData", (new BKGGetBookingHistoryRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingHistoryRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "GetBookingHistoryReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGGetBookingHistoryRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue(GetBookingHistoryReqData != null ? GetBookingHistoryReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result name matches the class name without its prefix.
                return (BKGGetBookingHistoryResponseData) getResult(BKGGetBookingHistoryResponseData.class, __result, "GetBookingHistoryResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingHistory", __profile);
    }


    /**
     * Background twin of GetBookingHistory.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGGetBookingHistoryResponseData>> GetBookingHistoryAsync(final BKGGetBookingHistoryRequestData GetBookingHistoryReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGGetBookingHistoryResponseData>() {
            @Override
            public BKGGetBookingHistoryResponseData Func() throws Exception {
                return GetBookingHistory(GetBookingHistoryReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetBookingBaggage with its request inside a GetBookingBaggageRequest wrapper, and
     * returns the passenger bag array found under PassengerBags.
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
                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "GetBookingBaggageReqData", (new BKGGetBookingBaggageRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingBaggageRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "GetBookingBaggageReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGGetBookingBaggageRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(GetBookingBaggageReqData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result name PassengerBags differs from the return type's name,
                // BKGArrayOfPassengerBag.
                return (BKGArrayOfPassengerBag) getResult(BKGArrayOfPassengerBag.class, __result, "PassengerBags", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingBaggage", __profile);
    }


    /**
     * Background twin of GetBookingBaggage.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfPassengerBag>> GetBookingBaggageAsync(final BKGGetBookingBaggageRequestData GetBookingBaggageReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGArrayOfPassengerBag>() {
            @Override
            public BKGArrayOfPassengerBag Func() throws Exception {
                return GetBookingBaggage(GetBookingBaggageReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends AcceptScheduleChanges with its request inside an AcceptScheduleChangesRequest wrapper
     * and returns nothing; success shows only as no exception.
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
                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "AcceptScheduleChangesRequestData", (new BKGAcceptScheduleChangesRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AcceptScheduleChangesRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "AcceptScheduleChangesRequestData";
                __info.type = com.zenrovex.navitaire.booking.BKGAcceptScheduleChangesRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(AcceptScheduleChangesRequestData);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The reply is not read; any fault was already thrown by execute.
                return null;
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AcceptScheduleChanges", __profile);
    }


    /**
     * Background twin of AcceptScheduleChanges; result.Result is always null.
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
     * Sends AddBookingComments with its request inside an AddBookingCommentsRequest wrapper, and
     * returns the BookingUpdateResponseData from the reply.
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
                // Mapped in the service-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddBookingCommentsReqData", (new BKGAddBookingCommentsRequestData()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddBookingCommentsRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "AddBookingCommentsReqData";
                __info.type = com.zenrovex.navitaire.booking.BKGAddBookingCommentsRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue(AddBookingCommentsReqData != null ? AddBookingCommentsReqData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Converted through getResult by the usual booking-update name.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AddBookingComments", __profile);
    }


    /**
     * Background twin of AddBookingComments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> AddBookingCommentsAsync(final BKGAddBookingCommentsRequestData AddBookingCommentsReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return AddBookingComments(AddBookingCommentsReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetRecordLocatorList with its request inside a GetRecordLocatorListRequest wrapper,
     * and returns the string array found under RecordLocatorList.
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
                // The element name RecordLocatorRequest is not the class name
                // BKGRecordLocatorListRequest; the property below must use the element name.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "RecordLocatorRequest", (new BKGRecordLocatorListRequest()).getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetRecordLocatorListRequest");
                __envelope.setOutputSoapObject(__soapReq);
                org.ksoap2.serialization.PropertyInfo __info;

                __info = new org.ksoap2.serialization.PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "RecordLocatorRequest";
                __info.type = com.zenrovex.navitaire.booking.BKGRecordLocatorListRequest.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(RecordLocatorRequest);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Returns the BKGArrayOfstring found under RecordLocatorList, or null.
                return (BKGArrayOfstring) getResult(BKGArrayOfstring.class, __result, "RecordLocatorList", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetRecordLocatorList", __profile);
    }

    /**
     * Background twin of GetRecordLocatorList.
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
     * Sends Cancel with its request inside a CancelRequest wrapper, and returns the
     * BookingUpdateResponseData from the reply.
     */
    public BKGBookingUpdateResponseData Cancel(final BKGCancelRequestData CancelRequestData, final Integer ContractVersion, final String Signature) throws Exception {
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
                // The null rule for headers is unchanged by the extra parentheses.
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null ? Signature : SoapPrimitive.NullNilElement), "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);

                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "CancelRequestData", new BKGCancelRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CancelRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "CancelRequestData";
                __info.type = BKGCancelRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(CancelRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Converted through getResult; a missing element gives null.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Cancel", __profile);
    }

    /**
     * Background twin of Cancel.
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
     * Sends Divide with its request inside a DivideRequest wrapper, and returns the
     * BookingUpdateResponseData from the reply.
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

                // Mapped under DivideReqData in the Booking data-contract namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "DivideReqData", new BKGDivideRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "DivideRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "DivideReqData";
                __info.type = BKGDivideRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(DivideReqData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Same booking-update result handling as Cancel.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/Divide", __profile);
    }

    /**
     * Background twin of Divide.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> DivideAsync(final BKGDivideRequestData DivideReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Divide(DivideReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends FareOverride with its request inside a FareOverrideRequest wrapper, and returns the
     * BookingUpdateResponseData from the reply.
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

                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FareOverrideRequestData", new BKGFareOverrideRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "FareOverrideRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "FareOverrideRequestData";
                __info.type = BKGFareOverrideRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(FareOverrideRequestData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Converted through getResult by the usual name.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/FareOverride", __profile);
    }

    /**
     * Background twin of FareOverride.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> FareOverrideAsync(final BKGFareOverrideRequestData FareOverrideRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return FareOverride(FareOverrideRequestData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends GetBookingPayments with its request inside a GetBookingPaymentsRequest wrapper, and
     * returns the payment data found under getBookingPaymentRespData.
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

                // Mapped in the service-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingPaymentsReqData", new BKGGetBookingPaymentsRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetBookingPaymentsRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "GetBookingPaymentsReqData";
                __info.type = BKGGetBookingPaymentsRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue((GetBookingPaymentsReqData != null ? GetBookingPaymentsReqData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result name starts lower-case and is abbreviated; getResult compares it
                // exactly.
                return (BKGGetBookingPaymentResponseData) getResult(BKGGetBookingPaymentResponseData.class, __result, "getBookingPaymentRespData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetBookingPayments", __profile);
    }

    /**
     * Background twin of GetBookingPayments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGGetBookingPaymentResponseData>> GetBookingPaymentsAsync(final BKGGetBookingPaymentsRequestData GetBookingPaymentsReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGGetBookingPaymentResponseData>() {
            @Override
            public BKGGetBookingPaymentResponseData Func() throws Exception {
                return GetBookingPayments(GetBookingPaymentsReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends AddPaymentToBooking with its request inside an AddPaymentToBookingRequest wrapper, and
     * returns the response found under BookingPaymentResponse.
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

                // The element name starts lower-case; the property below repeats it exactly.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "addPaymentToBookingReqData", new BKGAddPaymentToBookingRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddPaymentToBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "addPaymentToBookingReqData";
                __info.type = BKGAddPaymentToBookingRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(addPaymentToBookingReqData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The result name BookingPaymentResponse differs from the class name;
                // AddInProcessPaymentToBooking reads the same name.
                return (BKGAddPaymentToBookingResponseData) getResult(BKGAddPaymentToBookingResponseData.class, __result, "BookingPaymentResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AddPaymentToBooking", __profile);
    }

    /**
     * Background twin of AddPaymentToBooking.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGAddPaymentToBookingResponseData>> AddPaymentToBookingAsync(final BKGAddPaymentToBookingRequestData addPaymentToBookingReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGAddPaymentToBookingResponseData>() {
            @Override
            public BKGAddPaymentToBookingResponseData Func() throws Exception {
                return AddPaymentToBooking(addPaymentToBookingReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends AddInProcessPaymentToBooking with a BKGPayment inside an
     * AddInProcessPaymentToBookingRequest wrapper, and returns the same response type as
     * AddPaymentToBooking.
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

                // Mapped under Payment in the Booking data-contract namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "Payment", new BKGPayment().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "AddInProcessPaymentToBookingRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "Payment";
                __info.type = BKGPayment.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(Payment);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Read under BookingPaymentResponse, as in AddPaymentToBooking.
                return (BKGAddPaymentToBookingResponseData) getResult(BKGAddPaymentToBookingResponseData.class, __result, "BookingPaymentResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/AddInProcessPaymentToBooking", __profile);
    }

    /**
     * Background twin of AddInProcessPaymentToBooking.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGAddPaymentToBookingResponseData>> AddInProcessPaymentToBookingAsync(final BKGPayment Payment, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGAddPaymentToBookingResponseData>() {
            @Override
            public BKGAddPaymentToBookingResponseData Func() throws Exception {
                return AddInProcessPaymentToBooking(Payment, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends ApplyPromotion with its request inside an ApplyPromotionRequest wrapper, and returns
     * the BookingUpdateResponseData from the reply.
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

                // Mapped in the service-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ApplyPromotionReqData", new BKGApplyPromotionRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ApplyPromotionRequest");
                __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "ApplyPromotionReqData";
                __info.type = BKGApplyPromotionRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue((ApplyPromotionReqData != null ? ApplyPromotionReqData : SoapPrimitive.NullSkip));
                __soapReq.addProperty(__info);
                return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // Converted through getResult by the usual booking-update name.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/ApplyPromotion", __profile);
    }

    /**
     * Background twin of ApplyPromotion.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> ApplyPromotionAsync(final BKGApplyPromotionRequestData ApplyPromotionReqData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            @Override
            public BKGBookingUpdateResponseData Func() throws Exception {
                return ApplyPromotion(ApplyPromotionReqData, ContractVersion, Signature);
            }
        });
    }

    /**
     * Sends CancelInProcessPayment with headers only and returns nothing; success shows only as no
     * exception from execute.
     */
    public void CancelInProcessPayment(final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                // Null header values become NullNilElement; the list keeps any existing headers
                // first.
                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // No body object is set for this operation.
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                // Always null; the reply body is not read.
                Object __return = null;

                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/CancelInProcessPayment", __profile);


    }


    /**
     * Background twin of CancelInProcessPayment; result.Result is always null.
     */
    public AsyncTask<Void, Void, BKGOperationResult<Void>>  CancelInProcessPaymentAsync(final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<Void>()
        {
            @Override
            public Void Func() throws Exception
            {
                CancelInProcessPayment(__paramContractVersion,__paramSignature);
                return null;
            }
        });
    }

    /**
     * Sends DCCQuery with its request inside a DCCQueryRequest wrapper, and returns the
     * BKGValidationPayment found under DCCQueryPaymentResponse.
     */
    public BKGValidationPayment DCCQuery(final BKGDCCQueryRequestData __paramDCCQueryRequestData,final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        Object __retObj = execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // Declared null up front and assigned once the headers are in place; nothing reads
                // it before then.
                SoapObject __soapReq = null;
                PropertyInfo __info;

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);


                // Mapped in the service-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","DCCQueryRequestData", new BKGDCCQueryRequestData().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","DCCQueryRequest");
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name="DCCQueryRequestData";
                __info.type=BKGDCCQueryRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue(__paramDCCQueryRequestData!=null?__paramDCCQueryRequestData:SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // The result name DCCQueryPaymentResponse differs from the return class
                // BKGValidationPayment.
                __return = getResult(BKGValidationPayment.class,__result,"DCCQueryPaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/DCCQuery", __profile);

        // The cast happens after execute returns; a null result passes through the cast unchanged.
        return (BKGValidationPayment)__retObj;

    }


    /**
     * Background twin of DCCQuery.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGValidationPayment>>  DCCQueryAsync(final BKGDCCQueryRequestData __paramDCCQueryRequestData,final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<BKGValidationPayment>()
        {
            @Override
            public BKGValidationPayment Func() throws Exception
            {
                return DCCQuery(__paramDCCQueryRequestData,__paramContractVersion,__paramSignature);
            }
        });
    }

    /**
     * Sends AcceptDCCOffer with headers only and returns the payment found under PaymentResponse.
     */
    public BKGPayment AcceptDCCOffer(final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        Object __retObj = execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                // The same header pair and null rule as every other operation.
                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);

                // No body object is set, only headers.
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // RejectDCCOffer and DCCNotOffered read the same result name.
                __return = getResult(BKGPayment.class,__result,"PaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/AcceptDCCOffer", __profile);

        // Cast after execute returns; null passes through.
        return (BKGPayment)__retObj;

    }


    /**
     * Background twin of AcceptDCCOffer.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGPayment>>  AcceptDCCOfferAsync(final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<BKGPayment>()
        {
            @Override
            public BKGPayment Func() throws Exception
            {
                return AcceptDCCOffer(__paramContractVersion,__paramSignature);
            }
        });
    }

    /**
     * Sends RejectDCCOffer with headers only and returns the payment found under PaymentResponse.
     */
    public BKGPayment RejectDCCOffer(final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        Object __retObj = execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);

                // Headers only; no body object is set.
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // Same result name and type as AcceptDCCOffer.
                __return = getResult(BKGPayment.class,__result,"PaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/RejectDCCOffer", __profile);

        // Cast after execute returns.
        return (BKGPayment)__retObj;

    }


    /**
     * Background twin of RejectDCCOffer.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGPayment>>  RejectDCCOfferAsync(final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<BKGPayment>()
        {
            @Override
            public BKGPayment Func() throws Exception
            {
                return RejectDCCOffer(__paramContractVersion,__paramSignature);
            }
        });
    }

    /**
     * Sends DCCNotOffered with headers only and returns the payment found under PaymentResponse.
     */
    public BKGPayment DCCNotOffered(final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        Object __retObj = execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);

                // Headers only; no body object is set.
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // Same result name and type as the other two headers-only payment operations.
                __return = getResult(BKGPayment.class,__result,"PaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/DCCNotOffered", __profile);

        // Cast after execute returns.
        return (BKGPayment)__retObj;

    }


    /**
     * Background twin of DCCNotOffered.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGPayment>>  DCCNotOfferedAsync(final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<BKGPayment>()
        {
            @Override
            public BKGPayment Func() throws Exception
            {
                return DCCNotOffered(__paramContractVersion,__paramSignature);
            }
        });
    }

    /**
     * Sends GetPaymentFeePrice with its request inside a GetPaymentFeePriceRequest wrapper, and
     * returns the response found under paymentFeePriceRespData.
     */
    public BKGPaymentFeePriceResponse GetPaymentFeePrice(final BKGPaymentFeePriceRequest __paramPaymentFeePriceReqData,final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        Object __retObj = execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = null;
                PropertyInfo __info;

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);


                // The element name starts lower-case and differs from the class name; the property
                // below uses it exactly.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking","paymentFeePriceReqData", new BKGPaymentFeePriceRequest().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","GetPaymentFeePriceRequest");
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name="paymentFeePriceReqData";
                __info.type=BKGPaymentFeePriceRequest.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(__paramPaymentFeePriceReqData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // The result name paymentFeePriceRespData is compared exactly.
                __return = getResult(BKGPaymentFeePriceResponse.class,__result,"paymentFeePriceRespData",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/GetPaymentFeePrice", __profile);

        // Cast after execute returns.
        return (BKGPaymentFeePriceResponse)__retObj;

    }


    /**
     * Background twin of GetPaymentFeePrice.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGPaymentFeePriceResponse>>  GetPaymentFeePriceAsync(final BKGPaymentFeePriceRequest __paramPaymentFeePriceReqData,final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<BKGPaymentFeePriceResponse>()
        {
            @Override
            public BKGPaymentFeePriceResponse Func() throws Exception
            {
                return GetPaymentFeePrice(__paramPaymentFeePriceReqData,__paramContractVersion,__paramSignature);
            }
        });
    }

    /**
     * Sends GetSeatAvailability with its request inside a GetSeatAvailabilityRequest wrapper, and
     * returns the SeatAvailabilityResponse element.
     */
    public BKGSeatAvailabilityResponse GetSeatAvailability(final BKGSeatAvailabilityRequest __paramSeatAvailabilityRequest,final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        Object __retObj = execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = null;
                PropertyInfo __info;

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);


                // Mapped in the Booking data-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking","SeatAvailabilityRequest", new BKGSeatAvailabilityRequest().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","GetSeatAvailabilityRequest");
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name="SeatAvailabilityRequest";
                __info.type=BKGSeatAvailabilityRequest.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(__paramSeatAvailabilityRequest);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // The result name matches the class name without its prefix.
                __return = getResult(BKGSeatAvailabilityResponse.class,__result,"SeatAvailabilityResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/GetSeatAvailability", __profile);

        // Cast after execute returns.
        return (BKGSeatAvailabilityResponse)__retObj;

    }


    /**
     * Background twin of GetSeatAvailability.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGSeatAvailabilityResponse>>  GetSeatAvailabilityAsync(final BKGSeatAvailabilityRequest __paramSeatAvailabilityRequest,final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<BKGSeatAvailabilityResponse>()
        {
            @Override
            public BKGSeatAvailabilityResponse Func() throws Exception
            {
                return GetSeatAvailability(__paramSeatAvailabilityRequest,__paramContractVersion,__paramSignature);
            }
        });
    }

    /**
     * Sends AssignSeats with a BKGSeatSellRequest inside an AssignSeatsRequest wrapper, and
     * returns the AssignSeatsResponse element.
     */
    public BKGAssignSeatsResponse AssignSeats(final BKGSeatSellRequest __paramSellSeatRequest,final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        WS_Profile __profile = new WS_Profile();
        Object __retObj = execute(new BKGIWcfMethod()
        {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope(){

                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                SoapObject __soapReq = null;
                PropertyInfo __info;

                ArrayList<org.kxml2.kdom.Element> headerList;
                if(__envelope.headerOut==null)
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>();
                }
                else
                {
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);


                // The element name SellSeatRequest reverses the words of the class name
                // BKGSeatSellRequest; here it sits in the Booking data-contract namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking","SellSeatRequest", new BKGSeatSellRequest().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","AssignSeatsRequest");
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name="SellSeatRequest";
                __info.type=BKGSeatSellRequest.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(__paramSellSeatRequest);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // Looked up under AssignSeatsResponse.
                __return = getResult(BKGAssignSeatsResponse.class,__result,"AssignSeatsResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/AssignSeats", __profile);

        // Cast after execute returns.
        return (BKGAssignSeatsResponse)__retObj;

    }


    /**
     * Background twin of AssignSeats.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGAssignSeatsResponse>>  AssignSeatsAsync(final BKGSeatSellRequest __paramSellSeatRequest,final Integer __paramContractVersion,final String __paramSignature ) {

        return executeAsync(new BKGFunctions.IFunc<BKGAssignSeatsResponse>()
        {
            @Override
            public BKGAssignSeatsResponse Func() throws Exception
            {
                return AssignSeats(__paramSellSeatRequest,__paramContractVersion,__paramSignature);
            }
        });
    }


    //------------------------------------------------------------------------------
    //Operation "UnassignSeats"

    public BKGBookingUpdateResponseData UnassignSeats(final BKGSeatSellRequest SellSeatRequest, final Integer ContractVersion, final String Signature) throws Exception {
        // The SOAP action is held in a local and passed to execute once the method object is
        // built.
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/UnassignSeats";
        // Fresh per-call profile.
        WS_Profile __profile = new WS_Profile();
        // The method object is stored in a variable before execute runs; it is built the same way
        // as the inline ones elsewhere.
        BKGIWcfMethod wcfMethod = new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                ArrayList<Element> headerOutList;

                if (__envelope.headerOut == null) {
                    headerOutList = new ArrayList<Element>();
                } else {
                    headerOutList = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                // Null header values become NullNilElement.
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);

                // Unlike AssignSeats, SellSeatRequest is mapped here in the service-contract
                // namespace; the property below uses the same namespace.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "SellSeatRequest", new BKGSeatSellRequest().getClass());

                // The UnassignSeatsRequest wrapper is in the service-contract namespace.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UnassignSeatsRequest");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "SellSeatRequest";
                __info.type = BKGSeatSellRequest.class;
                // A null request becomes NullSkip.
                __info.setValue(SellSeatRequest != null ? SellSeatRequest : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)
                    throws Exception {
                // Returns a booking update rather than the AssignSeatsResponse type that
                // AssignSeats returns.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        };
        // Runs the stored method object under the stored action.
        return (BKGBookingUpdateResponseData) execute(wcfMethod, methodName, __profile);
    }

    /**
     * Background twin of UnassignSeats.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> UnassignSeatsAsync(final BKGSeatSellRequest SellSeatRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return UnassignSeats(SellSeatRequest, ContractVersion, Signature);
            }
        });
    }

    //------------------------------------------------------------------------------
    //Operation "Commit"

	public BKGBookingUpdateResponseData Commit(final BKGCommitRequestData BookingRequest, final Integer ContractVersion, final String Signature) throws Exception{
        // SOAP action for Commit, kept in a local for the execute call below.
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/Commit";
        WS_Profile __profile = new WS_Profile();
        // The method object is built first and run afterwards; building it sends nothing.
        BKGIWcfMethod wcfMethod = new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        
                ArrayList<Element> headerOutList;
        
                if (__envelope.headerOut == null) {
                    headerOutList = new ArrayList<Element>();
                } else {
                    headerOutList = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                
                // Header pair with the usual null substitution.
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);
        
                // The element is named BookingRequest although the class is BKGCommitRequestData;
                // the property below must use the element name.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "BookingRequest", new BKGCommitRequestData().getClass());
                // Wrapper element CommitRequest in the service-contract namespace.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CommitRequest");
                __envelope.setOutputSoapObject(__soapReq);
                
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "BookingRequest";
                __info.type = BKGCommitRequestData.class;
                // Stored as passed, without a NullSkip substitution.
                __info.setValue(BookingRequest);
                __soapReq.addProperty(__info);
        
                return __envelope;
            }
        
            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope,
            		 Object __result) throws Exception {
				// Converted through getResult by the usual booking-update name.
				return (BKGBookingUpdateResponseData)getResult(BKGBookingUpdateResponseData.class,__result,"BookingUpdateResponseData",__envelope);
            }
        
        };
        // Returns null when the reply lacks that element.
        return (BKGBookingUpdateResponseData)execute(wcfMethod, methodName, __profile);
    }

    /**
     * Background twin of Commit.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> CommitAsync(final BKGCommitRequestData BookingRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Commit(BookingRequest, ContractVersion, Signature);
            }});
    }

    //------------------------------------------------------------------------------
    //Operation "GetItineraryPrice"

	public BKGBooking GetItineraryPrice(final BKGItineraryPriceRequest ItineraryPriceRequest, final Integer ContractVersion, final String Signature) throws Exception{
        // SOAP action for GetItineraryPrice.
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/GetItineraryPrice";
        WS_Profile __profile = new WS_Profile();
        // Built first and run by execute at the end of the method.
        BKGIWcfMethod wcfMethod = new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        
                ArrayList<Element> headerOutList;
        
                if (__envelope.headerOut == null) {
                    headerOutList = new ArrayList<Element>();
                } else {
                    headerOutList = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                
                // Header pair with the usual null substitution.
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);
        
                // Mapped in the service-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ItineraryPriceRequest", new BKGItineraryPriceRequest().getClass());
                
                // The wrapper is named PriceItineraryRequest, not after the action's operation
                // name; the body and the action are set separately.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "PriceItineraryRequest");
                __envelope.setOutputSoapObject(__soapReq);
                
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "ItineraryPriceRequest";
                __info.type = BKGItineraryPriceRequest.class;
                // A null request becomes NullSkip.
                __info.setValue(ItineraryPriceRequest != null ? ItineraryPriceRequest : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
        
                return __envelope;
            }
        
            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope,
            		 Object __result) throws Exception {
				// The priced itinerary comes back as a BKGBooking read under the name Booking.
				return (BKGBooking)getResult(BKGBooking.class,__result,"Booking",__envelope);
            }
        
        };
        // Cast to BKGBooking after execute returns.
        return (BKGBooking)execute(wcfMethod, methodName, __profile);
    }

    /**
     * Background twin of GetItineraryPrice.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBooking>> GetItineraryPriceAsync(final BKGItineraryPriceRequest ItineraryPriceRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBooking>() {
            public BKGBooking Func() throws Exception {
                return GetItineraryPrice(ItineraryPriceRequest, ContractVersion, Signature);
            }});
    }

    //------------------------------------------------------------------------------
    //Operation "Sell"

	public BKGBookingUpdateResponseData Sell(final BKGSellRequestData SellRequestData, final Integer ContractVersion, final String Signature) throws Exception{
        // SOAP action for Sell.
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/Sell";
        WS_Profile __profile = new WS_Profile();
        // Built first and run by execute at the end of the method.
        BKGIWcfMethod wcfMethod = new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()
            {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
        
                ArrayList<Element> headerOutList;
        
                if (__envelope.headerOut == null) {
                    headerOutList = new ArrayList<Element>();
                } else {
                    headerOutList = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                
                // Header pair with the usual null substitution.
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);
        
                // Mapped in the service-contract namespace, matching the property below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "SellRequestData", new BKGSellRequestData().getClass());

                // Wrapper element SellRequest.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "SellRequest");
                __envelope.setOutputSoapObject(__soapReq);
                
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "SellRequestData";
                __info.type = BKGSellRequestData.class;
                // A null request becomes NullSkip.
                __info.setValue(SellRequestData != null ? SellRequestData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
        
                return __envelope;
            }
        
            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope,
            		 Object __result) throws Exception {
				// Converted through getResult by the usual booking-update name.
				return (BKGBookingUpdateResponseData)getResult(BKGBookingUpdateResponseData.class,__result,"BookingUpdateResponseData",__envelope);
            }
        
        };
        // Cast after execute returns.
        return (BKGBookingUpdateResponseData)execute(wcfMethod, methodName, __profile);
    }

    /**
     * Background twin of Sell.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> SellAsync(final BKGSellRequestData SellRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Sell(SellRequestData, ContractVersion, Signature);
            }});
    }

    //------------------------------------------------------------------------------

	protected Object execute(BKGIWcfMethod wcfMethod,String methodName,WS_Profile __profile) throws Exception{
		
		// Runs one operation end to end: make a transport, set its debug flag, build the envelope,
		// send it under methodName, then read envelope.bodyIn. A SOAP fault is turned into an
		// exception through convertToException; any other body goes to ProcessResult, whose value
		// is returned. Transport and envelope live only for this call.
		Transport __httpTransport = createTransport();
        // Must be set before the send, since the transport only keeps dumps when debug is on.
        __httpTransport.debug = enableLogging;
		
        // The envelope is built after the transport, so a malformed url fails before
        // CreateSoapEnvelope runs.
        BKGExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
        
        try{
            // Its return value is ignored; the reply is read from the envelope afterwards.
            sendRequest(methodName, __envelope, __httpTransport, __profile);
        }finally {
        	// Runs whether or not the send threw, so a failing call still logs whatever dumps
        	// exist.
        	if (__httpTransport.debug) 
        	{
        		// Each dump is checked for null, since a failed send may leave one or both unset.
        		if(__httpTransport.requestDump != null)
        			Log.i("requestDump", __httpTransport.requestDump);
        		if(__httpTransport.responseDump != null)
	       			Log.i("responseDump", __httpTransport.responseDump);
        	}
        }
        
        // The parsed reply body; a fault and a normal result both arrive here.
        Object __retObj = __envelope.bodyIn;
        // Faults are checked before ProcessResult, so no ProcessResult ever sees a SoapFault.
        if (__retObj instanceof SoapFault) {
            SoapFault __fault = (SoapFault) __retObj;
            // Throws rather than returns, so the caller's cast is never reached on a fault.
            throw convertToException(__fault, __envelope);
        } else {
            // Passes the same envelope used for the call, since getResult converts through its
            // type mappings.
            return wcfMethod.ProcessResult(__envelope, __retObj);
        }
    }
    
    /**
     * Wraps a blocking call in an AsyncTask and starts it at once. Starting runs on the UI thread
     * first, the call runs on a worker thread, and Completed runs on the UI thread with the
     * outcome. Because AsyncTask is created and started here, the Async methods should be called
     * from the main thread.
     */
    protected <T> AsyncTask<Void, Void, BKGOperationResult<T>> executeAsync(final BKGFunctions.IFunc<T> func) {
    	return (new AsyncTask<Void, Void, BKGOperationResult<T>>() {
            
			@Override
            protected void onPreExecute() {
                 // Runs on the UI thread before the background work; callback must be non-null.
                 callback.Starting();
            }
            @SuppressWarnings("unchecked")
			@Override
            protected BKGOperationResult<T> doInBackground(Void... params) {
                // A new result object per task; exactly one of Result or Exception is assigned by
                // the code below.
                BKGOperationResult<T> result = new BKGOperationResult<T>();
                try {
                    // The blocking operation runs here, off the UI thread.
                    result.Result = func.Func();
                } catch (Exception ex) {
                	// The stack trace is printed, and the exception is kept rather than rethrown,
                	// so onPostExecute still runs.
                	ex.printStackTrace();
                    // Only Exception is caught; an Error still escapes the background method.
                    result.Exception = ex;
                }
                // Returned even after a failure, so Completed always gets a BKGOperationResult
                // when an Exception was caught.
                return result;
            }
            @Override
            protected void onPostExecute(BKGOperationResult<T> result) {
                // Runs on the UI thread; callers tell success from failure by checking
                // result.Exception.
                callback.Completed(result);
            }

        }).execute();
    }

    // Wraps the fault string of a SOAP fault in a plain exception
    Exception convertToException(SoapFault fault, BKGExtendedSoapSerializationEnvelope envelope) {
        // Only faultstring is read; the fault code, the detail and the envelope parameter play no
        // part in the exception.
        return new Exception(fault.faultstring);
    }
}
