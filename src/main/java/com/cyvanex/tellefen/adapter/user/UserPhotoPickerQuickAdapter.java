/*
 * Binds one thumbnail of the photo picker: the checkbox view's selected state mirrors the item's
 * isCheck flag, and Glide loads the image named by the item's file name into the photo view.
 */
package com.cyvanex.tellefen.adapter.user;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.model.user.UserPhotoPickerBean;

import java.util.List;

/**
 * @description 图片选择 item 适配器
 */
public class UserPhotoPickerQuickAdapter extends BaseQuickAdapter<UserPhotoPickerBean.ListBean, BaseViewHolder> {

    public UserPhotoPickerQuickAdapter(int layoutResId, @Nullable List<UserPhotoPickerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserPhotoPickerBean.ListBean entity) {
        View imageViewPhotoCheckBox = helper.getView(R.id.imageView_photoCheckBox);
        // Sets selected rather than checked, so the look comes from the view's state; a changed
        // isCheck only shows after the item is rebound, for example through a notify call.
        imageViewPhotoCheckBox.setSelected(entity.isCheck());
        ImageView imageViewPhoto = helper.getView(R.id.imageView_photo);
        // Glide is tied to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(getContext())
                .load(entity.getFileName()).into(imageViewPhoto);
    }
}
