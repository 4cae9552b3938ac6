/*
 * Reads reader pages aloud with SpeechUtils: it picks sentence clauses from a TxtPage, highlights
 * them, sends their text to the speech engine, and reports a playback status to the registered
 * listeners. startListen lets VIP users start at once; other users must first get past the
 * WatchVideoListenBook ad gate. After that, speech, onPageChange and resume move reading forward
 * clause by clause and page by page. The state they share is currentStatus, the currently
 * highlighted clauses, and three AtomicReference slots for the stop timer, the delayed loading
 * dialog and a VIP task. Activity lifecycle events start and release the engine, and payment,
 * login and ad events stop playback.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.event.AdRefreshEvent
import com.cyvanex.tellefen.ui.readercore.base.BaseUiActivity
import com.cyvanex.tellefen.ui.readercore.bean.ListenAdInfo
import com.cyvanex.tellefen.ui.readercore.dialog.DialogCallback
import com.cyvanex.tellefen.ui.readercore.dialog.NetInterruptDialog
import com.cyvanex.tellefen.ui.readercore.event.LoginEvent
import com.cyvanex.tellefen.ui.readercore.event.PayActionEvent
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.module_ai_speech.SpeechUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor callbacks let the host toggle its UI: hideReadBar and closeAd run each time text
 * is sent to the engine, and openAd and hideReadBar run on every stop. The init block registers
 * the object as a lifecycle observer.
 */
class SpeechWrapper(
    private val activity: BaseUiActivity,
    private val hideReadBar: () -> Unit,
    private val closeAd: () -> Unit,
    private val openAd: () -> Unit
) : LifecycleObserver {

    /**
     * Status codes sent to statusListener. IDLE alone counts as not listening. LISTEN_END makes
     * onPageChange and speech continue from the next clause. SETTING, set by timbre or speed
     * changes, and PAUSE_FLIP, a pause taken during LISTEN_END, make resume restart through
     * startListen.
     */
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_LISTEN = 1
        const val STATUS_LISTEN_ING = 2
        const val STATUS_LISTEN_END = 3
        const val STATUS_SETTING = 4
        const val STATUS_PAUSE = 5
        const val STATUS_SETTING_END = 6
        const val STATUS_PAUSE_FLIP = 7
        const val TIMBRE_FEMALE = "0"
        const val TIMBRE_MALE = "1"
        const val SPEED_SLOW_MORE = "0.5"
        const val SPEED_SLOW = "0.8"
        const val SPEED_NORMAL = "1"
        const val SPEED_FAST = "1.5"
        const val SPEED_FAST_MORE = "2.0"
    }

    /**
     * Results of speech. startListen treats anything other than SPEECH_SUCCESS as "no text", and
     * resume treats SPEECH_COMPLETE as the cue to flip to the next page.
     */
    private val SPEECH_FAILED = 1
    private val SPEECH_EMPTY = 2
    private val SPEECH_COMPLETE = 3
    private val SPEECH_SUCCESS = 4

    private var currentStatus = STATUS_IDLE
    /**
     * The one or two clauses last sent to the engine and highlighted. Their last page is what
     * speech compares against to tell whether it is continuing on the same page. stop sets it back
     * to null.
     */
    private var clauses: Array<TxtPage.Clause>? = null
    private var finish = false
    var pageLoader: PageLoader? = null
        set(value) {
            field = value
            value?.onSizeChange = {
                if (isListening()) {
                    submit {
                        LogUtils.logd("view 大小改变之前的分页数据无效需要重新加载")
                        dismissLoading()
                        stop()
                        showNetInterruptDialog()
                    }
                }
            }
        }
    var goneChapterBetweenAd: (() -> Unit)? = null
    private var speechUtils: SpeechUtils? = SpeechUtils(activity)

    //记录听书的时间
    var startListenTime = 0L
    /**
     * Counts chapter changes seen while listening. lastListenChapter is -1 before the first clause
     * is spoken. Only stop(true) resets these.
     */
    private var listenChapterNum = 0
    private var videoListenBook: WatchVideoListenBook? = null
    private var listenAdInfo: ListenAdInfo? = null
    private var lastListenChapter = -1
    /**
     * Each slot is used with DisposableHelper.set, which disposes the task it replaces, so at most
     * one timer and one pending loading dialog exist at a time. Setting null cancels the task.
     */
    private val timerDisposable = AtomicReference<Disposable>()
    private val loadingDisposable = AtomicReference<Disposable>()
    private val vipDisposable = AtomicReference<Disposable>()
    /**
     * The id of the timer option the user chose. stop(true) puts it back to readListenHourFree.
     */
    var timerCheckedId = R.id.readListenHourFree
        private set
    private var dialog: NetInterruptDialog? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * CopyOnWriteArrayList lets a callback add or remove listeners while setCurrentStatus is
     * iterating over them.
     */
    var statusListener = CopyOnWriteArrayList<(SpeechWrapper, Int) -> Unit>()

    /**
     * Notifies every listener on each call, even when the value has not changed.
     */
    private fun setCurrentStatus(value: Int) {
        currentStatus = value
        statusListener.forEach { callback ->
            callback.invoke(this, currentStatus)
        }
    }

    init {
        activity.lifecycle.addObserver(this)
    }

    fun isListening() = currentStatus != STATUS_IDLE

    /**
     * time is in minutes, so 30 schedules stop(true) after 30*60*1000 = 1,800,000 ms. A negative
     * time only cancels the pending timer, and 0 stops on the next main-thread turn.
     */
    fun setTimer(time: Long, @IdRes checkedId: Int) {
        LogUtils.logd("设置定时关闭 ：time:$time")
        timerCheckedId = checkedId
        if (time < 0) {
            DisposableHelper.set(timerDisposable, null)
        } else {
            LogUtils.logd("定时关闭 ：$time isListening:${isListening()}  currentStatus:$currentStatus")
            val disposable = ThreadPool.submit(AndroidSchedulers.mainThread(), {
                LogUtils.logd("定时时间已到 ：$time isListening:${isListening()}  currentStatus:$currentStatus")
                stop(true)
            }, time * 60 * 1000)
            DisposableHelper.set(timerDisposable, disposable)
        }
    }

    fun setTimbre(timbre: String) {
        LogUtils.logd("设置音色 timbre:$timbre isListening:${isListening()}  currentStatus:$currentStatus")
        // Marking SETTING while listening makes the next resume restart reading, so the new timbre
        // applies from the current page.
        if (isListening()) {
            setCurrentStatus(STATUS_SETTING)
        }
        submit { speechUtils?.setTimbre(timbre) }
    }

    fun setSpeed(speed: String) {
        LogUtils.logd("设置阅读速度：$speed isListening:${isListening()}  currentStatus:$currentStatus")
        if (isListening()) {
            setCurrentStatus(STATUS_SETTING)
        }
        submit { speechUtils?.setSpeed(speed) }
    }

    /**
     * When the ad gate is not cleared, only the hint dialog is shown. The ad-complete callback
     * built in getVideoListenBook calls startListen again.
     */
    fun startListen() {
        LogUtils.logd("开始听书 listenAdInfo：$listenAdInfo  isUserLogin:${MMKVUserManager.getInstance().isUserLogin()}")
        if (MMKVUserManager.getInstance().isVip) {
            if (speech(pageLoader?.curPage) != SPEECH_SUCCESS) {
                LogUtils.logd("无文字信息 isListening:${isListening()}  currentStatus:$currentStatus")
                ToastUtil.showMessage("无文字信息")
            }
        } else {
            if (getVideoListenBook()!!.isCLoseAd()) {
                if (speech(pageLoader?.curPage) != SPEECH_SUCCESS) {
                    LogUtils.logd("无文字信息 isListening:${isListening()}  currentStatus:$currentStatus")
                    ToastUtil.showMessage("无文字信息")
                }
            } else {
                getVideoListenBook()!!.showViewAdHintDialog()
            }
        }
    }

    /**
     * Continues reading only when the status is LISTEN_END. count and fromUserFlipPage are only
     * logged.
     */
    fun onPageChange(count: Int, fromUserFlipPage: Boolean) {
        LogUtils.logd("翻页 count:$count fromUserFlipPage:$fromUserFlipPage")
        val pageLoader = this.pageLoader
        if (currentStatus == STATUS_LISTEN_END && pageLoader != null) {
            submit { speech(pageLoader.curPage) }
        }
    }

    /**
     * Skips full-screen ad pages by recursion: for page, ad, ad, text it returns the text page. It
     * returns null when no page follows.
     */
    private fun nextTextPage(current: TxtPage): TxtPage? {
        val next = current.nextPage
        next?.run {
            if (isFullScreenAd) {
                return nextTextPage(this)
            }
            return this
        }
        return null
    }

    /**
     * Posts the block to the main thread. The returned Disposable is not kept by the callers in
     * this class.
     */
    fun submit(run: () -> Unit): Disposable {
        return ThreadPool.submit(AndroidSchedulers.mainThread(), { run() })
    }

    /**
     * The toast checks isListening before the status is reset, so it shows only when playback was
     * running. A stop that does not come from the user keeps the timer, start time and chapter
     * count, so a later restart stays in the same session.
     */
    fun stop(fromUser: Boolean = false) {
        LogUtils.logi("SpeechWrapper 停止听书 fromUser:$fromUser ${Exception()}")
        clauses?.forEach { clause ->
            clause.isSelect = false
            clause.txtPage.setSelect(false, clause)
        }
        clauses = null
        if (isListening()) {
            ToastUtil.showMessage("已退出语言朗读")
        }
        finish = false
        setCurrentStatus(STATUS_IDLE)
        if (fromUser) {
            timerCheckedId = R.id.readListenHourFree
            DisposableHelper.set(timerDisposable, null)
            startListenTime = 0
            listenChapterNum = 0
            lastListenChapter = -1
        }
        DisposableHelper.set(vipDisposable, null)
        dismissLoading()
        speechUtils?.stop()
        openAd()
        hideReadBar()
    }

    /**
     * Chooses the clause to speak on curPage, highlights it, and hands its text to the engine.
     */
    private fun speech(curPage: TxtPage?): Int {
        LogUtils.logd("currentStatus :$currentStatus")
        if (curPage == null) {
            LogUtils.logd("阅读失败")
            return SPEECH_FAILED
        }
        // Clauses are split lazily. A page that still has none is treated as finished, and in
        // LISTEN_END the loader flips ahead so reading moves on.
        if (curPage.clauseList.isEmpty()) {
            LogUtils.logd("分句 initClause")
            curPage.initClause()
            if (curPage.clauseList.isEmpty()) {
                LogUtils.logi("当前页面没有文字信息，跳转下一页")
                if (currentStatus == STATUS_LISTEN_END) {
                    pageLoader?.skipToNextPage(true)
                }
                return SPEECH_COMPLETE
            }
        }
        //上一次最后阅读的页
        var lastReadingPage = clauses?.lastOrNull()?.txtPage
        //期望阅读的页
        val expectRead = curPage == lastReadingPage
        LogUtils.logd("期望阅读的页面是否正在读：" + expectRead)
        if (expectRead) {
            // The page is already being read, so nothing is sent again.
            if (currentStatus == STATUS_LISTEN || currentStatus == STATUS_LISTEN_ING) {
                LogUtils.logd("当前页面正在读")
                return SPEECH_SUCCESS
            }
            val selectLast = curPage.getSelectClauseList()?.lastOrNull()
            // Example: with 5 clauses and the last selected index 4, 4+1 >= 5, so in LISTEN_END
            // the page is done. This check is what keeps the index+1 lookup below in bounds.
            if (selectLast != null && selectLast.index + 1 >= curPage.clauseList.size) {
                if (currentStatus == STATUS_LISTEN_END) {
                    LogUtils.logd("当前页已经读完")
                    return SPEECH_COMPLETE
                }
            }
        } else {
            if (curPage.getTextList().isEmpty() == true) {
                LogUtils.logd("无文字信息")
                return SPEECH_EMPTY
            }
        }
        // In LISTEN_END on the same page the next clause follows the last selected one: last index
        // 2 gives clauseList[3]. In every other case reading starts from the first clause.
        val curSpeech = if (expectRead) {
            if (currentStatus == STATUS_LISTEN_END) {
                val selectLast = curPage.getSelectClauseList()?.lastOrNull()
                if (selectLast != null) {
                    curPage.clauseList[selectLast.index + 1]
                } else {
                    curPage.clauseList.firstOrNull() ?: return SPEECH_COMPLETE
                }.apply {
                    goneChapterBetweenAd?.invoke()
                }
            } else {
                curPage.clauseList.firstOrNull() ?: return SPEECH_COMPLETE
            }
        } else {
            curPage.clauseList.firstOrNull() ?: return SPEECH_COMPLETE
        }
        // A clause that is not intact is sent together with the clause after it, so the sentence
        // is spoken whole. With 5 clauses and index 4, the partner is the first clause of the next
        // non-ad page, and if no such page exists the clause is sent alone.
        val newList = if (!curSpeech.intact) {
            if (curSpeech.index + 1 < curPage.clauseList.size) {
                arrayOf(curSpeech, curPage.clauseList[curSpeech.index + 1])
            } else {
                val next = nextTextPage(curPage)
                next?.initClause()
                val nextSpeech = next?.clauseList?.firstOrNull()
                if (nextSpeech == null) {
                    arrayOf(curSpeech)
                } else {
                    arrayOf(curSpeech, nextSpeech)
                }
            }
        } else {
            arrayOf(curSpeech)
        }
        // Clears the previous highlights and selection lists first so that only the new clauses
        // appear selected.
        clauses?.forEach { clause ->
            clause.isSelect = false
            clause.txtPage.setSelect(false, clause)
            clause.txtPage.getSelectClauseList()?.clear()
        }
        clauses = newList
        val sb = StringBuilder()
        // Each clause covers the range start..end of text line textIndex on its page. The !!
        // throws if that page has no text list.
        newList.forEach { clause ->
            val textPage = clause.txtPage
            val text = textPage.getTextList()?.get(clause.textIndex)!!
            sb.append(text.subSequence(clause.start, clause.end))
            clause.isSelect = true
            textPage.setSelect(true, clause)
        }
        // Queues the loading dialog to appear after 3 seconds.
        showLoading("")
        val text = sb.trim().toString()
        LogUtils.logd("发送阅读文字：$text")
        speechUtils?.speak(text)
        // SETTING is kept so that a later resume still restarts with the new settings.
        if (currentStatus != STATUS_SETTING) {
            setCurrentStatus(STATUS_LISTEN)
        }
        // Set once per session. Only stop(true) clears it back to 0.
        if (startListenTime == 0L) {
            startListenTime = System.currentTimeMillis()
        }
        // Example: clauses from chapter 3 and then chapter 4 raise listenChapterNum once for each
        // change, and more clauses in the same chapter add nothing.
        val chapterIndex = newList.lastOrNull()?.txtPage?.chapterIndex ?: lastListenChapter
        LogUtils.logd("AI",
            "chapterIndex${chapterIndex}")
        if (lastListenChapter != chapterIndex) {
            lastListenChapter = chapterIndex
            listenChapterNum++
        }
        finish = false
        hideReadBar()
        closeAd()
        return SPEECH_SUCCESS
    }

    fun pause() {
        if (currentStatus != STATUS_SETTING) {
            // A pause during LISTEN_END becomes PAUSE_FLIP so that resume restarts from the
            // current page. A SETTING status is left unchanged.
            setCurrentStatus(if (currentStatus == STATUS_LISTEN_END) STATUS_PAUSE_FLIP else STATUS_PAUSE)
        }
        LogUtils.logd("暂停阅读 currentStatus $currentStatus")
        dismissLoading()
        speechUtils?.pause()
    }

    fun resume() {
        LogUtils.logd("恢复阅读 currentStatus $currentStatus finish:$finish")
        // After a settings change or a flip pause, the engine is stopped and reading restarts
        // through startListen on the next main-thread turn.
        if (currentStatus == STATUS_SETTING || currentStatus == STATUS_PAUSE_FLIP) {
            speechUtils?.stop()
            submit {
                startListen()
            }
        } else {
            // When finish is set, it continues from the last highlighted page in LISTEN_END and
            // flips the page once that page is fully read.
            if (finish) {
                speechUtils?.resume()
                setCurrentStatus(STATUS_LISTEN_END)
                submit {
                    val readingPage = clauses?.lastOrNull()?.txtPage
                    if (speech(readingPage) == SPEECH_COMPLETE) {
                        LogUtils.logi("当前页已经读完 自动翻下一页")
                        pageLoader?.skipToNextPage(true)
                    }
                }
            } else {
                // Otherwise the engine resumes only if a session exists, and the status is marked
                // LISTEN_ING.
                if (currentStatus != STATUS_IDLE) {
                    speechUtils?.resume()
                    setCurrentStatus(STATUS_LISTEN_ING)
                }
            }
        }
    }

    fun setVideoListenBook(book: WatchVideoListenBook?) {
        videoListenBook = book
    }

    /**
     * Created on first use. The first callback starts listening after an ad. The second stops the
     * session when the chapter limit is reached and, if playback was running, shows dialog type 3.
     */
    fun getVideoListenBook(): WatchVideoListenBook? {
        if (videoListenBook == null) {
            videoListenBook = WatchVideoListenBook(
                activity,
                {
                    LogUtils.logd("看广告完成开始听书 currentStatus $currentStatus")
                    startListen()
                },
                {
                    LogUtils.logd("${MMKVDefaultManager.getInstance().listenBookChapterNum}章节满停止听书 currentStatus $currentStatus")
                    val listening = isListening()
                    stop(true)
                    if (listening) {
                        showNetInterruptDialog(3)
                    }
                    ToastUtil.showMessage("${MMKVDefaultManager.getInstance().listenBookChapterNum}章节听书结束")
                })
        }
        return videoListenBook
    }

    @SuppressLint("NewApi")
    private fun showLoading(msg: String) {
        LogUtils.logd("3秒后 显示加载弹窗 isShowing:${loadingDialog?.isShowing}")
        val disposable = ThreadPool.submit(AndroidSchedulers.mainThread(), {
            LogUtils.logd("显示加载弹窗 isShowing:${loadingDialog?.isShowing}")
            if (loadingDisposable.get() == null) {
                return@submit
            }
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity, msg)
            }
            loadingDialog?.run {
                if (!isShowing) {
                    show()
                }
            }
        },3000)
        DisposableHelper.set(loadingDisposable, disposable)
    }

    @SuppressLint("NewApi")
    fun dismissLoading() {
        LogUtils.logd("隐藏加载弹窗 isShowing:${loadingDialog?.isShowing}")
        DisposableHelper.set(loadingDisposable, null)
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    /**
     * Forwards to the ad helper and creates it if it does not exist yet.
     */
    fun onChapterChange(pos: Int) {
        getVideoListenBook()!!.onChapterChange(pos)
    }

    /**
     * Runs on activity ON_CREATE despite the name: it initializes the engine and subscribes to
     * events. onStop reverses both at ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onStart() {
        speechUtils?.initialize()
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onStop() {
        EventBus.getDefault().unregister(this)
        speechUtils?.release()
    }

    /**
     * A successful payment clears the cached ad info and, if playback is running, stops it and
     * offers a retry dialog so reading restarts under the new account state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePayActionEvent(event: PayActionEvent) {
        if (event.isSuccess) {
            listenAdInfo = null
            if (isListening()) {
                stop()
                showNetInterruptDialog()
            }
        }
    }

    /**
     * Same handling as payment, but applied on every login event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLoginEvent(event: LoginEvent) {
        listenAdInfo = null
        if (isListening()) {
            stop()
            showNetInterruptDialog()
        }
    }

    /**
     * An ad refresh clears the cached ad info and interrupts running playback the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAdRefreshEvent(event: AdRefreshEvent) {
        listenAdInfo = null
        if (isListening()) {
            stop()
            showNetInterruptDialog()
        }
    }

    //网络断开的弹窗
    private fun showNetInterruptDialog(type: Int = 1) {
        // Posted to the main thread, and any previous dialog is dismissed first so only one is
        // shown. Confirming with type 1 retries startListen, while types 2 and 3 end the session
        // with stop(true). Cancelling always ends the session.
        submit {
            LogUtils.logd("显示弹窗 2 dialog show:${dialog?.isShowing} type:$type ${Exception()}")
            dismissLoading()
            dialog?.dismiss()
            dialog = NetInterruptDialog.show(activity, type, object : DialogCallback {
                override fun onSure(dialog: Dialog?) {
                    dialog?.dismiss()
                    LogUtils.logd("断网弹窗重试 type:$type")
                    when (type) {
                        1 -> startListen()    //重试
                        2 -> stop(true)
                        3 -> stop(true)     //听书结束
                    }
                }

                override fun onCancel(dialog: Dialog?) {
                    dialog?.cancel()
                    LogUtils.logd("断网弹窗停止")
                    stop(true)
                }
            })
        }
    }
}
