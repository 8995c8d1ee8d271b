/*
 * Maps a voucher issuance and its list of vouchers between a ksoap2 SOAP object tree and typed
 * fields, adding to the fields handled by PERModifiedMessage. The envelope constructor reads
 * incoming properties by element name and converts their text. getPropertyCount, getPropertyInfo
 * and getProperty then expose 9 slots after the superclass's for serialization, and all three
 * share one fixed slot order. The Vouchers slot carries a PERArrayOfVoucher built from the nested
 * element.
 */
package com.zenrovex.navitaire.person;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PERVoucherIssuance extends PERModifiedMessage implements KvmSerializable
{					
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public String IssuanceReasonCode;
	public String Note;
	public String CurrencyCode;
	public BigDecimal Amount;
	public Date ExpirationDate;
	public String InventorySegmentKey;	
	/**
	 * Starts as an empty array, so getProperty sends it even on an object built by the default
	 * constructor; the envelope constructor replaces it whenever a Vouchers element appears.
	 */
	public PERArrayOfVoucher Vouchers = new PERArrayOfVoucher();				
		
	public PERVoucherIssuance()
	{			
	}
	
	/**
	 * Runs the superclass constructor on the same node first, then returns on null. A non-null
	 * node that is not an AttributeContainer throws ClassCastException at the cast, and one that
	 * is not a SoapObject leaves the fields at their defaults. Unknown element names are ignored,
	 * and a repeated name keeps its last value.
	 */
	public PERVoucherIssuance(Object obj, PERExtendedSoapSerializationEnvelope __envelope)
	{
		super(obj, __envelope);
		if(obj == null) return;
		AttributeContainer inObj = (AttributeContainer)obj;
		if(inObj instanceof SoapObject)
		{
			SoapObject soapObject = (SoapObject)inObj;
			int size = soapObject.getPropertyCount();
			for(int i0=0; i0< size; i0++)
			{
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				// Each named branch skips a null value, parses a plain SoapPrimitive from its
				// text, takes an already typed value as is, and drops anything else.
				Object obj_private = info.getValue();
				if (info.name.equals("VoucherBasisCode"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						VoucherBasisCode = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						VoucherBasisCode = (String) obj_private; 
					} 
				}
				else if (info.name.equals("VoucherIssuanceID"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						// Non-numeric text such as "abc" throws NumberFormatException out of the
						// constructor rather than leaving the field null.
						VoucherIssuanceID = new Long(j.toString()); 
					} 
					else if (obj_private instanceof Long) 
					{
						VoucherIssuanceID = (Long) obj_private; 
					} 
				}
				else if (info.name.equals("IssuanceReasonCode"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						IssuanceReasonCode = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						IssuanceReasonCode = (String) obj_private; 
					} 
				}
				else if (info.name.equals("Note"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						Note = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						Note = (String) obj_private; 
					} 
				}
				else if (info.name.equals("CurrencyCode"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						CurrencyCode = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						CurrencyCode = (String) obj_private; 
					} 
				}
				else if (info.name.equals("Amount"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						// BigDecimal parsing keeps the text's scale, so "100.0" is stored with
						// scale 1 and written back as "100.0".
						Amount =  new BigDecimal(j.toString());
					} 
					else if (obj_private instanceof BigDecimal) 
					{
						Amount = (BigDecimal) obj_private; 
					} 
				}
				else if (info.name.equals("ExpirationDate"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						// Parsed by PERHelper.ConvertFromWebService, while getProperty writes it
						// back with PERHelper.getDateTimeFormat().
						ExpirationDate = PERHelper.ConvertFromWebService(j.toString());
					} 
					else if (obj_private instanceof Date) 
					{
						ExpirationDate = (Date) obj_private; 
					} 
				}
				else if (info.name.equals("InventorySegmentKey"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						InventorySegmentKey = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						InventorySegmentKey = (String) obj_private; 
					} 
				}
				else if (info.name.equals("Vouchers"))
				{					
					// Passed without a null or type check to PERArrayOfVoucher, whose constructor
					// receives the same envelope, and the result always replaces the default
					// array.
					obj_private = (Object) info.getValue();
					Vouchers = new PERArrayOfVoucher(obj_private,__envelope);					
				}
			}
		}
	}
	/**
	 * Slots from super.getPropertyCount() up to that number plus 8 belong to this class, in the
	 * same order as getPropertyInfo, and other indices go to the superclass. If the superclass
	 * reports 5, index 5 is VoucherBasisCode, 13 is Vouchers and 14 is passed on.
	 */
	public Object getProperty(int propertyIndex) 
	{
		int baseIndex = super.getPropertyCount(); 
		if (propertyIndex==baseIndex+0)
		{
			// A null field yields SoapPrimitive.NullSkip, so the element is left out of the
			// request.
			return (VoucherBasisCode!=null ? VoucherBasisCode : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+1)
		{
			return (VoucherIssuanceID!=null ? VoucherIssuanceID : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+2)
		{
			return (IssuanceReasonCode!=null ? IssuanceReasonCode : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+3)
		{
			return (Note!=null ? Note : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+4)
		{
			return (CurrencyCode!=null ? CurrencyCode : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+5)
		{
			// Amount and ExpirationDate go out as text, matching their STRING_CLASS declarations.
			return (Amount!=null ? Amount.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+6)
		{
			return (ExpirationDate!=null ? PERHelper.getDateTimeFormat().format(ExpirationDate) : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+7)
		{
			return (InventorySegmentKey!=null ? InventorySegmentKey : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+8)
		{
			return (Vouchers!=null ? Vouchers : SoapPrimitive.NullSkip);
		}
		return super.getProperty(propertyIndex);
	}
	
	/**
	 * Must stay equal to the number of branches in getProperty and getPropertyInfo, since the
	 * serializer asks for exactly this many slots.
	 */
	public int getPropertyCount() 
	{
		// 9 properties are added
		return super.getPropertyCount() + 9;
	}
	
	/**
	 * Sets the name, type and shared namespace string for this class's slots, then calls
	 * super.getPropertyInfo for every index, whether or not a branch matched.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{ 
		int baseIndex = super.getPropertyCount(); 
		if (propertyIndex==baseIndex+0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+1)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "IssuanceReasonCode";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Note";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ExpirationDate";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "InventorySegmentKey";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+8)
		{
			// Declared as VECTOR_CLASS because the slot holds the PERArrayOfVoucher list.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Vouchers";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		super.getPropertyInfo(propertyIndex, arg1, info);		
	}
	
	public void setProperty(int index, Object value) 
	{ 
	}
}
