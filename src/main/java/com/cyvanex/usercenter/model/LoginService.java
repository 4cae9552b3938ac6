/*
 * Declares Retrofit endpoints for account sign-in: WeChat OAuth token and profile lookups, image
 * and verification-code checks, register or login, phone binding, user info and user conduct
 * details. The two WeChat calls are GETs with absolute URLs and query parameters, so they do not
 * use the Retrofit base URL. Every other call POSTs a caller-built RequestBody to a relative path
 * resolved against that base URL. Each method ends in a Continuation, the Java form of a Kotlin
 * suspend function: Retrofit resumes it with the parsed response, and the Object return is either
 * that result or the coroutine suspension marker. Backend responses arrive wrapped in NetResult,
 * while the WeChat ones are bare beans.
 */
package com.cyvanex.usercenter.model;

import com.tellefen.common.model.BaseRequestService;
import com.tellefen.model.common.WechatAuthorizationResponseBean;
import com.tellefen.model.common.WechatUserInfoResponseBean;
import com.tellefen.model.user.LoginInfoBean;
import com.tellefen.model.user.UserBindingPhoneBean;
import com.tellefen.model.user.UserCheckBindingPhoneBean;
import com.tellefen.model.user.UserCheckImageBean;
import com.tellefen.model.user.UserConductBean;
import com.tellefen.model.user.UserPersonalHomeHeadBean;
import com.cyvanex.config.tool.network.NetResult;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户接口
 *
 */
public interface LoginService extends BaseRequestService {

    /**
     * 获取微信 access_token
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Object getWechatAccessToken(@Query("appid") String accountId,
                                @Query("secret") String accountSource,
                                @Query("code") String accountCode,
                                @Query("grant_type") String grantType,
                                Continuation<? super WechatAuthorizationResponseBean> continuation);

    /**
     * 获取微信用户信息
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Object getWechatUserInfo(@Query("access_token") String accessToken,
                             @Query("openid") String openId,
                             Continuation<? super WechatUserInfoResponseBean> continuation);

    /**
     * 验证图形验证码
     * @param body
     */
    @POST("user/checkImage")
    Object checkImage(@Body RequestBody body,
                      Continuation<? super NetResult<UserCheckImageBean.SourceBean>> continuation);

    /**
     * 注册/登录
     * @param body
     */
    @POST("user/register")
    Object register(@Body RequestBody body,
                    Continuation<? super NetResult<LoginInfoBean>> continuation);


    /**
     * 绑定手机号
     * @param body
     */
    @POST("user/bindingPhone")
    Object bindPhone(@Body RequestBody body,
                     Continuation<? super NetResult<UserBindingPhoneBean>> continuation);


    /**
     * 获取用户信息
     * @param body
     */
    @POST("userInfo/getUserInfo")
    Object getUserInfo(@Body RequestBody body,
                       Continuation<? super NetResult<UserPersonalHomeHeadBean>> continuation);


    /**
     * 检查手机号绑定状态
     * @param body
     */
    @POST("user/checkBindingPhone")
    Object checkBindingPhone(@Body RequestBody body,
                             Continuation<? super NetResult<UserCheckBindingPhoneBean>> continuation);

    /**
     * 验证验证码是否正确
     * @param body
     */
    @POST("user/checkCode")
    Object checkCode(@Body RequestBody body,
                     Continuation<? super NetResult<UserCheckBindingPhoneBean>> continuation);



    /**
     * 用户行为详情
     * @param body
     */
    @POST("userInfo/userConduct")
    Object getUserConduct(@Body RequestBody body,
                      Continuation<? super NetResult<UserConductBean>> continuation);

    /**
     * 无手机号验证码接口
     * @param body
     */
    @POST("user/nophoneCode")
    Object submitNoPhoneCode(@Body RequestBody body,
                             Continuation<? super NetResult<Object>> continuation);

    /**
     * 发送邮箱验证码
     */
    @POST("user/sendEmailVoiceCode")
    Object sendEmailVoiceCode(@Body RequestBody body,
                              Continuation<? super NetResult<Object>> continuation);

    /**
     * POSTs the caller's RequestBody unchanged to user/phoneCode, and the body's own content type
     * goes with it. The result is typed only as NetResult<Object>, so any payload inside the
     * wrapper reaches the caller untyped, the same as the no-phone and email code calls above.
     */
    @POST("user/phoneCode")
    Object sendPhoneCode(@Body RequestBody body,
                         Continuation<? super NetResult<Object>> continuation);
}
