// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (no registry serves ksoap2-android):
// the SOAP Envelope/Header/Body frame. Writes headerOut and the body; reads the reply's header
// into headerIn and the body into bodyIn. SoapSerializationEnvelope supplies the body itself.
package org.ksoap2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.kxml2.kdom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapEnvelope {

    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
    public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /** What the reply's Body held: the first child, or a SoapFault. */
    public Object bodyIn;
    /** What write puts in the Body. */
    public Object bodyOut;
    public Element[] headerIn;
    public Element[] headerOut;
    public String encodingStyle;

    public int version;
    public String env;
    public String enc;
    public String xsi;
    public String xsd;

    public SoapEnvelope(int version) {
        this.version = version;
        xsi = XSI;
        xsd = XSD;
        if (version < VER12) {
            enc = ENC;
            env = ENV;
        } else {
            enc = ENC2003;
            env = ENV2003;
        }
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** Writes the whole envelope to the serializer (the caller flushes it). */
    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("i", xsi);
        writer.setPrefix("d", xsd);
        writer.setPrefix("c", enc);
        writer.setPrefix("v", env);
        writer.startTag(env, "Envelope");
        writer.startTag(env, "Header");
        writeHeader(writer);
        writer.endTag(env, "Header");
        writer.startTag(env, "Body");
        writeBody(writer);
        writer.endTag(env, "Body");
        writer.endTag(env, "Envelope");
    }

    public void writeHeader(XmlSerializer writer) throws IOException {
        if (headerOut != null) {
            for (Element element : headerOut) {
                if (element != null) {
                    element.write(writer);
                }
            }
        }
    }

    /** Writes bodyOut when it is a kdom Element; SoapSerializationEnvelope writes objects. */
    public void writeBody(XmlSerializer writer) throws IOException {
        if (encodingStyle != null) {
            writer.attribute(env, "encodingStyle", encodingStyle);
        }
        if (bodyOut instanceof Element) {
            ((Element) bodyOut).write(writer);
        }
    }

    /** Reads a whole envelope; the parser must process namespaces. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, env, "Envelope");
        encodingStyle = parser.getAttributeValue(env, "encodingStyle");
        parser.nextTag();
        if (parser.getEventType() == XmlPullParser.START_TAG
                && parser.getNamespace().equals(env) && parser.getName().equals("Header")) {
            parseHeader(parser);
            parser.require(XmlPullParser.END_TAG, env, "Header");
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, env, "Body");
        encodingStyle = parser.getAttributeValue(env, "encodingStyle");
        parseBody(parser);
        parser.require(XmlPullParser.END_TAG, env, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.END_TAG, env, "Envelope");
    }

    /** The parser sits on the Header start tag and is left on its end tag. */
    public void parseHeader(XmlPullParser parser) throws IOException, XmlPullParserException {
        List<Element> headers = new ArrayList<Element>();
        int event = parser.nextTag();
        while (event == XmlPullParser.START_TAG) {
            Element element = new Element().createElement(parser.getNamespace(), parser.getName());
            element.parse(parser);
            headers.add(element);
            event = toTag(parser);
        }
        headerIn = headers.toArray(new Element[headers.size()]);
    }

    /**
     * The parser sits on the Body start tag and is left on its end tag. A Fault becomes a
     * SoapFault; any other first child is kept as a kdom Element.
     */
    public void parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        bodyIn = null;
        if (parser.nextTag() == XmlPullParser.START_TAG) {
            if (isFault(parser)) {
                SoapFault fault = new SoapFault();
                fault.parse(parser);
                bodyIn = fault;
            } else {
                Element element = new Element().createElement(parser.getNamespace(), parser.getName());
                element.parse(parser);
                bodyIn = element;
                if (toTag(parser) == XmlPullParser.END_TAG) {
                    return;
                }
            }
            parser.nextTag();
        }
    }

    /**
     * A kdom Element leaves the parser on the token after its end tag: moves on to the next start
     * or end tag from there (text between elements is passed over).
     */
    public static int toTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event = parser.getEventType();
        while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document", parser, null);
            }
            event = parser.next();
        }
        return event;
    }

    protected boolean isFault(XmlPullParser parser) {
        return env.equals(parser.getNamespace()) && "Fault".equals(parser.getName());
    }
}
