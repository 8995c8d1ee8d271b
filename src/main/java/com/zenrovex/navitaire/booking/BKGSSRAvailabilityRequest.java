/*
 * Holds a request for SSR availability keyed by inventory leg keys and maps it to and from ksoap2
 * SOAP objects. Index 0 is the key list and index 1 the collections mode in both getProperty and
 * getPropertyInfo. The two-argument constructor reads the same two elements back by name from a
 * SoapObject.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSSRAvailabilityRequest extends AttributeContainer implements KvmSerializable,Serializable{
    public BKGArrayOfstring InventoryLegKeys = new BKGArrayOfstring();
    /**
     * Written and read under the element name SSRCollectionsMode, not the field name.
     */
    public BKGEnums.SSRCollectionsMode SSRCollectionsMode_2;

	@Override
	public Object getProperty(int propertyIndex) {
	    if(propertyIndex==0){
	        return this.InventoryLegKeys!=null?this.InventoryLegKeys:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==1){
	        // The enum goes out as its toString() text, which is why getPropertyInfo declares this
	        // index as STRING_CLASS; a null mode yields the skip marker so the element is omitted.
	        return this.SSRCollectionsMode_2!=null?this.SSRCollectionsMode_2.toString():SoapPrimitive.NullSkip;
	    }
	    return null;
	}

	@Override
	public int getPropertyCount() {
	    return 2;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	    if(propertyIndex==0){
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "InventoryLegKeys";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==1){
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "SSRCollectionsMode";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	}

	@Override
	public void setProperty(int index, Object value) {
	}



	/**
	 * Builds the object from a deserialized SOAP value.
	 */
	@SuppressWarnings("unchecked")
	public BKGSSRAvailabilityRequest(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
	    if (inObj == null)
	        return;

	    // Input that is not an AttributeContainer throws ClassCastException here; a container that
	    // is not a SoapObject keeps the defaults, an empty key list and a null mode.
	    AttributeContainer inObj2=(AttributeContainer) inObj;
	    if(inObj2 instanceof SoapObject)
	    {
	        SoapObject soapObject=(SoapObject)inObj2;
	        int size = soapObject.getPropertyCount();
	        for (int i0=0; i0< size; i0++){
	            PropertyInfo info=soapObject.getPropertyInfo(i0);
	            Object obj = info.getValue();
	            if (info.name.equals("InventoryLegKeys"))
	            {
	                this.InventoryLegKeys= (BKGArrayOfstring)new BKGArrayOfstring(obj,(BKGExtendedSoapSerializationEnvelope) envelope);
	            }
	            else if (info.name.equals("SSRCollectionsMode"))
	            {
	                // Text from a SoapPrimitive is turned into the enum through
	                // BKGEnums.SSRCollectionsMode.fromString. A value already of the enum type is
	                // stored directly, and null or any other type leaves the field unchanged.
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.SSRCollectionsMode_2 =BKGEnums.SSRCollectionsMode.fromString(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof BKGEnums.SSRCollectionsMode){
	                    this.SSRCollectionsMode_2 = (BKGEnums.SSRCollectionsMode) obj;
	                }
	            }
	        }
	    }
	}

	@SuppressWarnings("unchecked")
	public BKGSSRAvailabilityRequest(){
	}
}
