/*
 * Binds one follow or fans row from a DynamicFollowHeadBean: name, description, avatar and a
 * follow button. The name is either the raw user name or the text MatcherSearch builds from a
 * search key. The follow button is hidden on some rows, and its background, text color and label
 * come from the bean's follow state.
 */
package com.cyvanex.tellefen.adapter.user;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.home.R;
import com.cyvanex.model.dynamic.DynamicFollowHeadBean;
import com.cyvanex.config.tool.UserUtils;
import com.cyvanex.tellefen.view.MatcherSearch;

import java.util.List;

/**
 * description: 关注/粉丝 item
 */
public class UserFollowFansQuickAdapter extends BaseQuickAdapter<DynamicFollowHeadBean, BaseViewHolder> {

    public UserFollowFansQuickAdapter(int layoutResId, @Nullable List<DynamicFollowHeadBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicFollowHeadBean item) {
        TextView textViewName = helper.getView(R.id.textView_userName);
        // Only a row flagged as a match, with a non-empty name and a non-empty key, goes through
        // MatcherSearch. Every other row, including a match with an empty key, gets the raw name,
        // which also replaces any text left on a recycled view.
        if (item.isMatch && !TextUtils.isEmpty(item.getUserName()) && !TextUtils.isEmpty(item.key)) {
            CharSequence textViewC = MatcherSearch.matcherSearchText(getContext().getResources().getColor(com.cyvanex.tellefen.R.color.color_21D4CF), item.getUserName(), item.key);
            textViewName.setText(textViewC);
        } else {
            textViewName.setText(item.getUserName());
        }
        // The follow button is gone on the row whose user id equals the id from
        // UserUtils.getUserId(), and on any row with an empty user id.
        helper.setText(com.cyvanex.tellefen.R.id.textView_personalDes, item.getPersonalDes())
                .setGone(com.cyvanex.tellefen.R.id.textView_followBtn, UserUtils.getUserId().equals(item.getUserId())
                        || TextUtils.isEmpty(item.getUserId()));
        GlideLoadUtils.getInstance().glideMyUserHeadLoad(getContext(), item.getHeadimgurl(), (ImageView) helper.getView(com.cyvanex.tellefen.R.id.circleImageView_userHead));

        // Follow state 0 gets the add-follow background with the follow string. State 1 gets the
        // have-follow background with attention_paid_text, and state 2 the each-follow background
        // with mutual_attention_text. States 1 and 2 share the color_999999 text color.
        int isFollow = item.getIsFollow();
        switch (isFollow) {
            case 0:
                helper.setBackgroundResource(com.cyvanex.tellefen.R.id.textView_followBtn, com.cyvanex.tellefen.R.drawable.user_add_follow_btn)
                        .setTextColorRes(com.cyvanex.tellefen.R.id.textView_followBtn, com.cyvanex.tellefen.R.color.color_222222)
                        .setText(com.cyvanex.tellefen.R.id.textView_followBtn, getContext().getString(com.cyvanex.tellefen.R.string.follow));
                break;
            case 1:
                helper.setBackgroundResource(com.cyvanex.tellefen.R.id.textView_followBtn, com.cyvanex.tellefen.R.drawable.user_have_follow_btn)
                        .setTextColorRes(com.cyvanex.tellefen.R.id.textView_followBtn, com.cyvanex.tellefen.R.color.color_999999)
                        .setText(com.cyvanex.tellefen.R.id.textView_followBtn, getContext().getString(com.cyvanex.tellefen.R.string.attention_paid_text));
                break;
            case 2:
                helper.setBackgroundResource(com.cyvanex.tellefen.R.id.textView_followBtn, com.cyvanex.tellefen.R.drawable.user_each_follow_btn)
                        .setTextColorRes(com.cyvanex.tellefen.R.id.textView_followBtn, com.cyvanex.tellefen.R.color.color_999999)
                        .setText(com.cyvanex.tellefen.R.id.textView_followBtn, getContext().getString(com.cyvanex.tellefen.R.string.mutual_attention_text));
                break;
        }
    }

}
