/*
 * Query parameters for a book store module list: preference, paging, module, tab, mid and page
 * level, added to BaseRequestParams; pageNum and pageSize start null.
 */
package com.cyvanex.tellefen.commonlib.network.bookstore.request

import com.cyvanex.config.base.BaseRequestParams

import java.io.Serializable

class BookStoreMoudleListRequest : BaseRequestParams(), Serializable {
    var preferenceId: Int? = 0
    var pageNum: Int? = null
    var pageSize: Int? = null
    var moduleId: Int? = 0//（分类页用）模块id
    var tabId: Int? = 0 //分类id
    var mid: Int? = 0 //気泡id
    var page: Int? = 0 //层级数
}
