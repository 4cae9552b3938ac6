/*
 * Builds a bottom-anchored, full-width dialog with a content text and two buttons that cannot be
 * dismissed by the back key or an outside touch. Each button press passes the type given at
 * construction to a HomeContract.BaseDialogTwoBtnView and then closes the dialog. The constructor
 * inflates the layout and creates the dialog, setContent fills the three texts, and show displays
 * the dialog and then resizes its window.
 */
package com.cyvanex.tellefen.ui.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.view.HomeContract

class UserPermissionDialog(
    private val mContext: Context, private val mView: HomeContract.BaseDialogTwoBtnView,
    type: Int
) : View.OnClickListener {
    /**
     * Created once in initView during construction, and every other method reaches the dialog
     * through this reference.
     */
    private var mDialog: Dialog? = null

    private var mContent: String? = null
    private var mLeftBtn: String? = null
    private var mRightBtn: String? = null
    /**
     * The init block overwrites this with the constructor argument before any click can happen, so
     * callbacks never receive the default 2.
     */
    private var mType: Int = 2
    var textViewDialogLeftBtn: TextView? = null
    var textViewDialogRightBtn: TextView? = null
    var textViewDialogContent: TextView? = null

    init {
        this.mType = type
        initView()
    }

    private fun initView() {
        // This local shadows the callback field of the same name, so inside initView mView means
        // the inflated layout, not the listener.
        val mView: View? = View.inflate(mContext,R.layout.user_permission_dialog,null)
        textViewDialogLeftBtn = mView?.findViewById(R.id.textView_dialogLeftBtn)
        textViewDialogRightBtn = mView?.findViewById(R.id.textView_dialogRightBtn)
        textViewDialogContent = mView?.findViewById(R.id.textView_dialogContent)

        textViewDialogLeftBtn?.setOnClickListener(this)
        textViewDialogRightBtn?.setOnClickListener(this)

        // With both cancel flags off, the dialog closes only through one of the two buttons or an
        // explicit cancel().
        mDialog = Dialog(mContext, R.style.dialogStyle)
        mDialog?.setContentView(mView!!)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.setCancelable(false)
    }

    fun cancel() {
        mDialog?.cancel()
    }

    /**
     * Tracker.onClick records every tap first; a view with any other id is only tracked and
     * nothing else happens.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_dialogRightBtn -> {
                // The callback runs while the dialog is still showing, and it closes right after.
                mView.rightBtnClick(mType)
                cancel()
            }

            R.id.textView_dialogLeftBtn -> {
                mView.leftClick(mType)
                cancel()
            }
        }
    }

    /**
     * The texts go straight into the views, so this works before or after show, and a null
     * argument leaves that view empty.
     */
    fun setContent(content: String?, leftBtn: String?, rightBtn: String?) {
        mContent = content
        mLeftBtn = leftBtn
        mRightBtn = rightBtn
        textViewDialogContent?.text = mContent
        textViewDialogLeftBtn?.text = mLeftBtn
        textViewDialogRightBtn?.text = mRightBtn
    }

    /**
     * The window attributes are changed after show(), and zeroing the decor padding lets the
     * MATCH_PARENT width reach the screen edges.
     */
    fun show() {
        mDialog?.show()
        val window = mDialog?.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }
}
