/*
 * Holds one chapter's book id, one-based index, title, content id and book title; toString prints
 * all of these except the book title.
 */
package com.cyvanex.tellefen.ui.readercore.page

/**
 * 章节信息：PageLoader.getTxtChapter 由章节简介填入，分页时据此取章节内容。
 */
class TxtChapter {
    var bookId: String? = null

    //章节索引，从1开始
    var chapterIndex: Int = 0
    var title: String? = null
    var content_id: String? = null
    var bookTitle: String? = null

    override fun toString(): String {
        return "TxtChapter(bookId=$bookId, chapterIndex=$chapterIndex, title=$title, content_id=$content_id)"
    }
}
