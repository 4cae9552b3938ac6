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
     * Both default to false. Unless the setters are called, the overrides below report the dialog
     * as not cancelable.
     */
    private var cancelAble: Boolean = false
    private var outsideCancelAble: Boolean = false

    /**
     * Optional. If it is never set, tapping the login button does nothing.
     */
    private var loginBtnClick: (() -> Unit)? = null

    /**
     * Read once, on first access, from argument "blindBoxGetSb", with null as the default.
     */
    val blindBoxData: UserCrashBean? by lazy {
        argument("blindBoxGetSb", null)
    }


    override fun getCancelAble(): Boolean = cancelAble

    override val layoutId: Int
        get() = R.layout.dialog_blind_box_charge_success2

    fun getLoginBtnClick(): (() -> Unit)? = loginBtnClick

    override fun getOutsideCancelAble(): Boolean = outsideCancelAble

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
                        // The dialog is not dismissed here. Closing after login is left to the
                        // callback.
                        getLoginBtnClick()?.invoke()
                    }

                }
            }

        }
    }

    override fun setCancelAble(cancelAble: Boolean) {
        this.cancelAble = cancelAble
    }

    /**
     * 登录
     */
    fun setLoginBtnClick(loginBtnClick: (() -> Unit)?) {
        this.loginBtnClick = loginBtnClick
    }

    override fun setOutsideCancelAble(outsideCancelAble: Boolean) {
        this.outsideCancelAble = outsideCancelAble
    }


}
