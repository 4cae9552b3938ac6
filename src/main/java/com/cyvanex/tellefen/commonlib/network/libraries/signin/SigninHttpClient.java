/*
 * Sends the sign-in and reading-reward calls through one shared client. Each public method follows
 * the same order: build a request body, get the SigninHttpService proxy from the RequestManager
 * base, take the Flowable for one endpoint, wrap it in a MySubscriber built from the caller's
 * listener and an Environment key, start it with toSubscribe, then add the subscriber to the
 * caller's ListCompositeDisposable. Results reach the caller only through the listener. The
 * methods return nothing.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.signin;

import android.content.Context;

import com.cyvanex.config.base.BaseRequestParams;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.libraries.request.MendUserSignReceive;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.libraries.request.MendUserSignRequest;
import com.tellefen.model.libraries.signin.UserAddUserSignBean;
import com.cyvanex.model.libraries.signin.UserReadReward;
import com.cyvanex.model.libraries.signin.UserReadRewardReceive;
import com.tellefen.model.libraries.signin.UserSigninDto;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.List;

import okhttp3.Interceptor;

public final class SigninHttpClient extends RequestManager<SigninHttpService> {

    /**
     * Supplies no interceptor list of its own; the base class receives null.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /**
     * Shared instance, filled lazily by getInstance.
     */
    private static SigninHttpClient signinHttpClient;


    /**
     * Creates the client on the first call and hands back that same object on every later call.
     */
    public static SigninHttpClient getInstance() {
        if (signinHttpClient == null) {
            signinHttpClient = new SigninHttpClient();
        }
        return signinHttpClient;
    }

    //查询签到信息
    public void getUserSigninInfos(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // These calls send only the fields BaseRequestParams carries.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        SigninHttpService mService = getHttpService(SigninHttpService.class);
        Flowable<HttpResult<UserSigninDto>> flowable = mService.getUserSigninInfo(baseRequestParams);
        MySubscriber<UserSigninDto> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_USER_SIGNIN_INFO_KEY, null, false);
        toSubscribe(flowable, subscriber);
        // Adding the subscriber to the composite lets the caller dispose all pending calls at
        // once; if the composite is already disposed, RxJava disposes the added subscriber
        // straight away.
        compositeSubscription.add(subscriber);
    }

    //签到
    public void getaddUserSign(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        SigninHttpService mService = getHttpService(SigninHttpService.class);
        Flowable<HttpResult<UserAddUserSignBean>> flowable = mService.getaddUserSign(baseRequestParams);
        MySubscriber<UserAddUserSignBean> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_USER_ADDUSERSIGN, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    //补签接口
    public void getUserMendusersign(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, String counts) {
        // Only counts is set, so dayNum stays null in this body.
        MendUserSignRequest mendUserSignRequest = new MendUserSignRequest();
        mendUserSignRequest.counts = counts;
        SigninHttpService mService = getHttpService(SigninHttpService.class);
        Flowable<HttpResult<String>> flowable = mService.getUserMendusersign(mendUserSignRequest);
        MySubscriber<String> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_USER_MENDUSERSIGN, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    //签到领取奖励接口
    public void getUserSignAward(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int daynum) {
        // Only dayNum is set, autoboxed from the int, so counts stays null.
        MendUserSignRequest mendUserSignRequest = new MendUserSignRequest();
        mendUserSignRequest.dayNum = daynum;
        SigninHttpService mService = getHttpService(SigninHttpService.class);
        Flowable<HttpResult<String>> flowable = mService.getUserSignAward(mendUserSignRequest);
        MySubscriber<String> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_USER_GETUSERSIGNAWARD_KEY, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    //查询阅读奖列表
    public void getUserSignReadRewardList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        SigninHttpService mService = getHttpService(SigninHttpService.class);
        // The response type is a list of UserReadReward items, not a single object.
        Flowable<HttpResult<List<UserReadReward>>> flowable = mService.getUserReadReward(baseRequestParams);
        MySubscriber<List<UserReadReward>> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_USER_SIGN_IN_READ_REWARD, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    //阅读奖领取接口
    public void getUserSignReadRewardReceive(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int sort) {
        // This call uses MendUserSignReceive, filled through setSort, rather than
        // MendUserSignRequest.
        MendUserSignReceive mendUserSignReceive = new MendUserSignReceive();
        mendUserSignReceive.setSort(sort);
        SigninHttpService mService = getHttpService(SigninHttpService.class);
        Flowable<HttpResult<UserReadRewardReceive>> flowable = mService.getUserReadRewardReceive(mendUserSignReceive);
        MySubscriber<UserReadRewardReceive> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.API_USER_SIGN_IN_READ_REWARD_RECEIVE, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }
}
