/*
 * Shows a native ad inside a reader page, keyed by book id, chapter position and page position.
 * The constructor inflates the view's own layout, and onDrawContent, called with a TxtPage, runs
 * tryLoadAd. tryLoadAd first looks in the AdManager cache for an ad bean under the slot id and
 * renders it into the inner container. If there is none, it asks AdManager for load beans, starts
 * a NativeAd load, and renders the ad when the load succeeds. The status field stops a second load
 * from starting while status is not idle, and both load callbacks set it back to idle.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ad.manager.AdManager
import com.cyvanex.tellefen.ad.natived.NativeAd
import com.cyvanex.tellefen.ad.natived.NativeAdLoadListener
import com.cyvanex.tellefen.ad.natived.NativeAdView
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.ui.readercore.page.TxtPage

class IndependentAdView @JvmOverloads constructor(
    context: Context,
    private var bookId: Int,
    private var chartPos: Int = 0,
    private var pagePos: Int
) : FrameLayout(context) {
    /**
     * Set true in onAttachedToWindow and false in onDetachedFromWindow.
     */
    private var isAttached = false // 是否已附加到Window
    private var AD_STATUS_IDLE = 0 // 空闲
    private val AD_STATUS_LOADING = 1 // 加载中
    private val AD_STATUS_SUCCESS = 2 // 加载成功
    /**
     * tryLoadAd only goes on from idle and switches to loading, so a page drawn again during a
     * load does not start another request.
     */
    private var status = AD_STATUS_IDLE // 状态

    init {
        // Passing this as the root with attachToRoot true makes the layout's views children of
        // this FrameLayout, which is why findViewById can reach independent_container2 later.
        LayoutInflater.from(context).inflate(R.layout.layout_independent_ad_view, this, true)
    }

    /**
     * The TxtPage argument is ignored; every draw call just tries to load, and the status check
     * filters out repeated calls.
     */
    val onDrawContent =
        { _: TxtPage ->
            tryLoadAd()
        }

    private fun tryLoadAd() {
        if (status != AD_STATUS_IDLE) {
            return
        }
        this.status = AD_STATUS_LOADING
        val container2 = findViewById<FrameLayout>(R.id.independent_container2)
        // The ad slot id joins the parts with a separator. For example, bookId 12, chartPos 3 and
        // pagePos 4 give the position followed by "_12_3_4", and bookId 1, chartPos 23 and pagePos 4
        // give a different id.
        container2?.let { container ->
            // 广告位id
            val adId =
                "" + ADConfigBean.POSITION_INDEPENCE + "_" + bookId + "_" + chartPos + "_" + pagePos

            // 加载广告
            if (AdManager.getInstance().getAdShowBean(adId) != null) {
                // The bean's object, ad type and position build the NativeAdView, which draws into
                // the container.
                val adShowBean = AdManager.getInstance().getAdShowBean(adId)
                val nativeAdView = NativeAdView(
                    adShowBean.`object`,
                    adShowBean.adType,
                    adShowBean.position
                )
                // The two layout ids are passed as the vertical-screen and horizontal-screen
                // renderings.
                nativeAdView.show(
                    container,
                    R.layout.layout_toutiao_self_rendering_vertical_screen,
                    R.layout.layout_toutiao_self_rendering_horizontal_screen,
                )
            } else {
                // No cached bean, so fetch the load list for this position and slot id, then load
                // through the NativeAd instance keyed by the same id and position.
                val lists = AdManager.getInstance().getNativeAdLoadBeanLists(
                    ADConfigBean.POSITION_INDEPENCE,
                    adId
                )
                NativeAd.getInstance(
                    adId,
                    ADConfigBean.POSITION_INDEPENCE
                ).loadAd(lists, object : NativeAdLoadListener {
                    override fun onAdLoadSucceeded(paramInt: Int) {
                        // Reset to idle before rendering so a later draw can try again; the loaded
                        // ad is then read back from AdManager under adId, and nothing is shown if
                        // it is absent.
                        status = AD_STATUS_IDLE
                        val adShowBean = AdManager.getInstance()
                            .getAdShowBean(adId)
                        if (adShowBean != null) {
                            val nativeAdView =
                                NativeAdView(
                                    adShowBean.`object`,
                                    adShowBean.adType,
                                    adShowBean.position
                                )
                            nativeAdView.show(
                                container,
                                R.layout.layout_toutiao_self_rendering_vertical_screen,
                                R.layout.layout_toutiao_self_rendering_horizontal_screen,
                            )
                        }
                    }

                    override fun onAdLoadFailed(paramInt: Int, msg: String?) {
                        // On failure only the status is reset and the container is left as it was,
                        // so the next onDrawContent call tries the load again.
                        status = AD_STATUS_IDLE
                    }
                })
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isAttached = false
    }
}
