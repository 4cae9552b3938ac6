/*
 * Wraps another BaseAdListener and forwards every callback unchanged except load failures, which
 * it counts and may hold back. A failure reaches the wrapped listener once reTryCount failures
 * have occurred. It also reaches it earlier when more than timeOut milliseconds have passed since
 * the previous failure or since construction. Otherwise the failure is only logged.
 */
package com.cyvanex.tellefen.advertising

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class ReTryAdListener(private val activity: Activity,
                      private val adContainer: ViewGroup?,
                      private val skipContainer: TextView?,
                      private val position: Int,
                      private val adStyle: Int,
                      private val layout: Int,
                      val listener: BaseAdListener,
                      private val reTryCount: Int = 1,
                      private val timeOut: Int = 5000) : BaseAdListener {
    /**
     * This counts failures over the whole life of this listener, and nothing here resets it.
     */
    private var failedCount = 0
    private var time: Long = System.currentTimeMillis()
    override fun onAdLoadFailed() {
        // With the default reTryCount of 1, the first failure gives 1 < 1, which is false, so it
        // is forwarded at once. With 3, failures one and two take the timing branch and the third
        // is forwarded.
        val reTry = (++failedCount) < reTryCount
        if (!reTry) {
            LogUtils.logd("广告加载失败，重试超过限制 failedCount：$failedCount reTryCount:$reTryCount position：$position")
            listener.onAdLoadFailed()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            val overTime = currentTimeMillis - time >timeOut
            // The time is updated before the result is used, so the next failure is timed from
            // this one. For example, with timeOut 5000 and failures at 2 s and 8 s, the first only
            // logs and the second sees 6000 > 5000 and forwards.
            time=currentTimeMillis
            if (overTime) {
                LogUtils.logd("广告加载失败，加载超时 ：timeOut:$timeOut position：$position")
                listener.onAdLoadFailed()
            } else {
                LogUtils.logd("广告加载失败，重新加载  position：$position")
            }
        }
    }

    override fun onBackAd(ad: Any) {
        listener.onBackAd(ad)
    }

    override fun onAdLoadSucceeded(ad: View?) {
        listener.onAdLoadSucceeded(ad)
    }

    override fun onAdClicked() {
        listener.onAdClicked()
    }

    override fun onADClosed() {
        listener.onADClosed()
    }

    companion object {
        fun wrap(activity: Activity, adContainer: ViewGroup?, skipContainer: TextView?, position: Int, adStyle: Int, layout: Int, listener: BaseAdListener?, reTryCount: Int = 1, timeOut: Int = 5000): BaseAdListener? {
            return listener
        }
    }
}
