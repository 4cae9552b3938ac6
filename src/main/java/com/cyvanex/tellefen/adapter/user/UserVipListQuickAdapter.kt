package com.cyvanex.tellefen.adapter.user

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.model.user.UserVipCenterBean
import com.cyvanex.tellefen.R

/**
 * One VIP bundle of the charge list: name, price and days; the row with flag 1 is selected. The
 * struck-through original price shows only with a discount (mVipPreferential above 1).
 */
class UserVipListQuickAdapter(layoutResId: Int, data: MutableList<UserVipCenterBean?>?) : BaseQuickAdapter<UserVipCenterBean?, BaseViewHolder>(layoutResId, data) {
    var mVipPreferential = 1

    override fun convert(holder: BaseViewHolder, item: UserVipCenterBean?) {
        holder.setText(R.id.textView_vipChargeDur, item?.vipName)
            .setText(R.id.textView_vipCharge_allMoney, "¥" + (item?.price ?: ""))
            .setText(R.id.textView_vipCharge_meanMoney, context.getString(R.string.user_vip_days, item?.days ?: 0))
            .setGone(R.id.textView_linePrice, mVipPreferential <= 1 || item?.originalPrice.isNullOrEmpty())
        holder.getView<TextView>(R.id.textView_linePrice).apply {
            text = "¥" + item?.originalPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        holder.itemView.isSelected = item?.flag == 1
    }
}
