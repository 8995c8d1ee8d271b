/*
 * Holds a voucher record and maps it to and from ksoap2 SOAP objects. The record has its
 * identifiers, type and status enums, home and foreign amounts, expiry, booking and holder
 * details, and its list of transactions. The deserializing constructor first passes the same
 * object to the ACCModifiedMessage constructor, then picks out this class's elements by name. For
 * writing, this class's 18 properties come after the parent's. Indices below
 * super.getPropertyCount() go to the parent and the next 18 are handled here, so getProperty,
 * getPropertyInfo and getPropertyCount must agree on that offset.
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

public class ACCVoucher extends ACCModifiedMessage implements KvmSerializable, Serializable
{
	public Long VoucherID;
	/**
	 * This field is read and written under the element name "VoucherType", not its field name, so
	 * a rename must keep that string in the constructor and in getPropertyInfo.
	 */
	public ACCEnums.VoucherType VoucherType_2;
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public ACCEnums.VoucherStatus Status;
	public String VoucherReference;
	public String Password;
	/**
	 * Amounts are BigDecimal, so text keeps its exact digits both ways: "12.50" parses with scale
	 * 2, and toString writes "12.50" back.
	 */
	public BigDecimal Amount;
	public BigDecimal Available;
	public String CurrencyCode;
	public BigDecimal ForeignAmount;
	public String ForeignCurrencyCode;
	/**
	 * Expiration is parsed with ACCHelper.ConvertFromWebService and written with
	 * ACCHelper.getDateTimeFormat, so a change to one text layout needs the same change to the
	 * other for a date to survive a round trip.
	 */
	public Date Expiration;
	public String RecordLocator;
	public String LastName;
	public String FirstName;
	public Long PersonID;
	/**
	 * This starts as an empty array, so getProperty returns the array rather than NullSkip unless
	 * the field is set to null.
	 */
	public ACCArrayOfVoucherTransaction VoucherTransactions = new ACCArrayOfVoucherTransaction();

    public ACCVoucher() 
    {
    }

	// Custom Deserialization methods...
    public ACCVoucher(Object paramObj, ACCExtendedSoapSerializationEnvelope envelope)
	{
		// The parent constructor runs before the null check below, so it receives a null argument
		// as well.
		super(paramObj, envelope);

		// Casting null gives null without throwing, and a non-null argument that is not an
		// AttributeContainer throws ClassCastException.
		AttributeContainer inObj = (AttributeContainer) paramObj;

		if (paramObj == null)
			return;

		if (inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();

			for (int i = 0; i < size; i++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i);
				Object value = info.getValue();

				// Children are matched by element name. Names the branches here don't list,
				// including ones the parent reads, are skipped, and a repeated name overwrites the
				// earlier value.
				if (info.name.equals("VoucherID"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							// new Long throws NumberFormatException on text such as "12a", and
							// that ends the whole constructor.
							this.VoucherID = new Long(j.toString());
						}
					}
					else if (value != null && value instanceof Long)
					{
						this.VoucherID = (Long)value;
					}
				}
				else if (info.name.equals("VoucherType"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							// The text is mapped through VoucherType.fromString, so how an unknown
							// name is handled depends on ACCEnums.
							this.VoucherType_2 = ACCEnums.VoucherType.fromString(j.toString());
						}
					}
					else if (value != null && value instanceof ACCEnums.VoucherType)
					{
						this.VoucherType_2 = (ACCEnums.VoucherType)value;
					}
				}
				else if (info.name.equals("VoucherBasisCode"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.VoucherBasisCode = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.VoucherBasisCode = (String)value;
					}
				}
				else if (info.name.equals("VoucherIssuanceID"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.VoucherIssuanceID = new Long(j.toString());
						}
					}
					else if (value != null && value instanceof Long)
					{
						this.VoucherIssuanceID = (Long)value;
					}
				}
				else if (info.name.equals("Status"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							// Status text goes through VoucherStatus.fromString in the same way as
							// the voucher type.
							this.Status = ACCEnums.VoucherStatus.fromString(j.toString());
						}
					}
					else if (value != null && value instanceof ACCEnums.VoucherStatus)
					{
						this.Status = (ACCEnums.VoucherStatus)value;
					}
				}
				else if (info.name.equals("VoucherReference"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.VoucherReference = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.VoucherReference = (String)value;
					}
				}
				else if (info.name.equals("Password"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.Password = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.Password = (String)value;
					}
				}
				else if (info.name.equals("Amount"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							// new BigDecimal accepts forms such as "1.5E2" (value 150) and throws
							// NumberFormatException on text it cannot read.
							this.Amount = new BigDecimal(j.toString());
						}
					}
					else if (value != null && value instanceof BigDecimal)
					{
						this.Amount = (BigDecimal)value;
					}
				}
				else if (info.name.equals("Available"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.Available = new BigDecimal(j.toString());
						}
					}
					else if (value != null && value instanceof BigDecimal)
					{
						this.Available = (BigDecimal)value;
					}
				}
				else if (info.name.equals("CurrencyCode"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.CurrencyCode = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.CurrencyCode = (String)value;
					}
				}
				else if (info.name.equals("ForeignAmount"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.ForeignAmount = new BigDecimal(j.toString());
						}
					}
					else if (value != null && value instanceof BigDecimal)
					{
						this.ForeignAmount = (BigDecimal)value;
					}
				}
				else if (info.name.equals("ForeignCurrencyCode"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.ForeignCurrencyCode = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.ForeignCurrencyCode = (String)value;
					}
				}
				else if (info.name.equals("Expiration"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							// The date text goes through ACCHelper.ConvertFromWebService; the Date
							// branch below covers values that an envelope has already converted.
							this.Expiration = ACCHelper.ConvertFromWebService(j.toString());
						}
					}
					else if (value != null && value instanceof Date)
					{
						this.Expiration = (Date)value;
					}
				}
				else if (info.name.equals("RecordLocator"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.RecordLocator = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.RecordLocator = (String)value;
					}
				}
				else if (info.name.equals("LastName"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.LastName = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.LastName = (String)value;
					}
				}
				else if (info.name.equals("FirstName"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.FirstName = j.toString();
						}
					}
					else if (value != null && value instanceof String)
					{
						this.FirstName = (String)value;
					}
				}
				else if (info.name.equals("PersonID"))
				{
					if (value != null && value.getClass().equals(SoapPrimitive.class))
					{
						SoapPrimitive j =(SoapPrimitive) value;
						if (j.toString() != null) 
						{
							this.PersonID = new Long(j.toString());
						}
					}
					else if (value != null && value instanceof Long)
					{
						this.PersonID = (Long)value;
					}
				}
				else if (info.name.equals("VoucherTransactions"))
				{
					// The element is handed whole to ACCArrayOfVoucherTransaction, even when its
					// value is null, and replaces the initial empty array.
					Object complex = value;
					this.VoucherTransactions = new ACCArrayOfVoucherTransaction(complex, envelope);
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) 
	{
		// Worked offset: if the parent reports 3 properties, index 3 is VoucherID and index 20 is
		// VoucherTransactions, and getPropertyCount gives 21.
		int baseCount = super.getPropertyCount();

		if ((propertyIndex >= 0) && propertyIndex < baseCount)
		{
			return super.getProperty(propertyIndex);
		}
		else if (propertyIndex == baseCount + 0)
		{
			return (this.VoucherID != null) ? this.VoucherID : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 1)
		{
			// Enums, amounts and the date are sent as text, matching the STRING_CLASS type given
			// for them in getPropertyInfo, while IDs stay Long.
			return (this.VoucherType_2 != null) ? this.VoucherType_2.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 2)
		{
			return (this.VoucherBasisCode != null) ? this.VoucherBasisCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 3)
		{
			return (this.VoucherIssuanceID != null) ? this.VoucherIssuanceID : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 4)
		{
			return (this.Status != null) ? this.Status.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 5)
		{
			return (this.VoucherReference != null) ? this.VoucherReference : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 6)
		{
			return (this.Password != null) ? this.Password : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 7)
		{
			return (this.Amount != null) ? this.Amount.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 8)
		{
			return (this.Available != null) ? this.Available.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 9)
		{
			return (this.CurrencyCode != null) ? this.CurrencyCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 10)
		{
			return (this.ForeignAmount != null) ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 11)
		{
			return (this.ForeignCurrencyCode != null) ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 12)
		{
			// The date is formatted with the same helper layout that the constructor's parse
			// expects.
			return (this.Expiration != null) ? ACCHelper.getDateTimeFormat().format(this.Expiration) : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 13)
		{
			return (this.RecordLocator != null) ? this.RecordLocator : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 14)
		{
			return (this.LastName != null) ? this.LastName : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 15)
		{
			return (this.FirstName != null) ? this.FirstName : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 16)
		{
			return (this.PersonID != null) ? this.PersonID : SoapPrimitive.NullSkip;
		}
		else if (propertyIndex == baseCount + 17)
		{
			// The array goes out as a nested object, described as VECTOR_CLASS in getPropertyInfo.
			return (this.VoucherTransactions != null) ? this.VoucherTransactions : SoapPrimitive.NullSkip;
		}

		// Indices past this class's range go back to the parent instead of returning null here.
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() 
	{
		// The 18 must equal the number of branches after baseCount in getProperty and in
		// getPropertyInfo, or elements get shifted or dropped.
		return super.getPropertyCount() + 18;
	}

	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{
		int baseCount = super.getPropertyCount();

		// Only this class's own index range is filled here; every element in it uses the Voucher
		// data-contract namespace.
		if (propertyIndex == baseCount + 0)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 3)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherReference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Available";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Expiration";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 16)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == baseCount + 17)
		{
			// This is the only list-valued element; VECTOR_CLASS tells ksoap2 to treat it as a
			// list.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "VoucherTransactions";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}

		// The call runs for every index, so the parent describes its own indices; for this class's
		// indices it runs after the fields above are set.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	/**
	 * The deserializing constructor fills the fields instead, so ksoap2 calls here leave the
	 * voucher unchanged.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) 
	{
		// Do nothing...
	}
}
