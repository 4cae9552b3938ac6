/*
 * Handles the load result of a full-screen video ad. On error, it hands off to the layered
 * fallback, reports the failure, and tells the listener that the video failed. On a successful
 * load, it records "ad_actual_display", attaches an interaction listener, and then passes the ad
 * to adListener.onBackAd. Closing or skipping the video is reported to the listener as
 * onAdLoadSucceeded, while finishing the video and caching it are only logged.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class FullScreenVideoAdCallback(
    private val adConfig: ADConfigBean,
    private val adListener: BaseAdListener?,
    private val adContainer: ViewGroup,
    private val activity: Activity,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean
) : TTAdNative.FullScreenVideoAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.logi(
            "toutiao_full_video",
            "onError code: " + code + "  message: " + message
        )

        // The firstLayer and secondLayer flags given to this callback pass through unchanged to
        // the layered fallback logic.
        AdUtils.handleLayersAdLogic(
            activity,
            adContainer,
            adConfig,
            5,
            0,
            adListener,
            firstLayer,
            secondLayer
        )

        // ad_position must parse as an Int here, otherwise toInt throws before the video failure
        // callback below can run.
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            9.toString(),
            adConfig.ad_position.toInt(),
            "onError code: " + code + "  message: " + message
        )

        AdUtils.handleVideoCallbackFailureEx(
            adListener,
            adConfig,
            "穿山甲",
            adContainer,
            "onAdLoadFailed 视频播放错误"
        )
    }

    override fun onFullScreenVideoAdLoad(mttFullVideoAd: TTFullScreenVideoAd?) {
        // A null ad ends the callback silently: nothing is reported, no listener is attached and
        // adListener is not called.
        mttFullVideoAd ?: return
        // "ad_actual_display" is recorded when the ad loads, while the separate "ad_show" event
        // comes later from onAdShow.
        AdUtils.pVUVAd(
            "ad_actual_display",
            adConfig.ad_type,
            adConfig.ad_position,
            adConfig.ad_position_id
        )
        LogUtils.logi("toutiao_full_video", "FullVideoAd loaded")
        mttFullVideoAd.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                LogUtils.logi("toutiao_full_video", "FullVideoAd show")
                AdUtils.pVUVAd(
                    "ad_show",
                    adConfig.ad_type,
                    adConfig.ad_position,
                    adConfig.ad_position_id
                )
            }

            override fun onAdVideoBarClick() {
                LogUtils.logi("toutiao_full_video", "FullVideoAd bar click")
                // The click reaches the caller's listener before it is reported, and the report is
                // sent even when adListener is null.
                adListener?.onAdClicked()
                AdUtils.pVUVAd(
                    "ad_click",
                    adConfig.ad_type,
                    adConfig.ad_position,
                    adConfig.ad_position_id
                )
            }

            override fun onAdClose() {
                LogUtils.logi("toutiao_full_video", "FullVideoAd close")
                // Closing counts as a successful finish, so the caller gets its container back
                // through onAdLoadSucceeded.
                adListener?.onAdLoadSucceeded(adContainer)
            }

            override fun onVideoComplete() {
                LogUtils.logi("toutiao_full_video", "FullVideoAd complete")
            }

            override fun onSkippedVideo() {
                LogUtils.logi("toutiao_full_video", "FullVideoAd skipped")
                // Skipping takes the same path as closing, so a skipped video also reports
                // success; a completed video only logs.
                adListener?.onAdLoadSucceeded(adContainer)
            }
        })
        // The interaction listener is attached before the ad is handed on, so it is already in
        // place whatever the receiver does with the ad.
        adListener?.onBackAd(mttFullVideoAd)
    }

    override fun onFullScreenVideoCached() {
        LogUtils.logi("toutiao_full_video", "FullVideoAd video cached")
    }
}
