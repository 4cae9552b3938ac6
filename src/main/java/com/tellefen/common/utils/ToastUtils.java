/*
 * Each call posts to a handler on the main looper, so the toast is built and shown later on the
 * main thread, even when called from a worker thread.
 */
package com.tellefen.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.cyvanex.config.tool.ActivityMgr;

/**
 * Short toasts on the main thread, from whatever thread calls.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        MAIN.post(() -> Toast.makeText(ActivityMgr.INSTANCE.getContext(), text, Toast.LENGTH_SHORT).show());
    }

    /**
     * The string is looked up on the calling thread before posting; only the toast itself waits
     * for the main thread.
     */
    public static void showShort(@StringRes int resId) {
        showShort(ActivityMgr.INSTANCE.getContext().getString(resId));
    }

    /**
     * Shows the given layout as the toast.
     */
    public static void showCustomShort(@LayoutRes int layoutId) {
        MAIN.post(() -> {
            Toast toast = new Toast(ActivityMgr.INSTANCE.getContext());
            // Inflated with no parent, so the layout root's own layout parameters are not applied.
            toast.setView(LayoutInflater.from(ActivityMgr.INSTANCE.getContext()).inflate(layoutId, null));
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
