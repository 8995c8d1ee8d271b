/*
 * Converts a booking service charge between ksoap2's SOAP tree and typed fields: charge and
 * collect types, codes, currency, and an amount in a base and a foreign currency. These nine
 * properties sit on top of the ones OPSStateMessage already maps. The constructor lets the
 * superclass read the same SoapObject first, then picks out its own elements by name. When
 * writing, its properties are numbered after the superclass's, so getPropertyCount, getProperty
 * and getPropertyInfo all shift by super.getPropertyCount() and hand lower indices back to the
 * superclass.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class OPSBookingServiceCharge extends OPSStateMessage implements KvmSerializable, Serializable {
    /**
     * Filled from, and written as, the element "ChargeType"; likewise CollectType_2 maps to
     * "CollectType", so search by the wire name, not the field name.
     */
    public OPSEnums.ChargeType ChargeType_2;
    public OPSEnums.CollectType CollectType_2;
    public String ChargeCode;
    public String TicketCode;
    public String CurrencyCode;
    /**
     * BigDecimal keeps decimal text such as "12.50" exact, scale included, with no binary
     * floating-point rounding.
     */
    public BigDecimal Amount;
    public String ChargeDetail;
    public String ForeignCurrencyCode;
    public BigDecimal ForeignAmount;

    public OPSBookingServiceCharge() {
    }

    public OPSBookingServiceCharge(Object obj, OPSExtendedSoapSerializationEnvelope envelope) {
        // The superclass reads its own fields from the same obj first. It sees every child too,
        // and the loop below then ignores any name it does not list.
        super(obj, envelope);
        int size;
        if (obj != null) {
            // A non-AttributeContainer obj throws ClassCastException here. A null obj, or a
            // container that is not a SoapObject, leaves only what the superclass set.
            AttributeContainer inObj = (AttributeContainer) obj;
            if (inObj instanceof SoapObject) {
                SoapObject soapObject = (SoapObject) inObj;
                size = soapObject.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    PropertyInfo info = soapObject.getPropertyInfo(i);
                    Object prop = info.getValue();
                    // Wire name "ChargeType" is stored in ChargeType_2. A repeated element
                    // overwrites the earlier value.
                    if (info.name.equals("ChargeType")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                // OPSEnums.ChargeType.fromString turns the wire text into the enum
                                // constant.
                                this.ChargeType_2 = OPSEnums.ChargeType.fromString(j.toString());
                            }
                        } else if (prop != null && (prop instanceof OPSEnums.ChargeType)) {
                            this.ChargeType_2 = (OPSEnums.ChargeType) prop;
                        }
                    } else if (info.name.equals("CollectType")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.CollectType_2 = OPSEnums.CollectType.fromString(j.toString());
                            }
                        } else if (prop != null && (prop instanceof OPSEnums.CollectType)) {
                            this.CollectType_2 = (OPSEnums.CollectType) prop;
                        }
                    } else if (info.name.equals("ChargeCode")) {
                        // For string fields the SoapPrimitive text is copied as is, or an
                        // already-converted String is taken directly. Any other value type is
                        // ignored.
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.ChargeCode = j.toString();
                            }
                        } else if (prop != null && (prop instanceof String)) {
                            this.ChargeCode = (String) prop;
                        }
                    } else if (info.name.equals("TicketCode")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.TicketCode = j.toString();
                            }
                        } else if (prop != null && (prop instanceof String)) {
                            this.TicketCode = (String) prop;
                        }
                    } else if (info.name.equals("CurrencyCode")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.CurrencyCode = j.toString();
                            }
                        } else if (prop != null && (prop instanceof String)) {
                            this.CurrencyCode = (String) prop;
                        }
                    } else if (info.name.equals("Amount")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                // Non-numeric text makes new BigDecimal throw
                                // NumberFormatException out of the constructor, while text like
                                // "7.25" keeps two decimal places.
                                this.Amount = new BigDecimal(j.toString());
                            }
                        } else if (prop != null && (prop instanceof BigDecimal)) {
                            this.Amount = (BigDecimal) prop;
                        }
                    } else if (info.name.equals("ChargeDetail")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.ChargeDetail = j.toString();
                            }
                        } else if (prop != null && (prop instanceof String)) {
                            this.ChargeDetail = (String) prop;
                        }
                    } else if (info.name.equals("ForeignCurrencyCode")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.ForeignCurrencyCode = j.toString();
                            }
                        } else if (prop != null && (prop instanceof String)) {
                            this.ForeignCurrencyCode = (String) prop;
                        }
                    } else if (info.name.equals("ForeignAmount")) {
                        if (prop != null && prop.getClass().equals(SoapPrimitive.class)) {
                            SoapPrimitive j = (SoapPrimitive) prop;
                            if (j.toString() != null) {
                                this.ForeignAmount = new BigDecimal(j.toString());
                            }
                        } else if (prop != null && (prop instanceof BigDecimal)) {
                            this.ForeignAmount = (BigDecimal) prop;
                        }
                    }
                }
            }
        }
    }

    /**
     * If the superclass reports 3 properties, index 3 returns the ChargeType text, 11 returns the
     * ForeignAmount text, and 0 to 2 go to super.getProperty. Enums and BigDecimals are sent as
     * toString text. A BigDecimal built from "1E+3" is written as "1E+3", not "1000". Null fields
     * become NullSkip.
     */
    public Object getProperty(int arg0) {
        int count = super.getPropertyCount();
        return arg0 == 0 + count ? this.ChargeType_2 != null ? this.ChargeType_2.toString() : SoapPrimitive.NullSkip : arg0 == 1 + count ? this.CollectType_2 != null ? this.CollectType_2.toString() : SoapPrimitive.NullSkip : arg0 == 2 + count ? this.ChargeCode != null ? this.ChargeCode : SoapPrimitive.NullSkip : arg0 == 3 + count ? this.TicketCode != null ? this.TicketCode : SoapPrimitive.NullSkip : arg0 == 4 + count ? this.CurrencyCode != null ? this.CurrencyCode : SoapPrimitive.NullSkip : arg0 == 5 + count ? this.Amount != null ? this.Amount.toString() : SoapPrimitive.NullSkip : arg0 == 6 + count ? this.ChargeDetail != null ? this.ChargeDetail : SoapPrimitive.NullSkip : arg0 == 7 + count ? this.ForeignCurrencyCode != null ? this.ForeignCurrencyCode : SoapPrimitive.NullSkip : arg0 == 8 + count ? this.ForeignAmount != null ? this.ForeignAmount.toString() : SoapPrimitive.NullSkip : super.getProperty(arg0);
    }

    /**
     * Nine own properties follow the superclass's. Adding a field means raising 9 and adding the
     * next offset in both getProperty and getPropertyInfo.
     */
    public int getPropertyCount() {
        return super.getPropertyCount() + 9;
    }

    /**
     * Sets name, namespace and type only for this class's nine offsets. All nine share one
     * namespace string, different from the one OPSBookedSegment uses. Every one, amounts included,
     * is typed as a string to match getProperty returning text.
     */
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        int count = super.getPropertyCount();
        if (index == 0 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChargeType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 1 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CollectType";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 2 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChargeCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 3 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TicketCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 4 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 5 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Amount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 6 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ChargeDetail";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 7 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignCurrencyCode";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        if (index == 8 + count) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ForeignAmount";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }

        // Runs for every index, this class's own included, and the superclass receives the same
        // info object after the fields above may already have been set.
        super.getPropertyInfo(index, arg1, info);
    }

    public void setProperty(int arg0, Object arg1) {
    }
}
