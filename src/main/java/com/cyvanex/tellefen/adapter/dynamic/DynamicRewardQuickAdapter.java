/*
 * Binds one reward record per row: the giver's avatar and name, a sentence describing the gift,
 * the like count and the creation time. Missing giver info falls back to an empty avatar URL and
 * an empty name.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.home.MainRewardBean;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * 打赏勇士
 */
public class DynamicRewardQuickAdapter extends BaseQuickAdapter<MainRewardBean, BaseViewHolder> {

    public DynamicRewardQuickAdapter(int layoutResId, @Nullable List<MainRewardBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MainRewardBean item) {
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(),item.giveUserInfo != null && item.giveUserInfo.headimgurl != null? item.giveUserInfo.headimgurl : "", helper.getView(R.id.circleImageView_userHead));
        // The sentence joins reward_text, giveNum, unit_text, propName, give_text and gainUserName
        // in that order, with no added spaces.
        helper.setText(com.tellefen.home.R.id.textView_userName, item.giveUserInfo != null ? item.giveUserInfo.userName : "")
                .setText(R.id.textView_commentContent, getContext().getString(R.string.reward_text) + item.giveNum + getContext().getString(R.string.unit_text) + item.propName + getContext().getString(R.string.give_text) + item.gainUserName)
                .setText(R.id.textView_likeNum, item.totalLikeNum + "")
                .setText(R.id.textView_commentDate, item.createTime);
        // The like count is drawn selected only when isLike is exactly 1.
        helper.getView(R.id.textView_likeNum).setSelected(item.isLike == 1);
    }
}
