package com.cyvanex.config.global.event

import androidx.lifecycle.MutableLiveData

import com.cyvanex.config.tool.init

/** 每个业务都具备的功能 抽出来做公共liveData */
object OperationEvent {

    // 用户登录
    var userLoginChanged = MutableLiveData<Int>()

    // 首页 tab切换
    var homePageChanged: MutableLiveData<Int>? = null

    // 充值弹框登录完成后 通知请求 选择渠道跟套餐
    var chargeDialogLoginChanged = MutableLiveData<Int>().init(0)

    // 选择渠道跟套餐 优惠价入口 手动刷新倒计时
    var preferentialChanged = MutableLiveData<Long>()

    // 每个业务页面都具备的功能 用于触发 充值弹框登录完成后 通知请求 选择渠道跟套餐
    fun initiateChargeDialogLoginChange(data: Int) {
        // postValue can be called from any thread; values posted in quick succession may reach
        // observers only as the latest one.
        chargeDialogLoginChanged.postValue(data)
    }

}
