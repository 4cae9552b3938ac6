/*
 * Singleton over a fixed MMKV store that keeps advertising counters: an exposure count per ad sort
 * id and the time of the last ad config load. Both getters return 0 for keys that were never
 * written.
 */
package com.cyvanex.tellefen.commonlib.manager;

import com.tencent.mmkv.MMKV;

/**
 * 用于处理广告相关信息的配置管理
 */
public class MMKVAdManager {
    public String KEY_USER_MMKV = "config_ad";

    public MMKV mMMKV;

    /**
     * volatile so that the double-checked getInstance publishes a fully built instance.
     */
    public static volatile MMKVAdManager sManager;

    public static MMKVAdManager getInstance() {
        if (sManager == null) {
            synchronized (MMKVUserManager.class) {
                if (sManager == null)
                    sManager = new MMKVAdManager();
            }
        }
        return sManager;
    }

    {
        // Field initializers run in textual order before this block, so KEY_USER_MMKV is already
        // set when the store is opened.
        mMMKV = MMKV.mmkvWithID(KEY_USER_MMKV);
    }

    /**
     * 更新广告触发曝光次数
     *
     * @param adSortId
     */
    public void setExposureCount(String adSortId, int count) {
        // The key is the prefix followed by the id; adSortId "5" is stored under "sort_count5".
        mMMKV.putInt("sort_count" + adSortId, count);
    }

    /**
     * 获取广告触发曝光次数
     *
     * @param adSortId
     * @return
     */
    public int getExposureCount(String adSortId) {
        return mMMKV.getInt("sort_count" + adSortId, 0);
    }

    public void setLastAdConfigTime(long currentTime) {
        mMMKV.putLong("LastAdConfigTime", currentTime);
    }

    /**
     * Returns 0 when setLastAdConfigTime was never called.
     */
    public long getLastAdConfigTime() {
        return mMMKV.getLong("LastAdConfigTime", 0);
    }
}
