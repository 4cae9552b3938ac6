/*
 * Serves fragments and tab titles from two lists that callers fill after construction.
 */
package com.tellefen.home.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.tellefen.model.home.CategoryTabItemBean
import com.cyvanex.config.customview.CustomFragmentPagerAdapter

class CategoryTabFragmentPagerAdapter protected constructor(fm: FragmentManager) : CustomFragmentPagerAdapter(fm) {
    /**
     * Both lateinit lists must be assigned before the pager queries the adapter.
     */
    lateinit var fragments: ArrayList<Fragment>
    lateinit var tabItems: ArrayList<CategoryTabItemBean>
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The page count comes from fragments, so tabItems needs at least as many entries.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return tabItems[position].name.toString()
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
