/*
 * Loads the reward prop list into an observable list, refreshes the cached account balances and
 * submits a reward, each through the repository via launchOnlyResult with separate success and
 * error branches. Listing and rewarding report their outcome through a Boolean callback, while
 * balance loading reports only failures, as a toast.
 */
package com.cyvanex.reading.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.tellefen.model.home.MainListDataBean
import com.tellefen.model.home.MainRewardDialogBean
import com.tellefen.model.user.UserAccountInfoBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.showToast
import com.cyvanex.reading.R
import com.cyvanex.reading.model.ReadingRepository

class RewardViewModel(val repository: ReadingRepository) : BaseViewMode() {

    /**
     * Cleared and refilled on each successful load, so it holds only the latest response; a null
     * result or null rows leaves it empty.
     */
    val rewardList = ObservableArrayList<MainRewardDialogBean>()

    val rewardCount = ObservableInt()

    fun getRewardPropList(onResult: (success: Boolean) -> Unit) {
        launchOnlyResult({
            repository.getRewardList()
        }, success = { result: MainListDataBean<MainRewardDialogBean>? ->
            rewardList.clear()
            result?.rows?.toList()?.let { rewardList.addAll(it) }
            onResult.invoke(true)
        }, error = {
            onResult.invoke(false)
        })
    }

    fun getUserAccountInfo() {
        launchOnlyResult({
            // Only non-null balances overwrite AccountBean, so a missing field keeps its earlier
            // value instead of being reset.
            repository.getUserAccountInfo()
        }, success = { result: UserAccountInfoBean? ->
            result?.coinBalance?.let { AccountBean.sbBalance = it.toString() }
            result?.archBalance?.let { AccountBean.ybbBalance = it.toString() }
        }, error = {
            showToast(it.errMsg)
        })
    }

    /**
     * 打赏道具
     */
    fun rewardPropConfirm(rewardUid: String, propId: Int?, propNum: Int, classId: String, rewardType: Int, onResult: (success: Boolean) -> Unit) {
        launchOnlyResult({
            // A null propId is sent as 0.
            repository.rewardUser(rewardUid, propId ?: 0, propNum, classId, rewardType)
        }, success = { result ->
            showToast(ActivityMgr.context.getString(R.string.main_reward_success_txt))
            onResult.invoke(true)
        }, error = {
            showToast(it.errMsg)
            onResult.invoke(false)
        })
    }
}
