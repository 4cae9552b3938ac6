/*
 * Open, extendable request carrying the IDs of books to remove, defaulting to style 17, page 1 and
 * page size 6.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.request

import com.cyvanex.config.base.BaseRequestParams

open class BookDetailCancelRequestBean : BaseRequestParams() {
    var preferenceId: Int? = 0
    var style: Int? = 17 //样式（9：banner 10：推荐用户 11：单排 12：双排 13：三排 ）17阅读列表取消收藏
    var pageNum: Int? = 1
    var pageSize: Int? = 6
    var bookIds: MutableList<String> = ArrayList()
}
