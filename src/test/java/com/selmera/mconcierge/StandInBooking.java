package com.selmera.mconcierge;

import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes a booking through the stand-in's Navitaire services the way a booking channel would (agent Logon,
 * GetAvailability, Sell, UpdatePassengers, UpdateContacts, a card payment while the test lets payments through,
 * BookingCommit), so a test can start from a booking the back end holds. Adult passengers.
 */
public final class StandInBooking {

    /**
     * Namespace root for both the request body element and the SOAPAction header; call appends the
     * service or interface name to it.
     */
    private static final String WS = "http://schemas.navitaire.com/WebServices/ServiceContracts/";

    private StandInBooking() {
    }

    /** Books the first flight from..to on the day for a passenger and contact e-mail; gives the record locator. */
    public static String make(String from, String to, LocalDate day, String first, String last, String email) {
        // Joins the names with one space, the form makeFor splits again, so a first name such as
        // "Anne Marie" with last name "Hill" comes back as first "Anne" and last "Marie".
        return makeFor(from, to, day, email, first + " " + last);
    }

    /** As make, for adult passengers named "First Last" (the first is the contact); gives the record locator. */
    public static String makeFor(String from, String to, LocalDate day, String email, String... names) {
        // Each name must hold a space: "Tom Hill" splits into Tom and Hill, while a single word
        // such as "Tom" throws ArrayIndexOutOfBoundsException, and words after the second are
        // dropped.
        String first = names[0].split(" ")[0], last = names[0].split(" ")[1];
        StringBuilder types = new StringBuilder(), passengers = new StringBuilder();
        // Builds one ADT price type and one Passenger element per name, numbered from 0, so three
        // names give PassengerNumber 0, 1 and 2 and three PaxPriceType entries.
        for (int i = 0; i < names.length; i++) {
            types.append("<PaxPriceType><PaxType>ADT</PaxType></PaxPriceType>");
            passengers.append("<Passenger><PassengerNumber>").append(i).append("</PassengerNumber><Names><BookingName>"
                    + "<Title>MR</Title><FirstName>").append(names[i].split(" ")[0]).append("</FirstName><LastName>")
                    .append(names[i].split(" ")[1]).append("</LastName></BookingName></Names></Passenger>");
        }
        // One logon per booking; its signature goes with every following call in this method,
        // tying them to one agent session.
        String sig = logon();
        // Begin and end date are the same day, so only that day's flights are asked for; PaxCount
        // is the number of names.
        String journeys = call("BookingManager", "GetAvailability", sig, "<TripAvailabilityRequest><AvailabilityRequests>"
                + "<AvailabilityRequest><DepartureStation>" + from + "</DepartureStation><ArrivalStation>" + to
                + "</ArrivalStation><BeginDate>" + day + "T00:00:00</BeginDate><EndDate>" + day + "T00:00:00</EndDate>"
                + "<CurrencyCode>GBP</CurrencyCode><PaxCount>" + names.length + "</PaxCount></AvailabilityRequest></AvailabilityRequests>"
                + "</TripAvailabilityRequest>");
        // Sells the first JourneySellKey and the first FareSellKey found in the availability
        // answer, which is why make books the first flight listed for the day.
        call("BookingManager", "Sell", sig, "<SellRequestData><SellBy>JourneyBySellKey</SellBy><SellJourneyByKeyRequest>"
                + "<SellJourneyByKeyRequestData><JourneySellKeys><SellKeyList><JourneySellKey>"
                + match(journeys, "JourneySellKey") + "</JourneySellKey><FareSellKey>" + match(journeys, "FareSellKey")
                + "</FareSellKey></SellKeyList></JourneySellKeys><PaxPriceType>" + types
                + "</PaxPriceType><CurrencyCode>GBP</CurrencyCode><PaxCount>" + names.length + "</PaxCount>"
                + "</SellJourneyByKeyRequestData></SellJourneyByKeyRequest></SellRequestData>");
        // The passenger list built above is sent only after the journey is sold.
        call("BookingManager", "UpdatePassengers", sig, "<updatePassengersRequestData><Passengers>" + passengers
                + "</Passengers></updatePassengersRequestData>");
        // The UpdateContacts answer carries the booking's BalanceDue, and that text is passed
        // unchanged as the payment's quoted amount.
        String due = match(call("BookingManager", "UpdateContacts", sig, "<updateContactsRequestData><BookingContactList>"
                + "<BookingContact><TypeCode>P</TypeCode><Names><BookingName><Title>MR</Title><FirstName>" + first
                + "</FirstName><LastName>" + last + "</LastName></BookingName></Names><EmailAddress>" + email
                + "</EmailAddress><HomePhone>07700900000</HomePhone><CountryCode>GB</CountryCode></BookingContact>"
                + "</BookingContactList></updateContactsRequestData>"), "BalanceDue");
        // Payments are let through only around this one call; the finally turns them off again
        // even when the payment fails, so later tests start with payments declined.
        setPaid(true);
        try {
            call("BookingManager", "AddPaymentToBooking", sig, "<addPaymentToBookingReqData><PaymentMethodType>"
                    + "ExternalAccount</PaymentMethodType><PaymentMethodCode>VI</PaymentMethodCode><QuotedCurrencyCode>"
                    + "GBP</QuotedCurrencyCode><QuotedAmount>" + due + "</QuotedAmount><AccountNumber>4111111111111111"
                    + "</AccountNumber></addPaymentToBookingReqData>");
        } finally {
            setPaid(false);
        }
        // Commits with an empty RecordLocator element and reads the new locator from the first
        // RecordLocator element of the commit answer.
        return match(call("BookingManager", "BookingCommit", sig, "<BookingCommitRequestData><RecordLocator/>"
                + "</BookingCommitRequestData>"), "RecordLocator");
    }

    /** The stored booking as the stand-in's GetBooking answers it (SOAP XML). */
    public static String get(String recordLocator) {
        // Logs on afresh for every lookup, so it needs no session from makeFor.
        return call("BookingManager", "GetBooking", logon(), "<GetBookingReqData><GetBookingBy>RecordLocator</GetBookingBy>"
                + "<GetByRecordLocator><RecordLocator>" + recordLocator + "</RecordLocator></GetByRecordLocator></GetBookingReqData>");
    }

    private static String logon() {
        // Logon is the only call sent without a signature header; the Signature element of its
        // answer is what later calls send.
        return match(call("SessionManager", "Logon", null, "<logonRequestData><DomainCode>DEF</DomainCode>"
                + "<AgentName>mconcierge</AgentName><Password>agentpass</Password></logonRequestData>"), "Signature");
    }

    /** Lets card and PayPal payments through the stand-in (standin.State.paid), or declines them again. */
    public static void setPaid(boolean paid) {
        try {
            // The field is static, hence the null target, on the class the back end reports as its
            // state class, so the switch holds for the whole back end until set again.
            standin.Backend.stateClass().getField("paid").setBoolean(null, paid);
        } catch (ReflectiveOperationException e) {
            // Reflection failures become AssertionError, so callers need no checked exceptions and
            // the test fails at once.
            throw new AssertionError(e);
        }
    }

    /** Gives the stand-in's aircraft of this type these seat letters; returns the letters it had. */
    public static String seatLetters(String type, String letters) {
        try {
            // Loads Schedule through the state class's class loader, so the aircraft map read here
            // belongs to the same loaded back end as the state.
            Class<?> schedule = standin.Backend.stateClass().getClassLoader().loadClass("standin.Schedule");
            // A type missing from the map gives null here and a NullPointerException on the next
            // line.
            Object aircraft = ((Map<?, ?>) schedule.getField("aircraft").get(null)).get(type);
            Field field = aircraft.getClass().getField("letters");
            String had = (String) field.get(aircraft);
            field.set(aircraft, letters);
            // The old letters are returned so a test can put them back with a second call.
            return had;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs action while the stand-in answers http requests to path with handler, then gives path back to its /api/ route. */
    public static <T> T answering(String path, HttpHandler handler, Supplier<T> action) {
        try {
            Class<?> backend = standin.Backend.stateClass().getClassLoader().loadClass("standin.Backend");
            // httpRoutes is private, hence getDeclaredField and setAccessible; its "/api/" entry
            // is kept so the path can be handed back to it.
            Field routes = backend.getDeclaredField("httpRoutes");
            routes.setAccessible(true);
            HttpHandler api = (HttpHandler) ((Map<?, ?>) routes.get(null)).get("/api/");
            Method route = backend.getMethod("route", boolean.class, String.class, HttpHandler.class);
            route.invoke(null, false, path, handler);
            try {
                return action.get();
            } finally {
                // Runs in finally, so path returns to the /api/ handler even when action throws;
                // whatever handled path before the swap is not restored, only the /api/ handler.
                route.invoke(null, false, path, api);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String call(String service, String operation, String signature, String body) {
        // The Signature header is left out when signature is null; the body element is the
        // operation plus "Request", in a namespace with Manager replaced by Service, so
        // BookingManager's Sell becomes a SellRequest under .../BookingService.
        String envelope = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Header><ContractVersion>340"
                + "</ContractVersion>" + (signature == null ? "" : "<Signature>" + signature + "</Signature>")
                + "</s:Header><s:Body><" + operation + "Request xmlns=\"" + WS + service.replace("Manager", "Service")
                + "\">" + body + "</" + operation + "Request></s:Body></s:Envelope>";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://localhost/" + service + ".svc").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            // The action names the interface as "I" plus the service, for example
            // .../IBookingManager/Sell, in double quotes.
            c.setRequestProperty("SOAPAction", "\"" + WS + "I" + service + "/" + operation + "\"");
            try (OutputStream out = c.getOutputStream()) {
                out.write(envelope.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode sends the request and waits for the status; a status of 400 or above
            // is read from the error stream, because getInputStream throws for those.
            int status = c.getResponseCode();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                in.transferTo(bytes);
            }
            String answer = bytes.toString(StandardCharsets.UTF_8);
            // A fault is taken from either the HTTP status or an ErrorText element inside a 200
            // answer, and the whole answer goes into the failure message.
            if (status >= 400 || answer.contains("<ErrorText>")) {
                throw new AssertionError(operation + ": " + answer);
            }
            return answer;
        } catch (java.io.IOException e) {
            // Connection failures, such as a back end that is not running, fail the test under the
            // operation's name.
            throw new AssertionError(operation, e);
        }
    }

    private static String match(String xml, String element) {
        // Matches only the first element that has no attributes and holds only text: for
        // <Signature>abc</Signature> group 1 is "abc", while an element with attributes or child
        // elements fails the lookup.
        Matcher m = Pattern.compile("<" + element + ">([^<]*)</" + element + ">").matcher(xml);
        if (!m.find()) {
            throw new AssertionError("no " + element + " in " + xml);
        }
        return m.group(1);
    }
}
