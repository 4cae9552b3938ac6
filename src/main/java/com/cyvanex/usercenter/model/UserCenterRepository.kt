/*
 * Wraps the remote user-center service so callers get plain suspend methods. Each method puts its
 * arguments into a hash map keyed by request field names, turns it into a body with
 * toTelleFenRequestBody, and returns the service's NetResult unchanged. Methods without arguments
 * still send an empty map, so every call carries a body. The only shared state written here is
 * AccountBean.accountBalance, which getUserAccountInfo updates after each response. Calls are
 * independent and need no set order.
 */
package com.cyvanex.usercenter.model

import com.tellefen.model.user.UserAccountInfoBean
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserCashInfoBean
import com.tellefen.model.user.UserCheckBindBean
import com.tellefen.model.user.UserCountdownPreferentialBean
import com.tellefen.model.user.UserCrashBean
import com.tellefen.model.user.UserLimitedTimePreferentialBean
import com.tellefen.model.user.UserPreferenceCategoryListBean
import com.tellefen.model.user.UserProfitDetailBean
import com.tellefen.model.user.activities.ActivitiesAmountBean
import com.tellefen.model.user.activities.ActivitiesStatusInfoBean
import com.tellefen.model.user.activities.TaskProgressBean
import com.tellefen.usercenter.model.UserCenterDao
import com.cyvanex.config.base.BaseRepository
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.keyvalue.KeyValueMgr
import com.cyvanex.config.tool.network.NetResult
import com.cyvanex.config.tool.network.PageNetResult
import com.cyvanex.config.tool.toTelleFenRequestBody

/**
 * 用户中心数据仓库
 * 用作统筹调度，管理用户中心模块的远程和本地数据
 */
class UserCenterRepository(
    private val service: UserCenterService,
    private val userCenterDao: UserCenterDao,
    private val keyValueMgr: KeyValueMgr
) : BaseRepository() {

    /**
     * type defaults to 0 when the caller omits it, so cashOut(10.0) sends {"rmb": 10.0, "type":
     * 0}. rmb goes out as a Double, with no rounding or range check here.
     */
    suspend fun cashOut(rmb: Double, type: Int = 0): NetResult<UserCrashBean> =
        service.extractRmb(hashMapOf("rmb" to rmb, "type" to type).toTelleFenRequestBody())

    /**
     * Both identifiers are required and sent under the lower-case keys "openid" and "unionid" to
     * checkBindWeChat. This only checks the binding; bindByUnionId sends the same shape to another
     * endpoint.
     */
    suspend fun checkBindByUnionId(openid: String, unionid: String): NetResult<UserCheckBindBean> =
        service.checkBindWeChat(hashMapOf("openid" to openid, "unionid" to unionid).toTelleFenRequestBody())

    /**
     * Only the openid is sent, to checkBindingAl, and the reply uses the same UserCheckBindBean
     * type as the union-id check.
     */
    suspend fun checkBindByOpenId(openid: String): NetResult<UserCheckBindBean> =
        service.checkBindingAl(hashMapOf("openid" to openid).toTelleFenRequestBody())


    /**
     * The body is an empty map and the result is typed as Any, so callers get no specific model
     * from it.
     */
    suspend fun requestBindAction(): NetResult<Any> =
        service.changeInvolved(hashMapOf<String, Any>().toTelleFenRequestBody())

    /**
     * Same request keys and result type as checkBindByUnionId, but the call goes to bindWeChat.
     */
    suspend fun bindByUnionId(openid: String, unionid: String): NetResult<UserCheckBindBean> =
        service.bindWeChat(hashMapOf("openid" to openid, "unionid" to unionid).toTelleFenRequestBody())

    /**
     * The code string is sent as-is under the key "code" to bindAl.
     */
    suspend fun checkBindByCode(code: String): NetResult<UserCheckBindBean> =
        service.bindAl(hashMapOf("code" to code).toTelleFenRequestBody())


    /**
     * All three values are strings and are forwarded unchanged. The reply is read as
     * UserCrashBean, the same type that cashOut returns.
     */
    suspend fun checkOrder(orderId: String, orderType: String, payType: String): NetResult<UserCrashBean> =
        service.checkOrder(
            hashMapOf(
                "orderId" to orderId,
                "orderType" to orderType,
                "payType" to payType
            ).toTelleFenRequestBody())


    /**
     * All five values are strings, so the map is a HashMap<String, String>. Numeric-looking values
     * such as giveCoin must already be formatted as text by the caller.
     */
    suspend fun createOrder(
        gainUserId: String,
        payType: String,
        rechargeType: String,
        giveCoin: String,
        orderType: String
    ): NetResult<UserAccountOrderInfoBean> =
        service.createActivityOrder(
            hashMapOf(
                "gainUserId" to gainUserId,
                "payType" to payType,
                "rechargeType" to rechargeType,
                "giveCoin" to giveCoin,
                "orderType" to orderType
            ).toTelleFenRequestBody()
        )

    /**
     * Sends id and payType to createDiscountOrder and returns the same order-info type that
     * createOrder does.
     */
    suspend fun queryOrder(id: String, payType: String): NetResult<UserAccountOrderInfoBean> =
        service.createDiscountOrder(hashMapOf("id" to id, "payType" to payType).toTelleFenRequestBody())


    /**
     * 获取跳转上限
     */
    suspend fun getJumpLimit(): NetResult<String> =
        service.getAliSign(hashMapOf<String, Any>().toTelleFenRequestBody())


    /**
     * Takes no input; an empty body is posted to getCollectionStatus.
     */
    suspend fun getActivitiesStatus(): NetResult<ActivitiesStatusInfoBean> =
        service.getCollectionStatus(hashMapOf<String, Any>().toTelleFenRequestBody())


    /**
     * rechargeType is sent as an Int here, while createOrder sends a field with the same name as a
     * String.
     */
    suspend fun getActivitiesAmount(rechargeType: Int): NetResult<ActivitiesAmountBean> =
        service.getActivityAmount(
            hashMapOf(
                "rechargeType" to rechargeType
            ).toTelleFenRequestBody()
        )

    /**
     * 根据需求获取可用的提现面额列表接口
     */
    suspend fun getCashInfoList(): NetResult<MutableList<UserCashInfoBean>> =
        service.getWithdrawalConfigList(hashMapOf<String, Any>().toTelleFenRequestBody())


    /**
     * 充值倒计时特惠
     */
    suspend fun getCountdownPreferential(): NetResult<UserCountdownPreferentialBean> =
        service.getCountdown(hashMapOf<String, Any>().toTelleFenRequestBody())

    /**
     * 限时特惠活动
     */
    suspend fun getLimitedTimePreferential(isReset: Int): NetResult<UserLimitedTimePreferentialBean> =
        service.getCoinDiscount(hashMapOf<String, Any>("isReset" to isReset).toTelleFenRequestBody())


    /**
     * 查询用户获得的收益明细
     */
    suspend fun getProfitDetailPage(
        pageNum: Int,
        pageSize: Int
    ): NetResult<PageNetResult<UserProfitDetailBean?>> =
        service.getUserBalanceDetails(
            hashMapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize
            ).toTelleFenRequestBody()
        )


    /**
     * 获取用户的收益记录
     */
    suspend fun getProfitRecordPage(
        pageNum: Int,
        pageSize: Int
    ): NetResult<PageNetResult<UserProfitDetailBean?>> =
        service.getIncomePage(
            hashMapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize
            ).toTelleFenRequestBody()
        )

    /**
     * 各种任务进度
     */
    suspend fun getTaskProgress(cId: String): NetResult<MutableList<TaskProgressBean>> =
        service.getUserReturn(hashMapOf("cId" to cId).toTelleFenRequestBody())

    /**
     * 获取用户的资产（平台币）
     */
    suspend fun getUserAccountInfo(): NetResult<UserAccountInfoBean> =
        service.getUserAccountInfo(hashMapOf<String, String>().toTelleFenRequestBody())
            .apply {
                // This runs for every result, failed calls included. When source is null, the
                // shared AccountBean balance keeps its previous value.
                source?.accountBalance?.let { AccountBean.accountBalance = it }
            }


    /**
     * 获取用户喜好分类
     */
    suspend fun getPreferenceCategoryList(): NetResult<UserPreferenceCategoryListBean> =
        service.getUserPreference(hashMapOf<String, Any>().toTelleFenRequestBody())

    // 查看订单
    suspend fun queryOrderNo(
        orderNo: String,
        outOrderNo: String,
        orderType:String
    ): NetResult<UserCrashBean> =
        service.payPalNotify(hashMapOf(
            "orderNo" to orderNo,
            "outOrderNo" to outOrderNo,
            "orderType" to orderType
            ).toTelleFenRequestBody())

    /**
     * 修改用户喜好
     *
     * @param preferenceId 喜好id
     * @param categoryIds 分类 id
     */
    suspend fun updatePreference(
        preferenceId: Int?,
        categoryIds: List<Int>?,
        years: Int?,
        state: Int
    ): NetResult<Any> =
        service.saveUserPreference(
            hashMapOf(
                "preferenceId" to preferenceId,
                "state" to state,
                "categoryIds" to categoryIds,
                "years" to years
            ).toTelleFenRequestBody()
        )

}
