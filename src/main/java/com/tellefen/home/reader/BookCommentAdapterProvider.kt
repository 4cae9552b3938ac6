/*
 * Builds the book comment pager adapter on demand, handing itself over so the adapter can reach
 * the activity and its support fragment manager.
 */
package com.tellefen.home.reader

import androidx.fragment.app.FragmentPagerAdapter

/**
 * 书籍评论列表的适配器提供者
 */
class BookCommentAdapterProvider(
    val activity: ListenAiActivity
) : () -> BookCommentPagerAdapter {
    override fun invoke(): BookCommentPagerAdapter {
        return BookCommentPagerAdapter(this, activity.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT)
    }
}
