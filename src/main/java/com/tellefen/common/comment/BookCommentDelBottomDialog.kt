/*
 * Shows a bottom-anchored sheet asking whether to delete a comment. It wraps a Dialog built from
 * an inflated layout instead of extending Dialog. The delete button calls
 * MyMessageItemClickView.messageItemClick and then closes the sheet; the cancel button only closes
 * it.
 */
package com.tellefen.common.comment

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.tellefen.common.R

class BookCommentDelBottomDialog(private val mContext: Context, private val mView: MyMessageItemClickView) : View.OnClickListener {

    /**
     * Created once in initView and reused by every show and cancel call.
     */
    private var mDialog: Dialog? = null

    init {
        initView()
    }

    private fun initView() {
        val mLayoutInflater = View.inflate(mContext, R.layout.book_comment_del_bottom_dialog, null)
        mDialog = Dialog(mContext, R.style.BottommDialogStyle)
        mDialog?.setContentView(mLayoutInflater)
        mDialog?.setCanceledOnTouchOutside(true)
        // A missing view id leaves that button without a listener because of the safe call.
        mLayoutInflater.findViewById<TextView>(R.id.textView_bookCommentDel)?.setOnClickListener(this)
        mLayoutInflater.findViewById<TextView>(R.id.textView_bookCommentCancle)?.setOnClickListener(this)
    }

    fun cancel() {
        mDialog?.cancel()
    }

    override fun onClick(v: View?) {
        com.bytedance.applog.tracker.Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_bookCommentDel -> {
                // The callback runs before cancel, so the listener acts while the sheet is still
                // open.
                mView.messageItemClick()
                this.cancel()
            }
            R.id.textView_bookCommentCancle -> {
                this.cancel()
            }
        }
    }

    fun show() {
        if (mDialog != null) {
            mDialog?.show()
            val win = mDialog?.window
            if (win != null) {
                // The same bottom, full-width window setup as the comment sheet, applied after the
                // Dialog is shown.
                win.decorView.setPadding(0, 0, 0, 0)
                val lp = win.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置窗口宽度为充满全屏
                lp.gravity = Gravity.BOTTOM //设置窗口显示位置，底部
                win.attributes = lp
            }
        }
    }

    /**
     * Only the delete button triggers messageItemClick.
     */
    interface MyMessageItemClickView {
        /**
         * 点击事件删除选中的评论信息
         */
        fun messageItemClick()
    }
}
