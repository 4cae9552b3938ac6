package com.cyvanex.config.tool.network

/**
 * One page of a paged list, in the paged shape of the list beans: the rows of page current (from 1),
 * size rows a page, total rows in all.
 */
class PageNetResult<T>(
    val rows: ArrayList<T>?,
    val total: Int?,
    val current: Int?,
    val size: Int?,
    val isMore: Int?
) {
    fun data() = rows ?: ArrayList()

    fun currentPage() = current ?: 1

    fun isEmpty() = rows.isNullOrEmpty()

    /** True while rows lie beyond this page. */
    fun existSurplusData() = currentPage() * (size ?: data().size) < (total ?: 0)
}
