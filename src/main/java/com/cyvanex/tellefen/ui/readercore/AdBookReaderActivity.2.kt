package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import com.google.gson.Gson
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.bean.BookDetailsBean
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookDetailsRequestBean
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.retrofit.BookCityService
import com.cyvanex.tellefen.ui.readercore.utils.ObtainAllSimpleChaptersHelper
import com.cyvanex.tellefen.ui.readercore.utils.ScreenOnHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.BookReaderAdBanner
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.DiskLruCacheUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean
import com.cyvanex.ksgb.fastread.model.reader.CategoryIdInfoBean
import com.cyvanex.ksgb.fastread.model.reader.CpInfoBean
import org.greenrobot.eventbus.EventBus

class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener, BookReaderMenuFragment.CallBack, ReadContract.View {
    var mBookId: String? = null //书籍id
    private var mBookTitle: String? = null    //书名
    private var mRecommendPostionId: String? = null
    var mCurChapterId: String? = null    //章节id
    private var mCurChapterIndex = 1 //阅读位置
    var mCurChapterIndexFlag = 1 //阅读位置标志
    private var fromAiOrAudio = 0
    private var mIsJumpToHome = false
    private var mAutoAiListen: Boolean = false // 是否开启了自动AI听书
    private var mAutoReadBook = false // 是否自动连读
    private var mAutoShareBook = false // 是否自动分享
    private var pageLoader: PageLoader? = null
    var mStartRead = false //是否开始了阅读
    var mUmengReported = false //是否已向umeng统计了读者
    var currentPageIsHeadPage = false // 当前页面是否是书籍前页面，用于记录Umeng统计信息
    private var taskBean: TaskBean? = null
    private var cpInfo: CpInfoBean? = null
    var mScreenOnHelper: ScreenOnHelper? = null
    var mBookDetail: BookInfoBean? = null
    private var mFromType: String? = "0" //来源类型，默认0
    private var mBookReaderAdBanner: BookReaderAdBanner? = null

    private var cateGoryId1 = ""
    private var cateGoryId2 = ""
    private var cateGoryName1 = ""
    private var cateGoryName2 = ""

    fun setPageLoader(pageLoader: PageLoader?) {
        this.pageLoader = pageLoader
    }

    /**
     * Created once and reused; the chapter-index lambda reads the loader's current position on
     * every call, giving 0 while no loader is set.
     */
    fun getMBookReaderAdBanner(): BookReaderAdBanner? {
        if (mBookReaderAdBanner == null) {
            mBookReaderAdBanner = BookReaderAdBanner(this@AdBookReaderActivity)
            mBookReaderAdBanner?.setChapterIndex { getPageLoader()?.chapterPos ?: 0 }
        }
        return mBookReaderAdBanner
    }

    @SuppressLint("CheckResult")
    private fun parseIntent() {
        // Kept so a change of book can be detected, and so an intent without book_id can fall back
        // to the book already open.
        val oldId = mBookId

        mBookId = intent.getStringExtra("book_id")
        fromAiOrAudio = intent.getIntExtra("from_ai_or_audio", 0)
        getChapterCountFromServer()

        //书籍id变化时读取阅读设置
        if (!TextUtils.equals(mBookId, oldId) && !TextUtils.isEmpty(mBookId)) {
            SettingManager.getInstance().isVolumeFlipEnable
            SettingManager.getInstance().getScreenOnParam()
            val pageMode = SettingManager.getInstance().pageMode
            if (pageMode != null) {
                when (pageMode) {
                    else -> {}
                }
            }
        }

        // A new intent with no book_id keeps the current book; with neither id the activity
        // finishes and nothing below runs.
        if (TextUtils.isEmpty(mBookId)) {
            //新的书籍id为空时沿用原来的书籍id，都为空则关闭页面
            mBookId = oldId
            if (TextUtils.isEmpty(mBookId)) {
                mBookId = ""
                finish()
                return
            }
        }
        UserHttpClient.getInstance().appStartUp(this)

        val count_down_view = findViewById<ReadTime>(R.id.countdown_view)
        count_down_view?.setBookId(mBookId ?: "")

        mRecommendPostionId = intent.getStringExtra("recommend_postion_id")
        // Stored per book even when the extra is absent, so a missing position overwrites an
        // earlier one with null.
        MMKVDefaultManager.getInstance().setBookRecommendPostionId(mBookId, mRecommendPostionId)

        //埋点开始
        getReadTimeReport()?.setBookId(mBookId)
        getReadTimeReport()?.setBookType("net")
        var isJumpChapter = false
        // Only a switch from one non-empty id to another counts; the first open, when oldId is
        // empty, does not.
        if (!TextUtils.isEmpty(oldId) && !TextUtils.equals(oldId, mBookId)) {
            isJumpChapter = true
        }
        SettingManager.getInstance().saveReadBook(mBookId, true)

        val order = intent.getStringExtra("order")
        // A missing order means position 0; a present one must be a decimal integer, as
        // Integer.parseInt throws on anything else.
        mCurChapterIndex = if (!TextUtils.isEmpty(order)) Integer.parseInt(order!!) else 0

        if (isJumpChapter) {
            getReadTimeReport()?.reportReadEnd()
            //如果是阅读下一本书 设置上次提醒VIP为不提醒 只针对阅读器 0可以提醒 1不提醒
            if (SettingManager.getInstance().isDisplayedVipTip(mBookId) == 1) {
                SettingManager.getInstance().setDisplayedVipTip(mBookId, 0)
            }
            //小说Id改变，从网络获取书籍信息流程
            resetBookId(mCurChapterIndex)
            val loader = pageLoader
            if (mCurChapterIndex != 0 && loader != null) {
                loader.setCurChapterPos(mCurChapterIndex)
            }
            //改变小说，记录进入阅读器第一个页面的点击
            mFirstPageViewClick = true
            mReadStartTime = 0
        }

        // A missing content_id is stored as "", never null.
        mCurChapterId = if (TextUtils.isEmpty(intent.getStringExtra("content_id"))) "" else intent.getStringExtra("content_id")
        LogUtils.logd("dev@@@", "mCurChapterId:" + mCurChapterId)
        LogUtils.logd("dev@@@", "mCurChapterIndex:$mCurChapterIndex")
        // The flag starts out equal to the parsed position.
        mCurChapterIndexFlag = mCurChapterIndex//赋值默认值
        mBookTitle = intent.getStringExtra("book_title") //书名
        mIsJumpToHome = intent.getBooleanExtra("jump_to_home", false)

        //如果小说名字为空，从缓存读取
        if (TextUtils.isEmpty(mBookTitle)) {
            mBookTitle = SettingManager.getInstance().getBookTitle(mBookId, mCurChapterIndex)
        }
        val continueRead = intent.getStringExtra("continue_read")

        val taskId = intent.getStringExtra("task_id")
        val taskSign = intent.getStringExtra("task_sign")
        // The task is only replaced when both id and sign are present; otherwise any earlier
        // taskBean stays.
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(taskSign)) {
            val taskBean = TaskBean()
            taskBean.task_id = taskId
            taskBean.task_sign = taskSign
            this.taskBean = taskBean
        }
        // continue_read is a string extra; only "true", in any letter case, turns off chapter
        // opening.
        if (continueRead != null && java.lang.Boolean.parseBoolean(continueRead)) { // 是否是继续阅读
            pageLoader?.setChapterOpen(false)
        }
        mStartRead = false

        //书籍改变时，更新或获取书籍信息，更新书籍内容
        if (isJumpChapter) {
            // Content is reloaded here only on a book switch, not on the first open.
            readContentByNetOrLocal()
        }
        ObtainAllSimpleChaptersHelper.getAllSimpleChaptersByForce(mBookId)
        mFromType = intent.getStringExtra("from_type")
        mAutoAiListen = intent.getBooleanExtra("auto_ai_listen", false)

        mAutoReadBook = intent.getBooleanExtra("auto_read_book", false)
        mAutoShareBook = intent.getBooleanExtra("auto_share_book", false)
        //存储今日阅读历史
        MMKVUserManager.getInstance().setReadToday()
        //通知书架界面刷新
        EventBus.getDefault().post(ShelfEvent(14))
        //拉取书籍详细信息
        val requestBean = GetBookDetailsRequestBean()
        requestBean.setBook_id(mBookId)
        // Details are fetched only when online, and errors are dropped, so mBookDetail and cpInfo
        // keep their previous values.
        if (NetUtils.isNetworkAvailable(this)) {
            RetrofitHelper.getInstance().createService(BookCityService::class.java).getBookDetails(requestBean)
                .compose(asyncRequest<BaseResult<BookDetailsBean>>()).subscribe({ bookDetailsBeanBaseResult ->
                    val isInShelf = bookDetailsBeanBaseResult.data().book_info.is_join_book_rack != "0"
                    SettingManager.getInstance().setInShelf(mBookId, isInShelf)

                    mBookDetail = bookDetailsBeanBaseResult.data().book_info
                    cpInfo = bookDetailsBeanBaseResult.data().cp_info
                    // Cached under the book id with a suffix, one entry per book and kind.
                    DiskLruCacheUtils.put(mBookId + "@book_info", bookDetailsBeanBaseResult.data().book_info, true)
                    DiskLruCacheUtils.put(mBookId + "@book_hot_commnet", bookDetailsBeanBaseResult.data().book_hot_comment, true)
                    // Run after mBookDetail is assigned, because the category parse reads from it.
                    getCateGoryIdAndName()

                    if (currentPageIsHeadPage) { //如果现在在书籍前页面  就多报一个书籍前页面信息
                        UmengHeadPage()
                    }
                    if (mUmengReported) {//如果统计过读者  就多报一个读者
                        UmengReader()
                    }
                }, { })
        }
    }

    /**
     * The category fields hold JSON for CategoryIdInfoBean. An empty field leaves the stored id
     * and name unchanged; an empty category_id keeps the old id while the name is still
     * overwritten.
     */
    private fun getCateGoryIdAndName() {
        if (!TextUtils.isEmpty(mBookDetail?.category_id_1)) {
            val gs = Gson()
            val categoryBean1 = gs.fromJson(mBookDetail?.category_id_1, CategoryIdInfoBean::class.java)
            if (!TextUtils.isEmpty(categoryBean1.category_id)) {
                cateGoryId1 = categoryBean1.category_id
            }
            cateGoryName1 = categoryBean1.name
        }
        if (!TextUtils.isEmpty(mBookDetail?.category_id_2)) {
            val gs = Gson()
            val categoryBean2 = gs.fromJson(mBookDetail?.category_id_2, CategoryIdInfoBean::class.java)
            if (!TextUtils.isEmpty(categoryBean2.category_id)) {
                cateGoryId2 = categoryBean2.category_id
            }
            cateGoryName2 = categoryBean2.name
        }
    }

    companion object {
        /**
         * Does nothing on Smartisan ROMs; elsewhere the view must be non-null, or the !! throws.
         */
        private fun animInOrOut(view: View?, inOrOut: Boolean) {
            if (!RomUtils.isSmartisan()) {
                val ain = AnimationUtils.loadAnimation(view!!.context, if (inOrOut) R.anim.tran_next_in else R.anim.tran_next_out)
                view.startAnimation(ain)
            }
        }
    }
}
