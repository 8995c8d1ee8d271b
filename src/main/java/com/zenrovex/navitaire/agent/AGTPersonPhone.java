/*
 * Holds one person's phone record (two IDs, type code, number, phone code and default flag) and
 * maps it to and from ksoap2 properties over the AGTModifiedMessage base. The deserializing
 * constructor passes the SOAP object to the base first, then copies each child whose name it knows
 * into a public field, parsing text into Long or Boolean where needed. getPropertyCount,
 * getProperty and getPropertyInfo share one index layout: base properties first, then this class's
 * six at offsets 0 to 5 past the base count. The three string fields are read and written as plain
 * text.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Contains information about a person's phone
 */
public class AGTPersonPhone extends AGTModifiedMessage implements KvmSerializable, Serializable {
   
    /**
     * Person identifier
     */
	public Long PersonID;
	
    /**
     * Person phone identifier
     */
	public Long PersonPhoneID;
	
    /**
     * Phone type code
     */
	public String TypeCode;
	
    /**
     * Phone number
     */
	public String Number;
	
    /**
     * Phone code
     */
	public String PhoneCode;
	
    /**
     * Whether this is the person's default phone
     */
	public Boolean Default;

    /**
     * Constructor for this class 
     */
	public AGTPersonPhone()
	{
	}

	/**
	 * Constructor for this class which is used during deserialization.
	 * @param soapObject			The SOAP object
	 * @param __envelope			The SoapEnvelope
	 */
	public AGTPersonPhone(Object soapObject, AGTExtendedSoapSerializationEnvelope __envelope)
	{
		// The base constructor gets the object before the null check, so it also sees a null input
		// and reads its own properties first.
		super(soapObject, __envelope);
		// With null input, the six fields of this class stay null.
		if (soapObject == null)
			return;
        // Input that is not an AttributeContainer fails this cast with ClassCastException; an
        // AttributeContainer that is not a SoapObject leaves the fields unset.
        AttributeContainer inObj = (AttributeContainer)soapObject;
        if (inObj instanceof SoapObject)
        {
        	SoapObject j = (SoapObject)inObj;
	        // Children are read in order and matched by exact, case-sensitive name. Unknown names
	        // are skipped here, and a repeated name keeps the last value.
	        int size = j.getPropertyCount();
	        // Fill the properties object fields from the SoapObject
	        for (int i = 0; i < size; i++)
	        {
	            PropertyInfo propertyInfo = j.getPropertyInfo(i);
	            // The value is either a SoapPrimitive carrying text or an object already of the
	            // field's type; any other kind is ignored and leaves the field as it was.
	            Object thisValue = propertyInfo.getValue();
	            if (propertyInfo.name.equals("PersonID"))
	            {
	                if (thisValue != null)
	                {
	                	// Only the exact SoapPrimitive class takes the text-parsing path, so a
	                	// subclass falls through to the instanceof test.
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // Text such as "1001" becomes 1001, while empty or
                                     // non-numeric text throws NumberFormatException out of the
                                     // constructor.
                                     PersonID = new Long(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Long)
	                     { 
                        	PersonID = (Long)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("PersonPhoneID"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     PersonPhoneID = new Long(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Long)
	                     { 
                        	PersonPhoneID = (Long)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("TypeCode"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // String fields take the primitive's text as it stands, with
                                     // no trimming or format check.
                                     TypeCode = j1.toString();
                            }
	                	 }
	                	 else if (thisValue instanceof String)
	                     { 
                        	TypeCode = (String)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("Number"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     Number = j1.toString();
                            }
	                	 }
	                	 else if (thisValue instanceof String)
	                     { 
                        	Number = (String)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("PhoneCode"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     PhoneCode = j1.toString();
                            }
	                	 }
	                	 else if (thisValue instanceof String)
	                     { 
                        	PhoneCode = (String)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("Default"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // Only "true" in any letter case gives true; "1", "yes" or
                                     // any other text gives false without an error.
                                     Default = new Boolean(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Boolean)
	                     { 
                        	Default = (Boolean)thisValue;
	                	 }
	                }
	            }

	        }
        }
	}

    /**
     * Retrieves the desired property as a KvmSerializable.
     * @param propertyIndex             The index used find the desired property.
     * @return                          The property as an object.
     */
    @Override
    public Object getProperty(int propertyIndex)
    {
         // Indices below superCount belong to the base, and this class uses superCount+0 to +5.
         // With a base count of 2, index 2 is PersonID, 5 is Number and 7 is Default.
         int superCount = super.getPropertyCount();
         if (propertyIndex == superCount + 0)
         {
             // An unset field returns SoapPrimitive.NullSkip rather than null, ksoap2's marker for
             // a property that is not written.
             return PersonID != null?PersonID:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 1)
         {
             return PersonPhoneID != null?PersonPhoneID:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 2)
         {
             return TypeCode != null?TypeCode:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 3)
         {
             return Number != null?Number:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 4)
         {
             return PhoneCode != null?PhoneCode:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 5)
         {
             return Default != null?Default:SoapPrimitive.NullSkip;
         }

		// Indices outside superCount to superCount+5 are passed on to the base class.
		return super.getProperty(propertyIndex);
    }

	/**
		 * Retrieves the serializable property count.
		 * @return                          The number of serializable properties.
		 */
	@Override
	public int getPropertyCount()
	{
		// The 6 must equal the number of branches in getProperty and getPropertyInfo, and all
		// three change together. The constructor matches by name and is not tied to this order.
		return 6 + super.getPropertyCount();
	}
	  
	/**
	 * Retrieves the specific property info by index.
	 * @param propertyIndex             The index of the property.
	 * @param properties                The Hashtable containing the properties.
	 * @param propertyInfo              The PropertyInfo object containing the information about the property
	 *                                  which will be returned by reference.
	 */
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo)
	{
        // Writes the type, name and namespace into the caller's PropertyInfo. The names must equal
        // those the constructor compares against, or a field written here is not picked up when
        // read back.
        int superCount = super.getPropertyCount();
        if (propertyIndex == superCount + 0)
        {
            // The two IDs are declared LONG_CLASS to match the Long objects getProperty returns
            // for them.
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "PersonID"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 1)
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "PersonPhoneID"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 2)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "TypeCode"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 3)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "Number"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 4)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "PhoneCode"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 5)
        {
            // Default is typed BOOLEAN_CLASS, and getProperty hands out the Boolean object, so
            // both describe the same type.
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "Default"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }

		// The base method runs for every index after the branches above, including this class's
		// six.
		super.getPropertyInfo(propertyIndex, properties, propertyInfo);
	}

    /**
     * Setting properties is not supported; the value is ignored.
     * @param propertyIndex             The index of the property.
     * @param value                     The object for the property.
     */
    @Override
    public void setProperty(int propertyIndex, Object value)
    {
    }
}
