/*
 * Holds a list of selectable priced options. Outside code can read the list, but only this class
 * can assign it.
 */
package com.cyvanex.model.user.activities

class ActivitiesTaskBean {

    var list: List<ListBean>? = null
        private set

    class ListBean {
        /**
         * 阅读任务ID
         */
        var rechargeType: Int = 0
        var isCheck: Boolean = false
        var bookCurrency: String = ""
        var price: Int = 0
        var bookCurrencyCount: Int = 0// 书币值
        var tipsText = ""
    }
}
