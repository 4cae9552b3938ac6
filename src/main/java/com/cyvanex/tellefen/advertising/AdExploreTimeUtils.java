/*
 * Stores per-ad exposure counts in an MMKV instance that is opened on first use with the ID
 * "config_read_progress". Each count is keyed by the ad point joined with the ad id.
 */
package com.cyvanex.tellefen.advertising;

import com.tencent.mmkv.MMKV;

/**
 * 广告曝光的次数
 */
public class AdExploreTimeUtils {

    private static MMKV sMMKV;

    private static void initIfNeed() {
        if (sMMKV != null) {
            return;
        }
        sMMKV = MMKV.mmkvWithID("config_read_progress");
    }

    /**
     * 存储曝光次数
     *
     * @param adPoint 广告位点位
     * @param adId    广告id
     * @param time    曝光次数
     */
    public static void saveAdExposureTime(String adPoint, String adId, int time) {
        initIfNeed();
        // Overwrites the stored count. To record one more exposure, the caller reads the count,
        // adds one and saves it.
        sMMKV.edit()
                .putInt(spliceToString(adPoint, adId), time)
                .apply();
    }

    /**
     * 获取广告曝光次数
     *
     * @param adPoint 广告位点位
     * @param adId    广告id
     * @return 曝光次数
     */
    public static int getAdExposureTime(String adPoint, String adId) {
        initIfNeed();
        // Returns 0 when nothing has been stored for the pair.
        return sMMKV.getInt(spliceToString(adPoint, adId), 0);
    }

    private static String spliceToString(String adPoint, String adId) {
        // The parts are joined with no separator: point "5" and id "a1" give the key
        // "exposure5a1".
        StringBuilder builder = new StringBuilder("exposure");
        builder.append(adPoint).append(adId);
        return builder.toString();
    }
}
