/*
 * Shows a bottom-anchored confirmation sheet for deleting a comment, built once at construction
 * around an inner Dialog. The delete button calls mView.messageItemClick and then cancels, while
 * the cancel button or a tap outside only closes the sheet.
 */
package com.cyvanex.tellefen.ui.bookstore.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.view.HomeContract

/**
 * 删除书评的弹窗
 */
class BookCommentDelBottomDialog(private val mContext: Context, private val mView: com.tellefen.common.comment.BookCommentDelBottomDialog.MyMessageItemClickView) : View.OnClickListener {
    private var mDialog: Dialog? = null

    init {
        initView()
    }

    private fun initView() {
        val view: View = View.inflate(mContext, R.layout.book_comment_del_bottom_dialog, null)
        mDialog = Dialog(mContext, R.style.BottommDialogStyle)
        mDialog?.setContentView(view)
        mDialog?.setCanceledOnTouchOutside(true)
        view.findViewById<TextView>(R.id.textView_bookCommentDel)?.setOnClickListener(this)
        view.findViewById<TextView>(R.id.textView_bookCommentCancle)?.setOnClickListener(this)
    }

    fun cancel() {
        mDialog?.cancel()
    }

    /**
     * Only the two buttons registered in initView send clicks here; any other id does nothing.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_bookCommentDel -> {
                // The callback runs before the sheet closes.
                mView.messageItemClick()
                cancel()
            }
            R.id.textView_bookCommentCancle -> {
                cancel()
            }
        }
    }

    fun show() {
        mDialog?.show()
        //打开dialog 自动有个padding 在这里去掉这个padding
        mDialog?.window?.let {
            // Width and gravity are applied after show so the sheet fills the screen width at the
            // bottom.
            it.decorView.setPadding(0, 0, 0, 0)
            val lp: WindowManager.LayoutParams = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
        }
    }

}
