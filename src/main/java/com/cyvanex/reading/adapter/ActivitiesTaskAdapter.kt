/*
 * Binds activity task rows, showing each item's tip, book currency and formatted price. While rows
 * are bound, it records the adapter position of the checked item in selectedPosition.
 */
package com.cyvanex.reading.adapter

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.common.utils.toMoney
import com.tellefen.model.user.activities.ActivitiesTaskBean
import com.tellefen.usercenter.R

class ActivitiesTaskAdapter(layoutId: Int, data: MutableList<ActivitiesTaskBean.ListBean>) :
    BaseQuickAdapter<ActivitiesTaskBean.ListBean, BaseViewHolder>(layoutId, data) {
    /**
     * Stays -1 until a checked row is bound, and is never reset here, so it holds the last checked
     * row that was displayed.
     */
    var selectedPosition = -1
    override fun convert(helper: BaseViewHolder, item: ActivitiesTaskBean.ListBean) {
        if (item.isCheck) {
            selectedPosition = helper.adapterPosition
        }
        helper.getView<Button>(R.id.selectButton).isSelected = item.isCheck
        helper.setText(R.id.tipsTv, item.tipsText)
        helper.setText(R.id.bookCurrencyTv, item.bookCurrency)
        // The price is turned into a string before toMoney formats it.
        helper.setText(R.id.priceTv, item.price.toString().toMoney())
    }

}
