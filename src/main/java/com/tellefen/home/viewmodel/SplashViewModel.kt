/*
 * Runs splash-screen startup. It refreshes the stored account state from the server and reports
 * one of two routes, fetches the new-user jump data, and runs a cancellable delayed task. Each
 * setDelayedTask call cancels the previous job, so at most one delayed task is pending.
 */
package com.tellefen.home.viewmodel

import com.tellefen.common.utils.report.ALiSLS
import com.tellefen.home.model.HomeRepository
import com.tellefen.model.home.SelectNewUserStartJumpBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.DeployBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SplashViewModel(private val repository: HomeRepository) : BaseViewMode() {

    private var delayedTaskJob: Job? = null

    /**
     * 检查用户信息，保存账号状态后回调 1 或 2
     */
    fun checkUserInfo(onResult: ((Int) -> Unit)?) {
        launchOnlyResult(
            { repository.checkUserInfo() },
            {
                // A null userId counts as "", so the stored account is cleared whenever the server
                // id differs from the saved one.
                if ((it?.userId ?: "") != AccountBean.accountId) {
                    AccountBean.clear()
                }
                // Only isLogin 1 or 2 changes userLogin; any other value leaves it as it was.
                if (it?.isLogin == 2) {
                    AccountBean.userLogin = 0
                } else if (it?.isLogin == 1) {
                    AccountBean.userLogin = 1
                }
                DeployBean.appServiceChannelNumber = it?.regChannelId
                AccountBean.accountId = it?.userId ?: ""
                AccountBean.newUser = it?.isNew == 1
                AccountBean.userSite = it?.preferenceId ?: 0
                AccountBean.userInGroup = it?.groupId ?: 1000
                ALiSLS.getInstance()?.user("2")
                // Route 1 is for users with no site preference (0) or new users; route 2 is for
                // everyone else.
                if (AccountBean.userSite == 0 || AccountBean.newUser) {
                    onResult?.invoke(1)
                } else {
                    onResult?.invoke(2)
                }
            }
        )
    }

    /**
     * 获取选择新用户开始跳转bean
     */
    fun getSelectNewUserStartJump(onResult: (bean: SelectNewUserStartJumpBean?) -> Unit) {
        launchOnlyResult(
            { repository.selectNewUserStartJump() },
            { onResult.invoke(it) },
            { onResult.invoke(null) }
        )
    }

    fun setDelayedTask(delayedMillis: Long, task: (() -> Unit)?) {
        // Cancelling first means an older pending task never fires after a newer call, on either
        // path.
        delayedTaskJob?.cancel()
        // A non-positive delay runs the task at once on the caller's thread; a null task falls
        // through and launches a job that does nothing.
        if (delayedMillis <= 0 && task != null) {
            task.invoke()
            return
        }
        delayedTaskJob = launchUI {
            delay(delayedMillis)
            task?.invoke()
        }
    }

    companion object GoToParams
}
