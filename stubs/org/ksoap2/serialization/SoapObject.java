// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapObject (no registry serves
// ksoap2-android): an element with child properties, built for a request body or read from a
// reply (child elements in document order, reachable by index and by name).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class SoapObject extends AttributeContainer implements KvmSerializable {

    protected String namespace;
    protected String name;
    protected final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(PropertyInfo propertyInfo) {
        properties.add(propertyInfo);
        return this;
    }

    @Override
    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    /** The value of the first property with this name, or null when there is none. */
    public Object getProperty(String name) {
        PropertyInfo info = findProperty(name);
        return info == null ? null : info.getValue();
    }

    public boolean hasProperty(String name) {
        return findProperty(name) != null;
    }

    private PropertyInfo findProperty(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.name)) {
                return info;
            }
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return properties.size();
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        PropertyInfo source = this.properties.get(index);
        info.name = source.name;
        info.namespace = source.namespace;
        info.type = source.type;
        info.multiRef = source.multiRef;
        info.setValue(source.getValue());
    }

    @Override
    public void setProperty(int index, Object value) {
        properties.get(index).setValue(value);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) {
            text.append(info.name).append('=').append(info.getValue()).append("; ");
        }
        return text.append('}').toString();
    }
}
