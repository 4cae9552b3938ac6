package com.tellefen.common.network;

import com.cyvanex.config.tool.network.RetrofitClient;
import com.cyvanex.ksgb.fastread.commonlib.network.AddCommonParmInterceptor;

import okhttp3.Interceptor;

/**
 * The interceptors that the reader's own Retrofit clients add to their OkHttp client.
 */
public final class OkHttpUtil {

    private OkHttpUtil() {
    }

    /**
     * 0: the server setting (app.server), which points every call at the configured server;
     * any other type: the common parameters that the old clients put on GET calls.
     */
    public static Interceptor getInterceptor(int type) {
        return type == 0 ? RetrofitClient.INSTANCE.getServerInterceptor() : new AddCommonParmInterceptor();
    }
}
