/*
 * Logs and reports click and show events for a self-rendered left-image, right-text feed ad. The
 * isClicked and layout holders are shared with the code that builds this listener, and their
 * current values are read when each event arrives. Both click callbacks check and set the same
 * isClicked flag, so only the first click of either kind reaches
 * AdTouTiaoSelfRenderUtils.onAdClicked. Each show event with a non-null ad is logged and reported
 * as "ad_show", with no de-duplication.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.internal.Ref

class FeedAdInteractionListener(
    private val isClicked: Ref.BooleanRef,
    private val layout: Ref.IntRef,
    private val outer: LeftImgRightTxtFeedAdListener
) : TTNativeAd.AdInteractionListener {

    override fun onAdClicked(
        view: View,
        ad: TTNativeAd?
    ) {
        // The flag is set before the null check on ad, so a first click that arrives with a null
        // ad still blocks every later click from being forwarded.
        if (isClicked.element) return
        isClicked.element = true
        ad?.apply {
            LogUtils.logi(
                "pVUVAd",
                "头条自渲染左图右文信息流 onAdClicked 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}"
            )
            // layout.element is read at click time, so the creator can change the layout after
            // this listener is built and the new value is used.
            AdTouTiaoSelfRenderUtils.onAdClicked(
                outer.activity,
                outer.adContainer,
                outer.adConfig,
                outer.adStyle,
                layout.element,
                outer.adListener
            )
        }
    }

    override fun onAdCreativeClick(
        view: View,
        ad: TTNativeAd?
    ) {
        if (isClicked.element) return
        // This sets the same flag that onAdClicked checks, so a creative click followed by a plain
        // click forwards only once.
        isClicked.element = true
        ad?.apply {
            LogUtils.logi(
                "pVUVAd",
                "头条自渲染左图右文信息流 onAdCreativeClick 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}"
            )
            AdTouTiaoSelfRenderUtils.onAdClicked(
                outer.activity,
                outer.adContainer,
                outer.adConfig,
                outer.adStyle,
                layout.element,
                outer.adListener
            )
        }
    }

    override fun onAdShow(ad: TTNativeAd?) {
        ad?.apply {
            LogUtils.logi(
                "pVUVAd",
                "头条自渲染左图右文信息流 onAdShow 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}"
            )
            AdUtils.pVUVAd(
                "ad_show",
                outer.adConfig.ad_type,
                outer.adConfig.ad_position,
                outer.adConfig.ad_position_id
            )
        }
    }
}
