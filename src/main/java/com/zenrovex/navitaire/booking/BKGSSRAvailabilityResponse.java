/*
 * Carries the legs and segment SSR data returned by an SSR availability call, layered on the
 * properties of BKGServiceMessage. Its two properties are numbered after the base class's, so each
 * method first asks super.getPropertyCount for the offset. Deserialization runs the base
 * constructor first and then picks out its own two elements from the same SoapObject.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSSRAvailabilityResponse extends BKGServiceMessage implements KvmSerializable,Serializable{
    public BKGArrayOfLeg Legs = new BKGArrayOfLeg();
    public BKGArrayOfInventorySegmentSSRNest SegmentSSRs = new BKGArrayOfInventorySegmentSSRNest();

	@Override
	public Object getProperty(int propertyIndex) {
	    int superCount=super.getPropertyCount();
	    // With, say, 3 base properties, Legs is index 3 and SegmentSSRs index 4; every other index
	    // is answered by super.getProperty.
	    if(propertyIndex==(superCount+0)){
	        return this.Legs!=null?this.Legs:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==(superCount+1)){
	        return this.SegmentSSRs!=null?this.SegmentSSRs:SoapPrimitive.NullSkip;
	    }
	      return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
	    return 2+super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	    int superCount=super.getPropertyCount();
	    // Own indices are filled first, and super.getPropertyInfo is still called for every index,
	    // so anything the base class writes for indices at or above superCount would replace these
	    // values.
	    if(propertyIndex==(superCount+0)){
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "Legs";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==(superCount+1)){
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "SegmentSSRs";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    super.getPropertyInfo(propertyIndex,arg1,info);
	}

	@Override
	public void setProperty(int index, Object value) {
	}



	/**
	 * Builds the object from a deserialized SOAP value.
	 */
	@SuppressWarnings("unchecked")
	public BKGSSRAvailabilityResponse(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
	    // The base constructor reads the shared message elements; this loop does not match their
	    // names and ignores them.
	    super(inObj, envelope);
	    if (inObj == null)
	        return;

	    AttributeContainer inObj2=(AttributeContainer) inObj;
	    if(inObj2 instanceof SoapObject)
	    {
	        SoapObject soapObject=(SoapObject)inObj2;
	        int size = soapObject.getPropertyCount();
	        for (int i0=0; i0< size; i0++){
	            PropertyInfo info=soapObject.getPropertyInfo(i0);
	            Object obj = info.getValue();
	            // Each list is rebuilt from the matched child through its own wrapper constructor
	            // with the same envelope; an absent element leaves the empty list from the field
	            // initializer.
	            if (info.name.equals("Legs"))
	            {
	                this.Legs= (BKGArrayOfLeg)new BKGArrayOfLeg(obj,(BKGExtendedSoapSerializationEnvelope) envelope);
	            }
	            else if (info.name.equals("SegmentSSRs"))
	            {
	                this.SegmentSSRs= (BKGArrayOfInventorySegmentSSRNest)new BKGArrayOfInventorySegmentSSRNest(obj,(BKGExtendedSoapSerializationEnvelope) envelope);
	            }
	        }
	    }
	}

	@SuppressWarnings("unchecked")
	public BKGSSRAvailabilityResponse(){
	}
}
