/*
 * Serializable activity state where the recharge amount is derived from rechargeType rather than
 * stored.
 */
package com.cyvanex.model.user.activities

import java.io.Serializable

class ActivitiesStatusInfoBean:Serializable {
    var amount = 0.0//书币数量
    var isSuccess: Int = 0 //是否领取成功
    var daysState: Int = 0
    var popupType: Int = 0
    /**
     * Values assigned here are never read back: rechargeType 2 reads as 58.0, and any type outside
     * 1–3 reads as 0.0.
     */
    var rechargeAmount: Double = 0.0
        get() = when (rechargeType) {
            1 -> 38.0
            2 -> 58.0
            3 -> 98.0
            else -> 0.0
        }
    var rechargeType: Int = 0//1、38.00元 2、58.00元 3、98.00元
    var price: String = ""//充值价格

    var isContinuity: Int = 1

    var cId: String = "" // 兑换码类型id
}
