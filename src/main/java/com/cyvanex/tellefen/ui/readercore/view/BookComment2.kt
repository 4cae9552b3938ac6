/*
 * Comment view bound to an Activity that inflates its layout when built and listens on the default
 * EventBus for praise events only while attached to a window. Each praise event feeds the stored
 * bean back into setData, and item clicks go through a replaceable lambda.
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

/**吐槽*/
class BookComment2 @JvmOverloads constructor(
    var context: Activity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BookCommentView {
    /**
     * Callbacks supplied by the owner; each stays null until assigned.
     */
    var listener: BookCommentShowDeleteListener? = null
    var bookCommentPraiseListener: BookCommentPraiseListener? = null
    var openCommentInput: OpenCommentInputListener? = null
    /**
     * Bean used when a praise event arrives; while it is null, such events are ignored.
     */
    private var bean: BookReaderCommentBean? = null

    init {
        inflate(context, R.layout.item_reader_comment_dialog_2, this)

    }

    /**
     * The default handler shows a toast for any bean. Assign another lambda to change what an item
     * click does, or null to drop the handler.
     */
    var onClickItemView: ((View, BookReaderCommentBean) -> Unit)? =
        { _, bean ->
            if (bean.comment_type == "1") {

            }
            ToastUtil.showMessage("BOOK_COMMENT_DETAILS")
        }

    /**
     * Delivered on the main thread because the handler goes on to rebind views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBookCommentPraiseEvent(event: BookCommentPraiseEvent) {
        bean?.let {
            setData(it)
        }
    }

    /**
     * Registration is paired with unregistration in onDetachedFromWindow, which keeps the count
     * balanced. EventBus throws if the same subscriber registers twice, and a detached view stops
     * getting events.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //注册事件
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //取消订阅
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs for every praise event while a bean is stored, as well as for direct calls from the
     * owner.
     */
    override fun setData(bean: BookReaderCommentBean) {
    }
}
