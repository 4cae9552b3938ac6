/*
 * Binds each entry of a UserFragmentBottomBean list into a quick-tab row by writing the entry's
 * tag into bookComment_quickTabText, and a null entry passes a null tag to setText.
 */
package com.cyvanex.tellefen.adapter.bookstore

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.cyvanex.model.user.UserFragmentBottomBean

class BookCommentQuickTabQuickAdapter(layoutResId: Int, data: List<UserFragmentBottomBean.ListBean?>?) :
        BaseQuickAdapter<UserFragmentBottomBean.ListBean?, BaseViewHolder>(
            layoutResId,
            data as MutableList<UserFragmentBottomBean.ListBean?>?
        ) {
    override fun convert(helper: BaseViewHolder, item: UserFragmentBottomBean.ListBean?) {
        helper.setText(R.id.bookComment_quickTabText, item?.tag)
    }
}
