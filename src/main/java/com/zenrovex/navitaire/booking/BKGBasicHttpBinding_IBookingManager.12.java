package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;
import android.util.Log;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.ArrayList;
import java.util.Arrays;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.transport.Transport;
import org.kxml2.kdom.Element;

/**
 * Client for the booking manager SOAP service. Each operation builds its request through a
 * BKGIWcfMethod and runs it through execute. The plain method blocks and throws. The Async variant
 * runs the same call on an AsyncTask and reports to callback.
 */
public class BKGBasicHttpBinding_IBookingManager {
	public boolean enableLogging = false;

    /**
     * Every Async operation calls Starting and Completed on this with no null check, so it must be
     * set before any Async method is run.
     */
    BKGIServiceEvents callback;

    //------------------------------------------------------------------------------
    //Operation "UnassignSeats"

    public BKGBookingUpdateResponseData UnassignSeats(final BKGSeatSellRequest SellSeatRequest, final Integer ContractVersion, final String Signature) throws Exception {
        // This SOAP action URI is passed to sendRequest as the method name, so it must match the
        // operation in the service contract.
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/UnassignSeats";
        WS_Profile __profile = new WS_Profile();
        BKGIWcfMethod wcfMethod = new BKGIWcfMethod() {
            @Override
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();

                ArrayList<Element> headerOutList;

                // createEnvelope may already have put headers on the envelope. They are copied
                // into the list so the two headers below are appended after them instead of
                // replacing them.
                if (__envelope.headerOut == null) {
                    headerOutList = new ArrayList<Element>();
                } else {
                    headerOutList = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }

                // A null ContractVersion or Signature is sent as a nil element rather than left
                // out, so both headers are always present, ContractVersion first.
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);

                // This registers BKGSeatSellRequest under this name and namespace so the envelope
                // can serialize the request object.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "SellSeatRequest", new BKGSeatSellRequest().getClass());

                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "UnassignSeatsRequest");
                __envelope.setOutputSoapObject(__soapReq);

                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "SellSeatRequest";
                __info.type = BKGSeatSellRequest.class;
                // A null request becomes the NullSkip marker, whereas a null header becomes
                // NullNilElement.
                __info.setValue(SellSeatRequest != null ? SellSeatRequest : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)
                    throws Exception {
                // The response element name and class here must match the declared return type, or
                // the cast fails at run time.
                return (BKGBookingUpdateResponseData) getResult(BKGBookingUpdateResponseData.class, __result, "BookingUpdateResponseData", __envelope);
            }
        };
        // execute throws when the body is a SOAP fault, so this returns only on a non-fault
        // response.
        return (BKGBookingUpdateResponseData) execute(wcfMethod, methodName, __profile);
    }

    /**
     * This returns a task that has already been started. Any exception from UnassignSeats is
     * stored in the BKGOperationResult and handed to callback.Completed instead of being thrown to
     * the caller.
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
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/Commit";
        WS_Profile __profile = new WS_Profile();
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
                
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);
        
                // Unlike the other operations, the request mapping and the property below use the
                // DataContracts/Booking namespace rather than the BookingService one.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "BookingRequest", new BKGCommitRequestData().getClass());
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "CommitRequest");
                __envelope.setOutputSoapObject(__soapReq);
                
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name = "BookingRequest";
                __info.type = BKGCommitRequestData.class;
                // Unlike the other operations, a null BookingRequest is not replaced by NullSkip
                // and is passed to the property as it is.
                __info.setValue(BookingRequest);
                __soapReq.addProperty(__info);
        
                return __envelope;
            }
        
            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope,
            		 Object __result) throws Exception {
				return (BKGBookingUpdateResponseData)getResult(BKGBookingUpdateResponseData.class,__result,"BookingUpdateResponseData",__envelope);
            }
        
        };
        return (BKGBookingUpdateResponseData)execute(wcfMethod, methodName, __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> CommitAsync(final BKGCommitRequestData BookingRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Commit(BookingRequest, ContractVersion, Signature);
            }});
    }

    //------------------------------------------------------------------------------
    //Operation "GetItineraryPrice"

	public BKGBooking GetItineraryPrice(final BKGItineraryPriceRequest ItineraryPriceRequest, final Integer ContractVersion, final String Signature) throws Exception{
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/GetItineraryPrice";
        WS_Profile __profile = new WS_Profile();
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
                
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);
        
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "ItineraryPriceRequest", new BKGItineraryPriceRequest().getClass());
                
                // The body element is named PriceItineraryRequest, which differs from the
                // operation name GetItineraryPrice.
                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "PriceItineraryRequest");
                __envelope.setOutputSoapObject(__soapReq);
                
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "ItineraryPriceRequest";
                __info.type = BKGItineraryPriceRequest.class;
                __info.setValue(ItineraryPriceRequest != null ? ItineraryPriceRequest : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
        
                return __envelope;
            }
        
            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope,
            		 Object __result) throws Exception {
				return (BKGBooking)getResult(BKGBooking.class,__result,"Booking",__envelope);
            }
        
        };
        return (BKGBooking)execute(wcfMethod, methodName, __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGBooking>> GetItineraryPriceAsync(final BKGItineraryPriceRequest ItineraryPriceRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBooking>() {
            public BKGBooking Func() throws Exception {
                return GetItineraryPrice(ItineraryPriceRequest, ContractVersion, Signature);
            }});
    }

    //------------------------------------------------------------------------------
    //Operation "Sell"

	public BKGBookingUpdateResponseData Sell(final BKGSellRequestData SellRequestData, final Integer ContractVersion, final String Signature) throws Exception{
        final String methodName = "http://schemas.navitaire.com/WebServices/IBookingManager/Sell";
        WS_Profile __profile = new WS_Profile();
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
                
                headerOutList.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerOutList.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerOutList.toArray(new Element[headerOutList.size()]);
        
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "SellRequestData", new BKGSellRequestData().getClass());

                SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "SellRequest");
                __envelope.setOutputSoapObject(__soapReq);
                
                PropertyInfo __info = new PropertyInfo();
                __info.namespace = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name = "SellRequestData";
                __info.type = BKGSellRequestData.class;
                __info.setValue(SellRequestData != null ? SellRequestData : SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
        
                return __envelope;
            }
        
            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope,
            		 Object __result) throws Exception {
				return (BKGBookingUpdateResponseData)getResult(BKGBookingUpdateResponseData.class,__result,"BookingUpdateResponseData",__envelope);
            }
        
        };
        return (BKGBookingUpdateResponseData)execute(wcfMethod, methodName, __profile);
    }

    public AsyncTask<Void, Void, BKGOperationResult<BKGBookingUpdateResponseData>> SellAsync(final BKGSellRequestData SellRequestData, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGBookingUpdateResponseData>() {
            public BKGBookingUpdateResponseData Func() throws Exception {
                return Sell(SellRequestData, ContractVersion, Signature);
            }});
    }

    //------------------------------------------------------------------------------

	protected Object execute(BKGIWcfMethod wcfMethod,String methodName,WS_Profile __profile) throws Exception{
		
		// A new transport is created for every call, so the debug flag and the request and
		// response dumps belong to this call only.
		Transport __httpTransport = createTransport();
        // enableLogging is read once per call here, so changing it affects only calls that have
        // not started yet.
        __httpTransport.debug = enableLogging;
		
        // The envelope is built before any network activity, so an exception from
        // CreateSoapEnvelope propagates before a request is sent.
        BKGExtendedSoapSerializationEnvelope __envelope = wcfMethod.CreateSoapEnvelope();
        
        try{
            sendRequest(methodName, __envelope, __httpTransport, __profile);
        }finally {
        	// This runs in finally so the dumps are logged even when sendRequest throws. Each dump
        	// is checked for null because it may not have been filled when the send failed early.
        	if (__httpTransport.debug) 
        	{
        		if(__httpTransport.requestDump != null)
        			Log.i("requestDump", __httpTransport.requestDump);
        		if(__httpTransport.responseDump != null)
	       			Log.i("responseDump", __httpTransport.responseDump);
        	}
        }
        
        // A fault response arrives in bodyIn as a SoapFault and is turned into an exception. Only
        // a non-fault body reaches ProcessResult.
        Object __retObj = __envelope.bodyIn;
        if (__retObj instanceof SoapFault) {
            SoapFault __fault = (SoapFault) __retObj;
            throw convertToException(__fault, __envelope);
        } else {
            return wcfMethod.ProcessResult(__envelope, __retObj);
        }
    }
    
    /**
     * The task is started immediately and returned. With the plain execute() call it uses
     * AsyncTask's default executor, so Async operations run one after another.
     */
    protected <T> AsyncTask<Void, Void, BKGOperationResult<T>> executeAsync(final BKGFunctions.IFunc<T> func) {
    	return (new AsyncTask<Void, Void, BKGOperationResult<T>>() {
            
			@Override
            protected void onPreExecute() {
                 // onPreExecute runs on the UI thread before the background work starts.
                 callback.Starting();
            }
            @SuppressWarnings("unchecked")
			@Override
            protected BKGOperationResult<T> doInBackground(Void... params) {
                BKGOperationResult<T> result = new BKGOperationResult<T>();
                try {
                    // Any exception from the call is caught and stored on the result, so
                    // doInBackground never throws and Completed is always reached.
                    result.Result = func.Func();
                } catch (Exception ex) {
                	ex.printStackTrace();
                    result.Exception = ex;
                }
                return result;
            }
            @Override
            protected void onPostExecute(BKGOperationResult<T> result) {
                // onPostExecute runs on the UI thread and receives either the result or the stored
                // exception.
                callback.Completed(result);
            }

        }).execute();
    }

    // Wraps the fault string of a SOAP fault in a plain exception
    Exception convertToException(SoapFault fault, BKGExtendedSoapSerializationEnvelope envelope) {
        // Only the fault string is kept. The fault code and detail are dropped, so callers see
        // only the message text.
        return new Exception(fault.faultstring);
    }

    /**
     * This is one SOAP operation: CreateSoapEnvelope builds the request, and ProcessResult turns a
     * non-fault response body into the typed result.
     */
    interface BKGIWcfMethod{
		BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope,
                Object __result) throws Exception;
    }
}
