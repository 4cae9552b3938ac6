/*
 * Declares the data source a reader screen uses for one book: its id, title, shelf state, chapter
 * list and target chapter, plus suspending calls that load the chapter list and book info, add the
 * book to the shelf, report progress, fetch or pre-cache a chapter's content, and release
 * resources. Because it extends CoroutineScope, each implementer supplies the coroutine context in
 * which these calls can be launched.
 */
package com.cyvanex.tellefen.ui.readercore.data

import android.content.Intent

import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean

import kotlinx.coroutines.CoroutineScope

interface BookData : CoroutineScope {

    /**
     * book id
     */
    val bookId: String

    /**
     * book title
     */
    var bookTitle: String

    /**
     * 是否加入书架
     */
    var isInBookShelf: Boolean

    /**
     * book type
     */
    var bookType: String;

    /**
     * 总的章节数
     */
    val chapterCount: Int

    /**
     * 存储的章节列表
     */
    var chapterList: List<SimpleChapterBean>

    /**
     * 目标章节
     */
    var targetChapterIndex: Int

    /**
     * 是否接着阅读
     */
    var continueRead: Boolean

    /**
     * 是否初始化成功
     */
    var initBookSuccess: Boolean


    /**
     * 获取章节列表
     */
    suspend fun getChapterList(): List<SimpleChapterBean>

    /**
     * 获取书籍相关的信息
     */
    suspend fun initBookInfo()

    /**
     * 加入书架
     */
    suspend fun addBookShelf()

    /**
     * 提交自己的阅读进度
     */
    suspend fun reportReadProgress(chapterIndex: Int)

    /**
     * 销毁资源释放
     */
    fun destroy()

    /**
     * 解析传递进来的intent
     */
    fun parseIntent(intent: Intent);

    /**
     * 请求书中某一章节的内容
     */
    suspend fun requestChapter(chapterId: Int, type: Int = 0)

    //预下载章节内容是否已经存在，如果不存在，就预下载
    suspend fun checkChapterCache(chapterId: Int)
}
