/*
 * Binds one giftable prop per row of the reward dialog: its name, coin and arch costs, image, and
 * a highlighted background when the item is checked.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.home.MainRewardDialogBean;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * 打赏
 */
public class MainRewardDialogQuickAdapter extends BaseQuickAdapter<MainRewardDialogBean, BaseViewHolder> {

    public MainRewardDialogQuickAdapter(int layoutResId, @Nullable List<MainRewardDialogBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MainRewardDialogBean item) {
        // Visibility depends on adapter position. Positions 0 and 1 show the count, 2 and 3 use
        // INVISIBLE so the row keeps its space, and 4 onward use GONE.
        helper.getView(R.id.textView_jqNum).setVisibility(helper.getAdapterPosition() != 0 && helper.getAdapterPosition() != 1 ? (helper.getAdapterPosition() > 3) ? View.GONE : View.INVISIBLE : View.VISIBLE);
        // A checked item gets the stroke drawable and others a plain white colour. Both cases are
        // set on every bind, so a recycled row never keeps an old highlight.
        helper.setText(R.id.textView_rewardTitle, item.propName)
                .setBackgroundResource(R.id.constraintLayout_reward_dialog_item, item.isCheck ? R.drawable.user_stroke_000_21 : R.color.color_FFFFFF)
                .setText(R.id.textView_mbNum, item.costCoin + "")
                .setText(R.id.textView_jqNum, item.costArch + "");
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.propImage, helper.getView(R.id.imageView_rewardIcon),false);
    }
}
