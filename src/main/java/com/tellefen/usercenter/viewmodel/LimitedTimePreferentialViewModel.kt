/*
 * Runs the repository calls behind a timed discount top-up and hands each result to a caller's
 * callback, with every call going through launchOnlyResult. discountOrder records the order id in
 * orderId, and checkOrder and payPalNotify then send that id, so an order lookup should succeed
 * before either is used.
 */
package com.tellefen.usercenter.viewmodel

import androidx.lifecycle.MutableLiveData
import com.tellefen.model.user.UserAccountOrderInfoBean
import com.tellefen.model.user.UserCountdownPreferentialBean
import com.tellefen.model.user.UserCrashBean
import com.tellefen.model.user.UserLimitedTimePreferentialBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.usercenter.model.UserCenterRepository

/**
 * <pre>
 *     desc   : 折扣充值权限viewmodel
 * </pre>
 */
class LimitedTimePreferentialViewModel(private val repository: UserCenterRepository) : BaseViewMode() {
    /**
     * Set only by discountOrder; when it is null, checkOrder and payPalNotify send an empty string
     * instead.
     */
    var orderId: String? = ""
    /**
     * Holds the latest discount data, written only by getPayDiscount's success block.
     */
    var mPreferentialBean = MutableLiveData<UserLimitedTimePreferentialBean>()

    /**
     * 折扣充值限时 获取倒计时消息
     */
    fun getCountdown(onResult:((bean:UserCountdownPreferentialBean)-> Unit)?=null){
        launchOnlyResult(
            {
                repository.getCountdownPreferential()
            },
            {
                // A null result skips the callback, so the caller gets no reply.
                if(it!=null){
                    onResult?.invoke(it)
                }
            }
        )
    }

    /**
     * 折扣充值
     */
    fun getPayDiscount(restartCountdown :Boolean,onResult:((isSuccess : Boolean)-> Unit)?=null) {
        launchOnlyResult(
            {
                // The flag is sent as a number, for example true becomes 1.
                repository.getLimitedTimePreferential(if(restartCountdown) 1 else 0)
            },
            {
                mPreferentialBean.value = it
                onResult?.invoke(true)
            },
            {
                // On this path the callback reports false and mPreferentialBean keeps its old
                // value.
                onResult?.invoke(false)
            }
        )
    }

    /**
     * 根据支付类型校验订单
     */
    fun checkOrder(payType:Int,onResult: ((bean: UserCrashBean) -> Unit)?=null) {
        launchOnlyResult(
            {
                // The second argument is always "1", and payType is sent as text, for example 2
                // becomes "2".
                repository.checkOrder(orderId ?: "", "1", payType.toString())
            },
            {
                if(it!=null){
                    onResult?.invoke(it);
                }
            }
        )
    }
    /**
     * 查询订单详情并记录订单id
     */
    fun discountOrder(id:String,payType:Int,onResult: ((bean: UserAccountOrderInfoBean) -> Unit)?=null){
        launchOnlyResult(
            {
                repository.queryOrder(id, payType.toString())
            },
            {
                if(it!=null){
                    // The id is stored before the callback runs, so a callback can go straight on
                    // to checkOrder.
                    orderId = it.orderId
                    onResult?.invoke(it);
                }
            }
        )
    }

    /**
     * 查询外部订单号(paypal)
     */
    fun payPalNotify(outOrderNo:String,orderType :String,onResult: ((bean: UserCrashBean) -> Unit)?=null) {
        launchOnlyResult(
            {
                repository.queryOrderNo(orderId ?: "", outOrderNo, orderType)
            },
            {
                if(it!=null){
                    onResult?.invoke(it)
                }
            }
        )
    }
}
