/*
 * Handles clicks and shows on a native ad. Either click callback first stops the CircleProgressbar
 * held in mProgressbar, then forwards the click to AdTouTiaoSelfRenderUtils.onAdClicked, at most
 * once per instance, with the stored layout, config and container. Each show with a non-null ad is
 * reported as "ad_show".
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.ksgb.fastread.model.view.CircleProgressbar
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class VideoFailureAdInteractionListener(
    /**
     * 关闭有关的
     */
    private val mProgressbar: Any?,
    private val layoutId: Int,
    private val adConfig: ADConfigBean,
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val adStyle: Int,
    private val adListener: BaseAdListener?
) : TTNativeAd.AdInteractionListener {
    /**
     * This flag is shared by both click callbacks. It is set before the null check on ad, so a
     * first click with a null ad blocks every later forward.
     */
    private var isClicked = false

    override fun onAdClicked(view: View, ad: TTNativeAd?) {

        (mProgressbar as CircleProgressbar?)?.stop()

        if (isClicked) return
        isClicked = true
        if (ad != null) {
            LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdClicked 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
            AdTouTiaoSelfRenderUtils.onAdClicked(activity, adContainer, adConfig, adStyle, layoutId, adListener)
        }

    }

    override fun onAdCreativeClick(view: View, ad: TTNativeAd?) {

        (mProgressbar as CircleProgressbar?)?.stop()

        if (isClicked) return
        isClicked = true
        if (ad != null) {
            LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdCreativeClick 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
            AdTouTiaoSelfRenderUtils.onAdClicked(activity, adContainer, adConfig, adStyle, layoutId, adListener)
        }

    }

    override fun onAdShow(ad: TTNativeAd?) {
        if (ad != null) {
            LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdShow 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
            AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
        }
    }
}
