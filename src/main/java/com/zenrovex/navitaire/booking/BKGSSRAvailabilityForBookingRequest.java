/*
 * Holds the parameters of a request for SSR availability on a booking and converts them to and
 * from ksoap2 SOAP objects. To write the object, the serializer asks getPropertyCount for 7. For
 * each index 0 to 6 it then calls getPropertyInfo for the element name, type and namespace, and
 * getProperty for the value, so both methods must keep the same index order. Reading goes the
 * other way: the two-argument constructor walks the child elements of a SoapObject and fills the
 * fields by element name.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGSSRAvailabilityForBookingRequest extends AttributeContainer implements KvmSerializable,Serializable{
    /**
     * Starts as an empty list rather than null, so getProperty returns it instead of the skip
     * marker unless a caller sets it to null; the same holds for PassengerNumberList.
     */
    public BKGArrayOfLegKey SegmentKeyList = new BKGArrayOfLegKey();
    public BKGArrayOfshort PassengerNumberList = new BKGArrayOfshort();
    /**
     * The four flags and CurrencyCode start as null, so getProperty hands back
     * SoapPrimitive.NullSkip for them and the element is left out until a value is set.
     */
    public Boolean InventoryControlled;
    public Boolean NonInventoryControlled;
    public Boolean SeatDependent;
    public Boolean NonSeatDependent;
    public String CurrencyCode;

	@Override
	public Object getProperty(int propertyIndex) {
	    // Index order here must match getPropertyInfo: index 4, for example, is SeatDependent in
	    // both. Any index outside 0 to 6 falls through to null.
	    if(propertyIndex==0){
	        return this.SegmentKeyList!=null?this.SegmentKeyList:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==1){
	        return this.PassengerNumberList!=null?this.PassengerNumberList:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==2){
	        return this.InventoryControlled!=null?this.InventoryControlled:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==3){
	        return this.NonInventoryControlled!=null?this.NonInventoryControlled:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==4){
	        return this.SeatDependent!=null?this.SeatDependent:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==5){
	        return this.NonSeatDependent!=null?this.NonSeatDependent:SoapPrimitive.NullSkip;
	    }
	    if(propertyIndex==6){
	        return this.CurrencyCode!=null?this.CurrencyCode:SoapPrimitive.NullSkip;
	    }
	    return null;
	}

	@Override
	public int getPropertyCount() {
	    return 7;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
	    // Each matching index fills type, name and namespace on the passed-in info; an index
	    // outside 0 to 6 leaves info exactly as it was.
	    if(propertyIndex==0){
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "SegmentKeyList";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==1){
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "PassengerNumberList";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==2){
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "InventoryControlled";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==3){
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "NonInventoryControlled";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==4){
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "SeatDependent";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==5){
	        info.type = PropertyInfo.BOOLEAN_CLASS;
	        info.name = "NonSeatDependent";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
	    }
	    if(propertyIndex==6){
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "CurrencyCode";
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
	public BKGSSRAvailabilityForBookingRequest(Object inObj, BKGExtendedSoapSerializationEnvelope envelope) {
	    // A null input leaves the object as the no-argument constructor would: empty lists, null
	    // flags and a null currency.
	    if (inObj == null)
	        return;

	    // The cast throws ClassCastException for input that is not an AttributeContainer; a
	    // container that is not a SoapObject, such as a SoapPrimitive, passes the cast but skips
	    // the loop and keeps the defaults.
	    AttributeContainer inObj2=(AttributeContainer) inObj;
	    if(inObj2 instanceof SoapObject)
	    {
	        SoapObject soapObject=(SoapObject)inObj2;
	        int size = soapObject.getPropertyCount();
	        // Children are matched by name in document order; unknown names are ignored and, if a
	        // name repeats, the last occurrence wins.
	        for (int i0=0; i0< size; i0++){
	            PropertyInfo info=soapObject.getPropertyInfo(i0);
	            Object obj = info.getValue();
	            if (info.name.equals("SegmentKeyList"))
	            {
	                this.SegmentKeyList= (BKGArrayOfLegKey)new BKGArrayOfLegKey(obj,(BKGExtendedSoapSerializationEnvelope) envelope);
	            }
	            else if (info.name.equals("PassengerNumberList"))
	            {
	                this.PassengerNumberList= (BKGArrayOfshort)new BKGArrayOfshort(obj,(BKGExtendedSoapSerializationEnvelope) envelope);
	            }
	            else if (info.name.equals("InventoryControlled"))
	            {
	                // Only an object whose class is exactly SoapPrimitive is parsed as text.
	                // Boolean.valueOf gives true only for "true" in any case, so "TRUE" becomes
	                // true while "1" or "yes" becomes false. A value already decoded to Boolean is
	                // taken as is, and anything else, including null, leaves the field unchanged.
	                // The other three flags follow the same rules.
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.InventoryControlled = Boolean.valueOf(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof Boolean){
	                    this.InventoryControlled = (Boolean) obj;
	                }
	            }
	            else if (info.name.equals("NonInventoryControlled"))
	            {
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.NonInventoryControlled = Boolean.valueOf(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof Boolean){
	                    this.NonInventoryControlled = (Boolean) obj;
	                }
	            }
	            else if (info.name.equals("SeatDependent"))
	            {
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.SeatDependent = Boolean.valueOf(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof Boolean){
	                    this.SeatDependent = (Boolean) obj;
	                }
	            }
	            else if (info.name.equals("NonSeatDependent"))
	            {
	                if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
	                    SoapPrimitive j =(SoapPrimitive) obj;
	                    if(j.toString()!=null){
	                        this.NonSeatDependent = Boolean.valueOf(j.toString());
	                    }
	                }
	                else if (obj!= null && obj instanceof Boolean){
	                    this.NonSeatDependent = (Boolean) obj;
	                }
	            }
	            else if (info.name.equals("CurrencyCode"))
	            {
	                // Same pattern as the flags, but the primitive's text is stored unchanged,
	                // with no check on its length or case.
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
	        }
	    }
	}

	@SuppressWarnings("unchecked")
	public BKGSSRAvailabilityForBookingRequest(){
	}
}
