/*
 * Stores OPSSeatGroupPassengerFee objects in a Vector and implements KvmSerializable so ksoap2
 * treats the list as one SOAP array. Reading goes through the envelope in the constructor. Writing
 * goes through getPropertyCount and getProperty, which read the same Vector.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSArrayOfSeatGroupPassengerFee extends  Vector<OPSSeatGroupPassengerFee>  implements KvmSerializable, Serializable {

	public OPSArrayOfSeatGroupPassengerFee(){}

    /**
     * Converts the children of a parsed array one by one; a null argument yields an empty list,
     * and a non-SoapObject argument throws ClassCastException.
     */
    public OPSArrayOfSeatGroupPassengerFee(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
    	
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Children that are null or not AttributeContainer are left out rather than stored
				// as null.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					OPSSeatGroupPassengerFee obj = (OPSSeatGroupPassengerFee) envelope.get(attributeContainer, OPSSeatGroupPassengerFee.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int index) {
		// Returns the stored fee, or NullNilElement for a null entry, so the array still has a
		// slot at that position.
		return (this.get(index) != null) ? this.get(index) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return this.size();    }
	
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			info.name = "SeatGroupPassengerFee";
			info.type = OPSSeatGroupPassengerFee.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
