/*
 * Builds ad requests for the self-rendered placements of the imported open ad SDK and hands each
 * result to its own listener class. Every public fetch method follows the same path: it picks or
 * creates a container, builds an AdSlot from adConfig.ad_position_id and fixed image sizes, gets a
 * TTAdNative through getAdNative and calls the matching load method. The FirstLayer and
 * SecondLayer wrappers only fix the two layer flags, which travel unchanged into the listener for
 * it to use when the request fails or succeeds. No state is kept between calls, and each request
 * creates a new TTAdNative.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.getRootView
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils
import java.lang.ref.WeakReference

/**
 * FetchSplashAdListener sets this string as the container tag right after it adds the splash view,
 * marking that container as holding this splash.
 */
const val AD_SPLASH_TT = "ad_splash_tt";
/**
 * Delay in milliseconds after which FetchSplashAdListener calls onADClosed, unless onAdShow or
 * onAdTimeOver has disposed the scheduled task first. fetchSplashAd passes a separate literal 3000
 * as its load timeout rather than this constant.
 */
const val AD_TIME_OUT = 3000;


/** 头条自渲染相关的工具类  */
class AdTouTiaoSelfRenderUtils {


    /**
     * All entry points sit in the companion object, so callers use them as static utilities
     * without creating an instance.
     */
    companion object {
        /**
         * Looks up the shared manager through TTAdManagerHolder with the application context and
         * creates a fresh TTAdNative for every request. The activity itself is used only for
         * building views and reading screen size.
         */
        private fun getAdNative(activity: Activity): TTAdNative {
            val mTTAdManager = TTAdManagerHolder.getInstance(activity.applicationContext)
            //获取TTAdNative对象，用于请求广告
            return mTTAdManager.createAdNative(activity.applicationContext)
        }

        /**
         * 第一层头条开屏广告自渲染
         */
        fun fetchFirstLayerSplashAd(
            activity: Activity,
            containerView: ViewGroup?,
            isSkipView: View?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?
        ) {
            // Fixes the layer flags to true and false. The layer flags end up only in
            // FetchSplashAdListener's failure calls to AdUtils.handleLayersAdLogic.
            fetchSplashAd(activity, containerView, isSkipView, adConfig, adListener, true, false)
        }

        /**
         * 第二层头条开屏广告自渲染
         */
        fun fetchSecondLayerSplashAd(
            activity: Activity,
            containerView: ViewGroup?,
            isSkipView: View?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?
        ) {
            // Same request as the first layer, but with the layer flags reversed to false and
            // true.
            fetchSplashAd(activity, containerView, isSkipView, adConfig, adListener, false, true)
        }

        /**
         * 头条广告自渲染
         */
        fun fetchSplashAd(
            activity: Activity,
            containerView: ViewGroup?,
            isSkipView: View?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // The skip view is hidden before loading starts. FetchSplashAdListener gets the same
            // view and forwards it on every failure path.
            isSkipView?.visibility = View.GONE
            // A null container is replaced by a detached FrameLayout, so FetchSplashAdListener
            // always receives a non-null ViewGroup, even when nothing on screen will show the
            // result.
            var container = containerView
            if (container == null) {
                container = FrameLayout(activity)
            }
            val width: Int = DisplayUtils.getScreenWidth(activity)
            // Accepted image size is the full screen width by the screen height minus the px_335
            // dimension. For example, a 2340 px tall screen with that dimension at 335.0 gives
            // 2005.0, which toInt truncates to 2005. The request below also passes 3000 as the
            // splash load timeout.
            val height: Float = DisplayUtils.getScreenHeight(activity) - activity.resources.getDimension(R.dimen.px_335)
            //创建开屏广告请求参数AdSlot,具体参数含义参考文档
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height.toInt())
                .build()
            //调用加载开屏广告接口
            getAdNative(activity).loadSplashAd(
                adSlot,
                FetchSplashAdListener(
                    activity,
                    container,
                    adConfig,
                    adListener,
                    isFirstLayer,
                    isSecondLayer,
                    isSkipView
                ),  //广告监听:成功失败回调
                3000
            )
        }

        /**
         * 获取banner广告
         */
        fun fetchNativeBannerAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // The parameter is shadowed by a var so that a null container can be swapped for a
            // detached FrameLayout before NativeBannerAdListener receives it.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }

            //负责创建广告的请求参数
            val imageWidthDp = 600
            // The banner slot asks for a fixed 600×257 image, native ad type 1 and a single ad,
            // whatever the real size of the container. adStyle and style are not used in the
            // request and only reach NativeBannerAdListener.
            val imageHeightDp = 257
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小
                .setNativeAdType(1) // Banner广告
                .setAdCount(1) // 期望个数
                .build()
            //请求广告
            getAdNative(activity).loadNativeAd(
                adSlot,
                NativeBannerAdListener(
                    adConfig,
                    activity,
                    container,
                    adListener,
                    adStyle,
                    style,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * 自渲染banner，第一层
         */
        fun fetchNativeFirstLayerBannerAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Logs the layer, position and position id under the pVUVAd tag before delegating.
            // fetchNativeBannerAd itself does not log.
            LogUtils.logi(
                "pVUVAd",
                """toutiao第一层头条自渲染banner 广告 广告位置：${adConfig.ad_position}   """ +
                        """广告位id：${adConfig.ad_position_id}"""
            )
            // Delegates with the first-layer flag set, so NativeBannerAdListener can tell which
            // layer issued the request.
            fetchNativeBannerAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = true,
                isSecondLayer = false
            )
        }

        /**
         * 自渲染banner，第二层
         */
        fun fetchNativeSecondLayerBannerAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Same logging as the first-layer banner, but with the second-layer text.
            LogUtils.logi(
                "pVUVAd",
                """toutiao第二层头条自渲染banner广告 广告位置：${adConfig.ad_position}   """ +
                        """广告位id：${adConfig.ad_position_id}"""
            )

            // Delegates with only the second-layer flag set.
            fetchNativeBannerAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = false,
                isSecondLayer = true
            )
        }


        /**
         * 获取头条信息流自渲染广告
         */
        fun fetchFeedCoverAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // This method keeps two values: adContainer, which is replaced by a new FrameLayout
            // when null, and the original nullable container. Both are handed to
            // FetchFeedCoverAdListener, so that listener can see a null container next to a
            // non-null adContainer.
            var adContainer = container
            if (adContainer == null) {
                adContainer = FrameLayout(activity)
            }
            // The cover feed asks for a tall 338×690 image, the same size fetchFullScreenAd uses,
            // instead of the 640×320 of the ordinary feed requests. No layer flags are passed on
            // this path.
            val imageWidthDp = 338
            val imageHeightDp = 690
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小 // 期望个数
                .setAdCount(1)
                .build()
            //请求广告
            getAdNative(activity).loadFeedAd(
                adSlot,
                FetchFeedCoverAdListener(
                    adConfig,
                    style,
                    activity,
                    container,
                    adListener,
                    adContainer,
                    adStyle
                )
            )
        }

        /**
         * 获取头条信息流自渲染广告
         */
        fun fetchFeedAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // A null container is replaced by a detached FrameLayout before it is given to
            // AdTouTiaoFeedAdListener.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }
            // A 640×320 single-ad feed slot. fetchLeftImgRightTxtAd, fetchFeedAdForVideoFailure,
            // fetchFeedAdForReceiveReward and fetchBookCoverAd build the same slot and differ only
            // in the listener that receives the result.
            val imageWidthDp = 640
            val imageHeightDp = 320
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小 // 期望个数
                .setAdCount(1)
                .build()
            //请求广告
            getAdNative(activity).loadFeedAd(
                adSlot,
                AdTouTiaoFeedAdListener(
                    adConfig,
                    activity,
                    adListener,
                    container,
                    adStyle,
                    style,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * 第一层信息流自渲染模板
         */
        fun fetchFirstLayerFeedAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Logs the first-layer feed request with its position and position id before
            // delegating.
            LogUtils.logi(
                "pVUVAd",
                """第一层头条自渲染信息流广告 广告位置：${adConfig.ad_position}    """ +
                        """广告位id：${adConfig.ad_position_id} """
            )
            // Delegates with the first-layer flag set. adStyle and style pass through unchanged to
            // AdTouTiaoFeedAdListener.
            fetchFeedAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = true,
                isSecondLayer = false
            )
        }

        /**
         * 第二层信息流自渲染模板
         */
        fun fetchSecondLayerFeedAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Logs the second-layer feed request with its position and position id before
            // delegating.
            LogUtils.logi(
                "pVUVAd",
                """第二层头条模板渲染信息流广告 广告位置：${adConfig.ad_position}    """ +
                        """广告位id：${adConfig.ad_position_id} """
            )
            // Delegates with only the second-layer flag set.
            fetchFeedAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = false,
                isSecondLayer = true
            )
        }

        /**
         * 获取章节内广告
         */
        fun fetchChapterAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            //章节内广告与信息流广告接口一致，区分样式即可
            fetchFeedAd(
                activity,
                container,
                adConfig,
                adStyle,
                0,
                adListener,
                isFirstLayer,
                isSecondLayer
            )
        }

        /**
         * 第一层渲染章节内广告
         */
        fun fetchFirstLayerChapterAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Goes through fetchChapterAd, which calls fetchFeedAd with style forced to 0, so the
            // style given here never reaches AdTouTiaoFeedAdListener. Only adStyle tells a chapter
            // ad apart from a plain feed ad.
            fetchChapterAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = true,
                isSecondLayer = false
            )
        }

        /**
         * 第二层渲染章节内广告
         */
        fun fetchSecondLayerChapterAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Second-layer chapter request. As with the first layer, the style argument is
            // replaced by 0 inside fetchChapterAd.
            fetchChapterAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = false,
                isSecondLayer = true
            )
        }

        /**
         * 获取全屏广告
         *
         * @param activity 上下文
         * @param style    样式
         * @param adListener     广告监听
         */
        fun fetchSecondLayerFullScreenAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            //第二层全屏自渲染 广告
            fetchFullScreenAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = false,
                isSecondLayer = true
            )
        }

        /**
         * 获取全屏广告
         *
         * @param activity 上下文
         * @param style    样式
         * @param adListener     广告监听
         */
        fun fetchFirstLayerFullScreenAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            //第一层全屏自渲染 广告
            fetchFullScreenAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = true,
                isSecondLayer = false
            )
        }

        /**
         * 获取头条全屏的自渲染广告
         *
         * @param activity 上下文
         * @param style    样式
         * @param adListener     广告监听
         */
        fun fetchFullScreenAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // A null container is replaced by a detached FrameLayout before
            // FetchFullScreenAdListener receives it.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }
            // The full-screen placement is requested as a feed ad with a tall 338×690 image, not
            // through the full-screen video API used by fetchFullScreenVideoAd.
            val imageWidthDp = 338
            val imageHeightDp = 690
            val adSlot = AdSlot.Builder().setCodeId(adConfig.ad_position_id) //广告位id
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小 // 期望个数
                .setAdCount(1).build()
            //请求广告
            getAdNative(activity).loadFeedAd(
                adSlot,
                FetchFullScreenAdListener(
                    adConfig,
                    activity,
                    adListener,
                    container,
                    adStyle,
                    style,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * 第一层渲染激励视频广告
         */
        fun fetchFirstLayerRewardVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?
        ) {
            // Reward video request marked as first layer through the positional flags true and
            // false.
            fetchRewardedVideoAd(activity, container, adConfig, adListener, true, false)
        }

        /**
         * 第二层渲染激励视频广告
         */
        fun fetchSecondLayerRewardVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?
        ) {
            // Reward video request marked as second layer through the positional flags false and
            // true.
            fetchRewardedVideoAd(activity, container, adConfig, adListener, false, true)
        }

        /**
         * 获取激励视频广告
         */
        fun fetchRewardedVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // A null container is replaced by a detached FrameLayout. FetchRewardedVideoAdListener
            // later tags this container and passes it to onAdLoadSucceeded.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }
            // The reward slot uses a fixed 1080×1920 size whatever the real screen is. It also
            // sets vertical orientation, reward amount 0, a fixed media extra string and the
            // current user id from UserUtils.
            val width = 1080
            val height = 1920
            val adSlot =
                AdSlot.Builder() //必选参数 广告位id
                    .setCodeId(adConfig.ad_position_id)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setImageAcceptedSize(width, height)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(0)
                    .setUserID(UserUtils.getUserId()) //用户id,必传参数
                    .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向（竖屏）
                    .setMediaExtra("media_extra") //可选扩展参数，可用于回调激励视频奖励时原样传回，可理解为自定义数据
                    .build()
            //请求广告
            getAdNative(activity).loadRewardVideoAd(
                adSlot,
                FetchRewardedVideoAdListener(
                    activity,
                    container,
                    adConfig,
                    adListener,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * 第一层渲染全屏视频广告
         */
        fun fetchFirstLayerFullScreenVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?
        ) {
            // Full-screen video request marked as first layer.
            fetchFullScreenVideoAd(activity, container, adConfig, adListener, true, false)
        }

        /**
         * 第二层渲染全屏视频广告
         */
        fun fetchSecondLayerFullScreenVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?
        ) {
            // Full-screen video request marked as second layer.
            fetchFullScreenVideoAd(activity, container, adConfig, adListener, false, true)
        }

        /**
         * 获取全屏视频广告
         */
        fun fetchFullScreenVideoAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // A null container is replaced by a detached FrameLayout before it is given to
            // FullScreenVideoAdCallback.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }
            // A fixed 1080×1920 vertical slot. Unlike the other requests, this one sets no ad
            // count.
            val width: Int = 1080
            val height: Int = 1920
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向（竖屏）
                .build()
            //请求广告
            getAdNative(activity).loadFullScreenVideoAd(
                adSlot,
                FullScreenVideoAdCallback(
                    adConfig,
                    adListener,
                    container,
                    activity,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * 广告点击回调
         */
        fun onAdClicked(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Shared click handling: it notifies adListener first if one is present, then reports
            // an ad_click event with the type, position and position id from adConfig.
            if (adListener != null) {
                adListener.onAdClicked()
            }
            AdUtils.pVUVAd(
                "ad_click",
                adConfig.ad_type,
                adConfig.ad_position,
                adConfig.ad_position_id
            ) //点击广告上报 ad_click

            if (adStyle == 0) {
                return
            }
        }

        /**
         * 获取左图右文模板渲染广告
         *
         * @param activity 上下文
         * @param style    样式
         * @param adListener     广告监听
         */
        fun fetchLeftImgRightTxtAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // A null container is replaced by a detached FrameLayout before
            // LeftImgRightTxtFeedAdListener receives it.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }
            // The left-image slot uses the same fixed 640×320 single-ad request as fetchFeedAd.
            val imageWidthDp = 640
            val imageHeightDp = 320
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小 // 期望个数
                .setAdCount(1)
                .build()
            //请求广告
            getAdNative(activity).loadFeedAd(
                adSlot,
                LeftImgRightTxtFeedAdListener(
                    adConfig,
                    adStyle,
                    activity,
                    container,
                    adListener,
                    style,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * 获取左图右文模板渲染广告
         *
         * @param activity 上下文
         * @param style    样式
         * @param adListener     广告监听
         */
        fun fetchBookCoverLeftImgRightTxtAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // Ignores the caller's adStyle and style, and always requests the left-image layout
            // with adStyle 9 and style 0. The layer flags are passed through unchanged.
            fetchLeftImgRightTxtAd(
                activity,
                container,
                adConfig,
                9,
                0,
                adListener,
                isFirstLayer,
                isSecondLayer
            )
        }

        /**
         * 第一层渲染头条左图右文的自渲染模板信息流
         */
        fun fetchFirstLayerLeftImgRightTxtAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Logs the first-layer left-image request with its position and position id before
            // delegating.
            LogUtils.logi(
                "pVUVAd",
                """第一层头条自渲染左图右文信息流广告 广告位置：${adConfig.ad_position}    """ +
                        """广告位id：${adConfig.ad_position_id} """
            )
            // Delegates with the first-layer flag set, keeping the caller's adStyle and style.
            fetchLeftImgRightTxtAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = true,
                isSecondLayer = false
            )
        }

        /**
         * 第二层渲染头条左图右文的自渲染模板信息流
         */
        fun fetchSecondLayerLeftImgRightTxtAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Logs the second-layer left-image request with its position and position id before
            // delegating.
            LogUtils.logi(
                "pVUVAd",
                """第二层头条自渲染左图右文信息流广告 广告位置：${adConfig.ad_position}    """ +
                        """广告位id：${adConfig.ad_position_id} """
            )
            // Delegates with only the second-layer flag set.
            fetchLeftImgRightTxtAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = false,
                isSecondLayer = true
            )
        }

        /**
         * Registers a download listener on a feed ad so that downloadButton's text follows the
         * download state of the advertised app. It must be called with the button that displays
         * that ad.
         */
        fun updateAdAction(
            downloadButton: TextView?,
            mTTFeedAd: TTFeedAd?
        ) {
            // Returns without registering anything when the button or its context is null. A null
            // ad also registers nothing, through the safe call below.
            if (downloadButton == null || downloadButton.context == null) {
                return
            }
            // The button is held only weakly, so the listener kept by the ad does not keep the
            // view alive. UpdateAdActionDownloadListener checks for a cleared reference before
            // every update.
            val weakReference: WeakReference<TextView> = WeakReference<TextView>(downloadButton)

            mTTFeedAd?.setDownloadListener(UpdateAdActionDownloadListener(weakReference))
        }


        /**
         * Same 640×320 single-ad feed request as fetchFeedAd, but the result goes to
         * VideoFailureFeedAdListener.
         */
        fun fetchFeedAdForVideoFailure(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // A null container is replaced by a detached FrameLayout.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }
            // Fixed 640×320 image size, as in the other feed requests.
            val imageWidthDp = 640
            val imageHeightDp = 320
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小 // 期望个数
                .setAdCount(1)
                .build()
            //请求广告
            getAdNative(activity).loadFeedAd(
                adSlot,
                VideoFailureFeedAdListener(
                    adConfig,
                    activity,
                    adListener,
                    container,
                    adStyle,
                    style,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * Wrapper that fixes the first-layer flag for the reward-receiving feed request.
         */
        fun fetchFirstLayerFeedAdForReceiveReward(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Forwards every argument unchanged except the layer flags.
            fetchFeedAdForReceiveReward(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = true,
                isSecondLayer = false
            )
        }

        /**
         * Wrapper that fixes the second-layer flag for the reward-receiving feed request.
         */
        fun fetchSecondLayerFeedAdForReceiveReward(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Forwards every argument unchanged except the layer flags.
            fetchFeedAdForReceiveReward(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = false,
                isSecondLayer = true
            )
        }

        /**
         * 获取领取奖励场景的头条信息流自渲染广告
         */
        fun fetchFeedAdForReceiveReward(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // A null container is replaced by a detached FrameLayout before
            // FeedAdReceiveRewardListener receives it.
            var container = container
            if (container == null) {
                container = FrameLayout(activity)
            }
            // Same fixed 640×320 single-ad slot as fetchFeedAd.
            val imageWidthDp = 640
            val imageHeightDp = 320
            /**广告加载参数集合 */
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小 // 期望个数
                .setAdCount(1)
                .build()
            //请求广告
            getAdNative(activity).loadFeedAd(
                adSlot,
                FeedAdReceiveRewardListener(
                    adConfig,
                    activity,
                    container,
                    adListener,
                    adStyle,
                    style,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

        /**
         * 第一层渲染海报广告（自渲染）
         */
        fun fetchFirstLayerBookCoverAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // First-layer poster request, forwarded to fetchBookCoverAd with adStyle and style
            // unchanged.
            fetchBookCoverAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = true,
                isSecondLayer = false
            )
        }

        /**
         * 第二层渲染海报广告（自渲染）
         */
        fun fetchSecondLayerBookCoverAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?
        ) {
            // Second-layer poster request, forwarded to fetchBookCoverAd with adStyle and style
            // unchanged.
            fetchBookCoverAd(
                activity,
                container,
                adConfig,
                adStyle,
                style,
                adListener,
                isFirstLayer = false,
                isSecondLayer = true
            )
        }


        /**
         * 获取海报模板自渲染广告
         */
        fun fetchBookCoverAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADConfigBean,
            adStyle: Int,
            style: Int,
            adListener: BaseAdListener?,
            isFirstLayer: Boolean = false,
            isSecondLayer: Boolean = false
        ) {
            // container is reassigned according to adStyle. The container given to the listener
            // may therefore be a view inside a newly inflated layout rather than the caller's own
            // view.
            var container = container
            // Only adStyle 2 with a positive style inflates a layout. Every other combination just
            // ensures the container is not null.
            when (adStyle) {
                // 海报样式
                2 -> {
                    // Here style is treated as a layout resource id. The layout is inflated with
                    // container as the parent for layout params, but it is not attached
                    // (attachToRoot is false).
                    if (style > 0) {
                        val view: View = LayoutInflater.from(activity).inflate(style, container, false)
                        // 以下为设置自定义模板 无交互，无法点击 海报类  转为自渲染
                        val img_poster =
                            view.findViewById<View>(R.id.img_poster) as? ImageView
                        // The poster image view, when the layout has one, is hidden.
                        if (img_poster != null) {
                            img_poster.visibility = View.GONE
                        }
                        // The title, description and origin views are each optional and filled
                        // only when found. Title and description fall back to an empty string when
                        // adConfig has no value.
                        val ad_title = view.findViewById<TextView>(R.id.txt_title)
                        val desc =
                            view.findViewById<TextView>(R.id.desc)
                        val ad_origin =
                            view.findViewById<TextView>(R.id.ad_origin)
                        if (ad_origin != null) {
                            // The origin view gets a fixed label text.
                            ad_origin.text = "穿山甲广告"
                        }
                        if (ad_title != null) {
                            ad_title.text = if (adConfig.title != null) adConfig.title else ""
                        }
                        if (desc != null) {
                            desc.text =
                                if (adConfig.description != null) adConfig.description else ""
                        }
                        // The description is made visible even if the layout hides it by default.
                        desc?.visibility = View.VISIBLE
                        val ad_close =
                            view.findViewById<View>(R.id.ad_close) as? ImageView
                        // The close button is shown and then given a VipChargeClickListener built
                        // with the activity.
                        if (ad_close != null) {
                            ad_close.visibility = View.VISIBLE
                        }
                        ad_close?.setOnClickListener(VipChargeClickListener(activity))
                        // From here on, container is the fl_self_ad view of the inflated layout.
                        // The non-null cast throws if the layout has no such view or if that view
                        // is not a ViewGroup.
                        container = view.findViewById<View>(R.id.fl_self_ad) as ViewGroup
                    } else {
                        // adStyle 2 with style 0 or below inflates nothing and only replaces a
                        // null container.
                        if (container == null) {
                            container = FrameLayout(activity)
                        }
                    }
                }

                else -> {
                    // Any adStyle other than 2 only replaces a null container.
                    if (container == null) {
                        container = FrameLayout(activity)
                    }
                }
            }
            // imageContainer is whatever getRootView returns for the chosen container, cast to
            // ViewGroup. It is passed to BookCoverFeedAdListener together with container itself.
            val imageContainer = getRootView(container) as ViewGroup ?: FrameLayout(activity)
            //负责创建广告的请求参数
            val imageWidthDp = 640
            // Same fixed 640×320 single-ad slot as the other feed requests.
            val imageHeightDp = 320

            /**广告加载参数集合 */
            val adSlot = AdSlot.Builder()
                .setCodeId(adConfig.ad_position_id)
                .setSupportDeepLink(true) // 期望模板渲染的view大小
                .setImageAcceptedSize(
                    imageWidthDp,
                    imageHeightDp
                ) // 原生模板的广告大小 // 期望个数
                .setAdCount(1)
                .build()

            //请求广告
            getAdNative(activity).loadFeedAd(
                adSlot,
                BookCoverFeedAdListener(
                    adConfig,
                    activity,
                    imageContainer,
                    adListener,
                    container,
                    adStyle,
                    style,
                    isFirstLayer,
                    isSecondLayer
                )
            )
        }

    }
}
