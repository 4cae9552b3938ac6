// Stand-in for QMUI's QMUINotchHelper (com.qmuiteam:qmui; the served AAR brings 100 resource
// files for this one helper): whether the activity's window has a display cutout (API 28+).
package com.qmuiteam.qmui.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public final class QMUINotchHelper {
    private QMUINotchHelper() {
    }

    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
