package com.tellefen.usercenter.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvanex.config.fragment.BaseBindingFragment
import com.cyvanex.reading.adapter.ProfitDetailItemAdapter
import com.tellefen.usercenter.R
import com.tellefen.usercenter.activity.MyProfitActivity
import com.tellefen.usercenter.databinding.UserProfitRewardFragmentBinding

/**
 * 渠道奖励明细: pages of 10 in the host's list; the host's refresh layout asks for a refresh or the next page.
 */
class ProfitRewardFragment : BaseBindingFragment<UserProfitRewardFragmentBinding>() {

    // The host's view model holds the list.
    private val viewModel by lazy { (requireActivity() as MyProfitActivity).mViewModelMy }

    private val adapter by lazy { ProfitDetailItemAdapter(R.layout.user_profit_record_item, viewModel.profitRewardList, 1) }

    private var page = 1

    override fun getLayoutId() = R.layout.user_profit_reward_fragment

    override fun initView() {
        bindingView.recyclerViewProfitReward.layoutManager = LinearLayoutManager(mContext)
        bindingView.recyclerViewProfitReward.adapter = adapter
    }

    override fun loadData(isFirstLoad: Boolean) {
        setRefreshData()
    }

    fun setRefreshData() {
        page = 1
        load()
    }

    fun setLoadMoreData() {
        page++
        load()
    }

    private fun load() {
        viewModel.getProfitRewardList(page) { isSuccess ->
            // A failed next page is asked for again on the next load-more.
            if (!isSuccess && page > 1) page--
            adapter.notifyDataSetChanged()
            (activity as? MyProfitActivity)?.closeHeaderOrFooter()
        }
    }
}
