/*
 * Maps one boarding-pass segment between a ksoap2 SoapObject and typed Java fields, in both
 * directions. The two-argument constructor walks the incoming properties and matches each one by
 * element name. It turns text into String, Boolean or Date values and hands the nested key and
 * array elements to their own types. For output, getPropertyCount, getPropertyInfo and getProperty
 * together describe 32 indexed properties: the name, type and namespace at each index, and the
 * value at that same index, so the three must stay in step. Null fields go out as
 * SoapPrimitive.NullSkip, and dates go out as strings formatted through OPSHelper.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Extends AttributeContainer so attributes can be held alongside the element, and implements
 * KvmSerializable so ksoap2 can read the outgoing properties by index. Serializable lets an
 * instance pass through Java serialization, which succeeds only if every field value is
 * serializable too.
 */
public class OPSBarCodedBoardingPassSegment
extends AttributeContainer
implements KvmSerializable, Serializable
{
    /**
     * String fields hold the element text as received. A field stays null when its element is
     * absent, and getProperty then returns NullSkip for it.
     */
    public String DepartureStation;
    public String ArrivalStation;
    /**
     * Nested key object produced through the envelope from the InventoryLegKey element; it stays
     * null when that element is not present.
     */
    public OPSInventoryLegKey InventoryLegKey;
    public String BookingStatus;
    /**
     * Starts as an empty array rather than null, so a segment built with the no-argument
     * constructor still returns this object from getProperty at index 4. The parsing constructor
     * replaces it only when a Legs element arrives.
     */
    public OPSArrayOfBarCodedBoardingPassLeg Legs = new OPSArrayOfBarCodedBoardingPassLeg();
    public String ClassOfService;
    /**
     * Uses the Boolean wrapper rather than a primitive, so a missing element stays null, is kept
     * apart from false and can be skipped on output.
     */
    public Boolean International;
    public String VerifiedTravelDocs;
    public Boolean InfantInd;
    public String CabinOfService;
    public String TicketIndicator;
    public String TicketNumber;
    public String InfantTicketNumber;
    public String ProductClassName;
    public String SegmentType;
    public String XRefCarrierCode;
    public String XRefFlightNumber;
    public String XRefOpSuffix;
    public String FareClassName;
    /**
     * Date fields are parsed from text on input and written back as strings formatted by
     * OPSHelper.getDateTimeFormat() in getProperty.
     */
    public Date ArrivalTime;
    /**
     * Defaults to an empty array like Legs, so index 20 yields this object unless the field is set
     * to null by hand.
     */
    public OPSArrayOfBarCode BarCodes = new OPSArrayOfBarCode();
    public Date BoardingTime;
    public Boolean ConnectionInd;
    public String DepartureGate;
    public Date DepartureTime;
    public String XRefCarrierName;
    public String XRefClassOfService;
    public String AirlineName;
    public String XRefRecordLocator;
    public String ProgramName;
    public String ProgramLevelShortName;
    public String ProgramNumber;
    
    /**
     * Leaves every scalar field null and both arrays empty, for building a segment in code before
     * it is sent.
     */
    public OPSBarCodedBoardingPassSegment(){}

    /**
     * Fills fields from a decoded response node. A null input returns at once and keeps the
     * defaults. An AttributeContainer that is not a SoapObject is accepted but sets no field. The
     * envelope is passed on to the nested key and array types.
     */
    public OPSBarCodedBoardingPassSegment(Object paramObject, OPSExtendedSoapSerializationEnvelope envelope) {
        if (paramObject == null) {
            return;
        }
        // The cast throws ClassCastException if the caller passes something that is not an
        // AttributeContainer.
        AttributeContainer inObj = (AttributeContainer)paramObject;
        if ((inObj instanceof SoapObject))
        {
            SoapObject soapObject = (SoapObject)inObj;
		    // Properties are matched by name, not by position, so their order in the XML does not
		    // matter. If a name appears twice, the later value is kept. Names that match no branch
		    // fall through and are ignored.
		    int size = soapObject.getPropertyCount();
		    for (int i0 = 0; i0 < size; i0++)
		    {
		        PropertyInfo info = soapObject.getPropertyInfo(i0);
		        // The value may be a SoapPrimitive holding raw text or an object the envelope has
		        // already typed, so each branch below tests for both forms.
		        Object obj = info.getValue();
			    if (info.name.equals("DepartureStation")) {
                    // A null value passes neither test, so the field keeps its earlier value,
                    // which is null unless set before.
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.DepartureStation = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.DepartureStation = ((String)obj);
				    } 
                } else if (info.name.equals("ArrivalStation")) {
                    // Same two-form handling as DepartureStation; every plain string element below
                    // follows this pattern.
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.ArrivalStation = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.ArrivalStation = ((String)obj);
				    } 
                } else if (info.name.equals("InventoryLegKey")) {
            		// The raw value, which may be null, is handed unchanged to the envelope's get
            		// together with the target class, and the result is cast to
            		// OPSInventoryLegKey.
            		Object j = obj;
            		this.InventoryLegKey = ((OPSInventoryLegKey)envelope.get(j, OPSInventoryLegKey.class));
                } else if (info.name.equals("BookingStatus")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.BookingStatus = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.BookingStatus = ((String)obj);
				    } 
                } else if (info.name.equals("Legs")) {
            		Object j = obj;
            		// Builds the leg list from this element's node with the same envelope,
            		// replacing the empty default array.
            		this.Legs = new OPSArrayOfBarCodedBoardingPassLeg(j,envelope);
                } else if (info.name.equals("ClassOfService")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.ClassOfService = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.ClassOfService = ((String)obj);
				    } 
                } else if (info.name.equals("International")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    // Boolean(String) gives true only for the text true in any letter
						    // case. For example, TRUE gives true, while false or yes give false.
						    this.International = new Boolean(j.toString());
					    }
                    } else if ((obj != null) && ((obj instanceof Boolean))){
					    // Taken when the envelope has already produced a Boolean object, which is
					    // stored as it is.
					    this.International = ((Boolean)obj);
				    } 
                } else if (info.name.equals("VerifiedTravelDocs")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.VerifiedTravelDocs = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.VerifiedTravelDocs = ((String)obj);
				    } 
                } else if (info.name.equals("InfantInd")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    // Same text rule as International: only true, in any case, sets the
						    // indicator.
						    this.InfantInd = new Boolean(j.toString());
					    }
                    } else if ((obj != null) && ((obj instanceof Boolean))){
					    this.InfantInd = ((Boolean)obj);
				    } 
                } else if (info.name.equals("CabinOfService")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.CabinOfService = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.CabinOfService = ((String)obj);
				    } 
                } else if (info.name.equals("TicketIndicator")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.TicketIndicator = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.TicketIndicator = ((String)obj);
				    } 
                } else if (info.name.equals("TicketNumber")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.TicketNumber = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.TicketNumber = ((String)obj);
				    } 
                } else if (info.name.equals("InfantTicketNumber")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.InfantTicketNumber = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.InfantTicketNumber = ((String)obj);
				    } 
                } else if (info.name.equals("ProductClassName")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.ProductClassName = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.ProductClassName = ((String)obj);
				    } 
                } else if (info.name.equals("SegmentType")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.SegmentType = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.SegmentType = ((String)obj);
				    } 
                } else if (info.name.equals("XRefCarrierCode")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.XRefCarrierCode = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.XRefCarrierCode = ((String)obj);
				    } 
                } else if (info.name.equals("XRefFlightNumber")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.XRefFlightNumber = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.XRefFlightNumber = ((String)obj);
				    } 
                } else if (info.name.equals("XRefOpSuffix")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.XRefOpSuffix = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.XRefOpSuffix = ((String)obj);
				    } 
                } else if (info.name.equals("FareClassName")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.FareClassName = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.FareClassName = ((String)obj);
				    } 
                } else if (info.name.equals("ArrivalTime")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    // Date text goes through OPSHelper.ConvertFromWebService. A value the
						    // envelope has already decoded as a Date is stored directly by the
						    // next branch.
						    this.ArrivalTime = OPSHelper.ConvertFromWebService(j.toString());
					    }
                    } else if ((obj != null) && ((obj instanceof Date))){
					    this.ArrivalTime = ((Date)obj);
				    } 
                } else if (info.name.equals("BarCodes")) {
            		Object j = obj;
            		// Replaces the default empty bar code array with one built from this node,
            		// passing the envelope on unchanged.
            		this.BarCodes = new OPSArrayOfBarCode(j,envelope);
                } else if (info.name.equals("BoardingTime")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    // Same date handling as ArrivalTime, applied to the boarding time.
						    this.BoardingTime = OPSHelper.ConvertFromWebService(j.toString());
					    }
                    } else if ((obj != null) && ((obj instanceof Date))){
					    this.BoardingTime = ((Date)obj);
				    } 
                } else if (info.name.equals("ConnectionInd")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    // Same Boolean text rule as International and InfantInd.
						    this.ConnectionInd = new Boolean(j.toString());
					    }
                    } else if ((obj != null) && ((obj instanceof Boolean))){
					    this.ConnectionInd = ((Boolean)obj);
				    } 
                } else if (info.name.equals("DepartureGate")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.DepartureGate = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.DepartureGate = ((String)obj);
				    } 
                } else if (info.name.equals("DepartureTime")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    // Same date conversion path as ArrivalTime and BoardingTime.
						    this.DepartureTime = OPSHelper.ConvertFromWebService(j.toString());
					    }
                    } else if ((obj != null) && ((obj instanceof Date))){
					    this.DepartureTime = ((Date)obj);
				    } 
                } else if (info.name.equals("XRefCarrierName")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.XRefCarrierName = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.XRefCarrierName = ((String)obj);
				    } 
                } else if (info.name.equals("XRefClassOfService")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.XRefClassOfService = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.XRefClassOfService = ((String)obj);
				    } 
                } else if (info.name.equals("AirlineName")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.AirlineName = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.AirlineName = ((String)obj);
				    } 
                } else if (info.name.equals("XRefRecordLocator")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.XRefRecordLocator = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.XRefRecordLocator = ((String)obj);
				    } 
                } else if (info.name.equals("ProgramName")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.ProgramName = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.ProgramName = ((String)obj);
				    } 
                } else if (info.name.equals("ProgramLevelShortName")) {
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.ProgramLevelShortName = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.ProgramLevelShortName = ((String)obj);
				    } 
                } else if (info.name.equals("ProgramNumber")) {
                    // Last name checked. Any later element that matches none of the names above is
                    // skipped without error.
                    if ((obj != null) && (obj.getClass().equals(SoapPrimitive.class))){
                        SoapPrimitive j = (SoapPrimitive)obj;
					    if (j.toString() != null) {
						    this.ProgramNumber = j.toString();
					    }
                    } else if ((obj != null) && ((obj instanceof String))){
					    this.ProgramNumber = ((String)obj);
				    } 
                } 
            }
        }
    }

    /**
     * Returns the outgoing value for an index from 0 to 31, in the same order as getPropertyInfo.
     * Null fields map to SoapPrimitive.NullSkip, which the ksoap2 serializer takes as a sign to
     * omit the element. An index outside the range returns plain null. For example, index 19 with
     * ArrivalTime set returns formatted date text, while index 4 returns the Legs object itself.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
        // Dates go out as formatted strings rather than Date objects, which matches the
        // STRING_CLASS type declared for indices 19, 21 and 24. Adding a property needs a new
        // branch here, a matching block in getPropertyInfo and a higher count.
        return (propertyIndex == 0) ? (this.DepartureStation != null) ? this.DepartureStation : SoapPrimitive.NullSkip : 
            (propertyIndex == 1) ? (this.ArrivalStation != null) ? this.ArrivalStation : SoapPrimitive.NullSkip : 
            (propertyIndex == 2) ? (this.InventoryLegKey != null) ? this.InventoryLegKey : SoapPrimitive.NullSkip : 
            (propertyIndex == 3) ? (this.BookingStatus != null) ? this.BookingStatus : SoapPrimitive.NullSkip : 
            (propertyIndex == 4) ? (this.Legs != null) ? this.Legs : SoapPrimitive.NullSkip : 
            (propertyIndex == 5) ? (this.ClassOfService != null) ? this.ClassOfService : SoapPrimitive.NullSkip : 
            (propertyIndex == 6) ? (this.International != null) ? this.International : SoapPrimitive.NullSkip : 
            (propertyIndex == 7) ? (this.VerifiedTravelDocs != null) ? this.VerifiedTravelDocs : SoapPrimitive.NullSkip : 
            (propertyIndex == 8) ? (this.InfantInd != null) ? this.InfantInd : SoapPrimitive.NullSkip : 
            (propertyIndex == 9) ? (this.CabinOfService != null) ? this.CabinOfService : SoapPrimitive.NullSkip : 
            (propertyIndex == 10) ? (this.TicketIndicator != null) ? this.TicketIndicator : SoapPrimitive.NullSkip : 
            (propertyIndex == 11) ? (this.TicketNumber != null) ? this.TicketNumber : SoapPrimitive.NullSkip : 
            (propertyIndex == 12) ? (this.InfantTicketNumber != null) ? this.InfantTicketNumber : SoapPrimitive.NullSkip : 
            (propertyIndex == 13) ? (this.ProductClassName != null) ? this.ProductClassName : SoapPrimitive.NullSkip : 
            (propertyIndex == 14) ? (this.SegmentType != null) ? this.SegmentType : SoapPrimitive.NullSkip : 
            (propertyIndex == 15) ? (this.XRefCarrierCode != null) ? this.XRefCarrierCode : SoapPrimitive.NullSkip : 
            (propertyIndex == 16) ? (this.XRefFlightNumber != null) ? this.XRefFlightNumber : SoapPrimitive.NullSkip : 
            (propertyIndex == 17) ? (this.XRefOpSuffix != null) ? this.XRefOpSuffix : SoapPrimitive.NullSkip : 
            (propertyIndex == 18) ? (this.FareClassName != null) ? this.FareClassName : SoapPrimitive.NullSkip : 
            (propertyIndex == 19) ? (this.ArrivalTime != null) ? OPSHelper.getDateTimeFormat().format(this.ArrivalTime) : SoapPrimitive.NullSkip : 
            (propertyIndex == 20) ? (this.BarCodes != null) ? this.BarCodes : SoapPrimitive.NullSkip : 
            (propertyIndex == 21) ? (this.BoardingTime != null) ? OPSHelper.getDateTimeFormat().format(this.BoardingTime) : SoapPrimitive.NullSkip : 
            (propertyIndex == 22) ? (this.ConnectionInd != null) ? this.ConnectionInd : SoapPrimitive.NullSkip : 
            (propertyIndex == 23) ? (this.DepartureGate != null) ? this.DepartureGate : SoapPrimitive.NullSkip : 
            (propertyIndex == 24) ? (this.DepartureTime != null) ? OPSHelper.getDateTimeFormat().format(this.DepartureTime) : SoapPrimitive.NullSkip : 
            (propertyIndex == 25) ? (this.XRefCarrierName != null) ? this.XRefCarrierName : SoapPrimitive.NullSkip : 
            (propertyIndex == 26) ? (this.XRefClassOfService != null) ? this.XRefClassOfService : SoapPrimitive.NullSkip : 
            (propertyIndex == 27) ? (this.AirlineName != null) ? this.AirlineName : SoapPrimitive.NullSkip : 
            (propertyIndex == 28) ? (this.XRefRecordLocator != null) ? this.XRefRecordLocator : SoapPrimitive.NullSkip : 
            (propertyIndex == 29) ? (this.ProgramName != null) ? this.ProgramName : SoapPrimitive.NullSkip : 
            (propertyIndex == 30) ? (this.ProgramLevelShortName != null) ? this.ProgramLevelShortName : SoapPrimitive.NullSkip : 
            (propertyIndex == 31) ? (this.ProgramNumber != null) ? this.ProgramNumber : SoapPrimitive.NullSkip : null;
    }

    /**
     * ksoap2 reads this before it walks the properties of this object to write them.
     */
    @Override
    public int getPropertyCount()
    {
        // Must equal the number of indices handled below and above. ksoap2 asks for indices 0
        // through count minus one, so a smaller number would drop trailing fields such as
        // ProgramNumber. A larger number would reach indices where getProperty returns null and
        // getPropertyInfo sets nothing.
        return 32;
    }

    /**
     * Fills the supplied PropertyInfo in place with the element name, type and namespace for one
     * index; the Hashtable argument is not read. Each index has its own if rather than else-if,
     * but at most one can match. An index outside 0 to 31 leaves the PropertyInfo as the caller
     * passed it.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertiesInfo){
        // Every index uses the same Operation data-contract namespace, so all child elements are
        // written in that namespace.
        if (propertyIndex == 0) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "DepartureStation";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 1) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "ArrivalStation";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 2) {
            // Declares the concrete class rather than a string type, so the value from getProperty
            // index 2 is treated as a nested complex object.
            propertiesInfo.type = OPSInventoryLegKey.class;
            propertiesInfo.name = "InventoryLegKey";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 3) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "BookingStatus";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 4) {
            // VECTOR_CLASS marks Legs as a list. The value itself is the array object that
            // getProperty returns at index 4.
            propertiesInfo.type = PropertyInfo.VECTOR_CLASS;
            propertiesInfo.name = "Legs";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 5) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "ClassOfService";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 6) {
            // Declared as BOOLEAN_CLASS, matching the Boolean wrapper that getProperty returns at
            // this index.
            propertiesInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertiesInfo.name = "International";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 7) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "VerifiedTravelDocs";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 8) {
            propertiesInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertiesInfo.name = "InfantInd";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 9) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "CabinOfService";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 10) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "TicketIndicator";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 11) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "TicketNumber";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 12) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "InfantTicketNumber";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 13) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "ProductClassName";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 14) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "SegmentType";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 15) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "XRefCarrierCode";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 16) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "XRefFlightNumber";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 17) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "XRefOpSuffix";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 18) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "FareClassName";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 19) {
            // Declared as a string even though the field is a Date, because getProperty hands over
            // text already formatted for this index, as it does for 21 and 24.
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "ArrivalTime";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 20) {
            // List type for BarCodes, mirroring Legs at index 4.
            propertiesInfo.type = PropertyInfo.VECTOR_CLASS;
            propertiesInfo.name = "BarCodes";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 21) {
            // String type for the formatted boarding time, following the same rule as ArrivalTime.
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "BoardingTime";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 22) {
            // Boolean type for ConnectionInd, like indices 6 and 8.
            propertiesInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertiesInfo.name = "ConnectionInd";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 23) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "DepartureGate";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 24) {
            // String type for the formatted departure time; the three date indices are 19, 21 and
            // 24.
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "DepartureTime";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 25) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "XRefCarrierName";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 26) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "XRefClassOfService";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 27) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "AirlineName";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 28) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "XRefRecordLocator";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 29) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "ProgramName";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        if (propertyIndex == 30) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "ProgramLevelShortName";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
        // Highest index. Its number plus one is the 32 returned by getPropertyCount.
        if (propertyIndex == 31) {
            propertiesInfo.type = PropertyInfo.STRING_CLASS;
            propertiesInfo.name = "ProgramNumber";
            propertiesInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Operation";
        }
    }

    /**
     * Required by KvmSerializable. Its body is empty, so any value passed here is discarded;
     * fields are filled only by the parsing constructor or by direct assignment to the public
     * fields.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
