/*
 * Serializable result of a reward claim, holding type and count as strings.
 */
package com.cyvanex.model.libraries.signin

class UserReadRewardReceive : java.io.Serializable {
    var rewardType: String = ""
    var rewardCount: String = ""

}
