/*
 * Binds the rows of a user's works, each showing a cover, a title, and a description line that
 * combines the author name and the category name.
 */
package com.cyvanex.tellefen.adapter.user;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tellefen.common.utils.GlideLoadUtils;
import com.tellefen.model.user.UserWorkListBean;
import com.cyvanex.tellefen.R;

import java.util.List;

/**
 * @desc 用户作品adapter
 */
public class UserWorkQuickAdapter extends BaseQuickAdapter<UserWorkListBean, BaseViewHolder> {

    public UserWorkQuickAdapter(int layoutResId, @Nullable List<UserWorkListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserWorkListBean item) {
        //书籍封面
        GlideLoadUtils.getInstance().glideLoad(getContext(), item.coverUrl, (ImageView) helper.getView(R.id.bookImgIv), false);
        // When both names are present, the text is author, spaced bar, category. With only the
        // author, it is the author alone. Otherwise it is the category name or empty. The line is
        // hidden when the author is empty and the category is null or has an empty name. For
        // example, author A with a null category shows A.
        helper.setText(R.id.textView_tagTitle, item.bookTitle)
                .setText(R.id.textView_tagDes, ((!TextUtils.isEmpty(item.authorName) && (item.category != null && !TextUtils.isEmpty(item.category.name))) ? item.authorName + "    |   " + item.category.name
                        : (!TextUtils.isEmpty(item.authorName)) ? item.authorName : item.category != null ? item.category.name : ""))
                .setGone(R.id.textView_tagDes, (TextUtils.isEmpty(item.authorName) && item.category == null) || (TextUtils.isEmpty(item.authorName) && item.category != null && TextUtils.isEmpty(item.category.name)));
    }
}
