/*
 * Rewrites the activity's comment count title as the localized comment label followed by the
 * reported count in parentheses, so "12" gives label(12).
 */
package com.tellefen.home.reader

import com.tellefen.home.R

/**
 * 评论数量文本监听器，用于更新评论数标题的文本。
 */
class CommentCountTextListener(
    private val fragment: BookDetailsCommentFragment,
    private val adapter: BookCommentPagerAdapter
) : (String) -> Unit {
    override fun invoke(text: String) {
        ListenAiActivity.bindingOf(adapter.provider.activity).apply {
            textViewCommentCountTitle.text = "${fragment.getString(R.string.main_book_comment_text)}($text)"
        }
    }
}
