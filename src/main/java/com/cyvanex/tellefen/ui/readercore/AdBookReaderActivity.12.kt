package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.cyvanex.a.a.a.a.b.b.a_2 as BookApiHost
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.bean.ChapterCountBean
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookChapterCountRequestBean
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.tellefen.ui.readercore.utils.BookReaderAutoReadHelper
import com.cyvanex.tellefen.ui.readercore.utils.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.ObtainAllSimpleChaptersHelper
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReport
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderFindParagraphRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderParagraphHighestListRequestBean
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.model.reader.BookMark
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import io.reactivex.d.d_2
import io.reactivex.j
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.n
import kotlinx.coroutines.suspendCancellableCoroutine

class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener,
    BookReaderMenuFragment.CallBack, ReadContract.View {
    lateinit var watchVideoFreeAds: WatchVideoFreeAds
    var autoReadHelper: BookReaderAutoReadHelper? = null
        get() {
            // Created lazily on first read. The callbacks hide the ad container and show the
            // banner mask while auto-read is stopped, and do the reverse while it plays.
            if (field == null) {
                field = BookReaderAutoReadHelper(
                    this,
                    processStopCallBack = {
                        DisplayUtils.gone(mAdContainer)
                        Displays.visible(mBannerMask, mBannerMaskBg)
                        mBookReaderAdBanner?.stop(8)
                    },
                    processPlayCallBack = {
                        DisplayUtils.visible(mAdContainer)
                        Displays.gone(mBannerMask, mBannerMaskBg)
                        mBookReaderAdBanner?.start(8)
                    }
                ) {
                    uploadReadTime(
                        false,
                        "2",
                        it
                    )
                }
                // Suppliers are passed instead of values, so the helper reads pageLoader and
                // mScreenOnHelper at call time, even if they were null when the helper was
                // created.
                field?.setPageLoader { pageLoader }
                field?.setScreenOnHelper { mScreenOnHelper }
                field?.setHideReadBar {
                    hideReadBar(it)
                }
            }
            return field
        }
    private lateinit var mBannerMask: View
    private var mBookId: String? = null
    private lateinit var mBannerMaskBg: View
    var pageLoader: PageLoader? = null
    private var drawerLayout: DrawerLayout? = null
    var readTimeReport: ReadTimeReport? = null
        get() {
            // Created lazily on first read and reused after that.
            if (field == null) {
                field = ReadTimeReport(this)
            }
            return field
        }
    private fun getChapterCountFromServer() {

        val bean = GetBookChapterCountRequestBean().apply {
            book_id = mBookId
        }

        RetrofitHelper.getInstance()
            .createService(BookApiHost::class.java, BookService::class.java).getBookChapterCount(bean)
            .a(asyncRequest())
            .c(object : BaseObserver<ChapterCountBean>() {
                override fun onResponse(
                    chapterCountBeanBaseResult: BaseResult<ChapterCountBean>,
                    bean: ChapterCountBean?,
                    disposable: io.reactivex.b.b_2
                ) {

                    LogUtils.logd("lyf@@@", "chapterCountBean" + bean?.chapter_count)
                    val chapterCount = SettingManager.getInstance().getChapterCount(mBookId)
                    // The saved count only ever grows. A smaller or equal server count leaves the
                    // stored value unchanged.
                    if (bean != null && chapterCount < bean.chapter_count) {
                        MMKVDefaultManager.getInstance()
                            .saveChapterCount(mBookId, bean.chapter_count)
                    }
                }

                override fun onError(code: Int, errDesc: String) {
                    super.onError(code, errDesc)
                }
            })

    }
    // 回溯加载章末段评数据的避免重复加载控制  每个章末段落5分钟刷新一次
    private val commentLoadTime = ConcurrentHashMap<String, Long>()
    /**
     * 获取章末段评、精评接口
     * @param chapter 章节索引
     */
    internal fun getChapterCommentData(chapter: Int) {
        // Fetches the previous, current and next chapter, each throttled on its own contentId.
        SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapter)?.let {
            getChapterComment(it.last_content_id, it.last_order)
            getChapterComment(it.contentId, it.sort)
            getChapterComment(it.nextContentId, it.nextOrder)
        }
    }

    @SuppressLint("CheckResult")
    private fun getChapterComment(contentId: String?, order: String?) {
        // Blank ids are skipped before the throttle, so they never send a request or get a map
        // entry.
        if (contentId.isNullOrBlank()) {
            return
        }
        // A contentId is refetched at most once per 5 minutes (1000 * 60 * 5 = 300000 ms). A
        // missing entry counts as 0, so the first call always passes. The time is stored before
        // the request runs, so a failed request also waits 5 minutes before the next try.
        if ((commentLoadTime[contentId] ?: 0L) + 1000L * 60 * 5 > System.currentTimeMillis()) {
            return
        }
        commentLoadTime[contentId] = System.currentTimeMillis()

        LogUtils.logd("获取段评数据", "当前书籍ID" + mBookId + "contentId" + contentId)
        val requestBean1 = ReaderParagraphHighestListRequestBean()
            .apply {
                book_id = mBookId
                content_id = contentId
            }

        val obs1: j<BaseResult<BookCommentBean>> = RetrofitHelper.getInstance()
            .createService(BookService::class.java)
            .getChapterCommentPraiseHighest(requestBean1)

        val requestBean2 = ReaderFindParagraphRequestBean()
            .apply {
                book_id = mBookId
                pageNum = "1"
                // Asks for page 1 with a size of 999, so a chapter's paragraph comments arrive in
                // one request.
                pageSize = "999"
                child_num = "0"
                comment_type = "2"
                parentId = "0"
                is_book_comment = "0"
                content_id = contentId
            }

        val obs2: j<BaseResult<List<BookCommentBean>>> = RetrofitHelper.getInstance()
            .createService(BookService::class.java)
            .getChapterParagraphCommentSimple(requestBean2)

        // 合并精评与段评两个接口的结果
        j.a(obs1, obs2,
            io.reactivex.d.b_2<BaseResult<BookCommentBean>, BaseResult<List<BookCommentBean>>, n<BookCommentBean?, List<BookCommentBean>?>> { highest, simple ->
                n(highest.data, simple.data)
            })
            .a(asyncRequest())
            .a(object : d_2<n<BookCommentBean?, List<BookCommentBean>?>> {
                override fun accept(n1: n<BookCommentBean?, List<BookCommentBean>?>) {
                    val t1: BookCommentBean? = n1.c()
                    val t2 = n1.d()
                    LogUtils.logd("lyf@@@", "段评插入数据total_num" + t1?.total_num)
                    var isUpdate = false
                    t1?.let {
                        val bookCommentBean =
                            SettingManager.getInstance()
                                .getChapterEndComment(it.book_id, it.content_id)
                        // The old value is read above before this overwrite, so the comparison
                        // uses the previous cache.
                        SettingManager.getInstance()
                            .setChapterEndComment(it.book_id, it.content_id, it)
                        isUpdate = !it.eq(bookCommentBean)
                    }
                    t2?.let {
                        val bookChapterComment =
                            SettingManager.getInstance()
                                .getBookChapterComment(requestBean2.book_id, requestBean2.content_id)
                        // The cache is overwritten with t2 even when nothing changed. Only
                        // isUpdate decides whether to re-lay out.
                        SettingManager.getInstance().setBookChapterComment(
                            requestBean2.book_id,
                            requestBean2.content_id,
                            t2
                        )
                        // A missing cached list or a different count is treated as changed without
                        // comparing items.
                        if (bookChapterComment == null || t2.size != bookChapterComment.size) {
                            isUpdate = true
                        } else {
                            // Entries are matched by paragraph_index and removed once matched, so
                            // each cached entry pairs with at most one new one. A differing
                            // total_num stops both loops.
                            val tempList = ArrayList(bookChapterComment)
                            for (item in t2) {
                                var i = 0
                                while (i < tempList.size) {
                                    val tempItem = tempList[i]
                                    if (TextUtils.equals(
                                            tempItem.paragraph_index,
                                            item.paragraph_index
                                        )
                                    ) {
                                        // i-- followed by the i++ below keeps i on the element
                                        // that moved into the removed slot.
                                        tempList.removeAt(i--)
                                        if (!TextUtils.equals(
                                                tempItem.total_num,
                                                item.total_num
                                            )
                                        ) {
                                            isUpdate = true
                                            break
                                        }
                                    }
                                    i++
                                }
                                if (isUpdate) {
                                    break
                                }
                            }
                        }
                    }
                    // Only the chapter now on screen gets textSize reassigned. Changed data for
                    // other chapters stays in the cache.
                    if (isUpdate) {
                        // With no order, the current chapter is matched by contentId. Otherwise
                        // order is compared with chapterPos as a string.
                        if (order == null) {
                            val instance = SettingManager.getInstance()
                                .getSimpleChapterInfo(requestBean2.book_id, pageLoader!!.chapterPos)!!
                            if (TextUtils.equals(instance.contentId, contentId)) {
                                pageLoader!!.textSize =
                                    SettingManager.getInstance().getReadFontSize()
                            }
                        } else {
                            if (TextUtils.equals(order, pageLoader!!.chapterPos.toString())) {
                                pageLoader!!.textSize =
                                    SettingManager.getInstance().getReadFontSize()
                            }
                        }
                    }
                }
            }, d_2<Throwable> { it.printStackTrace() })
    }

    override fun getBookId(): String {
        // Throws if called before mBookId is set.
        return mBookId!!
    }

    override fun skipToMark(mark: BookMark) {
        // If pageLoader is null, nothing happens and the drawer stays open. drawerLayout must be
        // non-null here.
        pageLoader?.apply {
            skipToMark(mark, true)
            drawerLayout!!.closeDrawer(Gravity.START)
            hideReadBar(true)
        }
    }

    override fun skipToChapter(position: Int) {
        pageLoader?.apply {
            skipToChapter(position, true)
            // Read time is uploaded right after the jump, before the drawer closes.
            uploadReadTime(true, "0")
            drawerLayout!!.closeDrawer(Gravity.START)
            hideReadBar(true)
        }
    }

    override suspend fun getChapterList(): List<SimpleChapterBean?> {
        return suspendCancellableCoroutine { continuation ->
            ObtainAllSimpleChaptersHelper.getAllSimpleChapters(
                mBookId,
                object : INetCommCallback<List<SimpleChapterBean?>> {
                    override fun onSuccess(any: List<SimpleChapterBean?>?) {
                        // Both a null result and a failure resume with an empty list, so callers
                        // can't tell a failed load from an empty catalog.
                        continuation.resume(any ?: mutableListOf<SimpleChapterBean?>())
                    }

                    override fun onFail(code: Int, msg: String?) {
                        LogUtils.logd("获取目录失败了", " code = $code  msg = $msg")
                        continuation.resume(mutableListOf<SimpleChapterBean?>())
                    }

                }
            )
        }
    }

    override fun getActivityTag(): String {
        return "PageTagParams.BOOK_READER"
    }

    override fun getContentId() = R.layout.readercore_activity

    companion object {
        private fun animInOrOut(view: View?, inOrOut: Boolean) {
            // On Smartisan ROMs the view changes without animation. Otherwise view must be
            // non-null.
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

    private class SafeHandler(context: Context) : Handler() {
        private val reference: WeakReference<Context> = WeakReference(context)
    }

    override fun getUmengStatisticsPageName(): String {
        return "read_detail"
    }
}
