/*
 * Formats epoch milliseconds as year-month-day and 24-hour time in the device's default time zone.
 */
package com.cyvanex.tellefen.view;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String getDateTimeStr(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(timeStamp));
    }

}
