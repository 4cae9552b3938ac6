/*
 * Compares Build.MANUFACTURER and Build.BRAND with fixed maker names, ignoring case. A match in
 * either field is enough.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.os.Build;

/**
 * Which maker's system the app runs on.
 */
public class RomUtils {

    public static boolean isSmartisan() {
        return "smartisan".equalsIgnoreCase(Build.MANUFACTURER) || "smartisan".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }
}
