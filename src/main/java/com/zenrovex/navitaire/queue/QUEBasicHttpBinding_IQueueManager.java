/*
 * Android SOAP client for a queue management web service, built on ksoap2 envelopes and HTTP or
 * HTTPS transports. Each public operation passes an anonymous QUEIWcfMethod to execute, together
 * with a SOAP action string. That object first builds the envelope, with ContractVersion and
 * Signature headers and one request-data child. After the response arrives, it turns the response
 * body into a typed result through getResult. execute opens a new transport on each call, sends
 * the request and logs dumps if logging is on. It also turns a SOAP fault into an Exception. Every
 * operation also has an Async variant, which runs the blocking call in an AsyncTask and reports to
 * the shared callback.
 */
package com.zenrovex.navitaire.queue;

import android.os.AsyncTask;
import android.util.Log;

import com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/**
 * Holds the connection settings used by every operation (url, timeOut, httpHeaders, enableLogging)
 * and the callback used only by the Async methods; nothing is cached between calls, so settings
 * changed between calls take effect on the next one.
 */
public class QUEBasicHttpBinding_IQueueManager {

    /**
     * execute copies this into the transport's debug flag before sending; when true, the request
     * and response dumps are written to the Android log after every call, including calls that
     * throw.
     */
    public boolean enableLogging = false;

    /**
     * Endpoint address, parsed again by createTransport on every call; the no-argument constructor
     * leaves it unset.
     */
    String url;
    /**
     * Passed unchanged to whichever transport constructor createTransport picks; only the
     * three-argument constructor overrides the default of 60000.
     */
    int timeOut = 60000;

    /**
     * Extra HTTP headers handed to every transport call by sendRequest; no constructor sets it, so
     * it stays null unless a caller assigns a list.
     */
    public List<HeaderProperty> httpHeaders;

    /**
     * Read only by executeAsync, in onPreExecute and onPostExecute; the blocking operations never
     * touch it, so it may be null if only those are used.
     */
    QUEIServiceEvents callback;

    /**
     * Leaves url and callback null and timeOut at its default, so both must be assigned before an
     * operation or an Async method is used.
     */
    public QUEBasicHttpBinding_IQueueManager() {
    }

    /**
     * Uses the given endpoint with the default timeout.
     */
    public QUEBasicHttpBinding_IQueueManager(QUEIServiceEvents callback, String url){
        this.callback = callback;
        this.url = url;
    }
    /**
     * Same as the two-argument form, but replaces the default timeout with the caller's value.
     */
    public QUEBasicHttpBinding_IQueueManager(QUEIServiceEvents callback, String url, int timeout){
        this.callback = callback;
        this.url = url;
        this.timeOut = timeout;
    }
    /**
     * Chooses between two fixed endpoints by the live flag; the timeout stays at its default.
     */
    public QUEBasicHttpBinding_IQueueManager(QUEIServiceEvents callback, boolean live){
        this.callback = callback;
        if(live)
            this.url = "https://queue-live.example/QueueManager.svc";
        else
            this.url = "https://queue-test.example/QueueManager.svc";
    }


    protected Transport createTransport() {
        Transport __retObj = null;
        try {
            URI uri = new URI(url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // An explicit port of 0 or less falls back to 443 as well, since only positive
                // values count as given.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                __retObj = new AdvancedHttpsTransportSE(uri.getHost(), port, uri.getPath(), timeOut);
            } else {
                 __retObj = new AdvancedHttpTransportSE(this.url, timeOut);
            }
        } catch (URISyntaxException e) {
            // Rethrows the parse error unchecked with the original as its cause, so callers of
            // execute see an IllegalArgumentException rather than a declared URISyntaxException.
            throw new IllegalArgumentException(e);
        }
        return __retObj;
    }

    /**
     * Returns a fresh SOAP 1.1 envelope, so headers and type mappings added by one operation never
     * carry into the next call.
     */
    protected QUEExtendedSoapSerializationEnvelope createEnvelope() {
        QUEExtendedSoapSerializationEnvelope __return = new QUEExtendedSoapSerializationEnvelope(QUEExtendedSoapSerializationEnvelope.VER11);
        return __return;
    }

    /**
     * Casts to whichever of the two transport classes createTransport built and calls it with
     * this.httpHeaders. A createTransport override returning another Transport type would fail
     * this cast with ClassCastException. execute ignores the returned list and reads the response
     * from the envelope instead.
     */
    protected List sendRequest(String methodName, QUEExtendedSoapSerializationEnvelope envelope, Transport httpTransport, WS_Profile profile) throws Exception {
        return ((httpTransport instanceof AdvancedHttpTransportSE)?((AdvancedHttpTransportSE)httpTransport).call(methodName, envelope, this.httpHeaders, null, profile):((AdvancedHttpsTransportSE)httpTransport).call(methodName, envelope, this.httpHeaders, null, profile));
    }

    /**
     * Extracts a typed result from the response body and returns null in every case where
     * resultName does not match. A SoapPrimitive is converted only when its own name equals
     * resultName. A SoapObject is checked first for a child property named resultName, which is
     * converted unless its value is null. Failing that, the object itself is converted when its
     * name matches. For example, a body named BookingQueueDetailResponse with no child of that
     * name is converted whole.
     */
    Object getResult(Class destObj, Object source, String resultName, QUEExtendedSoapSerializationEnvelope __envelope) throws Exception {
        Object __return = null;
        if ((source == null)) {
            return null;
        }
        else if (source instanceof SoapPrimitive) {
            SoapPrimitive soap = (SoapPrimitive) source;
            // A primitive with any other name leaves __return null, so the caller gets null rather
            // than an error.
            if (soap.getName().equals(resultName)) __return = __envelope.get(source, destObj);
        }
        else {
            SoapObject soap = (SoapObject) source;
            if (soap.hasProperty(resultName)) {
                Object j = soap.getProperty(resultName);
                // A present but null child gives null without falling through to the name check on
                // the parent.
                if ((j != null)) __return = __envelope.get(j, destObj);
            }
            else if (soap.getName().equals(resultName)) __return = __envelope.get(source, destObj);
        }
        return __return;
    }

/**
 * Blocking call that sends the move request and returns nothing. Its ProcessResult returns null,
 * so the response matters only for the SOAP fault check in execute. It throws on transport errors
 * and on SOAP faults.
 */
public void MoveBookingQueueItem(final QUEMoveBookingQueueItemRequestData MoveBookingQueueItemRequestData, final Integer ContractVersion, final String Signature) throws Exception  {
// A new, default WS_Profile is made per call and passed through execute to the transport
// untouched.
WS_Profile __profile = new WS_Profile();
     execute(
            new QUEIWcfMethod() {
                        // Called once by execute before sending; everything it captures is the
                        // final parameters of the enclosing method.
                        public QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                            QUEExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                            ArrayList<Element> __headers;
                            // Existing headerOut entries, if any, are copied first so the two
                            // headers below are appended after them rather than replacing them.
                            if(__envelope.headerOut == null)
                                __headers = new ArrayList<>();
                            else
                                __headers = new ArrayList<>(Arrays.asList(__envelope.headerOut));
                            // A null ContractVersion is replaced by SoapPrimitive.NullNilElement,
                            // so a header element is still built and added for a missing value
                            // instead of being skipped.
                            __headers.add(QUEHelper.convertToHeader(ContractVersion != null?ContractVersion: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","ContractVersion"));
                            __headers.add(QUEHelper.convertToHeader(Signature != null?Signature: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","Signature"));
                            // Arrays cannot grow, so the envelope gets a new array holding the old
                            // headers plus the two just added.
                            __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                            // Registers the request-data type under its namespace and element name
                            // so the envelope can serialize it. new X().getClass() is just
                            // X.class, but it requires X to have a public no-argument constructor.
                            __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Queue","MoveBookingQueueItemRequestData",new QUEMoveBookingQueueItemRequestData().getClass());
                            // Wrapper element in the service-contract namespace; the request data
                            // is added as its only child, in the separate data-contract namespace.
                            SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/QueueService", "MoveBookingQueueItemRequest");
                            __envelope.setOutputSoapObject(__soapReq);
                            PropertyInfo __info;
                            {
                               __info = new PropertyInfo();
                               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
                               __info.name = "MoveBookingQueueItemRequestData";
                               __info.type = QUEMoveBookingQueueItemRequestData.class;
                               // The request object is attached as-is; the envelope serializes it
                               // using the mapping registered above when the request is sent.
                               __info.setValue(MoveBookingQueueItemRequestData);
                               __soapReq.addProperty(__info);
                            }
                            return __envelope;
                        }
                        // Returning null makes execute, and so the Async variant's Result, null
                        // for this void operation.
                        public Object ProcessResult(QUEExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                            return null;
                        }
                    }
            , "http://schemas.navitaire.com/WebServices/IQueueManager/MoveBookingQueueItem", __profile);
 }
/**
 * Runs MoveBookingQueueItem on an AsyncTask; success gives a result with Result null, and any
 * exception is stored in its Exception field rather than thrown.
 */
public AsyncTask<Void, Void, QUEOperationResult<Void>> MoveBookingQueueItemAsync(final QUEMoveBookingQueueItemRequestData MoveBookingQueueItemRequestData, final Integer ContractVersion, final String Signature) {
return executeAsync(
new QUEFunctions.IFunc<Void>(){public Void Func() throws Exception { MoveBookingQueueItem(MoveBookingQueueItemRequestData, ContractVersion, Signature); return null;}}
);
}
/**
 * Blocking lookup that returns the response converted to QUEBookingQueueDetailResponse, or null
 * when getResult finds no matching element. The wrapper element sent is
 * FindQueuedBookingsByIDRequest even though the action is FindQueuedBookings. Renaming either one
 * changes what goes over the wire.
 */
public QUEBookingQueueDetailResponse FindQueuedBookings(final QUEBookingQueueRequest BookingQueueRequestData, final Integer ContractVersion, final String Signature) throws Exception  {
WS_Profile __profile = new WS_Profile();
     return (QUEBookingQueueDetailResponse)execute(
            new QUEIWcfMethod() {
                public QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    QUEExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                    ArrayList<Element> __headers;
                    if(__envelope.headerOut == null)
                        __headers = new ArrayList<>();
                    else
                        __headers = new ArrayList<>(Arrays.asList(__envelope.headerOut));
                    __headers.add(QUEHelper.convertToHeader(ContractVersion != null?ContractVersion: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","ContractVersion"));
                    __headers.add(QUEHelper.convertToHeader(Signature != null?Signature: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","Signature"));
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                    // Maps the same element name, BookingQueueRequestData, and type that
                    // DeleteBookingFromQueue uses; each call has its own envelope, so the two
                    // registrations never meet.
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Queue","BookingQueueRequestData",new QUEBookingQueueRequest().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/QueueService", "FindQueuedBookingsByIDRequest");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo __info;
                        {
                           __info = new PropertyInfo();
                           __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
                           __info.name = "BookingQueueRequestData";
                           __info.type = QUEBookingQueueRequest.class;
                           __info.setValue(BookingQueueRequestData);
                           __soapReq.addProperty(__info);
                        }
                        return __envelope;
                    }
                    public Object ProcessResult(QUEExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                        Object __retObj = __result;
                        // Looks for an element named BookingQueueDetailResponse, either as a child
                        // of the body or as the body itself; its cast fails only if the envelope
                        // maps that element to another class.
                        return (QUEBookingQueueDetailResponse)getResult(QUEBookingQueueDetailResponse.class, __retObj, "BookingQueueDetailResponse", __envelope);
                    }
                }
                , "http://schemas.navitaire.com/WebServices/IQueueManager/FindQueuedBookings", __profile);
 }
/**
 * Async form of FindQueuedBookings; on success Result holds the converted response, which may be
 * null.
 */
public AsyncTask<Void, Void, QUEOperationResult<QUEBookingQueueDetailResponse>> FindQueuedBookingsAsync(final QUEBookingQueueRequest BookingQueueRequestData, final Integer ContractVersion, final String Signature) {
return executeAsync(
new QUEFunctions.IFunc<QUEBookingQueueDetailResponse>(){public QUEBookingQueueDetailResponse Func() throws Exception { return FindQueuedBookings(BookingQueueRequestData, ContractVersion, Signature);}}
);
}
/**
 * Blocking delete with the same shape as MoveBookingQueueItem. It sends a BookingQueueRequestData
 * child inside a DeleteBookingFromQueueRequest wrapper and discards the response body once no
 * fault is found.
 */
public void DeleteBookingFromQueue(final QUEBookingQueueRequest BookingQueueRequestData, final Integer ContractVersion, final String Signature) throws Exception  {
WS_Profile __profile = new WS_Profile();
     execute(
            new QUEIWcfMethod() {
                        public QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                            QUEExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                            ArrayList<Element> __headers;
                            if(__envelope.headerOut == null)
                                __headers = new ArrayList<>();
                            else
                                __headers = new ArrayList<>(Arrays.asList(__envelope.headerOut));
                            __headers.add(QUEHelper.convertToHeader(ContractVersion != null?ContractVersion: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","ContractVersion"));
                            __headers.add(QUEHelper.convertToHeader(Signature != null?Signature: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","Signature"));
                            __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                            __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Queue","BookingQueueRequestData",new QUEBookingQueueRequest().getClass());
                            SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/QueueService", "DeleteBookingFromQueueRequest");
                            __envelope.setOutputSoapObject(__soapReq);
                            PropertyInfo __info;
                            {
                               __info = new PropertyInfo();
                               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
                               __info.name = "BookingQueueRequestData";
                               __info.type = QUEBookingQueueRequest.class;
                               __info.setValue(BookingQueueRequestData);
                               __soapReq.addProperty(__info);
                            }
                            return __envelope;
                        }
                        public Object ProcessResult(QUEExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                            return null;
                        }
                    }
            , "http://schemas.navitaire.com/WebServices/IQueueManager/DeleteBookingFromQueue", __profile);
 }
/**
 * Async form of DeleteBookingFromQueue; Result is always null and only Exception tells success
 * from failure.
 */
public AsyncTask<Void, Void, QUEOperationResult<Void>> DeleteBookingFromQueueAsync(final QUEBookingQueueRequest BookingQueueRequestData, final Integer ContractVersion, final String Signature) {
return executeAsync(
new QUEFunctions.IFunc<Void>(){public Void Func() throws Exception { DeleteBookingFromQueue(BookingQueueRequestData, ContractVersion, Signature); return null;}}
);
}
/**
 * Sends a QUEBookingQueue and expects the same type back, under an element also named
 * BookingQueue. The request and the response share one mapping entry registered in
 * CreateSoapEnvelope.
 */
public QUEBookingQueue CommitBookingQueue(final QUEBookingQueue BookingQueue, final Integer ContractVersion, final String Signature) throws Exception  {
WS_Profile __profile = new WS_Profile();
     return (QUEBookingQueue)execute(
            new QUEIWcfMethod() {
                public QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    QUEExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                    ArrayList<Element> __headers;
                    if(__envelope.headerOut == null)
                        __headers = new ArrayList<>();
                    else
                        __headers = new ArrayList<>(Arrays.asList(__envelope.headerOut));
                    __headers.add(QUEHelper.convertToHeader(ContractVersion != null?ContractVersion: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","ContractVersion"));
                    __headers.add(QUEHelper.convertToHeader(Signature != null?Signature: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","Signature"));
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Queue","BookingQueue",new QUEBookingQueue().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/QueueService", "CommitBookingQueueRequest");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo __info;
                        {
                           __info = new PropertyInfo();
                           __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
                           __info.name = "BookingQueue";
                           __info.type = QUEBookingQueue.class;
                           __info.setValue(BookingQueue);
                           __soapReq.addProperty(__info);
                        }
                        return __envelope;
                    }
                    public Object ProcessResult(QUEExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                        Object __retObj = __result;
                        // The same element name serves for both directions, so the mapping added
                        // for the request also drives the conversion of the response here.
                        return (QUEBookingQueue)getResult(QUEBookingQueue.class, __retObj, "BookingQueue", __envelope);
                    }
                }
                , "http://schemas.navitaire.com/WebServices/IQueueManager/CommitBookingQueue", __profile);
 }
/**
 * Async form of CommitBookingQueue.
 */
public AsyncTask<Void, Void, QUEOperationResult<QUEBookingQueue>> CommitBookingQueueAsync(final QUEBookingQueue BookingQueue, final Integer ContractVersion, final String Signature) {
return executeAsync(
new QUEFunctions.IFunc<QUEBookingQueue>(){public QUEBookingQueue Func() throws Exception { return CommitBookingQueue(BookingQueue, ContractVersion, Signature);}}
);
}
/**
 * Blocking call that wraps QueueFlightRequestData in a QueueFlightRequest element. It returns the
 * QueueFlightResponseData element converted to its class, or null when no element of that name is
 * found.
 */
public QUEQueueFlightResponseData QueueFlight(final QUEQueueFlightRequestData QueueFlightRequestData, final Integer ContractVersion, final String Signature) throws Exception  {
WS_Profile __profile = new WS_Profile();
     return (QUEQueueFlightResponseData)execute(
            new QUEIWcfMethod() {
                public QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    QUEExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                    ArrayList<Element> __headers;
                    if(__envelope.headerOut == null)
                        __headers = new ArrayList<>();
                    else
                        __headers = new ArrayList<>(Arrays.asList(__envelope.headerOut));
                    __headers.add(QUEHelper.convertToHeader(ContractVersion != null?ContractVersion: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","ContractVersion"));
                    __headers.add(QUEHelper.convertToHeader(Signature != null?Signature: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","Signature"));
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Queue","QueueFlightRequestData",new QUEQueueFlightRequestData().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/QueueService", "QueueFlightRequest");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo __info;
                        {
                           __info = new PropertyInfo();
                           __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
                           __info.name = "QueueFlightRequestData";
                           __info.type = QUEQueueFlightRequestData.class;
                           __info.setValue(QueueFlightRequestData);
                           __soapReq.addProperty(__info);
                        }
                        return __envelope;
                    }
                    public Object ProcessResult(QUEExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                        Object __retObj = __result;
                        return (QUEQueueFlightResponseData)getResult(QUEQueueFlightResponseData.class, __retObj, "QueueFlightResponseData", __envelope);
                    }
                }
                , "http://schemas.navitaire.com/WebServices/IQueueManager/QueueFlight", __profile);
 }
/**
 * Async form of QueueFlight.
 */
public AsyncTask<Void, Void, QUEOperationResult<QUEQueueFlightResponseData>> QueueFlightAsync(final QUEQueueFlightRequestData QueueFlightRequestData, final Integer ContractVersion, final String Signature) {
return executeAsync(
new QUEFunctions.IFunc<QUEQueueFlightResponseData>(){public QUEQueueFlightResponseData Func() throws Exception { return QueueFlight(QueueFlightRequestData, ContractVersion, Signature);}}
);
}
/**
 * Blocking call that wraps DequeueNextFlightRequestData in a DequeueNextFlightRequest element. It
 * returns the DequeueNextFlightResponseData element converted, or null when getResult finds no
 * match.
 */
public QUEDequeueNextFlightResponseData DequeueNextFlight(final QUEDequeueNextFlightRequestData DequeueNextFlightRequestData, final Integer ContractVersion, final String Signature) throws Exception  {
WS_Profile __profile = new WS_Profile();
     return (QUEDequeueNextFlightResponseData)execute(
            new QUEIWcfMethod() {
                public QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    QUEExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                    ArrayList<Element> __headers;
                    if(__envelope.headerOut == null)
                        __headers = new ArrayList<>();
                    else
                        __headers = new ArrayList<>(Arrays.asList(__envelope.headerOut));
                    __headers.add(QUEHelper.convertToHeader(ContractVersion != null?ContractVersion: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","ContractVersion"));
                    __headers.add(QUEHelper.convertToHeader(Signature != null?Signature: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","Signature"));
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Queue","DequeueNextFlightRequestData",new QUEDequeueNextFlightRequestData().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/QueueService", "DequeueNextFlightRequest");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo __info;
                        {
                           __info = new PropertyInfo();
                           __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
                           __info.name = "DequeueNextFlightRequestData";
                           __info.type = QUEDequeueNextFlightRequestData.class;
                           __info.setValue(DequeueNextFlightRequestData);
                           __soapReq.addProperty(__info);
                        }
                        return __envelope;
                    }
                    public Object ProcessResult(QUEExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                        Object __retObj = __result;
                        return (QUEDequeueNextFlightResponseData)getResult(QUEDequeueNextFlightResponseData.class, __retObj, "DequeueNextFlightResponseData", __envelope);
                    }
                }
                , "http://schemas.navitaire.com/WebServices/IQueueManager/DequeueNextFlight", __profile);
 }
/**
 * Async form of DequeueNextFlight.
 */
public AsyncTask<Void, Void, QUEOperationResult<QUEDequeueNextFlightResponseData>> DequeueNextFlightAsync(final QUEDequeueNextFlightRequestData DequeueNextFlightRequestData, final Integer ContractVersion, final String Signature) {
return executeAsync(
new QUEFunctions.IFunc<QUEDequeueNextFlightResponseData>(){public QUEDequeueNextFlightResponseData Func() throws Exception { return DequeueNextFlight(DequeueNextFlightRequestData, ContractVersion, Signature);}}
);
}
/**
 * Blocking call that wraps DequeueFlightWithSummaryRequestData in a
 * DequeueFlightWithSummaryRequest element. It returns the DequeueFlightWithSummaryResponseData
 * element converted, or null when getResult finds no match.
 */
public QUEDequeueFlightWithSummaryResponseData DequeueFlightWithSummary(final QUEDequeueFlightWithSummaryRequestData DequeueFlightWithSummaryRequestData, final Integer ContractVersion, final String Signature) throws Exception  {
WS_Profile __profile = new WS_Profile();
     return (QUEDequeueFlightWithSummaryResponseData)execute(
            new QUEIWcfMethod() {
                public QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                    QUEExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                    ArrayList<Element> __headers;
                    if(__envelope.headerOut == null)
                        __headers = new ArrayList<>();
                    else
                        __headers = new ArrayList<>(Arrays.asList(__envelope.headerOut));
                    __headers.add(QUEHelper.convertToHeader(ContractVersion != null?ContractVersion: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","ContractVersion"));
                    __headers.add(QUEHelper.convertToHeader(Signature != null?Signature: SoapPrimitive.NullNilElement,"http://schemas.navitaire.com/WebServices","Signature"));
                    __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Queue","DequeueFlightWithSummaryRequestData",new QUEDequeueFlightWithSummaryRequestData().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/QueueService", "DequeueFlightWithSummaryRequest");
                        __envelope.setOutputSoapObject(__soapReq);
                        PropertyInfo __info;
                        {
                           __info = new PropertyInfo();
                           __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Queue";
                           __info.name = "DequeueFlightWithSummaryRequestData";
                           __info.type = QUEDequeueFlightWithSummaryRequestData.class;
                           __info.setValue(DequeueFlightWithSummaryRequestData);
                           __soapReq.addProperty(__info);
                        }
                        return __envelope;
                    }
                    public Object ProcessResult(QUEExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                        Object __retObj = __result;
                        return (QUEDequeueFlightWithSummaryResponseData)getResult(QUEDequeueFlightWithSummaryResponseData.class, __retObj, "DequeueFlightWithSummaryResponseData", __envelope);
                    }
                }
                , "http://schemas.navitaire.com/WebServices/IQueueManager/DequeueFlightWithSummary", __profile);
 }
/**
 * Async form of DequeueFlightWithSummary.
 */
public AsyncTask<Void, Void, QUEOperationResult<QUEDequeueFlightWithSummaryResponseData>> DequeueFlightWithSummaryAsync(final QUEDequeueFlightWithSummaryRequestData DequeueFlightWithSummaryRequestData, final Integer ContractVersion, final String Signature) {
return executeAsync(
new QUEFunctions.IFunc<QUEDequeueFlightWithSummaryResponseData>(){public QUEDequeueFlightWithSummaryResponseData Func() throws Exception { return DequeueFlightWithSummary(DequeueFlightWithSummaryRequestData, ContractVersion, Signature);}}
);
}
    /**
     * Runs one operation in a fixed order: make the transport, set its debug flag, build the
     * envelope, send, log the dumps, check for a fault, then process the result. Only the debug
     * flag has to be set before sending, so that dumps are recorded. Transport or parse failures
     * from sendRequest propagate after logging. A fault body becomes an exception, and any other
     * body goes to ProcessResult.
     */
    protected Object execute(QUEIWcfMethod wcfMethod, String methodName, WS_Profile profile) throws Exception {
        Transport __httpTransport = createTransport();
        // The flag is set before sending because the transport records requestDump and
        // responseDump only while debug is on.
        __httpTransport.debug = this.enableLogging;

        // Header or mapping errors thrown while building the envelope propagate before any network
        // traffic and without logging.
        QUEExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
        try {
            sendRequest(methodName, __envelope, __httpTransport, profile);
        } finally {
            // Placed in finally so that a failed call still logs whatever request and response
            // text was captured; the exception itself keeps propagating afterwards.
            if(__httpTransport.debug) {
                if(__httpTransport.requestDump!=null) {
                    Log.i("requestDump", __httpTransport.requestDump);
                }
                if(__httpTransport.responseDump!=null) {
                    Log.i("responseDump",  __httpTransport.responseDump);
                }
            }
        }
        // The parsed response is taken from the envelope's bodyIn, not from sendRequest's return
        // value.
        final Object __retObj = __envelope.bodyIn;
        if (__retObj instanceof SoapFault){
            SoapFault __fault = (SoapFault)__retObj;
            // A SOAP fault arrives as a normal response body, so it must be turned into an
            // exception here or ProcessResult would receive the fault object.
            throw convertToException(__fault, __envelope);
        }
        final Object __return = wcfMethod.ProcessResult(__envelope, __retObj);
        return __return;
    }

    /**
     * Wraps a blocking operation in an AsyncTask that has already been started when it is
     * returned. callback.Starting runs before the background work and callback.Completed after it,
     * both on the main thread as AsyncTask does. AsyncTask requires execute to be called from the
     * main thread. Both hooks dereference callback, so a null callback fails there.
     */
    protected <T> AsyncTask<Void, Void, QUEOperationResult<T>> executeAsync(final QUEFunctions.IFunc<T> func){
        return new AsyncTask<Void
                , Void, QUEOperationResult<T>>() {

            @Override
            protected void onPreExecute() {
                callback.Starting();
            }
            @Override
            protected QUEOperationResult<T> doInBackground(Void... params) {
                // A new result object per run; Result stays at its default when the operation
                // throws.
                QUEOperationResult<T> result = new QUEOperationResult<>();
                try {
                    // For the void operations, func returns null here, so Result is null on
                    // success as well.
                    result.Result = func.Func();
                } catch (Exception ex) {
                    // Every exception is caught, printed and stored, so doInBackground always
                    // returns a result object and the task never fails on its own.
                    ex.printStackTrace();
                    result.Exception = ex;
                }
                return result;
            }

            @Override
            protected void onPostExecute(QUEOperationResult<T> result) {
                // Called for success and failure alike; the receiver must check result.Exception
                // to tell them apart.
                callback.Completed(result);
            }
        }.execute();
    }

    /**
     * Only the fault's faultstring becomes the message of a plain Exception; fault code and detail
     * are not carried over.
     */
    Exception convertToException(SoapFault fault, QUEExtendedSoapSerializationEnvelope envelope) {
        return new Exception(fault.faultstring);
    }

    /**
     * Two-step contract used by execute: CreateSoapEnvelope is called once before sending.
     * ProcessResult is called only after a response whose body is not a SoapFault, and it receives
     * that body and the same envelope.
     */
    interface QUEIWcfMethod {
        QUEExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception ;
        Object ProcessResult(QUEExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }
}
