/*
 * Loads and shows ads from the com.qq.e ad SDK in three forms: splash, native express (feed and
 * full screen) and chapter ads, all as static calls on the companion object. Each entry point
 * picks or builds a ViewGroup container, then starts an SDK request using the app id string
 * resource and adConfig.ad_position_id. Results arrive in an anonymous SDK listener: a loaded ad
 * view is put into the container, tagged and reported through BaseAdListener, while display and
 * click events are counted through AdUtils.pVUVAd. When no ad comes back, splash and native
 * requests hand over to AdUtils.handleLayersAdLogic with their firstLayer/secondLayer flags, while
 * chapter requests only report failure.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.cyvanex.common.lib.ad.core.ui.view.close.AdCloseButtonHelper
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.tellefen.advertising.getRootView
import com.cyvanex.tellefen.advertising.interfaces.AdSplashListener
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds no state; every method lives in the companion object, so callers use
 * AdGdtTemplateUtils.fetchXxx without an instance.
 */
class AdGdtTemplateUtils {

    companion object {

        /**
         * Splash request flagged as the first layer, so a no-fill result reaches
         * handleLayersAdLogic with firstLayer true and secondLayer false.
         */
        fun fetchFirstLayerSplashAd(
                activity: Activity, container: ViewGroup?, skipContainer: View?,
                adConfig: ADConfigBean, adListener: BaseAdListener?) =
                fetchSplashAd(activity, container, skipContainer, adConfig, adListener,
                        firstLayer = true, secondLayer = false)

        /**
         * Splash request flagged as the second layer, so a no-fill result reaches
         * handleLayersAdLogic with firstLayer false and secondLayer true.
         */
        fun fetchSecondLayerSplashAd(
                activity: Activity, container: ViewGroup?, skipContainer: View?,
                adConfig: ADConfigBean, adListener: BaseAdListener?) =
                fetchSplashAd(activity, container, skipContainer, adConfig, adListener,
                        firstLayer = false, secondLayer = true)

        /**
         * 获取启动页广告
         *
         * @param activity      Activity
         * @param container     广告容器，继承ViewGroup即可，左右布局、竖直布局、帧布局、相对布局等等等均可
         * @param adConfig      广告参数
         * @param adListener    广告监听
         */
        fun fetchSplashAd(
                activity: Activity, container: ViewGroup?, skipContainer: View?,
                adConfig: ADConfigBean, adListener: BaseAdListener?,
                firstLayer: Boolean = false, secondLayer: Boolean = false) {
            // With a null container, a new detached FrameLayout is created; the splash is fetched
            // into it, and the same view is what onAdLoadSucceeded and the no-fill fallback
            // receive.
            val adContainer: ViewGroup = container ?: activity.run { FrameLayout(this) }
            val positionId = adConfig.ad_position_id

            // A splash is requested only when the listener is an AdSplashListener; for any other
            // listener, or null, the method returns without doing anything. The smart cast is what
            // lets onADTick and isShowSkipView be called on adListener below.
            if (adListener is AdSplashListener) {
                // The SDK object is built and immediately told to fetch and show into adContainer;
                // no reference to it is kept, so the callbacks below are the only link to the
                // request.
                SplashAD(activity, null, activity.getString(R.string.ad_gdt_app_id), positionId, object : SplashADListener {
                    override fun onADExposure() {
                        // Exposure is counted as "ad_actual_display", separately from the
                        // "ad_show" event sent from onADPresent.
                        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                        LogUtils.logi("pVUVAd", "gdt splash onADExposure 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                    }

                    override fun onADClicked() {
                        LogUtils.logi("pVUVAd", "gdt splash onADClicked 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                        adListener?.onAdClicked()
                        AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                    }

                    override fun onADTick(millisUntilFinished: Long) {
                        LogUtils.logi("pVUVAd", "gdt splash onADTick 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                        // Passes the remaining countdown in milliseconds straight through to the
                        // splash listener.
                        adListener.onADTick(millisUntilFinished)
                    }

                    override fun onADDismissed() {
                        LogUtils.logi("pVUVAd", "gdt splash onADDismissed 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                        adListener?.onADClosed()
                    }

                    override fun onNoAD(error: AdError) {
                        LogUtils.logi("pVUVAd", "gdt splash onNoAD: ${error.errorCode} ${error.errorMsg} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                        // The fallback is posted to the Android main thread rather than run inside
                        // the callback. It passes 0 for adStyle and layout and also hands over
                        // skipContainer, which the native no-fill path does not.
                        AndroidSchedulers.mainThread().scheduleDirect {
                            AdUtils.handleLayersAdLogic(
                                    activity, adContainer, adConfig, 0, 0, adListener,
                                    firstLayer, secondLayer, skipContainer)
                        }
                        // Reports the failure under "ad_request"; ad_position must parse as an
                        // Int, otherwise toInt throws here, after the fallback has already been
                        // scheduled.
                        AdPresenter.pVUVAdErrorReport(
                                "ad_request",
                                4.toString(),
                                adConfig.ad_position.toInt(),
                                String.format("gdt onNoAD, error code: %d, error msg: %s", error.errorCode, error.errorMsg)
                        )
                    }

                    override fun onADPresent() {
                        LogUtils.logi("pVUVAd", "gdt splash onADPresent 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                        // On presentation the caller's skip view is disabled, the container is
                        // reported as loaded, and only then is the listener asked to show its skip
                        // view.
                        skipContainer?.isEnabled = false
                        adListener?.onAdLoadSucceeded(adContainer)
                        adListener.isShowSkipView(true)

                        AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                    }

                    // Nothing happens on load; display is left to fetchAndShowIn, and success is
                    // reported from onADPresent instead.
                    override fun onADLoaded(expireTimestamp: Long) {
                        //no-op
                    }
                }, 0, null).fetchAndShowIn(adContainer)
            }
        }

        /**
         * 信息流广告
         *
         * @param activity           Activity
         * @param container          广告容器，继承ViewGroup即可，左右布局、竖直布局、帧布局、相对布局等等等均可
         * @param adConfig           广告参数
         * @param adStyle            显示广告类型：
         *                              2、用 layout 创建的布局承载广告
         *                              6、全屏 ADSize(-1, -1)
         *                              其它、宽度铺满、高度自适应
         * @param layout             创建view的布局
         * @param adListener         广告监听
         */
        fun fetchNativeAd(
                activity: Activity, container: ViewGroup?, adConfig: ADConfigBean,
                adStyle: Int, layout: Int, adListener: BaseAdListener?, adCount: Int,
                firstLayer: Boolean = false, secondLayer: Boolean = false
        ) {
            // Starts as the caller's container; the when below either keeps it, creates a
            // FrameLayout for a null container, or, for style 2 with a layout, swaps it for a view
            // inside the inflated layout.
            var group: ViewGroup? = container
            when (adStyle) {
                6 -> {
                    if (group == null)
                        group = FrameLayout(activity)
                }
                // Style 2 with a layout id above 0 inflates that layout, using group only for
                // layout params (not attached), fills title and description from adConfig, hides
                // the pendant image and wires the close icon to adCloseJump. With layout 0 or less
                // it falls back to the same null-container handling as the other styles.
                2 -> {
                    if (layout > 0) {
                        val view = LayoutInflater.from(activity)
                                .inflate(layout, group, false)
                        val adImage = view.findViewById<View>(R.id.iv_ad_pendant) as? ImageView
                        adImage?.visibility = View.GONE
                        val tvTitle: TextView? = view.findViewById(R.id.title)
                        val tvDesc: TextView? = view.findViewById(R.id.desc)
                        val tvOrigin: TextView? = view.findViewById(R.id.ad_origin)
                        tvOrigin?.text = "腾讯广告"
                        tvTitle?.text = adConfig.title ?: ""
                        tvDesc?.text = adConfig.description ?: ""
                        tvDesc?.visibility = View.VISIBLE
                        val ivClose = view.findViewById<View>(R.id.ad_close) as? ImageView
                        ivClose?.visibility = View.VISIBLE
                        ivClose?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                adCloseJump(adConfig.ad_position, adListener)
                            }
                        })
                        // The inflated layout must contain a ViewGroup with id root, since the
                        // cast is not optional; the ad goes into this view, not into the caller's
                        // container.
                        group = view.findViewById<View>(R.id.root) as ViewGroup
                    } else {
                        if (group == null)
                            group = FrameLayout(activity)
                    }
                }
                else -> {
                    if (group == null)
                        group = FrameLayout(activity)
                }
            }
            // Every branch above leaves group non-null, so it can be fixed here as a non-null
            // container for the listener closures.
            val adContainer: ViewGroup = group

            val adSize: ADSize
            // when (6) with adStyle as the branch matches only adStyle == 6. For example, adStyle
            // 6 keeps or creates FrameLayout params, centres them with WRAP_CONTENT height and
            // requests ADSize(FULL_WIDTH, -1); adStyle 2 or 0 leaves the layout params alone and
            // requests FULL_WIDTH by AUTO_HEIGHT.
            when (6) {
                adStyle -> {
                    // Existing layout params that are not FrameLayout.LayoutParams are replaced by
                    // new MATCH_PARENT by WRAP_CONTENT params rather than adjusted.
                    val lp = adContainer.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    lp.gravity = Gravity.CENTER
                    lp.height = FrameLayout.LayoutParams.WRAP_CONTENT
                    adContainer.layoutParams = lp
                    adSize = ADSize(ADSize.FULL_WIDTH, -1)
                }
                else -> {
                    adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
                }
            }
            NativeExpressAD(activity, adSize, activity.getString(R.string.ad_gdt_app_id),
                    adConfig.ad_position_id, object : NativeExpressAD.NativeExpressADListener {
                override fun onNoAD(error: AdError) {
                    val logInfo = String.format("onNoAD, error code: %d, error mg: %s",
                            error.errorCode, error.errorMsg)
                    LogUtils.logi("gdt_native", logInfo)
                    // Unlike the splash path, the fallback runs directly in the callback, gets the
                    // real adStyle and layout, and is not given a skip container.
                    AdUtils.handleLayersAdLogic(
                            activity, adContainer, adConfig, adStyle, layout,
                            adListener, firstLayer, secondLayer
                    )
                    // Same "ad_request" error report as the splash path; ad_position must parse as
                    // an Int or toInt throws.
                    AdPresenter.pVUVAdErrorReport(
                            "ad_request",
                            4.toString(),
                            adConfig.ad_position.toInt(),
                            String.format("gdt onNoAD, error code: %d, error mg: %s", error.errorCode, error.errorMsg)
                    )
                }

                // Up to adCount ads may be requested, but only the first is shown; an empty list
                // is ignored and the listener hears nothing.
                override fun onADLoaded(adList: List<NativeExpressADView>) {
                    LogUtils.logi("gdt_native", "onADLoaded: ${adList.size}")
                    if (!Utils.isEmptyList(adList)) {
                        val adView = adList[0]
                        // The previous ad is cleared before the new one is added: style 2 through
                        // the tag of the view getRootView returns, other styles through the
                        // container itself.
                        if (2 == adStyle) {
                            AdUtils.destroyAdTag(getRootView(adContainer).tag)
                        } else {
                            AdUtils.destroyAd(adContainer)
                        }

                        adContainer.addView(adView)
                        // render is called only after the view is attached to the container.
                        adView.render()
                        // Style 2 stores the ad view as the tag of the view getRootView returns
                        // and reports that view; other styles tag both the ad view and the
                        // container with it and report the container.
                        if (2 == adStyle) {
                            val rootView = getRootView(adContainer)
                            rootView.tag = adView
                            adListener?.onAdLoadSucceeded(rootView)
                        } else {
                            adView.tag = adView
                            adContainer.tag = adView
                            adListener?.onAdLoadSucceeded(adContainer)
                        }
                    }
                }

                override fun onRenderFail(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onRenderFail: $adView")
                }

                override fun onRenderSuccess(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onRenderSuccess: $adView")
                }

                override fun onADExposure(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onADExposure: $adView")
                    AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                    // The close button is added when the ad is exposed, not when it loads, with
                    // top and right margins from px_30 and px_36; clicking it goes through
                    // adCloseJump.
                    AdCloseButtonHelper.addCloseButton(adContainer, adConfig) { parent, margin ->
                        margin.topMargin = parent.resources.getDimensionPixelSize(R.dimen.px_30)
                        margin.rightMargin = parent.resources.getDimensionPixelSize(R.dimen.px_36)
                    }.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            adCloseJump(adConfig.ad_position, adListener)
                        }
                    })
                }

                override fun onADClicked(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onADClicked: $adView")
                    adListener?.onAdClicked()
                    AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                }

                override fun onADClosed(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onADClosed: $adView")
                    // Order on close: adCloseJump first, then the listener's onADClosed, and only
                    // then is the container cleared by destroyAd.
                    adCloseJump(adConfig.ad_position, adListener)
                    adListener?.onADClosed()
                    AdUtils.destroyAd(adContainer)
                }

                override fun onADLeftApplication(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onADLeftApplication: $adView")
                }

                override fun onADOpenOverlay(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onADOpenOverlay: $adView")
                }

                override fun onADCloseOverlay(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native", "onADCloseOverlay: $adView")
                }
            }).loadAD(adCount)
        }

        /**
         * 全屏广告
         *
         * @param activity           Activity
         * @param container          广告容器，继承ViewGroup即可，左右布局、竖直布局、帧布局、相对布局等等等均可
         * @param adConfig           广告参数
         * @param adStyle            显示广告类型：
         *                              2、用 layout 创建的布局承载广告
         *                              6、全屏 ADSize(-1, -1)
         *                              其它、宽度铺满、高度自适应
         * @param layout             创建view的布局
         * @param adListener         广告监听
         */
        fun fetchFirstLayerFullScreenAd(
                activity: Activity, container: ViewGroup?, adConfig: ADConfigBean,
                adStyle: Int, layout: Int, adListener: BaseAdListener?, adCount: Int
        ) = fetchNativeAd(activity, container, adConfig, adStyle, layout,
                adListener, adCount, firstLayer = true, secondLayer = false)


        /**
         * Full-screen request flagged as the second layer; it runs through fetchNativeAd, so
         * sizing by adStyle and the no-fill fallback are the same as for feed ads.
         */
        fun fetchSecondLayerFullScreenAd(
                activity: Activity, container: ViewGroup?, adConfig: ADConfigBean,
                adStyle: Int, layout: Int, adListener: BaseAdListener?, adCount: Int
        ) = fetchNativeAd(activity, container, adConfig, adStyle, layout,
                adListener, adCount, firstLayer = false, secondLayer = true)

        /**
         * Plain pass-through to fetchNativeAd with the same defaults, so both layer flags stay
         * false unless the caller sets them.
         */
        fun fetchFullScreenAd(
                activity: Activity, container: ViewGroup?, adConfig: ADConfigBean,
                adStyle: Int, layout: Int, adListener: BaseAdListener?, adCount: Int,
                firstLayer: Boolean = false, secondLayer: Boolean = false
        ) = fetchNativeAd(activity, container, adConfig, adStyle, layout,
                adListener, adCount, firstLayer, secondLayer)


        /**
         * 章节广告
         *
         * @param activity           Activity
         * @param container          广告容器，继承ViewGroup即可，左右布局、竖直布局、帧布局、相对布局等等等均可
         * @param adConfig           广告参数
         * @param adListener         广告监听
         */
        fun fetchChapterAd(
                activity: Activity, container: ViewGroup?,
                adConfig: ADConfigBean,
                adListener: BaseAdListener?, adCount: Int
        ) {
            // With a null container, a detached FrameLayout is created so the layout params and ad
            // view below have somewhere to go.
            val adContainer: ViewGroup = container ?: activity.run { FrameLayout(this) }
            // Existing FrameLayout params are reused and changed in place; any other type is
            // replaced by MATCH_PARENT by WRAP_CONTENT. Either way the container ends up centred,
            // wrap-height, with px_42 margins on the left and right.
            val layoutParams = adContainer.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            layoutParams.leftMargin = activity.resources.getDimensionPixelSize(R.dimen.px_42)
            layoutParams.rightMargin = activity.resources.getDimensionPixelSize(R.dimen.px_42)
            adContainer.layoutParams = layoutParams

            // Chapter ads always request full width with auto height; there is no adStyle choice
            // here.
            val adSize = ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
            NativeExpressAD(activity, adSize, activity.getString(R.string.ad_gdt_app_id),
                    adConfig.ad_position_id, object : NativeExpressAD.NativeExpressADListener {
                // No layer fallback and no error report here: a no-fill result only calls
                // onAdLoadFailed.
                override fun onNoAD(error: AdError) {
                    val logInfo = String.format("onNoAD, error code: %d, error mg: %s",
                            error.errorCode, error.errorMsg)
                    LogUtils.logi("gdt_native_chapter", logInfo)
                    adListener?.onAdLoadFailed()
                }

                override fun onADLoaded(adList: List<NativeExpressADView>) {
                    LogUtils.logi("gdt_native_chapter", "onADLoaded: ${adList.size}")
                    if (!Utils.isEmptyList(adList)) {
                        val adView = adList[0]
                        // The old ad is destroyed only when the container already has children, so
                        // the first load into an empty container skips destroyAd.
                        if (adContainer.childCount > 0)
                            AdUtils.destroyAd(adContainer)

                        // The container is tagged with the ad view before it is added; render
                        // follows the addView.
                        adContainer.tag = adView
                        adContainer.addView(adView)
                        adView.render()

                        // Here the close button is added as soon as the ad loads, with only a
                        // px_75 top margin, and its click goes through adCloseJump.
                        AdCloseButtonHelper.addCloseButton(adContainer, adConfig) { parent, margin ->
                            margin.topMargin = parent.resources.getDimensionPixelSize(R.dimen.px_75)
                        }.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                adCloseJump(adConfig.ad_position, adListener)
                            }
                        })
                        // Success is reported last, after the ad view and close button are both in
                        // the container.
                        adListener?.onAdLoadSucceeded(adContainer)
                    }
                }

                override fun onRenderFail(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onRenderFail: $adView")
                }

                override fun onRenderSuccess(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onRenderSuccess: $adView")
                }

                override fun onADExposure(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onADExposure: $adView")
                    AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                }

                override fun onADClicked(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onADClicked: $adView")
                    adListener?.onAdClicked()
                    AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                }

                override fun onADClosed(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onADClosed: $adView")
                    // Closing a chapter ad only notifies the listener; unlike fetchNativeAd, there
                    // is no adCloseJump or destroyAd call here.
                    adListener?.onADClosed()
                }

                override fun onADLeftApplication(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onADLeftApplication: $adView")
                }

                override fun onADOpenOverlay(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onADOpenOverlay: $adView")
                }

                override fun onADCloseOverlay(adView: NativeExpressADView) {
                    LogUtils.logi("gdt_native_chapter", "onADCloseOverlay: $adView")
                }
            }).loadAD(adCount)
        }
    }
}
