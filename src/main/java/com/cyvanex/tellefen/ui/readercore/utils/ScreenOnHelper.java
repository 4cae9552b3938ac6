/*
 * Keeps an activity's screen awake with FLAG_KEEP_SCREEN_ON and schedules removal of that flag on
 * the main thread after a number of minutes. On Smartisan ROMs every method does nothing and the
 * handler is never created.
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils;

import java.lang.ref.WeakReference;

public class ScreenOnHelper {
    private Handler mHandler;
    private WeakReference<Activity> mActivity;
    private Runnable mRunnable = this::screenOff;
    public ScreenOnHelper(Activity activity) {
        if (!RomUtils.isSmartisan()) {
            mActivity = new WeakReference<>(activity);
            mHandler = new Handler(Looper.getMainLooper());
            // Only schedules the flag's removal after the stored setting's minutes; screenOn is
            // what sets the flag itself.
            setScreenOnMins(SettingManager.getInstance().getScreenOnParam());
        }
    }

    /**
     * 是否允许屏幕常亮
     */
    public void screenOn() {
        if (!RomUtils.isSmartisan()) {
            if (mActivity != null && mActivity.get() != null && !mActivity.get().isFinishing()) {
                mActivity.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
            // Re-arms the removal for 10000 minutes, replacing any shorter pending delay.
            setScreenOnMins(10000);
        }
    }

    public void screenOff() {
        if (!RomUtils.isSmartisan() && mActivity != null && mActivity.get() != null && !mActivity.get().isFinishing()) {
            mActivity.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public void clear() {
        if (!RomUtils.isSmartisan()) {
            mHandler.removeCallbacksAndMessages(null);
            screenOff();
        }
    }

    /**
     * 设置屏幕常亮和息屏时间
     */
    public void setScreenOnMins(int time) {
        if (!RomUtils.isSmartisan()) {
            mHandler.removeCallbacksAndMessages(null);
            // Minutes become milliseconds, so 5 gives 300000 ms; removing earlier callbacks first
            // leaves a single pending screenOff.
            mHandler.postDelayed(mRunnable, time * 60 * 1000);
        }
    }
}
