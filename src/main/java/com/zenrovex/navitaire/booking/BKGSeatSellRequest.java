/*
 * Holds one seat-sell request and converts it to and from ksoap2 SOAP objects through the
 * KvmSerializable contract. The (obj, envelope) constructor reads a parsed SoapObject: it matches
 * each child property by element name and turns SoapPrimitive text into Boolean, String or enum
 * values. It hands the two list elements to their array classes. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe twelve slots by index 0 to 11, and these three must
 * agree on order. A null field is returned as SoapPrimitive.NullSkip instead of a value.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Needed because getPropertyInfo takes the raw Hashtable that the KvmSerializable interface
 * declares.
 */
@SuppressWarnings("rawtypes")
public class BKGSeatSellRequest extends AttributeContainer implements KvmSerializable, Serializable
{
	
	public BKGEnums.UnitHoldType BlockType;
	public Boolean SameSeatRequiredOnThruLegs;
	public Boolean AssignNoSeatIfAlreadyTaken;
	public Boolean AllowSeatSwappingInPNR;
	public Boolean WaiveFee;
	public Boolean ReplaceSpecificSeatRequest;
	/**
	 * Read and written under the element name "SeatAssignmentMode", not under this field name, so
	 * wire data never refers to the suffix.
	 */
	public BKGEnums.SeatAssignmentMode SeatAssignmentMode_2;
	public Boolean IgnoreSeatSSRs;
	/**
	 * Both lists start non-null, so indices 8 and 9 return a list object rather than NullSkip even
	 * when the caller never fills them; the parsing constructor replaces a list only when its
	 * element appears.
	 */
	public BKGArrayOfSegmentSeatRequest SegmentSeatRequests = new BKGArrayOfSegmentSeatRequest();
	public BKGArrayOfEquipmentDeviation EquipmentDeviations = new BKGArrayOfEquipmentDeviation();
	public String CollectedCurrencyCode;
	public Boolean IncludeSeatData;
	
	/**
	 * Leaves every scalar field null, so all of them come out as NullSkip until the caller sets
	 * them.
	 */
	public BKGSeatSellRequest()
	{
		super();
	}

	/**
	 * If obj is null or is an AttributeContainer other than SoapObject, every field keeps its
	 * default; any other type fails the cast with ClassCastException.
	 */
	public BKGSeatSellRequest(Object obj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		super();
		if(obj != null)
		{
			AttributeContainer inObj = (AttributeContainer) obj;
			if (inObj instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				// Walks the properties in document order; a name that matches no branch is
				// ignored, and a repeated element overwrites the earlier value.
				for (int i0=0;i0< size;i0++)
				{
					PropertyInfo info = soapObject.getPropertyInfo(i0);
					Object j;
					j = info.getValue();
					
					if (info.name.equals("BlockType"))
					{
						// The exact-class check sends a SoapPrimitive subclass to the instanceof
						// branch instead, where it does not match, so such a value is dropped.
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.BlockType = BKGEnums.UnitHoldType.fromString(j1.toString());

						}
						else if (j!=null && j instanceof BKGEnums.UnitHoldType){
							this.BlockType = (BKGEnums.UnitHoldType)j;
						}
					}
					else if (info.name.equals("SameSeatRequiredOnThruLegs"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.SameSeatRequiredOnThruLegs = new Boolean(j1.toString());
						}
						else if (j!=null && j instanceof Boolean){
							this.SameSeatRequiredOnThruLegs = ((Boolean)j);
						}
					}
					else if (info.name.equals("AssignNoSeatIfAlreadyTaken"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.AssignNoSeatIfAlreadyTaken = new Boolean(j1.toString());
						}
						else if (j!=null && j instanceof Boolean){
							this.AssignNoSeatIfAlreadyTaken = (Boolean)j;
						}
					}
					else if (info.name.equals("AllowSeatSwappingInPNR"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.AllowSeatSwappingInPNR = new Boolean(j1.toString());
						}
						else if (j!=null && j instanceof Boolean){
							this.AllowSeatSwappingInPNR = (Boolean)j;
						}
					}
					else if (info.name.equals("WaiveFee"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.WaiveFee = new Boolean(j1.toString());
						}
						else if (j!=null && j instanceof Boolean){
							this.WaiveFee = (Boolean)j;
						}
					}
					else if (info.name.equals("ReplaceSpecificSeatRequest"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.ReplaceSpecificSeatRequest = new Boolean(j1.toString());
						}
						else if (j!=null && j instanceof Boolean){
							this.ReplaceSpecificSeatRequest = (Boolean)j;
						}
					}
					else if (info.name.equals("SeatAssignmentMode"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.SeatAssignmentMode_2 = BKGEnums.SeatAssignmentMode.fromString(j1.toString());

						}
						else if (j!=null && j instanceof BKGEnums.SeatAssignmentMode){
							this.SeatAssignmentMode_2 = (BKGEnums.SeatAssignmentMode)j;
						}
					}
					else if (info.name.equals("IgnoreSeatSSRs"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.IgnoreSeatSSRs = new Boolean(j1.toString());
						}
						else if (j!=null && j instanceof Boolean){
							this.IgnoreSeatSSRs = (Boolean)j;
						}
					}
					else if (info.name.equals("SegmentSeatRequests"))
					{
						// Unlike the scalar branches, the raw value goes to the array constructor
						// with no null or type check, and the result always replaces the default
						// list.
						this.SegmentSeatRequests = new BKGArrayOfSegmentSeatRequest(j,__envelope);
					}
					else if (info.name.equals("EquipmentDeviations"))
					{
						this.EquipmentDeviations = new BKGArrayOfEquipmentDeviation(j, __envelope);
					}
					else if (info.name.equals("CollectedCurrencyCode"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.CollectedCurrencyCode = j1.toString();
						}
						else if (j!=null && j instanceof String){
							this.CollectedCurrencyCode = (String)j;
						}
					}
					else if (info.name.equals("IncludeSeatData"))
					{
						if(j!=null && j.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1 =(SoapPrimitive) j;
							if(j1.toString() != null)
								this.IncludeSeatData = new Boolean(j1.toString());
						}
						else if (j!=null && j instanceof Boolean){
							this.IncludeSeatData = (Boolean)j;
						}
					}
				}
			}
		}
	}

	/**
	 * Each index returns the value for the name and type that getPropertyInfo gives at the same
	 * index; enums are turned into their toString text to fit the STRING_CLASS type declared
	 * there.
	 */
	@Override
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex==0)
			return this.BlockType!=null?this.BlockType.toString():SoapPrimitive.NullSkip;
		else if (propertyIndex==1)
			return this.SameSeatRequiredOnThruLegs!=null?this.SameSeatRequiredOnThruLegs:SoapPrimitive.NullSkip;
		else if (propertyIndex==2)
			return this.AssignNoSeatIfAlreadyTaken!=null?this.AssignNoSeatIfAlreadyTaken:SoapPrimitive.NullSkip;
		else if (propertyIndex==3)
			return this.AllowSeatSwappingInPNR!=null?this.AllowSeatSwappingInPNR:SoapPrimitive.NullSkip;
		else if (propertyIndex==4)
			return this.WaiveFee!=null?this.WaiveFee:SoapPrimitive.NullSkip;
		else if (propertyIndex==5)
			return this.ReplaceSpecificSeatRequest!=null?this.ReplaceSpecificSeatRequest:SoapPrimitive.NullSkip;
		else if (propertyIndex==6)
			return this.SeatAssignmentMode_2!=null?this.SeatAssignmentMode_2.toString():SoapPrimitive.NullSkip;
		else if (propertyIndex==7)
			return this.IgnoreSeatSSRs!=null?this.IgnoreSeatSSRs:SoapPrimitive.NullSkip;
		else if (propertyIndex==8)
			return this.SegmentSeatRequests!=null?this.SegmentSeatRequests:SoapPrimitive.NullSkip;
		else if (propertyIndex==9)
			return this.EquipmentDeviations!=null?this.EquipmentDeviations:SoapPrimitive.NullSkip;
		else if (propertyIndex==10)
			return this.CollectedCurrencyCode!=null?this.CollectedCurrencyCode:SoapPrimitive.NullSkip;
		else if (propertyIndex==11)
			return this.IncludeSeatData!=null?this.IncludeSeatData:SoapPrimitive.NullSkip;

		// Reached only for an index outside 0 to 11.
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of indices handled in getProperty and getPropertyInfo; adding a
		// field means changing this count, both of those methods and the parsing constructor
		// together.
		return 12;
	}
	/**
	 * The unchecked warning also comes from the raw Hashtable in the signature; the table itself
	 * is never read or written here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) {
		// The checks are separate ifs with no else, so an index outside 0 to 11 leaves info
		// exactly as the caller passed it.
		if(propertyIndex == 0)
		{
			//Enum
			info.type = PropertyInfo.STRING_CLASS;
			// Every element in this class shares the same Booking namespace, so a renamed field
			// must keep this wire name to stay readable.
			info.name = "BlockType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 1)
		{ 
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SameSeatRequiredOnThruLegs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 2)
		{ 
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AssignNoSeatIfAlreadyTaken";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 3)
		{ 
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "AllowSeatSwappingInPNR";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 4)
		{ 
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "WaiveFee";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 5)
		{ 
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ReplaceSpecificSeatRequest";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 6)
		{
			//Enum
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SeatAssignmentMode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 7)
		{ 
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IgnoreSeatSSRs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 8)
		{ 
			// VECTOR_CLASS marks the two list slots, whose getProperty values are the array
			// objects themselves rather than strings.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "SegmentSeatRequests";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 9)
		{ 
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "EquipmentDeviations";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 10)
		{ 
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CollectedCurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex == 11)
		{ 
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IncludeSeatData";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	/**
	 * ksoap2 calling this during parsing leaves the object unchanged; incoming data reaches the
	 * fields only through the (obj, envelope) constructor.
	 */
	@Override
	public void setProperty(int propertyIndex, Object value) {
		// Properties are read in the constructor, not set here.
	}	
}
