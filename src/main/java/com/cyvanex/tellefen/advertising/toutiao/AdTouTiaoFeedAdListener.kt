/*
 * Receives feed-ad load results from the Toutiao SDK and either renders the first returned ad into
 * adContainer or hands the slot to AdUtils.handleLayersAdLogic as a fallback. On success it
 * inflates a root layout, adds an item layout chosen by the ad's image mode, fills text, icon,
 * images or video, and binds close and free-ad buttons. It then swaps the view into the container
 * and applies day or night colors. It stores a callback on the container so those colors can be
 * reapplied later, reports success to adListener, and registers the container for SDK click
 * tracking. An empty result and onError take the same fallback path, driven by the constructor's
 * layout id and layer flags.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.makeramen.roundedimageview.RoundedImageView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.tellefen.advertising.handleFreeAdShow
import com.cyvanex.tellefen.advertising.isHideFreeAdShow
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * @description 头条自渲染信息流广告回调
 */
class AdTouTiaoFeedAdListener(
    //广告配置参数
    val adConfig: ADConfigBean,
    //context
    val activity: Activity,
    //广告回调
    val adListener: BaseAdListener?,
    //广告容器
    val adContainer: ViewGroup,
    //广告样式
    val adStyle: Int,
    //布局id
    val layoutId: Int,
    //第一层
    val firstLayer: Boolean,
    //第二层
    val secondLayer: Boolean
) : TTAdNative.FeedAdListener {

    /**
     * Renders the first loaded ad into a fresh view and swaps it into adContainer. A null or empty
     * list falls back through the layers, as a load error does.
     */
    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        // Logs the ad position and position id so each load can be matched with the display, click
        // and error reports that follow.
        LogUtils.logi(
            "pVUVAd", "头条自渲染信息流 onFeedAdLoad 广告位置：${adConfig.ad_position}" +
                    "   广告位id：${adConfig.ad_position_id}"
        )
        // The fallback receives the constructor's layoutId property, because the local layoutId
        // declared further down does not exist yet at this point.
        if (Utils.isEmptyList(ads)) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layoutId, adListener, firstLayer, secondLayer)
            return
        }
        //真实广告展现
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
        // Only the first ad is rendered; any further ads in the list are ignored.
        val ad = ads!![0]
        // This local shadows the constructor's layoutId and only selects the root layout for this
        // render; the fallback calls still use the property.
        var layoutId = 0
        if (isHideFreeAdShow(adConfig)) {
            layoutId = R.layout.layout_toutiao_self_rendering_no_free_ad_and_icon
        } else {
            layoutId = R.layout.layout_toutiao_self_rendering
        }

        // Inflated with a null parent, so the view stays detached until it is added to adContainer
        // after all binding is done.
        val rootView = View.inflate(activity, layoutId, null)
        // These lookups are nullable because the two root layouts need not contain the same views;
        // a missing view is skipped by the ?. calls below.
        val root_toutiao_self_rendering: View? = rootView.findViewById(R.id.root_toutiao_self_rendering)
        val custom_container: ConstraintLayout? = rootView.findViewById(R.id.custom_container)
        // Picks the item layout placed into custom_container: group images get the three-image
        // layout, video gets the video layout, and large, small and any other mode all share the
        // big-image layout.
        if (ad.imageMode == TTAdConstant.IMAGE_MODE_GROUP_IMG) { //三张图
            LayoutInflater.from(activity)
                .inflate(R.layout.item_toutiao_self_rendering_three_imgs, custom_container, true)
        }  else if(ad.imageMode == TTAdConstant.IMAGE_MODE_LARGE_IMG){// 大图
            LayoutInflater.from(activity)
                .inflate(R.layout.item_toutiao_self_rendering_big_img, custom_container, true)
        }else if (ad.imageMode == TTAdConstant.IMAGE_MODE_SMALL_IMG) { //小图
            LayoutInflater.from(activity)
                .inflate(R.layout.item_toutiao_self_rendering_big_img, custom_container, true)
        }else if (ad.imageMode == TTAdConstant.IMAGE_MODE_VIDEO) { //视频
            LayoutInflater.from(activity)
                .inflate(R.layout.item_toutiao_self_rendering_video, custom_container, true)
        }else{
            LayoutInflater.from(activity)
                .inflate(R.layout.item_toutiao_self_rendering_big_img, custom_container, true)
        }

        // Declared non-null, so both root layouts must contain ad_title; if findViewById returns
        // null, this assignment throws.
        val adTitleTextView: TextView = rootView.findViewById(R.id.ad_title) //标题
        val adDescTextView: TextView? = rootView.findViewById(R.id.ad_desc) //描述
        val adSourceTextView: TextView? = rootView.findViewById(R.id.ad_source) //来源
        val adLiveIconView: RoundedImageView? = rootView.findViewById(R.id.ad_icon) //头像
        // The image views are looked up inside custom_container because they come from the item
        // layout inflated into it, not from the root layout.
        val adImageRL: ImageView? = custom_container?.findViewById(R.id.ad_image) //广告图
        val image0: ImageView? = custom_container?.findViewById(R.id.ad_image0) //三张广告图
        val image1: ImageView? = custom_container?.findViewById(R.id.ad_image1) //三张广告图
        val image2: ImageView? = custom_container?.findViewById(R.id.ad_image2) //三张广告图
        val adVideoRL: FrameLayout? = rootView.findViewById(R.id.ad_video) //视频广告容器
        val interactionTypeTextView: TextView? = rootView.findViewById(R.id.ad_detail_btn) //立即查看
        val free_ad_fl = custom_container?.findViewById<FrameLayout>(R.id.free_ad_fl) //免广告布局
        val free_ad_txt: TextView? = rootView.findViewById(R.id.free_ad_txt) //免广告文案
        val ad_close: ImageView? = rootView.findViewById(R.id.ad_close) //广告关闭按钮

        //处理免广告显示逻辑
        handleFreeAdShow(adConfig, free_ad_fl, adLiveIconView)
        // The close button routes through adCloseJump with this ad's position, leaving the actual
        // closing or redirect to that helper and adListener.
        ad_close?.setOnClickListener { //关广告跳转
            adCloseJump(adConfig.ad_position, adListener)
        }
        // Tapping the free-ad area opens the VIP charge screen, then tells adListener to back out
        // with the reason "jump to charge".
        free_ad_fl?.setOnClickListener { //点击免广告布局
            activity.startActivity(
                Intent(
                    ApplicationContext.context(),
                    UserVipChargeActivity::class.java
                )
            )
            adListener?.onBackAd("jump to charge")
        }
        // Falls back from the SDK title to the configured title, and then to an empty string, so
        // the text view never receives null.
        adTitleTextView.text = ad.title ?: adConfig.title ?: ""

        adDescTextView?.text = ad.description ?: adConfig.description ?: ""
        // The source line is shown only when it is non-empty and differs from the title; otherwise
        // it keeps whatever visibility the layout gives it.
        if (!TextUtils.equals(ad.title, ad.source) && !TextUtils.isEmpty(ad.source)) {
            adSourceTextView?.visibility = View.VISIBLE
            adSourceTextView?.text = ad.source
        }

        // The icon is revealed only when the SDK supplies a valid image, so ads without one keep
        // the layout's default icon state.
        if (adLiveIconView != null && ad.icon != null && ad.icon.isValid) {
            adLiveIconView.visibility = View.VISIBLE
            GlideImageLoader.loadNoAnim(ad.icon.imageUrl, adLiveIconView)
        }
        // Only download ads get the extra updateAdAction call, which lets AdTouTiaoSelfRenderUtils
        // change the button as the download state changes.
        when (ad.interactionType) {
            TTAdConstant.INTERACTION_TYPE_DOWNLOAD -> { //下载类广告
                interactionTypeTextView?.text = "立即下载"
                AdTouTiaoSelfRenderUtils.updateAdAction(interactionTypeTextView, ad)
            }
            TTAdConstant.INTERACTION_TYPE_DIAL -> { //电话拨打类广告
                interactionTypeTextView?.text = "立即拨打"
            }
            else -> { //其他
                interactionTypeTextView?.text = "立即查看"
            }
        }
        // This when has no else branch, so any image mode not listed keeps the visibility defined
        // in the inflated layouts.
        when (ad.imageMode) {
            TTAdConstant.IMAGE_MODE_LARGE_IMG -> { // 大图
                //隐藏其他图类型
                DisplayUtils.gone(image0, image1, image2, adVideoRL)
                //展示大图
                DisplayUtils.visible(adImageRL)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染信息流 大图类型广告： ${ad.imageList?.getOrNull(0)?.imageUrl} " +
                            "广告位置：${adConfig.ad_position}" + "   广告位id：${adConfig.ad_position_id}"
                )
                // Only the first image is used, and only when the SDK marks it valid, so an
                // invalid or missing image leaves the view empty.
                if (!Utils.isEmptyList(ad.imageList)) {
                    val ttImage: TTImage = ad.imageList[0]
                    if (adImageRL != null && ttImage.isValid) {
                        GlideImageLoader.loadNoAnim(ttImage.getImageUrl(), adImageRL)
                    }
                }
            }
            TTAdConstant.IMAGE_MODE_GROUP_IMG -> { //组图
                //隐藏其他图类型
                DisplayUtils.gone(adImageRL, adVideoRL)
                //展示组图
                DisplayUtils.visible(image0, image1, image2)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染信息流 组图类型广告：${ad.imageList?.getOrNull(1)?.imageUrl} " +
                            "广告位置：${adConfig.ad_position}" + "   广告位id：${adConfig.ad_position_id}"
                )
                if (!Utils.isEmptyList(ad.imageList)) {
                    // Needs at least three images; with one or two, none of the three views is
                    // loaded, although all three are already visible.
                    if (ad.imageList.size > 2) {
                        val ttImage0: TTImage = ad.imageList[0]
                        val ttImage1: TTImage = ad.imageList[1]
                        val ttImage2: TTImage = ad.imageList[2]
                        if (image0 != null && ttImage0.isValid) {
                            GlideImageLoader.loadNoAnim(ttImage0.getImageUrl(), image0)
                        }
                        if (image1 != null && ttImage1.isValid) {
                            GlideImageLoader.loadNoAnim(ttImage1.getImageUrl(), image1)
                        }
                        if (image2 != null && ttImage2.isValid) {
                            GlideImageLoader.loadNoAnim(ttImage2.getImageUrl(), image2)
                        }
                    }
                }
            }
            TTAdConstant.IMAGE_MODE_VIDEO -> { //视频
                //隐藏其他图类型
                DisplayUtils.gone(image0, image1, image2, adImageRL)
                //展示视频
                DisplayUtils.visible(adVideoRL)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染信息流 视频类型广告： ${ad.imageList?.getOrNull(0)?.imageUrl} 广告位置：" +
                            "${adConfig.ad_position}" + "   广告位id：${adConfig.ad_position_id}"
                )
                //视频容器固定宽高
                adVideoRL?.let {
                    // Pins the video container to its current size only when it already has a
                    // positive height; with height 0 the layout params are left unchanged.
                    if (it.height > 0) {
                        it.layoutParams = FrameLayout.LayoutParams(it.width, it.height)
                    }
                    val adView = ad.adView
                    if (adView != null) {
                        // The SDK video view is added only when it has no parent, because Android
                        // refuses to add a view that is still attached to another parent.
                        if (adView.parent == null) {
                            it.removeAllViews()
                            it.addView(adView)
                        }
                    }
                }
            }
            TTAdConstant.IMAGE_MODE_SMALL_IMG -> { //小图
                //隐藏其他图类型
                DisplayUtils.gone(image0, image1, image2, adVideoRL)
                //展示小图
                DisplayUtils.visible(adImageRL)
                LogUtils.logi(
                    "pVUVAd",
                    "头条自渲染信息流 小图类型广告： ${ad.imageList?.getOrNull(0)?.imageUrl} " +
                            "广告位置：${adConfig.ad_position}" + "   广告位id：${adConfig.ad_position_id}"
                )
                if (!Utils.isEmptyList(ad.imageList)) {
                    val ttImage: TTImage = ad.imageList[0]
                    if (adImageRL != null && ttImage.isValid) {
                        GlideImageLoader.loadNoAnim(ttImage.getImageUrl(), adImageRL)
                    }
                }
            }
        }

        //开始布局逻辑
        AdUtils.destroyAd(adContainer)
        adContainer.removeAllViews()
        adContainer.addView(rootView)

        // Night mode colors the background grey and the texts white; day mode uses a translucent
        // cream background, replaced by white when the position does not use night mode.
        if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())) {
            root_toutiao_self_rendering?.setBackgroundColor(
                ApplicationContext.context().resources.getColor(R.color.color_727069)
            )
            adTitleTextView?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff)
            )
            adDescTextView?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff)
            )
            free_ad_txt?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff)
            )
        } else {
            root_toutiao_self_rendering?.setBackgroundColor(
                ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1)
            )
            if (!AdUtils.isNeedNightMode(adConfig.ad_position.toInt())) {
                root_toutiao_self_rendering?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.white)
                )
            }
            adTitleTextView?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_412C06)
            )
            adDescTextView?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_666666)
            )
            free_ad_txt?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_6D5D3C)
            )
        }

        // Reapplies the same colors on demand, except that its day branch always uses a white
        // background rather than the cream one chosen above.
        val callback = object : INightModeCallback { override fun refreshUi() {
            if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())) {//夜间模式
                root_toutiao_self_rendering?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.color_727069)
                )
                adTitleTextView?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.color_ffffff)
                )
                adDescTextView?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.color_ffffff)
                )
                free_ad_txt?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.color_ffffff)
                )
            } else {
                root_toutiao_self_rendering?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.white)
                )
                adTitleTextView?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.color_412C06)
                )
                adDescTextView?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.color_666666)
                )
                free_ad_txt?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.color_6D5D3C)
                )
            }
        } }
        // Kept as a view tag under ad_night_mode so other code holding only the container can
        // trigger refreshUi when the theme changes.
        adContainer.setTag(R.id.ad_night_mode, callback)
        // Success is reported after the view is attached but before click tracking is registered.
        adListener?.onAdLoadSucceeded(adContainer)

        // The same one-item list serves as both the click views and the creative views, so a tap
        // anywhere on the container counts as an ad click.
        val clickViews: MutableList<ViewGroup> = ArrayList()
        clickViews.add(adContainer)
        ad.registerViewForInteraction(adContainer, clickViews, clickViews,
            object : TTNativeAd.AdInteractionListener {
                // The flag lives on this listener, so the click report is sent once per rendered
                // ad; for example, three taps produce one ad_actual_click event.
                var isRecoverData = false
                override fun onAdClicked(view: View?, ad: TTNativeAd?) {
                    //真实广告点击
                    if (!isRecoverData) {
                        AdUtils.pVUVAd(
                            "ad_actual_click",
                            adConfig.ad_type,
                            adConfig.ad_position,
                            adConfig.ad_position_id
                        )
                        isRecoverData = true
                    }
                }

                // Creative clicks and impressions are ignored here; the display event was already
                // reported when the ad loaded.
                override fun onAdCreativeClick(view: View, ad: TTNativeAd) {}
                override fun onAdShow(ad: TTNativeAd) {}
            })
    }

    override fun onError(code: Int, message: String?) {
        LogUtils.logi(
            "pVUVAd",
            "头条自渲染信息流 onError code: $code  message: $message 广告位置：${adConfig.ad_position}" +
                    "   广告位id：${adConfig.ad_position_id}"
        )
        // Reports the failure with the SDK code and message for this ad position before the slot
        // is passed to the fallback.
        AdPresenter.pVUVAdErrorReport(
            "ad_request", 9.toString(), adConfig.ad_position.toInt(),
            "toutiao error code:$code message:$message"
        )
        // The same fallback as for an empty load result, driven by the constructor's layoutId and
        // layer flags.
        AdUtils.handleLayersAdLogic(
            activity, adContainer, adConfig, adStyle, layoutId, adListener,
            firstLayer, secondLayer
        )
    }
}
