/*
 * Shows a centered agreement dialog that cannot be dismissed by the back key or an outside touch.
 * Its body text joins plain strings with two tappable spans built from string resources. Both
 * buttons report the fixed type 1 to the BaseDialogTwoBtnView, through leftClick or rightBtnClick,
 * and then close the dialog. All inflation, window sizing and text assembly happens in the
 * constructor, so show only displays the dialog.
 */
package com.cyvanex.tellefen.ui.user.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.view.CustomeClickableSpan
import com.cyvanex.tellefen.view.HomeContract

class UserProtrolDialog(
    private val mContext: Context,
    private val mView: HomeContract.BaseDialogTwoBtnView
) : View.OnClickListener {
    private var mDialog: Dialog? = null

    /**
     * Public so callers can reach the assembled body text, which initView fills once.
     */
    var textViewDialogContent2: TextView? = null

    init {
        initView()
    }

    private fun initView() {
        val mView = View.inflate(mContext, R.layout.user_protrol_dialog, null)
        textViewDialogContent2 = mView?.findViewById(R.id.textView_dialogContent2)
        // The buttons are not kept as fields, and onClick tells them apart only by view id.
        mView?.findViewById<TextView>(R.id.textView_dialogLeftBtn)?.setOnClickListener(this)
        mView?.findViewById<TextView>(R.id.textView_dialogRightBtn)?.setOnClickListener(this)

        mDialog = Dialog(mContext, R.style.dialogStyle)
        mDialog?.setContentView(mView)
        mDialog?.setCanceledOnTouchOutside(false)
        mDialog?.setCancelable(false)
        // The width comes from a dimension resource and the height wraps the content. If the
        // dialog has no window, it keeps its default size.
        val window = mDialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.gravity = Gravity.CENTER
            layoutParams.width = mContext.resources.getDimensionPixelOffset(R.dimen.px_862)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        }
        val txt = mContext.getString(R.string.main_permission_login_yszc)
        // Each span covers its whole string, from 0 to its length, and is built with its own
        // numeric argument. Appending the spanned builder keeps the span, so only those pieces of
        // the final text respond to taps.
        val mClickForAliProtrol = CustomeClickableSpan(mContext,3,txt)
        val mSpannableForAliProtrol = SpannableStringBuilder(txt)
        mSpannableForAliProtrol.setSpan(mClickForAliProtrol, 0, txt.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)


        val txt1 = mContext.getString(R.string.main_permission_login_yhxy)
        val mClickForAliProtrol1 = CustomeClickableSpan(mContext,4,txt1)
        val mSpannableForAliProtrol1 = SpannableStringBuilder(txt1)
        mSpannableForAliProtrol1.setSpan(mClickForAliProtrol1, 0, txt1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE )


        //拼接提示文案，隐私政策与用户协议部分可点击
        textViewDialogContent2?.text = mContext.getString(R.string.main_protrol_txt1)
        textViewDialogContent2?.append(mSpannableForAliProtrol)
        textViewDialogContent2?.append(mContext.getString(R.string.main_protrol_txt2))
        textViewDialogContent2?.append(mSpannableForAliProtrol1)
        textViewDialogContent2?.append(mContext.getString(R.string.user_protrol_tips))
        // LinkMovementMethod routes touches on the text to the ClickableSpans, and without it the
        // spans would show but never receive clicks.
        textViewDialogContent2?.movementMethod = LinkMovementMethod.getInstance()
        // A fully transparent highlight hides the color LinkMovementMethod would otherwise paint
        // over a pressed span.
        textViewDialogContent2?.highlightColor = Color.parseColor("#00000000")


    }

    fun cancel() {
        mDialog?.cancel()
    }

    /**
     * Both buttons pass the same type 1, so the listener can tell them apart only by which
     * callback fires.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        when (v?.id) {
            R.id.textView_dialogRightBtn -> {
                mView.rightBtnClick(1)
                cancel()
            }

            R.id.textView_dialogLeftBtn -> {
                mView.leftClick(1)
                cancel()
            }
        }
    }

    /**
     * The window was already sized in initView, so nothing needs to change after show here.
     */
    fun show() {
        mDialog?.show()
    }
}
