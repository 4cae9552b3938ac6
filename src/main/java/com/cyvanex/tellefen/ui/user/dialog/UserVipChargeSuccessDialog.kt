/*
 * Shows a VIP charge-success dialog whose look depends on the VIP type and, for non-zero types, on
 * login state. In the normal variant there is one title and one button that closes the dialog. In
 * the no-login variant there is a second title, two content lines and two buttons: one closes the
 * dialog and one calls loginBtnClick. The constructor inflates the layout and wires the listeners,
 * and setDialogViewData should run before show to fill the title and pick the variant. Unlike the
 * sibling dialogs, touching outside closes it.
 */
package com.cyvanex.tellefen.ui.user.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bytedance.applog.tracker.Tracker
import com.cyvanex.config.tool.manager.MMKVUserManager
import com.cyvanex.config.tool.report.UserUtils
import com.cyvanex.tellefen.R

class UserVipChargeSuccessDialog(private val mContext: Context) {
    private var mDialog: Dialog? = null
    /**
     * The caller assigns this, and it is read at tap time, so it can be set after construction. If
     * it is still null, the login button does nothing.
     */
    var loginBtnClick: (() -> Unit)? = null
    var textView_dialogTitle: TextView? = null
    var imageView_dialogBg: ImageView? = null
    var textView_dialogBtn: TextView? = null

    private var textView_dialogNoLoginTitle: TextView? = null
    private var textView_dialogNoLoginContent1: TextView? = null
    private var textView_dialogNoLoginContent2: TextView? = null
    private var textView_dialogNoLoginBtn1: TextView? = null
    private var textView_dialogNoLoginBtn2: TextView? = null
    /**
     * Kept as a public field, so the inflated root stays reachable after construction.
     */
    var mView: View? = null
    init {
        initView()
    }

    private fun initView() {
        mView = View.inflate(mContext, R.layout.user_vip_charge_success_dialog, null)
        // Inside apply, findViewById searches the inflated root, and this is that root, which is
        // why setContentView(this) installs it.
        mView?.apply {
            textView_dialogTitle = findViewById(R.id.textView_dialogTitle)
            imageView_dialogBg = findViewById(R.id.imageView_dialogBg)
            textView_dialogBtn = findViewById(R.id.textView_dialogBtn)

            textView_dialogNoLoginTitle = findViewById(R.id.textView_dialogNoLoginTitle)
            textView_dialogNoLoginContent1 = findViewById(R.id.textView_dialogNoLoginContent1)
            textView_dialogNoLoginContent2 = findViewById(R.id.textView_dialogNoLoginContent2)
            textView_dialogNoLoginBtn1 = findViewById(R.id.textView_dialogNoLoginBtn1)
            textView_dialogNoLoginBtn2 = findViewById(R.id.textView_dialogNoLoginBtn2)

            // The normal-variant button only records the tap and closes the dialog, with no
            // callback.
            textView_dialogBtn?.setOnClickListener {
                Tracker.onClick(it)
                cancel()
            }

            mDialog = Dialog(mContext, R.style.dialogStyle)
            mDialog?.setContentView(this)
            // The cancelable flag stays at the Dialog default here, so only the outside-touch
            // behavior is set explicitly.
            mDialog?.setCanceledOnTouchOutside(true)

            textView_dialogNoLoginBtn1?.setOnClickListener {
                Tracker.onClick(it)
                cancel()
            }
            textView_dialogNoLoginBtn2?.setOnClickListener {
                Tracker.onClick(it)
                // This does not cancel, so the dialog stays open while loginBtnClick runs unless
                // the callback closes it.
                loginBtnClick?.invoke()
            }
        }
    }

    fun cancel() {
        mDialog?.cancel()
    }

    /**
     * Both titles get the same text, so whichever variant is visible shows it.
     */
    fun setDialogViewData(dialogTitle: String?, mVipType: Int) {
        textView_dialogTitle?.text = dialogTitle
        textView_dialogNoLoginTitle?.text = dialogTitle
        // Type 0 only changes the title color, background and button style. It changes no
        // visibility, so the views keep what the layout or an earlier call set.
        if (mVipType == 0) {//加入plus
            textView_dialogTitle?.setTextColor(ContextCompat.getColor(mContext,R.color.color_3F2101))
            imageView_dialogBg?.setImageResource(R.drawable.user_vip_plus_dialog_bg)
            textView_dialogBtn?.setBackgroundResource(R.drawable.user_plus_check60_btn)
        } else {
            imageView_dialogBg?.setImageResource(R.drawable.user_vip_premium_dialog_bg)
            textView_dialogTitle?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ECC780))
            textView_dialogBtn?.setBackgroundResource(R.drawable.user_premium_check60_btn)

            // The no-login variant appears only when the user is logged out and noLoginCharge()
            // returns true. For example, logged out with false, or logged in with either value,
            // gives the normal variant.
            if (UserUtils.isLogin() || !MMKVUserManager.getInstance().noLoginCharge()) {//已登录，或不是未登录充值
                textView_dialogTitle?.visibility = View.VISIBLE
                textView_dialogBtn?.visibility = View.VISIBLE

                textView_dialogNoLoginTitle?.visibility = View.GONE
                textView_dialogNoLoginContent1?.visibility = View.GONE
                textView_dialogNoLoginContent2?.visibility = View.GONE
                textView_dialogNoLoginBtn1?.visibility = View.GONE
                textView_dialogNoLoginBtn2?.visibility = View.GONE
            } else {//未登录充值
                textView_dialogTitle?.visibility = View.GONE
                textView_dialogBtn?.visibility = View.GONE

                textView_dialogNoLoginTitle?.visibility = View.VISIBLE
                textView_dialogNoLoginContent1?.visibility = View.VISIBLE
                textView_dialogNoLoginContent2?.visibility = View.VISIBLE
                textView_dialogNoLoginBtn1?.visibility = View.VISIBLE
                textView_dialogNoLoginBtn2?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Call this after setDialogViewData, or the dialog opens with the layout's default texts and
     * visibilities.
     */
    fun show() {
        mDialog?.show()
    }
}
