/*
 * Carries a request's paging and filter values (active-only flag, page size, last ID and code,
 * culture code, total-count flag) to and from ksoap2 SOAP messages. The second constructor reads
 * them from a parsed SoapObject by element name. For writing, getPropertyCount, getPropertyInfo
 * and getProperty expose the same values by the fixed indices 0 to 5, so the three methods must
 * stay in step. Unset fields are written as SoapPrimitive.NullSkip, so their elements are left
 * out.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCRequestBase extends AttributeContainer implements KvmSerializable, Serializable
{

    /**
     * All six fields are boxed so that null can mean "not set"; getProperty turns each null into
     * NullSkip.
     */
    public Boolean ActiveOnly;
    public Integer PageSize;
    public Long LastID;
    public String LastCode;
    public String CultureCode;
    public Boolean GetTotalCount;

    public ACCRequestBase() 
    {

    }

	// Custom Deserialization methods...
    public ACCRequestBase(Object paramObj, ACCExtendedSoapSerializationEnvelope envelope)
	{
		// Casting null gives null rather than throwing, so the null check below still runs first
		// in effect; a non-null argument that is not an AttributeContainer throws
		// ClassCastException here.
		AttributeContainer inObj = (AttributeContainer) paramObj;

		if (paramObj == null)
			return;

		// Any other container kind returns with every field still null.
		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			// Children are matched by element name, so their order does not matter; unknown names
			// are skipped, and a repeated name overwrites the earlier value.
			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object value = info.getValue();

				if (info.name.equals("ActiveOnly"))
				{
					// The class must match exactly, so a SoapPrimitive subclass falls through to
					// the instanceof branch. new Boolean(text) is true only for "true" in any
					// letter case, so "1" or "yes" become false.
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.ActiveOnly = new Boolean(j.toString());
						}
					}
					else if (value != null && value instanceof Boolean)
					{
						this.ActiveOnly = (Boolean)value;
					}
				}
				else if (info.name.equals("PageSize"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							// Text that is not a number, such as "ten", makes parseInt throw
							// NumberFormatException, and that exception ends the whole
							// constructor.
							this.PageSize = Integer.parseInt(j.toString());
						}
					}
					else if (value != null && value instanceof Integer)
					{
						this.PageSize = (Integer)value;
					}
				}
				else if (info.name.equals("LastID"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.LastID = new Long(j.toString());
						}
					}
					else if (value != null && value instanceof Long)
					{
						this.LastID = (Long)value;
					}
				}
				else if (info.name.equals("LastCode"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.LastCode = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.LastCode = (String)value;
					}
				}
				else if (info.name.equals("CultureCode"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.CultureCode = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.CultureCode = (String)value;
					}
				}
				else if (info.name.equals("GetTotalCount"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.GetTotalCount = new Boolean(j.toString());
						}
					}
					else if (value != null && value instanceof Boolean)
					{
						this.GetTotalCount = (Boolean)value;
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) 
	{

		if (propertyIndex == 0)
		{
			// Index order here must match getPropertyInfo, because ksoap2 writes the elements in
			// index order.
			return (this.ActiveOnly != null) ? this.ActiveOnly : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 1)
		{
			return (this.PageSize != null) ? this.PageSize : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 2)
		{
			return (this.LastID != null) ? this.LastID : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 3)
		{
			return (this.LastCode != null) ? this.LastCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 4)
		{
			return (this.CultureCode != null) ? this.CultureCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == 5)
		{
			return (this.GetTotalCount != null) ? this.GetTotalCount : SoapPrimitive.NullSkip;
		}

		// Any index outside 0 to 5 returns null.
		return null;
	}

	@Override
	public int getPropertyCount() 
	{
		// This count must equal the number of indices handled in getProperty and getPropertyInfo.
		return 6;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{

		if (propertyIndex == 0)
		{
			// All six elements use the Common data-contract namespace; an index outside 0 to 5
			// leaves info untouched.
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

	/**
	 * The deserializing constructor fills the fields instead, so ksoap2 calls to this method
	 * change nothing.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) 
	{
		// Do nothing...
	}
}
