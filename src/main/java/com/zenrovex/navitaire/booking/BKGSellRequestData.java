/*
 * Wraps one sell operation: an enum choosing how to sell, plus nested requests for selling by key,
 * selling journeys, selling special service requests and selling fees. The parsing constructor
 * fills each field by matching child element names of a SoapObject, using the envelope for the
 * nested objects. getPropertyCount, getProperty and getPropertyInfo describe five output slots in
 * the same order, and a null field is written as NullSkip, so only the parts that are set appear.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSellRequestData  extends AttributeContainer implements KvmSerializable,Serializable
{
	/**
	 * Bound to the element named SellBy and sent as the enum's string form.
	 */
	public BKGEnums.SellBy  SellBy_2;
	public BKGSellJourneyByKeyRequest SellJourneyByKeyRequest;
	public BKGSellJourneyRequest	SellJourneyRequest;
	public BKGSellSSR  SellSSR;
	public BKGSellFee  SellFee;

	public BKGSellRequestData ()
	{
		// empty constructor
	}
	public BKGSellRequestData (Object source, BKGExtendedSoapSerializationEnvelope envelope)
	{
		// A null source leaves all five fields null; a non-null source that is not an
		// AttributeContainer throws ClassCastException at the cast below.
		if (source != null)
		{	
			AttributeContainer applicationDefaultType0 = (AttributeContainer) source;
		if (applicationDefaultType0 instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)applicationDefaultType0;
			int attributeCount = soapObject.getPropertyCount();
			// Children are matched by name, so order does not matter; unknown names are ignored,
			// and a repeated name overwrites the earlier value.
			for (int i = 0 ; i< attributeCount; i++)
			{
				PropertyInfo applicationDefaultType1 = soapObject.getPropertyInfo(i);
				Object applicationDefaultType2 = (Object) applicationDefaultType1.getValue();
		
				if (applicationDefaultType1.name.equals("SellBy"))
				{				
					// Text in an exact SoapPrimitive goes through the enum's fromString; an
					// already typed SellBy is taken directly; anything else leaves the field null.
					if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
						if (applicationDefaultType3.toString() != null)					
							SellBy_2 = (BKGEnums.SellBy.fromString(applicationDefaultType3.toString()));
					}
					else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof BKGEnums.SellBy)				
						SellBy_2 = (BKGEnums.SellBy)applicationDefaultType2;
				}
				else if (applicationDefaultType1.name.equals("SellJourneyByKeyRequest"))
				{
				Object applicationDefaultType3 = (Object) applicationDefaultType2;
				// Each nested request is built by the envelope from its child element, given the
				// class to produce.
				SellJourneyByKeyRequest = (BKGSellJourneyByKeyRequest)envelope.get(applicationDefaultType3, BKGSellJourneyByKeyRequest.class);
				}							
				else if (applicationDefaultType1.name.equals("SellJourneyRequest"))
				{
				Object applicationDefaultType3 = (Object) applicationDefaultType2;
				SellJourneyRequest = (BKGSellJourneyRequest)envelope.get(applicationDefaultType3, BKGSellJourneyRequest.class);
				}	
				else if (applicationDefaultType1.name.equals("SellSSR"))
				{
				Object applicationDefaultType3 = (Object) applicationDefaultType2;
				SellSSR = (BKGSellSSR)envelope.get(applicationDefaultType3, BKGSellSSR.class);
				}	
				else if (applicationDefaultType1.name.equals("SellFee"))
				{
				Object applicationDefaultType3 = (Object) applicationDefaultType2;
				SellFee = (BKGSellFee)envelope.get(applicationDefaultType3, BKGSellFee.class);
				}				
			}
		}
		}
	}

	public Object getProperty(int propertyIndex)
	{
		// Index 0 sends the enum as a string to match its STRING_CLASS declaration; null fields
		// yield NullSkip, and an index outside 0 to 4 returns null.
		return propertyIndex==0?(SellBy_2!=null?SellBy_2.toString():SoapPrimitive.NullSkip):
			propertyIndex==1?(SellJourneyByKeyRequest!=null?SellJourneyByKeyRequest:SoapPrimitive.NullSkip):
			propertyIndex==2?(SellJourneyRequest!=null?SellJourneyRequest:SoapPrimitive.NullSkip):
			propertyIndex==3?(SellSSR!=null?SellSSR:SoapPrimitive.NullSkip):
			propertyIndex==4?(SellFee!=null?SellFee:SoapPrimitive.NullSkip):		
			null;
	}

	public int getPropertyCount()
	{
		// Must equal the number of slots in getProperty and getPropertyInfo.
		return 5;
	}

	/**
	 * Fills the caller's PropertyInfo for one slot; an out-of-range index leaves it untouched, and
	 * the properties table is not read.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		if (propertyIndex==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "SellBy";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==1)
		{
			info.type = BKGSellJourneyByKeyRequest.class;
			info.name = "SellJourneyByKeyRequest";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==2)
		{
			info.type = BKGSellJourneyRequest.class;
			info.name = "SellJourneyRequest";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==3)
		{
			info.type = BKGSellSSR.class;
			info.name = "SellSSR";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==4)
		{
			info.type = BKGSellFee.class;
			info.name = "SellFee";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	}

	/**
	 * Assigning by index has no effect; fields are set directly or by the parsing constructor.
	 */
	public void setProperty(int index, Object value)
	{
	}

}
