package com.selmera.mconcierge.widgets;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.Utils;

/**
 * A short hint shown just below an anchor view until dismiss() is called or the hint is tapped.
 */
public class Tooltip {

    private Activity activity;
    private PopupWindow popupWindow;
    private boolean dismissed = false;

    public Tooltip(Activity activity, String text) {
        this.activity = activity;

        int padding = Utils.dpToPx(8, activity);
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(activity, R.color.white));
        textView.setBackgroundColor(ContextCompat.getColor(activity, R.color.primary));
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * The popup needs the anchor's window, so it is shown once the anchor is attached. Nothing is
     * shown for a null anchor, a finishing activity, or a tooltip dismissed in the meantime.
     */
    public void show(final View anchor) {
        if (anchor == null) {
            return;
        }
        anchor.post(new Runnable() {
            @Override
            public void run() {
                if (!dismissed && !activity.isFinishing() && anchor.getWindowToken() != null) {
                    popupWindow.showAsDropDown(anchor);
                }
            }
        });
    }

    public void dismiss() {
        dismissed = true;
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
