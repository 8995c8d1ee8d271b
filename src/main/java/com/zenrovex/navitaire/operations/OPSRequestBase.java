/*
 * Holds six paging and culture fields shared by request types and maps them to and from ksoap2
 * property lists in the Common data-contract namespace. The SoapObject constructor fills the
 * fields by element name, while getPropertyCount, getPropertyInfo and getProperty expose them at
 * fixed indexes 0 to 5. A subclass such as OPSRemoveBaggageRequestData places its own properties
 * after these by offsetting with getPropertyCount, so this count and order fix its layout.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSRequestBase extends AttributeContainer implements KvmSerializable, Serializable
{
	public Boolean ActiveOnly;
	public Integer PageSize;
	public Long LastID;
	public String LastCode;
	public String CultureCode;
	public Boolean GetTotalCount;
	
	public OPSRequestBase()
	{
		super();
	}
	
	/**
	 * The envelope is not used for these fields. A null argument leaves all six null, a container
	 * that is not a SoapObject is ignored, and unrecognised names, including a subclass's, are
	 * skipped, since the subclass scans the same list again.
	 */
	public OPSRequestBase(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope)
	{
		super();
		if (soapObject != null)
		{
			AttributeContainer inObj = (AttributeContainer) soapObject;
			if (inObj instanceof SoapObject)
			{
				SoapObject j = (SoapObject) inObj;
				int count = j.getPropertyCount();
				for (int i = 0; i < count; i++)
				{
					PropertyInfo pi = j.getPropertyInfo(i);
					Object obj = pi.getValue();
					if (pi.name.equals("ActiveOnly"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							// Text other than true in any letter case, such as 1 or yes, becomes
							// false rather than failing.
							if (j2.toString() != null)
								ActiveOnly = new Boolean(j2.toString());
						}
						else if (obj != null && obj instanceof Boolean)
							ActiveOnly = (Boolean) obj;
					}
					else if (pi.name.equals("PageSize"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							// Integer.parseInt throws NumberFormatException on text such as 10.0
							// or an empty value, which ends construction; LastID below behaves the
							// same way through new Long.
							if (j2.toString() != null)
								PageSize = Integer.parseInt(j2.toString());
						}
						else if (obj != null && obj instanceof Integer)
							PageSize = (Integer) obj;
					}
					else if (pi.name.equals("LastID"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								LastID = new Long(j2.toString());
						}
						else if (obj != null && obj instanceof Long)
							LastID = (Long) obj;
					}
					else if (pi.name.equals("LastCode"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								LastCode = j2.toString();
						}
						else if (obj != null && obj instanceof String)
							LastCode = (String) obj;
					}
					else if (pi.name.equals("CultureCode"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								CultureCode = j2.toString();
						}
						else if (obj != null && obj instanceof String)
							CultureCode = (String) obj;
					}
					else if (pi.name.equals("GetTotalCount"))
					{
						if (obj != null && obj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j2 = (SoapPrimitive) obj;
							if (j2.toString() != null)
								GetTotalCount = new Boolean(j2.toString());
						}
						else if (obj != null && obj instanceof Boolean)
							GetTotalCount = (Boolean) obj;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex)
	{
		// The order of the indexes, not the order of the fields, decides the output position. Any
		// index outside 0 to 5 returns null, which is what a subclass gets when it falls through
		// past its own range.
		if (propertyIndex == 0)
			return (ActiveOnly != null ? ActiveOnly : SoapPrimitive.NullSkip);
		else if (propertyIndex == 1)
			return (PageSize != null ? PageSize : SoapPrimitive.NullSkip);
		else if (propertyIndex == 2)
			return (LastID != null ? LastID : SoapPrimitive.NullSkip);
		else if (propertyIndex == 3)
			return (LastCode != null ? LastCode : SoapPrimitive.NullSkip);
		else if (propertyIndex == 4)
			return (CultureCode != null ? CultureCode : SoapPrimitive.NullSkip);
		else if (propertyIndex == 5)
			return (GetTotalCount != null ? GetTotalCount : SoapPrimitive.NullSkip);
		else
			return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Subclasses add their own count to this and use it as their index offset, so changing it
		// shifts every subclass property.
		return 6;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo info)
	{
		// The indexes are distinct, so at most one block assigns. For any other index, info is
		// left as the caller passed it, which lets a subclass fill its own entry before calling
		// here.
		if (propertyIndex == 0)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ActiveOnly";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "PageSize";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 2)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "LastID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CultureCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 5)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "GetTotalCount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
	}

}
