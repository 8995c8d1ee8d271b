// Stand-in for ksoap2-android's org.ksoap2.SoapFault (no registry serves ksoap2-android):
// a SOAP 1.1 Fault read from a response body; the envelope puts it in bodyIn.
package org.ksoap2;

import java.io.IOException;

import org.kxml2.kdom.Element;
import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapFault extends IOException {

    public String faultcode;
    public String faultstring;
    public String faultactor;
    /** The fault's detail element, or null when the fault has none. */
    public Element detail;

    public SoapFault() {
    }

    /** Reads a Fault element; the parser sits on its start tag and is left on its end tag. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Fault");
        int event = parser.nextTag();
        while (event == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if (name.equals("detail")) {
                detail = new Element().createElement(parser.getNamespace(), name);
                detail.parse(parser);
                event = SoapEnvelope.toTag(parser);
                continue;
            }
            String text = parser.nextText();
            if (name.equals("faultcode")) {
                faultcode = text;
            } else if (name.equals("faultstring")) {
                faultstring = text;
            } else if (name.equals("faultactor")) {
                faultactor = text;
            }
            event = parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, null, "Fault");
    }

    @Override
    public String getMessage() {
        return faultstring;
    }
}
