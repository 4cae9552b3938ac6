/*
 * Turns the task and earnings endpoints of MakeMoneyHttpService into callback-style calls. Each
 * method fills a request parameter object, asks the service from RequestManager for an Observable,
 * wraps a SubscriberListener in a MySubscriber tagged with an Environment constant, and hands both
 * to toSubscribe. Eighteen methods also register the subscriber in the caller's
 * DisposableContainer so the caller can cancel it. getovertask, appTasklist and
 * reportReadBookOverTask do not register it and supply their own listeners. A successful
 * getovertask chains into appTasklist on the getInstance singleton, which replaces the cached task
 * list and posts a refresh event, so that static instance is the one piece of shared state.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney;

import android.content.Context;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.RequestManager;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityNewBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean.BookCityRankingBookRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.requsetbean.MakeMoneyOverTaskRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.makemoney.requsetbean.MakeMoneyPreviousListRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.tellefen.common.utils.manager.DiskLruCacheUtils;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyAppTaskListBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyCurrentUserBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyDrawTaskBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyIndex;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyLibraryboxBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMyMoneyrecordBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMybeansrecordBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyMymoneyBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyOverTaskBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyReadAndMoneyListBean;
import com.cyvanex.ksgb.fastread.model.makemoney.MakeMoneyTaskStoreBean;
import com.cyvanex.ksgb.fastread.model.makemoney.UserFindUserFriendBean;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

import org.greenrobot.eventbus.EventBus;

/**
 * The type argument ties this client to the makemoney service interface; getHttpService and
 * toSubscribe come from RequestManager.
 */
public final class MakeMoneyHttpClient extends RequestManager<MakeMoneyHttpService> {

    /**
     * Lazily created by getInstance and null until its first call.
     */
    private static MakeMoneyHttpClient makemoneyhttpclient;

    /**
     * Creates the instance on the first call and returns that same one afterwards; getovertask
     * also goes through here to start the task-list reload.
     */
    public static MakeMoneyHttpClient getInstance() {
        if (makemoneyhttpclient == null) {
            makemoneyhttpclient = new MakeMoneyHttpClient();
        }
        return makemoneyhttpclient;
    }

    public MakeMoneyHttpClient() {
        // Runs RequestManager's client setup once per instance at construction, before any request
        // method can be called on it.
        getClient();
    }


    /**
     * Supplies no interceptors of this client's own, returning null instead of an empty list.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /**
     * Loads the library box for one preference; preferenceId is the only field set on the ranking
     * request object.
     */
    public void librarybox(Context context, DisposableContainer disposable, SubscriberListener listener, int preferenceId) {
        BookCityRankingBookRequest bookCityNewBookRequest = new BookCityRankingBookRequest();
        bookCityNewBookRequest.setPreferenceId(preferenceId);
        // Building the Observable sends nothing yet; the request goes out when toSubscribe
        // subscribes the subscriber to it.
        Observable<HttpResult<MakeMoneyLibraryboxBean>> observable = getHttpService().getlibrarybox(bookCityNewBookRequest);
        // The Environment constant tags this request for the subscriber, the null means no extra
        // map goes with it, and the final false is passed the same way in every call in this
        // class.
        MySubscriber<MakeMoneyLibraryboxBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_LIBRARYBOX, null, false);
        toSubscribe(observable, subscriber);
        // Registering the subscriber with the caller's container lets the caller dispose of it and
        // so drop the pending reply; the same step ends every registering method below.
        disposable.add(subscriber);
    }

    /**
     * Pages through money records; pageNum and pageSize are passed through unchecked, so the
     * caller decides where numbering starts and how large a page is.
     */
    public void mymoneyrecord(Context context, DisposableContainer disposable, SubscriberListener listener, int pageNum, int pageSize) {
        BookCityNewBookRequest bookCityNewBookRequest = new BookCityNewBookRequest();
        bookCityNewBookRequest.setPageNum(pageNum);
        bookCityNewBookRequest.setPageSize(pageSize);
        Observable<HttpResult<MakeMoneyMyMoneyrecordBean>> observable = getHttpService().getmymoneyrecord(bookCityNewBookRequest);
        MySubscriber<MakeMoneyMyMoneyrecordBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_MYMONEYRECORD, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Sends a bare BaseRequestParams, so only the inherited base fields go out; getmymoney,
     * gettaskStore, makemoney, sign_add, the two newbie gift bag calls, getcurrentUser,
     * findUserFriend and appTasklist build their requests the same way.
     */
    public void getmybeans(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<MakeMoneyMybeansBean>> observable = getHttpService().getmybeans(bookCityNewBookRequest);
        MySubscriber<MakeMoneyMybeansBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_MYBEANS, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    public void getmymoney(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<MakeMoneyMymoneyBean>> observable = getHttpService().getmymoney(bookCityNewBookRequest);
        MySubscriber<MakeMoneyMymoneyBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_MYMONEY, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    public void gettaskStore(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<MakeMoneyTaskStoreBean>> observable = getHttpService().gettaskStore(bookCityNewBookRequest);
        MySubscriber<MakeMoneyTaskStoreBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_TASKSTORE, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Reports a finished task without a caller listener or container. On success a fresh task-list
     * download starts through appTasklist; a failure is ignored, so nothing reloads in that case.
     */
    public void getovertask(Context context, String taskId) {
        MakeMoneyOverTaskRequest bookCityNewBookRequest = new MakeMoneyOverTaskRequest();
        bookCityNewBookRequest.setTask_id(taskId);
        Observable<HttpResult<MakeMoneyOverTaskBean>> observable = getHttpService().getoverTask(bookCityNewBookRequest);
        // The listener is built inline and captures context, which it reuses for the follow-up
        // request.
        MySubscriber<MakeMoneyOverTaskBean> subscriber = new MySubscriber<>(new SubscriberListener() {
            @Override
            public void onSuccessful(Object data, int code, Map map) {
                // Called on the instance from getInstance rather than on this, so the reload
                // always goes through the singleton, even if this method ran on another instance.
                getInstance().appTasklist(context);
            }

            @Override
            public void onFail(String message, int code, Map map) {
            }
        }, context, Environment.HTTP_MAKEMONEY_OVERTASK, null, false);
        toSubscribe(observable, subscriber);
    }
/**
 * Uses the same endpoint and request as getovertask, but the caller's listener gets the reply and
 * the subscriber joins the caller's container; no task-list reload happens here.
 */
public void makeMoneygetovertask(Context context, DisposableContainer disposable, SubscriberListener listener,String taskId) {
    MakeMoneyOverTaskRequest bookCityNewBookRequest = new MakeMoneyOverTaskRequest();
    bookCityNewBookRequest.setTask_id(taskId);
    Observable<HttpResult<MakeMoneyOverTaskBean>> observable = getHttpService().getoverTask(bookCityNewBookRequest);
    MySubscriber<MakeMoneyOverTaskBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_OVERTASK, null, false);
    toSubscribe(observable, subscriber);
    disposable.add(subscriber);
}

    /**
     * Claims a task reward; isExtra is sent unchanged as the is_extra field alongside the task id.
     */
    public void drawTask(Context context, DisposableContainer disposable, SubscriberListener listener, String taskId, String isExtra) {
        MakeMoneyOverTaskRequest bookCityNewBookRequest = new MakeMoneyOverTaskRequest();
        bookCityNewBookRequest.setTask_id(taskId);
        bookCityNewBookRequest.setIs_extra(isExtra);
        Observable<HttpResult<MakeMoneyDrawTaskBean>> observable = getHttpService().gedrawTask(bookCityNewBookRequest);
        MySubscriber<MakeMoneyDrawTaskBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_DRAWTASK, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Fetches the main earning page data, typed as MakeMoneyIndex, with only base fields in the
     * request.
     */
    public void makemoney(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<MakeMoneyIndex>> observable = getHttpService().makemoney(bookCityNewBookRequest);
        MySubscriber<MakeMoneyIndex> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_MAKEMONEY, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Posts to makemoney/add with only base fields; the reply payload is typed as String rather
     * than a model class.
     */
    public void sign_add(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<String>> observable = getHttpService().sign_add(bookCityNewBookRequest);
        MySubscriber<String> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_ADD, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * This call and getNewbieGiftBag both take no parameters beyond the base fields and have
     * String payloads; they are independent requests, so the order between the pop-up check and
     * fetching the bag is left to the caller.
     */
    public void isNewbieGiftBagPopUp(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<String>> observable = getHttpService().isNewbieGiftBagPopUp(bookCityNewBookRequest);
        MySubscriber<String> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_ISNEWBIEGIFTBAGPOPUP, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    public void getNewbieGiftBag(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<String>> observable = getHttpService().getNewbieGiftBag(bookCityNewBookRequest);
        MySubscriber<String> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_GETNEWBIEGIFTBAG, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Uses the same paging request type and pass-through rules as mymoneyrecord, aimed at the bean
     * record endpoint.
     */
    public void getmybeansrecord(Context context, DisposableContainer disposable, SubscriberListener listener, int pageNum, int pageSize) {
        BookCityNewBookRequest bookCityNewBookRequest = new BookCityNewBookRequest();
        bookCityNewBookRequest.setPageNum(pageNum);
        bookCityNewBookRequest.setPageSize(pageSize);
        Observable<HttpResult<MakeMoneyMybeansrecordBean>> observable = getHttpService().getmybeansrecord(bookCityNewBookRequest);
        MySubscriber<MakeMoneyMybeansrecordBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_MYBEANSRECORD, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Reuses the task request type but fills only withdrawMoney, leaving the task id unset; the
     * int amount is not checked here, so zero or negative values are sent as given.
     */
    public void getmymoneywithdraw(Context context, DisposableContainer disposable, SubscriberListener listener, int withdrawMoney) {
        MakeMoneyOverTaskRequest bookCityNewBookRequest = new MakeMoneyOverTaskRequest();
        bookCityNewBookRequest.setWithdrawMoney(withdrawMoney);
        Observable<HttpResult<String>> observable = getHttpService().getmymoneywithdraw(bookCityNewBookRequest);
        MySubscriber<String> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_MYMONEYWITHDRAW, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Fetches current user data with only base fields.
     */
    public void getcurrentUser(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<MakeMoneyCurrentUserBean>> observable = getHttpService().getcurrentUser(bookCityNewBookRequest);
        MySubscriber<MakeMoneyCurrentUserBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_CURRENTUSER, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    /**
     * Requests the previous list for one type; unlike most calls here, a map holding that type
     * goes to the subscriber instead of null.
     */
    public void previousList(Context context, DisposableContainer disposable, SubscriberListener listener,String type) {
        MakeMoneyPreviousListRequest bookCityNewBookRequest = new MakeMoneyPreviousListRequest();
        bookCityNewBookRequest.type=type;
        Observable<HttpResult<MakeMoneyReadAndMoneyListBean>> observable = getHttpService().previousList(bookCityNewBookRequest);
        Map map = new HashMap();
        map.put("type",type);
        MySubscriber<MakeMoneyReadAndMoneyListBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_PREVIOUSLIST, map, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }
    /**
     * Pages the reading and money list for one type; pageNum arrives as a String and is sent
     * unchanged, while the page size is fixed.
     */
    public void readAndMoneyList(Context context, DisposableContainer disposable, SubscriberListener listener,String type,String pageNum) {
        MakeMoneyPreviousListRequest bookCityNewBookRequest = new MakeMoneyPreviousListRequest();
        bookCityNewBookRequest.type=type;
        bookCityNewBookRequest.pageNum=pageNum;
        // The page size is always 20, converted to a string for the request field.
        bookCityNewBookRequest.pageSize=String.valueOf(20);
        Observable<HttpResult<MakeMoneyReadAndMoneyListBean>> observable = getHttpService().readAndMoneyList(bookCityNewBookRequest);
        // As in previousList, the type travels to the subscriber in a one-entry map keyed "type".
        Map map = new HashMap();
        map.put("type",type);
        MySubscriber<MakeMoneyReadAndMoneyListBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_READANDMONEYLIST, map, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }

    public void findUserFriend(Context context, DisposableContainer disposable, SubscriberListener listener) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<UserFindUserFriendBean>> observable = getHttpService().findUserFriend(bookCityNewBookRequest);
        MySubscriber<UserFindUserFriendBean> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_MAKEMONEY_FINDUSERFRIEND, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }
    /**
     * Sends only call_back_id in the shared list request type; the reply is a raw HttpResult with
     * no payload type, and the subscriber is typed to match.
     */
    public void userCallBack(Context context, DisposableContainer disposable, SubscriberListener listener,String call_back_id) {
        MakeMoneyPreviousListRequest bookCityNewBookRequest = new MakeMoneyPreviousListRequest();
        bookCityNewBookRequest.call_back_id=call_back_id;
        Observable<HttpResult> observable = getHttpService().userCallBack(bookCityNewBookRequest);
        MySubscriber<HttpResult> subscriber = new MySubscriber<>(listener, context, Environment.HTTP_USER_CALLBACK, null, false);
        toSubscribe(observable, subscriber);
        disposable.add(subscriber);
    }
    /**
     * Downloads the task list and publishes it through the disk cache and EventBus instead of
     * returning it to a caller; nothing here adds it to a container, so no caller can cancel it.
     */
    public void appTasklist(Context context) {
        BaseRequestParams bookCityNewBookRequest = new BaseRequestParams();
        Observable<HttpResult<MakeMoneyAppTaskListBean>> observable = getHttpService().appTasklist(bookCityNewBookRequest);
        SubscriberListener subscriberListener = new SubscriberListener() {
            @Override
            public void onSuccessful(Object data, int code, Map map) {
                // data is cast to the payload type declared for this subscriber, and only its rows
                // are kept.
                MakeMoneyAppTaskListBean bean = (MakeMoneyAppTaskListBean) data;
                // The old entry under the same key is removed first, then the new rows are written
                // under it.
                DiskLruCacheUtils.INSTANCE.remove("app_task_list");
                DiskLruCacheUtils.INSTANCE.put("app_task_list", bean.rows, true);
                // The event is posted only after the cache write, so any subscriber that reads the
                // cache on REFRESH_TASKLIST sees the new rows.
                EventBus.getDefault().post(RefreshEvent.REFRESH_TASKLIST);
            }

            // On failure the cached list is left as it was and no event is posted.
            @Override
            public void onFail(String message, int code, Map map) {

            }
        };
        MySubscriber<MakeMoneyAppTaskListBean> subscriber = new MySubscriber<>(subscriberListener, context, Environment.HTTP_MAKEMONEY_APPTASKLIST, null, false);
        toSubscribe(observable, subscriber);
    }

    /**
     * Reports a finished task to the same endpoint as getovertask but ignores both the reply and
     * any failure, and starts no task-list reload.
     */
    public void reportReadBookOverTask(Context context, String taskId) {
        MakeMoneyOverTaskRequest bookCityNewBookRequest = new MakeMoneyOverTaskRequest();
        bookCityNewBookRequest.setTask_id(taskId);
        Observable<HttpResult<MakeMoneyOverTaskBean>> observable = getHttpService().getoverTask(bookCityNewBookRequest);
        // Both callbacks are empty, so the only effect is the request itself.
        MySubscriber<MakeMoneyOverTaskBean> subscriber = new MySubscriber<>(new SubscriberListener() {
            @Override
            public void onSuccessful(Object data, int code, Map map) {

            }

            @Override
            public void onFail(String message, int code, Map map) {
            }
        }, context, Environment.HTTP_MAKEMONEY_OVERTASK, null, false);
        toSubscribe(observable, subscriber);
    }


}
