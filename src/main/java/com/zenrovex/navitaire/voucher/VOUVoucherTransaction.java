/*
 * Voucher transaction data contract for the SOAP client. The constructor fills eight public fields
 * from a parsed SoapObject by matching property names. getPropertyCount, getProperty and
 * getPropertyInfo expose the same eight fields to the serializer at indices just after the
 * superclass's own properties, in one fixed order.
 */
package com.zenrovex.navitaire.voucher;

import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VOUVoucherTransaction extends VOUModifiedMessage
        implements KvmSerializable {

    public Long VoucherID;
    public Long VoucherTransactionID;
    /**
     * Holds the wire property "VoucherTransactionType"; the _2 suffix is only the field name.
     */
    public VOUEnums.VoucherTransactionType VoucherTransactionType_2;
    public BigDecimal Amount;
    public String CurrencyCode;
    public BigDecimal ForeignAmount;
    public String ForeignCurrencyCode;
    public String RecordLocator;

    public VOUVoucherTransaction() {
    }

    public VOUVoucherTransaction(Object soapObject,
                                 VOUExtendedSoapSerializationEnvelope envelope) {
        super(soapObject, envelope);
        // A null soapObject leaves every field null; property names that match none of the eight
        // are ignored.
        if (soapObject != null) {
            AttributeContainer inObj = (AttributeContainer) soapObject;

            if (inObj instanceof SoapObject) {
                SoapObject soapObject1 = (SoapObject) inObj;
                int size = soapObject1.getPropertyCount();
                for (int i0 = 0; i0 < size; i0++) {
                    PropertyInfo info = soapObject1.getPropertyInfo(i0);
                    Object obj = info.getValue();
                    if (info.name.equals("VoucherID")) {
                        // The exact class check sends SoapPrimitive values through text parsing,
                        // while values already of the field's type are assigned directly.
                        // Non-numeric text makes new Long throw NumberFormatException.
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                VoucherID = new Long(j.toString());
                            }
                        } else if (obj != null && obj instanceof Long) {
                            VoucherID = (Long) obj;
                        }
                    } else if (info.name.equals("VoucherTransactionID")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                VoucherTransactionID = new Long(j.toString());
                            }
                        } else if (obj != null && obj instanceof Long) {
                            VoucherTransactionID = (Long) obj;
                        }
                    } else if (info.name.equals("VoucherTransactionType")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                VoucherTransactionType_2 = VOUEnums.VoucherTransactionType
                                        .fromString(j.toString());
                            }
                        } else if (obj != null
                                && obj instanceof VOUEnums.VoucherTransactionType) {
                            VoucherTransactionType_2 = (VOUEnums.VoucherTransactionType) obj;
                        }
                    } else if (info.name.equals("Amount")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                // Parsed from text, so "12.50" keeps its scale as 12.50; text that
                                // is not a number throws NumberFormatException.
                                Amount = new BigDecimal(j.toString());
                            }
                        } else if (obj != null && obj instanceof BigDecimal) {
                            Amount = (BigDecimal) obj;
                        }
                    } else if (info.name.equals("CurrencyCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                CurrencyCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            CurrencyCode = (String) obj;
                        }
                    } else if (info.name.equals("ForeignAmount")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ForeignAmount = new BigDecimal(j.toString());
                            }
                        } else if (obj != null && obj instanceof BigDecimal) {
                            ForeignAmount = (BigDecimal) obj;
                        }
                    } else if (info.name.equals("ForeignCurrencyCode")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                ForeignCurrencyCode = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            ForeignCurrencyCode = (String) obj;
                        }
                    } else if (info.name.equals("RecordLocator")) {
                        if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) obj;
                            if (j.toString() != null) {
                                RecordLocator = j.toString();
                            }
                        } else if (obj != null && obj instanceof String) {
                            RecordLocator = (String) obj;
                        }
                    }
                }
            }
        }
    }

    /**
     * Indices are offset by the superclass count: if it were 3, index 3 returns VoucherID, 6
     * returns Amount as text and 10 returns RecordLocator, while lower indices go to
     * super.getProperty. A null field returns SoapPrimitive.NullSkip instead of null so the
     * serializer skips it.
     */
    public Object getProperty(int propertyIndex) {
        int count = super.getPropertyCount();
        return (propertyIndex == (count + 0)) ? ((VoucherID != null)
                ? VoucherID
                : SoapPrimitive.NullSkip)
                : (propertyIndex == (count + 1)) ? ((VoucherTransactionID != null)
                ? VoucherTransactionID
                : SoapPrimitive.NullSkip)
                : (propertyIndex == (count + 2)) ? ((VoucherTransactionType_2 != null)
                ? VoucherTransactionType_2
                .toString()
                : SoapPrimitive.NullSkip)
                : (propertyIndex == (count + 3)) ? ((Amount != null)
                ? Amount.toString()
                : SoapPrimitive.NullSkip)
                : (propertyIndex == (count + 4)) ? ((CurrencyCode != null)
                ? CurrencyCode
                : SoapPrimitive.NullSkip)
                : (propertyIndex == (count + 5)) ? ((ForeignAmount != null)
                ? ForeignAmount.toString()
                : SoapPrimitive.NullSkip)
                : (propertyIndex == (count + 6)) ? ((ForeignCurrencyCode != null)
                ? ForeignCurrencyCode
                : SoapPrimitive.NullSkip)
                : (propertyIndex == (count + 7)) ? ((RecordLocator != null)
                ? RecordLocator
                : SoapPrimitive.NullSkip)
                : super.getProperty(propertyIndex);
    }

    public int getPropertyCount() {
        // Always eight more than the superclass, matching the eight offsets handled in getProperty
        // and getPropertyInfo.
        return super.getPropertyCount() + 8;
    }

    /**
     * Fills type, name and namespace for this class's eight indices in the same order as
     * getProperty. The enum and both amounts are typed as strings because getProperty returns them
     * as text.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1,
                                PropertyInfo info) {
        int count = super.getPropertyCount();
        if (propertyIndex == (count + 0)) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == (count + 1)) {
            info.type = PropertyInfo.LONG_CLASS;
            info.name = "VoucherTransactionID";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == (count + 2)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "VoucherTransactionType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == (count + 3)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Amount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == (count + 4)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == (count + 5)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignAmount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == (count + 6)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignCurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        if (propertyIndex == (count + 7)) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "RecordLocator";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Voucher";
        }
        // Runs for every index, including the ones filled in above.
        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
