/*
 * Handles the GDT SDK's event callbacks for one native ad, logging each one and reporting it to
 * the app's ad statistics. An error reports a request failure and then hands the container, the
 * config and the layering data from the AdGdtNativeTag to AdUtils.handleLayersAdLogic. Exposure
 * and click send show and click reports, and a click first notifies the tag's listener. A status
 * change redraws the action button held in mDetails.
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
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import kotlin.jvm.internal.Ref

/**
 * mDetails is a shared Ref. Its element must already hold a SuperTextView when onADStatusChanged
 * fires, because the cast there throws if the element is null or of another type.
 */
class NativeAdEventListener(
    private val adConfig: ADConfigBean, private val mDetails: Ref.ObjectRef<*>,
    private val ad: NativeUnifiedADData, private val activity: Activity, private val adContainer: ViewGroup,
    private val tag: AdGdtNativeTag
) : NativeADEventListener {
    override fun onADError(adError: AdError?) {
        LogUtils.logi(
            "pVUVAd",
            String.format("onNoAD, error code: %d, error mg: %s", adError?.getErrorCode(), adError?.getErrorMsg()) +
                    "广告位置：" + adConfig.ad_position + " 广告id：" + adConfig.ad_position_id
        )
        // ad_position is parsed with toInt here, so a non-numeric position throws before the
        // layered handling below runs.
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            4.toString(),
            adConfig.ad_position.toInt(),
            String.format("gdt onNoAD, error code: %d, error mg: %s", adError?.getErrorCode(), adError?.getErrorMsg())
        )
        // The failed ad's own container and the tag's style, listener and layer values are passed
        // on unchanged, so handling of the slot continues from this point.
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

    override fun onADExposed() {
        LogUtils.logi(
            "pVUVAd",
            "gdt onADExposed 广告位置：" + adConfig.ad_position + "   广告id：" + adConfig.ad_position_id
        )
        AdUtils.pVUVAd(
            "ad_show",
            adConfig.ad_type,
            adConfig.ad_position, adConfig.ad_position_id
        )
    }

    override fun onADStatusChanged() {
        LogUtils.logi(
            "pVUVAd",
            "gdt onADStatusChanged 广告位置：" + adConfig.ad_position + "广告id：" + adConfig.ad_position_id
        )
        //更新 按钮状态
        val tmpDetails = mDetails
        // Each status change pushes the ad's state onto the same button that mDetails refers to.
        AdGdtSelfRenderUtils.updateAdAction(tmpDetails.element as SuperTextView, ad)
    }

    override fun onADClicked() {
        LogUtils.logi(
            "pVUVAd",
            "gdt onADClicked 广告位置：" + adConfig.ad_position + "广告id：" + adConfig.ad_position_id
        )
        // The safe call skips notification when the tag has no listener, and the click report
        // below is sent either way.
        tag.adListener?.onAdClicked()
        AdUtils.pVUVAd(
            "ad_click",
            adConfig.ad_type,
            adConfig.ad_position, adConfig.ad_position_id
        )
    }
}
