/*
 * Loads self-rendered native and interstitial ads through the com.qq.e ad SDK and places them into
 * the caller's views. Each native fetch creates a NativeUnifiedAD with an anonymous listener and
 * requests one ad. When the ad arrives, the listener inflates a layout, fills in its text and
 * images, binds click areas and, for video ads, the media view. It then puts the layout into the
 * container and reports it through BaseAdListener. The banner path hands load and playback
 * failures to ADUtils.handleLayersAdLogic; the dialog feed path only logs them. fullScreenAd
 * builds an interstitial, sets its video options and calls show, and attaches playback logging
 * once the ad is received.
 */
package com.cyvanex.config.tool.ad.gdt

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.androidquery.AQuery
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.cyvanex.config.R
import com.cyvanex.config.tool.print
import com.cyvanex.config.tool.ad.ADUtils
import com.cyvanex.config.tool.ad.BaseAdListener
import com.cyvanex.model.ad.ADBean

/**
 * Description:  广点通自渲染广告
 */
class AdGdtSelfRenderUtils {
    /**
     * Every entry point sits in the companion object, so callers use the class name and never need
     * an instance. Each call builds its own SDK objects and listener, so separate calls share no
     * state.
     */
    companion object {

        /**
         * 加载通用Banner类型广告
         */
        fun fetchBannerAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            // With no container given, a fresh FrameLayout is used instead. The caller then only
            // reaches the ad view through onAdLoadSucceeded, which passes this holder.
            val adContainer = if (container == null) FrameLayout(activity) else container
            // The listener is an anonymous object whose fields hold view references. They are
            // filled when onADLoaded runs, so they stay null until an ad arrives.
            val nativeAD: NativeUnifiedAD =
                NativeUnifiedAD(activity, adConfig.adProviderId, object : NativeADUnifiedListener {

                    // These fields are reassigned each time onADLoaded inflates a new layout. They
                    // always point at the most recently inflated banner view tree.
                    var mContentView: View? = null
                    var mContainer: NativeAdContainer? = null
                    var mImagePoster: ImageView? = null
                    var mMediaView: MediaView? = null
                    var mPlaceHolder: View? = null
                    var mDetails: TextView? = null

                    @SuppressLint("SetTextI18n")
                    override fun onADLoaded(adList: MutableList<NativeUnifiedADData>?) {
                        // A null or empty list falls through silently: no view is added, no
                        // success callback fires and the layered fallback is not triggered.
                        if (!adList.isNullOrEmpty()) {
                            // Only the first entry is used, which matches the single ad requested
                            // by loadData(1) below.
                            val ad = adList[0]
                            val layoutId = R.layout.ad_gdt_native_banner_layout
                            // Inflating with a null parent gives a detached view. Its layout
                            // parameters come from the container when addView attaches it later.
                            mContentView = LayoutInflater.from(activity).inflate(layoutId, null)

                            mContainer =
                                mContentView?.findViewById(R.id.native_ad_container)
                            mImagePoster =
                                mContentView?.findViewById(R.id.img_poster)
                            mMediaView =
                                mContentView?.findViewById(R.id.gdt_media_view)
                            mPlaceHolder = mContentView?.findViewById(R.id.place_holder)
                            mDetails = mContentView?.findViewById(R.id.details)
                            val nativeContainer =
                                mContentView?.findViewById(R.id.native_container) as FrameLayout?

                            val closeIv = mContentView?.findViewById(R.id.ad_close) as ImageView?
                            closeIv?.setOnClickListener {
                                // The close icon only forwards onADClosed to the caller. Removing
                                // the banner from the container is left to the listener's
                                // implementation.
                                adListener?.onADClosed()
                            }

                            // AQuery is bound to the inflated root, so the id lookups below search
                            // only inside this banner layout.
                            val aQuery = AQuery(mContentView)
                            aQuery.id(R.id.text_title).text(ad.title)
                            aQuery.id(R.id.text_desc).text(ad.desc)

                            val adPatternType = ad.adPatternType
                            val imageViews = ArrayList<ImageView>()
                            // The poster ImageView is collected into a list because bindImageViews
                            // takes a list of targets. Here it always holds exactly one view.
                            val mImageView = aQuery.id(R.id.img_poster).imageView
                            imageViews.add(mImageView)

                            // Pattern types 1, 3 and 4 bind the poster through the SDK, starting
                            // at index 0. Any other type, including 2, leaves the poster unbound
                            // in this step.
                            when (adPatternType) {
                                1 -> {
                                    ad.bindImageViews(imageViews, 0)
                                }
                                4 -> {
                                    ad.bindImageViews(imageViews, 0)
                                }
                                3 -> {
                                    ad.bindImageViews(imageViews, 0)
                                }
                                else -> {

                                }
                            }

                            // The place_holder view becomes the only registered click area. If the
                            // layout lacks it, the list passed to bindAdToView is empty.
                            val placeHolders = ArrayList<View>()
                            if (mPlaceHolder != null) {
                                placeHolders.add(mPlaceHolder!!)
                            }
                            //配置native广告交互监听器，设置需要监听点击的区域
                            ad.bindAdToView(
                                activity,
                                mContainer,
                                null,
                                placeHolders
                            )
                            // 设置广告事件监听
                            ad.setNativeAdEventListener(object : NativeADEventListener {
                                // A rendering or interaction error after load starts the same
                                // layered fallback as a failed load, so the caller can still get
                                // an ad from the next source.
                                override fun onADError(error: AdError?) {
                                    "广点通轮播图广告加载失败".print("egg_ad")
                                    // This passes the original container argument, not
                                    // adContainer. When the caller gave null, the fallback
                                    // receives null as well and decides for itself where to
                                    // render.
                                    ADUtils.handleLayersAdLogic(
                                        activity,
                                        container,
                                        adConfig,
                                        0,
                                        adListener,
                                        firstLayer,
                                        secondLayer
                                    )
                                }

                                override fun onADExposed() {
                                }

                                override fun onADStatusChanged() {
                                }

                                override fun onADClicked() {
                                }
                            })
                            // Pattern type 2 is the one handled as video here. It hides the static
                            // poster, shows the MediaView and binds playback to it.
                            if (ad.adPatternType == 2) {
                                if (mImagePoster != null) {
                                    mImagePoster?.visibility = View.GONE
                                }
                                // The MediaView must be visible before bindMediaView, otherwise
                                // the video would render into a hidden view.
                                mMediaView?.visibility = View.VISIBLE
                                // 视频广告内置播放器静音
                                val videoOption = VideoOption.Builder()
                                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                                    .setAutoPlayMuted(true) // 是否静音
                                    .build()
                                // Of all the media callbacks, only onVideoError does anything. The
                                // rest are empty, so video progress is never reported to the
                                // caller.
                                ad.bindMediaView(mMediaView, videoOption, object : NativeADMediaListener {
                                    override fun onVideoInit() {
                                    }

                                    override fun onVideoLoading() {
                                    }

                                    override fun onVideoReady() {
                                    }

                                    override fun onVideoLoaded(videoDuration: Int) {
                                    }

                                    override fun onVideoStart() {
                                    }

                                    override fun onVideoPause() {
                                    }

                                    override fun onVideoResume() {
                                    }

                                    override fun onVideoCompleted() {
                                    }

                                    // A playback failure triggers the same fallback as a load
                                    // failure. The banner view added below may already be in the
                                    // container when this runs.
                                    override fun onVideoError(error: AdError?) {
                                        "广点通轮播图广告加载失败".print("egg_ad")
                                        ADUtils.handleLayersAdLogic(
                                            activity,
                                            container,
                                            adConfig,
                                            0,
                                            adListener,
                                            firstLayer,
                                            secondLayer
                                        )
                                    }

                                    override fun onVideoStop() {
                                    }

                                    override fun onVideoClicked() {
                                    }
                                })
                            }
                            // The details TextView shows the call-to-action text chosen from the
                            // ad's app status, using updateAdAction further down.
                            updateAdAction(mDetails, ad)

                            // The ad data object is stored as the container's tag, so code holding
                            // only the container can get back the NativeUnifiedADData.
                            adContainer.tag = ad
                            // Clearing the container first keeps at most one ad layout in it when
                            // the same container is reused across loads.
                            adContainer.removeAllViews()
                            //把新的广告view添加到容器中
                            adContainer.addView(mContentView)
                            // Success is reported only after the view is attached, so the listener
                            // receives a container that already shows the ad.
                            adListener?.onAdLoadSucceeded(adContainer)
                        }
                    }

                    // A failed load, with its error code and message logged, hands control to the
                    // layered fallback using the same layer flags the caller passed in.
                    override fun onNoAD(adError: AdError?) {
                        "广点通轮播图广告加载失败Code:${adError?.errorCode}+Msg:${adError?.errorMsg}".print("egg_ad")
                        ADUtils.handleLayersAdLogic(
                            activity,
                            container,
                            adConfig,
                            0,
                            adListener,
                            firstLayer,
                            secondLayer
                        )
                    }
                })
            // This sets the maximum video duration on the request before loading, because the
            // value must be in place when loadData starts.
            nativeAD.setMaxVideoDuration(500) // 设置视频广告最长播放时间
            // One ad is requested per call. The result arrives asynchronously in onADLoaded or
            // onNoAD.
            nativeAD.loadData(1)
        }

        /**
         * 信息流弹框广告
         */
        fun fetchDialogFeedAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?,
            chapter: Boolean = false,
            firstLayer: Boolean = false,
            secondLayer: Boolean = false
        ) {
            // As with the banner, a null container is replaced by a new FrameLayout that is handed
            // to the caller on success. The chapter flag is accepted but this method body never
            // reads it.
            val adContainer = if (container == null) FrameLayout(activity) else container
            val nativeAD: NativeUnifiedAD =
                NativeUnifiedAD(activity, adConfig.adProviderId, object : NativeADUnifiedListener {
                    // These fields are filled each time onADLoaded inflates the dialog layout.
                    // mButton is the view that later becomes the click target.
                    var mContentView: View? = null
                    var mContainer: NativeAdContainer? = null
                    var mImagePoster: ImageView? = null
                    var mMediaView: MediaView? = null
                    var mButton: TextView? = null

                    @SuppressLint("SetTextI18n")
                    override fun onADLoaded(adList: MutableList<NativeUnifiedADData>?) {
                        // A null or empty result does nothing here. No success callback and no
                        // fallback run, so the caller hears nothing.
                        if (!adList.isNullOrEmpty()) {
                            val ad = adList[0]
                            val layoutId: Int = R.layout.ad_gdt_native_dialog_layout
                            mContentView = LayoutInflater.from(activity).inflate(layoutId, null)

                            mContainer =
                                mContentView?.findViewById(R.id.native_ad_container)
                            mImagePoster =
                                mContentView?.findViewById(R.id.img_poster)
                            mMediaView =
                                mContentView?.findViewById(R.id.gdt_media_view)
                            // to_detail_tv is looked up here and registered below as the dialog's
                            // click area.
                            mButton = mContentView?.findViewById(R.id.to_detail_tv)
                            val nativeContainer =
                                mContentView?.findViewById(R.id.native_container) as RelativeLayout?

                            val aQuery = AQuery(mContentView)
                            // Only the title is set for the dialog; no description is filled in.
                            aQuery.id(R.id.text_title).text(ad.title)

                            val adPatternType = ad.adPatternType
                            val imageViews = ArrayList<ImageView>()

                            // The cast assumes img_poster in the dialog layout is an ImageView.
                            // The lookup goes through AQuery on the inflated root.
                            val mImageView =
                                aQuery.id(R.id.img_poster).imageView as ImageView
                            // The icon is loaded from iconUrl through AQuery. It is loaded for
                            // every pattern type, including video.
                            aQuery.id(R.id.icon_iv).image(ad.iconUrl, false, true)
                            imageViews.add(mImageView)

                            // As in the banner path, pattern types 1, 3 and 4 bind the poster
                            // image, and other types leave it unbound.
                            when (adPatternType) {
                                1 -> {
                                    ad.bindImageViews(imageViews, 0)
                                }
                                4 -> {
                                    ad.bindImageViews(imageViews, 0)
                                }
                                3 -> {
                                    ad.bindImageViews(imageViews, 0)
                                }
                                else -> {

                                }
                            }

                            // When to_detail_tv is missing, an empty list is passed and no view is
                            // registered as clickable.
                            val clickableViews = ArrayList<View>()
                            if (mButton != null) {
                                clickableViews.add(mButton!!)
                            }
                            //配置native广告交互监听器，设置需要监听点击的区域
                            ad.bindAdToView(
                                activity,
                                mContainer,
                                null,
                                clickableViews
                            )

                            // 设置广告事件监听
                            ad.setNativeAdEventListener(object : NativeADEventListener {
                                // Unlike the banner path, errors here are only logged under the
                                // pVUVAd tag and no fallback ad is requested.
                                override fun onADError(error: AdError?) {
                                    "广点通轮播图广告加载失败".print("pVUVAd")
                                }

                                override fun onADExposed() {
                                }

                                override fun onADStatusChanged() {
                                }

                                override fun onADClicked() {
                                }
                            })
                            // Video ads (pattern type 2) swap the poster for the MediaView, with
                            // WIFI-only autoplay and muted playback.
                            if (ad.adPatternType == 2) {
                                if (mImagePoster != null) {
                                    mImagePoster?.visibility = View.GONE
                                }
                                mMediaView?.visibility = View.VISIBLE
                                // 视频广告内置播放器静音
                                val videoOption = VideoOption.Builder()
                                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
                                    .setAutoPlayMuted(true) // 是否静音
                                    .build()
                                ad.bindMediaView(
                                    mMediaView,
                                    videoOption,
                                    object : NativeADMediaListener {
                                        override fun onVideoInit() {
                                        }

                                        override fun onVideoLoading() {
                                        }

                                        override fun onVideoReady() {
                                        }

                                        override fun onVideoLoaded(videoDuration: Int) {
                                        }

                                        override fun onVideoStart() {
                                        }

                                        override fun onVideoPause() {
                                        }

                                        override fun onVideoResume() {
                                        }

                                        override fun onVideoCompleted() {
                                        }

                                        // A video error is only logged. The dialog stays in the
                                        // container and the caller is not told.
                                        override fun onVideoError(error: AdError?) {
                                            "广点通轮播图广告加载失败".print("pVUVAd")
                                        }

                                        override fun onVideoStop() {
                                        }

                                        override fun onVideoClicked() {
                                        }
                                    })
                            }

                            //把新的广告view添加到容器中
                            adContainer.removeAllViews()
                            // The container is cleared and then given the new dialog layout.
                            // Unlike the banner path, the ad data is not stored as a tag.
                            adContainer.addView(mContentView)
                            // The caller gets the container only after the layout is attached, the
                            // same order the banner path uses.
                            adListener?.onAdLoadSucceeded(adContainer)
                        }
                    }

                    // A failed load is only logged here. No fallback is requested, and the
                    // listener gets neither a success nor a failure callback.
                    override fun onNoAD(adError: AdError?) {
                        "广点通信息流广告加载失败Code:${adError?.errorCode}+Msg:${adError?.errorMsg}".print("pVUVAd")
                    }
                })
            nativeAD.setMaxVideoDuration(500) // 设置视频广告最长播放时间
            nativeAD.loadData(1)
        }

        /**
         * 全屏视频广告
         */
        fun fullScreenAd(
            activity: Activity,
            container: ViewGroup?,
            adConfig: ADBean,
            adListener: BaseAdListener?
        ) {
            // A null container is replaced with a new FrameLayout here too, though the
            // interstitial flow below never adds views to it.
            val mContainer = if (container == null) FrameLayout(activity) else container
            // iad is declared before it is assigned so the listener passed to the constructor can
            // refer to it. By the time onADReceive runs, the assignment has completed.
            var iad: UnifiedInterstitialAD? = null
            iad = UnifiedInterstitialAD(activity,
                adConfig.adProviderId,
                object : UnifiedInterstitialADListener {
                    // Receiving the ad only logs and, for video, attaches playback logging.
                    // Nothing is reported to adListener, which this method never calls.
                    override fun onADReceive() {
                        "广告通励视频加载成功".print("pVUVAd")
                        // 视频类广告才设置播放监听
                        if (iad?.adPatternType == 2) {
                            // Each media callback only prints a fixed message. None of them
                            // affects how the ad is shown or tells the caller anything.
                            iad?.setMediaListener(object : UnifiedInterstitialMediaListener {
                                override fun onVideoError(error: AdError?) {
                                    "视频播放时出现错误，error 对象包含了错误码和错误信息，错误码的详细内容可以参考右侧快捷导航中的「错误码」".print()
                                }

                                override fun onVideoInit() {
                                    "视频播放 View 初始化完成".print()
                                }

                                override fun onVideoPause() {
                                    "onVideoPause".print()
                                }

                                override fun onVideoLoading() {
                                    "视频下载中".print()
                                }

                                override fun onVideoReady(videoDuration: Long) {
                                    "视频播放器初始化完成，准备好可以播放了，videoDuration 是视频素材的时间长度，单位为 ms".print()
                                }

                                override fun onVideoPageOpen() {
                                    "进入视频落地页".print()
                                }

                                override fun onVideoStart() {
                                    "视频开始播放".print()
                                }

                                override fun onVideoPageClose() {
                                    "退出视频落地页".print()
                                }

                                override fun onVideoComplete() {
                                    "视频播放结束，自然播放到达最后一帧时都会触发".print()
                                }
                            })
                        }
                    }

                    // A failed load is logged with its error code and message. No fallback or
                    // listener callback follows.
                    override fun onNoAD(adError: AdError?) {
                        "广告通励视频加载失败Code:${adError?.errorCode}+Msg:${adError?.errorMsg}".print("pVUVAd")
                    }

                    // The lifecycle callbacks for open, exposure, click, leaving the app, close
                    // and caching are all empty. Opening and closing therefore never reach
                    // adListener.
                    override fun onADOpened() {
                    }

                    override fun onADExposure() {
                    }

                    override fun onADClicked() {
                    }

                    override fun onADLeftApplication() {
                    }

                    override fun onADClosed() {
                    }

                    override fun onVideoCached() {
                    }
                })
            // The interstitial plays with sound, unlike the muted native videos, and autoplays
            // only on WIFI.
            val videoOption = VideoOption.Builder()
                .setAutoPlayMuted(false)
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .build()
            // Options and the maximum duration are set before show so they apply to the ad that
            // show presents.
            iad?.setVideoOption(videoOption)
            iad?.setMaxVideoDuration(500) // 设置视频广告最长播放时间
            // show is called right after construction, in the same call, before any onADReceive
            // callback has arrived.
            iad?.show()
        }

    /**
     * 根据广告数据更新广告行为
     */
        fun updateAdAction(button: TextView?, ad: NativeUnifiedADData?) {
            // App-download ads get a label based on their status, and every other ad gets the
            // view_now label. The !! requires ad and isAppAd to be non-null.
            if (ad?.isAppAd!!) {
                when (ad?.appStatus) {
                    // Each listed status code maps to one string resource read through the
                    // button's context. For example, status 0 shows download_now and status 8
                    // shows install_now.
                    0 -> button?.text =
                        button?.context?.getString(R.string.download_now)
                    1 -> button?.text =
                        button?.context?.getString(R.string.restart_now)
                    2 -> button?.text =
                        button?.context?.getString(R.string.update_now)
                    // Status 4 shows the numeric progress followed by a percent sign. A progress
                    // of 37 displays as "37%".
                    4 -> button?.text =
                        ad?.progress.toString() + "%"
                    8 -> button?.text =
                        button?.context?.getString(R.string.install_now)
                    16 -> button?.text =
                        button?.context?.getString(R.string.download_failed)
                    else -> button?.text = button?.context?.getString(R.string.view_now)
                }
            } else {
                // Non-app ads always get view_now. If the button is null, the safe calls skip the
                // update and nothing changes.
                button?.text = button?.context?.getString(R.string.view_now)
            }
        }
    }
}
