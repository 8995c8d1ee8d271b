/*
 * Shows one booking passed in through the fragment arguments as a paged passenger view with a dot
 * indicator, the total price, a price breakdown dialog and a button to manage the booking.
 * onCreateView reads the booking back from the arguments and starts a reload by record locator
 * behind a progress dialog. It then looks up the views and wires the pager, the total and the
 * breakdown listener, all from the argument booking. The helper methods read the view fields and
 * the booking, so they have to run after the lookups in onCreateView.
 */
package com.selmera.mconcierge.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrovex.navitaire.booking.BKGBooking;
import com.zenrovex.navitaire.booking.BKGOperationResult;
import com.selmera.mconcierge.BaseFragment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.adapters.ViewBookingPagerAdapter;
import com.selmera.mconcierge.managers.bookings.BookingManager;
import com.selmera.mconcierge.utils.Log;
import com.selmera.mconcierge.widgets.PriceBreakdownDialog;
import com.viewpagerindicator.CirclePageIndicator;

import java.math.BigDecimal;

public class ViewBookingFragment extends BaseFragment {
	private static final String TAG = "MF: ViewBooking";

	private Button priceBreakdownButton;
	private TextView bookingTotalPrice;
	private ViewPager passengerPager;
	private CirclePageIndicator indicator;

	private BKGBooking booking;
	private Context context;

	/**
	 * Stores the booking under the "BOOKING" key, which onCreateView reads back, so BKGBooking has
	 * to be Serializable for putSerializable to accept it.
	 */
	public static ViewBookingFragment newInstance(BKGBooking booking) {
		final ViewBookingFragment fragment = new ViewBookingFragment();

		final Bundle data = new Bundle();
		data.putSerializable("BOOKING", booking);

		fragment.setArguments(data);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		Log.i(TAG, "Creating VIEW BOOKING...");
		final View view = inflater.inflate(R.layout.fragment_view_booking, container, false);

		// The application context is kept for the toasts, the resources and the pager adapter.
		context = getActivity().getApplicationContext();

		booking = (BKGBooking) getArguments().getSerializable("BOOKING");

		// Each of the four callbacks dismisses the dialog, and errors and session timeouts also
		// show a long toast. The pager and the total below are built from the argument booking at
		// once and do not wait for this request.
		showProgressDialog(context);
		BookingManager.getInstance().GetBookingByBookingReference(context, new BookingManager.BookingManagerCallbackWithData() {
			@Override
			public void SuccessWithData(BKGOperationResult operationResult) {
				hideProgressDialog();
			}

			@Override
			public void Success() {
				hideProgressDialog();
			}

			@Override
			public void Error(String error) {
				hideProgressDialog();
				Toast.makeText(context, error, Toast.LENGTH_LONG).show();
			}

			@Override
			public void SessionTimeout() {
				hideProgressDialog();
				Toast.makeText(context, context.getString(R.string.session_expired), Toast.LENGTH_LONG).show();
			}
		}, booking.RecordLocator);

		passengerPager = (ViewPager) view.findViewById(R.id.passenger_pager);
		indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);

		priceBreakdownButton = (Button) view.findViewById(R.id.btn_see_breakdown);
		bookingTotalPrice = (TextView) view.findViewById(R.id.booking_total);

		Button manageBookingButton = (Button) view.findViewById(R.id.btn_manage_booking);
		manageBookingButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens passenger details for this booking at index 0 in place of the container's
				// content, and adding the transaction to the back stack lets Back return here.
				final ManageFlightPassengerDetailsFragment fragment = ManageFlightPassengerDetailsFragment.newInstance(booking, 0);
				getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, "MFPassengerDetailsFragment").addToBackStack(null).commit();
			}
		});

		generateViewBookingPager();
		calculateBookingPrice();
		priceBreakDownClickListener();

		return view;
	}

	private void calculateBookingPrice() {
		// Scales the total to two decimal places, so a total of 12.5 becomes 12.50 and shows as
		// "£12.50"; the pound sign is fixed in the format string.
		final BigDecimal total = booking.BookingSum.TotalCost.setScale(2, 6);

		bookingTotalPrice.setText(String.format("£%s", total));

	}

	private void priceBreakDownClickListener() {
		priceBreakdownButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				// With no journeys no dialog appears. With one journey null is passed as the
				// second, and with more than two only the first two are shown.
				if (booking.Journeys.size() > 0) {
					final PriceBreakdownDialog priceBreakdownDialog = new PriceBreakdownDialog(getActivity());

					if (booking.Journeys.size() > 1) {
						priceBreakdownDialog.PopulateData(booking.Journeys.get(0), booking.Journeys.get(1));
					} else {
						priceBreakdownDialog.PopulateData(booking.Journeys.get(0), null);
					}
					priceBreakdownDialog.show();
				}
			}
		});
	}

	private void generateViewBookingPager() {
		// The child fragment manager is used because the adapter's pages live inside this
		// fragment. The fill and stroke of the indicator use the same colour.
		final ViewBookingPagerAdapter adapter = new ViewBookingPagerAdapter(context, getChildFragmentManager(), booking);
		passengerPager.setAdapter(adapter);

		indicator.setViewPager(passengerPager);
		indicator.setFillColor(ContextCompat.getColor(context, R.color.text_icons));
		indicator.setStrokeColor(ContextCompat.getColor(context, R.color.text_icons));

	}

}
