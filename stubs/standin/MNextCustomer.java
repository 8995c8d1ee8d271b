package standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the mNext API's CustomerAccount module (see {@link MNext}): customer accounts kept in
 * {@link State#customers}, where the Navitaire stand-in's SessionManager finds them for the customer logon.
 */
final class MNextCustomer {

    private static final SecureRandom random = new SecureRandom();

    private MNextCustomer() {
    }

    static void register() {
        MNext.api("CustomerAccount", "CreateAccount", MNextCustomer::createAccount);
        MNext.api("CustomerAccount", "GetCustomerDetails", MNextCustomer::getCustomerDetails);
        MNext.api("CustomerAccount", "UpdateCustomerDetails", MNextCustomer::updateCustomerDetails);
        MNext.api("CustomerAccount", "ChangePassword", MNextCustomer::changePassword);
        MNext.api("CustomerAccount", "ResetPassword", MNextCustomer::resetPassword);
        MNext.api("CustomerAccount", "GetCustomerBookings", MNextCustomer::getCustomerBookings);
        MNext.api("CustomerAccount", "AssociateBookingWithRegisteredCustomer", MNextCustomer::associateBooking);
    }

    private static Map<String, Object> status(String status, String message) {
        return MNextJson.obj("Status", status, "Message", message);
    }

    /** The customer whose e-mail address and password the request gives, or null. */
    private static State.Customer logon(Map<String, Object> request, String passwordKey) {
        State.Customer c = State.customer(MNext.text(request, "EmailAddress").trim());
        return c != null && c.password.equals(MNext.text(request, passwordKey)) ? c : null;
    }

    private static Object createAccount(Map<String, Object> request) throws IOException {
        String email = MNext.required(request, "EmailAddress");
        String password = MNext.text(request, "Password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return status("FAIL", "The e-mail address " + email + " is not valid.");
        }
        if (password.length() < 6) {
            return status("FAIL", "The password must have at least 6 characters.");
        }
        if (State.customer(email) != null) {
            return status("FAIL", "An account for " + email + " already exists.");
        }
        State.Customer c = new State.Customer();
        c.email = email;
        c.password = password;
        c.customerNumber = newCustomerNumber();
        details(c, request);
        State.customers.put(email.toLowerCase(), c);
        return status("OK", "Account created. Customer number " + c.customerNumber + ".");
    }

    /** Ten digits, unique among the customers. */
    private static String newCustomerNumber() {
        while (true) {
            String number = String.valueOf(1_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 9_000_000_000L);
            boolean used = false;
            for (State.Customer c : State.customers.values()) {
                used |= number.equals(c.customerNumber);
            }
            if (!used) {
                return number;
            }
        }
    }

    /** Copies the details the request has onto the customer; the country is kept as its ISO code. */
    private static void details(State.Customer c, Map<String, Object> request) throws IOException {
        if (request.containsKey("Title")) c.title = MNext.text(request, "Title");
        if (request.containsKey("FirstName")) c.firstName = MNext.text(request, "FirstName");
        if (request.containsKey("LastName")) c.lastName = MNext.text(request, "LastName");
        if (request.containsKey("AddressLineOne")) c.addressLine1 = MNext.text(request, "AddressLineOne");
        if (request.containsKey("AddressLineTwo")) c.addressLine2 = MNext.text(request, "AddressLineTwo");
        if (request.containsKey("AddressLineThree")) c.addressLine3 = MNext.text(request, "AddressLineThree");
        if (request.containsKey("Town")) c.town = MNext.text(request, "Town");
        if (request.containsKey("County")) c.county = MNext.text(request, "County");
        if (request.containsKey("PostalCode")) c.postalCode = MNext.text(request, "PostalCode");
        if (request.containsKey("Mobile")) c.mobile = MNext.text(request, "Mobile");
        if (request.containsKey("Country")) {
            // CreateAccount sends the country's name, UpdateCustomerDetails its code
            String country = MNext.text(request, "Country").trim();
            for (Map.Entry<String, String> e : MNext.countries().entrySet()) {
                if (e.getValue().equalsIgnoreCase(country) || e.getKey().equalsIgnoreCase(country)) {
                    country = e.getKey();
                }
            }
            c.country = country;
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static Object getCustomerDetails(Map<String, Object> request) {
        State.Customer c = logon(request, "Password");
        if (c == null) {
            return status("FAIL", "The e-mail address or password is not correct.");
        }
        return MNextJson.obj("CustomerNumber", c.customerNumber, "EmailAddress", c.email, "Title", orEmpty(c.title),
                "FirstName", orEmpty(c.firstName), "LastName", orEmpty(c.lastName),
                "AddressLineOne", orEmpty(c.addressLine1), "AddressLineTwo", orEmpty(c.addressLine2),
                "AddressLineThree", orEmpty(c.addressLine3), "Town", orEmpty(c.town), "County", orEmpty(c.county),
                "PostalCode", orEmpty(c.postalCode), "Country", orEmpty(c.country), "Mobile", orEmpty(c.mobile));
    }

    private static Object updateCustomerDetails(Map<String, Object> request) throws IOException {
        State.Customer c = logon(request, "Password");
        if (c == null) {
            return status("FAIL", "The e-mail address or password is not correct.");
        }
        details(c, request);
        return status("OK", "Customer details updated.");
    }

    private static Object changePassword(Map<String, Object> request) {
        State.Customer c = logon(request, "OriginalPassword");
        if (c == null) {
            return status("FAIL", "The e-mail address or original password is not correct.");
        }
        String password = MNext.text(request, "NewPassword");
        if (password.length() < 6) {
            return status("FAIL", "The new password must have at least 6 characters.");
        }
        c.password = password;
        c.mustReset = false;
        return status("OK", "Password changed.");
    }

    /** Gives the account a new temporary password that must be changed at the next logon, and mails it. */
    private static Object resetPassword(Map<String, Object> request) {
        String email = MNext.required(request, "EmailAddress");
        State.Customer c = State.customer(email);
        if (c == null) {
            return status("FAIL", "No password found for " + email + ".");
        }
        String letters = "abcdefghjkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            sb.append(letters.charAt(random.nextInt(letters.length())));
        }
        c.password = sb.toString();
        c.mustReset = true;
        // the stand-in's outgoing mail is its console
        System.out.println("standin mail to " + c.email + ": your temporary password is " + c.password);
        return status("OK", "A new password was sent to " + email + ".");
    }

    /** Whether the booking belongs to the customer: a contact or passenger has their customer number. */
    private static boolean associated(State.Booking b, State.Customer c) {
        for (State.Contact k : b.contacts) {
            if (c.customerNumber.equals(k.customerNumber)) {
                return true;
            }
        }
        for (State.Passenger p : b.passengers) {
            if (c.customerNumber.equals(p.customerNumber)) {
                return true;
            }
        }
        return false;
    }

    /** One entry per journey of the customer's bookings (all of them: the app sends FutureOnly false). */
    private static Object getCustomerBookings(Map<String, Object> request) {
        State.Customer c = logon(request, "Password");
        if (c == null) {
            return status("FAIL", "The e-mail address or password is not correct.");
        }
        boolean futureOnly = MNext.flag(request, "FutureOnly");
        List<Object> list = new ArrayList<>();
        for (State.Booking b : State.bookings.values()) {
            if (!associated(b, c)) {
                continue;
            }
            String email = b.contacts.isEmpty() ? c.email : orEmpty(b.contacts.get(0).email);
            for (int j = 0; j < b.journeys.size(); j++) {
                List<State.Segment> segments = b.journeys.get(j).segments;
                if (segments.isEmpty()) {
                    continue;
                }
                State.Segment first = segments.get(0);
                State.Segment last = segments.get(segments.size() - 1);
                if (futureOnly && first.std.isBefore(LocalDateTime.now())) {
                    continue;
                }
                list.add(MNextJson.obj("PNR", b.recordLocator,
                        "Origin", first.departure, "OriginAirport", airportName(first.departure),
                        "Destination", last.arrival, "DestinationAirport", airportName(last.arrival),
                        "FlightNumber", first.carrier + String.format("%4s", first.flightNumber.trim()),
                        "SectorType", j == 0 ? 1 : 2, "SectorTypeName", j == 0 ? "Outbound" : "Inbound",
                        "FlightDate", MNext.format(first.std), "ArrivalDate", MNext.format(last.sta),
                        "EmailAddress", email));
            }
        }
        return MNextJson.obj("Bookings", list);
    }

    static String airportName(String iata) {
        Schedule.Airport a = Schedule.airports.get(iata);
        return a == null ? iata : a.name;
    }

    /**
     * Adds a stored booking to the customer's account: the booking's contact has their e-mail address, or a
     * passenger has their name; a passenger already checked in can't be added.
     */
    private static Object associateBooking(Map<String, Object> request) {
        State.Customer c = logon(request, "Password");
        if (c == null) {
            return status("Failure", "The e-mail address or password is not correct.");
        }
        State.Booking b = State.bookings.get(MNext.text(request, "PNR").trim().toUpperCase());
        if (b == null) {
            return status("BookingNotFound", "No booking " + MNext.text(request, "PNR") + " was found.");
        }
        State.Passenger passenger = null;
        for (State.Passenger p : b.passengers) {
            if (p.firstName != null && p.firstName.equalsIgnoreCase(orEmpty(c.firstName))
                    && p.lastName != null && p.lastName.equalsIgnoreCase(orEmpty(c.lastName))) {
                passenger = p;
            }
        }
        State.Contact contact = null;
        for (State.Contact k : b.contacts) {
            if (k.email != null && k.email.equalsIgnoreCase(c.email)) {
                contact = k;
            }
        }
        if (passenger == null && contact == null) {
            return status("CustomerNotPassengerOnBooking", "The customer is not a passenger or the contact of booking "
                    + b.recordLocator + ".");
        }
        if (passenger != null) {
            for (State.Journey j : b.journeys) {
                for (State.Segment s : j.segments) {
                    if (!"Default".equals(s.liftStatus.getOrDefault(passenger.number, "Default"))) {
                        return status("CustomerAlreadyCheckedIn", "The customer has checked in on booking "
                                + b.recordLocator + ".");
                    }
                }
            }
            passenger.customerNumber = c.customerNumber;
        }
        if (contact != null) {
            contact.customerNumber = c.customerNumber;
        }
        return status("OK", "Booking " + b.recordLocator + " added to the account.");
    }
}
