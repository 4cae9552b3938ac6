package com.tellefen.common.base

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * A list page of the home screen's tabs: the list page, told by the host when its tab is shown,
 * hidden or scrolled (BaseHomeFragment's hooks), that loads page by page up to mPages.
 */
abstract class BaseHomeRefreshFragment<VM : ViewModel, T, R>(clazz: KClass<VM>) : BaseRefreshFragment<VM, T, R>(clazz) {

    /** The number of pages the server has. */
    var mPages = 0

    fun isRefresh(): Boolean = bindingView.smartRefresh.isRefreshing

    /**
     * Ends the pull; after a page came in, the next load asks for the page after it.
     */
    fun endLoadData(error: Boolean) {
        bindingView.smartRefresh.closeHeaderOrFooter()
        if (!error) {
            if (mPageNum < mPages) mPageNum++ else bindingView.smartRefresh.setEnableLoadMore(false)
        }
    }
}
