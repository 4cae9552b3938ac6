/*
 * Declares the user-side HTTP API as a Retrofit interface, which Retrofit implements at runtime.
 * Each method maps one POST or GET path, relative to the Retrofit base URL, to a request type and
 * a reactive result. Most calls return a Flowable or Observable of HttpResult. A few return a bare
 * String, which leaves the envelope to the caller. Several paths, such as user/register,
 * payment/createOrder and userNovice/giftBag, are declared twice so that callers can pick either
 * stream type. With Retrofit's RxJava adapter, no request is sent until the returned stream is
 * subscribed, and each new subscription sends it again.
 */
package com.tellefen.common.network.user;

import com.tellefen.model.home.MemberLimitDiscountsResponseBean;
import com.cyvanex.config.base.BaseRequestParams;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.advertisement.request.ReprotAdvertisementRequestBean;
import com.tellefen.common.network.dynamic.request.DynamicBodyRequest;
import com.tellefen.common.network.libraries.request.ReadMikeRequestBean;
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
import com.tellefen.common.network.user.request.UserUrCodeRequest;
import com.tellefen.common.network.user.request.UserWalletRecordRequestBean;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.tellefen.model.dynamic.DynamicRecommendBean;
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;
import com.tellefen.model.home.CheckNewVersionBean;
import com.tellefen.model.home.MainListDataBean;
import com.tellefen.model.home.SelectNewUserStartJumpBean;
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
import com.tellefen.model.user.UserMessageReadBean;
import com.tellefen.model.user.UserMyChapterInfoBean;
import com.tellefen.model.user.UserMyFeedBackBean;
import com.tellefen.model.user.UserMyMessageBean;
import com.tellefen.model.user.UserMyVipInfoBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.tellefen.model.user.UserPersonalInfoBean;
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

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

// The com.tellefen.common.network clients' copy of com.cyvanex.tellefen.commonlib.network.user.UserHttpService, typed with this package's request beans.
public interface UserHttpService {

    /**
     * 添加反馈
     */
    @POST("userFeedBack/sendFeedBack")
    Flowable<HttpResult<Object>> addFeedBack(@Body UserAddFeedBackRequest request);

    /**
     * 获取反馈列表
     */
    @POST("userFeedBack/feedbackList")
    Flowable<HttpResult<MainListDataBean<UserMyFeedBackBean>>> getFeedBackList(@Body UserWalletRecordRequestBean request);

    /**
     * 获取用户读书配置相关的信息
     */
    @GET("readTime/readConfig")
    Flowable<HttpResult<String>> getUserReadConfig();

    /**
     * 判断短信验证码图片是否正确
     */
    @POST("user/checkImage")
    Observable<String> getUserCheckImage(@Body BaseRequestParams request);

    /**
     * 登录
     */
    @POST("user/register")
    Flowable<HttpResult<LoginInfoBean>> userLogin(@Body UserLoginRequest request);

    /**
     * 登录
     */
    @POST("user/register")
    Observable<String> flashToRegister(@Body BaseRequestParams request);

    /**
     * 退出登录
     */
    @POST("user/removeUser")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> loginOutUser(@Body UserLoginOutRequest request);

    /**
     * 判断是否绑定手机
     */
    @POST("user/checkBindingPhone")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> getUserCheckbindingphone(@Body UserCheckBindingPhoneRequset requset);

    /**
     * 绑定手机
     */
    @POST("user/bindingPhone")
    Flowable<HttpResult<UserBindingPhoneBean>> getUserBindingphone(@Body UserCheckBindingPhoneRequset requset);

    /**
     * 首页
     */
    @POST("user/check")
    Flowable<HttpResult<UserCheckInfoBean>> getUserCheck(@Body BaseRequestParams request);

    /**
     * 发送手机验证码
     */
    @POST("user/phoneCode")
    Flowable<HttpResult<String>> sendPhoneCode(@Body UserLoginRequest request);


    /**
     * 发送手机验证码
     */
    @POST("user/nophoneCode")
    Flowable<HttpResult<String>> sendNoPhoneCode(@Body BaseRequestParams request);


    /**
     * 签到状态判断
     */
    @POST("sign/getUserSignEsay")
    Flowable<HttpResult<UserSignInfoBean>> getUserSignInfo(@Body BaseRequestParams request);

    /**
     * 判断用户是否已经签到
     */
    @POST("sign/checkUserWhetherSign")
    Flowable<HttpResult<String>> getUserCheckWhetherSign(@Body BaseRequestParams request);

    /**
     * 获取个人信息
     */
    @POST("userInfo/getPersonalData")
    Flowable<HttpResult<UserPersonalInfoBean>> getUserPersonalInfo(@Body BaseRequestParams request);

    /**
     * 获取设置信息
     */
    @POST("userSettings/getSettingListByUserId")
    Flowable<HttpResult<UserPushSettingInfoBean>> getUserSettingInfo(@Body BaseRequestParams request);

    /**
     * 更改推送设置
     */
    @POST("userSettings/updateSwitchSettings")
    Flowable<HttpResult<UserPushSettingInfoBean>> updatePushSetting(@Body UserPushSettingRequest request);

    /**
     * 获取账号绑定信息
     */
    @POST("userSettings/getUserAccountNumberInfo")
    Flowable<HttpResult<UserBindInfoBean>> getUserBindInfo(@Body BaseRequestParams request);

    /**
     * 获取用户信息
     */
    @POST("userInfo/easy")
    Flowable<HttpResult<UserInfoBean>> getSimpleUserInfo(@Body SimpleUserInfoRequest request);

    /**
     * 更改用户基本信息
     */
    @POST("userInfo/updateUser")
    Flowable<HttpResult<Object>> updateUserInfo(@Body UserUpdateInfoRequest request);

    /**
     * 更改用户名
     */
    @POST("userInfo/updateUserName")
    Flowable<HttpResult<String>> updateUserName(@Body UserUpdateInfoRequest request);

    /**
     * 绑定支付宝
     */
    @POST("user/bindingAl")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> bindZfb(@Body UserLoginRequest request);

    /**
     * 检查支付宝绑定
     */
    @POST("user/checkBindingAl")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> checkBindZfb(@Body UserLoginRequest request);

    /**
     * 绑定微信
     */
    @POST("user/bindingWeChat")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> bindWx(@Body UserLoginRequest request);

    /**
     * 检查微信绑定
     */
    @POST("user/checkBindingWeChat")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> checkBindWx(@Body UserLoginRequest request);

    /**
     * 绑定QQ
     */
    @POST("user/bindingQq")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> bindQQ(@Body UserLoginRequest request);

    /**
     * 检查QQ绑定
     */
    @POST("user/checkBindingQq")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> checkBindQq(@Body UserLoginRequest request);

    /**
     * 解绑账号
     */
    @POST("userSettings/unbindUserInfo")
    Flowable<HttpResult<Object>> unbindInfo(@Body UserLoginOutRequest request);

    /**
     * 保存作者信息
     */
    @POST("userInfo/saveAuthorInfo")
    Flowable<HttpResult<Object>> saveAuthorInfo(@Body UserSaveUserInfoRequest request);

    /**
     * 判断手机验证
     */
    @POST("user/checkCode")
    Flowable<HttpResult<UserCheckBindingPhoneBean>> checkUserCode(@Body UserLoginOutRequest request);

    /**
     * 发送手机验证码
     */
    @POST("user/phoneCode")
    Observable<String> sendPhoneCode2(@Body UserUrCodeRequest request);


    /**
     * 保存我看的书的信息
     */
    @POST("readTime/save")
    Flowable<HttpResult<String>> getUserReadTime(@Body UserReadTimeRequest request);

    /**
     * 每天赠送阅读时长
     */
    @POST("readTime/everyday")
    Flowable<HttpResult<String>> getUserReadTimeEveryday(@Body BaseRequestParams request);

    /**
     * 结束阅读
     */
    @POST("readTime/endRead")
    Flowable<HttpResult<String>> getUserReadTimeForEnd(@Body UserReadTimeRequest request);

    /**
     * 获取剩余阅读时长
     */
    @POST("readTime/surplus")
    Flowable<HttpResult<UserSurplusReadTimeBean>> getUserSurplusCurrency(@Body UserReadTimeRequest request);

    /**
     * 存储用户偏好（性别，作品标签信息）
     */
    @POST("userpreference/saveUserPreference")
    Flowable<HttpResult<Object>> saveUserPerfrence(@Body UserUrCodeRequest request);

    /**
     * 获取全部分类
     */
    @POST("booknest/getAllCategory")
    Flowable<HttpResult<Object>> getAllCategory();

    /**
     * 获取指定开屏推荐
     */
    @POST("booknest/getAssignOpenRecommend")
    Flowable<HttpResult<UserGetAssignOpenRecommendBean>> getAssignopenrecommend(@Body BaseRequestParams request);


    /**
     * 查询用户偏好（性别，作品标签信息）
     */
    @POST("userpreference/getUserPreference")
    Flowable<HttpResult<UserPreferenceCategoryListBean>> checkUserPerfrence(@Body BaseRequestParams request);

    /**
     * 获取用户信息
     */
    @POST("userInfo/getUserInfo")
    Flowable<HttpResult<UserPersonalHomeHeadBean>> getUserInfo(@Body UserBodyRequest request);

    /**
     * 获取用户信息
     */
    @POST("userInfo/getUserInfoByUsername")
    Flowable<HttpResult<UserPersonalHomeHeadBean>> getUserInfoByName(@Body UserBodyRequest request);

    /**
     * 获取用户行为
     */
    @POST("userInfo/userConduct")
    Flowable<HttpResult<UserConductBean>> getUserConduct(@Body BaseRequestParams request);

    /**
     * Posts a UserBodyRequest to userInfo/checkUserAttention and yields the payload as a String,
     * so callers must read its text themselves rather than get a typed flag. The same body type
     * also feeds addFollowAuthor and cancleFollowAuthor, so one request object can be filled once
     * and sent to any of the three.
     */
    @POST("userInfo/checkUserAttention")
    Flowable<HttpResult<String>> IsFollowAuthor(@Body UserBodyRequest request);

    /**
     * Posts to userInfo/addfollow. The payload is typed Object, so without a cast callers can use
     * only the HttpResult envelope. Being a Flowable, the call goes out only on subscription, so a
     * stream that is built but never subscribed sends nothing.
     */
    @POST("userInfo/addfollow")
    Flowable<HttpResult<Object>> addFollowAuthor(@Body UserBodyRequest request);

    /**
     * Posts to userInfo/unfollow, the counterpart of addFollowAuthor, with the same body type and
     * an untyped payload. Subscribing twice, for example through a retry, sends the request twice,
     * so repeated unfollows reach the server as separate calls.
     */
    @POST("userInfo/unfollow")
    Flowable<HttpResult<Object>> cancleFollowAuthor(@Body UserBodyRequest request);

    /**
     * 更新用户阅读爱好
     */
    @POST("userInfo/updateUserHobby")
    Flowable<HttpResult<Object>> updateUserReadHobby(@Body UserBodyRequest request);

    /**
     * 查询用户阅读爱好
     */
    @POST("userInfo/getUserReadHobby")
    Flowable<HttpResult<Object>> checkUserReadHobby(@Body BaseRequestParams request);


    /**
     * 移除书架
     */
    @POST("reader/delBookCase")
    Flowable<HttpResult<Object>> bookShelfDel(@Body UserBodyRequest request);

    /**
     * 获取书架
     */
    @POST("reader/myBookshelf")
    Flowable<HttpResult<List<UserBookShelfBean>>> getUserBookShelf(@Body UserBodyRequest request);


    /**
     * 移除阅读记录
     */
    @POST("userInfo/deleteUserReadRecord")
    Flowable<HttpResult<Object>> readRecordfDel(@Body UserBodyRequest request);

    /**
     * 获取用户阅读记录
     */
    @POST("userInfo/getUserReadRecord")
    Flowable<HttpResult<MainListDataBean<UserReadRecordBean>>> getUserReadRecordList(@Body UserBodyRequest request);

    /**
     * 获取个人动态列表
     */
    @POST("userInfo/getMyDynamicList")
    Flowable<HttpResult<MainListDataBean<DynamicRecommendBean>>> getPersonalDynamicList(@Body UserBodyRequest request);

    /**
     * 获取个人作品列表
     */
    @POST("bookwriter/getBookProductionList")
    Flowable<HttpResult<MainListDataBean<UserWorkListBean>>> getPersonalWorkList(@Body UserBodyRequest request);

    /**
     * 获取个人插画列表
     */
    @POST("bookwriter/getInsetProductionList")
    Flowable<HttpResult<Object>> getPersonalArtistList(@Body UserBodyRequest request);

    /**
     * 获取关注列表
     */
    @POST("userInfo/followlist")
    Flowable<HttpResult<MainListDataBean<DynamicFollowHeadBean>>> getUserFollowList(@Body DynamicBodyRequest request);

    /**
     * 获取粉丝列表
     */
    @POST("userInfo/fanslist")
    Flowable<HttpResult<MainListDataBean<DynamicFollowHeadBean>>> getUserFansList(@Body DynamicBodyRequest request);

    /**
     * 获取用户签约信息
     */
    @POST("cyclePay/signInfo")
    Flowable<HttpResult<UserCycleSignInfoBean>> cycleSignInfo(@Body BaseRequestParams request);

    /**
     * 获取用户解约
     */
    @POST("cyclePay/unSign")
    Flowable<HttpResult<Object>> cycleUnSign(@Body BaseRequestParams request);

    /**
     * 页面签约
     */
    @POST("cyclePay/pageSign")
    Flowable<HttpResult<UserSignContractBean>> signContract(@Body UserSignContractRequest request);

    /**
     * 验证签约
     */
    @POST("cyclePay/checkSign")
    Flowable<HttpResult<Object>> checkSign(@Body UserCheckSignRequest request);

    /**
     * 循环订单
     */
    @POST("cyclePay/cycleOrder")
    Flowable<HttpResult<UserCycleOrderInfoBean>> cycleOrder(@Body UserCycleOrderRequest request);

    /**
     * 获取账号数据(旧版)
     */
    @POST("userAccount/getUserAccountInfo")
    Flowable<HttpResult<UserAccountInfoOldBean>> getUserAccountInfo(@Body BaseRequestParams request);

    /**
     * 获取VIP信息
     */
    @POST("userInfo/getVipPlus")
    Flowable<HttpResult<UserMyVipInfoBean>> getUserVipInfo(@Body BaseRequestParams request);

    /**
     * 获取高级VIP信息
     */
    @POST("userInfo/getVipPremium")
    Flowable<HttpResult<UserMyVipInfoBean>> getUserPremiumVipInfo(@Body BaseRequestParams request);

    /**
     * 提现金额
     */
    @POST("userAccount/userRmbExtract")
    Flowable<HttpResult<UserCrashBean>> applyCrash(@Body UserLoginOutRequest request);

    /**
     * 查询vip等级充值列表
     */
    @POST("recharge/getVipPlus")
    Flowable<HttpResult<List<UserVipCenterBean>>> getVipChargeList(@Body BaseRequestParams request);

    /**
     * 查询会员限时优惠
     */
    @POST("recharge/vipPremiumLimit")
    Flowable<HttpResult<MemberLimitDiscountsResponseBean>> getMemberLimitDiscounts(@Body BaseRequestParams request);

    /**
     * 查询高级vip充值列表
     */
    @POST("recharge/getVipPremium")
    Flowable<HttpResult<List<UserVipCenterBean>>> getPremiumVipChargeList(@Body BaseRequestParams request);

    /**
     * 查询账号充值列表
     */
    @POST("recharge/getCoinAndVipRecharge")
    Flowable<HttpResult<UserCoinAndVipRechargeBean>> getAccountChargeList(@Body BaseRequestParams request);

    /**
     * 创建账号订单
     */
    @POST("payment/createOrder")
    Flowable<HttpResult<UserAccountOrderInfoBean>> createOrder(@Body UserCreateOrderRequest request);

    /**
     * 创建账号订单
     */
    @POST("payment/createOrder")
    Observable<HttpResult<UserAccountOrderInfoBean>> getCreateOrder(@Body UserCreateOrderRequest request);


    /**
     * 检测订单是否支付成功
     */
    @POST("payment/isSuccessful")
    Observable<HttpResult<UserCrashBean>> checkOrderForAnother(@Body UserCreateOrderRequest request);

    /**
     * 检测订单是否支付成功
     */
    @POST("payment/isSuccessful")
    Flowable<HttpResult<UserCrashBean>> checkOrder(@Body UserCreateOrderRequest request);

    /**
     * PayPal支付通知
     */
    @POST("payment/payPalNotify")
    Flowable<HttpResult<UserCrashBean>> paypalNotify(@Body PayPalNotifyRequest request);

    /**
     * 首充
     */
    @POST("firstCharge/exclusive")
    Flowable<HttpResult<UserGetFirstChargeBean>> getUserFirstCharge(@Body BaseRequestParams request);

    /**
     * 首充
     */
    @POST("firstCharge/exclusive")
    Observable<HttpResult<UserGetFirstChargeBean>> getUserFirstChargeForAnother(@Body BaseRequestParams request);

    /**
     * 获取优惠倒计时
     */
    @POST("payment/getCountdown")
    Flowable<HttpResult<UserCountdownPreferentialBean>> getCountdown(@Body BaseRequestParams request);

    /**
     * 开始优惠倒计时
     */
    @POST("payment/countdown")
    Flowable<HttpResult<Object>> startCountdown(@Body BaseRequestParams request);

    /**
     * 获取新手礼包
     */
    @POST("userNovice/giftBag")
    Flowable<HttpResult<UserGiftBagResultBean>> getUserGiftBag(@Body BaseRequestParams request);

    /**
     * 获取新手礼包
     */
    @POST("userNovice/giftBag")
    Observable<HttpResult<UserGiftBagResultBean>> getUserGiftBagForAnother(@Body BaseRequestParams request);

    /**
     * 获取新手礼包
     */
    @POST("userNovice/getGiftBag")
    Observable<HttpResult<String>> getUserGetGiftBag(@Body BaseRequestParams request);

    /**
     * 获取新手礼包
     */
    @POST("userNovice/getGiftBag")
    Flowable<HttpResult<String>> getUserGetGiftBagForAnother(@Body BaseRequestParams request);

    /**
     * 获取消费记录
     */
    @POST("incomeConsume/getConsumption")
    Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> getConsumeRecordList(@Body UserWalletRecordRequestBean request);

    /**
     * 获取充值记录
     */
    @POST("incomeConsume/getRechargeList")
    Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> getRechargeRecordList(@Body UserWalletRecordRequestBean request);

    /**
     * 获取余额收入记录
     */
    @POST("incomeConsume/getUserIncomeListByDate")
    Flowable<HttpResult<MainListDataBean<UserRewardDetailsBean>>> getRewardIncomeList(@Body UserWalletRecordRequestBean request);

    /**
     * 获取余额明细记录
     */
    @POST("incomeConsume/getUserBalanceDetails")
    Flowable<HttpResult<MainListDataBean<UserRewardDetailsBean>>> getBanlanceDetailsList(@Body UserWalletRecordRequestBean request);

    /**
     * 获取赠送记录
     */
    @POST("givereward/getUserGiveReward")
    Flowable<HttpResult<MainListDataBean<UserWalletRecordBean>>> getRewardRecordList(@Body UserWalletRecordRequestBean request);

    /**
     * 赠送
     */
    @POST("givereward/saveGiveReward")
    Flowable<HttpResult<Object>> rewardUserGift(@Body UserRewardBodyRequest request);

    /**
     * 发布作品
     */
    @POST("bookwriter/addBookInfo")
    Flowable<HttpResult<UserChapterHeadBean>> publishWork(@Body UserPublishWorkRequest request);

    /**
     * 获取作者信息
     */
    @POST("userInfo/getAuthorInfo")
    Flowable<HttpResult<UserWorkPersonalInfoBean>> getAuthorInfo(@Body UserSaveUserInfoRequest request);

    /**
     * 更新作品信息
     */
    @POST("bookwriter/updateBookInfo")
    Flowable<HttpResult<Object>> updateBookInfo(@Body UserPublishWorkRequest request);

    /**
     * 存储用户标签
     */
    @POST("bookwriter/saveTags")
    Flowable<HttpResult<UserSaveTagBean>> saveTags(@Body UserBodyRequest request);

    /**
     * 上传头像
     */
    @Multipart
    @POST("userInfo/updateHeadImg")
    Flowable<HttpResult<String>> userHeadUpload(@Part List<MultipartBody.Part> file);

    /**
     * 上传主页背景
     */
    @Multipart
    @POST("userInfo/updateBackgroundImg")
    Flowable<HttpResult<String>> userHomeBgUpload(@Part List<MultipartBody.Part> file);

    /**
     * 更新作者信息
     */
    @POST("userInfo/updateAuthorInfo")
    Flowable<HttpResult<Object>> updateAuthorInfo(@Body UserSaveUserInfoRequest request);

    /**
     * 查询分卷
     */
    @POST("bookwriter/selectBookVolume")
    Flowable<HttpResult<Object>> checkSubsection(@Body UserBookSubsectionRequest request);

    /**
     * 添加分卷
     */
    @POST("bookwriter/addBookVolume")
    Flowable<HttpResult<Object>> addSubsection(@Body UserBookSubsectionRequest request);

    /**
     * 删除分卷
     */
    @POST("bookwriter/delBookVolume")
    Flowable<HttpResult<Object>> delSubsection(@Body UserBookSubsectionRequest request);

    /**
     * 获取审核列表
     */
    @POST("bookwriter/getBookCheckList")
    Flowable<HttpResult<MainListDataBean<UserWorkListBean>>> getBookCheckList(@Body UserBodyRequest request);

    /**
     * 获取章节拒绝原因
     */
    @POST("bookwriter/getChapterRefusalReason")
    Flowable<HttpResult<UserChapterRefuseBean>> getChapterRefuseInfo(@Body UserPublishWorkRequest request);

    /**
     * 获取草稿章节列表
     */
    @POST("bookwriter/chapterDraftList")
    Flowable<HttpResult<List<UserWorkChapterBean.ChapterCheckListBean>>> getDraftChapter(@Body UserBookSubsectionRequest request);

    /**
     * 获取审核章节列表
     */
    @POST("bookwriter/chapterCheckList")
    Flowable<HttpResult<List<UserWorkChapterBean.ChapterCheckListBean>>> getPublishChapter(@Body UserBookSubsectionRequest request);

    /**
     * 查询章节草稿
     */
    @POST("bookwriter/selectChapterDraft")
    Flowable<HttpResult<UserMyChapterInfoBean>> checkDraftInfo(@Body UserBookSubsectionRequest request);

    /**
     * 查询章节信息
     */
    @POST("bookwriter/getChapterInfo")
    Flowable<HttpResult<UserMyChapterInfoBean>> checkChapterInfo(@Body UserBookSubsectionRequest request);

    /**
     * 查询章节头信息
     */
    @POST("bookwriter/findBookInfo")
    Flowable<HttpResult<UserChapterHeadBean>> getChapterHeadInfo(@Body UserBookSubsectionRequest request);

    /**
     * 保存章节
     */
    @POST("bookwriter/addChapterCheck")
    Flowable<HttpResult<Object>> addChapterInfo(@Body UserAddChapterInfoRequest request);

    /**
     * 删除章节信息
     */
    @POST("bookwriter/deleteChapterInfo")
    Flowable<HttpResult<String>> delChapterInfo(@Body UserBookSubsectionRequest request);

    /**
     * 更新章节
     */
    @POST("bookwriter/addChapterDraft")
    Flowable<HttpResult<Object>> updateDraftInfo(@Body UserAddChapterInfoRequest request);

    /**
     * 删除草稿信息
     */
    @POST("bookwriter/deleteChapterDraft")
    Flowable<HttpResult<String>> delDraftInfo(@Body UserBookSubsectionRequest request);

    /**
     * 最后一章书籍推荐
     */
    @POST("reader/bookLastRecommend")
    Flowable<HttpResult<List<BookInfo>>> getLastChapterBookRecommend(@Body ReadMikeRequestBean request);

    /**
     * 上传图片
     */
    @Multipart
    @POST("image/imagesUpload")
    Flowable<HttpResult<Object>> imageUpload(@Part List<MultipartBody.Part> file);

    /**
     * 上传书架顶部背景
     */
    @Multipart
    @POST("bookrack/updateBackground")
    Flowable<HttpResult<String>> shelfTopBgUpload(@Part List<MultipartBody.Part> file);

    /**
     * 查询书架头部数据
     */
    @POST("bookrack/selectBookRackBannerList")
    Flowable<HttpResult<Object>> getUserBookShelfTop(@Body BaseRequestParams request);

    /**
     * 查询书架顶部背景
     */
    @POST("bookrack/bookRackBackground")
    Flowable<HttpResult<Object>> getBookShelfTopBg(@Body BaseRequestParams request);

    /**
     * 本地书移除
     */
    @POST("localBook/deleteBook")
    Flowable<HttpResult<Object>> localBookShelfDel(@Body UserBodyRequest request);

    /**
     * 获取本地书列表
     */
    @POST("localBook/bookList")
    Flowable<HttpResult<ArrayList<LocalBookInfoBean>>> shelfLocalBookList(@Body BaseRequestParams request);

    /**
     * 本地新增本地书
     */
    @POST("localBook/addBook")
    Flowable<HttpResult<LocalBookInfoBean>> addShelfLocalBook(@Body ShelfImportBookRequst request);

    /**
     * 本地改名字
     */
    @POST("localBook/updateBookName")
    Flowable<HttpResult<Object>> updateLocalBookName(@Body ShelfImportBookRequst request);

    /**
     * 本地阅读计数
     */
    @POST("localBook/addReadCount")
    Flowable<HttpResult<Object>> addLocalBookReadCount(@Body LocalBookReadRecordRequest request);

    /**
     * 广告点击上报
     */
    @POST("ad/saveAdRecord")
    Flowable<HttpResult<Object>> saveAdRecord(@Body ReprotAdvertisementRequestBean request);

    /**
     * 获取服务端应用配置
     */
    @POST("appConfig/serverAppConfig")
    Flowable<HttpResult<Object>> serverAppConfig(@Body BaseRequestParams request);

    /**
     * 获取消息列表
     */
    @POST("usermessage/getMessageList")
    Flowable<HttpResult<MainListDataBean<UserMyMessageBean>>> getMyMessageList(@Body UserWalletRecordRequestBean request);

    /**
     * 消息设置已读
     */
    @POST("usermessage/updateUnreadMessage")
    Flowable<HttpResult<Object>> changeMessageRead(@Body UserWalletRecordRequestBean request);

    /**
     * 是否未读消息
     */
    @POST("usermessage/isReadMessage")
    Flowable<HttpResult<Integer>> getMessageIsRead(@Body UserWalletRecordRequestBean request);

    /**
     * 获取未读消息
     */
    @POST("usermessage/getNotReadMessage")
    Flowable<HttpResult<UserMessageReadBean>> getMessageIsReadDetails(@Body BaseRequestParams request);

    /**
     * 获取强更信息
     */
    @POST("version/getNewsAppVersion")
    Flowable<HttpResult<CheckNewVersionBean>> getNewsAppVersion(@Body BaseRequestParams request);

    /**
     * 设置新用户
     */
    @POST("jump/selectNewUserPower")
    Flowable<HttpResult<Object>> selectNewUserPower(@Body BaseRequestParams request);

    /**
     * 获取新用户启动跳转
     */
    @POST("jump/selectNewUserStartJump")
    Flowable<HttpResult<SelectNewUserStartJumpBean>> getSelectNewUserStartJump(@Body BaseRequestParams request);

    /**
     * 获取阿里支付token
     */
    @POST("usercheck/getAliSign")
    Flowable<HttpResult<String>> getAliSign(@Body BaseRequestParams request);


    /**
     * 发送验证码
     */
    @POST("user/voiCode")
    Observable<String> sendPhoneCaptchaVoiceCheck(@Body BaseRequestParams requst);

    /**
     * 发送验证码
     */
    @POST("user/nophoneCode")
    Observable<String> sendPhoneCaptchaCheck(@Body BaseRequestParams requst);
}
