/*
 * Binds one follow-list row per entry: medal and VIP icons, avatar, nickname, reading-age label
 * and a follow-state button. Icon choice is delegated to a new ChooseResourceDataImage on each
 * bind, and the button's text and colours come only from the entry's follow state.
 */
package com.cyvanex.tellefen.adapter.user;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.user.UserFollowListBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.List;

/**
 * <p>
 * 书友 adapter
 *
 */
public class UserBookFriendsQuickAdapter extends BaseQuickAdapter<UserFollowListBean.RowsBean, BaseViewHolder> {
    private int mAction = 0;

    public UserBookFriendsQuickAdapter(int layoutResId, @Nullable List<UserFollowListBean.RowsBean> data, int action) {
        super(layoutResId, data);
        mAction = action;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserFollowListBean.RowsBean rowsBean) {
        new ChooseResourceDataImage().UserMedalIcon(rowsBean.getMedal(), (ImageView) helper.getView(R.id.medal));
        new ChooseResourceDataImage().UserVipIcon(rowsBean.getLevel(), (ImageView) (helper.getView(R.id.imageView_vipIcon)));
        // An empty or null URL falls back to the bundled unknown-avatar image instead of calling
        // the loader.
        if (!TextUtils.isEmpty(rowsBean.getUrl())) {
            GlideImageLoader.load(rowsBean.getUrl(), (ImageView) helper.getView(R.id.circleImageView_userHeader));
        } else {
            helper.setImageResource(R.id.circleImageView_userHeader, R.mipmap.ic_edit_head_unknow);
        }

        helper.setText(R.id.textView_bookFriendsName, rowsBean.getNickname()).setText(R.id.book_age, "书龄：" + rowsBean.getAge());

        // The button is a SuperTextView, so its stroke colour can be set together with its text
        // colour.
        SuperTextView attention = (SuperTextView) helper.findView(R.id.attention);
        // State 0 shows a follow prompt in the theme colour, state 1 shows already-followed in
        // grey, and any other value shows mutual follow in the same grey; text and stroke colours
        // are set together so the outline matches the label.
        if (rowsBean.getIs() == 0) {
            attention.setText("+关注");
            attention.setTextColor(getContext().getResources().getColor(R.color.theme));
            attention.setStrokeColor(getContext().getResources().getColor(R.color.theme));
        } else if (rowsBean.getIs() == 1) {
            attention.setText("已关注");
            attention.setTextColor(getContext().getResources().getColor(R.color.color_dcdcdc));
            attention.setStrokeColor(getContext().getResources().getColor(R.color.color_dcdcdc));
        } else {
            attention.setText("互相关注");
            attention.setTextColor(getContext().getResources().getColor(R.color.color_dcdcdc));
            attention.setStrokeColor(getContext().getResources().getColor(R.color.color_dcdcdc));
        }
    }
}
