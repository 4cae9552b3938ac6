/*
 * Adapter for photo folder rows that leaves a single folder checked after each tap and forwards
 * folder taps to the view contract. Each bind mirrors the item's check flag onto the check icon's
 * selected state, wires the row click, and fills in the folder name, image count and cover image.
 */
package com.cyvanex.tellefen.adapter.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class DynamicImageFoldersAdapter extends BaseQuickAdapter<DynamicPhotoPickerBean, BaseViewHolder> {
    private HomeContract.DynamicFolderClickView mView;

    public DynamicImageFoldersAdapter(int layoutResId, @Nullable List<DynamicPhotoPickerBean> data, HomeContract.DynamicFolderClickView mView
    ) {
        super(layoutResId, data);
        this.mView = mView;

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DynamicPhotoPickerBean item) {
        ImageView iv_item_imageCover = helper.getView(R.id.iv_item_imageCover);
        ImageView iv_item_check = helper.getView(R.id.iv_item_check);
        RelativeLayout relativeLayout_photoFolderItem = helper.getView(R.id.relativeLayout_photoFolderItem);
        // Both states are written so that a recycled view never shows a stale selection.
        if (item.isCheck()) {
            iv_item_check.setSelected(true);
        } else {
            iv_item_check.setSelected(false);
        }
        relativeLayout_photoFolderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Tapping an unchecked folder clears every flag, checks the entry at the holder's
                // current adapter position and redraws the whole list; tapping the already checked
                // folder skips this step.
                if (!item.isCheck()) {
                    for (DynamicPhotoPickerBean bean : DynamicImageFoldersAdapter.this.getData()) {
                        bean.setCheck(false);
                    }
                    DynamicImageFoldersAdapter.this.getData().get(helper.getAdapterPosition()).setCheck(true);
                    DynamicImageFoldersAdapter.this.notifyDataSetChanged();
                }
                // The callback fires on every tap, checked or not, with the folder's image list
                // and name.
                mView.folderItemClick(item.getList(), item.getFolderName());
            }
        });
        // The count is the list size followed by the sheet string, so a folder with 12 images
        // shows 12 and then that text.
        helper.setText(R.id.tv_item_folderName, item.getFolderName()).setText(R.id.tv_item_imageSize, item.getList().size() + getContext().getString(R.string.sheet_text));
        Glide.with(getContext()).load(item.getFolderCover()).into(iv_item_imageCover);
    }
}
