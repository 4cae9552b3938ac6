/*
 * Holds one Handler bound to the main looper, so each runnable posted here runs on the main thread
 * and can be removed again before it runs.
 */
package com.cyvanex.widget.cardBanner.view;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the banner's loop on the main thread.
 */
public class WeakHandler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean postDelayed(Runnable runnable, int delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
