/*
 * Builds the ad-provider banner and wall views and loads them into a container, using the ad's
 * adProviderId as the numeric slot id and AccountBean.accountId as the account. Both methods
 * follow one path: resolve a container (a new FrameLayout when none is passed), stop if the id is
 * empty, create the provider view, add it, attach a listener, then call loadAd. Each ad event
 * callback has an empty body.
 */
package com.tellefen.common.ad.tuia

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tellefen.common.ad.BaseAdListener
import com.cyvanex.model.ad.ADBean
import com.mediamain.android.view.FoxStreamerView
import com.mediamain.android.view.FoxWallView
import com.mediamain.android.view.base.FoxSize
import com.mediamain.android.view.interfaces.FoxListener
import com.cyvanex.config.R
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.dp2px

/**
 * 推啊渲染工具类
 */
class AdTuiaUtils {

    companion object {

        /**
         * 获取横幅广告
         * @param activity Activity
         * @param adBanner 广告容器
         * @param adConfig 广告数据
         */
        fun fetchBanner(
            activity: Activity,
            adBanner: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            isOnlyAd: Boolean = false,
            playVideoMute: Boolean = false
        ) {
            // When adBanner is null, the banner view goes into a FrameLayout created here for the
            // activity rather than into a caller's view.
            val adBannerDuplicate = adBanner ?: FrameLayout(activity)

            // TextUtils.isEmpty is true for both null and "", so in either case no view is created
            // and loadAd is never called.
            if (TextUtils.isEmpty(adConfig.adProviderId)) return

            adBannerDuplicate.apply {
                // The banner is as wide as the screen and 56 dp tall; the size label string is
                // passed to FoxSize as given.
                val streamerView =
                    FoxStreamerView(activity, FoxSize(AppTool.getScreenWidth(), 56.dp2px(), "1020x180_as"))
                streamerView.setGravity(Gravity.CENTER)
                // Any banner left in the container by an earlier call is removed before the new one
                // is added.
                (childCount - 1 downTo 0).filter { getChildAt(it) is FoxStreamerView }
                    .forEach { removeViewAt(it) }
                // Removing old banners from the highest index down keeps lower indices valid: with
                // a banner at index 1 and another at 2, index 2 goes first, then 1. After this
                // add, the new banner is the only FoxStreamerView in the container.
                this.addView(streamerView)

                //设置广告加载回调
                streamerView.setAdListener(object : FoxListener {
                    //请求广告位失败
                    override fun onFailedToReceiveAd(error: Int, tip: String) {
                    }

                    //请求广告位成功
                    override fun onReceiveAd() {
                    }

                    override fun onLoadFailed() {
                    }

                    //广告展示出来时调用
                    override fun onAdExposure() {
                    }

                    //广告被点击时调用
                    override fun onAdClick() {
                    }

                    //广告被关闭
                    override fun onCloseClick() {
                    }

                    //落地页被关闭
                    override fun onAdActivityClose(ad: String?) {
                    }
                })
                // The empty check above has already excluded null, so !! only asserts that. A
                // value that is not an integer, such as "12a", makes toInt throw
                // NumberFormatException.
                streamerView.loadAd(adConfig.adProviderId!!.toInt(),AccountBean.accountId)
            }
        }

        /**
         * 插屏广告（原生插屏）
         * @param activity Activity
         * @param adWall 广告容器
         * @param adConfig 广告数据
         */
        fun fetchInteractive(
            activity: Activity,
            adWall: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            isOnlyAd: Boolean = false,
            playVideoMute: Boolean = false
        ) {
            // When adWall is null, the wall view goes into a FrameLayout created here for the
            // activity.
            val adWallDuplicate = adWall ?: FrameLayout(activity)

            if (TextUtils.isEmpty(adConfig.adProviderId)) return

            adWallDuplicate.apply {
                // Unlike fetchBanner, nothing already in the container is removed, so every call
                // with the same container adds one more FoxWallView.
                val mFoxWallView = FoxWallView(activity,R.layout.ad_tuia_icon_layout)
                this.addView(mFoxWallView)

                //设置广告加载回调
                mFoxWallView.setAdListener(object : FoxListener {
                    //请求广告位失败
                    override fun onFailedToReceiveAd(error: Int, tip: String) {
                    }

                    //请求广告位成功
                    override fun onReceiveAd() {
                    }

                    override fun onLoadFailed() {
                    }

                    //广告展示出来时调用
                    override fun onAdExposure() {
                    }

                    //广告被点击时调用
                    override fun onAdClick() {
                    }

                    //广告被关闭
                    override fun onCloseClick() {
                    }

                    //落地页被关闭
                    override fun onAdActivityClose(ad: String?) {
                    }
                })
                // As in fetchBanner, the id must be an integer string, or toInt throws.
                mFoxWallView.loadAd(adConfig.adProviderId!!.toInt(), AccountBean.accountId)
            }
        }
    }
}
