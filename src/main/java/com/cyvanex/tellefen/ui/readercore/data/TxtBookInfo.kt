/*
 * Mutable holder for a local text book's identity and file metadata, with the charset defaulting
 * to utf-8; toString reports only the path, edit time, length and id.
 */
package com.cyvanex.tellefen.ui.readercore.data

class TxtBookInfo {
    var bookTitle: String? = null
    var localFileName: String? = null
    var fileLength: Long = 0
    var fileEditTime: Long = 0
    var charset = "utf-8"
    var path: String? = null
    var bookId: String? = null


    /**
     * 章节数据是否被创建
     */
    var chapterCreated = false

    override fun toString(): String {
        return "TxtBookInfo(path=$path, fileEditTime=$fileEditTime, fileLength=$fileLength, bookId=$bookId)"
    }

}
