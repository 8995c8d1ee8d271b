/*
 * Shows one boarding pass. newInstance stores the whole pass list, the position and the layout in
 * the arguments, and onCreateView picks the pass at that position, fills the layout's text fields
 * and draws a small QR code of its barcode content. Tapping the pass image encodes the same
 * content at a larger size and shows it with the passenger name in a dialog. The context and
 * activity given to newInstance are kept only in instance fields, and onCreateView fills them from
 * the attached activity when they are null. Both encoders read mContext for their colors.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.models.BoardingPass;
import com.selmera.mconcierge.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PagerBoardingPassFragment extends Fragment {

    /**
     * Argument keys, written by newInstance and read in onCreateView.
     */
    private static final String BOARDING_PASS_KEY = "boardingPass";
    private static final String LAYOUT_KEY = "layoutResourceID";
    private static final String POSITION_KEY = "position";

    /**
     * Fixed to the UK locale so day and month names come out in English whatever the device
     * language; shared by every instance.
     */
    private static final SimpleDateFormat gateClosesPrevDayDateFormat = new SimpleDateFormat("EEE dd MMM yyyy", Locale.UK);
    /**
     * EEEE gives the full day name on the departure line, while the gate note format above uses
     * the short EEE form.
     */
    private static final SimpleDateFormat departsDateFormat = new SimpleDateFormat("EEEE dd MMM yyyy", Locale.UK);
    /**
     * 24-hour clock with leading zeros, used for both the gate-close and departure times.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);

    /**
     * Set by setContext from newInstance, or from getActivity in onCreateView when still null; not
     * kept when the system re-creates the fragment.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Kept from onCreateView so the click handler can inflate the dialog layout later.
     */
    private LayoutInflater layoutInflater;

    private final static String TAG = "Pager: BoardingPass";

    /**
     * Requested size in pixels; the bitmap takes whatever width and height the returned matrix
     * has.
     */
    private static final int QRcodeWidth = 150;
    private static final int QRcodeHeight = 150;
    private static final int QRcodeWidthLarge = 350;
    private static final int QRcodeHeightLarge = 350;

    public PagerBoardingPassFragment() {

    }

    /**
     * Every page gets the full list and picks its own entry by position, so the list must hold at
     * least position + 1 passes.
     */
    public static PagerBoardingPassFragment newInstance(Activity activity, Context context, int position, ArrayList<BoardingPass> boardingPasses, int layoutResourceId) {

        PagerBoardingPassFragment fragment = new PagerBoardingPassFragment();

        // Add the arguments
        Bundle data = new Bundle();
        data.putInt(LAYOUT_KEY, layoutResourceId);
        data.putInt(POSITION_KEY, position);
        // putParcelableArrayList requires BoardingPass to be Parcelable, and lets a re-created
        // page rebuild its list from the arguments.
        data.putParcelableArrayList(BOARDING_PASS_KEY, boardingPasses);
        fragment.setArguments(data);

        fragment.setContext(activity, context);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layoutInflater = inflater;

        // Get the arguments
        int layoutResourceId = getArguments().getInt(LAYOUT_KEY);
        int position = getArguments().getInt(POSITION_KEY);
        ArrayList<BoardingPass> boardingPasses = getArguments().getParcelableArrayList(BOARDING_PASS_KEY);

        // Inflate the view
        View view;

        BoardingPass passengerBoardingPass = null;

        Activity activity = getActivity();
        // Fills the fields only when setContext left them null, as on a fragment built with the
        // empty constructor.
        if (mActivity == null) {
            mActivity = activity;
        }
        if (mContext == null) {
            mContext = activity;
        }
        // If no activity is attached, or using it throws NullPointerException, the stored activity
        // inflates the layout instead.
        try {
            if (activity != null && isAdded()) {
                view = LayoutInflater.from(activity).inflate(layoutResourceId, null);
            } else {
                view = LayoutInflater.from(mActivity).inflate(layoutResourceId, null);

            }
        } catch (NullPointerException e) {
            view = LayoutInflater.from(mActivity).inflate(layoutResourceId, null);
        }

        // The position must be inside the list or get throws; with no list, the inflated layout is
        // returned unfilled.
        if (boardingPasses != null) {
            passengerBoardingPass = boardingPasses.get(position);
        }

        if (passengerBoardingPass != null) {

            TextView passengerNameText = (TextView) view.findViewById(R.id.boarding_pass_passenger_name);
            passengerNameText.setText(passengerBoardingPass.getDisplayName());

            TextView flightNumberText = (TextView) view.findViewById(R.id.boarding_pass_flight_number);
            flightNumberText.setText(passengerBoardingPass.getFlightNumber());

            TextView ticketCodeText = (TextView) view.findViewById(R.id.boarding_pass_code);
            // Priority boarding shows a fixed resource string; otherwise the field is removed from
            // the layout.
            if(passengerBoardingPass.isPriorityBoarding()) {
                ticketCodeText.setVisibility(View.VISIBLE);
                ticketCodeText.setText(getResources().getString(R.string.boarding_pass_code));
            } else {
                ticketCodeText.setVisibility(View.GONE);
            }

            TextView ticketSequenceNumber = (TextView) view.findViewById(R.id.boarding_pass_sequence_number);
            String sequenceNumber = passengerBoardingPass.getSequenceNumber();
            ticketSequenceNumber.setText(sequenceNumber );

            TextView seatDesignatorText = (TextView) view.findViewById(R.id.seat_designator);
            seatDesignatorText.setText(passengerBoardingPass.getSeatNumber());

            TextView passportNumberText = (TextView) view.findViewById(R.id.passenger_passport_number);
            passportNumberText.setText(passengerBoardingPass.getPassportOrIDCardNumber());

            TextView bookingReferenceText = (TextView) view.findViewById(R.id.boarding_pass_booking_reference);
            bookingReferenceText.setText(passengerBoardingPass.getBookingReference());

            TextView departureDateText = (TextView) view.findViewById(R.id.departure_date);
            departureDateText.setText(departsDateFormat.format(passengerBoardingPass.getDateOfTravel()));

            TextView departureStationCodeText = (TextView) view.findViewById(R.id.departure_station_code);
            departureStationCodeText.setText(passengerBoardingPass.getFromAirportCode());

            TextView departureStationNameText = (TextView) view.findViewById(R.id.departure_station_name);
            departureStationNameText.setText(passengerBoardingPass.getFromAirport());

            TextView departureTerminalText = (TextView) view.findViewById(R.id.departure_terminal);
            // A missing terminal leaves the field empty; the arrival terminal below follows the
            // same rule.
            if(passengerBoardingPass.getFromAirportTerminal() != null) {
                departureTerminalText.setText(passengerBoardingPass.getFromAirportTerminal());
            } else {
                departureTerminalText.setText("");
            }

            TextView arrivalStationCodeText = (TextView) view.findViewById(R.id.arrival_station_code);
            arrivalStationCodeText.setText(passengerBoardingPass.getToAirportCode());

            TextView arrivalStationNameText = (TextView) view.findViewById(R.id.arrival_station_name);
            arrivalStationNameText.setText(passengerBoardingPass.getToAirport());

            TextView arrivalTerminalText = (TextView) view.findViewById(R.id.arrival_terminal);
            if(passengerBoardingPass.getToAirportTerminal() != null) {
                arrivalTerminalText.setText(passengerBoardingPass.getToAirportTerminal());
            } else {
                arrivalTerminalText.setText("");
            }

            TextView gateClosesText = (TextView) view.findViewById(R.id.gate_closes);
            gateClosesText.setText(timeFormat.format(passengerBoardingPass.getDateGateCloses()));

            TextView departureTimeText = (TextView) view.findViewById(R.id.departure_time);
            departureTimeText.setText(timeFormat.format(passengerBoardingPass.getDateFlightDeparts()));

            TextView baggageAllowanceText = (TextView) view.findViewById(R.id.baggage_allowance);
            baggageAllowanceText.setText(passengerBoardingPass.getBaggageAllowance());

            // When this date is present the note shows it and is made visible; when null the note
            // keeps the visibility set in the layout.
            Date gateClosesPrevDayDate = passengerBoardingPass.getGateClosesPrevDayDate();

            if(gateClosesPrevDayDate != null){

                TextView gateClosesNote = (TextView) view.findViewById(R.id.gate_closes_date);
                gateClosesNote.setText(gateClosesPrevDayDateFormat.format(gateClosesPrevDayDate));
                gateClosesNote.setVisibility(View.VISIBLE);

            }

            ImageView qrImage = (ImageView) view.findViewById(R.id.qr_image);
            String qrImageCode = passengerBoardingPass.getBarcodeContent();
            final String displayName = passengerBoardingPass.getDisplayName();

            // A WriterException from the small encoding skips setting both the image and the tap
            // handler. A null bitmap from rejected input clears the image, but the handler is
            // still attached.
            try {
                Bitmap bitmap = TextToImageEncode(qrImageCode);
                qrImage.setImageBitmap(bitmap);

                ImageView boardingPass = (ImageView) view.findViewById(R.id.boarding_pass);
                boardingPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Encoded at tap time, so mContext must still be set then.
                            Bitmap largeBitmap = TextToImageEncodeLarge(qrImageCode);

                            // The dialog is built from mActivity, the activity given at creation
                            // (or the one attached when the view was built, if none was given).
                            Dialog qrDialog = new Dialog(mActivity);
                            // requestFeature has to come before setContentView, or the window
                            // rejects it.
                            qrDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                            qrDialog.setContentView(layoutInflater.inflate(R.layout.dialog_qr, null));
                            // Looked up in the dialog's layout, not the page's.
                            ImageView qrImage = (ImageView) qrDialog.findViewById(R.id.qr_image);
                            qrImage.setImageBitmap(largeBitmap);

                            TextView qrTextView = (TextView) qrDialog.findViewById(R.id.passenger_name);
                            qrTextView.setText(displayName);
                            qrDialog.show();

                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Encodes the text as a QR matrix, then fills a row-major pixel array with black for set
     * modules and white for the rest before copying it into the bitmap. With a matrix 150 wide,
     * module (3, 2) lands at index 2 * 150 + 3 = 303.
     */
    Bitmap TextToImageEncode(String Value) throws WriterException {
        com.google.zxing.common.BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.QR_CODE,
                    QRcodeWidth, QRcodeHeight, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            // Input the writer rejects with IllegalArgumentException yields null instead of a
            // bitmap.
            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {
                try {
                    pixels[offset + x] = bitMatrix.get(x, y) ? ContextCompat.getColor(mContext, R.color.black) : ContextCompat.getColor(mContext, R.color.white);
                } catch (Exception e) {
                    Log.e(TAG, "Unable to find color");
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.parseColor("#000000") : Color.parseColor("#FFFFFF");
                }
            }
        }
        // ARGB_4444 stores 16 bits per pixel, which still holds pure black and white exactly.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Same steps at 350 pixels for the dialog, except that a failing color lookup is not caught
     * here and propagates to the caller.
     */
    Bitmap TextToImageEncodeLarge(String Value) throws WriterException {
        com.google.zxing.common.BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.QR_CODE,
                    QRcodeWidthLarge, QRcodeHeightLarge, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {

                pixels[offset + x] = bitMatrix.get(x, y) ? ContextCompat.getColor(mContext, R.color.black) : ContextCompat.getColor(mContext, R.color.white);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);

        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Sets both fields; newInstance calls this, and onCreateView replaces neither once it is set.
     */
    public void setContext(Activity activity, Context context) {
        mContext = context;
        mActivity = activity;
    }
}
