package com.cyvanex.usercenter.model;

import com.tellefen.common.model.BaseRequestService;
import com.tellefen.model.user.UserAccountInfoBean;
import com.tellefen.model.user.UserAccountOrderInfoBean;
import com.tellefen.model.user.UserCashInfoBean;
import com.tellefen.model.user.UserCheckBindBean;
import com.tellefen.model.user.UserCountdownPreferentialBean;
import com.tellefen.model.user.UserCrashBean;
import com.tellefen.model.user.UserLimitedTimePreferentialBean;
import com.tellefen.model.user.UserPreferenceCategoryListBean;
import com.tellefen.model.user.UserProfitDetailBean;
import com.tellefen.model.user.activities.ActivitiesAmountBean;
import com.tellefen.model.user.activities.ActivitiesStatusInfoBean;
import com.tellefen.model.user.activities.TaskProgressBean;
import com.cyvanex.config.tool.network.NetResult;
import com.cyvanex.config.tool.network.PageNetResult;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户账户
 *
 */
public interface UserCenterService extends BaseRequestService {
    /**
     * 获取用户资产信息
     *
     * @param body
     */
    @POST("userAccount/getUserAccountInfo")
    Object getUserAccountInfo(@Body RequestBody body,
                              Continuation<? super NetResult<UserAccountInfoBean>> continuation);

    /**
     * 绑定
     *
     * @param body
     */
    @POST("user/bindingAl")
    Object bindAl(@Body RequestBody body,
                  Continuation<? super NetResult<UserCheckBindBean>> continuation);

    /**
     * 绑定检查微信是否绑定
     *
     * @param body
     */
    @POST("user/checkBindingWeChat")
    Object checkBindWeChat(@Body RequestBody body,
                           Continuation<? super NetResult<UserCheckBindBean>> continuation);


    /**
     * 检查是否已绑定
     *
     * @param body
     */
    @POST("user/checkBindingAl")
    Object checkBindingAl(@Body RequestBody body,
                          Continuation<? super NetResult<UserCheckBindBean>> continuation);

    /**
     * 修改活动参与状态
     *
     * @param body
     */
    @POST("userActivities/changeInvoled")
    Object changeInvolved(@Body RequestBody body,
                          Continuation<? super NetResult<Object>> continuation);

    /**
     * 获取任务进度
     *
     * @param body
     */
    @POST("userActivities/getUserReturn")
    Object getUserReturn(@Body RequestBody body,
                         Continuation<? super NetResult<List<TaskProgressBean>>> continuation);

    /**
     * 获取活动状态
     *
     * @param body
     */
    @POST("userActivities/getConllectionStatus")
    Object getCollectionStatus(@Body RequestBody body,
                               Continuation<? super NetResult<ActivitiesStatusInfoBean>> continuation);

    /**
     * 绑定微信
     *
     * @param body
     */
    @POST("user/bindingWeChat")
    Object bindWeChat(@Body RequestBody body,
                      Continuation<? super NetResult<UserCheckBindBean>> continuation);

    /**
     * 用户收益列表
     *
     * @param body
     */
    @POST("incomeConsume/incomePage")
    Object getIncomePage(@Body RequestBody body,
                         Continuation<? super NetResult<PageNetResult<UserProfitDetailBean>>> continuation);

    /**
     * 获取用户偏好
     *
     * @param body
     */
    @POST("userpreference/getUserPreference")
    Object getUserPreference(@Body RequestBody body,
                             Continuation<? super NetResult<UserPreferenceCategoryListBean>> continuation);

    /**
     * 保存用户偏好
     *
     * @param body
     */
    @POST("userpreference/saveUserPreference")
    Object saveUserPreference(@Body RequestBody body,
                              Continuation<? super NetResult<Object>> continuation);


    /**
     * 提取现金
     *
     * @param body
     */
    @POST("userAccount/userRmbExtract")
    Object extractRmb(@Body RequestBody body,
                      Continuation<? super NetResult<UserCrashBean>> continuation);

    /**
     * 创建活动订单
     *
     * @param body
     */
    @POST("payment/createActivityOrder")
    Object createActivityOrder(@Body RequestBody body,
                               Continuation<? super NetResult<UserAccountOrderInfoBean>> continuation);

    /**
     * 创建折扣订单
     *
     * @param body
     */
    @POST("payment/discountOrder")
    Object createDiscountOrder(@Body RequestBody body,
                               Continuation<? super NetResult<UserAccountOrderInfoBean>> continuation);

    /**
     * PayPal 支付通知
     *
     * @param body
     */
    @POST("payment/payPalNotify")
    Object payPalNotify(@Body RequestBody body,
                        Continuation<? super NetResult<UserCrashBean>> continuation);

    /**
     * 获取活动金额
     *
     * @param body
     */
    @POST("userActivities/getActivityAmount")
    Object getActivityAmount(@Body RequestBody body,
                             Continuation<? super NetResult<ActivitiesAmountBean>> continuation);

    /**
     * 用户提现配置
     *
     * @param body
     */
    @POST("withdrawal/configList")
    Object getWithdrawalConfigList(@Body RequestBody body,
                                   Continuation<? super NetResult<List<UserCashInfoBean>>> continuation);

    /**
     * 获取优惠倒计时
     *
     * @param body
     */
    @POST("payment/getCountdown")
    Object getCountdown(@Body RequestBody body,
                        Continuation<? super NetResult<UserCountdownPreferentialBean>> continuation);

    /**
     * coin限时优惠
     *
     * @param body
     */
    @POST("recharge/coinDiscount")
    Object getCoinDiscount(@Body RequestBody body,
                           Continuation<? super NetResult<UserLimitedTimePreferentialBean>> continuation);

    /**
     * 用户余额收支明细
     *
     * @param body
     */
    @POST("incomeConsume/getUserBalanceDetails")
    Object getUserBalanceDetails(@Body RequestBody body,
                                 Continuation<? super NetResult<PageNetResult<UserProfitDetailBean>>> continuation);

    /**
     * 获取签名
     * @param body
     */
    @POST("usercheck/getAliSign")
    Object getAliSign(@Body RequestBody body,
                      Continuation<? super NetResult<String>> continuation);

}
