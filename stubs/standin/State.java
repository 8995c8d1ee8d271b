package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state of the stand-in back end (stubs/standin/Backend.java), which stands in for the airline's reservation
 * system and customer accounts: customers, sessions, bookings with their check-in status and boarding passes.
 * All requests run on one thread (see Backend), so plain collections serve.
 */
public final class State {

    /** Billing: card and PayPal payments are declined unless this is true; only test code sets it. */
    public static volatile boolean paid = false;

    /** Customers by lower-case e-mail address. */
    public static final Map<String, Customer> customers = new LinkedHashMap<>();

    /** The account of this e-mail address, whatever its case, or null. */
    public static Customer customer(String email) {
        return customers.get(email.toLowerCase());
    }
    /** Sessions by signature. */
    public static final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Committed bookings by record locator. */
    public static final Map<String, Booking> bookings = new LinkedHashMap<>();
    /** Boarding passes by record locator. */
    public static final Map<String, List<BoardingPass>> boardingPasses = new LinkedHashMap<>();
    /** Travel documents (APIS data) by record locator (mNext TravelDocuments, stubs/standin/MNextCheckIn.java). */
    public static final Map<String, List<TravelDocument>> travelDocuments = new LinkedHashMap<>();

    private static final SecureRandom random = new SecureRandom();
    private static long nextId = 1000;

    private State() {
    }

    public static final class Customer implements Serializable {
        public String email, password, title, firstName, lastName, mobile, customerNumber;
        public String addressLine1, addressLine2, addressLine3, town, county, postalCode, country;
        /** The account must get a new password before it can log on. */
        public boolean mustReset;
    }

    public static final class Session implements Serializable {
        public String signature, domainCode, agentName;
        /** The booking in state (being made or changed); null until a sell or a GetBooking. */
        public Booking booking;
        /** A card payment offered DCC (not in state) until RejectDCCOffer. */
        public Payment dccOffer;
        public LocalDateTime created = LocalDateTime.now();
    }

    public static final class Booking implements Serializable {
        public String recordLocator, currency = "GBP";
        public final List<Passenger> passengers = new ArrayList<>();
        public final List<Journey> journeys = new ArrayList<>();
        public final List<Contact> contacts = new ArrayList<>();
        public final List<Payment> payments = new ArrayList<>();
        public final List<String> comments = new ArrayList<>();
        /** Queue codes the booking was put on. */
        public final List<String> queues = new ArrayList<>();

        public int paxCount() {
            return passengers.size();
        }

        /** Fares of all passengers plus their fees, less the fees of seats given up (UK). */
        public BigDecimal totalCost() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Journey j : journeys) {
                for (Segment s : j.segments) {
                    for (Passenger p : passengers) {
                        sum = sum.add(s.fare.price(p.paxType));
                    }
                }
            }
            for (Passenger p : passengers) {
                for (Fee f : p.fees) {
                    sum = "UK".equals(f.status) ? sum : sum.add(f.amount());
                }
            }
            return sum;
        }

        public BigDecimal balanceDue() {
            BigDecimal due = totalCost();
            for (Payment p : payments) {
                if ("Approved".equals(p.status)) {
                    due = due.subtract(p.amount);
                }
            }
            return due;
        }

        /** A deep copy: the session's booking in state, changed apart from the stored one until committed. */
        public Booking copy() {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(this);
                }
                return (Booking) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        public Passenger passenger(int number) {
            for (Passenger p : passengers) {
                if (p.number == number) {
                    return p;
                }
            }
            return null;
        }
    }

    public static final class Passenger implements Serializable {
        public int number;
        public long id;
        public String title, firstName, middleName, lastName, paxType = "ADT", gender, dob, customerNumber;
        /** An infant on the passenger's lap, or null. */
        public Infant infant;
        public final List<Fee> fees = new ArrayList<>();
    }

    public static final class Infant implements Serializable {
        public String title, firstName, lastName, gender, dob;
    }

    public static final class Journey implements Serializable {
        public String sellKey;
        public final List<Segment> segments = new ArrayList<>();
    }

    public static final class Segment implements Serializable {
        public String carrier, flightNumber, opSuffix = "", departure, arrival;
        public LocalDateTime std, sta;
        public Schedule.Fare fare;
        public final List<Ssr> ssrs = new ArrayList<>();
        /** Seat (unit designator) by passenger number. */
        public final Map<Integer, String> seats = new LinkedHashMap<>();
        /** Lift status (Default, CheckedIn, Boarded) by passenger number; absent = Default. */
        public final Map<Integer, String> liftStatus = new LinkedHashMap<>();

        /** "YYYYMMDD ZB1234 LBAALC": flight reference of fees on this segment. */
        public String flightReference() {
            return String.format("%tY%<tm%<td %s%s %s%s", std, carrier, flightNumber.trim(), departure, arrival);
        }
    }

    public static final class Ssr implements Serializable {
        public int passengerNumber, number;
        public String code, status = "HK", departure, arrival;
    }

    public static final class Fee implements Serializable {
        public int number, ssrNumber;
        /** FeeType: SSRFee, SeatFee, ... */
        public String type, code, ssrCode, flightReference, status = "HK";
        public final List<Charge> charges = new ArrayList<>();

        /** The charges, less those overridden ("Fee OR"). */
        public BigDecimal amount() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Charge c : charges) {
                sum = "Fee OR".equals(c.detail) ? sum.subtract(c.amount) : sum.add(c.amount);
            }
            return sum;
        }
    }

    public static final class Charge implements Serializable {
        /** ChargeType: ServiceCharge, TravelFee, Tax, ... */
        public String type = "ServiceCharge", code, detail, currency;
        public BigDecimal amount;
    }

    public static final class Contact implements Serializable {
        public String typeCode, title, firstName, lastName, email, homePhone, addressLine1, addressLine2, city,
                postalCode, countryCode, cultureCode, customerNumber;
    }

    public static final class Payment implements Serializable {
        public long id;
        /** BookingPaymentStatus: New, Approved, Declined, ... */
        public String status, methodType, methodCode, currency, accountNumber, text;
        public BigDecimal amount;
        public boolean dcc;
    }

    public static final class BoardingPass implements Serializable {
        public String recordLocator, sector, barcode, seat;
        public int passengerNumber, sequenceNumber;
    }

    /** A passenger's (or their infant's) travel document; dates as "yyyy-MM-ddTHH:mm:ss". */
    public static final class TravelDocument implements Serializable {
        public int passengerNumber;
        public boolean infant;
        public String passengerType, gender, dateOfBirth, documentType, documentNumber, issuingCountryCode,
                expirationDate, title, firstName, middleName, lastName;
    }

    /** A new unused identifier (passenger IDs, payment IDs). */
    public static long newId() {
        return nextId++;
    }

    /** A new session signature. */
    public static String newSignature() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.Base64.getEncoder().encodeToString(b);
    }

    /** A new record locator no stored booking has. */
    public static String newRecordLocator() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String locator;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            locator = sb.toString();
        } while (bookings.containsKey(locator));
        return locator;
    }
}
