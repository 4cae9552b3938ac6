/*
 * Runs the book-reading screen: a PageView supplies a PageLoader that draws and turns pages, and a
 * BookData built from the launching Intent supplies the book, its chapters and its load result.
 * onCreate has a fixed order. Window flags come first, then the layout is inflated and the page
 * view, broadcast and EventBus registration and the overlay menus are wired, and only then is
 * BookData created and loaded through initData. The overlays are the top app bar, the bottom
 * control layout, the listen and auto-read panels, the more-entry popup and the chapter drawer.
 * Taps, the back key and the drawer close them one layer at a time through hideReadBar,
 * hideReadMenu and onBackPressed. Helpers such as the auto-read, read-time, ad-cache, guide and
 * video-ad objects are built on first use by getter functions, and most wiring passes lambdas so
 * that each helper reads the current field values when it is called.
 */
package com.cyvanex.tellefen.ui.readercore

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.qmuiteam.qmui.util.QMUINotchHelper
import com.cyvanex.common.base.network.http.error.util.ErrorHelper
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.PageLoaderAdCaches
import com.cyvanex.tellefen.ui.readercore.base.BaseActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.data.BookData
import com.cyvanex.tellefen.ui.readercore.data.createBookData
import com.cyvanex.tellefen.ui.readercore.data.isOurBook
import com.cyvanex.tellefen.ui.readercore.data.launch
import com.cyvanex.tellefen.ui.readercore.event.LoginEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.helper.ReaderGuideHelper
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.PageView
import com.cyvanex.tellefen.ui.readercore.utils.AccessFineLocationUtil
import com.cyvanex.tellefen.ui.readercore.utils.BookReaderAutoReadHelper
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReport
import com.cyvanex.tellefen.ui.readercore.utils.ScreenOnHelper
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.tellefen.ui.readercore.view.BookReadBottomLayout
import com.cyvanex.tellefen.ui.readercore.view.BookReadErrorLayout
import com.cyvanex.tellefen.ui.readercore.view.BookReaderAdBanner
import com.cyvanex.tellefen.ui.readercore.view.dialog
import com.cyvanex.tellefen.ui.readercore.view.OtherReadFriends
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.ksgb.fastread.model.view.bookreaderview.view.VirtualKeyLayout
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean
import com.cyvanex.ksgb.fastread.model.reader.BookMark
import com.cyvanex.ksgb.fastread.model.reader.SimpleChapterBean
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

/**
 * Implements BookReaderMenuFragment.CallBack, so the drawer fragment added in initView can ask for
 * the book id and chapter list and can make the reader jump to a bookmark or chapter. Each jump
 * also closes the drawer and the reading bars.
 */
@SuppressLint("WrongConstant")
class NewAdBookReaderActivity : BaseActivity(), BookReaderMenuFragment.CallBack {

    /**
     * Null until onCreate reaches createBookData, so code run before that (initPageView) sees no
     * book. onNewIntent destroys the old instance before replacing it, and onDestroy destroys the
     * last one.
     */
    var bookData: BookData? = null

    /**
     * Built by getPageLoaderAdCaches and handed to the page loader only in initData, and only when
     * the loaded book reports isOurBook.
     */
    private var pageLoaderAdCaches: PageLoaderAdCaches? = null
    /**
     * Obtained from the PageView in initPageView. Most lambdas given to other views read this
     * field at call time rather than capturing its value, so they follow any later change to it.
     */
    var pageLoader: PageLoader? = null
    /**
     * When true, the next LoginEvent schedules finish() and clears the flag instead of reloading
     * user info, so one login event can close the screen only once.
     */
    var loginExit = false
    /**
     * Stays null until handleBookError first receives a non-zero code and inflates the error stub.
     * After that the same view is reused for every later error.
     */
    var errorLayout: BookReadErrorLayout? = null
    private var mBookReaderAdBanner: BookReaderAdBanner? = null
    /**
     * The nullable helpers from here down are each built on first use by a matching getX function.
     * Where a setX exists, setting null makes the next getX build a fresh instance.
     */
    private var readTimeReport: ReadTimeReport? = null
    private var autoReadHelper: BookReaderAutoReadHelper? = null
    private var watchVideoFreeAds: WatchVideoFreeAds? = null
    private var guideHelper: ReaderGuideHelper? = null
    private var commentInput: Pop<BookCommentBean>? = null
    private var screenOnHelper: ScreenOnHelper? = null
    /**
     * Tracks the last system-bar request: 0 before any call, 1 after showSystemBar, -1 after
     * hideSystemBar. For example, two hides in a row configure ImmersionBar once, because the
     * second call sees -1 and returns; a show then flips it to 1 and applies again.
     */
    private var flagSystemBar = 0

    /**
     * Filled by getTaskBean from the launching intent's task extras and then kept for the life of
     * the activity.
     */
    private var taskBean: TaskBean? = null

    /**
     * The lambda is evaluated by the util when it needs it, so it sees whatever book is loaded
     * then. isOurBook is read on the nullable field without a safe call, so it is an extension
     * that accepts a null BookData.
     */
    private val util = AccessFineLocationUtil(this) { bookData.isOurBook }


    /**
     * Order matters here. initPageView needs the inflated layout, and the book is created only
     * after all views are wired, so the loader is first keyed with an empty id and later corrected
     * by resetBookId inside initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Records the statistics page name from getUmengStatisticsPageName before anything else
        // runs.
        mobclickStaticsParams.setCurrentPage(getUmengStatisticsPageName())
        // Asks ActivityMgr to finish AdBookReaderActivity before this reader sets up its own
        // views.
        ActivityMgr.getInstance().finishOneActivity(AdBookReaderActivity::class.java)
        goneTitlebar()
        // initSetting changes window flags, which must happen before setContentView inflates the
        // layout.
        initSetting()
        setContentView(R.layout.ad_new_reader_layout_activity)
        initPageView()
        register()
        initView()
        // The intent extras decide which book is opened. createBookData gets the activity as its
        // context.
        bookData = createBookData(this, intent)
        loadUserInfo()
        initData()
    }

    /**
     * The new intent is stored before anything reads it, so createBookData sees the new extras.
     * The old book is destroyed before the new one is built. The read-time report is ended only
     * when the id actually changes: with A open, an intent for B ends A's session, while a repeat
     * intent for A rebuilds the data but keeps the session.
     */
    override fun onNewIntent(intent: Intent) {
        this.intent = intent
        super.onNewIntent(intent)
        //时间记录
        val lastBook = bookData?.bookId
        bookData?.destroy()
        bookData = createBookData(this, intent)
        if (lastBook != null && lastBook != bookData?.bookId) {
            getReadTimeReport()?.reportReadEnd()
        }
        initData()
    }

    /**
     * The load runs inside bookData.launch under the tag "initData". If bookData is null nothing
     * happens. The error layout's refresh button calls this function again, so a retry repeats
     * every step, including the chapter jump.
     */
    private fun initData() {
        bookData?.launch("initData") { data ->
            try {
                // Everything below depends on initBookInfo having filled the book fields. If it
                // throws, control goes straight to the catch block and the loader keeps its
                // previous settings.
                data.initBookInfo()
                // The countdown view starts closed in initView and is opened here only for books
                // that report isOurBook.
                findViewById<ReadTime>(R.id.countdown_view).open = data.isOurBook
                // The auto-read helper and the read-time report are given the new id before any
                // page is shown, so time and auto-read state are counted against the right book.
                getAutoReadHelper()?.watchVideoAutoRead?.bookId = data.bookId
                getReadTimeReport()?.bookId = data.bookId
                getReadTimeReport()?.bookType = data.bookType
                // Ad caches and the share button go together: a book that reports isOurBook gets
                // both, and any other book has share hidden and its ad caches left as they were.
                if (bookData?.isOurBook == true) {
                    pageLoader?.adcaches = getPageLoaderAdCaches()
                    DisplayUtils.visible(findViewById<TextView>(R.id.share))
                } else {
                    DisplayUtils.gone(findViewById<TextView>(R.id.share))
                }
                // Replaces the empty id the loader received in initPageView. It must run before
                // skipToChapter so the jump loads chapters of this book.
                pageLoader?.resetBookId(data.bookId)
                // Text selection menus are enabled only for books whose type string is exactly
                // "net".
                pageLoader?.enableShowSelectMenu = data.bookType == "net"
                pageLoader?.chapterCount = data.chapterCount
                // With continueRead set, isChapterOpen is cleared before the jump. Without
                // continueRead the flag is left untouched.
                if (data.continueRead) {
                    pageLoader?.isChapterOpen = false
                }

                // A target chapter of 0 or below means none was given. The loader's own chapterPos
                // is used instead, or 0 when there is no loader. A given target is set as the
                // current position by the jump.
                if (data.targetChapterIndex > 0) {
                    pageLoader?.skipToChapter(data.targetChapterIndex, true)
                } else {
                    pageLoader?.skipToChapter(pageLoader?.chapterPos ?: 0, true)
                }

                // A code of 0 tells handleBookError to hide any error layout left from an earlier
                // failed attempt.
                handleBookError(0, null)
            } catch (e: Exception) {
                // The failure is shown in two places: the page loader gets a chapter error
                // message, and the error layout gets the code and message extracted by
                // ErrorHelper, with a default message if the exception has none.
                pageLoader?.chapterError(ErrorHelper.errorMessage(e, "加载失败"))
                handleBookError(ErrorHelper.errorCode(e), ErrorHelper.errorMessage(e, "导入书籍打开失败"))
            }
        }
    }


    /**
     * Layer settings are applied again on every resume, after initSetting first tried them during
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        handleLayerType()
    }

    /**
     * The reading position is saved each time the screen leaves the foreground, so leaving by
     * back, by a new intent or by the system keeps the progress.
     */
    override fun onPause() {
        super.onPause()
        pageLoader?.saveRecord()
    }

    /**
     * Window setup done before the layout is inflated: notched screens go full screen, and
     * ImmersionBar starts with a light status-bar font.
     */
    private fun initSetting() {
        if (QMUINotchHelper.hasNotch(this)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        ImmersionBar.with(this).statusBarDarkFont(false, 0f).init()

        // The API range is HONEYCOMB (11) up to but not including JELLY_BEAN_MR2 (18). On API 11
        // to 17 the page view draws in a software layer. The safe call skips this when the view
        // cannot be found yet, and handleLayerType repeats the same check from onResume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findViewById<PageView>(R.id.read_pv_page)?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // On Smartisan ROMs hardware acceleration is forced on for the window.
        if (RomUtils.isSmartisan()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        }

        handleLayerType()
    }


    /**
     * Undoes register(): it drops the broadcast receiver and the EventBus subscription, then
     * destroys the current book data.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregister()
        bookData?.destroy()
    }

    /**
     * PageView hands back its PageLoader keyed by the current book id. bookData is still null
     * here, so the key is an empty string until initData calls resetBookId.
     */
    private fun initPageView() {
        pageLoader = findViewById<PageView>(R.id.read_pv_page).getPageLoader(bookData?.bookId ?: "")
        //加载进度监听
        pageLoader?.onPageChangeListener = InitPageViewListener(this)
        findViewById<PageView>(R.id.read_pv_page)
                .setTouchListener(object : PageView.TouchListener {
                    // A page touch proceeds only when hideReadMenu found nothing to close. For
                    // example, a tap while the more popup is open only closes the popup and turns
                    // no page.
                    override fun onTouch(): Boolean {
                        return !hideReadMenu(false)
                    }

                    // Uses the intercept variant. With the drawer open, hideReadMenu(true) returns
                    // false, so this returns true and the page view intercepts the gesture. With
                    // the top bar showing, the bar is toggled off and interception is declined.
                    override fun shouldIntercept(): Boolean {
                        return !hideReadMenu(true)
                    }

                    // A tap in the page centre shows or hides the reading bars and requests that
                    // the system bar be hidden when the bars are hidden.
                    override fun center() {
                        toggleReadBar(true)
                    }
                })
        // The comment popup is not built until the loader first asks for it. getCommentInput
        // creates it once and caches it, so the !! holds.
        pageLoader?.commentInput = {
            getCommentInput()!!
        }
    }

    /**
     * Wires every overlay control. hideSystemBar is posted to the page view so it runs after the
     * view is attached and laid out, not during onCreate.
     */
    private fun initView() {
        findViewById<PageView>(R.id.read_pv_page).post {
            hideSystemBar()
        }
        // The countdown starts closed. initData opens it only for books that report isOurBook.
        findViewById<ReadTime>(R.id.countdown_view).open = false
        (findViewById<ReadTime>(R.id.countdown_view))?.activity = this
        (findViewById<ReadTime>(R.id.countdown_view))?.autoReadHelper = {
            getAutoReadHelper()
        }
        initTopMenu()
        // Each read-time change from the report is forwarded to the countdown view, which keeps
        // the timer display in step with the report.
        getReadTimeReport()?.listener = (object : ReadTimeReport.OnReadTimeChangeListener {
            override fun onChange(time: Long) {
                (findViewById<ReadTime>(R.id.countdown_view))?.onReadTimeChange(time)
            }
        })

        getAutoReadHelper()!!.initWidget(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))
        // After a recreation the fragment manager may already hold the menu fragment under this
        // tag, so it is reused rather than added twice. commitAllowingStateLoss lets the add go
        // through even if state was already saved.
        val fragment = (supportFragmentManager.findFragmentByTag("BookReaderMenuFragment") as? BookReaderMenuFragment)
                ?: BookReaderMenuFragment()
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.drawer, fragment, "BookReaderMenuFragment").commitAllowingStateLoss()
        }
        // The drawer is locked closed, so edge swipes cannot open it. It opens only through the
        // bottom layout's open-drawer callback.
        findViewById<DrawerLayout>(R.id.drawer_layout)?.isEnabled = false
        findViewById<DrawerLayout>(R.id.drawer_layout)?.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // Closing the drawer also hides the reading bars and system bar, and marks the
            // fragment as not visible to the user.
            override fun onDrawerClosed(drawerView: View) {
                hideReadBar(true)
                fragment.userVisibleHint = false
            }

            override fun onDrawerOpened(drawerView: View) {
                fragment.userVisibleHint = true
            }
        })
        findViewById<DrawerLayout>(R.id.drawer_layout)!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // The bottom layout gets providers rather than values, so each click reads the current
        // loader, helpers and chapter list instead of whatever existed at wiring time.
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setActivity(this)
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setOpenDrawer {
            findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(Gravity.START)
        }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setScreenOnHelper {
            getScreenOnHelper()
        }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setPageLoader { pageLoader }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setOnPageStyleChange { onPageStyleChange(it) }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setReadHelper { getAutoReadHelper() }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setHideReadBar {
            hideReadBar(it)
        }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setEyeShieldSwitch {
            // Eye shield and night mask are shown or made invisible rather than gone, so they keep
            // their layout space.
            if (it) Displays.visible(findViewById(R.id.eye_shield_layout)) else Displays.invisible(findViewById(R.id.eye_shield_layout))
        }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).setNightModeSwitch {
            if (it) Displays.visible(findViewById(R.id.night_mode_mask)) else Displays.invisible(findViewById(R.id.night_mode_mask))
            // After the night mask changes, the loader, ad banner and side views are restyled from
            // the current global page style.
            processClickDayNight()
        }
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.setBookChapterList {
            bookData?.chapterList
        }

        // Whether or not the jump_to_home extra parses as true (toBoolean accepts "true" in any
        // letter case), the click hides the bars, posts ShelfEvent(8) with the book id and
        // finishes.
        findViewById<SuperTextView>(R.id.ivBack_click).setOnClickListener {
            hideReadBar(true)
            val jumptoHome: String? = intent.getStringExtra("jump_to_home")
            if (jumptoHome != null && jumptoHome.toBoolean()) {
                val event = ShelfEvent(8)
                event.obj = bookData?.bookId
                EventBus.getDefault().post(event)
                finish()
                return@setOnClickListener
            }
            val event = ShelfEvent(8)
            event.obj = bookData?.bookId
            EventBus.getDefault().post(event)
            finish()
        }


        // The application context only supplies the package for the component. The activity itself
        // starts the intent, so no new-task flag is involved.
        findViewById<SuperTextView>(R.id.vip_free_ad_click).setOnClickListener {
            startActivity(Intent(ApplicationContext.context(), UserVipChargeActivity::class.java))
        }


        //更多入口
        findViewById<SuperTextView>(R.id.more_entry_click).setOnClickListener {
            Displays.visible(findViewById<LinearLayout>(R.id.more_entry_function))
        }
        // The menus are styled last, from the loader's current page style, after every view they
        // touch has been looked up and wired.
        initMoreMenu()
        initListenBook()

        setPageStyle(pageLoader?.getPageStyle())
    }

    private fun initListenBook() {
        findViewById<View>(R.id.exit_listen_book_click)

        // Each timing button stores a fixed number in SettingManager. The minute buttons store
        // minutes × 60000: min_15 gives 15 × 60000 = 900000, and min_90 gives 90 × 60000 =
        // 5400000. The untime button stores 10000000.
        findViewById<RadioGroup>(R.id.timing_view)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.untime -> {
                    SettingManager.getInstance().setListenBookTiming(10000000)
                }
                R.id.min_15 -> {
                    SettingManager.getInstance().setListenBookTiming(900000)
                }
                R.id.min_30 -> {
                    SettingManager.getInstance().setListenBookTiming(1800000)
                }
                R.id.min_60 -> {
                    SettingManager.getInstance().setListenBookTiming(3600000)
                }
                R.id.min_90 -> {
                    SettingManager.getInstance().setListenBookTiming(5400000)
                }
            }
        }
        // The stored speed string comes from this table, not from the id. speed_0_5 stores "0.75",
        // speed_0_8 stores "1", speed_1_0 stores "1.25", speed_1_5 stores "1.5" and speed_2_0
        // stores "2".
        findViewById<RadioGroup>(R.id.speed_view).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.speed_0_5 -> {
                    SettingManager.getInstance().setListenBookSpeed("0.75")
                }
                R.id.speed_0_8 -> {
                    SettingManager.getInstance().setListenBookSpeed("1")
                }
                R.id.speed_1_0 -> {
                    SettingManager.getInstance().setListenBookSpeed("1.25")
                }
                R.id.speed_1_5 -> {
                    SettingManager.getInstance().setListenBookSpeed("1.5")
                }
                R.id.speed_2_0 -> {
                    SettingManager.getInstance().setListenBookSpeed("2")
                }
            }
        }

        // The two tone buttons are not managed as a RadioGroup here, so each listener clears the
        // other by hand to keep exactly one checked.
        val toneFemale = findViewById<RadioButton>(R.id.tone_female)
        val toneMale = findViewById<RadioButton>(R.id.tone_male)

        // 默认女声
        toneFemale.isChecked = true

        // Checking female stores voice 11 and checking male stores 8. An uncheck event triggers no
        // write, so each switch writes exactly once.
        toneFemale.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                toneMale.isChecked = false
                SettingManager.getInstance().setListenBookVoice(11)
            }
        }
        toneMale.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                toneFemale.isChecked = false
                SettingManager.getInstance().setListenBookVoice(8)
            }
        }
    }

    /**
     * hideReadBar closes one layer per call. After a successful mark, the first call closes the
     * more popup that is still showing, and the second call then hides the system bar and the top
     * and bottom bars.
     */
    private fun initMoreMenu() {
        findViewById<SuperTextView>(R.id.tvAddMarkClick).setOnClickListener {
            if (addBookMark(true)) {
                hideReadBar(false)
                hideReadBar(true)
            }
        }
    }

    /**
     * Returns true only when a new mark was stored. It returns false when the loader or book is
     * missing, when the page status is not 2, or when SettingManager rejects the mark, and shows
     * toasts for the last two cases only if showToast is true.
     */
    private fun addBookMark(showToast: Boolean): Boolean {
        // The fields are copied into locals so the null checks below smart-cast them and stay
        // valid for the whole call.
        val bookData = bookData
        val isOur = bookData?.isOurBook
        val pageLoad = pageLoader
        if (pageLoad == null || bookData == null) {
            return false
        }
        val bid = bookData.bookId
        // Only a loader in page status 2 may be marked. Any other status shows a toast, even when
        // showToast is false.
        if (pageLoad.pageStatus != 2) {
            ToastUtil.showMessage("章节内容没有加载完成，不能添加书签")
            return false
        }
        val bookMark = BookMark()
        // The mark stores the time, chapter index, page index and current font size.
        bookMark.time = System.currentTimeMillis()
        bookMark.chapter = pageLoad.chapterPos
        bookMark.position = pageLoad.pagePos
        bookMark.textSize = SettingManager.getInstance().getReadFontSize()

        // 获取章节标题
        if (bookMark.chapter in 1..bookData.chapterCount) {
            bookMark.title = SettingManager.getInstance().getCurBookChapterTitle(bid, bookMark.chapter)
            if (TextUtils.isEmpty(bookMark.title)) {
                bookMark.title = pageLoad.curChapterTitle
            }
        }
        if (TextUtils.isEmpty(bookMark.title)) {
            bookMark.title = bookData.bookTitle
        }

        // 设置书签简介
        bookMark.desc = pageLoad.headLine
        // SettingManager decides whether the mark is new. A false result is reported with the
        // second toast.
        val markResult = SettingManager.getInstance().addBookMark(bid, bookMark)
        if (markResult) {
            if (showToast) {
                ToastUtil.showMessage("添加书签成功")
            }
            return true
        } else {
            if (showToast) {
                ToastUtil.showMessage("书签已存在")
            }
            return false
        }
    }

    /**
     * An empty string stands for no loaded book, so the drawer fragment always gets a non-null id.
     */
    override fun getBookId(): String {
        return bookData?.bookId ?: ""
    }

    /**
     * After the jump, the drawer is closed and the reading bars are hidden, so the reader lands
     * straight on the marked page.
     */
    override fun skipToMark(mark: BookMark) {
        pageLoader?.skipToMark(mark, true)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer?.closeDrawer(Gravity.START)
        hideReadBar(true)
    }

    /**
     * Same flow as skipToMark, but by chapter index. The true argument matches the value initData
     * passes for its own jumps.
     */
    override fun skipToChapter(position: Int) {
        pageLoader?.skipToChapter(position, true)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer?.closeDrawer(Gravity.START)
        hideReadBar(true)
    }

    /**
     * Suspends while BookData loads the list. With no book it returns an empty list instead of
     * null.
     */
    override suspend fun getChapterList(): List<SimpleChapterBean> {
        return bookData?.getChapterList() ?: listOf()
    }


    /**
     * Each back press closes at most one layer. The order is: guide, more popup, listen panel,
     * auto-read panel (which also resumes auto reading), drawer, top bar. Only when none of these
     * is open does the screen post ShelfEvent(8) and finish. pageLoader!! throws if the loader was
     * never obtained.
     */
    override fun onBackPressed() {
        // The five-chapter timer is checked first, and while it has not ended every back press is
        // ignored.
        pageLoader!!.checkFiveChapterShowTimeEnd()
        if (!pageLoader!!.fiveChapterShowTimeEnd) {
            return
        }
        // While the guide is still checking, back does nothing. A shown guide controller is
        // removed instead of leaving the screen.
        if (getGuideHelper()?.checkingGuide == true) {
            return
        }
        if (getGuideHelper()?.mController?.isShowing() == true) {
            getGuideHelper()?.mController!!.remove()
            return
        }
        if (DisplayUtils.isVisible(findViewById<LinearLayout>(R.id.more_entry_function))) {
            DisplayUtils.gone(findViewById<LinearLayout>(R.id.more_entry_function))
            return
        }
        if (DisplayUtils.isVisible(findViewById<ConstraintLayout>(R.id.listen_book_menu))) {
            DisplayUtils.gone(findViewById<ConstraintLayout>(R.id.listen_book_menu))
            animInOrOut(findViewById<ConstraintLayout>(R.id.listen_book_menu), false)
            return
        }
        if (DisplayUtils.isVisible(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))) {
            DisplayUtils.gone(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))
            animInOrOut(findViewById<ConstraintLayout>(R.id.auto_read_book_menu), false)
            getAutoReadHelper()?.resume()
            return
        }
        if (findViewById<DrawerLayout>(R.id.drawer_layout)?.isDrawerOpen(Gravity.START) == true) {
            findViewById<DrawerLayout>(R.id.drawer_layout)?.closeDrawer(Gravity.START)
        } else if (DisplayUtils.isVisible(findViewById<AppBarLayout>(R.id.read_abl_top_menu))) {
            // Hiding the top bar here mirrors hideReadBar's final branch, including the
            // push_top_out animation. The bottom layout is hidden only if it reports being shown.
            hideSystemBar()
            DisplayUtils.gone(findViewById<AppBarLayout>(R.id.read_abl_top_menu))
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.isShow() == true) {
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.hide()
            }
            val bottomAnim = AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_out)
            findViewById<AppBarLayout>(R.id.read_abl_top_menu)?.startAnimation(bottomAnim)
        } else {
            val event = ShelfEvent(8)
            event.obj = bookData?.bookId
            EventBus.getDefault().post(event)
            finish()
        }
    }

    /**
     * 登入事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginEvent(event: LoginEvent) {
        if (loginExit) {
            loginExit = false
            MainPool.submit({ finish() }, 10.toLong())
        } else {
            loadUserInfo()
        }
    }


    /**
     * Returns true when the reader may close at once and false when a dialog has taken over the
     * exit. Cases: the book failed to initialise or reports isOurBook, giving true; a guest with
     * an open countdown holding beans gets the join-shelf dialog; a logged-in user with the bean
     * hint enabled and a book in the shelf gets the first exit dialog unless the countdown is
     * closed; any other shelved book gives true; an unshelved book gets the second exit dialog.
     */
    private fun processJoinShelf(): Boolean {
        if (bookData?.initBookSuccess == true) {
            if (bookData?.isOurBook == true) {
                return true
            }
            // The shelf event is posted before any dialog, so it goes out even when the user then
            // stays on the screen.
            val event = ShelfEvent(8)
            event.obj = bookData?.bookId
            EventBus.getDefault().post(event)
            val countdownView = findViewById<ReadTime>(R.id.countdown_view)
            //退出阅读
            if ((!UserUtils.isLogin())
                    && countdownView != null && countdownView.open && countdownView.beans > 0
            ) {
                dialog(this, true, JoinShelfDialogSetup(this, countdownView))
                return false
            }
            if (bookData?.isInBookShelf == true) {
                if (UserUtils.isLogin() && SettingManager.getInstance().isReadGoldBeanHint()) {
                    if (countdownView != null && !countdownView.open) {
                        return true
                    }
                    // The bean count comes from the countdown view; countdownView!! throws if the
                    // view is missing. Only btn_no and btn_dialog_sign close the screen, and
                    // btn_no skips finish() when the activity is already finishing.
                    DialogWrapper(this).setContentView(R.layout.new_reader_book_exit_reader2_dialog)
                            .setText(R.id.num, countdownView!!.beans.toString()).bindDismissBtn(R.id.bt_fg_cover_layout)
                            .setClick(R.id.icon_hint, { view, dialogWrapper ->
                                dialogWrapper.dismiss()
                            })
                            .setClick(R.id.btn_ok, { view, dialogWrapper ->
                                dialogWrapper.dismiss()
                            })
                            .setClick(R.id.btn_no, { view, dialogWrapper ->
                                if (!isFinishing) {
                                    dialogWrapper.dismiss()
                                    finish()
                                }
                            })
                            .setClick(R.id.btn_dialog_sign, { view, dialogWrapper ->
                                dialogWrapper.dismiss()
                                finish()
                            })
                            .show()
                    return false
                }
                return true
            }
            // Shown for books not in the shelf. Its bean count reads the countdown view again, and
            // both exit buttons lead to finish().
            DialogWrapper(this).setContentView(R.layout.new_adbooke_reader_exit_reader_dialog).bindDismissBtn(R.id.bt_fg_cover_layout)
                    .setText(R.id.num, findViewById<ReadTime>(R.id.countdown_view)!!.beans.toString())
                    .setClick(R.id.btn_no, { view, dialogWrapper ->
                        if (!isFinishing()) {
                            dialogWrapper.dismiss()
                            finish()
                        }
                    })
                    .setClick(R.id.btn_dialog_sign, { view, dialogWrapper ->
                        dialogWrapper.dismiss()
                        finish()
                    })
                    .show()
            return false
        }
        return true
    }

    private fun loadUserInfo() {
    }



    /**
     * Synchronized on the activity together with hideReadBar and showReadBar. The top bar's
     * visibility alone decides which way the toggle goes.
     */
    @Synchronized
    fun toggleReadBar(hideSystembar: Boolean) {
        if (DisplayUtils.isVisible(findViewById<AppBarLayout>(R.id.read_abl_top_menu))) {
            hideReadBar(hideSystembar)
        } else {
            showReadBar()
        }
    }

    /**
     * Closes exactly one layer per call, in this order: listen panel, auto-read panel (also
     * resuming auto reading), more popup, drawer. Only when none of these is open does it hide the
     * system bar (if asked) and then the bars.
     */
    @Synchronized
    fun hideReadBar(hideSystembar: Boolean) {
        if (DisplayUtils.isVisible(findViewById<ConstraintLayout>(R.id.listen_book_menu))) {
            DisplayUtils.gone(findViewById<ConstraintLayout>(R.id.listen_book_menu))
            animInOrOut(findViewById<ConstraintLayout>(R.id.listen_book_menu), false)
        } else if (DisplayUtils.isVisible(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))) {
            DisplayUtils.gone(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))
            animInOrOut(findViewById<ConstraintLayout>(R.id.auto_read_book_menu), false)
            getAutoReadHelper()?.resume()
        } else if (DisplayUtils.isVisible(findViewById<LinearLayout>(R.id.more_entry_function))) {
            DisplayUtils.gone(findViewById<LinearLayout>(R.id.more_entry_function))
        } else if (findViewById<DrawerLayout>(R.id.drawer_layout)?.isDrawerOpen(Gravity.START) == true) {
            (findViewById<DrawerLayout>(R.id.drawer_layout)).closeDrawer(Gravity.START)
        } else {
            if (hideSystembar) {
                hideSystemBar()
            }
            // The system-bar hide above still happens when the top bar is already gone. Only the
            // bar animation is skipped.
            if (DisplayUtils.isGone(findViewById<AppBarLayout>(R.id.read_abl_top_menu))) return
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.isShow() == true) {
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom).hide()
            }
            if (DisplayUtils.isVisible(findViewById<AppBarLayout>(R.id.read_abl_top_menu))) {
                DisplayUtils.gone(findViewById<AppBarLayout>(R.id.read_abl_top_menu))
                val bottomAnim = AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_out)
                findViewById<AppBarLayout>(R.id.read_abl_top_menu)!!.startAnimation(bottomAnim)
            }
        }
    }

    /**
     * While auto reading runs, a tap pauses it and shows the auto-read panel instead of the normal
     * bars. Otherwise the system bar, top bar and bottom layout slide in. In both cases ting_shu
     * is hidden.
     */
    @Synchronized
    fun showReadBar() {
        if ((getAutoReadHelper()?.isStarted == true)) {
            getAutoReadHelper()?.pause()
            DisplayUtils.visible(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))
            val bottomAnim = AnimationUtils.loadAnimation(findViewById<ConstraintLayout>(R.id.auto_read_book_menu)!!.context, R.anim.push_bottom_in)
            findViewById<ConstraintLayout>(R.id.auto_read_book_menu)!!.startAnimation(bottomAnim)
        } else {
            showSystemBar()
            DisplayUtils.visible(findViewById<AppBarLayout>(R.id.read_abl_top_menu))
            findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.show()
            val topAnim = AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_in)
            findViewById<AppBarLayout>(R.id.read_abl_top_menu)!!.startAnimation(topAnim)
        }
        DisplayUtils.gone(findViewById<ImageView>(R.id.ting_shu))
    }

    /**
     * Applies a page style to every overlay menu. A null style turns each colour into 0, which as
     * an ARGB int is fully transparent. Drawable and colour-list resources are picked by sort from
     * 0 to 7, and any other sort (or null) leaves the resources as they are.
     */
    private fun setPageStyle(pageStyle: PageStyle?) {
        findViewById<AppBarLayout>(R.id.read_abl_top_menu).setBackgroundColor(pageStyle?.backgroundColor
                ?: 0)
        findViewById<TextView>(R.id.vip_tv).setTextColor(pageStyle?.titleTextColor
                ?: 0)
        findViewById<TextView>(R.id.share).setTextColor(pageStyle?.titleTextColor
                ?: 0)

        findViewById<ConstraintLayout>(R.id.listen_book_menu).setBackgroundColor(pageStyle?.backgroundColor
                ?: 0)
        findViewById<TextView>(R.id.tone).setTextColor(pageStyle?.titleTextColor
                ?: 0)
        findViewById<TextView>(R.id.speed).setTextColor(pageStyle?.titleTextColor
                ?: 0)
        findViewById<TextView>(R.id.timing).setTextColor(pageStyle?.titleTextColor
                ?: 0)
        findViewById<View>(R.id.view).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<TextView>(R.id.exit_listen_book).setTextColor(pageStyle?.titleTextColor
                ?: 0)
        findViewById<View>(R.id.line_view).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<View>(R.id.line1).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<View>(R.id.line2).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<View>(R.id.line3).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<View>(R.id.line4).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<View>(R.id.line5).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<View>(R.id.line6).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<View>(R.id.line7).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)

        findViewById<ConstraintLayout>(R.id.auto_read_book_menu).setBackgroundColor(pageStyle?.backgroundColor
                ?: 0)
        findViewById<View>(R.id.auto_read_line).setBackgroundColor(pageStyle?.tipTextColor
                ?: 0)
        findViewById<SuperTextView>(R.id.yuan_1).setSolid(pageStyle?.tipTextColor
                ?: 0)
        findViewById<SuperTextView>(R.id.yuan_2).setSolid(pageStyle?.tipTextColor
                ?: 0)
        findViewById<SuperTextView>(R.id.yuan_3).setSolid(pageStyle?.tipTextColor
                ?: 0)
        findViewById<SuperTextView>(R.id.yuan_4).setSolid(pageStyle?.tipTextColor
                ?: 0)
        findViewById<SuperTextView>(R.id.yuan_5).setSolid(pageStyle?.tipTextColor
                ?: 0)

        findViewById<TextView>(R.id.kuai).setTextColor(pageStyle?.titleTextColor
                ?: 0)
        findViewById<TextView>(R.id.man).setTextColor(pageStyle?.titleTextColor
                ?: 0)
        findViewById<TextView>(R.id.exit_auto_book).setTextColor(pageStyle?.titleTextColor
                ?: 0)


        // The eight sort branches repeat the same steps with different resource sets: vip icon,
        // tone and speed and timing backgrounds, radio text colours, seek-bar thumb and popup
        // background.
        if (pageStyle?.sort == 0) {
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_def_vip)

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
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)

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
            findViewById<ImageView>(R.id.vip_iv).setImageResource(R.mipmap.icon_read_style5_vip)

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

        // The status-bar font and the back, more and close icons follow the sort: 5 and 7 get a
        // light font with the night icons, 3 gets a light font with the "_m" night icons, and
        // every other value, including null, gets a dark font with the default icons.
        if (pageStyle?.sort == 5 || pageStyle?.sort == 7) {
            ImmersionBar.with(this).statusBarDarkFont(false, 0f).init()
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_night_back)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_night_more)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close)
        } else if (pageStyle?.sort == 3) {
            ImmersionBar.with(this).statusBarDarkFont(false, 0f).init()
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_night_back_m)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_night_more_m)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close_m)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_night_auto_close_m)
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0f).init()
            findViewById<ImageView>(R.id.ivBack).setImageResource(R.mipmap.icon_read_def_back)
            findViewById<ImageView>(R.id.more_entry).setImageResource(R.mipmap.icon_read_def_more)
            findViewById<ImageView>(R.id.exit_listen_book_iv).setImageResource(R.mipmap.icon_read_def_auto_close)
            findViewById<ImageView>(R.id.exit_auto_book_iv).setImageResource(R.mipmap.icon_read_def_auto_close)
        }
    }

    /**
     * Returns true when the touch was spent closing or opening something, which stops the page
     * from turning. Order: listen panel, auto-read panel, a running auto read (which shows the
     * bars), more popup, drawer, top bar. With intercept set, an open drawer returns false so the
     * caller intercepts the gesture instead of closing the drawer here.
     */
    private fun hideReadMenu(intercept: Boolean): Boolean {
        if (DisplayUtils.isVisible(findViewById<ConstraintLayout>(R.id.listen_book_menu))) {
            DisplayUtils.gone(findViewById<ConstraintLayout>(R.id.listen_book_menu))
            animInOrOut(findViewById<ConstraintLayout>(R.id.listen_book_menu), false)
            return true
        }
        if (DisplayUtils.isVisible(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))) {
            DisplayUtils.gone(findViewById<ConstraintLayout>(R.id.auto_read_book_menu))
            animInOrOut(findViewById<ConstraintLayout>(R.id.auto_read_book_menu), false)
            getAutoReadHelper()?.resume()
            return true
        }

        if (getAutoReadHelper()?.isStarted == true) {
            showReadBar()
            return true
        }

        if (DisplayUtils.isVisible(findViewById<LinearLayout>(R.id.more_entry_function))) {
            DisplayUtils.gone(findViewById<LinearLayout>(R.id.more_entry_function))
            return true
        }

        if (intercept && findViewById<DrawerLayout>(R.id.drawer_layout)?.isDrawerOpen(Gravity.START) == true) {
            return false
        }

        if (findViewById<DrawerLayout>(R.id.drawer_layout)?.isDrawerOpen(Gravity.START) == true) {
            findViewById<DrawerLayout>(R.id.drawer_layout)?.closeDrawer(Gravity.START)
            return true
        }

        // The system bar is hidden on every touch that reaches this point. A visible top bar is
        // then toggled off, which counts as consumed.
        hideSystemBar()
        if (DisplayUtils.isVisible(findViewById<AppBarLayout>(R.id.read_abl_top_menu))) {
            toggleReadBar(true)
            return true
        }

        return false
    }


    /**
     * Hides the banner container and its transparency overlay together, so the overlay never stays
     * visible over an empty banner area.
     */
    private fun closeAdBanner() {
        Displays.gone(findViewById<VirtualKeyLayout>(R.id.wrap_ad_container), findViewById(R.id.ad_banner_trans))
    }

    /**
     * 注册广播
     */
    private fun register() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED) //监听电量变化
        intentFilter.addAction(Intent.ACTION_TIME_TICK) //监听时间变化
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) //监听网络变化
        try {
            // ACTION_BATTERY_CHANGED is sticky, so registration delivers the current battery level
            // at once. A failing registration is swallowed so the screen still opens.
            registerReceiver(batteryAndTimeReceiver, intentFilter)
        } catch (e: Exception) {
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 反注册广播
     */
    private fun unregister() {
        try {
            unregisterReceiver(batteryAndTimeReceiver)
        } catch (e: java.lang.Exception) {
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * 接收电池信息和时间更新的广播
     */
    private val batteryAndTimeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The last level sent to the loader, starting at 0. It changes only when an update is
        // actually sent.
        private var mOldBattery = 0

        override fun onReceive(context: Context, intent: Intent) {
            // A level is sent only if it differs from the last sent one by more than 4, or if it
            // is 100. From 0, a first reading of 80 is sent; then 77 (difference 3) is skipped, 75
            // (difference 5) is sent and stored, and 100 is always sent. A missing level extra
            // reads as 0.
            if (intent.action == Intent.ACTION_BATTERY_CHANGED) {
                val level = intent.getIntExtra("level", 0)
                if (abs(mOldBattery - level) > 4 || level == 100) {
                    mOldBattery = level
                    pageLoader?.updateBattery(level)
                }
            } else if (intent.action == Intent.ACTION_TIME_TICK) {
                // The clock on the page is refreshed once for each minute tick.
                pageLoader?.updateTime()
            } else if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            }
        }
    }

    /**
     * Shows the status bar with zero alpha. The flag check skips repeat calls, so ImmersionBar
     * runs only when the state actually changes.
     */
    private fun showSystemBar() {
        if (flagSystemBar == 1) return
        flagSystemBar = 1

        ImmersionBar.with(this).statusBarAlpha(0f).hideBar(BarHide.FLAG_SHOW_BAR).init()

    }

    /**
     * Hides only the status bar and sets a light status-bar font. The flag check works the same
     * way as in showSystemBar.
     */
    private fun hideSystemBar() {
        if (flagSystemBar == -1) return
        flagSystemBar = -1

        ImmersionBar.with(this).statusBarDarkFont(false, 0f).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }

    /**
     * From API 19 up, the top menu is padded down by the status-bar height. The more popup is
     * padded by the same height plus the px_168 dimension, so it opens below the top menu.
     */
    private fun initTopMenu() {
        if (Build.VERSION.SDK_INT >= 19) {
            val mReadAblTopMenu = findViewById<AppBarLayout>(R.id.read_abl_top_menu)
            mReadAblTopMenu?.setPadding(0, DisplayUtils.getStatusBarHeight(this), 0, 0)
            val mLlMoreSetting = findViewById<LinearLayout>(R.id.more_entry_function)
            mLlMoreSetting?.setPadding(0, DisplayUtils.getStatusBarHeight(this) + resources.getDimensionPixelSize(R.dimen.px_168), 0, 0)
        }
    }

    /**
     * No animation runs on Smartisan ROMs. The `in` flag picks tran_next_in, otherwise
     * tran_next_out. topLayout!! throws if a null view is passed.
     */
    private fun animInOrOut(topLayout: View?, `in`: Boolean) {
        if (RomUtils.isSmartisan()) {
            return
        }
        topLayout!!.startAnimation(AnimationUtils.loadAnimation(topLayout.context, if (`in`) R.anim.tran_next_in else R.anim.tran_next_out))
    }

    /**
     * Repeats initSetting's layer steps: a software layer on API 11 to 17, and forced hardware
     * acceleration on Smartisan ROMs.
     */
    private fun handleLayerType() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            findViewById<PageView>(R.id.read_pv_page)?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        if (RomUtils.isSmartisan()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        }
    }

    /**
     * Read in onCreate as the statistics page name for this screen.
     */
    override fun getUmengStatisticsPageName(): String {
        return "read_detail"
    }


    /**
     * Runs only when both the banner wrapper and the ad container exist. It paints the mask, the
     * container and the wrapper with the current global page style, shows the transparency overlay
     * only for dark themes, and lets the loaded ad view and the loader's ad caches redraw.
     */
    private fun setAdBannerTheme() {
        if (findViewById<VirtualKeyLayout>(R.id.wrap_ad_container) != null && findViewById<FrameLayout>(R.id.adContainer) != null) {
            val pageStyle = PageStyles.getCurrentPageStyle()
            pageStyle.setBackgroundColor(findViewById<ImageView>(R.id.banner_mask_bg))
            pageStyle.setBackgroundColor(findViewById<FrameLayout>(R.id.adContainer))
            pageStyle.setBackgroundColor(findViewById<VirtualKeyLayout>(R.id.wrap_ad_container))
            if (pageStyle.isDarkTheme) {
                Displays.visible(findViewById(R.id.ad_banner_trans))
            } else {
                Displays.gone(findViewById(R.id.ad_banner_trans))
            }
            // The ad view registers itself as a tag under ad_night_mode. Only a tag that
            // implements INightModeCallback is told to refresh.
            val tag = findViewById<FrameLayout>(R.id.adContainer)!!.getTag(R.id.ad_night_mode)
            if (tag is INightModeCallback) {
                tag.refreshUi()
            }
            pageLoader?.adcaches?.refreshUi()
        }
    }


    /**
     * Applies a style chosen in the bottom layout. pageStyle!! throws on null, so callers must
     * pass a style. The loader is styled first, then the ad banner, error layout, countdown, menus
     * and friends view.
     */
    fun onPageStyleChange(pageStyle: PageStyle?) {
        pageLoader?.setPageStyle(pageStyle!!)
        setAdBannerTheme()
        // An ad container with no child view gets the placeholder banner background, so the area
        // is not left blank.
        if (findViewById<FrameLayout>(R.id.adContainer) != null && findViewById<FrameLayout>(R.id.adContainer).childCount <= 0) {
            findViewById<FrameLayout>(R.id.adContainer)?.setBackgroundResource(R.mipmap.ic_reader_banner_bg)
        }
        errorLayout?.changeTheme()
        (findViewById<ReadTime>(R.id.countdown_view))?.refreshStyle()

        setPageStyle(pageStyle)
        (findViewById<OtherReadFriends>(R.id.friends))?.refreshStyle()
    }

    /**
     * 处理日夜间模式切换
     */
    private fun processClickDayNight() {
        errorLayout?.changeTheme()
        pageLoader?.apply {
            val style = PageStyles.getCurrentPageStyle()
            setPageStyle(style)
        }
        setAdBannerTheme()
        (findViewById<ReadTime>(R.id.countdown_view))?.refreshStyle()
        (findViewById<OtherReadFriends>(R.id.friends))?.refreshStyle()
    }

    /**
     * A code of 0 hides any existing error layout and returns. Any other code inflates the stub on
     * first use and shows the error for that code and message. The callback is set again on every
     * call.
     */
    fun handleBookError(code: Int, message: String?) {
        if (code == 0) {
            DisplayUtils.gone(errorLayout)
            return
        }
        if (errorLayout == null) {
            // A ViewStub leaves the hierarchy once it is inflated, so this lookup finds it only
            // the first time; the inflated layout is then kept in errorLayout.
            findViewById<ViewStub>(R.id.err_stub)?.apply {
                errorLayout = inflate().findViewById(R.id.err_handle_container)
            }
        }
        errorLayout?.apply {
            setCallback(object : BookReadErrorLayout.ReadErrCallback {
                override fun refreshData() {
                    // Retry reloads through initData, which calls back here with 0 on success and
                    // so hides this layout.
                    this@NewAdBookReaderActivity.initData()
                }

                override fun toNetSetting() {}

                override fun toCatalog() {}

                override fun onQuict() {
                    finish()
                }

                override fun onTouch() {
                    this@NewAdBookReaderActivity.toggleReadBar(true)
                }

            })
            refreshByErrorCode(code, message, false)
        }
    }

    fun setAutoReadHelper(autoReadHelper: BookReaderAutoReadHelper?) {
        this.autoReadHelper = autoReadHelper
    }

    /**
     * Built on first use with three empty lambdas. Its loader, screen-on and hide-bar providers
     * then point back at this activity. The loader provider uses !!, so it throws if called while
     * pageLoader is null.
     */
    fun getAutoReadHelper(): BookReaderAutoReadHelper? {
        if (autoReadHelper == null) {
            autoReadHelper = BookReaderAutoReadHelper(this, {}, {}, {})
            autoReadHelper?.apply {
                pageLoader = { this@NewAdBookReaderActivity.pageLoader!! }
                screenOnHelper = { this@NewAdBookReaderActivity.getScreenOnHelper()!! }
                hideReadBar = {
                    this@NewAdBookReaderActivity.hideReadBar(it)
                }
            }
        }
        return autoReadHelper
    }

    fun setReadTimeReport(readTimeReport: ReadTimeReport?) {
        this.readTimeReport = readTimeReport
    }

    /**
     * Built on first use. initView attaches the change listener through this getter and initData
     * sets its book id and type.
     */
    fun getReadTimeReport(): ReadTimeReport? {
        if (readTimeReport == null) {
            readTimeReport = ReadTimeReport(this)
        }
        return readTimeReport
    }

    fun setPageLoaderAdCaches(pageLoaderAdCaches: PageLoaderAdCaches?) {
        this.pageLoaderAdCaches = pageLoaderAdCaches
    }

    /**
     * Built on first use. Its video-ad provider goes through getWatchVideoFreeAds, so both objects
     * are created together when the ad caches first need one.
     */
    fun getPageLoaderAdCaches(): PageLoaderAdCaches? {
        if (pageLoaderAdCaches == null) {
            pageLoaderAdCaches = PageLoaderAdCaches(this)
            pageLoaderAdCaches?.watchVideoFreeAds = { getWatchVideoFreeAds()!! }
        }
        return pageLoaderAdCaches
    }

    fun setScreenOnHelper(screenOnHelper: ScreenOnHelper?) {
        this.screenOnHelper = screenOnHelper
    }

    /**
     * Built on first use and shared with the bottom layout and the auto-read helper through their
     * providers.
     */
    fun getScreenOnHelper(): ScreenOnHelper? {
        if (screenOnHelper == null) {
            screenOnHelper = ScreenOnHelper(this)
        }
        return screenOnHelper
    }

    fun setGuideHelper(guideHelper: ReaderGuideHelper?) {
        this.guideHelper = guideHelper
    }

    /**
     * Built on first use. Its listenBottom value is read from the bottom layout on each request
     * and falls back to 0 when that view is missing.
     */
    fun getGuideHelper(): ReaderGuideHelper? {
        if (guideHelper == null) {
            guideHelper = ReaderGuideHelper(this)
            guideHelper?.listenBottom = {
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)?.listenBottom ?: 0
            }
        }
        return guideHelper
    }

    /**
     * One popup instance serves every comment request from the loader. It gets the activity in
     * both constructor arguments.
     */
    private fun getCommentInput(): Pop<BookCommentBean>? {
        if (commentInput == null) {
            commentInput = Pop(this, this)
        }
        return commentInput
    }

    /**
     * 阅读器轮播条广告
     */
    private fun getMBookReaderAdBanner(): BookReaderAdBanner? {
        if (mBookReaderAdBanner == null) {
            mBookReaderAdBanner = BookReaderAdBanner(this)
            mBookReaderAdBanner?.chapterIndex = {
                pageLoader?.chapterPos ?: 0
            }
        }
        return mBookReaderAdBanner
    }

    /**
     * 任务id
     */
    private fun getTaskBean(): TaskBean? {
        if (taskBean == null) {
            var taskId: String? = intent.getStringExtra("task_id")
            var taskSign: String? = intent.getStringExtra("task_sign")
            if (!TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(taskSign)) {
                taskBean = TaskBean()
                taskBean?.task_id = taskId
                taskBean?.task_sign = taskSign
            }
        }
        return taskBean
    }

    fun setWatchVideoFreeAds(watchVideoFreeAds: WatchVideoFreeAds?) {
        this.watchVideoFreeAds = watchVideoFreeAds
    }

    /**
     * Takes two callbacks. The first turns ads off: it clears isShowAd, closes the banner and
     * stops the banner ad with 8. The second turns them on: it sets isShowAd, starts the banner
     * with 8, shows the wrapper and, for dark themes, the overlay.
     */
    fun getWatchVideoFreeAds(): WatchVideoFreeAds? {
        if (watchVideoFreeAds == null) {
            watchVideoFreeAds = WatchVideoFreeAds(this, {
                // The flag guard means the loader is given the stored font size again only when
                // isShowAd actually changes, not on every callback.
                if (pageLoader != null && pageLoader!!.isShowAd) {
                    pageLoader!!.isShowAd = false
                    pageLoader!!.setTextSize(SettingManager.getInstance().getReadFontSize())
                }

                closeAdBanner()
                getMBookReaderAdBanner()?.stop(8)
            }, {
                if (pageLoader != null && !pageLoader!!.isShowAd) {
                    pageLoader!!.isShowAd = true
                    pageLoader!!.setTextSize(SettingManager.getInstance().getReadFontSize())
                }
                getMBookReaderAdBanner()?.start(8)
                Displays.visible(findViewById<VirtualKeyLayout>(R.id.wrap_ad_container))
                // The transparency overlay is shown only for dark themes, as in setAdBannerTheme.
                // On light themes it keeps whatever visibility it already has.
                if (PageStyles.getCurrentPageStyle().isDarkTheme) {
                    Displays.visible(findViewById(R.id.ad_banner_trans))
                }
            })
        }
        return watchVideoFreeAds
    }


}
