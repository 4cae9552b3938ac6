/*
 * Reads the display width in pixels from the given context's resources.
 */
package com.cyvanex.widget.magicindicator.utils;

import android.content.Context;

public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
