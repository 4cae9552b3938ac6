/*
 * Sets up a single-page pager holding one comment fragment for the activity's current book. The
 * fragment receives the book id as an argument and is registered with the activity. It reports its
 * total count through a listener that rewrites the count title.
 */
package com.tellefen.home.reader

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BookCommentPagerAdapter(
    val provider: BookCommentAdapterProvider,
    fm: FragmentManager,
    behavior: Int
) : FragmentStatePagerAdapter(fm, behavior) {

    private val fragments: ArrayList<Fragment> = ArrayList()

    init {
        fragments.clear()
        val bookId = ListenAiActivity.bookIdOf(provider.activity)
        val commentFragment = BookDetailsCommentFragment().apply {
            arguments = Bundle().apply {
                putString("bookId", bookId)
            }
            setTotalCountListener(CommentCountTextListener(this, this@BookCommentPagerAdapter))
        }
        provider.activity.setCommentFragment(commentFragment)
        fragments.add(commentFragment)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // Fixed at one page to match the single fragment added in init; a larger count would index
        // past the list in getItem.
        return 1
    }
}
