package com.cyvanex.config.tool

import com.umeng.analytics.MobclickAgent

/**
 * Umeng events of the reader module.
 */
object UMReportUtils {
    /** A book is opened for reading: its title, id, author, site (1 male, 2 female) and categories. */
    fun umReadingReport(title: String?, bookId: String?, author: String?, site: Int, category1: String?, category2: String?) {
        MobclickAgent.onEventObject(
            ActivityMgr.getContext(), "reading",
            mapOf<String, Any>(
                "book_name" to (title ?: ""), "book_id" to (bookId ?: ""), "author" to (author ?: ""),
                "site" to site, "category1" to (category1 ?: ""), "category2" to (category2 ?: "")
            )
        )
    }
}
