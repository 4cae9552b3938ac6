/*
 * Issues the artist-circle network requests: the recommend and follow lists, likes, comments and
 * replies, publishing, editing, detail, deletion, related-book search and book lookup. Every
 * request method follows the same path. It fills a request bean from its arguments and gets the
 * ArtistHttpService proxy from RequestManager. It then wraps the resulting Flowable in a
 * MySubscriber, together with the caller's listener, a request code and an optional map of extra
 * values. Finally it starts the subscriber with toSubscribe and registers it with the caller's
 * ListCompositeDisposable. The shared instance comes from getInstance, and the constructor
 * prepares the client before any request can be made.
 */
package com.tellefen.common.network.artist;

import android.content.Context;
import android.text.TextUtils;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.artist.request.AritisPublishRequestBean;
import com.tellefen.common.network.artist.request.ArtistAddCommentBodyRequest;
import com.tellefen.common.network.artist.request.ArtistBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicCommentReplyRequestBean;
import com.tellefen.common.network.dynamic.request.DynamicLikeBodyRequest;
import com.tellefen.common.network.libraries.request.AritistDetailRequestBean;
import com.tellefen.common.network.user.request.UserBookSubsectionRequest;
import com.tellefen.common.network.user.request.UserWalletRecordRequestBean;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.dynamic.DynamicReplyBean;
import com.tellefen.model.user.UserCheckSearchBookInfoBean;
import com.tellefen.model.user.UserRelationBookListBean;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

public final class ArtistHttpClient extends RequestManager<ArtistHttpService> {

    /**
     * This shared instance is created lazily and stays null until getInstance is first called.
     */
    private static ArtistHttpClient artistHttpClient;

    public ArtistHttpClient() {
        // getClient is invoked once here, before any request method can call getHttpService.
        getClient();
    }

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ArtistHttpClient getInstance() {
        if (artistHttpClient == null) {
            artistHttpClient = new ArtistHttpClient();
        }
        return artistHttpClient;
    }

    /**
     * 推荐列表
     */
    public void getRecommendList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, int pageNum, int pageSize) {
        // Only paging is set, and pageNum and pageSize are passed through unchanged with no range
        // check here.
        ArtistBodyRequest bodyRequest = new ArtistBodyRequest();
        bodyRequest.setPageNum(pageNum);
        bodyRequest.setPageSize(pageSize);
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).getRecommendList(bodyRequest);
        // No extra values go with this call, so the map argument is null.
        MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_RECOMMEND_LIST, null, isShow);
        // toSubscribe starts the request. Adding the subscriber to the composite afterwards lets
        // the caller cancel it along with its other pending calls by disposing the composite.
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 关注列表
     */
    public void getFollowList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, int pageNum, int pageSize) {
        ArtistBodyRequest bodyRequest = new ArtistBodyRequest();
        bodyRequest.setPageNum(pageNum);
        bodyRequest.setPageSize(pageSize);
        // Uses the same body shape as the recommend list; only the service method and the request
        // code differ.
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).getFollowList(bodyRequest);
        MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_FOLLOW_LIST, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 文圈点赞
     */
    public void setLikeData(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, String insetId, int position, int likeNum) {
        Map<String, Object> map = new HashMap<>();
        // position and likeNum go into the subscriber's extra map rather than the request body, so
        // the body carries only insetId.
        map.put("position", position);
        map.put("likeNum", likeNum);
        ArtistBodyRequest bodyRequest = new ArtistBodyRequest();
        // String.valueOf is called here on a String, so a null insetId becomes the text "null"
        // rather than staying null.
        bodyRequest.setInsetId(String.valueOf(insetId));
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).setLikeData(bodyRequest);
        MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_LIKE, map, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 添加文圈评论
     */
    public void addArtistComment(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<DynamicCommentBean>> listener, boolean isShow, String insetId, String content, String parent_id, int commentNum) {
        Map<String, Object> map = new HashMap<>();
        // commentNum is kept only in the extra map. The body sends content, insetId and, when
        // given, parent_id.
        map.put("commentNum", commentNum);
        ArtistAddCommentBodyRequest bodyRequest = new ArtistAddCommentBodyRequest();
        bodyRequest.setContent(content);
        bodyRequest.setInsetId(String.valueOf(insetId));
        // Only a non-empty parent_id, such as "57", is copied into the body. A null or empty one
        // leaves that field at the bean's own default.
        if (!TextUtils.isEmpty(parent_id)) {
            bodyRequest.setParent_id(parent_id);
        }
        Flowable<HttpResult<DynamicCommentBean>> observable = getHttpService(ArtistHttpService.class).addArtistComment(bodyRequest);
        MySubscriber<HttpResult<DynamicCommentBean>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_ADD_COMMENT, map, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 分页获取评论列表
     */
    public void getCommentList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, int pageNum, int pageSize, int childNum, String insetId, String commentId) {
        // The body combines paging (pageNum, pageSize) with childNum, insetId and commentId, all
        // copied as given, nulls included.
        ArtistBodyRequest bodyRequest = new ArtistBodyRequest();
        bodyRequest.setPageNum(pageNum);
        bodyRequest.setPageSize(pageSize);
        bodyRequest.setChildNum(childNum);
        bodyRequest.setInsetId(insetId);
        bodyRequest.setCommentId(commentId);
        Flowable<HttpResult<MainListDataBean<DynamicCommentBean>>> observable = getHttpService(ArtistHttpService.class).getCommentList(bodyRequest);
        MySubscriber<HttpResult<MainListDataBean<DynamicCommentBean>>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_COMMENT, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 发表文圈
     */
    public void publishArtist(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, String user_id, String insetIntro, String insetTitle, String insetUrl, String roleName, String roleLabel, int type, String bookId, String bookTitle) {
        AritisPublishRequestBean bodyRequest = new AritisPublishRequestBean();
        bodyRequest.setUserId(user_id);
        bodyRequest.setInsetIntro(insetIntro);
        bodyRequest.setInsetTitle(insetTitle);
        bodyRequest.setInsetUrl(insetUrl);
        bodyRequest.setRoleName(roleName);
        bodyRequest.setRoleLabel(roleLabel);
        bodyRequest.setType(type);
        // bookId is copied only when it is non-empty, while bookTitle on the next line is assigned
        // unconditionally.
        if (!TextUtils.isEmpty(bookId)) {
            bodyRequest.setBookId(bookId);
        }
        bodyRequest.bookTitle = bookTitle;
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).publishArtist(bodyRequest);
        MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_PUBLISH, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 编辑文圈
     */
    public void editArtist(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, String user_id, String insetId, String insetIntro, String insetTitle, String insetUrl, String roleName, String roleLabel, int type, String bookId, String bookTitle, int updateType) {
        // Builds the same bean as publishArtist, plus insetId and updateType.
        AritisPublishRequestBean bodyRequest = new AritisPublishRequestBean();
        bodyRequest.setUserId(user_id);
        bodyRequest.setInsetIntro(insetIntro);
        bodyRequest.setInsetTitle(insetTitle);
        bodyRequest.setInsetUrl(insetUrl);
        bodyRequest.setRoleName(roleName);
        bodyRequest.setRoleLabel(roleLabel);
        bodyRequest.setType(type);
        // insetId and bookId are skipped when empty, while updateType and bookTitle are always
        // assigned.
        if (!TextUtils.isEmpty(insetId)) {
            bodyRequest.setInsetId(insetId);
        }

        if (!TextUtils.isEmpty(bookId)) {
            bodyRequest.setBookId(bookId);
        }

        bodyRequest.updateType = updateType;
        bodyRequest.bookTitle = bookTitle;
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).editArtist(bodyRequest);
        // This subscriber is tagged with the literal request code 2007 rather than an Environment
        // constant.
        MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<>(listener, context, 2007, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 文圈详情
     */
    public void getArtistDetails(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, String insetId) {
        // Detail and delete share AritistDetailRequestBean with only insetId set; they differ only
        // in the service method and the request code.
        AritistDetailRequestBean bodyRequest = new AritistDetailRequestBean();
        bodyRequest.setInsetId(insetId);
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).getArtistDetails(bodyRequest);
        MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_DETAILS, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 删除文圈
     */
    public void delArtistDetails(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<HttpResult<Object>> listener, boolean isShow, String insetId) {
        AritistDetailRequestBean bodyRequest = new AritistDetailRequestBean();
        bodyRequest.setInsetId(insetId);
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).delArtistDetails(bodyRequest);
        MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<>(listener, context, Environment.ARTIST_DETAILS_DEL, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取关联的书籍列表
     */
    public void getRelationBookList(Context mContext, ListCompositeDisposable listCompositeDisposable, SubscriberListener<HttpResult<List<UserRelationBookListBean>>> listener, boolean isShow, String search, int searchType) {
        // Reuses the wallet-record bean as the body: the search text goes into search, and
        // searchType goes into its linkType field.
        UserWalletRecordRequestBean bodyRequest = new UserWalletRecordRequestBean();
        bodyRequest.setSearch(search);
        bodyRequest.setLinkType(searchType);
        Flowable<HttpResult<List<UserRelationBookListBean>>> observable = getHttpService(ArtistHttpService.class).getRelationBookList(bodyRequest);
        MySubscriber<HttpResult<List<UserRelationBookListBean>>> subscriber = new MySubscriber<>(listener, mContext, Environment.ARTIST_RELATION_BOOK_LIST, null, isShow);
        toSubscribe(observable, subscriber);
        listCompositeDisposable.add(subscriber);
    }


    /**
     * 获取评论回复列表
     */
    public void getArtistReplyList(
            final Context context,
            final ListCompositeDisposable compositeSubscription,
            SubscriberListener<HttpResult<DynamicReplyBean>> listener,
            int chilidNum, int pageNum, int pageSize, String parent_id, int outPos, int leavePos) {
        // outPos and leavePos travel in the extra map beside the request, not in the body.
        Map<String, Object> map = new HashMap<>();
        map.put("outPos", outPos);
        map.put("leavePos", leavePos);
        DynamicCommentReplyRequestBean bodyRequest = new DynamicCommentReplyRequestBean();
        // The reply bean takes strings, so each int is turned into text by concatenation; for
        // example, pageNum 2 becomes "2".
        bodyRequest.setChild_num("" + chilidNum);
        bodyRequest.setPageNum("" + pageNum);
        bodyRequest.setPageSize("" + pageSize);
        bodyRequest.setParent_id(parent_id);
        Flowable<HttpResult<DynamicReplyBean>> observable = getHttpService(ArtistHttpService.class).getArtistReplyList(bodyRequest);
        MySubscriber<HttpResult<DynamicReplyBean>> subscriber =
                new MySubscriber<HttpResult<DynamicReplyBean>>(listener, context, Environment.ARTIST_REPLY_LIST, map, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }



    /**
     * 删除文圈评论
     */
    public void delArtistComment(final Context context,
                                 final ListCompositeDisposable compositeSubscription,
                                 SubscriberListener<HttpResult<Object>> listener,
                                 boolean isShow,
                                 String commentId) {
        // Deleting a comment reuses DynamicLikeBodyRequest with only commentId set.
        DynamicLikeBodyRequest bodyRequest = new DynamicLikeBodyRequest();
        bodyRequest.setCommentId(commentId);
        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).delArtistComment(bodyRequest);
        MySubscriber<HttpResult<Object>> subscriber =
                new MySubscriber<HttpResult<Object>>(listener, context, 4009, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 查询书籍信息
     */
    public void checkSearchBookInfo(final Context context,
                                 final ListCompositeDisposable compositeSubscription,
                                 SubscriberListener<HttpResult<UserCheckSearchBookInfoBean>> listener,
                                 boolean isShow,
                                 String bookId) {
        UserBookSubsectionRequest userBookSubsectionRequest =
                new UserBookSubsectionRequest();
        // bookId is assigned directly to the request's public field instead of through a setter.
        userBookSubsectionRequest.bookId = bookId;
        Flowable<HttpResult<UserCheckSearchBookInfoBean>> observable =
                getHttpService(ArtistHttpService.class).checkSearchBookInfo(userBookSubsectionRequest);
        MySubscriber<HttpResult<UserCheckSearchBookInfoBean>> subscriber =
                new MySubscriber<HttpResult<UserCheckSearchBookInfoBean>>(listener, context, Environment.ARTIST_CHECK_SEARCH_BOOKINFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    @Override
    public List<Interceptor> setInterceptors() {
        // This client supplies no interceptors of its own and returns null, so how a null list is
        // handled is up to RequestManager.
        return null;
    }
}
