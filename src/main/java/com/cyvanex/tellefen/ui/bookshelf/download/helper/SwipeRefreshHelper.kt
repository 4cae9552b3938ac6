package com.cyvanex.tellefen.ui.bookshelf.download.helper

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh of the shelf pages: init hands the pull to the listener, swipeRefreshCompleted
 * ends it once the list has loaded.
 */
object SwipeRefreshHelper {

    @JvmStatic
    fun init(layout: SwipeRefreshLayout?, listener: SwipeRefreshLayout.OnRefreshListener) {
        layout?.setOnRefreshListener(listener)
    }

    @JvmStatic
    fun swipeRefreshCompleted(layout: SwipeRefreshLayout?, adapter: RecyclerView.Adapter<*>?) {
        layout?.isRefreshing = false
    }
}
