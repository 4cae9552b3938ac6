/*
 * Turns the book store endpoints of BookStoreHttpService into callback-style calls on one shared
 * instance. Every request method follows the same path. It builds a body, either an empty
 * BaseRequestParams or a filled request bean, and gets the service proxy from getHttpService. It
 * then wraps the caller's SubscriberListener in a MySubscriber tagged with a request code, hands
 * both to toSubscribe and adds the subscriber to the caller's ListCompositeDisposable. The methods
 * return nothing, so the outcome reaches the caller through the listener. Disposing the composite
 * also disposes every subscriber added to it.
 */
package com.cyvanex.tellefen.commonlib.network.bookstore;

import android.content.Context;

import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreMoudleListRequest;
import com.cyvanex.tellefen.commonlib.network.bookstore.request.BookStoreSortBookListRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserUrCodeRequest;
import com.cyvanex.model.bookstore.BookStoreBookListBean;
import com.tellefen.model.bookstore.BookStoreTabBean;
import com.cyvanex.model.main.MainListDataBean;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.List;

import okhttp3.Interceptor;

public final class BookStoreHttpClient extends RequestManager<BookStoreHttpService> {
    /**
     * Shared instance, built on the first getInstance call and never reset by this class.
     */
    private static BookStoreHttpClient bookStoreHttpClient = null;

    /**
     * Calls RequestManager's getClient once at construction, before any method asks for a service
     * proxy.
     */
    public BookStoreHttpClient() {
        getClient();
    }

    // 获取单例
    public static BookStoreHttpClient getInstance() {
        // The first caller builds the instance, and every later caller gets that same object.
        if (bookStoreHttpClient == null) {
            bookStoreHttpClient = new BookStoreHttpClient();
        }
        return bookStoreHttpClient;
    }

    /**
     * Returns null instead of a list of OkHttp interceptors.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    //获取书库分类列表
    public void getBookStoreTabList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<List<BookStoreTabBean>> subscriberOnNextListener, boolean isLoadHint) {
        // The tab list takes no filter, so an empty BaseRequestParams is sent as the body.
        Flowable<HttpResult<List<BookStoreTabBean>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreTabList(new BaseRequestParams());
        // Only this method passes a caller's isLoadHint through to MySubscriber; every other
        // method in this class passes false.
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.BOOK_STORE_TAB_LIST_CODE, null, isLoadHint);
        toSubscribe(observable, subscriber);
        // Adding the subscriber to the caller's composite lets the caller cancel the in-flight
        // request by disposing that composite.
        compositeSubscription.add(subscriber);
    }

    //获取一级分类列表
    public void getBookStoreSortList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<List<BookStoreSortBookListRequest>> subscriberOnNextListener, Integer genderType) {
        UserUrCodeRequest urCodeRequest = new UserUrCodeRequest();
        // Only preferenceId is set on the body, and it takes genderType unchanged.
        urCodeRequest.preferenceId = genderType;
        // The response elements are typed as BookStoreSortBookListRequest, the same class that
        // getBookStoreSortBookList sends as its body.
        Flowable<HttpResult<List<BookStoreSortBookListRequest>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreSortList(urCodeRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.BOOK_STORE_SORT_LIST_CODE, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    //获取分类书籍列表
    public void getBookStoreSortBookList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<MainListDataBean<BookStoreBookListBean>> subscriberOnNextListener, BookStoreSortBookListRequest book) {
        // The caller-built bean is sent as it is, so the body carries whatever fields the caller
        // set.
        Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreSortBookList(book);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.BOOK_STORE_SORT_BOOKLIST_CODE, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    //获取当前排行榜 总榜一级类接口
    public void getBookStoreRankingTabList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<List<BookStoreSortBookListRequest>> subscriberOnNextListener) {
        // Like the tab list, the ranking names are requested with an empty BaseRequestParams body.
        Flowable<HttpResult<List<BookStoreSortBookListRequest>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreRankingTabList(new BaseRequestParams());
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.BOOK_STORE_RANKING_TABLIST_CODE, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    //获取书库首页模块列表
    public void getBookStoreModulesList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<MainListDataBean<BookStoreBookListBean>> subscriberOnNextListener, int pageNum, int pageSize, Integer tabId, Integer preferenceId, int page) {
        // Each argument is copied into the bean. For example, getBookStoreModulesList(ctx, cs, l,
        // 1, 20, 3, 2, 1) sends pageNum 1, pageSize 20, tabId 3, preferenceId 2 and page 1. No
        // module id is set on the bean.
        BookStoreMoudleListRequest request = new BookStoreMoudleListRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setTabId(tabId);
        request.setPreferenceId(preferenceId);
        request.setPage(page);
        Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreModulesList(request);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.BOOK_STORE_MODULES_LIST_CODE, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    //获取书库首页MI to beMi模块列表
    public void getBookStoreExclusiveList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<MainListDataBean<BookStoreBookListBean>> subscriberOnNextListener, int pageNum, int pageSize) {
        BookStoreMoudleListRequest request = new BookStoreMoudleListRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        // Unlike the other module calls, the preference comes from the user preference stored in
        // MMKVUserManager rather than from a parameter. No tab or module id is set.
        request.setPreferenceId(MMKVUserManager.getInstance().getUserPreferenceId());
        Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreExclusiveList(request);
        // Tagged with the literal code 300006, while every other method in this class passes an
        // Environment constant.
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, 300006, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    //书库组建卡片分页
    public void getBookStoreModulePageList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<MainListDataBean<BookStoreBookListBean>> subscriberOnNextListener, int pageNum, int pageSize, Integer mId, Integer preferenceId) {
        BookStoreMoudleListRequest request = new BookStoreMoudleListRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        // The module id goes through setModuleId here, while getBookStoreModulesChangeList uses
        // setMid on the same bean class.
        request.setModuleId(mId);
        request.setPreferenceId(preferenceId);
        Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreModulePageList(request);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.BOOK_STORE_MODULE_PAGELIST_CODE, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    //换一换，书库卡片列表
    public void getBookStoreModulesChangeList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<MainListDataBean<BookStoreBookListBean>> subscriberOnNextListener,int page, Integer mId, Integer preferenceId) {
        BookStoreMoudleListRequest request = new BookStoreMoudleListRequest();
        // Only page, mid and preferenceId are set here. pageNum and pageSize keep whatever values
        // the bean holds by default.
        request.setPage(page);
        request.setMid(mId);
        request.setPreferenceId(preferenceId);
        Flowable<HttpResult<MainListDataBean<BookStoreBookListBean>>> observable = getHttpService(BookStoreHttpService.class).getBookStoreModulesChangeList(request);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.BOOK_STORE_MODULES_CHANGE_CODE, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

}
