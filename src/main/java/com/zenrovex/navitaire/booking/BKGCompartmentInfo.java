/*
 * Holds one compartment's values read from a SOAP reply and lets ksoap2 write them back out as the
 * same element. The parsing constructor walks the child properties of an incoming SoapObject and
 * fills the matching public field by element name, while getPropertyCount, getPropertyInfo and
 * getProperty describe the twelve outgoing elements by index. Those three methods share one index
 * order, from 0 for CompartmentDesignator to 11 for PropertyTimestamp, so adding or moving a field
 * means changing all three together. Nested array fields are built by their own types'
 * constructors, which receive the same envelope.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGCompartmentInfo extends AttributeContainer implements KvmSerializable, Serializable 
{
    public String CompartmentDesignator;
    public Integer Deck;
    public Integer Length;
    public Integer Width;
    public Integer AvailableUnits;
    public Integer Orientation;
    public Integer Sequence;
    /**
     * The four collection fields start as empty instances, so a default-constructed object hands
     * them to getProperty instead of the NullSkip marker; the parsing constructor replaces each
     * one only when its element appears in the reply.
     */
    public BKGArrayOfSeatInfo Seats = new BKGArrayOfSeatInfo();
    public BKGArrayOfEquipmentProperty PropertyList = new BKGArrayOfEquipmentProperty();
    public BKGArrayOfunsignedInt PropertyBits = new BKGArrayOfunsignedInt();
    public BKGArrayOfint PropertyInts = new BKGArrayOfint();
    /**
     * Held as a Date but carried as text: it is read through BKGHelper.ConvertFromWebService and
     * written through BKGHelper.getDateTimeFormat(), so the two must agree on the format for a
     * value to survive a round trip.
     */
    public Date PropertyTimestamp;

    /**
     * Leaves every scalar field null, so getProperty returns NullSkip for indices 0 to 6 and 11
     * until those fields are assigned.
     */
    public BKGCompartmentInfo()
    {}
    /**
     * Fills fields from a parsed SOAP node; a null argument leaves the object as the no-argument
     * constructor would, and an argument that is not an AttributeContainer throws
     * ClassCastException at the cast.
     */
    public BKGCompartmentInfo(Object soapObject, BKGExtendedSoapSerializationEnvelope __envelope)
    {
        if (soapObject == null)
            return;
       
        AttributeContainer inObj = (AttributeContainer)soapObject;
        // Only a SoapObject has child properties; any other AttributeContainer is accepted but
        // leaves every field at its default.
        if (inObj instanceof SoapObject)
        {
            SoapObject as = (SoapObject)inObj;
            int size = as.getPropertyCount();
            // Children are matched by name, not position, so element order in the reply does not
            // matter; unknown names are ignored, and a repeated name overwrites the earlier value.
            for (int i0=0;i0<size;i0++)
            {
                PropertyInfo info = as.getPropertyInfo(i0);
                Object obj = info.getValue();
                if (info.name.equals("CompartmentDesignator"))
                {
                    // The exact-class test sends text nodes to parsing, and a value already of the
                    // field's own type is taken by the instanceof branch; a null or any other type
                    // leaves the field unchanged.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.CompartmentDesignator = j.toString();
                        }
                    }
                    else if (obj!= null && obj instanceof String){
                        this.CompartmentDesignator = (String)obj;
                    }
                }
                else if (info.name.equals("Deck"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Integer.parseInt accepts only plain decimal text: "2" gives 2, while
                            // "2.0" or "" throws NumberFormatException out of the constructor,
                            // abandoning the rest of the parse.
                            this.Deck = Integer.parseInt(j.toString()) ;
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        this.Deck = (Integer)obj;
                    }
                }
                else if (info.name.equals("Length"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Length = Integer.parseInt(j.toString()) ;
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        this.Length = (Integer)obj;
                    }
                }
                else if (info.name.equals("Width"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Width = Integer.parseInt(j.toString()) ;
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        this.Width = (Integer)obj;
                    }
                }
                else if (info.name.equals("AvailableUnits"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.AvailableUnits = Integer.parseInt(j.toString()) ;
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        this.AvailableUnits = (Integer)obj;
                    }
                }
                else if (info.name.equals("Orientation"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Orientation = Integer.parseInt(j.toString()) ;
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        this.Orientation = (Integer)obj;
                    }
                }
                else if (info.name.equals("Sequence"))
                {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            this.Sequence = Integer.parseInt(j.toString()) ;
                        }
                    }
                    else if (obj!= null && obj instanceof Integer){
                        this.Sequence = (Integer)obj;
                    }
                }
                else if (info.name.equals("Seats"))
                {
                    // Complex Object 
                    Object j = obj;
                    // Unlike the scalar branches, the raw value is passed on even when null, and
                    // the nested constructor decides what an absent or empty array becomes; the
                    // same envelope is forwarded for its own parsing.
                    Seats = new BKGArrayOfSeatInfo(j, __envelope);
                  
                }
                else if (info.name.equals("PropertyList"))
                {
                    // Complex Object 
                    Object j = obj;
                    PropertyList = new BKGArrayOfEquipmentProperty(j, __envelope);
                  
                }
                else if (info.name.equals("PropertyBits"))
                {
                    // Complex Object 
                    Object j = obj;
                    PropertyBits = new BKGArrayOfunsignedInt(j, __envelope);
                  
                }
                else if (info.name.equals("PropertyInts"))
                {
                    // Complex Object 
                    Object j = obj;
                    PropertyInts = new BKGArrayOfint(j, __envelope);
                  
                }
                else if (info.name.equals("PropertyTimestamp"))
                {
                    // Date Type
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                    {                
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null)
                        {
                            // Text timestamps go through the helper's conversion, while a Date
                            // object supplied directly is kept as it is.
                            this.PropertyTimestamp = BKGHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (obj!= null && obj instanceof Date){
                        this.PropertyTimestamp = (Date)obj;
                    }
                }
            }
       
        }
           
    }
    /**
     * Returns the value for each index from 0 to 11, with the NullSkip marker in place of a null
     * field and null for any index outside that range.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        // Index 11 is the only value converted on the way out: the Date is formatted to a string,
        // which is why getPropertyInfo declares it STRING_CLASS.
        return 
        propertyIndex==0? this.CompartmentDesignator!= null? this.CompartmentDesignator:SoapPrimitive.NullSkip: 
        propertyIndex==1? this.Deck!= null? this.Deck:SoapPrimitive.NullSkip: 
        propertyIndex==2? this.Length!= null? this.Length:SoapPrimitive.NullSkip: 
        propertyIndex==3? this.Width!= null? this.Width:SoapPrimitive.NullSkip: 
        propertyIndex==4? this.AvailableUnits!= null? this.AvailableUnits:SoapPrimitive.NullSkip: 
        propertyIndex==5? this.Orientation!= null? this.Orientation:SoapPrimitive.NullSkip: 
        propertyIndex==6? this.Sequence!= null? this.Sequence:SoapPrimitive.NullSkip: 
        propertyIndex==7? this.Seats!= null? this.Seats:SoapPrimitive.NullSkip: 
        propertyIndex==8? this.PropertyList!= null? this.PropertyList:SoapPrimitive.NullSkip: 
        propertyIndex==9? this.PropertyBits!= null? this.PropertyBits:SoapPrimitive.NullSkip: 
        propertyIndex==10? this.PropertyInts!= null? this.PropertyInts:SoapPrimitive.NullSkip: 
        propertyIndex==11? this.PropertyTimestamp!= null? BKGHelper.getDateTimeFormat().format(this.PropertyTimestamp):SoapPrimitive.NullSkip: 
        null;
    }
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
    
    /**
     * Must equal the number of indices handled by getProperty and getPropertyInfo; 12 covers
     * indices 0 through 11.
     */
    public int getPropertyCount()
    {
        return 12;
    }
    /**
     * Fills name, namespace and type for one index; each block is an independent if, so an index
     * outside 0 to 11 leaves info untouched, and every element uses the same Booking data-contract
     * namespace.
     */
    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CompartmentDesignator";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Deck";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Length";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Width";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "AvailableUnits";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Orientation";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Sequence";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 7)
        {
            // The four array elements are declared VECTOR_CLASS, matching the collection objects
            // that getProperty returns for indices 7 to 10.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Seats";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 8)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PropertyList";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 9)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PropertyBits";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 10)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "PropertyInts";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 11)
        {
            // Declared as a string even though the field is a Date, because getProperty hands over
            // the formatted text rather than the Date.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PropertyTimestamp";
            info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }
}
