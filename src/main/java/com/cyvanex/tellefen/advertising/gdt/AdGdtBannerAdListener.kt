/*
 * Takes the result of a native unified ad request, builds a banner from the first ad returned and
 * places it in adContainer. When the ad loads, onADLoaded calls refreshUi to inflate the layout,
 * keep references to its views in the mutable fields and apply the night-mode colours. It then
 * binds the ad to the container, attaches an event listener and, for video ads, a media listener,
 * and finally adds the new view to adContainer. An empty result, onNoAD, an event error and a
 * video error each pass the same arguments to AdUtils.handleLayersAdLogic. The container's tags
 * hold the ad data, a lifecycle observer and a night-mode callback that reruns refreshNightMode on
 * the stored view.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.androidquery.AQuery
import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback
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
import com.cyvanex.tellefen.advertising.adCloseJump
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils
import java.util.ArrayList

/**
 * @describe gdt原生广告实现 banner
 */
class AdGdtBannerAdListener(
    private val adConfig: ADConfigBean,
    private val activity: Activity,
    private val adListener: BaseAdListener?,
    private val adContainer: ViewGroup,
    private val firstLayer: Boolean,   //命中一级保底标识
    private val secondLayer: Boolean   //命中二级保底标识
) : NativeADUnifiedListener {
    /**
     * These stay null until refreshUi runs. Each load replaces them with views from the newly
     * inflated layout, and refreshNightMode and onADStatusChanged read them afterwards.
     */
    var mContentView: View? = null  //容器
    var mContainer: NativeAdContainer? = null

    var mImagePoster: ImageView? = null
    var mMediaView: MediaView? = null
    var mPlaceHolder: View? = null
    var mDetails: TextView? = null

    /**
     * 刷新夜间模式UI
     */
    private fun refreshNightMode() {
        // AQuery wraps the stored content view. If refreshUi has not run yet, mContentView is null
        // and the safe calls skip the background change.
        val aQuery = AQuery(mContentView)
        // When night mode takes effect for this position, the background and the title,
        // description and origin text use the night palette; otherwise they use the day palette.
        val newAdView = AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())
        if (newAdView) {
            mContentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_727069))
            aQuery.id(R.id.text_title).textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
            aQuery.id(R.id.text_desc).textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
            aQuery.id(R.id.ad_origin).textColor(ApplicationContext.context().resources.getColor(R.color.color_F8F8F8))
        } else {
            mContentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1))
            // The day background is set first and then replaced with white for positions that
            // don't need night mode, so those positions always end up white in this branch.
            if (!AdUtils.isNeedNightMode(adConfig.ad_position.toInt())) {
                mContentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.white))
            }
            aQuery.id(R.id.text_title).textColor(ApplicationContext.context().resources.getColor(R.color.color_412C06))
            aQuery.id(R.id.text_desc).textColor(ApplicationContext.context().resources.getColor(R.color.color_666666))
            aQuery.id(R.id.ad_origin).textColor(ApplicationContext.context().resources.getColor(R.color.color_A19985))
        }
    }

    /**
     * 刷新ui
     */
    private fun refreshUi(ad: NativeUnifiedADData) {
        // The view is inflated with a null parent, so the root's XML layout params only matter
        // once it is added to adContainer.
        val adView = LayoutInflater.from(activity).inflate(R.layout.layout_gdt_ad_native_banner, null)
        mContentView = adView
        mContainer = adView.findViewById(R.id.native_ad_container)
        mImagePoster = adView.findViewById(R.id.img_poster)
        mMediaView = adView.findViewById(R.id.gdt_media_view)
        mPlaceHolder = adView.findViewById(R.id.place_holder)
        mDetails = adView.findViewById<TextView>(R.id.details)
        val img_ad = adView.findViewById<FrameLayout>(R.id.native_container)
        adView.findViewById<ImageView>(R.id.ad_close).setOnClickListener { adCloseJump(adConfig.ad_position, adListener) }
        val mLayoutParams = img_ad.layoutParams
        // The width comes from the height at a 1.78 ratio. If px_127 resolves to 100 px, the
        // height is 100 and the width is 178 after truncation.
        val adHeight: Float = adView.context.resources.getDimensionPixelSize(R.dimen.px_127).toFloat()
        val adWidth: Float = 1.78f * adHeight
        // The cast needs native_container to sit directly in a ConstraintLayout; otherwise it
        // throws ClassCastException.
        val ap = mLayoutParams as ConstraintLayout.LayoutParams
        ap.width = adWidth.toInt()
        ap.height = adHeight.toInt()
        img_ad.layoutParams = ap

        val aQuery = AQuery(adView)
        val patternType = ad.adPatternType
        aQuery.id(R.id.text_title).text(ad.title)
        aQuery.id(R.id.text_desc).text(ad.desc)
        // The poster source depends on the pattern type: imgUrl for two-image and video ads (with
        // a callback that sets the bitmap directly), the first imgList entry for three-image ads,
        // and iconUrl for one-image ads. Any other type leaves the poster empty.
        when (patternType) {
            AdPatternType.NATIVE_2IMAGE_2TEXT, AdPatternType.NATIVE_VIDEO -> {
                aQuery.id(R.id.img_poster).image(ad.imgUrl, false, true, 0, 0, object : BitmapAjaxCallback() {
                    override fun callback(url: String?, iv: ImageView?, bm: Bitmap?, status: AjaxStatus?) {
                        iv?.setImageBitmap(bm)
                    }
                })
            }
            AdPatternType.NATIVE_3IMAGE -> {
                aQuery.id(R.id.img_poster).image(ad.imgList[0], false, true)
            }
            AdPatternType.NATIVE_1IMAGE_2TEXT -> {
                aQuery.id(R.id.img_poster).image(ad.iconUrl, false, true)
            }
            else -> {
            }
        }

        //夜间模式处理
        refreshNightMode()
    }

    override fun onADLoaded(adList: MutableList<NativeUnifiedADData>?) {
        // A null or empty list counts as a failed load and goes to the same layered fallback as
        // onNoAD.
        if (adList == null || adList.isEmpty()) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 1, 0, adListener, firstLayer, secondLayer)
            return
        }
        //渲染View填充数据 -> 绑定数据 -> 曝光监听

        //实际展现上报
        AdUtils.pVUVAd("ad_actual_display", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
        //实际填充
        val nativeUnifiedADData = adList[0]
        //刷新ui
        refreshUi(nativeUnifiedADData)
        //创建广告位置 + data
        val clickableViews: MutableList<View> = ArrayList()
        // The placeholder is the only clickable view given to bindAdToView. If the layout has no
        // place_holder view, the list stays empty.
        mPlaceHolder?.let {
            clickableViews.add(it)
        }
        // These params place the overlay view that the ad library adds inside the container at the
        // bottom left, with px_21 and px_30 margins.
        val flParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        flParams.gravity = Gravity.BOTTOM or Gravity.LEFT
        flParams.bottomMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_21)
        flParams.leftMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_30)
        // This must come after refreshUi, because mContainer and mPlaceHolder come from the newly
        // inflated layout.
        nativeUnifiedADData.bindAdToView(activity, mContainer, flParams, clickableViews)
        //广告交互监听
        nativeUnifiedADData.setNativeAdEventListener(object : NativeADEventListener {
            // An exposure reports "ad_show", which is separate from the "ad_actual_display" report
            // sent when the data arrived.
            override fun onADExposed() {
                LogUtils.logi("pVUVAd", "gdt onADExposed 广告位置：${adConfig.ad_position} 广告位id：${adConfig.ad_position_id}")
                //曝光上报
                AdUtils.pVUVAd("ad_show", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
            }

            // The outer listener hears about the click before the click is reported.
            override fun onADClicked() {
                LogUtils.logi("pVUVAd", "gdt onADClicked 广告位置：${adConfig.ad_position} 广告位id：${adConfig.ad_position_id}")
                //外部交互监听
                adListener?.onAdClicked()
                //点击上报
                AdUtils.pVUVAd("ad_click", adConfig.ad_type, adConfig.ad_position, adConfig.ad_position_id)
            }

            override fun onADError(error: AdError?) {
                val str = String.format("onNoAD, error code: %d, error msg: %s", error?.errorCode, error?.errorMsg)
                LogUtils.logi("pVUVAd", "${str}广告位置：${adConfig.ad_position} 广告位id：${adConfig.ad_position_id}")
                // This reports the request type "4" as a string and the position as an Int; toInt
                // throws NumberFormatException if ad_position is not numeric.
                AdPresenter.pVUVAdErrorReport("ad_request", 4.toString(), adConfig.ad_position.toInt(),
                    String.format("gdt onNoAD, error code: %d, error msg: %s", error?.errorCode, error?.errorMsg))
                // Runs the same fallback as a failed load, with the same layer flags.
                AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 1, 0, adListener, firstLayer, secondLayer)
            }

            override fun onADStatusChanged() {
                LogUtils.logi("pVUVAd", "gdt onADStatusChanged 广告位置：${adConfig.ad_position} 广告位id：${adConfig.ad_position_id}")
                // Rewrites the action text in mDetails from the current state of this ad data.
                AdGdtSelfRenderUtils.updateAdAction(mDetails, nativeUnifiedADData)
            }
        })

        //根据广告 材料类型 重置数据 -> 视频
        val patternType = nativeUnifiedADData.adPatternType
        // Video ads hide the poster and show the media view; other types keep the poster that
        // refreshUi loaded.
        if (patternType == AdPatternType.NATIVE_VIDEO) {
            ViewGoneAndShowUtils.getInstance().gone(mImagePoster)
            ViewGoneAndShowUtils.getInstance().visible(mMediaView)
            // Video plays automatically only on Wi-Fi, and starts muted.
            val videoOption: VideoOption? = VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // wifi 网络下自动播放
                .setAutoPlayMuted(true) //自动播放静音
                .build()
            // Only onVideoError does anything here: it logs and runs the same fallback as a failed
            // load. Every other media callback is empty.
            nativeUnifiedADData.bindMediaView(mMediaView, videoOption, object : NativeADMediaListener {
                override fun onVideoError(error: AdError?) {
                    val str = String.format("gdt onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg)
                    LogUtils.logi("pVUVAd", str)
                    AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 1, 0, adListener, firstLayer, secondLayer)
                }

                override fun onVideoReady() {
                }

                override fun onVideoStart() {
                }

                override fun onVideoPause() {
                }

                override fun onVideoCompleted() {
                }

                override fun onVideoClicked() {
                }

                override fun onVideoInit() {
                }

                override fun onVideoLoading() {
                }

                override fun onVideoLoaded(videoDuration: Int) {
                }

                override fun onVideoResume() {
                }

                override fun onVideoStop() {
                }
            })
        }

        //必要操作
        adContainer.let {
            //销毁
            AdUtils.destroyAd(it)
            // Called once up front so that mDetails already shows the action text before any
            // status change arrives.
            AdGdtSelfRenderUtils.updateAdAction(mDetails, nativeUnifiedADData)
            //绑定 生命周期
            val adLifecycleObserver = AdLifecycleObserver(adConfig, nativeUnifiedADData, (activity as AppCompatActivity).lifecycle)
            // The observer gets the activity's lifecycle, and the cast above throws if the
            // activity is not an AppCompatActivity. The observer is also kept on the container
            // under the ad_lifecycle key.
            activity?.lifecycle?.addObserver(adLifecycleObserver)
            it.setTag(R.id.ad_lifecycle, adLifecycleObserver)
            // The untagged slot holds the ad data itself, separate from the keyed tags.
            it.tag = nativeUnifiedADData
            //加入容器
            it.addView(mContentView)
            //夜间模式
            val nightMode = (object : INightModeCallback {
                override fun refreshUi() {
                    // Reapplies the colours to whichever content view this listener stored last.
                    refreshNightMode()
                }
            })
            // Stored under ad_night_mode so that a night-mode switch can reach refreshNightMode
            // through the container alone.
            it.setTag(R.id.ad_night_mode, nightMode)
            //外部交互监听
            adListener?.onAdLoadSucceeded(it)
        }
    }

    /**
     * Called when the request returns no ad: it logs the code and message, reports the error and
     * then hands off to the layered fallback.
     */
    override fun onNoAD(error: AdError?) {
        val str = String.format("onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg)
        LogUtils.logi("pVUVAd", "${str}广告位置：${adConfig.ad_position}  广告位id：${adConfig.ad_position_id}")

        // Builds the same report as onADError, including the request type "4" and the numeric
        // position.
        AdPresenter.pVUVAdErrorReport("ad_request", 4.toString(), adConfig.ad_position.toInt(),
            String.format("gdt onNoAD, error code: %d, error mg: %s", error?.errorCode, error?.errorMsg))

        //加载失败回调
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, 1, 0, adListener, firstLayer, secondLayer)
    }
}
