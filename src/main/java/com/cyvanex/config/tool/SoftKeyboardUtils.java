/*
 * Shows, hides and detects the soft keyboard through InputMethodManager. The hide methods start
 * from whatever view holds focus in an Activity or Dialog, or from a given EditText; the show
 * methods first make the EditText focusable and focused, since the input method attaches only to
 * the focused view. The no-delay EditText pair fetches the manager through reflection and falls
 * back to the public system service when that throws. isSoftShowing works from geometry alone: it
 * subtracts the visible frame bottom and the virtual button bar height from
 * getSoftButtonsBarHeight from the decor view height.
 */
package com.cyvanex.config.tool;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * @Description 键盘工具类
 */
public class SoftKeyboardUtils {

    /**
     * 隐藏输入法
     *
     * @param mActivity 栈顶activity
     */
    public static void hideSoftKeyboard(Activity mActivity) {
        // With no focused view there is no window token to pass, so nothing is hidden and the
        // keyboard stays as it is.
        View mView = mActivity.getCurrentFocus();
        if (mView != null) {
            ((InputMethodManager) mActivity.
                    getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(mView.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideDialogSoftKeyboard(Context context, Dialog dialog) {
        // A null context makes this a no-op; the dialog itself is not checked, and a dialog with
        // no focused view also leaves the keyboard alone.
        if (context != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                View currentFocus = dialog.getCurrentFocus();
                if (currentFocus != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }

    /**
     * 隐藏软键盘，并取消输入框焦点和光标
     */
    public static void hideSoftKeyboard(Activity activity, EditText view) {
        // Clearing focus and hiding the cursor first keeps the field from looking editable once
        // the keyboard is gone.
        view.clearFocus();
        view.setCursorVisible(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        // Flag 0 rather than HIDE_NOT_ALWAYS, so the hide also applies to a keyboard shown with
        // SHOW_FORCED, including the show request made just above.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 获取虚拟键的高度
     *
     * @param activity
     * @return
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static int getSoftButtonsBarHeight(Activity activity) {
        // getMetrics reports the height apps may use, which leaves out the virtual button bar,
        // while getRealMetrics reports the whole display, so their difference is the bar height.
        // For example, 2340 real and 2208 usable pixels give 132, and equal heights give 0.
        // getRealMetrics needs API 17, hence the TargetApi mark.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 根据虚拟键的高度来判断当前软键盘是否弹出
     *
     * @param activity
     * @return true:弹出,false:收缩
     */
    public static boolean isSoftShowing(Activity activity) {
        //获取DecorView的高度
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        //获取屏幕的可用高度
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int softButtonsBarHeight = getSoftButtonsBarHeight(activity);
        // Any nonzero remainder counts as showing. Example: decor height 2340, visible bottom 2208
        // and bar 132 leave 0, so false; with the keyboard up the bottom drops to, say, 1400,
        // leaving 808, so true.
        return screenHeight - rect.bottom - softButtonsBarHeight != 0;
    }

    /**
     * 弹出软键盘
     *
     * @param edittext 当前输入框
     * @param delays   弹出时间
     */
    public static void showSoftKeyboard(final EditText edittext, int delays) {
        // A null field returns before anything is posted.
        if (edittext == null) return;

        // Posting to the main looper runs the focus and show calls on the UI thread even when this
        // is called from a background thread, delays milliseconds later.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                edittext.setFocusable(true);
                edittext.setFocusableInTouchMode(true);
                edittext.requestFocus();
                ((InputMethodManager) edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edittext, 0);
            }
        }, delays);
    }


    public static void showSoftKeyboard(EditText edittext) {
        if (edittext == null) return;
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.requestFocus();
        // Makes the cursor visible again, undoing hideSoftKeyboard(Activity, EditText), which
        // turns it off.
        edittext.setCursorVisible(true);
        try {
            // This reflects on the hidden peekInstance(). It returns null when no
            // InputMethodManager exists yet, which silently shows nothing. If the lookup throws,
            // the public system service is used instead.
            Class cls = Class.forName("android.view.inputmethod.InputMethodManager");
            Method method = cls.getDeclaredMethod("peekInstance");
            cls.getDeclaredMethods();
            method.setAccessible(true);
            Object obj = method.invoke(null);
            if (obj == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) obj;
            // isActive(edittext) is true only when this field is the input method's current
            // target, so if focus did not land on it nothing is shown.
            if (imm.isActive(edittext)) {
                imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
            }
        } catch (Exception e) {
            // Same check, made against the manager obtained from the field's context when the
            // reflective lookup throws.
            InputMethodManager imm = (InputMethodManager) edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive(edittext)) {
                imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
            }
        }
    }


    public static void hideSoftKeyboard(EditText edittext) {
        // Focus is cleared before the lookup, so it is dropped even when the keyboard ends up not
        // being hidden.
        edittext.clearFocus();

        try {
            Class cls = Class.forName("android.view.inputmethod.InputMethodManager");
            Method method = cls.getDeclaredMethod("peekInstance");
            cls.getDeclaredMethods();

            method.setAccessible(true);
            Object obj = method.invoke(null);
            if (obj == null) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) obj;
            if (imm.isActive(edittext)) {
                imm.hideSoftInputFromWindow(edittext.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            // Unlike the reflective path, this fallback hides without first checking isActive.
            InputMethodManager imm = (InputMethodManager) edittext.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edittext.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
