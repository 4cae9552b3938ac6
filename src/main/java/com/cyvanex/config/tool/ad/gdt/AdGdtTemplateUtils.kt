/*
 * Loads and shows ads through the com.qq.e SDK and reports the results to a BaseAdListener. For
 * the reward-video path, the RewardVideoAD is stored in the container's tag before loading so that
 * the cache callback can read it back. It is shown only once the SDK has signalled a load, it has
 * not been shown yet, and its expiry is still more than a second away. The splash path hands the
 * container straight to the SDK, which fetches the ad and shows it in one call.
 */
package com.cyvanex.config.tool.ad.gdt

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.cyvanex.config.tool.ad.BaseAdListener
import com.cyvanex.model.ad.ADBean

class AdGdtTemplateUtils {
    companion object {
        /**
         * When no container is given, a detached FrameLayout is created only to carry the tag.
         * Success is reported from onADShow with that container, not when the ad loads.
         */
        fun fetchRewardVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            val adContainer = container ?: FrameLayout(activity)
            // Set in onADLoad and checked in onVideoCached, so a cache callback that arrives
            // without a prior load is reported as a failure.
            var adLoad = false
            val ad: RewardVideoAD = RewardVideoAD(
                activity,
                adConfig.adProviderId,
                object : RewardVideoADListener {
                    override fun onADLoad() {
                        adLoad = true
                    }

                    override fun onVideoCached() {//广告数据缓存完毕后，该回调返回时，代表广告物料数据可以向用户展示了。
                        // The listener object is built before `ad` is assigned, so it reads the ad
                        // back from the tag. This relies on the tag being set before loadAD is
                        // called.
                        val rewardVideoAD = adContainer.tag as RewardVideoAD
                        if (adLoad) {
                            if (!rewardVideoAD.hasShown()) {
                                val current = SystemClock.elapsedRealtime()
                                // Worked example: expireTimestamp 50,000 and current 49,200 gives
                                // 49,200 < 49,000, which is false, so onAdLoadFailed is called
                                // instead of showing the ad.
                                if (current < rewardVideoAD.expireTimestamp - 1000L) {
                                    rewardVideoAD.showAD()
                                } else {
                                    adListener?.onAdLoadFailed()//时机过期
                                }
                            } else {
                                adListener?.onAdLoadFailed()//广告已展示过
                            }
                        } else {
                            adListener?.onAdLoadFailed()//广告未加载成功
                        }
                    }

                    override fun onADShow() {
                        adListener?.onAdLoadSucceeded(adContainer)
                    }

                    override fun onADExpose() {
                        // 广告曝光回调
                    }

                    override fun onReward(data: MutableMap<String, Any>?) {
                        // 奖励回调
                    }

                    override fun onADClick() {
                        // 广告点击回调
                    }

                    override fun onVideoComplete() {
                        // 视频播放完成回调
                    }

                    override fun onADClose() {//广告关闭回调
                        adListener?.onADClosed()
                    }

                    override fun onError(adError: AdError?) {//广告加载失败回调
                        adListener?.onAdLoadFailed()
                    }
                }
            )
            // This must come before loadAD, otherwise the cast in onVideoCached would find no ad
            // in the tag.
            adContainer.tag = ad
            ad.loadAD()
        }

        /**
         * 加载开屏
         */
        fun fetchSplashAd(
            activity: Activity,
            container: ViewGroup?,
            skipContainer: View?,
            adBean: ADBean,
            adListener: BaseAdListener?,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            val adContainer = container ?: FrameLayout(activity)
            val appId = adBean.adProviderId
            var splashAD = SplashAD(activity, appId, object : SplashADListener {
                override fun onADDismissed() {//广告关闭回调
                    adListener?.onADClosed()
                }

                override fun onNoAD(adError: AdError?) {//  广告加载失败回调
                    adListener?.onAdLoadFailed()
                }

                override fun onADPresent() {//广告成功展示回调
                }

                override fun onADClicked() {//广告点击回调
                    adListener?.onAdClicked()
                }

                override fun onADTick(millisUntilFinished: Long) {//广告倒计时回调
                }

                override fun onADExposure() {
                }

                override fun onADLoaded(expireTimestamp: Long) {//广告数据加载成功回调
                    // The splash path reports success as soon as data loads, passing null rather
                    // than the container.
                    adListener?.onAdLoadSucceeded(null)
                }
            }, 0)
            // Loads the splash ad and shows it inside adContainer in a single call. All outcomes
            // arrive through the listener above.
            splashAD.fetchAndShowIn(adContainer);
        }
    }
}
