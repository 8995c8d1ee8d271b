/*
 * Converts one transaction record between a ksoap2 SoapObject and typed public fields, in both
 * directions. The parsing constructor reads the incoming properties by element name: raw
 * SoapPrimitive text is turned into Long, BigDecimal, the enum or Date, and an already-typed value
 * is taken as it is. Names it does not know are ignored. For output, getPropertyCount, getProperty
 * and getPropertyInfo share one fixed index order from 0 to 14, and a field's index must match in
 * all three so that its value is sent under the right name and type. setProperty has an empty
 * body, so values only arrive through the constructor or direct field assignment.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCFindAccountTransactionItem extends AttributeContainer implements KvmSerializable, Serializable
{
	public Long AccountID;
	public Long AccountCreditID;
	public Long AccountTransactionID;
	/**
	 * Read from and written as the element named AccountTransactionType, not under the field's own
	 * name; it is sent as the enum's toString text.
	 */
	public ACCEnums.AccountTransactionType AccountTransactionType_2;
	public String AccountTransactionCode;
	public String Reference;
	/**
	 * Amount and ForeignAmount are sent as BigDecimal.toString() text, which is why
	 * getPropertyInfo declares them STRING_CLASS.
	 */
	public BigDecimal Amount;
	public String CurrencyCode;
	public BigDecimal ForeignAmount;
	public String ForeignCurrencyCode;
	public String Note;
	public Long AccountBatchID;
	public String AccountBatchReference;
	/**
	 * Parsed with ACCHelper.ConvertFromWebService and sent back as text built by
	 * ACCHelper.getDateTimeFormat.
	 */
	public Date CreatedDate;
	public Long PaymentID;

	/**
	 * Every field starts null, so an object built here serializes each property as
	 * SoapPrimitive.NullSkip until fields are assigned.
	 */
	public ACCFindAccountTransactionItem()
	{
	}

	/**
	 * A non-null result must be an AttributeContainer or the cast throws ClassCastException; if it
	 * is not a SoapObject, every field stays null. If a name repeats, the later property
	 * overwrites the earlier one.
	 */
	public ACCFindAccountTransactionItem(Object result, ACCExtendedSoapSerializationEnvelope envelope)
	{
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
					// The value is either raw SoapPrimitive text or an object the envelope has
					// already converted; a value of any other type leaves the field null.
					Object value = (Object)info.getValue();
					if(info.name.equals("AccountID"))
					{
						// This is an exact class match, so a subclass of SoapPrimitive skips this
						// branch, fails the typed check below and is dropped.
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								// The text "42" becomes 42L, but non-numeric text such as "" or
								// "4a" throws NumberFormatException and aborts the whole
								// constructor, leaving no partly built object.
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
					else if(info.name.equals("AccountTransactionID"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.AccountTransactionID = new Long(j.toString());
							}
						}
						else if(value != null && value instanceof Long)
						{
							this.AccountTransactionID = (Long)value;
						}
					}
					else if(info.name.equals("AccountTransactionType"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								// Turning the text into an enum constant is left entirely to
								// ACCEnums.AccountTransactionType.fromString.
								this.AccountTransactionType_2 = ACCEnums.AccountTransactionType.fromString(j.toString());
							}
						}
						else if(value != null && value instanceof ACCEnums.AccountTransactionType)
						{
							this.AccountTransactionType_2 = (ACCEnums.AccountTransactionType)value;
						}
					}
					else if(info.name.equals("AccountTransactionCode"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.AccountTransactionCode = j.toString();
							}
						}
						else if(value != null && value instanceof String)
						{
							this.AccountTransactionCode = (String)value;
						}
					}
					else if(info.name.equals("Reference"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.Reference = j.toString();
							}
						}
						else if(value != null && value instanceof String)
						{
							this.Reference = (String)value;
						}
					}
					else if(info.name.equals("Amount"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								// The BigDecimal keeps the scale of the text, so "12.50" stays
								// 12.50 with scale 2 rather than 12.5; malformed text throws
								// NumberFormatException.
								this.Amount = new BigDecimal(j.toString());
							}
						}
						else if(value != null && value instanceof BigDecimal)
						{
							this.Amount = (BigDecimal)value;
						}
					}
					else if(info.name.equals("CurrencyCode"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.CurrencyCode = j.toString();
							}
						}
						else if(value != null && value instanceof String)
						{
							this.CurrencyCode = (String)value;
						}
					}
					else if(info.name.equals("ForeignAmount"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.ForeignAmount = new BigDecimal(j.toString());
							}
						}
						else if(value != null && value instanceof BigDecimal)
						{
							this.ForeignAmount = (BigDecimal)value;
						}
					}
					else if(info.name.equals("ForeignCurrencyCode"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.ForeignCurrencyCode = j.toString();
							}
						}
						else if(value != null && value instanceof String)
						{
							this.ForeignCurrencyCode = (String)value;
						}
					}
					else if(info.name.equals("Note"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.Note = j.toString();
							}
						}
						else if(value != null && value instanceof String)
						{
							this.Note = (String)value;
						}
					}
					else if(info.name.equals("AccountBatchID"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.AccountBatchID = new Long(j.toString());
							}
						}
						else if(value != null && value instanceof Long)
						{
							this.AccountBatchID = (Long)value;
						}
					}
					else if(info.name.equals("AccountBatchReference"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.AccountBatchReference = j.toString();
							}
						}
						else if(value != null && value instanceof String)
						{
							this.AccountBatchReference = (String)value;
						}
					}
					else if(info.name.equals("CreatedDate"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								// The cast assumes ConvertFromWebService returns a Date for this
								// text; any other return type throws ClassCastException here.
								this.CreatedDate = (Date) ACCHelper.ConvertFromWebService(j.toString());
							}
						}
						else if(value != null && value instanceof Date)
						{
							this.CreatedDate = (Date)value;
						}
					}
					else if(info.name.equals("PaymentID"))
					{
						if(value != null && value.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j =(SoapPrimitive)value;
							if(j.toString() != null)
							{
								this.PaymentID = new Long(j.toString());
							}
						}
						else if(value != null && value instanceof Long)
						{
							this.PaymentID = (Long)value;
						}
					}
				}
			}
		}
	}

	public Object getProperty(int propertyIndex)
	{
		// The nested ternaries pick a field by index, e.g. index 6 with Amount 12.50 returns the
		// String "12.50". A null field yields SoapPrimitive.NullSkip, while an index outside 0–14
		// falls through to plain null.
		return propertyIndex == 0 ? this.AccountID != null ? this.AccountID : SoapPrimitive.NullSkip : propertyIndex == 1 ? this.AccountCreditID != null ? this.AccountCreditID : SoapPrimitive.NullSkip : propertyIndex == 2 ? this.AccountTransactionID != null ? this.AccountTransactionID : SoapPrimitive.NullSkip : propertyIndex == 3 ? this.AccountTransactionType_2 != null ? this.AccountTransactionType_2.toString() : SoapPrimitive.NullSkip : propertyIndex == 4 ? this.AccountTransactionCode != null ? this.AccountTransactionCode : SoapPrimitive.NullSkip : propertyIndex == 5 ? this.Reference != null ? this.Reference : SoapPrimitive.NullSkip : propertyIndex == 6 ? this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip : propertyIndex == 7 ? this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip : propertyIndex == 8 ? this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip : propertyIndex == 9 ? this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip : propertyIndex == 10 ? this.Note != null ? this.Note : SoapPrimitive.NullSkip : propertyIndex == 11 ? this.AccountBatchID != null ? this.AccountBatchID : SoapPrimitive.NullSkip : propertyIndex == 12 ? this.AccountBatchReference != null ? this.AccountBatchReference : SoapPrimitive.NullSkip : propertyIndex == 13 ? this.CreatedDate != null ? (Serializable)(ACCHelper.getDateTimeFormat().format(this.CreatedDate)) : SoapPrimitive.NullSkip : propertyIndex == 14 ? this.PaymentID != null ? this.PaymentID : SoapPrimitive.NullSkip : null;
	}

	public int getPropertyCount()
	{
		// This must equal the number of indexes handled in getProperty and getPropertyInfo; a
		// larger value would expose indexes that return null.
		return 15;
	}

	public void setProperty(int arg0, Object arg1)
	{
	}

	/**
	 * Fills the caller-supplied info for one index; an index outside 0–14 matches no branch and
	 * leaves info unchanged. Long IDs are declared LONG_CLASS, and every other field is declared
	 * STRING_CLASS because getProperty supplies it as text.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		if(propertyIndex == 0)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountID";
			// Every property uses this same Account data-contract namespace.
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountCreditID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 2)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountTransactionID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AccountTransactionType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AccountTransactionCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Reference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 11)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountBatchID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "AccountBatchReference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 13)
		{
			// Declared as a string because getProperty sends CreatedDate already formatted.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreatedDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
		if(propertyIndex == 14)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PaymentID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";
		}
	}
}
