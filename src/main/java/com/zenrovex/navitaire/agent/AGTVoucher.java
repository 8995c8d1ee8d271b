/*
 * Maps a voucher record between ksoap2 SOAP objects and typed Java fields. The parsing constructor
 * lets the base AGTModifiedMessage read its own properties first. It then walks the SoapObject's
 * child properties by element name, turning text into Long, BigDecimal, enum or Date fields, or
 * into the nested transaction list. For outgoing messages, getPropertyCount, getProperty and
 * getPropertyInfo describe the same 18 voucher properties, placed after however many properties
 * the base class exposes. A serializer reads index i's value from getProperty and its element
 * name, type and namespace from getPropertyInfo, so the three must stay in step when a field is
 * added or moved.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can read and write the voucher index by index, with the
 * base class's properties ordered before the voucher's own.
 */
public class AGTVoucher extends AGTModifiedMessage implements KvmSerializable, Serializable
{
	public Long VoucherID;
	/**
	 * Read from and written as the element named VoucherType; the suffix exists only on the Java
	 * side.
	 */
	public AGTEnums.VoucherType VoucherType_2;
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public AGTEnums.VoucherStatus Status;
	public String VoucherReference;
	public String Password;
	/**
	 * Amount, Available and ForeignAmount arrive as decimal text parsed with BigDecimal, which
	 * keeps the scale given, so "12.50" stays at two decimal places rather than becoming 12.5.
	 */
	public BigDecimal Amount;
	public BigDecimal Available;
	public String CurrencyCode;
	public BigDecimal ForeignAmount;
	public String ForeignCurrencyCode;
	/**
	 * Parsed and formatted through AGTHelper rather than by the SOAP layer, so its text form
	 * depends on that helper.
	 */
	public Date Expiration;
	public String RecordLocator;
	public String LastName;
	public String FirstName;
	public Long PersonID;
	/**
	 * Starts as an empty list rather than null, so an object built with the no-argument
	 * constructor still returns a list at its index in getProperty instead of the NullSkip marker.
	 */
	public AGTArrayOfVoucherTransaction VoucherTransactions = new AGTArrayOfVoucherTransaction();

	/**
	 * Leaves every field null except VoucherTransactions, for filling in by hand before sending.
	 */
	public AGTVoucher()
	{
	}

	/**
	 * A non-null inObj must be an AttributeContainer or the cast below throws ClassCastException;
	 * only a SoapObject has its children read, and any other container leaves the fields at their
	 * defaults.
	 */
	public AGTVoucher(Object inObj, AGTExtendedSoapSerializationEnvelope envelope)
	{
		// Base-class properties are handled first; the loop below skips names it does not match,
		// so those base elements pass through it untouched.
		super(inObj, envelope);
		if (inObj != null)
		{
			AttributeContainer inSoapObj = (AttributeContainer)inObj;
			if (inSoapObj instanceof SoapObject)
			{
				SoapObject soapObj = (SoapObject)inSoapObj;
				int propCount = soapObj.getPropertyCount();
				// Each child is matched by name alone; unknown names are skipped, and if a name
				// repeats, the later value overwrites the earlier one.
				for (int propIdx = 0; propIdx < propCount; ++propIdx)
				{
					PropertyInfo propInfo = null;
					Object propObj = null;

					propInfo = soapObj.getPropertyInfo(propIdx);
					// The value is either a SoapPrimitive holding raw text or an object the
					// envelope has already typed; every branch below handles both shapes.
					propObj = propInfo.getValue();

					if (propInfo.name.equals("VoucherID"))
					{
						// Compares the class exactly, so a SoapPrimitive subclass does not take
						// this branch; text such as "12345" becomes Long 12345, while non-numeric
						// text makes the Long constructor throw NumberFormatException out of this
						// constructor.
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								VoucherID = new Long(j.toString());
						}
						else if (propObj != null && propObj instanceof Long)
						{
							// A value already typed as Long is taken directly; a value of any
							// other type is ignored and the field keeps its previous value.
							VoucherID = (Long)propObj;
						}
					}
					else if (propInfo.name.equals("VoucherType"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								VoucherType_2 = AGTEnums.VoucherType.fromString(j.toString());
						}
						else if (propObj != null && propObj instanceof AGTEnums.VoucherType)
						{
							VoucherType_2 = (AGTEnums.VoucherType)propObj;
						}
					}
					else if (propInfo.name.equals("VoucherBasisCode"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								VoucherBasisCode = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							VoucherBasisCode = (String)propObj;
						}
					}
					else if (propInfo.name.equals("VoucherIssuanceID"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								VoucherIssuanceID = new Long(j.toString());
						}
						else if (propObj != null && propObj instanceof Long)
						{
							VoucherIssuanceID = (Long)propObj;
						}
					}
					else if (propInfo.name.equals("Status"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								Status = AGTEnums.VoucherStatus.fromString(j.toString());
						}
						else if (propObj != null && propObj instanceof AGTEnums.VoucherStatus)
						{
							Status = (AGTEnums.VoucherStatus)propObj;
						}
					}
					else if (propInfo.name.equals("VoucherReference"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								VoucherReference = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							VoucherReference = (String)propObj;
						}
					}
					else if (propInfo.name.equals("Password"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								Password = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							Password = (String)propObj;
						}
					}
					else if (propInfo.name.equals("Amount"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							// new BigDecimal throws NumberFormatException on text that is not a
							// decimal number, which ends the whole parse.
							if (j.toString() != null)
								Amount = new BigDecimal(j.toString());
						}
						else if (propObj != null && propObj instanceof BigDecimal)
						{
							Amount = (BigDecimal)propObj;
						}
					}
					else if (propInfo.name.equals("Available"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								Available = new BigDecimal(j.toString());
						}
						else if (propObj != null && propObj instanceof BigDecimal)
						{
							Available = (BigDecimal)propObj;
						}
					}
					else if (propInfo.name.equals("CurrencyCode"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								CurrencyCode = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							CurrencyCode = (String)propObj;
						}
					}
					else if (propInfo.name.equals("ForeignAmount"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								ForeignAmount = new BigDecimal(j.toString());
						}
						else if (propObj != null && propObj instanceof BigDecimal)
						{
							ForeignAmount = (BigDecimal)propObj;
						}
					}
					else if (propInfo.name.equals("ForeignCurrencyCode"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								ForeignCurrencyCode = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							ForeignCurrencyCode = (String)propObj;
						}
					}
					else if (propInfo.name.equals("Expiration"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								Expiration = AGTHelper.ConvertFromWebService(j.toString());
						}
						else if (propObj != null && propObj instanceof Date)
						{
							Expiration = (Date)propObj;
						}
					}
					else if (propInfo.name.equals("RecordLocator"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								RecordLocator = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							RecordLocator = (String)propObj;
						}
					}
					else if (propInfo.name.equals("LastName"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								LastName = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							LastName = (String)propObj;
						}
					}
					else if (propInfo.name.equals("FirstName"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								FirstName = j.toString();
						}
						else if (propObj != null && propObj instanceof String)
						{
							FirstName = (String)propObj;
						}
					}
					else if (propInfo.name.equals("PersonID"))
					{
						if (propObj != null && propObj.getClass().equals(SoapPrimitive.class))
						{
							SoapPrimitive j = (SoapPrimitive)propObj;
							if (j.toString() != null)
								PersonID = new Long(j.toString());
						}
						else if (propObj != null && propObj instanceof Long)
						{
							PersonID = (Long)propObj;
						}
					}
					else if (propInfo.name.equals("VoucherTransactions"))
					{
						Object tempObj = propObj;
						// Unlike the other branches, the raw value is passed on whatever its type,
						// including null, and the list's own constructor decides how to read it;
						// this replaces the empty list set at declaration.
						VoucherTransactions = new AGTArrayOfVoucherTransaction(tempObj, envelope);
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int arg0)
	{
		// Voucher indices start right after the base class's own; with 3 base properties, for
		// example, index 3 is VoucherID, index 20 is VoucherTransactions, and indices 0 to 2 fall
		// through to super.
		int count = super.getPropertyCount();
		if (arg0 == 0 + count)
			return (this.VoucherID != null ? this.VoucherID : SoapPrimitive.NullSkip);
		else if (arg0 == 1 + count)
			return (this.VoucherType_2 != null ? this.VoucherType_2.toString() : SoapPrimitive.NullSkip);
		else if (arg0 == 2 + count)
			return (this.VoucherBasisCode != null ? this.VoucherBasisCode : SoapPrimitive.NullSkip);
		else if (arg0 == 3 + count)
			return (this.VoucherIssuanceID != null ? this.VoucherIssuanceID : SoapPrimitive.NullSkip);
		else if (arg0 == 4 + count)
			return (this.Status != null ? this.Status.toString() : SoapPrimitive.NullSkip);
		else if (arg0 == 5 + count)
			return (this.VoucherReference != null ? this.VoucherReference : SoapPrimitive.NullSkip);
		else if (arg0 == 6 + count)
			return (this.Password != null ? this.Password : SoapPrimitive.NullSkip);
		else if (arg0 == 7 + count)
			return (this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip);
		else if (arg0 == 8 + count)
			return (this.Available != null ? this.Available.toString() : SoapPrimitive.NullSkip);
		else if (arg0 == 9 + count)
			return (this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip);
		else if (arg0 == 10 + count)
			return (this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip);
		else if (arg0 == 11 + count)
			return (this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip);
		else if (arg0 == 12 + count)
			return (this.Expiration != null ? AGTHelper.getDateTimeFormat().format(this.Expiration) : SoapPrimitive.NullSkip);
		else if (arg0 == 13 + count)
			return (this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip);
		else if (arg0 == 14 + count)
			return (this.LastName != null ? this.LastName : SoapPrimitive.NullSkip);
		else if (arg0 == 15 + count)
			return (this.FirstName != null ? this.FirstName : SoapPrimitive.NullSkip);
		else if (arg0 == 16 + count)
			return (this.PersonID != null ? this.PersonID : SoapPrimitive.NullSkip);
		else if (arg0 == 17 + count)
			return (this.VoucherTransactions != null ? this.VoucherTransactions : SoapPrimitive.NullSkip);

		// Any index outside this class's range, below or above, is answered by the base class.
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount()
	{
		// 18 is the number of voucher branches in both getProperty and getPropertyInfo; all three
		// must change together.
		return 18 + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
	{
		// Uses the same offset as getProperty; each name here must sit at the index whose value
		// getProperty returns, or values would be written under the wrong element.
		int count = super.getPropertyCount();
		if (index == 0 + count)
		{
			// The Java type is LONG_CLASS only where getProperty returns a Long; every element
			// shares the one voucher data-contract namespace.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// These are separate ifs rather than else-if, but at most one matches, since each compares
		// the index with a different value.
		if (index == 1 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 2 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 3 + count)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 4 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 5 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherReference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 6 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 7 + count)
		{
			// Declared STRING_CLASS although the field is a BigDecimal, because getProperty hands
			// over its string form.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 8 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Available";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 9 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 10 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 11 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 12 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Expiration";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 13 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 14 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 15 + count)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 16 + count)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (index == 17 + count)
		{
			// VECTOR_CLASS marks this element as the nested list of transactions.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "VoucherTransactions";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// Runs for every index after the blocks above, so base-class indices, which none of them
		// match, get their info from super.
		super.getPropertyInfo(index, arg1, info);
	}

	/**
	 * Leaves every field unchanged; incoming values reach this class only through the parsing
	 * constructor.
	 */
	@Override
	public void setProperty(int arg0, Object arg1)
	{
	}
}
