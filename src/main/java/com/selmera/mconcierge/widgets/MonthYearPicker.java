/*
 * Dialog for choosing a month and a year with two number pickers. init builds the content once
 * from the constructor and seeds it with today's month and year. The confirm button passes the
 * choice to a DatePickerDialog.OnDateSetListener, then dismisses the dialog. Because the dialog is
 * not cancelable, back presses and outside touches do not close it.
 */
package com.selmera.mconcierge.widgets;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.selmera.mconcierge.R;

import java.lang.reflect.Field;
import java.util.Calendar;

public class MonthYearPicker extends ClearDialog
{
    Context context;
    DatePickerDialog.OnDateSetListener mListener;

    public MonthYearPicker(Context ctx)
    {
        super(ctx);
        context= ctx;

        init();
        // Clearing the field after init does not break the click handler, which reads mListener at
        // click time. setListener must be called before the user confirms.
        mListener = null;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener)
    {
        mListener = listener;
    }

    public void init()
    {
        LayoutInflater li = LayoutInflater.from(context);
        View v = li.inflate(R.layout.expire_text_dialog, null);

        final NumberPicker month = (NumberPicker)v.findViewById(R.id.expire_text_month);

        setDividerColor(month);

        final NumberPicker year = (NumberPicker)v.findViewById(R.id.expire_text_year);

        setDividerColor(year);

        month.setMinValue(1);
        month.setMaxValue(12);
        // Calendar.MONTH is zero-based, so +1 fits the 1–12 range; for example, March (2) becomes
        // 3.
        month.setValue(Calendar.getInstance().get(Calendar.MONTH)+1);
        int test = Calendar.getInstance().get(Calendar.YEAR);
        // Years run from the current year Y to Y+20, which gives 21 choices, with Y preselected.
        year.setMinValue(test);
        year.setMaxValue(test + 20);
        year.setValue(test);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(v, params);
        setCancelable(false);

        Button ok = (Button)v.findViewById(R.id.confirm_button);
        Typeface font1 = Typeface.createFromAsset(context.getAssets(), "fonts/Bariol_Bold.otf");
        ok.setTypeface(font1);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if(mListener != null)
                {
                    // The month is passed as 1–12, not as the zero-based month DatePickerDialog
                    // itself reports, so receivers must read it that way. The view argument is
                    // null and the day is always 1.
                    mListener.onDateSet(null, year.getValue(), month.getValue(), 1);
                }
                dismiss();
            }
        });
    }

    // Replaces the picker's private selection divider drawable via reflection
    private void setDividerColor(NumberPicker picker) {

        // Finds the field by name. If the platform's NumberPicker has no field called
        // mSelectionDivider, the picker is left unchanged, and a failed set is only printed.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, ContextCompat.getDrawable(context, R.drawable.divider_dark));
                }  catch (IllegalArgumentException | Resources.NotFoundException | IllegalAccessException e) {
                    e.printStackTrace();
                }

                break;

            }
        }
    }
}
