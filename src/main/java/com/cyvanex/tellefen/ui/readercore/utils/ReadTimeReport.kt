/*
 * Measures how long a reader stays on pages in an activity and passes the running total to a
 * listener. onPageChange marks the start time. A main-thread timer then adds the elapsed time to
 * cumulativeDuration, and the pause and resume hooks record a background gap that the next tick
 * leaves out. When the total passes MAX_TIME, the listener is told, reportTime runs and the total
 * resets to zero. Setting a different bookId clears all page and time markers.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.config.tool.ThreadPool
import com.cyvanex.config.tool.UserUtils
import com.cyvanex.tellefen.ui.readercore.utils.SpeechWrapper
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReportKt.INVALID_TIME
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReportKt.MAX_TIME
import com.cyvanex.tellefen.ui.readercore.utils.ReadTimeReportKt.MIN_TIME
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

class ReadTimeReport(val activity: AppCompatActivity) : LifecycleObserver{
    private var taskReadTime = 0
    /**
     * Grows by 10 in each reporting cycle while logged out. reportVisitor sets it back to zero.
     */
    private var beans:Int = 0
    private var cumulativeDuration = 0L//累计时长
    private val timer: AtomicReference<Disposable> = AtomicReference()
    var bookType = "net"
    var speechWrapper:(() -> SpeechWrapper)? = null
    var bookId:String? = null
        set(value) {
            // Only a different id resets the markers, so setting the same id again keeps a
            // measurement that is in progress.
            if (value != field) {
                reportChapter = false
                lastChapter = -1
                lastPageIndex = -1
                lastTime = INVALID_TIME
                lastCumulativeTime = INVALID_TIME
                pauseTime = INVALID_TIME
                resumeTime = INVALID_TIME
            }
            field = value
        }
    private var lastChapter: Int = -1
    private var lastPageIndex: Int = -1
    private var lastTime = INVALID_TIME
    private var lastCumulativeTime = INVALID_TIME
    //暂停时间
    private var pauseTime = INVALID_TIME
    //恢复时间
    private var resumeTime = INVALID_TIME
    private var reportChapter = false
    init {
        activity.lifecycle.addObserver(this)
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        startTimer()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // The timer is disposed before the final report, so no further ticks run.
        DisposableHelper.set(timer, null)
        reportReadEnd()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // While speech is listening, no pause is recorded, so listening time keeps counting as
        // reading time.
        if (speechWrapper?.invoke()?.isListening() == true) return
        pauseTime = System.currentTimeMillis()
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // resumeTime is recorded only after a pause, and the timer needs both values to measure
        // the gap.
        if (pauseTime != INVALID_TIME) resumeTime = System.currentTimeMillis()
    }
    /*上报时长*/
    @SuppressLint("CheckResult")
    private fun reportTime() {
        if (!UserUtils.isLogin()) return//判断是否登录
        reportVisitor()
    }
    /**
     * 启动定时器
     */
    private fun startTimer() {
        DisposableHelper.set(timer, ThreadPool.submit(AndroidSchedulers.mainThread(), {
            // Nothing is counted until onPageChange has set a page and a start time, or after a
            // long stay has cleared lastTime.
            if (lastPageIndex == -1 || lastTime == INVALID_TIME) return@submit
            val currentTimeMillis = System.currentTimeMillis()
            var offset = currentTimeMillis - lastTime
            if (pauseTime != INVALID_TIME) {//页面onPause过,说明在后台了
                // The activity is still in the background, so this tick is skipped until it
                // resumes.
                if (resumeTime == INVALID_TIME) return@submit
                // The paused span moves both markers forward so that it is left out. With lastTime
                // 5 000, a pause at 10 000, a resume at 25 000 and now 27 000, lastTime becomes 20
                // 000 and offset becomes 7 000 instead of 22 000. max keeps the span from going
                // negative.
                val rpOffset = max(resumeTime - pauseTime, 0L)
                pauseTime = INVALID_TIME
                resumeTime = INVALID_TIME
                lastTime += rpOffset
                lastCumulativeTime += rpOffset
                offset = currentTimeMillis - lastTime
            }
            // Time counts only after more than MIN_TIME on the page. Then the time since
            // lastCumulativeTime is added on each tick.
            if (offset > MIN_TIME) {
                cumulativeDuration += (currentTimeMillis - lastCumulativeTime)
                lastCumulativeTime = currentTimeMillis
                // A page left open longer than MAX_TIME stops counting until the next page change
                // sets lastTime again.
                if (offset > MAX_TIME) {
                    lastTime = INVALID_TIME
                }
                if (cumulativeDuration > MAX_TIME) {
                    listener?.onChange(cumulativeDuration)
                    if (!UserUtils.isLogin()) {
                        beans += 10
                    }
                    reportTime()
                    cumulativeDuration = 0L
                } else {
                    listener?.onChange(cumulativeDuration)
                }
            }
        }, 1000, 1_000))
    }
    @SuppressLint("CheckResult")
    fun reportVisitor(msg: String = "") {
        if(beans > 0) {
            beans = 0
        }
    }
    fun onPageChange(pageIndex: Int, chapter: Int) {
        // Repeated calls for the same page and chapter keep the current start time.
        if (lastPageIndex == pageIndex && lastChapter == chapter) return
        lastPageIndex = pageIndex
        if (lastChapter != chapter) {
            lastChapter = chapter
        }
        // Each page change restarts timing and discards any pending pause gap.
        lastTime = System.currentTimeMillis()
        lastCumulativeTime = lastTime
        pauseTime = INVALID_TIME
        resumeTime = INVALID_TIME
    }
    var listener: OnReadTimeChangeListener? = null
        set(value) {
            // A newly set listener receives the current total at once.
            field = value
            value?.onChange(cumulativeDuration)
        }
    fun reportReadEnd() {
    }
    interface OnReadTimeChangeListener {
        fun onChange(duration:Long)
    }
}
