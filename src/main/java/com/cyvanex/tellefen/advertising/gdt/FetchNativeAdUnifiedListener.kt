/*
 * Handles the result of a unified native ad request. An empty or failed result goes to
 * AdUtils.handleLayersAdLogic with the same layer flags. A successful one takes the first ad,
 * reports its display, ties it to the activity lifecycle and stores it on the container as an
 * AdGdtNativeTag before rendering. The container's tags then carry the observer and ad data for
 * the render call and later listeners.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class FetchNativeAdUnifiedListener(private val activity: Activity,
                                   private val adContainer: ViewGroup,
                                   private val adConfig: ADConfigBean,
                                   private val adStyle: Int,
                                   private val layout: Int,
                                   private val adListener: BaseAdListener?,
                                   private val firstLayer: Boolean,
                                   private val secondLayer: Boolean,
                                   private val chapterAd: Boolean) : NativeADUnifiedListener {
    override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
        // A null list and an empty list take the same path as onNoAD, so a request that returns
        // nothing still reaches the layer logic.
        if (ads == null || ads.isEmpty()) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
            return
        }
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
        // Only the first ad is used; any further entries are ignored.
        val data = ads[0]
        AdUtils.destroyAd(adContainer)
        // The cast throws ClassCastException unless the activity is an AppCompatActivity.
        val adLifecycleObserver = AdLifecycleObserver(adConfig, data, (activity as AppCompatActivity).lifecycle)
        activity?.lifecycle?.addObserver(adLifecycleObserver)
        adContainer.setTag(R.id.ad_lifecycle, adLifecycleObserver)

        val tag = AdGdtNativeTag()
        tag.adConfig = adConfig
        tag.adListener = adListener
        tag.nativeData = data
        tag.adStyle = adStyle
        tag.firstLayer = firstLayer
        tag.secondLayer = secondLayer
        tag.chapterAd = chapterAd
        // Set before the refresh, which receives only the activity and container and so has no
        // other source for the ad.
        adContainer.setTag(tag)
        AdGdtSelfRenderUtils.refreshNativeAdUI(activity, adContainer)
        adListener?.onAdLoadSucceeded(adContainer)
    }


    override fun onNoAD(adError: AdError?) {
        // A null adError formats both fields as "null".
        LogUtils.logi("pVUVAd", String.format("onNoAD, error code: %d, error mg: %s", adError?.errorCode, adError?.errorMsg) + "广告位置：" + adConfig.ad_position + " 广告id：" + adConfig.ad_position_id)
        AdPresenter.pVUVAdErrorReport("ad_request", 4.toString(), adConfig.ad_position.toInt(), String.format("gdt onNoAD, error code: %d, error mg: %s", adError?.errorCode, adError?.errorMsg))
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
    }

}
