/*
 * Builds a title page and hands it to an ad view group as if it were a loaded ad. When invoked, it
 * creates a TitlePage, fills it from a cached reader bean for this book, and adds it full width at
 * display height. It then reports success to the listener and installs a HeadpageDrawCallback that
 * refreshes the page on later draws.
 */
package com.cyvanex.tellefen.ui.readercore.page

import android.view.ViewGroup
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.readercore.view.TitlePage
import com.tellefen.common.utils.manager.DiskLruCacheUtils
import com.cyvanex.ksgb.fastread.model.reader.BookDetailsReadPersonBean

class AddHeadpageAdCallback
internal constructor(internal val loader: PageLoader, internal val chapter: TxtChapter, private val group: AdViewGroup) :
    (AdViewGroup, BaseAdListener) -> Unit {
    override fun invoke(g: AdViewGroup, baseAdListener: BaseAdListener) {
        val page = TitlePage(loader.context)
        // The cache key is the prefix plus the book id. When the lookup yields null, the page is
        // added without being refreshed.
        val bookDetailsReadPersonBean = DiskLruCacheUtils.get(
            "BookDetailsReadPersonBean@" + loader.mBookId,
            BookDetailsReadPersonBean::class.java
        )
        if (bookDetailsReadPersonBean != null) {
            page.refresh(
                loader.getPageStyle(),
                loader.mBookInfoBean,
                chapter,
                loader.commentInput?.invoke(),
                bookDetailsReadPersonBean
            )
        }
        group.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, loader.disPlayParams.displayHeight)
        baseAdListener.onAdLoadSucceeded(g)
        // The same bean, possibly null, is captured, so later draws refresh with it instead of
        // reading the cache again.
        g.onDrawContent = HeadpageDrawCallback(this, bookDetailsReadPersonBean, page)
    }
}
