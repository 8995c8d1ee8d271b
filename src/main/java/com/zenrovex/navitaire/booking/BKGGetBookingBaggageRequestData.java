/*
 * Holds two nullable values, a nested locator object and a Boolean flag, and moves them between a
 * ksoap2 SoapObject and plain public fields. The envelope-aware constructor reads incoming
 * properties by name. getPropertyCount, getPropertyInfo and getProperty describe the outgoing
 * shape by position, so index 0 and index 1 must mean the same field in both positional methods. A
 * null field is emitted as NullSkip and so is left out.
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
public class BKGGetBookingBaggageRequestData extends AttributeContainer implements KvmSerializable ,Serializable{

	public Boolean GetFromCurrentState;
	public BKGGetByRecordLocator GetByRecordLocator;
	
	public BKGGetBookingBaggageRequestData() {
			}
	
	/**
	 * A null input leaves both fields null, and an input that is not an AttributeContainer fails
	 * on the cast. An AttributeContainer that is not a SoapObject is accepted but sets nothing.
	 * Properties are matched by name, so their order in the message does not matter, unknown names
	 * are ignored, and a repeated name overwrites the earlier value.
	 */
	public BKGGetBookingBaggageRequestData(Object obj, BKGExtendedSoapSerializationEnvelope __envelope) {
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
				if (propertyInfo.name.equals("GetFromCurrentState")) {
					if (value!= null) {												
						// Text goes through new Boolean(String), which is true only for "true" in
						// any letter case: "True" gives true, while "1" or "yes" give false.
						if (value.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) value;						
							if(j.toString() != null){
								GetFromCurrentState = new Boolean(j.toString());
							}

						} else if (value instanceof Boolean){
							GetFromCurrentState = (Boolean) value;
						}
					}
				}
				else if (propertyInfo.name.equals("GetByRecordLocator")) {
					Object locatorValue = value;
					// Conversion into the nested type is left to the envelope. Unlike the flag
					// branch, the raw value is passed on without a null check, and whatever comes
					// back is cast.
					GetByRecordLocator = (BKGGetByRecordLocator) __envelope.get(locatorValue, BKGGetByRecordLocator.class);
				}				
			}

		}

	}
	/**
	 * Index 0 is the locator and index 1 the flag, the reverse of the field declaration order. Any
	 * other index returns null.
	 */
	@Override
	public Object getProperty(int index) {
		// Unset values are skipped during serialization
		if(index == 0)	{
			if(GetByRecordLocator != null) {
				return GetByRecordLocator;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}	
	
		if(index == 1)	{
			if(GetFromCurrentState != null) {
				return GetFromCurrentState;
			} else {
				return SoapPrimitive.NullSkip;
			}
		}
		
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		if( index == 0) {
			info.type = BKGGetByRecordLocator.class;
			info.name = "GetByRecordLocator";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if( index == 1) {
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GetFromCurrentState";
			info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	/**
	 * Writes through the interface have no effect, so the fields are set only by the constructor
	 * or by direct assignment.
	 */
	@Override
	public void setProperty(int index, Object value) {		
	}	

}
