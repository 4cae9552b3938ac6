/*
 * Serializable filter for a sorted book list: word-count range, writing progress, category, site,
 * level, paging and labels; it does not extend BaseRequestParams, unlike its neighbours.
 */
package com.cyvanex.tellefen.commonlib.network.bookstore.request

import java.io.Serializable

open class BookStoreSortBookListRequest : Serializable {
    var startWordCount: Int? = null
    var endWordCount: Int? = null
    var writingProcess: Int? = null  //创作进度 1连载中 2已完结
    var categoryId: Int? = null
    var site: Int? = null
    var level: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = 10
    var mId: Int? = null
    @JvmField
    var preferenceId: Int = 1
    var isCheck: Boolean? = false
    var name: String? = null
    var title: String? = null
    var category1: Int? = null
}
