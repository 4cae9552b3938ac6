/*
 * Plain mutable record of one progress entry, with its time and price kept as strings.
 */
package com.cyvanex.model.user.activities

class TaskProgressBean {
    var createTime: String = ""
    var price: String = ""//几分钟
    var type: Int = 0
}
