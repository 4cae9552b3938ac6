/*
 * Turns a feed ad load into a cover ad inside adContainer, or hands the request to
 * AdUtils.fetchRenderAd with the same arguments when loading fails. A successful load fills the
 * given layout from the first ad and attaches it, then tells adListener. It then registers the
 * container with the ad so that clicks and impressions come back through an inner listener. Clicks
 * reach AdTouTiaoSelfRenderUtils.onAdClicked at most once per loaded ad.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class FetchFeedCoverAdListener constructor(
    val adConfig: ADConfigBean,
    val layout: Int,
    val activity: Activity,
    val container: ViewGroup?,
    val adListener: BaseAdListener?,
    val adContainer: ViewGroup,
    val adStyle: Int,
) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        LogUtils.logi("pVUVAd", "头条自渲染信息流(cover ad) onError code: $code  message: $message 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
        AdUtils.fetchRenderAd(activity,adContainer,adConfig,adStyle,layout,adListener)

    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        // ad_actual_display is reported before the empty check, so a load that returns no ads is
        // still counted.
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position,  adConfig.ad_position_id)
        LogUtils.logi("pVUVAd", "头条自渲染信息流(cover ad) onFeedAdLoad 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")

        // A null or empty list shows nothing here and, like onError, moves on to fetchRenderAd.
        if (Utils.isEmptyList(ads)) {
            AdUtils.fetchRenderAd(activity, adContainer, adConfig, adStyle, layout, adListener)
            return
        }

        // Only the first ad is used; any further ads in the list are ignored.
        val ad = ads!![0]

        // With layout zero or negative nothing is inflated, no view is added, adListener is not
        // called and no fallback runs.
        if (layout > 0) {
            val inflater = LayoutInflater.from(activity)
            // attachToRoot is false, so container only supplies layout params (none when it is
            // null), and the view is attached to adContainer further down.
            val view = inflater.inflate(layout, container, false)
            val tvTitle = view.findViewById<TextView?>(R.id.title)
            val tvDesc = view.findViewById<TextView?>(R.id.desc)
            val ivImage = view.findViewById<ImageView?>(R.id.image)
            val adFrom = view.findViewById<TextView?>(R.id.ad_origin)
            adFrom?.text = "穿山甲广告"
            val adClose = view.findViewById<ImageView?>(R.id.ad_close)
            adClose?.visibility = View.VISIBLE
            adClose?.setOnClickListener {
               adCloseJump(adConfig.ad_position,adListener)
            }

            // The title falls back from the ad to adConfig.title and then to an empty string, and
            // the description uses the same chain.
            tvTitle?.text = ad.title ?: adConfig.title ?: ""
            tvDesc?.text = ad.description ?: adConfig.description ?: ""
            tvDesc?.visibility = View.VISIBLE
            // Only the first image is loaded, and only when the image view exists and the SDK
            // marks the image valid; otherwise the view keeps what the layout gives it.
            if (!Utils.isEmptyList(ad.imageList)) {
                val ttImage = ad.imageList[0]
                if (ivImage != null) {
                    if (ttImage.isValid) {
                        GlideImageLoader.loadNoAnim(ttImage.imageUrl,ivImage)
                    }
                }
            }
            AdUtils.destroyAd(adContainer)
            adContainer.addView(view)
            adListener?.onAdLoadSucceeded(adContainer)
            // isClicked is shared by both click callbacks. For example, an onAdClicked followed by
            // an onAdCreativeClick calls AdTouTiaoSelfRenderUtils.onAdClicked only once, and the
            // flag is never reset for this ad.
            var isClicked = false
            // the same views serve as click views and creative views
            val clickViewList = ArrayList<View>()
            // The whole container is the only registered view, so a tap anywhere in it counts as a
            // click.
            clickViewList.add(adContainer)
            ad.registerViewForInteraction(adContainer, clickViewList, clickViewList, object : TTNativeAd.AdInteractionListener {
                override fun onAdClicked(view: View, ad: TTNativeAd?) {
                    if (isClicked) return
                    isClicked = true
                    if (ad != null) {
                        LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdClicked广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id} ")
                        AdTouTiaoSelfRenderUtils.onAdClicked(activity,adContainer,adConfig, adStyle, layout, adListener)
                    }

                }

                override fun onAdCreativeClick(view: View, ad: TTNativeAd?) {
                    if (isClicked) return
                    isClicked = true
                    if (ad != null) {
                        LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdCreativeClick 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                        AdTouTiaoSelfRenderUtils.onAdClicked(activity,adContainer,adConfig, adStyle, layout, adListener)

                    }
                }

                override fun onAdShow(ad: TTNativeAd?) {
                    if (ad != null) {
                        LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdShow 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                        // ad_show is reported each time the SDK calls onAdShow; unlike the clicks,
                        // it has no guard.
                        AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position,  adConfig.ad_position_id)
                    }
                }
            })
        }


    }


}
