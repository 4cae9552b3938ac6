/*
 * Inserts a full-screen independent ad page into a chapter's page list at a given position. The ad
 * view itself is only built later, when the AdViewGroup runs its stored loadAd callback, which
 * captures the target index.
 */
package com.cyvanex.tellefen.ui.readercore.loader

import android.view.ViewGroup
import com.cyvanex.tellefen.ui.readercore.page.AdViewGroup
import com.cyvanex.tellefen.ui.readercore.page.TxtChapter
import com.cyvanex.tellefen.ui.readercore.page.TxtPage
import com.cyvanex.tellefen.ui.readercore.utils.addPage
import com.cyvanex.tellefen.ui.readercore.view.IndependentAdView

class IndependentAdAdder(
    private val loader: PageLoader,
    private val pages: MutableList<TxtPage>,
    private val chapter: TxtChapter
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        // An index equal to the list size places the ad after the last page; larger indexes are
        // ignored.
        if (index <= pages.size) {
            // The group height leaves out the notch: displayHeight 2000 and notchHeight 80 give
            // 1920.
            val group = AdViewGroup.obtain(
                loader.disPlayParams.displayHeight - loader.disPlayParams.notchHeight,
                loader.disPlayParams.notchHeight
            )
            group.loadAd = { adVg, listener ->
                val independentView = IndependentAdView(
                    loader.context,
                    loader.mBookId.toInt(),
                    loader.chapterPos,
                    index
                )
                adVg.addView(independentView, ViewGroup.LayoutParams.MATCH_PARENT, adVg.viewHeight)
                adVg.onDrawContent = independentView.onDrawContent
                listener.onAdLoadSucceeded(adVg)
            }
            addPage(pages, chapter, group = group, type = 64)
            // The page was appended at the end; move it to the requested position
            val last = pages.removeAt(pages.size - 1)
            pages.add(index, last)
        }
    }
}
