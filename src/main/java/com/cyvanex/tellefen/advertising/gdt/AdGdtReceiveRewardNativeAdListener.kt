/*
 * Renders a self-drawn native ad into a reward slot once the SDK reports a load result. If there
 * is no ad, or the list is null or empty, the slot goes to AdUtils.handleLayersAdLogic with the
 * same style, layout, listener and layer flags. On success it clears the container, ties the first
 * ad to the activity lifecycle, stores an AdGdtNativeTag on the container and builds the view.
 * refreshNativeAdUI reads that tag back, so the tag must be set before the method is called.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils

class AdGdtReceiveRewardNativeAdListener(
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


    /**
     * Logs the SDK error with the slot's position and id, reports it through AdPresenter, and then
     * hands the container to the layered fallback.
     */
    override fun onNoAD(adError: AdError?) {

        LogUtils.logi(
            "pVUVAd",
            "onNoAD, error code: %d, error mg: %s".format(adError?.errorCode, adError?.errorMsg) + "广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}"
        )

        val ad_request = 4.toString()
        val ad_position = adConfig.ad_position.toInt()
        val ad_form = "gdt onNoAD, error code: %d, error mg: %s".format(adError?.getErrorCode(), adError?.getErrorMsg())
        AdPresenter.pVUVAdErrorReport("ad_request", ad_request, ad_position, ad_form)


        // chapterAd is not passed here, so the fallback only sees the layer flags, not whether
        // this is a chapter ad.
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

    override fun onADLoaded(adDataList: MutableList<NativeUnifiedADData>?) {
        //广告请求成功，但数据为空，进行处理
        if (adDataList == null || adDataList.isEmpty()) {
            // A success callback with no data takes the same fallback as onNoAD but sends no error
            // report.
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

        // "ad_actual_display" is reported before any view is built, so it counts loads rather than
        // exposures; exposures are reported by the event listener.
        AdUtils.pVUVAd(
            "ad_actual_display",
            adConfig.ad_type,
            adConfig.ad_position,
            adConfig.ad_position_id
        )
        // Only the first ad is rendered and any others in the list are ignored.
        val ad = adDataList[0]

        //立刻销毁adContainer广告和子view
        AdUtils.destroyAd(adContainer)

        //跟随页面生命周期,销毁广告
        val adLifecycleObserver =
            AdLifecycleObserver(adConfig, ad, (activity as AppCompatActivity).lifecycle)
        // The activity must be an AppCompatActivity, because the cast above throws otherwise. The
        // observer is also stored under R.id.ad_lifecycle so that code holding only the container
        // can reach it.
        activity.lifecycle.addObserver(adLifecycleObserver)
        adContainer.setTag(R.id.ad_lifecycle,adLifecycleObserver)

        // The tag gathers everything the event and media listeners need later, since they get the
        // tag rather than this listener's fields.
        val adGdtNativeTag = AdGdtNativeTag()

        adGdtNativeTag.adConfig = adConfig
        adGdtNativeTag.adListener = adListener
        adGdtNativeTag.adStyle = adStyle
        adGdtNativeTag.chapterAd = chapterAd
        adGdtNativeTag.nativeData = ad
        adGdtNativeTag.firstLayer = firstLayer
        adGdtNativeTag.secondLayer = secondLayer

        // This is the keyless tag, separate from the keyed lifecycle tag, so the two never
        // overwrite each other.
        adContainer.setTag(adGdtNativeTag)

        //刷新UI
        refreshNativeAdUI(activity, adContainer)

        // Success is signalled only after the ad view has been added to the container.
        adListener?.onAdLoadSucceeded(adContainer)
    }

    /**
     * Returns silently if the container's tag is not an AdGdtNativeTag, and takes the ad and
     * config from that tag. The new view is appended without removing existing children, so
     * callers must clear the container first, as onADLoaded does.
     */
    fun refreshNativeAdUI(activity: Activity, adContainer: ViewGroup) {
        val adGdtNativeTag = adContainer.getTag() as? AdGdtNativeTag ?: return
        val ad = adGdtNativeTag.nativeData
        val adConfig = adGdtNativeTag.adConfig

        //推荐添加的view
        val adView =
            LayoutInflater.from(activity).inflate(R.layout.layout_gdt_self_rendering_for_receive_reward, null)

        // 广告容器
        val nativeAdContainer: NativeAdContainer = adView.findViewById(R.id.native_ad_container)


        val imgAdPoster: ImageView = adView.findViewById(R.id.img_poster)

        // 视频容器
        val mediaView: MediaView = adView.findViewById(R.id.gdt_media_view)
        // 占位图
        val placeHolder: View = adView.findViewById(R.id.place_holder)


        // AQuery is scoped to the inflated view, so the ids below resolve inside the new layout.
        val query = AQuery(adView)

        // Types 1 and 2 load imgUrl into the poster, and type 3 fills three images and the title
        // and description, which needs imgList to hold at least three entries. Type 4 clears the
        // poster, and any other value leaves the images as inflated.
        when (ad.adPatternType) {
            // Skips the memory cache and uses the file cache. ReceiveRewardImageCallback decides
            // how the bitmap is applied.
            1, 2 -> query.id(R.id.img_poster)
                .image(ad.imgUrl, false, true, 0, 0, ReceiveRewardImageCallback())
            3 -> {
                query.id(R.id.img_1).image(ad.imgList[0], false, true)
                query.id(R.id.img_2).image(ad.imgList[1], false, true)
                query.id(R.id.img_3).image(ad.imgList[2], false, true)
                query.id(R.id.native_3img_title).text(ad.title)
                query.id(R.id.native_3img_desc).text(ad.desc)
            }
            4 -> query.id(R.id.img_poster).clear()
        }

        // Only the placeholder is registered as clickable, so taps elsewhere in the layout are not
        // reported as ad clicks.
        val clickableViews = ArrayList<View>()
        if (placeHolder != null) {
            clickableViews.add(placeHolder)
        }

        ad.bindAdToView(activity, nativeAdContainer, null, clickableViews)

        // The listener gets the container and tag so it can report events and run the fallback
        // without this object.
        ad.setNativeAdEventListener(ReceiveRewardEventListener(adConfig, activity, adContainer, adGdtNativeTag))

        // The poster is hidden and the media view shown. The video auto-plays muted, and only on
        // Wi-Fi.
        if (ad.adPatternType == 2) {//视频
            ViewGoneAndShowUtils.getInstance().gone(imgAdPoster)
            ViewGoneAndShowUtils.getInstance().visible(mediaView)

            val builder = VideoOption.Builder()
            builder.setAutoPlayMuted(true)
            builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
            val videoOption = builder.build()
            ad.bindMediaView(
                mediaView,
                videoOption,
                ReceiveRewardMediaListener(adConfig, activity, adContainer, adGdtNativeTag)
            )

        }

        // The view is attached only after binding, so it is fully set up when it appears.
        adContainer.addView(adView)
    }
}
