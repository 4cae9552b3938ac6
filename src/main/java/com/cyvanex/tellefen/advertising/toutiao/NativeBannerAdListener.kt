/*
 * Receives the result of a native banner ad request for one slot. On an empty result or an error
 * it hands the same config and layer flags to AdUtils.handleLayersAdLogic. Otherwise it inflates a
 * banner from the first ad, swaps it into the container, applies day or night colors, and stores a
 * night-mode callback on the container tag. It then reports success to the listener and registers
 * the container with the SDK. The public constructor fields are read back by
 * BannerAdInteractionListener and NativeBannerNightModeCallback through the `this` reference.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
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
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.internal.Ref

class NativeBannerAdListener(
    val adConfig: ADConfigBean,
    val activity: Activity,
    val adContainer: ViewGroup,
    val adListener: BaseAdListener?,
    val adStyle: Int,
    val layout: Int,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean
) : TTAdNative.NativeAdListener {

    override fun onNativeAdLoad(ads: List<TTNativeAd>?) {
        LogUtils.logi("pVUVAd", "头条自渲染banner " + "onNativeAdLoad position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}  ")
        // A null or empty list runs the fallback with the same config and layer flags.
        if (Utils.isEmptyList(ads)) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
            return
        }
        // Only the first ad is shown; any further ads in the list are ignored.
        val ad: TTNativeAd = ads!![0]
        // "ad_actual_display" is reported as soon as a non-empty list arrives, before any view is
        // built.
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
        LogUtils.logi("pVUVAd", "头条自渲染banner imageMode ${ad.imageMode} " + "position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}  ")

        val bannerView = LayoutInflater.from(activity).inflate(R.layout.layout_tt_ad_native_banner, adContainer, false)
        // This background is provisional: the color block after the view is attached sets it again
        // on both branches.
        when (adConfig.ad_position.toInt()) {
            5, 6 -> {
                bannerView.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> bannerView.setBackgroundColor(Color.WHITE)
        }
        val adImage: ImageView = bannerView.findViewById(R.id.ad_image)
        val adTitle: TextView = bannerView.findViewById(R.id.ad_title)
        val adDesc: TextView = bannerView.findViewById(R.id.ad_desc)
        val adClose: ImageView = bannerView.findViewById(R.id.ad_close)
        val adOrigin: TextView = bannerView.findViewById(R.id.ad_origin)
        // Nullable because the layout may lack this view; ButtonDownloadListener accepts null and
        // then leaves no label to update.
        val details: TextView? = bannerView.findViewById(R.id.details)

        // The same adClose view is also passed to registerViewForInteraction below as the SDK's
        // close view.
        adClose.setOnClickListener {
            adCloseJump(adConfig.ad_position, adListener)
        }

        // 标题
        adTitle.text = ad.title ?: adConfig.title ?: ""
        // 描述
        adDesc.text = ad.description ?: adConfig.description ?: ""

        // With no images the ImageView keeps the size from the layout and loads nothing.
        if (!Utils.isEmptyList(ad.imageList)) {
            val baseHeight = DisplayUtils.dip2px(activity, 42.3f)
            // image width depends on the ad's image mode
            val widthScale = when (ad.imageMode) {
                // Modes 2 and 4 and the fallback all use 1.52, so only mode 3 differs; with a 100
                // px base height, mode 3 gives 178 px wide and the others 152 px.
                2, 4 -> baseHeight * 1.52
                3 -> baseHeight * 1.78
                else -> baseHeight * 1.52
            }
            // toInt truncates, so 152.7 px becomes 152 px.
            val adImageParams = FrameLayout.LayoutParams(widthScale.toInt(), baseHeight)
            adImage.layoutParams = adImageParams

            val ttImage: TTImage = ad.imageList[0]
            // An invalid first image leaves the ImageView resized but empty.
            if (ttImage.isValid) {
                GlideImageLoader.loadNoAnim(ttImage.imageUrl, adImage)
            }
        }
        // The old ad is destroyed while its views are still in the container, and only then are
        // the views removed and replaced by the new banner.
        AdUtils.destroyAd(adContainer)
        adContainer.removeAllViews()
        adContainer.addView(bannerView)

        // Colors use the application context's resources rather than the activity's.
        if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())) {
            bannerView.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_727069))
            adTitle.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_ffffff))
            adDesc.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_ffffff))
            adOrigin.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_f8f8f8))
        } else {
            bannerView.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1))
            // In day mode, positions that do not need night mode end up white, overriding the
            // tinted color set just above.
            if (!AdUtils.isNeedNightMode(adConfig.ad_position.toInt())) {
                bannerView.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.white))
            }
            adTitle.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_412C06))
            adDesc.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_666666))
            adOrigin.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_A19985))
        }

        val nightModeCallback = NativeBannerNightModeCallback(bannerView, adTitle, adDesc, adOrigin, this)
        // Replaces any callback a previous banner left under this tag, so the tag always refers to
        // the views currently shown.
        adContainer.setTag(R.id.ad_night_mode, nightModeCallback)

        // The listener hears of success before the SDK registers the views, so no click can arrive
        // yet.
        adListener?.onAdLoadSucceeded(adContainer)

        val clickViewList: MutableList<View> = ArrayList()
        // Only the container is registered, and the same list serves as both the click and
        // creative-click views, so a tap anywhere on the banner counts.
        clickViewList.add(adContainer)

        val downLoadListener: TTAppDownloadListener = ButtonDownloadListener(details)
        ad.setDownloadListener(downLoadListener)
        // false没点击  true点击
        val mHasShowDownLoadActive = Ref.BooleanRef()
        // A new flag for each loaded ad lets every fresh banner report one click.
        mHasShowDownLoadActive.element = false
        ad.registerViewForInteraction(
            adContainer,
            clickViewList,
            clickViewList,
            adClose,
            BannerAdInteractionListener(mHasShowDownLoadActive, this)
        )
    }

    override fun onError(code: Int, message: String?) {
        LogUtils.logi("pVUVAd", "头条自渲染banner onError code: $code  message: $message " + "position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}  ")
        // The failure is reported before the fallback runs, using the same fallback as an empty
        // load.
        AdPresenter.pVUVAdErrorReport("ad_request", 9.toString(), adConfig.ad_position.toInt(), "toutiao error code:$code message:$message")
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
    }
}
