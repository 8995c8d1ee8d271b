/*
 * Converts SOAP data to the generated OPS contract classes and back, as an extension of the
 * ExSoapSerializationEnvelope base. A static table ties each "namespace^^localName" key to one
 * contract class. The read paths, get and getSpecificType, look up a key to choose which class to
 * build. The write paths, writeProperty and getXSDType, search the same table by class to recover
 * the key for an xsi:type attribute or a type name. Typed objects are built through each class's
 * public (Object, OPSExtendedSoapSerializationEnvelope) constructor, with this envelope as the
 * second argument. GetExceptionDetail, GetSoapObject and GetHeader turn raw kdom elements into
 * SoapObject or SoapPrimitive values by writing them out and parsing them again.
 */
package com.zenrovex.navitaire.operations;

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
 * Its only state of its own is the static classNames table, which every instance shares and which
 * is filled once when the class loads. Everything else it relies on is inherited envelope state:
 * the SOAP version, implicitTypes, the adornment flag and the registered marshals. All of these
 * are fixed in the constructor, so they should be set before any call to writeProperty or get.
 */
public class OPSExtendedSoapSerializationEnvelope extends	ExSoapSerializationEnvelope {

	protected static final int QNAME_NAMESPACE = 0;
	/**
	 * The local name of the attribute that writeProperty writes in the xsi namespace, so every
	 * branch there emits xsi:type="prefix:name".
	 */
	private static final String TYPE_LABEL = "type";

	/**
	 * Keys are a namespace URI, the separator "^^" and a local name, exactly as a SoapObject
	 * reports them. The separator must stay the same here and in get, getSpecificType and
	 * writeProperty, because all three build or split keys with it. Values are the classes to
	 * instantiate. writeProperty and getXSDType search this map by value through
	 * OPSHelper.getKeyByValue, so each class is expected to appear under one key. Only the static
	 * block below writes to it.
	 */
	static HashMap<String, Class> classNames = new HashMap<String, Class>();
	
	static {
		// Types from the Common contract namespace. Adding a type needs an entry whose key matches
		// the incoming namespace and name exactly, and a class with the public two-argument
		// constructor that get calls. Without the entry, get falls back to the class it was asked
		// for, and getSpecificType returns the raw SoapObject unchanged.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^FlightDesignator",OPSFlightDesignator.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^OtherServiceInformation",OPSOtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^RequestBase",OPSRequestBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^Name",OPSName.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ParentMessageBase",OPSParentMessageBase.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^InventoryLegKey",OPSInventoryLegKey.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^DocType",OPSDocType.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ModifiedMessage",OPSModifiedMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^StateMessage",OPSStateMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ServiceCharge",OPSServiceCharge.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^PointOfSale",OPSPointOfSale.class);
		// This key uses a generic-collections namespace instead of a contract namespace. On write,
		// writer.getPrefix therefore binds a separate prefix for it.
		classNames.put("http://schemas.datacontract.org/2004/07/System.Collections.Generic^^KeyValuePairOfstringstring",OPSKeyValuePairOfstringstring.class);
		// Types from the Booking namespace. The namespace part is what makes a key unique, so a
		// local name such as Segment resolves to OPSSegment only when it arrives under this
		// namespace.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SegmentSeatRequest",OPSSegmentSeatRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSeatPreference",OPSPaxSeatPreference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentDeviation",OPSEquipmentDeviation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatSellResponseData",OPSSeatSellResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatResponse",OPSSeatResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatInfo",OPSSeatInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentProperty",OPSEquipmentProperty.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ManifestFilter",OPSManifestFilter.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegKey",OPSLegKey.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingName",OPSBookingName.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityRequest",OPSSeatAvailabilityRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityFilter",OPSSeatAvailabilityFilter.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityResponse",OPSSeatAvailabilityResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ServiceMessage",OPSServiceMessage.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentInfo",OPSEquipmentInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CompartmentInfo",OPSCompartmentInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatGroupPassengerFee",OPSSeatGroupPassengerFee.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerFee",OPSPassengerFee.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BookingServiceCharge",OPSBookingServiceCharge.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SeatAvailabilityLeg",OPSSeatAvailabilityLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^EquipmentPropertyTypeCodesLookup",OPSEquipmentPropertyTypeCodesLookup.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^SegmentUnassignSeatRequest",OPSSegmentUnassignSeatRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ProcessBaggageAction",OPSProcessBaggageAction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PassengerTicketInfo",OPSPassengerTicketInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^TicketInfo",OPSTicketInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^CouponInfo",OPSCouponInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Segment",OPSSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Fare",OPSFare.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxFare",OPSPaxFare.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^AvailableFare",OPSAvailableFare.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^Leg",OPSLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegInfo",OPSLegInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegNest",OPSLegNest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegClass",OPSLegClass.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^LegSSR",OPSLegSSR.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^OperationsInfo",OPSOperationsInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxBag",OPSPaxBag.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSeat",OPSPaxSeat.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSeatInfo",OPSPaxSeatInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSSR",OPSPaxSSR.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxSegment",OPSPaxSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^BoardingPassDetail",OPSBoardingPassDetail.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxTicket",OPSPaxTicket.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^PaxScore",OPSPaxScore.class);
		// The single entry for the Queue namespace.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Queue^^FlightKey",OPSFlightKey.class);
		// Types from the Operation namespace, the largest group. When an incoming SoapObject
		// matches one of these keys, get builds the mapped class even if the caller asked for a
		// more general target class.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInBaggageRequestData",OPSCheckInBaggageRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BaggageInfo",OPSBaggageInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInBaggageResponseData",OPSCheckInBaggageResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BagTagPrinter",OPSBagTagPrinter.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BoardingPassRequest",OPSBoardingPassRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BarCodedBoardingPass",OPSBarCodedBoardingPass.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestPassengerDoc",OPSManifestPassengerDoc.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BarCode",OPSBarCode.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BarCodedBoardingPassSegment",OPSBarCodedBoardingPassSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BarCodedBoardingPassLeg",OPSBarCodedBoardingPassLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^Bag",OPSBag.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestLegSSR",OPSManifestLegSSR.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightInformationRequestData",OPSFlightInformationRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightInformationResponseData",OPSFlightInformationResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightInformation",OPSFlightInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryLegOpComment",OPSInventoryLegOpComment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryLegOpHistory",OPSInventoryLegOpHistory.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryLegOpTime",OPSInventoryLegOpTime.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryLegCrossReference",OPSInventoryLegCrossReference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^NestCounts",OPSNestCounts.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightSummarizedRequestData",OPSFlightSummarizedRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightSummary",OPSFlightSummary.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^GetWBPaxSummaryResponseData",OPSGetWBPaxSummaryResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^Bags",OPSBags.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^TravelClass",OPSTravelClass.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^PaxCountSummary",OPSPaxCountSummary.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^Zone",OPSZone.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BookedSegment",OPSBookedSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^NoConnection",OPSNoConnection.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^Connection",OPSConnection.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^GetFlightsRequestData",OPSGetFlightsRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^GetFlightsResponseData",OPSGetFlightsResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ItineraryJourneyDateMarket",OPSItineraryJourneyDateMarket.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryJourney",OPSInventoryJourney.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventorySegment",OPSInventorySegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryLeg",OPSInventoryLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryOperationsInfo",OPSInventoryOperationsInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InventoryLegMoveControls",OPSInventoryLegMoveControls.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestRequestData",OPSManifestRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^Manifest",OPSManifest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestCountry",OPSManifestCountry.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestPassenger",OPSManifestPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestInfant",OPSManifestInfant.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestComment",OPSManifestComment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightService",OPSFlightService.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestSegment",OPSManifestSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestLeg",OPSManifestLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestQueue",OPSManifestQueue.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestPassengerAddress",OPSManifestPassengerAddress.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestCabinPassenger",OPSManifestCabinPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ManifestFilteredRequestData",OPSManifestFilteredRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^RemoveBaggageRequestData",OPSRemoveBaggageRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestRequestData",OPSFlightNumberManifestRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestLegKey",OPSFlightNumberManifestLegKey.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifest",OPSFlightNumberManifest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestEquipmentInfo",OPSFlightNumberManifestEquipmentInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestPassenger",OPSFlightNumberManifestPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestInfant",OPSFlightNumberManifestInfant.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestPassengerSeatPreference",OPSFlightNumberManifestPassengerSeatPreference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestQueue",OPSFlightNumberManifestQueue.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestSegment",OPSFlightNumberManifestSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestSeat",OPSFlightNumberManifestSeat.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestPassengerScore",OPSFlightNumberManifestPassengerScore.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberManifestPassengerDoc",OPSFlightNumberManifestPassengerDoc.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^SendAPISRequestData",OPSSendAPISRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^SendAPISResponseData",OPSSendAPISResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^FlightNumberClosureResponseData",OPSFlightNumberClosureResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^StatelessSeatAvailabilityRequest",OPSStatelessSeatAvailabilityRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^GeneratePNRGovMessageRequestData",OPSGeneratePNRGovMessageRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^GeneratePNRGovMessageResponseData",OPSGeneratePNRGovMessageResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^TailNbrAssignmentResponseData",OPSTailNbrAssignmentResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^EquipmentSwapLeg",OPSEquipmentSwapLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^EquipmentSwapPassenger",OPSEquipmentSwapPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BoardPassengerResponseData",OPSBoardPassengerResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BoardAllPassengersResponseData",OPSBoardAllPassengersResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^UnBoardAllPassengersResponseData",OPSUnBoardAllPassengersResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^UnassignSeatsAtCheckinResponseData",OPSUnassignSeatsAtCheckinResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ProcessBaggageRequestData",OPSProcessBaggageRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^BaggageInformation",OPSBaggageInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ProcessBaggageResponseData",OPSProcessBaggageResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^GetBarCodedBoardingPassesMultipleRequestData",OPSGetBarCodedBoardingPassesMultipleRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^GetBarCodedBoardingPassesMultipleResponseData",OPSGetBarCodedBoardingPassesMultipleResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInRequestData",OPSCheckInRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInResponseData",OPSCheckInResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInPassengersRequestData",OPSCheckInPassengersRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInMultiplePassengerRequest",OPSCheckInMultiplePassengerRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInPaxRequest",OPSCheckInPaxRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInPassengersResponseData",OPSCheckInPassengersResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInMultiplePassengerResponse",OPSCheckInMultiplePassengerResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^DownlineSegment",OPSDownlineSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInPaxResponse",OPSCheckInPaxResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^CheckInError",OPSCheckInError.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^PassengerIATCIResponse",OPSPassengerIATCIResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^InterAirlineThroughCheckinError",OPSInterAirlineThroughCheckinError.class);
		// The key's local name and the class name end differently. Lookups go only by the key
		// string as written, so the class name never has to match the XML name.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^APPSBoardingDirective_x0020_",OPSAPPSBoardingDirective_x005F_x0020_.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^SecurityAuthorization",OPSSecurityAuthorization.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^SecurityAuthorizationFreeText",OPSSecurityAuthorizationFreeText.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^UndoCheckInPassengersRequestData",OPSUndoCheckInPassengersRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^UndoCheckInPassengersResponseData",OPSUndoCheckInPassengersResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^IsFlightIATCIEligibleRequestData",OPSIsFlightIATCIEligibleRequestData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^IsFlightIATCIEligibleResponseData",OPSIsFlightIATCIEligibleResponseData.class);
		// Types from the Voucher namespace.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherTransaction",OPSVoucherTransaction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuanceBatchRequest",OPSVoucherIssuanceBatchRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^Voucher",OPSVoucher.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^VoucherIssuance",OPSVoucherIssuance.class);
		// Array wrapper types, each with its own class. When the value handed to get is a Vector,
		// this table is not consulted and the caller's target class is constructed directly.
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfOtherServiceInformation",OPSArrayOfOtherServiceInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Common^^ArrayOfServiceCharge",OPSArrayOfServiceCharge.class);
		// Wrappers for arrays of simple values under a shared serialization-arrays namespace.
		// Their keys differ from the contract keys only by namespace.
		classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfshort",OPSArrayOfshort.class);
		classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOflong",OPSArrayOflong.class);
		classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfstring",OPSArrayOfstring.class);
		classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfunsignedInt",OPSArrayOfunsignedInt.class);
		classNames.put("http://schemas.microsoft.com/2003/10/Serialization/Arrays^^ArrayOfint",OPSArrayOfint.class);
		classNames.put("http://schemas.datacontract.org/2004/07/System.Collections.Generic^^ArrayOfKeyValuePairOfstringstring",OPSArrayOfKeyValuePairOfstringstring.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSegmentSeatRequest",OPSArrayOfSegmentSeatRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSeatPreference",OPSArrayOfPaxSeatPreference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentDeviation",OPSArrayOfEquipmentDeviation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSeatResponse",OPSArrayOfSeatResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentProperty",OPSArrayOfEquipmentProperty.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfEquipmentInfo",OPSArrayOfEquipmentInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfCompartmentInfo",OPSArrayOfCompartmentInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSeatInfo",OPSArrayOfSeatInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSeatGroupPassengerFee",OPSArrayOfSeatGroupPassengerFee.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfBookingServiceCharge",OPSArrayOfBookingServiceCharge.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSeatAvailabilityLeg",OPSArrayOfSeatAvailabilityLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSegmentUnassignSeatRequest",OPSArrayOfSegmentUnassignSeatRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPassengerTicketInfo",OPSArrayOfPassengerTicketInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfTicketInfo",OPSArrayOfTicketInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfCouponInfo",OPSArrayOfCouponInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfSegment",OPSArrayOfSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfFare",OPSArrayOfFare.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxFare",OPSArrayOfPaxFare.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLeg",OPSArrayOfLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLegNest",OPSArrayOfLegNest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLegClass",OPSArrayOfLegClass.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfLegSSR",OPSArrayOfLegSSR.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxBag",OPSArrayOfPaxBag.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSeat",OPSArrayOfPaxSeat.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSSR",OPSArrayOfPaxSSR.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxSegment",OPSArrayOfPaxSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxTicket",OPSArrayOfPaxTicket.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Booking^^ArrayOfPaxScore",OPSArrayOfPaxScore.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBaggageInfo",OPSArrayOfBaggageInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBagTagPrinter",OPSArrayOfBagTagPrinter.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBarCodedBoardingPass",OPSArrayOfBarCodedBoardingPass.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestPassengerDoc",OPSArrayOfManifestPassengerDoc.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBarCodedBoardingPassSegment",OPSArrayOfBarCodedBoardingPassSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBarCodedBoardingPassLeg",OPSArrayOfBarCodedBoardingPassLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBag",OPSArrayOfBag.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestLegSSR",OPSArrayOfManifestLegSSR.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBarCode",OPSArrayOfBarCode.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightInformation",OPSArrayOfFlightInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInventoryLegOpComment",OPSArrayOfInventoryLegOpComment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInventoryLegOpHistory",OPSArrayOfInventoryLegOpHistory.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInventoryLegOpTime",OPSArrayOfInventoryLegOpTime.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInventoryLegCrossReference",OPSArrayOfInventoryLegCrossReference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfNestCounts",OPSArrayOfNestCounts.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfTravelClass",OPSArrayOfTravelClass.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfPaxCountSummary",OPSArrayOfPaxCountSummary.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfZone",OPSArrayOfZone.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBookedSegment",OPSArrayOfBookedSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfConnection",OPSArrayOfConnection.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfItineraryJourneyDateMarket",OPSArrayOfItineraryJourneyDateMarket.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInventoryJourney",OPSArrayOfInventoryJourney.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInventorySegment",OPSArrayOfInventorySegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInventoryLeg",OPSArrayOfInventoryLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestPassenger",OPSArrayOfManifestPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestComment",OPSArrayOfManifestComment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightService",OPSArrayOfFlightService.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestSegment",OPSArrayOfManifestSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestLeg",OPSArrayOfManifestLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestQueue",OPSArrayOfManifestQueue.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestPassengerAddress",OPSArrayOfManifestPassengerAddress.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfManifestCabinPassenger",OPSArrayOfManifestCabinPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestEquipmentInfo",OPSArrayOfFlightNumberManifestEquipmentInfo.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestPassenger",OPSArrayOfFlightNumberManifestPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestPassengerSeatPreference",OPSArrayOfFlightNumberManifestPassengerSeatPreference.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestQueue",OPSArrayOfFlightNumberManifestQueue.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestSegment",OPSArrayOfFlightNumberManifestSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestSeat",OPSArrayOfFlightNumberManifestSeat.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestPassengerScore",OPSArrayOfFlightNumberManifestPassengerScore.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberManifestPassengerDoc",OPSArrayOfFlightNumberManifestPassengerDoc.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfFlightNumberClosureResponseData",OPSArrayOfFlightNumberClosureResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfEquipmentSwapLeg",OPSArrayOfEquipmentSwapLeg.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfEquipmentSwapPassenger",OPSArrayOfEquipmentSwapPassenger.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBoardPassengerResponseData",OPSArrayOfBoardPassengerResponseData.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBaggageInformation",OPSArrayOfBaggageInformation.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfBoardingPassRequest",OPSArrayOfBoardingPassRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfCheckInMultiplePassengerRequest",OPSArrayOfCheckInMultiplePassengerRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfCheckInPaxRequest",OPSArrayOfCheckInPaxRequest.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfCheckInMultiplePassengerResponse",OPSArrayOfCheckInMultiplePassengerResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfDownlineSegment",OPSArrayOfDownlineSegment.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfCheckInPaxResponse",OPSArrayOfCheckInPaxResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfCheckInError",OPSArrayOfCheckInError.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfPassengerIATCIResponse",OPSArrayOfPassengerIATCIResponse.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfInterAirlineThroughCheckinError",OPSArrayOfInterAirlineThroughCheckinError.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfAPPSBoardingDirective_x0020_",OPSArrayOfAPPSBoardingDirective_x005F_x0020_.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfSecurityAuthorization",OPSArrayOfSecurityAuthorization.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Operation^^ArrayOfSecurityAuthorizationFreeText",OPSArrayOfSecurityAuthorizationFreeText.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucherTransaction",OPSArrayOfVoucherTransaction.class);
		classNames.put("http://schemas.navitaire.com/WebServices/DataContracts/Voucher^^ArrayOfVoucher",OPSArrayOfVoucher.class);

	}
	
	/**
	 * Defaults to SOAP 1.1. Because VER11 is below VER12, writeProperty marks null values with
	 * xsi:null="true" rather than xsi:nil.
	 */
	public OPSExtendedSoapSerializationEnvelope() {
		this(VER11);
	}

	/**
	 * The version is passed to the base envelope and stays fixed for this instance. writeProperty
	 * reads it to choose between the nil and null attribute names.
	 */
	public OPSExtendedSoapSerializationEnvelope(int version) {
		super(version);
		// With implicit types on, writeProperty adds xsi:type only when the runtime class differs
		// from the declared PropertyInfo type, the value is not a Vector and the declared type is
		// not String. If this were false, the attribute would be written for every value that
		// reaches that branch.
		implicitTypes = true;
		// Turning adornments off stops ksoap2 from adding its id and root attributes to the
		// envelope. After this, the OPSMarshalGuid and MarshalFloat marshals are registered with
		// this envelope; MarshalFloat is ksoap2's handler for float, double and BigDecimal values.
		setAddAdornments(false);
		(new OPSMarshalGuid()).register(this);
		(new MarshalFloat()).register(this);
	}

	/**
	 * Writes one property value, deciding first between a nil marker, an already-written reference
	 * and a typed element. When the value's class and the declared type disagree, it annotates the
	 * element with xsi:type, so that the receiver can tell which contract type was sent.
	 */
	@Override
	protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
		// Both a Java null and the SoapPrimitive.NullNilElement marker produce only the nil or
		// null attribute and no content. Returning here keeps getInfo and the class lookups below
		// from ever seeing null.
		if(obj == null || obj == SoapPrimitive.NullNilElement) {
			// Example: an instance built with VER12 writes nil="true", while one built with the
			// default VER11 writes null="true". In both cases the attribute is in the xsi
			// namespace.
			writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
			return;
		}

		// writeReferenceObject comes from the base envelope. When it returns true, the object has
		// been dealt with there and nothing more is written for it.
		if (!writeReferenceObject(writer, obj)) {
			// getInfo with a null type looks up the value's own class. The result is read at index
			// 2, which decides the branch below, and at index 3, which is passed to writeElement
			// as the marshal.
			Object[] qName = getInfo(null, obj);
			
			// This method handles only properties that are not multi-ref and whose getInfo entry
			// has nothing at index 2. Every other case goes to the base implementation at the end.
			if (!type.multiRef && qName[2] == null) {
				// Example with implicitTypes true: a value of class OPSFlightDesignator declared
				// as Object.class differs from the declared type, is not a Vector, and the
				// declared type is not String, so an xsi:type is written. The same value declared
				// as OPSFlightDesignator.class skips this block and gets no attribute.
				if(!implicitTypes || (obj.getClass() != type.type && !(obj instanceof Vector) && type.type != String.class)) {
					// Reverse lookup of the runtime class in classNames. Because it uses the
					// runtime class, a subclass value carries its own contract name rather than
					// the name of the declared type.
					String xmlName = OPSHelper.getKeyByValue(classNames, obj.getClass());
					if (xmlName != null) {
						// Example: a key "ns^^FlightDesignator" splits into parts[0] = "ns" and
						// parts[1] = "FlightDesignator". The regex escapes the carets, because an
						// unescaped ^ would be read as an anchor.
						String[] parts = xmlName.split("\\^\\^");
						// Passing true lets the writer create and declare a prefix for the
						// namespace if it has none yet. This way the xsi:type value always carries
						// a bound prefix.
						String prefix = writer.getPrefix(parts[0], true);
						writer.attribute(xsi, TYPE_LABEL, prefix+":"+parts[1]);
					}
					else if(type.type instanceof String)
					{
						// This branch applies when the class is unregistered and the declared type
						// is a String. It starts from the XSD namespace prefix, so a bare name
						// such as "dateTime" comes out as "xsdPrefix:dateTime".
						String xsdPrefix = writer.getPrefix(xsd, true);
						String myType = (String) type.type;
						// A declared type of the form "namespace^^name", the same shape getXSDType
						// returns for registered classes, replaces the XSD prefix with one for
						// that namespace. For example, "ns^^Leg" writes "nsPrefix:Leg".
						String[] parts = myType.split("\\^\\^");
						// A String without exactly one separator is used whole as the type name
						// under the XSD prefix.
						if(parts.length==2) {
							xsdPrefix = writer.getPrefix(parts[0], true);
							myType = parts[1];
						}
						writer.attribute(xsi, TYPE_LABEL, xsdPrefix + ":" +myType );
					}
					else
					{
						// Last resort for an unregistered class whose declared type is not a
						// String. The prefix comes from the property's declared namespace and the
						// name from the simple Java class name, so that name must match the schema
						// type for the receiver to resolve it.
						String prefix = writer.getPrefix(type.namespace, true);
						writer.attribute(xsi, TYPE_LABEL, prefix + ":"+obj.getClass().getSimpleName() );	
					}
				}

				// Writes the element body. The marshal from getInfo index 3 is handed over so that
				// registered marshals, such as MarshalFloat, write their own types.
				writeElement(writer, obj, type, qName[3]);
			}
			else {
				// Multi-ref properties, and values whose getInfo entry has something at index 2,
				// are written entirely by the base envelope, with no xsi:type decision made here.
				super.writeProperty(writer, obj, type);
			}
		}
	}

	/**
	 * Return an inflated SoapObject for the named child of a fault detail element,
	 * or null if there is no such child.
	 */
	public SoapObject GetExceptionDetail(Element detailElement, String exceptionElementNS, String exceptionElementName)
	{
		// kdom indexOf searches the detail's children from index 0 for an element with this
		// namespace and name. It returns -1 when there is none, so only the first match is
		// converted.
		int exceptionIndex = detailElement.indexOf(exceptionElementNS,exceptionElementName, 0);
		SoapObject exceptionObj;
		// A null result can mean either that the child is absent or that GetSoapObject failed and
		// returned null; callers cannot tell the two apart.
		if (exceptionIndex > -1){
			Element errorElement =  detailElement.getElement(exceptionIndex);	    		
			// The found child is converted on its own, so the SoapObject it yields is named after
			// that child element, not after the detail element.
			exceptionObj = GetSoapObject(errorElement);
		}
		else
			exceptionObj = null;
		// Callers are expected to pass this to get to obtain the typed exception class registered
		// for the element's namespace and name.
		return exceptionObj;
	}

	/**
	 * Convert an XML element into a Soap Object
	 */
	public SoapObject GetSoapObject(Element detailElement)
	{
		// Works by round trip: the kdom element is written to XML text, then read back with a pull
		// parser, so that the envelope's own readSerializable can fill a SoapObject.
		SoapObject soapObj;
		// Any failure along the way, whether in the serializer factory, the element write, the
		// parse or readSerializable, is caught at the bottom. The method then prints the stack
		// trace and returns null instead of throwing.
		try {
			//Use pullparser to inflate SoapObject
			XmlPullParser xpp;
			XmlSerializer serializer;

			// A fresh serializer for each call, so calls do not share writer state.
			serializer = XmlPullParserFactory.newInstance().newSerializer();

			StringWriter writer = new StringWriter();

			serializer.setOutput(writer);
			// Writes the element with its attributes and children. flush must follow, so the
			// StringWriter holds the complete text before the parser reads it.
			detailElement.write(serializer);
			serializer.flush();

			xpp = new KXmlParser();
			// Namespace processing must be on before setInput. Otherwise the parser would report
			// prefixed names, and readSerializable could not match properties by namespace.
			xpp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			xpp.setInput(new StringReader(writer.toString()));
			// nextTag moves past anything before the first start tag, so the parser sits on the
			// element's own start tag when readSerializable begins.
			xpp.nextTag();

			// The new SoapObject takes the element's namespace and name. get later rebuilds the
			// classNames key "namespace^^name" from exactly these two values.
			soapObj = new SoapObject(detailElement.getNamespace(),detailElement.getName());

			// readSerializable, inherited from the envelope, reads the attributes and child
			// elements from the parser into soapObj as properties.
			readSerializable(xpp, soapObj);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			soapObj = null;
		}
		return soapObj;
	}


	/**
	 * A header whose first child is text becomes a SoapPrimitive holding that text under the
	 * element's namespace and name. Any other header is inflated as a full SoapObject through
	 * GetSoapObject.
	 */
	public Object GetHeader(Element detailElement)
	{
		Object obj;
		// Only child 0 is checked. A header that begins with an element and has text later is
		// treated as complex, and its text is left to GetSoapObject.
		if (detailElement.getText(0) != null){
			obj = new SoapPrimitive(detailElement.getNamespace(),detailElement.getName(),detailElement.getText(0));
		}
		else{
			// This returns null when GetSoapObject fails, so GetHeader can return null too.
			obj = GetSoapObject(detailElement);
		}
		return obj;
	}

	/**
	 * Turns a SOAP value into a typed object by calling the target class's public (Object,
	 * OPSExtendedSoapSerializationEnvelope) constructor. It returns null for null input and when
	 * no such constructor exists or it throws.
	 */
	public Object get(Object soap, Class targetClass) {
		if(soap == null) return null;

		try {
			// A Vector holds the items of a repeated element and has no namespace or name to look
			// up. The caller's targetClass is therefore built directly, without consulting the
			// reference cache or classNames.
			if(soap instanceof Vector) {
				Constructor ctor = targetClass.getConstructor(new Class[] { Object.class, OPSExtendedSoapSerializationEnvelope.class });
				return ctor.newInstance(new Object[] { soap, this });
			} else {
				// getReference comes from the base envelope. When it returns an object already
				// built for this SOAP value, that same object is returned and no constructor runs.
				Object cached = getReference(soap);
				if(cached != null)
					return cached;
				if(soap instanceof SoapObject) {
					// Asking for SoapObject.class returns the input untouched. Callers use this to
					// keep a raw object instead of converting it.
					if (targetClass == SoapObject.class) {
						return soap;
					}
					// Example: a SoapObject with namespace "ns" and name "BookedSegment" gives the
					// key "ns^^BookedSegment". This key must match the static entries character
					// for character.
					String key = String.format("%s^^%s",((SoapObject)soap).getNamespace(),((SoapObject)soap).getName());
					if (classNames.containsKey(key)) {
						// The registered class overrides the requested one, so a value whose
						// element name identifies a more specific contract type is built as that
						// type. For unregistered keys, and for SoapPrimitive values, the caller's
						// targetClass is used as given.
						targetClass = classNames.get(key);
					}
				}
				// getConstructor finds only public constructors with exactly these parameter
				// types. A contract class without one throws NoSuchMethodException, which ends in
				// the catch below.
				Constructor ctor = targetClass.getConstructor(new Class[] { Object.class, OPSExtendedSoapSerializationEnvelope.class });
				return ctor.newInstance(new Object[] { soap, this });				
			}
		} catch(Exception e) {
			// Exceptions thrown inside the constructor also land here, wrapped by reflection.
			// Every failure prints and yields null, so a null from get does not show which step
			// failed.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Builds the registered contract class for a SoapObject when its namespace and name are in
	 * classNames. Unlike get, it never returns null for a non-null input: on any miss or failure
	 * it hands back the value it received.
	 */
	public Object getSpecificType(Object primitive) {
		if(primitive == null) {
			return null;
		}		

		// SoapPrimitive values, Vectors and already-typed objects are not looked up. They fall
		// through to the final return unchanged.
		if(primitive instanceof SoapObject) {
			SoapObject soapProperty = (SoapObject) primitive;
			// The key is built with the same "namespace^^name" form as in get. Example: namespace
			// "ns" and name "Zone" give "ns^^Zone", which resolves to OPSZone only if that exact
			// key was registered.
			String key = soapProperty.getNamespace() + "^^" + soapProperty.getName();
			Class targetClass;
			if(classNames.containsKey(key)) {
				targetClass = classNames.get(key);
			}
			else {
				// An unregistered SoapObject comes back as itself, so callers must be ready to
				// receive a SoapObject in place of a typed value.
				return primitive;
			}

			try {
				// Uses the same two-argument public constructor as get, with this envelope passed
				// so that the new object is built against this envelope.
				Constructor ctor = targetClass.getConstructor(new Class[] { Object.class, OPSExtendedSoapSerializationEnvelope.class });
				return ctor.newInstance(new Object[] { primitive, this });
			} catch(Exception e) {
				e.printStackTrace();
				// On a missing constructor or a constructor failure, the stack trace is printed
				// and the original SoapObject is returned rather than null.
				return primitive;
			}				
		}

		return primitive;
	}

	/**
	 * Maps a value's class to its XSD type name, or to its registered contract key
	 * ("namespace^^name"); otherwise returns the class itself.
	 */
	public static Object getXSDType(Object param) {
		// A null argument yields null rather than a type, so callers cannot derive a type from an
		// absent value.
		if (param==null) return null;

		// The result starts as a Class and becomes a String when a mapping applies. Callers
		// therefore receive either a type name String or a Class, and must handle both.
		Object paramClass = param.getClass();
		// Because param is an Object, a primitive argument arrives boxed, so the wrapper-class
		// tests are the ones that match. Example: passing 5 gives Integer.class and returns "int",
		// and a BigDecimal returns "decimal". A String argument returns "string".
		if (paramClass.equals(String.class))
			paramClass = "string";
		else if (paramClass.equals(int.class) || paramClass.equals(Integer.class))
			paramClass = "int";
		else if (paramClass.equals(float.class) || paramClass.equals(Float.class))
			paramClass = "float";
		else if (paramClass.equals(double.class) || paramClass.equals(Double.class))
			paramClass = "double";
		else if (paramClass.equals(BigDecimal.class))
			paramClass = "decimal";
		else if (paramClass.equals(short.class) || paramClass.equals(Short.class))
			paramClass = "short";
		else if (paramClass.equals(long.class) || paramClass.equals(Long.class))
			paramClass = "long";
		else if (paramClass.equals(boolean.class) || paramClass.equals(Boolean.class))
			paramClass = "boolean";
		else
		{
			// Classes that are not simple types are looked up by value in classNames. A registered
			// class returns its full "namespace^^name" key, which writeProperty can split when it
			// finds that string as a PropertyInfo type.
			String xmlName = OPSHelper.getKeyByValue(classNames,paramClass );
			if (xmlName != null) {
				paramClass = xmlName;
			}
		}
		// Example: an OPSLeg value returns its registered "namespace^^Leg" key string, while an
		// unregistered class such as java.util.Date is returned as its Class object unchanged.
		return paramClass;
	}
}
