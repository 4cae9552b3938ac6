/*
 * Toast helpers that build ToastCompat toasts and show every one of them through main. main runs
 * the work inline on the main thread and otherwise hands it to MainPool. On API 24 and later, each
 * toast first has its internal handler swapped for a HandlerProxy that wraps the original. The
 * overloads without a context use the application context, with long duration for text and short
 * duration for resource ids.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvanex.tellefen.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.utils.HandlerProxy;
import com.cyvanex.ksgb.fastread.commonlib.network.InvalidDataExceptionKt;

import java.lang.reflect.Field;

import me.drakeet.support.toast.ToastCompat;

public class ToastUtil {

  public static void handleCompatError(Toast toast) {
    if (Build.VERSION.SDK_INT >= 24) {
      try {
        Object mTN;
        // Reflection reaches the private mTN object and its mHandler field; any failure, such as a
        // missing field, is swallowed and the toast is shown unchanged.
        Field mTNField = Toast.class.getDeclaredField("mTN");
        mTNField.setAccessible(true);
        mTN = mTNField.get(toast);

        Field mHandlerField = mTN.getClass().getDeclaredField("mHandler");
        mHandlerField.setAccessible(true);
        mHandlerField.set(mTN, new HandlerProxy((Handler) mHandlerField.get(mTN)));
      } catch (Throwable ignore) {
      }
    }
  }

  public static void main(Runnable r) {
    // Thread ids are compared, so code already on the main thread runs synchronously.
    if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
      r.run();
    } else {
      MainPool.submit(r);
    }
  }

  /**
   * The context passed in is not used; the message goes through the application-context overload.
   */
  public static void showMessage(Context context, String msg) {
    showMessage(msg);
  }

  public static void showStaticMessage(String message) {
    // Empty or null text shows nothing here, unlike showMessage(String), which does not check.
    if (TextUtils.isEmpty(message)) {
      return;
    }
    main(() -> {
      ToastCompat makeText = ToastCompat.makeText(ApplicationContext.Companion.context(), message,
              Toast.LENGTH_SHORT);
      handleCompatError(makeText);
      makeText.show();
    });
  }

  public static void showMessage(Context context, int resid) {
    showMessage(resid);
  }

  public static void showMessage(Throwable e) {
    showMessage(InvalidDataExceptionKt.message(e));
  }

  public static void showMessage(String msg) {
    showMessage(ApplicationContext.Companion.context(), msg, Toast.LENGTH_LONG);
  }

  public static void showMessage(int resid) {
    showMessage(ApplicationContext.Companion.context(), resid, Toast.LENGTH_SHORT);
  }

  public static void showMessage(Context context, String msg, int time) {
    main(() -> {
      ToastCompat makeText = ToastCompat.makeText(context, msg, time);
      handleCompatError(makeText);
      makeText.show();
    });
  }

  public static void showMessage(Context context, int resid, int time) {
    main(() -> {
      Toast makeText = ToastCompat.makeText(context, resid, time);
      handleCompatError(makeText);
      makeText.show();
    });
  }
}
