/*
 * Binds one row per shelf entry of a book list: a title, a cover image, and two markers driven by
 * the entry's fields.
 */
package com.cyvanex.tellefen.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.imageloader.GlideImageLoader;
import com.cyvanex.ksgb.fastread.model.user.UserBookShelfBean;

import java.util.List;

/**
 * <p>
 * 书单子帖 adapter
 *
 */
public class UserBookListQuickAdapter extends BaseQuickAdapter<UserBookShelfBean.RowsBean, BaseViewHolder> {

    public UserBookListQuickAdapter(int layoutResId, @Nullable List<UserBookShelfBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserBookShelfBean.RowsBean rowsBean) {
        // The audio label appears only when book_type is 1, and the update marker is hidden only
        // when is_update is 0, so any non-zero value shows it.
        helper.setGone(R.id.book_web_audio_label, rowsBean.getBook_type() != 1).setText(R.id.textView_bookShelfTitle, rowsBean.getBook_title()).setGone(R.id.textView_bookShelfUpdate, rowsBean.getIs_update() == 0);
        GlideImageLoader.load(rowsBean.getCover_url(), (ImageView) helper.getView(R.id.imageView_bookShelfPic));
    }
}
