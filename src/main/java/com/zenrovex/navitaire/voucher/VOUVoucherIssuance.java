/*
 * Converts a voucher issuance between a ksoap2 SOAP object and plain Java fields, in both
 * directions. The inflate constructor walks the incoming properties and assigns each one by its
 * element name. Serialization goes through getPropertyCount, getProperty and getPropertyInfo,
 * which place this class's nine fields at the indexes just after the parent's. Those three methods
 * share the offset taken from the parent's count, so a field's position must be the same in each
 * of them.
 */
package com.zenrovex.navitaire.voucher;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Class Mapped to the VoucherIssuance Object in the Voucher service
 */
public class VOUVoucherIssuance extends VOUModifiedMessage implements KvmSerializable 
{
	/**
	 * Starts as an empty list rather than null. An instance from the blank constructor, or one
	 * inflated from a response with no Vouchers element, still serializes a Vouchers entry at
	 * index p + 8 instead of skipping it.
	 */
	public VOUArrayOfVoucher Vouchers = new VOUArrayOfVoucher();
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public String IssuanceReasonCode;
	public String Note;
	public String CurrencyCode;
	/**
	 * Read with the BigDecimal string constructor and written back with toString, so the scale
	 * carries through. For example, "19.90" stays 19.90 rather than becoming 19.9.
	 */
	public BigDecimal Amount;
	/**
	 * Parsed with VOUHelper.ConvertFromWebService and written with VOUHelper.getDateTimeFormat, so
	 * those two must agree on the wire format.
	 */
	public Date ExpirationDate;
	public String InventorySegmentKey;

	/**
	 * Blank Constructor
	 */
	public VOUVoucherIssuance() {}

	/**
	 * Inflate constructor for converting the SoapObject to this object
	 * @param inObj SoapObject representing the VoucherIssuance
	 * @param envelope The Soap Serializer
	 */
	public VOUVoucherIssuance(Object inObj, VOUExtendedSoapSerializationEnvelope envelope)
	{
		// The parent inflates its own fields from the same object first. The loop below also sees
		// the parent's properties, but it ignores any name it does not match.
		super(inObj, envelope);
		// With null input, every field stays null except Vouchers, which stays an empty list.
		if (inObj == null)
			return;
		// Input that is not an AttributeContainer throws ClassCastException here. A container that
		// is not a SoapObject leaves the fields at their defaults.
		AttributeContainer obj = (AttributeContainer)inObj;
		//Check if the Attribute Container is a Soap Object
		if (obj instanceof SoapObject)
		{
			SoapObject soapObj = (SoapObject)obj;
			int cnt1 = soapObj.getPropertyCount();
			for(int i1=0; i1<cnt1; i1++)
			{
				PropertyInfo property = soapObj.getPropertyInfo(i1);
				// A value arrives either as SoapPrimitive text or as a Java object already typed
				// by the envelope. Each branch below accepts both forms and ignores anything else.
				Object property1 = property.getValue();
				//Parse each property and assign it to the appropriate field based on the name
                if (property.name.equals("VoucherBasisCode")) {
                    // Only an exact SoapPrimitive class match takes the text-parsing path. A
                    // subclass falls through to the String check and is then ignored.
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                            VoucherBasisCode = j.toString();
                        }
                    }
                    else if (property1 != null && property1 instanceof String) {
                        VoucherBasisCode = (String)property1;
                    }
                }
                else if (property.name.equals("VoucherIssuanceID")) {
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                            // Text such as "42" becomes 42L. Empty or non-numeric text throws
                            // NumberFormatException, which ends construction partway through.
                            VoucherIssuanceID = new Long(j.toString());
                        }
                    }
                    else if (property1 != null && property1 instanceof Long) {
                        VoucherIssuanceID = (Long)property1;
                    }
                }
                else if (property.name.equals("IssuanceReasonCode")) {
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                            IssuanceReasonCode = j.toString();
                        }
                    }
                    else if (property1 != null && property1 instanceof String) {
                        IssuanceReasonCode = (String)property1;
                    }
                }
                else if (property.name.equals("Note")) {
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                            Note = j.toString();
                        }
                    }
                    else if (property1 != null && property1 instanceof String) {
                        Note = (String)property1;
                    }
                }
                else if (property.name.equals("CurrencyCode")) {
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                        	CurrencyCode = j.toString();
                        }
                    }
                    else if (property1 != null && property1 instanceof String) {
                       CurrencyCode = (String)property1;
                    }
                }

				else if (property.name.equals("Amount")) {
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                        	// Malformed text throws NumberFormatException and stops inflation.
                        	// Fields from properties later in the list are then never assigned.
                        	Amount = new BigDecimal(j.toString());
                        }
                    }
                    else if (property1 != null && property1 instanceof BigDecimal) {
                        Amount = (BigDecimal)property1;
                    }
                }
				else if (property.name.equals("ExpirationDate")) {
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                            ExpirationDate = VOUHelper.ConvertFromWebService(j.toString());
                        }
                    }
                    else if (property1 != null && property1 instanceof Date) {
                        ExpirationDate = (Date)property1;
                    }
                }
				else if (property.name.equals("InventorySegmentKey")) {
                    if (property1 != null && property1.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive)property1;
                        if (j.toString() != null) {
                        	InventorySegmentKey = j.toString();
                        }
                    }
                    else if (property1 != null && property1 instanceof String) {
                       InventorySegmentKey = (String)property1;
                    }
                }

                else if (property.name.equals("Vouchers")) {
                    // The nested element is inflated by VOUArrayOfVoucher with the same envelope,
                    // replacing the default empty list.
                    property1 = property.getValue();
                    Vouchers = new VOUArrayOfVoucher (property1, envelope);
                }
			}
		}
	}

	@Override
	public Object getProperty(int arg0) 
	{
        // Offset where this class's fields begin. If the parent reports 3 properties,
        // VoucherBasisCode is index 3 and Vouchers is index 11.
        int p = super.getPropertyCount();
        // A null field yields SoapPrimitive.NullSkip instead of null, marking that element to be
        // left out of the request.
        if (arg0 == (p + 0))
            return this.VoucherBasisCode != null ? this.VoucherBasisCode : SoapPrimitive.NullSkip;
        if (arg0 == (p + 1))
            return this.VoucherIssuanceID != null ? this.VoucherIssuanceID : SoapPrimitive.NullSkip;
        if (arg0 == (p + 2))
            return this.IssuanceReasonCode != null ? this.IssuanceReasonCode : SoapPrimitive.NullSkip;
        if (arg0 == (p + 3))
            return this.Note != null ? this.Note : SoapPrimitive.NullSkip;
        if (arg0 == (p + 4))
            return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
        // Amount is sent as text, which matches the STRING_CLASS type given at p + 5 in
        // getPropertyInfo.
        if (arg0 == (p + 5))
            return this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip;
        // The Date is formatted to text here, the reverse of the VOUHelper conversion done in the
        // constructor.
        if (arg0 == (p + 6))
            return this.ExpirationDate != null ? VOUHelper.getDateTimeFormat().format(this.ExpirationDate) : SoapPrimitive.NullSkip;
        if (arg0 == (p + 7))
            return this.InventorySegmentKey != null ? this.InventorySegmentKey : SoapPrimitive.NullSkip;
        if (arg0 == (p + 8))
            return this.Vouchers != null ? this.Vouchers : SoapPrimitive.NullSkip;
		// Indexes below p, and any index not matched above, are handled by the parent.
		return super.getProperty(arg0);
	}

	@Override
	public int getPropertyCount() {
		// Nine is the number of fields mapped at p + 0 through p + 8. Adding a field means raising
		// this count and adding the same index to both getProperty and getPropertyInfo.
		return super.getPropertyCount() + 9;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) 
	{
		// Same offset as getProperty. The name and type at each index must describe the value
		// getProperty returns at that index.
		int p = super.getPropertyCount();
        if (index == (p + 0))
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherBasisCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 1))
        {
            // This is the only numeric type used. Amount and ExpirationDate are declared as
            // strings because getProperty sends them as formatted text.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherIssuanceID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 2))
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IssuanceReasonCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 3))
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Note";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 4))
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 5))
        {
            info.type = PropertyInfo.STRING_CLASS; 
            info.name = "Amount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 6))
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ExpirationDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 7))
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "InventorySegmentKey";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (index == (p + 8))
        {
            // Vouchers is described as a vector, so the serializer treats the VOUArrayOfVoucher
            // returned at p + 8 as a list.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "Vouchers";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        // Runs for every index, including this class's own, after the checks above have filled in
        // info.
        super.getPropertyInfo(index, arg1, info);
	}

	/**
	 * Called by the KvmSerializable interface with an index and a value.
	 */
	@Override
	public void setProperty(int arg0, Object arg1) 
	{
		
	}
}
