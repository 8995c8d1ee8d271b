package com.zenrovex.navitaire.operations;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * List of xs:unsignedInt values, written as one "unsignedInt" element per entry in the serialization
 * Arrays namespace.
 */
public class OPSArrayOfunsignedInt extends Vector<Long> implements KvmSerializable, Serializable {

    public OPSArrayOfunsignedInt() {
    }

    public OPSArrayOfunsignedInt(Object soapObject, OPSExtendedSoapSerializationEnvelope envelope) {
        // A null source leaves the list empty.
        if (soapObject == null) {
            return;
        }
        SoapObject soapParentItems = (SoapObject) soapObject;
        int soapParentItemCount = soapParentItems.getPropertyCount();
        for (int i0 = 0; i0 < soapParentItemCount; i0++) {
            Object parentItemProperty = soapParentItems.getProperty(i0);
            // Items arrive as SoapPrimitive leaves and are read by their text. A nil item
            // (no text) is kept as a null entry.
            if (parentItemProperty != null && parentItemProperty instanceof AttributeContainer) {
                String text = parentItemProperty.toString();
                add(text != null ? Long.valueOf(text.trim()) : null);
            } else if (parentItemProperty instanceof Long) {
                add((Long) parentItemProperty);
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        // A null entry is written as nil.
        return (get(index) != null) ? get(index) : SoapPrimitive.NullNilElement;
    }

    public void setProperty(int index, Object value) {}
    public int getPropertyCount() {return size();}

    public void getPropertyInfo(int index, Hashtable table, PropertyInfo info) {
        info.name = "unsignedInt";
        info.type = PropertyInfo.LONG_CLASS;
        info.namespace = "http://schemas.microsoft.com/2003/10/Serialization/Arrays";
    }
}
