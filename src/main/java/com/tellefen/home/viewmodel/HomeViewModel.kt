/*
 * Exposes home-screen requests from HomeRepository to callers through callbacks instead of
 * observable state. Each method hands launchOnlyResult three lambdas: a repository call, a success
 * handler and a failure handler. Results always come back as result(error, data), with error false
 * plus the returned value on success and true on failure. The class holds nothing but the
 * repository, so the methods can be called in any order.
 */
package com.tellefen.home.viewmodel

import com.tellefen.home.model.HomeRepository
import com.tellefen.model.home.CheckNewVersionBean
import com.tellefen.model.home.MemberLimitDiscountsResponseBean
import com.tellefen.model.user.UserConductBean
import com.tellefen.model.user.UserCountdownPreferentialBean
import com.tellefen.model.user.UserGetFirstChargeBean
import com.cyvanex.config.base.BaseViewMode

class HomeViewModel(private val repository: HomeRepository): BaseViewMode() {

    //检查新版本
    fun getNewsAppVersion(result:(error:Boolean, data: CheckNewVersionBean?)-> Unit){
        // A failure reports (true, null), so callers should branch on the flag, not on whether
        // data is null.
        launchOnlyResult(
            { repository.getNewAppVersion() },
            { result(false, it) },
            { result(true, null) }
        )
    }

    //用户行为
    fun getUserConduct(result:(error:Boolean, data: UserConductBean?)-> Unit){
        launchOnlyResult(
            { repository.getUserConduct() },
            { result(false, it) },
            { result(true, null) }
        )
    }


    //首次充值
    fun getUserFirstCharge(result:(error:Boolean, data: UserGetFirstChargeBean?)-> Unit){
        launchOnlyResult(
            { repository.getFirstChargeExclusive() },
            { result(false, it) },
            { result(true, null) }
        )
    }


    //获取登录方式，失败时返回错误信息
    fun getUserSignInType(result:(error:Boolean, data: String?)-> Unit){
        // Unlike most methods here, a failure passes the error's errMsg as data. The String
        // therefore holds the sign-in type on success and a message on failure.
        launchOnlyResult(
            { repository.checkUserWhetherSign() },
            { result(false, it) },
            { result(true, it.errMsg) }
        )
    }

    //倒计时
    fun getCountdown(result:(error:Boolean, data: UserCountdownPreferentialBean?)-> Unit){
        launchOnlyResult(
            { repository.getCountdown() },
            { result(false, it) },
            { result(true, null) }
        )
    }

    //会员限时专享
    fun getMemberLimitDiscounts(result:(error:Boolean, data: MemberLimitDiscountsResponseBean?)-> Unit){
        launchOnlyResult(
            { repository.getVipPremiumLimit() },
            { result(false, it) },
            { result(true, null) }
        )
    }

    //更新推送设置（全部开启），失败时返回错误信息
    fun updatePushSetting(result:(error:Boolean, data: Any?)-> Unit){
        // The five 1 arguments are passed by position, and their meaning is set by
        // updateSwitchSettings. Data is typed Any? so it can hold either the success value or
        // errMsg.
        launchOnlyResult(
            { repository.updateSwitchSettings(1,1, 1, 1, 1) },
            { result(false, it) },
            { result(true, it.errMsg) }
        )
    }
}
