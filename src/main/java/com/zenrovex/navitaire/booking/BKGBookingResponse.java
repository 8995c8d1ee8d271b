/*
 * Reads a booking service response from a ksoap2 SoapObject into totals, counts, a price status
 * and two nested arrays, on top of the fields BKGServiceMessage reads. Before parsing, the
 * constructor writes the incoming object back out as a SOAP 1.1 envelope and keeps that XML text
 * in responseString, which toString returns. getPropertyCount, getProperty and getPropertyInfo
 * share one index scheme in which count+0 to count+8 are this class's nine properties after the
 * base ones, so the three must change together.
 */
package com.zenrovex.navitaire.booking;

import android.util.Xml;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlSerializer;

public class BKGBookingResponse extends BKGServiceMessage implements KvmSerializable, Serializable {
	/**
	 * XML text of the whole received object as rebuilt in the constructor. It is not among the
	 * serialized properties and stays null for objects made with the no-argument constructor.
	 */
	public String responseString;
    public String CurrencyCode;
    /**
     * Money values are BigDecimal parsed from the element text, so decimals keep their exact
     * digits, e.g. "125.40" stays 125.40 with scale 2.
     */
    public java.math.BigDecimal TotalCost;
    public java.math.BigDecimal BalanceDue;
    /**
     * Boxed Integer counts, null when the element is absent.
     */
    public Integer PaxCount;
    public Integer SegmentCount;
    public Integer PassiveSegmentCount;
    public BKGEnums.PriceStatus PriceStatus_2;
    /**
     * Built from the PassengerChanges element by the BKGArrayOfPassenger constructor, which
     * receives the same envelope.
     */
    public BKGArrayOfPassenger PassengerChanges;
    /**
     * Filled from the wire element OtherServiceInformations (plural) and written back under that
     * same name by getPropertyInfo.
     */
    public BKGArrayOfOtherServiceInformation OtherServiceInformation;

    public BKGBookingResponse() {
    }

    public BKGBookingResponse(java.lang.Object paramObj, BKGExtendedSoapSerializationEnvelope __envelope) {
        // Base fields are read first from the same input, before the null check below.
        super(paramObj, __envelope);
        if (paramObj == null)
            return;
        
        AttributeContainer inObj = (AttributeContainer) paramObj;
        
        // A fresh SOAP 1.1 envelope wraps the received object only to turn it back into text; it
        // is separate from __envelope, which is still used for the nested arrays.
        SoapSerializationEnvelope env = new SoapSerializationEnvelope(SoapSerializationEnvelope.VER11);
        env.setOutputSoapObject(inObj);
        
        // Android's Xml serializer writes UTF-8 into an in-memory buffer. flush is needed before
        // the bytes are read, since the serializer may hold output back.
        XmlSerializer serializer = Xml.newSerializer();
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
		serializer.setOutput(outputStream, "UTF-8");
    	env.write(serializer);
    	serializer.flush();
	    }catch (Exception e) {
	    	// A write failure is only printed; parsing still goes on, and responseString holds
	    	// whatever reached the buffer, possibly nothing.
	    	e.printStackTrace();
	    }
        
        // Turning the buffer into a String happens outside the try, so it runs even after a failed
        // write.
        byte partMime[] = outputStream.toByteArray();
        responseString  = new String(partMime);

        // Only a SoapObject is walked; other containers leave every field null except
        // responseString.
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int iteration = 0; iteration < size; iteration++) {
                PropertyInfo info = soapObject.getPropertyInfo(iteration);
                Object obj = info.getValue();

                if (info.name.equals("CurrencyCode"))
                {
                    // The same rule holds for every scalar here: an exact SoapPrimitive class
                    // means text to convert, an already-typed value is taken directly, and
                    // anything else is ignored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.CurrencyCode = j.toString();
                        }
                    }
                    else if (obj != null && obj instanceof String)
                    {
                        this.CurrencyCode = (String) obj;
                    }
                }
                else if (info.name.equals("TotalCost"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.TotalCost = new java.math.BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof java.math.BigDecimal)
                    {
                        this.TotalCost = (java.math.BigDecimal) obj;
                    }
                }
                else if (info.name.equals("BalanceDue"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.BalanceDue = new java.math.BigDecimal(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof java.math.BigDecimal)
                    {
                        this.BalanceDue = (java.math.BigDecimal) obj;
                    }
                }
                else if (info.name.equals("PaxCount"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Integer.parseInt accepts only whole decimal text, e.g. "3" gives 3;
                            // text such as "3.0" throws NumberFormatException out of the
                            // constructor.
                            this.PaxCount = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        this.PaxCount = (Integer) obj;
                    }
                }
                else if (info.name.equals("SegmentCount"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.SegmentCount = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        this.SegmentCount = (Integer) obj;
                    }
                }
                else if (info.name.equals("PassiveSegmentCount"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.PassiveSegmentCount = Integer.parseInt(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof Integer)
                    {
                        this.PassiveSegmentCount = (Integer) obj;
                    }
                }
                else if (info.name.equals("PriceStatus"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // PriceStatus text goes through BKGEnums.PriceStatus.fromString; the
                            // result for an unknown name is decided there.
                            this.PriceStatus_2 = BKGEnums.PriceStatus.fromString(j.toString());
                        }
                    }
                    else if (obj != null && obj instanceof BKGEnums.PriceStatus)
                    {
                        this.PriceStatus_2 = (BKGEnums.PriceStatus) obj;
                    }
                }
                else if (info.name.equals("PassengerChanges"))
                {
                    // Unlike the scalars, there is no type or null check: whatever value arrived,
                    // null included, is handed to the array wrapper together with __envelope for
                    // it to interpret.
                    Object value = obj;
                    this.PassengerChanges = new BKGArrayOfPassenger(value,__envelope);
                }
                else if (info.name.equals("OtherServiceInformations"))
                {
                    Object value = obj;
                    this.OtherServiceInformation = new BKGArrayOfOtherServiceInformation(value,__envelope);
                }
            }
        }
   }

    /**
     * Money values are returned as their toString text so they match the STRING_CLASS type
     * declared for them, counts as Integer, and arrays as their wrapper objects. Any null field
     * becomes NullSkip so ksoap2 leaves the element out. With a base count of 4, index 5 is
     * count+1 and yields TotalCost, e.g. "125.40".
     */
    @SuppressWarnings("unchecked")
	@Override
    public Object getProperty(int index) {
        int count = super.getPropertyCount();
        return
        index == count + 0 ? (this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip) :
        index == count + 1 ? (this.TotalCost != null ? this.TotalCost.toString() : SoapPrimitive.NullSkip) :
        index == count + 2 ? (this.BalanceDue != null ? this.BalanceDue.toString() : SoapPrimitive.NullSkip) :
        index == count + 3 ? (this.PaxCount != null ? this.PaxCount : SoapPrimitive.NullSkip) :
        index == count + 4 ? (this.SegmentCount != null ? this.SegmentCount : SoapPrimitive.NullSkip) :
        index == count + 5 ? (this.PassiveSegmentCount != null ? this.PassiveSegmentCount : SoapPrimitive.NullSkip) :
        index == count + 6 ? (this.PriceStatus_2 != null ? this.PriceStatus_2.toString() : SoapPrimitive.NullSkip) :
        index == count + 7 ? (this.PassengerChanges != null ? this.PassengerChanges : SoapPrimitive.NullSkip) :
        index == count + 8 ? (this.OtherServiceInformation != null ? this.OtherServiceInformation : SoapPrimitive.NullSkip) :
        super.getProperty(index);

    }

    @Override
    public int getPropertyCount() {
        // Nine must equal the number of count+N branches in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 9;
    }

    /**
     * Reports INTEGER_CLASS for the three counts, VECTOR_CLASS for the two arrays and STRING_CLASS
     * for the rest, including the two money values and PriceStatus, all in the Booking
     * data-contract namespace.
     */
    @SuppressWarnings("unchecked")
	@Override
    public void getPropertyInfo(int index, java.util.Hashtable hashtable, PropertyInfo propertyInfo) {
        int count = super.getPropertyCount();
        if (index == count + 0)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "CurrencyCode";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 1)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "TotalCost";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 2)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "BalanceDue";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 3)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PaxCount";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 4)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "SegmentCount";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 5)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "PassiveSegmentCount";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 6)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PriceStatus";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 7)
        {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "PassengerChanges";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (index == count + 8)
        {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "OtherServiceInformations";
            propertyInfo.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
   }

    public void setProperty(int index, Object value) {
    }
    
    /**
     * Gives the XML captured at construction, or an empty string when none was captured, so
     * callers never get null.
     */
    public String toString(){
    	if(responseString != null)
    		return responseString;
    	return "";
    }

}
