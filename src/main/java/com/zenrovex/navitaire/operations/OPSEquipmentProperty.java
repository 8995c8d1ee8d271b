/*
 * Holds two string elements, TypeCode and Value, of the Booking contract namespace, and moves them
 * between a SOAP message and Java code through ksoap2. Incoming data enters only through the
 * constructor, which walks the children of a parsed SoapObject. Outgoing data leaves through
 * getPropertyCount, getPropertyInfo and getProperty, which the writer calls by index. Both fields
 * are public, so a caller may also set them directly before sending.
 */
package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * EquipmentProperty contract type (DataContracts/Booking). Its 2 fields take indexes 0 to 1 in
 * getProperty and getPropertyInfo, in the same order.
 */
public class OPSEquipmentProperty extends AttributeContainer implements KvmSerializable, Serializable {
    public String TypeCode;
    public String Value;

    public OPSEquipmentProperty() {
        super();
    }

    /**
     * Builds the object from a parsed response. A null source, or one that is not a SoapObject,
     * leaves every field as initialised. Elements are matched by name; unknown names are skipped.
     */
    public OPSEquipmentProperty(Object paramObj, OPSExtendedSoapSerializationEnvelope envelope) {
        if (paramObj == null) {
            return;
        }
        // A non-null argument that is not an AttributeContainer throws ClassCastException at this
        // cast, before the SoapObject test can return quietly.
        AttributeContainer inObj = (AttributeContainer) paramObj;
        if (inObj instanceof SoapObject == false) {
            return;
        }
        SoapObject soapObject = (SoapObject) inObj;
        int propertyCount = soapObject.getPropertyCount();
        for (int i1 = 0; i1 < propertyCount; ++i1) {
            PropertyInfo info = soapObject.getPropertyInfo(i1);
            Object property = info.getValue();
            if (info.name.equals("TypeCode")) {
                // The exact-class test sends a SoapPrimitive subclass past this branch, and since
                // it is not a String either, the field keeps its value; a repeated TypeCode
                // element overwrites the earlier one, so the last wins.
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.TypeCode = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.TypeCode = (String) property;
                }
            } else if (info.name.equals("Value")) {
                if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) property;
                    if (j.toString() != null) {
                        this.Value = j.toString();
                    }
                } else if (property != null && property instanceof String) {
                    this.Value = (String) property;
                }
            }
        }
    }

    public Object getProperty(int propertyIndex) {
        // A null field returns SoapPrimitive.NullSkip, so its element is left out.
        if (propertyIndex == 0) {
            return TypeCode != null ? TypeCode : SoapPrimitive.NullSkip;
        }
        if (propertyIndex == 1) {
            return Value != null ? Value : SoapPrimitive.NullSkip;
        }
        // Any index other than 0 or 1 yields null.
        return null;
    }

    public int getPropertyCount() {
        // Must match the indexes that getProperty and getPropertyInfo answer, since the writer
        // asks only for indexes below this count.
        return 2;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "TypeCode";
            // An index outside 0 to 1 leaves info untouched, and the Hashtable argument is never
            // read.
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
        if (propertyIndex == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "Value";
            info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";
        }
    }

    /**
     * A value passed here is dropped, so fields are filled only by the constructor or by direct
     * assignment.
     */
    public void setProperty(int arg0, Object arg1) {
    }
}
