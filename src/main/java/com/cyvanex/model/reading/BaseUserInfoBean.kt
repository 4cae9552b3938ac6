/*
 * Serializable holder for a commenter's profile fields, where userId starts as "0" rather than
 * null.
 */
package com.cyvanex.model.reading

import java.io.Serializable

class BaseUserInfoBean : Serializable {
    var headimgurl: String? = null
    var identity: Int = 0
    var userId: String? = "0"
    var userName: String? = null
    var vipRank: Int = 0
}
