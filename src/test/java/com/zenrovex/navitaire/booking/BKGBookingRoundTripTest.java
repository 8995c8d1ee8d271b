/*
 * Builds a BKGBooking with one journey of one segment, two passengers and one payment. It writes
 * the booking as the Booking property of a GetBookingResponse SoapObject through
 * BKGExtendedSoapSerializationEnvelope, then parses the written XML with a second envelope. The
 * BKGBooking parsing constructor, given that property and the envelope, must rebuild the nested
 * journeys, segments, names, passenger type info and payment with equal values. Dates come from
 * the date helper in the JVM's default time zone, so STD and DOB compare equal only if writing and
 * reading keep the same instant to the millisecond.
 */
package com.zenrovex.navitaire.booking;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/**
 * A booking goes out through the BKG envelope as XML and comes back through the parsing
 * constructors of BKGBooking and the classes it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class BKGBookingRoundTripTest {

    private static final String SERVICE = "http://schemas.navitaire.com/WebServices/ServiceContracts/BookingService";
    private static final String BOOKING = "http://schemas.navitaire.com/WebServices/DataContracts/Booking";

    @Test
    public void bookingWrittenByEnvelopeReadsBackTheSame() throws Exception {
        Date std = date(2024, Calendar.MARCH, 5, 12, 30);
        Date dob = date(1990, Calendar.JULY, 1, 0, 0);

        BKGBooking booking = new BKGBooking();
        booking.RecordLocator = "ABC123";
        booking.CurrencyCode = "ZAR";

        BKGFlightDesignator designator = new BKGFlightDesignator();
        designator.CarrierCode = "ZX";
        // The segment assertion expects the leading space back, so any trimming of text while
        // writing or parsing fails the test.
        designator.FlightNumber = " 123";
        BKGSegment segment = new BKGSegment();
        segment.DepartureStation = "JNB";
        segment.ArrivalStation = "CPT";
        segment.STD = std;
        segment.FlightDesignator = designator;
        BKGJourney journey = new BKGJourney();
        journey.JourneySellKey = "ZX~ 123~ ~~JNB~03/05/2024 12:30~CPT";
        journey.Segments.add(segment);
        booking.Journeys.add(journey);

        // Index 0 builds MS Ada Lovelace and index 1 builds MR Alan Turing, with PassengerIDs 1000
        // and 1001. The read-back loop compares passengers by the same index.
        for (int i = 0; i < 2; i++) {
            BKGBookingName name = new BKGBookingName();
            name.Title = i == 0 ? "MS" : "MR";
            name.FirstName = i == 0 ? "Ada" : "Alan";
            name.LastName = i == 0 ? "Lovelace" : "Turing";
            BKGPassengerTypeInfo type = new BKGPassengerTypeInfo();
            type.PaxType = "ADT";
            type.DOB = dob;
            // An enum value in a nested object checks that a BKGEnums constant is written and read
            // back as the same constant.
            type.State = BKGEnums.MessageState.New;
            BKGPassenger passenger = new BKGPassenger();
            passenger.PassengerNumber = i;
            passenger.PassengerID = 1000L + i;
            passenger.Names.add(name);
            passenger.PassengerTypeInfo = type;
            booking.Passengers.add(passenger);
        }

        BKGPayment payment = new BKGPayment();
        payment.CurrencyCode = "ZAR";
        // Scale matters here. BigDecimal.equals compares scale, so 1234.50 coming back as 1234.5
        // would fail the payment assertion.
        payment.PaymentAmount = new BigDecimal("1234.50");
        payment.Status = BKGEnums.BookingPaymentStatus.Approved;
        payment.PaymentID = 77L;
        booking.Payments.add(payment);

        BKGExtendedSoapSerializationEnvelope out = new BKGExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        // The booking is wrapped as the Booking property of the response object, which is the name
        // the read side looks up on bodyIn.
        SoapObject response = new SoapObject(SERVICE, "GetBookingResponse");
        PropertyInfo info = new PropertyInfo();
        info.namespace = SERVICE;
        info.name = "Booking";
        info.type = BKGBooking.class;
        info.setValue(booking);
        response.addProperty(info);
        out.setOutputSoapObject(response);
        StringWriter xml = new StringWriter();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(xml);
        out.write(writer);
        // flush pushes the serializer's buffered output into the StringWriter before its text is
        // parsed.
        writer.flush();

        BKGExtendedSoapSerializationEnvelope in = new BKGExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml.toString()));
        in.parse(parser);
        // getProperty("Booking") picks the element written above out of the parsed body. The
        // envelope is passed along so the nested classes can be read with it.
        BKGBooking back = new BKGBooking(((SoapObject) in.bodyIn).getProperty("Booking"), in);

        assertEquals("ABC123", back.RecordLocator);
        assertEquals("ZAR", back.CurrencyCode);
        assertEquals(1, back.Journeys.size());
        assertEquals(journey.JourneySellKey, back.Journeys.get(0).JourneySellKey);
        assertEquals(1, back.Journeys.get(0).Segments.size());
        BKGSegment seg = back.Journeys.get(0).Segments.get(0);
        assertEquals("JNB", seg.DepartureStation);
        assertEquals("CPT", seg.ArrivalStation);
        // Date.equals compares milliseconds, so the hour and minute of STD must survive the text
        // form exactly.
        assertEquals(std, seg.STD);
        assertEquals("ZX", seg.FlightDesignator.CarrierCode);
        assertEquals(" 123", seg.FlightDesignator.FlightNumber);

        assertEquals(2, back.Passengers.size());
        for (int i = 0; i < 2; i++) {
            BKGPassenger sent = booking.Passengers.get(i);
            BKGPassenger got = back.Passengers.get(i);
            // Passengers are matched by index, so the read side must keep the written order of the
            // list.
            assertEquals(sent.PassengerNumber, got.PassengerNumber);
            assertEquals(sent.PassengerID, got.PassengerID);
            assertEquals(1, got.Names.size());
            assertEquals(sent.Names.get(0).Title, got.Names.get(0).Title);
            assertEquals(sent.Names.get(0).FirstName, got.Names.get(0).FirstName);
            assertEquals(sent.Names.get(0).LastName, got.Names.get(0).LastName);
            assertEquals("ADT", got.PassengerTypeInfo.PaxType);
            assertEquals(dob, got.PassengerTypeInfo.DOB);
            assertEquals(BKGEnums.MessageState.New, got.PassengerTypeInfo.State);
        }

        assertEquals(1, back.Payments.size());
        BKGPayment paid = back.Payments.get(0);
        assertEquals("ZAR", paid.CurrencyCode);
        // BigDecimal.equals requires the same scale, so "1234.50" must come back with two
        // decimals.
        assertEquals(new BigDecimal("1234.50"), paid.PaymentAmount);
        assertEquals(BKGEnums.BookingPaymentStatus.Approved, paid.Status);
        assertEquals(Long.valueOf(77L), paid.PaymentID);
    }

    /**
     * Builds a Date in the JVM's default time zone. The month is zero-based, so Calendar.MARCH is
     * 2.
     */
    private static Date date(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        // clear zeroes the seconds and milliseconds that Calendar.getInstance fills from the
        // current time, so two calls with the same arguments give equal dates.
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTime();
    }
}
