package com.selmera.mconcierge.fragments;

import android.view.View;
import com.zenrovex.navitaire.booking.BKGArrayOfPayment;
import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGPayment;
import com.selmera.mconcierge.utils.Log;
import java.util.ArrayList;

/**
 * This is the passenger details screen for managing an existing booking. Sports equipment taps are
 * refused for checked-in passengers, closed flights and items already paid for.
 */
public class ManageFlightPassengerDetailsFragment extends ParentPassengerDetailsFragment  {

    private BKGBooking currentBooking;

    /**
     * These hold the tags of sports equipment already paid for, one list per direction. The click
     * handlers read them, so they must be set before any tap.
     */
    private ArrayList<String> paidSportsEquipmentOut;
    private ArrayList<String> paidSportsEquipmentBack;
    /**
     * All flags start false, so every item stays editable until a flag is set.
     */
    private boolean isCheckedInOutbound = false;
    private boolean isCheckedInInbound = false;
    private boolean isFlightClosedOutbound = false;
    private boolean isFlightClosedInbound = false;

    @Override
    protected void golfOutOnClickListener() {
        golfOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check-in is tested before flight closure. So a checked-in passenger on a closed
                // flight sees the checked-in dialog, not the closed-flight one.
                if (!isCheckedInOutbound) {
                    if (!isFlightClosedOutbound) {
                        // Sports equipment already paid for cannot be removed because no refund is
                        // given. The view's tag string is the key matched against the paid list.
                        if(paidSportsEquipmentOut.contains(golfEquipOut.getTag().toString())) {
                            showNoRefundErrorSportsEquipment();
                        } else {
                            sportsEquipmentOutClickManageFlight(golfEquipOut.getTag().toString());
                            // The total and the extras map are rebuilt after every toggle, so both
                            // match the current selection.
                            calculateSportsEquipmentTotalForManageFlights();
                            generateExtrasHashMap();
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void otherOutOnClickListener() {
        otherOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isCheckedInOutbound) {
                    if (!isFlightClosedOutbound) {
                        if(paidSportsEquipmentOut.contains(otherEquipOut.getTag().toString())) {
                            showNoRefundErrorSportsEquipment();
                        } else {
                            sportsEquipmentOutClickManageFlight(otherEquipOut.getTag().toString());
                            calculateSportsEquipmentTotalForManageFlights();
                            generateExtrasHashMap();
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void skiBackOnClickListener() {
        skiBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInInbound) {
                    if (!isFlightClosedInbound) {
                        // Back items can only be changed on a return booking. On a one-way booking
                        // the tap is only logged and nothing else changes.
                        if (isReturn) {
                            if(paidSportsEquipmentBack.contains(skiEquipBack.getTag().toString())) {
                                showNoRefundErrorSportsEquipment();
                            } else {
                                sportsEquipmentBackClickManageFlight(skiEquipBack.getTag().toString());
                                calculateSportsEquipmentTotalForManageFlights();
                                generateExtrasHashMap();
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access Sports Equipment BACK");
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void golfBackOnClickListener() {
        golfBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInInbound) {
                    if (!isFlightClosedInbound) {
                        if (isReturn) {
                            if(paidSportsEquipmentBack.contains(golfEquipBack.getTag().toString())) {
                                showNoRefundErrorSportsEquipment();
                            } else {
                                sportsEquipmentBackClickManageFlight(golfEquipBack.getTag().toString());
                                calculateSportsEquipmentTotalForManageFlights();
                                generateExtrasHashMap();
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access Sports Equipment BACK");
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void otherBackOnClickListener() {
        otherBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedInInbound) {
                    if (!isFlightClosedInbound) {
                        if (isReturn) {
                            if(paidSportsEquipmentBack.contains(otherEquipBack.getTag().toString())) {
                                showNoRefundErrorSportsEquipment();
                            } else {
                                sportsEquipmentBackClickManageFlight(otherEquipBack.getTag().toString());
                                calculateSportsEquipmentTotalForManageFlights();
                                generateExtrasHashMap();
                            }
                        } else {
                            Log.e("MF::PassengerDetails", "This is a ONE-WAY FLIGHT. User should not be able to access Sports Equipment BACK");
                        }
                    } else {
                        displayFlightClosedDialog();
                    }
                } else {
                    displayNoChangesDialogForCheckedInPassenger();
                }
            }
        });
    }

    @Override
    protected void initialiseView(int flowPassengerType) {
        // Type 1 shows the infant baggage section only when an infant travels with the passenger.
        // Type 3 builds the infant layout, and any other type changes nothing.
        switch (flowPassengerType) {
            case 1:
                if (accompanyingInfant) {
                    infantExtraBaggageContainer.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                initialiseInfantLayout();
                break;
            default:
                break;
        }
    }

    @Override
    protected void displayTitlesDialog(String[] titleDialogTitles) {

    }

    /**
     * The currency is taken from the last payment on the booking. At least one payment is needed;
     * with none, the index would be -1.
     */
    public String getCurrencyCodeForManageBooking() {
        BKGArrayOfPayment payments = currentBooking.Payments;
        BKGPayment last = currentBooking.Payments.get(payments.size() - 1);
        String codeForManageBooking = last.CurrencyCode;
        return codeForManageBooking;
    }
    
}
