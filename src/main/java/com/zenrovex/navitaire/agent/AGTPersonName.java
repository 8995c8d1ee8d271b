package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Contains the information about a person's name.
 */
public class AGTPersonName extends AGTModifiedMessage implements KvmSerializable, Serializable {
   
    /**
     * Person identifier
     */
	public Long PersonID;
	
    /**
     * Person name identifier
     */
	public Long PersonNameID;
	
    /**
     * Name type
     */
	public AGTEnums.NameType NameType_2;
	
    /**
     * Name information
     */
	public AGTName Name;

    /**
     * Constructor for this class 
     */
	public AGTPersonName()
	{
	}

	/**
	 * Constructor for this class which is used during deserialization.
	 * @param soapObject			The SOAP object
	 * @param __envelope			The SoapEnvelope
	 */
	public AGTPersonName(Object soapObject, AGTExtendedSoapSerializationEnvelope __envelope)
	{
		// The base constructor receives the input before the null check below, so it also receives
		// a null soapObject.
		super(soapObject, __envelope);
		if (soapObject == null)
			return;
        // Input that is not an AttributeContainer throws ClassCastException here. An
        // AttributeContainer that is not a SoapObject leaves all fields null.
        AttributeContainer inObj = (AttributeContainer)soapObject;
        if (inObj instanceof SoapObject)
        {
        	SoapObject j = (SoapObject)inObj;
	        int size = j.getPropertyCount();
	        // Fill the properties object fields from the SoapObject
	        for (int i = 0; i < size; i++)
	        {
	            // Properties are matched by name, not by position. Unknown names are skipped, and
	            // for a repeated name the later value wins.
	            PropertyInfo propertyInfo = j.getPropertyInfo(i);
	            Object thisValue = propertyInfo.getValue();
	            if (propertyInfo.name.equals("PersonID"))
	            {
	                if (thisValue != null)
	                {
	                	// This is an exact class match, so only a plain SoapPrimitive is parsed as
	                	// text. Any other value is taken only if it already has the field's type.
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // The text is parsed as a decimal number, so "42" gives 42L.
                                     // Non-numeric text throws NumberFormatException and ends
                                     // construction.
                                     PersonID = new Long(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Long)
	                     { 
                        	PersonID = (Long)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("PersonNameID"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     PersonNameID = new Long(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof Long)
	                     { 
                        	PersonNameID = (Long)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("NameType"))
	            {
	                if (thisValue != null)
	                {
	                	if (thisValue.getClass().equals(SoapPrimitive.class))
                         {
                            SoapPrimitive j1 =(SoapPrimitive)thisValue;
                            if (j1.toString() != null)
                            {
                                     // The wire form is the enum's text, the same form getProperty
                                     // writes with toString.
                                     NameType_2 = AGTEnums.NameType.fromString(j1.toString());
                            }
	                	 }
	                	 else if (thisValue instanceof AGTEnums.NameType)
	                     { 
                        	NameType_2 = (AGTEnums.NameType)thisValue;
	                	 }
	                }
	            }
	            else if (propertyInfo.name.equals("Name"))
	            {
					// Unlike the other fields, Name has no null check. The raw value, even when
					// null, goes to the envelope for conversion to AGTName.
					Name = (AGTName)__envelope.get(thisValue, AGTName.class);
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
         // This class's properties follow the base class's properties. If the base reports 3,
         // PersonID is index 3 and Name is index 6.
         int superCount = super.getPropertyCount();
         if (propertyIndex == superCount + 0)
         {
             return PersonID != null?PersonID:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 1)
         {
             return PersonNameID != null?PersonNameID:SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 2)
         {
             return NameType_2 != null?NameType_2.toString():SoapPrimitive.NullSkip;
         }
         if (propertyIndex == superCount + 3)
         {
             // Name is returned as the nested object itself, not as text.
             return Name != null?Name:SoapPrimitive.NullSkip;
         }

		// Indices below superCount, and any past the last one handled here, go to the base class.
		return super.getProperty(propertyIndex);
    }

	/**
		 * Retrieves the serializable property count.
		 * @return                          The number of serializable properties.
		 */
	@Override
	public int getPropertyCount()
	{
		// This must equal the number of index branches in getProperty and getPropertyInfo. With 3
		// base properties it returns 7.
		return 4 + super.getPropertyCount();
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
        int superCount = super.getPropertyCount();
        if (propertyIndex == superCount + 0)
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "PersonID"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 1)
        {
            propertyInfo.type = PropertyInfo.LONG_CLASS;
            propertyInfo.name = "PersonNameID"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 2)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "NameType"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }
        if (propertyIndex == superCount + 3)
        {
            // The type is AGTName.class, so it matches the nested object that getProperty returns.
            propertyInfo.type = AGTName.class;
            propertyInfo.name = "Name"; 
            propertyInfo.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Person"; 
        }

		// The base class is called for every index, including the ones this method has just
		// filled.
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
