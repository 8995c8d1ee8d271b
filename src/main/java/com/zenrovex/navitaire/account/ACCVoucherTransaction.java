/*
 * Maps a voucher transaction between a ksoap2 SOAP tree and typed Java fields, on top of the
 * properties the ACCModifiedMessage base already handles. The parsing constructor lets the base
 * read its part first, then walks the incoming SoapObject's children by element name and converts
 * each value into a field. When writing, the serializer asks getPropertyCount, getPropertyInfo and
 * getProperty about each index, and the eight fields here take the indices directly after the
 * base's. Those three methods must agree on the same index order, so adding or moving a field
 * means editing all three and the count together.
 */
package com.zenrovex.navitaire.account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ACCVoucherTransaction extends  ACCModifiedMessage    implements KvmSerializable, Serializable
{

	public Long VoucherID;
	public Long VoucherTransactionID;
	/**
	 * Read from and written as the element named VoucherTransactionType, not the field's own name.
	 */
	public com.zenrovex.navitaire.account.ACCEnums.VoucherTransactionType VoucherTransactionType_2;
	/**
	 * Kept as BigDecimal so the decimal text is parsed exactly; for example "12.50" keeps its
	 * scale of 2 and goes back out as "12.50".
	 */
	public BigDecimal Amount;
	public String CurrencyCode;
	public BigDecimal ForeignAmount;
	public String ForeignCurrencyCode;
	public String RecordLocator;
	
        /**
         * Builds an instance by hand with every field null, so each of them is left out when
         * serialized until it is set.
         */
        public ACCVoucherTransaction()
        {
        }
     
        @SuppressWarnings("rawtypes")
        public ACCVoucherTransaction(Object myObject, ACCExtendedSoapSerializationEnvelope envelope)
        {
            // The base constructor runs first and picks out its own elements from the same object;
            // the null check comes after it, so the base also receives a null input.
            super(myObject, envelope);
            if (myObject == null) return;

            // Input that is not an AttributeContainer fails here with ClassCastException; an
            // AttributeContainer that is not a SoapObject passes but fills no field.
            AttributeContainer soap = (AttributeContainer)myObject;
            SoapObject inObj = null;
            if (soap instanceof SoapObject)
            {
                inObj = (SoapObject)soap;
                int count = inObj.getPropertyCount();
                // Children are matched by name only, not by position or namespace; names not
                // listed below, including those the base handles, fall through without effect, and
                // a repeated name overwrites the earlier value.
                for (int i = 0; i < count; i += 1)
                {
                	PropertyInfo prop = inObj.getPropertyInfo(i);
                    Object obj = prop.getValue();
                    if (prop.name.equals("VoucherID"))
                    {
                        // Exact class match, so a subclass of SoapPrimitive skips this branch and
                        // reaches the instanceof test; text values are converted, while values the
                        // envelope already typed are taken as they are.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                // Throws NumberFormatException for text that is not a whole number
                                // in long range, such as "12.5" or an empty value, which ends the
                                // whole construction.
                                this.VoucherID = new Long(j.toString());
                            }
                        }
                        else if (obj != null && obj instanceof Long )
                        {
                            this.VoucherID = (Long)obj;
                        }
                    }
                    else if (prop.name.equals("VoucherTransactionID"))
                    {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                this.VoucherTransactionID = new Long(j.toString());
                            }
                        }
                        else if (obj != null && obj instanceof Long )
                        {
                            this.VoucherTransactionID = (Long)obj;
                        }
                    }
                    else if (prop.name.equals("VoucherTransactionType"))
                    {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                // The text goes through the enum's fromString, and getProperty
                                // writes the value back with toString, so those two must agree for
                                // a value to round-trip.
                                this.VoucherTransactionType_2 = ACCEnums.VoucherTransactionType.fromString(j.toString());
                            }
                        }
                        else if (obj != null && obj instanceof ACCEnums.VoucherTransactionType )
                        {
                            this.VoucherTransactionType_2 = (ACCEnums.VoucherTransactionType)obj;
                        }
                    }
                    else if (prop.name.equals("Amount"))
                    {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                // Non-numeric text, such as an empty element, throws
                                // NumberFormatException here, as it does for ForeignAmount below.
                                this.Amount = new BigDecimal(j.toString());
                            }
                        }
                        else if (obj != null && obj instanceof BigDecimal )
                        {
                            this.Amount = (BigDecimal)obj;
                        }
                    }
                    else if (prop.name.equals("CurrencyCode"))
                    {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                // Codes are stored as the raw text, with no check of length or
                                // case.
                                this.CurrencyCode = j.toString();
                            }
                        }
                        else if (obj != null && obj instanceof String )
                        {
                            this.CurrencyCode = (String)obj;
                        }
                    }
                    else if (prop.name.equals("ForeignAmount"))
                    {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                this.ForeignAmount = new BigDecimal(j.toString());
                            }
                        }
                        else if (obj != null && obj instanceof BigDecimal )
                        {
                            this.ForeignAmount = (BigDecimal)obj;
                        }
                    }
                    else if (prop.name.equals("ForeignCurrencyCode"))
                    {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                this.ForeignCurrencyCode = j.toString();
                            }
                        }
                        else if (obj != null && obj instanceof String )
                        {
                            this.ForeignCurrencyCode = (String)obj;
                        }
                    }
                    else if (prop.name.equals("RecordLocator"))
                    {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class))
                        {
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null)
                            {
                                this.RecordLocator = j.toString();
                            }
                        }
                        else if (obj != null && obj instanceof String )
                        {
                            this.RecordLocator = (String)obj;
                        }
                    }
                }
            }
        }

        @Override
        public Object getProperty(int propertyIndex) 
        {   
            // Base properties take indices 0 to count-1 and this class's eight follow; with a base
            // of 3 properties, VoucherID is index 3 and RecordLocator index 10.
            int count = super.getPropertyCount();
            if (propertyIndex == count + 0)
            {
                // SoapPrimitive.NullSkip is returned in place of null so the ksoap2 writer leaves
                // the element out for an unset field.
                return this.VoucherID != null ? this.VoucherID : SoapPrimitive.NullSkip;
            }
            if (propertyIndex == count + 1)
            {
                return this.VoucherTransactionID != null ? this.VoucherTransactionID : SoapPrimitive.NullSkip;
            }
            if (propertyIndex == count + 2)
            {
                // Enum and decimal fields go out as strings, matching the STRING_CLASS type
                // getPropertyInfo declares for them, while the two IDs stay Long to match
                // LONG_CLASS.
                return this.VoucherTransactionType_2 != null ? this.VoucherTransactionType_2.toString() : SoapPrimitive.NullSkip;
            }
            if (propertyIndex == count + 3)
            {
                return this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip;
            }
            if (propertyIndex == count + 4)
            {
                return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
            }
            if (propertyIndex == count + 5)
            {
                return this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip;
            }
            if (propertyIndex == count + 6)
            {
                return this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip;
            }
            if (propertyIndex == count + 7)
            {
                return this.RecordLocator != null ? this.RecordLocator : SoapPrimitive.NullSkip;
            }
        	// Indices below count, and any past this class's range, are passed to the base.
        	return super.getProperty(propertyIndex);
        }

        @Override
        public int getPropertyCount() {
            // Eight equals the number of index branches in getProperty and getPropertyInfo and has
            // to change with them.
            return super.getPropertyCount() + 8;
        }

        @Override
        public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
        {
            // Uses the same offset as getProperty, so the name and type given for count+n describe
            // the value getProperty returns for count+n.
            int count = super.getPropertyCount();
            if (propertyIndex == count + 0)
            {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "VoucherID";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            if (propertyIndex == count + 1)
            {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "VoucherTransactionID";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            if (propertyIndex == count + 2)
            {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "VoucherTransactionType";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            if (propertyIndex == count + 3)
            {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Amount";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            if (propertyIndex == count + 4)
            {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CurrencyCode";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            if (propertyIndex == count + 5)
            {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ForeignAmount";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            if (propertyIndex == count + 6)
            {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ForeignCurrencyCode";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            if (propertyIndex == count + 7)
            {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "RecordLocator";
                info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
            }
            // Called for every index after the branches above, so anything the base writes into
            // info for one of these indices is applied last.
            super.getPropertyInfo(propertyIndex, arg1, info);
        }

        /**
         * Values arrive only through the parsing constructor; this method stores nothing.
         */
        @Override
        public void setProperty(int arg0, Object arg1)
        {
        }

    
    
}
