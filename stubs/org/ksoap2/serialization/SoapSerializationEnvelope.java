// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (no registry
// serves ksoap2-android). Writes the body object (SoapObject, KvmSerializable, nested objects,
// primitives as text, NullSkip left out, nil for null and NullNilElement) in document/literal
// form, and reads a reply body into plain SoapObject / SoapPrimitive trees: mapped classes are
// never instantiated on read, only values of a type with a registered Marshal are.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** When false, every mapped or primitive value is written with an xsi:type attribute. */
    public boolean implicitTypes;
    /** When true, the body element carries the encoding's root="1" marker. */
    protected boolean addAdornments = true;
    /** Handed to KvmSerializable.getPropertyInfo. */
    protected Hashtable properties = new Hashtable();

    /** "namespace^^name" of a mapped type to {Class, Marshal or null}. */
    private final Map<String, Object[]> typeToMapping = new HashMap<String, Object[]>();
    /** Mapped class to {namespace, name, null, Marshal or null}. */
    private final Map<Class, Object[]> classToType = new HashMap<Class, Object[]>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setAddAdornments(boolean addAdornments) {
        this.addAdornments = addAdornments;
    }

    public void addMapping(String namespace, String name, Class clazz) {
        addMapping(namespace, name, clazz, null);
    }

    public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
        typeToMapping.put(namespace + "^^" + name, new Object[] {clazz, marshal});
        classToType.put(clazz, new Object[] {namespace, name, null, marshal});
    }

    /**
     * The XML type of a value (or, when instance is null, of a declared type) as
     * {namespace, name, the SoapObject/SoapPrimitive itself or null, Marshal or null}. Slot 2 is
     * set only for SoapObject and SoapPrimitive, which carry their own element name and are
     * written by writeProperty here. Never null; unknown types give null names.
     */
    public Object[] getInfo(Object type, Object instance) {
        if (type == null) {
            if (instance instanceof SoapObject || instance instanceof SoapPrimitive) {
                type = instance;
            } else if (instance != null) {
                type = instance.getClass();
            }
        }
        if (type instanceof SoapObject) {
            SoapObject so = (SoapObject) type;
            return new Object[] {so.getNamespace(), so.getName(), so, null};
        }
        if (type instanceof SoapPrimitive) {
            SoapPrimitive sp = (SoapPrimitive) type;
            return new Object[] {sp.getNamespace(), sp.getName(), sp, null};
        }
        if (type instanceof String) {
            String typeName = (String) type;
            int split = typeName.indexOf("^^");
            if (split >= 0) {
                return new Object[] {typeName.substring(0, split), typeName.substring(split + 2), null, null};
            }
            return new Object[] {xsd, typeName, null, null};
        }
        if (type instanceof Class) {
            Object[] mapped = classToType.get(type);
            if (mapped != null) {
                return mapped.clone();
            }
            String xsdName = xsdName((Class) type);
            if (xsdName != null) {
                return new Object[] {xsd, xsdName, null, null};
            }
            if (Vector.class.isAssignableFrom((Class) type)) {
                return new Object[] {enc, "Array", null, null};
            }
            return new Object[] {null, ((Class) type).getSimpleName(), null, null};
        }
        return new Object[] {null, null, null, null};
    }

    private static String xsdName(Class type) {
        if (type == String.class) {
            return "string";
        } else if (type == Integer.class) {
            return "int";
        } else if (type == Long.class) {
            return "long";
        } else if (type == Boolean.class) {
            return "boolean";
        } else if (type == Short.class) {
            return "short";
        } else if (type == Byte.class) {
            return "byte";
        }
        return null;
    }

    @Override
    public void writeBody(XmlSerializer writer) throws IOException {
        if (bodyOut == null || bodyOut instanceof Element) {
            super.writeBody(writer);
            return;
        }
        if (encodingStyle != null) {
            writer.attribute(env, "encodingStyle", encodingStyle);
        }
        Object[] qName = getInfo(null, bodyOut);
        String namespace = (String) qName[0];
        String name = (String) qName[1];
        writer.startTag(namespace, name);
        if (addAdornments) {
            writer.attribute(enc, "root", "1");
        }
        writeElement(writer, bodyOut, null, qName[3]);
        writer.endTag(namespace, name);
    }

    /**
     * Writes the properties of obj, each as an element named by its PropertyInfo, in index order.
     * Properties whose value is NullSkip are left out.
     */
    public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException {
        int count = obj.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object value = obj.getProperty(i);
            if (value == SoapPrimitive.NullSkip) {
                continue;
            }
            PropertyInfo info = new PropertyInfo();
            obj.getPropertyInfo(i, properties, info);
            writer.startTag(info.namespace, info.name);
            writeProperty(writer, value, info);
            writer.endTag(info.namespace, info.name);
        }
    }

    /** Writes the content of the element already opened for a property, or its nil marker. */
    protected void writeProperty(XmlSerializer writer, Object obj, PropertyInfo type) throws IOException {
        if (obj == null || obj == SoapPrimitive.NullNilElement) {
            writer.attribute(xsi, version >= VER12 ? "nil" : "null", "true");
            return;
        }
        Object[] qName = getInfo(null, obj);
        if (!implicitTypes && qName[2] == null && qName[0] != null && qName[1] != null) {
            writer.attribute(xsi, "type", writer.getPrefix((String) qName[0], true) + ":" + qName[1]);
        }
        writeElement(writer, obj, type, qName[3]);
    }

    /** Writes the content (attributes, children or text) of the element already opened. */
    protected void writeElement(XmlSerializer writer, Object element, PropertyInfo type, Object marshal)
            throws IOException {
        if (element instanceof AttributeContainer) {
            writeAttributes(writer, (AttributeContainer) element);
        }
        if (marshal != null) {
            ((Marshal) marshal).writeInstance(writer, element);
        } else if (element instanceof KvmSerializable) {
            writeObjectBody(writer, (KvmSerializable) element);
        } else if (element instanceof Vector) {
            writeVectorBody(writer, (Vector) element, type);
        } else if (element instanceof SoapPrimitive) {
            if (element.toString() != null) {
                writer.text(element.toString());
            }
        } else {
            writer.text(element.toString());
        }
    }

    /** A plain Vector (not KvmSerializable): each entry as an "item" element. */
    protected void writeVectorBody(XmlSerializer writer, Vector vector, PropertyInfo type) throws IOException {
        String namespace = type == null ? null : type.namespace;
        for (Object item : vector) {
            PropertyInfo info = new PropertyInfo();
            info.namespace = namespace;
            info.name = "item";
            info.type = item == null ? PropertyInfo.OBJECT_CLASS : item.getClass();
            writer.startTag(namespace, info.name);
            writeProperty(writer, item, info);
            writer.endTag(namespace, info.name);
        }
    }

    private void writeAttributes(XmlSerializer writer, AttributeContainer container) throws IOException {
        for (int i = 0; i < container.getAttributeCount(); i++) {
            AttributeInfo attribute = container.getAttributeInfo(i);
            Object value = attribute.getValue();
            if (value != null) {
                writer.attribute(attribute.namespace == null ? "" : attribute.namespace, attribute.name,
                        value.toString());
            }
        }
    }

    /**
     * Reads the first Body child into bodyIn: a SoapFault for a Fault, else the value tree
     * (see readValue).
     */
    @Override
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        int event = parser.nextTag();
        if (event == XmlPullParser.START_TAG) {
            if (isFault(parser)) {
                SoapFault fault = new SoapFault();
                fault.parse(parser);
                bodyIn = fault;
            } else {
                bodyIn = readValue(parser);
            }
            // Further Body children, if any, are passed over.
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                readValue(parser);
            }
        }
    }

    /**
     * Fills obj from the element the parser sits on (start tag): its attributes, then each child
     * element as a property named like the element. Leaves the parser on the end tag.
     */
    public void readSerializable(XmlPullParser parser, SoapObject obj) throws IOException, XmlPullParserException {
        readAttributes(parser, obj);
        readChildren(parser, obj, parser.next());
    }

    /**
     * Reads the element the parser sits on (start tag) and leaves the parser on its end tag.
     * A nil element gives null. An element whose xsi:type has a registered Marshal gives what the
     * marshal reads. An element with child elements, or with neither children nor text, gives a
     * SoapObject (named by its xsi:type when it has one, else by the element); an element with
     * only text gives a SoapPrimitive holding that text.
     */
    protected Object readValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        String nil = parser.getAttributeValue(xsi, "nil");
        if (nil == null) {
            nil = parser.getAttributeValue(xsi, "null");
        }
        if (nil != null && (nil.equals("true") || nil.equals("1"))) {
            skipElement(parser);
            return null;
        }
        String typeNamespace = namespace;
        String typeName = name;
        String xsiType = parser.getAttributeValue(xsi, "type");
        if (xsiType != null) {
            int colon = xsiType.indexOf(':');
            typeName = xsiType.substring(colon + 1);
            typeNamespace = parser.getNamespace(colon < 0 ? "" : xsiType.substring(0, colon));
            Object[] mapping = typeToMapping.get(typeNamespace + "^^" + typeName);
            if (mapping != null && mapping[1] != null) {
                return ((Marshal) mapping[1]).readInstance(parser, typeNamespace, typeName, null);
            }
        }
        SoapObject complex = new SoapObject(typeNamespace, typeName);
        readAttributes(parser, complex);
        StringBuilder text = new StringBuilder();
        int event = parser.next();
        while (event == XmlPullParser.TEXT) {
            text.append(parser.getText());
            event = parser.next();
        }
        if (event == XmlPullParser.END_TAG && text.length() > 0) {
            SoapPrimitive primitive = new SoapPrimitive(namespace, name, text.toString());
            for (int i = 0; i < complex.getAttributeCount(); i++) {
                AttributeInfo attribute = complex.getAttributeInfo(i);
                primitive.addAttribute(attribute.namespace, attribute.name, attribute.getValue());
            }
            return primitive;
        }
        readChildren(parser, complex, event);
        return complex;
    }

    private void readChildren(XmlPullParser parser, SoapObject obj, int event)
            throws IOException, XmlPullParserException {
        while (event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                PropertyInfo info = new PropertyInfo();
                info.namespace = parser.getNamespace();
                info.name = parser.getName();
                Object value = readValue(parser);
                info.type = value == null ? PropertyInfo.OBJECT_CLASS : value.getClass();
                info.setValue(value);
                obj.addProperty(info);
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
            event = parser.next();
        }
    }

    /** Keeps every attribute except the xsi ones (type and nil are read into the tree itself). */
    private void readAttributes(XmlPullParser parser, AttributeContainer container) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String namespace = parser.getAttributeNamespace(i);
            if (!xsi.equals(namespace)) {
                container.addAttribute(namespace, parser.getAttributeName(i), parser.getAttributeValue(i));
            }
        }
    }

    private static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
        }
    }
}
