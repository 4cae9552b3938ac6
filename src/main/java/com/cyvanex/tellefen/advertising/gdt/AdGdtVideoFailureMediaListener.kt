/*
 * Media listener for a native video ad in which only onVideoError acts; every other playback
 * callback is empty. On an error it logs, reports to AdPresenter with the slot position converted
 * to Int, and sends the container to the layered fallback. The fallback's style, listener and
 * layer flags come from the AdGdtNativeTag built at load time.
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

class AdGdtVideoFailureMediaListener(private val adConfig: ADConfigBean, private val activity: Activity, private val adContainer: ViewGroup, private val tag: AdGdtNativeTag) : NativeADMediaListener {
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

    override fun onVideoClicked() {
    }

    override fun onVideoError(adError: AdError?) {
        LogUtils.logi("pVUVAd", "gdt onNoAD, error code: %d, error mg: %s".format(adError?.errorCode, adError?.errorMsg))

        val ad_request = 4.toString()
        val ad_position = adConfig.ad_position.toInt()
        val ad_form = "gdt onNoAD, error code: %d, error mg: %s".format(adError?.getErrorCode(), adError?.getErrorMsg())
        AdPresenter.pVUVAdErrorReport("ad_request", ad_request, ad_position, ad_form)

        // The layout argument is 0 rather than a real layout id, so the fallback gets no layout
        // from this path.
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, tag!!.adStyle, 0, tag!!.adListener, tag!!.firstLayer, tag!!.secondLayer)
    }

    override fun onVideoStop() {
    }
}
