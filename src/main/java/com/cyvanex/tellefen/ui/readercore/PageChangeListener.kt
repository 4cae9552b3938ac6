/*
 * Handles page loader events for the reader activity and writes its results back into the
 * activity's fields. Chapter changes reset the seekbar count, may upload read time and force an
 * interval ad, fetch neighbouring content and save progress. Page turns save per-page progress and
 * drive head-page and reader reports. Shown pages toggle the banner mask and the AI play button by
 * content type. One reused BookRecordBean carries every saved progress.
 */
package com.cyvanex.tellefen.ui.readercore

import android.content.Intent
import android.text.TextUtils

import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean

import me.drakeet.support.toast.ToastCompat

/**
 * 阅读页面监听器
 * */
class PageChangeListener(private val activity: AdBookReaderActivity) : PageLoader.OnPageChangeListener {
    /**
     * 记录阅读信息
     */
    private val mRecordBean = BookRecordBean()

    /**
     * Order matters here: mCurChapterIndex is compared with pos for the interval ad before it is
     * updated, so going from chapter 3 to 4 forces the ad but going from 4 to 3 does not.
     */
    override fun onChapterChange(pos: Int) {
        activity.autoReadHelper!!.onChapterChange(pos) //自动阅读，通知章节监听
        // Cleared until onPageCountChange reports the new chapter's page count.
        activity.mSeekbarListenerPageCount = 0
        activity.mCurChapterIndexFlag = pos
        LogUtils.logi("PageChangeListener onChapterChange mCurChapterIndexFlag:" + activity.mCurChapterIndexFlag)
        // mCurrentChapterPos remembers the chapter id last uploaded for, so repeated calls with
        // the same mCurChapterId upload nothing.
        if (!TextUtils.equals(activity.mCurrentChapterPos, activity.mCurChapterId)) {
            activity.uploadReadTime(false, "0", 0L, true);
            activity.mCurrentChapterPos = activity.mCurChapterId
        }
        if (pos > activity.mCurChapterIndex) {
            activity.setForceIntervalAd()
        }
        activity.downLastAndNextContent(pos)
        if (activity.mCurChapterIndex != pos) {
            activity.mCurChapterIndex = pos
        } else {
            if (!activity.mIsFirstRender) {
                activity.mCurChapterIndex = pos
                activity.mIsFirstRender = true
            }
        }
        val page = activity.pageLoader!!.getPage(activity.mCurChapterIndex, pos)

        //如果当前退出的是独立页全屏广告，mCurChapterIndex和pageIndex不会有改变，不进行数据的保存
        if (page == null || !page.isFullScreenAd()) {
            mRecordBean.setBookId(activity.mBookId)
            mRecordBean.setChapter(activity.mCurChapterIndex)
            mRecordBean.setPagePos(0)
            SettingManager.getInstance().saveReadProgress(mRecordBean)
        }
        activity.checkChapterPaid(pos)
    }

    /**
     * 页码请求章节
     * */
    override fun requestChapter(chapter: Int) {
        // Chapter metadata comes from the local cache when present, otherwise from a download;
        // both paths set id and name, clear mStartRead and call readContentByNetOrLocal.
        LogUtils.logi("PageChangeListener requestChapter 获取第" + chapter + "章")
        val simpleChapterInfo: SimpleChapterBean? = SettingManager.getInstance().getSimpleChapterInfo(activity.mBookId, chapter)
        if (simpleChapterInfo == null) {
            activity.downloadSimpleChapter(chapter, object : INetCommCallback<SimpleChapterBean> {
                override fun onResponse(simpleChapterBean: SimpleChapterBean?) {
                    activity.mCurChapterId = (simpleChapterBean?.contentId)
                    activity.mCurChapterName = (simpleChapterBean?.title)
                    LogUtils.logi("requestChapter pos:" + chapter + "content_id" + activity.mCurChapterId)
                    activity.mStartRead = false
                    activity.mCurChapterIndex = chapter
                    activity.readContentByNetOrLocal()
                }

                override fun onError(code: Int, errDesc: String) {
                    // The error is handled only if the failed chapter is still the current one;
                    // failures for any other chapter are ignored.
                    if (chapter == activity.mCurChapterIndexFlag) {
                        activity.handleBookError(-1)
                    }
                }
            })
            // Returns here so the code below runs only on a cache hit.
            return
        }
        activity.mCurChapterId = (simpleChapterInfo!!.contentId)
        activity.mCurChapterName = (simpleChapterInfo.title)
        LogUtils.logi("PageChangeListener requestChapter pos:" + chapter + "content_id" + activity.mCurChapterId)
        activity.mStartRead = false
        activity.mCurChapterIndex = chapter
        activity.readContentByNetOrLocal()
    }

    /**
     * Keeps mCurReadChapterId in step with mCurChapterId, stores count for the seekbar and reports
     * page 0 to the read-time reporter.
     */
    override fun onPageCountChange(count: Int, fromUserFlipPage: Boolean) {
        //去连续章节
        if (!TextUtils.equals(activity.mCurReadChapterId, activity.mCurChapterId)) {
            LogUtils.logi("upLoadRepeatChapter  id ->" + activity.mCurReadChapterId + "  id -> " + activity.mCurChapterId)
            activity.mCurReadChapterId = activity.mCurChapterId
        }
        activity.mCurrentChapterCount = count
        activity.mSeekbarListenerPageCount = count
        LogUtils.logi("PageChangeListener onPageCountChange \uff1a pagecount $count fromUserFlipPage:$fromUserFlipPage")
        if (activity.readTimeReport != null) {
            activity.readTimeReport?.onPageChange(0, activity.mCurChapterIndex)
        }
    }

    override fun onPageChange(pos: Int, fromUserFlipPage: Boolean) {
        activity.mSeekbarListenerPageCount = activity.mCurrentChapterCount
        //自动上传阅读时长
        if (activity.mCurrentChapterCount > 1 && activity.mCurrentChapterCount - 1 == pos) {
            activity.uploadReadTime(true, "0")
        }
        LogUtils.logi("PageChangeListener onPageChange \uff1a pos $pos fromUserFlipPage:$fromUserFlipPage")
        if (activity.readTimeReport != null) {
            activity.readTimeReport?.onPageChange(pos, activity.mCurChapterIndex)
        }
        // A pos equal to the count lies past the indices 0 to count-1, so nothing is looked up.
        if (pos == activity.mCurrentChapterCount) return
        val page = activity.pageLoader!!.getPage(activity.mCurChapterIndex, pos)
        if (page != null) {
            // Ad pages save no progress, but the head-page flags below are still reset.
            if (page.isFullScreenAd()) {
                LogUtils.logd("翻页：当前是独立页全屏广告")
            } else {
                mRecordBean.setBookId(activity.mBookId)
                mRecordBean.setChapter(activity.mCurChapterIndex)
                mRecordBean.setPagePos(pos)
                SettingManager.getInstance().saveReadProgress(mRecordBean)
                activity.saveAiCurrentReadText(page)
            }
            activity.currentPageIsHeadPage = false
            activity.currentHeadPageIsReport = false
            // On a head page UmengHeadPage runs when book detail is loaded; otherwise
            // currentHeadPageIsReport is set instead.
            if (page.isHeadpage()) {
                activity.currentPageIsHeadPage = true
                if (activity.mBookDetail != null) {
                    activity.UmengHeadPage()
                } else {
                    activity.currentHeadPageIsReport = true
                }
            } else {
                // Once mUmengReported is true, body pages skip UmengReader.
                if (activity.mUmengReported) {
                    return
                }
                if (activity.mBookDetail != null) {
                    activity.UmengReader()
                }
            }
        }
    }

    /**
     * 上一页
     */
    override fun onNoPrev() {
        if (activity.pageLoader!!.chapterPos == 1) {
            ToastUtil.showMessage("没有上一页啦")
        }
    }

    var toastCompat: ToastCompat? = null

    /**
     * 下一页
     */
    override fun onNoNext() {
        // A call within 2000 ms of the last one that got through is dropped, so a burst of no-next
        // events opens the recommendation screen once.
        if (System.currentTimeMillis() - t < 2000) {
            return
        }
        t = System.currentTimeMillis()
        activity.startActivity(Intent(activity, PrivateRecommendationActivity::class.java).putExtra("book_id", activity.mBookId));
    }

    /**
     * Chapter and book of the previously shown page; -1 and empty mean no page has been shown yet.
     */
    private var lastChapter = -1
    private var lastBookId = ""

    override fun onShowPage(txtPage: TxtPage) {
        //自动阅读，继续阅读
        if (activity.autoReadHelper != null) {
            // Resumes auto-read only if it was started and is not running now.
            if (!activity.autoReadHelper!!.isRunning) {
                if (activity.autoReadHelper != null && activity.autoReadHelper!!.isStarted) {
                    activity.autoReadHelper?.startAutoRead()
                }
            }
        }

        //上一章节
        val lastTxtChapter = lastChapter

        //上一本书籍id
        val lastBook = lastBookId

        //阅读的章节和上一章节不一样
        if (lastChapter != txtPage.chapterIndex) {
            //同一本书籍
            if (TextUtils.equals(lastBook, activity.mBookId)) {

                val postionId: String? = MMKVDefaultManager.getInstance().getBookRecommendPostionId(activity.mBookId)
                LogUtils.logi("统计位置postionId:" + postionId)
                if (!TextUtils.isEmpty(postionId)) {
                    val chapterInfo: SimpleChapterBean? = SettingManager.getInstance().getSimpleChapterInfo(activity.mBookId, lastTxtChapter)
                    if (chapterInfo == null) {
                        LogUtils.logi("未获取到书籍信息 lastChapter:$lastChapter currentChapter:" + txtPage.chapterIndex)
                    }
                }
            }
        }

        //记录书籍章节
        lastBookId = activity.mBookId ?: ""
        // Updated after the comparison above, so the next call compares against this page's
        // chapter.
        lastChapter = txtPage.chapterIndex
        // Both calls run on every shown page, even within the same chapter.
        activity.getChapterCommentData(txtPage.chapterIndex)
        activity.watchVideoFreeAds.onChapterChange(txtPage.chapterIndex)
        LogUtils.logi("当前显示页面：" + txtPage)
        val contentType: Int = txtPage.contentType
        //遮挡page
        if (contentType == 0x02 || contentType == 0x10 || contentType == 0x40 || contentType == 0x400 || contentType == 0x800) {
            // For these content types the banner stops, the mask is shown with the current page
            // style's background, and AI play to this page is disabled.
            activity.mBookReaderAdBanner?.stop(16)
            DisplayUtils.visible(activity.mBannerMask, activity.mBannerMaskBg)
            PageStyles.getCurrentPageStyle().setBackgroundColor(activity.mBannerMaskBg)
            activity.setPlayAiToCurrentPageBtn(false)
        } else {
            activity.mBookReaderAdBanner?.start(16)
            // The mask is hidden only if the banner reports active after start.
            if (activity.mBookReaderAdBanner?.isActive() == true) {
                DisplayUtils.invisible(activity.mBannerMask, activity.mBannerMaskBg)
            }
            activity.setPlayAiToCurrentPageBtn(true)
        }
    }

    /**
     * Time in milliseconds of the last onNoNext that got through; 0 lets the first call pass.
     */
    var t: Long = 0

}
