/*
 * Handles the result of the puzzle verification. Null shows a failure toast. Otherwise the request
 * is posted to the activity's getCode LiveData, whose observer then requests the verification
 * code.
 */
package com.tellefen.login.view

import com.tellefen.login.R
import com.tellefen.model.login.VerifyCodeRequestBean
import com.cyvanex.config.tool.showToast

class VerifyCodeCallback(private val fragment: VerifyPuzzleDialogFragment, private val activity: LoginActivity) : Function1<VerifyCodeRequestBean?, Unit> {
    override fun invoke(bean: VerifyCodeRequestBean?) {
        if (bean == null) {
            showToast(fragment.resources.getString(R.string.get_auth_code_fail))
        } else {
            activity.mViewModel.getCode.postValue(bean)
        }
    }

}
