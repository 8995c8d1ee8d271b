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
 * List of PaxTicket entries. The serializer reads its count from the Vector size.
 */
public class BKGArrayOfPaxTicket extends Vector<BKGPaxTicket> implements KvmSerializable, Serializable {

	public BKGArrayOfPaxTicket(){}

    public BKGArrayOfPaxTicket(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
    	
		// With a null source, the list stays empty.
		if (soapObject != null) {
			
			SoapObject soapParentItems = (SoapObject) soapObject;
			int soapParentItemCount = soapParentItems.getPropertyCount();
			
			for (int loca = 0; loca < soapParentItemCount; loca++) {
			
				Object parentItemProperty = soapParentItems.getProperty(loca);
				// Children that are null or not AttributeContainers are skipped. Three children
				// with one text node give two tickets.
				if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
					
					AttributeContainer attributeContainer = (AttributeContainer) soapParentItems.getProperty(loca);
			    	 
					BKGPaxTicket obj = (BKGPaxTicket) envelope.get(attributeContainer, BKGPaxTicket.class);	
					add(obj);
				}
			}
		}

    }
	
	@Override
	public Object getProperty(int loca) {
		// Null entries become nil elements so the element count matches size().
		return (get(loca) != null) ? get(loca) : SoapPrimitive.NullNilElement;
	} 
	
	public void setProperty(int inputProperty, Object value) {}
	public int getPropertyCount()   {return size();    }
	
	public void getPropertyInfo(int loca, Hashtable table, PropertyInfo info) {
			info.name = "PaxTicket";
			info.type = BKGPaxTicket.class;
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
		}
	
	
}
