package com.milara.hires.hires.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tellefen.home.adapter.BookStoreViewPageData
import com.tellefen.model.bookstore.BookStoreTabBean

class BookStoreViewPageAdapter(data: MutableLiveData<BookStoreViewPageData>, owner: LifecycleOwner, fm: FragmentManager, behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) : FragmentPagerAdapter(fm, behavior) {
    val tabs: ArrayList<BookStoreTabBean> = ArrayList()
    val fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Seed from the current value first, since the observer below only sees later changes. The
     * observer ends with the owner, so the data no longer holds this adapter after its screen goes.
     */
    init {
        if (data.value != null) {
            tabs.addAll(data.value!!.tabTitles)
            fragments.addAll(data.value!!.pageFragments)
        }
        data.observe(owner) {
            tabs.clear()
            fragments.clear()
            // The pager is notified with empty lists before the new ones are added.
            notifyDataSetChanged()
            tabs.addAll(it.tabTitles)
            fragments.addAll(it.pageFragments)
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The count comes from fragments, so tabs needs at least as many entries as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].selectTabName
    }
}
