package com.cyvanex.tellefen.ui.readercore

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.appbar.AppBarLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.ReadBookDetailsActivity
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.base.BaseMVPActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.presenter.BookPresenter
import com.cyvanex.tellefen.ui.readercore.dialog.ReadPhoneStateDialogUtil
import com.cyvanex.tellefen.ui.readercore.dialog.ReaderShareDialog
import com.cyvanex.tellefen.ui.readercore.event.BookCommentEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.PageView
import com.cyvanex.tellefen.ui.readercore.presenter.ReadContract
import com.cyvanex.tellefen.ui.readercore.utils.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.tellefen.ui.readercore.view.BookReadBottomLayout
import com.cyvanex.tellefen.ui.readercore.view.BookReadErrorLayout
import com.cyvanex.tellefen.ui.readercore.view.ReadTime
import com.cyvanex.tellefen.ui.readercore.view.VirtualKeyLayout
import com.cyvanex.tellefen.ui.readercore.view.dialog
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import com.cyvanex.ksgb.fastread.model.makemoney.TaskBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Reader screen that shows an ad banner. It owns the top and bottom menu bars, the side drawer and
 * the join-shelf prompt shown on close.
 */
class AdBookReaderActivity : BaseMVPActivity<ReadContract.Presenter>(),View.OnClickListener, BookReaderMenuFragment.CallBack,ReadContract.View {

    private var mBookId: String? = null
    private var mStartRead = false
    /*当前页面是否是封面页*/
    var currentPageIsHeadPage = false

    /**
     * from_type 来源
     */
    private var mFromType = "0"
    var mMoreEntryFunction: LinearLayout? = null
    private var mAddToShelfState: TextView? = null
    private var mAddToShelfIcon: ImageView? = null
    var speechAiUtils: SpeechAiUtils? = null
    var mAdContainer: FrameLayout? = null

    var mBannerMask: View? = null
    var mWrapAdContainer: VirtualKeyLayout? = null
    private var mAdBannerTrans: View? = null

    /**
     * 更多按钮
     */
    var mMoreEntry: View? = null
    private var autoReadBookMenu: View? = null
    private var listenBookMenu: View? = null
    private var drawerLayout: DrawerLayout? = null

    private var mErrorLayout: BookReadErrorLayout? = null
    private var mPvPage: PageView? = null
    private var pageLoader: PageLoader? = null

    private var mEyeShieldLayout: View? = null/*护眼层*/
    private var mNightModeMask: View? = null/*夜间模式背景*/

    private var taskBean: TaskBean? = null

    var mBannerMaskBg: View? = null
    private var mAblTopMenu: AppBarLayout? = null
    private var mChapterProgressName: TextView? = null
    private var mChapterProgressPercent: TextView? = null
    /**
     * Keyed by chapter content_id. Comment events reset an entry to 0 before reloading that
     * chapter's comments.
     */
    private val commentLoadTime: MutableMap<String, Long> = HashMap()
    private var mJoinShelfFromServer = false
    private var joinShelfTv: ImageView? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                hideReadBar(true)
                // The reader finishes only when processJoinShelf allows it. Otherwise a prompt
                // stays up and the screen stays open.
                if (processJoinShelf()) {
                    finish()
                }
            }

            R.id.share_click -> {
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
                intent.putExtra("BookId", mBookId)
                intent.putExtra("from_type", mFromType)
                startActivity(intent)
                Displays.gone(mMoreEntryFunction)
                hideReadBar(true)
            }
            R.id.add_bookmark -> {
                // Each hideReadBar call closes at most one layer and then returns. Two calls can
                // close two layers, and the second one also hides the system bar.
                if (addBookMark(true)) {
                    hideReadBar()
                    hideReadBar(true)
                }
            }
            R.id.join_shelf_tv -> {
                // The join runs only inside the callback passed to the phone-state permission
                // helper, not right after the click.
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
        // The order of the checks matters. The cover page always closes at once. A guest holding
        // beans is prompted before shelf state is looked at.
        if (currentPageIsHeadPage) {
            return true
        }
        // Stays 0 when the countdown view reports no beans.
        var beans = 0
        if (findViewById<ReadTime>(R.id.countdown_view)?.beans != null) {
            beans = findViewById<ReadTime>(R.id.countdown_view)?.beans!!
        }
        val readTime = findViewById<ReadTime>(R.id.countdown_view)
        if (!UserUtils.isLogin() && readTime.beans > 0) {
            dialog {
                it.setBeans(readTime.beans)
            }
            return false
        }
        // A book that is neither in the local shelf nor joined through the server always gets the
        // prompt, whatever the bean count.
        if (!SettingManager.getInstance().isInShelf(mBookId) && !mJoinShelfFromServer) {
            dialog {
                it.setBeans(beans)
            }
            return false
        }
        if (!UserUtils.isLogin()) {
            return true
        }
        // A logged-in user is prompted only when the gold-bean hint setting is on and the bean
        // count is not 0.
        if (!SettingManager.getInstance().isReadGoldBeanHint) {
            return true
        }
        if (findViewById<ReadTime>(R.id.countdown_view)?.beans == 0) {
            return true
        }
        dialog {
            it.setBeans(beans)
        }
        return false
    }

    /**
     * Closes one layer but leaves the system bar shown.
     */
    private fun hideReadBar() {
        synchronized(this) {
            hideReadBar(false)
        }
    }

    /**
     * Peels one layer per call, in this order: listen menu, auto-read menu, more-entry panel,
     * drawer, then the top and bottom bars. The early returns keep each back or tap from closing
     * more than one layer. The lock is reentrant, so nested calls from toggleReadBar do not
     * deadlock.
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
                // Auto reading was paused when showReadBar opened this menu, so closing the menu
                // resumes it.
                val autoReadHelper = getAutoReadHelper()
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
            if (hideSystembar) {
                hideSystemBar()
            }
            // A gone top menu means the bars are already hidden, so the join button is left as it
            // is.
            if (DisplayUtils.isGone(mAblTopMenu)) {
                return
            }
            if (findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.isShow) {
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

    fun showReadBar() {
        synchronized(this) {
            // While auto reading runs, only the auto-read menu is shown and reading is paused. The
            // top and bottom bars stay hidden.
            if (getAutoReadHelper()?.isStarted == true) {
                getAutoReadHelper()?.pause()
                DisplayUtils.visible(autoReadBookMenu)
                val mLoadAnim = AnimationUtils.loadAnimation(autoReadBookMenu!!.context, R.anim.push_bottom_in)
                autoReadBookMenu!!.startAnimation(mLoadAnim)
            } else {
                //底部显示了SettingBar
                showSystemBar()
                DisplayUtils.visible(mAblTopMenu)
                // The flag is true only when the speech helper exists and is reading this same
                // book.
                findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.show(if (speechAiUtils == null) {
                    false
                } else {
                    speechAiUtils?.bookId == mBookId
                })
                val mLoadAnim = AnimationUtils.loadAnimation(findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.context, R.anim.push_top_in)
                mAblTopMenu!!.startAnimation(mLoadAnim)

            }

            // The join button is offered only for books not yet in the local shelf.
            if (DisplayUtils.isGone(joinShelfTv) && !SettingManager.getInstance().isInShelf(mBookId)) {
                hideOrShowJoinBtn(View.VISIBLE)
            }
        }
    }

    fun toggleReadBar(hideSystembar: Boolean) {
        synchronized(this@AdBookReaderActivity) {
            // The top menu's visibility is the single state that decides show or hide.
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

    fun showSetting() {
        findViewById<BookReadBottomLayout>(R.id.llBookReadBottom)!!.showSetting()
    }


    override fun finish() {
        super.finish()
        // Both extras are strings holding animation resource ids. An empty value or "0" for either
        // one keeps the default transition. A non-numeric value makes toInt throw.
        val enterAnim = intent.getStringExtra("enterAnim")
        val exitAnim = intent.getStringExtra("exitAnim")
        if (!TextUtils.isEmpty(enterAnim) && "0" != enterAnim && !TextUtils.isEmpty(exitAnim) && "0" != exitAnim) {
            // overridePendingTransition has to follow super.finish to apply to this exit.
            enterAnim?.toInt()?.let { exitAnim?.toInt()?.let { it1 -> overridePendingTransition(it, it1) } }
        }
    }

    private fun refreshShelfData() {
        val shelfEvent = ShelfEvent(8)
        EventBus.getDefault().post(shelfEvent)
    }

    private fun register() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
        //监听分钟的变化
        intentFilter.addAction(Intent.ACTION_TIME_TICK)

        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        // Exceptions from registering are ignored, so a failed registration goes unnoticed.
        try {
            registerReceiver(mReceiver, intentFilter)
        } catch (e: Exception) {
        }

        // EventBus requires at least one @Subscribe method on this class, which
        // handleChapterParagraphCommentEvent provides.
        EventBus.getDefault().register(this)
    }

    private fun unregister() {
        try {
            // unregisterReceiver throws if the receiver was never registered. Swallowing that
            // keeps teardown going even after a failed register.
            unregisterReceiver(mReceiver)
        } catch (e: Exception) {
        }

        EventBus.getDefault().unregister(this)
    }

    internal fun setAdBannerTheme() {
        // Nothing is themed until both ad containers are bound.
        if (mWrapAdContainer == null || mAdContainer == null) return
        val pageStyle = PageStyles.getCurrentPageStyle()
        pageStyle.setBackgroundColor(mBannerMaskBg)
        pageStyle.setBackgroundColor(mAdContainer)
        pageStyle.setBackgroundColor(mWrapAdContainer)
        // The translucent overlay is shown only for dark page styles.
        if (pageStyle.isDarkTheme)
            Displays.visible(mAdBannerTrans)
        else
            Displays.gone(mAdBannerTrans)

        // An ad view can store a night-mode callback under this tag so it can restyle itself.
        val tagTheme = mAdContainer!!.getTag(R.id.ad_night_mode)
        if (tagTheme != null && tagTheme is INightModeCallback) {
            tagTheme.refreshUi()
        }
        pageLoader?.adcaches?.refreshUi()
    }

    private fun closeAdBanner() {
        Displays.gone(mWrapAdContainer, mAdBannerTrans)
    }


    internal fun handleBookError(code: Int) {
        // ViewStub.inflate works only once, and the stub is gone afterwards. The inflated layout
        // is cached so later errors reuse it.
        if (mErrorLayout == null) {
            val stub = findViewById<ViewStub>(R.id.err_stub)
            if (stub != null) {
                val stubView = stub.inflate()
                mErrorLayout = stubView.findViewById(R.id.err_handle_container)
            }
        }
        if (mErrorLayout != null) {

            // The callback is set again on every error. The newest one replaces the old.
            mErrorLayout!!.setCallback(object : BookReadErrorLayout.ReadErrCallback {
                override fun onTouch() {
                    toggleReadBar(true)
                }

                override fun onRetry() {
                    // Clears the started flag so a retry reads the content again.
                    mStartRead = false
                    readContentByNetOrLocal()
                }
            })
            mErrorLayout!!.refreshByErrorCode(code)
        }
    }

    private fun initView() {
        drawerLayout = findViewById(R.id.drawerLayout)
        listenBookMenu = findViewById(R.id.listen_book_menu)
        autoReadBookMenu = findViewById(R.id.auto_read_book_menu)
        mAblTopMenu = findViewById(R.id.abl_top_menu)
        mPvPage = findViewById(R.id.pv_page)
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
        // Every id in this list must have a branch in onClick, or its clicks do nothing.
        DisplayUtils.setOnClickListener(this, this, R.id.btn_close, R.id.share_click, R.id.more_entry, R.id.buy_vip_icon, R.id.book_details_click,
                R.id.add_bookmark, R.id.join_shelf_tv)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleChapterParagraphCommentEvent(event: BookCommentEvent) {
        val bean = event.bean
        // Events for other books are ignored. Adding and deleting are handled the same way: both
        // zero the load time and refetch that chapter's comments.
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
}
