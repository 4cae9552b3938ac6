/*
 * Plays a book aloud chapter by chapter through a text-to-speech engine and is held as one shared
 * instance for the whole process. Chapter text comes from the local cache through HomeAiManager or
 * from a network request answered by chapterListener. buildPlayList splits that text into
 * non-blank segments in aiPlayList, or puts in a single purchase-prompt segment when the chapter
 * is paid and not bought. playCurrentSegment hands the segment at playPosition to the engine. The
 * engine's finish callback calls it again, moving by playStep, until the list runs out and
 * playNextChapter loads the next chapter. The state field is shared by the engine callbacks, the
 * public controls and the timing that feeds reportListenLog, and every call to the UI listener is
 * posted to the main thread.
 */
package com.tellefen.home.reader.ai

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.flash.startFlashOrSimpleLogin
import com.tellefen.common.network.Environment
import com.tellefen.common.network.SubscriberListener
import com.tellefen.common.network.libraries.BookNestHttpClient
import com.tellefen.common.network.read.ReadBookHttpClient
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.config.tool.report.ApplogReportUtils
import com.tellefen.home.R
import com.tellefen.home.reader.AudioBookTimerUtil
import com.tellefen.home.reader.HomeAiManager
import com.tellefen.home.reader.dialog.PurchaseSectionDialogFragment
import com.tellefen.model.common.BookRecordBean
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.reader.ChapterContentBean
import com.tellefen.model.reader.CurrentAiPlayBean
import com.tellefen.model.reader.EventCatalogSubscription
import com.tellefen.model.reader.ReaderChapterContentInfoBean
import com.tellefen.model.reader.SimpleChapterBean
import com.tellefen.model.reader.UploadAiBook
import com.ixnorel.tts.JDLogProxy
import com.ixnorel.tts.TTSParam
import com.ixnorel.tts.e
import com.ixnorel.tts.f
import com.ixnorel.tts.g
import com.ixnorel.tts.h
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.config.tool.ToastUtils
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.config.tool.manager.MMKVDefaultManager
import com.cyvanex.config.tool.manager.MMKVUserManager
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Normally reached through getInstance, which keeps one instance. The init block applies the
 * engine parameters and attaches ttsListener before any playback call can run.
 */
class SpeechAiUtils(context: Context) {
    /**
     * Kept for the life of the shared instance and used for network checks, chapter requests and
     * string lookups.
     */
    private val appContext: Context = context
    /**
     * All segment text reaches this engine through its k call in sendTextToTts. pause, resume and
     * stopPlayback drive it through g, h and l.
     */
    private var ttsEngine: e = e(context, h.ONLINE)
    /**
     * One mutable parameter set: setSpeed and setTimer add keys to it and re-apply the whole set
     * with ttsEngine.i, so earlier settings stay in force.
     */
    private var ttsParam = TTSParam()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Catalogue of the current book. chapterIndex indexes it from zero, while SettingManager and
     * the chapter cache are keyed by chapterIndex + 1.
     */
    private var chapterList = mutableListOf<ChapterByListSuccessBean>()
    /**
     * Weak, so a closed screen is not kept alive. It is used only to show the purchase and
     * recharge dialogs and to add the book to the shelf.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var listener: AudioPlayerCallback? = null
    private var bookId: String? = null
    private var cateId: String? = null
    private var bookName: String? = null
    private var uploadBook: UploadAiBook? = null
    private var readRecord: BookRecordBean? = null
    /**
     * Segments of the chapter being played, rebuilt by buildPlayList. When element 0 has isBuyTips
     * set, the list is the single purchase prompt, and playCurrentSegment and reportListenLog
     * treat it specially.
     */
    private var aiPlayList = mutableListOf<CurrentAiPlayBean>()
    /**
     * Zero-based position in chapterList. For example, chapterIndex 4 is stored and cached as
     * chapter 5.
     */
    private var chapterIndex: Int = 0
    /**
     * Index in aiPlayList of the segment being spoken or about to be spoken.
     */
    private var playPosition: Int = 0
    private var state: PlayState = PlayState.IDLE
    /**
     * Set from outside and passed unchanged into the progress and listen reports. It stays -1
     * until setPlayCount is called.
     */
    private var playCount = -1
    /**
     * Offset applied to the segment marked as current on the next playCurrentSegment call. For
     * example, a value of -1 while index 3 plays gives playPosition 2. A value of 0 keeps
     * playPosition as it is, and after each send the value goes back to 1.
     */
    private var playStep = 0
    /**
     * Listened milliseconds gathered between startTime marks. pause adds the running span, and
     * reportListenLog adds the rest, sends the total and resets it to zero.
     */
    private var elapsedTime = 0L
    private var startTime = System.currentTimeMillis()

    /**
     * Bridges engine callbacks to the app. Each callback posts to mainHandler before calling
     * listener. onPlayStart, onPlayResume and onPlayPause change state directly on the calling
     * thread, while onPlayFinish and onError change it inside the posted task.
     */
    private val ttsListener: TTSListener = object : TTSListener() {
        override fun onPlayStart(s: String?) {
            state = PlayState.PLAY
            // The UI is told through onStop2 when playback begins. sendTextToTts sends the same
            // signal, so the two agree.
            mainHandler.post(Runnable {
                listener?.onStop2()
            })
        }

        override fun onPlayFinish(s: String?) {
            mainHandler.post(Runnable {
                // State still being PLAY means nobody paused or reset, so the next segment is
                // chained. stopPlayback without a reset leaves PLAY in place, so a finish that
                // follows it continues using the current playStep.
                if (getState() == PlayState.PLAY) {
                    playCurrentSegment()
                    return@Runnable
                }
                state = PlayState.IDLE
            })
        }

        override fun onPlayProgressChanged(s: String?, progress: Double) {
            mainHandler.post(Runnable {
                listener?.onProgress(progress)
            })
        }

        override fun onError(s: String?, error: g?) {
            mainHandler.post(Runnable {
                // Any error other than these two kinds stops playback and reports the error's a()
                // code, or -2 when the error is null. The two listed kinds are treated as a normal
                // end: onStop2 is sent if playback had not started, then state goes to IDLE and
                // onComplete follows. The nested posts run after this task, so state is already
                // IDLE when they fire.
                if (error != g.ERR_TEXTEMPTY_NO && error != g.ERR_NO_Data_Recv) {
                    state = PlayState.IDLE
                    listener?.onError(error?.a() ?: -2, error?.toString())
                    return@Runnable
                }
                if (state != PlayState.PLAY) {
                    state = PlayState.PLAY
                    mainHandler.post(Runnable {
                        listener?.onStop2()
                    })
                }
                state = PlayState.IDLE
                mainHandler.post(Runnable {
                    listener?.onComplete()
                })
            })
        }

        override fun onPlayResume(s: String?) {
            state = PlayState.PLAY
            mainHandler.post(Runnable {
                listener?.onPause2()
            })
            // Restarts the timing span so that the paused period, which pause already closed off,
            // is not counted as listening time.
            startTime = System.currentTimeMillis()
            LogUtils.logd("onPlayResume-StartTime=$startTime")
        }

        override fun onPlayPause(s: String?) {
            state = PlayState.PAUSE
            mainHandler.post(Runnable {
                listener?.onPlay2()
            })
        }
    }

    init {
        JDLogProxy.d(false, 6)
        // TTS 引擎参数
        ttsParam.b("appKey", context.getString(R.string.jd_ai_app_key))
        ttsParam.b("appSecret", context.getString(R.string.jd_ai_secret_key))
        ttsParam.b("serverURL", context.getString(R.string.jd_ai_service_url))
        ttsParam.b("CustomerType", "0")
        ttsParam.b("tte", "1")
        ttsParam.b("aue", "1")
        ttsParam.b("sr", "16000")
        ttsParam.b("streamMode", "1")
        ttsParam.b("vol", "2")
        ttsParam.b("tt", "0")
        ttsParam.b("connectTimeout", "4000")
        ttsParam.b("readTimeout", "8000")
        ttsParam.b("playCacheNum", "3")
        ttsParam.b("httpProtocols", "http1")
        // Parameters are applied before the listener is attached, so the engine is fully set up
        // before any callback is registered.
        ttsEngine.i(ttsParam)
        ttsEngine.j(this.ttsListener)
    }

    fun getStartTime(): Long {
        return startTime
    }

    fun getState(): PlayState {
        return state
    }

    fun getActivityRef(): WeakReference<FragmentActivity>? {
        return activityRef
    }

    fun getBookId(): String? {
        return bookId
    }

    fun getCateId(): String? {
        return cateId
    }

    fun getPlayCount(): Int {
        return playCount
    }

    /**
     * Loaded lazily for the current bookId and kept until release sets it to null. A null lookup
     * result is tried again on the next call.
     */
    fun getReadRecord(): BookRecordBean? {
        if (readRecord != null) {
            return readRecord
        }
        readRecord = SettingManager.getInstance().getCurReadProgress(bookId)
        return readRecord
    }

    fun getChapterIndex(): Int {
        return chapterIndex
    }

    fun getChapterList(): List<ChapterByListSuccessBean> {
        return chapterList
    }

    fun getPlayList(): MutableList<CurrentAiPlayBean> {
        return aiPlayList
    }

    fun getPlayPosition(): Int {
        return playPosition
    }

    /**
     * Returns "1" only when playPosition is the last segment. For example, with 5 segments,
     * position 4 gives "1" and position 3 gives "0". An empty list always gives "0".
     */
    fun getLastFlag(): String {
        if (aiPlayList.isEmpty() || aiPlayList.size != playPosition + 1) {
            return "0"
        }
        return "1"
    }

    /**
     * Returns null when the catalogue is empty or chapterIndex is past its end, so reports never
     * index out of range.
     */
    fun getCurrentContentId(): String? {
        return if (!chapterList.isEmpty() && chapterIndex < chapterList.size) chapterList.get(
            this.chapterIndex
        ).contentId else null
    }

    fun setCateId(value: String?) {
        cateId = value
    }

    fun setActivityRef(activityRef: WeakReference<FragmentActivity>?) {
        this.activityRef = activityRef
    }

    fun setBookId(value: String?) {
        bookId = value
    }

    fun setBookName(value: String?) {
        bookName = value
    }

    fun setChapterIndex(value: Int) {
        chapterIndex = value
    }

    /**
     * Replacing the catalogue also starts loading. playNextChapter(true) does not move
     * chapterIndex, so setChapterIndex has to come first for playback to start at a chosen
     * chapter. If playback is already under way, the call only refreshes the chapter title shown.
     */
    fun setChapterList(value: MutableList<ChapterByListSuccessBean>) {
        chapterList = value
        playNextChapter(true)
    }

    fun setPlayCount(value: Int) {
        playCount = value
    }

    /**
     * Starts a fresh timing span. reportListenLog sends nothing until an upload book is set.
     */
    fun setUploadBook(value: UploadAiBook?) {
        uploadBook = value
        startTime = System.currentTimeMillis()
        elapsedTime = 0L
    }

    /**
     * Receives chapter content fetched by requestChapterContent. On success it caches the
     * chapter's free, bought and price flags, the balances, the author and the writing-process
     * values in SettingManager, keyed by book and contentId. It then stores the chapter under its
     * sort value and builds the play list. When the response carries no data, nothing happens.
     */
    private val chapterListener: SubscriberListener<ReaderChapterContentInfoBean> =
        object : SubscriberListener<ReaderChapterContentInfoBean> {
            override fun onSuccessful(
                bean: ReaderChapterContentInfoBean,
                status: Int,
                map: Map<String, String?>?
            ) {
                LogUtils.logd("lyf@@@", "反回状态" + status)
                val chapterData: ChapterContentBean? = bean.result?.data
                val clickNext: String? = map?.get("clickNext")
                if (chapterData != null) {
                    SettingManager.getInstance().setIsFree(
                        getBookId(), chapterData.contentId, chapterData.isFree
                    )
                    SettingManager.getInstance().setIsBuy(
                        getBookId(), chapterData.contentId, chapterData.isBuy
                    )
                    SettingManager.getInstance().setTotalPrice(
                        getBookId(), chapterData.contentId, chapterData.bookPrice
                    )
                    SettingManager.getInstance().setPrice(
                        getBookId(), chapterData.contentId, chapterData.price
                    )
                    SettingManager.getInstance().setCoinBalance(chapterData.coinBalance)
                    SettingManager.getInstance().setArchBalance(chapterData.archBalance)
                    SettingManager.getInstance()
                        .setAuthorId(getBookId(), chapterData.bookInfo?.userId)
                    SettingManager.getInstance().setWritingProcess(
                        chapterData.bookId.toString(),
                        (chapterData.bookInfo?.writingProcess == "0")
                    )
                    MMKVDefaultManager.getInstance().setBookAttribute(
                        chapterData.bookInfo?.bookId,
                        "${chapterData.bookInfo?.writingProcess}",
                        "${chapterData.cpContentId}"
                    )
                    // The sort value is the one-based key that buildPlayList and loadChapter later
                    // use to look up this chapter's info.
                    val pageIndex = chapterData.sort
                    LogUtils.loge("pageIndex=$pageIndex")
                    SettingManager.getInstance()
                        .saveSimpleChapterContentInfo(getBookId(), pageIndex, chapterData)
                    var processedContent = chapterData.content
                    // processedContent starts as the raw text and is replaced by whatever text the
                    // save callback returns. buildPlayList receives the variable as it stands
                    // after saveChapterFile returns.
                    bookId?.let { bid ->
                        HomeAiManager.saveChapterFile(
                            bid, processedContent, pageIndex
                        ) { content -> processedContent = content }
                    }
                    // A play list is built only when the response map carries clickNext. The value
                    // must be numeric, because String.toInt throws otherwise.
                    clickNext?.let {
                        buildPlayList(
                            processedContent, false, it.toInt(), pageIndex
                        )
                    }
                }
            }

            // Shows only a toast. state and the current play list are left unchanged.
            override fun onFail(s: String?, status: Int, map: Map<String?, String?>?) {
                LogUtils.logd("lyf@@@", "失败反回状态" + status)
                ToastUtils.showShort(R.string.listen_book_net_error_tips)
            }
        }

    /**
     * While PLAY, the engine is stopped with state kept at PLAY, so the finish callback applies
     * the new step. While IDLE, the step is applied at once. In SEND, PAUSE or SETTING the step is
     * only stored for the next playCurrentSegment call.
     */
    fun setPlayStep(value: Int) {
        playStep = value
        if (state == PlayState.PLAY) {
            stopPlayback()
        } else if (state == PlayState.IDLE) {
            playCurrentSegment()
        }
    }

    /**
     * Turning PAUSE into SETTING makes resume ignore later calls and makes pause treat the state
     * as already paused, so elapsed time is not added twice. The new speed is merged into ttsParam
     * and the full set is re-applied.
     */
    fun setSpeed(speed: String) {
        if (state == PlayState.PAUSE) {
            state = PlayState.SETTING
        }
        ttsParam.b("sp", speed)
        ttsEngine.i(ttsParam)
    }

    /**
     * Follows the same state rule as setSpeed, but stores the value under the "tim" key.
     */
    fun setTimer(tim: String) {
        if (state == PlayState.PAUSE) {
            state = PlayState.SETTING
        }
        ttsParam.b("tim", tim)
        ttsEngine.i(ttsParam)
    }

    fun setStartTime(value: Long) {
        startTime = value
    }

    /**
     * Asynchronous. The result arrives in chapterListener, which builds the play list. When
     * offline, only a toast is shown and no request is made.
     */
    fun requestChapterContent(bookId: String?, contentId: String?, buySync: Int = 0) {
        if (NetUtils.isNetworkAvailable(appContext)) {
            ReadBookHttpClient.getInstance().getChapterContent(
                appContext,
                chapterListener,
                bookId,
                contentId,
                buySync
            )
        } else {
            ToastUtils.showShort(R.string.listen_book_net_error_tips)
        }
    }

    fun getCachedContent(bookId: String?, chapterIndex: Int): String? {
        return HomeAiManager.getChapterContent(bookId, chapterIndex)
    }

    /**
     * chapterIndex is zero-based and is turned into the one-based key used for storage. For
     * example, 0 becomes 1. If cached text or chapter info is missing, the chapter is fetched;
     * otherwise the play list is built straight from the cache. In both cases read progress is
     * saved at page 0 of that chapter and the sleep timer is told the chapter started.
     */
    fun loadChapter(
        bookId: String?,
        chapterIndex: Int = 1,
        chapterId: String,
        autoPlay: Boolean = false,
        buySync: Int = 0
    ) {
        // The offline error is posted, but the method keeps going, so a chapter found in the cache
        // is still built.
        if (!NetUtils.isNetworkAvailable(appContext)) {
            mainHandler.post(Runnable {
                state = PlayState.IDLE
                listener?.onError(-9999, appContext.getString(R.string.abnormal_network_connection_text))
            })
        }
        val actualChapterIndex = chapterIndex + 1
        val chapterInfo = SettingManager.getInstance()
            .getSimpleChapterInfo(bookId, actualChapterIndex)
        val cachedContent = getCachedContent(bookId, actualChapterIndex)
        // Both the cached text and the chapter info are needed, because buildPlayList reads the
        // free and bought flags from the chapter info.
        if (TextUtils.isEmpty(cachedContent) || chapterInfo == null) {
            mainHandler.post(Runnable {
                requestChapterContent(bookId, chapterId, buySync)
            })
        } else {
            buildPlayList(
                getCachedContent(bookId, actualChapterIndex), autoPlay, buySync, actualChapterIndex
            )
        }
        // The progress update is skipped when no read record exists for the book, but
        // saveReadProgress is still called with that result.
        val record: BookRecordBean? = getReadRecord()
        record?.setChapter(actualChapterIndex)
        val record1: BookRecordBean? = getReadRecord()
        record1?.setPagePos(0)
        SettingManager.getInstance().saveReadProgress(getReadRecord())
        // 在主线程上执行 ChapterContentRunnable
        mainHandler.post(ChapterContentRunnable.getInstance())
        // 章节开始回调
        AudioBookTimerUtil.onChapterStart(chapterId)
    }

    fun clearListener() {
        this.listener = null
    }

    /**
     * Attaching a listener during playback replays the current segment and its previous and next
     * flags, so a reopened screen shows the right text at once.
     */
    fun setListener(mlistener: AudioPlayerCallback) {
        this.listener = mlistener
        if (state == PlayState.PLAY && aiPlayList.size > 0 && listener != null) {
            listener!!.onChangeContent(
                aiPlayList.get(playPosition).getContent(),
                playPosition > 0,
                playPosition < aiPlayList.size - 1
            )
        }
    }

    /**
     * Core playback step, reached from the finish callback, setPlayStep and buildPlayList. It
     * handles an empty list, the purchase-prompt list, step movement, the end of a chapter and the
     * sleep timer, in that order, before handing the chosen segment to the engine.
     */
    fun playCurrentSegment() {
        if (aiPlayList.size == 0) {
            state = PlayState.IDLE
            mainHandler.post(Runnable {
                listener?.onComplete()
            })
            return
        }
        // A purchase-prompt list is handled in two passes. The first pass marks repeatCount 1 and
        // either starts an automatic purchase or shows the purchase dialog. The next pass sees
        // repeatCount above 0, resets it and ends playback.
        if (aiPlayList.get(0).isBuyTips()) {
            if (aiPlayList.get(0).getRepeatCount() > 0) {
                state = PlayState.IDLE
                mainHandler.post(Runnable {
                    listener?.onComplete()
                })
                aiPlayList.get(0).setRepeatCount(0)
                return
            }
            playStep = 0
            aiPlayList.get(0).setRepeatCount(1)
            playPosition = 0
            // A true result means a purchase request was started. The method returns, and
            // onBuyResult later refetches the chapter.
            if (canPlayChapter(
                    SettingManager.getInstance()
                        .getSimpleChapterInfo(bookId, chapterIndex + 1)
                )
            ) {
                return
            } else {
                val bookId: String? = bookId
                val fragmentActivity: FragmentActivity? = activityRef?.get()
                // The dialog is shown only when both the book id and a live activity exist.
                if (bookId != null && fragmentActivity != null) {
                    PurchaseSectionDialogFragment.showDialog(
                        fragmentActivity,
                        bookId,
                        chapterIndex + 1,
                        object : PurchaseSectionDialogFragment.PurchaseCallback {
                            override fun buyThisChapter(isAutoBuy: Boolean) {
                                if (!chapterList.isEmpty() && chapterIndex < chapterList.size) {
                                    val chapter = chapterList[chapterIndex]
                                    // The chapter's sort value is passed as the chapter index.
                                    // onBuyResult subtracts one from it to get back to the
                                    // zero-based chapterIndex. Scope 1 buys this chapter, and
                                    // scope 2 buys the whole book.
                                    purchaseChapter(
                                        chapter.contentId,
                                        chapter.sort,
                                        1,
                                        isAutoBuy
                                    )
                                }
                            }

                            override fun buyAllChapter(isAutoBuy: Boolean) {
                                if (!chapterList.isEmpty() && chapterIndex < chapterList.size) {
                                    val chapter = chapterList[chapterIndex]
                                    purchaseChapter(
                                        chapter.contentId,
                                        chapter.sort,
                                        2,
                                        isAutoBuy
                                    )
                                }
                            }
                        })
                }
            }
        }
        // Finds the segment marked as current, clears the mark, and moves from it by playStep.
        // When no item is marked, as in a freshly built list, playPosition keeps its value.
        if (playStep != 0) {
            aiPlayList.forEachIndexed { index, item ->
                if (item.isCurrentPlay()) {
                    item.setCurrentPlay(false)
                    playPosition = index + playStep
                }
            }
        }
        // Stepping past the last segment ends the chapter. If the active sleep timer reports that
        // it should close, the timer is switched off and the next chapter is not loaded.
        if (playPosition > aiPlayList.size - 1) {
            state = PlayState.IDLE
            mainHandler.post(Runnable {
                listener?.onComplete()
            })
            // 检查定时器（章节结束）
            val timerMode = AudioBookTimerUtil.currentMode()
            if (timerMode != AudioBookTimerUtil.SleepTimerMode.CLOSE) {
                if (chapterIndex > -1 && chapterIndex < chapterList.size) {
                    AudioBookTimerUtil.currentMode().onChapterFinished(
                        chapterList[chapterIndex].contentId
                    )
                }
                // 检查是否应该关闭定时器
                if (AudioBookTimerUtil.currentMode().shouldClose(null)) {
                    AudioBookTimerUtil.setMode(AudioBookTimerUtil.SleepTimerMode.CLOSE)
                    return
                }
            }
            playNextChapter()
            return
        }
        // A backward step from the first segment lands on -1, and this resets it to 0.
        if (playPosition < 0) {
            playPosition = 0
        }
        if (aiPlayList.isNotEmpty() && playPosition < aiPlayList.size) {
            sendTextToTts(aiPlayList[playPosition].content)
            aiPlayList[playPosition].setCurrentPlay(true)
        }
        // Reset to 1 so that each normal finish moves forward one segment.
        playStep = 1
        // The posted task reads the getters when it runs, so the text and flags shown reflect the
        // list at that moment and not at posting time.
        mainHandler.post(Runnable {
            if (getPlayList().size > 0 && getPlayPosition() < getPlayList().size && listener != null
            ) {
                listener!!.onChangeContent(
                    getPlayList().get(getPlayPosition()).getContent(),
                    (getPlayPosition() > 0),
                    (getPlayPosition() < getPlayList().size - 1)
                )
            }
        })
    }

    /**
     * The book id here comes from ListenAiPlayer, and the activity passed may be null.
     */
    fun addToBookShelf() {
        val fragmentActivity: FragmentActivity? =
            if (activityRef == null) null else activityRef!!.get()
        BookNestHttpClient.getInstance().addBookCase(
            fragmentActivity,
            null,
            JoinShelfCallback(),
            Environment.HTTP_GET_ADD_BOOK_CASE,
            ListenAiPlayer.getBookId()
        )
    }

    fun reportProgress() {
        // getLastFlag's "0" or "1" is sent as an integer, together with the current contentId,
        // which may be null.
        HomeAiManager.reportReadChapter(bookId, getCurrentContentId(), getLastFlag().toInt(), playCount)
    }

    /**
     * Does nothing while IDLE. Running time is added only when playback was really running, so a
     * second pause or a pause after a setting change does not count the same span twice. If the
     * engine call throws, state falls back to IDLE.
     */
    fun pause() {
        try {
            if (state != PlayState.IDLE) {
                val wasPaused = state == PlayState.PAUSE || state == PlayState.SETTING
                state = PlayState.PAUSE
                ttsEngine.g()
                if (!wasPaused) {
                    elapsedTime += System.currentTimeMillis() - startTime
                }
                LogUtils.logd("pause-oldTime=$elapsedTime")
            }
        } catch (e: Exception) {
            state = PlayState.IDLE
        }
    }

    /**
     * Without isReset, state stays PLAY so the engine's finish callback moves on to the next
     * segment or the rebuilt list. With isReset, state goes to IDLE and playback stays stopped.
     */
    fun stopPlayback(isReset: Boolean = false) {
        try {
            state = if (isReset) {
                PlayState.IDLE
            } else {
                PlayState.PLAY
            }
            ttsEngine.l()
        } catch (e: Exception) {
            state = PlayState.IDLE
        }
    }

    /**
     * Only PAUSE, PLAY and SEND can be resumed. IDLE and SETTING return without touching the
     * engine.
     */
    fun resume() {
        try {
            if (state !== PlayState.PAUSE && state !== PlayState.PLAY && state !== PlayState.SEND) {
                return
            }
            state = PlayState.PLAY
            ttsEngine.h()
        } catch (e: Exception) {
            state = PlayState.IDLE
        }
    }

    fun release() {
        // Reports go out first because they read chapterList, chapterIndex and aiPlayList, which
        // are cleared just after. uploadBook and playCount are not reset here.
        reportListenLog()
        reportProgress()
        playPosition = 0
        aiPlayList.clear()
        chapterList.clear()
        bookId = ""
        cateId = ""
        bookName = ""
        readRecord = null
        stopPlayback(true)
        clearListener()
        LogUtils.logd("ALiSLSdestroy")
    }

    fun hasNextChapter(): Boolean {
        return chapterIndex < chapterList.size - 1
    }

    fun hasPreviousChapter(): Boolean {
        return chapterIndex > 0
    }

    /**
     * When offline, an error is posted and nothing is sent. After sending, state stays SEND until
     * the engine's onPlayStart callback sets it to PLAY.
     */
    fun sendTextToTts(text: String) {
        if (!NetUtils.isNetworkAvailable(appContext)) {
            mainHandler.post(Runnable {
                state = PlayState.IDLE
                listener?.onError(-9999, appContext.getString(R.string.listen_book_net_error_tips))
            })
            return
        }
        ttsEngine.k(text)
        state = PlayState.SEND
        mainHandler.post(Runnable {
            listener?.onStop2()
        })
    }

    fun showNoNextChapter() {
        state = PlayState.IDLE
        mainHandler.post(Runnable {
            listener?.onComplete()
        })
        ToastUtils.showShort(appContext.getString(R.string.no_next_chapter_text))
    }

    /**
     * A manual call (isAuto false) reports the chapter being left and then moves chapterIndex
     * forward. The second bounds check catches stepping past the end: with 10 chapters, index 9
     * becomes 10 and shows the no-next-chapter message. An automatic call keeps the index, and
     * while playing only refreshes the chapter title. Automatic or isOrder loads pass 1 to
     * loadChapter, and other loads pass 0.
     */
    fun playNextChapter(isAuto: Boolean = false, isOrder: Boolean = false) {
        if (chapterIndex >= chapterList.size) {
            showNoNextChapter()
            return
        }
        if (!isAuto) {
            reportListenLog()
            chapterIndex++
        } else if (state == PlayState.PLAY) {
            mainHandler.post(Runnable {
                listener?.let {
                    it.onChangeChapter(
                        chapterList[chapterIndex].title,
                        chapterIndex > 0,
                        chapterIndex < chapterList.size - 1
                    )
                }
            })
            return
        }
        if (chapterIndex >= chapterList.size) {
            showNoNextChapter()
            return
        }
        // 调用数据加载
        if (isOrder || isAuto) {
            loadChapter(
                bookId, chapterIndex, chapterList[chapterIndex].contentId, false, 1
            )
        } else {
            loadChapter(
                bookId, chapterIndex, chapterList[chapterIndex].contentId, false
            )
        }
    }

    /**
     * Moves back one chapter with -1 passed as the purchase sync value. At the first chapter,
     * playback ends and a toast is shown instead.
     */
    fun playPreviousChapter() {
        if (chapterList.isEmpty()) {
            return
        }
        if (chapterIndex > 0) {
            reportListenLog()
            chapterIndex--
            loadChapter(
                bookId, chapterIndex, chapterList[chapterIndex].contentId, false, -1
            )
            return
        }
        state = PlayState.IDLE
        mainHandler.post(Runnable {
            listener?.onComplete()
        })
        ToastUtils.showShort(appContext.getString(R.string.no_last_chapter_text))
    }

    /**
     * Rejects indexes outside the catalogue, reports the chapter being left, then loads the chosen
     * chapter with sync value 2.
     */
    fun playChapter(value: Int, autoPlay: Boolean) {
        if (value <= -1 || value >= chapterList.size) {
            ToastUtils.showShort(appContext.getString(R.string.chapter_discrepancy_text))
            return
        }
        reportListenLog()
        chapterIndex = value
        loadChapter(
            bookId, value, chapterList[value].contentId, autoPlay, 2
        )
    }

    /**
     * Sends one listen record for the current chapter and starts a new timing span. It does
     * nothing without an upload book or with an index outside the catalogue. A purchase-prompt
     * list only resets the timer and sends nothing.
     */
    fun reportListenLog() {
        if (uploadBook == null) {
            return
        }
        if (chapterList.size == 0 || chapterIndex >= chapterList.size) {
            return
        }
        if (aiPlayList.isNotEmpty() && aiPlayList.get(0).isBuyTips()) {
            elapsedTime = 0L
            startTime = System.currentTimeMillis()
            return
        }
        // While paused, pause has already added the running span, so it is not added again here.
        if (state !== PlayState.PAUSE) {
            elapsedTime += System.currentTimeMillis() - startTime
            LogUtils.logd("uploadAi-StartTime=$startTime")
            LogUtils.logd("uploadAi-System.currentTimeMillis()=${System.currentTimeMillis()}")
            LogUtils.logd("uploadAi-oldTime=$elapsedTime")
        }
        // The chapter position flag is "1" for the first chapter, "2" for the last and "0"
        // otherwise. The first-chapter check runs last, so a one-chapter book gets "1".
        var stats: String = "0"
        if (!chapterList.isEmpty() && chapterList.size - 1 == chapterIndex) {
            stats = "2"
        }
        if (chapterIndex == 0) {
            stats = "1"
        }
        ALiSLS.getInstance()?.bookReader(
            uploadBook?.getBook_id(),
            uploadBook?.getBook_name(),
            chapterList[chapterIndex].contentId,
            chapterList[chapterIndex].title,
            uploadBook?.getSite(),
            uploadBook?.getCategory_id(),
            stats,
            "${
                SettingManager.getInstance().getIsFree(
                    bookId,
                    getCurrentContentId()
                )
            }",
            getLastFlag(),
            "${SettingManager.getInstance().getWritingProcess(bookId)}",
            "1",
            "$playCount",
            "$elapsedTime"
        )
        elapsedTime = 0L
        startTime = System.currentTimeMillis()
    }

    /**
     * Needs a live activity. Confirming logs the click, then opens the wallet page for a logged-in
     * user or starts login for anyone else.
     */
    fun showRechargeDialog() {
        val fragmentActivity: FragmentActivity? = if (activityRef == null) {
            null
        } else {
            activityRef!!.get()
        }
        if (fragmentActivity == null) {
            return
        }
        val dialogFragment = SelectDialogFragment()
        val bundle = Bundle()
        bundle.putString(
            "content",
            fragmentActivity.getString(R.string.credit_is_running_low_hint_text)
        )
        bundle.putString(
            "confirm",
            fragmentActivity.getString(R.string.finishball_finish_currency_dismiss)
        )
        dialogFragment.arguments = bundle
        dialogFragment.select = { isNext: Boolean ->
            if (isNext) {
                ApplogReportUtils.instance.modularClick(
                    ApplogReportUtils.RECHARGE_BUTTON,
                    ApplogReportUtils.READER_YM,
                    source_card = ApplogReportUtils.YUEBUZU_TC
                )
                if (UserUtils.isLogin()) {
                    val build: Postcard =
                        ARouter.getInstance().build("/app/MyWallet")
                    val bundle = Bundle()
                    bundle.putString(
                        "from_page",
                        ApplogReportUtils.TINGSHU_YM
                    )
                    bundle.putString(
                        "from_card",
                        ApplogReportUtils.YUEBUZU_TC
                    )
                    build.with(bundle).navigation()
                } else {
                    startFlashOrSimpleLogin(
                        fragmentActivity,
                        "",
                        1000009
                    )
                }
            }
        }
        dialogFragment.show(fragmentActivity.supportFragmentManager, "activityDialog")
    }

    /**
     * IDLE means nothing is queued. SEND means text was handed to the engine and start is awaited.
     * PLAY means speaking or about to continue. PAUSE means paused by the user. SETTING means
     * paused and then changed by setSpeed or setTimer.
     */
    enum class PlayState {
        IDLE,
        SEND,
        PLAY,
        PAUSE,
        SETTING
    }

    /**
     * Handles the result of purchaseChapter. chapterIndex here is the chapter's one-based sort
     * value, and userContentId is the contentId originally passed to purchaseChapter. Status 1
     * also adds the book to the shelf, logs the subscription and posts a catalogue event. Status 2
     * only marks the chapter bought and refetches it. Any other status, including null, opens the
     * recharge dialog.
     */
    fun onBuyResult(
        contentId: String?,
        buyScope: Int,
        chapterIndex: Int,
        payStatus: Int?,
        userContentId: String?,
        isAutoBuy: Boolean
    ) {
        when (payStatus) {
            1 -> {           // 购买成功
                if (!SettingManager.getInstance().isInShelf(ListenAiPlayer.getBookId())) {
                    addToBookShelf()
                }
                val simpleChapterInfo: SimpleChapterBean? =
                    SettingManager.getInstance().getSimpleChapterInfo(bookId, chapterIndex)
                // A single-chapter purchase logs the chapter info's contentId. Any other scope
                // logs the contentId returned by the purchase call, and only when it is not null.
                if (buyScope == 1) {
                    ALiSLS.getInstance()?.bookSubscribe(
                        bookId,
                        bookName,
                        simpleChapterInfo?.contentId,
                        simpleChapterInfo?.title,
                        "" + buyScope
                    )
                } else if (contentId != null) {
                    ALiSLS.getInstance()?.bookSubscribe(
                        bookId,
                        bookName,
                        contentId,
                        simpleChapterInfo?.title,
                        "" + buyScope
                    )
                }
                LogUtils.logd("----readerbuy_resport", "type=" + if (buyScope == 1) "订阅章节" else "订阅全本")
                // 保存订阅状态
                SettingManager.getInstance().saveSubscribeState(UserUtils.getUserId(), isAutoBuy)
                // Turns the one-based sort value back into the zero-based index. For example, sort
                // 6 gives chapterIndex 5, while storage stays keyed by 6.
                this.chapterIndex = chapterIndex - 1
                val simpleChapterInfo1 = SettingManager.getInstance().getSimpleChapterInfo(
                    bookId, chapterIndex
                )
                if (simpleChapterInfo1 != null) {
                    simpleChapterInfo1.isBuy = 1
                }
                SettingManager.getInstance()
                    .saveSimpleChapterInfo(bookId, chapterIndex, simpleChapterInfo1)
                // 保存购买状态
                SettingManager.getInstance().setIsBuy(bookId, userContentId.toString(), 1)
                // 发送事件，通知章节目录界面刷新
                val subscription = EventCatalogSubscription()
                subscription.chapterIndex = chapterIndex
                subscription.type = buyScope
                subscription.source = 1
                EventBus.getDefault().post(subscription)
                chapterList[this.chapterIndex].isBuy = 1
                // The refetched content goes through chapterListener, which rebuilds the play list
                // now that the chapter is marked bought.
                requestChapterContent(bookId, userContentId)
            }

            2 -> {
                this.chapterIndex = chapterIndex - 1
                val simpleChapterInfo = SettingManager.getInstance().getSimpleChapterInfo(
                    bookId, chapterIndex
                )
                if (simpleChapterInfo != null) {
                    simpleChapterInfo.isBuy = 1
                }
                SettingManager.getInstance().setIsBuy(bookId, userContentId.toString(), 1)
                SettingManager.getInstance()
                    .saveSimpleChapterInfo(bookId, chapterIndex, simpleChapterInfo)
                chapterList[this.chapterIndex].isBuy = 1
                requestChapterContent(bookId, userContentId)
            }

            else -> {           // 其他情况
                showRechargeDialog()
            }
        }
    }

    /**
     * Returns false unless the user is a premium VIP, or has auto-subscribe on and a balance at
     * least equal to the price. For example, a non-VIP user with auto on, price 30 and balance 20
     * gets false. Null info counts as price -1, so it passes the price check. When the result is
     * true and info exists, a single-chapter purchase is started.
     */
    fun canPlayChapter(chapterInfo: SimpleChapterBean?): Boolean {
        val mPrice: Int = if (chapterInfo == null) {
            -1
        } else {
            SettingManager.getInstance().getPrice(bookId, chapterInfo.contentId)
        }
        val coinBalance: Int = SettingManager.getInstance().getCoinBalance()
        val isAuto: Boolean =
            SettingManager.getInstance().getSubscribeState(UserUtils.getUserId())
        if (!MMKVUserManager.getInstance().isPremiumVip() && (!isAuto || mPrice > coinBalance)) {
            return false
        }
        if (chapterInfo != null) {
            purchaseChapter(chapterInfo.contentId, chapterInfo.sort.toInt(), 1, isAuto)
        }
        return true
    }

    fun purchaseChapter(
        contentId: String?,
        chapterIndex: Int,
        buyScope: Int,
        isAutoBuy: Boolean
    ) {
        // Without a book id no request is made and onBuyResult never runs.
        val bookId = this@SpeechAiUtils.bookId
        if (bookId == null) return
        // 调用 HomeAiManager 发起购买请求，传递自动购买标记
        HomeAiManager.buyChapter(
            bookId,
            contentId ?: "",
            chapterIndex,
            buyScope,
            isAutoBuy
        ) { content, status ->
            onBuyResult(
                content,
                buyScope,
                chapterIndex,
                status,
                contentId,
                isAutoBuy
            )
        }
    }

    /**
     * Replaces the play list for a chapter. chapterIndex is the one-based storage key, while the
     * chapter title refresh below uses the zero-based field. With no chapter info, the chapter
     * counts as free.
     */
    fun buildPlayList(
        content: String?,
        autoPlay: Boolean,
        playStep: Int,
        chapterIndex: Int
    ) {
        startTime = System.currentTimeMillis()
        aiPlayList.clear()
        playPosition = 0
        val chapterBean: SimpleChapterBean? = SettingManager.getInstance()
            .getSimpleChapterInfo(
                bookId,
                chapterIndex
            )
        var isFree: Int = 1
        var isBuy: Int = 0
        if (chapterBean != null) {
            isFree = SettingManager.getInstance().getIsFree(
                bookId,
                chapterBean.contentId
            )
            isBuy = SettingManager.getInstance().getIsBuy(
                bookId,
                chapterBean.contentId,
                -1
            )
        }
        // For a paid chapter that has not been bought, an automatic purchase leaves the list empty
        // and returns, and onBuyResult refetches the chapter. Otherwise a single purchase-prompt
        // segment is played.
        if (isFree == 0 && isBuy == 0) {
            if (canPlayChapter(chapterBean)) {
                return
            }
            val currentAiPlayBean = CurrentAiPlayBean()
            currentAiPlayBean.setContent(
                ActivityMgr.getContext().getResources().getString(
                    R.string.listen_book_pay_money_tips
                )
            )
            currentAiPlayBean.setCurrentPlay(false)
            currentAiPlayBean.setBuyTips(true)
            currentAiPlayBean.setPosition(0)
            aiPlayList.add(currentAiPlayBean)
        } else {
            // A saved reading position is turned into a short marker and then cleared. Text longer
            // than 5 characters keeps its first 5, so "ABCDEFG" gives "ABCDE". Shorter text drops
            // its last character, so "ABC" gives "AB".
            var currentText: String? = SettingManager.getInstance().getAiCurrnetReadText()
            if (currentText != null && currentText.isNotEmpty()) {
                currentText = if (currentText.length > 5) {
                    currentText.subSequence(0, 5).toString()
                } else {
                    currentText.subSequence(0, currentText.length - 1).toString()
                }
                SettingManager.getInstance().saveAiCurrnetReadText("")
            }
            // With no content the list stays empty, and neither the UI refresh nor playback
            // happens.
            if (content == null) return
            var processedContent: String = content
            // 将换行、制表符统一替换为分隔符
            val p = Pattern.compile("\r\n\r\n")
            val m = p.matcher(processedContent)
            processedContent = m.replaceAll("&")
            val p1 = Pattern.compile("\r\n")
            val m1 = p1.matcher(processedContent)
            processedContent = m1.replaceAll("&")
            val p2 = Pattern.compile("\n")
            val m2 = p2.matcher(processedContent)
            processedContent = m2.replaceAll("&")
            val p3 = Pattern.compile("\t")
            val m3 = p3.matcher(processedContent)
            processedContent = m3.replaceAll("&")
            // 分割文本（保留空字符串）
            val playList = processedContent.split("&")
            var positionIndex = 0
            for (segment in playList) {
                // All whitespace is removed, including spaces inside the segment. positionIndex
                // counts every split piece, including dropped blank ones, so "A&&B" gives
                // positions 0 and 2.
                var contentStr = segment.replace("\\s".toRegex(), "")

                // 过滤空行/空格
                if (contentStr.isNotEmpty()) {
                    val bean = CurrentAiPlayBean().apply {
                        this.setContent(contentStr)
                        this.setCurrentPlay(false)
                        this.setPosition(positionIndex)
                    }
                    aiPlayList.add(bean)

                    // 如果有上次停留的位置，找到该位置的播放项
                    if (currentText != null && currentText.isNotEmpty() &&
                        segment.contains(currentText, ignoreCase = true)) {
                        playPosition = aiPlayList.size - 1
                    }
                }
                positionIndex++
            }
        }
        mainHandler.post(Runnable {
            if (chapterList.size > 0 && this.chapterIndex < chapterList.size && listener != null) {
                listener!!.onChangeChapter(
                    chapterList.get(this.chapterIndex).title,
                    this.chapterIndex > 0,
                    this.chapterIndex < chapterList.size - 1
                )
            }
        })
        // While PLAY, the engine is stopped with state kept at PLAY, so the finish callback starts
        // the new list. The new items are all unmarked, so playPosition stays as set here.
        if (state == PlayState.PLAY) {
            stopPlayback()
        } else {
            playCurrentSegment()
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var sInstance: SpeechAiUtils? = null

        /**
         * Double-checked locking on the volatile field creates at most one instance. Only the
         * first caller's context is used, and later contexts are ignored.
         */
        fun getInstance(context: Context): SpeechAiUtils {
            return sInstance ?: synchronized(this) {
                sInstance ?: SpeechAiUtils(context).also {
                    sInstance = it
                }
            }
        }
    }

    /**
     * Gives empty defaults for the synthesis callbacks so ttsListener overrides only the playback
     * ones.
     */
    open class TTSListener : f {
        override fun onSynthesizeStart(s: String?) {

        }

        override fun onSynthesizeDataArrived(s: String?, audio: ByteArray?, index: Int, percent: Double, s2: String?) {

        }


        override fun onSynthesizeFinish(s: String?) {

        }


        override fun onSynthesizeFirstPackage(s: String?) {

        }


        override fun onTry(s: String?, error: g?) {

        }
    }
}
