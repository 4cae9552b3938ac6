/*
 * Gets the default display's metrics through the window service and returns them as a two-element
 * array, with the width in pixels at index 0 and the height at index 1.
 */
package com.cyvanex.tellefen.richeditor.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class WindowUtil {

    public static int[] getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int widths = dm.widthPixels;
        int height = dm.heightPixels;
        int[] whs = {widths, height};
        return whs;
    }
}
