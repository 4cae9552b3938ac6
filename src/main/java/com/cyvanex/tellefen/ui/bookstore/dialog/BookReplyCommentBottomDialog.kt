/*
 * A bottom-sheet input for replying to a book comment: a second Dialog built in initView is what
 * actually appears, while this Dialog subclass forwards show, cancel and dismiss to it. Callers
 * set the reply target with setPos and setCommentName, then call show, which clears old text and
 * asks for the keyboard. Pressing publish sends the text, the stored positions and the name to the
 * PublishCommentView, then closes the sheet. Empty input only shows a toast.
 */
package com.cyvanex.tellefen.ui.bookstore.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.SoftKeyboardUtils
import com.cyvanex.tellefen.R
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.view.HomeContract

/**
 * 书籍详情回复评论底部弹框
 */
class BookReplyCommentBottomDialog(private val mContext: Context, private val mView: com.tellefen.common.comment.BookCommentBottomDialog.PublishCommentView) : Dialog(mContext), View.OnClickListener {
    /**
     * The inner dialog that is really displayed; it is created during construction, so it is
     * non-null afterwards.
     */
    private var mDialog: Dialog? = null

    //段的位置
    private var mOutPos = 0

    //组的位置
    private var mPosition = 0

    //楼主名字
    private var mCommentName: String? = null
    var textViewPublishBtn: TextView? = null
    var editTextInputComment: EditText? = null

    init {
        initView()
    }

    override fun show() {
        if (mDialog != null) {
            //无论是否输入评论，打开先清空评论框内容
            if (!TextUtils.isEmpty(editTextInputComment?.getText().toString())) {
                editTextInputComment?.setText("")
            }
            // The keyboard request is made before the inner dialog is shown, with 100 passed to
            // the helper.
            SoftKeyboardUtils.showSoftKeyboard(editTextInputComment, 100)
            mDialog?.show()
            // Window attributes are applied after show(), so the panel fills the width, sits at
            // the bottom and has no decor padding.
            val window = mDialog?.window
            if (window != null) {
                val decorView = window.decorView
                decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                window.attributes = lp
            }
        }
    }

    private fun initView() {
        val root: View = android.view.View.inflate(mContext, R.layout.book_reply_comment_bottom_dialog, null)
        textViewPublishBtn = root.findViewById<TextView>(R.id.textView_publishBtn)
        editTextInputComment = root.findViewById<EditText>(R.id.editText_input_comment)
        mDialog = Dialog(mContext, R.style.BottommDialogStyle)
        mDialog?.setContentView(root)
        mDialog?.setCanceledOnTouchOutside(true)
        textViewPublishBtn?.setOnClickListener(this)
    }

    override fun cancel() {
        mDialog?.cancel()
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_publishBtn -> {
                // isEmpty checks only length, so whitespace-only text such as " " is still sent.
                if (!TextUtils.isEmpty(editTextInputComment?.text.toString())) {
                    // If setPos and setCommentName were never called, this sends 0, 0 and null.
                    mView.sendComment(editTextInputComment?.text.toString(), mOutPos, mPosition, mCommentName)
                    // This goes through the overridden cancel, so it closes the inner dialog.
                    this.cancel()
                } else {
                    ToastUtils.showShort(context.getString(R.string.enter_comments_text))
                }
            }
        }
    }

    /**
     * 手指触摸dialog外部区域，关闭键盘
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (currentFocus != null) {
            // When a view has focus, the result of hiding the keyboard is returned, and the event
            // does not reach super.
            return (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    /**
     * 隐藏键盘、dialog
     */
    override fun dismiss() {
        val currentFocus = mDialog?.currentFocus
        // EditText extends TextView, so a focused input field passes this check.
        if (currentFocus is TextView) {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        mDialog?.dismiss()
        super.dismiss()
    }

    /**
     * 设置回复对象的名字，并作为输入框提示
     * @param commentName
     */
    fun setCommentName(commentName: String?) {
        mCommentName = commentName
        if (!TextUtils.isEmpty(commentName)) {
            // htmlEncode escapes characters such as < in the name, so they show literally in the
            // blue "@name" hint.
            editTextInputComment?.hint = Html.fromHtml("<font color='#3385FD' > @${TextUtils.htmlEncode(commentName)}</font>")
        } else {
            // A null or empty name falls back to the default hint text.
            editTextInputComment?.hint = context.getString(R.string.i_want_say_text)
        }
    }

    /**
     * 设置> 回复的段和位置
     * @param outPos
     * @param position
     */
    fun setPos(outPos: Int, position: Int) {
        // The values stay until the next call and are read only when publish is pressed.
        mOutPos = outPos
        mPosition = position
    }
}
