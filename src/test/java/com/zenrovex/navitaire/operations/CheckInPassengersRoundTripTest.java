/*
 * Runs one CheckInPassengersAsync call from OPSBasicHttpBinding_IOperationManager against an HTTP
 * server on a loopback port and checks both directions. The server handler parses the posted body
 * into a DOM, stores it and the SOAPAction header in AtomicReferences, and answers every request
 * with the fixed RESPONSE envelope. The test puts its own callback into OperationsManager's
 * private listener field by reflection, waits on the binding's future and drains the Robolectric
 * main looper. It then checks the request fields the server saw and the result the listener
 * received.
 */
package com.zenrovex.navitaire.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selmera.mconcierge.managers.operations.OperationsManager;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * One CheckInPassengers call through the generated binding against a loopback SOAP server: the
 * server reads the leg key and passenger names from the request, and the parsed response reaches
 * OperationsManager's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInPassengersRoundTripTest {

    /**
     * The reply holds an empty CheckInPassengersResponseData in the operation data namespace,
     * inside the response element in the service namespace. The last assertion expects the binding
     * to turn it into an OPSCheckInPassengersResponseData.
     */
    private static final String RESPONSE = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
            + "<CheckInPassengersResponse xmlns=\"http://schemas.navitaire.com/WebServices/ServiceContracts/OperationService\">"
            + "<CheckInPassengersResponseData xmlns=\"http://schemas.navitaire.com/WebServices/DataContracts/Operation\"/>"
            + "</CheckInPassengersResponse></s:Body></s:Envelope>";

    private HttpServer server;
    /**
     * These references hand values from the server's handler thread to the test thread. A null
     * request means the body did not parse.
     */
    private final AtomicReference<Document> request = new AtomicReference<>();
    private final AtomicReference<String> soapAction = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which the test reads back through
        // server.getAddress() when it builds the binding. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/OperationManager.svc", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                request.set(f.newDocumentBuilder().parse(in));
            } catch (Exception e) {
                // A body that fails to parse leaves request null, so the test fails at
                // assertNotNull with its message rather than inside the handler.
                request.set(null);
            }
            // With no SOAPAction header this stores null, which the assertion below keeps as null
            // before comparing.
            soapAction.set(exchange.getRequestHeaders().getFirst("SOAPAction"));
            byte[] body = RESPONSE.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // Passing the exact length sends a fixed Content-Length response rather than a chunked
            // one.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // stop(0) returns without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void checkInPassengersReachesOperationsManagerListener() throws Exception {
        OperationsManager manager = new OperationsManager();
        final AtomicReference<Object> delivered = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        // The listener is set by OperationsManager.CheckInPassengers, which also picks the fixed
        // endpoint; here the binding is pointed at the loopback server instead.
        Field listener = OperationsManager.class.getDeclaredField("listener");
        listener.setAccessible(true);
        // SuccessWithData stores only result.Result. Every other callback writes a text into
        // error, so the final assertNull catches a wrong path as well as a real error.
        listener.set(manager, new OperationsManager.OperationsManagerCallbackWithData() {
            @Override public void SuccessWithData(OPSOperationResult result) { delivered.set(result.Result); }
            @Override public void Error(String message) { error.set(message); }
            @Override public void Success() { error.set("Success without data"); }
            @Override public void SessionTimeout() { error.set("SessionTimeout"); }
        });

        // The departure is noon UTC on 5 March. That stays 5 March for zone offsets from -12 hours
        // up to just under +12 hours, so the prefix check on DepartureDate does not depend on the
        // zone the value is written in.
        Calendar std = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        std.clear();
        std.set(2024, Calendar.MARCH, 5, 12, 0);

        OPSInventoryLegKey legKey = new OPSInventoryLegKey();
        legKey.CarrierCode = "ZX";
        legKey.FlightNumber = "123";
        legKey.DepartureStation = "JNB";
        legKey.ArrivalStation = "CPT";
        legKey.DepartureDate = std.getTime();

        OPSCheckInMultiplePassengerRequest multiple = new OPSCheckInMultiplePassengerRequest();
        multiple.RecordLocator = "ABC123";
        multiple.InventoryLegKey = legKey;
        multiple.LiftStatus_2 = OPSEnums.LiftStatus.CheckedIn;
        // Two passengers in this order. The name checks below read the first and second Name
        // elements of the request in document order.
        multiple.CheckInPaxRequestList.add(pax("Ms", "Ada", "Lovelace"));
        multiple.CheckInPaxRequestList.add(pax("Mr", "Alan", "Turing"));
        OPSCheckInPassengersRequestData requestData = new OPSCheckInPassengersRequestData();
        requestData.CheckInMultiplePassengerRequestList.add(multiple);

        // The binding is built with the manager and the loopback URL. The path must match the
        // context registered in startServer, or the server answers 404.
        OPSBasicHttpBinding_IOperationManager binding = new OPSBasicHttpBinding_IOperationManager(manager,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/OperationManager.svc");
        // get waits up to 20 seconds for the call's future and throws TimeoutException if it has
        // not finished by then. The contract version and signature arguments are not checked on
        // the server side.
        binding.CheckInPassengersAsync(requestData, 340, "signature-1").get(20, TimeUnit.SECONDS);
        // The listener may be reached through a task posted to the main looper. Idling the
        // Robolectric main looper runs any such pending task before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        Document doc = request.get();
        assertNotNull("server got no parsable request", doc);
        assertEquals("http://schemas.navitaire.com/WebServices/IOperationManager/CheckInPassengers",
                soapAction.get() == null ? null : soapAction.get().replace("\"", ""));
        // The "*" namespace matches elements by local name, whatever namespace or prefix the
        // binding wrote.
        Element key = (Element) doc.getElementsByTagNameNS("*", "InventoryLegKey").item(0);
        assertNotNull("no InventoryLegKey in request", key);
        assertEquals("ZX", child(key, "CarrierCode"));
        assertEquals("123", child(key, "FlightNumber"));
        assertEquals("JNB", child(key, "DepartureStation"));
        assertEquals("CPT", child(key, "ArrivalStation"));
        assertTrue(child(key, "DepartureDate"), child(key, "DepartureDate").startsWith("2024-03-05T"));

        // Exactly two elements named Name are expected in the whole request, so any other element
        // with that local name would change the count.
        NodeList names = doc.getElementsByTagNameNS("*", "Name");
        assertEquals(2, names.getLength());
        assertEquals("Ada", child((Element) names.item(0), "FirstName"));
        assertEquals("Lovelace", child((Element) names.item(0), "LastName"));
        assertEquals("Ms", child((Element) names.item(0), "Title"));
        assertEquals("Alan", child((Element) names.item(1), "FirstName"));
        assertEquals("Turing", child((Element) names.item(1), "LastName"));

        assertNull(error.get());
        assertTrue("listener got " + delivered.get(), delivered.get() instanceof OPSCheckInPassengersResponseData);
    }

    /**
     * Builds a check-in passenger request that carries only a name; its other fields keep their
     * defaults.
     */
    private static OPSCheckInPaxRequest pax(String title, String first, String last) {
        OPSName name = new OPSName();
        name.Title = title;
        name.FirstName = first;
        name.LastName = last;
        OPSCheckInPaxRequest pax = new OPSCheckInPaxRequest();
        pax.Name = name;
        return pax;
    }

    /**
     * Returns the text of the first descendant with that local name in any namespace, or null when
     * there is none. Nested descendants count too, not only direct children.
     */
    private static String child(Element parent, String localName) {
        NodeList l = parent.getElementsByTagNameNS("*", localName);
        return l.getLength() == 0 ? null : l.item(0).getTextContent();
    }
}
