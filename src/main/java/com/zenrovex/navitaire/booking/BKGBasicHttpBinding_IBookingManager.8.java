package com.zenrovex.navitaire.booking;

import android.os.AsyncTask;
import com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.kdom.Element;

public class BKGBasicHttpBinding_IBookingManager {

    /**
     * Contract for one service call: CreateSoapEnvelope builds the outgoing request and
     * ProcessResult turns the raw reply into the typed result that the calling method casts.
     */
    interface BKGIWcfMethod {
        BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
        Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object resultObj) throws Exception;
    }

    
    /**
     * Async wrapper that forwards every argument, in the same order, to the blocking
     * SeparateSegmentByEquipment. The argument list is positional and many neighbours share a type
     * (String, Date, BKGFlightDesignator), so reordering either signature can compile yet send
     * values in the wrong fields.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGArrayOfArrayOfLeg>> SeparateSegmentByEquipmentAsync(final BKGEnums.MessageState State, final String ActionStatusCode, final String ArrivalStation, final String CabinOfService, final String ChangeReasonCode, final String DepartureStation, final String PriorityCode, final String SegmentType, final Date STA, final Date STD, final Boolean International, final BKGFlightDesignator FlightDesignator, final BKGFlightDesignator XrefFlightDesignator, final BKGArrayOfFare Fares, final BKGArrayOfLeg Legs, final BKGArrayOfPaxBag PaxBags, final BKGArrayOfPaxSeat PaxSeats, final BKGArrayOfPaxSSR PaxSSRs, final BKGArrayOfPaxSegment PaxSegments, final BKGArrayOfPaxTicket PaxTickets, final BKGArrayOfPaxSeatPreference PaxSeatPreferences, final Date SalesDate, final String SegmentSellKey, final BKGArrayOfPaxScore PaxScores, final BKGEnums.ChannelType ChannelType, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGArrayOfArrayOfLeg>() {
            
            public BKGArrayOfArrayOfLeg Func() throws Exception {
                // The anonymous class captures references to the arguments, not copies. A caller
                // that changes Fares, Legs or another mutable argument before this body runs will
                // have the changed contents sent.
                return SeparateSegmentByEquipment(State, ActionStatusCode, ArrivalStation, CabinOfService, ChangeReasonCode, DepartureStation, PriorityCode, SegmentType, STA, STD, International, FlightDesignator, XrefFlightDesignator, Fares, Legs, PaxBags, PaxSeats, PaxSSRs, PaxSegments, PaxTickets, PaxSeatPreferences, SalesDate, SegmentSellKey, PaxScores, ChannelType, ContractVersion, Signature);
            }
        });
    }

    /**
     * Blocking call for GetSSRAvailability. It wraps the whole request object in a single
     * SSRAvailabilityRequest property and sends ContractVersion and Signature as SOAP headers.
     */
    public BKGSSRAvailabilityResponse GetSSRAvailability(final BKGSSRAvailabilityRequest SSRAvailabilityRequest, final Integer ContractVersion, final String Signature) throws Exception {
        // A fresh profile is made for each call, so nothing set on it carries over between
        // requests.
        final WS_Profile __profile = new WS_Profile();
        return (BKGSSRAvailabilityResponse)execute(new BKGIWcfMethod() {
            
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                // Any headers the envelope already carries are kept, and the two headers below are
                // appended after them.
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                }
                else {
                    // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList
                    // before anything is added.
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                // A null ContractVersion or Signature is sent as the nil-element marker rather
                // than dropped, so the header element is always present. Body fields elsewhere use
                // NullSkip instead, and swapping the two markers changes what goes on the wire.
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                {
                    // The mapping ties the element name in this namespace to the class, and it is
                    // registered before the value is attached. Building an instance only to read
                    // its class requires a no-argument constructor.
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "SSRAvailabilityRequest", new BKGSSRAvailabilityRequest().getClass());
                    // The wrapper element lives in the ServiceContracts namespace, while its child
                    // property below uses the DataContracts namespace. Both strings must match the
                    // service contract exactly.
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetSSRAvailabilityRequest");
                    __envelope.setOutputSoapObject(__soapReq);
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "SSRAvailabilityRequest";
                        __info.type = BKGSSRAvailabilityRequest.class;
                        // The request is passed as it is, with no null check, so a null request is
                        // handed to the serializer unchanged.
                        __info.setValue(SSRAvailabilityRequest);
                        __soapReq.addProperty(__info);
                    }
                }
                return __envelope;
            }
            
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // "SSRAvailabilityResponse" is the name of the reply element that is read back
                // into the response class. It must match the service's reply element name.
                return (BKGSSRAvailabilityResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGSSRAvailabilityResponse.class, __result, "SSRAvailabilityResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetSSRAvailability", __profile);
    }
    
    
    /**
     * Async form of GetSSRAvailability. It runs the blocking call with the same three arguments
     * and delivers the outcome as a BKGOperationResult.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGSSRAvailabilityResponse>> GetSSRAvailabilityAsync(final BKGSSRAvailabilityRequest SSRAvailabilityRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGSSRAvailabilityResponse>() {
            
            public BKGSSRAvailabilityResponse Func() throws Exception {
                return GetSSRAvailability(SSRAvailabilityRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Blocking call for GetSSRAvailabilityForBooking. It uses the same envelope layout as
     * GetSSRAvailability, with the wrapper, property and reply names changed to the ForBooking
     * forms.
     */
    public BKGSSRAvailabilityForBookingResponse GetSSRAvailabilityForBooking(final BKGSSRAvailabilityForBookingRequest SSRAvailabilityForBookingRequest, final Integer ContractVersion, final String Signature) throws Exception {
        final WS_Profile __profile = new WS_Profile();
        return (BKGSSRAvailabilityForBookingResponse)execute(new BKGIWcfMethod() {
            
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                BKGExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                ArrayList<Element> __headers;
                // Existing headers are preserved here as well, and ContractVersion and Signature
                // are appended after them.
                if (__envelope.headerOut == null) {
                    __headers = new ArrayList<Element>();
                }
                else {
                    __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
                }
                // Null header values become nil elements here too, so both headers are always
                // sent.
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                {
                    __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "SSRAvailabilityForBookingRequest", new BKGSSRAvailabilityForBookingRequest().getClass());
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetSSRAvailabilityForBookingRequest");
                    __envelope.setOutputSoapObject(__soapReq);
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "SSRAvailabilityForBookingRequest";
                        __info.type = BKGSSRAvailabilityForBookingRequest.class;
                        __info.setValue(SSRAvailabilityForBookingRequest);
                        __soapReq.addProperty(__info);
                    }
                }
                return __envelope;
            }
            
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The reply element name "SSRAvailabilityForBookingResponse" must match the
                // service's reply element name.
                return (BKGSSRAvailabilityForBookingResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGSSRAvailabilityForBookingResponse.class, __result, "SSRAvailabilityForBookingResponse", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetSSRAvailabilityForBooking", __profile);
    }
    
    

    /**
     * Async form of GetSSRAvailabilityForBooking, forwarding the same three arguments.
     */
    public AsyncTask<Void, Void, BKGOperationResult<BKGSSRAvailabilityForBookingResponse>> GetSSRAvailabilityForBookingAsync(final BKGSSRAvailabilityForBookingRequest SSRAvailabilityForBookingRequest, final Integer ContractVersion, final String Signature) {
        return executeAsync(new BKGFunctions.IFunc<BKGSSRAvailabilityForBookingResponse>() {
            
            public BKGSSRAvailabilityForBookingResponse Func() throws Exception {
                return GetSSRAvailabilityForBooking(SSRAvailabilityForBookingRequest, ContractVersion, Signature);
            }
        });
    }

    /**
     * Unlike the SSR calls, FindBooking sends no single request object. Each criterion becomes its
     * own child element of FindBookingRequestData. A null argument is left out of the body
     * entirely, so only the criteria actually supplied reach the server.
     */
    public BKGFindBookingResponseData FindBooking(final BKGEnums.FindBookingBy FindBookingBy, final BKGFindByContact FindByContact, final BKGFindByRecordLocator FindByRecordLocator, final BKGFindByThirdPartyRecordLocator FindByThirdPartyRecordLocator, final BKGFindByName FindByName, final BKGFindByAgentID FindByAgentID, final BKGFindByAgentName FindByAgentName, final BKGFindByAgencyNumber FindByAgencyNumber, final BKGFindByEmailAddress FindByEmailAddress, final BKGFindByPhoneNumber FindByPhoneNumber, final BKGFindByCreditCardNumber FindByCreditCardNumber, final BKGFindByCustomerNumber FindByCustomerNumber, final BKGFindByContactCustomerNumber FindByContactCustomerNumber, final BKGFindByCustomer FindByCustomer, final BKGFindByBagTag FindByBagTag, final BKGFindByTravelDocument FindByTravelDocument, final BKGFindByBookingDate FindByBookingDate, final Integer LastID, final Integer PageSize, final Boolean SearchArchive, final Integer ContractVersion, final String Signature) throws Exception {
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
                __headers.add(BKGHelper.convertToHeader((ContractVersion != null) ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
                __headers.add(BKGHelper.convertToHeader((Signature != null) ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
                __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
                {
                    // Every criterion class gets a mapping, even when its argument is null. Each
                    // one is constructed here just to read its class, so each needs a no-argument
                    // constructor.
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
                    // The outgoing element is FindBookingRequestData in the DataContracts
                    // namespace, not a ServiceContracts wrapper as in the SSR calls.
                    SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FindBookingRequestData");
                    __envelope.setOutputSoapObject(__soapReq);
                    {
                        // Properties are added in this fixed order, which is the order the child
                        // elements are written. Reordering these blocks changes the element
                        // sequence the server receives.
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindBookingBy";
                        // The enum is sent as its toString() text typed as a string, so that text
                        // must equal the wire value the service expects for FindBookingBy.
                        __info.type = PropertyInfo.STRING_CLASS;
                        // NullSkip leaves the element out when no search mode is given. The same
                        // rule holds for every field below.
                        __info.setValue((FindBookingBy != null) ? FindBookingBy.toString() : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "FindByContact";
                        __info.type = BKGFindByContact.class;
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
                        // LastID and PageSize are sent only when non-null. When omitted, the
                        // service's own defaults decide which page of bookings is returned.
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "LastID";
                        __info.type = PropertyInfo.INTEGER_CLASS;
                        __info.setValue((LastID != null) ? LastID : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "PageSize";
                        __info.type = PropertyInfo.INTEGER_CLASS;
                        __info.setValue((PageSize != null) ? PageSize : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                    {
                        PropertyInfo __info = new PropertyInfo();
                        __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
                        __info.name = "SearchArchive";
                        // SearchArchive is a nullable Boolean. Null omits the element, while false
                        // sends an explicit false.
                        __info.type = PropertyInfo.BOOLEAN_CLASS;
                        __info.setValue((SearchArchive != null) ? SearchArchive : SoapPrimitive.NullSkip);
                        __soapReq.addProperty(__info);
                    }
                }
                return __envelope;
            }
            
            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
                // The reply element is read as "FindBookingRespData", which does not follow the
                // Response naming of the other calls. This string must match the service's element
                // name, not the class name.
                return (BKGFindBookingResponseData)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGFindBookingResponseData.class, __result, "FindBookingRespData", __envelope);
            }
        }, "http://schemas.navitaire.com/WebServices/IBookingManager/FindBooking", __profile);
    }
    
}
