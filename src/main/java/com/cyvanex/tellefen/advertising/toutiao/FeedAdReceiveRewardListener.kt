/*
 * Handles the result of a feed ad request. On an error or an empty result it hands the stored
 * container, config and layer flags to AdUtils.handleLayersAdLogic. On success it takes the first
 * ad, inflates a receive-reward layout, shows the image or video views that match the ad's image
 * mode, and swaps that layout into adContainer. After notifying adListener, it registers the whole
 * container for interaction, sends only the first click to AdTouTiaoSelfRenderUtils.onAdClicked,
 * and reports each show as "ad_show".
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class FeedAdReceiveRewardListener(
    private val adConfig: ADConfigBean,
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val adListener: BaseAdListener?,
    private val adStyle: Int,
    private val layoutType: Int,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.logi("pVUVAd", "头条自渲染信息流 onError code: $code  message: $message 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
        // 广告请求错误
        AdPresenter.pVUVAdErrorReport("ad_request", 9.toString(), Integer.parseInt(adConfig.ad_position), "toutiao error code:$code message:$message")
        // 分层处理
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layoutType, adListener, firstLayer, secondLayer)
    }

    /**
     * ads may be null or empty; only the first element is rendered and any further ads are
     * ignored.
     */
    override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
        LogUtils.logi("pVUVAd", "头条自渲染信息流 onFeedAdLoad 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
        // With no ads the method falls back through the layers before the display report, as a
        // load error does.
        if (Utils.isEmptyList(ads)) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layoutType, adListener, firstLayer, secondLayer)
            return
        }

        // 广告实际显示
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
        // The empty check above guarantees that ads is non-null and has at least one element here.
        val feedAd = ads!![0]
        // layoutId is kept so the click handlers below pass the same layout to
        // AdTouTiaoSelfRenderUtils.onAdClicked.
        val layoutId = R.layout.layout_toutiao_self_rendering_for_receive_reward
        val layout = View.inflate(activity, layoutId, null)
        val root_toutiao_self_rendering = layout.findViewById<View>(R.id.root_toutiao_self_rendering)
        val ad_image = layout.findViewById<ImageView>(R.id.ad_image) // 小图、大图模式
        val ad_image0 = layout.findViewById<ImageView>(R.id.ad_image0) // 组图模式--图1
        val ad_image1 = layout.findViewById<ImageView>(R.id.ad_image1) // 组图模式--图2
        val ad_image2 = layout.findViewById<ImageView>(R.id.ad_image2) // 组图模式--图3
        val ad_video = layout.findViewById<FrameLayout>(R.id.ad_video)

        // imageMode picks which views stay visible; any other value matches no branch, so the
        // views keep their inflated visibility, but the layout is still attached below.
        when (feedAd.imageMode) {
            2 -> { //小图类型广告
                DisplayUtils.gone(ad_image0, ad_video, ad_image1, ad_image2)
                DisplayUtils.visible(ad_image)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 小图类型广告： ${feedAd.imageList?.getOrNull(0)?.imageUrl} 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                // Only the first image is loaded, and only when it reports isValid; otherwise
                // ad_image is visible but empty.
                if (!Utils.isEmptyList(feedAd.imageList)) {
                    val ttImage = feedAd.imageList[0]
                    if (ad_image != null && ttImage.isValid) {
                        GlideImageLoader.loadNoAnim(ttImage.imageUrl, ad_image)
                    }
                }
            }
            3 -> { //大图类型广告
                DisplayUtils.gone(ad_image0, ad_image1, ad_image2, ad_video)
                DisplayUtils.visible(ad_image)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 大图类型广告： ${feedAd.imageList?.getOrNull(0)?.imageUrl} 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                if (!Utils.isEmptyList(feedAd.imageList)) {
                    val ttImage = feedAd.imageList[0]
                    if (ad_image != null && ttImage.isValid) {
                        GlideImageLoader.loadNoAnim(ttImage.imageUrl, ad_image)
                    }
                }
            }
            4 -> { //组图类型广告
                DisplayUtils.gone(ad_image, ad_video)
                DisplayUtils.visible(ad_image0, ad_image1, ad_image2)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 组图类型广告：${feedAd.imageList?.getOrNull(1)?.imageUrl} 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                // Group mode needs at least three images (size > 2); with fewer, the three views
                // are shown but nothing is loaded into them.
                if (!Utils.isEmptyList(feedAd.imageList) && feedAd.imageList.size > 2) {
                    val tTSmallImage0 = feedAd.imageList[0]
                    val tTSmallImage1 = feedAd.imageList[1]
                    val tTSmallImage2 = feedAd.imageList[2]
                    if (ad_image != null && tTSmallImage0.isValid) {
                        GlideImageLoader.loadNoAnim(tTSmallImage0.imageUrl, ad_image0)
                    }
                    if (ad_image1 != null && tTSmallImage1.isValid) {
                        GlideImageLoader.loadNoAnim(tTSmallImage1.imageUrl, ad_image1)
                    }
                    if (ad_image2 != null && tTSmallImage2.isValid) {
                        GlideImageLoader.loadNoAnim(tTSmallImage2.imageUrl, ad_image2)
                    }
                }
            }
            5 -> { //视频类型广告
                DisplayUtils.gone(ad_image0, ad_image1, ad_image2, ad_image)
                DisplayUtils.visible(ad_video)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 视频类型广告： ${feedAd.imageList?.getOrNull(0)?.imageUrl} 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                if (ad_video != null) {
                    // A view that has not been laid out yet reports a height of 0, so for the
                    // freshly inflated layout this is skipped and the XML params stay.
                    if (ad_video.height > 0) {
                        val params = FrameLayout.LayoutParams(ad_video.width, ad_video.height)
                        ad_video.layoutParams = params
                    }
                    val adView = feedAd.adView
                    if (adView != null) {
                        // The SDK view is added only when it has no parent, because adding a view
                        // that already has one throws IllegalStateException; otherwise ad_video
                        // stays empty.
                        if (adView.parent == null) {
                            ad_video.removeAllViews()
                            ad_video.addView(adView)
                        }
                    }
                }
            }
        }

        // The old ad is destroyed and cleared before the new layout is added, so adListener sees a
        // container holding just this ad.
        AdUtils.destroyAd(adContainer)
        adContainer.removeAllViews()
        adContainer.addView(layout)
        adListener?.onAdLoadSucceeded(adContainer)
        // 整个广告容器作为点击区域
        val list = arrayListOf<ViewGroup>()
        list.add(adContainer)
        // isClicked is shared by both click callbacks, so only the first click of either kind is
        // forwarded. It is set before the null check on ad, so a first click with a null ad blocks
        // all later ones.
        var isClicked = false
        feedAd.registerViewForInteraction(adContainer, list, list, object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ad: TTNativeAd?) {
                if (isClicked) return
                isClicked = true
                if (ad != null) {
                    LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdClicked 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                    AdTouTiaoSelfRenderUtils.onAdClicked(activity, adContainer, adConfig, adStyle, layoutId, adListener)
                }
            }

            override fun onAdCreativeClick(view: View, ad: TTNativeAd?) {
                if (isClicked) return
                isClicked = true
                if (ad != null) {
                    LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdCreativeClick 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                    AdTouTiaoSelfRenderUtils.onAdClicked(activity, adContainer, adConfig, adStyle, layoutId, adListener)
                }
            }

            // onAdShow ignores isClicked, so every show with a non-null ad sends a report.
            override fun onAdShow(ad: TTNativeAd?) {
                if (ad != null) {
                    LogUtils.logi("pVUVAd", "头条自渲染信息流 onAdShow 广告位置：${adConfig.ad_position}   广告id：${adConfig.ad_position_id}")
                    AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                }
            }
        })
    }
}
