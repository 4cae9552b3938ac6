package com.cyvanex.tellefen.ui.readercore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.reader.ListenPlayMini
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookListPresenter
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookPresenter
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.dialog.FullScreenVideoFragment
import com.cyvanex.tellefen.ui.readercore.helper.ReaderGuideHelper
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.PageView
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.BookReaderAutoReadHelper
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReport
import com.cyvanex.tellefen.ui.readercore.utils.ScreenOnHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.tellefen.ui.readercore.view.BookReadErrorLayout
import com.cyvanex.tellefen.ui.readercore.view.BookReaderAdBanner
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.tellefen.ui.readercore.view.VirtualKeyLayout
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean
import com.cyvanex.ksgb.fastread.model.reader.CpInfoBean
import java.lang.ref.WeakReference

class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener, BookReaderMenuFragment.CallBack, ReadContract.View {

    /**
     * Intent extra keys. Senders must use the string values, which differ from the constant names,
     * e.g. EXTRA_CHAPTER_ID is "content_id".
     */
    companion object {
        const val EXTRA_BOOK_ID = "book_id"
        const val EXTRA_BOOK_NAME = "book_title"
        const val EXTRA_CONTINUE_READ = "continue_read"
        const val EXTRA_CHAPTER_ID = "content_id"
        const val EXTRA_CHAPTER_INDEX = "order"
        const val EXTRA_BOOK_TYPE = "book_type"
        const val EXTRA_TASK_SIGN = "task_sign"
        const val EXTRA_ENTER_ANIM = "enterAnim"
        const val EXTRA_EXIT_ANIM = "exitAnim"
        const val EXTRA_TASK_ID = "task_id"
        const val EXTRA_JUMP_TO_HOME = "jump_to_home"
        const val EXTRA_FROM_TYPE = "from_type"
        /**
         * The key is matched exactly as spelled, "postion" included.
         */
        const val RECOMMEND_POSITION_ID = "recommend_postion_id"

        /**
         * Flags that start auto-read, AI listening or sharing on entry.
         */
        const val AUTO_READ_BOOK = "auto_read_book"
        const val AUTO_AI_LISTEN = "auto_ai_listen"
        const val AUTO_SHARE_BOOK = "auto_share_book"

        /**
         * true plays the "in" animation and false plays the "out" one. The view must be non-null
         * unless the ROM check returns first.
         */
        private fun animInOrOut(view: View?, inOrOut: Boolean) {
            if (RomUtils.isSmartisan()) {
                //锤子系统专用
                return
            }
            val resId = if (inOrOut) R.anim.tran_next_in else R.anim.tran_next_out
            view!!.startAnimation(AnimationUtils.loadAnimation(view.context, resId))
        }
    }

    /**
     * The context is held only weakly, so a pending message does not keep the activity reachable.
     */
    private class SafeHandler(context: Context) : Handler() {
        private val reference: WeakReference<Context> = WeakReference<Context>(context)
    }

    private var mJoinShelfFromServer: Boolean = false
    private lateinit var mHandler: SafeHandler

    private var mScreenOnHelper: ScreenOnHelper? = null

    private lateinit var mWrapAdContainer: VirtualKeyLayout

    var mAdContainer: FrameLayout? = null

    private lateinit var mBannerMask: View
    private lateinit var mBannerMaskBg: View

    private lateinit var mErrorLayout: BookReadErrorLayout
    private lateinit var mEyeShieldLayout: View
    var autoReadBookMenu: View? = null
    private var autoReadHelper: BookReaderAutoReadHelper? = null
    private lateinit var commentInput: Pop<BookCommentBean>

    private var fromAiOrAudio = 0
    private var fromUserFlipPage = false
    private var forceIntervalAdCount = 0
    var mMoreEntry: View? = null
    var mMoreEntryFunction: LinearLayout? = null

    private lateinit var mListPresenter: BookListPresenter

    private var mAutoReadBook = false
    private var mAutoAiListen = false
    private var mAutoShareBook = false

    private var mSeekbarListenerPageCount = 0

    /**
     * Readable from outside, but assigned only inside this activity.
     */
    var pageLoader: PageLoader? = null
        private set

    var listenBookMenu: View? = null

    //听书功能-全局mini
    private var listenPlayMini: ListenPlayMini? = null

    private var loginExit: Boolean = false

    //综合阅读器指导类
    private var mGuideHelper: ReaderGuideHelper? = null

    private var mFromType = "0"
    private var cateGoryId1 = ""
    private var cateGoryId2 = ""
    private var cateGoryName1 = ""
    private var cateGoryName2 = ""
    /**
     * This starts at construction time, not at the first page shown.
     */
    private var mOldTime = System.currentTimeMillis()
    private var readTimeReport: ReadTimeReport? = null
    private var mNightModeMask: View? = null
    private var mAdBannerTrans: View? = null
    private var mIsJumpToHome: Boolean = false

    private val mReceiver = object : BroadcastReceiver() {

        // This is the last level passed to the page loader, not the last level received.
        private var mOldBattery: Int = 0

        override fun onReceive(context: Context, intent: Intent) {
            when {
                Intent.ACTION_BATTERY_CHANGED == intent.action -> {
                    val battery: Int = intent.getIntExtra("level", 0)
                    // A level is applied only when it differs from the last applied one by more
                    // than 4, or when it reaches 100. For example, going from 80 to 76 is skipped
                    // and 75 is applied. Because mOldBattery starts at 0, the first report above 4
                    // is always applied.
                    if (Math.abs(mOldBattery - battery) > 4 || battery == 100) {//不使用频繁更新
                        mOldBattery = battery
                        pageLoader?.updateBattery(battery)
                    }
                }
                // The system sends ACTION_TIME_TICK once a minute, so the clock on the page
                // refreshes at that rate.
                Intent.ACTION_TIME_TICK == intent.action -> pageLoader!!.updateTime()
                ConnectivityManager.CONNECTIVITY_ACTION == intent.action -> {
                }
            }
        }
    }

    val bookPresenter: BookPresenter = BookPresenter(null)

    private val chapterListFragment: BookReaderMenuFragment = BookReaderMenuFragment()

    private var mUmengReported = false
    var currentPageIsHeadPage = false// 是否导读页
    private var currentHeadPageIsReport = false// 导读页是否上报

    /**
     * The view slides in from one full width to its right and ends in place. Vertical position
     * stays fixed.
     */
    private var translateAniShow = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
    /**
     * This is the reverse of the show animation: it moves out to one full width to the right.
     */
    private var translateAniHide = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)

    private var mCurrentChapterPos = ""
    /**
     * Chapter index starts at 1.
     */
    var mCurChapterIndex = 1
    var mCurChapterIndexFlag = 1
    var mCurrentChapterCount = 0
    var mIsFirstRender = false
    private var mStartRead = false

    /**
     * Reading any lateinit field below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBookId: String
    private lateinit var mRecommendPostionId: String
    private lateinit var mBookTitle: String

    lateinit var mCurReadChapterId: String
    lateinit var mCurChapterId: String
    private lateinit var mCurChapterName: String
    lateinit var mBookDetail: BookInfoBean
    private lateinit var cpInfo: CpInfoBean

    private var mBookReaderAdBanner: BookReaderAdBanner? = null

    private val bannerListener: BaseAdListener = object : BaseAdListener() {
    }

    private var flagSystemBar: Int = 0

    private var speechAiUtils: SpeechAiUtils? = null

    private lateinit var fullScreenVideoFragment: FullScreenVideoFragment

    //看视频免广告：第一个回调关闭广告，第二个回调开启广告
    private var watchVideoFreeAds: WatchVideoFreeAds = WatchVideoFreeAds(this, {
        LogUtils.logi("close ad")
        LogUtils.logd("看视频免广告：关闭广告 mPageLoader is null:${pageLoader == null}")
        if (pageLoader != null) {
            val showAd = pageLoader!!.isShowAd
            LogUtils.logd("是否在显示广告：$showAd")
            // The stored font size is re-applied only when the ad flag actually flips, so repeated
            // callbacks leave the pages untouched.
            if (showAd) {
                pageLoader!!.isShowAd = false
                pageLoader!!.setTextSize(SettingManager.getInstance().readFontSize)
            }
        }
        closeAdBanner()
        getMBookReaderAdBanner()?.stop(8)
    }, {
        LogUtils.logi("open ad")
        LogUtils.logd("看视频免广告：开启广告 mPageLoader is null:${pageLoader == null}")
        if (pageLoader != null) {
            val showAd = pageLoader!!.isShowAd
            LogUtils.logd("是否在显示广告：$showAd")
            // Same rule as the close callback: pages are touched only when the ad flag changes
            // from false to true.
            if (!showAd) {
                pageLoader!!.isShowAd = true
                pageLoader!!.setTextSize(SettingManager.getInstance().readFontSize)
            }
        }
        getMBookReaderAdBanner()?.start(8)
        // mWrapAdContainer is lateinit, so this callback must not run before the container is
        // assigned, or it throws.
        Displays.visible(mWrapAdContainer)
        // The banner overlay is shown only under a dark page style. This callback never hides it.
        if (PageStyles.getCurrentPageStyle().isDarkTheme) {
            Displays.visible(mAdBannerTrans)
        }
    })

    private val commentLoadTime: MutableMap<String, Long> = HashMap()

    var timer: RadioGroup? = null
    var taskBean: TaskBean? = null
    var joinShelfTv: ImageView? = null

    //目录
    var drawerLayout: DrawerLayout? = null

    //阅读进度
    var mChapterProgressName: TextView? = null
    var mChapterProgressPercent: TextView? = null

    var mPvPage: PageView? = null

    //顶部菜单栏
    var mAblTopMenu: AppBarLayout? = null

    //加入书架组件
    var mAddToShelfIcon: ImageView? = null
    var mAddToShelfState: TextView? = null

}
