/*
 * Renders ads from the image URL and jump target stored in an ADBean: fetchBannerAd shows a
 * clickable GifView, and fetchSplashAd shows a splash image with a skip countdown. Both return at
 * once when adImageUrl is null or empty. Otherwise they clear the target layout and leave the
 * inflated view as its only child. Tapping the image opens the ARouter page
 * /userCenter/UniversalH5 with adImageJump as h5url.
 */
package com.cyvanex.config.tool.ad.youhe

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.sdk.openadsdk.core.widget.gif.GifView
import com.cyvanex.config.R
import com.cyvanex.config.tool.ad.BaseAdListener
import com.cyvanex.config.tool.image.load
import com.cyvanex.model.ad.ADBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdYouHeSelfRenderUtils {

    companion object {

        fun fetchBannerAd(
            activity: Activity, container: ViewGroup?, adConfig: ADBean,
            adListener: BaseAdListener?, firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {

            val mParentLayout = container ?: FrameLayout(
                activity
            )
            if (TextUtils.isEmpty(adConfig.adImageUrl)) return

            // The root view of ad_youhe_banner_layout must be a GifView, or this cast throws.
            val inflate =
                LayoutInflater.from(activity).inflate(R.layout.ad_youhe_banner_layout, null) as GifView
            inflate.apply {
                setOnClickListener {
                    ARouter.getInstance().build("/userCenter/UniversalH5")
                        .withString("h5url", adConfig.adImageJump).navigation()
                }

                adConfig.adImageUrl?.let { load(it) }
            }

            mParentLayout.removeAllViews()
            mParentLayout.addView(inflate)
        }

        fun fetchSplashAd(
            activity: Activity, container: ViewGroup?,
            adConfig: ADBean, adListener: BaseAdListener?, firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {

            val mParentLayout = container ?: FrameLayout(
                activity
            )
            if (TextUtils.isEmpty(adConfig.adImageUrl)) return

            // Success is reported before anything is inflated or the image is requested, so the
            // listener receives mParentLayout while it still holds its old children.
            adListener?.onAdLoadSucceeded(
                mParentLayout
            )

            val inflate =
                LayoutInflater.from(activity).inflate(R.layout.ad_youhe_splash_layout, null)
            val splashImage = inflate.findViewById<ImageView>(R.id.splash_image)
            adConfig.adImageUrl?.let { splashImage.load(it) }
            val countdownTv = inflate.findViewById<TextView>(R.id.countdown_tv)
            // The countdown runs in GlobalScope, so it is tied to no lifecycle. Each tick lowers
            // time, posts a main-thread update and waits one second. Starting from 5, the label
            // shows 4, 3, 2 and 1; the fifth tick sets time to 0 and posts onADClosed about four
            // seconds after the start. The loop also stops once the activity is finishing or
            // destroyed.
            val countdownJob = GlobalScope.launch(Dispatchers.Default) {
                //开启倒计时
                var time = 5
                while (time > 0 && !activity.isFinishing && !activity.isDestroyed) {
                    time--
                    launch(Dispatchers.Main) {
                        // This is checked again on the main thread because the activity may have
                        // finished between posting the update and running it.
                        if (activity.isFinishing || activity.isDestroyed) return@launch
                        if (time == 0) {
                            adListener?.onADClosed()
                        } else {
                            val formatter: String =
                                activity.getString(R.string.ad_click_to_skip)
                            countdownTv?.text = String.format(
                                formatter, if (time <= 0) 0 else time
                            )
                        }
                    }
                    withContext(Dispatchers.Default) {
                        delay(1000)
                    }
                }
            }
            splashImage.setOnClickListener {
                // The click is reported before navigation starts, and the countdown keeps running
                // behind the opened page.
                adListener?.onAdClicked()
                ARouter.getInstance().build("/userCenter/UniversalH5")
                    .withString("h5url", adConfig.adImageJump).navigation()
            }
            countdownTv.setOnClickListener {
                // The main-thread updates are children of countdownJob, so cancelling it also
                // drops any that have not started. After a skip, the countdown cannot call
                // onADClosed again.
                countdownJob.cancel()
                adListener?.onADClosed()
            }

            mParentLayout.removeAllViews()
            mParentLayout.addView(inflate)
        }
    }
}
