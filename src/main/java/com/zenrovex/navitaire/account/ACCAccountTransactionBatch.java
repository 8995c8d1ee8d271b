/*
 * Maps an account transaction batch between a ksoap2 SOAP tree and eleven public fields that
 * follow whatever properties the parent message contributes. The two-argument constructor reads
 * the fields by walking the incoming SoapObject by child name. Writing goes through
 * getPropertyCount, getProperty and getPropertyInfo, which ksoap2 calls with the same index to get
 * each value and its element metadata. All three share one layout: the parent's count is the base
 * offset, and this class owns offsets 0 to 10 in field declaration order.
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

public class ACCAccountTransactionBatch extends ACCStateMessage implements KvmSerializable, Serializable {

	/**
	 * Callers read and write these public fields directly; null means the value was absent in the
	 * response or is not to be sent.
	 */
	public Long AccountID;
	public ACCEnums.AccountTransactionType TransactionType;
	public String TransactionCode;
	public String TransReference;
	public String CurrencyCode;
	public BigDecimal Amount;
	public String ForeignCurrencyCode;
	public BigDecimal ForeignAmount;
	public String Note;
	public Date CreditExpiration;
	public Long AccountBatchID;

	/**
	 * Builds an empty batch in code before it is sent; every field starts null.
	 */
	public ACCAccountTransactionBatch() {;
	}

	public ACCAccountTransactionBatch(Object inObj, ACCExtendedSoapSerializationEnvelope envelope) {
		// The parent reads its own part of the same object first, so inherited state is set before
		// this class's fields.
		super(inObj, envelope);
		if(inObj != null) {
			// The cast runs before the SoapObject check, so a non-null input that is not an
			// AttributeContainer throws ClassCastException. An AttributeContainer that is not a
			// SoapObject leaves every field null.
			AttributeContainer obj = (AttributeContainer)inObj;
			if(inObj instanceof SoapObject) {
				SoapObject  soapObject = (SoapObject)obj;
				int size = soapObject.getPropertyCount();
				// Children are matched by name, so their order does not matter. Unknown names are
				// ignored, and a repeated name overwrites the earlier value.
				for(int i = 0; i < size; i++) {
					PropertyInfo inner = soapObject.getPropertyInfo(i);
					Object value = inner.getValue();
					if (inner.name.equals("AccountID")) {
						// Each branch accepts either raw SOAP text or a value the envelope has
						// already converted to the field's type; any other type leaves the field
						// untouched.
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								// Text that is not a whole number, such as "12.5", makes the Long
								// constructor throw NumberFormatException, which aborts the whole
								// constructor.
								AccountID = new Long(j.toString());
							}
						} else if(value != null && value instanceof Long) {

							AccountID = (Long)value;

						}
					} else if (inner.name.equals("TransactionType")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								// The enum is rebuilt from its text, matching getProperty, which
								// writes it back with toString.
								TransactionType = ACCEnums.AccountTransactionType.fromString(j.toString());
							}
						} else if(value != null && value instanceof ACCEnums.AccountTransactionType) {

							TransactionType = (ACCEnums.AccountTransactionType)value;

						}
					} else if (inner.name.equals("TransactionCode")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								TransactionCode = j.toString();
							}
						} else if(value != null && value instanceof String) {

							TransactionCode = (String)value;

						}
					} else if (inner.name.equals("TransReference")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								TransReference = j.toString();
							}
						} else if(value != null && value instanceof String) {

							TransReference = (String)value;

						}
					} else if (inner.name.equals("CurrencyCode")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								CurrencyCode = j.toString();
							}
						} else if(value != null && value instanceof String) {

							CurrencyCode = (String)value;

						}
					} else if (inner.name.equals("Amount")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								// BigDecimal keeps the decimal text exactly, so "10.50" keeps
								// scale 2; non-numeric text throws NumberFormatException.
								Amount = new BigDecimal(j.toString());
							}
						} else if(value != null && value instanceof BigDecimal) {

							Amount = (BigDecimal)value;

						}
					} else if (inner.name.equals("ForeignCurrencyCode")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								ForeignCurrencyCode = j.toString();
							}
						} else if(value != null && value instanceof String) {

							ForeignCurrencyCode = (String)value;

						}
					} else if (inner.name.equals("ForeignAmount")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								ForeignAmount = new BigDecimal(j.toString());
							}
						} else if(value != null && value instanceof BigDecimal) {

							ForeignAmount = (BigDecimal)value;

						}
					} else if (inner.name.equals("Note")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								Note = j.toString();
							}
						} else if(value != null && value instanceof String) {

							Note = (String)value;

						}
					} else if (inner.name.equals("CreditExpiration")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								// Dates arrive as text and are parsed by the shared helper; on
								// output the helper's date-time format is used at offset 9.
								CreditExpiration = ACCHelper.ConvertFromWebService(j.toString());
							}
						} else if(value != null && value instanceof Date) {

							CreditExpiration = (Date)value;

						}
					} else if (inner.name.equals("AccountBatchID")) {
						if (value != null && value.getClass().equals(SoapPrimitive.class)) {
							SoapPrimitive j = (SoapPrimitive)value;
							if(j.toString() != null) {
								AccountBatchID = new Long(j.toString());
							}
						} else if(value != null && value instanceof Long) {

							AccountBatchID = (Long)value;

						}
					}
				}
			}
		}
	}

	@Override
	public Object getProperty(int propertyIndex) {
		// Example: if the parent reports 3 properties, indexes 0 to 2 fall through to the parent,
		// 3 returns AccountID, 8 returns Amount as text and 13 returns AccountBatchID.
		int count = super.getPropertyCount();
		if (propertyIndex == count + 0)	{
			// NullSkip makes ksoap2 write no element at all for a null field.
			return AccountID != null ? AccountID : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 1)	{
			// Enum and BigDecimal values are sent in text form, which is why getPropertyInfo
			// declares them as strings.
			return TransactionType != null ? TransactionType.toString() : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 2)	{
			return TransactionCode != null ? TransactionCode : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 3)	{
			return TransReference != null ? TransReference : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 4)	{
			return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 5)	{
			return Amount != null ? Amount.toString() : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 6)	{
			return ForeignCurrencyCode != null ? ForeignCurrencyCode : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 7)	{
			return ForeignAmount != null ? ForeignAmount.toString() : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 8)	{
			return Note != null ? Note : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 9)	{
			// The Date is formatted to text here, so ksoap2 receives a string, matching the string
			// type declared for offset 9.
			return CreditExpiration != null ? ACCHelper.getDateTimeFormat().format(CreditExpiration) : SoapPrimitive.NullSkip;
		} else if (propertyIndex == count + 10)	{
			return AccountBatchID != null ? AccountBatchID : SoapPrimitive.NullSkip;
		}
		// Any index outside this class's block, whether below it or above it, is handed to the
		// parent.
		return super.getProperty(propertyIndex);
	}

	@Override
	public int getPropertyCount() {
		// The 11 must equal the number of index branches in getProperty and getPropertyInfo, so
		// adding a field means changing all three together.
		return super.getPropertyCount() + 11;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void getPropertyInfo(int propertyIndex, Hashtable metadata, PropertyInfo info) {
		// Uses the same offset rule as getProperty, so index count+k here describes the value that
		// getProperty returns for count+k.
		int count = super.getPropertyCount();

		if (propertyIndex == count + 0)	{
			// Only the two ID fields are typed as long; the rest, including Amount and
			// CreditExpiration, are declared as strings to match their text output.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 1)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TransactionType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 2)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TransactionCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 3)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TransReference";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 4)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 5)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 6)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 7)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 8)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 9)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CreditExpiration";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		if (propertyIndex == count + 10)	{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "AccountBatchID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Account";


		}
		super.getPropertyInfo(propertyIndex, metadata, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1) {
	}

}
