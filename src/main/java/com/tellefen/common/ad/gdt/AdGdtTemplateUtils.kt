/*
 * Wraps the com.qq.e ad SDK so a caller can request a reward video or a splash ad using only an
 * Activity, an optional container, an ADBean and a BaseAdListener. Each fetch builds the SDK
 * object with the bean's adProviderId and attaches an anonymous listener. That listener turns SDK
 * events into onAdLoadSucceeded, onAdLoadFailed, onADClosed and, for splash only, onAdClicked, and
 * then the request starts. Neither method reads isRequestDelay or isLeftRightDirect, and
 * fetchSplashAd does not read skipContainer.
 */
package com.tellefen.common.ad.gdt

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tellefen.common.ad.BaseAdListener
import com.cyvanex.model.ad.ADBean
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class AdGdtTemplateUtils {
    companion object {

        /**
         * Loads a reward video and shows it on its own once the video is cached, so the caller
         * makes one call and only waits for listener callbacks.
         */
        fun fetchRewardVideoAd(
            activity: Activity,
            adContainer: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            isRequestDelay: Boolean = false,
            isLeftRightDirect: Boolean = false
        ) {
            // A FrameLayout created here is attached to no window, but it still carries the tag
            // and is what onAdLoadSucceeded receives.
            val container = adContainer ?: FrameLayout(activity)
            // 广告是否已加载完成
            var loaded = false
            val mRewardVideoAD = RewardVideoAD(
                activity,
                adConfig.adProviderId,
                object : RewardVideoADListener {
                    override fun onADClose() {
                        adListener?.onADClosed()
                    }

                    override fun onADClick() {
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onADExpose() {
                    }

                    override fun onReward(map: MutableMap<String, Any>?) {
                    }

                    // Success is reported on show, not on load, so a video that is loaded but
                    // never shown ends in onAdLoadFailed instead.
                    override fun onADShow() {
                        adListener?.onAdLoadSucceeded(container)
                    }

                    override fun onADLoad() {
                        // Only this flag tells onVideoCached that onADLoad came first; without it,
                        // caching alone counts as a failure.
                        loaded = true
                    }

                    override fun onVideoCached() {

                        // Gets the loader back from the tag set just before loadAD; the cast
                        // throws if the container's tag was replaced before caching finishes.
                        val rewardVideoAD = container.tag as RewardVideoAD
                        if (loaded) {
                            if (!rewardVideoAD.hasShown()) {
                                val current = SystemClock.elapsedRealtime()
                                // The ad is shown only if at least 1000 ms remain before
                                // expireTimestamp. For example, with an expiry of 50000 and a
                                // current time of 48500, the check 48500 < 49000 passes; at 49200
                                // it fails and the load is reported as failed.
                                if (current < rewardVideoAD.expireTimestamp - 1000) {
                                    rewardVideoAD.showAD()
                                } else {
                                    adListener?.onAdLoadFailed()
                                }
                            } else {
                                adListener?.onAdLoadFailed()
                            }
                        } else {
                            adListener?.onAdLoadFailed()
                        }
                    }

                    override fun onError(error: AdError) {
                        adListener?.onAdLoadFailed()
                    }
                })
            // 将广点通激励视频的加载器作为tag，存储到容器中，以便在onVideoCached中取回
            container.tag = mRewardVideoAD
            // The tag must be assigned before this call so that onVideoCached can find the loader.
            mRewardVideoAD.loadAD()
        }


        /**
         * 拉取开屏广告数据并显示
         *
         * @param activity        拉取开屏广告数据并显示的容器activity
         * @param adContainer     广告数据放置在容器的ViewGroup中，为空时新建FrameLayout
         * @param skipContainer   未使用
         * @param adBean          广告配置信息
         * @param adListener      广告监听回调函数
         * @param isRequestDelay  未使用
         * @param isLeftRightDirect 未使用
         */
        fun fetchSplashAd(
            activity: Activity,
            adContainer: ViewGroup?,
            skipContainer: View?,
            adBean: ADBean,
            adListener: BaseAdListener?,
            isRequestDelay: Boolean = false,
            isLeftRightDirect: Boolean = false
        ) {
            val container = adContainer ?: FrameLayout(activity)
            val adProviderId = adBean.adProviderId

            val splashAD = SplashAD(
                activity,
                adProviderId,
                object : SplashADListener {

                    override fun onADDismissed() {
                        adListener?.onADClosed()
                    }


                    override fun onADLoaded(expireTimestamp: Long) {
                        // Splash success is reported on load with a null view, unlike reward
                        // video, which passes its container on show.
                        adListener?.onAdLoadSucceeded(null)
                    }

                    override fun onADPresent() {
                    }

                    override fun onNoAD(error: AdError) {
                        adListener?.onAdLoadFailed()
                    }

                    override fun onADClicked() {
                        adListener?.onAdClicked()
                    }

                    override fun onADTick(millisUntilFinished: Long) {
                    }

                    override fun onADExposure() {
                    }
                },
                0
            )
            // Fetches and shows the ad directly in the container; every outcome arrives only
            // through the listener above.
            splashAD.fetchAndShowIn(container)
        }
    }
}
