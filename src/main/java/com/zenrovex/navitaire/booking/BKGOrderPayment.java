/*
 * Converts a booking payment record between Java fields and a SOAP element through the ksoap2
 * serialization interfaces. Reading goes through the two-argument constructor, which walks a
 * parsed SoapObject and copies each recognised child by name into the matching public field,
 * turning text into Integer, Long or BigDecimal where the field needs it. Writing goes the other
 * way: getPropertyCount gives the number of slots, getPropertyInfo gives each slot's name, type
 * and namespace, and getProperty gives its value, so all three must keep one index order. Null
 * fields are omitted on output.
 */
package com.zenrovex.navitaire.booking;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/** The Class BKGOrderPayment. */
public class BKGOrderPayment extends AttributeContainer implements KvmSerializable, Serializable {

    /** The Currency code. */
    public String CurrencyCode;

    /** The Foreign currency code. */
    public String ForeignCurrencyCode;

    /** The Culture code. */
    public String CultureCode;

    /** The Payment sequence. */
    public Integer PaymentSequence;

    /** The Payment type code. */
    public String PaymentTypeCode;

    /** The Description. */
    public String Description;

    /** The CC name. */
    public String CCName;

    /** The CC number. */
    public String CCNumber;

    /** The Account number id. */
    public Long AccountNumberID;

    /** The CC expiration. */
    public String CCExpiration;

    /** The CC CVV. */
    public String CCCvv;

    /** The Amount. */
    public BigDecimal Amount;

    /** The Foreign amount. */
    public BigDecimal ForeignAmount;

    /** The Issue number. */
    public String IssueNumber;

	/**
	 * Instantiates a new <code>BKGOrderPayment</code>.
	 */
	public BKGOrderPayment() {}

    /**
     * Instantiates a new order payment.
     *
     * @param in the SOAP object to read the properties from, may be null
     * @param envelope the envelope
     */
    public BKGOrderPayment(Object in, BKGExtendedSoapSerializationEnvelope envelope) {
        // A null input leaves every field null, the same state the no-argument constructor gives,
        // so a caller can pass an absent child element straight through.
        if (in == null) {
            return;
        }
        // The cast runs before the type test, so an input that is not an AttributeContainer fails
        // here with a ClassCastException instead of being skipped.
        AttributeContainer inObj = (AttributeContainer) in;
        // Only a SoapObject carries named children; any other AttributeContainer, such as a bare
        // SoapPrimitive, passes the cast but leaves all fields null.
        if (inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Children are matched by name, not position, so their order in the message does not
            // matter; a name that appears twice ends with the last value read, and names not
            // listed below are ignored.
            for (int propertyIndex = 0; propertyIndex < size; propertyIndex++) {
                PropertyInfo info = soapObject.getPropertyInfo(propertyIndex);
                Object obj = info.getValue();
                // Names are compared with equals, so matching is exact and case-sensitive: a child
                // called currencycode would fall through every branch and be ignored.
                if (info.name.equals("CurrencyCode")) {
                    // The test uses the exact class rather than instanceof, so only a plain
                    // SoapPrimitive takes this branch; a subclass of it fails both this test and
                    // the String test and leaves the field unchanged.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        // The guard keeps a primitive whose text is null from overwriting a value
                        // already set, for example by an earlier child with the same name.
                        if (j.toString() != null) {
                            this.CurrencyCode = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        // This branch accepts a value already held as a String; a value of any
                        // other non-primitive type is dropped and the field keeps its previous
                        // value.
                        this.CurrencyCode = (String) obj ;
                    }

                } else if (info.name.equals("ForeignCurrencyCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.ForeignCurrencyCode = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.ForeignCurrencyCode = (String) obj ;
                    }

                } else if (info.name.equals("CultureCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CultureCode = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.CultureCode = (String) obj ;
                    }

                } else if (info.name.equals("PaymentSequence")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Integer.parseInt accepts an optional sign and decimal digits only,
                            // so "3" gives 3 while "3.0", " 3" or an empty string throws
                            // NumberFormatException out of the constructor and aborts the whole
                            // read.
                            this.PaymentSequence = Integer.parseInt(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Integer){
                        // Unlike the text fields, this fallback expects an Integer, so a Long or
                        // String value for PaymentSequence is ignored.
                        this.PaymentSequence = (Integer) obj ;
                    }

                } else if (info.name.equals("PaymentTypeCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.PaymentTypeCode = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.PaymentTypeCode = (String) obj ;
                    }

                } else if (info.name.equals("Description")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.Description = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.Description = (String) obj ;
                    }

                } else if (info.name.equals("CCName")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CCName = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.CCName = (String) obj ;
                    }

                } else if (info.name.equals("CCNumber")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CCNumber = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.CCNumber = (String) obj ;
                    }

                } else if (info.name.equals("AccountNumberID")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // The Long constructor parses like Long.parseLong: "1234567890123"
                            // gives 1234567890123, while text beyond the long range or with a
                            // decimal point throws NumberFormatException.
                            this.AccountNumberID = new Long(j.toString());
                        }
                    }else if (obj!= null && obj instanceof Long){
                        this.AccountNumberID = (Long) obj ;
                    }

                } else if (info.name.equals("CCExpiration")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // CCExpiration is copied as plain text with no format check, so it is
                            // stored exactly as received, in whatever layout the message uses.
                            this.CCExpiration = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.CCExpiration = (String) obj ;
                    }

                } else if (info.name.equals("CCCvv")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.CCCvv = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.CCCvv = (String) obj ;
                    }

                } else if (info.name.equals("Amount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // BigDecimal keeps the scale of the text, so "12.50" becomes 12.50
                            // with scale 2, which is not equal by equals to 12.5; text such as
                            // "1,250.00" throws NumberFormatException.
                            this.Amount = new BigDecimal(j.toString());
                        }
                    }else if (obj!= null && obj instanceof BigDecimal){
                        this.Amount = (BigDecimal) obj ;
                    }

                } else if (info.name.equals("ForeignAmount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            // Parsed the same way as Amount and read independently of it; no
                            // conversion between the two amounts or their currency codes happens
                            // here.
                            this.ForeignAmount = new BigDecimal(j.toString());
                        }
                    }else if (obj!= null && obj instanceof BigDecimal){
                        this.ForeignAmount = (BigDecimal) obj ;
                    }

                } else if (info.name.equals("IssueNumber")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j =(SoapPrimitive) obj;
                        if (j.toString() != null) {
                            this.IssueNumber = j.toString();
                        }
                    }else if (obj!= null && obj instanceof String){
                        this.IssueNumber = (String) obj ;
                    }

                }
            }
        }
    }

    /* (non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
     */
    @Override
    public Object getProperty(int propertyIndex) {
        // Indices 0 to 13 follow the same order as in getPropertyInfo, so index 11 here must stay
        // Amount there; reordering one method without the other would write a value under the
        // wrong element name.
        if (propertyIndex == 0) {
            // A null field returns SoapPrimitive.NullSkip, the ksoap2 marker for leaving the
            // element out, so an order payment with only CurrencyCode set writes one child.
            return this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1) {
            return this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2) {
            return  this.CultureCode != null ? this.CultureCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3) {
            // The Integer is returned as an object and typed INTEGER_CLASS in getPropertyInfo,
            // leaving its text form to the serializer.
            return  this.PaymentSequence != null ? this.PaymentSequence : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 4) {
            return  this.PaymentTypeCode != null ? this.PaymentTypeCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 5) {
            return   this.Description != null ? this.Description : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 6) {
            return this.CCName != null ? this.CCName : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 7) {
            return  this.CCNumber != null ? this.CCNumber : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 8) {
            // AccountNumberID is returned as a Long and described as LONG_CLASS at the same index,
            // so value and declared type agree.
            return  this.AccountNumberID != null ?  this.AccountNumberID: SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 9) {
            return   this.CCExpiration != null ? this.CCExpiration : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 10) {
            return  this.CCCvv != null ? this.CCCvv : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 11) {
            // Amounts are turned into text here, matching the STRING_CLASS type given for index
            // 11; BigDecimal.toString keeps the scale, so 12.50 is written as "12.50", but a value
            // created from "1E+3" is written as "1E+3".
            return this.Amount !=  null ?  this.Amount.toString() : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 12) {
            return  this.ForeignAmount != null ?  this.ForeignAmount.toString() : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 13) {
            return this.IssueNumber != null ? this.IssueNumber : SoapPrimitive.NullSkip;
        }
        // An index outside 0 to 13 returns null rather than NullSkip; a caller that stays below
        // getPropertyCount never reaches this.
        return null;
    }

    /* (non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
     */
    @Override
    public int getPropertyCount() {
        // The count must equal the number of index branches in getProperty and getPropertyInfo;
        // raising it without adding a branch would make the extra slot return null and leave its
        // PropertyInfo unnamed.
        return 14;
    }

    /* (non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable#getPropertyInfo(int, java.util.Hashtable, org.ksoap2.serialization.PropertyInfo)
     */
    @SuppressWarnings("rawtypes")
	@Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Each branch fills the caller's PropertyInfo in place; an index with no branch leaves
        // info exactly as the caller passed it.
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            // Every element of this type uses the same common data-contract namespace, so a
            // namespace change has to be made in all fourteen branches.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignCurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CultureCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "PaymentSequence";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentTypeCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Description";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CCName";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CCNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 8) {
            // The declared types must agree with what getProperty returns: LONG_CLASS here pairs
            // with the Long value at index 8.
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "AccountNumberID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CCExpiration";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CCCvv";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 11) {
            // Amount is declared STRING_CLASS because getProperty hands out its text form, not the
            // BigDecimal; changing either side alone would mismatch type and value.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Amount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignAmount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        // IssueNumber is the last slot, at index 13, which is why getPropertyCount returns 14.
        if (propertyIndex == 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "IssueNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }

    /* (non-Javadoc)
     * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
     */
    @Override
    public void setProperty(int index, Object value) {
    }

}
