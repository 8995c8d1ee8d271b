/*
 * Answers the four SOAP endpoints in-process. Each request is parsed with a namespace-aware DOM,
 * its operation is taken from the SOAPAction header or the body element's name, its
 * ContractVersion is checked, and the operation runs against the session that the header's
 * Signature names in State. Logon and TransferSession create sessions, and every other call needs
 * one. Booking changes work on the session's booking, and a refused change restores it from a
 * copy; BookingCommit stores a copy under a record locator that later calls read. Requests are
 * matched by local name in any namespace, and answers are built as text with the Xml writer.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stands in for the Navitaire reservation system's SOAP 1.1 services that the app's generated client
 * (com.zenrovex.navitaire) calls: SessionManager, BookingManager, QueueManager and OperationManager. Each answer
 * is computed from the request and from {@link State}; flights, fares, seat maps and fees come from
 * {@link Schedule}. Requests are read by element local name; answers put the data elements in no namespace, which
 * the client reads by local name. Card and PayPal payments are declined unless {@link State#paid} is set.
 */
final class Navitaire {

    static final String WS = "http://schemas.navitaire.com/WebServices";
    /** The agent account of the app's settings (logon_DomainCode / logon_AgentName / logon_Password). */
    static final String AGENT_DOMAIN = "DEF", AGENT_NAME = "mconcierge", AGENT_PASSWORD = "agentpass";
    static final String CONTRACT_VERSION = "340";

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private Navitaire() {
    }

    static void register() {
        Backend.route(true, "/SessionManager.svc", ex -> handle(ex, "SessionService"));
        Backend.route(true, "/BookingManager.svc", ex -> handle(ex, "BookingService"));
        Backend.route(true, "/QueueManager.svc", ex -> handle(ex, "QueueService"));
        Backend.route(true, "/OperationManager.svc", ex -> handle(ex, "OperationService"));
    }

    /** A SOAP fault with this fault string. */
    static final class Fault extends Exception {
        Fault(String message) {
            super(message);
        }
    }

    /** An error a booking update answers in BookingUpdateResponseData.Error. */
    static final class UpdateError extends Exception {
        UpdateError(String message) {
            super(message);
        }
    }

    private static void handle(HttpExchange ex, String service) throws java.io.IOException {
        String body = Backend.body(ex);
        String operation;
        String answer;
        try {
            Element envelope;
            try {
                DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
                f.setNamespaceAware(true);
                envelope = f.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)))
                        .getDocumentElement();
            } catch (Exception e) {
                throw new Fault("The request is not a SOAP message: " + e.getMessage());
            }
            // Header and Body are found by local name in any namespace, and the root element is
            // never checked. So no VersionMismatch fault is given for a wrong envelope namespace,
            // as SOAP 1.1 requires, and no header block marked mustUnderstand is checked or
            // refused.
            Element header = child(envelope, "Header");
            Element request = first(child(envelope, "Body"));
            if (request == null) {
                // operations of headers only (e.g. RejectDCCOffer): named by the SOAPAction
                request = child(envelope, "Body");
            }
            if (request == null) {
                throw new Fault("The request has no body.");
            }
            String action = ex.getRequestHeaders().getFirst("SOAPAction");
            if (action != null && action.replace("\"", "").contains("/")) {
                action = action.replace("\"", "");
                operation = action.substring(action.lastIndexOf('/') + 1);
            } else {
                operation = request.getLocalName().replaceAll("Request$", "");
            }
            String version = text(header, "ContractVersion");
            if (!CONTRACT_VERSION.equals(version)) {
                throw new Fault("ContractVersion " + version + " is not supported; this service implements " + CONTRACT_VERSION + ".");
            }
            answer = "<" + operation + "Response xmlns=\"" + WS + "/ServiceContracts/" + service + "\">"
                    + operation(operation, request, text(header, "Signature")) + "</" + operation + "Response>";
        } catch (Fault | RuntimeException f) {
            // Every fault carries faultcode Client, also when a RuntimeException in this code
            // caused it. SOAP 1.1 uses Server for failures of the processing side.
            Backend.send(ex, 500, "text/xml", envelope("<s:Fault><faultcode>s:Client</faultcode><faultstring>"
                    + escape(f instanceof Fault ? f.getMessage() : "The request could not be processed: " + f) + "</faultstring></s:Fault>"));
            return;
        }
        Backend.send(ex, 200, "text/xml", envelope(answer));
    }

    private static String envelope(String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<s:Body>" + body + "</s:Body></s:Envelope>";
    }

    private static String operation(String name, Element req, String signature) throws Fault {
        switch (name) {
            case "Logon":
                return logon(req);
            case "TransferSession":
                return transferSession(req);
            default:
                break;
        }
        State.Session session = State.sessions.get(signature);
        if (session == null) {
            throw new Fault("Session token authentication failure. : No such session: " + signature);
        }
        State.Booking booking = session.booking;
        Xml x = new Xml();
        try {
            switch (name) {
                case "Logout":
                    State.sessions.remove(signature);
                    return "";
                case "GetBookingFromState":
                    writeBooking(x, "BookingData", booking != null ? booking : new State.Booking());
                    return x.toString();
                case "GetBooking": {
                    String locator = text(req, "RecordLocator");
                    State.Booking stored = locator == null ? null : State.bookings.get(locator.trim().toUpperCase());
                    if (stored == null) {
                        throw new Fault("No booking found for record locator " + locator + ".");
                    }
                    session.booking = stored.copy();
                    writeBooking(x, "Booking", session.booking);
                    return x.toString();
                }
                case "GetAvailability":
                    return availability(req);
                case "GetItineraryPrice":
                    writeBooking(x, "Booking", price(req));
                    return x.toString();
                case "FindBooking":
                    return findBooking(req);
                case "GetSSRAvailabilityForBooking":
                    return ssrAvailability(req, booking);
                case "GetSeatAvailability":
                    return seatAvailability(req, session);
                case "RejectDCCOffer":
                    if (session.dccOffer != null) {
                        // the offer declined: the payment in the booking's own currency, to be added in process
                        session.dccOffer.dcc = false;
                        writePayment(x, "PaymentResponse", session.dccOffer);
                        session.dccOffer = null;
                        return x.toString();
                    }
                    if (booking == null || booking.payments.isEmpty()) {
                        throw new Fault("There is no payment in state.");
                    }
                    writePayment(x, "PaymentResponse", booking.payments.get(booking.payments.size() - 1));
                    return x.toString();
                case "GetBookingPayments":
                    x.open("getBookingPaymentRespData").open("Payments");
                    if (booking != null) {
                        for (State.Payment p : booking.payments) {
                            writePayment(x, "Payment", p);
                        }
                    }
                    return x.close().close().toString();
                case "CommitBookingQueue":
                    return queue(req);
                case "CheckInPassengers":
                    return checkIn(req);
                case "AddPaymentToBooking":
                case "AddInProcessPaymentToBooking":
                    return payment(req, session, needBooking(session), name.equals("AddPaymentToBooking"));
                case "OverrideFee":
                    overrideFee(req, needBooking(session));
                    return "<OverrideFeeResponse xmlns=\"\"><FeeNumber>" + text(req, "FeeNumber") + "</FeeNumber></OverrideFeeResponse>";
                default:
                    break;
            }
            String result;
            String locator;
            State.Booking before = booking == null ? null : booking.copy();
            try {
                switch (name) {
                    case "Sell":
                        if ("SSR".equals(text(req, "SellBy"))) {
                            sellSsrs(req, needBooking(session));
                        } else {
                            sellJourneys(req, session);
                        }
                        break;
                    case "Cancel":
                        cancel(req, needBooking(session));
                        break;
                    case "UpdatePassengers":
                        updatePassengers(req, needBooking(session));
                        break;
                    case "UpdateContacts":
                        updateContacts(req, needBooking(session));
                        break;
                    case "AssignSeats":
                        assignSeats(req, needBooking(session));
                        break;
                    case "UnassignSeats":
                        unassignSeats(req, needBooking(session));
                        break;
                    case "BookingCommit":
                        commit(req, needBooking(session));
                        break;
                    default:
                        throw new Fault("The operation " + name + " is not offered by this service.");
                }
                locator = session.booking.recordLocator;
                result = "<Success><RecordLocator>" + (locator == null ? "" : locator) + "</RecordLocator><PNRAmount><BalanceDue>"
                        + session.booking.balanceDue() + "</BalanceDue><TotalCost>" + session.booking.totalCost()
                        + "</TotalCost></PNRAmount></Success>";
            } catch (UpdateError e) {
                session.booking = before; // a refused update changes nothing
                result = "<Error><ErrorText>" + escape(e.getMessage()) + "</ErrorText></Error>";
            }
            result = "<BookingUpdateResponseData xmlns=\"\">" + result + "</BookingUpdateResponseData>";
            return name.equals("AssignSeats") ? "<AssignSeatsResponse xmlns=\"\">" + result.replace(" xmlns=\"\"", "")
                    + "</AssignSeatsResponse>" : result;
        } catch (UpdateError e) {
            throw new Fault(e.getMessage());
        }
    }

    private static State.Booking needBooking(State.Session session) throws UpdateError {
        if (session.booking == null) {
            throw new UpdateError("There is no booking in state.");
        }
        return session.booking;
    }

    // ---- SessionManager ----

    private static String logon(Element req) throws Fault {
        String domain = text(req, "DomainCode");
        String agent = text(req, "AgentName");
        String password = text(req, "Password");
        for (String[] field : new String[][]{{"DomainCode", domain}, {"AgentName", agent}, {"Password", password}}) {
            if (field[1] == null || field[1].isEmpty()) {
                throw new Fault("The value of " + field[0] + " is empty, but is not optional.");
            }
        }
        if (domain.equals("WWW")) {
            State.Customer c = State.customer(agent);
            if (c == null) {
                throw new Fault("No agent found for domain WWW and name " + agent + ".");
            }
            if (!password.equals(c.password)) {
                throw new Fault("Agent " + agent + " was not authenticated.");
            }
            if (c.mustReset) {
                throw new Fault("Agent " + agent + " must reset their password.");
            }
        } else if (!domain.equals(AGENT_DOMAIN) || !agent.equals(AGENT_NAME)) {
            throw new Fault("No agent found for domain " + domain + " and name " + agent + ".");
        } else if (!password.equals(AGENT_PASSWORD)) {
            throw new Fault("Agent " + agent + " was not authenticated.");
        }
        State.Session s = newSession(domain, agent);
        return "<Signature>" + s.signature + "</Signature>";
    }

    private static String transferSession(Element req) throws Fault {
        State.Session from = State.sessions.get(text(req, "Token"));
        if (from == null) {
            throw new Fault("Session token authentication failure. : No such session: " + text(req, "Token"));
        }
        State.Session s = newSession(from.domainCode, from.agentName);
        s.booking = from.booking;
        State.sessions.remove(from.signature);
        return "<TransferSessionResponseData xmlns=\"\"><Signature>" + s.signature + "</Signature></TransferSessionResponseData>";
    }

    private static State.Session newSession(String domain, String agent) {
        State.Session s = new State.Session();
        s.signature = State.newSignature();
        s.domainCode = domain;
        s.agentName = agent;
        State.sessions.put(s.signature, s);
        return s;
    }

    // ---- availability and pricing ----

    private static String availability(Element req) {
        Xml x = new Xml().open("GetTripAvailabilityResponse").open("Schedules");
        for (Element a : descendants(req, "AvailabilityRequest")) {
            String from = text(a, "DepartureStation");
            String to = text(a, "ArrivalStation");
            String currency = orDefault(text(a, "CurrencyCode"), "GBP");
            List<String> paxTypes = texts(child(a, "PaxPriceTypes"), "PaxType");
            if (paxTypes.isEmpty()) {
                int count = Integer.parseInt(orDefault(text(a, "PaxCount"), "1"));
                for (int i = 0; i < count; i++) {
                    paxTypes.add("ADT");
                }
            }
            LocalDate begin = date(text(a, "BeginDate")).toLocalDate();
            LocalDate end = date(orDefault(text(a, "EndDate"), text(a, "BeginDate"))).toLocalDate();
            x.open("ArrayOfJourneyDateMarket");
            for (LocalDate d = begin; !d.isAfter(end) && !d.isAfter(begin.plusDays(31)); d = d.plusDays(1)) {
                List<Schedule.Flight> flights = new ArrayList<>();
                for (Schedule.Flight f : Schedule.flights(from, to, d)) {
                    if (f.std(d).isAfter(LocalDateTime.now())) {
                        flights.add(f);
                    }
                }
                if (flights.isEmpty()) {
                    continue; // a market only for the days with flights (the app places the other days itself)
                }
                x.open("JourneyDateMarket").el("DepartureDate", d.atStartOfDay().format(DATE_TIME))
                        .el("DepartureStation", from).el("ArrivalStation", to).open("Journeys");
                for (Schedule.Flight f : flights) {
                    writeJourney(x, journey(f, d, currency), paxTypes, null);
                }
                x.close().close();
            }
            x.close();
        }
        return x.close().close().toString();
    }

    private static State.Journey journey(Schedule.Flight f, LocalDate d, String currency) {
        State.Journey j = new State.Journey();
        j.sellKey = f.journeySellKey(d);
        State.Segment s = new State.Segment();
        s.carrier = f.carrier;
        s.flightNumber = f.number;
        s.departure = f.from;
        s.arrival = f.to;
        s.std = f.std(d);
        s.sta = f.sta(d);
        s.fare = f.fare();
        s.fare.currency = currency;
        j.segments.add(s);
        return j;
    }

    /** The journey a sell key names, if the schedule flies it. */
    private static State.Journey journey(String sellKey, String currency) throws UpdateError {
        String[] k = sellKey == null ? new String[0] : sellKey.split("~");
        try {
            LocalDateTime std = LocalDateTime.parse(k[5]);
            Schedule.Flight f = Schedule.flight(k[0], k[1]);
            if (f != null && f.from.equals(k[4]) && f.operatesOn(std.toLocalDate()) && f.std(std.toLocalDate()).equals(std)) {
                if (std.isBefore(LocalDateTime.now())) {
                    throw new UpdateError("Flight " + f.carrier + f.number + " on " + std.toLocalDate() + " has departed.");
                }
                return journey(f, std.toLocalDate(), currency);
            }
        } catch (RuntimeException e) {
            // not a key of this schedule
        }
        throw new UpdateError("No flight found for journey sell key " + sellKey + ".");
    }

    private static State.Booking price(Element req) throws UpdateError {
        State.Booking b = new State.Booking();
        Element data = descendant(req, "PriceJourneyWithLegsRequest");
        b.currency = orDefault(text(data, "CurrencyCode"), "GBP");
        for (Element p : children(child(data, "Passengers"))) {
            addPassenger(b, orDefault(text(child(p, "PassengerTypeInfo"), "PaxType"), "ADT"));
        }
        int paxCount = Integer.parseInt(orDefault(text(data, "PaxCount"), "1"));
        while (b.passengers.size() < paxCount) {
            addPassenger(b, "ADT");
        }
        for (Element pj : children(child(data, "PriceJourneys"))) {
            for (Element ps : children(child(pj, "Segments"))) {
                Schedule.Flight f = Schedule.flight(text(child(ps, "FlightDesignator"), "CarrierCode"),
                        orDefault(text(child(ps, "FlightDesignator"), "FlightNumber"), ""));
                LocalDateTime std = date(text(ps, "STD"));
                if (f == null || std == null || !f.operatesOn(std.toLocalDate())) {
                    throw new UpdateError("No flight found for segment " + text(ps, "DepartureStation") + "-" + text(ps, "ArrivalStation") + ".");
                }
                b.journeys.add(journey(f, std.toLocalDate(), b.currency));
            }
        }
        return b;
    }

    private static State.Passenger addPassenger(State.Booking b, String paxType) {
        State.Passenger p = new State.Passenger();
        p.number = b.passengers.size();
        p.id = State.newId();
        p.paxType = paxType;
        b.passengers.add(p);
        return p;
    }

    // ---- selling and cancelling ----

    private static void sellJourneys(Element req, State.Session session) throws UpdateError {
        Element data = descendant(req, "SellJourneyByKeyRequestData");
        if (data == null) {
            throw new UpdateError("SellBy " + text(req, "SellBy") + " is not supported.");
        }
        State.Booking b = session.booking != null ? session.booking : new State.Booking();
        String currency = orDefault(text(data, "CurrencyCode"), b.currency);
        List<State.Journey> sold = new ArrayList<>();
        Set<String> keys = new LinkedHashSet<>();
        for (Element k : children(child(data, "JourneySellKeys"))) {
            String journeyKey = text(k, "JourneySellKey");
            if (keys.add(journeyKey)) {
                State.Journey j = journey(journeyKey, currency);
                if (!j.segments.get(0).fare.sellKey.equals(text(k, "FareSellKey"))) {
                    throw new UpdateError("Fare " + text(k, "FareSellKey") + " is not sold on " + journeyKey + ".");
                }
                for (State.Journey have : b.journeys) {
                    if (have.sellKey.equals(journeyKey)) {
                        throw new UpdateError("The journey " + journeyKey + " is already in the booking.");
                    }
                }
                sold.add(j);
            }
        }
        if (sold.isEmpty()) {
            throw new UpdateError("No journey to sell.");
        }
        List<String> paxTypes = texts(child(data, "PaxPriceType"), "PaxType");
        int paxCount = Integer.parseInt(orDefault(text(data, "PaxCount"), String.valueOf(paxTypes.size())));
        if (b.passengers.isEmpty()) {
            for (int i = 0; i < paxCount; i++) {
                addPassenger(b, i < paxTypes.size() ? paxTypes.get(i) : "ADT");
            }
        } else if (paxCount != b.passengers.size()) {
            throw new UpdateError("PaxCount " + paxCount + " does not match the " + b.passengers.size() + " passengers in the booking.");
        }
        b.currency = currency;
        b.journeys.addAll(sold);
        b.journeys.sort((p, q) -> p.segments.get(0).std.compareTo(q.segments.get(0).std));
        session.booking = b;
    }

    private static void sellSsrs(Element req, State.Booking b) throws UpdateError {
        Element ssrRequest = descendant(req, "SSRRequest");
        for (Element sr : children(child(ssrRequest, "SegmentSSRRequests"))) {
            State.Segment s = segment(b, sr);
            for (Element ps : children(child(sr, "PaxSSRs"))) {
                String code = text(ps, "SSRCode");
                BigDecimal price = Schedule.ssrFees.get(code);
                int pax = Integer.parseInt(orDefault(text(ps, "PassengerNumber"), "-1"));
                State.Passenger p = b.passenger(pax);
                if (price == null) {
                    throw new UpdateError("SSR " + code + " is not available on " + s.departure + "-" + s.arrival + ".");
                }
                if (p == null) {
                    throw new UpdateError("Passenger " + pax + " is not in the booking.");
                }
                LocalDateTime born = date(p.infant == null || !code.equals("INFT") ? null : p.infant.dob);
                if (born != null && !born.plusMonths(24).isAfter(s.std)) {
                    throw new UpdateError("Infant " + p.infant.firstName + " " + p.infant.lastName
                            + " is outside the age limit of 24 month(s) on " + s.std.toLocalDate() + ".");
                }
                int number = 0;
                for (State.Ssr have : s.ssrs) {
                    if (have.passengerNumber == pax && have.code.equals(code)) {
                        if (code.equals("INFT")) {
                            throw new UpdateError("Passenger " + pax + " already has an infant on " + s.departure + "-" + s.arrival + ".");
                        }
                        number = Math.max(number, have.number + 1);
                    }
                }
                State.Ssr ssr = new State.Ssr();
                ssr.passengerNumber = pax;
                ssr.code = code;
                ssr.number = number;
                ssr.status = "KK";
                ssr.departure = s.departure;
                ssr.arrival = s.arrival;
                s.ssrs.add(ssr);
                State.Fee fee = addFee(p, "SSRFee", code, s, price, b.currency);
                fee.ssrCode = code;
                fee.ssrNumber = number;
                if (code.equals("INFT") && p.infant == null) {
                    p.infant = new State.Infant();
                }
            }
        }
    }

    private static State.Fee addFee(State.Passenger p, String type, String code, State.Segment s, BigDecimal amount, String currency) {
        State.Fee fee = new State.Fee();
        for (State.Fee f : p.fees) {
            fee.number = Math.max(fee.number, f.number + 1);
        }
        fee.type = type;
        fee.code = code;
        fee.status = "KK";
        fee.flightReference = s.flightReference();
        State.Charge c = new State.Charge();
        c.code = code;
        c.detail = s.departure + "-" + s.arrival;
        c.amount = amount;
        c.currency = currency;
        fee.charges.add(c);
        p.fees.add(fee);
        return fee;
    }

    private static void cancel(Element req, State.Booking b) throws UpdateError {
        String by = text(req, "CancelBy");
        if ("Journey".equals(by)) {
            for (Element j : children(child(descendant(req, "CancelJourneyRequest"), "Journeys"))) {
                for (Element se : children(child(j, "Segments"))) {
                    State.Segment s = segment(b, se);
                    for (Iterator<State.Journey> it = b.journeys.iterator(); it.hasNext(); ) {
                        if (it.next().segments.contains(s)) {
                            it.remove();
                        }
                    }
                    for (State.Passenger p : b.passengers) {
                        p.fees.removeIf(f -> s.flightReference().equals(f.flightReference) && !"HK".equals(f.status));
                    }
                }
            }
            if (b.journeys.isEmpty() && b.recordLocator == null) {
                b.passengers.clear();
            }
        } else if ("SSR".equals(by)) {
            for (Element sr : children(child(descendant(req, "SSRRequest"), "SegmentSSRRequests"))) {
                State.Segment s = segment(b, sr);
                for (Element ps : children(child(sr, "PaxSSRs"))) {
                    String code = text(ps, "SSRCode");
                    int pax = Integer.parseInt(orDefault(text(ps, "PassengerNumber"), "-1"));
                    String number = text(ps, "SSRNumber");
                    State.Ssr found = null;
                    for (State.Ssr have : s.ssrs) {
                        if (have.passengerNumber == pax && have.code.equals(code)
                                && (found == null || String.valueOf(have.number).equals(number))) {
                            found = have;
                        }
                    }
                    if (found == null) {
                        throw new UpdateError("Passenger " + pax + " has no SSR " + code + " on " + s.departure + "-" + s.arrival + ".");
                    }
                    s.ssrs.remove(found);
                    State.Ssr gone = found;
                    State.Passenger p = b.passenger(pax);
                    // the SSR's fee goes with it, also when committed (the app overrides a cheaper new fee to the paid one)
                    p.fees.removeIf(f -> code.equals(f.ssrCode) && f.ssrNumber == gone.number
                            && s.flightReference().equals(f.flightReference));
                    if (code.equals("INFT") && p.infant != null && !hasSsr(b, pax, "INFT")) {
                        p.infant = null;
                    }
                }
            }
        } else {
            throw new UpdateError("CancelBy " + by + " is not supported.");
        }
    }

    private static boolean hasSsr(State.Booking b, int pax, String code) {
        for (State.Journey j : b.journeys) {
            for (State.Segment s : j.segments) {
                for (State.Ssr ssr : s.ssrs) {
                    if (ssr.passengerNumber == pax && ssr.code.equals(code)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The booking's segment a request element names by stations and flight. */
    private static State.Segment segment(State.Booking b, Element e) throws UpdateError {
        String dep = text(e, "DepartureStation");
        String arr = text(e, "ArrivalStation");
        Element designator = child(e, "FlightDesignator");
        String number = designator != null ? text(designator, "FlightNumber") : text(child(e, "FlightNumber"));
        LocalDateTime std = date(orDefault(text(child(e, "STD")), text(child(e, "DepartureDate"))));
        for (State.Journey j : b.journeys) {
            for (State.Segment s : j.segments) {
                if (s.departure.equals(dep) && s.arrival.equals(arr) && (number == null || s.flightNumber.equals(number.trim()))
                        && (std == null || s.std.toLocalDate().equals(std.toLocalDate()))) {
                    return s;
                }
            }
        }
        throw new UpdateError("The booking has no segment " + dep + "-" + arr + (number == null ? "" : " " + number.trim()) + ".");
    }

    // ---- passengers and contacts ----

    private static void updatePassengers(Element req, State.Booking b) throws UpdateError {
        for (Element pe : children(descendant(req, "Passengers"))) {
            int number = Integer.parseInt(orDefault(text(pe, "PassengerNumber"), "-1"));
            State.Passenger p = b.passenger(number);
            if (p == null) {
                throw new UpdateError("Passenger " + number + " is not in the booking.");
            }
            Element name = first(child(pe, "Names"));
            if (name != null) {
                p.title = text(name, "Title");
                p.firstName = text(name, "FirstName");
                p.middleName = text(name, "MiddleName");
                p.lastName = text(name, "LastName");
            }
            if (text(pe, "CustomerNumber") != null) {
                p.customerNumber = text(pe, "CustomerNumber");
            }
            Element info = child(pe, "PassengerInfo");
            if (text(info, "Gender") != null) {
                p.gender = text(info, "Gender");
            }
            Element type = child(pe, "PassengerTypeInfo");
            if (text(type, "PaxType") != null) {
                p.paxType = text(type, "PaxType");
            }
            if (text(type, "DOB") != null) {
                p.dob = text(type, "DOB");
            }
            Element infant = child(pe, "Infant");
            if (infant == null) {
                infant = first(child(pe, "PassengerInfants"));
            }
            if (infant != null) {
                if (p.infant == null) {
                    p.infant = new State.Infant();
                }
                Element iname = first(child(infant, "Names"));
                p.infant.title = text(iname, "Title");
                p.infant.firstName = text(iname, "FirstName");
                p.infant.lastName = text(iname, "LastName");
                p.infant.dob = text(infant, "DOB");
                p.infant.gender = text(infant, "Gender");
            }
        }
    }

    private static void updateContacts(Element req, State.Booking b) {
        for (Element ce : children(descendant(req, "BookingContactList"))) {
            State.Contact c = new State.Contact();
            c.typeCode = orDefault(text(ce, "TypeCode"), "P");
            Element name = first(child(ce, "Names"));
            c.title = text(name, "Title");
            c.firstName = text(name, "FirstName");
            c.lastName = text(name, "LastName");
            c.email = text(ce, "EmailAddress");
            c.homePhone = text(ce, "HomePhone");
            c.addressLine1 = text(ce, "AddressLine1");
            c.addressLine2 = text(ce, "AddressLine2");
            c.city = text(ce, "City");
            c.postalCode = text(ce, "PostalCode");
            c.countryCode = text(ce, "CountryCode");
            c.cultureCode = text(ce, "CultureCode");
            c.customerNumber = text(ce, "CustomerNumber");
            b.contacts.removeIf(have -> have.typeCode.equals(c.typeCode));
            b.contacts.add(c);
        }
    }

    // ---- SSRs and seats ----

    private static String ssrAvailability(Element req, State.Booking b) {
        Element data = descendant(req, "SSRAvailabilityForBookingRequest");
        List<String> paxNumbers = texts(child(data, "PassengerNumberList"), null);
        if (paxNumbers.isEmpty() && b != null) {
            for (State.Passenger p : b.passengers) {
                paxNumbers.add(String.valueOf(p.number));
            }
        }
        String currency = orDefault(text(data, "CurrencyCode"), b == null ? "GBP" : b.currency);
        Xml x = new Xml().open("SSRAvailabilityForBookingResponse").open("SSRSegmentList");
        for (Element key : children(child(data, "SegmentKeyList"))) {
            Schedule.Flight f = Schedule.flight(text(key, "CarrierCode"), orDefault(text(key, "FlightNumber"), ""));
            if (f == null || !f.from.equals(text(key, "DepartureStation"))) {
                continue;
            }
            x.open("SSRSegment").open("LegKey").el("CarrierCode", f.carrier).el("FlightNumber", f.number)
                    .el("OpSuffix", "").el("DepartureDate", text(key, "DepartureDate")).el("DepartureStation", f.from)
                    .el("ArrivalStation", f.to).close().open("AvailablePaxSSRList");
            for (String code : Schedule.ssrFees.keySet()) {
                x.open("AvailablePaxSSR").el("SSRCode", code).el("InventoryControlled", code.equals("INFT"))
                        .el("Available", 99).open("PassengerNumberList");
                for (String n : paxNumbers) {
                    x.el("short", n);
                }
                x.close().open("PaxSSRPriceList").open("PaxSSRPrice").open("PassengerNumberList");
                for (String n : paxNumbers) {
                    x.el("short", n);
                }
                x.close().open("PaxFee").el("FeeCode", code).el("FeeType", "SSRFee").el("SSRCode", code)
                        .el("FlightReference", "").open("ServiceCharges");
                writeCharge(x, "ServiceCharge", code, f.from + "-" + f.to, Schedule.ssrFees.get(code), currency);
                x.close().close().close().close().close();
            }
            x.close().close();
        }
        return x.close().close().toString();
    }

    /** Seats of a flight on a day taken by stored bookings other than b, and by b. */
    private static java.util.Map<String, Boolean> takenSeats(State.Booking b, String number, LocalDate day) {
        java.util.Map<String, Boolean> taken = new java.util.HashMap<>();
        List<State.Booking> all = new ArrayList<>(State.bookings.values());
        for (State.Session s : State.sessions.values()) {
            if (s.booking != null && s.booking != b && s.booking.recordLocator == null) {
                all.add(s.booking);
            }
        }
        for (State.Booking other : all) {
            if (b != null && other.recordLocator != null && other.recordLocator.equals(b.recordLocator)) {
                continue;
            }
            for (State.Journey j : other.journeys) {
                for (State.Segment s : j.segments) {
                    if (s.flightNumber.equals(number) && s.std.toLocalDate().equals(day)) {
                        for (String seat : s.seats.values()) {
                            taken.put(seat, false);
                        }
                    }
                }
            }
        }
        if (b != null) {
            for (State.Journey j : b.journeys) {
                for (State.Segment s : j.segments) {
                    if (s.flightNumber.equals(number) && s.std.toLocalDate().equals(day)) {
                        for (String seat : s.seats.values()) {
                            taken.put(seat, true);
                        }
                    }
                }
            }
        }
        return taken;
    }

    private static String seatAvailability(Element req, State.Session session) throws Fault {
        Element data = descendant(req, "SeatAvailabilityRequest");
        Schedule.Flight f = Schedule.flight(text(data, "CarrierCode"), orDefault(text(data, "FlightNumber"), ""));
        LocalDateTime std = date(text(data, "STD"));
        if (f == null || std == null || !f.from.equals(text(data, "DepartureStation")) || !f.operatesOn(std.toLocalDate())) {
            throw new Fault("No flight " + text(data, "CarrierCode") + text(data, "FlightNumber") + " from "
                    + text(data, "DepartureStation") + " on " + text(data, "STD") + ".");
        }
        Schedule.Aircraft a = Schedule.aircraft.get(f.aircraft);
        java.util.Map<String, Boolean> taken = takenSeats(session.booking, f.number, std.toLocalDate());
        Xml x = new Xml().open("SeatAvailabilityResponse").open("EquipmentInfos").open("EquipmentInfo")
                .el("EquipmentType", a.type).el("ArrivalStation", f.to).el("DepartureStation", f.from)
                .el("AvailableUnits", a.rows * a.letters.length() - taken.size() - a.unassignable.size())
                .open("Compartments").open("CompartmentInfo").el("CompartmentDesignator", "Y").el("Deck", 1)
                .el("Length", a.rows).el("Width", a.letters.length() + 1).open("Seats");
        for (int row = 1; row <= a.rows; row++) {
            for (char letter : a.letters.toCharArray()) {
                String seat = row + String.valueOf(letter);
                String availability = a.unassignable.contains(seat) ? "Blocked"
                        : taken.containsKey(seat) ? (taken.get(seat) ? "HeldForThisSession" : "Reserved") : "Open";
                boolean window = letter == a.letters.charAt(0) || letter == a.letters.charAt(a.letters.length() - 1);
                x.open("SeatInfo").el("Assignable", true).el("SeatDesignator", seat).el("SeatAvailability", availability)
                        .el("SeatGroup", a.seatGroup(seat)).el("Priority", a.seatGroup(seat) == 1 ? 1 : 2)
                        .el("TerminalDisplayCharacter", availability.equals("Open") ? "." : "X")
                        .el("CompartmentDesignator", "Y").el("X", a.letters.indexOf(letter)).el("Y", row).open("PropertyList");
                if (a.exitRows.contains(row)) {
                    x.open("EquipmentProperty").el("TypeCode", "EXITROW").el("Value", "TRUE").close();
                    x.open("EquipmentProperty").el("TypeCode", "NCHILD").el("Value", "TRUE").close();
                    x.open("EquipmentProperty").el("TypeCode", "INFANT").el("Value", "FALSE").close();
                }
                if (a.premiumRows.contains(row)) {
                    x.open("EquipmentProperty").el("TypeCode", "LEGROOM").el("Value", "TRUE").close();
                }
                if (availability.equals("Blocked")) {
                    x.open("EquipmentProperty").el("TypeCode", "BLOCKED").el("Value", "TRUE").close();
                }
                x.open("EquipmentProperty").el("TypeCode", "WINDOW").el("Value", window ? "TRUE" : "FALSE").close();
                x.close().close();
            }
        }
        x.close().close().close().close().close().open("SeatGroupPassengerFees");
        String currency = session.booking == null ? "GBP" : session.booking.currency;
        int paxCount = session.booking == null ? 1 : Math.max(1, session.booking.passengers.size());
        for (int pax = 0; pax < paxCount; pax++) {
            for (java.util.Map.Entry<Integer, BigDecimal> fee : Schedule.seatFees.entrySet()) {
                x.open("SeatGroupPassengerFee").el("SeatGroup", fee.getKey()).el("PassengerNumber", pax)
                        .open("PassengerFee").el("FeeCode", "STF").el("FeeType", "SeatFee").open("ServiceCharges");
                writeCharge(x, "ServiceCharge", "STF", f.from + "-" + f.to, fee.getValue(), currency);
                x.close().close().close();
            }
        }
        return x.close().close().toString();
    }

    private static void assignSeats(Element req, State.Booking b) throws UpdateError {
        for (Element sr : children(descendant(req, "SegmentSeatRequests"))) {
            State.Segment s = segment(b, sr);
            String seat = text(sr, "UnitDesignator");
            Schedule.Aircraft a = Schedule.aircraft.get(Schedule.flight(s.carrier, s.flightNumber).aircraft);
            if (seat == null || seat.isEmpty()) {
                throw new UpdateError("No seat (UnitDesignator) given for " + s.departure + "-" + s.arrival + ".");
            }
            seat = seat.replaceAll("[^0-9A-Z]", "");
            int row;
            try {
                row = Schedule.Aircraft.row(seat);
            } catch (NumberFormatException e) {
                row = 0;
            }
            if (row < 1 || row > a.rows || a.letters.indexOf(seat.charAt(seat.length() - 1)) < 0) {
                throw new UpdateError("There is no seat " + seat + " on " + a.type + ".");
            }
            if (a.unassignable.contains(seat) || takenSeats(b, s.flightNumber, s.std.toLocalDate()).containsKey(seat)) {
                throw new UpdateError("Seat " + seat + " is not available.");
            }
            for (String n : texts(child(sr, "PassengerNumbers"), null)) {
                State.Passenger p = b.passenger(Integer.parseInt(n));
                if (p == null) {
                    throw new UpdateError("Passenger " + n + " is not in the booking.");
                }
                if (s.seats.containsKey(p.number)) {
                    unassign(b, s, p.number);
                }
                s.seats.put(p.number, seat);
                addFee(p, "SeatFee", "STF", s, Schedule.seatFees.get(a.seatGroup(seat)), b.currency);
            }
        }
    }

    private static void unassignSeats(Element req, State.Booking b) throws UpdateError {
        for (Element sr : children(descendant(req, "SegmentSeatRequests"))) {
            State.Segment s = segment(b, sr);
            String seat = text(sr, "UnitDesignator");
            List<String> numbers = texts(child(sr, "PassengerNumbers"), null);
            if (numbers.isEmpty()) {
                for (java.util.Map.Entry<Integer, String> e : s.seats.entrySet()) {
                    if (e.getValue().equals(seat)) {
                        numbers.add(String.valueOf(e.getKey()));
                    }
                }
            }
            for (String n : numbers) {
                unassign(b, s, Integer.parseInt(n));
            }
        }
    }

    /** Frees the passenger's seat; a fee not yet committed goes, a committed one becomes the earlier seat (UK). */
    private static void unassign(State.Booking b, State.Segment s, int pax) {
        if (s.seats.remove(pax) == null) {
            return;
        }
        State.Passenger p = b.passenger(pax);
        for (Iterator<State.Fee> it = p.fees.iterator(); it.hasNext(); ) {
            State.Fee f = it.next();
            if ("SeatFee".equals(f.type) && s.flightReference().equals(f.flightReference)) {
                if (f.status.equals("KK")) {
                    it.remove();
                } else if (f.status.equals("HK")) {
                    f.status = "UK";
                }
            }
        }
    }

    private static void overrideFee(Element req, State.Booking b) throws UpdateError {
        Element data = descendant(req, "FeeRequest");
        State.Passenger p = b.passenger(Integer.parseInt(orDefault(text(data, "PassengerNumber"), "-1")));
        String number = text(data, "FeeNumber");
        BigDecimal net = new BigDecimal(orDefault(text(data, "NetAmount"), "0"));
        if (p == null) {
            throw new UpdateError("Passenger " + text(data, "PassengerNumber") + " is not in the booking.");
        }
        for (State.Fee f : p.fees) {
            if (String.valueOf(f.number).equals(number)) {
                State.Charge c = new State.Charge();
                c.code = f.charges.get(0).code;
                c.detail = "Fee OR";
                c.currency = f.charges.get(0).currency;
                c.amount = f.amount().subtract(net);
                f.charges.add(c);
                return;
            }
        }
        throw new UpdateError("Passenger " + p.number + " has no fee " + number + ".");
    }

    // ---- payments and commit ----

    /** Card numbers starting so are issued in euros: a payment in another currency gets a DCC offer. */
    static final String EURO_CARD = "4000";

    private static String payment(Element req, State.Session session, State.Booking b, boolean fresh) {
        Element data = fresh ? descendant(req, "addPaymentToBookingReqData") : descendant(req, "Payment");
        if (data == null) {
            data = req;
        }
        State.Payment p = new State.Payment();
        p.id = State.newId();
        p.methodType = text(data, "PaymentMethodType");
        p.methodCode = text(data, "PaymentMethodCode");
        p.currency = orDefault(text(data, fresh ? "QuotedCurrencyCode" : "CurrencyCode"), b.currency);
        p.amount = new BigDecimal(orDefault(text(data, fresh ? "QuotedAmount" : "PaymentAmount"), "0"));
        p.accountNumber = text(data, "AccountNumber");
        p.text = text(data, "PaymentText");
        List<String> errors = new ArrayList<>();
        if (p.amount.signum() <= 0) {
            errors.add("The payment amount must be more than zero.");
        } else if (p.amount.compareTo(b.balanceDue()) > 0) {
            errors.add("The payment amount " + p.amount + " is more than the balance due " + b.balanceDue() + ".");
        }
        if (!p.currency.equals(b.currency)) {
            errors.add("The payment currency " + p.currency + " is not the booking currency " + b.currency + ".");
        }
        LocalDateTime expiration = date(text(data, "Expiration"));
        if ("ExternalAccount".equals(p.methodType) && expiration != null
                && YearMonth.from(expiration).isBefore(YearMonth.now())) {
            errors.add("The card has expired.");
        }
        Xml x = new Xml().open("BookingPaymentResponse").open("ValidationPayment");
        if (errors.isEmpty() && fresh && "ExternalAccount".equals(p.methodType) && p.accountNumber != null
                && p.accountNumber.startsWith(EURO_CARD) && !"EUR".equals(b.currency)) {
            // DCC offered: the payment is not in state until the offer is accepted or rejected
            p.status = "New";
            p.dcc = true;
            session.dccOffer = p;
        } else if (errors.isEmpty()) {
            // billing: only a test sets State.paid; otherwise every payment is declined
            p.status = State.paid ? "Approved" : "Declined";
            b.payments.add(p);
        } else {
            p.status = "Unknown";
        }
        writePayment(x, "Payment", p);
        x.open("PaymentValidationErrors");
        for (String e : errors) {
            x.open("PaymentValidationError").el("ErrorType", "Unknown").el("ErrorDescription", e).el("AttributeName", "").close();
        }
        return x.close().close().close().toString();
    }

    private static void commit(Element req, State.Booking b) throws UpdateError {
        Element data = descendant(req, "BookingCommitRequestData");
        if (b.journeys.isEmpty()) {
            throw new UpdateError("The booking has no journeys.");
        }
        if (b.contacts.isEmpty()) {
            throw new UpdateError("The booking has no contact.");
        }
        for (State.Passenger p : b.passengers) {
            if (p.lastName == null || p.lastName.isEmpty()) {
                throw new UpdateError("Passenger " + p.number + " has no name.");
            }
        }
        String locator = text(data, "RecordLocator");
        if (b.recordLocator == null) {
            if (locator != null && !locator.isEmpty()) {
                throw new UpdateError("Record locator " + locator + " does not belong to the booking in state.");
            }
            b.recordLocator = State.newRecordLocator();
        }
        for (Element c : children(child(data, "BookingComments"))) {
            b.comments.add(text(c, "CommentText"));
        }
        for (State.Journey j : b.journeys) {
            for (State.Segment s : j.segments) {
                for (State.Ssr ssr : s.ssrs) {
                    ssr.status = "HK";
                }
            }
        }
        for (State.Passenger p : b.passengers) {
            for (State.Fee f : p.fees) {
                if (f.status.equals("KK")) {
                    f.status = "HK";
                }
            }
        }
        State.bookings.put(b.recordLocator, b.copy());
    }

    // ---- queues and check-in ----

    private static String queue(Element req) throws Fault {
        Element q = descendant(req, "BookingQueue");
        String locator = text(q, "RecordLocator");
        State.Booking b = locator == null ? null : State.bookings.get(locator);
        if (b == null) {
            throw new Fault("No booking found for record locator " + locator + ".");
        }
        String code = text(q, "QueueCode");
        if (code == null || code.isEmpty()) {
            throw new Fault("The value of QueueCode is empty, but is not optional.");
        }
        b.queues.add(code);
        return new Xml().open("BookingQueue").el("RecordLocator", locator).el("QueueCode", code)
                .el("PriorityDate", text(q, "PriorityDate")).el("CallStatusReset", text(q, "CallStatusReset")).close().toString();
    }

    private static String checkIn(Element req) throws Fault {
        Xml x = new Xml().open("CheckInPassengersResponseData").open("CheckInMultiplePassengerResponseList");
        for (Element r : descendants(req, "CheckInMultiplePassengerRequest")) {
            String locator = text(r, "RecordLocator");
            State.Booking b = locator == null ? null : State.bookings.get(locator);
            if (b == null) {
                throw new Fault("No booking found for record locator " + locator + ".");
            }
            Element leg = child(r, "InventoryLegKey");
            State.Segment segment;
            try {
                segment = segment(b, leg);
            } catch (UpdateError e) {
                throw new Fault(e.getMessage());
            }
            String lift = orDefault(text(r, "LiftStatus"), "CheckedIn");
            x.open("CheckInMultiplePassengerResponse").el("RecordLocator", locator).open("CheckInPaxResponseList");
            for (Element pr : children(child(r, "CheckInPaxRequestList"))) {
                Element name = child(pr, "Name");
                String error = "Passenger not found";
                for (State.Passenger p : b.passengers) {
                    if (same(p.firstName, text(name, "FirstName")) && same(p.lastName, text(name, "LastName"))) {
                        segment.liftStatus.put(p.number, lift.equals("Default") ? "CheckedIn" : lift);
                        error = null;
                    }
                }
                x.open("CheckInPaxResponse").open("Name").el("FirstName", text(name, "FirstName"))
                        .el("LastName", text(name, "LastName")).close().open("ErrorList");
                if (error != null) {
                    x.open("CheckInError").el("ErrorMessage", error).close();
                }
                x.close().close();
            }
            x.close().close();
        }
        return x.close().close().toString();
    }

    private static boolean same(String a, String b) {
        return a != null && b != null && a.trim().equalsIgnoreCase(b.trim());
    }

    private static String findBooking(Element req) {
        String by = text(req, "FindBookingBy");
        String first = text(descendant(req, "FindByName"), "FirstName");
        String last = text(descendant(req, "FindByName"), "LastName");
        String email = text(descendant(req, "FindByEmailAddress"), "EmailAddress");
        Xml x = new Xml().open("FindBookingRespData").open("Records");
        for (State.Booking b : State.bookings.values()) {
            for (State.Passenger p : b.passengers) {
                boolean match = "Name".equals(by) ? same(p.lastName, last) && (first == null || same(p.firstName, first))
                        : "EmailAddress".equals(by) && b.contacts.stream().anyMatch(c -> same(c.email, email));
                if (match && !b.journeys.isEmpty()) {
                    State.Segment s = b.journeys.get(0).segments.get(0);
                    x.open("FindBookingData").el("RecordLocator", b.recordLocator).el("PassengerID", p.id)
                            .el("FlightDate", s.std.format(DATE_TIME)).el("FlightNumber", s.flightNumber)
                            .el("FromCity", s.departure).el("ToCity", s.arrival).el("BookingStatus", "Confirmed")
                            .el("Editable", true).open("Name").el("FirstName", p.firstName).el("LastName", p.lastName)
                            .el("Title", p.title).close().close();
                }
            }
        }
        return x.close().close().toString();
    }

    // ---- writing ----

    private static void writeBooking(Xml x, String element, State.Booking b) {
        x.open(element).el("RecordLocator", b.recordLocator).el("CurrencyCode", b.currency).el("PaxCount", b.paxCount())
                .open("BookingInfo").el("BookingStatus", b.recordLocator == null ? "Default" : "Confirmed").close()
                .open("BookingSum").el("BalanceDue", b.balanceDue()).el("AuthorizedBalanceDue", b.balanceDue())
                .el("TotalCost", b.totalCost()).el("PassiveSegmentCount", 0).close().open("Passengers");
        for (State.Passenger p : b.passengers) {
            x.open("Passenger").el("PassengerNumber", p.number).el("PassengerID", p.id).el("FamilyNumber", 0)
                    .el("CustomerNumber", p.customerNumber).open("Names");
            writeName(x, "BookingName", p.title, p.firstName, p.middleName, p.lastName);
            x.close().open("PassengerInfo").el("Gender", p.gender).el("WeightCategory", p.gender).close()
                    .open("PassengerTypeInfo").el("DOB", p.dob).el("PaxType", p.paxType).close();
            if (p.infant != null) {
                writeInfant(x, "Infant", p.infant);
                x.open("PassengerInfants");
                writeInfant(x, "PassengerInfant", p.infant);
                x.close();
            }
            x.open("PassengerFees");
            for (State.Fee f : p.fees) {
                x.open("PassengerFee").el("ActionStatusCode", f.status).el("FeeCode", f.code).el("FeeNumber", f.number)
                        .el("FeeType", f.type).el("FlightReference", f.flightReference).el("SSRCode", f.ssrCode)
                        .el("SSRNumber", f.ssrNumber).open("ServiceCharges");
                for (State.Charge c : f.charges) {
                    writeCharge(x, c.type, c.code, c.detail, c.amount, c.currency);
                }
                x.close().close();
            }
            x.close().open("PassengerTravelDocuments").close().close();
        }
        x.close().open("Journeys");
        for (State.Journey j : b.journeys) {
            writeJourney(x, j, null, b);
        }
        x.close().open("BookingContacts");
        for (State.Contact c : b.contacts) {
            x.open("BookingContact").el("TypeCode", c.typeCode).open("Names");
            writeName(x, "BookingName", c.title, c.firstName, null, c.lastName);
            x.close().el("EmailAddress", c.email).el("HomePhone", c.homePhone).el("AddressLine1", c.addressLine1)
                    .el("AddressLine2", c.addressLine2).el("City", c.city).el("PostalCode", c.postalCode)
                    .el("CountryCode", c.countryCode).el("CultureCode", c.cultureCode).el("CustomerNumber", c.customerNumber).close();
        }
        x.close().open("Payments");
        for (State.Payment p : b.payments) {
            writePayment(x, "Payment", p);
        }
        x.close().open("BookingComments");
        for (String c : b.comments) {
            x.open("BookingComment").el("CommentType", "Itinerary").el("CommentText", c).close();
        }
        x.close().close();
    }

    private static void writeInfant(Xml x, String element, State.Infant i) {
        x.open(element).el("DOB", i.dob).el("Gender", i.gender).open("Names");
        if (i.lastName != null) {
            writeName(x, "BookingName", i.title, i.firstName, null, i.lastName);
        }
        x.close().close();
    }

    private static void writeName(Xml x, String element, String title, String first, String middle, String last) {
        x.open(element).el("FirstName", first).el("MiddleName", middle).el("LastName", last).el("Title", title).close();
    }

    /** A journey; paxTypes gives one PaxFare per entry (availability), booking one per passenger type and the pax data. */
    private static void writeJourney(Xml x, State.Journey j, List<String> paxTypes, State.Booking booking) {
        x.open("Journey").el("JourneySellKey", j.sellKey).el("NotForGeneralUse", false).open("Segments");
        for (State.Segment s : j.segments) {
            x.open("Segment").el("ActionStatusCode", booking == null ? null : "HK").el("ArrivalStation", s.arrival)
                    .el("DepartureStation", s.departure).el("STA", s.sta.format(DATE_TIME)).el("STD", s.std.format(DATE_TIME))
                    .el("International", !Schedule.airports.get(s.departure).countryCode.equals(Schedule.airports.get(s.arrival).countryCode))
                    .el("CabinOfService", "Y");
            writeDesignator(x, s);
            Schedule.Fare f = s.fare;
            x.open("Fares").open("Fare").el("ClassOfService", f.classOfService).el("CarrierCode", s.carrier)
                    .el("RuleNumber", f.ruleNumber).el("FareBasisCode", f.fareBasis).el("FareSequence", f.sequence)
                    .el("FareClassOfService", f.classOfService).el("FareApplicationType", "Route")
                    .el("FareSellKey", f.sellKey).open("PaxFares");
            List<String> types = paxTypes;
            if (types == null) {
                Set<String> distinct = new LinkedHashSet<>();
                for (State.Passenger p : booking.passengers) {
                    distinct.add(p.paxType);
                }
                types = new ArrayList<>(distinct);
            }
            for (String type : types) {
                x.open("PaxFare").el("PaxType", type).open("ServiceCharges");
                writeCharge(x, "FarePrice", f.fareBasis, "Fare", f.base(type), f.currency);
                writeCharge(x, "Tax", "TAX", "Taxes and charges", f.tax, f.currency);
                x.close().close();
            }
            x.close().close().close().open("Legs").open("Leg").el("ArrivalStation", s.arrival).el("DepartureStation", s.departure)
                    .el("STA", s.sta.format(DATE_TIME)).el("STD", s.std.format(DATE_TIME));
            writeDesignator(x, s);
            x.open("LegInfo").el("EquipmentType", Schedule.flight(s.carrier, s.flightNumber).aircraft).close().close().close()
                    .open("PaxSSRs");
            for (State.Ssr ssr : s.ssrs) {
                x.open("PaxSSR").el("ActionStatusCode", ssr.status).el("ArrivalStation", ssr.arrival)
                        .el("DepartureStation", ssr.departure).el("PassengerNumber", ssr.passengerNumber)
                        .el("SSRCode", ssr.code).el("SSRNumber", ssr.number).el("SSRValue", 0).close();
            }
            x.close().open("PaxSeats");
            for (java.util.Map.Entry<Integer, String> seat : s.seats.entrySet()) {
                x.open("PaxSeat").el("PassengerNumber", seat.getKey()).el("ArrivalStation", s.arrival)
                        .el("DepartureStation", s.departure).el("UnitDesignator", seat.getValue())
                        .el("CompartmentDesignator", "Y").close();
            }
            x.close().open("PaxSegments");
            if (booking != null) {
                for (State.Passenger p : booking.passengers) {
                    x.open("PaxSegment").el("PassengerNumber", p.number).el("ArrivalStation", s.arrival)
                            .el("DepartureStation", s.departure)
                            .el("LiftStatus", s.liftStatus.getOrDefault(p.number, "Default")).close();
                }
            }
            x.close().close();
        }
        x.close().close();
    }

    private static void writeDesignator(Xml x, State.Segment s) {
        x.open("FlightDesignator").el("CarrierCode", s.carrier).el("FlightNumber", s.flightNumber).el("OpSuffix", s.opSuffix).close();
    }

    private static void writeCharge(Xml x, String type, String code, String detail, BigDecimal amount, String currency) {
        x.open("BookingServiceCharge").el("ChargeType", type).el("ChargeCode", code).el("ChargeDetail", detail)
                .el("CurrencyCode", currency).el("Amount", amount).el("ForeignCurrencyCode", currency)
                .el("ForeignAmount", amount).close();
    }

    /** Euros a card holder pays per unit of the booking's currency when taking a DCC offer. */
    static final BigDecimal DCC_RATE = new BigDecimal("1.1650");

    private static void writePayment(Xml x, String element, State.Payment p) {
        x.open(element).el("PaymentID", p.id).el("PaymentMethodType", p.methodType).el("PaymentMethodCode", p.methodCode)
                .el("CurrencyCode", p.currency).el("PaymentAmount", p.amount).el("CollectedCurrencyCode", p.currency)
                .el("CollectedAmount", p.amount).el("QuotedCurrencyCode", p.currency).el("QuotedAmount", p.amount)
                .el("Status", p.status).el("AuthorizationStatus", "Approved".equals(p.status) ? "Approved" : "Declined")
                .el("PaymentText", p.text).el("PaymentAddedToState", !"Unknown".equals(p.status) && !p.dcc)
                .open("DCC").el("ValidationDCCApplicable", p.dcc).el("ValidationDCCRateValue", p.dcc ? DCC_RATE : BigDecimal.ZERO)
                .el("ValidationDCCCurrency", p.dcc ? "EUR" : p.currency)
                .el("ValidationDCCAmount", p.dcc ? p.amount.multiply(DCC_RATE).setScale(2, java.math.RoundingMode.HALF_UP) : BigDecimal.ZERO)
                .el("ValidationDCCPutInState", false).close()
                .open("ThreeDSecure").el("ValidationTDSApplicable", false).close().close();
    }

    /** Writes XML text; the first element opened gets xmlns="" so its content is in no namespace. */
    static final class Xml {
        private final StringBuilder sb = new StringBuilder();
        private final java.util.ArrayDeque<String> open = new java.util.ArrayDeque<>();

        Xml open(String name) {
            boolean outermost = sb.length() == 0;
            sb.append('<').append(name).append(outermost ? " xmlns=\"\">" : ">");
            open.push(name);
            return this;
        }

        Xml close() {
            sb.append("</").append(open.pop()).append('>');
            return this;
        }

        /** An element with text; nothing for null or empty text. */
        Xml el(String name, Object value) {
            if (value != null && !String.valueOf(value).isEmpty()) {
                sb.append('<').append(name).append('>').append(escape(String.valueOf(value))).append("</").append(name).append('>');
            }
            return this;
        }

        @Override
        public String toString() {
            return sb.toString();
        }
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- reading ----

    static Element child(Element e, String name) {
        if (e == null) {
            return null;
        }
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    static Element first(Element e) {
        List<Element> all = children(e);
        return all.isEmpty() ? null : all.get(0);
    }

    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        if (e != null) {
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && !nil((Element) n)) {
                    list.add((Element) n);
                }
            }
        }
        return list;
    }

    static Element descendant(Element e, String name) {
        List<Element> all = descendants(e, name);
        return all.isEmpty() ? null : all.get(0);
    }

    static List<Element> descendants(Element e, String name) {
        List<Element> list = new ArrayList<>();
        if (e != null) {
            org.w3c.dom.NodeList nodes = e.getElementsByTagNameNS("*", name);
            for (int i = 0; i < nodes.getLength(); i++) {
                list.add((Element) nodes.item(i));
            }
        }
        return list;
    }

    private static boolean nil(Element e) {
        String nil = e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil");
        if (nil.isEmpty()) {
            nil = e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "null");
        }
        return nil.equals("true") || nil.equals("1");
    }

    /** Text of the first child (or, failing that, descendant) with this name; null when absent, nil or empty. */
    static String text(Element e, String name) {
        Element c = child(e, name);
        if (c == null) {
            c = descendant(e, name);
        }
        if (c == null || nil(c)) {
            return null;
        }
        String t = c.getTextContent().trim();
        return t.isEmpty() ? null : t;
    }

    /** Text of e itself; null when absent, nil or empty. */
    static String text(Element e) {
        if (e == null || nil(e)) {
            return null;
        }
        String t = e.getTextContent().trim();
        return t.isEmpty() ? null : t;
    }

    /** Texts of the children of e (named name, or all when name is null). */
    static List<String> texts(Element e, String name) {
        List<String> list = new ArrayList<>();
        for (Element c : name == null ? children(e) : descendants(e, name)) {
            if (!nil(c) && !c.getTextContent().trim().isEmpty()) {
                list.add(c.getTextContent().trim());
            }
        }
        return list;
    }

    private static String orDefault(String s, String fallback) {
        return s == null ? fallback : s;
    }

    /** An xsd:dateTime (zone or fraction ignored) or date. */
    static LocalDateTime date(String s) {
        if (s == null || s.length() < 10) {
            return null;
        }
        return s.length() >= 19 ? LocalDateTime.parse(s.substring(0, 19)) : LocalDate.parse(s.substring(0, 10)).atStartOfDay();
    }
}
