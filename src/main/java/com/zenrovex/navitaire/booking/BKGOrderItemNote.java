/*
 * Holds one note on an order item and converts it between ksoap2 SOAP data and typed fields. The
 * two-argument constructor reads a received SoapObject one property at a time and turns text
 * primitives into Integer, String or Date values. For sending, the serializer calls
 * getPropertyCount, then getPropertyInfo and getProperty for each index from 0 to 4, so these
 * three methods must agree on the order of the properties. The two dates at indexes 3 and 4 go out
 * as formatted strings, which is why their declared type is String.
 */
package com.zenrovex.navitaire.booking;

import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGOrderItemNote extends AttributeContainer implements KvmSerializable, java.io.Serializable
{
    /**
     * Read from NoteSequence text with Integer.parseInt, so text that is not an int, such as "3a",
     * throws NumberFormatException out of the constructor. It is sent back at index 0.
     */
    public Integer NoteSequence;
    public String Description;
    public String NoteText;
    /**
     * Both dates are parsed from text by BKGHelper.ConvertFromWebService. They are sent back as
     * strings formatted by BKGHelper.getDateTimeFormat(), not as Date objects.
     */
    public java.util.Date DateCreated;
    public java.util.Date DateChanged;    

    
    /**
     * Leaves every field null, so getProperty returns the NullSkip marker for all five indexes
     * until the fields are set.
     */
    public BKGOrderItemNote()
    {
       
    }

    /**
     * Only this constructor fills the fields. A null argument, or one that is not a SoapObject,
     * leaves every field null. An argument that is not an AttributeContainer fails the cast with
     * ClassCastException. Unknown property names are skipped, and a repeated name overwrites the
     * earlier value.
     */
    public BKGOrderItemNote(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
		if(paramObj != null)
        {
                    AttributeContainer inObj = (AttributeContainer)paramObj;
            
            if( inObj instanceof SoapObject)
            {
                SoapObject soapobject = (SoapObject)inObj;
                int i = 0;
                // The count is read once before the loop, and properties are visited in the order
                // the SoapObject holds them. Names are compared case-sensitively with
                // String.equals, so "notetext" would not fill NoteText.
                int count = soapobject.getPropertyCount(); 
                for(i = 0; i < count; i++)
                {
                    PropertyInfo property = soapobject.getPropertyInfo(i);

                    Object propertyRoot = property.getValue();

                    if(property.name.equals("NoteSequence"))
                    {
                        //NoteSequence
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;
                            // A primitive whose toString gives null leaves the field as it was.
                            if(j.toString() != null)
                            {
                                this.NoteSequence = Integer.parseInt(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof Integer)
                        {
                            this.NoteSequence = (Integer)propertyRoot;
                        }
                    }
                    else if(property.name.equals("Description"))
                    {
                        // getClass().equals matches only SoapPrimitive itself. A subclass of it
                        // falls through to the instanceof test, and since it is not a String it is
                        // ignored.
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.Description = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.Description = (String)propertyRoot;
                        }
                    }		
                    else if(property.name.equals("NoteText"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.NoteText = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.NoteText = (String)propertyRoot;
                        }
                    }
                    else if(property.name.equals("DateCreated"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                // Whatever ConvertFromWebService returns is stored as is, and any
                                // exception it throws passes straight out of the constructor.
                                this.DateCreated = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof java.util.Date)
                        {
                            this.DateCreated = (java.util.Date)propertyRoot;
                        }
                    }
                    else if(property.name.equals("DateChanged"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.DateChanged = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof java.util.Date)
                        {
                            this.DateChanged = (java.util.Date)propertyRoot;
                        }
                    }
                }
            }
        }
    }

    
    public Object getProperty(int index)
    {
        // A null field yields SoapPrimitive.NullSkip, so the serializer can leave that element
        // out. An index outside 0 to 4 returns null.
        if(index == 0)
        {
            return this.NoteSequence != null ? this.NoteSequence : SoapPrimitive.NullSkip;
        }
        if(index == 1)
        {	
            return this.Description != null ? this.Description : SoapPrimitive.NullSkip;
        }	
        if (index == 2)
        {
            return this.NoteText != null ? this.NoteText : SoapPrimitive.NullSkip;
        }
        if (index == 3)
        {
            // Dates go out as strings, which matches the STRING_CLASS type that getPropertyInfo
            // declares for indexes 3 and 4.
            return this.DateCreated != null ? BKGHelper.getDateTimeFormat().format(DateCreated) : SoapPrimitive.NullSkip;
        }
        if (index == 4)
        {
            return this.DateChanged != null ? BKGHelper.getDateTimeFormat().format(DateChanged) : SoapPrimitive.NullSkip;
        }
        return null;
    }

    public int getPropertyCount()
    {
        return 5;
    }
    
    /**
     * Fills in type, name and namespace for one index. An index outside 0 to 4 leaves info
     * untouched, and the properties table is not read.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if(index == 0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "NoteSequence";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 1)
        {		
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";                    
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }		
        if(index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "NoteText";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DateCreated";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DateChanged";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }
    
    public void setProperty(int index, Object value) {
            
    }   
}
