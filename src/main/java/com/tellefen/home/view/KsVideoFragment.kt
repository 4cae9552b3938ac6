/*
 * Embeds a tube page from the KsAdSDK load manager into this fragment and logs its page and video
 * events. loadData loads the page into tubePage, places the page's fragment in flRootView, then
 * registers listeners that only write to the log. A touch callback supplied from outside is handed
 * to flRootView when the view is set up.
 */
package com.tellefen.home.view

import android.util.Log
import com.tellefen.home.R
import com.tellefen.home.databinding.KsVideoFragmentBinding
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage.ContentItem
import com.kwad.sdk.api.KsContentPage.PageListener
import com.kwad.sdk.api.KsContentPage.VideoListener
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsTubePage
import com.cyvanex.config.fragment.BaseFragment

class KsVideoFragment() : BaseFragment<KsVideoFragmentBinding>() {
    var tubePage: KsTubePage? = null
    /**
     * Held until initView copies it to flRootView.onTouch, so setTouchCallback must run before the
     * view is created. A later call does not reach the view already bound.
     */
    private var touchCallback: (() -> Unit)? = null
    private fun loadTubePage() {
        val scene = KsScene.Builder(8362000022).build()
        // Each call stores a fresh page and replaces any earlier one. A null result turns the show
        // and listener steps into no-ops.
        tubePage = KsAdSDK.getLoadManager().loadTubePage(scene, false)
    }

    private fun initContentPageListener() {
        tubePage?.setPageListener(object : PageListener {
            override fun onPageEnter(item: ContentItem) {
                Log.d("ContentPage", "页面Enter:$item")
            }

            override fun onPageResume(item: ContentItem) {
                Log.d("ContentPage", "页面Resume:$item")
            }

            override fun onPageLeave(item: ContentItem) {
                Log.d("ContentPage", "页面Leave: $item")
            }

            override fun onPagePause(item: ContentItem) {
                Log.d("ContentPage", "页面Pause$item")
            }
        })
        // Skipped when loading returned no page, like the call above.
        tubePage?.setVideoListener(object : VideoListener {
            override fun onVideoPlayStart(item: ContentItem) {
                Log.d("ContentPage", "视频PlayStart: $item")
            }

            override fun onVideoPlayResume(item: ContentItem) {
                Log.d("ContentPage", "视频PlayResume: $item")
            }

            override fun onVideoPlayPaused(item: ContentItem) {
                Log.d("ContentPage", "视频PlayPaused: $item")
            }

            override fun onVideoPlayCompleted(item: ContentItem) {
                Log.d("ContentPage", "视频PlayCompleted: $item")
            }

            override fun onVideoPlayError(item: ContentItem, arg1: Int, arg2: Int) {
                Log.d("ContentPage", "视频PlayError: $item")
            }
        })
    }

    fun setTouchCallback(callback: (() -> Unit)?) {
        touchCallback = callback
    }

    fun showTubePage() {
        tubePage?.let {
            // The child fragment manager keeps the tube page nested here. replace swaps out any
            // previous page, and commitAllowingStateLoss avoids failing when state is already
            // saved.
            childFragmentManager.beginTransaction().replace(R.id.flRootView, tubePage!!.fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun getLayoutId() = R.layout.ks_video_fragment

    override fun initView() {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.flRootView.onTouch = touchCallback
    }

    override fun loadData(isRefresh: Boolean) {
        loadTubePage()
        showTubePage()
        initContentPageListener()
    }
}
