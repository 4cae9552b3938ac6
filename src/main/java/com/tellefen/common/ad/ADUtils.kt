/*
 * Picks an ad provider and a fetch method for an ad slot, starts the load, and reports failures
 * through a BaseAdListener. fetchAdUtil looks up the slot's ADBean through ADConfigs, then
 * getAdData branches first on adType to choose a provider helper and then on adPosition to choose
 * a splash, banner, reward video, feed or interactive fetch. handleLayersAdLogic is the fallback
 * path: its two flags decide whether to retry with the bean's second-layer settings through
 * fetchAdFailed or to report failure through fetchRenderAd. Every member lives in the companion
 * object and keeps no state between calls.
 */
package com.tellefen.common.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvanex.config.tool.ad.gdt.AdGdtSelfRenderUtils
import com.tellefen.common.ad.gdt.AdGdtTemplateUtils
import com.cyvanex.config.tool.ad.toutiao.AdTouTiaoTemplateUtils
import com.tellefen.common.ad.tuia.AdTuiaUtils
import com.tellefen.common.ad.youhe.AdYouHeSelfRenderUtils
import com.cyvanex.model.ad.ADBean
import com.cyvanex.config.tool.print

class ADUtils {

    companion object {

        /**
         * 拉取广告自己触发的逻辑
         */
        fun fetchAdUtil(
            activity: Activity, adContainer: ViewGroup?,
            mTimeTv: TextView?, adPositionId: Int,
            adListener: BaseAdListener?
        ):Boolean {
            // A null lookup ends the request early, and the listener hears onAdLoadFailed before
            // false is returned, so callers need not report the failure again.
            val adInfo = ADConfigs.showAD(adPositionId)
            if (adInfo == null) {
                print(
                    "广告位置：$adPositionId" + " 当前位置后台没有配置广告,或此广告位免广告",
                    "egg_ad"
                )
                adListener?.onAdLoadFailed()
                return false
            }
            // Any Exception thrown while the fetch is being dispatched is logged and reported as a
            // failure with false. Otherwise the result is whatever getAdData returns.
            return try {
                getAdData(activity, adContainer, mTimeTv, adInfo, adListener)
            } catch (e: Exception) {
                print("加载广告错误", "egg_ad")
                adListener?.onAdLoadFailed()
                false
            }
        }

        /** 处理多层级轮训广告 **/
        fun handleLayersAdLogic(
            activity: Activity, adContainer: ViewGroup?,
            adConfig: ADBean, adPositionId: Int, adListener: BaseAdListener?,
            isTemplate: Boolean = false, isSelf: Boolean = false,
            mTimeTv: View? = null
        ) {
            // The flags map to three branches: neither flag tries the second layer, isTemplate
            // alone ends in failure, and isSelf alone fails at once. When both are true, no branch
            // matches and nothing is called, not even the listener.
            when {
                !isTemplate && !isSelf -> fetchAdFailed(
                    activity, adContainer, adConfig, adPositionId,
                    adListener, mTimeTv
                )
                isTemplate && !isSelf -> fetchRenderAd(
                    activity, adContainer, adConfig, adPositionId,
                    adListener, mTimeTv
                )
                !isTemplate && isSelf -> adListener?.onAdLoadFailed()
            }
        }

        /**
         * This is reached from the isTemplate branch of handleLayersAdLogic and from fetchAdFailed
         * when no second layer is configured.
         */
        private fun fetchRenderAd(
            activity: Activity, adContainer: ViewGroup?,
            adInfo: ADBean, adPositionId: Int, adListener: BaseAdListener?, mTimeTv: View? = null
        ) {
            // The last layer: every layer before it has answered no ad, so the load has failed.
            adListener?.onAdLoadFailed()
        }

        private fun fetchAdFailed(
            activity: Activity, adContainer: ViewGroup?,
            adInfo: ADBean, adPositionId: Int, adListener: BaseAdListener?, mTimeTv: View? = null
        ) {
            print("加载第一层保底广告", "egg_ad")
            // A null or empty secondAdPositionId means there is no second layer to try, so the
            // request goes straight to failure.
            if (adInfo.secondAdPositionId.isNullOrEmpty()) {
                fetchRenderAd(activity, adContainer, adInfo, adPositionId, adListener, mTimeTv)
            } else {
                val adInfoSecond = ADBean(adInfo) // 避免操作源数据
                // 用第二层配置覆盖副本
                adInfoSecond.adProviderId = adInfoSecond.secondAdPositionId
                adInfoSecond.adType = adInfoSecond.secondAdType
                // Only adType 1 or 2 combined with adPosition 3 or 6 starts a fetch here. For
                // example, secondAdType 2 with adPosition 6 calls
                // AdGdtSelfRenderUtils.fetchBannerAd, while secondAdType 4 or adPosition 5 matches
                // nothing and no listener callback is made. adPosition itself is not overridden,
                // so it is the original slot's value.
                when (adInfoSecond.adType) {
                    1 -> {// 头条
                        when (adInfoSecond.adPosition) {
                            3, 6 -> {
                                AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                                    activity, adContainer, mTimeTv, adInfoSecond, adListener
                                )
                            }
                        }
                    }
                    2 -> {// 广点通
                        when (adInfoSecond.adPosition) {
                            3, 6 -> {
                                AdGdtSelfRenderUtils.fetchBannerAd(
                                    activity, adContainer, adInfoSecond, adListener
                                )
                            }
                        }

                    }
                }
            }
        }

        /**
         * 根据配置获取广告数据
         * @param activity Activity
         * @param adContainer ViewGroup? 根容器
         * @param mTimeTv TextView? 跳过控件
         * @param adData ADBean 数据实体
         * @param adListener BaseAdListener? 广告加载成功失败监听
         * @return Boolean 是否开启广告
         */
        private fun getAdData(
            activity: Activity, adContainer: ViewGroup?,
            mTimeTv: TextView?, adData: ADBean, adListener: BaseAdListener?
        ): Boolean {
            // The outer branch picks the provider helper by adType, and the inner branch picks the
            // fetch call by adPosition.
            when (adData.adType) {
                1 -> {// 头条
                    when (adData.adPosition) {
                        1, 2 -> {
                            AdTouTiaoTemplateUtils.fetchSplashAd(
                                activity, adContainer, mTimeTv, adData, adListener
                            )
                        }
                        // This group reaches fetchNativeBannerAd for four positions, while the
                        // second-layer fallback in fetchAdFailed covers only 3 and 6.
                        3, 6, 4, 5 -> {
                            AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                                activity, adContainer, mTimeTv, adData, adListener
                            )
                        }
                        7, 14, 9, 11, 8, 10, 22 -> {
                            AdTouTiaoTemplateUtils.fetchRewardedVideoAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                        21 -> {
                            AdTouTiaoTemplateUtils.fetchFeedAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                    }
                }
                // adType 2 and 4 share one dispatch table, so both use the same AdGdt helpers.
                2, 4 -> {// 广点通
                    when (adData.adPosition) {
                        1, 2 -> {
                            AdGdtTemplateUtils.fetchSplashAd(
                                activity, adContainer, mTimeTv, adData, adListener
                            )
                        }
                        3, 6, 4, 5 -> {
                            AdGdtSelfRenderUtils.fetchBannerAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                        7, 14, 9, 11, 8, 10, 22 -> {
                            AdGdtTemplateUtils.fetchRewardVideoAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                        21 -> {
                            AdGdtSelfRenderUtils.fetchDialogFeedAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                    }
                }
                // Positions 3, 6 and 5 all end in AdTuiaUtils.fetchBanner. Position 5 sits in its
                // own branch but makes the same call.
                3 -> { // 推啊广告
                    when (adData.adPosition) {
                        3, 6 -> {
                            AdTuiaUtils.fetchBanner(
                                activity, adContainer, adData, adListener
                            )
                        }
                        19, 20 -> {
                            AdTuiaUtils.fetchInteractive(
                                activity, adContainer, adData, adListener
                            )
                        }
                        5 -> {
                            AdTuiaUtils.fetchBanner(
                                activity, adContainer, adData, adListener
                            )
                        }
                    }
                }
                // Here the banner positions 3, 6, 4 and 5 all call fetchBannerAd, split over two
                // branches. Splash positions 1 and 2 call fetchSplashAd.
                5 -> { //优合 广告
                    when (adData.adPosition) {
                        3, 6 -> {
                            AdYouHeSelfRenderUtils.fetchBannerAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                        1, 2 -> {
                            AdYouHeSelfRenderUtils.fetchSplashAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                        4, 5 -> {
                            AdYouHeSelfRenderUtils.fetchBannerAd(
                                activity, adContainer, adData, adListener
                            )
                        }
                    }
                }
                else -> {
                    adListener?.onAdLoadFailed()
                }
            }
            // The method reaches this point after any branch, so it returns true whenever dispatch
            // does not throw.
            return true
        }
    }


}
