package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Vector of BKGSeatGroupPassengerFee items, read from the children of a parsed
 * SeatGroupPassengerFee list and written back through KvmSerializable as one Booking-namespace
 * element per item, in list order.
 */
public class BKGArrayOfSeatGroupPassengerFee extends  Vector<BKGSeatGroupPassengerFee>  implements KvmSerializable, Serializable {

	public BKGArrayOfSeatGroupPassengerFee(){}

    public BKGArrayOfSeatGroupPassengerFee(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
    	
		// Null gives an empty list; a non-null source that is not a SoapObject fails at the cast.
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int i0 = 0; i0 < soapParentItemCount; i0++) {
			
				Object parentItemProperty = soapParentItems.getProperty(i0);
				// Children are converted in document order; with five children of which one is
				// null, four fees are added.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(i0);
			    	 
					BKGSeatGroupPassengerFee obj = (BKGSeatGroupPassengerFee) envelope.get(attributeContainer, BKGSeatGroupPassengerFee.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int index) {
		return (this.get(index) != null) ? this.get(index) : SoapPrimitive.NullNilElement;
	} 
	
	/**
	 * Nothing is stored here: items are set by the constructor or by the Vector methods.
	 */
	public void setProperty(int index, Object value) {}
	public int getPropertyCount()   {return this.size();    }
	
	public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
			// Same name, class and namespace for every index, since all items share one type.
			info.name = "SeatGroupPassengerFee";
			info.type = BKGSeatGroupPassengerFee.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
