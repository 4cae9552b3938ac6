/*
 * Handles the ad SDK's interaction callbacks for one self-rendered banner. It reads the activity,
 * container, config, style, layout and listener from the owning NativeBannerAdListener. Both click
 * callbacks share one flag that the owner creates fresh for each loaded ad, so only the first
 * click of either kind reaches AdTouTiaoSelfRenderUtils.onAdClicked. Show events are logged and
 * reported as "ad_show" without touching that flag.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.internal.Ref

class BannerAdInteractionListener(
    private val isClicked: Ref.BooleanRef,
    private val owner: NativeBannerAdListener
) : TTNativeAd.AdInteractionListener {

    override fun onAdClicked(
        view: View,
        ad: TTNativeAd?
    ) {
        // This guard is shared with onAdCreativeClick: whichever click callback fires first sets
        // the flag, so an ordinary click followed by a creative click counts once.
        if (isClicked.element) {
            return
        }
        isClicked.element = true
        // The flag is already set even when ad is null, so a null-ad click ends all later click
        // reporting without being reported itself.
        ad?.let {
            LogUtils.logi("pVUVAd", "头条自渲染banner onAdClicked " + "position_id:${owner.adConfig.ad_position_id} 广告位置：${owner.adConfig.ad_position}  ")
            AdTouTiaoSelfRenderUtils.onAdClicked(owner.activity, owner.adContainer, owner.adConfig, owner.adStyle, owner.layout, owner.adListener)
        }
    }

    override fun onAdCreativeClick(
        view: View,
        ad: TTNativeAd?
    ) {
        if (isClicked.element) {
            return
        }
        isClicked.element = true
        ad?.let {
            LogUtils.logi("pVUVAd", "头条自渲染banner onAdCreativeClick " + "position_id:${owner.adConfig.ad_position_id} 广告位置：${owner.adConfig.ad_position}  ")
            AdTouTiaoSelfRenderUtils.onAdClicked(owner.activity, owner.adContainer, owner.adConfig, owner.adStyle, owner.layout, owner.adListener)
        }
    }

    /**
     * There is no guard here, so every show callback from the SDK sends another "ad_show" report.
     */
    override fun onAdShow(ad: TTNativeAd?) {
        ad?.let {
            LogUtils.logi("pVUVAd", "头条自渲染banner onAdShow " + "position_id:${owner.adConfig.ad_position_id} 广告位置：${owner.adConfig.ad_position}  ")
            AdUtils.pVUVAd("ad_show", owner.adConfig.ad_type, owner.adConfig.ad_position, owner.adConfig.ad_position_id)
        }
    }
}
