/*
 * Shows a between-chapters page with the chapter title, a watch-video link to go without ads, a
 * countdown label and a container for a cached ad. The host sets pageLoader, adCache,
 * watchVideoFreeAds, chapterIndex and showCountDown, then invokes onDrawContent, which fills the
 * container from the cache and restyles the text. Becoming visible starts a countdown that, at
 * zero, adds chapterIndex to the loader's fiveChapterCountDownEnd. Hiding or detaching cancels it.
 * recycleCallback hands the ad view back to the cache and resets every field so the view can be
 * reused.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.AdCache
import com.cyvanex.tellefen.ui.readercore.page.AdViewGroup
import com.cyvanex.tellefen.ui.readercore.page.PageLoader
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.tellefen.ui.readercore.page.PageStyles
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.utils.WatchVideoFreeAds
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper

import java.util.concurrent.atomic.AtomicReference

/**
 * 章节衔接广告
 */
class AdBetweenChaptersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var pageLoader: PageLoader? = null
    var adCache: AdCache? = null
    var watchVideoFreeAds: WatchVideoFreeAds? = null
    var chapterIndex = -1
    private val countdownDispose = AtomicReference<Disposable>()
    /**
     * Seconds left on the countdown. It is not reset when the countdown is cancelled, so showing
     * the view again resumes from the remaining value. Only recycleCallback reloads it from the
     * setting.
     */
    private var time: Long = MMKVDefaultManager.getInstance().fiveChapterShowTime
    var showCountDown = false

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_ad_between_chapters_view, this, true)
        // When true the label reads "N章节" (chapters), otherwise "N分钟" (minutes). N is
        // freeAdChapterNum.
        val static = MMKVDefaultManager.getInstance().freeAdPatternIsChapter
        findViewById<TextView>(R.id.free_ad).text = "看视频免${
            MMKVDefaultManager.getInstance().freeAdChapterNum
        }${if (static) "章节" else "分钟"}广告 >"
        findViewById<TextView>(R.id.free_ad).setOnClickListener {
            watchVideoFreeAds?.onClickCloseAd(autoWatchVideo = true)
        }
    }

    fun setChapterTitle(title:String){
        findViewById<TextView>(R.id.chapter_title)?.text=title
    }
    private fun startCountDown() {
        if (showCountDown.not()) {
            LogUtils.logi("不显示倒计时")
            ViewGoneAndShowUtils.getInstance().gone(findViewById(R.id.countdown_view))
            return
        }
        // A countdown that already ran out also lands here, so a chapter that has finished its
        // wait hides the label instead of counting again.
        if (time == 0L) {
            LogUtils.logi("配置时长为0")
            ViewGoneAndShowUtils.getInstance().gone(findViewById(R.id.countdown_view))
            return
        }
        // The chapter counts as unfinished again until this new run reaches zero.
        pageLoader?.fiveChapterCountDownEnd?.remove(chapterIndex)
        ViewGoneAndShowUtils.getInstance().visible(findViewById(R.id.countdown_view))
        LogUtils.logi("${time}秒后，继续阅读下一章")
        findViewById<TextView>(R.id.countdown_view).text="${time}秒后，继续阅读下一章"
        // DisposableHelper.set disposes any previous task held in countdownDispose, so only one
        // countdown runs per view. Example: time=5 shows 5, then four, three, two, one and zero on
        // later runs. The run after 0 hides the label and adds the chapter.
        DisposableHelper.set(
            countdownDispose, MainPool.submit(Runnable {
                if (time == 0L) {
                    ViewGoneAndShowUtils.getInstance().invisible(findViewById(R.id.countdown_view))
                    // Disposes this repeating task so it stops running.
                    DisposableHelper.set(countdownDispose,null)
                    pageLoader?.fiveChapterCountDownEnd?.add(chapterIndex)
                } else {
                    time--
                    findViewById<TextView>(R.id.countdown_view).text="${time}秒后，继续阅读下一章"
                }
            }, 1000L, 1000L)
        )
    }

    /**
     * Runs on each content draw. The status guard in tryLoadAd keeps repeated draws from
     * requesting a second ad.
     */
    val onDrawContent: ((TxtPage) -> Unit) = {
        tryLoadAd()
        setPageStyle()
    }

    /**
     * The AdViewGroup argument is unused. The callback clears the listener first so a late cache
     * arrival cannot reload into a recycled view.
     */
    var recycleCallback: ((AdViewGroup) -> Unit) = {
        adCache?.removeAdCachedListener(adCachedListener)
        val findViewById = findViewById<FrameLayout>(R.id.independent_container2)
        findViewById?.let {
            adCache?.recycleAdView(it)
        }
        adCache=null
        watchVideoFreeAds=null
        pageLoader=null
        chapterIndex=-1
        time= MMKVDefaultManager.getInstance().fiveChapterShowTime
        status = AD_STATUS_IDLE
        DisposableHelper.set(countdownDispose,null)
    }

    private val AD_STATUS_IDLE = 0;
    private val AD_STATUS_LOADING = 1;
    private val AD_STATUS_SUCCESS = 2;
    private var status = AD_STATUS_IDLE

    /**
     * 请求广告缓存
     */
    private fun tryLoadAd() {
        // A request that is loading or has succeeded is left alone. Only IDLE may start one.
        if (status != AD_STATUS_IDLE) {
            return
        }
        status = AD_STATUS_LOADING
        findViewById<FrameLayout>(R.id.independent_container2)?.let {
            // Registered before showAd so an ad that reaches the cache later triggers another
            // attempt.
            adCache?.addAdCachedListener(adCachedListener)
            //广告缓存拿到了，直接去展示
            if (adCache?.showAd(this, it) == true) {
                LogUtils.logi("缓存获取章节衔接广告成功")
                adCache?.removeAdCachedListener(adCachedListener)
                status = AD_STATUS_SUCCESS
            } else {
                LogUtils.logi("缓存获取章节衔接广告失败")
                // Returning to IDLE lets adCachedListener retry when the cache fills.
                status = AD_STATUS_IDLE
            }
        }
    }

    private val adCachedListener: () -> Unit = {
        if (isAttached) {
            tryLoadAd()
        }
    }


    /**
     * Reads the current page style on each draw, so a theme change shows up on the next render.
     */
    private fun setPageStyle() {
        val pageStyle: PageStyle = PageStyles.getCurrentPageStyle()
        findViewById<TextView>(R.id.chapter_title).setTextColor(pageStyle.titleTextColor)
        findViewById<TextView>(R.id.free_ad).setTextColor(pageStyle.contentTextColor)
        findViewById<TextView>(R.id.countdown_view).setTextColor(pageStyle.tipTextColor);
    }

    private var isAttached = false
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
        DisposableHelper.set(countdownDispose,null)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        LogUtils.logi("showCountDown:${showCountDown} VISIBLE:${visibility == VISIBLE}")
        if (visibility == VISIBLE) {
            startCountDown()
        } else {
            DisposableHelper.set(countdownDispose,null)
        }
    }
}
