/*
 * Converts between Date values, millisecond timestamps and text, formats plain numbers and maps
 * weekday constants. Some methods reuse the shared static SimpleDateFormat fields below. Others
 * build a new SimpleDateFormat from a pattern on each call, and compareDate relies on one of
 * these. Parsers report failure in different ways: an empty string, null, the current time, or a
 * thrown exception. Date work uses the default time zone, and the default locale except in
 * parseDate.
 */
package com.cyvanex.config.tool;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类
 */
@SuppressLint("SimpleDateFormat")
public class DateTimeUtils {
    /**
     * Pattern strings for the formatDateTime overloads that take a formater argument; for example,
     * DF_HH_MM gives text like "09:05".
     */
    public static final String DF_HH_MM_SS = "HH:mm:ss";
    public static final String DF_HH_MM = "HH:mm";
    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DF_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String DF_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * "MMM d, yyyy h:m:s aa"
     */
    public static final String DF_MMM_D_YYY_H_M_S_AA = "MMM d, yyyy h:m:s aa";

    private static final String TAG = DateTimeUtils.class.getSimpleName();
    /**
     * Millisecond spans: DAY is 24 × 3,600,000, MONTH is 31 days (31 × 86,400,000 = 2,678,400,000)
     * and YEAR is 12 such months (372 days).
     */
    public static final long DAY = 86400000;
    public static final long HOUR = 3600000;
    public static final long MINUTE = 60000;
    public static final long MONTH = 2678400000L;
    public static final long YEAR = 32140800000L;

    private static SimpleDateFormat second = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
    private static SimpleDateFormat year = new SimpleDateFormat("yyyy");
    private static SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    private static SimpleDateFormat YearMonth = new SimpleDateFormat("yyyy-MM");
    /**
     * The literal characters 年, 月 and 日 are written between the fields; the 'second' formatter
     * above uses a two-digit year.
     */
    private static SimpleDateFormat detailDay = new SimpleDateFormat("yyyy年MM月dd日");
    private static SimpleDateFormat fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    private static SimpleDateFormat tempTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private static SimpleDateFormat excelDate = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * 当前时间向后推一段时间
     *
     * @param target 目标日期
     * @param hour   过期时长 小时
     * @return 过期时间点
     */
    public static Date addDateTime(Date target, double hour) {
        // A null target or negative hours returns the target unchanged, so this method can only
        // move a date forward.
        if (target == null || hour < 0)
            return target;

        // The cast drops fractions of a millisecond: 1.5 hours gives 1.5 × 3,600,000 = 5,400,000
        // ms.
        long temp = (long) (hour * 60 * 60 * 1000);
        return new Date(target.getTime() + temp);
    }

    /**
     * 比较两个时间（小于等于）
     *
     * @param target1 起始时间
     * @param target2 目标时间
     * @return true-在范围内；false-不在范围内
     */
    public static boolean compareDate(Date target1, Date target2) {
        boolean result = false;

        try {
            // Both dates become fixed-width "yyyy-MM-dd HH:mm:ss" strings, whose character order
            // matches time order for four-digit years, so a string comparison decides the result;
            // dates within the same second compare equal and give true.
            String target1Tmp = formatDateTime(target1, DF_YYYY_MM_DD_HH_MM_SS);
            String target2Tmp = formatDateTime(target2, DF_YYYY_MM_DD_HH_MM_SS);
            if (target1Tmp.compareTo(target2Tmp) <= 0) {
                result = true;
            }
        } catch (Exception e) {
            // Any exception thrown while formatting is only logged and leaves the result false.
            LogUtils.logd(TAG, "比较失败，原因：" + e.getMessage());
        }
        return result;
    }


    public static String formatDateDay(Date date) {
        String formatDate = day.format(date);
        return formatDate;
    }

    public static String formatDateDetailDay(Date date) {
        return detailDay.format(date);
    }

    public static String formatDateForExcelDate(Date date) {
        return excelDate.format(date);
    }

    /**
     * 日期格式化，长度最小
     * yyyy-MM-dd-HH-mm-ss
     */
    public static String formatDateForFileName(Date date) {
        return fileName.format(date);
    }

    public static String formatDateSecond(Date date) {
        String formatDate = second.format(date);
        return formatDate;
    }

    /**
     * 格式化数据
     *
     * @param date_l 日期毫秒数
     * @return 格式 “yyyy-MM-dd HH:mm:ss”
     */
    public static String formatDateTime(long date_l) {
        Date date = new Date(date_l);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 格式化数据
     *
     * @param date_l  日期毫秒数
     * @param formater 日期格式
     * @return 按照指定格式格式化的日期字符串
     */
    public static String formatDateTime(long date_l, String formater) {
        Date date = new Date(date_l);
        SimpleDateFormat format = new SimpleDateFormat(formater);
        return format.format(date);
    }

    /**
     * 格式化日期
     *
     * @param date 日期实例
     * @param formater 日期格式
     * @return 按照指定格式格式化的日期字符串
     */
    public static String formatDateTime(Date date, String formater) {
        SimpleDateFormat format = new SimpleDateFormat(formater);
        return format.format(date);
    }

    public static String formatDateYear(Date date) {
        String formatDate = year.format(date);
        return formatDate;
    }

    /**
     * 去掉末尾小数位
     */
    public static String formatDoubleNumber(double s) {
        // "#" keeps no decimals and rounds with DecimalFormat's default HALF_EVEN mode: 2.5 gives
        // "2", 3.5 gives "4", 2.7 gives "3".
        DecimalFormat format = new DecimalFormat("#");
        String speed = format.format(s);
        return speed;
    }

    /**
     * 传入两位小数
     *
     * @param s 数值
     */
    public static String formatNumber(double s) {
        DecimalFormat format = new DecimalFormat();
        // Always two decimals and at least one integer digit: 0.5 gives "0.50" and 3.14159 gives
        // "3.14"; the separator follows the default locale.
        format.applyPattern("#0.00");
        String price = format.format(s);
        return price;
    }
    /**
     * 传入一位小数
     *
     * @param s 数值
     */
    public static String formatNumberOneDecimal(double s) {
        DecimalFormat format = new DecimalFormat();
        // One decimal under HALF_EVEN: 0.25 gives "0.2" and 2.36 gives "2.4".
        format.applyPattern("#0.0");
        String price = format.format(s);
        return price;
    }

    /**
     * 解析 yyyy-MM-dd 并重新格式化为 yyyy-MM-dd，失败返回空字符串
     */
    public static String formateDate(String date) {
        String formatDate = "";
        try {
            // parse reads from the start of the string and ignores trailing text, and the default
            // lenient parser rolls out-of-range fields into the next unit, so the output can
            // differ from the input.
            formatDate = formatDateDay(day.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate;
    }

    /**
     * 解析 yyyy-MM 并格式化为 yyyy-MM-dd，失败返回空字符串
     */
    public static String formateYearMonth(String date) {
        String formatDate = "";
        try {
            // The parsed text has no day, so the day becomes the first of the month and the result
            // ends in "-01".
            formatDate = formatDateDay(YearMonth.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatDate;
    }

    public static Date gainCurrentDate() {
        return new Date();
    }

    /**
     * 把格式为：Jul 3, 2017 6:08:01 AM 的字符串转成Date
     */
    public static Date parseDate(String strDate) {
        // Locale.ENGLISH lets month abbreviations such as "Jul" and the AM/PM marker match in any
        // device language; the single-letter h, m and s fields also accept two digits.
        DateFormat format = new SimpleDateFormat("MMM d, yyyy h:m:s aa", Locale.ENGLISH);
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
            LogUtils.logd(TAG, e.getMessage());
        }
        return date;
    }

    /**
     * 把格式为2016-10-07 00:00:00.0到2016-10-07
     *
     * @param date 2016-10-07 00:00:00.0
     */
    public static Date parseStringToDate(String date) throws Exception {
        // Only the leading yyyy-MM-dd is read and trailing text such as " 00:00:00.0" is ignored,
        // so the time of day is midnight; unparseable text throws ParseException to the caller.
        Date newDate = day.parse(date);
        return newDate;
    }

    /**
     * 当前时间向前推一段时间
     *
     * @param target 目标日期
     * @param hour   过期时长 小时
     * @return 过期时间点
     */
    public static Date subDateTime(Date target, double hour) {
        if (target == null || hour < 0)
            return target;

        // Mirror of addDateTime: 2 hours subtracts 7,200,000 ms, and null or negative hours return
        // the target unchanged.
        long temp = (long) (hour * 60 * 60 * 1000);
        return new Date(target.getTime() - temp);
    }


    /**
     * yyyy-MM-dd HH:mm
     */
    public static String tempDateMinutes(Date date) {
        String newDate = "";
        try {
            // Any exception from formatting is printed, and the empty string is returned.
            newDate = minutes.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String tempDateSecond(Date date) {
        String newDate = "";
        try {
            newDate = tempTime.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss，失败返回当前时间
     */
    public static Date tempDateSecond(String date) {
        try {
            Date time = tempTime.parse(date);
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On ParseException the method reaches this line, so a bad string yields the current time.
        return new Date();
    }

    /**
     * Converts a Calendar day-of-week constant (Sunday 1 to Saturday 7) to a Monday-first number:
     * Calendar.MONDAY (2) gives 1 and Calendar.SUNDAY (1) gives 7; any other value is returned
     * unchanged.
     */
    public static int getWeek(int week){
        if (Calendar.SUNDAY == week){
            return 7;
        } else if (Calendar.MONDAY == week){
            return 1;
        } else if (Calendar.TUESDAY == week){
            return 2;
        } else if (Calendar.WEDNESDAY == week){
            return 3;
        } else if (Calendar.THURSDAY == week){
            return 4;
        } else if (Calendar.FRIDAY == week){
            return 5;
        } else if (Calendar.SATURDAY == week){
            return 6;
        }
        return week;
    }
}
