/*
 * Requests ads from the GDT SDK (com.qq.e) and renders self-rendered native ads into app views,
 * using stateless functions on the companion object. Each fetch function builds a NativeUnifiedAD
 * or RewardVideoAD, hands it a listener object carrying the activity, config, target container and
 * first/second-layer flags, and starts the load; the listener handles the result, not this code.
 * The layer wrappers only log and fix those flags before delegating. refreshNativeAdUI later turns
 * an AdGdtNativeTag stored as a container's tag into an inflated, SDK-bound view, then applies the
 * night-mode and button-label helpers, which find child views by id.
 */
package com.cyvanex.tellefen.advertising.gdt

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.androidquery.AQuery
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.handleFreeAdShow
import com.cyvanex.tellefen.advertising.isHideFreeAdShow
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

import io.reactivex.disposables.Disposable

/**
 * 广点通自渲染广告加载工具类
 * activity请输入当前的Activity
 * container 容器，如果没有 请传null
 * adConfig 广告配置参数
 * adStyle 广告样式
 * layout 上图片下文字 或 上文字下图片广告的布局
 * adCount 广告创建数量
 */
 class AdGdtSelfRenderUtils {


     /**
      * All members live on the companion object, so callers invoke them as
      * AdGdtSelfRenderUtils.fetchXxx(...) without an instance, and nothing is kept between calls
      * apart from what the SDK objects and listeners hold.
      */
     companion object {

         /**
          * 获取广点通banner广告
          */
          fun fetchBannerAd(
             activity: Activity, container: ViewGroup?, adConfig: ADConfigBean,
             adListener: BaseAdListener?, firstLayer: Boolean = false, secondLayer: Boolean = false,
         ) {
             // With no container supplied, a new FrameLayout is created that is not attached to
             // any window, so the listener always receives a non-null container even when the
             // caller passes null.
             val con = container ?: FrameLayout(activity)
             // The app id comes from string resources and the slot id from the config;
             // AdGdtBannerAdListener receives both layer flags, so the callbacks can tell which
             // layer this request belongs to.
             val unifiedAd = NativeUnifiedAD(
                 activity,
                 activity.getString(R.string.ad_gdt_app_id),
                 adConfig.ad_position_id,
                 AdGdtBannerAdListener(
                     adConfig = adConfig,
                     activity = activity,
                     adListener = adListener,
                     adContainer = con,
                     firstLayer = firstLayer,
                     secondLayer = secondLayer
                 )
             )
             // These are the same video settings as fetchLeftImgRightTxtAd and fetchBookCoverAd;
             // loadData(1) requests exactly one ad for the banner slot.
             unifiedAd.setMaxVideoDuration(500)
             unifiedAd.setVideoADContainerRender(1)
             unifiedAd.loadData(1)
         }

          /**
          * 第一层广告  获取广点通banner广告
          */
          fun fetchFirstLayerBannerAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?
         ) {
             // All layer wrappers log under the tag "pVUVAd" with position and slot id, so
             // requests from every ad type can be filtered together.
             LogUtils.logi(
                 "pVUVAd",
                 "gdt第一层广点通banner广告 广告位置：${adConfig.ad_position}广告位id：${adConfig.ad_position_id}"
             )
             // Only firstLayer is set here; secondLayer keeps its default of false, so the
             // listener sees exactly one of the two flags true.
             fetchBannerAd(activity, container, adConfig, adListener, firstLayer = true)
         }

          /**
          * 第二层广告  获取广点通banner广告
          */
          fun fetchSecondLayerBannerAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?
         ) {
             // The log line mirrors the first-layer wrapper and differs only in its message text.
             LogUtils.logi(
                 "pVUVAd",
                 "gdt第二层广点通banner广告 广告位置：${adConfig.ad_position}广告位id：${adConfig.ad_position_id}"
             )
             // Only secondLayer is passed, so firstLayer stays false and the listener treats this
             // as the second-layer request.
             fetchBannerAd(activity, container, adConfig, adListener, secondLayer = true)
         }

         /**
          * 上文字下图片 或 上文字下图片广告
          */
          fun fetchNativeAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapterAd: Boolean = false,
             firstLayer: Boolean = false,
             secondLayer: Boolean = false
         ) {
             // The fallback works as in fetchBannerAd: a detached FrameLayout stands in when the
             // caller has no container, so the listener never receives null.
             val p = container ?: FrameLayout(activity)
             // adStyle, layout and chapterAd are not read in this method; they are only forwarded
             // to FetchNativeAdUnifiedListener together with both layer flags.
             val nativeAdManager = NativeUnifiedAD(
                 activity,
                 activity.getString(R.string.ad_gdt_app_id),
                 adConfig.ad_position_id,
                 FetchNativeAdUnifiedListener(
                     activity = activity,
                     adContainer = p,
                     adConfig = adConfig,
                     adStyle = adStyle,
                     layout = layout,
                     adListener = adListener,
                     firstLayer = firstLayer,
                     secondLayer = secondLayer,
                     chapterAd = chapterAd
                 )
             )
             // No container-render setting is applied on this path, unlike the banner path;
             // adCount goes straight to loadData, so the caller decides how many ads one request
             // asks for.
             nativeAdManager.setMaxVideoDuration(500)
             nativeAdManager.loadData(adCount)
         }

         /**
          * Recolors a horizontal self-render ad view for the reader theme, using AQuery to reach
          * children by id. refreshNativeAdUI passes the native_ad_container view; when the view is
          * null, the background calls are skipped by the safe calls.
          */
         fun refreshNightMode(mContentView: View?, adConfig: ADConfigBean) {
             val aq = AQuery(mContentView)
             // Night colors apply only when AdUtils says night mode takes effect for this ad
             // position; the position is converted with toInt() before the check.
             if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt()))   //夜间模式
             {
                 mContentView?.apply {
                     setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_727069))
                 }
                 aq.id(R.id.text_desc)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
                 aq.id(R.id.ad_origin)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
                 aq.id(R.id.free_ad_txt)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
             } else {     //亮色模式

                 // The light branch first sets the cream background, and the next check may
                 // replace it. For example, for a position where isNeedNightMode is false the
                 // final background is white; otherwise it stays color_80FFFDF1.
                 mContentView?.apply {
                     setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1))
                 }

                 // isNeedNightMode is a separate test from isTakeEffectNightMode, so a position
                 // can be in light mode and still keep the themed background.
                 if (!AdUtils.isNeedNightMode(adConfig.ad_position.toInt())) {
                     mContentView?.apply {
                         setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.white))
                     }
                 }
                 // In light mode, title, description, origin and free-ad texts each receive their
                 // own color resource, so all four labels are reset when switching back from night
                 // colors.
                 aq.id(R.id.text_title)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_412C06))

                 aq.id(R.id.text_desc)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_666666))
                 aq.id(R.id.ad_origin)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_A19985))
                 aq.id(R.id.free_ad_txt)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_6D5D3C))
             }
         }

         /**
          * Follows the same flow as refreshNightMode, but for the portrait layout. Only the
          * light-mode title and description colors differ: color_FFFFFF and color_B5B5B5 here,
          * against color_412C06 and color_666666 there.
          */
         fun refreshVerticalNightMode(mContentView: View?, adConfig: ADConfigBean) {
             val aq = AQuery(mContentView)
             if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt()))   //夜间模式
             {
                 // The night background and the white texts match refreshNightMode exactly; only
                 // the light branch below is specific to the vertical layout.
                 mContentView?.apply {
                     setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_727069))
                 }
                 aq.id(R.id.text_desc)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
                 aq.id(R.id.ad_origin)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
                 aq.id(R.id.free_ad_txt)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
             } else {     //亮色模式
                 mContentView?.apply {
                     setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1))
                 }

                 // As in the horizontal version, positions without night-mode support end up with
                 // a white background rather than the cream one set just above.
                 if (!AdUtils.isNeedNightMode(adConfig.ad_position.toInt())) {
                     mContentView?.apply {
                         setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.white))
                     }
                 }
                 aq.id(R.id.text_title)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))

                 aq.id(R.id.text_desc)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_B5B5B5))
                 aq.id(R.id.ad_origin)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_A19985))
                 aq.id(R.id.free_ad_txt)
                     .textColor(ApplicationContext.context().resources.getColor(R.color.color_6D5D3C))
             }
         }

         /**
          * 刷新原生广告UI
          */
          fun refreshNativeAdUI(activity: Activity, adContainer: ViewGroup) {
             // Nothing happens unless the container's tag is an AdGdtNativeTag, which supplies the
             // loaded ad data and its config; any other tag, or none, leaves the container
             // untouched.
             val tag = adContainer.tag
             if (tag is AdGdtNativeTag) {

                 val ad = tag.nativeData
                 val adConfig = tag.adConfig
                 // The pattern type is read once here, and it selects both the item layout and
                 // which fields are filled further down.
                 val adPatternType = ad.adPatternType

                 // A hidden free-ad entry takes priority over orientation; otherwise a picture
                 // taller than it is wide selects the vertical layout. For example, 720×1280 gives
                 // vertical, while 1280×720 or a square 600×600 gives the default layout.
                 val layoutId = if (isHideFreeAdShow(adConfig)) {
                     R.layout.layout_gdt_self_rendering_no_free_ad_and_icon
                 } else if (ad.pictureHeight > ad.pictureWidth) {
                     R.layout.layout_gdt_self_rendering_vertical
                 } else {
                     R.layout.layout_gdt_self_rendering
                 }
                 // The view is inflated with a null parent, so it carries no layout params from
                 // adContainer until addView at the end of this method.
                 val adView = LayoutInflater.from(activity).inflate(layoutId, null)

                 // custom_container is the slot that receives the pattern-specific item layout;
                 // inflating with it as root attaches the item right away, so the ids looked up
                 // below can be found from adView.
                 val customContainer = adView.findViewById<ConstraintLayout>(R.id.custom_container)

                 // 根据广告类型不同，填充 customContainer
                 when (adPatternType) {
                     1 -> {
                         // This orientation test matches the one used for layoutId, so a portrait
                         // picture with pattern 1 gets vertical layouts at both levels, unless the
                         // free-ad entry is hidden.
                         if (ad.pictureHeight > ad.pictureWidth) {
                             LayoutInflater.from(activity).inflate(
                                 R.layout.item_gdt_self_rendering_big_img_vertical,
                                 customContainer
                             )
                         } else {
                             LayoutInflater.from(activity).inflate(
                                 R.layout.item_gdt_self_rendering_big_img,
                                 customContainer
                             )
                         }
                     }
                     3 -> {
                         LayoutInflater.from(activity).inflate(
                             R.layout.item_gdt_self_rendering_three_imgs,
                             customContainer
                         )
                     }
                     4 -> {
                         LayoutInflater.from(activity).inflate(
                             R.layout.item_gdt_self_rendering_big_img,
                             customContainer
                         )
                     }
                     2 -> {
                         LayoutInflater.from(activity).inflate(
                             R.layout.item_gdt_self_rendering_video,
                             customContainer
                         )
                     }
                     else -> {
                         LayoutInflater.from(activity).inflate(
                             R.layout.item_gdt_self_rendering_big_img,
                             customContainer
                         )
                     }
                 }

                 // These lookups rely on ids defined across the outer layout and the item just
                 // inflated. native_ad_container is what the SDK binds to, not adContainer.
                 val container: NativeAdContainer = adView.findViewById(R.id.native_ad_container)
                 val img_poster = adView.findViewById<ImageView>(R.id.img_poster)
                 val gdtMediaView = adView.findViewById<MediaView>(R.id.gdt_media_view)

                 // 作为可点击区域绑定到广告
                 val img_logo: View = adView.findViewById(R.id.place_holder)
                 // The call-to-action button is kept so its label can be set by updateAdAction and
                 // so it can be handed to the event listener.
                 val btn_cta: SuperTextView = adView.findViewById(R.id.details)
                 val img_dislike: ImageView = adView.findViewById(R.id.close)
                 val gdt_logo = adView.findViewById<ImageView>(R.id.img_logo)
                 val free_ad_layout = adView.findViewById<FrameLayout>(R.id.free_ad_layout)

                 // handleFreeAdShow sets up the free-ad entry from the config; the safe call then
                 // attaches the charge-page listener only if the chosen layout contains
                 // free_ad_layout.
                 handleFreeAdShow(adConfig, free_ad_layout)
                 free_ad_layout?.apply {
                     setOnClickListener(JumpToChargeListener(tag))
                 }
                 // The close icon gets both the config and the whole tag, so its handler has
                 // access to the ad data as well as the position settings.
                 img_dislike.setOnClickListener(AdCloseClickListener(adConfig, tag))
                 val aq = AQuery(adView)
                 // Patterns 1 and 2 fill the poster, title and description, and the poster loads
                 // through RefreshNativeAdImageCallback. For pattern 2 the poster is hidden again
                 // below once the media view is bound.
                 if (adPatternType == 1 || adPatternType == 2) {
                     aq.id(R.id.img_poster)?.image(
                         ad.imgUrl,
                         false,
                         true,
                         0,
                         0,
                         RefreshNativeAdImageCallback()
                     )
                     aq.id(R.id.text_title).text(ad.title)
                     aq.id(R.id.text_desc).text(ad.desc)
                     GlideImageLoader.load(ad.iconUrl, gdt_logo, GlideImageLoader.getEmptyConfig())
                 } else if (adPatternType == 3) {
                     // Pattern 3 reads imgList[0] through imgList[2] directly, so its list must
                     // hold at least three URLs or an IndexOutOfBoundsException is thrown. Its
                     // text goes to the native_3img ids of the three-image item instead of
                     // text_title and text_desc.
                     aq.id(R.id.img_1)
                         .image(ad.imgList[0], false, true) // 设置3图片地址
                     aq.id(R.id.img_2)
                         .image(ad.imgList[1], false, true)// 设置3图片地址
                     aq.id(R.id.img_3)
                         .image(ad.imgList[2], false, true) // 设置3图片地址
                     aq.id(R.id.native_3img_title).text(ad.title)
                     aq.id(R.id.native_3img_desc).text(ad.desc)
                     GlideImageLoader.load(ad.iconUrl, gdt_logo, GlideImageLoader.getEmptyConfig())
                 }
                 else if (adPatternType == 4) {
                     // Pattern 4 clears the poster and shows only title, description and icon; any
                     // pattern type not handled here fills no text or images at all.
                     aq.id(R.id.img_poster).clear()
                     aq.id(R.id.text_title).text(ad.title)
                     aq.id(R.id.text_desc).text(ad.desc)
                     GlideImageLoader.load(ad.iconUrl, gdt_logo, GlideImageLoader.getEmptyConfig())
                 }

                 // The list starts empty and gets only the placeholder view, if one was found.
                 val clickableViews: MutableList<View> = ArrayList()
                 if (img_logo != null) {
                     clickableViews.add(img_logo)
                 }

                 // This is the same condition that chose the vertical layout, so the portrait
                 // color set is used exactly when layout_gdt_self_rendering_vertical was inflated.
                 if (!isHideFreeAdShow(adConfig) && ad.pictureHeight > ad.pictureWidth) {
                     refreshVerticalNightMode(adView.findViewById(R.id.native_ad_container), adConfig)
                 } else {
                     // 容器
                     refreshNightMode(adView.findViewById(R.id.native_ad_container), adConfig)
                 }
                 // The SDK is bound to native_ad_container inside adView, with the logo placed by
                 // getGdtLogoParams and taps reported from clickableViews.
                 ad.bindAdToView(activity, container, getGdtLogoParams(adConfig), clickableViews)

                 // btn_cta is wrapped in a Ref.ObjectRef, so the listener holds a reference to the
                 // button. The listener also receives the ad, the activity, adContainer and the
                 // tag for its callbacks.
                 ad.setNativeAdEventListener(
                     NativeAdEventListener(
                         adConfig,
                         Ref.ObjectRef<Any>().apply { element = btn_cta },
                         ad,
                         activity, adContainer, tag
                     )
                 )

                 // For video ads, the static poster is hidden and the MediaView shown. The video
                 // is then bound muted, with autoplay restricted by AutoPlayPolicy.WIFI, and
                 // NativeAdMediaListener receives its media events.
                 if (ad.adPatternType == 2) {
                     ViewGoneAndShowUtils.getInstance().gone(img_poster)
                     ViewGoneAndShowUtils.getInstance().visible(gdtMediaView)
                     val options = VideoOption.Builder().setAutoPlayMuted(true)
                         .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                         .build()
                     ad.bindMediaView(gdtMediaView, options, NativeAdMediaListener(adConfig, activity, adContainer, tag))
                 }
                 // The button label is set once here from the ad's current app status; see
                 // updateAdAction for how each status maps to text.
                 updateAdAction(btn_cta, ad)
                 // The inflated view is added to adContainer last, after all binding. The
                 // night-mode callback is stored under the ad_night_mode tag key, so code reading
                 // that key can recolor this ad without reloading it.
                 val nightModeCallback: INightModeCallback = AdNightModeCallback(ad, adView, adConfig)
                 adContainer.addView(adView)
                 adContainer.setTag(R.id.ad_night_mode, nightModeCallback)
             }
         }

         /**
          * Places the SDK logo at the top-left of the bound container; the result is never null
          * despite the nullable return type. For example, with the free-ad entry hidden both
          * margins are px_18; otherwise the top margin grows to px_113 and the left margin stays
          * px_18.
          */
         fun getGdtLogoParams(adConfig: ADConfigBean): FrameLayout.LayoutParams? {
             val params = FrameLayout.LayoutParams(
                 ViewGroup.LayoutParams.WRAP_CONTENT,
                 ViewGroup.LayoutParams.WRAP_CONTENT
             )
             // Gravity TOP or LEFT pins the logo to the top-left corner, so only the two margins
             // set below move it.
             params.gravity = Gravity.TOP or Gravity.LEFT
             if (isHideFreeAdShow(adConfig)) {
                 params.topMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_18)
             } else {
                 params.topMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_113)
             }
             params.leftMargin =
                 ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_18);
             return params
         }

          /**
          * 第一层广告  获取广点通上文字下图片 或 上图片下文字广告
          */
          fun fetchFirstLayerNativeAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapter: Boolean = false
         ) {
             // The chapter flag appears only in the log and is then passed on as chapterAd.
             LogUtils.logi(
                 "pVUVAd",
                 "gdt 第一层信息流广告 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id} chapter ad:$chapter"
             )
             // chapter becomes chapterAd and only firstLayer is set, so this call differs from the
             // second-layer wrapper in the layer flag alone.
             fetchNativeAd(
                 activity,
                 container,
                 adConfig,
                 adStyle,
                 layout,
                 adListener,
                 adCount,
                 chapterAd = chapter,
                 firstLayer = true
             )
         }

          /**
          * 第二层广告  获取广点通上文字下图片 或 上图片下文字广告
          */
          fun fetchSecondLayerNativeAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapter: Boolean = false
         ) {
             // The logging and forwarding mirror the first-layer wrapper; only the message and the
             // layer flag differ.
             LogUtils.logi(
                 "pVUVAd",
                 "gdt 第二层信息流广告 广告位置：${adConfig.ad_position}    广告位id：${adConfig.ad_position_id} chapter ad:$chapter"
             )
             // Only secondLayer is true, while adStyle, layout and adCount pass through unchanged.
             fetchNativeAd(
                 activity,
                 container,
                 adConfig,
                 adStyle,
                 layout,
                 adListener,
                 adCount,
                 chapterAd = chapter,
                 secondLayer = true
             )
         }


         /**
          * 目录内嵌广告
          */
          fun fetchChapterAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?,
             adCount: Int
         ) {
             // Positional arguments here are adStyle 0 and layout 0, and the trailing true lands
             // on chapterAd; both layer flags stay false.
             fetchNativeAd(
                 activity,
                 container,
                 adConfig,
                 0,
                 0,
                 adListener,
                 adCount,
                 true
             )
         }

          /**
          * 第一层广告    目录内嵌广告
          */
          fun fetchFirstLayerChapterAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?,
             adCount: Int
         ) {
             // Named arguments make the flags explicit: chapterAd and firstLayer are true, style
             // and layout are 0.
             fetchNativeAd(
                 activity = activity,
                 container = container,
                 adConfig = adConfig,
                 adStyle = 0,
                 layout = 0,
                 adListener = adListener,
                 adCount = adCount,
                 chapterAd = true,
                 firstLayer = true
             )

         }

          /**
          * 第二层广告    目录内嵌广告
          */
          fun fetchSecondLayerChapterAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?,
             adCount: Int
         ) {
             // This is the same as the first-layer chapter request, except that secondLayer is the
             // flag set.
             fetchNativeAd(
                 activity = activity,
                 container = container,
                 adConfig = adConfig,
                 adStyle = 0,
                 layout = 0,
                 adListener = adListener,
                 adCount = adCount,
                 chapterAd = true,
                 secondLayer = true
             )

         }

          /**
          * 第一层广告  获取广点通激励视频广告
          */
          fun fetchFirstLayerRewardVideoAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?
         ) {
             // Unlike the feed and banner wrappers, the reward-video wrappers log nothing before
             // delegating.
             fetchRewardVideoAd(activity, container, adConfig, adListener, firstLayer = true)
         }

          /**
          * 第二层广告  获取广点通激励视频广告
          */
          fun fetchSecondLayerRewardVideoAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?
         ) {
             // Only secondLayer is set, so firstLayer keeps its default of false.
             fetchRewardVideoAd(activity, container, adConfig, adListener, secondLayer = true)
         }

         /**
          * 获取广点通激励视频广告
          */
          fun fetchRewardVideoAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adListener: BaseAdListener?,
             firstLayer: Boolean = false,
             secondLayer: Boolean = false,
         ) {
             // The container fallback is needed here because the RewardVideoAD is stored on it as
             // a tag below.
             val p = container ?: FrameLayout(activity)
             // The listener gets four fresh Ref holders seeded from these locals: false, false,
             // null and false. It works on the holders, so these locals keep their initial values.
             var isAdExposured = false
             var isAdClicked = false
             var timer: Disposable? = null
             var isReload = false
             // RewardVideoAD takes only the slot id from the config; no app id string is passed on
             // this path, unlike the native requests.
             val rewardVideoAD = RewardVideoAD(
                 activity, adConfig.ad_position_id,
                 GdtRewardVideoAdListener(
                     adConfig = adConfig,
                     activity = activity,
                     adListener = adListener,
                     adContainer = p,
                     firstLayer = firstLayer,
                     secondLayer = secondLayer,
                     cached = Ref.BooleanRef().apply { element = isAdExposured },
                     timeout = Ref.BooleanRef().apply { element = isAdClicked },
                     disposable = Ref.ObjectRef<Disposable?>().apply { element = timer },
                     loaded = Ref.BooleanRef().apply { element = isReload }
                 )
             )
             // The RewardVideoAD is stored as the container's tag, replacing any earlier tag, so
             // code holding the container can get the ad object back after loading.
             p.setTag(rewardVideoAD)
             // Loading starts only after the tag is set, so the ad object is already reachable
             // from the container when the listener's callbacks run.
             rewardVideoAD.loadAD()
         }

         /**
          * 获取广点通左图右文广告
          * firstLayer 是否是第一层
          */
          fun fetchLeftImgRightTxtAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int = 1,
             firstLayer: Boolean = false,
             secondLayer: Boolean = false,
         ) {
             // Uses the same detached-FrameLayout fallback as the other native requests.
             val p = container ?: FrameLayout(activity)
             // LeftImgRightTxtAdListener names its layer flags firstReqAd and secondReqAd; layout
             // is not forwarded to it.
             val unifiedAd = NativeUnifiedAD(
                 activity,
                 activity.getString(R.string.ad_gdt_app_id),
                 adConfig.ad_position_id,
                 LeftImgRightTxtAdListener(
                     adConfig = adConfig,
                     adStyle = adStyle,
                     activity = activity,
                     adListener = adListener,
                     adContainer = p,
                     firstReqAd = firstLayer,
                     secondReqAd = secondLayer
                 )
             )
             // loadData is called with 1 whatever adCount is, using the same video settings as the
             // banner request.
             unifiedAd.setMaxVideoDuration(500)
             unifiedAd.setVideoADContainerRender(1)
             unifiedAd.loadData(1)
         }

         /**
          * 书籍封面页左图广告
          */
          fun fetchBookCoverLeftImgRightTxtAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             firstLayer: Boolean = false,
             secondLayer: Boolean = false,
         ) {
             // adStyle is forced to 9 whatever the caller passed, and the listener receives that
             // value; the layer flags pass through unchanged.
             fetchLeftImgRightTxtAd(
                 activity,
                 container,
                 adConfig,
                 adStyle = 9,
                 layout,
                 adListener,
                 adCount,
                 firstLayer = firstLayer,
                 secondLayer = secondLayer
             )
         }

          /**
          * 第一层广告  获取广点通左图右文广告
          */
          fun fetchFirstLayerLeftImgRightTxtAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapter: Boolean = false
         ) {
             // chapter appears only in this log line and is not forwarded.
             LogUtils.logi(
                 "pVUVAd",
                 "gdt 第一层左图右文信息流广告 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id} chapter ad:$chapter"
             )
             // The positional true after adCount fills firstLayer, and secondLayer stays false.
             fetchLeftImgRightTxtAd(
                 activity,
                 container,
                 adConfig,
                 adStyle,
                 layout,
                 adListener,
                 adCount,
                 true
             )
         }

          /**
          * 第二层广告  获取广点通左图右文广告
          */
          fun fetchSecondLayerLeftImgRightTxtAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapter: Boolean = false
         ) {
             LogUtils.logi(
                 "pVUVAd",
                 "gdt 第二层左图右文信息流广告 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id} chapter ad:$chapter"
             )
             // The positional false and true fill firstLayer and secondLayer, in that order.
             fetchLeftImgRightTxtAd(
                 activity,
                 container,
                 adConfig,
                 adStyle,
                 layout,
                 adListener,
                 adCount,
                 false,
                 true
             )
         }


          /**
          * 更新广告按钮的文本
          */
          fun updateAdAction(button: TextView?, ad: NativeUnifiedADData?) {
             // A null ad throws NullPointerException through the elvis operator, while a null
             // button is tolerated throughout. Ads that are not app ads get the generic view label
             // and return early.
             if (!(ad?.isAppAd
                     ?: throw NullPointerException())
             ) { //非app类型
                 button?.text = "立即查看"
                 return
             }
             // Each listed appStatus value maps to its own fixed label; any other value falls back
             // to the same label used for non-app ads.
             when (ad.appStatus) {
                 0 -> if (button != null) {
                     button.text = "立即下载"
                 }
                 1 -> if (button != null) {
                     button.text = "立即启动"
                 }
                 2 -> if (button != null) {
                     button.text = "立即更新"
                 }
                 // Status 4 shows the ad's progress followed by a percent sign; for example,
                 // progress 37 gives "37%".
                 4 -> if (button != null) {
                     button.text = "${ad.progress}%"
                 }
                 8 -> if (button != null) {
                     button.text = "立即安装"
                 }
                 16 -> if (button != null) {
                     button.text = "下载失败"
                 }
                 else -> if (button != null) {
                     button.text = "立即查看"
                 }
             }
         }

          /**
          * 视频播放失败时获取广点通图文广告
          */
          fun fetchNativeAdForVideoFailure(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapterAd: Boolean = false,
             firstLayer: Boolean = false,
             secondLayer: Boolean = false
         ) {
             // This mirrors fetchNativeAd, including the detached-container fallback, but routes
             // results to GdtNativeAdListener instead of FetchNativeAdUnifiedListener.
             val p = container ?: FrameLayout(activity)

             val nativeAdManager = NativeUnifiedAD(
                 activity,
                 activity.getString(R.string.ad_gdt_app_id),
                 adConfig.ad_position_id,
                 GdtNativeAdListener(
                     activity = activity,
                     adContainer = p,
                     adConfig = adConfig,
                     adStyle = adStyle,
                     layout = layout,
                     adListener = adListener,
                     firstLayer = firstLayer,
                     secondLayer = secondLayer,
                     chapterAd = chapterAd
                 )
             )
             // adCount goes straight to loadData and no container-render setting is applied, the
             // same as in fetchNativeAd.
             nativeAdManager.setMaxVideoDuration(500)
             nativeAdManager.loadData(adCount)
         }

          /**
          * 第一层广告 领取奖励广告 广点通原生广告
          */
          fun fetchFirstLayerNativeAdForReceiveReward(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapter: Boolean = false
         ) {
             // chapter is only logged here; chapterAd keeps its default of false in the delegated
             // call.
             LogUtils.logi(
                 "pVUVAd",
                 "gdt 第一层领取奖励蒙层信息流广告 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id} chapter ad:$chapter"
             )
             // Only firstLayer is set; style, layout and count pass through unchanged.
             fetchNativeAdForReceiveReward(
                 activity = activity,
                 container = container,
                 adConfig = adConfig,
                 adStyle = adStyle,
                 layout = layout,
                 adListener = adListener,
                 adCount = adCount,
                 firstLayer = true
             )
         }

          /**
          * 第二层广告 领取奖励广告 广点通原生广告
          */
          fun fetchSecondLayerNativeAdForReceiveReward(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapter: Boolean = false
         ) {
             LogUtils.logi(
                 "pVUVAd",
                 "gdt 第二层领取奖励蒙层信息流广告 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id} chapter ad:$chapter"
             )
             // Only secondLayer is set; the log message is the only other difference from the
             // first-layer wrapper.
             fetchNativeAdForReceiveReward(
                 activity = activity,
                 container = container,
                 adConfig = adConfig,
                 adStyle = adStyle,
                 layout = layout,
                 adListener = adListener,
                 adCount = adCount,
                 secondLayer = true
             )
         }

         /**
          * 获取广点通领取奖励广告
          */
          fun fetchNativeAdForReceiveReward(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             chapterAd: Boolean = false,
             firstLayer: Boolean = false,
             secondLayer: Boolean = false
         ) {
             // This follows the same pattern as fetchNativeAd, with
             // AdGdtReceiveRewardNativeAdListener receiving the results and all flags.
             val p = container ?: FrameLayout(activity)

             val nativeAdManager = NativeUnifiedAD(
                 activity,
                 activity.getString(R.string.ad_gdt_app_id),
                 adConfig.ad_position_id,
                 AdGdtReceiveRewardNativeAdListener(
                     activity = activity,
                     adContainer = p,
                     adConfig = adConfig,
                     adStyle = adStyle,
                     layout = layout,
                     adListener = adListener,
                     firstLayer = firstLayer,
                     secondLayer = secondLayer,
                     chapterAd = chapterAd
                 )
             )
             nativeAdManager.setMaxVideoDuration(500)
             // adCount is passed to loadData unchanged, so several ads can be requested for the
             // reward layer.
             nativeAdManager.loadData(adCount)
         }

          /**
          * 第一层广告     书籍封面页获取广点通广告
          */
          fun fetchFirstLayerBookCoverAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int
         ) {
             // The first-layer book-cover request sets only firstLayer and forwards all other
             // arguments unchanged.
             fetchBookCoverAd(
                 activity,
                 container,
                 adConfig,
                 adStyle,
                 layout,
                 adListener,
                 adCount,
                 firstLayer = true
             )
         }

          /**
          * 第二层广告     书籍封面页获取广点通广告
          */
          fun fetchSecondLayerBookCoverAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int
         ) {
             // The second-layer book-cover request sets only secondLayer.
             fetchBookCoverAd(
                 activity,
                 container,
                 adConfig,
                 adStyle,
                 layout,
                 adListener,
                 adCount,
                 secondLayer = true
             )
         }

         /**
          * 书籍封面页获取广点通广告
          */
          fun fetchBookCoverAd(
             activity: Activity,
             container: ViewGroup?,
             adConfig: ADConfigBean,
             adStyle: Int,
             layout: Int,
             adListener: BaseAdListener?,
             adCount: Int,
             firstLayer: Boolean = false,
             secondLayer: Boolean = false
         ) {
             // Picks the container for the listener. Only adStyle 2 with a positive layout id
             // inflates a card; every other case falls back to the caller's container or a new
             // FrameLayout. For example, adStyle 2 with layout 0 takes the fallback.
             val p = when (adStyle) {
                 2 -> {
                     if (layout > 0) {
                         // The card is inflated with attachToRoot false, so it is not added to
                         // container here; the listener receives only the fl_parent_ad group
                         // inside it.
                         val adView: View =
                             LayoutInflater.from(activity).inflate(layout, container, false)
                         (adView.findViewById<View>(R.id.ad_feedback) as? ImageView)?.setVisibility(View.GONE)
                         val txtTitle = adView.findViewById<TextView>(R.id.txt_title)
                         val txtDesc = adView.findViewById<TextView>(R.id.desc)
                         // The origin label gets fixed text, and the title and description come
                         // from the config, with an empty string when either is null.
                         adView.findViewById<TextView>(R.id.ad_origin)?.text = "腾讯广告"

                         txtTitle?.text = adConfig.title ?: ""
                         txtDesc?.text = adConfig.description ?: ""
                         txtDesc?.setVisibility(View.VISIBLE)

                         // The close button is made visible and wired to VipChargeClickListener
                         // with the activity.
                         val closeImage = adView.findViewById<View>(R.id.ad_close) as? ImageView
                         closeImage?.setVisibility(View.VISIBLE)
                         closeImage?.setOnClickListener(VipChargeClickListener(activity))

                         // The layout must contain a ViewGroup with id fl_parent_ad; if it is
                         // missing or not a ViewGroup, the cast throws.
                         adView.findViewById<View>(R.id.fl_parent_ad) as ViewGroup
                     } else {
                         container ?: FrameLayout(activity)
                     }
                 }
                 else -> {
                     container ?: FrameLayout(activity)
                 }
             }

             // SelfRenderAdListener receives adStyle as well, so it can tell the inflated-card
             // case from the plain-container case.
             val nativeAdManager = NativeUnifiedAD(
                 activity,
                 activity.getString(R.string.ad_gdt_app_id),
                 adConfig.ad_position_id,
                 SelfRenderAdListener(
                     activity = activity,
                     adContainer = p,
                     adConfig = adConfig,
                     adListener = adListener,
                     firstLayer = firstLayer,
                     secondLayer = secondLayer,
                     adStyle = adStyle
                 )
             )

             // loadData(1) requests one ad whatever adCount is, with the same video settings as
             // the banner request.
             nativeAdManager.setMaxVideoDuration(500)
             nativeAdManager.setVideoADContainerRender(1)
             nativeAdManager.loadData(1)
         }

     }
}
