/*
 * Holds the state of one load request: whether it is idle, which book or chapter it targets by
 * local or network id, and a start/end range with a cached flag. setLocalBook, setNetBook and
 * setNetChapter each overwrite every field, so ids from an earlier target never carry over. reset
 * also clears every field, and marks the record idle. setPosition and resetPosition change only
 * the range, the cached flag and isFinished, and leave the target as it is.
 */
package com.cyvanex.reading.reader

class LoadRecord {
    /**
     * 是否空闲状态
     */
    var isIdle: Boolean = false
    /**
     * 本地书籍Id
     */
    var bookId: String? = null
    /**
     * 书籍Id
     */
    var bookNetId: String? = null
    /**
     * 章节Id
     */
    var chapterNetId: String? = null
    /**
     * 本地书籍
     */
    var isLocal: Boolean = false
    /**
     * 在线书籍
     */
    var isOnline: Boolean = false
    /**
     * 是否下载完成
     */
    var isFinished: Boolean = false
    /**
     * 章节加载开始位置
     */
    var startIndex: Int = 0
    /**
     * 章节加载结束位置
     */
    var endIndex: Int = 0

    /**
     * Only setPosition can set this to true; every other method clears it to false.
     */
    var isCached: Boolean = false

    /**
     * 重置位置
     */
    fun resetPosition() {
        // Unlike reset, this marks the load finished while zeroing the range, and does not make
        // the record idle.
        isFinished = true
        startIndex = 0
        endIndex = 0
        isCached = false
    }

    /**
     * 设置位置
     */
    fun setPosition(startIndex: Int, endIndex: Int, isCached: Boolean) {
        isFinished = false
        this.startIndex = startIndex
        this.endIndex = endIndex
        this.isCached = isCached
    }

    /**
     * 重置
     */
    fun reset() {
        isIdle = true
        bookId = null
        bookNetId = null
        chapterNetId = null
        isLocal = false
        isOnline = false
        isFinished = false
        startIndex = 0
        endIndex = 0
        isCached = false
    }

    fun setLocalBook(bookId: String, isLocal: Boolean) {
        isIdle = false
        this.bookId = bookId
        this.bookNetId = null
        this.chapterNetId = null
        this.isLocal = isLocal
        // isOnline is always the opposite of isLocal here, e.g. setLocalBook(id, false) gives
        // isLocal = false and isOnline = true.
        this.isOnline = !isLocal
        this.isFinished = false
        this.startIndex = 0
        this.endIndex = 0
        this.isCached = false
    }

    fun setNetChapter(bookNetId: String, chapterNetId: String) {
        isIdle = false
        this.bookId = null
        this.bookNetId = bookNetId
        this.chapterNetId = chapterNetId
        this.isLocal = false
        // A network chapter leaves both isLocal and isOnline false, which tells it apart from
        // setNetBook, where exactly one of them is true.
        this.isOnline = false
        this.isFinished = false
        this.startIndex = 0
        this.endIndex = 0
        this.isCached = false
    }

    fun setNetBook(bookNetId: String, isLocal: Boolean) {
        isIdle = false
        this.bookId = null
        this.bookNetId = bookNetId
        this.chapterNetId = null
        this.isLocal = isLocal
        this.isOnline = !isLocal
        this.isFinished = false
        this.startIndex = 0
        this.endIndex = 0
        this.isCached = false
    }


}
