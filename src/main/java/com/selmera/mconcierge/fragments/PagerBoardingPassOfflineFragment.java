/*
 * Shows one passenger's offline boarding pass as a page of a pager. newInstance puts the pass
 * list, the page position and a layout id into the arguments, and onCreateView reads them back,
 * takes the pass at that position and fills the layout's text views from it. The pass's barcode
 * content is drawn as a 150x150 QR code on the page. Tapping the boarding pass image opens a
 * dialog with a 350x350 code and the passenger name. The activity, context and inflater fields are
 * shared between onCreateView, the click listener and the two encoders, which read mContext for
 * the black and white colours.
 */
package com.selmera.mconcierge.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PagerBoardingPassOfflineFragment extends Fragment {
    private static final String BOARDING_PASS_KEY = "boardingPass";
    private static final String POSITION_KEY = "position";
    private static final String LAYOUT_KEY = "layoutResourceID";
    /**
     * Locale.UK keeps day and month names independent of the device language; "EEE" gives the
     * short day name, "EEEE" the full one, and "HH:mm" a 24-hour time.
     */
    private static final SimpleDateFormat gateClosesPrevDayDateFormat = new SimpleDateFormat("EEE dd MMM yyyy", Locale.UK);
    private static final SimpleDateFormat departsDateFormat = new SimpleDateFormat("EEEE dd MMM yyyy", Locale.UK);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.UK);
    /**
     * mContext and mActivity come from setContext via newInstance; onCreateView fills them from
     * the host activity only when they are still null, as after re-creation.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Kept from onCreateView so the click listener can inflate the dialog layout later.
     */
    private LayoutInflater layoutInflater;
    /**
     * Requested edge lengths in pixels for the writer; the encoders size the bitmap from the
     * returned matrix, not from these values.
     */
    private static final int QRcodeWidth = 150;
    private static final int QRcodeHeight = 150;
    private static final int QRcodeWidthLarge = 350;
    private static final int QRcodeHeightLarge = 350;

    /**
     * The list and position go into the arguments, so they survive re-creation. The activity and
     * context are kept only in fields, so after re-creation both are set again from the host
     * activity.
     */
    public static PagerBoardingPassOfflineFragment newInstance(Activity activity, Context context, int position, ArrayList<BoardingPass> boardingPass, int layoutResourceID) {
        PagerBoardingPassOfflineFragment f = new PagerBoardingPassOfflineFragment();

        Bundle data = new Bundle();
        data.putInt(LAYOUT_KEY, layoutResourceID);
        data.putInt(POSITION_KEY, position);
        // putParcelableArrayList needs BoardingPass to be Parcelable, which lets the list be
        // restored with the fragment's arguments.
        data.putParcelableArrayList(BOARDING_PASS_KEY, boardingPass);
        f.setArguments(data);

        f.setContext(activity, context);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        // Assumes the fragment came from newInstance; if it has no arguments, getArguments()
        // returns null and this line throws.
        final int layoutResourceID = getArguments().getInt(LAYOUT_KEY);
        int position = getArguments().getInt(POSITION_KEY);
        ArrayList<BoardingPass> boardingPasses = getArguments().getParcelableArrayList(BOARDING_PASS_KEY);

        Activity activity = getActivity();
        // The fields are only filled when empty, so values passed to setContext take precedence
        // over getActivity().
        if (mActivity == null) {
            mActivity = activity;
        }
        if (mContext == null) {
            mContext = activity;
        }
        View view = null;
        // When the fragment is attached, the live activity is used for inflation; otherwise the
        // stored mActivity is used. The layout is inflated without a parent, so its root layout
        // parameters are not resolved against the container.
        if (activity != null && isAdded()) {
            view = LayoutInflater.from(activity).inflate(layoutResourceID, null);
        } else {
            view = LayoutInflater.from(mActivity).inflate(layoutResourceID, null);
        }

        final BoardingPass passengerBoardingPass;
        // The position must lie within the list, or get throws. When the list is missing, the page
        // is returned with the layout's default contents.
        if (boardingPasses != null) {
            passengerBoardingPass = boardingPasses.get(position);
        } else {
            passengerBoardingPass = null;
        }

        if (passengerBoardingPass != null) {
            TextView passengerNameText = (TextView)view.findViewById(R.id.boarding_pass_passenger_name);
            passengerNameText.setText(passengerBoardingPass.getDisplayName());
            TextView flightNumberText = (TextView)view.findViewById(R.id.boarding_pass_flight_number);
            flightNumberText.setText(passengerBoardingPass.getFlightNumber());
            TextView ticketCodeText = (TextView)view.findViewById(R.id.boarding_pass_code);

            /**
             * The Boarding pass code (Q) only appears if priority boarding is set.
             */
            if (passengerBoardingPass.isPriorityBoarding()) {
                ticketCodeText.setVisibility(View.VISIBLE);
                ticketCodeText.setText(getResources().getString(R.string.boarding_pass_code));
            } else {
                ticketCodeText.setVisibility(View.GONE);
            }

            /**
             * Makes sure the sequence number is always 4 characters long
             * by adding leading 0s if necessary.
             */
            TextView ticketSequenceNumber = (TextView)view.findViewById(R.id.boarding_pass_sequence_number);
            // getSequenceNumber must not return null. For example, "7" is prefixed three times to
            // give "0007", while "12345" is left as it is.
            String sequenceNumber = passengerBoardingPass.getSequenceNumber();
            while(sequenceNumber.length() < 4) {
                sequenceNumber = "0" + sequenceNumber;
            }
            ticketSequenceNumber.setText(sequenceNumber);

            TextView seatDesignatorText = (TextView)view.findViewById(R.id.seat_designator);
            seatDesignatorText.setText(passengerBoardingPass.getSeatNumber());

            TextView passportNumberText = (TextView)view.findViewById(R.id.passenger_passport_number);
            passportNumberText.setText(passengerBoardingPass.getPassportOrIDCardNumber());

            TextView bookingReferenceText = (TextView)view.findViewById(R.id.boarding_pass_booking_reference);
            bookingReferenceText.setText(passengerBoardingPass.getBookingReference());
            TextView departureDateText = (TextView)view.findViewById(R.id.departure_date);
            // format throws on a null Date, so the pass must carry a travel date, a gate closing
            // date and a departure date.
            departureDateText.setText(departsDateFormat.format(passengerBoardingPass.getDateOfTravel()));
            TextView departureStationCodeText = (TextView)view.findViewById(R.id.departure_station_code);
            departureStationCodeText.setText(passengerBoardingPass.getFromAirportCode());
            TextView departureStationNameText = (TextView)view.findViewById(R.id.departure_station_name);
            departureStationNameText.setText(passengerBoardingPass.getFromAirport());
            TextView departureTerminalText = (TextView)view.findViewById(R.id.departure_terminal);
            // A null terminal is shown as empty text rather than being passed to setText.
            if (passengerBoardingPass.getFromAirportTerminal() != null) {
                departureTerminalText.setText(passengerBoardingPass.getFromAirportTerminal());
            } else {
                departureTerminalText.setText("");
            }
            TextView arrivalStationCodeText = (TextView)view.findViewById(R.id.arrival_station_code);
            arrivalStationCodeText.setText(passengerBoardingPass.getToAirportCode());
            TextView arrivalStationNameText = (TextView)view.findViewById(R.id.arrival_station_name);
            arrivalStationNameText.setText(passengerBoardingPass.getToAirport());
            TextView arrivalTerminalText = (TextView)view.findViewById(R.id.arrival_terminal);
            if (passengerBoardingPass.getToAirportTerminal() != null) {
                arrivalTerminalText.setText(passengerBoardingPass.getToAirportTerminal());
            } else {
                arrivalTerminalText.setText("");
            }
            TextView gateClosesText = (TextView)view.findViewById(R.id.gate_closes);
            // Only the time of day is shown here; a gate closing on the day before is reported
            // through the separate note below.
            gateClosesText.setText(timeFormat.format(passengerBoardingPass.getDateGateCloses()));
            TextView departureTimeText = (TextView)view.findViewById(R.id.departure_time);
            departureTimeText.setText(timeFormat.format(passengerBoardingPass.getDateFlightDeparts()));
            TextView baggageAllowanceText = (TextView)view.findViewById(R.id.baggage_allowance);
            baggageAllowanceText.setText(passengerBoardingPass.getBaggageAllowance());

            /** If the gate closes the previous day, we'll need to tell the user
             * This is done by displaying a TextView with that date.
             */
            Date gateClosesPrevDayDate = passengerBoardingPass.getGateClosesPrevDayDate();
            // The note is only made visible here; with no previous-day date, it keeps whatever
            // visibility the layout gives it.
            if (gateClosesPrevDayDate != null) {
                TextView gateClosesNote = (TextView)view.findViewById(R.id.gate_closes_date);
                gateClosesNote.setText(gateClosesPrevDayDateFormat.format(gateClosesPrevDayDate));
                gateClosesNote.setVisibility(View.VISIBLE);
            }
            // These are final so the anonymous listener can capture them. The large code is
            // encoded again on each tap rather than cached.
            final String qrImageCode = passengerBoardingPass.getBarcodeContent();
            final String displayName = passengerBoardingPass.getDisplayName();
            try {
                // If this throws WriterException, the catch below also skips attaching the click
                // listener, so the page shows no enlargeable code. A null bitmap from the encoder
                // just leaves the image empty.
                Bitmap bitmap = TextToImageEncode(qrImageCode);
                ImageView qrImage = (ImageView)view.findViewById(R.id.qr_image);
                qrImage.setImageBitmap(bitmap);

                ImageView boardingPass = (ImageView)view.findViewById(R.id.boarding_pass);
                boardingPass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            Bitmap bitmap = TextToImageEncodeLarge(qrImageCode);
                            // The dialog is built on mActivity with the inflater saved in
                            // onCreateView. FEATURE_NO_TITLE has to be requested before
                            // setContentView, because Android rejects feature requests once
                            // content is set.
                            Dialog qrDialog = new Dialog(mActivity);
                            qrDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                            qrDialog.setContentView(layoutInflater.inflate(R.layout.dialog_qr, null));
                            ImageView qrImage = (ImageView) qrDialog.findViewById(R.id.qr_image);
                            qrImage.setImageBitmap(bitmap);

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
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    /**
     * Encodes Value at 150x150 and converts the matrix into a bitmap, with each set module drawn
     * black and each clear one white. It returns null when the writer rejects the input with
     * IllegalArgumentException; a WriterException goes to the caller.
     */
    Bitmap TextToImageEncode(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            // BarcodeFormat.DATA_MATRIX.QR_CODE is a static access of an enum constant, so the
            // format used is QR_CODE. The null hints map means the writer's default settings
            // apply.
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
                    QRcodeWidth, QRcodeHeight, null
            );

        } catch (IllegalArgumentException Illegalargumentexception) {

            return null;
        }
        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

        for (int y = 0; y < bitMatrixHeight; y++) {
            // Pixels are stored row-major at y * width + x. For example, in a 150-wide matrix,
            // module (3, 2) lands at 2 * 150 + 3 = 303.
            int offset = y * bitMatrixWidth;
            for (int x = 0; x < bitMatrixWidth; x++) {
                // Both colours are looked up for every module, and this needs mContext to be
                // non-null.
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        ContextCompat.getColor(mContext, R.color.black) : ContextCompat.getColor(mContext, R.color.white);
            }
        }
        // ARGB_4444 takes two bytes per pixel, so 150x150 costs 45,000 bytes. The stride passed to
        // setPixels equals the width because rows are packed with no gaps.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Same conversion as TextToImageEncode, but at 350x350, which is 122,500 pixels or 245,000
     * bytes in ARGB_4444.
     */
    Bitmap TextToImageEncodeLarge(String Value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    Value,
                    BarcodeFormat.DATA_MATRIX.QR_CODE,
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
                pixels[offset + x] = bitMatrix.get(x, y) ?
                        ContextCompat.getColor(mContext, R.color.black) : ContextCompat.getColor(mContext, R.color.white);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    /**
     * Called from newInstance; values set here survive onCreateView, which only fills fields that
     * are still null.
     */
    public void setContext(Activity activity, Context context) {
        this.mContext = context;
        this.mActivity = activity;
    }
}
