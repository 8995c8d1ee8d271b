// Stand-in for ksoap2-android's org.ksoap2.serialization.AttributeContainer (no registry serves
// ksoap2-android): the XML attributes of an element, kept for SoapObject, SoapPrimitive and the
// generated data classes.
package org.ksoap2.serialization;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttributeContainer implements Serializable {

    private final List<AttributeInfo> attributes = new ArrayList<AttributeInfo>();

    public AttributeContainer() {
    }

    public int getAttributeCount() {
        return attributes.size();
    }

    public AttributeInfo getAttributeInfo(int index) {
        return attributes.get(index);
    }

    /** The value of the first attribute with this local name, or null. */
    public Object getAttribute(String name) {
        for (AttributeInfo attribute : attributes) {
            if (attribute.name.equals(name)) {
                return attribute.getValue();
            }
        }
        return null;
    }

    public void addAttribute(String namespace, String name, Object value) {
        AttributeInfo attribute = new AttributeInfo();
        attribute.namespace = namespace;
        attribute.name = name;
        attribute.type = value == null ? PropertyInfo.OBJECT_CLASS : value.getClass();
        attribute.setValue(value);
        attributes.add(attribute);
    }
}
