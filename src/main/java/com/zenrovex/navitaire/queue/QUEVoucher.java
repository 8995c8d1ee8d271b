/*
 * Represents a voucher record with eighteen fields of its own layered over the properties
 * inherited from QUEModifiedMessage, and converts it to and from ksoap2 form. The parsing
 * constructor first hands the incoming object to the superclass constructor, then scans the same
 * properties for the names this class owns. For serialization, own properties are numbered after
 * the superclass's. With n = super.getPropertyCount(), indexes n to n+17 map here and lower ones
 * go to the superclass, so getProperty, getPropertyInfo and getPropertyCount must use the same
 * offset and order. Enums, amounts and the expiration date travel as strings.
 */
package com.zenrovex.navitaire.queue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class QUEVoucher extends QUEModifiedMessage implements KvmSerializable {

    /**
     * Every scalar field is boxed so that null means not set; getProperty turns null into the
     * NullSkip marker.
     */
    public Long VoucherID;

    /**
     * Filled from and written as the wire property named VoucherType; the _2 suffix does not
     * appear on the wire.
     */
    public QUEEnums.VoucherType VoucherType_2;

    public String VoucherBasisCode;

    public Long VoucherIssuanceID;

    public QUEEnums.VoucherStatus Status;

    public String VoucherReference;

    public String Password;

    /**
     * Amount, Available and ForeignAmount are BigDecimal, parsed from the primitive's text and
     * sent back via toString, so digits and scale survive the round trip: "10.50" is read with
     * scale 2 and written as "10.50".
     */
    public BigDecimal Amount;

    public BigDecimal Available;

    public String CurrencyCode;

    public BigDecimal ForeignAmount;

    public String ForeignCurrencyCode;

    /**
     * Parsed with QUEHelper.ConvertFromWebService on input and formatted with
     * QUEHelper.getDateTimeFormat on output, so the two helpers must agree on the text form for a
     * round trip to keep the value.
     */
    public Date Expiration;

    public String RecordLocator;

    public String LastName;

    public String FirstName;

    public Long PersonID;

    /**
     * Starts as an empty array, so a voucher built without transactions still has a non-null list
     * unless null is assigned.
     */
    public QUEArrayOfVoucherTransaction VoucherTransactions = new QUEArrayOfVoucherTransaction();

    public QUEVoucher() {
    }

    /**
     * The superclass constructor and this body receive the same paramObj and envelope, so one
     * SoapObject feeds inherited and own fields alike.
     */
    public QUEVoucher(Object paramObj, QUEExtendedSoapSerializationEnvelope envelope) {
        // inherited members
        super(paramObj, envelope);
        // This check comes after the superclass constructor, which Java requires to run first; a
        // null argument leaves every own field at its default.
        if (paramObj == null) {
            return;
        }
        // A non-AttributeContainer argument throws ClassCastException; a container that is not a
        // SoapObject leaves own fields unset.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Each property is matched by exact, case-sensitive name; names owned by the
            // superclass, and unknown ones, fall through every branch and are ignored here, and a
            // repeated name overwrites the earlier value.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soapObject.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("VoucherID")) {
                    // Exact class test: a SoapPrimitive is parsed from its text, an already typed
                    // Long is taken directly, and any other type is ignored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // new Long throws NumberFormatException for text that is not a whole
                            // number in the long range, for example "12.0", and that aborts
                            // construction.
                            this.VoucherID = new Long(j.toString());
                        }
                    } else if (obj != null && obj instanceof Long) {
                        this.VoucherID = (Long) obj;
                    }
                } else if (info.name.equals("VoucherType")) {
                    // Same exact-class test as above; the enum text goes through
                    // VoucherType.fromString, and that method's handling of unknown text decides
                    // what is stored.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.VoucherType_2 = QUEEnums.VoucherType.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof QUEEnums.VoucherType) {
                        this.VoucherType_2 = (QUEEnums.VoucherType) obj;
                    }
                } else if (info.name.equals("VoucherBasisCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.VoucherBasisCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.VoucherBasisCode = (String) obj;
                    }
                } else if (info.name.equals("VoucherIssuanceID")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.VoucherIssuanceID = new Long(j.toString());
                        }
                    } else if (obj != null && obj instanceof Long) {
                        this.VoucherIssuanceID = (Long) obj;
                    }
                } else if (info.name.equals("Status")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.Status = QUEEnums.VoucherStatus.fromString(j.toString());
                        }
                    } else if (obj != null && obj instanceof QUEEnums.VoucherStatus) {
                        this.Status = (QUEEnums.VoucherStatus) obj;
                    }
                } else if (info.name.equals("VoucherReference")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.VoucherReference = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.VoucherReference = (String) obj;
                    }
                } else if (info.name.equals("Password")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.Password = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.Password = (String) obj;
                    }
                } else if (info.name.equals("Amount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // BigDecimal(String) accepts forms such as "12.50" or "1E+3" and
                            // throws NumberFormatException on other text.
                            this.Amount = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.Amount = (BigDecimal) obj;
                    }
                } else if (info.name.equals("Available")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.Available = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.Available = (BigDecimal) obj;
                    }
                } else if (info.name.equals("CurrencyCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CurrencyCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.CurrencyCode = (String) obj;
                    }
                } else if (info.name.equals("ForeignAmount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.ForeignAmount = new BigDecimal(j.toString());
                        }
                    } else if (obj != null && obj instanceof BigDecimal) {
                        this.ForeignAmount = (BigDecimal) obj;
                    }
                } else if (info.name.equals("ForeignCurrencyCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.ForeignCurrencyCode = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.ForeignCurrencyCode = (String) obj;
                    }
                } else if (info.name.equals("Expiration")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.Expiration = QUEHelper.ConvertFromWebService(j.toString());
                        }
                    } else if (obj != null && obj instanceof Date) {
                        this.Expiration = (Date) obj;
                    }
                } else if (info.name.equals("RecordLocator")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.RecordLocator = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.RecordLocator = (String) obj;
                    }
                } else if (info.name.equals("LastName")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.LastName = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.LastName = (String) obj;
                    }
                } else if (info.name.equals("FirstName")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.FirstName = j.toString();
                        }
                    } else if (obj != null && obj instanceof String) {
                        this.FirstName = (String) obj;
                    }
                } else if (info.name.equals("PersonID")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.PersonID = new Long(j.toString());
                        }
                    } else if (obj != null && obj instanceof Long) {
                        this.PersonID = (Long) obj;
                    }
                } else if (info.name.equals("VoucherTransactions")) {
                    Object j = obj;
                    // The raw value, even null or a non-SoapObject, is handed to the array
                    // constructor with the envelope and replaces the empty default.
                    this.VoucherTransactions = new QUEArrayOfVoucherTransaction(j, envelope);
                }
            }
        }
    }

    /**
     * Indexes are offset by the superclass's count: if the superclass reports 4 properties, index
     * 4 is VoucherID, index 8 is Status and index 21 is VoucherTransactions.
     */
    @Override
    public Object getProperty(int propertyIndex) {
        // Read on every call rather than cached, so the offset follows whatever the superclass
        // reports.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {

            return (this.VoucherID != null) ? this.VoucherID : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 1) {

            // Enum values are sent as their toString text, which matches the STRING_CLASS type
            // declared for this index in getPropertyInfo.
            return (this.VoucherType_2 != null) ? this.VoucherType_2.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 2) {

            return (this.VoucherBasisCode != null) ? this.VoucherBasisCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 3) {

            return (this.VoucherIssuanceID != null) ? this.VoucherIssuanceID : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 4) {

            return (this.Status != null) ? this.Status.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 5) {

            return (this.VoucherReference != null) ? this.VoucherReference : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 6) {

            return (this.Password != null) ? this.Password : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 7) {

            // Uses toString, not toPlainString, so a value held in exponent form, such as one
            // parsed from "1E+3", is sent as "1E+3" rather than "1000".
            return (this.Amount != null) ? this.Amount.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 8) {

            return (this.Available != null) ? this.Available.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 9) {

            return (this.CurrencyCode != null) ? this.CurrencyCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 10) {

            return (this.ForeignAmount != null) ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 11) {

            return (this.ForeignCurrencyCode != null) ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 12) {

            // The formatter from QUEHelper.getDateTimeFormat is fetched on every call and turns
            // the Date into the text declared as STRING_CLASS.
            return (this.Expiration != null) ? QUEHelper.getDateTimeFormat().format(this.Expiration) : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 13) {

            return (this.RecordLocator != null) ? this.RecordLocator : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 14) {

            return (this.LastName != null) ? this.LastName : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 15) {

            return (this.FirstName != null) ? this.FirstName : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 16) {

            return (this.PersonID != null) ? this.PersonID : SoapPrimitive.NullSkip;
        } else if (propertyIndex == count + 17) {

            // Returned as the array object itself rather than as text, matching VECTOR_CLASS in
            // getPropertyInfo.
            return (this.VoucherTransactions != null) ? this.VoucherTransactions : SoapPrimitive.NullSkip;
        }
        // Lower indexes belong to the superclass, and indexes past n+17 also go there rather than
        // returning null directly.
        return super.getProperty(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        // With n inherited properties the voucher reports n+18; with n = 4 that is 22, covering
        // indexes 0 through 21.
        return super.getPropertyCount() + 18;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable metadata, PropertyInfo info) {
        // Uses the same offset as getProperty, so each index names the same property in both
        // methods.
        int count = super.getPropertyCount();
        if (propertyIndex == count + 0) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 1) {
            // Declared as STRING_CLASS although held as an enum, because getProperty sends its
            // text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherBasisCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 3) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherIssuanceID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        // Status, like VoucherType, is declared STRING_CLASS because its enum text is sent.
        if (propertyIndex == count + 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherReference";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Password";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 7) {
            // Amounts are declared as strings to match the toString text that getProperty returns
            // for them.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Amount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Available";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignAmount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 11) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignCurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 12) {
            // Declared as a string because the date is sent as formatted text.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Expiration";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 14) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "LastName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 15) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FirstName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 16) {
            // PersonID, VoucherID and VoucherIssuanceID are the Long properties, declared
            // LONG_CLASS and sent as Long objects rather than text.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "PersonID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == count + 17) {
            // The only list property, declared VECTOR_CLASS like the list properties of
            // QUEQueueFlightResponseData.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "VoucherTransactions";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        // Called for every index after the own-property checks, so indexes below the offset are
        // described by the superclass; for own indexes the superclass receives info already filled
        // in.
        super.getPropertyInfo(propertyIndex, metadata, info);
    }

    /**
     * Does nothing, so values reach the fields only through the parsing constructor or direct
     * assignment.
     */
    @Override
    public void setProperty(int index, Object value) {

    }

}
