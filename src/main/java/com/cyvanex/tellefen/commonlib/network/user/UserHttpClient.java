/*
 * Sends the app's account, login, binding, message, shelf, authoring, payment, VIP and settings
 * requests to UserHttpService through one shared, lazily created client. Nearly every public
 * method follows the same path. It fills a request bean and gets the Flowable from
 * getHttpService(UserHttpService.class). It wraps the caller's listener in a MySubscriber tagged
 * with a request code, passes both to toSubscribe, and adds the subscriber to the caller's
 * ListCompositeDisposable so the caller can dispose it. getUserCheck stores the login state and
 * then calls saveMyUserInfo, which stores the profile, posts EventBus refresh events and calls
 * getUserConduct. Those three, and saveAdReport, join no composite.
 */
package com.cyvanex.tellefen.commonlib.network.user;

import android.content.Context;

import com.tellefen.model.home.MemberLimitDiscountsResponseBean;
import com.cyvanex.config.base.BaseRequestParams;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.global.event.OperationEvent;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.config.tool.LogUtils;
import com.cyvanex.config.tool.RefreshEvent;
import com.cyvanex.tellefen.commonlib.manager.MMKVUserManager;
import com.cyvanex.tellefen.commonlib.network.Environment;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.MySubscriber;
import com.tellefen.common.network.RequestManager;
import com.tellefen.common.network.SubscriberListener;
import com.cyvanex.tellefen.commonlib.network.advertisement.request.ReprotAdvertisementRequestBean;
import com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicBodyRequest;
import com.cyvanex.tellefen.commonlib.network.shelf.request.LocalBookReadRecordRequest;
import com.cyvanex.tellefen.commonlib.network.shelf.request.ShelfImportBookRequst;
import com.tellefen.common.network.user.request.PayPalNotifyRequest;
import com.tellefen.common.network.user.request.SimpleUserInfoRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserAddChapterInfoRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserAddFeedBackRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserBodyRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserBookSubsectionRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserCheckBindingPhoneRequset;
import com.cyvanex.tellefen.commonlib.network.user.request.UserCheckSignRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserCreateOrderRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserCycleOrderRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserLoginOutRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserLoginRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserPublishWorkRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserPushSettingRequest;
import com.tellefen.common.network.user.request.UserReadTimeRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserRewardBodyRequest;
import com.tellefen.common.network.user.request.UserSaveUserInfoRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserSignContractRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserUpdateInfoRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserUrCodeRequest;
import com.cyvanex.tellefen.commonlib.network.user.request.UserWalletRecordRequestBean;
import com.cyvanex.tellefen.commonlib.utils.HttpImageUploadUtils;
import com.tellefen.common.utils.ToastUtils;
import com.cyvanex.model.artist.ArtistRecommendBean;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.tellefen.model.home.CheckNewVersionBean;
import com.cyvanex.model.main.MainListDataBean;
import com.tellefen.model.home.SelectNewUserStartJumpBean;
import com.tellefen.model.shelf.LocalBookInfoBean;
import com.cyvanex.model.user.LoginInfoBean;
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
import com.cyvanex.model.user.UserLoginEventBean;
import com.tellefen.model.user.UserMessageReadBean;
import com.tellefen.model.user.UserMyChapterInfoBean;
import com.cyvanex.ksgb.fastread.model.user.UserMyFeedBackBean;
import com.tellefen.model.user.UserMyMessageBean;
import com.tellefen.model.user.UserMyVipInfoBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.cyvanex.ksgb.fastread.model.user.UserPersonalInfoBean;
import com.tellefen.model.user.UserPreferenceCategoryListBean;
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
import com.cyvanex.module_businesslayerlib.R;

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
 * 类描述：用户相关接口请求
 *
 */

public final class UserHttpClient extends RequestManager<UserHttpService> {

    /**
     * Holds the instance that getInstance creates on its first call. It stays null until then. The
     * public constructor does not set it, so a client built with new is a separate object from
     * this shared one and keeps its own getClient() setup.
     */
    private static UserHttpClient userHttpClient;

    private UserHttpService userHttpService;

    public UserHttpClient() {
        // Runs the inherited getClient() once per instance, during construction. This happens
        // before any request method below calls getHttpService. getInstance returns the new object
        // straight after new, so a caller never receives a client whose getClient step has not
        // run.
        getClient();
    }



    /**
     * 单例模式
     */
    public static UserHttpClient getInstance() {
        // The first call builds the client; every later call returns that same object. Later calls
        // do not construct again, so getClient runs only once for the shared instance. There is no
        // locking here, so creation is simply whatever the first caller triggers.
        if (userHttpClient == null) {
            userHttpClient = new UserHttpClient();
        }
        return userHttpClient;
    }


    /**
     * This client contributes no interceptor list of its own and hands back null rather than an
     * empty list. Any interceptors used on its requests come from whatever RequestManager does
     * with this answer.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /// -------------------------------------------用户登录相关接口---------------------------------------------------
    ///--------------------------------------------用户登录相关接口----------------------------------------------------

    /**
     * 游客访问
     */
    public void getUserCheck(final Context c) {
        // The guest-check body carries nothing beyond what BaseRequestParams itself holds.
        // getUserCheck2 sends the identical request but only forwards the reply to its caller.
        // This variant consumes the reply here and writes it into local state.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<UserCheckInfoBean>> userCheckData = getHttpService(UserHttpService.class).getUserCheck(baseRequestParams);
        // Unlike most methods in this class, the listener is built in place and the subscriber is
        // not added to any ListCompositeDisposable. Nothing outside can cancel this check once it
        // has started. No map is attached, and the last MySubscriber argument is fixed at false
        // rather than taken from the caller.
        toSubscribe(userCheckData, new MySubscriber<UserCheckInfoBean>(new SubscriberListener<UserCheckInfoBean>() {
            @Override
            public void onSuccessful(UserCheckInfoBean responses, int requestCode, Map parm) {
                //游客登录初始化游客用户
                if (responses != null) {
                    //清除所有的信息之后重新赋值
                    MMKVUserManager.getInstance().clearAllUserInfo();
                    // Everything stored for the previous user is wiped first, so the writes below
                    // start from whatever clearAllUserInfo leaves behind. isLogin 2 maps to login
                    // state 0 and isLogin 1 maps to 1, written to both MMKVUserManager and
                    // AccountBean. Any other isLogin value leaves both untouched after the wipe. A
                    // null response skips this whole block, including the profile refresh, and
                    // shows no toast.
                    if (responses.isLogin == 2) {//游客
                        MMKVUserManager.getInstance().setLoginState(0);
                        AccountBean.INSTANCE.setUserLogin(0);
                    } else if (responses.isLogin == 1) {//非游客
                        MMKVUserManager.getInstance().setLoginState(1);
                        AccountBean.INSTANCE.setUserLogin(1);
                    }
                    // The server's channel id, user id and new-user flag are copied into local
                    // storage on every non-null reply, whether or not they changed. A second copy
                    // of the user id is saved through saveUserIdForChange in string form.
                    DeployBean.INSTANCE.setAppServiceChannelNumber(responses.regChannelId);//自己服务的渠道号
                    MMKVUserManager.getInstance().saveUserId(responses.userId);//游客id
                    MMKVUserManager.getInstance().saveUserIsNew(responses.isNew);//是否新用户
                    // Logs the new-user flag from the response next to the value just read back
                    // from MMKVUserManager, so a mismatch between what was sent and what was
                    // stored shows up in the log.
                    LogUtils.logd("----ALiSlS---user", responses.isNew + "mmkv---" + MMKVUserManager.getInstance().getUserIsNew());
                    MMKVUserManager.getInstance().saveUserIdForChange(responses.userId + "");//游客id

                    // Two separately stored preference ids are compared with the same response
                    // value, and each posts its own refresh event only when it differs. Example:
                    // stored user preference 1, stored bookstore preference 1, response 2. Both
                    // are saved as 2 and both REFRESH_MOUDLES_SEX_LIST and REFRESH_MOUDLE_SEX_ITEM
                    // are posted. If only the bookstore id were 1, only REFRESH_MOUDLE_SEX_ITEM
                    // would fire. If both already equal 2, neither fires.
                    if (MMKVUserManager.getInstance().getUserPreferenceId() != responses.preferenceId) {
                        MMKVUserManager.getInstance().saveUserPreferenceId(responses.preferenceId);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLES_SEX_LIST);
                    }

                    if (MMKVUserManager.getInstance().getBookStorePreferenceId() != responses.preferenceId) {
                        MMKVUserManager.getInstance().saveBookStorePreferenceId(responses.preferenceId);
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MOUDLE_SEX_ITEM);
                    }

                    // Posted after every successful non-null check, even when none of the stored
                    // values above changed.
                    EventBus.getDefault().post(RefreshEvent.REFRESH_CHANGE_FOLLOW);//刷新关注信息


                    // The group id is written into AccountBean. saveMyUserInfo(c, 0) then fetches
                    // the full profile. Because 0 is neither 1 nor one of the 2000000-range tags,
                    // that refresh ends by posting UserLoginEventBean(0) and loading the user
                    // conduct record.
                    AccountBean.INSTANCE.setUserInGroup(responses.groupId);

                    //每次验证完自动刷新用户信息
                    saveMyUserInfo(c, 0);
                }
            }

            @Override
            public void onFail(String msg, int requestCode, Map parm) {
                // A failed check only shows the failed_obtain_tourist_information toast. Stored
                // user data and login state stay as they were, because clearAllUserInfo runs only
                // on success. The profile refresh is not attempted.
                ToastUtils.showShort(R.string.failed_obtain_tourist_information);
            }
        }, c, Environment.USER_CHECK, null, false));


    }


    /**
     * 游客访问
     */
    public void getUserCheck2(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        // Same guest-check request and the same USER_CHECK code as getUserCheck. Here the caller's
        // listener receives the raw UserCheckInfoBean, and nothing is written to MMKVUserManager,
        // AccountBean or DeployBean. No profile refresh follows, so the caller must store and act
        // on the result itself.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<UserCheckInfoBean>> flowable = getHttpService(UserHttpService.class).getUserCheck(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK, null, false);
        toSubscribe(flowable, subscriber);
        // Registering the subscriber in the caller's composite lets the caller dispose it together
        // with its other requests. Almost every method below ends with this same three-step tail:
        // build subscriber, toSubscribe, add to composite.
        compositeSubscription.add(subscriber);
    }

    /**
     * 用户自定义类别获取接口
     */
    public void checkUserCategory(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        // Sends only base params to checkUserReadHobby. The reply is typed Object, so the caller's
        // listener must interpret the payload itself. isProgress is passed to MySubscriber
        // unchanged, as in most methods that take it.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).checkUserReadHobby(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_READ_HOBBY, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 类别修改接口
     */
    public void updateUserReadHobby(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String readHobby) {
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // The hobby string is sent exactly as given. It is not split or checked here, so its
        // format is whatever the caller passes; updateUserReadHobby adds nothing else to the body.
        userBodyRequest.setReadHobby(readHobby);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).updateUserReadHobby(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_UPDATE_HOBBY, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 保存标签
     */
    public void saveTags(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String tagName) {
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // Only the tag name is set. The reply, typed UserSaveTagBean, reaches the listener
        // untouched under USER_SAVE_TAGS; nothing is cached locally.
        userBodyRequest.setTagName(tagName);

        Flowable<HttpResult<UserSaveTagBean>> flowable = getHttpService(UserHttpService.class).saveTags(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_SAVE_TAGS, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 登录接口
     */
    public void userLogin(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String name, String headImgUrl, String openId, String unionid, int type, String phone, String code) {
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        // One UserLoginRequest carries phone-and-code fields and third-party profile fields
        // together. All seven are copied on every call, including any the caller passes as null,
        // and type is sent as given. The LoginInfoBean reply goes only to the listener; unlike
        // getUserCheck, no login state is stored here.
        userLoginRequest.nickname = name;
        userLoginRequest.phone = phone;
        userLoginRequest.code = code;
        userLoginRequest.headimgurl = headImgUrl;
        userLoginRequest.openid = openId;
        userLoginRequest.unionid = unionid;
        userLoginRequest.type = type;

        Flowable<HttpResult<LoginInfoBean>> flowable = getHttpService(UserHttpService.class).userLogin(userLoginRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_LOGIN, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 是否注销
     */
    public void loginOutUser(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String code) {
        UserLoginOutRequest userLoginOutRequest = new UserLoginOutRequest();
        // Sends only the verification code. The reply is parsed as UserCheckBindingPhoneBean, the
        // same type the binding checks return. No local user data is cleared by this method.
        userLoginOutRequest.code = code;

        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).loginOutUser(userLoginOutRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_LOGINOUT, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取账户信息
     */
    public void getUserAccountInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // The listener sees MAIN_USER_ACCOUNT_INFO as the request code here, not a USER_ prefixed
        // code, which matters when one listener serves several requests.
        Flowable<HttpResult<UserAccountInfoOldBean>> flowable = getHttpService(UserHttpService.class).getUserAccountInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MAIN_USER_ACCOUNT_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 发送手机验证码
     */
    public void sendPhoneCode(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String phone) {
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        // Reuses UserLoginRequest with only the phone filled in; every other login field stays at
        // the bean's default. The server answers with a plain String.
        userLoginRequest.phone = phone;
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).sendPhoneCode(userLoginRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_SEND_CODE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 发送验证码（不传手机号）
     */
    public void sendNoPhoneCode(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        // No phone is supplied, so the body is a bare BaseRequestParams rather than a
        // UserLoginRequest. The separate USER_SEND_NOPHONE_CODE keeps its reply apart from
        // sendPhoneCode's when one listener handles both.
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).sendNoPhoneCode(new BaseRequestParams());
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_SEND_NOPHONE_CODE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 校验验证码
     */
    public void checkUserCode(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String code, String phone) {
        UserLoginOutRequest userLoginOutRequest = new UserLoginOutRequest();
        // The code and phone travel in UserLoginOutRequest, the bean loginOutUser fills with only
        // the code. Here both fields are set.
        userLoginOutRequest.code = code;
        userLoginOutRequest.phone = phone;

        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).checkUserCode(userLoginOutRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_CODE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 校验qq绑定
     */
    public void checkBindQq(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String openid) {
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        // Only openid is set. checkBindWx also sends unionid, and checkBindZfb sends its value in
        // the code field instead of openid.
        userLoginRequest.openid = openid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).checkBindQq(userLoginRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_BIND_QQ, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 校验微信绑定
     */
    public void checkBindWx(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String openid, String unionid) {
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        // Sends openid and unionid together. bindWx later sends the same pair to the binding
        // endpoint.
        userLoginRequest.openid = openid;
        userLoginRequest.unionid = unionid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).checkBindWx(userLoginRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_BIND_WX, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 校验支付宝绑定
     */
    public void checkBindZfb(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String code) {
        UserLoginRequest userLoginRequest = new UserLoginRequest();
        // The value goes into the code field, not openid. bindZfb, by contrast, puts its single
        // value into openid, so the two Zfb calls fill different fields.
        userLoginRequest.code = code;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).checkBindZfb(userLoginRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_BIND_ZFB, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取第三方绑定
     */
    public void getUserBindInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {

        // Takes no parameters beyond the base ones. The account's third-party binding summary
        // comes back as UserBindInfoBean and goes straight to the listener.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<UserBindInfoBean>> flowable = getHttpService(UserHttpService.class).getUserBindInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BIND_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 绑定手机号
     */
    public void getUserBindingphone(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String phone) {

        UserCheckBindingPhoneRequset userCheckBindingPhoneRequset = new UserCheckBindingPhoneRequset();
        // Sets only the phone. getUserBindingphone2 posts to the same endpoint under the same
        // USER_BINDINGPHONE code but also sends profile and third-party fields, so a listener
        // shared by both cannot tell their replies apart by request code.
        userCheckBindingPhoneRequset.phone = phone;
        Flowable<HttpResult<UserBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).getUserBindingphone(userCheckBindingPhoneRequset);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BINDINGPHONE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Variant of getUserBindingphone that adds nickname, avatar URL, openid, unionid and type to
     * the phone. All six values are copied as given, with no null or format checks.
     */
    public void getUserBindingphone2(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String phone, String nickname, String headimgurl, String openid, String unionid, int type) {

        UserCheckBindingPhoneRequset userCheckBindingPhoneRequset = new UserCheckBindingPhoneRequset();
        userCheckBindingPhoneRequset.phone = phone;
        userCheckBindingPhoneRequset.nickname = nickname;
        userCheckBindingPhoneRequset.headimgurl = headimgurl;
        userCheckBindingPhoneRequset.openid = openid;
        userCheckBindingPhoneRequset.unionid = unionid;
        userCheckBindingPhoneRequset.type = type;
        Flowable<HttpResult<UserBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).getUserBindingphone(userCheckBindingPhoneRequset);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BINDINGPHONE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 验证登录
     */
    public void getUserCheckbindingphone(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String phone, String code) {

        UserCheckBindingPhoneRequset userCheckBindingPhoneRequset = new UserCheckBindingPhoneRequset();
        userCheckBindingPhoneRequset.phone = phone;
        userCheckBindingPhoneRequset.code = code;
        // type is fixed at 3 here. getUserCheckbindingphone2 takes type from its caller instead.
        // Both send to the same endpoint under USER_CHECKBINDINGPHONE.
        userCheckBindingPhoneRequset.type = 3;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).getUserCheckbindingphone(userCheckBindingPhoneRequset);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECKBINDINGPHONE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 验证登录
     */
    public void getUserCheckbindingphone2(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String phone, String code, String nickname, String headimgurl, String openid, String unionid, int type) {

        // Same endpoint and code as getUserCheckbindingphone. Phone and code are sent alongside
        // the five profile and third-party fields, each copied unchanged, and type comes from the
        // caller rather than being fixed.
        UserCheckBindingPhoneRequset userCheckBindingPhoneRequset = new UserCheckBindingPhoneRequset();
        userCheckBindingPhoneRequset.phone = phone;
        userCheckBindingPhoneRequset.code = code;
        userCheckBindingPhoneRequset.nickname = nickname;
        userCheckBindingPhoneRequset.headimgurl = headimgurl;
        userCheckBindingPhoneRequset.openid = openid;
        userCheckBindingPhoneRequset.unionid = unionid;
        userCheckBindingPhoneRequset.type = type;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).getUserCheckbindingphone(userCheckBindingPhoneRequset);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECKBINDINGPHONE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 绑定qq
     */
    public void bindQQ(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String openid) {

        // The body is a UserLoginRequest carrying only the openid, despite the local variable's
        // name. The reply type matches the QQ check, UserCheckBindingPhoneBean.
        UserLoginRequest userCheckBindingPhoneRequset = new UserLoginRequest();
        userCheckBindingPhoneRequset.openid = openid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).bindQQ(userCheckBindingPhoneRequset);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BIND_QQ, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 绑定微信
     */
    public void bindWx(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String openid, String unionid) {

        UserLoginRequest userCheckBindingPhoneRequset = new UserLoginRequest();
        // Sends openid and unionid together, the same pair checkBindWx checks.
        userCheckBindingPhoneRequset.openid = openid;
        userCheckBindingPhoneRequset.unionid = unionid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).bindWx(userCheckBindingPhoneRequset);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BIND_WX, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 绑定支付宝
     */
    public void bindZfb(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String openid) {

        UserLoginRequest userCheckBindingPhoneRequset = new UserLoginRequest();
        // The single value goes into openid, whereas checkBindZfb sends its value as code.
        userCheckBindingPhoneRequset.openid = openid;
        Flowable<HttpResult<UserCheckBindingPhoneBean>> flowable = getHttpService(UserHttpService.class).bindZfb(userCheckBindingPhoneRequset);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BIND_ZFB, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 解除绑定
     */
    public void unbindInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int type) {

        UserLoginOutRequest userLoginOutRequest = new UserLoginOutRequest();
        // The body carries only the type, sent as the caller gave it. The reply is an untyped
        // Object under USER_UNBIND_INFO.
        userLoginOutRequest.type = type;
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).unbindInfo(userLoginOutRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_UNBIND_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /// -------------------------------------------消息相关接口---------------------------------------------------
    ///--------------------------------------------消息相关接口----------------------------------------------------

    /**
     * 获取充值记录
     */
    public void getRechargeRecordList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int page) {
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        // Only the page number is set, so page size is whatever UserWalletRecordRequestBean
        // defaults to. Recharge, consume and reward records all report under USER_WALLET_RECORD,
        // so a listener shared among these three must keep its own note of which list it asked
        // for.
        userAccountRequestBean.setPageNum(page);
        Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> flowable = getHttpService(UserHttpService.class).getRechargeRecordList(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_WALLET_RECORD, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 获取消费记录
     */
    public void getConsumeRecordList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int page) {
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        // Differs from getRechargeRecordList only in the service method it calls; the body and the
        // request code are the same.
        userAccountRequestBean.setPageNum(page);
        Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> flowable = getHttpService(UserHttpService.class).getConsumeRecordList(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_WALLET_RECORD, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取打赏记录
     */
    public void getRewardRecordList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int page) {
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        // Third caller of USER_WALLET_RECORD; same single-field body as the recharge and consume
        // lists.
        userAccountRequestBean.setPageNum(page);
        Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> flowable = getHttpService(UserHttpService.class).getRewardRecordList(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_WALLET_RECORD, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取打赏收入
     */
    public void getRewardIncomeList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int page, int pageSize, String date) {
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        // Unlike the three record lists above, page size and a date string are also sent. The date
        // goes through in whatever format the caller supplies; it is not parsed or checked here.
        userAccountRequestBean.setPageSize(pageSize);
        userAccountRequestBean.setPageNum(page);
        userAccountRequestBean.setDate(date);
        Flowable<HttpResult<MainListDataBean<UserRewardDetailsBean>>> flowable = getHttpService(UserHttpService.class).getRewardIncomeList(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_REWARD_INCOME, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 余额收支明细
     */
    public void getBanlanceDetailsList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int page, int pageSize, String date) {
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        // Same three-field body and the same UserRewardDetailsBean page type as
        // getRewardIncomeList. Only the service method and the USER_BALANCE_DETAILS code differ.
        userAccountRequestBean.setPageSize(pageSize);
        userAccountRequestBean.setPageNum(page);
        userAccountRequestBean.setDate(date);
        Flowable<HttpResult<MainListDataBean<UserRewardDetailsBean>>> flowable = getHttpService(UserHttpService.class).getBanlanceDetailsList(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BALANCE_DETAILS, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 消息是否读取
     */
    public void getMessageIsRead(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, Integer messageType) {
        // The map always exists but is filled only when messageType is non-null. messageType 3
        // puts 3 in the body and gives the map {messageType=3}. Null sends no type and an empty
        // map. The map is handed to MySubscriber with the request so the callback can read back
        // which type it concerns. The last argument is fixed at false.
        Map map = new HashMap();
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        if (messageType != null) {
            userAccountRequestBean.setMessageType(messageType);
            map.put("messageType", messageType);
        }
        Flowable<HttpResult<Integer>> flowable = getHttpService(UserHttpService.class).getMessageIsRead(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_MESSAGE_ISREAD, map, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 将消息已读
     */
    public void changeMessageRead(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, Integer messageType) {
        // Mirrors getMessageIsRead. One null check decides both the body field and the map entry,
        // so the type in the callback's map always matches the type sent to the server.
        Map map = new HashMap();
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        if (messageType != null) {
            userAccountRequestBean.setMessageType(messageType);
            map.put("messageType", messageType);
        }
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).changeMessageRead(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_MESSAGE_CHANGEREAD, map, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 通知消息是否读取的显示
     */
    public void getMessageIsReadDetails(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Parameterless summary of unread state, reported under USER_MESSAGE_NOTREAD with no map
        // and the flag fixed at false.
        Flowable<HttpResult<UserMessageReadBean>> flowable = getHttpService(UserHttpService.class).getMessageIsReadDetails(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_MESSAGE_NOTREAD, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }




    /**
     * 我的消息列表
     */
    public void getMyMessageList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int messageType, int pageNum, int pageSize) {
        // Reuses the wallet-record bean as a paging body: messageType, pageNum and pageSize are
        // all set on every call, and the reply is a MainListDataBean page of UserMyMessageBean.
        UserWalletRecordRequestBean bean = new UserWalletRecordRequestBean();
        bean.setMessageType(messageType);
        bean.setPageNum(pageNum);
        bean.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<UserMyMessageBean>>> flowable = getHttpService(UserHttpService.class).getMyMessageList(bean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_MY_MESSAGE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /// -------------------------------------------书架相关接口---------------------------------------------------
    ///--------------------------------------------书架相关接口----------------------------------------------------

    /**
     * 阅读记录列表
     */
    public void getUserReadRecordList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // getUserReadLatelyRecordList sends an identical body to this same service method. The two
        // differ only in request code, USER_READ_RECORD_LIST here, so a shared listener must use
        // the code to tell a full-list reply from a recent-list reply.
        userBodyRequest.setPageNum(pageNum);
        userBodyRequest.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<UserReadRecordBean>>> flowable = getHttpService(UserHttpService.class).getUserReadRecordList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_READ_RECORD_LIST, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 阅读记录最近
     */
    public void getUserReadLatelyRecordList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // Calls the same getUserReadRecordList service method as the full list. Only
        // USER_READ_RECORD_LATELY_LIST marks the reply as the recent list.
        userBodyRequest.setPageNum(pageNum);
        userBodyRequest.setPageSize(pageSize);
        Flowable<HttpResult<MainListDataBean<UserReadRecordBean>>> flowable = getHttpService(UserHttpService.class).getUserReadRecordList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_READ_RECORD_LATELY_LIST, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 阅读记录删除
     */
    public void readRecordfDel(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, ArrayList<String> ids) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // Record ids go in through setIds. localBookShelfDel also uses setIds, while bookShelfDel
        // uses setBookIds, so the body field depends on which delete is called.
        userBodyRequest.setIds(ids);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).readRecordfDel(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_READ_RECORD_DEL, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 获取书架书籍
     */
    public void getUserBookShelf(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // The body is an empty UserBodyRequest, and the reply is a plain List rather than a
        // MainListDataBean page, so this call takes no paging.
        Flowable<HttpResult<List<UserBookShelfBean>>> flowable = getHttpService(UserHttpService.class).getUserBookShelf(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BOOK_SHELF, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 删除书架书籍
     */
    public void bookShelfDel(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, ArrayList<String> bookIds) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // Book ids go in through setBookIds, unlike the record and local-book deletes, which use
        // setIds.
        userBodyRequest.setBookIds(bookIds);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).bookShelfDel(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BOOK_SHELF_DEL, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /// -------------------------------------------个人信息相关接口---------------------------------------------------
    ///--------------------------------------------个人信息相关接口----------------------------------------------------

    /**
     * 获取用户信息
     */
    public void getUserPersonalInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only; the UserPersonalInfoBean reply goes to the listener and is not stored
        // here.
        Flowable<HttpResult<UserPersonalInfoBean>> flowable = getHttpService(UserHttpService.class).getUserPersonalInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_PERSONAL_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 修改头像
     */
    public void userHeadUpload(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, File file) {

        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class)
                .userHeadUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyPart(file));
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_HEAD_UPLOAD, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }


    /**
     * 修改昵称
     */
    public void updateUserName(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String name) {

        UserUpdateInfoRequest userUpdateInfoRequest = new UserUpdateInfoRequest();
        // Only the user name is set on UserUpdateInfoRequest; the String reply goes to the
        // listener under USER_UPDATE_NAME.
        userUpdateInfoRequest.setUserName(name);

        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class)
                .updateUserName(userUpdateInfoRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_UPDATE_NAME, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 修改个人信息
     */
    public void updateUserInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int sex, String personalDes, String homeBackgroundUrl) {

        UserUpdateInfoRequest userUpdateInfoRequest = new UserUpdateInfoRequest();
        // Sex, description and background URL are sent together on every call. sex is a primitive
        // int, so this method has no way to leave one of the three out; the caller supplies all of
        // them each time.
        userUpdateInfoRequest.setSex(sex);
        userUpdateInfoRequest.setPersonalDes(personalDes);
        userUpdateInfoRequest.setBackgroundUrl(homeBackgroundUrl);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class)
                .updateUserInfo(userUpdateInfoRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_UPDATE_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 修改主页背景
     */
    public void userHomeBgUpload(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, File file) {

        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class)
                .userHomeBgUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyPart(file));
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BG_UPLOAD, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 获取作者信息
     */
    public void getAuthorInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int type) {
        UserSaveUserInfoRequest userSaveUserRequest = new UserSaveUserInfoRequest();
        // Only type is set on UserSaveUserInfoRequest. The reply, UserWorkPersonalInfoBean, goes
        // to the listener under USER_GET_AUTHOR_INFO.
        userSaveUserRequest.setType(type);
        Flowable<HttpResult<UserWorkPersonalInfoBean>> flowable = getHttpService(UserHttpService.class).getAuthorInfo(userSaveUserRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_GET_AUTHOR_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 修改作者信息
     */
    public void updateAuthorInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String email, String qq, String realName, int sex, String phone, String address, String personalDes, int type) {
        UserSaveUserInfoRequest userSaveUserRequest = new UserSaveUserInfoRequest();
        // Builds the same eight-field body as saveAuthorInfo. The two differ in service method and
        // in request code, which here is the literal 5016 rather than an Environment constant, so
        // a listener must match that number.
        userSaveUserRequest.setEmail(email);
        userSaveUserRequest.setQq(qq);
        userSaveUserRequest.setRealName(realName);
        userSaveUserRequest.setSex(sex);
        userSaveUserRequest.setPhone(phone);
        userSaveUserRequest.setAddress(address);
        userSaveUserRequest.setPersonalDes(personalDes);
        userSaveUserRequest.setType(type);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).updateAuthorInfo(userSaveUserRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, 5016, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 保存作者信息
     */
    public void saveAuthorInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String email, String qq, String realName, int sex, String phone, String address, String personalDes, int type) {
        UserSaveUserInfoRequest userSaveUserRequest = new UserSaveUserInfoRequest();
        // Identical body to updateAuthorInfo, sent to saveAuthorInfo under USER_SAVE_AUTHOR_INFO;
        // all eight values are copied as given.
        userSaveUserRequest.setEmail(email);
        userSaveUserRequest.setQq(qq);
        userSaveUserRequest.setRealName(realName);
        userSaveUserRequest.setSex(sex);
        userSaveUserRequest.setPhone(phone);
        userSaveUserRequest.setAddress(address);
        userSaveUserRequest.setPersonalDes(personalDes);
        userSaveUserRequest.setType(type);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).saveAuthorInfo(userSaveUserRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_SAVE_AUTHOR_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 获取用户偏好
     */
    public void checkUserPerfrence(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only, flag fixed at false. The reply lists the preference categories as
        // UserPreferenceCategoryListBean.
        Flowable<HttpResult<UserPreferenceCategoryListBean>> flowable = getHttpService(UserHttpService.class).checkUserPerfrence(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_PERFERENCE_CHECK, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 保存用户偏好
     */
    public void saveUserPerfrence(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, Integer preferenceId, List<Integer> categoryIds, Integer years) {
        // Delegates with state 0, so callers that have no state value always send 0 through the
        // seven-argument overload.
        saveUserPerfrence(c, compositeSubscription, subscriberOnNextListener, preferenceId, categoryIds, years, 0);
    }


    /**
     * 保存用户偏好
     */
    public void saveUserPerfrence(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, Integer preferenceId, List<Integer> categoryIds, Integer years, Integer state) {
        UserUrCodeRequest request = new UserUrCodeRequest();
        // Fields are assigned directly, so null Integer or list values are passed on as given.
        // There is no isProgress parameter, and the flag is fixed at false.
        request.preferenceId = preferenceId;
        request.categoryIds = categoryIds;
        request.years = years;
        request.state = state;
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).saveUserPerfrence(request);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_PERFERENCE_SAVE, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取签到信息
     */
    public void getUserSignInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only, flag fixed at false. The sign-in state arrives as UserSignInfoBean.
        Flowable<HttpResult<UserSignInfoBean>> flowable = getHttpService(UserHttpService.class).getUserSignInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_SIGN_INFO, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 建议反馈
     */
    public void addFeedBack(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String feedback_content, String feedback_images, String qq, String telephone, String phone_type) {

        UserAddFeedBackRequest userAddFeedBackRequest = new UserAddFeedBackRequest();
        // feedback_images is one string, not files; this method uploads no images itself. All five
        // values are copied as given, and the reply is an untyped Object.
        userAddFeedBackRequest.setFeedback_content(feedback_content);
        userAddFeedBackRequest.setFeedback_images(feedback_images);
        userAddFeedBackRequest.setQq(qq);
        userAddFeedBackRequest.setTelephone(telephone);
        userAddFeedBackRequest.setPhone_type(phone_type);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).addFeedBack(userAddFeedBackRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_ADD_FEEDBACK, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 我的反馈列表
     */
    public void getFeedBackList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum) {
        UserWalletRecordRequestBean userAccountRequestBean = new UserWalletRecordRequestBean();
        // Only pageNum is set on the wallet-record bean. Page size stays at the bean's default, as
        // in the wallet record lists.
        userAccountRequestBean.setPageNum(pageNum);
        Flowable<HttpResult<MainListDataBean<UserMyFeedBackBean>>> flowable = getHttpService(UserHttpService.class).getFeedBackList(userAccountRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_FEEDBACKLIST, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /// -------------------------------------------订阅相关接口---------------------------------------------------
    ///--------------------------------------------订阅相关接口----------------------------------------------------


    /**
     * 获取我的订阅
     */
    public void getBookCheckList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener<List<ArtistRecommendBean>> subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize, String other_user_id, int type) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // Paging and other_user_id are placed in the body. The request code is the literal 5005
        // rather than an Environment constant.
        userBodyRequest.setPageNum(pageNum);
        userBodyRequest.setPageSize(pageSize);
        userBodyRequest.setOther_user_id(other_user_id);
        Flowable<HttpResult<MainListDataBean<UserWorkListBean>>> flowable = getHttpService(UserHttpService.class).getBookCheckList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, 5005, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }


    /// -------------------------------------------书籍相关接口---------------------------------------------------
    ///--------------------------------------------书籍相关接口----------------------------------------------------


    /**
     * 查询章节信息
     */
    public void checkChapterInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String contentId, String bookId) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        // The content id is assigned to the public checkContentId field, while the book id goes
        // through setCheckBookId. Both identify the chapter to look up.
        userBookSubsectionRequest.checkContentId = contentId;
        userBookSubsectionRequest.setCheckBookId(bookId);

        Flowable<HttpResult<UserMyChapterInfoBean>> flowable = getHttpService(UserHttpService.class).checkChapterInfo(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_CHAPTER_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 删除章节
     */
    public void delChapterInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String contentId, String bookId, int state) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        // Same two identifiers as checkChapterInfo plus state, sent as given. The reply is a
        // String.
        userBookSubsectionRequest.checkContentId = contentId;
        userBookSubsectionRequest.setCheckBookId(bookId);
        userBookSubsectionRequest.state = state;

        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).delChapterInfo(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_DEL_CHAPTER, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 修改作品信息
     */
    public void updateBookInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String bookId, String bookTitle, String bookIntro, int categoryId, String coverUrl, String plotlabel, int bookState) {

        UserPublishWorkRequest addWorkRequest = new UserPublishWorkRequest();
        // Copies the book id and six editable fields, with bookState written straight to its
        // field. publishWork builds the same bean type without a book id or state.
        addWorkRequest.setCheckBookId(bookId);
        addWorkRequest.setBookTitle(bookTitle);
        addWorkRequest.setBookIntro(bookIntro);
        addWorkRequest.setCategoryId(categoryId);
        addWorkRequest.setCoverUrl(coverUrl);
        addWorkRequest.setPlotlabel(plotlabel);
        addWorkRequest.bookState = bookState;
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).updateBookInfo(addWorkRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_UPDATE_BOOKINFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 发表作品
     */
    public void publishWork(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String bookTitle, String bookIntro, int categoryId, String coverUrl, String plotlabel) {

        UserPublishWorkRequest userPublishWorkRequest = new UserPublishWorkRequest();
        // No book id or bookState is set, unlike updateBookInfo. The reply is a
        // UserChapterHeadBean, the same type getChapterHeadInfo returns.
        userPublishWorkRequest.setBookTitle(bookTitle);
        userPublishWorkRequest.setBookIntro(bookIntro);
        userPublishWorkRequest.setCategoryId(categoryId);
        userPublishWorkRequest.setCoverUrl(coverUrl);
        userPublishWorkRequest.setPlotlabel(plotlabel);
        Flowable<HttpResult<UserChapterHeadBean>> flowable = getHttpService(UserHttpService.class).publishWork(userPublishWorkRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_PUBLISH_WORK, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 添加章节
     */
    public void addChapterInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, UserAddChapterInfoRequest userBodyRequest) {

        // The caller builds the UserAddChapterInfoRequest, and it is passed through untouched.
        // updateDraftInfo sends the same bean type to a different endpoint.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).addChapterInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_ADD_CHAPTER, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 修改草稿
     */
    public void updateDraftInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, UserAddChapterInfoRequest userBodyRequest) {

        // Same caller-built bean as addChapterInfo, sent to updateDraftInfo under
        // USER_UPDATE_DRAFT.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).updateDraftInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_UPDATE_DRAFT, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 删除草稿
     */
    public void delDraftInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String draftId, String bookId) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        // The draft id and book id pick the draft. checkDraftInfo sends an identical body to its
        // own endpoint.
        userBookSubsectionRequest.draftId = draftId;
        userBookSubsectionRequest.setCheckBookId(bookId);

        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).delDraftInfo(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_DEL_DRAFT, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 查询草稿
     */
    public void checkDraftInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String draftId, String bookId) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        userBookSubsectionRequest.draftId = draftId;
        userBookSubsectionRequest.setCheckBookId(bookId);

        Flowable<HttpResult<UserMyChapterInfoBean>> flowable = getHttpService(UserHttpService.class).checkDraftInfo(userBookSubsectionRequest);
        // The reply type, UserMyChapterInfoBean, is the same type checkChapterInfo returns.
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_DRAFT_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 查询分卷
     */
    public void checkSubsection(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String bookId, int type) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        userBookSubsectionRequest.setCheckBookId(bookId);
        // The caller's type becomes the orderBy field. getDraftChapter and getPublishChapter map
        // type the same way.
        userBookSubsectionRequest.setOrderBy(type);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).checkSubsection(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_SUBSECTION, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 添加分卷
     */
    public void addSubsection(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String bookId, int order) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        userBookSubsectionRequest.setCheckBookId(bookId);
        // The caller's order value is passed through setOrder together with the book id.
        userBookSubsectionRequest.setOrder(order);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).addSubsection(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_ADD_SUBSECTION, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 删除分卷
     */
    public void delSubsection(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int volumeId) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        // Only the volume id is sent; no book id goes with it.
        userBookSubsectionRequest.setVolumeId(volumeId);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).delSubsection(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_DEL_SUBSECTION, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 获取草稿列表
     */
    public void getDraftChapter(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String book_id, int type) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        userBookSubsectionRequest.setCheckBookId(book_id);
        userBookSubsectionRequest.setOrderBy(type);

        // The reply is a flat list of ChapterCheckListBean, the same element type
        // getPublishChapter returns; only the service method and code differ.
        Flowable<HttpResult<List<UserWorkChapterBean.ChapterCheckListBean>>> flowable = getHttpService(UserHttpService.class).getDraftChapter(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_DRAFT_CHAPTER, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 获取发布章节
     */
    public void getPublishChapter(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String bookId, int type) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        userBookSubsectionRequest.setCheckBookId(bookId);
        userBookSubsectionRequest.setOrderBy(type);

        // Same body as getDraftChapter, with type again mapped to orderBy, under
        // USER_PUBLISH_CHAPTER.
        Flowable<HttpResult<List<UserWorkChapterBean.ChapterCheckListBean>>> flowable = getHttpService(UserHttpService.class).getPublishChapter(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_PUBLISH_CHAPTER, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 查询书籍头部介绍
     */
    public void getChapterHeadInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String book_id) {

        UserBookSubsectionRequest userBookSubsectionRequest = new UserBookSubsectionRequest();
        // Only the book id is set. The reply type matches publishWork's, UserChapterHeadBean.
        userBookSubsectionRequest.setCheckBookId(book_id);

        Flowable<HttpResult<UserChapterHeadBean>> flowable = getHttpService(UserHttpService.class).getChapterHeadInfo(userBookSubsectionRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHAPTER_HEADINFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取打回原因
     */
    public void getChapterRefuseInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, String bookId) {

        UserPublishWorkRequest userPublishWorkRequest = new UserPublishWorkRequest();
        // Reuses UserPublishWorkRequest with only the book id filled. There is no isProgress
        // parameter, and the flag is fixed at false.
        userPublishWorkRequest.setCheckBookId(bookId);

        Flowable<HttpResult<UserChapterRefuseBean>> flowable = getHttpService(UserHttpService.class).getChapterRefuseInfo(userPublishWorkRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHAPTER_REFUSEREASON, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取作品列表
     */
    public void getPersonalWorkList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener<List<ArtistRecommendBean>> subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize, String other_user_id, int type) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // Paging and other_user_id go into the body. The reply is a MainListDataBean page of
        // UserWorkListBean under USER_WORK_LIST.
        userBodyRequest.setPageNum(pageNum);
        userBodyRequest.setPageSize(pageSize);
        userBodyRequest.setOther_user_id(other_user_id);
        Flowable<HttpResult<MainListDataBean<UserWorkListBean>>> flowable = getHttpService(UserHttpService.class).getPersonalWorkList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_WORK_LIST, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 获取动态列表
     */
    public void getPersonalDynamicList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize, String other_user_id) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        userBodyRequest.setPageNum(pageNum);
        userBodyRequest.setPageSize(pageSize);
        userBodyRequest.setOther_user_id(other_user_id);
        // Same paging body as the work list. The request code here is the literal 4001 rather than
        // an Environment constant.
        Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> flowable = getHttpService(UserHttpService.class).getPersonalDynamicList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, 4001, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 获取个人画作列表
     */
    public void getPersonalArtistList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize, String other_user_id, int type) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        userBodyRequest.setPageNum(pageNum);
        userBodyRequest.setPageSize(pageSize);
        userBodyRequest.setOther_user_id(other_user_id);
        // Unlike the work and dynamic lists, type is also put into the body. The request code is
        // the literal 2001 and the reply an untyped Object.
        userBodyRequest.setType(type);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).getPersonalArtistList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, 2001, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * Fetches a user's home header by other_user_id. It shares the service method and the
     * USER_INFO code with saveMyUserInfo, which sends the body without other_user_id and stores
     * the result locally.
     */
    public void getUserInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String user_id) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        userBodyRequest.setOther_user_id(user_id);
        Flowable<HttpResult<UserPersonalHomeHeadBean>> flowable = getHttpService(UserHttpService.class).getUserInfo(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * Looks up the same UserPersonalHomeHeadBean by name through a separate endpoint, reported
     * under USER_INFO_BYNAME.
     */
    public void getUserInfoByName(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String userName) {
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        userBodyRequest.setName(userName);
        Flowable<HttpResult<UserPersonalHomeHeadBean>> flowable = getHttpService(UserHttpService.class).getUserInfoByName(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_INFO_BYNAME, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取用户简要信息
     */
    public void getSimpleUserInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, String otherUserId) {
        // Uses its own SimpleUserInfoRequest and returns the lighter UserInfoBean. There is no
        // isProgress parameter, and the flag is fixed at false.
        SimpleUserInfoRequest simpleUserInfoRequest = new SimpleUserInfoRequest();
        simpleUserInfoRequest.setOtherUserId(otherUserId);
        Flowable<HttpResult<UserInfoBean>> flowable = getHttpService(UserHttpService.class).getSimpleUserInfo(simpleUserInfoRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.SIMPLE_USER_INFO, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 用户信息保存更新方法
     */
    public void saveMyUserInfo(final Context c, final int loginTag) {
        // The body has no other_user_id, whereas getUserInfo fills it. loginTag does not affect
        // the request; it only decides which follow-up events fire after a successful reply.
        UserBodyRequest userBodyRequest = new UserBodyRequest();
        Flowable<HttpResult<UserPersonalHomeHeadBean>> flowable = getHttpService(UserHttpService.class).getUserInfo(userBodyRequest);
        // The listener is internal, and the subscriber never joins a composite, so this refresh
        // cannot be cancelled from outside once started.
        MySubscriber subscriber = new MySubscriber<UserPersonalHomeHeadBean>(new SubscriberListener<UserPersonalHomeHeadBean>() {

            @Override
            public void onSuccessful(UserPersonalHomeHeadBean responses, int requestCode, Map parm) {
                // Stored before any event is posted, so a handler that reads MMKVUserManager in
                // response to the events below already sees the new profile.
                MMKVUserManager.getInstance().saveUserInfo(responses);

                //全站进行刷新的handle属性（用户信息获取接口调用之后就要去刷新对应的模块了）
                EventBus.getDefault().post(RefreshEvent.REFRESH_USERINFO);

                //刷新书城的记录
                EventBus.getDefault().post(RefreshEvent.REFRESH_BOOKSTORE_RECORD);
                //刷新书架的记录
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF);
                //发起 刷新我的模块信息事件
                EventBus.getDefault().post(RefreshEvent.REFRESH_USER_ACCOUNTINFO);

                // The five refresh events above are posted on every success, whatever loginTag is,
                // and always in this order.
                EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE);

                // loginTag picks the extra follow-up. 2000000, 2000001 and 2000002 each forward
                // that same number to initiateChargeDialogLoginChange and post no
                // UserLoginEventBean. 1 adds nothing. Any other value posts
                // UserLoginEventBean(loginTag). Example: 1000007 posts UserLoginEventBean(1000007)
                // and then REFRESH_VIPHEAD_INFO; 0, as sent by getUserCheck, posts only
                // UserLoginEventBean(0).
                if (loginTag == 2000000) {
                    OperationEvent.INSTANCE.initiateChargeDialogLoginChange(2000000);
                } else if (loginTag == 2000001) {
                    OperationEvent.INSTANCE.initiateChargeDialogLoginChange(2000001);
                } else if (loginTag == 2000002) {
                    OperationEvent.INSTANCE.initiateChargeDialogLoginChange(2000002);
                } else if (loginTag != 1) {
                    //普通的刷新（用户信息改变会触发这个点）
                    EventBus.getDefault().post(new UserLoginEventBean(loginTag));
                    /*VIP徽章刷新事件*/
                    if (loginTag == 1000007) {
                        EventBus.getDefault().post(RefreshEvent.REFRESH_VIPHEAD_INFO);
                    }
                }

                // Every successful refresh, whatever the tag, ends by calling getUserConduct(c) on
                // the shared instance, which fetches and stores the conduct record.
                getInstance().getUserConduct(c);
            }

            @Override
            public void onFail(String msg, int requestCode, Map parm) {
                // On failure only clearUserInfo runs. No refresh event is posted and
                // getUserConduct is not called. This is a different call from the clearAllUserInfo
                // used in getUserCheck.
                MMKVUserManager.getInstance().clearUserInfo();
            }
        }, c, Environment.USER_INFO, null, false);
        toSubscribe(flowable, subscriber);
    }

    /**
     * 关注作者
     */
    public void addFollowAuthor(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String authorId, int position) {
        // position -1 means no list position, and the map stays empty. Example: position 4 gives
        // {position=4}. The map travels with the subscriber, so the callback can tell which item
        // the follow concerns.
        Map map = new HashMap();
        if (position != -1) {
            map.put("position", position);
        }
        UserBodyRequest bookRequestBean = new UserBodyRequest();
        bookRequestBean.setAuthorId(authorId);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).addFollowAuthor(bookRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MAIN_CHANGE_FOLLOW_AUTHOR, map, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 取消关注作者
     */
    public void cancleFollowAuthor(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String authorId, int position) {
        // Same map rule as addFollowAuthor and the same MAIN_CHANGE_FOLLOW_AUTHOR code, so a
        // listener shared by both cannot tell follow from unfollow by request code alone.
        Map map = new HashMap();
        if (position != -1) {
            map.put("position", position);
        }
        UserBodyRequest bookRequestBean = new UserBodyRequest();
        bookRequestBean.setAuthorId(authorId);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).cancleFollowAuthor(bookRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MAIN_CHANGE_FOLLOW_AUTHOR, map, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 是否关注作者
     */
    public void isFollowAuthor(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String authorId) {
        UserBodyRequest bookRequestBean = new UserBodyRequest();
        // Only authorId is set. The service method is named IsFollowAuthor, and its reply is a
        // String that the listener must interpret.
        bookRequestBean.setAuthorId(authorId);
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).IsFollowAuthor(bookRequestBean);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MAIN_IS_FOLLOW_AUTHOR, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取每日阅读时长信息
     */
    public void getUserReadTimeEveryday(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // The caller supplies the request code, so several callers can share one listener and
        // still tell replies apart. The same applies to the read-time, gift-bag, first-charge and
        // config methods below. The flag is fixed at false.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).getUserReadTimeEveryday(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 上传使用时长
     */
    public void getUserReadTime(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, Long readTime, Boolean isOnDestroy) {
        UserReadTimeRequest userReadTimeRequest = new UserReadTimeRequest();
        // readTime is a boxed Long handed to setReadTime as given. The same body goes to either
        // endpoint.
        userReadTimeRequest.setReadTime(readTime);
        Flowable<HttpResult<String>> flowable;
        // isOnDestroy picks the endpoint: true sends to getUserReadTimeForEnd, false to
        // getUserReadTime. The body and the request code are the same either way. isOnDestroy must
        // not be null, because the if unboxes it.
        if (isOnDestroy) {
            flowable = getHttpService(UserHttpService.class).getUserReadTimeForEnd(userReadTimeRequest);
        } else {
            flowable = getHttpService(UserHttpService.class).getUserReadTime(userReadTimeRequest);
        }

        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取剩余趴币
     */
    public void getUserSurplusReadTimeCurrency(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode, Long readTime) {
        // Builds the same UserReadTimeRequest as getUserReadTime, sent to getUserSurplusCurrency.
        // The reply is UserSurplusReadTimeBean, under the caller's code.
        UserReadTimeRequest userReadTimeRequest = new UserReadTimeRequest();
        userReadTimeRequest.setReadTime(readTime);
        Flowable<HttpResult<UserSurplusReadTimeBean>> flowable = getHttpService(UserHttpService.class).getUserSurplusCurrency(userReadTimeRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取阅读时长配置
     */
    public void getUserReadConfigTime(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // This service method takes no body at all, not even BaseRequestParams. The String reply
        // uses the caller's request code.
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).getUserReadConfig();
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取用户签到类型
     */
    public void getUserSignInType(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Calls getUserCheckWhetherSign with base params; the String reply uses the caller's
        // request code.
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).getUserCheckWhetherSign(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 获取用户的礼包
     */
    public void getUserGiftBag(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only; the reply is UserGiftBagResultBean under the caller's request code.
        Flowable<HttpResult<UserGiftBagResultBean>> flowable = getHttpService(UserHttpService.class).getUserGiftBag(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 领取用户的礼包
     */
    public void userGetGiftBag(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Claiming calls getUserGetGiftBagForAnother, a different service method from the one
        // getUserGiftBag reads from. The reply is a String.
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).getUserGetGiftBagForAnother(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取用户的首充奖励
     */
    public void getUserFirstCharge(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only; the reply is UserGetFirstChargeBean under the caller's request code.
        Flowable<HttpResult<UserGetFirstChargeBean>> flowable = getHttpService(UserHttpService.class).getUserFirstCharge(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 查询新用户权益
     */
    public void selectNewUserPower(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only; the reply is an untyped Object under the caller's request code.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).selectNewUserPower(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Base params only. The MemberLimitDiscountsResponseBean reply comes under
     * MEMBER_LIMIT_DISCOUNTS, and isProgress is forwarded unchanged.
     */
    public void getMemberLimitDiscounts(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<MemberLimitDiscountsResponseBean>> flowable = getHttpService(UserHttpService.class).getMemberLimitDiscounts(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MEMBER_LIMIT_DISCOUNTS, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 新用户启动跳转配置
     */
    public void getSelectNewUserStartJump(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only, with the flag fixed at false. The reply is SelectNewUserStartJumpBean
        // under API_SELECTNEWUSERSTARTJUMP_KEY.
        Flowable<HttpResult<SelectNewUserStartJumpBean>> flowable = getHttpService(UserHttpService.class).getSelectNewUserStartJump(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.API_SELECTNEWUSERSTARTJUMP_KEY, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取开屏指定推荐
     */
    public void getAssignopenrecommend(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only, with the flag fixed at false. The reply is
        // UserGetAssignOpenRecommendBean under USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY.
        Flowable<HttpResult<UserGetAssignOpenRecommendBean>> flowable = getHttpService(UserHttpService.class).getAssignopenrecommend(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHAPTER_GETASSIGNOPENRECOMMEND_KEY, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }
    ///----------------------------------------VIP会员相关接口---------------------------------------------------------
    ///---------------------------------------VIP会员相关接口---------------------------------------------------------

    /**
     * VIP会员
     */
    public void getPlusVipChargeList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // This and getPremiumVipChargeList both return List<UserVipCenterBean> under
        // USER_VIP_CHARGE. Only the service method differs, so a listener handling both needs its
        // own record of which list it requested.
        Flowable<HttpResult<List<UserVipCenterBean>>> flowable = getHttpService(UserHttpService.class).getVipChargeList(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_VIP_CHARGE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 臻藏卡
     */
    public void getPremiumVipChargeList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Same reply type and code as getPlusVipChargeList; only getPremiumVipChargeList on the
        // service differs.
        Flowable<HttpResult<List<UserVipCenterBean>>> flowable = getHttpService(UserHttpService.class).getPremiumVipChargeList(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_VIP_CHARGE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    public void getAccountChargeList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Coin and VIP recharge options come back together in one UserCoinAndVipRechargeBean,
        // under USER_ACCOUNT_CHARGE.
        Flowable<HttpResult<UserCoinAndVipRechargeBean>> flowable = getHttpService(UserHttpService.class).getAccountChargeList(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_ACCOUNT_CHARGE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    public void getCountdown(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Reads the countdown state as UserCountdownPreferentialBean. startCountdown is a separate
        // request with its own code and an untyped reply.
        Flowable<HttpResult<UserCountdownPreferentialBean>> flowable = getHttpService(UserHttpService.class).getCountdown(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_PREFERENTIAL_COUNTDOWN, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    public void startCountdown(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only. The untyped Object reply comes under USER_START_COUNTDOWN, separate
        // from getCountdown's code.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).startCountdown(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_START_COUNTDOWN, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * VIP会员
     */
    public void getUserVipInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // getUserVipInfo and getUserPremiumVipInfo both return UserMyVipInfoBean under
        // USER_VIP_INFO. Only the service method differs, and both fix the flag at false.
        Flowable<HttpResult<UserMyVipInfoBean>> flowable = getHttpService(UserHttpService.class).getUserVipInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_VIP_INFO, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 臻藏卡详情
     */
    public void getUserPremiumVipInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Same reply type and code as getUserVipInfo; it calls getUserPremiumVipInfo on the
        // service.
        Flowable<HttpResult<UserMyVipInfoBean>> flowable = getHttpService(UserHttpService.class).getUserPremiumVipInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_VIP_INFO, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取全部分类
     */
    public void getAllCategory(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        // The service method takes no body. The request code is the literal 70001 rather than an
        // Environment constant.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).getAllCategory();
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, 70001, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 支付宝签名
     */
    public void getAliSign(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only. The signature comes back as a String and goes to the listener
        // unchanged.
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class).getAliSign(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_GETALISIGN, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 签约
     */
    public void signContract(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int contractType, String proType) {
        UserSignContractRequest userSignContractRequest = new UserSignContractRequest();
        // contractType is stored as agreementType and proType as proId, so the caller's parameter
        // names differ from the request fields.
        userSignContractRequest.setAgreementType(contractType);
        userSignContractRequest.setProId(proType);
        Flowable<HttpResult<UserSignContractBean>> flowable = getHttpService(UserHttpService.class).signContract(userSignContractRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_SIGN_CONTRACT, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 签约查询
     */
    public void checkSign(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String agreementNo) {
        UserCheckSignRequest userCheckSignRequest = new UserCheckSignRequest();
        // The agreement number is the only field sent. The untyped reply arrives under
        // USER_CIRCLE_CHECK_SIGN.
        userCheckSignRequest.setAgreementNo(agreementNo);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).checkSign(userCheckSignRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CIRCLE_CHECK_SIGN, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 周期签约
     */
    public void cycleOrder(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int payType) {
        UserCycleOrderRequest userCycleOrderRequest = new UserCycleOrderRequest();
        // payType is the only field. The UserCycleOrderInfoBean reply arrives under
        // USER_CYCLE_ORDER.
        userCycleOrderRequest.setPayType(payType);
        Flowable<HttpResult<UserCycleOrderInfoBean>> flowable = getHttpService(UserHttpService.class).cycleOrder(userCycleOrderRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CYCLE_ORDER, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 解约
     */
    public void cycleUnSign(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only, with no agreement number; the untyped reply arrives under
        // USER_CIRCLE_UN_SIGN.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).cycleUnSign(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CIRCLE_UN_SIGN, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 周期签约信息
     */
    public void cycleSignInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only; the UserCycleSignInfoBean reply arrives under USER_CIRCLE_SIGN_INFO.
        Flowable<HttpResult<UserCycleSignInfoBean>> flowable = getHttpService(UserHttpService.class).cycleSignInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CIRCLE_SIGN_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 申请提现
     */
    public void applyCrash(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, double rmb, int type) {
        UserLoginOutRequest request = new UserLoginOutRequest();
        // Reuses UserLoginOutRequest for its rmb and type fields. rmb is a double sent as given,
        // with no rounding here, so 12.5 goes out as 12.5.
        request.rmb = rmb;
        request.type = type;
        Flowable<HttpResult<UserCrashBean>> flowable = getHttpService(UserHttpService.class).applyCrash(request);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CRASH_APPLY, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 订单查询
     */
    public void checkOrder(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String orderId, String orderType, String payType) {
        UserCreateOrderRequest userCheckOrderRequest = new UserCreateOrderRequest();
        // The three String identifiers are set on UserCreateOrderRequest, the same bean
        // createOrder uses. The reply is parsed as UserCrashBean.
        userCheckOrderRequest.setOrderId(orderId);
        userCheckOrderRequest.setOrderType(orderType);
        userCheckOrderRequest.setPayType(payType);
        Flowable<HttpResult<UserCrashBean>> flowable = getHttpService(UserHttpService.class).checkOrder(userCheckOrderRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CHECK_ORDER, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 订单创建
     */
    public void createOrder(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String gainUserId, String orderType, String payType, String rechargeId, Integer vipId) {
        UserCreateOrderRequest userCreateOrderRequest = new UserCreateOrderRequest();
        // gainUserId, orderType, payType and rechargeId are always copied. vipId alone is
        // optional, governed by the check below.
        userCreateOrderRequest.setGainUserId(gainUserId);
        userCreateOrderRequest.setOrderType(orderType);
        userCreateOrderRequest.setPayType(payType);
        userCreateOrderRequest.setRechargeId(rechargeId);
        // vipId -1 means no VIP id is set on the request: vipId 7 sets 7, while -1 leaves the
        // field at the bean's default. vipId is an Integer compared with an int, so it is unboxed
        // and must not be null.
        if (vipId != -1) {
            userCreateOrderRequest.setVipId(vipId);
        }
        Flowable<HttpResult<UserAccountOrderInfoBean>> flowable = getHttpService(UserHttpService.class).createOrder(userCreateOrderRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CREATE_ORDER, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * PayPal支付结果通知
     */
    public void paypalNotify(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String orderNo, String orderType, String outOrderNo) {
        PayPalNotifyRequest userCheckSignRequest = new PayPalNotifyRequest();
        // The order number, order type and external order number are forwarded. The reply is
        // parsed as UserCrashBean, the same type checkOrder and applyCrash return.
        userCheckSignRequest.setOrderNo(orderNo);
        userCheckSignRequest.setOrderType(orderType);
        userCheckSignRequest.setOutOrderNo(outOrderNo);
        Flowable<HttpResult<UserCrashBean>> flowable = getHttpService(UserHttpService.class).paypalNotify(userCheckSignRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_PAYPAL_NOTIFY, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取服务端app配置
     */
    public void serverAppConfig(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only. The untyped reply comes under the caller's request code, with the flag
        // fixed at false.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).serverAppConfig(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 设置推送设置
     */
    public void updatePushSetting(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, Integer signReminder, Integer socialNotification, Integer systemNotification, Integer workUpdateReminder, Integer turnPushNotification) {
        UserPushSettingRequest userPushSettingRequest = new UserPushSettingRequest();
        // All five switches are boxed Integers assigned as given, so null values reach the request
        // bean unchanged. The reply carries the resulting UserPushSettingInfoBean.
        userPushSettingRequest.signReminder = signReminder;
        userPushSettingRequest.socialNotification = socialNotification;
        userPushSettingRequest.systemNotification = systemNotification;
        userPushSettingRequest.workUpdateReminder = workUpdateReminder;
        userPushSettingRequest.turnPushNotification = turnPushNotification;
        Flowable<HttpResult<UserPushSettingInfoBean>> flowable = getHttpService(UserHttpService.class).updatePushSetting(userPushSettingRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_UPDATE_SETTING, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取设置
     */
    public void getUserSettingInfo(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only; the same UserPushSettingInfoBean type updatePushSetting returns, under
        // USER_SETTING_INFO.
        Flowable<HttpResult<UserPushSettingInfoBean>> flowable = getHttpService(UserHttpService.class).getUserSettingInfo(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_SETTING_INFO, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取用户行为信息
     */
    public void getUserConduct(final Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        // Hands the UserConductBean to the caller's listener and stores nothing. The one-argument
        // overload is the one that saves it locally.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<UserConductBean>> flowable = getHttpService(UserHttpService.class).getUserConduct(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_CONDUCT, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * Called at the end of each successful saveMyUserInfo. It uses the fixed USER_CONDUCT code,
     * joins no composite and fixes the flag at false.
     */
    public void getUserConduct(final Context c) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<UserConductBean>> flowable = getHttpService(UserHttpService.class).getUserConduct(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(new SubscriberListener<UserConductBean>() {
            @Override
            public void onSuccessful(UserConductBean responses, int requestCode, Map parm) {
                if (responses != null) {
                    // Fully qualified because the MMKVUserManager imported in this file is the
                    // commonlib one. The conduct record is saved into the config.tool.manager
                    // class instead. A null response is skipped.
                    com.cyvanex.config.tool.manager.MMKVUserManager.getInstance().saveUserConduct(responses);
                }
            }

            // Failures are ignored. Nothing stored is cleared and no message is shown.
            @Override
            public void onFail(String msg, int requestCode, Map parm) {

            }
        }, c, Environment.USER_CONDUCT, null, false);
        toSubscribe(flowable, subscriber);
    }


    public void getNewsAppVersion(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, int requestCode) {
        // Base params only; the CheckNewVersionBean reply uses the caller's request code.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<CheckNewVersionBean>> flowable = getHttpService(UserHttpService.class).getNewsAppVersion(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, requestCode, null, false);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /// -------------------------------------------书籍相关接口---------------------------------------------------
    ///--------------------------------------------书籍相关接口----------------------------------------------------

    /**
     * 用户赠书接口
     */
    public void rewardUserGift(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String rewardUid, int propId, int num, String classId, int classType, int rewardTotalNum) {

        //回调参数中带上“rewardNum”、“num”两个值
        Map map = new HashMap();
        // rewardTotalNum goes only into the callback map under rewardNum and is not sent to the
        // server. num goes into both the map and the body. Example: num 3 with rewardTotalNum 10
        // sends num 3 and hands {rewardNum=10, num=3} to the callback.
        map.put("rewardNum", rewardTotalNum);
        map.put("num", num);

        UserRewardBodyRequest bodyRequest = new UserRewardBodyRequest();
        // The reward target, prop id, count and class identifiers are copied from the caller as
        // given.
        bodyRequest.setRewardUid(rewardUid);
        bodyRequest.setPropId(propId);
        bodyRequest.setNum(num);
        bodyRequest.setClassId(classId);
        bodyRequest.setClassType(classType);

        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).rewardUserGift(bodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MAIN_REWARD_GIFT, map, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 书架的置顶背景
     */
    public void getBookShelfTopBg(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base params only; the untyped reply arrives under SHELF_TOP_BG_CODE.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).getBookShelfTopBg(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.SHELF_TOP_BG_CODE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取置顶书籍
     */
    public void getUserBookShelfTop(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).getUserBookShelfTop(baseRequestParams);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.USER_BOOK_SHELF_TOP, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 修改本地书籍名称
     */
    public void updateLocalBookName(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, String name, int id) {
        ShelfImportBookRequst shelfImportBookRequst = new ShelfImportBookRequst();
        // The name goes in through setNet_name and id selects the local book record being renamed.
        shelfImportBookRequst.setNet_name(name);
        shelfImportBookRequst.setId(id);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).updateLocalBookName(shelfImportBookRequst);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.SHELF_UPDATE_BOOK_NAME_CODE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }


    /**
     * 本地书籍删除接口
     */
    public void localBookShelfDel(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, ArrayList<String> bookIds) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // Local book ids go in through setIds, not setBookIds as bookShelfDel uses.
        userBodyRequest.setIds(bookIds);
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).localBookShelfDel(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.SHELF_LOCAL_BOOK_DEL_CODE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }


    /**
     * 本地书籍阅读记录接口上传
     */
    public void addLocalBookReadCount(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, LocalBookReadRecordRequest localBookReadRecordRequest) {

        // With a null Context nothing is sent, the listener is never called and the composite is
        // left as it was.
        if (c != null) {
            Flowable<HttpResult<Object>> localBookList = getHttpService(UserHttpService.class).addLocalBookReadCount(localBookReadRecordRequest);
            MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.SHELF_UPDATE_BOOK_RECORD_CODE, null, isProgress);
            toSubscribe(localBookList, subscriber);
            compositeSubscription.add(subscriber);

        }

    }

    /**
     * 图片上传接口
     */
    public void userFileUpload(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, List<String> imagePath) {

        // Each path becomes its own multipart part. Both userFileUpload overloads send to the same
        // imageUpload endpoint under HTTP_GET_IMAGE_UPLOAD, so a listener cannot tell them apart
        // by request code.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).imageUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyParts(imagePath));
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.HTTP_GET_IMAGE_UPLOAD, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 图片上传接口（单个文件）
     */
    public void userFileUpload(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, File file) {

        // The single file goes through the plural filesToMultipartBodyParts helper, producing the
        // parts form imageUpload takes. userHeadUpload and the background uploads use the singular
        // filesToMultipartBodyPart instead.
        Flowable<HttpResult<Object>> flowable = getHttpService(UserHttpService.class).imageUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyParts(file));
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.HTTP_GET_IMAGE_UPLOAD, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取书架本地书籍列表
     */
    public void getShelfLocalBookList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress) {

        UserBodyRequest userBodyRequest = new UserBodyRequest();
        // An empty UserBodyRequest is sent, and the reply is an ArrayList of LocalBookInfoBean,
        // unpaged.
        Flowable<HttpResult<ArrayList<LocalBookInfoBean>>> localBookList = getHttpService(UserHttpService.class).shelfLocalBookList(userBodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.SHELF_LOCAL_BOOK_LIST_CODE, null, isProgress);
        toSubscribe(localBookList, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 上传书架置顶背景
     */
    public void shelfTopBgUpload(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, File file) {

        // Single-part upload like userHeadUpload, sent to shelfTopBgUpload under
        // SHELF_BG_UPLOAD_CODE.
        Flowable<HttpResult<String>> flowable = getHttpService(UserHttpService.class)
                .shelfTopBgUpload(HttpImageUploadUtils.getInstance().filesToMultipartBodyPart(file));
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.SHELF_BG_UPLOAD_CODE, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);
    }

    /**
     * 获取用户关注列表
     */
    public void getUserFollowList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize, String otherId) {

        // Uses DynamicBodyRequest rather than UserBodyRequest for paging and the target user id.
        // getUserFansList builds an identical body.
        DynamicBodyRequest bodyRequest = new DynamicBodyRequest();
        bodyRequest.setPageNum(pageNum);
        bodyRequest.setPageSize(pageSize);
        bodyRequest.setOther_user_id(otherId);

        Flowable<HttpResult<MainListDataBean<DynamicFollowHeadBean>>> flowable = getHttpService(UserHttpService.class)
                .getUserFollowList(bodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MAIN_USER_FOLLOW, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }


    /**
     * 获取用户粉丝列表
     */
    public void getUserFansList(Context c, ListCompositeDisposable compositeSubscription, SubscriberListener subscriberOnNextListener, boolean isProgress, int pageNum, int pageSize, String otherId) {

        // Same body as getUserFollowList; only the service method and the MAIN_USER_FANS code
        // differ.
        DynamicBodyRequest bodyRequest = new DynamicBodyRequest();
        bodyRequest.setPageNum(pageNum);
        bodyRequest.setPageSize(pageSize);
        bodyRequest.setOther_user_id(otherId);

        Flowable<HttpResult<MainListDataBean<DynamicFollowHeadBean>>> flowable = getHttpService(UserHttpService.class)
                .getUserFansList(bodyRequest);
        MySubscriber subscriber = new MySubscriber(subscriberOnNextListener, c, Environment.MAIN_USER_FANS, null, isProgress);
        toSubscribe(flowable, subscriber);
        compositeSubscription.add(subscriber);

    }

    /**
     * 广告数据上报（结果不处理）
     */
    public void saveAdReport(Context c, ReprotAdvertisementRequestBean reprotAdvertisementRequestBean) {
        // Both callbacks are empty and the request code is 0, so success and failure alike are
        // dropped. The subscriber joins no composite.
        MySubscriber subscriber = new MySubscriber(new SubscriberListener<Object>() {
            @Override
            public void onSuccessful(Object responses, int requestCode, Map parm) {

            }

            @Override
            public void onFail(String msg, int requestCode, Map parm) {

            }
        }, c, 0, null, false);
        // The caller's report bean is sent as given, and the Flowable is created inline and handed
        // straight to toSubscribe.
        toSubscribe(getHttpService(UserHttpService.class).saveAdRecord(reprotAdvertisementRequestBean), subscriber);
    }


}
