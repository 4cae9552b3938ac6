/*
 * Renders each user preference entry as a tab label whose selected state follows the entry's
 * isSelect flag.
 */
package com.cyvanex.tellefen.adapter.user

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.tellefen.model.user.UserPreferenceInfoBean

class UserPreferenceTabQuickAdapter(layoutResId: Int, data: List<UserPreferenceInfoBean>?) : BaseQuickAdapter<UserPreferenceInfoBean, BaseViewHolder>(layoutResId, data as MutableList<UserPreferenceInfoBean>?) {
    public override fun convert(helper: BaseViewHolder, item: UserPreferenceInfoBean) {
        // The label uses name and falls back to title when name is null or empty; the text view is
        // selected only when isSelect equals 1.
        helper.setText(R.id.bookStore_rankingTabText, if (TextUtils.isEmpty(item?.name)) item?.title else item?.name).getView<TextView>(R.id.bookStore_rankingTabText)?.isSelected = item != null && item.isSelect == 1
    }
}
