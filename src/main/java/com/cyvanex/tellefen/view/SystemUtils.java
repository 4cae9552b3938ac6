package com.cyvanex.tellefen.view;

import android.os.Build;

/**
 * Device facts sent with feedback.
 */
public class SystemUtils {

    /**
     * The device model, for example "Pixel 7".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
