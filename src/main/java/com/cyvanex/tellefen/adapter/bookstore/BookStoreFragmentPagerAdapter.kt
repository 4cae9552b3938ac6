/*
 * Turns the list of bookstore tabs into pager fragments once, in init. The fragment type is chosen
 * by the tab's id, unless the tab carries a jumpUrl, which yields a web page fragment instead.
 * While building, the adapter records in companion fields the pager positions of the free, sort,
 * ranking and video tabs, so other code can map a tab id to a page index through getTabIdPos.
 * Those positions are shared by all instances and keep their last value; a new adapter only
 * overwrites the positions of tabs it contains.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.tellefen.home.view.KsVideoFragment
import com.cyvanex.config.customview.CustomFragmentPagerAdapter
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreExclusiveFragment
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreModulesFragment
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreRankingFragment
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreSortFragment
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreWebFragment
import com.tellefen.model.bookstore.BookStoreTabBean

class BookStoreFragmentPagerAdapter(
    var fm: FragmentManager,
    var mDataList: List<BookStoreTabBean>?,
    var onTouch: (() -> Unit)? = null
) :
    CustomFragmentPagerAdapter(fm) {
    /**
     * Fragments are created eagerly and held for the adapter's lifetime. getCount counts this
     * list, not mDataList.
     */
    private val fragments = ArrayList<Fragment>()

    init {
        if (null != mDataList) {
            fragments.clear()
            for (bean in mDataList!!) {
                // A non-empty jumpUrl takes precedence over the id, so a tab with id 5 and a link
                // opens a web page rather than the ranking fragment.
                if (bean?.jumpUrl.isNullOrEmpty()) {
                    when (bean?.id) {
                        1 -> {
                            fragments.add(
                                BookStoreExclusiveFragment()
                            )
                        }
                        3 -> {
                            if (null != bean && bean.id == 3) {
                                BOOKSTORE_FREE_POS = mDataList!!.indexOf(bean)
                            }
                            // Tab id 3 and any unlisted id both use BookStoreModulesFragment, and
                            // are told apart only by the tabId argument.
                            fragments.add(BookStoreModulesFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("tabId", bean?.id!!)
                                }
                            })
                        }
                        4 -> {
                            BOOKSTORE_SORT_POS = mDataList!!.indexOf(bean)
                            fragments.add(BookStoreSortFragment())
                        }
                        5 -> {
                            BOOKSTORE_RANKING_POS = mDataList!!.indexOf(bean)
                            fragments.add(BookStoreRankingFragment())
                        }
                        19 -> {
                            BOOKSTORE_VIDEO_POS = mDataList!!.indexOf(bean)
                            // The video fragment receives the constructor's onTouch callback,
                            // which may be null.
                            fragments.add(KsVideoFragment().apply {
                                setTouchCallback(onTouch)
                            })
                        }
                        else -> {
                            fragments.add(BookStoreModulesFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("tabId", bean?.id!!)
                                }
                            })
                        }
                    }
                } else {
                    var fragment = BookStoreWebFragment.newInstance(bean?.jumpUrl)
                    if (null != fragment) {
                        fragments.add(fragment)
                    }
                }
            }
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        // Out-of-range positions are clamped to the first or last fragment; for example, position
        // 7 with 5 fragments returns fragments[4].
        var pos = position
        when {
            pos < 0 -> pos = 0

            pos > fragments.size - 1 -> pos = fragments.size - 1
        }
        return fragments[pos]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mDataList!![position].selectTabName
    }

    companion object {
        var BOOKSTORE_GIRL_TABID: Int = 7
        var BOOKSTORE_BOY_TABID: Int = 6
        var BOOKSTORE_RANKING_TABID = 5
        var BOOKSTORE_SORT_TABID: Int = 4
        var BOOKSTORE_FREE_TABID: Int = 3
        var BOOKSTORE_CHANGDU_TABID: Int = 2
        var BOOKSTORE_RANKING_POS = -1
        var BOOKSTORE_SORT_POS = -1
        var BOOKSTORE_FREE_POS = -1
        var BOOKSTORE_VIDEO_POS = -1

        /**
         * Only the ranking, sort and free tab ids map to a recorded position. Every other id,
         * including the video tab's, returns -1, as does a mapped tab that no adapter has built
         * yet.
         */
        fun getTabIdPos(tabId: Int): Int {
            return when (tabId) {
                BOOKSTORE_RANKING_TABID -> BOOKSTORE_RANKING_POS
                BOOKSTORE_SORT_TABID -> BOOKSTORE_SORT_POS
                BOOKSTORE_FREE_TABID -> BOOKSTORE_FREE_POS
                else -> -1
            }
        }
    }
}
