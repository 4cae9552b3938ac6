/*
 * Handles a phone-binding check result by binding the trimmed account to the third-party profile
 * kept in LoginViewModel, then loading user info and finishing login. The check result, the bind
 * response and the user-info request are handled in that order, each started only from the step
 * before it. Every outcome leaves as a toast, an EventBus post or a loginFinish value.
 */
package com.tellefen.login.viewmodel

import com.tellefen.login.R
import com.tellefen.model.user.UserBindingPhoneBean
import com.tellefen.model.user.UserCheckBindingPhoneBean
import com.tellefen.model.user.UserLoginEventBean
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.RefreshEvent
import com.cyvanex.config.tool.get
import org.greenrobot.eventbus.EventBus

/**
 * Same flow as BindPhoneCheckHandler, but bindUsedPhone sends only the trimmed account and
 * third-party profile, with no verification code, and a refused or empty answer shows the
 * bind-failed toast (its answer is no check result for handleBindError).
 */
internal class BindUsedPhoneCheckHandler(private val viewModel: LoginViewModel) : (UserCheckBindingPhoneBean?) -> Unit {
    override fun invoke(result: UserCheckBindingPhoneBean?) {
        // A null check result or a state other than 1 never reaches bindUsedPhone.
        if (result != null && result.state == 1) {
            viewModel.launchOnlyResult(block = {
                val account = viewModel.account.get("").trim()
                viewModel.repository.bindUsedPhone(
                    account,
                    viewModel.loginType,
                    viewModel.thirdLoginNickName,
                    viewModel.thirdLoginHeadImgUrl,
                    viewModel.thirdLoginOpenId,
                    viewModel.thirdLoginUnionId,
                )
            }, success = { response: UserBindingPhoneBean? ->
                if (response != null && response.state == 1) {
                    viewModel.defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.binding_succeeded_text))
                    // The login flag is set to 1 before the user-info request starts, so it
                    // already reads logged in while that request runs.
                    AccountBean.userLogin = 1
                    // The getUserInfo result is not read here; only the complete callback drives
                    // the success toast and the otherPost branches.
                    viewModel.launchGo(block = {
                        viewModel.repository.getUserInfo(viewModel.loginTag)
                    }, complete = {
                        viewModel.defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.login_successful_text))
                        when (viewModel.otherPost) {
                            "firstCharge", "newPeople" -> {
                                // For firstCharge or newPeople the login event carries 0, while an
                                // empty otherPost posts the sign-state refresh instead.
                                EventBus.getDefault().post(UserLoginEventBean(0))
                                viewModel.loginFinish.postValue(viewModel.firstLogin)
                            }

                            "" -> {
                                //签到
                                EventBus.getDefault().post(RefreshEvent.REFRESH_SIGN_STATE)
                                viewModel.loginFinish.postValue(viewModel.firstLogin)
                            }

                            else -> {
                                // Any other otherPost value only reports firstLogin through
                                // loginFinish.
                                viewModel.loginFinish.postValue(viewModel.firstLogin)
                            }
                        }
                    })
                } else {
                    viewModel.defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.bind_fail_tips))
                }
            })
        } else {
            // The failed-check toast is the same verification-code error as in
            // BindPhoneCheckHandler, though this path sends no code.
            viewModel.defUI.toastEvent.postValue(ActivityMgr.context.resources.getString(R.string.verification_code_error_text))
        }
    }
}
