/*
 * Empty-state comment row that inflates its layout on construction. setData then makes the
 * i_want_to_say text pass the given bean to openCommentInput.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean
import com.cyvanex.tellefen.ui.readercore.interfaces.OpenCommentInputListener

/**空*/
class BookCommentEmpty @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BookCommentView {
    var openCommentInput: OpenCommentInputListener? = null

    init {
        inflate(context, R.layout.item_reader_comment_empty, this)
    }

    override fun setData(bean: BookReaderCommentBean) {
        // Each call replaces the earlier click listener, so a click always carries the latest
        // bean. If openCommentInput is null, the click does nothing.
        findViewById<TextView>(R.id.i_want_to_say).setOnClickListener {
            openCommentInput?.open(bean)
        }
    }
}
