/*
 * Holds the fields of a request to sell journeys picked by key, and converts them to and from
 * ksoap2 SOAP structures. The parsing constructor reads a SoapObject by element name. It turns
 * text primitives into strings, an integer, booleans and an enum, and hands nested elements to the
 * envelope or to the list classes. For output, ksoap2 asks getPropertyCount for the number of
 * slots, then calls getPropertyInfo and getProperty for each index, so the three methods must
 * agree on the same eleven indices in the same order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSellJourneyByKeyRequestData extends AttributeContainer implements KvmSerializable,Serializable
{
	public String ActionStatusCode;
	/**
	 * Starts as an empty list, so an instance built with the no-argument constructor writes an
	 * empty collection at index 1 instead of skipping it; parsing replaces it only when a
	 * JourneySellKeys element is present.
	 */
	public BKGArrayOfSellKeyList JourneySellKeys = new BKGArrayOfSellKeyList();
	public BKGArrayOfPaxPriceType PaxPriceType = new BKGArrayOfPaxPriceType();
	public String CurrencyCode;
	public BKGPointOfSale SourcePOS;
	public Integer PaxCount;
	public BKGTypeOfSale TypeOfSale;
	/**
	 * Read from and written to the element named LoyaltyFilter; on the wire it travels as the
	 * enum's string form.
	 */
	public BKGEnums.LoyaltyFilter LoyaltyFilter_2;
	public Boolean IsAllotmentMarketFare;
	public BKGBookingPointOfSale SourceBookingPOS;
	public Boolean PreventOverLap;
	
	/**
	 * Used when a caller fills the public fields directly before sending.
	 */
	public BKGSellJourneyByKeyRequestData() {}

public BKGSellJourneyByKeyRequestData(Object source, BKGExtendedSoapSerializationEnvelope envelope)
{
	// A null source leaves every field at its declared default: the two lists empty and all other
	// fields null.
	if (source != null)
		{	
	// A non-null source that is not an AttributeContainer makes this cast throw
	// ClassCastException; a container that is not a SoapObject is skipped, leaving the defaults.
	AttributeContainer applicationDefaultType0 = (AttributeContainer) source;
	if (applicationDefaultType0 instanceof SoapObject)
	{
		SoapObject soapObject = (SoapObject)applicationDefaultType0;
		int attributeCount = soapObject.getPropertyCount();
		// Children are matched by name, not by position, so their order in the message does not
		// matter; a name matching no branch is ignored, and a repeated name overwrites the earlier
		// value.
		for (int i = 0 ; i< attributeCount; i++)
		{
			PropertyInfo applicationDefaultType1 = soapObject.getPropertyInfo(i);
			Object applicationDefaultType2 = (Object) applicationDefaultType1.getValue();
		
			if (applicationDefaultType1.name.equals("ActionStatusCode"))
			{				
				// The exact-class test sends a SoapPrimitive subclass past this branch, and since
				// it is not a String either, the field stays unset.
				if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
					if (applicationDefaultType3.toString() != null)					
						ActionStatusCode = applicationDefaultType3.toString();
				}
				else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof String)				
					ActionStatusCode = (String)applicationDefaultType2;
			}
			else if (applicationDefaultType1.name.equals("JourneySellKeys"))
			{	
				Object applicationDefaultType3 =	(Object) applicationDefaultType2;
				// The list is rebuilt even when the element's value is null, so whatever the list
				// constructor makes of null becomes the field.
				JourneySellKeys = new BKGArrayOfSellKeyList(applicationDefaultType3, envelope);				
			}
			else if (applicationDefaultType1.name.equals("PaxPriceType"))
			{	
				Object applicationDefaultType3 =	(Object) applicationDefaultType2;
				PaxPriceType = new BKGArrayOfPaxPriceType(applicationDefaultType3, envelope);				
			}	
			else if (applicationDefaultType1.name.equals("CurrencyCode"))
			{				
				if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
					if (applicationDefaultType3.toString() != null)					
						CurrencyCode = applicationDefaultType3.toString();
				}
				else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof String)				
					CurrencyCode = (String)applicationDefaultType2;
			}
			else if (applicationDefaultType1.name.equals("SourcePOS"))
			{
				Object applicationDefaultType3 = (Object) applicationDefaultType2;
				// Complex child elements are turned into typed objects by the envelope, which is
				// told the expected class.
				SourcePOS = (BKGPointOfSale)envelope.get(applicationDefaultType3, BKGPointOfSale.class);
			}
			else if (applicationDefaultType1.name.equals("PaxCount"))
			{				
				if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
					if (applicationDefaultType3.toString() != null)					
						PaxCount = Integer.parseInt(applicationDefaultType3.toString());
				}
				else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof Integer)				
					PaxCount = (Integer)applicationDefaultType2;
			}
			else if (applicationDefaultType1.name.equals("TypeOfSale"))
			{
				Object applicationDefaultType3 = (Object) applicationDefaultType2;
				TypeOfSale = (BKGTypeOfSale)envelope.get(applicationDefaultType3, BKGTypeOfSale.class);
			}
			else if (applicationDefaultType1.name.equals("LoyaltyFilter"))
			{				
				if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
					if (applicationDefaultType3.toString() != null)					
						LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.fromString(applicationDefaultType3.toString());
				}
				else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof BKGEnums.LoyaltyFilter)				
					LoyaltyFilter_2 = (BKGEnums.LoyaltyFilter)applicationDefaultType2;
			}

			else if (applicationDefaultType1.name.equals("IsAllotmentMarketFare"))
			{				
				if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
					if (applicationDefaultType3.toString() != null)					
						IsAllotmentMarketFare = new Boolean(applicationDefaultType3.toString());
				}
				else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof Boolean)				
					IsAllotmentMarketFare = (Boolean)applicationDefaultType2;
			}
			else if (applicationDefaultType1.name.equals("SourceBookingPOS"))
			{
				Object applicationDefaultType3 = (Object) applicationDefaultType2;
				SourceBookingPOS = (BKGBookingPointOfSale)envelope.get(applicationDefaultType3, BKGBookingPointOfSale.class);
			}
			else if (applicationDefaultType1.name.equals("PreventOverLap"))
			{				
				if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
				{
					SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
					if (applicationDefaultType3.toString() != null)					
						PreventOverLap = new Boolean(applicationDefaultType3.toString());
				}
				else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof Boolean)				
					PreventOverLap = (Boolean)applicationDefaultType2;
			}
		}
	}
	}
}

public Object getProperty(int propertyIndex)
{
	// Index order here is the order elements are written and must match getPropertyInfo; null
	// fields become NullSkip so their element is left out, index 7 returns the enum's string, and
	// any index outside 0 to 10 returns null.
	return  propertyIndex==0?(ActionStatusCode!=null?ActionStatusCode:SoapPrimitive.NullSkip):
			propertyIndex==1?(JourneySellKeys!=null?JourneySellKeys:SoapPrimitive.NullSkip):
			propertyIndex==2?(PaxPriceType!=null?PaxPriceType:SoapPrimitive.NullSkip):
			propertyIndex==3?(CurrencyCode!=null?CurrencyCode:SoapPrimitive.NullSkip):
			propertyIndex==4?(SourcePOS!=null?SourcePOS:SoapPrimitive.NullSkip):
			propertyIndex==5?(PaxCount!=null?PaxCount:SoapPrimitive.NullSkip):
			propertyIndex==6?(TypeOfSale!=null?TypeOfSale:SoapPrimitive.NullSkip):
			propertyIndex==7?(LoyaltyFilter_2!=null?LoyaltyFilter_2.toString():SoapPrimitive.NullSkip):
			propertyIndex==8?(IsAllotmentMarketFare!=null?IsAllotmentMarketFare:SoapPrimitive.NullSkip):
			propertyIndex==9?(SourceBookingPOS!=null?SourceBookingPOS:SoapPrimitive.NullSkip):
			propertyIndex==10?(PreventOverLap!=null?PreventOverLap:SoapPrimitive.NullSkip):	
			null;
}

public int getPropertyCount()
{
	// Must equal the number of indices handled by getProperty and getPropertyInfo; adding a field
	// means raising this and adding a matching slot to both methods.
	return 11;
}

/**
 * Fills the caller's PropertyInfo with the type, element name and namespace of one slot; an index
 * outside 0 to 10 leaves info untouched, and the properties table is not read.
 */
public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
{
	if (propertyIndex==0)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ActionStatusCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==1)
	{
		// Lists are declared as VECTOR_CLASS so they are serialized as collections, not as single
		// values.
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "JourneySellKeys";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==2)
	{
		info.type = PropertyInfo.VECTOR_CLASS;
		info.name = "PaxPriceType";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==3)
	{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CurrencyCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}

	if (propertyIndex==4)
	{
		info.type = BKGPointOfSale.class;
		info.name = "SourcePOS";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==5)
	{
		info.type = PropertyInfo.INTEGER_CLASS;
		info.name = "PaxCount";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==6)
	{
		info.type = BKGTypeOfSale.class;
		info.name = "TypeOfSale";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==7)
	{
		// Declared as a string to match the toString value that getProperty returns for index 7.
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "LoyaltyFilter";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==8)
	{
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "IsAllotmentMarketFare";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==9)
	{
		info.type = BKGBookingPointOfSale.class;
		info.name = "SourceBookingPOS";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	if (propertyIndex==10)
	{
		info.type = PropertyInfo.BOOLEAN_CLASS;
		info.name = "PreventOverLap";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
}

/**
 * Assigning by index has no effect; incoming data is read only through the parsing constructor,
 * and outgoing data comes from the public fields.
 */
public void setProperty(int index, Object value)
{
}

}
