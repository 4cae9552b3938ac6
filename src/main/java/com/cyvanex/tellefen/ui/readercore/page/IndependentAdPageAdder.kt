/*
 * Inserts an ad page into a chapter's page list at a given index. It obtains an AdViewGroup whose
 * height is the display minus the notch and bottom tip, and attaches an IndependentAdViewCallback
 * to load the ad. It appends the page through addPage and then moves it to the index.
 */
package com.cyvanex.tellefen.ui.readercore.page

import com.cyvanex.tellefen.ui.readercore.utils.addPage

class IndependentAdPageAdder
internal constructor(private val loader: PageLoader, private val pages: MutableList<TxtPage>, private val chapter: TxtChapter) :
    (Int) -> Unit {
    override fun invoke(i: Int) {
        // An index equal to the size is allowed: with 5 pages, i = 5 leaves the ad last, while i =
        // 6 adds nothing.
        if (i <= pages.size) {
            val group = AdViewGroup.obtain(
                loader.disPlayParams.displayHeight - loader.disPlayParams.notchHeight - loader.disPlayParams.bottomTipHeight,
                loader.disPlayParams.notchHeight
            )
            group.loadAd = IndependentAdViewCallback(loader)
            addPage(pages, chapter, null, null, group, 64)
            // The ad page is appended at the end; move it to position i
            val removeAt = pages.removeAt(pages.size - 1)
            pages.add(i, removeAt)
        }
    }
}
