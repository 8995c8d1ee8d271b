/*
 * Builds or reads a get-booking request in ksoap2 form, holding a selector enum plus three
 * alternative lookup objects. The constructor walks a SoapObject's properties by element name and
 * converts each one. getPropertyCount, getProperty and getPropertyInfo describe the same four
 * properties by index for serialization. The enum travels as plain text: it is written with
 * toString and read back with fromString, so both conversions must match.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGGetBookingRequestData extends AttributeContainer implements KvmSerializable, Serializable
{
	/**
	 * Held under this field name but exchanged on the wire as the element "GetBookingBy", as both
	 * the parsing branch and getPropertyInfo show.
	 */
	public BKGEnums.GetBookingBy GetBookingBy_2;
	public BKGGetByRecordLocator GetByRecordLocator;
	public BKGGetByThirdPartyRecordLocator GetByThirdPartyRecordLocator;
	public BKGGetByID GetByID;
	
    public BKGGetBookingRequestData()
	{
	     super();
	}
            
    public BKGGetBookingRequestData(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
	{
	     super();
		 if(paramObj != null)
		 {
			AttributeContainer inObj=(AttributeContainer)paramObj;

			if(inObj instanceof SoapObject){
				SoapObject soapObject=(SoapObject)inObj;
				int size = soapObject.getPropertyCount();
				for (int i=0;i<size;i++)
				{
				    PropertyInfo info=soapObject.getPropertyInfo(i);
				    Object obj = info.getValue();
					// Only the names listed here are read; any other element in the SoapObject is
					// ignored, and a repeated element overwrites the earlier one.
					if (info.name.equals("GetBookingBy")){
						if(obj!= null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.GetBookingBy_2 = BKGEnums.GetBookingBy.fromString(j.toString());
							}
						}
						else if (obj!= null && obj instanceof BKGEnums.GetBookingBy){
						    this.GetBookingBy_2 = (BKGEnums.GetBookingBy)obj;
						}
					} else if (info.name.equals("GetByRecordLocator")){
						Object j = (Object)obj;
						// Each nested lookup object is converted by envelope.get with its target
						// class.
						this.GetByRecordLocator = (BKGGetByRecordLocator)envelope.get(j, BKGGetByRecordLocator.class);
					} else if (info.name.equals("GetByThirdPartyRecordLocator")){
						Object j = (Object)obj;
						this.GetByThirdPartyRecordLocator = (BKGGetByThirdPartyRecordLocator)envelope.get(j, BKGGetByThirdPartyRecordLocator.class);
					} else if (info.name.equals("GetByID")){
						Object j = (Object)obj;
						this.GetByID = (BKGGetByID)envelope.get(j, BKGGetByID.class);
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0){
// Returns the enum's string form, matching the STRING_CLASS type given for index 0, or NullSkip to
// omit an unset element.
return ((this.GetBookingBy_2 != null)?this.GetBookingBy_2.toString():SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1){
return ((this.GetByRecordLocator != null)?this.GetByRecordLocator:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==2){
return ((this.GetByThirdPartyRecordLocator != null)?this.GetByThirdPartyRecordLocator:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==3){
return ((this.GetByID != null)?this.GetByID:SoapPrimitive.NullSkip);
		}
		// Indexes beyond 3 return null, and getPropertyInfo leaves info unchanged for them.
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
			info.name = "GetBookingBy";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==1){
			info.type = BKGGetByRecordLocator.class;
			info.name = "GetByRecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==2){
			info.type = BKGGetByThirdPartyRecordLocator.class;
			info.name = "GetByThirdPartyRecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==3){
			info.type = BKGGetByID.class;
			info.name = "GetByID";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
}
