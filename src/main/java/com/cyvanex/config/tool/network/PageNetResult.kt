package com.cyvanex.config.tool.network

/**
 * One page of a paged list: the rows of page pageNum (from 1), pageSize rows a page, total rows in all.
 */
class PageNetResult<T>(
    val list: ArrayList<T>?,
    val total: Int?,
    val pageNum: Int?,
    val pageSize: Int?,
    val isMore: Int?
) {
    fun data() = list ?: ArrayList()

    fun currentPage() = pageNum ?: 1

    fun isEmpty() = list.isNullOrEmpty()

    /** True while rows lie beyond this page. */
    fun existSurplusData() = currentPage() * (pageSize ?: data().size) < (total ?: 0)
}
