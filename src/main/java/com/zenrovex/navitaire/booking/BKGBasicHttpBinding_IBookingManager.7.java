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

/**
 * Binding for the booking manager web service. Its operation methods build SOAP requests, send them
 * and convert the responses; the asynchronous variants run the same operations in the background.
 */
public class BKGBasicHttpBinding_IBookingManager
{
   /**
    * This interface is one operation as execute sees it. CreateSoapEnvelope builds the complete
    * request, and ProcessResult turns the raw result from the envelope into the operation's typed
    * response.
    */
   interface BKGIWcfMethod
   {
      BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;
      Object ProcessResult(BKGExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
   }
   
   /**
    * Sends a GetMoveAvailability request carrying the ContractVersion and Signature headers. It
    * returns the typed response and passes on any exception that execute throws.
    */
   public BKGMoveAvailabilityResponse GetMoveAvailability(final BKGMoveAvailabilityRequest MoveAvailabilityRequest, final Integer ContractVersion, final String Signature) throws Exception
   {
      // Every call creates a new WS_Profile and hands it to execute together with the operation's
      // SOAP action.
      WS_Profile __profile = new WS_Profile();
      
      return (BKGMoveAvailabilityResponse)this.execute(
         new BKGIWcfMethod()
         {
            public BKGExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
               BKGExtendedSoapSerializationEnvelope __envelope = BKGBasicHttpBinding_IBookingManager.this.createEnvelope();
               
               ArrayList<Element> __headers;
               // headerOut can already hold headers set up by createEnvelope, so they are copied
               // into a list and kept ahead of the two added below. A null array just means there
               // are no earlier headers yet.
               if (__envelope.headerOut == null) {
                  __headers = new ArrayList<Element>();
               } else {
                  __headers = new ArrayList<Element>(Arrays.asList(__envelope.headerOut));
               }
               
               // When ContractVersion or Signature is null, the header is still sent, as a nil
               // element. The body fields of SeparateSegmentByEquipment work differently: there a
               // null value uses NullSkip and the element is left out entirely.
               __headers.add(BKGHelper.convertToHeader(ContractVersion != null ? ContractVersion : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "ContractVersion"));
               __headers.add(BKGHelper.convertToHeader(Signature != null ? Signature : SoapPrimitive.NullNilElement, "http://schemas.navitaire.com/WebServices", "Signature"));
               
               // headerOut is an array, so the grown list is turned back into one and assigned.
               // This replaces the envelope's headers with the earlier ones followed by
               // ContractVersion and then Signature.
               __envelope.headerOut = __headers.toArray(new Element[__headers.size()]);
               
               // This registers the request class under its element name so the
               // MoveAvailabilityRequest property is serialized as that type.
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveAvailabilityRequest", new BKGMoveAvailabilityRequest().getClass());
               // The wrapper element's name and namespace must match the service contract's
               // operation request. The single MoveAvailabilityRequest child is added beneath it.
               SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetMoveAvailabilityRequest");
               __envelope.setOutputSoapObject(__soapReq);
               PropertyInfo __info = new PropertyInfo();
               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info.name = "MoveAvailabilityRequest";
               __info.type = BKGMoveAvailabilityRequest.class;
               // The request object is set as given, with no null check. That differs from the
               // NullSkip handling used in SeparateSegmentByEquipment.
               __info.setValue(MoveAvailabilityRequest);
               __soapReq.addProperty(__info);
               return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
               // The typed response is taken from the element named MoveAvailabilityResponse.
               return (BKGMoveAvailabilityResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGMoveAvailabilityResponse.class, __result, "MoveAvailabilityResponse", __envelope);
            }
         }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetMoveAvailability"
         , __profile);         
   }
   
   /**
    * This is the asynchronous form of GetMoveAvailability. The returned task runs the same
    * synchronous call, and the result comes back wrapped in a BKGOperationResult.
    */
   public AsyncTask<Void, Void, BKGOperationResult<BKGMoveAvailabilityResponse>> GetMoveAvailabilityAsync(final BKGMoveAvailabilityRequest MoveAvailabilityRequest, final Integer ContractVersion, final String Signature) {
      return this.executeAsync(
         new BKGFunctions.IFunc<BKGMoveAvailabilityResponse>()
         {
            public BKGMoveAvailabilityResponse Func() throws Exception {
               // The final parameters are captured here, so the background call uses the values
               // that were passed when the task was created.
               return BKGBasicHttpBinding_IBookingManager.this.GetMoveAvailability(MoveAvailabilityRequest, ContractVersion, Signature);
            }
         });
   }
   
   /**
    * Sends a GetMoveFeePrice request. Headers and envelope are built exactly as in
    * GetMoveAvailability; only the request and response types and element names are different.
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
               
               // This registers the MoveFeePriceRequest class under its element name so the body
               // property serializes with the right type.
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "MoveFeePriceRequest", new BKGMoveFeePriceRequest().getClass());
               SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService", "GetMoveFeePriceRequest");
               __envelope.setOutputSoapObject(__soapReq);
               PropertyInfo __info = new PropertyInfo();
               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info.name = "MoveFeePriceRequest";
               __info.type = BKGMoveFeePriceRequest.class;
               __info.setValue(MoveFeePriceRequest);
               __soapReq.addProperty(__info);
               return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
               // The typed response is taken from the element named MoveFeePriceResponse.
               return (BKGMoveFeePriceResponse)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGMoveFeePriceResponse.class, __result, "MoveFeePriceResponse", __envelope);
            }
         }, "http://schemas.navitaire.com/WebServices/IBookingManager/GetMoveFeePrice"
         , __profile);         
   }
   
   /**
    * This is the asynchronous form of GetMoveFeePrice. It delegates to the synchronous method from
    * the background task.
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
    * Sends one segment as individual fields and returns the legs as an array of leg arrays. Every
    * body argument is optional: a null one is left out of the request. ContractVersion and
    * Signature, by contrast, are always sent as headers.
    */
   public BKGArrayOfArrayOfLeg SeparateSegmentByEquipment(final BKGEnums.MessageState State, final String ActionStatusCode, final String ArrivalStation, final String CabinOfService, final String ChangeReasonCode, final String DepartureStation, final String PriorityCode, final String SegmentType, final Date STA, final Date STD, final Boolean International, final BKGFlightDesignator FlightDesignator, final BKGFlightDesignator XrefFlightDesignator, final BKGArrayOfFare Fares, final BKGArrayOfLeg Legs, final BKGArrayOfPaxBag PaxBags, final BKGArrayOfPaxSeat PaxSeats, final BKGArrayOfPaxSSR PaxSSRs, final BKGArrayOfPaxSegment PaxSegments, final BKGArrayOfPaxTicket PaxTickets, final BKGArrayOfPaxSeatPreference PaxSeatPreferences, final Date SalesDate, final String SegmentSellKey, final BKGArrayOfPaxScore PaxScores, final BKGEnums.ChannelType ChannelType, final Integer ContractVersion, final String Signature) throws Exception
   {
      WS_Profile __profile = new WS_Profile();
      
      return (BKGArrayOfArrayOfLeg)this.execute(
         new BKGIWcfMethod()
         {
            // The header setup is the same as in the other operations, but this body is built from
            // individual fields rather than from a single request object.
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
               
               // Each complex parameter's element name is registered with its class so the
               // envelope knows which type to use for it. XrefFlightDesignator has its own element
               // name but maps to the same BKGFlightDesignator class as FlightDesignator.
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "FlightDesignator", new BKGFlightDesignator().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "XrefFlightDesignator", new BKGFlightDesignator().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "Fares", new BKGArrayOfFare().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "Legs", new BKGArrayOfLeg().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxBags", new BKGArrayOfPaxBag().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSeats", new BKGArrayOfPaxSeat().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSSRs", new BKGArrayOfPaxSSR().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSegments", new BKGArrayOfPaxSegment().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxTickets", new BKGArrayOfPaxTicket().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxSeatPreferences", new BKGArrayOfPaxSeatPreference().getClass());
               __envelope.addMapping("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "PaxScores", new BKGArrayOfPaxScore().getClass());
               // Unlike the other operations, the request wrapper here is SegmentRequest in the
               // DataContracts/Booking namespace, not a ServiceContracts request element. Each
               // parameter becomes one child field of that wrapper.
               SoapObject __soapReq = new SoapObject("http://schemas.navitaire.com/WebServices/DataContracts/Booking", "SegmentRequest");
               __envelope.setOutputSoapObject(__soapReq);
               // Properties are added one after another, and ksoap2 writes them in the order they
               // were added. Reordering these blocks therefore reorders the elements in the
               // request body.
               PropertyInfo __info = new PropertyInfo();
               __info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
               __info.name = "State";
               __info.type = PropertyInfo.STRING_CLASS;
               // State is the only field placed in the DataContracts/Common namespace. The enum is
               // sent as its toString text, and a null State leaves the element out.
               __info.setValue(State != null ? State.toString() : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info);
               PropertyInfo __info1 = new PropertyInfo();
               __info1.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info1.name = "ActionStatusCode";
               __info1.type = PropertyInfo.STRING_CLASS;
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
               // Dates go out as text formatted by BKGHelper.getDateTimeFormat, which is why the
               // type is STRING_CLASS. STD and SalesDate are handled the same way.
               __info8.setValue(STA != null ? BKGHelper.getDateTimeFormat().format(STA) : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info8);
               PropertyInfo __info9 = new PropertyInfo();
               __info9.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info9.name = "STD";
               __info9.type = PropertyInfo.STRING_CLASS;
               __info9.setValue(STD != null ? BKGHelper.getDateTimeFormat().format(STD) : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info9);
               PropertyInfo __info10 = new PropertyInfo();
               __info10.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info10.name = "International";
               __info10.type = PropertyInfo.BOOLEAN_CLASS;
               // International keeps its Boolean type (BOOLEAN_CLASS) instead of being turned into
               // a string. Null still leaves the element out.
               __info10.setValue(International != null ? International : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info10);
               PropertyInfo __info11 = new PropertyInfo();
               __info11.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info11.name = "FlightDesignator";
               __info11.type = BKGFlightDesignator.class;
               // A null FlightDesignator is skipped like any other field. When it is present, it
               // is serialized through the BKGFlightDesignator mapping registered above.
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
               __info13.type = PropertyInfo.VECTOR_CLASS;
               // The array wrappers are declared as VECTOR_CLASS. Each one has a mapping
               // registered above under the same element name.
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
               __info23.setValue(PaxScores != null ? PaxScores : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info23);
               PropertyInfo __info24 = new PropertyInfo();
               __info24.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
               __info24.name = "ChannelType";
               __info24.type = PropertyInfo.STRING_CLASS;
               // ChannelType is sent as the enum's toString text, just like State, but in the
               // Booking namespace.
               __info24.setValue(ChannelType != null ? ChannelType.toString() : SoapPrimitive.NullSkip);
               __soapReq.addProperty(__info24);
               return __envelope;
            }

            public Object ProcessResult(BKGExtendedSoapSerializationEnvelope __envelope, Object __result) throws Exception {
               // The result is read from an element named LegList, not one named after the
               // operation.
               return (BKGArrayOfArrayOfLeg)BKGBasicHttpBinding_IBookingManager.this.getResult(BKGArrayOfArrayOfLeg.class, __result, "LegList", __envelope);
            }
         }, "http://schemas.navitaire.com/WebServices/IBookingManager/SeparateSegmentByEquipment"
         , __profile);         
   }
   
}
