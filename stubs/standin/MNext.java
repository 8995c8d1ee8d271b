package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the airline's mNext JSON API (POST /api/&lt;Module&gt;/&lt;Api&gt;, JSON body in, JSON out) and
 * registers the other stand-ins that are not Navitaire: the CMS and its image CDN ({@link Cms}), the weather
 * API ({@link Weather}) and PayPal's checkout pages ({@link PayPal}). Answers come from the request, the
 * timetable ({@link Schedule}), the data files and {@link State}.
 *
 * <p>Here: modules StaticData, Availability and LiveFlightInformation; CustomerAccount in {@link MNextCustomer};
 * CheckIn, AutoSeatAllocation, TravelDocuments and BoardingPass in {@link MNextCheckIn}; PayPal in
 * {@link PayPal}.
 */
final class MNext {

    /** An API: the request's fields in, the answer (a JSON value) out. */
    interface Api {
        Object answer(Map<String, Object> request) throws IOException;
    }

    /** Refuses a request with an HTTP status and a message. */
    static final class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** The Host (name and port) the request being answered came to, for links back to this server. */
    static String host = "localhost";

    /** APIs by "module/api" in lower case (routes are not case-sensitive). */
    private static final Map<String, Api> apis = new HashMap<>();

    private MNext() {
    }

    /** Called by {@link Backend#serve()}. */
    static void register() {
        api("StaticData", "GetCurrentAppVersion", MNext::getCurrentAppVersion);
        api("StaticData", "GetCountries", MNext::getCountries);
        api("Availability", "GetVersionedAirportsWithRoutes", MNext::getVersionedAirportsWithRoutes);
        api("Availability", "GetDatePickerDates", MNext::getDatePickerDates);
        api("LiveFlightInformation", "GetLiveFlightInformation", MNext::getLiveFlightInformation);
        MNextCustomer.register();
        MNextCheckIn.register();
        PayPal.register();
        Backend.route(false, "/api/", MNext::handle);
        Backend.route(true, "/api/", MNext::handle);
        Cms.register();
        Weather.register();
    }

    static void api(String module, String name, Api api) {
        apis.put((module + "/" + name).toLowerCase(), api);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String[] path = ex.getRequestURI().getPath().split("/");
        Api api = path.length == 4 ? apis.get((path[2] + "/" + path[3]).toLowerCase()) : null;
        if (api == null) {
            sendJson(ex, 404, MNextJson.obj("Message", "No HTTP resource was found that matches the request URI"));
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            sendJson(ex, 405, MNextJson.obj("Message", "The requested resource does not support http method '"
                    + ex.getRequestMethod() + "'."));
            return;
        }
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h == null || h.isBlank() ? "localhost" : h.trim();
        Object answer;
        int status = 200;
        try {
            Map<String, Object> request = request(Backend.body(ex));
            // every request model carries the MIM credentials (as literal strings)
            if (text(request, "MIMUsername").isEmpty() || text(request, "MIMPassword").isEmpty()) {
                throw new Refused(401, "Authorization has been denied for this request.");
            }
            answer = api.answer(request);
        } catch (Refused e) {
            status = e.status;
            answer = MNextJson.obj("Message", e.getMessage());
        }
        sendJson(ex, status, answer);
    }

    static void sendJson(HttpExchange ex, int status, Object json) throws IOException {
        Backend.send(ex, status, "application/json", MNextJson.write(json));
    }

    /**
     * The request's fields: the body is the JSON object's text, or that text URL-encoded, or form fields (one of
     * them may hold the JSON object).
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> request(String body) {
        String text = body.trim();
        if (!text.startsWith("{") && !text.isEmpty()) {
            String decoded = URLDecoder.decode(text, StandardCharsets.UTF_8).trim();
            if (decoded.startsWith("{")) {
                text = decoded;
            } else {
                Map<String, Object> form = form(text);
                for (Object value : form.values()) {
                    if (value.toString().trim().startsWith("{") && form.size() == 1) {
                        text = value.toString().trim();
                    }
                }
                if (!text.startsWith("{")) {
                    return form;
                }
            }
        }
        try {
            Object json = MNextJson.parse(text.isEmpty() ? "{}" : text);
            if (json instanceof Map) {
                return (Map<String, Object>) json;
            }
        } catch (IllegalArgumentException e) {
            // falls through
        }
        throw new Refused(400, "The request is invalid.");
    }

    /** Form fields (application/x-www-form-urlencoded) or a query string. */
    static Map<String, Object> form(String text) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (text == null) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** A field as text, "" when missing or null. */
    static String text(Map<String, Object> request, String key) {
        Object value = request.get(key);
        return value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString();
    }

    /** A required field as text. */
    static String required(Map<String, Object> request, String key) {
        String value = text(request, key).trim();
        if (value.isEmpty()) {
            throw new Refused(400, "The " + key + " field is required.");
        }
        return value;
    }

    static BigDecimal number(Map<String, Object> request, String key) {
        try {
            return new BigDecimal(required(request, key));
        } catch (NumberFormatException e) {
            throw new Refused(400, "The value of " + key + " is not valid.");
        }
    }

    static boolean flag(Map<String, Object> request, String key) {
        return Boolean.parseBoolean(text(request, key).trim());
    }

    /** A list field of numbers (a JSON array, or one number). */
    static List<Integer> numbers(Map<String, Object> request, String key) {
        Object value = request.get(key);
        List<Integer> list = new ArrayList<>();
        try {
            if (value instanceof List) {
                for (Object o : (List<?>) value) {
                    list.add(new BigDecimal(o.toString()).intValueExact());
                }
            } else if (value != null && !value.toString().isBlank()) {
                for (String s : value.toString().replaceAll("[\\[\\]\\s]", "").split(",")) {
                    list.add(Integer.parseInt(s));
                }
            }
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Refused(400, "The value of " + key + " is not valid.");
        }
        return list;
    }

    /** A date field: "yyyy-MM-dd" with or without a time. */
    static LocalDate date(Map<String, Object> request, String key) {
        String value = required(request, key);
        try {
            return LocalDate.parse(value.length() > 10 ? value.substring(0, 10) : value);
        } catch (RuntimeException e) {
            throw new Refused(400, "The value '" + value + "' is not valid for " + key + ".");
        }
    }

    static String format(LocalDateTime time) {
        return time.format(DATE_TIME);
    }

    /** "ZB", "0101": carrier and flight number (digits, at least 4) as flight information shows them. */
    static String flightNumber(String carrier, String number) {
        return carrier + String.format("%4s", number.trim()).replace(' ', '0');
    }

    // ---------------------------------------------------------------- StaticData

    private static Object getCurrentAppVersion(Map<String, Object> request) throws IOException {
        String application = required(request, "ApplicationName");
        if (!application.equalsIgnoreCase("Android")) {
            throw new Refused(404, "No version is known for application " + application + ".");
        }
        return MNextJson.obj("ApplicationName", application, "Version", appVersion(),
                "AirportsWithRoutesVersionHash", Schedule.hash);
    }

    /** The versionName of the app's manifest (src/main/AndroidManifest.xml, from the project directory). */
    private static String appVersion() throws IOException {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("android:versionName\\s*=\\s*\"([^\"]*)\"").matcher(manifest);
        if (!m.find()) {
            throw new IOException("no versionName in src/main/AndroidManifest.xml");
        }
        return m.group(1);
    }

    private static Object getCountries(Map<String, Object> request) throws IOException {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, String> c : countries().entrySet()) {
            list.add(MNextJson.obj("Name", c.getValue(), "Code", c.getKey()));
        }
        return list;
    }

    /** Country names by ISO code, from data/countries. */
    static Map<String, String> countries() throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        String text = new String(Backend.data("countries").readAllBytes(), StandardCharsets.UTF_8);
        for (String line : text.split("\n")) {
            String[] f = line.split("\t");
            if (!line.startsWith("#") && f.length == 2) {
                map.put(f[0].trim(), f[1].trim());
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- Availability

    private static Object getVersionedAirportsWithRoutes(Map<String, Object> request) {
        List<Object> list = new ArrayList<>();
        for (Schedule.Airport a : Schedule.airports.values()) {
            Map<String, Object> routes = new LinkedHashMap<>();
            for (String to : Schedule.routesFrom(a.iata)) {
                Schedule.Airport b = Schedule.airports.get(to);
                routes.put(to, MNextJson.obj("IataCode", to, "Name", b == null ? to : b.name));
            }
            Map<String, Object> airport = MNextJson.obj("IataCode", a.iata, "Name", a.name, "IsPopular", a.popular,
                    "CityCode", a.cityCode, "CountryCode", a.countryCode, "Country", a.country,
                    "CurrencyCode", a.currency, "Active", !routes.isEmpty(),
                    "Latitude", String.valueOf(a.latitude), "Longitude", String.valueOf(a.longitude),
                    "OnlineCheckinAvailable", a.onlineCheckIn, "MobileBoardingPassAvailable", a.mobileBoardingPass);
            list.add(MNextJson.obj("Airport", airport, "Routes", routes));
        }
        return MNextJson.obj("AirportsWithRoutesVersionHash", Schedule.hash, "AirportsWithRoutes", list);
    }

    /** The days with a flight from From to To between StartDate and EndDate (default: 1 year 7 months on). */
    private static Object getDatePickerDates(Map<String, Object> request) {
        String from = required(request, "From");
        String to = required(request, "To");
        LocalDate start = date(request, "StartDate");
        LocalDate end = text(request, "EndDate").isBlank() ? start.plusYears(1).plusMonths(7) : date(request, "EndDate");
        LocalDateTime now = LocalDateTime.now();
        List<Object> days = new ArrayList<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            for (Schedule.Flight f : Schedule.flights(from, to, d)) {
                if (f.std(d).isAfter(now)) {
                    days.add(format(d.atStartOfDay()));
                    break;
                }
            }
        }
        return days;
    }

    // ---------------------------------------------------------------- LiveFlightInformation

    /**
     * Today's and tomorrow's flights by flight number ("ZB101", "ZB 101", "ZB0101") or at an airport (departures
     * or arrivals). The stand-in's flights keep to the timetable: expected times are the scheduled ones.
     */
    private static Object getLiveFlightInformation(Map<String, Object> request) {
        LocalDate today = LocalDate.now();
        List<Object> list = new ArrayList<>();
        String number = text(request, "FlightNumber").replace(" ", "").toUpperCase();
        if (!number.isEmpty()) {
            if (number.length() < 3 || !number.substring(2).matches("[0-9]+")) {
                return list; // no such flight: the app tells of no flights with this number
            }
            Schedule.Flight f = Schedule.flight(number.substring(0, 2), String.valueOf(Integer.parseInt(number.substring(2))));
            for (LocalDate d = today; f != null && !d.isAfter(today.plusDays(1)); d = d.plusDays(1)) {
                if (f.operatesOn(d)) {
                    list.add(liveFlight(f, d));
                }
            }
            return list;
        }
        String airport = required(request, "AirportCode").toUpperCase();
        boolean departures = !"Arrivals".equalsIgnoreCase(text(request, "DeparturesOrArrivals"));
        List<Map<String, Object>> flights = new ArrayList<>();
        for (LocalDate d = today.minusDays(1); !d.isAfter(today.plusDays(1)); d = d.plusDays(1)) {
            for (Schedule.Flight f : Schedule.flights(departures ? airport : null, departures ? null : airport, d)) {
                LocalDate day = (departures ? f.std(d) : f.sta(d)).toLocalDate();
                if (!day.isBefore(today) && !day.isAfter(today.plusDays(1))) {
                    flights.add(liveFlight(f, d));
                }
            }
        }
        String key = departures ? "STD" : "STA";
        flights.sort((a, b) -> a.get(key).toString().compareTo(b.get(key).toString()));
        list.addAll(flights);
        return list;
    }

    private static Map<String, Object> liveFlight(Schedule.Flight f, LocalDate date) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime std = f.std(date);
        LocalDateTime sta = f.sta(date);
        String departure = now.isBefore(std.minusMinutes(30)) ? "On Time" : now.isBefore(std) ? "Boarding" : "Departed";
        String arrival = now.isBefore(std) ? "On Time" : now.isBefore(sta) ? "Expected " + sta.toLocalTime() : "Landed";
        return MNextJson.obj("Flight_Number", flightNumber(f.carrier, f.number), "STD", format(std), "ETD", format(std),
                "STA", format(sta), "ETA", format(sta), "From_Code", f.from, "To_Code", f.to,
                "DepartureStatus", departure, "ArrivalStatus", arrival);
    }
}
