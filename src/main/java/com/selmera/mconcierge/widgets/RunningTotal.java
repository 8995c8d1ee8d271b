/*
 * A running-total banner that inflates its own layout, shows a title and a price total from the
 * embedded PriceBreakdown, and shows or hides an online-savings label chosen by the first outbound
 * departure airport. Tapping the header is handled by the caller, who can check isExpanded and
 * call RunShowAnimation or RunHideAnimation to grow or shrink the breakdown panel. The two flags
 * m_expanded and m_inAnimation are shared by both animations and the arrow icon. Each animation's
 * final frame updates those flags and calls setArrowResource.
 */
package com.selmera.mconcierge.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrovex.navitaire.booking.BKGJourney;
import com.zenrovex.navitaire.booking.BKGSegment;
import com.selmera.mconcierge.R;
import com.selmera.mconcierge.database.handlers.MNextAirportDBHandler;
import com.selmera.mconcierge.database.models.AirportMNext;
import com.selmera.mconcierge.models.FareData;

import java.util.HashMap;

public class RunningTotal extends RelativeLayout {

    /**
     * Kept so the data and animation methods can reach assets, resources and the airport database
     * handler after construction.
     */
    private Context context;

    private RelativeLayout m_runningTotal;
    private ImageView m_runningTotalArrow;
    public  MiMButton  continueButton;
    private PriceBreakdown mPriceBreakdown;
    private TextView m_onlineSavingsText;
    private TextView m_onlineSavingsAmount;

    /**
     * Set to true only on the show animation's final frame and to false only on the hide
     * animation's final frame, so it stays false while the panel is still growing.
     */
    private boolean m_expanded  = false;
    /**
     * Set before an animation starts and cleared on its final frame. While it is set, both
     * animation methods do nothing.
     */
    private boolean m_inAnimation = false;
    /**
     * Stores the height passed to the last show animation, so the hide animation can shrink from
     * that same height.
     */
    private int m_targetHeight;

    private boolean m_isReturn;

    public RunningTotal(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's views to this widget, which lets
        // the findViewById calls below find them.
        inflater.inflate(R.layout.running_total,  this);

        m_runningTotal = (RelativeLayout) findViewById(R.id.running_total_header);
        m_runningTotalArrow = (ImageView) findViewById(R.id.iv_arrow);
        mPriceBreakdown = (PriceBreakdown) findViewById(R.id.breakdown);
        m_onlineSavingsText = (TextView) findViewById(R.id.txt_online_saving);
        m_onlineSavingsAmount = (TextView) findViewById(R.id.txt_online_saving_amount);


        RelativeLayout breakdown_view = (RelativeLayout) findViewById(R.id.running_total_breakdown);
        // The continue button is looked up inside the breakdown panel, not the header.
        continueButton = (MiMButton) breakdown_view.findViewById(R.id.btn_continue);
        continueButton.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Bariol_Bold.otf"));

    }

    /**
     * The widget registers no click handling of its own on the header. Expanding and collapsing
     * happens only when the caller triggers it from this listener.
     */
    public void setBannerOnClickListener(OnClickListener listener){
        m_runningTotal.setOnClickListener(listener);
    }

    /**
     * The total text comes from PriceBreakdown.SetUpData, which also fills the breakdown panel.
     * Outbound must have at least one segment, because its first segment gives the departure
     * station.
     */
    public void SetUpData(BKGJourney outbound, BKGJourney inbound, String title){
        TextView m_runningTotalTitle = (TextView) m_runningTotal.findViewById(R.id.txt_running_total);
        m_runningTotalTitle.setText(title);

        String amount = mPriceBreakdown.SetUpData(outbound, inbound);

        TextView m_runningTotalAmount = (TextView) findViewById(R.id.txt_running_total_amount);
        m_runningTotalAmount.setText(amount);

        MNextAirportDBHandler dbHandler = MNextAirportDBHandler.getInstance(context);
        AirportMNext departure = dbHandler.getAirportWithCode(((BKGSegment) outbound.Segments.get(0)).DepartureStation);

        // Both views are made visible before the airport checks. Without this, an earlier call for
        // an ARN departure would leave them hidden.
        m_onlineSavingsText.setVisibility(View.VISIBLE);
        m_onlineSavingsAmount.setVisibility(View.VISIBLE);


        // Online saving is shown in the currency of the departure airport
        if(departure!=null &&departure.getAirportCountryCode().equals("GB")){
            m_onlineSavingsAmount.setText("\u00a330.00");
        }else if(departure!=null && (departure.getAirportCode().equals("TLV") || departure.getAirportCode().equals("VDA"))){
            m_onlineSavingsAmount.setText("$30.00");
        }else if(departure!=null && departure.getAirportCode().equals("ARN")){
            m_onlineSavingsText.setVisibility(View.INVISIBLE);
            m_onlineSavingsAmount.setVisibility(View.INVISIBLE);
        }
        else if(departure!=null && departure.getAirportCode().equals("GIB")){
            m_onlineSavingsAmount.setText("\u00a330.00");
        }
        else{
            // A null departure (code not in the database) also reaches this branch, along with
            // every airport not matched above.
            m_onlineSavingsAmount.setText("\u20ac30.00");

        }

    }

    /**
     * The title chooses the mode. It is compared against string resources, so it must equal one of
     * them exactly. A title matching neither resource sets the title text but leaves the amount
     * and savings views unchanged.
     */
    public void SetUpDataWithExtras(BKGJourney outbound, BKGJourney inbound, HashMap<String, FareData> extrasO, HashMap<String, FareData> extrasI,
                                    String title){
        TextView m_runningTotalTitle = (TextView) m_runningTotal.findViewById(R.id.txt_running_total);
        m_runningTotalTitle.setText(title);

        if(title.equals(getResources().getString(R.string.running_total))) {
            String amount = mPriceBreakdown.SetUpDataWithExtras(outbound, inbound, extrasO, extrasI);

            TextView m_runningTotalAmount = (TextView) findViewById(R.id.txt_running_total_amount);
            m_runningTotalAmount.setText(amount);

            MNextAirportDBHandler dbHandler = MNextAirportDBHandler.getInstance(context);
            // This is the same airport lookup and savings selection as in SetUpData, with the same
            // reset-to-visible first.
            AirportMNext departure = dbHandler.getAirportWithCode(((BKGSegment) outbound.Segments.get(0)).DepartureStation);

            
            m_onlineSavingsAmount.setVisibility(View.VISIBLE);
            m_onlineSavingsText.setVisibility(View.VISIBLE);

            
            if(departure!=null &&departure.getAirportCountryCode().equals("GB")){
                m_onlineSavingsAmount.setText("\u00a330.00");
            }else if(departure!=null && (departure.getAirportCode().equals("TLV") || departure.getAirportCode().equals("VDA"))){
                m_onlineSavingsAmount.setText("$30.00");
            }else if(departure!=null && departure.getAirportCode().equals("ARN")){
                m_onlineSavingsText.setVisibility(View.INVISIBLE);
                m_onlineSavingsAmount.setVisibility(View.INVISIBLE);
            }
            else if(departure!=null && departure.getAirportCode().equals("GIB")){
                m_onlineSavingsAmount.setText("\u00a330.00");
            }
            else{
                m_onlineSavingsAmount.setText("\u20ac30.00");

            }
        }
        else if(title.equals(getResources().getString(R.string.additional_costs))){
            // The flag is true only when an inbound journey exists. It selects the PriceBreakdown
            // overload used for the additional-costs view.
            boolean booleanInbound = false;
            if(inbound!=null)
                booleanInbound = true;
            
             String amount = mPriceBreakdown.SetUpDataWithExtras(outbound, inbound, extrasO, extrasI, booleanInbound);
            TextView m_runningTotalAmount = (TextView) findViewById(R.id.txt_running_total_amount);
            m_runningTotalAmount.setText(amount);
            // Online savings never appear in the additional-costs mode.
            m_onlineSavingsAmount.setVisibility(View.INVISIBLE);
            m_onlineSavingsText.setVisibility(View.INVISIBLE);
        }

    }

    public boolean isExpanded(){

        return m_expanded;
    }



    /**
     * This call is skipped while either animation runs. It does not check m_expanded, so calling
     * it again after a finished show plays the growth again from zero height.
     */
    public void RunShowAnimation(final int targetHeight){
        if(!m_inAnimation) {
            m_targetHeight = targetHeight;

            final RelativeLayout breakdown_view = (RelativeLayout) findViewById(R.id.running_total_breakdown);
            continueButton = (MiMButton) breakdown_view.findViewById(R.id.btn_continue);
            continueButton.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Bariol_Bold.otf"));


            Animation show_animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Intermediate heights scale linearly, e.g. a target of 600 at 0.5 gives 300.
                    // The last frame switches to MATCH_PARENT, so the panel can settle at its
                    // natural size instead of the exact target.
                    breakdown_view.getLayoutParams().height = interpolatedTime == 1
                            ? LayoutParams.MATCH_PARENT
                            : (int) (targetHeight * interpolatedTime);
                    breakdown_view.requestLayout();

                    if (interpolatedTime == 1) {
                        m_inAnimation = false;
                        m_expanded = true;

                        setArrowResource();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };
            // The duration is the target height in dp taken as milliseconds, e.g. 600 px at
            // density 2.0 gives 300 ms.
            int duration = (int)(targetHeight / context.getResources().getDisplayMetrics().density);
            show_animation.setDuration(duration);
            // The flag is set before startAnimation so a second call in the meantime is rejected.
            m_inAnimation = true;
            // The button is shown when growth begins and hidden only on the hide animation's last
            // frame.
            continueButton.setVisibility(View.VISIBLE);
            breakdown_view.startAnimation(show_animation);
        }
    }

    /**
     * This call runs only when the panel is fully shown and idle, so a hide cannot interrupt a
     * show that is still in progress.
     */
    public void RunHideAnimation(){
        if(!m_inAnimation && m_expanded){
            // The stored target height is used here, not the panel's current measured height,
            // which may be MATCH_PARENT after a show.
            final int initialHeight = m_targetHeight;

            final RelativeLayout breakdown_view = (RelativeLayout) findViewById(R.id.running_total_breakdown);
            continueButton = (MiMButton) breakdown_view.findViewById(R.id.btn_continue);
            continueButton.setTypeface(Typeface.createFromAsset(context.getAssets(),"fonts/Bariol_Bold.otf"));


            Animation hide_animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Intermediate frames shrink linearly, e.g. 600 at 0.75 gives 150. The final
                    // frame sets the height to zero, resets state and removes the continue button.
                    if (interpolatedTime == 1) {
                        breakdown_view.getLayoutParams().height = 0;
                        breakdown_view.requestLayout();
                        m_expanded = false;
                        m_inAnimation = false;
                        setArrowResource();
                        continueButton.setVisibility(View.GONE);
                    }else{
                        breakdown_view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                        breakdown_view.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // The duration uses the same pixels-to-dp rule as the show, so both directions take
            // equal time for the same height.
            int duration = (int)(initialHeight / context.getResources().getDisplayMetrics().density);
            hide_animation.setDuration(duration);

            m_inAnimation = true;
            breakdown_view.startAnimation(hide_animation);
        }
    }

    /**
     * The arrow points down when the panel is expanded and up when it is collapsed. It is called
     * from each animation's final frame after m_expanded changes.
     */
    public void setArrowResource(){
        if(isExpanded())
            m_runningTotalArrow.setImageResource(R.drawable.running_total_arrow_down);
        else
            m_runningTotalArrow.setImageResource(R.drawable.running_total_arrow_up);
    }

}
