/*
 * Dialog that fills itself with a PriceBreakdown view built from an outbound and an inbound
 * journey. It uses either plain booking data or data that adds managed-flight baggage, on a white
 * background that matches the dialog's size. GetBreakdown builds a PriceBreakdown only to compute
 * PriceBreakdownData, without adding any view.
 */
package com.selmera.mconcierge.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.zenrovex.navitaire.booking.BKGJourney;
import com.selmera.mconcierge.models.ManageFlightBaggage;
import com.selmera.mconcierge.models.PriceBreakdownData;

import java.util.ArrayList;

public class PriceBreakdownDialog extends ClearDialog
{
    private final String TAG = "PriceBreakdownDialog";

    private Context mContext;
    private boolean mDataPopulated;

    public PriceBreakdownDialog(Context ctx)
    {
        super(ctx);

        mContext = ctx;
        mDataPopulated = false;
    }

    public PriceBreakdownDialog(Context ctx, int theme)
    {
        super(ctx, theme);

        mContext = ctx;
        mDataPopulated = false;
    }

    public PriceBreakdownData GetBreakdown(BKGJourney Outbound, BKGJourney Inbound)
    {
        // Only this path passes true as the third argument, and it returns the data instead of
        // showing it.
        PriceBreakdown pb = new PriceBreakdown(mContext, null, true);
        PriceBreakdownData data = pb.GetData(Outbound, Inbound);
        return data;
    }

    public void PopulateData(BKGJourney Outbound, BKGJourney Inbound)
    {
        mDataPopulated = true;

        PriceBreakdown pb = new PriceBreakdown(mContext, null);
        pb.setBackgroundColor(Color.WHITE);
        pb.SetUpData(Outbound, Inbound);
        // The view receives this dialog so that it can refer back to it.
        pb.IsDialog(this);

        // addContentView adds to the content without replacing it, so each populate call places a
        // further breakdown view in the dialog.
        addContentView(pb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void PopulateManageFlightData(BKGJourney Outbound, BKGJourney Inbound, ArrayList<ManageFlightBaggage> manageFlightBaggage)
    {
        mDataPopulated = true;

        PriceBreakdown pb = new PriceBreakdown(mContext, null);
        pb.setBackgroundColor(Color.WHITE);
        pb.SetUpManageFlightData(Outbound, Inbound, manageFlightBaggage);
        pb.IsDialog(this);

        // Same sizing as PopulateData. Calling both methods, or one of them twice, leaves several
        // breakdown views in the dialog.
        addContentView(pb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
