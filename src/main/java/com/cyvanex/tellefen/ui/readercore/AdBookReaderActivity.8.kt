package com.cyvanex.tellefen.ui.readercore

import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.cyvanex.tellefen.BuildConfig
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.dialog.FullScreenVideoFragment
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.PageView
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.BookReadErrorLayout
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean
import com.cyvanex.ksgb.fastread.model.reader.ChapterRequestParams
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import java.util.regex.Pattern

class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener,
    BookReaderMenuFragment.CallBack, ReadContract.View {
    private var mErrorLayout: BookReadErrorLayout? = null

    private var mMoreEntryFunction: LinearLayout? = null

    private var mPvPage: PageView? = null
    private var pageLoader: PageLoader? = null
    private var speechAiUtils: SpeechAiUtils? = null
    private var fromUserFlipPage = false
    private var fullScreenVideoFragment: FullScreenVideoFragment? = null

    private var mAblTopMenu: AppBarLayout? = null

    var mStartRead = false
    var mCurChapterName: String? = null
    var mCurChapterId: String? = null
    var mUmengReported = false

    /**
     * Values of 1 and up are pushed to the page loader by readCurrentChapter. Anything lower makes
     * it read the position back from the loader instead.
     */
    private var mCurChapterIndex = 1
    private var forceIntervalAdCount = 0

    /**
     * Only a content response whose local index equals this value is displayed. Responses for
     * other chapters are cached but not shown.
     */
    var mCurChapterIndexFlag = 1

    var mBookDetail: BookInfoBean? = null

    var mBookId: String? = null

    private var cateGoryName1 = ""
    private var cateGoryName2 = ""

    /**
     * The index is copied once so that the async callbacks below load the chapter that was current
     * when the request began, even if mCurChapterIndex changes meanwhile.
     */
    fun readContentByNetOrLocal() {
        val chapterIndex = mCurChapterIndex
        val simpleChapterInfo =
            SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapterIndex)
        // Cached chapter info only fills an id or name that is still empty. It never overwrites
        // one already set.
        mCurChapterId =
            if (TextUtils.isEmpty(mCurChapterId) && simpleChapterInfo != null) simpleChapterInfo.contentId else mCurChapterId
        mCurChapterName =
            if (TextUtils.isEmpty(mCurChapterName) && simpleChapterInfo != null) simpleChapterInfo.title else mCurChapterName

        // A cached file alone is not enough. The chapter info must also be present, or the chapter
        // goes through the network path.
        if (ChapterCacheManager.getInstance().getChapterFile(mBookId, chapterIndex) != null
            && simpleChapterInfo != null
        ) {
            LogUtils.logd("\u4ece\u7f13\u5b58\u4e2d\u8bfb\u53d6\u6570\u636e")
            // Passing null content means nothing is written back to the cache.
            showChapterContent(null, chapterIndex, chapterIndex)
        } else {
            LogUtils.logd("mBookId " + mBookId + " mCurChapterIndex:" + chapterIndex + " SimpleChapterBean:" + simpleChapterInfo)
            if (simpleChapterInfo != null) {
                LogUtils.logd("initChapterContent")
                // Unlike the fill-in above, these always take the cached info's id and title.
                mCurChapterId = simpleChapterInfo.contentId
                mCurChapterName = simpleChapterInfo.title
                initChapterContent(chapterIndex)
            } else {
                LogUtils.logd("\u4e0b\u8f7d\u7ae0\u8282\u6570\u636e downloadSimpleChapter mCurChapterIndex:" + chapterIndex)
                downloadSimpleChapter(chapterIndex, object : INetCommCallback<SimpleChapterBean> {
                    override fun onResponse(simpleChapterBean: SimpleChapterBean?) {
                        LogUtils.logd("\u4e0b\u8f7d\u7ae0\u8282\u6570\u636e simpleChapterBean == null :" + (simpleChapterBean == null))
                        // A null response stops here without showing an error layout.
                        if (simpleChapterBean == null) {
                            return
                        }
                        mCurChapterId = simpleChapterBean.contentId
                        mCurChapterName = simpleChapterBean.title
                        initChapterContent(chapterIndex)
                    }

                    override fun onError(code: Int, errDesc: String) {
                        LogUtils.logd("downloadSimpleChapter ERROR $errDesc code $code PageStatus:" + getPageLoader()!!.pageStatus)
                        // page status 1: still loading, nothing shown yet
                        if (getPageLoader()!!.pageStatus == 1) {
                            handleBookError(-1)
                        }
                    }
                })
            }
        }

    }


    private fun readCurrentChapter() {
        if (mCurChapterIndex >= 1) {
            if (pageLoader != null) {
                LogUtils.logd("\u8bbe\u7f6e\u7ae0\u8282\u7d22\u5f15 $mCurChapterIndex")
                pageLoader?.setCurChapterPos(mCurChapterIndex)
            }

        } else {
            // Keeps the display flag in step with the position restored from the loader.
            mCurChapterIndex = pageLoader!!.chapterPos
            mCurChapterIndexFlag = mCurChapterIndex
            LogUtils.logd("mCurChapterIndexFlag:" + mCurChapterIndexFlag)
            // A count of 0 means it was never set, so the stored count is used.
            if (pageLoader!!.chapterCount == 0) {
                LogUtils.logd("\u8bbe\u7f6e\u7ae0\u8282\u603b\u6570 " + SettingManager.getInstance().getChapterCount(mBookId))
                pageLoader!!.chapterCount = SettingManager.getInstance().getChapterCount(mBookId)
            }
        }
        readContentByNetOrLocal()
    }

    private fun initChapterContent(localChapterIndex: Int) {
        getChapterContent(mCurChapterId, 0, localChapterIndex)
    }

    /**
     * is_cache is 0 for the chapter being opened and 2 for prefetched chapters.
     */
    private fun getChapterContent(content_id: String?, is_cache: Int, local_chapter_index: Int) {
        val params = ChapterRequestParams()
        params.book_id = mBookId
        params.content_id = content_id

        params.is_cache = is_cache
        params.local_chapter_index = local_chapter_index.toString()
        mPresenter!!.getChapterContent(params)
        LogUtils.logd("\u52a0\u8f7d\u7ae0\u8282\u5185\u5bb9\uff1a$params")
    }

    private fun showChapterContent(
        content: String?,
        chapterIndex: Int,
        localChapterIndex: Int
    ) {
        // Any non-empty content is cached, even when it belongs to a chapter that will not be
        // displayed.
        if (!TextUtils.isEmpty(content)) {
            LogUtils.logd("\u7f13\u5b58\u4e66\u7c4d\u4fe1\u606f")
            ChapterCacheManager.getInstance().saveChapterFile(
                mBookId,
                chapterIndex,
                content
            )
        }

        if (this.mCurChapterIndexFlag != localChapterIndex) {
            LogUtils.logd(
                "\u7ae0\u8282\u6570\u4e0d\u7b26 mCurChapterIndexFlag:" + this.mCurChapterIndexFlag + " chapterIndex:" + chapterIndex +
                        " localChapterIndex:" + localChapterIndex
            )
            return
        }

        val chapterFile = ChapterCacheManager.getInstance().getChapterFile(mBookId, chapterIndex)
        LogUtils.logd("mStartRead $mStartRead chapterFile is null:" + (chapterFile == null))

        // Only the first chapter to arrive after opening is jumped to. After mStartRead is set,
        // later responses are only cached.
        if (!mStartRead && chapterFile != null) {
            Displays.gone(mErrorLayout)
            mStartRead = true
            if (pageLoader!!.chapterCount == 0) {
                LogUtils.logd("\u8bbe\u7f6e\u7ae0\u8282\u603b\u6570\uff1a" + SettingManager.getInstance().getChapterCount(mBookId))
                pageLoader!!.chapterCount = SettingManager.getInstance().getChapterCount(mBookId)
            }
            mCurChapterIndex = chapterIndex
            LogUtils.logd("\u8df3\u8f6c\u7ae0\u8282 chapterIndex $chapterIndex")
            // The flip flag applies to one jump and is cleared right after.
            pageLoader!!.skipToChapter(chapterIndex, fromUserFlipPage)
            fromUserFlipPage = false
        }

    }


    private fun initTopMenu() {
        if (Build.VERSION.SDK_INT >= 19) {
            // Pushes the top bar below the status bar. The more-entry panel sits a further px_168
            // lower.
            mAblTopMenu!!.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
            mMoreEntryFunction!!.setPadding(
                0,
                DisplayUtils.getStatusBarHeight(this) + resources
                    .getDimensionPixelSize(R.dimen.px_168), 0, 0
            )
        }
    }


    fun downloadSimpleChapter(chapter: Int, callback: INetCommCallback<SimpleChapterBean>? = null) {
        mPresenter!!.getSimpleChapterInfo(
            mBookId, chapter.toString(),
            object : INetCommCallback<SimpleChapterBean> {

                override fun onResponse(simpleChapterBean: SimpleChapterBean?) {
                    SettingManager.getInstance().saveSimpleChapterInfo(
                        mBookId,
                        chapter,
                        simpleChapterBean
                    )
                    // The count is saved only when it is non-empty and digits only. For example,
                    // "120" saves 120, while "0", "" and "12a" leave the stored count untouched.
                    val sequence: CharSequence? = simpleChapterBean?.chapterCount
                    if (!TextUtils.isEmpty(sequence)
                        && TextUtils.isDigitsOnly(sequence)
                    ) {
                        if (simpleChapterBean == null || simpleChapterBean.chapterCount == null || simpleChapterBean.chapterCount.toInt() != 0) {
                            MMKVDefaultManager.getInstance().saveChapterCount(
                                mBookId,
                                simpleChapterBean?.chapterCount?.toInt() ?: 0
                            )
                        }
                    }
                    // The callback runs after the chapter info is saved, so it can rely on
                    // SettingManager holding it.
                    callback?.onResponse(simpleChapterBean)
                }

                override fun onError(code: Int, errDesc: String) {
                    callback?.onError(code, errDesc)
                }
            })
    }

    /**
     * This is an inner class so it can read and update the activity's chapter state directly.
     */
    private inner class HandlePageChangeListener(var activity: AdBookReaderActivity) :
        PageLoader.OnPageChangeListener {
        override fun onChapterChange(pos: Int) {
            mCurChapterIndex = pos
        }

        override fun requestChapters(
            requestChapters: MutableList<SimpleChapterBean>,
            repeatRequestAllow: Boolean
        ) {
            if (requestChapters == null ||
                requestChapters.size == 0
            ) {
                return
            }

            for (bookChapterBean in requestChapters) {
                // This is a return, not a continue, so every chapter after the first one past the
                // count is skipped too. With a count of 0, nothing is requested.
                if (bookChapterBean.chapterIndex > pageLoader!!.chapterCount / 1) {
                    return
                }
                // Chapters already cached are not fetched again.
                if (ChapterCacheManager.getInstance()
                        .hasContentFile(mBookId, bookChapterBean.chapterIndex)
                ) {
                    continue
                }

                getChapterContent(
                    bookChapterBean.contentId,
                    2,
                    bookChapterBean.chapterIndex
                )
            }
        }

        override fun onCacheChapter(cachedChapters: MutableList<SimpleChapterBean>) {
        }

        override fun onCategoryFinish(chapters: MutableList<SimpleChapterBean>) {
        }

        override fun onPageCountChange(count: Int) {
        }

        override fun onPageChange(pos: Int) {
            if (BuildConfig.DEBUG) {
                // The AI start text is only captured in debug builds.
                saveAiCurrentReadText(pageLoader!!.curPage)
            }
            activity.toggleReadBar(false)


            // Pending read settings are applied to the first page change only, then cleared.
            if (readSettingState != null) {
                if (mPvPage != null) {
                    if (mPvPage!!.isPrepare) {
                        if (!TextUtils.isEmpty(readSettingState!!.processPercent)) {
                            pageLoader!!.bookProgress =
                                "${readSettingState!!.processPercent ?: 0f}"
                        } else {
                            pageLoader!!.bookProgress = ""
                        }
                        if (mPvPage != null) {
                            mPvPage!!.updateTopBatteryView()
                        }
                    }
                }
                readSettingState = null
            }

            // A head page with an ad reports the detail event and resets the flag, so the next
            // ordinary page reports a read again. Otherwise the read event fires once per reset.
            if (pageLoader != null && pageLoader!!.isHeadPage && pageLoader!!.curPageHasAd) {
                UmengHeadPage()
            } else if (!mUmengReported) {
                UmengReader()
            }
        }
    }

    private fun handlePageChange() {
        if (pageLoader == null) {
            return
        }
        pageLoader?.setOnPageChangeListener(
            HandlePageChangeListener(this@AdBookReaderActivity)
        )
        mPvPage!!.setTouchListener(object : PageView.TouchListener {

            // Touches go through to the page only when hideReadMenu returns false.
            override fun shouldIntercept(): Boolean {
                return !hideReadMenu(true)
            }


            override fun onTouch(): Boolean {
                return !hideReadMenu(false)
            }

            override fun center() {
                toggleReadBar(true)
            }
        })
    }

    fun UmengReader() {
        UmengBuriedPointUtils.getInstance()?.NovelReadClick(
            mBookDetail?.book_title,
            mBookId,
            mBookDetail?.author_id,
            mBookDetail?.author_name,
            if (mBookDetail?.site == 1) "man" else "woman",
            cateGoryName1,
            cateGoryName2
        )
        mUmengReported = true
    }

    fun UmengHeadPage() {
        UmengBuriedPointUtils.getInstance()?.BookDetailClick(

            mBookDetail?.book_title,
            mBookDetail?.book_id,
            mBookDetail?.author_id,
            mBookDetail?.author_name,
            "read_first",
            if (mBookDetail?.site == 1) "man" else "woman",
            cateGoryName1,
            cateGoryName2
        )
        mUmengReported = false
    }

    // Non-VIP users get a full screen video ad every N chapters
    fun setForceIntervalAd() {
        // VIP users return before the counter moves, so their reads never count towards the
        // interval.
        if (MMKVUserManager.getInstance().isVip) {
            return
        }
        // An interval of 0 or less turns the forced ad off.
        if (MMKVDefaultManager.getInstance().readPageFullScreenAdForceIntervalChapter <= 0) {
            return
        }
        // This counts calls, not chapter numbers. With an interval of 3, the first two calls do
        // nothing and the third shows the ad and resets the count.
        forceIntervalAdCount++
        if (forceIntervalAdCount >= MMKVDefaultManager.getInstance().readPageFullScreenAdForceIntervalChapter) {
            forceIntervalAdCount = 0
            if (fullScreenVideoFragment == null) {
                fullScreenVideoFragment = FullScreenVideoFragment()
            }
            // Showing a fragment that is still added throws, so a leftover instance is removed
            // first. Allowing state loss keeps the removal from throwing after state is saved.
            if (fullScreenVideoFragment!!.isAdded) {
                val transaction =
                    supportFragmentManager.beginTransaction()
                transaction.remove(fullScreenVideoFragment!!).commitAllowingStateLoss()
            }
            fullScreenVideoFragment?.setPageStype(PageStyles.getCurrentPageStyle())
            fullScreenVideoFragment?.show(supportFragmentManager, "FullScreenVideoFragment")
        }
    }


    /**
     * Saves the first paragraph of a single-text page as the starting point for AI reading.
     */
    fun saveAiCurrentReadText(page: TxtPage?) {
        // Only runs while speech is set up for this book. The play button is shown even when the
        // page has no text.
        if (speechAiUtils != null && mBookId == speechAiUtils?.bookId) {
            DisplayUtils.visible(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
            if (page?.textList == null || page!!.textList?.size == 0) {
                return
            }
            // Only pages holding a single text entry are used.
            if (page != null && page?.textList != null && page.textList.size == 1) {
                val content = page.textList[0].toString().trim()
                // Paragraphs are split at blank lines and the first one is saved. For example,
                // "A\n\nB" saves "A".
                val allSkipPat = "\n\n"
                val p = Pattern.compile(allSkipPat)
                val m = p.matcher(content)
                var result = m.replaceAll("&")
                var titles: Array<String>? = null
                if (result != null) {
                    titles = result.split("&").toTypedArray()
                }
                if (titles != null) {
                    SettingManager.getInstance().saveAiCurrnetReadText(titles[0])
                } else {
                    if (content.length > 5) {
                        SettingManager.getInstance().saveAiCurrnetReadText(content)
                    }
                }
            }
        }
    }
    companion object {

        private fun animInOrOut(view: View?, inOrOut: Boolean) {
            // Smartisan ROMs get no slide animation. On other ROMs, true slides the view in and
            // false slides it out, and the view must not be null.
            if (RomUtils.isSmartisan()) {
                return
            }
            view!!.startAnimation(
                AnimationUtils.loadAnimation(
                    view.context,
                    if (inOrOut) R.anim.tran_next_in else R.anim.tran_next_out
                )
            )
        }
    }

}
