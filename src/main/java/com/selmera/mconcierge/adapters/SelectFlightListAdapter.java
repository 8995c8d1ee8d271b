/*
 * Renders each journey as a list row showing the departure time and station from its first
 * segment, the arrival time and station from its last segment, and a price button. Airport names
 * come from MNextAirportDBHandler. A NoAvailableJourney item acts as a placeholder: its row views
 * are hidden and the row and list divider are made transparent. The price is built from the adult
 * passenger fares' service charges. A tap on a priced button hands the journey to the listener.
 * Row views are cached in a ViewHolder stored in each row's tag, so recycled rows skip the view
 * lookups.
 */
package com.selmera.mconcierge.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGArrayOfBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGArrayOfFare;
import com.zenrovex.navitaire.booking.BKGArrayOfPaxFare;
import com.zenrovex.navitaire.booking.BKGArrayOfSegment;
import com.zenrovex.navitaire.booking.BKGBookingServiceCharge;
import com.zenrovex.navitaire.booking.BKGFare;
import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGPaxFare;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.handlers.OnSelectFlightButtonClickedListener;
import com.selmera.mconcierge.models.NoAvailableJourney;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SelectFlightListAdapter
        extends ArrayAdapter<BKGJourney> {

    /**
     * Receives the row's journey when its price button is tapped; only rows with a positive price
     * install the click handler that calls it.
     */
    private OnSelectFlightButtonClickedListener mListener;
    /**
     * Used for colour, string and database lookups; the same context is also handed to the
     * superclass.
     */
    private Context context;

    public SelectFlightListAdapter(@NonNull Context context, @NonNull ArrayList<BKGJourney> flights, OnSelectFlightButtonClickedListener mListener) {
        super(context, R.layout.item_select_flight, flights);
        this.mListener = mListener;
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {
        final ViewHolder viewHolder;
        // Get data item for this position
        final BKGJourney flightDetails = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // A new row is inflated without attaching it to the parent, and each child view is
            // looked up once and kept in the tag.
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.item_select_flight, parent, false);
            viewHolder.txtDepartHeader = (TextView) convertView.findViewById(R.id.txt_depart_header);
            viewHolder.txtDepartTime = (TextView) convertView.findViewById(R.id.txt_depart_time);
            viewHolder.txtDepartAirportCode = (TextView) convertView.findViewById(R.id.txt_depart_airport_code);
            viewHolder.txtDepartAirportName = (TextView) convertView.findViewById(R.id.txt_depart_airport_name);
            viewHolder.divider = convertView.findViewById(R.id.divider);
            viewHolder.txtArrivalHeader = (TextView) convertView.findViewById(R.id.txt_arrival_header);
            viewHolder.txtArrivalTime = (TextView) convertView.findViewById(R.id.txt_arrival_time);
            viewHolder.txtArrivalAirportCode = (TextView) convertView.findViewById(R.id.txt_arrival_airport_code);
            viewHolder.txtArrivalAirportName = (TextView) convertView.findViewById(R.id.txt_arrival_airport_name);
            viewHolder.selectText = (TextView) convertView.findViewById(R.id.select_text);
            viewHolder.btnSelect = (Button) convertView.findViewById(R.id.btn_select);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row keeps whatever text, visibility and click handler its previous
            // binding left, so each branch below must reset what it relies on.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (flightDetails instanceof NoAvailableJourney) {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            // parent is cast to ListView, so the adapter only works inside a ListView; the divider
            // belongs to the whole list, so the row bound last decides its colour for every row.
            ListView lv = (ListView) parent;
            lv.setDivider(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
            lv.setDividerHeight(1);
            setVisibilityOfElements(viewHolder, View.INVISIBLE);
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.text_icons));
            ListView lv = (ListView) parent;
            lv.setDivider(new ColorDrawable(ContextCompat.getColor(context, R.color.text_icons)));
            lv.setDividerHeight(1);
            // Restores views hidden by a placeholder binding or by the unavailable branch on an
            // earlier use of this view.
            setVisibilityOfElements(viewHolder, View.VISIBLE);

            // A null journey or a null segment list skips all binding, leaving the texts and
            // button as an earlier binding set them.
            BKGArrayOfSegment segments = flightDetails != null ? flightDetails.Segments : null;
            BKGSegment segment;
            if (segments != null) {
                segment = segments.firstElement();

                // Times print as 24-hour HH:mm in the formatter's default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                Date std = segment.STD;

                String STDLocal = dateFormat.format(std);
                String departureAirportCode = segment.DepartureStation;
                String departureAirportName = MNextAirportDBHandler.getInstance(context).getAirportWithCode(departureAirportCode).getAirportName();
                viewHolder.txtDepartTime.setText(STDLocal);
                viewHolder.txtDepartAirportCode.setText(departureAirportCode);
                viewHolder.txtDepartAirportName.setText(departureAirportName);

                // The last segment gives the final destination of a multi-leg journey; with a
                // single segment, first and last are the same.
                segment = segments.lastElement();
                Date sta = segment.STA;

                String STALocal = dateFormat.format(sta);
                String arrivalAirportCode = segment.ArrivalStation;
                String arrivalAirportName = MNextAirportDBHandler.getInstance(context).getAirportWithCode(arrivalAirportCode).getAirportName();
                viewHolder.txtArrivalTime.setText(STALocal);
                viewHolder.txtArrivalAirportCode.setText(arrivalAirportCode);
                viewHolder.txtArrivalAirportName.setText(arrivalAirportName);

                // Price shown is that of a single adult fare
                BigDecimal totalPrice = new BigDecimal(0);

                // Walks every segment, fare and passenger fare and sums the service charges of
                // each adult fare. Each sum replaces totalPrice rather than adding to it, so the
                // result is the charge total of the last adult fare met. Example: adult charges
                // 50+10 on the first segment and 40+8 on the second leave totalPrice at 48.
                for (BKGSegment s : segments) {
                    BKGArrayOfFare fares = s.Fares;

                    for (BKGFare f : fares) {
                        BKGArrayOfPaxFare paxFares = f.PaxFares;
                        for (BKGPaxFare pf : paxFares) {
                            // A null PaxType would throw here, since equals is called on the field
                            // itself.
                            if (pf.PaxType.equals("ADT")) {
                                BKGArrayOfBookingServiceCharge serviceCharges = pf.ServiceCharges;

                                BigDecimal priceForPF = new BigDecimal(0);

                                for (BKGBookingServiceCharge c : serviceCharges) {
                                    priceForPF = priceForPF.add(c.Amount);
                                }
                                totalPrice = priceForPF;
                            }
                        }
                    }
                }

                // A zero or negative total, including the case where no adult fare was found,
                // falls to the unavailable branch.
                if (totalPrice.compareTo(BigDecimal.ZERO) > 0) {
                    // ROUND_UP rounds away from zero at the third decimal, so 10.001 becomes
                    // 10.01. The formatter then always prints two decimals without grouping, in
                    // the default locale's symbols, so 1234.5 shows as 1234.50.
                    totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_UP);
                    DecimalFormat df = new DecimalFormat();
                    df.setMaximumFractionDigits(2);
                    df.setMinimumFractionDigits(2);
                    df.setGroupingUsed(false);
                    String stringPrice = df.format(totalPrice);

                    // Currency symbol taken from the first service charge
                    String currencyCode = ((BKGSegment) segments.get(0)).Fares.get(0).PaxFares.get(0).ServiceCharges.get(0).CurrencyCode;
                    // GBP and USD get a leading symbol, SEK a trailing kr, and any other code is
                    // shown with a euro sign.
                    switch (currencyCode) {
                        case "GBP":
                            viewHolder.btnSelect.setText(String.format("£%s", stringPrice));
                            break;
                        case "USD":
                            viewHolder.btnSelect.setText(String.format("$%s", stringPrice));
                            break;
                        case "SEK":
                            // A whole SEK amount drops its decimals, so 450.00 shows as 450kr,
                            // while 450.50 keeps its decimals as 450.50kr.
                            if (isWholeNumber(totalPrice)) {
                                viewHolder.btnSelect.setText(String.format("%skr", new DecimalFormat("0").format(totalPrice)));
                            } else {
                                viewHolder.btnSelect.setText(String.format("%skr", stringPrice));
                            }
                            break;
                        default:
                            viewHolder.btnSelect.setText(String.format("€%s", stringPrice));
                            break;
                    }

                    // setOnClickListener also makes the button clickable again, undoing a
                    // setClickable(false) left by an unavailable binding of this recycled view.
                    viewHolder.btnSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mListener.onSelectFlightButtonClicked(flightDetails);
                        }
                    });
                } else {
                    // A listener from an earlier binding may still be attached, but the button no
                    // longer responds to clicks. selectText stays hidden until
                    // setVisibilityOfElements shows it again.
                    viewHolder.selectText.setVisibility(View.GONE);
                    viewHolder.btnSelect.setText(context.getResources().getString(R.string.unavailable));
                    viewHolder.btnSelect.setClickable(false);
                }
            }
        }

        return convertView;
    }

    private boolean isWholeNumber(BigDecimal totalPrice) {
        // compareTo ignores scale, so 450.00 counts as whole; equals would tell 0.00 and 0 apart.
        return totalPrice.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0;
    }

    /**
     * Gives every row view the same visibility, so placeholder and journey rows can share one
     * recycled layout.
     */
    private void setVisibilityOfElements(ViewHolder viewHolder, int visibility) {
        viewHolder.txtDepartHeader.setVisibility(visibility);
        viewHolder.txtDepartTime.setVisibility(visibility);
        viewHolder.txtDepartAirportCode.setVisibility(visibility);
        viewHolder.txtDepartAirportName.setVisibility(visibility);
        viewHolder.divider.setVisibility(visibility);
        viewHolder.txtArrivalHeader.setVisibility(visibility);
        viewHolder.txtArrivalTime.setVisibility(visibility);
        viewHolder.txtArrivalAirportCode.setVisibility(visibility);
        viewHolder.txtArrivalAirportName.setVisibility(visibility);
        viewHolder.selectText.setVisibility(visibility);
        // Raises selectText above its siblings in the same parent and redraws it so it is drawn on
        // top.
        viewHolder.selectText.bringToFront();
        viewHolder.selectText.invalidate();
        viewHolder.btnSelect.setVisibility(visibility);
    }

    // View lookup cache
    private static class ViewHolder {

        TextView txtDepartHeader;
        TextView txtDepartTime;
        TextView txtDepartAirportCode;
        TextView txtDepartAirportName;
        View divider;
        TextView txtArrivalHeader;
        TextView txtArrivalTime;
        TextView txtArrivalAirportCode;
        TextView txtArrivalAirportName;
        TextView selectText;
        Button btnSelect;

        @Override
        public String toString() {
            // Reads each view's current text, so the result reflects the latest binding; the
            // headers, divider and selectText are left out.
            return "ViewHolder{" +
                    "txtDepartTime=" + txtDepartTime.getText() +
                    ", txtDepartAirportCode=" + txtDepartAirportCode.getText() +
                    ", txtDepartAirportName=" + txtDepartAirportName.getText() +
                    ", txtArrivalTime=" + txtArrivalTime.getText() +
                    ", txtArrivalAirportCode=" + txtArrivalAirportCode.getText() +
                    ", txtArrivalAirportName=" + txtArrivalAirportName.getText() +
                    ", btnSelect=" + btnSelect.getText() +
                    '}';
        }
    }
}
