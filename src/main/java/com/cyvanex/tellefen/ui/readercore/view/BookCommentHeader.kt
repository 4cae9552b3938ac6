/*
 * Header row for the comment list that inflates a fixed layout when built. It satisfies
 * BookCommentView with a setData that reads nothing from the bean.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean

/**吐槽扶额*/
class BookCommentHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BookCommentView {
    init {
        inflate(context, R.layout.item_book_comment_header, this)
    }

    override fun setData(bean: BookReaderCommentBean) {

    }
}
