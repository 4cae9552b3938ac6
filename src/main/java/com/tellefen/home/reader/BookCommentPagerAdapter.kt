package com.tellefen.home.reader

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cyvanex.config.fragment.BaseFragment

class BookCommentPagerAdapter(
    val provider: BookCommentAdapterProvider,
    fm: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fm, behavior) {

    private val fragments: ArrayList<BaseFragment> = ArrayList()

    init {
        fragments.clear()
        val bookId = ListenAiActivity.bookIdOf(provider.activity)
        // The fragment is stored on the activity too; building another adapter overwrites that
        // reference.
        provider.activity.commentFragment = BookDetailsCommentFragment().apply {
            arguments = Bundle().apply {
                putString("bookId", bookId)
            }
            totalCountListener = CommentCountTextListener(this, this@BookCommentPagerAdapter)
        }
        // The field was assigned just above, so the non-null assertion holds here.
        fragments.add(provider.activity.commentFragment!!)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Fixed at one page; this must match the size of fragments or getItem throws.
     */
    override fun getCount(): Int {
        return 1
    }
}
