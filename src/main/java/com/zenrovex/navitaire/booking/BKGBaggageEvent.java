/*
 * Converts one baggage event record between a ksoap2 SoapObject and public fields holding ten
 * properties: text codes, two Long identifiers and a creation timestamp. The parsing constructor
 * reads properties by name and turns primitive text into String, Long or Date values, with the
 * date parsed by BKGHelper.ConvertFromWebService. For output, getPropertyCount, getPropertyInfo
 * and getProperty describe indices 0 to 9 in matching order. The timestamp goes out as text
 * formatted by BKGHelper.getDateTimeFormat(). setProperty is empty, so parsing and direct
 * assignment are the only sources of values.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGBaggageEvent extends AttributeContainer implements KvmSerializable, Serializable {

	public String ActionStatusCode;
	public Long BaggageEventID;
	public String BaggageEventCode;
	public String OSTag;
	public Long BaggageID;
	public String EventText;
	public String LocationCode;
	public String ToLocationCode;
	public String AgentCode;
	/**
	 * Held as a Date in memory but written as formatted text; see index 9 in getProperty and
	 * getPropertyInfo.
	 */
	public Date CreatedDate;

	/**
	 * Leaves every field null, for building a request by hand.
	 */
	public BKGBaggageEvent ()
	{
		super();
	}		

	/**
	 * orig must be an AttributeContainer or the cast throws ClassCastException; only a SoapObject
	 * is read, and any other container leaves every field null.
	 */
	public BKGBaggageEvent(Object orig, BKGExtendedSoapSerializationEnvelope __envelope) 
	{
		// A null source returns at once with all fields null.
		if (orig == null) {
			return;
		}
		AttributeContainer inObj= (AttributeContainer) orig;
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Matching by name makes element order irrelevant; unrecognized names are ignored and
			// a repeated name keeps the last value.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				{
					if (info.name.equals("ActionStatusCode")) {
						if (obj!=null)
						{
							// An exact class match is required here, so a SoapPrimitive subclass
							// skips this branch and, failing the instanceof check below, is
							// dropped.
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.ActionStatusCode = j.toString();
								}
							}
							else if (obj instanceof String){
								this.ActionStatusCode = (String) obj;
							}
						}
					} else if (info.name.equals("BaggageEventID")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									// new Long(text) throws NumberFormatException for non-integer
									// text such as "12.5", which ends the constructor with later
									// properties unset.
									this.BaggageEventID = new Long(j.toString());
								}
							}
							else if (obj instanceof Long){
								this.BaggageEventID = (Long) obj;
							}
						}
					} else if (info.name.equals("BaggageEventCode")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.BaggageEventCode = j.toString();
								}
							}
							else if (obj instanceof String){
								this.BaggageEventCode = (String) obj;
							}
						}
					} else if (info.name.equals("OSTag")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.OSTag = j.toString();
								}
							}
							else if (obj instanceof String){
								this.OSTag = (String) obj;
							}
						}
					} else if (info.name.equals("BaggageID")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.BaggageID = new Long(j.toString());
								}
							}
							else if (obj instanceof Long){
								this.BaggageID = (Long) obj;
							}
						}
					} else if (info.name.equals("EventText")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.EventText = j.toString();
								}
							}
							else if (obj instanceof String){
								this.EventText = (String) obj;
							}
						}
					} else if (info.name.equals("LocationCode")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.LocationCode = j.toString();
								}
							}
							else if (obj instanceof String){
								this.LocationCode = (String) obj;
							}
						}
					} else if (info.name.equals("ToLocationCode")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.ToLocationCode = j.toString();
								}
							}
							else if (obj instanceof String){
								this.ToLocationCode = (String) obj;
							}
						}
					} else if (info.name.equals("AgentCode")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									this.AgentCode = j.toString();
								}
							}
							else if (obj instanceof String){
								this.AgentCode = (String) obj;
							}
						}
					} else if (info.name.equals("CreatedDate")) {
						if (obj!=null)
						{
							if (obj.getClass().equals(SoapPrimitive.class))
							{
								SoapPrimitive j =(SoapPrimitive) obj;
								if(j.toString() != null) {
									// Date text is converted by BKGHelper.ConvertFromWebService,
									// while a value the envelope already delivered as a Date is
									// stored unchanged.
									this.CreatedDate = BKGHelper.ConvertFromWebService(j.toString());
								}
							}
							else if (obj instanceof Date){
								this.CreatedDate = (Date) obj;
							}
						}
					}

				}
			}
		}
	}

	/**
	 * Values for serialization by index: null fields become SoapPrimitive.NullSkip and an index
	 * beyond 9 returns null.
	 */
	@Override
	public Object getProperty(int propertyIndex) 
	{
		// String ActionStatusCode
		if(propertyIndex==0)
		{
			return ActionStatusCode != null ? ActionStatusCode : SoapPrimitive.NullSkip;
		}
		// Long BaggageEventID
		if(propertyIndex==1)
		{
			return BaggageEventID != null ? BaggageEventID : SoapPrimitive.NullSkip;
		}
		// String BaggageEventCode
		if(propertyIndex==2)
		{
			return BaggageEventCode != null ? BaggageEventCode : SoapPrimitive.NullSkip;
		}
		// String OSTag
		if(propertyIndex==3)
		{
			return OSTag != null ? OSTag : SoapPrimitive.NullSkip;
		}
		// Long BaggageID
		if(propertyIndex==4)
		{
			return BaggageID != null ? BaggageID : SoapPrimitive.NullSkip;
		}
		// String EventText
		if(propertyIndex==5)
		{
			return EventText != null ? EventText : SoapPrimitive.NullSkip;
		}
		// String LocationCode
		if(propertyIndex==6)
		{
			return LocationCode != null ? LocationCode : SoapPrimitive.NullSkip;
		}
		// String ToLocationCode
		if(propertyIndex==7)
		{
			return ToLocationCode != null ? ToLocationCode : SoapPrimitive.NullSkip;
		}
		// String AgentCode
		if(propertyIndex==8)
		{
			return AgentCode != null ? AgentCode : SoapPrimitive.NullSkip;
		}
		// Date CreatedDate
		if(propertyIndex==9)
		{
			// The Date is formatted into a String here, so the serializer never receives a Date
			// object; this is why getPropertyInfo types index 9 as STRING_CLASS.
			return CreatedDate != null ? BKGHelper.getDateTimeFormat().format(CreatedDate) : SoapPrimitive.NullSkip;
		}



		return null;
	}


	/**
	 * Must match the ten index branches in getProperty and getPropertyInfo; a new field needs this
	 * count raised and a branch added to both.
	 */
	@Override
	public int getPropertyCount() 
	{
		return 10;
	}

	/**
	 * Gives name, type and namespace per index; arg1 is unused and an out-of-range index leaves
	 * info unchanged.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{
		if(propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ActionStatusCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==1)
		{
			// The identifiers at indices 1 and 4 are typed LONG_CLASS, matching the Long values
			// getProperty returns for them.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BaggageEventID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BaggageEventCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "OSTag";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==4)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BaggageID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "EventText";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LocationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ToLocationCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AgentCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(propertyIndex==9)
		{
			// Typed STRING_CLASS rather than a date type because getProperty already returns
			// formatted text; changing one without the other would make the declared type disagree
			// with the value.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDate";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

	}


	/**
	 * Empty, so values set through KvmSerializable are discarded and fields change only through
	 * the parsing constructor or direct assignment.
	 */
	@Override
	public void setProperty(int index, Object arg1) 
	{
	}


}
