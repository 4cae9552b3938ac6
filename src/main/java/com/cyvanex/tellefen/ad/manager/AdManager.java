/*
 * Chooses which ad vendor and placement ids to load for a numbered ad position, using an ad
 * configuration read from disk under "ad_config" and held in a static field. getAdLoadBeanLists
 * sorts the position's vendor entries, rotates among them with exposure counters kept through
 * MMKVAdManager, and appends fixed second and third placements. getNativeAdLoadBeanLists memoises
 * that plan in AdCache per placement id, and getAdShowBean picks a loaded ad from AdCache by
 * vendor priority.
 */
package com.cyvanex.tellefen.ad.manager;

import android.text.TextUtils;

import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.google.gson.reflect.TypeToken;
import com.cyvanex.config.tool.manager.MMKVAdManager;
import com.cyvanex.tellefen.ui.readercore.bean.ADConfigBean;
import com.cyvanex.tellefen.ui.readercore.bean.AdTypeLists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc ：广告管理器，处理逻辑层，操作广告相关
 */
public class AdManager {

    private static AdManager instance;
    private static List<ADConfigBean> adConfigBeans = DiskLruCacheUtils.INSTANCE.get("ad_config", new TypeToken<ArrayList<ADConfigBean>>() {
    }.getType());

    private AdManager() {
    }

    private ADConfigBean getADConfigBean(int adPosition) {
        if (adConfigBeans != null) {
            for (ADConfigBean bean : adConfigBeans) {
                if (bean.getAdPosition() == adPosition)
                    return bean;
            }
        }
        return null;
    }

    public static AdManager getInstance() {
        // Retries the disk load on each call while the config is still null.
        if (adConfigBeans == null) {
            try {
                adConfigBeans = DiskLruCacheUtils.INSTANCE.get("ad_config", new TypeToken<ArrayList<ADConfigBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void enExposureCount(int adVendor, int position) {
        // Counter key is vendor and position concatenated as text, e.g. vendor 2 and position 5
        // give "25"; getAdLoadBeanLists builds the same key because getAdType() returns a String
        // and adding position appends it.
        int max = MMKVAdManager.getInstance().getExposureCount(adVendor + "" + position);
        MMKVAdManager.getInstance().setExposureCount(adVendor + "" + position, max + 1);
    }

    public List<AdLoadBean> getAdLoadBeanLists(int position) {

        List<AdLoadBean> list = new ArrayList<>();
        ADConfigBean configBean = getADConfigBean(position);
        if (configBean == null)
            return null;

        List<AdTypeLists> adTypeLists = configBean.getAdTypeLists();
        AdTypeLists secondAdTypeList = null;
        if (adTypeLists != null && adTypeLists.size() > 0) {
            // 根据sort排序 默认升序
            for (int i = 0; i < adTypeLists.size() - 1; i++) {
                for (int j = 1; j < adTypeLists.size() - i; j++) {
                    if (j > 0 && adTypeLists.get(j-1).getSort() > adTypeLists.get(j).getSort()) {
                        AdTypeLists temp;
                        temp = adTypeLists.get(j-1);
                        adTypeLists.set(j-1, adTypeLists.get(j));
                        adTypeLists.set(j, temp);
                    }
                }
            }

            // 根据sort由小到大遍历广告次数是否超过上限
            boolean find = false;
            for (AdTypeLists adLists : adTypeLists) {
                // getExposure and getAdType must hold integer strings or parseInt throws. The
                // first entry whose counter is below its limit wins and is counted: with limits
                // A=2, B=1 in sort order, calls pick A, A, B.
                int exposure = Integer.parseInt(adLists.getExposure());
                int count = MMKVAdManager.getInstance().getExposureCount(adLists.getAdType() + position);
                if (count < exposure) {
                    find = true;
                    secondAdTypeList = adLists;
                    enExposureCount(Integer.parseInt(secondAdTypeList.getAdType()), position);
                    break;
                }
            }

            // 所有次数全部达到上限
            if (!find) {
                // 次数归零
                for (AdTypeLists adLists : adTypeLists) {
                    MMKVAdManager.getInstance().setExposureCount(adLists.getAdType() + position, 0);
                }
                secondAdTypeList = adTypeLists.get(0);
                enExposureCount(Integer.parseInt(secondAdTypeList.getAdType()), position);
            }

            if (secondAdTypeList != null) {
                AdLoadBean bean = new AdLoadBean();
                bean.adType = Integer.parseInt(secondAdTypeList.getAdType());
                bean.adPositionId = secondAdTypeList.getAdPositionId();
                list.add(bean);
            }

            // An empty adTypeLists skips all three additions and returns an empty list; a missing
            // config returns null.
            if (!TextUtils.isEmpty(configBean.getSecondAdPositionId())) {
                AdLoadBean bean = new AdLoadBean();
                bean.adType = configBean.getSecondAdType();
                bean.adPositionId = configBean.getSecondAdPositionId();
                list.add(bean);
            }

            if (!TextUtils.isEmpty(configBean.getThirdAdPositionId())) {
                AdLoadBean bean = new AdLoadBean();
                bean.adType = configBean.getThirdAdType();
                bean.adPositionId = configBean.getThirdAdPositionId();
                list.add(bean);
            }

        }

        return list;
    }

    public AdShowBean getAdShowBean(String position) {
        Map map = AdCache.get(position);
        if (map == null)
            return null;
        AdShowBean bean = null;
        // Priority is type 2, then 1, then 4; position stays 0, and null is returned when none of
        // these types is cached.
        if (map.get(2) != null) {
            bean = new AdShowBean();
            bean.adType = 2;
            bean.object = map.get(2);
        } else if (map.get(1) != null) {
            bean = new AdShowBean();
            bean.adType = 1;
            bean.object = map.get(1);
        } else if (map.get(4) != null) {
            bean = new AdShowBean();
            bean.adType = 4;
            bean.object = map.get(4);
        }
        return bean;
    }

    // 获取信息流广告数据
    public List<AdLoadBean> getNativeAdLoadBeanLists(int position, String adPositionId) {
        List<AdLoadBean> adListBeans = AdCache.getAdLoadBeans(adPositionId);
        // A cached non-empty plan is returned as-is, so the rotation advances only when a plan is
        // built again, after AdCache.clearCache or when the result was empty.
        if (adListBeans != null && adListBeans.size() > 0) {
            return adListBeans;
        } else {
            List<AdLoadBean> adLoadBeans = getAdLoadBeanLists(position);
            AdCache.putAdLoadBeans(adPositionId, adLoadBeans);
            return adLoadBeans;
        }
    }

    public void setADConfigBeanList(List<ADConfigBean> adConfigBeans) {
        // Replaces the config for every caller; plans already cached in AdCache stay until
        // cleared.
        AdManager.adConfigBeans = adConfigBeans;
    }

}
