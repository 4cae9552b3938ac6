/*
 * Watches video playback of a native ad and acts only on errors. onVideoError logs and reports the
 * failure, then hands off to AdUtils.handleLayersAdLogic with layout 0 and the style, listener and
 * layer flags held in the AdGdtNativeTag. Every other playback callback is empty, so loading,
 * start, pause and completion cause no reporting.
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

class ReceiveRewardMediaListener(private val adConfig: ADConfigBean,
                                 private val activity: Activity,
                                 private val adContainer: ViewGroup,
                                 private val tag: AdGdtNativeTag)
    : NativeADMediaListener {

    override fun onVideoLoading() {
    }

    override fun onVideoReady() {
    }

    override fun onVideoLoaded(videoDuration: Int) {
    }

    override fun onVideoError(adError: AdError?) {
        LogUtils.logi("pVUVAd", String.format("gdt onNoAD, error code: %d, error mg: %s", adError?.errorCode, adError?.errorMsg))
        AdPresenter.pVUVAdErrorReport("ad_request", 4.toString(), adConfig.ad_position.toInt(), String.format("gdt onNoAD, error code: %d, error mg: %s", adError?.errorCode, adError?.errorMsg))
        // Same arguments as ReceiveRewardEventListener.onADError, so a video failure and an ad
        // event error lead to the same layer handling.
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, tag.adStyle, 0, tag.adListener, tag.firstLayer, tag.secondLayer)
    }

    override fun onVideoStop() {
    }

    override fun onVideoInit() {
    }

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoClicked() {
    }

    override fun onVideoCompleted() {
    }

    override fun onVideoResume() {
    }

}
