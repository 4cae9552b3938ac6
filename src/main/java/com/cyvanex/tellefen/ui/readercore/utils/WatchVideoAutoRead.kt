/*
 * Grants a period of automatic reading after a successful video event of type 2, and ends it when
 * the grant runs out. The period is counted in chapters or in minutes, depending on the stored
 * auto-read pattern. In chapter mode onChapterChange spends one unit per newly entered chapter. In
 * minute mode a delayed MainPool task calls stopAutoRead. An event that arrives while the activity
 * is not resumed is held in open until onResume.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.cyvanex.tellefen.ui.readercore.event.ViewVideoRemoveAdsEvent
import com.cyvanex.tellefen.ui.readercore.view.NoAdHintFragment
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

import java.util.concurrent.atomic.AtomicReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchVideoAutoRead(
    val activity: FragmentActivity,
    val startAutoRead: (Boolean) -> Unit,
    val stopAutoRead: () -> Unit
) : LifecycleObserver {
    /**
     * Holds the pending minute-mode stop task. DisposableHelper.set disposes whatever it held
     * before, so a new grant restarts the timer instead of adding a second one.
     */
    private val dispose = AtomicReference<Disposable>()
    private var mLastChapter = -1
    private var mCurrentChapter = -1
    /**
     * Counts the chapter units left after the current one. A value of -1 means no grant is active,
     * and onChapterChange spends nothing then.
     */
    private var mNoAdChapterCount = -1
    private var mNoAdChapter = -1
    private var open = false

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     *  是否免费章节阅读为章节时使用
     */
    fun isStartedAutoRead() = mNoAdChapterCount > 0
            || (mCurrentChapter == mNoAdChapter && mNoAdChapter >= 0)

    var bookId: String? = ""
        set(value) {
            // Switching to a different book while a chapter-mode grant is active cancels the grant
            // and stops reading. A minute-mode timer keeps running.
            if (field != value && isStartedAutoRead()) {
                if (MMKVDefaultManager.getInstance().getAutoReadPatternIsChapter()) {
                    mNoAdChapter = -1
                    mNoAdChapterCount = -1
                    stopAutoRead()
                }
            }
            field = value
        }


    /**
     * A newly added observer is brought up to the lifecycle's current state, so this still
     * registers if the activity was already created when init ran.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onStart() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onStop() {
        EventBus.getDefault().unregister(this)
        DisposableHelper.set(dispose, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        LogUtils.logi("onResume open:$open")
        if (open) {
            open = false
            startAutoRead.invoke(true)
            startCountDown()
        }
    }

    fun onChapterChange(chapter: Int) {
        LogUtils.logi("chapter $chapter")
        mLastChapter = mCurrentChapter
        mCurrentChapter = chapter
        if (MMKVDefaultManager.getInstance().getAutoReadPatternIsChapter()) {
            // Example with 3 chapters granted on chapter 5: the count starts at 2. Chapter 6
            // leaves 1, chapter 7 leaves 0, and chapter 8 reaches -1 and stops reading, so
            // chapters 5 to 7 were covered.
            if (mNoAdChapter != chapter && mNoAdChapterCount >= 0) {
                mNoAdChapter = chapter
                mNoAdChapterCount--
                if (mNoAdChapterCount == -1) {
                    mNoAdChapter = -1
                    stopAutoRead.invoke()
                }
                LogUtils.logi("mNoAdChapterCount $mNoAdChapterCount")
            }
        }
    }

    /**
     * 观看视频(自动阅读)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleViewVideoRemoveAdsEvent(event: ViewVideoRemoveAdsEvent) {
        if (event.success && event.type == 2) {
            SettingManager.getInstance().setAutoReadCount(SettingManager.getInstance().getAutoReadCount() + 1)

            if (MMKVDefaultManager.getInstance().getAutoReadPatternIsChapter()) {
                if (mCurrentChapter >= 0) {
                    mNoAdChapter = mCurrentChapter
                    mNoAdChapterCount = MMKVDefaultManager.getInstance().getAutoReadNumChapterNum() - 1
                } else {
                    // With no chapter known yet, the first chapter entered spends the first unit,
                    // so the full number is kept here.
                    mNoAdChapterCount = MMKVDefaultManager.getInstance().getAutoReadNumChapterNum()
                }
            }
            if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                open = false
                startAutoRead.invoke(true)
                startCountDown()
            } else {
                //在onResume中执行操作
                open = true
            }
        }
    }

    private fun startCountDown() {
        if (MMKVDefaultManager.getInstance().getAutoReadPatternIsChapter()) {
            return
        }
        // The delay is the stored number read as minutes; for example, 5 gives 300000 ms.
        val disposable = MainPool.submit(
            Runnable {
                stopAutoRead.invoke()
            }, MMKVDefaultManager.getInstance().getAutoReadNumChapterNum() * 60 * 1000L
        )
        DisposableHelper.set(dispose, disposable)
    }

    /**
     * 展示观看视频提示弹窗
     */
    fun showViewAdHintDialog(): Boolean {
        // Passes type 2 and whether the running total is still below the stored limit. The result
        // is whatever the fragment's show returns.
        return NoAdHintFragment.show(
            activity.supportFragmentManager, 2,
            SettingManager.getInstance().getAutoReadCount() <
                    MMKVDefaultManager.getInstance().getAutoReadNum()
        )
    }
}
