/*
 * Renders one native ad from the com.qq.e SDK into a left-image, right-text layout and reports
 * what happens to it. When the SDK calls onADLoaded, the first ad is inflated into a layout chosen
 * by adStyle and bound to its container and click view. It then gets an event listener and, for
 * video ads, a media view. It is then attached to adContainer, together with lifecycle, ad and
 * night-mode tags, before adListener hears of success. The view fields are shared state that
 * refreshUi fills and the binding, action-text and night-mode code read afterwards, so refreshUi
 * must run first. An empty result, a no-ad callback, an ad error or a video error all end in
 * AdUtils.handleLayersAdLogic with the constructor's flags.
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

/**
 * 优量汇左图右文自渲染
 */
class LeftImgRightTxtAdListener  // 二次封装 业务回调
    (
    private val adConfig: ADConfigBean,
    private val adStyle: Int,
    private val activity: Activity,
    private val adListener: BaseAdListener?,
    private val adContainer: ViewGroup,
    private val firstReqAd: Boolean,
    private val secondReqAd: Boolean
) : NativeADUnifiedListener {
    // View references that refreshUi fills on each load and that onADLoaded, the event listener
    // and refreshNightMode read later. They stay null until the first ad loads, and a second load
    // replaces them with views from the new inflation.
    var mContentView: View? = null
    var mContainer: NativeAdContainer? = null
    var mImagePoster: ImageView? = null
    var mMediaView: MediaView? = null
    var mPlaceHolder: View? = null
    var mDetails: TextView? = null
    // Inflates with a null parent, so the root's XML layout params are not applied until
    // onADLoaded adds the view to adContainer. Any id missing from the chosen layout leaves its
    // field null.
    private fun refreshUi(ad: NativeUnifiedADData) {
        var layoutId: Int
        // Only style 9 picks the bookshelf-cover layout. Every other value, including 0, uses the
        // plain left-image layout. Both layouts are expected to share the ids looked up below.
        if (adStyle == 9) {
            layoutId = R.layout.layout_gdt_self_rendering_book_shelf_cover_left_img_right_txt
        } else {
            layoutId = R.layout.layout_gdt_self_rendering_left_img_right_txt
        }
        val inflater = LayoutInflater.from(activity)
        mContentView = inflater.inflate(layoutId, null)
        mContainer = mContentView!!.findViewById(R.id.native_ad_container)
        mImagePoster = mContentView!!.findViewById(R.id.img_poster)
        mMediaView = mContentView!!.findViewById(R.id.gdt_media_view)
        mPlaceHolder = mContentView!!.findViewById(R.id.place_holder)
        mDetails = mContentView!!.findViewById(R.id.details)
        // The close button is optional: the safe call skips wiring when the layout lacks it. A tap
        // hands the ad position and adListener to adCloseJump.
        mContentView!!.findViewById<ImageView>(R.id.ad_close)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                adCloseJump(adConfig.ad_position, adListener)
            }
        })
        val aQuery = AQuery(mContentView)
        val patternType = ad.adPatternType
        aQuery.id(R.id.ad_title).text(ad.title)
        aQuery.id(R.id.ad_desc).text(ad.desc)
        // Pattern types 1 and 2 load imgUrl, 3 loads the first entry of imgList and 4 loads the
        // icon. Any other type leaves the poster as the layout defines it. The false and true
        // arguments turn off AQuery's memory cache and turn on its file cache.
        if (patternType == 1 || patternType == 2) {
            aQuery.id(R.id.img_poster).image(ad.imgUrl, false, true, 0, 0, object : BitmapAjaxCallback() {
                // For pattern 2, onADLoaded later hides the poster and shows the media view. A
                // bitmap that arrives after that point is therefore dropped rather than drawn.
                override fun callback(url: String?, iv: ImageView?, bm: Bitmap?, status: AjaxStatus?) {
                    // 只在海报可见时设置图片
                    if (iv?.visibility == View.VISIBLE) {
                        iv.setImageBitmap(bm)
                    }
                }
            })
        } else if (patternType == 3) {
            aQuery.id(R.id.img_poster).image(ad.imgList[0], false, true)
        } else if (patternType == 4) {
            aQuery.id(R.id.img_poster).image(ad.iconUrl, false, true)
        }
        // Runs after the texts are set, so a freshly inflated ad starts in the colour scheme of
        // the current mode.
        refreshNightMode()
    }

    // A null or empty list goes to handleLayersAdLogic with code 1, and nothing is rendered or
    // reported as displayed. Otherwise only ads[0] is used and any further ads are ignored.
    override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
        if (ads == null || ads.isEmpty()) {
            AdUtils.handleLayersAdLogic(
                activity, adContainer,
                adConfig,
                1,
                0,
                adListener,
                firstReqAd,
                secondReqAd
            )
            return
        }
        // Sent before any view work, separately from the ad_show event that onADExposed sends
        // later.
        AdUtils.pVUVAd(
            "ad_actual_display", adConfig.ad_type,
            adConfig.ad_position,
            adConfig.ad_position_id
        )
        val ad = ads[0]
        refreshUi(ad)
        // Only the placeholder is registered as a click view. If the layout has no place_holder,
        // the list stays empty.
        val clickViewList: MutableList<View> = ArrayList<View>()
        if (mPlaceHolder != null) {
            clickViewList.add(mPlaceHolder!!)
        }
        // Example: with adStyle 9 the px_103 top margin is replaced by px_18, so both margins are
        // px_18. Other styles keep px_103 at the top and px_18 on the left. These params are
        // handed to bindAdToView together with mContainer.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
        // The margins below are measured from the top-left corner.
        params.gravity = Gravity.TOP or Gravity.LEFT
        params.topMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_103)
        params.leftMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_18)
        if (adStyle == 9) {
            params.topMargin = ApplicationContext.context().resources.getDimensionPixelSize(R.dimen.px_18)
        }
        ad.bindAdToView(activity, mContainer, params, clickViewList)
        // Status changes rewrite the action text in mDetails. Errors log, report and fall back
        // with code 8, as onNoAD does. Clicks notify adListener first and then report ad_click.
        // Exposure reports ad_show.
        ad.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADStatusChanged() {
                LogUtils.logi(
                    "pVUVAd", "gdt 左图右文自渲染 onADStatusChanged" +
                            " 广告位置：" + adConfig.ad_position +
                            "   广告位id：" + adConfig.ad_position_id
                )
                // 下载信息及按钮文案改变
                AdGdtSelfRenderUtils.updateAdAction(mDetails, ad)
            }

            override fun onADError(error: AdError?) {
                LogUtils.logi(
                    "pVUVAd",

                    String.format(
                        "左图右文自渲染 onNoAD, error code: %d, error mg: %s",
                        error?.errorCode,
                        error?.errorMsg
                    )
                        .toString() + "广告位置：" + adConfig.ad_position +
                            " 广告位id：" + adConfig.ad_position_id
                )

                // The first string, with the position appended, is only logged. This second one
                // goes into the error report. A null error prints "null" for both the code and the
                // message.
                val adError = String.format(
                    "gdt onNoAD, error code: %d, error mg: %s",
                    error?.errorCode,
                    error?.errorMsg
                )
                AdPresenter.pVUVAdErrorReport(
                    "ad_request", "4",
                    adConfig.ad_position.toInt(), adError
                )

                AdUtils.handleLayersAdLogic(
                    activity, adContainer,
                    adConfig,
                    8,
                    0,
                    adListener,
                    firstReqAd,
                    secondReqAd
                )
            }

            override fun onADClicked() {
                LogUtils.logi(
                    "pVUVAd", "左图右文自渲染 gdt onADClicked " +
                            "广告位置：" + adConfig.ad_position +
                            "    广告位id：" + adConfig.ad_position_id
                )
                adListener?.onAdClicked()
                AdUtils.pVUVAd(
                    "ad_click", adConfig.ad_type,
                    adConfig.ad_position,
                    adConfig.ad_position_id
                )
            }

            override fun onADExposed() {
                LogUtils.logi(
                    "pVUVAd", "gdt 左图右文自渲染  onADExposed " +
                            "广告位置：" + adConfig.ad_position +
                            "    广告位id：" + adConfig.ad_position_id
                )
                AdUtils.pVUVAd(
                    "ad_show", adConfig.ad_type,
                    adConfig.ad_position,
                    adConfig.ad_position_id
                )
            }
        })
        // Video ads swap the poster for the media view. Autoplay follows the WIFI policy and
        // starts muted.
        if (ad.adPatternType == 2) {
            ViewGoneAndShowUtils.getInstance().gone(mImagePoster)
            ViewGoneAndShowUtils.getInstance().visible(mMediaView)
            val videoOption = VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build()
            ad.bindMediaView(
                mMediaView, videoOption,
                object : NativeADMediaListener {
                    override fun onVideoInit() {}
                    override fun onVideoLoading() {}
                    override fun onVideoReady() {}
                    override fun onVideoLoaded(videoDuration: Int) {}
                    override fun onVideoStart() {}
                    override fun onVideoPause() {}
                    override fun onVideoResume() {}
                    override fun onVideoCompleted() {}
                    override fun onVideoStop() {}
                    // Only video errors are acted on; the other media callbacks do nothing. A
                    // video error still reports and calls handleLayersAdLogic with code 8, even
                    // though the view has already been attached by then.
                    override fun onVideoError(error: AdError?) {
                        LogUtils.logi(
                            "pVUVAd", String.format(
                                "gdt 左图右文自渲染  onNoAD, error code: %d, error mg: %s",
                                error?.errorCode, error?.errorMsg
                            )
                        )
                        val adError = String.format(
                            "gdt onNoAD, error code: %d, error mg: %s",
                            error?.errorCode, error?.errorMsg
                        )
                        AdPresenter.pVUVAdErrorReport(
                            "ad_request", "4",
                            adConfig.ad_position.toInt(), adError
                        )
                        AdUtils.handleLayersAdLogic(
                            activity, adContainer,
                            adConfig,
                            8,
                            0,
                            adListener,
                            firstReqAd,
                            secondReqAd
                        )
                    }

                    override fun onVideoClicked() {}
                })
        }
        // Runs after binding but before the new observer, ad tag and content view are put on the
        // container. Moving it after them would hand it a container that already holds the new ad.
        AdUtils.destroyAd(adContainer)
        val appCompatActivity = activity as AppCompatActivity
        AdGdtSelfRenderUtils.updateAdAction(mDetails, ad)
        val lifecycle = activity.lifecycle
        // The observer gets the config, the ad and the activity's lifecycle, and is registered on
        // that lifecycle. It is also stored under the R.id.ad_lifecycle key, while the container's
        // plain tag holds the ad itself.
        val lifecycleObserver: AdLifecycleObserver? = AdLifecycleObserver(
            adConfig, ad,
            lifecycle
        )
        appCompatActivity.lifecycle.addObserver(lifecycleObserver!!)
        adContainer.setTag(R.id.ad_lifecycle, lifecycleObserver)
        adContainer.tag = ad
        adContainer.addView(mContentView)
        // Kept on the container under R.id.ad_night_mode. Calling its refreshUi reapplies
        // refreshNightMode to this listener's current content view.
        val nightModeCallback: INightModeCallback = object : INightModeCallback {
            override fun refreshUi() {
                refreshNightMode()
            }

        }
        adContainer.setTag(R.id.ad_night_mode, nightModeCallback)
        // Success is reported only after the view is attached and all three tags are set.
        adListener?.onAdLoadSucceeded(adContainer)
    }

    // Three outcomes. When night mode takes effect for the position, the background turns grey and
    // the title, description and origin turn white. Otherwise the background first gets the light
    // colour, and then one of the two branches below applies.
    private fun refreshNightMode() {
        val query = AQuery(mContentView)
        if (AdUtils.isTakeEffectNightMode(adConfig.ad_position.toInt())) {
            mContentView?.findViewById<View>(R.id.native_ad_container)?.setBackgroundColor(
                ApplicationContext.context().resources.getColor(R.color.color_727069)
            )
            query.id(R.id.ad_title)
                .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
            query.id(R.id.ad_desc)
                .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
            query.id(R.id.ad_origin)
                .textColor(ApplicationContext.context().resources.getColor(R.color.color_FFFFFF))
        } else {
            mContentView?.findViewById<View>(R.id.native_ad_container)
                ?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1)
                )
            // A position that does not need night mode gets a white background and keeps the
            // layout's own text colours. Otherwise the light background stays and the day text
            // colours are applied.
            if (!AdUtils.isNeedNightMode(adConfig.ad_position.toInt())) {
                mContentView?.findViewById<View>(R.id.native_ad_container)?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.white)
                )
            } else {
                query.id(R.id.ad_title)
                    .textColor(ApplicationContext.context().resources.getColor(R.color.color_412C06))
                query.id(R.id.ad_desc)
                    .textColor(ApplicationContext.context().resources.getColor(R.color.color_666666))
                query.id(R.id.ad_origin)
                    .textColor(ApplicationContext.context().resources.getColor(R.color.color_A19985))
            }
        }
    }

    // Nothing is inflated on this path. The error is logged with the position, reported as
    // ad_request with type "4", and handed to handleLayersAdLogic with code 8 and the same
    // firstReqAd and secondReqAd flags.
    override fun onNoAD(error: AdError?) {
        LogUtils.logi(
            "pVUVAd",
            String.format(
                "gdt 左图右文自渲染 onNoAD, error code: %d, error mg: %s",
                error?.errorCode,
                error?.errorMsg
            )
                .toString() + "广告位置：" + adConfig.ad_position +
                    "    广告位id：" + adConfig.ad_position_id
        )
        val adError = String.format(
            "gdt onNoAD, error code: %d, error mg: %s",
            error?.errorCode,
            error?.errorMsg
        )
        AdPresenter.pVUVAdErrorReport(
            "ad_request", "4",
            adConfig.ad_position.toInt(), adError
        )
        AdUtils.handleLayersAdLogic(
            activity, adContainer,
            adConfig,
            8,
            0,
            adListener,
            firstReqAd,
            secondReqAd
        )
    }
}
