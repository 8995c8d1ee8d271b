/*
 * Tests SESBasicHttpBinding_ISessionManager.LogonAsync against an HTTP server on a loopback port.
 * The handler parses each body and joins DomainCode, AgentName and Password with slashes. It
 * answers a LogonResponse signature only when the SOAPAction contains ISessionManager/Logon,
 * ContractVersion is 340 and the credentials are DEF/mconcierge/agentpass. Any other request, or a
 * body that cannot be handled, gets status 500 with a SOAP fault. The logon helper sends one
 * request, waits for it, drains the main looper and returns what Completed received, and the two
 * tests check the signature path and the fault path.
 */
package com.zenrovex.navitaire.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Document;

/**
 * Logon through the generated session binding against a loopback SOAP server, which reads the
 * ContractVersion header and the credentials from the request and answers a signature, or a
 * fault when they are wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class LogonRoundTripTest {

    private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    private HttpServer server;
    /**
     * Set by the Completed callback. A null after a logon means the binding never reported
     * completion.
     */
    private SESOperationResult completed;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/SessionManager.svc", exchange -> {
            String reply;
            int status = 200;
            try (InputStream in = exchange.getRequestBody()) {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                Document request = f.newDocumentBuilder().parse(in);
                // With no SOAPAction header, action is null and contains throws. The catch below
                // then answers a fault carrying the exception text.
                String action = exchange.getRequestHeaders().getFirst("SOAPAction");
                // A missing element gives null, which concatenation turns into the text null, for
                // example null/mconcierge/agentpass.
                String credentials = text(request, "DomainCode") + "/" + text(request, "AgentName") + "/"
                        + text(request, "Password");
                if (action.contains("ISessionManager/Logon") && "340".equals(text(request, "ContractVersion"))
                        && credentials.equals("DEF/mconcierge/agentpass")) {
                    // The signature is "sig:" followed by String.hashCode of the credential text,
                    // so a test can compute the same value on its own side.
                    reply = "<LogonResponse xmlns=\"http://schemas.navitaire.com/WebServices/ServiceContracts/"
                            + "SessionService\"><Signature>sig:" + credentials.hashCode() + "</Signature></LogonResponse>";
                } else {
                    status = 500;
                    // The credentials are put into the fault string, which lets the fault test
                    // compare the exact message.
                    reply = "<s:Fault><faultcode>s:Client</faultcode><faultstring>Invalid logon " + credentials
                            + "</faultstring></s:Fault>";
                }
            } catch (Exception e) {
                status = 500;
                reply = "<s:Fault><faultcode>s:Client</faultcode><faultstring>" + e + "</faultstring></s:Fault>";
            }
            // Both paths share one envelope; only the status code and the reply inside the body
            // differ.
            byte[] body = ("<s:Envelope xmlns:s=\"" + SOAP_ENV + "\"><s:Body>" + reply + "</s:Body></s:Envelope>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static String text(Document request, String name) {
        // Returns the text of the first element with that local name in any namespace, or null
        // when the request has none.
        return request.getElementsByTagNameNS("*", name).getLength() == 0 ? null
                : request.getElementsByTagNameNS("*", name).item(0).getTextContent();
    }

    /**
     * Makes a new binding for each call, with Starting ignored and Completed recording the result.
     * get waits up to 20 seconds, and idling the main looper then runs any callback posted to it
     * before the null check.
     */
    private SESOperationResult logon(String password) throws Exception {
        SESBasicHttpBinding_ISessionManager binding = new SESBasicHttpBinding_ISessionManager(new SESIServiceEvents() {
            @Override public void Starting() { }
            @Override public void Completed(SESOperationResult result) { completed = result; }
        }, "http://127.0.0.1:" + server.getAddress().getPort() + "/SessionManager.svc");
        SESLogonRequestData data = new SESLogonRequestData();
        data.DomainCode = "DEF";
        data.AgentName = "mconcierge";
        data.Password = password;
        // 340 is the contract version the server requires; any other value would get the fault
        // answer.
        binding.LogonAsync(data, 340).get(20, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("Completed was not called", completed);
        return completed;
    }

    @Test
    public void logonAnswersTheSignature() throws Exception {
        SESOperationResult result = logon("agentpass");
        assertNull(result.Exception);
        // The expected value is computed the same way as in the handler, so the test checks that
        // the signature is carried through, not a fixed text.
        assertEquals("sig:" + "DEF/mconcierge/agentpass".hashCode(), result.Result);
    }

    @Test
    public void faultReachesCompletedAsException() throws Exception {
        SESOperationResult result = logon("wrong");
        assertNull(result.Result);
        // The faultstring text reaches the result as the message of Exception, and Result is left
        // null.
        assertEquals("Invalid logon DEF/mconcierge/wrong", result.Exception.getMessage());
    }
}
