// Stand-in for AndroidPicker's ScreenUtils (cn.qqtheme.framework, jitpack only), minified member
// b = widthPixels: the screen width in pixels.
package cn.qqtheme.framework.util;

import android.content.Context;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
