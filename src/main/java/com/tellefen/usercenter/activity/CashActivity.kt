/*
 * Runs the withdrawal screen: the user picks one cash tier from a list, and each pick sets the
 * price to withdraw and whether the account balance covers it. Tapping withdraw sends that price
 * through the view model. When the reply reports no bound payout account, a chain of dialogs runs
 * a WeChat or Alipay login, a bind check, an optional rebind and then a second withdrawal attempt.
 * Selection state is kept in mCashPrice, mIsSelect and the view model's isCanMinCash flag. Each
 * path here that clears a selection resets both mIsSelect and isCanMinCash.
 */
package com.tellefen.usercenter.activity

import android.os.Bundle
import android.view.View
import cn.sharesdk.alipay.friends.Alipay
import cn.sharesdk.wechat.friends.Wechat
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tellefen.model.user.UserCheckBindBean
import com.tellefen.usercenter.R
import com.tellefen.usercenter.databinding.UserCashActivityBinding
import com.cyvanex.tellefen.ui.user.ALiLoginUtils
import com.cyvanex.tellefen.wxapi.WxLogin
import com.tellefen.usercenter.viewmodel.MyProfitViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.cyvanex.config.activity.BaseBarActivity
import com.cyvanex.config.dialog.SelectDialogFragment
import com.cyvanex.config.dialog.SingleDialogFragment
import com.cyvanex.config.global.bean.AccountBean
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.showToast
import com.cyvanex.reading.adapter.CashTabItemAdapter
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The activity is both the adapter's child-click listener and the pull-to-refresh listener.
 */
@Route(path = "/userCenter/MyCash")
class CashActivity : BaseBarActivity<UserCashActivityBinding>(), OnItemChildClickListener, OnRefreshListener {

    val mViewModel: MyProfitViewModel by viewModel()
    private var cashTabItemAdapter: CashTabItemAdapter? = null
    /**
     * Holds the price of the selected tier, or 0.0 when none is chosen. onClick refuses to
     * withdraw while it is zero.
     */
    private var mCashPrice = 0.0
    /**
     * True while a tier is selected. It only decides which toast onClick shows when a withdrawal
     * is refused.
     */
    private var mIsSelect = false
    /**
     * Sets both the dialog wording and whether binding goes through WeChat or Alipay.
     */
    var mType = 0  //0=微信,1支付宝

    override val layoutId: Int
        get() = R.layout.user_cash_activity

    override fun initView() {
        setTitleContent(title = getString(R.string.user_cash_txt))
        bindingView.apply {
            lifecycleOwner = this@CashActivity
            presenter = this@CashActivity
            ac = AccountBean
            vm = mViewModel
            //recyclerViewCashList
            cashTabItemAdapter = CashTabItemAdapter(R.layout.user_cash_tab_item, mViewModel.cashDataList)
            recyclerViewCashList.adapter = cashTabItemAdapter
            // This is the only id registered, so only taps on the tab text reach onItemChildClick.
            cashTabItemAdapter?.addChildClickViewIds(R.id.textView_cashTabText)
            cashTabItemAdapter?.setOnItemChildClickListener(this@CashActivity)

            //smartRefreshLayoutBaseList
            smartRefreshLayoutBaseList.setEnableLoadMore(false)
            smartRefreshLayoutBaseList.setOnRefreshListener(this@CashActivity)
        }
    }

    /**
     * isRefresh is ignored. Every call reloads the account info and the full tier list, and the
     * adapter is redrawn when the tier-data callback fires.
     */
    override fun loadData(isRefresh: Boolean) {
        // The balance shown and checked here is the user's own, however this screen was opened.
        mViewModel.getUserAccoutnInfo()
        mViewModel.getCashAllData() {
            cashTabItemAdapter?.notifyDataSetChanged()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The withdrawal goes ahead only when a nonzero tier is chosen and the withdraw button is
        // selected. Otherwise, with no tier picked the user is asked to choose one; with a tier
        // picked but the button not selected, the account message is shown.
        if ((mCashPrice != 0.0 && bindingView.textViewCashWxBtn.isSelected).not()) {
            if (mIsSelect.not())
                showToast(getString(R.string.user_cash_select_gear_txt))
            else
                showToast(getString(R.string.user_cash_account_fail_txt))
            return
        }
        //申请提现
        mViewModel.applyCash(mCashPrice) { isSuccess, state, unionid ->
            when (state) {
                // applyCash state 100 is ignored and 1 means the payout went through. Any other
                // value is treated as an unbound payout account.
                100 -> Unit
                1 -> {
                    setCashSuccess()
                }
                else -> {
                    //未绑定
                    val dialog = SelectDialogFragment()
                    // Both the dialog text and the login started on confirm follow mType.
                    val bundle = Bundle()
                    bundle.putString(
                        "content",
                        if (mType == 0) resources.getString(R.string.main_bindwx_tips_txt) else resources.getString(R.string.main_bindzfb_tips_txt)
                    )
                    bundle.putString("confirm", resources.getString(R.string.main_now_bind_txt))
                    bundle.putString("cancel", resources.getString(R.string.main_cancel_txt))
                    dialog.arguments = bundle
                    // Only confirm (true) starts the third-party login; cancel just closes the
                    // dialog.
                    dialog.select = {
                        if (it) {
                            if (mType == 0) thirdLogin(Wechat.NAME) else thirdLogin(Alipay.NAME)
                        }
                    }
                    dialog.show(supportFragmentManager, "BindThirdDialog")
                }
            }
        }

    }

    /**
     * 提现成功
     */
    fun setCashSuccess() {
        //刷新用户信息
        mViewModel.getUserAccoutnInfo()
        // Clears every tier's check mark and both selection flags, so the list shows no choice
        // after a payout.
        mViewModel.cashDataList.filterNotNull().forEach {
            it.isCheck = false
        }
        cashTabItemAdapter?.notifyDataSetChanged()
        mViewModel.isCanMinCash.set(false)
        mIsSelect = false
        val dialog = SingleDialogFragment()
        val bundle = Bundle()
        bundle.putString("content", resources.getString(R.string.user_cash_success_txt))
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "CashSuccessDialog")
        //刷新明细列表
        val lastActivity = ActivityMgr.previousActivity()
        if (lastActivity is MyProfitActivity) {
            lastActivity.refreshProfitDetailList()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null entry counts as already checked, so tapping it only clears the selection.
        // isRemove is read before any check is cleared, which is what lets a second tap on the
        // same tier deselect it.
        val isRemove = mViewModel.cashDataList[position]?.isCheck ?: true
        mViewModel.cashDataList.filterNotNull().forEach {
            it.isCheck = false
        }
        if (isRemove) {
            mCashPrice = 0.0
            mViewModel.cashDataList[position]?.isCheck = false
            mViewModel.isCanMinCash.set(false)
            mIsSelect = false
        } else {
            mCashPrice = mViewModel.cashDataList[position]?.price?.toDouble() ?: 0.0
            mViewModel.cashDataList[position]?.isCheck = true
            // Example: a balance of 10.0 with a tier price of 5 enables withdrawal. A balance of
            // 3.0 with the same tier, or a zero balance even against a zero price, leaves it
            // disabled.
            val accountBalance = AccountBean.accountBalance.toDouble()
            if (accountBalance >= (mViewModel.cashDataList[position]?.let { it.price.toDouble() }
                    ?: 0.0) && accountBalance != 0.0
            ) {
                mViewModel.isCanMinCash.set(true)
            } else {
                mViewModel.isCanMinCash.set(false)
            }
            mIsSelect = true
        }
        cashTabItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Reloads only the tier list, not the account info, then ends the refresh animation and clears
     * the selection flags.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getCashAllData() {
            bindingView.smartRefreshLayoutBaseList.closeHeaderOrFooter()
            mViewModel.isCanMinCash.set(false)
            cashTabItemAdapter?.notifyDataSetChanged()
            mIsSelect = false
        }
    }

    /**
     * 第三方登录
     */
    fun thirdLogin(mThird: String?) {
        // Wechat starts the WeChat login. Alipay first fetches a signed string from the view model
        // and passes it to ALiLoginUtils.authV2, and does nothing if that string is null. Any
        // other name does nothing.
        if (mThird.equals(Wechat.NAME)) {
            WxLogin.login(mContext)
        }
        if (mThird.equals(Alipay.NAME)) {
            mViewModel.getALiSign { isSuccess, content ->
                if (content != null) {
                    val zFBLogin = ALiLoginUtils(this)
                    zFBLogin.authV2(content)
                }
            }
        }
    }

    /**
     * 校验微信
     */
    fun beginBindWeiXin(unionid: String, openId: String) {
        // checkBindWx takes openId before unionid, the reverse of this method's parameters, and
        // setCheckBindView receives openId as its code. A null check result is dropped silently.
        mViewModel.checkBindWx(openId, unionid) { isSuccess: Boolean, content: UserCheckBindBean? ->
            if (content != null) {
                setCheckBindView(content, openId, unionid)
            }
        }

    }

    /**
     * 开始校验绑定支付宝
     */
    fun beginBindZfb(authCode: String) {
        // Alipay has no unionid, so an empty string fills that slot and the auth code is passed as
        // the code.
        mViewModel.checkBindZfb(authCode) { isSuccess: Boolean, content: UserCheckBindBean? ->
            if (content != null) {
                setCheckBindView(content, authCode, "")
            }
        }

    }

    /**
     * 成功
     */
    fun setBindSuccessView() {
        showToast(getString(R.string.main_bind_success_txt))
        // After binding, the same mCashPrice is submitted again. Only state 1 completes it; any
        // other reply is dropped without a dialog.
        mViewModel.applyCash(mCashPrice) { isSuccess, state, unionid ->
            if (state == 1)
                setCashSuccess()
        }
    }


    /**
     * 已经绑定校验 校验结果
     */
    private fun setCheckBindView(userCheckBindBean: UserCheckBindBean, code: String, unionid: String) {
        // State 100 does nothing, and 1 means the account can be used now. Any other state means
        // the account is bound to another user, so the dialog shows that user's name and both
        // balances.
        if (userCheckBindBean.state != 100) {
            if (userCheckBindBean.state == 1) {
                setBindSuccessView()
            } else {
                val dialog = SelectDialogFragment()
                val bundle = Bundle()
                //绑定微信,解绑微信其他内容
                bundle.putString(
                    "content",
                    (if (mType == 0) resources.getString(R.string.main_bind_wx_tips) else resources.getString(R.string.main_bind_zfb_tips))
                            + userCheckBindBean.user_name
                            + (if (mType == 0) resources.getString(R.string.main_unbind_wx_tips) else resources.getString(R.string.main_unbind_zfb_tips))
                            + resources.getString(R.string.main_bind_content1) + userCheckBindBean.coin_balance +
                            resources.getString(R.string.main_bind_content2) + userCheckBindBean.arch_balance + resources.getString(R.string.main_bind_content3)
                )
                bundle.putString(
                    "confirm",
                    resources.getString(R.string.main_cancl_bind_txt)
                )
                bundle.putString("cancel", resources.getString(R.string.main_unbind_txt))
                dialog.arguments = bundle
                // The buttons are inverted here: confirm keeps the current binding, while cancel
                // (false) moves on to the rebind confirmation.
                dialog.select = {
                    if (!it) {
                        //换绑
                        setChangeBindConfirmView(userCheckBindBean.user_name, code, unionid)
                    }
                }
                dialog.show(supportFragmentManager, "BindThirdTipsDialog")
            }
        }

    }

    /**
     * 换绑提示
     */
    private fun setChangeBindConfirmView(userName: String, code: String, unionid: String) {
        val dialog = SelectDialogFragment()
        val bundle = Bundle()
        //绑定微信,解绑微信其他内容
        bundle.putString(
            "content",
            resources.getString(R.string.main_changebind_content) + userName +
                    if (mType == 0) resources.getString(R.string.main_changebind_content_wx) else resources.getString(R.string.main_changebind_content_zfb)
        )
        bundle.putString("confirm", resources.getString(R.string.main_confirm_txt))
        bundle.putString("cancel", resources.getString(R.string.main_cancel_txt))
        dialog.arguments = bundle
        // On confirm, WeChat binds with code and unionid, and Alipay with the code alone. Only a
        // successful bind retries the withdrawal through setBindSuccessView; a failed bind shows
        // nothing.
        dialog.select = {
            if (it) {
                //确定换
                if (mType == 0)
                    mViewModel.bindWx(code, unionid) { isSuccess: Boolean, content: UserCheckBindBean? ->
                        if (isSuccess) setBindSuccessView()
                    }
                else
                    mViewModel.bindZfb(code) { isSuccess: Boolean, content: UserCheckBindBean? -> if (isSuccess) setBindSuccessView() }
            }
        }
        dialog.show(supportFragmentManager, "ChangBindDialog")
    }

}
