/*
 * Opens a styled year-only picker dialog over the given Activity. The range runs from 1900 to the
 * current year, the current year is preselected, and the picked year plus a year unit string is
 * written into the given TextView.
 */
package com.cyvanex.tellefen.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyvanex.tellefen.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PickerUtil {
    /**
     * 选择年份
     */
    public static void MyDatePicker(final Activity context, final TextView textView) {
        // The current year comes from formatting the current time as "yyyy" and parsing that text
        // as an int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        MyYearPicker picker = new MyYearPicker(context, 0);
        picker.setCycleDisable(true);
        picker.setDividerRatio(1.0F);
        picker.setTextColor(context.getResources().getColor(R.color.color_333333));
        picker.setDividerColor(context.getResources().getColor(R.color.color_ffffff));
        picker.setCancelTextColor(context.getResources().getColor(R.color.color_333333));
        picker.setSubmitTextColor(context.getResources().getColor(R.color.color_21D4CF));
        picker.setTopLineVisible(false);
        picker.setPressedTextColor(context.getResources().getColor(R.color.color_333333));
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTopHeight(35);
        picker.setTextSize(20);
        int minYear = 1900;
        picker.setRangeStart(minYear, 1);
        int year = Integer.parseInt(sdf.format(calendar.getTime()));
        picker.setRangeEnd(year, 1);
        // Preselecting the upper bound makes the dialog open on the current year.
        picker.setSelectedItem(year,1);
        picker.setOnDatePickListener(new MyYearPicker.OnYearPickListener() {
            @Override
            public void onDatePicked(String year) {
                // The picked year string is joined directly to the localized unit string.
                textView.setText(year + context.getString(R.string.main_unit_year));
            }
        });
        picker.setTextPadding(17);
        picker.setContentPadding(30, 0);

        // The dialog window width is set to the display width in pixels before show(), so the
        // dialog spans the whole screen.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        picker.getWindow().getAttributes().width = point.x;
        picker.show();
    }
}
