/*
 * Sends the reader-side requests for chapter content, blind-box info, book detail and in-reader
 * recommendations, using a ReadBookHttpService proxy from the inherited getHttpService. Most
 * methods build a body, wrap the listener in a MySubscriber tagged by an Environment key,
 * subscribe with toSubscribe and add the subscriber to the caller's ListCompositeDisposable.
 * getChapterContent differs: it tags its subscriber with the literal 60001, attaches a clickNext
 * value as extra data, and leaves the subscription out of any caller-held composite. A static
 * field keeps a shared instance for getInstance.
 */
package com.tellefen.common.network.read;

import android.content.Context;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.libraries.request.BookDetailRequestBean;
import com.tellefen.common.network.libraries.request.BookIndependentRecommendRequestBean;
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookDetailBean;
import com.tellefen.model.reading.BookBlindBoxInfoResponseBean;
import com.tellefen.model.reading.BookIndependentRecommendResponseBean;
import com.cyvanex.config.base.BaseRequestParams;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public class ReadBookHttpClient extends RequestManager<ReadBookHttpService> {
    /**
     * Holds the shared instance for getInstance; it is null until the first call.
     */
    private static ReadBookHttpClient readBookHttpClient;
    /**
     * Public, unlike the sign-in client's constructor, so code can also build separate instances,
     * each running its own client setup, besides the shared one.
     */
    public ReadBookHttpClient() {
        getClient();
    }

    /**
     * Creates the instance on first use and returns the same one afterwards.
     */
    public static ReadBookHttpClient getInstance() {
        if (readBookHttpClient == null) {
            readBookHttpClient = new ReadBookHttpClient();
        }
        return readBookHttpClient;
    }

    /**
     * No extra interceptors are supplied here.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /**
     * 请求章节内容
     */
    public void getChapterContent(Context mContext, SubscriberListener subscriberOnNextListener, String book_id, String contentId, int clickNext) {
        ReaderCoreChapterContentRequest request = new ReaderCoreChapterContentRequest();
        // The extra data travels with the subscriber, not in the request body; values are strings,
        // so a clickNext of 1 is stored as "1".
        Map<String, String> extraData = new HashMap<>();
        extraData.put("clickNext", "" + clickNext);
        request.book_id = book_id;
        request.contentId = contentId;
        // No composite is passed in, so the caller keeps no handle to dispose this subscription;
        // the subscriber is created inline and never stored.
        toSubscribe(getHttpService(ReadBookHttpService.class)
                .getChapterContent(request), new MySubscriber<>(subscriberOnNextListener, mContext, 60001, extraData, false));
    }


    /**
     * 书籍盲盒
     */
    public void getBookBlindBoxInfo(Context mContext, ListCompositeDisposable compositeSubscription,
                                    SubscriberListener subscriberOnNextListener) {
        // The body carries only the base parameters.
        BaseRequestParams findDefaultRequest = new BaseRequestParams();
        Flowable<HttpResult<BookBlindBoxInfoResponseBean>> decodeFlowable = getHttpService(ReadBookHttpService.class).getBookBlindBoxInfo(findDefaultRequest);
        MySubscriber<BookBlindBoxInfoResponseBean> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext,Environment.HTTP_READER_BLIND_BOX_INFO, null, false);
        toSubscribe(decodeFlowable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 书籍详情
     */
    public void getBookDetail(Context mContext, ListCompositeDisposable compositeSubscription,
                              SubscriberListener subscriberOnNextListener, String book_id, int type, int is_must_online) {
        BookDetailRequestBean requestBean = new BookDetailRequestBean();
        // The book_id argument goes into the field bookId; type and is_must_online are passed
        // through without any check.
        requestBean.bookId = book_id;
        requestBean.type = type;
        requestBean.is_must_online = is_must_online;
        Flowable<HttpResult<ReadBookDetailBean>> decodeFlowable = getHttpService(ReadBookHttpService.class).getBookDetail(requestBean);
        MySubscriber<ReadBookDetailBean> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext,Environment.HTTP_READER_DETAIL, null, false);
        toSubscribe(decodeFlowable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 书籍独立推荐位(阅读器)
     */
    public void getBookIndependentRecommend(Context mContext, String bookId, int preferenceId, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BookIndependentRecommendRequestBean mInformationRequestBean = new BookIndependentRecommendRequestBean();
        // Both setters take the arguments as given, with no check on either value.
        mInformationRequestBean.setPreferenceId(preferenceId);
        mInformationRequestBean.setBookId(bookId);
        Flowable<HttpResult<List<BookIndependentRecommendResponseBean>>> decodeFlowable = getHttpService(ReadBookHttpService.class).getBookIndependentRecommend(mInformationRequestBean);
        MySubscriber<List<BookIndependentRecommendResponseBean>> mySubscriber = new MySubscriber<>(subscriberOnNextListener, mContext,Environment.HTTP_READER_BOOKINDEPENDENTRECOMMEND, null, false);
        toSubscribe(decodeFlowable, mySubscriber);
        // Adding to the caller's composite lets it be disposed along with that caller's other
        // requests.
        compositeSubscription.add(mySubscriber);
    }

    public void addReadBookRecord(Context mContext, String book_id,String chapterId,long readConsumeTime,String fromType){

    }
}
