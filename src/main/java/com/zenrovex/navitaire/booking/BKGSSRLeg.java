/*
 * Pairs a leg key with an Available count and maps both to and from ksoap2 SOAP objects. Index 0
 * is LegKey and index 1 is Available in both getProperty and getPropertyInfo. The two-argument
 * constructor reads them back by element name from a SoapObject.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSSRLeg extends AttributeContainer implements KvmSerializable,Serializable{
    /**
     * Both fields start null, so until they are set getProperty returns SoapPrimitive.NullSkip for
     * them and they are left out when writing.
     */
    public BKGLegKey LegKey;
    public Integer Available;

	@Override
	public Object getProperty(int propertyIndex) {
	    if(propertyIndex==0){
	        return this.LegKey!=null?this.LegKey:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==1){
	        return this.Available!=null?this.Available:SoapPrimitive.NullSkip;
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
	        // The type is the BKGLegKey class itself rather than a PropertyInfo constant, naming
	        // the complex type for this element.
	        info.type = BKGLegKey.class;
	        info.name = "LegKey";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==1){
	        info.type = PropertyInfo.INTEGER_CLASS;
	        info.name = "Available";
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
	public BKGSSRLeg(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
	    if (inObj == null)
	        return;

	    // Input that is not an AttributeContainer throws ClassCastException; a container that is
	    // not a SoapObject leaves both fields null.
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
	                // Decoding of the key is handed to the envelope's get, together with the
	                // target class.
	                this.LegKey= (BKGLegKey)envelope.get(obj,BKGLegKey.class);
	            }
	            else if (info.name.equals("Available"))
	            {
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        // Integer.parseInt turns the text "5" into 5 but throws
	                        // NumberFormatException on text such as "" or "5.0", which aborts
	                        // construction.
	                        this.Available =Integer.parseInt(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof Integer){
	                    this.Available = (Integer) obj;
	                }
	            }
	        }
	    }
	}

	@SuppressWarnings("unchecked")
	public BKGSSRLeg(){
	}
}
