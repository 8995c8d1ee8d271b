/*
 * RelativeLayout that acts as a text button. The XML constructor picks a child layout from a text
 * attribute and shows that text as the label. setAvailable, setDisabled and setUnavailable later
 * inflate a plain, disabled or coming-soon layout. After each inflation, button_text is reassigned
 * to the new layout's label view, and setText writes there. Clicks reach the stored listener only
 * through the overridden touch and key dispatch methods, because setOnClickListener keeps the
 * listener instead of handing it to View.
 */
package com.selmera.mconcierge.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.Log;

public class MiMClearButton extends RelativeLayout {
    private static final String TAG = "MiMClearButton";
    /**
     * Label view of the most recently inflated layout. It is button_text in the plain and disabled
     * layouts and button_main_text in the coming-soon layout.
     */
    TextView button_text;
    TextView button_sub_text;

    /**
     * Called by both dispatch overrides. While it is null, touches and keys trigger nothing extra.
     */
    View.OnClickListener listener;

    /**
     * Inflates no layout, so button_text stays null; setText needs setAvailable, setDisabled or
     * setUnavailable to set it first.
     */
    public MiMClearButton(Context context) {
        super(context);
    }

    public MiMClearButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The first attribute of the MiMClearButton styleable chooses the layout and also becomes
        // the label.
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MiMClearButton);
        String textType = styledAttrs.getString(0);
        styledAttrs.recycle();

        LayoutInflater mInflater = LayoutInflater.from(context);

        // The text picks the layout, ignoring case; any other text, null included, gets the plain
        // button layout.
        if (textType != null) {
            if (textType.equalsIgnoreCase("ADD BAGS & SEATS")) {
                // When this resource flag is false, the coming-soon layout is used, its
                // button_main_text view gets the label, and the whole view drops to 60% opacity.
                if (context.getResources().getBoolean(R.bool.isManageBookingAvailable)) {
                    View view = mInflater.inflate(R.layout.button_clear, this);
                    button_text = (MiMTextView)view.findViewById(R.id.button_text);
                } else {
                    View view = mInflater.inflate(R.layout.button_clear_coming_soon, this);
                    button_text = (MiMTextView)view.findViewById(R.id.button_main_text);
                    setAlpha(0.60f);
                }
            }
            else if (textType.equalsIgnoreCase("CHECK-IN")) {
                View view = mInflater.inflate(R.layout.button_clear, this);
                button_text = (MiMTextView)view.findViewById(R.id.button_text);
            }
            else if (textType.equalsIgnoreCase("BOARDING PASS")) {
                // Same rule as the bags-and-seats case, keyed on isBoardingPassAvailable instead.
                if (context.getResources().getBoolean(R.bool.isBoardingPassAvailable)) {
                    View view = mInflater.inflate(R.layout.button_clear, this);
                    button_text = (MiMTextView)view.findViewById(R.id.button_text);
                } else {
                    View view = mInflater.inflate(R.layout.button_clear_coming_soon, this);
                    button_text = (MiMTextView)view.findViewById(R.id.button_main_text);
                    setAlpha(0.60f);
                }


            }

            else if (textType.equalsIgnoreCase("ADD TO CALENDAR")) {
                View view = mInflater.inflate(R.layout.button_clear, this);
                button_text = (MiMTextView)view.findViewById(R.id.button_text);
            }

            else if (textType.equalsIgnoreCase("MY FLIGHTS")) {
                View view = mInflater.inflate(R.layout.button_clear, this);
                button_text = (MiMTextView)view.findViewById(R.id.button_text);
            }

            else if (textType.equalsIgnoreCase("TRAVEL EXTRAS")) {
                View view = mInflater.inflate(R.layout.button_clear, this);
                button_text = (MiMTextView)view.findViewById(R.id.button_text);
            }

            else {
                View view = mInflater.inflate(R.layout.button_clear, this);
                button_text = (MiMTextView)view.findViewById(R.id.button_text);
            }
        }
        else {
            View view = mInflater.inflate(R.layout.button_clear, this);
            button_text = (MiMTextView)view.findViewById(R.id.button_text);
        }

        // Runs after inflation so that button_text is set. The label is the attribute text as
        // written; for example, check-in stays lower case even though the match ignored case.
        setText(textType);

        // Clickable and focusable, so the view receives the touch and key events that the dispatch
        // overrides turn into clicks.
        setClickable(true);
        setEnabled(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setText(String text) {
        Log.i(TAG,"Setting button text to: " + text);
        button_text.setText(text);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP. The listener fires on every release delivered to this
        // view, and the event then continues through normal dispatch to the children.
        if (event.getAction() == 1) {
            if (listener != null) {
                listener.onClick(this);
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == 1) {
            // Key codes 23 and 66 are KEYCODE_DPAD_CENTER and KEYCODE_ENTER. Only their key-up
            // fires the listener, and normal dispatch still follows.
            if (event.getKeyCode() == 23 || event.getKeyCode() == 66) {
                if (listener != null) {
                    listener.onClick(this);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Not passed to super, so View's own click handling has no listener and does not fire it a
        // second time.
        listener = l;
    }

    /**
     * Alpha is not reset, so a button dimmed earlier by the constructor, setDisabled or
     * setUnavailable stays at 60% opacity.
     */
    public void setAvailable(Context context, String txt) {
        // The plain layout replaces the layouts inflated before, so its own text view gets the text.
        removeAllViews();
        View view = LayoutInflater.from(context).inflate(R.layout.button_clear, this);
        button_text = (MiMTextView)view.findViewById(R.id.button_text);
        setText(txt);
    }

    /**
     * txt must not be null. CHECK-IN with enabled false shows the coming-soon layout with a COMING
     * SOON caption; every other case uses the disabled layout at 60% opacity, in place of the
     * layouts inflated before, so its own text view gets the text.
     */
    public void setDisabled(Context context, String txt, boolean enabled) {
        // Unlike the constructor's match, this comparison is exact and case-sensitive. For
        // example, check-in takes the else branch and gets the disabled layout.
        if(txt.equals("CHECK-IN"))
        {
            if(enabled)
            {
                removeAllViews();
                LayoutInflater vi = LayoutInflater.from(context);
                View view = vi.inflate(R.layout.button_clear_disabled, this);
                button_text = (MiMTextView)view.findViewById(R.id.button_text);
                setText(txt);
                setAlpha(0.60f);
            } else {
                // The coming-soon layout is added beside the existing children without removing
                // them, so the old label is blanked rather than removed.
                if (button_text != null) button_text.setText("");
                View view = LayoutInflater.from(context).inflate(R.layout.button_clear_coming_soon, this);
                setAlpha(0.60f);
                button_text = (MiMTextView)view.findViewById(R.id.button_main_text);
                setText(txt);

                ((MiMTextView)view.findViewById(R.id.coming_soon_text)).setText("COMING SOON");
            }
        }
        else
        {
            removeAllViews();
            LayoutInflater vi = LayoutInflater.from(context);
            View view = vi.inflate(R.layout.button_clear_disabled, this);
            button_text = (MiMTextView)view.findViewById(R.id.button_text);
            setText(txt);
            setAlpha(0.60f);
        }
    }

    /**
     * Like the coming-soon branch of setDisabled, but the caller supplies the caption. Nothing is
     * removed, so each call adds another coming-soon layout on top of the earlier children.
     */
    public void setUnavailable(Context context, String txt, String txtSub) {
        if (button_text != null) button_text.setText("");
        View view = LayoutInflater.from(context).inflate(R.layout.button_clear_coming_soon, this);
        setAlpha(0.60f);
        button_text = (MiMTextView)view.findViewById(R.id.button_main_text);
        // This local shadows the field of the same name, so the field is left unchanged.
        TextView button_sub_text = (MiMTextView)view.findViewById(R.id.coming_soon_text);
        setText(txt);
        button_sub_text.setText(txtSub);
    }
}
