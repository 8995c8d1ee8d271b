/*
 * Maps a seat set number, a deck number and a key-value list between a ksoap2 SoapObject and
 * public fields. It has no base class properties, so its indices start at 0. The constructor fills
 * the fields by element name, and the three KvmSerializable methods expose them back at fixed
 * indices 0 to 2.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSPaxSeatInfo extends AttributeContainer implements KvmSerializable, Serializable {
	public OPSPaxSeatInfo() {}

	/**
	 * No superclass parsing runs here. A Properties element replaces the default list with one
	 * built from the element's value, even when that value is null. Non-integer SeatSet or Deck
	 * text throws NumberFormatException.
	 */
	public OPSPaxSeatInfo(Object insObj, OPSExtendedSoapSerializationEnvelope envelope) {
		if (insObj != null) {
			AttributeContainer inObj = (AttributeContainer) insObj;
			if (inObj instanceof SoapObject) {
				SoapObject soapObject = (SoapObject) inObj;
				int size = soapObject.getPropertyCount();
				for (int i0 = 0; i0 < size; i0++) {
					PropertyInfo propInfo = soapObject.getPropertyInfo(i0);
					Object obj = propInfo.getValue();

					if(propInfo.name.equals("SeatSet")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.SeatSet = Integer.parseInt(j.toString());
							}
						}else if (obj!=null && obj instanceof Integer  ){
							this.SeatSet = (java.lang.Integer) obj;
						}
					}
					else if(propInfo.name.equals("Deck")){
						if(obj!=null && obj.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j =(SoapPrimitive) obj;
							if(j.toString() != null){
								this.Deck = Integer.parseInt(j.toString());
							}
						}else if (obj!=null && obj instanceof Integer  ){
							this.Deck = (java.lang.Integer) obj;
						}
					}
					else if(propInfo.name.equals("Properties")){
						Object j = obj;
						this.Properties = new OPSArrayOfKeyValuePairOfstringstring(j, envelope);
					}
				}
			}
		}

	}

	public Integer SeatSet;
	public Integer Deck;
	/**
	 * Starts as an empty collection, so getProperty returns it rather than NullSkip unless the
	 * field is set to null.
	 */
	public OPSArrayOfKeyValuePairOfstringstring Properties = new OPSArrayOfKeyValuePairOfstringstring();

	@Override
	public Object getProperty(int index) {
		if (index == 0) {
			return this.SeatSet != null ? this.SeatSet : SoapPrimitive.NullSkip;
		}
		if (index == 1) {
			return this.Deck != null ? this.Deck : SoapPrimitive.NullSkip;
		}
		if (index == 2) {
			return this.Properties != null ? this.Properties : SoapPrimitive.NullSkip;
		}
		// Indices outside 0 to 2 return null.
		return null;
	}

	@Override
	public int getPropertyCount() {
		return 3;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		if(index == 0) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "SeatSet";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 1) {
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "Deck";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
		if(index == 2) {
			// VECTOR_CLASS marks Properties as a list-valued element for the serializer.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Properties";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setProperty(int arg0, Object arg1) {}
}
