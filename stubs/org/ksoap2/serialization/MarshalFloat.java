// Stand-in for ksoap2-android's org.ksoap2.serialization.MarshalFloat (no registry serves
// ksoap2-android): xsd float, double and decimal as Float, Double and BigDecimal.
package org.ksoap2.serialization;

import java.io.IOException;
import java.math.BigDecimal;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class MarshalFloat implements Marshal {

    @Override
    public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected)
            throws IOException, XmlPullParserException {
        String text = parser.nextText().trim();
        if (name.equals("float")) {
            return Float.valueOf(text);
        } else if (name.equals("double")) {
            return Double.valueOf(text);
        } else if (name.equals("decimal")) {
            return new BigDecimal(text);
        }
        throw new RuntimeException("MarshalFloat cannot read " + name);
    }

    @Override
    public void writeInstance(XmlSerializer writer, Object instance) throws IOException {
        // This stub writes a BigDecimal without an exponent (1E+3 gives "1000"), unlike
        // ksoap2-android, which writes toString() ("1E+3").
        if (instance instanceof BigDecimal) {
            writer.text(((BigDecimal) instance).toPlainString());
        } else {
            writer.text(instance.toString());
        }
    }

    @Override
    public void register(SoapSerializationEnvelope envelope) {
        envelope.addMapping(envelope.xsd, "float", Float.class, this);
        envelope.addMapping(envelope.xsd, "double", Double.class, this);
        envelope.addMapping(envelope.xsd, "decimal", BigDecimal.class, this);
    }
}
