/*
 * Holds six nullable history-query values (two Longs, a String, an Integer and two Booleans) and
 * converts them between a ksoap2 SoapObject and public fields. The envelope-aware constructor
 * reads properties by name and parses text into each field's type. The three positional methods
 * present the fields as indexes 0 to 5 in declaration order for serialization. A null field is
 * emitted as NullSkip and left out of the message.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("rawtypes")
public class BKGGetBookingHistoryRequestData extends AttributeContainer implements KvmSerializable ,Serializable{

	public Long BookingID;
	public String HistoryCode;
	public Boolean GetTotalCount;
	public Long LastID;
	public Integer PageSize;
	public Boolean RetrieveFromArchive;
		

	public BKGGetBookingHistoryRequestData() {}
	
	/**
	 * A null input leaves all six fields null, and a non-AttributeContainer input fails on the
	 * cast. Unknown property names are skipped, and a repeated name overwrites the earlier value.
	 */
	public BKGGetBookingHistoryRequestData(Object obj, BKGExtendedSoapSerializationEnvelope __envelope) {
		if (obj == null) {
			return;
		}
		AttributeContainer inObj = (AttributeContainer) obj;

		if (inObj instanceof SoapObject) 
		{
			SoapObject soapObject = (SoapObject)inObj;

			int size = soapObject.getPropertyCount();
			for (int i0=0; i0< size; i0++)
			{
				PropertyInfo propertyInfo=soapObject.getPropertyInfo(i0);
				Object value = propertyInfo.getValue();				
				if (propertyInfo.name.equals("BookingID")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								// new Long parses decimal text, so "12345" becomes 12345L.
								// Non-numeric text throws NumberFormatException out of the
								// constructor, which abandons the whole parse.
								BookingID = new Long(j.toString());
							}
	
						} else if (value instanceof Long){
							BookingID = (Long) value;
						}
					}
				}
				else if(propertyInfo.name.equals("HistoryCode")){
					if (value!= null){
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;
							if(j.toString() != null){
								// The text is stored unchanged, with no trimming or validation.
								HistoryCode = j.toString();
							}
						}
						else if (value instanceof String){
							HistoryCode = (String) value;
						}
					}
				}
					
				else if (propertyInfo.name.equals("GetTotalCount")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								// True only for "true" ignoring case, so "1" yields false.
								GetTotalCount = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							GetTotalCount = (Boolean) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("LastID")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								LastID = new Long(j.toString());
							}
	
						} else if (value instanceof Long){
							LastID = (Long) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("PageSize")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								// Integer.parseInt rejects text outside the int range, so
								// "2147483648" throws NumberFormatException, as does any
								// non-numeric text.
								PageSize = Integer.parseInt(j.toString());
							}
	
						} else if (value instanceof Integer){
							PageSize = (Integer) value;
						}
					}
				}				
				else if (propertyInfo.name.equals("RetrieveFromArchive")) {
					if (value!= null) {												
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								RetrieveFromArchive = new Boolean(j.toString());
							}
	
						} else if (value instanceof Boolean){
							RetrieveFromArchive = (Boolean) value;
						}
					}
				}				
			}

		}

	}
	/**
	 * Maps index 0 to 5 onto the fields in declaration order and returns NullSkip for any null
	 * field. An index outside that range returns null.
	 */
	@Override
	public Object getProperty(int index) {
		// Unset values are skipped during serialization
		if(index == 0)	{
			if(BookingID != null) {
				return BookingID;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}			
		if(index == 1)	{
			if(HistoryCode != null) {
				return HistoryCode;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 2) {
			if(GetTotalCount != null) {
				return GetTotalCount;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 3)	{
			if(LastID != null) {
				return LastID;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 4)	{
			if(PageSize != null) {
				return PageSize;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		if(index == 5)	{
			if(RetrieveFromArchive != null) {
				return RetrieveFromArchive;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must match the six index branches in getProperty and getPropertyInfo.
		return 6;
	}

	/**
	 * Gives each index its ksoap2 type constant (Long, String, Boolean, Long, Integer, Boolean for
	 * 0 to 5) and the Booking data-contract namespace. An unmatched index leaves info untouched.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if(index == 0) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "BookingID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(index ==1) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HistoryCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 2) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GetTotalCount";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}

		if(index == 3) {
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "LastID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 4) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PageSize";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 5) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "RetrieveFromArchive";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		
	}

	/**
	 * Has no effect, so values come only from the constructor or from assigning the public fields.
	 */
	@Override
	public void setProperty(int index, Object value) {		
	}	

}
