/*
 * Sends an ad request for a numbered placement to a provider-specific loader, chosen first by the
 * configured adType and then by adPosition. fetchAdUtil looks up the placement's ADBean through
 * ADConfigs.showAD and calls onAdLoadFailed when none comes back. Otherwise it passes the bean to
 * getAdData, catching any Exception thrown while the request is dispatched. handleLayersAdLogic
 * runs a layered fallback: with neither layer flag set it tries a second-layer placement taken
 * from the bean's secondAdPositionId and secondAdType, with only firstLayer set it goes straight
 * to fetchRenderAd, and with only secondLayer set it fails at once. Callers learn results through
 * BaseAdListener callbacks.
 */
package com.cyvanex.config.tool.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvanex.config.tool.print
import com.cyvanex.config.tool.ad.gdt.AdGdtSelfRenderUtils
import com.cyvanex.config.tool.ad.gdt.AdGdtTemplateUtils
import com.cyvanex.config.tool.ad.toutiao.AdTouTiaoTemplateUtils
import com.cyvanex.config.tool.ad.tuia.AdTuiaUtils
import com.cyvanex.config.tool.ad.youhe.AdYouHeSelfRenderUtils
import com.cyvanex.model.ad.ADBean

/**
 * Holds no state of its own; every entry point sits in the companion object, so callers invoke
 * ADUtils.fetchAdUtil or ADUtils.handleLayersAdLogic without creating an instance.
 */
class ADUtils {

    companion object {

        /**
         *
         * 展示或加载广告
         * @param position Int//广告位置[key]
         * @param adListener BaseAdListener
         */
        fun fetchAdUtil(
            activity: Activity, adContainer: ViewGroup?,
            skipContainer: TextView?, position: Int, adListener: BaseAdListener?
        ): Boolean {
            // showAD yields the ADBean configured for this position, or null when the position has
            // no configured ad or is exempt from ads, as the log message below records.
            val show = ADConfigs.showAD(position)
            if (show == null) {
                "广告位置：$position 当前位置后台没有配置广告,或此广告位免广告".print("egg_ad")
                // The listener is told of the failure before false is returned, so a caller that
                // reacts only through callbacks still sees the outcome.
                adListener?.onAdLoadFailed()
                return false
            } else {
                // An Exception thrown by any provider loader is caught here, logged under the
                // egg_ad tag, and turned into onAdLoadFailed plus a false result, so it does not
                // propagate to the calling Activity.
                try {
                    return getAdData(activity, adContainer, skipContainer, show, adListener)
                } catch (e: Exception) {
                    "加载广告错误".print("egg_ad")
                    adListener?.onAdLoadFailed()
                    return false
                }
            }
        }

        /**
         * 根据 adType  adPosition  加载不同的广告
         * @param config ADBean
         * @param adListener BaseAdListener?
         * @return Boolean
         */
        private fun getAdData(
            activity: Activity,
            adContainer: ViewGroup?,
            skipContainer: TextView?,
            config: ADBean,
            adListener: BaseAdListener?
        ): Boolean {
            // Dispatch happens in two levels: adType picks the provider utility class and
            // adPosition picks the ad format within it. For example, adType 2 with adPosition 4
            // calls AdGdtSelfRenderUtils.fetchBannerAd, while adType 2 with adPosition 7 calls
            // AdGdtTemplateUtils.fetchRewardVideoAd.
            when (config.adType) {
                1 -> {//头条 1
                    // Positions 1 and 2 load a splash ad, 3 to 6 a native banner, 21 a feed ad,
                    // and 7 to 11, 14 and 22 a rewarded video. Only the splash and native-banner
                    // calls receive skipContainer.
                    when (config.adPosition) {
                        1 -> AdTouTiaoTemplateUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        ) //开屏
                        2 -> AdTouTiaoTemplateUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )
                        3 -> AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )//banner 自渲染
                        4 -> AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )
                        5 -> AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )//浮窗
                        6 -> AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )//banner 自渲染
                        7 -> AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//任务广告视频
                        8 -> AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//任务广告视频(自渲染)
                        9 -> AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//任务广告视频(模板)
                        10 -> AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        11 -> AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        14 -> AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )

                        // Position 21 is the only branch of this type routed to fetchFeedAd rather
                        // than the splash, banner or video loaders.
                        21 -> AdTouTiaoTemplateUtils.fetchFeedAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//佛系模式广告

                        22 -> AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//视频广告

                    }
                    // true is returned whichever adPosition matched, so the value does not show
                    // whether a load began; the load's own outcome reaches the caller through
                    // adListener.
                    return true
                }
                2 -> {//广点通 2
                    // Splash positions and all video positions use the template class, while
                    // banner positions 3 to 6 and position 21 use the self-render class.
                    when (config.adPosition) {
                        1 -> AdGdtTemplateUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )//开屏
                        2 -> AdGdtTemplateUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )
                        // AdGdtSelfRenderUtils loaders take no skipContainer, so any skip view
                        // supplied for positions 3 to 6 is not passed on.
                        3 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        4 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        5 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        6 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        7 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//激励视频广告模板渲染
                        8 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//激励视频广告自渲染
                        9 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        10 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        11 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        14 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        // Position 21 goes to the dialog feed loader of the self-render class
                        // instead of its banner loader.
                        21 -> AdGdtSelfRenderUtils.fetchDialogFeedAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//佛系模式广告
                        22 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//视频广告
                    }
                    return true

                }
                // Only positions 3, 5, 6, 19 and 20 are dispatched for this type; any other
                // position reaches the empty else branch and no loader is called.
                3 -> {//推啊 3
                    when (config.adPosition) {
                        // Positions 3, 5 and 6 share one banner loader even though their labels
                        // name different formats.
                        3 -> AdTuiaUtils.fetchBanner(activity, adContainer, config, adListener) //banner

                        5 -> AdTuiaUtils.fetchBanner(activity, adContainer, config, adListener)//新插屏广告
                        6 -> AdTuiaUtils.fetchBanner(activity, adContainer, config, adListener)//佛系模式新插屏广告
                        // Positions 19 and 20 are handled by no other adType, so fetchInteractive
                        // is their only route.
                        19 -> AdTuiaUtils.fetchInteractive(activity, adContainer, config, adListener)
                        20 -> AdTuiaUtils.fetchInteractive(activity, adContainer, config, adListener)
                        else -> {

                        }
                    }
                    return true
                }
                // This type has no label but dispatches exactly like adType 2, position for
                // position, to the same two utility classes and methods.
                4 -> {
                    when (config.adPosition) {
                        1 -> AdGdtTemplateUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )//开屏
                        2 -> AdGdtTemplateUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            skipContainer,
                            config,
                            adListener
                        )
                        3 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        4 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        5 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        6 -> AdGdtSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//banner
                        7 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//激励视频广告模板渲染
                        8 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//激励视频广告自渲染
                        9 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        10 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        11 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        14 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//普通广告视频
                        21 -> AdGdtSelfRenderUtils.fetchDialogFeedAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//佛系模式广告
                        22 -> AdGdtTemplateUtils.fetchRewardVideoAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )//视频广告
                    }
                    return true

                }
                5 -> {//优和 5
                    // Only positions 1 to 6 are dispatched for this type. None of these loaders
                    // takes skipContainer, the splash ones included.
                    when (config.adPosition) {
                        1 -> AdYouHeSelfRenderUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )
                        2 -> AdYouHeSelfRenderUtils.fetchSplashAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )
                        3 -> AdYouHeSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )
                        4 -> AdYouHeSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )
                        5 -> AdYouHeSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )
                        6 -> AdYouHeSelfRenderUtils.fetchBannerAd(
                            activity,
                            adContainer,
                            config,
                            adListener
                        )
                    }
                    // As with the other types, true here does not depend on whether adPosition
                    // matched one of the branches above.
                    return true
                }
                else -> {
                    //加载失败
                    adListener?.onAdLoadFailed()
                    // An unknown adType calls onAdLoadFailed yet still returns true, so
                    // fetchAdUtil returns false only for a missing config or a thrown Exception.
                    return true
                }


            }
        }


        /**
         * 多层保底设计
         */
        fun handleLayersAdLogic(
            activity: Activity, container: ViewGroup?,
            adConfig: ADBean, layout: Int, adListener: BaseAdListener?, firstLayer: Boolean = false,
            secondLayer: Boolean = false, skipContainer: View? = null
        ) {
            // Each flag combination selects a single step: neither flag begins with the
            // second-layer attempt in fetchAdFailed, firstLayer alone skips to fetchRenderAd, and
            // secondLayer alone fails at once.
            if (!firstLayer && !secondLayer) {
                // skipContainer is typed as a plain View here, unlike the TextView taken by
                // fetchAdUtil, and is passed on unchanged to the second-layer banner loader.
                fetchAdFailed(
                    activity,
                    container,
                    adConfig,
                    layout,
                    adListener,
                    skipContainer
                )
            } else if (firstLayer && !secondLayer) {
                fetchRenderAd(
                    activity,
                    container,
                    adConfig,
                    layout,
                    adListener,
                    skipContainer
                )
            } else if (!firstLayer && secondLayer) {
                // This combination reports failure without trying any placement.
                adListener?.onAdLoadFailed()
            }
        }

        /**
         * 加载保底广告，配置了第二层广告位时按第二层广告位加载
         */
        private fun fetchAdFailed(
            activity: Activity, adContainer: ViewGroup?, adConfig: ADBean, rentDays: Int,
            adListener: BaseAdListener?, adSkipContanier: View? = null
        ) {
            "加载第一层保底广告".print("egg_ad")
            // A null or empty secondAdPositionId counts as having no second layer, and the request
            // goes straight to fetchRenderAd.
            if (adConfig.secondAdPositionId.isNullOrEmpty()) {
                //第二层没有保底广告
                fetchRenderAd(
                    activity,
                    adContainer,
                    adConfig,
                    rentDays,
                    adListener,
                    adSkipContanier
                )
            } else {
                //走第二层保底广告
                val value = ADBean(adConfig)
                // A new ADBean is built from adConfig, and its adProviderId and adType are then
                // overwritten with the second-layer values while adPosition is left unchanged, so
                // the same position is dispatched against the second provider.
                value.adProviderId = value.secondAdPositionId
                value.adType = value.secondAdType
                // Only banner positions 3 and 6 have a second-layer route, and only for types 1
                // and 2. For example, a bean with adPosition 6 and secondAdType 2 ends in
                // AdGdtSelfRenderUtils.fetchBannerAd with the new bean, which carries
                // secondAdPositionId as its adProviderId.
                when (value.adType) {
                    //头条
                    1 -> {
                        when (value.adPosition) {
                            3 -> AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                                activity,
                                adContainer,
                                adSkipContanier,
                                value,
                                adListener
                            )//banner自渲染
                            6 -> AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                                activity,
                                adContainer,
                                adSkipContanier,
                                value,
                                adListener
                            )//banner自渲染
                        }
                    }
                    //广点通
                    2 -> {
                        when (value.adPosition) {
                            3 -> AdGdtSelfRenderUtils.fetchBannerAd(
                                activity,
                                adContainer,
                                value,
                                adListener
                            )//banner
                            6 -> AdGdtSelfRenderUtils.fetchBannerAd(
                                activity,
                                adContainer,
                                value,
                                adListener
                            )//banner
                        }
                    }
                    4 -> {
                        when (value.adPosition) {
                        }
                    }
                }
            }
        }

        /**
         * Last step of the layered chain. It is reached from handleLayersAdLogic when only
         * firstLayer is set, and from fetchAdFailed when no second-layer id exists. It takes the
         * same arguments as those callers so they can pass theirs straight through.
         */
        private fun fetchRenderAd(
            activity: Activity, adContainer: ViewGroup?,
            adConfig: ADBean, rentDays: Int, adListener: BaseAdListener?, adSkipContanier: View? = null
        ) {
            // The last layer: every layer before it has answered no ad, so the load has failed.
            adListener?.onAdLoadFailed()
        }
    }
}
