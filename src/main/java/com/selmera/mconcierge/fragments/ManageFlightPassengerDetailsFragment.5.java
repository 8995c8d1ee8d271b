package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.content.Context;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGEnums;
import com.zenrovex.navitaire.booking.BKGPassenger;
import com.zenrovex.navitaire.booking.BKGPassengerFee;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.FeeToOverride;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Manage-flight version of the passenger details screen. It builds each passenger's baggage and
 * sports equipment changes, stores them in BookingManager, and cancels and re-sells SSRs. Where a
 * re-sold bag would cost less than the passenger already paid, its fee is overridden.
 */
public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment {

	/**
	 * Codes here are classed as EQUIP before the baggage list is checked. The baggage codes are
	 * also written out literally at the add-list checks in performCancelAndSellOfSSRS, so both
	 * places must change together.
	 */
	private static final String[] sportsEquipmentSSRS = new String[] { "SKIS", "GOLF", "SPEQ" };
	private static final String[] baggageSSRS = new String[] { "1B20", "1B23", "1B26", "2B40" };

	private String paidBaggageBack;
	private ArrayList<String> paidSportsEquipmentOut;
	private ArrayList<String> paidSportsEquipmentBack;
	private String paidBaggageOut;

	private Context context;
	private Activity activity;
	private int count = 0;
	private int feeOverrideCount = 0;
	private BKGBooking currentBooking;

	private ArrayList<FeeToOverride> feesToOverride;

	/**
	 * Looks up what this passenger already paid for their selections, using the first service
	 * charge of each matching SSR fee. A bag amount stays null and a sports map stays empty when
	 * no fee matches.
	 */
	private ManageFlightBaggage createManageFlightBaggage(User nextUser) {
		ManageFlightBaggage mfb = null;
		BigDecimal bagsOutAmountPaid = null;
		BigDecimal bagsBackAmountPaid = null;
		if (isReturn) {
			HashMap<String, BigDecimal> sportsOutAmountPaid = new HashMap<String, BigDecimal>();
			HashMap<String, BigDecimal> sportsBackAmountPaid = new HashMap<String, BigDecimal>();
			// Paid fees
			String outboundRef = currentBooking.Journeys.get(0).Segments.get(0).DepartureStation + currentBooking.Journeys.get(0).Segments.get(0).ArrivalStation;
			// Only the first segment of each journey is used. A return booking must have a second
			// journey.
			String inboundRef = currentBooking.Journeys.get(1).Segments.get(0).DepartureStation + currentBooking.Journeys.get(1).Segments.get(0).ArrivalStation;
			// The passenger is chosen by screen position, not by PassengerNumber.
			for (BKGPassengerFee fee : currentBooking.Passengers.get(position).PassengerFees) {
				if (fee.FlightReference != null) {
					if (fee.FeeType_2.getCode() == BKGEnums.FeeType.SSRFee.getCode()) {
						// Only the trailing departure + arrival station codes are compared
						String flightReferenceCheck = fee.FlightReference.substring(fee.FlightReference.length() - 6);
						// FlightReference must be at least six characters long, or substring
						// throws. For example, a reference ending "ABCDEF" matches when the
						// departure station is "ABC" and the arrival station is "DEF".
						if (flightReferenceCheck.equals(outboundRef)) {
							// OUTBOUND
							if (fee.SSRCode.equals(this.paidBaggageOut)) {
								// If several fees carry the same code, the last one read wins.
								bagsOutAmountPaid = fee.ServiceCharges.get(0).Amount;
							} else {
								for (String sportsEquip : this.paidSportsEquipmentOut) {
									if (fee.SSRCode.equals(sportsEquip)) {
										sportsOutAmountPaid.put(sportsEquip, fee.ServiceCharges.get(0).Amount);
									}
								}
							}
						} else if (flightReferenceCheck.equals(inboundRef)) {
							// INBOUND
							if (fee.SSRCode.equals(this.paidBaggageBack)) {
								bagsBackAmountPaid = fee.ServiceCharges.get(0).Amount;
							} else if (this.paidSportsEquipmentBack != null) {
								for (String sportsEquip : this.paidSportsEquipmentBack) {
									if (fee.SSRCode.equals(sportsEquip)) {
										sportsBackAmountPaid.put(sportsEquip, fee.ServiceCharges.get(0).Amount);
									}
								}
							}
						} else {
							if (fee.FlightReference == null) {
								Log.e("MF::PassengerDetails", "FlightReference for PassengerFee is NULL");
							} else {
								Log.i("MF::PassengerDetails", "Fee is not an SSR Fee");
							}
						}
					} else {
						Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
					}
				} else {
					Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
				}
			}

			mfb = new ManageFlightBaggage(nextUser.getID(), this.selectedBaggageOut, this.selectedBaggageBack, this.sportsEquipmentOut, this.sportsEquipmentBack, this.paidBaggageOut, bagsOutAmountPaid, this.paidBaggageBack, bagsBackAmountPaid, this.paidSportsEquipmentOut, sportsOutAmountPaid, this.paidSportsEquipmentBack, sportsBackAmountPaid);
		} else {
			HashMap<String, BigDecimal> sportsOutAmountPaid = new HashMap<String, BigDecimal>();
			// Paid fees
			String outboundRef = currentBooking.Journeys.get(0).Segments.get(0).DepartureStation + currentBooking.Journeys.get(0).Segments.get(0).ArrivalStation;
			for (BKGPassengerFee fee : currentBooking.Passengers.get(position).PassengerFees) {
				if (fee.FlightReference != null) {
					if (fee.FeeType_2.getCode() == BKGEnums.FeeType.SSRFee.getCode()) {
						// Only the trailing departure + arrival station codes are compared
						String flightReferenceCheck = fee.FlightReference.substring(fee.FlightReference.length() - 6);
						if (flightReferenceCheck.equals(outboundRef)) {
							// OUTBOUND
							if (fee.SSRCode.equals(this.paidBaggageOut)) {
								bagsOutAmountPaid = fee.ServiceCharges.get(0).Amount;
							} else {
								for (String sportsEquip : this.paidSportsEquipmentOut) {
									if (fee.SSRCode.equals(sportsEquip)) {
										sportsOutAmountPaid.put(sportsEquip, fee.ServiceCharges.get(0).Amount);
									}
								}
							}
						} else {
							if (fee.FlightReference == null) {
								Log.e("MF::PassengerDetails", "FlightReference for PassengerFee is NULL");
							} else {
								Log.i("MF::PassengerDetails", "Fee is not an SSR Fee");
							}
						}
					} else {
						Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
					}
				} else {
					Log.e("MF::PassengerDetails", "Unknown FlightReference for PassengerFee");
				}
			}
			mfb = new ManageFlightBaggage(nextUser.getID(), this.selectedBaggageOut, this.sportsEquipmentOut, this.paidBaggageOut, bagsOutAmountPaid, this.paidSportsEquipmentOut, sportsOutAmountPaid);
		}
		return mfb;
	}

	/**
	 * Each store is keyed by this.position. The three add-or-replace steps keep the user, the
	 * baggage data and the passenger ID in line for the same passenger slot.
	 */
	private void updateBookingManager(User nextUser, ManageFlightBaggage mfb) {
		User manageUser = BookingManager.getInstance().getPassengerUser(this.position);
		if (manageUser == null) {
			BookingManager.getInstance().addPassengerUser(this.position, nextUser);
		} else {
			BookingManager.getInstance().replacePassengerUser(this.position, nextUser);
		}
		// BUILD MANAGE FLIGHT CHANGES
		ManageFlightBaggage mfBaggage = BookingManager.getInstance().getManageFlightBaggageData(this.position);
		if (mfBaggage == null) {
			BookingManager.getInstance().addManageFlightBaggageData(this.position, mfb);
		} else {
			BookingManager.getInstance().replaceManageFlightBaggageData(this.position, mfb);
		}
		Integer passengerID = BookingManager.getInstance().getPassengerID(this.position);
		if (passengerID == null) {
			BookingManager.getInstance().addPassengerID(this.position, nextUser.getID());
		} else {
			BookingManager.getInstance().replacePassengerID(this.position, nextUser.getID());
		}
	}

	/**
	 * Order matters here. The new SSRs are sold only after the cancel succeeds. Fees are compared
	 * only after the sale, when the booking holds the new pending fees. The maps are keyed by
	 * PassengerNumber, and the inbound cancel map is null for one-way bookings.
	 */
	private void performCancelAndSellOfSSRS(final HashMap<Integer, ArrayList<String>> ssrsToCancelOutbound, final HashMap<Integer, ArrayList<String>> ssrsToCancelInbound, final HashMap<Integer, ArrayList<String>> outboundNewSSRSToSell, final HashMap<Integer, ArrayList<String>> inboundNewSSRSToSell) {
		BookingManager.getInstance().CancelSSRs(context, new BookingManager.BookingManagerCallback() {

			@Override
			public void Success() {
				Log.i("MF::PassengerDetails", "Previous SSRs Cancelled. Selling NEW SSRS");
				// CANCEL SUCCESSFUL - SEND RESELECTED SSRS
				BookingManager.getInstance().SellSSRs(context, new BookingManager.BookingManagerCallback() {

					@Override
					public void Success() {
						Log.i("MF::PassengerDetails", "New SSRs Sold. Going to Choose Seats.");
						BKGBooking booking = BookingManager.getInstance().getBooking();
						// Iterate through passengers and use passengerFees to check a re-sold bag does not cost less than what was already paid
						feesToOverride = new ArrayList<FeeToOverride>();
						for (BKGPassenger passenger : booking.Passengers) {
							Integer passengerNumber = passenger.PassengerNumber;
							// Unlike the inbound map, the outbound cancel map is used without a
							// null check.
							if (ssrsToCancelOutbound.size() > 0) {
								if (ssrsToCancelOutbound.containsKey(passengerNumber)) {
									boolean matchingBagSSRFound = false;
									String matchingBagSSR = "";
									BKGSegment segment = BookingManager.getInstance().getBooking().Journeys.get(0).Segments.get(0);
									// The reference is departure plus arrival with no separator,
									// matching the trailing six characters used by findFee and
									// findSSRFeeAmount.
									String flightReference = segment.DepartureStation + "" + segment.ArrivalStation;
									ArrayList<String> addSSRS = outboundNewSSRSToSell.get(passengerNumber);
									ArrayList<String> removeSSRS = ssrsToCancelOutbound.get(passengerNumber);
									// This is needed for any passenger whose cancelled bag reaches
									// the paid-fee lookup, or containsKey throws.
									HashMap<String, BigDecimal> paidFees = BookingManager.getInstance().getMFPaidFeesOutbound().get(passengerNumber);
									for (String SSR : removeSSRS) {
										String SSRType = null;
										for (String sportsEquipSSR : sportsEquipmentSSRS) {
											if (sportsEquipSSR.equals(SSR)) {
												SSRType = "EQUIP";
											}
										}
										if (SSRType == null) {
											for (String baggageSSR : baggageSSRS) {
												if (baggageSSR.equals(SSR)) {
													SSRType = "BAG";
												}
											}
										}
										if (SSRType == null) {
											SSRType = "MISC";
										}
										if (SSRType.equals("BAG")) {
											// Get corresponding SSR from add List
											for (String addSSR : addSSRS) {
												if (addSSR.equals("1B20") || addSSR.equals("1B23") || addSSR.equals("1B26") || addSSR.equals("2B40")) {
													matchingBagSSRFound = true;
													matchingBagSSR = addSSR;
												}
											}
											if (matchingBagSSRFound) {
												BigDecimal pendingPaymentAmount = findSSRFeeAmount(matchingBagSSR, passenger.PassengerFees, flightReference);
												BKGPassengerFee pendingPaymentFee = findFee(matchingBagSSR, passenger.PassengerFees, flightReference);
												// A zero amount is treated as not found, so a bag
												// that is truly free is never overridden.
												if (pendingPaymentAmount.compareTo(BigDecimal.ZERO) == 0) {
													Log.e("MF::PassengerDetails", "Unable to find pending payment amount for SSR: " + matchingBagSSR);
												} else {
													// The paid amount is keyed by the cancelled code,
													// not the new one. Swapping bag sizes therefore
													// compares the new price with the old paid price.
													if (paidFees.containsKey(SSR)) {
														BigDecimal paidPaymentAmount = paidFees.get(SSR);
														// Example: pending 25.00 minus paid 30.00 gives
														// -5.00. The new fee is overridden to 30.00. Equal
														// or higher prices are left alone.
														BigDecimal difference = pendingPaymentAmount.subtract(paidPaymentAmount);
														if (difference.signum() == -1) {
															Log.i("MF::PassengerDetails", "There is a negative difference of: " + difference.doubleValue());
															if (pendingPaymentFee != null) {
																// The currency is taken from the pending fee's first
																// service charge.
																feesToOverride.add(new FeeToOverride(passengerNumber, pendingPaymentFee.FeeNumber, paidPaymentAmount, pendingPaymentFee.ServiceCharges.get(0).CurrencyCode));
															} else {
																Log.e("MF::PassengerDetails", "PendingPaymentFee is NULL...expected value");
															}
														} else {
															Log.i("MF::PassengerDetails", "No negative fee amount for PENDING £" + pendingPaymentAmount + " - PAID £" + paidPaymentAmount.doubleValue());
														}
													} else {
														Log.i("MF::PassengerDetails", "No Paid Matching SSR for : [" + matchingBagSSR + "]");
													}
												}
											} else {
												Log.i("MF::PassengerDetails", "No Paid Matching SSR for SSR Type : [BAG]");
											}
										} else {
											// NOT BAGGAGE
											Log.i("MF::PassengerDetails", "SPORTS EQUIP SSR - Do nothing");
										}
									}
								} else {
									Log.i("MF::PassengerDetails", "No SSRs to Cancel OUTBOUND for Passenger Number: " + passengerNumber);
								}
							} else {
								Log.i("MF::PassengerDetails", "No SSRs to Cancel OUTBOUND");
							}
							if (ssrsToCancelInbound != null) {
								if (ssrsToCancelInbound.size() > 0) {
									if (ssrsToCancelInbound.containsKey(passengerNumber)) {
										boolean matchingBagSSRFound = false;
										String matchingBagSSR = "";
										// This is the same check as the outbound one, applied to
										// the second journey. The paid fees come from the inbound
										// store.
										BKGSegment segment = BookingManager.getInstance().getBooking().Journeys.get(1).Segments.get(0);
										String flightReference = segment.DepartureStation + "" + segment.ArrivalStation;
										ArrayList<String> addSSRS = inboundNewSSRSToSell.get(passengerNumber);
										ArrayList<String> removeSSRS = ssrsToCancelInbound.get(passengerNumber);
										HashMap<String, BigDecimal> paidFees = BookingManager.getInstance().getMFPaidFeesInbound().get(passengerNumber);
										for (String SSR : removeSSRS) {
											String SSRType = null;
											for (String sportsEquipSSR : sportsEquipmentSSRS) {
												if (sportsEquipSSR.equals(SSR)) {
													SSRType = "EQUIP";
												}
											}
											if (SSRType == null) {
												for (String baggageSSR : baggageSSRS) {
													if (baggageSSR.equals(SSR)) {
														SSRType = "BAG";
													}
												}
											}
											if (SSRType == null) {
												SSRType = "MISC";
											}
											if (SSRType.equals("BAG")) {
												// Get corresponding SSR from add List
												for (String addSSR : addSSRS) {
													if (addSSR.equals("1B20") || addSSR.equals("1B23") || addSSR.equals("1B26") || addSSR.equals("2B40")) {
														matchingBagSSRFound = true;
														matchingBagSSR = addSSR;
													}
												}
												if (matchingBagSSRFound) {
													BigDecimal pendingPaymentAmount = findSSRFeeAmount(matchingBagSSR, passenger.PassengerFees, flightReference);
													BKGPassengerFee pendingPaymentFee = findFee(matchingBagSSR, passenger.PassengerFees, flightReference);
													if (pendingPaymentAmount.compareTo(BigDecimal.ZERO) == 0) {
														Log.e("MF::PassengerDetails", "Unable to find pending payment amount for SSR: " + SSR);
													} else {
														if (paidFees.containsKey(SSR)) {
															BigDecimal paidPaymentAmount = paidFees.get(SSR);
															BigDecimal difference = pendingPaymentAmount.subtract(paidPaymentAmount);
															if (difference.signum() == -1) {
																Log.i("MF::PassengerDetails", "There is a negative difference of: " + difference.doubleValue());
																if (pendingPaymentFee != null) {
																	feesToOverride.add(new FeeToOverride(passengerNumber, pendingPaymentFee.FeeNumber, paidPaymentAmount, pendingPaymentFee.ServiceCharges.get(0).CurrencyCode));
																} else {
																	Log.e("MF::PassengerDetails", "PendingPaymentFee is NULL...expected value");
																}
															} else {
																Log.i("MF::PassengerDetails", "No negative fee amount for PENDING £" + pendingPaymentAmount + " - PAID £" + paidPaymentAmount.doubleValue());
															}
														} else {
															Log.i("MF::PassengerDetails", "No Paid Matching SSR for : [" + matchingBagSSR + "]");
														}
													}
												} else {
													Log.i("MF::PassengerDetails", "No Paid Matching SSR for SSR Type : [BAG]");
												}
											} else {
												// NOT BAGGAGE
												Log.i("MF::PassengerDetails", "SPORTS EQUIP SSR - Do nothing");
											}
										}
									} else {
										Log.i("MF::PassengerDetails", "No SSRs to Cancel INBOUND for Passenger Number: " + passengerNumber);
									}
								} else {
									Log.i("MF::PassengerDetails", "No SSRs to Cancel INBOUND");
								}
							} else {
								Log.i("MF::PassengerDetails", "SSRs to Cancel INBOUND == NULL");
							}
						}
						// Only the first override is sent from this method, with count reset to 0
						// and feeOverrideCount set to the total. Any further overrides are handled
						// through overrideFeeCallback. Seat selection is reached directly only
						// when nothing needs overriding.
						if (feesToOverride.size() > 0) {
							// PERFORM FEE OVERRIDES NOW
							feeOverrideCount = feesToOverride.size();
							count = 0;
							BookingManager.getInstance().OverrideFee(context, overrideFeeCallback, feesToOverride.get(count));
						} else {
							goToManageFlightSelectSeats();
						}
					}

					@Override
					public void Error(String message) {
						hideProgressDialog();
						// Sale errors go through the Navitaire error handler. Cancel errors show
						// the generic cancelling message instead.
						handleNavitaireError(message, getResources().getString(R.string.default_error), activity, context, "MY_FLIGHTS");
					}

					@Override
					public void SessionTimeout() {
						hideProgressDialog();
						showSessionExpiredError(activity, context, "MY_FLIGHTS");
					}
				}, outboundNewSSRSToSell, inboundNewSSRSToSell);
			}

			@Override
			public void Error(String message) {
				hideProgressDialog();
				displayErrorDialog(getResources().getString(R.string.error_cancelling_ssr));
			}

			@Override
			public void SessionTimeout() {
				hideProgressDialog();
				showSessionExpiredError(activity, context, "MY_FLIGHTS");
			}
		}, ssrsToCancelOutbound, ssrsToCancelInbound);
	}

}
