package com.selmera.mconcierge.fragments;

import android.widget.ImageView;
import android.widget.TextView;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSSR;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPaxSSR;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.models.User;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.utils.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment
{

    private String paidBaggageOut, paidBaggageBack;
    private ArrayList<String> paidSportsEquipmentOut;
    private ArrayList<String> paidSportsEquipmentBack;

    private BKGBooking currentBooking;

    private boolean isCheckedInOutbound = false;
    private boolean isCheckedInInbound = false;
    private void calculateBaggageTotalForManageFlights()
    {
        BigDecimal total = new BigDecimal(0);

        // Only these four bag codes carry a price. Any other selection, including the empty string
        // for no bags, adds nothing to the total.
        if (selectedBaggageOut.equals("1B20") || selectedBaggageOut.equals("1B23") ||
                selectedBaggageOut.equals("1B26") || selectedBaggageOut.equals("2B40"))
        {
                // Keeping the bag that was already paid for costs nothing extra.
                if (paidBaggageOut.equals(selectedBaggageOut))
                {
                    //SSR Paid - Don't add to total
                    Log.i("MF::PassengerDetails", "SSR already PAID:: Add Nothing");
                }
                else
                {
                    //SSR Not Paid - Add the difference to the total
                    BigDecimal ssrPrice = ssrAmountsOutbound.get(selectedBaggageOut);

                    BigDecimal paidAmount;

                    // An empty paid code means nothing was paid on this leg, so the whole SSR
                    // price is charged. The paid-fees map is keyed by passenger position, then by
                    // SSR code.
                    if (!paidBaggageOut.equals(""))
                    {
                        HashMap<Integer, HashMap<String, BigDecimal>> paidFeesMapOutbound = BookingManager.getInstance().getMFPaidFeesOutbound();
                        HashMap<String, BigDecimal> paidFeesForPaxOutbound = paidFeesMapOutbound.get(position);
                        paidAmount = paidFeesForPaxOutbound.get(paidBaggageOut);
                    }
                    else
                    {
                        paidAmount = new BigDecimal(0);
                    }
                    // The charge is the gap between the new bag price and what this passenger
                    // already paid for their old bag. For example, choosing a 30.00 bag after
                    // paying 20.00 adds 10.00. Choosing a 20.00 bag after paying 30.00 gives
                    // -10.00, which is shown as 0, so a downgrade never shows a refund.
                    ssrPrice = ssrPrice.subtract(paidAmount);
                    if (ssrPrice.signum() == -1)
                    {
                        total = total.add(new BigDecimal(0));
                    }
                    else
                    {
                        total = total.add(ssrPrice);
                    }
            }
        }

        // The inbound bag is only counted when the booking has more than one journey.
        if (BookingManager.getInstance().getBooking() != null)
        {
            if (BookingManager.getInstance().getBooking().Journeys.size() > 1)
            {
                if (selectedBaggageBack.equals("1B20") || selectedBaggageBack.equals("1B23") ||
                        selectedBaggageBack.equals("1B26") || selectedBaggageBack.equals("2B40"))
                {
                if (paidBaggageBack.equals(selectedBaggageBack))
                {
                    //SSR Paid - Don't add to total
                    Log.i("MF::PassengerDetails", "SSR already PAID:: Add Nothing");
                }
                else
                {

                    //SSR Not Paid - Add the difference to the total
                    BigDecimal ssrPriceBack = ssrAmountsInbound.get(selectedBaggageBack);

                    BigDecimal paidAmountBack;

                    if (!paidBaggageBack.equals(""))
                    {
                        HashMap<Integer, HashMap<String, BigDecimal>> paidFeesMapInbound = BookingManager.getInstance().getMFPaidFeesInbound();
                        HashMap<String, BigDecimal> paidFeesForPaxInbound = paidFeesMapInbound.get(position);

                        paidAmountBack = paidFeesForPaxInbound.get(paidBaggageBack);
                    }
                    else
                    {
                        paidAmountBack = new BigDecimal(0);
                    }

                    ssrPriceBack = ssrPriceBack.subtract(paidAmountBack);
                    if (ssrPriceBack.signum() == -1)
                    {
                        if (ssrPriceBack == null)
                        {
                            total = total.add(new BigDecimal(0));
                        }
                        else
                        {
                            total = total.add(new BigDecimal(0));
                        }

                    } else
                        {
                            if (ssrPriceBack == null) {
                                total = total.add(new BigDecimal(0));
                            }
                            else
                            {
                                total = total.add(ssrPriceBack);
                            }
                        }
                    }
                }
            }
        }

        // The currency code is stored in the field here. The sports total reads that field without
        // setting it, so it uses whatever code the last baggage total left behind.
        currencyCode = getCurrencyCodeForManageBooking();

        if(currencyCode != null)
        {
            // Java matches cases no matter where default sits. So GBP, USD and SEK get their own
            // text, and every other code gets the euro text.
            switch (currencyCode)
            {
                case "GBP":
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
                    break;
                default:
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostEuro,new DecimalFormat("0.00").format(total)));
                    break;
                case "USD":
                    baggageSectionTotal.setText(getResources().getString(R.string.totalCostDollars,new DecimalFormat("0.00").format(total)));
                    break;
                case "SEK":
                    // Krona totals drop the decimals when they are whole. For example, 250.00
                    // shows as "250kr" and 250.5 shows as "250.50kr".
                    if (isWholeNumber(total)){
                        baggageSectionTotal.setText(String.format("%skr", (new DecimalFormat("0").format(total))));
                    }
                    else {
                        baggageSectionTotal.setText(String.format("%skr", (new DecimalFormat("0.00").format(total))));
                    }
                    break;
            }
        }
        else
        {
            // With no currency code, the total is shown in pounds.
            baggageSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
        }

    }


    /**
     * The new inbound code must be stored before the linked check compares it with the outbound
     * code. The views are reset before the new bag is highlighted, so only one inbound bag appears
     * selected. The text and total are refreshed before the extras map is rebuilt from the new
     * selection.
     */
    private void generateBaggageSSRSellBackClick(String ssr)
    {
        selectedBaggageBack = ssr;
        mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);
        resetLuggageBack();
        resetInboundTagViews();
        ImageView imageView = fetchImageViewForSSR(ssr, false);
        TextView textView = fetchTextViewForSSR(ssr, false);
        boolean isTwoBags = fetchIsTwoBags(ssr);
        boolean isNoBags = fetchIsNoBags(ssr);
        setLuggageSelected(imageView, textView, isTwoBags, isNoBags);

        setLuggageSelectionText();
        calculateBaggageTotalForManageFlights();
        generateExtrasHashMap();
    }


    private void setLuggageSelectionText()
    {
        if (isReturn)
        {
            setLuggageSelectionText(selectedBaggageOut, true);
            setLuggageSelectionText(selectedBaggageBack, false);
        }
        else
        {
            setLuggageSelectionText(selectedBaggageOut, true);
        }
    }

    /**
     * Once a leg is checked in, its label always reads as checked in, whatever bag code is
     * selected. Unknown codes show the no-bags text, just like the empty code.
     */
    private void setLuggageSelectionText(String selectedBaggageSSR, boolean outbound)
    {
        switch (selectedBaggageSSR)
        {
            case "":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                break;
            case "1B20":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(ONE_BAG_20_SELECTED_TEXT);
                    }
                }
                break;
            case "1B23":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(ONE_BAG_23_SELECTED_TEXT);
                    }
                }
                break;
            case "1B26":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(ONE_BAG_26_SELECTED_TEXT);
                    }
                }
                break;
            case "2B40":
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(TWO_BAG_40_SELECTED_TEXT);
                    }
                }
                break;
            default:
                if (outbound)
                {
                    if (isCheckedInOutbound)
                    {
                        flyingOutSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingOutSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                else
                {
                    if (isCheckedInInbound)
                    {
                        flyingBackSelectedBaggageText.setText(CHECKED_IN_TEXT);
                    }
                    else
                    {
                        flyingBackSelectedBaggageText.setText(NO_BAGS_SELECTED_TEXT);
                    }
                }
                break;
        }
    }

    /**
     * Clicking toggles the item: a selected item is removed and dimmed, an unselected one is added
     * and highlighted. The sports section is refreshed after either change.
     */
    private void sportsEquipmentOutClickManageFlight(String ssr)
    {
        if (sportsEquipmentOut.contains(ssr))
        {
            //Remove from array list
            sportsEquipmentOut.remove(ssr);
            setTranslucent(ssr, true);
        }
        else
        {
            //Add to array list
            sportsEquipmentOut.add(ssr);
            setSelected(ssr, true);
        }

        setSportsEquip();
    }

    private void sportsEquipmentBackClickManageFlight(String ssr)
    {
        if (sportsEquipmentBack.contains(ssr))
        {
            //Remove from array list
            sportsEquipmentBack.remove(ssr);
            setTranslucent(ssr, false);
        }
        else
        {
            //Add to array list
            sportsEquipmentBack.add(ssr);
            setSelected(ssr, false);
        }

        setSportsEquip();
    }

    /**
     * Sports items are charged at full price unless the same code is already paid on that leg.
     * There is no difference pricing as with bags. A code with no known price adds zero.
     */
    private void calculateSportsEquipmentTotalForManageFlights()
    {
        BigDecimal total = new BigDecimal(0);

        for (String ssr : sportsEquipmentOut)
        {
            if(!paidSportsEquipmentOut.contains(ssr))
            {
                BigDecimal ssrPrice = ssrAmountsOutbound.get(ssr);

                if (ssrPrice == null)
                {
                    total = total.add(new BigDecimal(0));
                }
                else
                {
                    total = total.add(ssrPrice);
                }
            }
        }

        // The inbound count reads currentBooking rather than the BookingManager booking, so
        // currentBooking must be set before this runs.
        if(currentBooking.Journeys.size() > 1)
        {
            for (String ssr : sportsEquipmentBack)
            {
                if(!paidSportsEquipmentBack.contains(ssr))
                {
                    BigDecimal ssrPrice = ssrAmountsInbound.get(ssr);

                    if (ssrPrice == null)
                    {
                        total = total.add(new BigDecimal(0));
                    }
                    else
                    {
                        total = total.add(ssrPrice);
                    }
                }
            }
        }

        if(currencyCode != null)
        {
            switch (currencyCode)
            {
                case "GBP":
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
                    break;
                default:
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostEuro,new DecimalFormat("0.00").format(total)));
                    break;
                case "USD":
                    sportsSectionTotal.setText(getResources().getString(R.string.totalCostDollars,new DecimalFormat("0.00").format(total)));
                    break;
                case "SEK":
                    if (isWholeNumber(total)){
                        sportsSectionTotal.setText(String.format("%skr", (new DecimalFormat("0").format(total))));
                    }
                    else {
                        sportsSectionTotal.setText(String.format("%skr", (new DecimalFormat("0.00").format(total))));
                    }
                    break;
            }
        }
        else
        {
            sportsSectionTotal.setText(getResources().getString(R.string.totalCostPounds,new DecimalFormat("0.00").format(total)));
        }


    }

    /**
     * compareTo ignores scale, so 12.00 counts as whole. equals would compare 0.00 with 0 and
     * return false.
     */
    private boolean isWholeNumber(BigDecimal number)
    {
        return number.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Baggage is only saved to the BookingManager when currentPassenger is 1 or 2. Later
     * passengers move on without saving.
     */
    private void performOnClickLogic(User user)
    {
        if (currentPassenger == 1 || currentPassenger == 2)
        {
            ManageFlightBaggage baggage = createManageFlightBaggage(user);
            updateBookingManager(user, baggage);
        }

        // Every passenger but the last just moves on. The booking diff is only worked out after
        // the last passenger.
        if (position + 1 < passengers.size())
        {
            goToNextPassenger();
        }
        else
        {
            if(isReturn) {

                HashMap<Integer, ArrayList<String>> ssrsToCancelOutbound = generateSSRsToCancelOutbound();
                HashMap<Integer, ArrayList<String>> ssrsToCancelInbound = generateSSRsToCancelInbound();
                HashMap<Integer, ArrayList<String>> ssrsToSellOutbound = generateSSRSToSellOutbound();
                HashMap<Integer, ArrayList<String>> ssrsToSellInbound = generateSSRSToSellInbound();

                // When nothing is sold or cancelled on any leg, no booking call is made and the
                // flow goes straight to seat selection.
                if (ssrsToCancelOutbound.size() == 0 && ssrsToCancelInbound.size() == 0 && ssrsToSellOutbound.size() == 0 && ssrsToSellInbound.size() == 0) {
                    goToManageFlightSelectSeats();
                } else {
                    performCancelAndSellOfSSRS(ssrsToCancelOutbound, ssrsToCancelInbound, ssrsToSellOutbound, ssrsToSellInbound);
                }
            }
            else
            {
                HashMap<Integer, ArrayList<String>> ssrsToCancelOutbound = generateSSRsToCancelOutbound();
                HashMap<Integer, ArrayList<String>> ssrsToSellOutbound = generateSSRSToSellOutbound();

                if (ssrsToCancelOutbound.size() == 0 && ssrsToSellOutbound.size() == 0)
                {
                    goToManageFlightSelectSeats();
                }
                else
                {
                    // A one-way booking passes null for both inbound maps.
                    performCancelAndSellOfSSRS(ssrsToCancelOutbound, null, ssrsToSellOutbound,null);
                }

            }
        }
    }

    /**
     * The SSRs to sell are those selected but not yet booked. Only the first segment of journey 0
     * is read, as the outbound leg. A passenger with nothing to sell gets no entry, so an empty
     * map means no outbound sales.
     */
    private HashMap<Integer, ArrayList<String>> generateSSRSToSellOutbound()
    {
        HashMap<Integer, ArrayList<String>> totalSSRSToSell = new HashMap<>();
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(0)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToSell = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerOutbound(passengerNum);
            // The check uses list contains. A code selected twice but booked once is not sold
            // again.
            for (String selectedSSRCode : selectedSSRs)
            {
                if (bookedSSRs.contains(selectedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is already contained in booking");
                }
                else
                {
                    Log.i("MF::PassengerDetails", "SSR needs to be added to booking");
                    ssrsToSell.add(selectedSSRCode);
                }
            }

            if (ssrsToSell.size() > 0)
            {
                totalSSRSToSell.put(passengerNum, ssrsToSell);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to sell OUTBOUND for Passenger: " + passengerNum);
            }
        }
        return totalSSRSToSell;
    }


    /**
     * The SSRs to cancel are those booked but no longer selected. A passenger with nothing to
     * cancel gets no entry in the map.
     */
    private HashMap<Integer, ArrayList<String>> generateSSRsToCancelOutbound()
    {
        HashMap<Integer, ArrayList<String>> totalSSRsToCancel = new HashMap<>();
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(0)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToCancel = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerOutbound(passengerNum);

            for (String bookedSSRCode : bookedSSRs)
            {
                if (selectedSSRs.contains(bookedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is still selected");
                }
                else
                {
                    // The selected list only ever holds bag and sports codes, so INFT would always
                    // look unselected. It is skipped here so it is never cancelled.
                    if (!bookedSSRCode.equals("INFT"))
                    {
                        Log.i("MF::PassengerDetails", "SSR has been unselected from booking");
                        ssrsToCancel.add(bookedSSRCode);
                    }
                }
            }

            if (ssrsToCancel.size() > 0)
            {
                totalSSRsToCancel.put(passengerNum, ssrsToCancel);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to cancel OUTBOUND for Passenger: " + passengerNum);
            }
        }
        return totalSSRsToCancel;
    }

    private HashMap<Integer, ArrayList<String>> generateSSRSToSellInbound()
    {

        HashMap<Integer, ArrayList<String>> totalSSRSToSell = new HashMap<>();
        // Journey 1 is the inbound leg. This is only reached from the return branch, where a
        // second journey is expected.
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(1)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToSell = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerInbound(passengerNum);

            for (String selectedSSRCode : selectedSSRs)
            {
                if (bookedSSRs.contains(selectedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is already contained in booking");
                }
                else
                {
                    Log.i("MF::PassengerDetails", "SSR needs to be added to booking");
                    ssrsToSell.add(selectedSSRCode);
                }
            }

            if (ssrsToSell.size() > 0)
            {
                totalSSRSToSell.put(passengerNum, ssrsToSell);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to sell INBOUND for Passenger: " + passengerNum);
            }
        }
        return totalSSRSToSell;
    }

    /**
     * This mirrors the outbound cancel logic, but against journey 1 and the inbound selections.
     * INFT is kept here too.
     */
    private HashMap<Integer, ArrayList<String>> generateSSRsToCancelInbound()
    {
        HashMap<Integer, ArrayList<String>> totalSSRsToCancel = new HashMap<>();
        BKGArrayOfPaxSSR bookingSSRs = ((BKGSegment) ((BKGJourney) BookingManager.getInstance().getBooking().Journeys.get(1)).Segments.get(0)).PaxSSRs;

        for (int passengerNum = 0; passengerNum < passengersSizeIgnoringInfants(); passengerNum++)
        {
            ArrayList<String> ssrsToCancel = new ArrayList<>();
            ArrayList<String> bookedSSRs = getBookedSSRsForPassenger(bookingSSRs, passengerNum);
            ArrayList<String> selectedSSRs = getSelectedSSRsForPassengerInbound(passengerNum);

            for (String bookedSSRCode : bookedSSRs)
            {
                if (selectedSSRs.contains(bookedSSRCode))
                {
                    Log.i("MF::PassengerDetails", "SSR is still selected");
                }
                else
                {
                    if (!bookedSSRCode.equals("INFT"))
                    {
                        Log.i("MF::PassengerDetails", "SSR has been unselected from booking");
                        ssrsToCancel.add(bookedSSRCode);
                    }
                }
            }

            if (ssrsToCancel.size() > 0)
            {
                totalSSRsToCancel.put(passengerNum, ssrsToCancel);
            }
            else
            {
                Log.i("MF::PassengerDetails", "No SSRs to cancel INBOUND for Passenger: " + passengerNum);
            }
        }

        return totalSSRsToCancel;
    }

    /**
     * The selections are read from the stored BookingManager data, not from the fragment fields. A
     * passenger's choices only count once they have been saved there. An empty bag code means no
     * bags and adds no entry.
     */
    private ArrayList<String> getSelectedSSRsForPassengerOutbound(int passengerNum)
    {
        ArrayList<String> selectedSSRs = new ArrayList<>();
        ManageFlightBaggage baggageData = BookingManager.getInstance().getManageFlightBaggageData(passengerNum);

        if (!baggageData.getBagsOutbound().equals(""))
        {
            selectedSSRs.add(baggageData.getBagsOutbound());
        }
        for (String sportsEquipmentSSR : baggageData.getSportsEquipmentOutbound())
        {
            selectedSSRs.add(sportsEquipmentSSR);
        }
        return selectedSSRs;
    }

    private ArrayList<String> getSelectedSSRsForPassengerInbound(int passengerNum)
    {
        ArrayList<String> selectedSSRs = new ArrayList<>();
        ManageFlightBaggage baggageData = BookingManager.getInstance().getManageFlightBaggageData(passengerNum);

        if (!baggageData.getBagsInbound().equals(""))
        {
            selectedSSRs.add(baggageData.getBagsInbound());
        }
        for (String sportsEquipmentSSR : baggageData.getSportsEquipmentInbound())
        {
            selectedSSRs.add(sportsEquipmentSSR);
        }
        return selectedSSRs;
    }

    /**
     * PassengerNumber is compared with the loop index. That index runs from 0 over the passengers,
     * not counting infants.
     */
    private ArrayList<String> getBookedSSRsForPassenger(BKGArrayOfPaxSSR bookingSSRs, int passengerNum)
    {
        ArrayList<String> bookedSSRs = new ArrayList<>();

        for (BKGPaxSSR ssr : bookingSSRs)
        {
            if (ssr.PassengerNumber.intValue() == passengerNum)
            {
                bookedSSRs.add(ssr.SSRCode);
            }
        }
        return bookedSSRs;
    }
}
