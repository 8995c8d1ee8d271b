/*
 * Builds BookingPrice results, each a BigDecimal total plus a map of FareData entries keyed by
 * category, for a set of extras or for one journey of the current booking. Both journey methods
 * walk the journey's segments and add three kinds of charge. The first is fare service charges for
 * each passenger on the segment. The second is seat fees from that passenger's fee list. The third
 * is SSR amounts looked up through the findSSRAmount overloads. Passenger data always come from
 * the booking held by the BookingManager singleton, so a booking must be loaded there before
 * either journey method runs. The manage-flight variant counts fare charges and HK items at zero,
 * prices changed seats by difference, and lowers bag prices by what was already paid. The
 * findAmount and findOriginalAmount helpers net or skip "Fee OR" charges.
 */
package com.selmera.mconcierge.utils;

import android.content.Context;

import com.zenrovex.navitaire.booking.BKGArrayOfBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGArrayOfFare;
import com.zenrovex.navitaire.booking.BKGArrayOfPassenger;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSSR;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSegment;
import com.zenrovex.navitaire.booking.BKGArrayOfSegment;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGFare;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPaxFare;
import com.zenrovex.navitaire.booking.BKGPaxSSR;
import com.zenrovex.navitaire.booking.BKGPaxSegment;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.BookingPrice;
import com.selmera.mconcierge.models.FareData;
import com.selmera.mconcierge.models.ManageFlightBaggage;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static methods and no fields, so calls share no state here beyond the BookingManager
 * singleton they read.
 */
public class BookingPriceCalculator {

    /**
     * Sums the FareTotal of every value in the map, ignoring the keys, and returns that sum with
     * the same map as the breakdown. An empty map gives a total of zero. Every value must have a
     * non-null FareTotal because BigDecimal.add needs a non-null argument. Example: extras priced
     * 10.50 and 4.25 give a total of 14.75.
     */
    public static BookingPrice calculateExtrasTotal(HashMap<String, FareData> extras) {
        BigDecimal total = new BigDecimal(0);

        Iterator<Map.Entry<String, FareData>> iterator = extras.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, FareData> extra = iterator.next();
            FareData extraFareData = extra.getValue();

            // BigDecimal is immutable, so the running total must be reassigned with the result of
            // add on each pass.
            total = total.add(extraFareData.FareTotal);
        }

        // The caller's map is handed on as the breakdown, so later changes to it show in the
        // returned price.
        return new BookingPrice(total, extras);
    }

    /**
     * Prices a whole journey into a total and a breakdown keyed by "FEE", "TAX", "SEAT", "BAG",
     * "EQUIP", "INFANT" or a passenger type string. In this method every amount added to an
     * entry's FareTotal is also added to the total, so the total equals the sum of all entries. A
     * null journey returns zero with an empty breakdown.
     */
    public static BookingPrice calculateJourneyTotal(Context context, BKGJourney journey) {

        BookingPrice price;
        HashMap<String, FareData> fareBreakDown = new HashMap<String, FareData>();
        BigDecimal total = new BigDecimal(0);

        // Everything below needs a non-null journey with at least one segment, because segment 0
        // supplies the keys used to match fees.
        if (null != journey) {
            BKGArrayOfSegment segments = journey.Segments;

            // The first segment's stations form the seat-fee match key. Example: departure LGW and
            // arrival ALC give "LGW-ALC", which is compared later with the ChargeDetail of a seat
            // fee's first service charge.
            String departureStationOutbound = segments.get(0).DepartureStation;
            String arrivalStationOutbound = segments.get(0).ArrivalStation;
            String chargeCode = departureStationOutbound + "-" + arrivalStationOutbound;

            // The fixed locale keeps the date part of the flight reference independent of the
            // device locale. The date is still rendered in the default time zone of
            // SimpleDateFormat.
            SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd", Locale.UK);
            Date journeyDate = journey.Segments.get(0).STD;
            String carrierCode = journey.Segments.get(0).FlightDesignator.CarrierCode;
            String flightNumber = journey.Segments.get(0).FlightDesignator.FlightNumber;

            // Builds the key that SSR fees are matched on, shaped as date digits, a space, carrier
            // code plus flight number, a space, and both stations. Example: "<yyyyMMdd> XY1234
            // LGWALC".
            String flightReference = s.format(journeyDate);
            flightReference += " " + carrierCode + flightNumber;
            flightReference += " " + departureStationOutbound + arrivalStationOutbound;

            // Passengers are read from the singleton booking, not from the journey, and each one
            // is looked up by list position using a PassengerNumber.
            BKGArrayOfPassenger passengers = BookingManager.getInstance().getBooking().Passengers;

            for (BKGSegment segment : segments) {
                BKGArrayOfFare fares = segment.Fares;
                BKGArrayOfPaxSegment paxSegments = segment.PaxSegments;

                for (BKGPaxSegment paxSegment : paxSegments) {
                    // PassengerNumber is used directly as a list index, so it must lie between
                    // zero and the passenger count minus one.
                    BKGPassenger currentPassenger = passengers.get(paxSegment.PassengerNumber);
                    String paxType = currentPassenger.PassengerTypeInfo.PaxType;

                    // Every fare of the segment is scanned for a PaxFare of this passenger's type.
                    // The fare charges are therefore added once per passenger of that type.
                    // Example: two passengers of the same type on one segment add that type's
                    // charges twice.
                    for (BKGFare fare : fares) {

                        for (BKGPaxFare paxFare : fare.PaxFares) {
                            if (paxFare.PaxType.equals(paxType)) {
                                BKGArrayOfBookingServiceCharge serviceCharges = paxFare.ServiceCharges;
                                boolean newEntry;
                                FareData d;
                                String fareType;
                                // ADD Fare and Taxes
                                for (BKGBookingServiceCharge serviceCharge : serviceCharges) {
                                    newEntry = false;

                                    // Charges of type TravelFee go to "FEE" and charges of type
                                    // Tax go to "TAX". All other charge types go under the
                                    // passenger type string, so base fares are grouped per
                                    // passenger type.
                                    if (serviceCharge.ChargeType_2.name().equals("TravelFee")
                                            || serviceCharge.ChargeType_2.name().equals("Tax")) {
                                        if (serviceCharge.ChargeType_2.name().equals("TravelFee")) {
                                            d = fareBreakDown.get("FEE");
                                            fareType = "FEE";
                                        } else {
                                            d = fareBreakDown.get("TAX");
                                            fareType = "TAX";
                                        }
                                    } else {
                                        d = fareBreakDown.get(paxFare.PaxType);
                                        fareType = paxFare.PaxType;
                                    }

                                    // Gets or creates the entry. FareQuantity counts charges added
                                    // rather than passengers. An entry that is already in the map
                                    // is changed in place through the shared reference, which is
                                    // why only new entries are put into the map.
                                    if (null == d) {
                                        d = new FareData();
                                        d.FareType = fareType;
                                        d.FareQuantity = 1;
                                        d.FareTotal = new BigDecimal(0);
                                        newEntry = true;
                                    } else {
                                        d.FareQuantity += 1;
                                    }

                                    // The same amount goes to the category and the grand total,
                                    // which keeps the total equal to the sum of all FareTotals.
                                    d.FareTotal = d.FareTotal.add(serviceCharge.Amount);

                                    total = total.add(serviceCharge.Amount);

                                    if (newEntry) {
                                        // The entry is put into the map only after its first
                                        // amount is added. It is keyed by FareType, which is the
                                        // same string used for the lookup above.
                                        fareBreakDown.put(d.FareType, d);
                                    }
                                }
                            }
                        }
                    }

                    // Runs once for each segment the passenger appears on. A seat fee that matches
                    // the first segment's chargeCode is therefore added once per segment of that
                    // passenger.
                    for (BKGPassengerFee fee : currentPassenger.PassengerFees) {

                        // Fees carrying an SSR code are skipped here, because SSR items are priced
                        // later from the segment's PaxSSRs.
                        if (fee.SSRCode == null) { // Not an SSR
                            Log.i("RunningTotal", "Fee is not going to be handled in SSR");

                            /*
                             * Only seat fees
                             */
                            if (fee.FeeType_2 != BKGEnums.FeeType.SeatFee) {
                                // Non-seat fees without an SSR code add nothing to the journey
                                // total.
                                continue;
                            }

                            FareData d;
                            String fareType;
                            boolean newEntry = false;

                            // Seat fees share one "SEAT" entry. Each fee is added only when the
                            // ChargeDetail of its first service charge equals chargeCode. The
                            // fee's ServiceCharges must therefore be non-empty, or get(0) throws.
                            d = fareBreakDown.get("SEAT");
                            fareType = "SEAT";

                            /*
                             * Using this instead of flight reference on the
                             * fee
                             */
                            if ((fee.ServiceCharges.get(0).ChargeDetail).equals(chargeCode)) {
                                if (null == d) {
                                    d = new FareData();
                                    d.FareType = fareType;
                                    d.FareQuantity = 1;
                                    d.FareTotal = new BigDecimal(0);
                                    newEntry = true;
                                } else {
                                    d.FareQuantity += 1;
                                }

                                // Nets the fee's charges. Example: a 12.00 purchase charge and an
                                // 8.00 "Fee OR" charge give 4.00.
                                BigDecimal amount = findAmount(fee.ServiceCharges);

                                d.FareTotal = d.FareTotal.add(amount);

                                total = total.add(amount);

                                if (newEntry) {
                                    fareBreakDown.put(d.FareType, d);
                                }

                            } else {
                                // A seat fee whose first charge detail names another station pair
                                // is left out of this journey's total and only logged.
                                Log.i("RunningTotal", "Seat Fee is for Inbound");

                            }

                        }
                    }
                }

                // SSRs are read per segment, so an SSR held on each of two segments is classified,
                // counted and priced twice.
                BKGArrayOfPaxSSR paxSSRs = segment.PaxSSRs;

                // The size check skips empty lists. A null PaxSSRs list would still throw on
                // size().
                if (paxSSRs.size() > 0) {
                    for (BKGPaxSSR paxSSR : paxSSRs) {
                        FareData d;
                        String fareType;
                        boolean newEntry = false;

                        int passengerNumber = paxSSR.PassengerNumber;
                        String paxSSRCode = paxSSR.SSRCode;

                        // Classifies the SSR code by comparing it with string resources. The four
                        // hold-bag codes go to "BAG", the three sports codes go to "EQUIP", and
                        // any other code at all falls into "INFANT".
                        if (paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_20)) ||
                                paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_23)) ||
                                paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_26)) ||
                                paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {
                            d = fareBreakDown.get("BAG");
                            fareType = "BAG";
                        } else if (paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_skis)) ||
                                paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_golf)) ||
                                paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_other))) {
                            d = fareBreakDown.get("EQUIP");
                            fareType = "EQUIP";
                        } else {// INFANT
                            d = fareBreakDown.get("INFANT");
                            fareType = "INFANT";
                        }

                        // The two-bag code counts as two items both when the entry is created and
                        // when it is added to. Example: a one-bag SSR followed by the two-bag SSR
                        // leaves BAG with FareQuantity 3.
                        if (null == d) {
                            d = new FareData();
                            d.FareType = fareType;

                            if (paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {
                                d.FareQuantity = 2;
                            } else {
                                d.FareQuantity = 1;
                            }

                            d.FareTotal = new BigDecimal(0);
                            newEntry = true;
                        } else {
                            if (paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {
                                d.FareQuantity += 1;
                                d.FareQuantity += 1;
                            } else {
                                d.FareQuantity += 1;
                            }
                        }

                        // The price comes from the passenger's fees whose SSR code and flight
                        // reference both match. A fee booked against a reference other than the
                        // first segment's contributes zero.
                        BigDecimal paxSSRAmount = findSSRAmount(passengers, passengerNumber, paxSSRCode, flightReference);

                        d.FareTotal = d.FareTotal.add(paxSSRAmount);
                        total = total.add(paxSSRAmount);

                        if (newEntry) {
                            fareBreakDown.put(d.FareType, d);
                        }
                    }
                }
            }

            // Wraps the accumulated total and the breakdown map that was built in place.
            price = new BookingPrice(total, fareBreakDown);
        } else {
            price = new BookingPrice(new BigDecimal(0), fareBreakDown);
        }

        return price;
    }

    /**
     * Sums the Amount of every service charge whose ChargeCode equals the SSR code, across all of
     * the passenger's SSR fees that match both the code and the flight reference. Charges are
     * added whatever their ChargeDetail. No match returns zero, and several matching fees
     * accumulate.
     */
    private static BigDecimal findSSRAmount(BKGArrayOfPassenger passengers, int passengerNumber, String paxSSRCode,
                                            String flightReference) {
        // The same list-position lookup as the callers use, so passengerNumber must be a valid
        // index.
        BKGPassenger passenger = passengers.get(passengerNumber);

        BigDecimal amount = new BigDecimal(0);

        for (BKGPassengerFee fee : passenger.PassengerFees) {

            if (fee.SSRCode != null) { // SSR
                // A fee with an SSR code must also have a non-null FlightReference for this
                // comparison to succeed.
                if (fee.SSRCode.equals(paxSSRCode) && fee.FlightReference.equals(flightReference)) {
                    BKGArrayOfBookingServiceCharge serviceCharges = fee.ServiceCharges;

                    for (BKGBookingServiceCharge charge : serviceCharges) {
                        if (charge.ChargeCode.equals(paxSSRCode)) {
                            amount = amount.add(charge.Amount);
                        }
                    }
                }
            } else
                Log.i("RunningTotal", "Not an SSR Fee");
        }

        return amount;
    }

    /**
     * The manage-flight form of the SSR lookup. It matches the same way, but it subtracts a
     * matching charge whose detail is "Fee OR". For "BAG" it then deducts the price of the bag SSR
     * already paid for in the chosen direction. Example: a 30.00 charge and a 20.00 "Fee OR"
     * charge give 10.00, and a paid bag worth 15.00 then gives -5.00.
     */
    private static BigDecimal findSSRAmount(String fareType, BKGArrayOfPassenger passengers, int passengerNumber,
                                            String paxSSRCode, String flightReference, ManageFlightBaggage manageFlightBaggage, boolean outbound) {
        BKGPassenger passenger = passengers.get(passengerNumber);

        BigDecimal amount = new BigDecimal(0);

        for (BKGPassengerFee fee : passenger.PassengerFees) {

            if (fee.SSRCode != null) { // SSR
                if (fee.SSRCode.equals(paxSSRCode) && fee.FlightReference.equals(flightReference)) {
                    BKGArrayOfBookingServiceCharge serviceCharges = fee.ServiceCharges;

                    for (BKGBookingServiceCharge charge : serviceCharges) {
                        if (charge.ChargeCode.equals(paxSSRCode)) {
                            // ChargeDetail must be non-null on every charge whose code matches,
                            // because equals is called on it.
                            if (charge.ChargeDetail.equals("Fee OR")) {
                                // original charge, should not be added
                                amount = amount.subtract(charge.Amount);
                            } else {
                                // This should be the new charge
                                amount = amount.add(charge.Amount);
                            }
                        }
                    }
                }
            } else
                Log.i("RunningTotal", "Not an SSR Fee");
        }
        // The paid-bag deduction applies only to the "BAG" category. "EQUIP" and "INFANT" amounts
        // come from the fee charges alone.
        if (fareType.equals("BAG")) {
            String paidBagSSR;

            // The isOutbound flag chooses which paid-bag SSR code of this passenger's
            // ManageFlightBaggage is used.
            if (outbound) {
                paidBagSSR = manageFlightBaggage.getPaidBagsOutbound();
            } else {
                paidBagSSR = manageFlightBaggage.getPaidBagsInbound();
            }

            // An empty paid-bag code skips the deduction, leaving the fee-based amount as it
            // stands.
            if (!paidBagSSR.equals("")) {
                HashMap<String, BigDecimal> ssrs;

                if (outbound) {
                    // SSR prices for the matching direction come from the BookingManager
                    // singleton, keyed by SSR code.
                    ssrs = BookingManager.getInstance().getOutboundSSRValues();
                } else {
                    ssrs = BookingManager.getInstance().getInboundSSRValues();
                }

                // A paid code with no entry in the price map deducts nothing.
                if (ssrs.containsKey(paidBagSSR)) {
                    BigDecimal paidAmount = ssrs.get(paidBagSSR);

                    amount = amount.subtract(paidAmount);
                }
            }
        }

        return amount;
    }

    /**
     * Sums every charge except those whose detail is "Fee OR". The manage-flight method uses it as
     * the price of the seat being replaced. Example: charges of 12.00 and an 8.00 "Fee OR" give
     * 12.00, and an empty list gives zero.
     */
    private static BigDecimal findOriginalAmount(BKGArrayOfBookingServiceCharge charges) {
        BigDecimal amount = new BigDecimal(0);

        for (BKGBookingServiceCharge charge : charges) {
            if (!charge.ChargeDetail.equals("Fee OR")) {
                amount = amount.add(charge.Amount);
            }
        }

        return amount;
    }

    /*
     * Service charges are made up of a fee and cancelled fee from cancelled
     * SSR's/Fees, we need to add the purchase fees and subtract the OR
     */
    private static BigDecimal findAmount(BKGArrayOfBookingServiceCharge charges) {
        // Starts at zero, so an empty charge list prices at zero.
        BigDecimal amount = new BigDecimal(0);

        for (BKGBookingServiceCharge charge : charges) {
            // Every charge needs a non-null ChargeDetail. Example: 10.00 plus 5.00 with a 3.00
            // "Fee OR" nets to 12.00.
            if (charge.ChargeDetail.equals("Fee OR")) {
                // original charge, should not be added
                amount = amount.subtract(charge.Amount);
            } else {
                amount = amount.add(charge.Amount);
            }
        }

        return amount;
    }

    /**
     * Prices a journey that is being changed, so only new costs raise the total. Fare and tax
     * charges add zero, and HK seat fees and HK SSRs add zero. A replaced seat adds its price rise
     * or nothing. Other SSRs use the netting lookup with the paid-bag deduction. The
     * manageFlightBaggage list is indexed by PassengerNumber and must have an entry for every
     * passenger holding a non-HK SSR. The isOutbound flag picks the direction for that deduction.
     */
    public static BookingPrice calculateJourneyTotalManageFlight(Context context, BKGJourney journey,
                                                                 ArrayList<ManageFlightBaggage> manageFlightBaggage, boolean isOutbound) {

        BookingPrice price;
        HashMap<String, FareData> fareBreakDown = new HashMap<String, FareData>();
        BigDecimal total = new BigDecimal(0);

        if (null != journey) {
            BKGArrayOfSegment segments = journey.Segments;

            // Segment 0 supplies both the seat-fee match key and the SSR flight reference, the
            // same way as in calculateJourneyTotal.
            String departureStationOutbound = segments.get(0).DepartureStation;
            String arrivalStationOutbound = segments.get(0).ArrivalStation;
            String chargeCode = departureStationOutbound + "-" + arrivalStationOutbound;

            SimpleDateFormat s = new SimpleDateFormat("yyyyMMdd", Locale.UK);
            Date journeyDate = journey.Segments.get(0).STD;
            String carrierCode = journey.Segments.get(0).FlightDesignator.CarrierCode;
            String flightNumber = journey.Segments.get(0).FlightDesignator.FlightNumber;

            String flightReference = s.format(journeyDate);
            flightReference += " " + carrierCode + flightNumber;
            flightReference += " " + departureStationOutbound + arrivalStationOutbound;

            // Reads passengers from the singleton booking, so it must be the booking that this
            // journey belongs to.
            BKGArrayOfPassenger passengers = BookingManager.getInstance().getBooking().Passengers;

            for (BKGSegment segment : segments) {
                BKGArrayOfFare fares = segment.Fares;
                BKGArrayOfPaxSegment paxSegments = segment.PaxSegments;

                for (BKGPaxSegment paxSegment : paxSegments) {
                    BKGPassenger currentPassenger = passengers.get(paxSegment.PassengerNumber);
                    String paxType = currentPassenger.PassengerTypeInfo.PaxType;

                    // Fare charges are still grouped and counted the same way as in
                    // calculateJourneyTotal. This keeps the categories and quantities in the
                    // breakdown even though their totals stay at zero.
                    for (BKGFare fare : fares) {

                        for (BKGPaxFare paxFare : fare.PaxFares) {
                            if (paxFare.PaxType.equals(paxType)) {
                                BKGArrayOfBookingServiceCharge serviceCharges = paxFare.ServiceCharges;
                                boolean newEntry;
                                FareData d;
                                String fareType;
                                // ADD Fare and Taxes
                                for (BKGBookingServiceCharge serviceCharge : serviceCharges) {
                                    newEntry = false;

                                    if (serviceCharge.ChargeType_2.name().equals("TravelFee")
                                            || serviceCharge.ChargeType_2.name().equals("Tax")) {
                                        if (serviceCharge.ChargeType_2.name().equals("TravelFee")) {
                                            d = fareBreakDown.get("FEE");
                                            fareType = "FEE";
                                        } else {
                                            d = fareBreakDown.get("TAX");
                                            fareType = "TAX";
                                        }
                                    } else {
                                        d = fareBreakDown.get(paxFare.PaxType);
                                        fareType = paxFare.PaxType;
                                    }

                                    if (null == d) {
                                        d = new FareData();
                                        d.FareType = fareType;
                                        d.FareQuantity = 1;
                                        d.FareTotal = new BigDecimal(0);
                                        newEntry = true;
                                    } else {
                                        d.FareQuantity += 1;
                                    }

                                    /*
                                     * No additional Fare/Tax cost, may have
                                     * action status of 'KK', 'HK', 'XL', etc.
                                     */
                                    d.FareTotal = d.FareTotal.add(new BigDecimal(0));

                                    total = total.add(new BigDecimal(0));

                                    if (newEntry) {
                                        fareBreakDown.put(d.FareType, d);
                                    }
                                }
                            }
                        }
                    }

                    // Runs once per segment the passenger appears on. Fees without an SSR code are
                    // handled only when they are HK seat fees. Seat fees that carry an SSR code go
                    // to the UK/KK branch below.
                    for (BKGPassengerFee fee : currentPassenger.PassengerFees) {

                        if (fee.SSRCode == null) { // Not an SSR
                            Log.i("RunningTotal", "Fee is not going to be handled in SSR");

                            // ActionStatusCode must be non-null here. An HK seat fee is listed
                            // under "SEAT" with its quantity raised but no amount.
                            if (fee.ActionStatusCode.equals("HK")) { // no additional cost for HK seat fees

                                if (fee.FeeType_2 == BKGEnums.FeeType.SeatFee) {

                                    boolean newEntry = false;
                                    FareData d = fareBreakDown.get("SEAT");
                                    String fareType = "SEAT";

                                    /*
                                     * Using this instead of flight reference on
                                     * the fee
                                     */
                                    if ((fee.ServiceCharges.get(0).ChargeDetail).equals(chargeCode)) {
                                        // The fee is counted only when its first charge detail
                                        // matches this journey's station pair, as in
                                        // calculateJourneyTotal.
                                        if (null == d) {
                                            d = new FareData();
                                            d.FareType = fareType;
                                            d.FareQuantity = 1;
                                            d.FareTotal = new BigDecimal(0);
                                            newEntry = true;
                                        } else {
                                            d.FareQuantity += 1;
                                        }

                                        d.FareTotal = d.FareTotal.add(new BigDecimal(0));

                                        total = total.add(new BigDecimal(0));

                                        if (newEntry) {
                                            fareBreakDown.put(d.FareType, d);
                                        }

                                    } else {
                                        Log.i("RunningTotal", "Seat Fee is for Inbound");
                                    }
                                }

                            } else if (fee.FeeType_2 == BKGEnums.FeeType.SeatFee) {

                                // Only UK and KK seat fees are priced. Seat fees with any other
                                // status add nothing.
                                if (fee.ActionStatusCode.equals("UK") || fee.ActionStatusCode.equals("KK")) {

                                    boolean newEntry = false;

                                    boolean matchingFee = false;
                                    BKGPassengerFee oldFee = null;

                                    String currentFeeStatus = fee.ActionStatusCode; // UK or KK

                                    // For a KK fee, looks for a UK seat fee with no SSR code on
                                    // the same FlightReference among this passenger's fees. If
                                    // several match, the last one found is kept as the fee being
                                    // replaced.
                                    if (currentFeeStatus.equals("KK")) {

                                        for (BKGPassengerFee tempFee : currentPassenger.PassengerFees) {

                                            if (tempFee.SSRCode == null && tempFee.ActionStatusCode.equals("UK")) {
                                                if (tempFee.FeeType_2 == BKGEnums.FeeType.SeatFee) {
                                                    // FlightReference must be non-null on every UK seat
                                                    // fee without an SSR code that is checked here.
                                                    if (tempFee.FlightReference.equals(fee.FlightReference)) {
                                                        matchingFee = true;
                                                        oldFee = tempFee;
                                                    }
                                                }

                                            }
                                        }
                                        // When a replaced seat is found, only the price change is
                                        // charged.
                                        if (matchingFee && oldFee != null) {

                                            FareData d = fareBreakDown.get("SEAT");
                                            String fareType = "SEAT";

                                            /*
                                             * Using this instead of flight
                                             * reference on the fee
                                             */
                                            if ((fee.ServiceCharges.get(0).ChargeDetail).equals(chargeCode)) {
                                                if (null == d) {
                                                    d = new FareData();
                                                    d.FareType = fareType;
                                                    d.FareQuantity = 1;
                                                    d.FareTotal = new BigDecimal(0);
                                                    newEntry = true;
                                                } else {
                                                    d.FareQuantity += 1;
                                                }

                                                // The new seat is netted by findAmount and the old
                                                // one summed by findOriginalAmount. Example: new
                                                // 15.00 and old 10.00 add 5.00, while new 8.00 and
                                                // old 10.00 give -2.00, which adds zero.
                                                BigDecimal newAmount = findAmount(fee.ServiceCharges);
                                                BigDecimal oldAmount = findOriginalAmount(oldFee.ServiceCharges);
                                                BigDecimal difference = newAmount.subtract(oldAmount);

                                                // A cheaper replacement never lowers the total, but
                                                // the seat is still counted in FareQuantity.
                                                if (difference.signum() == -1) {
                                                    d.FareTotal = d.FareTotal.add(new BigDecimal(0));

                                                    total = total.add(new BigDecimal(0));
                                                } else {
                                                    d.FareTotal = d.FareTotal.add(difference);

                                                    total = total.add(difference);
                                                }

                                                if (newEntry) {
                                                    fareBreakDown.put(d.FareType, d);
                                                }

                                            } else {
                                                Log.i("RunningTotal", "Seat Fee is for Inbound");

                                            }
                                        } else { // New Seat Fee

                                            // With no replaced seat found, the KK fee is charged
                                            // at its full netted amount, the same way as in
                                            // calculateJourneyTotal.
                                            FareData d = fareBreakDown.get("SEAT");
                                            String fareType = "SEAT";

                                            /*
                                             * Using this instead of flight
                                             * reference on the fee
                                             */
                                            if ((fee.ServiceCharges.get(0).ChargeDetail).equals(chargeCode)) {
                                                if (null == d) {
                                                    d = new FareData();
                                                    d.FareType = fareType;
                                                    d.FareQuantity = 1;
                                                    d.FareTotal = new BigDecimal(0);
                                                    newEntry = true;
                                                } else {
                                                    d.FareQuantity += 1;
                                                }

                                                // The amount is netted by findAmount, so "Fee OR"
                                                // charges on the fee reduce it.
                                                BigDecimal amount = findAmount(fee.ServiceCharges);

                                                d.FareTotal = d.FareTotal.add(amount);

                                                total = total.add(amount);

                                                if (newEntry) {
                                                    fareBreakDown.put(d.FareType, d);
                                                }

                                            } else {
                                                Log.i("RunningTotal", "Seat Fee is for Inbound");

                                            }
                                        }
                                    } else {
                                        if (!currentFeeStatus.equals("UK")) {
                                            FareData d = fareBreakDown.get("SEAT");
                                            String fareType = "SEAT";

                                            /*
                                             * Using this instead of flight
                                             * reference on the fee
                                             */
                                            if ((fee.ServiceCharges.get(0).ChargeDetail).equals(chargeCode)) {
                                                if (null == d) {
                                                    d = new FareData();
                                                    d.FareType = fareType;
                                                    d.FareQuantity = 1;
                                                    d.FareTotal = new BigDecimal(0);
                                                    newEntry = true;
                                                } else {
                                                    d.FareQuantity += 1;
                                                }

                                                d.FareTotal = d.FareTotal.add(new BigDecimal(0));

                                                total = total.add(new BigDecimal(0));

                                                if (newEntry) {
                                                    fareBreakDown.put(d.FareType, d);
                                                }

                                            } else {
                                                Log.i("RunningTotal", "Seat Fee is for Inbound");

                                            }
                                        }
                                    }

                                }
                            }

                        }
                    }
                }

                // SSRs are taken per segment and split by status. Non-HK SSRs are priced, and HK
                // SSRs are listed and counted at zero.
                BKGArrayOfPaxSSR paxSSRs = segment.PaxSSRs;

                if (paxSSRs.size() > 0) {
                    for (BKGPaxSSR paxSSR : paxSSRs) {

                        // ActionStatusCode must be non-null for every SSR on the segment.
                        if (!paxSSR.ActionStatusCode.equals("HK")) {

                            FareData d;
                            String fareType;
                            boolean newEntry = false;

                            int passengerNumber = paxSSR.PassengerNumber;
                            String paxSSRCode = paxSSR.SSRCode;

                            // Uses the same classification as calculateJourneyTotal, with every
                            // unlisted code going to "INFANT".
                            if (paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_20)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_23)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_26)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {

                                d = fareBreakDown.get("BAG");
                                fareType = "BAG";
                            } else if (paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_skis)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_golf)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_other))) {
                                d = fareBreakDown.get("EQUIP");
                                fareType = "EQUIP";
                            } else {// INFANT
                                d = fareBreakDown.get("INFANT");
                                fareType = "INFANT";
                            }

                            if (null == d) {
                                d = new FareData();
                                d.FareType = fareType;

                                // The two-bag code again counts as two items in FareQuantity.
                                if (paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {
                                    d.FareQuantity = 2;
                                } else {
                                    d.FareQuantity = 1;
                                }

                                d.FareTotal = new BigDecimal(0);
                                newEntry = true;
                            } else {
                                if (paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {
                                    d.FareQuantity += 1;
                                    d.FareQuantity += 1;
                                } else {
                                    d.FareQuantity += 1;
                                }
                            }

                            // The passenger's ManageFlightBaggage is fetched by PassengerNumber.
                            // For non-BAG categories it is passed but not read.
                            BigDecimal paxSSRAmount = findSSRAmount(fareType, passengers, passengerNumber,
                                    paxSSRCode, flightReference, manageFlightBaggage.get(paxSSR.PassengerNumber),
                                    isOutbound);

                            // The amount can be negative after the "Fee OR" and paid-bag
                            // deductions, and it lowers both the entry and the total.
                            d.FareTotal = d.FareTotal.add(paxSSRAmount);
                            total = total.add(paxSSRAmount);

                            if (newEntry) {
                                fareBreakDown.put(d.FareType, d);
                            }
                        } else {
                            // HK SSRs are still classified and counted, so the breakdown shows
                            // them with no added cost.
                            FareData d;
                            String fareType;
                            boolean newEntry = false;

                            int passengerNumber = paxSSR.PassengerNumber;
                            String paxSSRCode = paxSSR.SSRCode;

                            if (paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_20)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_23)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.one_hold_bag_26)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {

                                d = fareBreakDown.get("BAG");
                                fareType = "BAG";
                            } else if (paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_skis)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_golf)) ||
                                    paxSSRCode.equals(context.getResources().getString(R.string.sports_baggage_other))) {
                                d = fareBreakDown.get("EQUIP");
                                fareType = "EQUIP";
                            } else { // INFANT
                                d = fareBreakDown.get("INFANT");
                                fareType = "INFANT";
                            }

                            if (null == d) {
                                d = new FareData();
                                d.FareType = fareType;

                                // Quantity rules match the priced branch, so an HK two-bag SSR
                                // still adds two to BAG.
                                if (paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {
                                    d.FareQuantity = 2;
                                } else {
                                    d.FareQuantity = 1;
                                }

                                d.FareTotal = new BigDecimal(0);
                                newEntry = true;
                            } else {
                                if (paxSSRCode.equals(context.getResources().getString(R.string.two_hold_bags_40))) {
                                    d.FareQuantity += 1;
                                    d.FareQuantity += 1;
                                } else {
                                    d.FareQuantity += 1;
                                }
                            }

                            /*
                             * No additional cost for this paxSSR, may have
                             * action status of 'KK' or 'XL'
                             */
                            d.FareTotal = d.FareTotal.add(new BigDecimal(0));
                            total = total.add(new BigDecimal(0));

                            if (newEntry) {
                                fareBreakDown.put(d.FareType, d);
                            }

                        }
                    }
                }
            }

            // Returns the change-only total and its breakdown. A null journey yields zero with an
            // empty breakdown.
            price = new BookingPrice(total, fareBreakDown);
        } else {
            price = new BookingPrice(new BigDecimal(0), fareBreakDown);
        }

        return price;
    }

}
