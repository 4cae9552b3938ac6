/*
 * Wraps every bookshelf, local-book, search and catalog call in one client whose methods all
 * follow the same steps. Each method fills a request bean, gets an Observable from the inherited
 * getHttpService(), and pairs it with a MySubscriber that carries the caller's listener, the
 * context and an Environment tag naming the request. toSubscribe then starts the call, and the
 * subscriber is added to the caller's DisposableContainer. Results reach the caller only through
 * the SubscriberListener. Callers normally share one instance through getInstance().
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf;

import android.content.Context;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.RequestManager;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookRackUnJoinRackRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookRackremoveReadCountRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookShelfRemoveBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.BookShelfUnjoinrackBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.GetLocalBookListRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.JoinBookToShelfRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.RecentReadRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.UpdateLocalBookNameRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookChapterRequestBean;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookRackReadListBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfHotSearchWordBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfLatelyreadBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfMyCollectBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.BookShelfSearchEasyBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.GetLocalBookListBean;
import com.cyvanex.ksgb.fastread.model.bookshelf.ReadTimeBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.reader.JoinBookResponseBean;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;

/**
 * The type argument binds the inherited getHttpService() to BookShelfHttpService, so each method
 * here calls the endpoint of the same meaning declared there.
 */
public class BookShelfHttpClient extends RequestManager<BookShelfHttpService> {
    /**
     * Shared instance; stays null until the first getInstance() call creates it.
     */
    private static BookShelfHttpClient bookShelfHttpClient;

    /**
     * The constructor is public, so instances made with new exist alongside the shared one.
     */
    public BookShelfHttpClient() {
        // Runs the inherited getClient() while constructing, before any request method can be
        // called on this instance.
        getClient();

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BookShelfHttpClient getInstance() {
        if (bookShelfHttpClient == null) {
            bookShelfHttpClient = new BookShelfHttpClient();
        }
        return bookShelfHttpClient;
    }

    /**
     * 加入书架
     */
    public void joinBookRack(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener, String bookId,int book_type) {
        JoinBookToShelfRequestBean joinBookToShelfRequestBean = new JoinBookToShelfRequestBean();
        joinBookToShelfRequestBean.setBook_type(book_type);
        // Concatenating with "" keeps a non-null bookId unchanged but turns a null one into the
        // text "null", which is then sent as content_id.
        joinBookToShelfRequestBean.setContent_id(""+bookId);
        Observable<HttpResult<JoinBookResponseBean.SourceBean>> joinBookRack = getHttpService().joinBookRack(joinBookToShelfRequestBean);
        // The Environment tag identifies this request in the listener's callbacks; null means no
        // extra values are attached, and false is passed through to MySubscriber as is.
        MySubscriber<JoinBookResponseBean.SourceBean> subscriber = new MySubscriber<JoinBookResponseBean.SourceBean>(mmListener, context, Environment.HTTP_BOOKRACK_JOINRACK, null, false);
        // Starts the request with this subscriber; without this call nothing is sent.
        toSubscribe(joinBookRack, subscriber);
        // Registering the subscriber lets the caller cancel the pending request by disposing the
        // container.
        subscriptionHolder.add(subscriber);

    }


    /**
     * 书架列表
     */
    public void getBookRackList(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener) {
        // No fields beyond the base parameters, so the body carries only what BaseRequestParams
        // holds.
        BaseRequestParams baseRequestParams=new BaseRequestParams();
        Observable<HttpResult<BookShelfMyCollectBean>> joinBookRack = getHttpService().getBookRackList(baseRequestParams);
        MySubscriber<BookShelfMyCollectBean> subscriber = new MySubscriber<BookShelfMyCollectBean>(mmListener, context, Environment.HTTP_BOOKRACK_GETBOOKRACKLIST, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }


    /**
     * 书架时光读书列表
     */
    public void getBookRackReadList(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener) {
        BaseRequestParams baseRequestParams=new BaseRequestParams();
        Observable<HttpResult<BookRackReadListBean>> joinBookRack = getHttpService().getBookRackReadList(baseRequestParams);
        MySubscriber<BookRackReadListBean> subscriber = new MySubscriber<BookRackReadListBean>(mmListener, context, Environment.HTTP_BOOKRACK_READLIST, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }

    /**
     * 取消收藏
     */
    public void bookUnJoinRack(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener, Integer id, Integer bookId) {
        // Despite the variable name, this is a BookShelfUnjoinrackBean, whose rackList carries the
        // entries to remove.
        BookShelfUnjoinrackBean baseRequestParams=new BookShelfUnjoinrackBean();
        // Wraps the single (id, bookId) pair into a one-element rackList, so this call removes one
        // entry per request.
        baseRequestParams.rackList.add(new BookShelfUnjoinrackBean.rackListBean(id, bookId));
        Observable<HttpResult<String>> joinBookRack = getHttpService().bookUnJoinRack(baseRequestParams);
        // Uses the same tag as bookShelfRemoveRack, so a listener cannot tell the two requests
        // apart by tag alone.
        MySubscriber<String> subscriber = new MySubscriber<String>(mmListener, context, Environment.HTTP_BOOKRACK_UNJOINRACK, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }


    public void bookRackRemoveReadCount(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener, List<Integer> list) {
        BookRackremoveReadCountRequestBean baseRequestParams=new BookRackremoveReadCountRequestBean();
        // The list is handed over as given; its ids select which read records the request removes.
        baseRequestParams.setIds(list);
        Observable<HttpResult<String>> joinBookRack = getHttpService().bookRackRemoveReadCount(baseRequestParams);
        MySubscriber<String> subscriber = new MySubscriber<String>(mmListener, context, Environment.HTTP_BOOKRACK_REMOVEREADCOUNT, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }

    public void getTodayUserReadTime(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener) {
        BaseRequestParams baseRequestParams=new BaseRequestParams();
        // The service method's spelling getTodayUserRradTime must be kept when calling it, since
        // that is the declared name.
        Observable<HttpResult<ReadTimeBean>> joinBookRack = getHttpService().getTodayUserRradTime(baseRequestParams);
        MySubscriber<ReadTimeBean> subscriber = new MySubscriber<ReadTimeBean>(mmListener, context, Environment.HTTP_BOOKRACK_GETUSERREADTIME, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }

    /**
     * 最近阅读书籍
     */
    public void getLatelyread(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener,String task_type) {
        BookRackUnJoinRackRequestBean baseRequestParams=new BookRackUnJoinRackRequestBean();
        // content_type is fixed at 0 for every call; callers cannot choose another value here.
        baseRequestParams.content_type=0;
        Observable<HttpResult<BookShelfLatelyreadBean>> joinBookRack = getHttpService().getLatelyread(baseRequestParams);
        // task_type is not put in the request body; it travels to the subscriber in this map under
        // the key "task_type".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("task_type", task_type);

        MySubscriber<BookShelfLatelyreadBean> subscriber = new MySubscriber<BookShelfLatelyreadBean>(mmListener, context, Environment.HTTP_BOOKRACK_LATELYREAD, hashMap, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }

    /**
     * 本地书籍
     */
    public void getLocalBookList(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener,int pageNum, int pageSize) {
        GetLocalBookListRequestBean baseRequestParams=new GetLocalBookListRequestBean();
        // Paging values are forwarded unchanged, with no check on zero or negative numbers.
        baseRequestParams.setPageNum(pageNum);
        baseRequestParams.setPageSize(pageSize);
        Observable<HttpResult<GetLocalBookListBean>> joinBookRack = getHttpService().getLocalBookList(baseRequestParams);
        MySubscriber<GetLocalBookListBean> subscriber = new MySubscriber<GetLocalBookListBean>(mmListener, context, Environment.HTTP_GET_LOCAL_BOOK_LIST, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }

    /**
     * 删除导入书籍
     */
    public void deleteImportBook(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener, RecentReadRequestParams bookDetailRequestBean) {
        // The caller builds and fills the request bean; this method sends it without changes.
        Observable<HttpResult<String>> joinBookRack = getHttpService().deleteLocalBook(bookDetailRequestBean);
        MySubscriber<String> subscriber = new MySubscriber<String>(mmListener, context, Environment.HTTP_GET_DELETE_LOCAL_BOOK, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }

    /**
     * 更改本地书籍名字
     */
    public void updateLocalBookName(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener, int id, String nickName) {
        UpdateLocalBookNameRequestBean updateLocalBookNameRequestBean=new UpdateLocalBookNameRequestBean();
        // The int id is sent as text, e.g. 42 becomes "42".
        updateLocalBookNameRequestBean.setId(""+id);
        updateLocalBookNameRequestBean.setNet_name(nickName);
        Observable<HttpResult<GetLocalBookListBean.RowsBean>> joinBookRack = getHttpService().updateLocalBookName(updateLocalBookNameRequestBean);
        MySubscriber<GetLocalBookListBean.RowsBean> subscriber = new MySubscriber<GetLocalBookListBean.RowsBean>(mmListener, context, Environment.HTTP_GET_UPDATE_LOCAL_BOOKNAME, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);

    }


    /**
     * 热搜词
     */
    public void hotSearchWord(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener) {
        BaseRequestParams rackListBean = new BaseRequestParams();
        Observable<HttpResult<BookShelfHotSearchWordBean>> joinBookRack = getHttpService().hotSearchWord(rackListBean);
        MySubscriber<BookShelfHotSearchWordBean> subscriber = new MySubscriber<BookShelfHotSearchWordBean>(mmListener, context, Environment.HTTP_BOOKRACK_HOTSEARCHWORD, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);
    }


    /**
     * 精靈搜索
     */
    public void searchEasy(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener,String search) {
        // Reuses BookRackUnJoinRackRequestBean as a search body, setting only search and leaving
        // its other fields at their defaults.
        BookRackUnJoinRackRequestBean baseRequestParams=new BookRackUnJoinRackRequestBean();
        baseRequestParams.search=search;
        Observable<HttpResult<BookShelfSearchEasyBean>> joinBookRack = getHttpService().searchEasy(baseRequestParams);
        MySubscriber<BookShelfSearchEasyBean> subscriber = new MySubscriber<BookShelfSearchEasyBean>(mmListener, context, Environment.HTTP_BOOKRACK_SEARCHEASY, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);
    }


    /**
     * 搜索
     */
    public void search(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener,String search ,int page) {
        BookRackUnJoinRackRequestBean baseRequestParams=new BookRackUnJoinRackRequestBean();
        baseRequestParams.search=search;
        // page is sent as pageNum; results come back under the HTTP_GET_UPDATE_SEARCHEASY tag, not
        // a tag of its own.
        baseRequestParams.pageNum=page;
        Observable<HttpResult<BookShelfSearchBean>> joinBookRack = getHttpService().search(baseRequestParams);
        MySubscriber<BookShelfSearchBean> subscriber = new MySubscriber<BookShelfSearchBean>(mmListener, context, Environment.HTTP_GET_UPDATE_SEARCHEASY, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);
    }


    /**
     * 從書架移除
     */
    public void bookShelfRemoveRack(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener, BookShelfRemoveBean baseRequestParams) {
        // Posts to the same path as bookUnJoinRack, but with a caller-built BookShelfRemoveBean,
        // so the caller decides what the body lists.
        Observable<HttpResult<String>> joinBookRack = getHttpService().bookShelfRemoveRack(baseRequestParams);
        MySubscriber<String> subscriber = new MySubscriber<String>(mmListener, context, Environment.HTTP_BOOKRACK_UNJOINRACK, null, false);
        toSubscribe(joinBookRack, subscriber);
        subscriptionHolder.add(subscriber);
    }


    /**
     * 獲取書籍目录
     */
    public void getBookDetailChapter(Context context, DisposableContainer subscriptionHolder, SubscriberListener mmListener, String book_id, int order) {

        BookChapterRequestBean bookChapterRequestBean = new BookChapterRequestBean();
        bookChapterRequestBean.setBook_id(book_id);
        // order is stored in the bean's type field.
        bookChapterRequestBean.setType(order);
        // The response body is a list of BookCatalogBean, one entry per chapter.
        Observable<HttpResult<List<BookCatalogBean>>> book_detail_chapter = getHttpService().getBookDetailChapter(bookChapterRequestBean);
        MySubscriber<List<BookCatalogBean>> subscriber = new MySubscriber<List<BookCatalogBean>>(mmListener, context, Environment.HTTP_BOOK_DETAIL_CHAPTER, null, false);
        toSubscribe(book_detail_chapter, subscriber);
        subscriptionHolder.add(subscriber);
    }

    @Override
    public List<Interceptor> setInterceptors() {
        // Supplies null instead of an interceptor list to RequestManager.
        return null;
    }
}
