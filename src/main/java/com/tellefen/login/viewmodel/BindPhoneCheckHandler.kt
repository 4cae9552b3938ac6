/*
 * Handles a phone-binding check result for a third-party login. A passing check binds the typed
 * phone and verification code to the third-party profile held in LoginViewModel, and a successful
 * bind then loads user info and finishes login. All state is read from the view model, and results
 * go out only as toasts, EventBus posts, loginFinish or handleBindError. The check must pass
 * before binding, and user info is requested only after a bind whose state is 1.
 */
package com.tellefen.login.viewmodel

import com.tellefen.login.R
import com.tellefen.model.user.UserCheckBindingPhoneBean
import com.tellefen.model.user.UserLoginEventBean
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.get
import org.greenrobot.eventbus.EventBus

internal class BindPhoneCheckHandler(private val viewModel: LoginViewModel) : (UserCheckBindingPhoneBean?) -> Unit {
    override fun invoke(result: UserCheckBindingPhoneBean?) {
        // Only state 1 counts as passing; a null result or any other state, such as 0, skips
        // binding and goes to the verification-code error toast.
        if (result != null && result.state == 1) {
            // The account and code are read and trimmed inside the block, so the values sent are
            // those in the view model when the request runs.
            viewModel.launchOnlyResult(block = {
                val account = viewModel.account.get("").trim()
                val verificationCode = viewModel.verificationCode.get("").trim()
                viewModel.repository.bindPhone(
                    account,
                    verificationCode,
                    viewModel.loginType,
                    viewModel.thirdLoginNickName,
                    viewModel.thirdLoginHeadImgUrl,
                    viewModel.thirdLoginOpenId,
                    viewModel.thirdLoginUnionId,
                )
            }, success = { response ->
                if (response != null && response.state == 1) {
                    viewModel.defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.binding_succeeded_text))
                    // The login flag is set as soon as binding succeeds, before user info is
                    // fetched.
                    AccountBean.userLogin = 1
                    viewModel.launchGo(block = {
                        viewModel.repository.getUserInfo(viewModel.loginTag)
                    }, complete = {
                        viewModel.defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.login_successful_text))
                        when (viewModel.otherPost) {
                            "firstCharge", "newPeople" -> {
                                // Only the firstCharge and newPeople origins post the login event,
                                // and every branch ends by posting firstLogin to loginFinish.
                                EventBus.getDefault().post(UserLoginEventBean(0))
                                viewModel.loginFinish.postValue(viewModel.firstLogin)
                            }

                            "" -> {
                                //签到
                                EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                                viewModel.loginFinish.postValue(viewModel.firstLogin)
                            }

                            else -> {
                                viewModel.loginFinish.postValue(viewModel.firstLogin)
                            }
                        }
                    })
                } else {
                    // A null or refused bind response is passed as is to handleBindError instead
                    // of being shown as a toast.
                    viewModel.handleBindError.postValue(response)
                }
            })
        } else {
            viewModel.defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.verification_code_error_text))
        }
    }
}
