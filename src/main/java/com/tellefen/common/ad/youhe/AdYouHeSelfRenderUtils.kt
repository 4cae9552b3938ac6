/*
 * Shows self-rendered ads built only from the ad's image URL and jump URL, with no provider
 * loading step. Each method returns if adImageUrl is empty. Otherwise it inflates a layout, loads
 * the image into it, and swaps it into the container in place of all its earlier children.
 * Clicking the image opens the /app/H5 route with adImageJump as webUrl. The splash version also
 * reports its load to adListener and runs a coroutine countdown that reports the close when it
 * finishes.
 */
package com.tellefen.common.ad.youhe

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.openadsdk.core.widget.gif.GifView
import com.tellefen.common.ad.BaseAdListener
import com.cyvanex.model.ad.ADBean
import com.cyvanex.config.R
import com.cyvanex.config.tool.image.load
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 有合自渲染工具类
 */
class AdYouHeSelfRenderUtils {

    companion object {

        /**
         * 横幅广告
         * @param activity Activity
         * @param adBanner 广告容器
         * @param adConfig 广告数据
         */
        fun fetchBannerAd(
            activity: Activity,
            adBanner: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            isOnlyAd: Boolean = false,
            playVideoMute: Boolean = false
        ) {
            val adBannerDuplicate = adBanner ?: FrameLayout(activity)
            if (TextUtils.isEmpty(adConfig.adImageUrl)) return

            // The layout is inflated without a parent, and its root view must be a GifView, or the
            // cast throws ClassCastException.
            val gifView = LayoutInflater.from(activity).inflate(R.layout.ad_youhe_banner_layout, null) as GifView
            gifView.setOnClickListener {
                ARouter.getInstance().apply {
                    build("/app/H5").withString("webUrl",adConfig.adImageJump).navigation()
                }
            }
            if (null != adConfig.adImageUrl){
                gifView.load(adConfig.adImageUrl!!)
            }

            adBannerDuplicate.apply {
                // Clearing the container first leaves this banner as its only child.
                removeAllViews()
                addView(gifView)
            }
        }

        /**
         * 开屏广告
         * @param activity Activity
         * @param adSplash 广告容器
         * @param adConfig 广告数据
         */
        fun fetchSplashAd(
            activity: Activity,
            adSplash: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            isOnlyAd: Boolean = false,
            playVideoMute: Boolean = false
        ) {
            val adSplashDuplicate = adSplash ?: FrameLayout(activity)
            if (TextUtils.isEmpty(adConfig.adImageUrl)) return
            // Success is reported with the container before the splash layout is inflated or added
            // to it.
            adListener?.onAdLoadSucceeded(adSplashDuplicate)

            val splashLayout = LayoutInflater.from(activity).inflate(R.layout.ad_youhe_splash_layout, null)
            val imageView = splashLayout.findViewById<ImageView>(R.id.splash_image)
            if (null != adConfig.adImageUrl) {
                imageView.load(adConfig.adImageUrl!!)
            }

            val textView = splashLayout.findViewById<TextView>(R.id.countdown_tv)
            // 5 秒倒计时，结束时关闭广告
            val countdownJob = GlobalScope.launch(Dispatchers.Default) {
                var time = 5
                while (time >= 0 && !activity.isFinishing && !activity.isDestroyed) {
                    withContext(Dispatchers.Main) {
                        // The activity can finish during the one-second delay, so it is checked
                        // again on the main thread before the views or listener are touched.
                        if (activity.isFinishing || activity.isDestroyed) return@withContext
                        if(time == 0){
                            adListener?.onADClosed()
                        }else{
                            textView?.apply {
                                text = String.format(activity.getString(R.string.ad_click_to_skip), if (time <= 0) 0 else time)
                            }
                        }
                    }
                    // time is decremented before the pause, so each number stays on screen for
                    // about one second.
                    time--
                    withContext(Dispatchers.Default) {
                        delay(1000)
                    }
                }
            }

            // A click reports onAdClicked and then opens the page. The countdown keeps running, so
            // onADClosed still fires when it reaches zero.
            imageView.setOnClickListener {
                adListener?.onAdClicked()
                ARouter.getInstance().build("/app/H5").withString("webUrl",adConfig.adImageJump).navigation()
            }

            // Tapping the countdown text closes the ad at once and stops the countdown.
            textView.setOnClickListener {
                // The job is cancelled before the close is reported, so its next delay or context
                // switch ends the loop and the countdown does not report a second close.
                countdownJob.cancel()
                adListener?.onADClosed()
            }

            adSplashDuplicate.apply {
                removeAllViews()
                addView(splashLayout)
            }
        }
    }

}
