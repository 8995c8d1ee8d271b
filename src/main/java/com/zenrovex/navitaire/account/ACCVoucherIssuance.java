/*
 * Maps a voucher issuance record between SOAP elements and plain Java fields. The parsing
 * constructor reads each child element by name into a field. getProperty, getPropertyInfo and
 * getPropertyCount together describe the nine written elements by index, each offset by the base
 * class's count. getProperty and getPropertyInfo must give the same index to the same field,
 * because the serializer pairs a value with its name by position. A null field is written as
 * SoapPrimitive.NullSkip, so its element is left out.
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

public class ACCVoucherIssuance extends ACCModifiedMessage implements KvmSerializable, Serializable
{
	// Property Fields
	public Long VoucherIssuanceID;
	public String VoucherBasisCode;
	public String IssuanceReasonCode;
	public String Note;
	public String CurrencyCode;
	public BigDecimal Amount;
	public Date ExpirationDate;
	public String InventorySegmentKey;
	/**
	 * Starts as an empty list, so an instance that was never parsed still writes a Vouchers
	 * element instead of skipping it.
	 */
	public ACCArrayOfVoucher Vouchers = new ACCArrayOfVoucher();

	public ACCVoucherIssuance()
	{
	}

	/**
	 * The base constructor reads nothing, so every field here comes from the loop below. A null
	 * source, or a container that is not a SoapObject, leaves Vouchers empty and every other field
	 * null. Names not matched below are ignored, and a repeated name overwrites the earlier value.
	 */
	public ACCVoucherIssuance(final Object soapObject, final ACCExtendedSoapSerializationEnvelope __envelope)
		{
			// Parse Data Object
			super(soapObject, __envelope);
			if (soapObject != null)
			{
				AttributeContainer inObj= (AttributeContainer) soapObject;
				if (inObj instanceof SoapObject)
				{
					SoapObject soapObj = (SoapObject) inObj;
					int size = soapObj.getPropertyCount();
					for (int i0 = 0; i0 < size; i0++)
					{
						PropertyInfo curProp = soapObj.getPropertyInfo(i0);
						Object obj = curProp.getValue();
					    if (curProp.name.equals("VoucherBasisCode"))
					    {
					    	// Each scalar arrives either as a SoapPrimitive, whose text is parsed,
					    	// or already typed by the envelope, in which case it is taken as is;
					    	// any other value type leaves the field unchanged.
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		if (j.toString() != null) VoucherBasisCode = j.toString();
					    	}
					    	else if (obj!= null && obj instanceof String)
					    	{
					    		VoucherBasisCode = (String)obj;
					    	}
					    }
					    else if (curProp.name.equals("VoucherIssuanceID"))
					    {
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		// Text that is not a whole number, such as "12.5", makes the Long
					    		// constructor throw NumberFormatException, which ends the whole
					    		// constructor.
					    		if (j.toString() != null) VoucherIssuanceID = new Long(j.toString());
					    	}
					    	else if (obj!= null && obj instanceof Long)
					    	{
					    		VoucherIssuanceID = (Long)obj;
					    	}
					    }
					    else if (curProp.name.equals("IssuanceReasonCode"))
					    {
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		if (j.toString() != null) IssuanceReasonCode = j.toString();
					    	}
					    	else if (obj!= null && obj instanceof String)
					    	{
					    		IssuanceReasonCode = (String)obj;
					    	}
					    }
					    else if (curProp.name.equals("Note"))
					    {
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		if (j.toString() != null) Note = j.toString();
					    	}
					    	else if (obj!= null && obj instanceof String)
					    	{
					    		Note = (String)obj;
					    	}
					    }
					    else if (curProp.name.equals("CurrencyCode"))
					    {
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		if (j.toString() != null) CurrencyCode = j.toString();
					    	}
					    	else if (obj!= null && obj instanceof String)
					    	{
					    		CurrencyCode = (String)obj;
					    	}
					    }
					    else if (curProp.name.equals("Amount"))
					    {
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		// BigDecimal keeps the text's scale, so "10.50" parses to 10.50
					    		// and is written back as "10.50"; non-numeric text throws
					    		// NumberFormatException.
					    		if (j.toString() != null) Amount = new BigDecimal(j.toString());
					    	}
					    	else if (obj!= null && obj instanceof BigDecimal)
					    	{
					    		Amount = (BigDecimal)obj;
					    	}
					    }
					    else if (curProp.name.equals("ExpirationDate"))
					    {
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		if (j.toString() != null) 
					    		{
					    			// The text is converted by ACCHelper, which is BKGHelper; the
					    			// write path formats the date with
					    			// ACCHelper.getDateTimeFormat().
					    			ExpirationDate = ACCHelper.ConvertFromWebService(j.toString());
					    		}
					    	}
					    	else if (obj!= null && obj instanceof Date)
					    	{
					    		ExpirationDate = (Date)obj;
					    	}
					    }
					    else if (curProp.name.equals("InventorySegmentKey"))
					    {
					    	if (obj != null && obj.getClass().equals(SoapPrimitive.class)) // Primitive
					    	{
					    		SoapPrimitive j =(SoapPrimitive) obj;
					    		if (j.toString() != null) InventorySegmentKey = j.toString();
					    	}
					    	else if (obj!= null && obj instanceof String)
					    	{
					    		InventorySegmentKey = (String)obj;
					    	}
					    }
					    else if(curProp.name.equals("Vouchers"))
						{
							Object anyTypes = null;
							anyTypes = obj;
							// The list is replaced even when the element's value is null, in which
							// case the ACCArrayOfVoucher constructor receives null instead of the
							// default empty list being kept.
							Vouchers = new ACCArrayOfVoucher(anyTypes, __envelope);
						}
				    }
				}
		    }
		}

	public Object getProperty(int propertyIndex)
	{
		// ACCModifiedMessage contributes no properties, so basePropertyCount is 0 and index 5, for
		// example, is Amount. If the base gains a property, every index here and in
		// getPropertyInfo shifts by one.
		int basePropertyCount = super.getPropertyCount();
		// The written order starts with VoucherBasisCode and then VoucherIssuanceID, unlike the
		// field declarations; it must stay identical to the order in getPropertyInfo.
		if (propertyIndex == basePropertyCount+0) return (VoucherBasisCode != null) ? VoucherBasisCode : SoapPrimitive.NullSkip;
		if (propertyIndex == basePropertyCount+1) return (VoucherIssuanceID != null) ? VoucherIssuanceID : SoapPrimitive.NullSkip;
		if (propertyIndex == basePropertyCount+2) return (IssuanceReasonCode != null) ? IssuanceReasonCode : SoapPrimitive.NullSkip;
		if (propertyIndex == basePropertyCount+3) return (Note != null) ? Note : SoapPrimitive.NullSkip;
		if (propertyIndex == basePropertyCount+4) return (CurrencyCode != null) ? CurrencyCode : SoapPrimitive.NullSkip;
		// Amount and ExpirationDate go out as strings, matching the STRING_CLASS types declared
		// for them in getPropertyInfo.
		if (propertyIndex == basePropertyCount+5) return (Amount != null) ? Amount.toString() : SoapPrimitive.NullSkip;
		if (propertyIndex == basePropertyCount+6) return (ExpirationDate != null) ? ACCHelper.getDateTimeFormat().format(ExpirationDate) : SoapPrimitive.NullSkip;
		if (propertyIndex == basePropertyCount+7) return (InventorySegmentKey != null) ? InventorySegmentKey : SoapPrimitive.NullSkip;
		if (propertyIndex == basePropertyCount+8) return (Vouchers != null) ? Vouchers : SoapPrimitive.NullSkip;
		// Indices outside 0 to 8 fall through to the base, which returns null.
		return super.getProperty(propertyIndex);
	}

	public int getPropertyCount()
	{
		return super.getPropertyCount() + 9;
	}

	/**
	 * Fills in the name, type and namespace for one index; all nine elements use the Voucher data
	 * contracts namespace.
	 */
	public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
	{
		int basePropertyCount = super.getPropertyCount();
		if (propertyIndex == basePropertyCount+0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IssuanceReasonCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InventorySegmentKey";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex == basePropertyCount+8)
		{
			// VECTOR_CLASS declares Vouchers as a list element rather than a string.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Vouchers";
			info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		// The base call runs for every index and sets nothing, so the values set above are kept.
		super.getPropertyInfo(propertyIndex, arg1, info);
	}

	/**
	 * Incoming values are applied only by the parsing constructor, so nothing is stored here.
	 */
	public void setProperty(int arg0, Object arg1)
	{
	}
}
