package com.cyvanex.tellefen.util;

/**
 * Guards taps against repeats: isFastClick answers true when the tap may go ahead, that is when
 * more than 800 ms have passed since the last tap that went ahead, and false for a repeat within
 * that time. One window is shared by every caller.
 */
public class QuickClickUtils {
    private static final long INTERVAL = 800L;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > INTERVAL) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
