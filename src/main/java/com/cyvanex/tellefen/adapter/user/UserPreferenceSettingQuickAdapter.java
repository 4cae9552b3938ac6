/*
 * Binds each reading-preference entry to a row showing its category icon, its name, and whether
 * the user likes it.
 */
package com.cyvanex.tellefen.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.model.user.UserPreferenceBean;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.ChooseResourceDataImage;

import java.util.List;

/**
 * @desc 阅读喜好Adapter
 */
public class UserPreferenceSettingQuickAdapter extends BaseQuickAdapter<UserPreferenceBean, BaseViewHolder> {

    public UserPreferenceSettingQuickAdapter(int layoutResId, @Nullable List<UserPreferenceBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserPreferenceBean item) {
        ChooseResourceDataImage chooseResourceDataImage = new ChooseResourceDataImage();
        // A null category id is passed as -1, so unboxing the Integer cannot throw a
        // NullPointerException.
        chooseResourceDataImage.UserCategoryIcon(item.getCategoryId() == null ? -1 : item.getCategoryId(), (ImageView) helper.getView(R.id.imageView_preferencePic));
        // The like flag is shown through the view's selected state rather than its visibility.
        helper.getView(R.id.imageView_preference).setSelected(item.isLike());
        helper.setText(R.id.textView_readType, item.getName());
    }
}
