/*
 * Loads one Toutiao (Pangle) feed ad for a configured ad position, builds a vertical-image card
 * from a local layout, and places it in the caller's container. fetchFeedAd asks the SDK for the
 * ad. On error it hands the same arguments to AdUtils.handleLayersAdLogic and files an error
 * report. On success it fills the card's text, image, buttons and day or night colours, stores a
 * night-mode refresher on the container, and registers the card for SDK click and show callbacks.
 * Clicks are funnelled into onAdClicked, at most once per displayed card.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.internal.Ref

/**
 * Has only companion members, so callers use fetchFeedAd and onAdClicked without creating an
 * instance.
 */
class AdTouTiaoSelfRenderVerticalDrawingUtils {
    companion object {
        /**
         * 初始化，增加获取广告接口
         */
        private fun getAdNative(activity: Activity): TTAdNative {
            // Creates a new TTAdNative on every call, giving the application context to both
            // TTAdManagerHolder and createAdNative rather than the activity itself.
            return TTAdManagerHolder.getInstance(activity.applicationContext).createAdNative(
                activity.applicationContext
            )
        }

        /**
         * Loading is asynchronous: this returns at once and the container is filled later from the
         * SDK callback. firstLayer and secondLayer are not read here; they are only passed through
         * to AdUtils.handleLayersAdLogic on the error path.
         */
        fun fetchFeedAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            layout: Int,
            adListener: BaseAdListener?,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            // With a null container a new detached FrameLayout is used, so the ad is still built
            // and that layout is the one handed to onAdLoadSucceeded.
            val feedContainer = container ?: FrameLayout(activity)
            // Requests exactly one ad for the position id in adConfig, allows deep links, and
            // states a 640 by 320 accepted image size.
            val slot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(1)
                .build()
            getAdNative(activity).loadFeedAd(
                slot,
                object : TTAdNative.FeedAdListener {
                    // An SDK failure ends this loader's attempt; the rest of the handling is left
                    // to AdUtils.handleLayersAdLogic, which receives the resolved container and
                    // the layer flags unchanged.
                    override fun onError(code: Int, message: String?) {
                        LogUtils.logi(
                            "pVUVAd",
                            "头条自渲染竖图信息流 onError code: $code  message: $message 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
                        )
                        AdUtils.handleLayersAdLogic(
                            activity,
                            feedContainer,
                            adConfig,
                            adStyle,
                            layout,
                            adListener,
                            firstLayer,
                            secondLayer
                        )

                        // The error report carries the position as an Int plus a message built
                        // from the SDK's code and text, for example "toutiao error code:40004
                        // message:no ad" for code 40004.
                        AdPresenter.pVUVAdErrorReport(
                            "ad_request",
                            9.toString(),
                            adConfig.ad_position.toInt(),
                            "toutiao error code:$code message:$message"
                        )
                    }

                    override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                        LogUtils.logi(
                            "pVUVAd",
                            "头条自渲染竖图信息流 onFeedAdLoad 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
                        )
                        // A null or empty result returns before the display report, before any
                        // view is inflated and before the listener is called, so the container
                        // keeps whatever it showed before.
                        if (Utils.isEmptyList(list)) return
                        // The actual-display report is sent as soon as a non-empty list arrives,
                        // before the card is built; the separate ad_show report comes later from
                        // the SDK's onAdShow.
                        AdUtils.pVUVAd(
                            "ad_actual_display",
                            adConfig.ad_type,
                            adConfig.ad_position,
                            adConfig.ad_position_id
                        )
                        // Safe after the emptiness check above; the slot asks for one ad and only
                        // the first element is ever used.
                        val ttFeedAd = list!![0]

                        // Inflated with a null parent so it can be attached to feedContainer
                        // further down; the lookups below run against this detached view.
                        var view = View.inflate(
                            activity,
                            R.layout.layout_toutiao_self_rendering_vertical_drawing,
                            null
                        )
                        // Most lookups are typed nullable and guarded with ?. or null checks, so
                        // the layout can omit those views without crashing; text_title is typed
                        // non-null and is assigned without a check.
                        var rootToutiaoVerticalDrawing: View? =
                            view.findViewById(R.id.root_toutiao_vertical_drawing)
                        var text_title: TextView = view.findViewById(R.id.text_title)
                        var text_desc: TextView? = view.findViewById(R.id.text_desc)
                        var img_poster: ImageView? = view.findViewById(R.id.img_poster)
                        var root_free_ad: FrameLayout? = view.findViewById(R.id.root_free_ad)
                        var tv_details = view.findViewById<TextView>(R.id.details)
                        var free_ad_txt = view.findViewById<TextView>(R.id.free_ad_txt)
                        val ad_close = view.findViewById<ImageView>(R.id.ad_close)

                        // The close icon only forwards the position and listener to adCloseJump;
                        // it does not remove the card itself.
                        ad_close?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                adCloseJump(adConfig.ad_position, adListener)
                            }
                        })

                        // Tapping the ad-free area opens the VIP charge screen and then tells the
                        // listener through onBackAd with a fixed reason string.
                        root_free_ad?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                activity.startActivity(
                                    Intent(
                                        ApplicationContext.context(),
                                        UserVipChargeActivity::class.java
                                    )
                                )
                                adListener?.onBackAd("jump to charge")
                            }
                        })

                        // Picks the action label from the SDK interaction type: 4 gets a download
                        // label and is also passed to AdTouTiaoSelfRenderUtils.updateAdAction, 5
                        // gets a call label, and every other value gets a view label.
                        when (ttFeedAd.interactionType) {
                            4 -> {
                                tv_details?.text = "立即下载"
                                AdTouTiaoSelfRenderUtils.updateAdAction(tv_details, ttFeedAd)
                            }
                            5 -> tv_details?.text = "立即拨打"
                            else -> tv_details?.text = "立即查看"
                        }
                        // Each text falls back from the SDK value to the configured value to an
                        // empty string; with a null SDK title and a configured title "Daily read",
                        // the title shows "Daily read".
                        text_title.text = ttFeedAd.title ?: adConfig.title ?: ""
                        text_desc?.text = ttFeedAd.description ?: adConfig.description ?: ""
                        // The poster is loaded only for image mode 16; for any other mode the
                        // poster keeps whatever the layout defines.
                        if (ttFeedAd.imageMode == 16) {//竖图
                            LogUtils.logi(
                                "pVUVAd",
                                "头条自渲染信息流 竖图广告 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
                            )
                            // Uses only the first image, and only when it reports itself valid and
                            // the poster view exists.
                            if (!Utils.isEmptyList(ttFeedAd.imageList) && ttFeedAd.imageList.size > 0) {
                                val img: TTImage = ttFeedAd.imageList[0]
                                if (img_poster != null && img.isValid) {
                                    GlideImageLoader.loadNoAnim(
                                        img.imageUrl,
                                        img_poster
                                    )
                                }
                            }
                        }
                        // Runs AdUtils.destroyAd while the container still holds its previous
                        // views, then clears them, so the new card ends up as the container's only
                        // child.
                        AdUtils.destroyAd(feedContainer)
                        feedContainer.removeAllViews()
                        feedContainer.addView(view)

                        //夜间模式----start
                        if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())) {
                            // Colours are chosen per position: night mode uses a grey background
                            // with white title, description and ad-free text, and day mode uses
                            // its own four colours. The refreshUi callback below repeats exactly
                            // the same choice.
                            if (rootToutiaoVerticalDrawing != null) {
                                rootToutiaoVerticalDrawing.setBackgroundColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.color_727069
                                    )
                                )
                            }
                            if (text_title != null) {
                                text_title.setTextColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.color_ffffff
                                    )
                                )
                            }
                            if (text_desc != null) {
                                text_desc.setTextColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.color_ffffff
                                    )
                                )
                            }
                            if (free_ad_txt != null) {
                                free_ad_txt.setTextColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.color_ffffff
                                    )
                                )
                            }
                        } else {
                            // Day-mode branch: the title uses R.color.white and the description
                            // and ad-free text use their own day colours.
                            if (rootToutiaoVerticalDrawing != null) {
                                rootToutiaoVerticalDrawing.setBackgroundColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.color_80FFFDF1
                                    )
                                )
                            }
                            if (text_title != null) {
                                text_title.setTextColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.white
                                    )
                                )
                            }
                            if (text_desc != null) {
                                text_desc.setTextColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.color_B5B5B5
                                    )
                                )
                            }
                            if (free_ad_txt != null) {
                                free_ad_txt.setTextColor(
                                    ApplicationContext.context().resources.getColor(
                                        R.color.color_6D5D3C
                                    )
                                )
                            }
                        }
                        // Captures the view references found above so the colours can be reapplied
                        // later without looking the views up again; it re-reads the position's
                        // night-mode setting each time it runs.
                        var iNightModeCallback = object : INightModeCallback {
                            override fun refreshUi() {
                                if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())) {
                                    if (rootToutiaoVerticalDrawing != null) {
                                        rootToutiaoVerticalDrawing.setBackgroundColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.color_727069
                                            )
                                        )
                                    }
                                    if (text_title != null) {
                                        text_title.setTextColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.color_ffffff
                                            )
                                        )
                                    }
                                    if (text_desc != null) {
                                        text_desc.setTextColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.color_ffffff
                                            )
                                        )
                                    }
                                    if (free_ad_txt != null) {
                                        free_ad_txt.setTextColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.color_ffffff
                                            )
                                        )
                                    }
                                } else {
                                    if (rootToutiaoVerticalDrawing != null) {
                                        rootToutiaoVerticalDrawing.setBackgroundColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.color_80FFFDF1
                                            )
                                        )
                                    }
                                    if (text_title != null) {
                                        text_title.setTextColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.white
                                            )
                                        )
                                    }
                                    if (text_desc != null) {
                                        text_desc.setTextColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.color_B5B5B5
                                            )
                                        )
                                    }
                                    if (free_ad_txt != null) {
                                        free_ad_txt.setTextColor(
                                            ApplicationContext.context().resources.getColor(
                                                R.color.color_6D5D3C
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // Stored under R.id.ad_night_mode on the container, so code holding only
                        // the container can fetch this callback and call refreshUi.
                        feedContainer.setTag(R.id.ad_night_mode, iNightModeCallback)
                        //夜间模式----end

                        adListener?.onAdLoadSucceeded(feedContainer)
                        // Only the card root is clickable for the SDK; the close and ad-free views
                        // are not in the list, so taps on them go only to their own click
                        // listeners.
                        val clickViewList =
                            ArrayList<View>()
                        clickViewList.add(view.findViewById(R.id.root_toutiao_vertical_drawing))

                        // 防止同一次展示重复上报点击
                        val isClicked = Ref.BooleanRef()
                        // One flag per loaded card, shared by both click callbacks, so the first
                        // plain or creative click is reported and every later click on the same
                        // card is ignored.
                        isClicked.element = false
                        // The same list is passed as both the click views and the creative-click
                        // views, so a tap on the root may arrive through either callback.
                        ttFeedAd.registerViewForInteraction(feedContainer, clickViewList, clickViewList, object : TTNativeAd.AdInteractionListener {
                            override fun onAdClicked(view: View, ad: TTNativeAd?) {
                                // The flag is set before the null check on ad, so a first click
                                // with a null ad still blocks later clicks without reporting
                                // anything.
                                if (isClicked.element) return
                                isClicked.element = true
                                if (ad != null) {
                                    LogUtils.logi("pVUVAd","头条自渲染竖图信息流 onAdClicked 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                                    onAdClicked(
                                        activity,
                                        feedContainer,
                                        adConfig,
                                        adStyle,
                                        layout,
                                        adListener
                                    )
                                }
                            }

                            // Mirrors onAdClicked and shares its flag, so a creative click after a
                            // plain click on the same card is not counted again.
                            override fun onAdCreativeClick(view: View, ad: TTNativeAd?) {
                                if (isClicked.element) return
                                isClicked.element = true
                                if (ad != null) {
                                    LogUtils.logi("pVUVAd","头条自渲染竖图信息流 onAdCreativeClick 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                                    onAdClicked(
                                        activity,
                                        feedContainer,
                                        adConfig,
                                        adStyle,
                                        layout,
                                        adListener
                                    )
                                }
                            }

                            // Not guarded by the click flag; each show callback with a non-null ad
                            // sends an ad_show report.
                            override fun onAdShow(ad: TTNativeAd?) {
                                if (ad != null) {
                                    LogUtils.logi("pVUVAd","头条自渲染竖图信息流 onAdShow 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                                    AdUtils.pVUVAd(
                                        "ad_show",
                                        adConfig.ad_type,
                                        adConfig.ad_position,
                                        adConfig.ad_position_id
                                    )
                                }
                            }
                        })
                    }
                }
            )
        }

        /**
         * Shared click handler for the two SDK click callbacks. It tells the listener first and
         * then sends the ad_click report for the position.
         */
        fun onAdClicked(
            activity: Activity, adContainer: ViewGroup?, adConfig: ADConfigBean,
            adStyle: Int, layout: Int, adListener: BaseAdListener?) {

            // The listener is told before the click report is sent, and a null listener skips only
            // this notification, not the report.
            adListener?.onAdClicked()

            //上报广告点击
            AdUtils.pVUVAd(
                "ad_click",
                adConfig.ad_type,
                adConfig.ad_position,
                adConfig.ad_position_id
            )
            // Only style 0 has a branch, and it returns at once; no other style has one.
            when (adStyle) {
                0 -> {
                    return
                }
            }
        }
    }
}
