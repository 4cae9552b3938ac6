/*
 * Sends the book-library requests of the app to a remote service and hands each result to a
 * caller's listener. Every public method builds or receives a request body, gets the service proxy
 * through the inherited getHttpService(BookNestHttpService.class), wraps the caller's
 * SubscriberListener and Context in a MySubscriber with a request code, starts the call with
 * toSubscribe, and then registers the subscriber in the caller's ListCompositeDisposable. The
 * order is the same in every method: body first, then flowable, then subscriber, then toSubscribe,
 * then the add to the container. The only state kept here is a lazily created static instance
 * returned by getInstance; no method keeps per-request state, so each call is independent of the
 * others.
 */
package com.tellefen.common.network.libraries;

import android.content.Context;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.libraries.request.AddBookCaseRequestBean;
import com.tellefen.common.network.libraries.request.AddBookLikeRequstBean;
import com.tellefen.common.network.libraries.request.AddCommentsRequestBean;
import com.tellefen.common.network.libraries.request.BookDetailCancelRequestBean;
import com.tellefen.common.network.libraries.request.BookDetailRequestBean;
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean;
import com.tellefen.common.network.libraries.request.ChapterByListRequestBean;
import com.tellefen.common.network.libraries.request.FindReplyCommentBean;
import com.tellefen.common.network.libraries.request.FindReplyCommentRequestBean;
import com.tellefen.common.network.libraries.request.GetAllChapterBean;
import com.tellefen.common.network.libraries.request.GetAssignBannersBean;
import com.tellefen.common.network.libraries.request.GetCategoryBookListRequestBean;
import com.tellefen.common.network.libraries.request.GetDynamicListByTagRuestBean;
import com.tellefen.common.network.libraries.request.InsetDetailsRequestBean;
import com.tellefen.common.network.libraries.request.InsetRecommendInfoRequstBean;
import com.tellefen.common.network.libraries.request.MayBeInterestedRequestBean;
import com.tellefen.common.network.libraries.request.PagingDataBaseBean;
import com.tellefen.common.network.libraries.request.ReadBookCommentBean;
import com.tellefen.common.network.libraries.request.ReaderBookGiveLikeRequestBean;
import com.tellefen.common.network.libraries.request.ShareRequestBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean;
import com.tellefen.model.libraries.bookdetails.InsetListItemDto;
import com.tellefen.model.libraries.bookdetails.InsetListItemVo;
import com.cyvanex.model.libraries.bookdetails.ShareBean;
import com.cyvanex.config.base.BaseRequestParams;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Extends RequestManager typed with BookNestHttpService, and every request method reaches that
 * service through the inherited getHttpService rather than through a field of this class.
 */
public final class BookNestHttpClient extends RequestManager<BookNestHttpService> {


    /**
     * Shared instance created on the first getInstance call; the public constructor still lets
     * code build separate instances that do not go through this field.
     */
    private static BookNestHttpClient bookNestHttpClient;
    private BookNestHttpService bookNestHttpService;

    public BookNestHttpClient() {
        // Runs the inherited getClient() during construction, so it has already run on any
        // instance, shared or not, before a request method is called on it.
        getClient();
    }

    //书籍网络请求
    public static BookNestHttpClient getInstance() {
        // The first call creates the instance; every later call returns that same object for as
        // long as the static field stays set.
        if (bookNestHttpClient == null) {
            bookNestHttpClient = new BookNestHttpClient();
        }
        return bookNestHttpClient;
    }

    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }


    /**
     * 增加 书籍到书架
     *
     * @param mContext
     * @param listCompositeDisposable
     * @param subscriberOnNextListener
     * @param requestCode
     * @param bookId
     */
    public void addBookCase(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, String bookId) {
        // bookId is the only value this method puts into the body, so the request body depends on
        // that one argument.
        AddBookCaseRequestBean addBookCaseRequestBean=new AddBookCaseRequestBean();
        addBookCaseRequestBean.bookId=bookId;
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).addBookCase(addBookCaseRequestBean);
        // The subscriber receives the caller's listener, context and requestCode, a null fourth
        // argument and false; requestCode is the only per-call value besides listener and context
        // that reaches it.
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        // toSubscribe starts the request with this subscriber. The subscriber is added to the
        // container only afterwards, so the call is already under way when it is registered for
        // later disposal.
        toSubscribe(flowable, subscriber);
        // This is the only method in the class that checks the container for null: with null the
        // request still runs, but nothing tracks the subscriber, so the caller cannot dispose it
        // through a ListCompositeDisposable.
        if(listCompositeDisposable!=null)
        listCompositeDisposable.add(subscriber);
    }
    /**
     * 描述： 全部章节
     */
    public void getAllChapter(Context mContext, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, GetAllChapterBean getAllChapterBean) {

        // The caller's GetAllChapterBean is sent unchanged, so the caller must fill in every field
        // the server expects before calling.
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getAllChapter(getAllChapterBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        // No null check here: a null compositeSubscription throws NullPointerException on this
        // line, after toSubscribe has already started the request, and the same holds for every
        // method below.
        compositeSubscription.add(subscriber);

    }

    /**
     * 描述： 用户广告显示
     */
    public void getAssignBanners(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, int positionType) {

        // positionType is the only field filled in; it is copied exactly as given, with no range
        // check.
        GetAssignBannersBean getAssignBannersBean=new GetAssignBannersBean();
        getAssignBannersBean.positionType=positionType;
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getAssignBanners(getAssignBannersBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 描述： 根据作者ID 查询作者信息
     */
    public void getAuthorInfoById(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, String authorUserId) {
        // Reuses the shared BaseRequestParams and puts the author's id into its userId field, so
        // the server receives the author id under the same field name used for a user id.
        BaseRequestParams baseRequestParams=new BaseRequestParams();
        baseRequestParams.userId=authorUserId;
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getAuthorInfoById(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 描述： 获取 书籍详细
     */

    public void getBookDetails(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, String bookId,int postion) {

        // The body gets bookId and the parameter postion, which is copied into the position field.
        BookDetailRequestBean bookDetailRequestBean=new BookDetailRequestBean();
        bookDetailRequestBean.bookId=bookId;
        bookDetailRequestBean.position=postion;

        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getBookDetails(bookDetailRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 描述： 书籍推荐 分页
     */
    public void getBookRecommendPage(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, int style, int pageNum, int pageSize) {

        // style, pageNum and pageSize go straight into the body with no range check, so zero or
        // negative values reach the server unchanged. For example, style 2, pageNum 1 and pageSize
        // 10 produce a body with exactly those three numbers.
        PagingDataBaseBean pagingDataBaseBean=new PagingDataBaseBean();
        pagingDataBaseBean.style=style;
        pagingDataBaseBean.pageNum=pageNum;
        pagingDataBaseBean.pageSize=pageSize;

        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getBookRecommendPage(pagingDataBaseBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }


    /**
     * 描述： 分类书籍列表
     */
    public void getCategoryBookList(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, GetCategoryBookListRequestBean getCategoryBookListRequestBean) {

        // The caller builds the whole GetCategoryBookListRequestBean; this method adds nothing to
        // it.
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getCategoryBookList(getCategoryBookListRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 描述： 首页的精彩推荐
     */
    public void getChoiceBookRecommend(Context mContext, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, int pageNum, int pageSize, int preferenceId, int style, boolean isShow) {

        // Filled through setters of BookDetailCancelRequestBean, the same body type that
        // delBookCase accepts from its caller, so one bean class serves both requests.
        BookDetailCancelRequestBean bookDetailCancelRequestBean=new BookDetailCancelRequestBean();
        bookDetailCancelRequestBean.setPageNum(pageNum);
        bookDetailCancelRequestBean.setPageSize(pageSize);
        bookDetailCancelRequestBean.setPreferenceId(preferenceId);
        bookDetailCancelRequestBean.setStyle(style);
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getChoiceBookRecommend(bookDetailCancelRequestBean);
        // Unlike most methods here, the last MySubscriber argument comes from the caller's isShow
        // instead of a fixed false; getAllCategory is the only other method that does this.
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, isShow);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 描述： 通过标签Id 查询话题动态
     */
    public void getDynamicListByTag(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, String tags, int pageNum, int pageSize) {

        // tags is passed as one String, so any format for several tags must already be built by
        // the caller.
        GetDynamicListByTagRuestBean bean=new GetDynamicListByTagRuestBean();
        bean.pageNum=pageNum;
        bean.pageSize=pageSize;
        bean.tags=tags;

        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getDynamicListByTag(bean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 描述：获取热门标签
     */
    public void getHotTags(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode) {
        // Sends a fresh BaseRequestParams with no field set in this method.
        BaseRequestParams params=new BaseRequestParams();
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getHotTags(params);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 描述： 搜索插入接口
     */
    public void insetDetails(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, String bookId) {

        // Paging is fixed rather than taken from the caller: every call asks for page 1 with 3
        // items. For example, insetDetails(..., "42") sends bookId "42", pageNum 1 and pageSize 3.
        InsetDetailsRequestBean insetDetailsRequestBean=new InsetDetailsRequestBean();
        insetDetailsRequestBean.bookId=bookId;
        insetDetailsRequestBean.pageNum=1;
        insetDetailsRequestBean.pageSize=3;
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).insetDetails(insetDetailsRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 描述： 搜索插入接口 推荐影响
     */
    public void getInsetRecommendInfo(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, int style,int pagenum,int pagesize) {

        // Carries the same three values as getBookRecommendPage, but in an
        // InsetRecommendInfoRequstBean and sent to getInsetRecommendInfo.
        InsetRecommendInfoRequstBean insetRecommendInfoRequstBean=new InsetRecommendInfoRequstBean();
        insetRecommendInfoRequstBean.style=style;
        insetRecommendInfoRequstBean.pageNum=pagenum;
        insetRecommendInfoRequstBean.pageSize=pagesize;
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getInsetRecommendInfo(insetRecommendInfoRequstBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 描述： 橙女推荐
     */
    public void getOrangeGirlRecommend(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode,int style,int pagenum,int pagesize) {

        // Builds the same kind of PagingDataBaseBean as getBookRecommendPage; the two methods
        // differ only in the service method they call.
        PagingDataBaseBean pagingDataBaseBean=new PagingDataBaseBean();
        pagingDataBaseBean.style=style;
        pagingDataBaseBean.pageNum=pagenum;
        pagingDataBaseBean.pageSize=pagesize;
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getOrangeGirlRecommend(pagingDataBaseBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 描述： 增加点赞
     */
    public void addBookLike(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, int requestCode, String bookId, String userId) {

        // bookId is the only value this method copies into the body.
        AddBookLikeRequstBean addBookLikeRequstBean=new AddBookLikeRequstBean();
        addBookLikeRequstBean.bookId=bookId;

        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).addBookLike(addBookLikeRequstBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);

    }

    /**
     * 描述:评论点赞
     */
    public void addCommentLike(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, int requestCode, ReaderBookGiveLikeRequestBean params) {
        // The caller's ReaderBookGiveLikeRequestBean is sent as is and its response is typed as
        // Object.
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).addCommentLike(params);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 描述：增加评论
     */
    public void addComments(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, int requestCode, AddCommentsRequestBean params) {
        // The response is typed as HttpResult<ReadBookCommentBean> instead of Object, yet the
        // MySubscriber is built in the same way as for the untyped calls.
        Flowable<HttpResult<ReadBookCommentBean>> flowable = getHttpService(BookNestHttpService.class).addComments(params);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);
    }

    /**
     * 描述：按排序获取章节列表
     */
    public void chapterByList(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener, String bookId, int orderBy, int key) {
        // The body field is named book_id here, not bookId as in the other beans, and orderBy is
        // copied as given with no check.
        ChapterByListRequestBean chapterByListRequestBean=new ChapterByListRequestBean();
        chapterByListRequestBean.book_id=bookId;
        chapterByListRequestBean.orderBy=orderBy;
        Flowable<HttpResult<List<ChapterByListSuccessBean>>> flowable = getHttpService(BookNestHttpService.class).chapterByList(chapterByListRequestBean);
        // The caller's key takes the place that requestCode has in the other methods; it is the
        // only caller value that reaches the subscriber besides listener and context.
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext, key, null, false);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 描述:问AI
     */
    public void listenAiParagraphList(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, DynamicBodyRequest getParagraphListRequestBean) {
        // Sends a DynamicBodyRequest from the dynamic package and gets a list of
        // ReadBookCommentBean back.
        Flowable<HttpResult<List<ReadBookCommentBean>>> flowable = getHttpService(BookNestHttpService.class).listenAiParagraphList(getParagraphListRequestBean);
        // The request code is fixed to Environment.READER_PARAGRAPH_LIST, the same code
        // paragraphList uses, so a listener fed by both calls cannot tell the two responses apart
        // by code alone.
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,Environment.READER_PARAGRAPH_LIST, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 描述：取消订阅
     */

    public void delBookCase(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, int requestCode, BookDetailCancelRequestBean params) {
        // The caller fills the BookDetailCancelRequestBean, the same type that
        // getChoiceBookRecommend builds with paging and style setters.
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).delBookCase(params);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 描述:查询回复评论
     */
    public void findReplyComment(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, int requestCode, FindReplyCommentRequestBean params) {
        // The response is typed as FindReplyCommentBean, and the caller supplies the whole request
        // body.
        Flowable<HttpResult<FindReplyCommentBean>> flowable = getHttpService(BookNestHttpService.class).findReplyComment(params);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 获取全部分类
     * @param mContext
     * @param listCompositeDisposable
     * @param subscriberOnNextListener
     */
    public void getAllCategory(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener subscriberOnNextListener,int requestCode,boolean isShow) {
        // Each call sends a new, empty BaseRequestParams, so the request carries no arguments set
        // in this method.
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getAllCategory(new BaseRequestParams());
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, isShow);
        toSubscribe(flowable, subscriber);
        listCompositeDisposable.add(subscriber);
    }

    /**
     * 描述：段评
     */
    public void paragraphList(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, DynamicBodyRequest getParagraphListRequestBean) {
        // The response is a MainListDataBean of ReadBookCommentBean, a list wrapper rather than a
        // bare List as in listenAiParagraphList.
        Flowable<HttpResult<MainListDataBean<ReadBookCommentBean>> > flowable = getHttpService(BookNestHttpService.class).paragraphList(getParagraphListRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,Environment.READER_PARAGRAPH_LIST, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 描述：分享内容
     */
    public void shareBook(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, int requestCode, int type, String contentId) {
        // type and contentId are copied into the body unchanged; the request goes to the service
        // method contentShare and comes back as a ShareBean.
        ShareRequestBean bean = new ShareRequestBean();
        bean.type = type;
        bean.contentId = contentId;
        Flowable<HttpResult<ShareBean>> flowable = getHttpService(BookNestHttpService.class).contentShare(bean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 描述：保存段评
     */
    public void saveParagraph(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener,int requestCode,
                              BookDuanReviewRequestBean bookDuanReviewRequestBean) {
        // The caller supplies the BookDuanReviewRequestBean, and the response is typed as Object.
        Flowable<HttpResult<Object> > flowable = getHttpService(BookNestHttpService.class).saveParagraph(bookDuanReviewRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 描述：角色名
     */
    public void getRoleName(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener,int bookId) {
        // Uses a raw Map instead of a request bean: the int bookId is boxed to an Integer and
        // stored under the key "bookId", and the request code is fixed to
        // Environment.ROLE_NAME_BOOKID_KEY.
        Map param = new HashMap<>();
        param.put("bookId", bookId);
        Flowable<HttpResult<List<String>> > flowable = getHttpService(BookNestHttpService.class).getRoleName(param);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext, Environment.ROLE_NAME_BOOKID_KEY, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }
    /**
     * 描述:书荒列表
     */
    public void getSubjectList(Context mContext,ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, int pageNum, int pageSize) {
        // pageNum and pageSize are copied without checks, and the request code is fixed to
        // Environment.LIBRARIES_SUBJECT_LIST instead of coming from the caller.
        GetSubjectListRequestBean getSubjectListRequestBean=new GetSubjectListRequestBean();
        getSubjectListRequestBean.pageNum=pageNum;
        getSubjectListRequestBean.pageSize=pageSize;
        Flowable<HttpResult<Object> > flowable = getHttpService(BookNestHttpService.class).getSubjectList(getSubjectListRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext, Environment.LIBRARIES_SUBJECT_LIST, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }
    /**
     * 描述：猜你喜欢接口
     */
    public void mayBeInterested(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, int requestCode, String categoryId, String bookId) {

        // Both categoryId and bookId are Strings copied as given; the request goes to the service
        // method getUserLikeBook.
        MayBeInterestedRequestBean mayBeInterestedRequestBean=new MayBeInterestedRequestBean();
        mayBeInterestedRequestBean.categoryId=categoryId;
        mayBeInterestedRequestBean.bookId=bookId;
        Flowable<HttpResult<Object>> flowable = getHttpService(BookNestHttpService.class).getUserLikeBook(mayBeInterestedRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext,requestCode, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }

    /**
     * 描述：插入搜索
     */
    public void getInsetList(Context mContext, ListCompositeDisposable comp, SubscriberListener subscriberOnNextListener, InsetListItemVo insetListItemVo) {

        // The caller's InsetListItemVo is sent as the body; the response is a list of
        // InsetListItemDto, and the request code is fixed to Environment.ROLE_LIST_KEY rather than
        // supplied by the caller.
        Flowable<HttpResult<List<InsetListItemDto> >> flowable = getHttpService(BookNestHttpService.class).getInsetList(insetListItemVo);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, mContext, Environment.ROLE_LIST_KEY, null, false);
        toSubscribe(flowable, subscriber);
        comp.add(subscriber);

    }
}
