/*
 * Supplies BaseRetrofit with the statistics service's base URL and leaves the OkHttp builder as it
 * is; getInstance passes this class and its constructor to the inherited helper.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.helper;

import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseRetrofit;

import okhttp3.OkHttpClient;

/**
 * @ClassName PvUvRetrofit
 * @Description 统计接口
 */
public class PvUvRetrofit extends BaseRetrofit {
    /**
     * Public, so other code can use the same base URL that getBaseUrl returns.
     */
    public static final String BASE_URL = "https://stats.example/";

    public static PvUvRetrofit getInstance() {
        return getInstance(PvUvRetrofit.class, PvUvRetrofit::new);
    }

    @Override
    public String getBaseUrl() {
        return BASE_URL;
    }

    @Override
    public OkHttpClient.Builder wrapOkHttpBuilder(OkHttpClient.Builder builder) {
        return builder;
    }
}
