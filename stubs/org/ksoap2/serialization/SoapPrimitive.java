// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive (no registry serves
// ksoap2-android): a text-only element read from a reply (or written as text), plus the two
// markers getProperty returns for absent values.
package org.ksoap2.serialization;

public class SoapPrimitive extends AttributeContainer {

    /** Returned by getProperty for a null value: the writer leaves the element out. */
    public static final Object NullSkip = new Object();
    /** Returned by getProperty for a null value that must be sent: the writer writes a nil element. */
    public static final Object NullNilElement = new Object();

    protected String namespace;
    protected String name;
    protected String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /** The element's text; null for a nil element. */
    @Override
    public String toString() {
        return value;
    }
}
