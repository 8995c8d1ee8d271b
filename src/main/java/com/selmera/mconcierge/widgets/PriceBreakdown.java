/*
 * A scrollable Android view that totals a one-way or return flight booking and fills an inflated
 * layout with per-leg subtotals, airport codes and names, dates, times and a collapsible table of
 * fare rows for each leg. Each public SetUp method calls one of the private calculate methods,
 * which prices the journeys through BookingPriceCalculator, stores the per-leg breakdown maps and
 * a currency code in fields, writes the leg views, attaches tap listeners and ends with
 * SetUpTableUI; the public method then rounds the grand total and returns it as currency text.
 * processTableSetUp reads the currency field written earlier in that same run, so a calculate
 * method must run before any table is built. Tapping a leg header slides its table open or shut
 * through expand, collapse and slideAnimator, and the expanded flags change only when an animation
 * ends. GetData returns the same journey totals as a data object without touching any view.
 */
package com.selmera.mconcierge.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.models.BookingPrice;
import com.selmera.mconcierge.models.FareData;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.models.PriceBreakdownData;
import com.selmera.mconcierge.utils.BookingPriceCalculator;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Extends ScrollView so the whole breakdown, including an opened inbound table, can scroll; which
 * constructor is used decides whether the price_breakdown layout is inflated at all.
 */
public class PriceBreakdown extends ScrollView {

	/**
	 * Outbound fare rows keyed by fare-type strings such as "ADT", "FEE" or "BAG".
	 * processTableSetUp looks keys up by the entries of R.array.breakdown_order, so a key missing
	 * from that array never becomes a row. The calculate methods either replace this map or, on
	 * the extras-only path with no extras, leave it as it was.
	 */
	private HashMap<String, FareData> fareBreakDown_Outbound;
	/**
	 * Inbound counterpart of the outbound map; it is only turned into rows when SetUpTableUI is
	 * told the booking is a return.
	 */
	private HashMap<String, FareData> fareBreakDown_Inbound;
	/**
	 * Tappable leg headers, looked up again on every calculate call; setOnClickListener replaces
	 * any earlier listener, so repeated setups do not stack handlers.
	 */
	private LinearLayout outboundBreakdownContainer;
	private LinearLayout inboundBreakdownContainer;
	/**
	 * Arrow icons that show the expand image while a table is shut and the collapse image while it
	 * is open.
	 */
	private ImageView outboundExpandArrow;
	private ImageView inboundExpandArrow;
	/**
	 * Open state of each leg table. Only the end callbacks of expand and collapse change these, so
	 * a tap made while an animation is still running reads the state from before that animation.
	 */
	private boolean m_inbound_breakdown_expanded = false;
	private boolean m_outbound_breakdown_expanded = false;
	/**
	 * Kept for resources, the inflater service and the airport database handler.
	 */
	private Context context;
	/**
	 * Dividers under each subtotal, shown only while that leg's table is open.
	 */
	private View outboundDivider;
	private View inboundDivider;
	/**
	 * Currency code written by every calculate and SetUp call, taken from the departure airport or
	 * set to "GBP" when that airport is not found. processTableSetUp reads it to choose the symbol
	 * for each row and treats null as pounds.
	 */
	private String currency;
	/**
	 * True while the two-leg layout is shown and false for one-way; each calculate method sets it
	 * at the start of its branch.
	 */
	private boolean m_isReturn;
	
	/**
	 * Code-only constructor; init inflates the layout and creates the empty breakdown maps.
	 */
	public PriceBreakdown(Context context) {
		super(context);
		this.context = context;
		init();
	}

	/**
	 * Constructor used when the view is declared in XML; it takes the same init path as the
	 * code-only one.
	 */
	public PriceBreakdown(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}
	
	/**
	 * Creates only the empty breakdown maps and inflates no layout, so this instance has no child
	 * views of its own; the isData argument is not read.
	 */
	public PriceBreakdown(Context context, AttributeSet attrs, boolean isData) {
		super(context, attrs);
		this.context = context;
		initPriceBreakdownData();
	}
	
	private void initPriceBreakdownData() 
	{
		fareBreakDown_Outbound = new HashMap<String, FareData>();
		fareBreakDown_Inbound = new HashMap<String, FareData>();
	}

	/**
	 * Inflates price_breakdown with this view as its parent, so every id later found with
	 * findViewById lives inside it. The maps start empty so SetUpTableUI can build a table for a
	 * leg that received no fares.
	 */
	private void init() {
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.price_breakdown, this);

		// The breakdown scrolls without visible scroll bars in either direction.
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		
		fareBreakDown_Outbound = new HashMap<String, FareData>();
		fareBreakDown_Inbound = new HashMap<String, FareData>();
	}
	
	/**
	 * Prices a manage-booking journey pair together with its baggage list, fills the views through
	 * calculateManageBookingRunningTotal and returns the grand total as display text. The currency
	 * used here comes from the departure airport's currency code, which can differ from the
	 * country and airport-code rules used for the outbound subtotal inside the calculate method.
	 */
	public String SetUpManageFlightData(BKGJourney outboundJourney, BKGJourney inBoundJourney, ArrayList<ManageFlightBaggage> manageFlightBaggage)
	{
		BigDecimal total = calculateManageBookingRunningTotal(outboundJourney, inBoundJourney, manageFlightBaggage);
		// RoundingMode.UP rounds away from zero at the third decimal, so 12.341 becomes 12.35 and
		// -12.341 becomes -12.35. Subtotals in the views are only formatted, and DecimalFormat
		// rounds half-even by default, so a leg of 12.345 shows 12.34 there while the same amount
		// as a grand total shows 12.35.
		total = total.setScale(2, RoundingMode.UP);
		
		// Exactly two decimals and no grouping separator, so 1234.5 prints as 1234.50 rather than
		// 1,234.50.
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);
		
		// The first segment's departure station sets the currency for the whole booking, inbound
		// leg included; Segments must hold at least one entry or get(0) throws.
		MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
		AirportMNext departureAirport;
		departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
		
		if (departureAirport != null) {
			currency = departureAirport.getCurrencyCode();
			
			// GBP, EUR and USD put their sign resource before the number; SEK puts "kr" after it;
			// any other currency code falls back to the pound sign.
			if (currency.equals("GBP")) {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			} else if (currency.equals("EUR")) {
				return String.format("%s%s", context.getText(R.string.euro_sign), df.format(total));
			} else if (currency.equals("USD")) {
				return String.format("%s%s", context.getText(R.string.dollar_sign), df.format(total));
			} else if (currency.equals("SEK")) {
				// Kronor drop the decimals only for whole totals: 150.00 gives "150kr" while
				// 150.50 gives "150.50kr".
				if (isWholeNumber(total)) {
					// Pattern "0" prints the integer part with no decimals and no grouping.
					DecimalFormat zeroDF = new DecimalFormat("0");
					return String.format("%skr", zeroDF.format(total));
				} else {
					return String.format("%skr", df.format(total));
				}
			} else {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			}
		} else {
			// No airport row for the station: the currency field is set to GBP so the table rows
			// built later also use pounds.
			Log.i("PriceBreakdown", "Departure Airport not found");
			currency = "GBP";
			return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
		}
	}
	
	/**
	 * Builds a PriceBreakdownData from BookingPriceCalculator journey totals without writing any
	 * view or field. With no inbound journey the total is the outbound total alone and the inbound
	 * part is null; for example an outbound 80.00 and an inbound 65.50 give 145.50, left
	 * unrounded.
	 */
	public PriceBreakdownData GetData(BKGJourney outboundJourney, BKGJourney inboundJourney)
	{
		PriceBreakdownData data;
		BookingPrice outboundData = BookingPriceCalculator.calculateJourneyTotal(context, outboundJourney);
		if(inboundJourney != null)
		{
			BookingPrice inboundData = BookingPriceCalculator.calculateJourneyTotal(context, inboundJourney);
			BigDecimal totalPrice = outboundData.getTotal().add(inboundData.getTotal());
			data = new PriceBreakdownData(totalPrice, outboundData, inboundData);
		}
		else
		{
			BigDecimal totalPrice = outboundData.getTotal();
			data = new PriceBreakdownData(totalPrice, outboundData, null);
		}
		
		return data;
	}
	
	/**
	 * Same flow and formatting as SetUpManageFlightData, but the calculate call receives no
	 * extras, so each leg's subtotal and table hold only the journey fares; a null inboundJourney
	 * gives the one-way layout.
	 */
	public String SetUpData(BKGJourney outboundJourney, BKGJourney inboundJourney)
	{
		BigDecimal total = calculateRunningTotal(outboundJourney, inboundJourney, null, null);
		// Only the returned text is rounded; the subtotals already written into the views by the
		// calculate call keep their own formatting.
		total = total.setScale(2, RoundingMode.UP);
		
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);
		
		MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
		AirportMNext departureAirport;
		// The currency lookup repeats the one done inside calculateRunningTotal and stores the
		// same code in the field again.
		departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
		
		if (departureAirport != null) {
			currency = departureAirport.getCurrencyCode();
			
			if (currency.equals("GBP")) {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			} else if (currency.equals("EUR")) {
				return String.format("%s%s", context.getText(R.string.euro_sign), df.format(total));
			} else if (currency.equals("USD")) {
				return String.format("%s%s", context.getText(R.string.dollar_sign), df.format(total));
			} else if (currency.equals("SEK")) {
				if (isWholeNumber(total)) {
					DecimalFormat zeroDF = new DecimalFormat("0");
					return String.format("%skr", zeroDF.format(total));
				} else {
					return String.format("%skr", df.format(total));
				}
			} else {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			}
		} else {
			Log.i("PriceBreakdown", "Departure Airport not found");
			currency = "GBP";
			return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
		}
	}
	
	/**
	 * Adds optional per-leg extras maps to the journey fares; whether inboundJourney is null still
	 * decides between the one-way and return layouts.
	 */
	public String SetUpDataWithExtras(BKGJourney outboundJourney, BKGJourney inboundJourney, HashMap<String, FareData> outboundExtras, HashMap<String, FareData> inboundExtras)
	{
		// Extras are merged into each leg inside calculateRunningTotal, so the returned total
		// already includes them.
		BigDecimal total = calculateRunningTotal(outboundJourney, inboundJourney, outboundExtras, inboundExtras);
		total = total.setScale(2, RoundingMode.UP);
		
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);
		
		MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
		AirportMNext departureAirport;
		departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
		
		if (departureAirport != null) {
			currency = departureAirport.getCurrencyCode();
			
			if (currency.equals("GBP")) {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			} else if (currency.equals("EUR")) {
				return String.format("%s%s", context.getText(R.string.euro_sign), df.format(total));
			} else if (currency.equals("USD")) {
				return String.format("%s%s", context.getText(R.string.dollar_sign), df.format(total));
			} else if (currency.equals("SEK")) {
				if (isWholeNumber(total)) {
					DecimalFormat zeroDF = new DecimalFormat("0");
					return String.format("%skr", zeroDF.format(total));
				} else {
					return String.format("%skr", df.format(total));
				}
			} else {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			}
		} else {
			Log.i("PriceBreakdown", "Departure Airport not found");
			currency = "GBP";
			return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
		}
	}
	
	/**
	 * Unlike the four-argument overload, the isReturn flag rather than a null inboundJourney picks
	 * the return layout, and the called method totals only the extras maps, leaving journey fares
	 * out of both subtotals and the result.
	 */
	public String SetUpDataWithExtras(BKGJourney outboundJourney, BKGJourney inboundJourney, HashMap<String, FareData> outboundExtras, HashMap<String, FareData> inboundExtras, boolean isReturn)
	{
		BigDecimal total = calculateRunningTotal(outboundJourney, inboundJourney, outboundExtras, inboundExtras, isReturn);
		total = total.setScale(2, RoundingMode.UP);
		
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);
		
		MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
		AirportMNext departureAirport;
		departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
		
		if (departureAirport != null) {
			currency = departureAirport.getCurrencyCode();
			
			if (currency.equals("GBP")) {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			} else if (currency.equals("EUR")) {
				return String.format("%s%s", context.getText(R.string.euro_sign), df.format(total));
			} else if (currency.equals("USD")) {
				return String.format("%s%s", context.getText(R.string.dollar_sign), df.format(total));
			} else if (currency.equals("SEK")) {
				if (isWholeNumber(total)) {
					DecimalFormat zeroDF = new DecimalFormat("0");
					return String.format("%skr", zeroDF.format(total));
				} else {
					return String.format("%skr", df.format(total));
				}
			} else {
				return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
			}
		} else {
			Log.i("PriceBreakdown", "Departure Airport not found");
			currency = "GBP";
			return String.format("%s%s", context.getText(R.string.pound_sign), df.format(total));
		}
	}
	
	/**
	 * Works out each leg's subtotal from its journey fare plus optional extras, writes subtotals,
	 * route details and tap handlers into the views, builds the tables and returns the unrounded
	 * grand total. A non-null inboundJourney selects the two-leg layout; otherwise the inbound
	 * block is hidden and the outbound subtotal is the total.
	 */
	private BigDecimal calculateRunningTotal(BKGJourney outboundJourney, BKGJourney inboundJourney
			, HashMap<String, FareData> outboundExtras, HashMap<String, FareData> inboundExtras) {
		BigDecimal total;
		
		// Formatter for the subtotal texts only; the grand total is rounded and formatted by the
		// caller.
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);

		if (inboundJourney != null) {
			m_isReturn = true;
			BookingPrice outPrice = BookingPriceCalculator.calculateJourneyTotal(context, outboundJourney);
			BookingPrice outExtras;
			BigDecimal outboundTotal = new BigDecimal(0);
			// Extras are merged only when the map has entries: a fresh map is filled with journey
			// fares first and extras second, so an extras entry with the same fare-type key
			// replaces the journey one. Null or empty extras use the calculator's map as it is.
			if (outboundExtras != null) {
				if (outboundExtras.size() > 0) {
					outExtras = BookingPriceCalculator.calculateExtrasTotal(outboundExtras);
					fareBreakDown_Outbound = new HashMap<String, FareData>();
					fareBreakDown_Outbound.putAll(outPrice.getFareBreakDown());
					fareBreakDown_Outbound.putAll(outExtras.getFareBreakDown());
					// Example: journey 120.00 plus extras 35.50 gives an outbound subtotal of
					// 155.50.
					outboundTotal = outPrice.getTotal();
					outboundTotal = outboundTotal.add(outExtras.getTotal());
				} else {
					fareBreakDown_Outbound = outPrice.getFareBreakDown();
					outboundTotal = outboundTotal.add(outPrice.getTotal());
				}
			} else {
				fareBreakDown_Outbound = outPrice.getFareBreakDown();
				outboundTotal = outboundTotal.add(outPrice.getTotal());
			}

			MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
			AirportMNext departureAirport;
			// Looked up once and reused for the inbound subtotal, so both legs show the outbound
			// departure airport's currency.
			departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
			
			if (departureAirport != null) {
				currency = departureAirport.getCurrencyCode();
				if (currency.equals("GBP")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
				} else if (currency.equals("EUR")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(outboundTotal)));
				} else if (currency.equals("USD")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(outboundTotal)));
				} else if (currency.equals("SEK")) {
					// Same whole-number rule as the returned total: a 90.00 kronor subtotal prints
					// as "90kr".
					if (isWholeNumber(outboundTotal)) {
						DecimalFormat zeroDF = new DecimalFormat("0");
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(outboundTotal)));
					} else {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", df.format(outboundTotal)));
					}
				} else {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
				}
			} else {
				Log.i("PriceBreakdown", "Departure Airport not found");
				currency = "GBP";
				((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
			}

			// Inbound fares follow the same merge rule as the outbound ones, using the inbound
			// extras map.
			BookingPrice inPrice = BookingPriceCalculator.calculateJourneyTotal(context, inboundJourney);
			BookingPrice inExtras;
			BigDecimal inboundTotal2 = new BigDecimal(0);
			if (inboundExtras != null) {
				if (inboundExtras.size() > 0) {
					inExtras = BookingPriceCalculator.calculateExtrasTotal(inboundExtras);
					fareBreakDown_Inbound = new HashMap<String, FareData>();
					fareBreakDown_Inbound.putAll(inPrice.getFareBreakDown());
					fareBreakDown_Inbound.putAll(inExtras.getFareBreakDown());
					inboundTotal2 = inPrice.getTotal();
					inboundTotal2 = inboundTotal2.add(inExtras.getTotal());
				} else {
					fareBreakDown_Inbound = inPrice.getFareBreakDown();
					inboundTotal2 = inboundTotal2.add(inPrice.getTotal());
				}
			} else {
				fareBreakDown_Inbound = inPrice.getFareBreakDown();
				inboundTotal2 = inboundTotal2.add(inPrice.getTotal());
			}

			// Re-reads the same currency code; when no airport was found the inbound subtotal also
			// falls back to pounds.
			if (departureAirport != null) {
				currency = departureAirport.getCurrencyCode();
				if (currency.equals("GBP")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal2)));
				} else if (currency.equals("EUR")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(inboundTotal2)));
				} else if (currency.equals("USD")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(inboundTotal2)));
				} else if (currency.equals("SEK")) {
					if (isWholeNumber(inboundTotal2)) {
						DecimalFormat zeroDF = new DecimalFormat("0");
						((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(inboundTotal2)));
					} else {
						((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%skr", df.format(inboundTotal2)));
					}
				} else {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal2)));
				}
			} else {
				Log.i("PriceBreakdown", "Departure Airport not found");
				currency = "GBP";
				((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal2)));
			}

			// Setup total
			total = outboundTotal.add(inboundTotal2);

			// Setup the outbound container.
			outboundBreakdownContainer = (LinearLayout) findViewById(R.id.outbound_breakdown_container);
			// Views used by the tap handler and by SetUpTableUI, so they must be assigned before
			// SetUpTableUI runs at the end of this branch.
			outboundExpandArrow = (ImageView) findViewById(R.id.img_expand_breakdown_arrow);
			outboundDivider = findViewById(R.id.outbound_subtotal_divider);
			// A tap on an open table collapses it, hides the divider and shows the expand arrow; a
			// tap on a shut one expands it, shows the divider and shows the collapse arrow. The
			// true argument makes the animation callbacks update the outbound flag.
			outboundBreakdownContainer.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (m_outbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						collapse(table, true);

						outboundDivider.setVisibility(View.INVISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						expand(table, true);

						outboundDivider.setVisibility(View.VISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}


				}
			});

			// Setup the inbound container.
			inboundBreakdownContainer = (LinearLayout) findViewById(R.id.inbound_breakdown_container);
			inboundExpandArrow = (ImageView) findViewById(R.id.img_expand_inbound_breakdown_arrow);
			inboundDivider = findViewById(R.id.inbound_subtotal_divider);
			// Same toggle for the inbound leg; false makes the callbacks update the inbound flag,
			// and expanding it also scrolls the view to the bottom.
			inboundBreakdownContainer.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (m_inbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.inbound_breakdown_table_container);

						collapse(table, false);

						inboundDivider.setVisibility(View.INVISIBLE);
						inboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.inbound_breakdown_table_container);

						expand(table, false);

						inboundDivider.setVisibility(View.VISIBLE);
						inboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}


				}
			});

			// Construct outbound data.
			BKGSegment segment = outboundJourney.Segments.get(0);
			((TextView) findViewById(R.id.txt_outbound_dept_airport_code)).setText(segment.DepartureStation);
			((TextView) findViewById(R.id.txt_outbound_dept_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation).getAirportName());

			((TextView) findViewById(R.id.txt_outbound_arr_airport_code)).setText(segment.ArrivalStation);
			((TextView) findViewById(R.id.txt_outbound_arr_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation).getAirportName());

			// Full weekday name, two-digit day, full month name and four-digit year, with English
			// UK names whatever the device locale is.
			DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_date)).setText(dateFormat.format(segment.STD.getTime()));

			// HH:mm is 24-hour, so a departure at quarter past two in the afternoon shows as
			// 14:15; STD feeds the departure text and STA the arrival text, both prefixed by their
			// string resources.
			DateFormat depatureTime = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime.format(segment.STD.getTime())));
			((TextView) findViewById(R.id.txt_outbound_arr_time)).setText(String.format("%s %s", context.getString(R.string.arrives), depatureTime.format(segment.STA.getTime())));

			// Construct inbound data.
			BKGSegment segment2 = inboundJourney.Segments.get(0);
			((TextView) findViewById(R.id.txt_inbound_dept_airport_code)).setText(segment2.DepartureStation);
			((TextView) findViewById(R.id.txt_inbound_dept_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment2.DepartureStation).getAirportName());

			((TextView) findViewById(R.id.txt_inbound_arr_airport_code)).setText(segment2.ArrivalStation);
			((TextView) findViewById(R.id.txt_inbound_arr_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment2.ArrivalStation).getAirportName());

			DateFormat dateFormat2 = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
			((TextView) findViewById(R.id.txt_inbound_date)).setText(dateFormat2.format(segment2.STD.getTime()));

			DateFormat depatureTime2 = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_inbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime2.format(segment2.STD.getTime())));
			((TextView) findViewById(R.id.txt_inbound_arr_time)).setText(String.format("%s %s", context.getString(R.string.arrives), depatureTime2.format(segment2.STA.getTime())));

			// These collapse arrows are replaced straight away by SetUpTableUI, which shuts both
			// tables and shows the expand arrows.
			inboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
			outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);

			// Builds both tables from the maps filled above and starts them shut.
			SetUpTableUI(true);
		} else {
			m_isReturn = false;
			BookingPrice outPrice = BookingPriceCalculator.calculateJourneyTotal(context, outboundJourney);
			BookingPrice outExtras;
			// With no inbound leg, total doubles as the outbound subtotal written below.
			total = new BigDecimal(0);
			if (outboundExtras != null) {
				if (outboundExtras.size() > 0) {
					outExtras = BookingPriceCalculator.calculateExtrasTotal(outboundExtras);
					fareBreakDown_Outbound = new HashMap<String, FareData>();
					fareBreakDown_Outbound.putAll(outPrice.getFareBreakDown());
					fareBreakDown_Outbound.putAll(outExtras.getFareBreakDown());
					total = outPrice.getTotal();
					total = total.add(outExtras.getTotal());
				} else {
					fareBreakDown_Outbound = outPrice.getFareBreakDown();
					total = total.add(outPrice.getTotal());
				}
			} else {
				fareBreakDown_Outbound = outPrice.getFareBreakDown();
				total = total.add(outPrice.getTotal());
			}
			
			// The subtotal text is written only when the journey and its segment list exist.
			if (outboundJourney != null && outboundJourney.Segments != null) {
				MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
				AirportMNext departureAirport;
				departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
				
				if (departureAirport != null) {
					currency = departureAirport.getCurrencyCode();
					if (currency.equals("GBP")) {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
					} else if (currency.equals("EUR")) {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(total)));
					} else if (currency.equals("USD")) {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(total)));
					} else if (currency.equals("SEK")) {
						if (isWholeNumber(total)) {
							DecimalFormat zeroDF = new DecimalFormat("0");
							((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(total)));
						} else {
							((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", df.format(total)));
						}
					} else {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
					}
				} else {
					Log.i("PriceBreakdown", "Departure Airport not found");
					currency = "GBP";
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
				}
			}
			
			// INVISIBLE hides the inbound block but, unlike GONE, keeps its space in the layout.
			findViewById(R.id.inbound_container).setVisibility(View.INVISIBLE);

			// Setup the outbound container.
			outboundBreakdownContainer = (LinearLayout) findViewById(R.id.outbound_breakdown_container);
			outboundExpandArrow = (ImageView) findViewById(R.id.img_expand_breakdown_arrow);
			outboundDivider = findViewById(R.id.outbound_subtotal_divider);
			outboundBreakdownContainer.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (m_outbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						collapse(table, true);

						outboundDivider.setVisibility(View.INVISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						expand(table, true);

						outboundDivider.setVisibility(View.VISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}


				}
			});

			BKGSegment segment;

			// segment stays null when there is no outbound journey, and dereferencing it in the
			// try block below then falls into the catch.
			if (outboundJourney != null) {
				segment = outboundJourney.Segments.get(0);
			} else {
				segment = null;
			}
			
			MNextAirportDBHandler databaseHandler = new MNextAirportDBHandler(this.context);
			// Any exception here, such as a null segment, a null airport from a lookup or a null
			// STD, lands in the catch, which shows "---" codes, blank names and date, and "--:--"
			// times instead of failing the whole setup.
			try {
				AirportMNext departure = databaseHandler.getAirportWithCode(segment.DepartureStation);
				AirportMNext arrival = databaseHandler.getAirportWithCode(segment.ArrivalStation);
								 
				((TextView) findViewById(R.id.txt_outbound_dept_airport_code)).setText(segment.DepartureStation);
				((TextView) findViewById(R.id.txt_outbound_arr_airport_code)).setText(segment.ArrivalStation);
				
				((TextView) findViewById(R.id.txt_outbound_dept_airport_name)).setText(departure.getAirportName());
				((TextView) findViewById(R.id.txt_outbound_arr_airport_name)).setText(arrival.getAirportName());
				
				DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
				((TextView) findViewById(R.id.txt_outbound_date)).setText(dateFormat.format(segment.STD.getTime()));
				
				DateFormat depatureTime = new SimpleDateFormat("HH:mm", Locale.UK);
				((TextView) findViewById(R.id.txt_outbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime.format(segment.STD.getTime())));
				((TextView) findViewById(R.id.txt_outbound_arr_time)).setText(String.format("%s %s",  context.getString(R.string.arrives), depatureTime.format(segment.STA.getTime())));
				
			} catch (Exception e) {
				((TextView) findViewById(R.id.txt_outbound_dept_airport_code)).setText("---");
				((TextView) findViewById(R.id.txt_outbound_arr_airport_code)).setText("---");
				
				((TextView) findViewById(R.id.txt_outbound_dept_airport_name)).setText("");
				((TextView) findViewById(R.id.txt_outbound_arr_airport_name)).setText("");
				((TextView) findViewById(R.id.txt_outbound_date)).setText("");
				((TextView) findViewById(R.id.txt_outbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), "--:--"));
				((TextView) findViewById(R.id.txt_outbound_arr_time)).setText(String.format("%s %s",  context.getString(R.string.arrives), "--:--"));
			}

			// Builds only the outbound table; the inbound map is left as it was.
			SetUpTableUI(false);
		}

		// Unrounded; callers round to two places with RoundingMode.UP.
		return total;
	}
	
	/**
	 * Same view work as the two-leg and one-way paths of calculateRunningTotal, but each leg is
	 * priced by calculateJourneyTotalManageFlight with the baggage list, passing true for the
	 * outbound leg and false for the inbound; no extras maps are merged.
	 */
	private BigDecimal calculateManageBookingRunningTotal(BKGJourney outboundJourney, BKGJourney inboundJourney, ArrayList<ManageFlightBaggage> manageFlightBaggage) {
		BigDecimal total;
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);
		
		if (inboundJourney != null) 
		{
			m_isReturn = true;
			BookingPrice outPrice = BookingPriceCalculator.calculateJourneyTotalManageFlight(context, outboundJourney, manageFlightBaggage, true);
			BigDecimal outboundTotal = new BigDecimal(0);
			// Held by reference, so the rounding processTableSetUp applies to each FareTotal
			// changes the FareData objects in the map the calculator returned.
			fareBreakDown_Outbound = outPrice.getFareBreakDown();
			outboundTotal = outboundTotal.add(outPrice.getTotal());

			MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
			AirportMNext departureAirport;
			departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
			
			if (departureAirport != null) 
			{
				// The outbound subtotal's currency follows these rules instead of the airport's
				// currency code: country code "GB" gives pounds; airport codes "TLV" or "VDA" give
				// dollars; "ARN" gives kronor; every other found airport gives euros. The chosen
				// code goes into the currency field.
				if(departureAirport.getAirportCountryCode().equals("GB"))
				{
					currency = "GBP";					
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
				}
				else
				{
					if(departureAirport.getAirportCode().equals("TLV") || departureAirport.getAirportCode().equals("VDA"))
					{
						currency = "USD";
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(outboundTotal)));
					}
					else if(departureAirport.getAirportCode().equals("ARN"))
					{
						currency = "SEK";
						
						// A whole kronor subtotal drops its decimals, as in the other paths.
						if (isWholeNumber(outboundTotal)) {
							DecimalFormat zeroDF = new DecimalFormat("0");
							((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(outboundTotal)));
						} else {
							((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", df.format(outboundTotal)));
						}
					}
					else
					{
						currency = "EUR";
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(outboundTotal)));
					}
				}
			} 
			else 
			{
				Log.i("PriceBreakdown", "Departure Airport not found");
				currency = "GBP";
				((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
			}

			BookingPrice inPrice = BookingPriceCalculator.calculateJourneyTotalManageFlight(context, inboundJourney, manageFlightBaggage, false);
			BigDecimal inboundTotal2 = new BigDecimal(0);
			fareBreakDown_Inbound = inPrice.getFareBreakDown();
			inboundTotal2 = inboundTotal2.add(inPrice.getTotal());

			if (departureAirport != null) {
				// The inbound subtotal switches back to the airport's currency code and overwrites
				// the currency field set above, so the tables built at the end use the currency
				// code, not the outbound rules.
				currency = departureAirport.getCurrencyCode();
				if (currency.equals("GBP")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal2)));
				} else if (currency.equals("EUR")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(inboundTotal2)));
				} else if (currency.equals("USD")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(inboundTotal2)));
				} else if (currency.equals("SEK")) {
					if (isWholeNumber(inboundTotal2)) {
						DecimalFormat zeroDF = new DecimalFormat("0");
						((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(inboundTotal2)));
					} else {
						((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%skr", df.format(inboundTotal2)));
					}
				} else {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal2)));
				}
			} else {
				Log.i("PriceBreakdown", "Departure Airport not found");
				currency = "GBP";
				((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal2)));
			}

			// Setup total
			total = outboundTotal.add(inboundTotal2);

			// Setup the outbound container.
			outboundBreakdownContainer = (LinearLayout) findViewById(R.id.outbound_breakdown_container);
			outboundExpandArrow = (ImageView) findViewById(R.id.img_expand_breakdown_arrow);
			outboundDivider = findViewById(R.id.outbound_subtotal_divider);
			// Same open and shut toggle as in calculateRunningTotal, replacing any listener set by
			// an earlier call.
			outboundBreakdownContainer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (m_outbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);
						collapse(table, true);
						outboundDivider.setVisibility(View.INVISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);
						expand(table, true);
						outboundDivider.setVisibility(View.VISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}
				}
			});

			// Setup the inbound container.
			inboundBreakdownContainer = (LinearLayout) findViewById(R.id.inbound_breakdown_container);
			inboundExpandArrow = (ImageView) findViewById(R.id.img_expand_inbound_breakdown_arrow);
			inboundDivider = findViewById(R.id.inbound_subtotal_divider);
			inboundBreakdownContainer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (m_inbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.inbound_breakdown_table_container);
						collapse(table, false);
						inboundDivider.setVisibility(View.INVISIBLE);
						inboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.inbound_breakdown_table_container);
						expand(table, false);
						inboundDivider.setVisibility(View.VISIBLE);
						inboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}
				}
			});

			// Construct outbound data.
			BKGSegment segment = outboundJourney.Segments.get(0);
			((TextView) findViewById(R.id.txt_outbound_dept_airport_code)).setText(segment.DepartureStation);
			((TextView) findViewById(R.id.txt_outbound_dept_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation).getAirportName());

			((TextView) findViewById(R.id.txt_outbound_arr_airport_code)).setText(segment.ArrivalStation);
			((TextView) findViewById(R.id.txt_outbound_arr_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation).getAirportName());

			DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_date)).setText(dateFormat.format(segment.STD.getTime()));

			DateFormat depatureTime = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime.format(segment.STD.getTime())));
			((TextView) findViewById(R.id.txt_outbound_arr_time)).setText(String.format("%s %s", context.getString(R.string.arrives), depatureTime.format(segment.STA.getTime())));

			// Construct inbound data.
			BKGSegment segment2 = inboundJourney.Segments.get(0);
			((TextView) findViewById(R.id.txt_inbound_dept_airport_code)).setText(segment2.DepartureStation);
			((TextView) findViewById(R.id.txt_inbound_dept_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment2.DepartureStation).getAirportName());

			((TextView) findViewById(R.id.txt_inbound_arr_airport_code)).setText(segment2.ArrivalStation);
			((TextView) findViewById(R.id.txt_inbound_arr_airport_name)).setText(MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment2.ArrivalStation).getAirportName());

			DateFormat dateFormat2 = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
			((TextView) findViewById(R.id.txt_inbound_date)).setText(dateFormat2.format(segment2.STD.getTime()));

			DateFormat depatureTime2 = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_inbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime2.format(segment2.STD.getTime())));
			((TextView) findViewById(R.id.txt_inbound_arr_time)).setText(String.format("%s %s", context.getString(R.string.arrives), depatureTime2.format(segment2.STA.getTime())));

			// Overridden right after by SetUpTableUI, which starts both tables shut.
			inboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
			outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
			SetUpTableUI(true);
		} else {
			m_isReturn = false;
			// One-way manage booking: the outbound leg alone is priced and becomes the total.
			BookingPrice outPrice = BookingPriceCalculator.calculateJourneyTotalManageFlight(context, outboundJourney, manageFlightBaggage, true);
			total = new BigDecimal(0);
			fareBreakDown_Outbound = outPrice.getFareBreakDown();
			total = total.add(outPrice.getTotal());
			if (outboundJourney != null && outboundJourney.Segments != null) {
				MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
				AirportMNext departureAirport;
				departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
				// Unlike the return branch, the one-way subtotal uses the airport's currency code
				// directly.
				if (departureAirport != null) {
					currency = departureAirport.getCurrencyCode();
					if (currency.equals("GBP")) {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
					} else if (currency.equals("EUR")) {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(total)));
					} else if (currency.equals("USD")) {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(total)));
					} else if (currency.equals("SEK")) {
						if (isWholeNumber(total)) {
							DecimalFormat zeroDF = new DecimalFormat("0");
							((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(total)));
						} else {
							((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", df.format(total)));
						}
					} else {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
					}
				} else {
					Log.i("PriceBreakdown", "Departure Airport not found");
					currency = "GBP";
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
				}
			}
			// The inbound block is hidden but keeps its space, as in the other one-way paths.
			findViewById(R.id.inbound_container).setVisibility(View.INVISIBLE);

			// Setup the outbound container.
			outboundBreakdownContainer = (LinearLayout) findViewById(R.id.outbound_breakdown_container);
			outboundExpandArrow = (ImageView) findViewById(R.id.img_expand_breakdown_arrow);
			outboundDivider = findViewById(R.id.outbound_subtotal_divider);
			outboundBreakdownContainer.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (m_outbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);
						collapse(table, true);
						outboundDivider.setVisibility(View.INVISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);
						expand(table, true);
						outboundDivider.setVisibility(View.VISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}
				}
			});

			BKGSegment segment;

			// There is no try block on this path, so a null airport from either lookup or a
			// missing first segment throws out of this method to the caller.
			segment = outboundJourney.Segments.get(0);

			MNextAirportDBHandler databaseHandler = new MNextAirportDBHandler(
					this.context);

			AirportMNext departure = databaseHandler
					.getAirportWithCode(segment.DepartureStation);
			AirportMNext arrival = databaseHandler
					.getAirportWithCode(segment.ArrivalStation);

			((TextView) findViewById(R.id.txt_outbound_dept_airport_code))
					.setText(segment.DepartureStation);
			((TextView) findViewById(R.id.txt_outbound_dept_airport_name))
					.setText(departure.getAirportName());

			((TextView) findViewById(R.id.txt_outbound_arr_airport_code))
					.setText(segment.ArrivalStation);
			((TextView) findViewById(R.id.txt_outbound_arr_airport_name))
					.setText(arrival.getAirportName());

			DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy",
					Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_date)).setText(dateFormat
					.format(segment.STD.getTime()));

			DateFormat depatureTime = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_dept_time))
					.setText(String.format("%s %s", context
							.getString(R.string.departs), depatureTime
							.format(segment.STD.getTime())));
			((TextView) findViewById(R.id.txt_outbound_arr_time))
					.setText(String.format("%s %s", context
							.getString(R.string.arrives), depatureTime
							.format(segment.STA.getTime())));

			// Only the outbound table is rebuilt and collapsed.
			SetUpTableUI(false);
		}

		// Unrounded manage-booking total; SetUpManageFlightData rounds it.
		return total;
	}

	/**
	 * Extras-only totals: each leg's subtotal and table come solely from its extras map and
	 * journey fares are never priced. The isReturn argument, not inboundJourney, picks the layout,
	 * so with isReturn true inboundJourney must be non-null and hold at least one segment.
	 */
	private BigDecimal calculateRunningTotal(BKGJourney outboundJourney, BKGJourney inboundJourney, HashMap<String, FareData> outboundExtras, HashMap<String, FareData> inboundExtras,
			boolean isReturn) {
		BigDecimal total;
		
		DecimalFormat df = new DecimalFormat();
		df.setMaximumFractionDigits(2);
		df.setMinimumFractionDigits(2);
		df.setGroupingUsed(false);

		if (isReturn) {

			m_isReturn = true;
			BookingPrice outExtras;
			BigDecimal outboundTotal = new BigDecimal(0);
			BigDecimal inboundTotal;
			// With null or empty extras the outbound subtotal stays 0 and fareBreakDown_Outbound
			// is not reassigned, so the table is built from whatever map the field already holds,
			// which is empty right after init. A zero subtotal prints as 0.00, or "0kr" in kronor.
			if (outboundExtras != null && outboundExtras.size() > 0) {
				outExtras = BookingPriceCalculator.calculateExtrasTotal(outboundExtras);
				fareBreakDown_Outbound = new HashMap<String, FareData>();
				fareBreakDown_Outbound.putAll(outExtras.getFareBreakDown());
				outboundTotal = outboundTotal.add(outExtras.getTotal());
			}

			MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
			AirportMNext departureAirport;
			// The outbound departure airport again sets the currency for both subtotals and the
			// tables.
			departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
			if (departureAirport != null) {
				currency = departureAirport.getCurrencyCode();
				if (currency.equals("GBP")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
				} else if (currency.equals("EUR")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(outboundTotal)));
				} else if (currency.equals("USD")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(outboundTotal)));
				} else if (currency.equals("SEK")) {
					if (isWholeNumber(outboundTotal)) {
						DecimalFormat zeroDF = new DecimalFormat("0");
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(outboundTotal)));
					} else {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", df.format(outboundTotal)));
					}
				} else {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
				}
			} else {
				Log.i("PriceBreakdown", "Departure Airport not found");
				currency = "GBP";
				((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(outboundTotal)));
			}

			inboundTotal = new BigDecimal(0);
			// The inbound map follows the same rule: reassigned only when inbound extras have
			// entries.
			if (inboundExtras != null && inboundExtras.size() > 0) {
				BookingPrice inExtras = BookingPriceCalculator.calculateExtrasTotal(inboundExtras);
				fareBreakDown_Inbound = new HashMap<String, FareData>();
				fareBreakDown_Inbound.putAll(inExtras.getFareBreakDown());
				inboundTotal = inboundTotal.add(inExtras.getTotal());
			}

			if (departureAirport != null) {
				currency = departureAirport.getCurrencyCode();
				if (currency.equals("GBP")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal)));
				} else if (currency.equals("EUR")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(inboundTotal)));
				} else if (currency.equals("USD")) {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(inboundTotal)));
				} else if (currency.equals("SEK")) {
					if (isWholeNumber(inboundTotal)) {
						DecimalFormat zeroDF = new DecimalFormat("0");
						((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(inboundTotal)));
					} else {
						((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%skr", df.format(inboundTotal)));
					}
				} else {
					((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal)));
				}
			} else {
				Log.i("PriceBreakdown", "Departure Airport not found");
				currency = "GBP";
				((TextView) findViewById(R.id.txt_inbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(inboundTotal)));
			}

			// Setup total
			total = outboundTotal.add(inboundTotal);

			// Setup the outbound container.
			outboundBreakdownContainer = (LinearLayout) findViewById(R.id.outbound_breakdown_container);
			outboundExpandArrow = (ImageView) findViewById(R.id.img_expand_breakdown_arrow);
			outboundDivider = findViewById(R.id.outbound_subtotal_divider);
			outboundBreakdownContainer.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (m_outbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						collapse(table, true);

						outboundDivider.setVisibility(View.INVISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						expand(table, true);

						outboundDivider.setVisibility(View.VISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}

				}
			});

			// Setup the inbound container.
			inboundBreakdownContainer = (LinearLayout) findViewById(R.id.inbound_breakdown_container);
			inboundExpandArrow = (ImageView) findViewById(R.id.img_expand_inbound_breakdown_arrow);
			inboundDivider = findViewById(R.id.inbound_subtotal_divider);
			inboundBreakdownContainer.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (m_inbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.inbound_breakdown_table_container);

						collapse(table, false);

						inboundDivider.setVisibility(View.INVISIBLE);
						inboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.inbound_breakdown_table_container);

						expand(table, false);

						inboundDivider.setVisibility(View.VISIBLE);
						inboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}

				}
			});

			// Construct outbound data.
			BKGSegment segment = outboundJourney.Segments.get(0);

			// Both lookups run before the codes are written so the name views can be blanked as a
			// pair when either airport is missing.
			AirportMNext departureAirportOutbound = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.DepartureStation);
			AirportMNext arrivalAirportOutbound = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment.ArrivalStation);

			((TextView) findViewById(R.id.txt_outbound_dept_airport_code)).setText(segment.DepartureStation);
			((TextView) findViewById(R.id.txt_outbound_arr_airport_code)).setText(segment.ArrivalStation);

			// Names appear only when both airports are found; if either lookup is null both name
			// views are cleared, while the station codes above are always shown.
			if (departureAirportOutbound != null && arrivalAirportOutbound != null) {
				((TextView) findViewById(R.id.txt_outbound_dept_airport_name)).setText(departureAirportOutbound.getAirportName());
				((TextView) findViewById(R.id.txt_outbound_arr_airport_name)).setText(arrivalAirportOutbound.getAirportName());
			} else {
				((TextView) findViewById(R.id.txt_outbound_dept_airport_name)).setText("");
				((TextView) findViewById(R.id.txt_outbound_arr_airport_name)).setText("");
			}

			DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_date)).setText(dateFormat.format(segment.STD.getTime()));

			DateFormat depatureTime = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime.format(segment.STD.getTime())));
			((TextView) findViewById(R.id.txt_outbound_arr_time)).setText(String.format("%s %s", context.getString(R.string.arrives), depatureTime.format(segment.STA.getTime())));

			// Construct inbound data.
			BKGSegment segment2 = inboundJourney.Segments.get(0);
			AirportMNext departureAirportInbound = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment2.DepartureStation);
			AirportMNext arrivalAirportInbound = MNextAirportDBHandler.getInstance(context).getAirportWithCode(segment2.ArrivalStation);
			
			((TextView) findViewById(R.id.txt_inbound_dept_airport_code)).setText(segment2.DepartureStation);
			((TextView) findViewById(R.id.txt_inbound_arr_airport_code)).setText(segment2.ArrivalStation);

			// Same pairing rule for the inbound airport names.
			if (departureAirportInbound != null && arrivalAirportInbound != null) {
				((TextView) findViewById(R.id.txt_inbound_dept_airport_name)).setText(departureAirportInbound.getAirportName());
				((TextView) findViewById(R.id.txt_inbound_arr_airport_name)).setText(arrivalAirportInbound.getAirportName());
			} else {
				((TextView) findViewById(R.id.txt_inbound_dept_airport_name)).setText("");
				((TextView) findViewById(R.id.txt_inbound_arr_airport_name)).setText("");
			}

			DateFormat dateFormat2 = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
			((TextView) findViewById(R.id.txt_inbound_date)).setText(dateFormat2.format(segment2.STD.getTime()));

			DateFormat depatureTime2 = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_inbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime2.format(segment2.STD.getTime())));
			((TextView) findViewById(R.id.txt_inbound_arr_time)).setText(String.format("%s %s", context.getString(R.string.arrives), depatureTime2.format(segment2.STA.getTime())));

			inboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
			outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);

			// Both tables are rebuilt and start shut; their maps may still hold rows from an
			// earlier call when no extras were given.
			SetUpTableUI(true);

		} else {

			m_isReturn = false;
			BookingPrice outExtras;
			total = new BigDecimal(0);
			// One-way extras only; null or empty extras leave the total at 0 and the outbound map
			// as it was.
			if (outboundExtras != null && outboundExtras.size() > 0) {
				outExtras = BookingPriceCalculator.calculateExtrasTotal(outboundExtras);
				fareBreakDown_Outbound = new HashMap<String, FareData>();
				fareBreakDown_Outbound.putAll(outExtras.getFareBreakDown());
				total = total.add(outExtras.getTotal());
			}

			MNextAirportDBHandler airportHandler = MNextAirportDBHandler.getInstance(context);
			AirportMNext departureAirport;
			departureAirport = airportHandler.getAirportWithCode(outboundJourney.Segments.get(0).DepartureStation);
			if (departureAirport != null) {
				currency = departureAirport.getCurrencyCode();
				if (currency.equals("GBP")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
				} else if (currency.equals("EUR")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.euro_sign), df.format(total)));
				} else if (currency.equals("USD")) {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.dollar_sign), df.format(total)));
				} else if (currency.equals("SEK")) {
					if (isWholeNumber(total)) {
						DecimalFormat zeroDF = new DecimalFormat("0");
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", zeroDF.format(total)));
					} else {
						((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%skr", df.format(total)));
					}
				} else {
					((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
				}
			} else {
				Log.i("PriceBreakdown", "Departure Airport not found");
				currency = "GBP";
				((TextView) findViewById(R.id.txt_outbound_subtotal_amount)).setText(String.format("%s%s", context.getString(R.string.pound_sign), df.format(total)));
			}

			// Hidden but space kept, matching the other one-way paths.
			findViewById(R.id.inbound_container).setVisibility(View.INVISIBLE);

			// Setup the outbound container.
			outboundBreakdownContainer = (LinearLayout) findViewById(R.id.outbound_breakdown_container);
			outboundExpandArrow = (ImageView) findViewById(R.id.img_expand_breakdown_arrow);
			outboundDivider = findViewById(R.id.outbound_subtotal_divider);
			outboundBreakdownContainer.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (m_outbound_breakdown_expanded) {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						collapse(table, true);

						outboundDivider.setVisibility(View.INVISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
					} else {
						LinearLayout table = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);

						expand(table, true);

						outboundDivider.setVisibility(View.VISIBLE);
						outboundExpandArrow.setImageResource(R.drawable.running_total_collapse_arrow);
					}

				}
			});

			BKGSegment segment;

			segment = outboundJourney.Segments.get(0);

			// No null checks on this path: if either lookup gives null, getAirportName throws out
			// of this method.
			MNextAirportDBHandler databaseHandler = new MNextAirportDBHandler(this.context);
			AirportMNext departure = databaseHandler.getAirportWithCode(segment.DepartureStation);
			AirportMNext arrival = databaseHandler.getAirportWithCode(segment.ArrivalStation);

			((TextView) findViewById(R.id.txt_outbound_dept_airport_code)).setText(segment.DepartureStation);
			((TextView) findViewById(R.id.txt_outbound_dept_airport_name)).setText(departure.getAirportName());

			((TextView) findViewById(R.id.txt_outbound_arr_airport_code)).setText(segment.ArrivalStation);
			((TextView) findViewById(R.id.txt_outbound_arr_airport_name)).setText(arrival.getAirportName());

			DateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_date)).setText(dateFormat.format(segment.STD.getTime()));

			DateFormat depatureTime = new SimpleDateFormat("HH:mm", Locale.UK);
			((TextView) findViewById(R.id.txt_outbound_dept_time)).setText(String.format("%s %s", context.getString(R.string.departs), depatureTime.format(segment.STD.getTime())));
			((TextView) findViewById(R.id.txt_outbound_arr_time)).setText(String.format("%s %s", context.getString(R.string.arrives), depatureTime.format(segment.STA.getTime())));

			// Only the outbound table is built.
			SetUpTableUI(false);
		}

		// Unrounded extras total; the five-argument SetUpDataWithExtras rounds it.
		return total;
	}

	/**
	 * Rebuilds the outbound table and, for a return, the inbound one, then collapses each so every
	 * new setup starts shut with expand arrows. It uses the divider and arrow fields the calling
	 * calculate method assigned first; on a first call without them they would still be null.
	 */
	private void SetUpTableUI(boolean isReturn) {
		processTableSetUp(R.id.outbound_breakdown_table, fareBreakDown_Outbound);
		LinearLayout collapseTable = (LinearLayout) findViewById(R.id.outbound_breakdown_table_container);
		// collapse animates from the table's current height, which is 0 before the first layout
		// pass, so on a first setup the table simply ends GONE; the expanded flag turns false when
		// that animation ends.
		collapse(collapseTable, true);
		outboundDivider.setVisibility(View.INVISIBLE);
		outboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
		if (isReturn) {
			processTableSetUp(R.id.inbound_breakdown_table, fareBreakDown_Inbound);
			LinearLayout inboundCollapseTable = (LinearLayout) findViewById(R.id.inbound_breakdown_table_container);
			// The false argument makes the collapse callback clear the inbound flag rather than
			// the outbound one.
			collapse(inboundCollapseTable, false);
			inboundDivider.setVisibility(View.INVISIBLE);
			inboundExpandArrow.setImageResource(R.drawable.running_total_expand_arrow);
		}
	}

	/**
	 * Clears the table and adds one inflated row per breakdown_order entry that has a FareData in
	 * the map, so row order follows the resource array rather than map order and keys absent from
	 * the array are skipped. An empty map leaves an empty table.
	 */
	private void processTableSetUp(int tableResourceID, HashMap<String, FareData> fareBreakDown) {
		String[] breakdownOrder = context.getResources().getStringArray(R.array.breakdown_order);
		LinearLayout table = (LinearLayout) findViewById(tableResourceID);
		// Clearing first lets the same table be rebuilt on every setup without doubling its rows.
		table.removeAllViews();
		for (String str : breakdownOrder) {
			FareData data = fareBreakDown.get(str);
			if (data != null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflated without a parent, so the XML layout attributes on the row's root are
				// not applied; addView later gives the row the table's default layout parameters.
				LinearLayout row = (LinearLayout) inflater.inflate(R.layout.running_total_table_row, null);
				TextView fare_name = (TextView) row.findViewById(R.id.fare_name);
				TextView fare_quantity = (TextView) row.findViewById(R.id.fare_quantity);
				TextView fare_total = (TextView) row.findViewById(R.id.fare_total);
				// Rounds the stored FareTotal in place with half-even rounding: 2.345 becomes 2.34
				// and 2.355 becomes 2.36. The rounded value stays in the map's FareData, and it
				// differs from the UP rounding used on returned totals.
				data.FareTotal = data.FareTotal.setScale(2, RoundingMode.HALF_EVEN);
				DecimalFormat df = new DecimalFormat();
				df.setMaximumFractionDigits(2);
				df.setMinimumFractionDigits(2);
				df.setGroupingUsed(false);
				String totalString = df.format(data.FareTotal);

				// TAX and FEE share the taxes and charges label; a FareType matching no case
				// leaves the label from the row layout.
				switch (data.FareType) {
					case "ADT":
						fare_name.setText(context.getString(R.string.adult_fare));
						break;

					case "CHD":
						fare_name.setText(context.getString(R.string.child_fare));
						break;

					case "TAX":
						fare_name.setText(context.getString(R.string.taxes_charges));
						break;

					case "FEE":
						fare_name.setText(context.getString(R.string.taxes_charges));
						break;

					case "BAG":
						fare_name.setText(context.getString(R.string.bag_fare));
						break;

					case "EQUIP":
						fare_name.setText(context.getString(R.string.equip_fare));
						break;

					case "SEAT":
						fare_name.setText(context.getString(R.string.seats));
						break;

					case "INFANT":
						fare_name.setText(context.getString(R.string.infant_charge));
						break;
				}

				// A FEE row's quantity is the adult count plus the child count rather than its own
				// FareQuantity, so 2 adults and 1 child show "x3". Whenever FEE is in the map an
				// ADT entry must be too; CHD may be absent.
				if (data.FareType.equals("FEE")) {
					// Fees apply per adult and child passenger.
					FareData ADT = fareBreakDown.get("ADT");
					FareData CHD = fareBreakDown.get("CHD");
					int quantity = ADT.FareQuantity;
					if (CHD != null) {
						quantity += CHD.FareQuantity;
					}
					fare_quantity.setText(String.format("x%s", Integer.toString(quantity)));
				} else {
					// Other rows show their own count with an x prefix, for example 2 bags as
					// "x2".
					fare_quantity.setText(String.format("x%s", Integer.toString(data.FareQuantity)));
				}

				// Row symbols: GBP uses the pound sign, USD the dollar sign, SEK a "kr" suffix,
				// any other code including EUR the euro sign, and a null currency the pound sign.
				// A total that formats as "0.00" leaves the amount blank so free items show no
				// price.
				if(currency != null)
				{
					if (currency.equals("GBP")) {
						if (totalString.equals("0.00")) 
						{
							fare_total.setText(String.format("%s%s", "", ""));
						} 
						else 
						{
							fare_total.setText(String.format("%s%s", context.getString(R.string.pound_sign), totalString));
						}
					} else if (currency.equals("USD")) {
						if (totalString.equals("0.00")) {
							fare_total.setText(String.format("%s%s", "", ""));
						} else {
							fare_total.setText(String.format("%s%s", context.getString(R.string.dollar_sign), totalString));
						}
					}
					else if (currency.equals("SEK")) {
						if (totalString.equals("0.00")) {
							fare_total.setText(String.format("%s%s", "", ""));
						} else {
							// Same whole-number rule as the totals: 45.00 kronor shows as "45kr"
							// while 45.50 shows as "45.50kr".
							if(isWholeNumber(data.FareTotal))
							{
								DecimalFormat zeroDF = new DecimalFormat("0");
								fare_total.setText(String.format("%skr", zeroDF.format(data.FareTotal)));
							}
							else
							{
								fare_total.setText(String.format("%skr", totalString));
							}
						}
					}
					else {
						if (totalString.equals("0.00")) {
							fare_total.setText(String.format("%s%s", "", ""));
						} else {
							fare_total.setText(String.format("%s%s", context.getString(R.string.euro_sign), totalString));
						}
					}
				}
				else
				{
					if (totalString.equals("0.00")) {
						fare_total.setText(String.format("%s%s", "", ""));
					} else {
						fare_total.setText(String.format("%s%s", context.getString(R.string.pound_sign), totalString));
					}
				}
				// Rows are only added for fare types that exist in the map.
				table.addView(row);
			}
		}
	}
	
	/**
	 * remainder keeps the fractional part and compareTo ignores scale, so 150.00 leaves 0.00,
	 * which equals zero and gives true, while 150.50 leaves 0.50 and gives false; -3.25 leaves
	 * -0.25 and also gives false.
	 */
	private boolean isWholeNumber(BigDecimal number) 
	{
	    return (number.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0);
	}

	/**
	 * Makes the table visible, measures it with unspecified width and height to get its full
	 * content height, then animates its height from 0 to that value. The table keeps that exact
	 * pixel height afterwards, because slideAnimator writes fixed values into its layout params.
	 */
	private void expand(LinearLayout table, final boolean isOutbound) {

		table.setVisibility(View.VISIBLE);
		final int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		// Measuring must follow setVisibility and precede slideAnimator, since getMeasuredHeight
		// only holds the content height after this call.
		table.measure(widthSpec, heightSpec);

		ValueAnimator mAnimator = slideAnimator(table, 0, table.getMeasuredHeight());

		mAnimator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The flag flips only when the animation finishes; an opened inbound table also
				// scrolls the whole view to the bottom so its rows come into sight.
				if (isOutbound) {
					m_outbound_breakdown_expanded = true;

				} else {
					m_inbound_breakdown_expanded = true;
					fullScroll((ScrollView.FOCUS_DOWN));
				}
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		mAnimator.start();
	}

	/**
	 * Animates from the table's current on-screen height down to 0, then sets it GONE so it takes
	 * no space and clears the leg's expanded flag.
	 */
	private void collapse(final LinearLayout table, final boolean isOutbound) {
		// Final animation height
		int finalHeight = table.getHeight();
		// getHeight is the last laid-out height, so a table that was never laid out animates from
		// 0 to 0 and just becomes GONE at the end.
		ValueAnimator mAnimator = slideAnimator(table, finalHeight, 0);

		mAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationEnd(Animator animator) {
				// Height = 0, set GONE to the view
				table.setVisibility(View.GONE);
				if (isOutbound) {
					m_outbound_breakdown_expanded = false;

				} else {
					m_inbound_breakdown_expanded = false;
				}

			}

			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		mAnimator.start();
	}

	/**
	 * Animates the table's height from start to end.
	 */
	private ValueAnimator slideAnimator(final LinearLayout table, int start, int end) {
		// ofInt yields Integer values from start to end on each frame; each is written into the
		// table's layout height and set back so the parent lays it out again at that height.
		ValueAnimator animator = ValueAnimator.ofInt(start, end);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				// Update Height
				int value = (Integer) valueAnimator.getAnimatedValue();

				ViewGroup.LayoutParams layoutParams = table.getLayoutParams();
				layoutParams.height = value;
				table.setLayoutParams(layoutParams);

			}
		});
		return animator;
	}
	
	/**
	 * Makes the close button visible and dismisses the given dialog when it is tapped; calling it
	 * again replaces the listener, so only the latest dialog is dismissed.
	 */
	public void IsDialog(final PriceBreakdownDialog dialog)
	{
		ImageView closeButton = (ImageView)findViewById(R.id.btn_close);
		closeButton.setVisibility(View.VISIBLE);
		closeButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
			}
		});
	}
}
