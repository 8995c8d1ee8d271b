/*
 * Holds the paging and filter fields used by request messages in the Common data-contract
 * namespace, and maps them to and from ksoap2 SOAP objects. The parsing constructor reads a
 * received SoapObject by element name. For writing, getPropertyCount, getPropertyInfo and
 * getProperty describe the six fields by a fixed index from 0 to 5. ksoap2 pairs the name from
 * getPropertyInfo with the value from getProperty by index, so the index order must stay the same
 * in both.
 */
package com.zenrovex.navitaire.person;

public class PERRequestBase
	extends org.ksoap2.serialization.AttributeContainer
	implements org.ksoap2.serialization.KvmSerializable
{
	// ActiveOnly : boolean
	public Boolean ActiveOnly;

	// PageSize : int
	public Integer PageSize;

	// LastID : long
	public Long LastID;

	// LastCode : string
	public String LastCode;

	// CultureCode : string
	public String CultureCode;

	// GetTotalCount : boolean
	public Boolean GetTotalCount;

	/**
	 * Default constructor, leaves all members unset
	 */
	public PERRequestBase()
	{
	}

	/**
	 * Creates the request base from a SOAP object
	 */
	public PERRequestBase(Object soapObject, PERExtendedSoapSerializationEnvelope envelope)
	{
		// A null input leaves every field null, the same as the default constructor.
		if (soapObject != null)
		{
			// The cast throws ClassCastException for any object that is not an AttributeContainer.
			// A container that is not a SoapObject is accepted but fills no fields.
			org.ksoap2.serialization.AttributeContainer inObj = (org.ksoap2.serialization.AttributeContainer) soapObject;
			if (inObj instanceof org.ksoap2.serialization.SoapObject)
			{
				org.ksoap2.serialization.SoapObject soapObj = (org.ksoap2.serialization.SoapObject)inObj;
				int size = soapObj.getPropertyCount();
				// Elements are matched by name, not position, so their order in the message does
				// not matter. Names not listed below are ignored, and a repeated name overwrites
				// the earlier value.
				for (int i0 = 0; i0 < size; i0++)
				{
					org.ksoap2.serialization.PropertyInfo info = soapObj.getPropertyInfo(i0);
					Object obj = info.getValue();
					if (info.name.equals("ActiveOnly"))
					{
						// A value arrives either as text in a SoapPrimitive, which is parsed, or
						// already typed by the envelope, which is cast. A null value or any other
						// type leaves the field unset.
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							// new Boolean(String) gives true only for the text "true" in any
							// letter case, so "1" or "yes" become false.
							if (j.toString() != null)
								this.ActiveOnly = new Boolean(j.toString());
						} else if (obj != null && obj instanceof Boolean)
						{
							this.ActiveOnly = (Boolean) obj;
						}
					} else if (info.name.equals("PageSize"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							// Integer.parseInt throws NumberFormatException for text such as "" or
							// "12.5", and nothing here catches it.
							if (j.toString() != null)
								this.PageSize = Integer.parseInt(j.toString());
						} else if (obj != null && obj instanceof Integer)
						{
							this.PageSize = (Integer) obj;
						}
					} else if (info.name.equals("LastID"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							// new Long(String) throws NumberFormatException for non-numeric text,
							// and that escapes the constructor.
							if (j.toString() != null)
								this.LastID = new Long(j.toString());
						} else if (obj != null && obj instanceof Long)
						{
							this.LastID = (Long) obj;
						}
					} else if (info.name.equals("LastCode"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.LastCode = j.toString();
						} else if (obj != null && obj instanceof String)
						{
							this.LastCode = (String) obj;
						}
					} else if (info.name.equals("CultureCode"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.CultureCode = j.toString();
						} else if (obj != null && obj instanceof String)
						{
							this.CultureCode = (String) obj;
						}
					} else if (info.name.equals("GetTotalCount"))
					{
						if (obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
						{
							org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive) obj;
							if (j.toString() != null)
								this.GetTotalCount = new Boolean(j.toString());
						} else if (obj != null && obj instanceof Boolean)
						{
							this.GetTotalCount = (Boolean) obj;
						}
					}
				}
			}
		}
	}

	/**
	 * Index order is 0 ActiveOnly, 1 PageSize, 2 LastID, 3 LastCode, 4 CultureCode and 5
	 * GetTotalCount. Unset fields return SoapPrimitive.NullSkip instead of null, and an index
	 * outside 0 to 5 returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		Object __result = null;
		if (propertyIndex == 0)
			__result = this.ActiveOnly != null ? this.ActiveOnly : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == 1)
			__result = this.PageSize != null ? this.PageSize : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == 2)
			__result = this.LastID != null ? this.LastID : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == 3)
			__result = this.LastCode != null ? this.LastCode : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == 4)
			__result = this.CultureCode != null ? this.CultureCode : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		else if (propertyIndex == 5)
			__result = this.GetTotalCount != null ? this.GetTotalCount : org.ksoap2.serialization.SoapPrimitive.NullSkip;
		return __result;
	}

	public int getPropertyCount()
	{
		// This must equal the number of indices handled by getProperty and getPropertyInfo. Adding
		// a field means raising it and adding a branch at index 6 in both.
		return 6;
	}

	public void getPropertyInfo(int propertyIndex, java.util.Hashtable arg1, org.ksoap2.serialization.PropertyInfo info)
	{
		// Each index sets the type, name and Common namespace. An index outside 0 to 5 leaves info
		// untouched.
		if (propertyIndex == 0)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
			info.name = "ActiveOnly";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 1)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
			info.name = "PageSize";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 2)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
			info.name = "LastID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 3)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "LastCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 4)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
			info.name = "CultureCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
		if (propertyIndex == 5)
		{
			info.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
			info.name = "GetTotalCount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
		}
	}

	public void setProperty(int arg0, Object arg1)
	{
	}

}
