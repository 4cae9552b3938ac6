/*
 * Throttles clicks and detects multi-clicks per View by keeping state in view tags. isFast stores
 * the last click's wall-clock time under click_tag, and throttleFirst runs the action only when
 * isFast reports that the gap has passed. clickCount keeps a fixed-length history of uptime stamps
 * under click_count_tag, and resetClickCount zeroes that history.
 */
package com.cyvanex.ksgb.fastread.model.view.collapsedtextview;

import android.os.SystemClock;
import android.view.View;

import com.cyvanex.ksgb.fastread.module_model.R;

import java.util.Arrays;

/**
 * Click throttling and multi-click detection, tracked through view tags.
 */
public class FastClick {

    public static void throttleFirst(View v, Runnable r) {
        throttleFirst(v, 1000L, r);
    }

    public static void throttleFirst(View v, long gap, Runnable r) {
        if (!isFast(v, gap)) {
            try {
                r.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否快速点击
     *
     * @param gap 间隔 gap
     */
    public static boolean isFast(View v, long gap) {
        Object tag = v.getTag(R.id.click_tag);
        long time = System.currentTimeMillis();
        // The stamp is overwritten on every call, even a rejected one. With gap 1000 and taps at
        // 0, 800 and 1600, both later taps are rejected, since each is only 800 after the previous
        // one.
        v.setTag(R.id.click_tag, Long.valueOf(time));
        boolean isFast = false;
        if (tag != null) {
            long last = (Long) tag;
            return time - last < gap;
        }
        return false;
    }

    public static boolean isFast(View view) {
        return isFast(view, 1000L);
    }

    public static boolean clickCount(View v, int count, int interval) {
        long[] mHits = (long[]) v.getTag(R.id.click_count_tag);
        if (mHits == null) {
            int tagId = R.id.click_count_tag;
            // The array length is fixed by the first call's count. Later calls with a different
            // count keep using the original length.
            mHits = new long[count];
            v.setTag(tagId, mHits);
        }
        // shift the click history left and record the latest click time
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        // True when the oldest of the last count clicks falls within interval. For example, with
        // count 2, interval 500 and clicks at 100 and 400, the check is 100 >= 400 - 500, so it
        // returns true.
        return mHits[0] >= SystemClock.uptimeMillis() - interval;
    }

    public static boolean clickCount(View v, int count) {
        // Allows 250 ms per click, so a double click must fit in 500 ms.
        return clickCount(v, count, count * 250);
    }

    public static boolean isDoubleClick(View v) {
        return clickCount(v, 2);
    }

    public static void resetClickCount(View v) {
        long[] mHits = (long[]) v.getTag(R.id.click_count_tag);
        if (mHits != null) {
            // Zeroed stamps act as very old clicks, so earlier clicks no longer count toward a
            // match.
            Arrays.fill(mHits, 0L);
        }
    }

}
