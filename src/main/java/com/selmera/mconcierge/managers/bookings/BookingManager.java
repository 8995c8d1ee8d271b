/*
 * Keeps one shared booking session for the app and turns it into asynchronous calls to a remote
 * booking service. Callers store passengers, chosen journeys, baggage, seat choices and
 * manage-flight amounts in the singleton. Each public request method copies the caller's context
 * and listener into fields, builds a request from that state, asks BookingRequestSessionManager
 * for a signature, and sends the call only inside the signature callback. Every reply comes back
 * through Completed, which branches on the result's runtime type, updates the stored booking,
 * journeys, seat replies or SSR lists, and often chains a GetBookingByState refresh so the
 * listener hears back only after the fresh booking arrives. Because context and listener are
 * single fields, requests must be issued one at a time: a new call redirects any reply still
 * pending to the newer listener.
 */
package com.selmera.mconcierge.managers.bookings;

import android.content.Context;

import com.zenrovex.navitaire.booking.BKGAddPaymentToBookingRequestData;
import com.zenrovex.navitaire.booking.BKGAddPaymentToBookingResponseData;
import com.zenrovex.navitaire.booking.BKGArrayOfAvailabilityRequest;
import com.zenrovex.navitaire.booking.BKGArrayOfAvailablePaxSSR;
import com.zenrovex.navitaire.booking.BKGArrayOfBookingComment;
import com.zenrovex.navitaire.booking.BKGArrayOfBookingContact;
import com.zenrovex.navitaire.booking.BKGArrayOfBookingName;
import com.zenrovex.navitaire.booking.BKGArrayOfJourney;
import com.zenrovex.navitaire.booking.BKGArrayOfLegKey;
import com.zenrovex.navitaire.booking.BKGArrayOfPassenger;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerAddress;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerBag;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerFee;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerInfant;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerInfo;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerProgram;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerTravelDocument;
import com.zenrovex.navitaire.booking.BKGArrayOfPassengerTypeInfo;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxFare;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxPriceType;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSSR;
import com.zenrovex.navitaire.booking.BKGArrayOfPaymentField;
import com.zenrovex.navitaire.booking.BKGArrayOfPriceJourney;
import com.zenrovex.navitaire.booking.BKGArrayOfPriceSegment;
import com.zenrovex.navitaire.booking.BKGArrayOfSegment;
import com.zenrovex.navitaire.booking.BKGArrayOfSegmentSSRRequest;
import com.zenrovex.navitaire.booking.BKGArrayOfSegmentSeatRequest;
import com.zenrovex.navitaire.booking.BKGArrayOfSellKeyList;
import com.zenrovex.navitaire.booking.BKGArrayOflong;
import com.zenrovex.navitaire.booking.BKGArrayOfshort;
import com.zenrovex.navitaire.booking.BKGAssignSeatsResponse;
import com.zenrovex.navitaire.booking.BKGAvailabilityRequest;
import com.zenrovex.navitaire.booking.BKGAvailablePaxSSR;
import com.zenrovex.navitaire.booking.BKGBasicHttpBinding_IBookingManager;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGBookingComment;
import com.zenrovex.navitaire.booking.BKGBookingCommitRequestData;
import com.zenrovex.navitaire.booking.BKGBookingContact;
import com.zenrovex.navitaire.booking.BKGBookingName;
import com.zenrovex.navitaire.booking.BKGBookingUpdateResponseData;
import com.zenrovex.navitaire.booking.BKGCancelJourney;
import com.zenrovex.navitaire.booking.BKGCancelJourneyRequest;
import com.zenrovex.navitaire.booking.BKGCancelRequestData;
import com.zenrovex.navitaire.booking.BKGCancelSSR;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGFare;
import com.zenrovex.navitaire.booking.BKGFeeRequest;
import com.zenrovex.navitaire.booking.BKGFindBookingResponseData;
import com.zenrovex.navitaire.booking.BKGFindByEmailAddress;
import com.zenrovex.navitaire.booking.BKGFindByName;
import com.zenrovex.navitaire.booking.BKGFlightDesignator;
import com.zenrovex.navitaire.booking.BKGGetBookingPaymentResponseData;
import com.zenrovex.navitaire.booking.BKGGetBookingPaymentsRequestData;
import com.zenrovex.navitaire.booking.BKGGetBookingRequestData;
import com.zenrovex.navitaire.booking.BKGGetByRecordLocator;
import com.zenrovex.navitaire.booking.BKGIServiceEvents;
import com.zenrovex.navitaire.booking.BKGItineraryPriceRequest;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGLeg;
import com.zenrovex.navitaire.booking.BKGLegKey;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.zenrovex.navitaire.booking.BKGOverrideFeeResponse;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGPassengerInfant;
import com.zenrovex.navitaire.booking.BKGPassengerInfo;
import com.zenrovex.navitaire.booking.BKGPassengerTypeInfo;
import com.zenrovex.navitaire.booking.BKGPaxFare;
import com.zenrovex.navitaire.booking.BKGPaxPriceType;
import com.zenrovex.navitaire.booking.BKGPaxSSR;
import com.zenrovex.navitaire.booking.BKGPayment;
import com.zenrovex.navitaire.booking.BKGPaymentField;
import com.zenrovex.navitaire.booking.BKGPriceJourney;
import com.zenrovex.navitaire.booking.BKGPriceJourneyRequestData;
import com.zenrovex.navitaire.booking.BKGPriceSegment;
import com.zenrovex.navitaire.booking.BKGReceivedByInfo;
import com.zenrovex.navitaire.booking.BKGSSRAvailabilityForBookingRequest;
import com.zenrovex.navitaire.booking.BKGSSRAvailabilityForBookingResponse;
import com.zenrovex.navitaire.booking.BKGSSRRequest;
import com.zenrovex.navitaire.booking.BKGSSRSegment;
import com.zenrovex.navitaire.booking.BKGSeatAvailabilityRequest;
import com.zenrovex.navitaire.booking.BKGSeatAvailabilityResponse;
import com.zenrovex.navitaire.booking.BKGSeatSellRequest;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.zenrovex.navitaire.booking.BKGSegmentSSRRequest;
import com.zenrovex.navitaire.booking.BKGSegmentSeatRequest;
import com.zenrovex.navitaire.booking.BKGSellFare;
import com.zenrovex.navitaire.booking.BKGSellJourneyByKeyRequest;
import com.zenrovex.navitaire.booking.BKGSellJourneyByKeyRequestData;
import com.zenrovex.navitaire.booking.BKGSellKeyList;
import com.zenrovex.navitaire.booking.BKGSellRequestData;
import com.zenrovex.navitaire.booking.BKGSellSSR;
import com.zenrovex.navitaire.booking.BKGSuccess;
import com.zenrovex.navitaire.booking.BKGTripAvailabilityRequest;
import com.zenrovex.navitaire.booking.BKGTripAvailabilityResponse;
import com.zenrovex.navitaire.booking.BKGUpdateContactsRequestData;
import com.zenrovex.navitaire.booking.BKGUpdatePassengersRequestData;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.handlers.UserDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.navitaire.NavitaireManager;
import com.selmera.mconcierge.models.AlertDialogCountryListItem;
import com.selmera.mconcierge.models.Baggage;
import com.selmera.mconcierge.models.BookingPrice;
import com.selmera.mconcierge.models.FeeToOverride;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.models.PriceBreakdownData;
import com.selmera.mconcierge.models.SeatPrices;
import com.selmera.mconcierge.models.SeatToAssign;
import com.selmera.mconcierge.models.SeatToUnassign;
import com.selmera.mconcierge.utils.BookingPriceCalculator;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the service event interface, so every binding built with this object reports back
 * here: Starting fires when a call begins and Completed receives each result, whichever public
 * method sent it. Completed therefore has no record of which request produced a reply. It works
 * only from the result's runtime type and from the isReturn and isOutboundSeatMapRequest flags as
 * they stand when the reply lands.
 */
public class BookingManager implements BKGIServiceEvents {

    /**
     * Created lazily by getInstance and never replaced afterwards; resetBookingManager clears the
     * fields instead of discarding the object, so references held elsewhere stay valid from one
     * booking to the next.
     */
    private static BookingManager mInstance;

    private static final String TAG = "BookingManager";

    /**
     * Overwritten by every request method except GetPayments and CommitBooking, which use whatever
     * an earlier call left here. Completed also passes it on when it chains a refresh, and
     * getCurrencyCodeForBooking opens the airport table with it. After resetBookingManager it is
     * null, so another request method must run before those two, and before any direct currency
     * lookup.
     */
    private Context context;
    /**
     * Receives the outcome of the latest request. Completed and generateSSRLists choose between
     * Success and SuccessWithData by checking whether it also implements
     * BookingManagerCallbackWithData. It is null after resetBookingManager, so a reply that
     * arrives after a reset finds no listener here.
     */
    private BookingManagerCallback listener;

    //User Data
    private User ContactUser;
    /**
     * Local database IDs of the travellers, in passenger order. getPassengerArray looks up
     * PassengerID.get(i) for the i-th PaxFare, so entry i must belong to the traveller priced by
     * fare entry i, and the list needs at least as many entries as there are PaxFares.
     */
    private ArrayList<Integer> PassengerID;
    /**
     * User records in passenger order. UpdatePassengers sends each adult or child with its
     * position here as both PassengerNumber and PassengerID, and ModifyContactDetails falls back
     * to position 0 when no contact user is set.
     */
    private ArrayList<User> PassengerUser;
    public PriceBreakdownData BreakdownData;

    /**
     * Per-passenger baggage choices. The index of each entry becomes the PassengerNumber on the
     * SSRs that generateSSRs builds, so inserting an entry moves every later passenger's bags to
     * the next passenger number.
     */
    private ArrayList<Baggage> BaggageData;
    /**
     * Manage-flight baggage choices by passenger position, handed whole to BookingPriceCalculator
     * when AddPaymentToBooking totals a manage-flight payment.
     */
    private ArrayList<ManageFlightBaggage> ManageFlightBaggageData;

    /**
     * Integers appended through addFreeSSR and returned by getFreeSSRs; both getInstance and
     * resetBookingManager start it as an empty list, and setFreeSSRs can replace it outright.
     */
    private ArrayList<Integer> freeSSRs;

    //Journey Data
    private BKGBooking booking;
    /**
     * Last trip availability reply. Completed stores it just before it chains a GetBookingByState
     * refresh, and getTripAvailabilityResponse returns it.
     */
    private BKGTripAvailabilityResponse tripAvailabilityResponse;
    /**
     * The chosen journeys. They are set through the setters while a new booking is built, and
     * Completed overwrites them from Journeys 0 and 1 of each booking it receives; a booking with
     * no journeys nulls both, while one with a single journey leaves inboundJourney as it was.
     * Pricing, selling, ProcessBaggageSSRs, InfantSSRSell and RequestSeatMap read these fields,
     * whereas the SSR cancel, SellSSRs and seat assignment methods read booking.Journeys instead.
     */
    private BKGJourney outboundJourney, inboundJourney;
    /**
     * Seat map replies, one per direction. Completed picks which field to fill from
     * isOutboundSeatMapRequest and isReturn as they stand when the reply arrives, not when the
     * request was made.
     */
    private BKGSeatAvailabilityResponse seatAvailabilityResponseOutbound;
    private BKGSeatAvailabilityResponse seatAvailabilityResponseInbound;
    /**
     * Rebuilt from every seat map reply, outbound or inbound, so it reflects the direction of the
     * most recent seat map that came back.
     */
    private SeatPrices seatPrices;
    /**
     * Bookable SSRs per direction, filled by generateSSRLists with only those entries that carry
     * at least one price. getInstance leaves both null; resetBookingManager or the first SSR
     * availability reply creates them.
     */
    private BKGArrayOfAvailablePaxSSR outboundSSRs;
    private BKGArrayOfAvailablePaxSSR inboundSSRs;
    /**
     * Seat choices keyed by passenger number. Each add method puts into its map, so a second
     * choice for the same passenger replaces the first instead of adding to it.
     */
    public HashMap<Integer, SeatToAssign> OutboundSeatsToAssign, InboundSeatsToAssign, PreviousOutboundSeatsSelected, PreviousInboundSeatsSelected, ManageFlightPreviousOutboundSeatsSelected, ManageFlightPreviousInboundSeatsSelected;

    // Manage Flight seats
    public HashMap<Integer, SeatToAssign> MFPaidSeatsOutbound, MFPaidSeatsInbound, MFSelectedSeatsOutbound, MFSelectedSeatsInbound, MFSeatsToAssignOutbound, MFSeatsToAssignInbound;
    /**
     * Amounts keyed by string, replaced wholesale through their setters and returned by their
     * getters.
     */
    private HashMap<String, BigDecimal> OutboundSSRValues, InboundSSRValues;
    // Manage Flight paid fees
    public HashMap<Integer, HashMap<String, BigDecimal>> MFPaidFeesOutbound, MFPaidFeesInbound;
    /**
     * Amounts keyed by passenger number, replaced wholesale through their setters;
     * resetBookingManager and getInstance start them empty.
     */
    public HashMap<Integer, BigDecimal> MFPaidSeatOutboundAmount, MFPaidSeatInboundAmount;

    /**
     * Titles that make createPassengerAdultChild send a passenger as Female. The lookup is an
     * exact, case-sensitive contains, which is why both upper-case and title-case spellings are
     * listed; "mrs" or "MRS." would match neither list.
     */
    private final ArrayList<String> femaleTitles = new ArrayList<String>() {{
        add("MISS");
        add("MS");
        add("MRS");
        add("LADY");
        add("DAME");
        add("Miss");
        add("Ms");
        add("Mrs");
        add("Lady");
        add("Dame");
    }};
    /**
     * Checked only after femaleTitles. A match gives Male gender and Male weight category, and so
     * does any title found in neither list, such as an empty or misspelt one.
     */
    private final ArrayList<String> maleTitles = new ArrayList<String>() {{
        add("MR");
        add("MSTR");
        add("LORD");
        add("SIR");
        add("Mr");
        add("Mstr");
        add("Lord");
        add("Sir");
    }};

    /**
     * True for a return trip. The two-request GetAvailabilityRequest sets it, the one-request
     * overload clears it, and RequestSeatMap for the inbound leg sets it again. Pricing, selling,
     * baggage and infant SSR sales, CancelSSRs without maps, CancelINFTSSRs and
     * CancelFlightSelection read inboundJourney or Journeys.get(1) only when it is true, and
     * Completed stores an inbound seat map only when it is true.
     */
    private boolean isReturn = false;
    /**
     * Direction of the seat map request in flight. Completed reads it when the reply arrives to
     * pick the field that stores the response, so a second RequestSeatMap issued before the first
     * reply changes where that first reply is filed.
     */
    private boolean isOutboundSeatMapRequest = false;

    /**
     * The same object as this. The first few request methods pass it to the binding while later
     * ones pass this directly, with identical effect: both route every reply to Starting and
     * Completed below.
     */
    private BKGIServiceEvents callback = this;

    /**
     * Returns the singleton to its starting state between bookings: collections become empty,
     * booking, journeys, seat replies, seatPrices and BreakdownData become null, and both flags
     * become false. context and listener are cleared too, so GetPayments, CommitBooking and any
     * direct getCurrencyCodeForBooking call need another request method to run first.
     */
    public void resetBookingManager() {
        ContactUser = null;
        PassengerID = new ArrayList<>();
        PassengerUser = new ArrayList<>();
        BaggageData = new ArrayList<>();
        ManageFlightBaggageData = new ArrayList<>();
        freeSSRs = new ArrayList<>();
        booking = null;
        tripAvailabilityResponse = null;
        outboundJourney = null;
        inboundJourney = null;
        seatAvailabilityResponseOutbound = null;
        seatAvailabilityResponseInbound = null;
        seatPrices = null;
        outboundSSRs = new BKGArrayOfAvailablePaxSSR();
        inboundSSRs = new BKGArrayOfAvailablePaxSSR();
        listener = null;
        context = null;
        isReturn = false;
        isOutboundSeatMapRequest = false;
        OutboundSeatsToAssign = new HashMap<>();
        InboundSeatsToAssign = new HashMap<>();
        PreviousOutboundSeatsSelected = new HashMap<>();
        PreviousInboundSeatsSelected = new HashMap<>();
        ManageFlightPreviousOutboundSeatsSelected = new HashMap<>();
        ManageFlightPreviousInboundSeatsSelected = new HashMap<>();
        BreakdownData = null;
        manageFlightBooking = null;
        MFPaidSeatsOutbound = new HashMap<>();
        MFPaidSeatsInbound = new HashMap<>();
        MFPaidSeatOutboundAmount = new HashMap<>();
        MFPaidSeatInboundAmount = new HashMap<>();
        MFSelectedSeatsOutbound = new HashMap<>();
        MFSelectedSeatsInbound = new HashMap<>();
        MFSeatsToAssignOutbound = new HashMap<>();
        MFSeatsToAssignInbound = new HashMap<>();
        OutboundSSRValues = new HashMap<>();
        InboundSSRValues = new HashMap<>();
        MFPaidFeesOutbound = new HashMap<>();
        MFPaidFeesInbound = new HashMap<>();
    }

    // Manage Flight Booking
    private BKGBooking manageFlightBooking;

    /**
     * Creates the singleton on first use and seeds its collections. Unlike resetBookingManager it
     * leaves outboundSSRs, inboundSSRs, booking, journeys and both flags at their Java defaults,
     * so getOutboundSSRs and getInboundSSRs return null until an SSR availability reply or a reset
     * fills them.
     */
    public static BookingManager getInstance() {
        if (mInstance == null) {
            mInstance = new BookingManager();
            mInstance.ContactUser = null;
            mInstance.PassengerID = new ArrayList<>();
            mInstance.PassengerUser = new ArrayList<>();
            mInstance.BaggageData = new ArrayList<>();
            mInstance.ManageFlightBaggageData = new ArrayList<>();
            mInstance.OutboundSeatsToAssign = new HashMap<>();
            mInstance.InboundSeatsToAssign = new HashMap<>();
            mInstance.freeSSRs = new ArrayList<>();
            mInstance.PreviousOutboundSeatsSelected = new HashMap<>();
            mInstance.PreviousInboundSeatsSelected = new HashMap<>();
            mInstance.ManageFlightPreviousOutboundSeatsSelected = new HashMap<>();
            mInstance.ManageFlightPreviousInboundSeatsSelected = new HashMap<>();
            mInstance.manageFlightBooking = null;
            mInstance.MFPaidSeatsOutbound = new HashMap<>();
            mInstance.MFPaidSeatsInbound = new HashMap<>();
            mInstance.MFPaidSeatOutboundAmount = new HashMap<>();
            mInstance.MFPaidSeatInboundAmount = new HashMap<>();
            mInstance.MFSelectedSeatsOutbound = new HashMap<>();
            mInstance.MFSelectedSeatsInbound = new HashMap<>();
            mInstance.MFSeatsToAssignOutbound = new HashMap<>();
            mInstance.MFSeatsToAssignInbound = new HashMap<>();
            mInstance.OutboundSSRValues = new HashMap<>();
            mInstance.InboundSSRValues = new HashMap<>();
            mInstance.MFPaidFeesOutbound = new HashMap<>();
            mInstance.MFPaidFeesInbound = new HashMap<>();
            mInstance.BreakdownData = null;
        }
        return mInstance;
    }

    /**
     * Cancels every journey of the stored booking in one journey-level cancel. booking must
     * already be loaded; its own Journeys list object is placed in the request as a reference.
     */
    public void CancelBooking(final Context context, final BookingManagerCallback listener) {

        this.context = context;
        this.listener = listener;

        final BKGCancelRequestData request = new BKGCancelRequestData();
        request.CancelBy_2 = BKGEnums.CancelBy.Journey;
        BKGCancelJourney cJourney = new BKGCancelJourney();
        BKGCancelJourneyRequest cJourneyRequest = new BKGCancelJourneyRequest();
        cJourneyRequest.Journeys = booking.Journeys;
        // No fee is waived, a reprice is allowed, and refare for itinerary integrity is not
        // forced, unlike CancelFlightSelection which waives both fees.
        cJourneyRequest.WaivePenaltyFee = false;
        cJourneyRequest.WaiveSpoilageFee = false;
        cJourneyRequest.PreventReprice = false;
        cJourneyRequest.ForceRefareForItineraryIntegrity = false;
        cJourney.CancelJourneyRequest = cJourneyRequest;
        request.CancelJourney = cJourney;


        // The binding reports to callback, and a boolean resource read from the caller's context
        // is passed straight to its constructor; every request method in this class builds a fresh
        // binding the same way.
        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(callback,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        // The cancel is sent only after the session manager supplies a signature; if the session
        // manager reports a timeout instead, the listener hears SessionTimeout and nothing is
        // sent. Every request method below follows this same pattern.
        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                // The contract version integer resource is read at send time from the captured
                // context and goes with every call, alongside the signature.
                service.CancelAsync(request, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        // Returns at once; the outcome reaches the listener later through Completed.
        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }

    /**
     * Fetches the booking held in the current service session. Completed calls it as a refresh
     * after availability, booking update, seat map and seat assignment replies, passing the stored
     * context and listener, and the BKGBooking that comes back replaces booking and the journey
     * fields before the listener is told of success.
     */
    public void GetBookingByState(final Context context, final BookingManagerCallback listener) {

        // GetBookingFromStateAsync
        this.context = context;
        this.listener = listener;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(callback,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.GetBookingFromStateAsync(context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }

    /**
     * Loads a booking by its record locator. A BKGBooking reply is stored by Completed as the
     * current booking and, since this listener type carries data, is handed on through
     * SuccessWithData with the full result.
     */
    public void GetBookingByBookingReference(final Context context, final BookingManagerCallbackWithData listener, String bookingReference) {

        this.context = context;
        this.listener = listener;

        BKGGetByRecordLocator recordLocator = new BKGGetByRecordLocator();
        recordLocator.RecordLocator = bookingReference;

        final BKGGetBookingRequestData requestData = new BKGGetBookingRequestData();
        // The GetBookingBy value is set to match the one lookup field that is filled,
        // GetByRecordLocator.
        requestData.GetBookingBy_2 = BKGEnums.GetBookingBy.RecordLocator;
        requestData.GetByRecordLocator = recordLocator;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(callback,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.GetBookingAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }

    /**
     * Searches bookings by first name and surname. FindBookingAsync takes each search type as its
     * own positional argument, so the name criteria sits in the fifth slot, matching
     * FindBookingBy.Name, and the other criteria are null. A BKGFindBookingResponseData reply goes
     * to SuccessWithData.
     */
    public void FindBookingByPassengerName(final Context context, final BookingManagerCallbackWithData listener, String firstname, String surname) {

        this.context = context;
        this.listener = listener;

        final BKGFindByName findByName = new BKGFindByName();
        findByName.FirstName = firstname;
        findByName.LastName = surname;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(callback,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));


        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.FindBookingAsync(BKGEnums.FindBookingBy.Name, null, null, null, findByName, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }

    /**
     * Searches bookings by email address with agent ID 0 and the fixed organisation code set
     * below. Compared with the name search, the email criteria takes the ninth argument slot, and
     * the trailing values are 0, 0 and true where the name search passes null, null and false.
     */
    public void FindBookingByEmailAddress(final Context context, final BookingManagerCallbackWithData listener, String emailAddress) {

        this.context = context;
        this.listener = listener;

        final BKGFindByEmailAddress findByEmailAddress = new BKGFindByEmailAddress();
        findByEmailAddress.EmailAddress = emailAddress;
        findByEmailAddress.AgentID = 0L;
        findByEmailAddress.OrganizationCode = "ZB";

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(callback,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.FindBookingAsync(BKGEnums.FindBookingBy.EmailAddress, null, null, null, null, null, null, null, findByEmailAddress, null, null, null, null, null, null, null, null, 0, 0, true, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }


    // Methods for find flight journey

    public void GetAvailabilityRequest(Context context, BookingManagerCallback listener, BKGAvailabilityRequest availabilityRequestOutbound, BKGAvailabilityRequest availabilityRequestInbound) {
        // Availability for a return trip. The outbound request goes first and the inbound second
        // in the same call, and isReturn is set so later pricing, selling and SSR steps also
        // include inboundJourney.
        this.context = context;
        this.listener = listener;

        // Set before the request goes out, so it already reflects this search when any later step
        // runs, even before the reply arrives.
        isReturn = true;

        BKGArrayOfAvailabilityRequest availabilityRequests = new BKGArrayOfAvailabilityRequest();
        availabilityRequests.add(availabilityRequestOutbound);
        availabilityRequests.add(availabilityRequestInbound);

        sendAvailabilityRequest(context, availabilityRequests);
    }

    /**
     * One-way availability. Clearing isReturn makes every later step ignore inboundJourney even if
     * it still holds a journey from an earlier return search.
     */
    public void GetAvailabilityRequest(Context context, BookingManagerCallback listener, BKGAvailabilityRequest availabilityRequest) {
        this.context = context;
        this.listener = listener;

        isReturn = false;

        BKGArrayOfAvailabilityRequest availabilityRequests = new BKGArrayOfAvailabilityRequest();
        availabilityRequests.add(availabilityRequest);

        sendAvailabilityRequest(context, availabilityRequests);
    }


    /**
     * Wraps the requests in one trip availability request. A BKGTripAvailabilityResponse is stored
     * by Completed, which then refreshes the session booking, so the listener's Success comes from
     * that refresh rather than from the availability reply itself.
     */
    private void sendAvailabilityRequest(final Context context, final BKGArrayOfAvailabilityRequest availabilityRequests) {

        final BKGTripAvailabilityRequest tripAvailabilityRequest = new BKGTripAvailabilityRequest();
        tripAvailabilityRequest.AvailabilityRequests = availabilityRequests;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.GetAvailabilityAsync(tripAvailabilityRequest, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                // This method has no listener parameter, so a timeout goes to whatever listener
                // the field holds at the moment the timeout is reported.
                BookingManager.this.listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }

    // Get Itinerary Price

    public void GetItineraryPrice(final Context context, final BookingManagerCallback listener) {
        // Prices the chosen journeys before they are sold. It needs outboundJourney with at least
        // one segment and one fare, inboundJourney when isReturn is true, PassengerID filled for
        // every PaxFare, and a loaded booking for the currency lookup.
        this.context = context;
        this.listener = listener;

        final BKGItineraryPriceRequest ItineraryPriceRequest = new BKGItineraryPriceRequest();
        BKGPriceJourneyRequestData priceJourneyRequestData = new BKGPriceJourneyRequestData();
        BKGArrayOfPriceJourney priceJourneys = new BKGArrayOfPriceJourney();
        // Journeys are priced with their legs; each price journey comes from GetPriceJourney,
        // built from the journey's first segment.
        ItineraryPriceRequest.PriceItineraryBy_2 = BKGEnums.PriceItineraryBy.JourneyWithLegs;

        // Outbound and, for a return trip, inbound are priced together in one request. As in
        // SellFlights, isReturn decides whether the inbound journey field is read.
        BKGPriceJourney priceJourneyOutbound = GetPriceJourney(outboundJourney);
        // The outbound journey is always first in the list and the inbound one, when present,
        // second.
        priceJourneys.add(priceJourneyOutbound);
        if (isReturn) {
            BKGPriceJourney priceJourneyInbound = GetPriceJourney(inboundJourney);
            priceJourneys.add(priceJourneyInbound);
        }

        priceJourneyRequestData.PriceJourneys = priceJourneys;
        // The passenger list mirrors the PaxFares of the outbound first fare, so PaxCount equals
        // that list's size; PaxFares for two adults and one child give three passengers numbered 0
        // to 2 and PaxCount 3.
        BKGArrayOfPassenger passengersArray = getPassengerArray(context, ((BKGFare) outboundJourney.Segments.get(0).Fares.get(0)).PaxFares);
        priceJourneyRequestData.Passengers = passengersArray;
        priceJourneyRequestData.PaxCount = passengersArray.size();
        // Currency of the first departure airport; when the session booking has no journeys yet,
        // getCurrencyCodeForBooking takes the station from outboundJourney instead.
        priceJourneyRequestData.CurrencyCode = getCurrencyCodeForBooking();
        priceJourneyRequestData.LoyaltyFilter_2 = BKGEnums.LoyaltyFilter.MonetaryOnly;

        ItineraryPriceRequest.PriceJourneyWithLegsRequest = priceJourneyRequestData;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));
        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.GetItineraryPriceAsync(ItineraryPriceRequest, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }


    /**
     * Builds a new-state price journey from the journey's first segment: stations, scheduled
     * departure and arrival, carrier and flight number, plus the sell fare from GetSellFare. A
     * journey with several segments is priced from its first segment's data alone, and an empty
     * Segments list throws at the first get.
     */
    private BKGPriceJourney GetPriceJourney(BKGJourney journey) {
        BKGPriceJourney priceJourney = new BKGPriceJourney();
        BKGPriceSegment priceSegment = new BKGPriceSegment();
        BKGArrayOfPriceSegment priceSegments = new BKGArrayOfPriceSegment();
        // Marked New, with the same action status code that the journey sell and every SSR line in
        // this class use.
        priceJourney.State = BKGEnums.MessageState.New;
        priceSegment.ActionStatusCode = "NN";
        priceSegment.DepartureStation = journey.Segments.get(0).DepartureStation;
        priceSegment.ArrivalStation = journey.Segments.get(0).ArrivalStation;
        priceSegment.STD = journey.Segments.get(0).STD;
        priceSegment.STA = journey.Segments.get(0).STA;
        BKGFlightDesignator flightDesignator = new BKGFlightDesignator();
        flightDesignator.CarrierCode = journey.Segments.get(0).FlightDesignator.CarrierCode;
        flightDesignator.FlightNumber = journey.Segments.get(0).FlightDesignator.FlightNumber;
        priceSegment.FlightDesignator = flightDesignator;
        priceSegment.Fare = GetSellFare(journey);
        priceSegments.add(priceSegment);
        priceJourney.Segments.add(priceSegment);
        return priceJourney;
    }


    /**
     * Copies class of service, fare basis, fare sequence and rule number of the first fare on the
     * first segment into a sell fare, taking the carrier code from that segment's flight
     * designator and marking it a route-applied, non-allotment fare.
     */
    private BKGSellFare GetSellFare(BKGJourney journey) {
        BKGFare fare = (BKGFare) journey.Segments.get(0).Fares.get(0);
        String classOfService = fare.ClassOfService;
        String farebasisCode = fare.FareBasisCode;
        int fareSequence = fare.FareSequence;
        String ruleNumber = fare.RuleNumber;
        BKGSellFare sellFare = new BKGSellFare();
        sellFare.ClassOfService = classOfService;
        sellFare.CarrierCode = journey.Segments.get(0).FlightDesignator.CarrierCode;
        sellFare.FareSequence = fareSequence;
        sellFare.RuleNumber = ruleNumber;
        sellFare.FareBasisCode = farebasisCode;
        sellFare.IsAllotmentMarketFare = false;
        sellFare.FareApplicationType_2 = BKGEnums.FareApplicationType.Route;
        return sellFare;
    }

    /**
     * Creates one passenger per PaxFare entry, taking the passenger type from the fare and the
     * name, title, DOB and customer number from the local user whose ID sits at the same index of
     * PassengerID. For PaxFares ADT, ADT, CHD and PassengerID 12, 7, 31, passenger 2 is user 31
     * sent as CHD.
     */
    private BKGArrayOfPassenger getPassengerArray(Context c, BKGArrayOfPaxFare passengers) {
        BKGArrayOfPassenger passengersArray = new BKGArrayOfPassenger();

        for (int i = 0; i < passengers.size(); i++) {
            BKGPaxFare passenger = passengers.get(i);
            BKGPassenger bkgPassenger = new BKGPassenger();
            // PassengerNumber, FamilyNumber and PassengerID start at zero; only PassengerNumber is
            // later set to the loop index.
            bkgPassenger.PassengerNumber = 0;
            bkgPassenger.FamilyNumber = 0;
            bkgPassenger.PassengerID = 0L;
            BKGArrayOfPassengerTypeInfo passengerTypeInfos = new BKGArrayOfPassengerTypeInfo();
            BKGPassengerTypeInfo passengerTypeInfo = new BKGPassengerTypeInfo();
            passengerTypeInfo.State = BKGEnums.MessageState.New;
            // The pax type comes from the fare, not from the user's own passenger type, so an
            // out-of-order PassengerID sends a user under another traveller's type.
            passengerTypeInfo.PaxType = passenger.PaxType;
            bkgPassenger.PseudoPassenger = false;
            User user = GetUserByID(c, PassengerID.get(i));
            BKGBookingName bookingName = new BKGBookingName();
            bookingName.FirstName = user.getFirstName();
            bookingName.Title = user.getTitle();
            bookingName.LastName = user.getSurname();
            passengerTypeInfo.DOB = user.getDob();
            passengerTypeInfos.add(passengerTypeInfo);
            BKGArrayOfBookingName bookingNames = new BKGArrayOfBookingName();
            bookingNames.add(bookingName);
            bkgPassenger.Names = bookingNames;
            bkgPassenger.CustomerNumber = user.getCustomerNo();
            bkgPassenger.PassengerNumber = i;
            bkgPassenger.PassengerTypeInfos = passengerTypeInfos;
            passengersArray.add(bkgPassenger);
        }

        return passengersArray;
    }

    /**
     * Reads a user from the local database by ID through the UserDBHandler singleton bound to the
     * given context.
     */
    private User GetUserByID(Context c, int ID) {
        return UserDBHandler.getInstance(c).searchUser(ID);
    }

    // Reservation Sell

    public void SellFlights(final Context context, final BookingManagerCallback listener) {
        // Sells the chosen journeys by key. Each fare of the outbound first segment yields one
        // journey-and-fare key pair, and for a return trip the inbound first segment's fares are
        // appended after them; PaxPriceType and PaxCount come from the outbound first fare's
        // PaxFares only. One fare per direction with three travellers gives two key pairs, three
        // price types and PaxCount 3.
        this.context = context;
        this.listener = listener;

        final BKGArrayOfSellKeyList JourneyKeys = new BKGArrayOfSellKeyList();
        BKGArrayOfPaxFare fares = outboundJourney.Segments.get(0).Fares.get(0).PaxFares;

        // Only the first segment's fares are walked; every key pair carries the whole journey's
        // sell key, so later segments of the journey contribute no separate fare keys.
        for (BKGFare fare : outboundJourney.Segments.get(0).Fares) {
            BKGSellKeyList sellKeyList = new BKGSellKeyList();
            sellKeyList.JourneySellKey = outboundJourney.JourneySellKey;
            sellKeyList.FareSellKey = fare.FareSellKey;
            JourneyKeys.add(sellKeyList);
        }
        if (isReturn) {
            for (BKGFare fare : inboundJourney.Segments.get(0).Fares) {
                BKGSellKeyList sellKeyList = new BKGSellKeyList();
                sellKeyList.JourneySellKey = inboundJourney.JourneySellKey;
                sellKeyList.FareSellKey = fare.FareSellKey;
                JourneyKeys.add(sellKeyList);
            }
        }
        BKGArrayOfPaxPriceType arrayOfPaxPriceType = new BKGArrayOfPaxPriceType();
        // One price type per traveller of the outbound first fare, in the same order as its
        // PaxFares.
        for (BKGPaxFare fare : fares) {
            BKGPaxPriceType paxPriceType = new BKGPaxPriceType();
            paxPriceType.PaxType = fare.PaxType;
            arrayOfPaxPriceType.add(paxPriceType);
        }
        BKGSellJourneyByKeyRequestData sellJourneyByKeyRequestData = new BKGSellJourneyByKeyRequestData();
        sellJourneyByKeyRequestData.ActionStatusCode = "NN";
        sellJourneyByKeyRequestData.CurrencyCode = getCurrencyCodeForBooking();
        sellJourneyByKeyRequestData.PaxCount = fares.size();
        sellJourneyByKeyRequestData.JourneySellKeys = JourneyKeys;
        sellJourneyByKeyRequestData.PaxPriceType = arrayOfPaxPriceType;
        BKGSellJourneyByKeyRequest sellJourneyByKeyRequest = new BKGSellJourneyByKeyRequest();
        sellJourneyByKeyRequest.SellJourneyByKeyRequestData = sellJourneyByKeyRequestData;
        final BKGSellRequestData sellRequestData = new BKGSellRequestData();
        sellRequestData.SellBy_2 = BKGEnums.SellBy.JourneyBySellKey;
        sellRequestData.SellJourneyByKeyRequest = sellJourneyByKeyRequest;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.SellAsync(sellRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);
    }

    // Passenger Name Change

    public void UpdatePassengers(final Context context, final BookingManagerCallback listener) {
        // Sends the full passenger list so the session booking carries real names and types.
        // Adults and children become passengers numbered by their position in PassengerUser;
        // infants are collected and then attached to adults. Positions taken by infants leave
        // gaps: for adult, infant, child the child is sent as passenger 2. The name change fee is
        // waived.
        this.context = context;
        this.listener = listener;

        BKGArrayOfPassenger arrayOfPassenger = new BKGArrayOfPassenger();

        // Generate list of passengers that are Infants
        ArrayList<User> infantPassengers = new ArrayList<>();

        // i is the position in PassengerUser and becomes the passenger number, so infants use up a
        // position even though they are never sent as passengers of their own.
        for (int i = 0; i < PassengerUser.size(); i++) {
            User user = PassengerUser.get(i);
            // Type 1 becomes ADT and type 2 becomes YTH or CHD inside createPassengerAdultChild;
            // every other type value falls to the infant branch.
            if (user.getPassengerType() == 1 || user.getPassengerType() == 2) {
                // Adult or Child Passenger
                BKGPassenger passenger = createPassengerAdultChild(user, i);
                arrayOfPassenger.add(passenger);
            } else {
                // Add Infant to List
                infantPassengers.add(user);
            }
        }

        // Infants are attached only after every adult and child has been built, so an infant
        // listed before its adult in PassengerUser still finds that adult.
        for (User infant : infantPassengers) {
            // Add INFANT Passenger to an ADT Passenger
            boolean infantAssociatedWithAdultPassenger = false;

            for (int ii = 0; ii < arrayOfPassenger.size(); ii++) {
                // Each infant goes to the first ADT passenger that has no infant yet; YTH and CHD
                // passengers never take one. With two adults and three infants, the third infant
                // matches no adult.
                if (arrayOfPassenger.get(ii).PassengerTypeInfo.PaxType.equals("ADT") && arrayOfPassenger.get(ii).Infant == null) {

                    BKGPassenger updatedAdultPassenger = updatePassengerWithInfant(arrayOfPassenger.get(ii), infant);
                    arrayOfPassenger.set(ii, updatedAdultPassenger);
                    infantAssociatedWithAdultPassenger = true;
                    break;
                }
            }

            // An unmatched infant is only logged; the request still goes out and the listener is
            // not told.
            if (infantAssociatedWithAdultPassenger) {
                Log.i(TAG, "Added INFANT to ADT Passenger");
            } else {
                Log.e(TAG, "Infant (" + infant.getFirstName() + ") not added to passenger");
            }
        }

        // Create call object
        final BKGUpdatePassengersRequestData updatePassengersRequestData = new BKGUpdatePassengersRequestData();
        updatePassengersRequestData.Passengers = arrayOfPassenger;
        updatePassengersRequestData.WaiveNameChangeFee = true;


        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));
        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.UpdatePassengersAsync(updatePassengersRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);

    }

    /**
     * Attaches an infant to an adult by setting both the single Infant field, which the matching
     * loop in UpdatePassengers checks so an adult takes one infant at most, and the
     * PassengerInfants list. It changes and returns the same passenger object. Nationality and
     * resident country are null, and gender is Male whatever the infant's title.
     */
    private BKGPassenger updatePassengerWithInfant(BKGPassenger bkgPassenger, User infant) {
        BKGBookingName infantName = new BKGBookingName();
        infantName.FirstName = infant.getFirstName();
        infantName.LastName = infant.getSurname();
        infantName.Title = infant.getTitle();

        BKGArrayOfBookingName infantNames = new BKGArrayOfBookingName();
        infantNames.add(infantName);

        // Built from the infant's User: one name and the DOB as stored, without the unset-DOB
        // check that createPassengerAdultChild applies.
        BKGPassengerInfant passengerInfant = new BKGPassengerInfant();
        passengerInfant.Names = infantNames;
        passengerInfant.DOB = infant.getDob();
        passengerInfant.Nationality = null;
        passengerInfant.ResidentCountry = null;
        passengerInfant.Gender_2 = BKGEnums.Gender.Male;

        bkgPassenger.Infant = passengerInfant;

        // For passengers built by createPassengerAdultChild this list starts empty, so the infant
        // becomes its only entry.
        bkgPassenger.PassengerInfants.add(passengerInfant);

        return bkgPassenger;
    }


    /**
     * Builds an adult or child passenger with empty program, fee, address, document, bag and
     * infant lists and zero balance and cost. Both PassengerNumber and PassengerID are the
     * position i, not the database ID, and FamilyNumber is 0. Gender and weight category come from
     * the title lists.
     */
    private BKGPassenger createPassengerAdultChild(User user, int i) {
        BKGArrayOfPassengerProgram arrayOfPassengerProgram = new BKGArrayOfPassengerProgram();
        String customerNumber = user.getCustomerNo();
        Integer passengerNumber = Integer.valueOf(i);
        Integer familyNumber = Integer.valueOf(0);

        BKGBookingName bookingName = new BKGBookingName();
        bookingName.FirstName = user.getFirstName();
        bookingName.Title = user.getTitle();
        bookingName.LastName = user.getSurname();
        BKGArrayOfBookingName arrayOfBookingName = new BKGArrayOfBookingName();
        arrayOfBookingName.add(bookingName);

        BKGPassengerInfo passengerInfo = new BKGPassengerInfo();
        // Balance due and total cost start at zero, and the passenger info is marked New.
        passengerInfo.BalanceDue = new BigDecimal(0);
        passengerInfo.Nationality = null;
        passengerInfo.ResidentCountry = null;
        passengerInfo.TotalCost = new BigDecimal(0);
        passengerInfo.State = BKGEnums.MessageState.New;
        // Exact-string lookup; a title in neither list falls into the last branch with the same
        // Male values.
        if (femaleTitles.contains(user.getTitle())) {
            passengerInfo.Gender_2 = BKGEnums.Gender.Female;
            passengerInfo.WeightCategory_2 = BKGEnums.WeightCategory.Female;
        } else if (maleTitles.contains(user.getTitle())) {
            passengerInfo.Gender_2 = BKGEnums.Gender.Male;
            passengerInfo.WeightCategory_2 = BKGEnums.WeightCategory.Male;
        } else {
            passengerInfo.Gender_2 = BKGEnums.Gender.Male;
            passengerInfo.WeightCategory_2 = BKGEnums.WeightCategory.Male;
        }

        BKGArrayOfPassengerInfo arrayOfPassengerInfo = new BKGArrayOfPassengerInfo();
        arrayOfPassengerInfo.add(passengerInfo);
        BKGArrayOfPassengerFee arrayOfPassengerFee = new BKGArrayOfPassengerFee();
        BKGArrayOfPassengerAddress arrayOfPassengerAddress = new BKGArrayOfPassengerAddress();
        BKGArrayOfPassengerTravelDocument arrayOfPassengerTravelDocument = new BKGArrayOfPassengerTravelDocument();
        BKGArrayOfPassengerBag arrayOfPassengerBag = new BKGArrayOfPassengerBag();
        BKGArrayOfPassengerInfant arrayOfPassengerInfant = new BKGArrayOfPassengerInfant();
        // Same value as passengerNumber, so number and ID agree for every passenger built here.
        Long passengerID = Long.valueOf(i);
        BKGPassengerTypeInfo passengerTypeInfo = new BKGPassengerTypeInfo();

        // A DOB equal to the epoch date, parsed in the default time zone, counts as unset and is
        // replaced by the year-one placeholder parsed below; any other DOB is sent as it is.
        // getDob must not return null, since Date.compareTo throws NullPointerException on a null
        // argument and only ParseException is caught here.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = sdf.parse("1970-01-01");
            Date dobDate = user.getDob();

            // compareTo returns 0 only for the identical instant, so a DOB stored with a time of
            // day, or as midnight in another zone, is not treated as unset.
            if (date1.compareTo(dobDate) == 0) {
                Log.i(TAG, "DOB isn't set");
                // Set DOB to be UNKNOWN - 0001-01-01
                Date defaultDOB = sdf.parse("0001-01-01");
                passengerTypeInfo.DOB = defaultDOB;
            } else {
                passengerTypeInfo.DOB = dobDate;
            }

            passengerTypeInfo.State = BKGEnums.MessageState.New;

            // Type 1 maps to ADT; type 2 maps to YTH when the user is a youth and to CHD
            // otherwise. Other values leave PaxType unset, but UpdatePassengers calls this only
            // for types 1 and 2.
            if (user.getPassengerType() == 1) {
                passengerTypeInfo.PaxType = "ADT";

            } else if (user.getPassengerType() == 2) {

                if (user.isYouth()) {
                    passengerTypeInfo.PaxType = "YTH";
                } else {
                    passengerTypeInfo.PaxType = "CHD";
                }
            }

        } catch (ParseException e) {
            // Repeats the type mapping so State and PaxType are still set if parsing the constant
            // dates fails; on this path DOB stays unset.
            e.printStackTrace();

            passengerTypeInfo.State = BKGEnums.MessageState.New;
            if (user.getPassengerType() == 1) {
                passengerTypeInfo.PaxType = "ADT";

            } else if (user.getPassengerType() == 2) {

                if (user.isYouth()) {
                    passengerTypeInfo.PaxType = "YTH";
                } else {
                    passengerTypeInfo.PaxType = "CHD";
                }
            }
        }
        // Exactly one type info entry, the same object that is also stored as the single
        // PassengerTypeInfo below.
        BKGArrayOfPassengerTypeInfo arrayOfPassengerTypeInfo = new BKGArrayOfPassengerTypeInfo();
        arrayOfPassengerTypeInfo.add(passengerTypeInfo);

        BKGPassenger passenger = new BKGPassenger();
        passenger.PassengerPrograms = arrayOfPassengerProgram;
        passenger.CustomerNumber = customerNumber;
        passenger.PassengerNumber = passengerNumber;
        passenger.FamilyNumber = familyNumber;
        passenger.PaxDiscountCode = null;
        passenger.Names = arrayOfBookingName;
        passenger.Infant = null;
        passenger.PassengerInfo = passengerInfo;
        passenger.PassengerProgram = null;
        passenger.PassengerFees = arrayOfPassengerFee;
        passenger.PassengerAddresses = arrayOfPassengerAddress;
        passenger.PassengerTravelDocuments = arrayOfPassengerTravelDocument;
        passenger.PassengerBags = arrayOfPassengerBag;
        passenger.PassengerID = passengerID;
        passenger.PassengerTypeInfos = arrayOfPassengerTypeInfo;
        passenger.PassengerInfos = arrayOfPassengerInfo;
        passenger.PassengerInfants = arrayOfPassengerInfant;
        passenger.PseudoPassenger = false;
        // UpdatePassengers reads this single field, not the list, when it looks for ADT passengers
        // to carry infants.
        passenger.PassengerTypeInfo = passengerTypeInfo;

        return passenger;
    }

    /**
     * Whole years between two dates: the raw year difference, reduced by one when the later date's
     * month and day fall before the earlier date's. Born on 20 May and checked on 19 May thirty
     * years later gives 30 minus 1, so 29; checked on 20 May gives 30.
     */
    private static int getDiffYears(Date dob, Date current) {
        Calendar a = getCalendar(dob);
        Calendar b = getCalendar(current);
        // Raw difference of calendar years, before any adjustment for the birthday.
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        // The birthday has not yet come round in the later year when its month is later, or the
        // months match and its day is later.
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
                (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    /**
     * Uses the default time zone and locale, so year, month and day are read as local calendar
     * fields.
     */
    private static Calendar getCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    // SSR Availability for Booking

    public void GetSSRAvailabilityForBooking(final Context context, final BookingManagerCallback listener) {
        // Asks for every SSR kind, inventory and non-inventory, seat-dependent and not, for all
        // passengers of the session booking. Unlike the sell and cancel methods, it covers every
        // leg of every segment of the first two journeys. generateSSRLists splits the reply into
        // outboundSSRs and inboundSSRs and then tells the listener.
        this.context = context;
        this.listener = listener;

        BKGArrayOfLegKey legKeys = new BKGArrayOfLegKey();
        // Journey 0 must exist; journeys beyond index 1 are not included.
        BKGArrayOfSegment outboundSegments = booking.Journeys.get(0).Segments;

        for (BKGSegment segment : outboundSegments) {
            legKeys.addAll(createLegKeys(segment));
        }

        if (booking.Journeys.size() > 1) {
            BKGArrayOfSegment inboundSegments = booking.Journeys.get(1).Segments;
            for (BKGSegment segment : inboundSegments) {
                legKeys.addAll(createLegKeys(segment));
            }
        }

        BKGArrayOfshort passengerNumbers = new BKGArrayOfshort();
        BKGArrayOfPassenger passengers = booking.Passengers;
        for (BKGPassenger passenger : passengers) {
            // Passenger numbers come from the session booking, not from PassengerUser, so booking
            // must be loaded with its passengers.
            passengerNumbers.add(passenger.PassengerNumber);
        }

        final BKGSSRAvailabilityForBookingRequest request = new BKGSSRAvailabilityForBookingRequest();
        request.CurrencyCode = getCurrencyCodeForBooking();
        request.InventoryControlled = true;
        request.NonInventoryControlled = true;
        request.SeatDependent = true;
        request.NonSeatDependent = true;
        request.PassengerNumberList = passengerNumbers;
        request.SegmentKeyList = legKeys;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback signatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.GetSSRAvailabilityForBookingAsync(request, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, signatureListener);

    }

    /**
     * One leg key per leg of the segment, in leg order.
     */
    private BKGArrayOfLegKey createLegKeys(BKGSegment segment) {
        BKGArrayOfLegKey legKeys = new BKGArrayOfLegKey();

        for (BKGLeg leg : segment.Legs) {
            legKeys.add(createLegKey(leg));
        }

        return legKeys;
    }

    /**
     * Identifies a leg by scheduled departure, stations, carrier, flight number and operational
     * suffix; the leg's STD doubles as the departure date.
     */
    private BKGLegKey createLegKey(BKGLeg leg) {
        BKGLegKey legKey = new BKGLegKey();
        legKey.DepartureDate = leg.STD;
        legKey.DepartureStation = leg.DepartureStation;
        legKey.ArrivalStation = leg.ArrivalStation;

        legKey.CarrierCode = leg.FlightDesignator.CarrierCode;
        legKey.FlightNumber = leg.FlightDesignator.FlightNumber;
        legKey.OpSuffix = leg.FlightDesignator.OpSuffix;

        return legKey;
    }

    // Baggage SSRs

    public void ProcessBaggageSSRs(final Context context, final BookingManagerCallback listener) {
        // Sells the bags and sports equipment held in BaggageData. The SSRs hang off the first
        // segment of outboundJourney and, when isReturn is true, of inboundJourney, so both fields
        // must match the journeys in the session. A BKGBookingUpdateResponseData reply with
        // Success makes Completed refresh the booking before the listener is told.
        this.context = context;
        this.listener = listener;

        BKGArrayOfSegmentSSRRequest arrayOfSegmentSSRRequest = new BKGArrayOfSegmentSSRRequest();

        // Generate SSR keys for Outbound Segment/Leg
        BKGArrayOfPaxSSR arrayOfPaxSSROutbound = generateSSRs(true);
        BKGSegmentSSRRequest segmentSSRRequestOutbound = new BKGSegmentSSRRequest();
        // The stored journey's own FlightDesignator object is placed in the request.
        segmentSSRRequestOutbound.FlightDesignator = outboundJourney.Segments.get(0).FlightDesignator;
        segmentSSRRequestOutbound.STD = outboundJourney.Segments.get(0).STD;
        segmentSSRRequestOutbound.DepartureStation = outboundJourney.Segments.get(0).DepartureStation;
        segmentSSRRequestOutbound.ArrivalStation = outboundJourney.Segments.get(0).ArrivalStation;
        segmentSSRRequestOutbound.PaxSSRs = arrayOfPaxSSROutbound;

        arrayOfSegmentSSRRequest.add(segmentSSRRequestOutbound);

        if (isReturn) {
            // Generate SSR keys for Inbound Segment/Leg
            BKGArrayOfPaxSSR arrayOfPaxSSRInbound = generateSSRs(false);
            BKGSegmentSSRRequest segmentSSRRequestInbound = new BKGSegmentSSRRequest();
            segmentSSRRequestInbound.FlightDesignator = inboundJourney.Segments.get(0).FlightDesignator;
            segmentSSRRequestInbound.STD = inboundJourney.Segments.get(0).STD;
            segmentSSRRequestInbound.DepartureStation = inboundJourney.Segments.get(0).DepartureStation;
            segmentSSRRequestInbound.ArrivalStation = inboundJourney.Segments.get(0).ArrivalStation;
            segmentSSRRequestInbound.PaxSSRs = arrayOfPaxSSRInbound;

            arrayOfSegmentSSRRequest.add(segmentSSRRequestInbound);
        }

        BKGSSRRequest ssrRequest = new BKGSSRRequest();
        ssrRequest.SegmentSSRRequests = arrayOfSegmentSSRRequest;
        ssrRequest.CurrencyCode = getCurrencyCodeForBooking();
        // Neither cancels a first SSR nor forces the SSR fee to be waived on this sell.
        ssrRequest.CancelFirstSSR = false;
        ssrRequest.SSRFeeForceWaiveOnSell = false;

        BKGSellSSR sellSSR = new BKGSellSSR();
        sellSSR.SSRRequest = ssrRequest;
        final BKGSellRequestData bkgSellRequestData = new BKGSellRequestData();
        bkgSellRequestData.SellBy_2 = BKGEnums.SellBy.SSR;
        bkgSellRequestData.SellSSR = sellSSR;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bkgBookingManagerSignatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.SellAsync(bkgSellRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bkgBookingManagerSignatureListener);
    }

    /**
     * Builds one SSR per bag code and one per sports item for the chosen direction, with the
     * BaggageData index as passenger number. Passenger 0 with a bag code and two sports items plus
     * passenger 1 with an empty bag code and no items give three SSRs, all for passenger 0.
     */
    private BKGArrayOfPaxSSR generateSSRs(boolean isOutbound) {
        BKGArrayOfPaxSSR paxSSRs = new BKGArrayOfPaxSSR();
        // Walks BaggageData, not PassengerUser, so a passenger without a baggage entry gets no
        // SSRs and BaggageData order sets the passenger numbers.
        for (int i = 0; i < BaggageData.size(); i++) {
            Baggage baggageData = BaggageData.get(i);

            if (isOutbound) {
                // An empty bag code means no bag for this direction; the getter must not return
                // null, since equals is called on its result.
                if (!baggageData.getBagsOutbound().equals("")) {
                    paxSSRs.add(createSSR(baggageData.getBagsOutbound(), i, outboundJourney.Segments.get(0).DepartureStation, outboundJourney.Segments.get(0).ArrivalStation));
                }

                // Each sports item is its own SSR, so the same code listed twice is sold twice.
                if (baggageData.getSportsEquipmentOutbound().size() > 0) {
                    for (String equipmentItem : baggageData.getSportsEquipmentOutbound()) {
                        paxSSRs.add(createSSR(equipmentItem, i, outboundJourney.Segments.get(0).DepartureStation, outboundJourney.Segments.get(0).ArrivalStation));
                    }
                } else {
                    Log.i(TAG, "Passenger has 0 Sports Equipment Items OUTBOUND");
                }
            } else {
                // Inbound Segment/Leg
                if (!baggageData.getBagsInbound().equals("")) {
                    paxSSRs.add(createSSR(baggageData.getBagsInbound(), i, inboundJourney.Segments.get(0).DepartureStation, inboundJourney.Segments.get(0).ArrivalStation));
                }

                if (baggageData.getSportsEquipmentInbound().size() > 0) {
                    for (String equipmentItem : baggageData.getSportsEquipmentInbound()) {
                        paxSSRs.add(createSSR(equipmentItem, i, inboundJourney.Segments.get(0).DepartureStation, inboundJourney.Segments.get(0).ArrivalStation));
                    }
                } else {
                    Log.i(TAG, "Passenger has 0 Sports Equipment Items INBOUND");
                }
            }
        }

        return paxSSRs;
    }

    /**
     * Builds a new SSR line for one passenger on one station pair, with SSRNumber and SSRValue
     * left at 0 and the action status code shared with the journey sell.
     */
    private BKGPaxSSR createSSR(String code, int passengerNumber, String departureStation, String arrivalStation) {
        BKGPaxSSR paxSSR = new BKGPaxSSR();
        paxSSR.ActionStatusCode = "NN";
        paxSSR.SSRCode = code;
        paxSSR.PassengerNumber = passengerNumber;
        paxSSR.DepartureStation = departureStation;
        paxSSR.ArrivalStation = arrivalStation;
        paxSSR.SSRValue = 0;
        paxSSR.SSRNumber = 0;

        return paxSSR;
    }

    /**
     * Sells SSR codes per passenger number for the session booking, reading stations, flight
     * designator and STD from the first segment of each booking journey. The outbound segment
     * request is sent even when its map is empty, and HashMap iteration gives no fixed order
     * across passengers.
     */
    public void SellSSRs(final Context context, final BookingManagerCallback listener, HashMap<Integer, ArrayList<String>> ssrsToSellOutbound, HashMap<Integer, ArrayList<String>> ssrsToSellInbound) {
        this.context = context;
        this.listener = listener;

        BKGArrayOfSegmentSSRRequest arrayOfSegmentSSRRequest = new BKGArrayOfSegmentSSRRequest();

        // Station codes come from the session booking, not from the outboundJourney field.
        String outboundDepartureStationCode = booking.Journeys.get(0).Segments.get(0).DepartureStation;
        String outboundArrivalStationCode = booking.Journeys.get(0).Segments.get(0).ArrivalStation;

        BKGArrayOfPaxSSR arrayOfPaxSSROutbound = new BKGArrayOfPaxSSR();
        for (Map.Entry<Integer, ArrayList<String>> pair : ssrsToSellOutbound.entrySet()) {
            int passengerNumber = pair.getKey();
            ArrayList<String> ssrsToSell = pair.getValue();

            for (String ssr : ssrsToSell) {
                arrayOfPaxSSROutbound.add(createSSR(ssr, passengerNumber, outboundDepartureStationCode, outboundArrivalStationCode));
            }
        }

        BKGSegmentSSRRequest segmentSSRRequestOutbound = new BKGSegmentSSRRequest();
        segmentSSRRequestOutbound.FlightDesignator = booking.Journeys.get(0).Segments.get(0).FlightDesignator;
        segmentSSRRequestOutbound.STD = booking.Journeys.get(0).Segments.get(0).STD;
        segmentSSRRequestOutbound.DepartureStation = outboundDepartureStationCode;
        segmentSSRRequestOutbound.ArrivalStation = outboundArrivalStationCode;
        segmentSSRRequestOutbound.PaxSSRs = arrayOfPaxSSROutbound;
        arrayOfSegmentSSRRequest.add(segmentSSRRequestOutbound);

        // Decided by the booking's journey count, not by isReturn, so the inbound map is ignored
        // for a one-journey booking.
        if (booking.Journeys.size() > 1) {
            String inboundDepartureStationCode = booking.Journeys.get(1).Segments.get(0).DepartureStation;
            String inboundArrivalStationCode = booking.Journeys.get(1).Segments.get(0).ArrivalStation;

            BKGArrayOfPaxSSR arrayOfPaxSSRInbound = new BKGArrayOfPaxSSR();
            for (Map.Entry<Integer, ArrayList<String>> pair : ssrsToSellInbound.entrySet()) {
                int passengerNumber = pair.getKey();
                ArrayList<String> ssrsToSell = pair.getValue();

                for (String ssr : ssrsToSell) {
                    arrayOfPaxSSRInbound.add(createSSR(ssr, passengerNumber, inboundDepartureStationCode, inboundArrivalStationCode));
                }
            }

            BKGSegmentSSRRequest segmentSSRRequestInbound = new BKGSegmentSSRRequest();
            segmentSSRRequestInbound.FlightDesignator = booking.Journeys.get(1).Segments.get(0).FlightDesignator;
            segmentSSRRequestInbound.STD = booking.Journeys.get(1).Segments.get(0).STD;
            segmentSSRRequestInbound.DepartureStation = inboundDepartureStationCode;
            segmentSSRRequestInbound.ArrivalStation = inboundArrivalStationCode;
            segmentSSRRequestInbound.PaxSSRs = arrayOfPaxSSRInbound;
            arrayOfSegmentSSRRequest.add(segmentSSRRequestInbound);
        }


        BKGSSRRequest ssrRequest = new BKGSSRRequest();
        ssrRequest.SegmentSSRRequests = arrayOfSegmentSSRRequest;
        ssrRequest.CurrencyCode = getCurrencyCodeForBooking();
        ssrRequest.CancelFirstSSR = false;
        ssrRequest.SSRFeeForceWaiveOnSell = false;

        BKGSellSSR sellSSR = new BKGSellSSR();
        sellSSR.SSRRequest = ssrRequest;
        final BKGSellRequestData bkgSellRequestData = new BKGSellRequestData();
        bkgSellRequestData.SellBy_2 = BKGEnums.SellBy.SSR;
        bkgSellRequestData.SellSSR = sellSSR;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bkgBookingManagerSignatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.SellAsync(bkgSellRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bkgBookingManagerSignatureListener);
    }

    /**
     * Sells one INFT SSR to each of passengers 0 to infantCount minus 1 on the first segment of
     * outboundJourney and, for a return trip, of inboundJourney. With infantCount 2 the SSR goes
     * to passengers 0 and 1 on each journey; with 0 the segment requests are still sent with empty
     * SSR lists. UpdatePassengers likewise gives infants to the earliest ADT passengers in list
     * order.
     */
    public void InfantSSRSell(final Context context, final BookingManagerCallback listener, int infantCount) {
        this.context = context;
        this.listener = listener;
        String ssrCode = "INFT";          // This is the SSR Code we wish to sell : INFT

        // arrayOfSegmentSSRRequest
        BKGArrayOfSegmentSSRRequest arrayOfSegmentSSRRequest = new BKGArrayOfSegmentSSRRequest();

        // Both arrays are created even for a one-way trip; the inbound one is filled and sent only
        // when isReturn is true.
        BKGArrayOfPaxSSR arrayOfPaxSSROutbound = new BKGArrayOfPaxSSR();
        BKGArrayOfPaxSSR arrayOfPaxSSRInbound = new BKGArrayOfPaxSSR();

        // Create SSR Object for EACH INFANT
        for (int i = 0; i < infantCount; i++) {
            // Outbound Journey
            arrayOfPaxSSROutbound.add(createSSR(ssrCode, i, outboundJourney.Segments.get(0).DepartureStation, outboundJourney.Segments.get(0).ArrivalStation));

            // Inbound Journey
            if (isReturn) {
                arrayOfPaxSSRInbound.add(createSSR(ssrCode, i, inboundJourney.Segments.get(0).DepartureStation, inboundJourney.Segments.get(0).ArrivalStation));
            }
        }

        // Outbound Journey
        BKGSegmentSSRRequest segmentSSRRequestOutbound = new BKGSegmentSSRRequest();
        segmentSSRRequestOutbound.FlightDesignator = outboundJourney.Segments.get(0).FlightDesignator;
        segmentSSRRequestOutbound.STD = outboundJourney.Segments.get(0).STD;
        segmentSSRRequestOutbound.DepartureStation = outboundJourney.Segments.get(0).DepartureStation;
        segmentSSRRequestOutbound.ArrivalStation = outboundJourney.Segments.get(0).ArrivalStation;
        segmentSSRRequestOutbound.PaxSSRs = arrayOfPaxSSROutbound;
        arrayOfSegmentSSRRequest.add(segmentSSRRequestOutbound);

        // Inbound Journey
        if (isReturn) {
            BKGSegmentSSRRequest segmentSSRRequestInbound = new BKGSegmentSSRRequest();
            segmentSSRRequestInbound.FlightDesignator = inboundJourney.Segments.get(0).FlightDesignator;
            segmentSSRRequestInbound.STD = inboundJourney.Segments.get(0).STD;
            segmentSSRRequestInbound.DepartureStation = inboundJourney.Segments.get(0).DepartureStation;
            segmentSSRRequestInbound.ArrivalStation = inboundJourney.Segments.get(0).ArrivalStation;
            segmentSSRRequestInbound.PaxSSRs = arrayOfPaxSSRInbound;
            arrayOfSegmentSSRRequest.add(segmentSSRRequestInbound);
        }


        BKGSSRRequest ssrRequest = new BKGSSRRequest();
        ssrRequest.SegmentSSRRequests = arrayOfSegmentSSRRequest;
        ssrRequest.CurrencyCode = getCurrencyCodeForBooking();
        ssrRequest.CancelFirstSSR = false;
        ssrRequest.SSRFeeForceWaiveOnSell = false;

        BKGSellSSR sellSSR = new BKGSellSSR();
        sellSSR.SSRRequest = ssrRequest;
        final BKGSellRequestData bkgSellRequestData = new BKGSellRequestData();
        bkgSellRequestData.SellBy_2 = BKGEnums.SellBy.SSR;
        bkgSellRequestData.SellSSR = sellSSR;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bkgBookingManagerSignatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.SellAsync(bkgSellRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bkgBookingManagerSignatureListener);
    }

    /**
     * Cancels every SSR on the first segment of the first booking journey and, when isReturn is
     * true, on the first segment of the second. Each existing SSR is copied by
     * createPaxSSRToCancel with its passenger, code, SSR number and stations.
     */
    public void CancelSSRs(final Context context, final BookingManagerCallback listener) {
        this.context = context;
        this.listener = listener;

        BKGSSRRequest ssrRequest = new BKGSSRRequest();
        ssrRequest.CurrencyCode = getCurrencyCodeForBooking();

        BKGSegmentSSRRequest segmentSSRRequestOutbound = new BKGSegmentSSRRequest();
        // Every PaxSSR on that segment is listed, for all passengers and all codes.
        for (BKGPaxSSR paxSSR : booking.Journeys.get(0).Segments.get(0).PaxSSRs) {
            segmentSSRRequestOutbound.PaxSSRs.add(createPaxSSRToCancel(paxSSR));
        }
        segmentSSRRequestOutbound.FlightDesignator = booking.Journeys.get(0).Segments.get(0).FlightDesignator;
        segmentSSRRequestOutbound.STD = booking.Journeys.get(0).Segments.get(0).STD;
        segmentSSRRequestOutbound.DepartureStation = booking.Journeys.get(0).Segments.get(0).DepartureStation;
        segmentSSRRequestOutbound.ArrivalStation = booking.Journeys.get(0).Segments.get(0).ArrivalStation;

        ssrRequest.SegmentSSRRequests.add(segmentSSRRequestOutbound);

        // Decided by isReturn, so with isReturn false a second booking journey keeps its SSRs.
        if (isReturn) {
            BKGSegmentSSRRequest segmentSSRRequestInbound = new BKGSegmentSSRRequest();
            for (BKGPaxSSR paxSSR : booking.Journeys.get(1).Segments.get(0).PaxSSRs) {
                segmentSSRRequestInbound.PaxSSRs.add(createPaxSSRToCancel(paxSSR));
            }
            segmentSSRRequestInbound.FlightDesignator = booking.Journeys.get(1).Segments.get(0).FlightDesignator;
            segmentSSRRequestInbound.STD = booking.Journeys.get(1).Segments.get(0).STD;
            segmentSSRRequestInbound.DepartureStation = booking.Journeys.get(1).Segments.get(0).DepartureStation;
            segmentSSRRequestInbound.ArrivalStation = booking.Journeys.get(1).Segments.get(0).ArrivalStation;

            ssrRequest.SegmentSSRRequests.add(segmentSSRRequestInbound);
        }

        BKGCancelSSR cancelSSR = new BKGCancelSSR();
        cancelSSR.SSRRequest = ssrRequest;
        final BKGCancelRequestData cancelRequestData = new BKGCancelRequestData();
        cancelRequestData.CancelBy_2 = BKGEnums.CancelBy.SSR;
        cancelRequestData.CancelSSR = cancelSSR;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bkgBookingManagerSignatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.CancelAsync(cancelRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bkgBookingManagerSignatureListener);
    }

    /**
     * Same as CancelSSRs without maps, but only SSRs whose code is INFT are listed. Every SSRCode
     * on those segments must be non-null, since equals is called on it, and a segment with no INFT
     * still goes into the request with an empty list.
     */
    public void CancelINFTSSRs(final Context context, final BookingManagerCallback listener) {
        this.context = context;
        this.listener = listener;

        // Cancel INFT SSRs only
        BKGSSRRequest ssrRequest = new BKGSSRRequest();
        ssrRequest.CurrencyCode = getCurrencyCodeForBooking();

        BKGSegmentSSRRequest segmentSSRRequestOutbound = new BKGSegmentSSRRequest();
        // Only the first segment is examined, so INFT SSRs on later segments of the journey stay
        // in place.
        for (BKGPaxSSR paxSSR : booking.Journeys.get(0).Segments.get(0).PaxSSRs) {
            if (paxSSR.SSRCode.equals("INFT")) {
                segmentSSRRequestOutbound.PaxSSRs.add(createPaxSSRToCancel(paxSSR));
            }
        }
        segmentSSRRequestOutbound.FlightDesignator = booking.Journeys.get(0).Segments.get(0).FlightDesignator;
        segmentSSRRequestOutbound.STD = booking.Journeys.get(0).Segments.get(0).STD;
        segmentSSRRequestOutbound.DepartureStation = booking.Journeys.get(0).Segments.get(0).DepartureStation;
        segmentSSRRequestOutbound.ArrivalStation = booking.Journeys.get(0).Segments.get(0).ArrivalStation;

        ssrRequest.SegmentSSRRequests.add(segmentSSRRequestOutbound);

        if (isReturn) {
            BKGSegmentSSRRequest segmentSSRRequestInbound = new BKGSegmentSSRRequest();
            for (BKGPaxSSR paxSSR : booking.Journeys.get(1).Segments.get(0).PaxSSRs) {
                if (paxSSR.SSRCode.equals("INFT")) {
                    segmentSSRRequestInbound.PaxSSRs.add(createPaxSSRToCancel(paxSSR));
                }
            }
            segmentSSRRequestInbound.FlightDesignator = booking.Journeys.get(1).Segments.get(0).FlightDesignator;
            segmentSSRRequestInbound.STD = booking.Journeys.get(1).Segments.get(0).STD;
            segmentSSRRequestInbound.DepartureStation = booking.Journeys.get(1).Segments.get(0).DepartureStation;
            segmentSSRRequestInbound.ArrivalStation = booking.Journeys.get(1).Segments.get(0).ArrivalStation;

            ssrRequest.SegmentSSRRequests.add(segmentSSRRequestInbound);
        }

        BKGCancelSSR cancelSSR = new BKGCancelSSR();
        cancelSSR.SSRRequest = ssrRequest;
        final BKGCancelRequestData cancelRequestData = new BKGCancelRequestData();
        cancelRequestData.CancelBy_2 = BKGEnums.CancelBy.SSR;
        cancelRequestData.CancelSSR = cancelSSR;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bkgBookingManagerSignatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.CancelAsync(cancelRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bkgBookingManagerSignatureListener);
    }

    /**
     * Copies the fields that name an existing SSR, including its SSRNumber, into a fresh object;
     * SSRValue and any other fields stay at their defaults.
     */
    private BKGPaxSSR createPaxSSRToCancel(BKGPaxSSR paxSSR) {
        BKGPaxSSR paxSSRToCancel = new BKGPaxSSR();
        paxSSRToCancel.ActionStatusCode = paxSSR.ActionStatusCode;
        paxSSRToCancel.SSRCode = paxSSR.SSRCode;                             // SSR Code
        paxSSRToCancel.PassengerNumber = paxSSR.PassengerNumber;             // PaxNumber this SSR belongs to
        paxSSRToCancel.SSRNumber = paxSSR.SSRNumber;                         // SSRNumber
        paxSSRToCancel.DepartureStation = paxSSR.DepartureStation;           // DepartureStation
        paxSSRToCancel.ArrivalStation = paxSSR.ArrivalStation;               // ArrivalStation

        return paxSSRToCancel;
    }

    /**
     * Cancels named SSR codes per passenger number. It searches each passenger's fees for ones on
     * this flight with the requested code and cancels one SSR per matching fee, taking the action
     * status and SSR number from the fee. The inbound map is read only when the booking has a
     * second journey. Listing the same code twice for a passenger adds each matching fee twice.
     */
    public void CancelSSRs(final Context context, final BookingManagerCallback listener, HashMap<Integer, ArrayList<String>> ssrsToCancelOutbound, HashMap<Integer, ArrayList<String>> ssrsToCancelInbound) {
        this.context = context;
        this.listener = listener;

        BKGSSRRequest ssrRequest = new BKGSSRRequest();
        ssrRequest.CurrencyCode = getCurrencyCodeForBooking();

        String outboundDepartureStationCode = booking.Journeys.get(0).Segments.get(0).DepartureStation;
        String outboundArrivalStationCode = booking.Journeys.get(0).Segments.get(0).ArrivalStation;

        BKGSegmentSSRRequest segmentSSRRequestOutbound = new BKGSegmentSSRRequest();

        for (Map.Entry<Integer, ArrayList<String>> pair : ssrsToCancelOutbound.entrySet()) {
            int passengerNumber = pair.getKey();
            ArrayList<String> ssrsToCancel = pair.getValue();

            for (String ssr : ssrsToCancel) {
                String outboundFlightReference = outboundDepartureStationCode + outboundArrivalStationCode;

                // The passenger number indexes booking.Passengers directly, so it must be a
                // position in that list.
                for (BKGPassengerFee fee : ((BKGPassenger) booking.Passengers.get(passengerNumber)).PassengerFees) {
                    if (fee.FlightReference != null) {
                        // A fee belongs to this flight when the last six characters of its
                        // FlightReference equal the departure and arrival codes joined: stations
                        // AAA and BBB give AAABBB. The match can only succeed when the two codes
                        // together are six characters long, and a FlightReference shorter than six
                        // characters makes substring throw.
                        String flightReferenceCheck = fee.FlightReference.substring(fee.FlightReference.length() - 6);

                        if (flightReferenceCheck.equals(outboundFlightReference)) {
                            if (fee.SSRCode != null) {
                                if (fee.SSRCode.equals(ssr)) {
                                    // Stations come from the booking segment and passenger number
                                    // from the map key; only action status and SSR number are
                                    // taken from the fee.
                                    BKGPaxSSR paxSSR = new BKGPaxSSR();
                                    paxSSR.ActionStatusCode = fee.ActionStatusCode;
                                    paxSSR.SSRCode = fee.SSRCode;                        // SSR Code
                                    paxSSR.PassengerNumber = passengerNumber;            // PaxNumber this SSR belongs to
                                    paxSSR.SSRNumber = fee.SSRNumber;                    // SSRNumber
                                    paxSSR.DepartureStation = outboundDepartureStationCode;           // DepartureStation
                                    paxSSR.ArrivalStation = outboundArrivalStationCode;               // ArrivalStation

                                    segmentSSRRequestOutbound.PaxSSRs.add(paxSSR);
                                }
                            }
                        }
                    }
                }
            }
        }

        segmentSSRRequestOutbound.FlightDesignator = booking.Journeys.get(0).Segments.get(0).FlightDesignator;
        segmentSSRRequestOutbound.STD = booking.Journeys.get(0).Segments.get(0).STD;
        segmentSSRRequestOutbound.DepartureStation = outboundDepartureStationCode;
        segmentSSRRequestOutbound.ArrivalStation = outboundArrivalStationCode;

        ssrRequest.SegmentSSRRequests.add(segmentSSRRequestOutbound);

        // Decided by journey count, not isReturn, as in SellSSRs.
        if (booking.Journeys.size() > 1) {
            String inboundDepartureStationCode = booking.Journeys.get(1).Segments.get(0).DepartureStation;
            String inboundArrivalStationCode = booking.Journeys.get(1).Segments.get(0).ArrivalStation;

            BKGSegmentSSRRequest segmentSSRRequestInbound = new BKGSegmentSSRRequest();
            for (Map.Entry<Integer, ArrayList<String>> pair : ssrsToCancelInbound.entrySet()) {
                int passengerNumber = pair.getKey();
                ArrayList<String> ssrsToCancel = pair.getValue();

                for (String ssr : ssrsToCancel) {
                    String inboundFlightReference = inboundDepartureStationCode + inboundArrivalStationCode;

                    for (BKGPassengerFee fee : ((BKGPassenger) booking.Passengers.get(passengerNumber)).PassengerFees) {
                        if (fee.FlightReference != null) {
                            String flightReferenceCheck = fee.FlightReference.substring(fee.FlightReference.length() - 6);

                            if (flightReferenceCheck.equals(inboundFlightReference)) {
                                if (fee.SSRCode != null) {
                                    if (fee.SSRCode.equals(ssr)) {
                                        BKGPaxSSR paxSSR = new BKGPaxSSR();
                                        paxSSR.ActionStatusCode = fee.ActionStatusCode;
                                        paxSSR.SSRCode = fee.SSRCode;                           // SSR Code
                                        paxSSR.PassengerNumber = passengerNumber;               // PaxNumber this SSR belongs to
                                        paxSSR.SSRNumber = fee.SSRNumber;                       // SSRNumber
                                        paxSSR.DepartureStation = inboundDepartureStationCode;              // DepartureStation
                                        paxSSR.ArrivalStation = inboundArrivalStationCode;                  // ArrivalStation

                                        segmentSSRRequestInbound.PaxSSRs.add(paxSSR);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            segmentSSRRequestInbound.FlightDesignator = booking.Journeys.get(1).Segments.get(0).FlightDesignator;
            segmentSSRRequestInbound.STD = booking.Journeys.get(1).Segments.get(0).STD;
            segmentSSRRequestInbound.DepartureStation = inboundDepartureStationCode;
            segmentSSRRequestInbound.ArrivalStation = inboundArrivalStationCode;

            ssrRequest.SegmentSSRRequests.add(segmentSSRRequestInbound);
        }

        BKGCancelSSR cancelSSR = new BKGCancelSSR();
        cancelSSR.SSRRequest = ssrRequest;
        final BKGCancelRequestData cancelRequestData = new BKGCancelRequestData();
        cancelRequestData.CancelBy_2 = BKGEnums.CancelBy.SSR;
        cancelRequestData.CancelSSR = cancelSSR;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bkgBookingManagerSignatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.CancelAsync(cancelRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bkgBookingManagerSignatureListener);
    }

    /**
     * Cancels the journeys currently in the session booking. Each journey is rebuilt with only
     * stations, scheduled times and flight designator for each of its segments, and penalty and
     * spoilage fees are waived. The local journey variables shadow the outboundJourney and
     * inboundJourney fields, which stay untouched.
     */
    public void CancelFlightSelection(final Context context, final BookingManagerCallback listener) {
        this.context = context;
        this.listener = listener;

        final BKGArrayOfJourney journeysToCancel = new BKGArrayOfJourney();

        // Outbound Journey
        BKGArrayOfSegment segmentsOutbound = new BKGArrayOfSegment();
        BKGSegment segmentOutbound;
        // Every segment of the journey is listed, not only the first.
        for (BKGSegment existingSegment : booking.Journeys.get(0).Segments) {
            segmentOutbound = new BKGSegment();
            segmentOutbound.DepartureStation = existingSegment.DepartureStation;
            segmentOutbound.ArrivalStation = existingSegment.ArrivalStation;
            segmentOutbound.STD = existingSegment.STD;
            segmentOutbound.STA = existingSegment.STA;
            segmentOutbound.FlightDesignator = existingSegment.FlightDesignator;
            segmentsOutbound.add(segmentOutbound);
        }
        BKGJourney outboundJourney = new BKGJourney();
        outboundJourney.Segments = segmentsOutbound;
        journeysToCancel.add(outboundJourney);

        // Inbound Journey
        if (isReturn) {
            BKGArrayOfSegment segmentsInbound = new BKGArrayOfSegment();
            BKGSegment segmentInbound;
            for (BKGSegment existingSegment : booking.Journeys.get(1).Segments) {
                segmentInbound = new BKGSegment();
                segmentInbound.DepartureStation = existingSegment.DepartureStation;
                segmentInbound.ArrivalStation = existingSegment.ArrivalStation;
                segmentInbound.STD = existingSegment.STD;
                segmentInbound.STA = existingSegment.STA;
                segmentInbound.FlightDesignator = existingSegment.FlightDesignator;
                segmentsInbound.add(segmentInbound);
            }
            BKGJourney inboundJourney = new BKGJourney();
            inboundJourney.Segments = segmentsInbound;
            journeysToCancel.add(inboundJourney);
        }

        // Create cancellation request
        BKGCancelJourneyRequest cancelJourneyRequest = new BKGCancelJourneyRequest();
        cancelJourneyRequest.Journeys = journeysToCancel;
        // Both fees are waived here, unlike CancelBooking; refare for itinerary integrity is left
        // at the request default.
        cancelJourneyRequest.WaivePenaltyFee = true;
        cancelJourneyRequest.WaiveSpoilageFee = true;
        cancelJourneyRequest.PreventReprice = false;

        BKGCancelJourney cancelJourney = new BKGCancelJourney();
        cancelJourney.CancelJourneyRequest = cancelJourneyRequest;

        final BKGCancelRequestData cancelRequestData = new BKGCancelRequestData();
        cancelRequestData.CancelBy_2 = BKGEnums.CancelBy.Journey;
        cancelRequestData.CancelJourney = cancelJourney;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback cancelOutboundSignatureListener = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.CancelAsync(cancelRequestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, cancelOutboundSignatureListener);

    }

    // Retrieve available seats
    public void RequestSeatMap(final Context c, final BookingManagerCallback listener, boolean outbound) {
        // Requests the seat map for one direction from the first segment of outboundJourney or
        // inboundJourney. An inbound request also sets isReturn, because Completed files an
        // inbound reply only when that flag is true. The reply rebuilds seatPrices and then
        // refreshes the session booking before the listener hears Success.
        this.context = c;
        this.listener = listener;

        // Stored before the request goes out so Completed can read it when the reply arrives.
        isOutboundSeatMapRequest = outbound;
        if (!isOutboundSeatMapRequest) {
            isReturn = true;
        }

        // SeatAvailability
        BKGSeatAvailabilityRequest seatAvailabilityRequest;

        if (outbound) {
            seatAvailabilityRequest = createSeatAvailabilityRequest(outboundJourney);
        } else {
            seatAvailabilityRequest = createSeatAvailabilityRequest(inboundJourney);
        }

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        // The final copy lets the anonymous callback capture the request chosen in the branch
        // above.
        final BKGSeatAvailabilityRequest finalSeatAvailabilityRequest = seatAvailabilityRequest;
        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.GetSeatAvailabilityAsync(finalSeatAvailabilityRequest, c.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    /**
     * Builds the request from the journey's first segment only, for seat group 0 in pre-assignment
     * mode, asking for seat fees, the property lookup and uncompressed properties.
     */
    private BKGSeatAvailabilityRequest createSeatAvailabilityRequest(BKGJourney journey) {
        BKGSeatAvailabilityRequest request = new BKGSeatAvailabilityRequest();

        BKGSegment journeySegment = journey.Segments.get(0);

        request.FlightNumber = journeySegment.FlightDesignator.FlightNumber;
        request.CarrierCode = journeySegment.FlightDesignator.CarrierCode;
        request.OpSuffix = journeySegment.FlightDesignator.OpSuffix;
        request.DepartureStation = journeySegment.DepartureStation;
        request.ArrivalStation = journeySegment.ArrivalStation;
        request.STD = journeySegment.STD;
        request.SeatGroup = 0;
        request.CompressProperties = false;
        request.SeatAssignmentMode_2 = BKGEnums.SeatAssignmentMode.PreSeatAssignment;
        request.IncludeSeatFees = true;
        request.IncludePropertyLookup = true;

        return request;
    }

    // Assign seats
    public void AssignSeat(final Context context, final BookingManagerCallback listener, ArrayList<SeatToAssign> seats) {
        // Builds one segment seat request per chosen seat on the first segment of booking journey
        // 0 or 1. Seats are held for the session; a BKGAssignSeatsResponse with Success leads to a
        // refresh, otherwise the listener gets a fixed error.
        this.context = context;
        this.listener = listener;

        BKGArrayOfSegmentSeatRequest seatRequests = new BKGArrayOfSegmentSeatRequest();

        // Seats of both directions can share one call; each becomes its own segment seat request
        // with one passenger.
        for (SeatToAssign seat : seats) {
            BKGArrayOfshort passengerNumbers = new BKGArrayOfshort();
            BKGArrayOflong passengerIDs = new BKGArrayOflong();

            passengerNumbers.add(Integer.valueOf(seat.getPassengerNumber()));
            // The passenger ID is read from the session booking at the seat's passenger number,
            // not from PassengerID, so that number must be a position in booking.Passengers.
            passengerIDs.add(booking.Passengers.get(seat.getPassengerNumber()).PassengerID);

            BKGJourney journey;
            // Outbound seats go to journey 0 and all others to journey 1, so an inbound seat needs
            // a two-journey booking.
            if (seat.isOutbound()) {
                journey = booking.Journeys.get(0);
            } else {
                journey = booking.Journeys.get(1);
            }

            // Create new SegmentSeatRequest object
            BKGSegmentSeatRequest seatRequest = new BKGSegmentSeatRequest();
            seatRequest.FlightDesignator = journey.Segments.get(0).FlightDesignator;
            seatRequest.STD = journey.Segments.get(0).STD;
            seatRequest.DepartureStation = journey.Segments.get(0).DepartureStation;
            seatRequest.ArrivalStation = journey.Segments.get(0).ArrivalStation;
            seatRequest.PassengerNumbers = passengerNumbers;
            seatRequest.PassengerIDs = passengerIDs;

            // Check if seat is available
            if (seat.getSeat().getSeatAvailability() == BKGEnums.SeatAvailability.Open) {

                // Only an Open seat has its designator copied into the request.
                seatRequest.UnitDesignator = seat.getSeat().getSeatDesignator();

            } else {
                Log.e(TAG, "The requested seat is not available for assignment");
            }

            seatRequests.add(seatRequest);
        }

        // Create seat sell request object
        final BKGSeatSellRequest sellSeatRequest = new BKGSeatSellRequest();
        // Same assignment mode and session hold as the two unassign methods below.
        sellSeatRequest.SeatAssignmentMode_2 = BKGEnums.SeatAssignmentMode.PreSeatAssignment;
        sellSeatRequest.BlockType = BKGEnums.UnitHoldType.Session;
        sellSeatRequest.SegmentSeatRequests = seatRequests;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.AssignSeatsAsync(sellSeatRequest, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    // Unassign Seats
    public void UnassignSeat(final Context context, final BookingManagerCallback listener, ArrayList<SeatToUnassign> seats) {
        // Releases seats without naming passengers: createSeatRequests is called with passenger
        // fields left out, so each request names only the flight and unit.
        this.context = context;
        this.listener = listener;

        BKGArrayOfSegmentSeatRequest seatRequests = createSeatRequests(seats, false);

        // Create seat sell request object
        final BKGSeatSellRequest sellSeatRequest = new BKGSeatSellRequest();
        sellSeatRequest.SeatAssignmentMode_2 = BKGEnums.SeatAssignmentMode.PreSeatAssignment;
        sellSeatRequest.BlockType = BKGEnums.UnitHoldType.Session;
        sellSeatRequest.SegmentSeatRequests = seatRequests;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.UnassignSeatsAsync(sellSeatRequest, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    // Unassign Seat Fees
    public void UnassignSeatFees(final Context context, final BookingManagerCallback listener, ArrayList<SeatToUnassign> seats) {
        // Releases seats through the same unassign call as UnassignSeat, but with passenger
        // numbers and IDs filled in; that is the only difference between the two.
        this.context = context;
        this.listener = listener;

        BKGArrayOfSegmentSeatRequest seatRequests = createSeatRequests(seats, true);

        // Create seat sell request object
        final BKGSeatSellRequest sellSeatRequest = new BKGSeatSellRequest();
        sellSeatRequest.SeatAssignmentMode_2 = BKGEnums.SeatAssignmentMode.PreSeatAssignment;
        sellSeatRequest.BlockType = BKGEnums.UnitHoldType.Session;
        sellSeatRequest.SegmentSeatRequests = seatRequests;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.UnassignSeatsAsync(sellSeatRequest, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    /**
     * Builds one segment seat request per seat on the first segment of booking journey 0 or 1,
     * with a fixed compartment designator and the seat's unit designator. booking.Passengers is
     * read at the passenger number even when includePassengerNumber is false, so the number must
     * still be a valid index.
     */
    private BKGArrayOfSegmentSeatRequest createSeatRequests(ArrayList<SeatToUnassign> seats, boolean includePassengerNumber) {
        BKGArrayOfSegmentSeatRequest seatRequests = new BKGArrayOfSegmentSeatRequest();

        for (SeatToUnassign seat : seats) {
            BKGArrayOfshort passengerNumbers = new BKGArrayOfshort();
            BKGArrayOflong passengerIDs = new BKGArrayOflong();

            passengerNumbers.add(Integer.valueOf(seat.getPassengerNumber()));
            passengerIDs.add(booking.Passengers.get(seat.getPassengerNumber()).PassengerID);

            BKGJourney journey;
            if (seat.isOutbound()) {
                journey = booking.Journeys.get(0);
            } else {
                journey = booking.Journeys.get(1);
            }

            // Create new SegmentSeatRequest object
            BKGSegmentSeatRequest seatRequest = new BKGSegmentSeatRequest();
            seatRequest.FlightDesignator = journey.Segments.get(0).FlightDesignator;
            seatRequest.STD = journey.Segments.get(0).STD;
            seatRequest.DepartureStation = journey.Segments.get(0).DepartureStation;
            seatRequest.ArrivalStation = journey.Segments.get(0).ArrivalStation;
            if (includePassengerNumber) {
                seatRequest.PassengerNumbers = passengerNumbers;
                seatRequest.PassengerIDs = passengerIDs;
            }

            seatRequest.UnitDesignator = seat.getSeat().UnitDesignator;
            // The same compartment designator is sent for every seat, whatever its cabin.
            seatRequest.CompartmentDesignator = "Y";

            seatRequests.add(seatRequest);
        }

        return seatRequests;
    }


    // Update Contact Details
    public void ModifyContactDetails(final Context context, final BookingManagerCallback listener, AlertDialogCountryListItem selectedCountry) {
        // Sends one booking contact built from the contact user, or from passenger 0 when none is
        // set, with country and culture codes taken from the chosen country list item. The user's
        // phone number is sent as HomePhone, and the list holds only this one contact.
        this.context = context;
        this.listener = listener;

        User user;

        // When no contact user is set and PassengerUser is empty, getPassengerUser returns null
        // and the reads below throw.
        if (getContactUser() == null) {
            // No contact user set, use passenger 0 instead
            user = getPassengerUser(0);
        } else {
            user = getContactUser();
        }

        //Create booking name
        BKGBookingName name = new BKGBookingName();
        name.FirstName = user.getFirstName();
        name.LastName = user.getSurname();
        name.Title = user.getTitle();

        // Create array of booking names
        BKGArrayOfBookingName names = new BKGArrayOfBookingName();
        names.add(name);

        // Create booking contact
        BKGBookingContact bookingContact = new BKGBookingContact();
        bookingContact.AddressLine1 = user.getAddress1();
        bookingContact.AddressLine2 = user.getAddress2();
        bookingContact.City = user.getTown();
        bookingContact.CountryCode = selectedCountry.getCode();
        bookingContact.CultureCode = selectedCountry.getCultureCode();
        bookingContact.CustomerNumber = user.getCustomerNo();
        bookingContact.EmailAddress = user.getEmail();
        bookingContact.HomePhone = user.getPhoneNo();
        bookingContact.PostalCode = user.getPostcode();
        bookingContact.TypeCode = "P";
        bookingContact.Names = names;

        // Add contact to contact list
        BKGArrayOfBookingContact bookingContacts = new BKGArrayOfBookingContact();
        bookingContacts.add(bookingContact);

        // Create update contact request
        final BKGUpdateContactsRequestData requestData = new BKGUpdateContactsRequestData();
        requestData.BookingContactList = bookingContacts;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.UpdateContactsAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    // Add Payment To Booking

    public void AddPaymentToBooking(
            final Context context,
            String CardNumber,
            String CVV,
            String Name,
            Date ExpireDate,
            String cardType,
            boolean isCredit,
            final BookingManagerCallback listener,
            boolean isManageFlight,
            String customerAddress1,
            String customerAddress2,
            String customerAddressTownCity,
            String customerAddressPostcode,
            String customerAddressCountry,
            String customerAddressMobileNumber,
            String customerEmailAddress) {

        // Adds a card payment. The quoted amount is not passed in: it is the total
        // BookingPriceCalculator computes for the stored outbound journey plus the inbound one
        // when present, using ManageFlightBaggageData for manage-flight payments. Card type PP
        // becomes a prepaid payment and every other type an external account, by exact,
        // case-sensitive comparison.
        this.context = context;
        this.listener = listener;

        // Fixed field names carry the CVV, the holder name and the seven address and contact
        // values MDF1 to MDF7, added to the list in that order.
        BKGPaymentField cvvField = new BKGPaymentField();
        cvvField.FieldName = "CC::VerificationCode";
        cvvField.FieldValue = CVV;

        BKGPaymentField AccountNameField = new BKGPaymentField();
        AccountNameField.FieldName = "CC::AccountHolderName";
        AccountNameField.FieldValue = Name;

        // Additional Address Details (MDF1 - MDF7)
        BKGPaymentField MDF1 = new BKGPaymentField();
        MDF1.FieldName = "FPS::MDF1";
        MDF1.FieldValue = customerAddress1;

        BKGPaymentField MDF2 = new BKGPaymentField();
        MDF2.FieldName = "FPS::MDF2";
        MDF2.FieldValue = customerAddress2;

        BKGPaymentField MDF3 = new BKGPaymentField();
        MDF3.FieldName = "FPS::MDF3";
        MDF3.FieldValue = customerAddressTownCity;

        BKGPaymentField MDF4 = new BKGPaymentField();
        MDF4.FieldName = "FPS::MDF4";
        MDF4.FieldValue = customerAddressPostcode;

        BKGPaymentField MDF5 = new BKGPaymentField();
        MDF5.FieldName = "FPS::MDF5";
        MDF5.FieldValue = customerAddressCountry;

        BKGPaymentField MDF6 = new BKGPaymentField();
        MDF6.FieldName = "FPS::MDF6";
        MDF6.FieldValue = customerAddressMobileNumber;

        BKGPaymentField MDF7 = new BKGPaymentField();
        MDF7.FieldName = "FPS::MDF7";
        MDF7.FieldValue = customerEmailAddress;


        BKGArrayOfPaymentField paymentFields = new BKGArrayOfPaymentField();
        paymentFields.add(cvvField);
        paymentFields.add(AccountNameField);
        paymentFields.add(MDF1);
        paymentFields.add(MDF2);
        paymentFields.add(MDF3);
        paymentFields.add(MDF4);
        paymentFields.add(MDF5);
        paymentFields.add(MDF6);
        paymentFields.add(MDF7);

        final BKGAddPaymentToBookingRequestData requestData = new BKGAddPaymentToBookingRequestData();

        requestData.PaymentMethodType = cardType.equals("PP") ? BKGEnums.RequestPaymentMethodType.PrePaid : BKGEnums.RequestPaymentMethodType.ExternalAccount;
        requestData.PaymentMethodCode = cardType;
        requestData.QuotedCurrencyCode = getCurrencyCodeForBooking();
        BigDecimal total;
        // isManageFlight picks the manage-flight calculator, which also gets
        // ManageFlightBaggageData and true for outbound or false for inbound.
        if (isManageFlight) {
            // getInstance returns this same singleton, so these calls read this object's journeys
            // and baggage.
            BookingPrice priceOutbound = BookingPriceCalculator.calculateJourneyTotalManageFlight(context, BookingManager.getInstance().getOutboundJourney(), BookingManager.getInstance().getManageFlightBaggageData(), true);

            total = priceOutbound.getTotal();
            BookingPrice priceInbound;
            // Inbound is included whenever inboundJourney is non-null, not by isReturn, so a
            // leftover inbound journey would be added to the total.
            if(BookingManager.getInstance().getInboundJourney() != null) {
                priceInbound = BookingPriceCalculator.calculateJourneyTotalManageFlight(context, BookingManager.getInstance().getInboundJourney(), BookingManager.getInstance().getManageFlightBaggageData(), false);
                total = total.add(priceInbound.getTotal());
            }
        } else {
            BookingPrice priceOutbound = BookingPriceCalculator.calculateJourneyTotal(context, BookingManager.getInstance().getOutboundJourney());

            total = priceOutbound.getTotal();

            BookingPrice priceInbound;

            if (BookingManager.getInstance().getInboundJourney() != null) {
                priceInbound = BookingPriceCalculator.calculateJourneyTotal(context, BookingManager.getInstance().getInboundJourney());

                total = total.add(priceInbound.getTotal());
            }
        }
        // Rounds half-even to two places: 123.455 becomes 123.46 and 123.445 becomes 123.44, since
        // ties go to the even last digit.
        total = total.setScale(2, BigDecimal.ROUND_HALF_EVEN);

        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(2);
        df.setGroupingUsed(false);

        requestData.QuotedAmount = total;

        // AccountNumberID is 0 while the card number itself goes in AccountNumber.
        requestData.AccountNumberID = 0L;
        requestData.AccountNumber = CardNumber;
        requestData.Expiration = ExpireDate;
        requestData.Deposit = false;
        requestData.WaiveFee = false;
        requestData.PaymentText = "";
        requestData.PaymentFields = paymentFields;
        requestData.MessageState = BKGEnums.MessageState.New;
        requestData.Status = BKGEnums.BookingPaymentStatus.New;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.AddPaymentToBookingAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);

    }

    /**
     * Adds a prepaid payment with method code PP for an amount and currency the caller supplies
     * rather than one computed here. The amount is rounded half-even to two places, the expiration
     * is a hundred years after the current time, and no payment fields are attached.
     */
    public void AddPayPalPaymentToBooking(final Context context, final BookingManagerCallback listener, BigDecimal amount, String currencyCode) {
        this.context = context;
        this.listener = listener;

        final BKGAddPaymentToBookingRequestData requestData = new BKGAddPaymentToBookingRequestData();

        requestData.PaymentMethodType = BKGEnums.RequestPaymentMethodType.PrePaid;
        requestData.PaymentMethodCode = "PP";
        requestData.QuotedCurrencyCode = currencyCode;

        Calendar exp = Calendar.getInstance();
        exp.add(Calendar.YEAR, 100);
        Date expDate = exp.getTime();

        requestData.QuotedAmount = amount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
        requestData.Expiration = expDate;
        requestData.AccountNumberID = 0L;
        requestData.Deposit = false;
        requestData.WaiveFee = false;
        requestData.PaymentText = "PayPal Payment";

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.AddPaymentToBookingAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    // Decline DCC Offer
    public void DeclineDCCOffer(final Context context, final BookingManagerCallback listener, BKGPayment paymentResponseDCCApplicable) {
        // Rejects the currency conversion offer on the current payment. The payment argument is
        // read only for the log message, so its DCC must be non-null; the reject call itself
        // carries no payment data.
        this.context = context;
        this.listener = listener;

        Log.i(TAG, "Declining DCC Offer for the following values:\n" +
                "Currency: " + paymentResponseDCCApplicable.DCC.ValidationDCCCurrency + "\n" +
                "Rate: " + paymentResponseDCCApplicable.DCC.ValidationDCCRateValue + "\n" +
                "Amount: " + paymentResponseDCCApplicable.DCC.ValidationDCCAmount);

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override

            public void getSignature(String signature) {

                service.RejectDCCOfferAsync(context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    // Add In Process Payment to Booking

    public void AddInProcessPaymentToBooking(final Context context, final BookingManagerCallback listener, final BKGPayment payment) {
        // Logs the payment's ID, amount and currency, then passes the same object unchanged to the
        // in-process payment call.
        this.context = context;
        this.listener = listener;

        Log.i(TAG, "Adding IN PROCESS Payment to Booking: \n" +
                "Payment ID: " + payment.PaymentID + "\n" +
                "Payment Amount: " + payment.PaymentAmount + "\n" +
                "Payment Currency: " + payment.CurrencyCode);

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.AddInProcessPaymentToBookingAsync(payment, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }


    // Get Booking Payments
    public void GetPayments(final BookingManagerCallbackWithData listener) {
        // Lists the session booking's payments in their current state. It has no context parameter
        // and uses the stored one, so an earlier request method must have set it. Completed hands
        // a payments reply only to a BookingManagerCallbackWithData, which this parameter type
        // guarantees.
        this.listener = listener;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));


        final BKGGetBookingPaymentsRequestData requestData = new BKGGetBookingPaymentsRequestData();
        requestData.GetCurrentState = true;

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.GetBookingPaymentsAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);

    }

    // Override Fee Response
    public void OverrideFee(final Context context, final BookingManagerCallbackWithData listener, FeeToOverride fee) {
        // Overrides one fee, identified by passenger number and fee number, with a new net amount
        // in the given currency; a BKGOverrideFeeResponse goes to SuccessWithData, or to Success
        // for a plain listener.
        this.context = context;
        this.listener = listener;

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BKGFeeRequest feeRequest = new BKGFeeRequest();
        feeRequest.PassengerNumber = fee.getPassengerNumber();
        feeRequest.FeeNumber = fee.getFeeNumber();
        feeRequest.NetAmount = fee.getNetAmount();
        feeRequest.CurrencyCode = fee.getCurrencyCode();

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {
                service.OverrideFeeAsync(feeRequest, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);
            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);
    }

    /**
     * Commits the session booking. It uses the stored context, so an earlier request method must
     * have set it. At most two itinerary comments are attached: a fixed marker comment first and
     * the payment comment after it when one is given. The currency comes from the booking's first
     * departure airport.
     */
    public void CommitBooking(final BookingManagerCallback listener, String paymentComment, String PNR) {
        this.listener = listener;

        final BKGBookingCommitRequestData requestData = new BKGBookingCommitRequestData();
        requestData.State = BKGEnums.MessageState.New;
        requestData.CurrencyCode = getCurrencyCodeForBooking();
        requestData.ReceivedBy = new BKGReceivedByInfo();
        requestData.ReceivedBy.ReceivedBy = "MobileApp";
        requestData.BookingComments = new BKGArrayOfBookingComment();

        // Without a PNR the record locator stays at the request default.
        if (PNR != null) {
            requestData.RecordLocator = PNR;
        }

        BKGBookingComment comment = new BKGBookingComment();
        comment.CommentText = "BOOKING FROM MOBILE APP (ANDROID)";
        comment.CommentType_2 = BKGEnums.CommentType.Itinerary;

        requestData.BookingComments.add(comment);

        if (paymentComment != null) {
            BKGBookingComment payment = new BKGBookingComment();
            payment.CommentText = paymentComment;
            payment.CommentType_2 = BKGEnums.CommentType.Itinerary;
            requestData.BookingComments.add(payment);
        }

        final BKGBasicHttpBinding_IBookingManager service = new BKGBasicHttpBinding_IBookingManager(this,
                context.getResources().getBoolean(R.bool.isLiveNavitaire));

        final BookingRequestSessionManagerCallback bookingRequestSessionManagerCallback = new BookingRequestSessionManagerCallback() {
            @Override
            public void getSignature(String signature) {

                service.BookingCommitAsync(requestData, context.getResources().getInteger(R.integer.navitaire_contract_version), signature);

            }

            @Override
            public void sessionTimeout() {
                listener.SessionTimeout();
            }
        };

        BookingRequestSessionManager.getInstance(context).getSignature(context, bookingRequestSessionManagerCallback);

    }

    /**
     * Returns the currency of the first departure airport from the local airport table. The
     * session booking's first journey is used when it has one and outboundJourney otherwise, so
     * booking must be non-null in both cases and context must be set.
     */
    public String getCurrencyCodeForBooking() {
        AirportMNext airport;
        // An empty Journeys list means nothing has been sold yet, so the chosen outbound journey
        // supplies the station.
        if (booking.Journeys.size() < 1) {
            airport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);

        } else {
            airport = MNextAirportDBHandler.getInstance(context).getAirportWithCode(booking.Journeys.get(0).Segments.get(0).DepartureStation);
        }

        String currencyCode;
        // An airport missing from the table gives GBP instead of failing.
        if (airport != null) {
            currencyCode = airport.getCurrencyCode();
        } else {
            Log.i(TAG, "Departure Airport not found");
            currencyCode = "GBP";
        }
        return currencyCode;
    }


    /**
     * Called whenever any service call starts; stamps the current time as the last update on the
     * imported manager singleton.
     */
    @Override
    public void Starting() {
        Log.i(TAG, "Updating 'lastUpdated' attribute in NavitaireManager");
        NavitaireManager.getInstance().setUpdated(new Date());
    }

    /**
     * Single entry point for every reply. The instanceof checks are independent, so each result
     * type runs its own branch. Booking, payment, find, override and success results notify the
     * listener directly, while availability, booking update, seat map and seat assignment results
     * chain GetBookingByState and leave notification to the booking branch of that refresh. SSR
     * availability goes to generateSSRLists. The exception and null checks run last.
     */
    @Override
    public void Completed(BKGOperationResult result) {

        //Handle Method Specific Cases //

        if (result.Result instanceof BKGBooking) {
            // Replaces the session booking and re-derives the journey fields from it; a second
            // journey is copied only when present, so inboundJourney keeps its earlier value for a
            // one-journey booking.
            booking = (BKGBooking) result.Result;

            if (booking.Journeys.size() == 0) {
                outboundJourney = null;
                inboundJourney = null;
            } else {
                outboundJourney = booking.Journeys.get(0);
                if (booking.Journeys.size() > 1) {
                    inboundJourney = booking.Journeys.get(1);
                }
            }
            // Listeners that carry data get the whole result; plain listeners only learn that the
            // call succeeded.
            if (listener instanceof BookingManagerCallbackWithData) {
                BookingManagerCallbackWithData mCallback = (BookingManagerCallbackWithData) listener;
                mCallback.SuccessWithData(result);
            } else {
                listener.Success();
            }
        }

        if (result.Result instanceof BKGTripAvailabilityResponse) {
            // Stored before the refresh is chained, so it is already readable through
            // getTripAvailabilityResponse when the listener's Success arrives.
            tripAvailabilityResponse = (BKGTripAvailabilityResponse) result.Result;
            GetBookingByState(context, listener);
        }

        if (result.Result instanceof BKGBookingUpdateResponseData) {
            BKGBookingUpdateResponseData responseData = (BKGBookingUpdateResponseData) result.Result;

            // Success leads to a refresh; otherwise the error text or the first
            // other-service-information text is reported. A reply with none of the three produces
            // no callback at all.
            if (responseData.Success != null) {
                GetBookingByState(context, listener);
            } else if (responseData.Error != null) {
                listener.Error(responseData.Error.ErrorText);
            } else if (responseData.OtherServiceInformations != null) {
                listener.Error(responseData.OtherServiceInformations.get(0).Text);
            }
        }

        if (result.Result instanceof BKGSeatAvailabilityResponse) {
            Log.i(TAG, "Success");

            // An outbound reply always fills the outbound field; any other reply fills the inbound
            // field only when isReturn is true.
            if (isOutboundSeatMapRequest) {
                seatAvailabilityResponseOutbound = (BKGSeatAvailabilityResponse) result.Result;
            } else {
                if (isReturn) {
                    seatAvailabilityResponseInbound = (BKGSeatAvailabilityResponse) result.Result;
                }
            }

            // Built from booking.PaxCount and the reply's seat group fees, so a session booking
            // must already be loaded when the seat map returns.
            seatPrices = new SeatPrices(booking.PaxCount, ((BKGSeatAvailabilityResponse) result.Result).SeatGroupPassengerFees);

            GetBookingByState(context, listener);
        }

        // The listener is told inside generateSSRLists, not here.
        if (result.Result instanceof BKGSSRAvailabilityForBookingResponse) {
            BKGSSRAvailabilityForBookingResponse response = (BKGSSRAvailabilityForBookingResponse) result.Result;

            generateSSRLists(response);
        }

        // Payment replies and generic success results share the same notify-by-listener-type code.
        if (result.Result instanceof BKGAddPaymentToBookingResponseData || result.Result instanceof BKGSuccess) {
            if (listener instanceof BookingManagerCallbackWithData) {
                BookingManagerCallbackWithData mCallback = (BookingManagerCallbackWithData) listener;
                mCallback.SuccessWithData(result);
            } else {
                listener.Success();
            }
        }

        if (result.Result instanceof BKGPayment) {
            if (listener instanceof BookingManagerCallbackWithData) {
                BookingManagerCallbackWithData mCallback = (BookingManagerCallbackWithData) listener;
                mCallback.SuccessWithData(result);
            } else {
                listener.Success();
            }
        }

        if (result.Result instanceof BKGFindBookingResponseData) {
            if (listener instanceof BookingManagerCallbackWithData) {
                BookingManagerCallbackWithData mCallback = (BookingManagerCallbackWithData) listener;
                mCallback.SuccessWithData(result);
            } else {
                listener.Success();
            }
        }

        if (result.Result instanceof BKGAssignSeatsResponse) {
            BKGAssignSeatsResponse response = (BKGAssignSeatsResponse) result.Result;

            // Success leads to a refresh; any other outcome reports a fixed error message.
            if (response.BookingUpdateResponseData.Success != null) {
                GetBookingByState(context, listener);
            } else {
                listener.Error("Error Assigning Seats");
            }
        }

        // Only data listeners hear about this reply; a plain listener gets no callback.
        if (result.Result instanceof BKGGetBookingPaymentResponseData) {
            if (listener instanceof BookingManagerCallbackWithData) {
                BookingManagerCallbackWithData mCallback = (BookingManagerCallbackWithData) listener;
                mCallback.SuccessWithData(result);
            }
        }

        if (result.Result instanceof BKGOverrideFeeResponse) {
            if (listener instanceof BookingManagerCallbackWithData) {
                BookingManagerCallbackWithData mCallback = (BookingManagerCallbackWithData) listener;
                mCallback.SuccessWithData(result);
            } else {
                listener.Success();
            }
        }

        // Check if there is an Exception //
        if (result.Exception != null) {
            // The exception message is forwarded; a null result without an exception becomes a
            // generic error.
            listener.Error(result.Exception.getMessage());

        } else if (result.Result == null) {
            listener.Error("Unable to fetch API request");
        }
    }

    /**
     * Splits SSR availability by departure station: segments leaving from the first journey's
     * first station fill outboundSSRs, those leaving from the second journey's first station fill
     * inboundSSRs, and only SSRs with at least one price are kept. Success is sent after each
     * outbound segment of a one-journey booking and after each inbound segment of a two-journey
     * booking. For a one-journey booking whose legs run A to B to C, the B to C leg departs from B
     * and so takes the error path.
     */
    private void generateSSRLists(BKGSSRAvailabilityForBookingResponse response) {
        // A reply with no segments at all reports an error and leaves both lists as they were.
        if (response.SSRSegmentList.size() > 0) {
            String outboundDepartureStation = null;
            String inboundDepartureStation = null;

            outboundDepartureStation = booking.Journeys.get(0).Segments.get(0).DepartureStation;
            if (booking.Journeys.size() > 1) {
                inboundDepartureStation = booking.Journeys.get(1).Segments.get(0).DepartureStation;
            }

            // Both lists are replaced, not appended to, so SSRs from an earlier request never mix
            // with these.
            outboundSSRs = new BKGArrayOfAvailablePaxSSR();
            inboundSSRs = new BKGArrayOfAvailablePaxSSR();

            for (BKGSSRSegment ssrSegment : response.SSRSegmentList) {
                // Compared by equals on the leg key's station, so a null station in the reply
                // throws here.
                if (ssrSegment.LegKey.DepartureStation.equals(outboundDepartureStation)) {
                    for (BKGAvailablePaxSSR paxSSR : ssrSegment.AvailablePaxSSRList) {

                        if (paxSSR.PaxSSRPriceList.size() > 0) {
                            outboundSSRs.add(paxSSR);
                        } else {
                            Log.v(TAG, "Pax SSR has no price: IGNORE");
                        }
                    }
                    if (booking.Journeys.size() == 1) {
                        listener.Success();
                    }
                } else {
                    if (booking.Journeys.size() > 1) {
                        if (ssrSegment.LegKey.DepartureStation.equals(inboundDepartureStation)) {
                            for (BKGAvailablePaxSSR paxSSR : ssrSegment.AvailablePaxSSRList) {

                                if (paxSSR.PaxSSRPriceList.size() > 0) {
                                    inboundSSRs.add(paxSSR);
                                } else {
                                    Log.v(TAG, "Pax SSR has no price: IGNORE");
                                }
                            }
                            listener.Success();
                        } else {
                            listener.Error("Returned SSRs do not match Journey");
                        }
                    } else {
                        listener.Error("Returned SSRs do not match Journey");
                    }
                }
            }

        } else {
            listener.Error("Failed to retrieve SSRs for Segments");
        }
    }


    public BKGTripAvailabilityResponse getTripAvailabilityResponse() {
        return tripAvailabilityResponse;
    }

    public boolean isReturn() {
        return isReturn;
    }

    public BKGJourney getOutboundJourney() {
        return outboundJourney;
    }

    public void setOutboundJourney(BKGJourney outboundJourney) {
        this.outboundJourney = outboundJourney;
    }

    public BKGJourney getInboundJourney() {
        return inboundJourney;
    }

    public void setInboundJourney(BKGJourney inboundJourney) {
        this.inboundJourney = inboundJourney;
    }

    /**
     * Returns the live list, so a caller's changes affect later pricing lookups directly.
     */
    public ArrayList<Integer> getPassengerID() {
        return PassengerID;
    }

    /**
     * Uses List.set, so the position must already exist.
     */
    public void replacePassengerID(int position, Integer id) {
        PassengerID.set(position, id);
    }

    /**
     * Inserts at the position and shifts later IDs up by one; List.add throws for a position
     * beyond the current size, so a newly created list accepts only position 0.
     */
    public void addPassengerID(int position, Integer id) {
        if (PassengerID == null) {
            PassengerID = new ArrayList<>();
            PassengerID.add(position, id);
        } else {
            PassengerID.add(position, id);
        }
    }

    public User getContactUser() {
        return ContactUser;
    }

    public void setContactUser(User contactUser) {
        ContactUser = contactUser;
    }

    public void replacePassengerUser(int position, User user) {
        PassengerUser.set(position, user);
    }

    /**
     * Same insert-and-shift rule as addPassengerID, for User records.
     */
    public void addPassengerUser(int position, User user) {
        if (PassengerUser == null) {
            PassengerUser = new ArrayList<>();
            PassengerUser.add(position, user);
        } else {
            PassengerUser.add(position, user);
        }
    }

    public int getBaggageDataSize() {
        return BaggageData.size();
    }

    /**
     * Returns null instead of throwing for a position past the end; with two entries, position 2
     * gives null. A negative position still throws.
     */
    public Baggage getBaggageData(int position) {
        Baggage baggage;
        if (BaggageData.size() >= position + 1) {
            baggage = BaggageData.get(position);
        } else {
            Log.v(TAG, "No Baggage Data for Passenger");
            baggage = null;
        }

        return baggage;
    }

    public int getManageFlightBaggageDataSize() {
        return ManageFlightBaggageData.size();
    }

    /**
     * Same bounds rule as getBaggageData, for manage-flight baggage.
     */
    public ManageFlightBaggage getManageFlightBaggageData(int position) {
        ManageFlightBaggage baggage;
        if (ManageFlightBaggageData.size() >= position + 1) {
            baggage = ManageFlightBaggageData.get(position);
        } else {
            Log.v(TAG, "No Baggage Data for Passenger");
            baggage = null;
        }

        return baggage;
    }

    /**
     * Uses List.set, so the position must already exist.
     */
    public void replaceManageFlightBaggageData(int position, ManageFlightBaggage updatedBaggageData) {
        ManageFlightBaggageData.set(position, updatedBaggageData);
    }

    public void replaceBaggageData(int position, Baggage updatedBaggageData) {
        BaggageData.set(position, updatedBaggageData);
    }

    /**
     * Inserts and shifts later entries, which moves their bags to the next passenger number in
     * generateSSRs.
     */
    public void addBaggageData(int position, Baggage data) {
        BaggageData.add(position, data);
    }

    public void addManageFlightBaggageData(int position, ManageFlightBaggage data) {
        ManageFlightBaggageData.add(position, data);
    }

    public BKGBooking getBooking() {
        return booking;
    }

    public void setBooking(BKGBooking booking) {
        this.booking = booking;
    }

    public BKGSeatAvailabilityResponse getSeatAvailabilityResponseOutbound() {
        return seatAvailabilityResponseOutbound;
    }

    public BKGSeatAvailabilityResponse getSeatAvailabilityResponseInbound() {
        return seatAvailabilityResponseInbound;
    }

    /**
     * Null past the end of the list; a negative position still throws.
     */
    public User getPassengerUser(int position) {

        return PassengerUser.size() >= position + 1 ? PassengerUser.get(position) : null;
    }

    public Integer getPassengerID(int position) {

        // Null past the end of the list; a negative position still throws.
        return PassengerID.size() >= position + 1 ? PassengerID.get(position) : null;
    }

    public BKGArrayOfAvailablePaxSSR getInboundSSRs() {
        return inboundSSRs;
    }

    public BKGArrayOfAvailablePaxSSR getOutboundSSRs() {
        return outboundSSRs;
    }

    public SeatPrices getSeatPrices() {
        return seatPrices;
    }

    public ArrayList<Integer> getFreeSSRs() {
        return freeSSRs;
    }

    public void setFreeSSRs(ArrayList<Integer> freeSSRs) {
        this.freeSSRs = freeSSRs;
    }

    /**
     * Appends without checking for duplicates, so the same value can appear more than once.
     */
    public void addFreeSSR(Integer passengerID) {
        freeSSRs.add(passengerID);
    }

    /**
     * Returns the live map, so callers can change stored seats directly.
     */
    public HashMap<Integer, SeatToAssign> getPreviousOutboundSeatsSelected() {
        return PreviousOutboundSeatsSelected;
    }

    /**
     * Both branches store the seat; the check only picks the log message, so an earlier seat for
     * that passenger is replaced.
     */
    public void addPreviousSelectedSeatOutbound(int passengerNumber, SeatToAssign seat) {
        if (PreviousOutboundSeatsSelected.containsKey(passengerNumber)) {
            Log.i(TAG, "[OUTBOUND] Replacing previously selected seat for passenger number: " + passengerNumber);
            PreviousOutboundSeatsSelected.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[OUTBOUND] Adding previously selected seat for passenger number: " + passengerNumber);
            PreviousOutboundSeatsSelected.put(passengerNumber, seat);
        }
    }

    /**
     * Same replace-or-add behaviour as addPreviousSelectedSeatOutbound, on the outbound paid-seat
     * map.
     */
    public void addMFPaidSeatOutbound(int passengerNumber, SeatToAssign seat) {
        if (MFPaidSeatsOutbound.containsKey(passengerNumber)) {
            Log.i(TAG, "[OUTBOUND] Replacing paid seat for passenger number: " + passengerNumber);
            MFPaidSeatsOutbound.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[OUTBOUND] Adding paid seat for passenger number: " + passengerNumber);
            MFPaidSeatsOutbound.put(passengerNumber, seat);
        }
    }

    public void addMFSelectedSeatOutbound(int passengerNumber, SeatToAssign seat) {
        if (MFSelectedSeatsOutbound.containsKey(passengerNumber)) {
            Log.i(TAG, "[OUTBOUND] Replacing selected seat for passenger number: " + passengerNumber);
            MFSelectedSeatsOutbound.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[OUTBOUND] Adding selected seat for passenger number: " + passengerNumber);
            MFSelectedSeatsOutbound.put(passengerNumber, seat);
        }
    }

    /**
     * Same replace-or-add behaviour as the outbound version, on the inbound map.
     */
    public void addPreviousSelectedSeatInbound(int passengerNumber, SeatToAssign seat) {
        if (PreviousInboundSeatsSelected.containsKey(passengerNumber)) {
            Log.i(TAG, "[INBOUND] Replacing previously selected seat for passenger number: " + passengerNumber);
            PreviousInboundSeatsSelected.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[INBOUND] Adding previously selected seat for passenger number: " + passengerNumber);
            PreviousInboundSeatsSelected.put(passengerNumber, seat);
        }
    }

    public void addMFPaidSeatInbound(int passengerNumber, SeatToAssign seat) {
        if (MFPaidSeatsInbound.containsKey(passengerNumber)) {
            Log.i(TAG, "[INBOUND] Replacing paid seat for passenger number: " + passengerNumber);
            MFPaidSeatsInbound.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[INBOUND] Adding paid seat for passenger number: " + passengerNumber);
            MFPaidSeatsInbound.put(passengerNumber, seat);
        }
    }

    public void addMFSelectedSeatInbound(int passengerNumber, SeatToAssign seat) {
        if (MFSelectedSeatsInbound.containsKey(passengerNumber)) {
            Log.i(TAG, "[OUTBOUND] Replacing selected seat for passenger number: " + passengerNumber);
            MFSelectedSeatsInbound.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[OUTBOUND] Adding selected seat for passenger number: " + passengerNumber);
            MFSelectedSeatsInbound.put(passengerNumber, seat);
        }
    }

    /**
     * Same replace-or-add behaviour, on the manage-flight outbound map.
     */
    public void addManageFlightPreviousSelectedSeatOutbound(int passengerNumber, SeatToAssign seat) {
        if (ManageFlightPreviousOutboundSeatsSelected.containsKey(passengerNumber)) {
            Log.i(TAG, "[OUTBOUND] Replacing previously selected seat for passenger number: " + passengerNumber);
            ManageFlightPreviousOutboundSeatsSelected.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[OUTBOUND] Adding previously selected seat for passenger number: " + passengerNumber);
            ManageFlightPreviousOutboundSeatsSelected.put(passengerNumber, seat);
        }
    }

    public void addManageFlightPreviousSelectedSeatInbound(int passengerNumber, SeatToAssign seat) {
        if (ManageFlightPreviousInboundSeatsSelected.containsKey(passengerNumber)) {
            Log.i(TAG, "[INBOUND] Replacing previously selected seat for passenger number: " + passengerNumber);
            ManageFlightPreviousInboundSeatsSelected.put(passengerNumber, seat);

        } else {
            Log.i(TAG, "[INBOUND] Adding previously selected seat for passenger number: " + passengerNumber);
            ManageFlightPreviousInboundSeatsSelected.put(passengerNumber, seat);
        }
    }

    public HashMap<Integer, SeatToAssign> getPreviousInboundSeatsSelected() {
        return PreviousInboundSeatsSelected;
    }

    public BKGBooking getManageFlightBooking() {
        return manageFlightBooking;
    }

    public void setManageFlightBooking(BKGBooking manageFlightBooking) {
        this.manageFlightBooking = manageFlightBooking;
    }

    public HashMap<Integer, SeatToAssign> getMFPaidSeatsOutbound() {
        return MFPaidSeatsOutbound;
    }

    public HashMap<Integer, SeatToAssign> getMFPaidSeatsInbound() {
        return MFPaidSeatsInbound;
    }

    public HashMap<Integer, SeatToAssign> getMFSelectedSeatsOutbound() {
        return MFSelectedSeatsOutbound;
    }

    public HashMap<Integer, SeatToAssign> getMFSelectedSeatsInbound() {
        return MFSelectedSeatsInbound;
    }

    public HashMap<Integer, SeatToAssign> getMFSeatsToAssignOutbound() {
        return MFSeatsToAssignOutbound;
    }

    public HashMap<Integer, SeatToAssign> getMFSeatsToAssignInbound() {
        return MFSeatsToAssignInbound;
    }

    public HashMap<String, BigDecimal> getOutboundSSRValues() {
        return OutboundSSRValues;
    }

    public void setOutboundSSRValues(HashMap<String, BigDecimal> outboundSSRValues) {
        OutboundSSRValues = outboundSSRValues;
    }

    public HashMap<String, BigDecimal> getInboundSSRValues() {
        return InboundSSRValues;
    }

    public void setInboundSSRValues(HashMap<String, BigDecimal> inboundSSRValues) {
        InboundSSRValues = inboundSSRValues;
    }

    public ArrayList<ManageFlightBaggage> getManageFlightBaggageData() {
        return ManageFlightBaggageData;
    }

    public HashMap<Integer, HashMap<String, BigDecimal>> getMFPaidFeesOutbound() {
        return MFPaidFeesOutbound;
    }

    public void setMFPaidFeesOutbound(HashMap<Integer, HashMap<String, BigDecimal>> MFPaidFeesOutbound) {
        this.MFPaidFeesOutbound = MFPaidFeesOutbound;
    }

    public HashMap<Integer, HashMap<String, BigDecimal>> getMFPaidFeesInbound() {
        return MFPaidFeesInbound;
    }

    public void setMFPaidFeesInbound(HashMap<Integer, HashMap<String, BigDecimal>> MFPaidFeesInbound) {
        this.MFPaidFeesInbound = MFPaidFeesInbound;
    }

    public HashMap<Integer, BigDecimal> getMFPaidSeatOutboundAmount() {
        return MFPaidSeatOutboundAmount;
    }

    public void setMFPaidSeatOutboundAmount(HashMap<Integer, BigDecimal> MFPaidSeatOutboundAmount) {
        this.MFPaidSeatOutboundAmount = MFPaidSeatOutboundAmount;
    }

    public HashMap<Integer, BigDecimal> getMFPaidSeatInboundAmount() {
        return MFPaidSeatInboundAmount;
    }

    public void setMFPaidSeatInboundAmount(HashMap<Integer, BigDecimal> MFPaidSeatInboundAmount) {
        this.MFPaidSeatInboundAmount = MFPaidSeatInboundAmount;
    }

    public PriceBreakdownData GetBreakdownData() {
        return this.BreakdownData;
    }

    public void SetBreakdownData(PriceBreakdownData breakdownData) {
        this.BreakdownData = breakdownData;
    }

    /**
     * Outcome callbacks for a request: Success after a completed call, SessionTimeout when the
     * session manager reports a timeout instead of a signature, and Error with text from the
     * reply, its exception, or a fixed message.
     */
    public interface BookingManagerCallback {
        void Success();

        void SessionTimeout();

        void Error(String message);
    }

    /**
     * Completed and generateSSRLists test for this subtype with instanceof and, where it matches,
     * Completed passes the whole BKGOperationResult instead of calling Success.
     */
    public interface BookingManagerCallbackWithData extends BookingManagerCallback {
        void SuccessWithData(BKGOperationResult result);
    }
}
