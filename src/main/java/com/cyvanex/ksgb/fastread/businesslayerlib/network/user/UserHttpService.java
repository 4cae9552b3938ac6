package com.cyvanex.ksgb.fastread.businesslayerlib.network.user;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;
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
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.UserUrCodeRequestBean;
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult;
import com.cyvanex.ksgb.fastread.model.bookcity.BookCityGetbannerBean;
import com.cyvanex.ksgb.fastread.model.global.ChannelAndGenderResponseBean;
import com.cyvanex.ksgb.fastread.model.share.ShareBean;
import com.cyvanex.ksgb.fastread.model.user.BindPhoneResponseBean;
import com.cyvanex.ksgb.fastread.model.user.BindWxResponseBean;
import com.cyvanex.ksgb.fastread.model.user.CreateOrderBean;
import com.cyvanex.ksgb.fastread.model.user.GetMessageListBean;
import com.cyvanex.ksgb.fastread.model.user.GetUnreadMessageCountBean;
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

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 用户相关API
 */
public interface UserHttpService {

    /**
     * 手机号注册
     */
    @POST("user/register")
    Observable<HttpResult<RegisterBean>> getregister(
            @Body RegisteredRequestBean params);

    /**
     * 手机号注册
     */
    @POST("user/register")
    Observable<String> flashToRegister(
            @Body RegisteredRequestBean params);
    /**
     * 微信绑定
     */
    @POST("user/bindingWeChat")
    Observable<HttpResult<BindWxResponseBean>> userBindingWeChat(
            @Body RegisteredRequestBean params);

    /**
     * 微信查询是否绑定
     */
    @POST("user/checkBindingWeChat")
    Observable<HttpResult<BindWxResponseBean>> checkBindingWeChat(
            @Body RegisteredRequestBean params);


    /**
     * 手机号绑定
     */
    @POST("user/bindingPhone")
    Observable<HttpResult<BindPhoneResponseBean>> userBindingPhone(
            @Body RegisteredRequestBean params);

    /**
     * 查询手机号是存在
     */
    @POST("user/checkBindingPhone")
    Observable<HttpResult<BindPhoneResponseBean>> userCheckBindingPhone(
            @Body RegisteredRequestBean params);

    /**
     * 解绑
     */
    @POST("user/removeUser")
    Observable<HttpResult<BindPhoneResponseBean>> removeUser(
            @Body RegisteredRequestBean params);

    /***
     * 图片验证
     */
    @POST("user/checkImage")
    Observable<String> getUserCheckImage(
            @Body BaseRequestParams params);

    /**
     * 发送短信
     */
    @POST("user/phoneCode")
    Observable<String> sendPhoneCaptchaCheck(
            @Body BaseRequestParams params);

    /**
     * 发送语音短信
     */
    @POST("user/voiCode")
    Observable<String> sendPhoneCaptchaVoiceCheck(
            @Body BaseRequestParams params);

    /**
     * 获取个人信息
     */
    @POST("user/getPersonalData")
    Observable<HttpResult<UserPersonalInfoBean>> getPersonalInfo(
            @Body BaseRequestParams params);

    /**
     * 获取未绑定手机号的二维码
     */
    @POST("user/noPhoneCode")
    Observable<HttpResult<BindPhoneResponseBean>> getNoPhoneErCode(
            @Body BaseRequestParams params);


    /**
     * 获取版本更新检查
     */
    @POST("user/versionUpdateCheck")
    Observable<HttpResult<VisitorUserIdBean>> getUserVersionUpdateCheck(
            @Body BaseRequestParams params);

    /**
     * 获取游客信息
     */
    @POST("user/check")
    Observable<HttpResult<VisitorUserIdBean>> getUserCheck(
            @Body BaseRequestParams params);

    /**
     * 获取登录短信验证码
     */
    @POST("user/phoneCode")
    Observable<HttpResult<String>> getUserUrCode(
            @Body UserUrCodeRequestBean params);

    /**
     * 获取用户绑定的手机号
     */
    @POST("user/getUserPhone")
    Observable<HttpResult<UserGetUserPhone>> getuserphone(
            @Body BaseRequestParams params);


    /**
     * 设置用户性别
     */
    @POST("userpreference/firstSelectPreferenceId")
    Observable<HttpResult<String>> SetUserGender(
            @Body UserGenderRequestBean params);


    /**
     * 获取常见问题的分类
     */
    @POST("question/commonQuestion")
    Observable<HttpResult<UserCategoryBean>> getCommonCategoryList(
            @Body BaseRequestParams params);


    /**
     * 获取常见问题详情
     */
    @POST("question/questionInfoList")
    Observable<HttpResult<UserCommonProblemsBean>> getCommonProblemsList(
            @Body UserInfoRequest params);

    /**
     * 获取意见反馈列表
     */
    @POST("question/feedbackList")
    Observable<HttpResult<UserMyFeedBackBean>> getFeedBackList(
            @Body UserMyFeedBackRequest params);



    /**
     * 添加意见反馈
     */
    @POST("question/feedback")
    Observable<HttpResult<String>> addFeedBack(
            @Body UserAddFeedBackRequest params);


    /**
     * 获取书架列表
     */
    @POST("bookrack/getBookRackList")
    Observable<HttpResult<UserBookShelfBean>> getUserBookShelf(
            @Body UserInfoRequest params);


    /**
     * 获取关注列表
     */
    @POST("user/getFollowList")
    Observable<HttpResult<UserFollowListBean>> getFollowList(
            @Body UserMyFeedBackRequest params);

    /**
     * 获取粉丝列表
     */
    @POST("user/getFansList")
    Observable<HttpResult<UserFollowListBean>> getFansList(
            @Body UserMyFeedBackRequest params);

    /**
     * 获取我的点赞列表
     */
    @POST("like/getSpaceLikesList")
    Observable<HttpResult<UserMyProfileBean>> getLikeList(
            @Body UserMyFeedBackRequest params);

    /**
     * 获取交易记录列表
     */
    @POST("openvip/dealcount")
    Observable<HttpResult<UserTradeRecordBean>> getTradeList(
            @Body UserMyFeedBackRequest params);

    /**
     * 开通会员小额次数更改
     */
    @POST("openvip/openvipcode")
    Observable<HttpResult<String>> smallChangeOpenVipCode(
            @Body BaseRequestParams params);

    /**
     * 获取我的详细信息
     */
    @POST("user/getUserInfo")
    Observable<HttpResult<UserInfoBean>> getUserInfo(
            @Body UserInfoRequest params);


    /**
     * 修改昵称
     */
    @POST("user/updateNickName")
    Observable<HttpResult<String>> updateName(
            @Body UserInfoRequest params);

    /**
     * 添加关注
     */
    @POST("user/addFollow")
    Observable<HttpResult<String>> getaddFollow(
            @Body UserAddFollowRequest params);

    /**
     * 点赞
     */
    @POST("like/addSpaceLike")
    Observable<HttpResult<String>> getaddSpaceLike(
            @Body UserAddFollowRequest params);

    /**
     * 获取消息列表
     */
    @POST("appMessage/getMessageList")
    Observable<HttpResult<GetMessageListBean>> getMessageList(
            @Body GetMessageListRequestBean params);

    /**
     * 获取未读消息数目
     */
    @POST("appMessage/getUnreadMessageCount")
    Observable<HttpResult<GetUnreadMessageCountBean>> getUnreadMessageCount(
            @Body BaseRequestParams params);

    /**
     * 修改消息未读标识
     */
    @POST("appMessage/updateUnreadMessage")
    Observable<HttpResult<String>> updateUnreadMessage(
            @Body UpdateUnreadMessageRequestBean params);

    /**
     * 删除消息
     */
    @POST("appMessage/deleteUserMessage")
    Observable<HttpResult<String>> deleteUsermessage(
            @Body UpdateUnreadMessageRequestBean params);

    /**
     * 删除消息
     */
    @POST("appMessage/deleteUserMessage")
    Observable<HttpResult<UserGetUserPhone>> deleteUserMessage(
            @Body UpdateUnreadMessageRequestBean params);

    /**
     * VIP意见反馈列表
     */
    @POST("question/vipFeedbackList")
    Observable<HttpResult<UserMyFeedBackBean>> getVipFeedBackList(
            @Body UserMyFeedBackRequest params);

    /**
     * 添加VIP意见反馈
     */
    @POST("question/vipFeedback")
    Observable<HttpResult<String>> addVipFeedBack(
            @Body UserAddFeedBackRequest params);


    /**
     * 判断用户是否能发送VIP意见反馈
     */
    @POST("question/isCanSendVipFeedback")
    Observable<HttpResult<Integer>> isVipFeedBack(
            @Body BaseRequestParams params);


    /**
     * 我的勋章获取我的信息列表
     */
    @POST("medal/myMedalInfo")
    Observable<HttpResult<UserMyMedalInfoBean>> GetMyMedalInfo(
            @Body BaseRequestParams params);


    /**
     * 获取分类勋章信息
     */
    @POST("medal/categoryMedalInfo")
    Observable<HttpResult<UserCategoryMedalInfoBean>> GetcategoryMedalInfo(
            @Body UserGenderRequestBean params);

    /**
     * 是否选择过预选渠道和性别
     */
    @POST("userpreference/isSelectPreference")
    Observable<HttpResult<ChannelAndGenderResponseBean>> isSelectPreference(
            @Body BaseRequestParams params);

    /**
     * 是否显示可兑换的
     */
    @POST("makemoney/isShowCouldGet")
    Observable<HttpResult<Integer>> makemoney_isshowcouldget(
            @Body BaseRequestParams params);

    /**
     * 支付是否成功
     */
    @POST("payment/isSuccessful")
    Observable<HttpResult<String>> paymentIsSuccessful(
            @Body PaymentIsSuccessfulBean params);

    /**
     * 获取新勋章
     */
    @POST("medal/getNewMedal")
    Observable<HttpResult<UserGetNewMedalBean>> getNewMedal(
            @Body BaseRequestParams params);

    /**
     * 佩戴勋章
     */
    @POST("medal/wearMedal")
    Observable<HttpResult> getWearMedal(
            @Body UserGenderRequestBean params);


    /**
     * vip信息
     */
    @POST("user/userVipInfoPage")
    Observable<HttpResult<UserVipInfoPageBean>> userVipInfoPage(
            @Body BaseRequestParams params);


    /**
     * 获取版本更新最新的情况
     */
    @POST("version/new")
    Observable<HttpResult<UserVersionNewBean>> userNew(
            @Body BaseRequestParams params);

    /**
     * 更新头像的接口
     */
    @Multipart
    @POST("user/updateHeadImg")
    Observable<HttpResult<String>> headUpload(@Part List<MultipartBody.Part> partList);

    /**
     * 上传图片的接口
     */
    @Multipart
    @POST("upload/uploadImages")
    Observable<HttpResult<UserImageBean>> imageUpload(@Part List<MultipartBody.Part> partList);

    /**
     * 开通vip
     */
    @POST("openvip/openvip")
    Observable<HttpResult<String>> openVip(
            @Body UserMoneyChargeRequest params);

    /**
     * 获取启动弹窗
     */
    @POST("makemoney/startpopup")
    Observable<HttpResult<BookCityGetbannerBean.RowsBean>> getStartPop(
            @Body BaseRequestParams params);

    /**
     * 获取分享的文字内容
     */
    @POST("book/bookshare")
    Observable<HttpResult<ShareBean>> getShareContent(
            @Body ShareRequestBean params);

    /**
     * 创建订单
     */
    @POST("payment/createOrder")
    Observable<HttpResult<CreateOrderBean>> createOrder(
            @Body CreateOrderRequestBean params);


    /**
     * 获取服务器配置app参数
     */
    @POST("appConfig/serverAppConfig")
    Observable<HttpResult<ServerConfigBean>> getServerAppConfig(@Body BaseRequestParams params);


    /**
     * 获取统计开启APP次数
     */
    @POST("appConfig/appStartUp")
    Observable<HttpResult<String>> appStartUp(@Body BaseRequestParams params);


    /**
     * 设置书架隐私
     */
    @POST("booknest/setPrivacySetting")
    Observable<HttpResult<String>> userHomeSetting(@Body UserHomeSettingRequest params);

}
