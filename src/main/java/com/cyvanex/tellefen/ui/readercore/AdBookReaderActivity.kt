/*
 * Opens one book, pages through it and keeps the server, the local caches and the on-screen menus
 * in step. parseData turns the launch intent or URI into extras. parseIntent reads the book id and
 * chapter index from them. readContentByNetOrLocal then either shows a cached chapter file or asks
 * the presenter for content. That content comes back through showContent or showError and reaches
 * the PageLoader in showChapterContent. mBookId, mCurChapterIndex, mCurChapterIndexFlag and
 * mStartRead are shared by all these steps: the flag decides which response may move the loader,
 * and mStartRead lets only the first matching one do so per read cycle. Reading time is measured
 * from mOldTime and uploaded on stop, on destroy, on chapter skips and from auto-read. Banner ads
 * are turned on and off by ADConfigs, by watch-video callbacks and by auto-read, and each toggle
 * also flips pageLoader.isShowAd.
 */
package com.cyvanex.tellefen.ui.readercore
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.ReadBookHttpClient
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderFindParagraphRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.ReaderParagraphHighestListRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient
import com.cyvanex.ksgb.fastread.businesslayerlib.utils.RefreshEvent
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.persistence.ChapterCacheManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.config.tool.ActivityMgr
import com.tellefen.common.utils.manager.DiskLruCacheUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean
import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean
import com.cyvanex.ksgb.fastread.model.reader.BookMark
import com.cyvanex.ksgb.fastread.model.reader.CategoryIdInfoBean
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean
import com.tellefen.model.reader.ChapterContentBean
import com.cyvanex.tellefen.ui.readercore.utils.SimpleChapterAdapter
import com.tellefen.common.network.libraries.request.AddBuyChapterRequestBean
import com.tellefen.common.network.libraries.request.ReaderCoreChapterContentRequest
import com.cyvanex.tellefen.ui.reader.dialog.PurchaseSectionDialogFragment
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager as ChapterPaySettings
import com.cyvanex.ksgb.fastread.model.reader.CpInfoBean
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import com.cyvanex.ksgb.fastread.model.view.CircleImageView
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import com.cyvanex.tellefen.BuildConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AdRefreshEvent
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.PageLoaderAdCaches
import com.tellefen.home.view.HomeActivity as MainActivity
import com.cyvanex.tellefen.ui.reader.ListenAiActivity
import com.cyvanex.tellefen.ui.reader.ListenBookActivity
import com.cyvanex.tellefen.ui.reader.ListenPlayMini
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity as ReadBookDetailsActivity
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.bean.BaseResult
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookListPresenter
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookPresenter
import com.cyvanex.tellefen.ui.readercore.basemvp.rx.BaseObserver
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.bean.BookDetailsBean
import com.cyvanex.tellefen.ui.readercore.bean.ChapterCountBean
import com.cyvanex.tellefen.ui.readercore.bean.DeleteBookItem
import com.cyvanex.tellefen.ui.readercore.bean.SaveUserBookReadRequestBean
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookChapterCountRequestBean
import com.cyvanex.tellefen.ui.readercore.bean.requestbean.GetBookDetailsRequestBean
import com.cyvanex.tellefen.ui.readercore.dialog.FullScreenVideoFragment
import com.cyvanex.tellefen.ui.readercore.dialog.ReadPhoneStateDialogUtil
import com.cyvanex.tellefen.ui.readercore.dialog.ReaderShareDialog
import com.cyvanex.tellefen.ui.readercore.dialog.ValidReadTimeTipsDialog
import com.cyvanex.tellefen.ui.readercore.event.BookCommentEvent
import com.cyvanex.tellefen.ui.readercore.event.ReaderFinishEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.helper.ReaderGuideHelper
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.PageView
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.presenter.ReadPresenter
import com.cyvanex.tellefen.ui.readercore.retrofit.BookCityService
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.tellefen.ui.readercore.utils.BookReaderAutoReadHelper
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.ObtainAllSimpleChaptersHelper
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReport
import com.cyvanex.tellefen.ui.readercore.utils.RxTimerUtils
import com.cyvanex.tellefen.ui.readercore.utils.ScreenOnHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.tellefen.ui.readercore.view.BookReadBottomLayout
import com.cyvanex.tellefen.ui.readercore.view.BookReadErrorLayout
import com.cyvanex.tellefen.ui.readercore.view.BookReaderAdBanner
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.ksgb.fastread.model.view.bookreaderview.view.VirtualKeyLayout
import com.cyvanex.tellefen.ui.readercore.view.dialog
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.dinuscxj.progressbar.CircleProgressBar
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 广告阅读器
 *
 * Reader screen that shows an ad banner. It owns the top and bottom menu bars, the side drawer and
 * the join-shelf prompt shown on close. It connects the page view, page loader, bottom bar,
 * chapter drawer, banner ad and comment input during initWidget, handles chapter content and
 * error callbacks, and reports reading time.
 *
 * It acts as the ReadContract view for its presenter, handles clicks and receives callbacks from
 * BookReaderMenuFragment. Its page style is applied to the top menu, the listen-book menu, the
 * auto-read menu, the more menu and the status bar in one pass.
 */
@Route(path = "/app/ReaderBook")
class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener, BookReaderMenuFragment.CallBack, ReadContract.View {

    /**
     * parseIntent, parseData and finish read their extras through string literals that equal these
     * constants, so changing a constant's value alone does not change which extra is read.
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
         * The misspelt key must stay identical to the literal that parseIntent reads and stores
         * through MMKVDefaultManager.setBookRecommendPostionId.
         */
        const val RECOMMEND_POSITION_ID = "recommend_postion_id"

        /**
         * Boolean extras read in parseIntent. processAutoLogic starts auto-read or the share
         * dialog from them, and read wins over share. The AI-listen flag is only stored in
         * mAutoAiListen.
         */
        const val AUTO_READ_BOOK = "auto_read_book"
        const val AUTO_AI_LISTEN = "auto_ai_listen"
        const val AUTO_SHARE_BOOK = "auto_share_book"

        /**
         * Plays the slide-in or slide-out animation on a menu. When RomUtils.isSmartisan() is true
         * it returns without animating. The view is dereferenced with !!, so a null view throws on
         * other ROMs.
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
     * handler 不泄漏
     *
     * The context is held only weakly, so a pending message does not keep the activity reachable.
     */
    private class SafeHandler(context: Context) : Handler() {
        /**
         * Only a WeakReference to the context is kept, so a queued message does not hold the
         * activity.
         */
        private val reference: WeakReference<Context> = WeakReference<Context>(context)
    }

    /**
     * Read only in processJoinShelf. If either it or the stored in-shelf flag is true, the
     * not-in-shelf prompt is skipped.
     */
    private var mJoinShelfFromServer: Boolean = false
    private var mHandler: SafeHandler? = null

    /**
     * Created in initData. dispatchTouchEvent and onResume dereference it with !!, so it must
     * exist before the first touch or resume.
     */
    private var mScreenOnHelper: ScreenOnHelper? = null

    /**
     * Outer wrapper of the bottom banner. bottomHeight returns its measured height, and showing or
     * hiding it shows or hides the whole banner strip.
     */
    @JvmField
    var mWrapAdContainer: VirtualKeyLayout? = null

    var mAdContainer: FrameLayout? = null

    /**
     * Mask views that auto-read shows in place of the ad container while it has the ads turned
     * off.
     */
    var mBannerMask: View? = null
    var mBannerMaskBg: View? = null

    private var mErrorLayout: BookReadErrorLayout? = null
    private var mEyeShieldLayout: View? = null/*护眼层*/
    var autoReadBookMenu: View? = null
    var commentInput: Pop<BookCommentBean>? = null

    /**
     * Comes from the "from_ai_or_audio" extra, default 0. In initWidget, 2 selects the audio mini
     * player and any other value selects the AI speech mini player.
     */
    private var fromAiOrAudio = 0
    /**
     * Passed to pageLoader.skipToChapter in showChapterContent and set back to false right after,
     * so it applies to one jump only.
     */
    private var fromUserFlipPage = false
    /**
     * Chapters counted since the last forced full-screen video. setForceIntervalAd increments it
     * and resets it to 0 when the video is shown.
     */
    private var forceIntervalAdCount = 0
    var mMoreEntry: View? = null
    var mMoreEntryFunction: LinearLayout? = null

    private var mListPresenter: BookListPresenter? = null

    /**
     * Set from the intent in parseIntent. processAutoLogic reads the read and share flags about
     * 120 ms after the guide logic runs.
     */
    private var mAutoReadBook = false
    private var mAutoAiListen = false
    private var mAutoShareBook = false

    /**
     * Reset to 0 in onNewIntent so the count starts again for each new launch.
     */
    var mSeekbarListenerPageCount = 0

    var pageLoader: PageLoader? = null

    var listenBookMenu: View? = null


    var loginExit: Boolean = false


    /**
     * from_type 来源
     */
    private var mFromType = "0"
    /**
     * Filled by getCateGoryIdAndName from the book detail JSON. reportedData replaces an empty
     * value, or one containing "null", with "0" before reporting.
     */
    private var cateGoryId1 = ""
    private var cateGoryId2 = ""
    private var cateGoryName1 = ""
    private var cateGoryName2 = ""
    /**
     * Start of the reading span not yet uploaded. onStart and every uploadReadTime that gets past
     * its 500 ms check reset it to now, so each upload covers only the time since the previous
     * one.
     */
    private var mOldTime = System.currentTimeMillis()
    private var mNightModeMask: View? = null/*夜间模式背景*/
    private var mAdBannerTrans: View? = null
    private var mIsJumpToHome: Boolean = false

    /**
     * Registered in register() and removed in unregister() from onDestroy. It passes battery level
     * and minute ticks to the page loader so the page footer can update. Connectivity broadcasts
     * are received but do nothing.
     */
    private val mReceiver = object : BroadcastReceiver() {

        // Last battery level pushed to the loader. It starts at 0, so the first real reading,
        // which differs by more than 4, is always pushed.
        private var mOldBattery: Int = 0

        override fun onReceive(context: Context, intent: Intent) {
            when {
                Intent.ACTION_BATTERY_CHANGED == intent.action -> {
                    val battery: Int = intent.getIntExtra("level", 0)
                    // Pushes only on a change of more than 4 points, or at exactly 100. Example:
                    // last 80, new 77 gives a difference of 3, so nothing is pushed. New 75 gives
                    // 5, so it is pushed and stored.
                    if (Math.abs(mOldBattery - battery) > 4 || battery == 100) {//不使用频繁更新
                        mOldBattery = battery
                        pageLoader?.updateBattery(battery)
                    }
                }
                // Minute ticks refresh the clock the loader draws. The !! throws if a tick arrives
                // before initWidget has created the loader.
                Intent.ACTION_TIME_TICK == intent.action -> pageLoader!!.updateTime()
                ConnectivityManager.CONNECTIVITY_ACTION == intent.action -> {
                }
            }
        }
    }

    /**
     * Presenter without a view. initData calls its initConfig once per activity instance.
     */
    val bookPresenter: BookPresenter = BookPresenter(null)

    /**
     * Single instance added to the drawer in initWidget under the tag "BookReaderMenuFragment".
     * The drawer listener toggles its user-visible hint as the drawer opens and closes.
     */
    private val chapterListFragment: BookReaderMenuFragment = BookReaderMenuFragment()

    /**
     * UmengReader sets this to true and UmengHeadPage sets it to false. When the book details
     * arrive late, parseIntent uses it to send the reader event again with full details.
     */
    var mUmengReported = false//是否已向umeng统计了读者
    var currentPageIsHeadPage = false// 是否导读页
    var currentHeadPageIsReport = false// 导读页是否上报

    /**
     * The show animation slides in from one view width to the right, and the hide animation slides
     * out the same way. hideOrShowJoinBtn reuses both objects and sets their duration and repeat
     * mode on each call.
     */
    private var translateAniShow = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
    private var translateAniHide = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)

    var mCurrentChapterPos: String? = ""
    /**
     * Chapter index starts at 1. Values of 1 and up are pushed to the page loader by
     * readCurrentChapter. Anything lower makes it read the position back from the loader instead.
     */
    var mCurChapterIndex = 1

    /**
     * Chapter index the reader is waiting for. showChapterContent ignores any response whose
     * original index differs from it. Example: the flag is 5 and a prefetch of chapter 4 arrives;
     * it is cached but the loader does not jump.
     */
    var mCurChapterIndexFlag = 1
    /**
     * Sent as position in saveUserBookRead on every time upload.
     */
    var mCurrentChapterCount = 0
    var mIsFirstRender = false
    /**
     * Once true, showChapterContent still caches new content but no longer jumps the loader.
     * resetBookId, parseIntent and the error layout's refreshData set it back to false.
     */
    var mStartRead = false //是否开始了阅读

    /**书籍id   */
    @JvmField
    var mBookId: String? = null
    /**
     * Stored per book through MMKVDefaultManager in parseIntent.
     */
    private var mRecommendPostionId: String? = null
    private var mBookTitle: String? = null    //书名

    var mCurReadChapterId: String? = null
    var mCurChapterId: String? = null    //章节id
    var mCurChapterName: String? = null
    var mBookDetail: BookInfoBean? = null
    private var cpInfo: CpInfoBean? = null

    @JvmField
    var mBookReaderAdBanner: BookReaderAdBanner? = null

    /**
     * Passed to the banner as its listener in initWidget.
     */
    private val bannerListener: BaseAdListener = BannerAdListener(this)

    var speechAiUtils: SpeechAiUtils? = null

    /**
     * Created once and reused. setForceIntervalAd removes it first if it is still added, then
     * shows it again.
     */
    private var fullScreenVideoFragment: FullScreenVideoFragment? = null

    //看视频免广告：第一个回调关闭广告，第二个回调开启广告
    var watchVideoFreeAds: WatchVideoFreeAds = WatchVideoFreeAds(this, {
        // Closing ads turns off pageLoader.isShowAd only if it was on, and re-applies the saved
        // font size. This file calls setTextSize with the unchanged saved size whenever the
        // loader's pages must be rebuilt. The banner is then hidden and stopped in any case.
        LogUtils.logi("close ad")
        LogUtils.logd("看视频免广告：关闭广告 mPageLoader is null:${pageLoader == null}")
        if (pageLoader != null) {
            val showAd = pageLoader!!.isShowAd
            LogUtils.logd("是否在显示广告：$showAd")
            if (showAd) {
                pageLoader!!.isShowAd = false
                pageLoader!!.setTextSize(SettingManager.getInstance().readFontSize)
            }
        }
        closeAdBanner()
        getMBookReaderAdBanner()?.stop(8)
    }, {
        // Opening ads is the mirror image: isShowAd is turned on if it was off, the banner
        // restarts and its wrapper shows. The translucent overlay is shown only under a dark page
        // style.
        LogUtils.logi("open ad")
        LogUtils.logd("看视频免广告：开启广告 mPageLoader is null:${pageLoader == null}")
        if (pageLoader != null) {
            val showAd = pageLoader!!.isShowAd
            LogUtils.logd("是否在显示广告：$showAd")
            if (!showAd) {
                pageLoader!!.isShowAd = true
                pageLoader!!.setTextSize(SettingManager.getInstance().readFontSize)
            }
        }
        getMBookReaderAdBanner()?.start(8)
        Displays.visible(mWrapAdContainer)
        if (PageStyles.getCurrentPageStyle().isDarkTheme) {
            Displays.visible(mAdBannerTrans)
        }
    })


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

    /**
     * Creates the banner on first call. Its chapterIndex lambda reads the loader's current chapter
     * at call time and gives 0 while no loader exists.
     */
    fun getMBookReaderAdBanner(): BookReaderAdBanner? {
        if (mBookReaderAdBanner == null) {
            mBookReaderAdBanner = BookReaderAdBanner(this@AdBookReaderActivity)
            mBookReaderAdBanner?.chapterIndex = { pageLoader?.chapterPos ?: 0 }
        }
        return mBookReaderAdBanner
    }

    /**
     * Reads the extras for a launch or a new intent, works out whether the book changed, and
     * starts the network fetches for this book.
     */
    @SuppressLint("CheckResult")
    private fun parseIntent() {
        // The previous id tells parseIntent whether this is a book switch or a first open. Only a
        // non-empty old id that differs from the new one counts as a switch.
        val oldId = mBookId

        mBookId = intent.getStringExtra("book_id")
        fromAiOrAudio = intent.getIntExtra("from_ai_or_audio", 0)
        // The chapter-count request starts at once with the id just read from the extras.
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

        if (TextUtils.isEmpty(mBookId)) {
            //新的书籍id为空时沿用原来的书籍id，都为空则关闭页面
            mBookId = oldId
            if (TextUtils.isEmpty(mBookId)) {
                mBookId = ""
                // The id is set to an empty string rather than left null, so code that still runs
                // after finish and dereferences mBookId with !! gets a value.
                finish()
                return
            }
        }
        UserHttpClient.getInstance().appStartUp(this)

        val count_down_view = findViewById<ReadTime>(R.id.countdown_view)
        count_down_view?.bookId = mBookId ?: ""

        mRecommendPostionId = intent.getStringExtra("recommend_postion_id")
        MMKVDefaultManager.getInstance().setBookRecommendPostionId(mBookId, mRecommendPostionId)

        //埋点开始
        readTimeReport?.bookId = mBookId
        readTimeReport?.bookType = "net"
        var isJumpChapter = false
        if (!TextUtils.isEmpty(oldId) && !TextUtils.equals(oldId, mBookId)) {
            isJumpChapter = true
        }
        SettingManager.getInstance().saveReadBook(mBookId, true)

        val order = intent.getStringExtra("order")
        // A missing "order" gives 0, which readCurrentChapter treats as "take the position from
        // the loader". A non-numeric value makes Integer.parseInt throw NumberFormatException.
        mCurChapterIndex = if (!TextUtils.isEmpty(order)) Integer.parseInt(order!!) else 0

        // On a book switch this ends the previous book's time report and clears its VIP-tip flag.
        // It resets state for the new id, and moves the loader to the requested chapter when one
        // was given.
        if (isJumpChapter) {
            readTimeReport?.reportReadEnd()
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

        // An absent or empty "content_id" becomes "", so later TextUtils.isEmpty checks treat it
        // as unknown.
        mCurChapterId = if (TextUtils.isEmpty(intent.getStringExtra("content_id"))) "" else intent.getStringExtra("content_id")
        LogUtils.logd("dev@@@", "mCurChapterId:" + mCurChapterId)
        LogUtils.logd("dev@@@", "mCurChapterIndex:$mCurChapterIndex")
        // The waited-for chapter starts as the requested one, so the first response for it passes
        // the check in showChapterContent.
        mCurChapterIndexFlag = mCurChapterIndex//赋值默认值
        mBookTitle = intent.getStringExtra("book_title") //书名
        mIsJumpToHome = intent.getBooleanExtra("jump_to_home", false)

        //如果小说名字为空，从缓存读取
        if (TextUtils.isEmpty(mBookTitle)) {
            // With no title in the extras, the title cached for this book and chapter index is
            // used.
            mBookTitle = SettingManager.getInstance().getBookTitle(mBookId, mCurChapterIndex)
        }
        val continueRead = intent.getStringExtra("continue_read")

        val taskId = intent.getStringExtra("task_id")
        val taskSign = intent.getStringExtra("task_sign")
        // A TaskBean is built only when both the task id and the task sign are present. initWidget
        // then runs checkTaksGuide instead of the plain reader guide.
        if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(taskSign)) {
            val taskBean = TaskBean()
            taskBean.task_id = taskId
            taskBean.task_sign = taskSign
            this.taskBean = taskBean
        }
        // Boolean.parseBoolean accepts "true" in any letter case, and any other text is false. On
        // a first open the loader may not exist yet, and the safe call then does nothing.
        if (continueRead != null && java.lang.Boolean.parseBoolean(continueRead)) { // 是否是继续阅读
            pageLoader?.isChapterOpen = false
        }
        mStartRead = false

        //书籍改变时，更新或获取书籍信息，更新书籍内容
        if (isJumpChapter) {
            // Only a book switch reads content here. The first open reads it through processLogic
            // and processRead.
            readContentByNetOrLocal()
        }
        // Forces a fresh download of the full chapter list for this book.
        ObtainAllSimpleChaptersHelper.getAllSimpleChaptersByForce(mBookId)
        mFromType = intent.getStringExtra("from_type") ?: "0"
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
        // Details are fetched only when online. A failed request clears mBookDetail and cpInfo, so
        // no earlier book's details are reported.
        if (NetUtils.isNetworkAvailable(this)) {
            RetrofitHelper.getInstance().createService(BookCityService::class.java).getBookDetails(requestBean)
                .compose(asyncRequest<BaseResult<BookDetailsBean>>()).subscribe({ bookDetailsBeanBaseResult ->
                    val isInShelf = bookDetailsBeanBaseResult.data().book_info.is_join_book_rack != "0"
                    SettingManager.getInstance().setInShelf(mBookId, isInShelf)

                    mBookDetail = bookDetailsBeanBaseResult.data().book_info
                    cpInfo = bookDetailsBeanBaseResult.data().cp_info
                    // Cache keys are the book id plus a suffix. addBookMark reads a different key,
                    // the id plus "simple", which showContent writes.
                    DiskLruCacheUtils.put(mBookId + "@book_info", bookDetailsBeanBaseResult.data().book_info, true)
                    DiskLruCacheUtils.put(mBookId + "@book_hot_commnet", bookDetailsBeanBaseResult.data().book_hot_comment, true)
                    getCateGoryIdAndName()

                    // These statistics may already have gone out with null details. Sending them
                    // again here repeats them with the title, author and categories filled in.
                    if (currentPageIsHeadPage) { //如果现在在书籍前页面  就多报一个书籍前页面信息
                        UmengHeadPage()
                    }
                    if (mUmengReported) {//如果统计过读者  就多报一个读者
                        UmengReader()
                    }
                }, {
                    mBookDetail = null
                    cpInfo = null
                })
        }
    }

    /**
     * The two category fields hold JSON strings that Gson parses into CategoryIdInfoBean. An id
     * replaces the stored one only when it is non-empty, but the name is always overwritten.
     * Malformed JSON makes Gson throw.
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
    /**引导帮助类，首次访问时创建 */
    var mGuideHelper: ReaderGuideHelper? = null
        get() {
            // The helper is created on first access, so the getter returns non-null from then on.
            // listenBottom reads the bottom layout at call time and gives 0 when that layout is
            // missing.
            if (field == null) {
                field = ReaderGuideHelper(this)
                field?.listenBottom = {
                    findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.listenBottom ?: 0
                }
            }
            return field
        }

    /**
     * Throws if the wrapper was not found, and is 0 until the wrapper has been laid out.
     */
    val bottomHeight: Int
        get() = mWrapAdContainer!!.height

    /**
     * Prepares state for a new book id. The watch-video helpers get the new id and read-start is
     * cleared. The loader is reset only when the id is non-empty and a loader exists.
     */
    private fun resetBookId(chapterIndex: Int = 0) {
        watchVideoFreeAds.bookId = mBookId
        autoReadHelper?.watchVideoAutoRead?.bookId = mBookId
        mStartRead = false
        mCurChapterIndex = chapterIndex
        // This calls the base processLogic, not this class's override, so processRead does not run
        // here. parseIntent reads the new content itself afterwards.
        super.processLogic()
        if (!TextUtils.isEmpty(mBookId) && pageLoader != null) {
            pageLoader!!.resetBookId(mBookId!!)
        }
    }

    override fun bindPresenter(): ReadContract.Presenter {
        return ReadPresenter("1", mLifeCyclerSubject)
    }

    /**
     * 主题状态改变，改变底部广告图样式
     *
     * @param style 当前 PageStyle
     */
    fun onPageStyleChange(style: PageStyle?) {
        // A null style throws here. The ad theme is then repainted, and the empty-container
        // placeholder background is set again because the theme call overwrote it.
        pageLoader!!.setPageStyle(style!!)
        setAdBannerTheme()
        if (mAdContainer!!.childCount <= 0) {
            mAdContainer!!.setBackgroundResource(R.mipmap.ic_reader_banner_bg)
        }
        if (mErrorLayout != null) {
            mErrorLayout!!.changeTheme()
        }
        chapterListFragment.refreshStyle()
        setPageStyle(style)
        val tvTime = findViewById<ReadTime>(R.id.countdown_view)
        tvTime?.refreshStyle()
    }

    /**
     * 处理是否是新手任务引导
     */
    private fun checkTaksGuide() {
        // Each task sign shows its guide only the first time, when getFirstDoTask is true, and
        // then marks itself done. The listen and share branches each mark both of their signs. A
        // matched task branch never calls processAutoLogic, so auto-read and auto-share extras are
        // ignored for that launch.
        if ("day_task_read_effective" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("day_task_read_effective")) {
            val dialog = ValidReadTimeTipsDialog.show(this, null)
            dialog?.setOnDismissListener {
                SettingManager.getInstance().apply {
                    if (isReaderGuide) {
                        showReaderGuide()
                    }
                }
            }
            MMKVUserManager.getInstance().setFirstDoTask("day_task_read_effective")
        } else if ("day_task_listen_book" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("day_task_listen_book") || "task_ai_listen_book" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("task_ai_listen_book")) {
            toggleReadBar(true)
            // The 200 ms delay lets the bottom bar that toggleReadBar just opened lay out before
            // its listen button's position is read.
            AndroidSchedulers.mainThread().scheduleDirect({
                mGuideHelper?.showTaskListenGuide(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.listenBottom)
            }, 200, TimeUnit.MILLISECONDS)
            MMKVUserManager.getInstance().setFirstDoTask("day_task_listen_book")
            MMKVUserManager.getInstance().setFirstDoTask("task_ai_listen_book")
        } else if ("new_user_modify_reader_set" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("new_user_modify_reader_set")) {
            mGuideHelper?.showTaskSettingGuide()
            MMKVUserManager.getInstance().setFirstDoTask("new_user_modify_reader_set")
        } else if ("day_task_share" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("day_task_share") || "task_share_2_friends" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("task_share_2_friends")) {
            toggleReadBar(true)
            val guideHelper = mGuideHelper
            AndroidSchedulers.mainThread().scheduleDirect({
                val tvSetting = findViewById<View>(R.id.sv_setting)
                val rect = Rect()
                tvSetting.getGlobalVisibleRect(rect)
                guideHelper?.showTaskShareGuide(rect.top)
            }, 200, TimeUnit.MILLISECONDS)
            MMKVUserManager.getInstance().setFirstDoTask("day_task_share")
            MMKVUserManager.getInstance().setFirstDoTask("task_share_2_friends")
        } else if ("task_auto_read" == taskBean!!.task_sign && MMKVUserManager.getInstance().getFirstDoTask("task_auto_read")) {
            toggleReadBar(true)
            // Returning here happens before task_auto_read is marked done, so this guide is tried
            // again on the next launch with that task.
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom) == null) return
            showSetting()
            AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                val tvSetting = findViewById<View>(R.id.sv_setting)
                val rect = Rect()
                tvSetting.getGlobalVisibleRect(rect)
                mGuideHelper?.showTaskAutoReadGuide(rect.top)
            }, 200, TimeUnit.MILLISECONDS)
            MMKVUserManager.getInstance().setFirstDoTask("task_auto_read")
        } else {
            if (SettingManager.getInstance().isReaderGuide) {
                showReaderGuide()
            } else {
                processAutoLogic()
            }
        }
    }

    /**
     * 展示阅读器引导
     */
    private fun showReaderGuide() {
        // The flag is cleared before the guide is shown, so the new-user guide appears at most
        // once even if showing it fails.
        SettingManager.getInstance().saveReaderGuide(false)
        mGuideHelper?.showNewUserGuide()
    }

    /**
     * Applies a reader page style to the activity's views: menus, text colours, icons, seek bar
     * and the status bar appearance.
     */
    private fun setPageStyle(pageStyle: PageStyle?) {
        // A null style colours every view with 0, which is fully transparent. Resource-based views
        // then keep their previous look, because no sort branch below matches null.
        findViewById<AppBarLayout>(R.id.read_abl_top_menu).setBackgroundColor(pageStyle?.backgroundColor ?: 0)
        findViewById<TextView>(R.id.vip_tv).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.share).setTextColor(pageStyle?.titleTextColor ?: 0)
        //听书菜单
        findViewById<ConstraintLayout>(R.id.listen_book_menu).setBackgroundColor(pageStyle?.backgroundColor
                ?: 0)
        findViewById<TextView>(R.id.tone).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.speed).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.timing).setTextColor(pageStyle?.titleTextColor ?: 0)


        findViewById<View>(R.id.view).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<TextView>(R.id.exit_listen_book).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<View>(R.id.line_view).setBackgroundColor(pageStyle?.tipTextColor ?: 0)

        findViewById<View>(R.id.line1).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line2).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line3).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line4).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line5).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line6).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        findViewById<View>(R.id.line7).setBackgroundColor(pageStyle?.tipTextColor ?: 0)
        //自动阅读菜单
        findViewById<ConstraintLayout>(R.id.auto_read_book_menu).setBackgroundColor(pageStyle?.backgroundColor
                ?: 0)
        findViewById<View>(R.id.auto_read_line).setBackgroundColor(pageStyle?.tipTextColor ?: 0)

        findViewById<SuperTextView>(R.id.yuan_1).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_2).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_3).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_4).setSolid(pageStyle?.tipTextColor ?: 0)
        findViewById<SuperTextView>(R.id.yuan_5).setSolid(pageStyle?.tipTextColor ?: 0)

        findViewById<TextView>(R.id.kuai).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.man).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.exit_auto_book).setTextColor(pageStyle?.titleTextColor ?: 0)

        findViewById<TextView>(R.id.add_to_shelf).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.book_details).setTextColor(pageStyle?.titleTextColor ?: 0)
        findViewById<TextView>(R.id.share_click).setTextColor(pageStyle?.titleTextColor ?: 0)
        // Sorts 0 to 7 each pick a set of icons, backgrounds, radio colours and a seek-bar thumb.
        // Any other sort leaves those views unchanged.
        if (pageStyle?.sort == 0) {
            // 默认
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_def_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_def_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_def_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_def_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_def_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_def_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_def_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_def_pop_bg)
        } else if (pageStyle?.sort == 1) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style1_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style1_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style1_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style1_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style1_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style1_pop_bg)
        } else if (pageStyle?.sort == 2) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style2_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style2_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style2_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style2_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style2_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style2_pop_bg)
        } else if (pageStyle?.sort == 3) {
            // Style 3 also forces the shelf and details labels to a fixed light colour, overriding
            // the title colour set above.
            findViewById<TextView>(R.id.add_to_shelf).setTextColor(resources.getColor(R.color.color_F6F6F6))
            findViewById<TextView>(R.id.book_details).setTextColor(resources.getColor(R.color.color_F6F6F6))
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style3_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style3_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style3_pop_bg)
        } else if (pageStyle?.sort == 4) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style4_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style4_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style4_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style4_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style4_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style4_pop_bg)
        } else if (pageStyle?.sort == 5) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style5_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style5_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style5_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style5_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style5_pop_bg)
        } else if (pageStyle?.sort == 6) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style6_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style6_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style6_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style6_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style6_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style6_pop_bg)
        } else if (pageStyle?.sort == 7) {
            // Style 7 uses style 3's drawables and colours with the style 5 VIP icon and its own
            // join-shelf background.
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)
            findViewById<ImageView>(R.id.join_shelf_tv).setBackgroundResource(R.mipmap.read_style7_join_bg)
            //听书设置
            findViewById<View>(R.id.tone_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.tone_female).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.tone_male).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.speed_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.speed_0_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_0_8).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_1_5).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.speed_2_0).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<RadioGroup>(R.id.timing_view).setBackgroundResource(R.drawable.read_style3_font_bg)
            findViewById<RadioButton>(R.id.untime).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_15).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_30).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_60).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))
            findViewById<RadioButton>(R.id.min_90).setTextColor(ContextCompat.getColorStateList(this, R.color.read_style3_controller_color))

            findViewById<SeekBar>(R.id.scroll_speed).thumb = resources.getDrawable(R.drawable.read_style3_seekbar_thumb)
            findViewById<ConstraintLayout>(R.id.more_menu_root).setBackgroundResource(R.drawable.read_style3_pop_bg)
        }

        //深色样式的状态栏字体与菜单图标
        if (pageStyle?.sort == 5 || pageStyle?.sort == 7) {
            // Sorts 5 and 7 use light status-bar text and the night icons. Sort 3 uses light text
            // with the "_m" icon set. All other sorts, and null, use dark text with the default
            // icons.
            ImmersionBar.with(this).statusBarDarkFont(false, 0.0f).init()
            //顶部菜单
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_night_back)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_night_more)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close)
        } else if (pageStyle?.sort == 3) {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.0f).init()
            //顶部菜单
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_night_back_m)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_night_more_m)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close_m)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close_m)
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.0f).init()
            //顶部菜单
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_def_back)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_def_more)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_def_auto_close)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_def_auto_close)
        }
    }
    /**
     * Below API 18 and from API 11, the page view draws with a software layer. When
     * RomUtils.isSmartisan() is true, the window is flagged hardware-accelerated. It runs from
     * initWidget and again on every onResume.
     */
    @SuppressLint("WrongConstant")
    private fun handleLayerType() {
        //用于切成软件渲染，关闭硬件加速
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        ) {
            mPvPage!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        if(RomUtils.isSmartisan()){
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    /**
     * initView runs before the base initData, so the view fields are set first. parseData then
     * fixes mBookId before it is used by saveReadedBookId and saveReadPerson.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        super.initData(savedInstanceState)
        parseData()

        mListPresenter = BookListPresenter(null)
        mScreenOnHelper = ScreenOnHelper(this)
        SettingManager.getInstance().saveReadedBookId(mBookId)
        setAdBannerTheme()
        UserHttpClient.getInstance().saveMyUserInfo(this)
        ReadBookHttpClient.getInstance().saveReadPerson(this, mBookId, 0)
        mobclickStaticsParams.setCurrentPage(umengStatisticsPageName)
        bookPresenter.initConfig()
        // The ad config is fetched only when none is stored yet.
        if (!ADConfigs.hasAdConfig()) {
            ADConfigs.updateAdConfig()
        }
    }

    /**
     * After a 120 ms delay, auto-read starts and hides the bar, or, only if auto-read was not
     * requested, the share dialog opens.
     */
    fun processAutoLogic() {
        AndroidSchedulers.mainThread().scheduleDirect({
            if (mAutoReadBook) {
                autoReadHelper?.startAutoRead()
                hideReadBar(true)
            } else if (mAutoShareBook) {
                ReaderShareDialog.show(this, mBookId, taskBean)
            }
        }, 120L, TimeUnit.MILLISECONDS)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Every finger-down re-arms the keep-screen-on timeout with the minutes stored in
            // settings, so reading by touch keeps the screen lit.
            mScreenOnHelper!!.setScreenOnMins(SettingManager.getInstance().screenOnParam)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        // A mini player left paused is stopped and hidden when the reader comes back, so only a
        // playing one stays on screen.
        if (listenPlayMini != null) {
            if (!listenPlayMini!!.isPlaying()) {//不播放
                listenPlayMini!!.stop()
                DisplayUtils.gone(findViewById<RelativeLayout>(R.id.play_mini_layout))
            }
        }
        mScreenOnHelper!!.screenOn()
        handleLayerType()
    }

    override fun onStart() {
        super.onStart()
        mOldTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Saves the reading position each time the reader leaves the foreground. The !! throws if
        // initWidget never created the loader.
        pageLoader!!.saveRecord()
    }

    override fun onStop() {
        super.onStop()
        //保存获取的阅读时间推送服务器
        uploadReadTime(true, "0")

        // The read-end report and the gold-bean event go out only when the whole app is in the
        // background and a user is logged in, not when another of its screens covers the reader.
        if (!ActivityMgr.isForeground(this)) {
            if (UserUtils.isLogin()) {
                readTimeReport?.reportReadEnd()
                if (findViewById<ReadTime>(R.id.countdown_view).goldenBeans > 0) {
                    UmengBuriedPointUtils.getInstance()
                        ?.Welfare("goldbean", "read", "", findViewById<ReadTime>(R.id.countdown_view).goldenBeans.toString())
                }
            }
        }
    }

    override fun setUpToolbar(toolbar: Toolbar?) {
        super.setUpToolbar(toolbar)
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0f)
            .init()
    }

    /**
     * 解析数据
     */
    private fun parseData() {
        // There are three routes. With no URI, the extras are read as given. An opaque URI, whose
        // part after the scheme does not start with "/", goes to parseVipJpushChannel. A
        // hierarchical URI has its query copied into extras and then goes through parseIntent.
        val intent: Intent = intent
        val uri: Uri? = intent.data
        if (uri == null) {
            parseIntent() //不是 scheme 调起
            return
        }
        // The opaque branch never calls parseIntent. If parseVipJpushChannel leaves no book id,
        // the activity assigns a fixed id and closes.
        if (uri.isOpaque ) {
            //不同的 scheme 调起
            parseVipJpushChannel()
            if (TextUtils.isEmpty(mBookId)) {
                mBookId = "2054393"
                finish()
                return
            }
        } else {
            //scheme 调起
            val querystr = uri.queryParameterNames
            // Each query pair becomes a String extra. Example: "?book_id=12&order=3" gives extras
            // book_id="12" and order="3", which parseIntent reads with getStringExtra.
            if (querystr != null && querystr.isNotEmpty()) {
                for (key in querystr) {
                    if (!TextUtils.isEmpty(key)) {
                        val value = uri.getQueryParameter(key)
                        this.intent.putExtra(key, value)
                    }
                }
            }
            parseIntent()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.logd("on new Int " + intent.extras)
        mSeekbarListenerPageCount = 0

        // The stored intent is replaced first, so parseData and finish read the new extras instead
        // of those from the first launch.
        setIntent(intent)
        //隐藏阅读栏
        hideReadBar(true)
        parseData()
        readCurrentChapter()


        // When the requested chapter has no cached file, the saved font size is applied again so
        // the loader rebuilds its pages.
        if (ChapterCacheManager.getInstance().getChapterFile(mBookId, mCurChapterIndex) == null && pageLoader != null) {
            val settingManager = SettingManager.getInstance()
            pageLoader!!.setTextSize(settingManager.readFontSize)
        }
    }
    /**
     * Wires the reader's parts together once per activity instance. It relies on mBookId being
     * non-null, because the loader is created with mBookId!! before the empty-id check.
     */
    override fun initWidget() {
        super.initWidget()
        readTimeReport?.listener = object : ReadTimeReport.OnReadTimeChangeListener{
            override fun onChange(time: Long) {
                findViewById<ReadTime>(R.id.countdown_view)?.onReadTimeChange(time);
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // A menu restored with the activity is replaced, not covered by a second one.
        supportFragmentManager.findFragmentByTag("BookReaderMenuFragment")?.let { transaction.remove(it) }
        transaction
            .add(R.id.drawer, chapterListFragment, "BookReaderMenuFragment")
            .commitAllowingStateLoss()
        // Disabled here and locked closed further down, so the drawer opens only through
        // openDrawer calls from the bottom bar and the error layout.
        drawerLayout!!.isEnabled = false
        drawerLayout!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                chapterListFragment.setUserVisibleHint(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                hideReadBar(true)
                chapterListFragment.setUserVisibleHint(false)
            }
        })

        handleLayerType()
        // The page view creates the loader for this book. It must exist before the receiver, the
        // bottom bar and the auto-read helper are wired, since their lambdas read it.
        pageLoader = mPvPage!!.getPageLoader(mBookId!!)
        val activity = this
        commentInput = Pop<BookCommentBean>(activity, this as LifecycleOwner)

        // The loader gets a lambda rather than the Pop itself, and the lambda dereferences
        // commentInput with !! each time it is called.
        pageLoader?.commentInput = {
            commentInput!!
        }
        pageLoader?.watchVideoFreeAds = watchVideoFreeAds
        if (TextUtils.isEmpty(mBookId)) {
            finish()
            return
        }

        pageLoader!!.adcaches = PageLoaderAdCaches(activity)
        pageLoader?.adcaches?.watchVideoFreeAds = {
            watchVideoFreeAds
        }
        if (!TextUtils.isEmpty(mBookTitle))
            pageLoader?.bookTitle = mBookTitle!!
        // Registers the broadcast receiver and the EventBus subscriber. onDestroy undoes both
        // through unregister.
        register()
        // Posting defers hiding the bars until the page view's queue runs, after it is attached.
        mPvPage!!.post { hideSystemBar() }
        initTopMenu()
        if (getMBookReaderAdBanner()?.isOpen() == true) {
            LogUtils.logi("show banner ad")
            Displays.visible(mWrapAdContainer)
        }
        // The VIP-tip flag for this book is reset to 0 on every open.
        if (SettingManager.getInstance().isDisplayedVipTip(mBookId) == 1) {
            SettingManager.getInstance().setDisplayedVipTip(mBookId, 0)
        }

        // The bottom bar receives lambdas rather than values, so it always sees the current
        // loader, auto-read helper and screen helper even if they are created or replaced later.
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setActivity(activity)
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setOpenDrawer({
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setScreenOnHelper({
            mScreenOnHelper
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setPageLoader({
            pageLoader
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setOnPageStyleChange({
            onPageStyleChange(it)
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setReadHelper({
            autoReadHelper
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setHideReadBar({
            hideReadBar(it)
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setInitAiListen({
            startAiTingShu()
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setEyeShieldSwitch({
            if (it)Displays.visible(mEyeShieldLayout)
            else Displays.invisible(mEyeShieldLayout)

        })
        // The night switch toggles the mask first, then repaints the error layout, the ad banner
        // and the countdown view.
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setNightModeSwitch({
            if (it)Displays.visible(mNightModeMask)
            else Displays.invisible(mNightModeMask)
            processClickDayNight(it)
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setBookChapterList({
            ObtainAllSimpleChaptersHelper.getAllSimpleChaptersFromCache(mBookId?:"")
        })
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setUploadSkipChapter({
            uploadReadTime(true,"0")
        })
        getMBookReaderAdBanner()?.adViewGroup = mAdContainer;
        getMBookReaderAdBanner()?.listener = bannerListener
        // A task launch goes through checkTaksGuide. Otherwise the first-run reader guide is
        // shown, or, when that was already seen, the auto-read or auto-share extras are acted on.
        if (taskBean != null) {
            checkTaksGuide()
        } else {
            if (SettingManager.getInstance().isReaderGuide) {
                showReaderGuide()
            } else {
                processAutoLogic()
            }
        }

        commentInput?.setSendClickListener(BookCommentSendClickListener(this))

        //锁定抽屉，禁止滑动打开
        drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Reading autoReadHelper here creates the helper through its getter. autoReadBookMenu
        // comes from initView and must exist.
        autoReadHelper!!.initWidget(autoReadBookMenu!!)

        findViewById<ReadTime>(R.id.countdown_view)?.activity = activity
        findViewById<ReadTime>(R.id.countdown_view)?.autoReadHelper = ({
            autoReadHelper
        })

        setPageStyle(pageLoader?.getPageStyle())
        // The mini player that matches the way the reader was entered is set up, and each one
        // shows only if its playback is active.
        if(fromAiOrAudio == 2 ){
            setListenPlayMini()
        }else{
            setListenAiMini()
        }
        //默认显示阅读栏
        showReadBar()
    }

    /**
     * 听书mini 播放器
     */
    var listenPlayMini: ListenPlayMini? = null

    /**
     * Keeps speechAiUtils only while the AI speech singleton is playing or sending. Otherwise the
     * field is cleared, so a non-null value means an active session. The play button pauses in
     * PLAY, resumes in PAUSE and starts from index 1 in IDLE. Other states do nothing.
     */
    private fun setListenAiMini() {
        speechAiUtils = SpeechAiUtils.getInstance(ApplicationContext.context())
        if (speechAiUtils?.currentStatus === SpeechAiUtils.State.PLAY
            || speechAiUtils?.currentStatus === SpeechAiUtils.State.SEND
        ) {

        } else {
            speechAiUtils = null
            return
        }
        // The speech helper receives only a weak reference to this activity.
        speechAiUtils?.activity = java.lang.ref.WeakReference(this)
        DisplayUtils.visible(findViewById<View>(R.id.play_mini_layout))
        setPlayAiToCurrentPageBtn(true)
        findViewById<ImageView>(R.id.play_btn).isActivated = true
        GlideImageLoader.load(speechAiUtils?.bookImage, findViewById<CircleImageView>(R.id.cover))
        findViewById<ImageView>(R.id.play_btn).setOnClickListener {

            if (speechAiUtils?.currentStatus === SpeechAiUtils.State.PLAY) {
                speechAiUtils?.pause()
                findViewById<ImageView>(R.id.play_btn).isActivated = false
            } else if (speechAiUtils?.currentStatus === SpeechAiUtils.State.PAUSE) {
                speechAiUtils?.resume()
                findViewById<ImageView>(R.id.play_btn).isActivated = true
            } else if (speechAiUtils?.currentStatus === SpeechAiUtils.State.IDLE) {
                //播放听书
                speechAiUtils?.playIndex(1)
            }
        }

        // Closing destroys the AI player and hides both the mini layout and the
        // play-from-this-page button.
        findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            //释放播放器
            speechAiUtils?.destroy()
            DisplayUtils.gone(findViewById<View>(R.id.play_mini_layout))
            setPlayAiToCurrentPageBtn(false)
        }



        findViewById<CircleImageView>(R.id.cover).setOnClickListener {
            startAiTingShu(true)
        }

        findViewById<TextView>(R.id.play_ai_from_current_page_tv).setOnClickListener {
            // Passes one less than the current chapter index. Example: reading chapter 5 asks for
            // chapter 4 of the speech helper.
            speechAiUtils?.getSpecifyChapter(mCurChapterIndex - 1, true)
            DisplayUtils.gone(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
        }
    }



    /**
     * The audio mini player is obtained through the home activity, which owns it, so nothing is
     * shown when that activity is not in the stack. Controls are wired only while audio is
     * playing.
     */
    private fun setListenPlayMini() {
        if (ActivityMgr.getOneActivity(MainActivity::class.java) == null) {
            return
        }
        val mainActivity = ActivityMgr.getOneActivity(MainActivity::class.java)
        if (mainActivity == null) {
            return
        }
        listenPlayMini = ListenPlayMini.getInstance(mainActivity as FragmentActivity)
        if (listenPlayMini == null) {
            return
        }
        if (listenPlayMini!!.isPlaying()) {
            DisplayUtils.visible(findViewById<View>(R.id.play_mini_layout))
            val data: AudioPlayerService.AudioInfo? = listenPlayMini!!.getData()
            GlideImageLoader.load(data?.cover_url, findViewById<CircleImageView>(R.id.cover))
            findViewById<ImageView>(R.id.play_btn).setActivated(true)

            findViewById<ImageView>(R.id.play_btn).setOnClickListener {
                if (listenPlayMini!!.isPlaying()) {
                    listenPlayMini!!.pause()
                    findViewById<ImageView>(R.id.play_btn).isActivated = false
                } else {
                    listenPlayMini!!.start()
                    findViewById<ImageView>(R.id.play_btn).isActivated = true
                }
            }

            findViewById<ImageView>(R.id.close_btn).setOnClickListener {
                listenPlayMini!!.stop()
                DisplayUtils.gone(findViewById<View>(R.id.play_mini_layout))
            }

            findViewById<CircleImageView>(R.id.cover).setOnClickListener {
                startActivity(
                    Intent(
                        this@AdBookReaderActivity,
                        ListenBookActivity::class.java
                    ).putExtra("key_book_id", listenPlayMini!!.getData()?.book_id)
                )

            }

            // Each progress callback sets the circular bar's maximum before its progress.
            listenPlayMini?.let { miniPlay ->
                miniPlay.progressChange = (object : ListenPlayMini.progressChanged {
                    override fun onChange(pro: Int, max: Int) {
                        findViewById<CircleProgressBar>(R.id.seek_bar)?.setMax(max)
                        findViewById<CircleProgressBar>(R.id.seek_bar)?.setProgress(pro)
                    }
                })
            }
        }

    }

    /**
     * 启动听书
     */
    private fun startAiTingShu(re: Boolean = false) {
        // A running audio mini player is stopped before the AI listen screen opens.
        if (listenPlayMini != null) {
            listenPlayMini?.stop()
            DisplayUtils.gone(findViewById<View>(R.id.play_mini_layout))
        }
        // With re set and an AI session that has a book id, that session's book opens. Otherwise
        // the current book opens with its from_type. In both cases the reader finishes.
        if (re && speechAiUtils != null && speechAiUtils?.bookId.isNullOrEmpty().not()) {
            startActivity(Intent(this, ListenAiActivity::class.java).putExtra("book_id", speechAiUtils?.bookId))
        } else {
            startActivity(Intent(this, ListenAiActivity::class.java).putExtra("book_id", mBookId).putExtra("from_type", mFromType))
        }
        finish()
    }

    /**
     * 点击日夜间模式
     */
    private fun processClickDayNight(night: Boolean) {
        // Repaints only what the page style does not reach: the error layout, the ad banner and
        // the countdown view.
        if (mErrorLayout != null) {
            mErrorLayout?.changeTheme()
        }
        setAdBannerTheme()
        val countdown_view = findViewById<ReadTime>(R.id.countdown_view)
        countdown_view.refreshStyle()
    }

    /**
     * 开始阅读
     */
    private fun processRead() {
        // Does nothing without a book id. Otherwise the current chapter is read.
        if (TextUtils.isEmpty(mBookId)) {
            return
        }
        readCurrentChapter()
    }

    // 缓存下一章 上一章
    fun downLastAndNextContent(chapter: Int) {
        // Uses the cached chapter info to prefetch the next and previous chapters. As a side
        // effect it sets the current chapter id and name. Without cached info for the chapter, it
        // only downloads that info, so prefetching waits for a later call. Example: chapter 5 with
        // next order "6" and last order "4" requests 6 and 4 when either one lacks cached info or
        // a file.
        val chapterBean = SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapter)
        if (chapterBean != null) {
            LogUtils.logd("预加载 chapter:$chapter:$chapterBean")
            mCurChapterId = chapterBean.contentId
            mCurChapterName = chapterBean.title //当前章节名称
            val nextContentId = chapterBean.nextContentId
            val nextOrder = chapterBean.nextOrder

            // Integer.parseInt throws on a non-numeric next order.
            if (nextOrder.isNullOrBlank() == false && nextContentId.isNullOrBlank() == false) {
                val nextChapter = Integer.parseInt(nextOrder)
                val chapterSimple = SettingManager.getInstance().getSimpleChapterInfo(mBookId, nextChapter)
                if (chapterSimple == null || ChapterCacheManager.getInstance().getChapterFile(mBookId, nextChapter) == null) {
                    LogUtils.logd("缓存下一章节内容 ")
                    getChapterContent(nextContentId, 1, nextChapter)
                }
            }

            val last_content_id = chapterBean.last_content_id
            val last_order = chapterBean.last_order
            // The previous chapter is fetched only for an order above 0, so the first chapter asks
            // for nothing before it.
            if (last_content_id.isNullOrBlank() == false && last_order.isNullOrBlank() == false) {
                val lastChapter = Integer.parseInt(last_order)
                if (lastChapter > 0) {
                    val chapterSimple = SettingManager.getInstance().getSimpleChapterInfo(mBookId, lastChapter)
                    if (chapterSimple == null || ChapterCacheManager.getInstance().getChapterFile(mBookId, lastChapter) == null) {
                        LogUtils.logd("缓存上一章节内容 ")
                        getChapterContent(last_content_id, 1, lastChapter)
                    }
                }
            }
        } else {
            LogUtils.logd("预加载 章节信息chapter:$chapter")
            downloadSimpleChapter(chapter)
        }

    }
    /**
     * Works in three steps. With a cached file and chapter info, the chapter shows from the cache.
     * With info only, its content is requested. With neither, the info is downloaded and then the
     * content requested. At the start, the id and name are filled only when empty, while the
     * network paths overwrite them.
     */
    fun readContentByNetOrLocal() {
        val chapterIndex = mCurChapterIndex
        val simpleChapterInfo =
            SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapterIndex)
        mCurChapterId =
            if (TextUtils.isEmpty(mCurChapterId) && simpleChapterInfo != null) simpleChapterInfo.contentId else mCurChapterId
        mCurChapterName =
            if (TextUtils.isEmpty(mCurChapterName) && simpleChapterInfo != null) simpleChapterInfo.title else mCurChapterName

        if (ChapterCacheManager.getInstance().getChapterFile(mBookId, chapterIndex) != null
            && simpleChapterInfo != null
        ) {
            LogUtils.logd("\u4ece\u7f13\u5b58\u4e2d\u8bfb\u53d6\u6570\u636e")
            // Passing the same index twice means showChapterContent compares the waited-for flag
            // with this index directly. A null content saves nothing again.
            showChapterContent(null, chapterIndex, chapterIndex)
        } else {
            LogUtils.logd("mBookId " + mBookId + " mCurChapterIndex:" + chapterIndex + " SimpleChapterBean:" + simpleChapterInfo)
            if (simpleChapterInfo != null) {
                LogUtils.logd("initChapterContent")
                mCurChapterId = simpleChapterInfo.contentId
                mCurChapterName = simpleChapterInfo.title
                initChapterContent(chapterIndex)
            } else {
                LogUtils.logd("\u4e0b\u8f7d\u7ae0\u8282\u6570\u636e downloadSimpleChapter mCurChapterIndex:" + chapterIndex)
                // A null chapter info in the response ends the attempt without showing an error.
                downloadSimpleChapter(chapterIndex, object : INetCommCallback<SimpleChapterBean> {
                    override fun onResponse(simpleChapterBean: SimpleChapterBean?) {
                        LogUtils.logd("\u4e0b\u8f7d\u7ae0\u8282\u6570\u636e simpleChapterBean == null :" + (simpleChapterBean == null))
                        if (simpleChapterBean == null) {
                            return
                        }
                        mCurChapterId = simpleChapterBean.contentId
                        mCurChapterName = simpleChapterBean.title
                        initChapterContent(chapterIndex)
                    }

                    override fun onError(code: Int, errDesc: String) {
                        LogUtils.logd("downloadSimpleChapter ERROR $errDesc code $code PageStatus:" + pageLoader!!.pageStatus)
                        // page status 1: still loading, nothing shown yet
                        if (pageLoader!!.pageStatus == 1) {
                            handleBookError(-1)
                        }
                    }
                })
            }
        }

    }


    /**
     * Sets the loader's chapter or reads it back, as the mCurChapterIndex rule says. When it reads
     * back, it also seeds the loader's chapter count from settings if the count is still 0.
     */
    private fun readCurrentChapter() {
        if (mCurChapterIndex >= 1) {
            if (pageLoader != null) {
                LogUtils.logd("\u8bbe\u7f6e\u7ae0\u8282\u7d22\u5f15 $mCurChapterIndex")
                pageLoader?.setCurChapterPos(mCurChapterIndex)
            }

        } else {
            mCurChapterIndex = pageLoader!!.chapterPos
            mCurChapterIndexFlag = mCurChapterIndex
            LogUtils.logd("mCurChapterIndexFlag:" + mCurChapterIndexFlag)
            if (pageLoader!!.chapterCount == 0) {
                LogUtils.logd("\u8bbe\u7f6e\u7ae0\u8282\u603b\u6570 " + SettingManager.getInstance().getChapterCount(mBookId))
                pageLoader!!.chapterCount = SettingManager.getInstance().getChapterCount(mBookId)
            }
        }
        readContentByNetOrLocal()
    }

    /**
     * Requests the chapter stored in mCurChapterId, so the caller must set that id first.
     */
    private fun initChapterContent(localChapterIndex: Int) {
        getChapterContent(mCurChapterId, 0, localChapterIndex)
    }

    /**
     * Builds the content request for the presenter, which answers through showContent or
     * showError.
     */
    private fun getChapterContent(content_id: String?, is_cache: Int, local_chapter_index: Int) {
        val params = ReaderCoreChapterContentRequest()
        params.book_id = mBookId
        params.contentId = content_id

        // The local index travels as the request's sort. showContent reads it back from data.sort
        // to know which chapter a response belongs to.
        params.sort = local_chapter_index.toString()
        mPresenter!!.getChapterContent(params)
        LogUtils.logd("\u52a0\u8f7d\u7ae0\u8282\u5185\u5bb9\uff1a$params")
    }

    /**
     * Caches the content under chapterIndex, which may be clamped to the chapter count. It matches
     * the waited-for chapter through localChapterIndex, the index as requested. Example: a
     * response for 130 when the count is 120 is saved as 120 but checked against 130.
     */
    private fun showChapterContent(
        content: String?,
        chapterIndex: Int,
        localChapterIndex: Int
    ) {
        if (!TextUtils.isEmpty(content)) {
            LogUtils.logd("\u7f13\u5b58\u4e66\u7c4d\u4fe1\u606f")
            ChapterCacheManager.getInstance().saveChapterFile(
                mBookId,
                chapterIndex,
                content
            )
        }

        // Responses for any other chapter, such as prefetches, stop here after being cached.
        if (this.mCurChapterIndexFlag != localChapterIndex) {
            LogUtils.logd(
                "\u7ae0\u8282\u6570\u4e0d\u7b26 mCurChapterIndexFlag:" + this.mCurChapterIndexFlag + " chapterIndex:" + chapterIndex +
                        " localChapterIndex:" + localChapterIndex
            )
            return
        }

        val chapterFile = ChapterCacheManager.getInstance().getChapterFile(mBookId, chapterIndex)
        LogUtils.logd("mStartRead $mStartRead chapterFile is null:" + (chapterFile == null))

        // Only the first file found in a read cycle moves the loader. Later ones only add to the
        // cache until mStartRead is cleared.
        if (!mStartRead && chapterFile != null) {
            Displays.gone(mErrorLayout)
            mStartRead = true
            if (pageLoader!!.chapterCount == 0) {
                LogUtils.logd("\u8bbe\u7f6e\u7ae0\u8282\u603b\u6570\uff1a" + SettingManager.getInstance().getChapterCount(mBookId))
                pageLoader!!.chapterCount = SettingManager.getInstance().getChapterCount(mBookId)
            }
            mCurChapterIndex = chapterIndex
            LogUtils.logd("\u8df3\u8f6c\u7ae0\u8282 chapterIndex $chapterIndex")
            // fromUserFlipPage is consumed by this one jump.
            pageLoader!!.skipToChapter(chapterIndex, fromUserFlipPage)
            fromUserFlipPage = false
        }

    }


    private fun initTopMenu() {
        // From API 19 the top menu is pushed below the status bar, and the more menu below the
        // status bar plus the px_168 dimension. Below API 19 no padding is added.
        if (Build.VERSION.SDK_INT >= 19) {
            mAblTopMenu!!.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
            mMoreEntryFunction!!.setPadding(
                0,
                DisplayUtils.getStatusBarHeight(this) + resources
                    .getDimensionPixelSize(R.dimen.px_168), 0, 0
            )
        }
    }


    /**
     * Saves the chapter info even when the response is null, and then always calls the callback.
     * The chapter count is saved only for a digits-only, non-zero value. Example: "120" is saved.
     * "0", "12a" and "" are not.
     */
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
                    // chapterCount is a String, so isDigitsOnly keeps toInt from throwing on text.
                    // A very long digit string can still overflow toInt and throw.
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
                    callback?.onResponse(simpleChapterBean)
                }

                override fun onError(code: Int, errDesc: String) {
                    callback?.onError(code, errDesc)
                }
            })
    }

    /**
     * Does nothing until the loader exists. It then attaches the page-change listener and the
     * page-view touch listener.
     */
    private fun handlePageChange() {
        if (pageLoader == null) {
            return
        }
        pageLoader?.onPageChangeListener = PageChangeListener(this@AdBookReaderActivity)
        mPvPage!!.setTouchListener(object : PageView.TouchListener {

            // Both touch callbacks return false when hideReadMenu just closed a menu or drawer, or
            // showed the bar during auto-read, and true otherwise. Tapping the centre toggles the
            // menu bars.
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

    /**
     * Sends the reader event with whatever details are loaded. Site 1 is reported as "man" and any
     * other value, null included, as "woman".
     */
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
        // Marks that the reader event went out, so parseIntent sends it again once the details
        // arrive.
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
        // Clears the reader flag, so a late detail response re-sends the head-page event and not
        // the reader event.
        mUmengReported = false
    }

    // Non-VIP users get a full screen video ad every N chapters
    fun setForceIntervalAd() {
        // Skipped for VIP users and when the stored interval is 0 or less. Example: interval 3
        // shows the video on the third counted chapter, and counting then starts again from 0.
        if (MMKVUserManager.getInstance().isVip) {
            return
        }
        if (MMKVDefaultManager.getInstance().readPageFullScreenAdForceIntervalChapter <= 0) {
            return
        }
        forceIntervalAdCount++
        if (forceIntervalAdCount >= MMKVDefaultManager.getInstance().readPageFullScreenAdForceIntervalChapter) {
            forceIntervalAdCount = 0
            if (fullScreenVideoFragment == null) {
                fullScreenVideoFragment = FullScreenVideoFragment()
            }
            // A fragment still attached is removed first, because a DialogFragment that is already
            // added cannot be shown again.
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
        // Acts only while the AI session belongs to this book, and then also shows the
        // play-from-this-page button. Only a page whose text list has exactly one entry is saved.
        if (speechAiUtils != null && mBookId == speechAiUtils?.bookId) {
            DisplayUtils.visible(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
            if (page?.textList == null || page!!.textList?.size == 0) {
                return
            }
            if (page != null && page?.textList != null && page.textList.size == 1) {
                val content = page.textList[0].toString().trim()
                // Blank lines are turned into "&" and the text is split there, so only the first
                // paragraph is saved. Example: "A\n\nB" becomes "A&B", which gives ["A", "B"], and
                // "A" is saved.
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
    /**
     * The button is shown only for an AI session of this book that is playing or sending. Hiding
     * it has no conditions.
     */
    fun setPlayAiToCurrentPageBtn(show: Boolean) {
        if (show) {
            if (mBookId == speechAiUtils?.bookId &&
                (speechAiUtils?.currentStatus == SpeechAiUtils.State.PLAY || (speechAiUtils?.currentStatus ?: null) == SpeechAiUtils.State.SEND)
            ) {
                DisplayUtils.visible(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
            }
        } else {
            DisplayUtils.gone(findViewById<TextView>(R.id.play_ai_from_current_page_tv))
        }
    }

    /**
     * 上报阅读器阅读时间
     */
    @SuppressLint("CheckResult")
    fun uploadReadTime(
        isEnd: Boolean,
        fromType: String,
        mConsuming: Long = 0,
        content_last: Boolean = false
    ) {

        // Works in milliseconds. With no supplied time, or fromType "0", an end call measures the
        // time since mOldTime. It drops spans under 500 ms without resetting mOldTime, so they add
        // to the next span. A non-end call in that case sends 10. Example: fromType "2" with 3000
        // from auto-read skips the block, sends 3000 and does not call reportedData.
        var consuming = mConsuming

        //当阅读时长小于500毫秒时不上传
        if (consuming == 0L || fromType == "0") {
            if (isEnd) {
                val time = System.currentTimeMillis() - mOldTime
                if (time < 500) {
                    return
                }
                consuming = time
                LogUtils.logd("xyz@@@", "上报的阅读时长${consuming}")
                // Only measured end-of-span uploads also go to reportedData.
                reportedData("0", consuming, content_last)
            } else {
                consuming = 10
            }
        }
        LogUtils.logd("xyz@@@", "上报的阅读时长${consuming}")
        // Each save posts a refresh of the read-record lists on success. Failures are ignored.
        mPresenter!!.saveUserBookRead(SaveUserBookReadRequestBean().apply {
            bookId = mBookId; userId = UserUtils.getUserId(); contentId = mCurChapterId; time = consuming.toInt(); position = mCurrentChapterCount
        }, object : INetCommCallback<String> {
            // The saved record refreshes the read-record lists (the store's record icon), as the listen player's save does.
            override fun onResponse(response: String?) {
                EventBus.getDefault().post(com.cyvanex.config.tool.RefreshEvent.REFRESH_BOOKSHELF_RECORD)
            }

            override fun onError(statusCode: Int, desc: String?) {}
        })
        // Every upload that gets this far starts a new span, so the same time is not sent twice.
        mOldTime = System.currentTimeMillis()
    }

    /**
     * Skips reporting when no chapter id is known or the book details have not arrived. fromType
     * here is the action type, and mFromType is where the reader was opened from.
     */
    fun reportedData(fromType: String, mConsuming: Long, content_last: Boolean) {

        if (TextUtils.isEmpty(mCurChapterId)) return
        if (mBookDetail == null) return
        // These normalisations write back into the fields, so later reports also send "0".
        if (mFromType.isNullOrEmpty() || mFromType.contains("null")) {
            mFromType = "0"
        }
        if (cateGoryId1.isNullOrEmpty() || cateGoryId1.contains("null")) {
            cateGoryId1 = "0"
        }
        if (cateGoryId2.isNullOrEmpty() || cateGoryId2.contains("null")) {
            cateGoryId2 = "0"
        }
        // The channel code comes from the CP info when present and is "0" otherwise.
        mPresenter?.run {
            slsReported(
                bookId = mBookDetail?.book_id,
                bookName = mBookDetail?.book_title,
                chapterId = mCurChapterId,
                chapterName = mCurChapterName,
                actionType = fromType,
                fromType = mFromType,
                consuming = mConsuming,
                cateGoryId1 = cateGoryId1,
                cateGoryId2 = cateGoryId2,
                site = mBookDetail?.site.toString(),
                content_last = content_last,
                author_name = mBookDetail?.author_name,
                channel_code = if (cpInfo != null) cpInfo?.channel_id
                else "0"
            )
        }

    }
    /**
     * Sets up the page-view touch handling and the setting radio groups.
     */
    override fun initClick() {
        super.initClick()
        // Needs the loader created in initWidget. Without it handlePageChange returns and no touch
        // listener is set.
        handlePageChange()
        timer = findViewById(R.id.timer)
        timer?.setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.timer10 -> {

                }
                R.id.timer20 -> {

                }

                R.id.timer30 -> {

                }

                R.id.timer60 -> {

                }

                R.id.timer90 -> {

                }
            }
        }
        // The bulb group stores true or false for the switch status in settings.
        val bulb = findViewById<RadioGroup>(R.id.bulb)
        bulb.setOnCheckedChangeListener { group, checkId ->
            when (checkId) {
                R.id.bulb_0 -> {
                    //false
                    SettingManager.getInstance().saveRecerseSwichStatus(false)
                }
                R.id.bulb_1 -> {
                    //true
                    SettingManager.getInstance().saveRecerseSwichStatus(true)
                }
            }
        }


        val tts_read_role = findViewById<RadioButton>(R.id.tts_read_role)

        val tts_read_role2 = findViewById<RadioButton>(R.id.tts_read_role2)
        // Checking the first role before its listener is attached saves nothing at start.
        // Afterwards, checking either role saves it and unchecks the other.
        tts_read_role.isChecked = true

        tts_read_role.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SettingManager.getInstance().saveTtsRole(SettingManager.TTS_ROLE_WENCAI)
                tts_read_role2.isChecked = false
            }

        }

        tts_read_role2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SettingManager.getInstance().saveTtsRole(SettingManager.TTS_ROLE_BAODAN)
                tts_read_role.isChecked = false
            }

        }
    }

    /**
     * Closes at most one layer per call, in a fixed order. The order is the listen menu, the
     * auto-read menu (resuming auto-read), running auto-read (which shows the bar), the more menu,
     * and then the drawer. Otherwise the menu bars are hidden. It returns true when it changed
     * something.
     */
    private fun hideReadMenu(intercept: Boolean): Boolean {
        return when {
            DisplayUtils.isVisible(listenBookMenu) -> {
                DisplayUtils.gone(listenBookMenu)
                hideOrShowJoinBtn(8)
                animInOrOut(listenBookMenu, false)
                true //显示了听书弹窗
            }
            DisplayUtils.isVisible(autoReadBookMenu) -> {

                DisplayUtils.gone(autoReadBookMenu)
                hideOrShowJoinBtn(8)
                animInOrOut(autoReadBookMenu, false)
                autoReadHelper?.resume()
                true
            }
            // While auto-read runs and no menu is open, a touch opens the auto-read menu through
            // showReadBar instead of turning the page.
            autoReadHelper?.isStarted == true -> {
                showReadBar()
                true
            }
            DisplayUtils.isVisible(mMoreEntryFunction) -> {
                DisplayUtils.gone(mMoreEntryFunction)
                true
            }
            // With intercept set, an open drawer is left open and false is returned.
            intercept && drawerLayout!!.isDrawerOpen(Gravity.LEFT) -> {
                false  //显示目录弹窗 继续拦截返回键
            }
            drawerLayout!!.isDrawerOpen(Gravity.LEFT) -> {
                //显示了目录弹窗
                drawerLayout!!.closeDrawer(Gravity.LEFT)
                true
            }
            else -> {
                // Every fall-through hides the system bars, even when the top menu was already
                // gone and false is returned.
                hideSystemBar()
                if (DisplayUtils.isVisible(mAblTopMenu)) {
                    //显示了菜单
                    toggleReadBar(true)
                    true
                } else {
                    false
                }
            }
        }

    }


    /**
     * 0 (View.VISIBLE) slides the join-shelf button in. Any other value, such as View.GONE (8),
     * hides it with the slide-out animation.
     */
    private fun hideOrShowJoinBtn(gone: Int) {
        if (gone == 0) {
            translateAniShow.repeatMode = Animation.REVERSE
            translateAniShow.duration = 300
            joinShelfTv?.visibility = View.VISIBLE
            joinShelfTv?.startAnimation(translateAniShow)
        } else {
            translateAniHide.repeatMode = Animation.REVERSE
            translateAniHide.duration = 300
            joinShelfTv?.visibility = View.GONE
            joinShelfTv?.startAnimation(translateAniHide)
        }
    }

    /**
     * Tracks the last state this file applied: 1 for shown, -1 for hidden, 0 at start.
     * ImmersionBar is re-initialised only when the state changes. setPageStyle and setUpToolbar
     * call ImmersionBar without updating this field.
     */
    private var flagSystemBar = 0
    /**
     * Shows the bars with a transparent status bar, only if they were not already marked shown.
     */
    private fun showSystemBar() {
        if (flagSystemBar != 1) {
            flagSystemBar = 1
            val mImmersionBar = ImmersionBar.with(this)
            mImmersionBar.statusBarAlpha(0.0f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }
    }

    /**
     * Hides the status bar only, and only if it was not already marked hidden.
     */
    private fun hideSystemBar() {
        if (flagSystemBar != -1) {
            flagSystemBar = -1
            val mImmersionBar = ImmersionBar.with(this)
            mImmersionBar.statusBarAlpha(0.0f)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init()
        }
    }

    /**
     * Reads the current chapter. When ADConfigs.showAD returns no config for "5", the
     * watch-ad-to-remove-ads step is stored as done.
     */
    override fun processLogic() {
        super.processLogic()
        processRead()
        if (ADConfigs.showAD(5.toString()) == null) {
            //不显示广告，那么默认广告展示完成
            MMKVUserManager.getInstance().setWatchAdToRemoveAd()
        }
    }

    /**
     * Handles every content response, current chapter or prefetch. It stores book attributes, pay
     * info, the chapter count and chapter info, then decides by status code whether to show,
     * refetch, toast or show an error. Responses with a null status are ignored.
     */
    override fun showContent(chapterBean: BaseResult<ChapterContentBean>) {
        LogUtils.logd(
            "showContent PageStatus：${pageLoader!!.pageStatus} chapterBean:$chapterBean"
        )
        if (BaseResult.isNotNull(chapterBean) && chapterBean.source.result.status != null) {
            val code: Int = chapterBean.source.result.status.code
            val data = chapterBean.source.result.data
            if (data != null) {
                // data.sort carries the requested local index, and a value of 0 or less cannot be
                // placed, so the response is dropped.
                if (data.sort <= 0) {
                    LogUtils.logd("order isEmpty")
                    return
                }
                var pageIndex = data.sort
                val originPageIndex = pageIndex
                LogUtils.logi("http pageIndex:(parse)$pageIndex")
                if (data.bookInfo != null) {
                    // The writing-process flag is stored as true exactly when the server value is
                    // "0".
                    SettingManager.getInstance().setWritingProcess(data.bookId, "0" == data.bookInfo.writingProcess)
                    // The book info is cached under id+"simple" only before reading starts.
                    // addBookMark falls back to this entry for a title.
                    if (!mStartRead) {
                        //保存书籍详情信息
                        DiskLruCacheUtils.put(mBookId + "simple", data.bookInfo, true)

                    }
                    //保存书籍基本信息 key value
                    MMKVDefaultManager.getInstance()
                        .setBookAttribute(
                            data.bookInfo.bookId,
                            data.bookInfo.writingProcess,
                            "${data.bookInfo.category?.categoryId}"
                        )
                    // The chapter's price, free and bought flags and the coin balance, as the purchase dialog reads them.
                    ChapterPaySettings.getInstance().saveReaderInfo(mBookId, data.bookInfo, data)
                }
                // A missing or non-numeric count becomes 0. The let is an identity step.
                val chapterCount: Int = data.bookInfo?.chapterCount?.toIntOrNull().let {
                    it
                } ?: 0
                var realChapterCount = chapterCount


                val chapterCountSP = SettingManager.getInstance().getChapterCount(mBookId)
                // A stored chapter count larger than the server count overrides it. Example: server
                // 120, stored 118 gives 120. Server 0, stored 118 gives 118.
                if (chapterCountSP > realChapterCount) {
                    realChapterCount = chapterCountSP
                }

                pageLoader!!.chapterCount = realChapterCount
                // Example: sort 125 with a count of 120 gives pageIndex 120. originPageIndex stays
                // 125 and is used for all matching below.
                if (pageIndex > pageLoader!!.chapterCount) {
                    pageIndex = pageLoader!!.chapterCount
                }
                // Chapter info is saved under the clamped index for every response, including
                // error codes.
                SettingManager.getInstance().saveSimpleChapterInfo(mBookId, pageIndex, SimpleChapterAdapter.changeToSimpleChapter(data))
                if (code == 0) {
                    if (!TextUtils.isEmpty(data.content)) {
                        // Only the chapter being read gets its title pushed to the loader.
                        if (originPageIndex == mCurChapterIndex && pageLoader != null) {
                            pageLoader!!.curChapterTitle = data.title
                        }
                        LogUtils.logd("展示章节内容")
                        showChapterContent(data.content, pageIndex, originPageIndex)
                    } else {
                        // Empty content marks the chapter empty only while the loader is still
                        // loading and the response is for the chapter it waits for.
                        if (pageLoader!!.pageStatus == 1 && originPageIndex == mCurChapterIndexFlag) {
                            pageLoader!!.chapterEmpty()
                        }
                    }
                } else if (code == 70100 || code == 91000 || code == 70102) {
                    // For these three codes, a response for another chapter shows the toast and
                    // stops. For the current chapter, the chapter info is downloaded again with no
                    // callback.
                    if (originPageIndex != mCurChapterIndex) {
                        LogUtils.logi(
                            "http pageIndex:" + pageIndex + ",mCurChapterIndex" + mCurChapterIndex + " localChapterIndex:" + originPageIndex
                        )
                        ToastUtil.showMessage("余额不足")
                        return
                    } else {
                        downloadSimpleChapter(pageIndex)
                    }
                } else {
                    ToastUtil.showMessage(chapterBean.source.result.status.msg)
                }
            } else {

                if (!TextUtils.isEmpty(chapterBean.source.result.status.msg)) {
                    ToastUtil.showMessage(chapterBean.source.result.status.msg)
                }
                // With no data, code 21021 marks the book offline, and any other code a chapter
                // error. Both happen only while the loader is still loading.
                if (code == 21021) {
                    LogUtils.logd("离线书籍 ")

                    if (pageLoader!!.pageStatus == 1) {
                        pageLoader!!.bookOffline()
                        handleBookError(code)
                    }
                    return
                }
                if (pageLoader!!.pageStatus == 1) {
                    pageLoader!!.chapterError()
                    handleBookError(-1)
                }
                LogUtils.logd("书籍信息为空")
            }
        }
    }


    /** A chapter shown that is neither free nor bought opens the purchase dialog. */
    internal fun checkChapterPaid(chapter: Int) {
        // Returns without cached chapter info. The dialog opens only when the loader has finished
        // the page and both the bought and free flags are 0, so a page still loading is never
        // charged for.
        val contentId = SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapter)?.contentId ?: return
        val pay = ChapterPaySettings.getInstance()
        if (pageLoader?.pageStatus != PageLoader.STATUS_FINISH || pay.getIsBuy(mBookId, contentId, 0) != 0 || pay.getIsFree(mBookId, contentId) != 0) {
            return
        }
        PurchaseSectionDialogFragment.showDialog(this, mBookId!!, chapter, object : PurchaseSectionDialogFragment.BuyChapterInterface {
            override fun buyThisChapter(isAutoSubscribe: Boolean) = buyChapter(contentId, chapter, 1)

            override fun buyAllChapter(isAutoSubscribe: Boolean) = buyChapter(contentId, chapter, 2)
        })
    }

    /** Pays for the chapter (buyType 2: the rest of the book) with coins; once bought, its full text loads. */
    private fun buyChapter(contentId: String, chapter: Int, buyType: Int) {
        // Builds the purchase request for the chapter's content id with the chosen buy type.
        val request = AddBuyChapterRequestBean()
        request.bookId = mBookId
        request.contentId = contentId
        request.buyType = buyType
        mPresenter!!.addBuyChapter(request, object : AddBuyResponseCallback<Int> {
            override fun onResponse(result: BaseResult<Int>?, status: Int?) {
                // Statuses 1 and 2 count as bought. The cached file is deleted so the copy saved
                // before the purchase is not shown again, then the loader jumps back to the
                // chapter. Other statuses do nothing.
                if (status == 1 || status == 2) {
                    ChapterPaySettings.getInstance().setIsBuy(mBookId, contentId, 1)
                    ChapterCacheManager.getInstance().getChapterFile(mBookId, chapter)?.delete()
                    pageLoader?.skipToChapter(chapter, false)
                }
            }

            override fun onError(code: Int, msg: String?) {
                ToastUtil.showMessage(msg)
            }
        })
    }

    /**
     * Errors for prefetched chapters are ignored. Only a failure for the current chapter id, while
     * the loader is still loading, shows the error layout.
     */
    override fun showError(contentId: String, code: Int, desc: String) {
        LogUtils.logd("showError")
        if (pageLoader!!.pageStatus == 1 && TextUtils.equals(contentId, mCurChapterId)) {
            LogUtils.logd("显示错误信息")
            pageLoader!!.chapterError()
            handleBookError(-1)
        }
    }
    /**
     * 添加书签
     */
    fun addBookMark(showToast: Boolean): Boolean {
        // Requires a loader whose content has finished loading. The title is taken, in turn, from
        // the stored chapter title (for chapters 1 to the stored count only), the loader's chapter
        // title, the book title and the cached book info. It returns false when settings report
        // the mark as a duplicate.
        val loader = pageLoader ?: return false
        // 2：章节内容已加载完成
        if (loader.pageStatus != 2) {
            ToastUtil.showMessage("章节内容没有加载完成，不能添加书签")
            return false
        }
        val bookMark = BookMark()
        bookMark.time = System.currentTimeMillis()
        bookMark.chapter = loader.chapterPos
        bookMark.position = loader.pagePos
        bookMark.textSize = SettingManager.getInstance().readFontSize
        /***********设置章节标题***************************************************/if (bookMark.chapter >= 1 && bookMark.chapter <= SettingManager.getInstance()
                    .getChapterCount(mBookId)
            ) {
            bookMark.title = SettingManager.getInstance().getCurBookChapterTitle(
                mBookId, bookMark.chapter
            )
            if (TextUtils.isEmpty(bookMark.title)) {
                bookMark.title = loader.curChapterTitle
            }
        }
        /*************设置书标题***************************************************/if (TextUtils.isEmpty(bookMark.title)) {
            bookMark.title = mBookTitle
            if (TextUtils.isEmpty(bookMark.title)) {
                val infoBean = DiskLruCacheUtils.get(
                    mBookId + "simple",
                    BookInfoBean::class.java
                )
                if (infoBean != null) {
                    bookMark.title = infoBean.book_title
                }
            }
        }
        /*************页面上显示文字***************************************************/
        bookMark.desc = loader.headLine
        //保存书签
        if (SettingManager.getInstance().addBookMark(mBookId, bookMark)) {
            if (showToast) {
                ToastUtil.showMessage("添加书签成功")
            }
        } else {
            if (showToast) {
                ToastUtil.showMessage("书签已存在")
            }
            return false
        }
        return true
    }
    /**
     * Keeps this book's in-shelf flag in step with shelf changes made elsewhere. Code 9 means a
     * book was added, and code 11 carries a list of deleted books.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShelfEvent(event: ShelfEvent) {
        when (event.code) {
            9 -> {
                val bookInfo = event.obj as BookInfo
                if (TextUtils.equals(bookInfo.book_id, mBookId)) {
                    SettingManager.getInstance().setInShelf(mBookId, true)
                }
            }
            11 -> {
                val infoList = event.obj as List<DeleteBookItem>
                for (online in infoList) {
                    if (TextUtils.equals(online.book_id, mBookId)) {
                        SettingManager.getInstance().setInShelf(mBookId, false)
                        var bookInfoList = SettingManager.getInstance().shelfInfos
                        if (Utils.isEmptyList(bookInfoList)) {
                            bookInfoList = SettingManager.getInstance().shelfInfosFromSd
                        }
                        if (bookInfoList != null) {
                            // Walks the list backwards so that removeAt does not skip the item
                            // after a removed one. Example: [a, b, b] loses both b entries. The
                            // in-memory list is used first and the SD copy only when that list is
                            // empty.
                            var i = bookInfoList.size - 1
                            while (i >= 0) {
                                if (TextUtils.equals(bookInfoList[i].book_id, mBookId)) {
                                    bookInfoList.removeAt(i)
                                }
                                i--
                            }
                            SettingManager.getInstance().saveShelfInfos(bookInfoList)
                        }
                    }
                }
            }
        }

    }
///////////////////////////////////////////////////////////////////////////
// 广告
///////////////////////////////////////////////////////////////////////////
    /**
     * 广告刷新
     *
     * @param event 广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAdRefreshEvent(event: AdRefreshEvent?) {
        // No ad config for "5" hides and stops the banner and turns off isShowAd. Otherwise the
        // banner starts and isShowAd is turned on. The font size is re-applied only when the flag
        // actually changes, so a repeated event causes no extra rebuild.
        if (ADConfigs.showAD(5.toString()) == null) {
            closeAdBanner()
            mBookReaderAdBanner?.stop(4)
            val currLoader = pageLoader!!
            if (currLoader.isShowAd) {
                currLoader.isShowAd = false
                currLoader.setTextSize(SettingManager.getInstance().readFontSize)
            }
        } else {
            getMBookReaderAdBanner()?.start(4)
            DisplayUtils.visible(mWrapAdContainer)
            if (PageStyles.getCurrentPageStyle().isDarkTheme) {
                Displays.visible(mAdBannerTrans)
            }
            val currLoader = pageLoader!!
            if (!currLoader.isShowAd) {
                currLoader.isShowAd = true
                currLoader.setTextSize(SettingManager.getInstance().readFontSize)
            }
        }
    }

    /**
     * The menu key toggles the menu bars and is consumed.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                toggleReadBar(true)
                true
            }
            else ->
                super.onKeyUp(keyCode, event)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Volume keys turn pages only when volume flip is enabled and auto-read is not
            // running. Otherwise they fall through to super and change the volume.
            KeyEvent.KEYCODE_VOLUME_UP -> if (SettingManager.getInstance().isVolumeFlipEnable && autoReadHelper != null && !autoReadHelper!!.isStarted) {
                hideReadBar(true)
                //音量+ 为上一页
                if (pageLoader != null) {
                    pageLoader!!.skipToPrePage(true)
                }
                // Returning true consumes the key, so the volume does not change while it turns a
                // page.
                return true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (SettingManager.getInstance().isVolumeFlipEnable && autoReadHelper != null && !autoReadHelper!!.isStarted) {
                    hideReadBar(true)
                    if (pageLoader != null) {
                        pageLoader!!.skipToNextPage(true)
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the book in the loader and cancels the shared Rx timer before the time upload and
        // the finish events.
        pageLoader?.closeBook()
        RxTimerUtils.cancel()
        mHandler?.removeCallbacksAndMessages(null)
        mScreenOnHelper?.clear()
        mListPresenter?.detachView()
        unregister()
        // Uploads whatever reading time has built up since the last upload.
        uploadReadTime(true, "0")
        EventBus.getDefault().post(ReaderFinishEvent())
        if (taskBean != null) {
            EventBus.getDefault().post(RefreshEvent.REFRESH_UPDATETASK)
        }

        // 修复输入法等导致的内存泄漏
        Utils.fixInputMethodManagerLeak(this)
        Utils.fixHwChangeWindowCtrlLeak()
        AdUtils.destroyAd(mAdContainer)
        joinShelfTv?.clearAnimation()
        refreshShelfData()
        if (listenPlayMini != null) {
            if (!listenPlayMini!!.isPlaying()) {
                DisplayUtils.gone(findViewById<RelativeLayout>(R.id.play_mini_layout))
                listenPlayMini!!.stop()
            }
        }
        // Clears the saved AI start text, so another reader does not start from this book's
        // paragraph.
        SettingManager.getInstance().saveAiCurrnetReadText("")
        if (UserUtils.isLogin() && findViewById<ReadTime>(R.id.countdown_view).goldenBeans > 0) {
            UmengBuriedPointUtils.getInstance()
                ?.Welfare("goldbean", "read", "", findViewById<ReadTime>(R.id.countdown_view).goldenBeans.toString())
        }
    }

    /**
     * Back is ignored until the loader's five-chapter time check reports done, and also while a
     * guide is being checked. A showing guide is removed instead.
     */
    override fun onBackPressed() {
        pageLoader!!.checkFiveChapterShowTimeEnd()
        if (!pageLoader!!.fiveChapterShowTimeEnd) {
            return
        }
        if (mGuideHelper != null && mGuideHelper!!.checkingGuide) {
            return
        }
        if (mGuideHelper != null && mGuideHelper!!.mController != null && mGuideHelper!!.mController!!.isShowing()) {
            mGuideHelper!!.mController!!.remove()
            return
        }
        // Each back press closes one layer, innermost first: more menu, listen menu, auto-read
        // menu, drawer, then the top and bottom bars. Only with nothing open does it try to leave.
        if (DisplayUtils.isVisible(mMoreEntryFunction)) {
            DisplayUtils.gone(mMoreEntryFunction)
            return
        }
        if (DisplayUtils.isVisible(listenBookMenu)) {
            DisplayUtils.gone(listenBookMenu)
            hideOrShowJoinBtn(View.GONE)
            animInOrOut(listenBookMenu, false)
        } else if (DisplayUtils.isVisible(autoReadBookMenu)) {
            DisplayUtils.gone(autoReadBookMenu)
            hideOrShowJoinBtn(View.GONE)
            animInOrOut(autoReadBookMenu, false)

            val autoReadHelper = autoReadHelper
            autoReadHelper?.resume()
        } else if (drawerLayout!!.isDrawerOpen(GravityCompat.START)) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        } else if (DisplayUtils.isVisible(mAblTopMenu)) {
            hideSystemBar()
            DisplayUtils.gone(mAblTopMenu)
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.isShow()) {
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.hide()
            }
            val animation =
                AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_out)
            mAblTopMenu!!.startAnimation(animation)
        } else {
            // Leaves only when processJoinShelf allows it. ShelfEvent(7) is posted just before the
            // normal back handling.
            if (processJoinShelf()) {
                EventBus.getDefault().post(ShelfEvent(7))
                super.onBackPressed()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Closing checks the same shelf prompt as back, but finishes directly without posting
            // ShelfEvent(7).
            R.id.btn_close -> {
                hideReadBar(true)
                if (processJoinShelf()) {
                    finish()
                }
            }

            R.id.share_click, R.id.share -> {
                drawerLayout!!.closeDrawer(Gravity.LEFT)
                ReaderShareDialog.show(this@AdBookReaderActivity, mBookId, taskBean)
            }

            R.id.more_entry -> {
                Displays.visible(mMoreEntryFunction)
            }
            R.id.buy_vip_icon -> {
                startActivity(Intent(this, UserVipChargeActivity::class.java))
            }
            R.id.book_details_click -> {
                val intent = Intent(this, ReadBookDetailsActivity::class.java)
                intent.putExtra("bookId", mBookId)
                intent.putExtra("from_type", mFromType)
                startActivity(intent)
                Displays.gone(mMoreEntryFunction)
                hideReadBar(true)
            }
            // Each hideReadBar call returns after closing one overlay, so the two calls can close
            // an open layer and then the bars.
            R.id.add_bookmark -> {
                if (addBookMark(true)) {
                    hideReadBar()
                    hideReadBar(true)
                }
            }
            R.id.join_shelf_tv -> {
                // Joining happens only after the phone-state permission dialog passes. It hides
                // the more menu, the join button and the bars, then joins through a new
                // BookPresenter.
                val dialogUtil = ReadPhoneStateDialogUtil(this@AdBookReaderActivity, {
                    Displays.gone(mMoreEntryFunction)
                    hideOrShowJoinBtn(View.GONE)
                    hideReadBar(true)
                    val bookPresenter = BookPresenter(null)
                    bookPresenter.joinBookShelf(mBookId)
                })
                dialogUtil.checkReadPhoneStatePermission()

            }
        }
    }

    /**
     * Decides whether the reader may close right away; otherwise shows a prompt and returns false.
     */
    private fun processJoinShelf(): Boolean {
        // The checks run in this order. On the guide page the reader closes. Logged out with beans
        // above 0 shows the prompt. Not in the shelf shows the prompt. Logged out closes. Hint
        // setting off closes. Zero beans closes. Anything else shows the prompt. Example: logged
        // in, in the shelf, hint on and 30 beans shows the prompt.
        if (currentPageIsHeadPage) {
            return true
        }
        var beans = 0
        if (findViewById<ReadTime>(R.id.countdown_view)?.beans != null) {
            beans = findViewById<ReadTime>(R.id.countdown_view)?.beans!!
        }
        val readTime = findViewById<ReadTime>(R.id.countdown_view)
        // Uses readTime.beans without a safe call, so this assumes the countdown view exists.
        if (!UserUtils.isLogin() && readTime.beans > 0) {
            dialog(this, true, JoinShelfDialogSetup(this, readTime.beans))
            return false
        }
        if (!SettingManager.getInstance().isInShelf(mBookId) && !mJoinShelfFromServer) {
            dialog(this, true, JoinShelfDialogSetup(this, beans))
            return false
        }
        if (!UserUtils.isLogin()) {
            return true
        }
        if (!SettingManager.getInstance().isReadGoldBeanHint) {
            return true
        }
        if (findViewById<ReadTime>(R.id.countdown_view)?.beans == 0) {
            return true
        }
        dialog(this, true, JoinShelfDialogSetup(this, beans))
        return false
    }

    /**
     * The lock is the activity's own monitor. JVM monitors are re-entrant, so the nested
     * hideReadBar call does not block.
     */
    private fun hideReadBar() {
        synchronized(this) {
            hideReadBar(false)
        }
    }

    /**
     * Closes the first open layer and returns. The order is the listen menu, the auto-read menu
     * (which resumes), the more menu, then the drawer. Only when none is open does it hide the top
     * menu, the bottom layout and the join button.
     */
    fun hideReadBar(hideSystembar: Boolean) {
        synchronized(this) {
            if (DisplayUtils.isVisible(listenBookMenu)) {
                DisplayUtils.gone(listenBookMenu)
                hideOrShowJoinBtn(View.GONE)
                animInOrOut(listenBookMenu, false)
                return
            }
            if (DisplayUtils.isVisible(autoReadBookMenu)) {
                DisplayUtils.gone(autoReadBookMenu)
                hideOrShowJoinBtn(View.GONE)
                animInOrOut(autoReadBookMenu, false)
                val autoReadHelper = autoReadHelper
                if (autoReadHelper != null) {
                    autoReadHelper.resume()
                }
                return
            }
            if (DisplayUtils.isVisible(mMoreEntryFunction)) {
                DisplayUtils.gone(mMoreEntryFunction)
                return
            }
            if (drawerLayout!!.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout!!.closeDrawer(Gravity.LEFT)
                return
            }
            // The system bars are hidden before the gone check, so they hide even when the menus
            // were already gone.
            if (hideSystembar) {
                hideSystemBar()
            }
            if (DisplayUtils.isGone(mAblTopMenu)) {
                return
            }
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.isShow()) {
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.hide()
            }
            if (DisplayUtils.isVisible(mAblTopMenu)) {
                DisplayUtils.gone(mAblTopMenu)
                val mLoadAnim = AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_out)
                mAblTopMenu!!.startAnimation(mLoadAnim)
            }

            if (DisplayUtils.isVisible(joinShelfTv)) {
                hideOrShowJoinBtn(View.GONE)
            }

        }
    }

    /**
     * While auto-read runs, it pauses and shows only the auto-read menu. Otherwise it shows the
     * system bars, the top menu and the bottom layout, telling the bottom layout whether the AI
     * session belongs to this book.
     */
    fun showReadBar() {
        synchronized(this) {
            if (autoReadHelper?.isStarted == true) {
                autoReadHelper?.pause()
                DisplayUtils.visible(autoReadBookMenu)
                val mLoadAnim = AnimationUtils.loadAnimation(autoReadBookMenu!!.context, R.anim.push_bottom_in)
                autoReadBookMenu!!.startAnimation(mLoadAnim)
            } else {
                //底部显示了SettingBar
                showSystemBar()
                DisplayUtils.visible(mAblTopMenu)
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.show(if (speechAiUtils == null) {
                    false
                } else {
                    speechAiUtils?.bookId == mBookId
                })
                val mLoadAnim = AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_in)
                mAblTopMenu!!.startAnimation(mLoadAnim)

            }

            // The join button slides in only when it is gone and the book is not in the shelf.
            if (DisplayUtils.isGone(joinShelfTv) && !SettingManager.getInstance().isInShelf(mBookId)) {
                hideOrShowJoinBtn(View.VISIBLE)
            }
        }
    }

    /**
     * Decides by the top menu alone. An open listen or auto-read menu with the top menu gone leads
     * to showReadBar.
     */
    fun toggleReadBar(hideSystembar: Boolean) {
        synchronized(this@AdBookReaderActivity) {
            if (DisplayUtils.isVisible(mAblTopMenu)) {
                LogUtils.loge("隐藏菜单")
                hideReadBar(hideSystembar)
            } else {
                LogUtils.loge("显示菜单")
                UmengBuriedPointUtils.getInstance()?.ModularClick("read_menu", "", "read_detail", "", "")
                showReadBar()
            }
        }
    }

    /**
     * Throws if the bottom layout is missing. checkTaksGuide checks for it before calling.
     */
    fun showSetting() {
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.showSetting()
    }


    /**
     * The transition is overridden only when both extras are present and neither is "0". They are
     * resource ids as strings, and a non-numeric value makes toInt throw NumberFormatException.
     */
    override fun finish() {
        super.finish()
        val enterAnim = intent.getStringExtra("enterAnim")
        val exitAnim = intent.getStringExtra("exitAnim")
        if (!TextUtils.isEmpty(enterAnim) && "0" != enterAnim && !TextUtils.isEmpty(exitAnim) && "0" != exitAnim) {
            enterAnim?.toInt()?.let { exitAnim?.toInt()?.let { it1 -> overridePendingTransition(it, it1) } }
        }
    }

    /**
     * Posts ShelfEvent(8) so the shelf screens reload.
     */
    private fun refreshShelfData() {
        val shelfEvent = ShelfEvent(8)
        EventBus.getDefault().post(shelfEvent)
    }

    /**
     * Called once from initWidget. Registration failures of the receiver are swallowed, leaving no
     * battery or time updates.
     */
    private fun register() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        //监听分钟的变化
        intentFilter.addAction(Intent.ACTION_TIME_TICK)

        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering.
        try {
            registerReceiver(mReceiver, intentFilter)
        } catch (e: Exception) {
        }

        // EventBus throws if the same subscriber is registered twice, so this must run once per
        // instance.
        EventBus.getDefault().register(this)
    }

    /**
     * Receiver errors, such as the receiver never having been registered, are swallowed. EventBus
     * is always unregistered.
     */
    private fun unregister() {
        try {
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {
        }

        EventBus.getDefault().unregister(this)
    }

    /**
     * Does nothing until both containers are found. It paints the mask background, the container
     * and the wrapper with the current style, and shows the translucent overlay only for dark
     * styles.
     */
    internal fun setAdBannerTheme() {
        if (mWrapAdContainer == null || mAdContainer == null) return
        val pageStyle = PageStyles.getCurrentPageStyle()
        pageStyle.setBackgroundColor(mBannerMaskBg)
        pageStyle.setBackgroundColor(mAdContainer)
        pageStyle.setBackgroundColor(mWrapAdContainer)
        if (pageStyle.isDarkTheme)
            Displays.visible(mAdBannerTrans)
        else
            Displays.gone(mAdBannerTrans)

        // An ad view that wants to follow day and night mode stores an INightModeCallback under
        // this tag.
        val tagTheme = mAdContainer!!.getTag(R.id.ad_night_mode)
        if (tagTheme != null && tagTheme is INightModeCallback) {
            tagTheme.refreshUi()
        }
        pageLoader?.adcaches?.refreshUi()
    }

    private fun closeAdBanner() {
        Displays.gone(mWrapAdContainer, mAdBannerTrans)
    }


    /**
     * ViewStub.inflate removes the stub from the hierarchy, so the layout is found only once and
     * the field is kept. The callback is set again and the layout refreshed with the new code on
     * every call.
     */
    internal fun handleBookError(code: Int) {
        if (mErrorLayout == null) {
            val stub = findViewById<ViewStub>(R.id.err_stub)
            if (stub != null) {
                val stubView = stub.inflate()
                mErrorLayout = stubView.findViewById(R.id.err_handle_container)
            }
        }
        if (mErrorLayout != null) {

            mErrorLayout!!.setCallback(object : BookReadErrorLayout.ReadErrCallback {
                override fun onTouch() {
                    toggleReadBar(true)
                }

                // Retrying clears mStartRead so that the next chapter file found moves the loader
                // again.
                override fun refreshData() {
                    mStartRead = false
                    readContentByNetOrLocal()
                }

                override fun toNetSetting() {
                    startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
                }

                override fun toCatalog() {
                    drawerLayout!!.openDrawer(GravityCompat.START)
                }

                override fun onQuict() {
                    finish()
                }
            })
            mErrorLayout!!.refreshByErrorCode(code, "", false)
        }
    }

    /**
     * Binds the view fields from the layout and sets this activity as the click listener for the
     * close, share, more, VIP, details, bookmark and join-shelf views. Must run before anything
     * that reads those fields.
     */
    private fun initView() {
        drawerLayout = findViewById(R.id.drawer_layout)
        listenBookMenu = findViewById(R.id.listen_book_menu)
        autoReadBookMenu = findViewById(R.id.auto_read_book_menu)
        mAblTopMenu = findViewById(R.id.read_abl_top_menu)
        mPvPage = findViewById(R.id.read_pv_page)
        mMoreEntry = findViewById(R.id.more_entry)
        mEyeShieldLayout = findViewById(R.id.eye_shield_layout)
        mNightModeMask = findViewById(R.id.night_mask_layout)
        mChapterProgressName = findViewById(R.id.chapter_progress_name)
        mChapterProgressPercent = findViewById(R.id.chapter_progress_percent)
        mAdContainer = findViewById(R.id.ad_container)
        mBannerMask = findViewById(R.id.banner_mask)
        mBannerMaskBg = findViewById(R.id.ad_container_bg)
        mWrapAdContainer = findViewById(R.id.wrap_ad_container)
        mAdBannerTrans = findViewById(R.id.ad_banner_trans)
        mMoreEntryFunction = findViewById(R.id.more_entry_function)
        mAddToShelfState = findViewById(R.id.add_to_shelf_state)
        mAddToShelfIcon = findViewById(R.id.shu_jia_icon)
        joinShelfTv = findViewById(R.id.join_shelf_tv)
        DisplayUtils.setOnClickListener(this, this, R.id.btn_close, R.id.share_click, R.id.share, R.id.more_entry, R.id.buy_vip_icon, R.id.book_details_click,
                R.id.add_bookmark, R.id.join_shelf_tv)

    }

    /**
     * For a comment on this book, the throttle time of its chapter is reset so the fetch runs at
     * once. A null order makes the relayout check use the current chapter's content id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleChapterParagraphCommentEvent(event: BookCommentEvent) {
        val bean = event.bean
        if (TextUtils.equals(bean.book_id, mBookId)) {
            if (!event.isDelete) {
                commentLoadTime[bean.content_id] = 0L
                getChapterComment(bean.content_id, null)
            } else {
                commentLoadTime[bean.content_id] = 0L
                getChapterComment(bean.content_id, null)
            }
        }

    }
    /**
     * Created on first access. The close-ad lambda hides the ad container and shows the masks, and
     * the open-ad lambda does the reverse, each stopping or starting the banner. The trailing
     * lambda uploads auto-read time as fromType "2" with the time it is given.
     */
    var autoReadHelper: BookReaderAutoReadHelper? = null
        get() {
            if (field == null) {
                field = BookReaderAutoReadHelper(
                    this,
                    closeAd = {
                        DisplayUtils.gone(mAdContainer)
                        Displays.visible(mBannerMask, mBannerMaskBg)
                        mBookReaderAdBanner?.stop(8)
                    },
                    openAd = {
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
                // These lambdas dereference with !!, so the helper must not call them before
                // initWidget and initData have run.
                field?.pageLoader = { pageLoader!! }
                field?.screenOnHelper = { mScreenOnHelper!! }
                field?.hideReadBar = {
                    hideReadBar(it)
                }
            }
            return field
        }
    /**
     * Created on first access, so parseIntent can set its book id before initWidget attaches the
     * listener.
     */
    var readTimeReport: ReadTimeReport? = null
        get() {
            if (field == null) {
                field = ReadTimeReport(this)
            }
            return field
        }
    /**
     * Only raises the stored chapter count. Example: stored 100 and server 120 saves 120. Server
     * 90 leaves 100.
     */
    private fun getChapterCountFromServer() {

        val bean = GetBookChapterCountRequestBean().apply {
            book_id = mBookId
        }

        RetrofitHelper.getInstance()
            .createService(BookService::class.java).getBookChapterCount(bean)
            .compose(asyncRequest())
            .subscribe(object : BaseObserver<ChapterCountBean>() {
                override fun onResponse(
                    chapterCountBeanBaseResult: BaseResult<ChapterCountBean>,
                    bean: ChapterCountBean?,
                    disposable: Disposable
                ) {

                    LogUtils.logd("lyf@@@", "chapterCountBean" + bean?.chapter_count)
                    val chapterCount = SettingManager.getInstance().getChapterCount(mBookId)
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
        // Fetches comments for the previous, current and next chapter. Each fetch is throttled on
        // its own by content id.
        SettingManager.getInstance().getSimpleChapterInfo(mBookId, chapter)?.let {
            getChapterComment(it.last_content_id, it.last_order)
            getChapterComment(it.contentId, it.sort)
            getChapterComment(it.nextContentId, it.nextOrder)
        }
    }

    /**
     * Fetches both comment lists for one chapter, caches them and rebuilds the page when they
     * changed and belong to the chapter on screen.
     */
    @SuppressLint("CheckResult")
    private fun getChapterComment(contentId: String?, order: String?) {
        if (contentId.isNullOrBlank()) {
            return
        }
        // Example: loaded at time t, any call before t + 300000 ms is skipped.
        if ((commentLoadTime[contentId] ?: 0L) + 1000L * 60 * 5 > System.currentTimeMillis()) {
            return
        }
        // The time is stored before the request, so a failed request also blocks new attempts for
        // five minutes.
        commentLoadTime[contentId] = System.currentTimeMillis()

        LogUtils.logd("获取段评数据", "当前书籍ID" + mBookId + "contentId" + contentId)
        val highestRequest = ReaderParagraphHighestListRequestBean()
            .apply {
                book_id = mBookId
                content_id = contentId
            }

        val highestComments: Observable<BaseResult<BookCommentBean>> = RetrofitHelper.getInstance()
            .createService(BookService::class.java)
            .getChapterCommentPraiseHighest(highestRequest)

        val simpleRequest = ReaderFindParagraphRequestBean()
            .apply {
                book_id = mBookId
                pageNum = "1"
                // Page 1 with size 999 asks for the chapter's comments in one page.
                pageSize = "999"
                child_num = "0"
                comment_type = "2"
                parentId = "0"
                is_book_comment = "0"
                content_id = contentId
            }

        val simpleComments: Observable<BaseResult<List<BookCommentBean>>> = RetrofitHelper.getInstance()
            .createService(BookService::class.java)
            .getChapterParagraphCommentSimple(simpleRequest)

        // 合并精评与段评两个接口的结果
        Observable.zip(highestComments, simpleComments,
            BiFunction<BaseResult<BookCommentBean>, BaseResult<List<BookCommentBean>>, Pair<BookCommentBean?, List<BookCommentBean>?>> { highest, simple ->
                Pair(highest.data(), simple.data())
            })
            .compose(asyncRequest())
            .subscribe(object : Consumer<Pair<BookCommentBean?, List<BookCommentBean>?>> {
                // zip emits only when both requests succeed. A failure in either reaches the error
                // consumer, which prints the stack trace and changes nothing.
                override fun accept(comments: Pair<BookCommentBean?, List<BookCommentBean>?>) {
                    val highest: BookCommentBean? = comments.first
                    val simple = comments.second
                    LogUtils.logd("lyf@@@", "段评插入数据total_num" + highest?.totalNum)
                    var isUpdate = false
                    highest?.let {
                        val bookCommentBean =
                            SettingManager.getInstance()
                                .getChapterEndComment(it.book_id, it.content_id)
                        SettingManager.getInstance()
                            .setChapterEndComment(it.book_id, it.content_id, it)
                        // eq compares the new best comment with the cached one, and any difference
                        // marks an update.
                        isUpdate = !it.eq(bookCommentBean)
                    }
                    simple?.let {
                        val bookChapterComment =
                            SettingManager.getInstance()
                                .getBookChapterComment(simpleRequest.book_id, simpleRequest.content_id)
                        // The cache is overwritten with simple even when nothing changed. Only
                        // isUpdate decides whether to re-lay out.
                        SettingManager.getInstance().setBookChapterComment(
                            simpleRequest.book_id,
                            simpleRequest.content_id,
                            simple
                        )
                        // A size difference is an update. Otherwise each new item removes the
                        // cached item with the same paragraphIndex and is an update if totalNum
                        // differs. Example: cached (p1, 3), (p2, 5) against new (p1, 3), (p2, 6)
                        // updates at p2.
                        if (bookChapterComment == null || simple.size != bookChapterComment.size) {
                            isUpdate = true
                        } else {
                            val tempList = ArrayList(bookChapterComment)
                            for (item in simple) {
                                var i = 0
                                while (i < tempList.size) {
                                    val tempItem = tempList[i]
                                    if (tempItem.paragraphIndex == item.paragraphIndex
                                    ) {
                                        // removeAt(i--) followed by i++ leaves i on the slot just
                                        // emptied, so the item that moved into it is checked next.
                                        tempList.removeAt(i--)
                                        if (tempItem.totalNum != item.totalNum) {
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
                    if (isUpdate) {
                        // With no order, the content id is compared with the current chapter's
                        // info, and the !! throws if that info is not cached. With an order, it is
                        // compared with the loader's chapter position.
                        if (order == null) {
                            val instance = SettingManager.getInstance()
                                .getSimpleChapterInfo(simpleRequest.book_id, pageLoader!!.chapterPos)!!
                            if (TextUtils.equals(instance.contentId, contentId)) {
                                pageLoader!!.setTextSize(
                                    SettingManager.getInstance().getReadFontSize())
                            }
                        } else {
                            if (TextUtils.equals(order, pageLoader!!.chapterPos.toString())) {
                                pageLoader!!.setTextSize(
                                    SettingManager.getInstance().getReadFontSize())
                            }
                        }
                    }
                }
            }, Consumer<Throwable> { it.printStackTrace() })
    }

    /**
     * Throws if no book id was parsed.
     */
    override fun getBookId(): String {
        return mBookId!!
    }

    override fun skipToMark(mark: BookMark) {
        pageLoader?.apply {
            // The two-argument call resolves to the loader's skipToMark, the receiver of apply,
            // and not to this one-argument override.
            skipToMark(mark, true)
            drawerLayout!!.closeDrawer(Gravity.START)
            hideReadBar(true)
        }
    }

    override fun skipToChapter(position: Int) {
        pageLoader?.apply {
            skipToChapter(position, true)
            // A chapter jump from the menu ends the current reading span, and that time is
            // uploaded before the drawer closes.
            uploadReadTime(true, "0")
            drawerLayout!!.closeDrawer(Gravity.START)
            hideReadBar(true)
        }
    }

    /**
     * Suspends until the chapter-list callback fires. Null entries are dropped and an error gives
     * an empty list, so it does not throw for a failed download. If the callback never fires, it
     * stays suspended until cancelled.
     */
    override suspend fun getChapterList(): List<SimpleChapterBean> {
        return suspendCancellableCoroutine { continuation ->
            ObtainAllSimpleChaptersHelper.getAllSimpleChapters(
                mBookId,
                object : INetCommCallback<List<SimpleChapterBean?>> {
                    override fun onResponse(any: List<SimpleChapterBean?>?) {
                        // A null list counts as empty.
                        continuation.resume((any ?: mutableListOf<SimpleChapterBean?>()).filterNotNull())
                    }

                    override fun onError(code: Int, msg: String?) {
                        LogUtils.logd("获取目录失败了", " code = $code  msg = $msg")
                        continuation.resume(mutableListOf<SimpleChapterBean>())
                    }

                }
            )
        }
    }

    /**
     * Returns the literal text, not the value of a constant.
     */
    override fun getActivityTag(): String {
        return "PageTagParams.BOOK_READER"
    }

    /**
     * Layout inflated for this activity.
     */
    override fun getContentId() = R.layout.readercore_activity


    override fun getUmengStatisticsPageName(): String {
        return "read_detail"
    }
}

/**
 * The reading report to the log service (Aliyun SLS), which is not rebuilt: it only logs the event.
 */
private fun ReadContract.Presenter.slsReported(
    bookId: Any?, bookName: Any?, chapterId: Any?, chapterName: Any?, actionType: Any?, fromType: Any?, consuming: Any?,
    cateGoryId1: Any?, cateGoryId2: Any?, site: Any?, content_last: Any?, author_name: Any?, channel_code: Any?
) {
    // Every argument is Any?, so null values are printed as "null" in the log line.
    LogUtils.logd("sls", "book_read $bookId $bookName $chapterId $chapterName $actionType $fromType $consuming $cateGoryId1 $cateGoryId2 $site $content_last $author_name $channel_code")
}
