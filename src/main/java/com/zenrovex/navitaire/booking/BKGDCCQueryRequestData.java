/*
 * Holds one request record (an account number, authorization, channel and payment-method values, a
 * quoted currency and amount, and a status) and converts it to and from ksoap2 SOAP objects
 * through the KvmSerializable contract. The two-argument constructor reads a parsed SoapObject by
 * element name into the public fields. The serializer writes them back out by calling
 * getPropertyCount, then getPropertyInfo and getProperty for each index. Index 0 through 7 must
 * name the same element in both getProperty and getPropertyInfo, and the count must cover exactly
 * that range, or values end up under the wrong element name or are dropped.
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

public class BKGDCCQueryRequestData extends AttributeContainer implements KvmSerializable, Serializable {
    public String AccountNumber;
    /**
     * The field is AuthorizationStatus_2, but it is read from and written to the element
     * AuthorizationStatus; ChannelType_2 and PaymentMethodType_2 follow the same pattern, so
     * searching for the element name will not find these fields.
     */
    public BKGEnums.AuthorizationStatus AuthorizationStatus_2;
    public BKGEnums.ChannelType ChannelType_2;
    public BKGEnums.PaymentMethodType PaymentMethodType_2;
    public String PaymentMethodCode;
    public String QuotedCurrencyCode;
    /**
     * A BigDecimal keeps the exact decimal digits, and getProperty sends it as its toString text.
     */
    public BigDecimal QuotedAmount;
    public BKGEnums.BookingPaymentStatus Status;

    /**
     * Every field starts null, so until fields are assigned getProperty returns NullSkip for all
     * eight indexes.
     */
    public BKGDCCQueryRequestData() {

    }

    /**
     * A null input gives an all-null instance. An argument that is not an AttributeContainer
     * throws ClassCastException at the cast. An AttributeContainer that is not a SoapObject is
     * accepted but copies nothing. The envelope parameter is not read in this constructor.
     */
    public BKGDCCQueryRequestData(Object inObj, BKGExtendedSoapSerializationEnvelope __envelope) {

        if (inObj == null)
            return;
        AttributeContainer inst = (AttributeContainer) inObj;
        if (inst instanceof SoapObject) {
            SoapObject soap = (SoapObject) inst;
            int size = soap.getPropertyCount();
            // Each element is matched by name, so element order does not matter and unknown names
            // are skipped. If a name repeats, each occurrence overwrites the field, so the last
            // one wins.
            for (int i = 0; i < size; i++) {
                PropertyInfo info = soap.getPropertyInfo(i);
                Object obj = info.getValue();
                if (info.name.equals("AccountNumber")) {
                    // The exact-class test means a subclass of SoapPrimitive takes neither branch
                    // and the field stays unset. A null value, for example from a nil element,
                    // also leaves the field as it was.
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            AccountNumber = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        AccountNumber = (String) obj;
                    }
                }
                else if (info.name.equals("AuthorizationStatus")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        // Turning the element text into an enum constant is left entirely to
                        // BKGEnums.AuthorizationStatus.fromString.
                        if (j.toString() != null)
                            AuthorizationStatus_2 = BKGEnums.AuthorizationStatus.fromString(j.toString());
                    }
                    else if (obj != null && obj instanceof BKGEnums.AuthorizationStatus) {
                        AuthorizationStatus_2 = (BKGEnums.AuthorizationStatus) obj;
                    }
                }
                else if (info.name.equals("ChannelType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            ChannelType_2 = BKGEnums.ChannelType.fromString(j.toString());
                    }
                    else if (obj != null && obj instanceof BKGEnums.ChannelType) {
                        ChannelType_2 = (BKGEnums.ChannelType) obj;
                    }
                }
                else if (info.name.equals("PaymentMethodType")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            PaymentMethodType_2 = BKGEnums.PaymentMethodType.fromString(j.toString());
                    }
                    else if (obj != null && obj instanceof BKGEnums.PaymentMethodType) {
                        PaymentMethodType_2 = (BKGEnums.PaymentMethodType) obj;
                    }
                }
                else if (info.name.equals("PaymentMethodCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            PaymentMethodCode = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        PaymentMethodCode = (String) obj;
                    }
                }
                else if (info.name.equals("QuotedCurrencyCode")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            QuotedCurrencyCode = j.toString();
                    }
                    else if (obj != null && obj instanceof String) {
                        QuotedCurrencyCode = (String) obj;
                    }
                }
                else if (info.name.equals("QuotedAmount")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        // Text such as "125.50" becomes a BigDecimal of 125.50 with scale 2. Text
                        // that is not a decimal number throws NumberFormatException, which escapes
                        // the constructor.
                        if (j.toString() != null)
                            QuotedAmount = new BigDecimal(j.toString());
                    }
                    else if (obj != null && obj instanceof BigDecimal) {
                        QuotedAmount = (BigDecimal) obj;
                    }
                }
                else if (info.name.equals("Status")) {
                    if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) obj;
                        if (j.toString() != null)
                            Status = BKGEnums.BookingPaymentStatus.fromString(j.toString());
                    }
                    else if (obj != null && obj instanceof BKGEnums.BookingPaymentStatus) {
                        Status = (BKGEnums.BookingPaymentStatus) obj;
                    }
                }
            }
        }
    }

    /**
     * Strings are returned as they are, while enums and the amount are returned as toString text.
     * A null field returns SoapPrimitive.NullSkip, so ksoap2 leaves that element out instead of
     * writing it empty. An index outside 0 to 7 returns null.
     */
    public Object getProperty(int propertyIndex) {

        if (propertyIndex == 0) {
            return (AccountNumber != null ? AccountNumber : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 1) {
            return (AuthorizationStatus_2 != null ? AuthorizationStatus_2.toString() : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 2) {
            return (ChannelType_2 != null ? ChannelType_2.toString() : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 3) {
            return (PaymentMethodType_2 != null ? PaymentMethodType_2.toString() : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 4) {
            return (PaymentMethodCode != null ? PaymentMethodCode : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 5) {
            return (QuotedCurrencyCode != null ? QuotedCurrencyCode : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 6) {
            // For example, QuotedAmount 125.50 produces "125.50", and a null QuotedAmount produces
            // NullSkip.
            return (QuotedAmount != null ? QuotedAmount.toString() : SoapPrimitive.NullSkip);
        }
        else if (propertyIndex == 7) {
            return (Status != null ? Status.toString() : SoapPrimitive.NullSkip);
        }
        return null;
    }

    /**
     * This must stay equal to the number of indexes that getProperty and getPropertyInfo handle.
     */
    public int getPropertyCount() {

        return 8;
    }

    /**
     * Fills in the element name and namespace for one index. Every index is typed STRING_CLASS,
     * which fits getProperty returning text for the enum and amount fields too. An index outside 0
     * to 7 leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AccountNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "AuthorizationStatus";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChannelType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentMethodType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PaymentMethodCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QuotedCurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "QuotedAmount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Status";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    public void setProperty(int arg0, Object arg1) {
    }

}
