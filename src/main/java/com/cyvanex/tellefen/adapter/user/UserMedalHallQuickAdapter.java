/*
 * Binds one cell of the medal hall grid: the medal image, picked by id, plus a status label and an
 * overlay for unfinished medals. Three checks run in order, and each later one overrides the label
 * set before it. First come worn-and-finished versus otherwise, then unfinished, then the id 0
 * placeholder. The context passed in supplies colours and drives image selection.
 */
package com.cyvanex.tellefen.adapter.user;

import android.content.Context;
import android.view.View;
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

public class UserMedalHallQuickAdapter extends BaseQuickAdapter<UserMyMedalInfoBean.MedalLibraryBean, BaseViewHolder> {

    private Context mContext;

    public UserMedalHallQuickAdapter(int layoutResId, @Nullable List<UserMyMedalInfoBean.MedalLibraryBean> data, Context mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserMyMedalInfoBean.MedalLibraryBean item) {
        //勋章佩戴
        SuperTextView SuperTextView_medalWear = (SuperTextView) helper.findView(R.id.textView_medalWear);
        //勋章图
        ImageView imageView_mealHall = (ImageView) helper.findView(R.id.imageView_mealHall);
        //未达成
        ImageView ImageViewNo_finish = (ImageView) helper.findView(R.id.ImageViewNo_finish);

        // The image is resolved by item.id through the shared helper, the same way as in the other
        // medal adapters, including when id is 0.
        ChooseResourceDataImage mChooseResourceDataImage = new ChooseResourceDataImage();
        mChooseResourceDataImage.UserMedalWear(item.id, mContext, imageView_mealHall);

        //佩戴
        if (item.is_wear == 1 && item.is_finish == 1) {
            // The worn label needs both is_wear and is_finish equal to 1. A worn but unfinished
            // medal falls to the else branch.
            SuperTextView_medalWear.setText("\u5df2\u4f69\u6234");
            SuperTextView_medalWear.setSolid(mContext.getResources().getColor(R.color.color_ffffff));
            SuperTextView_medalWear.setTextColor(mContext.getResources().getColor(R.color.color_999999));

        } else {
            // As the row's layout starts: no label, white text, no background.
            SuperTextView_medalWear.setText("");
            SuperTextView_medalWear.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            SuperTextView_medalWear.setBackground(null);
        }
        //未达成
        if (item.is_finish == 0) {
            // An unfinished medal replaces any earlier label with progress as got/total, for
            // example 2 of 5 children gives "2/5". It also shows the not-finished overlay.
            SuperTextView_medalWear.setSolid(mContext.getResources().getColor(R.color.color_F8C884));
            SuperTextView_medalWear.setText(item.get_medal_num + "/" + item.children_medal_num);
            ImageViewNo_finish.setVisibility(View.VISIBLE);
        } else {
            ImageViewNo_finish.setVisibility(View.GONE);
        }
        if (item.id == 0) {
            // id 0 is checked last, so it overrides both earlier checks. It sets a fixed label in
            // grey and hides the overlay, even if the unfinished branch just showed it.
            SuperTextView_medalWear.setText("\u656c\u8bf7\u671f\u5f85");
            SuperTextView_medalWear.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            SuperTextView_medalWear.setSolid(mContext.getResources().getColor(R.color.color_ECECEC));
            ImageViewNo_finish.setVisibility(View.GONE);
        }

    }
}
