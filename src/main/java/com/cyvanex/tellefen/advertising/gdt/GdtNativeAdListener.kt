/*
 * Receives the result of a GDT unified native ad request and renders the first returned ad into
 * the given container. On a successful load it records a display metric and calls
 * AdUtils.destroyAd on the container. It then attaches an AdLifecycleObserver to the activity
 * lifecycle and stores an AdGdtNativeTag on the container. refreshNativeAdUI reads that tag back
 * to inflate, fill and bind the ad layout. An empty result and a no-ad error both go to
 * AdUtils.handleLayersAdLogic with the same constructor values, so any fallback is decided there.
 */
package com.cyvanex.tellefen.advertising.gdt

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.androidquery.AQuery
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils
import com.cyvanex.ksgb.fastread.model.view.CircleProgressbar
import com.cyvanex.ksgb.fastread.model.view.SuperTextView

/**
 * The activity must be an AppCompatActivity, because onADLoaded casts it to reach its lifecycle.
 * chapterAd is only copied into the tag, while firstLayer and secondLayer also go to the fallback
 * call.
 */
class GdtNativeAdListener(
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val adConfig: ADConfigBean,
    private val adStyle: Int,
    private val layout: Int,
    private val adListener: BaseAdListener?,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean,
    private val chapterAd: Boolean
) : NativeADUnifiedListener {
    override fun onADLoaded(data: MutableList<NativeUnifiedADData>?) {
        // A null or empty list counts as a failure but sends no error report. The early return
        // leaves the container without a new observer or tag.
        if (data == null || data.isEmpty()) {
            AdUtils.handleLayersAdLogic(
                activity,
                adContainer,
                adConfig,
                adStyle,
                layout,
                adListener,
                firstLayer,
                secondLayer
            )
            return
        }
        val adType = adConfig.ad_type
        val adPosition = adConfig.ad_position
        val adPositionId = adConfig.ad_position_id
        AdUtils.pVUVAd("ad_actual_display", adType, adPosition, adPositionId)
        // Only the first ad is rendered, and any further entries are ignored.
        val adData = data[0]
        // This runs before the new observer and tag are attached, so destroyAd acts on whatever
        // the container held from an earlier ad.
        AdUtils.destroyAd(adContainer)
        // The cast throws ClassCastException for a plain Activity. The observer is stored under
        // the R.id.ad_lifecycle key, so it does not clash with the default tag set below.
        val observer = AdLifecycleObserver(adConfig, adData, (activity as AppCompatActivity).lifecycle)
        activity.lifecycle.addObserver(observer)
        adContainer.setTag(R.id.ad_lifecycle, observer)
        val tag = AdGdtNativeTag()
        tag.adConfig = adConfig
        tag.adListener = adListener
        tag.adStyle = adStyle
        tag.chapterAd = this.chapterAd
        tag.nativeData = adData
        tag.firstLayer = firstLayer
        tag.secondLayer = secondLayer
        // refreshNativeAdUI finds its data only through this tag, so the tag must be set before
        // the call on the next line.
        adContainer.tag = tag
        refreshNativeAdUI(activity, adContainer)
        adListener?.onAdLoadSucceeded(adContainer)
    }



    fun refreshNativeAdUI(activity: Activity, adContainer: ViewGroup) {
        // If the container's tag is not an AdGdtNativeTag, the method inflates and adds nothing.
        val adTag: AdGdtNativeTag? = adContainer.tag as? AdGdtNativeTag
        adTag?.let {
            val nativeADData = it.nativeData
            val adConfig = it.adConfig
            val view =
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_gdt_self_rendering_for_video, null)
            val nativeAdContainer: NativeAdContainer = view.findViewById(R.id.native_ad_container)
            val imgPoster: ImageView = view.findViewById(R.id.img_poster)
            val mediaView: MediaView = view.findViewById(R.id.gdt_media_view)
            val details: SuperTextView = view.findViewById(R.id.details)
            val place_holder: View = view.findViewById(R.id.place_holder)
            val progressBar: CircleProgressbar = view.findViewById(R.id.progressBar)
            val progress_close: ImageView = view.findViewById(R.id.progress_close)
            progress_close.setOnClickListener {
                adListener?.onADClosed()
            }
            // The countdown listener gets the close button wrapped in an ObjectRef.
            progressBar.setCountdownProgressListener(
                0,
                AdGdtVideoFailureProgressListener(Ref.ObjectRef<Any>().apply { element = progress_close })
            )
            val aQuery = AQuery(view)
            // Types 1 and 2 load imgUrl into the poster with a failure callback. Type 3 fills
            // three images from imgList indices 0 to 2, plus the title and description. Type 4
            // clears the poster, and any other type leaves the layout as inflated.
            when (nativeADData.adPatternType) {
                1, 2 -> {
                    aQuery.id(R.id.img_poster)
                        .image(nativeADData.imgUrl, false, true, 0, 0, AdGdtVideoFailureImageCallback())
                }
                3 -> {
                    aQuery.id(R.id.img_1).image(nativeADData.imgList[0], false, true)
                    aQuery.id(R.id.img_2).image(nativeADData.imgList[1], false, true)
                    aQuery.id(R.id.img_3).image(nativeADData.imgList[2], false, true)
                    aQuery.id(R.id.native_3img_title).text(nativeADData.title)
                    aQuery.id(R.id.native_3img_desc).text(nativeADData.desc)
                }
                4 -> {
                    aQuery.id(R.id.img_poster).clear()
                }
                else -> {
                }
            }

            // Only the details text and the placeholder view are registered as click targets for
            // the ad.
            val clickableViews: MutableList<View> = ArrayList()
            details?.let {
                clickableViews.add(it)
            }
            place_holder?.let {
                clickableViews.add(it)
            }
            nativeADData.bindAdToView(activity, nativeAdContainer, getGdtLogoParams(adConfig), clickableViews)
            // The event listener gets the details view, the progress bar, the container and the
            // tag, so ad events can update this view later.
            nativeADData.setNativeAdEventListener(AdGdtVideoFailureNativeAdEventListener(adConfig, Ref.ObjectRef<Any>().apply { element = details }, nativeADData, Ref.ObjectRef<Any>().apply { element = progressBar }, activity, adContainer, it))
            // Video ads play in the media view, which replaces the poster image
            if (nativeADData.adPatternType == 2) {
                ViewGoneAndShowUtils.getInstance().gone(imgPoster)
                ViewGoneAndShowUtils.getInstance().visible(mediaView)
                // The video starts muted and autoplays only on Wi-Fi.
                val mVideoOption = VideoOption.Builder()
                    .setAutoPlayMuted(true)
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).build()
                nativeADData.bindMediaView(mediaView, mVideoOption, AdGdtVideoFailureMediaListener(adConfig, activity, adContainer, it))
            }
            // The countdown starts only after the inflated view is attached to the container.
            adContainer.addView(view)
            progressBar.start()
        }
    }

    fun getGdtLogoParams(adConfig: ADConfigBean): FrameLayout.LayoutParams? {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // This anchors the GDT logo at the bottom right corner, with margins taken from dimension
        // resources.
        params.gravity = Gravity.RIGHT or Gravity.BOTTOM
        params.bottomMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.gdt_native_video_logo_margin_bottom)
        params.rightMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_3)
        return params
    }

    override fun onNoAD(adError: AdError?) {
        // The error code and message may be null when adError is null, and they are logged
        // together with the ad position and position id.
        LogUtils.logi(
            "pVUVAd", String.format(
                "onNoAD, error code: %d, error mg: %s",
                adError?.errorCode,
                adError?.errorMsg
            ) + "广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id
        )
        val errmsg = String.format(
            "gdt onNoAD, error code: %d, error mg: %s",
            adError?.errorCode,
            adError?.errorMsg
        )
        // The error is reported under "ad_request" before the fallback runs.
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            4.toString(),
            adConfig.ad_position.toInt(),
            errmsg
        )
        AdUtils.handleLayersAdLogic(
            activity,
            adContainer,
            adConfig,
            adStyle,
            layout,
            adListener,
            firstLayer,
            secondLayer
        )
    }


}
