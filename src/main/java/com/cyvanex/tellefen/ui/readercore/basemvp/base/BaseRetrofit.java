/*
 * Builds and caches Retrofit clients and service proxies for subclasses that supply a base URL and
 * an OkHttp builder hook. Three static LRU caches sit behind the synchronized getOrPut. They hold
 * Retrofit instances keyed by class name plus base URL, service proxies keyed by that key plus the
 * service class name, and subclass singletons keyed by class name. Each construction runs the
 * mRetrofit initializer, which reuses a cached Retrofit or builds one whose client shares a single
 * connection pool. clearCache empties all three caches, so later calls rebuild.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.base;

import android.util.LruCache;

import com.tellefen.common.network.OkHttpUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.cyvanex.ksgb.fastread.commonlib.network.FormObjConverterFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public abstract class BaseRetrofit {
    /**
     * Seconds, used for the connect, read and write timeouts.
     */
    private static final int DEFAULT_TIME_OUT = 12;
    /**
     * Capacities count entries. The least recently used entry is evicted, and the next request for
     * it rebuilds it.
     */
    private static final LruCache<String, Retrofit> retrofitCache = new LruCache<>(4);
    private static final LruCache<String, Object> serviceCache = new LruCache<>(10);
    private static final LruCache<String, BaseRetrofit> instanceCache = new LruCache<>(3);
    public static final ConnectionPool POOL = new ConnectionPool();
    /**
     * getBaseUrl and the other overridable methods run here, during the base constructor, so
     * overrides must not rely on subclass fields, which are not yet assigned. Retrofit asks
     * converter factories in the order added, so the form converter gets the first chance at each
     * type.
     */
    private Retrofit mRetrofit = getOrPut(retrofitCache, retrofitCacheKey(), () -> new Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .addConverterFactory(FormObjConverterFactory.create(encodeParams()))
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
            .client(createOkHttpClient())
            .addCallAdapterFactory(createSchedulerFactory())
            .build());

    public static void clearCache() {
        retrofitCache.evictAll();
        serviceCache.evictAll();
        instanceCache.evictAll();
    }

    /**
     * The callable runs only on a cache miss. Its result is cast to T without a check.
     */
    public static synchronized <T extends BaseRetrofit> T getInstance(Class<T> cls, Callable<T> callable) {
        String key = cls.getName();
        return (T) getOrPut(instanceCache, key, callable::call);
    }

    /**
     * getOrPut and getInstance synchronize on the class, and the lock is reentrant, so getInstance
     * can call getOrPut. A null result makes LruCache.put throw, which is caught and rethrown as a
     * RuntimeException with "init map value err", as is any callable failure.
     */
    private static synchronized <T, R> R getOrPut(LruCache<T, R> source, T key, Callable<R> callable) {
        R result = source.get(key);
        if (result != null) {
            return result;
        }
        try {
            result = callable.call();
            source.put(key, result);
        } catch (Exception e) {
            throw new RuntimeException("init map value err", e);
        }
        return result;
    }


    private String retrofitCacheKey() {
        // Class name followed directly by the base URL, with no separator.
        return getClass().getName() + getBaseUrl();
    }

    private String serverCacheKey(String modelName) {
        // Each service class is cached per Retrofit key, so the same class under two base URLs
        // gets two proxies.
        return retrofitCacheKey() + "=>" + modelName;
    }

    public <T> T create(Class<T> clz) {
        // While cached, the same service class returns the same proxy instance.
        return (T) getOrPut(serviceCache, serverCacheKey(clz.getName()), () -> mRetrofit.create(clz));
    }

    /**
     * Passed to FormObjConverterFactory.create when the Retrofit is built.
     */
    public boolean encodeParams() {
        return true;
    }

    /**
     * One override changes all three timeouts.
     */
    public int provideTimeout() {
        return DEFAULT_TIME_OUT;
    }

    public OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(provideTimeout(), TimeUnit.SECONDS)
                .readTimeout(provideTimeout(), TimeUnit.SECONDS)
                .writeTimeout(provideTimeout(), TimeUnit.SECONDS)
                .connectionPool(POOL);

        // Interceptors run in the order they are added. The logging interceptor is last, so when
        // its level is raised it logs the request after the two shared ones have run.
        builder.addInterceptor(OkHttpUtil.getInterceptor(0));

        builder.addInterceptor(OkHttpUtil.getInterceptor(3));

        // NONE logs nothing; raise the level only in a local debug session.
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE));

        // The subclass gets the builder with defaults and interceptors in place, and may add to it
        // or replace it.
        OkHttpClient.Builder client = wrapOkHttpBuilder(builder);
        return client.build();
    }

    public CallAdapter.Factory createSchedulerFactory() {
        // RxJava calls subscribe on the io scheduler unless told otherwise.
        return RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io());
    }

    public abstract OkHttpClient.Builder wrapOkHttpBuilder(OkHttpClient.Builder builder);

    public abstract String getBaseUrl();

    public <T> T createService(Class<T> clz) {
        return create(clz);
    }
}
