/*
 * Fetches WeChat user info for an open ID through the repository, then switches to the main thread
 * to show a login-failure toast or pass the bean to the optional callback.
 */
package com.tellefen.login.viewmodel

import com.tellefen.login.R
import com.tellefen.model.common.WechatUserInfoResponseBean
import com.cyvanex.config.tool.ActivityMgr
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.fetchWechatUserInfo(
        openId: String,
        callBack: ((userInfoResponseBean: WechatUserInfoResponseBean?) -> Unit)? = null
    ) {
        val bean = repository.getWechatUserInfo(openId)
        withContext(Dispatchers.Main) {
            // A null bean only posts the toast and skips the callback, so callers never receive
            // null.
            if (bean == null) {
                defUI.toastEvent.postValue(
                    ActivityMgr.getContext().resources.getString(R.string.login_fail_tips)
                )
            } else {
                callBack?.invoke(bean)
            }
        }
    }
