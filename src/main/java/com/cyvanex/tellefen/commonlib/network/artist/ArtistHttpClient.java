/*
 * Builds request beans for inset operations (publish, edit, book lookup, list pages, like, detail,
 * delete, comments and replies) and sends each one through the ArtistHttpService Retrofit
 * interface obtained from the RequestManager base class. Each request method follows the same
 * path: fill a bean from its arguments, call getHttpService(ArtistHttpService.class) to get a
 * Flowable, and wrap the caller's listener in a MySubscriber. That subscriber is tagged with a
 * request code and an optional map of extra values. The method then starts the stream with
 * toSubscribe and registers the subscriber with the caller's ListCompositeDisposable. One shared
 * instance is kept in a static field and handed out by getInstance.
 */
package com.cyvanex.tellefen.commonlib.network.artist;

import android.content.Context;
import android.text.TextUtils;

import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.cyvanex.tellefen.commonlib.network.artist.request.AritisPublishRequestBean;
import com.cyvanex.tellefen.commonlib.network.artist.request.ArtistAddCommentBodyRequest;
import com.cyvanex.tellefen.commonlib.network.artist.request.ArtistBodyRequest;
import com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicCommentReplyRequestBean;
import com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicLikeBodyRequest;
import com.cyvanex.tellefen.commonlib.network.libraries.request.AritistDetailRequestBean;
import com.cyvanex.tellefen.commonlib.network.user.request.UserBookSubsectionRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserWalletRecordRequestBean;
import com.cyvanex.model.dynamic.DynamicCommentBean;
import com.tellefen.model.dynamic.DynamicReplyBean;
import com.tellefen.model.user.UserCheckSearchBookInfoBean;
import com.tellefen.model.user.UserRelationBookListBean;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

/**
 * 灵感夹相关接口
 */
public final class ArtistHttpClient extends RequestManager<ArtistHttpService> {
    /**
     * Shared instance, null until the first getInstance call creates it.
     */
    private static ArtistHttpClient artistHttpClient = null;

    /**
     * Calls the base class's getClient() once per instance, so it has run before any request
     * method reaches getHttpService.
     */
    public ArtistHttpClient() {
        getClient();
    }

    /**
     * Creates the shared client on the first call and returns that same object afterwards. The
     * constructor is public, so code that calls it directly gets a separate instance.
     */
    public static ArtistHttpClient getInstance() {
        if (artistHttpClient == null) {
            artistHttpClient = new ArtistHttpClient();
        }
        return artistHttpClient;
    }

    /**
     * 发布灵感夹
     */
    public void publishArtist(Context mContext, ListCompositeDisposable listCompositeDisposable,
                              SubscriberListener subscriberOnNextListener,
                              boolean isShow,
                              String user_id, String insetIntro,
                              String insetTitle, String insetUrl,
                              String roleName, String roleLabel,
                              int type, String bookId, String bookTitle) {
        // Each text argument is copied into the bean as given, so null or empty values are sent
        // unchanged, except bookId.
        AritisPublishRequestBean bean = new AritisPublishRequestBean();
        bean.setUserId(user_id);
        bean.setInsetIntro(insetIntro);
        bean.setInsetTitle(insetTitle);
        bean.setInsetUrl(insetUrl);
        bean.setRoleName(roleName);
        bean.setRoleLabel(roleLabel);
        bean.setType(type);
        // A null or empty bookId is skipped, leaving the bean's bookId at whatever value the bean
        // starts with instead of writing an empty string.
        if (!TextUtils.isEmpty(bookId)) {
            bean.setBookId(bookId);
        }
        // bookTitle is assigned even when bookId was skipped, so a title can be sent without an
        // id.
        bean.bookTitle = bookTitle;

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).publishArtist(bean);
        // ARTIST_PUBLISH is the request code the listener receives with the result; no extra
        // values are attached (null map).
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, mContext, Environment.ARTIST_PUBLISH, null, isShow);
        toSubscribe(observable, mySubscriber);
        // Added after toSubscribe has started the request, so the caller can dispose it through
        // its composite, for example when its screen is torn down.
        listCompositeDisposable.add(mySubscriber);
    }

    /**
     * 编辑灵感夹
     */
    public void editArtist(Context mContext, ListCompositeDisposable listCompositeDisposable,
                           SubscriberListener subscriberOnNextListener,
                           boolean isShow,
                           String user_id,String insetId, String insetIntro,
                           String insetTitle, String insetUrl,
                           String roleName, String roleLabel,
                           int type, String bookId, String bookTitle, int updateType) {
        // Same bean type and fields as publishArtist, plus insetId to pick the record to edit and
        // updateType.
        AritisPublishRequestBean bean = new AritisPublishRequestBean();
        bean.setUserId(user_id);
        bean.setInsetIntro(insetIntro);
        bean.setInsetTitle(insetTitle);
        bean.setInsetUrl(insetUrl);
        bean.setRoleName(roleName);
        bean.setRoleLabel(roleLabel);
        bean.setType(type);
        // Like bookId, an empty or null insetId leaves the bean's insetId untouched rather than
        // sending an empty string.
        if (!TextUtils.isEmpty(insetId)) {
            bean.setInsetId(insetId);
        }
        if (!TextUtils.isEmpty(bookId)) {
            bean.setBookId(bookId);
        }
        bean.updateType=updateType;
        bean.bookTitle = bookTitle;

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).editArtist(bean);
        // The request code here is the literal 2007, not an Environment constant; a listener that
        // tells results apart by code must compare against this number.
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, mContext, 2007, null, isShow);
        toSubscribe(observable, mySubscriber);
        listCompositeDisposable.add(mySubscriber);
    }

    /**
     * 获取关联的书名称列表
     */
    public void getRelationBookList(Context c, ListCompositeDisposable compositeSubscription,
                                    SubscriberListener subscriberOnNextListener, boolean isShow,
                                    String search, int searchType) {
        // Reuses UserWalletRecordRequestBean as the search body: the search text goes into search
        // and searchType into linkType.
        UserWalletRecordRequestBean bean = new UserWalletRecordRequestBean();
        bean.setSearch(search);
        bean.setLinkType(searchType);

        // The response carries a List of UserRelationBookListBean, so the listener gets a typed
        // list rather than Object.
        Flowable<HttpResult<List<UserRelationBookListBean>>> flowable = getHttpService(ArtistHttpService.class).getRelationBookList(bean);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_RELATION_BOOK_LIST, null, isShow);
        toSubscribe(flowable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }


    /**
     * 校验查询书名
     */
    public void checkSearchBookInfo(Context c, ListCompositeDisposable compositeSubscription,
                                    SubscriberListener subscriberOnNextListener, boolean isShow,
                                    String bookId) {
        // bookId is assigned with no emptiness check, so a null or empty id is sent as is, unlike
        // in publishArtist.
        UserBookSubsectionRequest request = new UserBookSubsectionRequest();
        request.bookId = bookId;

        Flowable<HttpResult<UserCheckSearchBookInfoBean>> flowable = getHttpService(ArtistHttpService.class).checkSearchBookInfo(request);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_CHECK_SEARCH_BOOKINFO, null, isShow);
        toSubscribe(flowable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 获取推荐列表
     */
    public void getRecommendList(Context c, ListCompositeDisposable compositeSubscription,
                                 SubscriberListener subscriberOnNextListener, boolean isShow,
                                 int pageNum, int pageSize) {
        // Only the paging fields are set; getFollowList builds the same body and differs only in
        // endpoint and request code.
        ArtistBodyRequest artistBodyRequest = new ArtistBodyRequest();
        artistBodyRequest.setPageNum(pageNum);
        artistBodyRequest.setPageSize(pageSize);

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).getRecommendList(artistBodyRequest);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_RECOMMEND_LIST, null, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 获取关注列表
     */
    public void getFollowList(Context c, ListCompositeDisposable compositeSubscription,
                              SubscriberListener subscriberOnNextListener, boolean isShow,
                              int pageNum, int pageSize) {
        ArtistBodyRequest artistBodyRequest = new ArtistBodyRequest();
        artistBodyRequest.setPageNum(pageNum);
        artistBodyRequest.setPageSize(pageSize);

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).getFollowList(artistBodyRequest);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_FOLLOW_LIST, null, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 点赞
     */
    public void setLikeData(Context c, ListCompositeDisposable compositeSubscription,
                            final SubscriberListener subscriberOnNextListener,
                            boolean isShow,
                            String inset_id,
                            final int position,
                            int likeNum) {
        // These values never go into the request body. They travel to MySubscriber with the
        // response, for example position 3 and likeNum 10 become {position=3, likeNum=10} beside a
        // body that holds only the inset id.
        Map<String, Integer> map = new HashMap<>();
        map.put("position", position);
        map.put("likeNum", likeNum);

        ArtistBodyRequest body = new ArtistBodyRequest();
        // String.valueOf on a String argument resolves to valueOf(Object), so a null inset_id is
        // sent as the text "null" rather than an absent field.
        body.setInsetId(String.valueOf(inset_id));

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).setLikeData(body);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_LIKE, map, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 获取灵感夹详情
     */
    public void getArtistDetails(Context c, ListCompositeDisposable compositeSubscription,
                                 SubscriberListener subscriberOnNextListener, boolean isShow,
                                 String inset_id) {
        // The detail and delete calls send an identical body holding only the inset id; they
        // differ only in endpoint and request code.
        AritistDetailRequestBean body = new AritistDetailRequestBean();
        body.setInsetId(inset_id);

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).getArtistDetails(body);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_DETAILS, null, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 删除灵感夹
     */
    public void delArtistDetails(Context c, ListCompositeDisposable compositeSubscription,
                                 SubscriberListener subscriberOnNextListener, boolean isShow,
                                 String inset_id) {
        AritistDetailRequestBean body = new AritistDetailRequestBean();
        body.setInsetId(inset_id);

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).delArtistDetails(body);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_DETAILS_DEL, null, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 获取灵感夹评论列表
     */
    public void getCommentList(Context c, ListCompositeDisposable compositeSubscription,
                               SubscriberListener subscriberOnNextListener, boolean isShow,
                               int pageNum, int pageSize, int childNum,
                               String inset_id, String commentId) {
        // Paging fields, childNum, the inset id and commentId are all set unconditionally, so null
        // ids are passed straight to the bean setters.
        ArtistBodyRequest body = new ArtistBodyRequest();
        body.setPageNum(pageNum);
        body.setPageSize(pageSize);
        body.setChildNum(childNum);
        body.setInsetId(inset_id);
        body.setCommentId(commentId);

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).getCommentList(body);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_COMMENT, null, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 发布灵感夹评论
     */
    public void addArtistComment(Context c, ListCompositeDisposable compositeSubscription,
                                 final SubscriberListener subscriberOnNextListener,
                                 boolean isShow,
                                 String inset_id,
                                 String content,
                                 String parent_id,
                                 int commentNum) {
        // commentNum rides along to MySubscriber as an extra value, just as likeNum does in
        // setLikeData. It is not part of the body.
        Map<String, Integer> map = new HashMap<>();
        map.put("commentNum", commentNum);

        ArtistAddCommentBodyRequest body = new ArtistAddCommentBodyRequest();
        body.setContent(content);
        // As in setLikeData, a null inset_id becomes the string "null" here.
        body.setInsetId(String.valueOf(inset_id));
        // The parent id is set only when non-empty; with an empty parent_id the bean's parent
        // field keeps its starting value.
        if (!TextUtils.isEmpty(parent_id)) {
            body.setParent_id(parent_id);
        }

        // The response is typed as DynamicCommentBean, a type shared with the dynamic-comment
        // package.
        Flowable<HttpResult<DynamicCommentBean>> observable = getHttpService(ArtistHttpService.class).addArtistComment(body);
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_ADD_COMMENT, map, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);

    }

    /**
     * 删除灵感夹评论
     */
    public void delArtistComment(Context c, ListCompositeDisposable compositeSubscription,
                                 SubscriberListener subscriberOnNextListener, boolean isShow,
                                 String commentId) {
        // Reuses DynamicLikeBodyRequest from the dynamic package just to carry the comment id.
        DynamicLikeBodyRequest body = new DynamicLikeBodyRequest();
        body.setCommentId(commentId);

        Flowable<HttpResult<Object>> observable = getHttpService(ArtistHttpService.class).delArtistComment(body);
        // Another literal request code, 4009, passed where the other methods use Environment
        // constants.
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, 4009, null, isShow);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }

    /**
     * 灵感夹的回复列表
     */
    public void getArtistReplyList(Context c, ListCompositeDisposable compositeSubscription,
                                   SubscriberListener subscriberOnNextListener,
                                   int child_num, int pageNum,
                                   int pageSize, String parent_id,
                                   int outPos, int leavePos) {
        // outPos and leavePos are not sent to the server; they reach MySubscriber as extras, for
        // example outPos 2 and leavePos 0 give {outPos=2, leavePos=0}.
        Map<String, Integer> map = new HashMap<>();
        map.put("outPos", outPos);
        map.put("leavePos", leavePos);

        DynamicCommentReplyRequestBean body = new DynamicCommentReplyRequestBean();
        // The bean takes strings, so the ints are turned to text by concatenation: child_num 5
        // becomes "5", pageNum 1 becomes "1".
        body.setChild_num("" + child_num);
        body.setPageNum("" + pageNum);
        body.setPageSize("" + pageSize);
        body.setParent_id(parent_id);

        Flowable<HttpResult<DynamicReplyBean>> observable = getHttpService(ArtistHttpService.class).getArtistReplyList(body);
        // This method has no isShow parameter and always passes false to MySubscriber.
        MySubscriber mySubscriber = new MySubscriber(subscriberOnNextListener, c, Environment.ARTIST_REPLY_LIST, map, false);
        toSubscribe(observable, mySubscriber);
        compositeSubscription.add(mySubscriber);
    }


    /**
     * Answers the base class's request for an interceptor list with null; this client adds no
     * interceptors of its own.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }
}
