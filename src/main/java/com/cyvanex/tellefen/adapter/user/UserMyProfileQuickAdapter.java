/*
 * Binds one "like" notification row: the liker's medal, VIP badge, avatar and nickname, what was
 * liked, when it was liked, and a follow button whose label and colors follow the relation code
 * from getIs. The row separator depends on the row's place in the list, and the follow button
 * depends on the logged-in user id from UserUtils.
 */
package com.cyvanex.tellefen.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.tellefen.ui.user.utils.DateUtil;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.commonlib.utils.UserUtils;
import com.cyvanex.ksgb.fastread.model.user.UserMyProfileBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.text.ParseException;
import java.util.List;

/**
 * @description 我的个人动态 item 适配器
 */
public class UserMyProfileQuickAdapter extends BaseQuickAdapter<UserMyProfileBean.RowsBean, BaseViewHolder> {

    private int mAction = 0;

    public UserMyProfileQuickAdapter(int layoutResId, @Nullable List<UserMyProfileBean.RowsBean> data, int action) {
        super(layoutResId, data);
        mAction = action;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserMyProfileBean.RowsBean entity) {
        // A new ChooseResourceDataImage is created on every bind; it maps the medal and the level
        // to their icons.
        new ChooseResourceDataImage().UserMedalIcon(entity.getMedal(), (ImageView) helper.getView(R.id.medal));
        new ChooseResourceDataImage().UserVipIcon(entity.getLevel(), (ImageView) helper.getView(R.id.imageView_vipIcon));
        GlideImageLoader.load(entity.getUrl(), (ImageView) helper.getView(R.id.circleImageView_userHeader));
        // like_type 0 reads as a like on a comment and any other value as a like on the user's
        // space. With like_type 1 the content text is hidden, and null content shows an empty
        // quoted pair instead.
        helper.setText(R.id.textView_bookFriendsName, entity.getNickname())//用户昵称
                .setText(R.id.textView_likeContent, entity.getLike_type() == 0 ? "赞了您的神评" : "赞了您的空间")//点赞类型
                .setGone(R.id.textView_commentContent, entity.getLike_type() == 1 ? true : false)//神评内容 or 空间内容
                .setText(R.id.textView_commentContent, entity.getContent() != null ? entity.getContent() : "“ ”")//神评内容 or 空间内容
                .setGone(R.id.view_line, helper.getAdapterPosition() == (getData().size() - 1))
                .setGone(R.id.attention, UserUtils.getUserId().equals(entity.getId() + "") ? true : false);

        // If parsing fails the exception is only printed, and the date view keeps whatever text it
        // had, which for a recycled holder is an earlier row's date.
        try {
            helper.setText(R.id.textView_likeDate, DateUtil.StringToTime(entity.getLike_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        SuperTextView attention = (SuperTextView) helper.findView(R.id.attention);
        // 2 means mutual follow and 1 already following, and both are drawn grey; any other value
        // shows the theme-colored follow label.
        if (entity.getIs() == 2) {
            attention.setText("互相关注");
            attention.setTextColor(getContext().getResources().getColor(R.color.color_dcdcdc));
            attention.setStrokeColor(getContext().getResources().getColor(R.color.color_dcdcdc));
        } else if (entity.getIs() == 1) {
            attention.setText("已关注");
            attention.setTextColor(getContext().getResources().getColor(R.color.color_dcdcdc));
            attention.setStrokeColor(getContext().getResources().getColor(R.color.color_dcdcdc));
        } else {
            attention.setText("+关注");
            attention.setTextColor(getContext().getResources().getColor(R.color.theme));
            attention.setStrokeColor(getContext().getResources().getColor(R.color.theme));
        }
    }
}
