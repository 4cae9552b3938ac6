package com.cyvanex.tellefen.adapter.user

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.model.user.UserFragmentBottomBean
import com.cyvanex.tellefen.R

/** One right of the plus or premium membership, read from the rights JSON string. */
class UserVipRightsQuickAdapter(layoutResId: Int, data: MutableList<UserFragmentBottomBean.ListBean>?) : BaseQuickAdapter<UserFragmentBottomBean.ListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: UserFragmentBottomBean.ListBean) {
        holder.setText(R.id.textView_rightsTitle, item.tag)
    }
}
