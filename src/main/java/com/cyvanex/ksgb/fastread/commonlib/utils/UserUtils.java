/*
 * Supplies the user id, device id and push device token used by the rest of the app. The user id
 * comes from AccountBean. The device id and push token are cached in static fields in front of
 * MMKVDefaultManager. When nothing is stored, getDeviceId falls back to the telephony id and then
 * to a hash of build properties and the Android ID.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;

public class UserUtils {
    /**
     * DeviceId
     */
    static String sDeviceId;

    static String sUmPushDivId;
    /**
     * The account id that the login and the user check keep (AccountBean), so these requests name
     * the same user as the other clients; "0" when there is none.
     */
    public static String getUserId() {
        String userId = AccountBean.INSTANCE.getAccountId();
        return TextUtils.isEmpty(userId) ? "0" : userId;
    }

    /**
     * Sets the new account id first and then resets the per-user MMKV store.
     */
    public static void saveUserId(String userId) {
        AccountBean.INSTANCE.setAccountId(userId);
        MMKVUserManager.reSetMMKV();
    }

    /**
     * Writes the persisted copy and the static cache together, so later getDeviceId calls return
     * this value straight away.
     */
    public static void saveDeviceId(String deviceId) {
        MMKVDefaultManager.getInstance().setPhoneDeviceId(deviceId);
        sDeviceId = deviceId;
    }

    /**
     * Lookup order is the static cache, the stored value, the telephony device id (only with
     * READ_PHONE_STATE granted), and then the pseudo id. Without that permission the pseudo id is
     * returned but neither cached nor stored.
     */
    public static String getDeviceId() {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        String phoneDeviceId = MMKVDefaultManager.getInstance().getPhoneDeviceId();
        if (!TextUtils.isEmpty(phoneDeviceId)) {
            sDeviceId = phoneDeviceId;
            return sDeviceId;
        }
        TelephonyManager tm = (TelephonyManager) ApplicationContext.context().getSystemService(Context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(ApplicationContext.context(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return getPseudo();
        }

        // If getDeviceId throws, phoneDeviceId keeps the empty stored value, and the pseudo id is
        // used instead.
        try {
            phoneDeviceId = tm.getDeviceId();
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(phoneDeviceId)) {
            phoneDeviceId = getPseudo();
        } else {
            sDeviceId = phoneDeviceId;
        }
        if (TextUtils.isEmpty(phoneDeviceId)) {
            phoneDeviceId = "";
            try {
                phoneDeviceId = getPseudo();
            } catch (Exception e) {
            }
        }
        // The chosen id is always persisted, but only a telephony id is put in the static cache
        // here.
        MMKVDefaultManager.getInstance().setPhoneDeviceId(phoneDeviceId);
        return phoneDeviceId;
    }

    /**
     * Returns the MD5 of fixed text, the length mod 10 of several Build fields, the ANDROID_ID
     * setting and Build.SERIAL. For example, a MODEL twelve characters long contributes 2.
     */
    private static String getPseudo() {
        String androidId = Settings.System.getString(ApplicationContext.context().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        return MD5Util.md5("35" + ":" + Build.BOARD.length() % 10 + ":" + Build.BRAND.length() % 10 + ":"
                + Build.CPU_ABI.length() % 10 + ":" + Build.DEVICE.length() % 10 + ":" + Build.DISPLAY.length() % 10 + ":"
                + Build.HOST.length() % 10 + ":" + Build.ID.length() % 10 + ":" + Build.MANUFACTURER.length() % 10 + ":"
                + Build.MODEL.length() % 10 + ":" + Build.PRODUCT.length() % 10 + ":" + Build.TAGS.length() % 10 + ":"
                + Build.TYPE.length() % 10 + ":" + Build.USER.length() % 10 + ":" +
                androidId + Build.SERIAL);
    }

    /**
     * A user counts as logged in only when the stored login state is exactly 1.
     */
    public static boolean isLogin() {
        int state = MMKVUserManager.getInstance().getLoginState();
        return state == 1;
    }

    /**
     * 获取友盟dive
     */
    public static String getUmDeviceToken() {
        // An empty stored token is replaced by "0" and cached, so later calls return "0" without
        // reading storage again until saveUmDeviceToken sets a new value.
        if (!TextUtils.isEmpty(sUmPushDivId)) {
            return sUmPushDivId;
        } else {
            sUmPushDivId = MMKVDefaultManager.getInstance().getUmDeviceToken();
            if (TextUtils.isEmpty(sUmPushDivId)) {

                sUmPushDivId = "0";
            }

            return sUmPushDivId;
        }

    }


    /**
     * 保存友盟dive
     */
    public static void saveUmDeviceToken(String divId) {

        MMKVDefaultManager.getInstance().saveUmDeviceToken(divId);
        sUmPushDivId = divId;

    }
}
