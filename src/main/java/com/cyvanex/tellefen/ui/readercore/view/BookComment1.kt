/*
 * Shows a reader comment item inflated inside a host Activity, which is kept in hostActivity.
 * setData only stores the comment bean. While attached, the view is registered with EventBus, and
 * a praise event reapplies the stored bean through setData. Callers set the listener properties to
 * handle comment input, delete prompts, praise and item clicks.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.app.Activity
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.BookReaderCommentBean
import com.cyvanex.tellefen.ui.readercore.event.BookCommentPraiseEvent
import com.cyvanex.tellefen.ui.readercore.interfaces.BookCommentPraiseListener
import com.cyvanex.tellefen.ui.readercore.interfaces.BookCommentShowDeleteListener
import com.cyvanex.tellefen.ui.readercore.interfaces.OpenCommentInputListener
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookComment1 @JvmOverloads constructor(
    context: Activity, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BookCommentView {
    var hostActivity: Activity

    init {
        hostActivity = context
        inflate(hostActivity, R.layout.item_reader_comment_dialog_1, this);
    }

    var openCommentInput: OpenCommentInputListener? = null

    var listener: BookCommentShowDeleteListener? = null

    var bookCommentPraiseListener: BookCommentPraiseListener? = null

    private lateinit var bean: BookReaderCommentBean

    override fun setData(bean: BookReaderCommentBean) {
        this.bean = bean
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBookCommentPraiseEvent(event: BookCommentPraiseEvent) {
        // A praise event can arrive before setData. Reading an unset lateinit would throw.
        if (::bean.isInitialized) {
            setData(bean)
        }
    }

    /**
     * The default handler only shows a toast. Callers may replace it or set it to null.
     */
    var onClickItemView: ((View, BookReaderCommentBean) -> Unit)? = { _, bean ->
        if (bean.comment_type == "1") {
        }
        ToastUtil.showMessage("BOOK_COMMENT_DETAILS")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers on attach and unregisters on detach, so only windowed views get praise events
        // and a detached view is not kept by the bus.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }
}
