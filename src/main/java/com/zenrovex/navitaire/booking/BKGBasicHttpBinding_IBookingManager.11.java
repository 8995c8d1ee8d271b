package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.ArrayList;
import java.util.Arrays;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Client for the IBookingManager SOAP operations. Each operation has a blocking method, which
 * throws on failure, and an Async twin that runs the blocking method through executeAsync. Every
 * call sends ContractVersion and Signature as SOAP headers in the WebServices namespace.
 */
public class BKGBasicHttpBinding_IBookingManager {

    /**
     * Splits a call into two steps that execute runs in order: build the outgoing envelope, then
     * turn the raw result into the value the public method returns.
     */
    interface BKGIWcfMethod
    {
        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope()throws Exception;
        /**
         * Whatever this returns is what execute hands back, so its type must match the cast in the
         * calling method.
         */
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope soapEnvelope, Object result )throws Exception;
    }

    /**
     * Fire-and-forget operation with no request body. The only payload is the two headers.
     */
    public void CancelInProcessPayment(final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

        // A new profile is built for each call, so no profile state carries over between calls.
        WS_Profile __profile = new WS_Profile();
        // The second argument is the SOAP action URI. It is specific to each operation and must
        // match the operation being invoked.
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
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                    // before headers are appended. Any headers already on the envelope are kept
                    // and placed ahead of the two added here.
                    headerList = new ArrayList<org.kxml2.kdom.Element>(Arrays.asList(__envelope.headerOut));
                }

                // A null ContractVersion or Signature is replaced by SoapPrimitive.NullNilElement
                // rather than skipped. Both headers are therefore always appended, ContractVersion
                // first.
                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                // headerOut is rebuilt as an array with the existing headers plus these two. For
                // example, one existing header gives an array of three.
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                // The response carries nothing the caller uses, so the result is ignored and null
                // is returned.
                Object __return = null;

                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/CancelInProcessPayment", __profile);


    }


    /**
     * The task's result type is Void, so a successful run yields no value, only completion.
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
     * Sends one DCCQueryRequestData inside a DCCQueryRequest wrapper and returns a
     * BKGValidationPayment.
     */
    public BKGValidationPayment DCCQuery(final BKGDCCQueryRequestData __paramDCCQueryRequestData,final Integer __paramContractVersion,final String __paramSignature  ) throws java.lang.Exception {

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


                // The mapping's namespace and name must match the PropertyInfo below, or the
                // request data is not tied to BKGDCCQueryRequestData. The throwaway instance means
                // this class needs an accessible no-argument constructor.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","DCCQueryRequestData", new BKGDCCQueryRequestData().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","DCCQueryRequest");
                // The envelope keeps a reference to __soapReq, so properties added after this line
                // are still sent.
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
                __info.name="DCCQueryRequestData";
                __info.type=BKGDCCQueryRequestData.class;
                // A null request is replaced by SoapPrimitive.NullSkip. GetPaymentFeePrice,
                // GetSeatAvailability and AssignSeats do no such replacement.
                __info.setValue(__paramDCCQueryRequestData!=null?__paramDCCQueryRequestData:SoapPrimitive.NullSkip);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // The expected response element is DCCQueryPaymentResponse, which is not derived
                // from the operation name. Renaming the method leaves it unchanged.
                __return = getResult(BKGValidationPayment.class,__result,"DCCQueryPaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/DCCQuery", __profile);

        // The cast passes a null result through as null. It fails with ClassCastException if
        // getResult yields another type.
        return (BKGValidationPayment)__retObj;

    }


    /**
     * Arguments are captured when the task is created and passed unchanged to DCCQuery when the
     * task runs.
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
     * Takes no request body, only the two headers. AcceptDCCOffer, RejectDCCOffer and
     * DCCNotOffered are built the same way and differ only in their SOAP action.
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

                headerList.add( BKGHelper.convertToHeader(__paramContractVersion!=null?__paramContractVersion:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                headerList.add( BKGHelper.convertToHeader(__paramSignature!=null?__paramSignature:SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = headerList.toArray(new org.kxml2.kdom.Element[headerList.size()]);

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // AcceptDCCOffer, RejectDCCOffer and DCCNotOffered all read a PaymentResponse
                // element into BKGPayment.
                __return = getResult(BKGPayment.class,__result,"PaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/AcceptDCCOffer", __profile);

        return (BKGPayment)__retObj;

    }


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
     * Same envelope and result handling as AcceptDCCOffer. Only the action URI is different.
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

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                __return = getResult(BKGPayment.class,__result,"PaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/RejectDCCOffer", __profile);

        return (BKGPayment)__retObj;

    }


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
     * Same envelope and result handling as AcceptDCCOffer. Only the action URI is different.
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

                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                __return = getResult(BKGPayment.class,__result,"PaymentResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/DCCNotOffered", __profile);

        return (BKGPayment)__retObj;

    }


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
     * Sends paymentFeePriceReqData inside a GetPaymentFeePriceRequest wrapper. The wrapper is in
     * the BookingService contracts namespace, but the data element and its mapping are in the
     * DataContracts/Booking namespace.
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


                // The lowercase name here must match both the PropertyInfo name below and the
                // element name used for the request.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking","paymentFeePriceReqData", new BKGPaymentFeePriceRequest().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","GetPaymentFeePriceRequest");
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name="paymentFeePriceReqData";
                __info.type=BKGPaymentFeePriceRequest.class;
                // A null request is passed to setValue as is, with no NullSkip or NullNilElement
                // substitution.
                __info.setValue(__paramPaymentFeePriceReqData);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // The response is read from the lowercase element paymentFeePriceRespData, which
                // follows the same naming as the request element.
                __return = getResult(BKGPaymentFeePriceResponse.class,__result,"paymentFeePriceRespData",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/GetPaymentFeePrice", __profile);

        return (BKGPaymentFeePriceResponse)__retObj;

    }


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
     * Sends SeatAvailabilityRequest inside a GetSeatAvailabilityRequest wrapper and returns
     * BKGSeatAvailabilityResponse.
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


                // The mapping name and namespace must stay in step with the PropertyInfo name and
                // namespace set just below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking","SeatAvailabilityRequest", new BKGSeatAvailabilityRequest().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","GetSeatAvailabilityRequest");
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name="SeatAvailabilityRequest";
                __info.type=BKGSeatAvailabilityRequest.class;
                __info.setValue(__paramSeatAvailabilityRequest);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                // The element name passed here matches the Java result type's name without the BKG
                // prefix.
                __return = getResult(BKGSeatAvailabilityResponse.class,__result,"SeatAvailabilityResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/GetSeatAvailability", __profile);

        return (BKGSeatAvailabilityResponse)__retObj;

    }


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
     * The parameter is named SellSeatRequest but is typed BKGSeatSellRequest. The element name on
     * the wire is SellSeatRequest, so it must not be renamed to follow the Java type.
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


                // The name is SellSeatRequest, not SeatSellRequest. It must stay identical to the
                // PropertyInfo name below.
                __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking","SellSeatRequest", new BKGSeatSellRequest().getClass());

                __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService","AssignSeatsRequest");
                __envelope.setOutputSoapObject(__soapReq);

                __info = new PropertyInfo();
                __info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                __info.name="SellSeatRequest";
                __info.type=BKGSeatSellRequest.class;
                __info.setValue(__paramSellSeatRequest);
                __soapReq.addProperty(__info);
                return __envelope;
            }

            @Override
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result)throws Exception{
                Object __return = null;


                __return = getResult(BKGAssignSeatsResponse.class,__result,"AssignSeatsResponse",__envelope);


                return __return;
            }

        },"http://schemas.navitaire.com/WebServices/IBookingManager/AssignSeats", __profile);

        return (BKGAssignSeatsResponse)__retObj;

    }


    /**
     * Runs AssignSeats with the captured arguments. Any exception it throws surfaces through
     * executeAsync instead of being thrown to this caller.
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

}
