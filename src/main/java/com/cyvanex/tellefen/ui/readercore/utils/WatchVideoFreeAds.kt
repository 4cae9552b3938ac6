/*
 * Turns ads off for a period after a successful video event of type 0, and turns them back on
 * through openAd when it runs out. The period is counted in chapters or minutes according to the
 * stored free-ad pattern. Chapter mode spends one unit in onChapterChange per newly entered
 * chapter, while minute mode schedules openAd on MainPool. EventBus registration and timer
 * disposal follow the activity's ON_CREATE and ON_DESTROY.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.cyvanex.tellefen.ui.readercore.event.ViewVideoRemoveAdsEvent
import com.cyvanex.tellefen.ui.readercore.view.NoAdHintFragment
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

import java.util.concurrent.atomic.AtomicReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 观看视频
 */
class WatchVideoFreeAds(
    val activity: FragmentActivity,
    val closeAd: () -> Unit,
    val openAd: () -> Unit
) : LifecycleObserver {
    private val dispose = AtomicReference<Disposable>()
    private var mLastChapter = -1
    private var mCurrentChapter = -1
    /**
     * A value of -1 means no chapter grant is active. mNoAdChapter keeps a re-entered chapter from
     * spending a second unit.
     */
    private var mNoAdChapterCount = -1
    private var mNoAdChapter = -1

    /**
     *  是否免费章节阅读为章节时使用
     */
    fun isCLoseAd() = mNoAdChapterCount > 0
            || (mCurrentChapter == mNoAdChapter && mNoAdChapter >= 0)

    var bookId: String? = ""
        set(value) {
            // Leaving for another book ends a chapter-mode grant and restores ads. A minute-mode
            // timer is left running.
            if (field != value && isCLoseAd()) {
                if (MMKVDefaultManager.getInstance().getFreeAdPatternIsChapter()) {
                    mNoAdChapter = -1
                    mNoAdChapterCount = -1
                    openAd.invoke()
                }
            }
            field = value
        }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onStart() {
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onStop() {
        EventBus.getDefault().unregister(this)
        DisposableHelper.set(dispose, null)
    }

    init {
        activity.lifecycle.addObserver(this)
    }


    fun onChapterChange(chapter: Int) {
        mLastChapter = mCurrentChapter
        mCurrentChapter = chapter
        if (MMKVDefaultManager.getInstance().getFreeAdPatternIsChapter()) {
            // Revisiting mNoAdChapter spends nothing, but any other chapter does, including going
            // back. Example with 2 chapters granted on chapter 0: the count starts at 1, chapter 1
            // leaves 0, and chapter 2 reaches -1 and calls openAd.
            if (mNoAdChapter != chapter && mNoAdChapterCount >= 0) {
                mNoAdChapter = chapter
                mNoAdChapterCount--
                if (mNoAdChapterCount == -1) {
                    mNoAdChapter = -1
                    openAd.invoke()
                }
                LogUtils.logi("mNoAdChapterCount $mNoAdChapterCount")
            }
        }
    }

    /**
     * 关广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleViewVideoRemoveAdsEvent(event: ViewVideoRemoveAdsEvent) {
        if (event.success && event.type == 0) {
            //累加次数
            SettingManager.getInstance()
                .setViewVideoRemoveAdCount(SettingManager.getInstance().getViewVideoRemoveAdCount() + 1)
            if (MMKVDefaultManager.getInstance().getFreeAdPatternIsChapter()) {
                if (mCurrentChapter >= 0) {
                    mNoAdChapter = mCurrentChapter
                    // The current chapter counts as the first unit, hence the minus one. With no
                    // chapter yet, the first chapter entered spends it.
                    mNoAdChapterCount = MMKVDefaultManager.getInstance().getFreeAdChapterNum() - 1
                } else {
                    mNoAdChapterCount = MMKVDefaultManager.getInstance().getFreeAdChapterNum()
                }
            }
            // Unlike auto-read, ads are closed at once, without waiting for the activity to be
            // resumed.
            closeAd.invoke()
            startCountDown()
            // The toast shows the granted number followed by a chapter or minute unit that matches
            // the pattern.
            ToastUtil.showMessage(
                MMKVDefaultManager.getInstance().getFreeAdChapterNum().toString() +
                        (if (MMKVDefaultManager.getInstance()
                                .getFreeAdPatternIsChapter()
                        ) "章节" else "分钟") + "免广告权益已生效"
            )
        }
    }


    private fun startCountDown() {
        if (MMKVDefaultManager.getInstance().getFreeAdPatternIsChapter()) {
            return
        }
        val disposable = MainPool.submit(
            Runnable {
                openAd.invoke()
            }, MMKVDefaultManager.getInstance().getFreeAdChapterNum() * 60 * 1000L
        )
        // Replacing the held task disposes the previous one, so repeated grants restart the
        // countdown rather than adding another.
        DisposableHelper.set(dispose, disposable)
    }


    /**
     * 观看视频闭广告
     */
    @JvmOverloads
    fun onClickCloseAd(location: String = "", autoWatchVideo: Boolean = false): Boolean {
        // Once the stored limit of video grants is used up, the VIP charge screen opens instead,
        // and true is returned without showing the hint.
        if (SettingManager.getInstance().getViewVideoRemoveAdCount() >=
            MMKVDefaultManager.getInstance().getFreeAdNum()
        ) {
            // 进行VIP充值
            activity.startActivity(
                Intent(
                    ApplicationContext.context(),
                    UserVipChargeActivity::class.java
                )
            )
            return true
        }

        // Otherwise the hint fragment is shown with type 0 and autoWatchVideo passed through. The
        // return value comes from show.
        return NoAdHintFragment.show(
            activity.supportFragmentManager, 0,
            true, autoWatchVideo
        )
    }
}
