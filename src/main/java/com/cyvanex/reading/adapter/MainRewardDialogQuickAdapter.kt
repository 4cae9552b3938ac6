/*
 * Binds one reward option in the reward dialog: name, a background marking the checked option,
 * coin and textView_jqNum costs, and the prop image. The visibility of textView_jqNum depends only
 * on the row's adapter position.
 */
package com.cyvanex.reading.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.model.home.MainRewardDialogBean
import com.cyvanex.reading.R

class MainRewardDialogQuickAdapter(layoutResId: Int, data: MutableList<MainRewardDialogBean?>?) :
    BaseQuickAdapter<MainRewardDialogBean?, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: MainRewardDialogBean?) {
        // Positions 0 and 1 show the label. Positions 2 and 3 keep its space but hide it, and
        // later rows remove it. NO_POSITION (-1) falls into INVISIBLE.
        helper.getView<View>(R.id.textView_jqNum)
            .setVisibility(if ((helper.adapterPosition == 0 || helper.adapterPosition == 1)) View.VISIBLE else (if ((helper.adapterPosition > 3)) View.GONE else View.INVISIBLE))
        // A null isCheck counts as unchecked. Appending "" leaves toString unchanged, so a null
        // cost shows "null".
        helper.setText(R.id.textView_rewardTitle, item?.propName)
            .setBackgroundResource(
                R.id.constraintLayout_reward_dialog_item,
                if (item?.isCheck ?: false) R.drawable.user_stroke_000_21 else R.color.color_FFFFFF
            )
            .setText(R.id.textView_mbNum, item?.costCoin.toString() + "")
            .setText(R.id.textView_jqNum, item?.costArch.toString() + "")
        GlideLoadUtils.getInstance()
            .glideLoad(context, item?.propImage, helper.getView<ImageView>(R.id.imageView_rewardIcon), false)
    }
}
