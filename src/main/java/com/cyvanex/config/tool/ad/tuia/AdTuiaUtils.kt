/*
 * Builds ad views from an ADBean through the Fox view classes: fetchBanner makes a screen-wide
 * FoxStreamerView 56 dp tall, and fetchInteractive makes a FoxWallView from ad_tuia_icon_layout.
 * Both methods read the provider id from adConfig and stop when it is empty. Otherwise they add
 * the view to the container, attach a listener and call loadAd with the id as an Int and
 * AccountBean.accountId.
 */
package com.cyvanex.config.tool.ad.tuia

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mediamain.android.view.FoxStreamerView
import com.mediamain.android.view.FoxWallView
import com.mediamain.android.view.base.FoxSize
import com.mediamain.android.view.interfaces.FoxListener
import com.cyvanex.config.R
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.ad.BaseAdListener
import com.cyvanex.config.tool.dp2px
import com.cyvanex.model.ad.ADBean

class AdTuiaUtils {

    companion object {

        /**
         * A null container is replaced by a new FrameLayout that this method never attaches to a
         * window, so in that case the banner is built and loaded but this code does not put it on
         * screen.
         */
        fun fetchBanner(
            activity: Activity, container: ViewGroup?, adConfig: ADBean,
            adListener: BaseAdListener?, firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {

            val group = container ?: FrameLayout(activity)

            val adId = adConfig.adProviderId

            // TextUtils.isEmpty covers both null and zero-length, so the !! in loadAd only ever
            // sees a non-empty id; that id must still parse as a decimal Int for toInt to succeed.
            if (TextUtils.isEmpty(adId)) return

            val xMediaBannerView = FoxStreamerView(
                activity, FoxSize(AppTool.getScreenWidth(), 56.dp2px(), "1020x180_as")
            )
            xMediaBannerView.setGravity(Gravity.CENTER)
            // Any banner left in the group by an earlier call is removed before the new one is added.
            (group.childCount - 1 downTo 0).filter { group.getChildAt(it) is FoxStreamerView }
                .forEach { group.removeViewAt(it) }
            // Because the sweep above removes every FoxStreamerView first, the group holds exactly
            // one after this line, whatever it held before.
            group.addView(xMediaBannerView)
            xMediaBannerView.setAdListener(object : FoxListener {
                override fun onFailedToReceiveAd(code: Int, message: String?) {
                }

                override fun onReceiveAd() {
                }

                override fun onAdExposure() {
                }

                override fun onAdClick() {
                }

                override fun onCloseClick() {
                }

                override fun onLoadFailed() {
                }

                override fun onAdActivityClose(info: String?) {
                }
            })
            xMediaBannerView.loadAd(adId!!.toInt(), AccountBean.accountId)
        }

        /**
         * Follows the same steps as fetchBanner for a wall view, but nothing is removed first, so
         * each call adds one more FoxWallView to the group.
         */
        fun fetchInteractive(
            activity: Activity, container: ViewGroup?, adConfig: ADBean,
            adListener: BaseAdListener?, firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {

            val group = container ?: FrameLayout(activity)

            val adId = adConfig.adProviderId

            if (TextUtils.isEmpty(adId)) return

            val xMediaInterView = FoxWallView(activity, R.layout.ad_tuia_icon_layout)
            group.addView(xMediaInterView)
            xMediaInterView.setAdListener(object : FoxListener {
                override fun onFailedToReceiveAd(code: Int, message: String?) {

                }

                override fun onReceiveAd() {
                }

                override fun onAdExposure() {
                }

                override fun onAdClick() {
                }

                override fun onCloseClick() {
                }

                override fun onLoadFailed() {
                }

                override fun onAdActivityClose(info: String?) {
                }
            })
            xMediaInterView.loadAd(adId!!.toInt(), AccountBean.accountId)
        }
    }
}
