/*
 * Maps one voucher record between a ksoap2 SOAP object tree and typed Java fields, adding to the
 * fields handled by PERModifiedMessage. Reading goes through the envelope constructor, which walks
 * the incoming properties by element name and converts each text value to its field's type.
 * Writing goes through getPropertyCount, getPropertyInfo and getProperty, which the serializer
 * calls by slot index. All three must agree on one fixed order of 18 slots placed after the
 * superclass's slots, so adding, removing or moving a field means changing all three in step.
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

public class PERVoucher extends PERModifiedMessage implements KvmSerializable
{					
	public Long VoucherID;
	/**
	 * Filled from and written as the element named VoucherType, so the field name and the wire
	 * name differ.
	 */
	public PEREnums.VoucherType VoucherType_2;
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public PEREnums.VoucherStatus Status;
	public String VoucherReference;
	public String Password;
	public BigDecimal Amount;
	public BigDecimal Available;
	public String CurrencyCode;
	public BigDecimal ForeignAmount;
	public String ForeignCurrencyCode;
	public Date Expiration;
	public String RecordLocator;
	public String LastName;
	public String FirstName;
	public Long PersonID;	
	/**
	 * Starts as an empty array rather than null, so an object built with the default constructor
	 * still returns it from getProperty instead of NullSkip; the envelope constructor replaces it
	 * only when a VoucherTransactions element is present.
	 */
	public PERArrayOfVoucherTransaction VoucherTransactions = new PERArrayOfVoucherTransaction();	
		
	/**
	 * Leaves every field but VoucherTransactions null, and getProperty turns each null field into
	 * NullSkip.
	 */
	public PERVoucher()
	{			
	}
	
	/**
	 * Builds the voucher from a parsed response node, after the superclass constructor has run
	 * with the same node and envelope. A null node keeps the defaults. A non-null node that is not
	 * an AttributeContainer makes the cast throw ClassCastException, and an AttributeContainer
	 * that is not a SoapObject is ignored. Element names not listed below are skipped, and when a
	 * name repeats, its last occurrence wins.
	 */
	public PERVoucher(Object obj, PERExtendedSoapSerializationEnvelope __envelope)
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
				// Each branch follows one pattern: a null value leaves the field unchanged, a
				// plain SoapPrimitive is parsed from its text, and an already typed value is
				// assigned directly, while a value of any other type is silently dropped.
				PropertyInfo info = soapObject.getPropertyInfo(i0);
				Object obj_private = info.getValue();
				if (info.name.equals("VoucherID"))
				{
					if(obj_private == null) continue;
					// The exact class comparison means a subclass of SoapPrimitive skips this
					// branch and falls to the instanceof test below.
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						// new Long throws NumberFormatException for text that is not a whole
						// decimal number, such as "12a" or "3.0", and that aborts the whole
						// constructor.
						VoucherID = new Long(j.toString()); 
					} 
					else if (obj_private instanceof Long) 
					{
						VoucherID = (Long) obj_private; 
					} 
				}
				else if (info.name.equals("VoucherType"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						VoucherType_2 = PEREnums.VoucherType.fromString(j.toString()); 
					} 
					else if (obj_private instanceof PEREnums.VoucherType) 
					{
						VoucherType_2 = (PEREnums.VoucherType) obj_private; 
					} 
				}
				else if (info.name.equals("VoucherBasisCode"))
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
						VoucherIssuanceID = new Long(j.toString()); 
					} 
					else if (obj_private instanceof Long) 
					{
						VoucherIssuanceID = (Long) obj_private; 
					} 
				}
				else if (info.name.equals("Status"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						Status = PEREnums.VoucherStatus.fromString(j.toString()); 
					} 
					else if (obj_private instanceof PEREnums.VoucherStatus) 
					{
						Status = (PEREnums.VoucherStatus) obj_private; 
					} 
				}
				else if (info.name.equals("VoucherReference"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						VoucherReference = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						VoucherReference = (String) obj_private; 
					} 
				}
				else if (info.name.equals("Password"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						Password = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						Password = (String) obj_private; 
					} 
				}
				else if (info.name.equals("Amount"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						// BigDecimal keeps the exact decimal text, so "10.50" keeps scale 2 and
						// getProperty writes it back as "10.50"; malformed text throws
						// NumberFormatException.
						Amount =  new BigDecimal(j.toString()); 
					} 
					else if (obj_private instanceof BigDecimal) 
					{
						Amount = (BigDecimal) obj_private; 
					} 
				}
				else if (info.name.equals("Available"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						Available =  new BigDecimal(j.toString()); 
					} 
					else if (obj_private instanceof BigDecimal) 
					{
						Available = (BigDecimal) obj_private; 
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
				else if (info.name.equals("ForeignAmount"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						ForeignAmount =  new BigDecimal(j.toString()); 
					} 
					else if (obj_private instanceof BigDecimal) 
					{
						ForeignAmount = (BigDecimal) obj_private; 
					} 
				}
				else if (info.name.equals("ForeignCurrencyCode"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						ForeignCurrencyCode = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						ForeignCurrencyCode = (String) obj_private; 
					} 
				}
				else if (info.name.equals("Expiration"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						// Date text is parsed by PERHelper.ConvertFromWebService, while
						// getProperty writes dates with PERHelper.getDateTimeFormat, so a round
						// trip relies on both handling the same text layout.
						Expiration = PERHelper.ConvertFromWebService(j.toString());
					} 
					else if (obj_private instanceof Date) 
					{
						Expiration = (Date) obj_private; 
					} 
				}
				else if (info.name.equals("RecordLocator"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						RecordLocator = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						RecordLocator = (String) obj_private; 
					} 
				}
				else if (info.name.equals("LastName"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						LastName = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						LastName = (String) obj_private; 
					} 
				}
				else if (info.name.equals("FirstName"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						FirstName = j.toString(); 
					} 
					else if (obj_private instanceof String) 
					{
						FirstName = (String) obj_private; 
					} 
				}
				else if (info.name.equals("PersonID"))
				{
					if(obj_private == null) continue;
					if (obj_private.getClass().equals(SoapPrimitive.class)) 
					{
						SoapPrimitive j =(SoapPrimitive) obj_private;
						if (j.toString() == null) continue; 
						PersonID = new Long(j.toString()); 
					} 
					else if (obj_private instanceof Long) 
					{
						PersonID = (Long) obj_private; 
					} 
				}
				else if (info.name.equals("VoucherTransactions"))
				{					
					// Unlike the other branches there is no null or type check here: the raw
					// value, even null, goes straight to the PERArrayOfVoucherTransaction
					// constructor, and the result replaces the default empty array.
					obj_private = (Object) info.getValue();
					VoucherTransactions = new PERArrayOfVoucherTransaction(obj_private,__envelope);					
				}
			}
		}
	}
	/**
	 * Returns the value for one serializer slot. Indices below super.getPropertyCount() and any
	 * index past this class's 18 go to the superclass. For example, if the superclass reports 5,
	 * index 5 is VoucherID, index 22 is VoucherTransactions and index 23 is passed to
	 * super.getProperty.
	 */
	public Object getProperty(int propertyIndex) 
	{
		int baseIndex = super.getPropertyCount(); 
		if (propertyIndex==baseIndex+0)
		{
			// A null field returns SoapPrimitive.NullSkip, the ksoap2 marker that makes the
			// serializer leave the element out.
			return (VoucherID!=null ? VoucherID : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+1)
		{
			// Enums go out as their toString text, matching the STRING_CLASS type declared for
			// this slot in getPropertyInfo.
			return (VoucherType_2!=null ? VoucherType_2.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+2)
		{
			return (VoucherBasisCode!=null ? VoucherBasisCode : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+3)
		{
			return (VoucherIssuanceID!=null ? VoucherIssuanceID : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+4)
		{
			return (Status!=null ? Status.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+5)
		{
			return (VoucherReference!=null ? VoucherReference : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+6)
		{
			return (Password!=null ? Password : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+7)
		{
			// BigDecimals are also sent as text, so the exact scale survives; an Amount of 25.00
			// is sent as "25.00".
			return (Amount!=null ? Amount.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+8)
		{
			return (Available!=null ? Available.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+9)
		{
			return (CurrencyCode!=null ? CurrencyCode : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+10)
		{
			return (ForeignAmount!=null ? ForeignAmount.toString() : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+11)
		{
			return (ForeignCurrencyCode!=null ? ForeignCurrencyCode : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+12)
		{
			// Dates are formatted through PERHelper.getDateTimeFormat(), and getPropertyInfo
			// declares the slot as a string.
			return (Expiration!=null ? PERHelper.getDateTimeFormat().format(Expiration) : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+13)
		{
			return (RecordLocator!=null ? RecordLocator : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+14)
		{
			return (LastName!=null ? LastName : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+15)
		{
			return (FirstName!=null ? FirstName : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+16)
		{
			return (PersonID!=null ? PersonID : SoapPrimitive.NullSkip);
		}
		if (propertyIndex==baseIndex+17)
		{
			// The field starts as an empty array, and the constructor only ever replaces it with a
			// new instance, so NullSkip here applies only if a caller assigns null.
			return (VoucherTransactions!=null ? VoucherTransactions : SoapPrimitive.NullSkip);
		}
		return super.getProperty(propertyIndex);
	}
	
	/**
	 * Adds this class's 18 slots after the superclass's. The number must equal the count of
	 * branches in getProperty and getPropertyInfo, or trailing fields are never sent or extra
	 * indices fall through to the superclass.
	 */
	public int getPropertyCount() 
	{
		// 18 properties are added
		return super.getPropertyCount() + 18;
	}
	
	/**
	 * Describes each slot for the serializer: its element name, its declared type and the
	 * namespace string shared by every voucher field. The numbering must match getProperty
	 * exactly. After the matching branch, super.getPropertyInfo is still called for every index,
	 * including this class's own.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) 
	{ 
		int baseIndex = super.getPropertyCount(); 
		if (propertyIndex==baseIndex+0)
		{
			// Long IDs are declared as LONG_CLASS and returned as Long objects by getProperty,
			// unlike the amounts, which are declared and sent as strings.
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherID";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			// The element name is VoucherType even though the field is VoucherType_2, matching the
			// name the constructor reads.
			info.name = "VoucherType";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherBasisCode";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+3)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "VoucherIssuanceID";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+4)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Status";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+5)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "VoucherReference";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+6)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Password";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+7)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Amount";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+8)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Available";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+9)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CurrencyCode";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+10)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignAmount";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+11)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "ForeignCurrencyCode";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+12)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Expiration";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+13)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "RecordLocator";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+14)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "LastName";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+15)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "FirstName";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+16)
		{
			info.type = PropertyInfo.LONG_CLASS;
			info.name = "PersonID";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		if (propertyIndex==baseIndex+17)
		{
			// VECTOR_CLASS marks the transactions slot as a list, and its value is the
			// PERArrayOfVoucherTransaction that getProperty returns.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "VoucherTransactions";
			 info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
		}
		super.getPropertyInfo(propertyIndex, arg1, info);		
	}
	
	public void setProperty(int index, Object value) 
	{ 
	}
}
