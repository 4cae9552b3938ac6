/*
 * Serializable record of one reading-time reward step; every field is a nullable Int that stays
 * null until set.
 */
package com.cyvanex.model.libraries.signin

import java.io.Serializable

class UserReadReward : Serializable {
    var readTime // 阅读时长
            : Int? = null
    var rewardCount // 奖励数量
            : Int? = null
    var rewardState // 领取状态
            : Int? = null
    var rewardType // 奖励类型
            : Int? = null
    var sort // 顺序
            : Int? = null

}
