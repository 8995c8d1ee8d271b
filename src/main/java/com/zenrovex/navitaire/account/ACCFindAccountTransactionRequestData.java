/*
 * Carries five filter values: two IDs, a created-date range and a sort flag, added after the
 * properties of ACCRequestBase. The parsing constructor first lets the base read the SoapObject,
 * then reads these five by name in the same way. For output, the base owns indexes 0 to count-1
 * and this class appends its fields at count to count+4. Any index outside that range goes to the
 * base methods, so the layout depends on the base's property count.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCFindAccountTransactionRequestData extends ACCRequestBase implements KvmSerializable, Serializable
{
	public Long AccountID;
	public Long AccountCreditID;
	public Date CreatedDateTimeBegin;
	public Date CreatedDateTimeEnd;
	public Boolean SortDescending;

	public ACCFindAccountTransactionRequestData()
	{
	}

	/**
	 * super(result, envelope) runs first and sees the same properties; this loop then reads only
	 * its own five names and ignores everything else.
	 */
	public ACCFindAccountTransactionRequestData(Object result, ACCExtendedSoapSerializationEnvelope envelope)
	{
		super(result, envelope);
		if(result != null)
		{
			AttributeContainer res = (AttributeContainer)result;
			if(res instanceof SoapObject)
			{
				SoapObject soapObject = (SoapObject)res;
				int count = soapObject.getPropertyCount();
				for(int i = 0; i < count; i++)
				{
					PropertyInfo info = soapObject.getPropertyInfo(i);
					Object value = (Object)info.getValue();
					if(info.name.equals("AccountID"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.AccountID = new Long(j.toString());
							}
						}
						else if(value != null && value instanceof Long)
						{
							this.AccountID = (Long)value;
						}
					}
					else if(info.name.equals("AccountCreditID"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.AccountCreditID = new Long(j.toString());
							}
						}
						else if(value != null && value instanceof Long)
						{
							this.AccountCreditID = (Long)value;
						}
					}
					else if(info.name.equals("CreatedDateTimeBegin"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								// Both range bounds are parsed by ACCHelper.ConvertFromWebService
								// and cast to Date; a non-Date return throws ClassCastException.
								this.CreatedDateTimeBegin = (Date) ACCHelper.ConvertFromWebService(j.toString());
							}
						}
						else if(value != null && value instanceof Date)
						{
							this.CreatedDateTimeBegin = (Date)value;
						}
					}
					else if(info.name.equals("CreatedDateTimeEnd"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.CreatedDateTimeEnd = (Date) ACCHelper.ConvertFromWebService(j.toString());
							}
						}
						else if(value != null && value instanceof Date)
						{
							this.CreatedDateTimeEnd = (Date)value;
						}
					}
					else if(info.name.equals("SortDescending"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								// new Boolean(text) is true only for "true" in any letter case, so
								// text such as "1" or "yes" gives false.
								this.SortDescending = new Boolean(j.toString());
							}
						}
						else if(value != null && value instanceof Boolean)
						{
							this.SortDescending = (Boolean)value;
						}
					}
				}
			}
		}
	}

	public Object getProperty(int propertyIndex)
	{
		// Offset for this class's fields: if the base reported 3 properties, AccountID would be
		// index 3 and SortDescending index 7.
		int count = super.getPropertyCount();
		// Indexes from count to count+4 return this class's values, with dates formatted as text
		// and null fields as NullSkip; every other index is answered by super.getProperty.
		return propertyIndex == count + 0 ? this.AccountID != null ? this.AccountID : SoapPrimitive.NullSkip : propertyIndex == count + 1 ? this.AccountCreditID != null ? this.AccountCreditID : SoapPrimitive.NullSkip : propertyIndex == count + 2 ? this.CreatedDateTimeBegin != null ? (Serializable)(ACCHelper.getDateTimeFormat().format(this.CreatedDateTimeBegin)) : SoapPrimitive.NullSkip : propertyIndex == count + 3 ? this.CreatedDateTimeEnd != null ? (Serializable)(ACCHelper.getDateTimeFormat().format(this.CreatedDateTimeEnd)) : SoapPrimitive.NullSkip : propertyIndex == count + 4 ? this.SortDescending != null ? this.SortDescending : SoapPrimitive.NullSkip : super.getProperty(propertyIndex);
	}

	public int getPropertyCount()
	{
		// Reports the base's properties plus this class's five, matching the offsets used in
		// getProperty and getPropertyInfo.
		return super.getPropertyCount() + 5;
	}

	public void setProperty(int arg0, Object arg1)
	{
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		int count = super.getPropertyCount();
		if(propertyIndex == count + 0)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == count + 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountCreditID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == count + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDateTimeBegin";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == count + 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDateTimeEnd";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == count + 4)
		{
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "SortDescending";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}

		// This runs for every index, including this class's own five, after the checks above, so
		// the base can fill info for the indexes below count.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}
}
