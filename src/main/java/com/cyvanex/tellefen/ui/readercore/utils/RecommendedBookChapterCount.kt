package com.cyvanex.tellefen.ui.readercore.utils

/**
 * 章末书籍推荐：只在本次阅读排版的第一个章节末尾显示。The first chapter set after a reset is kept;
 * later ones are ignored until the next reset (a new book or chapter list).
 */
class RecommendedBookChapterCount {
    private var first = -1

    var firstChapter: Int
        get() = first
        set(value) {
            if (first < 0) first = value
        }

    fun isShouldShowBook(chapter: Int): Boolean = chapter == first

    fun reset() {
        first = -1
    }
}

val recommendedBookChapterCount = RecommendedBookChapterCount()
