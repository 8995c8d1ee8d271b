/*
 * Represents one voucher record read from or sent to a SOAP service, adding eighteen voucher
 * fields on top of those handled by VOUModifiedMessage. The parsing constructor first lets the
 * superclass read the incoming object, then walks the same SoapObject itself. It picks out its own
 * elements by name and converts their text to Long, enum, BigDecimal, Date or a nested transaction
 * array. For output, the index methods number this class's fields after the superclass's count and
 * pass any other index back to the superclass.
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

public class VOUVoucher extends VOUModifiedMessage	implements KvmSerializable
{
	/**
	 * Scalar fields are nullable. null means the element was absent or held a value of an
	 * unexpected type, and getProperty sends null as NullSkip.
	 */
	public Long VoucherID;
	/**
	 * Held as VoucherType_2 but read and written under the element name VoucherType.
	 */
	public VOUEnums.VoucherType VoucherType_2;
	public String VoucherBasisCode;
	public Long VoucherIssuanceID;
	public VOUEnums.VoucherStatus Status;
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
	 * The parsing constructor replaces this with a new array only when a VoucherTransactions
	 * element is present; otherwise this empty one remains.
	 */
	public VOUArrayOfVoucherTransaction VoucherTransactions = new VOUArrayOfVoucherTransaction();
	
	public VOUVoucher()
	{
		super();
	}
	
	/**
	 * The superclass constructor runs first on the same input, then the field initializers, so
	 * VoucherTransactions is already an empty array when this body starts. A null o returns with
	 * every voucher field null except VoucherTransactions.
	 */
	public VOUVoucher(Object o, VOUExtendedSoapSerializationEnvelope envelope)
	{
		super(o, envelope);
		
		if (o == null)
            return;
        // Throws ClassCastException if o is not an AttributeContainer; a container that is not a
        // SoapObject is read as empty.
        AttributeContainer inObj = (AttributeContainer) o;
        if (inObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Elements are matched by name, so the superclass's elements and unknown names fall
            // through every branch and are ignored here. When a name repeats, the last value wins.
            for (int cnt = 0 ; cnt < size; ++cnt)
            {
                PropertyInfo info = soapObject.getPropertyInfo(cnt);
                Object obj = info.getValue();
                
                if (info.name.equals("VoucherID"))
                {
                	// An exact class match on SoapPrimitive means text to convert. Otherwise only
                	// a value already of the field's type is accepted, and anything else leaves
                	// the field as it was.
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    // new Long throws NumberFormatException on text such as an empty
		                    // string or 12.5, which aborts the whole constructor.
		                    VoucherID = new Long(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Long)
		            {
		                VoucherID = (Long) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("VoucherType"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    VoucherType_2 = VOUEnums.VoucherType.fromString(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof VOUEnums.VoucherType)
		            {
		                VoucherType_2 = (VOUEnums.VoucherType) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("VoucherBasisCode"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    VoucherBasisCode = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                VoucherBasisCode = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("VoucherIssuanceID"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    VoucherIssuanceID = new Long(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Long)
		            {
		                VoucherIssuanceID = (Long) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("Status"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    // Status text is converted through VoucherStatus.fromString in the
		                    // same way as VoucherType; the branch below accepts a constant that
		                    // has already been converted.
		                    Status = VOUEnums.VoucherStatus.fromString(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof VOUEnums.VoucherStatus)
		            {
		                Status = (VOUEnums.VoucherStatus) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("VoucherReference"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    VoucherReference = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                VoucherReference = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("Password"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    Password = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                Password = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("Amount"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    // BigDecimal keeps the exact decimal text, so 12.50 stays at scale 2
		                    // and getProperty writes it back as 12.50. Malformed text throws
		                    // NumberFormatException.
		                    Amount = new BigDecimal(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof BigDecimal)
		            {
		                Amount = (BigDecimal) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("Available"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    Available = new BigDecimal(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof BigDecimal)
		            {
		                Available = (BigDecimal) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("CurrencyCode"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    CurrencyCode = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                CurrencyCode = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("ForeignAmount"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    ForeignAmount = new BigDecimal(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof BigDecimal)
		            {
		                ForeignAmount = (BigDecimal) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("ForeignCurrencyCode"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    ForeignCurrencyCode = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                ForeignCurrencyCode = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("Expiration"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    // Date text is converted by VOUHelper.ConvertFromWebService, and
		                    // getProperty writes it back through VOUHelper.getDateTimeFormat, so
		                    // the two must agree for a value to survive a read and a write
		                    // unchanged.
		                    Expiration = VOUHelper.ConvertFromWebService(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Date)
		            {
		                Expiration = (Date) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("RecordLocator"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    RecordLocator = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                RecordLocator = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("LastName"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    LastName = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                LastName = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("FirstName"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    FirstName = j.toString();
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof String)
		            {
		                FirstName = (String) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("PersonID"))
                {
                	if (obj!= null && obj.getClass().equals(SoapPrimitive.class))
		            {    
		                SoapPrimitive j =(SoapPrimitive) obj;
		                if (j.toString()!= null)
		                {
		                    PersonID = new Long(j.toString());
		                    continue;
		                }
		            }
		            else if (obj!= null && obj instanceof Long)
		            {
		                PersonID = (Long) obj;
		                continue;
	            	}
                    
                }
                else if (info.name.equals("VoucherTransactions"))
                {
                	// Unlike the scalar branches, the nested array is built from obj whatever its
                	// type or nullness, and envelope is passed through for that nested parsing.
                	VoucherTransactions = new VOUArrayOfVoucherTransaction(obj, envelope);                    
                }
            }
        }
	}
	
	/**
	 * Indices start at the superclass count: if super.getPropertyCount() returned 5, VoucherID
	 * would be index 5 and VoucherTransactions index 22. Enums, BigDecimal amounts and Expiration
	 * are returned as strings, which matches their STRING_CLASS types in getPropertyInfo. Any
	 * index below the base count or above baseCount + 17 goes to the superclass.
	 */
	public Object getProperty(int paramInt)
	{
		int baseCount = super.getPropertyCount();
		if (paramInt == baseCount)
            return VoucherID!= null ? VoucherID : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 1)
            return VoucherType_2!= null ? VoucherType_2.toString() : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 2)
            return VoucherBasisCode != null ? VoucherBasisCode : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 3)
            return VoucherIssuanceID != null ? VoucherIssuanceID : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 4)
            return Status != null ? Status.toString() : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 5)
            return VoucherReference != null ? VoucherReference : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 6)
            return Password != null ? Password : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 7)
            return Amount != null ? Amount.toString() : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 8)
            return Available != null ? Available.toString() : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 9)
            return CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 10)
            return ForeignAmount != null ? ForeignAmount.toString() : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 11)
            return ForeignCurrencyCode != null ? ForeignCurrencyCode : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 12)
            return Expiration != null ? VOUHelper.getDateTimeFormat().format(Expiration) : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 13)
            return RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 14)
            return LastName != null ? LastName : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 15)
            return FirstName != null ? FirstName : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 16)
            return PersonID != null ? PersonID : SoapPrimitive.NullSkip;
        else if (paramInt ==  baseCount + 17)
            return VoucherTransactions != null ? VoucherTransactions : SoapPrimitive.NullSkip;
        else
        	return super.getProperty(paramInt);
	}
	
	public int getPropertyCount()
	{
		// Eighteen own fields span baseCount to baseCount + 17. Adding or removing a field means
		// changing this number and both index methods together.
		return super.getPropertyCount() + 18;
	}
	
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{	
		// Own indices are offset by the superclass count exactly as in getProperty, and both
		// methods must keep the same index order.
		int typeCount = super.getPropertyCount();
		if (propertyIndex == typeCount)
	    {
	        info.type = PropertyInfo.LONG_CLASS;
	        info.name = "VoucherID";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 1)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "VoucherType";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 2)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "VoucherBasisCode";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 3)
	    {
	        info.type = PropertyInfo.LONG_CLASS;
	        info.name = "VoucherIssuanceID";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 4)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "Status";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 5)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "VoucherReference";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 6)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "Password";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 7)
	    {
	        // Amount, Available and ForeignAmount are declared STRING_CLASS because getProperty
	        // emits their BigDecimal.toString text. VoucherType, Status and Expiration are
	        // likewise sent as text.
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "Amount";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 8)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "Available";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 9)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "CurrencyCode";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 10)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "ForeignAmount";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 11)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "ForeignCurrencyCode";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 12)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "Expiration";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 13)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "RecordLocator";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 14)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "LastName";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 15)
	    {
	        info.type = PropertyInfo.STRING_CLASS;
	        info.name = "FirstName";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 16)
	    {
	        info.type = PropertyInfo.LONG_CLASS;
	        info.name = "PersonID";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		if (propertyIndex == typeCount + 17)
	    {
	        // VECTOR_CLASS marks the nested transaction array, which getProperty returns as the
	        // array object itself rather than as text.
	        info.type = PropertyInfo.VECTOR_CLASS;
	        info.name = "VoucherTransactions";
	        info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
	    }
		
		// Called for every index after this method's own checks, so indices below typeCount are
		// filled by the superclass. For indices at or above typeCount, the entry written above
		// stands only if the superclass leaves info untouched for indices beyond its own count.
		super.getPropertyInfo(propertyIndex, arg1, info);
		
	}
	
	/**
	 * Returns without storing anything, so values handed in by index are dropped. Fields are
	 * filled only by the parsing constructor or by direct assignment.
	 */
	public void setProperty(int propertyIndex, Object value)
	{
		return;
	}
}
