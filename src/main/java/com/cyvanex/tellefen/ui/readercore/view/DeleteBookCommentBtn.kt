/*
 * Shows a small popup delete button next to a book comment and, when it is tapped, asks for
 * confirmation in a dialog before handing the comment to the delete callback. The popup is built
 * on the first show and reused after that. The item field must be set before the user confirms,
 * because the confirm handler reads it only at click time. onDismiss runs whenever the popup
 * closes, including when the button itself is tapped.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.readercore.bean.BookCommentBean

class DeleteBookCommentBtn(
    val context: FragmentActivity,
    val delete: (item: BookCommentBean) -> Unit
) {
    /**
     * Read only when delete is confirmed; if it is still unset then, the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var item: BookCommentBean
    var onDismiss: (() -> Unit)? = null

    private var popupWindow: PopupWindow? = null

    private fun init() {
        // This guard means the popup and its listeners are created only once per instance.
        if (popupWindow == null) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_book_comment_delete_btn, null)
            popupWindow =
                PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            popupWindow?.let { popupWindow ->
                popupWindow.setBackgroundDrawable(ColorDrawable(0))
                popupWindow.isOutsideTouchable = true
                popupWindow.isFocusable = true
                popupWindow.setOnDismissListener {
                    onDismiss?.invoke()
                }

                popupWindow.contentView.setOnClickListener {
                    // The popup closes before the dialog opens, so onDismiss runs first.
                    popupWindow.dismiss()
                    // Each tap builds a new dialog; delete, cancel and the outer area all close
                    // it, but only delete calls the callback.
                    val mCommentHotDialog = Dialog(context, R.style.dialog_style)
                    mCommentHotDialog.setContentView(R.layout.dialog_delete_comment)
                    mCommentHotDialog.findViewById<View>(R.id.tv_delete).setOnClickListener {
                        mCommentHotDialog.dismiss()
                        delete(item)
                    }
                    mCommentHotDialog.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                        mCommentHotDialog.dismiss()
                    }
                    mCommentHotDialog.findViewById<View>(R.id.view_out).setOnClickListener {
                        mCommentHotDialog.dismiss()
                    }
                    mCommentHotDialog.show()
                }
            }
        }
    }

    fun show(anchor: View) {
        init()

        // For an anchor 200 px wide and 90 px tall, x is 100 minus px_116 and y is minus px_137
        // minus 60, which lifts the popup up from the anchor's bottom edge.
        val offsetX = anchor.resources.getDimensionPixelSize(R.dimen.px_116)
        val offsetY = anchor.resources.getDimensionPixelSize(R.dimen.px_137)

        popupWindow?.showAsDropDown(
            anchor,
            anchor.width / 2 - offsetX,
            -offsetY - 2 * anchor.measuredHeight / 3
        )
    }
}
