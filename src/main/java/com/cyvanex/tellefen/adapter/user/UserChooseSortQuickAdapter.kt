package com.cyvanex.tellefen.adapter.user

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.model.user.UserPreferenceBean
import com.cyvanex.tellefen.R

/**
 * One category of the male or female grid of UserChooseSortActivity; the chosen one (isLike) is
 * selected, on the blue shape for the male side and the red one for the female side.
 */
class UserChooseSortQuickAdapter(private val site: String, layoutResId: Int) : BaseQuickAdapter<UserPreferenceBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: UserPreferenceBean) {
        holder.setText(R.id.textView_sortName, item.name)
        holder.getView<TextView>(R.id.textView_sortName).let {
            it.isSelected = item.isLike
            it.setBackgroundResource(if (!item.isLike) R.drawable.user_shape_stroke_dcdcdc_49 else if (site == "female") R.drawable.user_shape_solid_ff5a41_33 else R.drawable.user_shape_solid_3385fd_33)
        }
    }
}
