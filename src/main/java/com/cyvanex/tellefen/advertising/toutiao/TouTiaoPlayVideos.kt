/*
 * Loads one rewarded video ad through the TT ad SDK, passes its events to a BDAdvanceBaseAppNative
 * listener and reports each stage through AdUtils.pVUVAd. load sets up the SDK and requests one ad
 * for the given code id. When the ad arrives, it is stored in mttRewardVideoAd and given an
 * interaction listener. play shows whatever ad was stored last, so a load must succeed before play
 * has anything to show, and a later load replaces the stored ad.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.dhcw.sdk.BDAdvanceBaseAppNative
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils

class TouTiaoPlayVideos {
    var appid = "TOUTIAO_APP_ID"
    /**
     * This is the most recently loaded ad. Only bindRewardListener sets it and only play reads it,
     * so it stays null until the first load succeeds.
     */
    var mttRewardVideoAd: TTRewardVideoAd? = null

    companion object{
        /**
         * This shared object lets play find the ad that an earlier load stored. Because it is a
         * var, assigning a new object drops any loaded ad.
         */
        var instance:TouTiaoPlayVideos = TouTiaoPlayVideos()
    }

    /**
     * Requests go through TTAdManagerHolder with the application context, not the activity.
     */
    private fun getAdNative(activity: Activity): TTAdNative {
        return TTAdManagerHolder.getInstance(activity.applicationContext).createAdNative(activity.applicationContext)
    }

    /**
     * 加载广告
     */
    fun load(activity: Activity, adListener: BDAdvanceBaseAppNative?, adspotid: String?, ad_position: String) {
        // Any throwable raised while setting up the SDK or sending the request reaches the
        // listener as error code 0, the same code that playback errors use.
        try {
            TTAdSdk.init(
                activity,
                TTAdConfig.Builder()
                    .appId(appid)
                    .useTextureView(true)
                    .appName("appName")
                    .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true)
                    .debug(false)
                    .directDownloadNetworkType(4, 5)
                    .supportMultiProcess(true)
                    .needClearTaskReset()
                    .build()
            )
            TTAdSdk.getAdManager().createAdNative(activity)
            // The slot asks for one vertical ad for adspotid, with a reward of one "coin" and a
            // fixed media extra and user id.
            val adSlot = AdSlot.Builder()
                .setCodeId(adspotid)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setRewardName("coin") //奖励的名称
                .setRewardAmount(1) //奖励的数量
                .setExpressViewAcceptedSize(500f, 500f)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(TTAdConstant.VERTICAL)
                .setMediaExtra("media_extra") //用户透传的信息
                .setUserID("user123") //用户id
                .build()
            // The result comes back asynchronously. onError passes the SDK's code straight
            // through, and the cached callback is ignored, so onADLoad fires as soon as the ad
            // object arrives.
            getAdNative(activity).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String) {
                    adListener?.onError(code)
                }
                override fun onRewardVideoCached() {}
                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                    // 广告请求（逻辑请求）
                    AdUtils.pVUVAd(
                        "ad_request",
                        9.toString(),
                        ad_position,
                        appid
                    )
                    // The listener is bound before onADLoad, so a caller that calls play from
                    // onADLoad still gets show, click and reward events.
                    bindRewardListener(ttRewardVideoAd, adListener, ad_position)
                    adListener?.onADLoad()
                    // 广告实际展示
                    AdUtils.pVUVAd(
                        "ad_actual_display",
                        9.toString(),
                        ad_position,
                        appid
                    )
                }
            })
        } catch (e: Throwable) {
            adListener?.onError(0)
        }
    }

    /**
     * Show and click are also reported with adPosition. If adPosition is null, it is sent as the
     * text "null".
     */
    private fun bindRewardListener(
        ttRewardVideoAd: TTRewardVideoAd,
        adListener: BDAdvanceBaseAppNative?,
        adPosition: String?
    ) {
        mttRewardVideoAd = ttRewardVideoAd
        ttRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                adListener?.onADShow()
                AdUtils.pVUVAd(
                    "ad_show",
                    9.toString(),
                    adPosition.toString(),
                    appid
                )
            }

            override fun onAdVideoBarClick() {
                adListener?.onADClick()
                AdUtils.pVUVAd(
                    "ad_click",
                    9.toString(),
                    adPosition.toString(),
                    appid
                )
            }

            override fun onAdClose() {
                adListener?.onADClose()
            }

            override fun onVideoComplete() {
                adListener?.onVideoComplete()
            }

            // The error report needs the position as an Int, so adPosition must be a non-null
            // numeric string by the time this callback runs.
            override fun onVideoError() {
                adListener?.onError(0)
                AdPresenter.pVUVAdErrorReport(
                    "ad_request",
                    9.toString(),
                    adPosition?.toInt()!!,
                    "tt onVideoError"
                )
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String,
                errorCode: Int,
                errorMsg: String
            ) {
                // onReward fires only when the verify callback reports a verified reward; the amount
                // and the error fields are not read here.
                if (rewardVerify) adListener?.onReward()
            }

            override fun onSkippedVideo() {
                adListener?.onSkipped()
            }
        })
    }

    /**
     * 播放广告
     */
    fun play(activity: Activity?) {
        // Does nothing if no ad has been loaded. Each call shows the same stored ad, because
        // nothing clears it after it is shown.
        if (mttRewardVideoAd != null) mttRewardVideoAd!!.showRewardVideoAd(activity)
    }

}
