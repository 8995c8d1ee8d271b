/*
 * Converts a SOAP array of arrays of journey date markets into a Vector of nested lists and back.
 * The reading constructor walks the SoapObject's children in order and builds one inner list from
 * each complex child. ksoap2 then writes the entries out through getPropertyCount, getProperty and
 * getPropertyInfo.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGArrayOfArrayOfJourneyDateMarket extends Vector<BKGArrayOfJourneyDateMarket> implements KvmSerializable, Serializable {
	
	public BKGArrayOfArrayOfJourneyDateMarket() {
		super();
	}
	
	/**
	 * A null input leaves the list empty, and any other input must be a SoapObject or the cast
	 * throws. Children that are not an AttributeContainer, such as primitive values, are skipped,
	 * so a source with three children, one of them primitive, gives two entries.
	 */
	@SuppressWarnings("unchecked")
	public BKGArrayOfArrayOfJourneyDateMarket(Object inObj, BKGExtendedSoapSerializationEnvelope inEnvelope) {
		if (inObj != null) {
		    SoapObject inSoapObject = (SoapObject)inObj;
		    int size = inSoapObject.getPropertyCount();
		    for (int i0=0; i0< size; i0++) {
		      Object obj = (Object)inSoapObject.getProperty(i0);
		      if (obj!=null && obj instanceof AttributeContainer) {
		    	AttributeContainer inner=(AttributeContainer) inSoapObject.getProperty(i0);
		        BKGArrayOfJourneyDateMarket j1 =  new BKGArrayOfJourneyDateMarket(inner, inEnvelope);
		        this.add(j1);
		        continue;
		      }
		    }
		}
	}
	
	public Object getProperty(int arg0) {
	    return this.get(arg0)!=null?this.get(arg0):SoapPrimitive.NullNilElement;
	}
	
	public int getPropertyCount() {
	    return this.size();
	}
	
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
		info.name="ArrayOfJourneyDateMarket";
	    info.type = PropertyInfo.VECTOR_CLASS;
		info.namespace="http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	}
	public void setProperty(int arg0,Object arg1) {
	}

}
