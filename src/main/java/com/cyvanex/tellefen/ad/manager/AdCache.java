/*
 * Holds loaded feed ad objects and computed ad load plans in two static maps shared app-wide,
 * keyed by caller-chosen strings. clearCache destroys each cached ad object before emptying both
 * maps.
 */
package com.cyvanex.tellefen.ad.manager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息流广告缓存
 */
public class AdCache {

    /**
     * Each value is a single-entry map from ad type, boxed as Integer, to the ad object;
     * clearCache casts types 1, 2 and 4 to the three SDK ad classes.
     */
    private static Map<String, Map> loaderCache = new HashMap<>();

    private static Map<String, List<AdLoadBean>> loaderBeansCache = new HashMap<>();

    public static void clearCache() {
        if (loaderCache == null || loaderCache.isEmpty())
            return;

        for (Map.Entry<String, Map> entry : loaderCache.entrySet()) {
            Map map = entry.getValue();
            if (map.get(4) != null) {
                ((NativeExpressADData2) map.get(4)).destroy();
            }
            if (map.get(2) != null) {
                ((TTNativeExpressAd) map.get(2)).destroy();
            }

            if (map.get(1) != null) {
                ((NativeUnifiedADData) map.get(1)).destroy();
            }
        }

        loaderCache.clear();
        if (loaderBeansCache != null) {
            loaderBeansCache.clear();
        }
    }

    public static Map get(String closeused) {
        return loaderCache.get(closeused);
    }

    public static List<AdLoadBean> getAdLoadBeans(String position) {
        return loaderBeansCache.get(position);
    }

    public static Map getRemove(String closeused) {
        return loaderCache.remove(closeused);
    }

    public static void put(String closeused, int type, Object obj) {
        Map map = new HashMap();
        map.put(type, obj);
        // Builds a fresh inner map on every call, so a key holds only the type most recently put.
        loaderCache.put(closeused, map);
    }

    public static void putAdLoadBeans(String position, List<AdLoadBean> list) {
        if (list != null) {
            // Stores a copy, so later changes to the caller's list do not alter the cache; a null
            // list leaves any earlier entry in place.
            List<AdLoadBean> listCache = new ArrayList<>(list);
            loaderBeansCache.put(position, listCache);
        }
    }


}
