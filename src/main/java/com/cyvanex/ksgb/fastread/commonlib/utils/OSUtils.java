package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;

/**
 * MIUI checks: MIUI has its own phone-state switch beside the runtime permission.
 */
public class OSUtils {

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * True off MIUI, or when MIUI's app-ops allow reading the phone state.
     */
    public static boolean isMIUReadPhoneStateAuthorized(Context context) {
        if (!isMIUI()) {
            return true;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_READ_PHONE_STATE, Binder.getCallingUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
