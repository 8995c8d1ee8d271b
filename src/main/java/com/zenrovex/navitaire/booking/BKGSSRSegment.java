/*
 * Pairs a leg key with a list of BKGAvailablePaxSSR entries and maps both to and from ksoap2 SOAP
 * objects. Index 0 is LegKey and index 1 is AvailablePaxSSRList in both getProperty and
 * getPropertyInfo. The two-argument constructor reads both back by element name from a SoapObject.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSSRSegment extends AttributeContainer implements KvmSerializable,Serializable{
    public BKGLegKey LegKey;
    /**
     * The list starts empty while LegKey starts null, so by default getProperty returns the list
     * itself but the skip marker for the key.
     */
    public BKGArrayOfAvailablePaxSSR AvailablePaxSSRList = new BKGArrayOfAvailablePaxSSR();

	@Override
	public Object getProperty(int propertyIndex) {
	    // Any index other than 0 or 1 returns null here and leaves info unchanged in
	    // getPropertyInfo.
	    if(propertyIndex==0){
	        return this.LegKey!=null?this.LegKey:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==1){
	        return this.AvailablePaxSSRList!=null?this.AvailablePaxSSRList:SoapPrimitive.NullSkip;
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
	        info.type = BKGLegKey.class;
	        info.name = "LegKey";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==1){
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "AvailablePaxSSRList";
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
	public BKGSSRSegment(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
	    if (inObj == null)
	        return;

	    // Input that is not an AttributeContainer throws ClassCastException; a container that is
	    // not a SoapObject keeps the defaults.
	    AttributeContainer inObj2=(AttributeContainer) inObj;
	    if(inObj2 instanceof SoapObject)
	    {
	        SoapObject soapObject=(SoapObject)inObj2;
	        int size = soapObject.getPropertyCount();
	        for (int i0=0; i0< size; i0++){
	            PropertyInfo info=soapObject.getPropertyInfo(i0);
	            Object obj = info.getValue();
	            if (info.name.equals("LegKey"))
	            {
	                // The key is decoded through the envelope's get and the list through its
	                // wrapper constructor; elements absent from the input keep their defaults.
	                this.LegKey= (BKGLegKey)envelope.get(obj,BKGLegKey.class);
	            }
	            else if (info.name.equals("AvailablePaxSSRList"))
	            {
	                this.AvailablePaxSSRList= (BKGArrayOfAvailablePaxSSR)new BKGArrayOfAvailablePaxSSR(obj,(BKGExtendedSoapSerializationEnvelope) envelope);
	            }
	        }
	    }
	}

	@SuppressWarnings("unchecked")
	public BKGSSRSegment(){
	}
}
