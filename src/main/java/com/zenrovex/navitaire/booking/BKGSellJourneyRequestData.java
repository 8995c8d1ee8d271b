/*
 * Holds the fields of a request to sell journeys with their passengers, and maps them to and from
 * ksoap2 SOAP structures. The parsing constructor walks a SoapObject's children by element name.
 * It converts primitives to an integer, strings, booleans and an enum, and builds nested elements
 * through the envelope or the list classes. getPropertyCount, getProperty and getPropertyInfo
 * describe ten slots for output; their index order, not the order the fields are declared in, sets
 * the order elements are written.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSellJourneyRequestData extends AttributeContainer implements KvmSerializable,Serializable
{
	public String CurrencyCode;
	public BKGTypeOfSale TypeOfSale;
	/**
	 * Starts empty, so a newly built request writes an empty Journeys collection at index 0 unless
	 * a caller sets the field to null.
	 */
	public BKGArrayOfSellJourney Journeys = new BKGArrayOfSellJourney();
	public Integer PaxCount;
	/**
	 * Starts empty for the same reason as Journeys and is written at index 5.
	 */
	public BKGArrayOfPassenger  Passengers = new BKGArrayOfPassenger();
	public Boolean  SuppressPaxAgeValidation;
	public BKGPointOfSale  SourcePOS;
	/**
	 * Bound to the element named LoyaltyFilter and sent as the enum's string form.
	 */
	public BKGEnums.LoyaltyFilter	LoyaltyFilter_2;
	public BKGBookingPointOfSale SourceBookingPOS;
	public Boolean PreventOverLap;
	
	
	public BKGSellJourneyRequestData ()
	{
		// empty constructor..
	}

	public BKGSellJourneyRequestData (Object source, BKGExtendedSoapSerializationEnvelope envelope)
	{
	// With a null source all fields keep their defaults: two empty lists and null for the rest.
	if (source != null)
	{	
		// A non-null source that is not an AttributeContainer makes this cast throw
		// ClassCastException; only a SoapObject is read.
		AttributeContainer applicationDefaultType0 = (AttributeContainer) source;
		if (applicationDefaultType0 instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)applicationDefaultType0;
			int attributeCount = soapObject.getPropertyCount();
			// Each child is matched by name, so message order is irrelevant; unknown names are
			// skipped, and if a name repeats, the last value wins.
			for (int i = 0 ; i< attributeCount; i++)
			{
				PropertyInfo applicationDefaultType1 = soapObject.getPropertyInfo(i);
				Object applicationDefaultType2 = (Object) applicationDefaultType1.getValue();
				if (applicationDefaultType1.name.equals("Journeys"))
				{	
					Object applicationDefaultType3 =	(Object) applicationDefaultType2;
					// Rebuilt whenever the element is present, even with a null value, replacing
					// the empty default.
					Journeys = new BKGArrayOfSellJourney(applicationDefaultType3, envelope);				
				}
				else if (applicationDefaultType1.name.equals("PaxCount"))
				{				
					// Only an exact SoapPrimitive is parsed from text; an already typed Integer is
					// taken as is, and any other value leaves PaxCount unchanged.
					if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
						if (applicationDefaultType3.toString() != null)					
							PaxCount = Integer.parseInt(applicationDefaultType3.toString());
					}
					else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof Integer)				
						PaxCount = (Integer)applicationDefaultType2;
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
					// The envelope builds the nested point-of-sale object from the child element,
					// given the expected class.
					SourcePOS = (BKGPointOfSale)envelope.get(applicationDefaultType3, BKGPointOfSale.class);
				}
				else if (applicationDefaultType1.name.equals("TypeOfSale"))
				{
					Object applicationDefaultType3 = (Object) applicationDefaultType2;
					TypeOfSale = (BKGTypeOfSale)envelope.get(applicationDefaultType3, BKGTypeOfSale.class);
				}
				else if (applicationDefaultType1.name.equals("Passengers"))
				{	
					Object applicationDefaultType3 =	(Object) applicationDefaultType2;
					Passengers = new BKGArrayOfPassenger(applicationDefaultType3, envelope);				
				}
				else if (applicationDefaultType1.name.equals("SuppressPaxAgeValidation"))
				{				
					if (applicationDefaultType2 != null && applicationDefaultType2.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive applicationDefaultType3 = (SoapPrimitive)applicationDefaultType2;
						if (applicationDefaultType3.toString() != null)					
							SuppressPaxAgeValidation = new Boolean(applicationDefaultType3.toString());
					}
					else if (applicationDefaultType2!=null && applicationDefaultType2 instanceof Boolean)				
						SuppressPaxAgeValidation = (Boolean)applicationDefaultType2;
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
		// Slots must stay in the same order as getPropertyInfo: Journeys is 0 and Passengers is 5,
		// although the fields are declared in another order. A null field maps to NullSkip so its
		// element is left out, the enum goes out as a string, and any index outside 0 to 9 returns
		// null.
		return  propertyIndex==0?(Journeys!=null?Journeys:SoapPrimitive.NullSkip):
				propertyIndex==1?(PaxCount!=null?PaxCount:SoapPrimitive.NullSkip):
				propertyIndex==2?(CurrencyCode!=null?CurrencyCode:SoapPrimitive.NullSkip):
				propertyIndex==3?(SourcePOS!=null?SourcePOS:SoapPrimitive.NullSkip):
				propertyIndex==4?(TypeOfSale!=null?TypeOfSale:SoapPrimitive.NullSkip):
				propertyIndex==5?(Passengers!=null?Passengers:SoapPrimitive.NullSkip):
				propertyIndex==6?(SuppressPaxAgeValidation!=null?SuppressPaxAgeValidation:SoapPrimitive.NullSkip):
				propertyIndex==7?(LoyaltyFilter_2!=null?LoyaltyFilter_2.toString():SoapPrimitive.NullSkip):
				propertyIndex==8?(SourceBookingPOS!=null?SourceBookingPOS:SoapPrimitive.NullSkip):
				propertyIndex==9?(PreventOverLap!=null?PreventOverLap:SoapPrimitive.NullSkip):	
				null;
	}

	public int getPropertyCount()
	{
		// Must equal the number of slots in getProperty and getPropertyInfo; changing one without
		// the others misaligns names and values.
		return 10;
	}

	/**
	 * Writes type, name and namespace into the caller's PropertyInfo for one slot; indices outside
	 * 0 to 9 leave it untouched, and the properties table is not used.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		if (propertyIndex==0)
		{
			// The two lists are declared as VECTOR_CLASS so they are written as collections.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Journeys";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PaxCount";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if (propertyIndex==3)
		{
			info.type = BKGPointOfSale.class;
			info.name = "SourcePOS";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==4)
		{
			info.type = BKGTypeOfSale.class;
			info.name = "TypeOfSale";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==5)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Passengers";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
		if (propertyIndex==6)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SuppressPaxAgeValidation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==7)
		{
			// Declared as a string because getProperty returns the enum's toString for index 7.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LoyaltyFilter";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==8)
		{
			info.type = BKGBookingPointOfSale.class;
			info.name = "SourceBookingPOS";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex==9)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PreventOverLap";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Setting by index does nothing; values come from the parsing constructor or direct field
	 * assignment.
	 */
	public void setProperty(int index, Object value)
	{
	}

}
