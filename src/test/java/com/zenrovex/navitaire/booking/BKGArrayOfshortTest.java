/*
 * Checks that BKGSegmentSeatRequest.PassengerNumbers survives a write and a re-parse through the
 * BKG envelope. Two Integer values are written inside a wrapper SoapObject, and the XML text must
 * hold a short element with the value 2. A second envelope then parses that text, and the parsing
 * constructor must rebuild the same two numbers in the same order.
 */
package com.zenrovex.navitaire.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;

/**
 * The passenger numbers the app collects (Integer) go out as xs:short items and come back as
 * Integer.
 */
public class BKGArrayOfshortTest {

    @Test
    public void passengerNumbersRoundTripAsInteger() throws Exception {
        BKGSegmentSeatRequest request = new BKGSegmentSeatRequest();
        // The values 0 and 2 differ, so the index checks at the end also catch a swap of order,
        // and the zero item must come back as well.
        request.PassengerNumbers.add(Integer.valueOf(0));
        request.PassengerNumbers.add(Integer.valueOf(2));

        BKGExtendedSoapSerializationEnvelope out = new BKGExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        SoapObject body = new SoapObject("urn:test", "Body");
        PropertyInfo info = new PropertyInfo();
        info.namespace = "urn:test";
        info.name = "Request";
        info.type = BKGSegmentSeatRequest.class;
        info.setValue(request);
        body.addProperty(info);
        out.setOutputSoapObject(body);
        StringWriter xml = new StringWriter();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(xml);
        out.write(writer);
        writer.flush();
        // The regex accepts any namespace prefix and any attributes, so it matches both
        // <short>2</short> and a prefixed form with type attributes. The XML text is the failure
        // message, so a failing run shows what was written.
        assertTrue(xml.toString(), xml.toString().matches("(?s).*<(\\w+:)?short( [^>]*)?>2</(\\w+:)?short>.*"));

        BKGExtendedSoapSerializationEnvelope in = new BKGExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        KXmlParser parser = new KXmlParser();
        // Namespace processing is switched on so the envelope matches elements by namespace and
        // local name rather than by prefix text.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml.toString()));
        in.parse(parser);
        // bodyIn holds the parsed body as a SoapObject. Its Request property and the envelope go
        // to the parsing constructor, which must rebuild PassengerNumbers as Integer objects.
        BKGSegmentSeatRequest back = new BKGSegmentSeatRequest(((SoapObject) in.bodyIn).getProperty("Request"), in);

        assertEquals(2, back.PassengerNumbers.size());
        assertEquals(Integer.valueOf(0), back.PassengerNumbers.get(0));
        assertEquals(Integer.valueOf(2), back.PassengerNumbers.get(1));
    }
}
