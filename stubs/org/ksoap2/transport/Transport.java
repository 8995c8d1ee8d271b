// Stand-in for ksoap2-android's org.ksoap2.transport.Transport (no registry serves
// ksoap2-android): the common part of the HTTP transports: turning an envelope into request
// bytes, reading a reply into the envelope, and the debug dumps.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.ksoap2.SoapEnvelope;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class Transport {

    /** When true, a call keeps the request and reply text in requestDump and responseDump. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    protected String url;
    /** Connect and read time-out in milliseconds. */
    protected int timeout = 20000;

    public Transport(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /** The envelope as UTF-8 XML. */
    protected byte[] createRequestData(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer writer = new KXmlSerializer();
        writer.setOutput(out, "UTF-8");
        envelope.write(writer);
        writer.flush();
        return out.toByteArray();
    }

    /** Parses a reply document into the envelope (headerIn, bodyIn). */
    protected void parseResponse(SoapEnvelope envelope, byte[] response) throws IOException, XmlPullParserException {
        XmlPullParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(response), null);
        envelope.parse(parser);
    }
}
