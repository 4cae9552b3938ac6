/*
 * Handles the result of a feed ad request for a book-cover ad slot. On success it inflates a
 * self-rendered ad layout, fills the host's title and description views, and shows either an image
 * or the ad's own video view depending on the image mode. It then puts that layout into the ad
 * container and registers the container for click and show callbacks. Those callbacks report the
 * show event and pass clicks to AdTouTiaoSelfRenderUtils.onAdClicked. On an error or an empty
 * result, the same configuration and layer flags go to AdUtils.handleLayersAdLogic instead, so
 * another source can be tried.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * adContainer, adStyle, layout, firstLayer and secondLayer are only forwarded to
 * AdUtils.handleLayersAdLogic unchanged. The click path passes the inflated layoutId, not layout.
 */
class BookCoverFeedAdListener(
    val adConfig: ADConfigBean,
    val activity: Activity,
    val rootView: ViewGroup,
    val adListener: BaseAdListener?,
    private val adContainer: ViewGroup,
    private val adStyle: Int,
    private val layout: Int,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean,
) : TTAdNative.FeedAdListener {

    /**
     * Only the first ad in the list is rendered and registered; any further ads are ignored.
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        LogUtils.logi(
            "pVUVAd",
            "头条自渲染仿真书信息流 onFeedAdLoad 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )
        // A null or empty list returns here with no display report and no view change; like
        // onError, it falls back through the layers.
        if (Utils.isEmptyList(ads)) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
            return
        }

        val ad_type = adConfig.ad_type
        val ad_position = adConfig.ad_position
        val ad_position_id = adConfig.ad_position_id
        // Reported once per successful load, before any rendering; the separate "ad_show" event
        // comes later from onAdShow.
        AdUtils.pVUVAd("ad_actual_display", ad_type, ad_position, ad_position_id)
        val ad = ads!![0]

        val adView: View
        // Captured by both click callbacks below, so only the first click of either kind runs the
        // click handling. Because it is a local, each load starts unclicked.
        var isClicked = false
        // 1、获取自渲染广告视图
        val layoutId =
            R.layout.layout_toutiao_self_rendering_item
        // Inflated with a null parent, so the layout_* attributes on the XML root are not applied
        // until the view is added to adContainer.
        adView = View.inflate(activity, layoutId, null)
        adView.findViewById<View>(R.id.toutiao_ad_container)
        // Title and description are looked up in rootView, not in the inflated adView, so they set
        // text in the host layout; if either is missing, its text step is skipped.
        val title = rootView.findViewById<TextView>(R.id.title)
        val desc = rootView.findViewById<TextView>(R.id.desc)

        // 2、渲染广告视图
        val imageView = adView.findViewById<ImageView>(R.id.ad_image)
        val adVideo = adView.findViewById<FrameLayout>(R.id.ad_video)

        //广告关闭按钮
        val mAdCloseIv = adView.findViewById<ImageView>(R.id.ad_close)

        mAdCloseIv?.apply {
            setOnClickListener {
                adCloseJump(adConfig.ad_position, adListener)
            }
        }
        if (title != null) {
            // Falls back from the ad's title to the configured title, then to an empty string;
            // desc below follows the same order.
            title.text = ad.title ?: adConfig.title ?: ""
        }
        if (desc != null) {
            desc.text = ad.description ?: adConfig.description ?: ""
        }
        val imageMode = ad.imageMode
        // Small, large (including the literal 16) and group modes show the image and hide the
        // video frame; video mode does the reverse. Any other mode leaves both views as inflated,
        // yet the layout is still attached and registered.
        when (imageMode) {
            TTAdConstant.IMAGE_MODE_SMALL_IMG -> {
                DisplayUtils.gone(adVideo)
                DisplayUtils.visible(imageView)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染仿真书信息流 小图类型广告： " + ad.imageList?.getOrNull(0)?.imageUrl + " 广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id
                )
                if (!Utils.isEmptyList(ad.imageList)) {
                    // Only the first image is loaded, and only if imageView exists and the SDK
                    // marks the image valid; otherwise the visible image view stays empty.
                    val image = ad.imageList[0] as TTImage
                    if (imageView != null && image.isValid) {
                        GlideImageLoader.loadNoAnim(image.imageUrl, imageView)
                    }
                }
            }

            TTAdConstant.IMAGE_MODE_LARGE_IMG, 16 -> {
                DisplayUtils.gone(adVideo)
                DisplayUtils.visible(imageView)
                LogUtils.logi(
                    "pVUVAd", "头条自渲染仿真书信息流 大图类型广告： " + ad.imageList?.getOrNull(0)?.imageUrl
                            + " 广告位置：" + adConfig.ad_position
                            + "   广告位id：" + adConfig.ad_position_id
                )
                if (!Utils.isEmptyList(ad.imageList)) {
                    val image = ad.imageList[0] as TTImage
                    if (imageView != null && image.isValid) {
                        LogUtils.logd("xxxxx", "img:" + image.imageUrl)
                        GlideImageLoader.loadNoAnim(image.imageUrl, imageView)
                    }
                }
            }

            TTAdConstant.IMAGE_MODE_GROUP_IMG -> {
                DisplayUtils.gone(adVideo)
                DisplayUtils.visible(imageView)
                LogUtils.logi(
                    "pVUVAd", "头条自渲染仿真书信息流 组图类型广告：" + ad.imageList?.getOrNull(0)?.imageUrl
                            + " 广告位置：" + adConfig.ad_position
                            + "   广告位id：" + adConfig.ad_position_id
                )
                if (!Utils.isEmptyList(ad.imageList)) {
                    // Needs at least three images. With one or two images nothing is loaded,
                    // although imageView was already made visible.
                    if (ad.imageList.size > 2) {
                        val image = ad.imageList[0] as TTImage
                        if (imageView != null && image.isValid) {
                            GlideImageLoader.loadNoAnim(image.imageUrl, imageView)
                        }
                    }
                }
            }

            TTAdConstant.IMAGE_MODE_VIDEO -> {
                DisplayUtils.gone(imageView)
                DisplayUtils.visible(adVideo)
                LogUtils.logi(
                    "pVUVAd", "头条自渲染仿真书信息流 视频类型广告： " + ad.imageList?.getOrNull(0)?.imageUrl
                            + " 广告位置：" + adConfig.ad_position
                            + "   广告位id：" + adConfig.ad_position_id
                )
                if (adVideo != null) {
                    // If the frame has already been laid out, its size is frozen into fixed
                    // FrameLayout params, e.g. a 1080×600 frame gets width 1080 and height 600.
                    // Before layout, height is 0 and the params are left alone.
                    if (adVideo.height > 0) {
                        val params: ViewGroup.LayoutParams =
                            FrameLayout.LayoutParams(
                                adVideo.width,
                                adVideo.height
                            )
                        adVideo.layoutParams = params
                    }
                    //video 是广告view
                    val video = ad.adView
                    //video是否已存在父布局
                    if (video != null && video.parent == null) {
                        adVideo.removeAllViews()
                        adVideo.addView(video)
                    }
                }
            }

            else -> {}
        }
        // Called before the container's old views are removed and the new layout is added. The
        // success callback then receives rootView, not adView.
        AdUtils.destroyAdTag(rootView)
        adContainer.removeAllViews()
        adContainer.addView(adView)
        adListener?.onAdLoadSucceeded(rootView)

        //设置广告的点击事件
        val clickListenerList: MutableList<View> = ArrayList()
        // The same one-item list is passed as both the clickable views and the creative views, so
        // the whole container responds to clicks.
        clickListenerList.add(adContainer)
        //可点击的View
        val adInteractionListener: TTNativeAd.AdInteractionListener =
            object : TTNativeAd.AdInteractionListener {
                override fun onAdCreativeClick(
                    view: View, ttNativeAd: TTNativeAd?
                ) {
                    // Ignores repeated clicks so one ad reports and handles a click at most once.
                    if (isClicked) {
                        return
                    }
                    isClicked = true
                    //广告被点击
                    if (ttNativeAd != null) {
                        LogUtils.logi(
                            "pVUVAd",
                            "头条自渲染仿真书信息流 onAdCreativeClick 广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id
                        )
                        // Click handling receives the self-rendering layoutId rather than the
                        // constructor's layout value.
                        AdTouTiaoSelfRenderUtils.onAdClicked(
                            activity,
                            adContainer,
                            adConfig,
                            adStyle,
                            layoutId,
                            adListener
                        )
                    }
                }

                // Shares the isClicked flag with onAdCreativeClick, so whichever callback fires
                // first wins.
                override fun onAdClicked(
                    view: View, ttNativeAd: TTNativeAd?
                ) {
                    if (isClicked) {
                        return
                    }
                    isClicked = true
                    //广告被点击
                    if (ttNativeAd != null) {
                        LogUtils.logi(
                            "pVUVAd",
                            "头条自渲染仿真书信息流 onAdClicked 广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id
                        )
                        AdTouTiaoSelfRenderUtils.onAdClicked(
                            activity,
                            adContainer,
                            adConfig,
                            adStyle,
                            layoutId,
                            adListener
                        )
                    }
                }

                // Not guarded by a flag, so "ad_show" is reported each time the SDK calls this
                // with a non-null ad.
                override fun onAdShow(ttNativeAd: TTNativeAd?) {
                    //广告展示
                    if (ttNativeAd != null) {
                        LogUtils.logi(
                            "pVUVAd",
                            "头条自渲染仿真书信息流 onAdShow 广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id
                        )
                        val ad_type = adConfig.ad_type
                        val ad_position = adConfig.ad_position
                        val ad_position_id = adConfig.ad_position_id
                        AdUtils.pVUVAd("ad_show", ad_type, ad_position, ad_position_id)
                    }
                }
            }
        // Registered only after adView is inside adContainer, so interaction tracking is bound to
        // the view that is already attached.
        ad.registerViewForInteraction(
            adContainer,
            clickListenerList,
            clickListenerList,
            adInteractionListener
        )
    }

    override fun onError(code: Int, message: String?) {
        LogUtils.logi(
            "pVUVAd", "头条自渲染仿真书信息流 onError code: " + code + "  message: " + message
                    + " 广告位置：" + adConfig.ad_position
                    + "   广告位id：" + adConfig.ad_position_id
        )
        // The platform code is sent as the string "9".
        val platform = 9.toString()
        val ad_position: Int = adConfig.ad_position.toInt()
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            platform,
            ad_position,
            "toutiao error code:$code message:$message"
        )

        // Error fallback uses the same arguments as the empty-result path in onFeedAdLoad.
        AdUtils.handleLayersAdLogic(
            activity,
            adContainer,
            adConfig,
            adStyle,
            layout,
            adListener,
            firstLayer,
            secondLayer
        )
    }

}
