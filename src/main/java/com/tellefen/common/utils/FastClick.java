/*
 * Rejects taps that come too close together. isFast and throttleFirst keep the last tap time of
 * each view in the view's click_tag tag. clickCount keeps the times of the last N taps in the
 * view's click_count_tag tag and reports whether all of them fell inside a time window.
 * isFastClick uses one static timestamp shared by all views.
 */
package com.tellefen.common.utils;

import android.os.SystemClock;
import android.view.View;

import com.tellefen.common.R;

import java.util.Arrays;

public class FastClick {
    /**
     * Shared by every caller of isFastClick, whatever the view, so a tap on one view can block a
     * tap on another.
     */
    private static long lastClickTime;

    public static boolean isFast(View view) {
        return isFast(view, 1000L);
    }

    public static boolean isFast(View view, long time) {
        int clickTag = R.id.click_tag;
        Object lastTime = view.getTag(clickTag);
        long currentTime = System.currentTimeMillis();
        // The tag is rewritten even when the tap is rejected, so steady tapping keeps the block
        // alive: with 1000 ms, taps at 0, 600 and 1200 make the second and third both fast.
        view.setTag(clickTag, currentTime);
        // The first tap on a view has no tag yet and is never fast.
        return lastTime != null && currentTime - (Long) lastTime < time;
    }

    public static void throttleFirst(View view, Runnable runnable) {
        throttleFirst(view, 1000L, runnable);
    }

    public static void throttleFirst(View view, long time, Runnable runnable) {
        if (!isFast(view, time)) {
            try {
                // An exception from the action is printed and swallowed, so it never reaches the
                // click handler.
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static boolean isDoubleClick(View view) {
        return clickCount(view, 2);
    }

    public static boolean clickCount(View view, int count) {
        // The default window is 250 ms per tap, for example 500 ms for a double tap.
        return clickCount(view, count, count * 250);
    }

    public static boolean clickCount(View view, int count, int timeLimit) {
        int clickCountTag = R.id.click_count_tag;
        long[] clickTimes = (long[]) view.getTag(clickCountTag);
        if (clickTimes == null) {
            // The array length is fixed by the first call on a view, and later calls with another
            // count reuse it.
            clickTimes = new long[count];
            view.setTag(clickCountTag, clickTimes);
        }

        // shift the recorded click times left and append the current one
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // Slot 0 holds the oldest of the last N taps. With count 2 and 500 ms, taps at 1000 and
        // 1300 give [1000, 1300], and 1000 >= 800 is true. Unfilled zero slots fail unless uptime
        // is below the window.
        return clickTimes[0] >= SystemClock.uptimeMillis() - (long) timeLimit;
    }

    public static void resetClickCount(View view) {
        long[] clickTimes = (long[]) view.getTag(R.id.click_count_tag);
        if (clickTimes != null) {
            // After zeroing, the next count-1 taps cannot pass the check.
            Arrays.fill(clickTimes, 0L);
        }

    }

    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFast = true;
        // Only an accepted tap moves lastClickTime, so rejected taps do not extend the 800 ms
        // block, unlike isFast.
        if (currentTime - lastClickTime > 800L) {
            lastClickTime = currentTime;
            isFast = false;
        }
        return isFast;
    }
}
