/*
 * Fills an ad container with a Toutiao self-rendered feed ad, which serves as the fallback after a
 * video ad fails, or passes control to the next layer. A load error or an empty result goes to
 * AdUtils.handleLayersAdLogic with the firstLayer and secondLayer flags. On success only the first
 * ad is used: a fixed layout is inflated, filled according to the ad's interaction type and image
 * mode, swapped into the container and reported through onAdLoadSucceeded. The countdown then
 * starts, and the container is registered with a VideoFailureAdInteractionListener that gets the
 * same progress bar and layout id.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTImage
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.AdPresenter
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils
import com.cyvanex.ksgb.fastread.model.view.CircleProgressbar
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlin.jvm.internal.Ref

//对应的图形广告（仅限于视频广告失败后兜底使用）广告逻辑
class VideoFailureFeedAdListener(val adConfig: ADConfigBean,
                                 val activity: Activity,
                                 val adListener: BaseAdListener?,
                                 val adContainer: ViewGroup,
                                 val adStyle: Int,
                                 val layoutId: Int,
                                 val firstLayer: Boolean,
                                 val secondLayer: Boolean
) : TTAdNative.FeedAdListener {
    override fun onError(code: Int, message: String?) {
        LogUtils.logi("pVUVAd", "头条自渲染信息流 onError code: $code  message: $message 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
        adConfig.apply {
            // The failure is reported first, with the SDK's code and message in the text, and only
            // then is the next layer tried.
            AdPresenter.pVUVAdErrorReport("ad_request", "9", ad_position.toInt(), "toutiao error code:$code message:$message")
        }
        AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layoutId, adListener, firstLayer, secondLayer)
    }

    override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
        LogUtils.logi("pVUVAd", "头条自渲染信息流 onFeedAdLoad 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
        // A null or empty list falls back to the next layer here, as a load error does.
        if (Utils.isEmptyList(ads)) {
            AdUtils.handleLayersAdLogic(activity, adContainer, adConfig, adStyle, layoutId, adListener, firstLayer, secondLayer)
            return
        }
        // The display event is reported once for each successful load, before any view is built,
        // so it counts even if image loading fails later.
        adConfig.apply { AdUtils.pVUVAd("ad_actual_display", ad_type, ad_position, ad_position_id) }
        // Any ads after the first are ignored, and the !! depends on the emptiness check above
        // having already returned for null.
        val firstAd: TTFeedAd = ads!![0]
        //默认广告样式
        val defaultStyle = Ref.IntRef()
        // The layout id is kept in an IntRef and passed again to the interaction listener at
        // registration, so both refer to the same layout.
        defaultStyle.element = R.layout.layout_toutiao_self_rendering_for_video_failure

        var activityView = View.inflate(activity, defaultStyle.element, null) as View
        //跟布局
        var rootView = activityView.findViewById<View>(R.id.root_toutiao_self_rendering)
        //渠道
        var adSource = activityView.findViewById<TextView>(R.id.ad_source)
        //广告图
        var adImage = activityView.findViewById<ImageView>(R.id.ad_image)
        //图集的第一张
        var adImage0 = activityView.findViewById<ImageView>(R.id.ad_image0)
        //图集的第二张
        var adImage1 = activityView.findViewById<ImageView>(R.id.ad_image1)
        //图集的第三张
        var adImage2 = activityView.findViewById<ImageView>(R.id.ad_image2)
        //广告视频
        var adVideo = activityView.findViewById<FrameLayout>(R.id.ad_video)
        //立即查看
        var adDetailBtn = activityView.findViewById<TextView>(R.id.ad_detail_btn)
        //倒计时条
        val progressBar = Ref.ObjectRef<CircleProgressbar?>()
        // A lookup returns null if the layout lacks that id, which is why every use below goes
        // through ?. or a null check.
        progressBar.element = activityView.findViewById(R.id.progressBar)
        //关闭广告
        val progressClose = Ref.ObjectRef<ImageView?>()
        progressClose.element = activityView.findViewById(R.id.progress_close)
        progressClose.element?.setOnClickListener {
            // Closing only notifies the listener; this class does not remove the ad view itself.
            adListener?.onADClosed()
        }
        // The countdown listener is given the holder of the close button rather than the button
        // itself.
        progressBar.element?.setCountdownProgressListener(0, CountdownCloseListener(progressClose))
        // The source label is shown only when it is non-empty and differs from the title; with
        // title "A" and source "A", the label keeps the visibility the layout gives it.
        if (!TextUtils.equals(firstAd.title, firstAd.source) && !TextUtils.isEmpty(firstAd.source)) {
            adSource?.visibility = View.VISIBLE
            adSource?.text = firstAd.source
        }
        //根据广告点击类型进行ui展示
        when (firstAd.interactionType) {
            4 -> {//下载类型
                adDetailBtn?.text = "立即下载"
                //apk下载监听
                AdTouTiaoSelfRenderUtils.updateAdAction(adDetailBtn, firstAd)
            }
            5 -> adDetailBtn?.text = "立即拨打" //拨打电话类型
            else -> adDetailBtn?.text = "立即查看"
        }
        /*************************开始设置广告类型UI************************************/
        when (firstAd.imageMode) {
            // Small-image mode and large-image mode are handled the same way: only the first image
            // is loaded, and only when it is valid.
            2 -> {//小图模式
                DisplayUtils.gone(adImage0, adVideo, adImage1, adImage2)
                DisplayUtils.visible(adImage)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 小图类型广告： ${firstAd.imageList?.getOrNull(0)?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                if (!Utils.isEmptyList(firstAd.imageList)) {
                    val image: TTImage = firstAd.imageList[0]
                    if (adImage != null && image.isValid) {
                        GlideImageLoader.loadNoAnim(image.imageUrl, adImage)
                    }
                }
            }
            3 ->  { //大图模式
                DisplayUtils.gone(adImage0, adImage1, adImage2, adVideo)
                DisplayUtils.visible(adImage)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 大图类型广告： ${firstAd.imageList?.getOrNull(0)?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                if (!Utils.isEmptyList(firstAd.imageList)) {
                    val image: TTImage = firstAd.imageList[0]
                    if (adImage != null && image.isValid) {
                        GlideImageLoader.loadNoAnim(image.imageUrl, adImage)
                    }
                }
            }
            4 -> { //组图模式
                DisplayUtils.gone(adImage, adVideo)
                DisplayUtils.visible(adImage0, adImage1, adImage2)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 组图类型广告：${firstAd.imageList?.getOrNull(1)?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                // At least three images are required; with only two, nothing is loaded, but the
                // three slots stay visible.
                if (!Utils.isEmptyList(firstAd.imageList) && firstAd.imageList.size > 2) {
                    val image0: TTImage = firstAd.imageList[0]
                    val image1: TTImage = firstAd.imageList[1]
                    val image2: TTImage = firstAd.imageList[2]
                    if (adImage != null && image0.isValid) {
                        GlideImageLoader.loadNoAnim(image0.imageUrl, adImage0)
                    }
                    if (adImage1 != null && image1.isValid) {
                        GlideImageLoader.loadNoAnim(image1.imageUrl, adImage1)
                    }
                    if (adImage2 != null && image2.isValid) {
                        GlideImageLoader.loadNoAnim(image2.imageUrl, adImage2)
                    }
                }
            }
            5 -> {//视频类型的feed流
                DisplayUtils.gone(adImage0, adImage1, adImage2, adImage)
                DisplayUtils.visible(adVideo)
                LogUtils.logi("pVUVAd", "头条自渲染信息流 视频类型广告： ${firstAd.imageList?.getOrNull(0)?.imageUrl} 广告位置：${adConfig.ad_position}   广告位id：${adConfig.ad_position_id}")
                if (adVideo != null) {
                    // The size is pinned only once the container has a measured height; before
                    // layout its height is 0, and the layout's own parameters are kept.
                    if (adVideo.height > 0) {
                        //按视频容器当前尺寸固定布局参数
                        val videoLp = FrameLayout.LayoutParams(adVideo.width, adVideo.height)
                        adVideo.layoutParams = videoLp
                    }
                    //创建默认视频播放器
                    val videoView: View? = firstAd.getAdView()
                    // A view that already has a parent is not added again, because Android rejects
                    // adding a child that is attached elsewhere; the container is cleared first so
                    // that only one player remains.
                    if (videoView != null && videoView.parent == null) {
                        adVideo.removeAllViews()
                        adVideo.addView(videoView)
                    }
                }
            }
            else -> {

            }
        }
        //结束设置广告样式UI
        //把之前创建的layout清除干净
        AdUtils.destroyAd(adContainer)
        // The old ad is destroyed and all views are removed before the new layout is added, so
        // repeated loads do not stack layouts in the container.
        adContainer.removeAllViews()
        //主布局
        adContainer.addView(activityView)
        //广告加载成功
        adListener?.onAdLoadSucceeded(adContainer)
        //开启倒计时
        progressBar.element?.start()
        // The container itself is passed as both the clickable view and the creative view, so a
        // tap anywhere in it counts as an ad click.
        var list = arrayListOf<View>(adContainer)
        //是否点击广告
        val isClicked = Ref.BooleanRef()
        isClicked.element = false
        // Registration comes last, after the view is attached, success is reported and the
        // countdown has started.
        firstAd.registerViewForInteraction(adContainer, list, list, VideoFailureAdInteractionListener(progressBar.element, defaultStyle.element, adConfig, activity, adContainer, adStyle, adListener))
    }
}
