/*
 * Carries a booking-payments request as two ksoap2 properties. The constructor fills them from a
 * SoapObject by element name, and getProperty and getPropertyInfo expose them at indexes 0 and 1
 * for serialization, so both methods and getPropertyCount must agree on that order.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGGetBookingPaymentsRequestData extends AttributeContainer implements KvmSerializable, Serializable
{
	public BKGGetByRecordLocator GetByRecordLocator;
	public Boolean GetCurrentState;
	
    public BKGGetBookingPaymentsRequestData()
	{
	     super();
	}
            
    public BKGGetBookingPaymentsRequestData(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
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
					if (info.name.equals("GetByRecordLocator")){
						Object j = (Object)obj;
						// The nested record-locator element is converted by the envelope's get
						// method into a BKGGetByRecordLocator.
						this.GetByRecordLocator = (BKGGetByRecordLocator)envelope.get(j, BKGGetByRecordLocator.class);
					} else if (info.name.equals("GetCurrentState")){
						if(obj!= null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								// Boolean string parsing yields true only for "true" in any letter
								// case; "1", "yes" or any other text becomes false without an
								// error.
								this.GetCurrentState = new Boolean(j.toString());
							}
						}
						else if (obj!= null && obj instanceof Boolean){
						    this.GetCurrentState = (Boolean)obj;
						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		if(propertyIndex==0){
// Null fields return SoapPrimitive.NullSkip so that element is left out of the outgoing message;
// an index past 1 returns null.
return ((this.GetByRecordLocator != null)?this.GetByRecordLocator:SoapPrimitive.NullSkip);
		}
		else if(propertyIndex==1){
return ((this.GetCurrentState != null)?this.GetCurrentState:SoapPrimitive.NullSkip);
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if(propertyIndex==0){
			// Index 0 is typed with the nested class itself, so the serializer writes it as a
			// complex element.
			info.type = BKGGetByRecordLocator.class;
			info.name = "GetByRecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(propertyIndex==1){
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GetCurrentState";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}
}
