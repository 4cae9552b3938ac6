package com.cyvanex.ksgb.fastread.commonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts sent to the server and shown in lists.
 */
public class CalendarUtil {

    /**
     * For example "2024-05-06 13:04:05".
     */
    public static String getTimeToSecond(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(date);
    }

    /**
     * The Monday of the current week as "yyyy-MM-dd"; a Sunday belongs to the week before it.
     */
    public static String getMondayOfThisWeek() {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DATE, day == Calendar.SUNDAY ? -6 : Calendar.MONDAY - day);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.getTime());
    }
}
