/*
 * Shows a blind-box charge success dialog built from a UserCrashBean that is read lazily from the
 * fragment arguments under "blindBoxGetSb". initView binds the bean, with this fragment as
 * lifecycle owner and click presenter. The confirm button dismisses the dialog from inside an
 * AppTool.singleClick wrapper.
 */
package com.cyvanex.reading.dialog

import android.view.View
import com.tellefen.model.user.UserCrashBean
import com.cyvanex.config.fragment.ShadowDialogFragment
import com.cyvanex.config.tool.AppTool
import com.cyvanex.config.tool.argument
import com.cyvanex.reading.R
import com.cyvanex.reading.databinding.DialogBlindBoxChargeSuccess1Binding

/**
 * 盲盒弹窗
 */
class BlindBoxSuccessDialog1Fragment : ShadowDialogFragment<DialogBlindBoxChargeSuccess1Binding>() {

    /**
     * Both default to false: unless a caller sets them, the dialog is not cancelable.
     */
    override var cancelAble: Boolean = false
    override var outsideCancelAble: Boolean = false

    val blindBoxData: UserCrashBean? by lazy {
        // Because it is lazy, the argument is first read when initView binds it.
        argument("blindBoxGetSb", null)
    }



    override val layoutId: Int
        get() = R.layout.dialog_blind_box_charge_success1


    override fun initView() {
        // With a lifecycle owner set, LiveData in the layout updates only while this fragment's
        // lifecycle is active.
        bindingView.lifecycleOwner = this
        bindingView.presenter = this
        bindingView.userCrash = blindBoxData

    }

    override fun onClick(b: View?) {
        // The base handler runs before this dialog's own button handling.
        super.onClick(b)
        b?.let {
            AppTool.singleClick(b) {
                when (b.id) {
                    R.id.tvBlindBoxYesBTn -> {
                        dismiss()
                    }

                }
            }

        }
    }




}
