/*
 * Nullable mirror of a server book-detail payload, where any field may be absent and consumers
 * substitute defaults. writingProcess and site carry raw server codes (0/1 and 1/2), not
 * BookBean's local constants.
 */
package com.cyvanex.model.reading

import com.tellefen.model.reading.BookChannelResponseBean

class BookDetailResponseBean {
    var bookId: String? = null
    var bookTitle: String? = null
    var coverUrl: String? = null
    var bookIntro: String? = null
    var authorName: String? = null
    var bookCategory1Name: String? = null
    var bookCategory2Name: String? = null
    var wordCount: Long? = null
    var writingProcess: Int? = null //0-连载 1-完结
    var chapterCount: Int? = null
    var categoryId1: Int? = null
    var categoryId2: Int? = null
    var bookChannel: BookChannelResponseBean? = null
    var channelId: String? = null
    var isOnline: Int? = null
    var lastChapterTime: Long? = null
    var site: Int? = null //1：男生 2:女生
}
