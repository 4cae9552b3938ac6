/*
 * Builds one BookStoreCardRecommendFragment per non-null book list entry when the adapter is
 * created, and serves them as pager pages. Each page's title comes from the matching entry's
 * bookTitle. The fragment list is filled only in init, so assigning a new mDataList later does not
 * rebuild the pages.
 */
package com.cyvanex.tellefen.adapter.bookstore

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyvanex.config.customview.CustomFragmentPagerAdapter
import com.cyvanex.tellefen.commonlib.base.BaseFragment
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreCardRecommendFragment
import com.cyvanex.model.bookstore.BookStoreBookListBean

class BookStoreCardRecommendFragmentPagerAdapter(
    fm: FragmentManager,
    var mDataList: List<BookStoreBookListBean>?,
    sourceSection: String,
    mId: Int
) : CustomFragmentPagerAdapter(fm) {

    private var fragments: ArrayList<BaseFragment>? = null

    /**
     * When mDataList is null, no fragments are built and getCount reports zero.
     */
    init {
        if (null != mDataList) {
            if (null == fragments) {
                fragments = ArrayList()
            } else {
                fragments!!.clear()
            }
            for (bean in mDataList!!) {
                if (null != bean) {
                    // The entry's position in mDataList is passed along with the section and id,
                    // so each fragment knows its index in the card list.
                    val fragment: BookStoreCardRecommendFragment? =
                        BookStoreCardRecommendFragment.newInstance(
                            bean,
                            sourceSection,
                            mId,
                            mDataList!!.indexOf(bean)
                        )
                    if (null != fragment) {
                        fragments?.add(fragment)
                    }
                }
            }
        }
    }

    override fun getCount(): Int {
        return mDataList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val bean = mDataList!![position]
        return bean?.bookTitle
    }
}
