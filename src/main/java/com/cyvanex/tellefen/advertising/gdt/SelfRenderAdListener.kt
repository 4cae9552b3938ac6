/*
 * Handles the results of a native ad request and, on success, builds and shows a self-rendered ad
 * inside adContainer. A failure, an empty result, a render error or a video error logs, reports an
 * "ad_request" error and passes control to AdUtils.handleLayersAdLogic with the same layer flags.
 * On success only the first ad is used. refreshUi inflates a fresh layout into a NativeAdContainer
 * and fills in text and the poster. The ad is then bound with its clickable view and event
 * listeners, plus a media view for video ads. A lifecycle observer is registered, and the
 * container is finally swapped in. The view fields are shared state written by refreshUi, so
 * refreshUi must run before anything that reads them.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidquery.AQuery
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.advertising.getRootView
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils

/**
 * 广点通自渲染广告监听类
 */
class SelfRenderAdListener(
    private val activity: Activity,
    private val adContainer: ViewGroup,
    private val adConfig: ADConfigBean,
    private val adListener: BaseAdListener?,
    private val firstLayer: Boolean,
    private val secondLayer: Boolean,
    private val adStyle: Int
) : NativeADUnifiedListener {

    /**
     * These view references stay null until the first successful load, and refreshUi replaces them
     * with new views on each later load.
     */
    var mContainer: NativeAdContainer? = null
    var mImagePoster: ImageView? = null
    var mMediaView: MediaView? = null
    var mContentView: View? = null
    var mPlaceHolder:View? = null
    var mDetails:TextView? = null
    var mRootView: ViewGroup? = null


    /**
     * A null error still formats, since String.format prints "null" for a null %d or %s argument.
     * After logging and reporting, the fallback call lets the layered ad logic carry on instead of
     * leaving the slot empty.
     */
    override fun onNoAD(error: AdError?) {
        LogUtils.logi(
            "pVUVAd", StringBuilder().append(
                String.format(
                    "gdt 仿真书自渲染 onNoAD, error code: %d, error mg: %s",
                    error?.errorCode,
                    error?.errorMsg
                )
            ).append("广告位置：")
                .append(adConfig.ad_position).append("    广告位id：" + adConfig.ad_position_id).toString()
        )
        AdPresenter.pVUVAdErrorReport(
            "ad_request",
            4.toString(),
            adConfig.ad_position.toInt(),
            String.format("gdt onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg)
        )
        AdUtils.handleLayersAdLogic(activity,adContainer,adConfig,2,0,adListener,firstLayer,secondLayer)

    }


    /**
     *
     *  广告加载成功，可以在此回调中获取广告数据并手动渲染广告视图。
     */
    override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
        // A null or empty list goes straight to the same fallback as onNoAD, without the log line
        // or error report.
        if (ads == null || ads.isEmpty()) {
            AdUtils.handleLayersAdLogic(activity,adContainer,adConfig,2,0,adListener,firstLayer,secondLayer)
            return
        }
        val adType = adConfig.ad_type
        val adPosition = adConfig.ad_position
        val adPositionID = adConfig.ad_position_id
        // The actual-display event is counted before any view is built. The exposure event in
        // onADExposed is counted separately as "ad_show".
        AdUtils.pVUVAd("ad_actual_display", adType, adPosition, adPositionID)
        // Only the first ad is rendered; any others in the list are ignored.
        val ad = ads[0]
        refreshUi(ad)
        // 收集可点击View
        val clickableViews = ArrayList<View>()
        // The placeholder is the only view registered as clickable. If the layout lacks
        // R.id.place_holder, the list is passed empty.
        mPlaceHolder?.let { clickableViews.add(it) }

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.TOP or Gravity.LEFT
        // Style 9 is the one case that shifts these layout params down, by the px_18 dimension;
        // every other style keeps a top-left position with no margin.
        if (adStyle == 9) {
            lp.topMargin = ApplicationContext.context().resources
                .getDimensionPixelSize(R.dimen.px_18)
        }
        // mContainer comes from refreshUi above, so this binding depends on refreshUi having run
        // first.
        ad.bindAdToView(activity, mContainer, lp, clickableViews)

        //设置广告事件监听
        ad.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {
                LogUtils.logi(
                    "pVUVAd", "gdt 仿真书自渲染  onADExposed " +
                            "广告位置：" + adConfig.ad_position + "    广告位id：" + adConfig.ad_position_id
                )
                AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
            }

            override fun onADStatusChanged() {
                LogUtils.logi(
                    "pVUVAd", "gdt 仿真书自渲染 onADStatusChanged " +
                            "广告位置：" + adConfig.ad_position + "   广告位id：" + adConfig.ad_position_id
                )
                // Each status change rewrites the action text in mDetails from the ad's current
                // state.
                AdGdtSelfRenderUtils.updateAdAction(mDetails,ad)
            }

            override fun onADClicked() {
                LogUtils.logi(
                    "pVUVAd", "仿真书自渲染 gdt onADClicked " +
                            "广告位置：" + adConfig.ad_position + "    广告位id：" + adConfig.ad_position_id
                )
                // The caller's listener is notified before the click is reported.
                adListener?.onAdClicked()
                AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
            }

            // A render error after loading is treated like a failed request: it reports and falls
            // back, even though "ad_actual_display" was already counted.
            override fun onADError(error: AdError?) {
                LogUtils.logi(
                    "pVUVAd", String.format(
                        "仿真书自渲染 onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg
                    ) + "广告位置：" + adConfig.ad_position + " 广告位id：" + adConfig.ad_position_id
                )
                AdPresenter.pVUVAdErrorReport(
                    "ad_request", 4.toString(),
                    adConfig.ad_position.toInt(),
                    String.format(
                        "gdt onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg
                    )
                )
                AdUtils.handleLayersAdLogic(activity,adContainer,adConfig,2,0,adListener,firstLayer,secondLayer)
            }
        })

        // 绑定视频广告
        if (ad.adPatternType == AdPatternType.NATIVE_VIDEO) {
            ViewGoneAndShowUtils.getInstance().gone(mImagePoster)
            ViewGoneAndShowUtils.getInstance().visible(mMediaView)

            val builder = VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
            val videoOption = builder.build()
            ad.bindMediaView(
                mMediaView,
                videoOption,
                object : NativeADMediaListener {
                    override fun onVideoInit() {

                    }

                    override fun onVideoLoading() {

                    }

                    override fun onVideoCompleted() {

                    }

                    override fun onVideoPause() {

                    }

                    override fun onVideoReady() {

                    }

                    override fun onVideoLoaded(videoDuration: Int) {

                    }

                    override fun onVideoClicked() {
                    }

                    override fun onVideoResume() {

                    }

                    override fun onVideoStart() {

                    }

                    override fun onVideoStop() {

                    }

                    // Of all the media callbacks, only a video error acts; it triggers the same
                    // report and fallback as a failed request.
                    override fun onVideoError(error: AdError?) {

                        LogUtils.logi(
                            "pVUVAd", String.format(
                                "gdt 仿真书自渲染  onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg
                            )
                        )
                        AdPresenter.pVUVAdErrorReport(
                            "ad_request", 4.toString(),
                            adConfig.ad_position.toInt(),
                            String.format(
                                "gdt onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg
                            )
                        )
                        AdUtils.handleLayersAdLogic(activity,adContainer,adConfig,2,0,adListener,firstLayer,secondLayer)
                    }

                }
            )
        }
        // This runs before the new ad is stored as the root view's tag, so it acts on whatever tag
        // an earlier load left there.
        AdUtils.destroyAdTag(mRootView)

        // The cast throws ClassCastException unless the activity is an AppCompatActivity. After
        // it, the smart cast gives access to the lifecycle below.
        activity as AppCompatActivity
        AdGdtSelfRenderUtils.updateAdAction(mDetails,ad)
        // The observer follows the activity's lifecycle. It is also stored under R.id.ad_lifecycle
        // on the container so other code can retrieve it.
        val lifecycleObserver = AdLifecycleObserver(
            adConfig,
            ad,
            activity.lifecycle
        )
        activity.lifecycle.addObserver(lifecycleObserver)
        adContainer.setTag(R.id.ad_lifecycle,lifecycleObserver)
        mRootView?.tag = ad
        // The old contents are cleared only after binding finishes. The success callback receives
        // the root view, not the ad container.
        adContainer.removeAllViews()
        adContainer.addView(mContainer);
        adListener?.onAdLoadSucceeded(mRootView)
    }


    /**
     * A new layout is inflated on every call, with no parent, so the item's root layout attributes
     * from XML are not applied.
     */
    private fun refreshUi(ad: NativeUnifiedADData) {
        mContentView = LayoutInflater.from(activity).inflate(R.layout.layout_gdt_self_rendering_item1, null)
        // Title and description are looked up in the root view, not in the inflated item, so the
        // TextViews stay null when the root view lacks those ids.
        mRootView = getRootView(adContainer) as ViewGroup
        mContainer = NativeAdContainer(activity)
        mContainer?.addView(mContentView)

        mImagePoster = mContentView?.findViewById(R.id.img_poster)
        mMediaView = mContentView?.findViewById(R.id.gdt_media_view)
        mPlaceHolder = mContentView?.findViewById(R.id.place_holder)
        mDetails = mContentView?.findViewById(R.id.details)

        val tvTitle: TextView? = mRootView?.findViewById(R.id.title)
        val tvDesc: TextView? = mRootView?.findViewById(R.id.desc)
        val aq = AQuery(mContentView)
        tvTitle?.text = ad.title
        tvDesc?.text = ad.desc

        // Which image fills the poster depends on the pattern. Two-image and video ads use imgUrl
        // with the visibility-checking callback, three-image ads use the first of imgList, and
        // one-image ads use the icon. Loads skip the memory cache but use the file cache. Any
        // other pattern leaves the poster empty.
        when (ad.adPatternType) {
            AdPatternType.NATIVE_2IMAGE_2TEXT -> aq.id(R.id.img_poster).image(ad.imgUrl, false, true, 0, 0, PosterBitmapCallback())
            AdPatternType.NATIVE_VIDEO -> aq.id(R.id.img_poster).image(ad.imgUrl, false, true, 0, 0, PosterBitmapCallback())
            AdPatternType.NATIVE_3IMAGE -> aq.id(R.id.img_poster).image(ad.imgList[0], false, true)
            AdPatternType.NATIVE_1IMAGE_2TEXT -> aq.id(R.id.img_poster).image(ad.iconUrl, false, true)
        }
    }

}
