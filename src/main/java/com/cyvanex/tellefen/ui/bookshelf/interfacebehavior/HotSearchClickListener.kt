package com.cyvanex.tellefen.ui.bookshelf.interfacebehavior

/**
 * Told of a hot search word tapped in the search results, so the search box can show it.
 */
interface HotSearchClickListener {
    fun hotSearchClick(hotWord: String?)
}
