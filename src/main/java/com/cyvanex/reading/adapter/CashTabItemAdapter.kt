/*
 * Shows each cash option's price as formatted text in a tab. The tab's selected state follows the
 * bean's isCheck flag.
 */
package com.cyvanex.reading.adapter

import android.widget.TextView
import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.common.utils.toMoney
import com.tellefen.model.user.UserCashInfoBean
import com.tellefen.usercenter.R

class CashTabItemAdapter(layoutId: Int,data: ObservableArrayList<UserCashInfoBean?>):BaseQuickAdapter<UserCashInfoBean?, BaseViewHolder>(layoutId,data) {

    override fun convert(baseViewHolder: BaseViewHolder, bean: UserCashInfoBean?) {
        // Items may be null: a null bean, or a null price, sets null text, and a null bean leaves
        // the tab unselected.
        baseViewHolder.setText(R.id.textView_cashTabText, bean?.price?.toMoney())
        baseViewHolder.getView<TextView>(R.id.textView_cashTabText).isSelected = bean?.isCheck ?: false
    }

}
