/*
 * Maps one flight segment of a seat assignment between ksoap2 SOAP data and plain fields. The
 * parsing constructor scans child elements by name and copies each one it knows into a field. It
 * parses dates through BKGHelper and builds nested objects and the PaxSeats list through the
 * envelope. For output, getProperty, getPropertyInfo and getPropertyCount share one index order, 0
 * to 6, so changing a field means updating all three together.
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

public class BKGAssignSeatSegment extends AttributeContainer implements KvmSerializable,Serializable 
{
	/**
	 * Starts as an empty list, so index 6 yields a list even when the parsed input has no PaxSeats
	 * element.
	 */
	public BKGArrayOfPaxSeat PaxSeats = new BKGArrayOfPaxSeat();
	public String ArrivalStation;
	public String DepartureStation;
	public Date STA;
	public Date STD;
	public String CabinOfService;
	public BKGFlightDesignator FlightDesignator;

	public BKGAssignSeatSegment()
	{
		
	}

	public BKGAssignSeatSegment( Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		
		Object obj = null;
		SoapPrimitive soapPrim;
		
		// A null input leaves every field at its default: null, with PaxSeats empty.
		if (paramObj == null)
			return;

		AttributeContainer inObj =(AttributeContainer) paramObj;

		// An AttributeContainer that is not a SoapObject is accepted but sets no fields.
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			// Unknown element names are ignored; if a name appears twice, the later value
			// overwrites the earlier one.
			for (int j = 0; j < size; j++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(j);
				obj = info.getValue();
				if (info.name.equals("ArrivalStation"))
				{
					// The check matches the exact SoapPrimitive class, so a subclass instance
					// falls through to the String branch and is skipped.
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						ArrivalStation = soapPrim.toString();
						}
					}
					else if (obj!= null && obj instanceof String)
					{
						
						ArrivalStation = (String)obj;
					}
				}
				else if (info.name.equals("DepartureStation"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						DepartureStation = soapPrim.toString();
						}
					}
					else if (obj!= null && obj instanceof String)
					{
						
						DepartureStation = (String)obj;
					}
				}
				else if (info.name.equals("STA"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						// The text of the element is turned into a Date by
						// BKGHelper.ConvertFromWebService.
						STA = BKGHelper.ConvertFromWebService(soapPrim.toString());
						}
					}
					else if (obj!= null && obj instanceof java.util.Date)
					{
						
						STA = (java.util.Date)obj;
					}
				}
				else if (info.name.equals("STD"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						STD = BKGHelper.ConvertFromWebService(soapPrim.toString());
						}
					}
					else if (obj!= null && obj instanceof java.util.Date)
					{
						
						STD = (java.util.Date)obj;
					}
				}
				else if (info.name.equals("CabinOfService"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						CabinOfService = soapPrim.toString();
						}
					}
					else if (obj!= null && obj instanceof String)
					{
						
						CabinOfService = (String)obj;
					}
				}
				else if (info.name.equals("FlightDesignator"))
				{
					Object container = obj;
					// Nested objects are handed to the envelope with the target class rather than
					// parsed here.
					FlightDesignator = (BKGFlightDesignator)__envelope.get(container,BKGFlightDesignator.class);
				}
				else if (info.name.equals("PaxSeats"))
				{
					Object j1 = obj;
					PaxSeats = new BKGArrayOfPaxSeat(j1,__envelope);
				}
			}
		}

		
	}

	/**
	 * Null fields return NullSkip so ksoap2 omits their element. For example, with STA null, index
	 * 2 yields NullSkip and no STA is written. An index outside 0 to 6 returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0) {
			return ArrivalStation!=null?ArrivalStation:SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1) {
			return DepartureStation!=null?DepartureStation:SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2) {
			// Dates are sent as text produced by BKGHelper's date-time format, which is why
			// getPropertyInfo types them as strings.
			return STA!=null?BKGHelper.getDateTimeFormat().format(STA):SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3) {
			return STD!=null?BKGHelper.getDateTimeFormat().format(STD):SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 4) {
			return CabinOfService!=null?CabinOfService:SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 5) {
			return FlightDesignator!=null?FlightDesignator:SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 6) 
		{
			return PaxSeats!=null?PaxSeats:SoapPrimitive.NullSkip;
		}
		return null;
	}
	public int getPropertyCount() {
		// Must equal the number of indices handled in getProperty and getPropertyInfo, 7 here.
		return 7;
	}
	public void getPropertyInfo(int propertyIndex,Hashtable arg1, PropertyInfo info)
	{
		
		if (propertyIndex == 0) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "ArrivalStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "DepartureStation";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "STA";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "STD";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 4) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "CabinOfService";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 5) {
			info.type = BKGFlightDesignator.class;
			info.name = "FlightDesignator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 6) {
			// Typed as a vector so ksoap2 writes PaxSeats as a list of child elements.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "PaxSeats";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	public void setProperty(int arg0, java.lang.Object arg1) {
	}
}
