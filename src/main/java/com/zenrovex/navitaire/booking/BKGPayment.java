/*
 * Maps one payment record between ksoap2 SOAP objects and typed Java fields, in both directions.
 * Incoming data enters through the two-argument constructor. It lets the base class read its own
 * properties, then walks the SoapObject's children by name. It parses text primitives into Long,
 * BigDecimal, Integer, Boolean, enum or date values, and hands nested elements to the envelope or
 * to the array types. Outgoing data leaves through getProperty, getPropertyCount and
 * getPropertyInfo, which share one index scheme: the base class owns indices below its own count
 * and this class owns the next 48, in a fixed order. The three methods must agree on that order,
 * because a writer pairs the value at an index with the name and type reported for the same index.
 */
package com.zenrovex.navitaire.booking;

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
 * A payment message whose 48 own properties sit after those of BKGStateMessage in the
 * KvmSerializable index space. The public fields are the only state, and both directions of
 * conversion read and write them directly, so setting a field to null makes getProperty return
 * NullSkip for it.
 */
public class BKGPayment extends BKGStateMessage implements KvmSerializable,
		Serializable {
       
    /**
     * Held as an enum but read from element text through fromString and written back with
     * toString, so the wire form depends on those two BKGEnums methods staying inverses of each
     * other.
     */
    public BKGEnums.PaymentReferenceType ReferenceType;
    /**
     * Boxed so that null can mean absent; getProperty sends the Long object itself and
     * getPropertyInfo declares it LONG_CLASS.
     */
    public Long ReferenceID;
    /**
     * Read from and written as the element named PaymentMethodType; the suffix exists only on the
     * Java side, so renaming the field does not change the wire name but changing the string
     * literals does.
     */
    public BKGEnums.PaymentMethodType PaymentMethodType_2;
    /**
     * Copied verbatim from element text and sent back unchanged; this class makes no length or
     * format check on it.
     */
    public String PaymentMethodCode;
    public String CurrencyCode;
    /**
     * Parsed with new BigDecimal from element text and written back with toString, so the scale of
     * the input survives a round trip, e.g. "125.50" is sent again as "125.50", not "125.5".
     */
    public BigDecimal PaymentAmount;
    public String CollectedCurrencyCode;
    public BigDecimal CollectedAmount;
    public String QuotedCurrencyCode;
    public BigDecimal QuotedAmount;
    /**
     * Same enum handling as ReferenceType: fromString on the way in, toString on the way out,
     * declared as STRING_CLASS.
     */
    public BKGEnums.BookingPaymentStatus Status;
    public String AccountNumber;
    public Long AccountNumberID;
    /**
     * Parsed through BKGHelper.ConvertFromWebService and written with
     * BKGHelper.getDateTimeFormat(), so incoming and outgoing date text is governed by those two
     * helpers rather than by this class.
     */
    public java.util.Date Expiration;
    public String AuthorizationCode;
    /**
     * Bound to the element AuthorizationStatus; as with PaymentMethodType_2, only the field name
     * carries the suffix.
     */
    public BKGEnums.AuthorizationStatus AuthorizationStatus_2;
    public Long ParentPaymentID;
    /**
     * Parsed with new Boolean(text), which yields true only for "true" in any letter case; any
     * other text, such as "1" or "yes", gives false rather than null.
     */
    public Boolean Transferred;
    public Long ReconcilliationID;
    public java.util.Date FundedDate;
    /**
     * Parsed with Integer.parseInt, so text such as "3" gives 3, while "3.0" or an empty string
     * throws NumberFormatException out of the constructor.
     */
    public Integer Installments;
    public String PaymentText;
    /**
     * Bound to the element ChannelType and read through BKGEnums.ChannelType.fromString.
     */
    public BKGEnums.ChannelType ChannelType_2;
    public Integer PaymentNumber;
    public String AccountName;
    /**
     * Nested complex value. The constructor obtains it from envelope.get with BKGPointOfSale as
     * the target class, and getPropertyInfo declares that class as the element type.
     */
    public BKGPointOfSale SourcePointOfSale;
    public BKGPointOfSale PointOfSale;
    /**
     * Boxed Long sent at index baseCount + 27; when it is null, getProperty yields NullSkip for
     * that index.
     */
    public Long PaymentID;
    public Boolean Deposit;
    public Long AccountID;
    /**
     * Plain String copied from element text and sent back unchanged at index baseCount + 30
     * whenever it is non-null.
     */
    public String Password;
    public String AccountTransactionCode;
    public Long VoucherID;
    public Long VoucherTransactionID;
    public Boolean OverrideVoucherRestrictions;
    public Boolean OverrideAmount;
    /**
     * String sent at index baseCount + 36, copied from element text with no conversion.
     */
    public String RecordLocator;
    public Boolean PaymentAddedToState;
    /**
     * Nested object resolved through envelope.get with BKGDCC.class, and declared to the writer
     * with that same class at index baseCount + 38.
     */
    public BKGDCC DCC;
    public BKGThreeDSecure ThreeDSecure;
    /**
     * Starts as an empty array rather than null. A payment built with the no-argument constructor,
     * or read from data without a PaymentFields element, therefore still returns the array object
     * at index baseCount + 40 instead of NullSkip.
     */
    public BKGArrayOfPaymentField PaymentFields = new BKGArrayOfPaymentField();
    /**
     * Same default as PaymentFields; it is replaced only when a PaymentAddresses element is
     * present in the incoming data, and it is declared as VECTOR_CLASS.
     */
    public BKGArrayOfPaymentAddress PaymentAddresses = new BKGArrayOfPaymentAddress();
    /**
     * One of five date fields (Expiration, FundedDate, CreatedDate, ModifiedDate, ApprovalDate)
     * that all share the same helper-based parse and format path.
     */
    public java.util.Date CreatedDate;
    public Long CreatedAgentID;
    public java.util.Date ModifiedDate;
    public Long ModifiedAgentID;
    /**
     * Parsed with Integer.parseInt like Installments and PaymentNumber, and declared INTEGER_CLASS
     * at index baseCount + 46.
     */
    public Integer BinRange;
    /**
     * Last of the 48 properties, at index baseCount + 47. Adding a property after it means
     * extending the constructor, getProperty, getPropertyInfo and the count in getPropertyCount
     * together.
     */
    public java.util.Date ApprovalDate;
        
        /**
         * Builds an empty payment for outgoing use. Every field is null except PaymentFields and
         * PaymentAddresses, which hold their empty defaults, and the base class's no-argument
         * constructor runs implicitly.
         */
        public BKGPayment() {
        	
        }
        
        /**
         * Fills the fields from a parsed SOAP node, matching each child property by name against
         * the 48 element names. A SoapPrimitive is converted from its text, and an already typed
         * value of the field's class is taken as is. Anything else, including null, leaves the
         * field at its default. Names that match nothing are ignored, and if a name occurs twice
         * the later occurrence overwrites the earlier one, since each match simply assigns.
         */
        public BKGPayment(Object soapObject, BKGExtendedSoapSerializationEnvelope envelope) {
            // Runs first so the base class reads its own properties from the same node; it
            // receives the object even when that object is null, before the early return below.
            super(soapObject, envelope);
            // A null node yields a payment in the same state as the no-argument constructor, apart
            // from whatever the base constructor set.
            if (soapObject == null)
                return;
            // The cast requires the node to implement AttributeContainer; any other non-null
            // object throws ClassCastException here.
            AttributeContainer inObj = (AttributeContainer) soapObject;
            // Only a SoapObject has child properties to walk; an AttributeContainer of another
            // kind passes through with every field of this class left at its default.
            if (inObj instanceof SoapObject) {
                SoapObject soapObj = (SoapObject)inObj;
                // The count is read once, and indices 0 to len - 1 are visited in the node's
                // property order, which is what lets a later duplicate win.
                int len = soapObj.getPropertyCount();
                for (int i=0; i<len; i++) {
                    // propInfo.name is compared with equals, so matching is case-sensitive:
                    // "paymentamount" would not fill PaymentAmount.
                    PropertyInfo  propInfo = soapObj.getPropertyInfo(i);
                    Object obj = propInfo.getValue();
                    
                    // The if/else-if chain tests names in field order and stops at the first
                    // match, so each child costs at most 48 string comparisons.
                    if (propInfo.name.equals("ReferenceType"))
                    {
                        // getClass().equals demands exactly SoapPrimitive, not a subclass; a
                        // subclass instance would fail this test and also the instanceof test
                        // below, leaving the field unchanged.
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            // Skips a primitive whose text is null, leaving the field unchanged
                            // rather than passing null to fromString.
                            if (j.toString() != null) {
                                ReferenceType = BKGEnums.PaymentReferenceType.fromString(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BKGEnums.PaymentReferenceType) {
                            ReferenceType = (BKGEnums.PaymentReferenceType) obj;
                        }
                    }
                    else if (propInfo.name.equals("ReferenceID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // new Long throws NumberFormatException on text that is not a
                                // plain decimal integer, e.g. "12a". The exception leaves this
                                // constructor, so no payment object is produced.
                                ReferenceID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            ReferenceID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("PaymentMethodType"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Text of the PaymentMethodType element becomes the suffixed
                                // field; what fromString returns for a name it does not know is
                                // decided in BKGEnums.
                                PaymentMethodType_2 = BKGEnums.PaymentMethodType.fromString(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BKGEnums.PaymentMethodType) {
                            PaymentMethodType_2 = (BKGEnums.PaymentMethodType) obj;
                        }
                    }
                    else if (propInfo.name.equals("PaymentMethodCode"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Strings are stored exactly as the primitive's text; this class
                                // does no trimming or case change of its own.
                                PaymentMethodCode = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            PaymentMethodCode = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("CurrencyCode"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                CurrencyCode = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            CurrencyCode = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("PaymentAmount"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // A value such as "1.5E+3" is also accepted by new BigDecimal and
                                // gives 1500 with a negative scale, which toString later writes
                                // back as "1.5E+3".
                                PaymentAmount = new BigDecimal(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BigDecimal) {
                            PaymentAmount = (BigDecimal) obj;
                        }
                    }
                    else if (propInfo.name.equals("CollectedCurrencyCode"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                CollectedCurrencyCode = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            CollectedCurrencyCode = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("CollectedAmount"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                CollectedAmount = new BigDecimal(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BigDecimal) {
                            CollectedAmount = (BigDecimal) obj;
                        }
                    }
                    else if (propInfo.name.equals("QuotedCurrencyCode"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                QuotedCurrencyCode = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            QuotedCurrencyCode = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("QuotedAmount"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                QuotedAmount = new BigDecimal(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BigDecimal) {
                            QuotedAmount = (BigDecimal) obj;
                        }
                    }
                    else if (propInfo.name.equals("Status"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Status is filled through BKGEnums.BookingPaymentStatus, while
                                // the element name is the plain Status.
                                Status = BKGEnums.BookingPaymentStatus.fromString(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BKGEnums.BookingPaymentStatus) {
                            Status = (BKGEnums.BookingPaymentStatus) obj;
                        }
                    }
                    else if (propInfo.name.equals("AccountNumber"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                AccountNumber = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            AccountNumber = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("AccountNumberID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same Long parsing as ReferenceID; negative text such as "-5" is
                                // accepted by new Long.
                                AccountNumberID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            AccountNumberID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("Expiration"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Date text goes to the helper as is; any parsing rule or failure
                                // behaviour comes from BKGHelper.ConvertFromWebService.
                                Expiration = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj!= null && obj instanceof java.util.Date) {
                            Expiration = (java.util.Date) obj;
                        }
                    }
                    else if (propInfo.name.equals("AuthorizationCode"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                AuthorizationCode = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            AuthorizationCode = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("AuthorizationStatus"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Element AuthorizationStatus fills the suffixed field
                                // AuthorizationStatus_2.
                                AuthorizationStatus_2 = BKGEnums.AuthorizationStatus.fromString(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BKGEnums.AuthorizationStatus) {
                            AuthorizationStatus_2 = (BKGEnums.AuthorizationStatus) obj;
                        }
                    }
                    else if (propInfo.name.equals("ParentPaymentID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ParentPaymentID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            ParentPaymentID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("Transferred"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Example: text "TRUE" gives Boolean.TRUE, and text "false" or "0"
                                // gives Boolean.FALSE; this branch never sets the field to null.
                                Transferred = new Boolean(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Boolean) {
                            Transferred = (Boolean) obj;
                        }
                    }
                    else if (propInfo.name.equals("ReconcilliationID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ReconcilliationID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            ReconcilliationID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("FundedDate"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same helper as Expiration, so all five dates are parsed the same
                                // way.
                                FundedDate = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj!= null && obj instanceof java.util.Date) {
                            FundedDate = (java.util.Date) obj;
                        }
                    }
                    else if (propInfo.name.equals("Installments"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Integer.parseInt returns an int that is autoboxed into the
                                // Integer field; a value beyond the int range, such as
                                // "3000000000", throws.
                                Installments = Integer.parseInt(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Integer) {
                            Installments = (Integer) obj;
                        }
                    }
                    else if (propInfo.name.equals("PaymentText"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                PaymentText = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            PaymentText = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("ChannelType"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Element ChannelType fills ChannelType_2 through the ChannelType
                                // enum's fromString.
                                ChannelType_2 = BKGEnums.ChannelType.fromString(j.toString());
                            }
                        } else if (obj!= null && obj instanceof BKGEnums.ChannelType) {
                            ChannelType_2 = (BKGEnums.ChannelType) obj;
                        }
                    }
                    else if (propInfo.name.equals("PaymentNumber"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                PaymentNumber = Integer.parseInt(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Integer) {
                            PaymentNumber = (Integer) obj;
                        }
                    }
                    else if (propInfo.name.equals("AccountName"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                AccountName = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            AccountName = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("SourcePointOfSale"))
                    {
                        // Nested values skip the primitive checks entirely: envelope.get receives
                        // the raw child, null included, and its result is cast to BKGPointOfSale.
                        SourcePointOfSale = (BKGPointOfSale)envelope.get(obj, BKGPointOfSale.class);
                    }
                    else if (propInfo.name.equals("PointOfSale"))
                    {
                        // Same resolution as SourcePointOfSale; the two fields are filled
                        // independently from their own elements.
                        PointOfSale = (BKGPointOfSale)envelope.get(obj, BKGPointOfSale.class);
                    }
                    else if (propInfo.name.equals("PaymentID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same Long parsing as the other identifiers; new Long("007")
                                // gives 7, so leading zeros are not kept when the value is sent
                                // back.
                                PaymentID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            PaymentID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("Deposit"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same Boolean parsing as Transferred: only "true", ignoring case,
                                // yields true.
                                Deposit = new Boolean(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Boolean) {
                            Deposit = (Boolean) obj;
                        }
                    }
                    else if (propInfo.name.equals("AccountID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                AccountID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            AccountID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("Password"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                Password = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            Password = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("AccountTransactionCode"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                AccountTransactionCode = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            AccountTransactionCode = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("VoucherID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same Long parsing as the other identifier fields, with the same
                                // NumberFormatException on non-numeric text.
                                VoucherID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            VoucherID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("VoucherTransactionID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                VoucherTransactionID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            VoucherTransactionID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("OverrideVoucherRestrictions"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                OverrideVoucherRestrictions = new Boolean(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Boolean) {
                            OverrideVoucherRestrictions = (Boolean) obj;
                        }
                    }
                    else if (propInfo.name.equals("OverrideAmount"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                OverrideAmount = new Boolean(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Boolean) {
                            OverrideAmount = (Boolean) obj;
                        }
                    }
                    else if (propInfo.name.equals("RecordLocator"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                RecordLocator = j.toString();
                            }
                        } else if (obj!= null && obj instanceof String) {
                            RecordLocator = (String) obj;
                        }
                    }
                    else if (propInfo.name.equals("PaymentAddedToState"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                PaymentAddedToState = new Boolean(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Boolean) {
                            PaymentAddedToState = (Boolean) obj;
                        }
                    }
                    else if (propInfo.name.equals("DCC"))
                    {
                        // Resolved through envelope.get with BKGDCC.class; the cast throws
                        // ClassCastException if the envelope returns an object of another class.
                        DCC = (BKGDCC)envelope.get(obj, BKGDCC.class);
                    }
                    else if (propInfo.name.equals("ThreeDSecure"))
                    {
                        // Same pattern for ThreeDSecure, using BKGThreeDSecure.class.
                        ThreeDSecure = (BKGThreeDSecure)envelope.get(obj, BKGThreeDSecure.class);
                    }
                    else if (propInfo.name.equals("PaymentFields"))
                    {
                        // Replaces the empty default with a new array built from the child and the
                        // envelope, so an incoming PaymentFields element, even an empty one,
                        // discards whatever the default held.
                        PaymentFields = new BKGArrayOfPaymentField(obj, envelope);
                    }
                    else if (propInfo.name.equals("PaymentAddresses"))
                    {
                        // Same replacement for PaymentAddresses; the array type's own constructor
                        // decides how each item is read.
                        PaymentAddresses = new BKGArrayOfPaymentAddress(obj, envelope);
                    }
                    else if (propInfo.name.equals("CreatedDate"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // CreatedDate, like the other dates, goes through BKGHelper both
                                // when read here and when written in getProperty.
                                CreatedDate = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj!= null && obj instanceof java.util.Date) {
                            CreatedDate = (java.util.Date) obj;
                        }
                    }
                    else if (propInfo.name.equals("CreatedAgentID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                CreatedAgentID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            CreatedAgentID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("ModifiedDate"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ModifiedDate = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj!= null && obj instanceof java.util.Date) {
                            ModifiedDate = (java.util.Date) obj;
                        }
                    }
                    else if (propInfo.name.equals("ModifiedAgentID"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ModifiedAgentID = new Long(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Long) {
                            ModifiedAgentID = (Long) obj;
                        }
                    }
                    else if (propInfo.name.equals("BinRange"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Same Integer.parseInt path as Installments and PaymentNumber.
                                BinRange = Integer.parseInt(j.toString());
                            }
                        } else if (obj!= null && obj instanceof Integer) {
                            BinRange = (Integer) obj;
                        }
                    }
                    else if (propInfo.name.equals("ApprovalDate"))
                    {
                        if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                            SoapPrimitive j =(SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Last branch of the chain; a child whose name matched none of the
                                // branches falls out here without any assignment or error.
                                ApprovalDate = BKGHelper.ConvertFromWebService(j.toString());
                            }
                        } else if (obj!= null && obj instanceof java.util.Date) {
                            ApprovalDate = (java.util.Date) obj;
                        }
                    }
                }
            }
            
        }
        
        /**
         * Returns the value for one index. Indices baseCount to baseCount + 47 map to this class's
         * fields in the order of the constructor, and any other index is passed to
         * super.getProperty. Example: if the base reported 2 properties, index 7 is baseCount + 5
         * and yields PaymentAmount as text, while index 1 goes to the base class.
         */
        public Object getProperty(int propertyIndex) {
            // Asked of the base on every call; every offset below is relative to it, so the base
            // properties come first in the combined order.
            int baseCount = super.getPropertyCount();
            // Enums and BigDecimal amounts are sent as their toString text and dates as text from
            // BKGHelper's formatter. Long, Integer, Boolean, nested objects and arrays are sent as
            // the objects themselves. A null field yields SoapPrimitive.NullSkip instead of null.
            // The ternary chain evaluates only the branch whose index matches, so the formatter is
            // not consulted for other indices.
            return propertyIndex == baseCount + 0 ? (ReferenceType != null ? ReferenceType.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 1 ? (ReferenceID != null ? ReferenceID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 2 ? (PaymentMethodType_2 != null ? PaymentMethodType_2.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 3 ? (PaymentMethodCode != null ? PaymentMethodCode : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 4 ? (CurrencyCode != null ? CurrencyCode : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 5 ? (PaymentAmount != null ? PaymentAmount.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 6 ? (CollectedCurrencyCode != null ? CollectedCurrencyCode : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 7 ? (CollectedAmount != null ? CollectedAmount.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 8 ? (QuotedCurrencyCode != null ? QuotedCurrencyCode : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 9 ? (QuotedAmount != null ? QuotedAmount.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 10 ? (Status != null ? Status.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 11 ? (AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 12 ? (AccountNumberID != null ? AccountNumberID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 13 ? (Expiration != null ? BKGHelper.getDateTimeFormat().format(Expiration) : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 14 ? (AuthorizationCode != null ? AuthorizationCode : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 15 ? (AuthorizationStatus_2 != null ? AuthorizationStatus_2.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 16 ? (ParentPaymentID != null ? ParentPaymentID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 17 ? (Transferred != null ? Transferred : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 18 ? (ReconcilliationID != null ? ReconcilliationID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 19 ? (FundedDate != null ? BKGHelper.getDateTimeFormat().format(FundedDate) : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 20 ? (Installments != null ? Installments : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 21 ? (PaymentText != null ? PaymentText : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 22 ? (ChannelType_2 != null ? ChannelType_2.toString() : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 23 ? (PaymentNumber != null ? PaymentNumber : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 24 ? (AccountName != null ? AccountName : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 25 ? (SourcePointOfSale != null ? SourcePointOfSale : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 26 ? (PointOfSale != null ? PointOfSale : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 27 ? (PaymentID != null ? PaymentID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 28 ? (Deposit != null ? Deposit : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 29 ? (AccountID != null ? AccountID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 30 ? (Password != null ? Password : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 31 ? (AccountTransactionCode != null ? AccountTransactionCode : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 32 ? (VoucherID != null ? VoucherID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 33 ? (VoucherTransactionID != null ? VoucherTransactionID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 34 ? (OverrideVoucherRestrictions != null ? OverrideVoucherRestrictions : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 35 ? (OverrideAmount != null ? OverrideAmount : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 36 ? (RecordLocator != null ? RecordLocator : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 37 ? (PaymentAddedToState != null ? PaymentAddedToState : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 38 ? (DCC != null ? DCC : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 39 ? (ThreeDSecure != null ? ThreeDSecure : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 40 ? (PaymentFields != null ? PaymentFields : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 41 ? (PaymentAddresses != null ? PaymentAddresses : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 42 ? (CreatedDate != null ? BKGHelper.getDateTimeFormat().format(CreatedDate) : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 43 ? (CreatedAgentID != null ? CreatedAgentID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 44 ? (ModifiedDate != null ? BKGHelper.getDateTimeFormat().format(ModifiedDate) : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 45 ? (ModifiedAgentID != null ? ModifiedAgentID : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 46 ? (BinRange != null ? BinRange : SoapPrimitive.NullSkip):
                propertyIndex == baseCount + 47 ? (ApprovalDate != null ? BKGHelper.getDateTimeFormat().format(ApprovalDate) : SoapPrimitive.NullSkip):
                super.getProperty(propertyIndex);
        }
        
        /**
         * Adds the 48 indices served by getProperty and getPropertyInfo to the base count. This
         * number must equal the highest offset used there plus one; otherwise the writer either
         * misses ApprovalDate or asks for an index that falls through to the base class.
         */
        public int getPropertyCount() {
            return super.getPropertyCount() + 48;
        }
        
    	/**
    	 * The annotation covers the raw Hashtable in the signature; the table itself is not read
    	 * in this class's part of the method.
    	 */
    	@SuppressWarnings("unchecked")
        public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
            // Same base offset as getProperty; the two methods must use identical offsets so that
            // name and value line up at each index.
            int baseCount = super.getPropertyCount();
            // Each check is a separate if rather than else-if, so every index is compared against
            // all 48 offsets, and at most one block fills info for a given call.
            if (propertyIndex == baseCount + 0) {
                // Enum values are declared as strings, matching the toString text that getProperty
                // returns for them.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ReferenceType";
                // Every property of this class uses the same Booking data-contract namespace
                // string; a different namespace on one entry would put that element in a different
                // XML namespace from its siblings.
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 1) {
                // Declared as LONG_CLASS to match the boxed Long that getProperty returns
                // unchanged.
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "ReferenceID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 2) {
                // PaymentMethodType is the element name written, even though the value comes from
                // the field PaymentMethodType_2.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PaymentMethodType";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 3) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PaymentMethodCode";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 4) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CurrencyCode";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 5) {
                // Amounts are declared STRING_CLASS because getProperty sends BigDecimal values as
                // text, not as numbers.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PaymentAmount";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 6) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CollectedCurrencyCode";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 7) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CollectedAmount";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 8) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "QuotedCurrencyCode";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 9) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "QuotedAmount";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 10) {
                info.type = PropertyInfo.STRING_CLASS;
                // Status is sent as enum text and declared as a string, like the other enum
                // properties.
                info.name = "Status";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 11) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AccountNumber";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 12) {
                // AccountNumberID is declared numeric, while AccountNumber at the offset before it
                // is declared a string.
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "AccountNumberID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 13) {
                // Dates are declared STRING_CLASS because getProperty sends the formatted text,
                // not the Date object.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Expiration";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 14) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AuthorizationCode";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 15) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AuthorizationStatus";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 16) {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "ParentPaymentID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 17) {
                // BOOLEAN_CLASS matches the Boolean object returned for this index.
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Transferred";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 18) {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "ReconcilliationID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 19) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FundedDate";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 20) {
                // INTEGER_CLASS matches the boxed Integer returned for Installments.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Installments";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 21) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "PaymentText";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 22) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ChannelType";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 23) {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "PaymentNumber";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 24) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AccountName";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 25) {
                // Nested objects declare their concrete class as the type instead of one of
                // PropertyInfo's primitive class markers.
                info.type = BKGPointOfSale.class;
                info.name = "SourcePointOfSale";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 26) {
                info.type = BKGPointOfSale.class;
                info.name = "PointOfSale";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 27) {
                // PaymentID is declared LONG_CLASS at offset 27, the same offset getProperty uses
                // for it.
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "PaymentID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 28) {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Deposit";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 29) {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "AccountID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 30) {
                info.type = PropertyInfo.STRING_CLASS;
                // Password is declared as a plain string element under this name.
                info.name = "Password";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 31) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AccountTransactionCode";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 32) {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "VoucherID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 33) {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "VoucherTransactionID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 34) {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "OverrideVoucherRestrictions";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 35) {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "OverrideAmount";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 36) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "RecordLocator";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 37) {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "PaymentAddedToState";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 38) {
                // The class given here matches the class that the constructor asks envelope.get to
                // produce for the DCC element.
                info.type = BKGDCC.class;
                info.name = "DCC";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 39) {
                info.type = BKGThreeDSecure.class;
                info.name = "ThreeDSecure";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 40) {
                // Both array properties are declared VECTOR_CLASS, the ksoap2 marker for a
                // list-valued property, and getProperty returns the array objects themselves for
                // them.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "PaymentFields";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 41) {
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "PaymentAddresses";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 42) {
                // CreatedDate sits at offset 42, after the two arrays at 40 and 41, so the offsets
                // follow field order rather than being grouped by type.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CreatedDate";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 43) {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "CreatedAgentID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 44) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ModifiedDate";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 45) {
                info.type = PropertyInfo.LONG_CLASS;
                info.name = "ModifiedAgentID";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            if (propertyIndex == baseCount + 46) {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "BinRange";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            // Offset 47 is the last one here, matching the 48 added in getPropertyCount.
            if (propertyIndex == baseCount + 47) {
                // Declared STRING_CLASS like the other four dates.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ApprovalDate";
                info.namespace= "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
            }
            // Called for every index after the checks above, so indices below baseCount get their
            // name, type and namespace from the base class.
            super.getPropertyInfo(propertyIndex, arg1, info);
        }
    
        /**
         * Both parameters are ignored, so setting by index changes no field; code that builds a
         * payment for sending assigns the public fields directly.
         */
        public void setProperty(int arg0, Object arg1) {
            // Values are read in the SOAP constructor; nothing is set here.
        }
}
