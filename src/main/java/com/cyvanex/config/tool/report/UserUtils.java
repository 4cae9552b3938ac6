/*
 * Reads user and device facts from the MMKV-backed managers and turns their numeric codes into
 * report labels or codes. A private "config" SharedPreferences stores push and auth tokens.
 * Because that handle is a static field, it is created when the class is initialised, by whichever
 * static member is used first.
 */
package com.cyvanex.config.tool.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.config.tool.manager.MMKVUserManager;

public class UserUtils {

    public static String sChannelId;
    public static String sDeviceId;
    // 获取用户是否登录
    public static boolean isLogin() {
        return MMKVUserManager.getInstance().isUserLogin();
    }

    /**
     * 获取设备id
     */
    public static String getDeviceId() {
        String deviceId = MMKVDefaultManager.getInstance().getDeviceId();
        return deviceId;
    }

    /**
     * 获取用户等级
     */
    public static String getUserVipLevel() {
        int userRank = MMKVUserManager.getInstance().getUserVipRank();
        // A rank of zero or below reads as "non"; a rank of 3 becomes "3".
        return userRank <= 0 ? "non" : userRank + "";
    }

    /**
     * 用户身份
     */
    public static String getUserIdentity() {
        int identity = MMKVUserManager.getInstance().getUserIdentity();
        String result = "";
        // Both 1 and 3 give "editor"; any other value leaves the empty string.
        switch (identity) {
            case 0:
                result = "normal";
                break;
            case 1:
                result = "editor";
                break;
            case 2:
                result = "artist";
                break;
            case 3:
                result = "editor";
                break;
        }
        return result;
    }

    /**
     * 用户id
     */
    public static String getUserId(){
       return MMKVUserManager.getInstance().getUserId();
    }

    /**
     * 获取用户类型
     */
    public static String getUserType() {
        String result = "";
        // A logged-out user is "tourist" without any VIP check; premium is tested only once isVip
        // is true.
        if (!isLogin()) {
            result = "tourist";
        } else {
            if (MMKVUserManager.getInstance().isVip()) {
                if (MMKVUserManager.getInstance().isPremiumVip()) {
                    result = "premium_vip";
                } else {
                    result = "plus_vip";
                }
            } else {
                result = "non_vip";
            }
        }
        return result;
    }

    /**
     * 获取用户是否付费
     */
    public static String getUserPay() {
        int payed = MMKVUserManager.getInstance().getUserIsUserPayed();
        // Only 0 counts as free; any other stored value, negatives included, returns the paid
        // label.
        if (payed == 0)
            return "free";
        return "reader_catalog_pay_icon";
    }

    /**
     * 获取Vip会员权益
     */
    public static int getVipPreferential() {
        // Checked in order: paid with no VIP purchase gives 2; free with both the
        // registration-over and paid-chapter flags at 1 gives 3; everything else, such as a paid
        // user who bought VIP, gives 1.
        if (MMKVUserManager.getInstance().getUserIsUserPayed() == 1 && MMKVUserManager.getInstance().getUserIsBuyVip() == 0) {
            return 2; //付费专属福利
        } else if (MMKVUserManager.getInstance().getUserIsUserPayed() == 0 && MMKVUserManager.getInstance().getUserIsRegTimeOver() == 1 && MMKVUserManager.getInstance().getUserIsReadPayChapter() == 1) {
            return 3; //免费试读精彩内容
        } else {
            return 1; // 无限畅读
        }
    }

    public static String getPayMethod(int type) {
        String result = "";
        // Only types 1, 2 and 5 map to a payment name from ApplogReportUtils; any other type
        // yields the empty string.
        switch (type) {
            case 1:
                result = ApplogReportUtils.Companion.getWECHAT_PAY();
                break;
            case 2:
                result = ApplogReportUtils.Companion.getALIPAY_PAY();
                break;
            case 5:
                result = ApplogReportUtils.Companion.getPAYPAL_PAY();
                break;
        }
        return result;
    }

    /**
     * 获取vip类型
     */
    public static int getVipType(int type) {
        int result = 0;
        // Types 0 to 2 give 3 and types 3 to 5 give 2, so the result runs opposite to the input
        // tier; anything outside 0 to 5 gives 0.
        switch (type) {
            case 0: //月度vip
            case 1: //季度vip
            case 2: //年度vip
                result = 3;
                break;
            case 3: //月度超级vip
            case 4: //季度超级vip
            case 5: //年度超级vip
                result = 2;
                break;
        }
        return result;
    }

    public static String getShareType(int shareType) {
        String result = "";
        // Codes 0 to 4 map to a share channel name; other codes give the empty string.
        switch (shareType) {
            case 0:
                result = "wechat";
                break;
            case 1:
                result = "moment";
                break;
            case 2:
                result = "qq";
                break;
            case 3:
                result = "qqspace";
                break;
            case 4:
                result = "weibo";
                break;

        }
        return result;
    }
        /**
         * Set when the class initialises, so ActivityMgr must already hold a Context before any
         * static method here is called; a null context there makes initialisation fail.
         */
        public static SharedPreferences sSharePreferences = ActivityMgr.INSTANCE.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);

    /**
     * 获取dd_au_token
     */
    public static String getDDAuToken() {
        // Returns the empty string when no token has been saved.
        return sSharePreferences.getString("dd_au_token", "");
    }

    /**
     * 设置dd_au_token
     */
    public static void setDDAuToken(String auToken) {
        // commit writes synchronously and returns a result, unlike the apply calls below, which
        // write in the background.
        sSharePreferences.edit().putString("dd_au_token", auToken).commit();
    }

    /**
     * 获取个推guid
     */
    public static String getGiuid() {
        return sSharePreferences.getString("getui_giuid", "");
    }

    /**
     * 保存个推guid
     */
    public static void saveGiuid(String guid) {
        sSharePreferences.edit().putString("getui_giuid", guid).apply();
    }

    /**
     * 获取push guid
     */
    public static String getPushGuid() {
        return sSharePreferences.getString("push_giuid", "");
    }

    /**
     * 保存push guid
     */
    public static void savePushGuid(String guid) {
        sSharePreferences.edit().putString("push_giuid", guid).apply();
    }


    public static void saveUmDeviceToken(String deviceToken) {
        sSharePreferences.edit().putString("umeng_push_device_token", deviceToken).apply();
    }

    public static String getUmDeviceToken() {
        return sSharePreferences.getString("umeng_push_device_token", "");
    }


}
