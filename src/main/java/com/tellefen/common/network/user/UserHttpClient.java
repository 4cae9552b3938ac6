/*
 * Wraps user, account, payment, bookshelf, authoring and upload endpoints of UserHttpService in
 * void calls that never return a result directly. Each request method fills a request bean from
 * its arguments, gets the service from the inherited getHttpService, and pairs the Flowable with a
 * MySubscriber carrying the caller's listener, a request code, an optional extras map and a
 * display flag, then starts it through toSubscribe. Most methods then add the subscriber to the
 * caller's ListCompositeDisposable; getUserCheck, getUserConduct(Context), saveMyUserInfo and
 * saveAdReport do not. Those internal flows chain: getUserCheck resets stored user data and
 * updates AccountBean, then calls saveMyUserInfo, whose success stores the profile, posts EventBus
 * refresh events and calls getUserConduct. One lazily created instance is shared through
 * getInstance.
 */
package com.tellefen.common.network.user;

import android.content.Context;

import com.tellefen.common.R;
import com.tellefen.common.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.tellefen.common.network.advertisement.request.ReprotAdvertisementRequestBean;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.shelf.request.LocalBookReadRecordRequest;
import com.tellefen.common.network.shelf.request.ShelfImportBookRequst;
import com.tellefen.common.network.user.request.PayPalNotifyRequest;
import com.tellefen.common.network.user.request.SimpleUserInfoRequest;
import com.tellefen.common.network.user.request.UserAddChapterInfoRequest;
import com.tellefen.common.network.user.request.UserAddFeedBackRequest;
import com.tellefen.common.network.user.request.UserBodyRequest;
import com.tellefen.common.network.user.request.UserBookSubsectionRequest;
import com.tellefen.common.network.user.request.UserCheckBindingPhoneRequset;
import com.tellefen.common.network.user.request.UserCheckSignRequest;
import com.tellefen.common.network.user.request.UserCreateOrderRequest;
import com.tellefen.common.network.user.request.UserCycleOrderRequest;
import com.tellefen.common.network.user.request.UserLoginOutRequest;
import com.tellefen.common.network.user.request.UserLoginRequest;
import com.tellefen.common.network.user.request.UserPublishWorkRequest;
import com.tellefen.common.network.user.request.UserPushSettingRequest;
import com.tellefen.common.network.user.request.UserReadTimeRequest;
import com.tellefen.common.network.user.request.UserRewardBodyRequest;
import com.tellefen.common.network.user.request.UserSaveUserInfoRequest;
import com.tellefen.common.network.user.request.UserSignContractRequest;
import com.tellefen.common.network.user.request.UserUpdateInfoRequest;
import com.tellefen.common.network.user.request.UserWalletRecordRequestBean;
import com.tellefen.common.utils.HttpImageUploadUtils;
import com.tellefen.common.utils.ToastUtils;
import com.tellefen.model.artist.ArtistRecommendBean;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.home.CheckNewVersionBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.MemberLimitDiscountsResponseBean;
import com.tellefen.model.shelf.LocalBookInfoBean;
import com.tellefen.model.user.LoginInfoBean;
import com.tellefen.model.user.UserAccountInfoOldBean;
import com.tellefen.model.user.UserAccountOrderInfoBean;
import com.tellefen.model.user.UserBindInfoBean;
import com.tellefen.model.user.UserBindingPhoneBean;
import com.tellefen.model.user.UserBookShelfBean;
import com.tellefen.model.user.UserChapterHeadBean;
import com.tellefen.model.user.UserChapterRefuseBean;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.tellefen.model.user.UserCheckInfoBean;
import com.tellefen.model.user.UserCoinAndVipRechargeBean;
import com.tellefen.model.user.UserConductBean;
import com.tellefen.model.user.UserCountdownPreferentialBean;
import com.tellefen.model.user.UserCrashBean;
import com.tellefen.model.user.UserCycleOrderInfoBean;
import com.tellefen.model.user.UserCycleSignInfoBean;
import com.tellefen.model.user.UserGetAssignOpenRecommendBean;
import com.tellefen.model.user.UserGetFirstChargeBean;
import com.tellefen.model.user.UserGiftBagResultBean;
import com.tellefen.model.user.UserInfoBean;
import com.tellefen.model.user.UserLoginEventBean;
import com.tellefen.model.user.UserMessageReadBean;
import com.tellefen.model.user.UserMyChapterInfoBean;
import com.tellefen.model.user.UserMyFeedBackBean;
import com.tellefen.model.user.UserMyMessageBean;
import com.tellefen.model.user.UserMyVipInfoBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.tellefen.model.user.UserPersonalInfoBean;
import com.tellefen.model.user.UserPushSettingInfoBean;
import com.tellefen.model.user.UserReadRecordBean;
import com.tellefen.model.user.UserRewardDetailsBean;
import com.tellefen.model.user.UserSaveTagBean;
import com.tellefen.model.user.UserSignContractBean;
import com.tellefen.model.user.UserSignInfoBean;
import com.tellefen.model.user.UserSurplusReadTimeBean;
import com.tellefen.model.user.UserVipCenterBean;
import com.tellefen.model.user.UserWalletRecordBean;
import com.tellefen.model.user.UserWorkChapterBean;
import com.tellefen.model.user.UserWorkListBean;
import com.tellefen.model.user.UserWorkPersonalInfoBean;
import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.global.event.OperationEvent;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.config.tool.manager.MMKVUserManager;

import io.reactivex.Flowable;
import io.reactivex.internal.disposables.ListCompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds RequestManager to UserHttpService; every request method below resolves the service through
 * getHttpService(UserHttpService.class) at call time, so a request always uses whatever that
 * inherited lookup returns at that moment.
 */
public final class UserHttpClient extends RequestManager<UserHttpService> {

    /**
     * Filled lazily by getInstance and then kept for the life of the process, since nothing here
     * sets it back to null; instances made directly with the public constructor are never stored
     * here.
     */
    private static UserHttpClient userHttpClient;

    /**
     * Calls the inherited getClient as soon as an instance is built, so the instance made inside
     * getInstance, and any instance made directly, has run it before any request method is called
     * on it.
     */
    public UserHttpClient() {
        getClient();
    }

    private UserHttpService userHttpService;

    /**
     * Creates the client on the first call and hands back that same object on every later call;
     * internal flows such as saveMyUserInfo use this accessor too, so they run on the shared
     * instance rather than on a directly built one.
     */
    public static UserHttpClient getInstance() {
        if (null == userHttpClient) {
            userHttpClient = new UserHttpClient();
        }
        return userHttpClient;
    }

    /**
     * This client adds no interceptors of its own: the override returns null, not an empty list.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /**
     * 功能描述:修改或增加章节
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, userBodyRequest]
     * @return: void
     */
    public void addChapterInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, UserAddChapterInfoRequest userBodyRequest) {
        // The caller builds the whole UserAddChapterInfoRequest, so nothing is added or checked
        // here; updateDraftInfo takes the same bean type and differs only in endpoint and in the
        // USER_UPDATE_DRAFT code, so a chapter form can submit to either. The reply is an untyped
        // Object.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).addChapterInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_ADD_CHAPTER, null, isShow);
        toSubscribe(observable, subscriber);
        // The request is started before the subscriber is registered; registering it lets the
        // caller dispose this subscriber together with the others in the same container, for
        // example when a screen goes away while the call is still running.
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 意见反馈
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, feedback_content, feedback_images, qq, telephone, phone_type]
     * @return: void
     */
    public void addFeedBack(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String feedback_content, String feedback_images, String qq, String telephone, String phone_type) {
        // Each of the five feedback strings gets its own setter and is copied as given, null
        // included; feedback_images is one string, so several images must already fit into that
        // single value before this call.
        UserAddFeedBackRequest userBodyRequest = new UserAddFeedBackRequest();
        userBodyRequest.setFeedback_content(feedback_content);
        userBodyRequest.setFeedback_images(feedback_images);
        userBodyRequest.setQq(qq);
        userBodyRequest.setTelephone(telephone);
        userBodyRequest.setPhone_type(phone_type);
        // The reply is an untyped Object, so the listener learns only that the submission
        // succeeded or failed; the feedback history is read separately through getFeedBackList.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).addFeedBack(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_ADD_FEEDBACK, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 关注作家
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, authorId, position]
     * @return: void
     */
    public void addFollowAuthor(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String authorId, int position) {
        // The extras map carries the list position only when the caller has one: position -1
        // leaves the map empty, while position 3 yields {position=3}. The map is created in both
        // cases, so MySubscriber always gets a map, never null, and the listener can update the
        // row at that position.
        Map<String, Object> objectMap = new HashMap<>();
        if (position != -1) {
            objectMap.put("position", position);
        }
        UserBodyRequest userRequest = new UserBodyRequest();
        // Only authorId is set on the UserBodyRequest; paging and the other fields of the shared
        // bean keep their defaults.
        userRequest.setAuthorId(authorId);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).addFollowAuthor(userRequest);
        // Uses MAIN_CHANGE_FOLLOW_AUTHOR, the same code cancleFollowAuthor uses, so a listener
        // serving both cannot tell follow from unfollow by the code alone and has to track which
        // action it started.
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MAIN_CHANGE_FOLLOW_AUTHOR, objectMap, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 给本地书籍添加阅读量
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, localBookReadRecordRequest]
     * @return: void
     */
    public void addLocalBookReadCount(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, LocalBookReadRecordRequest localBookReadRecordRequest) {
        // A null context ends the call before any request is built: nothing is sent, no subscriber
        // is registered and the listener is never called back. No other method here checks its
        // context.
        if (context == null) return;
        // The caller supplies the whole LocalBookReadRecordRequest; the reply is untyped and
        // tagged SHELF_UPDATE_BOOK_RECORD_CODE.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).addLocalBookReadCount(localBookReadRecordRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.SHELF_UPDATE_BOOK_RECORD_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 新增分卷
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, bookId, order]
     * @return: void
     */
    public void addSubsection(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String bookId, int order) {
        // The book id goes in through setCheckBookId, the setter the chapter and volume calls
        // share; order is a plain int, so there is no unset case and 0 is sent as 0.
        UserBookSubsectionRequest userBodyRequest = new UserBookSubsectionRequest();
        userBodyRequest.setCheckBookId(bookId);
        userBodyRequest.setOrder(order);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).addSubsection(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_ADD_SUBSECTION, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 申请提现
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, rmb, type]
     * @return: void
     */
    public void applyCrash(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, double rmb, int type) {
        // Reuses UserLoginOutRequest as the body and fills only its public rmb and type fields;
        // rmb is a double, so an amount such as 12.5 goes out as given with no rounding here.
        UserLoginOutRequest rebindingPhoneModel = new UserLoginOutRequest();
        rebindingPhoneModel.rmb = rmb;
        rebindingPhoneModel.type = type;
        // The reply is parsed as UserCrashBean, the same type checkOrder and paypalNotify expect,
        // so one model reads all three.
        Flowable<HttpResult<UserCrashBean>> observable = getHttpService(UserHttpService.class).applyCrash(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CRASH_APPLY, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: QQ绑定
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, openid]
     * @return: void
     */
    public void bindQQ(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String openid) {
        // Only openid is set; unionid, code and the other UserLoginRequest fields keep their
        // defaults, unlike bindWx, which sends both ids.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.openid = openid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).bindQQ(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BIND_QQ, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 微信绑定
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, openid, unionid]
     * @return: void
     */
    public void bindWx(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String openid, String unionid) {
        // Sends the openid and unionid pair; the reply type UserCheckBindingPhoneBean is shared
        // with bindQQ, bindZfb and the three checkBind calls, so one model reads them all and the
        // request code says which call answered.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.openid = openid;
        rebindingPhoneModel.unionid = unionid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).bindWx(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BIND_WX, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述:支付宝绑定
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, openid]
     * @return: void
     */
    public void bindZfb(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String openid) {
        // Same body as bindQQ, a single openid, but sent to bindZfb and tagged USER_BIND_ZFB, so
        // the listener can tell the two apart.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.openid = openid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).bindZfb(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BIND_ZFB, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 移出书架
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, bookIds]
     * @return: void
     */
    public void bookShelfDel(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, ArrayList<String> bookIds) {
        // Removes by the bookIds list; localBookShelfDel uses the same bean type but fills setIds
        // instead, so the two removal calls fill different fields. The list is passed by reference
        // and an empty list is sent as it is.
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        userBodyRequest.setBookIds(bookIds);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).bookShelfDel(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BOOK_SHELF_DEL, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 取消关注
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, authorId, position]
     * @return: void
     */
    public void cancleFollowAuthor(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String authorId, int position) {
        // Follows addFollowAuthor step by step: the same -1 rule for position, the same authorId
        // field and the same request code; only the service method differs.
        Map<String, Object> objectMap = new HashMap<>();
        if (position != -1) {
            objectMap.put("position", position);
        }
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setAuthorId(authorId);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).cancleFollowAuthor(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MAIN_CHANGE_FOLLOW_AUTHOR, objectMap, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 标记消息为已读
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, messageType]
     * @return: void
     */
    public void changeMessageRead(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, Integer messageType) {
        // The message calls reuse UserWalletRecordRequestBean. A null messageType leaves the
        // bean's type at its default and the extras map empty; a value such as 2 is set on the
        // bean and echoed as {messageType=2}, so the listener knows which type was marked read.
        Map<String, Object> objectMap = new HashMap<>();
        UserWalletRecordRequestBean userWalletRecordRequestBean = new UserWalletRecordRequestBean();
        if (messageType != null) {
            userWalletRecordRequestBean.setMessageType(messageType);
            objectMap.put("messageType", messageType);
        }
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).changeMessageRead(userWalletRecordRequestBean);
        // The display flag is fixed to false, since this method takes no isShow argument.
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_MESSAGE_CHANGEREAD, objectMap, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询qq绑定
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, openid]
     * @return: void
     */
    public void checkBindQq(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String openid) {
        // Checks binding for one openid with the same body shape bindQQ sends, so a caller can run
        // the check and then bind with the same id.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.openid = openid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).checkBindQq(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_BIND_QQ, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询微信绑定
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, openid, unionid]
     * @return: void
     */
    public void checkBindWx(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String openid, String unionid) {
        // Sends the same openid and unionid pair as bindWx, to the check endpoint, tagged
        // USER_CHECK_BIND_WX.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.openid = openid;
        rebindingPhoneModel.unionid = unionid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).checkBindWx(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_BIND_WX, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 支付宝绑定查询
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, code]
     * @return: void
     */
    public void checkBindZfb(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String code) {
        // Unlike the other checkBind calls, this one fills code and leaves openid unset, so the
        // caller passes a code value here, not an openid.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.code = code;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).checkBindZfb(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_BIND_ZFB, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取章节内容
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, contentId, bookId]
     * @return: void
     */
    public void checkChapterInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String contentId, String bookId) {
        // A published chapter is found by the public checkContentId field plus the book id;
        // checkDraftInfo fills draftId instead. Both replies are UserMyChapterInfoBean, so the
        // request code tells them apart.
        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        userBookSubsectionRequest.checkContentId = contentId;
        userBookSubsectionRequest.setCheckBookId(bookId);
        Flowable<HttpResult<UserMyChapterInfoBean>> observable = getHttpService(UserHttpService.class).checkChapterInfo(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_CHAPTER_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取草稿章节内容
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, draftId, bookId]
     * @return: void
     */
    public void checkDraftInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String draftId, String bookId) {
        // Sets draftId and leaves checkContentId unset; that is the only difference in the body
        // from checkChapterInfo.
        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        userBookSubsectionRequest.draftId = draftId;
        userBookSubsectionRequest.setCheckBookId(bookId);
        Flowable<HttpResult<UserMyChapterInfoBean>> observable = getHttpService(UserHttpService.class).checkDraftInfo(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_DRAFT_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查看订单充值状态
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, orderId, orderType, payType]
     * @return: void
     */
    public void checkOrder(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String orderId, String orderType, String payType) {
        // Polls an order using the same UserCreateOrderRequest type as createOrder, but fills only
        // orderId, orderType and payType; all three are strings here, while cycleOrder takes
        // payType as an int.
        UserCreateOrderRequest rebindingPhoneModel = new UserCreateOrderRequest();
        rebindingPhoneModel.setOrderId(orderId);
        rebindingPhoneModel.setOrderType(orderType);
        rebindingPhoneModel.setPayType(payType);
        Flowable<HttpResult<UserCrashBean>> observable = getHttpService(UserHttpService.class).checkOrder(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_ORDER, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 免密支付签约查询
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, agreementNo]
     * @return: void
     */
    public void checkSign(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String agreementNo) {
        // Looks up a signing by agreementNo alone; the reply is an untyped Object under
        // USER_CIRCLE_CHECK_SIGN, so the listener has to read the result itself.
        UserCheckSignRequest userBodyRequest = new UserCheckSignRequest();
        userBodyRequest.setAgreementNo(agreementNo);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).checkSign(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CIRCLE_CHECK_SIGN, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 根据bookId查询分卷列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, bookId, type]
     * @return: void
     */
    public void checkSubsection(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String bookId, int type) {
        // The int type is stored through setOrderBy, not a type field; getDraftChapter and
        // getPublishChapter map their type argument into orderBy the same way.
        UserBookSubsectionRequest userBodyRequest = new UserBookSubsectionRequest();
        userBodyRequest.setCheckBookId(bookId);
        userBodyRequest.setOrderBy(type);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).checkSubsection(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_SUBSECTION, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述:查询阅读偏好
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void checkUserCategory(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Sends bare BaseRequestParams to the service method checkUserReadHobby, whose name
        // differs from this method's; the result comes under USER_READ_HOBBY, while
        // updateUserReadHobby uses USER_UPDATE_HOBBY.
        BaseRequestParams params = new BaseRequestParams();
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).checkUserReadHobby(params);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_READ_HOBBY, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 验证验证码
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, code, phone]
     * @return: void
     */
    public void checkUserCode(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String code, String phone) {
        // Fills code and phone on a UserLoginOutRequest; the reply type is the same
        // UserCheckBindingPhoneBean the binding calls use, tagged USER_CHECK_CODE.
        UserLoginOutRequest rebindingPhoneModel = new UserLoginOutRequest();
        rebindingPhoneModel.code = code;
        rebindingPhoneModel.phone = phone;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).checkUserCode(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECK_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 创建订单
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, gainUserId, orderType, payType, rechargeId, vipId]
     * @return: void
     */
    public void createOrder(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String gainUserId, String orderType, String payType, String rechargeId, Integer vipId) {
        // The four string ids are copied as given; vipId is optional: -1 means no vip id is set
        // and the bean keeps its default, while 5 is set as 5.
        UserCreateOrderRequest rebindingPhoneModel = new UserCreateOrderRequest();
        rebindingPhoneModel.setGainUserId(gainUserId);
        rebindingPhoneModel.setOrderType(orderType);
        rebindingPhoneModel.setPayType(payType);
        rebindingPhoneModel.setRechargeId(rechargeId);
        // vipId is an Integer compared with an int, so it is unboxed here and must not be null;
        // callers mark "no vip" with -1.
        if (vipId != -1) {
            rebindingPhoneModel.setVipId(vipId);
        }
        // The reply is UserAccountOrderInfoBean under USER_CREATE_ORDER; checkOrder later takes
        // that order's id, type and pay type as separate strings.
        Flowable<HttpResult<UserAccountOrderInfoBean>> observable = getHttpService(UserHttpService.class).createOrder(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CREATE_ORDER, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 周期性代扣充值
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, payType]
     * @return: void
     */
    public void cycleOrder(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int payType) {
        // Only payType is set, and here it is an int, unlike the string payType of createOrder and
        // checkOrder.
        UserCycleOrderRequest userCycleOrderRequest = new UserCycleOrderRequest();
        userCycleOrderRequest.setPayType(payType);
        Flowable<HttpResult<UserCycleOrderInfoBean>> observable = getHttpService(UserHttpService.class).cycleOrder(userCycleOrderRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CYCLE_ORDER, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 周期性代扣签约查询
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void cycleSignInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // The body is a bare BaseRequestParams with no caller data; the reply is
        // UserCycleSignInfoBean under USER_CIRCLE_SIGN_INFO.
        BaseRequestParams params = new BaseRequestParams();
        Flowable<HttpResult<UserCycleSignInfoBean>> observable = getHttpService(UserHttpService.class).cycleSignInfo(params);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CIRCLE_SIGN_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 周期性代扣解约
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void cycleUnSign(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Also sends only base params; the reply is an untyped Object under USER_CIRCLE_UN_SIGN,
        // so the listener gets no typed payload.
        BaseRequestParams params = new BaseRequestParams();
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).cycleUnSign(params);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CIRCLE_UN_SIGN, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 删除单个章节
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, contentId, bookId, state]
     * @return: void
     */
    public void delChapterInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String contentId, String bookId, int state) {
        // Sends checkContentId, the book id and the public state field together; state is a plain
        // int, so whatever the caller passes, 0 included, is forwarded.
        UserBookSubsectionRequest userBodyRequest = new UserBookSubsectionRequest();
        userBodyRequest.checkContentId = contentId;
        userBodyRequest.setCheckBookId(bookId);
        userBodyRequest.state = state;
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).delChapterInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_DEL_CHAPTER, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 删除草稿章节
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, draftId, bookId]
     * @return: void
     */
    public void delDraftInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String draftId, String bookId) {
        // Draft removal sends draftId and the book id with no state, while delChapterInfo adds
        // state; both replies are typed as String.
        UserBookSubsectionRequest userBodyRequest = new UserBookSubsectionRequest();
        userBodyRequest.draftId = draftId;
        userBodyRequest.setCheckBookId(bookId);
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).delDraftInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_DEL_DRAFT, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 根据volumeId删除分卷
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, volumeId]
     * @return: void
     */
    public void delSubsection(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int volumeId) {
        // Removes a volume by its int id alone; no book id is set, so the volume id by itself
        // names the volume.
        UserBookSubsectionRequest userBodyRequest = new UserBookSubsectionRequest();
        userBodyRequest.setVolumeId(volumeId);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).delSubsection(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_DEL_SUBSECTION, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述:获取充值列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getAccountChargeList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Sends base params only; the reply type UserCoinAndVipRechargeBean differs from the
        // List<UserVipCenterBean> that the two vip charge list calls return.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserCoinAndVipRechargeBean>> observable = getHttpService(UserHttpService.class).getAccountChargeList(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_ACCOUNT_CHARGE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取阿里免密签约地址
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getAliSign(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // The reply is one string under USER_GETALISIGN; this method only passes it to the
        // listener and does not act on it.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).getAliSign(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_GETALISIGN, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取全部分类
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getAllCategory(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // One of two calls here whose service method takes no argument (getUserReadConfigTime is
        // the other); it is tagged with the literal code 70001 instead of an Environment constant,
        // so listeners must match that number directly.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).getAllCategory();
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, 70001, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取可限免书籍
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener]
     * @return: void
     */
    public void getAssignopenrecommend(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // Has no isShow parameter, so the flag is fixed to false; the reply is
        // UserGetAssignOpenRecommendBean under USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserGetAssignOpenRecommendBean>> observable = getHttpService(UserHttpService.class).getAssignopenrecommend(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 查询作家详细信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, type]
     * @return: void
     */
    public void getAuthorInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int type) {
        // Builds UserSaveUserInfoRequest with only type set; saveAuthorInfo and updateAuthorInfo
        // fill the same bean fully, so type is the only field all three send.
        UserSaveUserInfoRequest userSaveUserInfoRequest = new UserSaveUserInfoRequest();
        userSaveUserInfoRequest.setType(type);
        Flowable<HttpResult<UserWorkPersonalInfoBean>> observable = getHttpService(UserHttpService.class).getAuthorInfo(userSaveUserInfoRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_GET_AUTHOR_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询书币变更记录
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize, date]
     * @return: void
     */
    public void getBanlanceDetailsList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String date) {
        // Paging is pageNum and pageSize plus a date string passed as given; the body and reply
        // type match getRewardIncomeList, so only endpoint and request code separate the two.
        UserWalletRecordRequestBean userRequest = new UserWalletRecordRequestBean();
        userRequest.setPageSize(pageSize);
        userRequest.setPageNum(pageNum);
        userRequest.setDate(date);
        Flowable<HttpResult<MainListDataBean<UserRewardDetailsBean>>> observable = getHttpService(UserHttpService.class).getBanlanceDetailsList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BALANCE_DETAILS, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 查询书籍作品列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize, other_user_id, type]
     * @return: void
     */
    public void getBookCheckList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<List<ArtistRecommendBean>> subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String other_user_id, int type) {
        // Sends paging and other_user_id; it has the same body and reply type as
        // getPersonalWorkList but is tagged with the literal code 5005 instead of USER_WORK_LIST,
        // so the two are told apart by code and endpoint.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        userRequest.setOther_user_id(other_user_id);
        Flowable<HttpResult<MainListDataBean<UserWorkListBean>>> observable = getHttpService(UserHttpService.class).getBookCheckList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, 5005, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取书架背景图
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getBookShelfTopBg(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Sends base params only and reads the reply as an untyped Object under SHELF_TOP_BG_CODE;
        // shelfTopBgUpload uses a different code, SHELF_BG_UPLOAD_CODE.
        BaseRequestParams userRequest = new BaseRequestParams();
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).getBookShelfTopBg(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.SHELF_TOP_BG_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取章节头部信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, bookId]
     * @return: void
     */
    public void getChapterHeadInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String bookId) {
        // Only the book id is set; the reply type UserChapterHeadBean is the one publishWork also
        // receives, so a single model reads both.
        UserBookSubsectionRequest userBodyRequest = new UserBookSubsectionRequest();
        userBodyRequest.setCheckBookId(bookId);
        Flowable<HttpResult<UserChapterHeadBean>> observable = getHttpService(UserHttpService.class).getChapterHeadInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHAPTER_HEADINFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 根据bookID查询驳回意见
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, bookId]
     * @return: void
     */
    public void getChapterRefuseInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, String bookId) {
        // Looks up by book id through UserPublishWorkRequest, not UserBookSubsectionRequest, and
        // fixes the flag to false, since the method takes no isShow.
        UserPublishWorkRequest userPublishWorkRequest = new UserPublishWorkRequest();
        userPublishWorkRequest.setCheckBookId(bookId);
        Flowable<HttpResult<UserChapterRefuseBean>> observable = getHttpService(UserHttpService.class).getChapterRefuseInfo(userPublishWorkRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHAPTER_REFUSEREASON, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 查询消费记录
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, page]
     * @return: void
     */
    public void getConsumeRecordList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int page) {
        // Only pageNum is set, so page size is whatever UserWalletRecordRequestBean defaults to.
        // USER_WALLET_RECORD is shared with getRechargeRecordList and getRewardRecordList, all
        // returning MainListDataBean<UserWalletRecordBean>, so one listener used for several of
        // them cannot tell them apart by code.
        UserWalletRecordRequestBean userRequest = new UserWalletRecordRequestBean();
        userRequest.setPageNum(page);
        Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> observable = getHttpService(UserHttpService.class).getConsumeRecordList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_WALLET_RECORD, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取优惠剩余时间
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getCountdown(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Base params only; the reply is UserCountdownPreferentialBean under
        // USER_PREFERENTIAL_COUNTDOWN, a different code from startCountdown's
        // USER_START_COUNTDOWN.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserCountdownPreferentialBean>> observable = getHttpService(UserHttpService.class).getCountdown(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_PREFERENTIAL_COUNTDOWN, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询草稿箱
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, book_id, type]
     * @return: void
     */
    public void getDraftChapter(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String book_id, int type) {
        // The int type goes into orderBy, as in getPublishChapter; both replies are bare lists of
        // UserWorkChapterBean.ChapterCheckListBean, without the MainListDataBean paging wrapper
        // the other list calls use.
        UserBookSubsectionRequest userRequest = new UserBookSubsectionRequest();
        userRequest.setCheckBookId(book_id);
        userRequest.setOrderBy(type);
        Flowable<HttpResult<List<UserWorkChapterBean.ChapterCheckListBean>>> observable = getHttpService(UserHttpService.class).getDraftChapter(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_DRAFT_CHAPTER, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询意见反馈列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum]
     * @return: void
     */
    public void getFeedBackList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum) {
        // Only pageNum is sent; page size is left to the bean's default, and the reply is paged
        // through MainListDataBean<UserMyFeedBackBean>.
        UserWalletRecordRequestBean userWalletRecordRequestBean = new UserWalletRecordRequestBean();
        userWalletRecordRequestBean.setPageNum(pageNum);
        Flowable<HttpResult<MainListDataBean<UserMyFeedBackBean>>> observable = getHttpService(UserHttpService.class).getFeedBackList(userWalletRecordRequestBean);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_FEEDBACKLIST, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取会员限免及折扣
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getMemberLimitDiscounts(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Base params only; the reply is MemberLimitDiscountsResponseBean under
        // MEMBER_LIMIT_DISCOUNTS.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<MemberLimitDiscountsResponseBean>> observable = getHttpService(UserHttpService.class).getMemberLimitDiscounts(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MEMBER_LIMIT_DISCOUNTS, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查看是否已读
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, messageType]
     * @return: void
     */
    public void getMessageIsRead(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, Integer messageType) {
        // Same null rule as changeMessageRead: a null messageType leaves the bean unset and the
        // map empty; a value is sent and echoed in the map, so the listener knows which type the
        // Integer reply refers to. The flag is fixed to false.
        Map<String, Object> objectMap = new HashMap<>();
        UserWalletRecordRequestBean userWalletRecordRequestBean = new UserWalletRecordRequestBean();
        if (messageType != null) {
            userWalletRecordRequestBean.setMessageType(messageType);
            objectMap.put("messageType", messageType);
        }
        Flowable<HttpResult<Integer>> observable = getHttpService(UserHttpService.class).getMessageIsRead(userWalletRecordRequestBean);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_MESSAGE_ISREAD, objectMap, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询消息已读详情
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener]
     * @return: void
     */
    public void getMessageIsReadDetails(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // No message type is sent; the details come back as UserMessageReadBean under
        // USER_MESSAGE_NOTREAD, with the flag fixed to false.
        BaseRequestParams userRequest = new BaseRequestParams();
        Flowable<HttpResult<UserMessageReadBean>> observable = getHttpService(UserHttpService.class).getMessageIsReadDetails(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_MESSAGE_NOTREAD, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 我的消息列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, type, pageNum, pageSize]
     * @return: void
     */
    public void getMyMessageList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int type, int pageNum, int pageSize) {
        // Here type is a plain int passed to setMessageType, so unlike the read-state calls the
        // type is always sent; pageNum and pageSize both come from the caller.
        UserWalletRecordRequestBean userRequest = new UserWalletRecordRequestBean();
        userRequest.setMessageType(type);
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<UserMyMessageBean>>> observable = getHttpService(UserHttpService.class).getMyMessageList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_MY_MESSAGE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 检查app更新
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void getNewsAppVersion(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // The caller chooses the request code, so different screens can run the version check and
        // route the CheckNewVersionBean reply to their own branch; the flag is fixed to false.
        BaseRequestParams userBodyRequest = new BaseRequestParams();
        Flowable<HttpResult<CheckNewVersionBean>> observable = getHttpService(UserHttpService.class).getNewsAppVersion(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查看个人详细信息专栏信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize, other_user_id, type]
     * @return: void
     */
    public void getPersonalArtistList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String other_user_id, int type) {
        // Unlike getPersonalWorkList, this call also forwards type through setType; it is tagged
        // with the literal code 2001 and its reply is an untyped Object.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        userRequest.setOther_user_id(other_user_id);
        userRequest.setType(type);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).getPersonalArtistList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, 2001, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查看个人详细信息动态信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize, other_user_id]
     * @return: void
     */
    public void getPersonalDynamicList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String other_user_id) {
        // Sends paging and other_user_id under the literal code 4001; the reply is
        // MainListDataBean<DynamicRecommendBean>.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        userRequest.setOther_user_id(other_user_id);
        Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> observable = getHttpService(UserHttpService.class).getPersonalDynamicList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, 4001, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查看个人详细信息书籍信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize, other_user_id, type]
     * @return: void
     */
    public void getPersonalWorkList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener<List<ArtistRecommendBean>> subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String other_user_id, int type) {
        // Sends paging and other_user_id; the reply is MainListDataBean<UserWorkListBean> under
        // USER_WORK_LIST.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        userRequest.setOther_user_id(other_user_id);
        Flowable<HttpResult<MainListDataBean<UserWorkListBean>>> observable = getHttpService(UserHttpService.class).getPersonalWorkList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_WORK_LIST, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 会员充值列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getPlusVipChargeList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Calls the service's getVipChargeList; it shares USER_VIP_CHARGE and the
        // List<UserVipCenterBean> reply with getPremiumVipChargeList, so a listener that starts
        // both must track for itself which one answered.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<List<UserVipCenterBean>>> observable = getHttpService(UserHttpService.class).getVipChargeList(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_VIP_CHARGE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 高级会员充值列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getPremiumVipChargeList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Same request and code as getPlusVipChargeList; only the service method,
        // getPremiumVipChargeList, differs.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<List<UserVipCenterBean>>> observable = getHttpService(UserHttpService.class).getPremiumVipChargeList(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_VIP_CHARGE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 根据bookId查询上架章节
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, book_id, type]
     * @return: void
     */
    public void getPublishChapter(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String book_id, int type) {
        // Book id plus orderBy from type, as in getDraftChapter; the bare list reply is tagged
        // USER_PUBLISH_CHAPTER instead of USER_DRAFT_CHAPTER.
        UserBookSubsectionRequest userRequest = new UserBookSubsectionRequest();
        userRequest.setCheckBookId(book_id);
        userRequest.setOrderBy(type);
        Flowable<HttpResult<List<UserWorkChapterBean.ChapterCheckListBean>>> observable = getHttpService(UserHttpService.class).getPublishChapter(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_PUBLISH_CHAPTER, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 查询充值记录
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, page]
     * @return: void
     */
    public void getRechargeRecordList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int page) {
        // Only pageNum is set; it shares USER_WALLET_RECORD and the reply type with the consume
        // and reward record lists.
        UserWalletRecordRequestBean userRequest = new UserWalletRecordRequestBean();
        userRequest.setPageNum(page);
        Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> observable = getHttpService(UserHttpService.class).getRechargeRecordList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_WALLET_RECORD, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 个人打赏中心收入明细
     * @return: void
     */
    public void getRewardIncomeList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String date) {
        // Paging and date are set exactly as in getBanlanceDetailsList; only the endpoint and the
        // USER_REWARD_INCOME code differ.
        UserWalletRecordRequestBean userRequest = new UserWalletRecordRequestBean();
        userRequest.setPageSize(pageSize);
        userRequest.setPageNum(pageNum);
        userRequest.setDate(date);
        Flowable<HttpResult<MainListDataBean<UserRewardDetailsBean>>> observable = getHttpService(UserHttpService.class).getRewardIncomeList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_REWARD_INCOME, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询赠送记录
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, page]
     * @return: void
     */
    public void getRewardRecordList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int page) {
        // Only pageNum is set; this is the third call under USER_WALLET_RECORD with the same reply
        // type.
        UserWalletRecordRequestBean userRequest = new UserWalletRecordRequestBean();
        userRequest.setPageNum(page);
        Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> observable = getHttpService(UserHttpService.class).getRewardRecordList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_WALLET_RECORD, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询书架本地书籍列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getShelfLocalBookList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Sends an empty UserBodyRequest to shelfLocalBookList; the reply is an
        // ArrayList<LocalBookInfoBean> with no paging wrapper.
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        Flowable<HttpResult<ArrayList<LocalBookInfoBean>>> observable = getHttpService(UserHttpService.class).shelfLocalBookList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.SHELF_LOCAL_BOOK_LIST_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取用户简单信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, otherUserId]
     * @return: void
     */
    public void getSimpleUserInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, String otherUserId) {
        // Sets only otherUserId on its own SimpleUserInfoRequest; the reply is UserInfoBean under
        // SIMPLE_USER_INFO, with the flag fixed to false.
        SimpleUserInfoRequest simpleUserInfoRequest = new SimpleUserInfoRequest();
        simpleUserInfoRequest.setOtherUserId(otherUserId);
        Flowable<HttpResult<UserInfoBean>> observable = getHttpService(UserHttpService.class).getSimpleUserInfo(simpleUserInfoRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.SIMPLE_USER_INFO, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询账户信息（旧）
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getUserAccountInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Base params only; the reply is UserAccountInfoOldBean under MAIN_USER_ACCOUNT_INFO.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserAccountInfoOldBean>> observable = getHttpService(UserHttpService.class).getUserAccountInfo(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MAIN_USER_ACCOUNT_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取第三方绑定信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getUserBindInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Base params only; the reply is UserBindInfoBean under USER_BIND_INFO.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserBindInfoBean>> observable = getHttpService(UserHttpService.class).getUserBindInfo(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BIND_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取绑定的手机号
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, phone]
     * @return: void
     */
    public void getUserBindingphone(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String phone) {
        // Fills phone only; getUserBindingphone2 uses the same endpoint and USER_BINDINGPHONE code
        // but adds profile fields and type, so the listener sees both under one code.
        UserCheckBindingPhoneRequset rebindingPhoneModel = new UserCheckBindingPhoneRequset();
        rebindingPhoneModel.phone = phone;
        Flowable<HttpResult<UserBindingPhoneBean>> observable = getHttpService(UserHttpService.class).getUserBindingphone(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BINDINGPHONE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取绑定的手机号（第三方登录进行手机号绑定）
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, phone, nickname, headimgurl, openid, unionid, type]
     * @return: void
     */
    public void getUserBindingphone2(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String phone, String nickname, String headimgurl, String openid, String unionid, int type) {
        // Copies phone, nickname, headimgurl, openid, unionid and type into the public fields;
        // code is left unset, unlike getUserCheckbindingphone2, which also sends code.
        UserCheckBindingPhoneRequset rebindingPhoneModel = new UserCheckBindingPhoneRequset();
        rebindingPhoneModel.phone = phone;
        rebindingPhoneModel.nickname = nickname;
        rebindingPhoneModel.headimgurl = headimgurl;
        rebindingPhoneModel.openid = openid;
        rebindingPhoneModel.unionid = unionid;
        rebindingPhoneModel.type = type;
        Flowable<HttpResult<UserBindingPhoneBean>> observable = getHttpService(UserHttpService.class).getUserBindingphone(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BINDINGPHONE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取书架数据
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getUserBookShelf(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Sends an empty UserBodyRequest; the reply is a plain List<UserBookShelfBean> under
        // USER_BOOK_SHELF.
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        Flowable<HttpResult<List<UserBookShelfBean>>> observable = getHttpService(UserHttpService.class).getUserBookShelf(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BOOK_SHELF, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询置顶列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize]
     * @return: void
     */
    public void getUserBookShelfTop(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize) {
        // Sends a bare BaseRequestParams and reads the reply as an untyped Object under
        // USER_BOOK_SHELF_TOP.
        BaseRequestParams userRequest = new BaseRequestParams();
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).getUserBookShelfTop(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BOOK_SHELF_TOP, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 游客用户检查
     *
     * @params: [context]
     * @return: void
     */
    public void getUserCheck(final Context context) {
        // The listener is built here and the subscriber joins no container, so no screen can
        // dispose it; the result is written to AccountBean, DeployBean and MMKVUserManager instead
        // of being handed back.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserCheckInfoBean>> observable = getHttpService(UserHttpService.class).getUserCheck(requestParams);
        MySubscriber subscriber = new MySubscriber<>(new SubscriberListener<UserCheckInfoBean>() {
            @Override
            public void onSuccessful(UserCheckInfoBean object, int requestCode, Map map) {
                // A null payload is ignored entirely: stored user data stays and no event is
                // posted.
                if (object != null) {
                    // Stored user data is wiped first, so every value set below starts from a
                    // clean store; saveMyUserInfo at the end fills the profile again.
                    MMKVUserManager.getInstance().clearAllUserInfo();
                    // isLogin 2 maps to setUserLogin(0) and 1 to setUserLogin(1); any other value
                    // leaves the login flag as it was.
                    if (object.isLogin == 2) {
                        AccountBean.INSTANCE.setUserLogin(0);
                    } else if (object.isLogin == 1) {
                        AccountBean.INSTANCE.setUserLogin(1);
                    }
                    // The channel id, account id and new-user flag are copied straight from the
                    // reply; isNew counts as true only when it equals 1, so 0 and 2 both give
                    // false.
                    DeployBean.INSTANCE.setAppServiceChannelNumber(object.regChannelId);
                    AccountBean.INSTANCE.setAccountId(object.userId);
                    AccountBean.INSTANCE.setNewUser(object.isNew == 1);

                    // The id is stored as text: userId + "" turns 1234 into "1234".
                    MMKVUserManager.getInstance().saveUserIdForChange(object.userId + "");
                    // 用户偏好性别改变
                    if (AccountBean.INSTANCE.getUserSite() != object.preferenceId) {
                        // Only a change in preferenceId posts REFRESH_MOUDLE_SEX_ITEM; an
                        // unchanged value updates nothing and posts no event.
                        AccountBean.INSTANCE.setUserSite(object.preferenceId);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLE_SEX_ITEM);
                    }
                    // REFRESH_CHANGE_FOLLOW is posted on every non-null reply, whether or not the
                    // preference changed.
                    EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_FOLLOW);
                    AccountBean.INSTANCE.setUserInGroup(object.groupId);
                    // Chains into saveMyUserInfo with loginTag 0, which falls through to the last
                    // branch there and posts a UserLoginEventBean carrying 0.
                    saveMyUserInfo(context, 0);
                }
            }

            @Override
            public void onFail(String errorMessage, int requestCode, Map map) {
                // Failure only shows a short toast; stored user data and AccountBean are left
                // alone, because the clear at the top happens only on success.
                ToastUtils.showShort(R.string.failed_obtain_tourist_information);
            }
        }, context, Environment.USER_CHECK, null, false);
        toSubscribe(observable, subscriber);
    }

    /**
     * 功能描述: 获取手机号码绑定信息,登录后重新绑定
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, phone, code]
     * @return: void
     */
    public void getUserCheckbindingphone(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String phone, String code) {
        // type is fixed to 3 here, while getUserCheckbindingphone2 takes it from the caller; both
        // go to the same endpoint under USER_CHECKBINDINGPHONE.
        UserCheckBindingPhoneRequset requset = new UserCheckBindingPhoneRequset();
        requset.phone = phone;
        requset.code = code;
        requset.type = 3;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).getUserCheckbindingphone(requset);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECKBINDINGPHONE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 功能描述: 第三方授权登录或者手机号登录的手机号绑定校验
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, phone, code, nickname, headimgurl, openid, unionid, type]
     * @return: void
     */
    public void getUserCheckbindingphone2(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String phone, String code, String nickname, String headimgurl, String openid, String unionid, int type) {
        // Sends the code together with all third-party profile fields and the caller's type; the
        // endpoint and code are the same as getUserCheckbindingphone.
        UserCheckBindingPhoneRequset requset = new UserCheckBindingPhoneRequset();
        requset.phone = phone;
        requset.code = code;
        requset.nickname = nickname;
        requset.headimgurl = headimgurl;
        requset.openid = openid;
        requset.unionid = unionid;
        requset.type = type;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).getUserCheckbindingphone(requset);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CHECKBINDINGPHONE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查看用户偏好
     *
     * @params: [context]
     * @return: void
     */
    public void getUserConduct(final Context context) {
        // The variant saveMyUserInfo calls: the reply is saved through
        // MMKVUserManager.saveUserConduct rather than handed to a caller, and the subscriber joins
        // no container.
        BaseRequestParams reuestParams = new BaseRequestParams();
        Flowable<HttpResult<UserConductBean>> observable = getHttpService(UserHttpService.class).getUserConduct(reuestParams);
        MySubscriber subscriber = new MySubscriber<>(new SubscriberListener<UserConductBean>() {
            @Override
            public void onSuccessful(UserConductBean object, int requestCode, Map map) {
                // A null payload is skipped, so the conduct data saved earlier stays in place.
                if (object != null) {
                    MMKVUserManager.getInstance().saveUserConduct(object);
                }
            }

            // Failures are dropped silently: no toast and no state change, so the last saved
            // conduct data stays in use.
            @Override
            public void onFail(String errorMessage, int requestCode, Map map) {

            }
        }, context, Environment.USER_CONDUCT, null, false);
        toSubscribe(observable, subscriber);
    }

    /**
     * 功能描述: 查询用户的粉丝列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize, user_id]
     * @return: void
     */
    public void getUserFansList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String user_id) {
        // Uses DynamicBodyRequest instead of the user bean; the reply is
        // MainListDataBean<DynamicFollowHeadBean>, the same type getUserFollowList returns, under
        // MAIN_USER_FANS.
        DynamicBodyRequest userRequest = new DynamicBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        userRequest.setOther_user_id(user_id);
        Flowable<HttpResult<MainListDataBean<DynamicFollowHeadBean>>> observable = getHttpService(UserHttpService.class).getUserFansList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MAIN_USER_FANS, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 首冲金额接口
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void getUserFirstCharge(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // The caller chooses the request code; the reply is UserGetFirstChargeBean and the flag is
        // fixed to false.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserGetFirstChargeBean>> observable = getHttpService(UserHttpService.class).getUserFirstCharge(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询用户关注列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize, other_user_id]
     * @return: void
     */
    public void getUserFollowList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize, String other_user_id) {
        // Same body and reply type as getUserFansList, tagged MAIN_USER_FOLLOW instead.
        DynamicBodyRequest userRequest = new DynamicBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        userRequest.setOther_user_id(other_user_id);
        Flowable<HttpResult<MainListDataBean<DynamicFollowHeadBean>>> observable = getHttpService(UserHttpService.class).getUserFollowList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MAIN_USER_FOLLOW, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 礼包查询
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void getUserGiftBag(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // The caller chooses the code; userGetGiftBag uses the same scheme, so a caller can run
        // the check and the claim under codes it picks.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserGiftBagResultBean>> observable = getHttpService(UserHttpService.class).getUserGiftBag(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询个人信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, other_user_id]
     * @return: void
     */
    public void getUserInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String other_user_id) {
        // Sets other_user_id to the profile being viewed; saveMyUserInfo calls the same endpoint
        // with an empty UserBodyRequest under the same USER_INFO code.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setOther_user_id(other_user_id);
        Flowable<HttpResult<UserPersonalHomeHeadBean>> observable = getHttpService(UserHttpService.class).getUserInfo(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 根据昵称查询单个用户信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, userName]
     * @return: void
     */
    public void getUserInfoByName(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String userName) {
        // Looks up by name through setName on UserBodyRequest; the reply type matches getUserInfo,
        // but the code is USER_INFO_BYNAME.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setName(userName);
        Flowable<HttpResult<UserPersonalHomeHeadBean>> observable = getHttpService(UserHttpService.class).getUserInfoByName(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_INFO_BYNAME, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 个人信息获取
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getUserPersonalInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Base params only; the reply is UserPersonalInfoBean under USER_PERSONAL_INFO.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserPersonalInfoBean>> observable = getHttpService(UserHttpService.class).getUserPersonalInfo(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_PERSONAL_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取用户高级会员信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener]
     * @return: void
     */
    public void getUserPremiumVipInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // Shares USER_VIP_INFO and the UserMyVipInfoBean reply with getUserVipInfo; only the
        // service method differs, and the flag is fixed to false.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserMyVipInfoBean>> observable = getHttpService(UserHttpService.class).getUserPremiumVipInfo(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_VIP_INFO, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 用户阅读配置接口
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void getUserReadConfigTime(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // The second call here with no service argument; the caller chooses the request code, and
        // the reply is a string.
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).getUserReadConfig();
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 最近阅读(中间页)
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize]
     * @return: void
     */
    public void getUserReadLatelyRecordList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize) {
        // Calls the same getUserReadRecordList endpoint with the same paging as
        // getUserReadRecordList; only the code, USER_READ_RECORD_LATELY_LIST, differs, so the
        // listener can route the two.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<UserReadRecordBean>>> observable = getHttpService(UserHttpService.class).getUserReadRecordList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_READ_RECORD_LATELY_LIST, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询最近阅读列表
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, pageNum, pageSize]
     * @return: void
     */
    public void getUserReadRecordList(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int pageNum, int pageSize) {
        // Same body and endpoint as getUserReadLatelyRecordList, tagged USER_READ_RECORD_LIST.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setPageNum(pageNum);
        userRequest.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<UserReadRecordBean>>> observable = getHttpService(UserHttpService.class).getUserReadRecordList(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_READ_RECORD_LIST, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述:获取可用阅读时长(isEnd为true时调用读到书籍末尾的接口)
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode, readTime, isEnd]
     * @return: void
     */
    public void getUserReadTime(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, Long readTime, Boolean isEnd) {
        // readTime is a Long copied as given into UserReadTimeRequest; the same bean feeds
        // getUserSurplusReadTimeCurrency.
        UserReadTimeRequest requset = new UserReadTimeRequest();
        requset.setReadTime(readTime);
        Flowable<HttpResult<String>> observable;
        // isEnd is a Boolean unboxed by the if, so it must not be null; true sends the bean to
        // getUserReadTimeForEnd, false to getUserReadTime, and both reply with a string.
        if (isEnd) {
            observable = getHttpService(UserHttpService.class).getUserReadTimeForEnd(requset);
        } else {
            observable = getHttpService(UserHttpService.class).getUserReadTime(requset);
        }
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述:获取用户每日阅读时长
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void getUserReadTimeEveryday(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // Base params only; the caller chooses the code and the reply is a string.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).getUserReadTimeEveryday(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 获取个人设置信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getUserSettingInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // The reply is UserPushSettingInfoBean, the same type updatePushSetting returns, so one
        // model reads both.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserPushSettingInfoBean>> observable = getHttpService(UserHttpService.class).getUserSettingInfo(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_SETTING_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 判断是否已经签到
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void getUserSignInType(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // Calls the service method getUserCheckWhetherSign; the reply is a string under the
        // caller's code.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).getUserCheckWhetherSign(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询用户签到信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener]
     * @return: void
     */
    public void getUserSignInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // Base params only; the reply is UserSignInfoBean under USER_SIGN_INFO, with the flag
        // fixed to false.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserSignInfoBean>> observable = getHttpService(UserHttpService.class).getUserSignInfo(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_SIGN_INFO, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查询用户剩余阅读时长及书币余额
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode, readTime]
     * @return: void
     */
    public void getUserSurplusReadTimeCurrency(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, Long readTime) {
        // Builds the same UserReadTimeRequest as getUserReadTime but calls getUserSurplusCurrency,
        // whose reply is UserSurplusReadTimeBean.
        UserReadTimeRequest requset = new UserReadTimeRequest();
        requset.setReadTime(readTime);
        Flowable<HttpResult<UserSurplusReadTimeBean>> observable = getHttpService(UserHttpService.class).getUserSurplusCurrency(requset);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述:获取用户会员信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener]
     * @return: void
     */
    public void getUserVipInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // Shares USER_VIP_INFO with getUserPremiumVipInfo; this one calls getUserVipInfo on the
        // service.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<UserMyVipInfoBean>> observable = getHttpService(UserHttpService.class).getUserVipInfo(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_VIP_INFO, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 是否关注作家
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, authorId]
     * @return: void
     */
    public void isFollowAuthor(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String authorId) {
        // Calls the service method IsFollowAuthor, which starts with a capital I; the reply is a
        // string under MAIN_IS_FOLLOW_AUTHOR.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setAuthorId(authorId);
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).IsFollowAuthor(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MAIN_IS_FOLLOW_AUTHOR, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 删除书架中本地书籍
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, bookIds]
     * @return: void
     */
    public void localBookShelfDel(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, ArrayList<String> bookIds) {
        // Fills setIds rather than setBookIds, the field bookShelfDel uses, with the same list
        // handed in.
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        userBodyRequest.setIds(bookIds);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).localBookShelfDel(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.SHELF_LOCAL_BOOK_DEL_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 用户退出
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, code]
     * @return: void
     */
    public void loginOutUser(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String code) {
        // Sends only code on a UserLoginOutRequest; the reply is UserCheckBindingPhoneBean under
        // USER_LOGINOUT.
        UserLoginOutRequest rebindingPhoneModel = new UserLoginOutRequest();
        rebindingPhoneModel.code = code;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> observable = getHttpService(UserHttpService.class).loginOutUser(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_LOGINOUT, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 通知处理PayPal支付结果
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, orderNo, orderType, outOrderNo]
     * @return: void
     */
    public void paypalNotify(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String orderNo, String orderType, String outOrderNo) {
        // Sends the order number, order type and outOrderNo, all as strings; the reply uses
        // UserCrashBean, like checkOrder.
        PayPalNotifyRequest userBodyRequest = new PayPalNotifyRequest();
        userBodyRequest.setOrderNo(orderNo);
        userBodyRequest.setOrderType(orderType);
        userBodyRequest.setOutOrderNo(outOrderNo);
        Flowable<HttpResult<UserCrashBean>> observable = getHttpService(UserHttpService.class).paypalNotify(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_PAYPAL_NOTIFY, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 发布作品
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, bookTitle, bookIntro, categoryId2, coverUrl, plotlabel]
     * @return: void
     */
    public void publishWork(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String bookTitle, String bookIntro, int categoryId2, String coverUrl, String plotlabel) {
        // categoryId2 is stored through setCategoryId, so the argument name and the bean field
        // differ; updateBookInfo maps it the same way.
        UserPublishWorkRequest userPublishWorkRequest = new UserPublishWorkRequest();
        userPublishWorkRequest.setBookTitle(bookTitle);
        userPublishWorkRequest.setBookIntro(bookIntro);
        userPublishWorkRequest.setCategoryId(categoryId2);
        userPublishWorkRequest.setCoverUrl(coverUrl);
        userPublishWorkRequest.setPlotlabel(plotlabel);
        // The reply is UserChapterHeadBean, so the new work's header arrives in the same model
        // getChapterHeadInfo uses.
        Flowable<HttpResult<UserChapterHeadBean>> observable = getHttpService(UserHttpService.class).publishWork(userPublishWorkRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_PUBLISH_WORK, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 删除阅读记录
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, ids]
     * @return: void
     */
    public void readRecordfDel(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, ArrayList<String> ids) {
        // Deletes by ids, using setIds as localBookShelfDel does; the reply is untyped under
        // USER_READ_RECORD_DEL.
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        userBodyRequest.setIds(ids);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).readRecordfDel(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_READ_RECORD_DEL, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 赠送礼物接口
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, rewardUid, propId, num, classId, classType, rewardTotalNum]
     * @return: void
     */
    public void rewardUserGift(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String rewardUid, int propId, int num, String classId, int classType, int rewardTotalNum) {
        // The map holds two values: rewardNum takes rewardTotalNum and num takes num, so num 2
        // with a total of 10 gives {rewardNum=10, num=2}. rewardTotalNum travels only in the map
        // and is never set on the request.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("rewardNum", rewardTotalNum);
        objectMap.put("num", num);
        UserRewardBodyRequest userRequest = new UserRewardBodyRequest();
        userRequest.setRewardUid(rewardUid);
        userRequest.setPropId(propId);
        userRequest.setNum(num);
        userRequest.setClassId(classId);
        userRequest.setClassType(classType);

        // The request carries rewardUid, propId, num, classId and classType; the reply is untyped
        // under MAIN_REWARD_GIFT.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).rewardUserGift(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.MAIN_REWARD_GIFT, objectMap, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 上报广告信息
     *
     * @params: [context, reprotAdvertisementRequestBean]
     * @return: void
     */
    public void saveAdReport(Context context, ReprotAdvertisementRequestBean reprotAdvertisementRequestBean) {
        // The report uses request code 0, a listener whose two callbacks do nothing, and no
        // container, so both the result and any error are dropped.
        toSubscribe(getHttpService(UserHttpService.class).saveAdRecord(reprotAdvertisementRequestBean), new MySubscriber(new SubscriberListener() {
            @Override
            public void onSuccessful(Object object, int requestCode, Map map) {

            }

            @Override
            public void onFail(String errorMessage, int requestCode, Map map) {

            }
        }, context, 0, null, false));
    }

    /**
     * 功能描述: 创建作家信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, email, qq, realName, sex, phone, address, personalDes, type]
     * @return: void
     */
    public void saveAuthorInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String email, String qq, String realName, int sex, String phone, String address, String personalDes, int type) {
        // Copies all eight author fields, one per setter; updateAuthorInfo builds the same bean
        // the same way and differs only in endpoint and code.
        UserSaveUserInfoRequest userSaveUserInfoRequest = new UserSaveUserInfoRequest();
        userSaveUserInfoRequest.setEmail(email);
        userSaveUserInfoRequest.setQq(qq);
        userSaveUserInfoRequest.setRealName(realName);
        userSaveUserInfoRequest.setSex(sex);
        userSaveUserInfoRequest.setPhone(phone);
        userSaveUserInfoRequest.setAddress(address);
        userSaveUserInfoRequest.setPersonalDes(personalDes);
        userSaveUserInfoRequest.setType(type);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).saveAuthorInfo(userSaveUserInfoRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_SAVE_AUTHOR_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 获取并保存当前用户信息
     *
     * @params: [context, loginTag]
     * @return: void
     */
    public void saveMyUserInfo(final Context context, final int loginTag) {
        // The empty UserBodyRequest sets no other_user_id, unlike getUserInfo, which names the
        // profile to load.
        UserBodyRequest user = new UserBodyRequest();
        Flowable<HttpResult<UserPersonalHomeHeadBean>> observable = getHttpService(UserHttpService.class).getUserInfo(user);
        MySubscriber subscriber = new MySubscriber<>(
                new SubscriberListener<UserPersonalHomeHeadBean>() {
                    @Override
                    public void onSuccessful(UserPersonalHomeHeadBean object, int requestCode, Map map) {
                        // The reply is stored before any event is posted, so handlers that read
                        // the store after REFRESH_USERINFO and the four events after it find the
                        // new profile.
                        MMKVUserManager.getInstance().saveUserInfo(object);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSTORE_RECORD);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_USER_ACCOUNTINFO);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE);
                        // loginTag 2000000, 2000001 and 2000002 each call
                        // initiateChargeDialogLoginChange with that same value and post no login
                        // event; 1 posts nothing more; any other tag goes to the last branch.
                        if(loginTag == 2000000){
                            //更改充值弹窗数据
                            OperationEvent.INSTANCE.initiateChargeDialogLoginChange(2000000);
                        }else if(loginTag == 2000001){
                            //更改充值弹窗数据
                            OperationEvent.INSTANCE.initiateChargeDialogLoginChange(2000001);
                        }else if(loginTag == 2000002){
                            //更改充值弹窗数据
                            OperationEvent.INSTANCE.initiateChargeDialogLoginChange(2000002);
                        }else if (loginTag != 1){
                            // Every tag other than 1 and the three values above posts a
                            // UserLoginEventBean with that tag, 0 from getUserCheck included.
                            EventBus.getDefault().post(new UserLoginEventBean(loginTag));
                            // 刷新会员中心头部
                            if (loginTag == 1000007){
                                // 1000007 also posts REFRESH_VIPHEAD_INFO, after the login event.
                                EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO);
                            }
                        }
                        // Goes through getInstance rather than this, so the conduct fetch runs on
                        // the shared client; it runs on every success, whatever the tag.
                        getInstance().getUserConduct(context);
                    }

                    @Override
                    public void onFail(String errorMessage, int requestCode, Map map) {
                        // On failure only clearUserInfo runs, a different call from the
                        // clearAllUserInfo getUserCheck uses; no event is posted and
                        // getUserConduct is not called.
                        MMKVUserManager.getInstance().clearUserInfo();
                    }
                }, context, Environment.USER_INFO, null, false);
        toSubscribe(observable, subscriber);
    }

    /**
     * 功能描述: 保存用户标签
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, tagName]
     * @return: void
     */
    public void saveTags(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String tagName) {
        // Sends a single tagName string; the reply is UserSaveTagBean under USER_SAVE_TAGS.
        UserBodyRequest userRequest = new UserBodyRequest();
        userRequest.setTagName(tagName);
        Flowable<HttpResult<UserSaveTagBean>> observable = getHttpService(UserHttpService.class).saveTags(userRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_SAVE_TAGS, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 向已绑定的手机发送验证码
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void sendNoPhoneCode(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Takes no phone argument; the body is a fresh BaseRequestParams, so no number is sent
        // from here.
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).sendNoPhoneCode(new BaseRequestParams());
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_SEND_NOPHONE_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 发送手机验证码
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, phone]
     * @return: void
     */
    public void sendPhoneCode(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String phone) {
        // Sends only phone on a UserLoginRequest; the reply is a string under USER_SEND_CODE.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.phone = phone;
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).sendPhoneCode(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_SEND_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 服务器配置
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void serverAppConfig(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // Base params only; the caller chooses the code and the reply is an untyped Object.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).serverAppConfig(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 上传个人书架背景图
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, file]
     * @return: void
     */
    public void shelfTopBgUpload(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, File file) {
        // filesToMultipartBodyPart, the singular form, wraps one File; it runs while this line is
        // evaluated, before the request is subscribed.
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).shelfTopBgUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyPart(file));
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.SHELF_BG_UPLOAD_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 第三方支付签约
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, contractType, proType]
     * @return: void
     */
    public void signContract(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int contractType, String proType) {
        // contractType goes into setAgreementType and proType into setProId, so argument names and
        // bean fields differ; the reply is UserSignContractBean.
        UserSignContractRequest userSignContractRequest = new UserSignContractRequest();
        userSignContractRequest.setAgreementType(contractType);
        userSignContractRequest.setProId(proType);
        Flowable<HttpResult<UserSignContractBean>> observable = getHttpService(UserHttpService.class).signContract(userSignContractRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_SIGN_CONTRACT, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 开始倒计时接口
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void startCountdown(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Base params only; the reply is untyped under USER_START_COUNTDOWN.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).startCountdown(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_START_COUNTDOWN, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 请求解绑
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, type]
     * @return: void
     */
    public void unbindInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int type) {
        // Sends only type on a UserLoginOutRequest; the reply is untyped under USER_UNBIND_INFO.
        UserLoginOutRequest rebindingPhoneModel = new UserLoginOutRequest();
        rebindingPhoneModel.type = type;
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).unbindInfo(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_UNBIND_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 修改作家信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, email, qq, realName, sex, phone, address, personalDes, type]
     * @return: void
     */
    public void updateAuthorInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String email, String qq, String realName, int sex, String phone, String address, String personalDes, int type) {
        // Same eight fields as saveAuthorInfo; it is tagged with the literal code 5016 instead of
        // an Environment constant, so listeners must match that number.
        UserSaveUserInfoRequest userSaveUserInfoRequest = new UserSaveUserInfoRequest();
        userSaveUserInfoRequest.setEmail(email);
        userSaveUserInfoRequest.setQq(qq);
        userSaveUserInfoRequest.setRealName(realName);
        userSaveUserInfoRequest.setSex(sex);
        userSaveUserInfoRequest.setPhone(phone);
        userSaveUserInfoRequest.setAddress(address);
        userSaveUserInfoRequest.setPersonalDes(personalDes);
        userSaveUserInfoRequest.setType(type);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).updateAuthorInfo(userSaveUserInfoRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, 5016, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 修改书籍信息
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, bookId, bookTitle, bookIntro, categoryId2, coverUrl, plotlabel, bookState]
     * @return: void
     */
    public void updateBookInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String bookId, String bookTitle, String bookIntro, int categoryId2, String coverUrl, String plotlabel, int bookState) {
        // Adds the book id and the public bookState field to the fields publishWork sends;
        // categoryId2 again goes through setCategoryId.
        UserPublishWorkRequest userPublishWorkRequest = new UserPublishWorkRequest();
        userPublishWorkRequest.setCheckBookId(bookId);
        userPublishWorkRequest.setBookTitle(bookTitle);
        userPublishWorkRequest.setBookIntro(bookIntro);
        userPublishWorkRequest.setCategoryId(categoryId2);
        userPublishWorkRequest.setCoverUrl(coverUrl);
        userPublishWorkRequest.setPlotlabel(plotlabel);
        userPublishWorkRequest.bookState = bookState;
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).updateBookInfo(userPublishWorkRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_UPDATE_BOOKINFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 保存草稿章节
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, userBodyRequest]
     * @return: void
     */
    public void updateDraftInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, UserAddChapterInfoRequest userBodyRequest) {
        // Forwards the caller's UserAddChapterInfoRequest unchanged, as addChapterInfo does, to
        // updateDraftInfo under USER_UPDATE_DRAFT.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).updateDraftInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_UPDATE_DRAFT, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 修改本地书籍名称
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, net_name, id]
     * @return: void
     */
    public void updateLocalBookName(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String net_name, int id) {
        // Uses ShelfImportBookRequst with net_name and the int id; the reply is untyped under
        // SHELF_UPDATE_BOOK_NAME_CODE.
        ShelfImportBookRequst requst = new ShelfImportBookRequst();
        requst.setNet_name(net_name);
        requst.setId(id);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).updateLocalBookName(requst);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.SHELF_UPDATE_BOOK_NAME_CODE, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 修改个人推送设置
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, signReminder, socialNotification, systemNotification, workUpdateReminder, turnPushNotification]
     * @return: void
     */
    public void updatePushSetting(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, Integer signReminder, Integer socialNotification, Integer systemNotification, Integer workUpdateReminder, Integer turnPushNotification) {
        // All five Integer values are copied straight into the public fields of
        // UserPushSettingRequest; the reply is UserPushSettingInfoBean, the type
        // getUserSettingInfo returns.
        UserPushSettingRequest userPushSettingRequest = new UserPushSettingRequest();
        userPushSettingRequest.signReminder = signReminder;
        userPushSettingRequest.socialNotification = socialNotification;
        userPushSettingRequest.systemNotification = systemNotification;
        userPushSettingRequest.workUpdateReminder = workUpdateReminder;
        userPushSettingRequest.turnPushNotification = turnPushNotification;
        Flowable<HttpResult<UserPushSettingInfoBean>> observable = getHttpService(UserHttpService.class).updatePushSetting(userPushSettingRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_UPDATE_SETTING, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 更新个人信息的 签名，背景图，性别
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, sex, personalDes, backgroundUrl]
     * @return: void
     */
    public void updateUserInfo(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, int sex, String personalDes, String backgroundUrl) {
        // Sets sex, personalDes and backgroundUrl on UserUpdateInfoRequest; updateUserName uses
        // the same bean type but sets only userName.
        UserUpdateInfoRequest userUpdateInfoRequest = new UserUpdateInfoRequest();
        userUpdateInfoRequest.setSex(sex);
        userUpdateInfoRequest.setPersonalDes(personalDes);
        userUpdateInfoRequest.setBackgroundUrl(backgroundUrl);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).updateUserInfo(userUpdateInfoRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_UPDATE_INFO, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 功能描述: 更新用户名称
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, userName]
     * @return: void
     */
    public void updateUserName(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String userName) {
        // Only userName is set; the reply is a string under USER_UPDATE_NAME.
        UserUpdateInfoRequest userUpdateInfoRequest = new UserUpdateInfoRequest();
        userUpdateInfoRequest.setUserName(userName);
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).updateUserName(userUpdateInfoRequest);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_UPDATE_NAME, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 功能描述:用户修改阅读偏好
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, readHobby]
     * @return: void
     */
    public void updateUserReadHobby(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String readHobby) {
        // readHobby is a single string set on UserBodyRequest; checkUserCategory reads the value
        // back under USER_READ_HOBBY.
        UserBodyRequest userModel = new UserBodyRequest();
        userModel.setReadHobby(readHobby);
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).updateUserReadHobby(userModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_UPDATE_HOBBY, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 功能描述: 上传图片
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, imagePath]
     * @return: void
     */
    public void userFileUpload(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, List<String> imagePath) {
        // Converts the whole path list through filesToMultipartBodyParts; the File overload of
        // userFileUpload uses the same endpoint and HTTP_GET_IMAGE_UPLOAD code, so listeners see
        // both the same way.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).imageUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyParts(imagePath));
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.HTTP_GET_IMAGE_UPLOAD, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 领取礼包
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, requestCode]
     * @return: void
     */
    public void userGetGiftBag(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // Calls the service method getUserGetGiftBagForAnother; the caller chooses the code and
        // the reply is a string.
        BaseRequestParams requestParams = new BaseRequestParams();
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).getUserGetGiftBagForAnother(requestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, requestCode, null, false);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 用户上传头像
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, file]
     * @return: void
     */
    public void userHeadUpload(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, File file) {
        // Wraps one File with filesToMultipartBodyPart; the reply is a string under
        // USER_HEAD_UPLOAD.
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).userHeadUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyPart(file));
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_HEAD_UPLOAD, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 用户上传个人背景图
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, file]
     * @return: void
     */
    public void userHomeBgUpload(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, File file) {
        // Same single-file wrapping as userHeadUpload, sent to userHomeBgUpload under
        // USER_BG_UPLOAD.
        Flowable<HttpResult<String>> observable = getHttpService(UserHttpService.class).userHomeBgUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyPart(file));
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_BG_UPLOAD, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 用户登录接口
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, nickname, headimgurl, openid, unionid, type, phone, urcode]
     * @return: void
     */
    public void userLogin(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, String nickname, String headimgurl, String openid, String unionid, int type, String phone, String urcode) {
        // Copies the profile fields, phone, type and both ids; urcode is stored in the code field,
        // so the argument name and the bean field differ. The reply is LoginInfoBean under
        // USER_LOGIN.
        UserLoginRequest rebindingPhoneModel = new UserLoginRequest();
        rebindingPhoneModel.nickname = nickname;
        rebindingPhoneModel.phone = phone;
        rebindingPhoneModel.code = urcode;
        rebindingPhoneModel.headimgurl = headimgurl;
        rebindingPhoneModel.openid = openid;
        rebindingPhoneModel.unionid = unionid;
        rebindingPhoneModel.type = type;
        Flowable<HttpResult<LoginInfoBean>> observable = getHttpService(UserHttpService.class).userLogin(rebindingPhoneModel);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_LOGIN, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 查看用户偏好
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow]
     * @return: void
     */
    public void getUserConduct(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow) {
        // Same endpoint and code as getUserConduct(Context), but the reply goes to the caller's
        // listener and is not saved here, and the subscriber joins the caller's container.
        BaseRequestParams reuestParams = new BaseRequestParams();
        Flowable<HttpResult<UserConductBean>> observable = getHttpService(UserHttpService.class).getUserConduct(reuestParams);
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.USER_CONDUCT, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 功能描述: 上传本地文件
     *
     * @params: [context, compositeSubscription, subscriberOnNextListener, isShow, file]
     * @return: void
     */
    public void userFileUpload(Context context, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isShow, File file) {
        // Passes a single File to filesToMultipartBodyParts, the plural helper, and uses the same
        // endpoint and code as the list overload.
        Flowable<HttpResult<Object>> observable = getHttpService(UserHttpService.class).imageUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyParts(file));
        MySubscriber subscriber = new MySubscriber<>(subscriberOnNextListener, context, Environment.HTTP_GET_IMAGE_UPLOAD, null, isShow);
        toSubscribe(observable, subscriber);
        compositeSubscription.add(subscriber);
    }
}
