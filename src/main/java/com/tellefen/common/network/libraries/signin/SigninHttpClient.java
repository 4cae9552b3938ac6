/*
 * Sends the current user's sign-in and reading-reward requests through a Retrofit service proxy.
 * Each public request method follows one pattern: it builds a request body and asks the inherited
 * getHttpService for a SigninHttpService. It then wraps the caller's listener in a MySubscriber
 * tagged with an Environment key, passes both to toSubscribe, and adds the subscriber to the
 * caller's ListCompositeDisposable. One shared instance is kept in a static field and handed out
 * by getInstance. Results reach the caller only through the listener, since every request method
 * returns void.
 */
package com.tellefen.common.network.libraries.signin;

import android.content.Context;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.libraries.request.MendUserSignReceive;
import com.tellefen.common.network.libraries.request.MendUserSignRequest;
import com.tellefen.model.libraries.signin.UserAddUserSignBean;
import com.cyvanex.model.libraries.signin.UserReadReward;
import com.cyvanex.model.libraries.signin.UserReadRewardReceive;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.cyvanex.config.base.BaseRequestParams;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.List;

import okhttp3.Interceptor;

public final class SigninHttpClient extends RequestManager<SigninHttpService> {

    /**
     * Holds the shared instance; it stays null until the first getInstance call.
     */
    private static SigninHttpClient signinHttpClient;

    private SigninHttpClient() {
        // Runs the inherited client setup when an instance is built, so with getInstance it runs
        // only when the shared instance is first created.
        getClient();
    }

    /**
     * Creates the instance lazily on the first call; later calls return the same object as long as
     * the field stays set.
     */
    public static SigninHttpClient getInstance() {
        if (signinHttpClient == null) {
            signinHttpClient = new SigninHttpClient();
        }
        return signinHttpClient;
    }

    /**
     * Overrides the base hook for extra interceptors and supplies none of its own.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    public void getUserMendusersign( Context mContext, ListCompositeDisposable compositeSubscription,
                                     SubscriberListener subscriberOnNextListener, String counts) {
        MendUserSignRequest requestBean = new MendUserSignRequest();
        // counts is passed through as given, with no parsing or range check here; dayNum on the
        // same request type is not set by this method.
        requestBean.counts =counts;

        Flowable<HttpResult<String>> decodeFlowable = getHttpService(SigninHttpService.class).getUserMendusersign(requestBean);
        // Each method passes a different Environment key and otherwise the same arguments: null
        // extra data and false.
        MySubscriber<String> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext, Environment.API_USER_MENDUSERSIGN, null, false);

        toSubscribe(decodeFlowable, mySubscriber);
        // Registering with the caller's composite lets the caller dispose this request together
        // with its others; if that composite is already disposed, ListCompositeDisposable.add
        // disposes the subscriber at once.
        compositeSubscription.add(mySubscriber);
    }

    public void getUserSignReadRewardList(Context mContext, ListCompositeDisposable
            compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // The reward list request sends only the base parameters, with no request-specific field.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<List<UserReadReward>>> decodeFlowable = getHttpService(SigninHttpService.class).getUserReadReward(baseRequestParams);
        // The payload is the whole list of reading-reward entries, typed List<UserReadReward>.
        MySubscriber<List<UserReadReward>> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext, Environment.API_USER_SIGN_IN_READ_REWARD, null, false);

        toSubscribe(decodeFlowable, mySubscriber);
        compositeSubscription.add(mySubscriber);

    }


    public void getUserSigninInfos(Context mContext, ListCompositeDisposable compositeSubscription,
                                   SubscriberListener subscriberOnNextListener) {
        // Same base-parameter body as the reward list; only the endpoint, result type and
        // Environment key differ.
        BaseRequestParams findDefaultRequest = new BaseRequestParams();

        Flowable<HttpResult<UserSigninDto>> flowable = getHttpService(SigninHttpService.class).getUserSigninInfo(findDefaultRequest);
        MySubscriber<UserSigninDto> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext, Environment.API_USER_SIGNIN_INFO_KEY, null, false);

        toSubscribe(flowable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 签到领金币
     */
    public void getaddUserSign(Context mContext, ListCompositeDisposable compositeSubscription,
                               SubscriberListener subscriberOnNextListener) {
        // The sign-in request itself carries no request-specific fields.
        BaseRequestParams findDefaultRequest = new BaseRequestParams();
        Flowable<HttpResult<UserAddUserSignBean>> decodeFlowable = getHttpService(SigninHttpService.class).getaddUserSign(findDefaultRequest);


        MySubscriber<UserAddUserSignBean> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext, Environment.API_USER_ADDUSERSIGN, null, false);
        toSubscribe(decodeFlowable, mySubscriber);

        compositeSubscription.add(mySubscriber);
    }


    /**
     * 领取签到额外奖励
     */
    public void getUserSignAward(Context mContext, ListCompositeDisposable
            compositeSubscription,
                                 SubscriberListener subscriberOnNextListener,
                                 int dayNum) {
        MendUserSignRequest requestBean = new MendUserSignRequest();
        // Reuses the make-up sign-in request type but sets only dayNum and leaves counts unset,
        // the reverse of getUserMendusersign.
        requestBean.dayNum = dayNum;
        Flowable<HttpResult<String>> decodeFlowable = getHttpService(SigninHttpService.class).getUserSignAward(requestBean);
        MySubscriber<String> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext, Environment.API_USER_GETUSERSIGNAWARD_KEY, null, false);

        toSubscribe(decodeFlowable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 领取阅读奖励金币
     */
    public void getUserSignReadRewardReceive(Context mContext, ListCompositeDisposable
            compositeSubscription, SubscriberListener subscriberOnNextListener,int sort) {
        MendUserSignReceive mendUserSignReceive =new MendUserSignReceive();
        // sort is copied from the argument unchanged; the list request in
        // getUserSignReadRewardList sends no such value.
        mendUserSignReceive.setSort(sort);
        Flowable<HttpResult<UserReadRewardReceive>> decodeFlowable = getHttpService(SigninHttpService.class).getUserReadRewardReceive(mendUserSignReceive);
        MySubscriber<UserReadRewardReceive> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext, Environment.API_USER_SIGN_IN_READ_REWARD_RECEIVE, null, false);

        toSubscribe(decodeFlowable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

}
