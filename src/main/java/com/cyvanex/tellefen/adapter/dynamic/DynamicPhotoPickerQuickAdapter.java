/*
 * Photo picker grid adapter in which position 0 is a camera tile and every later position is a
 * selectable photo. getItemViewType picks the type by position, onCreateViewHolder inflates the
 * matching layout, and convert wires clicks to the picker view contract. The adapter itself never
 * changes an item's check flag and leaves toggling to photoCheckBoxClick.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.dynamic.DynamicPhotoPickerBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.HomeContract;

import java.util.List;

public class DynamicPhotoPickerQuickAdapter extends BaseQuickAdapter<DynamicPhotoPickerBean.ListBean, BaseViewHolder> {
    /**
     * View type constants returned by getItemViewType and switched on in both onCreateViewHolder
     * and convert.
     */
    public static final int PHOTO_CAMERA = 0;
    public static final int PHOTO_PICKER = 1;

    private HomeContract.PhotoPickerView mView;


    public DynamicPhotoPickerQuickAdapter(int layoutResId, @Nullable List<DynamicPhotoPickerBean.ListBean> data, HomeContract.PhotoPickerView mView) {
        super(layoutResId, data);
        this.mView = mView;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicPhotoPickerBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case PHOTO_CAMERA:
                // The camera tile ignores the bound item and only reports taps through
                // photoCameraClick.
                ImageView imageView_camera = helper.getView(R.id.imageView_camera);
                imageView_camera.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    mView.photoCameraClick();
                });
                break;
            case PHOTO_PICKER:
                ImageView imageView_photo = helper.getView(R.id.imageView_photo);
                ImageView imageView_photoCheckBox = helper.getView(R.id.imageView_photoCheckBox);
                // The selected state follows the item's check flag and is set in both branches, so
                // recycled views are reset.
                if (item.isCheck()){
                    imageView_photoCheckBox.setSelected(true);
                }else {
                    imageView_photoCheckBox.setSelected(false);
                }
                /*取消/选择*/
                imageView_photo.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    mView.photoCheckBoxClick(item, imageView_photoCheckBox);
                });
                // Taps on the thumbnail and on the check box both pass the item and the check box
                // view, so the handler can update the icon directly.
                imageView_photoCheckBox.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    mView.photoCheckBoxClick(item, imageView_photoCheckBox);
                });
                // Glide loads the item's file name as the image source.
                Glide.with(getContext()).load(item.getFileName()).into(imageView_photo);

                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the camera; a list of 5 items gives one camera tile and four
        // photos, and the data entry at index 0 is not shown as a photo.
        return  0 == position ? PHOTO_CAMERA : PHOTO_PICKER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        switch (viewType) {
            case PHOTO_CAMERA:
                return new BaseViewHolder(inflater.inflate(R.layout.dynamic_photo_camera_item, parent, false));
            case PHOTO_PICKER:
                return new BaseViewHolder(inflater.inflate(R.layout.dynamic_photo_picker_item, parent, false));
        }
        return null;
    }
}
