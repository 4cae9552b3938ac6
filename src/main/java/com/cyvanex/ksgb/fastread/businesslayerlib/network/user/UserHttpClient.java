/*
 * Sends user-account requests to a backend HTTP service and hands each response either to the
 * caller or to local key-value storage. Each public method fills a request object
 * (BaseRequestParams or a subclass) and gets an Observable from getHttpService(). It then wraps a
 * SubscriberListener in a MySubscriber tagged with an Environment request code and starts it with
 * toSubscribe. Most methods also add the subscriber to the caller's DisposableContainer;
 * getUserCheck, saveMyUserInfo, getServerAppConfig, setSexGender and appStartUp do not.
 * getUserCheck stores the visitor id and login state, then fires getServerAppConfig and
 * saveMyUserInfo, which write into the MMKV stores. Every call goes through one lazily created
 * shared instance.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user;

import android.content.Context;
import android.text.TextUtils;

import com.cyvanex.tellefen.view.SystemUtils;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.RequestManager;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.CreateOrderRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.GetMessageListRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.PaymentIsSuccessfulBean;
import com.cyvanex.tellefen.ui.user.flash.RegisteredRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.ShareRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UpdateUnreadMessageRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserAddFeedBackRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserAddFollowRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserGenderRequestBean;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserInfoRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserMoneyChargeRequest;
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserMyFeedBackRequest;
import com.tellefen.common.utils.HttpImageUploadUtils;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.commonlib.network.MySubscriber;
import com.cyvanex.ksgb.fastread.commonlib.network.SubscriberListener;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager;
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager;
import com.tellefen.common.utils.report.ALiSLS;
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.event.EventLoginBean;
import com.cyvanex.ksgb.fastread.model.global.ChannelAndGenderResponseBean;
import com.cyvanex.ksgb.fastread.model.global.Environment;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;
import com.cyvanex.ksgb.fastread.model.user.BindPhoneResponseBean;
import com.cyvanex.ksgb.fastread.model.user.BindWxResponseBean;
import com.cyvanex.ksgb.fastread.model.user.CreateOrderBean;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;
import com.cyvanex.ksgb.fastread.model.user.GetUnreadMessageCountBean;
import com.cyvanex.ksgb.fastread.model.user.MessageBean;
import com.cyvanex.ksgb.fastread.model.user.RegisterBean;
import com.cyvanex.ksgb.fastread.model.user.ServerConfigBean;
import com.cyvanex.ksgb.fastread.model.user.UserBookShelfBean;
import com.cyvanex.ksgb.fastread.model.user.UserCategoryBean;
import com.cyvanex.ksgb.fastread.model.user.UserCategoryMedalInfoBean;
import com.cyvanex.ksgb.fastread.model.user.UserCommonProblemsBean;
import com.cyvanex.ksgb.fastread.model.user.UserFollowListBean;
import com.cyvanex.ksgb.fastread.model.user.UserGetNewMedalBean;
import com.cyvanex.ksgb.fastread.model.user.UserGetUserPhone;
import com.cyvanex.ksgb.fastread.model.user.UserImageBean;
import com.cyvanex.ksgb.fastread.model.user.UserInfoBean;
import com.cyvanex.ksgb.fastread.model.user.UserMyFeedBackBean;
import com.cyvanex.ksgb.fastread.model.user.UserMyMedalInfoBean;
import com.cyvanex.ksgb.fastread.model.user.UserMyProfileBean;
import com.cyvanex.ksgb.fastread.model.user.UserPersonalInfoBean;
import com.cyvanex.ksgb.fastread.model.user.UserTradeRecordBean;
import com.cyvanex.ksgb.fastread.model.user.UserVersionNewBean;
import com.cyvanex.ksgb.fastread.model.user.UserVipInfoPageBean;
import com.cyvanex.ksgb.fastread.model.user.VisitorUserIdBean;

import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The type argument makes getHttpService() return UserHttpService, so each method calls its
 * endpoint directly. Implementing Environment lets the request codes be used here by name.
 */
public final class UserHttpClient extends RequestManager<UserHttpService> implements Environment {

    /**
     * Holds the one shared instance; stays null until the first getInstance() call creates it.
     */
    private static UserHttpClient userHttpClient;

    /**
     * Private, so getInstance() is the only way to get an instance. getClient() runs here once,
     * before any request method on this instance calls getHttpService().
     */
    private UserHttpClient() {
        getClient();
    }

    /**
     * Returning null means this subclass adds no interceptors of its own; how a null list is
     * treated is decided by RequestManager.
     */
    @Override
    public List<Interceptor> setInterceptors() {
        return null;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call. As
     * a result, every request method shares the client set up in the constructor.
     */
    public static UserHttpClient getInstance() {
        if (userHttpClient == null) {
            userHttpClient = new UserHttpClient();
        }
        return userHttpClient;
    }

    /**
     * 用户游客id
     *
     * @param mContext
     */
    public void getUserCheck(Context mContext) {
        // No fields are set here beyond what BaseRequestParams itself supplies.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<VisitorUserIdBean>> observable = getHttpService().getUserCheck(baseRequestParams);
        // The listener is built inline rather than taken from a caller, so this response goes only
        // into storage and events. No screen receives it directly, and no disposable is registered
        // for it.
        MySubscriber<VisitorUserIdBean> mySubscriber = new MySubscriber<VisitorUserIdBean>(new SubscriberListener<VisitorUserIdBean>() {
            @Override
            public void onSuccessful(VisitorUserIdBean visitorUserIdBeans, int what, Map map) {
                // A null body skips every write and event below, leaving the previously stored id
                // and login state in place.
                if (visitorUserIdBeans != null) {
                    // The id, login state and reading-preference are saved before the follow-up
                    // requests below are issued, so they are already in storage when those
                    // requests start.
                    UserUtils.saveUserId(visitorUserIdBeans.getUser_id());
                    MMKVUserManager.getInstance().setLoginState(visitorUserIdBeans.getIslogin()); //保存用户登录状态
                    MMKVUserManager.getInstance().setLoginReadSex(visitorUserIdBeans.getPreference_id()); //保存用户用户性别偏好
                    // getInstance() returns this same object. The server config is refetched after
                    // every successful visitor check, not just the first one.
                    getInstance().getServerAppConfig(mContext);
                    // Stores the is_new value from the check alongside the login state saved
                    // above.
                    MMKVUserManager.getInstance().setIsNew(visitorUserIdBeans.getIs_new());
                    // Refreshes the cached nickname, avatar, VIP level, medal, WeChat binding and
                    // phone through a second request.
                    saveMyUserInfo(mContext);
                    // Each login_out value of 1, 2 or 3 posts a MessageBean with code 11, 12 or 13
                    // respectively. For example, login_out 2 posts MessageBean(12, 0). Any other
                    // value posts no MessageBean.
                    if (visitorUserIdBeans.getLogin_out() == 1) {
                        EventBus.getDefault().post(new MessageBean(11, 0));
                    } else if (visitorUserIdBeans.getLogin_out() == 2) {
                        EventBus.getDefault().post(new MessageBean(12, 0));
                    } else if (visitorUserIdBeans.getLogin_out() == 3) {
                        EventBus.getDefault().post(new MessageBean(13, 0));
                    }
                    // Posted on every successful non-null check, whatever login_out held.
                    // isUserLogin() is read back after setLoginState above, so subscribers see the
                    // state just saved.
                    EventBus.getDefault().post(new EventLoginBean(MMKVUserManager.getInstance().isUserLogin(), 0));
                    // Reports the literal "2" through ALiSLS.user once the stored state and events
                    // above are done.
                    ALiSLS.getInstance().user("2");
                }
            }

            @Override
            public void onFail(String message, int what, Map map) {
                // Failure only shows a toast; nothing in storage changes and no follow-up request
                // is made.
                ToastUtil.showMessage("获取游客信息失败");
            }
        }, mContext, Environment.HTTP_USER_CHECK, null, false);
        toSubscribe(observable, mySubscriber);
    }

    /**
     * The response is typed VisitorUserIdBean, the same type as the visitor check, and goes
     * straight to the caller's listener.
     */
    public void getUserVersionUpdateCheck(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<VisitorUserIdBean>> observable = getHttpService().getUserVersionUpdateCheck(baseRequestParams);
        MySubscriber<VisitorUserIdBean> mySubscriber = new MySubscriber<VisitorUserIdBean>(subscriberListener, mContext, Environment.HTTP_USER_VERSIONUPDATECHECK, null, false);
        toSubscribe(observable, mySubscriber);
        // Adding the subscriber to the caller's container means that disposing that container also
        // disposes this request.
        disposable.add(mySubscriber);
    }

    /**
     * 关注或取消关注
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param follow_id
     */
    public void getaddFollow(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String follow_id) {
        // The same request type is used by getaddSpaceLike, which sets other_user_id instead of
        // follow_id.
        UserAddFollowRequest requestBean = new UserAddFollowRequest();
        requestBean.setFollow_id(follow_id);
        Observable<HttpResult<String>> observable = getHttpService().getaddFollow(requestBean);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_ADDFOLLOW, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * 游客注册
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param registeredRequestBean
     */
    public void register(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, RegisteredRequestBean registeredRequestBean) {
        // The caller-built bean is sent unchanged as the request body.
        Observable<HttpResult<RegisterBean>> observable = getHttpService().getregister(registeredRequestBean);
        Map args = new HashMap();
        // The registration type is copied into the args map given to MySubscriber, so that value
        // travels with this request's subscriber as well as in the body.
        args.put("type", registeredRequestBean.getType());
        MySubscriber<RegisterBean> mySubscriber = new MySubscriber<RegisterBean>(subscriberListener, mContext, Environment.HTTP_REGISTER, args, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * An empty or null other_user_id leaves the field unset. saveMyUserInfo sends the same request
     * type with no field set at all.
     */
    public void getUserInfo(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String other_user_id) {
        UserInfoRequest requestBean = new UserInfoRequest();
        if (!TextUtils.isEmpty(other_user_id))
            requestBean.setOther_user_id(other_user_id);
        Observable<HttpResult<UserInfoBean>> observable = getHttpService().getUserInfo(requestBean);
        MySubscriber<UserInfoBean> mySubscriber = new MySubscriber<UserInfoBean>(subscriberListener, mContext, Environment.HTTP_GETUSERINFO, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * Fire-and-forget refresh with no caller listener and no disposable; its only effect is the
     * MMKVUserManager writes below.
     */
    public void saveMyUserInfo(Context mContext) {
        UserInfoRequest requestBean = new UserInfoRequest();
        Observable<HttpResult<UserInfoBean>> observable = getHttpService().getUserInfo(requestBean);
        MySubscriber<UserInfoBean> mySubscriber = new MySubscriber<UserInfoBean>(new SubscriberListener<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean userInfoBeans, int what, Map map) {
                MMKVUserManager.getInstance().setNickName(userInfoBeans.getNickname());
                MMKVUserManager.getInstance().setMyAvatar(userInfoBeans.getHeadimgurl());
                // When usermember is null, the VIP level is reset to 0 but the stored VIP end time
                // is left as it was.
                if (userInfoBeans.getUsermember() != null) {
                    MMKVUserManager.getInstance().setVipLv(userInfoBeans.getUsermember().getVip_rank());
                    MMKVUserManager.getInstance().setVipEndTime(userInfoBeans.getUsermember().getEnd_time());
                } else {
                    MMKVUserManager.getInstance().setVipLv(0);
                }
                // Appending "" turns the medal value into its string form before storing.
                MMKVUserManager.getInstance().setMyMedal(userInfoBeans.getMedal() + "");
                // Only the exact string "0" stores the WeChat binding as false; any other value,
                // such as "1", stores true.
                if (userInfoBeans.getIs_weChar().equals("0")) {
                    MMKVUserManager.getInstance().setLoginBindWechat(false);
                } else {
                    MMKVUserManager.getInstance().setLoginBindWechat(true);
                }
                // The phone is stored as returned, so an empty value overwrites a previously
                // cached number.
                MMKVUserManager.getInstance().setMyPhone(userInfoBeans.getPhone());
            }

            // Failure is ignored, so the cached profile keeps its earlier values.
            @Override
            public void onFail(String message, int what, Map map) {
            }
        }, mContext, Environment.HTTP_GETUSERINFO, null, false);
        toSubscribe(observable, mySubscriber);
    }


    /**
     * Sends the other user's id through the follow request type, and shows a loading indicator
     * because the last argument is true.
     */
    public void getaddSpaceLike(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String othre_userId) {
        UserAddFollowRequest requestBean = new UserAddFollowRequest();
        requestBean.setOther_user_id(othre_userId);
        Observable<HttpResult<String>> observable = getHttpService().getaddSpaceLike(requestBean);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_LIKE_ADDSPACELIKE, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * Copies server-side tuning values into MMKVDefaultManager. It is reached from getUserCheck
     * after each successful visitor check, and can also be called directly.
     */
    public void getServerAppConfig(Context mContext) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<ServerConfigBean>> observable = getHttpService().getServerAppConfig(baseRequestParams);
        MySubscriber<ServerConfigBean> mySubscriber = new MySubscriber<ServerConfigBean>(new SubscriberListener<ServerConfigBean>() {
            @Override
            public void onSuccessful(ServerConfigBean serverConfigBeans, int what, Map map) {
                // Each setter takes its value straight from the bean with no default, unlike the
                // auto-read pattern and the cache expiry below.
                MMKVDefaultManager.getInstance().saveGameEntrance(serverConfigBeans.getMake_money_game());
                MMKVDefaultManager.getInstance().setReadPageAdNum(serverConfigBeans.getRead_page_ad_num());
                MMKVDefaultManager.getInstance().setListenBookAdNum(serverConfigBeans.getListen_book_ad_ad_num());
                MMKVDefaultManager.getInstance().setListenBookChapterNum(serverConfigBeans.getListen_chapter_unlock_num());
                MMKVDefaultManager.getInstance().setFreeAdNum(serverConfigBeans.getFree_ad_num());
                MMKVDefaultManager.getInstance().setFreeAdChapterNum(serverConfigBeans.getAd_chapter_unlock_num());
                MMKVDefaultManager.getInstance().setFullScreenAdPageNum(serverConfigBeans.getRead_page_full_screen_ad_num());    //全屏广告展示的页数
                MMKVDefaultManager.getInstance().setReaderPageIndependentAdNum(serverConfigBeans.getRead_page_independent_ad_num());
                MMKVDefaultManager.getInstance().setReaderBottomBannerAdSecond(serverConfigBeans.getRead_bottom_banner_ad_second());
                MMKVDefaultManager.getInstance().setSplashHomeAdSeconds(serverConfigBeans.getSplash_home_ad_seconds());
                MMKVDefaultManager.getInstance().setAutoReadNum(serverConfigBeans.getAuto_read_num());
                MMKVDefaultManager.getInstance().setAutoReadNumChapterNum(serverConfigBeans.getAuto_read_chapter_unlock_num());
                // A null or empty auto_read_pattern stores "chapter"; any other string is stored
                // as given.
                if (TextUtils.isEmpty(serverConfigBeans.getAuto_read_pattern()))
                    MMKVDefaultManager.getInstance().setAutoReadPatternIsChapter("chapter");
                else
                    MMKVDefaultManager.getInstance().setAutoReadPatternIsChapter(serverConfigBeans.getAuto_read_pattern());

                // The ad and listen patterns get no fallback, so an empty server value is stored
                // as empty.
                MMKVDefaultManager.getInstance().setFreeAdPattern(serverConfigBeans.getAd_pattern());
                MMKVDefaultManager.getInstance().setListenBookPatternIsChapter(serverConfigBeans.getListen_pattern());
                MMKVDefaultManager.getInstance().setAudioFreeAdNum(serverConfigBeans.getAudio_free_ad_num());
                MMKVDefaultManager.getInstance().setAudioChapterUnlockNum(serverConfigBeans.getAudio_chapter_unlock_num());
                MMKVDefaultManager.getInstance().setAudioChapterAdFreeNum(serverConfigBeans.getAudio_chapter_ad_free_num());
                MMKVDefaultManager.getInstance().setReadPageFullScreenAdForceIntervalChapter(serverConfigBeans.getRead_page_full_screen_ad_force_interval_chapter());

                // A zero expiry is treated as missing and replaced on the bean itself with
                // 1000*60*60 = 3,600,000, which is one hour in milliseconds. Any non-zero value is
                // kept as sent.
                if (serverConfigBeans.getAd_cache_expire_time()==0){
                    //如果服务端没返回 默认一小时
                    serverConfigBeans.setAd_cache_expire_time(1000*60*60);
                }
                MMKVDefaultManager.getInstance().setAdExpireTime(serverConfigBeans.getAd_cache_expire_time());

            }

            // A failed fetch leaves all previously stored config values unchanged.
            @Override
            public void onFail(String message, int what, Map map) {
            }
        }, mContext, Environment.HTTP_APPCONFIG_SERVERAPPCONFIG, null, false);
        toSubscribe(observable, mySubscriber);
    }




    /**
     * 设置偏好
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param preferenceId
     */

    public void setSexGender(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int preferenceId) {
        // Wraps the caller's listener, which may be null, so the local preference is written
        // before the caller is told the result. The disposable argument is not registered, so this
        // request cannot be cancelled through it.
        UserGenderRequestBean requestBean = new UserGenderRequestBean();
        requestBean.setPreferenceId(preferenceId);
        Observable<HttpResult<String>> observable = getHttpService().SetUserGender(requestBean);
        // The loading indicator is shown because the last argument is true.
        MySubscriber<String> mySubscriber = new MySubscriber<String>(new SubscriberListener<String>() {
            @Override
            public void onSuccessful(String s, int i, Map map) {
                //保存用户性别偏好
                MMKVUserManager.getInstance().setLoginReadSex(preferenceId);
                // Storage is written first, so a listener that reads the stored preference in its
                // callback sees preferenceId.
                if (subscriberListener != null)
                    subscriberListener.onSuccessful(s, i, map);
            }

            @Override
            public void onFail(String s, int i, Map map) {
                //保存用户性别偏好
                MMKVUserManager.getInstance().setLoginReadSex(1);
                // On failure the stored preference is set to 1 rather than kept, and only then is
                // the failure forwarded.
                if (subscriberListener != null)
                    subscriberListener.onFail(s, i, map);
            }
        }, mContext, Environment.HTTP_USERPREFERENCE_FIRSTSELECTPREFERENCEID, null, true);
        toSubscribe(observable, mySubscriber);
    }

    /**
     * 设置偏好
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param preferenceId
     */

    public void setUserGender(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int preferenceId) {
        // Hits the same endpoint with the same request code as setSexGender but writes nothing
        // locally. The gender goes into the args map so it travels with the subscriber.
        Map args = new HashMap();
        args.put("gender", preferenceId);
        UserGenderRequestBean requestBean = new UserGenderRequestBean();
        requestBean.setPreferenceId(preferenceId);
        Observable<HttpResult<String>> observable = getHttpService().SetUserGender(requestBean);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_USERPREFERENCE_FIRSTSELECTPREFERENCEID, args, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * 获取我的勋章信息
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     */
    public void setmyMedalInfo(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        // Sends only the base parameters and shows a loading indicator while waiting.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<UserMyMedalInfoBean>> observable = getHttpService().GetMyMedalInfo(baseRequestParams);
        MySubscriber<UserMyMedalInfoBean> mySubscriber = new MySubscriber<UserMyMedalInfoBean>(subscriberListener, mContext, Environment.HTTP_USERPREFERENCE_MYMEDALINFO, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * 勋章-根据类别获取勋章
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param category_id
     */
    public void GetcategoryMedalInfo(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, Integer category_id) {
        // Reuses the gender request type; the preference is cleared explicitly so that only the
        // category id is set.
        UserGenderRequestBean requestBean = new UserGenderRequestBean();
        requestBean.setCategoryId(category_id);
        requestBean.setPreferenceId(null);
        Observable<HttpResult<UserCategoryMedalInfoBean>> observable = getHttpService().GetcategoryMedalInfo(requestBean);
        MySubscriber<UserCategoryMedalInfoBean> mySubscriber = new MySubscriber<UserCategoryMedalInfoBean>(subscriberListener, mContext, Environment.HTTP_USERPREFERENCE_CATEGORYMEDALINFO, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * 勋章-佩戴勋章
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param medal_id
     */
    public void GetwearMedal(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, Integer medal_id) {
        // Clears both the category and the preference so that only the medal id is set on this
        // shared request type.
        UserGenderRequestBean requestBean = new UserGenderRequestBean();
        requestBean.setCategoryId(null);
        requestBean.setPreferenceId(null);
        requestBean.setMedalId(medal_id);
        Observable<HttpResult> observable = getHttpService().getWearMedal(requestBean);
        // The loading flag is false, so wearing a medal shows no indicator, unlike the other medal
        // calls.
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_USERPREFERENCE_WEARMEDAL, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * Same other_user_id rule as getUserInfo: the field is set only when the id is non-empty.
     */
    public void getUserBookShelf(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String other_user_id) {
        UserInfoRequest requestBean = new UserInfoRequest();
        if (!TextUtils.isEmpty(other_user_id))
            requestBean.setOther_user_id(other_user_id);
        Observable<HttpResult<UserBookShelfBean>> observable = getHttpService().getUserBookShelf(requestBean);
        MySubscriber<UserBookShelfBean> mySubscriber = new MySubscriber<UserBookShelfBean>(subscriberListener, mContext, Environment.HTTP_RUSER_BOOKSHELFLIST, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }


    /**
     * The caller chooses whether a loading indicator is shown.
     */
    public void getPersonalInfo(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<UserPersonalInfoBean>> observable = getHttpService().getPersonalInfo(baseRequestParams);
        MySubscriber<UserPersonalInfoBean> mySubscriber = new MySubscriber<UserPersonalInfoBean>(subscriberListener, mContext, Environment.HTTP_RUSER_MYPERSONALINFO, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * 书评图片上传
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param isShowLoading
     * @param photoList
     */
    public void imageUpload(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, List<String> photoList) {
        // Overload for a list of local paths: every path is converted into a multipart part and
        // the whole list is sent in one request.
        List<MultipartBody.Part> parts = HttpImageUploadUtils.getInstance().filesToMultipartBodyParts(photoList);
        Observable<HttpResult<UserImageBean>> observable = getHttpService().imageUpload((parts));
        MySubscriber<UserImageBean> mySubscriber = new MySubscriber<UserImageBean>(subscriberListener, mContext, Environment.MAIN_IMAGE_UPLOAD, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * 设置头像上传
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     * @param isShowLoading
     * @param file
     */
    public void imageUpload(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, File file) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // A single file becomes the common fields and one file part, sent to headUpload, not imageUpload.
        List<MultipartBody.Part> part = HttpImageUploadUtils.getInstance().filesToMultipartBodyPart(file);
        Observable<HttpResult<String>> observable = getHttpService().headUpload((part));
        // The distinct request code MAIN_HEAD_UPLOAD lets the listener tell this single-file
        // overload's result apart from the list upload, which uses MAIN_IMAGE_UPLOAD.
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.MAIN_HEAD_UPLOAD, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getCommonCategoryList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        // Sends only base parameters and shows a loading indicator.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<UserCategoryBean>> observable = getHttpService().getCommonCategoryList(baseRequestParams);
        MySubscriber<UserCategoryBean> mySubscriber = new MySubscriber<UserCategoryBean>(subscriberListener, mContext, Environment.HTTP_RUSER_COMMONCATEGORY, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getCommonQuestionList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int commonCategoryId) {
        UserInfoRequest baseRequestParams = new UserInfoRequest();
        // The int category id is sent as text; for example, 5 becomes "5".
        baseRequestParams.setCategoryId("" + commonCategoryId);
        Observable<HttpResult<UserCommonProblemsBean>> observable = getHttpService().getCommonProblemsList(baseRequestParams);
        MySubscriber<UserCommonProblemsBean> mySubscriber = new MySubscriber<UserCommonProblemsBean>(subscriberListener, mContext, Environment.HTTP_RUSER_COMMONQUESTION, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void updateName(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String nickName) {
        UserInfoRequest baseRequestParams = new UserInfoRequest();
        // The new nickname is sent as given; the cached MMKV nickname is not updated here.
        baseRequestParams.setNick_name(nickName);
        Observable<HttpResult<String>> observable = getHttpService().updateName(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_RUSER_UPDATENAME, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void addFeedBack(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String fContent, String phone, ArrayList<String> fImages) {
        UserAddFeedBackRequest baseRequestParams = new UserAddFeedBackRequest();
        baseRequestParams.setFdContent(fContent);
        // The device model from SystemUtils is attached to every feedback request, together with
        // the caller's phone and image list.
        baseRequestParams.setPhoneType(SystemUtils.getSystemModel());
        baseRequestParams.setPhone(phone);
        baseRequestParams.setFdImages(fImages);
        Observable<HttpResult<String>> observable = getHttpService().addFeedBack(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_RUSER_ADDFEEDBACK, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getFeedBackList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, int pageNum) {
        UserMyFeedBackRequest baseRequestParams = new UserMyFeedBackRequest();
        baseRequestParams.setPageNum(pageNum + "");
        // The feedback list and the lists below all ask for pages of 10, with the page number sent
        // as text; for example, pageNum 3 gives pageNum "3" and pageSize "10".
        baseRequestParams.setPageSize("10");
        Observable<HttpResult<UserMyFeedBackBean>> observable = getHttpService().getFeedBackList(baseRequestParams);
        MySubscriber<UserMyFeedBackBean> mySubscriber = new MySubscriber<UserMyFeedBackBean>(subscriberListener, mContext, Environment.HTTP_RUSER_FEEDBACKLIST, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void addVipFeedBack(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String fContent, ArrayList<String> fImages) {
        UserAddFeedBackRequest baseRequestParams = new UserAddFeedBackRequest();
        // VIP feedback carries content, device model and images, but no contact phone, unlike
        // addFeedBack.
        baseRequestParams.setFdContent(fContent);
        baseRequestParams.setPhoneType(SystemUtils.getSystemModel());
        baseRequestParams.setFdImages(fImages);
        Observable<HttpResult<String>> observable = getHttpService().addVipFeedBack(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_RUSER_VIPADDFEEDBACK, null, true);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getVipFeedBackList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, int pageNum) {
        // Same paging as the feedback list; only the endpoint and the request code differ.
        UserMyFeedBackRequest baseRequestParams = new UserMyFeedBackRequest();
        baseRequestParams.setPageNum(pageNum + "");
        baseRequestParams.setPageSize("10");
        Observable<HttpResult<UserMyFeedBackBean>> observable = getHttpService().getVipFeedBackList(baseRequestParams);
        MySubscriber<UserMyFeedBackBean> mySubscriber = new MySubscriber<UserMyFeedBackBean>(subscriberListener, mContext, Environment.HTTP_RUSER_VIPFEEDBACKLIST, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getFollowList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, int pageNum) {
        // Reuses the feedback paging request type to page through the follow list.
        UserMyFeedBackRequest baseRequestParams = new UserMyFeedBackRequest();
        baseRequestParams.setPageNum(pageNum + "");
        baseRequestParams.setPageSize("10");
        Observable<HttpResult<UserFollowListBean>> observable = getHttpService().getFollowList(baseRequestParams);
        MySubscriber<UserFollowListBean> mySubscriber = new MySubscriber<UserFollowListBean>(subscriberListener, mContext, Environment.HTTP_RUSER_FOLLOWLIST, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getFansList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, int pageNum) {
        // Same paging request as the follow list, sent to the fans endpoint.
        UserMyFeedBackRequest baseRequestParams = new UserMyFeedBackRequest();
        baseRequestParams.setPageNum(pageNum + "");
        baseRequestParams.setPageSize("10");
        Observable<HttpResult<UserFollowListBean>> observable = getHttpService().getFansList(baseRequestParams);
        MySubscriber<UserFollowListBean> mySubscriber = new MySubscriber<UserFollowListBean>(subscriberListener, mContext, Environment.HTTP_RUSER_FANSLIST, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getLikeList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, int pageNum) {
        // Paged like the other lists, but the result is typed UserMyProfileBean.
        UserMyFeedBackRequest baseRequestParams = new UserMyFeedBackRequest();
        baseRequestParams.setPageNum(pageNum + "");
        baseRequestParams.setPageSize("10");
        Observable<HttpResult<UserMyProfileBean>> observable = getHttpService().getLikeList(baseRequestParams);
        MySubscriber<UserMyProfileBean> mySubscriber = new MySubscriber<UserMyProfileBean>(subscriberListener, mContext, Environment.HTTP_RUSER_GETLIKELIST, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getTradeList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, boolean isShowLoading, int pageNum) {
        // Paged trade records, 10 per page.
        UserMyFeedBackRequest baseRequestParams = new UserMyFeedBackRequest();
        baseRequestParams.setPageNum(pageNum + "");
        baseRequestParams.setPageSize("10");
        Observable<HttpResult<UserTradeRecordBean>> observable = getHttpService().getTradeList(baseRequestParams);
        MySubscriber<UserTradeRecordBean> mySubscriber = new MySubscriber<UserTradeRecordBean>(subscriberListener, mContext, Environment.HTTP_RUSER_TRADELIST, null, isShowLoading);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void checkBindingWeChat(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, RegisteredRequestBean bindWxBean) {
        Map args = new HashMap();
        // The same bean is both sent as the request body and put in the args map under
        // "bind_wx_bean", so it travels with the subscriber as well.
        args.put("bind_wx_bean", bindWxBean);
        Observable<HttpResult<BindWxResponseBean>> observable = getHttpService().checkBindingWeChat(bindWxBean);
        MySubscriber<BindWxResponseBean> mySubscriber = new MySubscriber<BindWxResponseBean>(subscriberListener, mContext, Environment.HTTP_USER_CHECKBINDINGWECHAT, args, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void userBindingWeChat(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, RegisteredRequestBean bindWxBean) {
        Map args = new HashMap();
        // Same args arrangement as the check call, but with the binding endpoint and its own
        // request code.
        args.put("bind_wx_bean", bindWxBean);
        Observable<HttpResult<BindWxResponseBean>> observable = getHttpService().userBindingWeChat(bindWxBean);
        MySubscriber<BindWxResponseBean> mySubscriber = new MySubscriber<BindWxResponseBean>(subscriberListener, mContext, Environment.HTTP_USER_BINDINGWECHAT, args, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void isVipFeedBack(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // The result is an Integer, delivered as-is to the caller's listener.
        Observable<HttpResult<Integer>> observable = ((UserHttpService) getHttpService()).isVipFeedBack(baseRequestParams);
        MySubscriber<Integer> mySubscriber = new MySubscriber<Integer>(subscriberListener, mContext, Environment.HTTP_RUSER_CANVIPADDFEEDBACK, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getStartPop(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // The result is typed as a single banner row from BookCityGetbannerBean.
        Observable<HttpResult<BookCityGetbannerBean.RowsBean>> observable = getHttpService().getStartPop(baseRequestParams);
        MySubscriber<BookCityGetbannerBean.RowsBean> mySubscriber = new MySubscriber<BookCityGetbannerBean.RowsBean>(subscriberListener, mContext, Environment.HTTP_RUSER_STARTPOP, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * The caller builds and passes the parameters; nothing is added here.
     */
    public void userVipInfoPage(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, BaseRequestParams baseRequestParams) {
        Observable<HttpResult<UserVipInfoPageBean>> observable = ((UserHttpService) getHttpService()).userVipInfoPage(baseRequestParams);
        MySubscriber<UserVipInfoPageBean> mySubscriber = new MySubscriber<UserVipInfoPageBean>(subscriberListener, mContext, Environment.HTTP_USER_VIP_INFO_PAGE, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void createOrder(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int vipId) {
        CreateOrderRequestBean baseRequestParams = new CreateOrderRequestBean();
        // Only the VIP id is set on the order request.
        baseRequestParams.setVip_id(vipId);
        Observable<HttpResult<CreateOrderBean>> observable = ((UserHttpService) getHttpService()).createOrder(baseRequestParams);
        MySubscriber<CreateOrderBean> mySubscriber = new MySubscriber<CreateOrderBean>(subscriberListener, mContext, Environment.HTTP_USER_CREATE_ORDER, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void paymentIsSuccessful(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String orderId) {
        PaymentIsSuccessfulBean baseRequestParams = new PaymentIsSuccessfulBean();
        // Sends the order id so the server can report that order's payment state.
        baseRequestParams.setOrderId(orderId);
        Observable<HttpResult<String>> observable = ((UserHttpService) getHttpService()).paymentIsSuccessful(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_USER_PAYMENT_IS_SUCCESSFUL, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void smallChangeOpenVip(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Sends base parameters only; the String result goes to the caller.
        Observable<HttpResult<String>> observable = ((UserHttpService) getHttpService()).smallChangeOpenVipCode(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_USER_SMALL_CHANGE_OPEN_VIP_CODE, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void openVip(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String code, int id) {
        UserMoneyChargeRequest baseRequestParams = new UserMoneyChargeRequest();
        baseRequestParams.setCode(code);
        // The int id is sent as text next to the code; for example, id 7 becomes "7".
        baseRequestParams.setId(id + "");
        Observable<HttpResult<String>> observable = ((UserHttpService) getHttpService()).openVip(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_USER_OPENVIP, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void userHomeSetting(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String flag) {
        // The flag string is sent as given to the home-setting endpoint.
        UserHomeSettingRequest baseRequestParams = new UserHomeSettingRequest();
        baseRequestParams.setFlag(flag);
        Observable<HttpResult<String>> observable = getHttpService().userHomeSetting(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_RUSER_HOME_SETTING, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void userCheckBindingPhone(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String phone, String code, String user_id) {

        RegisteredRequestBean baseRequestParams = new RegisteredRequestBean();
        baseRequestParams.setPhone(phone);
        baseRequestParams.setCode(code);
        // user_id is attached only when non-empty, while phone and code are always set. The phone
        // is also copied into args.
        if (!TextUtils.isEmpty(user_id))
            baseRequestParams.user_id = user_id;
        Map args = new HashMap();
        args.put("phone", phone);
        Observable<HttpResult<BindPhoneResponseBean>> observable = getHttpService().userCheckBindingPhone(baseRequestParams);
        MySubscriber<BindPhoneResponseBean> mySubscriber = new MySubscriber<BindPhoneResponseBean>(subscriberListener, mContext, Environment.HTTP_RUSER_CHECKBINDINGPHONE, args, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void userNew(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        // Base parameters only; the result is typed UserVersionNewBean.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<UserVersionNewBean>> observable = getHttpService().userNew(baseRequestParams);
        MySubscriber<UserVersionNewBean> mySubscriber = new MySubscriber<UserVersionNewBean>(subscriberListener, mContext, Environment.HTTP_VERSION_NEW, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void userBindingPhone(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String phone, String user_id) {
        RegisteredRequestBean baseRequestParams = new RegisteredRequestBean();
        baseRequestParams.setPhone(phone);
        Map args = new HashMap();
        // args always receives user_id, even when it is empty. The request body gets user_id only
        // when it is non-empty.
        args.put("bind_userId", user_id);
        if (!TextUtils.isEmpty(user_id))
            baseRequestParams.user_id = user_id;
        Observable<HttpResult<BindPhoneResponseBean>> observable = getHttpService().userBindingPhone(baseRequestParams);
        MySubscriber<BindPhoneResponseBean> mySubscriber = new MySubscriber<BindPhoneResponseBean>(subscriberListener, mContext, Environment.HTTP_RUSER_BINDINGPHONE, args, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void removeUser(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String code) {
        RegisteredRequestBean baseRequestParams = new RegisteredRequestBean();
        // Only the code is set on the request sent to the remove-user endpoint.
        baseRequestParams.setCode(code);
        Observable<HttpResult<BindPhoneResponseBean>> observable = getHttpService().removeUser(baseRequestParams);
        MySubscriber<BindPhoneResponseBean> mySubscriber = new MySubscriber<BindPhoneResponseBean>(subscriberListener, mContext, Environment.HTTP_USER_REMOVEUSER, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getNoPhoneErCode(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        // Base parameters only; the result uses the phone-binding response type.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<BindPhoneResponseBean>> observable = getHttpService().getNoPhoneErCode(baseRequestParams);
        MySubscriber<BindPhoneResponseBean> mySubscriber = new MySubscriber<BindPhoneResponseBean>(subscriberListener, mContext, Environment.HTTP_USER_NOPHONECODE, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getNewMedal(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        // Base parameters only; the result goes to the caller's listener.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<UserGetNewMedalBean>> observable = getHttpService().getNewMedal(baseRequestParams);
        MySubscriber<UserGetNewMedalBean> mySubscriber = new MySubscriber<UserGetNewMedalBean>(subscriberListener, mContext, Environment.HTTP_USER_GETNEWMEDAL, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getShareContent(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int channelType, Integer otherContent) {
        ShareRequestBean baseRequestParams = new ShareRequestBean();
        // otherContent is an Integer and is passed through as given, including null. channelType
        // sets the share type.
        baseRequestParams.setContentId(otherContent);
        baseRequestParams.setType(channelType);
        Observable<HttpResult<ShareBean>> observable = getHttpService().getShareContent(baseRequestParams);
        MySubscriber<ShareBean> mySubscriber = new MySubscriber<ShareBean>(subscriberListener, mContext, Environment.HTTP_BOOK_SHARE, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getUnreadMessageCount(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        // Base parameters only; the count bean goes to the caller.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<GetUnreadMessageCountBean>> observable = getHttpService().getUnreadMessageCount(baseRequestParams);
        MySubscriber<GetUnreadMessageCountBean> mySubscriber = new MySubscriber<GetUnreadMessageCountBean>(subscriberListener, mContext, Environment.HTTP_GET_UNREAD_MESSAGE_COUNT, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getMessageList(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int type, int pageNum) {
        GetMessageListRequestBean baseRequestParams = new GetMessageListRequestBean();
        // The page number and message type are set directly on the request's public fields.
        baseRequestParams.pageNum = pageNum;
        baseRequestParams.type = type;
        Observable<HttpResult<GetMessageListBean>> observable = getHttpService().getMessageList(baseRequestParams);
        MySubscriber<GetMessageListBean> mySubscriber = new MySubscriber<GetMessageListBean>(subscriberListener, mContext, Environment.HTTP_GET_MESSAGE_LIST, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void updateUnreadMessage(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int type) {
        UpdateUnreadMessageRequestBean baseRequestParams = new UpdateUnreadMessageRequestBean();
        // Only the message type is set; the result is a String.
        baseRequestParams.type = type;
        Observable<HttpResult<String>> observable = getHttpService().updateUnreadMessage(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, Environment.HTTP_GET_UPDATE_UNREAD_MESSAGE, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void deleteUsermessage(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, int type) {
        UpdateUnreadMessageRequestBean baseRequestParams = new UpdateUnreadMessageRequestBean();
        baseRequestParams.type = type;
        Observable<HttpResult<String>> observable = getHttpService().deleteUsermessage(baseRequestParams);
        // This request is tagged with the literal code 90004 instead of an Environment constant,
        // so any code that matches on request codes must use that literal.
        MySubscriber<String> mySubscriber = new MySubscriber<String>(subscriberListener, mContext, 90004, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * 用户是否设置偏好
     *
     * @param mContext
     * @param disposable
     * @param subscriberListener
     */
    public void isSelectPreference(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        // Base parameters only; the result reports the user's channel and gender preference.
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<ChannelAndGenderResponseBean>> observable = getHttpService().isSelectPreference(baseRequestParams);
        MySubscriber<ChannelAndGenderResponseBean> mySubscriber = new MySubscriber<ChannelAndGenderResponseBean>(subscriberListener, mContext, Environment.HTTP_USERPREFERENCE_ISSELECTPREFERENCE, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void makemoney_isshowcouldget(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        // Base parameters only; the Integer result goes to the caller.
        Observable<HttpResult<Integer>> observable = getHttpService().makemoney_isshowcouldget(baseRequestParams);
        MySubscriber<Integer> mySubscriber = new MySubscriber<Integer>(subscriberListener, mContext, Environment.HTTP_MAKEMONEY_ISSHOWCOULDGET, null, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    public void getuserphone(Context mContext, DisposableContainer disposable, SubscriberListener subscriberListener, String user_id, String userInfo) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<UserGetUserPhone>> observable = getHttpService().getuserphone(baseRequestParams);
        // user_id and userInfo go only into args, never into the request body, which carries the
        // base parameters alone.
        Map args = new HashMap();
        args.put("id", user_id);
        args.put("name", userInfo);
        MySubscriber<UserGetUserPhone> mySubscriber = new MySubscriber<UserGetUserPhone>(subscriberListener, mContext, Environment.HTTP_USER_GETUSERPHONE, args, false);
        toSubscribe(observable, mySubscriber);
        disposable.add(mySubscriber);
    }

    /**
     * Fire-and-forget: both callbacks are empty and no disposable is kept, so the outcome is
     * neither reported nor cancellable.
     */
    public void appStartUp(Context mContext) {
        BaseRequestParams baseRequestParams = new BaseRequestParams();
        Observable<HttpResult<String>> observable = getHttpService().appStartUp(baseRequestParams);
        MySubscriber<String> mySubscriber = new MySubscriber<String>(new SubscriberListener<String>() {
            @Override
            public void onSuccessful(String s, int i, Map map) {

            }

            @Override
            public void onFail(String s, int i, Map map) {

            }
        }, mContext, Environment.HTTP_USER_APPSTARTUP, null, false);
        toSubscribe(observable, mySubscriber);
    }
}
