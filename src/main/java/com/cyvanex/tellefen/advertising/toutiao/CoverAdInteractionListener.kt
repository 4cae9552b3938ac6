/*
 * Handles user interaction with a Toutiao self-rendered cover ad, reading its activity, container,
 * config, style, layout and listener from a FetchFeedCoverAdListener. onAdClicked and
 * onAdCreativeClick share one BooleanRef supplied by the caller. Whichever of them fires first
 * forwards a single click to AdTouTiaoSelfRenderUtils.onAdClicked, and every later click is
 * dropped. onAdShow logs the show and reports an ad_show event through AdUtils.pVUVAd with the
 * config's type, position and id.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.internal.Ref

class  CoverAdInteractionListener(private val isClicked: Ref.BooleanRef,
                                  private val outer: FetchFeedCoverAdListener
                                    ) : TTNativeAd.AdInteractionListener {
        override fun onAdClicked(view: View, ad: TTNativeAd?) {
            if (isClicked.element) {
                return
            }
            // The flag is set before the null check, so a click that arrives with a null ad still
            // blocks all later clicks.
            isClicked.element = true
            if (ad != null) {
                LogUtils.logi("pVUVAd", "头条自渲染信息流(cover ad) onAdClicked 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}")
                AdTouTiaoSelfRenderUtils.onAdClicked(outer.activity, outer.adContainer, outer.adConfig, outer.adStyle, outer.layout, outer.adListener)

            }
        }

        override fun onAdCreativeClick(view: View, ad: TTNativeAd?) {
            if (isClicked.element) {
                return
            }
            isClicked.element = true
            if (ad != null) {
                LogUtils.logi("pVUVAd", "头条自渲染信息流(cover ad) onAdCreativeClick 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}")
                AdTouTiaoSelfRenderUtils.onAdClicked(outer.activity, outer.adContainer, outer.adConfig, outer.adStyle, outer.layout, outer.adListener)

            }
        }

        override fun onAdShow(ad: TTNativeAd?) {
            if (ad != null) {
                LogUtils.logi("pVUVAd", "头条自渲染信息流(cover ad) onAdShow 广告位置：${outer.adConfig.ad_position}   广告位id：${outer.adConfig.ad_position_id}")
                outer.adConfig.apply { AdUtils.pVUVAd("ad_show", ad_type, ad_position, ad_position_id) }

            }
        }

    }
