/*
 * Derives and caches a device identifier and a channel id, stores push tokens and an auth token,
 * and turns numeric user state from MMKVUserManager into fixed label strings. All stored values
 * live in the private "config" preferences, which a static block opens once from the ActivityMgr
 * context, so that context must exist before any member of this class is first used. Device and
 * channel ids are looked up in the order memory field, then preferences, then a fallback. The
 * memory fields spare repeated preference reads. Label methods return an empty string for codes
 * they do not map.
 */
package com.cyvanex.tellefen.commonlib.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.cyvanex.config.tool.ActivityMgr;
import com.cyvanex.ksgb.fastread.commonlib.utils.MD5Util;
import com.cyvanex.ksgb.fastread.commonlib.utils.StorageUtils;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.module_commonlib.R;

public class UserUtils {
    /**
     * Memory cache for getDeviceId. It is set only from preferences, from a non-empty IMEI, or by
     * saveDeviceId.
     */
    public static String sDeviceId;

    public static SharedPreferences sSharePreferences;

    static {
        sSharePreferences = ActivityMgr.INSTANCE.getContext()
            .getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * Memory cache for getChannelId. Once it is non-empty, it is returned without reading
     * preferences again.
     */
    public static String sChannelId;

    public static String getDeviceId() {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        String deviceId = sSharePreferences.getString("register_device_id", "");
        String deviceId2 = "";
        if (!TextUtils.isEmpty(deviceId)) {
            sDeviceId = deviceId;
            return deviceId;
        }
        //获取IMEI号
        TelephonyManager mTelephonyMgr = (TelephonyManager) ActivityMgr.INSTANCE.getContext()
            .getSystemService(Context.TELEPHONY_SERVICE);
        // Without phone-state permission a pseudo id is returned directly, neither cached nor
        // stored, so it is computed again on each such call.
        if (ContextCompat.checkSelfPermission(ActivityMgr.INSTANCE.getContext(),
            Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return getPseudo();
        }else {
            // The IMEI is read only below Android Q. From Q on, deviceId stays empty here and the
            // pseudo id is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                deviceId = mTelephonyMgr.getDeviceId();
            }
            // A pseudo id fallback is not put in sDeviceId, so later calls depend on the stored
            // preference value.
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getPseudo();
            }else
                sDeviceId = deviceId;

            if (TextUtils.isEmpty(deviceId)) {
                try {
                    deviceId2 = getPseudo();
                } catch (Exception e) {
                }
            } else {
                deviceId2 = deviceId;
            }

            // Stores the result under the same file name and key that the preference lookup above
            // reads, so a later call can return it from preferences.
            StorageUtils.setPreference(ActivityMgr.INSTANCE.getContext(), "config",
                    "register_device_id", deviceId2);
        }
        return deviceId2;
    }

    /** 获取伪造的设备id */
    public static String getPseudo() {
        // Read through Settings.System with the key android_id. A null result is appended to the
        // builder as the text null.
        String m_szAndroidID =
                Settings.System.getString(ActivityMgr.INSTANCE.getContext().getContentResolver(),"android_id");
        StringBuilder builder = new StringBuilder();
        builder.append("35:");
        // Each Build field adds only its length modulo 10, a single digit; for example, a
        // 12-character MODEL adds 2. The colon-joined digits, the android id and the serial are
        // then hashed by MD5Util.
        builder.append(
                Build.BOARD.length() % 10 + ":"
                        + Build.BRAND.length() % 10 + ":"
                        + Build.CPU_ABI.length() % 10 + ":"
                        + Build.DEVICE.length() % 10 + ":"
                        + Build.DISPLAY.length() % 10 + ":"
                        + Build.HOST.length() % 10 + ":"
                        + Build.ID.length() % 10 + ":"
                        + Build.MANUFACTURER.length() % 10 + ":"
                        + Build.MODEL.length() % 10 + ":"
                        + Build.PRODUCT.length() % 10 + ":"
                        + Build.TAGS.length() % 10 + ":"
                        + Build.TYPE.length() % 10 + ":"
                        + Build.USER.length() % 10 + ":"
        );
        builder.append(m_szAndroidID);
        builder.append(Build.SERIAL);
        return MD5Util.md5(builder.toString());
    }

    /** 获取友盟推送的DeviceToken */
    public static String getUmDeviceToken() {
        return sSharePreferences.getString("umeng_push_device_token", "");
    }

    /** 获取个推推送id */
    public static String getPushGuid() {
        return sSharePreferences.getString("push_giuid", "");
    }

    /** 获取个推数据分析id */
    public static String getGiuid() {
        return sSharePreferences.getString("getui_giuid", "");
    }

    public static String getUserId() {
        return MMKVUserManager.getInstance().getUserId();
    }

    /**
     * 用户身份
     * normal:普通用户
     * editor:旗下作者
     * artist:艺人
     */
    public static String getUserIdentity() {
        String userId = "";
        int userIdentity = MMKVUserManager.getInstance().getUserIdentity();
        // Codes 1 and 3 both map to editor. Any code other than 0 to 3 yields an empty string.
        switch (userIdentity) {
            case 0:
                userId = "normal";
                break;
            case 1:
                userId = "editor";
                break;
            case 2:
                userId = "artist";
                break;
            case 3:
                userId = "editor";
                break;
        }
        return userId;
    }

    /**
     * 是否付费
     * free:未支付
     * reader_catalog_pay_icon:已支付
     */
    public static String getUserPay() {
        // Only 0 means free. Every other value, including negatives, maps to the paid label.
        return MMKVUserManager.getInstance().getUserIsUserPay() == 0 ? "free" : "reader_catalog_pay_icon";
    }

    /**
     * 订户级别non:非订户1:1级2:2级3:3级
     */
    public static String getUserVipLevel() {
        String userId = "";
        int userVipRank = MMKVUserManager.getInstance().getUserVipRank();
        // Zero and negative ranks give non. A positive rank is returned as its digits; for
        // example, 2 gives "2".
        if(userVipRank<=0) {
            userId =  "non";
        }else {
            userId = userVipRank+"";
        }
        return userId;
    }

    public static boolean isLogin(){
        return MMKVUserManager.getInstance().isUserLogin();
    }

    /**
     * 游客tourist
     * 非订户non_vip
     * 普通订户plus_vip
     * 高级订户premium_vip
     */
    public static String getUserType() {
        String userId = "";
        // Login is checked first, then vip, then premium, so a premium flag on a user who is not
        // vip still yields non_vip.
        if(isLogin()){
            if(MMKVUserManager.getInstance().isVip()){
                if(MMKVUserManager.getInstance().isPremiumVip()){
                    userId =  "premium_vip";
                }else {
                    userId =  "plus_vip";
                }
            }else {
                userId =  "non_vip";
            }
        }else {
            userId =  "tourist";
        }
        return userId;
    }


    /**
     * wechat: 微信
     * moment：朋友圈
     * qq
     * qqspace：QQ空间
     * weibo：微博
     */
    public static String getShareType(int id) {
        String userId = "";
        // Ids 0 to 4 map in the listed order. Any other id yields an empty string.
        switch (id) {
            case 0:
                userId = "wechat";
                break;
            case 1:
                userId = "moment";
                break;
            case 2:
                userId = "qq";
                break;
            case 3:
                userId = "qqspace";
                break;
            case 4:
                userId = "weibo";
                break;
        }
        return userId;
    }

    public static String getDDAuToken() {
        return sSharePreferences.getString("dd_au_token", "");
    }

    public static void setDDAuToken(String token) {
        // commit writes synchronously, unlike apply in the other setters, so the token is on disk
        // when this returns. Its boolean result is ignored.
        sSharePreferences.edit().putString("dd_au_token", token).commit();
    }

    /** 获取当前渠道 */
    public static String getChannelId() {
        if (!TextUtils.isEmpty(sChannelId)) {
            return sChannelId;
        }
        String channelId = sSharePreferences.getString("channel_id", "");
        if (!TextUtils.isEmpty(channelId)) {
            sChannelId = channelId;
            return sChannelId;
        }
        // Reached only when preferences hold nothing. The resource default is cached in memory but
        // not written to preferences, so a fresh process reads the resource again.
        if (TextUtils.isEmpty(channelId)) {
            channelId =
                    ActivityMgr.INSTANCE.getContext().getResources().getString(R.string.default_channel_id);
        }
        sChannelId = channelId;
        return sChannelId;
    }

    public static void savePushGuid(String guid) {
        sSharePreferences.edit().putString("push_giuid", guid).apply();
    }

    public static void saveGiuid(String guid) {
        sSharePreferences.edit().putString("getui_giuid", guid).apply();
    }

    public static void saveUmDeviceToken(String umDeviceToken) {
        sSharePreferences.edit().putString("umeng_push_device_token", umDeviceToken).apply();
    }

    public static void saveDeviceId(String deviceId) {
        sSharePreferences.edit().putString("register_device_id", deviceId).apply();
        // Setting the memory cache as well makes getDeviceId return this id at once, before the
        // asynchronous apply has finished.
        sDeviceId = deviceId;
    }
}
