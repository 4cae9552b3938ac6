/*
 * Keeps the ad configuration list in memory, fetches it from the ad config service, and answers
 * which configured ad, if any, a position should show. updateAdConfig runs the request on an IO
 * thread. On success it stores the list in memory through upAdConfig and writes it to the disk
 * cache under the key "adConfig", both on the main thread; on failure it schedules one retry.
 * showAD reads memory first and loads from that same disk key when memory is empty. It then
 * returns the first bean for the point, unless VIP status or a free-ad period hides that position.
 */
package com.cyvanex.tellefen.advertising;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult;
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.DynamicSimpleRetrofit;
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper;
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ADConfigs {
    private static final String TAG = "ADConfigs";
    /**
     * Null until upAdConfig runs or showAD loads the disk cache. It holds the caller's list object
     * itself, so later changes to that list show here.
     */
    private static List<ADConfigBean> sConfigs;

    /**
     * 更新广告配置信息
     *
     * @param list 广告实体类
     */
    public static void upAdConfig(List<ADConfigBean> list) {
        // Passing null clears the memory copy, and the next showAD then reads the disk cache
        // again.
        sConfigs = list;
    }

    /**
     * 广告配置中是否含有广告数据
     *
     * @return true:有数据，false:无数据
     */
    public static boolean hasAdConfig() {
        // Checks memory only, so it reports false before any fetch or disk load, even when the
        // disk cache holds data.
        return sConfigs != null && sConfigs.size() > 0;
    }

    /**
     * 根据广告位点位查找显示对应已经配好的广告
     *
     * @param adPoint 广告点位
     * @return null:此点位不显示广告，广告实体类:此点位显示广告
     */
    @Nullable
    public static ADConfigBean showAD(String adPoint) {
        if (sConfigs == null) {
            //内存中获取不到广告配置，从磁盘缓存里拿
            try {
                // A failed read returns null and keeps nothing. A read that yields null leaves
                // sConfigs null, so every later call tries the disk again.
                sConfigs = (List<ADConfigBean>) DiskLruCacheUtils.INSTANCE.get("adConfig", new TypeToken<ArrayList<ADConfigBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        if (sConfigs != null) {
            // The first bean with a matching position wins. TextUtils.equals also treats two nulls
            // as equal.
            for (ADConfigBean configBean : sConfigs) {
                if (TextUtils.equals(configBean.ad_position, adPoint)) {
                    //VIP是否展示广告
                    if (MMKVUserManager.getInstance().getIsVip()) {
                        if (!configBean.ad_position.equals("1") && !configBean.ad_position.equals("11") && !configBean.ad_position.equals("24") && !configBean.ad_position.equals("26") && !configBean.ad_position.equals("27") && !configBean.ad_position.equals("28") && !configBean.ad_position.equals("29")) {
                            return null;
                        }
                    }

                    //限时免广告期间是否展示广告
                    if (MMKVDefaultManager.getInstance().getsurplus_popup_free() > 0) {
                        if (!configBean.ad_position.equals("1") && !configBean.ad_position.equals("11") && !configBean.ad_position.equals("24")) {
                            return null;
                        }

                    }
                    return configBean;
                }
            }
        }
        return null;
    }

    public static void updateAdConfig() {
        // Fetches with an empty origin and posts no refresh event.
        updateAdConfig("", false);
    }

    public static void updateAdConfig(final String origin, final boolean isEvent) {
        //请求广告接口
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
        // The Retrofit instance is set before createService, which is given the same
        // DynamicSimpleRetrofit class.
        retrofitHelper.setRetrofit(new DynamicSimpleRetrofit());
        BaseRequestParams params = new BaseRequestParams();
        retrofitHelper.createService(DynamicSimpleRetrofit.class, AdService.class)
                .getNewAdsConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ADConfigBean>>() {
                    @Override
                    public void onResponse(BaseResult<List<ADConfigBean>> response, List<ADConfigBean> result, Disposable disposable) {
                        upAdConfig(result);
                        // Memory is updated before the event is posted, so listeners that call
                        // showAD see the new list.
                        if (isEvent) {
                            EventBus.getDefault().post(new AdRefreshEvent());
                            Log.d(TAG, "onResponse: " + result.toString());
                        }
                        // Persists the list under the key that showAD reads when memory is empty,
                        // for example after a restart.
                        DiskLruCacheUtils.INSTANCE.put("adConfig", result, true);
                    }

                    @Override
                    public void onError(int errorId, String errMsg) {
                        LogUtils.logi("AppAd", "err" + errMsg);
                        // Schedules exactly one retry, 1000 ms later, on the main thread.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                retryUpdateAdConfig(origin, isEvent);
                            }
                        }, 1000, TimeUnit.MILLISECONDS);
                    }
                });
    }

    /**
     * Repeats the same request and success handling, but logs errors without retrying, so one
     * update call makes at most two attempts. It also skips the debug log of the result.
     */
    public static void retryUpdateAdConfig(final String origin, final boolean isEvent) {
        RetrofitHelper retrofitHelper = RetrofitHelper.getInstance();
        retrofitHelper.setRetrofit(new DynamicSimpleRetrofit());
        BaseRequestParams params = new BaseRequestParams();
        retrofitHelper.createService(DynamicSimpleRetrofit.class, AdService.class)
                .getNewAdsConfig(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<ADConfigBean>>() {
                    @Override
                    public void onResponse(BaseResult<List<ADConfigBean>> response, List<ADConfigBean> result, Disposable disposable) {
                        upAdConfig(result);
                        if (isEvent) {
                            EventBus.getDefault().post(new AdRefreshEvent());
                        }
                        DiskLruCacheUtils.INSTANCE.put("adConfig", result, true);
                    }

                    @Override
                    public void onError(int errorId, String errMsg) {
                        LogUtils.logi("AppAd", "err" + errMsg);
                    }
                });
    }
}
