/*
 * Maps a voucher issuance record between ksoap2 SOAP objects and plain Java fields, extending the
 * parent message's properties with nine more. The constructor reads an incoming SoapObject by
 * element name into the fields. getPropertyCount, getProperty and getPropertyInfo expose the same
 * nine fields to the serializer by index for outgoing requests. Those indexes start right after
 * the parent's own property count, so all three methods must keep the same order and offset.
 */
package com.zenrovex.navitaire.operations;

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
 *   The container holding voucher issuance information such as the basis code, the voucher issuance ID, the issuance reason,
 *   the note, the currency and amount, the expiration date, the inventory segment key and the issued vouchers.
 *
 */
public class OPSVoucherIssuance extends OPSModifiedMessage implements KvmSerializable, Serializable {

	public String VoucherBasisCode ;
	public Long VoucherIssuanceID ;
	public String IssuanceReasonCode ;
	public String Note ;
	public String CurrencyCode ;
	public BigDecimal Amount ;
	public Date ExpirationDate ;
	public String InventorySegmentKey ;

	/**
	 * Starts as an empty array rather than null, so it stays non-null when the constructor returns
	 * early on a null source.
	 */
	public OPSArrayOfVoucher Vouchers = new OPSArrayOfVoucher();

	public OPSVoucherIssuance(){}

	public OPSVoucherIssuance(Object obj, OPSExtendedSoapSerializationEnvelope __envelope)
	{
		// The parent reads its own elements first; the loop below only picks out the names this
		// class adds.
		super(obj, __envelope);
		if (obj == null) {
			// With no source object every field keeps its default: null, except Vouchers, which
			// keeps its empty array.
			return;
		}
		// A source that is not an AttributeContainer throws ClassCastException here. A container
		// that is not a SoapObject leaves every field unset.
		AttributeContainer inObj=(AttributeContainer)obj;
		if(inObj instanceof SoapObject)
		{
			SoapObject soapObject=(SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			// Elements are matched by name, so their order in the message does not matter, unknown
			// names are ignored, and a repeated name overwrites the earlier value.
			for (int i0=0;i0<size;i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj2 = (Object) info.getValue();
				if (info.name.equals("VoucherBasisCode"))
				{
					if(obj2!=null)
					{
						// Exact class comparison, so only a plain SoapPrimitive is read as text;
						// an already typed value is taken by the instanceof branch instead.
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								this.VoucherBasisCode = j1.toString() ;
							}
						}
						else if (obj2 instanceof String){
							this.VoucherBasisCode = (String)obj2  ;
						}
					}
				}
				else if (info.name.equals("VoucherIssuanceID"))
				{
					if(obj2!=null)
					{
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								// The text is parsed as a decimal long, so "12345" becomes 12345L;
								// non-numeric text throws NumberFormatException and aborts the
								// whole constructor.
								this.VoucherIssuanceID = new Long(j1.toString()) ;
							}
						}
						else if (obj2 instanceof Long){
							this.VoucherIssuanceID = (Long)obj2  ;
						}
					}
				}
				else if (info.name.equals("IssuanceReasonCode"))
				{
					if(obj2!=null)
					{
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								this.IssuanceReasonCode = j1.toString() ;
							}
						}
						else if (obj2 instanceof String){
							this.IssuanceReasonCode = (String)obj2  ;
						}
					}
				}
				else if (info.name.equals("Note"))
				{
					if(obj2!=null)
					{
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								this.Note = j1.toString() ;
							}
						}
						else if (obj2 instanceof String){
							this.Note = (String)obj2  ;
						}
					}
				}
				else if (info.name.equals("CurrencyCode"))
				{
					if(obj2!=null)
					{
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								this.CurrencyCode = j1.toString() ;
							}
						}
						else if (obj2 instanceof String){
							this.CurrencyCode = (String)obj2  ;
						}
					}
				}
				else if (info.name.equals("Amount"))
				{
					if(obj2!=null)
					{
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								// Parsing keeps the scale of the text, so "12.50" becomes 12.50,
								// not 12.5; malformed text throws NumberFormatException.
								this.Amount = new BigDecimal(j1.toString()) ;
							}
						}
						else if (obj2 instanceof BigDecimal){
							this.Amount = (BigDecimal)obj2  ;
						}
					}
				}
				else if (info.name.equals("ExpirationDate"))
				{
					if(obj2!=null)
					{
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								// Date text is converted by the shared helper, the counterpart of
								// the format used when writing in getProperty.
								this.ExpirationDate = OPSHelper.ConvertFromWebService(j1.toString()) ;
							}
						}
						else if (obj2 instanceof Date){
							this.ExpirationDate = (Date)obj2  ;
						}
					}
				}
				else if (info.name.equals("InventorySegmentKey"))
				{
					if(obj2!=null)
					{
						if (obj2.getClass().equals(SoapPrimitive.class)){
							SoapPrimitive j1=(SoapPrimitive) obj2;
							if(j1.toString()!=null){
								this.InventorySegmentKey = j1.toString() ;
							}
						}
						else if (obj2 instanceof String){
							this.InventorySegmentKey = (String)obj2  ;
						}
					}
				}
				else if (info.name.equals("Vouchers"))
				{
					// The value is handed over even when null, so a Vouchers element always
					// replaces the initial empty array with whatever OPSArrayOfVoucher builds from
					// it.
					Object j1 = obj2;
					this.Vouchers = new OPSArrayOfVoucher(j1, __envelope) ;
				}
			}
		}
	}

    @Override
    public Object getProperty(int propertyIndex)
    {
    	// Indexes below this offset belong to the parent. For example, if the parent reports 3
    	// properties, index 3 is VoucherBasisCode, index 11 is Vouchers, and index 2 goes to
    	// super.
    	int virtualPropertyCount = super.getPropertyCount() ;
        if(propertyIndex==virtualPropertyCount + 0){
            // Null fields return SoapPrimitive.NullSkip, which ksoap2 uses to skip writing that
            // element rather than write an empty one.
            return this.VoucherBasisCode ==null ? SoapPrimitive.NullSkip : this.VoucherBasisCode ;
        }
        else if(propertyIndex==virtualPropertyCount + 1){
            return this.VoucherIssuanceID ==null ? SoapPrimitive.NullSkip : this.VoucherIssuanceID ;
        }
        else if(propertyIndex==virtualPropertyCount + 2){
            return this.IssuanceReasonCode ==null ? SoapPrimitive.NullSkip : this.IssuanceReasonCode ;
        }
        else if(propertyIndex==virtualPropertyCount + 3){
            return this.Note ==null ? SoapPrimitive.NullSkip : this.Note ;
        }
        else if(propertyIndex==virtualPropertyCount + 4){
            return this.CurrencyCode ==null ? SoapPrimitive.NullSkip : this.CurrencyCode ;
        }
        else if(propertyIndex==virtualPropertyCount + 5){
            // Amount is sent as its decimal string, which matches the STRING_CLASS type given for
            // index 5 in getPropertyInfo.
            return this.Amount!=null ? this.Amount.toString() : SoapPrimitive.NullSkip;
        }
        else if(propertyIndex==virtualPropertyCount + 6){
            // The date goes out as text in the helper's date-time format, not as a Date object.
            return this.ExpirationDate!=null ? OPSHelper.getDateTimeFormat().format(this.ExpirationDate) : SoapPrimitive.NullSkip;
        }
        else if(propertyIndex==virtualPropertyCount + 7){
            return this.InventorySegmentKey ==null ? SoapPrimitive.NullSkip : this.InventorySegmentKey ;
        }
        else if(propertyIndex==virtualPropertyCount + 8){
            return this.Vouchers ==null ? SoapPrimitive.NullSkip : this.Vouchers ;
        }
        else return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount()
    {
    	// The 9 must equal the number of branches in getProperty and getPropertyInfo; a mismatch
    	// would make the serializer skip fields or ask for indexes that fall through to the
    	// parent.
    	return super.getPropertyCount() + 9;
    }

    @SuppressWarnings("rawtypes")
	@Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
    	int virtualPropertyCount = super.getPropertyCount() ;
        // Each index sets type, name and namespace in the same order as getProperty, so the value
        // returned for an index is written under the matching element name.
        if(propertyIndex==virtualPropertyCount + 0){
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "VoucherBasisCode" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 1){
            info.type = PropertyInfo.LONG_CLASS ;
            info.name = "VoucherIssuanceID" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 2){
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "IssuanceReasonCode" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 3){
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "Note" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 4){
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "CurrencyCode" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 5){
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "Amount" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 6){
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "ExpirationDate" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 7){
            info.type = PropertyInfo.STRING_CLASS ;
            info.name = "InventorySegmentKey" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        if(propertyIndex==virtualPropertyCount + 8){
            // Declared as a vector so the serializer writes the voucher array as a list of child
            // elements.
            info.type = PropertyInfo.VECTOR_CLASS ;
            info.name = "Vouchers" ;
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher" ;
        }
        // Called for every index, including this class's own; for those indexes the parent's call
        // runs after the fields above have been set.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }
	@Override
	public void setProperty(int paramInt, Object paramObject) {
	}

}
