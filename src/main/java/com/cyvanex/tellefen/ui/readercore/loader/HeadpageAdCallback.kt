/*
 * Acts as an ad-loading function that fills a slot with the current book's title page instead of
 * an ad, reports success, and re-applies the page style on each draw.
 */
package com.cyvanex.tellefen.ui.readercore.loader

import android.view.ViewGroup
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.readercore.page.AdViewGroup
import com.cyvanex.tellefen.ui.readercore.view.TitlePage

class HeadpageAdCallback(private val loader: PageLoader, private val group: AdViewGroup) :
    (AdViewGroup, BaseAdListener) -> Unit {
    override fun invoke(adVg: AdViewGroup, listener: BaseAdListener) {
        // With no book entity nothing runs, and the listener is never notified.
        loader.mBookEntity?.let {
            val headpage = TitlePage(loader.context, null, 0, it, loader.mCpEntity)
            headpage.refresh(loader.getPageStyle())
            group.addView(headpage, ViewGroup.LayoutParams.MATCH_PARENT, loader.disPlayParams.displayHeight)
            listener.onAdLoadSucceeded(adVg)
            adVg.onDrawContent = {
                headpage.refresh(loader.getPageStyle())
            }
        }
    }
}
