/*
 * Maps one voucher transaction record between ksoap2 SOAP objects and public Java fields, on top
 * of the fields inherited from PERModifiedMessage. The parsing constructor lets the base class
 * read its part first, then walks the SOAP properties by element name and fills the eight local
 * fields. For writing, getPropertyCount, getProperty and getPropertyInfo share one index scheme:
 * indices below the base count belong to the base class, and the next eight map to the local
 * fields in a fixed order. All three methods must keep that order and count in step.
 */
package com.zenrovex.navitaire.person;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERVoucherTransaction
		extends PERModifiedMessage
		implements KvmSerializable
{
	/**
	 * Each field stays null until an element of the same name is read or a caller sets it, and
	 * getProperty returns the skip marker for a null field.
	 */
	public Long VoucherID;
	public Long VoucherTransactionID;
	/**
	 * The Java name carries a suffix, but the element it is read from and written as is named
	 * VoucherTransactionType.
	 */
	public PEREnums.VoucherTransactionType VoucherTransactionType_2;
	/**
	 * Amounts are held as BigDecimal, so text such as "12.50" parses with its scale of 2 intact
	 * and is written back as "12.50".
	 */
	public BigDecimal Amount;
	public String CurrencyCode;
	public BigDecimal ForeignAmount;
	public String ForeignCurrencyCode;
	public String RecordLocator;

	/**
	 * Builds an instance to fill and send; all local fields start null.
	 */
	public PERVoucherTransaction()
	{
	}

	/**
	 * inObj is expected to be an AttributeContainer, and only a SoapObject is walked; any other
	 * container leaves the local fields null.
	 */
	public PERVoucherTransaction(Object inObj, PERExtendedSoapSerializationEnvelope __envelope)
	{
		// The base class reads its own properties from the same object before the local fields are
		// filled.
		super(inObj, __envelope);
		// A null input leaves every local field null.
		if (inObj == null)
			return;
		AttributeContainer inESoapObject = (AttributeContainer) inObj;
		if (inESoapObject instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inESoapObject;
			int size = soapObject.getPropertyCount();
			// Properties are matched by exact, case-sensitive name; other names are ignored by
			// this loop, and if a name repeats, the last value wins.
			for (int i0=0;i0< size;i0++)
			{
				PropertyInfo info=soapObject.getPropertyInfo(i0);
				Object obj = info.getValue();
				if (info.name.equals("VoucherID")) {
					// A value arrives either as a SoapPrimitive holding text, which is parsed, or
					// as an object of the field's type, which is assigned directly; a value of any
					// other type is skipped.
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         // Text that is not a whole number, such as "12a", makes this throw
                         // NumberFormatException out of the constructor.
                         VoucherID = new Long(j.toString());
                      }
				}
				else if (obj!=null&&obj instanceof Long){
					VoucherID = (Long)obj;
				}
				} else if (info.name.equals("VoucherTransactionID")) {
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         VoucherTransactionID = new Long(j.toString());
                      }
				}
				else if (obj!=null&&obj instanceof Long){
					VoucherTransactionID = (Long)obj;
				}
				} else if (info.name.equals("VoucherTransactionType")) {
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         // The enum constant is looked up from the text by fromString.
                         VoucherTransactionType_2 = PEREnums.VoucherTransactionType.fromString(j.toString());
                      }
				}
				else if (obj!=null&&obj instanceof PEREnums.VoucherTransactionType){
					VoucherTransactionType_2 = (PEREnums.VoucherTransactionType)obj;
				}
				} else if (info.name.equals("Amount")) {
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         // Non-numeric text makes the BigDecimal constructor throw
                         // NumberFormatException, as it does for ForeignAmount below.
                         Amount = new BigDecimal(j.toString());
                      }
				}
				else if (obj!=null&&obj instanceof BigDecimal){
					Amount = (BigDecimal)obj;
				}
				} else if (info.name.equals("CurrencyCode")) {
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         CurrencyCode = j.toString();
                      }
				}
				else if (obj!=null&&obj instanceof String){
					CurrencyCode = (String)obj;
				}
				} else if (info.name.equals("ForeignAmount")) {
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         ForeignAmount = new BigDecimal(j.toString());
                      }
				}
				else if (obj!=null&&obj instanceof BigDecimal){
					ForeignAmount = (BigDecimal)obj;
				}
				} else if (info.name.equals("ForeignCurrencyCode")) {
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         ForeignCurrencyCode = j.toString();
                      }
				}
				else if (obj!=null&&obj instanceof String){
					ForeignCurrencyCode = (String)obj;
				}
				} else if (info.name.equals("RecordLocator")) {
					if (obj!=null&&obj.getClass().equals(SoapPrimitive.class)){
                      SoapPrimitive j=(SoapPrimitive) obj;
                     if(j.toString()!=null){
                         RecordLocator = j.toString();
                      }
				}
				else if (obj!=null&&obj instanceof String){
					RecordLocator = (String)obj;
				}
				}
			}
		}
	}

	/**
	 * Indices are offsets past the base count: with a base count of 5, index 5 returns VoucherID,
	 * index 12 returns RecordLocator, and index 3 goes to the base class.
	 */
	public Object getProperty(int propertyIndex)
	{
		int basePropertyCount = super.getPropertyCount();
		if (propertyIndex == basePropertyCount+0){
			// A null field yields SoapPrimitive.NullSkip, the ksoap2 marker that leaves the
			// element out instead of writing it.
			return this.VoucherID != null ?this.VoucherID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == basePropertyCount+1){
			return this.VoucherTransactionID != null ?this.VoucherTransactionID : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == basePropertyCount+2){
			// The enum and both amounts are returned as text, matching the STRING_CLASS type
			// declared for them in getPropertyInfo.
			return this.VoucherTransactionType_2 != null ?this.VoucherTransactionType_2.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == basePropertyCount+3){
			return this.Amount != null ?this.Amount.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == basePropertyCount+4){
			return this.CurrencyCode != null ?this.CurrencyCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == basePropertyCount+5){
			return this.ForeignAmount != null ?this.ForeignAmount.toString() : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == basePropertyCount+6){
			return this.ForeignCurrencyCode != null ?this.ForeignCurrencyCode : SoapPrimitive.NullSkip;
		}
		if (propertyIndex == basePropertyCount+7){
			return this.RecordLocator != null ?this.RecordLocator : SoapPrimitive.NullSkip;
		}
		// Indices before the local block, and any index past it, are answered by the base class.
		return super.getProperty(propertyIndex);
	}

	/**
	 * The 8 must match the eight index branches in getProperty and getPropertyInfo; otherwise
	 * local fields are dropped or their indices are described wrongly.
	 */
	public int getPropertyCount()
	{
		return super.getPropertyCount()+8;
	}

	public void setProperty(int arg1, Object arg2)
	{
	}

	/**
	 * Fills the name, type and namespace of the element at an index into info; the order of these
	 * branches must mirror getProperty so that each value is written under the right name.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
		int basePropertyCount = super.getPropertyCount();
		if (propertyIndex == basePropertyCount+0)
		{
		// Only the two IDs are declared as longs; every other local field is declared as a string.
		info.type = PropertyInfo.LONG_CLASS;
		info.name = "VoucherID";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+1)
		{
		info.type = PropertyInfo.LONG_CLASS;
		info.name = "VoucherTransactionID";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+2)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "VoucherTransactionType";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+3)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "Amount";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+4)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "CurrencyCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+5)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ForeignAmount";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+6)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "ForeignCurrencyCode";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+7)
		{
		info.type = PropertyInfo.STRING_CLASS;
		info.name = "RecordLocator";
		info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// The base call runs for every index, including the eight local ones handled above.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}
}
