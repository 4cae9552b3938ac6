/*
 * Runs the listen-along screen for a book read aloud by the shared ListenAiPlayer, with playback
 * controls, chapter, speed and voice dialogs, bookshelf and share actions, and a barrage of
 * paragraph comments. onCreate takes the book id and start chapter from the intent, or from the
 * player when opened from a notification; data loading starts only when onServiceConnected calls
 * getNewBookData. That method uses cached book info or fetches chapter content, then runs
 * initSpeechUtils, setpageData and the chapter list request, and onSuccessful routes every
 * response by its tag. Player callbacks keep the buttons current and trigger the comment-count and
 * paragraph-barrage requests. The barrage on/off switch is stored in MMKV and drives what the
 * screen shows.
 */
package com.cyvanex.tellefen.ui.reader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.clickWithTrigger
import com.cyvanex.config.tool.showToast
import com.cyvanex.config.tool.appbarlayout.SmoothAppBarLayout
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.cyvanex.config.tool.report.UserUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.libraries.BookCommentFragmentPagerAdapter
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.dynamic.request.DynamicBodyRequest
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient
import com.cyvanex.tellefen.commonlib.network.libraries.request.BookDetailCancelRequestBean
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReadBookCommentBean
import com.cyvanex.tellefen.commonlib.network.libraries.request.ReaderBookGiveLikeRequestBean
import com.cyvanex.tellefen.commonlib.network.read.ReadBookHttpClient
import com.cyvanex.tellefen.commonlib.utils.JsonUtils
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.ui.bookstore.dialog.BookCommentBottomDialog
import com.cyvanex.tellefen.ui.libraries.fragment.BookDetailsCommentFragment
import com.cyvanex.tellefen.ui.main.dialog.ShareBottomDialog
import com.cyvanex.tellefen.ui.reader.ai.ListenAiCallback
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.reader.dialog.ListenAiChapterListFragment
import com.cyvanex.tellefen.ui.reader.dialog.ListenBookSpeedSelectFragment
import com.cyvanex.tellefen.ui.reader.dialog.ListenTimbreSelectDialogFragment
import com.cyvanex.tellefen.ui.reader.event.AudioBookPlayEvent
import com.cyvanex.tellefen.ui.readercore.AdBookReaderActivity as ReaderBookActivity
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.basemvp.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean
import com.cyvanex.ksgb.fastread.model.reader.BookRecordBean
import com.cyvanex.tellefen.ui.readercore.dialog.BookIntroDialogFragment
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.cyvanex.tellefen.ui.readercore.presenter.ReadPresenter
import com.tellefen.common.utils.manager.DiskLruCacheUtils
import com.tellefen.common.utils.FastClick
import com.cyvanex.tellefen.ui.readercore.view.Pop
import com.cyvanex.tellefen.ui.user.activity.UserPersonalHomeActivity
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil
import com.cyvanex.tellefen.view.HomeContract
import com.tellefen.model.libraries.BookInfo
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.libraries.bookdetails.ShareBean
import com.tellefen.model.reader.AudioPlaySpeedBean
import com.tellefen.model.common.BookInfoJavaBean
import com.tellefen.model.reader.CpEntity
import com.tellefen.model.reader.ReaderChapterContentInfoBean
import com.tellefen.model.reader.UploadAiBook
import com.cyvanex.widget.GlideLoadUtils
import com.cyvanex.widget.ThreadPoolUtil
import com.cyvanex.widget.dm.callback.SwipeCallback
import com.cyvanex.widget.dm.entity.BitmapItem
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.listen_ai_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the callback target for its own dialogs (chapter list, speed, timbre, comment and
 * share), for network results through onSuccessful and onFail, and for ListenAiPlayer events.
 * Playback state such as chapter, paragraph position and status lives in ListenAiPlayer, not in
 * this class, so the screen reads it back each time it refreshes.
 */
class ListenAiActivity : BaseActivity<Any>(),
    ListenAiChapterListFragment.CallBack,
    ListenBookSpeedSelectFragment.CallBack,
    ListenTimbreSelectDialogFragment.CallBack,
    HomeContract.DetailsShareView, com.tellefen.common.comment.BookCommentBottomDialog.PublishCommentView, HomeContract.SearchView,
    CustomEmptyView.OnRetryListener,
    ListenAiCallback, ServiceConnection {

    /**
     * Filled in onCreate before any loading. It is used for the disk-cache keys, every request and
     * the reader hand-off, and initSpeechUtils compares it with ListenAiPlayer.bookId.
     */
    internal var mBookId: String? = null //小说id

    /**
     * Cached by getMBookRecord. Only a non-null record is kept, so a missing record is looked up
     * again on the next call.
     */
    private var mBookRecord: BookRecordBean? = null //阅读记录

    private var mBookInfo: BookInfoJavaBean? = null

    private var mCpEntity: CpEntity? = null

    /**
     * Copied from mBookInfo.userId in setpageData. Tapping the author name opens the profile only
     * once this is non-null.
     */
    private var mAuthorId: String? = null
    /**
     * Set from mBookInfo.isCollect and flipped by the add and remove shelf responses. The shelf
     * button reads it to decide whether to send a delete or an add request.
     */
    private var isCollection = 0 // 1:已收藏 0:未收藏
    /**
     * Launch source from the "position" extra, or from the player on notification entry. It is
     * handed back to ListenAiPlayer.fromPosition in setAiListenterBookInfo.
     */
    private var formPosition = -1
    /**
     * Zero-based chapter to start from. getNewBookData treats 0 as "not given" and replaces it
     * with the reading-record chapter.
     */
    private var initChapterIndex: Int = 0
    /**
     * Built on the first tap of the write-comment view and reused for every later tap.
     */
    private var mBookCommentBottomDialog: BookCommentBottomDialog? = null

    // 书籍评论相关
    var bookCommentFragmentPagerAdapter: BookCommentFragmentPagerAdapter? = null

    /**
     * Receives the book id through its arguments bundle. sendComment forwards published comments
     * to it.
     */
    var bookDetailsCommentFragment: BookDetailsCommentFragment? = null
    /**
     * Created from the first share response and reused for later shares. shareSuccess cancels it.
     */
    private var shareBottomDialogFragment: ShareBottomDialog? = null

    /**
     * 段落下标，评论数量对应关系
     */
    var paragraphIndexNumMap: Map<Int, com.cyvanex.model.reading.BookCommentBean>? = null

    /**
     * Loading timeout from startPlayLoading. releaseResources and onDestroy dispose it and set it
     * back to null.
     */
    private var timer: Disposable? = null

    /**
     * Used here only for the chapter comment-count request in getChapterCommentNum.
     */
    val readPresenter by lazy {
        ReadPresenter("1", null)
    }

    /**
     * Filled on a pool thread by addPlaySpeedList. The speed dialog reads it through getSpeedList
     * and passes back an index into it.
     */
    private var playSpeedList: MutableList<AudioPlaySpeedBean> = ArrayList()//语速集合

    /**
     * 评论输入弹窗
     */
    internal val commentInput: Pop<BookCommentBean> by lazy {
        // Created on first access, which happens in initListener when the send listener is
        // attached.
        Pop(this@ListenAiActivity, this@ListenAiActivity)
    }

    /**
     * 空弹幕提示！
     */
    private val emptyDmView by lazy {
        // Inflated once and reused as the placeholder barrage item added by addEmptyDmTips.
        LayoutInflater.from(this@ListenAiActivity)
            .inflate(R.layout.listen_ai_empty_barrage, null) as View
    }


    companion object {
        const val BOOK_ID = "book_id"  //小说id
        const val CHAPTER_INDEX = "chapter_index"  //章节下标
        /**
         * When true, onCreate takes the book, launch source and chapter from ListenAiPlayer
         * instead of the intent extras, so the screen matches what is already playing.
         */
        const val NOTIFY_ENTER = "notify_enter"   //是否支持通知进入，默认false
        /**
         * Request code used by startForResult. The back button and the read-book button return
         * RESULT_OK to the caller.
         */
        const val REQUEST_CODE = 10

        /**
         * Launches the screen with the book id, launch source and zero-based chapter. For example,
         * start(ctx, id, 3, 5) opens at chapter index 5 with position 3.
         */
        @JvmOverloads
        fun start(
            context: Context,
            book_id: String?,
            formPosition: Int = -1,
            chapterIndex: Int = 0
        ) {
            val intent = Intent(context, ListenAiActivity::class.java)
            intent.putExtra(BOOK_ID, book_id)
            // The literal key "position" must match the one onCreate reads, because it is not one
            // of the companion constants.
            intent.putExtra("position", formPosition)
            intent.putExtra(CHAPTER_INDEX, chapterIndex)
            context.startActivity(intent)
            // The slide-up transition is applied only for Activity contexts, since
            // overridePendingTransition belongs to Activity.
            if (context is Activity) {
                context.overridePendingTransition(
                    R.anim.activity_bottom_to_top,
                    R.anim.anim_silent
                )//进入动画
            }
        }


        /**
         * Same extras as start, but launched for a result so the caller receives REQUEST_CODE
         * back. The transition is always applied because the context is an Activity.
         */
        @JvmOverloads
        fun startForResult(
            context: Activity,
            book_id: String?,
            formPosition: Int = -1,
            chapterIndex: Int = 0
        ) {
            val intent = Intent(context, ListenAiActivity::class.java)
            intent.putExtra(BOOK_ID, book_id)
            intent.putExtra("position", formPosition)
            intent.putExtra(CHAPTER_INDEX, chapterIndex)
            context.startActivityForResult(intent, REQUEST_CODE)
            context.overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.anim_silent)//进入动画
        }
    }

    /**
     * Registers this activity with ListenAiPlayer, then fills mBookId, formPosition and
     * initChapterIndex before super.onCreate runs. Network loading waits for onServiceConnected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ListenAiPlayer.register(this, true)
        if (intent.getBooleanExtra(NOTIFY_ENTER, false)) {
            mBookId = ListenAiPlayer.bookId
            formPosition = ListenAiPlayer.fromPosition
            initChapterIndex = ListenAiPlayer.chapterIndex
        } else {
            // Missing extras fall back to a null id, position -1 and chapter 0. Chapter 0 later
            // lets the reading record choose the chapter.
            mBookId = intent.getStringExtra(BOOK_ID)
            formPosition = intent.getIntExtra("position", -1)
            initChapterIndex = intent.getIntExtra(CHAPTER_INDEX, 0)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.listen_ai_activity
    }

    override fun showToolBar(): Boolean {
        return false
    }


    /**
     * Builds the speed options on a background thread so startup is not blocked.
     */
    override fun initData() {
        ThreadPoolUtil.getInstance().runOnFixedThreadPool(Runnable { addPlaySpeedList() })
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        // Sizes the status-bar spacer first, so the immersive dark-font bar set next does not
        // cover the content.
        setStatusbarHeight()
        // 初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).init()
        //设置音乐播放状态
        EventBus.getDefault().post(AudioBookPlayEvent(null, 2, true))
        // Registers for player callbacks such as refreshLoading, onChangeChapter and
        // onChangeContent. onDestroy removes the registration.
        ListenAiPlayer.addAudioCallback(this, this)
        initListener()

        // The book-comment list lives in a single-page ViewPager, and the fragment gets the book
        // id through its arguments.
        bookDetailsCommentFragment = BookDetailsCommentFragment()
        val bundle = Bundle()
        bundle.putString("bookId", mBookId)
        bookDetailsCommentFragment?.arguments = bundle
        bookCommentFragmentPagerAdapter = BookCommentFragmentPagerAdapter(
            supportFragmentManager,
            bookDetailsCommentFragment
        )
        viewPager_bookComment?.adapter = bookCommentFragmentPagerAdapter
        viewPager_bookComment?.offscreenPageLimit = 1
        // Writing a comment requires a login; otherwise the login flow starts. The dialog is reset
        // with setPos(-1, -1) before each show.
        textView_writeCommentView?.setOnClickListener {

            if (UserUtils.isLogin()) {
                if (mBookCommentBottomDialog == null) {
                    mBookCommentBottomDialog =
                        BookCommentBottomDialog(this@ListenAiActivity, this@ListenAiActivity)
                }
                mBookCommentBottomDialog?.setPos(-1, -1)
                mBookCommentBottomDialog?.show()
            } else {
                startFlashOrSimpleLogin(mContext)
            }
        }

        // Applies the stored barrage switch to the button text and to which views are visible.
        updateBarrageTv()

        // The failure view's retry calls onRetry, which reruns getNewBookData.
        statusView.setRetryListener(this)
        // When a swipe starts, the empty-comment tip is added only after comment counts have
        // loaded and while the barrage is on.
        dmTextureView.setOnDMAddListener(object : SwipeCallback {
            override fun onSwipeStarted() {
                if (paragraphIndexNumMap != null && getSendDmEnable()) {
                    addEmptyDmTips()
                }
            }

            override fun onSwipeEvent(dmEntity: BitmapItem?) {
            }
        })
    }


    private fun initListener() {
        // Disposes the loading timeout before closing and reports RESULT_OK to a startForResult
        // caller.
        back_iv.clickWithTrigger {
            releaseResources()
            setResult(Activity.RESULT_OK)
            finish()
        }
        // One button toggles between pause and resume based on the player's current state.
        play_btn.clickWithTrigger {
            if (ListenAiPlayer.isPlaying()) ListenAiPlayer.pause() else ListenAiPlayer.resume()
        }
        //弹幕点赞item
        dmTextureView?.setOnClickListener { item: BitmapItem ->
                if (FastClick.isFastClick()) return@setOnClickListener
                // Only items tagged with a ReadBookCommentBean can be liked. A comment already
                // liked (isLike == 1) is ignored, so it cannot be liked twice.
                if (item.getTag() is ReadBookCommentBean) {
                    val data = item.getTag() as ReadBookCommentBean
                    if (data.isLike == 1) return@setOnClickListener

                    // Sends the like request with type 1, then updates the local bean right away
                    // without waiting for the response.
                    val giveRequestBean = ReaderBookGiveLikeRequestBean()
                    giveRequestBean.commentId = data.id
                    giveRequestBean.type = 1
                    BookNestHttpClient.getInstance()
                        .addCommentLike(mContext, comp, this@ListenAiActivity, Environment.LIBRARIES_READER_BOOK_ADD_COMMENT_LIKE, giveRequestBean)
                    data.isLike = 1
                    // Raises the shown count by one and redraws the item through getBarrageView,
                    // so the heart turns selected. For example, 4 likes become 5.
                    data.totalLikeNum = data.totalLikeNum + 1
                    //更新弹幕like状态！
                    dmTextureView?.getController()?.updateDM(getBarrageView(data), item)
                }
        }

        // The barrage button has two jobs. When the barrage is on it opens the send dialog; when
        // off it turns the barrage on. bookOther(3) is the path that turns it off.
        barrageTv.clickWithTrigger {
            if (getSendDmEnable()) {//发送
                sendBarrage()
            } else {//打开
                setSendDmEnable(true)
                updateBarrageTv()
            }
        }


        // Sharing needs a network. The request names the current chapter's contentId, and its
        // result comes back to onSuccessful under LISTEN_AI_BOOK_SHARE.
        share_iv.clickWithTrigger {
            if (!NetUtils.isNetworkAvailable(this)) {
                ToastUtils.showShort(R.string.listen_book_net_error_tips)
                return@clickWithTrigger
            }
            BookNestHttpClient.getInstance()
                .shareBook(this, listCompositeDisposable, this, Environment.LISTEN_AI_BOOK_SHARE, 6, ListenAiPlayer.contentId)
        }
        // Moves to the next or previous chapter by index. onChangeChapter and settingButtonStatus
        // disable these buttons at the first and last chapter.
        play_next_btn.clickWithTrigger {
            ListenAiPlayer.getSpecifyChapter(ListenAiPlayer.chapterIndex + 1)
        }
        play_previous_btn.clickWithTrigger {
            ListenAiPlayer.getSpecifyChapter(ListenAiPlayer.chapterIndex - 1)
        }
        // Steps one paragraph back or forward within the current chapter, based on the player's
        // currentPlayPosition.
        play_back_btn.clickWithTrigger {
            ListenAiPlayer.playIndex(ListenAiPlayer.currentPlayPosition - 1)
        }
        play_advancing_btn.clickWithTrigger {
            ListenAiPlayer.playIndex(ListenAiPlayer.currentPlayPosition + 1)
        }

        to_read_book_tv.clickWithTrigger {

            // Opens the text reader on the same book. The chapter is passed as a one-based
            // "order", so chapterIndex 4 becomes "5".
            startActivity(Intent(this, ReaderBookActivity::class.java).putExtra("book_id", mBookId)
                .putExtra("from_ai_or_audio", 1).putExtra("order", "${ListenAiPlayer.chapterIndex + 1}"))
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Needs a network and a book id. isCollection decides whether a delete or an add request
        // is sent, and the matching onSuccessful branch updates the UI.
        join_shelf_layout.clickWithTrigger {
            if (!NetUtils.isNetworkAvailable(this)) {
                ToastUtils.showShort(R.string.listen_book_net_error_tips)
                return@clickWithTrigger
            }
            if (mBookId.isNullOrEmpty()) return@clickWithTrigger
            if (isCollection == 1) { //删除
                val list = ArrayList<String>()
                list.add(mBookId!!)
                val mBookDetailCancelRequestBean = BookDetailCancelRequestBean()
                mBookDetailCancelRequestBean.bookIds = list
                BookNestHttpClient.getInstance()
                    .delBookCase(
                        this@ListenAiActivity, listCompositeDisposable,
                        this@ListenAiActivity, Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION, mBookDetailCancelRequestBean
                    )
            } else { //添加
                BookNestHttpClient.getInstance().addBookCase(
                    this@ListenAiActivity, listCompositeDisposable,
                    this@ListenAiActivity, Environment.HTTP_GET_ADD_BOOK_CASE, mBookId
                )
            }
        }

        // The chapter dialog opens only after the chapter list has loaded. It reads that list back
        // through getChapterList.
        list_layout.clickWithTrigger {
            if (!ListenAiPlayer.chapterList.isNullOrEmpty()) {
                ListenAiChapterListFragment().show(
                    supportFragmentManager, "ListenAiChapterListFragment"
                )
            } else {
                ToastUtils.showShort(getString(R.string.chapter_list_not_available_retry_text))
            }
        }

        // The speed dialog calls back getSpeedList and setPlaySpeed, and the timbre dialog below
        // calls setListenTimbre.
        speaking_rate_ll.clickWithTrigger {
            ListenBookSpeedSelectFragment().show(
                supportFragmentManager, "ListenBookSpeedSelectFragment"
            )
        }

        select_tone_tv.clickWithTrigger {
            ListenTimbreSelectDialogFragment().show(
                supportFragmentManager, "ListenTimbreSelectDialogFragment"
            )
        }

        timing_layout.clickWithTrigger {
            AudioBookTimerUtil.showDialog(supportFragmentManager)
        }

        // Tapping the chapter title sets the app bar behaviour's offset to 0, which moves the
        // collapsible header back to its expanded position.
        chapter_name_tv.setOnClickListener {
            val appBarLayout =
                findViewById<SmoothAppBarLayout>(com.cyvanex.tellefen.R.id.appBarLayout_headerView)
            val layoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior.topAndBottomOffset = 0
            }
        }

        // Opens the author's profile only when setpageData has supplied an author id.
        autherNameTv.clickWithTrigger {
            if (mAuthorId != null){
                val intent =
                    Intent(this@ListenAiActivity, UserPersonalHomeActivity::class.java)
                intent.putExtra("mUserId", mAuthorId)
                startActivity(intent)
            }
        }

        // The comment popup's send action is handled by CommentSendListener, which is given this
        // activity.
        commentInput.setSendClickListener(CommentSendListener(this))

    }

    /**
     * Index 0 is the default 1x speed and is the only one pre-selected. The rest follow as 0.5,
     * 0.75, 1.25 and 1.5, so position 2 means "0.75".
     */
    private fun addPlaySpeedList() {
        val normalSpeed = AudioPlaySpeedBean()
        normalSpeed.speed = 1.0f
        normalSpeed.speedName = "1"
        normalSpeed.isSelect = true
        playSpeedList.add(normalSpeed)

        val slowSpeed = AudioPlaySpeedBean()
        slowSpeed.speed = 0.5f
        slowSpeed.speedName = "0.5"
        slowSpeed.isSelect = false
        playSpeedList.add(slowSpeed)

        val slowerSpeed = AudioPlaySpeedBean()
        slowerSpeed.speed = 0.75f
        slowerSpeed.speedName = "0.75"
        slowerSpeed.isSelect = false
        playSpeedList.add(slowerSpeed)

        val quickSpeed = AudioPlaySpeedBean()
        quickSpeed.speed = 1.25f
        quickSpeed.speedName = "1.25"
        quickSpeed.isSelect = false
        playSpeedList.add(quickSpeed)

        val quickerSpeed = AudioPlaySpeedBean()
        quickerSpeed.speed = 1.5f
        quickerSpeed.speedName = "1.5"
        quickerSpeed.isSelect = false
        playSpeedList.add(quickerSpeed)
    }

    /**
     * Gives the spacer view the system status-bar height, so content drawn under the transparent
     * bar starts below it.
     */
    private fun setStatusbarHeight() {
        val statusBar: View = findViewById(R.id.status_bar)
        val layoutParams = statusBar.getLayoutParams()
        layoutParams.height = StatusBarUtil.getStatusBarHeight(mContext)
        status_bar.layoutParams = layoutParams
    }

    private fun initSpeechUtils() {
        // The activity is held weakly, so the SpeechAiUtils singleton does not keep a finished
        // screen alive.
        SpeechAiUtils.getInstance(this).activity = WeakReference(this)
        // Applies the stored voice selection before any playback of this book begins.
        ListenAiPlayer.setTimbre(MMKVDefaultManager.getInstance().currentSelectAiTim.toString())
        // The player is cleared only if it holds a different, non-empty book, so returning to
        // the book already playing keeps its playback. The screen stays bound to load the new one.
        if (!ListenAiPlayer.bookId.isNullOrEmpty() && ListenAiPlayer.bookId != mBookId) {//判断是否是同本小说，如果不同，销毁原来的小说
            ListenAiPlayer.reset(true)
        }
        // Button states are set from the player's current status before the player's bookId is
        // updated at the end of this method.
        settingButtonStatus()
        // A different or first book logs a listen-enter event. When the player already holds this
        // book and comment counts are still unknown, the counts are fetched here.
        if (ListenAiPlayer.bookId != mBookId) {
            ApplogReportUtils.getInstance().bookListenEnter(
                mBookInfo?.bookTitle,
                mBookInfo?.bookId, mBookInfo?.authorName,
                mBookInfo?.userId,
                if (mBookInfo?.category?.site == 1) ApplogReportUtils.MAN_SITE else ApplogReportUtils.WOMAN_SITE,
                mBookInfo?.category?.name,
                if (mBookInfo?.isFree == 1) ApplogReportUtils.YES_TYPE else ApplogReportUtils.NO_TYPE
            )
        } else if (paragraphIndexNumMap == null) {
            getChapterCommentNum()
        }
        // Assigned last so both comparisons above see the book the player held before this screen.
        ListenAiPlayer.bookId = mBookId
    }

    //自动和手动添加
    private fun addEmptyDmTips() {
        // The empty tip is added only when the current paragraph has no comments and the barrage
        // holds nothing, so it is never stacked.
        if (!hasParagraphComments() && dmTextureView?.getController()?.getDMList().isNullOrEmpty()) {
            dmTextureView?.getController()?.addDM(null) { emptyDmView }
        }
    }





    /**
     * An open barrage hides the author name and cover, using INVISIBLE so they keep their layout
     * space; a closed barrage does the reverse.
     */
    private fun updateBarrageTv() {
        if (getSendDmEnable()) {
            barrageTv.text = getString(R.string.listen_ai_send_barrage)
            dmTextureView?.visibility = View.VISIBLE
            autherNameTv.visibility = View.INVISIBLE
            book_cover_riv.visibility = View.INVISIBLE
        } else {
            barrageTv.text = getString(R.string.listen_ai_open_barrage)
            dmTextureView?.visibility = View.INVISIBLE
            autherNameTv.visibility = View.VISIBLE
            book_cover_riv.visibility = View.VISIBLE
        }
    }

    internal fun addDM(bean: ReadBookCommentBean) {
        // The view factory runs through getBarrageView, which inflates a fresh item for each
        // comment.
        dmTextureView?.getController()?.addDM(bean) { getBarrageView(bean) }
    }

    private fun getBarrageView(bean: ReadBookCommentBean): View {
        val barrage = LayoutInflater.from(this).inflate(R.layout.listen_ai_barrage, null)
        val commentsTv = barrage.findViewById<TextView>(R.id.commentsTv)
        commentsTv.text = bean.content
        val commentsCountTv = barrage.findViewById<TextView>(R.id.commentsCountTv)
        commentsCountTv.text = bean.totalLikeNum.toString()
        //点赞
        val likeIv = barrage.findViewById<ImageView>(R.id.likeIv)
        // The heart shows as selected when the comment is already liked.
        likeIv.isSelected = bean.isLike == 1
        // 高亮弹幕
        val barrageFl = barrage.findViewById<LinearLayout>(R.id.barrageFl)
        // Comments written by the signed-in user get the highlighted stroke background. Every
        // other comment gets resource 0, which clears any background.
        barrageFl.setBackgroundResource(
            when (bean.userId == UserUtils.getUserId()) {
                true -> R.drawable.listen_ai_barrage_stroke_ff6f55_35
                else -> 0
            }
        )
        return barrage
    }

    /**
     * 播放状态，按钮状态
     */
    private fun settingButtonStatus() {
        //播放状态
        if (ListenAiPlayer.currentStatus == SpeechAiUtils.State.PLAY) {
            // The edge checks run only while playing, and they only ever disable buttons. Here the
            // player's chapterList must be set, since it is dereferenced for its size.
            if (ListenAiPlayer.chapterIndex == 0) play_previous_btn.isEnabled = false
            if (ListenAiPlayer.chapterIndex == ListenAiPlayer.chapterList!!.size - 1) play_next_btn.isEnabled =
                false
            if (ListenAiPlayer.currentPlayPosition == 0) play_back_btn.isEnabled = false
            else {
                // A chapter whose first paragraph is a purchase tip disables stepping back between
                // paragraphs; the same rule for stepping forward follows below.
                if (!ListenAiPlayer.aiList.isNullOrEmpty() && ListenAiPlayer.aiList[0].isBuyTips) {
                    play_back_btn.isEnabled = false
                }
            }
            if (ListenAiPlayer.currentPlayPosition == ListenAiPlayer.aiList.size - 1) play_advancing_btn.isEnabled =
                false
            else {
                if (!ListenAiPlayer.aiList.isNullOrEmpty() && ListenAiPlayer.aiList[0].isBuyTips) {
                    play_advancing_btn.isEnabled = false
                }
            }
            play_btn.isActivated = true
        }
        // Whatever the play state, a purchase-tip chapter leaves both paragraph-step buttons
        // disabled.
        if (!ListenAiPlayer.aiList.isNullOrEmpty() && ListenAiPlayer.aiList[0].isBuyTips) {
            play_back_btn.isEnabled = false
            play_advancing_btn.isEnabled = false
        }
    }

    /**
     * 动态设置书籍数据
     */
    private fun setpageData() {
        // A missing cover URL is passed as an empty string to the image loader.
        GlideLoadUtils.getInstance()
            .loadImage(this, mBookInfo?.coverUrl ?: "", book_cover_riv, false)
        autherNameTv.text = mBookInfo?.authorName
        mAuthorId = mBookInfo?.userId
        // A missing collect flag counts as not on the shelf.
        isCollection = mBookInfo?.isCollect ?: 0
        setShelfUi(isCollection)
        // Voice setting 0 shows the female label, and any other value shows the male label;
        // setListenTimbre uses the same rule.
        if (MMKVDefaultManager.getInstance().currentSelectAiTim==0){
            select_tone_tv.text = getString( R.string.standard_female_voice_text)
        }else{
            select_tone_tv.text = getString(R.string.standard_male_voice_text)
        }
        ListenAiPlayer.bookImage = mBookInfo?.coverUrl.toString()
        ListenAiPlayer.bookTitle = mBookInfo?.bookTitle


        // The chapter title is shown only if the player already has a chapter list, indexed by the
        // player's chapterIndex.
        if (ListenAiPlayer.chapterList != null && ListenAiPlayer.chapterList!!.size > 0) {
            chapter_name_tv.text = ListenAiPlayer.chapterList!![ListenAiPlayer.chapterIndex].title
        }
    }

    private fun setShelfUi(isCollect: Int) {
        if (isCollect == 0) {
            join_shelf_iv.setImageResource(R.drawable.icon_white_joinshelf)
            join_shelf_iv.isSelected = false
            join_shelf_tv.text = getString(R.string.add_bookshelf_text)
        } else {
            join_shelf_iv.setImageResource(R.drawable.icon_white_joinshelfed)
            join_shelf_iv.isSelected = true
            join_shelf_tv.text = getString(R.string.in_bookshelf_text)
        }

    }

    /**
     * Replaces the player's chapter list and start chapter unless the player is on this same book
     * and in PLAY or SEND. For example, reopening the book that is currently playing keeps its
     * chapter, while a paused or idle player is moved to initChapterIndex.
     */
    private fun setSpeechUtilsData(updateAIList: List<ChapterByListSuccessBean>) {
        if (!(ListenAiPlayer.bookId != mBookId || (ListenAiPlayer.currentStatus != SpeechAiUtils.State.PLAY && ListenAiPlayer.currentStatus != SpeechAiUtils.State.SEND))) {
            return
        }
        ListenAiPlayer.chapterIndex = initChapterIndex
        ListenAiPlayer.chapterList = updateAIList

    }

    /**
     * 设置上传听书数据所需要的小说信息
     */
    private fun setAiListenterBookInfo() {
        // Does nothing until book info exists. It then hands the player the book fields used for
        // its listening uploads, along with the launch source.
        if (mBookInfo == null) return
        val uploadAiBook = UploadAiBook(
            mBookInfo!!.bookId,
            mBookInfo!!.bookTitle,
            mBookInfo?.category?.site?.toString(),
            mBookInfo?.category?.categoryId.toString(),
            mBookInfo?.authorName,
            mBookInfo!!.userId
        )
        ListenAiPlayer.setUploadAiBook(uploadAiBook)
        ListenAiPlayer.fromPosition = formPosition
    }

    private fun startPlayLoading() {
        play_loading.visibility = View.VISIBLE
        // Emits 0 through 4, one value per second starting at once. The last value (about four
        // seconds in) hides the spinner and shows the network-error toast, unless
        // refreshLoading(false) has already disposed the timer.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS).take(5)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
            subscribe(object : Consumer<Long?> {
                @Throws(Exception::class)
                override fun accept(aLong: Long?) {
                    // A callback that arrives after the timer field was cleared is ignored.
                    if (timer == null) return
                    if (aLong == 5 - 1L) {
                        play_loading.visibility = View.GONE
                        ToastUtils.showShort(R.string.listen_book_net_error_tips)
                        // The play button is switched off only if the player is still idle when
                        // the timeout fires.
                        if (ListenAiPlayer.currentStatus == SpeechAiUtils.State.IDLE) {
                            play_btn.isActivated = false
                        }
                    }
                }
            })

    }

    /**
     * Each call first disposes any running timeout, so at most one countdown is active at a time.
     * A new loading period restarts the four-second countdown.
     */
    override fun refreshLoading(loading: Boolean) {
        if (loading) {
            releaseResources()
            startPlayLoading()
        } else {
            releaseResources()
            play_loading.visibility = View.GONE
        }
    }

    override fun refreshPlayPauseButton() { //更新播放按钮显示为暂停还是播放
        // Called by the player whenever playback starts or stops. The activated state shows the
        // pause icon, and the spinner is hidden.
        play_btn.isActivated = ListenAiPlayer.isPlaying()
        play_loading.visibility = View.GONE
    }

    /**
     * The player reports a new chapter with its title and whether neighbouring chapters exist. A
     * chapter whose first paragraph is a purchase tip gets the pay icon, and comment counts are
     * requested for the new chapter.
     */
    override fun onChangeChapter(title: String?, hasPrevious: Boolean, hasNext: Boolean) {
        chapter_name_tv.text = title
        play_previous_btn.isEnabled = hasPrevious
        play_next_btn.isEnabled = hasNext
        if (null != ListenAiPlayer.aiList) {
            if (ListenAiPlayer.aiList[0].isBuyTips) {
                chapter_name_tv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.reader_catalog_pay_icon,
                    0,
                    0,
                    0
                )
            } else {
                chapter_name_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            chapter_name_tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        getChapterCommentNum()
    }

    /**
     * Called for each new paragraph. Its barrage is fetched only once the comment-count map
     * exists, because getListenAiParagraphList depends on that map.
     */
    override fun onChangeContent(content: String, hasPrevious: Boolean, hasNext: Boolean) {
        play_back_btn.isEnabled = hasPrevious
        play_advancing_btn.isEnabled = hasNext
        if (paragraphIndexNumMap != null) getListenAiParagraphList()
    }

    /**
     * The only place, besides onRetry, where book data loading begins.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        //请求网络数据
        getNewBookData()
    }

    override fun onServiceDisconnected(name: ComponentName) {

    }

    /**
     * 获取小说信息和相关章节目录
     */
    private fun getNewBookData() {
        // With no explicit chapter, the reading record's one-based chapter is used, so record
        // chapter 7 becomes index 6. A record that exists must carry a chapter.
        if (initChapterIndex == 0) {
            initChapterIndex =
                if (getMBookRecord() != null) getMBookRecord()?.chapter!! - 1 else 0  //阅读的章节下标
        }
        // The book and CP info are looked up in the disk cache by book id first, to avoid a
        // network round trip.
        mBookInfo = DiskLruCacheUtils.get(
            mBookId + "@book_info",
            BookInfoJavaBean::class.java
        )
        mCpEntity = DiskLruCacheUtils.get(
            mBookId + "@cp_info",
            CpEntity::class.java
        )
        // Without cached book info, one chapter's content is fetched (tag 60001), because that
        // response carries both the book info and the CP info. The chapter's contentId comes from
        // the locally stored chapter info and may be null.
        if (mBookInfo == null) {
            val chapterInfo =
                SettingManager.getInstance().getSimpleChapterInfo(mBookId, initChapterIndex)
            val contentId = chapterInfo?.contentId
            ReadBookHttpClient.getInstance()
                .getChapterContent(this, this, mBookId, contentId, 0)
        } else {
            // With cached info the same three steps run as in the 60001 branch: player setup, page
            // fill, then the chapter-list request.
            initSpeechUtils()
            setpageData()
            getSimpleChapterList()
        }
    }

    //加载听书章节目录
    private fun getSimpleChapterList() {
        // The result arrives in onSuccessful under Environment.getCapterList.
        BookNestHttpClient.getInstance()
            .chapterByList(mContext, listCompositeDisposable, this, mBookId, 0, Environment.getCapterList)
    }

    private fun getMBookRecord(): BookRecordBean? {
        if (mBookRecord != null) return mBookRecord
        mBookRecord = SettingManager.getInstance().getCurReadProgress(mBookId)
        return mBookRecord
    }

    /**
     * Each branch matches the tag of one request issued in this class.
     */
    override fun onSuccessful(o: Any?, tag: Int, parm: MutableMap<*, *>?) {
        when (tag) {
            Environment.getCapterList -> {//获取目录
                //更新ai数据
                setSpeechUtilsData(o as MutableList<ChapterByListSuccessBean>)
                setAiListenterBookInfo()

                contentCl.visibility = View.VISIBLE
                statusView.hide()
            }

            // Tag 60001 is the chapter-content request sent by getNewBookData.
            60001 -> {//获取章节详情回调
                // The nullable type check also passes when o is null. In that case nothing is
                // cached, but the setup steps below still run.
                if (o is ReaderChapterContentInfoBean?) {
                    val bookContentBean = o as ReaderChapterContentInfoBean?
                    val bookInfo =
                        bookContentBean?.result?.data?.bookInfo
                    if (bookInfo != null) {
                        mBookInfo = bookInfo
                        DiskLruCacheUtils.put(
                            mBookId + "@book_info",
                            bookContentBean?.result?.data?.bookInfo,
                            true
                        )
                    }
                    val cpInfo = bookContentBean?.result?.data?.cpInfo
                    if (cpInfo != null) {
                        mCpEntity = cpInfo
                        DiskLruCacheUtils.put(
                            mBookId + "@cp_info",
                            bookContentBean?.result?.data?.cpInfo,
                            true
                        )
                    }
                    initSpeechUtils()
                    setpageData()
                    getSimpleChapterList()
                }
            }

            // Each paragraph comment in the list is added to the barrage as its own item.
            Environment.READER_PARAGRAPH_LIST -> {//段落弹幕数据
                val list = o as List<ReadBookCommentBean>
                list.forEach {
                    addDM(it)
                }
            }

            Environment.LISTEN_AI_BOOK_SHARE -> {
                val bookDetailsBean =
                    JsonUtils.getBeanForJson(o, ShareBean::class.java)
                if (null == shareBottomDialogFragment) {
                    shareBottomDialogFragment =
                        ShareBottomDialog(this, this, bookDetailsBean, 2)
                }
                shareBottomDialogFragment?.show()
            }

            // After a removal the UI flips to not collected. A bookshelf refresh and a ShelfEvent
            // with code 11 and the book id are posted, and the local in-shelf flag is cleared.
            Environment.LIBRARIES_BOOK_DETAIL_CANCEL_BOOK_COLLECTION -> {
                //删除书架
                isCollection = 0
                setShelfUi(0)
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                val shelfEvent = ShelfEvent(11)
                val bookInfo = BookInfo()
                bookInfo.bookId = mBookId
                shelfEvent.obj = bookInfo
                EventBus.getDefault().post(shelfEvent)
                SettingManager.getInstance().setInShelf(mBookId, false)
                ToastUtils.showShort(getString(R.string.bookshelf_removed_successfully_text))
            }

            // An add mirrors the removal: code 9 instead of 11, the local in-shelf flag set, and a
            // collection report sent.
            Environment.HTTP_GET_ADD_BOOK_CASE -> {//加入书架
                isCollection = 1
                setShelfUi(1)
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                SettingManager.getInstance().setInShelf(mBookId, true)
                ToastUtils.showShort(getString(R.string.main_join_book_shelf_success))
                ALiSLS.getInstance()!!.bookCollection(mBookId, mBookInfo?.bookTitle)
                val shelfEvent = ShelfEvent(9)
                val bookInfo = BookInfo()
                bookInfo.bookId = mBookId
                shelfEvent.obj = bookInfo
                EventBus.getDefault().post(shelfEvent)
            }
        }
    }

    /**
     * httpcode is compared with the request tags. A failure of the chapter list or the chapter
     * content replaces the content with the failure view, whose retry reloads everything; other
     * failures only show a toast.
     */
    override fun onFail(errorHint: String?, httpcode: Int, parm: MutableMap<*, *>?) {
        super.onFail(errorHint, httpcode, parm)
        if (httpcode == Environment.getCapterList || httpcode == 60001) { //章节目录或章节详情失败
            contentCl.visibility = View.GONE
            statusView.setFailView(errorHint)
        } else {
            showToast(errorHint)
        }
    }

    override fun onRetry() {
        getNewBookData()
    }

    /**
     * Type 1 shows the intro dialog only when CP info and its shelvesTime exist. Type 3 toggles
     * the stored barrage switch.
     */
    override fun bookOther(otherType: Int) {
        if (otherType == 1) { //查看作品信息
            val mCpInfo = mCpEntity ?: return
            val tempDate: java.util.Date
            val shelvesTime = mCpInfo?.shelvesTime
            if (shelvesTime != null) {
                tempDate = DateTimeUtils.parseDate(shelvesTime)
                val bookIntroFragment = BookIntroDialogFragment.newInstance(
                    mBookInfo?.bookIntro, DateTimeUtils.tempDateSecond(
                        tempDate
                    ), mCpInfo?.originCompany, mCpInfo?.targetCompany
                )
                bookIntroFragment.show(supportFragmentManager, "BookIntroDialogFragment")
            }
        } else if (otherType == 3) {
            setSendDmEnable(!getSendDmEnable())
        }
    }

    /**
     * Marks only the playing chapter with isRead = 1 and every other chapter with 0, so the list
     * dialog can highlight it. The list must be non-null here, which the list button ensures
     * before opening the dialog.
     */
    override fun getChapterList(): List<ChapterByListSuccessBean> {
        ListenAiPlayer.chapterList?.forEach {
            it.isRead=0
        }
        if (ListenAiPlayer.chapterList!=null&&ListenAiPlayer.chapterList!!.size>0 &&ListenAiPlayer.chapterIndex < ListenAiPlayer.chapterList!!.size){
            ListenAiPlayer.chapterList!![ListenAiPlayer.chapterIndex].isRead =1
        }
        return ListenAiPlayer.chapterList!!
    }

    override fun getCurrentPlayState(): Boolean {//获取当前的播放状态
        return ListenAiPlayer.isPlaying()
    }

    override fun getSpeedList(): MutableList<AudioPlaySpeedBean> {
        return playSpeedList
    }

    override fun getBookId(): String? {
        return mBookId
    }

    /**
     * position indexes playSpeedList, and the player receives the option's name. Position 3, for
     * example, sends "1.25".
     */
    override fun setPlaySpeed(position: Int) {
        ListenAiPlayer.setSpeed(playSpeedList[position].speedName)
    }

    /**
     * After a voice change, the current chapter restarts from paragraph 0 with the new voice, and
     * the label is refreshed.
     */
    override fun setListenTimbre() {
        ListenAiPlayer.setTimbre(MMKVDefaultManager.getInstance().currentSelectAiTim.toString())
        ListenAiPlayer.playIndex(0)
        if (MMKVDefaultManager.getInstance().currentSelectAiTim==0){
            select_tone_tv.text = getString( R.string.standard_female_voice_text)
        }else{
            select_tone_tv.text = getString(R.string.standard_male_voice_text)
        }
    }

    /**
     * Tapping the chapter now playing toggles it: PAUSE resumes, and any other state pauses. Any
     * other row jumps to that chapter.
     */
    override fun toPlayChapterItem(chapter: ChapterByListSuccessBean, position: Int) {
        if (position == ListenAiPlayer.chapterIndex) {
            if (ListenAiPlayer.currentStatus == SpeechAiUtils.State.PAUSE) {
                ListenAiPlayer.resume()
            } else {
                ListenAiPlayer.pause()
            }
        } else {
            ListenAiPlayer.getSpecifyChapter(position)
        }
    }

    override fun shareError(s: String) {
        ToastUtils.showShort(s)
    }

    /**
     * Fills the comment section title with the count in brackets, for example "Comments(12)". This
     * runs only while that view exists.
     */
    override fun searchHotText(searchHotText: String?) {
        val view: TextView? = textView_commentCountTitle
        if (null != view) {
            val text = getString(R.string.main_book_comment_text) + "(" +
                    searchHotText + ")"
            view.text = text
        }
    }

    override fun sendComment(
        inputComment: String,
        outPos: Int,
        position: Int,
        commentName: String?
    ) {
        bookDetailsCommentFragment?.sendComment(inputComment, outPos, position, commentName)
    }

    override fun shareSuccess(platform: String?) {
        shareBottomDialogFragment?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The barrage animation follows the activity's lifecycle, but only while the barrage is
        // switched on.
        settingDMViewStatus(true)
    }

    override fun onPause() {
        super.onPause()
        settingDMViewStatus(false)
    }

    override fun onDestroy() {
        // Stops player callbacks and releases the barrage controller before the base teardown,
        // then disposes any pending loading timeout.
        ListenAiPlayer.removeAudioCallback(this)
        dmTextureView?.getController()?.release()
        super.onDestroy()
        if (timer != null && !timer!!.isDisposed) {
            timer?.dispose()
            timer = null
        }
    }

    override fun finish() {
        super.finish()
        // The slide-down exit mirrors the slide-up entry used by start and startForResult.
        overridePendingTransition(R.anim.anim_silent, R.anim.activity_top_to_bottom)  //退出动画
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A back press disposes the loading timeout unless it repeats within the FastClick
            // window. Either way the key still goes to the base handler, which performs the normal
            // back.
            if (event != null && event.action == KeyEvent.ACTION_DOWN && !FastClick.isFastClick()) {
                releaseResources()
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 释放资源
     */
    private fun releaseResources() {
        if (timer != null && !timer!!.isDisposed) {
            timer?.dispose()
            timer = null
        }
    }

    /*****************弹幕 Start*************************/

    /**
     * 获取当前的弹幕段落
     */
    private fun getParagraphIndex(): Int {
        // Maps the player's zero-based paragraph position to the index used for comments, so
        // position 0 gives 2. Map lookups, paragraph requests and sent comments all use this same
        // mapping.
        return ListenAiPlayer.currentPlayPosition + 2
    }

    /**
     * 是否有段落评论
     */
    private fun hasParagraphComments(): Boolean {
        // The current paragraph has comments only when the count map has an entry for it with a
        // positive total.
        val bookCommentBean = paragraphIndexNumMap?.get(getParagraphIndex())
        return null != bookCommentBean && bookCommentBean.totalNum > 0

    }

    /**
     * 获取章节目录评论！
     */
    private fun getChapterCommentNum() {
        // Requests comment counts per paragraph for the book and its current chapter contentId.
        // Either outcome goes on to the paragraph barrage request.
        val paragraphNum = ParagraphChapterNumRequestBean()
        paragraphNum.bookId = mBookId
        paragraphNum.contentId = ListenAiPlayer.contentId
        readPresenter.chapterCommentNum(paragraphNum, object :
            INetCommCallback<List<com.cyvanex.model.reading.BookCommentBean>> {
            override fun onError(code: Int, errDesc: String?) {
                // An error stores an empty map instead of null. Later calls then treat every
                // paragraph as having no comments and show the empty tip.
                paragraphIndexNumMap = mapOf()
                getListenAiParagraphList()
            }

            override fun onResponse(bean: List<com.cyvanex.model.reading.BookCommentBean>?) {
                if (bean != null) {
                    // Keyed by paragraphIndex. If two entries share an index, the later one
                    // replaces the earlier. A null response leaves the previous map in place.
                    paragraphIndexNumMap = bean.associateBy({ it.paragraphIndex }, { it })
                    getListenAiParagraphList()
                }
            }
        })
    }

    /**
     * 获取段落评论
     */
    private fun getListenAiParagraphList() {
        // With the barrage off, nothing is requested.
        if (!getSendDmEnable()) return //弹幕已经关了
        // A paragraph without comments shows the empty tip instead of sending a request. A call
        // within the FastClick window takes this path too.
        if (!hasParagraphComments() || FastClick.isFastClick()) {
            addEmptyDmTips()
            return
        }

        // The request names the book, the current chapter contentId and the same mapped paragraph
        // index, so the barrage matches the paragraph being read.
        val bean = DynamicBodyRequest()
        bean.bookId = mBookId
        bean.commentType = 1
        bean.content_id = ListenAiPlayer.contentId
        bean.paragraph_index = "" + getParagraphIndex()
        BookNestHttpClient.getInstance()
            .listenAiParagraphList(mContext, comp, this, bean)

    }

    //获取发送弹幕的状态
    private fun getSendDmEnable(): Boolean {
        // The switch is stored in MMKV, so it persists across restarts of this screen.
        return MMKVDefaultManager.getInstance().sendDMEnable

    }

    //设置发送弹幕的状态
    private fun setSendDmEnable(enable: Boolean) {
        // The flag is stored before the UI refresh, because settingDMViewStatus reads the stored
        // value rather than its argument.
        MMKVDefaultManager.getInstance().sendDMEnable = enable
        updateBarrageTv()
        settingDMViewStatus(enable)
    }

    private fun settingDMViewStatus(enable: Boolean) {
        //弹幕不显示的时候，不控制
        if (!getSendDmEnable()) return
        // enable true resumes the controller's animation, and false pauses it.
        dmTextureView?.getController().let {
            when (enable) {
                true -> {
                    it?.resume()
                }
                false -> {
                    it?.pause()
                }
            }
        }
    }

    /*****************弹幕 End*************************/

    /*****************发送弹幕 start*************************/

    /**
     * 快速发送
     */
    private fun sendBarrage() {
        // Opens the comment popup preset with the playing paragraph's text and mapped index. The
        // text is filled only when currentPlayPosition falls inside aiList. Without a login, the
        // login flow starts instead.
        if (UserUtils.isLogin()) {
            val bookCommentBean = BookCommentBean()
            bookCommentBean.book_id = mBookId
            bookCommentBean.comment_type = "1"
            bookCommentBean.content_id = ListenAiPlayer.contentId
            if (ListenAiPlayer.currentPlayPosition < ListenAiPlayer.aiList.size)
                bookCommentBean.paragraph = ListenAiPlayer.aiList[ListenAiPlayer.currentPlayPosition].content
            bookCommentBean.paragraphIndex = getParagraphIndex()
            commentInput.cleanInputText()
            commentInput.show(
                Pop.Data(
                    bookCommentBean.id,
                    bookCommentBean.nickname,
                    bookCommentBean.paragraph,
                    bookCommentBean.paragraphIndex
                )
            )
            LogUtils.logd("reader_book_comment=========", "paragraphIndex${bookCommentBean.paragraphIndex}")
            LogUtils.logi("评论选中 paragraph:${bookCommentBean.paragraph} content_id:${bookCommentBean.content_id} paragraph_index:${bookCommentBean.paragraphIndex}")
        } else {
            startFlashOrSimpleLogin(mContext)
        }
    }

    /*****************发送弹幕 end*************************/


    /**
     * 收到暂停事件时暂停播放
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun handleAudioBookPlayEvent(event: AudioBookPlayEvent) {
        // Only action 0 pauses playback. Every other action, including the action 2 this screen
        // posts in initView, is ignored here.
        if (event.action == 0) {
            ListenAiPlayer.pause()
        }
    }

}
