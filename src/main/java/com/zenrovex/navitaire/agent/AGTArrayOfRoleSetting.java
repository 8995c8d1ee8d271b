/*
 * Holds AGTRoleSetting entries as a ksoap2-serializable Vector, parsed from a SOAP element and
 * written with one RoleSetting property per entry.
 */
package com.zenrovex.navitaire.agent;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * List of RoleSetting entries, written as one RoleSetting element per entry.
 */
public class AGTArrayOfRoleSetting extends Vector<AGTRoleSetting> implements KvmSerializable , Serializable {

    public AGTArrayOfRoleSetting() {
    }

    public AGTArrayOfRoleSetting(Object inObj,
                                 AGTExtendedSoapSerializationEnvelope __envelope) {
        // A null input returns at once and leaves the list empty.
        if (inObj == null) {
            return;
        }
        int size = 0;
        SoapObject soapObject = (SoapObject) inObj;
        size = soapObject.getPropertyCount();
        // Walks the children in order, so 4 children of which one is not an AttributeContainer
        // give 3 entries.
        for (int i0 = 0; i0 < size; i0++) {
            Object obj = soapObject.getProperty(i0);
            if (obj != null && obj instanceof AttributeContainer) {
                AttributeContainer j = (AttributeContainer) soapObject.getProperty(i0);
                AGTRoleSetting j1 = (AGTRoleSetting) __envelope.get(j,AGTRoleSetting.class);
                add(j1);
            }
        }
    }

    @Override
    public Object getProperty(int arg0) {
        // Puts SoapPrimitive.NullNilElement in place of a null entry, so the writer always
        // receives a value.
        return get(arg0) != null ? get(arg0) : SoapPrimitive.NullNilElement;
    }

    @Override
    public int getPropertyCount() {
        // Counts every entry, nulls included.
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Every index gets the same name, type and Agent namespace, and neither the index nor the
        // table is used.
        info.name = "RoleSetting";
        info.type = AGTRoleSetting.class;
        info.namespace = "http://schemas.navitaire.com/WebServices/DataContracts/Agent";
    }

    /**
     * Values passed here are dropped.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
