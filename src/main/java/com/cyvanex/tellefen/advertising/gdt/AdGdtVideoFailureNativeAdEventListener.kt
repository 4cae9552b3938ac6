/*
 * Event listener for a self-rendered native ad whose action text and countdown bar are passed in
 * Ref.ObjectRef holders. The holders must contain a SuperTextView and a CircleProgressbar, or the
 * casts throw. A status change refreshes the action text, and an error or click first stops the
 * countdown. An error is reported and sent to the layered fallback. A click notifies the tag's
 * listener and reports "ad_click", and an exposure reports "ad_show".
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.view.ViewGroup
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.model.view.CircleProgressbar
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import kotlin.jvm.internal.Ref

class AdGdtVideoFailureNativeAdEventListener(
    private val adConfig: ADConfigBean,
    private val details: Ref.ObjectRef<*>,
    private val ad: NativeUnifiedADData,
    private val progressbar: Ref.ObjectRef<*>,
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val tag: AdGdtNativeTag
) : NativeADEventListener {
    override fun onADStatusChanged() {
        LogUtils.logi("pVUVAd", "gdt onADStatusChanged " + "广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id)
        // AdGdtSelfRenderUtils.updateAdAction recomputes the action text from the ad's current
        // state.
        AdGdtSelfRenderUtils.updateAdAction(details.element as SuperTextView, ad)
    }

    override fun onADError(adError: AdError?) {
        (progressbar.element as CircleProgressbar).stop()
        LogUtils.logi(
            "pVUVAd",
            "onNoAD, error code: %d, error mg: %s".format(adError?.errorCode, adError?.errorMsg) + "广告位置：" + adConfig.ad_position + " 广告位id：" + adConfig.ad_position_id
        )

        val ad_request = 4.toString()
        val ad_position = adConfig.ad_position.toInt()
        val ad_form = "gdt onNoAD, error code: %d, error mg: %s".format(adError?.getErrorCode(), adError?.getErrorMsg())
        AdPresenter.pVUVAdErrorReport("ad_request", ad_request, ad_position, ad_form)

        // As in the media listener, layout 0 is passed, and the style, listener and layer flags
        // come from the tag.
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, tag!!.adStyle, 0, tag!!.adListener, tag!!.firstLayer, tag!!.secondLayer)
    }

    override fun onADClicked() {
        (progressbar.element as CircleProgressbar).stop()
        LogUtils.logi("pVUVAd", "gdt onADClicked " + "广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id)
        // The slot listener is told about the click before the click is reported, and a null
        // listener simply skips the callback.
        tag!!.adListener?.onAdClicked()
        AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
    }

    override fun onADExposed() {
        LogUtils.logi("pVUVAd", "gdt onADExposed " + "广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id)
        AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
    }
}
