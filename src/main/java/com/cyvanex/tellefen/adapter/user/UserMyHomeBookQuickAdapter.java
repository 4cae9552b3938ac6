/*
 * Binds a bookshelf entry to its cell: cover image, title and an update marker.
 */
package com.cyvanex.tellefen.adapter.user;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.user.UserBookShelfBean;
import com.cyvanex.tellefen.R;

import java.util.List;

public class UserMyHomeBookQuickAdapter extends BaseQuickAdapter<UserBookShelfBean, BaseViewHolder> {


    public UserMyHomeBookQuickAdapter(int layoutResId, @Nullable List<UserBookShelfBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserBookShelfBean item) {
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.coverUrl, helper.getView(R.id.imageView_bookCover), false);
        // The tag image is shown only when isUpdate equals 1; any other value, including 0, sets
        // it GONE so it takes no space.
        helper.setText(R.id.textView_bookTitle, item.bookTitle)
                .setGone(R.id.imageView_bookTag, item.isUpdate==1?false:true);

    }
}
