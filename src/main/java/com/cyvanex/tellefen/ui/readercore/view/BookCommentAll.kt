/*
 * Comment row that inflates a fixed layout when it is built. It exposes an
 * ExpandAllCommentListener for the owner to set. Its setData accepts a bean but reads none of its
 * fields.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean
import com.cyvanex.tellefen.ui.readercore.interfaces.ExpandAllCommentListener

/**展开更多*/
class BookCommentAll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BookCommentView {
    var listener: ExpandAllCommentListener? = null

    init {
        inflate(context, R.layout.item_reader_comment_dialog_all, this)

    }

    override fun setData(bean: BookReaderCommentBean) {
    }
}
