/*
 * Shows the reader's bottom banner ad and refreshes it on a fixed period while no pause reason
 * applies. Pause reasons are bits in one flag word: start(bit) clears a bit, stop(bit) sets it,
 * and only when the word reaches zero does a timer begin fetching ads through AdUtils into
 * adViewGroup. Activity resume and pause drive the foreground bit through the lifecycle observer,
 * and callers can pass the other bits for VIP, video or competing ads. Exposure time before a
 * pause is kept, so after resuming the next fetch waits only for the rest of the period.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AbstractAdListener
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * 阅读器底部广告条管理类：底部banner一般只在APP前台显示
 */
class BookReaderAdBanner(private val activity: FragmentActivity) : LifecycleObserver {
    //暂停状态标，当某个暂停状态生效时，则暂停显示广告
    companion object {
        /**
         * The word is active only at zero. Each other constant is one bit, so several pause
         * reasons can hold at once, and each must be cleared by its own start call.
         */
        const val FLAG_ACTIVE = 0x0//边界0:不生效状态  其余:生效状态
        const val FLAG_ON_ACTIVITY_PAUSE = 0x01//activity 前后台状态 0 前台 1 后台
        const val FLAG_ON_VIP = 0x04//vip状态 0 正常非vip状态 1 vip状态
        const val FLAG_ON_WATCH_VIDEO = 0x08//看视频状态 0 正常状态 1 正在看视频
        const val FLAG_ON_OTHER_AD = 0x10//其他广告状态 0 正常状态 1 正在显示其他条状广告
        const val FLAG_ON_OTHER_AD_CHAPTER = 0x20//其他广告chapterIndex状态 0 正常状态 1 其他广告chapterIndex状态
    }

    /**
     * Read at every fetch rather than stored, so the position choice follows the chapter being
     * read. A null lambda or a null result counts as chapter 0.
     */
    var chapterIndex: (() -> Int?)? = null
    var adViewGroup: FrameLayout? = null
    //刷新周期 毫秒
    private val periodTime: Long = MMKVDefaultManager.getInstance().readerBottomBannerAdSecond * 1000L
    //广告监听 对外
    var listener: BaseAdListener? = null
    //初始状态为后台暂停
    private var flag = FLAG_ON_ACTIVITY_PAUSE
    //加载广告计时器
    private var loadAdDisposable: Disposable? = null

    //最后一次暂停广告时间
    private var lastAdPauseTime: Long = 0L
    //最后一次加载广告时间
    private var lastFetchAdTime: Long = 0L

    /**
     * Registering here means the first ON_RESUME clears the initial foreground bit and starts the
     * timer without any extra call.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    //广告可打开状态
    fun isOpen(): Boolean {
        //判断是否有广告
        val showAD1 = ADConfigs.showAD("5")
        val showAD2 = ADConfigs.showAD("6")
        // The banner is off only when neither position 5 nor 6 is configured; either one alone is
        // enough.
        if (showAD1 == null && showAD2 == null) {
            LogUtils.logi("readerBannerAd", "banner广告没有配置")
            return false
        }
        // periodTime comes from a setting read once at construction. A setting of 1 second or less
        // gives 1000 ms or less, which disables the banner for this instance.
        if (periodTime <= 1 * 1000L) {
            LogUtils.logi("readerBannerAd", "banner广告刷新周期小于1s 不显示banner广告")
            return false
        }
        return true
    }

    //是否生效状态
    fun isActive(): Boolean {
        return flag == FLAG_ACTIVE
    }

    //第5章以后每逢5的倍数章节且位置6有配置时使用位置6，否则使用位置5
    private fun getAdPositionId(): Int {
        val lastChapterIndex = chapterIndex?.invoke() ?: 0
        // Example: chapter 5 or 10 gives 6 when position 6 is configured; chapter 4, chapter 7 or
        // a null index gives 5.
        return when {
            (lastChapterIndex > 4) && ((lastChapterIndex % 5) == 0) && ADConfigs.showAD("6") != null -> 6
            else -> {
                5
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        start(FLAG_ON_ACTIVITY_PAUSE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        stop(FLAG_ON_ACTIVITY_PAUSE)
    }

    fun start(flag: Int) {
        LogUtils.logi("readerBannerAd", "banner start $flag 刷新周期：$periodTime")
        val oldFlag = isActive()
        // Clearing a bit that is already clear leaves flag unchanged. In that case oldFlag is
        // already true, so no second timer starts.
        this.flag = this.flag.and(flag.inv())
        if (!oldFlag && isActive() && isOpen()) {//生效且之前是不生效状态，开始显示
            LogUtils.logd("xyz@@@", "阅读器底部广告加载测试")
            val curTime = System.currentTimeMillis()
            // Example with periodTime 30000: the ad is fetched at 0, paused at 10000 and resumed
            // at 25000. The 15000 ms pause moves lastFetchAdTime to 15000, so lightTime is 10000
            // and the next fetch comes after 20000 ms.
            if (lastAdPauseTime != 0L) {//暂停期间的时间不计入曝光时间
                val addTime = curTime - lastAdPauseTime
                lastAdPauseTime = 0L
                lastFetchAdTime += addTime
            }
            // On the first start lastFetchAdTime is 0, so lightTime is capped at periodTime and
            // delay is 0, and the first ad loads at once.
            val lightTime = Math.min(curTime - lastFetchAdTime, periodTime)//暂停前已曝光时间
            val delay = Math.max(0L, periodTime - lightTime)//延迟多久刷新广告
            LogUtils.logi("readerBannerAd", "暂停前曝光时间${lightTime} 延迟刷新 ${delay}")
            //开始计时
            loadAdDisposable?.dispose()
            loadAdDisposable = ThreadPool.submit(AndroidSchedulers.mainThread(), object : Runnable {
                override fun run() {
                    // Set before fetching, so a later pause measures exposure from this load
                    // attempt whether or not it succeeds.
                    lastFetchAdTime = System.currentTimeMillis()
                    LogUtils.logi("readerBannerAd", "加载banner广告")
                    try {
                        //获取广告
                        AdUtils.fetchAdUtil(activity, adViewGroup, null, getAdPositionId(), 1, 0, Listener(listener))
                    } catch (e: Exception) {
                        LogUtils.logi("readerBannerAd", "banner 加载出错", e)
                    }
                }
            }, delay, periodTime)
        }
    }

    fun stop(flag: Int) {
        LogUtils.logi("readerBannerAd", "banner stop $flag")
        // Pause time is recorded only on the active-to-paused transition. Adding more bits while
        // already paused keeps the first pause time.
        if (isActive()) {//之前是生效状态，计时
            lastAdPauseTime = System.currentTimeMillis()
            //取消计时器
            loadAdDisposable?.dispose()
            loadAdDisposable = null
        }
        this.flag = this.flag.or(flag)
    }

    /**
     * Forwards each callback to the given listener and drops it when that listener is null.
     */
    class Listener(val listener: BaseAdListener?) : AbstractAdListener() {
        override fun onAdLoadSucceeded(view: View?) {
            listener?.onAdLoadSucceeded(view)
        }

        override fun onAdLoadFailed() {
            listener?.onAdLoadFailed()
        }

        override fun onAdClicked() {
            listener?.onAdClicked()
        }

        override fun onADClosed() {
            listener?.onADClosed()
        }

        override fun onBackAd(ad: Any) {
            listener?.onBackAd(ad)
        }
    }


}
