/*
 * Lazily built singleton that hands out Retrofit service proxies. Each BaseRetrofit subclass is
 * built once by reflection and cached by class name. createService asks that wrapper for the
 * service, and falls back to the mRetrofit default when the wrapper cannot be built. clear drops
 * both the cache and the singleton, so the next getInstance starts over with a fresh
 * SimpleRetrofit.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.helper;

import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseRetrofit;

import java.util.HashMap;
import java.util.Map;

/**
 * Retrofit助手类：
 * 1. 为网络模型层提供默认的Service生成规则
 * 2. 缓存已经生成Service，
 * 3. 对于特殊情况，提供规则之外扩展
 * <p>
 * 1. 设置外部扩展的baseUrl、BaseRetorfit实现类
 * 2. 提供根据Call规则的接口Class，生成对应的Service通用方法
 *
 */


public class RetrofitHelper {

    /**
     * 全局单例:）
     */
    private static volatile RetrofitHelper sRetrofitHelper;

    /**
     * Fallback used only when a wrapper cannot be created; setRetrofit replaces it.
     */
    private BaseRetrofit mRetrofit;
    private Map<String, BaseRetrofit> mRetofitMap;


    /**
     * The map is seeded with the default under its own class name, so createService(clazz) reuses
     * this instance instead of building a second SimpleRetrofit.
     */
    private RetrofitHelper() {
        mRetrofit = new SimpleRetrofit();//默认创建的Retrofit
        mRetofitMap = new HashMap<String, BaseRetrofit>();
        mRetofitMap.put(mRetrofit.getClass().getName(), mRetrofit);
    }

    public static RetrofitHelper getInstance() {
        // The volatile field and the second null check under the lock let threads skip locking
        // once the instance exists, while only one thread constructs it.
        if (sRetrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (sRetrofitHelper == null) {
                    sRetrofitHelper = new RetrofitHelper();
                }
            }
        }
        return sRetrofitHelper;
    }

    /**
     * A class without an accessible no-argument constructor fails here. The error is printed and
     * null is returned, so createService falls back to mRetrofit.
     */
    private BaseRetrofit getWrapRetrofit(Class<? extends BaseRetrofit> tClass) {
        BaseRetrofit retrofit = mRetofitMap.get(tClass.getName());
        if (retrofit == null) {
            try {
                retrofit = tClass.newInstance();
                if (retrofit == null) {
                    return null;
                }
                mRetofitMap.put(tClass.getName(), retrofit);
            } catch (InstantiationException e) {
                e.printStackTrace();
                return null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                return null;
            }
        }
        return retrofit;
    }

    public void clear() {
        mRetofitMap.clear();
        // Only the static reference is cleared. Anyone still holding the old helper keeps an
        // emptied cache, while getInstance builds a new helper.
        sRetrofitHelper = null;
    }

    public <T> T createService(Class<T> clazz) {
        return createService(SimpleRetrofit.class, clazz);
    }

    public void setRetrofit(BaseRetrofit retrofit) {
        mRetrofit = retrofit;
    }

    public <T> T createService(Class<? extends BaseRetrofit> clazzRetrofit, Class<T> clazzService) {
        BaseRetrofit retrofit = getWrapRetrofit(clazzRetrofit);
        if (retrofit != null) {
            return retrofit.createService(clazzService);
        }
        return mRetrofit.create(clazzService);
    }
}
