package com.cyvanex.tellefen.ui.user.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text of the server's "yyyy-MM-dd HH:mm:ss" times as the pages show them.
 */
public class DateUtil {

    /** The day part ("yyyy-MM-dd") of a server time; a text that is no date throws. */
    public static String StringToDate(String time) throws ParseException {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return day.format(day.parse(time));
    }

    /** A user's last login as the book nest shows it: the day ("yyyy-MM-dd"); a text that is no date throws. */
    public static String dateFormat(String time) throws ParseException {
        return StringToDate(time);
    }

    /** The time of day ("HH:mm") of a server time; a text that is no date throws. */
    public static String StringToTime(String time) throws ParseException {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
    }
}
