/*
 * Reacts to events of a displayed native ad, reading style, listener and layer flags from the
 * AdGdtNativeTag given at construction. Exposure and click are logged and reported as "ad_show"
 * and "ad_click". An error is logged, reported and passed to AdUtils.handleLayersAdLogic with
 * layout 0. This is the same hand-off FetchNativeAdUnifiedListener makes when no ad arrives.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.view.ViewGroup

import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class ReceiveRewardEventListener(private val adConfig: ADConfigBean,
                                 private val activity: Activity,
                                 private val adContainer: ViewGroup,
                                 private val tag: AdGdtNativeTag)
    : NativeADEventListener {

    override fun onADExposed() {
        LogUtils.logi("pVUVAd", "gdt onADExposed " + "广告位置：" + adConfig.ad_position + "   广告id：" + adConfig.ad_position_id)
        AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
    }

    override fun onADError(adError: AdError?) {
        LogUtils.logi("pVUVAd", String.format("onNoAD, error code: %d, error mg: %s", adError?.errorCode, adError?.errorMsg) + "广告位置：" + adConfig.ad_position + " 广告id：" + adConfig.ad_position_id)
        AdPresenter.pVUVAdErrorReport("ad_request", 4.toString(), adConfig.ad_position.toInt(), String.format("gdt onNoAD, error code: %d, error mg: %s", adError?.errorCode, adError?.errorMsg))
        // Tag fields are read when the error fires, not at construction, so later changes to the
        // shared tag object are seen here.
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, tag.adStyle, 0, tag.adListener, tag.firstLayer, tag.secondLayer)
    }

    override fun onADClicked() {
        LogUtils.logi("pVUVAd", "gdt onADClicked " + "广告位置：" + adConfig.ad_position + "   广告id：" + adConfig.ad_position_id)
        (tag.adListener)?.onAdClicked()
        AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
    }

    override fun onADStatusChanged() {
        LogUtils.logi("pVUVAd", "gdt onADStatusChanged " + "广告位置：" + adConfig.ad_position + "   广告id：" + adConfig.ad_position_id)
    }
}
