/*
 * Sends the app's book-library backend calls, one method per call. Each method fills a request
 * object, gets a BookNestHttpService proxy from the inherited getHttpService, and starts the call
 * through the inherited toSubscribe. Results are never returned to the caller. Each method wraps
 * the caller's SubscriberListener in a MySubscriber tagged with a request code, and that listener
 * gets the outcome, using the code to tell the calls apart. Most codes come from the caller, but a
 * few methods fix them to Environment constants. Each subscriber then goes into the caller's
 * ListCompositeDisposable, except in addBookCase when that is null, so the caller can cancel
 * pending requests together.
 */
package com.cyvanex.tellefen.commonlib.network.libraries;

import android.content.Context;

import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicBodyRequest;
import com.cyvanex.tellefen.commonlib.network.libraries.request.AddBookCaseRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.AddBookLikeRequstBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.AddCommentsRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.AuthorRecommendInfoRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailCancelRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDuanReviewRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ChapterByListRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.FindReplyCommentBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.FindReplyCommentRequestBean;
import com.tellefen.common.network.libraries.request.GetAllChapterBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.GetAssignBannersBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.GetBookRecommendInfoRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.GetCategoryBookListRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.GetDynamicListByTagRuestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.InsetDetailsRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.InsetRecommendInfoRequstBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.MayBeInterestedRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.PagingDataBaseBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReadBookCommentBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderBookGiveLikeRequestBean;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderCoreChapterContentRequest;
import com.cyvanex.tellefen.commonlib.network.libraries.request.ShareRequestBean;
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean;
import com.tellefen.model.libraries.bookdetails.InsetListItemDto;
import com.tellefen.model.libraries.bookdetails.InsetListItemVo;
import com.cyvanex.model.libraries.bookdetails.ShareBean;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.reader.ReaderChapterContentInfoBean;
import com.tellefen.model.reader.ReaderContentInfoBean;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * 书库
 */
public final class BookNestHttpClient extends RequestManager<BookNestHttpService> {
    private BookNestHttpService bookNestHttpService;

    /**
     * Runs the inherited getClient once per instance, at construction, so it has happened before
     * any of the methods below call getHttpService. The constructor is public, so code can build
     * instances apart from the shared one that getInstance hands out.
     */
    public BookNestHttpClient() {
        this.getClient();
    }

    /**
     * The shared instance. It stays null until the first getInstance call creates it, and is never
     * reset afterwards.
     */
    private static BookNestHttpClient bookNestHttpClient;

    /**
     * Lazy accessor. The first call builds the instance, which runs getClient, and every later
     * call returns that same object without building another.
     */
    public static BookNestHttpClient getInstance() {
        if (bookNestHttpClient == null) {
            bookNestHttpClient = new BookNestHttpClient();
        }
        return bookNestHttpClient;
    }

    /**
     * This client adds no interceptors of its own. It returns null rather than an empty list, so
     * any interceptor handling comes entirely from RequestManager.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /**
     * 根据分类获取推荐
     */
    public void getChoiceBookRecommend(Context mContext,
                                       ListCompositeDisposable listCompositeDisposable,
                                       SubscriberListener subscriberOnNextListener,
                                       int requestCode,
                                       int pageNum, int pageSize,
                                       int preferenceId, int style,
                                       boolean isShow) {
        // The paging, preference and style values go into a BookDetailCancelRequestBean, the same
        // bean type that delBookCase sends. The endpoint therefore gets exactly these four fields
        // set by this method.
        BookDetailCancelRequestBean params = new BookDetailCancelRequestBean();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setPreferenceId(preferenceId);
        params.setStyle(style);
        // getHttpService is called with the service class on every request rather than using a
        // stored proxy, so each method gets its service the same way.
        Flowable<HttpResult<Object>> choiceBookRecommend = getHttpService(BookNestHttpService.class).getChoiceBookRecommend(params);
        // The listener, context, request code and isShow flag travel inside the subscriber. The
        // listener sees its result tagged with requestCode, and isShow is passed straight through
        // rather than fixed to false as in most methods here.
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, isShow);
        // The call starts here. The subscriber is registered with the composite only after the
        // request is already running.
        toSubscribe(choiceBookRecommend, subscriber);
        // ListCompositeDisposable.add disposes the subscriber at once if the composite has already
        // been disposed, so a request started from a closed screen is cancelled rather than left
        // running. A null composite throws here, after the request has started.
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 获取书籍详情
     */
    public void getBookDetails(Context c,
                               ListCompositeDisposable compositeSubscription,
                               SubscriberListener subscriberOnNextListener,
                               int requestCode,
                               String bookId, int postion) {
        // The bean is a BookDetailRequestBean despite the variable name. Only bookId and position
        // are set, and position comes straight from the caller's postion argument.
        BookDetailRequestBean bookDetailCancelRequestBean = new BookDetailRequestBean();
        bookDetailCancelRequestBean.bookId = bookId;
        // position is sent exactly as given. No range check is done here, so any int, including
        // negative values, reaches the request.
        bookDetailCancelRequestBean.position = postion;
        Flowable<HttpResult<Object>> bookDetails = getHttpService(BookNestHttpService.class).getBookDetails(bookDetailCancelRequestBean);
        MySubscriber<HttpResult> subscriberVip = new MySubscriber<>(subscriberOnNextListener, c,
                requestCode, null, false);
        toSubscribe(bookDetails, subscriberVip);
        compositeSubscription.add(subscriberVip);
    }

    /**
     * 删除书籍
     */
    public void delBookCase(Context mContext,
                            ListCompositeDisposable listCompositeDisposable,
                            SubscriberListener subscriberOnNextListener, int requestCode,
                            BookDetailCancelRequestBean bookDetailCancelRequestBean) {

        // The caller builds the deletion bean. It is handed to delBookCase unchanged, so whatever
        // identifies the book must already be set.
        Flowable<HttpResult<Object>> HttpResultFlowable = getHttpService(BookNestHttpService.class).delBookCase(bookDetailCancelRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(HttpResultFlowable, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 书架书籍点赞
     */
    public void addBookLike(Context mContext,
                            ListCompositeDisposable listCompositeDisposable,
                            SubscriberListener subscriberOnNextListener, int requestCode, String bookId, String userId) {
        // Only bookId is copied into the like request. The userId argument is not placed in the
        // bean, so the request carries just the book.
        AddBookLikeRequstBean addBookCaseRequestBean = new AddBookLikeRequstBean();
        addBookCaseRequestBean.bookId = bookId;
        Flowable<HttpResult<Object>> addBookLike = getHttpService(BookNestHttpService.class).addBookLike(addBookCaseRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(addBookLike, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 书架添加书籍
     */
    public void addBookCase(Context mContext,
                            ListCompositeDisposable listCompositeDisposable,
                            SubscriberListener subscriberOnNextListener, int requestCode, String bookId) {
        AddBookCaseRequestBean addBookCaseRequestBean = new AddBookCaseRequestBean();
        // Only bookId is set. Other fields of AddBookCaseRequestBean keep whatever defaults the
        // bean has.
        addBookCaseRequestBean.bookId = bookId;

        Flowable<HttpResult<Object>> addBookCase = getHttpService(BookNestHttpService.class).addBookCase(addBookCaseRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(addBookCase, subscriber);
        // This is the only method here that checks the composite for null. With null the request
        // still runs, but no composite holds the subscriber, so the caller cannot cancel it
        // through one.
        if (listCompositeDisposable != null) {
            listCompositeDisposable.add(subscriber);
        }
    }


    /**
     * 巨潜力推荐
     *
     * @param greatPotentialPageNum    巨潜力推荐的页数
     * @param pageSize                 分页大小
     * @param isShow                   是否显示等待dialog(网络请求框)
     */
    public void getBookRecommendInfo(Context mContext,
                                     ListCompositeDisposable listCompositeDisposable,
                                     SubscriberListener subscriberOnNextListener, int requestCode,
                                     int style, int pageSize, int greatPotentialPageNum,
                                     boolean isShow) {
        // style, pageSize and the page number go into a GetBookRecommendInfoRequestBean.
        // greatPotentialPageNum becomes the bean's pageNum, so page 2 of the list is requested
        // with greatPotentialPageNum = 2.
        GetBookRecommendInfoRequestBean authorRecommendInfoRequestBean = new GetBookRecommendInfoRequestBean();
        authorRecommendInfoRequestBean.style = style;
        authorRecommendInfoRequestBean.pageSize = pageSize;
        authorRecommendInfoRequestBean.pageNum = greatPotentialPageNum;
        Flowable<HttpResult<Object>> flowabble = getHttpService(BookNestHttpService.class).getBookRecommendInfo(authorRecommendInfoRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                requestCode, null, isShow);
        toSubscribe(flowabble, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 按用户偏好获取推荐，回调码固定为 80027
     */
    public void getBookRecommendPreferenceInfo(Context mContext,
                                               ListCompositeDisposable listCompositeDisposable,
                                               SubscriberListener subscriberOnNextListener,
                                               int style, int pageSize, int greatPotentialPageNum,
                                               boolean isShow) {
        GetBookRecommendInfoRequestBean preferenceInfoRequestBean = new GetBookRecommendInfoRequestBean();
        preferenceInfoRequestBean.style = style;
        preferenceInfoRequestBean.pageSize = pageSize;
        preferenceInfoRequestBean.pageNum = greatPotentialPageNum;
        // The preference id is read from MMKVUserManager at call time, not passed in. A preference
        // change that is already stored is picked up by the next call, with no other change to
        // this method.
        preferenceInfoRequestBean.preferenceId = MMKVUserManager.getInstance().getUserPreferenceId();
        Flowable<HttpResult<Object>> flowabble = getHttpService(BookNestHttpService.class).getBookRecommendPreferenceInfo(preferenceInfoRequestBean);
        // The request code is fixed to Environment.HTTP_BOOK_RECOMMEND_PREFERENCEINFO instead of a
        // caller value. A shared listener must check for that constant to recognise this result.
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                Environment.HTTP_BOOK_RECOMMEND_PREFERENCEINFO, null, isShow);
        toSubscribe(flowabble, subscriber);
        listCompositeDisposable.add(subscriber);
    }


    /**
     * 推荐数据的分页数据
     */
    public void getBookRecommendPage(Context mContext,
                                     ListCompositeDisposable listCompositeDisposable,
                                     SubscriberListener subscriberOnNextListener, int requestCode, int type, int pageNum, int pageSize) {

        // The caller's type argument fills the bean's style field. A call with type 3, page 1,
        // size 20 sends style 3, pageNum 1, pageSize 20.
        PagingDataBaseBean authorRecommendInfoRequestBean = new PagingDataBaseBean();
        authorRecommendInfoRequestBean.style = type;
        authorRecommendInfoRequestBean.pageNum = pageNum;
        authorRecommendInfoRequestBean.pageSize = pageSize;
        Flowable<HttpResult<Object>> flowabble = getHttpService(BookNestHttpService.class).getBookRecommendPage(authorRecommendInfoRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                requestCode, null, false);
        toSubscribe(flowabble, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 查询书籍的插入详情，固定请求第1页、每页3条
     */
    public void insetDetails(Context mContext,
                             ListCompositeDisposable listCompositeDisposable,
                             SubscriberListener subscriberOnNextListener,
                             int requestCode,
                             String bookId) {
        InsetDetailsRequestBean insetDetailsRequestBean = new InsetDetailsRequestBean();
        insetDetailsRequestBean.bookId = bookId;
        insetDetailsRequestBean.pageNum = 1;
        insetDetailsRequestBean.pageSize = 3;
        // Because page and size are fixed above, calling this method again for the same book asks
        // for the same first three items. It offers no way to page further.
        Flowable<HttpResult<Object>> flowabble = getHttpService(BookNestHttpService.class).insetDetails(insetDetailsRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                requestCode, null, false);
        toSubscribe(flowabble, subscriber);
        listCompositeDisposable.add(subscriber);
    }


    /**
     * 作者推荐数据
     */
    public void getAuthorRecommendInfo(Context mContext,
                                       ListCompositeDisposable listCompositeDisposable,
                                       SubscriberListener subscriberOnNextListener,
                                       int requestCode, int style, int pageNum, int pageSize) {
        AuthorRecommendInfoRequestBean authorRecommendInfoRequestBean = new AuthorRecommendInfoRequestBean();
        // style is a String in this bean, so the int is turned into text by concatenation. A style
        // of 5 is sent as "5", and 0 as "0".
        authorRecommendInfoRequestBean.style = "" + style;
        authorRecommendInfoRequestBean.pageNum = pageNum;
        authorRecommendInfoRequestBean.pageSize = pageSize;
        Flowable<HttpResult<Object>> flowabble = getHttpService(BookNestHttpService.class).getAuthorRecommendInfo(authorRecommendInfoRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                requestCode, null, false);
        toSubscribe(flowabble, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 搜索-标签
     */
    public void getHotTags(Context mContext,
                           ListCompositeDisposable listCompositeDisposable,
                           SubscriberListener subscriberOnNextListener, int requestCode) {
        // A fresh BaseRequestParams with no field set here is sent, so the hot-tag request carries
        // only that class's defaults.
        Flowable<HttpResult<Object>> flowabble = getHttpService(BookNestHttpService.class).getHotTags(new BaseRequestParams());
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                requestCode, null, false);
        toSubscribe(flowabble, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 根据标签获取小说
     *
     * @param labelId  标签
     * @param pageNum  页码
     * @param pageSize 分页大小
     */
    public void getDynamicListByTag(Context mContext,
                                    ListCompositeDisposable listCompositeDisposable,
                                    SubscriberListener subscriberOnNextListener, int requestCode,
                                    String labelId,
                                    int pageNum, int pageSize) {
        GetDynamicListByTagRuestBean bookRecommendByCategoryRequestBean = new GetDynamicListByTagRuestBean();
        bookRecommendByCategoryRequestBean.pageNum = pageNum;
        bookRecommendByCategoryRequestBean.pageSize = pageSize;
        // The label id is sent in the tags field as one string, unchanged. No splitting or
        // checking is done here, and a null labelId reaches the bean as null.
        bookRecommendByCategoryRequestBean.tags = labelId;
        Flowable<HttpResult<Object>> htt = getHttpService(BookNestHttpService.class).getDynamicListByTag(bookRecommendByCategoryRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(htt, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 分类类别
     */
    public void getAllCategory(Context mContext,
                               ListCompositeDisposable listCompositeDisposable,
                               SubscriberListener subscriberOnNextListener, int requestCode, boolean isShow) {
        // No fields are set on the params. Like getHotTags, the category request carries only
        // BaseRequestParams defaults, while isShow is passed through to the subscriber.
        BaseRequestParams authorRecommendInfoRequestBean = new BaseRequestParams();
        Flowable<HttpResult<Object>> flowabble = getHttpService(BookNestHttpService.class).getAllCategory(authorRecommendInfoRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                requestCode, null, isShow);
        toSubscribe(flowabble, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 返回轮播图
     *
     * @param type 轮播图位置类型
     */
    public void getAssignBanners(Context c,
                                 ListCompositeDisposable compositeSubscription,
                                 SubscriberListener subscriberOnNextListener, int requestCode, int type) {
        GetAssignBannersBean assignBannersBean = new GetAssignBannersBean();
        // The banner position type fills positionType. Each distinct type asks for a separate
        // banner set, and the listener tells the results apart only by requestCode.
        assignBannersBean.positionType = type;
        Flowable<HttpResult<Object>> assignBanners = getHttpService(BookNestHttpService.class).getAssignBanners(assignBannersBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, c,
                requestCode, null, false);
        toSubscribe(assignBanners, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 获取章节目录
     *
     * @param mBoodId 书籍id
     * @param mSort   章节index
     */
    public void getReaderContentInfo(Context mContext, ListCompositeDisposable listCompositeDisposable,
                                     SubscriberListener subscriberOnNextListener,
                                     int requestCode,
                                     String mBoodId,
                                     String mSort

    ) {
        GetAllChapterBean getAllChapterBean = new GetAllChapterBean();
        getAllChapterBean.bookId = mBoodId;
        // mSort is kept as a String and sent as sort. Together with bookId it is the chapter
        // position this request asks about.
        getAllChapterBean.sort = mSort;
        // Unlike most calls here, this Flowable is typed with ReaderContentInfoBean. The response
        // has a declared model rather than Object, and the diamond on the subscriber takes its
        // type from the declared MySubscriber<HttpResult>.
        Flowable<HttpResult<ReaderContentInfoBean>> readerContentInfo = getHttpService(BookNestHttpService.class).getReaderContentInfo(getAllChapterBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<>(
                subscriberOnNextListener,
                mContext,
                requestCode, null, false);
        toSubscribe(readerContentInfo, subscriber);
        listCompositeDisposable.add(subscriber);
    }


    /**
     * 获取推荐
     */
    public void getOrangeGirlRecommend(Context mContext,
                                       ListCompositeDisposable listCompositeDisposable,
                                       SubscriberListener subscriberOnNextListener,
                                       int requestCode,
                                       int pageType, int pageNum, int pageSize) {
        PagingDataBaseBean getOrangeGirlRecommendRequestBean = new PagingDataBaseBean();
        // pageType fills style, as in getBookRecommendPage. The two methods build the same
        // PagingDataBaseBean shape and differ only in the service method they call.
        getOrangeGirlRecommendRequestBean.style = pageType;
        getOrangeGirlRecommendRequestBean.pageNum = pageNum;
        getOrangeGirlRecommendRequestBean.pageSize = pageSize;
        Flowable<HttpResult<Object>> orangeGirlRecommend = getHttpService(BookNestHttpService.class).getOrangeGirlRecommend(getOrangeGirlRecommendRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(orangeGirlRecommend, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 读书详情页可能感兴趣
     */
    public void mayBeInterested(Context mContext,
                                ListCompositeDisposable listCompositeDisposable,
                                SubscriberListener subscriberOnNextListener,
                                int requestCode, String categoryId, String bookId) {
        MayBeInterestedRequestBean mayBeInterestedRequestBean = new MayBeInterestedRequestBean();
        mayBeInterestedRequestBean.categoryId = categoryId;
        mayBeInterestedRequestBean.bookId = bookId;
        // The bean holding categoryId and bookId is sent through the service method
        // getUserLikeBook. The endpoint name differs from this method's name.
        Flowable<HttpResult<Object>> userLikeBook = getHttpService(BookNestHttpService.class).getUserLikeBook(mayBeInterestedRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(userLikeBook, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 添加评论接口
     */
    public void addComments(Context mContext,
                            ListCompositeDisposable listCompositeDisposable,
                            SubscriberListener subscriberOnNextListener,
                            int requestCode,
                            AddCommentsRequestBean addCommentsRequestBean) {
        // The caller's comment bean is sent unchanged. The response is typed with
        // ReadBookCommentBean, and the subscriber is still declared with raw HttpResult.
        Flowable<HttpResult<ReadBookCommentBean>> ob = getHttpService(BookNestHttpService.class).addComments(addCommentsRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener,
                mContext,
                requestCode, null, false);
        toSubscribe(ob, subscriber);
        listCompositeDisposable.add(subscriber);
    }


    /**
     * 获取段评分页列表
     */
    public void paragraphList(Context mContext,
                              ListCompositeDisposable listCompositeDisposable,
                              SubscriberListener subscriberOnNextListener,
                              DynamicBodyRequest getParagraphListRequestBean) {
        // The request code is fixed to Environment.READER_PARAGRAPH_LIST, and the response is a
        // MainListDataBean page wrapping ReadBookCommentBean items.
        Flowable<HttpResult<MainListDataBean<ReadBookCommentBean>>> ob = getHttpService(BookNestHttpService.class).paragraphList(getParagraphListRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                Environment.READER_PARAGRAPH_LIST, null, false);
        toSubscribe(ob, subscriber);
        listCompositeDisposable.add(subscriber);
    }


    /**
     * 监听段评产生
     */
    public void listenAiParagraphList(Context mContext,
                                      ListCompositeDisposable listCompositeDisposable,
                                      SubscriberListener subscriberOnNextListener,
                                      DynamicBodyRequest getParagraphListRequestBean) {
        Flowable<HttpResult<List<ReadBookCommentBean>>> ob = getHttpService(BookNestHttpService.class).listenAiParagraphList(getParagraphListRequestBean);
        // This reuses READER_PARAGRAPH_LIST, the same code as paragraphList, while the payload is
        // a plain List rather than a page wrapper. A listener that gets both can only tell them
        // apart by the result's type.
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                Environment.READER_PARAGRAPH_LIST, null, false);
        toSubscribe(ob, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 获取动态列表的一段评论
     */
    public void findReplyComment(Context mContext,
                                 ListCompositeDisposable listCompositeDisposable,
                                 SubscriberListener subscriberOnNextListener,
                                 int requestCode,
                                 FindReplyCommentRequestBean findEvaluateBookIniyBeanRequestBean) {
        // The caller's bean goes through unchanged, and the reply is typed with
        // FindReplyCommentBean. The caller picks the request code.
        Flowable<HttpResult<FindReplyCommentBean>> ob = getHttpService(BookNestHttpService.class).findReplyComment(findEvaluateBookIniyBeanRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(ob, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 上传书籍段评
     */
    public void saveParagraph(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,
                              int requestCode, BookDuanReviewRequestBean bookDuanReviewRequestBean) {
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).saveParagraph(bookDuanReviewRequestBean);
        // The subscriber is declared with the raw MySubscriber type here, so the generic check is
        // skipped. It is registered and disposed the same way as the typed ones.
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 文章阅读接口
     */
    public void getChapterContent(Context c,
                                  ListCompositeDisposable compositeSubscription,
                                  SubscriberListener subscriberOnNextListener,
                                  String book_id, String sort, String line_id) {
        ReaderCoreChapterContentRequest request = new ReaderCoreChapterContentRequest();
        request.book_id = book_id;
        // line_id is sent in the bean's contentId field, while book_id and sort keep their own
        // field names. All three are passed as given, with no parsing.
        request.contentId = line_id;
        request.sort = sort;
        Flowable<HttpResult<ReaderChapterContentInfoBean>> chapterContent = getHttpService(BookNestHttpService.class).getChapterContent(request);
        // Chapter text always comes back under Environment.HTTP_CHAPTER_CONTENT. Callers cannot
        // give their own code, so concurrent chapter loads share one code.
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, c,
                Environment.HTTP_CHAPTER_CONTENT, null, false);
        toSubscribe(chapterContent, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 分享书籍/一段评 返回分享内容
     */
    public void shareBook(Context mContext,
                          ListCompositeDisposable listCompositeDisposable,
                          SubscriberListener subscriberOnNextListener,
                          int requestCode,
                          int share_type, String contentId) {
        ShareRequestBean coreChapterContentRequestBean = new ShareRequestBean();
        coreChapterContentRequestBean.type = share_type;
        coreChapterContentRequestBean.contentId = contentId;
        // share_type fills type and contentId names the item being shared, such as a book or a
        // paragraph comment. The service method used is contentShare, and the response is typed
        // with ShareBean.
        Flowable<HttpResult<ShareBean>> ob = getHttpService(BookNestHttpService.class).contentShare(coreChapterContentRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(ob, subscriber);
        listCompositeDisposable.add(subscriber);
    }


    /**
     * 根据主题获取书籍列表
     */
    public void getSubjectList(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,
                               int pageNum, int pageSize) {
        // Only paging is sent, and no subject id is set here. Page 1 with size 10 sends pageNum 1
        // and pageSize 10, and nothing else changes between subjects.
        GetSubjectListRequestBean getSubjectListRequestBean = new GetSubjectListRequestBean();
        getSubjectListRequestBean.pageNum = pageNum;
        getSubjectListRequestBean.pageSize = pageSize;
        Flowable<HttpResult<Object>> subjectList = getHttpService(BookNestHttpService.class).getSubjectList(getSubjectListRequestBean);
        // The result is tagged with the fixed Environment.LIBRARIES_SUBJECT_LIST code, so this
        // method takes no requestCode parameter.
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                Environment.LIBRARIES_SUBJECT_LIST, null, false);
        toSubscribe(subjectList, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 根据分类id获取书籍
     */
    public void getCategoryBookList(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,
                                    int requestCode, GetCategoryBookListRequestBean getCategoryBookListRequestBean) {
        // The caller fills the category bean, including any category id and paging. This method
        // only forwards it and tags the result with requestCode.
        Flowable<HttpResult<Object>> categoryBookList = getHttpService(BookNestHttpService.class).getCategoryBookList(getCategoryBookListRequestBean);
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(categoryBookList, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 作者详情页
     */
    public void getAuthorInfoById(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,
                                  int requestCode, String userId) {
        BaseRequestParams params = new BaseRequestParams();
        // The author is named only through BaseRequestParams.userId. The same base params class is
        // used as in getHotTags, with one field filled.
        params.userId = userId;
        Flowable<HttpResult<Object>> authorInfoById = getHttpService(BookNestHttpService.class).getAuthorInfoById(params);
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(authorInfoById, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 添加段评点赞/取消点赞
     */
    public void addCommentLike(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,
                               int requestCode, ReaderBookGiveLikeRequestBean readerBookGiveLikeRequestBean) {
        // The same service call serves both liking and unliking. This method does not choose
        // between them; the caller's bean is sent unchanged.
        Flowable<HttpResult<Object>> authorInfoById = getHttpService(BookNestHttpService.class).addCommentLike(readerBookGiveLikeRequestBean);
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(authorInfoById, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 书籍章节列表
     */
    public void chapterByList(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,
                              String book_id, int orderBy, int requestCode) {
        ChapterByListRequestBean chapterByListRequestBean = new ChapterByListRequestBean();
        chapterByListRequestBean.book_id = book_id;
        chapterByListRequestBean.orderBy = orderBy;
        // Parameter order differs here: requestCode comes last, after book_id and orderBy. Callers
        // reordering arguments must keep that. orderBy is sent as the given int, and the response
        // is a typed list of ChapterByListSuccessBean.
        Flowable<HttpResult<List<ChapterByListSuccessBean>>> listFlowable = getHttpService(BookNestHttpService.class).chapterByList(chapterByListRequestBean);
        MySubscriber<HttpResult> subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(listFlowable, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 查询章节列表
     */
    public void getAllChapter(Context c, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,
                              int requestCode, GetAllChapterBean getAllChapterBean) {
        // This takes the same GetAllChapterBean type that getReaderContentInfo builds, but the
        // caller supplies it whole and the call goes to a different service method, getAllChapter,
        // with an untyped response.
        Flowable<HttpResult<Object>> allChapter = getHttpService(BookNestHttpService.class).getAllChapter(getAllChapterBean);
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, c,
                requestCode, null, false);
        toSubscribe(allChapter, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 查询书籍列表
     */
    public void getInsetList(Context mContext, ListCompositeDisposable listCompositeDisposable,
                             SubscriberListener subscriberOnNextListener, InsetListItemVo insetListItemVo) {

        Flowable<HttpResult<List<InsetListItemDto>>> insetList = getHttpService(BookNestHttpService.class).getInsetList(insetListItemVo);
        // The code is fixed to Environment.ROLE_LIST_KEY, and the response is typed as a list of
        // InsetListItemDto built from the caller's InsetListItemVo.
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                Environment.ROLE_LIST_KEY, null, false);
        toSubscribe(insetList, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 根据图书id 查询书籍所有角色名
     */
    public void getRoleName(Context c, ListCompositeDisposable listCompositeDisposable,
                            SubscriberListener subscriberOnNextListener, int bookId) {
        Map<String, Integer> paramsMap = new HashMap<>();
        // The id goes into a plain map instead of a request bean. The int is autoboxed, so bookId
        // 42 becomes the entry "bookId" mapped to 42, and that map is the whole payload.
        paramsMap.put("bookId", bookId);
        Flowable<HttpResult<List<String>>> roleName = getHttpService(BookNestHttpService.class).getRoleName(paramsMap);
        // Role names, typed as a List of String, always return under
        // Environment.ROLE_NAME_BOOKID_KEY regardless of which book was asked for.
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, c,
                Environment.ROLE_NAME_BOOKID_KEY, null, false);
        toSubscribe(roleName, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 查询相关小说推荐
     */
    public void getInsetRecommendInfo(Context mContext, ListCompositeDisposable listCompositeDisposable,
                                      SubscriberListener subscriberOnNextListener, int requestCode,
                                      int style, int pageNum, int pageSize) {
        InsetRecommendInfoRequstBean insetRecommendInfo = new InsetRecommendInfoRequstBean();
        insetRecommendInfo.style = style;
        insetRecommendInfo.pageNum = pageNum;
        insetRecommendInfo.pageSize = pageSize;
        // style, pageNum and pageSize are copied one to one into InsetRecommendInfoRequstBean and
        // sent through getInsetRecommendInfo. As in the other paging calls, no range check is done
        // on these values here.
        Flowable<HttpResult<Object>> insetRecommendInfo1 = getHttpService(BookNestHttpService.class).getInsetRecommendInfo(insetRecommendInfo);
        MySubscriber subscriber = new MySubscriber<HttpResult>(subscriberOnNextListener, mContext,
                requestCode, null, false);
        toSubscribe(insetRecommendInfo1, subscriber);
        listCompositeDisposable.add(subscriber);
    }
}
