// Stand-in for ksoap2-android's org.ksoap2.serialization.PropertyInfo (no registry serves
// ksoap2-android): name, namespace, declared type and value of one property.
package org.ksoap2.serialization;

import java.io.Serializable;
import java.util.Vector;

public class PropertyInfo implements Serializable {

    public static final Class OBJECT_CLASS = Object.class;
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class LONG_CLASS = Long.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = Vector.class;

    public String name;
    public String namespace;
    /** A Class, or an XML type name ("int" or "namespace^^Name"). */
    public Object type = OBJECT_CLASS;
    /** Write the value as a separate multi-ref element (not used by this stand-in's writer). */
    public boolean multiRef;
    protected Object value;

    public PropertyInfo() {
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
