package com.selmera.mconcierge.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.FontsHelper;

/**
 * Text view whose typeface comes from a font name given in the layout XML.
 */
public class MiMTextView extends TextView {

    public MiMTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Index 0 is the first entry of the MiMTextView styleable, read as the font name.
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MiMTextView);
        if(styledAttrs != null)
        {
            String font_name = styledAttrs.getString(0);

                // An empty or absent name keeps the default typeface.
                if( font_name != null && font_name.length() > 0)
                {
                    // The layout preview loads fonts/<name>.otf straight from assets; at runtime
                    // FontsHelper supplies the typeface.
                    if(isInEditMode())
                    {

                        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/" + font_name + ".otf");
                        setTypeface(tf);
                    }
                    else
                    {
                        setTypeface(FontsHelper.getInstance().getTypeface(font_name, context));
                    }
                }
            styledAttrs.recycle();
        }
    }
}
