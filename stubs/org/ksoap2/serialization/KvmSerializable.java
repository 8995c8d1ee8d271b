// Stand-in for ksoap2-android's org.ksoap2.serialization.KvmSerializable (no registry serves
// ksoap2-android): an object the envelope writes property by property, in index order.
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {

    /** The value of property index; SoapPrimitive.NullSkip leaves the property out. */
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    /** Fills info with the name, namespace and type of property index. */
    void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info);
}
