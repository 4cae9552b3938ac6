/*
 * Shows a bottom-anchored comment input sheet: an inner Dialog, built from an inflated layout,
 * holds an EditText, a publish button and quick tags parsed from a JSON string resource. Callers
 * set the reply target with setCommentName and setPos, then call show. Publishing hands the text
 * and those stored values to PublishCommentView.sendComment and closes the sheet. show, cancel and
 * dismiss act on the inner Dialog rather than on this Dialog's own window. A toggle button swaps
 * the horizontal tag row for a vertical list and hides the keyboard.
 */
package com.tellefen.common.comment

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
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tellefen.common.R
import com.tellefen.common.base.SingleTypeAdapter
import com.tellefen.common.databinding.BookCommentQuickTabItemBinding
import com.tellefen.common.utils.ToastUtils
import com.tellefen.model.user.UserFragmentBottomBean
import com.google.gson.Gson
import com.cyvanex.config.adapter.BindingViewHolder
import com.cyvanex.config.adapter.ItemClickPresenter
import com.cyvanex.config.adapter.ItemDecorator
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.SoftKeyboardUtils

/**
 * Extends Dialog, but everything the user sees lives in mDialog. The Dialog superclass is only
 * touched by dismiss and onTouchEvent.
 */
class BookCommentBottomDialog(private val mContext: Context, private val mView: PublishCommentView) : Dialog(mContext), View.OnClickListener {

    //内容快捷入口
    val mBookCommentQuickListData: String by lazy { mContext.getString(R.string.reader_book_comment_quick_list_data) }

    var textViewPublishBtn: TextView? = null
    var bookCommentRightView: ImageView? = null
    var bookCommentQuickHorizontalList: RecyclerView? = null
    var bookCommentQuickVerticalList: RecyclerView? = null

    var editTextInputComment: EditText? = null
    /**
     * True while the vertical quick list is shown. The right-view toggle and setCloseQuickListView
     * keep it in step with the lists' visibility and the button's selected state.
     */
    private var isOpenList = false
    private var mDialog: Dialog? = null
    /**
     * Stays null until setCommentName is called; sendComment then receives null as userID.
     */
    private var mCommentName: String? = null
    /**
     * Both stay 0 until setPos is called; onClick passes them through to sendComment unchanged.
     */
    private var mOutPos = 0
    private var mPosition = 0


    init {
        initView()
    }

    private fun initView() {
        val mLayoutInflater = View.inflate(mContext, R.layout.book_comment_bottom_dialog, null)
        textViewPublishBtn = mLayoutInflater.findViewById(R.id.textView_publishBtn)
        editTextInputComment = mLayoutInflater.findViewById(R.id.editText_input_comment)
        bookCommentRightView = mLayoutInflater.findViewById(R.id.bookComment_rightView)
        bookCommentQuickHorizontalList = mLayoutInflater.findViewById(R.id.bookComment_quickHorizontalList)
        bookCommentQuickVerticalList = mLayoutInflater.findViewById(R.id.bookComment_quickVerticalList)
        bookCommentQuickVerticalList?.visibility = View.GONE
        bookCommentQuickHorizontalList?.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)

        // A null parse result or a null list leaves obsvl empty, so the tag lists show nothing.
        val data = Gson().fromJson(
                mBookCommentQuickListData,
                UserFragmentBottomBean::class.java
        )
        val obsvl = ObservableArrayList<UserFragmentBottomBean.ListBean>()
        data?.list?.let {
            obsvl.addAll(it)
        }

        // Both RecyclerViews share this one adapter, so the horizontal row and the vertical list
        // always show the same tags.
        val singleTypeAdapter = SingleTypeAdapter<UserFragmentBottomBean.ListBean>(mContext, R.layout.book_comment_quick_tab_item, obsvl)
        singleTypeAdapter.setItemPresenter(object : ItemClickPresenter<UserFragmentBottomBean.ListBean> {
            override fun onItemClick(view: View?, item: UserFragmentBottomBean.ListBean) {
                // Appends the tag directly after the current text with no separator: "Nice" plus a
                // tag "Good" gives "NiceGood". The next line moves the cursor to the end.
                editTextInputComment?.setText(editTextInputComment?.text?.toString().plus(item.tag))
                editTextInputComment?.text?.let { editTextInputComment?.setSelection(it.length) }
            }
        })
        singleTypeAdapter.setItemDecorator(object : ItemDecorator {
            override fun decorator(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                val binding = holder?.binding
                if (binding is BookCommentQuickTabItemBinding) {
                    // The decorator copies the bound item's tag into the tab's TextView on each
                    // bind.
                    val item = binding.item!!
                    val textBinding = binding.bookCommentQuickTabText
                    textBinding.text = item.tag
                }
            }
        })
        bookCommentQuickHorizontalList?.adapter = singleTypeAdapter
        bookCommentQuickVerticalList?.adapter = singleTypeAdapter

        // The inflated layout goes into this separate Dialog. show, cancel and dismiss all forward
        // to it.
        mDialog = Dialog(mContext, R.style.BottommDialogStyle)
        mDialog?.setContentView(mLayoutInflater)
        mDialog?.setCanceledOnTouchOutside(true)
        textViewPublishBtn?.setOnClickListener(this)
        bookCommentRightView?.setOnClickListener(this)
    }

    /**
     * 关闭快捷列表
     */
    private fun setCloseQuickListView() {
        isOpenList = false
        bookCommentRightView?.isSelected = false
        bookCommentQuickVerticalList?.visibility = View.GONE
        bookCommentQuickHorizontalList?.visibility = View.VISIBLE
    }

    /**
     * Cancels only mDialog and does not call super.cancel().
     */
    override fun cancel() {
        LogUtils.logd("关闭了走这里了cancle")

        mDialog?.cancel()
    }

    override fun dismiss() {
        // Hides the keyboard only when the focused view is a TextView, which includes the
        // EditText. It runs before mDialog goes away.
        mDialog?.currentFocus?.let {
            if (it is TextView) {
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        mDialog?.dismiss()
        super.dismiss()
    }

    override fun onClick(v: View?) {
        com.bytedance.applog.tracker.Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_publishBtn -> {
                // Only non-empty text is sent; after sending, cancel closes mDialog. Empty input
                // shows a toast and keeps the sheet open.
                if (!TextUtils.isEmpty(editTextInputComment?.text.toString())) {
                    mView.sendComment(editTextInputComment?.text.toString(), mOutPos, mPosition, mCommentName)
                    this.cancel()
                } else {
                    ToastUtils.showShort(context.getString(R.string.enter_comments_text))
                }
            }
            R.id.bookComment_rightView -> {
                // Opening swaps in the vertical list and hides the keyboard. Closing restores the
                // horizontal row and asks for the keyboard again with the argument 100.
                if (!isOpenList) {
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
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        LogUtils.logd("关闭了走这里了MotionEvent")

        // When a view has focus, the touch is consumed by hiding the keyboard and the return value
        // of hideSoftInputFromWindow is returned. The event reaches super only when nothing is
        // focused.
        if (this.currentFocus != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val currentFocus = currentFocus
            return imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    /**
     * 设置二级评论回复人id
     */
    fun setCommentName(commentName: String?) {
        mCommentName = commentName
        // A non-empty name becomes a colored "@name" hint built with Html.fromHtml. Null or empty
        // falls back to the default hint string.
        if (!TextUtils.isEmpty(mCommentName)) {
            editTextInputComment?.hint = Html.fromHtml("<font color='#3385FD' > @$mCommentName</font>")
        } else {
            editTextInputComment?.hint = context.getString(R.string.i_want_say_text)
        }
    }

    /**
     * 设置评论信息
     */
    fun setPos(posType: Int, posPosition: Int) {
        // Call these before publishing; onClick sends them as outPos and position.
        mOutPos = posType
        mPosition = posPosition
    }

    override fun show() {
        if (mDialog != null) {
            // Each show resets the sheet: the quick list is closed and any leftover text is
            // cleared, so a reopened sheet starts empty.
            setCloseQuickListView()
            if (!TextUtils.isEmpty(editTextInputComment?.text.toString())) {
                editTextInputComment?.setText("")
            }
            SoftKeyboardUtils.showSoftKeyboard(editTextInputComment, 100)
            mDialog?.show()
            // After showing, the window drops its decor padding, fills the screen width and sits
            // at the bottom.
            val win = mDialog?.window
            if (win != null) {
                win.decorView.setPadding(0, 0, 0, 0)
                val lp = win.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT //设置窗口宽度为充满全屏
                lp.gravity = Gravity.BOTTOM //设置窗口显示位置，底部
                win.attributes = lp
            }
        }
    }

    /**
     * The userID parameter receives mCommentName, not an id read from the input.
     */
    interface PublishCommentView {
        fun sendComment(content: String, outPos: Int, position: Int, userID: String?)
    }
}
