package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxSSR;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPaxSSR;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.ClearDialog;
import java.util.ArrayList;
import java.util.HashMap;

public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment {

    private Activity activity;

    // Baggage
    private String paidBaggageOut;
    private String paidBaggageBack;
    private ArrayList<String> paidSSRSOutbound;
    private ArrayList<String> paidSSRSInbound;

    // Sports equipment
    private ArrayList<String> paidSportsEquipmentOut;
    private ArrayList<String> paidSportsEquipmentBack;

    // Baggage and Sports Equipment codes.
    private static final String[] baggageSSRS = {"1B20", "1B23", "1B26", "2B40"};
    /**
     * baggageSSRS is ordered from smallest to largest. The paid-booking loop lets later codes
     * overwrite earlier ones, and the inbound check below accepts a paid inbound code only if it
     * is not after the chosen one. Reordering it changes both.
     */
    private static final String[] sportsEquipmentSSRS = {"SKIS", "GOLF", "SPEQ"};

    /**
     * Initialise variable defaults.
     */
    private void initialiseDataVariables() {

        // Journeys index 0 is read as outbound and index 1 as inbound. Only the first segment of
        // each is read, so SSRs on any later segment are not counted as paid.
        BKGBooking booking = BookingManager.getInstance().getManageFlightBooking();

        // The paid lists must be built before initialiseVariablesFromPaidBooking, which only reads
        // them.
        paidSSRSOutbound = generatePaidSSRS(((BKGSegment) ((BKGJourney) booking.Journeys.get(0)).Segments.get(0)).PaxSSRs);

        // initialise inbound
        if (isReturn) {
            // For one-way bookings paidSSRSInbound is never assigned here. Only the return
            // branches read it.
            paidSSRSInbound = generatePaidSSRS(((BKGSegment) ((BKGJourney) booking.Journeys.get(1)).Segments.get(0)).PaxSSRs);
        }

        // Must run before both branches below. The paid-booking path adds to the lists created
        // here. The one-way restore path sets no inbound fields, so they keep these defaults.
        initialiseDefaultVariables();

        // Check if Baggage data has already been populated on a previous slide.
        if (BookingManager.getInstance().getManageFlightBaggageData().size() > position) {
            // The baggage data list is indexed by passenger position. Restoring from it keeps
            // edits made before leaving this slide instead of resetting them to what the booking
            // paid for.
            ManageFlightBaggage manageFlightBaggage = (ManageFlightBaggage) BookingManager.getInstance().getManageFlightBaggageData().get(position);
            initialiseVariableFromBaggageData(manageFlightBaggage);
        } else {
            initialiseVariablesFromPaidBooking();
        }
    }

    /**
     * Collects every SSR code booked for the passenger whose number equals position, duplicates
     * included. Returns an empty list when that passenger has none.
     */
    private ArrayList<String> generatePaidSSRS(BKGArrayOfPaxSSR paxSSRs) {

        ArrayList<String> paidSSRS = new ArrayList<>();

        for (BKGPaxSSR ssr : paxSSRs) {
            if (ssr.PassengerNumber.intValue() == position) {
                paidSSRS.add(ssr.SSRCode);
            }
        }

        return paidSSRS;
    }

    /**
     * "" is the no-bag marker throughout. Sports stays collapsed until paid equipment is found.
     */
    private void initialiseDefaultVariables() {

        mBaggageExpanded = true;
        mSportsExpanded = false;

        prevSelectedBaggageOut = "";
        prevSelectedBaggageBack = "";
        selectedBaggageOut = "";
        paidBaggageOut = "";
        selectedBaggageBack = "";
        paidBaggageBack = "";


        sportsEquipmentOut = new ArrayList<>();
        paidSportsEquipmentOut = new ArrayList<>();
        sportsEquipmentBack = new ArrayList<>();
        paidSportsEquipmentBack = new ArrayList<>();

        ssrAmountsOutbound = new HashMap<>();
        ssrAmountsInbound = new HashMap<>();

    }

    private void initialiseVariableFromBaggageData(ManageFlightBaggage manageFlightBaggage) {
        // Use BookingManager Baggage Data to set the selectedBaggage array.
        if (isReturn) {
            selectedBaggageOut = manageFlightBaggage.getBagsOutbound();
            selectedBaggageBack = manageFlightBaggage.getBagsInbound();
            paidBaggageOut = manageFlightBaggage.getPaidBagsOutbound();
            paidBaggageBack = manageFlightBaggage.getPaidBagsInbound();
            // Linked when both legs hold the same code, including both "".
            mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);
            sportsEquipmentOut = manageFlightBaggage.getSportsEquipmentOutbound();
            sportsEquipmentBack = manageFlightBaggage.getSportsEquipmentInbound();
            paidSportsEquipmentOut = manageFlightBaggage.getPaidSportsEquipmentOutbound();
            paidSportsEquipmentBack = manageFlightBaggage.getPaidSportsEquipmentInbound();
        } else {
            // A one-way trip is always linked, so outbound clicks never take the unlinked path.
            mBaggageLinked = true;
            selectedBaggageOut = manageFlightBaggage.getBagsOutbound();
            paidBaggageOut = manageFlightBaggage.getPaidBagsOutbound();
            sportsEquipmentOut = manageFlightBaggage.getSportsEquipmentOutbound();
            paidSportsEquipmentOut = manageFlightBaggage.getPaidSportsEquipmentOutbound();
        }
    }

    private void initialiseVariablesFromPaidBooking() {

        // Return trip: a code paid on both legs sets both legs, keeps them linked and ends the
        // loop. Otherwise each later code overwrites the leg that holds it, so the largest paid
        // code per leg wins. Example: outbound 1B20, inbound 1B26 gives out 1B20, back 1B26,
        // unlinked.
        if (isReturn) {
            for (String ssr : baggageSSRS) {

                if (paidSSRSOutbound.contains(ssr)) {
                    if (paidSSRSInbound.contains(ssr)) {
                        mBaggageLinked = true;
                        selectedBaggageOut = ssr;
                        selectedBaggageBack = ssr;
                        paidBaggageOut = ssr;
                        paidBaggageBack = ssr;
                        break;
                    }
                }

                // Check whether any baggage has been paid on either leg.
                boolean hasPaidBaggage = false;
                // The result does not depend on ssr, so it is the same on every pass. With no paid
                // baggage on either leg, the loop ends on its first pass with both legs left at
                // "".
                for (String ssrCode : baggageSSRS) {
                    if (paidSSRSOutbound.contains(ssrCode)) hasPaidBaggage = true;
                    if (paidSSRSInbound.contains(ssrCode)) hasPaidBaggage = true;
                }

                if (!hasPaidBaggage) {
                    // No paid baggage on either leg - keep linked and exit the loop.
                    mBaggageLinked = true;
                    break;
                }

                // The legs carry different baggage, so the link is broken.
                mBaggageLinked = false;

                // Check if Outbound Leg includes this baggageSSR.
                if (paidSSRSOutbound.contains(ssr)) {
                    selectedBaggageOut = ssr;
                    paidBaggageOut = ssr;
                }
                // Check if Inbound Leg includes this baggageSSR.
                else if (paidSSRSInbound.contains(ssr)) {
                    selectedBaggageBack = ssr;
                    paidBaggageBack = ssr;
                }
            }

            // Add any sports equipment paid on either leg.
            for (String equipment : sportsEquipmentSSRS) {
                // Each code is added at most once per leg, even if it was booked more than once,
                // because the loop runs over sportsEquipmentSSRS rather than the paid list.
                if (paidSSRSOutbound.contains(equipment) || paidSSRSInbound.contains(equipment)) {

                    // Expand the sports equipment view.
                    mSportsExpanded = true;

                    if (paidSSRSOutbound.contains(equipment)) {
                        sportsEquipmentOut.add(equipment);
                        paidSportsEquipmentOut.add(equipment);
                    }

                    if (paidSSRSInbound.contains(equipment)) {
                        sportsEquipmentBack.add(equipment);
                        paidSportsEquipmentBack.add(equipment);
                    }
                }
            }
        } else {
            mBaggageLinked = true;

            // One-way: the last paid code in baggageSSRS order wins. Example: paid 1B20 and 1B26
            // gives 1B26.
            for (String ssr : baggageSSRS) {
                if (paidSSRSOutbound.contains(ssr)) {
                    selectedBaggageOut = ssr;
                    paidBaggageOut = ssr;
                }
            }

            // Add any SSRS currently paid.
            for (String equipment : sportsEquipmentSSRS) {
                if (paidSSRSOutbound.contains(equipment)) {

                    // Expand the sports equipment view.
                    mSportsExpanded = true;

                    sportsEquipmentOut.add(equipment);
                    paidSportsEquipmentOut.add(equipment);
                }
            }
        }
    }

    /**
     * Shows error in the event that user tries to downgrade baggage.
     */
    private void showNoRefundErrorBag() {
        // Only logs and shows the dialog; the selection itself is not changed here.
        Log.e("MF::PassengerDetails", "User cannot reduce booking price, can only add to it.");
        String error = getResources().getString(R.string.unable_to_downgrade_bag);
        displayErrorDialog(error);
    }

    /**
     * Shows error in the event that user tries to downgrade sports equipment.
     */
    private void showNoRefundErrorSportsEquipment() {
        Log.e("MF::PassengerDetails", "User cannot reduce booking price, can only add to it.");
        String error = getResources().getString(R.string.unable_to_downgrade_equip);
        displayErrorDialog(error);
    }

    private void displayErrorDialog(String error) {
        final ClearDialog dialog = new ClearDialog(activity);
        // Not cancelable, so back and outside taps do not close it; the button is the only way
        // out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_info);
        dialog.show();

        TextView content = (TextView) dialog.findViewById(R.id.content);
        Button btn = (Button) dialog.findViewById(R.id.btn_positive);

        content.setText(error);
        // activity backs both the dialog and this text, so it must be set before any error dialog
        // is shown.
        btn.setText(activity.getString(R.string.got_it));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("MF::PassengerDetails", "User clicked GOT IT");
                dialog.dismiss();
            }
        });
    }

    /**
     * Updates the data variables when the outbound luggagessr buttons are clicked.
     *
     * @param ssr - the luggagessr code
     */
    private void updatedDataVariablesLuggageOutClick(String ssr) {
        // Update booking variables.
        mBaggageLinked = selectedBaggageOut.equals(selectedBaggageBack);

        // The link is recomputed from the current selections before the click is applied. Example:
        // out 1B23, back 1B23, click 1B26 gives both 1B26. Out 1B20, back 1B26, click 1B26 changes
        // only out; the legs are then equal, so the next click moves both.
        if (mBaggageLinked) {
            selectedBaggageOut = ssr;
            selectedBaggageBack = ssr;
        } else {
            selectedBaggageOut = ssr;
        }
    }

    /**
     * Sets the appropriate views to selected.
     *
     * @param ssr - the baggage SSR code.
     */
    private void generateBaggageSSRSellOutClick(String ssr) {

        // Generate appropriate views based on baggage SSR code.  Reset previous selection to default.
        resetLuggageAll();
        resetOutboundTagViews();
        resetInboundTagViews();

        // Fetch views for view manipulation and boolean values to send to setLuggageSelected method. Fetch from paidBaggage
        // if the SSR code is not one of the known baggage codes.
        ImageView bagOut;
        TextView amountOut;
        boolean isTwoItemsOut;
        boolean isNoBagsOut;
        ImageView bagBack;
        TextView amountBack;
        boolean isTwoItemsBack;
        boolean isNoBagsBack;

        // Known codes take the outbound views directly. Inbound views mirror the same size when
        // linked, or follow selectedBaggageBack when not.
        switch (ssr) {
            case "":
                bagOut = noBagOut;
                amountOut = noneTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = true;

                if (mBaggageLinked) {
                    bagBack = noBagBack;
                    amountBack = noneTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = true;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "1B20":
                bagOut = xSmallBagOut;
                amountOut = xSmallTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = xSmallBagBack;
                    amountBack = xSmallTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "1B23":
                bagOut = smallBagOut;
                amountOut = smallTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = smallBagBack;
                    amountBack = smallTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "1B26":
                bagOut = mediumBagOut;
                amountOut = mediumTagOut;
                isTwoItemsOut = false;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = mediumBagBack;
                    amountBack = mediumTagBack;
                    isTwoItemsBack = false;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            case "2B40":
                bagOut = largeBagOut;
                amountOut = largeTagOut;
                isTwoItemsOut = true;
                isNoBagsOut = false;

                if (mBaggageLinked) {
                    bagBack = largeBagBack;
                    amountBack = largeTagBack;
                    isTwoItemsBack = true;
                    isNoBagsBack = false;
                } else {
                    bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                    amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                    isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                    isNoBagsBack = fetchIsNoBags(selectedBaggageBack);
                }
                break;

            default:
                // Any other code shows the paid selection on both legs.
                bagOut = fetchImageViewForSSR(paidBaggageOut, true);
                amountOut = fetchTextViewForSSR(paidBaggageOut, true);
                isTwoItemsOut = fetchIsTwoBags(paidBaggageOut);
                isNoBagsOut = fetchIsNoBags(paidBaggageOut);

                bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                isNoBagsBack = fetchIsNoBags(paidBaggageBack);
                break;
        }

        // If isReturn and Baggage linked, change both Inbound and Outbound views.
        if (isReturn) {
            if (mBaggageLinked) {

                // Update Outbound views.
                setLuggageSelected(bagOut, amountOut, isTwoItemsOut, isNoBagsOut);

                // Do not change the view if the SSR matches the paid inbound baggage.  Else, deal with all possibilities.
                if (paidBaggageBack.equals(ssr)) {
                    // Inbound already paid at this code, so the mirrored views are used.
                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                } else {
                    switch (ssr) {
                        case "":
                            // Choosing no bag moves the inbound leg only if nothing was paid
                            // inbound.
                            if (paidBaggageBack.equals("")) {
                                setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                            } else {

                                // User must be trying to deselect something which has previously been paid for.
                                // Set link to false and reselect previous baggage.
                                mBaggageLinked = false;
                                // Keeps the data on the paid inbound code so it matches the
                                // restored view. Because the link is now false, later outbound
                                // clicks leave the inbound leg alone while the two selections
                                // differ.
                                selectedBaggageBack = paidBaggageBack;

                                bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                // Update Inbound views.
                                setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                            }
                            break;

                        case "1B20":
                            // Only paid inbound codes at or below 1B20 are accepted. Any larger
                            // paid code falls to default and is kept.
                            switch (paidBaggageBack) {
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        case "1B23":
                            switch (paidBaggageBack) {
                                case "1B23":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        case "1B26":
                            switch (paidBaggageBack) {
                                case "1B26":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B23":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        case "2B40":
                            switch (paidBaggageBack) {
                                case "2B40":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B26":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B23":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "1B20":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                case "":
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                                default:
                                    // User must be trying to deselect something which has previously been paid for.
                                    // Set link to false and reselect previous baggage.
                                    mBaggageLinked = false;
                                    selectedBaggageBack = paidBaggageBack;

                                    bagBack = fetchImageViewForSSR(paidBaggageBack, false);
                                    amountBack = fetchTextViewForSSR(paidBaggageBack, false);
                                    isTwoItemsBack = fetchIsTwoBags(paidBaggageBack);
                                    isNoBagsBack = fetchIsNoBags(paidBaggageBack);

                                    // Update Inbound views.
                                    setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                                    break;
                            }
                            break;

                        // Any other SSR code uses the views fetched from the paid baggage.
                        default:
                            // bagBack and the rest here come from paidBaggageBack, set in the
                            // default case above.
                            setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
                            break;
                    }
                }
            } else {
                // Unlinked: the inbound view follows selectedBaggageBack whatever ssr is. This
                // overrides the paid-based inbound views chosen in the default case.
                setLuggageSelected(bagOut, amountOut, isTwoItemsOut, isNoBagsOut);

                bagBack = fetchImageViewForSSR(selectedBaggageBack, false);
                amountBack = fetchTextViewForSSR(selectedBaggageBack, false);
                isTwoItemsBack = fetchIsTwoBags(selectedBaggageBack);
                isNoBagsBack = fetchIsNoBags(selectedBaggageBack);

                setLuggageSelected(bagBack, amountBack, isTwoItemsBack, isNoBagsBack);
            }
        }
        // If not return, update outbound only.
        else {
            setLuggageSelected(bagOut, amountOut, isTwoItemsOut, isNoBagsOut);
        }
        // Runs after the inbound selection may have been reset to the paid code above, so anything
        // these read sees the final selection and link state.
        calculateBaggageTotalForManageFlights();
        generateExtrasHashMap();
    }

    /**
     * Returns the view based on the baggage SSR code.
     *
     * @param ssr - LuggageSSR Code
     * @param outbound - if view is outbound
     * @return the view
     */
    private ImageView fetchImageViewForSSR(String ssr, boolean outbound) {
        ImageView bag;
        // ssr must not be null, since a switch on a null string throws NullPointerException. Any
        // code not listed, including 2B40, maps to the large views.
        switch (ssr) {
            case "1B20":
                if (outbound) {
                    bag = xSmallBagOut;
                } else {
                    bag = xSmallBagBack;
                }
                break;
            case "1B23":
                if (outbound) {
                    bag = smallBagOut;
                } else {
                    bag = smallBagBack;
                }
                break;
            case "1B26":
                if (outbound) {
                    bag = mediumBagOut;
                } else {
                    bag = mediumBagBack;
                }
                break;
            case "":
                if (outbound) {
                    bag = noBagOut;
                } else {
                    bag = noBagBack;
                }
                break;
            default:
                if (outbound) {
                    bag = largeBagOut;
                } else {
                    bag = largeBagBack;
                }
                break;
        }
        return bag;
    }

    /**
     * Returns the view based on the baggage SSR code.
     *
     * @param ssr - LuggageSSR Code
     * @param outbound - if view is outbound
     * @return the view
     */
    private TextView fetchTextViewForSSR(String ssr, boolean outbound) {
        TextView tag;
        // Same mapping as fetchImageViewForSSR: unlisted codes show on the large tag.
        switch (ssr) {
            case "1B20":
                if (outbound) {
                    tag = xSmallTagOut;
                } else {
                    tag = xSmallTagBack;
                }
                break;
            case "1B23":
                if (outbound) {
                    tag = smallTagOut;
                } else {
                    tag = smallTagBack;
                }
                break;
            case "1B26":
                if (outbound) {
                    tag = mediumTagOut;
                } else {
                    tag = mediumTagBack;
                }
                break;
            case "":
                if (outbound) {
                    tag = noneTagOut;
                } else {
                    tag = noneTagBack;
                }
                break;
            default:
                if (outbound) {
                    tag = largeTagOut;
                } else {
                    tag = largeTagBack;
                }
                break;
        }
        return tag;
    }

    /**
     * Returns true if two items of bags.
     *
     * @param ssr - BagSSRs
     * @return true if two items of baggage.
     */
    private boolean fetchIsTwoBags(String ssr) {
        // 2B40 is the only code treated as two items.
        return ssr.equals("2B40");
    }

    /**
     * Returns true if no bags selected.
     *
     * @param ssr - BagSSRs
     * @return true if no baggage selected.
     */
    private boolean fetchIsNoBags(String ssr) {
        // "" means no bag, as set in initialiseDefaultVariables.
        return ssr.equals("");
    }
}
