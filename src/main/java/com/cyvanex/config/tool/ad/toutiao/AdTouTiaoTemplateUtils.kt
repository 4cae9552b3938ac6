/*
 * Requests ads from the ad SDK for feed, banner, rewarded video, splash and full-screen video
 * slots, and reports results through a BaseAdListener. Each fetch method builds an AdSlot from the
 * ADBean's adProviderId and asks a TTAdNative for an ad. Its load callback either reports failure
 * or attaches interaction callbacks. Express ads must then be rendered, and their view reaches the
 * container only on render success. Four methods get their TTAdNative from the shared
 * TTAdManagerHolder through getAdNative, while fullScreenAd initialises the SDK itself.
 */
package com.cyvanex.config.tool.ad.toutiao

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.StatusBarTool
import com.cyvanex.config.tool.ad.ADUtils
import com.cyvanex.config.tool.ad.BaseAdListener
import com.cyvanex.config.tool.print
import com.cyvanex.config.tool.px2dp
import com.cyvanex.model.ad.ADBean
import com.cyvanex.module_model.R

/**
 * Holds only a companion object, so every method is called on the class itself without an
 * instance.
 */
class AdTouTiaoTemplateUtils {
    companion object {
        /**
         * 穿山甲 信息流广告
         */
        fun fetchFeedAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            chapter: Boolean = false,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            // A null container is replaced by a new FrameLayout that is not attached to any window
            // here, so the rendered view still has a parent and the listener still gets a view.
            val tempContainer = container ?: FrameLayout(activity)
            // The width in dp is the screen width minus 90; if px2dp turns a 1080 px width into
            // 360, the ad is asked to fit 270 dp.
            val screenWidthDp = px2dp(AppTool.getScreenWidth()) - 90
            val screenHeight = (px2dp(AppTool.getScreenWidth()) - 90) * 3 / 4
            // Only the express view width is fixed, and a single ad is requested.
            val slot = AdSlot.Builder().setCodeId(adConfig.adProviderId).setSupportDeepLink(true)
                .setAdCount(1).setExpressViewAcceptedSize(screenWidthDp.toFloat(), 0F)
                .setImageAcceptedSize(640, 320).build()

            // The request is asynchronous: the listener receives either onError or the loaded list
            // on a later callback.
            getAdNative(activity).loadNativeExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    adListener?.onAdLoadFailed()
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // A null or empty list is reported the same way as an error.
                    if (ads.isNullOrEmpty()) {
                        adListener?.onAdLoadFailed()
                        return
                    }
                    // Old children are cleared before rendering and again in onRenderSuccess, so
                    // only the newly rendered view remains.
                    tempContainer.removeAllViews()
                    // Only the first ad is used, matching setAdCount(1).
                    ads[0].setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                        }

                        // The listener learns of success only from here, after the SDK has
                        // finished rendering the express view.
                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                            if (tempContainer.childCount > 0) {
                                tempContainer.removeAllViews()
                            }
                            val layoutParam = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                            )
                            // The wrap-content view is centred inside the container, whatever size
                            // the container has.
                            layoutParam.gravity = Gravity.CENTER
                            tempContainer.addView(view, layoutParam)
                            tempContainer.setBackgroundColor(
                                activity.resources.getColor(R.color.color_ffffff)
                            )
                            // The container, not the bare ad view, is handed to the listener, so
                            // callers get the view that holds the ad.
                            adListener?.onAdLoadSucceeded(tempContainer)
                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {

                        }

                        override fun onAdShow(view: View?, type: Int) {

                        }
                    })
                    // The interaction listener is set before render() so that the render callbacks
                    // reach it.
                    ads[0].render()
                }

            })
        }

        /**
         * 穿山甲  横幅 广告
         */
        fun fetchNativeBannerAd(
            activity: Activity,
            container: ViewGroup?,
            skipContainer: View?,
            adBean: ADBean,
            adListener: BaseAdListener?,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            val tempContainer = container ?: FrameLayout(activity)
            //expressViewWidth 单位为dp
            val expressViewWidth = px2dp(AppTool.getScreenWidth()).toFloat()
            // The banner spans the full screen width in dp, with a fixed height of 56 dp.
            val slot = AdSlot.Builder()
                .setCodeId(adBean.adProviderId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(expressViewWidth, 56F)
                .build()
            getAdNative(activity).loadBannerExpressAd(
                slot, object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        "穿山甲轮播图广告加载失败Code:$code+Msg:$message".print("egg_ad")
                        // A failure is not reported through onAdLoadFailed. Instead, control
                        // passes to ADUtils.handleLayersAdLogic with the caller's original
                        // container (possibly null, not tempContainer), the bean, 0, the listener
                        // and both layer flags.
                        ADUtils.handleLayersAdLogic(
                            activity,
                            container,
                            adBean,
                            0,
                            adListener,
                            firstLayer,
                            secondLayer
                        )

                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        if (ads.isNullOrEmpty()) {
                            // A null or empty list takes the same handleLayersAdLogic path as a
                            // load error.
                            ADUtils.handleLayersAdLogic(activity, container, adBean, 0, adListener, firstLayer, secondLayer)
                            return
                        }
                        ads[0].setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {
                            }

                            // The rendered banner is handled like the feed ad, but without setting
                            // a background colour.
                            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                                if (tempContainer.childCount > 0) {
                                    tempContainer.removeAllViews()
                                }
                                val layoutParam = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                                layoutParam.gravity = Gravity.CENTER
                                tempContainer.addView(view, layoutParam)
                                adListener?.onAdLoadSucceeded(tempContainer)
                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                            override fun onAdShow(view: View?, type: Int) {}
                        })
                        ads[0].render()
                    }

                })
        }

        /**
         * 穿山甲  激励 广告
         */
        fun fetchRewardedVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false,
        ) {
            val tempContainer = container ?: FrameLayout(activity)
            val codeId = adConfig.adProviderId
            // The reward name comes from a string resource, the amount is 0, and the user id is
            // taken from AccountBean.accountId, giving one vertical video per request.
            val slot = AdSlot.Builder()
                .setCodeId(codeId)//广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)//请求广告数量
                .setImageAcceptedSize(
                    AppTool.getScreenWidth(),
                    AppTool.getScreenHeight()
                )//广告原始尺寸
                .setRewardName(activity.getString(R.string.gold_coin_text)) //奖励的名称
                .setRewardAmount(0)  //奖励的数量
                .setUserID(AccountBean.accountId)//用户id
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .setMediaExtra("media_extra") //附加参数
                .build()

            getAdNative(activity).loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    "头条激励视频加载失败Code:$code+Msg:$message".print("egg_ad")
                    adListener?.onAdLoadFailed()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    // A null ad returns without any listener callback.
                    if (ad == null) {
                        return
                    }
                    ad.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {
                            // Success is reported when the video is shown rather than when it
                            // loads. The listener gets tempContainer, to which nothing is added
                            // here.
                            adListener?.onAdLoadSucceeded(tempContainer)
                        }

                        override fun onAdClose() {
                            adListener?.onADClosed()
                        }

                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            code: Int,
                            message: String?
                        ) {
                        }

                        override fun onAdVideoBarClick() {
                            // A tap on the video's download bar is forwarded as a click.
                            adListener?.onAdClicked()
                        }

                        override fun onVideoError() {

                        }

                        override fun onSkippedVideo() {

                        }

                        override fun onVideoComplete() {
                        }
                    })
                    // The video is shown inside the load callback itself, without waiting for
                    // onRewardVideoCached.
                    ad.showRewardVideoAd(activity)

                }

                override fun onRewardVideoCached() {

                }

            })

        }


        /**
         * 穿山甲 开屏广告
         */
        fun fetchSplashAd(
            activity: Activity,
            container: ViewGroup?,
            skipContainer: View?,
            adBean: ADBean,
            adListener: BaseAdListener?,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            // The caller's skip view is hidden before the request and is not made visible again in
            // this method.
            skipContainer?.visibility = View.GONE
            val tempContainer = container ?: FrameLayout(activity)
            // 屏幕宽度及包含状态栏的屏幕高度
            val width = AppTool.getScreenWidth()
            // The status bar height is added to the screen height; a 1080 by 1920 px screen with
            // an 80 px status bar requests 1080 by 2000.
            val height = AppTool.getScreenHeight() + StatusBarTool.getStatusBarHeight()
            val slot = AdSlot.Builder()
                .setCodeId(adBean.adProviderId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .build()
            getAdNative(activity).loadSplashAd(
                slot, object : TTAdNative.SplashAdListener {
                    override fun onError(code: Int, message: String?) {
                        adListener?.onAdLoadFailed()
                    }

                    override fun onSplashAdLoad(ad: TTSplashAd?) {
                        if (ad == null) {
                            adListener?.onAdLoadFailed()
                            return
                        }
                        // The splash view replaces any existing children, and the container is
                        // tagged so other code can tell it holds this splash ad.
                        tempContainer.removeAllViews()
                        tempContainer.addView(ad.splashView)
                        tempContainer.tag = "ad_splash_tt"
                        // Unlike the other methods, the listener receives the splash view itself,
                        // and it receives it before the interaction listener is attached.
                        adListener?.onAdLoadSucceeded(ad.splashView)
                        // 设置广告互动监听回调
                        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) { //点击
                                adListener?.onAdClicked()
                            }

                            override fun onAdShow(view: View?, type: Int) { //开屏广告展示后的回调
                                // On display onAdLoadSucceeded fires again, so a shown splash ad
                                // reports success twice: once at load and once here.
                                adListener?.onAdLoadSucceeded(view)
                            }

                            override fun onAdSkip() { // 跳过
                                // Skipping is reported as a close, while the end of the countdown
                                // is reported through onAdLoadFailed.
                                adListener?.onADClosed()
                            }

                            override fun onAdTimeOver() { //倒计时结束后的回调
                                adListener?.onAdLoadFailed()
                            }
                        })
                    }

                    override fun onTimeout() {
                        // A timeout is reported the same way as a load error.
                        adListener?.onAdLoadFailed()
                    }
                }, 3000
            )
        }


        /**
         * 全屏视频广告
         */
        fun fullScreenAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
        ) {
            // The SDK is initialised here with a default TTAdConfig, and a TTAdNative is created
            // from the activity instead of going through getAdNative.
            val tempContainer = container ?: FrameLayout(activity)
            /***---------------------初始化穿山甲网盟广告---------------------***********/
            val config = TTAdConfig.Builder().build()

            // 初始化穿山甲网盟广告
            TTAdSdk.init(activity, config)

            //step2:获取TTAdManager对象
            val adManager = TTAdSdk.getAdManager()

            //step3:创建TTAdNative对象,用于调用广告请求接口
            val mTTAdNative: TTAdNative = adManager.createAdNative(activity)

            //step4:广告请求参数AdSlot的期望尺寸
            val scrrenWidthDp = 500F
            // The expected express size is a fixed 500 by 500 dp, independent of the screen size.
            val scrrenHeight = 500F

            /**************------全屏广告------**/
            val slot = AdSlot.Builder()
                .setCodeId(adConfig.adProviderId) //全面屏视频code_id
                .setExpressViewAcceptedSize(scrrenWidthDp, scrrenHeight) //期望模板广告view的size,单位dp
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
                .build()
            mTTAdNative.loadFullScreenVideoAd(slot, object : TTAdNative.FullScreenVideoAdListener {
                // Errors are only logged; the listener is not called.
                override fun onError(code: Int, message: String?) {
                    "头条请求失败 $code   +  $message ".print()
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    if (ad != null) {
                        // The ad is shown as soon as it loads, and the empty interaction callbacks
                        // are attached afterwards.
                        ad.showFullScreenVideoAd(activity)
                    }
                    ad?.setFullScreenVideoAdInteractionListener(object :
                        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                        override fun onSkippedVideo() {

                        }

                        override fun onAdVideoBarClick() {

                        }

                        override fun onAdShow() {

                        }

                        override fun onAdClose() {


                        }

                        override fun onVideoComplete() {

                        }
                    })
                }

                // Caching completion is only logged.
                override fun onFullScreenVideoCached() {
                    "头条请求本地加载完成".print()
                }
            })
        }


        /**
         * 创建TTAdNative对象.
         */
        private fun getAdNative(activity: Activity): TTAdNative {
            // Each call creates a new TTAdNative from the shared manager, bound to the application
            // context rather than the activity.
            return TTAdManagerHolder.tTAdManager.createAdNative(activity.applicationContext)
        }


    }
}
