/*
 * Shows a bottom-anchored sheet for writing a comment, built once at construction as an inner
 * Dialog holding an input field, a publish button, a toggle view and two quick-phrase lists that
 * share one adapter. Tapping a phrase appends its tag to the input, and the toggle swaps the
 * horizontal strip for the vertical list while hiding or reopening the keyboard. Publishing passes
 * the text, the two positions stored by setPos and commentName to mView.sendComment, then cancels.
 * show, cancel and dismiss act on the inner Dialog, and show resets the list state and clears the
 * input, so setPos and commentName are meant to be set around each show.
 */
package com.cyvanex.tellefen.ui.bookstore.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.SoftKeyboardUtils
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.adapter.bookstore.BookCommentQuickTabQuickAdapter
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.user.UserFragmentBottomBean

/**
 * 写书评的弹窗
 */
class BookCommentBottomDialog(private val mContext: Context, private val mView: com.tellefen.common.comment.BookCommentBottomDialog.PublishCommentView) : Dialog(mContext),
    View.OnClickListener {
    /**
     * Resource string parsed as JSON in initView into the quick-phrase list; it is first read
     * during init.
     */
    val mBookCommentQuickListData by lazy {
        mContext.getString(R.string.reader_book_comment_quick_list_data)
    }

    private var mDialog: Dialog? = null
    var mBookCommentQuickTabQuickAdapter: BookCommentQuickTabQuickAdapter? = null
    /**
     * True while the vertical list replaces the horizontal strip; flipped by the toggle view and
     * reset by setCloseQuickListView.
     */
    private var isOpenList: Boolean = false
    var textViewPublishBtn: TextView? = null
    var editTextInputComment: EditText? = null
    var bookCommentRightView: ImageView? = null
    var bookCommentQuickHorizontalList: RecyclerView? = null
    var bookCommentQuickVerticalList: RecyclerView? = null
    /**
     * Passed unchanged to sendComment; both stay 0 until setPos is called.
     */
    private var mPosition = 0
    private var mOutPos = 0

    /**
     * Builds every view at construction, so the view fields are set before the commentName setter
     * or show can use them.
     */
    init {
        initView()
    }

    var commentName: String? = null
        set(value) {
            field = value
            if (!TextUtils.isEmpty(field)) {
                editTextInputComment?.hint = Html.fromHtml("<font color='#3385FD' > @${TextUtils.htmlEncode(field)}</font>")
            } else {
                editTextInputComment?.hint = context.getString(R.string.i_want_say_text)
            }
        }

    private fun initView() {
        val view: View = View.inflate(mContext, R.layout.book_comment_bottom_dialog, null)
        textViewPublishBtn = view.findViewById(R.id.textView_publishBtn)
        editTextInputComment = view.findViewById(R.id.editText_input_comment)
        bookCommentRightView = view.findViewById(R.id.bookComment_rightView)
        bookCommentQuickHorizontalList = view.findViewById(R.id.bookComment_quickHorizontalList)
        bookCommentQuickVerticalList = view.findViewById(R.id.bookComment_quickVerticalList)
        // Only the horizontal strip is visible until the toggle is tapped.
        bookCommentQuickVerticalList?.visibility = View.GONE
        //创建一个水平线性布局的管理器
        val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        bookCommentQuickHorizontalList?.layoutManager = linearLayoutManager
        val gson = Gson()
        val userFragmentBottomBean: UserFragmentBottomBean? = gson.fromJson(mBookCommentQuickListData, UserFragmentBottomBean::class.java)

        mBookCommentQuickTabQuickAdapter = BookCommentQuickTabQuickAdapter(R.layout.book_comment_quick_tab_item, userFragmentBottomBean?.getList())
        bookCommentQuickHorizontalList?.adapter = mBookCommentQuickTabQuickAdapter
        // Both lists share one adapter, so clicks from either list reach the same listener and
        // read the same data.
        bookCommentQuickVerticalList?.adapter = mBookCommentQuickTabQuickAdapter
        mBookCommentQuickTabQuickAdapter?.addChildClickViewIds(R.id.bookComment_quickTabText)
        mBookCommentQuickTabQuickAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mBookCommentQuickTabQuickAdapter?.data?.let {
                    val size: Int = it.size
                    // Skips positions beyond the current data. Example: input "Nice " plus a tag
                    // "book" becomes "Nice book" and the cursor moves to the end, index 9.
                    if (position < size) {
                        editTextInputComment?.setText("${editTextInputComment?.text?.toString()}${it.get(position)?.tag}")
                        editTextInputComment?.text?.length?.let {
                            editTextInputComment?.setSelection(it)
                        }
                    }
                }
            }
        })

        // This inner Dialog is the window the user actually sees; the outer Dialog forwards show,
        // cancel and dismiss to it.
        mDialog = Dialog(mContext, R.style.BottommDialogStyle)
        mDialog?.setContentView(view)
        // A tap outside the sheet cancels it.
        mDialog?.setCanceledOnTouchOutside(true)
        textViewPublishBtn?.setOnClickListener(this)
        bookCommentRightView?.setOnClickListener(this)
    }

    /**
     * Returns to the collapsed state: strip visible, vertical list hidden, toggle unselected.
     */
    private fun setCloseQuickListView() {
        isOpenList = false
        bookCommentRightView?.isSelected = false
        bookCommentQuickVerticalList?.visibility = View.GONE
        bookCommentQuickHorizontalList?.visibility = View.VISIBLE
    }


    override fun cancel() {
        LogUtils.logd("关闭了走这里了cancle")
        mDialog?.cancel()
    }


    override fun dismiss() {
        // The keyboard is hidden first, while the focused view still has a window token.
        mDialog?.currentFocus?.let { if (it is TextView) {
                // 隐藏软键盘
                val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            } }
        mDialog?.dismiss()
        // Also dismisses the outer Dialog itself, not only the inner one.
        super.dismiss()
    }

    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            // Empty input shows a toast and keeps the sheet open.
            R.id.textView_publishBtn -> if (!TextUtils.isEmpty(editTextInputComment?.text.toString())) {
                mView.sendComment(editTextInputComment?.text.toString(), mOutPos, mPosition, commentName)
                cancel()
            } else {
                ToastUtils.showShort(context.getString(R.string.enter_comments_text))
            }
            // Opening the vertical list hides the keyboard; closing it restores the strip and
            // reopens the keyboard.
            R.id.bookComment_rightView -> if (!isOpenList) {
                isOpenList = true
                bookCommentRightView?.isSelected = true
                bookCommentQuickVerticalList?.visibility = View.VISIBLE
                bookCommentQuickHorizontalList?.visibility = View.GONE
                SoftKeyboardUtils.hideSoftKeyboard(editTextInputComment)
            } else {
                setCloseQuickListView()
                SoftKeyboardUtils.showSoftKeyboard(editTextInputComment, 100)
            }
        }
    }

    /**
     * When a view has focus, the touch only hides the keyboard and returns that result, skipping
     * the default handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        LogUtils.logd("关闭了走这里了MotionEvent")
        currentFocus?.let { val imm: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    /**
     * Stores the two positions that publishing later forwards to sendComment.
     */
    fun setPos(outPos: Int, position: Int) {
        mOutPos = outPos
        mPosition = position
    }

    /**
     * Each show starts collapsed with an empty input, requests the keyboard and then displays the
     * inner Dialog.
     */
    override fun show() {
        if (mDialog != null) {
            setCloseQuickListView()
            if (!TextUtils.isEmpty(editTextInputComment?.text.toString())) {
                editTextInputComment?.setText("")
            }
            SoftKeyboardUtils.showSoftKeyboard(editTextInputComment, 100)
            mDialog?.show()
            //打开dialog 自动有个padding 在这里去掉这个padding
            mDialog?.window?.let {
                it.decorView.setPadding(0, 0, 0, 0)
                // The window attributes are changed after show and written back so the sheet spans
                // the full width at the bottom.
                val lp: WindowManager.LayoutParams = it.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                it.attributes = lp
            }
        }
    }

}
