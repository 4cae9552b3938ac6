package com.cyvanex.ksgb.fastread.businesslayerlib.network;

import com.cyvanex.ksgb.fastread.model.global.Environment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * Base of the feature HTTP clients: getClient() builds the Retrofit service named by the
 * subclass's type argument, and toSubscribe runs a call on the IO scheduler and delivers it to
 * the subscriber on the main thread. The base URL is Environment.BASE_URL, or the system property
 * app.server when it is set.
 */
public abstract class RequestManager<T> {
    private T httpService;

    @SuppressWarnings("unchecked")
    protected void getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        List<Interceptor> interceptors = setInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("app.server", Environment.BASE_URL))
                .client(builder.build())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        Class<T> service = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        httpService = retrofit.create(service);
    }

    /**
     * Interceptors added to this client's OkHttp client; null adds none.
     */
    public abstract List<Interceptor> setInterceptors();

    public T getHttpService() {
        return httpService;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void toSubscribe(Observable observable, Observer subscriber) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
