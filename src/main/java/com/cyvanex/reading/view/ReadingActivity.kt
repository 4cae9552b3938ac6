/*
 * Runs the book reader screen: a ReaderView fed by an anonymous CacheDataProvider that forwards
 * book, chapter-list and chapter loads to ReadingViewModel, and an ExtraViewFactory that sizes and
 * fills the ad, subscribe and default slots between pages. Reader callbacks push page, chapter,
 * book and load-state changes into the view model. The view model's switch LiveData then drive the
 * slide animations of the menus and of the brightness and settings panels. Clicks, back presses
 * and volume keys read the view model's panel flags before acting. Settings live in the shared
 * ReaderConfigBean, brightness follows system changes through a content observer, and a coroutine
 * countdown ends keep-screen-on.
 */
package com.cyvanex.reading.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvanex.config.tool.ad.ADConfigs
import com.cyvanex.config.tool.ad.AbstractAdListener
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.model.reading.BookBean
import com.tellefen.model.reading.BookMarkBean
import com.tellefen.model.reading.ChapterBean
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.config.activity.BaseNoToolBarActivity
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.adapter.decoration.ItemDividerDecoration
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.argument
import com.cyvanex.config.tool.get
import com.cyvanex.config.tool.dp2px
import com.cyvanex.config.tool.showToast
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.reading.R
import com.cyvanex.reading.adapter.SimplePagerAdapter
import com.cyvanex.reading.databinding.ReadingActivityCoreBinding
import com.cyvanex.reading.databinding.ReadingItemChapterBinding
import com.cyvanex.reading.databinding.ReadingItemPageStyleBinding
import com.cyvanex.reading.databinding.ReadingPageReaderSetMenu1Binding
import com.cyvanex.reading.databinding.ReadingPageReaderSetMenu2Binding
import com.cyvanex.reading.dialog.BookCommentDialogFragment
import com.cyvanex.reading.dialog.BookCurrencyPrepaidBottomDialogFragment
import com.cyvanex.reading.dialog.ParagraphCommentDialogFragment
import com.cyvanex.reading.dialog.RewardBottomDialogFragment
import com.cyvanex.reading.dialog.ShareBottomDialogFragment
import com.cyvanex.reading.fragment.ReadingDrawerFragment
import com.cyvanex.reading.reader.ExtraView
import com.cyvanex.reading.reader.ExtraViewFactory
import com.cyvanex.reading.reader.PageStyle
import com.cyvanex.reading.reader.PageType
import com.cyvanex.reading.reader.TouchListener
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.ad.ReaderAdvertisingManagement
import com.cyvanex.reading.reader.config.LoadState
import com.cyvanex.reading.reader.config.PageTurnMode
import com.cyvanex.reading.reader.provider.CacheDataProvider
import com.cyvanex.reading.sundry.ReaderConfigBean
import com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel
import com.cyvanex.reading.viewmodel.ReadingViewModel
import com.cyvanex.tellefen.ui.reader.ListenAiActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 阅读器核心页
 */
@Route(path = "/reading/core")
class ReadingActivity : BaseNoToolBarActivity<ReadingActivityCoreBinding>(), ItemClickPresenter<Any> {

    /**进度*/
    private var enterPosition = 0

    /**
     * Ids come from the launch extras, or from onNewIntent when another book arrives. setupReader
     * picks the first load from them: an empty bookId loads with an empty id, bookId alone loads
     * the book, and bookId plus chapterId loads that chapter.
     */
    private var bookId: String? = null
    private var chapterId: String? = null

    /**
     * This scope is assigned inside coroutineJob's body. The screen-off countdown and the
     * volume-key lockout are launched on it, so both end when coroutineJob is cancelled in
     * onDestroy.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * timingJob holds the pending screen-off countdown and keyTurnJob re-enables volume-key
     * turning. pageJob and chapterJob are read only in onDestroy, where they are cancelled.
     */
    private var timingJob: Job? = null
    private var chapterJob: Job? = null
    private var pageJob: Job? = null
    private var keyTurnJob: Job? = null
    /**
     * The top-menu back button sets this so back() skips the panel-closing steps and goes straight
     * to the exit path; back() clears it again on that path.
     */
    private var exitRequested = false

    /**
     * Both view models come from Koin. viewModel holds the reading state and the panel flags, and
     * accountViewModel refreshes the coin balance shown on the subscribe page.
     */
    val viewModel by viewModel<ReadingViewModel>()
    private val accountViewModel by viewModel<BookCurrencyPrepaidViewModel>()

    /**
     * Records whether the status bar was last shown. hideSystemBar and showSystemBar do nothing
     * when it already matches, so callers set it to false first to force showSystemBar to apply
     * again.
     */
    private var systemBarVisible = true
    private var ready = true

    /**
     * Cleared on each accepted volume-key turn and set again 500 ms later by keyTurnJob, so
     * holding or repeating a key turns at most one page per half second.
     */
    private var keyTurnAllowed = true

    // 常驻协程，为页面提供 coroutineScope
    private val coroutineJob: Job = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
        // Started undispatched, so coroutineScope is assigned before the constructor goes on. The
        // endless delay loop keeps the job active, so every launch on coroutineScope becomes its
        // child and is cancelled together with coroutineJob.
        coroutineScope = this
        while (true) {
            delay(10000L)
        }
    }

    /**
     * Built lazily the first time setupReader touches it. Every load the reader asks for is
     * forwarded to ReadingViewModel, and setupReader points its exceptionHandler at the reader's
     * own handler.
     */
    private val cacheDataProvider: CacheDataProvider by lazy {
        object : CacheDataProvider(this@ReadingActivity) {

            /**
             * A null chapter counts as a failed load without calling the view model; otherwise the
             * result of loadChapterDetail is returned as is.
             */
            override suspend fun loadChapter(bean: ChapterBean?): Boolean {
                return bean != null && viewModel.loadChapterDetail(bean)
            }

            override fun loadBookInfo(bookId: String, onResult: (BookBean) -> Unit) {
                viewModel.getBookDetailById(bookId) { it ->
                    onResult.invoke(it)
                }
            }

            /**
             * The book and chapter-list loads are callback style: the reader only gets a result
             * once the view model calls back.
             */
            override fun loadBookInfoByNetId(bookNetId: String, onResult: (BookBean) -> Unit) {
                viewModel.getBookDetailByNetId(bookNetId) { it ->
                    onResult.invoke(it)
                }
            }

            override fun loadChapterList(book: BookBean, onResult: (List<ChapterBean>) -> Unit) {
                viewModel.loadChapterList(book) { res ->
                    onResult.invoke(res)
                }
            }
        }
    }

    /**
     * Sizes and fills the non-text slots the reader places between pages. measureExtraHeight and
     * layoutExtraView must agree per PageType. Each ad branch checks and shows the same number: 17
     * for BOOK_FIRST, 15 for INDEPENDENT_AD and 16 for BOOK_LAST.
     */
    private val extraViewFactory: ExtraViewFactory by lazy {
        object : ExtraViewFactory() {

            /**
             * Returns the height to reserve for a slot. A result of 0 reserves nothing, which is
             * what the gated ad types get whenever ADConfigs reports no ad for their number.
             */
            override fun measureExtraHeight(type: PageType, observer: Any?, width: Float, height: Float): Float {
                return when (type) {
                    PageType.BOOK_FIRST -> {
                        // When present, a book-first ad takes the whole page height.
                        if (ADConfigs.onAdIsExistence(17)) height else 0f
                    }
                    PageType.INDEPENDENT_AD -> {
                        // The feed slot is a 16:9 box of the page width plus one dp50 and two dp40
                        // dimensions. With width 1080 px and those dimensions at 150 and 120 px,
                        // that is 607.5 + 150 + 240 = 997.5 px.
                        if (ADConfigs.onAdIsExistence(15)) (width * 9 / 16) + (resources.getDimension(
                            R.dimen.dp50
                        )) + (resources.getDimension(R.dimen.dp40) * 2) else 0f
                    }

                    // Uses the same formula as INDEPENDENT_AD, gated on its own ad number.
                    PageType.BOOK_LAST -> {
                        if (ADConfigs.onAdIsExistence(16)) (width * 9 / 16) + (resources.getDimension(
                            R.dimen.dp50
                        )) + (resources.getDimension(R.dimen.dp40) * 2) else 0f
                    }
                    PageType.INSERTED_AD -> {
                        // Inserted ads take a full page and are not gated on ADConfigs here.
                        height
                    }
                    PageType.CHAPTER_END_COMMENT -> {
                        0f
                    }
                    PageType.SUBSCRIBE_NEED -> {
                        // The subscribe view under a locked chapter's preview (reading_page_subscribe).
                        dp2px(150, this@ReadingActivity).toFloat()
                    }
                    PageType.CHAPTER_END_AD -> {
                        // Reserves four tenths of the width in float math: 1080 px gives 1080 / 10
                        // * 4 = 432 px.
                        width / 10 * 4
                    }
                    else -> {
                        0f
                    }
                }
            }

            /**
             * Fills parentView for a slot that was measured above. Each branch receives the same
             * width and height the reader reserved for that slot.
             */
            override fun layoutExtraView(
                type: PageType,
                observer: Any?,
                width: Float,
                height: Float,
                parentView: ExtraView
            ) {
                when (type) {
                    PageType.BOOK_FIRST -> {
                        // Shows the banner for the book's first page. adListener passes any ad
                        // close on to the view model.
                        ReaderAdvertisingManagement.showBannerAd(
                            this@ReadingActivity,
                            width,
                            height,
                            observer,
                            parentView,
                            17,
                            adListener
                        )
                    }
                    PageType.INDEPENDENT_AD -> {
                        ReaderAdvertisingManagement.showFeedAd(
                            this@ReadingActivity,
                            width,
                            height,
                            observer,
                            parentView,
                            15,
                            adListener
                        )
                    }

                    PageType.BOOK_LAST -> {
                        ReaderAdvertisingManagement.showFeedAd(
                            this@ReadingActivity,
                            width,
                            height,
                            observer,
                            parentView,
                            16,
                            adListener
                        )
                    }
                    PageType.INSERTED_AD -> {
                        // Inserted ads are shown as a fragment, so the activity's support fragment
                        // manager is passed along with the reserved height.
                        ReaderAdvertisingManagement.showFragmentAd(
                            this@ReadingActivity.supportFragmentManager,
                            this@ReadingActivity,
                            width,
                            observer,
                            parentView,
                            height
                        )
                    }
                    // The comment slot gets no view, matching its 0 height in measureExtraHeight.
                    PageType.CHAPTER_END_COMMENT -> {
                    }
                    PageType.SUBSCRIBE_NEED -> {
                        // For this slot the observer is the locked chapter itself, which the price
                        // text and the buy button both use.
                        val chapter = observer as ChapterBean
                        // Old content is removed first, so laying out the same slot again still
                        // leaves a single subscribe view.
                        parentView.removeAllViews()
                        val view = LayoutInflater.from(this@ReadingActivity).inflate(R.layout.reading_page_subscribe, parentView, false)
                        val price = view.findViewById<TextView>(R.id.textView_subscribePrice)
                        // The same lambda later serves as the refresh callback. The price line is
                        // therefore written once at once and again when refreshAccountInfo calls
                        // back.
                        val showPrice = { price.text = getString(R.string.reading_subscribe_price, chapter.price, AccountBean.sbBalance) }
                        showPrice()
                        // The balance the account has now, as the recharge sheet asks it (sbBalance is kept from the last ask).
                        accountViewModel.refreshAccountInfo(showPrice)
                        // The buy button hands the chapter to subscribeChapter, which asks for a
                        // login first.
                        view.findViewById<View>(R.id.button_subscribeThisChapter).setOnClickListener { subscribeChapter(chapter) }
                        parentView.addView(view)
                    }
                    PageType.CHAPTER_END_AD -> {
                        // Shows the ad-free entry sized to the page width. Its callback only shows
                        // a fixed toast string.
                        ReaderAdvertisingManagement.showAdFreeEntry(
                            this@ReadingActivity,
                            width,
                            parentView
                        ) {
                            showToast(resources.getString(R.string.libiary_read_continue_open_item_text_0))
                        }
                    }
                    // NONE and every type not listed above fall back to the default view for the
                    // observer.
                    PageType.NONE -> {
                        ReaderAdvertisingManagement.showDefaultView(this@ReadingActivity, observer, parentView)
                    }
                    else -> {
                        ReaderAdvertisingManagement.showDefaultView(this@ReadingActivity, observer, parentView)
                    }
                }
            }

            /**
             * attachView and release do nothing in this factory.
             */
            override fun attachView(readerView: ReaderView) {
            }

            override fun release() {
            }
        }
    }

    /** 订阅本章: once bought the chapter is laid out again whole; too few coins opens the recharge sheet. */
    private fun subscribeChapter(chapter: ChapterBean) {
        // Without a login the login screen opens and nothing is bought.
        if (!UserUtils.isLogin()) {
            startFlashOrSimpleLogin(this, "", 1)
            return
        }
        // The first callback seeks the reader to the chapter's index in the reader's list, page 0.
        // The second callback opens the recharge sheet and passes chapter.price under the key
        // subcribePrice.
        viewModel.buyChapter(chapter, {
            bindingView.reader.seekTo(bindingView.reader.chapterList.indexOf(chapter), 0)
        }, {
            BookCurrencyPrepaidBottomDialogFragment().apply {
                arguments = Bundle().apply { putInt("subcribePrice", chapter.price) }
            }.show(supportFragmentManager, "subscribe")
        })
    }

    /**
     * Falls back to the ReaderConfigBean that initView binds when the binding holds none, so
     * callers never read null.
     */
    private val readerConfig: ReaderConfigBean
        get() = bindingView.readerConfig ?: ReaderConfigBean

    // 广告监听
    private val adListener = object : AbstractAdListener() {
        // Reports every ad close on the reader pages to the view model.
        override fun onADClosed() {
            viewModel.onAdClosed()
        }
    }

    /**
     * Built lazily when the first settings page binds. The rows list viewModel.pageStyles, their
     * clicks go to onItemClick, and each bind sets ReaderConfigBean on the row binding.
     */
    private val pageStyleAdapter by lazy {
        SingleTypeAdapter<PageStyle>(this, R.layout.reading_item_page_style, viewModel.pageStyles).also {
            it.setItemPresenter(this)
            it.setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, i: Int, columnAll: Int) {
                    (holder?.binding as? ReadingItemPageStyleBinding)?.setReaderConfig(ReaderConfigBean)
                }
            })
        }
    }

    /**
     * Adapter for the catalogue rows over viewModel.chapterList. Each bind gets the config and the
     * view model. onChapterChange calls notifyItemChanged on the old and the new current rows so
     * both rebind.
     */
    private val chapterAdapter by lazy {
        SingleTypeAdapter<ChapterBean>(this, R.layout.reading_item_chapter, viewModel.chapterList).also {
            it.setItemPresenter(this)
            it.setItemDecorator(object : ItemDecorator {
                override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, i: Int, columnAll: Int) {
                    (holder?.binding as? ReadingItemChapterBinding)?.run {
                        setReaderConfig(ReaderConfigBean)
                        setViewModel(viewModel)
                    }
                }
            })
        }
    }

    /**系统亮度变化监听*/
    private val brightnessObserver by lazy {
        // Its Handler uses the main looper, so onChange runs on the main thread and may change the
        // window.
        object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                try {
                    // A system change reaches the reader only while system brightness is chosen.
                    // Any exception while reading the setting is dropped, and the brightness stays
                    // as it was.
                    if (readerConfig.systemBrightnessUse) {
                        readerConfig.brightness =
                            Settings.System.getInt(
                                contentResolver,
                                Settings.System.SCREEN_BRIGHTNESS
                            )
                        applyBrightness()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun initView() {
        // The extras must be read before setupReader, which chooses the first load from bookId and
        // chapterId.
        bookId = argument("bookId", null)
        chapterId = argument("chapterId", null)
        enterPosition = argument("enterPosition", 0)
        // The page cursor is set before any load starts.
        viewModel.setPageCursor(enterPosition)
        bindingView.setReaderConfig(ReaderConfigBean)
        bindingView.setAccount(AccountBean)
        bindingView.setReadingViewModel(viewModel)
        bindingView.setPresenter(this)
        bindingView.setLifecycleOwner(this)
        // 小区域变化
        viewModel.topMargin.value =
            ImmersionBar.getNotchHeight(ActivityMgr.firstActivity()!!)
        // Notch and status bar heights are measured on the first activity in ActivityMgr. They are
        // stored before applyMenuConstraints reads topMargin and statusBarMargin.
        viewModel.statusBarMargin.value =
            ImmersionBar.getStatusBarHeight(ActivityMgr.firstActivity()!!)
        // Order matters here. setupReader starts the load. registerBrightnessObserver then sets
        // brightness and nightMode. applyMenuConstraints parks every panel off screen before any
        // can be shown, and setupDrawer adds the drawer fragment last.
        showGuide()
        setupReader()
        registerBrightnessObserver()
        applyMenuConstraints()
        setupPagerAndSeekBars()
        initObserver()
        setupDrawer()
    }

    /**
     * Each time the screen leaves the foreground, auto reading stops and the current chapter's
     * reading record is submitted.
     */
    override fun onPause() {
        super.onPause()
        viewModel.autoRead = false
        viewModel.submitChapterRead()
    }


    /**
     * On each return the pages are redrawn, user state is refreshed and the screen-off countdown
     * restarts from the full lockScreenTime.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refreshSecond()
        viewModel.autoRead = true
        // 重置屏幕计时
        setTimingOfCloseScreen()
        bindingView.reader.invalidatePages()
        viewModel.refreshUserState()
    }


    /**
     * Reuses this screen for a new launch. A different book submits the old chapter's record and
     * reloads, by chapter when a chapterId is given. The same book with a chapterId only seeks to
     * that chapter. Extras without a bookId are ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Extras are read through Bundle.get and cast; a missing enterPosition becomes 0.
        val bookId = intent?.extras?.get("bookId") as String?
        val chapterId = intent?.extras?.get("chapterId") as String?
        val enterPosition = (intent?.extras?.get("enterPosition") as Int?) ?: 0
        if (bookId.isNullOrEmpty()) return
        if (this.bookId != bookId) {
            viewModel.submitChapterRead()
            this.bookId = bookId
            this.chapterId = chapterId
            this.enterPosition = enterPosition
            viewModel.setPageCursor(enterPosition)
            if (chapterId.isNullOrEmpty()) {
                bindingView.reader.loadBookByNetId(bookId, true)
            } else {
                bindingView.reader.loadChapterByNetId(bookId, chapterId)
            }
        } else if (null != chapterId) {
            // 跳转指定章节
            val index =
                viewModel.chapterList.indexOfFirst { i -> i.netId == chapterId }
            // indexOfFirst gives -1 when no chapter has that netId, and then nothing seeks.
            // chapterId is recorded either way.
            if (index >= 0) {
                bindingView.reader.seekTo(index, 0)
            }
            this.chapterId = chapterId
        }
    }

    /**
     * The first flag is not used; every call runs viewModel.initData.
     */
    override fun loadData(first: Boolean) {
        viewModel.initData()
    }

    /**
     * cancelAndJoin suspends, so the cancels run inside a GlobalScope coroutine. The four job
     * slots are cancelled and joined one after another, then coroutineJob, which also cancels
     * anything still running on coroutineScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        GlobalScope.launch {
            pageJob?.cancelAndJoin()
            chapterJob?.cancelAndJoin()
            timingJob?.cancelAndJoin()
            keyTurnJob?.cancelAndJoin()
            coroutineJob.cancelAndJoin()
        }
        // Unregisters the brightness observer added in registerBrightnessObserver and releases the
        // ad manager that the extra-view factory uses.
        contentResolver?.unregisterContentObserver(brightnessObserver)
        ReaderAdvertisingManagement.release()
    }


    /**
     * Inflates the layout with DataBinding and sets its root on the window directly. Then it locks
     * portrait orientation and hides the status bar. bindingView is usable from this point on.
     */
    override fun setContentView(@LayoutRes layoutId: Int) {
        val binding = DataBindingUtil.inflate<ReadingActivityCoreBinding>(
            LayoutInflater.from(this),
            layoutId,
            null,
            false
        )
        bindingView = binding
        window.setContentView(bindingView.root)
        // 屏幕旋转
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // 沉浸状态栏
        hideSystemBar()
    }

    override val layoutId: Int
        get() = R.layout.reading_activity_core

    /**
     * hideSystemBar acts only while the bar is marked visible. showSystemBar asks for dark
     * status-bar text when the page style is not dark.
     */
    private fun hideSystemBar() {
        if (systemBarVisible) {
            systemBarVisible = false
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
        }
    }

    private fun showSystemBar() {
        if (systemBarVisible.not()) {
            systemBarVisible = true
            ImmersionBar.with(this)
                .statusBarDarkFont(readerConfig.pageStyle.dark.not())
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init()
        }
    }

    /**
     * Catalogue rows and page-style rows land here. Input is dropped while a panel animation
     * plays, and the action runs through AppTool.singleClick.
     */
    override fun onItemClick(itemView: View?, item: Any) {
        if (itemView == null) return
        if (viewModel.animPlaying) return
        AppTool.singleClick(itemView) {
            when (itemView.id) {
                R.id.btn_chapter_choose -> {
                    if (item !is ChapterBean) return@singleClick
                    // A chapter jump happens only when the row is not the current chapter and the
                    // catalogue menu is marked shown.
                    if (item != viewModel.chapterInfo
                            .value && viewModel.showCatalogueMenu.get(true)
                    ) {
                        val chapterPos = viewModel.chapterList.indexOf(item)
                        scrollToChapter(chapterPos)
                    }
                }

                R.id.btn_style_choose -> {
                    if (item !is PageStyle) return@singleClick
                    // Style rows take effect only while the settings panel is shown.
                    if (viewModel.settingVisible.get(true)) {
                        var changed = false
                        if (readerConfig.pageStyle.dark != item.dark) {
                            changed = true
                        }
                        // Moving between a night and a day style updates nightMode. It also stores
                        // the style being replaced in nightPageStyle, which the day and night
                        // buttons later swap back in.
                        if (readerConfig.pageStyle.night != item.night) {
                            viewModel.nightMode.value = item.night
                            readerConfig.nightPageStyle = readerConfig.pageStyle
                        }
                        readerConfig.pageStyle = item
                        // A change in darkness forces showSystemBar to run again, so the
                        // status-bar text colour follows the new background.
                        if (changed) {
                            systemBarVisible = false
                            showSystemBar()
                        }
                    }
                }
            }
        }
    }

    /**
     * A negative position, such as an indexOf miss, is ignored. Otherwise the drawer closes, the
     * reader seeks to wordIndex within that chapter, and all panels are reset.
     */
    fun scrollToChapter(chapterPos: Int, wordIndex: Int = 0) {
        if (chapterPos < 0) return
        bindingView.readingDrawerLayout.closeDrawer(Gravity.LEFT)
        bindingView.reader.seekTo(chapterPos, wordIndex)
        resetMenuStates()
    }

    /**
     * A non-null bean is handed to viewModel.deleteBookMark; null does nothing.
     */
    fun gotoBookmark(bean: BookMarkBean?) {
        if (bean != null) {
            viewModel.deleteBookMark(bean)
        }
    }

    /**系统返回*/
    override fun back(): Boolean {
        // Back is swallowed while a panel animation plays. Otherwise the first open panel in the
        // order catalogue, more info, main menu is closed; closing the main menu also closes
        // brightness and settings. The screen exits only when no panel is open. Every path returns
        // true.
        if (viewModel.animPlaying) {
            return true
        }
        if (!exitRequested) {
            if (viewModel.showCatalogueMenu.get(true)) {
                viewModel.showCatalogueMenu.value = false
                return true
            } else if (viewModel.showMoreInfo.get(true)) {
                viewModel.showMoreInfo.value = false
                return true
            } else if (viewModel.menuVisible.get(true)) {
                viewModel.menuSwitch.value = false
                if (viewModel.brightnessShown.get(true)) viewModel.brightnessMenuSwitch.value = false
                if (viewModel.settingVisible.get(true)) viewModel.settingMenuSwitch.value = false
                return true
            }
        }
        // The exit request is cleared on whichever exit path follows.
        exitRequested = false
        // With no book or page yet, or while on the book's first page, the record is submitted and
        // the screen closes without the shelf prompt.
        if (viewModel.bookInfo.value == null || viewModel.pageInfo.value == null || viewModel.pageInfo.value!!.pageStyle == PageType.BOOK_FIRST) {
            viewModel.submitChapterRead()
            super.back()
            return true
        }
        // 推荐加书架
        if (viewModel.bookmarkAdded.get(true).not()) {
            // When bookmarkAdded is false, the add-to-bookshelf dialog opens, and the screen
            // closes only from that dialog's close callback.
            val moreInfo = AddBookshelfDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("bookInfo", viewModel.bookInfo.value)
                }
            }
            moreInfo.close = {
                viewModel.submitChapterRead()
                super.back()
            }
            moreInfo.show(supportFragmentManager, "chickenNotEating")
            return true
        } else {
            viewModel.submitChapterRead()
            super.back()
            return true
        }
    }

    /**
     * Handles every panel and menu button. Like onItemClick, it does nothing while a panel
     * animation plays and runs through AppTool.singleClick.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v == null) return
        if (viewModel.animPlaying) return
        AppTool.singleClick(v) {
            when (v.id) {
                // Both error layouts retry by asking the reader to restore its reading position.
                R.id.layout_status_reader_net_error -> {
                    bindingView.reader.restoreReadingPosition()
                }
                R.id.layout_status_reader_book_error -> {
                    bindingView.reader.restoreReadingPosition()
                }
                R.id.bottom_ad -> {
                }
                // 上一章
                R.id.txt_pre_chapter -> {
                    // The previous chapter opens only from index 1 upward. With 10 chapters, index
                    // 0 does nothing and index 9 seeks to 8, page 0.
                    val currentPos = viewModel.chapterIndexLive.get(0)
                    if (currentPos in 1..viewModel.chapterList.size - 1) {
                        bindingView.reader.seekTo(currentPos - 1, 0)
                    }
                }
                // 下一章
                R.id.txt_next_chapter -> {
                    // The next chapter opens only up to the second-to-last index. With 10
                    // chapters, indexes 0 to 8 seek forward and index 9 does nothing.
                    val currentPos = viewModel.chapterIndexLive.get(0)
                    if (currentPos in 0..viewModel.chapterList.size - 1 - 1) {
                        bindingView.reader.seekTo(currentPos + 1, 0)
                    }
                }
                // 目录
                R.id.bottom_btn_catalogue -> {
                    bindingView.readingDrawerLayout.openDrawer(Gravity.LEFT)
                }
                // 日间模式
                R.id.bottom_btn_daytime_mode -> {
                    // A stored night style is first replaced by pageStyles[0]. The current and
                    // stored styles then swap, so the day style shows and the night one is kept
                    // for the night button.
                    if (readerConfig.nightPageStyle.night) {
                        readerConfig.nightPageStyle = ReaderConfigBean.pageStyles[0]
                    }
                    // hideBar is true when the two styles differ in darkness. In that case the
                    // status bar is applied again so its text colour matches.
                    val hideBar = if (readerConfig.pageStyle.dark == readerConfig.nightPageStyle.dark) {
                        false
                    } else {
                        true
                    }
                    viewModel.nightMode.value = false
                    val temp = readerConfig.pageStyle
                    readerConfig.pageStyle = readerConfig.nightPageStyle
                    readerConfig.nightPageStyle = temp
                    if (hideBar) {
                        systemBarVisible = false
                        showSystemBar()
                    }
                }
                // 夜间模式
                R.id.bottom_btn_night_mode -> {
                    // Mirrors the day button, with pageStyles[3] used when no night style is
                    // stored.
                    if (!readerConfig.nightPageStyle.night) {
                        readerConfig.nightPageStyle = ReaderConfigBean.pageStyles[3]
                    }
                    val hideBar = if (readerConfig.pageStyle.dark == readerConfig.nightPageStyle.dark) {
                        false
                    } else {
                        true
                    }
                    viewModel.nightMode.value = true
                    val temp = readerConfig.pageStyle
                    readerConfig.pageStyle = readerConfig.nightPageStyle
                    readerConfig.nightPageStyle = temp
                    if (hideBar) {
                        systemBarVisible = false
                        showSystemBar()
                    }
                }
                // 亮度
                R.id.bottom_btn_brightness -> {
                    // Panels open through their switch LiveData, whose observers in initObserver
                    // run the slide animation. A panel already shown is not opened again.
                    if (!viewModel.brightnessShown.get(true)) {
                        viewModel.brightnessMenuSwitch.value = true
                    }
                }
                // 设置
                R.id.bottom_btn_set -> {
                    if (!viewModel.settingVisible.get(true)) {
                        viewModel.settingMenuSwitch.value = true
                    }
                }
                // 护眼模式开
                R.id.eyes_protector_on -> {
                    // Eye protection is written through the binding's config, so the tap does
                    // nothing when no config is bound.
                    bindingView.readerConfig?.eyesProtector = true
                }
                // 护眼模式关
                R.id.eyes_protector_off -> {
                    bindingView.readerConfig?.eyesProtector = false
                }
                // 系统亮度调节开
                R.id.system_brightness_on -> {
                    // Switching system brightness on reads the current system value at once, so
                    // the window matches before the observer ever fires.
                    bindingView.readerConfig?.systemBrightnessUse = true
                    readerConfig.brightness =
                        Settings.System.getInt(
                            contentResolver,
                            Settings.System.SCREEN_BRIGHTNESS
                        )
                    applyBrightness()
                }
                // 系统亮度调节关
                R.id.system_brightness_off -> {
                    bindingView.readerConfig?.systemBrightnessUse = false
                }
                // 字号减小
                R.id.txt_text_size_shrink -> {
                    // Each tap moves the size by one unit and writes it straight to the config.
                    val textSize = readerConfig.textSize
                    readerConfig.textSize = textSize - 1
                }
                // 字号增大
                R.id.txt_text_size_enlarge -> {
                    val textSize = readerConfig.textSize
                    readerConfig.textSize = textSize + 1
                }
                // 翻页模式-仿真
                R.id.reader_page_anim_simulation -> {
                    // Each of the four buttons stores one PageTurnMode in the config.
                    readerConfig.animation = PageTurnMode.SIMULATION
                }
                // 翻页模式-左右
                R.id.reader_page_anim_slide -> {
                    readerConfig.animation = PageTurnMode.SLIDE
                }
                // 翻页模式-覆盖
                R.id.reader_page_anim_cover -> {
                    readerConfig.animation = PageTurnMode.COVER
                }
                // 翻页模式-无
                R.id.reader_page_anim_none -> {
                    readerConfig.animation = PageTurnMode.NONE
                }
                // 屏幕禁灭 3分钟
                R.id.reader_lock_time_3 -> {
                    // The value is in minutes, and 0 means the screen stays on with no countdown.
                    // Every choice restarts the timer straight away.
                    readerConfig.lockScreenTime = 3
                    setTimingOfCloseScreen()
                }
                // 屏幕禁灭 5分钟
                R.id.reader_lock_time_5 -> {
                    readerConfig.lockScreenTime = 5
                    setTimingOfCloseScreen()
                }
                // 屏幕禁灭 10分钟
                R.id.reader_lock_time_10 -> {
                    readerConfig.lockScreenTime = 10
                    setTimingOfCloseScreen()
                }
                // 屏幕禁灭 不使用计时
                R.id.reader_lock_time_none -> {
                    readerConfig.lockScreenTime = 0
                    setTimingOfCloseScreen()
                }
                // 音量键翻页 开
                R.id.turn_page_by_volume_key_on -> {
                    // onKeyDown checks this option before turning pages with the volume keys.
                    readerConfig.turnPageByVolumeKey = true
                }
                // 音量键翻页 关
                R.id.turn_page_by_volume_key_off -> {
                    readerConfig.turnPageByVolumeKey = false
                }
                // 返回
                R.id.btn_top_menu_back -> {
                    // Marks an explicit exit so back() skips panel closing.
                    exitRequested = true
                    back()
                }
                // 书评
                R.id.slBookCommentView -> {
                    // The book comments dialog gets the current bookId.
                    BookCommentDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("bookId", bookId)
                        }
                    }
                        .show(supportFragmentManager, "BookCommentDialogFragment")
                }
                // 听书
                R.id.slAiListentView -> {
                    // from_type is copied from this screen's own extras, with "0" when none is
                    // set.
                    startActivity(Intent(this, ListenAiActivity::class.java).putExtra("book_id", bookId).putExtra("from_type", argument("from_type", "0")))
                }
                // 打赏
                R.id.btn_top_menu_reward -> {
                    // Opens the reward sheet with fixed ids and READER_YM as the source page.
                    // onChapterChange passes the same extras.
                    RewardBottomDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("rewardUid", "1000000000000000001")
                            putString("reward_classId", "1382226191817773056")
                            putInt("reward_classType", 0)
                            putString(
                                "from_page",
                                ApplogReportUtils.READER_YM
                            )
                        }
                    }
                        .show(supportFragmentManager, "RewardBottomDialogFragment")
                }
                // 充值
                R.id.btn_top_menu_charge -> {
                    // Opens the /userCenter/shareUser route through ARouter with the current
                    // bookId.
                    val postCard = ARouter.getInstance().build("/userCenter/shareUser")
                    val bundle = Bundle()
                    bundle.putString("bookId", bookId)
                    postCard.with(bundle).navigation()
                }
                // 更多
                R.id.btn_top_menu_more -> {
                    // The share sheet's close callback resets all panels when
                    // viewModel.shouldCloseMenu() returns true.
                    ShareBottomDialogFragment().apply {
                        arguments = Bundle().apply {
                            putString("shareId", "1382226191817773056")
                            putInt("sharePage", 1)
                        }
                    }.run {
                        show(supportFragmentManager, "ShareBottomDialogFragment")
                        close = {
                            if (viewModel.shouldCloseMenu()) {
                                resetMenuStates()
                            }
                        }
                    }
                }
                // 加入/移出书架
                R.id.btn_bookshelf -> {
                    // Adds the book to the shelf or removes it, depending on bookmarkAdded.
                    if (viewModel.bookmarkAdded.get(true)) {
                        viewModel.removeBookFromBookSelf()
                    } else {
                        viewModel.addBookToBookSelf()
                    }
                }
                // 取消菜单
                R.id.menu_cancel -> {
                    // Cancel behaves like the back key and closes the topmost open panel.
                    back()
                }

                // 目录
                R.id.reader_catalogue -> {
                }

                // 书签
                R.id.reader_bookmark -> {
                }
                // A tap on the catalogue background goes through back(), which closes the
                // catalogue first.
                R.id.catalogue_bg -> {
                    back()
                }
                R.id.more_info_part2 -> {
                    if (viewModel.shouldCloseMenu()) {
                        resetMenuStates()
                    }
                }
            }
        }
    }

    /**重置菜单状态*/
    private fun resetMenuStates() {
        // Each switch gets false only when its panel is shown. This way the observers of closed
        // panels do not run a hide animation again.
        if (viewModel.showCatalogueMenu.get(true)) {
            viewModel.showCatalogueMenu.value = false
        }
        if (viewModel.showMoreInfo.get(true)) {
            viewModel.showMoreInfo.value = false
        }
        if (viewModel.menuVisible.get(true)) {
            viewModel.menuSwitch.value = false
        }
        if (viewModel.brightnessShown.get(true)) {
            viewModel.brightnessMenuSwitch.value = false
        }
        if (viewModel.settingVisible.get(true)) {
            viewModel.settingMenuSwitch.value = false
        }
    }

    /**注册亮度监听*/
    fun registerBrightnessObserver() {
        // Watches both the auto-brightness adjustment and the brightness setting, including
        // descendant URIs. Both changes reach the same observer.
        contentResolver.registerContentObserver(
            Settings.System.getUriFor("screen_auto_brightness_adj"),
            true,
            brightnessObserver
        )
        contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
            true,
            brightnessObserver
        )
        // Initial sync: the window starts at the system brightness when that option is on, and
        // otherwise at the stored value. nightMode starts from the saved style.
        if (readerConfig.systemBrightnessUse) {
            readerConfig.brightness =
                Settings.System.getInt(
                    contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS
                )
        }
        viewModel.nightMode.value = readerConfig.pageStyle.night
        applyBrightness()
    }

    /**配置抽屉*/
    fun setupDrawer() {
        // 创建 ReadingDrawerFragment
        val readingDrawerFragment = ReadingDrawerFragment()

        // 添加到 reading_drawerView
        supportFragmentManager.beginTransaction()
            .add(R.id.reading_drawerView, readingDrawerFragment, "ReadingDrawerFragment")
            .commitAllowingStateLoss()

        // 配置 DrawerLayout，只允许通过代码控制打开/关闭抽屉
        bindingView.readingDrawerLayout.isEnabled = false
        // The listener keeps the drawer fragment's visible hint in step. On close it also resets
        // the panels and hides the status bar again.
        bindingView.readingDrawerLayout.addDrawerListener(object :
            androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                // 抽屉打开时，确保状态为可见
                readingDrawerFragment.setUserVisibleHint(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                // 关闭时，重置菜单状态
                resetMenuStates()
                // 关闭时恢复沉浸式状态栏
                hideSystemBar()
                // 抽屉关闭时，更新状态
                readingDrawerFragment.setUserVisibleHint(false)
            }
        })

        // Locked closed so the user cannot swipe the drawer open; the openDrawer call from the
        // catalogue button still opens it.
        bindingView.readingDrawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**配置设置菜单的 ViewPager 与 SeekBar*/
    fun setupPagerAndSeekBars() {
        // 配置 ViewPager
        val adapter = SimplePagerAdapter(
            this, intArrayOf(
                R.layout.reading_page_reader_set_menu1,
                R.layout.reading_page_reader_set_menu2
            )
        )
        // The decorator binds each settings page as it is created. Only the first page also gets
        // the horizontal page-style list backed by pageStyleAdapter.
        adapter.setPresenter(this)
        adapter.setItemDecorator(object : ItemDecorator {
            override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, i: Int, columnAll: Int) {
                holder?.binding ?: return
                if (holder.binding is ReadingPageReaderSetMenu1Binding) {
                    val binding = holder.binding
                    binding.setReaderConfig(ReaderConfigBean)
                    binding.setViewModel(viewModel)
                    binding.lifecycleOwner = this@ReadingActivity
                    binding.listPageStyle.run {
                        layoutManager =
                            LinearLayoutManager(this@ReadingActivity, RecyclerView.HORIZONTAL, false)
                        addItemDecoration(ItemDividerDecoration(12, 0))
                        this.adapter = pageStyleAdapter
                    }
                }
                if (holder.binding is ReadingPageReaderSetMenu2Binding) {
                    val binding = holder.binding
                    binding.setReaderConfig(ReaderConfigBean)
                    binding.setViewModel(viewModel)
                    binding.lifecycleOwner = this@ReadingActivity
                }
            }
        })
        bindingView.setViewpager.adapter = adapter
        bindingView.setViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                // The index of the selected settings page is stored in viewModel.setMenuPage.
                viewModel.setMenuPage.value = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // With two pages, a limit of 1 keeps both pages alive.
        bindingView.setViewpager.offscreenPageLimit = 1

        // 配置 SeekBar1 (章节切换)
        bindingView.readingProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // tipShown is true only between touch start and touch stop. Progress set from
                // code, as syncProgressBar does, therefore never triggers a seek.
                if (viewModel.tipShown.get(true).not()) return
                // The fraction of the bar is passed on: progress 25 of max 100 gives 0.25.
                // seekToProgress maps it to a chapter and page for the preview title.
                viewModel.progressValue.value = progress * 1.0 / seekBar.max
                viewModel.seekToProgress(
                    viewModel.progressValue.get(0.0)
                ) { chapter, page ->
                    viewModel.startIndex = chapter
                    // startIndex and endIndex hold the chapter and page being previewed. Only the
                    // chapter is used when the touch ends.
                    viewModel.endIndex = page
                    viewModel.titleLive.value = viewModel.chapterList[chapter]?.title ?: ""
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The preview starts from the current chapter and the start of the current page.
                viewModel.startIndex = viewModel.chapterIndexLive.get(0)
                viewModel.endIndex = viewModel.pageInfo.value?.start ?: 0
                viewModel.progressValue.value = viewModel.calculateProgress(
                    viewModel.startIndex,
                    viewModel.endIndex
                )
                viewModel.titleLive.value = viewModel.chapterInfo.value?.title ?: ""
                viewModel.tipShown.value = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.tipShown.value = false
                // The real seek happens once, on release, to the first page of the previewed
                // chapter.
                bindingView.reader.seekTo(viewModel.startIndex, 0)
            }
        })
        // 配置 SeekBar2 (亮度调节)
        bindingView.brightnessProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Manual progress applies only while system brightness is off. Values above 255
                // are clamped to 255.
                if (readerConfig.systemBrightnessUse.not()) {
                    val current = if (progress > 255) 255 else progress
                    readerConfig.brightness = current
                    applyBrightness()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Touching the bar turns system brightness off first, so the changes that follow
                // take effect.
                readerConfig.systemBrightnessUse = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**配置阅读器*/
    fun setupReader() {

        // 小区域位置
        bindingView.reader.minorAreaTop = 10.dp2px(this).toFloat()
        // The minor areas are strips given in dp and converted to pixels. At density 3, 10 dp is
        // 30 px and 50 dp is 150 px.
        bindingView.reader.minorAreaBottom = 50.dp2px(this).toFloat()
        bindingView.reader.minorAreaLeft = 0f
        bindingView.reader.minorAreaRight = 0f
        // 文字左右边距
        bindingView.reader.wordPaddingLeft = 20.dp2px(this).toFloat()
        bindingView.reader.wordPaddingRight = 20.dp2px(this).toFloat()
        bindingView.reader.notchHeight = ImmersionBar.getNotchHeight(ActivityMgr.firstActivity()!!).toFloat()

        // The data provider and its error handler are wired before the first load below, so load
        // failures reach the reader.
        bindingView.reader.dataProvider = cacheDataProvider
        cacheDataProvider.exceptionHandler = bindingView.reader.dataExceptionHandler
        bindingView.reader.extraViewFactory = extraViewFactory
        // Every page change updates the page info. The progress bar is synced only while the main
        // menu is open.
        bindingView.reader.onPageChange = {
            viewModel.updatePageInfo(it)
            if (viewModel.menuVisible.get(true)) {
                syncProgressBar()
            }
        }
        // The old current chapter's row is refreshed before updateChapterInfo and the new one
        // after it, so both rows redraw. An index of -1, meaning not in the list, skips the
        // refresh.
        bindingView.reader.onChapterChange = {
            var index = viewModel.chapterList.indexOf(viewModel.chapterInfo.value)
            if (index >= 0) {
                chapterAdapter.notifyItemChanged(index)
            }
            viewModel.updateChapterInfo(it)
            index = viewModel.chapterList.indexOf(viewModel.chapterInfo.value)
            if (index >= 0) {
                chapterAdapter.notifyItemChanged(index)
            }

            val mgr = MMKVUserManager.getInstance()
            if (mgr.isPremiumVip() == false) {
                // The reward sheet appears on a chapter change only when isPremiumVip() returns
                // exactly false; a null result skips it.
                RewardBottomDialogFragment().also {
                    it.arguments = Bundle().apply {
                        putString("rewardUid", "1000000000000000001")
                        putString("reward_classId", "1382226191817773056")
                        putInt("reward_classType", 0)
                        putString(
                            "from_page",
                            ApplogReportUtils.READER_YM
                        )
                    }

                }.show(supportFragmentManager, "RewardBottomDialogFragment")
            }

        }
        // New book info also replaces the view model's chapter list with the reader's list.
        bindingView.reader.onBookInfoChange = {
            viewModel.updateBookInfo(it)
            viewModel.setChapterList(bindingView.reader.chapterList)
        }
        // A LOADING that follows a successful load calls showLoading with 500 ms, while a first
        // load calls it without a value. Loading is hidden only when the previous state was
        // LOADING. These checks read the previous state, which is why loadState is written last.
        bindingView.reader.onStatusChange = {
            if (it == LoadState.LOADING) {// 正在加载
                if (viewModel.loadState.value == LoadState.SUCCESSFUL) {
                    viewModel.showLoading(500L)
                } else {// 进入阅读器
                    viewModel.showLoading()
                }
            } else {// 加载完毕
                if (viewModel.loadState.value == LoadState.LOADING) {
                    viewModel.hideLoading()
                }
            }
            viewModel.loadState.value = it
        }
        // At the last page of a loaded book, a toast picked by schedule (21, 22 or other) appears
        // unless the book type is 2 or 3. A null type counts as 1, so it still toasts. Every other
        // case shows main_book_no_lastpage_txt.
        bindingView.reader.onTurnPageUnable = { isLastPage ->
            if (isLastPage && viewModel.loadState.value == LoadState.SUCCESSFUL) {
                val types = intArrayOf(2, 3)
                if (types.contains(viewModel.bookInfo.value?.type ?: 1).not()) {
                    showToast(
                        when (viewModel.bookInfo.value?.schedule) {
                            21 -> resources.getString(R.string.main_book_no_end_txt)
                            22 -> resources.getString(R.string.main_book_end_txt)
                            else -> resources.getString(R.string.main_book_no_nextpage_txt)
                        }
                    )
                }
            } else {
                showToast(resources.getString(R.string.main_book_no_lastpage_txt))
            }
        }
        // A centre tap opens the main menu. onTouch and shouldIntercept both let the reader take
        // touches only when no panel is open and the load has succeeded.
        bindingView.reader.mTouchListener = object : TouchListener {
            override fun center() {
                viewModel.menuSwitch.value = true
            }

            override fun onTouch(): Boolean {
                return (viewModel.menuVisible
                    .get(true) || viewModel.brightnessShown.get(true) || viewModel.settingVisible.get(true) || viewModel.showCatalogueMenu.get(true)).not() && viewModel.loadState.value == LoadState.SUCCESSFUL
            }

            override fun shouldIntercept(): Boolean {
                return (viewModel.menuVisible
                    .get(true) || viewModel.brightnessShown.get(true) || viewModel.settingVisible.get(true) || viewModel.showCatalogueMenu.get(true)).not() && viewModel.loadState.value == LoadState.SUCCESSFUL
            }
        }
        // Starts the first load from the ids read in initView.
        if (bookId.isNullOrEmpty()) {
            bindingView.reader.loadBookByNetId("", false)
        } else if (chapterId.isNullOrEmpty()) {
            bindingView.reader.loadBookByNetId(bookId!!, true)
        } else {
            bindingView.reader.loadChapterByNetId(bookId!!, chapterId!!)
        }

        // 点击评论按钮的回调
        bindingView.reader.onCommentImageClick = { paragraphBean ->
            //段落评论
            ParagraphCommentDialogFragment().apply {
                // The paragraph comment dialog gets fixed book, content and total values, the
                // tapped text, and a 1-based index. Paragraph index 4 is sent as 5, and a null
                // paragraph sends 0.
                arguments = Bundle().apply {
                    putString("bookId", "1382212272931868672")
                    putString("content_id", "1382212273229664256")
                    putString("paragraph", paragraphBean?.content)
                    putInt("paragraph_index", paragraphBean?.let { it.index + 1 } ?: 0)
                    putInt("totalNum", 22)
                }
            }.run {
                show(supportFragmentManager, "ParagraphCommentDialogFragment")
            }
        }
    }

    /**
     * The 0 to 255 value is scaled to the window's 0 to 1 range, so 128 gives about 0.502. The bar
     * is moved only while the brightness panel is shown and system brightness is in use.
     */
    private fun applyBrightness() {
        window.attributes = window.attributes.apply {
            screenBrightness = readerConfig.brightness / 255f
        }
        if (viewModel.brightnessShown.get(true) && readerConfig.systemBrightnessUse) bindingView.brightnessProgress.progress = readerConfig.brightness
    }

    /**
     * Parks every panel off screen at start. The bottom panels are pushed down by twice the screen
     * height and the top menu up by the same amount. The shelf button and the catalogue move
     * sideways by the screen width, and the catalogue background becomes transparent. The shelf
     * button sits status-bar height plus 65 dp from the top.
     */
    fun applyMenuConstraints() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(bindingView.rootReader)

        // 顶部区域
        constraintSet.setMargin(R.id.area_reader_minor_top, ConstraintSet.TOP, viewModel.topMargin.get(0))

        // 底部区域
        constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, AppTool.getScreenHeight() * 2)

        // 顶部菜单
        constraintSet.setMargin(R.id.top_menu, ConstraintSet.BOTTOM, AppTool.getScreenHeight() * 2)

        // 加入/移除书架
        constraintSet.setMargin(R.id.btn_bookshelf, ConstraintSet.TOP, viewModel.statusBarMargin.get(0) + 65.dp2px())
        constraintSet.setMargin(R.id.btn_bookshelf, ConstraintSet.START, AppTool.getScreenWidth())

        // 亮度菜单
        constraintSet.setMargin(R.id.brightness_menu, ConstraintSet.TOP, AppTool.getScreenHeight() * 2)

        // 设置菜单
        constraintSet.setMargin(R.id.set_menu, ConstraintSet.TOP, AppTool.getScreenHeight() * 2)

        // 目录菜单
        constraintSet.setMargin(R.id.catalogue_menu, ConstraintSet.END, AppTool.getScreenWidth())
        constraintSet.setAlpha(R.id.catalogue_bg, 0f)

        constraintSet.applyTo(bindingView.rootReader)
    }

    /**
     * The guide dialog appears only while readingGuideState is 0, and its close callback does
     * nothing.
     */
    fun showGuide() {
        if (AccountBean.readingGuideState == 0) {
            val guidedialog = ReadingGuideDialogFragment()
            guidedialog.close = {

            }
            guidedialog.show(supportFragmentManager, "reading_guide_dialog")
        }
    }

    /**重置屏幕计时*/
    private fun setTimingOfCloseScreen() {
        // Converts minutes to milliseconds: 3 gives 3 * 60 * 1000 = 180000.
        val milliSecond = readerConfig.lockScreenTime * 60 * 1000
        val previousJob = timingJob
        // A value of 0 keeps the screen on with no end and cancels any pending countdown.
        if (milliSecond == 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            if (previousJob != null) {
                coroutineScope.launch {
                    previousJob.cancelAndJoin()
                    timingJob = null
                }
            }
        } else {
            // 创建新的定时锁屏任务
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // The old countdown is cancelled and joined before the new one waits, so only one can
            // fire. Keep-screen-on is set again first, so every touch restarts the full wait.
            coroutineScope.launch {
                previousJob?.cancelAndJoin()
                if (milliSecond > 0) {
                    // The wait runs on Dispatchers.Default. Clearing the flag and locking the
                    // screen switch back to the main thread.
                    withContext(Dispatchers.Default) {
                        delay(milliSecond.toLong())
                        withContext(Dispatchers.Main) {
                            // 锁屏
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            // lockNow throws SecurityException unless the app is an active device
                            // admin. That exception is dropped, which leaves only the cleared
                            // keep-screen-on flag.
                            try {
                                (getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager).lockNow()
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                }
            }.also { timingJob = it }
        }
    }

    /**章节相关更新*/
    private fun syncProgressBar() {
        // Recomputes the fraction from the current chapter and the start of the current page, then
        // moves the bar. With max 1000 and a fraction of 0.37 the bar is set to 370.
        viewModel.startIndex = viewModel.chapterIndexLive.get(0)
        viewModel.endIndex = viewModel.pageInfo.value?.start ?: 0
        viewModel.progressValue.value = viewModel.calculateProgress(
            viewModel.startIndex,
            viewModel.endIndex
        )
        bindingView.readingProgress.progress = (bindingView.readingProgress.max * viewModel.progressValue.get(0.0)).toInt()
    }

    /**面板菜单相关更新*/
    fun initObserver() {
        // Slides the top menu, the bottom menu and the shelf button between off screen and shown,
        // stepping integers from 0 to 10000 or back.
        viewModel.menuSwitch.observe(this) { show ->
            if (ready != null && ready == true) {
                if (show) {
                    // Margins use a 0 to 10000 integer scale. With reader height 2000, bottom menu
                    // 300 and value 5000, (20000000 - 1500000) / 10000 = 1850, so the menu is half
                    // raised.
                    val animator1 = ValueAnimator.ofInt(0, 10000)
                    animator1.addUpdateListener { animation ->
                        val value = animation.animatedValue
                        if (value is Int) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, (bindingView.reader.height * 10000 - bindingView.bottomMenu.height * value) / 10000)
                            constraintSet.setMargin(R.id.top_menu, ConstraintSet.BOTTOM, (bindingView.reader.height * 10000 - bindingView.topMenu.height * value) / 10000)
                            constraintSet.setMargin(R.id.btn_bookshelf, ConstraintSet.START, (bindingView.reader.width * 10000 - bindingView.btnBookshelf.width * value) / 10000)
                            constraintSet.applyTo(bindingView.rootReader)
                        }
                    }
                    animator1.duration = bindingView.readerConfig!!.animDuration.toLong()
                    animator1.addListener(object : Animator.AnimatorListener {
                        // At the start the views become visible and the progress bar syncs.
                        // startPlayAnim receives the duration, menuVisible turns true and the
                        // status bar shows.
                        override fun onAnimationStart(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setVisibility(R.id.flBottomView, ConstraintSet.VISIBLE)
                            constraintSet.setVisibility(R.id.top_menu, ConstraintSet.VISIBLE)
                            constraintSet.setVisibility(R.id.btn_bookshelf, ConstraintSet.VISIBLE)
                            constraintSet.applyTo(bindingView.rootReader)
                            syncProgressBar()
                            viewModel.startPlayAnim(animation?.duration ?: 0L)
                            viewModel.menuVisible.value = true
                            showSystemBar()
                        }

                        // At the end each view is anchored to the reader's bottom, top or end with
                        // margin 0, in place of the animated offsets.
                        override fun onAnimationEnd(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.clear(R.id.flBottomView, ConstraintSet.TOP)
                            constraintSet.connect(R.id.flBottomView, ConstraintSet.BOTTOM, R.id.reader, ConstraintSet.BOTTOM)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, 0)
                            constraintSet.clear(R.id.top_menu, ConstraintSet.BOTTOM)
                            constraintSet.connect(R.id.top_menu, ConstraintSet.TOP, R.id.reader, ConstraintSet.TOP)
                            constraintSet.setMargin(R.id.top_menu, ConstraintSet.BOTTOM, 0)
                            constraintSet.clear(R.id.btn_bookshelf, ConstraintSet.START)
                            constraintSet.connect(R.id.btn_bookshelf, ConstraintSet.END, R.id.reader, ConstraintSet.END)
                            constraintSet.setMargin(R.id.btn_bookshelf, ConstraintSet.START, 0)
                            constraintSet.applyTo(bindingView.rootReader)
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationRepeat(animation: Animator?) {}
                    })
                    animator1.start()
                } else {
                    val animator1 = ValueAnimator.ofInt(10000, 0)
                    animator1.addUpdateListener { animation ->
                        val value = animation.animatedValue
                        if (value is Int) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, (bindingView.reader.height * 10000 - bindingView.bottomMenu.height * value) / 10000)
                            constraintSet.setMargin(R.id.top_menu, ConstraintSet.BOTTOM, (bindingView.reader.height * 10000 - bindingView.topMenu.height * value) / 10000)
                            constraintSet.setMargin(R.id.btn_bookshelf, ConstraintSet.START, (bindingView.reader.width * 10000 - bindingView.btnBookshelf.width * value) / 10000)
                            constraintSet.applyTo(bindingView.rootReader)
                        }
                    }
                    animator1.duration = bindingView.readerConfig!!.animDuration.toLong()
                    animator1.addListener(object : Animator.AnimatorListener {
                        // Before hiding, each view is anchored the other way: bottom panel to the
                        // reader's top, top menu to its bottom, shelf button to its start. Their
                        // margins are set to the full reader height or width.
                        override fun onAnimationStart(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.clear(R.id.flBottomView, ConstraintSet.BOTTOM)
                            constraintSet.connect(R.id.flBottomView, ConstraintSet.TOP, R.id.reader, ConstraintSet.TOP)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, bindingView.reader.height)
                            constraintSet.clear(R.id.top_menu, ConstraintSet.TOP)
                            constraintSet.connect(R.id.top_menu, ConstraintSet.BOTTOM, R.id.reader, ConstraintSet.BOTTOM)
                            constraintSet.setMargin(R.id.top_menu, ConstraintSet.BOTTOM, bindingView.reader.height)
                            constraintSet.clear(R.id.btn_bookshelf, ConstraintSet.END)
                            constraintSet.connect(R.id.btn_bookshelf, ConstraintSet.START, R.id.reader, ConstraintSet.START)
                            constraintSet.setMargin(R.id.btn_bookshelf, ConstraintSet.START, bindingView.reader.width)
                            constraintSet.applyTo(bindingView.rootReader)
                            viewModel.startPlayAnim(animation?.duration ?: 0L)
                            hideSystemBar()
                        }

                        // menuVisible turns false only at the end. The views are then parked off
                        // screen with the startup margins and made GONE.
                        override fun onAnimationEnd(animation: Animator?) {
                            viewModel.menuVisible.value = false
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, AppTool.getScreenHeight() * 2)
                            constraintSet.setMargin(R.id.top_menu, ConstraintSet.BOTTOM, AppTool.getScreenHeight() * 2)
                            constraintSet.setMargin(R.id.btn_bookshelf, ConstraintSet.START, AppTool.getScreenWidth())
                            constraintSet.setVisibility(R.id.flBottomView, ConstraintSet.GONE)
                            constraintSet.setVisibility(R.id.top_menu, ConstraintSet.GONE)
                            constraintSet.setVisibility(R.id.btn_bookshelf, ConstraintSet.GONE)
                            constraintSet.applyTo(bindingView.rootReader)
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationRepeat(animation: Animator?) {}
                    })
                    animator1.start()
                }
            }
        }
        // The brightness panel follows the same pattern, moving flBottomView by the brightness
        // menu's height. brightnessShown is set at the start of showing and cleared at the end of
        // hiding.
        viewModel.brightnessMenuSwitch.observe(this) { show ->
            if (ready != null && ready == true) {
                if (show) {
                    val animator1 = ValueAnimator.ofInt(0, 10000)
                    animator1.addUpdateListener { animation ->
                        val value = animation.animatedValue
                        if (value is Int) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, (bindingView.reader.height * 10000 - bindingView.brightnessMenu.height * value) / 10000)
                            constraintSet.applyTo(bindingView.rootReader)
                        }
                    }
                    animator1.duration = bindingView.readerConfig!!.animDuration.toLong()
                    animator1.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setVisibility(R.id.brightness_menu, ConstraintSet.VISIBLE)
                            constraintSet.applyTo(bindingView.rootReader)
                            viewModel.startPlayAnim(animation?.duration ?: 0L)
                            viewModel.brightnessShown.value = true
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.clear(R.id.flBottomView, ConstraintSet.TOP)
                            constraintSet.connect(R.id.brightness_menu, ConstraintSet.BOTTOM, R.id.reader, ConstraintSet.BOTTOM)
                            constraintSet.setMargin(R.id.brightness_menu, ConstraintSet.TOP, 0)
                            constraintSet.connect(R.id.menu_cancel, ConstraintSet.BOTTOM, R.id.flBottomView, ConstraintSet.TOP)
                            constraintSet.applyTo(bindingView.rootReader)
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationRepeat(animation: Animator?) {}
                    })
                    animator1.start()
                } else {
                    val animator1 = ValueAnimator.ofInt(10000, 0)
                    animator1.addUpdateListener { animation ->
                        val value = animation.animatedValue
                        if (value is Int) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, (bindingView.reader.height * 10000 - bindingView.brightnessMenu.height * value) / 10000)
                            constraintSet.applyTo(bindingView.rootReader)
                        }
                    }
                    animator1.duration = bindingView.readerConfig!!.animDuration.toLong()
                    animator1.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.clear(R.id.flBottomView, ConstraintSet.BOTTOM)
                            constraintSet.connect(R.id.brightness_menu, ConstraintSet.TOP, R.id.reader, ConstraintSet.TOP)
                            constraintSet.setMargin(R.id.brightness_menu, ConstraintSet.TOP, bindingView.reader.height)
                            constraintSet.connect(R.id.menu_cancel, ConstraintSet.BOTTOM, R.id.flBottomView, ConstraintSet.TOP)
                            constraintSet.applyTo(bindingView.rootReader)
                            viewModel.startPlayAnim(animation?.duration ?: 0L)
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            viewModel.brightnessShown.value = false
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, AppTool.getScreenHeight() * 2)
                            constraintSet.setVisibility(R.id.brightness_menu, ConstraintSet.GONE)
                            constraintSet.applyTo(bindingView.rootReader)
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationRepeat(animation: Animator?) {}
                    })
                    animator1.start()
                }
            }
        }
        // The settings panel follows the same pattern. The pager returns to its first page on each
        // open, and reTypesetLock is held from the start of showing until the end of hiding.
        viewModel.settingMenuSwitch.observe(this) { show ->
            if (ready != null && ready == true) {
                if (show) {
                    val animator1 = ValueAnimator.ofInt(0, 10000)
                    animator1.addUpdateListener { animation ->
                        val value = animation.animatedValue
                        if (value is Int) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, (bindingView.reader.height * 10000 - bindingView.setMenu.height * value) / 10000)
                            constraintSet.applyTo(bindingView.rootReader)
                        }
                    }
                    animator1.duration = bindingView.readerConfig!!.animDuration.toLong()
                    animator1.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setVisibility(R.id.set_menu, ConstraintSet.VISIBLE)
                            constraintSet.applyTo(bindingView.rootReader)
                            bindingView.setViewpager.setCurrentItem(0)
                            viewModel.startPlayAnim(animation?.duration ?: 0L)
                            viewModel.settingVisible.value = true
                            bindingView.reader.reTypesetLock = true
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.clear(R.id.flBottomView, ConstraintSet.TOP)
                            constraintSet.connect(R.id.set_menu, ConstraintSet.BOTTOM, R.id.reader, ConstraintSet.BOTTOM)
                            constraintSet.setMargin(R.id.set_menu, ConstraintSet.TOP, 0)
                            constraintSet.connect(R.id.menu_cancel, ConstraintSet.BOTTOM, R.id.flBottomView, ConstraintSet.TOP)
                            constraintSet.applyTo(bindingView.rootReader)
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationRepeat(animation: Animator?) {}
                    })
                    animator1.start()
                } else {
                    val animator1 = ValueAnimator.ofInt(10000, 0)
                    animator1.addUpdateListener { animation ->
                        val value = animation.animatedValue
                        if (value is Int) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, (bindingView.reader.height * 10000 - bindingView.setMenu.height * value) / 10000)
                            constraintSet.applyTo(bindingView.rootReader)
                        }
                    }
                    animator1.duration = bindingView.readerConfig!!.animDuration.toLong()
                    animator1.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator?) {
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.clear(R.id.flBottomView, ConstraintSet.BOTTOM)
                            constraintSet.connect(R.id.flBottomView, ConstraintSet.TOP, R.id.root_reader, ConstraintSet.TOP)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, bindingView.reader.height)
                            constraintSet.connect(R.id.menu_cancel, ConstraintSet.BOTTOM, R.id.flBottomView, ConstraintSet.TOP)
                            constraintSet.applyTo(bindingView.rootReader)
                            viewModel.startPlayAnim(animation?.duration ?: 0L)
                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            viewModel.settingVisible.value = false
                            bindingView.reader.reTypesetLock = false
                            val constraintSet = ConstraintSet()
                            constraintSet.clone(bindingView.rootReader)
                            constraintSet.setMargin(R.id.flBottomView, ConstraintSet.TOP, AppTool.getScreenHeight() * 2)
                            constraintSet.setVisibility(R.id.set_menu, ConstraintSet.GONE)
                            constraintSet.applyTo(bindingView.rootReader)
                        }

                        override fun onAnimationCancel(animation: Animator?) {}

                        override fun onAnimationRepeat(animation: Animator?) {}
                    })
                    animator1.start()
                }
            }
        }
        // A true refreshEvent redraws the reader's pages.
        viewModel.refreshEvent.observe(this) {
            if (it == true) {
                bindingView.reader.invalidatePages()
            }
        }
        viewModel.loadState
            .observe(this, Observer { })
        // Toasts raised by the view model are shown here.
        viewModel.defUI
            .toastEvent
            .observe(this, Observer { showToast(it) })
    }

    /**
     * Every finger-down anywhere on the screen restarts the screen-off countdown before normal
     * dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            setTimingOfCloseScreen()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Volume down turns to the next page and volume up to the previous one. This happens only when
     * the load has succeeded, the option is on and no panel is open. The key is then consumed even
     * during the 500 ms lockout, so the volume does not change. In every other case it falls
     * through to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (viewModel.loadState.value == LoadState.SUCCESSFUL && readerConfig.turnPageByVolumeKey) {
                    if (viewModel.menuVisible.get(true)
                            .not() && viewModel.brightnessShown.get(true)
                            .not() && viewModel.settingVisible.get(true)
                            .not() && viewModel.showCatalogueMenu.get(true).not()) {
                        if (keyTurnAllowed) {
                            keyTurnAllowed = false
                            // Any re-enable job still pending is cancelled before a new one
                            // starts.
                            keyTurnJob?.cancel()
                            keyTurnJob = coroutineScope.launch(Dispatchers.Main) {
                                delay(500L)
                                keyTurnAllowed = true
                            }
                            bindingView.reader.tryTurnToNext()
                        }
                        return true
                    }
                }
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                if (viewModel.loadState.value == LoadState.SUCCESSFUL && readerConfig.turnPageByVolumeKey) {
                    if (viewModel.menuVisible.get(true)
                            .not() && viewModel.brightnessShown.get(true)
                            .not() && viewModel.settingVisible.get(true)
                            .not() && viewModel.showCatalogueMenu.get(true).not()) {
                        if (keyTurnAllowed) {
                            keyTurnAllowed = false
                            keyTurnJob?.cancel()
                            keyTurnJob = coroutineScope.launch(Dispatchers.Main) {
                                delay(500L)
                                keyTurnAllowed = true
                            }
                            bindingView.reader.tryTurnToPre()
                        }
                        return true
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
