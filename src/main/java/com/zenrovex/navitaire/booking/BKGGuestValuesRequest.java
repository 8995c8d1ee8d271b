/*
 * Represents a guest-values request for ksoap2: a BookingBy selector, two alternative booking
 * references and a list of journey numbers. The constructor fills fields from a SoapObject by
 * element name. getProperty, getPropertyInfo and getPropertyCount expose the same four properties
 * at fixed indexes 0 to 3 for serialization. The selector is sent as its string form and parsed
 * back with fromString.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGGuestValuesRequest extends AttributeContainer implements KvmSerializable, Serializable
{
	public BKGEnums.BookingBy BookingBy_2;
	public BKGBookingByRecordLocator BookingByRecordLocator;
	public BKGBookingByBookingID BookingByID;
	/**
	 * Initialized to an empty array, so unless it is set to null it is always sent at index 3
	 * instead of being skipped.
	 */
	public BKGArrayOfshort JourneyNumberList = new BKGArrayOfshort();
	
    public BKGGuestValuesRequest()
	{
	     super();
	}
            
    public BKGGuestValuesRequest(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
	{
	     super();
		 if(paramObj != null)
		 {
			// A paramObj that is not an AttributeContainer causes ClassCastException here; a
			// non-SoapObject container leaves all fields at their defaults.
			AttributeContainer inObj=(AttributeContainer)paramObj;

			if(inObj instanceof SoapObject){
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i=0;i<size;i++)
				{
				    PropertyInfo info=soapObject.getPropertyInfo(i);
				    Object obj = info.getValue();
					if (info.name.equals("BookingBy")){
						if(obj!= null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// Text from the primitive goes through BookingBy.fromString, and
								// how unknown text is handled depends on that method.
								this.BookingBy_2 = BKGEnums.BookingBy.fromString(j.toString());
							}
						}
						else if (obj!= null && obj instanceof BKGEnums.BookingBy){
						    this.BookingBy_2 = (BKGEnums.BookingBy)obj;
						}
					} else if (info.name.equals("BookingByRecordLocator")){
						Object j = (Object)obj;
						this.BookingByRecordLocator = (BKGBookingByRecordLocator)envelope.get(j, BKGBookingByRecordLocator.class);
					} else if (info.name.equals("BookingByID")){
						Object j = (Object)obj;
						this.BookingByID = (BKGBookingByBookingID)envelope.get(j, BKGBookingByBookingID.class);
					} else if (info.name.equals("JourneyNumberList")){
						Object j = (Object)obj;
						// The list element is handed to the BKGArrayOfshort parsing constructor,
						// replacing the initial empty array.
						this.JourneyNumberList = new BKGArrayOfshort(j, envelope);
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0){
// Null fields become NullSkip so the element is omitted; the enum is sent as its toString text to
// match STRING_CLASS in getPropertyInfo.
return ((this.BookingBy_2 != null)?this.BookingBy_2.toString():SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1){
return ((this.BookingByRecordLocator != null)?this.BookingByRecordLocator:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2){
return ((this.BookingByID != null)?this.BookingByID:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==3){
return ((this.JourneyNumberList != null)?this.JourneyNumberList:SoapPrimitive.NullSkip);
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 4;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0){
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "BookingBy";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==1){
			info.type = BKGBookingByRecordLocator.class;
			info.name = "BookingByRecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==2){
			info.type = BKGBookingByBookingID.class;
			info.name = "BookingByID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==3){
			// The journey number list is declared as a vector type rather than as its own class.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "JourneyNumberList";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
}
