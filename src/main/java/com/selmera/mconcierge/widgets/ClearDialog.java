/*
 * Base dialog that uses the SimpleDialog style and gives its window a transparent background, so
 * only the inflated content is drawn.
 */
package com.selmera.mconcierge.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.selmera.mconcierge.R;

public class ClearDialog extends Dialog {

    /**
     * Both constructors call init after super, when the dialog's window exists and its background
     * can be replaced.
     */
    public ClearDialog(Context context) {
        super(context, R.style.SimpleDialog);

        init();
    }

    public ClearDialog(Context context, int theme) {
        super(context, R.style.SimpleDialog);

        init();
    }

    private void init() {
        //make background clear
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }
}
