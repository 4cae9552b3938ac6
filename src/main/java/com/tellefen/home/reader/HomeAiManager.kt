/*
 * Forwards home-module reader calls to one ReaderRepository held in a mutable singleton field.
 * init must run first: until then every call does nothing and no callback is ever invoked. Results
 * come back through the callbacks passed in, except chapter content, which is returned directly.
 */
package com.tellefen.home.reader

import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean
import com.tellefen.common.network.libraries.request.ReadBookCommentBean
import com.tellefen.model.reading.BookCommentBean

/**
 * 首页模块对接类，调用转发给注册的接口对象
 */
object HomeAiManager {

    /** 平台接口对象 */
    var homeAiInterface: ReaderRepository? = null

    /** 请求段评数 */
    fun fetchChapterCommentNum(
        bean: ParagraphChapterNumRequestBean, onResult: (ok: Boolean, list: List<BookCommentBean>) -> Unit
    ) {
        homeAiInterface?.chapterCommentNum(bean, onResult)
    }

    /** 获取章节内容 */
    fun getChapterContent(bookId: String?, chapterId: Int): String {
        // Falls back to an empty string when no repository is registered, so callers cannot tell
        // that case from empty content.
        return homeAiInterface?.getChapterContentFromFile(bookId, chapterId) ?: ""
    }

    /** 注册平台接口对象 */
    fun init(homeAiInterface: ReaderRepository) {
        // A later init replaces the earlier repository, and because the field is public it can
        // also be swapped or nulled directly.
        this.homeAiInterface = homeAiInterface
    }

    /** 通知服务端已读章节 */
    fun reportReadChapter(bookId: String?, chapterId: String?, chapterNum: Int, paragraphCommentNum: Int) {
        homeAiInterface?.notifyServerReadedChapter(bookId, chapterId, chapterNum, paragraphCommentNum)
    }

    /** 保存章节文件 */
    fun saveChapterFile(bookId: String, chapterId: String?, chapterNum: Int, onResult: (String) -> Unit) {
        homeAiInterface?.saveChapterFile(bookId, chapterId, chapterNum, onResult)
    }

    /** 发表段评 */
    fun saveParagraph(bookDuanReviewRequestBean: BookDuanReviewRequestBean, onResult: (ReadBookCommentBean) -> Unit) {
        homeAiInterface?.saveParagraph(bookDuanReviewRequestBean, onResult)
    }

    /**
     * 购买章节
     */
    fun buyChapter(
        bookId: String, contentId: String, price: Int, status: Int, isView: Boolean, buyBookChapter: (status: String, chapterNum: Int) -> Unit
    ) {
        homeAiInterface?.toBuyChapter(bookId, contentId, price, status, isView, buyBookChapter)
    }
}
