/*
 * Connects the BDAdvance SDK's button ads and native-render feed ads to the app's event reporting,
 * caller callbacks and video flow. Both button-ad entry points build an ad for the configured
 * position, attach the shared listener from button(), add a click listener and only then start
 * loading. That shared listener forwards close, failure, click and show to the caller's
 * BaseAdListener and reports each event through AdUtils or AdPresenter. On a click the SDK reports
 * as type 1, the code asks TouTiaoPlayVideos to load a video tied to the ad; on type 2 it asks it
 * to play. fetchNativeRenderAd runs only when the network is available and ties clicks on
 * positions "36" to "39" to task-completion calls.
 */
package com.cyvanex.tellefen.advertising.bxm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.dhcw.sdk.BDAdvanceBaseAppNative
import com.dhcw.sdk.BDAdvanceButtonAd
import com.dhcw.sdk.BDAdvanceButtonListener
import com.dhcw.sdk.BDAdvanceNativeRenderAd
import com.dhcw.sdk.BDAdvanceNativeRenderItem
import com.dhcw.sdk.BDAdvanceNativeRenderListener
import com.dhcw.sdk.BDAppNativeOnClickListener
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.toutiao.TouTiaoPlayVideos
import com.cyvanex.tellefen.ui.makemoney.TaskCompleteUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.NetUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil

/**
 * Has no state or instance members; everything lives in the companion object, so callers use
 * BxmUtils.fetchAdvanceButtonAd and the other functions without creating an instance.
 */
class BxmUtils {
    companion object {

        /**
         * 原生模板按钮广告
         */
        fun fetchAdvanceButtonAd(
            activity: Activity, container: ViewGroup?, adConfig: ADConfigBean, adStyle: Int, adListener: BaseAdListener?
        ) {

            // Passes the caller's container to the SDK together with the slot from
            // adConfig.ad_position_id.
            val bdAdvanceButtonAd = BDAdvanceButtonAd(activity, container, adConfig.ad_position_id)
            // Lifecycle and reporting callbacks are attached here, before loadAd() at the end of
            // the method, so they are already in place when loading starts.
            button(bdAdvanceButtonAd, adConfig, adListener, container)
            bdAdvanceButtonAd.setBdAppNativeOnClickListener(object : BDAppNativeOnClickListener {
                override fun onClick(type: Int, adid: String) {
                    // onADLoad() runs on every click, whatever the type. Types other than 1 and 2
                    // do nothing beyond this call.
                    bdAdvanceButtonAd.onADLoad()
                    // Type 1 loads a video for this button ad with a fixed ID string and "30".
                    // fetchAdvanceButtonAd2 differs only in these two strings.
                    if (type == 1) {
                        //视频播放前
                        TouTiaoPlayVideos.instance.load(
                            activity, bdAdvanceButtonAd, "945676445", 30.toString()
                        )
                    } else if (type == 2) {
                        TouTiaoPlayVideos.instance.play(activity)
                    }
                }

                // Left empty. The caller learns of a close through the onActivityClosed in
                // button()'s listener, which calls onADClosed.
                override fun onActivityClosed() {

                }
            })
            bdAdvanceButtonAd.loadAd()
        }

        /**
         * 原生模板按钮广告2
         */
        fun fetchAdvanceButtonAd2(
            activity: Activity, container: ViewGroup?, adConfig: ADConfigBean, adStyle: Int, adListener: BaseAdListener?
        ) {

            // Builds the same ad as fetchAdvanceButtonAd. The only differences are the two strings
            // passed to TouTiaoPlayVideos.load below.
            val bdAdvanceButtonAd = BDAdvanceButtonAd(activity, container, adConfig.ad_position_id)
            button(bdAdvanceButtonAd, adConfig, adListener, container)
            bdAdvanceButtonAd.setBdAppNativeOnClickListener(object : BDAppNativeOnClickListener {
                override fun onClick(type: Int, adid: String) {
                    bdAdvanceButtonAd.onADLoad()
                    if (type == 1) {
                        //视频播放前
                        TouTiaoPlayVideos.instance.load(
                            activity, bdAdvanceButtonAd, "945680150", 31.toString()
                        )
                    } else if (type == 2) {
                        TouTiaoPlayVideos.instance.play(activity)
                    }
                }

                override fun onActivityClosed() {

                }
            })
            bdAdvanceButtonAd.loadAd()
        }

        /**
         * 按钮监听
         */
        private fun button(
            bdAdvanceButtonAd: BDAdvanceButtonAd, adConfig: ADConfigBean, adListener: BaseAdListener?, container: ViewGroup?
        ) {
            // Every callback here logs under the "pVUVAd" tag with the position and slot ID, then
            // calls the caller's listener if it is not null.
            bdAdvanceButtonAd.setBdAdvanceButtonListener(object : BDAdvanceButtonListener {
                override fun onActivityClosed() {
                    LogUtils.logi("pVUVAd", "赚钱按钮 onActivityClosed 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                    adListener?.onADClosed()
                }

                // A failure reaches the caller as onAdLoadFailed. It is reported as an
                // "ad_request" error with adConfig.ad_position parsed to an Int.
                override fun onAdFailed() {
                    LogUtils.logi("pVUVAd", "赚钱按钮 onAdFailed 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                    adListener?.onAdLoadFailed()
                    AdPresenter.pVUVAdErrorReport("ad_request", adConfig.ad_type, adConfig.ad_position.toInt(), "bxm error ")
                }

                override fun onAdClicked() {
                    LogUtils.logi("pVUVAd", "赚钱按钮 onAdClicked 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                    adListener?.onAdClicked()
                    AdUtils.pVUVAd(
                        "ad_click",
                        adConfig.ad_type,
                        adConfig.ad_position,
                        adConfig.ad_position_id,
                    )
                }

                // A show counts as a successful load, so the caller receives the container here.
                // Two events are then reported, "ad_show" first and "ad_actual_display" second.
                override fun onAdShow() {
                    LogUtils.logi("pVUVAd", "赚钱按钮 onAdShow 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                    adListener?.onAdLoadSucceeded(container)
                    AdUtils.pVUVAd(
                        "ad_show",
                        adConfig.ad_type,
                        adConfig.ad_position,
                        adConfig.ad_position_id
                    )
                    AdUtils.pVUVAd(
                        "ad_actual_display",
                        adConfig.ad_type,
                        adConfig.ad_position,
                        adConfig.ad_position_id,
                    )
                }
            })
        }


        /**
         * 信息流
         */
        fun fetchNativeRenderAd(
            activity: Activity, container: ViewGroup?, statusView: View, ad_position_id: String, ad_position: String
        ) {
            //创建广告view，负责广告展示
            if (NetUtils.isNetworkAvailable(activity)) {
                // The ad is created only when a network is available. Otherwise the else branch
                // shows a message, and no ad, callbacks or reports follow.
                val ad = BDAdvanceNativeRenderAd(activity, container, ad_position_id)

                ad.setBdAdvanceNativeRenderListener(object : BDAdvanceNativeRenderListener {

                    // Only the first item in the list is used; any other items are ignored.
                    override fun onLoadAd(advanceFeedItemList: List<BDAdvanceNativeRenderItem>) {
                        val bdAdvanceFeedItem = advanceFeedItemList[0]
                        val clickViewList = ArrayList<View>()
                        // statusView is the only view registered as clickable, so clicks elsewhere
                        // in the container are not passed to the ad.
                        clickViewList.add(statusView)
                        // Clears the container before the item is registered into it.
                        setFeedAd(bdAdvanceFeedItem)
                        // A request is reported only once loading has succeeded. A failed load is
                        // reported as an error in onAdFailed instead.
                        AdUtils.pVUVAd(
                            "ad_request", 30.toString(), ad_position, ad_position_id
                        )
                        bdAdvanceFeedItem.registerViewForInteraction(container!!, clickViewList,
                            object : BDAdvanceNativeRenderListener.AdInteractionListener {
                                override fun onAdClicked(view: View) {
                                    AdUtils.pVUVAd(
                                        "ad_click", 30.toString(), ad_position, ad_position_id
                                    )
                                    // A click on positions "36" to "39" completes task 61 to 64 in
                                    // order. For example, "38" calls ToCompleteTheAd(63). Clicks
                                    // on other positions are reported but complete no task.
                                    when (ad_position) {
                                        "36" -> TaskCompleteUtils.ToCompleteTheAd(61)
                                        "37" -> TaskCompleteUtils.ToCompleteTheAd(62)
                                        "38" -> TaskCompleteUtils.ToCompleteTheAd(63)
                                        "39" -> TaskCompleteUtils.ToCompleteTheAd(64)
                                    }
                                }

                                override fun onAdShow() {
                                    // Unlike the button path, "ad_actual_display" is reported
                                    // before "ad_show". Both carry the fixed "30" in the slot
                                    // where button() passes adConfig.ad_type.
                                    AdUtils.pVUVAd(
                                        "ad_actual_display", 30.toString(), ad_position, ad_position_id
                                    )
                                    AdUtils.pVUVAd(
                                        "ad_show", 30.toString(), ad_position, ad_position_id
                                    )
                                }

                                // Type 1 loads a video with the same ID string on every position.
                                // The last argument runs "32" to "35" for positions "36" to "39";
                                // any other position loads nothing. The item is cast to
                                // BDAdvanceBaseAppNative to match load().
                                override fun onClick(type: Int, s: String) {
                                    if (type == 1) {
                                        when (ad_position) {
                                            "36" -> TouTiaoPlayVideos.instance.load(
                                                activity, bdAdvanceFeedItem as BDAdvanceBaseAppNative, "945786079", 32.toString()
                                            )
                                            "37" -> TouTiaoPlayVideos.instance.load(
                                                activity,
                                                bdAdvanceFeedItem as BDAdvanceBaseAppNative,
                                                "945786079",
                                                33.toString()
                                            )
                                            "38" -> TouTiaoPlayVideos.instance.load(
                                                activity,
                                                bdAdvanceFeedItem as BDAdvanceBaseAppNative,
                                                "945786079",
                                                34.toString()
                                            )
                                            "39" -> TouTiaoPlayVideos.instance.load(
                                                activity,
                                                bdAdvanceFeedItem as BDAdvanceBaseAppNative,
                                                "945786079",
                                                35.toString()
                                            )
                                        }

                                    } else if (type == 2) {
                                        TouTiaoPlayVideos.instance.play(activity)
                                    }
                                }

                                override fun onActivityClosed() {

                                }
                            })
                    }

                    // Removes whatever the container held before. It does nothing when the
                    // container is null.
                    private fun setFeedAd(bdAdvanceFeedItem: BDAdvanceNativeRenderItem) {
                        container?.removeAllViews()
                    }

                    // A failure is only reported; the caller gets no callback and no message is
                    // shown.
                    override fun onAdFailed() {
                        AdPresenter.pVUVAdErrorReport("ad_request", 30.toString(), ad_position.toInt(), "bxm error ")
                    }
                })
                // Called after the listener is attached, so the results of the load reach the
                // callbacks above.
                ad.loadAD()
            } else {
                // Shown only when no network is available. In that case nothing is loaded or
                // reported.
                ToastUtil.showMessage("网路不佳，请重试")
            }
        }
    }
}
