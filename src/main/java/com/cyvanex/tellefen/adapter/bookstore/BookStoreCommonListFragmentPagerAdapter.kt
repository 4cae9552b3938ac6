/*
 * Builds one BookStoreCommonListFragment for each non-null category bean when the adapter is
 * constructed, and serves those fragments through a CustomFragmentPagerAdapter. Each fragment gets
 * an arguments Bundle holding its bean, mId, sourceSection and its position in mDataList. The page
 * count comes from the prebuilt fragment list, while page titles read categoryName straight from
 * mDataList at the same position.
 */
package com.cyvanex.tellefen.adapter.bookstore

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.cyvanex.config.customview.CustomFragmentPagerAdapter
import com.cyvanex.tellefen.commonlib.base.BaseLazyFragment
import com.cyvanex.tellefen.ui.bookstore.fragment.BookStoreCommonListFragment
import com.tellefen.model.bookstore.BookStoreCategoryBookListBean

class BookStoreCommonListFragmentPagerAdapter(
    fm: FragmentManager, var mDataList: java.util.ArrayList<BookStoreCategoryBookListBean>?,
    var mId: Int, var sourceSection: String
) : CustomFragmentPagerAdapter(fm) {

    /**
     * Filled once in init and left null when mDataList is null, which getCount then reports as
     * zero pages.
     */
    private var fragments: ArrayList<BaseLazyFragment>? = null

    init {
        val list = mDataList
        if (list != null) {
            if (fragments == null) {
                fragments = ArrayList()
            }
            for (it: BookStoreCategoryBookListBean? in list) {
                val bundle = Bundle()
                if (it != null) {
                    val bookStoreCommonListFragment = BookStoreCommonListFragment()
                    bundle.putSerializable("listBean", it)
                    bundle.putInt("mId", mId)
                    bundle.putString("sourceSection", sourceSection)
                    // indexOf returns the first equal element, so a bean that appears twice gets
                    // the index of its first occurrence.
                    bundle.putInt("fragmentPos", list.indexOf(it))
                    bookStoreCommonListFragment.arguments = bundle
                    fragments?.add(bookStoreCommonListFragment)
                }
            }
        }

    }

    override fun getCount(): Int {
        return if (mDataList == null) {
            0
        } else {
            // The count comes from the size of fragments, so null entries in mDataList are
            // not counted.
            fragments?.size ?: 0
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position] as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        val bean = mDataList!![position]
        return bean?.categoryName
    }
}
