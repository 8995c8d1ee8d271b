/*
 * Maps a voucher transaction record between ksoap2 SOAP objects and Java fields, on top of the
 * properties its base message class already handles. The constructor lets the base class read the
 * input first, then copies eight named child values into fields. getProperty, getPropertyInfo and
 * getPropertyCount expose those fields to the serializer at indices that start right after the
 * base class's own count. All three methods must keep the same field order and the same total of
 * eight.
 */
package com.zenrovex.navitaire.queue;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

@SuppressWarnings("serial")
public class QUEVoucherTransaction extends QUEModifiedMessage implements KvmSerializable {

	public Long VoucherID;
	public Long VoucherTransactionID;
	/**
	 * The field name carries a suffix, but both the constructor and getPropertyInfo map it to the
	 * element named VoucherTransactionType.
	 */
	public QUEEnums.VoucherTransactionType VoucherTransactionType_2; // Enumeration
	/**
	 * Sent as its toString text, so the scale of the value is kept: 12.50 goes out as 12.50, not
	 * 12.5.
	 */
	public BigDecimal Amount; // Decimal
	public String CurrencyCode; // String
	public BigDecimal ForeignAmount; // Decimal
	public String ForeignCurrencyCode; // String
	public String RecordLocator; // String

	// Default Constructor
	public QUEVoucherTransaction() {}
	
	// Constructor
	@SuppressWarnings("unchecked")
	public QUEVoucherTransaction(Object inObj, QUEExtendedSoapSerializationEnvelope envelope) {
		
		// The base constructor runs before the null check below, so it also receives a null input.
		super(inObj, envelope);
		
		if (inObj == null)
			return;

		// Input that is not an AttributeContainer fails this cast with ClassCastException. An
		// AttributeContainer that is not a SoapObject leaves every field of this class null.
		AttributeContainer obj = (AttributeContainer) inObj;
		if (obj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)obj;
			int size = soapObject.getPropertyCount();

			// Walks every child in order. Names are matched exactly and case-sensitively, unknown
			// names are skipped, and a repeated name overwrites the earlier value.
			for (int i0 = 0; i0 < size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object j0 = info.getValue();
				if (info.name.equals("VoucherID"))
				{
					// Each branch accepts a SoapPrimitive, whose text is parsed, or a value
					// already of the field's type; anything else leaves the field untouched. Here
					// new Long turns text such as 42 into 42L and throws NumberFormatException for
					// non-numeric text. The class test is exact, so a subclass of SoapPrimitive is
					// not parsed.
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.VoucherID = new Long(((SoapPrimitive)j0).toString());
					else if ((j0 != null) && j0 instanceof Long)
						this.VoucherID = (Long)j0;
				}
				else if (info.name.equals("VoucherTransactionID"))
				{
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.VoucherTransactionID = new Long(((SoapPrimitive)j0).toString());
					else if ((j0 != null) && j0 instanceof Long)
						this.VoucherTransactionID = (Long)j0;
				}
				else if (info.name.equals("VoucherTransactionType"))
				{
					// Enum text is converted by QUEEnums.VoucherTransactionType.fromString rather
					// than by a constructor.
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.VoucherTransactionType_2 = QUEEnums.VoucherTransactionType.fromString (((SoapPrimitive)j0).toString());
					else if ((j0 != null) && j0 instanceof QUEEnums.VoucherTransactionType)
						this.VoucherTransactionType_2 = (QUEEnums.VoucherTransactionType)j0;
				}
				else if (info.name.equals("Amount"))
				{
					// Decimal text such as 150.00 becomes a BigDecimal of scale 2. Malformed text
					// throws NumberFormatException from the BigDecimal constructor.
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.Amount = new BigDecimal(((SoapPrimitive)j0).toString());
					else if ((j0 != null) && j0 instanceof BigDecimal)
						this.Amount = (BigDecimal)j0;
				}
				else if (info.name.equals("CurrencyCode"))
				{
					// String fields take the primitive's text unchanged.
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.CurrencyCode = ((SoapPrimitive)j0).toString();
					else if ((j0 != null) && j0 instanceof String)
						this.CurrencyCode = (String)j0;
				}
				else if (info.name.equals("ForeignAmount"))
				{
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.ForeignAmount = new BigDecimal(((SoapPrimitive)j0).toString());
					else if ((j0 != null) && j0 instanceof BigDecimal)
						this.ForeignAmount = (BigDecimal)j0;
				}
				else if (info.name.equals("ForeignCurrencyCode"))
				{
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.ForeignCurrencyCode = ((SoapPrimitive)j0).toString();
					else if ((j0 != null) && j0 instanceof String)
						this.ForeignCurrencyCode = (String)j0;
				}
				else if (info.name.equals("RecordLocator"))
				{
					if ((j0 != null) && j0.getClass().equals(SoapPrimitive.class) && ((SoapPrimitive)j0).toString() != null)
						this.RecordLocator = ((SoapPrimitive)j0).toString();
					else if ((j0 != null) && j0 instanceof String)
						this.RecordLocator = (String)j0;
				}
			}
		}
	}

	// KvmSerializable Methods
	@Override
	public Object getProperty(int propertyIndex)
	{
		// Indices below count belong to the base class. With a base count of 5, VoucherID is index
		// 5 and RecordLocator is index 12.
		int count = super.getPropertyCount();

		if (propertyIndex == count + 0) {
			// A null field returns ksoap2's NullSkip marker, so the element is left out of the
			// written message.
			return (this.VoucherID != null ? this.VoucherID : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == count + 1) {
			return (this.VoucherTransactionID != null ? this.VoucherTransactionID : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == count + 2) {
			// Enums and decimals are returned as their toString text, matching the STRING_CLASS
			// type declared for them in getPropertyInfo.
			return (this.VoucherTransactionType_2 != null ? this.VoucherTransactionType_2.toString() : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == count + 3) {
			return (this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == count + 4) {
			return (this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == count + 5) {
			return (this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == count + 6) {
			return (this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip);
		}
		else if (propertyIndex == count + 7) {
			return (this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip);
		}
		// Any index outside the eight slots of this class is answered by the base class.
		return super.getProperty(propertyIndex);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public int getPropertyCount()
	{
		// Adds one slot per field. The 8 must equal the highest offset used in getProperty and
		// getPropertyInfo plus one.
		return super.getPropertyCount() + 8;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		int count = super.getPropertyCount();

		// Offsets here follow the same order as getProperty. A mismatch would write one field's
		// value under another field's name.
		if (propertyIndex == count + 0) {

			// Only the two IDs are declared as longs; the enum, the decimals and the codes are all
			// declared as strings.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == count + 1) {

			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherTransactionID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == count + 2) {

			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherTransactionType";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == count + 3) {

			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == count + 4) {

			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == count + 5) {

			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == count + 6) {

			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == count + 7) {

			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// The base class is called for every index, including the eight set above.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	@Override
	public void setProperty(int arg0, Object arg1)
	{

	}
}
