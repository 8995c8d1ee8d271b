/*
 * Holds a request made of a list of per-segment SSR requests, a currency code and two flags, and
 * maps it to and from ksoap2 SOAP objects. The four properties are indexed 0 to 3 in the same
 * order in getProperty and getPropertyInfo, which the serializer relies on when it pairs each
 * value with its element name. The two-argument constructor reads the same elements back from a
 * SoapObject by name, in whatever order they appear.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSSRRequest extends AttributeContainer implements KvmSerializable,Serializable{
    /**
     * Starts as an empty list, so getProperty returns it rather than the skip marker even when no
     * segment requests were added. CurrencyCode and the two flags start null and are omitted until
     * set.
     */
    public BKGArrayOfSegmentSSRRequest SegmentSSRRequests = new BKGArrayOfSegmentSSRRequest();
    public String CurrencyCode;
    public Boolean CancelFirstSSR;
    public Boolean SSRFeeForceWaiveOnSell;

	@Override
	public Object getProperty(int propertyIndex) {
	    // Indices outside 0 to 3 return null, and getPropertyInfo leaves info untouched for them.
	    if(propertyIndex==0){
	        return this.SegmentSSRRequests!=null?this.SegmentSSRRequests:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==1){
	        return this.CurrencyCode!=null?this.CurrencyCode:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==2){
	        return this.CancelFirstSSR!=null?this.CancelFirstSSR:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==3){
	        return this.SSRFeeForceWaiveOnSell!=null?this.SSRFeeForceWaiveOnSell:SoapPrimitive.NullSkip;
	    }
	    return null;
	}

	@Override
	public int getPropertyCount() {
	    return 4;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	    if(propertyIndex==0){
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "SegmentSSRRequests";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==1){
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "CurrencyCode";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==2){
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "CancelFirstSSR";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==3){
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "SSRFeeForceWaiveOnSell";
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
	public BKGSSRRequest(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
	    if (inObj == null)
	        return;

	    // Input that is not an AttributeContainer throws ClassCastException; one that is not a
	    // SoapObject leaves every field at its default.
	    AttributeContainer inObj2=(AttributeContainer) inObj;
	    if(inObj2 instanceof SoapObject)
	    {
	        SoapObject soapObject=(SoapObject)inObj2;
	        int size = soapObject.getPropertyCount();
	        // Unrecognised element names are skipped; a repeated name overwrites the earlier
	        // value.
	        for (int i0=0; i0< size; i0++){
	            PropertyInfo info=soapObject.getPropertyInfo(i0);
	            Object obj = info.getValue();
	            if (info.name.equals("SegmentSSRRequests"))
	            {
	                // The list wrapper gets the raw child value and the envelope and does its own
	                // parsing.
	                this.SegmentSSRRequests= (BKGArrayOfSegmentSSRRequest)new BKGArrayOfSegmentSSRRequest(obj,(BKGExtendedSoapSerializationEnvelope) envelope);
	            }
	            else if (info.name.equals("CurrencyCode"))
	            {
	                // The primitive's text is used unchanged as the currency code. A plain String
	                // is accepted too, and any other value, including null, leaves the field as it
	                // was.
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.CurrencyCode =j.toString();
	                    }
	                }
	                else if (obj!= null && obj instanceof String){
	                    this.CurrencyCode = (String) obj;
	                }
	            }
	            else if (info.name.equals("CancelFirstSSR"))
	            {
	                // Boolean.valueOf yields true only for "true" ignoring case, so "True" gives
	                // true and "1" gives false; an already decoded Boolean is kept as is.
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.CancelFirstSSR = Boolean.valueOf(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof Boolean){
	                    this.CancelFirstSSR = (Boolean) obj;
	                }
	            }
	            else if (info.name.equals("SSRFeeForceWaiveOnSell"))
	            {
	                // Parsed by the same rules as CancelFirstSSR; a null or unexpected value keeps
	                // the earlier setting, which is null by default.
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.SSRFeeForceWaiveOnSell = Boolean.valueOf(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof Boolean){
	                    this.SSRFeeForceWaiveOnSell = (Boolean) obj;
	                }
	            }
	        }
	    }
	}

	@SuppressWarnings("unchecked")
	public BKGSSRRequest(){
	}
}
