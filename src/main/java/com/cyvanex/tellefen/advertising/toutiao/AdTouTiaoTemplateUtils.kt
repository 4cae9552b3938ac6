/*
 * Loads Toutiao express ads into a view container for banner and feed slots, and falls back
 * through ad layers when a load or a render fails. Every public fetch method ends in
 * fetchNativeBannerAd or fetchFeedAd. These build a one-ad AdSlot, load it through a TTAdNative
 * created from TTAdManagerHolder, tag the container with the first ad, attach interaction and
 * dislike listeners, and then call render(). The rendered view reaches the container only in
 * onRenderSuccess; load errors, empty results and render failures all pass the same arguments,
 * including the layer flags, to AdUtils.handleLayersAdLogic. Fills, shows, clicks and errors are
 * reported through AdUtils.pVUVAd and AdPresenter.pVUVAdErrorReport.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.cyvanex.common.lib.ad.core.ui.view.close.AdCloseButtonHelper
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Has no instance state. Every entry point lives in the companion object, so callers use calls
 * like AdTouTiaoTemplateUtils.fetchFeedAd(...) without creating an instance.
 */
class AdTouTiaoTemplateUtils {

    /**
     * The width constants below are passed as the width of setExpressViewAcceptedSize;
     * getImgTxtAdWidth picks one of them for each feed request.
     */
    companion object {
        //章节页图文 广告 banner
        const val CHAPTER_IMGTXT_WIDTH = 338F
        // banner页 图文广告 banner
        const val NATIVE_IMGTXT_WIDTH = 330F
        // 书架顶部 首页推荐独立广告位置
        const val NATIVE_INDEPENDENT_WIDTH = 270F
        // 规则已接受弹窗 图文广告 banner
        const val NATIVE_RECEIVED_WIDTH = 301F

        /**
         * 设置广告的宽度 chapter：banner
         */
        private fun getImgTxtAdWidth(chapter: Boolean, adConfig: ADConfigBean): Float {
           // Chapter ads always get 338, whatever the position. Otherwise ad_position is compared
           // as a string, so "23" gives 301, "20" gives 270, and any other text gives 330,
           // including "023" or an empty string.
           return if (chapter) {
                CHAPTER_IMGTXT_WIDTH
            } else
                when (adConfig.ad_position) {
                    23.toString() -> {
                        NATIVE_RECEIVED_WIDTH
                    }
                    20.toString() -> {
                        NATIVE_INDEPENDENT_WIDTH
                    }
                    else -> {
                        NATIVE_IMGTXT_WIDTH
                    }
                }
        }

        /**
         * 设置广告的高度 chapter：banner
         */
        private fun getImgTxtAdHeight(activity: Activity, adConfig: ADConfigBean): Float {
            // Only position "20" gets a height, equal to 70% of the screen height as returned by
            // px2dip. For example, if px2dip yields 780, the height is 546. Every other position
            // returns 0.
            var mHeight = 0f
            if (adConfig.ad_position == 20.toString()) {
                var screenH = DisplayUtils.getScreenHeight(activity)
                var sH = DisplayUtils.px2dip(activity, screenH.toFloat())
                mHeight = (sH * 0.7).toFloat()
                LogUtils.logd("screenH$screenH" + "mH$mHeight")
            }
            return mHeight
        }

        private fun getAdNative(activity: Activity): TTAdNative {
            // A new TTAdNative is created for each request. The manager is fetched with the
            // application context, while the native loader is created from the activity itself.
            val ttAdManager = TTAdManagerHolder.getInstance(activity.applicationContext)
            return ttAdManager.createAdNative(activity)
        }



        /**
         * banner
         */
        fun fetchNativeBannerAd(activity: Activity, container: ViewGroup?,
                                adConfig: ADConfigBean,
                                adStyle: Int, layout: Int, adListener: BaseAdListener?,
                                firstLayer: Boolean = false, secondLayer: Boolean = false){

            // When no container is given, the ad goes into a new detached FrameLayout. That layout
            // is still what onAdLoadSucceeded and the layer fallback receive.
            val adContainer = container ?: FrameLayout(activity)
            val screenWidth = DisplayUtils.px2dip(activity, DisplayUtils.getScreenWidth(activity).toFloat())
            // A supplied container uses the screen width measured through the application context;
            // a missing one uses the width measured through the activity. Both widths are
            // converted with px2dip.
            var width:Float = if(container != null){
                DisplayUtils.px2dip(ApplicationContext.context(), DisplayUtils.getScreenWidth(ApplicationContext.context()).toFloat())
            }else{
                screenWidth
            }

            // The height is the px_169 dimension converted back with px2dip, so it follows the
            // resource value on any screen density.
            val height = DisplayUtils.px2dip(activity, activity.resources.getDimensionPixelSize(R.dimen.px_169).toFloat())

            // Asks for exactly one ad. The express size is the width and height computed above,
            // and the image size is fixed at 640 by 320.
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height.toFloat())
                .setImageAcceptedSize(640, 320)
                .build()
            getAdNative(activity).loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    LogUtils.logi("pVUVAd","头条模板渲染banner，onError code: $code" + "  message: $message" + "   position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}   ")
                    // The source argument is 9 as a string. ad_position is parsed with toInt,
                    // which throws NumberFormatException if the position is not numeric text.
                    AdPresenter.pVUVAdErrorReport("ad_request",
                        9.toString(),
                        adConfig.ad_position.toInt(),
                        "toutiao error code:$code message:$message")
                    // The same firstLayer and secondLayer flags are passed on, so
                    // handleLayersAdLogic can tell which layer just failed.
                    AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
                }
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    // A null or empty list falls back through the layers, just like a load error.
                    // Nothing is reported here.
                    if (ads.isNullOrEmpty()) {
                        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
                        return
                    }
                    // ad_actual_display is reported as soon as ads arrive, before rendering, so it
                    // is counted even when the render later fails.
                    AdUtils.pVUVAd("ad_actual_display",
                        adConfig.ad_type,
                        adConfig.ad_position,
                        adConfig.ad_position_id)
                    // 清空父布局并设置广告数据
                    AdUtils.destroyAd(adContainer)
                    // Only the first ad is used. It is stored as the container's tag, so code that
                    // holds only the container can still reach the ad object.
                    adContainer.setTag(ads[0])
                    // The listener captures this flag, so click handling runs at most once per
                    // loaded ad; later clicks only log.
                    var isClicked = false
                    ads[0].setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            LogUtils.logi("pVUVAd","头条模板渲染banner 广告位置：${adConfig.ad_position}" +
                                "     广告被点击 position_id:${adConfig.ad_position_id}")
                            if (isClicked) {  // 判断如果广告被点击，就return
                                return
                            }
                            isClicked = true
                            onAdClicked(activity, adContainer, adConfig, adStyle, layout, adListener)
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            LogUtils.logi("pVUVAd","头条模板渲染banner 广告位置：${adConfig.ad_position}" +
                                "    广告展示 position_id:${adConfig.ad_position_id}")
                            // hasExposure belongs to the listener object, so ad_show is sent on
                            // the first onAdShow only. Repeat shows of the same ad only log.
                            if (!hasExposure) { // 首次曝光上报，
                                AdUtils.pVUVAd("ad_show",
                                    adConfig.ad_type,
                                    adConfig.ad_position,
                                    adConfig.ad_position_id)
                            }
                            hasExposure = true
                        }

                        // Starts false for each ad's listener and is set on every show, though
                        // only the first show reports.
                        var hasExposure = false
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            LogUtils.logi("pVUVAd","头条模板渲染banner，广告位置：${adConfig.ad_position}" +
                                "    渲染成功 position_id:${adConfig.ad_position_id}")
                            // Any children already in the container are handed to
                            // AdUtils.destroyAd before the rendered view is added.
                            if (adContainer.childCount > 0) {
                                AdUtils.destroyAd(adContainer)
                            }
                            //把广告内容添加到容器中
                            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                            layoutParams.gravity = Gravity.CENTER
                            // The ad view is centered at its own wrapped size rather than
                            // stretched to fill the container.
                            adContainer.addView(view, layoutParams)
                            // Success is signalled only here, after rendering, never when the load
                            // returns.
                            adListener?.onAdLoadSucceeded(adContainer)
                        }

                        override fun onRenderFail(view: View?, s: String?, i: Int) {
                            LogUtils.logi("pVUVAd","头条模板渲染banner 广告位置：${adConfig.ad_position}" +
                                "   渲染失败:${s},code:${i}, position_id:${adConfig.ad_position_id}")
                            // The error report and the layer fallback are posted together to the
                            // main thread, so both run there whatever thread delivered the render
                            // failure.
                            AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                                AdPresenter.pVUVAdErrorReport("ad_request",
                                    9.toString(),
                                    adConfig.ad_position.toInt(),
                                    "toutiao error code:$i message:${s}")
                                AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
                            })
                        }
                    })
                    // isBanner is true, so choosing a dislike option on a banner closes it without
                    // going through click reporting.
                    bindDislike(activity, ads[0], adConfig, adStyle, adContainer,true, adListener)
                    // render() starts template rendering. The view is added only in
                    // onRenderSuccess, and onRenderFail triggers the fallback.
                    ads[0].render()
                }
            })
        }

        /**
         * 第一层 banner
         */
        fun fetchNativeFirstLayerBannerAd(activity: Activity, container: ViewGroup?,
                                          adConfig: ADConfigBean,
                                          adStyle: Int, layout: Int, adListener: BaseAdListener?){
            LogUtils.logi("pVUVAd","toutiao第一层头条模板渲染banner 广告 广告位置："
                + "${adConfig.ad_position}" + "   广告位id：${adConfig.ad_position_id}")
            // Marks this as a first-layer request, so a failure is passed on as a first-layer
            // miss.
            fetchNativeBannerAd(activity, container,adConfig, adStyle, layout, adListener, true, false)
        }

        /**
         * 第二层banner
         */
        fun fetchNativeSecondLayerBannerAd(activity: Activity, container: ViewGroup?,
                                       adConfig: ADConfigBean,
                                       adStyle: Int, layout: Int, adListener: BaseAdListener?){
            LogUtils.logi("pVUVAd","toutiao第二层头条模板渲染banner广告 广告位置："
                + "${adConfig.ad_position}" + "   广告位id：${adConfig.ad_position_id}")
            // Marks this as a second-layer request, so handleLayersAdLogic receives secondLayer
            // true on failure.
            fetchNativeBannerAd(activity, container,adConfig, adStyle, layout, adListener, false, true)
        }


        /**
         * 信息流广告
         */
        fun fetchFeedAd(activity: Activity, container: ViewGroup?,
                        adConfig: ADConfigBean,
                        adStyle: Int, layout: Int, adListener: BaseAdListener?,
                        chapter: Boolean = false,
                        firstLayer: Boolean = false, secondLayer: Boolean = false){

            // As in the banner, a missing container is replaced by a detached FrameLayout that
            // flows through every callback.
            val adContainer = container ?: FrameLayout(activity)

            // Width and height come from the chapter flag and ad_position. For example, a
            // non-chapter ad at position 20 asks for 270 wide and 70% of the screen height, while
            // position 23 asks for 301 wide and height 0.
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(getImgTxtAdWidth(chapter,adConfig),  getImgTxtAdHeight(activity, adConfig))
                .setImageAcceptedSize(640, 320)
                .build()
            LogUtils.logi("pVUVAd","chapter ad:$chapter")

            getAdNative(activity).loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                // A load error reports the error and then falls back with the same layer flags as
                // the banner path.
                override fun onError(code: Int, message: String) {
                    LogUtils.logi("pVUVAd","头条模板渲染信息流 onError code: $code" + "  message: $message" + "  position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}  ")

                    AdPresenter.pVUVAdErrorReport("ad_request",
                        9.toString(),
                        adConfig.ad_position.toInt(),
                        "toutiao error code:$code message:$message")

                    AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)

                }
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    if (ads.isNullOrEmpty()) {
                        // As with the banner, an empty feed result falls back just like a load
                        // error.
                        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
                        return
                    }

                    // Reported once per non-empty load, before the render outcome is known.
                    AdUtils.pVUVAd("ad_actual_display",
                        adConfig.ad_type,
                        adConfig.ad_position,
                        adConfig.ad_position_id)

                    // 清空父布局并设置广告数据
                    AdUtils.destroyAd(adContainer)
                    // The first ad becomes the container's tag, just as in the banner path.
                    adContainer.setTag(ads[0])
                    // Makes click handling run once per loaded ad; later clicks only log.
                    var isClicked = false
                    ads[0].setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            LogUtils.logi("pVUVAd","头条模板渲染信息流 广告被点击 广告位置：" + "${adConfig.ad_position}   position_id:${adConfig.ad_position_id}")

                            if (isClicked) {  // 判断如果广告被点击，就return
                                return
                            }

                            isClicked = true

                            onAdClicked(activity, adContainer, adConfig, adStyle, layout, adListener)
                        }

                        override fun onAdShow(view: View?, type: Int) {
                            LogUtils.logi("pVUVAd","头条模板渲染信息流 广告展示 广告位置：" + "${adConfig.ad_position}   position_id:${adConfig.ad_position_id}")

                            // Unlike the banner, ad_show is reported on every onAdShow call, not
                            // only the first one.
                            AdUtils.pVUVAd("ad_show",
                                adConfig.ad_type,
                                adConfig.ad_position,
                                adConfig.ad_position_id)
                        }


                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            LogUtils.logi("pVUVAd","头条模板渲染信息流 头条渲染成功 广告位置：${adConfig.ad_position}    position_id:${adConfig.ad_position_id}")
                            // Existing children go through AdUtils.destroyAd so the new ad view is
                            // added to a cleared container.
                            if (adContainer.childCount > 0) {
                                AdUtils.destroyAd(adContainer)
                            }
                            //把广告内容添加到容器中
                            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            layoutParams.gravity = Gravity.CENTER

                            adContainer.addView(view, layoutParams)
                            //添加关闭按钮
                            val closeBtn = AdCloseButtonHelper.addCloseButton(adContainer, adConfig) { view: ViewGroup, layoutParams: ViewGroup.MarginLayoutParams ->
                                val rightMargin = view.resources.getDimensionPixelSize(R.dimen.px_42)
                                layoutParams.topMargin = view.resources.getDimensionPixelSize(R.dimen.px_1)
                                layoutParams.rightMargin = rightMargin
                            }
                            // Tapping close only calls adCloseJump with the position and listener;
                            // nothing in this block destroys the ad.
                            closeBtn.setOnClickListener { adCloseJump(adConfig.ad_position, adListener) }
                            adListener?.onAdLoadSucceeded(adContainer)
                        }

                        override fun onRenderFail(view: View?, s: String?, i: Int) {
                            LogUtils.logi("pVUVAd","头条模板渲染信息流 渲染失败:${s},code:${i} position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}  ")
                            // Here the fallback runs before the error report, the reverse of the
                            // banner's order; both still run on the main thread.
                            AndroidSchedulers.mainThread().scheduleDirect(Runnable {
                                AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
                                AdPresenter.pVUVAdErrorReport("ad_request",
                                    9.toString(),
                                    adConfig.ad_position.toInt(),
                                    "toutiao error code:$i message:${s}")
                            })
                        }
                    })
                    // isBanner is false, so a dislike selection on a feed ad also goes through
                    // onAdClicked, with layout 0.
                    bindDislike(activity, ads[0], adConfig, adStyle, adContainer, false, adListener)

                    // Nothing is added to the container until this render succeeds.
                    ads[0].render()
                }
            })
        }


        /**
         * 第一层 信息流
         */
        fun fetchFirstLayerFeedAd(activity: Activity, container: ViewGroup?,
                                   adConfig: ADConfigBean,
                                   adStyle: Int, layout: Int, adListener: BaseAdListener?,  chapter: Boolean = false){
            // Logs the chapter flag and then requests a feed ad marked as the first layer.
            LogUtils.logi("pVUVAd","第一层头条模板渲染信息流广告 广告位置：" + "${adConfig.ad_position}    广告位id：${adConfig.ad_position_id} chapter ad:${chapter}")
            fetchFeedAd(activity, container,adConfig, adStyle, layout, adListener, chapter,true, false)
        }

        /**
         * 第二层 信息流
         */
        fun fetchSecondLayerFeedAd(activity: Activity, container: ViewGroup?,
                                  adConfig: ADConfigBean,
                                  adStyle: Int, layout: Int, adListener: BaseAdListener?, chapter: Boolean = false){
            LogUtils.logi("pVUVAd","第二层头条模板渲染信息流广告 广告位置：" + "${adConfig.ad_position}    广告位id：${adConfig.ad_position_id}  chapter ad:${chapter}")

            fetchFeedAd(activity, container, adConfig, adStyle, layout, adListener, chapter, false, true)
        }



        /**
         * 开始阅读  阅读后 chapter 为true
         */
        fun fetchChapterAd(activity: Activity, container: ViewGroup?,
                           adConfig: ADConfigBean,
                           adStyle: Int, layout: Int, adListener: BaseAdListener?){
            // Sets chapter to true and leaves both layer flags false, so the width is 338 and a
            // failure falls back as a non-layered request.
            fetchFeedAd(activity, container, adConfig, adStyle, layout, adListener, true)
        }

        /**
         * 第一层的 chapter 标准
         */
        fun fetchFirstLayerChapterAd(activity: Activity, container: ViewGroup?,
                                     adConfig: ADConfigBean,
                                     adStyle: Int, layout: Int, adListener: BaseAdListener?){
            // Goes through the first-layer feed path with chapter true, so the request asks for
            // the 338 chapter width.
            fetchFirstLayerFeedAd(activity, container, adConfig, adStyle, layout, adListener, true)

        }


        /**
         * 第二层的 chapter 标准
         */
        fun fetchSecondLayerChapterAd(activity: Activity, container: ViewGroup?,
                                           adConfig: ADConfigBean,
                                           adStyle: Int, layout: Int, adListener: BaseAdListener?){
            // Goes through the second-layer feed path with chapter true, giving the 338 width and
            // secondLayer on failure.
            fetchSecondLayerFeedAd(activity, container, adConfig, adStyle, layout, adListener, true)
        }

        /**
         * 设置广告的不喜欢
         */
        private fun bindDislike(activity: Activity, ad: TTNativeExpressAd, adConfig: ADConfigBean, adStyle: Int,adContainer:ViewGroup,isBanner:Boolean ,adListener: BaseAdListener?) {
            // Only onSelected acts; onCancel and onRefuse leave the ad in place.
            ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String) {
                    // The container's ad is destroyed before listeners hear of the close.
                    AdUtils.destroyAd(adContainer)
                    adListener?.onADClosed()
                    if(!isBanner)
                        // Only non-banner ads turn a dislike into click handling, which sends
                        // ad_click and, for a non-zero adStyle, ad_request.
                        onAdClicked(activity, adContainer, adConfig,adStyle,0, adListener)
                }
                override fun onCancel() {}
                override fun onRefuse() {}
            })
        }


        /**
         * 广告点击处理
         */
        fun onAdClicked(activity: Activity, adContainer: ViewGroup?,
                        adConfig: ADConfigBean,
                        adStyle: Int, layout: Int, adListener: BaseAdListener?){
            // The listener is told first, and then ad_click is always reported, whatever adStyle
            // is.
            adListener?.onAdClicked()
            AdUtils.pVUVAd("ad_click",
                adConfig.ad_type,
                adConfig.ad_position,
                adConfig.ad_position_id)

            // An adStyle of 0 skips the extra ad_request report; any other value sends one right
            // after the click report.
            if (adStyle != 0) {
                AdUtils.pVUVAd("ad_request",
                    adConfig.ad_type,
                    adConfig.ad_position,
                    adConfig.ad_position_id)
            }
        }
        /**
         * 左图右文 信息流广告
         */
        fun fetchLeftImgRightTxtAd(activity: Activity, container: ViewGroup?,
                                   adConfig: ADConfigBean,
                                   adStyle: Int, layout: Int, adListener: BaseAdListener?,
                                   chapter: Boolean = false,firstLayer: Boolean = false,
                                   secondLayer: Boolean = false){
            // Delegates to fetchFeedAd with chapter false and layout 0, so the width comes from
            // ad_position alone while the layer flags pass through.
            fetchFeedAd(activity, container,adConfig, adStyle, 0, adListener, false, firstLayer,secondLayer)
        }

        /**
         * 第一层 信息流广告
         */
        fun fetchFirstLayerLeftImgRightTxtAd(activity: Activity, container: ViewGroup?,
                                             adConfig: ADConfigBean,
                                             adStyle: Int, layout: Int, adListener: BaseAdListener?,  chapter: Boolean = false){
            LogUtils.logi("pVUVAd","第一层头条模板渲染左图右文信息流广告 广告位置：" + "${adConfig.ad_position}    广告位id：${adConfig.ad_position_id} chapter ad:${chapter}")

            // Marks a first-layer request; the chapter value is logged and then passed to
            // fetchLeftImgRightTxtAd.
            fetchLeftImgRightTxtAd(activity, container, adConfig, adStyle, layout, adListener, chapter, true,false)
        }

        /**
         * 第二层 信息流广告
         */
        fun fetchSecondLayerLeftImgRightTxtAd(activity: Activity, container: ViewGroup?,
                                              adConfig: ADConfigBean,
                                              adStyle: Int, layout: Int, adListener: BaseAdListener?,  chapter: Boolean = false){
            LogUtils.logi("pVUVAd","第二层头条模板渲染左图右文信息流广告 广告位置：" + "${adConfig.ad_position}    广告位id：${adConfig.ad_position_id}  chapter ad:${chapter}")

            // Marks a second-layer request, so a failure reaches handleLayersAdLogic with
            // secondLayer true.
            fetchLeftImgRightTxtAd(activity, container, adConfig, adStyle, layout, adListener, chapter, false,true)
        }

    }
}
