/*
 * Builds and sends the reader screen's requests: chapter content, the book detail shown on
 * entering reading, the end-of-book recommendation list and the reading treasure-box info. Each
 * request method fills a request object and asks the inherited getHttpService for the
 * ReadBookHttpService proxy. It then wraps the caller's SubscriberListener in a MySubscriber
 * tagged with a request code and hands both to toSubscribe. Three of the methods then add the
 * subscriber to the caller's ListCompositeDisposable, which owns the subscription from then on.
 * One shared instance is kept in a static field and handed out by getInstance.
 */
package com.cyvanex.tellefen.commonlib.network.read;

import android.content.Context;

import com.tellefen.model.reading.BookBlindBoxInfoResponseBean;
import com.tellefen.model.reading.BookIndependentRecommendResponseBean;
import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailRequestBean;
import com.tellefen.common.network.libraries.request.BookIndependentRecommendRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderCoreChapterContentRequest;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.tellefen.model.reader.ReaderChapterContentInfoBean;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public class ReadBookHttpClient extends RequestManager<ReadBookHttpService> {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ReadBookHttpClient readBookHttpClient;

    public ReadBookHttpClient() {
        // Runs the inherited getClient() once, when the instance is made and before any request
        // method calls getHttpService.
        getClient();
    }

    public static ReadBookHttpClient getInstance() {
        // Only the first call reaches the constructor; every later call returns the stored
        // instance.
        if (readBookHttpClient == null) {
            readBookHttpClient = new ReadBookHttpClient();
        }
        return readBookHttpClient;
    }

    @Override
    public List<Interceptor> setInterceptors() {
        // Returns null instead of an interceptor list; what that means is decided in
        // RequestManager.
        return null;
    }

    /**
     * 获取章节内容信息
     */
    public void getChapterContent(final Context context, final SubscriberListener subscriberOnNextListener, String bookId, String chapter_id, int click_next) {
        ReaderCoreChapterContentRequest readerCoreChapterContentRequest = new ReaderCoreChapterContentRequest();
        // The clickNext value goes into this map, which is handed to MySubscriber, not into the
        // request body; for example click_next 1 is stored as the string "1".
        Map<String, String> getDeviceInfo = new HashMap<>();
        getDeviceInfo.put("clickNext", click_next + "");
        readerCoreChapterContentRequest.book_id = bookId;
        readerCoreChapterContentRequest.contentId = chapter_id;
        // Only book_id and contentId are set on the body sent here.
        Flowable<HttpResult<ReaderChapterContentInfoBean>> observable = getHttpService(ReadBookHttpService.class).getChapterContent(readerCoreChapterContentRequest);
        // The request code is the literal 60001 here, while the other methods in this class take
        // theirs from Environment constants.
        MySubscriber<HttpResult<ReaderChapterContentInfoBean>> myFictionSubscriber = new MySubscriber<>(subscriberOnNextListener, context, 60001, getDeviceInfo, false);
        // Unlike the other request methods, this one takes no ListCompositeDisposable, so the
        // subscriber is not added to one.
        toSubscribe(observable, myFictionSubscriber);
    }

    /**
     * 添加阅读记录
     */
    public void addReadBookRecord(final Context context, String bookId, String chapter_id, long time, String lastSuccessChapterId) {
    }

    /**
     * 获取进入阅读页时候的详情
     */
    public void getBookDetail(final Context context, final ListCompositeDisposable compositeSubscription,
                              final SubscriberListener subscriberOnNextListener, String bookId, int type, int is_must_online) {
        //获取serviceapi
        BookDetailRequestBean bookDetailRequestBean = new BookDetailRequestBean();
        // All three arguments are copied into the body as given; no range check is made on type or
        // is_must_online.
        bookDetailRequestBean.bookId = bookId;
        bookDetailRequestBean.type = type;
        bookDetailRequestBean.is_must_online = is_must_online;
        Flowable<HttpResult<ReadBookDetailBean>> mainPageDataBean = getHttpService(ReadBookHttpService.class).getBookDetail(bookDetailRequestBean);
        MySubscriber<HttpResult<ReadBookDetailBean>> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.HTTP_READER_DETAIL, null, false);
        toSubscribe(mainPageDataBean, subscriber);
        // Registered with the caller's composite after subscribing, so disposing that composite
        // also disposes this subscriber.
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取阅读结束页推荐列表
     */
    public void getBookIndependentRecommend(final Context context, final ListCompositeDisposable compositeSubscription,
                                            final SubscriberListener subscriberOnNextListener) {
        BookIndependentRecommendRequestBean bookDetailRequestBean = new BookIndependentRecommendRequestBean();
        // The only input is the user preference id, read from MMKVUserManager at call time; the
        // caller passes no book data.
        bookDetailRequestBean.setPreferenceId(MMKVUserManager.getInstance().getUserPreferenceId());
        //获取serviceapi
        Flowable<HttpResult<BookIndependentRecommendResponseBean>> mainPageDataBean = getHttpService(ReadBookHttpService.class).getBookIndependentRecommend(bookDetailRequestBean);
        MySubscriber<HttpResult<BookIndependentRecommendResponseBean>> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.HTTP_READER_BOOKINDEPENDENTRECOMMEND, null, false);
        toSubscribe(mainPageDataBean, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取阅读宝箱信息
     */
    public void getBookBlindBoxInfo(final Context context, final ListCompositeDisposable compositeDisposable,
                                    final SubscriberListener subscriberOnNextListener) {
        //获取serviceapi
        Flowable<HttpResult<BookBlindBoxInfoResponseBean>> mainPageDataBean = getHttpService(ReadBookHttpService.class).getBookBlindBoxInfo(new BaseRequestParams());
        // The request above carries a bare BaseRequestParams with no fields of its own, so nothing
        // caller-specific is sent; the subscriber is tagged with HTTP_READER_BLIND_BOX_INFO.
        MySubscriber<HttpResult<BookBlindBoxInfoResponseBean>> subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.HTTP_READER_BLIND_BOX_INFO, null, false);
        toSubscribe(mainPageDataBean, subscriber);
        compositeDisposable.add(subscriber);
    }
}
