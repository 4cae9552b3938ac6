/*
 * Backs the earnings and cash-out screens. It keeps the cash denominations and two paged earnings
 * lists as observable lists and turns repository calls into callbacks. Each request goes through
 * launchOnlyResult with a lambda for the result and, where given, a lambda that reports failure
 * through the same callback. ProfitDetailFragment and ProfitRewardFragment pass a page number in:
 * page 1 replaces a list and later pages append. The load-more flags compare the list size with
 * the server's total.
 */
package com.tellefen.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.tellefen.model.user.UserCashInfoBean
import com.tellefen.model.user.UserCheckBindBean
import com.tellefen.model.user.UserProfitDetailBean
import com.cyvanex.config.base.BaseViewMode
import com.cyvanex.usercenter.model.UserCenterRepository

/**
 * 我的收益与提现
 */
class MyProfitViewModel(private val repository: UserCenterRepository) : BaseViewMode() {

    // 提现面额
    val cashDataList = ObservableArrayList<UserCashInfoBean?>()

    // 选中面额且余额足够时可提现
    val isCanMinCash = ObservableBoolean(false)

    // 任务收益明细
    val profitDetailList = ObservableArrayList<UserProfitDetailBean?>()

    // 渠道奖励明细
    val profitRewardList = ObservableArrayList<UserProfitDetailBean?>()

    /**
     * A plain boolean read through getLoadMoreAble; unlike the reward flag, it cannot be observed.
     */
    private var detailLoadMoreAble = true

    private val rewardLoadMoreAble = ObservableBoolean(true)

    fun getLoadMoreAble() = detailLoadMoreAble

    fun getRewardLoadMoreAble() = rewardLoadMoreAble

    fun getUserAccoutnInfo() {
        // The result lambda is empty, so the account info goes nowhere.
        launchOnlyResult({ repository.getUserAccountInfo() }, {})
    }

    fun getCashAllData(onResult: () -> Unit) {
        launchOnlyResult({ repository.getCashInfoList() }, {
            // Clears first, so a response without a list leaves the list empty.
            cashDataList.clear()
            it?.let { list -> cashDataList.addAll(list) }
            // onResult is called on success and on failure, so the caller always gets one
            // callback. On failure the old list stays.
            onResult()
        }, { onResult() })
    }

    /**
     * 申请提现: state 1 成功, 100 忽略, 其它为未绑定
     */
    fun applyCash(price: Double, onResult: (isSuccess: Boolean, state: Int, unionid: String?) -> Unit) {
        launchOnlyResult({ repository.cashOut(price) }, {
            // A missing response body yields state 100, the same code the failure path sends.
            onResult(true, it?.state ?: 100, null)
        }, { onResult(false, 100, null) })
    }

    fun getALiSign(onResult: (isSuccess: Boolean, content: String?) -> Unit) {
        launchOnlyResult({ repository.getJumpLimit() }, { onResult(true, it) }, { onResult(false, null) })
    }

    fun checkBindWx(openId: String, unionid: String, onResult: (isSuccess: Boolean, content: UserCheckBindBean?) -> Unit) {
        launchOnlyResult({ repository.checkBindByUnionId(openId, unionid) }, { onResult(true, it) }, { onResult(false, null) })
    }

    fun checkBindZfb(authCode: String, onResult: (isSuccess: Boolean, content: UserCheckBindBean?) -> Unit) {
        launchOnlyResult({ repository.checkBindByOpenId(authCode) }, { onResult(true, it) }, { onResult(false, null) })
    }

    fun bindWx(code: String, unionid: String, onResult: (isSuccess: Boolean, content: UserCheckBindBean?) -> Unit) {
        launchOnlyResult({ repository.bindByUnionId(code, unionid) }, { onResult(true, it) }, { onResult(false, null) })
    }

    fun bindZfb(code: String, onResult: (isSuccess: Boolean, content: UserCheckBindBean?) -> Unit) {
        // Goes through checkBindByCode rather than a separate bind call.
        launchOnlyResult({ repository.checkBindByCode(code) }, { onResult(true, it) }, { onResult(false, null) })
    }

    /**
     * 收益明细分页: page 1 替换列表, 后续页追加
     */
    fun getProfitDetailList(page: Int, onResult: (isSuccess: Boolean) -> Unit) {
        launchOnlyResult({ repository.getProfitDetailPage(page, 10) }, {
            // Clearing only on page 1 lets a refresh drop old rows while later pages append.
            if (page == 1) profitDetailList.clear()
            it?.rows?.let { rows -> profitDetailList.addAll(rows) }
            // With total 25 and pages of 10, page 2 leaves 20 items and the flag true; page 3
            // makes 25 and turns it false. A missing total counts as 0, which stops paging.
            detailLoadMoreAble = profitDetailList.size < (it?.total ?: 0)
            onResult(true)
        }, { onResult(false) })
    }

    fun getProfitRewardList(page: Int, onResult: (isSuccess: Boolean) -> Unit) {
        launchOnlyResult({ repository.getProfitRecordPage(page, 10) }, {
            if (page == 1) profitRewardList.clear()
            it?.rows?.let { rows -> profitRewardList.addAll(rows) }
            // Same rule as the detail list, but set on an ObservableBoolean, so anything observing
            // it is notified.
            rewardLoadMoreAble.set(profitRewardList.size < (it?.total ?: 0))
            onResult(true)
        }, { onResult(false) })
    }
}
