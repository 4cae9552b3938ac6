/*
 * Shows one audiobook's detail page and controls its playback through a bound AudioPlayerService.
 * onCreate wires the header, the two tabs and the player controls, then requests the book detail,
 * registers on EventBus and binds the service through conn and through listenConn, whose listeners
 * mirror player state and progress into the play button and seek bar. The controls post
 * AudioBookPlayNextEvent with playChapter and a step. An AudioBookPlayEvent with action 1 makes
 * the activity fetch that chapter's source, keep it in prepareChapter and hand it to playAudio,
 * which either toggles the chapter already loaded or checks the timer and unlock rules before
 * loading a new one. data, playChapter, prepareChapter and audioPlayerBinder are shared between
 * these paths, and most actions show a toast and stop while data or audioPlayerBinder is still
 * null.
 */
package com.cyvanex.tellefen.ui.reader

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AbstractAdListener
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.bookcity.fragment.EventBusBannerJumpBean
import com.cyvanex.tellefen.ui.bookshelf.view.EnableViewPager
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import com.cyvanex.tellefen.ui.reader.audio.State
import com.cyvanex.tellefen.ui.reader.event.AudioBookChapterOrderChangeEvent
import com.cyvanex.tellefen.ui.reader.event.AudioBookPlayEvent
import com.cyvanex.tellefen.ui.reader.event.AudioBookPlayNextEvent
import com.cyvanex.tellefen.ui.reader.event.PlayerFlowHintDialogEvent
import com.cyvanex.tellefen.ui.reader.event.PlayerMiniShowHideEvent
import com.cyvanex.tellefen.ui.reader.fragment.AudioBookChapterListFragment
import com.cyvanex.tellefen.ui.reader.fragment.AudioBookCommonListFragment
import com.cyvanex.tellefen.ui.reader.fragment.PlayerFlowHintDialogFragment
import com.cyvanex.tellefen.ui.reader.fragment.ShareDialogFragment
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity
import com.cyvanex.tellefen.ui.readercore.PrivateRecommendationActivity
import com.cyvanex.tellefen.ui.readercore.base.ReaderBaseUiActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.dialog.DialogWrapper
import com.cyvanex.tellefen.ui.readercore.basemvp.helper.RetrofitHelper
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.retrofit.BookService
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil
import com.cyvanex.tellefen.ui.readercore.utils.CreatMyAudioDataUtil
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.getBookService
import com.cyvanex.tellefen.ui.readercore.view.EmptyLayout
import com.cyvanex.tellefen.ui.readercore.view.UnlockChapterDialog
import com.cyvanex.tellefen.ui.libraries.activity.BookDetailsActivity as ReadBookDetailsActivity
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.tellefen.view.ItemBookDetailsYouSheng
import com.cyvanex.tellefen.view.reader.ENDownloadView
import com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean.JoinBookToShelfRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookBaseRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.BookDetailRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean.ShareRequestBean
import com.cyvanex.ksgb.fastread.businesslayerlib.network.user.UserHttpClient
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.persistence.AudioBookRecord
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.tellefen.commonlib.utils.ActivityMgr
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo
import com.cyvanex.ksgb.fastread.model.reader.AudioBookDetailResponseBean
import com.cyvanex.ksgb.fastread.model.reader.AudioBookSourceResponseBean
import com.cyvanex.ksgb.fastread.model.share.ShareBean
import com.cyvanex.ksgb.fastread.widget.BookDetailsBgView
import com.cyvanex.ksgb.fastread.widget.CollapsedTextView

import com.cyvanex.ksgb.fastread.businesslayerlib.view.SeekBarAndText
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import kotlinx.android.synthetic.main.activity_listen_book.*
import layout.OtherBookItemView

/**
 * Acts as its own ad listener and empty-layout listener. Of the ad callbacks, only onADClosed does
 * anything.
 */
class ListenBookActivity : ReaderBaseUiActivity(), BaseAdListener, EmptyLayout.OnEmptyBookListener {

    /**
     * Set in onCreate from the intent before any reader runs. It is used for requests and to tell
     * whether the service is playing this book or another one.
     */
    private lateinit var currentAudioBookId: String
    /**
     * Pager positions match the order in which initData adds the fragments: the common list first
     * at 0, the chapter list second at 1.
     */
    private val CHAPTER_INDEX = 1
    private var COMMENT_INDEX = 0
    /**
     * Created on first access in onCreate and bound to the activity's supportFragmentManager.
     */
    private val adapter by lazy { Adapter(supportFragmentManager) }
    /**
     * Stays null until the detail response arrives. Play, share and add-to-shelf check it before
     * acting.
     */
    private var data: AudioBookInfo? = null
    /**
     * Converts the stored banner interval from seconds to milliseconds. For example, 30 becomes
     * 30000.
     */
    private val periodTime = MMKVDefaultManager.getInstance().readerBottomBannerAdSecond * 1000L
    /**
     * Disposed in onDestroy if it is still active.
     */
    private var loadAdDisposable: Disposable? = null
    /**
     * Disposed at the start of every handleAudioBookPlayEvent.
     */
    private var chapterDetails: Disposable? = null
    private var mBookService: BookService? = null
    /**
     * Created once and reused, so repeated shares update the same dialog.
     */
    private var shareDialogFragment: ShareDialogFragment? = null
    private var commentId: String?=null
    /**
     * Kept so that showOpenVipDialog can tell whether a dialog is already showing.
     */
    private var dialogWrapper: DialogWrapper? = null
    override fun onAdClicked() {
    }

    override fun onAdLoadSucceeded(v: View?) {
    }

    override fun onAdLoadFailed() {
    }

    override fun onBackAd(back: Any) {
    }

    /**
     * Opens the VIP charge screen whenever an ad reports it was closed.
     */
    override fun onADClosed() {
        startActivity(Intent(this, UserVipChargeActivity::class.java))
    }

    /**
     * Finishes any open reader, recommendation or book-detail activity, then posts an
     * EventBusBannerJumpBean for a subscriber elsewhere to act on.
     */
    override fun OnEmptyBookClick() {
        if (ActivityMgr.getInstance().existActivity(AdBookReaderActivity::class.java)) {
            ActivityMgr.getInstance().finishOneActivity(AdBookReaderActivity::class.java)
        }
        if (ActivityMgr.getInstance().existActivity(PrivateRecommendationActivity::class.java)) {
            ActivityMgr.getInstance().finishOneActivity(PrivateRecommendationActivity::class.java)
        }
        if (ActivityMgr.getInstance().existActivity(ReadBookDetailsActivity::class.java)) {
            ActivityMgr.getInstance().finishOneActivity(ReadBookDetailsActivity::class.java)
        }
        val bean = EventBusBannerJumpBean(7, "")
        EventBus.getDefault().post(bean)
    }

    override fun uploadPageViewClick() {
    }

    /**
     * Delegates to uploadPageViewClick, which is empty, so neither call records anything here.
     */
    override fun uploadPageViewClickAgain() {
        uploadPageViewClick()
    }

    override fun uploadPageReadTime() {

    }

    /**
     * The same name is also set on mobclickStaticsParams at the end of onCreate.
     */
    override fun getUmengStatisticsPageName(): String {
        return "yousheng_detail"
    }

    /**
     * The order matters: views and listeners are set up before initData starts the request, and
     * the EventBus registration and service binding come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Light status-bar content over the dark header image.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setContentView(R.layout.readercore_audiobook_activity)
        goneTitlebar()
        // Used for the detail, audio source and shelf requests. shareRequest uses getBookService()
        // instead.
        mBookService = RetrofitHelper.getInstance().createService(BookService::class.java)
        // The chapter list types its chapters free, ad or VIP from the server's audio counts, which only the old start
        // stored; they are asked here before the detail and so before the chapter list.
        UserHttpClient.getInstance().getServerAppConfig(this)
        // Read here, but nothing else in this class reads commentId.
        commentId = intent.getStringExtra("comment_id")
        // Tries key_book_id, then book_id, then falls back to a fixed id. The id must parse as an
        // Int for sharing to work.
        currentAudioBookId = intent.getStringExtra("key_book_id") ?: intent.getStringExtra("book_id") ?: "111000001"
        // Saved progress is loaded only while no audio id is marked as playing. The first STARTED
        // state consumes it to seek back to the saved position.
        if (MMKVDefaultManager.getInstance().playingAudioId.value == null) {
            record = MMKVDefaultManager.getInstance().getAudioBookPlayProgress(currentAudioBookId)
        }
        setslideEffect()
        initHeaderBg()
        initSwitchIntroChapterList()
        // Pages change only through the two tab listeners in initSwitchIntroChapterList.
        findViewById<EnableViewPager>(R.id.audio_book_viewpager).setScroll(false)
        findViewById<EnableViewPager>(R.id.audio_book_viewpager).adapter = adapter
        // The expanded-header back button and the collapsed-toolbar back button both post
        // ShelfEvent(7) before finishing.
        findViewById<ImageView>(R.id.back_btn)
                .setOnClickListener {
                    EventBus.getDefault().post(ShelfEvent(7))
                    finish()
                }
        findViewById<ImageView>(R.id.imageView_socialBackTop)
                .setOnClickListener {
                    EventBus.getDefault().post(ShelfEvent(7))
                    finish()
                }
        // Shares only after the detail has loaded and the audio is not offline. A null data also
        // gets the offline toast.
        findViewById<ImageView>(R.id.share).setOnClickListener {
            val info = data
            if (info != null && !info.isOffline())
                shareRequest()
             else
                ToastUtil.showMessage("音频已下线")
        }
        // Collapsed-toolbar copy of the share button, with the same check.
        findViewById<ImageView>(R.id.imageView_share).setOnClickListener {
            val info = data
            if (info != null && !info.isOffline())
                shareRequest()
             else
                ToastUtil.showMessage("音频已下线")
        }
        // The timer choice lands in AudioBookTimerUtil.select, which play and playAudio read.
        findViewById<TextView>(R.id.timer).setOnClickListener {
            AudioBookTimerUtil.showDialog(this.getSupportFragmentManager())
        }
        // The seek bar starts disabled. onStateChangeListener enables it once the player state
        // allows seeking.
        setPlayProgress()
        setPlaySpeed()
        // Steps -1 and +1 are relative to playChapter when the request is posted.
        findViewById<ImageView>(R.id.last).setOnClickListener {
            play(-1)
        }
        findViewById<ImageView>(R.id.next).setOnClickListener {
            play(1)
        }
        // After a completed playback, the data source is reset first. Then play(0) asks for the
        // current chapter again with a step of zero.
        findViewById<ImageView>(R.id.play_btn).setOnClickListener {
            val isPlaying = audioPlayerBinder?.service?.isPlaying ?: false
            if (audioPlayerBinder?.service?.state == State.COMPLETED) {
                audioPlayerBinder?.service?.setDataSource(null as AudioPlayerService.AudioInfo?)
            }
            play(0)
        }

        // The loading spinner covers the play button, so tapping it forwards the tap.
        findViewById<ENDownloadView>(R.id.loading).setOnClickListener {
            findViewById<ImageView>(R.id.play_btn).performClick()
        }
        // Requires a loaded detail with an id. The request itself sends currentAudioBookId.
        findViewById<ImageView>(R.id.add_shelf).setOnClickListener {
            if (data != null && data!!.id != null)
                JoinBookShelf()
        }
        // Retry repeats the whole detail request.
        findViewById<EmptyLayout>(R.id.empty_layout).setRetryListener {
            initData()
        }
        // Forwards empty-book clicks to the activity's own handler, so both paths behave the same.
        findViewById<EmptyLayout>(R.id.empty_layout).setOnEmptyBook(object : EmptyLayout.OnEmptyBookListener {
            override fun OnEmptyBookClick() {
                this@ListenBookActivity.OnEmptyBookClick()
            }
        })
        // The order icon and click handling must be ready before the chapter tab becomes visible.
        initOrder()
        initData()
        // Registered after initData starts. The detail request is asynchronous, so its response
        // arrives after registration.
        EventBus.getDefault().register(this)
        // Two bindings to the same service. listenConn attaches the state and progress listeners
        // and sets audioPlayerBinder.
        bindService(Intent(this, AudioPlayerService::class.java), conn, Context.BIND_AUTO_CREATE)
        bindService(Intent(this, AudioPlayerService::class.java), listenConn, Context.BIND_AUTO_CREATE)
        mobclickStaticsParams.setCurrentPage(getUmengStatisticsPageName())
    }

    /**
     * A non-numeric book id throws at toInt before any request is made.
     */
    private fun shareRequest() {
        var shareRequestBean = ShareRequestBean()
        shareRequestBean.contentId = currentAudioBookId.toInt()
        shareRequestBean.type =1
        getBookService().getShareContent(shareRequestBean)
            .compose(asyncRequest<String>())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {

                }

                // The code value is compared as an object, so only a numeric 1 counts as success.
                // Any other value shows the server's message.
                override fun onNext(t: String) {
                    var converUtils = Gson()
                    var jsonObject = JSONObject(t)
                    if (jsonObject?.get("code") == 1) {
                        // getString returns the source value as JSON text, which Gson then maps to
                        // ShareBean.
                        var data = jsonObject?.getString("source")
                        var shareBean = converUtils?.fromJson(data, ShareBean::class.java)
                        shareBean!!.setBussiness_type("4")
                        showShare(shareBean)
                    } else {
                        ToastUtil.showMessage(jsonObject?.getString("message"))
                    }
                }

                // Network or parse failures only show a toast. No dialog is opened.
                override fun onError(e: Throwable) {
                    ToastUtil.showMessage("获取分享内容失败")
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * The fragment is shown only when it is not already added. A repeated share replaces shareData
     * without showing the dialog a second time.
     */
    private fun showShare(shareBean: ShareBean) {
        if (shareDialogFragment == null) {
            shareDialogFragment = ShareDialogFragment()
        }
        shareDialogFragment!!.shareData = shareBean
        if (!shareDialogFragment!!.isAdded) {
            shareDialogFragment!!.showNow(supportFragmentManager, "tag")
        }
    }

    /**
     * Sends currentAudioBookId, not data.id. The shelf icon changes only when a ShelfEvent arrives
     * in handleShelfEvent.
     */
    private fun JoinBookShelf() {
        val requestBean = JoinBookToShelfRequestBean()
        requestBean.content_id = currentAudioBookId
        requestBean.book_type = 1
        mBookService!!.joinBookShelf(requestBean)
            .compose(asyncRequest())
            .subscribe(JoinBookShelfObserver())
    }


    /**
     * verticalOffset is zero when expanded and grows more negative as the bar collapses. The
     * toolbar overlay fades in linearly over the first 180 px; for example, an offset of -90 gives
     * alpha 0.5.
     */
    private fun setslideEffect() {
        findViewById<AppBarLayout>(R.id.app_bar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                -verticalOffset > 180 -> {
                    findViewById<View>(R.id.view_socialTop).alpha = 1F
                    findViewById<ImageView>(R.id.imageView_socialBackTop).alpha = 1F
                    findViewById<ImageView>(R.id.imageView_share).alpha = 1F
                    findViewById<TextView>(R.id.textView_userNameSocialTop).alpha = 1F
                    StatusBarUtil.setStatusBar(this, false, false)
                }
                -verticalOffset == 0 -> {
                    findViewById<View>(R.id.view_socialTop).alpha = 0F
                    findViewById<ImageView>(R.id.imageView_socialBackTop).alpha = 0F
                    findViewById<ImageView>(R.id.imageView_share).alpha = 0F
                    findViewById<TextView>(R.id.textView_userNameSocialTop).alpha = 0F
                    StatusBarUtil.setStatusBar(this, false, true)
                }
                else -> {
                    findViewById<View>(R.id.view_socialTop).alpha = (-verticalOffset) / 180f
                    findViewById<ImageView>(R.id.imageView_socialBackTop).alpha = (-verticalOffset) / 180f
                    findViewById<ImageView>(R.id.imageView_share).alpha = (-verticalOffset) / 180f
                    findViewById<TextView>(R.id.textView_userNameSocialTop).alpha = (-verticalOffset) / 180f
                }
            }
        })
    }

    /**
     * Registered before refreshView sets imageUrl on the same view. It applies the supplied
     * background and text colours to the header, then fades out header_bg.
     */
    private fun initHeaderBg() {
        findViewById<BookDetailsBgView>(R.id.header_bg_1).colorListener = { backgroundDrawable, textColorPrimary, textColorSecondary ->
            findViewById<View>(R.id.header_bg_2).background = backgroundDrawable
            findViewById<TextView>(R.id.book_title).setTextColor(textColorPrimary)
            findViewById<TextView>(R.id.label).setTextColor(textColorSecondary)
            findViewById<TextView>(R.id.author).setTextColor(textColorSecondary)
            findViewById<TextView>(R.id.chapter_count).setTextColor(textColorSecondary)
            findViewById<View>(R.id.line6).setBackgroundColor(textColorSecondary)
            findViewById<View>(R.id.line5).setBackgroundColor(textColorSecondary)
            findViewById<FrameLayout>(R.id.header_bg).startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out))
        }
    }


    /**
     * Each tab switches the pager page and swaps the active/inactive text size and colour between
     * px_56 with the theme colour and px_48 with grey.
     */
    private fun initSwitchIntroChapterList() {
        findViewById<TextView>(R.id.mu_lu).setOnClickListener {
            findViewById<EnableViewPager>(R.id.audio_book_viewpager).setCurrentItem(CHAPTER_INDEX, false)
            findViewById<TextView>(R.id.mu_lu).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px_56))
            findViewById<TextView>(R.id.mu_lu).setTextColor(resources.getColor(R.color.theme))
            findViewById<TextView>(R.id.jian_jie).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px_48))
            findViewById<TextView>(R.id.jian_jie).setTextColor(Color.parseColor("#999999"))

            // Clones the current constraints so that only visibilities change, and applies them in
            // one pass. The chapter tab shows the order controls and hides the intro line.
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.details_header))
            set.setVisibility(R.id.line, ConstraintSet.GONE)
            set.setVisibility(R.id.jian_jie_bottom_text, ConstraintSet.GONE)
            set.setVisibility(R.id.jian_jie_line, ConstraintSet.GONE)
            set.setVisibility(R.id.mu_lu_line, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.book_chapter_order_text, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.book_chapter_order2, ConstraintSet.VISIBLE)
            set.applyTo(findViewById<ConstraintLayout>(R.id.details_header))
        }
        findViewById<TextView>(R.id.jian_jie).setOnClickListener {
            findViewById<EnableViewPager>(R.id.audio_book_viewpager).setCurrentItem(COMMENT_INDEX, false)
            findViewById<TextView>(R.id.jian_jie).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px_56))
            findViewById<TextView>(R.id.jian_jie).setTextColor(resources.getColor(R.color.theme))
            findViewById<TextView>(R.id.mu_lu).setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.px_48))
            findViewById<TextView>(R.id.mu_lu).setTextColor(Color.parseColor("#999999"))

            // The intro tab makes the order controls INVISIBLE rather than GONE, so they keep
            // their space in the header.
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.details_header))
            set.setVisibility(R.id.line, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.jian_jie_bottom_text, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.jian_jie_line, ConstraintSet.VISIBLE)
            set.setVisibility(R.id.mu_lu_line, ConstraintSet.GONE)
            set.setVisibility(R.id.book_chapter_order_text, ConstraintSet.INVISIBLE)
            set.setVisibility(R.id.book_chapter_order2, ConstraintSet.INVISIBLE)
            set.applyTo(findViewById<ConstraintLayout>(R.id.details_header))
        }
    }

    /**
     * Each caller passes an explicit step. The step is posted together with playChapter, so it is
     * relative to the last chapter actually loaded, or to no chapter before the first load.
     */
    private fun play(next: Int = 1) {
        if (audioPlayerBinder == null) {
            ToastUtil.showMessage("播放器未准备好，请稍后")
            return
        }
        if (data == null) {
            ToastUtil.showMessage("未获取到音频数据……")
            return
        }
        if (data?.isOffline()==true){
            ToastUtil.showMessage("音频已下线")
            return
        }

        // A timer action of -1 is replaced by CLOSE before playback is requested.
        if (AudioBookTimerUtil.select.action == -1) {
            AudioBookTimerUtil.select = AudioBookTimerUtil.AudioBookTimerModel.CLOSE
        }
        EventBus.getDefault().post(AudioBookPlayNextEvent(playChapter, next, true))
    }

    @SuppressLint("CheckResult")
    private fun initData(__flush_cache: String = "0") {
        val bookId = currentAudioBookId
        findViewById<EmptyLayout>(R.id.empty_layout).setEmptyStatus(1)
        val requestBean = BookDetailRequestBean()
        requestBean.book_id = bookId
        requestBean.type = 1
        mBookService?.run {
            this.getAudioBookDetail(requestBean)
                    ?.compose(asyncRequest<String>())
                    ?.subscribe(object : Observer<String> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: String) {
                            // The converted detail has its id and book_id overwritten with the
                            // requested id. The ad-free chapter count comes from local settings.
                            val bean = Gson().fromJson(t, AudioBookDetailResponseBean::class.java)
                            data = CreatMyAudioDataUtil.getMyAudioBookInfo(bean)
                            data?.id = bookId
                            data?.ad_unlock_chapter_num = MMKVDefaultManager.getInstance().audioChapterAdFreeNum.toString()
                            data?.book_id = bookId
                            refreshView(data)
                            findViewById<EmptyLayout>(R.id.empty_layout).setEmptyStatus(4)
                            // The common list is added first and the chapter list second, which
                            // fixes COMMENT_INDEX at 0 and CHAPTER_INDEX at 1.
                            val bundle = Bundle()
                            bundle.putSerializable("book_Id", data?.book_id)
                            bundle.putSerializable("book_Title", data?.book_title)
                            val audioBookCommonListFragment = AudioBookCommonListFragment()
                            audioBookCommonListFragment.arguments = bundle
                            adapter.data.add(audioBookCommonListFragment)
                            // data is non-null at this point because it was just assigned.
                            // Otherwise the !! would throw.
                            adapter.data.add(AudioBookChapterListFragment.newInstance(data!!))
                            adapter.notifyDataSetChanged()
                            // Selects the chapter tab after the pages exist.
                            findViewById<TextView>(R.id.mu_lu)?.performClick()
                            showAudioBannerAd()
                            // The server's current chapter replaces the chapter id and order in
                            // the saved progress but keeps its playDuration. With no saved record,
                            // a new one is created at duration 0.
                            if (bean.source.current_chapter != null) {
                                val bookRecord = MMKVDefaultManager.getInstance().getAudioBookPlayProgress(bean.source.book_info.book_id)
                                if (bookRecord != null) {
                                    bookRecord.chapterId = bean.source.current_chapter.chapter_id
                                    bookRecord.chapterOrder = bean.source.current_chapter.sort
                                    MMKVDefaultManager.getInstance().setAudioBookPlayProgress(bookRecord)
                                }else{
                                    val bookRecord = AudioBookRecord(bean.source.current_chapter.book_id,bean.source.current_chapter.chapter_id,bean.source.current_chapter.sort,0L,false)
                                    MMKVDefaultManager.getInstance().setAudioBookPlayProgress(bookRecord)
                                }

                            }

                        }

                        override fun onError(e: Throwable) {
                            findViewById<EmptyLayout>(R.id.empty_layout).setEmptyStatus(5)
                        }

                        override fun onComplete() {
                        }

                    })
        }
    }

    /**
     * The banner shows only for non-VIP users when ADConfigs returns a config for slot "4". Every
     * other case hides the container.
     */
    private fun showAudioBannerAd() {
        if (!MMKVUserManager.getInstance().isVip) {
            if (ADConfigs.showAD(4.toString()) != null) {
                DisplayUtils.visible(findViewById<FrameLayout>(R.id.ad_container))
                fetchAudioBannerAd()
                return
            }
        }
        DisplayUtils.gone(findViewById<FrameLayout>(R.id.ad_container))
    }

    /**
     * Fills the header from one detail. When there are related books, the cover-based background
     * and the related strip replace the plain header_bg_2.
     */
    private fun refreshView(data: AudioBookInfo?) {
        if (data != null && data.isOffline()) {
            DisplayUtils.visible(findViewById<TextView>(R.id.mask_offline))
        } else {
            DisplayUtils.invisible(findViewById<TextView>(R.id.mask_offline))
        }
        // 设置title
        findViewById<TextView>(R.id.book_title).text = data?.title
        findViewById<TextView>(R.id.textView_userNameSocialTop).text = data?.title
        // With a null data, the count reads "null" inside the same template.
        findViewById<TextView>(R.id.chapter_count).text = "共" + "${data?.total_chapter_count}章节"
        // Prefers the first category's short name, then the second, then a placeholder.
        var label = data?.category?.category_1?.short_name ?: data?.category?.category_2?.short_name
        findViewById<TextView>(R.id.label).text = label ?: "暂无分类"
        findViewById<TextView>(R.id.author).text = data?.author_name ?: ""

        GlideImageLoader.load(data?.cover_url, findViewById<ImageView>(R.id.cover))
        findViewById<BookDetailsBgView>(R.id.header_bg_1).imageUrl = data?.cover_url ?: ""
        if (data?.other_book.isNullOrEmpty().not()) {
            DisplayUtils.visible(findViewById<BookDetailsBgView>(R.id.header_bg_1), findViewById<HorizontalScrollView>(R.id.guan_lian_shu_ji))
            DisplayUtils.gone(findViewById<View>(R.id.header_bg_2))
            data?.other_book?.forEach {
                // One item view is created per related book: type "0" gets a text item, "1" and
                // "2" get an audio item, and any other type is skipped.
                when (it.book_type) {
                    "0" -> {
                        OtherBookItemView(findViewById<LinearLayout>(R.id.other_book), it, this)
                    }
                    "1" -> {
                        ItemBookDetailsYouSheng(findViewById<LinearLayout>(R.id.other_book), it)
                    }
                    "2" -> {
                        ItemBookDetailsYouSheng(findViewById<LinearLayout>(R.id.other_book), it)
                    }
                }
            }
        } else {
            DisplayUtils.gone(findViewById<BookDetailsBgView>(R.id.header_bg_1), findViewById<HorizontalScrollView>(R.id.guan_lian_shu_ji))
            DisplayUtils.visible(findViewById<View>(R.id.header_bg_2))
        }
        try {
            // Durations are in seconds. Any exception from these conversions is swallowed, leaving
            // the earlier seek bar and time values.
            findViewById<SeekBar>(R.id.seek_bar).max = (data?.current_chapter?.total_duration?.toInt() ?: 0)
            findViewById<SeekBar>(R.id.seek_bar).progress = (data?.current_chapter?.play_duration?.toInt() ?: 0)
            findViewById<TextView>(R.id.progress_time).text = (data?.current_chapter?.play_duration.toTime(TimeUnit.SECONDS))
            findViewById<TextView>(R.id.total_time).text = (data?.current_chapter?.total_duration.toTime(TimeUnit.SECONDS))
        } catch (e: Exception) {
        }
        findViewById<CollapsedTextView>(R.id.book_desc).setText(data?.short_intro ?: "")
        // A value of "1" marks the book as already on the shelf.
        setAddShelfView(data?.join_bookcase)
    }

    /**
     * Local copies of audioPlayerBinder and data let the checks below smart-cast. A chapter that
     * matches the loaded audio id is paused or resumed; any other chapter is loaded from scratch.
     */
    private fun playAudio(chapter: AudioBookInfo.Chapter?, showFlowHint: Boolean) {
        val audioPlayerBinder = this.audioPlayerBinder
        if (audioPlayerBinder == null) {
            ToastUtil.showMessage("播放器未准备好，请稍后")
            return
        }
        val data = this.data
        if (data == null || chapter == null) {
            ToastUtil.showMessage("未获取到音频数据……")
            return
        }
        if (data.isOffline()){
            ToastUtil.showMessage("音频已下线")
            return
        }
        //播放的是当前的章节就暂停
        if (audioPlayerBinder.service.bean?.audio_id == chapter.chapter_id) {
            // Pausing needs no unlock or timer check. Only resuming does.
            if (audioPlayerBinder.service.isPlaying) {
                LogUtils.loge("暂停播放")
                audioPlayerBinder.service.pause()
            } else {
                // This resumes only while the timer has not stopped, and then when the unlock check
                // passes or, failing that, when the flow-hint dialog was not shown. Short-circuiting
                // means the dialog is only attempted when the unlock check fails.
                if (!AudioBookTimerUtil.isStop() && (UnlockChapterDialog.check(data, chapter) || !PlayerFlowHintDialogFragment.show(this@ListenBookActivity))) {
                    //播放
                    audioPlayerBinder.service.start()
                }
            }
        } else {
            // When showFlowHint is true and the flow-hint dialog actually shows, nothing plays
            // here. Playback resumes in handlePlayerFlowHintDialogEvent.
            if (!showFlowHint || PlayerFlowHintDialogFragment.show(this).not()) {
                if (!AudioBookTimerUtil.isStop()) {
                    LogUtils.loge("检查权限")
                    // playChapter changes only inside this callback, so a chapter that fails the
                    // unlock check never becomes the base for later steps.
                    UnlockChapterDialog.check(this, data, chapter){
                        LogUtils.loge("播放")
                        playChapter = chapter
                        refreshChapterView(chapter)
                        var audioInfo = AudioPlayerService.AudioInfo(data, chapter)
                        audioPlayerBinder.service.setDataSource(audioInfo)
                        audioPlayerBinder.service.start()
                    }
                }
            }
            LogUtils.loge("showFlowHint $showFlowHint")
        }
    }

    /**
     * The last source returned by the server. It is the fallback chapter for AudioBookPlayEvent
     * and the one replayed after the flow dialog.
     */
    private var prepareChapter: AudioBookInfo.Chapter? = null
    /**
     * Set only when a chapter passes the unlock check and is loaded into the service.
     */
    var playChapter: AudioBookInfo.Chapter? = null
    /**
     * Set and cleared by listenConn.
     */
    var audioPlayerBinder: AudioPlayerService.AudioPlayerBinder? = null

    private val conn = AudioConnection(this)
    /**
     * Consumed at the first STARTED state, then set to null, so the saved position is applied at
     * most once.
     */
    var record: AudioBookRecord? = null
    /** Start of the current listening stretch, and the listening time added up over the pauses. */
    private var startTime = 0L
    /**
     * For example, a stretch started at 1000 ms and paused at 6000 ms adds 5000.
     */
    private var uploadTime = 0L
    /**
     * Falls back to 0 when no chapter has been loaded yet.
     */
    private val currentPlayPosition: Int
        get() = playChapter?.index ?: 0

    /** Asks the chapter list for the source of the chapter at position. */
    private fun getAudioSource(position: Int) {
        // Turns an absolute position into a step. For example, at index 4, asking for 5 posts a
        // step of 1.
        EventBus.getDefault().post(AudioBookPlayNextEvent(playChapter, position - currentPlayPosition))
    }

    /**
     * The service is stopped only when it is not playing, so playback that is running continues
     * after the page closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (audioPlayerBinder != null) {
            if (audioPlayerBinder!!.service != null && !audioPlayerBinder!!.service.isPlaying) {
                audioPlayerBinder!!.service?.stop()
                EventBus.getDefault().post(PlayerMiniShowHideEvent(2))
            }
        }
        loadAdDisposable?.apply {
            if (!isDisposed) {
                dispose()
                loadAdDisposable = null
            }
        }
        AdUtils.destroyAd(findViewById<FrameLayout>(R.id.ad_container))
        // Unbinding does not call onServiceDisconnected, so each connection's callback is run by
        // hand to remove the listeners and clear audioPlayerBinder.
        activity.unbindService(conn)
        conn.onServiceDisconnected(null)
        activity.unbindService(listenConn)
        listenConn.onServiceDisconnected(null)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun handleAudioBookPlayEvent(event: AudioBookPlayEvent) {
        // Only action 1 triggers a request. The chapter comes from the event, then prepareChapter,
        // then the book's current chapter.
        chapterDetails?.dispose()
        val audioBookInfo = data
        if (audioBookInfo == null) {
            return
        }
        if (event.action == 1) {
            val nextChapter = event.chapter ?: prepareChapter ?: audioBookInfo.current_chapter
            val requestBean = BookBaseRequestBean()
            requestBean.book_id = audioBookInfo.book_id
            requestBean.chapter_id = nextChapter.chapter_id
            mBookService?.run {
                getAudioSource(requestBean)
                        ?.compose(asyncRequest<String>())
                        ?.subscribe(object : Observer<String> {
                            override fun onSubscribe(d: Disposable) {
                            }

                            override fun onNext(t: String) {
                                val bean = Gson().fromJson(t, AudioBookSourceResponseBean::class.java)
                                // Code 0 asks the user to open VIP. Code 1 plays the returned
                                // source. Any other code is ignored.
                                if (bean.code == 0){
                                    showOpenVipDialog()
                                }else if (bean.code==1){
                                    val source = bean.source
                                    // The source response does not carry list position, so index,
                                    // isLast, isFirst and type are copied from the requested
                                    // chapter before playing.
                                    prepareChapter = bean.source
                                    LogUtils.loge("播放指定章节：${event.chapter?.chapter_id} ${nextChapter?.chapter_id}")
                                    source.book_id = audioBookInfo.book_id
                                    source.index = nextChapter.index
                                    source.isLast = nextChapter.isLast
                                    source.isFirst = nextChapter.isFirst
                                    source.type = nextChapter.type
                                    playAudio(source, event.showFlowHint)
                                }
                            }

                            override fun onError(e: Throwable) {
                                ToastUtil.showMessage("获取音频文件失败")
                            }

                            override fun onComplete() {
                            }

                        })
            }
        }
    }

    /**
     * Plays the prepared chapter only when the user accepted playback over mobile data.
     * showFlowHint is false so the dialog is not shown again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePlayerFlowHintDialogEvent(event: PlayerFlowHintDialogEvent) {
        val nextChapter = prepareChapter
        LogUtils.loge("流量弹窗消失，播放：id:${nextChapter?.chapter_id} ${MMKVDefaultManager.getInstance().isAcceptPlayFlow}")
        if (MMKVDefaultManager.getInstance().isAcceptPlayFlow) {
            playAudio(nextChapter, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleShelfEvent(event: ShelfEvent) {
        when (event.code) {
            9 -> {
                val obj = event.obj
                if (obj is BookInfo) {
                    if (obj.book_id == data?.id) {
                        data?.join_bookcase = "1"
                        setAddShelfView("1")
                        ToastUtil.showMessage("已加入书架")
                    }
                }
            }
            11 -> {
                data?.join_bookcase = "0"
                setAddShelfView("0")
                ToastUtil.showMessage("已移出书架")
            }
        }
    }

    /**
     * The activated state and the icon change together. Any value other than "1", including null,
     * shows the not-on-shelf icon.
     */
    private fun setAddShelfView(join: String?) {
        if (join == "1") {
            findViewById<ImageView>(R.id.add_shelf).isActivated = true
            findViewById<ImageView>(R.id.add_shelf).setImageResource(R.mipmap.ic_details_add_shelf2)
        } else {
            findViewById<ImageView>(R.id.add_shelf).setImageResource(R.mipmap.ic_details_add_shelf)
            findViewById<ImageView>(R.id.add_shelf).isActivated = false
        }
    }

    /**
     * The first and last chapters get the alternate arrow icons. A progress record is written only
     * when none exists yet, and failures there are swallowed.
     */
    fun refreshChapterView(chapter: AudioBookInfo.Chapter?) {
        if (chapter == null) {
            return
        }
        if (chapter.isFirst) {
            findViewById<ImageView>(R.id.last).setImageResource(R.mipmap.ic_audio_book_jiantou_left2)
        } else {
            findViewById<ImageView>(R.id.last).setImageResource(R.mipmap.ic_audio_book_jiantou_left)
        }
        if (chapter.isLast) {
            findViewById<ImageView>(R.id.next).setImageResource(R.mipmap.ic_audio_book_jiantou_right2)
        } else {
            findViewById<ImageView>(R.id.next).setImageResource(R.mipmap.ic_audio_book_jiantou_right)
        }
        try {
            if (MMKVDefaultManager.getInstance().getAudioBookPlayProgress(chapter.book_id) == null) {
                MMKVDefaultManager.getInstance().setAudioBookPlayProgress(AudioBookRecord(chapter.book_id, chapter.chapter_id, chapter.order, chapter.play_duration.toLong(), chapter.play_over == 1))
            }
        } catch (e: Exception) {
        }
        // The elapsed time comes from the stored record rather than the chapter, so it reflects
        // saved progress.
        findViewById<TextView>(R.id.progress_time).text = MMKVDefaultManager.getInstance().getAudioBookPlayProgress(chapter.book_id)?.playDuration.toTime()
        findViewById<TextView>(R.id.total_time).text = chapter.total_duration.toTime(TimeUnit.SECONDS)
    }

    /**
     * Seeks only when the user releases the thumb. Progress changes made while dragging are not
     * sent to the player.
     */
    private fun setPlayProgress() {
        findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                audioPlayerBinder?.service?.seekTo(seekBar?.progress?.toLong() ?: 0)
            }
        })
        findViewById<SeekBar>(R.id.seek_bar).isEnabled = false
    }

    /**
     * The default speed 1.0 is at index 1, which matches the initial tag set in setPlaySpeed().
     */
    val playSpeedArray = arrayOf(0.75f, 1.0f, 1.25f, 1.5f)

    /**
     * Requires a service that is currently playing. An out-of-range index is ignored without a
     * message. The tag records the chosen index for the next tap.
     */
    fun setPlaySpeed(index: Int) {
        val service = audioPlayerBinder?.service
        if (service == null) {
            ToastUtil.showMessage("播放器未准备好，请稍后")
            return
        }
        if (!service.isPlaying) {
            ToastUtil.showMessage("请先播放")
            return
        }
        if (index < 0 || index >= playSpeedArray.size) {
            return
        }
        findViewById<TextView>(R.id.play_speed_text).tag = index
        findViewById<TextView>(R.id.play_speed_text).text = playSpeedArray[index].toString()
        service.setSpeed(playSpeedArray[index])
    }

    private fun setPlaySpeed() {
        findViewById<TextView>(R.id.play_speed_text).tag = 1
        val listener = View.OnClickListener {
            val index = findViewById<TextView>(R.id.play_speed_text).tag as Int
            // Each tap advances one step and wraps after four: 1 (1.0) → 2 (1.25) → 3 (1.5) → 0
            // (0.75) → 1.
            setPlaySpeed((index + 1) % 4)
        }
        findViewById<TextView>(R.id.play_speed).setOnClickListener(listener)
        findViewById<ImageView>(R.id.play_speed_icon).setOnClickListener(listener)
    }


    /**
     * Returns true unless the service has prepared playback of a different book.
     */
    fun isCurrentPlayAudioBook(): Boolean {
        var playAudioBookId = true
        if (audioPlayerBinder?.service?.isPreparePlay ?: false) {
            playAudioBookId = currentAudioBookId == audioPlayerBinder?.service?.bean?.book_id
        }
        return playAudioBookId
    }

    /**
     * The spinner replaces the play button in the same spot. hidePlayLoading reverses this.
     */
    fun showPlayLoading() {
        DisplayUtils.invisible(findViewById<ImageView>(R.id.play_btn))
        DisplayUtils.visible(findViewById<ENDownloadView>(R.id.loading))
        findViewById<ENDownloadView>(R.id.loading).start()
    }

    fun hidePlayLoading() {
        findViewById<ENDownloadView>(R.id.loading).release()
        DisplayUtils.visible(findViewById<ImageView>(R.id.play_btn))
        DisplayUtils.invisible(findViewById<ENDownloadView>(R.id.loading))
    }

    private fun showOpenVipDialog(){
        // A new dialog is built only when there is none or the previous one is no longer showing.
        if (dialogWrapper == null || !dialogWrapper!!.isShow()){
            dialogWrapper  = DialogWrapper(activity)
                .setContentView(R.layout.dialog_audio_open_vip_layout)
                .setOnDismissListener(OpenVipDialogCallback)
                .bindDismissBtn(R.id.dialog_cancel, 2131296826)
                .setClick(R.id.dialog_sure) { _, _ ->
                    startActivity(Intent(this,UserVipChargeActivity::class.java))
                    dialogWrapper?.dismiss()
                }
            dialogWrapper?.show()
        }
    }

    private fun initOrder() {
        // Flips ascending and posts the new order. The setter updates the icon.
        var orderCallBack = View.OnClickListener {
            if (ascending) {
                ascending = false
                EventBus.getDefault().post(AudioBookChapterOrderChangeEvent(ascending))
            } else {
                ascending = true
                EventBus.getDefault().post(AudioBookChapterOrderChangeEvent(ascending))
            }
        }
        findViewById<TextView>(R.id.book_chapter_order_text).setOnClickListener(orderCallBack)
        findViewById<ImageView>(R.id.book_chapter_order2).setOnClickListener(orderCallBack)
    }

    /**
     * Set only by the order button, so it starts ascending on every launch.
     */
    var ascending = true
        set(value) {
            field = value
            if (field) {
                findViewById<ImageView>(R.id.book_chapter_order2)?.setImageResource(R.mipmap.reader_book_chapter_list_down)
            } else {
                findViewById<ImageView>(R.id.book_chapter_order2)?.setImageResource(R.mipmap.reader_book_chapter_up)
            }
        }

    /**
     * POSITION_NONE makes the pager recreate its pages on every notifyDataSetChanged. A null fm
     * throws at the !!.
     */
    class Adapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        val data = mutableListOf<Fragment>()

        override fun getItem(position: Int): Fragment {
            return data[position]
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    /**
     * Deferred with post so that the request runs on a later main-thread pass, after
     * showAudioBannerAd made the container visible. Closing the ad opens the VIP charge screen.
     */
    private fun fetchAudioBannerAd() {
        ad_container.post {
            AdUtils.fetchAdUtil(
                this@ListenBookActivity,
                ad_container,
                null,
                4,
                1,
                0,
                object : AbstractAdListener() {
                    override fun onADClosed() {
                        startActivity(
                            Intent(
                                this@ListenBookActivity,
                                UserVipChargeActivity::class.java
                            )
                        )
                    }
                })
        }
    }

    /**
     * Attaches two listeners to the service while bound and removes them on disconnect.
     */
    private val listenConn = object : ServiceConnection {
        // Updates the seek bar only for this book, and leaves progress alone while the user
        // presses the bar. For another book, the button is deactivated and progress reset.
        private val onProgressChangeListener: (service: AudioPlayerService) -> Unit =
            { it ->
                val isPlayingCurrBook = it.bean?.book_id == currentAudioBookId
                if (isPlayingCurrBook) {
                    val duration = it.player?.currentPosition ?: 0L
                    play_btn.isActivated = true
                    seek_bar?.max = it.player?.duration?.toInt() ?: 0
                    if (!seek_bar.isPressed) seek_bar?.progress = duration.toInt()

                    // The drawn label shows position and duration for each progress tick.
                    seek_bar.setSongTimeCallBack(object : SeekBarAndText.SongTimeCallBack {
                        override fun getDrawText(): String? {
                            return StringBuilder().append(toTime(duration)).append("/")
                                .append(
                                    toTime(it.player?.duration)
                                ).toString()
                        }

                        override fun getSongTime(progress: Int): String? {
                            return null
                        }
                    })
                } else {
                    play_btn.isActivated = false
                    seek_bar?.progress = 0
                }
            }
        // Reacts to each player state. Afterwards it syncs the button, the seek-enable flag and,
        // for the not-yet-playing states, a zero label.
        private val onStateChangeListener: (service: AudioPlayerService) -> Unit =
            { it ->
                when (it.state) {
                    State.STARTED -> {
                        if (!seek_bar.isPressed) {
                            val currDuration = it.player?.currentPosition ?: 0L
                            seek_bar?.max = (it.player?.duration ?: 0L).toInt()
                            seek_bar?.progress = currDuration.toInt()
                        }
                        // record is cleared before seeking, so a second start never jumps back
                        // again. The seek happens only when the saved chapter matches the one
                        // started.
                        record?.let { lastRecord ->
                            record = null
                            if (lastRecord.chapterId == it.bean?.chapter?.chapter_id) {
                                it.seekTo(lastRecord.playDuration)
                            }
                        }
                        startTime = System.currentTimeMillis()
                    }
                    State.PAUSED -> {
                        play_btn.isActivated = false
                        uploadTime += System.currentTimeMillis() - startTime
                    }
                    // Fills the bar to the full duration, then asks for the next position. It
                    // skips this during the synthetic call made on connect or when another book
                    // finished.
                    State.COMPLETED -> {
                        seek_bar?.max = (it.player?.duration ?: 0L).toInt()
                        seek_bar?.progress = it.player?.duration?.toInt() ?: 0
                        seek_bar.setSongTimeCallBack(object :
                            SeekBarAndText.SongTimeCallBack {
                            override fun getDrawText(): String? {
                                return StringBuilder().append(
                                    toTime(
                                        it.player?.duration
                                    )
                                ).append("/")
                                    .append(
                                        toTime(it.player?.duration)
                                    ).toString()
                            }

                            override fun getSongTime(progress: Int): String? {
                                return null
                            }
                        })
                        //监听播完的回调之后，手动播放下一章
                        if (!connecting && it.bean?.book_id == currentAudioBookId) {
                            getAudioSource(currentPlayPosition + 1)
                        }
                    }
                    else -> {
                    }
                }
                if (it.bean?.book_id == currentAudioBookId) {
                    play_btn?.isActivated = it.isPlaying
                }
                seek_bar.isEnabled = it.state.seekEnable
                when (it.state) {
                    State.IDLE,
                    State.INIT,
                    State.PREPARING -> {
                        seek_bar?.progress = 0
                        seek_bar.setSongTimeCallBack(object : SeekBarAndText.SongTimeCallBack {
                            override fun getDrawText(): String? {
                                return StringBuilder().append(
                                    toTime(
                                        0
                                    )
                                ).append("/")
                                    .append(
                                        toTime(0)
                                    ).toString()
                            }

                            override fun getSongTime(progress: Int): String? {
                                return null
                            }
                        })
                    }
                    else -> {
                    }
                }

                if (!NetUtils.isNetworkAvailable(this@ListenBookActivity)) {
                    showPlayLoading()
                }

            }

        // True only during the call made in onServiceConnected, so a service that is already
        // COMPLETED does not auto-advance on bind.
        private var connecting = false

        // Clears audioPlayerBinder after removing the listeners. The manual call in onDestroy
        // relies on this order.
        override fun onServiceDisconnected(name: ComponentName?) {
            audioPlayerBinder?.service?.listeners?.onStateChangeListener?.remove(onStateChangeListener)
            audioPlayerBinder?.service?.listeners?.onProgressListener?.remove(
                onProgressChangeListener
            )

            audioPlayerBinder = null
        }

        // Registers both listeners, then runs the state listener once so the page shows the
        // service's current state right after binding.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            audioPlayerBinder = service as AudioPlayerService.AudioPlayerBinder?
            audioPlayerBinder?.service?.let {
                it.listeners.onStateChangeListener.add(onStateChangeListener)
                it.listeners.onProgressListener.add(onProgressChangeListener)
                connecting = true
                onStateChangeListener.invoke(it)
                connecting = false
            }
        }

    }
}
