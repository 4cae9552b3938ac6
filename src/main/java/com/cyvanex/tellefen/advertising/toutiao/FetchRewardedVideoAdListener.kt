/*
 * Receives the result of a reward video load and connects the loaded ad's playback events to
 * reporting and to the caller's BaseAdListener. A load error, a null ad and a playback error all
 * call AdUtils.handleLayersAdLogic with the stored layer flags. The error and playback-error paths
 * also send an error report and call AdUtils.handleVideoCallbackFailureEx. A successful load
 * reports ad_actual_display and passes the ad out through onBackAd, while onAdLoadSucceeded is
 * called only later, from onAdShow.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

/**
 * Created by fetchRewardedVideoAd for one request. The container it receives has already been
 * replaced by a FrameLayout if the caller passed null.
 */
class FetchRewardedVideoAdListener(
    activity: Activity,
    adContainer: ViewGroup,
    adConfig: ADConfigBean,
    adListener: BaseAdListener?,
    firstLayer: Boolean,
    secondLayer: Boolean
) : TTAdNative.RewardVideoAdListener {
    /**
     * Constructor arguments are stored as they are for the callbacks, and nothing in this class
     * reassigns them.
     */
    private val activity: Activity = activity
    private val adContainer: ViewGroup = adContainer
    private val adConfig: ADConfigBean = adConfig
    private val adListener: BaseAdListener? = adListener
    private val firstLayer: Boolean = firstLayer
    private val secondLayer: Boolean = secondLayer
    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtils.logi("toutiao_video", "onError code: $errorCode  message: $errorMessage")
        // The error report uses a fixed first argument of "9" and the position converted with
        // toInt(). It runs before the layer handling below.
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            9.toString(),
            adConfig.ad_position.toInt(),
            "onAdLoadFailed errCode: $errorCode errMsg: $errorMessage"
        );
        // Passes 4 and 0 as fixed arguments together with the layer flags. The same call is
        // repeated for a null ad and for a playback error.
        AdUtils.handleLayersAdLogic(
            activity,
            adContainer,
            adConfig,
            4,
            0,
            this.adListener,
            this.firstLayer,
            this.secondLayer
        );
        AdUtils.handleVideoCallbackFailureEx(
            this.adListener,
            adConfig,
            "穿山甲",
            adContainer,
            "onAdLoadFailed errCode: $errorCode errMsg: $errorMessage"
        )
    }

    /**
     * A non-null ad counts as loaded: the display is reported, the interaction listener is
     * attached, and then the ad is passed out.
     */
    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
        if (null != ad) {
            val ad_type = adConfig.ad_type;
            val ad_position = adConfig.ad_position;
            val ad_position_id = adConfig.ad_position_id;
            AdUtils.pVUVAd("ad_actual_display", ad_type, ad_position, ad_position_id);
            LogUtils.logi("toutiao_video", "rewardVideoAd loaded");
            // The interaction listener is set before onBackAd passes the ad out, so events from a
            // show started by the receiver are caught.
            ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    LogUtils.logi("toutiao_video", "rewardVideoAd show");
                    //rewardAd标志位
                    val ad_type = adConfig.ad_type;
                    val ad_position = adConfig.ad_position;
                    val ad_position_id = adConfig.ad_position_id;
                    AdUtils.pVUVAd(
                        "ad_show",
                        ad_type,
                        ad_position,
                        ad_position_id
                    );
                    // On show, adConfig is labelled with the network name and stored on the
                    // container under reward_ad_flag. The listener then gets the container as its
                    // success result, and the stored video failure count for this position is
                    // reset.
                    adConfig.adTypeName = "穿山甲";
                    adContainer.setTag(R.id.reward_ad_flag, adConfig);
                    adListener?.onAdLoadSucceeded(adContainer);
                    MMKVDefaultManager.getInstance()
                        .resetVideoAdPlayFailureCount(adConfig.ad_position);
                }

                // A click on the video bar notifies the listener first, then reports ad_click.
                override fun onAdVideoBarClick() {
                    LogUtils.logi("toutiao_video", "rewardVideoAd bar click");
                    adListener?.onAdClicked();
                    val ad_type = adConfig.ad_type;
                    val ad_position = adConfig.ad_position;
                    val ad_position_id = adConfig.ad_position_id;
                    AdUtils.pVUVAd(
                        "ad_click",
                        ad_type,
                        ad_position,
                        ad_position_id
                    );
                }

                override fun onAdClose() {
                    // Closing only forwards onADClosed and logs; no reporting happens here.
                    adListener?.onADClosed();
                    LogUtils.logi("toutiao_video", "rewardVideoAd close");
                }

                override fun onVideoComplete() {
                    LogUtils.logi("toutiao_video", "rewardVideoAd complete");
                }

                // A playback error is handled like a load error. Here the layer handling runs
                // before the error report, which is the reverse of the order in onError.
                override fun onVideoError() {
                    AdUtils.handleLayersAdLogic(
                        activity,
                        adContainer,
                        adConfig,
                        4,
                        0,
                        adListener,
                        firstLayer,
                        secondLayer
                    );
                    AdPresenter.pVUVAdErrorReport(
                        "ad_request",
                        9.toString(),
                        adConfig.ad_position.toInt(),
                        "onAdLoadFailed 视频播放错误"
                    );
                    AdUtils.handleVideoCallbackFailureEx(
                        adListener,
                        adConfig,
                        "穿山甲",
                        adContainer,
                        "onAdLoadFailed 视频播放错误"
                    )
                }

                // Reward verification is only logged. No reward is granted and no listener method
                // is called here.
                override fun onRewardVerify(
                    rewardVerify: Boolean,
                    rewardAmount: Int,
                    rewardName: String?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    LogUtils.logi(
                        "toutiao_video",
                        "verify: $rewardVerify  amount: $rewardAmount  name: $rewardName"
                    );
                }

                override fun onSkippedVideo() {
                    LogUtils.logi("toutiao_video", "onSkippedVideo");
                }

            });
            // Hands the loaded ad to the listener. Showing it is left to the receiver.
            adListener?.onBackAd(ad);
        } else {
            // A null ad goes through the layer handling only, with no error report and no failure
            // callback.
            AdUtils.handleLayersAdLogic(
                activity,
                adContainer,
                adConfig,
                4,
                0,
                this.adListener,
                this.firstLayer,
                this.secondLayer
            );
        }

    }

    /**
     * Caching completion is only logged.
     */
    override fun onRewardVideoCached() {
        LogUtils.logi("toutiao_video", "rewardVideoAd video cached");
    }
}
