/*
 * Shows a sign-in reward dialog built from the bean passed to the constructor. onCreateView
 * inflates the layout, finds the views and fills in a title with the reward amount coloured and a
 * line with the consecutive sign-in day count. setUiBeforShow wires the close icon to the
 * listener, so setDialogListener must be called before the user can tap it.
 */
package com.cyvanex.tellefen.ui.libraries.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.tellefen.model.libraries.signin.UserAddUserSignBean
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.view.global.dialog.base.BaseDialog
import com.cyvanex.tellefen.view.global.dialog.DoubleSelectAnimation
import com.cyvanex.tellefen.ui.main.dialog.ViewFindUtils
import com.cyvanex.tellefen.util.setSpan

class AddUserSignDialog(
        context: Context,
        private val userAddUserSignBean: UserAddUserSignBean
) : BaseDialog<AddUserSignDialog?>(context) {

    private var dialogClose: ImageView? = null
    private var continuousSign: TextView? = null
    private var tvTitle : TextView? = null

    override fun onCreateView(): View {
        showAnim(DoubleSelectAnimation());
        // With cancel disabled, back presses and outside taps leave the dialog open, so the close
        // icon is the only exit wired here.
        setCancelable(false)
        val inflate = View.inflate(mContext, R.layout.libraries_addusersign_dialog, null)
        dialogClose = ViewFindUtils.find(inflate, R.id.dialog_close)
        continuousSign = ViewFindUtils.find(inflate, R.id.continuous_sign)
        // This id comes from the com.cyvanex.config module's R, not this app's R.
        tvTitle = ViewFindUtils.find(inflate,com.cyvanex.config.R.id.tv_title)
        // The reward number is the coloured part of the full text; with rewardNum 5 the text reads
        // get_text, space, 5, space, the coin label, with the 5 tinted.
        tvTitle?.text = setSpan(context,userAddUserSignBean.rewardNum.toString(),context.getString(R.string.get_text)+" "+userAddUserSignBean.rewardNum+" "+context.getString(R.string.main_book_coin_txt),R.color.color_FFB909)
        continuousSign?.text = context.getString(R.string.continuous_sign_in_text)+userAddUserSignBean.signDayNum+context.getString(R.string.main_unit_day)
        return inflate
    }

    override fun setUiBeforShow() {
        dialogClose?.setOnClickListener {
            Tracker.onClick(it)
            // The dialog does not dismiss itself; the listener's close() decides, and the !!
            // throws if no listener was set.
            dialogListener!!.close()
        }
    }

    interface DialogListener {
        fun close()
    }

    private var dialogListener: DialogListener? = null

    fun setDialogListener(dialogListener: DialogListener?) {
        this.dialogListener = dialogListener
    }

    companion object {
        private const val TAG = "MakeMoneyTaskDialog"
    }
}
