/*
 * Implements ReaderRepository by delegation. Chapter text is written to and read from
 * ChapterCacheManager's per-book, per-chapter files at once, on the calling thread. Paragraph
 * comments, chapter comment counts, read progress and chapter purchases go through one lazily made
 * ReadPresenter and answer through the complete lambdas. The request beans are filled from the
 * arguments plus the current user id from UserUtils.
 */
package com.cyvanex.tellefen.util

import com.tellefen.common.network.libraries.request.AddBuyChapterRequestBean
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean
import com.tellefen.common.network.libraries.request.ReadBookCommentBean
import com.tellefen.home.reader.ReaderRepository
import com.tellefen.model.libraries.bookdetails.SaveParagraphBean
import com.tellefen.model.reading.BookCommentBean
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.tellefen.ui.readercore.AddBuyResponseCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean
import com.cyvanex.tellefen.ui.readercore.persistence.ChapterCacheManager
import com.cyvanex.tellefen.ui.readercore.presenter.ReadPresenter
import java.io.File

/**
 * The listen module's access to the reader (registered with HomeAiManager): chapters go through the
 * reader's chapter cache, and requests through the reader's ReadPresenter.
 */
class HomeAiInterfaceImpl : ReaderRepository {
    /**
     * Made on first use and then shared by every request method; it is built with an empty first
     * argument and no second one.
     */
    private val readPresenter by lazy { ReadPresenter("", null) }

    /** Stores the chapter text in the chapter cache and hands it back. */
    override fun saveChapterFile(bookId: String, content: String?, currentChapter: Int, complete: (String) -> Unit) {
        // A null content is stored as the empty string, and the same text goes to complete, so the
        // caller gets exactly what was cached.
        ChapterCacheManager.getInstance().saveChapterFile(bookId, currentChapter, content ?: "")
        complete(content ?: "")
    }

    /** The cached chapter text, without trailing line breaks; empty when the chapter is not cached. */
    override fun getChapterContentFromFile(bookId: String?, currentChapter: Int): String {
        val file: File? = ChapterCacheManager.getInstance().getChapterFile(bookId, currentChapter)
        // A null or missing file yields the empty string, never null.
        if (file == null || !file.exists()) return ""
        // trim drops surrounding whitespace, then the regex strips any trailing run of "<br/>"
        // tags and spaces: "text<br/> <br/>" becomes "text".
        return file.readText().trim().replace("(<br/>| )+\$".toRegex(), "")
    }

    override fun saveParagraph(params: BookDuanReviewRequestBean, complete: (ReadBookCommentBean) -> Unit) {
        readPresenter.saveParagraph(params, object : INetCommCallback<SaveParagraphBean?> {
            override fun onResponse(response: SaveParagraphBean?) {
                // The comment given to complete is built from the request fields, not from the
                // response; a paragraphIndex that is null or not a number becomes 0, so "3" gives
                // 3 and "x" gives 0.
                val comment = ReadBookCommentBean()
                comment.bookId = params.bookId
                comment.contentId = params.contentId
                comment.paragraph = params.paragraph
                comment.paragraphIndex = params.paragraphIndex?.toIntOrNull() ?: 0
                comment.content = params.content
                complete(comment)
            }

            override fun onError(statusCode: Int, desc: String?) {
            }
        })
    }

    override fun chapterCommentNum(params: ParagraphChapterNumRequestBean, complete: (Boolean, List<BookCommentBean>) -> Unit) {
        readPresenter.chapterCommentNum(params, object : INetCommCallback<List<BookCommentBean?>?> {
            override fun onResponse(response: List<BookCommentBean?>?) {
                // The Boolean is an error flag: false here, with null entries dropped and a null
                // list turned into an empty one; onError passes true with an empty list.
                complete(false, response?.filterNotNull() ?: emptyList())
            }

            override fun onError(statusCode: Int, desc: String?) {
                complete(true, emptyList())
            }
        })
    }

    /** Reports the chapter as read, as the reader does: readTime is the end flag, currentChapter the position. */
    override fun notifyServerReadedChapter(bookId: String?, chapterId: String?, readTime: Int, currentChapter: Int) {
        val param = SaveUserBookReadRequestBean()
        param.bookId = bookId
        param.userId = UserUtils.getUserId()
        param.contentId = chapterId
        // time is always sent as 0 and read_type as 1; only the book, chapter, end flag and
        // position come from the caller.
        param.time = 0
        param.`is_over` = readTime
        param.position = currentChapter
        param.read_type = 1
        // No callback is passed, so this method reports neither success nor failure to its caller.
        readPresenter.saveUserBookRead(param, null)
    }

    /** Buys the chapter (num is the buy type); complete gets the content id and the pay status. */
    override fun toBuyChapter(bookId: String, contentId: String, currentChapter: Int, num: Int, isBatchSubscription: Boolean, complete: (String, Int) -> Unit) {
        val request = AddBuyChapterRequestBean()
        request.bookId = bookId
        request.userId = UserUtils.getUserId()
        request.contentId = contentId
        request.buyType = num
        readPresenter.addBuyChapter(request, object : AddBuyResponseCallback<Int?> {
            override fun onResponse(result: BaseResult<Int?>, usedBean: Int?) {
                // A null usedBean becomes 0, and onError also passes 0, so complete always gets
                // the contentId back with an Int status.
                complete(contentId, usedBean ?: 0)
            }

            override fun onError(code: Int, msg: String?) {
                complete(contentId, 0)
            }
        })
    }
}
