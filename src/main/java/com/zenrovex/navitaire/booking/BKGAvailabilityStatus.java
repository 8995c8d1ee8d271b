/*
 * Maps an availability status record, with a sequence number, carrier code, AVS type and list of
 * date-market entries, to and from ksoap2 data. The parsing constructor matches child elements by
 * name. It converts numbers from text, copies strings and hands the list to
 * BKGArrayOfDateMarketAVS's own constructor. For output, four indices, 0 to 3, must line up across
 * getProperty, getPropertyInfo and getPropertyCount.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGAvailabilityStatus extends AttributeContainer implements KvmSerializable,Serializable 
{
	/**
	 * Initialised empty, so without a DateMarketAVSList element index 3 still returns a list, not
	 * NullSkip.
	 */
	public BKGArrayOfDateMarketAVS DateMarketAVSList = new BKGArrayOfDateMarketAVS();
	public Long SequenceNumber;
	public String CarrierCode;
	public String AVSType;

	public BKGAvailabilityStatus()
	{
	}

	public BKGAvailabilityStatus( Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope)
	{
		
		Object obj = null;
		SoapPrimitive soapPrim;
		
		// With null input all fields keep their defaults.
		if (paramObj == null)
			return;

		AttributeContainer inObj =(AttributeContainer) paramObj;

		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			
			int size = soapObject.getPropertyCount();
			for (int j = 0; j < size; j++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(j);
				obj = info.getValue();
				// Elements are recognised by name only; unrecognised ones are skipped and a
				// repeated name overwrites the earlier value.
				if (info.name.equals("SequenceNumber"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						// Text such as "42" becomes 42L, while non-numeric text throws
						// NumberFormatException and stops the whole parse.
						SequenceNumber = new Long(soapPrim.toString());
						}
					}
					else if (obj!= null && obj instanceof Long)
					{
						
						SequenceNumber = (Long)obj;
					}
				}
				else if (info.name.equals("CarrierCode"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						CarrierCode = soapPrim.toString();
						}
					}
					else if (obj!= null && obj instanceof String)
					{
						
						CarrierCode = (String)obj;
					}
				}
				else if (info.name.equals("AVSType"))
				{
					if (obj!=null && obj.getClass().equals(SoapPrimitive.class))
					{
						soapPrim = (SoapPrimitive) obj;
						if (soapPrim.toString() != null)
						{
						AVSType = soapPrim.toString();
						}
					}
					else if (obj!= null && obj instanceof String)
					{
						
						AVSType = (String)obj;
					}
				}
				else if (info.name.equals("DateMarketAVSList"))
				{
					Object j1 = obj;
					// The raw child value goes straight to the list constructor, which does its
					// own conversion.
					DateMarketAVSList = new BKGArrayOfDateMarketAVS(j1,__envelope);
				}
			}
		}

		
	}

	/**
	 * Null fields map to NullSkip so their element is left out. For example, a null CarrierCode
	 * means no CarrierCode element at index 1. Indices past 3 return null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if (propertyIndex == 0) {
			return SequenceNumber!=null?SequenceNumber:SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 1) {
			return CarrierCode!=null?CarrierCode:SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 2) {
			return AVSType!=null?AVSType:SoapPrimitive.NullSkip;
		}
		if (propertyIndex == 3) 
		{
			return DateMarketAVSList!=null?DateMarketAVSList:SoapPrimitive.NullSkip;
		}
		return null;
	}
	public int getPropertyCount() {
		return 4;
	}
	public void getPropertyInfo(int propertyIndex,Hashtable arg1, PropertyInfo info)
	{
		
		if (propertyIndex == 0) {
			// Declared as a long so ksoap2 writes the Long value as a number.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "SequenceNumber";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 1) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "CarrierCode";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 2) {
			info.type =PropertyInfo.STRING_CLASS;
			info.name = "AVSType";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if (propertyIndex == 3) {
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "DateMarketAVSList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
	public void setProperty(int propertyIndex, java.lang.Object arg1) {
	}
}
