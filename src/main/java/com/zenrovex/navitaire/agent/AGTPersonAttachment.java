/*
 * Maps a person's attachment record, including its binary payload, between a ksoap2 SOAP tree and
 * typed fields. The two-argument constructor lets the base class read its part of the source
 * first. It then walks the SoapObject's children by element name into PersonID,
 * PersonAttachmentID, TypeCode, ContentDataType, Data and Size, either converting text or
 * accepting values that already have the right type. When sending, getPropertyCount, getProperty
 * and getPropertyInfo present the six fields after the base class's properties in one shared
 * order, with Data going out as Base64 text. Size is stored as received and is not derived from
 * the length of Data.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;

import org.kobjects.base64.Base64;
import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class AGTPersonAttachment extends AGTModifiedMessage  implements KvmSerializable,Serializable {

	
	public java.lang.Long PersonID;
	public java.lang.Long PersonAttachmentID;
	public java.lang.String TypeCode;
	public java.lang.Integer ContentDataType;
	/**
	 * Raw attachment bytes, held decoded in memory and encoded only when read through getProperty.
	 */
	public byte[] Data;
	public java.lang.Long Size;
	public AGTPersonAttachment ()
	{
		super();	
	}
		
	public AGTPersonAttachment(Object __source, AGTExtendedSoapSerializationEnvelope __envelope) 
	{
		super(__source,__envelope);
		// With no source, all six fields stay null once the base constructor has run.
		if (__source == null) 
		{
		    return;
		}
		
		// Throws ClassCastException for a source that is not an AttributeContainer; a container
		// that is not a SoapObject leaves these fields null.
		AttributeContainer c = (AttributeContainer) __source;
		if (c instanceof SoapObject) 
		{
			SoapObject soapObject = (SoapObject) c;
			int size = soapObject.getPropertyCount();
			// Lookup is by child name only, so unrecognized elements are skipped and a repeated
			// name keeps the last value.
			for (int index = 0; index < size; ++index) 
			{
				PropertyInfo info = soapObject.getPropertyInfo(index);
				Object value = info.getValue();
				if (info.name.equals("PersonID")) 
				{
					if (value != null
							&& value.getClass().equals(
									org.ksoap2.serialization.SoapPrimitive.class)) 
					{
						org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
						if (j.toString() != null) 
						{
							// Non-numeric text throws NumberFormatException out of the
							// constructor; the same holds for PersonAttachmentID and Size.
							PersonID = new Long(j.toString());
						}
					} 
					else if (value != null && value instanceof java.lang.Long) 
					{
						PersonID = (java.lang.Long) value;
					}
					continue;
				}

				if (info.name.equals("PersonAttachmentID")) 
				{
					if (value != null
							&& value.getClass().equals(
									org.ksoap2.serialization.SoapPrimitive.class)) 
					{
						org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
						if (j.toString() != null)
						{
							PersonAttachmentID = new Long(j.toString());
						}
					} 
					else if (value != null && value instanceof java.lang.Long) 
					{
						PersonAttachmentID = (java.lang.Long) value;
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
					} else if (value != null && value instanceof java.lang.String)
					{
						TypeCode = (java.lang.String) value;
					}
					continue;
				}

				if (info.name.equals("ContentDataType")) 
				{
					if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
					{
						org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
						if (j.toString() != null)	
						{
							// Integer.parseInt accepts only decimal integer text within int range;
							// anything else, including 2147483648, throws NumberFormatException.
							ContentDataType = Integer.parseInt(j.toString());
						}
					} 
					else if (value != null && value instanceof java.lang.Integer) 
					{
						ContentDataType = (java.lang.Integer) value;
					}
					continue;
				}

				if (info.name.equals("Data"))
				{
					byte[] obj = null;
					// Decoding the Data element, in whatever form it arrives, is left to
					// AGTHelper.getBinary, and its result is stored as returned.
					obj = AGTHelper.getBinary(value,false);
					Data = obj;
					continue;
				}

				if (info.name.equals("Size")) 
				{
					if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) 
					{
						org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) value;
						if (j.toString() != null) 
						{
							Size = new Long(j.toString());
						}
					} 
					else if (value != null && value instanceof java.lang.Long) 
					{
						Size = (java.lang.Long) value;
					}
					continue;
				}
			}
		}
	}
		
	@Override
	public Object getProperty(int propertyIndex) 
	{
		// If the base class reports 3 properties, indices 3 to 8 map to PersonID through Size, and
		// index 2 is answered by super.
		int baseCount = super.getPropertyCount();
		if (propertyIndex ==  baseCount + 0)
		{
			return PersonID != null ? PersonID : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 1) 
		{
			return PersonAttachmentID != null ? PersonAttachmentID	: SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 2) 
		{
			return TypeCode != null ? TypeCode : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 3) 
		{
			return ContentDataType != null ? ContentDataType : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 4) 
		{
			// binary content is sent as a Base64 string
			return Data != null ? Base64.encode(Data) : SoapPrimitive.NullSkip;
		}

		if (propertyIndex == baseCount + 5) 
		{
			return Size != null ? Size : SoapPrimitive.NullSkip;
		}

		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// Six own entries follow the base count; this number must track the index cases here and
		// in getPropertyInfo.
		return super.getPropertyCount()+6;
	}
		
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info) 
	{
		int baseCount = super.getPropertyCount();
		if (propertyIndex ==baseCount + 0) 
		{
			info.type =  PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex ==baseCount + 1) 
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonAttachmentID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex ==baseCount + 2) 
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex ==baseCount + 3) 
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "ContentDataType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex ==baseCount + 4) 
		{
			// Declared as a string because getProperty hands the serializer Base64 text, not the
			// byte array.
			info.type = PropertyInfo.STRING_CLASS; 
			info.name = "Data";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Person";

		}
		if (propertyIndex ==baseCount + 5) 
		{
			info.type = PropertyInfo.LONG_CLASS; 
			info.name = "Size";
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
