package com.tellefen.common.network;

import com.cyvanex.config.tool.AppConfig;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.network.RetrofitClient;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Base of the RxJava clients: one Retrofit per client on the app's server (the overseas one when
 * DeployBean.overSea is set), with the client's own interceptors added to the shared OkHttp client.
 */
public abstract class RequestManager<S> {
    private Retrofit retrofit;

    /**
     * The client's own interceptors, or null for none.
     */
    public abstract List<Interceptor> setInterceptors();

    public void getClient() {
        OkHttpClient.Builder builder = RetrofitClient.INSTANCE.getOkHttpClient().newBuilder();
        List<Interceptor> interceptors = setInterceptors();
        if (interceptors != null) {
            builder.interceptors().addAll(interceptors);
        }
        retrofit = RetrofitClient.INSTANCE.getRetrofit(builder.build(), DeployBean.INSTANCE.getOverSea()
                ? AppConfig.OVERSEAS_TELLEFEN_RELEASE_URL : AppConfig.TELLEFEN_RELEASE_URL)
                .newBuilder().addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    public S getHttpService(Class<S> service) {
        return retrofit.create(service);
    }

    /**
     * Runs the request on an IO thread and hands its result to the subscriber (a MySubscriber) on
     * the main thread.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void toSubscribe(Flowable flowable, Observer subscriber) {
        flowable.toObservable().subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }
}
