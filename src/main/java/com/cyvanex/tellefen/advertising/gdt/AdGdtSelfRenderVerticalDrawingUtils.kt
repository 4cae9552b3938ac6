/*
 * Loads one native ad through NativeUnifiedAD and renders it into a vertical self-rendered layout
 * inside a container view. fetchNativeAd prepares the container and requests data; on success it
 * attaches a lifecycle observer and an AdGdtNativeTag to the container, then calls
 * refreshNativeAdUI. refreshNativeAdUI reads everything it needs back from that tag, so the tag
 * must be set before it runs. On no data or an ad error, control passes to
 * AdUtils.handleLayersAdLogic with the same layer flags. Night-mode colouring is applied at render
 * time and stored as a callback on the container for later re-application.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.androidquery.AQuery
import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class AdGdtSelfRenderVerticalDrawingUtils {

    companion object {

        /**
         * The ad is requested asynchronously, so every result reaches the caller through
         * adListener or the layered fallback, never through a return value.
         */
        fun fetchNativeAd(activity: Activity, container: ViewGroup?, adConfig: ADConfigBean,
                          adStyle: Int, layout: Int, adListener: BaseAdListener?, adCount: Int = 1,
                          chapterAd: Boolean = false, firstLayer: Boolean = false, secondLayer: Boolean = false) {
            // With a null container a fresh, unattached FrameLayout is used, and the caller only
            // receives it through onAdLoadSucceeded or the fallback path.
            val myContainer = container ?: FrameLayout(activity)
            // Existing FrameLayout params are reused. Any other params type is replaced with
            // match-parent width and wrap-content height.
            val params = myContainer.layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Gravity and WRAP_CONTENT height are forced even when the existing FrameLayout params
            // are reused, so a fixed height set earlier is overwritten.
            params.gravity = Gravity.CENTER
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT
            myContainer.layoutParams = params
            val nativeAd = NativeUnifiedAD(activity, activity.getString(R.string.ad_gdt_app_id),
                    adConfig.ad_position_id, object : NativeADUnifiedListener {

                override fun onADLoaded(data: MutableList<NativeUnifiedADData>?) {
                    // A null or empty list is handled like onNoAD: the request moves on to
                    // handleLayersAdLogic without logging or an error report.
                    if (data.isNullOrEmpty()) {
                        AdUtils.handleLayersAdLogic(activity, myContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
                        return
                    }
                    // The display event is counted as soon as data arrives, before any view is
                    // inflated or bound.
                    AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)

                    // Only the first item is rendered even when adCount asked for more; the rest
                    // are ignored.
                    val nativeData = data[0]
                    // destroyAd is called on the container before the new observer and tag are
                    // attached to it.
                    AdUtils.destroyAd(myContainer)
                    // The cast requires the caller's activity to be an AppCompatActivity so the
                    // observer can follow its lifecycle.
                    val ad = AdLifecycleObserver(adConfig, nativeData, (activity as AppCompatActivity).lifecycle)
                    activity.lifecycle?.addObserver(ad)
                    myContainer.setTag(R.id.ad_lifecycle, ad)

                    // Stored as the container's plain tag; refreshNativeAdUI returns early unless
                    // this exact type is there.
                    myContainer.setTag(AdGdtNativeTag().apply {
                        this.adConfig = adConfig
                        this.adListener = adListener
                        this.adStyle = adStyle
                        this.nativeData = nativeData
                        this.chapterAd = chapterAd
                        this.firstLayer = firstLayer
                        this.secondLayer = secondLayer
                    })
                    // The listener is told of success only after the ad view has been added to the
                    // container.
                    refreshNativeAdUI(activity, myContainer)
                    adListener?.onAdLoadSucceeded(myContainer)
                }

                override fun onNoAD(error: AdError?) {
                    LogUtils.logi("pVUVAd", String.format("gdt 竖图自渲染 onNoAD, error code: %d, error msg: %s",
                            error?.errorCode, error?.errorMsg) + "广告位置：" + adConfig.ad_position + " 广告位id：" + adConfig.ad_position_id)
                    // ad_position must parse as an integer here, as it must again in
                    // refreshNightMode and onADError.
                    AdPresenter.pVUVAdErrorReport("ad_request", 4.toString(), adConfig.ad_position.toInt(), String.format("gdt onNoAD, error code: %d, error msg: %s",
                            error?.errorCode, error?.errorMsg))
                    AdUtils.handleLayersAdLogic(activity, myContainer, adConfig, adStyle, layout, adListener, firstLayer, secondLayer)
                }
            })
            // The value 500 is passed to the SDK as the maximum video duration before loading
            // starts.
            nativeAd.setMaxVideoDuration(500)
            nativeAd.loadData(adCount)
        }

        /**
         * isTakeEffectNightMode decides by ad position whether the dark palette or the light
         * palette is used; both branches colour the same three text views and the background.
         */
        internal fun refreshNightMode(mContentView: View?, adConfig: ADConfigBean) {
            val ad = AQuery(mContentView)
            val ad_position = adConfig.ad_position.toInt()
            if (AdUtils.isTakeEffectNightMode(ad_position)) {
                mContentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_727069))
                ad.id(R.id.text_title).textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
                ad.id(R.id.text_desc).textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
                ad.id(R.id.free_ad_txt).textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))

            } else {
                mContentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1))
                ad.id(R.id.text_title).textColor(ApplicationContext.context().resources.getColor(R.color.white))
                ad.id(R.id.text_desc).textColor(ApplicationContext.context().resources.getColor(R.color.color_B5B5B5))
                ad.id(R.id.free_ad_txt).textColor(ApplicationContext.context().resources.getColor(R.color.color_6D5D3C))
            }
        }

        /**
         * Each call inflates a new ad view and appends it to adContainer, so calling it twice adds
         * a second copy.
         */
        fun refreshNativeAdUI(activity: Activity, adContainer: ViewGroup) {
            val nativeTag = adContainer.tag as? AdGdtNativeTag ?: return
            val nativeUnifiedADData = nativeTag.nativeData
            val adConfig = nativeTag.adConfig

            val ngsGdtAd = LayoutInflater.from(activity).inflate(R.layout.layout_gdt_self_rendering_vertical_drawing, null)
            val nativeAdContainer = ngsGdtAd.findViewById<NativeAdContainer>(R.id.native_ad_container)
            val mImg = ngsGdtAd.findViewById<View?>(R.id.place_holder) //封面图片
            val detailsView = ngsGdtAd.findViewById<TextView>(R.id.details)

            // Opens the VIP charge screen and reports "jump to charge" through onBackAd; this view
            // is not in the SDK's clickable list.
            ngsGdtAd.findViewById<View>(R.id.free_ad).setOnClickListener {
                activity.startActivity(Intent(ApplicationContext.context(), UserVipChargeActivity::class.java))
                nativeTag.adListener?.onBackAd("jump to charge")
            }


            val ad = AQuery(ngsGdtAd)
            // Only pattern types 1 and 2 fill the poster, title and description; any other type
            // leaves those views as inflated.
            when (nativeUnifiedADData.getAdPatternType()) {
                1, 2 -> {
                    val url = nativeUnifiedADData.imgUrl
                    LogUtils.logi("pVUVAd", "gdt 竖图自渲染 imgurl:" + nativeUnifiedADData.imgUrl)
                    // The image skips the memory cache but uses the file cache; the callback sets
                    // the bitmap only while the ImageView is visible, otherwise the loaded bitmap
                    // is dropped.
                    ad.id(R.id.img_poster).image(url, false, true, 0, 0, object : BitmapAjaxCallback() {
                        override fun callback(url: String?, iv: ImageView, bm: Bitmap?, status: AjaxStatus?) {
                            if (iv.visibility == View.VISIBLE) {
                                iv.setImageBitmap(bm)
                            }
                        }
                    })
                    ad.id(R.id.text_title).text(nativeUnifiedADData.title)
                    ad.id(R.id.text_desc).text(nativeUnifiedADData.desc)

                }
            }
            val clickableViews = mutableListOf<View>()
            // If the place_holder view is missing from the layout, the list stays empty and no
            // view is registered as clickable.
            mImg?.let {
                clickableViews.add(it)
            }
            // This is the same view as nativeAdContainer, looked up again for colouring.
            val mContentView = ngsGdtAd.findViewById<View>(R.id.native_ad_container)
            refreshNightMode(mContentView, adConfig)
            // Binding uses logo placement from AdGdtSelfRenderUtils.getGdtLogoParams for this ad
            // config.
            nativeUnifiedADData.bindAdToView(activity, nativeAdContainer, AdGdtSelfRenderUtils.getGdtLogoParams(adConfig), clickableViews)
            nativeUnifiedADData.setNativeAdEventListener(object : NativeADEventListener {
                override fun onADStatusChanged() {
                    LogUtils.logi("pVUVAd", "gdt 竖图自渲染 onADStatusChanged " + "广告位置：" + adConfig.ad_position + " 广告位id：" + adConfig.ad_position_id)
                    // The CTA text is recomputed whenever the SDK reports a status change.
                    AdGdtSelfRenderUtils.updateAdAction(detailsView, nativeUnifiedADData)
                }

                override fun onADError(error: AdError?) {
                    LogUtils.logi("pVUVAd", String.format("竖图自渲染 onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg) + "广告位置：" + adConfig.ad_position + " 广告位id：" + adConfig.ad_position_id)
                    AdPresenter.pVUVAdErrorReport("ad_request", 4.toString(), adConfig.ad_position.toInt(), String.format("gdt onNoAD, error code: %d, error mg: %s",
                            error?.errorCode, error?.errorMsg))
                    // The original layout id is not kept in the tag, so the fallback receives 0
                    // for layout.
                    AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, nativeTag.adStyle, 0, nativeTag.adListener, nativeTag.firstLayer, nativeTag.secondLayer)
                }

                override fun onADClicked() {
                    LogUtils.logi("pVUVAd", "gdt 竖图自渲染 onADClicked " + "广告位置：" + adConfig.ad_position + " 广告位id：" + adConfig.ad_position_id)
                    nativeTag.adListener?.onAdClicked()
                    // The click is passed to the listener before the click event is counted.
                    AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                }

                override fun onADExposed() {
                    LogUtils.logi("pVUVAd", "gdt 竖图自渲染 onADExposed " + "广告位置：" + adConfig.ad_position + " 广告位id：" + adConfig.ad_position_id)
                    AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
                }
            })
            // 更新当前自渲染广告的 CTA 按钮文案
            AdGdtSelfRenderUtils.updateAdAction(detailsView, nativeUnifiedADData)

            // The callback looks the content view up again from ngsGdtAd each time, so it always
            // recolours this ad's view.
            val nightModeCallback = object : INightModeCallback {
                override fun refreshUi() {
                    val mContentView = ngsGdtAd.findViewById<View>(R.id.native_ad_container)
                    refreshNightMode(mContentView, adConfig)
                }
            }
            adContainer.addView(ngsGdtAd)
            // Stored under its own key so it does not replace the AdGdtNativeTag held as the plain
            // tag; code holding the container can then re-run refreshNightMode through it.
            adContainer.setTag(R.id.ad_night_mode, nightModeCallback)
        }


    }


}
