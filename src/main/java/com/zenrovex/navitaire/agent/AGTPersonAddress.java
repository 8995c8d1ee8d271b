/*
 * Maps a person's address record between a ksoap2 SOAP tree and typed fields. The two-argument
 * constructor lets the base class read its own part of the source first. It then walks the
 * SoapObject's children by element name and fills PersonID, PersonAddressID, TypeCode, Address and
 * Default. For sending, getPropertyCount, getProperty and getPropertyInfo expose the same five
 * fields at indices that follow the base class's properties, so all three methods must keep one
 * shared order.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTPersonAddress extends AGTModifiedMessage  implements KvmSerializable,Serializable {

	
	public java.lang.Long PersonID;
	public java.lang.Long PersonAddressID;
	public java.lang.String TypeCode;
	public AGTAddress Address;
	public java.lang.Boolean Default;
	/**
	 * Leaves all five fields null, so getProperty returns SoapPrimitive.NullSkip for each of them
	 * until it is set.
	 */
	public AGTPersonAddress ()
	{
		super();	
	}	
			
			
			
	public AGTPersonAddress(Object __source, AGTExtendedSoapSerializationEnvelope __envelope) 
	{
		super(__source,__envelope);
		
		// A null source gives the same empty object as the no-argument constructor, after the base
		// constructor has run.
		if (__source == null) 
		{
		    return;
		}
		
		// A source that is not an AttributeContainer throws ClassCastException here; a container
		// that is not a SoapObject leaves every field of this class null.
		AttributeContainer c = (AttributeContainer) __source;
		
		if (c instanceof SoapObject) 
		{
			SoapObject soapObject = (SoapObject) c;
			int size = soapObject.getPropertyCount();
			// Children are matched by name only. An unknown name falls through every test and is
			// ignored, and a repeated name overwrites the earlier value.
			for (int index = 0; index < size; ++index) 
			{
				PropertyInfo info = soapObject.getPropertyInfo(index);
				Object value = info.getValue();
				if (info.name.equals("PersonID")) 
				{
					if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
					{
						org.ksoap2.serialization.SoapPrimitive j =(org.ksoap2.serialization.SoapPrimitive) value;
						if (j.toString() != null) {
							// Wire text is parsed as a decimal long; non-numeric text throws
							// NumberFormatException out of the constructor.
							PersonID = new Long(j.toString());
						}
					} else if (value != null && value instanceof java.lang.Long) {
						PersonID = (java.lang.Long) value;
					}
						continue;
					}

					if (info.name.equals("PersonAddressID")) 
					{
						if (value != null
								&& value.getClass().equals(
										org.ksoap2.serialization.SoapPrimitive.class)) 
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
							if (j.toString() != null) 
							{
								PersonAddressID = new Long(j.toString());
							}
						} 
						else if (value != null && value instanceof java.lang.Long) 
						{
							PersonAddressID = (java.lang.Long) value;
						}
						continue;
					}

					if (info.name.equals("TypeCode")) 
					{
						if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
							if (j.toString() != null) 
							{
								TypeCode = j.toString();
							}
						} 
						else if (value != null && value instanceof java.lang.String) 
						{
							TypeCode = (java.lang.String) value;
						}
						continue;
					}

					if (info.name.equals("Address")) {

						AGTAddress obj = null;
						// Building the nested address is left to the envelope, which is asked for
						// an AGTAddress made from the raw child value.
						obj = (AGTAddress) __envelope.get(value, AGTAddress.class);
						Address = obj;
						continue;
					}

					if (info.name.equals("Default")) {
						if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
							if (j.toString() != null) {
								// Boolean(String) gives true only for the text true in any letter
								// case; any other text, such as 1, gives false.
								Default = new Boolean(j.toString());
							}
						} else if (value != null && value instanceof java.lang.Boolean) {
								Default = (java.lang.Boolean) value;
							}
						continue;
					}

				}
		}
	}
		
	@Override
	public Object getProperty(int propertyIndex) 
	{
		// Own fields sit after the base class's properties. If the base reports 3, PersonID is
		// index 3 and Default is index 7, while index 2 goes to super.
		int baseCount = super.getPropertyCount();	
		if (propertyIndex ==  baseCount + 0)
		{
			return PersonID != null ? PersonID : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 1) 
		{
			return PersonAddressID != null ? PersonAddressID	: SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 2) 
		{
			return TypeCode != null ? TypeCode : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 3) 
		{
			return Address != null ? Address : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 4) 
		{
			return Default != null ? Default : SoapPrimitive.NullSkip;
		}

		return super.getProperty(propertyIndex);

	}

	@Override
	public int getPropertyCount() {
		// Must match the five index cases in getProperty and getPropertyInfo; with a base count of
		// 3 this returns 8.
		return super.getPropertyCount()+5;
	}
		
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
		int baseCount = super.getPropertyCount();
		
		if (propertyIndex == baseCount + 0) 
		{
			info.type =  PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex == baseCount + 1) 
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonAddressID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex == baseCount + 2) 
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex == baseCount + 3) 
		{
			info.type = AGTAddress.class;
			info.name = "Address";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex == baseCount + 4) 
		{
			info.type = PropertyInfo.BOOLEAN_CLASS; 
			info.name = "Default";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		// Called for every index, after any own-field description, so indices below baseCount are
		// described by the base class.
		super.getPropertyInfo(propertyIndex, properties, info);
	}
	
	@Override
	public void setProperty(int index, Object value)
	{
		
	}
	
}
