/*
 * Hosts a feed page from the KsAdSDK load manager inside this fragment and mirrors the page's
 * callbacks into optional text views. loadData drives the sequence: it builds a scene, loads the
 * page into feedPage, swaps the page's own fragment into the flRootView container, then attaches
 * page and video listeners. Page events update the position, material type and page state labels
 * through updateItemInfo, while video events update only the video status label. Labels that are
 * unset are skipped, but every event is still logged.
 */
package com.tellefen.home.view

import android.annotation.SuppressLint
import android.util.Log
import android.widget.TextView
import com.tellefen.home.R
import com.tellefen.home.databinding.KsFeedFragmentBinding
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsContentPage.ContentItem
import com.kwad.sdk.api.KsContentPage.PageListener
import com.kwad.sdk.api.KsContentPage.VideoListener
import com.kwad.sdk.api.KsFeedPage
import com.kwad.sdk.api.KsScene
import com.cyvanex.config.fragment.BaseFragment

class KsFeedFragment : BaseFragment<KsFeedFragmentBinding>() {
    /**
     * Optional labels, each written only when non-null, so leaving one unset skips that part of
     * the display.
     */
    var typeView: TextView? = null
    var pageView: TextView? = null
    var videoStatusView: TextView? = null
    /**
     * Set by loadFeedPage. It stays null until loadData runs, or if the load manager returns no
     * page, and then both showing and listening do nothing.
     */
    var feedPage: KsFeedPage? = null
    var positionView: TextView? = null

    private fun loadFeedPage() {
        // Each call builds a new scene and stores a new page, so calling loadData again replaces
        // the page held earlier.
        val scene = KsScene.Builder(8362000036).build()
        feedPage = KsAdSDK.getLoadManager().loadFeedPage(scene)
    }

    private fun registerListeners() {
        // Does nothing when feedPage is null; loadData always calls loadFeedPage before this.
        feedPage?.setPageListener(object : PageListener {
            override fun onPageEnter(item: ContentItem) {
                Log.d("ContentPage", "页面Enter:$item")
                updateItemInfo(item, "Enter")
            }

            override fun onPageResume(item: ContentItem) {
                Log.d("ContentPage", "页面Resume:$item")
                updateItemInfo(item, "Resume")
            }

            override fun onPageLeave(item: ContentItem) {
                Log.d("ContentPage", "页面Leave: $item")
                updateItemInfo(item, "Leave")
            }

            override fun onPagePause(item: ContentItem) {
                Log.d("ContentPage", "页面Pause$item")
                updateItemInfo(item, "Pause")
            }
        })
        feedPage?.setVideoListener(object : VideoListener {
            override fun onVideoPlayStart(item: ContentItem) {
                Log.d("ContentPage", "视频PlayStart: $item")
                updateVideoStatus("PlayStart")
            }

            override fun onVideoPlayResume(item: ContentItem) {
                Log.d("ContentPage", "视频PlayResume: $item")
                updateVideoStatus("PlayResume")
            }

            override fun onVideoPlayPaused(item: ContentItem) {
                Log.d("ContentPage", "视频PlayPaused: $item")
                updateVideoStatus("PlayPaused")
            }

            override fun onVideoPlayCompleted(item: ContentItem) {
                Log.d("ContentPage", "视频PlayCompleted: $item")
                updateVideoStatus("PlayCompleted")
            }

            override fun onVideoPlayError(item: ContentItem, arg1: Int, arg2: Int) {
                Log.d("ContentPage", "视频PlayError: $item")
                updateVideoStatus("PlayError")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateItemInfo(item: ContentItem, pageStatus: String) {
        positionView?.text = "item position: ${item.position}"
        // Maps the numeric material type to a label. For example, materialType 2 gives "item type:
        // ad", and any value other than 1, 2 or 3 gives "unknown".
        val type: String = when (item.materialType) {
            1 -> {
                "content"
            }

            2 -> {
                "ad"
            }

            3 -> {
                "third ad"
            }

            else -> {
                "unknown"
            }
        }
        typeView?.text = "item type: $type"
        // pageStatus is the listener event name, so after onPageLeave this shows "item page:
        // Leave".
        pageView?.text = "item page: $pageStatus"
    }

    @SuppressLint("SetTextI18n")
    private fun updateVideoStatus(videoStatus: String) {
        videoStatusView?.text = "item videoStatus: $videoStatus"
    }

    fun showFeedPage() {
        feedPage?.let {
            // childFragmentManager nests the feed fragment inside this one, so flRootView must be
            // in this fragment's layout. replace drops whatever fragment was there, and
            // commitAllowingStateLoss lets the commit go through even after state has been saved.
            val transaction = childFragmentManager.beginTransaction()
            val fragment = feedPage!!.fragment
            transaction.replace(R.id.flRootView, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun getLayoutId() = R.layout.ks_feed_fragment

    override fun initView() {
        // Exposes this fragment to the data-binding layout as presenter, and the lifecycle owner
        // lets bound observable data refresh the views.
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun loadData(isRefresh: Boolean) {
        // Order matters: the page must be loaded before it can be shown or given listeners, and
        // registerListeners does nothing if loading returned no page.
        loadFeedPage()
        showFeedPage()
        registerListeners()
    }
}
