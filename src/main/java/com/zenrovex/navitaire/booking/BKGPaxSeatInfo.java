/*
 * Holds a seat's set number, deck number and a key-value property list, and converts between these
 * fields and ksoap2 SOAP objects. The source constructor walks the properties of an incoming
 * SoapObject by element name and parses the numbers from their text. For output, getPropertyCount,
 * getPropertyInfo and getProperty describe the same three elements in one fixed index order (0
 * SeatSet, 1 Deck, 2 Properties), so the three methods must change together.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGPaxSeatInfo extends AttributeContainer implements KvmSerializable, Serializable {
	
	public Integer SeatSet;
	
	public Integer Deck;
	
	/*
	 * a list of key-value pairs		
	 */
	public BKGArrayOfKeyValuePairOfstringstring Properties;
	
	public BKGPaxSeatInfo(){
		// Properties starts as an empty list, so a new object, or one decoded from a message with
		// no Properties element, holds a list there rather than null.
		this.Properties = new BKGArrayOfKeyValuePairOfstringstring();
	}

	public BKGPaxSeatInfo(Object __source, BKGExtendedSoapSerializationEnvelope __envelope) {
    	this();
    	
    	if(__source == null)
    		return;
    	
        // The cast throws ClassCastException for a source that is not an AttributeContainer; a
        // container that is not a SoapObject leaves every field at its default.
        AttributeContainer inObj = (AttributeContainer) __source;
        
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i0=0; i0< size; i0++){
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                Object obj = propertyInfo.getValue();
                if(propertyInfo.name.equals("SeatSet")) {
                	// Text such as "2" is parsed with Integer.parseInt, which throws
                	// NumberFormatException on non-numeric text; an Integer is taken as is, and
                	// any other value leaves SeatSet null.
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.SeatSet = Integer.parseInt( j.toString());
                    	}
                	}
                	else if (obj != null && obj instanceof Integer){
                		this.SeatSet = (Integer)obj;
                	}
                }
                else if(propertyInfo.name.equals("Deck")) {
                	if(obj != null && obj.getClass().equals(SoapPrimitive.class)){
                		SoapPrimitive j =(SoapPrimitive) obj;
                		if(j.toString() != null){
                			this.Deck = Integer.parseInt( j.toString());
                		}
                	}
                	else if (obj != null && obj instanceof Integer){
                		this.Deck = (Integer)obj;
                	}
                }
                else if(propertyInfo.name.equals("Properties")) {
                    this.Properties = (BKGArrayOfKeyValuePairOfstringstring)new BKGArrayOfKeyValuePairOfstringstring(obj, __envelope);
                }
            }
        }

    }

    @Override
    public Object getProperty(int arg0) {
    	// A null field returns ksoap2's NullSkip marker so that element is omitted rather than
    	// sent empty; an index outside 0 to 2 returns null.
    	if(arg0 == 0)
    		return this.SeatSet != null ? this.SeatSet : SoapPrimitive.NullSkip;
    	else if(arg0 == 1)
    		return this.Deck != null ? this.Deck : SoapPrimitive.NullSkip;
    	else if(arg0 == 2)
    		return this.Properties != null ? this.Properties: SoapPrimitive.NullSkip;
    	
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if(propertyIndex == 0){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "SeatSet";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if(propertyIndex == 1){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Deck";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if(propertyIndex == 2){
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Properties";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

	@Override
	public String toString() {
		// Properties is left out of the text form; only the two numbers appear.
		return "BKGPaxSeatInfo{" +
				"SeatSet=" + SeatSet +
				", Deck=" + Deck +
				'}';
	}
}
