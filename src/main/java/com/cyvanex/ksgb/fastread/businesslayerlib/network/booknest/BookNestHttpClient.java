/*
 * Builds and sends the book-nest requests: social matches, dynamics feeds, comment drafts, likes,
 * follows, reply lists and comment deletion. Every public method follows the same path. It fills a
 * request bean from its arguments, takes the Observable from getHttpService(), and wraps the
 * caller's listener in a MySubscriber tagged with an Environment constant naming the request. It
 * subscribes through toSubscribe and then registers that subscriber in the caller's
 * DisposableContainer, so the caller can dispose of it later. Some methods also pass MySubscriber
 * a map of list positions and counts that never enters the request body. One lazily created static
 * instance is shared by callers of getInstance.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest;

import android.content.Context;
import android.text.TextUtils;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.RequestManager;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestCommentLikeRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestDynamicRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestReplyRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.BookNestUserSpaceDynamicsRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean.SaveBookCommentDraftRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserMyFeedBackRequest;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.utils.CalendarUtil;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestCommentDraftBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestDynamicListBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestHotUserBean;
import com.cyvanex.ksgb.fastread.model.booknest.BookNestUserSpaceDynamicsBean;

import com.cyvanex.ksgb.fastread.model.global.Environment;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * Binds RequestManager to BookNestHttpService, which is where getHttpService() gets its endpoint
 * methods.
 */
public class BookNestHttpClient extends RequestManager<BookNestHttpService> {
    /**
     * Holds the shared instance; it stays null until getInstance is first called.
     */
    private static BookNestHttpClient bookNestHttpClient;

    /**
     * Calls the inherited getClient() before any request method can run. Because the constructor
     * is public, callers can also build separate instances apart from the shared one.
     */
    public BookNestHttpClient() {
        getClient();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static BookNestHttpClient getInstance() {
        if (bookNestHttpClient == null) {
            bookNestHttpClient = new BookNestHttpClient();
        }
        return bookNestHttpClient;
    }

    /**
     *
     * @param context
     * @param disposables
     * @param listener
     * @param pageNum 当前页
     */
    public void getDouYouMatch(final Context context, DisposableContainer disposables, SubscriberListener listener, int pageNum) {
        // Reuses the user package's UserMyFeedBackRequest as the body. The page size is fixed at
        // "10" and pageNum is turned into text, so 3 becomes "3".
        UserMyFeedBackRequest userMyFeedBackRequest = new UserMyFeedBackRequest();
        userMyFeedBackRequest.setPageNum(pageNum + "");
        userMyFeedBackRequest.setPageSize("10");
        Observable<HttpResult<BookNestHotUserBean>> httpFeedBack = getHttpService().getDouYouMatch(userMyFeedBackRequest);
        // The final flag is false here. By contrast, getBookNestDynamic forwards isBookComment and
        // saveBookCommentDraft passes true.
        MySubscriber httpsSubscriber = new MySubscriber<HttpResult<BookNestHotUserBean>>(listener, context, Environment.HTTP_RBOOKNEST_USERMATCHING, null, false);

        // Subscribing comes first, and then the subscriber is added to the container so the caller
        // can dispose of the pending request, for example when its screen goes away.
        toSubscribe(httpFeedBack, httpsSubscriber);
        disposables.add(httpsSubscriber);

    }

    /**
     * 获取动态
     * @param context
     * @param disposables
     * @param listener
     * @param pageNum 页数
     * @param pageSize 每页容量
     * @param childNum 子容量
     * @param currentId 传 bookId（书评） userId(用户动态)
     * @param isBookComment
     */
    public void getBookNestDynamic(final Context context, DisposableContainer disposables, SubscriberListener listener,
                                   int pageNum, int pageSize, int childNum, String currentId,boolean isBookComment) {

        // Paging values are converted to strings, so pageNum 1, pageSize 10 and childNum 3 become
        // "1", "10" and "3".
        BookNestDynamicRequestBean bookNestDynamicRequestBean = new BookNestDynamicRequestBean();
        bookNestDynamicRequestBean.setPageNum(pageNum + "");
        bookNestDynamicRequestBean.setPageSize(pageSize + "");
        bookNestDynamicRequestBean.setChild_num(childNum + "");

        // currentId always goes into current_user_id, whichever kind of ID it is. isBookComment
        // never enters the bean and only reaches MySubscriber.
        bookNestDynamicRequestBean.setCurrent_user_id(currentId);
        // Stamps the request with the moment it is built, formatted by
        // CalendarUtil.getTimeToSecond.
        bookNestDynamicRequestBean.setCurrent_time(CalendarUtil.getTimeToSecond(new Date()));

        Observable<HttpResult<BookNestDynamicListBean>> bookNestDynamic = getHttpService().getBookNestDynamic(bookNestDynamicRequestBean);
        MySubscriber<HttpResult<BookNestDynamicListBean>> httpsSubscriber = new MySubscriber<HttpResult<BookNestDynamicListBean>>(listener, context, Environment.HTTP_RBOOKNEST_NESTDYNAMIC, null, isBookComment);
        toSubscribe(bookNestDynamic, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * 获取动态动脉
     * @param context
     * @param disposables
     * @param listener
     * @param currentId
     */
    public void getBookNestUserSpaceDynamics(final Context context, DisposableContainer disposables, SubscriberListener listener,
                                             String currentId) {

        // Only current_id is set; every other field keeps whatever BaseRequestParams and the bean
        // give it by default.
        BookNestUserSpaceDynamicsRequestBean userSpaceDynamicsRequestBean = new BookNestUserSpaceDynamicsRequestBean();
        userSpaceDynamicsRequestBean.setCurrent_id(currentId);
        Observable<HttpResult<BookNestUserSpaceDynamicsBean>> userSpaceDynamics = getHttpService().getBookNestUserSpaceDynamics(userSpaceDynamicsRequestBean);
        MySubscriber<HttpResult<BookNestUserSpaceDynamicsBean>> httpsSubscriber = new MySubscriber<HttpResult<BookNestUserSpaceDynamicsBean>>(listener, context, Environment.HTTP_RBOOKNEST_USERSPACEDYNAMICS, null, false);
        toSubscribe(userSpaceDynamics, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * 保存草稿
     * @param context
     * @param disposables
     * @param listener
     * @param bookID
     * @param content
     * @param isBookComment
     */
    public void saveBookCommentDraft(final Context context, DisposableContainer disposables, SubscriberListener listener,
                                     String bookID, String content, int isBookComment) {
        // isBookComment is an int here and is sent in the body, unlike the boolean of the same
        // name in getBookNestDynamic.
        SaveBookCommentDraftRequestBean saveBookCommentDraftRequestBean = new SaveBookCommentDraftRequestBean();
        saveBookCommentDraftRequestBean.setBook_id(bookID);
        saveBookCommentDraftRequestBean.setContent(content);
        saveBookCommentDraftRequestBean.setIs_book_comment(isBookComment);
        Observable<HttpResult<String>> saveBookCommentDraft = getHttpService().saveBookCommentDraft(saveBookCommentDraftRequestBean);
        MySubscriber<HttpResult<String>> httpsSubscriber = new MySubscriber<HttpResult<String>>(listener, context, Environment.HTTP_RBOOKNEST_SAVEBOOKCOMMENTDRAFT, null, true);
        toSubscribe(saveBookCommentDraft, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * 获取草稿
     * @param context
     * @param disposables
     * @param listener
     */
    public void getBookCommentDraft(final Context context, DisposableContainer disposables, SubscriberListener listener) {
        // Sends a bare BaseRequestParams, because fetching the draft needs no fields beyond the
        // base ones.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<BookNestCommentDraftBean>> bookCommentDraft = getHttpService().getBookCommentDraft(baseRequestParams);
        MySubscriber<HttpResult<BookNestCommentDraftBean>> httpsSubscriber = new MySubscriber<HttpResult<BookNestCommentDraftBean>>(listener, context, Environment.HTTP_RBOOKNEST_GETBOOKCOMMENTDRAFT, null, false);
        toSubscribe(bookCommentDraft, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * 动态 书评模块：回复模块点赞
     * @param context
     * @param disposables
     * @param listener
     * @param cid 评论id
     * @param likeType 是否点赞 是否点赞 1 是 0否  3是空心  2是实心
     */
    public void setCommentLike(final Context context, DisposableContainer disposables, SubscriberListener listener,
                               String cid,int likeType, String spaceUserId,int pos,int likeNum,int outPos) {

        // These positions and counts are not sent to the server. They travel with the subscriber
        // under the keys "outPos", "position" and "likeNum".
        Map<String, Object> params = new HashMap<>();
        params.put("outPos",outPos);
        params.put("position", pos);
        params.put("likeNum", likeNum);
        BookNestCommentLikeRequestBean bookNestCommentLikeRequestBean = new BookNestCommentLikeRequestBean();
        // comment_id and space_user_id are set only when their text is non-empty, so a null or ""
        // argument leaves the field at its default. likeType is always sent, as text, so 2 becomes
        // "2".
        if (!TextUtils.isEmpty(cid)) {
            bookNestCommentLikeRequestBean.setComment_id(cid);
        }
        bookNestCommentLikeRequestBean.setLike_type(likeType+"");
        if (!TextUtils.isEmpty(spaceUserId)) {
            bookNestCommentLikeRequestBean.setSpace_user_id(spaceUserId);
        }

        Observable<HttpResult<Integer>> commentLikeObservable = getHttpService().commentLike(bookNestCommentLikeRequestBean);
        MySubscriber<HttpResult<Integer>> httpsSubscriber = new MySubscriber<HttpResult<Integer>>(listener, context,
                Environment.HTTP_RBOOKNEST_COMMENTLIKE, params, false);
        toSubscribe(commentLikeObservable, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }
    /**
     * 动态 书评模块：回复模块点赞
     * @param context
     * @param disposables
     * @param listener
     * @param cid 评论id
     * @param likeType 是否点赞 是否点赞 1 是 0否  3是空心  2是实心
     */
    public void setCommentLike(final Context context, DisposableContainer disposables, SubscriberListener listener,
                               String cid,int likeType, String spaceUserId,int likeNum,int outPos,int leave,int reply) {

        // This overload makes the same request as the one above. Only the map differs: it carries
        // "leaveposition" and "replyposition" instead of "position", for likes placed inside
        // nested replies.
        Map<String, Object> params = new HashMap<>();
        params.put("outPos",outPos);
        params.put("leaveposition", leave);
        params.put("replyposition", reply);
        params.put("likeNum", likeNum);
        BookNestCommentLikeRequestBean bookNestCommentLikeRequestBean = new BookNestCommentLikeRequestBean();
        if (!TextUtils.isEmpty(cid)) {
            bookNestCommentLikeRequestBean.setComment_id(cid);
        }
        bookNestCommentLikeRequestBean.setLike_type(likeType+"");
        if (!TextUtils.isEmpty(spaceUserId)) {
            bookNestCommentLikeRequestBean.setSpace_user_id(spaceUserId);
        }

        Observable<HttpResult<Integer>> commentLikeObservable = getHttpService().commentLike(bookNestCommentLikeRequestBean);
        MySubscriber<HttpResult<Integer>> httpsSubscriber = new MySubscriber<HttpResult<Integer>>(listener, context,
                Environment.HTTP_RBOOKNEST_COMMENTLIKE, params, false);
        toSubscribe(commentLikeObservable, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * 动态 书评模块：关注/取消/互相关注
     * @param context
     * @param disposables
     * @param listener
     * @param userId 用户ID
     * @param type 是否添加关注 1 添加，0 删除
     * @param isChild 是否是 回复里关注
     */
    public void setFollowChange(final Context context, DisposableContainer disposables, SubscriberListener listener, String userId, int type, boolean isChild) {
        // Integer.parseInt throws NumberFormatException for a null, empty or non-numeric userId.
        // That happens before any request is built, and nothing is added to disposables.
        Map<String, Object> params = new HashMap<>();
        params.put("user_id",  Integer.parseInt(userId));
        params.put("type", type);
        params.put("isChild", isChild);
        BookNestCommentLikeRequestBean bookNestCommentLikeRequestBean = new BookNestCommentLikeRequestBean();
        // Only follow_id goes into the body. type and isChild live only in the subscriber's map,
        // so the same "user/addFollow" request is sent whether type is 1 or 0.
        bookNestCommentLikeRequestBean.setFollow_id(userId);
        Observable<HttpResult<Object>> commentLikeObservable = getHttpService().changeFollow(bookNestCommentLikeRequestBean);
        MySubscriber<HttpResult<Object>> httpsSubscriber = new MySubscriber<HttpResult<Object>>(listener, context,
                Environment.HTTP_RBOOKNEST_CHANGEFOLLOW, params, false);
        toSubscribe(commentLikeObservable, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * 获取回复
     * @param context
     * @param disposables
     * @param listener
     * @param cid 评论id
     * @param childNum 子回复一页的容量
     * @param pageNum 页
     * @param pageSize 页容量
     * @param outPos 最外层
     * @param leavePos 第二层 为0 代表其他节点 为1代表动态分享
     */
    public void getReplyList(final Context context, DisposableContainer disposables, SubscriberListener listener,
                             int childNum, int pageNum, int pageSize, String cid, int outPos, int leavePos) {
        // outPos and leavePos are kept for the subscriber only; the server sees just the paging
        // fields and parent_id.
        Map<String, Object> params = new HashMap<>();
        params.put("outPos",outPos);
        params.put("leavePos", leavePos);

        BookNestReplyRequestBean replyRequestBean = new BookNestReplyRequestBean();
        replyRequestBean.setChild_num(childNum+"");
        replyRequestBean.setPageNum(pageNum+"");
        replyRequestBean.setPageSize(pageSize+"");
        // The comment ID travels as parent_id, so the server returns the replies under that
        // comment.
        replyRequestBean.setParent_id(cid);

        Observable<HttpResult<BookNestDynamicListBean>> replyList = getHttpService().getReplyList(replyRequestBean);
        MySubscriber<HttpResult<BookNestDynamicListBean>> httpsSubscriber = new MySubscriber<HttpResult<BookNestDynamicListBean>>(listener, context,
                Environment.HTTP_RBOOKNEST_FINDREPLYLIST, params, false);
        toSubscribe(replyList, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * 动态 书评模块：删除评论
     * @param context
     * @param disposables
     * @param listener
     * @param commentId 评论id
     */
    public void deleteComment(final Context context, DisposableContainer disposables, SubscriberListener listener, String commentId) {
        BookNestReplyRequestBean replyRequestBean = new BookNestReplyRequestBean();
        // The string concatenation turns a null commentId into the text "null" instead of leaving
        // the field unset.
        replyRequestBean.setComment_id(commentId + "");
        Observable<HttpResult<Object>> replyList = getHttpService().deleteComment(replyRequestBean);
        MySubscriber<HttpResult<Object>> httpsSubscriber = new MySubscriber<HttpResult<Object>>(listener, context,
                Environment.HTTP_RBOOKNEST_DELETECOMMENT, null, false);
        toSubscribe(replyList, httpsSubscriber);
        disposables.add(httpsSubscriber);
    }

    /**
     * Gives the RequestManager interceptor hook null rather than a list, so this client declares
     * no interceptors of its own.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }
}
