/*
 * A full-width popup that lists the photo folders in a vertical RecyclerView. The folder rows and
 * their taps are handled by DynamicImageFoldersAdapter, which reports to the
 * DynamicFolderClickView it is given. setData swaps in a new folder list without rebuilding the
 * popup.
 */
package com.cyvanex.tellefen.ui.dynamic.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.adapter.dynamic.DynamicImageFoldersAdapter;
import com.cyvanex.tellefen.view.HomeContract;
import com.tellefen.model.dynamic.DynamicPhotoPickerBean;

import java.util.List;

/**
 * 相册文件夹选择弹窗: the photo folders under the picker's title; a tap reports the folder's photos.
 */
public class ImageFolderPopupWindow extends PopupWindow {
    private final DynamicImageFoldersAdapter mAdapter;

    public ImageFolderPopupWindow(Context context, List<DynamicPhotoPickerBean> data, HomeContract.DynamicFolderClickView view) {
        // The final true makes the popup focusable, so it takes key and touch input while shown.
        super(LayoutInflater.from(context).inflate(R.layout.dynamic_image_folder_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = getContentView().findViewById(R.id.recyclerView_imageFolder);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new DynamicImageFoldersAdapter(R.layout.dynamic_photo_folder_item, data, view);
        recyclerView.setAdapter(mAdapter);
        // With outside touches allowed, a tap outside the popup dismisses it.
        setOutsideTouchable(true);
    }

    public void setData(List<DynamicPhotoPickerBean> data) {
        // Replaces the whole list; it does not merge with the folders shown before.
        mAdapter.setList(data);
    }
}
