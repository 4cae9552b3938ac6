/*
 * The constructor builds the whole layout in code: a 40 dp bar with equal cancel and submit halves
 * sits above a FrameLayout holding a NumberPicker. The root is white and the window is transparent
 * and placed at the bottom. The range and selection setters write the NumberPicker's min, max and
 * value directly. Submit dismisses the dialog and then reports the wheel's current value as a
 * string. The other setters restyle the bar and wheel in place; the wheel's text colour, text size
 * and divider setters act only on Android Q and later.
 */
package com.cyvanex.tellefen.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cyvanex.tellefen.R;

/**
 * A bottom dialog that picks one year from a range: a wheel of years under a cancel / submit bar.
 * The mode (the second constructor argument) is kept for its callers; years are the only mode.
 */
public class MyYearPicker extends Dialog {
    private final NumberPicker wheel;
    private final TextView cancel;
    private final TextView submit;
    private final LinearLayout top;
    private final FrameLayout content;
    /**
     * Null until setOnDatePickListener is called; until then submit only dismisses the dialog.
     */
    private OnYearPickListener listener;

    public interface OnYearPickListener {
        void onDatePicked(String year);
    }

    public MyYearPicker(Activity context, int mode) {
        super(context);
        top = new LinearLayout(context);
        cancel = bar(context, R.string.main_cancel_txt, Gravity.START);
        submit = bar(context, R.string.main_confirm_txt, Gravity.END);
        top.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        wheel = new NumberPicker(context);
        // Keeps the wheel's inner edit field from taking focus, so the value changes by scrolling
        // rather than by typing.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        content = new FrameLayout(context);
        content.addView(wheel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
        root.addView(content);
        setContentView(root);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setGravity(Gravity.BOTTOM);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onDatePicked(String.valueOf(wheel.getValue()));
            }
        });
    }

    private TextView bar(Activity context, int text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(gravity | Gravity.CENTER_VERTICAL);
        view.setPadding(dp(15), 0, dp(15), 0);
        return view;
    }

    /**
     * Converts dp to pixels with the display density and truncates: at density 1.5, dp(15) is
     * 22.5, which becomes 22.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Passing true stops the wheel from wrapping from the last year back to the first.
     */
    public void setCycleDisable(boolean disable) {
        wheel.setWrapSelectorWheel(!disable);
    }

    /** The wheel's divider runs the full width at any ratio; the ratio is kept for its callers. */
    public void setDividerRatio(float ratio) {
    }

    public void setTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextColor(color);
        }
    }

    /** The selected year is drawn in the wheel's text colour. */
    public void setPressedTextColor(int color) {
        setTextColor(color);
    }

    public void setDividerColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Pure white hides the divider by giving it zero height; any other colour gives a 1 dp
            // divider, and the colour value itself only picks between these two heights.
            wheel.setSelectionDividerHeight(color == 0xFFFFFFFF ? 0 : dp(1));
        }
    }

    public void setCancelTextColor(int color) {
        cancel.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        submit.setTextColor(color);
    }

    public void setTopLineVisible(boolean visible) {
        // Visible gives the bar a light grey background; hidden makes it transparent.
        top.setBackgroundColor(visible ? 0xFFE5E5E5 : 0);
    }

    public void setCancelTextSize(int sp) {
        cancel.setTextSize(sp);
    }

    public void setSubmitTextSize(int sp) {
        submit.setTextSize(sp);
    }

    public void setTopHeight(int dp) {
        // The bar got layout params when the constructor added it, so they are non-null here; the
        // dp argument is converted to pixels.
        top.getLayoutParams().height = dp(dp);
    }

    public void setTextSize(int sp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The wheel takes pixels, so the sp value is converted with the display metrics first.
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics()));
        }
    }

    public void setTextPadding(int dp) {
        wheel.setPadding(0, dp(dp), 0, dp(dp));
    }

    public void setContentPadding(int leftRight, int topBottom) {
        content.setPadding(dp(leftRight), dp(topBottom), dp(leftRight), dp(topBottom));
    }

    /** The first year of the range; the month is not shown. */
    public void setRangeStart(int year, int month) {
        wheel.setMinValue(year);
    }

    /** The last year of the range; the month is not shown. */
    public void setRangeEnd(int year, int month) {
        wheel.setMaxValue(year);
    }

    public void setSelectedItem(int year, int month) {
        // Set the range before the selection, since the wheel keeps its value inside its current
        // min and max.
        wheel.setValue(year);
    }

    public void setOnDatePickListener(OnYearPickListener listener) {
        this.listener = listener;
    }
}
