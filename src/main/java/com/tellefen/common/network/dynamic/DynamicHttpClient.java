/*
 * Wraps each feed, comment, like and reward call of DynamicHttpService in a method with the same
 * steps. It fills a request bean from the arguments, gets the service through the RequestManager
 * base and subscribes a MySubscriber to the returned Flowable. Each subscriber carries the
 * caller's SubscriberListener, the Context, an int tag naming the call, an optional map of extra
 * values and the isShow flag. The subscriber is then added to the caller's
 * ListCompositeDisposable, so disposing that container disposes every request started through it.
 * getInstance lazily creates one shared client that callers can reuse.
 */
package com.tellefen.common.network.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.dynamic.request.DynamicAddCommentBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicCommentReplyRequestBean;
import com.tellefen.common.network.dynamic.request.DynamicLikeBodyRequest;
import com.tellefen.common.network.dynamic.request.DynamicPublishRequestBean;
import com.tellefen.common.network.user.request.MainRewardBodyRequest;
import com.tellefen.model.dynamic.DynamicCommentBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.dynamic.DynamicReplyBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MainRewardBean;
import com.tellefen.model.home.MainRewardDialogBean;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

//动态相关
public final class DynamicHttpClient extends RequestManager<DynamicHttpService> {
    /**
     * Overrides the base hook that asks for interceptors and returns null instead of a list, so
     * this client supplies none through it.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /**
     * The shared instance. Only getInstance assigns it, on its first call, and nothing in this
     * class clears it.
     */
    private static DynamicHttpClient dynamicHttpClient;

    /**
     * The constructor calls the base getClient once during construction. Code that calls new
     * directly gets a separate client, not the one getInstance returns.
     */
    public DynamicHttpClient() {
        super();
        getClient();
    }

    /**
     * Creates the client on the first call. Every later call returns that same object.
     */
    public static DynamicHttpClient getInstance() {
        if (dynamicHttpClient == null) {
            dynamicHttpClient = new DynamicHttpClient();
        }
        return dynamicHttpClient;
    }

    /**
     * Sends only pageNum and pageSize. For example, pageNum 1 and pageSize 20 give a
     * DynamicBodyRequest with just those two fields set. The response is tagged
     * DYNAMIC_RECOMMEND_LIST and no extra map is attached.
     */
    public void getRecommendList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        // getHttpService is asked for DynamicHttpService on every call, here and in each method
        // below, rather than being cached in a field.
        Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> recommendList = getHttpService(DynamicHttpService.class).getRecommendList(request);
        final MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_RECOMMEND_LIST, null, isShow);
        // toSubscribe starts the request with this subscriber. Adding the subscriber to the
        // container afterwards lets the caller dispose it along with the other requests held
        // there.
        toSubscribe(recommendList, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Builds the same request and uses the same tag as getRecommendList, but calls
     * getNewRecommendList on the service. Results of both methods therefore arrive under
     * DYNAMIC_RECOMMEND_LIST.
     */
    public void getNewRecommendList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> recommendList = getHttpService(DynamicHttpService.class).getNewRecommendList(request);
        final MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_RECOMMEND_LIST, null, isShow);
        toSubscribe(recommendList, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * position and likeNum go only into the map handed to MySubscriber and are never put in the
     * request. The request carries just the dynamic id.
     */
    public void setLikeData(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String dynamicId, int position, int likeNum) {
        Map<String, Object> bundle = new HashMap<String, Object>();//传递在UI中保持不变的参数
        bundle.put("position", position);
        bundle.put("likeNum", likeNum);
        DynamicBodyRequest request = new DynamicBodyRequest();
        // Concatenating with "" turns a null dynamicId into the four-letter string "null" instead
        // of leaving the field null.
        request.setDynamicId(dynamicId + "");
        Flowable<HttpResult<Object>> remind = getHttpService(DynamicHttpService.class).setLikeData(request);
        final MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<HttpResult<Object>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_LIKE, bundle, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    //设置打赏点赞
    public void setRewardLikeData(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int rewardId, int position, int likeNum) {
        Map<String, Object> bundle = new HashMap<String, Object>();//传递在UI中保持不变的参数
        bundle.put("position", position);
        bundle.put("likeNum", likeNum);
        DynamicLikeBodyRequest request = new DynamicLikeBodyRequest();
        request.setRewardId(rewardId + "");
        Flowable<HttpResult<Object>> remind = getHttpService(DynamicHttpService.class).setRewardLikeData(request);
        final MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<HttpResult<Object>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_REWARD_LIKE, bundle, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * The map holds outPos, position and likeNum, none of which are sent. The request carries only
     * the comment id and the type.
     */
    public void setCommentLikeData(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String commentId, int type, int outPos, int likeNum, int position) {
        Map<String, Object> bundle = new HashMap<String, Object>();//传递在UI中保持不变的参数
        bundle.put("outPos", outPos);
        bundle.put("position", position);
        bundle.put("likeNum", likeNum);

        DynamicLikeBodyRequest request = new DynamicLikeBodyRequest();
        request.setCommentId(commentId + "");
        // Here type goes into the type field of DynamicLikeBodyRequest. delDynamicComment instead
        // puts its type into commentType of the same bean class.
        request.setType(type);
        Flowable<HttpResult<Object>> remind = getHttpService(DynamicHttpService.class).setCommentLikeData(request);
        final MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<HttpResult<Object>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_COMMENT_LIKE, bundle, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Copies every paging and filter argument into the request. bookId and isPithy are public
     * fields assigned directly, and isPithy is an Integer, so passing null leaves it null.
     */
    public void getCommentList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, int childNum, int commentType, String dynamicId, String commentId, String bookId, Integer isPithy) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setChildNum(childNum);
        request.setCommentType(commentType);
        request.setDynamicId(dynamicId);
        request.setCommentId(commentId);
        request.bookId = bookId;
        request.isPithy = isPithy;

        Flowable<HttpResult<MainListDataBean<DynamicCommentBean>>> remind = getHttpService(DynamicHttpService.class).getCommentList(request);
        final MySubscriber<HttpResult<MainListDataBean<DynamicCommentBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<DynamicCommentBean>>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_COMMENT, null, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * Sends a DynamicBodyRequest that the caller has already filled. It goes to the same service
     * method and tag as getCommentList, and isShow is fixed to false.
     */
    public void getCommentLists(Context mContext, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, DynamicBodyRequest getParagraphListRequestBean) {
        Flowable<HttpResult<MainListDataBean<DynamicCommentBean>>> remind = getHttpService(DynamicHttpService.class).getCommentList(getParagraphListRequestBean);
        final MySubscriber<HttpResult<MainListDataBean<DynamicCommentBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<DynamicCommentBean>>>(
                subscriberOnNextListener, mContext, Environment.DYNAMIC_COMMENT, null, false);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * commentNum and position go only into the map for the subscriber. The request gets book id,
     * isPithy, dynamic id, text and comment type.
     */
    public void addDynamicComment(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String bookId, Integer isPithy, String dynamicId, String commen, String parentId, int commentType, int commentNum, int position) {
        Map<String, Object> bundle = new HashMap<String, Object>();//传递在UI中保持不变的参数
        bundle.put("commentNum", commentNum);
        bundle.put("position", position);
        DynamicAddCommentBodyRequest request = new DynamicAddCommentBodyRequest();
        request.isPithy = isPithy;
        request.setBookId(bookId);
        request.setDynamicId(dynamicId);
        request.setContent(commen);
        request.setCommment_type(commentType);
        // TextUtils.isEmpty is true for both null and "". A top-level comment therefore leaves
        // parent_id unset, and only a reply with a real parent id fills it.
        if (!TextUtils.isEmpty(parentId))
            request.setParent_id(parentId);

        Flowable<HttpResult<DynamicCommentBean>> remind = getHttpService(DynamicHttpService.class).addDynamicComment(request);
        final MySubscriber<HttpResult<DynamicCommentBean>> subscriber = new MySubscriber<HttpResult<DynamicCommentBean>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_ADD_COMMENT, bundle, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Deletes a comment by id. The type argument is stored as commentType, and no map is attached,
     * so the subscriber gets only the tag DYNAMIC_COMMENT_DEL.
     */
    public void delDynamicComment(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String commentId, int type) {
        DynamicLikeBodyRequest request = new DynamicLikeBodyRequest();
        request.setCommentId(commentId);
        request.setCommentType(type);
        Flowable<HttpResult<Object>> remind = getHttpService(DynamicHttpService.class).delDynamicComment(request);
        final MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<HttpResult<Object>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_COMMENT_DEL, null, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Assigns the text, picture URL and type straight to public fields. The tag given to
     * MySubscriber is the literal 2007, not an Environment constant as in the other methods.
     */
    public void publishDynamic(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String dynamicText, String pictureUrl, int type, String bookId) {
        DynamicPublishRequestBean request = new DynamicPublishRequestBean();
        request.dynamicText = dynamicText;
        request.pictureUrl = pictureUrl;
        request.type = type;
        // bookId is copied only when it is non-empty, so a post with no book leaves the field
        // unset.
        if (!TextUtils.isEmpty(bookId))
            request.bookId = bookId;
        Flowable<HttpResult<Object>> remind = getHttpService(DynamicHttpService.class).publishDynamic(request);
        final MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<HttpResult<Object>>(
                subscriberOnNextListener, c, 2007, null, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Adds user_id to the paging fields as other_user_id. This method and getFollowList share the
     * DYNAMIC_FOLLOW_LIST tag and differ only in which service method they call.
     */
    public void getNewFollowList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String user_id) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setOther_user_id(user_id);
        Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> recommendList = getHttpService(DynamicHttpService.class).getNewFollowList(request);
        final MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_FOLLOW_LIST, null, isShow);
        toSubscribe(recommendList, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Same request and tag as getNewFollowList, sent to the service's getFollowList.
     */
    public void getFollowList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String user_id) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setOther_user_id(user_id);
        Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> recommendList = getHttpService(DynamicHttpService.class).getFollowList(request);
        final MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<DynamicRecommendBean>>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_FOLLOW_LIST, null, isShow);
        toSubscribe(recommendList, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Fetches one dynamic by id. The result is a single DynamicRecommendBean, not a
     * MainListDataBean page.
     */
    public void getDynamicDetails(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String dynamicId) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setDynamicId(dynamicId);
        Flowable<HttpResult<DynamicRecommendBean>> recommendList = getHttpService(DynamicHttpService.class).getDynamicDetails(request);
        final MySubscriber<HttpResult<DynamicRecommendBean>> subscriber = new MySubscriber<HttpResult<DynamicRecommendBean>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_DETAILS, null, isShow);
        toSubscribe(recommendList, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Fills the request exactly as getCommentList does. It then calls getBookCommentList and tags
     * the result BOOK_COMMENT, so callers can tell it apart from the ordinary comment list.
     */
    public void getBookCommentList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, int childNum, int commentType, String dynamicId, String commentId, String bookId, Integer isPithy) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setChildNum(childNum);
        request.setCommentType(commentType);
        request.setDynamicId(dynamicId);
        request.setCommentId(commentId);
        request.bookId = bookId;
        request.isPithy = isPithy;
        Flowable<HttpResult<MainListDataBean<DynamicCommentBean>>> remind = getHttpService(DynamicHttpService.class).getBookCommentList(request);
        final MySubscriber<HttpResult<MainListDataBean<DynamicCommentBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<DynamicCommentBean>>>(
                subscriberOnNextListener, c, Environment.BOOK_COMMENT, null, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * This method takes no isShow argument and always passes false. outPos and leavePos go into
     * the map and are not sent.
     */
    public void getDynamicReplyList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int chilidNum, int pageNum, int pageSize, String parentId, int outPos, int leavePos) {
        Map<String, Object> bundle = new HashMap<String, Object>();//传递在UI中保持不变的参数
        bundle.put("outPos", outPos);
        bundle.put("leavePos", leavePos);
        DynamicCommentReplyRequestBean request = new DynamicCommentReplyRequestBean();
        // The reply bean takes Strings, so each int is converted by concatenation. For example,
        // chilidNum 3, pageNum 2 and pageSize 10 are sent as "3", "2" and "10".
        request.setChild_num(chilidNum+"");
        request.setPageNum(pageNum+"");
        request.setPageSize(pageSize+"");
        request.setParent_id(parentId);
        Flowable<HttpResult<DynamicReplyBean>> remind = getHttpService(DynamicHttpService.class).getDynamicReplyList(request);
        final MySubscriber<HttpResult<DynamicReplyBean>> subscriber = new MySubscriber<HttpResult<DynamicReplyBean>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_REPLY_LIST, bundle, false);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Builds a MainRewardBodyRequest from the user request package rather than a dynamic bean.
     * rewardUid + "" sends "null" when rewardUid is null, while classId and classType are passed
     * unchanged.
     */
    public void getRewardList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String rewardUid, String classId, int classType) {
        MainRewardBodyRequest request = new MainRewardBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        request.setRewardUid(rewardUid + "");
        request.setClassId(classId);
        request.setClassType(classType);
        Flowable<HttpResult<MainListDataBean<MainRewardBean>>> remind = getHttpService(DynamicHttpService.class).getRewardList(request);
        final MySubscriber<HttpResult<MainListDataBean<MainRewardBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<MainRewardBean>>>(
                subscriberOnNextListener, c, Environment.MAIN_REWARD_LIST, null, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * Sets only paging. The response is a page of MainRewardDialogBean tagged MAIN_REWARD.
     */
    public void getRewardDialogData(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setPageNum(pageNum);
        request.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<MainRewardDialogBean>>> remind = getHttpService(DynamicHttpService.class).getRewardDialogData(request);
        final MySubscriber<HttpResult<MainListDataBean<MainRewardDialogBean>>> subscriber = new MySubscriber<HttpResult<MainListDataBean<MainRewardDialogBean>>>(
                subscriberOnNextListener, c, Environment.MAIN_REWARD, null, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Handles the id as setLikeData does, so a null dynamicId is sent as the string "null". The
     * response carries no data beyond Object and is tagged DYNAMIC_DETAILS_DEL.
     */
    public void delDynamicDetails(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String dynamicId) {
        DynamicBodyRequest request = new DynamicBodyRequest();
        request.setDynamicId(dynamicId+"");
        Flowable<HttpResult<Object>> remind = getHttpService(DynamicHttpService.class).delDynamicDetails(request);
        final MySubscriber<HttpResult<Object>> subscriber = new MySubscriber<HttpResult<Object>>(
                subscriberOnNextListener, c, Environment.DYNAMIC_DETAILS_DEL, null, isShow);
        toSubscribe(remind, subscriber);
        compositeSubscription.add(subscriber);
    }
}
