package com.cyvanex.tellefen.ui.readercore

import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.PageLoaderAdCaches
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageView
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.ObtainAllSimpleChaptersHelper
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReport
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.tellefen.ui.readercore.view.BookReadBottomLayout
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.tellefen.ui.readercore.view.VirtualKeyLayout
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.RomUtils
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean

/**
 * Reader screen that connects the page view, page loader, bottom bar, chapter drawer, banner ad
 * and comment input during initWidget.
 */
class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(), View.OnClickListener, BookReaderMenuFragment.CallBack, ReadContract.View {

    private var mPvPage: PageView? = null
    private lateinit var mEyeShieldLayout: View
    private lateinit var mNightModeMask: View
    var commentInput: Pop<BookCommentBean>? = null

    private var taskBean: TaskBean? = null
    lateinit var watchVideoFreeAds: WatchVideoFreeAds
    private val bannerListener: BaseAdListener = AdBookReaderBannerListener(this)
    private var autoReadBookMenu: View? = null
    private var drawerLayout: DrawerLayout? = null
    private val chapterListFragment = BookReaderMenuFragment()
    var mBookId: String? = null
    private var mBookTitle: String? = null
    private var fromAiOrAudio = 0
    private var mAdContainer: FrameLayout? = null
    lateinit var mWrapAdContainer: VirtualKeyLayout
    var pageLoader: PageLoader? = null

    companion object {
        private fun animInOrOut(view: View?, inOrOut: Boolean) {
            // On Smartisan ROMs the view is left without animation; on every other ROM a null view
            // throws.
            if (RomUtils.isSmartisan()) return
            view!!.startAnimation(
                AnimationUtils.loadAnimation(
                    view.context,
                    if (inOrOut) R.anim.tran_next_in else R.anim.tran_next_out
                )
            )
        }
    }

    override fun initWidget() {
        super.initWidget()
        readTimeReport?.setListener(object : ReadTimeReport.OnReadTimeChangeListener{
            override fun onChange(time: Long) {
                findViewById<ReadTime>(R.id.countdown_view)?.onReadTimeChange(time);
            }
        })
        // commitAllowingStateLoss does not throw if state was already saved, but the fragment add
        // can then be lost on restore.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.drawer, chapterListFragment, "BookReaderMenuFragment")
            .commitAllowingStateLoss()
        // The drawer is disabled and, further down, locked closed, so it opens only through the
        // bottom bar's open-drawer callback.
        drawerLayout!!.isEnabled = false
        drawerLayout!!.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                chapterListFragment.setUserVisibleHint(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                hideReadBar(true)
                // Closing the chapter drawer also hides the read bar.
                chapterListFragment.setUserVisibleHint(false)
            }
        })

        handleLayerType()
        // mBookId must be non-null here or this throws; the emptiness check comes after.
        pageLoader = mPvPage!!.getPageLoader(mBookId!!)
        val activity = this
        commentInput = Pop<BookCommentBean>(activity, this as LifecycleOwner)

        // These callbacks read the property on each call, so later reassignments are seen without
        // registering again.
        pageLoader?.setCommentInput {
            commentInput
        }
        // watchVideoFreeAds is lateinit and must be assigned before initWidget, or this access
        // throws.
        pageLoader?.setWatchVideoFreeAds(watchVideoFreeAds)
        // An empty book id ends the activity, and the rest of the setup is skipped.
        if (TextUtils.isEmpty(mBookId)) {
            finish()
            return
        }

        pageLoader!!.setAdcaches(PageLoaderAdCaches(activity))
        pageLoader?.adcaches?.setWatchVideoFreeAds {
            watchVideoFreeAds
        }
        if (!TextUtils.isEmpty(mBookTitle))
            pageLoader?.setBookTitle(mBookTitle!!)
        register()
        // Posted so hideSystemBar runs after the current UI pass rather than inside initWidget.
        mPvPage!!.post { hideSystemBar() }
        initTopMenu()
        if (mBookReaderAdBanner?.isOpen == true) {
            LogUtils.logi("show banner ad")
            Displays.visible(mWrapAdContainer)
        }
        // The VIP tip flag for this book is reset from 1 to 0.
        if (SettingManager.getInstance().isDisplayedVipTip(mBookId) == 1) {
            SettingManager.getInstance().setDisplayedVipTip(mBookId, 0)
        }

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
        mBookReaderAdBanner?.setAdViewGroup(mAdContainer);
        mBookReaderAdBanner?.setListener(bannerListener)
        // A task guide takes priority over the reader guide, and the automatic logic runs only
        // when neither guide is shown.
        if (taskBean != null) {
            checkTaksGuide()
        } else {
            if (SettingManager.getInstance().isReaderGuide) {
                showReaderGuide()
            } else {
                processAutoLogic()
            }
        }

        commentInput?.setSendClickListener(AdBookReaderSendClickListener(this))

        //锁定抽屉，禁止滑动打开
        drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // autoReadHelper and autoReadBookMenu must already be set; a null in either throws.
        autoReadHelper!!.initWidget(autoReadBookMenu!!)

        findViewById<ReadTime>(R.id.countdown_view)?.setActivity(activity)
        findViewById<ReadTime>(R.id.countdown_view)?.setAutoReadHelper({
            autoReadHelper
        })

        setPageStyle(pageLoader?.getPageStyle())
        // Only the value 2 selects the listen-play mini player; any other value, including the
        // default 0, selects the AI one.
        if(fromAiOrAudio == 2 ){
            setListenPlayMini()
        }else{
            setListenAiMini()
        }
        //默认显示阅读栏
        showReadBar()
    }

    var speechAiUtils: SpeechAiUtils? = null
}
