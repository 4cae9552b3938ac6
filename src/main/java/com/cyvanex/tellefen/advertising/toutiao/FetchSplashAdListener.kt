/*
 * Handles the outcome of a splash ad load. On success it swaps the splash view into the container
 * and tracks show, click, skip and time-over; on a timeout, a null ad or an error it passes the
 * layer flags and skip view to AdUtils.handleLayersAdLogic. A delayed main-thread task started on
 * load calls onADClosed after AD_TIME_OUT milliseconds, unless onAdShow or onAdTimeOver disposes
 * it first. isShowSkipView and onJump are called only when the listener is an AdSplashListener.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.interfaces.AdSplashListener
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool

import io.reactivex.android.schedulers.AndroidSchedulers

class FetchSplashAdListener(
    activity: Activity,
    adContainer: ViewGroup,
    adConfig: ADConfigBean,
    adListener: BaseAdListener?,
    firstLayer: Boolean,
    secondLayer: Boolean,
    skipContainer: View?
) : TTAdNative.SplashAdListener {
    private val activity: Activity = activity
    private val adContainer: ViewGroup = adContainer
    private val adConfig: ADConfigBean = adConfig
    private val adListener: BaseAdListener? = adListener
    private val firstLayer: Boolean = firstLayer
    private val secondLayer: Boolean = secondLayer
    /**
     * May be null. It is only forwarded to the failure handling, never changed here.
     */
    private val skipContainer: View? = skipContainer
    /**
     * A load timeout takes the same failure path as a null ad or an error, but sends no error
     * report.
     */
    override fun onTimeout() {
        LogUtils.logi(
            "pVUVAd",
            "头条启动页广告 position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}    adLoadTimeout"
        );
        AdUtils.handleLayersAdLogic(
            activity,
            adContainer,
            adConfig,
            0,
            0,
            this.adListener,
            this.firstLayer,
            this.secondLayer,
            skipContainer
        );
    }

    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (null == ad) {
            AdUtils.handleLayersAdLogic(
                activity,
                adContainer,
                adConfig,
                0,
                0,
                this.adListener,
                this.firstLayer,
                this.secondLayer,
                skipContainer
            );
        } else {
            val ad_type = adConfig.ad_type;
            val ad_position = adConfig.ad_position;
            val ad_position_id = adConfig.ad_position_id;
            // The display is reported as soon as a non-null ad arrives, before its view is added
            // or shown.
            AdUtils.pVUVAd("ad_actual_display", ad_type, ad_position, ad_position_id);
            // Closes the splash if the ad has not been shown within the time limit
            val submit =
                ThreadPool.submit(AndroidSchedulers.mainThread(), object : Runnable {
                    // Runs on the main thread after 3000 ms. If neither onAdShow nor onAdTimeOver
                    // has disposed it by then, the caller is told the splash closed.
                    override fun run() {
                        adListener?.onADClosed();
                    }
                }, AD_TIME_OUT.toLong())
            // Any previous ad in the container is destroyed and all child views are removed before
            // the splash view is added, so the container ends up holding only this splash.
            AdUtils.destroyAd(adContainer);
            adContainer.removeAllViews();
            adContainer.addView(ad.splashView);
            // The tag marks the container as holding this splash ad.
            adContainer.setTag(AD_SPLASH_TT);
            // The success result is the splash view itself, not the container.
            adListener?.onAdLoadSucceeded(ad.splashView);
            if (adListener is AdSplashListener) {
                // Tells a splash listener not to show its own skip view while this splash is
                // displayed.
                adListener.isShowSkipView(false);
            }
            ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                override fun onAdClicked(view: View?, type: Int) {
                    LogUtils.logi(
                        "pVUVAd",
                        "头条启动页广告  position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}   onAdClicked "
                    );
                    val ad_type = adConfig.ad_type;
                    val ad_position = adConfig.ad_position;
                    val ad_position_id = adConfig.ad_position_id;
                    AdUtils.pVUVAd("ad_click", ad_type, ad_position, ad_position_id);
                    adListener?.onAdClicked();
                    if (adListener is AdSplashListener) {
                        // After the click report, a splash listener is told that a jump happened.
                        adListener.onJump(true);
                    }
                }

                override fun onAdShow(view: View?, type: Int) {
                    // Once the ad is shown, the fallback close task is cancelled, so only skip or
                    // time-over will close it.
                    submit?.dispose()
                    LogUtils.logi(
                        "pVUVAd",
                        "头条启动页广告 position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}   onAdShow "
                    );
                    val ad_type = adConfig.ad_type;
                    val ad_position = adConfig.ad_position;
                    val ad_position_id = adConfig.ad_position_id;
                    AdUtils.pVUVAd("ad_show", ad_type, ad_position, ad_position_id);
                }

                override fun onAdSkip() {
                    LogUtils.logi(
                        "pVUVAd",
                        "头条启动页广告 position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}   onAdSkip "
                    );
                    // A skip calls onADClosed directly. The scheduled close task is not disposed
                    // here.
                    adListener?.onADClosed();
                }

                override fun onAdTimeOver() {
                    // When the display time ends, the fallback task is cancelled before onADClosed
                    // is called.
                    submit?.dispose()
                    LogUtils.logi(
                        "pVUVAd",
                        "头条启动页广告 position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}   onAdTimeOver "
                    );
                    adListener?.onADClosed();
                }
            })
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        LogUtils.logi(
            "pVUVAd",
            "头条启动页广告 position_id:${adConfig.ad_position_id} 广告位置：${adConfig.ad_position}   onError code: $errorCode  message: $errorMessage"
        );
        // On error the layer handling runs first, and the report with the raw code and message is
        // sent after it.
        AdUtils.handleLayersAdLogic(
            activity,
            adContainer,
            adConfig,
            0,
            0,
            this.adListener,
            this.firstLayer,
            this.secondLayer,
            skipContainer
        );
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            9.toString(),
            adConfig.ad_position.toInt(),
            "toutiao error code:$errorCode message:$errorMessage"
        );
    }
}
