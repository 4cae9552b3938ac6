/*
 * Binds one cell of the user's medal wall: a label that is filled in only for a worn medal, and
 * the medal image. The image is chosen from the medal id through ChooseResourceDataImage, as in
 * the other medal adapters.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.user.ChooseResourceDataImage;
import com.cyvanex.ksgb.fastread.model.user.UserMyMedalInfoBean;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

import java.util.List;

/**
 * 勋章首页 我的勋章 的Adapter
 */
public class UserMedalWallQuickAdapter extends BaseQuickAdapter<UserMyMedalInfoBean.MedalListBean, BaseViewHolder> {

    /**
     * Caller-supplied context, used to read colour resources and to resolve the medal image.
     */
    private Context mContext;

    public UserMedalWallQuickAdapter(int layoutResId, @Nullable List<UserMyMedalInfoBean.MedalListBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserMyMedalInfoBean.MedalListBean item) {

        //已佩戴
        SuperTextView SuperTextView_medal = (SuperTextView) helper.findView(R.id.SuperTextView_medal);
        //勋章图
        ImageView imageView_mealWall = (ImageView) helper.findView(R.id.imageView_mealWall);

        // is_wear is boxed here, so null is checked before comparing; null or any value other than
        // 1 shows the label as the row's layout starts: empty, white text, no background.
        if (item.is_wear != null && item.is_wear == 1) {//已佩戴
            // Worn state uses a fixed label with grey text on a white fill, matching the worn
            // label in the medal hall adapter.
            SuperTextView_medal.setText("\u5df2\u4f69\u6234");
            SuperTextView_medal.setSolid(mContext.getResources().getColor(R.color.color_ffffff));
            SuperTextView_medal.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            SuperTextView_medal.setText("");
            SuperTextView_medal.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            SuperTextView_medal.setBackground(null);
        }
        //处理 勋章图片
        ChooseResourceDataImage mChooseResourceDataImage = new ChooseResourceDataImage();
        // The image is set on every bind regardless of worn state, so a recycled cell always shows
        // the current item's medal.
        mChooseResourceDataImage.UserMedalWear(item.id, mContext, imageView_mealWall);
    }
}
