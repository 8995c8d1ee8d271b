package com.selmera.mconcierge.fragments;
import android.view.View;
import com.selmera.mconcierge.utils.Log;
import java.util.ArrayList;

/**
 * Manage-flight version of the passenger details screen. Each bag option may be selected only if
 * it is not a downgrade from the bag already paid for on that leg. Sports equipment already paid
 * for cannot be changed. Every handler first checks whether the passenger is checked in, then
 * whether the flight is closed, and only then looks at what was paid.
 */
public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment {
    /**
     * When true, every outbound (or, for the next flag, inbound) handler shows the checked-in
     * dialog and changes nothing. This test comes before the flight-closed test, so a passenger
     * who is checked in on a closed flight sees the checked-in dialog.
     */
    private boolean isCheckedInOutbound = false;
    private boolean isCheckedInInbound = false;
    /**
     * When true for a leg, that leg's handlers show the flight-closed dialog instead of changing
     * anything.
     */
    private boolean isFlightClosedOutbound = false;
    private boolean isFlightClosedInbound = false;

    /**
     * Code of the outbound bag already paid for, with "" meaning none. Codes run from X-Small
     * 1B20, Small 1B23, Medium 1B26 up to Large 2B40. It must not be null when a handler runs,
     * because a Java switch on a null String throws NullPointerException.
     */
    private String paidBaggageOut;
    /**
     * Inbound counterpart of paidBaggageOut, with the same codes. It must also be non-null, with
     * "" meaning nothing paid.
     */
    private String paidBaggageBack;

    /**
     * Tags of the outbound sports equipment already paid for, matched with String equality. It
     * must be non-null before the ski handler runs.
     */
    private ArrayList<String> paidSportsEquipmentOut;

    /**
     * Medium outbound bag (1B26). A paid 1B20 or 1B23 is an upgrade and goes through. No paid bag
     * goes through. Any other paid code, such as 2B40, is a downgrade: it shows the no-refund
     * error and puts selectedBaggageOut back to its value before the click. selectedBaggageOut is
     * overwritten before the switch, so the case tests compare against the new choice.
     */
    @Override
    protected void mediumBagOutOnClickListener() {
        mediumBagOut.setOnClickListener(new View.OnClickListener() {

            // currentSelected is read by equals() in the 1B26 case, so selectedBaggageOut must be
            // non-null. The view tag passed to the update and sell calls must be set, or
            // toString() throws.
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInOutbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedOutbound) {

                        /* Save the current selected SSR so it can be restored if the selection is refused */
                        String currentSelected = selectedBaggageOut;

                        /* User has selected Medium Bag 1B26 Baggage SSR */
                        selectedBaggageOut = "1B26";

                        /* Check if there is an SSR that the User has paid for */
                        switch(paidBaggageOut) {

                            /* CASE #1 - no SSR has been paid for */
                            case "": {
                                /* Update Data Variables */
                                updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                /* Sell Baggage SSR */
                                generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                break;
                            }

                            /* CASE #2 - user has paid for X-Small Bag already */
                            case "1B20": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B20 == 1B20) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    // selectedBaggageOut was just set to 1B26, so with 1B20 (or
                                    // 1B23 below) paid this test is false. The update and sell in
                                    // the else branch run.
                                    Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                }
                                break;
                            }

                            /* CASE #3 - user has paid for Small Bag already */
                            case "1B23": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B23 == 1B23) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B23 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                }
                                break;
                            }

                            /* CASE #4 - user has paid for Medium Bag already */
                            case "1B26": {
                                /* Check if the previously selected SSR is the newly selected one (i.e. Medium Bag re-selected) */
                                if (currentSelected.equals(selectedBaggageOut)) {
                                    /* Check if the selected SSR is the same as the paid SSR (i.e. 1B26 == 1B26) */
                                    if (selectedBaggageOut.equals(paidBaggageOut)) {
                                        // Reached when Medium is clicked while already selected
                                        // and already paid. Both branches update and sell 1B26
                                        // again, so the same SSR is re-sent rather than skipped,
                                        // whatever the log line says.
                                        Log.i("MF::PassengerDetails", "User has already selected 1B26 SSR (Do Nothing)");

                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                    } else {
                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(mediumBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(mediumBagOut.getTag().toString());
                                    }
                                } else {
                                    // Reached when 1B26 is paid but another option was selected
                                    // before this click. Nothing is updated or sold, and
                                    // selectedBaggageOut stays at 1B26; it is not restored.
                                    Log.i("MF::PassengerDetails", "User has already selected 1B26 SSR (Do Nothing)");
                                }
                                break;
                            }

                            /* CASE #5 - user has paid for a different SSR than the one they're trying to select i.e. paid = 2B40 but selected 1B26 -> show error message */
                            default: {
                                /* Show the no refund error message */
                                showNoRefundErrorBag();

                                /* Restore the previously selected SSR */
                                selectedBaggageOut = currentSelected;
                            }
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    /**
     * Large outbound bag (2B40), the top of the range. Every known lower paid code (1B20, 1B23,
     * 1B26) allows the upgrade, as does no paid bag. Only an unrecognised paid code shows the
     * no-refund error and restores the earlier selection.
     */
    @Override
    protected void largeBagOutOnClickListener() {
        largeBagOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInOutbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedOutbound) {

                        /* Save the current selected SSR so it can be restored if the selection is refused */
                        String currentSelected = selectedBaggageOut;

                        /* User has selected Large Bag 2B40 Baggage SSR */
                        selectedBaggageOut = "2B40";

                        /* Check if there is an SSR that the User has paid for */
                        switch(paidBaggageOut) {

                            /* CASE #1 - no SSR has been paid for */
                            case "": {
                                /* Update Data Variables */
                                updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                /* Sell Baggage SSR */
                                generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                break;
                            }

                            /* CASE #2 - user has paid for X-Small Bag already */
                            case "1B20": {
                            /* Check if the selected SSR is the same as the paid SSR (i.e. 1B20 == 1B20) */
                            if (selectedBaggageOut.equals(paidBaggageOut)) {
                                // selectedBaggageOut is 2B40 at this point, so with 1B20, 1B23 or
                                // 1B26 paid these equality tests are false. Each of those cases
                                // reaches the update and sell.
                                Log.i("MF::PassengerDetails", "User has already selected 1B20 SSR (Do Nothing)");
                            } else {
                                /* Update Data Variables */
                                updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                /* Sell Baggage SSR */
                                generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                            }
                            break;
                        }

                            /* CASE #3 - user has paid for Small bag already */
                            case "1B23": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B23 == 1B23) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B23 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                }
                                break;
                            }
                            /* CASE #4 - user has paid for Medium Bag already */
                            case "1B26": {
                                /* Check if the selected SSR is the same as the paid SSR (i.e. 1B26 == 1B26) */
                                if (selectedBaggageOut.equals(paidBaggageOut)) {
                                    Log.i("MF::PassengerDetails", "User has already selected 1B26 SSR (Do Nothing)");
                                } else {
                                    /* Update Data Variables */
                                    updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                    /* Sell Baggage SSR */
                                    generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                }
                                break;
                            }

                            /* CASE #5 - user has paid for 2B40 Bag already */
                            case "2B40": {
                                /* Check if the previously selected SSR is the newly selected one (i.e. Large Bag re-selected) */
                                if (currentSelected.equals(selectedBaggageOut)) {
                                    /* Check if the selected SSR is the same as the paid SSR (i.e. 2B40 == 2B40) */
                                    if (selectedBaggageOut.equals(paidBaggageOut)) {
                                        // Large clicked again while already selected and paid.
                                        // Both branches update and sell 2B40 again.
                                        Log.i("MF::PassengerDetails", "User has already selected 2B40 SSR (Do Nothing)");

                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                    } else {
                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick(largeBagOut.getTag().toString());

                                        /* Sell Baggage SSR */
                                        generateBaggageSSRSellOutClick(largeBagOut.getTag().toString());
                                    }
                                } else {
                                    // 2B40 is paid but a different option was selected before.
                                    // Nothing is sold, and selectedBaggageOut is left at 2B40.
                                    Log.i("MF::PassengerDetails", "User has already selected 2B40 SSR (Do Nothing)");
                                }
                                break;
                            }

                            /* CASE #6 - user has paid for an SSR not handled above -> show error message */
                            default: {
                                /* Show the no refund error message */
                                showNoRefundErrorBag();

                                /* Restore the previously selected SSR */
                                selectedBaggageOut = currentSelected;
                            }
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    /**
     * No-bag outbound option, stored as "". It is allowed only when nothing is paid. Any paid code
     * counts as a refund request: it shows the error and restores the earlier selection.
     */
    @Override
    protected void noBagOutOnClickListener() {
        noBagOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInOutbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedOutbound) {

                        /* Save the current selected SSR so it can be restored if the selection is refused */
                        String currentSelected = selectedBaggageOut;

                        /* User has selected No Bags Option */
                        selectedBaggageOut = "";

                        /* Check if there is an SSR that the User has paid for */
                        switch(paidBaggageOut) {

                            /* CASE #1 - no SSR has been paid for */
                            case "": {
                                /* Check if the previously selected SSR is the newly selected one (i.e. No Bags re-selected) */
                                if (currentSelected.equals(selectedBaggageOut)) {
                                    /* Check if the selected SSR is the same as the paid SSR (i.e. "" == "") */
                                    if (selectedBaggageOut.equals(paidBaggageOut)) {
                                        // No Bags clicked while already selected with nothing
                                        // paid. The update and sell run again with "", because
                                        // both branches are the same.
                                        Log.i("MF::PassengerDetails", "User has already selected NO BAGS (Do Nothing)");

                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick("");

                                        /* Sell "" Baggage SSR */
                                        generateBaggageSSRSellOutClick("");
                                    } else {
                                        /* Update Data Variables */
                                        updatedDataVariablesLuggageOutClick("");

                                        /* Sell "" Baggage SSR */
                                        generateBaggageSSRSellOutClick("");
                                    }
                                } else {
                                    // Switching from an unpaid bag to No Bags. selectedBaggageOut
                                    // is now "", but neither the update nor the sell call runs, so
                                    // only the field changes.
                                    Log.i("MF::PassengerDetails", "User has already selected NO BAGS (Do Nothing)");
                                }
                                break;
                            }

                            /* CASE #2 - user has paid for an SSR but is trying to select NO BAG -> show error message */
                            default: {
                                /* Show the no refund error message */
                                showNoRefundErrorBag();

                                /* Restore the previously selected SSR */
                                selectedBaggageOut = currentSelected;
                            }
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    /**
     * X-Small inbound bag. It goes through with nothing paid or with 1B20 paid, and any larger
     * paid code is refused. The inbound handlers keep no selected-bag field here, so there is
     * nothing to save or restore. Only the sell call runs, with no separate data-variable update
     * as on the outbound side.
     */
    @Override
    protected void xSmallBagBackOnClickListener() {
        xSmallBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInInbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedInbound) {

                        /* Ensure this is a RETURN flight */
                        if (isReturn) {
                            /* Check if there is an SSR that the User has paid for */
                            switch(paidBaggageBack) {

                                /* There is no SSR Paid - user can select X-Small Bag SSR */
                                case "": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(xSmallBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for X-Small Bag SSR - user can re-select X-Small Bag SSR */
                                case "1B20": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(xSmallBagBack.getTag().toString());
                                    break;
                                }

                                /* There is a different SSR paid for than the one selected -> display error message*/
                                default: {
                                    // Covers every paid code above 1B20 and any unknown code. The
                                    // error is shown, and no sell or state change happens.
                                    showNoRefundErrorBag();
                                }
                            }
                        } else {
                            // One-way bookings only log here. The user sees no dialog, and nothing
                            // is sold.
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    /**
     * Small inbound bag. It is allowed with nothing paid, 1B20 or 1B23. A paid 1B26, 2B40 or
     * unknown code is refused.
     */
    @Override
    protected void smallBagBackOnClickListener() {
        smallBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInInbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedInbound) {

                        /* Ensure this is a RETURN flight */
                        if (isReturn) {
                            /* Check if there is an SSR that the User has paid for */
                            switch(paidBaggageBack) {

                                /* There is no SSR Paid - user can select Small Bag SSR */
                                case "": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(smallBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for X-Small Bag SSR - user can select Small Bag SSR */
                                case "1B20": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(smallBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for Small Bag SSR - user can re-select Small Bag SSR */
                                case "1B23": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(smallBagBack.getTag().toString());
                                    break;
                                }

                                /* There is a different SSR paid for than the one selected -> display error message*/
                                default: {
                                    // A paid code above Small, or an unknown one, ends here with
                                    // only the no-refund error.
                                    showNoRefundErrorBag();
                                }
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    /**
     * Medium inbound bag. It is allowed with nothing paid or any of 1B20, 1B23 or 1B26. A paid
     * 2B40 or unknown code is refused.
     */
    @Override
    protected void mediumBagBackOnClickListener() {
        mediumBagBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /* Check if the User is currently checked in or not */
                if (!isCheckedInInbound) {

                    /* Check if the flight is now closed or not */
                    if (!isFlightClosedInbound) {

                        /* Ensure this is a RETURN flight */
                        if (isReturn) {
                            /* Check if there is an SSR that the User has paid for */
                            switch(paidBaggageBack) {

                                /* There is no SSR Paid - user can select Medium Bag SSR */
                                case "": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for X-Small Bag SSR - user can select Medium Bag SSR */
                                case "1B20": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for Small Bag SSR - user can select Medium Bag SSR */
                                case "1B23": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* User has Paid for Medium Bag SSR - user can re-select Medium Bag SSR */
                                case "1B26": {
                                    /* Sell Baggage SSR Back */
                                    generateBaggageSSRSellBackClick(mediumBagBack.getTag().toString());
                                    break;
                                }

                                /* There is a different SSR paid for than the one selected -> display error message*/
                                default: {
                                    // Reached for a paid 2B40 or an unrecognised code. Only the
                                    // error is shown.
                                    showNoRefundErrorBag();
                                }
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                        }
                    } else {

                        /* The flight is closed - show the flight closed dialog */
                        displayFlightClosedDialog();
                    }
                } else {
                    /* If the User is already checked in, they won't be able to change their SSRs */
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    /**
     * Large inbound bag. Every known paid code is an equal or lower bag, so all of them allow the
     * sale. Only nothing-paid and the four listed codes sell.
     */
    @Override
    protected void largeBagBackOnClickListener() {
        largeBagBack.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                /* Check if the User is currently checked in or not */
                                                if (!isCheckedInInbound) {

                                                    /* Check if the flight is now closed or not */
                                                    if (!isFlightClosedInbound) {

                                                        /* Ensure this is a RETURN flight */
                                                        if (isReturn) {
                                                            /* Check if there is an SSR that the User has paid for */
                                                            switch (paidBaggageBack) {

                                                                /* There is no SSR Paid - user can select Large Bag SSR */
                                                                case "": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for X-Small Bag SSR - user can select Large Bag SSR */
                                                                case "1B20": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for Small Bag SSR - user can select Large Bag SSR */
                                                                case "1B23": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for Medium Bag SSR - user can select Large Bag SSR */
                                                                case "1B26": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                /* User has Paid for Large Bag SSR - user can re-select Large Bag SSR */
                                                                case "2B40": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick(largeBagBack.getTag().toString());
                                                                    break;
                                                                }

                                                                    /* There is a different SSR paid for than the one selected -> display error message*/
                                                                default: {
                                                                    // Only a paid code outside the four known ones
                                                                    // reaches this error.
                                                                    showNoRefundErrorBag();
                                                                }
                                                            }
                                                        } else {
                                                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                                                        }
                                                    } else {

                                                        /* The flight is closed - show the flight closed dialog */
                                                        displayFlightClosedDialog();
                                                    }
                                                } else {
                                                    /* If the User is already checked in, they won't be able to change their SSRs */
                                                    displayNoChangesDialogForCheckedInPassenger();
                                                }
                                            }
                                        });
    }

    /**
     * No-bag inbound option. It is allowed only when paidBaggageBack is "". Any paid bag would be
     * a refund and is refused.
     */
    @Override
    protected void noBagBackOnClickListener() {
        noBagBack.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                /* Check if the User is currently checked in or not */
                                                if (!isCheckedInInbound) {

                                                    /* Check if the flight is now closed or not */
                                                    if (!isFlightClosedInbound) {

                                                        /* Ensure this is a RETURN flight */
                                                        if (isReturn) {
                                                            /* Check if there is an SSR that the User has paid for */
                                                            switch (paidBaggageBack) {

                                                                /* There is no SSR Paid - user can select No Bags */
                                                                case "": {
                                                                    /* Sell Baggage SSR Back */
                                                                    generateBaggageSSRSellBackClick("");
                                                                    // Sells "" for the inbound leg, the same value the
                                                                    // outbound no-bag handler passes.
                                                                    break;
                                                                }

                                                                /* There is an SSR paid for -> display error message*/
                                                                default: {
                                                                    showNoRefundErrorBag();
                                                                }
                                                            }
                                                        } else {
                                                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access baggage back.");
                                                        }
                                                    } else {

                                                        /* The flight is closed - show the flight closed dialog */
                                                        displayFlightClosedDialog();
                                                    }
                                                } else {
                                                    /* If the User is already checked in, they won't be able to change their SSRs */
                                                    displayNoChangesDialogForCheckedInPassenger();
                                                }
                                            }
                                        });
    }

    /**
     * Outbound ski equipment. Items already paid for cannot be removed. Otherwise the selection is
     * toggled through sportsEquipmentOutClickManageFlight, then the total is recalculated, and
     * then the extras map is rebuilt, in that order.
     */
    @Override
    protected void skiOutOnClickListener() {
        skiOut.setOnClickListener(new View.OnClickListener() {
                                        // Same gate order as the bag handlers: checked in first,
                                        // then closed. The paid check matches the skiEquipOut tag
                                        // against paidSportsEquipmentOut, and that same tag is
                                        // what gets passed on, so the tag must be set or
                                        // toString() throws.
                                        @Override
                                        public void onClick(View v) {
                                            /* Check if the User is currently checked in or not */
                                            if (!isCheckedInOutbound) {

                                                /* Check if the flight is now closed or not */
                                                if (!isFlightClosedOutbound) {

                                                    /* Check if this is a sports equipment that has already been paid for */
                                                    if (paidSportsEquipmentOut.contains(skiEquipOut.getTag().toString())) {
                                                        /* The User has already paid for this sports equipment, so it cannot be changed */
                                                        showNoRefundErrorSportsEquipment();
                                                    } else {

                                                        /* Update Data Variables */
                                                        sportsEquipmentOutClickManageFlight(skiEquipOut.getTag().toString());

                                                        /* Update Extras Total */
                                                        calculateSportsEquipmentTotalForManageFlights();

                                                        /* Generate Extras HashMap */
                                                        generateExtrasHashMap();
                                                    }
                                                } else {

                                                    /* The flight is closed - show the flight closed dialog */
                                                    displayFlightClosedDialog();
                                                }
                                            } else {
                                                /* If the User is already checked in, they won't be able to change their SSRs */
                                                displayNoChangesDialogForCheckedInPassenger();
                                            }
                                        }
                                    });
    }

}
