/*
 * Runs the reader's auto-read mode. Each startAutoRead pass switches the page loader to scroll
 * mode, asks it to scroll one page over `duration` milliseconds, and schedules itself again after
 * that delay, so the cycle repeats until isStarted turns false. Non-VIP users who have not
 * unlocked the mode through watchVideoAutoRead get an ad hint dialog instead. The activity's
 * pause, resume and destroy events stop, restart and end the cycle, while readTime collects
 * resumed time for stopRead. stopAutoRead restores page mode, text size, ads and screen-on minutes
 * from SettingManager.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.page.DisPlayParams
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageMode
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList

class BookReaderAutoReadHelper(
        val bookReaderActivity: FragmentActivity,
        val closeAd: () -> Unit, val openAd: () -> Unit, val stopRead: (Long) -> Unit,
) {
    var hideReadBar: ((Boolean) -> Unit)? = null
    /**
     * Milliseconds read while resumed. pause adds to it, and stopAutoRead(true) reports and clears
     * it.
     */
    private var readTime = 0L
    var screenOnHelper: (() -> ScreenOnHelper)? = null
    private var speed = Speed.D3
    private var duration = 0

    private var startTime: Long = System.currentTimeMillis()

    /**
     * Setting false also clears isRunning. Every assignment, even one that leaves the value
     * unchanged, notifies each startListener with the new value.
     */
    var isStarted = false
        private set(value) {
            field = value
            if (!value) {
                isRunning = false
            }
            startListener.forEach {
                it.invoke(this, field)
            }
        }

    /**
     * Reads false whenever isStarted is false, whatever the backing field holds.
     */
    var isRunning = false
        get() = isStarted && field

    var pageLoader: (() -> PageLoader)? = null

    /**
     * The unlock helper calls startAutoRead back when auto-read is granted. Its second callback
     * ends the mode with stopAutoRead(false), so no exit toast is shown and readTime is neither
     * reported nor reset.
     */
    val watchVideoAutoRead = WatchVideoAutoRead(bookReaderActivity, ::startAutoRead) {
        ToastUtil.showMessage("已自动阅读完${MMKVDefaultManager.getInstance().autoReadNumChapterNum}章")
        stopAutoRead(false)
    }

    init {
        bookReaderActivity.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() = resume()

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() = pause()

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() = stopAutoRead()
        })
    }

    private var timer: Disposable? = null

    fun startAutoRead(settingOpen: Boolean = false) {

        LogUtils.logd("lyf@@@", "开启自动阅读")
        
        // Only VIP users, or users whose video unlock is active, get past this gate. Everyone else
        // just sees the ad hint dialog, and nothing is started.
        if (!MMKVUserManager.getInstance().isVip && !watchVideoAutoRead.isStartedAutoRead()) {
            watchVideoAutoRead.showViewAdHintDialog()
        } else {
            MMKVDefaultManager.getInstance().setAutoRead(true)

            isStarted = true
            if (settingOpen) {
                startTime = System.currentTimeMillis()
            }

            // A zero duration means no speed has been computed yet. setSpeed computes it and calls
            // back here only if the result is nonzero; otherwise the mode stays started without
            // scrolling.
            if (duration == 0) {
                setSpeed(speed)
            } else {
                val loader = pageLoader?.invoke()?.apply {
                    if (pageMode != PageMode.SCROLL) {
                        pageMode = PageMode.SCROLL
                    }
                }
                // When the page shows an ad, the ad is hidden and the text re-laid out first, then
                // this method recurses once. The second pass finds isShowAd false and starts
                // scrolling.
                if (loader != null && loader.isShowAd) {
                    loader.isShowAd = false
                    loader.setTextSize(SettingManager.getInstance().readFontSize) // 改变字体大小
                    if (!MMKVUserManager.getInstance().isVip) {
                        closeAd.invoke()
                    }
                    startAutoRead()
                } else {
                    isRunning = true
                    loader?.skipToNextPage(true, duration)
                    // Disposing the previous task keeps a single scheduling chain alive, so
                    // repeated calls from resume or speed changes don't scroll twice per period.
                    timer?.dispose()
                    timer = MainPool.submit(Runnable {
                        // Guards against a task that was already dispatched when stopAutoRead ran.
                        if (isStarted) {
                            startAutoRead()
                        }

                    }, duration.toLong())
                    hideReadBar?.invoke(true)
                    screenOnHelper?.invoke()?.screenOn()
                }
            }
        }


    }

    fun resume() {
        if (isStarted) {
            // Paused time is excluded: pause already added the elapsed span to readTime, so the
            // clock restarts here.
            startTime = System.currentTimeMillis()
            startAutoRead()
        }
    }

    fun pause() {
        if (isStarted) {
            readTime += System.currentTimeMillis() - startTime
            LogUtils.logd("上报的阅读时长", "暂停记录时长$readTime")
            // Stops the chain and the running scroll. isStarted stays true so that resume can
            // continue.
            timer?.dispose()
            pageLoader?.invoke()?.apply {
                abortAnimation()
            }
        }

    }

    fun onChapterChange(pos: Int) {
        watchVideoAutoRead.onChapterChange(pos)
    }

    fun stopAutoRead(toast: Boolean = true) {

        if (isStarted && toast) {
            // The current span is added only while resumed. When paused, pause already counted it,
            // and adding it again would count it twice.
            if (bookReaderActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                readTime += System.currentTimeMillis() - startTime
            }
            ToastUtil.showMessage("已退出自动阅读")
            stopRead(readTime)

            startTime = System.currentTimeMillis()
            readTime = 0L
        }
        isStarted = false
        timer?.dispose()
        val loader = pageLoader?.invoke()?.apply {
            pageMode = SettingManager.getInstance().pageMode
        }
        hideReadBar?.invoke(true)
        // Mirrors the ad-hiding branch of startAutoRead: ads and text size come back only if they
        // were switched off.
        if (loader != null && !loader.isShowAd) {
            loader.isShowAd = true
            loader.setTextSize(SettingManager.getInstance().readFontSize) // 改变字体大小
            if (!MMKVUserManager.getInstance().isVip) {
                openAd.invoke()
            }

        }
        screenOnHelper?.invoke()?.apply {
            setScreenOnMins(SettingManager.getInstance().screenOnParam)
        }

    }

    fun setSpeed(speed: Speed) {
        this.speed = speed
        // This is the time to scroll one content height. With a 1800 px content area, a 120 px
        // px_120 dimension and D3 (1.0), the result is 1800*1000/(120*1.0) = 15000 ms, while D5
        // (1.5) gives 10000 ms. Higher Speed values give shorter periods.
        this.duration =
            ((DisPlayParams.contentBottomEdge - DisPlayParams.contentTopEdge) * 1000 / (bookReaderActivity.resources
                .getDimension(R.dimen.px_120) * speed.value)).toInt()
        // Calls startAutoRead whether or not the mode is running, so any nonzero result starts or
        // restarts the cycle with the new period.
        if (duration != 0) {
            startAutoRead()
        }
    }

    fun initWidget(view: View) {
        view.findViewById<TextView>(R.id.man).setOnClickListener {
            // Steps to the previous entry, with a smaller value. getOrNull makes this a no-op at D1.
            Speed.values().getOrNull(speed.ordinal - 1)?.let { speed ->
                setSpeed(speed)
                view.findViewById<SeekBar>(R.id.scroll_speed).apply {
                    // Assigning progress only reaches the empty onProgressChanged, so setSpeed is
                    // not applied a second time.
                    progress = speed.ordinal
                }
            }
        }
        view.findViewById<TextView>(R.id.kuai).setOnClickListener {
            // Steps to the next entry. This is a no-op at D5.
            Speed.values().getOrNull(speed.ordinal + 1)?.let { speed ->
                setSpeed(speed)
                view.findViewById<SeekBar>(R.id.scroll_speed).apply {
                    progress = speed.ordinal
                }
            }
        }
        view.findViewById<View>(R.id.exit_auto_book_click).setOnClickListener {
            stopAutoRead()
        }
        view.findViewById<SeekBar>(R.id.scroll_speed).apply {

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // Progress is read as a Speed ordinal, and values outside the enum are dropped by
                // getOrNull.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    Speed.values().getOrNull(seekBar.progress)?.let {
                        setSpeed(it)
                    }

                }
            })
        }

    }

    /**
     * Receives (helper, isStarted) on every isStarted assignment. The copy-on-write list lets
     * listeners be added or removed while it is being iterated.
     */
    var startListener = CopyOnWriteArrayList<(BookReaderAutoReadHelper, Boolean) -> Unit>()

    /**
     * value divides the period in setSpeed, so larger values scroll faster. initWidget uses
     * ordinal as the seek bar position, so declaration order runs slowest first.
     */
    enum class Speed(val value: Float) {
        D1(0.5f), D2(0.78f), D3(1f), D4(1.25f), D5(1.5f)
    }
}
