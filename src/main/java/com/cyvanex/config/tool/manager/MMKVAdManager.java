/*
 * Keeps ad counters in the MMKV store with id "config_ad" through one lazily created shared
 * instance: exposure counts per caller-supplied id and the time of the last ad configuration.
 */
package com.cyvanex.config.tool.manager;

import com.tencent.mmkv.MMKV;

public class MMKVAdManager {

    private MMKV mMMKV;

    private String KEY_USER_MMKV = "config_ad";

    private static volatile MMKVAdManager sManager;

    private MMKVAdManager() {
        mMMKV = MMKV.mmkvWithID(KEY_USER_MMKV);
    }

    public static MMKVAdManager getInstance() {
        if (sManager == null) {
            synchronized (MMKVUserManager.class) {
                if (sManager == null) {
                    sManager = new MMKVAdManager();
                }
            }
        }

        return sManager;
    }

    /**
     * Returns 0 for an id until setExposureCount stores one; the key is "sort_count" followed
     * directly by the id.
     */
    public int getExposureCount(String uniqueId) {

        return mMMKV.getInt("sort_count" + uniqueId, 0);
    }

    public long getLastAdConfigTime() {
        return mMMKV.getLong("LastAdConfigTime", 0);
    }

    public void setExposureCount(String uniqueId, int count) {
        mMMKV.putInt("sort_count" + uniqueId, count);

    }

    public void setLastAdConfigTime(long lastAdConfigTime) {
        mMMKV.putLong("LastAdConfigTime", lastAdConfigTime);
    }
}
