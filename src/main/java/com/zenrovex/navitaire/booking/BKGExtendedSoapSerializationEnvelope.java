/*
 * Converts between ksoap2 SOAP messages and the generated BKG booking classes, using a static
 * table that maps each XML type, written as namespace^^localName, to its class. On output,
 * writeProperty labels a value with xsi:type when implicitTypes is on and the value's runtime
 * class differs from the declared property type; it finds the label by searching that table for
 * the class, then lets the library write the body. On input, get and getSpecificType look up a
 * SoapObject's namespace and name and call the matching class's (Object, envelope) constructor.
 * GetSoapObject, GetExceptionDetail and GetHeader first turn kdom Elements into ksoap2 objects.
 * Each constructor registers marshals on its own instance.
 */
package com.zenrovex.navitaire.booking;

import com.easywsdl.exksoap2.serialization.ExSoapSerializationEnvelope;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Vector;

import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.kxml2.io.KXmlParser;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Adds the booking type table and BKG-class construction on top of the easywsdl envelope. Settings
 * and marshals belong to each instance, while the type table is shared by the whole class. Every
 * method that builds an object passes this envelope to the generated class as the second
 * constructor argument.
 */
public class BKGExtendedSoapSerializationEnvelope extends ExSoapSerializationEnvelope {

    protected static final int QNAME_NAMESPACE = 0;

    /**
     * Maps an XML type key, the namespace URI and the local name joined by ^^, to the class that
     * represents it. get and getSpecificType read it forward from a SoapObject's namespace and
     * name. writeProperty and getXSDType search it by value through BKGHelper.getKeyByValue to
     * find the key for a class. The field is static and package-visible, so a change made anywhere
     * in the package affects every envelope. When a key is written, the text before the first ^^
     * becomes the namespace and the text after it becomes the type name.
     */
    static HashMap<String, Class> classNames = new HashMap<String, Class>();

    /**
     * Local name of the attribute writeProperty emits; placed in the xsi namespace it forms
     * xsi:type.
     */
    private final static String TYPE_LABEL = "type";

    static {
        // Entries are grouped by schema namespace. Common comes first, then a .NET generic
        // collection type, Booking, TravelCommerce, one service-contract response, an enumeration
        // array, the Microsoft serialization arrays, and finally the ArrayOf wrappers for the
        // other namespaces. Each class name is the local name with a BKG prefix; for example,
        // Common^^FlightDesignator maps to BKGFlightDesignator.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^FlightDesignator", BKGFlightDesignator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^StateMessage", BKGStateMessage.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OtherServiceInformation", BKGOtherServiceInformation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^PointOfSale", BKGPointOfSale.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RecordLocator", BKGRecordLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^TCOrderItem", BKGTCOrderItem.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^TCResponse", BKGTCResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderPayment", BKGOrderPayment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^TCWarning", BKGTCWarning.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^TermsConditions", BKGTermsConditions.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Participant", BKGParticipant.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RequestedFieldOfstring", BKGRequestedFieldOfstring.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RequestedFieldOfdateTime", BKGRequestedFieldOfdateTime.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderCustomer", BKGOrderCustomer.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderHandling", BKGOrderHandling.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ChargeableItem", BKGChargeableItem.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderDiscount", BKGOrderDiscount.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^DiscountTarget", BKGDiscountTarget.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemAddress", BKGOrderItemAddress.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemPersonalization", BKGOrderItemPersonalization.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemSkuDetail", BKGOrderItemSkuDetail.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemNote", BKGOrderItemNote.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemLocator", BKGOrderItemLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Fee", BKGFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemLocation", BKGOrderItemLocation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemParameter", BKGOrderItemParameter.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemStatusHistory", BKGOrderItemStatusHistory.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OrderItemElement", BKGOrderItemElement.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^BookingPointOfSale", BKGBookingPointOfSale.class);
        // KeyValuePairOfstringstring is registered under the datacontract.org
        // System.Collections.Generic namespace, not a Navitaire one. A SoapObject with that name
        // but a Navitaire namespace therefore does not match this key.
        classNames.put("http://schemas.datacontract.org/2004/07/System.Collections.Generic^^KeyValuePairOfstringstring", BKGKeyValuePairOfstringstring.class);
        // Booking-namespace types start here. The namespace part must match the URI exactly,
        // including case and the absence of a trailing slash, because a lookup is a plain
        // string-equality hit on the map key.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpdateFeeStatusRequestData", BKGUpdateFeeStatusRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FeeStatusRequest", BKGFeeStatusRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TicketRequest", BKGTicketRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SegmentTicketRequest", BKGSegmentTicketRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxTicketUpdate", BKGPaxTicketUpdate.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingUpdateResponseData", BKGBookingUpdateResponseData.class);
        // Success, Warning and Error are keyed in the Booking namespace. A SoapObject with one of
        // these names in another namespace, such as a Common message type, is not built as these
        // classes.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Success", BKGSuccess.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingSum", BKGBookingSum.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Warning", BKGWarning.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Error", BKGError.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpgradeRequestData", BKGUpgradeRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpgradeSegmentRequest", BKGUpgradeSegmentRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DowngradeRequestData", BKGDowngradeRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DowngradeSegmentRequest", BKGDowngradeSegmentRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpgradeAvailabilityRequest", BKGUpgradeAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpgradeAvailabilityResponse", BKGUpgradeAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ServiceMessage", BKGServiceMessage.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpgradeSegment", BKGUpgradeSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Upgrade", BKGUpgrade.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerFee", BKGPassengerFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingServiceCharge", BKGBookingServiceCharge.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpdateSourcePointOfSaleRequest", BKGUpdateSourcePointOfSaleRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Journey", BKGJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Segment", BKGSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Fare", BKGFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxFare", BKGPaxFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AvailableFare", BKGAvailableFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Leg", BKGLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegInfo", BKGLegInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegNest", BKGLegNest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegClass", BKGLegClass.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegSSR", BKGLegSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^OperationsInfo", BKGOperationsInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxBag", BKGPaxBag.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSeat", BKGPaxSeat.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSeatInfo", BKGPaxSeatInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSSR", BKGPaxSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSegment", BKGPaxSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BoardingPassDetail", BKGBoardingPassDetail.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxTicket", BKGPaxTicket.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSeatPreference", BKGPaxSeatPreference.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxScore", BKGPaxScore.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^MoveBookingResult", BKGMoveBookingResult.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellKeyList", BKGSellKeyList.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentListRequest", BKGEquipmentListRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentRequest", BKGEquipmentRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentListResponse", BKGEquipmentListResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentResponse", BKGEquipmentResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentInfo", BKGEquipmentInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CompartmentInfo", BKGCompartmentInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatInfo", BKGSeatInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentProperty", BKGEquipmentProperty.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegKey", BKGLegKey.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentPropertyTypeCodesLookup", BKGEquipmentPropertyTypeCodesLookup.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FeeRequest", BKGFeeRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Booking", BKGBooking.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingInfo", BKGBookingInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TypeOfSale", BKGTypeOfSale.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingHold", BKGBookingHold.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ReceivedByInfo", BKGReceivedByInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Passenger", BKGPassenger.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerProgram", BKGPassengerProgram.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingName", BKGBookingName.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerInfant", BKGPassengerInfant.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerInfo", BKGPassengerInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerAddress", BKGPassengerAddress.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerTravelDocument", BKGPassengerTravelDocument.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerBag", BKGPassengerBag.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerTypeInfo", BKGPassengerTypeInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingComment", BKGBookingComment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingQueueInfo", BKGBookingQueueInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingContact", BKGBookingContact.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Payment", BKGPayment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DCC", BKGDCC.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ThreeDSecure", BKGThreeDSecure.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaymentField", BKGPaymentField.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaymentAddress", BKGPaymentAddress.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingComponent", BKGBookingComponent.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingComponentCharge", BKGBookingComponentCharge.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^OrderItem", BKGOrderItem.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpdatePassengersRequestData", BKGUpdatePassengersRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRRequest", BKGSSRRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SegmentSSRRequest", BKGSegmentSSRRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PriceRequestData", BKGPriceRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CaptureBaggageEventRequestData", BKGCaptureBaggageEventRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CaptureBaggageEventResponseData", BKGCaptureBaggageEventResponseData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BaggageEvent", BKGBaggageEvent.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GuestValuesRequest", BKGGuestValuesRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingByRecordLocator", BKGBookingByRecordLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingByBookingID", BKGBookingByBookingID.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerScoresRequest", BKGPassengerScoresRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerScoresResponse", BKGPassengerScoresResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerScore", BKGPassengerScore.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingCommitRequestData", BKGBookingCommitRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ResellSSR", BKGResellSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpdateContactsRequestData", BKGUpdateContactsRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpdateBookingComponentDataRequestData", BKGUpdateBookingComponentDataRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^UpdateType", BKGUpdateType.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TravelCommerceSellRequestData", BKGTravelCommerceSellRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetByRecordLocator", BKGGetByRecordLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetByID", BKGGetByID.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetBookingFilter", BKGGetBookingFilter.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^RemovePaymentFromBookingRequestData", BKGRemovePaymentFromBookingRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CancelSegmentRequestData", BKGCancelSegmentRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TripAvailabilityWithSSRRequest", BKGTripAvailabilityWithSSRRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AvailabilityRequest", BKGAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Time", BKGTime.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxPriceType", BKGPaxPriceType.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TripAvailabilityWithSSRResponse", BKGTripAvailabilityWithSSRResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^JourneyDateMarket", BKGJourneyDateMarket.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRPrice", BKGSSRPrice.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PriceVariation", BKGPriceVariation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TripAvailabilityRequest", BKGTripAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TripAvailabilityResponse", BKGTripAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AvailabilityResponse", BKGAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LowFareAVSMessageRequest", BKGLowFareAVSMessageRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LowFareAVSMessageResponse", BKGLowFareAVSMessageResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AvailabilityStatus", BKGAvailabilityStatus.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateMarketAVS", BKGDateMarketAVS.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateFlightAVS", BKGDateFlightAVS.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingClassAVS", BKGBookingClassAVS.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LowFareTripAvailabilityRequest", BKGLowFareTripAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LowFareAvailabilityRequest", BKGLowFareAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AlternateLowFareRequest", BKGAlternateLowFareRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LowFareTripAvailabilityResponse", BKGLowFareTripAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LowFareAvailabilityResponse", BKGLowFareAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateMarketLowFare", BKGDateMarketLowFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateFlightLowFare", BKGDateFlightLowFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateFlightLeg", BKGDateFlightLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateFlightBookingClass", BKGDateFlightBookingClass.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AlternateLowFare", BKGAlternateLowFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateFlightFares", BKGDateFlightFares.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateFlightFare", BKGDateFlightFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateFlightPaxFare", BKGDateFlightPaxFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DateMarketSegment", BKGDateMarketSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^MoveAvailabilityRequest", BKGMoveAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^MoveAvailabilityResponse", BKGMoveAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^MoveFeePriceRequest", BKGMoveFeePriceRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^MoveFeePriceResponse", BKGMoveFeePriceResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^MoveFeePriceItem", BKGMoveFeePriceItem.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRAvailabilityRequest", BKGSSRAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRAvailabilityResponse", BKGSSRAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^InventorySegmentSSRNest", BKGInventorySegmentSSRNest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRAvailabilityForBookingRequest", BKGSSRAvailabilityForBookingRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRAvailabilityForBookingResponse", BKGSSRAvailabilityForBookingResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRSegment", BKGSSRSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AvailablePaxSSR", BKGAvailablePaxSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSSRPrice", BKGPaxSSRPrice.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SSRLeg", BKGSSRLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByContact", BKGFindByContact.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByRecordLocator", BKGFindByRecordLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByThirdPartyRecordLocator", BKGFindByThirdPartyRecordLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByName", BKGFindByName.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Filter", BKGFilter.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByAgentID", BKGFindByAgentID.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByAgentName", BKGFindByAgentName.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByAgencyNumber", BKGFindByAgencyNumber.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByEmailAddress", BKGFindByEmailAddress.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByPhoneNumber", BKGFindByPhoneNumber.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByCreditCardNumber", BKGFindByCreditCardNumber.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByCustomerNumber", BKGFindByCustomerNumber.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByContactCustomerNumber", BKGFindByContactCustomerNumber.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByCustomer", BKGFindByCustomer.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByBagTag", BKGFindByBagTag.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByTravelDocument", BKGFindByTravelDocument.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindByBookingDate", BKGFindByBookingDate.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindBookingResponseData", BKGFindBookingResponseData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FindBookingData", BKGFindBookingData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetBookingRequestData", BKGGetBookingRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetByThirdPartyRecordLocator", BKGGetByThirdPartyRecordLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetBookingHistoryRequestData", BKGGetBookingHistoryRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetBookingHistoryResponseData", BKGGetBookingHistoryResponseData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingHistory", BKGBookingHistory.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetBookingBaggageRequestData", BKGGetBookingBaggageRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AcceptScheduleChangesRequestData", BKGAcceptScheduleChangesRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AddBookingCommentsRequestData", BKGAddBookingCommentsRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^RecordLocatorListRequest", BKGRecordLocatorListRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CancelRequestData", BKGCancelRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CancelJourney", BKGCancelJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CancelJourneyRequest", BKGCancelJourneyRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CancelFee", BKGCancelFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CancelSSR", BKGCancelSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DivideRequestData", BKGDivideRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingPaymentTransfer", BKGBookingPaymentTransfer.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^FareOverrideRequestData", BKGFareOverrideRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetBookingPaymentsRequestData", BKGGetBookingPaymentsRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^GetBookingPaymentResponseData", BKGGetBookingPaymentResponseData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AddPaymentToBookingRequestData", BKGAddPaymentToBookingRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AgencyAccount", BKGAgencyAccount.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CreditShell", BKGCreditShell.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CreditFile", BKGCreditFile.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaymentVoucher", BKGPaymentVoucher.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ThreeDSecureRequest", BKGThreeDSecureRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^MCCRequest", BKGMCCRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AddPaymentToBookingResponseData", BKGAddPaymentToBookingResponseData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ValidationPayment", BKGValidationPayment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaymentValidationError", BKGPaymentValidationError.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ApplyPromotionRequestData", BKGApplyPromotionRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^DCCQueryRequestData", BKGDCCQueryRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaymentFeePriceRequest", BKGPaymentFeePriceRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaymentFeePriceResponse", BKGPaymentFeePriceResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityRequest", BKGSeatAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentDeviation", BKGEquipmentDeviation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityFilter", BKGSeatAvailabilityFilter.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityResponse", BKGSeatAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatGroupPassengerFee", BKGSeatGroupPassengerFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityLeg", BKGSeatAvailabilityLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatSellRequest", BKGSeatSellRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SegmentSeatRequest", BKGSegmentSeatRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AssignedSeatInfo", BKGAssignedSeatInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AssignedSeatJourney", BKGAssignedSeatJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AssignSeatSegment", BKGAssignSeatSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CommitRequestData", BKGCommitRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ItineraryPriceRequest", BKGItineraryPriceRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellJourneyByKeyRequestData", BKGSellJourneyByKeyRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PriceJourneyRequestData", BKGPriceJourneyRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PriceJourney", BKGPriceJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PriceSegment", BKGPriceSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellFare", BKGSellFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PriceLeg", BKGPriceLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellRequestData", BKGSellRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellJourneyByKeyRequest", BKGSellJourneyByKeyRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellJourneyRequest", BKGSellJourneyRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellJourneyRequestData", BKGSellJourneyRequestData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellJourney", BKGSellJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellSegment", BKGSellSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellSSR", BKGSellSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellFee", BKGSellFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SellFeeRequestData", BKGSellFeeRequestData.class);
        // TravelCommerce types follow the same naming scheme under a different URI. When
        // writeProperty labels one of them, the serializer resolves a separate prefix for this
        // namespace.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce^^ServiceCancelRequest", BKGServiceCancelRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce^^ServiceCancelRequestItem", BKGServiceCancelRequestItem.class);
        // This is the only entry from a service-contract namespace rather than a data-contract
        // one. It lets an AssignSeatsResponse SoapObject carrying that namespace be built as
        // BKGAssignSeatsResponse by get or getSpecificType.
        classNames.put("http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService^^AssignSeatsResponse", BKGAssignSeatsResponse.class);
        // This enumeration array uses the Common/Enumerations URI. That is a different key from
        // the plain Common namespace, even though one URI begins with the other.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common/Enumerations^^ArrayOfJourneySortKey", BKGArrayOfJourneySortKey.class);
        // These are primitive-element arrays in the Microsoft serialization namespace. Their class
        // names keep the lowercase element-type suffix of the XML name, so ArrayOfunsignedInt maps
        // to BKGArrayOfunsignedInt.
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfshort", BKGArrayOfshort.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfstring", BKGArrayOfstring.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfunsignedInt", BKGArrayOfunsignedInt.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfint", BKGArrayOfint.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfchar", BKGArrayOfchar.class);
        classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOflong", BKGArrayOflong.class);
        // From here on the entries are collection wrappers. get's Vector branch builds whatever
        // class the caller passes without consulting this map. These keys therefore apply when
        // such a collection arrives as a SoapObject, and when one is written under a different
        // declared type and needs an xsi:type label.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOtherServiceInformation", BKGArrayOfOtherServiceInformation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfRecordLocator", BKGArrayOfRecordLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfTCWarning", BKGArrayOfTCWarning.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfTermsConditions", BKGArrayOfTermsConditions.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfParticipant", BKGArrayOfParticipant.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemPersonalization", BKGArrayOfOrderItemPersonalization.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemSkuDetail", BKGArrayOfOrderItemSkuDetail.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemNote", BKGArrayOfOrderItemNote.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemLocator", BKGArrayOfOrderItemLocator.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfFee", BKGArrayOfFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemLocation", BKGArrayOfOrderItemLocation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemParameter", BKGArrayOfOrderItemParameter.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemStatusHistory", BKGArrayOfOrderItemStatusHistory.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOrderItemElement", BKGArrayOfOrderItemElement.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfTCOrderItem", BKGArrayOfTCOrderItem.class);
        // The generic ArrayOfKeyValuePairOfstringstring shares the datacontract.org namespace with
        // its element type registered earlier in the block.
        classNames.put("http://schemas.datacontract.org/2004/07/System.Collections.Generic^^ArrayOfKeyValuePairOfstringstring", BKGArrayOfKeyValuePairOfstringstring.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfFeeStatusRequest", BKGArrayOfFeeStatusRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSegmentTicketRequest", BKGArrayOfSegmentTicketRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxTicketUpdate", BKGArrayOfPaxTicketUpdate.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfUpgradeSegmentRequest", BKGArrayOfUpgradeSegmentRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDowngradeSegmentRequest", BKGArrayOfDowngradeSegmentRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfUpgradeSegment", BKGArrayOfUpgradeSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfUpgrade", BKGArrayOfUpgrade.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingServiceCharge", BKGArrayOfBookingServiceCharge.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSegment", BKGArrayOfSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfFare", BKGArrayOfFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxFare", BKGArrayOfPaxFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLeg", BKGArrayOfLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLegNest", BKGArrayOfLegNest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLegClass", BKGArrayOfLegClass.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLegSSR", BKGArrayOfLegSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxBag", BKGArrayOfPaxBag.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSeat", BKGArrayOfPaxSeat.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSSR", BKGArrayOfPaxSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSegment", BKGArrayOfPaxSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxTicket", BKGArrayOfPaxTicket.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSeatPreference", BKGArrayOfPaxSeatPreference.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxScore", BKGArrayOfPaxScore.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfJourney", BKGArrayOfJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfMoveBookingResult", BKGArrayOfMoveBookingResult.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentRequest", BKGArrayOfEquipmentRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentResponse", BKGArrayOfEquipmentResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfCompartmentInfo", BKGArrayOfCompartmentInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSeatInfo", BKGArrayOfSeatInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentProperty", BKGArrayOfEquipmentProperty.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassenger", BKGArrayOfPassenger.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerProgram", BKGArrayOfPassengerProgram.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingName", BKGArrayOfBookingName.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerFee", BKGArrayOfPassengerFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerAddress", BKGArrayOfPassengerAddress.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerTravelDocument", BKGArrayOfPassengerTravelDocument.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerBag", BKGArrayOfPassengerBag.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerTypeInfo", BKGArrayOfPassengerTypeInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerInfo", BKGArrayOfPassengerInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerInfant", BKGArrayOfPassengerInfant.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingComment", BKGArrayOfBookingComment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingQueueInfo", BKGArrayOfBookingQueueInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingContact", BKGArrayOfBookingContact.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPayment", BKGArrayOfPayment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaymentField", BKGArrayOfPaymentField.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaymentAddress", BKGArrayOfPaymentAddress.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingComponent", BKGArrayOfBookingComponent.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingComponentCharge", BKGArrayOfBookingComponentCharge.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSegmentSSRRequest", BKGArrayOfSegmentSSRRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBaggageEvent", BKGArrayOfBaggageEvent.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerScore", BKGArrayOfPassengerScore.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfAvailabilityRequest", BKGArrayOfAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxPriceType", BKGArrayOfPaxPriceType.class);
        // A nested collection has its own key and class, separate from the inner
        // ArrayOfJourneyDateMarket entry registered just after it.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfArrayOfJourneyDateMarket", BKGArrayOfArrayOfJourneyDateMarket.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfJourneyDateMarket", BKGArrayOfJourneyDateMarket.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSSRPrice", BKGArrayOfSSRPrice.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPriceVariation", BKGArrayOfPriceVariation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfAvailabilityStatus", BKGArrayOfAvailabilityStatus.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateMarketAVS", BKGArrayOfDateMarketAVS.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateFlightAVS", BKGArrayOfDateFlightAVS.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingClassAVS", BKGArrayOfBookingClassAVS.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLowFareAvailabilityRequest", BKGArrayOfLowFareAvailabilityRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfAlternateLowFareRequest", BKGArrayOfAlternateLowFareRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLowFareAvailabilityResponse", BKGArrayOfLowFareAvailabilityResponse.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateMarketLowFare", BKGArrayOfDateMarketLowFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateFlightLowFare", BKGArrayOfDateFlightLowFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateFlightLeg", BKGArrayOfDateFlightLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateFlightBookingClass", BKGArrayOfDateFlightBookingClass.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfAlternateLowFare", BKGArrayOfAlternateLowFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateFlightFares", BKGArrayOfDateFlightFares.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateFlightFare", BKGArrayOfDateFlightFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateFlightPaxFare", BKGArrayOfDateFlightPaxFare.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfDateMarketSegment", BKGArrayOfDateMarketSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfMoveFeePriceItem", BKGArrayOfMoveFeePriceItem.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfArrayOfLeg", BKGArrayOfArrayOfLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfInventorySegmentSSRNest", BKGArrayOfInventorySegmentSSRNest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLegKey", BKGArrayOfLegKey.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSSRSegment", BKGArrayOfSSRSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfAvailablePaxSSR", BKGArrayOfAvailablePaxSSR.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSSRPrice", BKGArrayOfPaxSSRPrice.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSSRLeg", BKGArrayOfSSRLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfFindBookingData", BKGArrayOfFindBookingData.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingHistory", BKGArrayOfBookingHistory.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingPaymentTransfer", BKGArrayOfBookingPaymentTransfer.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaymentValidationError", BKGArrayOfPaymentValidationError.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentDeviation", BKGArrayOfEquipmentDeviation.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentInfo", BKGArrayOfEquipmentInfo.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSeatGroupPassengerFee", BKGArrayOfSeatGroupPassengerFee.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSeatAvailabilityLeg", BKGArrayOfSeatAvailabilityLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSegmentSeatRequest", BKGArrayOfSegmentSeatRequest.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfAssignedSeatJourney", BKGArrayOfAssignedSeatJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfAssignSeatSegment", BKGArrayOfAssignSeatSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSellKeyList", BKGArrayOfSellKeyList.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPriceJourney", BKGArrayOfPriceJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPriceSegment", BKGArrayOfPriceSegment.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPriceLeg", BKGArrayOfPriceLeg.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSellJourney", BKGArrayOfSellJourney.class);
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSellSegment", BKGArrayOfSellSegment.class);
        // This is the last entry. A new type needs a put here with its exact namespace and local
        // name, because get, getSpecificType, writeProperty and getXSDType look BKG classes up
        // only through this table.
        classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/TravelCommerce^^ArrayOfServiceCancelRequestItem", BKGArrayOfServiceCancelRequestItem.class);

    }

    /**
     * Uses SOAP 1.1 (ksoap2's VER11). With that version, writeProperty marks null values with an
     * xsi null attribute rather than nil.
     */
    public BKGExtendedSoapSerializationEnvelope() {
        // Delegates to the versioned constructor so both ways of creating an envelope share the
        // same type and marshal setup.
        this(VER11);
    }

    /**
     * Accepts any version constant the base envelope accepts; VER12 or higher switches null
     * marking to nil. The assignments below run after super, so they override whatever the base
     * constructor set for these settings.
     */
    public BKGExtendedSoapSerializationEnvelope(
            int version) {
        super(version);
        // writeProperty tests this flag. While it stays true, an xsi:type attribute is added only
        // when the runtime class differs from the declared type. If the public field is set to
        // false afterwards, every property that reaches that branch gets a type attribute.
        implicitTypes = true;
        // Turns adornments off for this instance after super has run, so every envelope built
        // through these constructors writes without them, whatever the library default is.
        setAddAdornments(false);
        // Marshals are registered on each instance rather than globally, so each newly created
        // envelope repeats this registration before it reads or writes anything.
        new BKGMarshalGuid().register(this);
        // ksoap2's MarshalFloat maps xsd float, double and decimal to Float, Double and BigDecimal
        // on this envelope. These are the same simple names getXSDType returns for those classes.
        new MarshalFloat().register(this);
    }

    /**
     * Writes one property value inside an element whose start tag is already open. A null becomes
     * a nil marker, and an object handled by writeReferenceObject stops there. Multi-ref values
     * and values whose info has a third entry go to the base writer. Anything else may get an
     * xsi:type from the booking table before writeElement emits the body. Attributes must be set
     * before any child content, which is why the type attribute is written before writeElement
     * runs.
     */
    @Override
    protected void writeProperty(
            final XmlSerializer writer,
            Object obj,
            PropertyInfo type)
            throws IOException {
        // A Java null and ksoap2's NullNilElement marker are treated alike: only the nil flag is
        // written, with no type attribute and no content.
        if ((obj == null) || (obj == SoapPrimitive.NullNilElement)) {
            // SOAP 1.2 and later use the attribute name nil, and earlier versions use null. With
            // the default VER11 the result is null="true" in the envelope's xsi namespace.
            writer.attribute(xsi, version >= VER12 ? "nil" : "null",
                    "true");
        } else if (!writeReferenceObject(writer, obj)) {
            // getInfo is called with no declared type, so it looks the object up by its own class
            // or SoapObject/SoapPrimitive identity. The third entry of the result chooses the
            // branch below, and the fourth entry is passed to writeElement as its marshal.
            Object[] qName = getInfo(null, obj);

            // Multi-ref properties and objects whose info carries a third entry go entirely to the
            // base implementation, so the booking table is never consulted for them.
            if ((type.multiRef) || (qName[2] != null)) {
                super.writeProperty(writer, obj, type);
            } else {
                // Operator precedence groups this as !implicitTypes || (class differs && not a
                // Vector && declared type is not String.class). With implicitTypes true, a BKGFee
                // under a property declared as BKGFee gets no attribute, and neither does any
                // Vector or any value whose declared type is String.class. A BKGFee under a
                // property declared as some other class does get one.
                if (!implicitTypes
                        || (obj.getClass() != type.type)
                        && !(obj instanceof Vector)
                        && !(type.type == String.class)) {
                    // Searches the table values for the object's runtime class to recover its
                    // namespace^^name key, so an object of a derived BKG class is labelled with
                    // its own schema type rather than the declared one.
                    String xmlName = BKGHelper.getKeyByValue(classNames, obj.getClass());

                    if (xmlName != null) {
                        // Splitting on the regex-escaped ^^ puts the namespace in parts[0] and the
                        // local name in parts[1]. For a BKGFee object this gives the Common
                        // namespace URI and Fee.
                        String[] parts = xmlName.split("\\^\\^");
                        // Passing true asks the serializer to generate a prefix when none is bound
                        // to the namespace yet. This lets the attribute name a type whose
                        // namespace has not been declared earlier in the message.
                        String prefix = writer.getPrefix(parts[0], true);

                        // Produces a value such as p:Fee, where p is the prefix the serializer
                        // returned in the previous step.
                        writer.attribute(xsi, TYPE_LABEL, prefix + ":" + (String) parts[1]);
                    } else if (type.type instanceof String) {
                        // Starts with the XML Schema namespace prefix, so a bare name such as int
                        // is written as an xsd-prefixed type.
                        String prefix = writer.getPrefix(xsd, true);
                        // The cast cannot fail here, because the branch condition has just checked
                        // that type.type is a String.
                        String myType = (String) type.type;

                        String[] parts = myType.split("\\^\\^");
                        // Only a string with exactly one ^^ is treated as a namespace plus a name.
                        // A bare name keeps the xsd prefix, and a string with two or more
                        // separators splits into more than two parts, so it is also written whole
                        // after the xsd prefix.
                        if (parts.length == 2) {
                            prefix = writer.getPrefix(parts[0], true);
                            myType = parts[1];
                        }
                        // For example, a declared type of "decimal" yields the xsd prefix followed
                        // by :decimal. A declared type of the Booking-namespace^^Journey key,
                        // written for a value whose class is not in the table, yields that
                        // namespace's prefix followed by :Journey.
                        writer.attribute(xsi, TYPE_LABEL, prefix + ":" + (String) myType);
                    } else {
                        // This is the last resort, for classes outside the table whose declared
                        // type is a Class. The prefix comes from the PropertyInfo namespace, and
                        // the local name is the Java simple class name written as it is.
                        String prefix = writer.getPrefix(type.namespace, true);

                        writer.attribute(xsi, TYPE_LABEL, prefix + ":"
                                + obj.getClass().getSimpleName());
                    }
                }

                // Emits the element body using the marshal entry from getInfo. Because this runs
                // after the optional attribute call, that attribute lands on the current start
                // tag.
                writeElement(writer, obj, type, qName[3]);
            }
        }
    }

    /**
     * Looks through the direct children of a fault detail element for the first one with the given
     * namespace and name. When none matches, indexOf returns -1 and the method returns null
     * without calling GetSoapObject. A match is converted as a whole, so the resulting SoapObject
     * carries the matched child's namespace and name. Later children with the same name are
     * ignored.
     */
    public SoapObject GetExceptionDetail(Element detailElement, String exceptionElementNS,
     String exceptionElementName) {
        SoapObject errorDetail = null;
        // The search starts at child 0 and compares both the namespace and the name, so a child
        // with the right name in a different namespace is not found.
        int index = detailElement.indexOf(exceptionElementNS, exceptionElementName, 0);
        if (index > -1) {
            Element errorElement = detailElement.getElement(index);
            errorDetail = GetSoapObject(errorElement);
        }
        return errorDetail;
    }

    /**
     * Converts a kdom Element into a ksoap2 SoapObject by writing it out as text and parsing that
     * text again. The round trip is needed because readSerializable reads from a pull parser
     * positioned on a start tag, not from a DOM tree. Any failure in serializing, parsing or
     * reading prints the stack trace and returns null, which is the only failure signal callers
     * receive.
     */
    public SoapObject GetSoapObject(Element detailElement) {
        SoapObject result = null;
        try {
            // Each call creates its own serializer and StringWriter to hold the element's markup,
            // so nothing is shared between calls.
            XmlSerializer writer = XmlPullParserFactory.newInstance().newSerializer();
            StringWriter sw = new StringWriter();
            writer.setOutput(sw);
            detailElement.write(writer);
            // The serializer is flushed before the StringWriter is read; otherwise markup still
            // buffered in the serializer would be missing from the text parsed next.
            writer.flush();
            // The parser is a KXmlParser built directly rather than obtained from the factory used
            // for the serializer, so parsing always uses kxml2.
            XmlPullParser xpp = new KXmlParser();
            // Namespace processing is switched on before setInput, so elements come through with
            // resolved namespace URIs that match the namespace and name given to the SoapObject
            // below.
            xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            xpp.setInput(new StringReader(sw.toString()));
            // nextTag skips leading whitespace and stops on the root start tag, which is where
            // readSerializable begins. If the first significant event is not a tag, nextTag throws
            // and control lands in the catch.
            xpp.nextTag();
            // The SoapObject takes the element's own namespace and name, which is what later lets
            // get and getSpecificType find it in classNames.
            result = new SoapObject(detailElement.getNamespace(), detailElement.getName());
            // readSerializable fills the SoapObject with the element's content from the parser's
            // current position.
            readSerializable(xpp, result);
        } catch (Exception e) {
            // result is reset to null because the SoapObject may already exist when
            // readSerializable fails. Without the reset, a partly filled object would be returned.
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Returns a SoapPrimitive holding the header's text when its first child is text, and a
     * SoapObject built by GetSoapObject otherwise. Only child 0 is checked, so an element with
     * text first and elements after it is still returned as a primitive holding just that first
     * piece of text. The SoapObject path returns null when GetSoapObject fails.
     */
    public Object GetHeader(Element detailElement) {
        Object result = null;
        if (detailElement.getText(0) != null)
            result = new SoapPrimitive(detailElement.getNamespace(), detailElement.getName(), detailElement.getText(0));
        else
            result = GetSoapObject(detailElement);
        return result;
    }

    /**
     * Builds an instance of the requested class from a parsed value. Each target class needs a
     * public constructor taking (Object, BKGExtendedSoapSerializationEnvelope), because
     * getConstructor finds only public constructors. Any reflective failure, such as a missing
     * constructor or one that throws, prints the stack trace and returns null.
     */
    public Object get(Object soap, Class cl) {
        Object result = null;
        try {
            // A null value returns null before cl is touched, so a null class argument does no
            // harm on this path.
            if (soap == null) {
                result = null;
            } else if (soap instanceof Vector<?>) {
                Constructor ctor = cl.getConstructor(Object.class, BKGExtendedSoapSerializationEnvelope.class);
                // The envelope passes itself so the new object receives this instance, with its
                // marshals and the type table, as its second argument.
                result = ctor.newInstance(soap, this);
            } else {
                // getReference is asked first. Any non-null result is returned as it is, with no
                // construction and no check against cl.
                result = getReference(soap);
                if (result == null) {
                    if (soap instanceof SoapObject) {
                        // Asking for SoapObject itself returns the raw object without using the
                        // table. The early return inside the try skips the constructor call.
                        if (cl == SoapObject.class) {
                            result = soap;
                            return result;
                        }
                        // Builds the key as namespace^^name. For example, a SoapObject named
                        // Journey in the Booking namespace gives the key registered for
                        // BKGJourney.
                        String key = String.format("%s^^%s", ((SoapObject)soap).getNamespace(), ((SoapObject)soap).getName());
                        // A table hit replaces the caller's class, so a value whose name matches a
                        // derived type is built as that type even when cl is its base. On a miss,
                        // cl is used as given.
                        if (classNames.containsKey(key))
                            cl = (Class) classNames.get(key);
                    }
                    // This point is also reached for values that are not SoapObjects, such as a
                    // SoapPrimitive; those go to cl's constructor unchanged.
                    Constructor ctor = cl.getConstructor(Object.class, BKGExtendedSoapSerializationEnvelope.class);
                    result = ctor.newInstance(soap, this);
                }
            }
        } catch (Exception e) {
            // Whatever the failure, the method returns null. Examples are NoSuchMethodException
            // from getConstructor, or InvocationTargetException wrapping a constructor's own
            // exception.
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Converts a raw SoapObject to its table class when its namespace^^name is known, and returns
     * anything else unchanged, including SoapPrimitive values and objects already converted.
     * Unlike get, a failed construction does not produce null: the stack trace is printed and the
     * original SoapObject is returned.
     */
    public Object getSpecificType(Object soap) {
        Object result = soap;
        if (soap == null)
            result = null;
        else if (soap instanceof SoapObject) {
            SoapObject soapObj = (SoapObject) soap;
            // Builds the key by the same ^^ joining as get, so both methods agree on which names
            // hit the table.
            String key = soapObj.getNamespace() + "^^" + soapObj.getName();
            if (classNames.containsKey(key)) {
                Class cl = (Class) classNames.get(key);
                try {
                    // Uses the same public (Object, envelope) constructor rule as get.
                    Constructor ctor = cl.getConstructor(Object.class, BKGExtendedSoapSerializationEnvelope.class);
                    result = ctor.newInstance(soap, this);
                } catch (Exception e) {
                    // The exception is only printed. result still holds the input SoapObject,
                    // which is what the caller receives.
                    e.printStackTrace();
                }
            } else
                result = soap;
        }

        return result;
    }

    /**
     * Maps a value to something writeProperty can use as a declared type. Common boxed Java types
     * give an XML Schema simple type name, and a class found in classNames gives its
     * namespace^^name key. If neither applies, the value's Class object itself is returned, and
     * null maps to null. Classes are compared exactly with equals, so Byte or Character get no
     * simple name and fall through to the table search.
     */
    public static Object getXSDType(Object param) {
        Object result = null;
        if (param == null)
            result = null;
        else
        {
            // result starts out as the Class and is replaced by a String only when a case matches,
            // which is why it is typed Object.
            result = param.getClass();
            // For example, an Integer gives int, a String gives string, and a BigDecimal gives
            // decimal, a type the MarshalFloat registered in the constructor also handles.
            if (result.equals(String.class))
                result = "string";
            else if (result.equals(Integer.TYPE) || result.equals(Integer.class))
                result = "int";
            else if (result.equals(Float.TYPE) || result.equals(Float.class))
                result = "float";
            else if (result.equals(Double.TYPE) || result.equals(Double.class))
                result = "double";
            else if (result.equals(BigDecimal.class))
                result = "decimal";
            else if (result.equals(Short.TYPE) || result.equals(Short.class))
                result = "short";
            else if (result.equals(Long.TYPE) || result.equals(Long.class))
                result = "long";
            else if (result.equals(Boolean.TYPE) || result.equals(Boolean.class))
                result = "boolean";
            else {
                // Only classes without a simple type name reach the table search. For a BKGJourney
                // the result is the Booking-namespace^^Journey key, which writeProperty's own
                // table search would also find for that class.
                String xmlName = BKGHelper.getKeyByValue(classNames, (Class)result);
                // On a miss, result stays the Class. Used as the declared type for that same
                // value, the Class equals the runtime class, so writeProperty writes no xsi:type
                // for it while implicitTypes is true.
                if (xmlName != null)
                    result = xmlName;
            }
        }
        return result;
    }
}
