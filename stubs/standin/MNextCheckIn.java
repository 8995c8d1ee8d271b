package standin;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the mNext API's online check-in modules (see {@link MNext}): CheckIn, AutoSeatAllocation,
 * TravelDocuments and BoardingPass, over the bookings of {@link State} (committed through the Navitaire
 * stand-in). The "Outbound" sector is a booking's first journey, "Inbound" its second.
 */
final class MNextCheckIn {

    /** Online check-in opens this long before departure ... */
    static final Duration OPENS = Duration.ofDays(30);
    /** ... and closes this long before it. */
    static final Duration CLOSES = Duration.ofHours(2);
    /** The gate closes this long before departure. */
    static final Duration GATE_CLOSES = Duration.ofMinutes(30);

    private MNextCheckIn() {
    }

    static void register() {
        MNext.api("CheckIn", "MIMGetCheckInDetailsForBooking", MNextCheckIn::getCheckInDetailsForBooking);
        // one request model, two API names
        MNext.api("CheckIn", "MIMGetCheckInDetails", MNextCheckIn::getCheckInDetails);
        MNext.api("CheckIn", "GetCheckInDetails", MNextCheckIn::getCheckInDetails);
        MNext.api("CheckIn", "MIMCheckInPassenger", MNextCheckIn::checkInPassenger);
        MNext.api("AutoSeatAllocation", "AutoAllocateSeats", MNextCheckIn::autoAllocateSeats);
        MNext.api("TravelDocuments", "GetTravelDocuments", MNextCheckIn::getTravelDocuments);
        MNext.api("TravelDocuments", "SetTravelDocuments", MNextCheckIn::setTravelDocuments);
        MNext.api("BoardingPass", "GetBoardingPass", MNextCheckIn::getBoardingPass);
    }

    // ---------------------------------------------------------------- bookings and sectors

    /** The stored booking the request names (PNR or Pnr), checked against EmailAddress when given. */
    private static State.Booking booking(Map<String, Object> request) {
        String pnr = MNext.text(request, request.containsKey("Pnr") ? "Pnr" : "PNR").trim().toUpperCase();
        State.Booking b = State.bookings.get(pnr);
        String email = MNext.text(request, "EmailAddress").trim();
        boolean contact = email.isEmpty();
        for (int i = 0; b != null && i < b.contacts.size(); i++) {
            contact |= email.equalsIgnoreCase(b.contacts.get(i).email);
        }
        if (b == null || !contact) {
            throw new MNext.Refused(404, "No booking " + pnr + " was found for this e-mail address.");
        }
        return b;
    }

    /** The journey of a sector ("Outbound" or "Inbound"). */
    private static State.Journey journey(State.Booking b, String sector) {
        int index = "Outbound".equalsIgnoreCase(sector) ? 0 : "Inbound".equalsIgnoreCase(sector) ? 1 : -1;
        if (index < 0 || index >= b.journeys.size() || b.journeys.get(index).segments.isEmpty()) {
            throw new MNext.Refused(404, "Booking " + b.recordLocator + " has no " + sector + " sector.");
        }
        return b.journeys.get(index);
    }

    private static String sectorName(int journeyIndex) {
        return journeyIndex == 0 ? "Outbound" : "Inbound";
    }

    /** NotAvailable (no online check-in at the airport), NotOpen, Open or Closed. */
    private static String checkInStatus(State.Journey j) {
        State.Segment s = j.segments.get(0);
        Schedule.Airport a = Schedule.airports.get(s.departure);
        if (a == null || !a.onlineCheckIn) {
            return "NotAvailable";
        }
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(s.std.minus(OPENS)) ? "NotOpen" : now.isBefore(s.std.minus(CLOSES)) ? "Open" : "Closed";
    }

    private static boolean mobileBoardingPass(State.Journey j) {
        Schedule.Airport a = Schedule.airports.get(j.segments.get(0).departure);
        return a != null && a.mobileBoardingPass;
    }

    private static boolean checkedIn(State.Journey j, int passenger) {
        return !"Default".equals(j.segments.get(0).liftStatus.getOrDefault(passenger, "Default"));
    }

    private static String passengerType(State.Passenger p) {
        return "CHD".equals(p.paxType) ? "Child" : "Adult";
    }

    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) {
            if (s != null && !s.isBlank()) {
                sb.append(sb.length() == 0 ? "" : " ").append(s.trim());
            }
        }
        return sb.toString();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    // ---------------------------------------------------------------- CheckIn

    private static Object getCheckInDetailsForBooking(Map<String, Object> request) {
        State.Booking b = booking(request);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < b.journeys.size() && i < 2; i++) {
            State.Journey j = b.journeys.get(i);
            if (j.segments.isEmpty()) {
                continue;
            }
            String status = checkInStatus(j);
            long minutes = 0;
            if (status.equals("NotOpen")) {
                minutes = LocalDateTime.now().until(j.segments.get(0).std.minus(OPENS), ChronoUnit.MINUTES) + 1;
            }
            boolean all = true;
            boolean any = false;
            for (State.Passenger p : b.passengers) {
                all &= checkedIn(j, p.number);
                any |= checkedIn(j, p.number);
            }
            list.add(MNextJson.obj("PNR", b.recordLocator, "Sector", sectorName(i), "CheckInStatus", status,
                    "DaysUntilCheckIn", minutes / (24 * 60), "HoursUntilCheckIn", minutes / 60 % 24,
                    "MinutesUntilCheckIn", minutes % 60, "MobileBoardingPassAllowed", mobileBoardingPass(j),
                    "AllPassengersCheckedIn", all && !b.passengers.isEmpty(), "AnyPassengersCheckedIn", any));
        }
        return list;
    }

    private static Object getCheckInDetails(Map<String, Object> request) {
        State.Booking b = booking(request);
        String sector = MNext.required(request, "Sector");
        State.Journey j = journey(b, sector);
        List<Object> passengers = new ArrayList<>();
        for (State.Passenger p : b.passengers) {
            String seat = j.segments.get(0).seats.get(p.number);
            passengers.add(MNextJson.obj("PassengerNumber", p.number, "Title", orEmpty(p.title),
                    "FirstName", orEmpty(p.firstName), "MiddleName", orEmpty(p.middleName), "LastName", orEmpty(p.lastName),
                    "FullName", join(p.title, p.firstName, p.middleName, p.lastName),
                    "CheckedIn", checkedIn(j, p.number), "SeatAllocation", seat == null ? "N/A" : seat,
                    "PassengerType", passengerType(p), "HasInfant", p.infant != null,
                    "InfantName", p.infant == null ? "" : join(p.infant.firstName, p.infant.lastName)));
        }
        return MNextJson.obj("PNR", b.recordLocator, "Sector", journeyName(b, j), "CheckInStatus", checkInStatus(j),
                "MobileBoardingPassAllowed", mobileBoardingPass(j), "AutoSeatAllocationAvailable", aircraft(j) != null,
                "Passengers", passengers);
    }

    private static String journeyName(State.Booking b, State.Journey j) {
        return sectorName(b.journeys.indexOf(j));
    }

    /**
     * Checks in the passengers named; per passenger the codes Success, AlreadyCheckedIn, NoApisData,
     * NoInfantApisData, NoAssignedSeat, NoAdultsCheckedIn (adults are taken before children).
     */
    private static Object checkInPassenger(Map<String, Object> request) {
        State.Booking b = booking(request);
        String sector = MNext.required(request, "Sector");
        State.Journey j = journey(b, sector);
        String status = checkInStatus(j);
        List<Integer> numbers = MNext.numbers(request, "PassengerNumber");
        List<State.Passenger> order = new ArrayList<>();
        Map<String, Object> codes = new LinkedHashMap<>();
        for (int n : numbers) {
            State.Passenger p = b.passenger(n);
            if (p == null) {
                codes.put(String.valueOf(n), List.of("PassengerNotFound"));
            } else if (!"CHD".equals(p.paxType)) {
                order.add(p);
            }
        }
        for (int n : numbers) {
            State.Passenger p = b.passenger(n);
            if (p != null && "CHD".equals(p.paxType)) {
                order.add(p);
            }
        }
        List<State.TravelDocument> documents = State.travelDocuments.getOrDefault(b.recordLocator, List.of());
        for (State.Passenger p : order) {
            List<Object> result = new ArrayList<>();
            if (checkedIn(j, p.number)) {
                result.add("AlreadyCheckedIn");
            } else if (!status.equals("Open")) {
                result.add("CheckIn" + status);
            } else {
                if (document(documents, p.number, false) == null) {
                    result.add("NoApisData");
                }
                if (p.infant != null && document(documents, p.number, true) == null) {
                    result.add("NoInfantApisData");
                }
                for (State.Segment s : j.segments) {
                    if (!s.seats.containsKey(p.number) && !result.contains("NoAssignedSeat")) {
                        result.add("NoAssignedSeat");
                    }
                }
                if ("CHD".equals(p.paxType)) {
                    boolean adult = false;
                    for (State.Passenger q : b.passengers) {
                        adult |= !"CHD".equals(q.paxType) && checkedIn(j, q.number);
                    }
                    if (!adult) {
                        result.add("NoAdultsCheckedIn");
                    }
                }
                if (result.isEmpty()) {
                    for (State.Segment s : j.segments) {
                        issueBoardingPass(b, sectorName(b.journeys.indexOf(j)), s, p);
                        s.liftStatus.put(p.number, "CheckedIn");
                    }
                    result.add("Success");
                }
            }
            codes.put(String.valueOf(p.number), result);
        }
        return MNextJson.obj("CheckInStatus", codes);
    }

    // ---------------------------------------------------------------- AutoSeatAllocation

    private static Schedule.Aircraft aircraft(State.Journey j) {
        Schedule.Flight f = Schedule.flight(j.segments.get(0).carrier, j.segments.get(0).flightNumber);
        return f == null ? null : Schedule.aircraft.get(f.aircraft);
    }

    private static boolean sameFlight(State.Segment a, State.Segment b) {
        return a.carrier.equals(b.carrier) && a.flightNumber.trim().equals(b.flightNumber.trim())
                && a.std.equals(b.std) && a.departure.equals(b.departure);
    }

    /** Every booking known: the stored ones and those being made in a session. */
    private static List<State.Booking> allBookings() {
        List<State.Booking> list = new ArrayList<>(State.bookings.values());
        for (State.Session s : State.sessions.values()) {
            if (s.booking != null && !list.contains(s.booking)) {
                list.add(s.booking);
            }
        }
        return list;
    }

    /**
     * Gives the passengers named (all when none are named) free seats on each flight of the sector: standard
     * seats first, never exit rows for children or passengers with an infant; free of charge.
     */
    private static Object autoAllocateSeats(Map<String, Object> request) {
        State.Booking b = booking(request);
        State.Journey j = journey(b, MNext.required(request, "Sector"));
        List<Integer> numbers = request.containsKey("PassengerNumbersToAllocateASeat")
                ? MNext.numbers(request, "PassengerNumbersToAllocateASeat") : new ArrayList<>();
        if (!request.containsKey("PassengerNumbersToAllocateASeat")) {
            for (State.Passenger p : b.passengers) {
                numbers.add(p.number);
            }
        }
        boolean allocated = false;
        for (State.Segment s : j.segments) {
            Schedule.Flight f = Schedule.flight(s.carrier, s.flightNumber);
            Schedule.Aircraft aircraft = f == null ? null : Schedule.aircraft.get(f.aircraft);
            List<String> taken = new ArrayList<>();
            for (State.Booking other : allBookings()) {
                for (State.Journey oj : other.journeys) {
                    for (State.Segment os : oj.segments) {
                        if (sameFlight(os, s)) {
                            taken.addAll(os.seats.values());
                        }
                    }
                }
            }
            for (int n : numbers) {
                State.Passenger p = b.passenger(n);
                if (p == null || s.seats.containsKey(n)) {
                    continue;
                }
                if (aircraft == null) {
                    return MNextJson.obj("Result", "NoSeatMap");
                }
                String seat = freeSeat(aircraft, taken, "CHD".equals(p.paxType) || p.infant != null);
                if (seat == null) {
                    return MNextJson.obj("Result", "NoSeatsAvailable");
                }
                s.seats.put(n, seat);
                taken.add(seat);
                allocated = true;
            }
        }
        return MNextJson.obj("Result", allocated ? "Success" : "AllPassengersAlreadyHaveSeats");
    }

    private static String freeSeat(Schedule.Aircraft a, List<String> taken, boolean noExitRow) {
        for (int pass = 0; pass < 2; pass++) {
            for (int row = 1; row <= a.rows; row++) {
                if (noExitRow && a.exitRows.contains(row) || pass == 0 && a.premiumRows.contains(row)) {
                    continue;
                }
                for (char letter : a.letters.toCharArray()) {
                    String seat = row + String.valueOf(letter);
                    if (!taken.contains(seat) && !a.unassignable.contains(seat)) {
                        return seat;
                    }
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- TravelDocuments

    private static State.TravelDocument document(List<State.TravelDocument> documents, int passenger, boolean infant) {
        for (State.TravelDocument d : documents) {
            if (d.passengerNumber == passenger && d.infant == infant) {
                return d;
            }
        }
        return null;
    }

    private static Object getTravelDocuments(Map<String, Object> request) {
        State.Booking b = booking(request);
        List<Object> list = new ArrayList<>();
        for (State.TravelDocument d : State.travelDocuments.getOrDefault(b.recordLocator, List.of())) {
            list.add(MNextJson.obj("PassengerNumber", d.passengerNumber, "Gender", d.gender,
                    "DateOfBirth", d.dateOfBirth, "DocumentType", d.documentType, "DocumentNumber", d.documentNumber,
                    "IssuingCountryCode", d.issuingCountryCode, "ExpirationDate", d.expirationDate + "Z",
                    "PassengerType", d.passengerType, "IsInfantTravelDocument", d.infant,
                    "PassengerName", MNextJson.obj("Title", d.title, "FirstName", d.firstName,
                            "MiddleName", d.middleName, "LastName", d.lastName)));
        }
        return MNextJson.obj("TravelDocuments", list);
    }

    /** Stores the documents sent, each replacing the passenger's (or infant's) earlier one, once all are valid. */
    @SuppressWarnings("unchecked")
    private static Object setTravelDocuments(Map<String, Object> request) {
        State.Booking b = booking(request);
        Object value = request.get("TravelDocuments");
        if (!(value instanceof List)) {
            return MNextJson.obj("Success", false, "Messages", List.of("The TravelDocuments field is required."));
        }
        LocalDateTime lastFlight = LocalDateTime.now();
        for (State.Journey j : b.journeys) {
            for (State.Segment s : j.segments) {
                lastFlight = s.std.isAfter(lastFlight) ? s.std : lastFlight;
            }
        }
        List<State.TravelDocument> documents = new ArrayList<>();
        List<Object> messages = new ArrayList<>();
        for (Object o : (List<Object>) value) {
            if (!(o instanceof Map)) {
                messages.add("A travel document is not an object.");
                continue;
            }
            Map<String, Object> m = (Map<String, Object>) o;
            Map<String, Object> name = m.get("PassengerName") instanceof Map
                    ? (Map<String, Object>) m.get("PassengerName") : Map.of();
            State.TravelDocument d = new State.TravelDocument();
            d.infant = MNext.flag(m, "IsInfantTravelDocument");
            d.passengerType = MNext.text(m, "PassengerType");
            d.gender = MNext.text(m, "Gender");
            d.documentType = MNext.text(m, "DocumentType");
            d.documentNumber = MNext.text(m, "DocumentNumber").trim();
            d.issuingCountryCode = MNext.text(m, "IssuingCountryCode").trim().toUpperCase();
            d.dateOfBirth = MNext.text(m, "DateOfBirth");
            d.expirationDate = MNext.text(m, "ExpirationDate").replace("Z", "");
            d.title = MNext.text(name, "Title");
            d.firstName = MNext.text(name, "FirstName");
            d.middleName = MNext.text(name, "MiddleName");
            d.lastName = MNext.text(name, "LastName");
            String who = "Passenger " + MNext.text(m, "PassengerNumber") + (d.infant ? " (infant)" : "");
            try {
                d.passengerNumber = Integer.parseInt(MNext.text(m, "PassengerNumber"));
            } catch (NumberFormatException e) {
                messages.add(who + ": the passenger number is not valid.");
                continue;
            }
            State.Passenger p = b.passenger(d.passengerNumber);
            if (p == null || d.infant && p.infant == null) {
                messages.add(who + " is not on booking " + b.recordLocator + ".");
                continue;
            }
            if (!d.gender.equals("Male") && !d.gender.equals("Female")) {
                messages.add(who + ": the gender is missing.");
            }
            if (!d.documentType.equals("Passport") && !d.documentType.equals("IDCard")) {
                messages.add(who + ": the document type is missing.");
            }
            if (d.documentNumber.isEmpty()) {
                messages.add(who + ": the document number is missing.");
            }
            if (d.issuingCountryCode.length() != 2) {
                messages.add(who + ": the issuing country is missing.");
            }
            try {
                if (!LocalDateTime.parse(d.dateOfBirth).isBefore(LocalDateTime.now())) {
                    messages.add(who + ": the date of birth is not in the past.");
                }
                if (!LocalDateTime.parse(d.expirationDate).isAfter(lastFlight)) {
                    messages.add(who + ": the document expires before the last flight.");
                }
            } catch (RuntimeException e) {
                messages.add(who + ": a date is missing or not valid.");
            }
            documents.add(d);
        }
        if (!messages.isEmpty()) {
            return MNextJson.obj("Success", false, "Messages", messages);
        }
        List<State.TravelDocument> stored = State.travelDocuments.computeIfAbsent(b.recordLocator, k -> new ArrayList<>());
        for (State.TravelDocument d : documents) {
            stored.remove(document(stored, d.passengerNumber, d.infant));
            stored.add(d);
        }
        return MNextJson.obj("Success", true, "Messages", messages);
    }

    // ---------------------------------------------------------------- BoardingPass

    /** The passenger's boarding pass for a flight, issued (with the next sequence number) when missing. */
    private static State.BoardingPass issueBoardingPass(State.Booking b, String sector, State.Segment s, State.Passenger p) {
        List<State.BoardingPass> passes = State.boardingPasses.computeIfAbsent(b.recordLocator, k -> new ArrayList<>());
        for (State.BoardingPass bp : passes) {
            if (bp.passengerNumber == p.number && bp.sector.equals(sector) && bp.barcode.contains(s.departure + s.arrival)) {
                return bp;
            }
        }
        int sequence = 1;
        for (State.Booking other : State.bookings.values()) {
            for (State.BoardingPass bp : State.boardingPasses.getOrDefault(other.recordLocator, List.of())) {
                State.Passenger q = other.passenger(bp.passengerNumber);
                for (State.Journey j : other.journeys) {
                    for (State.Segment os : j.segments) {
                        if (sameFlight(os, s) && bp.barcode.contains(os.departure + os.arrival)
                                && bp.sector.equals(sectorName(other.journeys.indexOf(j)))) {
                            sequence = Math.max(sequence, bp.sequenceNumber + (q != null && q.infant != null ? 2 : 1));
                        }
                    }
                }
            }
        }
        State.BoardingPass bp = new State.BoardingPass();
        bp.recordLocator = b.recordLocator;
        bp.sector = sector;
        bp.passengerNumber = p.number;
        bp.seat = s.seats.get(p.number);
        bp.sequenceNumber = sequence;
        bp.barcode = barcode(b, s, p.firstName, p.lastName, bp.seat, sequence);
        passes.add(bp);
        return bp;
    }

    /** Bar-coded boarding pass data (IATA BCBP, one leg, mandatory items). */
    private static String barcode(State.Booking b, State.Segment s, String first, String last, String seat, int sequence) {
        String name = (orEmpty(last) + "/" + orEmpty(first)).toUpperCase();
        String seatField = seat == null ? "INF" : String.format("%4s", seat).replace(' ', '0');
        return String.format("M1%-20.20sE%-7s%s%s%-3s%-5s%03dY%4s%-5s1000",
                name, b.recordLocator, s.departure, s.arrival, s.carrier,
                String.format("%4s", s.flightNumber.trim()).replace(' ', '0'), s.std.getDayOfYear(),
                seatField, String.format("%04d", sequence));
    }

    /** Baggage bought for the passenger on the flight, from the bag SSRs (1B20 = one 20 kg bag). */
    private static String bagAllowance(State.Segment s, int passenger) {
        List<String> bags = new ArrayList<>();
        for (State.Ssr r : s.ssrs) {
            if (r.passengerNumber == passenger && r.code.matches("[0-9]B[0-9]+")) {
                int count = r.code.charAt(0) - '0';
                int kilos = Integer.parseInt(r.code.substring(2));
                bags.add(count + " x " + kilos / count + "kg");
            }
        }
        return bags.isEmpty() ? "Hand baggage only" : String.join(", ", bags);
    }

    /** Boarding passes of the sector's checked-in passengers (and their infants); none without mobile passes. */
    private static Object getBoardingPass(Map<String, Object> request) {
        State.Booking b = booking(request);
        String sector = MNext.required(request, "Sector");
        State.Journey j = journey(b, sector);
        sector = journeyName(b, j);
        List<Object> list = new ArrayList<>();
        if (!mobileBoardingPass(j)) {
            return list;
        }
        List<State.TravelDocument> documents = State.travelDocuments.getOrDefault(b.recordLocator, List.of());
        for (State.Segment s : j.segments) {
            Schedule.Airport from = Schedule.airports.get(s.departure);
            Schedule.Airport to = Schedule.airports.get(s.arrival);
            Schedule.Flight f = Schedule.flight(s.carrier, s.flightNumber);
            Schedule.Aircraft aircraft = f == null ? null : Schedule.aircraft.get(f.aircraft);
            LocalDateTime gate = s.std.minus(GATE_CLOSES);
            for (State.Passenger p : b.passengers) {
                if ("Default".equals(s.liftStatus.getOrDefault(p.number, "Default"))) {
                    continue;
                }
                State.BoardingPass bp = issueBoardingPass(b, sector, s, p);
                for (int infant = 0; infant < (p.infant == null ? 1 : 2); infant++) {
                    State.TravelDocument d = document(documents, p.number, infant == 1);
                    String first = infant == 1 ? p.infant.firstName : p.firstName;
                    String last = infant == 1 ? p.infant.lastName : p.lastName;
                    int sequence = bp.sequenceNumber + infant;
                    list.add(MNextJson.obj(
                            "FromAirport", from == null ? s.departure : from.name, "FromAirportCode", s.departure,
                            "FromAirportTerminal", from == null ? "" : from.terminal,
                            "ToAirport", to == null ? s.arrival : to.name, "ToAirportCode", s.arrival,
                            "ToAirportTerminal", to == null ? "" : to.terminal, "Sector", sector,
                            "FirstName", orEmpty(first), "MiddleName", infant == 1 ? "" : orEmpty(p.middleName),
                            "LastName", orEmpty(last), "BookingReference", b.recordLocator,
                            "PassportOrIDCardNumber", d == null ? "" : d.documentNumber,
                            "SequenceNumber", String.format("%03d", sequence),
                            "TravelDate", MNext.format(s.std.toLocalDate().atStartOfDay()),
                            "FlightNumber", s.carrier + String.format("%4s", s.flightNumber.trim()),
                            "BarcodeFlightNumber", MNext.flightNumber(s.carrier, s.flightNumber),
                            "GateCloses", MNext.format(gate), "FlightDeparts", MNext.format(s.std),
                            "GateClosesDateIfDifferent", gate.toLocalDate().equals(s.std.toLocalDate()) ? null : MNext.format(gate),
                            "SeatNumber", infant == 1 ? "INF" : orEmpty(bp.seat),
                            "BagAllowance", infant == 1 ? "None" : bagAllowance(s, p.number),
                            "DisplayName", infant == 1 ? join(first, last) : join(p.title, first, last),
                            "BarCodeContent", infant == 1 ? barcode(b, s, first, last, null, sequence) : bp.barcode,
                            "IsInfant", infant == 1,
                            "PriorityBoarding", infant == 0 && bp.seat != null && aircraft != null
                                    && aircraft.seatGroup(bp.seat) == 1));
                }
            }
        }
        return list;
    }
}
