/*
 * Converts one booking segment between a ksoap2 SOAP object tree and plain Java fields, on top of
 * the state fields handled by OPSStateMessage. The reading constructor lets the base class read
 * its part first, then walks the child properties by name and fills the matching field, converting
 * text for strings, dates, booleans and the channel enum and handing nested objects to the
 * envelope or to the array wrapper constructors. For writing, getPropertyCount, getProperty and
 * getPropertyInfo share one index layout: the base class's properties come first, then this
 * class's 24 in a fixed order. Each of the three methods must keep the same order.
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
* This class represents a single booking segment.
* <ep>
* <c>Base type:</c>com.zenrovex.navitaire.operations.OPSStateMessage
* </ep>
*/
public class OPSSegment extends OPSStateMessage  implements KvmSerializable, Serializable {
	/**
	 * Read from SOAP text through the Boolean(String) constructor, so only the text "true" in any
	 * letter case gives true; any other text gives false.
	 */
	public Boolean International;
	/**
	 * Both designators are resolved through envelope.get with OPSFlightDesignator as the target
	 * class rather than by a constructor here.
	 */
	public OPSFlightDesignator FlightDesignator;
	public OPSFlightDesignator XrefFlightDesignator;
	/**
	 * The collection fields start as empty wrappers, so a segment made with the empty constructor,
	 * or read from a response that lacks the element, hands getProperty a non-null array instead
	 * of the NullSkip marker. Reading replaces a wrapper only when its element name is present.
	 */
	public OPSArrayOfFare Fares = new OPSArrayOfFare();
	public OPSArrayOfLeg Legs = new OPSArrayOfLeg();
	public OPSArrayOfPaxBag PaxBags = new OPSArrayOfPaxBag();
	public OPSArrayOfPaxSeat PaxSeats = new OPSArrayOfPaxSeat();
	public OPSArrayOfPaxSSR PaxSSRs = new OPSArrayOfPaxSSR();
	public OPSArrayOfPaxSegment PaxSegments = new OPSArrayOfPaxSegment();
	public OPSArrayOfPaxTicket PaxTickets = new OPSArrayOfPaxTicket();
	public OPSArrayOfPaxSeatPreference PaxSeatPreferences = new OPSArrayOfPaxSeatPreference();
	/**
	 * SalesDate, STA and STD hold Date values in memory but travel as text:
	 * OPSHelper.ConvertFromWebService parses them on read and OPSHelper.getDateTimeFormat formats
	 * them on write.
	 */
	public Date SalesDate;
	public String SegmentSellKey;
	public OPSArrayOfPaxScore PaxScores = new OPSArrayOfPaxScore();
	/**
	 * Read from and written to the element named "ChannelType"; the suffix exists only on the Java
	 * field. fromString converts it on read and toString on write.
	 */
	public OPSEnums.ChannelType ChannelType_2;
	
	public String ActionStatusCode;
	
	public String ArrivalStation;
	
	public String CabinOfService;
	
	public String ChangeReasonCode;
	
	public String DepartureStation;
	
	public String PriorityCode;
	
	public String SegmentType;
	
	/** 
	* Scheduled time of arrival.
	*/
	public Date STA;
	
	/** 
	* Scheduled time of departure.
	*/
	public Date STD;
	
	/** 
	* The empty Constructor creates a new instance of the OPSSegment class.
	*/
	public OPSSegment() {
		super();
	}
	
	/** 
	* Reads all of the properties from soapObject into the new OPSSegment object.
	*/
	public OPSSegment(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
	{
		// The base constructor reads the inherited properties from the same object before the null
		// check. A null input therefore leaves every field here at its default, with the
		// collection fields still empty wrappers.
		super(soapObject, envelope);
		if (soapObject == null)
			return;
		// A non-null input that is not an AttributeContainer throws ClassCastException here. An
		// AttributeContainer that is not a SoapObject yields a segment with only the base-class
		// properties filled.
		AttributeContainer inst = (AttributeContainer)soapObject;
		if(inst instanceof SoapObject)
		{
			SoapObject aps = (SoapObject)inst;
			int size = aps.getPropertyCount();
			// Properties are visited in document order and each name is tested against every
			// branch, with no else between them. Unknown names are ignored, and if a name repeats,
			// the later value overwrites the earlier one.
			for (int idx = 0; idx < size; idx++){
				PropertyInfo pi = aps.getPropertyInfo(idx);
				Object ipo = pi.getValue();
				if (pi.name.equals("ActionStatusCode")){
					
					// The exact-class test means only SoapPrimitive itself is read as text. A
					// plain String already decoded by the envelope is taken by the else branch,
					// and a value of any other type leaves the field unchanged.
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.ActionStatusCode = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.ActionStatusCode = (String)ipo;
					}
				}
				if (pi.name.equals("ArrivalStation")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.ArrivalStation = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.ArrivalStation = (String)ipo;
					}
				}
				if (pi.name.equals("CabinOfService")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.CabinOfService = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.CabinOfService = (String)ipo;
					}
				}
				if (pi.name.equals("ChangeReasonCode")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.ChangeReasonCode = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.ChangeReasonCode = (String)ipo;
					}
				}
				if (pi.name.equals("DepartureStation")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.DepartureStation = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.DepartureStation = (String)ipo;
					}
				}
				if (pi.name.equals("PriorityCode")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.PriorityCode = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.PriorityCode = (String)ipo;
					}
				}
				if (pi.name.equals("SegmentType")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.SegmentType = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.SegmentType = (String)ipo;
					}
				}
				if (pi.name.equals("STA")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.STA = OPSHelper.ConvertFromWebService(j.toString());
					}
					else if (ipo != null &&  ipo instanceof Date){
						this.STA = (Date)ipo;
					}
				}
				if (pi.name.equals("STD")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.STD = OPSHelper.ConvertFromWebService(j.toString());
					}
					else if (ipo != null &&  ipo instanceof Date){
						this.STD = (Date)ipo;
					}
				}
				if (pi.name.equals("International")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.International = new Boolean(j.toString());
					}
					else if (ipo != null &&  ipo instanceof Boolean){
						this.International = (Boolean)ipo;
					}
				}
				if (pi.name.equals("FlightDesignator")){
					Object obj = ipo;
					// The raw value, which may be a SoapObject or something else, is passed to
					// envelope.get unchanged. Whatever that call returns is stored, even when the
					// element was present but empty.
					this.FlightDesignator = (OPSFlightDesignator)envelope.get(obj, OPSFlightDesignator.class);
				}
				if (pi.name.equals("XrefFlightDesignator")){
					Object obj = ipo;
					this.XrefFlightDesignator = (OPSFlightDesignator)envelope.get(obj, OPSFlightDesignator.class);
				}
				if (pi.name.equals("Fares")){
					Object obj = ipo;
					// Each array wrapper is constructed from the raw child value, so an element
					// present in the response always replaces the empty default, whatever its
					// content.
					this.Fares = new OPSArrayOfFare(obj, envelope);
				}
				if (pi.name.equals("Legs")){
					Object obj = ipo;
					this.Legs = new OPSArrayOfLeg(obj, envelope);
				}
				if (pi.name.equals("PaxBags")){
					Object obj = ipo;
					this.PaxBags = new OPSArrayOfPaxBag(obj, envelope);
				}
				if (pi.name.equals("PaxSeats")){
					Object obj = ipo;
					this.PaxSeats = new OPSArrayOfPaxSeat(obj, envelope);
				}
				if (pi.name.equals("PaxSSRs")){
					Object obj = ipo;
					this.PaxSSRs = new OPSArrayOfPaxSSR(obj, envelope);
				}
				if (pi.name.equals("PaxSegments")){
					Object obj = ipo;
					this.PaxSegments = new OPSArrayOfPaxSegment(obj, envelope);
				}
				if (pi.name.equals("PaxTickets")){
					Object obj = ipo;
					this.PaxTickets = new OPSArrayOfPaxTicket(obj, envelope);
				}
				if (pi.name.equals("PaxSeatPreferences")){
					Object obj = ipo;
					this.PaxSeatPreferences = new OPSArrayOfPaxSeatPreference(obj, envelope);
				}
				if (pi.name.equals("SalesDate")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.SalesDate = OPSHelper.ConvertFromWebService(j.toString());
					}
					else if (ipo != null &&  ipo instanceof Date){
						this.SalesDate = (Date)ipo;
					}
				}
				if (pi.name.equals("SegmentSellKey")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.SegmentSellKey = j.toString();
					}
					else if (ipo != null &&  ipo instanceof String){
						this.SegmentSellKey = (String)ipo;
					}
				}
				if (pi.name.equals("PaxScores")){
					Object obj = ipo;
					this.PaxScores = new OPSArrayOfPaxScore(obj, envelope);
				}
				if (pi.name.equals("ChannelType")){
					
					if (ipo != null && ipo.getClass().equals(SoapPrimitive.class)){
						SoapPrimitive j =(SoapPrimitive) ipo;
						if (j.toString() != null)
							this.ChannelType_2 = OPSEnums.ChannelType.fromString(j.toString());
					}
					else if (ipo != null &&  ipo instanceof OPSEnums.ChannelType){
						this.ChannelType_2 = (OPSEnums.ChannelType)ipo;
					}
				}
			}
		}
	}
	
	@Override
	public Object getProperty(int arg0) {
		int count = super.getPropertyCount();
		if (arg0 == count + 0)
			return this.ActionStatusCode != null ? this.ActionStatusCode : SoapPrimitive.NullSkip;
		if (arg0 == count + 1)
			return this.ArrivalStation != null ? this.ArrivalStation : SoapPrimitive.NullSkip;
		if (arg0 == count + 2)
			return this.CabinOfService != null ? this.CabinOfService : SoapPrimitive.NullSkip;
		if (arg0 == count + 3)
			return this.ChangeReasonCode != null ? this.ChangeReasonCode : SoapPrimitive.NullSkip;
		if (arg0 == count + 4)
			return this.DepartureStation != null ? this.DepartureStation : SoapPrimitive.NullSkip;
		if (arg0 == count + 5)
			return this.PriorityCode != null ? this.PriorityCode : SoapPrimitive.NullSkip;
		if (arg0 == count + 6)
			return this.SegmentType != null ? this.SegmentType : SoapPrimitive.NullSkip;
		if (arg0 == count + 7)
			return this.STA != null ? OPSHelper.getDateTimeFormat().format(this.STA) : SoapPrimitive.NullSkip;
		if (arg0 == count + 8)
			return this.STD != null ? OPSHelper.getDateTimeFormat().format(this.STD) : SoapPrimitive.NullSkip;
		if (arg0 == count + 9)
			return this.International != null ? this.International : SoapPrimitive.NullSkip;
		if (arg0 == count + 10)
			return this.FlightDesignator != null ? this.FlightDesignator : SoapPrimitive.NullSkip;
		if (arg0 == count + 11)
			return this.XrefFlightDesignator != null ? this.XrefFlightDesignator : SoapPrimitive.NullSkip;
		if (arg0 == count + 12)
			return this.Fares != null ? this.Fares : SoapPrimitive.NullSkip;
		if (arg0 == count + 13)
			return this.Legs != null ? this.Legs : SoapPrimitive.NullSkip;
		if (arg0 == count + 14)
			return this.PaxBags != null ? this.PaxBags : SoapPrimitive.NullSkip;
		if (arg0 == count + 15)
			return this.PaxSeats != null ? this.PaxSeats : SoapPrimitive.NullSkip;
		if (arg0 == count + 16)
			return this.PaxSSRs != null ? this.PaxSSRs : SoapPrimitive.NullSkip;
		if (arg0 == count + 17)
			return this.PaxSegments != null ? this.PaxSegments : SoapPrimitive.NullSkip;
		if (arg0 == count + 18)
			return this.PaxTickets != null ? this.PaxTickets : SoapPrimitive.NullSkip;
		if (arg0 == count + 19)
			return this.PaxSeatPreferences != null ? this.PaxSeatPreferences : SoapPrimitive.NullSkip;
		if (arg0 == count + 20)
			return this.SalesDate != null ? OPSHelper.getDateTimeFormat().format(this.SalesDate) : SoapPrimitive.NullSkip;
		if (arg0 == count + 21)
			return this.SegmentSellKey != null ? this.SegmentSellKey : SoapPrimitive.NullSkip;
		if (arg0 == count + 22)
			return this.PaxScores != null ? this.PaxScores : SoapPrimitive.NullSkip;
		// The enum is sent as its toString text, which matches the STRING_CLASS type declared for
		// index count + 23.
		if (arg0 == count + 23)
			return this.ChannelType_2 != null ? this.ChannelType_2.toString() : SoapPrimitive.NullSkip;
		// Indices outside this class's range 0 to 23 above the base count are handed to the base
		// class, including its own indices.
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// The 24 here must equal the number of branches in getProperty and getPropertyInfo. Adding
		// a field means updating all three methods with the same next offset.
		return super.getPropertyCount() + 24;
	}

	@Override
	public void getPropertyInfo(int arg0, Hashtable arg1, PropertyInfo info) {
		int count = super.getPropertyCount();
		if (arg0 == count + 0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActionStatusCode";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CabinOfService";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChangeReasonCode";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PriorityCode";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SegmentType";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 7)
		{
			// STA, STD and SalesDate are declared as strings, not dates, because getProperty hands
			// the serializer already formatted text.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "STA";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "STD";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 9)
		{
			// Declared as a boolean to match the Boolean object returned by getProperty at this
			// index.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "International";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 10)
		{
			// Both designators are declared with their concrete class, so the envelope serializes
			// them as nested complex objects.
			info.type = OPSFlightDesignator.class;
			info.name = "FlightDesignator";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 11)
		{
			info.type = OPSFlightDesignator.class;
			info.name = "XrefFlightDesignator";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 12)
		{
			// Every array wrapper is declared as VECTOR_CLASS, and getProperty returns the wrapper
			// object itself at these indices.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Fares";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 13)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Legs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 14)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxBags";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 15)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxSeats";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 16)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxSSRs";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 17)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxSegments";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 18)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxTickets";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 19)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxSeatPreferences";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 20)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SalesDate";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 21)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SegmentSellKey";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 22)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxScores";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (arg0 == count + 23)
		{
			// The element name here is "ChannelType", not the Java field name, and it must match
			// the name the reading constructor looks for.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ChannelType";	
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		// This call runs after the branches for every index, including this class's own. The base
		// class handles the indices in its own range.
		super.getPropertyInfo(arg0, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
