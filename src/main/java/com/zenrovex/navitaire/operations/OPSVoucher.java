/*
 * Maps a voucher record between a ksoap2 SOAP object tree and typed Java fields, in both
 * directions. The parsing constructor walks the incoming SoapObject's properties by element name
 * and converts each one into a field. On the way out, ksoap2 asks getPropertyCount for the total,
 * then calls getPropertyInfo and getProperty with the same index. Indices below the parent's count
 * go to OPSModifiedMessage, and this class's 18 elements take the slots just after them. The
 * offsets 0 to 17 must stay identical in getProperty and getPropertyInfo, and must match the 18 in
 * getPropertyCount, or names and values will drift out of line.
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
 * Extends OPSModifiedMessage, so its parent's properties are serialized and parsed ahead of the
 * voucher elements. Every field here is public and starts as null, apart from VoucherTransactions.
 */
public class OPSVoucher extends OPSModifiedMessage implements KvmSerializable, Serializable
{

    public Long VoucherID;
    /**
     * Carries the element named "VoucherType". The field name differs from the wire name, so both
     * the parser and getPropertyInfo use the literal "VoucherType" and not the field name.
     */
    public OPSEnums.VoucherType VoucherType_2;
    public String VoucherBasisCode;
    public Long VoucherIssuanceID;
    public OPSEnums.VoucherStatus Status;
    public String VoucherReference;
    public String Password;
    /**
     * Amount, Available and ForeignAmount are parsed from text with new BigDecimal, so the textual
     * scale is kept: "12.50" stays at scale 2. When written out they go back through toString.
     */
    public BigDecimal Amount;
    public BigDecimal Available;
    public String CurrencyCode;
    public BigDecimal ForeignAmount;
    public String ForeignCurrencyCode;
    /**
     * Filled through OPSHelper.ConvertFromWebService when parsing. When serializing it is written
     * with OPSHelper.getDateTimeFormat, so both helpers must agree on the same text layout.
     */
    public Date Expiration;
    public String RecordLocator;
    public String LastName;
    public String FirstName;
    public Long PersonID;
    /**
     * The one collection field, sent with VECTOR_CLASS. Both constructors give it an empty array
     * before anything else, so a freshly built voucher never holds null here.
     */
    public OPSArrayOfVoucherTransaction VoucherTransactions;

    /**
     * Builds an empty voucher for outgoing requests. Only VoucherTransactions is allocated, so
     * getProperty returns NullSkip for every other voucher element until a caller sets it.
     */
    public OPSVoucher()
    {
        VoucherTransactions = new OPSArrayOfVoucherTransaction();
    }

    /**
     * Parses a voucher from a ksoap2 response node. Parent fields are filled first by the super
     * call, and then each child property of the node is matched on its element name.
     */
    public OPSVoucher(Object obj, OPSExtendedSoapSerializationEnvelope envelope)
    {
        super(obj, envelope);
        // Allocated before the null check, so even a null obj leaves an empty transaction list
        // rather than a null one.
        VoucherTransactions = new OPSArrayOfVoucherTransaction();
        if (obj == null)
            return;
        // The cast is not guarded: an obj that is not an AttributeContainer throws
        // ClassCastException here. An AttributeContainer that is not a SoapObject skips the loop
        // and leaves every voucher field null.
        AttributeContainer inObj = (AttributeContainer)obj;
        if (inObj instanceof org.ksoap2.serialization.SoapObject)
        {
            SoapObject soapObject = (SoapObject)inObj;
            int size = soapObject.getPropertyCount();
            // Properties are visited in document order. An element name that appears twice
            // overwrites the earlier value, and names not listed below are ignored without error.
            for (int i0 = 0; i0 < size; i0++)
            {
                org.ksoap2.serialization.PropertyInfo info = soapObject.getPropertyInfo(i0);
                Object value = info.getValue();
                if (info.name.equals("VoucherID"))
                {
                    // The exact class comparison means only a plain SoapPrimitive takes the
                    // text-parsing branch. Any other value, including a SoapPrimitive subclass,
                    // falls to the instanceof test, and a value matching neither leaves the field
                    // unchanged.
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        // new Long parses the primitive's text, so "42" becomes 42L. Non-numeric
                        // or empty text throws NumberFormatException, which aborts the rest of the
                        // constructor.
                        if (j.toString() != null)
                            VoucherID = new Long(j.toString());
                    } else
                    if (value != null && (value instanceof Long))
                        VoucherID = (Long)value;
                } else
                if (info.name.equals("VoucherType"))
                {
                    // Enum text is turned into a value by OPSEnums.VoucherType.fromString. An
                    // already-typed enum value is taken as it is.
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            VoucherType_2 = OPSEnums.VoucherType.fromString(j.toString());
                    } else
                    if (value != null && (value instanceof OPSEnums.VoucherType))
                        VoucherType_2 = (OPSEnums.VoucherType)value;
                } else
                if (info.name.equals("VoucherBasisCode"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            VoucherBasisCode = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        VoucherBasisCode = (String)value;
                } else
                if (info.name.equals("VoucherIssuanceID"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            VoucherIssuanceID = new Long(j.toString());
                    } else
                    if (value != null && (value instanceof Long))
                        VoucherIssuanceID = (Long)value;
                } else
                if (info.name.equals("Status"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            Status = OPSEnums.VoucherStatus.fromString(j.toString());
                    } else
                    if (value != null && (value instanceof OPSEnums.VoucherStatus))
                        Status = (OPSEnums.VoucherStatus)value;
                } else
                if (info.name.equals("VoucherReference"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            VoucherReference = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        VoucherReference = (String)value;
                } else
                if (info.name.equals("Password"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            Password = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        Password = (String)value;
                } else
                if (info.name.equals("Amount"))
                {
                    // Text such as "150.00" becomes a BigDecimal of 150.00. Text that is not a
                    // decimal number throws NumberFormatException out of the constructor.
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            Amount = new BigDecimal(j.toString());
                    } else
                    if (value != null && (value instanceof BigDecimal))
                        Amount = (BigDecimal)value;
                } else
                if (info.name.equals("Available"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            Available = new BigDecimal(j.toString());
                    } else
                    if (value != null && (value instanceof BigDecimal))
                        Available = (BigDecimal)value;
                } else
                if (info.name.equals("CurrencyCode"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            CurrencyCode = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        CurrencyCode = (String)value;
                } else
                if (info.name.equals("ForeignAmount"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            ForeignAmount = new BigDecimal(j.toString());
                    } else
                    if (value != null && (value instanceof BigDecimal))
                        ForeignAmount = (BigDecimal)value;
                } else
                if (info.name.equals("ForeignCurrencyCode"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            ForeignCurrencyCode = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        ForeignCurrencyCode = (String)value;
                } else
                if (info.name.equals("Expiration"))
                {
                    // Only the text form goes through the web-service date conversion. A value
                    // that already arrives as a java.util.Date is assigned directly.
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            Expiration = OPSHelper.ConvertFromWebService(j.toString());
                    } else
                    if (value != null && (value instanceof Date))
                        Expiration = (Date)value;
                } else
                if (info.name.equals("RecordLocator"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            RecordLocator = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        RecordLocator = (String)value;
                } else
                if (info.name.equals("LastName"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            LastName = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        LastName = (String)value;
                } else
                if (info.name.equals("FirstName"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            FirstName = j.toString();
                    } else
                    if (value != null && (value instanceof String))
                        FirstName = (String)value;
                } else
                if (info.name.equals("PersonID"))
                {
                    if (value != null && value.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class))
                    {
                        org.ksoap2.serialization.SoapPrimitive j = (org.ksoap2.serialization.SoapPrimitive)value;
                        if (j.toString() != null)
                            PersonID = new Long(j.toString());
                    } else
                    if (value != null && (value instanceof Long))
                        PersonID = (Long)value;
                } else
                if (info.name.equals("VoucherTransactions"))
                {
                    // The raw value is passed on unchecked, whatever its type and even if null.
                    // OPSArrayOfVoucherTransaction's constructor handles the conversion, and this
                    // replaces the empty list set earlier.
                    Object j = value;
                    VoucherTransactions = new OPSArrayOfVoucherTransaction(j, envelope);
                } 
            }

        }
    }

    /**
     * Returns the value for a serialization slot. The slot is counted from the end of the parent's
     * properties: if the parent reports 3, index 3 yields VoucherID, index 20 yields
     * VoucherTransactions, and index 2 falls through to super.getProperty.
     */
    public Object getProperty(int propertyIndex)
    {
        // The parent count is read again on every call, so the offsets follow whatever
        // OPSModifiedMessage reports at that moment.
        int count = super.getPropertyCount();
        // A null field returns SoapPrimitive.NullSkip instead of null, so ksoap2 leaves that
        // element out of the message instead of writing an empty or nil element.
        if (propertyIndex == count + 0)
            return VoucherID != null ? ((Object) (VoucherID)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        // Enums, like the BigDecimal amounts below, are handed over as their toString text. This
        // agrees with the STRING_CLASS type that getPropertyInfo declares for these slots.
        if (propertyIndex == count + 1)
            return VoucherType_2 != null ? ((Object) (VoucherType_2.toString())) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 2)
            return VoucherBasisCode != null ? ((Object) (VoucherBasisCode)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 3)
            return VoucherIssuanceID != null ? ((Object) (VoucherIssuanceID)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 4)
            return Status != null ? ((Object) (Status.toString())) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 5)
            return VoucherReference != null ? ((Object) (VoucherReference)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 6)
            return Password != null ? ((Object) (Password)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 7)
            return Amount != null ? ((Object) (Amount.toString())) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 8)
            return Available != null ? ((Object) (Available.toString())) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 9)
            return CurrencyCode != null ? ((Object) (CurrencyCode)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 10)
            return ForeignAmount != null ? ((Object) (ForeignAmount.toString())) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 11)
            return ForeignCurrencyCode != null ? ((Object) (ForeignCurrencyCode)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        // The date is formatted here instead of being passed as a Date, to match the STRING_CLASS
        // declared for the Expiration slot.
        if (propertyIndex == count + 12)
            return Expiration != null ? ((Object) (OPSHelper.getDateTimeFormat().format(Expiration))) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 13)
            return RecordLocator != null ? ((Object) (RecordLocator)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 14)
            return LastName != null ? ((Object) (LastName)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 15)
            return FirstName != null ? ((Object) (FirstName)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        if (propertyIndex == count + 16)
            return PersonID != null ? ((Object) (PersonID)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        // Only this last test has an else, so any index not caught by the tests above reaches the
        // parent. That covers indices below the parent count as well as those past count + 17.
        if (propertyIndex == count + 17)
            return VoucherTransactions != null ? ((Object) (VoucherTransactions)) : org.ksoap2.serialization.SoapPrimitive.NullSkip;
        else
            return super.getProperty(propertyIndex);
    }

    /**
     * Adds exactly 18 voucher slots after the parent's. Adding or removing an element means
     * changing this number together with the offset tables in getProperty and getPropertyInfo.
     */
    public int getPropertyCount()
    {
        return super.getPropertyCount() + 18;
    }

    /**
     * Describes the slot that getProperty fills for the same index: the wire name, the namespace
     * and the ksoap2 type. Every voucher element uses the same Voucher data-contract namespace.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable table, org.ksoap2.serialization.PropertyInfo pi)
    {
        // Uses the same base as getProperty, so count + n names the element whose value
        // getProperty returns at count + n.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0)
        {
            // VoucherID, VoucherIssuanceID and PersonID are declared LONG_CLASS and returned as
            // Long objects. All the other scalar slots are declared STRING_CLASS and returned as
            // strings.
            pi.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
            pi.name = "VoucherID";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 1)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "VoucherType";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 2)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "VoucherBasisCode";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 3)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
            pi.name = "VoucherIssuanceID";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 4)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "Status";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 5)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "VoucherReference";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 6)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "Password";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 7)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "Amount";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 8)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "Available";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 9)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "CurrencyCode";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 10)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "ForeignAmount";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 11)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "ForeignCurrencyCode";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 12)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "Expiration";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 13)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "RecordLocator";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 14)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "LastName";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 15)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            pi.name = "FirstName";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 16)
        {
            pi.type = org.ksoap2.serialization.PropertyInfo.LONG_CLASS;
            pi.name = "PersonID";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 17)
        {
            // VECTOR_CLASS tells ksoap2 to write the OPSArrayOfVoucherTransaction value as a
            // repeated list of child elements.
            pi.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
            pi.name = "VoucherTransactions";
            pi.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        // The parent is called for every index, this class's own slots included, after pi has been
        // filled above. Whatever it writes for an index therefore comes after the voucher values
        // set here.
        super.getPropertyInfo(propertyIndex, table, pi);
    }



    /**
     * The method body is empty, so this call changes no field. Incoming data reaches the voucher
     * fields only through the parsing constructor, or by assigning the public fields directly.
     */
    public void setProperty(int i0, Object obj)
    {
    }
}
