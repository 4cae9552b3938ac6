/*
 * Handles the result of a full-screen feed ad request. An error is logged and reported, and an
 * error or an empty result goes to AdUtils.handleLayersAdLogic together with the firstLayer and
 * secondLayer flags. On success the first ad fills a fixed full-screen layout with its title, icon
 * and image, and adContainer gets centered, full-height FrameLayout params. The view is attached
 * before adListener is told of success. The container is then registered with the ad, so clicks
 * reach AdTouTiaoSelfRenderUtils.onAdClicked at most once and each impression is reported as
 * ad_show.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.makeramen.roundedimageview.RoundedImageView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * firstLayer and secondLayer are used only when no ad is shown, where they are passed on to
 * AdUtils.handleLayersAdLogic. layout is never inflated here; it is only passed on to that call
 * and to the click handler.
 */
class FetchFullScreenAdListener constructor(
    private val adConfig: ADConfigBean,
    private val activity: Activity,
    private val adListener: BaseAdListener?,
    private val adContainer: ViewGroup,
    private val adStyle: Int,
    private val layout: Int,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean,
) : TTAdNative.FeedAdListener {

    override fun onError(code: Int, message: String?) {
        LogUtils.logi("toutiao_full_screen", "头条自渲染信息流 onError code: $code  message: $message 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
        // ad_position must be non-null and convertible with toInt(), or this report throws before
        // the fallback below runs.
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            9.toString(),
            adConfig.ad_position!!.toInt(),
            "toutiao error code:$code message:$message"
        )
        AdUtils.handleLayersAdLogic(activity,adContainer,adConfig, adStyle, layout, adListener, firstLayer, secondLayer)

    }

    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        LogUtils.logi("pVUVAd", "头条自渲染信息流 onFeedAdLoad 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")

        if (Utils.isEmptyList(ads)) {
            AdUtils.handleLayersAdLogic(activity,adContainer,adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
            return
        }

        val ad = ads!![0]
        // A null or empty result falls back above without this report, so ad_actual_display is
        // counted only once an ad is in hand.
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position,  adConfig.ad_position_id)
        val view = View.inflate(activity,R.layout.layout_tt_ad_full_screen,null)
        // The layout is fixed and ad_title is cast without a null check, so it must exist as a
        // TextView; the other views are looked up leniently.
        val adTitle = view.findViewById<View>(R.id.ad_title) as TextView
        val adIcon = view.findViewById<RoundedImageView>(R.id.ad_icon)
        val adImage = view.findViewById<ImageView>(R.id.ad_image)
        val adClose = view.findViewById<ImageView?>(R.id.ad_close)
        adClose?.setOnClickListener {
          adCloseJump(adConfig.ad_position,adListener)
        }

        adTitle.text = ad.title ?: adConfig.title ?: ""
        // The icon is made visible only when the view exists and the SDK gives a valid icon;
        // otherwise it keeps its layout visibility.
        if (adIcon != null && ad.icon != null){
            if(ad.icon.isValid){
                adIcon.visibility = View.VISIBLE
                GlideImageLoader.loadNoAnim(ad.icon.imageUrl,adIcon)
            }
        }
        LogUtils.logi("pVUVAd", "头条自渲染信息流 竖图类型广告： ${ad.imageList.firstOrNull()?.imageUrl} 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")

        if (!Utils.isEmptyList(ad.imageList)) {
            val ttImage = ad.imageList.firstOrNull()
                if (adImage != null) {
                    if (ttImage!!.isValid) {
                        Glide.with(adImage).load(ad.imageList.firstOrNull()?.imageUrl).into(adImage)
                    }
                }
        }
         val adLayoutParams = adContainer.layoutParams
         // Existing FrameLayout params are reused and changed in place, keeping their width and
         // margins. Any other params type is replaced by match-parent FrameLayout params, so a
         // LinearLayout weight, for example, would be lost.
         val layoutParams = if(adLayoutParams is FrameLayout.LayoutParams){
            adLayoutParams
        }else {
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }

         layoutParams.gravity = Gravity.CENTER
         layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is what applies the change, since editing fields of the params
        // object alone does not request a new layout.
        adContainer.layoutParams = layoutParams

        AdUtils.destroyAd(adContainer)
        adContainer.addView(view)
        // adListener is told of success after the view is attached but before interaction is
        // registered.
        adListener?.onAdLoadSucceeded(adContainer)

        // The flag is shared by both click callbacks and never reset, so only the first click of
        // either kind, anywhere on the container, reaches AdTouTiaoSelfRenderUtils.onAdClicked.
        var isClicked = false
        // the same views serve as click views and creative views
        val clickViewList = ArrayList<View>()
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
                    AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                }
            }
        })

    }

}
