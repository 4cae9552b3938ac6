/*
 * Bridges page loader events to the reader activity. Most callbacks first check that the book data
 * finished initializing, then pass chapter, page and display changes on to chapter caching,
 * chapter fetching, read-time reporting, progress saving and auto-read. Chapter work runs through
 * the book data's labelled launch helper, while progress reporting runs on GlobalScope. Apart from
 * a lazily built toast, the listener keeps no state of its own; it reads every value from the
 * activity at call time, so pageLoader and bookData may be null.
 */
package com.cyvanex.tellefen.ui.readercore

import android.widget.Toast
import com.cyvanex.common.base.network.http.error.util.ErrorHelper
import com.cyvanex.tellefen.ui.readercore.data.isOurBook
import com.cyvanex.tellefen.ui.readercore.data.launch
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.utils.ktutils.coroutineErrorHandler
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.drakeet.support.toast.ToastCompat

class InitPageViewListener(private val activity: NewAdBookReaderActivity) : PageLoader.OnPageChangeListener {

    /**
     * 章节切换
     */
    override fun onChapterChange(pos: Int) {
        if (activity.bookData?.initBookSuccess == true) {
            activity.bookData?.let { bookData ->
                bookData.launch("checkChapterCache") {
                    // Reads the loader's chapter position when the coroutine runs rather than
                    // using pos, so it caches around the chapter current at that moment.
                    activity.pageLoader?.chapterPos?.let { activity.bookData?.checkChapterCache(it) }
                }
            }
            activity.getAutoReadHelper()?.onChapterChange(pos)
        }
    }

    /**
     * 请求章节
     */
    override fun requestChapter(chapterIndex: Int) {
        if (activity.bookData?.initBookSuccess == true) {
            (activity.bookData ?: return).launch("requestChapter") {
                try {
                    it.requestChapter(chapterIndex)
                    activity.pageLoader?.chapterCount = it.chapterCount
                    // Re-lays out the chapter only if the reader is still on the requested
                    // chapter; requests for other chapters just refresh the chapter count.
                    if (activity.pageLoader?.chapterPos == chapterIndex)
                        activity.pageLoader?.skipToChapter(chapterIndex, true)
                } catch (e: Throwable) {
                    // A failure is shown only when the failed chapter is the one on screen and
                    // pageStatus is 1; failures for any other chapter are silently dropped.
                    if (activity.pageLoader?.chapterPos == chapterIndex && activity.pageLoader?.pageStatus == 1) {
                        activity.pageLoader?.chapterError(ErrorHelper.errorMessage(e, "加载失败"))
                        activity.handleBookError(ErrorHelper.errorCode(e), ErrorHelper.errorMessage(e, "章节加载失败"))
                    }
                }
            }
        }
    }

    /**
     * 页面数量变化
     * @param count 页面数量
     */
    override fun onPageCountChange(count: Int, fromUserFlip: Boolean) {
        // A page count change is reported as page 0 of the current chapter; pageLoader must be
        // non-null here, because the double-bang throws otherwise.
        if (activity.bookData?.initBookSuccess == true) {
            //埋点
            activity.getReadTimeReport()?.onPageChange(0, activity.pageLoader!!.chapterPos)
        }
    }

    /**
     * 页面改变
     * @param pos 当前页面的位置
     */
    override fun onPageChange(pos: Int, fromUserFlip: Boolean) {
        if (activity.bookData?.initBookSuccess == true) {
            // Reports the new page index together with the chapter it belongs to, again requiring
            // a non-null pageLoader.
            activity.getReadTimeReport()?.onPageChange(pos, activity.pageLoader!!.chapterPos)
        }
    }

    override fun onNoPrev() {
        // The toast appears only when the current chapter position is exactly 1; at any other
        // chapter, hitting the start does nothing.
        if (activity.pageLoader?.chapterPos == 1) {
            toastCompat.show()
        }
    }

    /**
     * Built once on first use from the application context, then reused, so repeated calls show
     * the same toast instance.
     */
    private val toastCompat: ToastCompat by lazy {
        ToastCompat.makeText(ApplicationContext.context(), "没有上一页啦", Toast.LENGTH_SHORT)
    }

    override fun onNoNext() {
        activity.bookData.isOurBook
    }

    override fun onShowPage(txtPage: TxtPage) {
        if (activity.bookData?.initBookSuccess == true) {
            // Saves the reading record before reporting progress; the report falls back to chapter
            // 1 if the loader is null when the coroutine runs.
            activity.pageLoader?.saveRecord()
            //上报进度
            GlobalScope.launch(coroutineErrorHandler) {
                activity.bookData?.reportReadProgress(activity.pageLoader?.chapterPos ?: 1)
            }

            // Resumes auto-read only when it has been started but is not currently running; a null
            // helper skips this step.
            if (activity.getAutoReadHelper()?.isRunning == false && activity.getAutoReadHelper()?.isStarted == true) {
                activity.getAutoReadHelper()?.startAutoRead()
            }
        }
    }
}
