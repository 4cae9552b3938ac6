/*
 * Renders one profit-history row whose wording depends on listType, which is fixed at
 * construction. With listType 0, the record's type chooses the title and the sign placed before
 * getMoney(). Any other listType shows the reward title and getIncomeMoney() with a plus sign.
 * Both modes put getCreateTime(), formatted by DateTimeUtils.formateDate, in the bottom-left text.
 */
package com.cyvanex.reading.adapter

import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.common.utils.toMoney
import com.tellefen.model.user.UserProfitDetailBean
import com.tellefen.usercenter.R
import com.cyvanex.config.tool.DateTimeUtils

class ProfitDetailItemAdapter(
    // 布局资源ID
    layoutResId: Int,
    // 列表数据
    data: ObservableArrayList<UserProfitDetailBean?>,
    // 列表类型，0 为提现/返利记录，其它为奖励记录
    val listType: Int
) : BaseQuickAdapter<UserProfitDetailBean?, BaseViewHolder>(layoutResId, data) {

    override fun convert(baseViewHolder: BaseViewHolder, bean: UserProfitDetailBean?) {
        // 不同类型数据显示不同内容
        if (listType == 0) {
            // Only type 3 gets a minus sign. Type 5 and every other value, including a null bean,
            // get a plus sign. Anything other than 3 or 5 uses the cash-failure title.
            when (bean?.getType()) {
                // The sign is joined to the raw value as text before toMoney runs. For example,
                // getMoney() 12.5 becomes "-12.5".
                3 -> {
                    // 3-提现
                    baseViewHolder
                        .setText(R.id.textView_recordLeftTop, context.getResources().getString(R.string.user_profit_item_cash_txt))
                        .setText(R.id.textView_recordrightCenter,("-" + bean?.getMoney()).toMoney() )
                }
                5 -> {
                    // 5-返利
                    baseViewHolder
                        .setText(R.id.textView_recordLeftTop, context.getResources().getString(R.string.user_profit_item_rebate_txt))
                        .setText(R.id.textView_recordrightCenter,("+" + bean?.getMoney()).toMoney() )
                }
                else -> {
                    // 其它-提现失败
                    baseViewHolder
                        .setText(R.id.textView_recordLeftTop, context.getResources().getString(R.string.user_profit_item_cash_fail_txt))
                        .setText(R.id.textView_recordrightCenter,("+" + bean?.getMoney()).toMoney() )
                }
            }
            // The date line is set after the when block, so every listType 0 branch shares it.
            baseViewHolder.setText(R.id.textView_recordLeftBottom,DateTimeUtils.formateDate(bean?.getCreateTime()))
        } else {
            // Reward rows ignore getType() and always use the plus sign with getIncomeMoney().
            baseViewHolder
                .setText(R.id.textView_recordLeftTop, context.getResources().getString(R.string.user_profit_reward_txt))
                .setText(R.id.textView_recordLeftBottom,DateTimeUtils.formateDate(bean?.getCreateTime()))
                .setText(R.id.textView_recordrightCenter,("+" +  bean?.getIncomeMoney()).toMoney() )
        }
    }
}
