/*
 * Comment row whose setData makes the i_want_to_say container hand the given bean to
 * openCommentInput when tapped.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean
import com.cyvanex.tellefen.ui.readercore.interfaces.OpenCommentInputListener

/**我要吐槽0条*/
class BookCommentSay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BookCommentView {
    var openCommentInput: OpenCommentInputListener? = null

    init {
        inflate(context, R.layout.item_reader_comment_say, this)
    }

    override fun setData(bean: BookReaderCommentBean) {
        // The id is cast to FrameLayout, so the view in the layout must be one. Each call replaces
        // the earlier listener, and a null openCommentInput makes the tap a no-op.
        findViewById<FrameLayout>(R.id.i_want_to_say).setOnClickListener {
            openCommentInput?.open(bean)
        }
    }
}
