/*
 * Renders each user preference entry as a year-choice tab, showing its label and switching the
 * tab's ShadowLayout background between two drawables by selection state.
 */
package com.cyvanex.tellefen.adapter.user

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvanex.tellefen.R
import com.tellefen.model.user.UserPreferenceInfoBean
import com.cyvanex.widget.shadow.ShadowLayout

class UserYearChoiceTabQuickAdapter(layoutResId: Int, data: List<UserPreferenceInfoBean>?) :
        BaseQuickAdapter<UserPreferenceInfoBean, BaseViewHolder>(layoutResId, data as MutableList<UserPreferenceInfoBean>?) {
    public override fun convert(helper: BaseViewHolder, item: UserPreferenceInfoBean) {
        // The label falls back from a null or empty name to title. An item whose isSelect is 1
        // gets the main_stroke_3384fd_30 background and any other value gets main_solid_fff_30,
        // both fetched from resources on every bind.
        helper.setText(R.id.yearChoice_tabText, if (TextUtils.isEmpty(item?.name)) item?.title else item?.name).getView<ShadowLayout>(R.id.yearChoice_tabView)?.setmBackGround(if (item != null && item.isSelect == 1) context.resources.getDrawable(R.drawable.main_stroke_3384fd_30) else context.resources.getDrawable(R.drawable.main_solid_fff_30))
    }
}
