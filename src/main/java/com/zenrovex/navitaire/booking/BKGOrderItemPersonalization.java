/*
 * Holds one personalization of an order item and converts it between ksoap2 SOAP data and typed
 * fields. The two-argument constructor reads the received SoapObject's properties by name and
 * parses text primitives into Boolean, Integer, String or BigDecimal values. It hands
 * PersonalizationPrice to the envelope, which builds the nested BKGChargeableItem. For sending,
 * getPropertyCount, getPropertyInfo and getProperty expose ten properties at indexes 0 to 9 in
 * field declaration order, and the three methods must agree on that order. The money totals are
 * sent as strings, while the nested price is sent as an object.
 */
package com.zenrovex.navitaire.booking;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class BKGOrderItemPersonalization extends AttributeContainer implements KvmSerializable, java.io.Serializable
{
	
   
    /**
     * PriceIsValid and Required are read as Boolean. They are sent back as Boolean objects at
     * indexes 0 and 1, under BOOLEAN_CLASS.
     */
    public Boolean PriceIsValid;
    public Boolean Required;
    public String PersonalizationCode;
    public String PersonalizationDescription;
	/**
	 * The only nested object in this class. It is built through the envelope and sent back as the
	 * object itself, with BKGChargeableItem.class declared as its property type.
	 */
	public BKGChargeableItem PersonalizationPrice;
    /**
     * ParentSequence and Quantity use Integer.parseInt, so text that is not an integer, such as
     * "2.0", throws NumberFormatException out of the constructor.
     */
    public Integer ParentSequence;
    /**
     * Both totals are parsed with new BigDecimal(text), which throws NumberFormatException on text
     * that is not a decimal number. They are sent back as toString() text under a String type
     * rather than as numbers.
     */
    public BigDecimal PersonalizationPriceTotal; 
	public String Value;  
    public Integer Quantity; 
    public BigDecimal ForeignPersonalizationPriceTotal;
	
    
    public BKGOrderItemPersonalization()
    {
       
    }

    /**
     * A null argument, or one that is not a SoapObject, leaves every field null. A
     * non-AttributeContainer argument throws ClassCastException. Unknown names are skipped, and a
     * repeated name overwrites the earlier value. Only primitives of exactly the SoapPrimitive
     * class take the text branch.
     */
    public BKGOrderItemPersonalization(Object paramObj, BKGExtendedSoapSerializationEnvelope envelope)
    {
		if(paramObj != null)
        {
            AttributeContainer inObj = (AttributeContainer)paramObj;
                        
            if( inObj instanceof SoapObject)
            {
                SoapObject soapobject = (SoapObject)inObj;
                int i = 0;
                int count = soapobject.getPropertyCount(); 
                // Properties are visited in the order the SoapObject holds them, and names are
                // compared case-sensitively, so "quantity" would not fill Quantity.
                for(i = 0; i < count; i++)
                {
                    PropertyInfo property = soapobject.getPropertyInfo(i);

                    Object propertyRoot = property.getValue();

                    if(property.name.equals("PriceIsValid"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;
                            if(j.toString() != null)
                            {
                                // new Boolean(text) gives true only for "true" in any letter case.
                                // For example, "true" or "TRUE" gives TRUE, while "false", "1" or
                                // "yes" all give FALSE.
                                this.PriceIsValid = new Boolean(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof Boolean)
                        {
                            this.PriceIsValid = (Boolean)propertyRoot;
                        }
                    }
                    else if(property.name.equals("Required"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.Required = new Boolean(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof Boolean)
                        {
                            this.Required = (Boolean)propertyRoot;
                        }
                    }		
                    else if(property.name.equals("PersonalizationCode"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.PersonalizationCode = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.PersonalizationCode = (String)propertyRoot;
                        }
                    }
                    else if(property.name.equals("PersonalizationDescription"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.PersonalizationDescription = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.PersonalizationDescription = (String)propertyRoot;
                        }
                    }
					else if(property.name.equals("PersonalizationPrice"))
                    {
                        Object j = propertyRoot;                       
                        // The raw value goes to envelope.get, which decides how to build the
                        // BKGChargeableItem. There is no null or type check here, so whatever
                        // envelope.get returns replaces the field.
                        this.PersonalizationPrice = (BKGChargeableItem)envelope.get(j, BKGChargeableItem.class);
                    }
                    else if(property.name.equals("ParentSequence"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;
                            if(j.toString() != null)
                            {
                                this.ParentSequence = Integer.parseInt(j.toString());                                
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof Integer)
                        {
                            this.ParentSequence = (Integer)propertyRoot;
                        }
                    }
                    else if(property.name.equals("PersonalizationPriceTotal"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                // Example: the text "12.50" gives a BigDecimal with scale 2, and
                                // getProperty later sends "12.50" back in the same form.
                                this.PersonalizationPriceTotal = new BigDecimal(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof BigDecimal)
                        {
                            this.PersonalizationPriceTotal = (BigDecimal)propertyRoot;
                        }
                    }
					else if(property.name.equals("Value"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.Value = j.toString();
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof String)
                        {
                            this.Value = (String)propertyRoot;
                        }
                    }
					else if(property.name.equals("Quantity"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;
                            if(j.toString() != null)
                            {
                                this.Quantity = Integer.parseInt(j.toString());                                
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof Integer)
                        {
                            this.Quantity = (Integer)propertyRoot;
                        }
                    }
					else if(property.name.equals("ForeignPersonalizationPriceTotal"))
                    {
                        if(propertyRoot != null && propertyRoot.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j = (SoapPrimitive)propertyRoot;  
                            if(j.toString() != null)
                            {
                                this.ForeignPersonalizationPriceTotal = new BigDecimal(j.toString());
                            }
                        }
                        else if(propertyRoot != null && propertyRoot instanceof BigDecimal)
                        {
                            this.ForeignPersonalizationPriceTotal = (BigDecimal)propertyRoot;
                        }
                    }
                }
            }
        }
    }
    
    public Object getProperty(int index)
    {
        // A null field gives SoapPrimitive.NullSkip, so the serializer can leave that element out.
        // Any index outside 0 to 9 returns null.
        if(index == 0)
        {
            return this.PriceIsValid != null ? this.PriceIsValid : SoapPrimitive.NullSkip;
        }
        if(index == 1)
        {	
            return this.Required != null ? this.Required : SoapPrimitive.NullSkip;
        }	
        if (index == 2)
        {
            return this.PersonalizationCode != null ? this.PersonalizationCode : SoapPrimitive.NullSkip;
        }
        if (index == 3)
        {
            return this.PersonalizationDescription != null ? this.PersonalizationDescription : SoapPrimitive.NullSkip;
        }
		if (index == 4)
        {
            // Returns the BKGChargeableItem itself, so it goes out as a nested object rather than
            // as text. This matches the BKGChargeableItem.class type declared for index 4.
            return this.PersonalizationPrice != null ? this.PersonalizationPrice : SoapPrimitive.NullSkip;
        }
        if (index == 5)
        {
            return this.ParentSequence != null ? this.ParentSequence : SoapPrimitive.NullSkip;
        }
        if (index == 6)
        {
           // Totals are sent as strings, which is why indexes 6 and 9 are declared as STRING_CLASS
           // in getPropertyInfo.
           return this.PersonalizationPriceTotal != null ? this.PersonalizationPriceTotal.toString() : SoapPrimitive.NullSkip;
        }
		if (index == 7)
        {
            return this.Value != null ? this.Value : SoapPrimitive.NullSkip;
        }
		if (index == 8)
        {
            return this.Quantity != null ? this.Quantity : SoapPrimitive.NullSkip;
        }
		if (index == 9)
        {
           return this.ForeignPersonalizationPriceTotal != null ? this.ForeignPersonalizationPriceTotal.toString() : SoapPrimitive.NullSkip;
        }
        return null;
    }

    public int getPropertyCount()
    {
        return 10;
    }
    
    /**
     * Sets type, name and namespace for one index. An index outside 0 to 9 leaves info as it was,
     * and the properties table is not consulted.
     */
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if(index == 0)
        {
			info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "PriceIsValid";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 1)
        {		
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "Required";                    
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }		
        if(index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PersonalizationCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PersonalizationDescription";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
		if(index == 4)
        {
            // Declaring a class here, rather than one of the primitive type constants, marks this
            // property as a complex value instead of a simple one.
            info.type = BKGChargeableItem.class;
            info.name = "PersonalizationPrice";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }        
        if(index == 5)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "ParentSequence";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if(index == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PersonalizationPriceTotal";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
		if(index == 7)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Value";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
		if(index == 8)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "Quantity";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
		if(index == 9)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignPersonalizationPriceTotal";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }
    
    public void setProperty(int index, Object value) {
            
    }  
    
    
}
