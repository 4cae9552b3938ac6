/*
 * Listens to the video playback events of a GDT native ad and acts on one of them only. A video
 * error is logged, reported as an ad request failure and handed to AdUtils.handleLayersAdLogic
 * with the tag's layer settings, the same path NativeAdEventListener takes in onADError. Every
 * other playback callback is an empty override.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class NativeAdMediaListener(
    private val adConfig: ADConfigBean, private val activity: Activity,
    private val adContainer: ViewGroup, private val tag: AdGdtNativeTag
) : NativeADMediaListener {
    override fun onVideoError(adError: AdError?) {
        // Unlike the report below, this log line leaves out the ad's position and id.
        LogUtils.logi("pVUVAd", String.format("gdt onNoAD, error code: %d, error mg: %s", adError?.getErrorCode(), adError?.getErrorMsg()))
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            4.toString(),
            adConfig.ad_position.toInt(),
            String.format("gdt onNoAD, error code: %d, error mg: %s", adError?.getErrorCode(), adError?.getErrorMsg())
        )
        // Reached only if the report returns normally; a non-numeric ad_position throws at toInt
        // first.
        AdUtils.handleLayersAdLogic(
            activity,
            adContainer,
            adConfig,
            tag.adStyle,
            0,
            tag.adListener,
            tag.firstLayer,
            tag.secondLayer
        )
    }

    /**
     * These bodies are empty: the interface requires each callback, but nothing here reacts to
     * playback stages other than errors.
     */
    override fun onVideoInit() {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoReady() {
    }

    override fun onVideoLoaded(videoDuration: Int) {
    }

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoResume() {
    }

    override fun onVideoCompleted() {
    }

    override fun onVideoStop() {
    }

    override fun onVideoClicked() {
    }

}
