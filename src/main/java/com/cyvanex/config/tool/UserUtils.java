/*
 * Reads user and device state from several stores: login state and account id from AccountBean,
 * the device id from MMKVDefaultManager, push tokens from the "config" SharedPreferences file, and
 * membership and payment fields from MMKVUserManager. The remaining methods turn those fields or
 * an int argument into fixed string or int labels. The identity, pay method, share type and vip
 * type mappers return an empty string or 0 for codes they do not list.
 */
package com.cyvanex.config.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.manager.MMKVDefaultManager;
import com.cyvanex.config.tool.manager.MMKVUserManager;

public class UserUtils {

    public static String sDeviceId;
    public static String sChannelId;

    /**
     * Initialised when the class loads, so ActivityMgr must already hold a context before anything
     * in UserUtils is first touched; every key below lives in this one file.
     */
    public static SharedPreferences sSharePreferences = ActivityMgr.INSTANCE.getContext().getSharedPreferences(ReaderConstants.SP_NAME, Context.MODE_PRIVATE);


    public static String getUserId() {
        return AccountBean.INSTANCE.getAccountId();
    }
    public static String getDeviceId() {
        return MMKVDefaultManager.getInstance().getDeviceId();
    }


    //umeng push设置
    public static String getUmDeviceToken() {
        // A missing key yields an empty string, not null.
        return sSharePreferences.getString("umeng_push_device_token", "");
    }

    public static void saveUmDeviceToken(String tokenT) {
        // apply() writes to disk in the background, while the new value is visible to the getter
        // at once.
        sSharePreferences.edit().putString("umeng_push_device_token", tokenT).apply();
    }

    //igeTui push设置
    public static String getGiuid() {
        return sSharePreferences.getString("getui_giuid", "");
    }

    public static void saveGiuid(String giuid) {
        sSharePreferences.edit().putString("getui_giuid", giuid).apply();
    }

    public static String getPushGuid() {
        return sSharePreferences.getString("push_giuid", "");
    }

    public static void savePushGuid(String gr) {
        sSharePreferences.edit().putString("push_giuid", gr).apply();
    }

    public static void setDDAuToken(String token) {
        // commit() writes synchronously on the calling thread; its success flag is ignored.
        sSharePreferences.edit().putString("dd_au_token", token).commit();
    }

    public static String getDDAuToken() {
        return sSharePreferences.getString("dd_au_token", "");
    }


    public static boolean isLogin() {
        return AccountBean.INSTANCE.getUserLogin() == 1;
    }



    public static int getVipPreferential() {
        // Example: paid 1 and bought-VIP 0 gives 2; paid 0 with reg-time-over 1 and
        // read-pay-chapter 1 gives 3; anything else, such as a paid user who also bought VIP,
        // gives 1.
        if (MMKVUserManager.getInstance().getUserIsUserPayed() == 1 && MMKVUserManager.getInstance().getUserIsBuyVip() == 0) {
            return 2;
        } else if (MMKVUserManager.getInstance().getUserIsUserPayed() == 0 && MMKVUserManager.getInstance().getUserIsRegTimeOver() == 1 && MMKVUserManager.getInstance().getUserIsReadPayChapter() == 1) {
            return 3;
        } else {
            return 1;
        }
    }

    public static String getUserType() {
        // Checked in order: not logged in gives "tourist", logged in without VIP gives "non_vip",
        // and a VIP gives "premium_vip" or "plus_vip".
        return isLogin() ? MMKVUserManager.getInstance().isVip() ? MMKVUserManager.getInstance().isPremiumVip() ? "premium_vip" : "plus_vip" : "non_vip" : "tourist";
    }

    public static String getUserVipLevel() {
        // Rank 0 or below becomes "non"; rank 3 becomes "3".
        return MMKVUserManager.getInstance().getUserVipRank() <= 0 ? "non" : MMKVUserManager.getInstance().getUserVipRank() + "";
    }

    public static String getUserIdentity() {
        String identity = "";
        int userIdentity = MMKVUserManager.getInstance().getUserIdentity();
        // Codes 1 and 3 both map to "editor"; any other unlisted code leaves the empty string.
        if (userIdentity == 0) {
            identity = "normal";
        } else if (userIdentity == 1 || userIdentity == 3) {
            identity = "editor";
        } else if (userIdentity == 2) {
            identity = "artist";
        }
        return identity;
    }

    public static String getUserPay() {
        // Only 0 counts as free; any other value returns the other label.
        return MMKVUserManager.getInstance().getUserIsUserPayed() == 0 ? "free" : "reader_catalog_pay_icon";
    }

    public static String getPayMethod(int type) {
        String method = "";
        // Unlisted codes, such as 3 or 4, return an empty string.
        switch (type) {
            case 1:
                method = "wechat_pay";
                break;
            case 2:
                method = "alipay_pay";
                break;
            case 5:
                method = "paypal_pay";
                break;
        }
        return method;
    }

    public static String getShareType(int type) {
        String shareType = "";
        switch (type) {
            case 0:
                shareType = "wechat";
                break;
            case 1:
                shareType = "moment";
                break;
            case 2:
                shareType = "qq";
                break;
            case 3:
                shareType = "qqspace";
                break;
            case 4:
                shareType = "weibo";
                break;
        }
        return shareType;
    }

    /**
     * Groups type codes: 0 to 2 give 3, 3 to 5 give 2, and anything else, such as 6 or -1, gives
     * 0.
     */
    public static int getVipType(int type) {
        int vipType = 0;
        switch (type) {
            case 0:
            case 1:
            case 2:
                vipType = 3;
                break;
            case 3:
            case 4:
            case 5:
                vipType = 2;
                break;

        }
        return vipType;
    }

}
