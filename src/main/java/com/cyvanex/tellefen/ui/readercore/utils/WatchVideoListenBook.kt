/*
 * Gives a limited number of free listening chapters after a reward video. The object registers
 * itself with the activity's lifecycle and with EventBus when it is created, and unregisters from
 * EventBus on destroy. A successful type-1 video event opens a free window and starts listening.
 * onChapterChange then spends the window one chapter at a time and stops listening when it runs
 * out, while isCLoseAd tells whether the current chapter is inside the window.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.tellefen.ui.readercore.event.ViewVideoRemoveAdsEvent
import com.cyvanex.tellefen.ui.readercore.view.NoAdHintFragment
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listening without VIP: a reward video (the hint dialog's type 1) frees the number of chapters
 * the ad config gives (listenBookChapterNum), the chapter being heard counted first; past the
 * last one, listening stops.
 */
class WatchVideoListenBook(
    val activity: FragmentActivity,
    val startListen: () -> Unit,
    val stopListen: () -> Unit
) : LifecycleObserver {
    private var mCurrentChapter = -1
    private var mNoAdChapter = -1
    /**
     * Free chapters left after the one in mNoAdChapter: -1 means there is no window, and 0 means
     * the current chapter is the last free one.
     */
    private var mNoAdChapterCount = -1

    init {
        activity.lifecycle.addObserver(this)
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = EventBus.getDefault().unregister(this)

    fun isCLoseAd() = mNoAdChapterCount > 0 || (mCurrentChapter == mNoAdChapter && mNoAdChapter >= 0)

    fun onChapterChange(chapter: Int) {
        mCurrentChapter = chapter
        // With listenBookChapterNum 3 and a video watched on chapter 5, the count is 2. Moving to
        // 6 makes it 1, to 7 makes it 0 (still free, since mNoAdChapter is 7), and to 8 makes it
        // -1, which stops listening. Any move to a different chapter spends one, going back
        // included.
        if (mNoAdChapter != chapter && mNoAdChapterCount >= 0) {
            mNoAdChapter = chapter
            mNoAdChapterCount--
            if (mNoAdChapterCount == -1) {
                mNoAdChapter = -1
                stopListen.invoke()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleViewVideoRemoveAdsEvent(event: ViewVideoRemoveAdsEvent) {
        if (event.success && event.type == 1) {
            SettingManager.getInstance().setViewVideoListenBookCount(SettingManager.getInstance().viewVideoListenBookCount + 1)
            mNoAdChapter = mCurrentChapter
            // The chapter being heard is the first free one, hence the minus one.
            mNoAdChapterCount = MMKVDefaultManager.getInstance().listenBookChapterNum - 1
            startListen.invoke()
        }
    }

    /**
     * The flag passed to the dialog is true while the number of videos watched for listening is
     * below listenBookAdNum.
     */
    fun showViewAdHintDialog(): Boolean = NoAdHintFragment.show(
        activity.supportFragmentManager, 1,
        SettingManager.getInstance().viewVideoListenBookCount < MMKVDefaultManager.getInstance().listenBookAdNum
    )
}
