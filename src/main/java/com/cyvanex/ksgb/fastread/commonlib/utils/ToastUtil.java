/*
 * Shows Toasts built with ToastCompat, always on the main thread. On Android N and later it wraps
 * each Toast's internal handler before showing it. Every overload ends in one of the
 * three-argument showMessage methods or in showStaticMessage.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.network.InvalidDataExceptionKt;

import java.lang.reflect.Field;

import me.drakeet.support.toast.ToastCompat;

/**
 * desc: Toast Util
 */

public class ToastUtil {
    public static void showMessage(Context context, String message) {
        showMessage(message);
    }

    public static void showMessage(Context context, @StringRes int resid) {
        showMessage(resid);
    }

    /**
     * Shows, as a long toast, the text that InvalidDataExceptionKt.message derives from the
     * throwable.
     */
    public static void showMessage(Throwable throwable) {
        showMessage(InvalidDataExceptionKt.message(throwable));
    }

    /**
     * Text messages default to LENGTH_LONG, while resource ids default to LENGTH_SHORT.
     */
    public static void showMessage(String text) {
        showMessage(ApplicationContext.context(), text, Toast.LENGTH_LONG);
    }

    public static void showMessage(@StringRes int resid) {
        showMessage(ApplicationContext.context(), resid, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String messgae, int duration) {
        main((() -> {
            Toast toast = ToastCompat.makeText(context, messgae, duration);
            handleCompatError(toast);
            toast.show();
        }));
    }

    public static void showMessage(Context context, @StringRes int resid, int duration) {
        main((() -> {
            Toast toast = ToastCompat.makeText(context, resid, duration);
            handleCompatError(toast);
            toast.show();
        }));
    }

    /**
     * Empty or null text shows nothing; any other text becomes a short toast on the application
     * context.
     */
    public static void showStaticMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        main((() -> {
            Toast toast = ToastCompat.makeText(ApplicationContext.context(), message, Toast.LENGTH_SHORT);
            handleCompatError(toast);
            toast.show();
        }));
    }

    /**
     * From API 24 on, this swaps the Toast's internal mTN.mHandler for a HandlerProxy built from
     * the original handler. A reflection failure on any field is swallowed, and the toast is then
     * shown unchanged.
     */
    public static void handleCompatError(Toast toast) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Field mTNField = Toast.class.getDeclaredField("mTN");
                mTNField.setAccessible(true);
                Object mTN = mTNField.get(toast);
                Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
                mHandlerField.setAccessible(true);
                Handler mHandler = (Handler) mHandlerField.get(mTN);
                mHandlerField.set(mTN, new HandlerProxy(mHandler));
            } catch (Throwable ignored) {

            }
        }
    }

    private static void main(Runnable r) {
        // Compares thread ids so the work runs at once when the caller is already on the main
        // looper's thread. From any other thread the work is posted through MainPool, whose
        // default handler logs failures.
        if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
            r.run();
        } else MainPool.submit(r);
    }
}
