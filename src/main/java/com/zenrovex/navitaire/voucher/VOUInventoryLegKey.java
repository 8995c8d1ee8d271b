/*
 * Maps an inventory leg key (carrier, flight number, departure date and the two stations) between
 * ksoap2 objects and public fields. The two-argument constructor reads a parsed element by walking
 * its children by name. The serializer writes through getPropertyCount, getPropertyInfo and
 * getProperty, which must agree on count and index order. Four of the fields are plain strings.
 * The date is the exception: it is parsed and formatted through VOUHelper, so it crosses the wire
 * as text.
 */
package com.zenrovex.navitaire.voucher;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * InventoryLegKey contract type (DataContracts/Common). Its 5 fields take indexes 0 to 4 in
 * getProperty and getPropertyInfo, in the same order.
 */
public class VOUInventoryLegKey extends AttributeContainer implements KvmSerializable, Serializable {
    public String CarrierCode;
    public String FlightNumber;
    public Date DepartureDate;
    public String DepartureStation;
    public String ArrivalStation;

    public VOUInventoryLegKey() {
        super();
    }

    /**
     * Builds the object from a parsed response. A null source, or one that is not a SoapObject,
     * leaves every field as initialised. Elements are matched by name; unknown names are skipped.
     */
    public VOUInventoryLegKey(Object paramObj, VOUExtendedSoapSerializationEnvelope envelope) {
        if (paramObj == null) {
            return;
        }
        // The cast runs before the SoapObject test, so a non-null source that is not an
        // AttributeContainer throws ClassCastException instead of returning.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject == false) {
            return;
        }
        SoapObject soapObject = (SoapObject) inObj;
        int propertyCount = soapObject.getPropertyCount();
        // Each child is checked against the five names. A repeated name lets the later child win,
        // and a child whose value is null leaves its field unchanged.
        for (int i1 = 0; i1 < propertyCount; ++i1) {
            PropertyInfo info = soapObject.getPropertyInfo(i1);
            Object property = info.getValue();
            if (info.name.equals("CarrierCode")) {
                // The test is for the exact class, so a subclass of SoapPrimitive is skipped. For
                // example, a child with text XY sets CarrierCode to XY.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.CarrierCode = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.CarrierCode = (String) property;
                }
            } else if (info.name.equals("FlightNumber")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.FlightNumber = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.FlightNumber = (String) property;
                }
            } else if (info.name.equals("DepartureDate")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        // The date arrives as text and becomes a Date through
                        // VOUHelper.ConvertFromWebService. This helper and the formatter used in
                        // getProperty together decide how the element's text looks on each side.
                        this.DepartureDate = VOUHelper.ConvertFromWebService(j.toString());
                    }
                } else if (property != null && property instanceof Date) {
                    this.DepartureDate = (Date) property;
                }
            } else if (info.name.equals("DepartureStation")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.DepartureStation = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.DepartureStation = (String) property;
                }
            } else if (info.name.equals("ArrivalStation")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.ArrivalStation = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.ArrivalStation = (String) property;
                }
            }
        }
    }

    public Object getProperty(int propertyIndex) {
        // A null field returns SoapPrimitive.NullSkip, so its element is left out.
        if (propertyIndex == 0) {
            return CarrierCode != null ? CarrierCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1) {
            return FlightNumber != null ? FlightNumber : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 2) {
            // The date is formatted to text here with VOUHelper.getDateTimeFormat, so the
            // serializer receives a String. That matches the STRING_CLASS type declared for index
            // 2.
            return DepartureDate != null ? VOUHelper.getDateTimeFormat().format(DepartureDate) : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 3) {
            return DepartureStation != null ? DepartureStation : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 4) {
            return ArrivalStation != null ? ArrivalStation : SoapPrimitive.NullSkip;
        }
        // Any index outside 0 to 4 returns null.
        return null;
    }

    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo, so adding a
        // field means changing all three together.
        return 5;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "CarrierCode";
            // All five elements use the Common data-contracts namespace. An index outside 0 to 4
            // leaves info as it was passed in.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "FlightNumber";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 2) {
            // A string, because getProperty hands the date over already formatted.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureDate";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "DepartureStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
        if (propertyIndex == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ArrivalStation";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Common";
        }
    }

    /**
     * Discards what it is given, so values set through the serializer's setProperty path never
     * reach the fields. Only the parsing constructor or direct assignment fills them.
     */
    public void setProperty(int arg0, Object arg1) {
    }
}
