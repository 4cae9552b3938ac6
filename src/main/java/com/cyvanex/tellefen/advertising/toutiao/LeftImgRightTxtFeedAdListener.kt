/*
 * Renders the first feed ad returned by the bytedance open ad SDK into a left-image, right-text
 * layout inside adContainer. On load it reports an actual display, inflates one of two layouts by
 * adStyle, fills title, description and action text, and shows an image or a video by the ad's
 * image mode. It then swaps the view into the container, applies day or night colours, and stores
 * a NightModeRefresher in the container's tags for later refreshes. Next it tells adListener of
 * success and registers the whole container with the SDK for clicks. An empty result and an SDK
 * error both hand off to AdUtils.handleLayersAdLogic with the unchanged constructor arguments.
 */
package com.cyvanex.tellefen.advertising.toutiao

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * @description 头条自渲染左图右文信息流ad listener
 */
class LeftImgRightTxtFeedAdListener(
    val adConfig: ADConfigBean,
    val adStyle: Int,
    val activity: Activity,
    val adContainer: ViewGroup,
    val adListener: BaseAdListener?,
    val adLayout: Int,
    val firstLayer: Boolean,
    val secondLayer: Boolean
) : TTAdNative.FeedAdListener {

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        LogUtils.logi(
            "pVUVAd",
            "头条自渲染左图右文信息流 onFeedAdLoad 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )
        // A null or empty result returns here with no display report; like onError, it falls back
        // through the layers.
        if (Utils.isEmptyList(ads)) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, adLayout, adListener, firstLayer, secondLayer)
            return
        }

        // The display report is sent as soon as a non-empty list arrives, before any view is built
        // or attached.
        AdUtils.pVUVAd(
            "ad_actual_display",
            adConfig.ad_type,
            adConfig.ad_position,
            adConfig.ad_position_id
        )

        // Only the first ad of the list is shown; any further ads are ignored.
        val ad = ads!![0]

        var layoutRes = 0
        // 样式 9 使用书架封面布局
        layoutRes = if (adStyle == 9) {
            R.layout.layout_toutiao_self_rendering_book_shelf_cover_left_img_right_txt
        } else {
            R.layout.layout_toutiao_self_rendering_left_img_right_txt
        }
        // Both layouts must carry the same view ids looked up below; adTitle is used without a
        // null check, so each layout needs R.id.ad_title.
        val view = View.inflate(activity, layoutRes, null)
        //展示ad
        val rootView = view.findViewById<View>(R.id.root_leftimg_righttxt_toutiao)
        val adTitle = view.findViewById<TextView>(R.id.ad_title)
        val adDesc = view.findViewById<TextView>(R.id.ad_desc)
        val adImage = view.findViewById<ImageView>(R.id.ad_image)
        val adVideo = view.findViewById<FrameLayout>(R.id.ad_video)
        val adDetail = view.findViewById<TextView>(R.id.details)
        val adOrigin = view.findViewById<TextView>(R.id.ad_origin)
        val adClose = view.findViewById<ImageView>(R.id.ad_close)

        // The close icon does not remove the ad; it opens UserVipChargeActivity instead.
        adClose?.setOnClickListener {
            activity.startActivity(Intent(ApplicationContext.context(), UserVipChargeActivity::class.java))
        }

        // Falls back from the SDK title to the configured title, then to an empty string; the
        // description below follows the same chain.
        adTitle.text = ad.title ?: adConfig.title ?: ""
        if (adDesc != null) {
            adDesc.text = ad.description ?: adConfig.description ?: ""
        }

        // Only interaction type 4 also hands the detail view and ad to
        // AdTouTiaoSelfRenderUtils.updateAdAction; every other type just gets fixed button text.
        when (ad.interactionType) {
            4 -> {
                adDetail?.text = "立即下载"
                AdTouTiaoSelfRenderUtils.updateAdAction(adDetail, ad)
            }
            5 -> adDetail?.text = "立即拨打"
            else -> adDetail?.text = "查看详情"
        }

        // 处理图片或视频元素
        when (ad.imageMode) {
            // Modes 2, 4, 3 and 16 hide the video frame and load the first image only when it
            // reports isValid; for a mode not listed, neither view's visibility is changed.
            2 -> {
                DisplayUtils.gone(adVideo)
                DisplayUtils.visible(adImage)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染左图右文信息流 小图类型广告： ${ad.imageList?.firstOrNull()?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
                )
                if (!Utils.isEmptyList(ad.imageList)) {
                    val image = ad.imageList[0]
                    if (adImage != null && image.isValid) {
                        GlideImageLoader.loadNoAnim(image.imageUrl, adImage)
                    }
                }
            }
            4 -> {
                DisplayUtils.gone(adVideo)
                DisplayUtils.visible(adImage)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染左图右文信息流 组图类型广告：${ad.imageList?.firstOrNull()?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
                )
                // This mode needs at least three images: with two, the image view is shown but
                // nothing is loaded into it.
                if (!Utils.isEmptyList(ad.imageList) && ad.imageList.size > 2) {
                    val image = ad.imageList[0]
                    if (adImage != null && image.isValid) {
                        GlideImageLoader.loadNoAnim(image.imageUrl, adImage)
                    }
                }
            }
            3, 16 -> {
                DisplayUtils.gone(adVideo)
                DisplayUtils.visible(adImage)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染左图右文信息流 大图类型广告： ${ad.imageList?.firstOrNull()?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
                )
                if (!Utils.isEmptyList(ad.imageList)) {
                    val image = ad.imageList[0]
                    if (adImage != null && image.isValid) {
                        LogUtils.logd("xxxxx", "img:" + image.imageUrl)
                        GlideImageLoader.loadNoAnim(image.imageUrl, adImage)
                    }
                }
            }
            5 -> {
                DisplayUtils.gone(adImage)
                DisplayUtils.visible(adVideo)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染左图右文信息流 视频类型广告： ${ad.imageList?.firstOrNull()?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
                )
                if (adVideo != null) {
                    // Re-applies the current size as FrameLayout params only once a height exists;
                    // a view inflated just above and not yet laid out has height 0, so this is
                    // then skipped.
                    if (adVideo.height > 0) {
                        adVideo.layoutParams = FrameLayout.LayoutParams(
                            adVideo.width,
                            adVideo.height
                        )
                    }
                    val adView = ad.adView
                    // adView 已有父布局时不再添加
                    if (adView != null && adView.parent == null) {
                        // Clearing first keeps at most one video view in the frame; an adView that
                        // already has a parent is left where it is.
                        adVideo.removeAllViews()
                        adVideo.addView(adView)
                    }
                }
            }
        }

        //销毁原有广告视图
        AdUtils.destroyAd(adContainer)
        // The old ad is destroyed and removed before the new view is added, so the container holds
        // only this ad.
        adContainer.removeAllViews()
        adContainer.addView(view)

        //按夜间模式设置背景和文字颜色
        if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())) {
            rootView?.setBackgroundColor(
                ApplicationContext.context().resources.getColor(R.color.color_727069)
            )
            adTitle?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff)
            )
            adDesc?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff)
            )
            adOrigin?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_f8f8f8)
            )
        } else {
            // Day colours: a cream background, replaced by white when the position needs no night
            // mode at all, with grey title and description.
            rootView?.setBackgroundColor(
                ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1)
            )
            //如果不需要夜间模式，把广告背景切换回白色
            if (!AdUtils.isNeedNightMode(adConfig.ad_position.toInt())) {
                rootView?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.white)
                )
            }

            adTitle?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_666666)
            )
            adDesc?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_666666)
            )
            adOrigin?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_A19985)
            )
        }

        // Keyed by R.id.ad_night_mode so code holding the container can fetch this refresher and
        // recolour the same views after a theme change.
        val nightModeCallback = NightModeRefresher(rootView, adTitle, adDesc, adOrigin, this)
        adContainer.setTag(R.id.ad_night_mode, nightModeCallback)

        //广告加载成功
        adListener?.onAdLoadSucceeded(adContainer)

        // The same list is passed as both click views and creative views, so a tap anywhere in the
        // container counts.
        val clickViewList: MutableList<View> = mutableListOf()
        //将整个广告容器设为可点击视图
        clickViewList.add(adContainer)

        //点击上报标记
        var confirmAdClickReport = false

        // The interaction listener gets its own BooleanRef starting at false and an IntRef holding
        // the chosen layout id.
        ad.registerViewForInteraction(
            adContainer,
            clickViewList,
            clickViewList,
            FeedAdInteractionListener(Ref.BooleanRef().apply { element = confirmAdClickReport }, Ref.IntRef().apply { element = layoutRes }, this)
        )
    }

    override fun onError(code: Int, message: String?) {
        LogUtils.logi(
            "pVUVAd",
            "头条自渲染左图右文信息流 onError code: $code  message: $message 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )

        //广告加载失败打点上报
        AdPresenter.pVUVAdErrorReport("ad_request", "9", adConfig.ad_position.toInt(), "toutiao error code:$code message:$message")
        // Reports the failure as an ad_request error, then falls back through the layers exactly
        // as an empty load does.
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, adLayout, adListener, firstLayer, secondLayer)
    }

}
