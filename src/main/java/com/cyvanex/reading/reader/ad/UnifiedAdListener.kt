/*
 * Turns a native ad load result into a reader page and falls back to a normal ad whenever that
 * fails. On success, onADLoaded takes the first ad and inflates one of two layouts, chosen by the
 * provider id. It stores the views and the ad in the shared Ref holders, colours them from the
 * reader's page style, binds clicks, images or video, and adds the page to readerView. onNoAD, the
 * event listener's onADError, and video cache or playback errors all follow one path: destroy the
 * ad, clear adData, remove the page, call ReaderAdvertisingManagement.fetchNormalAd, then report
 * onAdLoadFailed.
 */
package com.cyvanex.reading.reader.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.androidquery.AQuery
import com.androidquery.AbstractAQuery
import com.bytedance.applog.tracker.Tracker
import com.tellefen.common.ad.ADConfigs
import com.tellefen.common.ad.ADUtils
import com.tellefen.common.ad.BaseAdListener
import com.cyvanex.model.ad.ADBean
import com.tellefen.model.reading.ChapterBean
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.VideoPreloadListener
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.util.AdError
import com.cyvanex.config.activity.BaseActivity
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.image.GlideLoader
import com.cyvanex.config.tool.image.ImageLoadConfig
import com.cyvanex.config.tool.print
import com.cyvanex.config.tool.toJson
import com.cyvanex.reading.R
import com.cyvanex.reading.reader.ExtraView
import kotlin.jvm.internal.Ref

/**
 * Each Ref.ObjectRef parameter is a box the caller also holds, so views and ad data assigned here
 * stay visible to the caller after the callback returns. Every box stays empty until onADLoaded
 * fills it.
 */
class UnifiedAdListener(
    private val listener: BaseAdListener?,
    private val readerView: ExtraView,
    //成功拉取到广告后获得的数据
    private val adData: Ref.ObjectRef<NativeUnifiedADData?>,
    private val adBean: ADBean,
    //存放所有view 的容器
    private val adView: Ref.ObjectRef<View?>,
    private val activity: Activity,
    private val chapter: Any?,
    private val adContainer: Ref.ObjectRef<NativeAdContainer?>,
    private val fullLayout: Ref.ObjectRef<RelativeLayout?>,
    //广告图
    private val adImage: Ref.ObjectRef<ImageView?>,
    //视频
    private val mediaView: Ref.ObjectRef<MediaView?>,
    private val detailsButton: Ref.ObjectRef<Button?>,
    //标题
    private val titleView: Ref.ObjectRef<TextView?>,
    //内容
    private val contentView: Ref.ObjectRef<TextView?>,
    private val preferCache: Boolean,
    private val showAfterLoad: Boolean

) : NativeADUnifiedListener {
    @SuppressLint("InflateParams", "SetTextI18n")
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        // A null or empty list only reports onAdLoadFailed at the end. Unlike onNoAD, it does not
        // start a fallback fetch.
        if (null != list && list.isNotEmpty()) {
            val style = readerView.readerConfig.pageStyle
            // Only the first returned ad is used, and any further items are ignored.
            adData.element = list[0]
            //按钮在图片上的广点通
            if (adBean.adProviderId == "YOUR_GDT_POS_ID") {
                adView.element =
                    LayoutInflater.from(activity).inflate(R.layout.full_screen_advert_layout, null)

                adView.element!!.findViewById<Button>(R.id.watch_video_wit_advert_btn)
                    .setTextColor(style.buttonTextColor)
            } else {
                adView.element =
                    LayoutInflater.from(activity).inflate(R.layout.reader_home_page_chapter_layout, null)
                if (null != chapter && chapter is ChapterBean) {
                    adView.element!!.findViewById<TextView>(R.id.advert_embedded_title_tv).text = chapter.title

                }
            }

            // Both layouts must contain every id looked up from here on, because each result is
            // dereferenced with !! later.
            adContainer.element =
                adView.element!!.findViewById<NativeAdContainer>(R.id.native_ad_container)
            fullLayout.element =
                adView.element!!.findViewById<RelativeLayout>(R.id.full_screen_root_layout)
            adImage.element =
                adView.element!!.findViewById<ImageView>(R.id.root_image_frame_layout)
            mediaView.element =
                adView.element!!.findViewById<MediaView>(R.id.root_frame_layout)
            detailsButton.element =
                adView.element!!.findViewById<Button>(R.id.advert_details_button)

            titleView.element =
                adView.element!!.findViewById<TextView>(R.id.advert_title_tv)

            contentView.element =
                adView.element!!.findViewById<TextView>(R.id.advert_content_tv)

            //设置背景色
            adContainer.element!!.setBackgroundColor(style.backgroundColor)
            // Title, content and button colours follow readerConfig.pageStyle, so the ad matches
            // the page theme the reader is using.
            titleView.element!!.setTextColor(style.titleColor)
            contentView.element!!.setTextColor(style.contentColor)
            adView.element!!.findViewById<LinearLayout>(R.id.is_member_layout)
                .setBackgroundColor(style.backgroundColor)

            // These views become the SDK's click areas for the ad. cover_layout is added only for
            // the chapter-page layout.
            val clickableViewList: MutableList<View> = ArrayList()
            clickableViewList.add(detailsButton.element!!)
            clickableViewList.add(adContainer.element!!)
            if (adBean.adProviderId != "YOUR_GDT_POS_ID") {
                clickableViewList.add(adView.element!!.findViewById(R.id.cover_layout))
            }
            clickableViewList.add(adView.element!!.findViewById(R.id.advert_content_tv))
            // These params go to bindAdToView together with the container: top gravity with
            // 20-pixel left and top margins.
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.TOP
            params.leftMargin = 20
            params.topMargin = 20
            adData.element!!.bindAdToView(activity, adContainer.element, params, clickableViewList)
            // The membership bar shows only when memberType is 0. Tapping it reports an ad click
            // and then navigates to the MemberRecharge route.
            adView.element!!.findViewById<LinearLayout>(R.id.is_member_layout).visibility =
                if (AccountBean.memberType == 0) View.VISIBLE else View.GONE
            adView.element!!.findViewById<LinearLayout>(R.id.is_member_layout)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        Tracker.onClick(v)
                        listener?.onAdClicked()
                        ARouter.getInstance().build("/userCenter/MemberRecharge").navigation()
                    }

                })

            //看视频免广告
            (adView.element!!.findViewById<View>(R.id.watch_video_wit_advert_btn) as Button).text =
                "看视频免" + ADConfigs.adUnLookBean.adUnlockNum +
                        (if (ADConfigs.adUnLookBean.adPatter == 0) "章节" else "分钟") + "广告"
            // The label set just above reads, for example, 看视频免3章节广告 when adUnlockNum is 3 and
            // adPatter is 0; any other adPatter uses 分钟. Tapping the button reports a click, then
            // calls ADUtils.fetchAdUtil with null and 10 for the same reader view and listener.
            adView.element!!.findViewById<Button>(R.id.watch_video_wit_advert_btn)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        Tracker.onClick(v)
                        listener?.onAdClicked()
                        ADUtils.fetchAdUtil(
                            activity,
                            readerView,
                            null,
                            10,
                            listener
                        )
                    }
                })
            // AQuery wraps the inflated page so the title and description from the ad data can be
            // set by view id.
            val au: AbstractAQuery<AQuery> = AQuery(adView.element!!)
            //标题,简介
            (au.id(R.id.advert_title_tv) as AQuery).text(adData.element!!.title)
            (au.id(R.id.advert_content_tv) as AQuery).text(adData.element!!.desc)
            // The list holds only root_image_frame_layout's ImageView, so image binding below uses
            // that single view at index 0.
            val imageViews: MutableList<ImageView> = ArrayList()
            imageViews.add((au.id(R.id.root_image_frame_layout) as AQuery).imageView)
            // The icon loads only in the chapter-page layout. Any exception while starting the
            // load is caught and printed, so the page still shows without an icon.
            if (adBean.adProviderId != "YOUR_GDT_POS_ID") {
                //加载广告icon图标
                try {
                    GlideLoader().load(
                        adView.element!!.findViewById<View>(R.id.headline_head_iv) as ImageView,
                        adData.element!!.iconUrl,
                        ImageLoadConfig.Builder()
                            .setLoadType(ImageLoadConfig.LoadType.CORNER)
                            .setPriority(ImageLoadConfig.Priority.NORMAL)
                            .setCorner(10).build()
                    )
                } catch (e: Exception) {
                    "$e  加载图片失败 ".print()
                }
            }
            //图片类型的广告绑定图片
            when (adData.element!!.adPatternType) {
                // Pattern types 1, 4 and 3 bind the ad image. Type 2 takes the video branch below,
                // and any other value binds no image.
                1 -> adData.element!!.bindImageViews(imageViews, 0)
                4 -> adData.element!!.bindImageViews(imageViews, 0)
                3 -> adData.element!!.bindImageViews(imageViews, 0)
            }

            //关闭按钮
            if (adBean.adProviderId == "YOUR_GDT_POS_ID") {
                // Only the full-screen layout gets a close handler. Its dialog's close callback
                // runs the same fetchAdUtil call as the watch-video button, and its select
                // callback does nothing. The cast requires activity to be a BaseActivity.
                adView.element!!.findViewById<ImageView>(R.id.close_advert_iv)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            Tracker.onClick(v)
                            val dialogFragment = CloseAdDialogFragment().apply {
                                arguments = Bundle().apply {

                                }
                                setClose {
                                    ADUtils.fetchAdUtil(
                                        activity,
                                        readerView,
                                        null,
                                        10,
                                        listener
                                    )
                                }
                                setSelect { }
                            }

                            dialogFragment.show(
                                (activity as BaseActivity).supportFragmentManager,
                                "full_close_ad"
                            )
                        }
                    })
            }

            // Exposure and status changes are ignored. Clicks reach the outer listener both
            // through this callback and through the button handlers above.
            adData.element!!.setNativeAdEventListener(object : NativeADEventListener {
                override fun onADExposed() {}
                override fun onADClicked() {
                    listener?.onAdClicked()
                }

                // The adData check means only the first failure destroys the ad and removes the
                // page. A later error skips the teardown but still fetches again and reports
                // failure.
                override fun onADError(adError: AdError?) {
                    //链接广告 加载 失败 自渲染
                    val errMessage = adError?.toJson()
                    "全屏广告 自渲染 加载失败onADError $errMessage".print("ad_info")
                    if (adData.element != null) {
                        adData.element?.destroy()
                        adData.element = null
                        readerView.removeView(adView.element!!)
                    }
                    // The fallback reuses this listener's preferCache and showAfterLoad, unlike
                    // onNoAD below.
                    ReaderAdvertisingManagement.fetchNormalAd(
                        activity,
                        readerView,
                        adBean,
                        null,
                        listener,
                        preferCache,
                        showAfterLoad, null
                    )
                    listener?.onAdLoadFailed()
                }

                override fun onADStatusChanged() {}
            })
            //视频
            if (adData.element!!.adPatternType == 2) {
                // Video ads hide the image and show the MediaView instead, since both share the
                // same page.
                adImage.element!!.visibility = View.GONE
                mediaView.element!!.visibility = View.VISIBLE
                // Auto-play policy 0, muted playback and a cover image are configured before the
                // video is bound.
                val builder = VideoOption.Builder()
                builder.setAutoPlayPolicy(0)
                builder.setAutoPlayMuted(true)
                builder.setNeedCoverImage(true)
                val videoOption = builder.build()
                // The MediaView is bound only after the video is cached. A cache failure runs the
                // same teardown and fallback as onADError.
                adData.element!!.preloadVideo(object : VideoPreloadListener {
                    override fun onVideoCacheFailed(code: Int, message: String?) {
                        //链接广告 加载 失败 自渲染
                        val errMessage = code.toJson()
                        "全屏广告 自渲染 video 加载失败onVideoCacheFailed $errMessage".print("ad_info")
                        if (adData.element != null) {
                            adData.element?.destroy()
                            adData.element = null
                            readerView.removeView(adView.element!!)
                        }
                        ReaderAdvertisingManagement.fetchNormalAd(
                            activity,
                            readerView,
                            adBean,
                            null,
                            listener,
                            preferCache,
                            showAfterLoad, null
                        )
                        listener?.onAdLoadFailed()
                    }

                    override fun onVideoCached() {
                        adData.element!!.bindMediaView(mediaView.element, videoOption, object : NativeADMediaListener {
                            override fun onVideoInit() {
                                // Posting defers the read until after layout, when measuredHeight
                                // holds the MediaView's real size. fullLayout's height is then set
                                // to it, so the root fits the video.
                                mediaView.element!!.post(object : Runnable {
                                    override fun run() {
                                        val height =
                                            mediaView.element!!.measuredHeight
                                        val layoutParams =
                                            fullLayout.element!!.layoutParams
                                        layoutParams.height = height
                                        fullLayout.element!!.layoutParams =
                                            layoutParams
                                    }
                                })
                            }

                            override fun onVideoLoading() {

                            }

                            override fun onVideoReady() {

                            }

                            override fun onVideoStart() {

                            }

                            // Only pause, resume and stop are logged. The other media callbacks
                            // are deliberately empty.
                            override fun onVideoPause() {
                                "全屏广告 自渲染  video  onVideoPause".print("ad_info")
                            }

                            override fun onVideoResume() {
                                "全屏广告 自渲染  video  onVideoResume".print("ad_info")
                            }

                            override fun onVideoCompleted() {

                            }

                            override fun onVideoLoaded(duration: Int) {

                            }

                            override fun onVideoStop() {
                                "全屏广告 自渲染  video  onVideoStop".print("ad_info")
                            }

                            override fun onVideoClicked() {

                            }

                            // A playback error is handled exactly like a cache failure: teardown
                            // if the ad is still held, a fallback fetch with the constructor
                            // flags, then onAdLoadFailed.
                            override fun onVideoError(adError: AdError?) {
                                //链接广告 加载 失败 自渲染
                                val errMessage = adError?.toJson()
                                "全屏广告 自渲染 video 加载失败onVideoError$errMessage".print("ad_info")
                                if (adData.element != null) {
                                    adData.element?.destroy()
                                    adData.element = null
                                    readerView.removeView(adView.element!!)
                                }
                                ReaderAdvertisingManagement.fetchNormalAd(
                                    activity,
                                    readerView,
                                    adBean,
                                    null,
                                    listener,
                                    preferCache,
                                    showAfterLoad, null
                                )
                                listener?.onAdLoadFailed()
                            }

                        })
                    }
                })
            } else {
                // Image ads use the same deferred step, resizing fullLayout to the image's
                // measured height once layout has run.
                adImage.element!!.visibility = View.VISIBLE
                mediaView.element!!.visibility = View.GONE
                adImage.element!!.post(object : Runnable {
                    override fun run() {
                        val height = adImage.element!!.measuredHeight
                        val layoutParams = fullLayout.element!!.layoutParams
                        layoutParams.height = height
                        fullLayout.element!!.layoutParams = layoutParams
                    }
                })
            }
            // This runs after the addView below, once readerView has a size. The explicit width
            // and height replace the WRAP_CONTENT values, so the page fills the reader, centred
            // vertically.
            readerView.post(object : Runnable {
                override fun run() {
                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.gravity = Gravity.CENTER_VERTICAL
                    lp.height = readerView.height
                    lp.width = readerView.width
                    adView.element!!.layoutParams = lp
                }
            })
            // The page is added and success is reported at once, before any video preload
            // finishes. A later video failure can therefore still be followed by onAdLoadFailed.
            readerView.addView(adView.element!!)
            listener?.onAdLoadSucceeded(readerView)
        } else {
            listener?.onAdLoadFailed()
        }
    }

    /**
     * A no-fill result uses the same teardown as onADError, but the fallback passes false for both
     * flags instead of preferCache and showAfterLoad.
     */
    override fun onNoAD(adError: AdError?) {
        //链接广告 加载 失败 自渲染
        val errMessage = adError?.toJson()
        "全屏自渲染广告加载失败onNoAD $errMessage".print("ad_info")
        if (adData.element != null) {
            adData.element?.destroy()
            adData.element = null
            readerView.removeView(adView.element!!)
        }
        ReaderAdvertisingManagement.fetchNormalAd(
            activity,
            readerView,
            adBean,
            null,
            listener,
            false,
            false, null
        )
        listener?.onAdLoadFailed()
    }

}
