/*
 * Chooses and requests ads for a position from its server config, and falls back through layers
 * when the first choice cannot be used. fetchAdUtil rotates through the position's ad_type_lists
 * by exposure counts, builds a per-request ADConfigBean and hands it to getAdData. getAdData
 * dispatches on ad type and adStyle to the helper classes. When the first layer has no id,
 * fetchAdFailed moves to the second layer in fetchRenderAdByTTorBd, which drops to the third layer
 * in fetchRenderAd; handleLayersAdLogic picks the next layer after a failure. The remaining
 * functions help with closing, night mode, statistics and destroying ad views.
 */
package com.cyvanex.tellefen.advertising

import android.text.TextUtils
import android.view.View
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.cyvanex.adsdk.core.mediation.network.vendor.channel.typetwentythree.AdTypeTwentyThreeDispatch
import com.cyvanex.adsdk.core.mediation.network.vendor.channel.typethree.AdTypeThreeDispatch
import com.cyvanex.adsdk.core.mediation.network.vendor.channel.typetwentytwo.AdTypeTwentyTwoDispatch
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.bean.AdType
import com.cyvanex.tellefen.advertising.bxm.BxmUtils
import com.cyvanex.tellefen.advertising.gdt.AdGdtNativeTag
import com.cyvanex.tellefen.advertising.gdt.AdGdtSelfRenderUtils
import com.cyvanex.tellefen.advertising.gdt.AdGdtSelfRenderVerticalDrawingUtils
import com.cyvanex.tellefen.advertising.gdt.AdGdtTemplateUtils
import com.cyvanex.tellefen.advertising.gdt.AdLifecycleObserver
import com.cyvanex.tellefen.advertising.toutiao.AdTouTiaoSelfRenderUtils
import com.cyvanex.tellefen.advertising.toutiao.AdTouTiaoSelfRenderVerticalDrawingUtils
import com.cyvanex.tellefen.advertising.toutiao.AdTouTiaoTemplateUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.JvmStatic

/**
 * 广告关闭处理
 */
fun adCloseJump(position: String?, adListener: BaseAdListener?) {
    // Only the listed position strings call onADClosed; a null position, any other position or a
    // null listener does nothing. Example: "12" reaches the listener, "1" does not.
    position?.let {
        when (it) {
            "3",
            "4",
            "5",
            "6",
            "12",
            "13",
            "14",
            "15",
            "17",
            "18",
            "20",
            "109",
            "111",
            "131",
            "134",
            "138",
            "141" -> {
                adListener?.onADClosed()


            }
            else -> {
            }
        }
    }
}


/**
 * True, meaning freeAd is hidden, for every ad_position except 20, 111 and 109, compared as
 * strings. handleFreeAdShow below therefore makes freeAd visible only for those three positions.
 */
fun isHideFreeAdShow(adConfig: ADConfigBean): Boolean {
    return !TextUtils.equals(adConfig.ad_position, 20.toString())
            && !TextUtils.equals(adConfig.ad_position, 111.toString())
            && !TextUtils.equals(adConfig.ad_position, 109.toString())
}

fun handleFreeAdShow(adConfig: ADConfigBean, freeAd: View?, adLogo: View? = null) {
    val isHideFreeAdShow = isHideFreeAdShow(adConfig)
    if (isHideFreeAdShow) {
        freeAd?.visibility = View.GONE
    } else {
        freeAd?.visibility = View.VISIBLE
    }
}

/**
 * 寻找父层的view
 */
fun getRootView(view: View): View {
    // Climbs one parent per recursive call while the parent is a View, so it returns the topmost
    // View of the hierarchy; a view with no parent returns itself.
    val parent = view.parent
    if (parent != null && parent is View) {
        return getRootView(parent)
    }
    return view
}

fun getVideoAdTypeName(ad: Any): String {
    when (ad) {
        is TTRewardVideoAd -> {
            return ""
        }
        is RewardVideoAD -> {
            return ""
        }
        else -> {
            return ""
        }
    }
}


/**
 * Every entry point is a companion function with no fields of its own. The state it reads and
 * changes is the position config from ADConfigs.showAD and the splash rotation kept in
 * MMKVDefaultManager.
 */
class AdUtils {
    companion object {

        /**
         * 广告统计
         * @param requestType 请求方式
         * @param ad_type 广告商
         * @param ad_position 广告位置
         * @param ad_position_id 广告平台对应的广告Id
         */
        @JvmStatic
        fun pVUVAd(
            requestType: String,
            ad_type: String,
            ad_position: String,
            ad_position_id: String
        ) {
            // Logs the request, then forwards it to AdPresenter.pVUVAdStatics. ad_position must
            // parse as an Int, or toInt throws NumberFormatException.
            LogUtils.logi(
                "pVUVAd",
                "请求方式：" + requestType + "   广告类型:" + ad_type + "  广告商：" + ADConfigBean.getAdName(
                    ad_type
                ) + " 广告位置：" + ad_position + " 广告Id：" + ad_position_id
            )
            AdPresenter.pVUVAdStatics(requestType, ad_type, ad_position.toInt())
            if (requestType == "ad_show") {
            }
        }

        /**
         * 分发加载广告方法
         */
        @JvmStatic
        fun fetchAdUtil(
            activity: Activity,
            adContainer: ViewGroup?,
            skipContainer: TextView?,
            position: Int,
            adStyle: Int,
            layout: Int,
            adListener: BaseAdListener?
        ): Boolean {
            // With no config or an empty ad_type_lists, this calls onAdLoadFailed and returns
            // false at once. Otherwise the result comes from getAdData for the chosen entry, or
            // from one recursive call after the counters are reset.
            val mAdConfigBean = ADConfigs.showAD(position.toString())
            if (mAdConfigBean != null && !Utils.isEmptyList(mAdConfigBean.ad_type_lists)) {
                // Entries are tried in list order and the first with alreadyExposure below
                // exposure wins, so each entry is used exposure times before the next. Example for
                // a non-splash position with A at exposure 2 and B at exposure 1: calls pick A, A,
                // B, then the reset below starts again at A.
                for (i in 0 until mAdConfigBean.ad_type_lists.size) {
                    if (mAdConfigBean.ad_type_lists[i].alreadyExposure < mAdConfigBean.ad_type_lists[i].exposure) {
                        // Position 1 never increments alreadyExposure. Only the entry at the
                        // stored splashAdPosition may be used, and splashAdExposure counts down
                        // its remaining turns in MMKVDefaultManager, so the rotation carries over
                        // between calls.
                        if (position == 1) {
                            // 开屏
                            if (i == MMKVDefaultManager.getInstance().splashAdPosition) {
                                // Example with exposure 2 at index 0: the first call finds 0,
                                // loads 2 and decrements it to 1; the second call decrements 1 to
                                // 0 and moves splashAdPosition to 1. Past the last index it wraps
                                // to 0.
                                if (MMKVDefaultManager.getInstance().splashAdExposure <= 0) {
                                    MMKVDefaultManager.getInstance().splashAdExposure =
                                        mAdConfigBean.ad_type_lists[i].exposure
                                }
                                if (MMKVDefaultManager.getInstance().splashAdExposure > 0) {
                                    MMKVDefaultManager.getInstance().splashAdExposure =
                                        MMKVDefaultManager.getInstance().splashAdExposure.minus(
                                            1
                                        )
                                }
                                if (MMKVDefaultManager.getInstance().splashAdExposure == 0) {
                                    MMKVDefaultManager.getInstance().splashAdPosition =
                                        if (MMKVDefaultManager.getInstance().splashAdPosition == mAdConfigBean.ad_type_lists.size - 1) {
                                            0
                                        } else {
                                            MMKVDefaultManager.getInstance().splashAdPosition.plus(1)
                                        }
                                }
                            } else {
                                // Entries other than the stored index are skipped even when they
                                // still have exposure left.
                                continue
                            }
                        }
                        // A fresh bean per request, so the layer fallbacks reached from here
                        // overwrite ad_type and ad_position_id only on this copy and never on the
                        // stored config.
                        val adConfigBean = ADConfigBean()
                        adConfigBean.ad_type = mAdConfigBean.ad_type_lists[i].ad_type
                        adConfigBean.ad_position = mAdConfigBean.ad_type_lists[i].ad_position
                        adConfigBean.adStyle = adStyle
                        adConfigBean.ad_position_id = mAdConfigBean.ad_type_lists[i].ad_position_id
                        // Only ad_type 3 carries the config's ad_image_url. ad_type must be
                        // numeric here, or toInt throws.
                        if (adConfigBean.ad_type.toInt() == 3) {
                            adConfigBean.ad_image_url = mAdConfigBean.ad_image_url
                        }
                        // The second and third layer ids and types come from the position's
                        // config, not from the entry, so every entry in the list shares the same
                        // fallbacks.
                        adConfigBean.second_ad_type = mAdConfigBean.second_ad_type
                        adConfigBean.second_ad_position_id = mAdConfigBean.second_ad_position_id
                        adConfigBean.third_ad_type = mAdConfigBean.third_ad_type
                        adConfigBean.third_ad_position_id = mAdConfigBean.third_ad_position_id
                        // Non-splash positions record this use on the config's own list entry,
                        // which is what the loop condition above reads on the next call.
                        if (position != 1) {
                            mAdConfigBean.ad_type_lists[i].alreadyExposure =
                                mAdConfigBean.ad_type_lists[i].alreadyExposure.plus(1)
                        }
                        LogUtils.logd("tag@@@", "拉取广告" + adConfigBean.ad_type)
                        // layout reaches getAdData as its whoAmI argument, and the listener is
                        // wrapped by ReTryAdListener.wrap with the same request arguments.
                        return getAdData(
                            activity, adContainer, skipContainer, adConfigBean, adStyle, layout,
                            ReTryAdListener.wrap(
                                activity,
                                adContainer,
                                skipContainer,
                                position,
                                adStyle,
                                layout,
                                adListener
                            )
                        )
                    }
                }

                //  曝光都不合适要重头开始遍历
                var restarted = false
                // Reached when no entry qualified. All counters are zeroed, and restarted records
                // whether any entry had been used, so the recursion happens only when the reset
                // can change the result.
                for (i in 0 until mAdConfigBean.ad_type_lists.size) {
                    if (mAdConfigBean.ad_type_lists[i].alreadyExposure > 0) {
                        restarted = true
                    }
                    mAdConfigBean.ad_type_lists[i].alreadyExposure = 0
                }
                // A splash rotation pointing at any index but 0 is reset to the start and retried.
                // This includes an index past the end after the list shrank.
                if (position == 1 && MMKVDefaultManager.getInstance().splashAdPosition != 0) {
                    MMKVDefaultManager.getInstance().splashAdPosition = 0
                    MMKVDefaultManager.getInstance().splashAdExposure = 0
                    restarted = true
                }
                // Nothing could be reset, for instance every entry has exposure 0, or splash is at
                // index 0 and that entry has no exposure. The call fails here instead of recursing
                // again.
                if (!restarted) {
                    adListener?.onAdLoadFailed()
                    return false
                }
                return fetchAdUtil(
                    activity,
                    adContainer,
                    skipContainer,
                    position,
                    adStyle,
                    layout,
                    adListener
                )
            } else {
                LogUtils.logi("pVUVAd", "广告位置：$position 当前位置后台没有配置广告")
                adListener?.onAdLoadFailed()
                return false
            }
        }

        /**
         * Returns false only when the first-layer id is empty and no second-layer fallback ran.
         * Once the id check passes, or the fallback starts, it returns true whatever the dispatch
         * below does.
         */
        private fun getAdData(
            activity: Activity,
            adContainer: ViewGroup?,
            skipContainer: TextView?,
            adConfigBean: ADConfigBean,
            adStyle: Int,
            whoAmI: Int,
            adListener: BaseAdListener?
        ): Boolean {
            var result = false
            // The request is counted before the id check, so a request that then fails for lack of
            // ids is still reported.
            pVUVAd(
                "ad_request",
                adConfigBean.ad_type,
                adConfigBean.ad_position,
                adConfigBean.ad_position_id
            )

            // ad_type 3 is exempt from the id check and is always dispatched.
            if (adConfigBean.ad_type.toInt() != 3 && TextUtils.isEmpty(
                    adConfigBean.ad_position_id
                )
            ) {
                if (!TextUtils.isEmpty(adConfigBean.second_ad_position_id)) {
                    // adStyle 0, the style whose branches call the splash fetchers, never falls
                    // back from here: with an empty first-layer id it fails and result stays
                    // false.
                    if (adStyle != 0) {
                        // 第一层广告id为空，则请求第二层广告
                        result = true
                        // The listener passed on is the one getAdData received, which from
                        // fetchAdUtil is the ReTryAdListener wrapper; whoAmI becomes
                        // fetchAdFailed's layout.
                        fetchAdFailed(
                            activity, adContainer, adConfigBean,
                            adStyle, whoAmI, adListener
                        )
                    } else {
                        // 开屏不请求第二层广告
                        adListener?.onAdLoadFailed()
                    }
                } else {
                    // id 为空，并且第二层id 也为空则直接失败了
                    adListener?.onAdLoadFailed()
                }
            } else {
                // Each type serves its own adStyle values. Styles with no branch make no request
                // and call no listener method. The exceptions are type 4, whose else calls
                // onAdLoadFailed, and unknown types, which also call it.
                when (adConfigBean.ad_type.toInt()) {
                    3 -> {
                        // Type 3 passes every style to AdTypeThreeDispatch.dispatcher, together
                        // with skipContainer and whoAmI.
                        AdTypeThreeDispatch.dispatcher.fetchAd(
                            activity,
                            adContainer,
                            adConfigBean,
                            skipContainer,
                            adStyle,
                            whoAmI,
                            adListener
                        )
                    }
                    /**
                     * 广点通
                     */
                    4 -> {
                        // Type 4 covers styles 0 to 11. Styles 0 and 6 use AdGdtTemplateUtils and
                        // the rest use AdGdtSelfRenderUtils. Styles 5 and 11 share
                        // fetchNativeAdForReceiveReward, and the trailing 1 is a fixed argument to
                        // those helpers.
                        when (adStyle) {
                            0 -> {
                                AdGdtTemplateUtils.fetchSplashAd(
                                    activity,
                                    adContainer,
                                    skipContainer,
                                    adConfigBean,
                                    adListener
                                )
                            }
                            1 -> {
                                AdGdtSelfRenderUtils.fetchBannerAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adListener
                                )
                            }
                            2 -> {
                                AdGdtSelfRenderUtils.fetchBookCoverAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            3 -> {
                                AdGdtSelfRenderUtils.fetchNativeAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            4 -> {
                                AdGdtSelfRenderUtils.fetchRewardVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            5 -> {
                                AdGdtSelfRenderUtils.fetchNativeAdForReceiveReward(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            6 -> {
                                AdGdtTemplateUtils.fetchFullScreenAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            7 -> {
                                AdGdtSelfRenderUtils.fetchChapterAd(
                                    activity, adContainer, adConfigBean,
                                    adListener, 1
                                )
                            }
                            8 -> {
                                AdGdtSelfRenderUtils.fetchLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            9 -> {
                                AdGdtSelfRenderUtils.fetchBookCoverLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            10 -> {
                                AdGdtSelfRenderUtils.fetchNativeAdForVideoFailure(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            11 -> {
                                AdGdtSelfRenderUtils.fetchNativeAdForReceiveReward(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener, 1
                                )
                            }
                            else -> {
                                adListener?.onAdLoadFailed()
                            }
                        }
                    }
                    /**
                     * 广点通竖版视频流
                     */
                    18 -> {
                        // Type 18 loads only for adStyle 3; any other style does nothing.
                        if (adStyle == 3) {
                            AdGdtSelfRenderVerticalDrawingUtils.fetchNativeAd(
                                activity, adContainer, adConfigBean, adStyle, whoAmI,
                                adListener
                            )
                        }
                    }
                    /**
                     * 头条竖版视频流
                     */
                    19 -> {
                        // Same rule as type 18, through AdTouTiaoSelfRenderVerticalDrawingUtils.
                        if (adStyle == 3) {
                            AdTouTiaoSelfRenderVerticalDrawingUtils.fetchFeedAd(
                                activity, adContainer, adConfigBean, adStyle, whoAmI,
                                adListener
                            )
                        }
                    }
                    /**
                     * Csj
                     */
                    9 -> {
                        // Type 9 covers styles 0 to 8, 10 and 11, and style 9 has no branch.
                        // Styles 3 and 11 both use AdTouTiaoTemplateUtils.fetchFeedAd, and only
                        // style 0 gets skipContainer.
                        when (adStyle) {
                            0 -> {
                                AdTouTiaoSelfRenderUtils.fetchSplashAd(
                                    activity, adContainer, skipContainer, adConfigBean,
                                    adListener
                                )
                            }
                            1 -> {
                                // 获取banner广告
                                AdTouTiaoTemplateUtils.fetchNativeBannerAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            2 -> {
                                // 获取书籍封面广告
                                AdTouTiaoSelfRenderUtils.fetchBookCoverAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            3 -> {
                                AdTouTiaoTemplateUtils.fetchFeedAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            4 -> {
                                AdTouTiaoSelfRenderUtils.fetchRewardedVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            5 -> {
                                AdTouTiaoSelfRenderUtils.fetchFullScreenVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            6 -> {
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerFullScreenAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            7 -> {
                                AdTouTiaoTemplateUtils.fetchChapterAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            8 -> {
                                AdTouTiaoTemplateUtils.fetchLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            10 -> {
                                AdTouTiaoSelfRenderUtils.fetchFeedAdForVideoFailure(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }
                            11 -> {
                                AdTouTiaoTemplateUtils.fetchFeedAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     * 头条自渲染
                     */
                    17 -> {
                        // Type 17 sends styles 1, 3, 6, 7, 8 and 9 to the self-render helper and
                        // style 11 to the template helper; other styles have no branch.
                        when (adStyle) {
                            1 -> {
                                AdTouTiaoSelfRenderUtils.fetchNativeBannerAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            3 -> {
                                AdTouTiaoSelfRenderUtils.fetchFeedAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            11 -> {
                                AdTouTiaoTemplateUtils.fetchFeedAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            6 -> {
                                AdTouTiaoSelfRenderUtils.fetchFullScreenAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            7 -> {
                                AdTouTiaoSelfRenderUtils.fetchChapterAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            8 -> {
                                AdTouTiaoSelfRenderUtils.fetchLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            9 -> {
                                AdTouTiaoSelfRenderUtils.fetchBookCoverLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI,
                                    adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     * Bxm
                     */
                    30 -> {
                        // Type 30 serves only styles 12 to 15, split into two pairs between
                        // fetchAdvanceButtonAd and fetchAdvanceButtonAd2.
                        when (adStyle) {
                            12,
                            13 ->
                                BxmUtils.fetchAdvanceButtonAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    adListener
                                )
                            14,
                            15 ->
                                BxmUtils.fetchAdvanceButtonAd2(
                                    activity, adContainer, adConfigBean, adStyle,
                                    adListener
                                )

                            else -> {
                            }
                        }
                    }
                    /**
                     * 快手
                     */
                    23 -> {
                        // Type 23 sends styles 3, 7 and 6 to fetchAd, and styles 4 and 5 both to
                        // fetchRewardVideoAd. Only style 0 passes skipContainer.
                        when (adStyle) {
                            0 -> {
                                AdTypeTwentyThreeDispatch.instance.fetchSplashAd(
                                    activity,
                                    adContainer,
                                    skipContainer,
                                    adConfigBean,
                                    adListener
                                )
                            }

                            1 -> {
                                AdTypeTwentyThreeDispatch.instance.fetchBanner(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }

                            3,
                            7 -> {
                                AdTypeTwentyThreeDispatch.instance.fetchAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }

                            4 -> {
                                AdTypeTwentyThreeDispatch.instance.fetchRewardVideoAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adListener
                                )

                            }

                            5 -> {
                                AdTypeTwentyThreeDispatch.instance.fetchRewardVideoAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adListener
                                )

                            }

                            6 -> {
                                AdTypeTwentyThreeDispatch.instance.fetchAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }

                            11 -> {
                                AdTypeTwentyThreeDispatch.instance.fetchNative(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }

                            else -> {
                            }
                        }
                    }
                    22 -> {
                        // Type 22 serves styles 13 and 14 through fetchAd, and style 1 through
                        // fetchBannerAd with a literal 0 in place of whoAmI.
                        when (adStyle) {
                            13,
                            14 -> {
                                AdTypeTwentyTwoDispatch.instance.fetchAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    adListener
                                )
                            }
                            1 -> {
                                AdTypeTwentyTwoDispatch.instance.fetchBannerAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    0,
                                    adListener
                                )
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {
                        // Unknown types fail at once, yet result below is still set true.
                        adListener?.onAdLoadFailed()
                    }
                }
                result = true
            }
            return result
        }

        /**
         * 广告兜底机制
         */
        fun fetchAdFailed(
            activity: Activity, adContainer: ViewGroup?,
            adConfig: ADConfigBean, adStyle: Int, layout: Int,
            adListener: BaseAdListener?, skipContainer: View? = null
        ) {
            // Second-layer entry point: it hands over to fetchRenderAdByTTorBd, which itself falls
            // through to fetchRenderAd when the second layer cannot be used.
            fetchRenderAdByTTorBd(activity, adContainer, adConfig, adStyle, layout, adListener, skipContainer)
        }

        /**
         * 渲染广告分层加载并统计
         */
        fun fetchRenderAd(
            activity: Activity, adContainer: ViewGroup?,
            adConfig: ADConfigBean, adStyle: Int, layout: Int,
            adListener: BaseAdListener?, skipContainer: View? = null
        ) {
            // Third layer. It is used only when both third_ad_position_id and third_ad_type are
            // non-empty; otherwise the listener fails at once.
            if (!TextUtils.isEmpty(adConfig.third_ad_position_id) && !TextUtils.isEmpty(
                    adConfig.third_ad_type
                )
            ) {

                // 使用最后一层广告
                adConfig.ad_position_id = adConfig.third_ad_position_id
                adConfig.ad_type = adConfig.third_ad_type

                val adPositionId = adConfig.ad_position_id
                if (TextUtils.isEmpty(adPositionId)) {
                    adListener?.onAdLoadFailed()
                    return
                }
                // Counted through pVUVAdStatics directly rather than pVUVAd, so only the statistic
                // is sent; ad_position must parse as an Int.
                AdPresenter.pVUVAdStatics(
                    "ad_request",
                    adConfig.ad_type,
                    adConfig.ad_position.toInt()
                )

                // Matches ad_type as a string. Only "4" with an unlisted style, and types other
                // than "23", "17", "9" and "4", call onAdLoadFailed; unlisted styles under the
                // other three types do nothing.
                when (adConfig.ad_type) {
                    /**
                     *  KS快手
                     */
                    "23" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  最后一层广告商：保底广告-快手(自渲染)  广告位置：" + adConfig.ad_position + " 广告Id：" + adConfig.ad_position_id
                        )
                        // Type 23 uses the SecondLayer methods here; styles 3 and 7 share
                        // fetchSecondLayerFeedAd.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdTypeTwentyThreeDispatch.instance.fetchSecondLayerBannerAd(
                                    activity,
                                    adContainer,
                                    adConfig,
                                    adStyle,
                                    layout,
                                    adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdTypeTwentyThreeDispatch.instance.fetchSecondLayerSplashAd(
                                    activity,
                                    adContainer,
                                    skipContainer,
                                    adConfig,
                                    adListener
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdTypeTwentyThreeDispatch.instance.fetchSecondLayerFeedAd(
                                    activity,
                                    adContainer,
                                    adConfig,
                                    adStyle,
                                    layout,
                                    adListener
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdTypeTwentyThreeDispatch.instance.fetchSecondLayerRewardVideoAd(
                                    activity,
                                    adContainer,
                                    adConfig,
                                    adListener
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdTypeTwentyThreeDispatch.instance.fetchSecondLayerFeedAd(
                                    activity,
                                    adContainer,
                                    adConfig,
                                    adStyle,
                                    layout,
                                    adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     *    CSJ穿山甲
                     */
                    "17" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  广告商：最后一层保底广告-头条(模板渲染)  广告位置：" + adConfig.ad_position + " 广告Id：" + adPositionId
                        )
                        // Type 17 has no style 2 branch, and styles 5 and 6 go to two different
                        // full-screen methods.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdTouTiaoSelfRenderUtils.fetchNativeSecondLayerBannerAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerSplashAd(
                                    activity, adContainer, skipContainer, adConfig,
                                    adListener
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerFeedAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            8 -> {
                                // 获取左图右文广告
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerLeftImgRightTxtAd(
                                    activity,
                                    adContainer,
                                    adConfig,
                                    adStyle,
                                    layout,
                                    adListener
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerRewardVideoAd(
                                    activity, adContainer, adConfig,
                                    adListener
                                )
                            }
                            6 -> {
                                // 获取全屏视频
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerFullScreenAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            5 -> {
                                // 获取全屏视频
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerFullScreenVideoAd(
                                    activity, adContainer, adConfig,
                                    adListener
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerChapterAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            11 -> {
                                AdTouTiaoTemplateUtils.fetchSecondLayerFeedAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     *    头条
                     */
                    "9" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  广告商：最后一层保底广告-头条(模板渲染)  广告位置：" + adConfig.ad_position + "  广告Id：" + adPositionId
                        )
                        // Type 9 chooses between template and self-render helpers by style; styles
                        // 3 and 11 share AdTouTiaoTemplateUtils.fetchSecondLayerFeedAd.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdTouTiaoTemplateUtils.fetchNativeSecondLayerBannerAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerSplashAd(
                                    activity, adContainer, skipContainer, adConfig,
                                    adListener
                                )
                            }
                            2 -> {
                                // 获取书籍封面广告
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerBookCoverAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            8 -> {
                                // 获取左图右文广告
                                AdTouTiaoTemplateUtils.fetchSecondLayerLeftImgRightTxtAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdTouTiaoTemplateUtils.fetchSecondLayerFeedAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerRewardVideoAd(
                                    activity, adContainer, adConfig,
                                    adListener
                                )
                            }
                            6 -> {
                                // 获取拳屏广告二层
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerFullScreenAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            5 -> {
                                // 获取拳屏广告
                                AdTouTiaoSelfRenderUtils.fetchSecondLayerFullScreenVideoAd(
                                    activity, adContainer, adConfig,
                                    adListener
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdTouTiaoTemplateUtils.fetchSecondLayerChapterAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            11 -> {
                                AdTouTiaoTemplateUtils.fetchSecondLayerFeedAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     *    GDT广点通
                     */
                    "4" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  广告商：最后一层保底广告-广点通（自渲染）  广告位置：" + adConfig.ad_position + " 广告Id：" + adPositionId
                        )
                        // Type 4 passes a literal 0 instead of layout for styles 2 and 8, and
                        // styles 4 and 5 share fetchSecondLayerRewardVideoAd.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdGdtSelfRenderUtils.fetchSecondLayerBannerAd(
                                    activity, adContainer, adConfig,
                                    adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdGdtTemplateUtils.fetchSecondLayerSplashAd(
                                    activity, adContainer, skipContainer,
                                    adConfig, adListener
                                )
                            }
                            2 -> {
                                // 获取书籍封面广告
                                AdGdtSelfRenderUtils.fetchSecondLayerBookCoverAd(
                                    activity, adContainer, adConfig, adStyle,
                                    0, adListener, 1
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdGdtSelfRenderUtils.fetchSecondLayerNativeAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener, 1
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdGdtSelfRenderUtils.fetchSecondLayerRewardVideoAd(
                                    activity, adContainer, adConfig,
                                    adListener
                                )
                            }
                            6 -> {
                                // 获取全屏视频
                                AdGdtTemplateUtils.fetchSecondLayerFullScreenAd(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener, 1
                                )
                            }
                            5 -> {
                                // 获取全屏视频
                                AdGdtSelfRenderUtils.fetchSecondLayerRewardVideoAd(
                                    activity, adContainer, adConfig,
                                    adListener
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdGdtSelfRenderUtils.fetchSecondLayerChapterAd(
                                    activity, adContainer, adConfig,
                                    adListener, 1
                                )
                            }
                            8 -> {
                                // 获取左图右文广告
                                AdGdtSelfRenderUtils.fetchSecondLayerLeftImgRightTxtAd(
                                    activity, adContainer, adConfig,
                                    adStyle, 0, adListener, 1
                                )
                            }
                            11 -> {
                                AdGdtSelfRenderUtils.fetchSecondLayerNativeAdForReceiveReward(
                                    activity, adContainer, adConfig, adStyle,
                                    layout, adListener, 1
                                )
                            }
                            else -> {
                                adListener?.onAdLoadFailed()
                            }
                        }
                    }
                    else -> {
                        adListener?.onAdLoadFailed()
                    }
                }
            } else {
                adListener?.onAdLoadFailed()
            }
        }

        /**
         * 渲染广告分层加载 进行统计并做兜底机制
         */
        private fun fetchRenderAdByTTorBd(
            activity: Activity, adContainer: ViewGroup?,
            adConfigBean: ADConfigBean, adStyle: Int, whoAmI: Int,
            adListener: BaseAdListener?, skipContainer: View?
        ) {
            // 判断第二层是否有广告位置id
            if (!TextUtils.isEmpty(adConfigBean.second_ad_position_id) && !TextUtils.isEmpty(
                    adConfigBean.second_ad_type
                )
            ) {
                // The second layer replaces ad_position_id and ad_type in place. If its type is
                // not one of the four handled below, fetchRenderAd takes over and reads only the
                // third-layer fields.
                adConfigBean.ad_position_id = adConfigBean.second_ad_position_id
                adConfigBean.ad_type = adConfigBean.second_ad_type

                // Each handled type logs and counts its own request before dispatching by adStyle;
                // unlisted styles do nothing and call no listener method.
                when (adConfigBean.ad_type) {
                    /**
                     *   快手自渲染
                     */
                    "23" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  第一层广告商：保底广告-快手(自渲染)  广告位置：" + adConfigBean.ad_position + "  广告Id：" + adConfigBean.ad_position_id
                        )
                        AdPresenter.pVUVAdStatics(
                            "ad_request",
                            adConfigBean.ad_type,
                            adConfigBean.ad_position.toInt()
                        )
                        // Type 23 uses the FirstLayer methods; styles 3 and 7 share
                        // fetchFirstLayerFeedAd.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdTypeTwentyThreeDispatch.instance.fetchFirstLayerBannerAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdTypeTwentyThreeDispatch.instance.fetchFirstLayerSplashAd(
                                    activity,
                                    adContainer,
                                    skipContainer,
                                    adConfigBean,
                                    adListener
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdTypeTwentyThreeDispatch.instance.fetchFirstLayerFeedAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdTypeTwentyThreeDispatch.instance.fetchFirstLayerRewardVideoAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adListener
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdTypeTwentyThreeDispatch.instance.fetchFirstLayerFeedAd(
                                    activity,
                                    adContainer,
                                    adConfigBean,
                                    adStyle,
                                    whoAmI,
                                    adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     * 头条自渲染
                     */
                    "17" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  第一层广告商：保底广告-头条(自渲染)  广告位置：" + adConfigBean.ad_position + "  广告Id：" + adConfigBean.ad_position_id
                        )
                        AdPresenter.pVUVAdStatics(
                            "ad_request",
                            adConfigBean.ad_type,
                            adConfigBean.ad_position.toInt()
                        )
                        // Type 17 has no style 2 branch. Style 11 uses the template helper and the
                        // rest use the self-render helper.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdTouTiaoSelfRenderUtils.fetchNativeFirstLayerBannerAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerSplashAd(
                                    activity, adContainer, skipContainer, adConfigBean,
                                    adListener
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerFeedAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerRewardVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            5 -> {
                                // 获取全屏视频
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerFullScreenVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            6 -> {
                                // 获取全屏视频
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerFullScreenAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerChapterAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            8 -> {
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle, whoAmI, adListener
                                )
                            }
                            11 ->
                            {
                                AdTouTiaoTemplateUtils.fetchFirstLayerFeedAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     * 头条模板
                     */
                    "9" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  第一层广告商：保底广告-头条(模板渲染)  广告位置：" + adConfigBean.ad_position + " 广告Id：" + adConfigBean.ad_position_id
                        )
                        AdPresenter.pVUVAdStatics(
                            "ad_request",
                            adConfigBean.ad_type,
                            adConfigBean.ad_position.toInt()
                        )
                        // Type 9 chooses between template and self-render helpers by style; styles
                        // 3 and 11 share AdTouTiaoTemplateUtils.fetchFirstLayerFeedAd.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdTouTiaoTemplateUtils.fetchNativeFirstLayerBannerAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerSplashAd(
                                    activity, adContainer, skipContainer, adConfigBean,
                                    adListener
                                )
                            }
                            2 -> {
                                // 获取书籍封面广告
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerBookCoverAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdTouTiaoTemplateUtils.fetchFirstLayerFeedAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerRewardVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            5 -> {
                                // 获取全屏视频
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerFullScreenVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            6 -> {
                                // 获取全屏视频
                                AdTouTiaoSelfRenderUtils.fetchFirstLayerFullScreenAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdTouTiaoTemplateUtils.fetchFirstLayerChapterAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            8 -> {
                                // 获取左图右文广告
                                AdTouTiaoTemplateUtils.fetchFirstLayerLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            11 -> {
                                AdTouTiaoTemplateUtils.fetchFirstLayerFeedAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    /**
                     * 广点通自渲染
                     */
                    "4" -> {

                        LogUtils.logi(
                            "pVUVAd",
                            "请求方式：ad_request  第一层广告商：保底广告-广点通（自渲染）  广告位置：" + adConfigBean.ad_position + "  广告Id：" + adConfigBean.ad_position_id
                        )
                        AdPresenter.pVUVAdStatics(
                            "ad_request",
                            adConfigBean.ad_type,
                            adConfigBean.ad_position.toInt()
                        )
                        // Unlike the type 4 branch in fetchRenderAd, this one has no failing else.
                        // Styles 4 and 5 share fetchFirstLayerRewardVideoAd, and styles 2 and 8
                        // pass a literal 0 for whoAmI.
                        when (adStyle) {
                            1 -> {
                                // 获取banner广告
                                AdGdtSelfRenderUtils.fetchFirstLayerBannerAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            0 -> {
                                // 获取开屏
                                AdGdtTemplateUtils.fetchFirstLayerSplashAd(
                                    activity, adContainer, skipContainer,
                                    adConfigBean, adListener
                                )
                            }
                            2 -> {
                                // 获取书籍封面广告
                                AdGdtSelfRenderUtils.fetchFirstLayerBookCoverAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    0, adListener, 1
                                )
                            }
                            3 -> {
                                // 获取feed广告
                                AdGdtSelfRenderUtils.fetchFirstLayerNativeAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener, 1
                                )
                            }
                            4 -> {
                                // 获取激励视频
                                AdGdtSelfRenderUtils.fetchFirstLayerRewardVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            5 -> {
                                // 获取激励视频
                                AdGdtSelfRenderUtils.fetchFirstLayerRewardVideoAd(
                                    activity, adContainer, adConfigBean,
                                    adListener
                                )
                            }
                            6 -> {
                                // 获取全屏视频
                                AdGdtTemplateUtils.fetchFirstLayerFullScreenAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    whoAmI, adListener, 1
                                )
                            }
                            7 -> {
                                // 获取章节尾广告
                                AdGdtSelfRenderUtils.fetchFirstLayerChapterAd(
                                    activity, adContainer, adConfigBean,
                                    adListener, 1
                                )
                            }
                            8 -> {
                                // 获取左图右文广告
                                AdGdtSelfRenderUtils.fetchFirstLayerLeftImgRightTxtAd(
                                    activity, adContainer, adConfigBean, adStyle,
                                    0, adListener, 1
                                )
                            }
                            11 -> {
                                AdGdtSelfRenderUtils.fetchFirstLayerNativeAdForReceiveReward(
                                    activity, adContainer, adConfigBean,
                                    adStyle, whoAmI, adListener, 1
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    else -> {
                        // A second-layer type other than the four above moves straight to the
                        // third layer. Here and in the branch below, skipContainer is not passed
                        // on, so fetchRenderAd receives null for it.
                        fetchRenderAd(activity, adContainer, adConfigBean, adStyle, whoAmI, adListener, null)
                    }
                }
            } else {
                // 第二层有问题 直接走第三层逻辑
                fetchRenderAd(activity, adContainer, adConfigBean, adStyle, whoAmI, adListener, null)
            }
        }

        /**
         * 每层失败兜底机制
         *  两层都未请求时走第二层（第二层没有配置则走第三层）
         *  第一层已请求时走第三层兜底机制广告
         *  第二层已请求时直接失败
         */
        @JvmStatic
        fun handleLayersAdLogic(
            activity: Activity, container: ViewGroup?,
            adConfig: ADConfigBean, adStyle: Int, layout: Int,
            adListener: BaseAdListener?, firstLayer: Boolean = false,
            secondLayer: Boolean = false, skipContainer: View? = null
        ) {
            // Picks the next layer from the layers that already ran. Example: firstLayer true and
            // secondLayer false goes to fetchRenderAd, the third layer. When both flags are true
            // no branch runs and the listener gets no callback.
            if (!firstLayer && !secondLayer) {
                fetchAdFailed(activity, container, adConfig, adStyle, layout, adListener, skipContainer)
            } else if (firstLayer && !secondLayer) {
                fetchRenderAd(activity, container, adConfig, adStyle, layout, adListener, skipContainer)
            } else if (!firstLayer && secondLayer) {
                adListener?.onAdLoadFailed()
            }
        }

        /**
         * 激励视频加载失败回调
         */
        fun handleVideoCallbackFailureEx(
            adListener: BaseAdListener?, adConfig: ADConfigBean,
            adTypeName: String, view: View?, reason: String? = ""
        ) {
            // Only a VideoAdListener is told; any other listener, or null, is not called. The
            // config is changed and tagged onto view under reward_ad_flag: adTypeName comes from
            // ad_type when it is set and from the adTypeName argument otherwise, and adExtra is
            // the reason. The listener can read these from the view.
            if (adListener is VideoAdListener) {
                adConfig.adTypeName =
                    if (!TextUtils.isEmpty(adConfig.ad_type)) ADConfigBean.getAdName(adConfig.ad_type)
                    else adTypeName
                adConfig.adExtra = reason
                view?.setTag(R.id.reward_ad_flag, adConfig)
                adListener.onRewardAdLoadFailedEx(view)
            }
        }

        /**
         * 判断黑色主题是否生效
         */
        @JvmStatic
        fun isTakeEffectNightMode(position: Int): Boolean {
            // Reader night mode applies only to positions that isNeedNightMode accepts; elsewhere
            // this returns false whatever the stored setting.
            return if (isNeedNightMode(position))
                MMKVDefaultManager.getInstance().isNightModeInReader
            else false
        }

        /**
         * 判断是否需要黑色主题
         */
        @JvmStatic
        fun isNeedNightMode(position: Int): Boolean {
            return when (position) {
                5, 6, 17, 18, 20, 109, 111 -> true
                else -> false
            }
        }

        /**
         * 广告视图销毁（防止内存泄漏）
         */
        @JvmStatic
        fun destroyAd(adContainer: ViewGroup?) {
            // Clears what a container carries for its ad. It removes the AdLifecycleObserver kept
            // under ad_lifecycle from its lifecycle, drops the night-mode tag, destroys the object
            // kept as the plain view tag through destroyAdTag, and empties the container. A null
            // container does nothing.
            adContainer?.let {
                (it.getTag(R.id.ad_lifecycle) as? AdLifecycleObserver)?.let { lifecycleObserver ->
                    lifecycleObserver.lifecycle.removeObserver(lifecycleObserver)
                    adContainer.setTag(R.id.ad_lifecycle, null)
                }
                adContainer.setTag(R.id.ad_night_mode, null)
                val tag = adContainer.tag
                // The tag is cleared before destroyAdTag runs, so the container no longer refers
                // to the object being destroyed.
                adContainer.tag = null
                if (tag == null) {

                } else {
                    destroyAdTag(tag)
                }
                adContainer.removeAllViews()
            }
        }

        /** 销毁view的tag值 **/
        @JvmStatic
        fun destroyAdTag(tag: Any?) {
            // Destroys the object if it is one of the listed ad types, or an AdGdtNativeTag, whose
            // nativeData is destroyed when present. Anything else, including null, is only logged.
            if (tag is NativeExpressADView) {
                tag.destroy()
            } else if (tag is UnifiedBannerView) {
                tag.destroy()
            } else if (tag is NativeUnifiedADData) {
                tag.destroy()
            } else if (tag is TTNativeExpressAd) {
                tag.destroy()
            } else if (tag is UnifiedBannerView) {
                tag.destroy()
            } else if (tag is NativeUnifiedADData) {
                tag.destroy()
            } else if (tag is UnifiedBannerView) {
                tag.destroy()
            } else if (tag is AdGdtNativeTag) {
                tag.nativeData?.destroy()
            } else {
                LogUtils.loge("广告销毁失败：$tag")
            }
        }

        /**
         * 保存曝光时长并重新拉取广告
         */
        fun addFullExposureTime(activity: Activity, adContainer: ViewGroup?, skipContainer: TextView?, position: Int, adStyle: Int, layout: Int, adListener: BaseAdListener?, curAdType: Int) {
            // For each entry whose numeric ad_type equals curAdType, saves that entry's exposure
            // through AdExploreTimeUtils and starts a new fetchAdUtil, so two matching entries
            // start two fetches. With no config nothing happens and the listener is not called.
            val mAdConfigBean = ADConfigs.showAD(position.toString())
            if (mAdConfigBean == null) return
            for (adType: AdType in mAdConfigBean.ad_type_lists) {
                if (adType.ad_type.toInt() == curAdType) {
                    AdExploreTimeUtils.saveAdExposureTime(adType.ad_position, adType.ad_type, adType.exposure)
                    fetchAdUtil(activity, adContainer, skipContainer, position, adStyle, layout, adListener)
                }
            }
        }

    }
}
