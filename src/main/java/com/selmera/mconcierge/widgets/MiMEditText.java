package com.selmera.mconcierge.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.selmera.mconcierge.R;
import com.selmera.mconcierge.utils.FontsHelper;

/**
 * Edit box whose typeface comes from a font name given in the layout XML.
 */
public class MiMEditText extends AppCompatEditText {

    public MiMEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes come from the MiMEditBox styleable; index 0 is read as the font name.
        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MiMEditBox);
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
