/*
 * Stores a string in SharedPreferences tagged with the day it was written, and reads it back only
 * on that same day. setData prefixes the value with the date, formatted as year-month-day in the
 * default locale, and a comma. getData rebuilds that prefix for its own date and strips it, and
 * returns the default when nothing is stored or the day differs.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/************************************************
 * 判断时间是否相同
 ***********************************************/
public final class DateDataUtils {
    public static String getData(SharedPreferences preferences, Date date, String key, String defaultValue) {
        String data = preferences.getString(key, null);
        if (data == null) {
            return defaultValue;
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd,", Locale.getDefault());
        String today = format.format(date);
        // The comma is part of this format pattern, so the prefix matches what setData writes.
        // Only the first occurrence is removed, so commas inside the value stay intact.
        return data.startsWith(today) ? data.replaceFirst(today, "") : defaultValue;
    }

    public static void setData(SharedPreferences preferences, Date date, String key, String data) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String today = format.format(date);
        data = today + "," + data;
        preferences.edit().putString(key, data).apply();
    }
}
