/*
 * Drives the AI read-aloud screen for one book. It works out which book, chapter and paragraph to
 * play, loads book and chapter data, hands them to the shared ListenAiPlayer singleton, and
 * mirrors the player's state back into buttons and labels. Startup runs initView, which reads
 * state from the player or from intent extras. Then onServiceConnected triggers loadBookData,
 * which fills bookInfo from the disk cache or the network before startPlayback, bindBookInfo and
 * loadChapterList run in that order. The player reports chapter and paragraph changes through the
 * AiPlaybackListener callbacks: a chapter change reloads per-paragraph comment counts into
 * commentsMap, and a paragraph change uses that map to fill the barrage view with comments or a
 * placeholder.
 */
package com.tellefen.home.reader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.comment.BookCommentBottomDialog
import com.tellefen.common.event.ShelfEvent
import com.tellefen.common.network.libraries.request.BookDuanReviewRequestBean
import com.tellefen.common.network.libraries.request.ParagraphChapterNumRequestBean
import com.tellefen.common.network.libraries.request.ReadBookCommentBean
import com.tellefen.common.utils.FastClick
import com.tellefen.common.utils.GlideLoadUtils
import com.cyvanex.tellefen.ui.readercore.view.Pop as PopHelper
import com.tellefen.common.utils.ToastUtils
import com.tellefen.common.utils.manager.DiskLruCacheUtils
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.common.utils.manager.ShareManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.common.view.CustomEmptyView
import com.tellefen.home.R
import com.tellefen.home.databinding.ListenAiActivityBinding
import com.tellefen.home.reader.ai.AiPlaybackListener
import com.tellefen.home.reader.ai.ListenAiPlayer
import com.tellefen.home.reader.ai.SpeechAiUtils
import com.tellefen.home.reader.dialog.ListenAiChapterListFragment
import com.tellefen.home.reader.dialog.ListenBookSpeedSelectFragment
import com.tellefen.home.viewmodel.ListenAiViewModel
import com.tellefen.model.common.BookInfoJavaBean
import com.tellefen.model.common.BookRecordBean
import com.tellefen.model.libraries.BookInfo
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.reader.AudioPlaySpeedBean
import com.tellefen.model.reader.CpEntity
import com.tellefen.model.reader.CurrentAiPlayBean
import com.tellefen.model.reader.ReaderChapterContentInfoBean
import com.tellefen.model.reader.UploadAiBook
import com.tellefen.model.reading.BookCommentBean
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cyvanex.config.activity.BaseNoToolBarActivity
import com.cyvanex.config.tool.DateTimeUtils
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.ThreadPoolUtil
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.clickWithTrigger
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.showToast
import com.cyvanex.widget.dm.callback.SwipeCallback
import com.cyvanex.widget.dm.entity.BitmapItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.viewmodel.ext.android.viewModel
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Acts as the callback target for the chapter list and speed dialogs, the status view's retry, the
 * player's playback callbacks and the service binding, so all of those components call back into
 * this one instance.
 */
class ListenAiActivity : BaseNoToolBarActivity<ListenAiActivityBinding>(), ListenAiChapterListFragment.CallBack, ListenBookSpeedSelectFragment.CallBack, CustomEmptyView.OnRetryListener, AiPlaybackListener, ServiceConnection {
    /**
     * Injected through Koin; most network requests on this screen go through it, and the rest go
     * through HomeAiManager.
     */
    val viewModel: ListenAiViewModel by viewModel()
    /**
     * Set from outside through setCommentFragment. The comment dialog forwards submissions to it,
     * and drops them while it is null.
     */
    private var commentFragment: BookDetailsCommentFragment? = null
    /**
     * Null until initView reads it. Disk cache keys, requests and the comparison with the player's
     * current book all use this value.
     */
    private var bookId: String? = null
    /**
     * Comment counts per paragraph index for the current chapter, keyed the same way as
     * getParagraphIndex. Null means the counts have not loaded yet, which stops onChangeContent
     * and the swipe listener from refreshing barrages. An empty map means loading failed or the
     * chapter has no counts.
     */
    private var commentsMap: Map<Int, BookCommentBean>? = null

    /**
     * 当前播放的章节
     */
    private var currentChapter = 0
    /**
     * Author's user id taken from bookInfo; the author name click opens that user's page and does
     * nothing while this is null.
     */
    private var bookOwnerId: String? = null
    private var bookInfo: BookInfoJavaBean? = null
    private var cpInfo: CpEntity? = null
    /**
     * 1 when the book is on the shelf, 0 otherwise; the shelf button uses it to choose between
     * removing and adding.
     */
    private var isJoinBookShelf = 0
    /**
     * Paragraph position handed to the player by uploadBookToPlayer; -1 when the intent carried no
     * position.
     */
    private var playCurPosition = -1

    /**
     * Cached by getReadRecord so the progress lookup is not repeated once a record is found.
     */
    private var readRecord: BookRecordBean? = null
    /**
     * Options for the speed dialog, filled by loadData on a pool thread; the first option, 1.0,
     * starts out selected.
     */
    private var speedOptions: MutableList<AudioPlaySpeedBean> = mutableListOf()
    /**
     * Loading timeout subscription; it is non-null only while a countdown runs, and
     * cancelLoadingTimer clears it.
     */
    private var mTimerDis: Disposable? = null

    /**
     * Built on first access in initView by invoking the provider created with this activity.
     */
    private val bookCommentFragmentPagerAdapter: FragmentStatePagerAdapter by lazy {
        BookCommentAdapterProvider(this)()
    }

    /**
     * Dialog opened by the write-comment bar. sendComment passes a null content on as an empty
     * string.
     */
    private val mCommentDialog by lazy { BookCommentBottomDialog(this, object : BookCommentBottomDialog.PublishCommentView {
        override fun sendComment(bookId: String, postScore: Int, spoilers: Int, content: String?) {
            getCommentFragment()?.submitComment(bookId, postScore, spoilers, content ?: "")
        }

    }) }

    @get:JvmName("lazyCommentInput")
    private val commentInput by lazy { PopHelper<BookCommentBean>(this, this) }


    /**
     * One shared placeholder view, reused each time loadDefaultBarrage adds an empty barrage.
     */
    private val emptyView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.listen_ai_empty_barrage, null)
    }

    /**
     * Hands out the activity's own mutable list rather than a copy.
     */
    override fun getSpeedList(): MutableList<AudioPlaySpeedBean> {
        return speedOptions
    }

    /**
     * Looks up the chosen option by position and passes its speedName to the player's
     * setChapterTitle.
     */
    override fun onSpeedSelected(position: Int) {
        ListenAiPlayer.instance.setChapterTitle(speedOptions.get(position).speedName)
    }

    override val layoutId: Int
        get() = R.layout.listen_ai_activity

    /**
     * Queues one comment on the barrage view; the lambda builds the item view when the controller
     * asks for it, and a null comment is ignored.
     */
    fun showBarrage(barrage: ReadBookCommentBean?) {
        if (barrage != null) {
            bindingView.dmTextureView.getController()?.addDM(barrage, {
                createBarrageView(barrage)
            })
        }
    }

    /**
     * Builds a new barrage item view for the given comment.
     */
    private fun createBarrageView(barrage: ReadBookCommentBean): View {
        val barrageView = LayoutInflater.from(this).inflate(R.layout.listen_ai_barrage, null)
        val commentsTv = barrageView.findViewById<TextView>(R.id.commentsTv)
        val commentsCountTv = barrageView.findViewById<TextView>(R.id.commentsCountTv)
        val likeIv = barrageView.findViewById<ImageView>(R.id.likeIv)
        val barrageFl = barrageView.findViewById<FrameLayout>(R.id.barrageFl)
        commentsTv.text = barrage.content
        commentsCountTv.text = barrage.totalLikeNum.toString()
        // isLike 1 marks a comment the current user has liked, shown as the selected like icon.
        likeIv.isSelected = barrage.isLike == 1
        // The current user's own comment gets a stroked background. Resource 0 clears the
        // background for everyone else's comments.
        val targetRes = if (barrage.userId == UserUtils.getUserId()) {
            R.drawable.listen_ai_barrage_stroke_ff6f55_35
        } else {
            0
        }
        barrageFl.setBackgroundResource(targetRes)
        return barrageView
    }

    /**
     * Adds the placeholder only when the current paragraph has no comments and the controller has
     * nothing queued, so repeated calls do not stack placeholders.
     */
    private fun loadDefaultBarrage() {
        if (!hasParagraphComment() && bindingView.dmTextureView.getController()?.getDMList()
                .isNullOrEmpty()
        ) {
            bindingView.dmTextureView.getController()?.addDM(null, {
                emptyView
            })
        }
    }

    /**
     * The list order is the order the dialog shows. Position 0 is 1.0 and is marked selected; it
     * is followed by 0.5, 0.75, 1.25 and 1.5.
     */
    private fun initSpeedOptions() {
        speedOptions.add(AudioPlaySpeedBean(1.0f, "1", true))
        speedOptions.add(AudioPlaySpeedBean(0.5f, "0.5", false))
        speedOptions.add(AudioPlaySpeedBean(0.75f, "0.75", false))
        speedOptions.add(AudioPlaySpeedBean(1.25f, "1.25", false))
        speedOptions.add(AudioPlaySpeedBean(1.5f, "1.5", false))
    }

    /**
     * Registers with the player before reading any state. A notification entry (notify_enter) then
     * takes the book, paragraph position and chapter index straight from the player. Otherwise
     * they come from the intent, defaulting to no position and chapter 0. Book data is not loaded
     * here; that waits for onServiceConnected.
     */
    override fun initView() {
        val player = ListenAiPlayer.instance
        player.register(this, true)
        if (intent != null && intent.getBooleanExtra("notify_enter", false)) {
            bookId = player.getBookId()
            playCurPosition = player.getPlayProgress()
            currentChapter = player.getCurrentChapterIndex()
        } else {
            bookId = intent.getStringExtra("book_id")
            playCurPosition = intent.getIntExtra("position", -1)
            currentChapter = intent.getIntExtra("chapter_index", 0)
        }
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        // Subscribes this screen to the player's callbacks; onDestroy removes the subscription
        // again.
        player.addCallback(this, this)
        initListener()
        bindingView.viewPagerBookComment.adapter = bookCommentFragmentPagerAdapter
        bindingView.viewPagerBookComment.offscreenPageLimit = 1
        // Logged-out users are sent to login instead of seeing the book comment dialog.
        bindingView.textViewWriteCommentView.setOnClickListener {
            if (UserUtils.isLogin()) {
                mCommentDialog.setPos(-1, -1)
                mCommentDialog.show()
            } else {
                startFlashOrSimpleLogin()
            }
        }
        // Applies the stored barrage setting to the views before any data arrives.
        updateBarrageVisibility()
        bindingView.statusView.setRetryListener(this)//设置重试
        // When the barrage view reports a swipe start, counts are loaded and barrages are on, an
        // empty queue is refilled with the placeholder.
        bindingView.dmTextureView.setOnDMAddListener(object : SwipeCallback{
            override fun onSwipeEvent(item: BitmapItem?) {
            }

            override fun onSwipeStarted() {
                if (commentsMap != null && isDanmakuEnabled()) {
                    loadDefaultBarrage()
                }
            }
        })
    }

    /**
     * Ignores isInit; each call runs initSpeedOptions, which appends to speedOptions.
     */
    override fun loadData(isInit: Boolean) {
        ThreadPoolUtil.instance.addTask(Runnable {
            initSpeedOptions()
        })
    }

    /**
     * Starts book loading once the connection is reported; the binder itself is not used.
     */
    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        loadBookData()
    }

    /**
     * A chapter index of 0 falls back to the saved read record, whose chapter is one-based: a
     * record at chapter 5 gives index 4, and no record keeps 0. With bookInfo cached, playback
     * starts at once. Otherwise the current chapter's contentId from SettingManager is used to
     * fetch the chapter content, and its bookInfo and cpInfo are cached before the same three
     * steps run. Without a bookId or a contentId, nothing happens.
     */
    private fun loadBookData() {
        if (currentChapter == 0) {
            currentChapter = if (getReadRecord() != null) {
                getReadRecord()?.let { it.chapter - 1 } ?: 0
            } else {
                0
            }
        }
        bookInfo = DiskLruCacheUtils.get(bookId + "@book_info", BookInfoJavaBean::class.java)
        cpInfo = DiskLruCacheUtils.get(bookId + "@cp_info", CpEntity::class.java)
        if (bookInfo == null) {
            val currentChapterInfo = SettingManager.getInstance().getSimpleChapterInfo(bookId, currentChapter)
            val contentId = currentChapterInfo?.contentId
            // A local copy, so the null check smart-casts for the request.
            val bookId = bookId
            if (bookId != null && contentId != null) {
                viewModel.getChapterContent(bookId, contentId) { isError, result ->
                    if (isError) {
                        // On failure the content is hidden and the status view shows the message.
                        // Its retry calls onRetry, which runs this method again.
                        bindingView.contentCl.visibility = View.GONE
                        (result as String?)?.let { bindingView.statusView.setFailView(it) }
                    } else if (result is ReaderChapterContentInfoBean?) {
                        val chapterContentBean = result?.result?.data
                        if (chapterContentBean?.bookInfo != null) {
                            bookInfo = chapterContentBean.bookInfo
                            DiskLruCacheUtils.put(this@ListenAiActivity.bookId + "@book_info", chapterContentBean.bookInfo, true)
                        }
                        if (chapterContentBean?.cpInfo != null) {
                            cpInfo = chapterContentBean.cpInfo
                            DiskLruCacheUtils.put(this@ListenAiActivity.bookId + "@cp_info", chapterContentBean.cpInfo, true)
                        }
                        // These steps run even if the response carried no bookInfo or cpInfo.
                        startPlayback()
                        bindBookInfo()
                        loadChapterList()
                    }
                }
            }
        } else {
            // The order matters. startPlayback compares the player's book with bookId and may
            // unbind it before loadChapterList decides whether to replace the player's chapters.
            startPlayback()
            bindBookInfo()
            loadChapterList()
        }
    }

    /**
     * 绑定书籍信息
     */
    private fun bindBookInfo() {
        // A missing cover URL is passed on as an empty string.
        GlideLoadUtils.getInstance().glideLoad(this, bookInfo?.coverUrl ?: "", bindingView.bookCoverRiv, false)
        bindingView.autherNameTv.text = bookInfo?.authorName
        bookOwnerId = bookInfo?.userId
        // A missing collection flag counts as not on the shelf.
        isJoinBookShelf = bookInfo?.isCollect ?: 0
        updateShelfButton(isJoinBookShelf)
        // currentSelectAiTim 0 picks the female voice label; any other value picks the male one.
        bindingView.selectToneTv.text = getString(if (MMKVDefaultManager.getInstance().currentSelectAiTim == 0) R.string.standard_female_voice_text else R.string.standard_male_voice_text)
        val player = ListenAiPlayer.instance
        player.setBookImage(bookInfo?.coverUrl.toString())
        player.setBookTitle(bookInfo?.bookTitle)
        // The title is read at the player's current index, so that index must lie inside the
        // non-empty list.
        if (player.getChapterList() != null && player.getChapterList()!!.isNotEmpty()) {
            bindingView.chapterNameTv.text = player.getChapterList()!![player.getCurrentChapterIndex()].title
        }
    }

    /**
     * Chapters and index are replaced only when the player holds another book, or when it is
     * neither in PLAY nor in SEND. Re-entering the screen for the book that is already playing
     * keeps the player's own chapter and position.
     */
    private fun setPlayerChapters(chapters: MutableList<ChapterByListSuccessBean>?) {
        val player = ListenAiPlayer.instance
        if (player.getBookId() != bookId || (player.getAudioConfig() != SpeechAiUtils.PlayState.PLAY && player.getAudioConfig() != SpeechAiUtils.PlayState.SEND)) {
            player.setChapterIndex(currentChapter)
            player.setChapterList(chapters)
        }
    }

    /**
     * 加载目录
     */
    private fun loadChapterList() {
        // On success this replaces the player's chapters if allowed, passes book data and the
        // start position to the player, and then shows the content and hides the status view.
        bookId?.let {
            viewModel.getSimpleChapterList(it) { isError, result ->
                if (isError) {
                    bindingView.contentCl.visibility = View.GONE
                    (result as String?)?.let { message -> bindingView.statusView.setFailView(message) }
                } else {
                    // Unchecked cast; a null list is handed on as null.
                    val chapters = result as MutableList<ChapterByListSuccessBean>?
                    setPlayerChapters(chapters)
                    uploadBookToPlayer()
                    bindingView.contentCl.visibility = View.VISIBLE
                    bindingView.statusView.hide()
                }
            }
        }
    }

    /**
     * Supplies the book id to the chapter list dialog through its callback.
     */
    override fun getBookId(): String? {
        return bookId
    }

    /**
     * Rewrites the isRead flags on the player's own chapter objects: every flag is set to 0, then
     * the chapter at the current index is set to 1 when the index is in range. For example, with
     * 10 chapters and index 3, only chapter 3 ends up marked. The final !! needs a non-null list;
     * the list button checks this before it opens the chapter dialog.
     */
    override fun getChapterList(): List<ChapterByListSuccessBean> {
        val chapters = ListenAiPlayer.instance.getChapterList()
        chapters?.let {
            for (chapter in it) {
                chapter.isRead = 0
            }
        }
        if (ListenAiPlayer.instance.getChapterList() != null && ListenAiPlayer.instance.getChapterList()!!.isNotEmpty() && ListenAiPlayer.instance.getCurrentChapterIndex() < ListenAiPlayer.instance.getChapterList()!!.size) {
            ListenAiPlayer.instance.getChapterList()!![ListenAiPlayer.instance.getCurrentChapterIndex()].isRead = 1
        }
        return ListenAiPlayer.instance.getChapterList()!!
    }

    /**
     * Tapping the chapter that is already current calls pausePlayback when the player is paused,
     * and togglePlayPause otherwise. Any other chapter is reached with seekTo on its position.
     */
    override fun onChapterSelected(chapter: ChapterByListSuccessBean, position: Int) {
        val player = ListenAiPlayer.instance
        if (position == player.getCurrentChapterIndex()) {
            if (player.getAudioConfig() == SpeechAiUtils.PlayState.PAUSE) {
                player.pausePlayback()
            } else {
                player.togglePlayPause()
            }
        } else {
            player.seekTo(position)
        }
    }

    private fun initListener() {
        // Leaving stops the loading countdown and returns RESULT_OK to a caller that used
        // startForResult.
        bindingView.backIv.clickWithTrigger {
            cancelLoadingTimer()
            setResult(RESULT_OK)
            finish()
        }
        bindingView.playBtn.clickWithTrigger {
            ListenAiPlayer.instance.togglePlayPause()
        }
        // Tapping a barrage likes its comment once. The request's result is ignored, the local
        // bean is updated right away, and a freshly built view replaces the tapped item. Taps on
        // comments already liked, on items whose tag is not a comment, or inside the fast-click
        // window do nothing.
        bindingView.dmTextureView.setOnClickListener { item: BitmapItem? ->
            if (!FastClick.isFastClick() && item != null && item.getTag() is ReadBookCommentBean) {
                val bean = item.getTag() as ReadBookCommentBean
                if (bean.isLike != 1) {
                    viewModel.addCommentLike(bean.id, 1) { _, _ -> }
                    bean.isLike = 1
                    bean.totalLikeNum++
                    bindingView.dmTextureView.getController()?.updateDM(createBarrageView(bean), item)
                }
            }
        }
        // With barrages on, this opens the paragraph comment input; with barrages off, the first
        // tap only turns them on.
        bindingView.barrageTv.clickWithTrigger {
            if (isDanmakuEnabled()) {
                showCommentInput()
            } else {
                setDanmakuEnabled(true)
                updateBarrageVisibility()
            }
        }
        bindingView.shareIv.clickWithTrigger {
            // Sharing needs a network; without one, only the error toast appears.
            if (!NetUtils.isNetworkAvailable(this)) {
                ToastUtils.showShort(R.string.listen_book_net_error_tips)
                return@clickWithTrigger
            }
            viewModel.shareBook(6, ListenAiPlayer.instance.getChapterContent()) { isError, bean ->
                if (!isError && bean != null) {
                    // In the share panel's callback, type 1 opens the book intro sheet, but only
                    // when cpInfo has a shelvesTime. Type 3 toggles barrages.
                    ShareManager.show(mContext, bean) { type ->
                        if (type == 1) {
                            val entity = cpInfo
                            val shelvesTime = entity?.shelvesTime
                            if (entity != null && shelvesTime != null) {
                                (ARouter.getInstance().build("/app/main_bookcase").withString("bookIntro", bookInfo?.bookIntro).withString("shelvesTime", DateTimeUtils.tempDateSecond(DateTimeUtils.parseDate(shelvesTime)).toString()).withString("originCompany", entity.originCompany).withString("targetCompany", entity.targetCompany).navigation() as BottomSheetDialogFragment)
                                    .show(supportFragmentManager, "BookIntroDialogFragment")
                            }
                        } else if (type == 3) {
                            setDanmakuEnabled(!isDanmakuEnabled())
                        }
                    }
                }
            }
        }
        bindingView.playNextBtn.clickWithTrigger {
            ListenAiPlayer.instance.playNext()
        }
        bindingView.playPreviousBtn.clickWithTrigger {
            ListenAiPlayer.instance.playPrevious()
        }
        bindingView.playBackBtn.clickWithTrigger {
            ListenAiPlayer.instance.playPrevious()
        }
        bindingView.playAdvancingBtn.clickWithTrigger {
            ListenAiPlayer.instance.playNext()
        }
        bindingView.toReadBookTv.clickWithTrigger {
            // The order is one-based: player index 3 opens the reader at order "4". This screen
            // then closes with RESULT_OK.
            ARouter.getInstance().build("/app/ReaderBook").withString("book_id", bookId).withInt("from_ai_or_audio", 1).withString("order", (ListenAiPlayer.instance.getCurrentChapterIndex() + 1).toString()).navigation(mContext)
            setResult(RESULT_OK)
            finish()
        }
        // Requires a network and a bookId. The stored flag chooses removal or addition. On
        // success, the flag, the button, SettingManager's shelf state and EventBus listeners are
        // all updated; on failure, only the error is shown as a toast.
        bindingView.joinShelfLayout.clickWithTrigger {
            if (!NetUtils.isNetworkAvailable(this)) {
                ToastUtils.showShort(R.string.listen_book_net_error_tips)
                return@clickWithTrigger
            }

            if (bookId.isNullOrEmpty()){
                return@clickWithTrigger
            }
            if (isJoinBookShelf == 1) {
                val strings = mutableListOf<String>()
                strings.add(bookId!!)
                viewModel.delBookCase(strings) { isError, result ->
                    if (isError) {
                        result?.showToast()
                    } else {
                        isJoinBookShelf = 0
                        updateShelfButton(isJoinBookShelf)
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                        // Removal is announced with ShelfEvent code 11, carrying a BookInfo that
                        // holds only the book id.
                        val event = ShelfEvent(11)
                        val bean = BookInfo()
                        bean.bookId = bookId
                        event.obj = bean
                        EventBus.getDefault().post(event)
                        SettingManager.getInstance().setInShelf(bookId!!, false)
                        ToastUtils.showShort(getString(R.string.bookshelf_removed_successfully_text))
                    }
                }
            } else {
                viewModel.addBookCase(bookId!!) { isError, result ->
                    if (isError) {
                        result?.showToast()
                    } else {
                        isJoinBookShelf = 1
                        updateShelfButton(isJoinBookShelf)
                        EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
                        SettingManager.getInstance().setInShelf(bookId!!, true)
                        ToastUtils.showShort(getString(R.string.main_join_book_shelf_success))
                        // Addition is also reported to ALiSLS; the !! needs its instance to exist.
                        ALiSLS.getInstance()!!.bookCollection(bookId, bookInfo?.bookTitle)
                        // Addition uses code 9 for the same kind of event.
                        val event = ShelfEvent(9)
                        val bean = BookInfo()
                        bean.bookId = bookId
                        event.obj = bean
                        EventBus.getDefault().post(event)
                    }
                }
            }
        }
        // Blocks the chapter dialog until the player has chapters, because getChapterList relies
        // on a non-null list.
        bindingView.listLayout.clickWithTrigger {
            if (ListenAiPlayer.instance.getChapterList().isNullOrEmpty()) {
                ToastUtils.showShort(
                    getString(R.string.chapter_list_not_available_retry_text)
                )
                return@clickWithTrigger
            }
            ListenAiChapterListFragment().show(supportFragmentManager, "ListenAiChapterListFragment")
        }
        bindingView.speakingRateLl.clickWithTrigger {
            ListenBookSpeedSelectFragment().show(supportFragmentManager, "ListenBookSpeedSelectFragment")
        }
        bindingView.selectToneTv.clickWithTrigger {
            // Passes the stored voice setting to the player: "0" when currentSelectAiTim is 0, "1"
            // otherwise.
            if (MMKVDefaultManager.getInstance().currentSelectAiTim == 0) {
                ListenAiPlayer.instance.setTimbre("0")
            } else {
                ListenAiPlayer.instance.setTimbre("1")
            }
        }
        bindingView.timingLayout.clickWithTrigger {
            AudioBookTimerUtil.instance.show(supportFragmentManager)
        }
        bindingView.chapterNameTv.setOnClickListener {
            (bindingView.appBarLayoutHeaderView.layoutParams as CoordinatorLayout.LayoutParams).apply {
                if (behavior is AppBarLayout.Behavior) {
                    (behavior as AppBarLayout.Behavior).setTopAndBottomOffset(0)
                }
            }
        }

        bindingView.autherNameTv.clickWithTrigger {
            bookOwnerId?.let {
                ARouter.getInstance().build("/app/userPersonalHome").withString("mUserId", it).navigation()
            }
        }
        // Sending from the paragraph comment input closes it and saves the comment against the
        // paragraph that was shown when the input opened. On success the comment appears at once
        // as a barrage.
        commentInput.setSendClickListener(object : PopHelper.SendClickListener<BookCommentBean> {
            @SuppressLint("CheckResult")
            override fun onClick(input: PopHelper<BookCommentBean>, popData: PopHelper.Data<BookCommentBean>, comment: String) {
                commentInput.dismiss()
                val request = BookDuanReviewRequestBean()
                request.commentType = 1
                request.content = comment
                request.bookId = bookId
                request.contentId = ListenAiPlayer.instance.getChapterContent()
                // popData.paragraphIndex comes from getParagraphIndex, so it already includes the
                // +2 offset.
                request.paragraphIndex = popData.paragraphIndex.toString()
                HomeAiManager.saveParagraph(request) {
                    // The saved comment's content is replaced with the typed text before it is
                    // shown.
                    it.content = comment
                    showBarrage(it)
                    LogUtils.logd("reader_book_save=========", "paragraphIndex1--" + popData.paragraphIndex)
                }
            }
        })
    }

    /**
     * Stores the flag first, because updateBarrageVisibility and settingDMViewStatus both read it
     * back from MMKV rather than taking the argument.
     */
    private fun setDanmakuEnabled(enabled: Boolean) {
        MMKVDefaultManager.getInstance().sendDMEnable = enabled
        updateBarrageVisibility()
        settingDMViewStatus(enabled)
    }

    /**
     * A null result is not cached, so a missing record is looked up again on each call.
     */
    private fun getReadRecord(): BookRecordBean? {
        if (readRecord == null) {
            readRecord = SettingManager.getInstance().getCurReadProgress(bookId)
        }
        return readRecord
    }

    private fun startPlayback() {
        // Gives the speech helper a weak reference to this screen, so the helper does not keep the
        // activity alive.
        SpeechAiUtils.getInstance(this).setActivityRef(WeakReference(this))
        val player = ListenAiPlayer.instance
        player.setTimbre(MMKVDefaultManager.getInstance().currentSelectAiTim.toString())
        // Switching to another book unbinds the player first. An empty player book id means
        // nothing is loaded, so nothing is unbound.
        if (!player.getBookId().isNullOrEmpty() && player.getBookId() != bookId) {
            //换书了
            player.unbindAll()
        }
        // Button state is set from whatever the player is doing at this moment, before the book id
        // changes.
        refreshPlayButtonState()
        // A different book counts as a new listening session and is reported. For the same book,
        // paragraph comment counts are loaded here if no chapter change has loaded them yet.
        if (player.getBookId() != bookId) {
            ApplogReportUtils.instance.bookListenEnter(
                bookInfo?.bookTitle,
                bookInfo?.bookId,
                bookInfo?.authorName,
                bookInfo?.userId,
                if (bookInfo?.category?.site == 1) ApplogReportUtils.MAN_SITE else ApplogReportUtils.WOMAN_SITE,
                bookInfo?.category?.name,
                if (bookInfo?.isFree == 1) ApplogReportUtils.YES_TYPE else ApplogReportUtils.NO_TYPE
            )
        } else {
            if (commentsMap == null){
                loadParagraphComments()
            }
        }
        // Set last, after both comparisons with the old id.
        player.setBookId(bookId)
    }

    /**
     * Offsets the player's paragraph position by 2: position 0 gives index 2. commentsMap lookups,
     * comment requests and the comment input all use this offset value.
     */
    fun getParagraphIndex(): Int{
         return ListenAiPlayer.instance.getPlayState() + 2
    }

    /**
     * Enables or disables the chapter and paragraph navigation buttons for the current play state.
     */
    private fun refreshPlayButtonState() {
        val player = ListenAiPlayer.instance
        // This method only disables buttons and never re-enables them; onChangeChapter and
        // onChangeContent set them from the player's flags.
        if (player.getAudioConfig() == SpeechAiUtils.PlayState.PLAY) {
            if (player.getCurrentChapterIndex() == 0) {
                bindingView.playPreviousBtn.isEnabled = false
            }
            // Last chapter: with 10 chapters, index 9 disables the next button. In PLAY the
            // chapter list must be set, or the !! throws.
            if (player.getCurrentChapterIndex() == player.getChapterList()?.size!! - 1) {
                bindingView.playNextBtn.isEnabled = false
            }
            // Paragraph limits: position 0 disables back, and the last play list item disables
            // advancing. A purchase tip as the first play item disables both.
            if (player.getPlayState() == 0) {
                bindingView.playBackBtn.isEnabled = false
            } else if (!player.getPlayList().isNullOrEmpty() && (player.getPlayList().get(0) as CurrentAiPlayBean).isBuyTips) {
                bindingView.playBackBtn.isEnabled = false
            }
            if (player.getPlayState() == player.getPlayList().size - 1) {
                bindingView.playAdvancingBtn.isEnabled = false
            } else if (!player.getPlayList().isNullOrEmpty() && (player.getPlayList().get(0) as CurrentAiPlayBean).isBuyTips) {
                bindingView.playAdvancingBtn.isEnabled = false
            }
            bindingView.playBtn.isActivated = true
        }
        // The purchase tip check applies outside PLAY as well.
        if (!player.getPlayList().isNullOrEmpty() && (player.getPlayList().get(0) as CurrentAiPlayBean).isBuyTips) {
            bindingView.playBackBtn.isEnabled = false
        }
        if (!player.getPlayList().isNullOrEmpty() && (player.getPlayList().get(0) as CurrentAiPlayBean).isBuyTips) {
            bindingView.playAdvancingBtn.isEnabled = false
        }
    }

    override fun refreshPlayPauseButton() {
        // Activated means playing. Any call here also hides the loading indicator, but it does not
        // cancel the timer.
        bindingView.playBtn.isActivated = ListenAiPlayer.instance.isPlaying()
        bindingView.playLoading.visibility = View.GONE
    }

    private fun uploadBookToPlayer() {
        // Does nothing until bookInfo is known; the category site and id are passed as strings.
        bookInfo?.let {
            val mUploadAiBook = UploadAiBook(it.bookId, it.bookTitle, it.category?.site?.toString(), it.category?.categoryId.toString(), it.authorName, it.userId)
            ListenAiPlayer.instance.setBookData(mUploadAiBook)
            // -1 means no start position was requested.
            ListenAiPlayer.instance.setPlayPosition(playCurPosition)
        }
    }

    private fun showCommentInput() {
        // Logged-out users are sent to login. The quoted paragraph is the play list item at the
        // current position, if that position is inside the list. The index shown is
        // getParagraphIndex, and the send handler receives it back through the popup data.
        if (UserUtils.isLogin()) {
            val bean = com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean(bookId)
            bean.comment_type = "1"
            val player = ListenAiPlayer.instance
            bean.content_id = player.getChapterContent()
            if (player.getPlayState() < player.getPlayList().size) {
                bean.paragraph = (player.getPlayList().get(player.getPlayState()) as CurrentAiPlayBean).content
            }
            bean.paragraphIndex = getParagraphIndex()
            // Clears text left over from an earlier input before showing it.
            getCommentInput().cleanInputText()
            getCommentInput().show(PopHelper.Data<BookCommentBean>(bean.id, bean.nickname, bean.paragraph, bean.paragraphIndex))
            LogUtils.logd("reader_book_comment=========", "paragraphIndex" + bean.paragraphIndex)
            LogUtils.logi("评论选中 paragraph:${bean.paragraph} content_id:${bean.content_id} paragraph_index:${bean.paragraphIndex}")
        } else {
            startFlashOrSimpleLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        // Barrage motion follows screen visibility; this and onPause do nothing while barrages are
        // off.
        settingDMViewStatus(true)
    }

    override fun onPause() {
        super.onPause()
        settingDMViewStatus(false)
    }

    /**
     * Called by the player on a chapter change, with the new title and whether neighbouring
     * chapters exist. A purchase tip as the first play item adds the pay icon. That first item is
     * read unconditionally, so the player must supply a non-empty play list. Counts for the new
     * chapter's paragraphs are then reloaded.
     */
    override fun onChangeChapter(title: String?, hasPrevious: Boolean, hasNext: Boolean) {
        bindingView.chapterNameTv.text = title
        bindingView.playPreviousBtn.isEnabled = hasPrevious
        bindingView.playNextBtn.isEnabled = hasNext
        if ((ListenAiPlayer.instance.getPlayList().get(0) as CurrentAiPlayBean).isBuyTips) {//提示购买显示
            bindingView.chapterNameTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.reader_catalog_pay_icon, 0, 0, 0)
        } else {
            bindingView.chapterNameTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        loadParagraphComments()
    }

    /**
     * Called on a paragraph change; barrages are refreshed only once the chapter's comment counts
     * have arrived.
     */
    override fun onChangeContent(content: String, prevEnabled: Boolean, nextEnabled: Boolean) {
        bindingView.playBackBtn.isEnabled = prevEnabled
        bindingView.playAdvancingBtn.isEnabled = nextEnabled
        if (commentsMap != null) {
           refreshComments()
        }
    }

    /**
     * Both branches cancel any running countdown first, so at most one timer exists at a time.
     */
    override fun refreshLoading(isShow: Boolean) {
        if (isShow) {
            cancelLoadingTimer()
            showLoadingTimeout()
        } else {
            cancelLoadingTimer()
            bindingView.playLoading.visibility = View.GONE
        }
    }

    override fun isAudioPlaying(): Boolean {
        return ListenAiPlayer.instance.isPlaying()
    }


    /**
     * EventBus delivers this on the main thread; only id 0 does anything, stepping back with
     * playPrevious.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun handleAudioBookPlayEvent(event: AudioBookPlayEvent) {
        if (event.id == 0) {
            ListenAiPlayer.instance.playPrevious()
        }
    }

    override fun onDestroy() {
        // Unhooks from the player and frees the barrage controller, so the singleton player no
        // longer calls into this destroyed screen.
        ListenAiPlayer.instance.removeCallback(this)
        bindingView.dmTextureView.getController()?.release()
        super.onDestroy()
        cancelLoadingTimer()
    }

    private fun cancelLoadingTimer() {
        // Nulling the field lets a tick that is already queued on the main thread see the null and
        // stop.
        if (mTimerDis != null && !mTimerDis!!.isDisposed) {
            mTimerDis!!.dispose()
            mTimerDis = null
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {}

    private fun showLoadingTimeout() {
        bindingView.playLoading.visibility = View.VISIBLE
        // interval(0, 1s).take(5) emits 0 to 4, one per second, starting at once. The check
        // against 5 - 1 matches tick 4, about four seconds after the start. At that point the
        // indicator hides, a network error toast shows, and the play button is reset only if the
        // player is still IDLE.
        mTimerDis = Observable.interval(0, 1, TimeUnit.SECONDS).take(5).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { aLong ->
            if (mTimerDis == null) {
                return@subscribe
            }
            if (aLong == 5 - 1L) {
                bindingView.playLoading.visibility = View.GONE
                ToastUtils.showShort(R.string.listen_book_net_error_tips)
                if (ListenAiPlayer.instance.getAudioConfig() == SpeechAiUtils.PlayState.IDLE) {
                    bindingView.playBtn.isActivated = false
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back press stops the countdown and is not consumed, so the default back handling still
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && !FastClick.isFastClick()) {
            cancelLoadingTimer()
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * INVISIBLE rather than GONE keeps the space of the hidden views reserved in the layout.
     */
    private fun updateBarrageVisibility() {
        if (isDanmakuEnabled()) {
            bindingView.barrageTv.text = getString(R.string.listen_ai_send_barrage)
            bindingView.dmTextureView.visibility = View.VISIBLE
            bindingView.autherNameTv.visibility = View.INVISIBLE
            bindingView.bookCoverRiv.visibility = View.INVISIBLE
        } else {
            bindingView.barrageTv.text = getString(R.string.listen_ai_open_barrage)
            bindingView.dmTextureView.visibility = View.INVISIBLE
            bindingView.autherNameTv.visibility = View.VISIBLE
            bindingView.bookCoverRiv.visibility = View.VISIBLE
        }
    }

    override fun finish() {
        super.finish()
        // This exit animation pairs with the bottom-to-top entry used by start and startForResult.
        overridePendingTransition(R.anim.anim_silent, R.anim.activity_top_to_bottom)
    }

    private fun updateShelfButton(isJoinBookShelf: Int) {
        // 0 shows the add state; any other value shows the on-shelf state.
        if (isJoinBookShelf == 0) {
            bindingView.joinShelfIv.setImageResource(R.drawable.icon_white_joinshelf)
            bindingView.joinShelfIv.isSelected = false
            bindingView.joinShelfTv.text = getString(R.string.add_bookshelf_text)
        } else {
            bindingView.joinShelfIv.setImageResource(R.drawable.icon_white_joinshelfed)
            bindingView.joinShelfIv.isSelected = true
            bindingView.joinShelfTv.text = getString(R.string.in_bookshelf_text)
        }
    }

    override fun onRetry() {
        // A retry from the failure view repeats the whole load, including the cache check.
        loadBookData()
    }

    /**
     * Does nothing while barrages are off. When the current paragraph has comments, page 1 of its
     * comments is fetched and each one is queued as a barrage; otherwise the placeholder path
     * runs. A refresh inside the fast-click window skips the fetch, and the placeholder path then
     * adds nothing because the paragraph has comments.
     */
    fun refreshComments() {
        if (!isDanmakuEnabled()) {
            return
        }
        if (hasParagraphComment() && !FastClick.isFastClick()) {
            bookId?.let {
                // Items in the result that are not ReadBookCommentBean are skipped; an error
                // message goes to the status view.
                viewModel.listenAiParagraphList(
                    it, 1, ListenAiPlayer.instance.getChapterContent(),
                    getParagraphIndex()) { isError, result ->
                    if (isError) {
                        (result as String?)?.let { message -> bindingView.statusView.setFailView(message) }
                    } else {
                        (result as? List<*>)?.forEach { item ->
                            (item as? ReadBookCommentBean)?.let { showBarrage(it) }
                        }
                    }
                }
            }
        } else {
            loadDefaultBarrage()
        }
    }

    private fun hasParagraphComment(): Boolean {
        // True only when counts are loaded and the entry for the current index has totalNum above
        // 0. For example, with index 2 holding 3 comments and the player at position 0, index 2
        // matches and the result is true; position 1 gives index 3, which has no entry, so the
        // result is false.
        return commentsMap?.get(getParagraphIndex())?.let { it.totalNum > 0 } == true
    }

    fun settingDMViewStatus(isResume: Boolean) {
        // Pauses or resumes the barrage controller, but only while barrages are on.
        if (isDanmakuEnabled()) {
            bindingView.dmTextureView.getController()?.let {
                if (isResume) {
                    it.resume()
                } else {
                    it.pause()
                }
            }
        }
    }

    fun startFlashOrSimpleLogin() {
        // Delegates to the shared login entry with this screen's context.
        com.tellefen.common.flash.startFlashOrSimpleLogin(mContext)
    }

    /**
     * 加载段评
     */
    private fun loadParagraphComments() {
        val bean = ParagraphChapterNumRequestBean()
        bean.bookId = bookId
        bean.contentId = ListenAiPlayer.instance.getChapterContent()
        // Failure stores an empty map rather than null, so paragraph changes still refresh and the
        // placeholder appears. A successful null result leaves the old map in place. associateBy
        // keys the entries by paragraphIndex; if two entries share an index, the last one wins.
        HomeAiManager.fetchChapterCommentNum(bean) { isError, result ->
            if (isError) {
                setCommentsMap(
                    emptyMap()
                )
                refreshComments(
                )
            } else if (result != null) {
                val collect = result.associateBy ({ it.paragraphIndex }, { it })
                setCommentsMap(collect)
                refreshComments(
                )
            }
        }
    }


    fun setCommentFragment(commentFragment: BookDetailsCommentFragment?) {
        this.commentFragment = commentFragment
    }

    private fun isDanmakuEnabled(): Boolean {
        // Read from MMKV on every call, so the setting persists across launches and a toggle takes
        // effect at once.
        return MMKVDefaultManager.getInstance().sendDMEnable
    }
    fun setCommentsMap(commentsMap: Map<Int, BookCommentBean>?) {
        this.commentsMap = commentsMap
    }
    fun getCommentsMap(): Map<Int, BookCommentBean>? {
        return commentsMap
    }


     companion object {
         /** The book of a listening screen, for its comment pages. */
         fun bookIdOf(activity: ListenAiActivity): String? = activity.bookId

         /** The views of a listening screen, for the comment count and voice listeners. */
         fun bindingOf(activity: ListenAiActivity): ListenAiActivityBinding = activity.bindingView

         /**
          * 跳转到音频朗读的页面
          *
          * @param context        上下文
          * @param bookId         小说ID
          * @param position       正在热读的段落
          * @param chapterIndex   正在的热读章节索引
          */
         fun start(context: Context, bookId: String?, position: Int, chapterIndex: Int) {
             // The extras use the same keys that initView reads. The slide-in animation is applied
             // only when the context is an Activity.
             val starter = Intent(context, ListenAiActivity::class.java).apply {
                 putExtra("book_id", bookId)
                 putExtra("position", position)
                 putExtra("chapter_index", chapterIndex)
             }
             context.startActivity(starter)
             if (context is Activity) {
                 context.overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.anim_silent)
             }
         }

         /**
          * 跳转到音频朗读的页面
          * @param context 上下文
          * @param bookId 小说ID
          * @param chapterIndex 正在热读的章节索引
          * @param position 正在热读的段落
          */
         fun startForResult(context: Activity, bookId: String?, position: Int = -1, chapterIndex: Int = 0) {
             // Uses request code 10. The back arrow and the read button set RESULT_OK before
             // finishing; the defaults match initView's own fallbacks.
             val starter = Intent(context, ListenAiActivity::class.java)
             starter.putExtra("book_id", bookId)
             starter.putExtra("position", position)
             starter.putExtra("chapter_index", chapterIndex)
             context.startActivityForResult(starter, 10)
             context.overridePendingTransition(R.anim.activity_bottom_to_top, R.anim.anim_silent)
         }
     }

     private fun getCommentFragment() : BookDetailsCommentFragment?{
         return commentFragment
     }

     fun getCommentInput() : PopHelper<BookCommentBean>{
         return commentInput
     }
}
