/*
 * Handles the com.qq.e reward-video SDK callbacks for one ad request and turns them into analytics
 * events, fallback handling and calls on the caller's BaseAdListener. State is shared with the
 * caller through the Ref holders: onADLoad marks loaded and schedules a 30-second main-thread
 * timeout, while onVideoCached marks cached and disposes that timeout. Whichever of the two acts
 * first decides the outcome, because each checks the other's flag. onVideoCached reads the
 * RewardVideoAD from the container's tag, so the caller must store it there before caching
 * completes. Each failure path runs layer fallback, onAdLoadFailed and the video failure callback,
 * and all but the timeout also send an error report.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.os.SystemClock
import android.view.ViewGroup

import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlin.jvm.internal.Ref

/**
 * firstLayer and secondLayer are only passed unchanged to handleLayersAdLogic on each failure
 * path.
 */
class GdtRewardVideoAdListener(
    private val disposable: Ref.ObjectRef<Disposable?>,
    private val adConfig: ADConfigBean,
    private val cached: Ref.BooleanRef,
    private val timeout: Ref.BooleanRef,
    private val adContainer: ViewGroup,
    private val loaded: Ref.BooleanRef,
    private val adListener: BaseAdListener?,
    private val activity: Activity,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean
) : RewardVideoADListener {
    /**
     * 广告曝光时调用
     */
    override fun onADExpose() {
        // Exposure cancels the pending 30-second timeout, so a late timer cannot report failure
        // for an ad that is already on screen.
        disposable.element?.dispose()
        LogUtils.logi(
            "pVUVAd",
            "gdt激励视频 onADExpose 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )
        AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
    }

    /**
     * 广告点击时调用
     */
    override fun onADClick() {
        LogUtils.logi(
            "pVUVAd",
            "gdt激励视频 onADClick 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )
        AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
    }

    /**
     * 视频素材缓存完成时调用，已加载且未展示、未过期时展示广告，否则按失败处理
     */
    override fun onVideoCached() {
        LogUtils.logi(
            "pVUVAd",
            "gdt激励视频 缓存成功可以调用显示方法了 广告位置：${adConfig.ad_position}" +
                    "   广告位id：${adConfig.ad_position_id}"
        )
        // The flag is set before disposing and checking the timeout, so a timer task that still
        // runs afterwards sees cached and returns without reporting.
        cached.element = true
        disposable.element?.dispose()
        // The timeout has already run the failure handling, so showing the ad now would report
        // both failure and success for one request.
        if (timeout.element) {
            return
        }
        val ad = adContainer.tag as RewardVideoAD
        // An ad cached before onADLoad marked it loaded is treated as a failure rather than shown.
        if (!loaded.element || ad == null) {
            LogUtils.logi(
                "pVUVAd",
                "gdt激励视频 成功加载广告后再进行广告展示!!! 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
            )
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 4, 0, adListener
                , firstLayer, secondLayer)
            adListener?.onAdLoadFailed()
            AdPresenter.pVUVAdErrorReport(
                "ad_request",
                4.toString(),
                adConfig.ad_position.toInt(),
                "成功加载广告后再进行广告展示!!! "
            )
            AdUtils.handleVideoCallbackFailureEx(
                adListener,
                adConfig,
                "广点通",
                adContainer,
                "成功加载广告后再进行广告展示!!! "
            )
        } else if (!ad.hasShown()) {
            // The ad is shown only with more than one second left before expiry; for example, with
            // expireTimestamp 50000 and elapsedRealtime 49200 the check is 49200 < 49000, which is
            // false, so it is handled as expired.
            if (SystemClock.elapsedRealtime() < ad.expireTimestamp - 1000) {
                ad.showAD()
                // onBackAd receives the RewardVideoAD object itself here, whereas
                // JumpToChargeListener passes a string.
                adListener?.onBackAd(ad)
            } else {
                LogUtils.logi(
                    "pVUVAd",
                    "gdt激励视频 激励视频广告已过期，请再次请求广告后进行广告展示!!! 广告位置：${adConfig.ad_position}" +
                            "   广告位id：${adConfig.ad_position_id}"
                )
                AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 4, 0, adListener
                    , firstLayer, secondLayer)
                adListener?.onAdLoadFailed()
                AdPresenter.pVUVAdErrorReport(
                    "ad_request",
                    4.toString(),
                    adConfig.ad_position.toInt(),
                    "gdt激励视频 激励视频广告已过期，请再次请求广告后进行广告展示!!!"
                )
                AdUtils.handleVideoCallbackFailureEx(
                    adListener,
                    adConfig,
                    "广点通",
                    adContainer,
                    "gdt激励视频 激励视频广告已过期，请再次请求广告后进行广告展示!!!"
                )
            }
        } else {
            // An ad that has already been shown once is not shown again and goes through the same
            // failure steps.
            LogUtils.logi(
                "pVUVAd",
                "gdt激励视频 此条广告已经展示过，请再次请求广告后进行广告展示!!! 广告位置：${adConfig.ad_position}" +
                        "   广告位id：${adConfig.ad_position_id}"
            )
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 4, 0, adListener
                , firstLayer, secondLayer)
            adListener?.onAdLoadFailed()
            AdPresenter.pVUVAdErrorReport(
                "ad_request",
                4.toString(),
                adConfig.ad_position.toInt(),
                "gdt激励视频 此条广告已经展示过，请再次请求广告后进行广告展示!!!"
            )
            AdUtils.handleVideoCallbackFailureEx(
                adListener,
                adConfig,
                "广点通",
                adContainer,
                "gdt激励视频 此条广告已经展示过，请再次请求广告后进行广告展示!!!"
            )
        }
    }

    /**
     * 激励视频达到有效观看时调用
     */
    override fun onReward() {
        LogUtils.logi(
            "pVUVAd",
            "gdt激励视频 获得奖励 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )
    }

    /**
     * 激励视频广告被关闭时调用
     */
    override fun onADClose() {
        LogUtils.logi(
            "pVUVAd",
            "gdt激励视频 onADClose 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )
        // Closing only notifies the caller; no analytics event is sent here.
        adListener?.onADClosed()
    }

    /**
     * 广告加载成功时调用，30秒内视频未缓存完成则按超时失败处理
     */
    override fun onADLoad() {
        // ad_actual_display is counted on load, before the video is cached or shown.
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
        LogUtils.logi(
            "pVUVAd", "gdt激励视频 加载视频成功 广告位置：${adConfig.ad_position}" +
                    "   广告位id：${adConfig.ad_position_id}"
        )
        loaded.element = true
        // The Disposable is stored in the shared ref, so onVideoCached, onADExpose and onError can
        // cancel this 30_000 ms task before it runs.
        disposable.element = ThreadPool.submit(AndroidSchedulers.mainThread(), {
            if (cached.element) {
                return@submit
            }
            // Setting timeout makes a later onVideoCached return early instead of showing the ad.
            timeout.element = true
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 4, 0, adListener
                , firstLayer, secondLayer)
            adListener?.onAdLoadFailed()
            AdUtils.handleVideoCallbackFailureEx(
                adListener,
                adConfig,
                "广点通",
                adContainer,
                "成功加载广告后再进行广告展示!!! "
            )
        }, 30_000L
        )
    }

    /**
     * 激励视频播放完毕时调用
     */
    override fun onVideoComplete() {
        LogUtils.logi(
            "pVUVAd",
            "gdt激励视频 播放完毕 广告位置：${adConfig.ad_position}" +
                    "   广告位id：${adConfig.ad_position_id}"
        )
        // Completion is reported to the caller through the same onADClosed call used for closing.
        adListener?.onADClosed()
    }

    /**
     * 广告填充失败或出错时调用
     */
    override fun onError(adError: AdError?) {
        // Cancelling the timer first stops the timeout from running a second round of failure
        // handling after this error.
        disposable.element?.dispose()
        LogUtils.logi(
            "pVUVAd", String.format(
                "gdt激励视频  onNoAD, error code: %d, error mg: %s", adError?.errorCode,
                adError?.errorMsg
            )
        )
        // With a null adError, both format arguments are null and the message shows "null" for the
        // code and the text.
        AdPresenter.pVUVAdErrorReport(
            "ad_request", 4.toString(), adConfig.ad_position.toInt(),
            String.format(
                "gdt激励视频  onNoAD, error code: %d, error mg: %s", adError?.errorCode,
                adError?.errorMsg
            )
        )
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 4, 0, adListener
            , firstLayer, secondLayer)
        AdUtils.handleVideoCallbackFailureEx(
            adListener,
            adConfig,
            "广点通",
            adContainer,
            String.format(
                "gdt激励视频  onNoAD, error code: %d, error mg: %s", adError?.errorCode
                , adError?.errorMsg
            )
        )
        // Here onAdLoadFailed runs after the failure callback, while the other failure paths call
        // it before.
        adListener?.onAdLoadFailed()
    }

    /**
     * 激励视频页面展示时调用
     */
    override fun onADShow() {
        LogUtils.logi(
            "pVUVAd",
            "gdt激励视频 onADShow 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )
        // The name and the config are attached to the container under reward_ad_flag before the
        // caller is told of success, so the caller can read them from the view.
        adConfig.adTypeName = "广点通"
        adContainer.setTag(R.id.reward_ad_flag, adConfig)
        adListener?.onAdLoadSucceeded(adContainer)
        // A successful show resets the stored video play failure count for this ad position.
        MMKVDefaultManager.getInstance().resetVideoAdPlayFailureCount(adConfig.ad_position)
    }

}
