/*
 * Shows a second blind-box success dialog with two buttons: one dismisses it, and the other runs a
 * login callback the host supplies through setLoginBtnClick. The UserCrashBean is read lazily from
 * the arguments under "blindBoxGetSb" and bound in initView, with this fragment as lifecycle owner
 * and presenter. If the callback is null, tapping the login button does nothing, and that branch
 * never dismisses the dialog.
 */
package com.cyvanex.reading.dialog

import android.view.View
import com.tellefen.model.user.UserCrashBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.argument
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.DialogBlindBoxChargeSuccess2Binding

/**
 * 盲盒弹窗
 */
class BlindBoxSuccessDialog2Fragment : ShadowDialogFragment<DialogBlindBoxChargeSuccess2Binding>() {

    /**
     * Both default to false: unless a caller sets them, the dialog is not cancelable.
     */
    override var cancelAble: Boolean = false
    override var outsideCancelAble: Boolean = false

    /**
     * This is a plain field, not an argument, so it is lost if the system recreates the fragment.
     */
    private var loginBtnClick: (() -> Unit)? = null

    val blindBoxData: UserCrashBean? by lazy {
        argument("blindBoxGetSb", null)
    }



    override val layoutId: Int
        get() = R.layout.dialog_blind_box_charge_success2

    fun getLoginBtnClick(): (() -> Unit)? = loginBtnClick


    override fun initView() {
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        bindingView.userCrash = blindBoxData

    }

    override fun onClick(b: View?) {
        super.onClick(b)
        b?.let {
            AppTool.singleClick(b) {
                when (b.id) {
                    R.id.textView_BlindBoxNoLoginBtn1 -> {
                        dismiss()
                    }

                    R.id.textView_BlindBoxNoLoginBtn2 -> {
                        // Tapping this button leaves the dialog open, since only the callback runs
                        // here.
                        getLoginBtnClick()?.invoke()
                    }

                }
            }

        }
    }


    /**
     * 登录
     */
    fun setLoginBtnClick(loginBtnClick: (() -> Unit)?) {
        this.loginBtnClick = loginBtnClick
    }



}
