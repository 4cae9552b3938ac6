/*
 * Handles the click and impression callbacks of a self-rendered Toutiao feed ad, logging each one
 * and passing it to shared ad utilities with the activity, container, config, style and listener
 * of the owning AdTouTiaoFeedAdListener. The click flag and layout value are Ref holders shared
 * with whoever creates this handler, so the layout is read at click time and one click blocks all
 * later ones. Impressions are not deduplicated.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.internal.Ref

/**
 * Handles interaction callbacks of a self-rendered Toutiao feed ad; only the first click is reported.
 */
internal class FeedAdInteractionHandler(
    private val outer: AdTouTiaoFeedAdListener,
    private val isClicked: Ref.BooleanRef,
    private val layout: Ref.IntRef
) : TTNativeAd.AdInteractionListener {

    override fun onAdClicked(view: View, ad: TTNativeAd?) {
        // The flag is tested and set before the null check on ad, so a callback with a null ad
        // still uses up the single allowed click.
        if (isClicked.element) return
        isClicked.element = true
        ad?.let {
            LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdClicked 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}")
            AdTouTiaoSelfRenderUtils.onAdClicked(outer.activity,outer. adContainer,outer.adConfig,outer.adStyle,layout.element,outer.adListener,)
        }
    }

    /**
     * Shares the click flag with onAdClicked, so whichever click callback fires first is the only
     * one reported.
     */
    override fun onAdCreativeClick(view: View, ad: TTNativeAd?) {
        if (isClicked.element) return
        isClicked.element = true
        ad?.let {
            LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdCreativeClick 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}")
            AdTouTiaoSelfRenderUtils.onAdClicked(outer.activity,outer. adContainer,outer.adConfig,outer.adStyle,layout.element,outer.adListener,)
        }
    }

    override fun onAdShow(ad: TTNativeAd?) {
        // Each non-null callback sends one "ad_show" event.
        ad?.let {
            LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdShow 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}")
            AdUtils.pVUVAd("ad_show", outer.adConfig.ad_type, outer.adConfig.ad_position, outer.adConfig.ad_position_id)
        }
    }

}
